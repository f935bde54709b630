/*
 * Runs JUnit 4 test classes one at a time and records the results in a new timestamped directory:
 * a run-wide summary file, plus a subdirectory per class holding out, err and summary files. main
 * builds the class list from a list file, a single class name or every .tests file in an input
 * directory, creates the driver, runs the list and then closes the driver to print the totals.
 * Before running each class, runClass points the static streams out, err and sum at that class's
 * files, and the inner listener writes through them, so listener output lands in the current
 * class's files. With -t the same events are also emitted as TeamCity service messages on the
 * console and in the run summary.
 */
package com.prilavia.raven.test;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

public final class JUnitDriver {
    /**
     * Receives JUnit events for one class run and writes a line per test to the console and run
     * summary, to the class summary and, on failure, to the class err file. testStarted pairs each
     * start with a single outcome: testFailure clears it, so the testFinished JUnit sends after a
     * failure does not also report ok. Failures reported while no test is in progress, such as a
     * failure in class-level setup, are therefore not written by this listener.
     */
    private class Listener extends RunListener {

        private boolean testStarted = false;
        private long testStartTs;

        private String cleanForTeamcityServiceMessage(String str) {
            // Escapes the characters that are special inside TeamCity service message values; the
            // bar is doubled first so the bars added by the later replacements are not doubled
            // again. For example it's] becomes it|'s|].
            return str.replace("|", "||").replace("\'", "|\'").replace("\n", "|n").replace("\r", "|r").replace("]", "|]");
        }

        /*
         * @see org.junit.runner.notification.RunListener#testStarted(org.junit. runner.Description)
         */
        @Override
        public void testStarted(Description description) throws Exception {
            if (forTeamcity) {
                logln("##teamcity[testStarted name=\'" + cleanForTeamcityServiceMessage(description.getDisplayName()) + "\' captureStandardOutput=\'true\']");
            }
            testStarted = true;
            // The start time is kept so testFinished can report the duration in milliseconds.
            testStartTs = System.currentTimeMillis();
        }

        /*
         * @see org.junit.runner.notification.RunListener#testFinished(org.junit .runner.Description)
         */
        @Override
        public void testFinished(Description description) throws Exception {
            if (testStarted) {
                logln("  " + description.getDisplayName() + "...ok");
                sum.println(description.getDisplayName() + "...ok");
                // Elapsed milliseconds since the matching testStarted, reported only in the
                // TeamCity message.
                long testDuration = System.currentTimeMillis() - testStartTs;
                if (forTeamcity) {
                    logln("##teamcity[testFinished name=\'" + cleanForTeamcityServiceMessage(description.getDisplayName()) + "\' duration=\'" + testDuration + "\']");
                }
                testStarted = false;
            }
        }

        /*
         * @see org.junit.runner.notification.RunListener#testIgnored(org.junit. runner.Description)
         */
        @Override
        public void testIgnored(Description description) throws Exception {
            // Ignored tests are never started, so this logs unconditionally and leaves testStarted
            // untouched.
            logln("  " + description.getDisplayName() + "...ignored");
            sum.println(description.getDisplayName() + "...ignored");
            if (forTeamcity) {
                logln("##teamcity[testIgnored name=\'" + cleanForTeamcityServiceMessage(description.getDisplayName()) + "\']");
            }
        }

        /*
         * @see org.junit.runner.notification.RunListener#testFailure (org.junit.runner.notification.Failure)
         */
        @Override
        public void testFailure(Failure failure) throws Exception {
            if (testStarted) {
                logln("  " + failure.getDescription().getDisplayName() + "...failure (see class err file for details)");
                sum.println(failure.getDescription().getDisplayName() + "...failure (see class err file for details)");
                err.println("Test " + failure.getDescription().getDisplayName() + " FAILED.");
                // The full stack trace goes only to the class err file; the console and summary
                // lines just point to it.
                failure.getException().printStackTrace(err);
                err.println("");
                if (forTeamcity) {
                    // A second rendering of the stack trace into a string lets it be escaped and
                    // sent as the details attribute.
                    StringWriter sw = new StringWriter();
                    failure.getException().printStackTrace(new PrintWriter(sw, true));
                    logln("##teamcity[testFailed name=\'" + cleanForTeamcityServiceMessage(failure.getDescription().getDisplayName()) + "\' message=\'" + cleanForTeamcityServiceMessage(failure.getMessage()) + "\' details=\'" + cleanForTeamcityServiceMessage(sw.getBuffer().toString()) + "\']");
                }
                testStarted = false;
            }
        }
    }

    /**
     * These streams start as the process console and are replaced with file streams by each
     * runClass call; the listener reads them when events arrive, so they must be set before a
     * class runs.
     */
    public static PrintStream out = System.out;
    public static PrintStream err = System.err;
    /**
     * sum receives per-test lines and class totals for the current class, separate from the
     * run-wide summary stream below.
     */
    public static PrintStream sum = System.out;

