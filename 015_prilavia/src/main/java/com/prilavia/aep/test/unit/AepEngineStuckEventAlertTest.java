/*
 * Drives a sender engine and one or two receiver engines through scenarios that should or should
 * not raise stuck alerts, and runs each scenario once per HA policy. Each scenario first calls
 * setup or setupClustered. These set the stuck alert threshold to 5 through the engine customizer,
 * start the engines, and make each test app its engine's asynchronous event handler, so alerts
 * collect in that app's stuckAlerts list. The sender sends on channel5, and the receiver is
 * stalled by blocking its message handler or by dropping an ack. The asserts then poll the app's
 * alert list and the engine's commit counters.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngine.HAPolicy;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.event.AepStuckAlertEvent.Reason;
import com.prilavia.aep.test.unit.AepEngineTestObject.EncodingType;
import com.prilavia.sma.event.MessageEvent;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class AepEngineStuckEventAlertTest extends AepEngineTest {

	/**
	 * Only receiverName is used later, both to start the receiver engine and to target dropNextAck
	 * at it.
	 */
	String senderName;
	AepEngineStuckEventAlertTestApp sender;
	String receiverName;
	AepEngineStuckEventAlertTestApp receiver;
	/**
	 * Only set by setupClustered; it stays null in the standalone scenarios.
	 */
	AepEngineStuckEventAlertTestApp receiver2;

	@Before
	public final void setup() {
		// The timestamp suffix gives each test run its own engine names.
		this.senderName = "sender-" + System.currentTimeMillis();
		this.receiverName = "receiver-" + System.currentTimeMillis();
	}

	/**
	 * Builds the sender/receiver pair, then takes engines 0 and 1 as sender and receiver, in the
	 * order the start helper adds them.
	 */
	private final void setup(AepEngine.HAPolicy haPolicy) throws Exception {
		sender = new AepEngineStuckEventAlertTestApp();
		receiver = new AepEngineStuckEventAlertTestApp();
		engineCustomizer = new BaseEngineCusomizer() {
			@Override
			public void customizeEngine(AepEngineDescriptor descriptor) {
				// Applied to every engine the helper starts, so sender and receiver share the same
				// stuck alert threshold.
				descriptor.setStuckAlertEventThreshold(5);
			}			
		};
		startSenderStandaloneReceiverStandalone(
				sender, null,
				receiverName, receiver, null,
				1 + 2 + 4 + 8 + 16,
				16,
				1 + 2 + 4 + 8 + 16,
				8,
				haPolicy,
				true,
				true,
				EncodingType.Proto);
		sender.engine = engines.get(0);
		// Without this registration, AepStuckAlertEvent would not reach onEvent, and
		// waitForEngineStuckAlert would only ever time out.
		sender.engine.setAsynchronousEventHandler(sender);
		receiver.engine = engines.get(1);
		receiver.engine.setAsynchronousEventHandler(receiver);		
	}
	

	/**
	 * Same as setup but with a second receiver engine at index 2, bound to receiver2.
	 */
	private final void setupClustered(AepEngine.HAPolicy haPolicy) throws Exception {
		sender = new AepEngineStuckEventAlertTestApp();
		receiver = new AepEngineStuckEventAlertTestApp();
		receiver2 = new AepEngineStuckEventAlertTestApp();
		engineCustomizer = new BaseEngineCusomizer() {
			@Override
			public void customizeEngine(AepEngineDescriptor descriptor) {
				descriptor.setStuckAlertEventThreshold(5);
			}			
		};
		startSenderStandaloneReceiverRedundant(
				sender, null,
				receiverName, receiver, null,
				receiver2, null,
				1 + 2 + 4 + 8 + 16,
				16,
				1 + 2 + 4 + 8 + 16,
				8,
				haPolicy,
				true,
				false,
				1,
				EncodingType.Proto);
		sender.engine = engines.get(0);
		sender.engine.setAsynchronousEventHandler(sender);
		receiver.engine = engines.get(1);
		receiver.engine.setAsynchronousEventHandler(receiver);
		receiver2.engine = engines.get(2);
		receiver2.engine.setAsynchronousEventHandler(receiver2);
	}

	
	/**
	 * Resets the sender's flag first, so a later wait sees only a reply forwarded after this send.
	 */
	private final void sendMessage() {
		sender.messageReceived = false;
		AepEngineTestMessage message = new AepEngineTestMessage(EncodingType.Proto);
		message.getMessage().setMessageBus("aeptest1");
		message.getMessage().setMessageChannel("channel5");
		sender.engine.sendMessage(sender.channel5, message.getMessage());
	}
	
	/**
	 * Builds a MessageEvent for the receiver's channel5 and hands it straight to the receiver
	 * engine's event multiplexer instead of sending it over the bus.
	 */
	private final void multiplexReceiverMessage() {
		sender.messageReceived = false;
		AepEngineTestMessage message = new AepEngineTestMessage(EncodingType.Proto);
		message.getMessage().setMessageBus("aeptest1");
		message.getMessage().setMessageChannel("channel5");
		MessageEvent msgEvent = MessageEvent.create(
				receiver.channel5.getMessageBusBinding(),
				receiver.channel5,
				message.getMessage(),
				null);
		try {
			receiver.engine.getEventMultiplexer().multiplexEvent(msgEvent, 0);
		} finally {
			// Disposing in finally releases the event even when multiplexEvent throws.
			msgEvent.dispose();
		}		
	}
	
	/**
	 * Expects no alerts when traffic completes normally.
	 */
	private final void testNormalCompletion(AepEngine.HAPolicy haPolicy) throws Exception {
		setup(haPolicy);
		for (int i = 0; i < 10; ++i) {
			sendMessage();
		}
		sender.waitForMessageReceipt(10);
		
		// Leaves both engines idle for ten seconds, so any stuck check has a chance to fire before
		// the asserts.
		Thread.sleep(10 * 1000);
		
		// Waits only 100 ms because the alert, if any, would already have arrived during the
		// sleep.
		Assert.assertFalse("Unexpected stuck alert from sender", sender.waitForEngineStuckAlert(1, 100));
		Assert.assertFalse("Unexpected stuck alert from receiver", receiver.waitForEngineStuckAlert(1, 100));
	}
	
	@Test
	public void testNormalCompletionEventSourcing() throws Exception {
		testNormalCompletion(HAPolicy.EventSourcing);
	}

	@Test
	public void testNormalCompletionStateReplication() throws Exception {
		testNormalCompletion(HAPolicy.StateReplication);
	}
	
	/**
	 * After ten normal messages, drops the ack for the next one. That message's commit then stays
	 * incomplete, and the receiver is expected to report a hung transaction pipeline with one
	 * incomplete commit.
	 */
	private final void testDroppedAckHang(AepEngine.HAPolicy haPolicy) throws Exception {
		setup(haPolicy);
		for (int i = 0; i < 10; ++i) {
			sendMessage();
		}
		sender.waitForMessageReceipt(11);

		// Must be armed before the send, so the ack lost is the one for the message that follows.
		messagingController.dropNextAck("aeptest1", receiverName);
		sendMessage();
		Assert.assertTrue("Didn't get expected stuck alert from receiver", receiver.waitForEngineStuckAlert(1, 20 * 1000, Reason.HungTransactionPipeline));
		// Reads element 0, which exists because the assert above only passes once at least one
		// alert is in the list.
		Assert.assertEquals("Wrong transaction pipeline reported", 1L, receiver.stuckAlerts.get(0).getIncompleteCommitCount());
		Assert.assertFalse("Unexpected stuck alert from sender", sender.waitForEngineStuckAlert(1, 100));
	}
	
	@Test
	public void testDroppedAckHangEventSourcing() throws Exception {
		testDroppedAckHang(HAPolicy.EventSourcing);
	}

	@Test
	public void testDroppedAckHangStateReplication() throws Exception {
		testDroppedAckHang(HAPolicy.StateReplication);
	}
	
	/**
	 * Same as testDroppedAckHang but with no prior traffic, so the stalled commit is the
	 * receiver's first.
	 */
	private final void testFirstDroppedAckHang(AepEngine.HAPolicy haPolicy) throws Exception {
		setup(haPolicy);

		messagingController.dropNextAck("aeptest1", receiverName);
		sendMessage();
		Assert.assertTrue("Didn't get expected stuck alert from receiver", receiver.waitForEngineStuckAlert(1, 20 * 1000, Reason.HungTransactionPipeline));
		Assert.assertEquals("Wrong transaction pipeline reported", 1L, receiver.stuckAlerts.get(0).getIncompleteCommitCount());
		Assert.assertFalse("Unexpected stuck alert from sender", sender.waitForEngineStuckAlert(1, 100));
	}
	
	@Test
	public void testFirstDroppedAckHangEventSourcing() throws Exception {
		testFirstDroppedAckHang(HAPolicy.EventSourcing);
	}

	@Test
	public void testFirstDroppedAckHangStateReplication() throws Exception {
		testFirstDroppedAckHang(HAPolicy.StateReplication);
	}
	
	/**
	 * Sends until the receiver shows a commit in flight (started greater than completed), then
	 * arms a hang that only blocks while the pipeline is non-empty. The alert reason expected is
	 * therefore HungTransactionPipeline.
	 */
	private final void testHungMessageHandler(AepEngine.HAPolicy haPolicy) throws Exception {
		setup(haPolicy);
		
		// generate enough traffic to cause the receiver to hang
		boolean receiverHung = false;
		int sent = 0;
		for (int i = 0; i < 100 && !receiverHung; ++i) {
			sendMessage();
			sent++;
			if (receiver.engine.getStats().getNumCommitsCompleted() < receiver.engine.getStats().getNumCommitsStarted() && !receiverHung) {
				System.out.println("Hanging receiver message handler");
				receiver.hangNextReceipt(true);
				receiverHung = true;
				break;
			}
		}
		
		// hang the receiver app
		// force a hang if we sent all 100 without stuck
		System.out.println("Hanging receiver message handler");
		receiver.hangNextReceipt(true);
		try {
			// Fewer than ten settled commits within 2 s is taken as the stalled state; only then
			// is the alert asserted.
			receiverHung = !receiver.waitForCommitCompletions(10, 2000);
			if (receiverHung) {
				System.out.println("Checking for stuck alert");
				Assert.assertTrue("Didn't get expected stuck alert from receiver", receiver.waitForEngineStuckAlert(1, 20 * 1000, Reason.HungTransactionPipeline));
			} else {
				System.out.println("Didn't reach stuck state");
			}
		} finally {
			System.out.println("Releasing receiver message handler");
			// Release and drain happen in finally, so a failed assert still unblocks the handler
			// thread.
			receiver.unhangReceipt();
			// Waits for every sent message to commit before checking the sender, so the sender is
			// judged only after the receiver has recovered.
			receiver.waitForCommitCompletions(sent, 10000);
		}
		Assert.assertFalse("Unexpected stuck alert from sender", sender.waitForEngineStuckAlert(1, 100));
	}


	@Test
	public void testHungMessageHandlerEventSourcing() throws Exception {
		testHungMessageHandler(HAPolicy.EventSourcing);
	}

	@Test
	public void testHungMessageHandlerStateReplication() throws Exception {
		testHungMessageHandler(HAPolicy.StateReplication);
	}
	
	
	
	/**
	 * Arms a hang that blocks regardless of pipeline state. The first message then parks inside
	 * the handler with no commit outstanding, and the receiver is expected to report
	 * HungEventHandler.
	 */
	private final void testHungMessageHandlerEmptyPipeline(AepEngine.HAPolicy haPolicy) throws Exception {
		setup(haPolicy);
		
		// hang the receiver app
		System.out.println("Hanging receiver message handler");
		receiver.hangNextReceipt(false);
		sendMessage();
		try {
			System.out.println("Checking for stuck alert");
			Assert.assertTrue("Didn't get expected stuck alert from receiver", receiver.waitForEngineStuckAlert(1, 20 * 1000, Reason.HungEventHandler));
		} finally {
			System.out.println("Releasing receiver message handler");
			receiver.unhangReceipt();
			receiver.waitForCommitCompletions(1, 10000);
		}
		Assert.assertFalse("Unexpected stuck alert from sender", sender.waitForEngineStuckAlert(1, 100));		
	}
	
	@Test
	public void testHungMessageHandlerEmptyPipelineEventSourcing() throws Exception {
		testHungMessageHandlerEmptyPipeline(HAPolicy.EventSourcing);
	}

	@Test
	public void testHungMessageHandlerEmptyPipelineStateReplication() throws Exception {
		testHungMessageHandlerEmptyPipeline(HAPolicy.StateReplication);
	}
	
	/**
	 * Same check as the empty-pipeline case, but the blocked message is injected through the
	 * receiver's event multiplexer rather than sent by the sender.
	 */
	private final void testHungMessageHandlerMultiplexedMessageEmptyPipeline(AepEngine.HAPolicy haPolicy) throws Exception {
		setup(haPolicy);
		
		// hang the receiver app
		System.out.println("Hanging receiver message handler");
		receiver.hangNextReceipt(false);
		multiplexReceiverMessage();
		try {
			System.out.println("Checking for stuck alert");
			Assert.assertTrue("Didn't get expected stuck alert from receiver", receiver.waitForEngineStuckAlert(1, 20 * 1000, Reason.HungEventHandler));
		} finally {
			System.out.println("Releasing receiver message handler");
			receiver.unhangReceipt();
			receiver.waitForCommitCompletions(1, 10000);
		}
		Assert.assertFalse("Unexpected stuck alert from sender", sender.waitForEngineStuckAlert(1, 100));		
	}
	
	@Test
	public void testHungMessageHandlerMultiplexedMessageEmptyPipelineEventSourcing() throws Exception {
		testHungMessageHandlerMultiplexedMessageEmptyPipeline(HAPolicy.EventSourcing);
	}

	@Test
	public void testHungMessageHandlerMultiplexedMessageEmptyPipelineStateReplication() throws Exception {
		testHungMessageHandlerMultiplexedMessageEmptyPipeline(HAPolicy.StateReplication);
	}

	
	/**
	 * Checks that one hang yields exactly one alert and that a new hang after recovery yields a
	 * second. The first round expects one HungTransactionPipeline alert and no second within 5 s.
	 * The second round expects alerts 1 and 2 both to be HungTransactionPipeline, and no third.
	 */
	private final void testMessageHandlerHangTwice(AepEngine.HAPolicy haPolicy) throws Exception {
		setup(haPolicy);
		boolean receiverHung = false;
		int sent = 0;
		for (int i = 0; i < 100 && !receiverHung; ++i) {
			sendMessage();
			sent++;
			if (receiver.engine.getStats().getNumCommitsCompleted() < receiver.engine.getStats().getNumCommitsStarted() && !receiverHung) {
				System.out.println("Hanging receiver message handler");
				receiver.hangNextReceipt(true);
				receiverHung = true;
				break;
			}
		}
		
		try {
			// Re-reads the counters after the loop, so the alert is asserted only if a commit is
			// actually still pending.
			receiverHung = receiver.engine.getStats().getNumCommitsCompleted() < receiver.engine.getStats().getNumCommitsStarted();
			System.out.println("Checking for stuck alert: Receiver Commits Started: " + receiver.engine.getStats().getNumCommitsStarted() + "," + "Receiver Commits Completed: " + receiver.engine.getStats().getNumCommitsCompleted());
			if (receiverHung) {
				// receiver is hung. wait for alert
				try {
					Assert.assertTrue("Didn't get expected stuck alert from receiver", receiver.waitForEngineStuckAlert(1, 20 * 1000, Reason.HungTransactionPipeline));
				} finally {
					System.out.println("Checked for stuck alert: Receiver Commits Started: " + receiver.engine.getStats().getNumCommitsStarted() + "," + "Receiver Commits Completed: " + receiver.engine.getStats().getNumCommitsCompleted());					
				}
				
				// verify that we don't report stuck again for the same hang
				Assert.assertFalse("Shouldn't get 2 stuck alerts from same hang", receiver.waitForEngineStuckAlert(2, 5000));
			} else {
				System.out.println("Didn't reach stuck state");
			}
		} finally {
			// unhang. should recover
			System.out.println("Releasing receiver message handler");
			receiver.unhangReceipt();
			// Cleared so the second sending loop, whose condition tests this flag, runs again.
			receiverHung = false;
			receiver.waitForMessageReceipt(sent);
			receiver.waitForCommitCompletions(sent, 10000);
		}
		
		try {
			// no further stuck alerts from this
			Assert.assertFalse("Unexpected stuck alert from sender", sender.waitForEngineStuckAlert(1, 100));				
			
			// send more messages and verify a new hang is detected
			System.out.println("Sending more messages to verify new hang detected");

			for (int i = 0; i < 100 && !receiverHung; ++i) {
				sendMessage();
				sent++;
				if (receiver.engine.getStats().getNumCommitsCompleted() < receiver.engine.getStats().getNumCommitsStarted() && !receiverHung) {
					System.out.println("Hanging receiver message handler");
					receiver.hangNextReceipt(true);
					receiverHung = true;
					break;
				}
			}
			
			receiverHung = receiver.engine.getStats().getNumCommitsCompleted() < receiver.engine.getStats().getNumCommitsStarted();
			System.out.println("Checking for stuck alert: Receiver Commits Started: " + receiver.engine.getStats().getNumCommitsStarted() + "," + "Receiver Commits Completed: " + receiver.engine.getStats().getNumCommitsCompleted());
			if (receiverHung) {
				// receiver is hung. wait for alert
				System.out.println("Checking for stuck alert");
				try {
					// The count is cumulative: two alerts means one from each hang, and both are
					// checked in order against the given reasons.
					Assert.assertTrue("Didn't get expected stuck alert from receiver", receiver.waitForEngineStuckAlert(2, 20 * 1000, Reason.HungTransactionPipeline, Reason.HungTransactionPipeline));
				} finally {
					System.out.println("Checked for stuck alert: Receiver Commits Started: " + receiver.engine.getStats().getNumCommitsStarted() + "," + "Receiver Commits Completed: " + receiver.engine.getStats().getNumCommitsCompleted());					
				}

				// verify that we don't report stuck again for the same hang
				Assert.assertFalse("Shouldn't get 2 stuck alerts from same hang", receiver.waitForEngineStuckAlert(3, 5000));
			} else {
				System.out.println("Didn't reach stuck state");
			}
		} finally {
			// unhang. should recover
			System.out.println("Releasing receiver message handler");
			receiver.unhangReceipt();
			receiverHung = false;
			receiver.waitForMessageReceipt(sent);
			receiver.waitForCommitCompletions(sent, 10000);
		}				
		
		// and verify that the hangs on the receiver didn't trigger the stuck alert on the sender
		Assert.assertFalse("Unexpected stuck alert from sender", sender.waitForEngineStuckAlert(1, 100));				
	}
	
	@Test
	public void testMessageHandlerHangTwiceEventSourcing() throws Exception {
		testMessageHandlerHangTwice(HAPolicy.EventSourcing);
	}

	@Test
	public void testMessageHandlerHangTwiceStateReplication() throws Exception {
		testMessageHandlerHangTwice(HAPolicy.StateReplication);
	}
	
	/**
	 * Blocks receiver2's handler unconditionally, then sends up to 2000 messages. It expects
	 * receiver (engine 1) to report HungTransactionPipeline and receiver2 (engine 2) to report
	 * HungEventHandler.
	 */
	private final void testHungMessageHandlerClustered(AepEngine.HAPolicy haPolicy) throws Exception {
		setupClustered(haPolicy);
		
		// generate enough traffic to cause the receiver to hang
		boolean receiverHung = false;
		
		System.out.println("Hanging backup receiver message handler");
		receiver2.hangNextReceipt(false);
		
		int sent = 0;
		for (int i = 0; i < 2000 && !receiverHung; ++i) {
			sendMessage();
			sent++;
		}
		
		try {
			System.out.println("Checking for stuck alert");
			// Blocks up to 20 s waiting for the first alert, which gives the threshold time to
			// elapse under the load just sent.
			Assert.assertTrue("Didn't get expected stuck alert from backup receiver", receiver.waitForEngineStuckAlert(1, 20 * 1000, Reason.HungTransactionPipeline));
			Assert.assertTrue("Didn't get expected stuck alert from primary receiver", receiver2.waitForEngineStuckAlert(1, 20 * 1000, Reason.HungEventHandler));			
		} finally {
			System.out.println("Releasing receiver message handler");
			// Only receiver2 was hung, so only it is released; receiver's commits are then awaited
			// for all sent messages.
			receiver2.unhangReceipt();
			receiver.waitForCommitCompletions(sent, 10000);
		}
		
		Assert.assertFalse("Unexpected stuck alert from sender", sender.waitForEngineStuckAlert(1, 100));
	}

	@Test
	public void testHungMessageHandlerEventSourcingClustered() throws Exception {
		testHungMessageHandlerClustered(HAPolicy.EventSourcing);
	}
	
}
