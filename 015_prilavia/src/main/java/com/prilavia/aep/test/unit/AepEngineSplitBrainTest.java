/*
 * Tests split-brain handling in a redundant receiver group by dropping and then restoring traffic
 * on the loopback bus named discovery. The first three tests start the sender app and both
 * receiver apps through the inherited startup helper. Each cuts discovery at a different time:
 * before startup, after startup while idle, or while SenderThread pushes messages. Each then
 * expects the backup at engines index 2 to fail to start messaging and to stop, while engines
 * index 1 stays a started primary. The last two tests build each engine by hand so that two
 * primaries exist before discovery returns.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.EAepException;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.rog.IRogMessage;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.impl.loopback.LoopbackBus;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

public class AepEngineSplitBrainTest extends AepEngineTest {

	/**
	 * Background sender for the live-traffic test: it loops sending Proto test messages on one
	 * channel through the given engine until shutdown or the first Throwable, and counts only
	 * messages handed to sendMessage without error.
	 */
	private final class SenderThread extends Thread {
		final AepEngineSplitBrainTestApp sender;
		private final AepEngine engine;
		private final MessageChannel channel;
		/**
		 * The first Throwable raised while sending, written by this thread and read by the test
		 * only after shutdown has joined it, so the join makes the write visible.
		 */
		Throwable e;
		/**
		 * Count of messages passed to sendMessage without throwing; after the join, the test
		 * compares stability and receipt counts against it.
		 */
		int messageCount;
		/**
		 * Volatile because shutdown sets it from the test thread while run polls it.
		 */
		volatile boolean done;

		SenderThread(AepEngine engine, MessageChannel channel,
				AepEngineSplitBrainTestApp sender) {
			this.engine = engine;
			this.channel = channel;
			this.sender = sender;
		}

		private final void send() {
			// This call may block in the app's flow control while more than 1000 messages are
			// outstanding, so done is rechecked after it returns and a thread released by sendDone
			// exits without sending again.
			sender.onSend();	
			if (!done) {
				final IRogMessage protoMessage = (new AepEngineTestMessage(
						AepEngineTestObject.EncodingType.Proto)).getMessage();
				engine.sendMessage(channel, protoMessage);
				messageCount++;
			}
		}

		/**
		 * Order matters: done is set before sendDone, so a thread released from a flow-control
		 * wait sees done and exits. The join is retried on interrupt, so messageCount and e are
		 * final when this returns.
		 */
		final void shutdown() {
			done = true;
			sender.sendDone();
			while (true) {
				try {
					join();
					return;
				} catch (InterruptedException e) {
				}
			}
		}

		public final void run() {
			// Progress is printed at most about once a second: once 1000 ms have passed, the count
			// so far is logged and last is reset.
			long last = System.currentTimeMillis();
			while (!done) {
				try {
					send();
					if (System.currentTimeMillis() - last >= 1000) {
						System.out.println("Sent..." + messageCount);
						last = System.currentTimeMillis();
					}
				} catch (Throwable e) {
					this.e = e;
					done = true;
				}
			}
		}
	}

	@Test
	public void testSplitBrainByDiscoveryFailtoDiscover() throws Exception {
		// Discovery is dropped before any engine starts, so receiver1 is expected to report no
		// member up or down events at all.
		LoopbackBus.getInstance("discovery").discardMessages();
		final AepEngineSplitBrainTestApp sender = new AepEngineSplitBrainTestApp(null);
		final String grpName = "engine-" + System.currentTimeMillis() + "-"
				+ (engineCounter++);
		final AepEngineSplitBrainTestApp receiver1 = new AepEngineSplitBrainTestApp(grpName);
		final AepEngineSplitBrainTestApp receiver2 = new AepEngineSplitBrainTestApp(grpName);
		startSenderStandaloneReceiverRedundant(
				sender, null, 
				grpName, receiver1, null, 
				receiver2, null, 
				15, 15, 15, 0, AepEngine.HAPolicy.EventSourcing, 
				false, false, 0
		);
		// Messaging start on the backup is expected to throw; if it returns normally, the backup
		// started despite the partition and the test fails.
		try {
			this.engines.get(2).waitForMessagingToStart();
			Assert.fail("messaging successfully started on the backup after split brain!");
		} catch (EAepException e) {
			Assert.assertTrue(receiver2.waitForMessagingStartFailEvent());
			Assert.assertTrue(receiver2.waitForEngineStoppedEvent());
			Assert.assertEquals(0, receiver1.memberUpEventCount);
			Assert.assertEquals(0, receiver1.memberDownEventCount);		
			Assert.assertEquals(IStoreBinding.Role.Primary, engines.get(1).getStore().getRole());
			Assert.assertEquals(AepEngine.State.Started, engines.get(1).getState());
			Assert.assertEquals(AepEngine.MessagingState.Started, engines.get(1).getMessagingState());
		}
	}

	@Test
	public void testSplitBrainByDiscoveryFailWhileQuiescent() throws Exception {
		final AepEngineSplitBrainTestApp sender = new AepEngineSplitBrainTestApp(null);
		final String grpName = "engine-" + System.currentTimeMillis() + "-"
				+ (engineCounter++);
		final AepEngineSplitBrainTestApp receiver1 = new AepEngineSplitBrainTestApp(grpName);
		final AepEngineSplitBrainTestApp receiver2 = new AepEngineSplitBrainTestApp(grpName);
		startSenderStandaloneReceiverRedundant(
				sender, null, 
				grpName, receiver1, null, 
				receiver2, null, 
				15, 15, 15, 0, AepEngine.HAPolicy.EventSourcing, 
				true, false, 0
		);
		// Discovery is cut only after startup with no traffic flowing, so receiver1 should count
		// exactly one member up and then one member down.
		LoopbackBus.getInstance("discovery").discardMessages();
		try {		
			this.engines.get(2).waitForMessagingToStart();
			Assert.fail("messaging successfully started on the backup after split brain!");
		} catch (EAepException e) {
			Assert.assertTrue(receiver2.waitForMessagingStartFailEvent());
			Assert.assertTrue(receiver2.waitForEngineStoppedEvent());
			Assert.assertEquals(1, receiver1.memberUpEventCount);
			Assert.assertEquals(1, receiver1.memberDownEventCount);
			Assert.assertEquals(IStoreBinding.Role.Primary, engines.get(1).getStore().getRole());
			Assert.assertEquals(AepEngine.State.Started, engines.get(1).getState());
			Assert.assertEquals(AepEngine.MessagingState.Started, engines.get(1).getMessagingState());
		}
	}
	

	@Test
	public void testSplitBrainByDiscoveryFailWhileLive() throws Exception {
		final AepEngineSplitBrainTestApp sender = new AepEngineSplitBrainTestApp(null);
		final String grpName = "engine-" + System.currentTimeMillis() + "-"
				+ (engineCounter++);
		// receiver1 holds the sender app, so each message it receives calls onReceive and releases
		// the sender's flow control.
		final AepEngineSplitBrainTestApp receiver1 = new AepEngineSplitBrainTestApp(grpName, sender);
		final AepEngineSplitBrainTestApp receiver2 = new AepEngineSplitBrainTestApp(grpName);
		startSenderStandaloneReceiverRedundant(
				sender, null, 
				grpName, receiver1, null, 
				receiver2, null, 
				15, 15, 15, 0, AepEngine.HAPolicy.EventSourcing, 
				true, false, 0
		);
		// The sender's channel was stored by its channel-up handler during startup and is used
		// with the engine at index 0.
		SenderThread senderThread = new SenderThread(engines.get(0), sender.channel, sender);
		senderThread.start();
		// Lets traffic run for about a second so that discovery is cut while messages are live.
		Thread.sleep(1000);
		LoopbackBus.getInstance("discovery").discardMessages();
		try {
			this.engines.get(2).waitForMessagingToStart();
			Assert.fail("messaging successfully started on the backup after split brain!");
		} catch (EAepException e) {
			// The sender is stopped first so messageCount is final. Stability and receipt are then
			// awaited against that exact count, and the closing equality shows receiver1 got
			// exactly what was sent.
			senderThread.shutdown();
			Assert.assertNull(senderThread.e);	
			Assert.assertTrue(sender.waitForExpectedMessageStability(senderThread.messageCount));
			Assert.assertTrue(receiver2.waitForMessagingStartFailEvent());
			Assert.assertTrue(receiver2.waitForEngineStoppedEvent());
			Assert.assertTrue(receiver1.waitForExpectedMessageReceipt(senderThread.messageCount));
			Assert.assertEquals(1, receiver1.memberUpEventCount);
			Assert.assertEquals(1, receiver1.memberDownEventCount);
			Assert.assertEquals(IStoreBinding.Role.Primary, engines.get(1).getStore().getRole());
			Assert.assertEquals(AepEngine.State.Started, engines.get(1).getState());
			Assert.assertEquals(AepEngine.MessagingState.Started, engines.get(1).getMessagingState());
			Assert.assertEquals(receiver1.messageCount, senderThread.messageCount);
		}
	}

	/**
	 * Start two receiver engines while discovery messages are discarded, so each becomes primary.
	 * Then restore discovery; both engines should stop once they notice each other.
	 */
	@Test
	public void testSplitBrainByDiscoveryDualPrimaryRejoinWhileQuiescentFailOnMultiplePrimaries() throws Exception {
		LoopbackBus.getInstance("discovery").discardMessages();
		final AepEngineSplitBrainTestApp sender = new AepEngineSplitBrainTestApp(null);
		// The sender engine is built alone with no HA policy and is started before any receiver
		// while discovery is still dropped.
		final AepEngine senderEngine = createEngine(
				"engine1",
				null, null, null, null, null, false, false, false, false,	
				null,
				0, 0,
				sender, null, null, 
				0, false, false, null, null, null, false, false
		);
		senderEngine.start();
		senderEngine.waitForMessagingToStart();
		Assert.assertEquals(senderEngine.getState(), AepEngine.State.Started);
		Assert.assertEquals(senderEngine.getMessagingState(), AepEngine.MessagingState.Started);
		final String grpName = "engine-" + System.currentTimeMillis() + "-"
				+ (engineCounter++);
		AepEngineSplitBrainTestApp receiver1 = new AepEngineSplitBrainTestApp(grpName);
		final AepEngine receiverEngine1 = createEngine(
				grpName,
				AepEngine.HAPolicy.EventSourcing, 
				null, null, null, null, true, false, false, false,	
				null,
				0, 0,
				receiver1, null, null, 
				0, false, false, null, null, null, true, false
		);
		// Each receiver registers the Proto test message factory before it starts.
		receiverEngine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));		
		receiverEngine1.start();
		// receiver1 finishes starting before receiver2 is even created.
		receiverEngine1.waitForMessagingToStart();
		Assert.assertEquals(receiverEngine1.getState(), AepEngine.State.Started);
		Assert.assertEquals(receiverEngine1.getMessagingState(), AepEngine.MessagingState.Started);
		AepEngineSplitBrainTestApp receiver2 = new AepEngineSplitBrainTestApp(grpName);		
		// Only the second-to-last argument differs from the receivers in the companion test: it is
		// true here and false there.
		final AepEngine receiverEngine2 = createEngine(
				grpName,
				AepEngine.HAPolicy.EventSourcing, 
				null, null, null, null, true, false, false, false,	
				null,
				0, 0,
				receiver2, null, null, 
				0, false, false, null, null, null, true, false
		);
		receiverEngine2.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));		
		receiverEngine2.start();
		// receiver2 is not awaited before discovery returns. After a fixed 10 s wait, each
		// receiver gets up to 20 s more to report a stopped event with a cause.
		LoopbackBus.getInstance("discovery").clearMessageDiscard();
		try { Thread.sleep(10000); } catch (InterruptedException e) {}
		Assert.assertTrue(receiver1.waitForEngineStoppedEvent());
		Assert.assertTrue(receiver2.waitForEngineStoppedEvent());
	}

	/**
	 * JUnit skips this test because of Ignore; its receivers pass false as the second-to-last
	 * argument.
	 */
	@Ignore
	/**
	 * Start two receiver engines while discovery messages are discarded, so each becomes primary.
	 * Then restore discovery; both engines are expected to remain started as primaries.
	 */
	@Test
	public void testSplitBrainByDiscoveryDualPrimaryRejoinWhileQuiescentNoFailOnMultiplePrimaries() throws Exception {
		LoopbackBus.getInstance("discovery").discardMessages();
		final AepEngineSplitBrainTestApp sender = new AepEngineSplitBrainTestApp(null);
		final AepEngine senderEngine = createEngine(
				"engine1",
				null, null, null, null, null, false, false, false, false,	
				null,
				0, 0,
				sender, null, null, 
				0, false, false, null, null, null, false, false
		);
		senderEngine.start();
		senderEngine.waitForMessagingToStart();
		Assert.assertEquals(senderEngine.getState(), AepEngine.State.Started);
		Assert.assertEquals(senderEngine.getMessagingState(), AepEngine.MessagingState.Started);
		final String grpName = "engine-" + System.currentTimeMillis() + "-"
				+ (engineCounter++);
		AepEngineSplitBrainTestApp receiver1 = new AepEngineSplitBrainTestApp(grpName);
		final AepEngine receiverEngine1 = createEngine(
				grpName,
				AepEngine.HAPolicy.EventSourcing, 
				null, null, null, null, true, false, false, false,	
				null,
				0, 0,
				receiver1, null, null, 
				0, false, false, null, null, null, false, false
		);
		receiverEngine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));		
		receiverEngine1.start();
		receiverEngine1.waitForMessagingToStart();
		Assert.assertEquals(receiverEngine1.getState(), AepEngine.State.Started);
		Assert.assertEquals(receiverEngine1.getMessagingState(), AepEngine.MessagingState.Started);
		AepEngineSplitBrainTestApp receiver2 = new AepEngineSplitBrainTestApp(grpName);		
		final AepEngine receiverEngine2 = createEngine(
				grpName,
				AepEngine.HAPolicy.EventSourcing, 
				null, null, null, null, true, false, false, false,	
				null,
				0, 0,
				receiver2, null, null, 
				0, false, false, null, null, null, false, false
		);
		receiverEngine2.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));		
		receiverEngine2.start();
		LoopbackBus.getInstance("discovery").clearMessageDiscard();
		// Fixed 15 s wait, after which both engines are checked once with no retry.
		try { Thread.sleep(15000); } catch (InterruptedException e) {}		
		Assert.assertEquals(receiverEngine1.getState(), AepEngine.State.Started);
		Assert.assertEquals(receiverEngine1.getMessagingState(), AepEngine.MessagingState.Started);
		Assert.assertEquals(receiverEngine1.getStore().getRole(), IStoreBinding.Role.Primary);
		Assert.assertEquals(receiverEngine2.getState(), AepEngine.State.Started);
		Assert.assertEquals(receiverEngine2.getMessagingState(), AepEngine.MessagingState.Started);
		Assert.assertEquals(receiverEngine2.getStore().getRole(), IStoreBinding.Role.Primary);
	}
	

}
