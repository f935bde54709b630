/*
 * Runs small server apps in standalone mode and checks how messages flow between them over the
 * channels they join. One pair of apps covers a forwarder that sends its outbound messages from a
 * timer-driven injected message. The same flow is run again with a waypoint listener that throws
 * at every waypoint. A sender/forwarder/receiver trio checks message key validation on send. Each
 * app registers the generated xbuf factory on its injected engine, and the handlers call
 * recordReceipt on the messages they receive. The tests then poll waitForMessages and the
 * inherited receivedMessageCount.
 */
package com.prilavia.server.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.lang.XString;
import com.prilavia.server.app.annotations.AppHAPolicy;
import com.prilavia.server.app.annotations.AppInjectionPoint;
import com.prilavia.sma.MessageWaypointListener;
import com.prilavia.sma.MessageWaypointListenerRegistry;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Assert;
import org.junit.Test;

public class SrvAepMessagingTest extends AbstractAepServerTest {
	static {
		System.setProperty("store.clustering.enabled", "false");
		System.setProperty("nv.sma.validatemessagekey", "true");
		// A resolved key length limit of 100 applies to the raw key that KeyValidationForwarderApp
		// sets on its second and later forwards.
		System.setProperty("nv.sma.maxresolvedkeylength", "100");
	}

	@AppHAPolicy(AepEngine.HAPolicy.EventSourcing)
	@ChannelJoin({
		"ReceiverChannel1@aeptest1",
		"ReceiverChannel2@aeptest1"
	})
	public static final class ReceiverApp extends AbstractAepServerTestApp {
		@AppInjectionPoint
		public void onEngineInjected(AepEngine engine) {
			engine.registerFactory(new com.prilavia.aep.test.unit.generated.xbuf.Factory());
			super.setAepEngine(engine);
		}

		@EventHandler
		public void onForwarder2Message(com.prilavia.aep.test.unit.generated.xbuf.ReceiverMessage1 message) {
			System.out.println(new Date() + " RECEIVER Received message");
			recordReceipt(message);
		}

		@EventHandler
		public void onForwarder2Message(com.prilavia.aep.test.unit.generated.xbuf.ReceiverMessage2 message) {
			System.out.println(new Date() + " RECEIVER Received message");
			recordReceipt(message);
		}
	}
	
	@AppHAPolicy(AepEngine.HAPolicy.EventSourcing)
	@ChannelJoin({
		"ForwarderChannel1@aeptest1",
		"ForwarderChannel2@aeptest1"
	})
	public static final class DelayedPriorityInjectionForwarderApp extends AbstractAepServerTestApp {
		// A single-thread scheduler that starts when the engine is injected and is shut down in
		// cleanup().
		ScheduledExecutorService timer = Executors.newScheduledThreadPool(1);
		// The number of ReceiverMessage1 messages sent so far. It is also written into each
		// message's int field, so the messages are numbered 1, 2, 3 and so on.
		volatile int numSent = 0;
		
		@AppInjectionPoint
		public void onEngineInjected(final AepEngine engine) {
			// Injects a ForwarderMessage2 into this app's own engine every second, starting with
			// no initial delay, so that sends happen from the event handler rather than from the
			// injecting thread.
			this.timer.scheduleAtFixedRate(new Runnable() {
				@Override
                public void run() {
					injectMessage(com.prilavia.aep.test.unit.generated.xbuf.ForwarderMessage2.create(), false, -1);
                }
			}, 0L, 1L, TimeUnit.SECONDS);
			super.setAepEngine(engine);
			engine.registerFactory(new com.prilavia.aep.test.unit.generated.xbuf.Factory());
		}
		
		@EventHandler
		public void onForwarder1Message(com.prilavia.aep.test.unit.generated.xbuf.ForwarderMessage1 message) {
			System.out.println(new Date() + " FORWARDER Received message");
			recordReceipt(message);
		}
	
