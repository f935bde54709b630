/*
 * Tests the admin tool by running it as a child JVM and typing commands into it against a test app
 * that runs inside the test JVM. setup() launches that app once for the class, and tearDown()
 * shuts it down. Each test starts its own tool process, writes commands through invokeCommand(),
 * and asserts that each expected string appears in the output. Every test ends in
 * closeAdminTool(), which sends exit and closes the process. Both JVMs are given the same
 * multicast discovery descriptor.
 */
package com.prilavia.tools.test.unit;

import com.prilavia.server.test.unit.AdminSessionTestApp;
import com.prilavia.test.UnitTest;
import com.prilavia.test.util.ProcessWrapper;
import com.prilavia.tools.AdminTool;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeoutException;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 *  Tests the admin tool by launching it as a separate process and invoking commands
 *  against a test app.
 */
public class AdminToolTest extends UnitTest {
	
	private static AdminSessionTestApp app;
	private static String XVM_NAME="admin-tool-test-xvm";
	private static String APP_NAME="admin-tool-test-app";
	
	static {
		// Set in a static block so the descriptor is in place before setup() launches the
		// in-process app.
		System.setProperty("nv.discovery.descriptor", "mcast://224.0.1.200:4090&initWaitTime=0");
	}
	
    @BeforeClass
    public final static void setup() throws TimeoutException, Throwable {
    	app = AdminSessionTestApp.launch(XVM_NAME, APP_NAME, false, false);
    	setVerbose(true);
    }
    
    @AfterClass
    public final static void tearDown() {
    	if(app != null) {
    		app.shutdown();
    	}
    	setVerbose(false);
    }
    
    @Test
    public void testAdminToolCommandAdminInvocation() throws IOException {
    	ProcessWrapper pw = createAdminToolProcess();
    	try {
    		for(int i=0; i < AdminSessionTestApp.TEST_COMMANDS.length; i++ ) {
    			// Each TEST_COMMANDS row holds the command name at index 0, its arguments at index
    			// 2, and at index 1 the value the tool must print inside OK[...].
    			String commandAndArgs = AdminSessionTestApp.TEST_COMMANDS[i][0] + " " +  AdminSessionTestApp.TEST_COMMANDS[i][2];
    			
    			// Uses the "admin app@xvm" form; the next test sends the same rows through the
    			// "invoke app xvm" form.
    			invokeCommand(pw, "admin " + APP_NAME + "@" + XVM_NAME +" " + commandAndArgs,
    				new String[] {"OK[" + AdminSessionTestApp.TEST_COMMANDS[i][1] + "]"}
    			);
    		}
    	} finally {
    		closeAdminTool(pw);
    	} 
    }
    
    @Test
    public void testAdminToolCommandInvokeInvocation() throws IOException {
    	ProcessWrapper pw = createAdminToolProcess();
    	try {
    		for(int i=0; i < AdminSessionTestApp.TEST_COMMANDS.length; i++ ) {
    			String commandAndArgs = AdminSessionTestApp.TEST_COMMANDS[i][0] + " " +  AdminSessionTestApp.TEST_COMMANDS[i][2];
    			
    			invokeCommand(pw, "invoke " + APP_NAME +" " + XVM_NAME +" " + commandAndArgs,
    				new String[] {"OK[" + AdminSessionTestApp.TEST_COMMANDS[i][1] + "]"}
    			);
    		}
    	} finally {
    		closeAdminTool(pw);
    	} 
    }
    
    @Test
    public void testAdminToolInvokeTooManyArguments() throws IOException {
    	ProcessWrapper pw = createAdminToolProcess();
    	try {
			// echoCommand given two strings must be rejected, and the tool must return to its
			// admin> prompt so the session stays usable.
			invokeCommand(pw, "admin " + APP_NAME + "@" + XVM_NAME + " echoCommand String1 String2",
					new String[] { "Too many arguments", "admin>"} 
			);
			
			invokeCommand(pw, "invoke " + APP_NAME +" " + XVM_NAME + " echoCommand String1 String2",
					new String[] { "Too many arguments", "admin>"} 
			);
	    	} finally {
	    		closeAdminTool(pw);
	    	} 
    }
    
    @Test
    public void testListCommands() throws IOException {
    	ProcessWrapper pw = createAdminToolProcess();
    	try {
			invokeCommand(pw, "listAppCommands -u -a " + APP_NAME +" -x " + XVM_NAME + " echo",
					new String[] { "echoCommand", "admin>" } 
			);
	    	} finally {
	    		closeAdminTool(pw);
	    	} 
    }
    
