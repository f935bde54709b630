/*
 * Exercises how a pair of AepEngine instances reacts when the application throws while handling a
 * message, under each AppExceptionHandlingPolicy and both the EventSourcing and StateReplication
 * HA policies. Apart from the invalid-quarantine checks, which build a single engine, each
 * scenario builds engine1 and engine2 under one shared app name with separate data directories, m1
 * and m2. Four of the scenarios also build a third engine under its own name. Each then sends 20
 * Proto messages from engine1 on channel1 of bus aeptest1 and asserts message counts, engine
 * states and primary/backup roles. Flags set on each test app before start, such as shouldFail and
 * throwError, decide whether that app throws, and releaseFromPrestart decides when a started
 * engine is let through; engine2 is held until late and is released in a finally block. The public
 * @Test methods are one-line wrappers that run a scenario with a fixed policy.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.EAepAppException;
import com.prilavia.aep.EAepException;
import com.prilavia.ci.XRuntime;
import com.prilavia.sma.event.UnhandledMessageEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * Inherits createEngine from AepEngineTest and passes it a long positional argument list, so an
 * argument's meaning depends only on its slot; the exception-handling policy and quarantine
 * channel sit in the two slots after the app and the run null, null, 0, false, false.
 */
public class AepEngineAppExceptionTest extends AepEngineTest
{

    /**
     * Builds 20 fresh messages of the given encoding; every scenario passes Proto, matching the
     * Proto factory each messaging engine registers. The totals asserted elsewhere, such as
     * waitForExpectedMessageReceipt(20) and 9 + 11 = 20, rest on this count of 20.
     */
    final List<AepEngineTestMessage> createMessagesToSend(AepEngineTestObject.EncodingType encodingType)
    {
        List<AepEngineTestMessage> messages = new ArrayList<AepEngineTestMessage>();
        for (int i = 0; i < 20; i++) {
            messages.add(new AepEngineTestMessage(encodingType));
        }
        return messages;
    }

    /**
     * Starts one engine with QuarantineAndStop and the given quarantine channel string and makes
     * no assertions of its own; each caller declares expected = EAepException.class, so the test
     * passes only if createEngine, start or waitForMessagingToStart throws that exception. The
     * engine is not stopped here.
     */
    private final void testAppExceptionInvalidQuarantineChannel(
        AepEngine.HAPolicy haPolicy,
        String quarantineChannel
    ) throws Exception {
        AepEngineAppExceptionTestApp app = new AepEngineAppExceptionTestApp();
        // The timestamp gives each run its own engine name.
        String appName = "engine-" + System.currentTimeMillis();
        AepEngine engine = createEngine(
            appName,
            haPolicy,
            null,
            null,
            null,
            null,
            false,
            false,
            false,
            false,
            null, 31, 16, app, null, null, 0, false, false,
            AepEngine.AppExceptionHandlingPolicy.QuarantineAndStop,
            quarantineChannel,
            null, false, false
        );
        // The app reaches its engine through this field, so it is set before start() is called.
        app.engine = engine;
        engine.start();
        // Unlike the other scenarios, no releaseFromPrestart call comes before this wait.
        engine.waitForMessagingToStart();
    }

    /**
     * Each invalid form is tested once per HA policy; here the channel part before '@' is empty,
     * with bus aeptest1.
     */
    @Test(expected = EAepException.class)
    public void testAppExceptionInvalidQuarantineChannelNoChannelEventSourcing() throws Exception {
        testAppExceptionInvalidQuarantineChannel(AepEngine.HAPolicy.EventSourcing, "@aeptest1");
    }

    @Test(expected = EAepException.class)
    public void testAppExceptionInvalidQuarantineChannelNoChannelStateReplication() throws Exception {
        testAppExceptionInvalidQuarantineChannel(AepEngine.HAPolicy.StateReplication, "@aeptest1");
    }

    /**
     * Here the bus part after '@' is empty.
     */
    @Test(expected = EAepException.class)
    public void testAppExceptionInvalidQuarantineChannelNoBusEventSourcing() throws Exception {
        testAppExceptionInvalidQuarantineChannel(AepEngine.HAPolicy.EventSourcing, "channel1@");
    }

    @Test(expected = EAepException.class)
    public void testAppExceptionInvalidQuarantineChannelNoBusStateReplication() throws Exception {
        testAppExceptionInvalidQuarantineChannel(AepEngine.HAPolicy.StateReplication, "channel1@");
    }

    /**
     * Here the channel name, invalidchannel, is one no other test uses, on the bus aeptest1 that
     * the messages use.
     */
    @Test(expected = EAepException.class)
    public void testAppExceptionInvalidQuarantineChannelInvalidChannelEventSourcing() throws Exception {
        testAppExceptionInvalidQuarantineChannel(AepEngine.HAPolicy.EventSourcing, "invalidchannel@aeptest1");
    }

