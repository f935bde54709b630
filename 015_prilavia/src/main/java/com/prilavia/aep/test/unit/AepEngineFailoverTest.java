/*
 * Failover tests in which a sender engine streams messages from a background thread to a receiver
 * engine that uses the EventSourcing HA policy. Each scenario disrupts the receiver while messages
 * are flowing: it fails the receiver's bus binding, or it stops a clustered backup. Depending on
 * the scenario, a replacement engine then takes over, a backup is promoted, or the surviving
 * primary carries on. The sender is then stopped, and the test requires every sent message to
 * become stable and to reach the final receiver app in the order it was sent. Each receiver app is
 * built from the sender app. The base class provides the messagingController that fails bindings.
 * Each scenario runs once per encoding: Xbuf, Proto and Json.
 */
package com.prilavia.aep.test.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngine.HAPolicy;
import com.prilavia.aep.AepEngine.MessageBusBindingFailPolicy;
import com.prilavia.aep.IAepEngineStats;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.rog.IRogMessage;
import com.prilavia.sma.MessageChannel;

import java.util.ArrayList;

import org.junit.Ignore;
import org.junit.Test;

public class AepEngineFailoverTest extends AepEngineTest {

	/**
	 * Sends messages until shut down and keeps every message it handed to the engine, so the test
	 * can check them against what the receiver saw.
	 */
	private final class SenderThread extends Thread {
		final AepEngineFailoverTestApp sender;
		private final AepEngine engine;
		private final MessageChannel channel;
		private final AepEngineTestObject.EncodingType encodingType;
		final ArrayList<IRogMessage> messages = new ArrayList<IRogMessage>();
		/**
		 * The first throwable caught in the send loop. It is read by the test only after shutdown
		 * joins the thread, which makes the write visible without volatile.
		 */
		Throwable e;

		/**
		 * The number of sendMessage calls that returned. Like e, it is safe to read after join.
		 */
		int count;

		/**
		 * Volatile because the test thread sets it and the sender thread polls it.
		 */
		volatile boolean done;

		SenderThread(
			AepEngine engine,
			MessageChannel channel,
			AepEngineFailoverTestApp sender,
			AepEngineTestObject.EncodingType encodingType
		) {
			super();
			this.engine = engine;
			this.channel = channel;
			this.sender = sender;
			this.encodingType = encodingType;
		}

		/**
		 * Calls sender.onSend() before checking done, so that call happens even on the pass where
		 * shutdown has just been requested. The message is added to the list before sendMessage,
		 * while count rises only after sendMessage returns. If a send throws, the list therefore
		 * holds one more message than count.
		 */
		private final void send() {
			sender.onSend();
			if (!done) {
				IRogMessage message = new AepEngineTestMessage(this.encodingType).getMessage();
				message.acquire();
				messages.add(message);
				engine.sendMessage(channel, message);
				count++;
			}
		}

		final void shutdown() {
			done = true;
			sender.sendDone();
			// Keeps retrying join after an interrupt, so shutdown only returns once run has
			// finished and count, messages and e are final.
			while (true) {
				try {
					join();
					return;
				} catch (InterruptedException ie) {
				}
			}
		}

		@Override
		public final void run() {

			// send the first message
			send();

			// sleep for 1 second
			try {
				// Together with the 1100 ms sleep in each test, this pause means the first message
				// is sent before the second one is.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
			}

			// send till done
			while (!done) {
				try {
					send();
				} catch (Throwable e) {
					// Records the failure and stops the loop. The tests assert afterwards that e
					// is null.
					this.e = e;
					done = true;
				}
			}
		}
	}

	/**
	 * Fails if the counts differ, then compares sequence numbers pair by pair. With 3 sent and 3
	 * received, a mismatch at index 1 is reported as "Message 2".
	 */
	private final static void compareSequenceNumbers(ArrayList<IRogMessage> sent, ArrayList<IRogMessage> received) {

		assertEquals("Message Counts Don't match", sent.size(), received.size());

		int len = sent.size();
		for (int i = 0; i < len; i++) {
			assertEquals("Message " + (i + 1) + " has wrong sequence number", sent.get(i).getMessageSequenceNumber(),
				received.get(i).getMessageSequenceNumber());
		}
	}

