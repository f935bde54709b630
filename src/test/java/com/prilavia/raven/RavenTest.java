/*
 * Runs the raven tooling in child processes from the working directory and judges each run by its
 * captured output. The runs are an Ant build of the example workspace, the JUnit driver against
 * the nested Sample class, and the sync tool's help text and connection error. One test calls
 * Workspace.create directly and checks that a failed create leaves no folder behind.
 */
package com.prilavia.raven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.prilavia.JobRunner;

import java.io.File;
import java.nio.file.Files;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RavenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Run by JUnitDriver below: one test passes, one fails. */
    public static class Sample {
        @Test
        public void passes() {
        }

        @Test
        public void fails() {
            assertEquals(1, 2);
        }
    }

    @Test
    public void antTasksBuildInstallAndTestTheExampleWorkspace() throws Exception {
        final File work = folder.newFolder("work");
        // The work property points the example build at the temporary folder, so the workspace and
        // install tree are created there.
        final JobRunner run = JobRunner.run(new File("."), "org.apache.tools.ant.Main",
                "-f", "examples/raven/build.xml", "-Dwork=" + work.getAbsolutePath());
        assertEquals(run.out, 0, run.exitCode);
        assertTrue(run.out, run.out.contains("hello v1.2 (build 42)") && run.out.contains("BUILD SUCCESSFUL"));
        // The build-number file must hold exactly build.number=42, matching the build printed in
        // the hello version line.
        assertEquals("build.number=42", new String(Files.readAllBytes(new File(work, "ws/main/hello/build.number").toPath())).trim());
        assertTrue(new File(work, "install/install.components").isFile());
        assertTrue(run.out, run.out.contains("hello-1.2.3...retained (state=TestSuccess)"));
    }

    @Test
    public void workspaceCreateThatFailsLeavesNoRootBehind() throws Exception {
        Assume.assumeTrue(System.getenv("PLATFORM") == null);
        final File root = new File(folder.getRoot(), "ws");
        try {
            // The root sits inside the given folder; create must throw RavenException, and the
            // partly made root must then be gone.
            Workspace.create(folder.getRoot(), root);
            fail();
        } catch (RavenException expected) {
        }
        assertFalse(root.exists());
    }

    @Test
    public void junitDriverReportsEachResult() throws Exception {
        final JobRunner run = JobRunner.run(new File("."), "com.prilavia.raven.test.JUnitDriver",
                "-o", folder.getRoot().getPath(), "-c", Sample.class.getName());
        assertTrue(run.out, run.out.contains("TOTAL NUMBER OF TESTS RUN: 2") && run.out.contains("TOTAL NUMBER OF TEST FAILURES: 1"));
        // The driver names each failing test as method(class) followed by its result, so the
        // message names Sample's fails method.
        assertTrue(run.out, run.out.contains("fails(" + Sample.class.getName() + ")...failure"));
    }

    @Test
    public void p4SyncPrintsUsageAndReachesForTheServer() throws Exception {
        assertTrue(JobRunner.run(new File("."), "com.prilavia.raven.perforce.P4Sync", "-h").out.contains("{-s, --server}"));
        final JobRunner sync = JobRunner.run(new File("."), "com.prilavia.raven.perforce.P4Sync",
                "-s", "p4java://127.0.0.1:1", "-c", "ws", "-u", "me", "-f", "//depot/...");
        assertTrue(sync.out, sync.out.contains("Unable to connect to Perforce server at 127.0.0.1:1"));
    }
}
