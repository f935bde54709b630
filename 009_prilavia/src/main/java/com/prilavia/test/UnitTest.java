/*
 * Base for JUnit 4 test classes that prepares a testbed before each test class and reports each
 * testcase on the console. Before a class's first test, unitTestIntialize picks a root directory,
 * publishes it as the NVROOT system property, wipes its rdat folder and can start a timer that
 * halts the JVM. unitTestcleanup clears NVROOT again only when this class set it. The TestWatcher
 * rule prints the result and duration of each testcase, and also prints start lines in verbose
 * mode. Subclasses may call configureForInMemoryConfigRepo to point both config descriptors at
 * memory.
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

/**
 * Base unit test class extended by all unit test classes. Defines setup and
 * cleanup helper methods used by the test classes.
 */
public abstract class UnitTest {
    static {
        // Runs once when the class is initialized, so the property is set before any subclass
        // static setup or test body reads it.
        System.setProperty("nv.enable.unsupported", "true");
    }
    
    /**
     * Rule that exposes the name of the running testcase.
     */
    @Rule
    public TestName testcaseName = new TestName();
    
    /**
     * Caches the environment detection across test classes in one JVM; null means not yet checked.
     */
    private static Boolean inMavenOrIDE = null;
    
    /**
     * Switches the configuration repository to an in memory one if
     * <code>/META-INF/system.xcs</code> can be found via <code>Class.getResource</code>
     * and the system property <code>nv.test.forceDurableConfigRepo</code> is not set to true.
     */
    protected static void configureForInMemoryConfigRepo(Class<?> testClass) {
        // Boolean.getBoolean is true only when the property holds "true", so an unset property
        // still allows the in-memory switch.
        if(!Boolean.getBoolean("nv.test.forceDurableConfigRepo")) {
            boolean repoInitializedExists = false;
            try {
                // Any error while resolving the resource leaves the flag false, so the durable
                // repository stays in use.
                repoInitializedExists = testClass.getResource("/META-INF/system.xcs")  != null;
            }
            catch (Throwable e) {
                // noop
            }
            
            if(repoInitializedExists) {
                System.setProperty("nv.config.descriptor", "mem://.");
                System.setProperty("nv.local.config.descriptor", "mem://.");
            }
        }
    }
    
    @Rule
    public TestWatcher watcher = new TestWatcher() {
        // JUnit 4 creates a new test instance, and so a new watcher, for each test method, so
        // durations are measured from instance creation rather than from starting().
        private long startTime = System.currentTimeMillis();

        protected void starting(Description description) {
            if(verbose()) {
                System.out.println("STARTING testcase " + description.getMethodName());
            }
        }

        protected void succeeded(Description description) {
            // always print on slow tests
            if(!verbose() && (System.currentTimeMillis() - startTime) > 10*1000) {
            }
            System.out.println("FINISHED testcase " + description.getMethodName() + " [SUCCESS] (" + testDuration() + "s)");
        }
    
        protected void failed(Throwable e, Description description) {
            System.out.println("FAILED testcase "+  description.getMethodName()+"[FAILED" + (e != null ? " (" + e.getMessage() + ")]" : "]") + testDuration() + "s)");
        }
    
        protected void skipped(AssumptionViolatedException e, Description description) {
            System.out.println("SKIPPED testcase " + description.getMethodName() +  "[SKIPPED" + (e != null ? " (" + e.getMessage() + ")]" : "]"));
        }        
        
        private long testDuration() {
            // Integer division truncates, so a test taking 1999 ms reports 1s.
            return((System.currentTimeMillis() - startTime) / 1000);
        }
    };

    private static boolean testBedRootWasSet;
    /**
     * Instance counter, so numbering restarts with each test method's fresh instance.
     */
    private int counter = 0; 
    private static boolean verbose = false;
 
    protected void testDesc(String s) {
        // Prints without a newline so testSuccess or testFailure can finish the same console line.
        System.out.print("#" + ++counter + "-" + s);
    }

    protected static void testSuccess(String s) {
        System.out.println("OK [" + s + "]");
    }

    protected static void testFailure(String s) {
        System.out.println("FAIL [" + s + "]");
        // Throwing Error, not just printing, makes the calling test fail.
        throw new Error(s);
    }
    
