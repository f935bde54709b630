/*
 * Launches each component's Version main class in a separate JVM through JobRunner and compares
 * its trimmed standard output with an expected "name vX (build N)" line. A second test runs one
 * Version class with -forbuild and expects the version printed as two property lines.
 */
package com.prilavia.nvx;

import static org.junit.Assert.assertEquals;

import com.prilavia.JobRunner;

import java.io.File;

import org.junit.Test;

public class VersionTest {
    /**
     * run.out is the failure message of the exit-code check, so a non-zero exit shows what the
     * process printed; trim drops surrounding whitespace such as the trailing newline.
     */
    private static void assertPrints(final String mainClass, final String expected) throws Exception {
        final JobRunner run = JobRunner.run(new File("."), mainClass);
        assertEquals(run.out, 0, run.exitCode);
        assertEquals(expected, run.out.trim());
    }

    @Test
    public void versionsPrintTheirComponentStrings() throws Exception {
        // Each class runs in its own process in turn, and a failing assertion stops the test
        // there, so later classes are not checked.
        assertPrints("com.prilavia.nvx.rumi.kernel.Version", "nvx-rumi-kernel v3.16 (build 70)");
        assertPrints("com.prilavia.nvx.netive.Version", "nvx-native v3.16 (build 30)");
        assertPrints("com.prilavia.nvx.rumi.aep.Version", "nvx-rumi-aep v4.0 (build 402)");
        assertPrints("com.prilavia.nvx.hummingbird.Version", "nvx-hummingbird v3.5 (build 41)");
        assertPrints("com.prilavia.nvx.rumi.io.Version", "nvx-rumi-io v4.0 (build 402)");
        assertPrints("com.prilavia.nvx.rumi.adm.Version", "nvx-rumi-adm v3.16 (build 70)");
        assertPrints("com.prilavia.nvx.adm.Version", "nvx-adm v3.5 (build 41)");
        assertPrints("com.prilavia.nvx.rumi.event.Version", "nvx-rumi-event v3.16 (build 70)");
        assertPrints("com.prilavia.nvx.rumi.ods.Version", "nvx-rumi-ods v3.16 (build 70)");
        assertPrints("com.prilavia.nvx.talon.Version", "nvx-talon v3.16 (build 43)");
        assertPrints("com.prilavia.nvx.rumi.Version", "nvx-rumi v4.0 (build 402)");
        assertPrints("com.prilavia.nvx.rumi.ddl.Version", "nvx-rumi-ddl v4.0 (build 463)");
    }

    @Test
    public void forBuildPrintsVersionProperties() throws Exception {
        // The kernel prints "v3.16 (build 70)" plainly; with -forbuild the version and build are
        // joined as 3.16.70 for build.version and the version alone is build.releaseversion.
        final JobRunner run = JobRunner.run(new File("."), "com.prilavia.nvx.rumi.kernel.Version", "-forbuild");
        assertEquals("build.version=3.16.70\nbuild.releaseversion=3.16", run.out.trim());
    }
}
