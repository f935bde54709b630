/*
 * Starts this class's main in a child JVM, where the first call reaches XRuntime.getLicense, and
 * requires exit status 1, the refusal text and no "running on" line, showing that the process
 * ended before printing.
 */
package com.prilavia.ci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prilavia.JobRunner;

import java.io.File;

import org.junit.Test;

public class XRuntimeLicenseTest {
    /**
     * A start whose first step is the runtime, as every program's start is.
     */
    public static void main(final String[] args) {
        System.out.println("running on " + XRuntime.getLicense());
    }

    @Test
    public void startReachingXRuntimeIsRefused() throws Exception {
        final JobRunner run = JobRunner.run(new File("."), XRuntimeLicenseTest.class.getName());
        assertEquals(run.out, 1, run.exitCode);
        assertTrue(run.out, run.out.contains("X license verification failed"));
        assertTrue(run.out, !run.out.contains("running on"));
    }
}