    protected static boolean verbose() {
        return verbose;
    }
    
    protected static void setVerbose(boolean verbose) {
        UnitTest.verbose = verbose;
    }    
    
    private static boolean isEclipse() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        // The last element is the bottom of the current thread's stack, its entry method, whose
        // text is searched for the IDE's name.
        return stack[stack.length -1].toString().indexOf("eclipse") > 0;
    }
    
    private static boolean isIntelliJ() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        return stack[stack.length -1].toString().contains("intellij");
    }

    private static boolean isMavenSurefire() {
        // Detected through a property that Maven Surefire sets in the test JVM.
        return System.getProperties().containsKey("surefire.test.class.path");
    }

    /**
     * Sets up the testbed root directory and the test system properties.
     * 
     * @throws IOException
     */
    @BeforeClass
    public static void unitTestIntialize() throws IOException {        
        // When NVROOT is already set, by the caller or by an earlier class that has not cleaned
        // up, all testbed setup is skipped and only verbose is refreshed.
        if (System.getProperty("NVROOT") == null) {
            File testRoot = getProjectBaseDirectory().getCanonicalFile();
            
            if(inMavenOrIDE == null) {
                inMavenOrIDE = isEclipse() || isIntelliJ() || isMavenSurefire();
            }

            if(inMavenOrIDE) {
                // Under a build tool or IDE the testbed moves into target/testbed when target
                // exists, e.g. basedir /p gives /p/target/testbed; nv.data.directory then points
                // at its rdat folder.
                if(new File(testRoot, "target").exists()) {
                    testRoot = new File(testRoot, "target/testbed");
                }                
                System.setProperty("nv.data.directory", new File(testRoot, "rdat").getCanonicalPath());
            }   
            
            System.setProperty("NVROOT", testRoot.getCanonicalPath());
            testBedRootWasSet = true;            
            File rdat = new File(testRoot, "rdat");
            // The rdat folder is wiped so each test class starts without data left by earlier
            // runs.
            if (rdat.exists()) {
                deleteDirectory(rdat);
            }
            if (!testRoot.exists()) {
                testRoot.mkdirs();
            }
            final long processTimeout = Long.getLong("nv.test.timeout", -1);
            // nv.test.timeout is in seconds; the null check keeps a single timer per JVM across
            // many test classes.
            if(processTimeout > 0 && processKillTimer == null) {                
                System.out.println("Starting process kill timer");
               processKillTimer = new Thread(new Runnable() {
                    public void run() {
                        try {
                            Thread.sleep(processTimeout * 1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // halt skips shutdown hooks, ending a hung run with exit code 1.
                        Runtime.getRuntime().halt(1);
                    }
                }, "KillTimer");
                processKillTimer.start();
            }
        }
        // Read on every class setup, even when NVROOT was already set.
        verbose = new Boolean(System.getProperty("nv.test.verbose", "false"));
    }

    private static Thread processKillTimer;

    @AfterClass
    public final static void unitTestcleanup() {
        // Only an NVROOT this class set is cleared, so an externally supplied root survives.
        if (testBedRootWasSet) {
            System.clearProperty("NVROOT");
            testBedRootWasSet = false;
        }
    }
    
    protected static File getProjectBaseDirectory() {
        String basedir = System.getProperty("basedir");        
        if(basedir != null) {
            return new File(basedir);
        }
        else {
            return new File(".");
        }
    }

    /**
     * Returns the testbed root directory.
     * 
     * @return the testbed root directory
     */
    protected static File getTestbedRoot() {
        // Requires NVROOT to be set, normally by unitTestIntialize; when it is unset, the File
        // constructor throws NullPointerException.
        return new File(System.getProperty("NVROOT"));
    }
       
    private final static void deleteDirectory(File dir) throws IOException {
        File[] entries = dir.listFiles();
        if (entries != null) {
            for (int i = 0; i < entries.length; i++) {
                if (entries[i].isDirectory()) {
                    // Children go first because File.delete fails on a non-empty directory;
                    // results of each delete are ignored.
                    deleteDirectory(entries[i]);
                } else {
                    entries[i].delete();
                }
            }
        }
        dir.delete();
    }    
}
