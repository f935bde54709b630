/*
 * Runs this class's main in a child JVM and checks that starting an engine stops at the licence
 * refusal before the engine reports itself started. It also checks that the transaction stats log
 * tool first reports a missing argument, and then, given arguments, exits with status 1 and prints
 * the refusal text.
 */
package com.prilavia.aep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prilavia.JobRunner;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.sma.event.MessageEvent;

import java.io.File;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AepTest {
    private static final String REFUSAL = "X license verification failed";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * An app with an annotated handler, run by an engine on a loopback bus.
     */
    public static void main(final String[] args) throws Exception {
        // Builds one bus named orders with a loopback descriptor and one channel, then hands the
        // engine a single anonymous object whose annotated method prints each message event.
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("app");
        descriptor.addBus("orders");
        descriptor.setBusManagerProperty("orders", "descriptor", "loopback://orders");
        descriptor.addChannel("orders", "in", null);
        final AepEngine engine = AepEngine.create(descriptor, null, Collections.<Object>singleton(new Object() {
            @EventHandler
            public void onMessage(final MessageEvent event) {
                System.out.println("handled " + event);
            }
        }), null, null);
        engine.start();
        System.out.println("engine started");
        engine.stop();
    }

    @Test
    public void engineRunningAnAppReachesTheLicenceCheck() throws Exception {
        final JobRunner run = JobRunner.run(folder.getRoot(), AepTest.class.getName());
        assertEquals(run.out, 1, run.exitCode);
        assertTrue(run.out, run.out.contains(REFUSAL));
        // The line printed after engine.start() must be absent, showing that the process ended
        // before start returned.
        assertFalse(run.out, run.out.contains("engine started"));
    }

    @Test
    public void transactionStatsLogToolReachesTheLicenceCheck() throws Exception {
        // Creates an empty conf/.nvx.repository.root file under the directory the tool runs in;
        // the assertion fails if the file already exists.
        assertTrue(new File(folder.newFolder("conf"), ".nvx.repository.root").createNewFile());
        final JobRunner usage = JobRunner.run(folder.getRoot(), "com.prilavia.tools.TransactionStatsLogTool");
        assertTrue(usage.out, usage.out.contains("Missing required argument 'mainTransactionLog'"));
        final JobRunner run = JobRunner.run(folder.getRoot(), "com.prilavia.tools.TransactionStatsLogTool", "logs/app.log", "1=1");
        assertEquals(run.out, 1, run.exitCode);
        assertTrue(run.out, run.out.contains(REFUSAL));
    }
}
