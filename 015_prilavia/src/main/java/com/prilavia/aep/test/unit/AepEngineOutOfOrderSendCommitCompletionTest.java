/*
 * Checks that an engine raises out-of-order send commit completion alerts only when
 * acknowledgements for its outbound messages complete out of sequence. The class-level setup turns
 * the alert property on before any test starts its engines, and removes it after all tests. Each
 * scenario calls setup to start a sender app and a receiver app, either standalone or as a primary
 * and backup pair, and binds each app to its engine. It then drives traffic through sendMessage
 * and inspects the alerts the receiver app collected. In-order scenarios expect no alerts, while
 * the missing-ack and out-of-order-ack scenarios perturb acks through messagingController and
 * check the reported transaction ids.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.ci.XRuntime;
import com.prilavia.sma.impl.loopback.LoopbackBus;

import java.util.concurrent.CountDownLatch;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class AepEngineOutOfOrderSendCommitCompletionTest extends AepEngineTest {

    String senderName = null;
    AepEngineOutOfOrderSendCommitCompletionTestApp sender = null;
    String receiverName = null;
    AepEngineOutOfOrderSendCommitCompletionTestApp receiver = null;
    /**
     * Only created in the clustered setup; it stays null in standalone runs, so every use is
     * guarded by the clustered flag.
     */
    AepEngineOutOfOrderSendCommitCompletionTestApp receiverbackup = null;

    @BeforeClass
    public static void setup() {
        // Set here rather than in setup so the property is already in place when each test starts
        // its engines.
        XRuntime.getProps().put("nv.aep.enablesendcommitcompletesequencealerts", "true");
    }

    @AfterClass
    public static void teardown() {
        XRuntime.getProps().remove("nv.aep.enablesendcommitcompletesequencealerts");
    }

    /**
     * Starts the engines for one scenario and must run before any send. Names carry the current
     * time, so each run gets fresh receiver names.
     */
    private final void setup(AepEngine.HAPolicy haPolicy, boolean clustered) throws Exception {
        senderName = "sender-" + System.currentTimeMillis();
        sender = new AepEngineOutOfOrderSendCommitCompletionTestApp();
        receiverName = "receiver-" + System.currentTimeMillis();
        receiver = new AepEngineOutOfOrderSendCommitCompletionTestApp();

        if(!clustered) {
            startSenderStandaloneReceiverStandalone(
                    sender, null, 
                    receiverName, receiver, null, 
                    63, 17, 63, 10,
                    haPolicy, true, true, 
                    AepEngineTestObject.EncodingType.Proto);
        } else {
            receiverbackup = new AepEngineOutOfOrderSendCommitCompletionTestApp();
            startSenderStandaloneReceiverRedundant(
                    sender, null, 
                    receiverName, receiver, null, 
                    receiverbackup, null, 
                    63, 17, 63, 10,
                    haPolicy, true, false,
                    64,
                    AepEngineTestObject.EncodingType.Proto);
        }
        
        // Relies on the inherited engines list holding engines in start order: sender at 0,
        // receiver at 1, backup at 2 when clustered.
        sender.engine = engines.get(0);
        receiver.engine = engines.get(1);
        if(clustered) receiverbackup.engine = engines.get(2);
    }
    
    /**
     * Guaranteed messages go out on channel5 and others on channel1. In the test app, a channel5
     * message is answered on channel4, and only a channel4 arrival sets messageReceived. A wait
     * for receipt therefore needs a guaranteed send.
     */
    private final void sendMessage(boolean guaranteed, boolean wait) {
        // Send a protobuf message
        sender.messageReceived = false;
        AepEngineTestMessage message = new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto);
        message.getMessage().setMessageBus("aeptest1");
        if(guaranteed) {
            message.getMessage().setMessageChannel("channel5");
            sender.engine.sendMessage(sender.channel5, message.getMessage());
        } else {
            message.getMessage().setMessageChannel("channel1");
            sender.engine.sendMessage(sender.channel1, message.getMessage());
        }
        
        if(wait) {
            Assert.assertTrue(sender.waitForMessageReceipt());
        }
    }

    /**
     * Sends 100 messages without waiting. With mixedQOS the flag flips after each send, so even
     * iterations go out guaranteed on channel5 and odd ones on channel1, 50 of each.
     */
    private final void testInOrderSendCommitCompletion(AepEngine.HAPolicy haPolicy, boolean mixedQOS, boolean clustered) throws Exception {
        setup(haPolicy, clustered);

        boolean guaranteed = true;
        for(int i = 0; i < 100; i++) {
            sendMessage(guaranteed, false);
            if(mixedQOS) {
                guaranteed = !guaranteed;
            }
        }
        
        // Wait till all acks are received
        sender.waitForMessageReceipt(100);
        
        // Ensure no OOO alerts are received
        Assert.assertFalse(receiver.waitForOooSendCommitCompletionAlert(1));
        if(clustered) Assert.assertFalse(receiverbackup.waitForOooSendCommitCompletionAlert(1));
    }

    /**
     * Always clustered: the backup engine's store is failed partway through a stream of guaranteed
     * sends, and neither the primary nor the backup may then report out-of-order completions.
     */
    private final void testInOrderSendCommitCompletionWithBackupStoreFailure(AepEngine.HAPolicy haPolicy) throws Exception {
    	// Enabled before setup so the engines start on a bus that already has it.
    	LoopbackBus.getInstance("aeptest1").enableWaitForQuiescence(true);
        setup(haPolicy, true);

        final CountDownLatch killLatch = new CountDownLatch(1);
        // The killer thread first waits for a receipt through the inherited overload, then blocks
        // on the latch. The store failure runs after the try block, so it happens whether the
        // thread wakes normally or is interrupted.
        Thread backupKiller = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    sender.waitForMessageReceipt(1);
                    killLatch.await();
                } catch(java.lang.InterruptedException ie) {
                }
                receiverbackup.engine.getStore().fail(new Exception("Intentional Failure"));
            }
        });
        backupKiller.start();
        
        try {
            // The latch is released after 500 of the 1000 sends, so the backup store fails with
            // about half the messages still to go.
            int sendCount = 1000;
            for(int i = 0; i < (sendCount / 2); i++) {
                sendMessage(true, false);
            }
            killLatch.countDown();
            for(int i = 0; i < (sendCount / 2); i++) {
                sendMessage(true, false);
            }
        } finally {
            // If the thread is still blocked, this interrupt is caught and swallowed, and the
            // thread goes straight on to fail the store, so the failure still happens.
            backupKiller.interrupt();
        }
        
        // Wait till all acks are received
        sender.waitForMessageReceipt(100);
        
        // Ensure no OOO alerts are received
        Assert.assertFalse(receiver.waitForOooSendCommitCompletionAlert(1));
        Assert.assertFalse(receiverbackup.waitForOooSendCommitCompletionAlert(1));
    }
    
    /**
     * Standalone only: a single dropped ack leaves one earlier transaction incomplete while a
     * later one completes.
     */
    private final void testOutOfOrderSendCommitCompletion_MissingAck(AepEngine.HAPolicy haPolicy) throws Exception {
        setup(haPolicy, false);

        // Drop the next ack from the receiver
        messagingController.dropNextAck("aeptest1", receiverName);        
        
        sendMessage(true, false);
        // Two sends are needed: the first loses its ack and the second completes behind it, which
        // is what triggers the alert.
        sendMessage(true, false);

        // Confirm first gap reported is incomplete = 2, completed = 3
        Assert.assertTrue(receiver.waitForOooSendCommitCompletionAlert(1));
        Assert.assertEquals(3, receiver.oooSendCommitCompletionAlerts.get(0).getCompletedCommitTxnId());
        // A released id of -1 in both fields shows that nothing was released when this first alert
        // fired.
        Assert.assertEquals(-1, receiver.oooSendCommitCompletionAlerts.get(0).getFirstReleasedCommitTxnId());
        Assert.assertEquals(-1, receiver.oooSendCommitCompletionAlerts.get(0).getLastReleasedCommitTxnId());
        Assert.assertEquals(2, receiver.oooSendCommitCompletionAlerts.get(0).getFirstIncompleteCommitTxnId());        
    }    
    /**
     * Messages sent before the gap wait for their receipts, so they complete in order before the
     * gap is set. Then gap + 1 messages are sent into it. Example with gap 5 and sends before it:
     * sentBeforeGap is 5, the first alert must report completed 12 and first incomplete 7, and the
     * second completed 11 with released 11 through 12.
     */
    private final void testOutOfOrderSendCommitCompletion_OutOfOrderAcks(AepEngine.HAPolicy haPolicy, int gap, boolean sendBeforeGap, boolean sendAfterGap) throws Exception {
        setup(haPolicy, false);

        // Send messages before gap (if any)
        int sentBeforeGap = sendBeforeGap ? 5 : 0;
        for(int i = 0; i < sentBeforeGap; i++) {
            sendMessage(true, true);
        }
        
        // Set up an out of order ack gap of the given size
        messagingController.oooAckGap("aeptest1", receiverName, gap);
        
        // Send any messages in the gap
        for(int i = 0; i <= gap; i++) {
            sendMessage(true, false);
        }

        // Send messages after the gap (if any)
        int sentAfterGap = sendAfterGap ? 5 : 0;
        for(int i = 0; i < sentAfterGap; i++) {
            sendMessage(true, false);
        }
        
        // Confirm first gap reported is incomplete = 2 + sentBeforeGap, completed = 2 + sentBeforeGap + gap
        Assert.assertTrue(receiver.waitForOooSendCommitCompletionAlert(2));
        Assert.assertEquals(2 + sentBeforeGap + gap, receiver.oooSendCommitCompletionAlerts.get(0).getCompletedCommitTxnId());
        Assert.assertEquals(-1, receiver.oooSendCommitCompletionAlerts.get(0).getFirstReleasedCommitTxnId());
        Assert.assertEquals(-1, receiver.oooSendCommitCompletionAlerts.get(0).getLastReleasedCommitTxnId());
        Assert.assertEquals(2 + sentBeforeGap, receiver.oooSendCommitCompletionAlerts.get(0).getFirstIncompleteCommitTxnId());
        
        // Then completed = 1 + sentBeforeGap + gap, first released = 1 + sentBeforeGap + gap, last released = 2 + sentBeforeGap + gap
        Assert.assertEquals(2 + sentBeforeGap + gap - 1, receiver.oooSendCommitCompletionAlerts.get(1).getCompletedCommitTxnId());
        Assert.assertEquals(2 + sentBeforeGap + gap - 1, receiver.oooSendCommitCompletionAlerts.get(1).getFirstReleasedCommitTxnId());
        Assert.assertEquals(2 + sentBeforeGap + gap, receiver.oooSendCommitCompletionAlerts.get(1).getLastReleasedCommitTxnId());
        // First incomplete is checked only when nothing follows the gap. With later sends, this
        // field of the second alert is left unchecked.
        if(sentAfterGap == 0) { Assert.assertEquals(-1, receiver.oooSendCommitCompletionAlerts.get(1).getFirstIncompleteCommitTxnId()); }
        
        // Sleep for 1s to confirm at most 2 ooo alerts are received
        Thread.sleep(1000);
        Assert.assertEquals(2, receiver.oooSendCommitCompletionAlerts.size());
    }    

    /**
     * Standalone, single quality of service: all 100 messages are guaranteed, and no alert may
     * appear.
     */
    @Test    
    public void testInOrderSendCommitCompletionEventSourcing() throws Exception {
        testInOrderSendCommitCompletion(AepEngine.HAPolicy.EventSourcing, false, false);
    }

    @Test    
    public void testInOrderSendCommitCompletionStateReplication() throws Exception {
        testInOrderSendCommitCompletion(AepEngine.HAPolicy.StateReplication, false, false);
    }

    @Test    
    public void testInOrderSendCommitCompletionMixedQosEventSourcing() throws Exception {
        testInOrderSendCommitCompletion(AepEngine.HAPolicy.EventSourcing, true, false);
    }

    @Test    
    public void testInOrderSendCommitCompletionMixedQosStateReplication() throws Exception {
        testInOrderSendCommitCompletion(AepEngine.HAPolicy.StateReplication, true, false);
    }

    /**
     * Clustered variants check both the receiver and its backup for stray alerts.
     */
    @Test    
    public void testInOrderSendCommitCompletionClusteredMixedQosEventSourcing() throws Exception {
        testInOrderSendCommitCompletion(AepEngine.HAPolicy.EventSourcing, true, true);
    }

    @Test    
    public void testInOrderSendCommitCompletionClusteredMixedQosStateReplication() throws Exception {
        testInOrderSendCommitCompletion(AepEngine.HAPolicy.StateReplication, true, true);
    }
    
    @Test    
    public void testInOrderSendCommitCompletionWithBackupStoreFailureEventSourcing() throws Exception {
        testInOrderSendCommitCompletionWithBackupStoreFailure(AepEngine.HAPolicy.EventSourcing);
    }

    @Test    
    public void testInOrderSendCommitCompletionWithBackupStoreFailureFailureStateReplication() throws Exception {
        testInOrderSendCommitCompletionWithBackupStoreFailure(AepEngine.HAPolicy.StateReplication);
    }
    
    /**
     * One missing ack, checked once for each HA policy.
     */
    @Test    
    public void testOutOfOrderSendCommitCompletionEventSourcing_MissingAck() throws Exception {
        testOutOfOrderSendCommitCompletion_MissingAck(AepEngine.HAPolicy.EventSourcing);
    }
    
    @Test    
    public void testOutOfOrderSendCommitCompletionStateReplication_MissingAck() throws Exception {
        testOutOfOrderSendCommitCompletion_MissingAck(AepEngine.HAPolicy.StateReplication);
    }    
            
    /**
     * Gap size 1 variants, covering each mix of in-order sends before and after the gap under both
     * HA policies.
     */
    @Test
    public void testOutOfOrderSendCommitCompletionEventSourcing_OutOfOrderAcks_SingleGap_NoBefore_NoAfter() throws Exception {
        testOutOfOrderSendCommitCompletion_OutOfOrderAcks(AepEngine.HAPolicy.EventSourcing, 1, false, false);
    }

    @Test
    public void testOutOfOrderSendCommitCompletionStateReplication_OutOfOrderAcks_SingleGap_NoBefore_NoAfter() throws Exception {
        testOutOfOrderSendCommitCompletion_OutOfOrderAcks(AepEngine.HAPolicy.StateReplication, 1, false, false);
    }

    @Test
    public void testOutOfOrderSendCommitCompletionEventSourcing_OutOfOrderAcks_SingleGap_YesBefore_NoAfter() throws Exception {
        testOutOfOrderSendCommitCompletion_OutOfOrderAcks(AepEngine.HAPolicy.EventSourcing, 1, true, false);
    }

    @Test
    public void testOutOfOrderSendCommitCompletionStateReplication_OutOfOrderAcks_SingleGap_YesBefore_NoAfter() throws Exception {
        testOutOfOrderSendCommitCompletion_OutOfOrderAcks(AepEngine.HAPolicy.StateReplication, 1, true, false);
    }

    @Test
    public void testOutOfOrderSendCommitCompletionEventSourcing_OutOfOrderAcks_SingleGap_NoBefore_YesAfter() throws Exception {
        testOutOfOrderSendCommitCompletion_OutOfOrderAcks(AepEngine.HAPolicy.EventSourcing, 1, false, true);
    }

    @Test
    public void testOutOfOrderSendCommitCompletionStateReplication_OutOfOrderAcks_SingleGap_NoBefore_YesAfter() throws Exception {
        testOutOfOrderSendCommitCompletion_OutOfOrderAcks(AepEngine.HAPolicy.StateReplication, 1, false, true);
    }

    @Test
    public void testOutOfOrderSendCommitCompletionEventSourcing_OutOfOrderAcks_SingleGap_YesBefore_YesAfter() throws Exception {
        testOutOfOrderSendCommitCompletion_OutOfOrderAcks(AepEngine.HAPolicy.EventSourcing, 1, true, true);
    }

    @Test
    public void testOutOfOrderSendCommitCompletionStateReplication_OutOfOrderAcks_SingleGap_YesBefore_YesAfter() throws Exception {
        testOutOfOrderSendCommitCompletion_OutOfOrderAcks(AepEngine.HAPolicy.StateReplication, 1, true, true);
    }

    /**
     * Gap size 5 variants of the same before and after combinations.
     */
    @Test
    public void testOutOfOrderSendCommitCompletionEventSourcing_OutOfOrderAcks_MultiGap_NoBefore_NoAfter() throws Exception {
        testOutOfOrderSendCommitCompletion_OutOfOrderAcks(AepEngine.HAPolicy.EventSourcing, 5, false, false);
    }

    @Test
    public void testOutOfOrderSendCommitCompletionStateReplication_OutOfOrderAcks_MultiGap_NoBefore_NoAfter() throws Exception {
        testOutOfOrderSendCommitCompletion_OutOfOrderAcks(AepEngine.HAPolicy.StateReplication, 5, false, false);
    }

    @Test
    public void testOutOfOrderSendCommitCompletionEventSourcing_OutOfOrderAcks_MultiGap_YesBefore_NoAfter() throws Exception {
        testOutOfOrderSendCommitCompletion_OutOfOrderAcks(AepEngine.HAPolicy.EventSourcing, 5, true, false);
    }

    @Test
    public void testOutOfOrderSendCommitCompletionStateReplication_OutOfOrderAcks_MultiGap_YesBefore_NoAfter() throws Exception {
        testOutOfOrderSendCommitCompletion_OutOfOrderAcks(AepEngine.HAPolicy.StateReplication, 5, true, false);
    }

    @Test
    public void testOutOfOrderSendCommitCompletionEventSourcing_OutOfOrderAcks_MultiGap_NoBefore_YesAfter() throws Exception {
        testOutOfOrderSendCommitCompletion_OutOfOrderAcks(AepEngine.HAPolicy.EventSourcing, 5, false, true);
    }

    @Test
    public void testOutOfOrderSendCommitCompletionStateReplication_OutOfOrderAcks_MultiGap_NoBefore_YesAfter() throws Exception {
        testOutOfOrderSendCommitCompletion_OutOfOrderAcks(AepEngine.HAPolicy.StateReplication, 5, false, true);
    }

    @Test
    public void testOutOfOrderSendCommitCompletionEventSourcing_OutOfOrderAcks_MultiGap_YesBefore_YesAfter() throws Exception {
        testOutOfOrderSendCommitCompletion_OutOfOrderAcks(AepEngine.HAPolicy.EventSourcing, 5, true, true);
    }

    @Test
    public void testOutOfOrderSendCommitCompletionStateReplication_OutOfOrderAcks_MultiGap_YesBefore_YesAfter() throws Exception {
        testOutOfOrderSendCommitCompletion_OutOfOrderAcks(AepEngine.HAPolicy.StateReplication, 5, true, true);
    }
}
