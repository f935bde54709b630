/*
 * Drives an AEP sender engine through unsolicited sends over a loopback bus and checks the send
 * stability and send exception events it raises, across 48 parameter rows that vary store, HA
 * policy, persistence, clustering, unsolicited-with-solicited sequencing, stability event dispatch
 * and QoS. Before each test, setupTestcase builds a primary sender (plus a backup when clustered)
 * and a forwarder, applies the row's settings and registers state and message factories. Each test
 * then sets the primary's send exception and acknowledgement policies and only afterwards calls
 * startApps. The UnsolicitedSender subclass counts the engine's events in volatile fields that its
 * handlers update on engine threads while the test thread polls them. Tests that inject a failure
 * arm the loopback bus to throw on the next publish, so message 1 of 2 fails, and the expected
 * counts depend on whether that failure surfaces in the calling thread or as engine events.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepSendExceptionEvent;
import com.prilavia.aep.event.AepSendStabilityEvent;
import com.prilavia.aep.test.unit.generated.json.Factory;
import com.prilavia.aep.test.unit.generated.json.Repository;
import com.prilavia.rog.IRogMessage;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.impl.loopback.LoopbackBus;
import com.prilavia.sma.impl.loopback.LoopbackMessageChannel;
import com.prilavia.util.UtlThrowable;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExpectedException;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

@RunWith(Parameterized.class)
public class AepEngineSendStabilityTest extends AepSFRTestBase {
    
    /**
     * Each row supplies the eight fields bound below by index. The name pattern puts the row index
     * before the first colon, which testCaseId relies on. Rows come in sets of six: no store (so
     * not persistent and not clustered), then a persistent store standalone and then clustered,
     * each under both HA policies.
     */
    @Parameterized.Parameters(name = "{index}: hasStore={0}, haPolicy={1}, persistent={2}, clustered={3}, seqUnsolicitedWithSolicited={4}, dispatchSendStabilityEvents= {5}, encoding={6}, qos={7}")
    public static Collection<Object[]> data() {
        // Every row uses Proto encoding; the sets of six repeat for BestEffort and Guaranteed QoS
        // and for each of the four combinations of the sequencing and dispatch flags, giving 48
        // rows.
        Object[][] data = { 
        		{ false, AepEngine.HAPolicy.EventSourcing, false, false, true,  true,  AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.BestEffort }, 
        		{ false, AepEngine.HAPolicy.StateReplication, false, false, true,  true,  AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.BestEffort }, 
        		{ true, AepEngine.HAPolicy.EventSourcing, true, false,  true,  true,  AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.BestEffort }, 
        		{ true, AepEngine.HAPolicy.StateReplication, true, false,  true,  true,  AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.BestEffort }, 
        		{ true, AepEngine.HAPolicy.EventSourcing, true, true,  true,  true,  AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.BestEffort }, 
        		{ true, AepEngine.HAPolicy.StateReplication, true, true,  true,  true,  AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.BestEffort }, 

        		{ false, AepEngine.HAPolicy.EventSourcing, false, false, true,  true,  AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.Guaranteed }, 
        		{ false, AepEngine.HAPolicy.StateReplication, false, false, true,  true,  AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.Guaranteed }, 
        		{ true, AepEngine.HAPolicy.EventSourcing, true, false,  true,  true,  AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.Guaranteed }, 
        		{ true, AepEngine.HAPolicy.StateReplication, true, false,  true,  true,  AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.Guaranteed }, 
        		{ true, AepEngine.HAPolicy.EventSourcing, true, true,  true,  true,  AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.Guaranteed }, 
        		{ true, AepEngine.HAPolicy.StateReplication, true, true,  true,  true,  AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.Guaranteed }, 

                { false, AepEngine.HAPolicy.EventSourcing, false, false, false, true,  AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.BestEffort }, 
                { false, AepEngine.HAPolicy.StateReplication, false, false, false, true,  AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.BestEffort }, 
                { true, AepEngine.HAPolicy.EventSourcing, true, false, false, true,  AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.BestEffort }, 
                { true, AepEngine.HAPolicy.StateReplication, true, false, false, true,  AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.BestEffort }, 
                { true, AepEngine.HAPolicy.EventSourcing, true, true, false, true,  AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.BestEffort }, 
                { true, AepEngine.HAPolicy.StateReplication, true, true, false, true,  AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.BestEffort }, 

                { false, AepEngine.HAPolicy.EventSourcing, false, false, false, true,  AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.Guaranteed }, 
                { false, AepEngine.HAPolicy.StateReplication, false, false, false, true,  AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.Guaranteed }, 
                { true, AepEngine.HAPolicy.EventSourcing, true, false, false, true,  AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.Guaranteed }, 
                { true, AepEngine.HAPolicy.StateReplication, true, false, false, true,  AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.Guaranteed }, 
                { true, AepEngine.HAPolicy.EventSourcing, true, true, false, true,  AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.Guaranteed }, 
                { true, AepEngine.HAPolicy.StateReplication, true, true, false, true,  AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.Guaranteed }, 

                { false, AepEngine.HAPolicy.EventSourcing, false, false, true, false, AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.BestEffort }, 
        		{ false, AepEngine.HAPolicy.StateReplication, false, false, true, false, AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.BestEffort }, 
        		{ true, AepEngine.HAPolicy.EventSourcing, true, false,  true, false, AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.BestEffort }, 
        		{ true, AepEngine.HAPolicy.StateReplication, true, false,  true, false, AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.BestEffort }, 
        		{ true, AepEngine.HAPolicy.EventSourcing, true, true,  true, false, AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.BestEffort }, 
        		{ true, AepEngine.HAPolicy.StateReplication, true, true,  true, false, AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.BestEffort }, 
        		{ false, AepEngine.HAPolicy.EventSourcing, false, false, true, false,  AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.Guaranteed }, 
        		{ false, AepEngine.HAPolicy.StateReplication, false, false, true, false,  AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.Guaranteed }, 
        		{ true, AepEngine.HAPolicy.EventSourcing, true, false,  true, false, AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.Guaranteed }, 
        		{ true, AepEngine.HAPolicy.StateReplication, true, false,  true, false, AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.Guaranteed }, 
        		{ true, AepEngine.HAPolicy.EventSourcing, true, true,  true, false, AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.Guaranteed }, 
        		{ true, AepEngine.HAPolicy.StateReplication, true, true,  true, false, AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.Guaranteed }, 

                { false, AepEngine.HAPolicy.EventSourcing, false, false, false, false, AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.BestEffort }, 
                { false, AepEngine.HAPolicy.StateReplication, false, false, false, false, AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.BestEffort }, 
                { true, AepEngine.HAPolicy.EventSourcing, true, false, false, false, AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.BestEffort }, 
                { true, AepEngine.HAPolicy.StateReplication, true, false, false, false, AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.BestEffort }, 
                { true, AepEngine.HAPolicy.EventSourcing, true, true, false, false, AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.BestEffort }, 
                { true, AepEngine.HAPolicy.StateReplication, true, true, false, false, AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.BestEffort }, 

                { false, AepEngine.HAPolicy.EventSourcing, false, false, false, false, AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.Guaranteed }, 
                { false, AepEngine.HAPolicy.StateReplication, false, false, false, false, AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.Guaranteed }, 
                { true, AepEngine.HAPolicy.EventSourcing, true, false, false, false, AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.Guaranteed }, 
                { true, AepEngine.HAPolicy.StateReplication, true, false, false, false, AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.Guaranteed }, 
                { true, AepEngine.HAPolicy.EventSourcing, true, true, false, false, AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.Guaranteed }, 
                { true, AepEngine.HAPolicy.StateReplication, true, true, false, false, AepEngineTestObject.EncodingType.Proto, MessageChannel.Qos.Guaranteed }, 
        		
        };
        return Arrays.asList(data);
    }
    
    @Override
    public String testCaseId() {
        String methodName = this.testcaseName.getMethodName();
        // Parameterized names each method like "testSendStabilityEventsDispatch[3: hasStore=true,
        // ...]", so cutting at the first colon and replacing the bracket yields
        // "testSendStabilityEventsDispatch-3", one id per row; a name with no colon would make
        // indexOf return -1 and substring throw, which this name pattern rules out.
        int endIndex = methodName.indexOf(":");
        return methodName.substring(0, endIndex).replace('[','-');
    }
    
    /**
     * Parameter fields must be public for the runner to inject them, and each value index matches
     * the column order of data().
     */
    @Parameterized.Parameter(value = 0)
    public boolean hasStore;
    @Parameterized.Parameter(value = 1)
    public AepEngine.HAPolicy haPolicy;
    @Parameterized.Parameter(value = 2)
    public boolean persistent;
    @Parameterized.Parameter(value = 3)
    public boolean clustered;
    /**
     * The failure tests expect the injected publish failure to surface as engine events when this
     * is true, and as an exception thrown from sendMessage when it is false.
     */
    @Parameterized.Parameter(value = 4)
    public boolean sequenceUnsolicitedSendsWithSolicitedSends;
    /**
     * Set on both senders' descriptors; with false, every test expects the primary's stability
     * event counter to stay at zero.
     */
    @Parameterized.Parameter(value = 5)
    public boolean dispatchSendStabilityEvents;
    @Parameterized.Parameter(value = 6)
    public AepEngineTestObject.EncodingType encoding;
    /**
     * Selects the second index into AepSFRTestBase.CHANNELS: 1 for Guaranteed, 0 for BestEffort.
     */
    @Parameterized.Parameter(value = 7)
    public MessageChannel.Qos qos;
    
    /**
     * ExpectedException.none() expects nothing, so tests pass as usual unless one registers an
     * expected exception on this rule.
     */
    @Rule
    public ExpectedException storeRequiredForRollback = ExpectedException.none();    
    public ExpectedException eventSourcingNoSupported = ExpectedException.none();    

    
    /**
     * Sender whose event handlers tally the engine's stability, send exception and stop events for
     * the test thread to assert on.
     */
    class UnsolicitedSender extends Sender {
        
        /**
         * Volatile because the engine's handler threads write these while the test thread polls
         * them in waitForSendStability and the asserts; some tests also add to them by hand for
         * failures thrown in the caller.
         */
        volatile int receivedSendStabilityEvents = 0;
        volatile int stabilityEventErrors = 0;
        volatile int stabilityExceptions = 0;
        volatile int sendExceptionEvents = 0;
        volatile boolean engineStopped = false;
        volatile Exception stopCause = null;
        
        /**
         * Sequence number of the previous stability event; starting at -1 lets a first event with
         * any non-negative number pass the ordering check. Only the stability handler reads and
         * writes it.
         */
        long lastSno = -1;
        

        public UnsolicitedSender(AepSFRTestBase parent, String appName, String instanceId) {
            super(parent, appName, instanceId);
            // Turns on detachedCommit for this sender's binding of the forwarder bus.
            this.engineDescriptor.setBusManagerProperty(AepEngineSendStabilityTest.this.getForwarderBusName(), "detachedCommit", "true");
        }

        /**
         * Records why the engine stopped; engineStopped lets waitForSendStability return early
         * instead of waiting out its full timeout.
         */
        @com.prilavia.aep.annotations.EventHandler
        public void onSendStability(AepEngineStoppedEvent stopEvent) {
            this.stopCause = stopEvent.getCause();
            this.engineStopped = true;
        }
        
        /**
         * Counts send failures the engine reports as events rather than throwing from sendMessage.
         */
        @com.prilavia.aep.annotations.EventHandler
        public void onSendStability(AepSendExceptionEvent sendExceptionEvent) {
            this.sendExceptionEvents++;
        }        
                
        
        /**
         * Validates each stability event: sequence numbers must strictly increase, and the
         * attachment must equal the sequence number, since the tests attach 1, 2, ... in send
         * order. For example, after the event for message 2 the next must carry sequence number 3
         * and attachment 3. A non-null status marks a send that became stable with a failure and
         * is counted separately from these checks.
         */
        @com.prilavia.aep.annotations.EventHandler
        public void onSendStability(AepSendStabilityEvent stabilityEvent) {
            receivedSendStabilityEvents++;
            
            long sno = stabilityEvent.getMessage().getMessageSequenceNumber();
            // Reads back the Integer the test attached before sending, so the attachment has to
            // travel with the message until the event is dispatched.
            Integer attachment = (Integer)((IRogMessage)stabilityEvent.getMessage()).getAttachment();
            
            // Using <= rather than < also flags a repeated sequence number as out of order.
            if (stabilityEvent.getMessage().getMessageSequenceNumber() <= this.lastSno) {
                System.err.println("Got out of order seq no in send stability event. Last="+this.lastSno+", current="+sno);
                this.stabilityEventErrors++;
            }
            // A missing attachment, or one that differs from the sequence number (say sno 4 with
            // attachment 3), counts as one error.
            if (attachment == null || sno != attachment.intValue()) {
                System.err.println("Got wrong attachment in send stability event. expected="+sno+", got="+attachment);
                this.stabilityEventErrors++;
            }
            // The status is printed only by hash code; the count is what the tests assert on.
            if (stabilityEvent.getStatus() != null) {
                this.stabilityExceptions++;
                System.err.println("Got stability Event Exception " + stabilityEvent.hashCode() + ", sno=" + sno + " status= " + stabilityEvent.getStatus().hashCode());
            }
            // Updated even after an error, so the next event is compared with this one rather than
            // with an older number.
            this.lastSno = sno;
        }
        
        /**
         * Polls every 100 ms until minMessages events have arrived or the engine has stopped, or
         * the deadline passes; seconds=5 gives a 5000 ms deadline, about 50 polls. Returns true
         * when the wait ended for one of the first two reasons, so a stopped engine returns true
         * with fewer events; callers ignore the result and assert on the counters instead.
         */
        public boolean waitForSendStability(int seconds, int minMessages) throws InterruptedException {
            boolean waiting = true;
            long timeout = System.currentTimeMillis() + (seconds * 1000);
            // The assignment inside the condition keeps waiting current when the loop exits on
            // timeout, so the return value reflects the last check.
            while((waiting = (this.receivedSendStabilityEvents < minMessages && !this.engineStopped)) && System.currentTimeMillis() < timeout) {
                Thread.sleep(100);
            }
            return !waiting;
        }
    }
    
    /**
     * Added to the forwarder so it has handlers for the Proto, Xbuf and Json message types;
     * handleInternal has an empty body, so all three do no processing of their own.
     */
    public class MessageHandler {
        protected Object state;
        volatile Throwable handlerError;
        
        @com.prilavia.aep.annotations.EventHandler
        public void onProtoMessage(com.prilavia.aep.test.unit.generated.proto.Message message) {
            handleInternal(message);
        }

        @com.prilavia.aep.annotations.EventHandler
        public void onXbufMessage(com.prilavia.aep.test.unit.generated.xbuf.Message message) {
            handleInternal(message);
        }

        @com.prilavia.aep.annotations.EventHandler
        public void onJsonMessage(com.prilavia.aep.test.unit.generated.json.Message message) {
            handleInternal(message);
        }

        private void handleInternal(final MessageView message) {
        }

        /**
         * Under StateReplication fetches the forwarder engine's state for the message on every
         * call; otherwise creates a repository matching the encoding on first use and returns that
         * same one afterwards. Raw leaves state null.
         */
        protected Object getState(final MessageView message) {
            if (haPolicy == AepEngine.HAPolicy.StateReplication) {
                state = forwarder.engine.getApplicationState(message);
            } else if (state == null) {
                switch (encoding) {
                    case Json:
                        state = Repository.create();
                        break;
                    case Proto:
                        state = com.prilavia.aep.test.unit.generated.proto.Repository.create();
                        break;
                    case Xbuf:
                        state = com.prilavia.aep.test.unit.generated.xbuf.Repository.create();
                        break;
                    case Raw:
                        break;
                    default:
                        break;
                }
            }
            return state;
        }
    }
    
    /**
     * Rebuilt for each test in setupTestcase; senderBackup is assigned only for clustered rows.
     */
    private UnsolicitedSender senderPrimary;
    private UnsolicitedSender senderBackup;
    private Forwarder forwarder;
    
    @Before
    public void setupTestcase() {
        this.setVerbose(false);
        
        // Primary Instance
        this.senderPrimary = this.createSender(clustered ? "primary" : "standalone", UnsolicitedSender.class).setStoreEnabled(this.hasStore).setClustered(this.clustered)
                .setStoreReplicatorProperty("initWaitTime", "100")
                .setStoreReplicatorProperty("memberElectionPriority", "0")
                .setPersistent(this.persistent);
        // The dedicated outbound log, a commit batch ceiling of 10 and the sequencing settings are
        // set identically on the backup below; only the name and election priority differ.
        senderPrimary.engineDescriptor.setOutboundMessageLoggingPolicy(AepEngine.OutboundMessageLoggingPolicy.UseDedicated);
        senderPrimary.engineDescriptor.setAdaptiveCommitBatchCeiling(10);
        senderPrimary.engineDescriptor.setDispatchSendStabilityEvents(this.dispatchSendStabilityEvents);
        // Unsolicited sends are always sequenced here; the row only decides whether they share
        // sequencing with solicited sends.
        senderPrimary.engineDescriptor.setSequenceUnsolicitedSends(true);
        senderPrimary.engineDescriptor.setSequenceUnsolicitedWithSolicitedSends(this.sequenceUnsolicitedSendsWithSolicitedSends);

        // Clustered rows add a backup with the same store settings and election priority 1 against
        // the primary's 0; it sends nothing, and the first test checks it raises no stability
        // events.
        if (this.clustered) {
            // Backup Instance
            this.senderBackup = this.createSender("backup", UnsolicitedSender.class).setStoreEnabled(this.hasStore).setClustered(this.clustered)
                    .setStoreReplicatorProperty("initWaitTime", "100")
                    .setStoreReplicatorProperty("memberElectionPriority", "1")
                    .setPersistent(this.persistent);
            senderBackup.engineDescriptor.setOutboundMessageLoggingPolicy(AepEngine.OutboundMessageLoggingPolicy.UseDedicated);
            senderBackup.engineDescriptor.setAdaptiveCommitBatchCeiling(10);
            senderBackup.engineDescriptor.setDispatchSendStabilityEvents(this.dispatchSendStabilityEvents);
            senderBackup.engineDescriptor.setSequenceUnsolicitedSends(true);
            senderBackup.engineDescriptor.setSequenceUnsolicitedWithSolicitedSends(this.sequenceUnsolicitedSendsWithSolicitedSends);
        }

        // Forwarder
        this.forwarder = this.createForwarder("standalone");
        this.forwarder.engineDescriptor.setPerformDuplicateChecking(false);
        // MessageHandler is an inner class, so it is created through this to bind it to the
        // current test instance and its parameter fields.
        this.forwarder.addEventHandler(this.new MessageHandler());

        // Placed after the create calls so every app registered in this.apps by then receives the
        // row's HA policy.
        for (AepSFRTestAppBase<?> app : this.apps) {
            app.engineDescriptor.setHAPolicy(haPolicy);
        }

        //
        // Push encoding types into factories
        //
        switch (encoding) {
            // Every app gets a state type and state factory matching the encoding; senders
            // additionally register the Proto message factory in each branch, Json and Xbuf
            // included.
            case Json:
                for (AepSFRTestAppBase<?> app : this.apps) {
                    app.setStateType(Repository.class);
                    app.engineDescriptor.addStateFactory(Factory.class.getName());
                    if (app instanceof Sender) {
                        app.engineDescriptor.addMessageFactory(com.prilavia.aep.test.unit.generated.proto.Factory.class.getName());
                    }
                }
                break;
            case Proto:
                for (AepSFRTestAppBase<?> app : this.apps) {
                    app.setStateType(com.prilavia.aep.test.unit.generated.proto.Repository.class);
                    app.engineDescriptor.addStateFactory(com.prilavia.aep.test.unit.generated.proto.Factory.class.getName());
                    if (app instanceof Sender) {
                        app.engineDescriptor.addMessageFactory(com.prilavia.aep.test.unit.generated.proto.Factory.class.getName());
                    }
                }
                break;
            case Xbuf:
                for (AepSFRTestAppBase<?> app : this.apps) {
                    app.setStateType(com.prilavia.aep.test.unit.generated.xbuf.Repository.class);
                    app.engineDescriptor.addStateFactory(com.prilavia.aep.test.unit.generated.xbuf.Factory.class.getName());
                    if (app instanceof Sender) {
                        app.engineDescriptor.addMessageFactory(com.prilavia.aep.test.unit.generated.proto.Factory.class.getName());
                    }
                }
                break;
            case Raw:
                // A Raw row would fail during setup, before its test runs.
                throw new UnsupportedOperationException("Raw support not enabled");
        }
    }
    
    /**
     * Sends ten messages and expects the forwarder to receive all ten; then, with dispatch on,
     * exactly ten ordered, error-free stability events on the primary, or none with dispatch off.
     * Neither case may report a send exception or a failure status.
     */
    @Test
    public void testSendStabilityEventsDispatch() throws Throwable {
        this.setVerbose(false);
        
        this.startApps();

        // Send the messages
        for (int i=1; i <= 10; i++) {         
            // Each message carries its send index as attachment, which the stability handler
            // checks against the sequence number the engine assigns.
            IRogMessage message = AepEngineTestMessage.create(this.encoding, false).getMessage();
            message.setAttachment(new Integer(i));
            // CHANNELS[0][q][0][1] picks the sending channel, with q = 1 for Guaranteed and 0 for
            // BestEffort; the same expression appears in every test.
            senderPrimary.sendMessage(AepSFRTestBase.CHANNELS[0][this.qos == MessageChannel.Qos.Guaranteed ? 1 : 0][0][1], message);
        }
        // Confirms all ten reached the forwarder before stability is checked.
        forwarder.assertExpectedReceipt(5, 10);
        
        if (dispatchSendStabilityEvents) {
            senderPrimary.waitForSendStability(5, 10);
            Assert.assertEquals("Wrong number of send stability events received", 10, senderPrimary.receivedSendStabilityEvents);
            Assert.assertEquals("Stability Event errors detected (see trace)", 0, senderPrimary.stabilityEventErrors);            
        } else {
            // With dispatch off there is no event count to wait for, so the test waits on
            // transaction stability before asserting that none arrived.
            senderPrimary.waitForTransactionStability(1);
            Assert.assertEquals("Wrong number of send stability events received", 0, senderPrimary.receivedSendStabilityEvents);            
        }
        
        Assert.assertEquals("Wrong number of send exception events received", 0, senderPrimary.sendExceptionEvents);
        Assert.assertEquals("Should nothave gotten a send stability event exception", 0, senderPrimary.stabilityExceptions);
        
        // The backup sends nothing in this test, so it must raise no stability events.
        if (this.clustered) {
            senderBackup.waitForTransactionStability(1);
            Assert.assertEquals("Wrong number of send stability events received on backup gateway", 0, senderBackup.receivedSendStabilityEvents);            
        }
        
    }    

    /**
     * Arms the loopback bus to fail the next publish, then sends two messages under
     * LogExceptionAndContinue with acknowledgement on send stability. With sequencing with
     * solicited sends on, the failure comes back as one send exception event plus a stability
     * event with a failure status. With it off, sendMessage throws for message 1 and the test adds
     * that event and exception to the counters by hand, so with dispatch on both cases end at 2
     * events and 1 exception.
     */
    @Test
    public void testSendStabilityEventsDispatchForFailedSendLogExceptionAndContinue() throws Throwable {
        this.setVerbose(false);

        // Configure test to log send exceptions and continue
        senderPrimary.engineDescriptor.setMessageSendExceptionHandlingPolicy(AepEngine.MessageSendExceptionHandlingPolicy.LogExceptionAndContinue);
        senderPrimary.engineDescriptor.setInboundEventAcknowledgementPolicy(AepEngine.InboundEventAcknowledgementPolicy.OnSendStability);
        
        this.startApps();

        // Set up the first message to fail with an exception
        LoopbackMessageChannel senderChannel = (LoopbackMessageChannel) senderPrimary.getChannelMessageTracker(
                AepSFRTestBase.CHANNELS[0][this.qos == MessageChannel.Qos.Guaranteed ? 1 : 0][0][1]).channel;
        // Finds the loopback bus agent for the primary app through the channel's bus binding and
        // makes its next publish throw, so message 1 is the one that fails.
        LoopbackBus.getInstance(senderChannel.getMessageBusBinding().getName()).getAgent(senderPrimary.appName).getTestController().failNextPublishWithException(true);
        
        // Send the messages
        for (int i=1; i <= 2; i++) {            
            IRogMessage message = AepEngineTestMessage.create(this.encoding, false).getMessage();
            message.setAttachment(new Integer(i));
            try {
                senderPrimary.sendMessage(AepSFRTestBase.CHANNELS[0][this.qos == MessageChannel.Qos.Guaranteed ? 1 : 0][0][1], message);
                // The first message should have failed if not sequencing with solicited
                if (i == 1 && !this.sequenceUnsolicitedSendsWithSolicitedSends) {
                	Assert.fail("Send exception expected in sender thread but send succeeded");
                }
            } catch (Exception e) {
                // Expecting message 1 to fail if not sequencing unsolicited with solicited
                if (i == 1 && !this.sequenceUnsolicitedSendsWithSolicitedSends) {
                    if (this.dispatchSendStabilityEvents) {
                        // The test counts the thrown failure as one stability event with a failure
                        // status, so the totals asserted below match the case where the engine
                        // reports the failure itself.
                        senderPrimary.receivedSendStabilityEvents++;
                        senderPrimary.stabilityExceptions++;
                    }
                } else {
                    Assert.fail("Unepxected send exception: " + UtlThrowable.prepareStackTrace(e));
                }
            }
        }
        
        if (this.dispatchSendStabilityEvents) {
            senderPrimary.waitForSendStability(5, 2);
            Assert.assertEquals("Wrong number of send stability events received", 2, senderPrimary.receivedSendStabilityEvents);
            Assert.assertEquals("Didn't get send stability event exception", 1, senderPrimary.stabilityExceptions);
            Assert.assertEquals("Stability Event errors detected (see trace)", 0, senderPrimary.stabilityEventErrors);
            // Trace: sequencing on gives one send exception event and the engine's two stability
            // events, one with a status; sequencing off gives no exception events, one engine
            // event for message 2 and one event counted by hand.
            Assert.assertEquals("Wrong number of send exception events received", this.sequenceUnsolicitedSendsWithSolicitedSends ? 1 : 0, senderPrimary.sendExceptionEvents);
        } else {
            senderPrimary.waitForTransactionStability(5, 2);
            Assert.assertEquals("Wrong number of send stability events received", 0, senderPrimary.receivedSendStabilityEvents);            
            // The send exception count depends only on sequencing, not on whether stability events
            // are dispatched.
            Assert.assertEquals("Wrong number of send exception events received", this.sequenceUnsolicitedSendsWithSolicitedSends ? 1 : 0, senderPrimary.sendExceptionEvents);
        }
    }    

    /**
     * Under TreatAsStabilityFailure the test expects no stability events and no send exception
     * events in any row. When sequencing with solicited sends is off, message 1 throws in the
     * caller, and the test stops the primary engine with that exception and does not send message
     * 2.
     */
    @Test
    public void testSendStabilityEventsDispatchForFailedSendTreatedAsStabilityFailure() throws Throwable {
        this.setVerbose(false);

        // Configure test to treat send exceptions as as stability failures
        senderPrimary.engineDescriptor.setMessageSendExceptionHandlingPolicy(AepEngine.MessageSendExceptionHandlingPolicy.TreatAsStabilityFailure);
        senderPrimary.engineDescriptor.setInboundEventAcknowledgementPolicy(AepEngine.InboundEventAcknowledgementPolicy.OnSendStability);

        this.startApps();

        // Set up the first message to fail with an exception
        LoopbackMessageChannel senderChannel = (LoopbackMessageChannel) senderPrimary.getChannelMessageTracker(
                AepSFRTestBase.CHANNELS[0][this.qos == MessageChannel.Qos.Guaranteed ? 1 : 0][0][1]).channel;
        LoopbackBus.getInstance(senderChannel.getMessageBusBinding().getName()).getAgent(senderPrimary.appName).getTestController().failNextPublishWithException(true);

        // Send the messages
        for (int i=1; i <= 2; i++) {            
            IRogMessage message = AepEngineTestMessage.create(this.encoding, false).getMessage();
            message.setAttachment(new Integer(i));
            try {
                senderPrimary.sendMessage(AepSFRTestBase.CHANNELS[0][this.qos == MessageChannel.Qos.Guaranteed ? 1 : 0][0][1], message);
                // The first message should have failed if not sequencing with solicited
                if (i == 1 && !this.sequenceUnsolicitedSendsWithSolicitedSends) {
                	Assert.fail("Send exception expected in sender thread but send succeeded");
                }
            } catch (Exception e) {
                // Expecting message 1 to fail if not sequencing unsolicited with solicited
                if (i == 1 && !this.sequenceUnsolicitedSendsWithSolicitedSends) {
                	// Stop the engine with the send failure
                	senderPrimary.engine.stop(e);
                	// Leaves the loop so no further send is tried on the stopping engine; any
                	// other exception caught here is not asserted on in this test.
                	break;
                }
            }
        }
        
        // No send stability events are expected
        senderPrimary.waitForSendStability(5, 2);
        // The wait above returns early once the engine reports it stopped, otherwise after its 5
        // second bound; both counters must still be zero either way.
        Assert.assertEquals("Wrong number of send stability events received", 0, senderPrimary.receivedSendStabilityEvents);            
        Assert.assertEquals("Wrong number of send exception events received", 0, senderPrimary.sendExceptionEvents);
    }
    
    /**
     * Same failure injection under LogExceptionAndContinue, but acknowledging on store stability.
     * Here the by-hand count adds only an event, not an exception, and the engine is expected to
     * report a failure status only without a store and with sequencing on: hasStore=false with
     * sequencing=true expects 1, any row with a store expects 0.
     */
    @Test    
    public void testSendStabilityEventsDispatchForFailedSendLogExceptionAndContinueOnStoreStability() throws Throwable {
        this.setVerbose(false);

        // Configure test to log send exceptions and continue
        senderPrimary.engineDescriptor.setMessageSendExceptionHandlingPolicy(AepEngine.MessageSendExceptionHandlingPolicy.LogExceptionAndContinue);
        senderPrimary.engineDescriptor.setInboundEventAcknowledgementPolicy(AepEngine.InboundEventAcknowledgementPolicy.OnStoreStability);
        this.startApps();

        // Set up the first message to fail with an exception
        LoopbackMessageChannel senderChannel = (LoopbackMessageChannel) senderPrimary.getChannelMessageTracker(
                AepSFRTestBase.CHANNELS[0][this.qos == MessageChannel.Qos.Guaranteed ? 1 : 0][0][1]).channel;
        LoopbackBus.getInstance(senderChannel.getMessageBusBinding().getName()).getAgent(senderPrimary.appName).getTestController().failNextPublishWithException(true);
        
        // Send the messages
        for (int i=1; i <= 2; i++) {
            IRogMessage message = AepEngineTestMessage.create(this.encoding, false).getMessage();
            message.setAttachment(new Integer(i));
            try {
                senderPrimary.sendMessage(AepSFRTestBase.CHANNELS[0][this.qos == MessageChannel.Qos.Guaranteed ? 1 : 0][0][1], message);
                // The first message should have failed if not sequencing with solicited
                if (i == 1 && !this.sequenceUnsolicitedSendsWithSolicitedSends) {
                	Assert.fail("Send exception expected in sender thread but send succeeded");
                }
            } catch (Exception e) {
                // Expecting message 1 to fail if not sequencing unsolicited with solicited
                if (i == 1 && !this.sequenceUnsolicitedSendsWithSolicitedSends) {
                    if (this.dispatchSendStabilityEvents) {
                        // Only the event is counted here, since this variant expects no failure
                        // status for a send that threw in the caller.
                        senderPrimary.receivedSendStabilityEvents++;
                    }
                } else {
                    Assert.fail("Unepxected send exception: " + UtlThrowable.prepareStackTrace(e));
                }
            }
        }
        
        if (this.dispatchSendStabilityEvents) {
            senderPrimary.waitForSendStability(5, 2);
            Assert.assertEquals("Wrong number of send stability events received", 2, senderPrimary.receivedSendStabilityEvents);
            Assert.assertEquals("Wrong number of send stability events exceptions received", (!this.hasStore && this.sequenceUnsolicitedSendsWithSolicitedSends ? 1 : 0), senderPrimary.stabilityExceptions);
            Assert.assertEquals("Stability Event errors detected (see trace)", 0, senderPrimary.stabilityEventErrors);
            Assert.assertEquals("Wrong number of send exception events received", this.sequenceUnsolicitedSendsWithSolicitedSends ? 1 : 0, senderPrimary.sendExceptionEvents);
        } else {
            senderPrimary.waitForTransactionStability(5, 2);
            Assert.assertEquals("Wrong number of send stability events received", 0, senderPrimary.receivedSendStabilityEvents);            
            Assert.assertEquals("Wrong number of send exception events received", this.sequenceUnsolicitedSendsWithSolicitedSends ? 1 : 0, senderPrimary.sendExceptionEvents);
        }
        // Commits started minus commits completed must be zero, meaning the failed send left no
        // transaction unfinished.
        Assert.assertEquals("Wrong number of incomplete transactions", 0, senderPrimary.engine.getStats().getNumCommitsStarted() - senderPrimary.engine.getStats().getNumCommitsCompleted());
    }

    /**
     * Same as the previous store-stability test but treating send failures as stability failures.
     * It records completed commits after startup and expects that count unchanged at the end, so
     * no send's transaction may complete. Stability events are expected only when dispatch, a
     * store and sequencing with solicited sends are all on: then 2, otherwise 0.
     */
    @Test
    public void testSendStabilityEventsDispatchForFailedSendTreatedAsStabilityFailureOnStoreStability() throws Throwable {
        this.setVerbose(false);

        // Configure test to treat send exceptions as as stability failures
        senderPrimary.engineDescriptor.setMessageSendExceptionHandlingPolicy(AepEngine.MessageSendExceptionHandlingPolicy.TreatAsStabilityFailure);
        senderPrimary.engineDescriptor.setInboundEventAcknowledgementPolicy(AepEngine.InboundEventAcknowledgementPolicy.OnStoreStability);

        this.startApps();

        // Baseline is taken after startApps so commits made during startup are excluded from the
        // final comparison.
        long initialCommitsCompleted = senderPrimary.engine.getStats().getNumCommitsCompleted();
      
        // Set up the first message to fail with an exception
        LoopbackMessageChannel senderChannel = (LoopbackMessageChannel) senderPrimary.getChannelMessageTracker(
                AepSFRTestBase.CHANNELS[0][this.qos == MessageChannel.Qos.Guaranteed ? 1 : 0][0][1]).channel;
        LoopbackBus.getInstance(senderChannel.getMessageBusBinding().getName()).getAgent(senderPrimary.appName).getTestController().failNextPublishWithException(true);

        // Send the messages
        for (int i=1; i <= 2; i++) {            
            IRogMessage message = AepEngineTestMessage.create(this.encoding, false).getMessage();
            message.setAttachment(new Integer(i));
            try {
                senderPrimary.sendMessage(AepSFRTestBase.CHANNELS[0][this.qos == MessageChannel.Qos.Guaranteed ? 1 : 0][0][1], message);
                // The first message should have failed if not sequencing with solicited
                if (i == 1 && !this.sequenceUnsolicitedSendsWithSolicitedSends) {
                	Assert.fail("Send exception expected in sender thread but send succeeded");
                }
            } catch (Exception e) {
                // Expecting message 1 to fail if not sequencing unsolicited with solicited
                if (i == 1 && !this.sequenceUnsolicitedSendsWithSolicitedSends) {
                	// Stop the engine with the send failure
                	senderPrimary.engine.stop(e);
                	// Skips message 2 once the engine has been told to stop.
                	break;
                }
            }
        }
        
        // Wait for the message transactions to start
        senderPrimary.waitForTransactionsStarted(2, 2);
        // Returns early once the stop event sets engineStopped, otherwise after 5 seconds or two
        // events.
        senderPrimary.waitForSendStability(5, 2);

        // Trace: dispatch, store and sequencing all true expects 2; turning any one of them off
        // expects 0.
        Assert.assertEquals("Wrong number of send stability events received", this.dispatchSendStabilityEvents && this.hasStore && this.sequenceUnsolicitedSendsWithSolicitedSends ? 2 : 0, senderPrimary.receivedSendStabilityEvents);            
        Assert.assertEquals("Wrong number of send exception events received", 0, senderPrimary.sendExceptionEvents);
        Assert.assertEquals("Wrong number of completed transactions", initialCommitsCompleted, senderPrimary.engine.getStats().getNumCommitsCompleted());
    }
    

}