    @Test(expected = EAepException.class)
    public void testAppExceptionInvalidQuarantineChannelInvalidChannelStateReplication() throws Exception {
        testAppExceptionInvalidQuarantineChannel(AepEngine.HAPolicy.StateReplication, "invalidchannel@aeptest1");
    }

    /**
     * Here the channel is channel1, which the messages use, on a bus name, invalidbus, that no
     * other test uses.
     */
    @Test(expected = EAepException.class)
    public void testAppExceptionInvalidQuarantineChannelInvalidBusEventSourcing() throws Exception {
        testAppExceptionInvalidQuarantineChannel(AepEngine.HAPolicy.EventSourcing, "channel1@invalidbus");
    }

    @Test(expected = EAepException.class)
    public void testAppExceptionInvalidQuarantineChannelInvalidBusStateReplication() throws Exception {
        testAppExceptionInvalidQuarantineChannel(AepEngine.HAPolicy.StateReplication, "channel1@invalidbus");
    }

    /**
     * LogExceptionAndContinue scenario: app1 throws while handling a message, yet engine1 must
     * stay Started and primary and its app must still reach 20 messages. engine2 runs as a held
     * backup and engine3 listens under its own name. Afterwards both pair members are stopped, and
     * engine1's data directory m1 is reopened by engine4 to check what recovery delivers.
     */
    private final void testAppExceptionLogExceptionAndContinue(AepEngine.HAPolicy haPolicy) throws Exception {
        // Create an engine
        AepEngineAppExceptionTestApp app1 = new AepEngineAppExceptionTestApp();
        // Shared by engine1, engine2 and the later engine4; the assertions below expect engine2 to
        // act as engine1's backup.
        String app1Name = "engine-" + System.currentTimeMillis();
        AepEngine engine1 = createEngine(
            app1Name,
            haPolicy,
            null,
            null,
            null,
            AepEngine.OutboundMessageLoggingPolicy.UseDedicated,
            true,
            true,
            false,
            false,
            XRuntime.getDataDirectory() + File.separator + "m1",
            63,
            16,
            app1,
            null, null, 0, false, false,
            AepEngine.AppExceptionHandlingPolicy.LogExceptionAndContinue, null, null, false, false
        );
        app1.engine = engine1;
        // Makes app1 throw during message handling; the assertions below expect app1 to record the
        // failing message and app1.appException as its event.
        app1.shouldFail = true;
        // Registers the Proto factory so the engine can handle the Proto messages sent below; each
        // messaging engine in this file does this before start().
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.start();
        // engine1 is released right after start and then waited on; engine2 below gets neither
        // until the finally block.
        app1.releaseFromPrestart();
        engine1.waitForMessagingToStart();

        // Start another engine
        AepEngineAppExceptionTestApp app2 = new AepEngineAppExceptionTestApp();
        // Same app name as engine1 but its own data directory, m2.
        AepEngine engine2 = createEngine(
            app1Name,
            haPolicy,
            null,
            null,
            null,
            AepEngine.OutboundMessageLoggingPolicy.UseDedicated,
            true,
            true,
            false,
            false,
            XRuntime.getDataDirectory() + File.separator + "m2",
            63,
            16,
            app2,
            null, null, 0, false, false,
            AepEngine.AppExceptionHandlingPolicy.LogExceptionAndContinue, null, null, false, false
        );
        app2.engine = engine2;
        // Only in this scenario is the backup's app also set to fail.
        app2.shouldFail = true;
        engine2.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        // Started but not released from prestart and not waited on; its release happens in the
        // finally block after the assertions.
        engine2.start();

        // Also create a listening-only engine.
        AepEngineAppExceptionTestApp app3 = new AepEngineAppExceptionTestApp();
        // The -100 suffix gives engine3 a name different from app1Name. In every scenario engine3
        // uses EventSourcing, a dedicated inbound message log, no data directory and a null
        // exception-handling policy.
        String app3Name = "engine-" + System.currentTimeMillis() + "-100";
        AepEngine engine3 = createEngine(
            app3Name,
            AepEngine.HAPolicy.EventSourcing,
            null,
            null,
            AepEngine.InboundMessageLoggingPolicy.UseDedicated,
            AepEngine.OutboundMessageLoggingPolicy.UseDedicated,
            false,
            false,
            false,
            false,
            null,
            47,
            40,
            app3,
            null, null, 0, false, false, null, null, null, false, false
        );
        app3.engine = engine3;
        engine3.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine3.start();
        app3.releaseFromPrestart();
        engine3.waitForMessagingToStart();

        // Send messages and verify stuff.
        List<AepEngineTestMessage> messages = createMessagesToSend(AepEngineTestObject.EncodingType.Proto);
        // Each of the 20 messages is tagged with bus aeptest1 and channel channel1 and sent
        // through engine1 on app1.channel5, with no pauses in this scenario.
        for (AepEngineTestMessage message : messages) {
            message.getMessage().setMessageBus("aeptest1");
            message.getMessage().setMessageChannel("channel1");
            engine1.sendMessage(app1.channel5, message.getMessage());
        }
        // Both apps are told the send loop has finished; app2 is still held in prestart at this
        // point.
        app1.onMessagesSent();
        app2.onMessagesSent();

        try {
            // app1 can reach 20 messages only if engine1 kept processing after the app threw.
            Assert.assertTrue(app1.waitForExpectedMessageReceipt(20));
            Assert.assertNotNull(app1.getEventMessage());
            // All 20 messages come from one class, so this compares the type of the recorded
            // message, not which of the 20 it was.
            Assert.assertEquals(messages.get(9).getMessage().getClass(), app1.getEventMessage().getClass());
            Assert.assertNotNull(app1.getEventException());
            // The recorded exception must equal the one app1 threw.
            Assert.assertEquals(app1.appException, app1.getEventException());

            // Give engine2 a second to catch up
            try {
                // Fixed one-second pause; an interrupt is swallowed and the checks run anyway.
                Thread.sleep(1000);
            }
            catch (InterruptedException ie) {}

            // A held EventSourcing backup is still expected to see all 20 messages, while a
            // StateReplication backup's app sees none.
            switch (haPolicy) {
                case EventSourcing:
                    Assert.assertTrue(app2.waitForExpectedMessageReceipt(20));
                    break;
                case StateReplication:
                    Assert.assertEquals(0, app2.inMessageCount);
                    break;
            }

            // The app's failure must not change either engine's state or role.
            Assert.assertEquals(AepEngine.State.Started, engine1.getState());
            Assert.assertTrue(engine1.isPrimary());

            Assert.assertEquals(AepEngine.State.Started, engine2.getState());
            Assert.assertFalse(engine2.isPrimary());

            // engine3 receives exactly one message in this scenario, the same count the rollback
            // scenario expects.
            Assert.assertEquals(1, app3.inMessageCount);
        } finally {
            // Runs even if an assertion fails, so engine2 is not left held in prestart; the stop
            // sequence below runs only when every assertion passed.
            app2.releaseFromPrestart();
        }

        // Stop engine 2.
        engine2.stop();
        // Each waitForEngineStopped must return true; the backup goes down before the primary.
        Assert.assertTrue(app2.waitForEngineStopped());

        // Stop engine 1.
        engine1.stop();
        Assert.assertTrue(app1.waitForEngineStopped());

        // Restart engine 1 from its data directory
        AepEngineAppExceptionTestApp app4 = new AepEngineAppExceptionTestApp();
        // Fresh engine on app1Name and the m1 directory, so it starts from engine1's stored data
        // while no other member of the pair is running.
        AepEngine engine4 = createEngine(
            app1Name,
            haPolicy,
            null,
            null,
            null,
            AepEngine.OutboundMessageLoggingPolicy.UseDedicated,
            true,
            true,
            false,
            false,
            XRuntime.getDataDirectory() + File.separator + "m1",
            63,
            16,
            app4,
            null, null, 0, false, false,
            AepEngine.AppExceptionHandlingPolicy.LogExceptionAndContinue, null, null, false, false
        );
        app4.engine = engine4;
        // onMessagesSent is called before start here, whereas the other apps get it after the send
        // loop; shouldFail is set as it was for app1.
        app4.onMessagesSent();
        app4.shouldFail = true;
        engine4.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine4.start();
        app4.releaseFromPrestart();
        engine4.waitForMessagingToStart();

        // Worked count: EventSourcing recovery is expected to deliver all 20 messages to app4,
        // StateReplication none.
        switch (haPolicy) {
            case EventSourcing:
                Assert.assertEquals(20, app4.inMessageCount);
                break;
            case StateReplication:
                Assert.assertEquals(0, app4.inMessageCount);
                break;
        }

        // With engine2 stopped, engine4 is expected to come up as primary.
        Assert.assertEquals(AepEngine.State.Started, engine4.getState());
        Assert.assertTrue(engine4.isPrimary());
    }

