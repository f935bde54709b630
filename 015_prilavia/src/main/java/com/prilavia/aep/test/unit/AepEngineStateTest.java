/*
 * Checks the engine's lifecycle and messaging states through init, start, stop and a failed start,
 * plus a stop of a receiver while a sender thread is still sending.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.EAepException;
import com.prilavia.rog.log.RogLog;

import org.junit.Assert;
import org.junit.Test;

public class AepEngineStateTest extends AepEngineTest {

    private int counter = 0;

    @Test
    public void testInit() throws Exception {
        // Every test passes the same positional arguments to createEngine except the one that sets
        // two flags so start throws.
        final AepEngine engine = createEngine("engine1", null, null, null, null, null, false, false, false, false,
                        null, 1, 1, null, null, null, 0, false, false, null, null, null, false, false);
        Assert.assertEquals(engine.getState(), AepEngine.State.Init);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Init);
        // Before start the engine has not connected to the messaging controller.
        Assert.assertFalse(messagingController.isAgentConnected("aeptest1", "engine1"));
    }

    @Test
    public void testInitStop() throws Exception {
        final AepEngine engine = createEngine("engine1", null, null, null, null, null, false, false, false, false,
                        null, 1, 1, null, null, null, 0, false, false, null, null, null, false, false);
        engine.stop();
        Assert.assertEquals(engine.getState(), AepEngine.State.Stopped);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Stopped);
    }

    @Test
    public void testInitStartingStarted() throws Exception {
        final AepEngine engine = createEngine("engine1", null, null, null, null, null, false, false, false, false,
                        null, 1, 1, null, null, null, 0, false, false, null, null, null, false, false);
        // start returns with the engine in Started, but messaging may still be starting, hence the
        // wait before checking the messaging state.
        engine.start();
        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        engine.waitForMessagingToStart();
        engine.waitForMessagingToStart(); // should be ok to call twice
        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
    }

    @Test(expected = EAepException.class)
    public void testInitStartingStoppingStopped() throws Exception {
        // The time and counter make the name unique; JUnit builds a new instance per test, so
        // counter is normally 0 and the time does most of the work.
        final String engineName = "Engine-" + System.currentTimeMillis() + "-" + counter++;
        // Configured so that start() throws
        final AepEngine engine = createEngine(engineName, null, null, null, null, null, true, true, false, false, null,
                        1, 1, null, null, null, 0, false, false, null, null, null, false, false);

        RogLog.failOpen(true);
        try {
            engine.start();
        } finally {
            Assert.assertEquals(engine.getState(), AepEngine.State.Stopped);
            Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Stopped);
        }
    }

    @Test
    public void testInitStartingStartedStoppingStopped() throws Exception {
        final AepEngine engine = createEngine("engine1", null, null, null, null, null, false, false, false, false,
                        null, 1, 1, null, null, null, 0, false, false, null, null, null, false, false);
        engine.start();
        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        engine.waitForMessagingToStart();
        engine.waitForMessagingToStart(); // should be ok to call twice
        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
        engine.stop();
        Assert.assertEquals(engine.getState(), AepEngine.State.Stopped);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Stopped);
    }

    @Test
    public void testInitStartingStartedStoppingStoppedLoad() throws Exception {
        final AepEngineTestApp app = new AepEngineTestAppAnnotatedHandlers();
        startSenderStandaloneReceiverStandalone(app, null, null, null, null, 1, 1, 1, 0, AepEngine.HAPolicy.EventSourcing, false,
                        false);

        // Relies on the helper adding the sender engine first and the receiver second.
        final AepEngine senderEngine = engines.get(0);
        final AepEngine receiverEngine = engines.get(1);

        Thread thread = new Thread() {
            @Override
            public final void run() {
                // Ten thousand sends keep the sender busy so the receiver is stopped while
                // messages are still arriving.
                for (int i = 0; i < 10000; ++i) {
                    senderEngine.sendMessage(app.channel1,
                                    new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto).getMessage());
                }
            }
        };

        thread.start();

        receiverEngine.stop();

        Assert.assertEquals(receiverEngine.getState(), AepEngine.State.Stopped);
        Assert.assertEquals(receiverEngine.getMessagingState(), AepEngine.MessagingState.Stopped);

        // Waiting for the sender thread keeps it from running into the next test; an interrupt
        // ends the wait quietly.
        try {
            thread.join();
        } catch (final InterruptedException ex) {
        }

    }

}