    private boolean forTeamcity;
    private String outDirname;

    private PrintStream summary;
    private FileOutputStream summaryFile;

    /**
     * Totals across all classes, added to by logClassTestSummary and runClass and printed by
     * close.
     */
    private int numTestsRun = 0;
    private int numTestsIgnored = 0;
    private int numTestsFailed = 0;
    private int numUnexpectedErrors = 0;
    private int totalRunTime = 0;

    /**
     * mkdirs returns false when the directory already exists as well as when it cannot be created,
     * so the output directory has to be new; main makes that likely by appending the current
     * millisecond time to the name.
     */
    JUnitDriver(String outDirname, boolean forTeamcity) throws Exception {
        this.forTeamcity = forTeamcity;
        if (new File(outDirname).mkdirs()) {
            this.outDirname = outDirname;
            this.summary = new PrintStream(this.summaryFile = new FileOutputStream(outDirname + File.separator + "summary"));
        } else {
            throw new Exception("Failed to create output directory [" + outDirname + "]");
        }
    }

    /**
     * Writes to the real console and to the run-wide summary file, not to the per-class streams,
     * so these lines are kept across all classes.
     */
    private void log(String s) {
        System.out.print(s);
        this.summary.print(s);
    }

    private void logln(String s) {
        log(s + "\n");
    }

    /**
     * Adds one class's counts to the run totals, then writes that class's numbers to its summary
     * stream; outDirname is used only in the error message.
     */
    private void logClassTestSummary(String outDirname, Result result) {
        try {
            numTestsRun += result.getRunCount();
            numTestsIgnored += result.getIgnoreCount();
            numTestsFailed += result.getFailureCount();
            totalRunTime += result.getRunTime();

            sum.println("\n************** SUMMARY *******************");
            sum.println("NUMBER OF TESTS RUN: " + result.getRunCount());
            sum.println("NUMBER OF TESTS IGNORED: " + result.getIgnoreCount());
            sum.println("NUMBER OF TESTS FAILED: " + result.getFailureCount());
            sum.println("RUN TIME: " + result.getRunTime() + "ms");
            sum.println("******************************************");
        } catch (Exception e) {
            logln("Failed to log class results summary to \'" + outDirname + "\'");
        }
    }

    /**
     * The finally block gives every TeamCity suite-started message a matching suite-finished
     * message, even when loading or running the class fails.
     */
    private void runClass(String className) {
        logln("\n[" + className + "]");
        if (forTeamcity) {
            logln("##teamcity[testSuiteStarted name=\'" + className + "\']");

        }

        try {
            // A class name that cannot be found throws here and is counted as an unexpected error
            // in the catch below.
            Class<?> clazz = Class.forName(className);

            // Each class gets a subdirectory named by its fully qualified name, e.g. com.x.FooTest
            // under the results directory; if that directory already exists mkdirs returns false
            // and the class is skipped without running.
            String classOutDirname = outDirname + File.separator + className;
            if (new File(classOutDirname).mkdirs()) {
                String testOutputFilename = classOutDirname + File.separator + "out";
                FileOutputStream testOutputFileStream = new FileOutputStream(testOutputFilename);
                out = new PrintStream(testOutputFileStream);

                String testErrorFilename = classOutDirname + File.separator + "err";
                FileOutputStream testErrorFileStream = new FileOutputStream(testErrorFilename);
                err = new PrintStream(testErrorFileStream);

                String testSummaryFilename = classOutDirname + File.separator + "summary";
                FileOutputStream testSummaryFileStream = new FileOutputStream(testSummaryFilename);
                sum = new PrintStream(testSummaryFileStream);

                // A new JUnitCore and listener per class keep the listener's testStarted state
                // from carrying over between classes.
                JUnitCore junitCore = new JUnitCore();
                junitCore.addListener(new Listener());
                Result result = junitCore.run(Request.aClass(clazz));
                logln("[" + className + "]..." + (result.wasSuccessful() ? "success" : "failed"));
                // Totals grow only for classes that actually ran; the directory-failure branch
                // below adds nothing to any counter.
                logClassTestSummary(classOutDirname, result);

                testOutputFileStream.close();
                testErrorFileStream.close();
                testSummaryFileStream.close();
            } else {
                logln("[" + className + "]..." + "failure [failed to create class dir]");
            }
        } catch (Exception e) {
            numUnexpectedErrors++;
            logln("[" + className + "]..." + "failure [" + e + "]");
        } finally {
            if (forTeamcity) {
                logln("##teamcity[testSuiteFinished name=\'" + className + "\']");
            }
        }
    }

    /**
     * Runs classes in list order; runClass handles each class's failures itself, so later classes
     * still run.
     */
    private void runClassList(LinkedList<String> classes) {
        Iterator<String> iterator = classes.iterator();
        while (iterator.hasNext()) {
            runClass(iterator.next());
        }
    }

