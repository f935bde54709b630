/*
 * Parameterized JUnit tests that check how transaction savepoint rollback inside a forwarding
 * engine's message handler treats application state and outbound sends. A sender sends to a
 * forwarder, plus a backup when clustered. The forwarder's handler changes state, sends on to a
 * receiver and rolls back part or all of that work. After each run the test removes the
 * rolled-back sends from the forwarder's own records, then compares those records with what the
 * receiver got and with the outbound log. Each handler stores any failure in a volatile field, and
 * the test thread rethrows it, so the exceptions and assertion failures it produces surface in the
 * test method.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine.HAPolicy;
import com.prilavia.aep.AepEngine.OutboundMessageLoggingPolicy;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.test.unit.AepEngineTestObject.EncodingType;
import com.prilavia.aep.test.unit.AepSFRTestAppBase.ChannelMessageTracker;
import com.prilavia.aep.test.unit.generated.json.Child1;
import com.prilavia.aep.test.unit.generated.json.Factory;
import com.prilavia.aep.test.unit.generated.json.Repository;
import com.prilavia.aep.test.unit.generated.proto.Message;
import com.prilavia.rog.IRogMessage;
import com.prilavia.sma.MessageView;
import com.prilavia.util.UtlReflection;

import java.util.Arrays;
import java.util.Collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.Ignore;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExpectedException;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

@RunWith(Parameterized.class)
public class AepEngineRollbackTest extends AepSFRTestBase
{
    /**
     * Relies on JUnit naming each parameterized method "name[index: ...]". Cutting at the first
     * colon and replacing '[' gives, for example, "testX[3: hasStore=..." -> "testX-3". A method
     * name with no colon would make substring fail with a StringIndexOutOfBoundsException.
     */
    @Override
    public String testCaseId()
    {
        String methodName = testcaseName.getMethodName();
        return methodName.substring(0, methodName.indexOf(":")).replace('[', '-');
    }

    /**
     * When false, each test sets the rule below to expect an IllegalStateException about
     * savepoints needing storage.
     */
    @Parameter(0)
    public boolean hasStore;

    /**
     * Decides where the handler's state comes from (see getState), and therefore whether a
     * rollback restores the int field the handlers check.
     */
    @Parameter(1)
    public HAPolicy haPolicy;

    @Parameter(2)
    public boolean persistent;

    /**
     * When true, the forwarder is created as "primary" and a second forwarder is created as
     * "backup", each with its own handler.
     */
    @Parameter(3)
    public boolean clustered;

    @Parameter(4)
    public EncodingType encoding;

    public abstract class MessageHandler
    {
        /**
         * Under StateReplication this is replaced from the engine on every message. Otherwise it
         * is created once per handler and then reused, so its changes are never rolled back by the
         * engine.
         */
        protected Object state;
        /**
         * Written by whichever thread dispatches the handler and read by the test thread after the
         * waits, which is why it is volatile. Only the latest failure is kept.
         */
        volatile Throwable handlerError;

        /**
         * There is one method per generated encoding, and the engine calls the one whose parameter
         * type matches the message type.
         */
        @EventHandler
        public void onProtoMessage(Message message)
        {
            handleInternal(message);
        }

        @EventHandler
        public void onXbufMessage(com.prilavia.aep.test.unit.generated.xbuf.Message message)
        {
            handleInternal(message);
        }

        @EventHandler
        public void onJsonMessage(com.prilavia.aep.test.unit.generated.json.Message message)
        {
            handleInternal(message);
        }

        // Records any handler failure so the test thread can rethrow it
        private void handleInternal(MessageView message)
        {
            // Catching Throwable rather than Exception also captures the AssertionError thrown by
            // a failing assertEquals in handle.
            try {
                handle(message, getState(message));
            }
            catch (Throwable t) {
                handlerError = t;
            }
        }

        /**
         * The forwarder named here is the outer test's field. The subclasses' own forwarder fields
         * are not visible from this base class.
         */
        protected Object getState(MessageView message)
        {
            if (haPolicy == HAPolicy.StateReplication) {
                state = forwarder.engine.getApplicationState(message);
            }
            else if (state == null) {
                // For any encoding not listed (Raw), state stays null. setupTestcase rejects Raw
                // before any handler can run.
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
                    default:
                        break;
                }
            }
            return state;
        }

        /**
         * The state argument is whatever getState returned for this message, cast by the helpers
         * below according to encoding.
         */
        public abstract void handle(MessageView message, Object state) throws Exception;
    }

    /**
     * There are 12 rows, six for Proto and six for Xbuf, with no Json rows. In every row, storage
     * and persistence are both on or both off, and clustering appears only with storage. The name
     * pattern produces the "[index:" prefix that testCaseId cuts at.
     */
    @Parameters(name = "{index}: hasStore={0}, haPolicy={1}, persistent={2}, clustered={3}, encoding={4}")
    public static Collection<Object[]> data()
    {
        //@formatter:off
        final Object[][] data = new Object[][] { 
            // Store?  HAP:                         Persistent Clustered Encoding
            { false,   HAPolicy.EventSourcing,      false,   false,   EncodingType.Proto },             
            { false,   HAPolicy.StateReplication,   false,   false,   EncodingType.Proto }, 
            { true,    HAPolicy.EventSourcing,      true,    false,   EncodingType.Proto },             
            { true,    HAPolicy.StateReplication,   true,    false,   EncodingType.Proto }, 
            { true,    HAPolicy.EventSourcing,      true,    true,    EncodingType.Proto },             
            { true,    HAPolicy.StateReplication,   true,    true,    EncodingType.Proto },                                                             

            { false,   HAPolicy.EventSourcing,      false,   false,   EncodingType.Xbuf },             
            { false,   HAPolicy.StateReplication,   false,   false,   EncodingType.Xbuf }, 
            { true,    HAPolicy.EventSourcing,      true,    false,   EncodingType.Xbuf },             
            { true,    HAPolicy.StateReplication,   true,    false,   EncodingType.Xbuf }, 
            { true,    HAPolicy.EventSourcing,      true,    true,    EncodingType.Xbuf },             
            { true,    HAPolicy.StateReplication,   true,    true,    EncodingType.Xbuf },
            
        };
        //@formatter:on 

        return Arrays.asList(data);
    }

    /**
     * Expects nothing by default. A test arms it only when hasStore is false, and the handler's
     * exception then reaches it through the handlerError rethrow.
     */
    @Rule
    public ExpectedException storeRequiredForRollback = ExpectedException.none();
    public ExpectedException eventSourcingNoSupported = ExpectedException.none();

    /**
     * The sender's sends on CHANNELS[0][1][0][1] reach the forwarder, and the forwarder's sends on
     * CHANNELS[1][1][0][1] reach the receiver.
     */
    private Sender sender;
    private Forwarder forwarder;
    /**
     * This stays null unless clustered is true, and every use is guarded by clustered or by a
     * non-null backup handler.
     */
    private Forwarder forwarderBackup;
    private Receiver receiver;

    /**
     * Runs before each test and only configures the apps. Handlers are attached by each test
     * before startApps.
     */
    @Before
    public void setupTestcase()
    {
        setVerbose(false);

        sender = createSender("standalone");
        sender.engineDescriptor.setEnableTransactionSavepoints(true);

        // The HA policy is not set here. The loop over apps below applies it to every app,
        // including this one.
        forwarder = createForwarder(clustered ? "primary" : "standalone")
            .setStoreEnabled(hasStore)
            .setClustered(clustered)
            .setPersistent(persistent);
        // Each test later flushes this logger and asserts that all of the forwarder's recorded
        // sends were logged.
        forwarder.engineDescriptor.setOutboundMessageLoggingPolicy(OutboundMessageLoggingPolicy.UseDedicated);
        // The batching test asserts that at least two consecutive messages share a transaction id,
        // so this setting has to keep allowing such batches.
        forwarder.engineDescriptor.setAdaptiveCommitBatchCeiling(10);
        forwarder.engineDescriptor.setEnableTransactionSavepoints(true);

        // The backup gets the same storage, persistence, logging and savepoint settings, so its
        // transaction log can be compared with the primary's.
        if (clustered) {
            forwarderBackup = createForwarder("backup")
                .setStoreEnabled(hasStore)
                .setClustered(clustered)
                .setPersistent(persistent);
            forwarderBackup.engineDescriptor.setOutboundMessageLoggingPolicy(OutboundMessageLoggingPolicy.UseDedicated);
            forwarderBackup.engineDescriptor.setAdaptiveCommitBatchCeiling(10);
            forwarderBackup.engineDescriptor.setEnableTransactionSavepoints(true);
        }

        receiver = createReceiver("standalone");
        receiver.engineDescriptor.setEnableTransactionSavepoints(true);
        receiver.engineDescriptor.setPerformDuplicateChecking(false);

        // apps is the base class's list of created apps. The loop gives sender, forwarder(s) and
        // receiver the same HA policy.
        for (AepSFRTestAppBase<?> app : this.apps)
            app.engineDescriptor.setHAPolicy(haPolicy);

        // Each app receives the state type and state factory for the selected encoding. The sender
        // is given the message factory inside the loop, once per app.
        switch (encoding) {
            case Json:
                for (AepSFRTestAppBase<?> app : this.apps) {
                    app.setStateType(Repository.class);
                    app.engineDescriptor.addStateFactory(Factory.class.getName());
                    sender.engineDescriptor.addMessageFactory(Factory.class.getName());
                }
                break;
            case Proto:
                for (AepSFRTestAppBase<?> app : this.apps) {
                    app.setStateType(com.prilavia.aep.test.unit.generated.proto.Repository.class);
                    app.engineDescriptor.addStateFactory(com.prilavia.aep.test.unit.generated.proto.Factory.class.getName());
                    sender.engineDescriptor.addMessageFactory(com.prilavia.aep.test.unit.generated.proto.Factory.class.getName());
                }
                break;
            case Xbuf:
                for (AepSFRTestAppBase<?> app : this.apps) {
                    app.setStateType(com.prilavia.aep.test.unit.generated.xbuf.Repository.class);
                    app.engineDescriptor.addStateFactory(com.prilavia.aep.test.unit.generated.xbuf.Factory.class.getName());
                    sender.engineDescriptor.addMessageFactory(com.prilavia.aep.test.unit.generated.xbuf.Factory.class.getName());
                }
                break;
            case Raw:
                // Because of this throw, Raw rows cannot be added to data without also changing
                // setupTestcase.
                throw new UnsupportedOperationException("Raw support not enabled");
            default:
                break;
        }
    }

    /**
     * Its own forwarder field shadows the outer one within handle, so the instance attached to the
     * backup asserts on and sends through the backup engine.
     */
    private class StateAndMessagePartialRollbackHandler extends MessageHandler
    {

        StateAndMessagePartialRollbackHandler(Forwarder forwarder)
        {
            this.forwarder = forwarder;
        }

        Forwarder forwarder;

        @Override
        public void handle(MessageView message, Object state) throws Exception
        {
            // Every message must start at savepoint 0. A savepoint left open by an earlier message
            // would fail this check.
            assertEquals(
                "Unexpected initial savepoint", 
                0L,
                this.forwarder.engine.getTransactionSavepoint());

            // Issue a couple of sends and mutates, then roll back the mutate      
            setEntityFieldIntField(state, 1);            
            // Trace: the field is set to 1, a savepoint is taken, and then the field is set to 2
            // and m1 is sent. The rollback undoes the change to 2 and the send of m1. Under
            // StateReplication the field reads 1 afterwards. Under EventSourcing the handler's own
            // object still reads 2. Only m2, sent after the rollback, should reach the receiver.
            int savepoint = this.forwarder.engine.createTransactionSavepoint();
            setEntityFieldIntField(state, 2);

            IRogMessage m1 = AepEngineTestMessage.create(encoding, false).getMessage();
            UtlReflection.setNonNestedProperty(m1, "stringField", "1:ForwarderShouldBeRolledBack");
            this.forwarder.sendMessage(CHANNELS[1][1][0][1], m1);

            this.forwarder.engine.rollbackToTransactionSavepoint(savepoint);
            assertEquals(
                "Int field was not rolled back",
                (haPolicy ==  HAPolicy.StateReplication ? 1L : 2L),
                getEntityFieldIntField(state));

            IRogMessage m2 = AepEngineTestMessage.create(encoding, false).getMessage();
            UtlReflection.setNonNestedProperty(m2, "stringField", "1:ForwarderShouldNotBeRolledBack");
            this.forwarder.sendMessage(CHANNELS[1][1][0][1], m2);
        }

    }

    /**
     * The forwarder receives one message and should pass exactly one (m2) to the receiver.
     */
    @Test
    public void testStateAndMessagePartialRollback() throws Throwable
    {
        if (!hasStore) {
            storeRequiredForRollback.expect(IllegalStateException.class);
            storeRequiredForRollback.expectMessage("Transaction savepoints are only supported when storage is enabled.");
        }

        MessageHandler handler = new StateAndMessagePartialRollbackHandler(this.forwarder);
        forwarder.addEventHandler(handler);
        MessageHandler backupHandler = null;
        if(clustered) {
            backupHandler = new StateAndMessagePartialRollbackHandler(this.forwarderBackup);
            forwarderBackup.addEventHandler(backupHandler);
        }

        startApps();

        sender.sendMessage(CHANNELS[0][1][0][1], AepEngineTestMessage.create(encoding, false).getMessage());
        this.forwarder.assertExpectedReceipt(5, 1);        
        receiver.waitForMessages(5, 1);
        // Rethrown before any comparison so that the handler's own failure is reported. When there
        // is no store, the expected IllegalStateException from the handler reaches the rule only
        // through this line.
        if(handler.handlerError != null) throw handler.handlerError;

        // Remove everything the forwarder would have rolled back
        ChannelMessageTracker tracker = this.forwarder.getChannelMessageTracker(CHANNELS[1][1][0][1]);
        // Index 0 is m1, the rolled-back send. The tracker and the forwarder each keep a list and
        // a count, and all four must be trimmed so they match the receiver.
        tracker.sentMessages.remove(0);
        tracker.sentMessageCount--;
        this.forwarder.sent.remove(0);
        this.forwarder.sentMessageCount--;

        // Validate everything was rolled as expected
        try {
            receiver.assertExpectedReceipt(5, 1);
        }
        finally {
            // Placed in finally so the detailed sent-versus-received comparison runs even when the
            // receipt assertion fails.
            assertSentAndReceivedMessageEqual(this.forwarder, receiver);
        }

        // Perform optimistic check that no messages were left out of the log
        this.forwarder.engine.getOutboundMessageLogger().flush(true);
        // The logger was flushed with true just before this check, so the check sees every send
        // that was logged.
        assertOutboundMessagesLogged(this.forwarder);

        // Non-null only when clustered. Its error is rethrown first, for the same reason as the
        // primary's.
        if(backupHandler != null) {
            if(backupHandler.handlerError != null) throw backupHandler.handlerError;

            // Perform optimistic check that no messages were left out of the log
            if(this.haPolicy == HAPolicy.EventSourcing) {
                // This trimming and primary/backup message comparison runs only under
                // EventSourcing. The backup's m1 sits at index 0, just as on the primary.
                tracker = this.forwarderBackup.getChannelMessageTracker(CHANNELS[1][1][0][1]);
                tracker.sentMessages.remove(0);
                tracker.sentMessageCount--;
                this.forwarderBackup.sent.remove(0);
                this.forwarderBackup.sentMessageCount--;
                this.forwarderBackup.engine.getOutboundMessageLogger().flush(true);
                assertOutboundMessagesLogged(this.forwarderBackup);
                assertPrimaryAndBackupMessageEqual(this.forwarder, this.forwarderBackup);
            }

            // Verify that the backup rolled back appropriately
            if(persistent) assertPrimaryAndBackupTransactionLogsDoNotDiverge(this.forwarder, this.forwarderBackup);
        }

    }

    /**
     * Sends are m1 (normal) and m2 (priority), then a savepoint, then m3 (normal) and m4
     * (priority), then a rollback, then m5 (normal) and m6 (priority). m3 and m4 fall inside the
     * rolled-back span, so the receiver should get four messages.
     */
    private class PriorityOutboundMessageRollbackHandler extends MessageHandler
    {
        PriorityOutboundMessageRollbackHandler(Forwarder forwarder)
        {
            this.forwarder = forwarder;
        }

        Forwarder forwarder;

        @Override
        public void handle(MessageView message, Object state) throws Exception
        {
            // Same entry check as the partial rollback handler: no savepoint may be open when a
            // message arrives.
            assertEquals(
                "Unexpected initial savepoint", 
                0L,
                this.forwarder.engine.getTransactionSavepoint());

            // Issue a couple of sends and mutates, then roll back the mutate      
            setEntityFieldIntField(state, 1);            

            IRogMessage m1 = AepEngineTestMessage.create(encoding, false).getMessage();
            UtlReflection.setNonNestedProperty(m1, "stringField", "1:ForwarderNormalSend");
            this.forwarder.sendMessage(CHANNELS[1][1][0][1], m1);

            IRogMessage m2 = AepEngineTestMessage.create(encoding, false).getMessage();
            UtlReflection.setNonNestedProperty(m2, "stringField", "2:ForwarderPrioritySend");
            m2.setAsPriority();
            this.forwarder.sendMessage(CHANNELS[1][1][0][1], m2);

            int savepoint = this.forwarder.engine.createTransactionSavepoint();
            setEntityFieldIntField(state, 2);

            IRogMessage m3 = AepEngineTestMessage.create(encoding, false).getMessage();
            UtlReflection.setNonNestedProperty(m3, "stringField", "3:Forwarder Normal Send Should Be Rolled Back");
            this.forwarder.sendMessage(CHANNELS[1][1][0][1], m3);

            IRogMessage m4 = AepEngineTestMessage.create(encoding, false).getMessage();
            UtlReflection.setNonNestedProperty(m4, "stringField", "4:Forwarder Priority Send Should Be Rolled Back");
            m4.setAsPriority();
            this.forwarder.sendMessage(CHANNELS[1][1][0][1], m4);

            // Checks that the rollback discards priority sends as well as normal ones. The field
            // check follows the same HA rule as the partial rollback test, 1 under
            // StateReplication and 2 otherwise.
            this.forwarder.engine.rollbackToTransactionSavepoint(savepoint);
            assertEquals(
                "Int field was not rolled back",
                (haPolicy ==  HAPolicy.StateReplication ? 1L : 2L),
                getEntityFieldIntField(state));

            IRogMessage m5 = AepEngineTestMessage.create(encoding, false).getMessage();
            UtlReflection.setNonNestedProperty(m5, "stringField", "5:Forwarder Normal Send after Rollback");
            this.forwarder.sendMessage(CHANNELS[1][1][0][1], m5);

            IRogMessage m6 = AepEngineTestMessage.create(encoding, false).getMessage();
            m6.setAsPriority();
            UtlReflection.setNonNestedProperty(m6, "stringField", "6:Forwarder Priority Send after Rollback");
            this.forwarder.sendMessage(CHANNELS[1][1][0][1], m6);
        }   
    }

    /**
     * Expects four messages at the receiver, with the priority sends ordered ahead of the normal
     * ones.
     */
    @Test
    public void testPriorityOutboundMessageRollback() throws Throwable
    {
        if (!hasStore) {
            storeRequiredForRollback.expect(IllegalStateException.class);
            storeRequiredForRollback.expectMessage("Transaction savepoints are only supported when storage is enabled.");
        }

        PriorityOutboundMessageRollbackHandler handler = new PriorityOutboundMessageRollbackHandler(this.forwarder);
        forwarder.addEventHandler(handler);
        PriorityOutboundMessageRollbackHandler backupHandler = null;
        if(clustered) {
            backupHandler = new PriorityOutboundMessageRollbackHandler(this.forwarderBackup);
            forwarderBackup.addEventHandler(backupHandler);
        }

        startApps();

        sender.sendMessage(CHANNELS[0][1][0][1], AepEngineTestMessage.create(encoding, false).getMessage());
        this.forwarder.assertExpectedReceipt(5, 1);       
        receiver.waitForMessages(5, 4);
        if(handler.handlerError != null) throw handler.handlerError;

        // Remove everything the forwarder would have rolled back
        ChannelMessageTracker tracker = this.forwarder.getChannelMessageTracker(CHANNELS[1][1][0][1]);
        // The recorded order is [m1,m2,m3,m4,m5,m6]. Removing index 2 once drops m3, and removing
        // it again drops m4, which leaves [m1,m2,m5,m6].
        tracker.sentMessages.remove(2);
        tracker.sentMessageCount--;
        this.forwarder.sent.remove(2);
        this.forwarder.sentMessageCount--;
        tracker.sentMessages.remove(2);
        tracker.sentMessageCount--;
        this.forwarder.sent.remove(2);
        this.forwarder.sentMessageCount--;
        
        // Perform optimistic check that no messages were left out of the log
        this.forwarder.engine.getOutboundMessageLogger().flush(true);
        // The log is checked before the reordering below, so it is compared in send order.
        assertOutboundMessagesLogged(this.forwarder);
        
        // Priority messages are expected to arrive ahead of the normal ones
        tracker.sentMessages.add(0, tracker.sentMessages.remove(1));
        // Both lists get the same moves. Moving index 1 to the front turns [m1,m2,m5,m6] into
        // [m2,m1,m5,m6], and moving index 3 to position 1 gives [m2,m6,m1,m5]. That is the
        // priority sends first, each group keeping its send order.
        this.forwarder.sent.add(0, this.forwarder.sent.remove(1));
        tracker.sentMessages.add(1, tracker.sentMessages.remove(3));
        this.forwarder.sent.add(1, this.forwarder.sent.remove(3));

        // Validate everything was rolled as expected
        try {
            receiver.assertExpectedReceipt(5, 4);
        }
        finally {
            assertSentAndReceivedMessageEqual(this.forwarder, receiver);
        }

        if(backupHandler != null) {
            if(backupHandler.handlerError != null) throw backupHandler.handlerError;

            // Verify that the backup rolled back appropriately
            if(persistent) assertPrimaryAndBackupTransactionLogsDoNotDiverge(this.forwarder, this.forwarderBackup);
        }

    }

    /**
     * Keeps each send until it sees a message in the same transaction as the one before. From then
     * on, it rolls back everything it does, for that message and all later ones.
     */
    private class TransactionBatchingRollbackBoundariesHandler extends MessageHandler
    {

        TransactionBatchingRollbackBoundariesHandler(Forwarder forwarder)
        {
            this.forwarder = forwarder;
        }

        /**
         * invocationCount counts handler calls and sentBeforeBatch counts kept sends. hitTxnBatch
         * is sticky once set. Both are volatile because the test thread reads them.
         */
        volatile int invocationCount = 0;
        volatile int sentBeforeBatch = 0;
        /**
         * Holds the previous message's transaction id. It starts at 0, so the first message counts
         * as batched only if its own id is 0.
         */
        long lastTxn = 0;
        volatile boolean hitTxnBatch = false;

        Forwarder forwarder;

        @Override
        public void handle(MessageView message, Object state) throws Exception
        {
            invocationCount++;
            long txnId = ((IRogMessage)message).getTransactionId();
            int txnInSeqNo = ((IRogMessage)message).getTransactionInSequenceNumber();
            boolean inBatch = txnId == lastTxn;
            lastTxn = txnId;

            // Pause on first message to ensure the Sender can get multiple sent in before this
            if(invocationCount == 1) {
                // After the pause, the first message must still be first in its transaction, with
                // an in-sequence number of 1.
                Thread.sleep(2000);
                assertEquals(
                    "Unexpected transactionInSequenceNum on invocation " + invocationCount,
                    1L,
                    txnInSeqNo);
            }

            System.out.println("Received Message txn=" + txnId + " inseqno="+txnInSeqNo + " (in batch="+ inBatch + ")");

            assertEquals(
                "Unexpected initial savepoint on invocation " + invocationCount, 
                0L,
                this.forwarder.engine.getTransactionSavepoint());

            // Issue a couple of sends and mutates, and always rollback all sends and state changes
            setEntityFieldIntField(state, getEntityFieldIntField(state) + 1); 

            // The field starts from the getter's -1 when no entity exists yet, so a fresh state
            // goes to 0 on the first message. The text records the in-transaction sequence number
            // and the invocation count.
            IRogMessage m1 = AepEngineTestMessage.create(encoding, false).getMessage();
            UtlReflection.setNonNestedProperty(m1, "stringField", txnInSeqNo + ":ForwarderSendFrom invocation "+ invocationCount);
            this.forwarder.sendMessage(CHANNELS[1][1][0][1], m1);

            // Example: if message 1 is alone in its transaction and messages 2 and 3 share one,
            // message 1 is kept with sentBeforeBatch at 1. Messages 2 and 3 each roll back to
            // savepoint 0, undoing that message's increment and send.
            hitTxnBatch |= inBatch;
            if(hitTxnBatch) this.forwarder.engine.rollbackToTransactionSavepoint(0);
            else sentBeforeBatch++;
        }

    }

    /**
     * The sender sends ten messages, and the receiver should get only the forwarder's sends made
     * before batching was first seen.
     */
    @Test
    public void testTransactionBatchingRollbackBoundaries() throws Throwable
    {
        if (!hasStore) {
            storeRequiredForRollback.expect(IllegalStateException.class);
            storeRequiredForRollback.expectMessage("Transaction savepoints are only supported when storage is enabled.");
        }

        TransactionBatchingRollbackBoundariesHandler handler = new TransactionBatchingRollbackBoundariesHandler(this.forwarder);
        forwarder.addEventHandler(handler);
        TransactionBatchingRollbackBoundariesHandler backupHandler = null;
        if(clustered) {
            backupHandler = new TransactionBatchingRollbackBoundariesHandler(this.forwarderBackup);
            forwarderBackup.addEventHandler(backupHandler);
        }

        startApps();

        // The pause before the fifth send lets the first four reach the forwarder before the rest,
        // alongside the handler's own pause on its first message.
        for(int i = 1; i <= 10; i++) {
            IRogMessage m = AepEngineTestMessage.create(encoding, false).getMessage();
            UtlReflection.setNonNestedProperty(m, "stringField", "SenderSend " + i);
            if(i == 5) Thread.sleep(2000);
            sender.sendMessage(CHANNELS[0][1][0][1], m);
        }
        forwarder.assertExpectedReceipt(5, 10);
        // sentBeforeBatch is read here, after the forwarder has been checked for all ten receipts,
        // to find how many messages to wait for.
        receiver.waitForMessages(5, handler.sentBeforeBatch);
        if(handler.handlerError != null) throw handler.handlerError;

        // Remove everything the forwarder would have rolled back
        ChannelMessageTracker tracker = this.forwarder.getChannelMessageTracker(CHANNELS[1][1][0][1]);
        // Kept sends always come before the first batched message because hitTxnBatch never
        // resets, so rolled-back entries are removed from the end.
        while(tracker.sentMessageCount > handler.sentBeforeBatch) {
            tracker.sentMessages.remove(tracker.sentMessages.size() - 1);
            tracker.sentMessageCount--;
            this.forwarder.sent.remove(this.forwarder.sent.size() - 1);
            this.forwarder.sentMessageCount--;
        }

        // Validate everything was rolled as expected
        try {
            // After the trim, the count equals sentBeforeBatch, so the receiver is checked for
            // exactly the kept sends.
            receiver.assertExpectedReceipt(5, this.forwarder.sentMessageCount);
        }
        finally {
            assertSentAndReceivedMessageEqual(this.forwarder, receiver);
        }

        // Perform optimistic check that no messages were left out of the log
        this.forwarder.engine.getOutboundMessageLogger().flush(true);
        assertOutboundMessagesLogged(this.forwarder);

        // Without a batch, nothing is rolled back and the checks above would pass without
        // exercising rollback.
        assertTrue("Forwarder never hit a transaction batch", handler.hitTxnBatch);

        // For the backup, only its handler error is checked in this test.
        if(backupHandler != null && backupHandler.handlerError != null) throw backupHandler.handlerError;
    }

    @Ignore
    @Test
    public void testMultiHandlerRollback()
    {
        fail("Not yet implemented");
    }

    /**
     * Casts the root state to the encoding's Repository type and creates the child entity on first
     * use, so the set always succeeds for Json, Proto and Xbuf. Raw throws.
     */
    private final void setEntityFieldIntField(Object rootState, int value)
    {
        switch (encoding) {
            case Json: {
                Repository state = (Repository) rootState;
                if (!state.hasEntityField())
                    state.setEntityField(Child1.create());
                state.getEntityField().setIntField(value);
                break;
            }
            case Proto: {
                com.prilavia.aep.test.unit.generated.proto.Repository state = (com.prilavia.aep.test.unit.generated.proto.Repository) rootState;
                if (!state.hasEntityField())
                    state.setEntityField(com.prilavia.aep.test.unit.generated.proto.Child1.create());
                state.getEntityField().setIntField(value);
                break;
            }
            case Xbuf: {
                com.prilavia.aep.test.unit.generated.xbuf.Repository state = (com.prilavia.aep.test.unit.generated.xbuf.Repository) rootState;
                if (!state.hasEntityField())
                    state.setEntityField(com.prilavia.aep.test.unit.generated.xbuf.Child1.create());
                state.getEntityField().setIntField(value);
                break;
            }
            default:
                throw new UnsupportedOperationException("Unsupported encoding");
        }
    }

    /**
     * Returns -1 when the child entity does not exist yet, which keeps it apart from a stored 0.
     * The batching handler relies on this, since -1 + 1 gives 0 on a fresh state.
     */
    private final int getEntityFieldIntField(Object rootState)
    {
        switch (encoding) {
            case Json: {
                Repository state = (Repository) rootState;
                if (!state.hasEntityField())
                    return -1;
                return state.getEntityField().getIntField();
            }
            case Proto: {
                com.prilavia.aep.test.unit.generated.proto.Repository state = (com.prilavia.aep.test.unit.generated.proto.Repository) rootState;
                if (!state.hasEntityField())
                    return -1;
                return state.getEntityField().getIntField();
            }
            case Xbuf: {
                com.prilavia.aep.test.unit.generated.xbuf.Repository state = (com.prilavia.aep.test.unit.generated.xbuf.Repository) rootState;
                if (!state.hasEntityField())
                    return -1;
                return state.getEntityField().getIntField();
            }
            default:
                throw new UnsupportedOperationException("Unsupported encoding");
        }
    }

}
