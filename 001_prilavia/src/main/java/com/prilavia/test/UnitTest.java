/*
 * Base class for JUnit 4 tests that prepares a test bed directory and shared system properties
 * before each test class and reports test progress on the console. The @BeforeClass method sets
 * NVROOT only when it is absent and records that it did so. The @AfterClass method clears NVROOT
 * only in that case, so the next class repeats the setup, including wiping rdat. IDE detection,
 * the kill timer and the verbose flag are held in static fields, so they carry over between
 * classes in the same JVM.
 */
package com.prilavia.test;

import java.io.File;
import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.internal.AssumptionViolatedException;
import org.junit.rules.TestName;
import org.junit.rules.TestWatcher;
import org.junit.runner.Description;

public abstract class UnitTest {

    private static Thread processKillTimer;

    @Rule
    public TestName testcaseName = new TestName();

    private static Boolean inIDE = null;
    static {
        //always enable unsupported features
        System.setProperty("nv.enable.unsupported", "true");
    }

    /**
     * Both the global and the local configuration descriptors switch to memory only when
     * /META-INF/system.xcs is visible from the test class and nv.test.forceDurableConfigRepo is
     * not true.
     */
    protected static void configureForInMemoryConfigRepo(Class<?> testClass) {
        boolean repoInitializedExists = false;
        try {
            repoInitializedExists = testClass.getResource("/META-INF/system.xcs") != null;
        } catch(Throwable t) {
            // a failed lookup is treated as no repository descriptor
        }
        if(repoInitializedExists && ! Boolean.getBoolean("nv.test.forceDurableConfigRepo")) {
            System.setProperty("nv.config.descriptor", "mem://.");
            System.setProperty("nv.local.config.descriptor", "mem://.");
        }
    }
    
    @Rule
    public TestWatcher watcher = new TestWatcher() {

        // This is set when the watcher is built along with the test instance, so durations count
        // from instance creation. They are whole seconds rounded down: 12900 ms gives 12.
        private long	startTime	= System.currentTimeMillis();

        protected void starting(Description description) {
            if(verbose()) {
                System.out.println("STARTING testcase " + description.getMethodName());
            }
        }

        protected void succeeded(Description description) {
            // A successful test is reported even without verbose output when it takes more than
            // ten seconds.
            if(verbose() || System.currentTimeMillis() - startTime > 10000) {
                System.out.println("FINISHED testcase " + description.getMethodName() + " [SUCCESS]" + " (" + testDuration() + "s)");
            }
        }

        protected void failed(Throwable e, Description description) {
            System.out.println("FAILED testcase " + description.getMethodName() + ("[FAILED" + (e != null ? " (" + e.getMessage() + ")]" : "]")) + testDuration() + "s)");
        }

        protected void skipped(AssumptionViolatedException e, Description description) {
            System.out.println("SKIPPED testcase " + description.getMethodName() + "[SKIPPED" + (e != null ? " (" + e.getMessage() + ")]" : "]"));
        }

        private long testDuration() {
            return (System.currentTimeMillis() - startTime) / 1000;
        }
    };
    private static boolean testBedRootWasSet = false;

    private int counter = 0;
    private static boolean verbose = false;

    /**
     * No newline is printed, so testSuccess or testFailure can complete the line, for example
     * "#3-parse" followed by "OK [done]". The counter belongs to the test instance.
     */
    protected void testDesc(String desc) {
        System.out.print("#" + (++counter) + "-" + desc);
    }

    protected static void testSuccess(String message) {
        System.out.println("OK [" + message + "]");
    }

    protected static void testFailure(String message) {
        System.out.println("FAIL [" + message + "]");
        // An Error makes JUnit report the test as failed even if the caller catches Exception.
        throw new Error(message);
    }

    protected static boolean verbose() {
        return verbose;
    }

    protected static void setVerbose(boolean b) {
        verbose = b;
    }

    private static boolean isEclipse() {
        StackTraceElement stack[] = Thread.currentThread().getStackTrace();
        // Checks the outermost frame of the current thread, which is its entry point.
        return stack[stack.length - 1].toString().indexOf("eclipse") > 0;
    }

    private static boolean isIntelliJ() {
        StackTraceElement stack[] = Thread.currentThread().getStackTrace();
        return stack[stack.length - 1].toString().contains("intellij");
    }

    @BeforeClass
    @SuppressWarnings("deprecation")
    public static void unitTestIntialize() throws IOException {

        // Setup the test bed directory

        if(System.getProperty("NVROOT") == null) {
            // The root is basedir when that property is set, otherwise the working directory. It
            // moves to target/testbed when a target directory exists.
            File testRoot = getProjectBaseDirectory().getCanonicalFile();
            // IDE detection runs once per JVM; the target/testbed redirect applies to every class.
            if (new File(testRoot, "target").exists()) {
                testRoot = new File(testRoot, "target/testbed");
            }
            if(inIDE == null) {
                // inIDE is static and only null before the first check, so detection and the data
                // directory setting happen once per JVM.
                inIDE = isEclipse() || isIntelliJ();

                if(inIDE) {
                    System.setProperty("nv.data.directory", new File(testRoot, "rdat").getCanonicalPath());
                }
            }
            System.setProperty("NVROOT", testRoot.getCanonicalPath());
            testBedRootWasSet = true;
            File rdat = new File(testRoot, "rdat");
            if(rdat.exists()) {
                deleteDirectory(rdat);

            }
            if(!testRoot.exists()) {
                testRoot.mkdirs();
            }
            // start timer to fail/kill the test if it takes too long
            final long processTimeout = Long.getLong("nv.test.timeout",-1L);
            // nv.test.timeout is in seconds. With 60, the JVM halts with status 1 about 60 s after
            // setup starts the timer, and the static field lets only one timer start per JVM.
            if(processTimeout> 0 && processKillTimer == null) {
                System.out.println("Starting process kill timer");
                processKillTimer = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(processTimeout*1000L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // halt skips shutdown hooks, so the process ends even while tests are
                        // still running.
                        Runtime.getRuntime().halt(1);
                    }
                }, "KillTimer");
                processKillTimer.start();
            }
        }
        // This runs for every class, outside the NVROOT check, so each class picks up the current
        // verbosity.
        verbose = new Boolean(System.getProperty("nv.test.verbose", "false"));
    }

    @AfterClass
    public static final void unitTestcleanup() {
        if(testBedRootWasSet) {
            System.clearProperty("NVROOT");
            testBedRootWasSet = false;
        }
    }

    protected static java.io.File getProjectBaseDirectory() {
        String basedir = System.getProperty("basedir");
        if(basedir != null) {
            return new File(basedir);
        }
        return new File(".");
    }

    protected static java.io.File getTestbedRoot() {
        // Valid only while NVROOT is set; when it is unset, the File constructor throws
        // NullPointerException.
        return new File(System.getProperty("NVROOT"));
    }

    /**
     * Deletes depth first, removing files before their directory. Results of delete are not
     * checked, so a file that cannot be removed leaves its parent in place without any error.
     */
    private static final void deleteDirectory(File dir) throws IOException {
        File[] entries = dir.listFiles();
        if(entries != null) {
            for(int i = 0; i < entries.length; i++) {
                if(entries[i].isDirectory()) {
                    deleteDirectory(entries[i]);
                }
                else {
                    entries[i].delete();
                }
            }
        }
        dir.delete();
    }
}
