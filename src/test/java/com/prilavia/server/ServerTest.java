/*
 * Runs the server's main class and the stats dump tool in child JVMs whose working directory is a
 * per-test temporary folder. Help output must exit with 0 and list the name and config options.
 * Starting an XVM, the stop, kill and threaddump admin actions, and the stats dump tool must each
 * exit with 1 and print the licence refusal text.
 */
package com.prilavia.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prilavia.JobRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ServerTest {
    /**
     * Substring searched for in the output of every run expected to stop at the licence check.
     */
    private static final String REFUSAL = "X license verification failed";

    /**
     * Each test gets a fresh working directory that is deleted afterwards, so the conf folders
     * made below do not carry over between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void helpPrintsTheOptions() throws Exception {
        final JobRunner run = JobRunner.run(folder.getRoot(), "com.prilavia.server.Main", "-h");
        assertEquals(run.out, 0, run.exitCode);
        assertTrue(run.out, run.out.contains("-n, --name") && run.out.contains("-c, --config"));
    }

    @Test
    public void xvmStartAndAdminActionsReachTheLicenceCheck() throws Exception {
        final File conf = folder.newFolder("conf");
        // The example config is copied to conf/config.xml, the file the "-c config" run refers to;
        // the source path is relative to the test's own working directory.
        Files.copy(Paths.get("examples/xvm/config.xml"), new File(conf, "config.xml").toPath());
        // Each argument set runs in its own process, and the failure message starts with the
        // joined arguments so the failing case can be told apart.
        for (String[] args : new String[][] {{"-c", "config", "-n", "xvm1"}, {"-n", "xvm1", "-a", "stop"}, {"-n", "xvm1", "-a", "kill"}, {"-n", "xvm1", "-a", "threaddump"}}) {
            final JobRunner run = JobRunner.run(folder.getRoot(), "com.prilavia.server.Main", args);
            assertEquals(String.join(" ", args) + ": " + run.out, 1, run.exitCode);
            assertTrue(run.out, run.out.contains(REFUSAL));
        }
    }

    @Test
    public void statsDumpToolReachesTheLicenceCheck() throws Exception {
        // An empty file named .nvx.repository.root is made under conf before the tool runs;
        // createNewFile returns false if the file already exists, which this assert rejects.
        assertTrue(new File(folder.newFolder("conf"), ".nvx.repository.root").createNewFile());
        final JobRunner run = JobRunner.run(folder.getRoot(), "com.prilavia.tools.StatsDumpTool", "logs/stats");
        assertEquals(run.out, 1, run.exitCode);
        assertTrue(run.out, run.out.contains(REFUSAL));
    }
}
