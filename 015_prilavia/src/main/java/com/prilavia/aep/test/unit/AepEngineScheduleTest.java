/*
 * Exercises AepEngine's injectMessage, scheduleMessage and scheduleObject under the EventSourcing
 * and StateReplication HA policies, driving everything through AepEngineScheduleTestApp handlers
 * and inspecting the fields those handlers record. Most scenarios start a primary engine on
 * directory m1 and a second engine with the same name on m2, inject trigger messages into the
 * primary, and check that the trigger's effects reach the second engine only under EventSourcing.
 * Both engines are then stopped and m1 is restarted on its old directory to check what recovery
 * replays. Each app's engine, scheduleObject, scheduleDelay and policy flags are set before
 * start(), and the factory is registered before start() too. Messages are injected only after
 * waitForMessagingToStart() returns. Counters on the app are never reset, so expected counts
 * accumulate across injections into the same app instance.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngine.HAPolicy;
import com.prilavia.aep.AepScheduleEvent;
import com.prilavia.aep.test.unit.AepEngineTestObject.EncodingType;
import com.prilavia.ci.XRuntime;
import com.prilavia.rog.IRogMessage;

import java.io.File;

import org.junit.Assert;
import org.junit.Test;

/**
 * Schedule feature tests
 */
public class AepEngineScheduleTest extends AepEngineTest {


	/**
	 * Asserts the five observable properties of a schedule event in one call; callers pass null
	 * for the message when an object was scheduled, and null for the object when a message was
	 * scheduled. The repeating flag is boxed so that the Object overload of assertEquals compares
	 * it, while the int delay widens to the long overload.
	 */
	static final void validateScheduleEvent(AepScheduleEvent event, AepScheduleEvent.State state, IRogMessage message, Object object, boolean repeating, int delay) {
		Assert.assertEquals(state, event.getState());
		Assert.assertEquals(message, event.getMessage());
		Assert.assertEquals(object, event.getObject());
		Assert.assertEquals(Boolean.valueOf(repeating), Boolean.valueOf(event.isRepeating()));
		Assert.assertEquals(delay, event.getDelay());		
	}

	/**
	 * Builds the trigger used by the inside-handler injection test; after it is handled, the tests
	 * expect the app's lastMessage to be the very instance recorded in lastMultiplexedMessage.
	 */
	private final AepEngineTestMultiplexTriggerMessage createMultiplexTriggerMessage(AepEngineTestObject.EncodingType encodingType) {
		return new AepEngineTestMultiplexTriggerMessage(encodingType);
	}

	/**
	 * Builds the trigger that makes the test app schedule either a message or an object, depending
	 * on the app's scheduleObject and scheduleDelay fields at dispatch time.
	 */
	private final AepEngineTestScheduleTriggerMessage createScheduleTriggerMessage(AepEngineTestObject.EncodingType encodingType) {
		return new AepEngineTestScheduleTriggerMessage(encodingType);
	}

	/**
	 * Builds the trigger that makes the app cancel its outstanding schedule event; tests inject it
	 * only while a periodic object schedule is still Activated.
	 */
	private final AepEngineTestScheduleCancelTriggerMessage createScheduleCancelTriggerMessage(AepEngineTestObject.EncodingType encodingType) {
		return new AepEngineTestScheduleCancelTriggerMessage(encodingType);
	}

	/**
	 * Builds the trigger that makes the app schedule and then cancel within the same dispatch, so
	 * tests expect nothing to be delivered and the event to end Cancelled.
	 */
	private final AepEngineTestScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessage(AepEngineTestObject.EncodingType encodingType) {
		return new AepEngineTestScheduleAndCancelTriggerMessage(encodingType);
	}

	/**
	 * Builds a plain test message with no scheduling side effect, used where only delivery and
	 * replication of the message itself matter.
	 */
	private final AepEngineTestMessage createMessage(AepEngineTestObject.EncodingType encodingType) {
		return new AepEngineTestMessage(encodingType);
	}
	
