/*
 * JUnit tests of how an engine reacts when a send fails, either by throwing or by a stability
 * failure, which the messaging controller arms for the next send of a named engine on bus
 * aeptest1. The standalone tests send through one engine's channel4 and check the thrown exception
 * or the stability counts. The clustered tests build two engines under one name, each with its own
 * data directory, plus a separate sender. The sender's message on channel5 reaches the cluster,
 * whose app replies on channel4 where the armed failure lands. The tests then check whether the
 * cluster engines stop or stay started under each policy.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.ci.XRuntime;

import java.io.File;

import org.junit.Assert;
import org.junit.Test;

public class AepEngineSendFailTest extends AepEngineTest {
    
    /**
     * Send fail test
     */
    @Test(expected=RuntimeException.class)
    public void testStandaloneSendFail() throws Exception {
        
        // create the app
        final AepEngineSendFailTestApp app = new AepEngineSendFailTestApp();
        // Starts a standalone sender and receiver with the EventSourcing HA policy; every send
        // below goes through engines.get(0) on app.channel4, which the app's channel-up handler
        // filled in.
        startSenderStandaloneReceiverStandalone(
                app, null, null, null, null, 
                15, 
                15, 
                15, 
                0,
                AepEngine.HAPolicy.EventSourcing,
                false, 
                false);        

        // send 10 messages
        for (int i = 0; i < 10; ++i) {
            // Ten ordinary sends go out before any failure is armed, so the failure lands on the
            // eleventh.
            engines.get(0).sendMessage(app.channel4, new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto).getMessage());
        }

        // make next send attempt fail with an exception
        messagingController.failNextSendWithException("aeptest1", engines.get(0).getDescriptor().getName());

        // The test passes only if this send throws a RuntimeException, so the armed error must
        // surface directly from sendMessage.
        engines.get(0).sendMessage(app.channel4, new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto).getMessage());
    }
    
    /**
     * Send stability fail test
     */
    @Test
    public void testStandaloneSendStabilityFail() throws Exception {
        
        // create the app
        final AepEngineSendFailTestApp app = new AepEngineSendFailTestApp();
        startSenderStandaloneReceiverStandalone(
                app, null, null, null, null, 
                15, 
                15, 
                15, 
                0,
                AepEngine.HAPolicy.EventSourcing,
                false, 
                false);        

        // send 10 messages
        for (int i = 0; i < 10; ++i) {
            // Ten sends, each expected to be reported stable.
            engines.get(0).sendMessage(app.channel4, new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto).getMessage());
        }

        // make next send attempt fail
        messagingController.failNextSend("aeptest1", engines.get(0).getDescriptor().getName());        
        // This failure was armed with failNextSend rather than failNextSendWithException, so it is
        // expected back as a stability notification instead of an exception.
        engines.get(0).sendMessage(app.channel4, new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto).getMessage());

        // wait for all stability notifications
        Assert.assertTrue(app.waitForStabilityNotification(11));
        // Of the 11 notifications, the 10 earlier sends must succeed and the armed send must be
        // the single failure.
        Assert.assertEquals(app.stabilitySuccessCount, 10);
        Assert.assertEquals(app.stabilityFailCount, 1);
        
    }    

    /**
     * Send fail test that verifies that the engine stops when the send exception handling policy is TreatAsStabilityFailure
     */
    @Test
    public void testClusteredSendFail_SendFailurePolicyTreatAsStabilityFailure() throws Exception {
        
        // create the clustered apps and the sender app
        final AepEngineSendFailTestApp app1 = new AepEngineSendFailTestApp();
        // The time suffix gives each test its own cluster name.
        final String engineName1 = "engine-"+System.currentTimeMillis();
        // First cluster member, logging to its own m1 directory, with TreatAsStabilityFailure so
        // that a thrown send error is handled as a stability failure.
        AepEngine engine1 = createEngine(
                engineName1, 
                AepEngine.HAPolicy.EventSourcing,
                null, null, null,
                AepEngine.OutboundMessageLoggingPolicy.UseDedicated,
                true, 
                true,
                false,
                false,
                XRuntime.getDataDirectory() + File.separator + "m1",
                31, 
                16, 
                app1, 
                null, 
                null, 
                0,
                false, 
                false, 
                null, 
                null, 
                AepEngine.MessageSendExceptionHandlingPolicy.TreatAsStabilityFailure, 
                false, 
                false
                );
        // The app needs its engine to send its reply on channel4.
        app1.engine = engine1;
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.start();
        // engine1's messaging is up before engine2 is created and started.
        engine1.waitForMessagingToStart();
        final AepEngineSendFailTestApp app2 = new AepEngineSendFailTestApp();
        // Reuses engineName1, so engine2 is the second member of engine1's cluster, with its own
        // m2 directory and the same policy.
        AepEngine engine2 = createEngine(
                engineName1, 
                AepEngine.HAPolicy.EventSourcing,
                null, null, null,
                AepEngine.OutboundMessageLoggingPolicy.UseDedicated,
                true, 
                true,
                false,
                false,
                XRuntime.getDataDirectory() + File.separator + "m2",
                31, 
                16, 
                app2, 
                null, 
                null, 
                0,
                false, 
                false, 
                null, 
                null, 
                AepEngine.MessageSendExceptionHandlingPolicy.TreatAsStabilityFailure, 
                false, 
                false
                );
        app2.engine = engine2;
        engine2.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        // engine2's messaging start is not awaited.
        engine2.start();
        
        final AepEngineSendFailTestApp app3 = new AepEngineSendFailTestApp();
        // The -100 suffix keeps the sender's name distinct from the cluster name even when both
        // are built in the same millisecond.
        String engineName2 = "engine-"+System.currentTimeMillis()+"-100";
        // The sender engine has no data directory, no outbound logging policy and no send
        // exception policy.
        final AepEngine engine3 = createEngine(
                engineName2, 
                AepEngine.HAPolicy.EventSourcing,
                null, null, null,
                null,
                false, 
                false,
                false, 
                false,
                null,
                31, 
                0, 
                app3, 
                null, 
                null, 
                0,
                false, 
                false, 
                null, 
                null, 
                null, 
                false, 
                false
                );
        app3.engine = engine3;
        engine3.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine3.start();
        // The sender must have messaging started before it can send on channel5.
        engine3.waitForMessagingToStart();
        
        // make the next send attempt to the channel fail
        messagingController.failNextSendWithException("aeptest1", engine1.getDescriptor().getName());
        
        // send the message
        AepEngineTestMessage message = new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto);
        // Addressed explicitly to channel5 on aeptest1, the message reaches the cluster, whose app
        // replies on channel4; that reply is the armed send.
        message.getMessage().setMessageBus("aeptest1");
        message.getMessage().setMessageChannel("channel5");        
        engine3.sendMessage(app3.channel5, message.getMessage());
        
        // wait for engines to stop
        app1.waitForEngineStopped();
        // engine2 is expected to stop as well; each wait polls for up to about 10 s.
        app2.waitForEngineStopped();
        
    }   
    
    /**
     * Send fail test shows that the engine does NOT stop when the send exception handling policy is LogExceptionAndContinue
     */
    @Test
    public void testClusteredSendFail_SendFailurePolicyLogExceptionAndContinue() throws Exception {

        // create the clustered apps and the sender app
        final AepEngineSendFailTestApp app1 = new AepEngineSendFailTestApp();
        final String engineName1 = "engine-"+System.currentTimeMillis();
        // Differs from the previous test only in the policy, LogExceptionAndContinue, under which
        // the test expects the thrown send error not to stop the engine.
        final AepEngine engine1 = createEngine(
                engineName1, 
                AepEngine.HAPolicy.EventSourcing,
                null, null, null,
                AepEngine.OutboundMessageLoggingPolicy.UseDedicated,
                true, 
                true,
                false,
                false,
                XRuntime.getDataDirectory() + File.separator + "m1",
                31, 
                16, 
                app1, 
                null, 
                null, 
                0,
                false, 
                false, 
                null, 
                null, 
                AepEngine.MessageSendExceptionHandlingPolicy.LogExceptionAndContinue, 
                false, 
                false
                );
        app1.engine = engine1;
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.start();
        engine1.waitForMessagingToStart();
        final AepEngineSendFailTestApp app2 = new AepEngineSendFailTestApp();
        final AepEngine engine2 = createEngine(
                engineName1, 
                AepEngine.HAPolicy.EventSourcing,
                null, null, null,
                AepEngine.OutboundMessageLoggingPolicy.UseDedicated,
                true, 
                true,
                false,
                false,
                XRuntime.getDataDirectory() + File.separator + "m2",
                31, 
                16, 
                app2, 
                null, 
                null, 
                0,
                false, 
                false, 
                null, 
                null, 
                AepEngine.MessageSendExceptionHandlingPolicy.LogExceptionAndContinue, 
                false, 
                false
                );
        app2.engine = engine2;
        engine2.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine2.start();
        
        final AepEngineSendFailTestApp app3 = new AepEngineSendFailTestApp();
        String engineName2 = "engine-"+System.currentTimeMillis()+"-100";
        final AepEngine engine3 = createEngine(
                engineName2, 
                AepEngine.HAPolicy.EventSourcing,
                null, null, null,
                null,
                false, 
                false,
                false, 
                false,
                null,
                31, 
                0, 
                app3, 
                null, 
                null, 
                0,
                false, 
                false, 
                null, 
                null, 
                null, 
                false, 
                false
                );
        app3.engine = engine3;
        engine3.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine3.start();
        engine3.waitForMessagingToStart();
        
        // make the next send attempt to the channel fail
        messagingController.failNextSendWithException("aeptest1", engine1.getDescriptor().getName());
        
        // send the message
        AepEngineTestMessage message = new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto);
        message.getMessage().setMessageBus("aeptest1");
        message.getMessage().setMessageChannel("channel5");        
        // Same bus and channel as before, so the cluster app's reply takes the armed failure.
        engine3.sendMessage(app3.channel5, message.getMessage());
        
        // wait just a bit
        try {Thread.sleep(2000);}catch(InterruptedException e){}
        
        // confirm engines still started
        Assert.assertEquals(AepEngine.State.Started, engine1.getState());
        // Both members, not just engine1, must still be Started after the 2 s pause that lets the
        // failed reply be handled.
        Assert.assertEquals(AepEngine.State.Started, engine2.getState());
        
    }  
    

    /**
     * Send stability fail test that verifies that the engine stops with the default send stability failure handling policy
     */
    @Test
    public void testClusteredSendStabilityFail_SendStabilityFailurePolicyStopEngine() throws Exception {
        
        // create the clustered apps and the sender app
        final AepEngineSendFailTestApp app1 = new AepEngineSendFailTestApp();
        final String engineName1 = "engine-"+System.currentTimeMillis();
        // The policy argument is null here, so the engine's default handling applies; this test's
        // description says that default stops the engine on a stability failure.
        AepEngine engine1 = createEngine(
                engineName1, 
                AepEngine.HAPolicy.EventSourcing,
                null, null, null,
                AepEngine.OutboundMessageLoggingPolicy.UseDedicated,
                true, 
                true,
                false,
                false,
                XRuntime.getDataDirectory() + File.separator + "m1",
                31, 
                16, 
                app1, 
                null, 
                null, 
                0,
                false, 
                false, 
                null, 
                null, 
                null, 
                false, 
                false
                );
        app1.engine = engine1;
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.start();
        engine1.waitForMessagingToStart();
        final AepEngineSendFailTestApp app2 = new AepEngineSendFailTestApp();
        AepEngine engine2 = createEngine(
                engineName1, 
                AepEngine.HAPolicy.EventSourcing,
                null, null, null,
                AepEngine.OutboundMessageLoggingPolicy.UseDedicated,
                true, 
                true,
                false,
                false,
                XRuntime.getDataDirectory() + File.separator + "m2",
                31, 
                16, 
                app2, 
                null, 
                null, 
                0,
                false, 
                false, 
                null, 
                null, 
                null, 
                false, 
                false
                );
        app2.engine = engine2;
        engine2.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine2.start();
        
        final AepEngineSendFailTestApp app3 = new AepEngineSendFailTestApp();
        String engineName2 = "engine-"+System.currentTimeMillis()+"-100";
        final AepEngine engine3 = createEngine(
                engineName2, 
                AepEngine.HAPolicy.EventSourcing,
                null, null, null,
                null,
                false, 
                false,
                false, 
                false,
                null,
                31, 
                0, 
                app3, 
                null, 
                null, 
                0,
                false, 
                false, 
                null, 
                null, 
                null, 
                false, 
                false
                );
        app3.engine = engine3;
        engine3.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine3.start();
        // The sender must be up before the failure is armed and the message is sent.
        engine3.waitForMessagingToStart();
        
        // make the next send attempt to the channel fail
        messagingController.failNextSend("aeptest1", engine1.getDescriptor().getName());
        
        // send the message
        AepEngineTestMessage message = new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto);
        message.getMessage().setMessageBus("aeptest1");
        message.getMessage().setMessageChannel("channel5");        
        // The failure was armed with failNextSend rather than the exception variant, so the reply
        // fails through stability instead of by throwing.
        engine3.sendMessage(app3.channel5, message.getMessage());
        
        // wait for engine stopped
        app1.waitForEngineStopped();
        
    }   
    
    /**
     * Send stability fail test that verifies that the engine does NOT stop when the send stability failure handling policy is LogExceptionAndContinue
     */
    @Test
    public void testClusteredSendStabilityFail_SendStabilityFailurePolicyLogExceptionAndContinue() throws Exception {

        // Overrides only the policy for the failed send; it is passed to engine1 alone, so engine2
        // keeps the default policy. The built engine has no stability failure policy: its send
        // exception policy LogExceptionAndContinue keeps the failed send from becoming a stability
        // failure.
        BaseEngineCusomizer customizer = new BaseEngineCusomizer() {
            @Override public final void customizeEngine(AepEngineDescriptor descriptor) {
                descriptor.setMessageSendExceptionHandlingPolicy(AepEngine.MessageSendExceptionHandlingPolicy.LogExceptionAndContinue);
            }
        };
        
        // create the clustered apps and the sender app
        final AepEngineSendFailTestApp app1 = new AepEngineSendFailTestApp();
        final String engineName1 = "engine-"+System.currentTimeMillis();
        // Identical to the previous test's engine1 apart from the trailing customizer argument.
        final AepEngine engine1 = createEngine(
                engineName1, 
                AepEngine.HAPolicy.EventSourcing,
                null, null, null,
                AepEngine.OutboundMessageLoggingPolicy.UseDedicated,
                true, 
                true,
                false,
                false,
                XRuntime.getDataDirectory() + File.separator + "m1",
                31, 
                16, 
                app1, 
                null, 
                null, 
                0,
                false, 
                false, 
                null, 
                null, 
                null, 
                false, 
                false,
                customizer
                );
        app1.engine = engine1;
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.start();
        engine1.waitForMessagingToStart();
        final AepEngineSendFailTestApp app2 = new AepEngineSendFailTestApp();
        final AepEngine engine2 = createEngine(
                engineName1, 
                AepEngine.HAPolicy.EventSourcing,
                null, null, null,
                AepEngine.OutboundMessageLoggingPolicy.UseDedicated,
                true, 
                true,
                false,
                false,
                XRuntime.getDataDirectory() + File.separator + "m2",
                31, 
                16, 
                app2, 
                null, 
                null, 
                0,
                false, 
                false, 
                null, 
                null, 
                null, 
                false, 
                false
                );
        app2.engine = engine2;
        engine2.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine2.start();
        
        final AepEngineSendFailTestApp app3 = new AepEngineSendFailTestApp();
        String engineName2 = "engine-"+System.currentTimeMillis()+"-100";
        final AepEngine engine3 = createEngine(
                engineName2, 
                AepEngine.HAPolicy.EventSourcing,
                null, null, null,
                null,
                false, 
                false,
                false, 
                false,
                null,
                31, 
                0, 
                app3, 
                null, 
                null, 
                0,
                false, 
                false, 
                null, 
                null, 
                null, 
                false, 
                false
                );
        app3.engine = engine3;
        engine3.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine3.start();
        engine3.waitForMessagingToStart();
        
        // make the next send attempt to the channel fail
        messagingController.failNextSend("aeptest1", engine1.getDescriptor().getName());
        
        // send the message
        AepEngineTestMessage message = new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto);
        message.getMessage().setMessageBus("aeptest1");
        message.getMessage().setMessageChannel("channel5");        
        engine3.sendMessage(app3.channel5, message.getMessage());
        
        // wait a bit
        try {Thread.sleep(2000);} catch(InterruptedException e) {}
        
        // confirm engines still started
        Assert.assertEquals(AepEngine.State.Started, engine1.getState());
        // Neither member may stop, even though engine2 was built without the customizer.
        Assert.assertEquals(AepEngine.State.Started, engine2.getState());
        
    }  

}