		@EventHandler
		public void onForwarder2Message(com.prilavia.aep.test.unit.generated.xbuf.ForwarderMessage2 message) {
			// Catches up the sent count with the received count. For example, after one
			// ForwarderMessage1 has been received, receivedMessageCount is 1 and numSent is 0, so
			// the next tick sends one message with int field 1. Later ticks send nothing until
			// another receipt. This handler does not call recordReceipt, so ticks do not raise the
			// count.
			while(numSent < receivedMessageCount) {
				com.prilavia.aep.test.unit.generated.xbuf.ReceiverMessage1 outbound = com.prilavia.aep.test.unit.generated.xbuf.ReceiverMessage1.create();
				outbound.setIntField(++numSent);
				System.out.println(new Date() + " FORWARDER Sending receiver message: " + numSent);
				this.sendMessage("ReceiverChannel1@aeptest1", outbound);
			}
		}
		
		@Override
		public void cleanup() {
			this.timer.shutdown();
		}
	}

	@AppHAPolicy(AepEngine.HAPolicy.EventSourcing)
	public static final class KeyValidationSenderApp extends AbstractAepServerTestApp {
		
		@AppInjectionPoint
		public void onEngineInjected(AepEngine engine) {
			engine.registerFactory(new com.prilavia.aep.test.unit.generated.xbuf.Factory());
			super.setAepEngine(engine);
		}
	}

	@AppHAPolicy(AepEngine.HAPolicy.EventSourcing)
	@ChannelJoin("ForwarderChannel1@aeptest1")
	public static final class KeyValidationForwarderApp extends AbstractAepServerTestApp {
		
		@AppInjectionPoint
		public void onEngineInjected(AepEngine engine) {
			engine.registerFactory(new com.prilavia.aep.test.unit.generated.xbuf.Factory());
			super.setAepEngine(engine);
		}
		
		@EventHandler
		public void onForwarder2Message(com.prilavia.aep.test.unit.generated.xbuf.ForwarderMessage1 message) {
			System.out.println(new Date() + " Forwarder Received message");
			recordReceipt(message);
			
	        com.prilavia.aep.test.unit.generated.xbuf.ReceiverMessage1 forward = com.prilavia.aep.test.unit.generated.xbuf.ReceiverMessage1.create();
	        forward.setIntField(1);

	        // The first forwarded message keeps its default key. From the second one on, the key
	        // is set raw from XString.create(150, true), and the test expects the receiver never
	        // to get those messages.
	        if(this.receivedMessageCount  > 1) {
	        	XString topicTooLong = XString.create(150, true);
	        	forward.setMessageKeyAsRaw(topicTooLong);
	        	this.sendMessage("ReceiverChannel1@aeptest1", forward);
			}
			else {
				this.sendMessage("ReceiverChannel1@aeptest1", forward);
			}
	        
		}
	}

	@AppHAPolicy(AepEngine.HAPolicy.EventSourcing)
	@ChannelJoin("ReceiverChannel1@aeptest1")
	public static final class KeyValidationReceiverApp extends AbstractAepServerTestApp {
		
		@AppInjectionPoint
		public void onEngineInjected(AepEngine engine) {
			engine.registerFactory(new com.prilavia.aep.test.unit.generated.xbuf.Factory());
			super.setAepEngine(engine);
		}
		
		@EventHandler
		public void onReceiverMessage1(com.prilavia.aep.test.unit.generated.xbuf.ReceiverMessage1 message) {
			System.out.println(new Date() + " Receiver Received message");
			recordReceipt(message);
		}
	}
	
	@Test
	public final void testPriorityInjectionForwarderAdaptiveBatch() throws Throwable {
		ReceiverApp receiver = this.createApp("testSenderForwarderAdaptiveBatchTimeoutReceiver", "standalone", ReceiverApp.class );

		Map<String, String> overrides = new HashMap<String, String>();
		// Overrides adaptiveCommitBatchCeiling to 64 for the forwarder only.
		overrides.put("adaptiveCommitBatchCeiling", "64");
		DelayedPriorityInjectionForwarderApp forwarder = this.createApp("testSenderForwarderAdaptiveBatchTimeoutForwarder", "standalone", DelayedPriorityInjectionForwarderApp.class, overrides);
		// One ForwarderMessage1 is recorded by the forwarder, and the next timer tick sends
		// exactly one ReceiverMessage1.
		forwarder.injectMessage(forwarder.populateMessage(com.prilavia.aep.test.unit.generated.xbuf.ForwarderMessage1.create()));
		forwarder.waitForTransactionStability(2);
		receiver.waitForTransactionStability(2);			
		
		// The receiver must report one received message before the wait gives up.
		Assert.assertTrue("Receiver didn't receive message in allotted time", receiver.waitForMessages(10, 1));
		assertSentAndReceivedMessageEqual(forwarder, receiver);
	}