	/**
	 * The engine is created with null storage and every flag false and is never started; the null
	 * argument alone must raise IllegalArgumentException.
	 */
	@Test(expected=IllegalArgumentException.class)
	public void testMultiplexNullMessage() throws Exception {
		// Create the app to run
		final AepEngineScheduleTestApp app = new AepEngineScheduleTestApp();

		// generate app name
		final String appName = "engine-" + System.currentTimeMillis();

		// create engine
		final AepEngine engine = createEngine(
			appName,
			HAPolicy.StateReplication,
			null,
			null,
			null,
			null,
			false,
			false,
			false,
			false,
			null,
			1,
			1,
			app,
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
		
		// Passing null has to fail on the argument before any engine state is consulted, since the
		// engine here is unstarted.
		engine.injectMessage(null);
	}

	/**
	 * Injects plain messages from the test thread into m1, checks delivery on m1 and replication
	 * to m2 under each HA policy, then restarts m1 on its old directory to check replay. Under
	 * EventSourcing the second engine and the restarted primary see copies whose preprocessing
	 * timestamps match the originals; under StateReplication their handlers see nothing.
	 */
	private void testinjectMessageFromOutsideOfHandler(HAPolicy haPolicy, EncodingType encodingType) throws Exception {
		//
		// Start up m1 and m2
		//
	
		// Create the app to run
		AepEngineScheduleTestApp app1 = new AepEngineScheduleTestApp();	
		
		// create name for engines
		final String app1Name = "engine-" + System.currentTimeMillis();

		// create the engine	
		AepEngine engine1 = createEngine(
			app1Name,
			haPolicy,
			null,
			null,
			null,
			null,
			true,
			true,
			false,
			false,
			XRuntime.getDataDirectory() + File.separator + "m1",
			1,
			1,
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
		// The app is given its engine before start() so any handler that needs the engine can
		// reach it from the first dispatch onward.
		app1.engine = engine1;
		
		// Force registration of factory
		engine1.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		
		// Start app1 and wait for startup
		engine1.start();
		// Injection is only attempted after messaging is up; the second engine below is started
		// without this wait.
		engine1.waitForMessagingToStart();
		
		// inject message into engine
		IRogMessage message = createMessage(encodingType).getMessage();
		// Injection happens on the test thread, outside any message handler, which the API allows
		// for injectMessage but not for scheduleMessage or scheduleObject.
		engine1.injectMessage(message);

		// Ensure received
		Assert.assertTrue(app1.waitForMessageReceipt());
		// The count is 1 and the instance is identical, so within the engine that received the
		// injection the handler gets the same object that was passed in.
		Assert.assertEquals(1, app1.messageCount);
		Assert.assertSame(message, app1.lastMessage);

		// create the engine	
		final AepEngineScheduleTestApp app2 = new AepEngineScheduleTestApp();				
		// Reuses app1Name with a separate directory m2, making this a second member of the same
		// application rather than an independent one.
		final AepEngine engine2 = createEngine(
			app1Name,
			haPolicy,
			null,
			null,
			null,
			null,
			true,
			true,
			false,
			false,
			XRuntime.getDataDirectory() + File.separator + "m2",
			1,
			1,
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
		
		// Force registration of factory
		engine2.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		
		// Start app2 and wait for startup
		engine2.start();
		
		// Checked right after start() with no wait, so the test expects app2 to have already
		// handled the replicated message by the time start() returns. Under EventSourcing app2
		// holds a different instance whose preprocessing timestamp equals the original's; under
		// StateReplication nothing reaches its handler.
		switch (haPolicy) {
		case EventSourcing:
			Assert.assertEquals(1, app2.messageCount);
			Assert.assertNotSame(message, app2.lastMessage);
			Assert.assertEquals(message.getPreProcessingTs(), app2.lastMessage.getPreProcessingTs());				
			break;
		case StateReplication:
			Assert.assertNull(app2.lastMessage);
			break;
		}
		// Only the last-message references are cleared; messageCount keeps counting, which is why
		// the next check on app1 expects 2.
		app2.lastMessage = null;
		app1.lastMessage = null;
		
		// inject another message into engine
		message = createMessage(encodingType).getMessage();
		engine1.injectMessage(message);

		// Ensure received
		Assert.assertTrue(app1.waitForMessageReceipt());
		// Cumulative count: one message from the first injection plus this one.
		Assert.assertEquals(2, app1.messageCount);
		Assert.assertSame(message, app1.lastMessage);

		// Stop engines
		engine2.stop();
		// The second engine is stopped and confirmed stopped before the primary, so the primary is
		// the last engine alive when shutdown completes.
		app2.waitForEngineStopped();		
		engine1.stop();
		app1.waitForEngineStopped();		

		// capture preprocessing ts if required.
		long preProcessingTs = haPolicy == AepEngine.HAPolicy.EventSourcing ? message.getPreProcessingTs() : 0;
		
		//
		// Restart m1 with the same db and wait for replay to complete
		//

		// Create the app to run
		app1 = new AepEngineScheduleTestApp();	

		// create the engine	
		engine1 = createEngine(
			app1Name,
			haPolicy,
			null,
			null,
			null,
			null,
			true,
			true,
			false,
			false,
			XRuntime.getDataDirectory() + File.separator + "m1",
			1,
			1,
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
		// A new app instance starts with zero counters and null fields, so anything it sees after
		// start comes from recovery of the m1 directory.
		app1.engine = engine1;
		
		// Force registration of factory
		engine1.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		
		// Start app1 and wait for recovery to complete
		engine1.start();
		// Recovery is expected to be finished once messaging has started, so the checks below need
		// no further waiting.
		engine1.waitForMessagingToStart();
		
		// Ensure received as needed
		switch (haPolicy) {
		// EventSourcing replays both logged messages, giving a count of 2, and the last replayed
		// copy carries the timestamp captured from the second message before shutdown. Under
		// StateReplication the handler receives nothing during recovery.
		case EventSourcing:
			Assert.assertNotNull(app1.lastMessage);
			Assert.assertEquals(2, app1.messageCount);
			Assert.assertNotSame(message, app1.lastMessage);
			Assert.assertEquals(preProcessingTs, app1.lastMessage.getPreProcessingTs());				
			break;
		case StateReplication:
			Assert.assertNull(app1.lastMessage);
			break;
		}
	}

	@Test 
	public void testinjectMessageFromOutsideOfHandlerEventSourcingProto() throws Exception {		
		// EventSourcing variant of the outside-handler injection scenario, using Proto encoding.
		testinjectMessageFromOutsideOfHandler(HAPolicy.EventSourcing, EncodingType.Proto);
	}

	@Test 
	public void testinjectMessageFromOutsideOfHandlerStateReplicationProto() throws Exception {		
		// StateReplication variant of the outside-handler injection scenario, using Proto
		// encoding.
		testinjectMessageFromOutsideOfHandler(HAPolicy.StateReplication, EncodingType.Proto);
	}

	/**
	 * Same sequence as the outside-handler variant, but the injected trigger causes the app to
	 * inject a further message from inside its handler; assertions compare against
	 * lastMultiplexedMessage instead of the trigger itself.
	 */
	private void testinjectMessageFromInsideOfMessageHandler(HAPolicy haPolicy, EncodingType encodingType) throws Exception {
		//
		// Start up m1 and m2
		//
	
		// Create the app to run
		AepEngineScheduleTestApp app1 = new AepEngineScheduleTestApp();	
		
		// create name for engines
		final String app1Name = "engine-" + System.currentTimeMillis();

		// create the engine	
		AepEngine engine1 = createEngine(
			app1Name,
			haPolicy,
			null,
			null,
			null,
			null,
			true,
			true,
			false,
			false,
			XRuntime.getDataDirectory() + File.separator + "m1",
			1,
			1,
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
		// The engine reference must be set before start() so the handler can inject from within
		// its dispatch.
		app1.engine = engine1;
		
		// Force registration of factory
		engine1.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		
		// Start app1 and wait for startup
		engine1.start();
		engine1.waitForMessagingToStart();
		
		// inject message into engine
		IRogMessage message = createMultiplexTriggerMessage(encodingType).getMessage();
		// The trigger itself is not counted as a received message here; the count of 1 below
		// refers to the message injected by the handler.
		engine1.injectMessage(message);

		// Ensure received
		Assert.assertTrue(app1.waitForMessageReceipt());
		Assert.assertEquals(1, app1.messageCount);
		// Identity holds because the handler's injected message is delivered to the same app
		// inside the same engine.
		Assert.assertSame(app1.lastMultiplexedMessage, app1.lastMessage);

		// create the engine	
		final AepEngineScheduleTestApp app2 = new AepEngineScheduleTestApp();				
		final AepEngine engine2 = createEngine(
			app1Name,
			haPolicy,
			null,
			null,
			null,
			null,
			true,
			true,
			false,
			false,
			XRuntime.getDataDirectory() + File.separator + "m2",
			1,
			1,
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
		
		// Force registration of factory
		engine2.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		
		// Start app2 and wait for startup
		engine2.start();
		
		switch (haPolicy) {
		case EventSourcing:
			Assert.assertEquals(1, app2.messageCount);
			// On the second engine the received message is not the instance app2 recorded as
			// multiplexed, but its preprocessing timestamp matches the one app1 injected, tying it
			// to the primary's message.
			Assert.assertNotSame(app2.lastMultiplexedMessage, app2.lastMessage);
			Assert.assertEquals(app1.lastMultiplexedMessage.getPreProcessingTs(), app2.lastMessage.getPreProcessingTs());				
			break;
		case StateReplication:
			Assert.assertNull(app2.lastMessage);
			break;
		}
		app2.lastMessage = null;
		app1.lastMessage = null;
		// Object fields are cleared as well, although this scenario only asserts on messages.
		app2.lastObject = null;
		app1.lastObject = null;
		
		// inject another message into engine
		message = createMultiplexTriggerMessage(encodingType).getMessage();
		// A second trigger while both engines run, so replication to the live second engine is
		// checked and not only catch-up at start.
		engine1.injectMessage(message);

		// Ensure received
		Assert.assertTrue(app1.waitForMessageReceipt());
		Assert.assertEquals(2, app1.messageCount);
		Assert.assertSame(app1.lastMultiplexedMessage, app1.lastMessage);

		// Ensure received by m2 if needed
		switch (haPolicy) {
		case EventSourcing:
			Assert.assertTrue(app2.waitForMessageReceipt());
			Assert.assertEquals(2, app2.messageCount);
			Assert.assertNotSame(app2.lastMultiplexedMessage, app2.lastMessage);
			Assert.assertEquals(app1.lastMultiplexedMessage.getPreProcessingTs(), app2.lastMessage.getPreProcessingTs());				
			break;
		case StateReplication:
			Assert.assertFalse(app2.waitForMessageReceipt());
			break;
		}

		// Stop engines
		engine2.stop();
		// Same stop order as the other scenarios: second engine first, then the primary, each
		// awaited through its app.
		app2.waitForEngineStopped();		
		engine1.stop();
		app1.waitForEngineStopped();		

		// capture preprocessing ts if required.
		long preProcessingTs = haPolicy == AepEngine.HAPolicy.EventSourcing ? app1.lastMultiplexedMessage.getPreProcessingTs() : 0;
		
		//
		// Restart m1 with the same db and wait for replay to complete
		//

		// Create the app to run
		app1 = new AepEngineScheduleTestApp();	

		// create the engine	
		engine1 = createEngine(
			app1Name,
			haPolicy,
			null,
			null,
			null,
			null,
			true,
			true,
			false,
			false,
			XRuntime.getDataDirectory() + File.separator + "m1",
			1,
			1,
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
		// Fresh app bound to the recreated engine before it starts recovering from m1.
		app1.engine = engine1;
		
		// Force registration of factory
		engine1.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		
		// Start app1 and wait for recovery to complete
		engine1.start();
		engine1.waitForMessagingToStart();
		
		// Ensure received as needed
		switch (haPolicy) {
		// EventSourcing recovery replays both handled messages, so the count is 2 and the last one
		// carries the captured timestamp; StateReplication replays none to the handler.
		case EventSourcing:
			Assert.assertNotNull(app1.lastMessage);
			Assert.assertEquals(2, app1.messageCount);
			Assert.assertNotSame(app1.lastMultiplexedMessage, app1.lastMessage);
			Assert.assertEquals(preProcessingTs, app1.lastMessage.getPreProcessingTs());				
			break;
		case StateReplication:
			Assert.assertNull(app1.lastMessage);
			break;
		}
	}

	@Test 
	public void testinjectMessageFromInsideOfMessageHandlerEventSourcingProto() throws Exception {		
		testinjectMessageFromInsideOfMessageHandler(HAPolicy.EventSourcing, EncodingType.Proto);
	}

	@Test 
	public void testinjectMessageFromInsideOfMessageHandlerStateReplicationProto() throws Exception {		
		testinjectMessageFromInsideOfMessageHandler(HAPolicy.StateReplication, EncodingType.Proto);
	}

	/**
	 * Like the null-injection test, the engine is never started; a null message must raise
	 * IllegalArgumentException.
	 */
	@Test(expected=IllegalArgumentException.class)
	public void testScheduleNullMessage() throws Exception {
		// Create the app to run
		final AepEngineScheduleTestApp app = new AepEngineScheduleTestApp();

		// generate app name
		final String appName = "engine-" + System.currentTimeMillis();

		// create engine
		final AepEngine engine = createEngine(
			appName,
			HAPolicy.StateReplication,
			null,
			null,
			null,
			null,
			false,
			false,
			false,
			false,
			null,
			1,
			1,
			app,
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
		
		// The cast selects the message overload of scheduleMessage. Compared with the next test,
		// where a non-null message on the same kind of engine raises IllegalStateException, the
		// null check has to come before the handler-context check.
		engine.scheduleMessage((IRogMessage)null);
	}

	/**
	 * Scheduling a valid message from the test thread, outside any handler, must raise
	 * IllegalStateException.
	 */
	@Test(expected=IllegalStateException.class)
	public void testScheduleMessageFromOutsideOfHandler() throws Exception {
		// Create the app to run
		final AepEngineScheduleTestApp app = new AepEngineScheduleTestApp();

		// generate app name
		final String appName = "engine-" + System.currentTimeMillis();

		// create engine
		final AepEngine engine = createEngine(
			appName,
			HAPolicy.StateReplication,
			null,
			null,
			null,
			null,
			false,
			false,
			false,
			false,
			null,
			1,
			1,
			app,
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
		
		// Called from the test thread on an unstarted engine; the expected exception shows
		// scheduling is only permitted from within a dispatch.
		engine.scheduleMessage(createMessage(EncodingType.Proto).getMessage());
	}

	/**
	 * Drives one schedule per trigger from inside a handler. With scheduleObject false a message
	 * is scheduled and dispatched once, even with a 1000 ms delay; with scheduleObject true and
	 * delay 0 the object fires once; with delay above 0 the object schedule repeats until a cancel
	 * trigger is injected. Each phase ends by checking the final Cancelled state and that the
	 * multiplexer holds no scheduled events, and the usual replication and restart checks follow.
	 */
	private void testScheduleSingleDispatchFromInsideOfMessageHandler(HAPolicy haPolicy, EncodingType encodingType, boolean scheduleObject, int scheduleDelay) throws Exception {
		//
		// Start up m1 and m2
		//
		
		// Create the app to run
		AepEngineScheduleTestApp app1 = new AepEngineScheduleTestApp();	
		
		// create name for engines
		final String app1Name = "engine-" + System.currentTimeMillis();

		// create the engine	
		AepEngine engine1 = createEngine(
			app1Name,
			haPolicy,
			null,
			null,
			null,
			null,
			true,
			true,
			false,
			false,
			XRuntime.getDataDirectory() + File.separator + "m1",
			1,
			1,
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
		// These app fields decide what the handler schedules when the trigger arrives, so they
		// must be set before the trigger is injected.
		app1.engine = engine1;
		app1.scheduleObject = scheduleObject;
		app1.scheduleDelay = scheduleDelay;
		
		// Force registration of factory
		engine1.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		
		// Start app1 and wait for startup
		engine1.start();
		engine1.waitForMessagingToStart();
		
		// inject message into engine
		IRogMessage message = createScheduleTriggerMessage(encodingType).getMessage();
		// The trigger only causes the handler to schedule; the delivery of the scheduled message
		// or object is what the wait below observes.
		engine1.injectMessage(message);

		// Ensure as expected
		long ts = System.currentTimeMillis();
		// ts1 stays 0 until the delivery is observed, so the printed latency is only meaningful
		// once a branch sets it.
		long ts1 = 0;
		if (scheduleObject) {
			Assert.assertTrue(app1.waitForObjectReceipt());
			Assert.assertEquals(1, app1.objectCount);
			// Identity shows the object dispatched is the same instance the app passed to
			// scheduleObject.
			Assert.assertSame(app1.lastScheduledObject, app1.lastObject);
			ts1 = System.currentTimeMillis();
			
			// A positive delay on an object schedule gives a repeating event that stays Activated
			// after its first dispatch; for example a delay of 1000 reports isRepeating true and
			// getDelay 1000.
			if (scheduleDelay > 0) {
				validateScheduleEvent(app1.lastScheduleEvent, AepScheduleEvent.State.Activated, null, app1.lastScheduledObject, true, scheduleDelay);
				
				// Let it run for a bit
				Thread.sleep(100);
				
				// Ensure schedule entry is still active
				Assert.assertEquals(1, engine1.getEventMultiplexer().scheduledEventCount());
				
				// inject cancel message into engine
				engine1.injectMessage(createScheduleCancelTriggerMessage(encodingType).getMessage());
				// Cancellation is requested from inside a handler via the cancel trigger, and the
				// event is first seen in the Cancelling state, not yet Cancelled.
				app1.waitForCancel();
				validateScheduleEvent(app1.lastScheduleEvent, AepScheduleEvent.State.Cancelling, null, app1.lastScheduledObject, true, scheduleDelay);
				
				// Let it cancel
				Thread.sleep(2000);
				validateScheduleEvent(app1.lastScheduleEvent, AepScheduleEvent.State.Cancelled, null, app1.lastScheduledObject, true, scheduleDelay);
				// The pipeline is drained first so the scheduled-event count reflects the
				// completed cancellation, not a transient value.
				waitForTransactionPipelineToEmpty(engine1);
				Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());
			} else {
				// An immediate object schedule (delay 0) fires once and is already Cancelled when
				// the object arrives, reporting isRepeating false.
				validateScheduleEvent(app1.lastScheduleEvent, AepScheduleEvent.State.Cancelled, null, app1.lastScheduledObject, false, scheduleDelay);
				waitForTransactionPipelineToEmpty(engine1);
				Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());
			}
		} else {
			// Message schedules are dispatched once; app1 receives the very message it scheduled.
			Assert.assertTrue(app1.waitForMessageReceipt());
			Assert.assertEquals(1, app1.messageCount);
			Assert.assertSame(app1.lastScheduledMessage, app1.lastMessage);
			ts1 = System.currentTimeMillis();

			// Let event expire
			Thread.sleep(1000);
			// After a one-second wait the message event is Cancelled and non-repeating, even when
			// scheduleDelay is 1000.
			validateScheduleEvent(app1.lastScheduleEvent, AepScheduleEvent.State.Cancelled, app1.lastScheduledMessage, null, false, scheduleDelay);
			waitForTransactionPipelineToEmpty(engine1);
			Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());
		}
		// Prints the elapsed time between injecting the trigger and observing the first dispatch.
		System.out.println("*** Time for app11 to receive first multiplex/schedule message/object was " + (ts1 - ts) + "ms ***");
		
		// dispose of the schedule event to ensure that engine correctly tracks it
		app1.lastScheduleEvent.dispose();
		Assert.assertEquals(0, app1.lastScheduleEvent.owners());
		
		//
		// Start up m2 and ensure schedule event is replicated
		//
		
		// create engine	
		final AepEngineScheduleTestApp app2 = new AepEngineScheduleTestApp();				
		// The second engine joins after the first schedule has already completed, so any dispatch
		// it sees comes from catching up on the primary's history.
		final AepEngine engine2 = createEngine(
			app1Name,
			haPolicy,
			null,
			null,
			null,
			null,
			true,
			true,
			false,
			false,
			XRuntime.getDataDirectory() + File.separator + "m2",
			1,
			1,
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
		app2.scheduleObject = scheduleObject;
		app2.scheduleDelay = scheduleDelay;
		
		// Force registration of factory
		engine2.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		
		// Start app2 and wait for receipt of replicated schedule event
		engine2.start();
		// Under EventSourcing the second engine's handlers re-run the trigger and receive one
		// dispatch, ending with their own event Cancelled; the repeating flag follows the
		// scheduleDelay > 0 rule for objects and is always false for messages. Under
		// StateReplication the new engine's handler sees nothing.
		switch (haPolicy) {
		case EventSourcing:
			if (scheduleObject) {
				Assert.assertNotNull(app2.lastObject);
				Assert.assertEquals(1, app2.objectCount);
				Assert.assertSame(app2.lastScheduledObject, app2.lastObject);
				validateScheduleEvent(app2.lastScheduleEvent, AepScheduleEvent.State.Cancelled, null, app2.lastScheduledObject, scheduleDelay > 0, scheduleDelay);
			} else {
				Assert.assertNotNull(app2.lastMessage);
				Assert.assertEquals(1, app2.messageCount);
				Assert.assertSame(app2.lastScheduledMessage, app2.lastMessage);
				// The replayed message's preprocessing timestamp must equal the one on the
				// primary's scheduled message.
				Assert.assertEquals(app1.lastScheduledMessage.getPreProcessingTs(), app2.lastMessage.getPreProcessingTs());				
				validateScheduleEvent(app2.lastScheduleEvent, AepScheduleEvent.State.Cancelled, app2.lastScheduledMessage, null, false, scheduleDelay);
			}
			// Dispose of the schedule event to ensure that engine correctly tracks it
			app2.lastScheduleEvent.dispose();
			Assert.assertEquals(0, app1.lastScheduleEvent.owners());
			break;
		case StateReplication:
			Assert.assertNull(app2.lastMessage);
			Assert.assertEquals(0, app2.messageCount);
			break;
		}
		// Clears the last-received references on both apps; counters stay cumulative, so the next
		// checks expect 2.
		app2.lastMessage = null;
		app1.lastMessage = null;
		app2.lastObject = null;
		app1.lastObject = null;

		// inject second message into engine
		message = createScheduleTriggerMessage(encodingType).getMessage();
		// Second trigger while both engines are running, to check live replication of a schedule,
		// not only catch-up at start.
		engine1.injectMessage(message);

		// Ensure as expected
		ts = System.currentTimeMillis();
		ts1 = 0;
		if (scheduleObject) {
			Assert.assertTrue(app1.waitForObjectReceipt());
			// Cumulative: one object from the first trigger plus this one.
			Assert.assertEquals(2, app1.objectCount);
			Assert.assertSame(app1.lastScheduledObject, app1.lastObject);
			ts1 = System.currentTimeMillis();
			
			// Repeats the first round's periodic path without the intermediate state checks,
			// ending with an empty multiplexer after the cancel.
			if (scheduleDelay > 0) {
				// Let it run for a bit
				Thread.sleep(100);
				
				// Ensure schedule entry is still active
				Assert.assertEquals(1, engine1.getEventMultiplexer().scheduledEventCount());
				
				// inject cancel message into engine
				engine1.injectMessage(createScheduleCancelTriggerMessage(encodingType).getMessage());
				app1.waitForCancel();
				
				// Let it cancel
				Thread.sleep(2000);
				// Drained before counting so the finished cancellation is reflected in the
				// scheduled-event count.
				waitForTransactionPipelineToEmpty(engine1);
				Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());				
			} else {
				// The immediate object schedule is already finished, so only the drained count
				// needs checking.
				waitForTransactionPipelineToEmpty(engine1);
				Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());				
			}
		} else {
			Assert.assertTrue(app1.waitForMessageReceipt());
			Assert.assertEquals(2, app1.messageCount);
			// The message is dispatched once; the count and identity mirror the first round.
			Assert.assertSame(app1.lastScheduledMessage, app1.lastMessage);
			waitForTransactionPipelineToEmpty(engine1);
			Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());
			ts1 = System.currentTimeMillis();
		}
		// Prints the latency for the second trigger, measured the same way as the first.
		System.out.println("*** Time for app11 to receive second multiplex/schedule message/object was " + (ts1 - ts) + "ms ***");
		
		// dispose of the schedule event to ensure that engine correctly tracks it
		app1.lastScheduleEvent.dispose();
		// The second event must also end with no owners after the app disposes of it.
		Assert.assertEquals(0, app1.lastScheduleEvent.owners());
		
		// Make sure as expected on m2 if required
		switch (haPolicy) {
		// Under EventSourcing the second engine must see the second dispatch as well. The sleeps
		// allow the cancellation to finish on that engine before its final state is checked, and
		// its own event must end with zero owners.
		case EventSourcing:
			if (scheduleObject) {
				Assert.assertTrue(app2.waitForObjectReceipt());
				Assert.assertEquals(2, app2.objectCount);
				Assert.assertSame(app2.lastScheduledObject, app2.lastObject);
				
				// let cancel go through
				Thread.sleep(2000);
				validateScheduleEvent(app2.lastScheduleEvent, AepScheduleEvent.State.Cancelled, null, app2.lastScheduledObject, scheduleDelay > 0, scheduleDelay);
			} else {
				Assert.assertTrue(app2.waitForMessageReceipt());
				Assert.assertEquals(2, app2.messageCount);
				Assert.assertSame(app2.lastScheduledMessage, app2.lastMessage);
				Assert.assertEquals(app1.lastScheduledMessage.getPreProcessingTs(), app2.lastMessage.getPreProcessingTs());				
				
				// let cancel go through
				Thread.sleep(1000);
				validateScheduleEvent(app2.lastScheduleEvent, AepScheduleEvent.State.Cancelled, app2.lastScheduledMessage, null, false, scheduleDelay);
			}
			// dispose of the schedule event to ensure that engine correctly tracks it
			app2.lastScheduleEvent.dispose();
			Assert.assertEquals(0, app2.lastScheduleEvent.owners());
			break;
		// Under StateReplication the second engine's handlers must not receive the second dispatch
		// either.
		case StateReplication:
			if (scheduleObject) {
				Assert.assertFalse(app2.waitForObjectReceipt());
			} else {
				Assert.assertFalse(app2.waitForMessageReceipt());				
			}
			break;
		}
		
		//
		// Shutdown both engines and restart m1 and confirm as expected
		//
		
		// Stop engines
		engine2.stop();
		// Both engines stopped, second engine first, before m1 is restarted alone.
		app2.waitForEngineStopped();		
		engine1.stop();
		app1.waitForEngineStopped();		
		
		// capture preprocessing ts if required.
		long preProcessingTs = haPolicy == AepEngine.HAPolicy.EventSourcing && !scheduleObject 
			? app1.lastScheduledMessage.getPreProcessingTs() 
			: 0;
		
		//
		// Restart m1 with the same db and wait for replay to complete.
		//

		// Create the app to run
		app1 = new AepEngineScheduleTestApp();	

		// create the engine	
		engine1 = createEngine(
			app1Name,
			haPolicy,
			null,
			null,
			null,
			null,
			true,
			true,
			false,
			false,
			XRuntime.getDataDirectory() + File.separator + "m1",
			1,
			1,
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
		// The schedule settings are restored on the new app so handlers re-run during recovery
		// behave the same as they did originally.
		app1.scheduleObject = scheduleObject;
		app1.scheduleDelay = scheduleDelay;
		app1.engine = engine1;
		
		// Force registration of factory
		engine1.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		
		// Start app1 and wait for recovery to complete
		engine1.start();
		// Recovery runs before this returns, so the checks below see its results.
		engine1.waitForMessagingToStart();

		// active schedule event should be cancelled
		waitForTransactionPipelineToEmpty(engine1);
		// After draining the pipeline, recovery must leave no scheduled events behind, even for
		// the periodic case.
		Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());
				
		// Ensure received as needed
		switch (haPolicy) {
		// EventSourcing replays both triggers and their dispatches, giving a count of 2; the
		// message case also checks that the replayed copy has the captured preprocessing timestamp
		// and that the event is Cancelled.
		case EventSourcing:
			if (scheduleObject) {
				Assert.assertNotNull(app1.lastObject);
				Assert.assertEquals(2, app1.objectCount);
				Assert.assertSame(app2.lastScheduledObject, app2.lastObject);
				validateScheduleEvent(app1.lastScheduleEvent, AepScheduleEvent.State.Cancelled, null, app1.lastScheduledObject, scheduleDelay > 0, scheduleDelay);
			} else {
				Assert.assertNotNull(app1.lastMessage);
				Assert.assertEquals(2, app1.messageCount);
				Assert.assertSame(app1.lastScheduledMessage, app1.lastMessage);
				Assert.assertEquals(preProcessingTs, app1.lastMessage.getPreProcessingTs());
				validateScheduleEvent(app1.lastScheduleEvent, AepScheduleEvent.State.Cancelled, app1.lastScheduledMessage, null, false, scheduleDelay);
			}
			break;
		case StateReplication:
			// Under StateReplication a restarted engine has nothing delivered to its handlers.
			Assert.assertEquals(0, app1.messageCount);
			Assert.assertNull(app1.lastMessage);
			break;
		}
	}
	
	@Test
	public void testScheduleMessageImmediateFromInsideOfMessageHandlerEventSourcingProto() throws Exception {		
		// Message scheduled with zero delay under EventSourcing.
		testScheduleSingleDispatchFromInsideOfMessageHandler(HAPolicy.EventSourcing, EncodingType.Proto, false, 0);
	}

	@Test
	public void testScheduleMessageImmediateFromInsideOfMessageHandlerStateReplicationProto() throws Exception {		
		// Message scheduled with zero delay under StateReplication.
		testScheduleSingleDispatchFromInsideOfMessageHandler(HAPolicy.StateReplication, EncodingType.Proto, false, 0);
	}

	@Test
	public void testScheduleMessageDelayedFromInsideOfMessageHandlerEventSourcingProto() throws Exception {		
		// Message scheduled with a 1000 ms delay under EventSourcing; it still dispatches only
		// once.
		testScheduleSingleDispatchFromInsideOfMessageHandler(HAPolicy.EventSourcing, EncodingType.Proto, false, 1000);
	}

	@Test
	public void testScheduleMessageDelayedFromInsideOfMessageHandlerStateReplicationProto() throws Exception {		
		// Message scheduled with a 1000 ms delay under StateReplication.
		testScheduleSingleDispatchFromInsideOfMessageHandler(HAPolicy.StateReplication, EncodingType.Proto, false, 1000);
	}

	/**
	 * Same rule as for messages: scheduling an object outside a handler must raise
	 * IllegalStateException.
	 */
	@Test(expected=IllegalStateException.class)
	public void testScheduleObjectFromOutsideOfHandler() throws Exception {
		// Create the app to run
		final AepEngineScheduleTestApp app = new AepEngineScheduleTestApp();

		// generate app name
		final String appName = "engine-" + System.currentTimeMillis();

		// create engine
		final AepEngine engine = createEngine(
			appName,
			HAPolicy.StateReplication,
			null,
			null,
			null,
			null,
			false,
			false,
			false,
			false,
			null,
			1,
			1,
			app,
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
		
		// Any object is enough here; the failure depends only on calling from the test thread.
		engine.scheduleObject(new Object());
	}

	@Test
	public void testScheduleObjectImmediateFromInsideOfMessageHandlerEventSourcingProto() throws Exception {		
		// Object scheduled with zero delay, so it fires once, under EventSourcing.
		testScheduleSingleDispatchFromInsideOfMessageHandler(HAPolicy.EventSourcing, EncodingType.Proto, true, 0);
	}

	@Test
	public void testScheduleObjectImmediateFromInsideOfMessageHandlerStateReplicationProto() throws Exception {		
		// Object scheduled with zero delay under StateReplication.
		testScheduleSingleDispatchFromInsideOfMessageHandler(HAPolicy.StateReplication, EncodingType.Proto, true, 0);
	}

	@Test
	public void testScheduleObjectPeriodicSingleDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {		
		// Object scheduled with a 1000 ms delay, so it repeats until cancelled, under
		// EventSourcing.
		testScheduleSingleDispatchFromInsideOfMessageHandler(HAPolicy.EventSourcing, EncodingType.Proto, true, 1000);
	}

	@Test
	public void testScheduleObjectPeriodicSingleDispatchFromInsideOfMessageHandlerStateReplicationProto() throws Exception {		
		// Repeating 1000 ms object schedule under StateReplication.
		testScheduleSingleDispatchFromInsideOfMessageHandler(HAPolicy.StateReplication, EncodingType.Proto, true, 1000);
	}

	/**
	 * Checks a repeating object schedule that fires many times: each trigger must yield ten
	 * dispatches before the cancel trigger stops it. The same replication and restart checks
	 * follow, with counts of 10 and then 20.
	 */
	private void testScheduleMultiDispatchFromInsideOfMessageHandler(HAPolicy haPolicy, EncodingType encodingType, int scheduleDelay) throws Exception {
		//
		// Start up m1 and m2
		//
		
		// Create the app to run
		AepEngineScheduleTestApp app1 = new AepEngineScheduleTestApp();	
		
		// create name for engines
		final String app1Name = "engine-" + System.currentTimeMillis();

		// create the engine	
		AepEngine engine1 = createEngine(
			app1Name,
			haPolicy,
			null,
			null,
			null,
			null,
			true,
			true,
			false,
			false,
			XRuntime.getDataDirectory() + File.separator + "m1",
			1,
			1,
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
		// Always schedules objects here, since only object schedules repeat.
		app1.scheduleObject = true;
		app1.scheduleDelay = scheduleDelay;
		
		// Force registration of factory
		engine1.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		
		// Start app1 and wait for startup
		engine1.start();
		engine1.waitForMessagingToStart();
		
		// inject message into engine
		IRogMessage message = createScheduleTriggerMessage(encodingType).getMessage();
		engine1.injectMessage(message);

		// Ensure received repeatedly
		long ts = System.currentTimeMillis();
		long ts1 = 0;
		// lastObject is cleared after each receipt so that every assertSame in the next iteration
		// checks a newly delivered object.
		for (int i = 0; i < 10; ++i) {
			Assert.assertTrue(app1.waitForObjectReceipt());
			Assert.assertSame(app1.lastScheduledObject, app1.lastObject);
			app1.lastObject = null;
		}
		// Ten waits succeeded, so the counter must show exactly ten dispatches.
		Assert.assertEquals(10, app1.objectCount);
		ts1 = System.currentTimeMillis();
		System.out.println("*** Time for app11 to receive first multiplex/schedule message/object was " + (ts1 - ts) + "ms ***");
		// After ten firings the event still reports Activated and repeating, with the configured
		// delay.
		validateScheduleEvent(app1.lastScheduleEvent, AepScheduleEvent.State.Activated, null, app1.lastScheduledObject, true, scheduleDelay);
		
		// Let it run for a bit
		Thread.sleep(100);
		
		// Ensure schedule entry is still active
		Assert.assertEquals(1, engine1.getEventMultiplexer().scheduledEventCount());
		
		// inject cancel message into engine
		engine1.injectMessage(createScheduleCancelTriggerMessage(encodingType).getMessage());
		// Cancel is requested from within a handler; the event passes through Cancelling before
		// reaching Cancelled.
		app1.waitForCancel();
		validateScheduleEvent(app1.lastScheduleEvent, AepScheduleEvent.State.Cancelling, null, app1.lastScheduledObject, true, scheduleDelay);
		
		// Let it cancel
		Thread.sleep(2000);
		validateScheduleEvent(app1.lastScheduleEvent, AepScheduleEvent.State.Cancelled, null, app1.lastScheduledObject, true, scheduleDelay);
		waitForTransactionPipelineToEmpty(engine1);
		// After the pipeline drains, no scheduled event remains.
		Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());
		
		//
		// Start up m2 and ensure schedule event is replicated
		//
		
		// create engine	
		final AepEngineScheduleTestApp app2 = new AepEngineScheduleTestApp();				
		final AepEngine engine2 = createEngine(
			app1Name,
			haPolicy,
			null,
			null,
			null,
			null,
			true,
			true,
			false,
			false,
			XRuntime.getDataDirectory() + File.separator + "m2",
			1,
			1,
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
		app2.scheduleObject = true;
		app2.scheduleDelay = scheduleDelay;
		
		// Force registration of factory
		engine2.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		
		// Start app2 and wait for receipt of replicated schedule event
		engine2.start();
		// EventSourcing replays all ten dispatches to the second engine as it starts;
		// StateReplication delivers none.
		switch (haPolicy) {
		case EventSourcing:
			Assert.assertEquals(10, app2.objectCount);
			Assert.assertSame(app2.lastScheduledObject, app2.lastObject);
			break;
		case StateReplication:
			Assert.assertNull(app2.lastObject);
			break;
		}
		// Only the references are cleared; objectCount keeps counting, so the next expected total
		// is 20.
		app2.lastObject = null;
		app1.lastObject = null;

		// inject second message into engine
		message = createScheduleTriggerMessage(encodingType).getMessage();
		engine1.injectMessage(message);

		// Ensure as expected
		ts = System.currentTimeMillis();
		ts1 = 0;
		for (int i = 0; i < 10; ++i) {
			Assert.assertTrue(app1.waitForObjectReceipt());
			Assert.assertSame(app1.lastScheduledObject, app1.lastObject);
			app1.lastObject = null;
		}
		// Cumulative: ten from the first trigger plus ten from the second.
		Assert.assertEquals(20, app1.objectCount);
		ts1 = System.currentTimeMillis();
		
		// Let it run for a bit
		Thread.sleep(100);
		
		// Ensure schedule entry is still active
		Assert.assertEquals(1, engine1.getEventMultiplexer().scheduledEventCount());
		
		// inject cancel message into engine
		engine1.injectMessage(createScheduleCancelTriggerMessage(encodingType).getMessage());
		// Cancels the second repeating schedule the same way as the first.
		app1.waitForCancel();
		
		// Let it cancel
		Thread.sleep(2000);
		waitForTransactionPipelineToEmpty(engine1);
		// The second schedule must also be fully removed after draining.
		Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());				

		// Prints the latency measured up to the tenth dispatch of the second schedule.
		System.out.println("*** Time for app11 to receive second multiplex/schedule message/object was " + (ts1 - ts) + "ms ***");
		
		// Make sure as expected on m2 if required
		switch (haPolicy) {
		case EventSourcing:
			// The second engine must catch up to the primary's total of 20; under StateReplication
			// waiting for even one object must fail.
			Assert.assertTrue(app2.waitForObjectCount(20));
			Assert.assertSame(app2.lastScheduledObject, app2.lastObject);
			break;
		case StateReplication:
			Assert.assertFalse(app2.waitForObjectCount(1));
			break;
		}
		
		//
		// Shutdown both engines and restart m1 and confirm as expected
		//
		
		// Stop engines
		engine2.stop();
		// Shut down in the same order as the other scenarios before restarting m1.
		app2.waitForEngineStopped();		
		engine1.stop();
		app1.waitForEngineStopped();		
		
		//
		// Restart m1 with the same db and wait for replay to complete.
		//

		// Create the app to run
		app1 = new AepEngineScheduleTestApp();	

		// create the engine	
		engine1 = createEngine(
			app1Name,
			haPolicy,
			null,
			null,
			null,
			null,
			true,
			true,
			false,
			false,
			XRuntime.getDataDirectory() + File.separator + "m1",
			1,
			1,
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
		// Schedule settings are restored before start so handlers re-run during recovery schedule
		// the same kind of event.
		app1.scheduleObject = true;
		app1.scheduleDelay = scheduleDelay;
		app1.engine = engine1;
		
		// Force registration of factory
		engine1.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		
		// Start app1 and wait for recovery to complete
		engine1.start();
		// Recovery is expected to complete before messaging starts, so the count check below needs
		// no pipeline drain.
		engine1.waitForMessagingToStart();

		// active schedule event should be cancelled
		Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());

		// Ensure received as needed
		switch (haPolicy) {
		// EventSourcing recovery replays all 20 object dispatches; StateReplication delivers
		// nothing to the fresh app.
		case EventSourcing:
			Assert.assertNotNull(app1.lastObject);
			Assert.assertEquals(20, app1.objectCount);
			Assert.assertSame(app2.lastScheduledObject, app2.lastObject);
			break;
		case StateReplication:
			Assert.assertNull(app1.lastMessage);
			break;
		}
	}
	
	@Test
	public void testScheduleObjectPeriodicMultiDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {		
		// Repeating object schedule with a 1000 ms period under EventSourcing.
		testScheduleMultiDispatchFromInsideOfMessageHandler(HAPolicy.EventSourcing, EncodingType.Proto, 1000);
	}

	@Test
	public void testScheduleObjectPeriodicMultiDispatchFromInsideOfMessageHandlerStateReplicationProto() throws Exception {		
		// Repeating object schedule with a 1000 ms period under StateReplication.
		testScheduleMultiDispatchFromInsideOfMessageHandler(HAPolicy.StateReplication, EncodingType.Proto, 1000);
	}

	/**
	 * The trigger makes the handler schedule and cancel within the same dispatch, so nothing may
	 * ever be delivered. On every engine that re-runs the trigger the schedule event must still be
	 * recorded and end Cancelled, and the multiplexer must end up empty.
	 */
	private void testScheduleAndCancelFromInsideOfMessageHandler(HAPolicy haPolicy, EncodingType encodingType, boolean scheduleObject, int scheduleDelay) throws Exception {
		//
		// Start up m1 and m2
		//
		
		// Create the app to run
		AepEngineScheduleTestApp app1 = new AepEngineScheduleTestApp();	
		
		// create name for engines
		final String app1Name = "engine-" + System.currentTimeMillis();

		// create the engine	
		AepEngine engine1 = createEngine(
			app1Name,
			haPolicy,
			null,
			null,
			null,
			null,
			true,
			true,
			false,
			false,
			XRuntime.getDataDirectory() + File.separator + "m1",
			1,
			1,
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
		app1.scheduleObject = scheduleObject;
		app1.scheduleDelay = scheduleDelay;
		
		// Force registration of factory
		engine1.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		
		// Start app1 and wait for startup
		engine1.start();
		engine1.waitForMessagingToStart();
		
		// inject message into engine
		IRogMessage message = createScheduleAndCancelTriggerMessage(encodingType).getMessage();
		// The handler schedules and cancels in one dispatch; the wait below must therefore time
		// out.
		engine1.injectMessage(message);

		// Ensure as expected
		if (scheduleObject) {
			// False means no object arrived; the count stays 0 and the event, though never
			// dispatched, ends Cancelled with the configured repeating flag and delay.
			Assert.assertFalse(app1.waitForObjectReceipt());
			Assert.assertNull(app1.lastObject);
			Assert.assertEquals(0, app1.objectCount);
			validateScheduleEvent(app1.lastScheduleEvent, AepScheduleEvent.State.Cancelled, null, app1.lastScheduledObject, scheduleDelay > 0, scheduleDelay);
			waitForTransactionPipelineToEmpty(engine1);
			Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());
		} else {
			// Same expectation for a scheduled message: no delivery, event Cancelled and
			// non-repeating.
			Assert.assertFalse(app1.waitForMessageReceipt());
			Assert.assertNull(app1.lastMessage);
			Assert.assertEquals(0, app1.messageCount);
			validateScheduleEvent(app1.lastScheduleEvent, AepScheduleEvent.State.Cancelled, app1.lastScheduledMessage, null, false, scheduleDelay);
			waitForTransactionPipelineToEmpty(engine1);
			Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());
		}

		//
		// Start up m2 and ensure nothing is dispatched
		//
		
		// create engine	
		final AepEngineScheduleTestApp app2 = new AepEngineScheduleTestApp();				
		// The second engine starts after the first trigger; under EventSourcing it re-runs the
		// trigger and must reach the same Cancelled state without dispatching.
		final AepEngine engine2 = createEngine(
			app1Name,
			haPolicy,
			null,
			null,
			null,
			null,
			true,
			true,
			false,
			false,
			XRuntime.getDataDirectory() + File.separator + "m2",
			1,
			1,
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
		app2.scheduleObject = scheduleObject;
		app2.scheduleDelay = scheduleDelay;
		
		// Force registration of factory
		engine2.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		
		// Start app2 and wait for recovery to complete
		engine2.start();

		// Ensure proper state as needed
		if (haPolicy == HAPolicy.EventSourcing) {
			// EventSourcing: the second engine's handler recorded its own Cancelled event and
			// received nothing.
			if (scheduleObject) {
				Assert.assertNull(app2.lastObject);
				Assert.assertEquals(0, app2.objectCount);
				validateScheduleEvent(app2.lastScheduleEvent, AepScheduleEvent.State.Cancelled, null, app2.lastScheduledObject, scheduleDelay > 0, scheduleDelay);
			} else {
				Assert.assertNull(app2.lastMessage);
				Assert.assertEquals(0, app2.messageCount);
				validateScheduleEvent(app2.lastScheduleEvent, AepScheduleEvent.State.Cancelled, app2.lastScheduledMessage, null, false, scheduleDelay);
			}
		} else {
			// StateReplication: no handler on the second engine ran, and app1's counters remain 0.
			Assert.assertNull(app2.lastObject);
			Assert.assertEquals(0, app1.objectCount);
			Assert.assertNull(app2.lastMessage);
			Assert.assertEquals(0, app1.messageCount);
		}
		
		// inject message into engine again
		message = createScheduleAndCancelTriggerMessage(encodingType).getMessage();
		// A second schedule-and-cancel trigger while both engines run.
		engine1.injectMessage(message);

		// Ensure as expected
		if (scheduleObject) {
			// The second round must match the first: no object, count 0, event Cancelled,
			// multiplexer empty.
			Assert.assertFalse(app1.waitForObjectReceipt());
			Assert.assertNull(app1.lastObject);
			Assert.assertEquals(0, app1.objectCount);
			validateScheduleEvent(app1.lastScheduleEvent, AepScheduleEvent.State.Cancelled, null, app1.lastScheduledObject, scheduleDelay > 0, scheduleDelay);
			waitForTransactionPipelineToEmpty(engine1);
			Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());
		} else {
			Assert.assertFalse(app1.waitForMessageReceipt());
			Assert.assertNull(app1.lastMessage);
			Assert.assertEquals(0, app1.messageCount);
			validateScheduleEvent(app1.lastScheduleEvent, AepScheduleEvent.State.Cancelled, app1.lastScheduledMessage, null, false, scheduleDelay);
			waitForTransactionPipelineToEmpty(engine1);
			Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());
		}
		
		// Make sure as expected on m2 if required
		if (haPolicy == HAPolicy.EventSourcing) {
			// On the second engine, under EventSourcing, the replicated handler run must again
			// produce no dispatch and leave a Cancelled event.
			if (scheduleObject) {
				Assert.assertFalse(app2.waitForObjectReceipt());
				Assert.assertEquals(0, app2.objectCount);
				validateScheduleEvent(app2.lastScheduleEvent, AepScheduleEvent.State.Cancelled, null, app2.lastScheduledObject, scheduleDelay > 0, scheduleDelay);
			} else {
				Assert.assertFalse(app2.waitForMessageReceipt());
				Assert.assertEquals(0, app2.messageCount);
				validateScheduleEvent(app2.lastScheduleEvent, AepScheduleEvent.State.Cancelled, app2.lastScheduledMessage, null, false, scheduleDelay);
			}
		} else {
			// Under StateReplication the second engine's handlers have still seen nothing.
			Assert.assertNull(app2.lastObject);
			Assert.assertNull(app2.lastMessage);
		}
		
		//
		// Shutdown both engines and restart m1 and confirm as expected
		//
		
		// Stop engines
		engine2.stop();
		// Stop order matches the other scenarios before the primary is restarted.
		app2.waitForEngineStopped();		
		engine1.stop();
		app1.waitForEngineStopped();		

		//
		// Restart m1 with the same db and wait for replay to complete
		//

		// Create the app to run
		app1 = new AepEngineScheduleTestApp();	

		// create the engine	
		engine1 = createEngine(
			app1Name,
			haPolicy,
			null,
			null,
			null,
			null,
			true,
			true,
			false,
			false,
			XRuntime.getDataDirectory() + File.separator + "m1",
			1,
			1,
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
		// Restore schedule settings so handlers re-run during recovery repeat the
		// schedule-and-cancel.
		app1.scheduleObject = scheduleObject;
		app1.scheduleDelay = scheduleDelay;
		app1.engine = engine1;
		
		// Force registration of factory
		engine1.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		
		// Start app1 and wait for recovery to complete
		engine1.start();
		engine1.waitForMessagingToStart();

		// Ensure no scheduled entry exists
		waitForTransactionPipelineToEmpty(engine1);
		// After draining, recovery must leave no scheduled entries.
		Assert.assertEquals(0, engine1.getEventMultiplexer().scheduledEventCount());
		
		// Ensure received as needed
		if (haPolicy == HAPolicy.EventSourcing) {
			// These checks read app2's recorded state, which has not changed since the second
			// engine stopped.
			if (scheduleObject) {
				Assert.assertNull(app2.lastObject);
				Assert.assertEquals(0, app2.objectCount);
				validateScheduleEvent(app2.lastScheduleEvent, AepScheduleEvent.State.Cancelled, null, app2.lastScheduledObject, scheduleDelay > 0, scheduleDelay);
			} else {
				Assert.assertNull(app2.lastMessage);
				Assert.assertEquals(0, app2.messageCount);
				validateScheduleEvent(app2.lastScheduleEvent, AepScheduleEvent.State.Cancelled, app2.lastScheduledMessage, null, false, scheduleDelay);
			}
		} else {
			Assert.assertNull(app2.lastObject);
			Assert.assertEquals(0, app1.objectCount);
			Assert.assertNull(app2.lastMessage);
			Assert.assertEquals(0, app1.messageCount);
		}
	}
	
	@Test
	public void testScheduleAndCancelMessageImmediateDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {		
		// Message, zero delay, scheduled and cancelled in one dispatch, under EventSourcing.
		testScheduleAndCancelFromInsideOfMessageHandler(HAPolicy.EventSourcing, EncodingType.Proto, false, 0);
	}

	@Test
	public void testScheduleAndCancelMessageImmediateDispatchFromInsideOfMessageHandlerStateReplicationProto() throws Exception {		
		// Same message case under StateReplication.
		testScheduleAndCancelFromInsideOfMessageHandler(HAPolicy.StateReplication, EncodingType.Proto, false, 0);
	}

	@Test
	public void testScheduleAndCancelMessageDelayedDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {		
		// Message with a 100 ms delay, cancelled before it can fire, under EventSourcing.
		testScheduleAndCancelFromInsideOfMessageHandler(HAPolicy.EventSourcing, EncodingType.Proto, false, 100);
	}

	@Test
	public void testScheduleAndCancelMessageDelayedDispatchFromInsideOfMessageHandlerStateReplicationProto() throws Exception {		
		// Same delayed message case under StateReplication.
		testScheduleAndCancelFromInsideOfMessageHandler(HAPolicy.StateReplication, EncodingType.Proto, false, 100);
	}

	@Test
	public void testScheduleAndCancelObjectImmediateDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {		
		// Object, zero delay, scheduled and cancelled in one dispatch, under EventSourcing.
		testScheduleAndCancelFromInsideOfMessageHandler(HAPolicy.EventSourcing, EncodingType.Proto, true, 0);
	}

	@Test
	public void testScheduleAndCancelObjectImmediateDispatchFromInsideOfMessageHandlerStateReplicationProto() throws Exception {		
		// Same immediate object case under StateReplication.
		testScheduleAndCancelFromInsideOfMessageHandler(HAPolicy.StateReplication, EncodingType.Proto, true, 0);
	}

	@Test
	public void testScheduleAndCancelObjectPeriodicDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {		
		// Repeating object with a 100 ms delay, cancelled before its first firing, under
		// EventSourcing.
		testScheduleAndCancelFromInsideOfMessageHandler(HAPolicy.EventSourcing, EncodingType.Proto, true, 100);
	}

	@Test
	public void testScheduleAndCancelObjectPeriodicDispatchFromInsideOfMessageHandlerStateReplicationProto() throws Exception {		
		// Same repeating object case under StateReplication.
		testScheduleAndCancelFromInsideOfMessageHandler(HAPolicy.StateReplication, EncodingType.Proto, true, 100);
	}

	/**
	 * Checks what happens to an outstanding schedule when the primary stops and the second engine
	 * takes over. Neither app sets scheduleHAPolicy here, unlike the reactivate scenario, and the
	 * expectation is that the event becomes Cancelled on takeover unless the app schedules again
	 * when messaging starts. In that case the new event is Activated and delivers within its
	 * 30-second period. Only EventSourcing variants exist.
	 */
	private void testCancelHAPolicy(HAPolicy haPolicy, EncodingType encodingType, boolean scheduleObject, boolean scheduleOnMessagingStarted) throws Exception {
		//
		// Start up m1 and m2
		//
		
		// Create the app to run
		AepEngineScheduleTestApp app1 = new AepEngineScheduleTestApp();	
		
		// create name for engines
		final String app1Name = "engine-" + System.currentTimeMillis();

		// create the engine	
		AepEngine engine1 = createEngine(
			app1Name,
			haPolicy,
			null,
			null,
			null,
			null,
			true,
			true,
			false,
			false,
			XRuntime.getDataDirectory() + File.separator + "m1",
			1,
			1,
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
		app1.scheduleObject = scheduleObject;		
		// A 30000 ms delay keeps the event from firing during the few seconds both engines run, so
		// the checks see it Activated without a dispatch.
		app1.scheduleDelay = 30000;
		
		// Force registration of factory
		engine1.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		
		// Start app1 and wait for startup
		engine1.start();
		engine1.waitForMessagingToStart();
		
		// create engine	
		final AepEngineScheduleTestApp app2 = new AepEngineScheduleTestApp();				
		final AepEngine engine2 = createEngine(
			app1Name,
			haPolicy,
			null,
			null,
			null,
			null,
			true,
			true,
			false,
			false,
			XRuntime.getDataDirectory() + File.separator + "m2",
			1,
			1,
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
		app2.scheduleObject = scheduleObject;		
		app2.scheduleDelay = 30000;
		// Only the second engine, and later the restarted primary, are told to schedule again when
		// messaging starts.
		app2.scheduleOnMessagingStarted = scheduleOnMessagingStarted;
		
		// Force registration of factory
		engine2.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		
		// Start app2 and wait for startup
		engine2.start();

		// inject message into engine
		IRogMessage message = createScheduleTriggerMessage(encodingType).getMessage();
		// Both engines are started before the trigger, so the second engine learns of the schedule
		// through live replication.
		engine1.injectMessage(message);

		// Ensure both activated
		int i;
		// Polls once a second for up to ten seconds until app1's event is Activated; the loop
		// exits with i below 10 only if that happened.
		for (i = 0; i < 10; ++i) {
			Thread.sleep(1000);
			if (app1.lastScheduleEvent != null && app1.lastScheduleEvent.getState() == AepScheduleEvent.State.Activated) {
				break;
			}
		}
		Assert.assertTrue(i < 10);
		// Same polling for the replicated event on the second engine.
		for (i = 0; i < 10; ++i) {
			Thread.sleep(1000);
			if (app2.lastScheduleEvent != null && app2.lastScheduleEvent.getState() == AepScheduleEvent.State.Activated) {
				break;
			}
		}
		Assert.assertTrue(i < 10);

		// let it run for a bit
		Thread.sleep(5000);

		// Ensure both still active
		Assert.assertEquals(AepScheduleEvent.State.Activated, app1.lastScheduleEvent.getState());
		// After five more seconds both events must still be Activated, since the 30-second delay
		// has not elapsed.
		Assert.assertEquals(AepScheduleEvent.State.Activated, app2.lastScheduleEvent.getState());
		
		// stop m1
		engine1.stop();	
		// Stopping the primary makes the second engine take over; the wait that follows lets its
		// messaging start as primary.
		app1.waitForEngineStopped();		
		
		// wait for messaging to re-fabricate
		engine2.waitForMessagingToStart();

		// check as needed
		if (scheduleOnMessagingStarted) {
			// With rescheduling on messaging start, after a one-second settle the event app2 now
			// holds is Activated.
			Thread.sleep(1000);
			Assert.assertEquals(AepScheduleEvent.State.Activated, app2.lastScheduleEvent.getState());
			// The receipt timeout is raised to match the 30000 ms delay so the wait covers a full
			// period.
			app2.receiptTimeout = 30000;
			if (scheduleObject) {
				Assert.assertTrue(app2.waitForObjectReceipt());
			} else {
				Assert.assertTrue(app2.waitForMessageReceipt());
			}
		} else {
			// Without rescheduling, the replicated event ends Cancelled on takeover and must have
			// no owners once the app disposes of it.
			Assert.assertEquals(AepScheduleEvent.State.Cancelled, app2.lastScheduleEvent.getState());
			// dispose of the schedule event to ensure that engine correctly tracks it
			app2.lastScheduleEvent.dispose();
			Assert.assertEquals(0, app2.lastScheduleEvent.owners());
		}
		
		// Stop m2
		engine2.stop();
		// The second engine is stopped before m1 is restarted from its own directory.
		app2.waitForEngineStopped();		
		
		//
		// Restart m1 with the same db and wait for replay to complete.
		//

		// Create the app to run
		app1 = new AepEngineScheduleTestApp();	

		// create the engine	
		engine1 = createEngine(
			app1Name,
			haPolicy,
			null,
			null,
			null,
			null,
			true,
			true,
			false,
			false,
			XRuntime.getDataDirectory() + File.separator + "m1",
			1,
			1,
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
		// Settings mirror the second engine's, so recovery plus messaging start behave as they did
		// during takeover.
		app1.scheduleObject = scheduleObject;
		app1.scheduleDelay = 30000;
		app1.engine = engine1;
		app1.scheduleOnMessagingStarted = scheduleOnMessagingStarted;
		
		// Force registration of factory
		engine1.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		
		// Start app1 and wait for recovery to complete
		engine1.start();
		// Recovery replays the original schedule before messaging starts.
		engine1.waitForMessagingToStart();

		// check as needed
		if (scheduleOnMessagingStarted) {
			// Same branch as on takeover: a rescheduled Activated event that delivers within 30
			// seconds, or a Cancelled event with no owners after dispose.
			Thread.sleep(1000);
			Assert.assertEquals(AepScheduleEvent.State.Activated, app1.lastScheduleEvent.getState());
			app1.receiptTimeout = 30000;
			if (scheduleObject) {
				Assert.assertTrue(app1.waitForObjectReceipt());
			} else {
				Assert.assertTrue(app1.waitForMessageReceipt());
			}
		} else {
			Assert.assertEquals(AepScheduleEvent.State.Cancelled, app1.lastScheduleEvent.getState());
			// dispose of the schedule event to ensure that engine correctly tracks it
			app1.lastScheduleEvent.dispose();
			Assert.assertEquals(0, app1.lastScheduleEvent.owners());
		}
	}
	
	@Test
	public void testCancelHAPolicyMessageDelayedDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {		
		// Message schedule with no rescheduling on messaging start, under EventSourcing.
		testCancelHAPolicy(HAPolicy.EventSourcing, EncodingType.Proto, false, false);
	}

	@Test
	public void testCancelHAPolicyObjectPeriodicDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {		
		// Object schedule with no rescheduling on messaging start, under EventSourcing.
		testCancelHAPolicy(HAPolicy.EventSourcing, EncodingType.Proto, true, false);
	}

	@Test
	public void testCancelHAPolicyMessageDelayedDispatchFromInsideOfMessageHandlerScheduleOnMessagingStartedEventSourcingProto() throws Exception {		
		// Message schedule rescheduled when messaging starts, under EventSourcing.
		testCancelHAPolicy(HAPolicy.EventSourcing, EncodingType.Proto, false, true);
	}

	@Test
	public void testCancelHAPolicyObjectPeriodicDispatchFromInsideOfMessageHandlerScheduleOnMessagingStartedEventSourcingProto() throws Exception {		
		// Object schedule rescheduled when messaging starts, under EventSourcing.
		testCancelHAPolicy(HAPolicy.EventSourcing, EncodingType.Proto, true, true);
	}

	/**
	 * Mirror of the cancel scenario with the schedule-level HA policy set to Reactivate: after
	 * takeover the event stays Activated and still delivers, unless the app cancels it when
	 * messaging starts. The restarted primary is checked with the same rule.
	 */
	private void testReactivateHAPolicy(HAPolicy haPolicy, EncodingType encodingType, boolean scheduleObject, boolean cancelOnMessagingStarted) throws Exception {
		//
		// Start up m1 and m2
		//
		
		// Create the app to run
		AepEngineScheduleTestApp app1 = new AepEngineScheduleTestApp();	
		
		// create name for engines
		final String app1Name = "engine-" + System.currentTimeMillis();

		// create the engine	
		AepEngine engine1 = createEngine(
			app1Name,
			haPolicy,
			null,
			null,
			null,
			null,
			true,
			true,
			false,
			false,
			XRuntime.getDataDirectory() + File.separator + "m1",
			1,
			1,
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
		app1.scheduleObject = scheduleObject;		
		app1.scheduleDelay = 30000;
		// Reactivate is set on every app in this scenario, which is what keeps the event Activated
		// across takeover and restart.
		app1.scheduleHAPolicy = AepScheduleEvent.HAPolicy.Reactivate;
		
		// Force registration of factory
		engine1.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		
		// Start app1 and wait for startup
		engine1.start();
		engine1.waitForMessagingToStart();
		
		// create engine	
		final AepEngineScheduleTestApp app2 = new AepEngineScheduleTestApp();				
		final AepEngine engine2 = createEngine(
			app1Name,
			haPolicy,
			null,
			null,
			null,
			null,
			true,
			true,
			false,
			false,
			XRuntime.getDataDirectory() + File.separator + "m2",
			1,
			1,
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
		app2.scheduleObject = scheduleObject;		
		app2.scheduleDelay = 30000;
		app2.scheduleHAPolicy = AepScheduleEvent.HAPolicy.Reactivate;
		// Only the second engine, and later the restarted primary, cancel their event when
		// messaging starts.
		app2.cancelOnMessagingStarted = cancelOnMessagingStarted;
		
		// Force registration of factory
		engine2.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		
		// Start app2 and wait for startup
		engine2.start();

		// inject message into engine
		IRogMessage message = createScheduleTriggerMessage(encodingType).getMessage();
		// The trigger is injected into the primary while the second engine is running, so the
		// Reactivate event is replicated live.
		engine1.injectMessage(message);

		// Ensure both activated
		int i;
		// Polls once a second for up to ten seconds; the assertion after the loop requires
		// activation within that time.
		for (i = 0; i < 10; ++i) {
			Thread.sleep(1000);
			if (app1.lastScheduleEvent != null && app1.lastScheduleEvent.getState() == AepScheduleEvent.State.Activated) {
				break;
			}
		}
		Assert.assertTrue(i < 10);
		for (i = 0; i < 10; ++i) {
			Thread.sleep(1000);
			if (app2.lastScheduleEvent != null && app2.lastScheduleEvent.getState() == AepScheduleEvent.State.Activated) {
				break;
			}
		}
		Assert.assertTrue(i < 10);

		// let it run for a bit
		Thread.sleep(5000);

		// Ensure both still active
		Assert.assertEquals(AepScheduleEvent.State.Activated, app1.lastScheduleEvent.getState());
		// Both events must still be Activated five seconds later because the 30000 ms delay has
		// not passed.
		Assert.assertEquals(AepScheduleEvent.State.Activated, app2.lastScheduleEvent.getState());
		
		// stop m1
		engine1.stop();	
		// Primary stopped; the second engine must take over before the checks below.
		app1.waitForEngineStopped();		
		
		// wait for messaging to re-fabricate
		engine2.waitForMessagingToStart();

		// check as needed
		if (cancelOnMessagingStarted) {
			// When the app cancels on messaging start, the reactivated event ends Cancelled.
			Assert.assertEquals(AepScheduleEvent.State.Cancelled, app2.lastScheduleEvent.getState());		
		} else {
			// Otherwise the reactivated event stays Activated, and with a 30000 ms receipt timeout
			// the scheduled message or object must arrive.
			Thread.sleep(1000);
			Assert.assertEquals(AepScheduleEvent.State.Activated, app2.lastScheduleEvent.getState());
			app2.receiptTimeout = 30000;
			if (scheduleObject) {
				Assert.assertTrue(app2.waitForObjectReceipt());
			} else {
				Assert.assertTrue(app2.waitForMessageReceipt());
			}
		}
		
		// Stop m2
		engine2.stop();
		// Second engine stopped before m1 restarts alone on its directory.
		app2.waitForEngineStopped();		
		
		//
		// Restart m1 with the same db and wait for replay to complete.
		//

		// Create the app to run
		app1 = new AepEngineScheduleTestApp();	

		// create the engine	
		engine1 = createEngine(
			app1Name,
			haPolicy,
			null,
			null,
			null,
			null,
			true,
			true,
			false,
			false,
			XRuntime.getDataDirectory() + File.separator + "m1",
			1,
			1,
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
		// Same Reactivate and cancel-on-start settings as the second engine, applied before start
		// so recovery uses them.
		app1.scheduleObject = scheduleObject;
		app1.scheduleDelay = 30000;
		app1.scheduleHAPolicy = AepScheduleEvent.HAPolicy.Reactivate;
		app1.cancelOnMessagingStarted = cancelOnMessagingStarted;
		app1.engine = engine1;
		
		// Force registration of factory
		engine1.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		
		// Start app1 and wait for recovery to complete
		engine1.start();
		engine1.waitForMessagingToStart();

		// check as needed
		if (cancelOnMessagingStarted) {
			// Applies the same rule after recovery: Cancelled if the app cancels on start,
			// otherwise Activated and delivered within 30 seconds.
			Assert.assertEquals(AepScheduleEvent.State.Cancelled, app1.lastScheduleEvent.getState());
		} else {
			Thread.sleep(1000);
			Assert.assertEquals(AepScheduleEvent.State.Activated, app1.lastScheduleEvent.getState());
			app1.receiptTimeout = 30000;
			if (scheduleObject) {
				Assert.assertTrue(app1.waitForObjectReceipt());
			} else {
				Assert.assertTrue(app1.waitForMessageReceipt());
			}
		}
	}
	
	@Test
	public void testReactivateHAPolicyMessageDelayedDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {		
		// Reactivate with a message schedule and no cancel on start, under EventSourcing.
		testReactivateHAPolicy(HAPolicy.EventSourcing, EncodingType.Proto, false, false);
	}

	@Test
	public void testReactivateHAPolicyObjectPeriodicDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {		
		// Reactivate with an object schedule and no cancel on start, under EventSourcing.
		testReactivateHAPolicy(HAPolicy.EventSourcing, EncodingType.Proto, true, false);
	}

	@Test
	public void testReactivateHAPolicyMessageDelayedDispatchFromInsideOfMessageHandlerCancelFromMessagingStartedEventSourcingProto() throws Exception {		
		// Reactivate with a message schedule cancelled at messaging start, under EventSourcing.
		testReactivateHAPolicy(HAPolicy.EventSourcing, EncodingType.Proto, false, true);
	}

	@Test
	public void testReactivateHAPolicyObjectPeriodicDispatchFromInsideOfMessageHandlerCancelFromMessagingStartedEEventSourcingProto() throws Exception {		
		// Reactivate with an object schedule cancelled at messaging start, under EventSourcing.
		testReactivateHAPolicy(HAPolicy.EventSourcing, EncodingType.Proto, true, true);
	}

	/**
	 * The app cancels its schedule event from within the dispatch of the scheduled item itself, so
	 * exactly one delivery is expected per engine that runs the schedule, after which the event
	 * must be Cancelled. Under EventSourcing both engines deliver; under StateReplication only the
	 * primary does, and the restart checks follow the same split.
	 */
	private void testCancelFromDispatch(HAPolicy haPolicy, EncodingType encodingType, boolean scheduleObject, int scheduleDelay) throws Exception {
		//
		// Start up m1 and m2
		//
		
		// Create the app to run
		AepEngineScheduleTestApp app1 = new AepEngineScheduleTestApp();	
		
		// create name for engines
		final String app1Name = "engine-" + System.currentTimeMillis();

		// create the engine	
		AepEngine engine1 = createEngine(
			app1Name,
			haPolicy,
			null,
			null,
			null,
			null,
			true,
			true,
			false,
			false,
			XRuntime.getDataDirectory() + File.separator + "m1",
			1,
			1,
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
		app1.scheduleObject = scheduleObject;		
		app1.scheduleDelay = scheduleDelay;
		app1.cancelOnDispatch = true;
		app1.scheduleHAPolicy = AepScheduleEvent.HAPolicy.Reactivate;
		// The receipt timeout is twice the delay; for the 5000 ms variants it is 10000 ms, leaving
		// room for the one delayed dispatch.
		app1.receiptTimeout = scheduleDelay * 2;
		
		// Force registration of factory
		engine1.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		
		// Start app1 and wait for startup
		engine1.start();
		engine1.waitForMessagingToStart();
		
		// create engine	
		final AepEngineScheduleTestApp app2 = new AepEngineScheduleTestApp();				
		final AepEngine engine2 = createEngine(
			app1Name,
			haPolicy,
			null,
			null,
			null,
			null,
			true,
			true,
			false,
			false,
			XRuntime.getDataDirectory() + File.separator + "m2",
			1,
			1,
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
		app2.scheduleObject = scheduleObject;		
		app2.scheduleDelay = scheduleDelay;
		app2.cancelOnDispatch = true;
		app2.scheduleHAPolicy = AepScheduleEvent.HAPolicy.Reactivate;
		app2.receiptTimeout = scheduleDelay * 2;
		
		// Force registration of factory
		engine2.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		
		// Start app2 and wait for startup
		engine2.start();

		// inject message into engine
		IRogMessage message = createScheduleTriggerMessage(encodingType).getMessage();
		// Both engines are already running, so the second engine sees the schedule through live
		// replication.
		engine1.injectMessage(message);

		// Ensure as expected
		if (haPolicy == HAPolicy.EventSourcing) {
			// Under EventSourcing the scheduled item must reach both engines once each.
			if (scheduleObject) {
				// check m1
				Assert.assertTrue(app1.waitForObjectReceipt());
				
				// check m2
				Assert.assertTrue(app2.waitForObjectReceipt());
			} else {
				// check m1
				Assert.assertTrue(app1.waitForMessageReceipt());

				// check m2
				Assert.assertTrue(app2.waitForMessageReceipt());
			}
		} else {
			// Under StateReplication only the primary's handler receives it; the second engine's
			// wait must fail.
			if (scheduleObject) {
				// check m1
				Assert.assertTrue(app1.waitForObjectReceipt());
				
				// check m2
				Assert.assertFalse(app2.waitForObjectReceipt());
			} else {
				// check m1
				Assert.assertTrue(app1.waitForMessageReceipt());
				
				// check m2
				Assert.assertFalse(app2.waitForMessageReceipt());
			}
		}
		
		// wait for things to settle
		Thread.sleep(1000);

		// check as needed
		if (scheduleObject) {
			// After a one-second settle the event must be Cancelled by the in-dispatch cancel; the
			// repeating flag follows scheduleDelay > 0 for objects and is false for messages. The
			// second engine's event is only checked under EventSourcing, where its handlers ran.
			validateScheduleEvent(app1.lastScheduleEvent, AepScheduleEvent.State.Cancelled, null, app1.lastScheduledObject, scheduleDelay > 0, scheduleDelay);
			if (haPolicy == HAPolicy.EventSourcing) {
				validateScheduleEvent(app2.lastScheduleEvent, AepScheduleEvent.State.Cancelled, null, app2.lastScheduledObject, scheduleDelay > 0, scheduleDelay);
			}
		} else {
			validateScheduleEvent(app1.lastScheduleEvent, AepScheduleEvent.State.Cancelled, app1.lastScheduledMessage, null, false, scheduleDelay);
			if (haPolicy == HAPolicy.EventSourcing) {
				validateScheduleEvent(app2.lastScheduleEvent, AepScheduleEvent.State.Cancelled, app2.lastScheduledMessage, null, false, scheduleDelay);
			}
		}
		
		// Stop engines
		engine2.stop();
		// Both engines stopped, second engine first, before m1 restarts on its directory.
		app2.waitForEngineStopped();		
		engine1.stop();
		app1.waitForEngineStopped();		
		
		//
		// Restart m1 with the same db and wait for replay to complete.
		//

		// Create the app to run
		app1 = new AepEngineScheduleTestApp();	

		// create the engine	
		engine1 = createEngine(
			app1Name,
			haPolicy,
			null,
			null,
			null,
			null,
			true,
			true,
			false,
			false,
			XRuntime.getDataDirectory() + File.separator + "m1",
			1,
			1,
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
		// Settings match the first run so handlers re-run during recovery schedule and cancel the
		// same way.
		app1.scheduleObject = scheduleObject;
		app1.scheduleDelay = scheduleDelay;
		app1.cancelOnDispatch = true;
		app1.scheduleHAPolicy = AepScheduleEvent.HAPolicy.Reactivate;
		app1.engine = engine1;
		
		// Force registration of factory
		engine1.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		
		// Start app1 and wait for recovery to complete
		engine1.start();
		// Recovery is expected to be complete once messaging has started.
		engine1.waitForMessagingToStart();

		// check as needed
		if (haPolicy == HAPolicy.EventSourcing) {
			// Under EventSourcing the replayed event must again end Cancelled with the same flags
			// as on the live run.
			if (scheduleObject) {
				validateScheduleEvent(app1.lastScheduleEvent, AepScheduleEvent.State.Cancelled, null, app1.lastScheduledObject, scheduleDelay > 0, scheduleDelay);
			} else {
				validateScheduleEvent(app1.lastScheduleEvent, AepScheduleEvent.State.Cancelled, app1.lastScheduledMessage, null, false, scheduleDelay);
			}
		} else {
			// Under StateReplication the restarted engine must not deliver an object; this check
			// runs for both the message and object variants.
			Assert.assertFalse(app1.waitForObjectReceipt());
		}
	}
	
	@Test
	public void testCancelFromDispatchMessageImmediateDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {		
		// Message, zero delay, cancelled from its own dispatch, under EventSourcing.
		testCancelFromDispatch(HAPolicy.EventSourcing, EncodingType.Proto, false, 0);
	}

	@Test
	public void testCancelFromDispatchMessageImmediateDispatchFromInsideOfMessageHandlerStateReplicationProto() throws Exception {		
		// Message, zero delay, cancelled from its own dispatch, under StateReplication.
		testCancelFromDispatch(HAPolicy.StateReplication, EncodingType.Proto, false, 0);
	}

	@Test
	public void testCancelFromDispatchMessageDelayedDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {		
		// Message with a 5000 ms delay, cancelled from its dispatch, under EventSourcing.
		testCancelFromDispatch(HAPolicy.EventSourcing, EncodingType.Proto, false, 5000);
	}

	@Test
	public void testCancelFromDispatchMessageDelayedDispatchFromInsideOfMessageHandlerStateReplicationProto() throws Exception {		
		// Message with a 5000 ms delay under StateReplication.
		testCancelFromDispatch(HAPolicy.StateReplication, EncodingType.Proto, false, 5000);
	}

	@Test
	public void testCancelFromDispatchObjectImmediateDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {		
		// Object, zero delay, cancelled from its own dispatch, under EventSourcing.
		testCancelFromDispatch(HAPolicy.EventSourcing, EncodingType.Proto, true, 0);
	}

	@Test
	public void testCancelFromDispatchObjectImmediateDispatchFromInsideOfMessageHandlerStateReplicationProto() throws Exception {		
		// Object, zero delay, under StateReplication.
		testCancelFromDispatch(HAPolicy.StateReplication, EncodingType.Proto, true, 0);
	}

	@Test
	public void testCancelFromDispatchObjectPeriodicDispatchFromInsideOfMessageHandlerEventSourcingProto() throws Exception {		
		// Repeating object with a 5000 ms period, cancelled on its first dispatch, under
		// EventSourcing.
		testCancelFromDispatch(HAPolicy.EventSourcing, EncodingType.Proto, true, 5000);
	}

	@Test
	public void testCancelFromDispatchObjectPeriodicDispatchFromInsideOfMessageHandlerStateReplicationProto() throws Exception {		
		// Repeating object with a 5000 ms period under StateReplication.
		testCancelFromDispatch(HAPolicy.StateReplication, EncodingType.Proto, true, 5000);
	}

}
