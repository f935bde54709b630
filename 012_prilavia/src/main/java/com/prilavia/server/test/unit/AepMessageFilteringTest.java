/*
 * Tests the AEP engine's message filter. It checks how filtered messages are counted, skipped by
 * handlers, acknowledged and recovered after a restart, and what happens under three application
 * exception policies when the filter throws. Each test assigns the static filter, and the three
 * exception tests also the policy, before createApp, because the app's onEngineInjected injection
 * point reads those statics when the engine is handed over. Messages enter either through
 * injectMessage or through the engine's event multiplexer with an acknowledger attached. The test
 * app stores receipts, heartbeat statistics and exception or stop events in volatile fields that
 * the test thread polls and asserts on.
 */
package com.prilavia.server.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepApplicationExceptionEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.test.unit.AepEngineTestMessage;
import com.prilavia.aep.test.unit.AepEngineTestObject;
import com.prilavia.aep.test.unit.generated.xbuf.Factory;
import com.prilavia.aep.test.unit.generated.xbuf.Message;
import com.prilavia.ci.XRuntime;
import com.prilavia.event.Event;
import com.prilavia.event.IEventAcknowledger;
import com.prilavia.rog.IRogMessage;
import com.prilavia.server.app.annotations.AppHAPolicy;
import com.prilavia.server.app.annotations.AppInjectionPoint;
import com.prilavia.server.mon.SrvMonAppStats;
import com.prilavia.server.mon.SrvMonHeartbeatMessage;
import com.prilavia.server.mon.alert.SrvMonAppExceptionMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppedMessage;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFilter;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.util.UtlEnv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class AepMessageFilteringTest extends AbstractAepServerTest {

	/**
	 * A true result from filter means the message is filtered out and never reaches a handler; the
	 * test loops count a message as passing only when this returns false.
	 */
	private static final class TestFilter implements MessageViewFilter {
		/**
		 * Volatile because the test thread sets it before a restart while the engine's thread
		 * reads it inside filter.
		 */
		volatile boolean filterAll = false;
		/**
		 * Counts every call, including the test's own pre-check calls, which the send loops undo
		 * right after each one so the total reflects engine calls only.
		 */
		AtomicInteger invocations = new AtomicInteger();

		public boolean filter(MessageView view) {
			invocations.incrementAndGet();
			if (filterAll) {
				return true;
			} else if (view instanceof Message) {
				// Even int fields are filtered and odd ones pass. For example, 4 is dropped and 7
				// is delivered, so values 1 to 100 let 50 messages through. Views that are not
				// Message always pass when filterAll is off.
				return ((Message) view).getIntField() % 2 == 0;
			}
			return false;
		}

		/**
		 * Called after createApp, so the flag and the counter start at false and zero before the
		 * send loop.
		 */
		public void reset() {
			filterAll = false;
			invocations.set(0);
		}
	}

	/**
	 * Records ack and dispose calls in shared counters supplied by the test; a null counter turns
	 * that call into a no-op. The exception tests pass null for the dispose counter, so only acks
	 * are counted.
	 */
	private static final class TestAcknowledger implements IEventAcknowledger {
		final String id;
		final AtomicInteger ackCounter;
		final AtomicInteger disposeCounter;

		TestAcknowledger(String id, AtomicInteger ackCounter, AtomicInteger disposeCounter) {
			this.id = id;
			this.ackCounter = ackCounter;
			this.disposeCounter = disposeCounter;
		}

		public void ack(Event event) {
			if (ackCounter != null) {
				// The id only appears in verbose output and lets each ack be traced back to its
				// message number.
				if (AepMessageFilteringTest.verbose()) {
					System.out.println("Ack for: " + id);
				}
				ackCounter.incrementAndGet();
			}
		}

		public void dispose() {
			if (disposeCounter != null) {
				disposeCounter.incrementAndGet();
			}
		}
	}

	/**
	 * Event sourcing is the HA policy under which the restart checks in the first two tests expect
	 * the previously received messages to be delivered again.
	 */
	@AppHAPolicy(AepEngine.HAPolicy.EventSourcing)
	public static class AepEngineFilterTestApp extends AbstractAepServerTestApp {

		/**
		 * Overwritten from each heartbeat rather than summed, so it always holds the engine's
		 * latest cumulative figure.
		 */
		private volatile long heartbeatNumFiltered = 0;
		private volatile long heartbeatNumSourced = 0;
		/**
		 * Written by engine handlers and polled by the test thread until it becomes non-null.
		 */
		private volatile AepApplicationExceptionEvent appExceptionEvent;
		private volatile AepEngineStoppedEvent engineStoppedEvent;
		/**
		 * Starts at -1 so an assertion can tell that no Message has been dispatched yet.
		 */
		private volatile int lastMessageIntField = -1;

		public AepEngineFilterTestApp() {
			this.holdMessages = true;
		}

		@Override
		@AppInjectionPoint
		public void setAepEngineDescriptor(AepEngineDescriptor descriptor) {
			// Names the channel that QuarantineAndStop sends the failing message to. It is set
			// before handing the descriptor to the superclass, so the descriptor is already
			// configured when that call runs.
			descriptor.setQuarantineChannel("channel5@aeptest1");
			super.setAepEngineDescriptor(descriptor);
		}
		
		@AppInjectionPoint
		public void onEngineInjected(AepEngine engine) {
			super.setAepEngine(engine);
			// The factory is registered so the engine can work with the generated Message type the
			// tests send.
			engine.registerFactory(new Factory());
			engine.setMessageFilter(filter);
			engine.setAppExceptionHandlingPolicy(exceptionHandlingPolicy);
		}

		@EventHandler
		public void onMessage(Message message) {
			// Lets the tests assert which message was dispatched last, for example 10 when
			// dispatch continues past the failure and 4 when the engine stops on the 5th.
			lastMessageIntField = message.getIntField();
			recordReceipt(message);
		}

		@EventHandler
		public void onMessage(SrvMonHeartbeatMessage heartbeat) {
			// A heartbeat carries statistics for every app on the server, so only the entry whose
			// name matches this engine updates the two counters.
			for (SrvMonAppStats appStats : heartbeat.getAppsStats()) {
				if (appStats.getAppName().equals(engine.getName())) {
					heartbeatNumFiltered = appStats.getEngineStats().getNumMsgsFiltered();
					heartbeatNumSourced = appStats.getEngineStats().getNumMsgsSourced();
				}
			}
		}

		@EventHandler
		public void onAppException(AepApplicationExceptionEvent event) {
			this.appExceptionEvent = event;
		}

		@EventHandler
		public void onEngineStopped(AepEngineStoppedEvent event) {
			this.engineStoppedEvent = event;
		}
	}

	@AppHAPolicy(AepEngine.HAPolicy.EventSourcing)
	public static class AepEngineFilterTestQuarantineListenerApp extends AbstractAepServerTestApp {

		/**
		 * Receives only messages that arrive on the quarantine channel configured in
		 * AepEngineFilterTestApp.
		 */
		@EventHandler(source = "channel5@aeptest1")
		public void onMessage(Message message) {
			recordReceipt(message);
		}
	}

	/**
	 * Static so the framework-created app can pick it up in onEngineInjected. Tests that do not
	 * assign it inherit whatever value the previous test left.
	 */
	private static volatile AepEngine.AppExceptionHandlingPolicy exceptionHandlingPolicy = AepEngine.AppExceptionHandlingPolicy.LogExceptionAndContinue;
	private static volatile MessageViewFilter filter = null;

	@BeforeClass
	public static void setup() {
		// Runs once before any test and turns store clustering off through the environment
		// properties.
		UtlEnv.getEnvPropsNoWarn().put("store.clustering.enabled", "false");
	}

	@Test
	public final void testAepMessageFiltering() throws Throwable {
		// The filter is installed through the static field before the app exists, so the engine
		// uses it from the first message on.
		TestFilter filter = new TestFilter();
		AepMessageFilteringTest.filter = filter;
		// Kept so the stats-enable setting can be put back in the finally block; it is only
		// restored when it was set before.
		String val = XRuntime.getProps().getProperty("nv.server.stats.enable");
		// Interval 1 makes server heartbeats arrive often enough for the statistics assertions to
		// settle within the waits below.
		XRuntime.getProps().setProperty("nv.server.stats.interval", "1");
		XRuntime.getProps().setProperty("nv.server.stats.enable", "true");
		XRuntime.getProps().setProperty("nv.server.stats.apps.trace", "debug");
		XRuntime.getProps().setProperty("nv.aep.heartbeatDispatchTestApp.stats.interval", "1");
		XRuntime.getProps().setProperty("nv.aep.heartbeatDispatchTestApp.stats.trace", "debug");
		try {

			AepEngineFilterTestApp app = createApp(testcaseName.getMethodName(), "primary",
					AepEngineFilterTestApp.class);
			filter.reset();

			// Send messages
			int sendCount = 100;
			// Computed by running the same filter on each message before injecting it. With values
			// 1 to 100 this ends at 50, the odd values.
			int expectedPassCount = 0;
			for (int i = 1; i <= sendCount; i++) {
				AepEngineTestMessage testMessage = AepEngineTestMessage.create(AepEngineTestObject.EncodingType.Xbuf);
				Message message = (Message) testMessage.getMessage();
				message.setIntField(i);
				if (!filter.filter(message)) {
					expectedPassCount++;
				}
				// Cancels the increment from the pre-check above, so after the loop invocations
				// equals only the engine's calls, which should be 100.
				filter.invocations.decrementAndGet();
				app.engine.injectMessage(message);
			}

			// Only messages that pass the filter reach onMessage, so the app waits for
			// expectedPassCount receipts, not sendCount.
			app.waitForMessages(5, expectedPassCount);

			// Wait for statistics to stabilize and settle
			app.waitForTransactionStability(5, expectedPassCount);
			// Sourced messages include filtered ones, so the loop polls for up to two seconds
			// until the engine has sourced all 100.
			long tte = System.currentTimeMillis() + 2000;
			while ((app.engine.getStats().getNumMsgsSourced() < sendCount) && System.currentTimeMillis() < tte) {
				Thread.sleep(100);
			}

			Assert.assertEquals("Wrong number of messages received", expectedPassCount, app.receivedMessageCount);
			// One engine call per message: 100 calls for 100 messages, whether each was kept or
			// dropped.
			Assert.assertEquals("Filter called wrong number of times", sendCount, filter.invocations.get());

			// Server heartbeat stats wait
			if (app.heartbeatNumSourced != sendCount) {
				Thread.sleep(2000);
			}
			Assert.assertEquals("Wrong number of sources messages reported in server heartbeat", sendCount,
					app.heartbeatNumSourced);
			// Filtered count is sent minus passed: 100 - 50 = 50.
			Assert.assertEquals("Wrong number of filtered messages reported in server heartbeat",
					sendCount - expectedPassCount, app.heartbeatNumFiltered);

			// Restart and look for recovered messages.
			filter.filterAll = true;
			app = restartApp(app);
			Assert.assertEquals("Wrong number of messages recovered", expectedPassCount, app.receivedMessageCount);
			Assert.assertEquals("Filter called wrong number of times", sendCount, filter.invocations.get());

		} finally {
			if (val != null) {
				XRuntime.getProps().setProperty("nv.server.stats.enable", val);
			}
		}
	}

	@Test
	public final void testAepMessageFilteringAcks() throws Throwable {
		TestFilter filter = new TestFilter();
		AepMessageFilteringTest.filter = filter;
		AepEngineFilterTestApp app = createApp(testcaseName.getMethodName(), "primary", AepEngineFilterTestApp.class);
		// Sets the filter directly on the running engine as well as through the static field read
		// at injection.
		app.engine.setMessageFilter(filter);
		filter.reset();

		// Send messages
		int sendCount = 100;
		int expectedPassCount = 0;
		// Sized to sendCount rather than expectedPassCount, so the ack assertion below requires
		// acks for filtered messages too.
		final CountDownLatch ackLatch = new CountDownLatch(sendCount);
		final IEventAcknowledger acknowledger = new IEventAcknowledger() {

			@Override
			public void dispose() {
				// NO-OP
			}

			@Override
			public void ack(Event event) {
				ackLatch.countDown();
			}
		};
		for (int i = 1; i <= sendCount; i++) {
			AepEngineTestMessage testMessage = AepEngineTestMessage.create(AepEngineTestObject.EncodingType.Xbuf);
			Message message = (Message) testMessage.getMessage();
			message.setIntField(i);
			if (!filter.filter(message)) {
				expectedPassCount++;
			}
			filter.invocations.decrementAndGet();
			// Each message is wrapped in an event carrying the shared acknowledger, so the
			// engine's ack counts down the latch.
			final MessageEvent messageEvent = MessageEvent.create(null, null, message, acknowledger);
			try {
				// Tag slot 0 links the message to its event before the event is multiplexed into
				// the engine.
				message.setTag(0, messageEvent);
				app.engine.getEventMultiplexer().multiplexEvent(messageEvent, 0);
			} finally {
				// Disposed in finally, so the test releases its reference to each created event
				// even if multiplexEvent throws.
				messageEvent.dispose();
			}
		}

		app.waitForMessages(5, expectedPassCount);

		// Wait for statistics to stabilize and settle
		app.waitForTransactionStability(5, expectedPassCount);
		long tte = System.currentTimeMillis() + 2000;
		while ((app.engine.getStats().getNumMsgsSourced() < sendCount) && System.currentTimeMillis() < tte) {
			Thread.sleep(100);
		}

		Assert.assertEquals("Wrong number of messages received", expectedPassCount, app.receivedMessageCount);
		Assert.assertEquals("Filter called wrong number of times", sendCount, filter.invocations.get());
		// All 100 events must be acked within five seconds, including the 50 the filter dropped.
		Assert.assertTrue("Timed out waiting for event acknowledgements", ackLatch.await(5, TimeUnit.SECONDS));

		// Restart and look for recovered messages.
		filter.filterAll = true;
		app = restartApp(app);
		Assert.assertEquals("Wrong number of messages recovered", expectedPassCount, app.receivedMessageCount);
		Assert.assertEquals("Filter called wrong number of times", sendCount, filter.invocations.get());
	}

	@Test
	public final void testAepMessageFilteringLogExceptionAndContinueExceptionHandling() throws Throwable {

		// Setup
		exceptionHandlingPolicy = AepEngine.AppExceptionHandlingPolicy.LogExceptionAndContinue;
		int sendCount = 10;
		final CountDownLatch exceptionLatch = new CountDownLatch(1);

		// Set the filter to throw on the 5th message
		filter = new MessageViewFilter() {
			// A plain counter that the filter alone updates. The 5th call throws, and all other
			// calls return false so those messages pass.
			int invocations = 0;

			@Override
			public boolean filter(MessageView view) {
				if (++invocations == 5) {
					exceptionLatch.countDown();
					throw new RuntimeException("Intentional Exception");
				}
				return false;
			}
		};

		// Create the application
		final AepEngineFilterTestApp app = createApp(testcaseName.getMethodName(), "primary",
				AepEngineFilterTestApp.class);
		List<Message> sent = new ArrayList<Message>();
		final AtomicInteger ackCounter = new AtomicInteger();
		// Ten messages with int fields 1 to 10; the 5th, with field 5, is the one the filter
		// throws on.
		for (int i = 1; i <= 10; i++) {

			AepEngineTestMessage testMessage = AepEngineTestMessage.create(AepEngineTestObject.EncodingType.Xbuf);
			Message message = (Message) testMessage.getMessage();
			message.setIntField(i);

			// We inject test acknowledger so that we can make sure
			// that the fatal exception acks the message.
			final MessageEvent messageEvent = MessageEvent.create(null, null, message,
					new TestAcknowledger("Message" + i, ackCounter, null));
			try {
				message.setTag(0, messageEvent);
				app.engine.getEventMultiplexer().multiplexEvent(messageEvent, 0);
				sent.add(message);
			} finally {
				messageEvent.dispose();
			}
		}

		// The filter throws on the 5th message but the
		// engine should have received all the others
		app.waitForMessages(10, 9);

		// Last received is 10, so dispatch went on past the failing 5th message under
		// LogExceptionAndContinue.
		Assert.assertEquals("Wrong last message received", 10L, app.lastMessageIntField);
		// Nine receipts: every message except the 5th, which never reached the handler.
		Assert.assertEquals("Wrong number of messages received", 9L, app.getRcvdMessageCount());
		Assert.assertTrue("Application failed to trigger filter exception",
				exceptionLatch.await(10, TimeUnit.SECONDS));
		// All ten are acked, the failing one included, because the engine carries on instead of
		// rolling back.
		Assert.assertEquals("Wrong number of message acks from engine", 10L, ackCounter.get());

		// Wait for the application exception event.
		final long timeout = System.currentTimeMillis() + 5000;
		while (System.currentTimeMillis() < timeout) {
			if (app.appExceptionEvent != null) {
				break;
			} else {
				Thread.sleep(100);
			}
		}
		System.out.println(app.appExceptionEvent);
		Assert.assertNotNull("AepApplicationExceptionEvent was not dispatched to application", app.appExceptionEvent);
		Assert.assertNotNull("SrvMonAppExceptionMessage was not set as backing message to AepApplicationExceptionEvent",
				app.appExceptionEvent.getBackingMessage());
		// sent.get(4) is the 5th message, the one whose filter call threw.
		Assert.assertEquals("Wrong message reported in error event", sent.get(4),
				app.appExceptionEvent.getTriggeringMessage());
		// we only check exception details in the monitoring here.
		SrvMonAppExceptionMessage alert = (SrvMonAppExceptionMessage) app.appExceptionEvent.getBackingMessage();
		if (AepMessageFilteringTest.verbose()) {
			System.out.println(alert.toJsonString());
		}
		Assert.assertTrue("Wrong exception in monitoring alert: ", alert.getException().indexOf("Intentional Exception") >= 0);
		// The expected id is the first message's type even though the 5th triggered the alert, so
		// the check relies on every sent Message sharing one type.
		Assert.assertEquals("Wrong view id in backing monitoring alert: ", sent.get(0).getType(),
				alert.getTriggeringMessageMessageViewId());
	}

	@Test
	public final void testAepMessageFilteringRollbackAndStopExceptionHandling() throws Throwable {

		// Setup
		exceptionHandlingPolicy = AepEngine.AppExceptionHandlingPolicy.RollbackAndStop;
		int sendCount = 10;
		final CountDownLatch exceptionLatch = new CountDownLatch(1);
		final CountDownLatch allMessageInjected = new CountDownLatch(1);

		// Set the filter to throw on the 5th message
		filter = new MessageViewFilter() {
			int invocations = 0;

			@Override
			public boolean filter(MessageView view) {
				try {
					// Holds every filter call until the send loop has finished or five seconds
					// pass, so messages are already queued in the engine when the 5th one throws.
					// Interruption is recorded again on the thread rather than lost.
					allMessageInjected.await(5, TimeUnit.SECONDS);
				} catch (InterruptedException e) {
					e.printStackTrace();
					Thread.currentThread().interrupt();
				}
				if (++invocations == 5) {
					exceptionLatch.countDown();
					throw new RuntimeException("Intentional Exception");
				}
				return false;
			}
		};

		// Create the application
		final AepEngineFilterTestApp app = createApp(testcaseName.getMethodName(), "primary",
				AepEngineFilterTestApp.class);
		List<Message> sent = new ArrayList<Message>();
		final AtomicInteger ackCounter = new AtomicInteger();
		for (int i = 1; i <= 10; i++) {

			AepEngineTestMessage testMessage = AepEngineTestMessage.create(AepEngineTestObject.EncodingType.Xbuf);
			Message message = (Message) testMessage.getMessage();
			message.setIntField(i);

			// We inject test acknowledger so that we can make sure
			// that the fatal exception acks the message.
			final MessageEvent messageEvent = MessageEvent.create(null, null, message,
					new TestAcknowledger("Message" + i, ackCounter, null));
			try {
				message.setTag(0, messageEvent);
				// Once the engine stops, sending may fail; the loop then ends early and sent holds
				// only the messages accepted so far.
				try {
					app.engine.getEventMultiplexer().multiplexEvent(messageEvent, 0);
				} catch (Exception cle) {
					System.out.println("Send #" + i + " failed (not uexpectedly) with: " + cle.getMessage());
					break;
				}
				sent.add(message);
			} finally {
				messageEvent.dispose();
			}
		}

		// Release the filter now that the messages have been
		// enqueued in the engine
		allMessageInjected.countDown();

		// We will shutdown on the 5th with an exception
		// from the filter but the engine should only have
		// 4 messages
		app.waitForMessages(10, 4);
		Assert.assertTrue("Application failed to trigger filter exception",
				exceptionLatch.await(10, TimeUnit.SECONDS));
		// Gives time for any further message to be wrongly dispatched before asserting that
		// exactly four arrived.
		Thread.sleep(1000);
		Assert.assertEquals("Too many messages received", 4L, app.getRcvdMessageCount());
		Assert.assertEquals("Wrong message received last", app.lastMessageIntField, 4L);

		// Only the four successfully processed messages are acked; the failing 5th is rolled back
		// without an ack.
		Assert.assertEquals("Wrong number of message acks from engine", 4L, ackCounter.get());

		// Wait for the application exception event.
		final long timeout = System.currentTimeMillis() + 5000;
		while (System.currentTimeMillis() < timeout) {
			if (app.appExceptionEvent != null) {
				break;
			} else {
				Thread.sleep(100);
			}
		}
		if (AepMessageFilteringTest.verbose()) {
			System.out.println(app.appExceptionEvent);
		}
		Assert.assertNotNull("AepApplicationExceptionEvent was not dispatched to application", app.appExceptionEvent);
		Assert.assertNotNull("SrvMonAppExceptionMessage was not set as backing message to AepApplicationExceptionEvent",
				app.appExceptionEvent.getBackingMessage());
		// sent.get(4) assumes at least five sends were accepted before any multiplexEvent call
		// threw.
		Assert.assertEquals("Wrong message reported in error event", sent.get(4),
				app.appExceptionEvent.getTriggeringMessage());
		// we only check exception details in the monitoring here.
		SrvMonAppExceptionMessage alert = (SrvMonAppExceptionMessage) app.appExceptionEvent.getBackingMessage();
		if (AepMessageFilteringTest.verbose()) {
			System.out.println(alert.toJsonString());
		}
		Assert.assertTrue("Wrong exception in monitoring alert: ", alert.getException().indexOf("Intentional Exception") >= 0);
		Assert.assertEquals("Wrong view id in backing monitoring alert: ", sent.get(0).getType(),
				alert.getTriggeringMessageMessageViewId());

		// Wait for the engine stopped event.
		while (System.currentTimeMillis() < timeout) {
			if (app.engineStoppedEvent != null) {
				break;
			} else {
				Thread.sleep(100);
			}
		}
		Assert.assertNotNull("AepEngineStoppedEvent was not dispatched to application", app.engineStoppedEvent);
		// The stop event must carry the filter's exception as its cause, identified by the message
		// text.
		Assert.assertNotNull("AepEngineStoppedEvent should have reported an exception", app.engineStoppedEvent.getCause());
		Assert.assertTrue("Wrong exception in monitoring alert: ",
				app.engineStoppedEvent.getCause().getMessage().indexOf("Intentional Exception") >= 0);
		if (AepMessageFilteringTest.verbose()) {
			System.out.println(app.engineStoppedEvent);
		}
		Assert.assertNotNull("SrvMonAepEngineStoppedEvent was not set as backing message to AepEngineStoppedEvent",
				app.engineStoppedEvent.getBackingMessage());
		SrvMonAppEngineStoppedMessage stopAlert = (SrvMonAppEngineStoppedMessage) app.engineStoppedEvent.getBackingMessage();
		if (AepMessageFilteringTest.verbose()) {
			System.out.println(stopAlert.toJsonString());
		}
		Assert.assertTrue("Wrong exception in monitoring stop alert: ",
				alert.getException().indexOf("Intentional Exception") >= 0);
		Assert.assertEquals("Wrong view id in backing monitoring stop alert: ", sent.get(0).getType(),
				alert.getTriggeringMessageMessageViewId());
	}

	@Test
	public final void testAepMessageFilteringQuarantineAndStopExceptionHandling() throws Throwable {
		// Turns verbose output off for this test, so the prints guarded by verbose() stay quiet.
		AepMessageFilteringTest.setVerbose(false);

		// Setup
		exceptionHandlingPolicy = AepEngine.AppExceptionHandlingPolicy.QuarantineAndStop;
		int sendCount = 10;
		final CountDownLatch exceptionLatch = new CountDownLatch(1);
		final CountDownLatch allMessageInjected = new CountDownLatch(1);

		// Set the filter to throw on the 5th message
		filter = new MessageViewFilter() {
			int invocations = 0;

			@Override
			public boolean filter(MessageView view) {
				try {
					allMessageInjected.await(5, TimeUnit.SECONDS);
				} catch (InterruptedException e) {
					e.printStackTrace();
					Thread.currentThread().interrupt();
				}
				if (++invocations == 5) {
					exceptionLatch.countDown();
					throw new RuntimeException("Intentional Exception");
				}
				return false;
			}
		};

		// Create the application
		final AepEngineFilterTestApp app = createApp(testcaseName.getMethodName(), "primary",
				AepEngineFilterTestApp.class);

		// Create the quarantine listener
		Map<String, String> quarantineProps = new HashMap<String, String>();
		// Makes the listener app join channel5, the engine's quarantine channel, so it can receive
		// the quarantined message.
		quarantineProps.put("bus1.channel5.join", "true");
		final AepEngineFilterTestQuarantineListenerApp quarantineApp = createApp(
				testcaseName.getMethodName() + "quarantinelistener", "primary",
				AepEngineFilterTestQuarantineListenerApp.class, quarantineProps);
		quarantineApp.holdMessages = true;

		List<Message> sent = new ArrayList<Message>();
		final AtomicInteger ackCounter = new AtomicInteger();
		for (int i = 1; i <= 10; i++) {

			AepEngineTestMessage testMessage = AepEngineTestMessage.create(AepEngineTestObject.EncodingType.Xbuf);
			Message message = (Message) testMessage.getMessage();
			message.setIntField(i);

			// We inject test acknowledger so that we can make sure
			// that the fatal exception acks the message.
			final MessageEvent messageEvent = MessageEvent.create(null, null, message,
					new TestAcknowledger("Message" + i, ackCounter, null));
			try {
				message.setTag(0, messageEvent);
				try {
					app.engine.getEventMultiplexer().multiplexEvent(messageEvent, 0);
				} catch (Exception cle) {
					System.out.println("Send #" + i + " failed (not uexpectedly) with: " + cle.getMessage());
					break;
				}
				sent.add(message);
			} finally {
				messageEvent.dispose();
			}
		}

		// Release the filter now that the messages have been
		// enqueued in the engine
		allMessageInjected.countDown();

		// We will shutdown on the 5th with an exception
		// from the filter but the engine should only have
		// 4 messages
		app.waitForMessages(10, 4);
		Assert.assertTrue("Application failed to trigger filter exception",
				exceptionLatch.await(10, TimeUnit.SECONDS));
		Thread.sleep(1000);
		Assert.assertEquals("Too many messages received", 4L, app.getRcvdMessageCount());
		Assert.assertEquals("Wrong message received last", app.lastMessageIntField, 4L);

		// Five acks here against four under RollbackAndStop: the failing 5th message is acked as
		// well.
		Assert.assertEquals("Wrong number of message acks from engine", 5L, ackCounter.get());

		// Wait for the application exception event.
		final long timeout = System.currentTimeMillis() + 5000;
		while (System.currentTimeMillis() < timeout) {
			if (app.appExceptionEvent != null) {
				break;
			} else {
				Thread.sleep(100);
			}
		}
		if (AepMessageFilteringTest.verbose()) {
			System.out.println(app.appExceptionEvent);
		}
		Assert.assertNotNull("AepApplicationExceptionEvent was not dispatched to application", app.appExceptionEvent);
		Assert.assertNotNull("SrvMonAppExceptionMessage was not set as backing message to AepApplicationExceptionEvent",
				app.appExceptionEvent.getBackingMessage());
		Assert.assertEquals("Wrong message reported in error event", sent.get(4),
				app.appExceptionEvent.getTriggeringMessage());
		// we only check exception details in the monitoring here.
		SrvMonAppExceptionMessage alert = (SrvMonAppExceptionMessage) app.appExceptionEvent.getBackingMessage();
		if (AepMessageFilteringTest.verbose()) {
			System.out.println(alert.toJsonString());
		}
		Assert.assertTrue("Wrong exception in monitoring alert: ", alert.getException().indexOf("Intentional Exception") >= 0);
		Assert.assertEquals("Wrong view id in backing monitoring alert: ", sent.get(0).getType(),
				alert.getTriggeringMessageMessageViewId());

		// Wait for the engine stopped event.
		while (System.currentTimeMillis() < timeout) {
			if (app.engineStoppedEvent != null) {
				break;
			} else {
				Thread.sleep(100);
			}
		}
		Assert.assertNotNull("AepEngineStoppedEvent was not dispatched to application", app.engineStoppedEvent);
		Assert.assertNotNull("AepEngineStoppedEvent should have reported an exception", app.engineStoppedEvent.getCause());
		Assert.assertTrue("Wrong exception in monitoring alert: ",
				app.engineStoppedEvent.getCause().getMessage().indexOf("Intentional Exception") >= 0);
		if (AepMessageFilteringTest.verbose()) {
			System.out.println(app.engineStoppedEvent);
		}
		Assert.assertNotNull("SrvMonAepEngineStoppedEvent was not set as backing message to AepEngineStoppedEvent",
				app.engineStoppedEvent.getBackingMessage());
		SrvMonAppEngineStoppedMessage stopAlert = (SrvMonAppEngineStoppedMessage) app.engineStoppedEvent.getBackingMessage();
		if (AepMessageFilteringTest.verbose()) {
			System.out.println(stopAlert.toJsonString());
		}
		Assert.assertTrue("Wrong exception in monitoring stop alert: ",
				alert.getException().indexOf("Intentional Exception") >= 0);
		Assert.assertEquals("Wrong view id in backing monitoring stop alert: ", sent.get(0).getType(),
				alert.getTriggeringMessageMessageViewId());

		// Exactly the failing message should reach the listener; its int field 5 identifies it as
		// the 5th sent.
		quarantineApp.waitForMessages(5, 1);
		Assert.assertEquals("Got the wrong quarantine message", 5L,
				((Message) quarantineApp.getRcvdMessages().get(0)).getIntField());

		// In verbose mode, dumps the sent messages, the app's receipts and the quarantined
		// receipts with metadata for comparison.
		if (com.prilavia.server.test.unit.AepMessageFilteringTest.verbose()) {
			boolean includeMetadata = true;
			System.out.println("Sent Messages:");
			int i = 1;
			for (IRogMessage message : sent) {
				app.dumpMessage("Message " + i++, message, includeMetadata);
			}
			System.out.println("App messages received:");
			app.dumpReceivedMessages(includeMetadata);
			System.out.println("Quarantined messages received:");
			quarantineApp.dumpReceivedMessages(includeMetadata);
		}
	}
}