    /**
     * One wrapper per HA policy; the scenario itself branches on haPolicy wherever expected counts
     * differ.
     */
    @Test
    public void testAppExceptionLogExceptionAndContinueEventSourcing() throws Exception {
        testAppExceptionLogExceptionAndContinue(AepEngine.HAPolicy.EventSourcing);
    }

    @Test
    public void testAppExceptionLogExceptionAndContinueStateReplication() throws Exception {
        testAppExceptionLogExceptionAndContinue(AepEngine.HAPolicy.StateReplication);
    }

    /**
     * RollbackAndStop scenario: app1's failure must stop engine1 with an EAepAppException wrapping
     * the app's exception. engine2, whose app does not fail, must then take over as primary and
     * finish the stream once released.
     */
    private final void testAppExceptionRollbackAndStop(AepEngine.HAPolicy haPolicy) throws Exception {
        // Create Engine 1
        AepEngineAppExceptionTestApp app1 = new AepEngineAppExceptionTestApp();
        String app1Name = "engine-" + System.currentTimeMillis();
        AepEngine engine1 = createEngine(
            app1Name,
            haPolicy,
            null,
            null,
            null,
            AepEngine.OutboundMessageLoggingPolicy.UseDedicated,
            true,
            true,
            false,
            false,
            XRuntime.getDataDirectory() + File.separator + "m1",
            63,
            16,
            app1,
            null, null, 0, false, false,
            AepEngine.AppExceptionHandlingPolicy.RollbackAndStop, null, null, false, false
        );
        app1.engine = engine1;
        app1.shouldFail = true;
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.start();
        app1.releaseFromPrestart();
        engine1.waitForMessagingToStart();

        // Create Engine 2
        AepEngineAppExceptionTestApp app2 = new AepEngineAppExceptionTestApp();
        AepEngine engine2 = createEngine(
            app1Name,
            haPolicy,
            null,
            null,
            null,
            AepEngine.OutboundMessageLoggingPolicy.UseDedicated,
            true,
            true,
            false,
            false,
            XRuntime.getDataDirectory() + File.separator + "m2",
            63,
            16,
            app2,
            null, null, 0, false, false,
            AepEngine.AppExceptionHandlingPolicy.RollbackAndStop, null, null, false, false
        );
        app2.engine = engine2;
        // The backup's app does not throw, so the counts below reflect engine2 handling messages
        // without failures.
        app2.shouldFail = false;
        engine2.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine2.start();

        // Also create a listening-only engine.
        AepEngineAppExceptionTestApp app3 = new AepEngineAppExceptionTestApp();
        String app3Name = "engine-" + System.currentTimeMillis() + "-100";
        AepEngine engine3 = createEngine(
            app3Name,
            AepEngine.HAPolicy.EventSourcing,
            null,
            null,
            AepEngine.InboundMessageLoggingPolicy.UseDedicated,
            AepEngine.OutboundMessageLoggingPolicy.UseDedicated,
            false,
            false,
            false,
            false,
            null,
            47,
            40,
            app3,
            null, null, 0, false, false, null, null, null, false, false
        );
        app3.engine = engine3;
        engine3.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine3.start();
        app3.releaseFromPrestart();
        engine3.waitForMessagingToStart();

        // Send 20 messages
        List<AepEngineTestMessage> messages = createMessagesToSend(AepEngineTestObject.EncodingType.Proto);
        // Counts sends so the pause below happens after the first message only.
        int i = 0;
        for (AepEngineTestMessage message : messages) {
            message.getMessage().setMessageBus("aeptest1");
            message.getMessage().setMessageChannel("channel1");
            engine1.sendMessage(app1.channel5, message.getMessage());
            i++;
            if (i == 1) { // pause briefly after the first send
                Thread.sleep(100);
            }
        }
        // Both apps are notified only after all 20 sends have been issued.
        app1.onMessagesSent();
        app2.onMessagesSent();

        try {
            // Wait for the shutdown
            app1.waitForEngineStopped();

            // Verify it threw an EAepAppException
            Assert.assertTrue(app1.engineStoppedCause instanceof EAepAppException);
            // engineStoppedCause must be the EAepAppException, and its cause must be the very
            // instance app1 threw, checked with assertSame rather than equality.
            Assert.assertSame(app1.appException, ((EAepAppException) app1.engineStoppedCause).getCause());
            // app1 reached 10 of the 20 messages before its engine stopped.
            Assert.assertEquals(10, app1.inMessageCount);

            // As in the continue scenario, the recorded event must carry a message of the sent
            // type and app1's exception.
            Assert.assertNotNull(app1.getEventMessage());
            Assert.assertEquals(messages.get(9).getMessage().getClass(), app1.getEventMessage().getClass());
            Assert.assertNotNull(app1.getEventException());
            Assert.assertEquals(app1.appException, app1.getEventException());

            // Give engine2 a second to take over
            try {
                Thread.sleep(1000);
            }
            catch (InterruptedException ie) {}

            // After the pause engine2 must be Started and primary while still held in prestart; by
            // then its app has seen 9 messages under EventSourcing and none under
            // StateReplication.
            Assert.assertEquals(AepEngine.State.Started, engine2.getState());
            Assert.assertTrue(engine2.isPrimary());
            switch (haPolicy) {
                case EventSourcing:
                    Assert.assertEquals(9, app2.inMessageCount);
                    break;
                case StateReplication:
                    Assert.assertEquals(0, app2.inMessageCount);
                    break;
            }

            // Release engine2 from ACQ
            app2.releaseFromPrestart();

            // Give engine2 a second to process the remaining messages
            try {
                Thread.sleep(1000);
            }
            catch (InterruptedException ie) {}

            // Verify the message count after release
            switch (haPolicy) {
                // Worked count: under EventSourcing app2 goes from 9 to 20, so 11 more after
                // release; under StateReplication it goes from 0 to 11, the same 11.
                case EventSourcing:
                    Assert.assertEquals(20, app2.inMessageCount);
                    break;
                case StateReplication:
                    Assert.assertEquals(11, app2.inMessageCount);
                    break;
            }

            // engine3 again gets exactly one message.
            Assert.assertEquals(1, app3.inMessageCount);
        } finally {
            // Releasing again covers the case where an assertion failed before the release inside
            // the try block.
            app2.releaseFromPrestart();
        }
    }