	@Test
	public void testWaypointListenerExceptions() throws Throwable {
		// The listener throws at every waypoint. The test passes only if messages still reach the
		// receiver, which shows the exceptions do not stop delivery.
		MessageWaypointListenerRegistry.registerMessageWaypointListener(new MessageWaypointListener() {
			@Override
			public void onWaypoint(Waypoint waypoint, MessagingDirection direction, Object message) {
				System.out.println("Waypoint " + waypoint + " (" + direction + "): " + message);
				throw new RuntimeException("Intentional Exception on Waypoint " + waypoint + " (" + direction + "): (should be caught and ignored)");
			}				
		});
		
		try {
			ReceiverApp receiver = this.createApp("testWaypointListenerExceptions-receiver", "standalone", ReceiverApp.class );
			Map<String, String> overrides = new HashMap<String, String>();
			overrides.put("adaptiveCommitBatchCeiling", "64");
			DelayedPriorityInjectionForwarderApp forwarder = this.createApp("testWaypointListenerExceptions-forwarder", "standalone", DelayedPriorityInjectionForwarderApp.class, overrides);
			forwarder.injectMessage(forwarder.populateMessage(com.prilavia.aep.test.unit.generated.xbuf.ForwarderMessage1.create()));
			forwarder.waitForTransactionStability(2);
			receiver.waitForTransactionStability(2);			
			
			Assert.assertTrue("Receiver didn't receive message in allotted time", receiver.waitForMessages(10, 1));
			assertSentAndReceivedMessageEqual(forwarder, receiver);
		}
		finally {
			// Registering null clears the throwing listener, so it does not leak into other tests.
			MessageWaypointListenerRegistry.registerMessageWaypointListener(null);
		}
	}
	
	@Test
	public void testMessageKeyValidation() throws Throwable {
		KeyValidationSenderApp sender = this.createApp("testMessageKeyValidation-sender", "standalone", KeyValidationSenderApp.class);
		KeyValidationForwarderApp forwarder = this.createApp("testMessageKeyValidation-forwarder", "standalone", KeyValidationForwarderApp.class);
		KeyValidationReceiverApp receiver = this.createApp("testMessageKeyValidation-receiver", "standalone", KeyValidationReceiverApp.class);

		String expectedErrorContent = "Empty key level detected in key";
		try {
			com.prilavia.aep.test.unit.generated.xbuf.ForwarderMessage1 invalidSend = com.prilavia.aep.test.unit.generated.xbuf.ForwarderMessage1.create();
			// The double slash leaves an empty level in the key, so the send must throw a
			// RuntimeException whose message contains expectedErrorContent. Assert.fail throws an
			// AssertionError, which is not a RuntimeException, so the catch below cannot swallow
			// it.
			invalidSend.setMessageKey("/InvalidEmptyLevel//");
			sender.sendMessage("ForwarderChannel1@aeptest1", invalidSend);
			Assert.fail("send should have failed");
		}
		catch(RuntimeException e) {
			System.out.println("Got expected send failure: " + e.getMessage());
			Assert.assertTrue("Wrong error thrown from key validation. Expected '" + expectedErrorContent + "' but was: " + e.getMessage(), e.getMessage().indexOf(expectedErrorContent) >= 0);
		}
		
		// Two valid sends. The forwarder relays the first with its normal key and the second with
		// the raw key built from XString.create(150, true).
		sender.sendMessage("ForwarderChannel1@aeptest1", com.prilavia.aep.test.unit.generated.xbuf.ForwarderMessage1.create());
		sender.sendMessage("ForwarderChannel1@aeptest1", com.prilavia.aep.test.unit.generated.xbuf.ForwarderMessage1.create());
		if(!forwarder.waitForMessages(10, 2)) {
			// This runs only if the wait timed out, and it reports the actual forwarder count in
			// the failure.
			Assert.assertEquals("Forwarder got wrong number of messages", (long)2, forwarder.receivedMessageCount);
		}
		// The wait's result is ignored. The receiver must end with exactly one message, because
		// the second forward is expected not to arrive.
		receiver.waitForMessages(10, 2);
		Assert.assertEquals("Receiver got wrong number of messages", (long)1, receiver.receivedMessageCount);
	}

}
