/*
 * Checks that a receiving engine raises transaction stage events only when they are enabled, by
 * sending 100 messages from one engine to another and then counting the stages the receiver's
 * handler saw. Each scenario builds a sender engine and one or two EventSourcing receiver engines
 * through the inherited createEngine, then starts them, sends, and waits for receipt and for the
 * receiver's transaction pipeline to drain. Only after that does it read the per-stage counts kept
 * by AepEngineTransactionStageEventTestApp. The public tests are thin wrappers that choose the
 * store and event flags for the standalone or clustered helper.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.event.AepTransactionStageEvent;
import com.prilavia.aep.test.unit.generated.proto.Factory;
import com.prilavia.aep.test.unit.generated.proto.UpdateStateMessage;
import com.prilavia.ci.XRuntime;
import com.prilavia.rog.IRogMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class AepEngineTransactionStageEventTest extends AepEngineTest {

	/**
	 * Number of UpdateStateMessage instances each scenario sends; the receipt waits pass this same
	 * value as the literal 100, so changing one means changing both.
	 */
	private static final int MESSAGE_COUNT = 100;
	
	/**
	 * Builds a fresh list of MESSAGE_COUNT new messages on each call, so every send loop works on
	 * its own instances.
	 */
	private final List<IRogMessage> createMessages() {
		ArrayList<IRogMessage> result = new ArrayList<IRogMessage>();
		for (int i = 0; i < MESSAGE_COUNT; i++) {
			result.add(UpdateStateMessage.create());
		}
		return result;
	}
	
	/**
	 * Runs one standalone receiver scenario. hasStore is passed for two createEngine flags
	 * together and only decides whether the StoreCommitComplete stage is expected;
	 * enableTransactionStageEvents is passed to the receiver engine and decides whether any stage
	 * may be counted at all.
	 */
	private final void testTransactionStageEvent_StandaloneReceiver(
		boolean hasStore, 
		boolean enableTransactionStageEvents
	) throws Exception {
		// sender
		AepEngineTransactionStageEventTestApp sender = new AepEngineTransactionStageEventTestApp();
		AepEngine senderEngine = createEngine("engine1", null, null, null, null, null, false, false,
				false, false, null, 1, 0, sender, null, null, 0, false, false, null,
				null, null, false, false);
		senderEngine.start();
		senderEngine.waitForMessagingToStart();
		
		// receiver
		AepEngineTransactionStageEventTestApp receiver = new AepEngineTransactionStageEventTestApp();
		// The name includes the current time in milliseconds, so runs started in different
		// milliseconds get different receiver names.
		String receiverEngineName = "engine-" + System.currentTimeMillis();
		AepEngine engine2 = createEngine(receiverEngineName, AepEngine.HAPolicy.EventSourcing, null, 
			null, null, null, hasStore, hasStore,
			false, false, XRuntime.getDataDirectory() + File.separator + "m1", 1, 1, receiver, null, null, 0, enableTransactionStageEvents, 
			false, null, null, null, false, false, null);
		// The receiver registers the generated message factory before it starts; the sender shown
		// here registers none.
		engine2.registerFactory(Factory.create(null));
		engine2.start();
		engine2.waitForMessagingToStart();
		
		// Send messages
		for (IRogMessage message : createMessages()) {
			engines.get(0).sendMessage(sender.channel1, message);
		}
		
		// Wait for and verify receipt
		Assert.assertTrue(receiver.waitForMessageReceipt(100));
		// Receipt of exactly 100 messages must come first. Receipt is counted in the message
		// handler, so stage events for the last transactions can still be outstanding; the short
		// sleep and the pipeline drain come before any count is read.
		Thread.sleep(100);
		waitForTransactionPipelineToEmpty(engine2);
		// With events enabled, each stage is expected 101 times, one more than the 100 messages
		// sent; counts is a HashMap, so a stage that never fired reads as null rather than 0.
		if (enableTransactionStageEvents) {
			Assert.assertEquals(101,receiver.counts.get(AepTransactionStageEvent.TransactionStage.Start).intValue());
			// StoreCommitComplete is expected only when the store flags were set; without a store
			// its key must be absent altogether.
			if (hasStore) {
				Assert.assertEquals(101,receiver.counts.get(AepTransactionStageEvent.TransactionStage.StoreCommitComplete).intValue());	
			}
			else {
				Assert.assertNull(	receiver.counts.get(AepTransactionStageEvent.TransactionStage.StoreCommitComplete));
			}
			
			Assert.assertEquals(101,receiver.counts.get(AepTransactionStageEvent.TransactionStage.SendCommitComplete).intValue());
			Assert.assertEquals(101,receiver.counts.get(AepTransactionStageEvent.TransactionStage.Complete).intValue());			
		}
		else {
			// With events disabled, no stage may have created a key in the map.
			Assert.assertNull(receiver.counts.get(AepTransactionStageEvent.TransactionStage.Start));
			Assert.assertNull(receiver.counts.get(AepTransactionStageEvent.TransactionStage.StoreCommitComplete));
			Assert.assertNull(receiver.counts.get(AepTransactionStageEvent.TransactionStage.SendCommitComplete));
			Assert.assertNull(receiver.counts.get(AepTransactionStageEvent.TransactionStage.Complete));
		}
	}
	
	/**
	 * Clustered variant: two receiver engines share one name with the store flags set, each with
	 * its own data directory (m1 and m2) and its own handler app. Only receiver1's engine may
	 * report stages, while receiver2's must report none in either mode.
	 */
	private final void testTransactionStageEvent_ClusteredReceiver(
		boolean enableTransactionStageEvents
	) throws Exception {
		// sender
		AepEngineTransactionStageEventTestApp sender = new AepEngineTransactionStageEventTestApp();
		AepEngine senderEngine = createEngine("engine1", null, null, null, null, null, false, false,
				false, false, null, 1, 0, sender, null, null, 0, false, false, null,
				null, null, false, false);
		senderEngine.start();

		senderEngine.waitForMessagingToStart();
		
		// receiver name shared across two engines
		String receiverEngineName = "engine-" + System.currentTimeMillis() + "-" + AepEngineTest.engineCounter++;
		
		// receivers
		AepEngineTransactionStageEventTestApp receiver1 = new AepEngineTransactionStageEventTestApp();
		AepEngineTransactionStageEventTestApp receiver2 = new AepEngineTransactionStageEventTestApp();
		AepEngineTransactionStageEventTestApp role = receiver1;
		
		// receiver1
		AepEngine engine2 = createEngine(receiverEngineName, AepEngine.HAPolicy.EventSourcing, null, 
			null, null, null, true, true, false, false, XRuntime.getDataDirectory() + File.separator + "m1", 1, 1, receiver1, null, null, 0, enableTransactionStageEvents, 
			false, null, null, null, false, false, null);
		engine2.registerFactory(Factory.create(null));
		engine2.start();
		// Only engine2 is waited on for messaging before engine3 starts; the assertions below
		// treat receiver1 as the one that handles traffic.
		engine2.waitForMessagingToStart();
		
		// receiver2
		AepEngine engine3 = createEngine(receiverEngineName, AepEngine.HAPolicy.EventSourcing, null, 
			null, null, null, true, true, false, false, XRuntime.getDataDirectory() + File.separator + "m2", 1, 1, receiver2, null, null, 0, enableTransactionStageEvents, 
			false, null, null, null, false, false, null);
		engine3.registerFactory(Factory.create(null));
		engine3.start();
		
		// Send messages
		for (IRogMessage message : createMessages()) {
			senderEngine.sendMessage(sender.channel1, message);
		}
		
		// Wait for and verify receipt
		Assert.assertTrue(receiver1.waitForMessageReceipt(100));
		// Only receiver1's receipt and engine2's pipeline are awaited; receiver2's counts are then
		// checked to be empty whether stage events are enabled or not.
		Thread.sleep(100);
		waitForTransactionPipelineToEmpty(engine2);		
		if (enableTransactionStageEvents) {			
			// Active
			Assert.assertEquals(101,receiver1.counts.get(AepTransactionStageEvent.TransactionStage.Start).intValue());
			Assert.assertEquals(101,receiver1.counts.get(AepTransactionStageEvent.TransactionStage.StoreCommitComplete).intValue());
			Assert.assertEquals(101,receiver1.counts.get(AepTransactionStageEvent.TransactionStage.SendCommitComplete).intValue());
			Assert.assertEquals(101,receiver1.counts.get(AepTransactionStageEvent.TransactionStage.Complete).intValue());			
		}
		else {
			Assert.assertNull(receiver1.counts.get(AepTransactionStageEvent.TransactionStage.Start));
			Assert.assertNull(receiver1.counts.get(AepTransactionStageEvent.TransactionStage.StoreCommitComplete));
			Assert.assertNull(receiver1.counts.get(AepTransactionStageEvent.TransactionStage.SendCommitComplete));
			Assert.assertNull(receiver1.counts.get(AepTransactionStageEvent.TransactionStage.Complete));			
		}
		// Stand by		
		Assert.assertNull(receiver2.counts.get(AepTransactionStageEvent.TransactionStage.Start));
		Assert.assertNull(receiver2.counts.get(AepTransactionStageEvent.TransactionStage.StoreCommitComplete));
		Assert.assertNull(receiver2.counts.get(AepTransactionStageEvent.TransactionStage.SendCommitComplete));
		Assert.assertNull(receiver2.counts.get(AepTransactionStageEvent.TransactionStage.Complete));			
	}	

	
	/**
	 * The four standalone tests cover each pairing of hasStore and the event flag; NonHA in the
	 * names means hasStore is false.
	 */
	@Test
	public void testTransactionStageEvent_StandaloneNonHAReceiver_TransactionStageEventsDisabled() throws Exception {
		testTransactionStageEvent_StandaloneReceiver(false, false);
	}
	
	@Test
	public void testTransactionStageEvent_StandaloneNonHAReceiver_TransactionStageEventsEnabled() throws Exception {
		testTransactionStageEvent_StandaloneReceiver(false, true);		
	}
	
	@Test
	public void testTransactionStageEvent_StandaloneHAReceiver_TransactionStageEventsDisabled() throws Exception {
		testTransactionStageEvent_StandaloneReceiver(true, false);	
	}

	@Test
	public void testTransactionStageEvent_StandaloneHAReceiver_TransactionStageEventsEnabled() throws Exception {
		testTransactionStageEvent_StandaloneReceiver(true, true);	
	}	
	
	@Test
	public void testTransactionStageEvent_ClusteredReceiver_TransactionStageEventsDisabled() throws Exception {
		testTransactionStageEvent_ClusteredReceiver(false);
	}
	
	@Test
	public void testTransactionStageEvent_ClusteredReceiver_TransactionStageEventsEnabled() throws Exception {
		testTransactionStageEvent_ClusteredReceiver(true);
	}	
	
}