    @Test
    public void testAppExceptionRollbackAndStopEventSourcing() throws Exception {
        testAppExceptionRollbackAndStop(AepEngine.HAPolicy.EventSourcing);
    }

    @Test
    public void testAppExceptionRollbackAndStopStateReplication() throws Exception {
        testAppExceptionRollbackAndStop(AepEngine.HAPolicy.StateReplication);
    }

    /**
     * QuarantineAndStop scenario, run with and without a quarantine channel. The flow and the
     * checks on engine1's stop match RollbackAndStop, but engine2 ends one message lower under
     * each HA policy and engine3 gains a message when the channel is set.
     */
    private final void testAppExceptionQuarantineAndStop(
        AepEngine.HAPolicy haPolicy,
        boolean hasQuarantineChannel
    ) throws Exception {
        // Create Engine 1
        AepEngineAppExceptionTestApp app1 = new AepEngineAppExceptionTestApp();
        String app1Name = "engine-" + System.currentTimeMillis();
        // The quarantine channel uses the channel@bus form, here channel4 on bus aeptest1, and is
        // null when the flag is false.
        AepEngine engine1 = createEngine(
            app1Name,
            haPolicy,
            null,
            null,
            null,
            AepEngine.OutboundMessageLoggingPolicy.UseDedicated,
            true,
            true,
            false,
            false,
            XRuntime.getDataDirectory() + File.separator + "m1",
            63,
            16,
            app1,
            null, null, 0, false, false,
            AepEngine.AppExceptionHandlingPolicy.QuarantineAndStop,
            hasQuarantineChannel ? "channel4@aeptest1" : null,
            null, false, false
        );
        app1.engine = engine1;
        app1.shouldFail = true;
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.start();
        app1.releaseFromPrestart();
        engine1.waitForMessagingToStart();

        // Create Engine 2
        AepEngineAppExceptionTestApp app2 = new AepEngineAppExceptionTestApp();
        // Configured with the same handling policy and quarantine channel as engine1.
        AepEngine engine2 = createEngine(
            app1Name,
            haPolicy,
            null,
            null,
            null,
            AepEngine.OutboundMessageLoggingPolicy.UseDedicated,
            true,
            true,
            false,
            false,
            XRuntime.getDataDirectory() + File.separator + "m2",
            63,
            16,
            app2,
            null, null, 0, false, false,
            AepEngine.AppExceptionHandlingPolicy.QuarantineAndStop,
            hasQuarantineChannel ? "channel4@aeptest1" : null, null, false, false
        );
        app2.engine = engine2;
        app2.shouldFail = false;
        engine2.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine2.start();

        // Also create a listening-only engine.
        AepEngineAppExceptionTestApp app3 = new AepEngineAppExceptionTestApp();
        String app3Name = "engine-" + System.currentTimeMillis() + "-100";
        AepEngine engine3 = createEngine(
            app3Name,
            AepEngine.HAPolicy.EventSourcing,
            null,
            null,
            AepEngine.InboundMessageLoggingPolicy.UseDedicated,
            AepEngine.OutboundMessageLoggingPolicy.UseDedicated,
            false,
            false,
            false,
            false,
            null,
            47,
            40,
            app3,
            null, null, 0, false, false, null, null, null, false, false
        );
        app3.engine = engine3;
        engine3.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine3.start();
        app3.releaseFromPrestart();
        engine3.waitForMessagingToStart();

        // Send 20 messages
        List<AepEngineTestMessage> messages = createMessagesToSend(AepEngineTestObject.EncodingType.Proto);
        // No pause after the first send in this scenario, unlike RollbackAndStop.
        for (AepEngineTestMessage message : messages) {
            message.getMessage().setMessageBus("aeptest1");
            message.getMessage().setMessageChannel("channel1");
            engine1.sendMessage(app1.channel5, message.getMessage());
        }
        app1.onMessagesSent();
        app2.onMessagesSent();

        try {
            // Wait for the shutdown
            app1.waitForEngineStopped();

            // Verify we got the thrown exception
            Assert.assertTrue(app1.engineStoppedCause instanceof EAepAppException);
            // Same instance check as in RollbackAndStop: the wrapper's cause must be
            // app1.appException itself.
            Assert.assertSame(app1.appException, ((EAepAppException) app1.engineStoppedCause).getCause());
            // Same count of 10 as in the rollback scenario.
            Assert.assertEquals(10, app1.inMessageCount);

            Assert.assertNotNull(app1.getEventMessage());
            Assert.assertEquals(messages.get(9).getMessage().getClass(), app1.getEventMessage().getClass());
            Assert.assertNotNull(app1.getEventException());
            Assert.assertEquals(app1.appException, app1.getEventException());

            // Give engine2 a second to take over
            try {
                Thread.sleep(1000);
            }
            catch (InterruptedException ie) {}

            // engine2 is expected to have taken over with the same pre-release counts as in
            // RollbackAndStop, 9 and 0.
            Assert.assertEquals(AepEngine.State.Started, engine2.getState());
            Assert.assertTrue(engine2.isPrimary());
            switch (haPolicy) {
                case EventSourcing:
                    Assert.assertEquals(9, app2.inMessageCount);
                    break;
                case StateReplication:
                    Assert.assertEquals(0, app2.inMessageCount);
                    break;
            }

            // Release engine2 from ACQ
            app2.releaseFromPrestart();

            // Give engine2 a second to process the remaining messages
            try {
                Thread.sleep(1000);
            }
            catch (InterruptedException ie) {}

            // Verify the message count after release
            switch (haPolicy) {
                // Worked count: 19 under EventSourcing and 10 under StateReplication, each one
                // below the 20 and 11 of RollbackAndStop, so after release app2 gains 10 messages
                // under both policies (9 to 19, 0 to 10).
                case EventSourcing:
                    Assert.assertEquals(19, app2.inMessageCount);
                    break;
                case StateReplication:
                    Assert.assertEquals(10, app2.inMessageCount);
                    break;
            }

            // App 3 receives one more message when a quarantine channel is configured
            Assert.assertEquals(hasQuarantineChannel ? 2 : 1, app3.inMessageCount);
        } finally  {
            app2.releaseFromPrestart();
        }
    }

