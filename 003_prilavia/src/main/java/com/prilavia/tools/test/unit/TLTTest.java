/*
 * Runs the transaction log tool as a separate JVM and drives its console from a test. Commands go
 * to the process's input, and each expected string is then awaited in its output, with ">" used as
 * the prompt. createTLTProcess builds the command line and waits for the first prompt.
 * invokeCommand sends one command and asserts on what comes back, and closeTool sends "exit"
 * before closing the wrapper. The test checks ${...} substitution, "::" defaults, and setting a
 * variable with or without a value.
 */
package com.prilavia.tools.test.unit;

import com.prilavia.ci.XRuntime;
import com.prilavia.test.UnitTest;
import com.prilavia.test.util.ProcessWrapper;
import com.prilavia.tools.TransactionLogTool;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.Assert;
import org.junit.Test;

public class TLTTest extends UnitTest {

    @Test
    public void testVariableSubstitution() throws IOException{
        setVerbose(true);
        ProcessWrapper pw = createTLTProcess();
        pw.writeLn("message=\"Hello World\"");

        try {
            String osName = XRuntime.getValue("os.name", "UNKNOWN");

            // Expected strings are awaited in order, so the echoed text must appear and then the
            // next prompt.
            invokeCommand(pw, "echo ${os.name} ${message}", new String[] {osName + " Hello World", ">"});

            //test Defaults
            invokeCommand(pw, "echo ${os.name} ${message2::nomessage}", new String[] {osName + " nomessage", ">"});

            //test double quotes
            invokeCommand(pw, "set message2 \"${message}\"", new String[] {">"});
            // The test expects the quoted ${message} in the set command to be expanded, so
            // message2 holds "Hello World".
            invokeCommand(pw, "echo ${os.name} ${message2::nomessage}", new String[] {osName + " Hello World", ">"});
            invokeCommand(pw, "set message2", new String[] {">"});
            // After "set message2" with no value, the test expects the "::" default to apply
            // again.
            invokeCommand(pw, "echo ${os.name} ${message2::nomessage}", new String[] {osName + " nomessage", ">"});
            invokeCommand(pw, "set message2", new String[] {">"});
            // With no default given, the test expects the placeholder to be echoed literally.
            invokeCommand(pw, "echo ${os.name} ${message2}", new String[] {osName + " ${message2}", ">"});
        } finally {
            // Runs even when an assertion fails, so the child process is not left behind.
            closeTool(pw);
        }
    }

    /**
     * Unlike the overload below, this one takes the caller's timeout and does not fail on new
     * error output.
     */
    public void invokeCommand(ProcessWrapper pw, long timeout, String command, String ... expectedOutputStrings) throws IOException {
        pw.markOutputPosistions();
        pw.writeLn(command);

        if (expectedOutputStrings != null && expectedOutputStrings.length > 0) {
            for (String expectedOutput : expectedOutputStrings) {
                Assert.assertTrue("Didn't get expected output of '" + expectedOutput + "' running command '" + command + "'\n Process Output:\n" + pw.getOutput() + "\n Process Errors:\n" + pw.getErrorOutput(),
                        pw.waitForOutputAndQuiesence(1000L, timeout, expectedOutput));
            }
        }
    }

    public void invokeCommand(ProcessWrapper pw, String command, String ... expectedOutputStrings) throws IOException {
        pw.markOutputPosistions();
        // Only error output written after this point fails the command, so earlier stderr text is
        // ignored.
        int errorPos = pw.getErrorOutputLength();
        pw.writeLn(command);

        if (expectedOutputStrings != null && expectedOutputStrings.length > 0) {
            for (String expectedOutput : expectedOutputStrings) {
                Assert.assertTrue("Didn't get expected output of '" + expectedOutput + "' running command '" + command + "'\n Process Output:\n" + pw.getOutput() + "\n Process Errors:\n" + pw.getErrorOutput(),
                        pw.waitForOutputAndQuiesence(1000L, 5000L, expectedOutput));
            }
        }

        if (errorPos != pw.getErrorOutputLength()){
            Assert.fail("Running command '" + command + "'\n Resulted in errors: " + pw.getErrorOutput().substring(errorPos));
        }
    }

    private void closeTool(ProcessWrapper pw) throws IOException {
        invokeCommand(pw, "exit");
        pw.close();
    }

    private ProcessWrapper createTLTProcess(String ... args) throws IOException {
        ArrayList<String> cmd = new ArrayList<String>();

        // Uses the test's own java binary and classpath, so the tool runs against the same
        // classes.
        cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        cmd.add("-DNVROOT=" + getTestbedRoot());
        cmd.add("-Djansi.strip=true");
        cmd.add("-Dnv.console.jline.disable=true");


        cmd.add("-classpath");
        cmd.add(System.getProperty("java.class.path"));
        cmd.add(TransactionLogTool.class.getName());

        for (String arg : args) {
            cmd.add(arg);
        }

        // The "rdat" directory under the testbed root is created if missing and becomes the tool's
        // working directory.
        File dataDir = new File(getTestbedRoot(), "rdat");
        dataDir.mkdirs();

        ProcessWrapper pw = ProcessWrapper.launch(cmd, dataDir);

        pw.setOutputEchoEnabled(verbose());

        // The boolean result is ignored, so a missing first prompt only shows up later, in the
        // first invokeCommand.
        pw.waitForOutputAndQuiesence(1000L, 5000L, ">");

        return pw;
    }
}