	/**
	 * Fails the binding of receiver engine "engine2", waits for that engine to stop, and then
	 * starts a new engine under the same name that reuses the same receiver app object. That one
	 * app must end up holding exactly the sent messages, in order, with nothing dropped or
	 * repeated across the restart.
	 */
	private final void testFailover_StandaloneReceiver_EventSourcing_RestartSameReceiverDiffEngine(
		AepEngineTestObject.EncodingType encodingType
	) throws Exception {

		// Create sender engine
		AepEngineFailoverTestApp sender = new AepEngineFailoverTestApp();
		AepEngine engine1 = createEngine(
			"engine1",
			null,
			null,
			null,
			null,
			null,
			false,
			false,
			false,
			false,
			null,
			15,
			0,
			sender,
			null,
			null,
			0,
			false,
			false,
			null,
			null,
			null,
			false,
			true
		);
		engine1.start();
		engine1.waitForMessagingToStart();

		// Create receiver engine
		AepEngineFailoverTestApp receiver = new AepEngineFailoverTestApp(sender);
		AepEngine engine2 = createEngine(
			"engine2",
			HAPolicy.EventSourcing,
			null,
			MessageBusBindingFailPolicy.FailIfAnyBindingFails,
			null,
			null,
			false,
			false,
			false,
			false,
			null,
			15,
			15,
			receiver,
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

		engine2.registerFactory(AepEngineTestMessage.getFactory(encodingType));
		engine2.start();
		engine2.waitForMessagingToStart();

		// start a sender thread
		SenderThread senderThread = new SenderThread(engine1, sender.channel4, sender, encodingType);
		senderThread.start();
		// Sleeps slightly longer than the sender thread's initial one-second pause, so the sender
		// is in its steady send loop when the binding is failed.
		Thread.sleep(1100);

		// fail the engine2 binding
		messagingController.failBinding("aeptest1", "engine2");

		// Check the binding is failed and the receiver has stopped
		assertTrue(receiver.waitForBindingToFail());
		assertTrue(receiver.waitForMessagingToFail());
		assertTrue(receiver.waitForEngineToStop());

		// Create a new engine with the same name and the same receiver app
		AepEngine engine3 = createEngine(
			"engine2",
			HAPolicy.EventSourcing,
			null,
			MessageBusBindingFailPolicy.FailIfAnyBindingFails,
			null,
			null,
			false,
			false,
			false,
			false,
			null,
			15,
			15,
			receiver,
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
		engine3.registerFactory(AepEngineTestMessage.getFactory(encodingType));
		engine3.start();
		engine3.waitForMessagingToStart();

		// wait a bit
		Thread.sleep(100);

		// shut down the sender and make sure there were no errors
		senderThread.shutdown();
		assertNull(senderThread.e);
		try {
			// Stability is awaited on the sender side before receipt is checked on the receiver
			// side. Both use the count of sends that returned normally.
			assertTrue(sender.waitForExpectedMessageStability(senderThread.count));
			assertTrue(receiver.waitForExpectedMessageReceipt(senderThread.count));
			compareSequenceNumbers(senderThread.messages, receiver.messages);
		} finally {
			// Stats are printed in the finally block, so they appear even when an assertion above
			// fails. Printing both receiver engines shows how many messages, and how many
			// duplicates, each one saw.
			IAepEngineStats stats = engine1.getStats();
			System.out.println("Sender    [Sent=" + stats.getOutboundSequenceNumber() + ", Stable="
				+ stats.getOutboundStableSequenceNumber() + "]");
			stats = engine2.getStats();
			System.out.println("Receiver1 [Received=" + stats.getNumMsgsRcvdGuaranteed() + ", Dups="
				+ stats.getNumDupMsgsRcvd() + "]");
			stats = engine3.getStats();
			System.out.println("Receiver2 [Received=" + stats.getNumMsgsRcvdGuaranteed() + ", Dups="
				+ stats.getNumDupMsgsRcvd() + "]");
		}
	}

	@Test
	public void testFailover_StandaloneReceiver_EventSourcing_RestartSameReceiverDiffEngine_Xbuf()
		throws Exception {
		testFailover_StandaloneReceiver_EventSourcing_RestartSameReceiverDiffEngine(AepEngineTestObject.EncodingType.Xbuf);
	}

	@Test
	public void testFailover_StandaloneReceiver_EventSourcing_RestartSameReceiverDiffEngine_Proto()
		throws Exception {
		testFailover_StandaloneReceiver_EventSourcing_RestartSameReceiverDiffEngine(AepEngineTestObject.EncodingType.Proto);
	}

	@Test
	public void testFailover_StandaloneReceiver_EventSourcing_RestartSameReceiverDiffEngine_Json()
		throws Exception {
		testFailover_StandaloneReceiver_EventSourcing_RestartSameReceiverDiffEngine(AepEngineTestObject.EncodingType.Json);
	}

	/**
	 * Uses a fresh receiver name for each run and replaces both the engine and the receiver app
	 * after the failure. The new app starts empty, yet it must end up with every sent message,
	 * including those the first receiver had already handled.
	 */
	private final void testFailover_StandaloneReceiver_EventSourcing_RestartDiffReceiverDiffEngine(
		AepEngineTestObject.EncodingType encodingType
	) throws Exception {

		// Create the sender engine
		AepEngineFailoverTestApp sender = new AepEngineFailoverTestApp();
		AepEngine engine1 = createEngine(
			"engine1",
			null,
			null,
			null,
			null,
			null,
			false,
			false,
			false,
			false,
			null,
			15,
			0,
			sender,
			null,
			null,
			0,
			false,
			false,
			null,
			null,
			null,
			false,
			true
		);
		engine1.start();
		engine1.waitForMessagingToStart();
		Thread.sleep(100);

		// Create the receiver engine under a unique name
		String receiverName = "engine-" + System.currentTimeMillis();
		AepEngineFailoverTestApp receiver = new AepEngineFailoverTestApp(sender);
		AepEngine engine2 = createEngine(
			receiverName,
			HAPolicy.EventSourcing,
			null,
			MessageBusBindingFailPolicy.FailIfAnyBindingFails,
			null,
			null,
			true,
			true,
			false,
			false,
			null,
			15,
			15,
			receiver,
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
		engine2.registerFactory(AepEngineTestMessage.getFactory(encodingType));
		engine2.start();
		engine2.waitForMessagingToStart();

		// start the sender thread
		SenderThread senderThread = new SenderThread(engine1, sender.channel4, sender, encodingType);
		senderThread.start();
		Thread.sleep(1100);

		// now fail the receiver
		System.out.println("Failing the receiver...");
		messagingController.failBinding("aeptest1", receiverName);

		// check the receiver stops
		assertTrue(receiver.waitForBindingToFail());
		assertTrue(receiver.waitForMessagingToFail());
		assertTrue(receiver.waitForEngineToStop());
		Thread.sleep(100);
		System.out.println("Receiver stopped.");

		System.out.println("Starting a new receiver...");
		// The variable is reassigned, so the validation below looks only at the replacement app's
		// messages.
		receiver = new AepEngineFailoverTestApp(sender);
		AepEngine engine3 = createEngine(
			receiverName,
			HAPolicy.EventSourcing,
			null,
			MessageBusBindingFailPolicy.FailIfAnyBindingFails,
			null,
			null,
			true,
			true,
			false,
			false,
			null,
			15,
			15,
			receiver,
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
		engine3.registerFactory(AepEngineTestMessage.getFactory(encodingType));
		engine3.start();
		engine3.waitForMessagingToStart();
		System.out.println("New receiver started.");
		Thread.sleep(100);

		// shut down the sender and make sure there were no errors
		System.out.println("Stopping the sender...");
		senderThread.shutdown();
		assertNull(senderThread.e);
		System.out.println("Sender stopped");

		System.out.println("Validating...");
		try {
			assertTrue(sender.waitForExpectedMessageStability(senderThread.count));
			assertTrue(receiver.waitForExpectedMessageReceipt(senderThread.count));
			compareSequenceNumbers(senderThread.messages, receiver.messages);
		} finally {
			IAepEngineStats stats = engine1.getStats();
			System.out.println("Sender    [Sent=" + stats.getOutboundSequenceNumber() + ", Stable="
				+ stats.getOutboundStableSequenceNumber() + "]");
			stats = engine2.getStats();
			System.out.println("Receiver1 [Received=" + stats.getNumMsgsRcvdGuaranteed() + ", Dups="
				+ stats.getNumDupMsgsRcvd() + "]");
			stats = engine3.getStats();
			System.out.println("Receiver2 [Received=" + stats.getNumMsgsRcvdGuaranteed() + ", Dups="
				+ stats.getNumDupMsgsRcvd() + "]");
		}
	}

	@Test
	@Ignore("XPLATFORM-52")
	public void testFailover_StandaloneReceiver_EventSourcing_RestartDiffReceiverDiffEngine_Xbuf()
		throws Exception {
		testFailover_StandaloneReceiver_EventSourcing_RestartDiffReceiverDiffEngine(AepEngineTestObject.EncodingType.Xbuf);
	}

	@Test
	@Ignore("XPLATFORM-52")
	public void testFailover_StandaloneReceiver_EventSourcing_RestartDiffReceiverDiffEngine_Proto()
		throws Exception {
		testFailover_StandaloneReceiver_EventSourcing_RestartDiffReceiverDiffEngine(AepEngineTestObject.EncodingType.Proto);
	}

	@Test
	@Ignore("XPLATFORM-52")
	public void testFailover_StandaloneReceiver_EventSourcing_RestartDiffReceiverDiffEngine_Json()
		throws Exception {
		testFailover_StandaloneReceiver_EventSourcing_RestartDiffReceiverDiffEngine(AepEngineTestObject.EncodingType.Json);
	}

	/**
	 * Starts two engines with the same name. The first one started must take the Primary store
	 * role and the second the Backup role. The test then fails the primary's binding and requires
	 * the backup to become Primary, and the backup's app must hold every sent message in order.
	 */
	private final void testFailover_ClusteredReceiver_EventSourcing_PrimaryFail(
		AepEngineTestObject.EncodingType encodingType
	) throws Exception {

		// Create the sender engine
		AepEngineFailoverTestApp sender = new AepEngineFailoverTestApp();
		AepEngine engine1 = createEngine(
			"engine1",
			null,
			null,
			null,
			null,
			null,
			false,
			false,
			false,
			false,
			null,
			15,
			0,
			sender,
			null,
			null,
			0,
			false,
			false,
			null,
			null,
			null,
			false,
			true
		);
		engine1.start();
		engine1.waitForMessagingToStart();

		// create the first receiver engine
		AepEngineFailoverTestApp receiver1 = new AepEngineFailoverTestApp(sender);
		AepEngine engine2 = createEngine(
			"engine2",
			HAPolicy.EventSourcing,
			null,
			MessageBusBindingFailPolicy.FailIfAnyBindingFails,
			null,
			null,
			true,
			false,
			false,
			false,
			null,
			15,
			15,
			receiver1,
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
		engine2.registerFactory(AepEngineTestMessage.getFactory(encodingType));
		engine2.start();
		engine2.waitForMessagingToStart();
		// Role checks are valid only after messaging has started on the first engine, so the
		// second engine sees an existing primary.
		assertEquals(IStoreBinding.Role.Primary, engine2.getStore().getRole());

		// create the second receiver engine
		AepEngineFailoverTestApp receiver2 = new AepEngineFailoverTestApp(sender);
		AepEngine engine3 = createEngine(
			"engine2",
			HAPolicy.EventSourcing,
			null,
			MessageBusBindingFailPolicy.FailIfAnyBindingFails,
			null,
			null,
			true,
			false,
			false,
			false,
			null,
			15,
			15,
			receiver2,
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
		engine3.registerFactory(AepEngineTestMessage.getFactory(encodingType));
		engine3.start();
		// No waitForMessagingToStart call comes before this check, because the backup's messaging
		// is only awaited after it is promoted.
		assertEquals(IStoreBinding.Role.Backup, engine3.getStore().getRole());

		// start the sender
		SenderThread senderThread = new SenderThread(engine1, sender.channel4, sender, encodingType);
		senderThread.start();
		Thread.sleep(1100);

		// fail the receiver
		System.out.println("Failing the primary receiver...");
		messagingController.failBinding("aeptest1", "engine2");

		// make sure the primary stops
		assertTrue(receiver1.waitForEngineToStop());
		System.out.println("Primary stopped.");

		// wait for the backup to become the primary
		engine3.waitForMessagingToStart();
		assertEquals(IStoreBinding.Role.Primary, engine3.getStore().getRole());
		System.out.println("Received failed over.");
		Thread.sleep(10);

		// shutdown the sender and make sure there are no errors
		System.out.println("Stopping the sender...");
		senderThread.shutdown();
		assertNull(senderThread.e);
		System.out.println("Sender stopped.");

		// now wait for the sender to complete and the receiver to receive
		System.out.println("Validating...");
		try {
			System.out.println("...waiting for stability completion...");
			assertTrue(sender.waitForExpectedMessageStability(senderThread.count));
			System.out.println("...waiting for message completion...");
			assertTrue(receiver2.waitForExpectedMessageReceipt(senderThread.count));
			compareSequenceNumbers(senderThread.messages, receiver2.messages);
		} finally {
			IAepEngineStats stats = engine1.getStats();
			System.out.println("Sender    [Sent=" + stats.getOutboundSequenceNumber() + ", Stable="
				+ stats.getOutboundStableSequenceNumber() + "]");
			stats = engine2.getStats();
			System.out.println("Receiver1 [Received=" + stats.getNumMsgsRcvdGuaranteed() + ", Dups="
				+ stats.getNumDupMsgsRcvd() + "]");
			stats = engine3.getStats();
			System.out.println("Receiver2 [Received=" + stats.getNumMsgsRcvdGuaranteed() + ", Dups="
				+ stats.getNumDupMsgsRcvd() + "]");
		}
	}

	@Ignore
	@Test
	public void testFailover_ClusteredReceiver_EventSourcing_PrimaryFail_Xbuf()
		throws Exception {
		testFailover_ClusteredReceiver_EventSourcing_PrimaryFail(AepEngineTestObject.EncodingType.Xbuf);
	}

	@Ignore
	@Test
	public void testFailover_ClusteredReceiver_EventSourcing_PrimaryFail_Proto()
		throws Exception {
		testFailover_ClusteredReceiver_EventSourcing_PrimaryFail(AepEngineTestObject.EncodingType.Proto);
	}

	@Ignore
	@Test
	public void testFailover_ClusteredReceiver_EventSourcing_PrimaryFail_Json()
		throws Exception {
		testFailover_ClusteredReceiver_EventSourcing_PrimaryFail(AepEngineTestObject.EncodingType.Json);
	}

	/**
	 * Same two-engine cluster as the primary-failure case, but the backup is stopped directly with
	 * an exception. The primary must keep receiving, and its app must hold every sent message in
	 * order.
	 */
	private final void testFailover_ClusteredReceiver_EventSourcing_BackupFail(
		AepEngineTestObject.EncodingType encodingType
	) throws Exception {

		// Create the sender engine
		AepEngineFailoverTestApp sender = new AepEngineFailoverTestApp();
		AepEngine engine1 = createEngine(
			"engine1",
			null,
			null,
			null,
			null,
			null,
			false,
			false,
			false,
			false,
			null,
			15,
			0,
			sender,
			null,
			null,
			0,
			false,
			false,
			null,
			null,
			null,
			false,
			true
		);
		engine1.start();
		engine1.waitForMessagingToStart();

		// create the first receiver engine
		AepEngineFailoverTestApp receiver1 = new AepEngineFailoverTestApp(sender);
		AepEngine engine2 = createEngine(
			"engine2",
			HAPolicy.EventSourcing,
			null,
			MessageBusBindingFailPolicy.FailIfAnyBindingFails,
			null,
			null,
			true,
			false,
			false,
			false,
			null,
			15,
			15,
			receiver1,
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
		engine2.registerFactory(AepEngineTestMessage.getFactory(encodingType));
		engine2.start();
		engine2.waitForMessagingToStart();
		assertEquals(IStoreBinding.Role.Primary, engine2.getStore().getRole());

		// create the second receiver engine
		AepEngineFailoverTestApp receiver2 = new AepEngineFailoverTestApp(sender);
		AepEngine engine3 = createEngine(
			"engine2",
			HAPolicy.EventSourcing,
			null,
			MessageBusBindingFailPolicy.FailIfAnyBindingFails,
			null,
			null,
			true,
			false,
			false,
			false,
			null,
			15,
			15,
			receiver2,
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
		engine3.registerFactory(AepEngineTestMessage.getFactory(encodingType));
		engine3.start();
		assertEquals(IStoreBinding.Role.Backup, engine3.getStore().getRole());

		// start the sender
		SenderThread senderThread = new SenderThread(engine1, sender.channel4, sender, encodingType);
		senderThread.start();
		Thread.sleep(1100);

		// fail the backup
		System.out.println("Failing the backup receiver...");
		// Stops the backup engine directly rather than failing a bus binding as the other
		// scenarios do.
		engine3.stop(new Exception("force failed the backup"));

		// Make sure the backup stops
		assertTrue(receiver2.waitForEngineToStop());
		System.out.println("Backup stopped.");
		Thread.sleep(10);

		// stop the sender and make sure there were no errors
		System.out.println("Stopping the sender...");
		senderThread.shutdown();
		assertNull(senderThread.e);
		System.out.println("Sender stopped.");

		// now wait for the receiver to receive
		System.out.println("Validating...");
		try {
			System.out.println("...waiting for stability completion...");
			assertTrue(sender.waitForExpectedMessageStability(senderThread.count));
			System.out.println("...waiting for message completion...");
			// The primary's app (receiver1) is the one checked here, since it stays up for the
			// whole run.
			assertTrue(receiver1.waitForExpectedMessageReceipt(senderThread.count));
			compareSequenceNumbers(senderThread.messages, receiver1.messages);
		} finally {
			// Only the sender and primary stats are printed, because the stopped backup is not
			// part of the validation.
			IAepEngineStats stats = engine1.getStats();
			System.out.println("Sender    [Sent=" + stats.getOutboundSequenceNumber() + ", Stable="
				+ stats.getOutboundStableSequenceNumber() + "]");
			stats = engine2.getStats();
			System.out.println("Receiver1 [Received=" + stats.getNumMsgsRcvdGuaranteed() + ", Dups="
				+ stats.getNumDupMsgsRcvd() + "]");
		}
	}

	@Test
	public void testFailover_ClusteredReceiver_EventSourcing_BackupFail_Xbuf()
		throws Exception {
		testFailover_ClusteredReceiver_EventSourcing_BackupFail(AepEngineTestObject.EncodingType.Xbuf);
	}

	@Test
	public void testFailover_ClusteredReceiver_EventSourcing_BackupFail_Proto()
		throws Exception {
		testFailover_ClusteredReceiver_EventSourcing_BackupFail(AepEngineTestObject.EncodingType.Proto);
	}

	@Test
	public void testFailover_ClusteredReceiver_EventSourcing_BackupFail_Json()
		throws Exception {
		testFailover_ClusteredReceiver_EventSourcing_BackupFail(AepEngineTestObject.EncodingType.Json);
	}
}