    /**
     * Four combinations: each HA policy with and without a quarantine channel.
     */
    @Test
    public void testAppExceptionQuarantineAndStopEventSourcingNoQuarantineChannel() throws Exception {
        testAppExceptionQuarantineAndStop(AepEngine.HAPolicy.EventSourcing, false);
    }

    @Test
    public void testAppExceptionQuarantineAndStopEventSourcingWithQuarantineChannel() throws Exception {
        testAppExceptionQuarantineAndStop(AepEngine.HAPolicy.EventSourcing, true);
    }

    @Test
    public void testAppExceptionQuarantineAndStopStateReplicationNoQuarantineChannel() throws Exception {
        testAppExceptionQuarantineAndStop(AepEngine.HAPolicy.StateReplication, false);
    }

    @Test
    public void testAppExceptionQuarantineAndStopStateReplicationWithQuarantineChannel() throws Exception {
        testAppExceptionQuarantineAndStop(AepEngine.HAPolicy.StateReplication, true);
    }

    /**
     * Same flow as RollbackAndStop but under LogExceptionAndContinue with throwError set. Unlike
     * the continue scenario, engine1 must still stop, with app1.appError as the cause of the
     * EAepAppException. engine2 then takes over with the rollback counts, and no engine3 count is
     * asserted here.
     */
    private final void testAppError(AepEngine.HAPolicy haPolicy) throws Exception {
        // Create an engine
        AepEngineAppExceptionTestApp app1 = new AepEngineAppExceptionTestApp();
        String app1Name = "engine-" + System.currentTimeMillis();
        AepEngine engine1 = createEngine(
            app1Name,
            haPolicy,
            null,
            null,
            null,
            AepEngine.OutboundMessageLoggingPolicy.UseDedicated,
            true,
            true,
            false,
            false,
            XRuntime.getDataDirectory() + File.separator + "m1",
            63,
            16,
            app1,
            null, null, 0, false, false,
            AepEngine.AppExceptionHandlingPolicy.LogExceptionAndContinue, null, null, false, false
        );
        app1.engine = engine1;
        // The assertions below expect the thrown object to be app1.appError rather than
        // app1.appException.
        app1.throwError = true;
        app1.shouldFail = true;
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.start();
        app1.releaseFromPrestart();
        engine1.waitForMessagingToStart();

        // Start another engine
        AepEngineAppExceptionTestApp app2 = new AepEngineAppExceptionTestApp();
        AepEngine engine2 = createEngine(
            app1Name,
            haPolicy,
            null,
            null,
            null,
            AepEngine.OutboundMessageLoggingPolicy.UseDedicated,
            true,
            true,
            false,
            false,
            XRuntime.getDataDirectory() + File.separator + "m2",
            63,
            16,
            app2,
            null, null, 0, false, false,
            AepEngine.AppExceptionHandlingPolicy.LogExceptionAndContinue, null, null, false, false
        );
        app2.engine = engine2;
        app2.shouldFail = false;
        engine2.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine2.start();

        // Also create a listening-only engine.
        AepEngineAppExceptionTestApp app3 = new AepEngineAppExceptionTestApp();
        String app3Name = "engine-" + System.currentTimeMillis() + "-100";
        AepEngine engine3 = createEngine(
            app3Name,
            AepEngine.HAPolicy.EventSourcing,
            null,
            null,
            AepEngine.InboundMessageLoggingPolicy.UseDedicated,
            AepEngine.OutboundMessageLoggingPolicy.UseDedicated,
            false,
            false,
            false,
            false,
            null,
            47,
            40,
            app3,
            null, null, 0, false, false, null, null, null, false, false
        );
        app3.engine = engine3;
        engine3.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine3.start();
        app3.releaseFromPrestart();
        engine3.waitForMessagingToStart();

        // Send messages and verify stuff.
        List<AepEngineTestMessage> messages = createMessagesToSend(AepEngineTestObject.EncodingType.Proto);
        // Pauses 100 ms after the first send only, as in RollbackAndStop.
        int i = 0;
        for (AepEngineTestMessage message : messages) {
            message.getMessage().setMessageBus("aeptest1");
            message.getMessage().setMessageChannel("channel1");
            engine1.sendMessage(app1.channel5, message.getMessage());
            i++;

            if (i == 1) {
                Thread.sleep(100);
            }

        }
        app1.onMessagesSent();
        app2.onMessagesSent();

        try {
            // Verify we got the thrown error wrapped in an EAepAppException
            app1.waitForEngineStopped();
            Assert.assertTrue(app1.engineStoppedCause instanceof EAepAppException);
            // Even under LogExceptionAndContinue engine1 must have stopped, and the
            // EAepAppException must wrap the same appError instance.
            Assert.assertSame(app1.appError, ((EAepAppException) app1.engineStoppedCause).getCause());

            // Same 10 messages before the stop as in the exception scenarios.
            Assert.assertEquals(10, app1.inMessageCount);

            Assert.assertNotNull(app1.getEventMessage());
            Assert.assertEquals(messages.get(9).getMessage().getClass(), app1.getEventMessage().getClass());
            Assert.assertNotNull(app1.getEventException());
            // The recorded event exception is the error, not appException.
            Assert.assertEquals(app1.appError, app1.getEventException());

            // Give engine2 a second to take over
            try {
                Thread.sleep(1000);
            }
            catch (InterruptedException ie) {}

            Assert.assertEquals(AepEngine.State.Started, engine2.getState());
            Assert.assertTrue(engine2.isPrimary());
            switch (haPolicy) {
                case EventSourcing:
                    Assert.assertEquals(9, app2.inMessageCount);
                    break;
                case StateReplication:
                    Assert.assertEquals(0, app2.inMessageCount);
                    break;
            }

            // Release engine2 from ACQ
            app2.releaseFromPrestart();

            // Give engine2 a second to process the remaining messages
            try {
                Thread.sleep(1000);
            }
            catch (InterruptedException ie) {}

            // Verify the message count after release
            switch (haPolicy) {
                // Counts match RollbackAndStop: 9 becomes 20 under EventSourcing, 0 becomes 11
                // under StateReplication.
                case EventSourcing:
                    Assert.assertEquals(20, app2.inMessageCount);
                    break;
                case StateReplication:
                    Assert.assertEquals(11, app2.inMessageCount);
                    break;
            }
        } finally {
            app2.releaseFromPrestart();
        }
    }