    /**
     * Prints the accumulated totals to the console and run summary, then closes the summary file,
     * ignoring any error from closing; it is meant to be called once, after all classes have run.
     */
    private void close() {
        logln("\n************** RUN SUMMARY *******************");
        logln("TOTAL NUMBER OF TESTS RUN: " + numTestsRun);
        logln("TOTAL NUMBER OF TESTS IGNORED: " + numTestsIgnored);
        logln("TOTAL NUMBER OF TEST FAILURES: " + numTestsFailed);
        logln("TOTAL NUMBER OF UNEXPECTED ERRORS: " + numUnexpectedErrors);
        logln("TOTAL RUN TIME: " + totalRunTime + "ms");
        logln("**********************************************");
        try {
            this.summaryFile.close();
        } catch (Exception e) {
        }
    }

    /**
     * Appends one trimmed class name per line to list; blank lines and lines starting with # after
     * trimming are skipped. For example '  com.x.FooTest ' adds com.x.FooTest and '# slow tests'
     * adds nothing.
     */
    public static void load(File file, List<String> list) throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader(file));
        try {
            String className = null;
            while ((className = reader.readLine()) != null) {
                className = className.trim();
                if ((className.length() > 0) && !className.startsWith("#")) {
                    list.add(className);
                }
            }
        } finally {
            reader.close();
        }
    }

    /**
     * Loads the files in array order into the same list, so names keep their file order and
     * duplicates are kept.
     */
    public static void load(File[] files, List<String> list) throws IOException {
        for (int j = 0; j < files.length; j++) {
            load(files[j], list);
        }
    }

    public static void main(String[] args) {
        String filename = null;
        String classname = null;
        String outdirname = ".";
        String indirname = ".";
        boolean forTeamcity = false;

        // Options match case-insensitively, and each of -f, -c, -o and -i takes the next argument
        // as its value.
        if (args.length > 0) {
            int i;
            for (i = 0; i < args.length; i++) {
                if (args[i].compareToIgnoreCase("-f") == 0) {
                    filename = args[++i];
                } else if (args[i].compareToIgnoreCase("-c") == 0) {
                    classname = args[++i];
                } else if (args[i].compareToIgnoreCase("-o") == 0) {
                    outdirname = args[++i];
                } else if (args[i].compareToIgnoreCase("-i") == 0) {
                    indirname = args[++i];
                } else if (args[i].compareToIgnoreCase("-t") == 0) {
                    forTeamcity = true;
                } else {
                    // Breaking out leaves i below args.length, which skips the run and falls
                    // through to the usage line.
                    System.out.println("Invalid option \'" + args[i] + "\'");
                    break;
                }
            }

            if (i == args.length) {
                // The millisecond timestamp gives each run its own results directory; e.g. -o out
                // gives out/testresults. followed by the time.
                String outDirname = outdirname + File.separator + "testresults." + System.currentTimeMillis();

                JUnitDriver driver = null;
                try {
                    driver = new JUnitDriver(outDirname, forTeamcity);
                } catch (Exception e) {
                    System.out.println("Failed to create JUnit driver [" + e.getMessage() + "]");
                }

                if (driver != null) {
                    LinkedList<String> list = new LinkedList<String>();

                    // The sources exclude each other and are checked in this order: a list file
                    // from -f wins over a single class from -c, and with neither every .tests file
                    // in the input directory is read. The -f file is resolved against -i, so -i
                    // cfg -f unit.tests reads cfg/unit.tests.
                    if (filename != null) {
                        File file = new File(indirname + File.separator + filename);

                        if (file.exists()) {
                            try {
                                load(file, list);
                            } catch (Exception e) {
                                System.err.println("Failed to load test class names from \'" + file.getAbsolutePath() + "\' [" + e.toString() + "]");
                            }
                        } else {
                            System.err.println("Invalid file \'" + file.getAbsolutePath() + "\'");
                        }
                    } else if (classname != null) {
                        list.add(classname);
                    } else {
                        // If indirname is not a readable directory, listFiles returns null, and
                        // the exception that follows is reported by the catch below.
                        File indir = new File(indirname);
                        try {
                            load(indir.listFiles(new FilenameFilter() {

                                @Override
                                public final boolean accept(File dir, String name) {
                                    return name.endsWith(".tests");
                                }
                            }), list);
                        } catch (Exception e) {
                            System.err.println("Failed to load test class names from \'" + indir.getAbsolutePath() + "\' [" + e.toString() + "]");
                        }
                    }

                    // Run tests
                    driver.runClassList(list);

                    // Done
                    driver.close();
                }

                // Returning here skips the usage line even when the driver could not be created;
                // with an empty class list the run still prints zero totals.
                return;
            }
        }

        // Reached with no arguments or after an invalid option.
        System.out.println("Usage: JUnitDriver [-t] [-f class filename] [-c classname] [-o output directory]");
    }
}