    @Test
    public void testSetCommandTimeout() throws IOException {
    	ProcessWrapper pw = createAdminToolProcess();
    	try {
    		
    		// Turn on stack traces
    		invokeCommand(pw, "stacktraces=on", // <cmd>
    			new String[] { "admin>" } // <expected output strings> 
    		);
    		// Timeout is 1.5 seconds
    		invokeCommand(pw, "commandTimeout=1.5 seconds", // <cmd>
    			new String[] { "admin>" } // <expected output strings> 
    		);  
    		// print properties
    		invokeCommand(pw, "set"); 
    		
    		// Invoke the sleep command, which sleeps for 3 seconds, but the command timeout is 1.5 seconds.
    		// As a result, the admin tool should report that the operation timed out.
    		invokeCommand(pw, 15000, // <timeout>
    			"invoke " + APP_NAME +" " + XVM_NAME + " sleep 3000", // <cmd>
    			new String[] { "operation timed out", "admin>" } // <expected output strings> 
    		);       		  		
    		
    		// Now set the commandTimeout to 30 seconds. 
    		invokeCommand(pw, "commandTimeout=30", // <cmd>
    			new String[] { "admin>" } // <expected output strings> 
    		);
    		// print properties
    		invokeCommand(pw, "set"); 
    		
    		// Invoke the sleep command, which sleeps for 3 seconds, but now the command timeout is 30 seconds. As a result
    		// the command should not timeout.
    		invokeCommand(pw, 10000, // <timeout>
    			"invoke " + APP_NAME +" " + XVM_NAME + " sleep 3000", // <cmd>
    			new String[] { "OK", "admin>" } // <expected output strings> 
    		);   

	    } finally {
	    		closeAdminTool(pw);
	    } 
    }
    
    /**
     * Marks the output position before writing the command, then waits for each expected string in
     * turn with the given timeout. Any miss fails the test with the full stdout and stderr in the
     * message. When no strings are given, as for "set" or "exit", the command is written and the
     * method returns without waiting.
     */
    public void invokeCommand(ProcessWrapper pw, long timeout, String command, String ... expectedOutputStrings) throws IOException {
    	pw.markOutputPosistions();
		pw.writeLn(command);
		if (expectedOutputStrings != null && expectedOutputStrings.length > 0) {
			for (String expectedOutput : expectedOutputStrings) {
				Assert.assertTrue(
						"Didn't get expected output of '" + expectedOutput + "' running command '" + command + ""
						+ "'\n Process Output:\n" + pw.getOutput() + "\n Process Errors:\n" +  pw.getErrorOutput(), 
						pw.waitForOutputAndQuiesence(50, timeout, expectedOutput)
				);
			}
		} 
    }
    
    /**
     * Uses a default wait of 15000 ms for each expected string.
     */
    public void invokeCommand(ProcessWrapper pw, String command, String ... expectedOutputStrings) throws IOException {
    	this.invokeCommand(pw, 15000, command, expectedOutputStrings);
    }
    
    private void closeAdminTool(ProcessWrapper pw) throws IOException {
		// Sends exit without expecting any output, then closes the process wrapper.
		invokeCommand(pw, "exit");
		pw.close();
    }
    
    /**
     * Starts the tool with the current JRE's java binary and this JVM's classpath, passing the
     * testbed root and the console and discovery properties as system properties, followed by any
     * extra arguments. Every test here calls it with none. The method returns only after waiting
     * for the first admin> prompt.
     */
    private ProcessWrapper createAdminToolProcess(String... args) throws IOException {
    	
    	ArrayList<String> cmd = new ArrayList<String>();
    	cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
    	cmd.add("-DNVROOT=" + getTestbedRoot());
    	cmd.add("-Djansi.strip=true");
    	cmd.add("-Dnv.console.jline.disable=true");
    	cmd.add("-Dnv.discovery.descriptor=mcast://224.0.1.200:4090&initWaitTime=1");
    	cmd.add("-classpath");
    	cmd.add(System.getProperty("java.class.path"));
    	cmd.add(AdminTool.class.getName());
    	for (String arg : args) {
    		cmd.add(arg);
    	}
    	
    	ProcessWrapper pw = ProcessWrapper.launch(cmd, getTestbedRoot());
    	pw.setOutputEchoEnabled(verbose());
    	pw.waitForOutputAndQuiesence(1000, 5000, "admin>");
    	return pw;
    }
}