    /**
     * One wrapper per HA policy for the error case.
     */
    @Test
    public void testAppErrorEventSourcing() throws Exception {
        testAppError(AepEngine.HAPolicy.EventSourcing);
    }

    @Test
    public void testAppErrorStateReplication() throws Exception {
        testAppError(AepEngine.HAPolicy.StateReplication);
    }

    /**
     * Neither app is set to fail; an UnhandledMessageEvent is pushed into both engines before the
     * 20 messages are sent. The test checks that app1 records no event message while both engines
     * keep their states and roles. No third engine is created.
     */
    private final void testPassThroughEventAppException(AepEngine.HAPolicy haPolicy) throws Exception {
        // Create an engine
        AepEngineAppExceptionTestApp app1 = new AepEngineAppExceptionTestApp();
        String app1Name = "engine-" + System.currentTimeMillis();
        AepEngine engine1 = createEngine(
            app1Name,
            haPolicy,
            null,
            null,
            null,
            AepEngine.OutboundMessageLoggingPolicy.UseDedicated,
            true,
            true,
            false,
            false,
            XRuntime.getDataDirectory() + File.separator + "m1",
            63,
            16,
            app1,
            null, null, 0, false, false,
            AepEngine.AppExceptionHandlingPolicy.LogExceptionAndContinue, null, null, false, false
        );
        app1.engine = engine1;
        // app1 does not throw here, so any event it records would come from the injected
        // UnhandledMessageEvent.
        app1.shouldFail = false;
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.start();
        app1.releaseFromPrestart();
        engine1.waitForMessagingToStart();

        // Start another engine
        AepEngineAppExceptionTestApp app2 = new AepEngineAppExceptionTestApp();
        AepEngine engine2 = createEngine(
            app1Name,
            haPolicy,
            null,
            null,
            null,
            AepEngine.OutboundMessageLoggingPolicy.UseDedicated,
            true,
            true,
            false,
            false,
            XRuntime.getDataDirectory() + File.separator + "m2",
            63,
            16,
            app2,
            null, null, 0, false, false,
            AepEngine.AppExceptionHandlingPolicy.LogExceptionAndContinue, null, null, false, false
        );
        app2.engine = engine2;
        app2.shouldFail = false;
        engine2.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine2.start();

        try {
            // Propagate an unhandled message event to engine1 and engine2.
            UnhandledMessageEvent event = UnhandledMessageEvent.create(null, null, null, null, null, null, null, null, null, null);
            engine1.onEvent(event);
            engine1.getEventMultiplexer().multiplexEvent(event, 0);
            engine2.onEvent(event);

            // Send messages and verify stuff.
            List<AepEngineTestMessage> messages = createMessagesToSend(AepEngineTestObject.EncodingType.Proto);
            for (AepEngineTestMessage message : messages) {
                message.getMessage().setMessageBus("aeptest1");
                message.getMessage().setMessageChannel("channel1");
                engine1.sendMessage(app1.channel5, message.getMessage());
            }
            app1.onMessagesSent();
            app2.onMessagesSent();

            // All 20 messages must still reach app1 after the injected event.
            Assert.assertTrue(app1.waitForExpectedMessageReceipt(20));
            // A null event message means app1 recorded no failure event, including from the
            // UnhandledMessageEvent.
            Assert.assertNull(app1.getEventMessage());

            // Give engine2 a second to catch up
            try {
                Thread.sleep(1000);
            }
            catch (InterruptedException ie) {}

            // Same backup expectations as the continue scenario: 20 messages under EventSourcing,
            // none under StateReplication.
            switch (haPolicy) {
                case EventSourcing:
                    Assert.assertTrue(app2.waitForExpectedMessageReceipt(20));
                    break;
                case StateReplication:
                    Assert.assertEquals(0, app2.inMessageCount);
                    break;
            }

            // The injected event must leave engine1 primary and engine2 backup, both Started.
            Assert.assertEquals(AepEngine.State.Started, engine1.getState());
            Assert.assertTrue(engine1.isPrimary());

            Assert.assertEquals(AepEngine.State.Started, engine2.getState());
            Assert.assertFalse(engine2.isPrimary());
        } finally {
            // engine2 has not been released before this point; releasing it here precedes the
            // stops below.
            app2.releaseFromPrestart();
        }

        // Stop engine 2.
        engine2.stop();
        // Backup first, then primary; each wait must return true, and no restart follows in this
        // scenario.
        Assert.assertTrue(app2.waitForEngineStopped());

        // Stop engine 1.
        engine1.stop();
        Assert.assertTrue(app1.waitForEngineStopped());
    }

    /**
     * Runs the pass-through check once per HA policy.
     */
    @Test
    public void testPassThroughEventAppExceptionStateReplication() throws Exception {
        testPassThroughEventAppException(AepEngine.HAPolicy.StateReplication);
    }

    @Test
    public void testPassThroughEventAppExceptionEventSourcing() throws Exception {
        testPassThroughEventAppException(AepEngine.HAPolicy.EventSourcing);
    }
}
