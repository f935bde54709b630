/*
 * Unit tests drive an AepEngine through its lifecycle and its send and receive paths. They check
 * which handler object saw each binding, channel, message, stability or unhandled event by reading
 * counters and flags kept on test application objects. Each test either builds one engine with
 * createEngine and moves it from Init to Started to Stopped, or calls
 * startSenderStandaloneReceiverStandalone to bring up a sender engine and a receiver engine, sends
 * through engines.get(0), and waits on one side before reading counters. The engines list,
 * messagingController and both factory helpers are inherited from AepEngineTest and must have run
 * before engines.get(0) or a controller query is used. Annotated apps, default handlers and an app
 * with no handlers are combined to show where an event goes when several objects, or none, could
 * take it.
 */
package com.prilavia.aep.test.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngine.HAPolicy;
import com.prilavia.aep.AepEngine.MessagingState;
import com.prilavia.aep.AepEngine.State;
import com.prilavia.aep.test.unit.AepEngineTestObject.EncodingType;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.RawMessageViewFactory;

import java.util.Properties;

import org.junit.Test;

/**
 * Declares no fields of its own. engines, messagingController, createEngine and
 * startSenderStandaloneReceiverStandalone all come from AepEngineTest, so a change to those base
 * members changes what every test here exercises. The send tests come in best-effort and
 * guaranteed pairs that differ in the start values, 1 against 15, and in the channel used,
 * channel1 against channel4. A new routing case is easiest to add as another such pair.
 */
public class AepEngineHandlerTest extends AepEngineTest {
	/**
	 * Shared body for the best-effort send with no receive handlers. It takes the message as a
	 * parameter so the same checks can run for any encoding; in this class only the Proto test
	 * calls it. app1 sends one message on channel1 and must get no stability notification. app2
	 * must count that message only as unhandled. Per-channel counters on both apps must stay zero,
	 * which shows that nothing was routed to a channel handler by mistake.
	 */
	private final void testStartSendBestEffortStopStandaloneNoReceiveHandlers(final AepEngineTestMessage message) throws Exception {
		// The annotated app gives the sending side both the channel1 object that the send targets
		// and the counters that any stability event on engine 1 would update.
		final AepEngineTestAppAnnotatedHandlers app1 = new AepEngineTestAppAnnotatedHandlers();
		// The receiving app is the handler-less kind, so its unhandled counter is the only place
		// where the sent message can show up.
		final AepEngineTestAppNoHandlers app2 = new AepEngineTestAppNoHandlers();
		// Starts both engines with the sender app first and the receiver app fourth. The second
		// and fifth arguments, which take default handlers elsewhere, are null, so neither engine
		// has a fallback handler. The values 1,1,1,0 and HAPolicy.EventSourcing match the other
		// best-effort tests. The guaranteed tests pass 15 in place of each 1.
		startSenderStandaloneReceiverStandalone(app1,null,null,app2,null,1,1,1,0,HAPolicy.EventSourcing,false,false);

		// Send from channel 1 on engine 1
		engines.get(0).sendMessage(app1.channel1,message.getMessage());
		
		// Wait for stability
		assertFalse(app1.waitForStabilityNotification(0));
				
		// Engine 1
		assertEquals(0,app1.totalMessageCount);
		// Zero stability successes and zero failures on the sender. Under these start values no
		// stability outcome reaches app1 at all, which agrees with the false result of the wait
		// above. A count of 1 in either field would mean the send was treated like the guaranteed
		// case.
		assertEquals(0,app1.totalStabilitySuccessCount);
		// The failure count is checked separately from the success count, because "no
		// notification" must mean neither outcome, not just the absence of a success.
		assertEquals(0,app1.totalStabilityFailCount);
		// Channel 1
		assertEquals(0,app1.channel1MessageCount);
		// Channel 1 carried the send, yet all of its counters stay zero on the sending app: the
		// sender records no received message and no stability result for its own outbound
		// best-effort message.
		assertEquals(0,app1.channel1StabilitySuccessCount);
		assertEquals(0,app1.channel1StabilityFailCount);
		// Channel 2
		assertEquals(0,app1.channel2MessageCount);
		// Channels 2 to 6 carried nothing. They are checked only to catch an event credited to the
		// wrong channel's handler, which would show up here as a stray 1.
		assertEquals(0,app1.channel2StabilitySuccessCount);
		assertEquals(0,app1.channel2StabilityFailCount);
		// Channel 3
		assertEquals(0,app1.channel3MessageCount);
		assertEquals(0,app1.channel3StabilitySuccessCount);
		assertEquals(0,app1.channel3StabilityFailCount);
		// Channel 4
		assertEquals(0,app1.channel4MessageCount);
		assertEquals(0,app1.channel4StabilitySuccessCount);
		assertEquals(0,app1.channel4StabilityFailCount);
		// Channel 5
		assertEquals(0,app1.channel5MessageCount);
		assertEquals(0,app1.channel5StabilitySuccessCount);
		assertEquals(0,app1.channel5StabilityFailCount);
		// Channel 6
		assertEquals(0,app1.channel6MessageCount);
		assertEquals(0,app1.channel6StabilitySuccessCount);
		// The last channel group closes the sender-side checks. Every app1 column is zero, so
		// engine 1 raised no message or stability event to its application for this send.
		assertEquals(0,app1.channel6StabilityFailCount);
		// Unhandled
		assertEquals(0,app1.unhandledMessageCount);
		
		// App2 has no handlers, so the message is only counted as unhandled
		assertEquals(0,app2.totalMessageCount);
		// The handler-less app still exposes the same counter fields as the annotated app. Its
		// totals and per-channel stability counts stay zero, so the message was not credited to
		// any channel on engine 2.
		assertEquals(0,app2.totalStabilitySuccessCount);
		assertEquals(0,app2.totalStabilityFailCount);
		// Channel 1
		assertEquals(0,app2.channel1MessageCount);
		// Per-channel message counts on app2 stay zero even for channel 1, the channel the message
		// was sent on. Only the unhandled counter at the end may move.
		assertEquals(0,app2.channel1StabilitySuccessCount);
		assertEquals(0,app2.channel1StabilityFailCount);
		// Channel 2
		assertEquals(0,app2.channel2MessageCount);
		assertEquals(0,app2.channel2StabilitySuccessCount);
		assertEquals(0,app2.channel2StabilityFailCount);
		// Channel 3
		assertEquals(0,app2.channel3MessageCount);
		assertEquals(0,app2.channel3StabilitySuccessCount);
		assertEquals(0,app2.channel3StabilityFailCount);
		// Channel 4
		assertEquals(0,app2.channel4MessageCount);
		assertEquals(0,app2.channel4StabilitySuccessCount);
		assertEquals(0,app2.channel4StabilityFailCount);
		// Channel 5
		assertEquals(0,app2.channel5MessageCount);
		assertEquals(0,app2.channel5StabilitySuccessCount);
		assertEquals(0,app2.channel5StabilityFailCount);
		// Channel 6
		assertEquals(0,app2.channel6MessageCount);
		assertEquals(0,app2.channel6StabilitySuccessCount);
		// After six zero channel groups, the final check expects exactly one unhandled message.
		// One send therefore yields one unhandled event, not one per channel or per handler
		// lookup.
		assertEquals(0,app2.channel6StabilityFailCount);
		// Unhandled
		assertEquals(1,app2.unhandledMessageCount);
	}

	/**
	 * Creates an engine with channels configured but no handlers, and never starts it. Both State
	 * and MessagingState must read Init, and the controller must report no connection. Stopping
	 * straight from Init must then move both states to Stopped.
	 */
	@Test
	public void testInitStopStandaloneFewChannelsNoHandlers() throws Exception {
		// The engine name is the first argument, and the controller is queried under that same
		// name below. The numeric pair 226,34 is what this FewChannels test shares with its
		// annotated-handler counterpart. The AllChannels tests in the Init group pass 243,17
		// instead. The app and default-handler slots, the 14th and 15th arguments, are null.
		AepEngine engine = createEngine("engine1",null,null,null,null,null,false,false,false,false,null,226,34,null,null,null,0,false,false, null, null, null, false, false);
		// State and MessagingState are separate values on the engine. Each lifecycle test asserts
		// both at every stage, so a change that moves one without the other is caught.
		assertEquals(State.Init,engine.getState());
		assertEquals(MessagingState.Init,engine.getMessagingState());
		// Even with channels configured, the controller must not see the agent connected before
		// start. Creating an engine therefore must not open messaging by itself.
		assertFalse(messagingController.isAgentConnected("aeptest1","engine1"));
		
		// stop is called without a preceding start. This covers tearing down an engine whose
		// messaging never began, and it must still end in Stopped for both states.
		engine.stop();
		assertEquals(State.Stopped,engine.getState());
		assertEquals(MessagingState.Stopped,engine.getMessagingState());
	}
	
	/**
	 * Same Init-to-Stopped sequence as the test above, but with the 243,17 pair. Both channel
	 * configurations are checked for the path that never starts messaging.
	 */
	@Test
	public void testInitStopStandaloneAllChannelsNoHandlers() throws Exception {
		// Only the numeric pair differs from the FewChannels version. Handlers stay null, so only
		// engine state and controller state can be observed.
		AepEngine engine = createEngine("engine1",null,null,null,null,null,false,false,false,false,null,243,17,null,null,null,0,false,false, null, null, null, false, false);
		assertEquals(State.Init,engine.getState());
		assertEquals(MessagingState.Init,engine.getMessagingState());
		assertFalse(messagingController.isAgentConnected("aeptest1","engine1"));

		// The expectations after stop match the FewChannels test: Stopped for both states, reached
		// directly from Init.
		engine.stop();
		assertEquals(State.Stopped,engine.getState());
		assertEquals(MessagingState.Stopped,engine.getMessagingState());
	}
		
	/**
	 * Registers an annotated app and a default handler on an engine that has no channel
	 * configuration and is never started. Neither object may receive a binding or channel event,
	 * an up or down count, a join, a failure flag or an unhandled message, either while in Init or
	 * after stop.
	 */
	@Test
	public void testInitStopStandaloneNoChannelsAnnotatedHandlers() throws Exception {
		AepEngineTestAppAnnotatedHandlers app = new AepEngineTestAppAnnotatedHandlers();
		AepEngineTestAppDefaultHandler defaultHandler = new AepEngineTestAppDefaultHandler();
		// The numeric pair is 0,0 here. The annotated app and the default handler go in the 14th
		// and 15th slots, the same positions every createEngine call in this class uses for them.
		AepEngine engine = createEngine("engine1",null,null,null,null,null,false,false,false,false,null,0,0,app,defaultHandler,null,0,false,false, null, null, null, false, false);
		assertEquals(State.Init,engine.getState());
		assertEquals(MessagingState.Init,engine.getMessagingState());
		// Without channels or start, the agent must stay disconnected, just as in the no-handler
		// tests.
		assertFalse(messagingController.isAgentConnected("aeptest1","engine1"));

		// The binding checks come first. With messaging never started, no binding up or down event
		// may reach either object, and their binding failure flags must stay false.
		assertFalse(app.bindingEventFailure);
		assertFalse(defaultHandler.bindingEventFailure);
		assertEquals(0,app.bindingUpEventCount);
		assertEquals(0,defaultHandler.bindingUpEventCount);
		assertEquals(0,app.bindingDownEventCount);
		assertEquals(0,defaultHandler.bindingDownEventCount);

		// Each channel block checks four things on both objects: the failure flag, the up count,
		// the down count and the joined flag. An event reaching either the app or the default
		// handler would show in one of them.
		assertFalse(app.channel1EventFailure);
		assertFalse(defaultHandler.channel1EventFailure);
		assertEquals(0,app.channel1UpEventCount);
		assertEquals(0,defaultHandler.channel1UpEventCount);
		assertEquals(0,app.channel1DownEventCount);
		assertEquals(0,defaultHandler.channel1DownEventCount);
		// Joined must stay false for channel 1. The start tests later expect it to become true
		// once a configuration brings channel 1 up.
		assertFalse(app.channel1Joined);
		assertFalse(defaultHandler.channel1Joined);

		assertFalse(app.channel2EventFailure);
		assertFalse(defaultHandler.channel2EventFailure);
		assertEquals(0,app.channel2UpEventCount);
		assertEquals(0,defaultHandler.channel2UpEventCount);
		assertEquals(0,app.channel2DownEventCount);
		assertEquals(0,defaultHandler.channel2DownEventCount);
		assertFalse(app.channel2Joined);
		assertFalse(defaultHandler.channel2Joined);

		assertFalse(app.channel3EventFailure);
		assertFalse(defaultHandler.channel3EventFailure);
		assertEquals(0,app.channel3UpEventCount);
		assertEquals(0,defaultHandler.channel3UpEventCount);
		assertEquals(0,app.channel3DownEventCount);
		assertEquals(0,defaultHandler.channel3DownEventCount);
		assertFalse(app.channel3Joined);
		assertFalse(defaultHandler.channel3Joined);

		assertFalse(app.channel4EventFailure);
		assertFalse(defaultHandler.channel4EventFailure);
		assertEquals(0,app.channel4UpEventCount);
		assertEquals(0,defaultHandler.channel4UpEventCount);
		assertEquals(0,app.channel4DownEventCount);
		assertEquals(0,defaultHandler.channel4DownEventCount);
		assertFalse(app.channel4Joined);
		assertFalse(defaultHandler.channel4Joined);
		
		assertFalse(app.channel5EventFailure);
		assertFalse(defaultHandler.channel5EventFailure);
		assertEquals(0,app.channel5UpEventCount);
		assertEquals(0,defaultHandler.channel5UpEventCount);
		assertEquals(0,app.channel5DownEventCount);
		assertEquals(0,defaultHandler.channel5DownEventCount);
		assertFalse(app.channel5Joined);
		assertFalse(defaultHandler.channel5Joined);

		assertFalse(app.channel6EventFailure);
		assertFalse(defaultHandler.channel6EventFailure);
		assertEquals(0,app.channel6UpEventCount);
		assertEquals(0,defaultHandler.channel6UpEventCount);
		assertEquals(0,app.channel6DownEventCount);
		assertEquals(0,defaultHandler.channel6DownEventCount);
		assertFalse(app.channel6Joined);
		assertFalse(defaultHandler.channel6Joined);

		// No message is sent in this test, so an unhandled count above zero on either object would
		// mean the engine produced a message event on its own.
		assertEquals(0,app.unhandledMessageCount);
		assertEquals(0,defaultHandler.unhandledMessageCount);

		// Stops from Init. The blocks that follow repeat the channel and unhandled checks, so
		// stopping an engine that never started must not raise any down event on its channels.
		engine.stop();
		assertEquals(State.Stopped,engine.getState());
		assertEquals(MessagingState.Stopped,engine.getMessagingState());

		// Post-stop channel checks mirror the pre-stop ones exactly. Any difference between the
		// two sets would be an event raised by stop itself.
		assertFalse(app.channel1EventFailure);
		assertFalse(defaultHandler.channel1EventFailure);
		assertEquals(0,app.channel1UpEventCount);
		assertEquals(0,defaultHandler.channel1UpEventCount);
		assertEquals(0,app.channel1DownEventCount);
		assertEquals(0,defaultHandler.channel1DownEventCount);
		assertFalse(app.channel1Joined);
		assertFalse(defaultHandler.channel1Joined);

		assertFalse(app.channel2EventFailure);
		assertFalse(defaultHandler.channel2EventFailure);
		assertEquals(0,app.channel2UpEventCount);
		assertEquals(0,defaultHandler.channel2UpEventCount);
		assertEquals(0,app.channel2DownEventCount);
		assertEquals(0,defaultHandler.channel2DownEventCount);
		assertFalse(app.channel2Joined);
		assertFalse(defaultHandler.channel2Joined);

		assertFalse(app.channel3EventFailure);
		assertFalse(defaultHandler.channel3EventFailure);
		assertEquals(0,app.channel3UpEventCount);
		assertEquals(0,defaultHandler.channel3UpEventCount);
		assertEquals(0,app.channel3DownEventCount);
		assertEquals(0,defaultHandler.channel3DownEventCount);
		assertFalse(app.channel3Joined);
		assertFalse(defaultHandler.channel3Joined);

		assertFalse(app.channel4EventFailure);
		assertFalse(defaultHandler.channel4EventFailure);
		assertEquals(0,app.channel4UpEventCount);
		assertEquals(0,defaultHandler.channel4UpEventCount);
		assertEquals(0,app.channel4DownEventCount);
		assertEquals(0,defaultHandler.channel4DownEventCount);
		assertFalse(app.channel4Joined);
		assertFalse(defaultHandler.channel4Joined);
		
		assertFalse(app.channel5EventFailure);
		assertFalse(defaultHandler.channel5EventFailure);
		assertEquals(0,app.channel5UpEventCount);
		assertEquals(0,defaultHandler.channel5UpEventCount);
		assertEquals(0,app.channel5DownEventCount);
		assertEquals(0,defaultHandler.channel5DownEventCount);
		assertFalse(app.channel5Joined);
		assertFalse(defaultHandler.channel5Joined);

		assertFalse(app.channel6EventFailure);
		assertFalse(defaultHandler.channel6EventFailure);
		assertEquals(0,app.channel6UpEventCount);
		assertEquals(0,defaultHandler.channel6UpEventCount);
		assertEquals(0,app.channel6DownEventCount);
		assertEquals(0,defaultHandler.channel6DownEventCount);
		assertFalse(app.channel6Joined);
		assertFalse(defaultHandler.channel6Joined);

		// Unhandled counts stay zero through stop, which closes the check that this lifecycle
		// produces no events of any kind.
		assertEquals(0,app.unhandledMessageCount);
		assertEquals(0,defaultHandler.unhandledMessageCount);
	}

	/**
	 * Same Init-then-stop checks as the no-channel annotated test, but with the 226,34
	 * configuration. Having channels configured must not cause any binding or channel event before
	 * start, and stop must not cause any either.
	 */
	@Test
	public void testInitStopStandaloneFewChannelsAnnotatedHandlers() throws Exception {
		AepEngineTestAppAnnotatedHandlers app = new AepEngineTestAppAnnotatedHandlers();
		AepEngineTestAppDefaultHandler defaultHandler = new AepEngineTestAppDefaultHandler();
		// Only the numeric pair differs from the no-channel annotated test. That makes any event
		// seen here attributable to the channel configuration alone.
		AepEngine engine = createEngine("engine1",null,null,null,null,null,false,false,false,false,null,226,34,app,defaultHandler,null,0,false,false, null, null, null, false, false);
		assertEquals(State.Init,engine.getState());
		assertEquals(MessagingState.Init,engine.getMessagingState());
		// Channels are configured, yet there is still no connection while the engine is in Init.
		assertFalse(messagingController.isAgentConnected("aeptest1","engine1"));

		assertFalse(app.bindingEventFailure);
		assertFalse(defaultHandler.bindingEventFailure);
		assertEquals(0,app.bindingUpEventCount);
		assertEquals(0,defaultHandler.bindingUpEventCount);
		assertEquals(0,app.bindingDownEventCount);
		assertEquals(0,defaultHandler.bindingDownEventCount);

		// The channel blocks are the same as in the no-channel test. None of the configured
		// channels may report up or join, because messaging never started.
		assertFalse(app.channel1EventFailure);
		assertFalse(defaultHandler.channel1EventFailure);
		assertEquals(0,app.channel1UpEventCount);
		assertEquals(0,defaultHandler.channel1UpEventCount);
		assertEquals(0,app.channel1DownEventCount);
		assertEquals(0,defaultHandler.channel1DownEventCount);
		assertFalse(app.channel1Joined);
		assertFalse(defaultHandler.channel1Joined);

		assertFalse(app.channel2EventFailure);
		assertFalse(defaultHandler.channel2EventFailure);
		assertEquals(0,app.channel2UpEventCount);
		assertEquals(0,defaultHandler.channel2UpEventCount);
		assertEquals(0,app.channel2DownEventCount);
		assertEquals(0,defaultHandler.channel2DownEventCount);
		assertFalse(app.channel2Joined);
		assertFalse(defaultHandler.channel2Joined);

		assertFalse(app.channel3EventFailure);
		assertFalse(defaultHandler.channel3EventFailure);
		assertEquals(0,app.channel3UpEventCount);
		assertEquals(0,defaultHandler.channel3UpEventCount);
		assertEquals(0,app.channel3DownEventCount);
		assertEquals(0,defaultHandler.channel3DownEventCount);
		assertFalse(app.channel3Joined);
		assertFalse(defaultHandler.channel3Joined);

		assertFalse(app.channel4EventFailure);
		assertFalse(defaultHandler.channel4EventFailure);
		assertEquals(0,app.channel4UpEventCount);
		assertEquals(0,defaultHandler.channel4UpEventCount);
		assertEquals(0,app.channel4DownEventCount);
		assertEquals(0,defaultHandler.channel4DownEventCount);
		assertFalse(app.channel4Joined);
		assertFalse(defaultHandler.channel4Joined);
		
		assertFalse(app.channel5EventFailure);
		assertFalse(defaultHandler.channel5EventFailure);
		assertEquals(0,app.channel5UpEventCount);
		assertEquals(0,defaultHandler.channel5UpEventCount);
		assertEquals(0,app.channel5DownEventCount);
		assertEquals(0,defaultHandler.channel5DownEventCount);
		assertFalse(app.channel5Joined);
		assertFalse(defaultHandler.channel5Joined);

		assertFalse(app.channel6EventFailure);
		assertFalse(defaultHandler.channel6EventFailure);
		assertEquals(0,app.channel6UpEventCount);
		assertEquals(0,defaultHandler.channel6UpEventCount);
		assertEquals(0,app.channel6DownEventCount);
		assertEquals(0,defaultHandler.channel6DownEventCount);
		assertFalse(app.channel6Joined);
		assertFalse(defaultHandler.channel6Joined);

		assertEquals(0,app.unhandledMessageCount);
		assertEquals(0,defaultHandler.unhandledMessageCount);

		// After stop every counter is still zero. Nothing came up, so stop has nothing to bring
		// down and must not report down events anyway.
		engine.stop();
		assertEquals(State.Stopped,engine.getState());
		assertEquals(MessagingState.Stopped,engine.getMessagingState());

		// Post-stop checks on both objects, channel by channel. The default handler is included so
		// that an event routed to it instead of the app would also fail the test.
		assertFalse(app.channel1EventFailure);
		assertFalse(defaultHandler.channel1EventFailure);
		assertEquals(0,app.channel1UpEventCount);
		assertEquals(0,defaultHandler.channel1UpEventCount);
		assertEquals(0,app.channel1DownEventCount);
		assertEquals(0,defaultHandler.channel1DownEventCount);
		assertFalse(app.channel1Joined);
		assertFalse(defaultHandler.channel1Joined);

		assertFalse(app.channel2EventFailure);
		assertFalse(defaultHandler.channel2EventFailure);
		assertEquals(0,app.channel2UpEventCount);
		assertEquals(0,defaultHandler.channel2UpEventCount);
		assertEquals(0,app.channel2DownEventCount);
		assertEquals(0,defaultHandler.channel2DownEventCount);
		assertFalse(app.channel2Joined);
		assertFalse(defaultHandler.channel2Joined);

		assertFalse(app.channel3EventFailure);
		assertFalse(defaultHandler.channel3EventFailure);
		assertEquals(0,app.channel3UpEventCount);
		assertEquals(0,defaultHandler.channel3UpEventCount);
		assertEquals(0,app.channel3DownEventCount);
		assertEquals(0,defaultHandler.channel3DownEventCount);
		assertFalse(app.channel3Joined);
		assertFalse(defaultHandler.channel3Joined);

		assertFalse(app.channel4EventFailure);
		assertFalse(defaultHandler.channel4EventFailure);
		assertEquals(0,app.channel4UpEventCount);
		assertEquals(0,defaultHandler.channel4UpEventCount);
		assertEquals(0,app.channel4DownEventCount);
		assertEquals(0,defaultHandler.channel4DownEventCount);
		assertFalse(app.channel4Joined);
		assertFalse(defaultHandler.channel4Joined);
		
		assertFalse(app.channel5EventFailure);
		assertFalse(defaultHandler.channel5EventFailure);
		assertEquals(0,app.channel5UpEventCount);
		assertEquals(0,defaultHandler.channel5UpEventCount);
		assertEquals(0,app.channel5DownEventCount);
		assertEquals(0,defaultHandler.channel5DownEventCount);
		assertFalse(app.channel5Joined);
		assertFalse(defaultHandler.channel5Joined);

		assertFalse(app.channel6EventFailure);
		assertFalse(defaultHandler.channel6EventFailure);
		assertEquals(0,app.channel6UpEventCount);
		assertEquals(0,defaultHandler.channel6UpEventCount);
		assertEquals(0,app.channel6DownEventCount);
		assertEquals(0,defaultHandler.channel6DownEventCount);
		assertFalse(app.channel6Joined);
		assertFalse(defaultHandler.channel6Joined);

		assertEquals(0,app.unhandledMessageCount);
		assertEquals(0,defaultHandler.unhandledMessageCount);
	}

	/**
	 * Init-then-stop with the 243,17 configuration and both handler objects registered. Every
	 * channel's failure flag, counts and joined flag must stay at their starting values
	 * throughout.
	 */
	@Test
	public void testInitStopStandaloneAllChannelsAnnotatedHandlers() throws Exception {
		AepEngineTestAppAnnotatedHandlers app = new AepEngineTestAppAnnotatedHandlers();
		AepEngineTestAppDefaultHandler defaultHandler = new AepEngineTestAppDefaultHandler();
		// Same argument layout as the FewChannels annotated test. Only the numeric pair changes.
		AepEngine engine = createEngine("engine1",null,null,null,null,null,false,false,false,false,null,243,17,app,defaultHandler,null,0,false,false, null, null, null, false, false);
		assertEquals(State.Init,engine.getState());
		assertEquals(MessagingState.Init,engine.getMessagingState());
		assertFalse(messagingController.isAgentConnected("aeptest1","engine1"));

		// Channel blocks start directly here. Each asserts that neither the annotated app nor the
		// default handler heard anything about channel 1 before start.
		assertFalse(app.channel1EventFailure);
		assertFalse(defaultHandler.channel1EventFailure);
		assertEquals(0,app.channel1UpEventCount);
		assertEquals(0,defaultHandler.channel1UpEventCount);
		assertEquals(0,app.channel1DownEventCount);
		assertEquals(0,defaultHandler.channel1DownEventCount);
		assertFalse(app.channel1Joined);
		assertFalse(defaultHandler.channel1Joined);

		assertFalse(app.channel2EventFailure);
		assertFalse(defaultHandler.channel2EventFailure);
		assertEquals(0,app.channel2UpEventCount);
		assertEquals(0,defaultHandler.channel2UpEventCount);
		assertEquals(0,app.channel2DownEventCount);
		assertEquals(0,defaultHandler.channel2DownEventCount);
		assertFalse(app.channel2Joined);
		assertFalse(defaultHandler.channel2Joined);

		assertFalse(app.channel3EventFailure);
		assertFalse(defaultHandler.channel3EventFailure);
		assertEquals(0,app.channel3UpEventCount);
		assertEquals(0,defaultHandler.channel3UpEventCount);
		assertEquals(0,app.channel3DownEventCount);
		assertEquals(0,defaultHandler.channel3DownEventCount);
		assertFalse(app.channel3Joined);
		assertFalse(defaultHandler.channel3Joined);

		assertFalse(app.channel4EventFailure);
		assertFalse(defaultHandler.channel4EventFailure);
		assertEquals(0,app.channel4UpEventCount);
		assertEquals(0,defaultHandler.channel4UpEventCount);
		assertEquals(0,app.channel4DownEventCount);
		assertEquals(0,defaultHandler.channel4DownEventCount);
		assertFalse(app.channel4Joined);
		assertFalse(defaultHandler.channel4Joined);
		
		assertFalse(app.channel5EventFailure);
		assertFalse(defaultHandler.channel5EventFailure);
		assertEquals(0,app.channel5UpEventCount);
		assertEquals(0,defaultHandler.channel5UpEventCount);
		assertEquals(0,app.channel5DownEventCount);
		assertEquals(0,defaultHandler.channel5DownEventCount);
		assertFalse(app.channel5Joined);
		assertFalse(defaultHandler.channel5Joined);

		assertFalse(app.channel6EventFailure);
		assertFalse(defaultHandler.channel6EventFailure);
		assertEquals(0,app.channel6UpEventCount);
		assertEquals(0,defaultHandler.channel6UpEventCount);
		assertEquals(0,app.channel6DownEventCount);
		assertEquals(0,defaultHandler.channel6DownEventCount);
		assertFalse(app.channel6Joined);
		assertFalse(defaultHandler.channel6Joined);

		// Unhandled counts are checked before stop as well as after it, separating events raised
		// during creation from any raised by stop.
		assertEquals(0,app.unhandledMessageCount);
		assertEquals(0,defaultHandler.unhandledMessageCount);

		// stop from Init, followed by the same channel and unhandled checks as above.
		engine.stop();
		assertEquals(State.Stopped,engine.getState());
		assertEquals(MessagingState.Stopped,engine.getMessagingState());

		// The app and default handler are checked in pairs again after stop, so a down event sent
		// to either one would fail the test.
		assertFalse(app.channel1EventFailure);
		assertFalse(defaultHandler.channel1EventFailure);
		assertEquals(0,app.channel1UpEventCount);
		assertEquals(0,defaultHandler.channel1UpEventCount);
		assertEquals(0,app.channel1DownEventCount);
		assertEquals(0,defaultHandler.channel1DownEventCount);
		assertFalse(app.channel1Joined);
		assertFalse(defaultHandler.channel1Joined);

		assertFalse(app.channel2EventFailure);
		assertFalse(defaultHandler.channel2EventFailure);
		assertEquals(0,app.channel2UpEventCount);
		assertEquals(0,defaultHandler.channel2UpEventCount);
		assertEquals(0,app.channel2DownEventCount);
		assertEquals(0,defaultHandler.channel2DownEventCount);
		assertFalse(app.channel2Joined);
		assertFalse(defaultHandler.channel2Joined);

		assertFalse(app.channel3EventFailure);
		assertFalse(defaultHandler.channel3EventFailure);
		assertEquals(0,app.channel3UpEventCount);
		assertEquals(0,defaultHandler.channel3UpEventCount);
		assertEquals(0,app.channel3DownEventCount);
		assertEquals(0,defaultHandler.channel3DownEventCount);
		assertFalse(app.channel3Joined);
		assertFalse(defaultHandler.channel3Joined);

		assertFalse(app.channel4EventFailure);
		assertFalse(defaultHandler.channel4EventFailure);
		assertEquals(0,app.channel4UpEventCount);
		assertEquals(0,defaultHandler.channel4UpEventCount);
		assertEquals(0,app.channel4DownEventCount);
		assertEquals(0,defaultHandler.channel4DownEventCount);
		assertFalse(app.channel4Joined);
		assertFalse(defaultHandler.channel4Joined);
		
		assertFalse(app.channel5EventFailure);
		assertFalse(defaultHandler.channel5EventFailure);
		assertEquals(0,app.channel5UpEventCount);
		assertEquals(0,defaultHandler.channel5UpEventCount);
		assertEquals(0,app.channel5DownEventCount);
		assertEquals(0,defaultHandler.channel5DownEventCount);
		assertFalse(app.channel5Joined);
		assertFalse(defaultHandler.channel5Joined);

		assertFalse(app.channel6EventFailure);
		assertFalse(defaultHandler.channel6EventFailure);
		assertEquals(0,app.channel6UpEventCount);
		assertEquals(0,defaultHandler.channel6UpEventCount);
		assertEquals(0,app.channel6DownEventCount);
		assertEquals(0,defaultHandler.channel6DownEventCount);
		assertFalse(app.channel6Joined);
		assertFalse(defaultHandler.channel6Joined);

		assertEquals(0,app.unhandledMessageCount);
		assertEquals(0,defaultHandler.unhandledMessageCount);
	}
	
	
	/**
	 * Starts an engine with no channel configuration and no handlers. Both states must reach
	 * Started, yet the controller must report no connection and no subscriptions, both while
	 * running and after stop.
	 */
	@Test
	public void testStartStopStandaloneNoChannelsNoHandlers() throws Exception {
		// The numeric pair 0,0 with null handlers gives the smallest possible engine. Its start
		// results are the baseline that the channel-configured tests below are compared with.
		AepEngine engine = createEngine("engine1",null,null,null,null,null,false,false,false,false,null,0,0,null,null,null,0,false,false, null, null, null, false, false);
		// start is followed immediately by waitForMessagingToStart. Every assertion in this test
		// runs after that wait has returned, not straight after start.
		engine.start();
		engine.waitForMessagingToStart();
		// Started is expected for both State and MessagingState, even though nothing connects.
		assertEquals(State.Started,engine.getState());
		assertEquals(MessagingState.Started,engine.getMessagingState());
		// With no channels the controller sees no connection even after a successful start. The
		// configured-channel tests expect true at the same point.
		assertFalse(messagingController.isAgentConnected("aeptest1","engine1"));
		assertFalse(messagingController.agentHasSubscriptions("aeptest1","engine1"));
		
		// stop from Started. Both states must then be Stopped, and the controller must still show
		// nothing.
		engine.stop();	
		assertEquals(State.Stopped,engine.getState());
		assertEquals(MessagingState.Stopped,engine.getMessagingState());
		assertFalse(messagingController.isAgentConnected("aeptest1","engine1"));
		assertFalse(messagingController.agentHasSubscriptions("aeptest1","engine1"));
	}
	
	/**
	 * Starts the 226,34 configuration with no handlers. The agent must become connected and
	 * subscribed, and stop must remove both the connection and the subscriptions.
	 */
	@Test
	public void testStartStopStandaloneFewChannelsNoHandlers() throws Exception {
		// Same arguments as the Init test of the same name. Only the start call differs, so the
		// connection seen below is caused by start.
		AepEngine engine = createEngine("engine1",null,null,null,null,null,false,false,false,false,null,226,34,null,null,null,0,false,false, null, null, null, false, false);
		engine.start();
		engine.waitForMessagingToStart();
		assertEquals(State.Started,engine.getState());
		assertEquals(MessagingState.Started,engine.getMessagingState());
		// Connected and subscribed are expected even though no application or default handler was
		// registered.
		assertTrue(messagingController.isAgentConnected("aeptest1","engine1"));
		assertTrue(messagingController.agentHasSubscriptions("aeptest1","engine1"));
		
		engine.stop();
		assertEquals(State.Stopped,engine.getState());
		assertEquals(MessagingState.Stopped,engine.getMessagingState());
		// After stop, the controller query must show both the connection and the subscriptions
		// gone.
		assertFalse(messagingController.isAgentConnected("aeptest1","engine1"));
		assertFalse(messagingController.agentHasSubscriptions("aeptest1","engine1"));
	}

	/**
	 * The AllChannels counterpart of the test above, using 243,17. The connect-on-start and
	 * disconnect-on-stop expectations are identical.
	 */
	@Test
	public void testStartStopStandaloneAllChannelsNoHandlers() throws Exception {
		AepEngine engine = createEngine("engine1",null,null,null,null,null,false,false,false,false,null,243,17,null,null,null,0,false,false, null, null, null, false, false);
		engine.start();
		engine.waitForMessagingToStart();
		assertEquals(State.Started,engine.getState());
		assertEquals(MessagingState.Started,engine.getMessagingState());
		// As with the FewChannels pair, start must produce both a connection and subscriptions.
		assertTrue(messagingController.isAgentConnected("aeptest1","engine1"));
		assertTrue(messagingController.agentHasSubscriptions("aeptest1","engine1"));
		
		// Stop must undo both, leaving the controller showing neither for this engine name.
		engine.stop();
		assertEquals(State.Stopped,engine.getState());
		assertEquals(MessagingState.Stopped,engine.getMessagingState());
		assertFalse(messagingController.isAgentConnected("aeptest1","engine1"));
		assertFalse(messagingController.agentHasSubscriptions("aeptest1","engine1"));
	}

	/**
	 * Starts with no channel configuration and both handler objects. Nothing connects, so neither
	 * object may see a binding or channel event, either while running or after stop.
	 */
	@Test
	public void testStartStopStandaloneNoChannelsAnnotatedHandlers() throws Exception {
		AepEngineTestAppAnnotatedHandlers app = new AepEngineTestAppAnnotatedHandlers();
		AepEngineTestAppDefaultHandler defaultHandler = new AepEngineTestAppDefaultHandler();
		// Same arguments as the Init test with 0,0 and both handlers. The start call is the only
		// added step.
		AepEngine engine = createEngine("engine1",null,null,null,null,null,false,false,false,false,null,0,0,app,defaultHandler,null,0,false,false, null, null, null, false, false);
		engine.start();
		engine.waitForMessagingToStart();
		// The controller checks come first here and the state checks follow. All of them run after
		// the wait for messaging to start.
		assertFalse(messagingController.isAgentConnected("aeptest1","engine1"));
		assertFalse(messagingController.agentHasSubscriptions("aeptest1","engine1"));
		assertEquals(State.Started,engine.getState());
		assertEquals(MessagingState.Started,engine.getMessagingState());

		// The binding up count stays zero on the app. Contrast the 85,17 and 63,17 tests, where
		// start produces exactly one binding up event on the app.
		assertFalse(app.bindingEventFailure);
		assertFalse(defaultHandler.bindingEventFailure);
		assertEquals(0,app.bindingUpEventCount);
		assertEquals(0,defaultHandler.bindingUpEventCount);
		assertEquals(0,app.bindingDownEventCount);
		assertEquals(0,defaultHandler.bindingDownEventCount);

		// Channel blocks check the app and default handler in pairs; every field keeps its initial
		// value.
		assertFalse(app.channel1EventFailure);
		assertFalse(defaultHandler.channel1EventFailure);
		assertEquals(0,app.channel1UpEventCount);
		assertEquals(0,defaultHandler.channel1UpEventCount);
		assertEquals(0,app.channel1DownEventCount);
		assertEquals(0,defaultHandler.channel1DownEventCount);
		assertFalse(app.channel1Joined);
		assertFalse(defaultHandler.channel1Joined);

		assertFalse(app.channel2EventFailure);
		assertFalse(defaultHandler.channel2EventFailure);
		assertEquals(0,app.channel2UpEventCount);
		assertEquals(0,defaultHandler.channel2UpEventCount);
		assertEquals(0,app.channel2DownEventCount);
		assertEquals(0,defaultHandler.channel2DownEventCount);
		assertFalse(app.channel2Joined);
		assertFalse(defaultHandler.channel2Joined);

		assertFalse(app.channel3EventFailure);
		assertFalse(defaultHandler.channel3EventFailure);
		assertEquals(0,app.channel3UpEventCount);
		assertEquals(0,defaultHandler.channel3UpEventCount);
		assertEquals(0,app.channel3DownEventCount);
		assertEquals(0,defaultHandler.channel3DownEventCount);
		assertFalse(app.channel3Joined);
		assertFalse(defaultHandler.channel3Joined);

		assertFalse(app.channel4EventFailure);
		assertFalse(defaultHandler.channel4EventFailure);
		assertEquals(0,app.channel4UpEventCount);
		assertEquals(0,defaultHandler.channel4UpEventCount);
		assertEquals(0,app.channel4DownEventCount);
		assertEquals(0,defaultHandler.channel4DownEventCount);
		assertFalse(app.channel4Joined);
		assertFalse(defaultHandler.channel4Joined);
		
		assertFalse(app.channel5EventFailure);
		assertFalse(defaultHandler.channel5EventFailure);
		assertEquals(0,app.channel5UpEventCount);
		assertEquals(0,defaultHandler.channel5UpEventCount);
		assertEquals(0,app.channel5DownEventCount);
		assertEquals(0,defaultHandler.channel5DownEventCount);
		assertFalse(app.channel5Joined);
		assertFalse(defaultHandler.channel5Joined);

		assertFalse(app.channel6EventFailure);
		assertFalse(defaultHandler.channel6EventFailure);
		assertEquals(0,app.channel6UpEventCount);
		assertEquals(0,defaultHandler.channel6UpEventCount);
		assertEquals(0,app.channel6DownEventCount);
		assertEquals(0,defaultHandler.channel6DownEventCount);
		assertFalse(app.channel6Joined);
		assertFalse(defaultHandler.channel6Joined);

		// No message traffic in this test, so both unhandled counts must stay zero.
		assertEquals(0,app.unhandledMessageCount);
		assertEquals(0,defaultHandler.unhandledMessageCount);
		
		// Stop from Started with no binding up. The controller must again show no connection or
		// subscriptions.
		engine.stop();
		assertEquals(State.Stopped,engine.getState());
		assertEquals(MessagingState.Stopped,engine.getMessagingState());
		assertFalse(messagingController.isAgentConnected("aeptest1","engine1"));
		assertFalse(messagingController.agentHasSubscriptions("aeptest1","engine1"));

		// The binding counters are rechecked after stop, so stop must not emit a binding down
		// event to either object when no binding came up.
		assertFalse(app.bindingEventFailure);
		assertFalse(defaultHandler.bindingEventFailure);
		assertEquals(0,app.bindingUpEventCount);
		assertEquals(0,defaultHandler.bindingUpEventCount);
		assertEquals(0,app.bindingDownEventCount);
		assertEquals(0,defaultHandler.bindingDownEventCount);

		assertFalse(app.channel1EventFailure);
		assertFalse(defaultHandler.channel1EventFailure);
		assertEquals(0,app.channel1UpEventCount);
		assertEquals(0,defaultHandler.channel1UpEventCount);
		assertEquals(0,app.channel1DownEventCount);
		assertEquals(0,defaultHandler.channel1DownEventCount);
		assertFalse(app.channel1Joined);
		assertFalse(defaultHandler.channel1Joined);

		assertFalse(app.channel2EventFailure);
		assertFalse(defaultHandler.channel2EventFailure);
		assertEquals(0,app.channel2UpEventCount);
		assertEquals(0,defaultHandler.channel2UpEventCount);
		assertEquals(0,app.channel2DownEventCount);
		assertEquals(0,defaultHandler.channel2DownEventCount);
		assertFalse(app.channel2Joined);
		assertFalse(defaultHandler.channel2Joined);

		assertFalse(app.channel3EventFailure);
		assertFalse(defaultHandler.channel3EventFailure);
		assertEquals(0,app.channel3UpEventCount);
		assertEquals(0,defaultHandler.channel3UpEventCount);
		assertEquals(0,app.channel3DownEventCount);
		assertEquals(0,defaultHandler.channel3DownEventCount);
		assertFalse(app.channel3Joined);
		assertFalse(defaultHandler.channel3Joined);

		assertFalse(app.channel4EventFailure);
		assertFalse(defaultHandler.channel4EventFailure);
		assertEquals(0,app.channel4UpEventCount);
		assertEquals(0,defaultHandler.channel4UpEventCount);
		assertEquals(0,app.channel4DownEventCount);
		assertEquals(0,defaultHandler.channel4DownEventCount);
		assertFalse(app.channel4Joined);
		assertFalse(defaultHandler.channel4Joined);
		
		assertFalse(app.channel5EventFailure);
		assertFalse(defaultHandler.channel5EventFailure);
		assertEquals(0,app.channel5UpEventCount);
		assertEquals(0,defaultHandler.channel5UpEventCount);
		assertEquals(0,app.channel5DownEventCount);
		assertEquals(0,defaultHandler.channel5DownEventCount);
		assertFalse(app.channel5Joined);
		assertFalse(defaultHandler.channel5Joined);

		assertFalse(app.channel6EventFailure);
		assertFalse(defaultHandler.channel6EventFailure);
		assertEquals(0,app.channel6UpEventCount);
		assertEquals(0,defaultHandler.channel6UpEventCount);
		assertEquals(0,app.channel6DownEventCount);
		assertEquals(0,defaultHandler.channel6DownEventCount);
		assertFalse(app.channel6Joined);
		assertFalse(defaultHandler.channel6Joined);

		assertEquals(0,app.unhandledMessageCount);
		assertEquals(0,defaultHandler.unhandledMessageCount);
	}

	/**
	 * Starts the 85,17 configuration with an annotated app and a default handler. According to the
	 * assertions, channels 1, 3 and 5 report up, channels 1 and 5 are also joined, and channels 2,
	 * 4 and 6 stay silent. Every event goes to the app and none to the default handler, and the
	 * counts are unchanged after stop.
	 */
	@Test
	public void testStartStopStandaloneFewChannelsAnnotatedHandlers() throws Exception {
		AepEngineTestAppAnnotatedHandlers app = new AepEngineTestAppAnnotatedHandlers();
		AepEngineTestAppDefaultHandler defaultHandler = new AepEngineTestAppDefaultHandler();
		// This test and the FewChannels default-handler start test use 85,17, not the 226,34 of
		// the earlier FewChannels tests. The per-channel expectations below follow from this pair.
		AepEngine engine = createEngine("engine1",null,null,null,null,null,false,false,false,false,null,85,17,app,defaultHandler,null,0,false,false, null, null, null, false, false);
		engine.start();
		engine.waitForMessagingToStart();
		// Connection and subscriptions are expected to be true once messaging has started.
		assertTrue(messagingController.isAgentConnected("aeptest1","engine1"));
		assertTrue(messagingController.agentHasSubscriptions("aeptest1","engine1"));
		assertEquals(State.Started,engine.getState());
		assertEquals(MessagingState.Started,engine.getMessagingState());

		// Binding checks: exactly one up event, no down event, no failure flag.
		assertFalse(app.bindingEventFailure);
		assertFalse(defaultHandler.bindingEventFailure);
		// One binding up on the app and zero on the default handler. When an annotated app is
		// registered, the default handler receives none of the lifecycle events in this test.
		assertEquals(1,app.bindingUpEventCount);
		assertEquals(0,defaultHandler.bindingUpEventCount);
		assertEquals(0,app.bindingDownEventCount);
		assertEquals(0,defaultHandler.bindingDownEventCount);

		assertFalse(app.channel1EventFailure);
		assertFalse(defaultHandler.channel1EventFailure);
		// Channel 1 reports one up event to the app and is joined.
		assertEquals(1,app.channel1UpEventCount);
		assertEquals(0,defaultHandler.channel1UpEventCount);
		assertEquals(0,app.channel1DownEventCount);
		assertEquals(0,defaultHandler.channel1DownEventCount);
		assertTrue(app.channel1Joined);
		assertFalse(defaultHandler.channel1Joined);

		assertFalse(app.channel2EventFailure);
		assertFalse(defaultHandler.channel2EventFailure);
		// Channel 2 stays at zero on both objects under this configuration.
		assertEquals(0,app.channel2UpEventCount);
		assertEquals(0,defaultHandler.channel2UpEventCount);
		assertEquals(0,app.channel2DownEventCount);
		assertEquals(0,defaultHandler.channel2DownEventCount);
		assertFalse(app.channel2Joined);
		assertFalse(defaultHandler.channel2Joined);

		assertFalse(app.channel3EventFailure);
		assertFalse(defaultHandler.channel3EventFailure);
		// Channel 3 reports one up event but is not joined. The test expects a channel to be up
		// without being joined, so the up count and the joined flag are checked independently.
		assertEquals(1,app.channel3UpEventCount);
		assertEquals(0,defaultHandler.channel3UpEventCount);
		assertEquals(0,app.channel3DownEventCount);
		assertEquals(0,defaultHandler.channel3DownEventCount);
		assertFalse(app.channel3Joined);
		assertFalse(defaultHandler.channel3Joined);

		assertFalse(app.channel4EventFailure);
		assertFalse(defaultHandler.channel4EventFailure);
		assertEquals(0,app.channel4UpEventCount);
		assertEquals(0,defaultHandler.channel4UpEventCount);
		assertEquals(0,app.channel4DownEventCount);
		assertEquals(0,defaultHandler.channel4DownEventCount);
		assertFalse(app.channel4Joined);
		assertFalse(defaultHandler.channel4Joined);
		
		assertFalse(app.channel5EventFailure);
		assertFalse(defaultHandler.channel5EventFailure);
		// Channel 5 is up once and joined, the same pattern as channel 1.
		assertEquals(1,app.channel5UpEventCount);
		assertEquals(0,defaultHandler.channel5UpEventCount);
		assertEquals(0,app.channel5DownEventCount);
		assertEquals(0,defaultHandler.channel5DownEventCount);
		assertTrue(app.channel5Joined);
		assertFalse(defaultHandler.channel5Joined);

		assertFalse(app.channel6EventFailure);
		assertFalse(defaultHandler.channel6EventFailure);
		// Channel 6 stays silent, as do channels 2 and 4.
		assertEquals(0,app.channel6UpEventCount);
		assertEquals(0,defaultHandler.channel6UpEventCount);
		assertEquals(0,app.channel6DownEventCount);
		assertEquals(0,defaultHandler.channel6DownEventCount);
		assertFalse(app.channel6Joined);
		assertFalse(defaultHandler.channel6Joined);

		// Starting produces no message events, so both unhandled counts stay zero.
		assertEquals(0,app.unhandledMessageCount);
		assertEquals(0,defaultHandler.unhandledMessageCount);
		
		// Stop must drop the connection and subscriptions, yet the counter checks after it are
		// identical to those before it.
		engine.stop();
		assertEquals(State.Stopped,engine.getState());
		assertEquals(MessagingState.Stopped,engine.getMessagingState());
		assertFalse(messagingController.isAgentConnected("aeptest1","engine1"));
		assertFalse(messagingController.agentHasSubscriptions("aeptest1","engine1"));

		assertFalse(app.bindingEventFailure);
		assertFalse(defaultHandler.bindingEventFailure);
		// bindingDownEventCount is still 0 after stop. These assertions expect stop not to deliver
		// a binding down event to the handlers.
		assertEquals(1,app.bindingUpEventCount);
		assertEquals(0,defaultHandler.bindingUpEventCount);
		assertEquals(0,app.bindingDownEventCount);
		assertEquals(0,defaultHandler.bindingDownEventCount);

		assertFalse(app.channel1EventFailure);
		assertFalse(defaultHandler.channel1EventFailure);
		// Channel 1's up count is still 1 and it is still joined after stop; no channel down event
		// is expected.
		assertEquals(1,app.channel1UpEventCount);
		assertEquals(0,defaultHandler.channel1UpEventCount);
		assertEquals(0,app.channel1DownEventCount);
		assertEquals(0,defaultHandler.channel1DownEventCount);
		assertTrue(app.channel1Joined);
		assertFalse(defaultHandler.channel1Joined);

		assertFalse(app.channel2EventFailure);
		assertFalse(defaultHandler.channel2EventFailure);
		assertEquals(0,app.channel2UpEventCount);
		assertEquals(0,defaultHandler.channel2UpEventCount);
		assertEquals(0,app.channel2DownEventCount);
		assertEquals(0,defaultHandler.channel2DownEventCount);
		assertFalse(app.channel2Joined);
		assertFalse(defaultHandler.channel2Joined);

		assertFalse(app.channel3EventFailure);
		assertFalse(defaultHandler.channel3EventFailure);
		assertEquals(1,app.channel3UpEventCount);
		assertEquals(0,defaultHandler.channel3UpEventCount);
		assertEquals(0,app.channel3DownEventCount);
		assertEquals(0,defaultHandler.channel3DownEventCount);
		assertFalse(app.channel3Joined);
		assertFalse(defaultHandler.channel3Joined);

		assertFalse(app.channel4EventFailure);
		assertFalse(defaultHandler.channel4EventFailure);
		assertEquals(0,app.channel4UpEventCount);
		assertEquals(0,defaultHandler.channel4UpEventCount);
		assertEquals(0,app.channel4DownEventCount);
		assertEquals(0,defaultHandler.channel4DownEventCount);
		assertFalse(app.channel4Joined);
		assertFalse(defaultHandler.channel4Joined);
		
		assertFalse(app.channel5EventFailure);
		assertFalse(defaultHandler.channel5EventFailure);
		assertEquals(1,app.channel5UpEventCount);
		assertEquals(0,defaultHandler.channel5UpEventCount);
		assertEquals(0,app.channel5DownEventCount);
		assertEquals(0,defaultHandler.channel5DownEventCount);
		assertTrue(app.channel5Joined);
		assertFalse(defaultHandler.channel5Joined);

		assertFalse(app.channel6EventFailure);
		assertFalse(defaultHandler.channel6EventFailure);
		assertEquals(0,app.channel6UpEventCount);
		assertEquals(0,defaultHandler.channel6UpEventCount);
		assertEquals(0,app.channel6DownEventCount);
		assertEquals(0,defaultHandler.channel6DownEventCount);
		assertFalse(app.channel6Joined);
		assertFalse(defaultHandler.channel6Joined);

		assertEquals(0,app.unhandledMessageCount);
		assertEquals(0,defaultHandler.unhandledMessageCount);
	}

	/**
	 * Starts the 63,17 configuration with both handler objects. Every one of the six channels
	 * reports exactly one up event to the app, only channels 1 and 5 are joined, and the default
	 * handler receives nothing.
	 */
	@Test
	public void testStartStopStandaloneAllChannelsAnnotatedHandlers() throws Exception {
		AepEngineTestAppAnnotatedHandlers app = new AepEngineTestAppAnnotatedHandlers();
		AepEngineTestAppDefaultHandler defaultHandler = new AepEngineTestAppDefaultHandler();
		// Only the numeric pair differs from the 85,17 annotated test. The extra up events on
		// channels 2, 4 and 6 below come from this change.
		AepEngine engine = createEngine("engine1",null,null,null,null,null,false,false,false,false,null,63,17,app,defaultHandler,null,0,false,false, null, null, null, false, false);
		engine.start();
		engine.waitForMessagingToStart();
		// Connected and subscribed while running, as in the other configured start tests.
		assertTrue(messagingController.isAgentConnected("aeptest1","engine1"));
		assertTrue(messagingController.agentHasSubscriptions("aeptest1","engine1"));
		assertEquals(State.Started,engine.getState());
		assertEquals(MessagingState.Started,engine.getMessagingState());

		assertFalse(app.bindingEventFailure);
		assertFalse(defaultHandler.bindingEventFailure);
		// One binding up on the app, the same as in the 85,17 test.
		assertEquals(1,app.bindingUpEventCount);
		assertEquals(0,defaultHandler.bindingUpEventCount);
		assertEquals(0,app.bindingDownEventCount);
		assertEquals(0,defaultHandler.bindingDownEventCount);

		assertFalse(app.channel1EventFailure);
		assertFalse(defaultHandler.channel1EventFailure);
		// Channel 1 is up and joined.
		assertEquals(1,app.channel1UpEventCount);
		assertEquals(0,defaultHandler.channel1UpEventCount);
		assertEquals(0,app.channel1DownEventCount);
		assertEquals(0,defaultHandler.channel1DownEventCount);
		assertTrue(app.channel1Joined);
		assertFalse(defaultHandler.channel1Joined);

		assertFalse(app.channel2EventFailure);
		assertFalse(defaultHandler.channel2EventFailure);
		// Channel 2 is up once but not joined. With this pair, channels 2, 3, 4 and 6 all follow
		// that up-not-joined pattern.
		assertEquals(1,app.channel2UpEventCount);
		assertEquals(0,defaultHandler.channel2UpEventCount);
		assertEquals(0,app.channel2DownEventCount);
		assertEquals(0,defaultHandler.channel2DownEventCount);
		assertFalse(app.channel2Joined);
		assertFalse(defaultHandler.channel2Joined);

		assertFalse(app.channel3EventFailure);
		assertFalse(defaultHandler.channel3EventFailure);
		assertEquals(1,app.channel3UpEventCount);
		assertEquals(0,defaultHandler.channel3UpEventCount);
		assertEquals(0,app.channel3DownEventCount);
		assertEquals(0,defaultHandler.channel3DownEventCount);
		assertFalse(app.channel3Joined);
		assertFalse(defaultHandler.channel3Joined);

		assertFalse(app.channel4EventFailure);
		assertFalse(defaultHandler.channel4EventFailure);
		// Channel 4 is up once and not joined; the default handler sees nothing for it.
		assertEquals(1,app.channel4UpEventCount);
		assertEquals(0,defaultHandler.channel4UpEventCount);
		assertEquals(0,app.channel4DownEventCount);
		assertEquals(0,defaultHandler.channel4DownEventCount);
		assertFalse(app.channel4Joined);
		assertFalse(defaultHandler.channel4Joined);
		
		assertFalse(app.channel5EventFailure);
		assertFalse(defaultHandler.channel5EventFailure);
		assertEquals(1,app.channel5UpEventCount);
		assertEquals(0,defaultHandler.channel5UpEventCount);
		assertEquals(0,app.channel5DownEventCount);
		assertEquals(0,defaultHandler.channel5DownEventCount);
		// Channel 5 is joined, which makes 1 and 5 the only joined channels in both configured
		// start tests.
		assertTrue(app.channel5Joined);
		assertFalse(defaultHandler.channel5Joined);

		assertFalse(app.channel6EventFailure);
		assertFalse(defaultHandler.channel6EventFailure);
		// Channel 6 up once and not joined.
		assertEquals(1,app.channel6UpEventCount);
		assertEquals(0,defaultHandler.channel6UpEventCount);
		assertEquals(0,app.channel6DownEventCount);
		assertEquals(0,defaultHandler.channel6DownEventCount);
		assertFalse(app.channel6Joined);
		assertFalse(defaultHandler.channel6Joined);

		assertEquals(0,app.unhandledMessageCount);
		assertEquals(0,defaultHandler.unhandledMessageCount);
		
		// After stop the connection and subscriptions are gone, while every event count keeps its
		// value from before stop.
		engine.stop();
		assertEquals(State.Stopped,engine.getState());
		assertEquals(MessagingState.Stopped,engine.getMessagingState());
		assertFalse(messagingController.isAgentConnected("aeptest1","engine1"));
		assertFalse(messagingController.agentHasSubscriptions("aeptest1","engine1"));

		assertFalse(app.bindingEventFailure);
		assertFalse(defaultHandler.bindingEventFailure);
		// The binding up count is still 1 and the down count 0 after stop, matching the 85,17
		// test.
		assertEquals(1,app.bindingUpEventCount);
		assertEquals(0,defaultHandler.bindingUpEventCount);
		assertEquals(0,app.bindingDownEventCount);
		assertEquals(0,defaultHandler.bindingDownEventCount);

		assertFalse(app.channel1EventFailure);
		assertFalse(defaultHandler.channel1EventFailure);
		assertEquals(1,app.channel1UpEventCount);
		assertEquals(0,defaultHandler.channel1UpEventCount);
		assertEquals(0,app.channel1DownEventCount);
		assertEquals(0,defaultHandler.channel1DownEventCount);
		assertTrue(app.channel1Joined);
		assertFalse(defaultHandler.channel1Joined);

		assertFalse(app.channel2EventFailure);
		assertFalse(defaultHandler.channel2EventFailure);
		assertEquals(1,app.channel2UpEventCount);
		assertEquals(0,defaultHandler.channel2UpEventCount);
		assertEquals(0,app.channel2DownEventCount);
		assertEquals(0,defaultHandler.channel2DownEventCount);
		assertFalse(app.channel2Joined);
		assertFalse(defaultHandler.channel2Joined);

		assertFalse(app.channel3EventFailure);
		assertFalse(defaultHandler.channel3EventFailure);
		assertEquals(1,app.channel3UpEventCount);
		assertEquals(0,defaultHandler.channel3UpEventCount);
		assertEquals(0,app.channel3DownEventCount);
		assertEquals(0,defaultHandler.channel3DownEventCount);
		assertFalse(app.channel3Joined);
		assertFalse(defaultHandler.channel3Joined);

		assertFalse(app.channel4EventFailure);
		assertFalse(defaultHandler.channel4EventFailure);
		assertEquals(1,app.channel4UpEventCount);
		assertEquals(0,defaultHandler.channel4UpEventCount);
		assertEquals(0,app.channel4DownEventCount);
		assertEquals(0,defaultHandler.channel4DownEventCount);
		assertFalse(app.channel4Joined);
		assertFalse(defaultHandler.channel4Joined);
		
		assertFalse(app.channel5EventFailure);
		assertFalse(defaultHandler.channel5EventFailure);
		assertEquals(1,app.channel5UpEventCount);
		assertEquals(0,defaultHandler.channel5UpEventCount);
		assertEquals(0,app.channel5DownEventCount);
		assertEquals(0,defaultHandler.channel5DownEventCount);
		assertTrue(app.channel5Joined);
		assertFalse(defaultHandler.channel5Joined);

		assertFalse(app.channel6EventFailure);
		assertFalse(defaultHandler.channel6EventFailure);
		assertEquals(1,app.channel6UpEventCount);
		assertEquals(0,defaultHandler.channel6UpEventCount);
		assertEquals(0,app.channel6DownEventCount);
		assertEquals(0,defaultHandler.channel6DownEventCount);
		assertFalse(app.channel6Joined);
		assertFalse(defaultHandler.channel6Joined);

		assertEquals(0,app.unhandledMessageCount);
		assertEquals(0,defaultHandler.unhandledMessageCount);
	}
	
	/**
	 * Only a default handler, no annotated app, and no channel configuration. Without channels the
	 * handler must see no event at all, both while running and after stop.
	 */
	@Test
	public void testStartStopStandaloneNoChannelsDefaultHandler() throws Exception {
		AepEngineTestAppDefaultHandler defaultHandler = new AepEngineTestAppDefaultHandler();
		// The app slot is null and the default handler is in the 15th slot, so any event the
		// engine raised would have only this object to go to.
		AepEngine engine = createEngine("engine1",null,null,null,null,null,false,false,false,false,null,0,0,null,defaultHandler,null,0,false,false, null, null, null, false, false);
		engine.start();
		engine.waitForMessagingToStart();
		// Not connected and no subscriptions, as in the other 0,0 start tests.
		assertFalse(messagingController.isAgentConnected("aeptest1","engine1"));
		assertFalse(messagingController.agentHasSubscriptions("aeptest1","engine1"));
		assertEquals(State.Started,engine.getState());
		assertEquals(MessagingState.Started,engine.getMessagingState());

		// The default handler's binding counters stay zero because nothing comes up with this
		// configuration.
		assertFalse(defaultHandler.bindingEventFailure);
		assertEquals(0,defaultHandler.bindingUpEventCount);
		assertEquals(0,defaultHandler.bindingDownEventCount);

		assertFalse(defaultHandler.channel1EventFailure);
		assertEquals(0,defaultHandler.channel1UpEventCount);
		assertEquals(0,defaultHandler.channel1DownEventCount);
		assertFalse(defaultHandler.channel1Joined);

		assertFalse(defaultHandler.channel2EventFailure);
		assertEquals(0,defaultHandler.channel2UpEventCount);
		assertEquals(0,defaultHandler.channel2DownEventCount);
		assertFalse(defaultHandler.channel2Joined);

		assertFalse(defaultHandler.channel3EventFailure);
		assertEquals(0,defaultHandler.channel3UpEventCount);
		assertEquals(0,defaultHandler.channel3DownEventCount);
		assertFalse(defaultHandler.channel3Joined);

		assertFalse(defaultHandler.channel4EventFailure);
		assertEquals(0,defaultHandler.channel4UpEventCount);
		assertEquals(0,defaultHandler.channel4DownEventCount);
		assertFalse(defaultHandler.channel4Joined);
		
		assertFalse(defaultHandler.channel5EventFailure);
		assertEquals(0,defaultHandler.channel5UpEventCount);
		assertEquals(0,defaultHandler.channel5DownEventCount);
		assertFalse(defaultHandler.channel5Joined);

		assertFalse(defaultHandler.channel6EventFailure);
		assertEquals(0,defaultHandler.channel6UpEventCount);
		assertEquals(0,defaultHandler.channel6DownEventCount);
		assertFalse(defaultHandler.channel6Joined);

		// No messages were sent, so the unhandled count stays zero.
		assertEquals(0,defaultHandler.unhandledMessageCount);
		
		engine.stop();
		// These two checks use assertTrue with ==, where the rest of the class uses assertEquals.
		// Both compare enum constants, so the pass or fail outcome is the same; only the failure
		// message is less informative.
		assertTrue(engine.getState() == State.Stopped);
		assertTrue(engine.getMessagingState() == MessagingState.Stopped);
		assertFalse(messagingController.isAgentConnected("aeptest1","engine1"));
		assertFalse(messagingController.agentHasSubscriptions("aeptest1","engine1"));

		// Rechecked after stop. Stop must not generate any binding or channel event for the
		// default handler.
		assertFalse(defaultHandler.bindingEventFailure);
		assertEquals(0,defaultHandler.bindingUpEventCount);
		assertEquals(0,defaultHandler.bindingDownEventCount);

		assertFalse(defaultHandler.channel1EventFailure);
		assertEquals(0,defaultHandler.channel1UpEventCount);
		assertEquals(0,defaultHandler.channel1DownEventCount);
		assertFalse(defaultHandler.channel1Joined);

		assertFalse(defaultHandler.channel2EventFailure);
		assertEquals(0,defaultHandler.channel2UpEventCount);
		assertEquals(0,defaultHandler.channel2DownEventCount);
		assertFalse(defaultHandler.channel2Joined);

		assertFalse(defaultHandler.channel3EventFailure);
		assertEquals(0,defaultHandler.channel3UpEventCount);
		assertEquals(0,defaultHandler.channel3DownEventCount);
		assertFalse(defaultHandler.channel3Joined);

		assertFalse(defaultHandler.channel4EventFailure);
		assertEquals(0,defaultHandler.channel4UpEventCount);
		assertEquals(0,defaultHandler.channel4DownEventCount);
		assertFalse(defaultHandler.channel4Joined);
		
		assertFalse(defaultHandler.channel5EventFailure);
		assertEquals(0,defaultHandler.channel5UpEventCount);
		assertEquals(0,defaultHandler.channel5DownEventCount);
		assertFalse(defaultHandler.channel5Joined);

		assertFalse(defaultHandler.channel6EventFailure);
		assertEquals(0,defaultHandler.channel6UpEventCount);
		assertEquals(0,defaultHandler.channel6DownEventCount);
		assertFalse(defaultHandler.channel6Joined);

		assertEquals(0,defaultHandler.unhandledMessageCount);
	}
	
	/**
	 * Same 85,17 configuration as the annotated start test, but with no app registered. The
	 * default handler now receives exactly what the app received there: one binding up, up on
	 * channels 1, 3 and 5, and joined on 1 and 5.
	 */
	@Test
	public void testStartStopStandaloneFewChannelsDefaultHandler() throws Exception {
		AepEngineTestAppDefaultHandler defaultHandler = new AepEngineTestAppDefaultHandler();
		// The app slot is null. This is the only change from the annotated 85,17 test, so the
		// events are expected to move to the default handler.
		AepEngine engine = createEngine("engine1",null,null,null,null,null,false,false,false,false,null,85,17,null,defaultHandler,null,0,false,false, null, null, null, false, false);
		engine.start();
		engine.waitForMessagingToStart();
		// Connected and subscribed, the same as when an annotated app is present.
		assertTrue(messagingController.isAgentConnected("aeptest1","engine1"));
		assertTrue(messagingController.agentHasSubscriptions("aeptest1","engine1"));
		assertEquals(State.Started,engine.getState());
		assertEquals(MessagingState.Started,engine.getMessagingState());

		assertFalse(defaultHandler.bindingEventFailure);
		// One binding up event reaches the default handler when no annotated app exists to take
		// it.
		assertEquals(1,defaultHandler.bindingUpEventCount);
		assertEquals(0,defaultHandler.bindingDownEventCount);

		assertFalse(defaultHandler.channel1EventFailure);
		// Channel 1 is up once on the default handler.
		assertEquals(1,defaultHandler.channel1UpEventCount);
		assertEquals(0,defaultHandler.channel1DownEventCount);
		// The default handler tracks joins as well. Channel 1 must be joined, just as it was for
		// the annotated app.
		assertTrue(defaultHandler.channel1Joined);

		assertFalse(defaultHandler.channel2EventFailure);
		assertEquals(0,defaultHandler.channel2UpEventCount);
		assertEquals(0,defaultHandler.channel2DownEventCount);
		assertFalse(defaultHandler.channel2Joined);

		assertFalse(defaultHandler.channel3EventFailure);
		// Channel 3 is up and not joined, the same split as in the annotated version.
		assertEquals(1,defaultHandler.channel3UpEventCount);
		assertEquals(0,defaultHandler.channel3DownEventCount);
		assertFalse(defaultHandler.channel3Joined);

		assertFalse(defaultHandler.channel4EventFailure);
		assertEquals(0,defaultHandler.channel4UpEventCount);
		assertEquals(0,defaultHandler.channel4DownEventCount);
		assertFalse(defaultHandler.channel4Joined);
		
		assertFalse(defaultHandler.channel5EventFailure);
		assertEquals(1,defaultHandler.channel5UpEventCount);
		assertEquals(0,defaultHandler.channel5DownEventCount);
		assertTrue(defaultHandler.channel5Joined);

		assertFalse(defaultHandler.channel6EventFailure);
		assertEquals(0,defaultHandler.channel6UpEventCount);
		assertEquals(0,defaultHandler.channel6DownEventCount);
		assertFalse(defaultHandler.channel6Joined);

		// Start produces no message events, so the unhandled count stays zero.
		assertEquals(0,defaultHandler.unhandledMessageCount);
		
		// Stop clears the connection and subscriptions without changing any handler count.
		engine.stop();
		assertEquals(State.Stopped,engine.getState());
		assertEquals(MessagingState.Stopped,engine.getMessagingState());
		assertFalse(messagingController.isAgentConnected("aeptest1","engine1"));
		assertFalse(messagingController.agentHasSubscriptions("aeptest1","engine1"));

		assertFalse(defaultHandler.bindingEventFailure);
		// Binding up stays at 1 after stop, with no binding down event recorded.
		assertEquals(1,defaultHandler.bindingUpEventCount);
		assertEquals(0,defaultHandler.bindingDownEventCount);

		assertFalse(defaultHandler.channel1EventFailure);
		assertEquals(1,defaultHandler.channel1UpEventCount);
		assertEquals(0,defaultHandler.channel1DownEventCount);
		assertTrue(defaultHandler.channel1Joined);

		assertFalse(defaultHandler.channel2EventFailure);
		assertEquals(0,defaultHandler.channel2UpEventCount);
		assertEquals(0,defaultHandler.channel2DownEventCount);
		assertFalse(defaultHandler.channel2Joined);

		assertFalse(defaultHandler.channel3EventFailure);
		assertEquals(1,defaultHandler.channel3UpEventCount);
		assertEquals(0,defaultHandler.channel3DownEventCount);
		assertFalse(defaultHandler.channel3Joined);

		assertFalse(defaultHandler.channel4EventFailure);
		assertEquals(0,defaultHandler.channel4UpEventCount);
		assertEquals(0,defaultHandler.channel4DownEventCount);
		assertFalse(defaultHandler.channel4Joined);
		
		assertFalse(defaultHandler.channel5EventFailure);
		assertEquals(1,defaultHandler.channel5UpEventCount);
		assertEquals(0,defaultHandler.channel5DownEventCount);
		assertTrue(defaultHandler.channel5Joined);

		assertFalse(defaultHandler.channel6EventFailure);
		assertEquals(0,defaultHandler.channel6UpEventCount);
		assertEquals(0,defaultHandler.channel6DownEventCount);
		assertFalse(defaultHandler.channel6Joined);

		assertEquals(0,defaultHandler.unhandledMessageCount);
	}
	
	/**
	 * The 63,17 configuration with only a default handler. Every channel reports one up event to
	 * the default handler and only channels 1 and 5 are joined, which mirrors the annotated
	 * AllChannels test.
	 */
	@Test
	public void testStartStopStandaloneAllChannelsDefaultHandler() throws Exception {
		AepEngineTestAppDefaultHandler defaultHandler = new AepEngineTestAppDefaultHandler();
		// The app slot is null and the default handler is in the 15th slot, with the same numeric
		// pair as the annotated AllChannels test.
		AepEngine engine = createEngine("engine1",null,null,null,null,null,false,false,false,false,null,63,17,null,defaultHandler,null,0,false,false, null, null, null, false, false);
		engine.start();
		engine.waitForMessagingToStart();
		assertTrue(messagingController.isAgentConnected("aeptest1","engine1"));
		assertTrue(messagingController.agentHasSubscriptions("aeptest1","engine1"));
		assertEquals(State.Started,engine.getState());
		assertEquals(MessagingState.Started,engine.getMessagingState());

		assertFalse(defaultHandler.bindingEventFailure);
		// One binding up event, delivered to the default handler.
		assertEquals(1,defaultHandler.bindingUpEventCount);
		assertEquals(0,defaultHandler.bindingDownEventCount);

		assertFalse(defaultHandler.channel1EventFailure);
		assertEquals(1,defaultHandler.channel1UpEventCount);
		assertEquals(0,defaultHandler.channel1DownEventCount);
		// Channel 1 is joined.
		assertTrue(defaultHandler.channel1Joined);

		assertFalse(defaultHandler.channel2EventFailure);
		// Channel 2 is up once on the default handler. Under the 85,17 pair it stayed at zero, so
		// this up event comes from the different configuration.
		assertEquals(1,defaultHandler.channel2UpEventCount);
		assertEquals(0,defaultHandler.channel2DownEventCount);
		// Channel 2 is not joined, so joined stays limited to channels 1 and 5 here as well.
		assertFalse(defaultHandler.channel2Joined);

		assertFalse(defaultHandler.channel3EventFailure);
		assertEquals(1,defaultHandler.channel3UpEventCount);
		assertEquals(0,defaultHandler.channel3DownEventCount);
		assertFalse(defaultHandler.channel3Joined);

		assertFalse(defaultHandler.channel4EventFailure);
		assertEquals(1,defaultHandler.channel4UpEventCount);
		assertEquals(0,defaultHandler.channel4DownEventCount);
		assertFalse(defaultHandler.channel4Joined);
		
		assertFalse(defaultHandler.channel5EventFailure);
		assertEquals(1,defaultHandler.channel5UpEventCount);
		assertEquals(0,defaultHandler.channel5DownEventCount);
		assertTrue(defaultHandler.channel5Joined);

		assertFalse(defaultHandler.channel6EventFailure);
		assertEquals(1,defaultHandler.channel6UpEventCount);
		assertEquals(0,defaultHandler.channel6DownEventCount);
		assertFalse(defaultHandler.channel6Joined);

		assertEquals(0,defaultHandler.unhandledMessageCount);
		
		// After stop the connection and subscriptions are gone, and the counts below are
		// unchanged.
		engine.stop();
		assertEquals(State.Stopped,engine.getState());
		assertEquals(MessagingState.Stopped,engine.getMessagingState());
		assertFalse(messagingController.isAgentConnected("aeptest1","engine1"));
		assertFalse(messagingController.agentHasSubscriptions("aeptest1","engine1"));

		assertFalse(defaultHandler.bindingEventFailure);
		// Binding up is still 1 and binding down still 0 after stop.
		assertEquals(1,defaultHandler.bindingUpEventCount);
		assertEquals(0,defaultHandler.bindingDownEventCount);

		assertFalse(defaultHandler.channel1EventFailure);
		assertEquals(1,defaultHandler.channel1UpEventCount);
		assertEquals(0,defaultHandler.channel1DownEventCount);
		assertTrue(defaultHandler.channel1Joined);

		assertFalse(defaultHandler.channel2EventFailure);
		assertEquals(1,defaultHandler.channel2UpEventCount);
		assertEquals(0,defaultHandler.channel2DownEventCount);
		assertFalse(defaultHandler.channel2Joined);

		assertFalse(defaultHandler.channel3EventFailure);
		assertEquals(1,defaultHandler.channel3UpEventCount);
		assertEquals(0,defaultHandler.channel3DownEventCount);
		assertFalse(defaultHandler.channel3Joined);

		assertFalse(defaultHandler.channel4EventFailure);
		assertEquals(1,defaultHandler.channel4UpEventCount);
		assertEquals(0,defaultHandler.channel4DownEventCount);
		assertFalse(defaultHandler.channel4Joined);
		
		assertFalse(defaultHandler.channel5EventFailure);
		assertEquals(1,defaultHandler.channel5UpEventCount);
		assertEquals(0,defaultHandler.channel5DownEventCount);
		assertTrue(defaultHandler.channel5Joined);

		assertFalse(defaultHandler.channel6EventFailure);
		assertEquals(1,defaultHandler.channel6UpEventCount);
		assertEquals(0,defaultHandler.channel6DownEventCount);
		assertFalse(defaultHandler.channel6Joined);

		assertEquals(0,defaultHandler.unhandledMessageCount);
	}

	/**
	 * Runs the shared best-effort helper with a Proto-encoded test message. Because the helper
	 * takes the message as a parameter, another encoding needs only another one-line test like
	 * this one.
	 */
	@Test
	public void testStartSendBestEffortStopStandaloneNoReceiveHandlersProto() throws Exception {
		// The message object is built inline and its getMessage result is what the helper sends.
		testStartSendBestEffortStopStandaloneNoReceiveHandlers(new AepEngineTestMessage(EncodingType.Proto));
	}
	
	/**
	 * Guaranteed counterpart of the shared helper, using the same two apps. The start values are
	 * 15 instead of 1 and the send goes out on channel4. The sender must get one stability
	 * success, credited to channel 4, and the handler-less receiver must count one unhandled
	 * message.
	 */
	@Test
	public void testStartSendGuaranteedStopStandaloneNoReceiveHandlers() throws Exception {
		// The annotated sender app supplies channel4 and counts the stability result.
		final AepEngineTestAppAnnotatedHandlers app1 = new AepEngineTestAppAnnotatedHandlers();
		// The handler-less receiver again has only its unhandled counter to show the arrival.
		final AepEngineTestAppNoHandlers app2 = new AepEngineTestAppNoHandlers();
		// 15,15,15 replace the 1,1,1 of the best-effort helper. Under these values the tests
		// expect a stability notification after a send.
		startSenderStandaloneReceiverStandalone(app1,null,null,app2,null,15,15,15,0,HAPolicy.EventSourcing,false,false);

		// Send from channel 4 on engine 1
		engines.get(0).sendMessage(app1.channel4,(new AepEngineTestMessage(EncodingType.Proto)).getMessage());
		
		// Wait for stability (unhandled should get called)
		assertTrue(app1.waitForStabilityNotification(0));
		// Unlike the best-effort helper, this test also waits on the receiver's unhandled
		// notification. The unhandled count below is therefore read after that wait has returned
		// true.
		assertTrue(app2.waitForUnhandledNotification(0));
				
		// Engine 1
		assertEquals(0,app1.totalMessageCount);
		// One stability success in total, and the channel 4 block below shows the same 1. The
		// total equals the sum of the per-channel counts.
		assertEquals(1,app1.totalStabilitySuccessCount);
		// No stability failure, which separates this outcome from the failNextSend test, where the
		// same send yields a failure instead.
		assertEquals(0,app1.totalStabilityFailCount);
		// Channel 1
		assertEquals(0,app1.channel1MessageCount);
		assertEquals(0,app1.channel1StabilitySuccessCount);
		assertEquals(0,app1.channel1StabilityFailCount);
		// Channel 2
		assertEquals(0,app1.channel2MessageCount);
		assertEquals(0,app1.channel2StabilitySuccessCount);
		assertEquals(0,app1.channel2StabilityFailCount);
		// Channel 3
		assertEquals(0,app1.channel3MessageCount);
		assertEquals(0,app1.channel3StabilitySuccessCount);
		assertEquals(0,app1.channel3StabilityFailCount);
		// Channel 4
		assertEquals(0,app1.channel4MessageCount);
		// Channel 4's success count is 1 and every other channel's is 0, so the stability result
		// is attributed to the channel that sent.
		assertEquals(1,app1.channel4StabilitySuccessCount);
		assertEquals(0,app1.channel4StabilityFailCount);
		// Channel 5
		assertEquals(0,app1.channel5MessageCount);
		assertEquals(0,app1.channel5StabilitySuccessCount);
		assertEquals(0,app1.channel5StabilityFailCount);
		// Channel 6
		assertEquals(0,app1.channel6MessageCount);
		assertEquals(0,app1.channel6StabilitySuccessCount);
		assertEquals(0,app1.channel6StabilityFailCount);
		// Unhandled
		assertEquals(0,app1.unhandledMessageCount);
		
		// App2 has no handlers, so the message is only counted as unhandled
		assertEquals(0,app2.totalMessageCount);
		// Receiver totals stay zero. A handler-less app gets no stability events, and the message
		// does not count as handled.
		assertEquals(0,app2.totalStabilitySuccessCount);
		assertEquals(0,app2.totalStabilityFailCount);
		// Channel 1
		assertEquals(0,app2.channel1MessageCount);
		// Per-channel counts on the receiver stay zero for every channel, including channel 4,
		// which carried the message.
		assertEquals(0,app2.channel1StabilitySuccessCount);
		assertEquals(0,app2.channel1StabilityFailCount);
		// Channel 2
		assertEquals(0,app2.channel2MessageCount);
		assertEquals(0,app2.channel2StabilitySuccessCount);
		assertEquals(0,app2.channel2StabilityFailCount);
		// Channel 3
		assertEquals(0,app2.channel3MessageCount);
		assertEquals(0,app2.channel3StabilitySuccessCount);
		assertEquals(0,app2.channel3StabilityFailCount);
		// Channel 4
		assertEquals(0,app2.channel4MessageCount);
		assertEquals(0,app2.channel4StabilitySuccessCount);
		assertEquals(0,app2.channel4StabilityFailCount);
		// Channel 5
		assertEquals(0,app2.channel5MessageCount);
		assertEquals(0,app2.channel5StabilitySuccessCount);
		assertEquals(0,app2.channel5StabilityFailCount);
		// Channel 6
		assertEquals(0,app2.channel6MessageCount);
		assertEquals(0,app2.channel6StabilitySuccessCount);
		assertEquals(0,app2.channel6StabilityFailCount);
		// Unhandled
		assertEquals(1,app2.unhandledMessageCount);
	}

	
	/**
	 * Both engines have an annotated app and a default handler. A best-effort send on channel1
	 * must reach app2's channel-1 handler and neither default handler, and app1 must get no
	 * stability notification.
	 */
	@Test
	public void testStartSendBestEffortStopStandaloneSendReceiveAnnotatedHandlers() throws Exception {
		// The receiving app is created first but passed fourth, so the argument position, not the
		// creation order, decides which engine it runs on.
		AepEngineTestAppAnnotatedHandlers app2 = new AepEngineTestAppAnnotatedHandlers();
		AepEngineTestAppDefaultHandler defaultHandler2 = new AepEngineTestAppDefaultHandler();
		final AepEngineTestAppAnnotatedHandlers app1 = new AepEngineTestAppAnnotatedHandlers();
		AepEngineTestAppDefaultHandler defaultHandler1 = new AepEngineTestAppDefaultHandler();
		// The second and fifth arguments carry the default handlers, so both engines have a
		// fallback available. The best-effort start values 1,1,1,0 are used.
		startSenderStandaloneReceiverStandalone(app1,defaultHandler1,null,app2,defaultHandler2,1,1,1,0,HAPolicy.EventSourcing,false,false);

		// Send from channel 1 on engine 1
		engines.get(0).sendMessage(app1.channel1,(new AepEngineTestMessage(EncodingType.Proto)).getMessage());
		
		// Wait for engine 2 receipt
		assertTrue(app2.waitForMessageReceipt(0));
		// Wait for engine 1 stability 
		assertFalse(app1.waitForStabilityNotification(0));
				
		// Sender engine
		assertEquals(0,app1.totalMessageCount);
		// Every sender-side count is zero. On engine 1 the best-effort send produces neither a
		// received message nor a stability result for either handler object.
		assertEquals(0,app1.totalStabilitySuccessCount);
		assertEquals(0,app1.totalStabilityFailCount);
		// defaultHandler1 is checked beside app1 in every block. This confirms that the default
		// handler on the sending engine receives nothing either.
		assertEquals(0,defaultHandler1.totalMessageCount);
		assertEquals(0,defaultHandler1.totalStabilitySuccessCount);
		assertEquals(0,defaultHandler1.totalStabilityFailCount);
		// Channel 1
		assertEquals(0,app1.channel1MessageCount);
		assertEquals(0,app1.channel1StabilitySuccessCount);
		assertEquals(0,app1.channel1StabilityFailCount);
		// Channel 1 checks on defaultHandler1 stay at zero even though the send used channel 1.
		assertEquals(0,defaultHandler1.channel1MessageCount);
		assertEquals(0,defaultHandler1.channel1StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel1StabilityFailCount);
		// Channel 2
		assertEquals(0,app1.channel2MessageCount);
		assertEquals(0,app1.channel2StabilitySuccessCount);
		assertEquals(0,app1.channel2StabilityFailCount);
		assertEquals(0,defaultHandler1.channel2MessageCount);
		assertEquals(0,defaultHandler1.channel2StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel2StabilityFailCount);
		// Channel 3
		assertEquals(0,app1.channel3MessageCount);
		assertEquals(0,app1.channel3StabilitySuccessCount);
		assertEquals(0,app1.channel3StabilityFailCount);
		assertEquals(0,defaultHandler1.channel3MessageCount);
		assertEquals(0,defaultHandler1.channel3StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel3StabilityFailCount);
		// Channel 4
		assertEquals(0,app1.channel4MessageCount);
		assertEquals(0,app1.channel4StabilitySuccessCount);
		assertEquals(0,app1.channel4StabilityFailCount);
		assertEquals(0,defaultHandler1.channel4MessageCount);
		assertEquals(0,defaultHandler1.channel4StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel4StabilityFailCount);
		// Channel 5
		assertEquals(0,app1.channel5MessageCount);
		assertEquals(0,app1.channel5StabilitySuccessCount);
		assertEquals(0,app1.channel5StabilityFailCount);
		assertEquals(0,defaultHandler1.channel5MessageCount);
		assertEquals(0,defaultHandler1.channel5StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel5StabilityFailCount);
		// Channel 6
		assertEquals(0,app1.channel6MessageCount);
		assertEquals(0,app1.channel6StabilitySuccessCount);
		assertEquals(0,app1.channel6StabilityFailCount);
		assertEquals(0,defaultHandler1.channel6MessageCount);
		assertEquals(0,defaultHandler1.channel6StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel6StabilityFailCount);
		// Unhandled
		assertEquals(0,app1.unhandledMessageCount);
		assertEquals(0,defaultHandler1.unhandledMessageCount);
		
		// Receiver engine will receive the message
		assertEquals(1,app2.totalMessageCount);
		// The receiver total is 1 and only the channel-1 count below is 1, so the total matches
		// the per-channel sum.
		assertEquals(0,app2.totalStabilitySuccessCount);
		assertEquals(0,app2.totalStabilityFailCount);
		// defaultHandler2 stays at zero although it is registered on the receiving engine. The
		// annotated app's channel handler received the message instead.
		assertEquals(0,defaultHandler2.totalMessageCount);
		assertEquals(0,defaultHandler2.totalStabilitySuccessCount);
		assertEquals(0,defaultHandler2.totalStabilityFailCount);
		// Channel 1
		assertEquals(1,app2.channel1MessageCount);
		// The receiver gets no stability events for a message it received; stability counts appear
		// only on the sending side in these tests.
		assertEquals(0,app2.channel1StabilitySuccessCount);
		assertEquals(0,app2.channel1StabilityFailCount);
		// The default handler's channel-1 message count is zero, which confirms the annotated app
		// took the message.
		assertEquals(0,defaultHandler2.channel1MessageCount);
		assertEquals(0,defaultHandler2.channel1StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel1StabilityFailCount);
		// Channel 2
		assertEquals(0,app2.channel2MessageCount);
		assertEquals(0,app2.channel2StabilitySuccessCount);
		assertEquals(0,app2.channel2StabilityFailCount);
		assertEquals(0,defaultHandler2.channel2MessageCount);
		assertEquals(0,defaultHandler2.channel2StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel2StabilityFailCount);
		// Channel 3
		assertEquals(0,app2.channel3MessageCount);
		assertEquals(0,app2.channel3StabilitySuccessCount);
		assertEquals(0,app2.channel3StabilityFailCount);
		assertEquals(0,defaultHandler2.channel3MessageCount);
		assertEquals(0,defaultHandler2.channel3StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel3StabilityFailCount);
		// Channel 4
		assertEquals(0,app2.channel4MessageCount);
		assertEquals(0,app2.channel4StabilitySuccessCount);
		assertEquals(0,app2.channel4StabilityFailCount);
		assertEquals(0,defaultHandler2.channel4MessageCount);
		assertEquals(0,defaultHandler2.channel4StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel4StabilityFailCount);
		// Channel 5
		assertEquals(0,app2.channel5MessageCount);
		assertEquals(0,app2.channel5StabilitySuccessCount);
		assertEquals(0,app2.channel5StabilityFailCount);
		assertEquals(0,defaultHandler2.channel5MessageCount);
		assertEquals(0,defaultHandler2.channel5StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel5StabilityFailCount);
		// Channel 6
		assertEquals(0,app2.channel6MessageCount);
		assertEquals(0,app2.channel6StabilitySuccessCount);
		assertEquals(0,app2.channel6StabilityFailCount);
		assertEquals(0,defaultHandler2.channel6MessageCount);
		assertEquals(0,defaultHandler2.channel6StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel6StabilityFailCount);
		// Unhandled
		assertEquals(0,app2.unhandledMessageCount);
		// No unhandled event on the receiver's default handler either, since the annotated app
		// handled the message.
		assertEquals(0,defaultHandler2.unhandledMessageCount);
	}
	
	/**
	 * Guaranteed variant of the annotated send-receive test. It sends on channel4 with start
	 * values 15, so the sender also expects one stability success on channel 4, while the message
	 * reaches app2's channel 4.
	 */
	@Test
	public void testStartSendGuaranteedStopStandaloneSendReceiveAnnotatedHandlers() throws Exception {
		final AepEngineTestAppAnnotatedHandlers app2 = new AepEngineTestAppAnnotatedHandlers();
		AepEngineTestAppDefaultHandler defaultHandler2 = new AepEngineTestAppDefaultHandler();
		final AepEngineTestAppAnnotatedHandlers app1 = new AepEngineTestAppAnnotatedHandlers();
		final AepEngineTestAppDefaultHandler defaultHandler1 = new AepEngineTestAppDefaultHandler();
		// Same handler layout as the best-effort variant. Only the three start values change, to
		// 15.
		startSenderStandaloneReceiverStandalone(app1,defaultHandler1,null,app2,defaultHandler2,15,15,15,0,HAPolicy.EventSourcing,false,false);

		// Send from channel 4 on engine 1
		engines.get(0).sendMessage(app1.channel4,(new AepEngineTestMessage(EncodingType.Proto)).getMessage());
		
		// Wait for engine 2 receipt
		assertTrue(app2.waitForMessageReceipt(0));
		// Wait for engine 1 stability 
		assertTrue(app1.waitForStabilityNotification(0));
				
		// Sender engine
		assertEquals(0,app1.totalMessageCount);
		// app1 records one stability success, while its message counts stay zero.
		assertEquals(1,app1.totalStabilitySuccessCount);
		assertEquals(0,app1.totalStabilityFailCount);
		// defaultHandler1 gets no stability event, because the annotated app on the sending engine
		// takes it.
		assertEquals(0,defaultHandler1.totalMessageCount);
		assertEquals(0,defaultHandler1.totalStabilitySuccessCount);
		assertEquals(0,defaultHandler1.totalStabilityFailCount);
		// Channel 1
		assertEquals(0,app1.channel1MessageCount);
		assertEquals(0,app1.channel1StabilitySuccessCount);
		assertEquals(0,app1.channel1StabilityFailCount);
		assertEquals(0,defaultHandler1.channel1MessageCount);
		assertEquals(0,defaultHandler1.channel1StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel1StabilityFailCount);
		// Channel 2
		assertEquals(0,app1.channel2MessageCount);
		assertEquals(0,app1.channel2StabilitySuccessCount);
		assertEquals(0,app1.channel2StabilityFailCount);
		assertEquals(0,defaultHandler1.channel2MessageCount);
		assertEquals(0,defaultHandler1.channel2StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel2StabilityFailCount);
		// Channel 3
		assertEquals(0,app1.channel3MessageCount);
		assertEquals(0,app1.channel3StabilitySuccessCount);
		assertEquals(0,app1.channel3StabilityFailCount);
		assertEquals(0,defaultHandler1.channel3MessageCount);
		assertEquals(0,defaultHandler1.channel3StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel3StabilityFailCount);
		// Channel 4
		assertEquals(0,app1.channel4MessageCount);
		assertEquals(1,app1.channel4StabilitySuccessCount);
		assertEquals(0,app1.channel4StabilityFailCount);
		assertEquals(0,defaultHandler1.channel4MessageCount);
		assertEquals(0,defaultHandler1.channel4StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel4StabilityFailCount);
		// Channel 5
		assertEquals(0,app1.channel5MessageCount);
		assertEquals(0,app1.channel5StabilitySuccessCount);
		assertEquals(0,app1.channel5StabilityFailCount);
		assertEquals(0,defaultHandler1.channel5MessageCount);
		assertEquals(0,defaultHandler1.channel5StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel5StabilityFailCount);
		// Channel 6
		assertEquals(0,app1.channel6MessageCount);
		assertEquals(0,app1.channel6StabilitySuccessCount);
		assertEquals(0,app1.channel6StabilityFailCount);
		assertEquals(0,defaultHandler1.channel6MessageCount);
		assertEquals(0,defaultHandler1.channel6StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel6StabilityFailCount);
		// Unhandled
		assertEquals(0,app1.unhandledMessageCount);
		assertEquals(0,defaultHandler1.unhandledMessageCount);
		
		// Receiver engine will receive the message
		assertEquals(1,app2.totalMessageCount);
		// The receiver total is 1, with the message counted on channel 4 below, not on channel 1.
		assertEquals(0,app2.totalStabilitySuccessCount);
		assertEquals(0,app2.totalStabilityFailCount);
		assertEquals(0,defaultHandler2.totalMessageCount);
		assertEquals(0,defaultHandler2.totalStabilitySuccessCount);
		assertEquals(0,defaultHandler2.totalStabilityFailCount);
		// Channel 1
		assertEquals(0,app2.channel1MessageCount);
		assertEquals(0,app2.channel1StabilitySuccessCount);
		assertEquals(0,app2.channel1StabilityFailCount);
		assertEquals(0,defaultHandler2.channel1MessageCount);
		assertEquals(0,defaultHandler2.channel1StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel1StabilityFailCount);
		// Channel 2
		assertEquals(0,app2.channel2MessageCount);
		assertEquals(0,app2.channel2StabilitySuccessCount);
		assertEquals(0,app2.channel2StabilityFailCount);
		assertEquals(0,defaultHandler2.channel2MessageCount);
		assertEquals(0,defaultHandler2.channel2StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel2StabilityFailCount);
		// Channel 3
		assertEquals(0,app2.channel3MessageCount);
		assertEquals(0,app2.channel3StabilitySuccessCount);
		assertEquals(0,app2.channel3StabilityFailCount);
		assertEquals(0,defaultHandler2.channel3MessageCount);
		assertEquals(0,defaultHandler2.channel3StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel3StabilityFailCount);
		// Channel 4
		assertEquals(1,app2.channel4MessageCount);
		// The receiver's channel 4 has a message count of 1 and no stability events of its own.
		assertEquals(0,app2.channel4StabilitySuccessCount);
		assertEquals(0,app2.channel4StabilityFailCount);
		// defaultHandler2 records nothing on channel 4, the channel the annotated app handled.
		assertEquals(0,defaultHandler2.channel4MessageCount);
		assertEquals(0,defaultHandler2.channel4StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel4StabilityFailCount);
		// Channel 5
		assertEquals(0,app2.channel5MessageCount);
		assertEquals(0,app2.channel5StabilitySuccessCount);
		assertEquals(0,app2.channel5StabilityFailCount);
		assertEquals(0,defaultHandler2.channel5MessageCount);
		assertEquals(0,defaultHandler2.channel5StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel5StabilityFailCount);
		// Channel 6
		assertEquals(0,app2.channel6MessageCount);
		assertEquals(0,app2.channel6StabilitySuccessCount);
		assertEquals(0,app2.channel6StabilityFailCount);
		assertEquals(0,defaultHandler2.channel6MessageCount);
		assertEquals(0,defaultHandler2.channel6StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel6StabilityFailCount);
		// Unhandled
		assertEquals(0,app2.unhandledMessageCount);
		assertEquals(0,defaultHandler2.unhandledMessageCount);
	}
	
	
	/**
	 * The receiving engine has only a default handler. The message sent on channel 1 must
	 * therefore be counted by defaultHandler2, while the sending engine's app and default handler
	 * record nothing and no stability event arrives.
	 */
	@Test
	public void testStartSendBestEffortStopStandaloneSendAnnotatedReceiveDefaultHandler() throws Exception {
		// The receiver's default handler is the only object on engine 2, and the test waits on it
		// for receipt.
		AepEngineTestAppDefaultHandler defaultHandler2 = new AepEngineTestAppDefaultHandler();
		final AepEngineTestAppAnnotatedHandlers app = new AepEngineTestAppAnnotatedHandlers();
		AepEngineTestAppDefaultHandler defaultHandler1 = new AepEngineTestAppDefaultHandler();
		// The fourth argument is null, so engine 2 has no annotated app. The first argument still
		// gives engine 1 an app, whose channel1 is used for the send.
		startSenderStandaloneReceiverStandalone(app,defaultHandler1,null,null,defaultHandler2,1,1,1,0,HAPolicy.EventSourcing,false,false);

		// Send from channel 1 on engine 1's annotated app
		engines.get(0).sendMessage(app.channel1,(new AepEngineTestMessage(EncodingType.Proto)).getMessage());
		
		// Wait for engine 2 receipt
		assertTrue(defaultHandler2.waitForMessageReceipt(0));
		// Wait for engine 1 stability 
		assertFalse(app.waitForStabilityNotification(0));
				
		// Sender annotated	engine
		assertEquals(0,app.totalMessageCount);
		// Sender-side stability counts are zero for both objects under the best-effort start
		// values.
		assertEquals(0,app.totalStabilitySuccessCount);
		assertEquals(0,app.totalStabilityFailCount);
		assertEquals(0,defaultHandler1.totalMessageCount);
		assertEquals(0,defaultHandler1.totalStabilitySuccessCount);
		assertEquals(0,defaultHandler1.totalStabilityFailCount);
		// Channel 1
		assertEquals(0,app.channel1MessageCount);
		assertEquals(0,app.channel1StabilitySuccessCount);
		assertEquals(0,app.channel1StabilityFailCount);
		assertEquals(0,defaultHandler1.channel1MessageCount);
		assertEquals(0,defaultHandler1.channel1StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel1StabilityFailCount);
		// Channel 2
		assertEquals(0,app.channel2MessageCount);
		assertEquals(0,app.channel2StabilitySuccessCount);
		assertEquals(0,app.channel2StabilityFailCount);
		assertEquals(0,defaultHandler1.channel2MessageCount);
		assertEquals(0,defaultHandler1.channel2StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel2StabilityFailCount);
		// Channel 3
		assertEquals(0,app.channel3MessageCount);
		assertEquals(0,app.channel3StabilitySuccessCount);
		assertEquals(0,app.channel3StabilityFailCount);
		assertEquals(0,defaultHandler1.channel3MessageCount);
		assertEquals(0,defaultHandler1.channel3StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel3StabilityFailCount);
		// Channel 4
		assertEquals(0,app.channel4MessageCount);
		assertEquals(0,app.channel4StabilitySuccessCount);
		assertEquals(0,app.channel4StabilityFailCount);
		assertEquals(0,defaultHandler1.channel4MessageCount);
		assertEquals(0,defaultHandler1.channel4StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel4StabilityFailCount);
		// Channel 5
		assertEquals(0,app.channel5MessageCount);
		assertEquals(0,app.channel5StabilitySuccessCount);
		assertEquals(0,app.channel5StabilityFailCount);
		assertEquals(0,defaultHandler1.channel5MessageCount);
		assertEquals(0,defaultHandler1.channel5StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel5StabilityFailCount);
		// Channel 6
		assertEquals(0,app.channel6MessageCount);
		assertEquals(0,app.channel6StabilitySuccessCount);
		assertEquals(0,app.channel6StabilityFailCount);
		assertEquals(0,defaultHandler1.channel6MessageCount);
		assertEquals(0,defaultHandler1.channel6StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel6StabilityFailCount);
		// Unhandled
		assertEquals(0,app.unhandledMessageCount);
		assertEquals(0,defaultHandler1.unhandledMessageCount);
		
				
		// Receiver default handler engine received message
		assertEquals(0,defaultHandler2.totalStabilitySuccessCount);
		// The receiver's default handler gets no stability events, only the message.
		assertEquals(0,defaultHandler2.totalStabilityFailCount);
		// Total message count is 1, and channel 1 below also shows 1. The default handler credits
		// the message to its channel, as the annotated app does.
		assertEquals(1,defaultHandler2.totalMessageCount);
		// Channel 1
		assertEquals(0,defaultHandler2.channel1StabilityFailCount);
		assertEquals(0,defaultHandler2.channel1StabilitySuccessCount);
		// Channel 1 is the only channel with a message on the receiver.
		assertEquals(1,defaultHandler2.channel1MessageCount);
		// Channel 2
		assertEquals(0,defaultHandler2.channel2StabilityFailCount);
		assertEquals(0,defaultHandler2.channel2StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel2MessageCount);
		// Channel 3
		assertEquals(0,defaultHandler2.channel3StabilityFailCount);
		assertEquals(0,defaultHandler2.channel3StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel3MessageCount);
		// Channel 4
		assertEquals(0,defaultHandler2.channel4StabilityFailCount);
		assertEquals(0,defaultHandler2.channel4StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel4MessageCount);
		// Channel 5
		assertEquals(0,defaultHandler2.channel5StabilityFailCount);
		assertEquals(0,defaultHandler2.channel5StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel5MessageCount);
		// Channel 6
		assertEquals(0,defaultHandler2.channel6StabilityFailCount);
		assertEquals(0,defaultHandler2.channel6StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel6MessageCount);
		// Unhandled
		assertEquals(0,defaultHandler2.unhandledMessageCount);
	}
	
	/**
	 * Guaranteed version of the previous test. The send goes on app.channel4 with start values 15.
	 * The annotated app on engine 1 receives one stability success on channel 4, and
	 * defaultHandler2 counts the message on channel 4.
	 */
	@Test
	public void testStartSendGuaranteedStopStandaloneSendAnnotatedReceiveDefaultHandler() throws Exception {
		AepEngineTestAppDefaultHandler defaultHandler2 = new AepEngineTestAppDefaultHandler();
		final AepEngineTestAppAnnotatedHandlers app = new AepEngineTestAppAnnotatedHandlers();
		AepEngineTestAppDefaultHandler defaultHandler1 = new AepEngineTestAppDefaultHandler();
		// Same layout as the best-effort variant: no app on engine 2 and both objects on engine 1.
		// Only the start values change.
		startSenderStandaloneReceiverStandalone(app,defaultHandler1,null,null,defaultHandler2,15,15,15,0,HAPolicy.EventSourcing,false,false);

		// Send from channel 4 on engine 1's annotated app
		engines.get(0).sendMessage(app.channel4,(new AepEngineTestMessage(EncodingType.Proto)).getMessage());
		
		// Wait for engine 2 receipt
		assertTrue(defaultHandler2.waitForMessageReceipt(0));
		// Wait for engine 1 stability 
		assertTrue(app.waitForStabilityNotification(0));
				
		// Sender annotated	engine
		assertEquals(0,app.totalMessageCount);
		// The stability success goes to the annotated app, not to defaultHandler1, the same
		// routing rule the lifecycle tests show for binding and channel events.
		assertEquals(1,app.totalStabilitySuccessCount);
		assertEquals(0,app.totalStabilityFailCount);
		// defaultHandler1 stays at zero for stability too.
		assertEquals(0,defaultHandler1.totalMessageCount);
		assertEquals(0,defaultHandler1.totalStabilitySuccessCount);
		assertEquals(0,defaultHandler1.totalStabilityFailCount);
		// Channel 1
		assertEquals(0,app.channel1MessageCount);
		assertEquals(0,app.channel1StabilitySuccessCount);
		assertEquals(0,app.channel1StabilityFailCount);
		assertEquals(0,defaultHandler1.channel1MessageCount);
		assertEquals(0,defaultHandler1.channel1StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel1StabilityFailCount);
		// Channel 2
		assertEquals(0,app.channel2MessageCount);
		assertEquals(0,app.channel2StabilitySuccessCount);
		assertEquals(0,app.channel2StabilityFailCount);
		assertEquals(0,defaultHandler1.channel2MessageCount);
		assertEquals(0,defaultHandler1.channel2StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel2StabilityFailCount);
		// Channel 3
		assertEquals(0,app.channel3MessageCount);
		assertEquals(0,app.channel3StabilitySuccessCount);
		assertEquals(0,app.channel3StabilityFailCount);
		assertEquals(0,defaultHandler1.channel3MessageCount);
		assertEquals(0,defaultHandler1.channel3StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel3StabilityFailCount);
		// Channel 4
		assertEquals(0,app.channel4MessageCount);
		// Channel 4's success count is 1 on the app; no other channel has a stability count.
		assertEquals(1,app.channel4StabilitySuccessCount);
		assertEquals(0,app.channel4StabilityFailCount);
		assertEquals(0,defaultHandler1.channel4MessageCount);
		assertEquals(0,defaultHandler1.channel4StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel4StabilityFailCount);
		// Channel 5
		assertEquals(0,app.channel5MessageCount);
		assertEquals(0,app.channel5StabilitySuccessCount);
		assertEquals(0,app.channel5StabilityFailCount);
		assertEquals(0,defaultHandler1.channel5MessageCount);
		assertEquals(0,defaultHandler1.channel5StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel5StabilityFailCount);
		// Channel 6
		assertEquals(0,app.channel6MessageCount);
		assertEquals(0,app.channel6StabilitySuccessCount);
		assertEquals(0,app.channel6StabilityFailCount);
		assertEquals(0,defaultHandler1.channel6MessageCount);
		assertEquals(0,defaultHandler1.channel6StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel6StabilityFailCount);
		// Unhandled
		assertEquals(0,app.unhandledMessageCount);
		assertEquals(0,defaultHandler1.unhandledMessageCount);
		
				
		// Receiver default handler engine received message
		assertEquals(0,defaultHandler2.totalStabilitySuccessCount);
		assertEquals(0,defaultHandler2.totalStabilityFailCount);
		// The receiver's default handler total is 1, and its stability counts stay zero.
		assertEquals(1,defaultHandler2.totalMessageCount);
		// Channel 1
		assertEquals(0,defaultHandler2.channel1StabilityFailCount);
		assertEquals(0,defaultHandler2.channel1StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel1MessageCount);
		// Channel 2
		assertEquals(0,defaultHandler2.channel2StabilityFailCount);
		assertEquals(0,defaultHandler2.channel2StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel2MessageCount);
		// Channel 3
		assertEquals(0,defaultHandler2.channel3StabilityFailCount);
		assertEquals(0,defaultHandler2.channel3StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel3MessageCount);
		// Channel 4
		assertEquals(0,defaultHandler2.channel4StabilityFailCount);
		assertEquals(0,defaultHandler2.channel4StabilitySuccessCount);
		// The message is credited to channel 4 on the receiving default handler.
		assertEquals(1,defaultHandler2.channel4MessageCount);
		// Channel 5
		assertEquals(0,defaultHandler2.channel5StabilityFailCount);
		assertEquals(0,defaultHandler2.channel5StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel5MessageCount);
		// Channel 6
		assertEquals(0,defaultHandler2.channel6StabilityFailCount);
		assertEquals(0,defaultHandler2.channel6StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel6MessageCount);
		// Unhandled
		assertEquals(0,defaultHandler2.unhandledMessageCount);
	}

	/**
	 * The sender has only a default handler, so the channel to send on comes from defaultHandler1.
	 * The receiver has both objects, and its annotated app must take the message while
	 * defaultHandler2 stays idle.
	 */
	@Test
	public void testStartSendBestEffortStopStandaloneSendDefaultReceiveAnnotatedHandlers() throws Exception {
		// The annotated app is bound to engine 2 by being passed fourth below.
		AepEngineTestAppAnnotatedHandlers app = new AepEngineTestAppAnnotatedHandlers();
		AepEngineTestAppDefaultHandler defaultHandler2 = new AepEngineTestAppDefaultHandler();
		final AepEngineTestAppDefaultHandler defaultHandler1 = new AepEngineTestAppDefaultHandler();
		// The first argument is null, so engine 1 has no annotated app. defaultHandler1 has to
		// provide the channel objects used for sending.
		startSenderStandaloneReceiverStandalone(null,defaultHandler1,null,app,defaultHandler2,1,1,1,0,HAPolicy.EventSourcing,false,false);

		// Send from channel 1 on engine 1's default handler
		engines.get(0).sendMessage(defaultHandler1.channel1,(new AepEngineTestMessage(EncodingType.Proto)).getMessage());
		
		// Wait for engine 2 receipt
		assertTrue(app.waitForMessageReceipt(0));
		// Wait for engine 1 stability 
		assertFalse(defaultHandler1.waitForStabilityNotification(0));
				
		// Sender default handler engine
		assertEquals(0,defaultHandler1.totalStabilitySuccessCount);
		// The sender's default handler records no stability event for a best-effort send, the same
		// result the annotated sender gives.
		assertEquals(0,defaultHandler1.totalStabilityFailCount);
		assertEquals(0,defaultHandler1.totalMessageCount);
		// Channel 1
		assertEquals(0,defaultHandler1.channel1StabilityFailCount);
		assertEquals(0,defaultHandler1.channel1StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel1MessageCount);
		// Channel 2
		assertEquals(0,defaultHandler1.channel2StabilityFailCount);
		assertEquals(0,defaultHandler1.channel2StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel2MessageCount);
		// Channel 3
		assertEquals(0,defaultHandler1.channel3StabilityFailCount);
		assertEquals(0,defaultHandler1.channel3StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel3MessageCount);
		// Channel 4
		assertEquals(0,defaultHandler1.channel4StabilityFailCount);
		assertEquals(0,defaultHandler1.channel4StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel4MessageCount);
		// Channel 5
		assertEquals(0,defaultHandler1.channel5StabilityFailCount);
		assertEquals(0,defaultHandler1.channel5StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel5MessageCount);
		// Channel 6
		assertEquals(0,defaultHandler1.channel6StabilityFailCount);
		assertEquals(0,defaultHandler1.channel6StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel6MessageCount);
		// Unhandled
		assertEquals(0,defaultHandler1.unhandledMessageCount);
		
				
		// Receiver annotated handler engine received message on channel 1
		assertEquals(1,app.totalMessageCount);
		// The annotated app on the receiver records the message, so a default handler on the
		// sending side does not change how the receiver routes it.
		assertEquals(0,app.totalStabilitySuccessCount);
		assertEquals(0,app.totalStabilityFailCount);
		// defaultHandler2 totals are zero because the annotated app on the same engine took the
		// message.
		assertEquals(0,defaultHandler2.totalMessageCount);
		assertEquals(0,defaultHandler2.totalStabilitySuccessCount);
		assertEquals(0,defaultHandler2.totalStabilityFailCount);
		// Channel 1
		assertEquals(1,app.channel1MessageCount);
		// Channel 1 carries no stability events on the receiver, which matches every other
		// receiving case.
		assertEquals(0,app.channel1StabilitySuccessCount);
		assertEquals(0,app.channel1StabilityFailCount);
		assertEquals(0,defaultHandler2.channel1MessageCount);
		assertEquals(0,defaultHandler2.channel1StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel1StabilityFailCount);
		// Channel 2
		assertEquals(0,app.channel2MessageCount);
		assertEquals(0,app.channel2StabilitySuccessCount);
		assertEquals(0,app.channel2StabilityFailCount);
		assertEquals(0,defaultHandler2.channel2MessageCount);
		assertEquals(0,defaultHandler2.channel2StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel2StabilityFailCount);
		// Channel 3
		assertEquals(0,app.channel3MessageCount);
		assertEquals(0,app.channel3StabilitySuccessCount);
		assertEquals(0,app.channel3StabilityFailCount);
		assertEquals(0,defaultHandler2.channel3MessageCount);
		assertEquals(0,defaultHandler2.channel3StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel3StabilityFailCount);
		// Channel 4
		assertEquals(0,app.channel4MessageCount);
		assertEquals(0,app.channel4StabilitySuccessCount);
		assertEquals(0,app.channel4StabilityFailCount);
		assertEquals(0,defaultHandler2.channel4MessageCount);
		assertEquals(0,defaultHandler2.channel4StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel4StabilityFailCount);
		// Channel 5
		assertEquals(0,app.channel5MessageCount);
		assertEquals(0,app.channel5StabilitySuccessCount);
		assertEquals(0,app.channel5StabilityFailCount);
		assertEquals(0,defaultHandler2.channel5MessageCount);
		assertEquals(0,defaultHandler2.channel5StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel5StabilityFailCount);
		// Channel 6
		assertEquals(0,app.channel6MessageCount);
		assertEquals(0,app.channel6StabilitySuccessCount);
		assertEquals(0,app.channel6StabilityFailCount);
		assertEquals(0,defaultHandler2.channel6MessageCount);
		assertEquals(0,defaultHandler2.channel6StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel6StabilityFailCount);
		// Unhandled
		assertEquals(0,app.unhandledMessageCount);
		assertEquals(0,defaultHandler2.unhandledMessageCount);
	}

	/**
	 * Guaranteed variant with a default-handler sender. The send goes on defaultHandler1.channel4,
	 * and defaultHandler1 must receive the stability success, because no annotated app exists on
	 * engine 1. The receiver's annotated app gets the message on channel 4.
	 */
	@Test
	public void testStartSendGuaranteedStopStandaloneSendDefaultReceiveAnnotatedHandlers() throws Exception {
		AepEngineTestAppAnnotatedHandlers app = new AepEngineTestAppAnnotatedHandlers();
		AepEngineTestAppDefaultHandler defaultHandler2 = new AepEngineTestAppDefaultHandler();
		final AepEngineTestAppDefaultHandler defaultHandler1 = new AepEngineTestAppDefaultHandler();
		// Same handler layout as the best-effort variant. The start values 15 are the only change.
		startSenderStandaloneReceiverStandalone(null,defaultHandler1,null,app,defaultHandler2,15,15,15,0,HAPolicy.EventSourcing,false,false);

		// Send from channel 4 on engine 1's default handler
		engines.get(0).sendMessage(defaultHandler1.channel4,(new AepEngineTestMessage(EncodingType.Proto)).getMessage());
		
		// Wait for engine 2 receipt
		assertTrue(app.waitForMessageReceipt(0));
		// Wait for engine 1 stability 
		assertTrue(defaultHandler1.waitForStabilityNotification(0));
				
		// Sender default handler engine
		assertEquals(1,defaultHandler1.totalStabilitySuccessCount);
		// No stability failure, and the success count on the line above is 1.
		assertEquals(0,defaultHandler1.totalStabilityFailCount);
		assertEquals(0,defaultHandler1.totalMessageCount);
		// Channel 1
		assertEquals(0,defaultHandler1.channel1StabilityFailCount);
		assertEquals(0,defaultHandler1.channel1StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel1MessageCount);
		// Channel 2
		assertEquals(0,defaultHandler1.channel2StabilityFailCount);
		assertEquals(0,defaultHandler1.channel2StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel2MessageCount);
		// Channel 3
		assertEquals(0,defaultHandler1.channel3StabilityFailCount);
		assertEquals(0,defaultHandler1.channel3StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel3MessageCount);
		// Channel 4
		assertEquals(0,defaultHandler1.channel4StabilityFailCount);
		// The stability success is credited to channel 4 on the default handler.
		assertEquals(1,defaultHandler1.channel4StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel4MessageCount);
		// Channel 5
		assertEquals(0,defaultHandler1.channel5StabilityFailCount);
		assertEquals(0,defaultHandler1.channel5StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel5MessageCount);
		// Channel 6
		assertEquals(0,defaultHandler1.channel6StabilityFailCount);
		assertEquals(0,defaultHandler1.channel6StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel6MessageCount);
		// Unhandled
		assertEquals(0,defaultHandler1.unhandledMessageCount);
		
				
		// Receiver annotated handler engine received message on channel 4
		assertEquals(1,app.totalMessageCount);
		// The annotated receiver records no stability events for the received message.
		assertEquals(0,app.totalStabilitySuccessCount);
		assertEquals(0,app.totalStabilityFailCount);
		assertEquals(0,defaultHandler2.totalMessageCount);
		assertEquals(0,defaultHandler2.totalStabilitySuccessCount);
		assertEquals(0,defaultHandler2.totalStabilityFailCount);
		// Channel 1
		assertEquals(0,app.channel1MessageCount);
		assertEquals(0,app.channel1StabilitySuccessCount);
		assertEquals(0,app.channel1StabilityFailCount);
		assertEquals(0,defaultHandler2.channel1MessageCount);
		assertEquals(0,defaultHandler2.channel1StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel1StabilityFailCount);
		// Channel 2
		assertEquals(0,app.channel2MessageCount);
		assertEquals(0,app.channel2StabilitySuccessCount);
		assertEquals(0,app.channel2StabilityFailCount);
		assertEquals(0,defaultHandler2.channel2MessageCount);
		assertEquals(0,defaultHandler2.channel2StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel2StabilityFailCount);
		// Channel 3
		assertEquals(0,app.channel3MessageCount);
		assertEquals(0,app.channel3StabilitySuccessCount);
		assertEquals(0,app.channel3StabilityFailCount);
		assertEquals(0,defaultHandler2.channel3MessageCount);
		assertEquals(0,defaultHandler2.channel3StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel3StabilityFailCount);
		// Channel 4
		assertEquals(1,app.channel4MessageCount);
		// The receiver's channel 4 has a message count of 1 and no stability counts.
		assertEquals(0,app.channel4StabilitySuccessCount);
		assertEquals(0,app.channel4StabilityFailCount);
		assertEquals(0,defaultHandler2.channel4MessageCount);
		assertEquals(0,defaultHandler2.channel4StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel4StabilityFailCount);
		// Channel 5
		assertEquals(0,app.channel5MessageCount);
		assertEquals(0,app.channel5StabilitySuccessCount);
		assertEquals(0,app.channel5StabilityFailCount);
		assertEquals(0,defaultHandler2.channel5MessageCount);
		assertEquals(0,defaultHandler2.channel5StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel5StabilityFailCount);
		// Channel 6
		assertEquals(0,app.channel6MessageCount);
		assertEquals(0,app.channel6StabilitySuccessCount);
		assertEquals(0,app.channel6StabilityFailCount);
		assertEquals(0,defaultHandler2.channel6MessageCount);
		assertEquals(0,defaultHandler2.channel6StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel6StabilityFailCount);
		// Unhandled
		assertEquals(0,app.unhandledMessageCount);
		assertEquals(0,defaultHandler2.unhandledMessageCount);
	}
	
	/**
	 * Both engines have only a default handler. A best-effort send on channel 1 reaches
	 * defaultHandler2 on channel 1, and defaultHandler1 gets no stability event.
	 */
	@Test
	public void testStartSendBestEffortStopStandaloneSendReceiveDefaultHandlers() throws Exception {
		AepEngineTestAppDefaultHandler defaultHandler2 = new AepEngineTestAppDefaultHandler();
		final AepEngineTestAppDefaultHandler defaultHandler1 = new AepEngineTestAppDefaultHandler();
		// The first and fourth arguments are null. Each engine runs with only its default handler,
		// and the start values are 1.
		startSenderStandaloneReceiverStandalone(null,defaultHandler1,null,null,defaultHandler2,1,1,1,0,HAPolicy.EventSourcing,false,false);

		// Send from channel 1 on engine 1's default handler
		engines.get(0).sendMessage(defaultHandler1.channel1,(new AepEngineTestMessage(EncodingType.Proto)).getMessage());
		
		// Wait for engine 2 receipt
		assertTrue(defaultHandler2.waitForMessageReceipt(0));
		// Wait for engine 1 stability 
		assertFalse(defaultHandler1.waitForStabilityNotification(0));
				
		// Sender default handler engine
		assertEquals(0,defaultHandler1.totalStabilitySuccessCount);
		// Sender stability counts are zero, consistent with every best-effort test in this class.
		assertEquals(0,defaultHandler1.totalStabilityFailCount);
		assertEquals(0,defaultHandler1.totalMessageCount);
		// Channel 1
		assertEquals(0,defaultHandler1.channel1StabilityFailCount);
		assertEquals(0,defaultHandler1.channel1StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel1MessageCount);
		// Channel 2
		assertEquals(0,defaultHandler1.channel2StabilityFailCount);
		assertEquals(0,defaultHandler1.channel2StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel2MessageCount);
		// Channel 3
		assertEquals(0,defaultHandler1.channel3StabilityFailCount);
		assertEquals(0,defaultHandler1.channel3StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel3MessageCount);
		// Channel 4
		assertEquals(0,defaultHandler1.channel4StabilityFailCount);
		assertEquals(0,defaultHandler1.channel4StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel4MessageCount);
		// Channel 5
		assertEquals(0,defaultHandler1.channel5StabilityFailCount);
		assertEquals(0,defaultHandler1.channel5StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel5MessageCount);
		// Channel 6
		assertEquals(0,defaultHandler1.channel6StabilityFailCount);
		assertEquals(0,defaultHandler1.channel6StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel6MessageCount);
		// Unhandled
		assertEquals(0,defaultHandler1.unhandledMessageCount);
		
				
		// Receiver default handler engine received message on channel 1
		assertEquals(1,defaultHandler2.totalMessageCount);
		// The receiver's default handler gets the message without any stability counts.
		assertEquals(0,defaultHandler2.totalStabilitySuccessCount);
		assertEquals(0,defaultHandler2.totalStabilityFailCount);
		// Channel 1
		assertEquals(1,defaultHandler2.channel1MessageCount);
		// The message is credited to channel 1 on the receiving default handler.
		assertEquals(0,defaultHandler2.channel1StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel1StabilityFailCount);
		// Channel 2
		assertEquals(0,defaultHandler2.channel2MessageCount);
		assertEquals(0,defaultHandler2.channel2StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel2StabilityFailCount);
		// Channel 3
		assertEquals(0,defaultHandler2.channel3MessageCount);
		assertEquals(0,defaultHandler2.channel3StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel3StabilityFailCount);
		// Channel 4
		assertEquals(0,defaultHandler2.channel4MessageCount);
		assertEquals(0,defaultHandler2.channel4StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel4StabilityFailCount);
		// Channel 5
		assertEquals(0,defaultHandler2.channel5MessageCount);
		assertEquals(0,defaultHandler2.channel5StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel5StabilityFailCount);
		// Channel 6
		assertEquals(0,defaultHandler2.channel6MessageCount);
		assertEquals(0,defaultHandler2.channel6StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel6StabilityFailCount);
		// Unhandled
		assertEquals(0,defaultHandler2.unhandledMessageCount);
	}
	
	/**
	 * Guaranteed variant with default handlers on both sides. The send goes on channel 4 with
	 * start values 15. defaultHandler1 gets one stability success on channel 4, and
	 * defaultHandler2 gets the message on channel 4.
	 */
	@Test
	public void testStartSendGuaranteedStopStandaloneSendReceiveDefaultHandlers() throws Exception {
		AepEngineTestAppDefaultHandler defaultHandler2 = new AepEngineTestAppDefaultHandler();
		final AepEngineTestAppDefaultHandler defaultHandler1 = new AepEngineTestAppDefaultHandler();
		// Only the start values differ from the best-effort default-handler test.
		startSenderStandaloneReceiverStandalone(null,defaultHandler1,null,null,defaultHandler2,15,15,15,0,HAPolicy.EventSourcing,false,false);

		// Send from channel 4 on engine 1's default handler
		engines.get(0).sendMessage(defaultHandler1.channel4,(new AepEngineTestMessage(EncodingType.Proto)).getMessage());
		
		// Wait for engine 2 receipt
		assertTrue(defaultHandler2.waitForMessageReceipt(0));
		// Wait for engine 1 stability 
		assertTrue(defaultHandler1.waitForStabilityNotification(0));
				
		// Sender default handler engine
		assertEquals(1,defaultHandler1.totalStabilitySuccessCount);
		// No stability failure on the sender; the success count on the line above is 1.
		assertEquals(0,defaultHandler1.totalStabilityFailCount);
		assertEquals(0,defaultHandler1.totalMessageCount);
		// Channel 1
		assertEquals(0,defaultHandler1.channel1StabilityFailCount);
		assertEquals(0,defaultHandler1.channel1StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel1MessageCount);
		// Channel 2
		assertEquals(0,defaultHandler1.channel2StabilityFailCount);
		assertEquals(0,defaultHandler1.channel2StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel2MessageCount);
		// Channel 3
		assertEquals(0,defaultHandler1.channel3StabilityFailCount);
		assertEquals(0,defaultHandler1.channel3StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel3MessageCount);
		// Channel 4
		assertEquals(0,defaultHandler1.channel4StabilityFailCount);
		// The success is credited to channel 4, the channel the message was sent on.
		assertEquals(1,defaultHandler1.channel4StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel4MessageCount);
		// Channel 5
		assertEquals(0,defaultHandler1.channel5StabilityFailCount);
		assertEquals(0,defaultHandler1.channel5StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel5MessageCount);
		// Channel 6
		assertEquals(0,defaultHandler1.channel6StabilityFailCount);
		assertEquals(0,defaultHandler1.channel6StabilitySuccessCount);
		assertEquals(0,defaultHandler1.channel6MessageCount);
		// Unhandled
		assertEquals(0,defaultHandler1.unhandledMessageCount);
		
				
		// Receiver default handler engine received message on channel 4
		assertEquals(1,defaultHandler2.totalMessageCount);
		// The receiver records no stability events for a message it received.
		assertEquals(0,defaultHandler2.totalStabilitySuccessCount);
		assertEquals(0,defaultHandler2.totalStabilityFailCount);
		// Channel 1
		assertEquals(0,defaultHandler2.channel1MessageCount);
		assertEquals(0,defaultHandler2.channel1StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel1StabilityFailCount);
		// Channel 2
		assertEquals(0,defaultHandler2.channel2MessageCount);
		assertEquals(0,defaultHandler2.channel2StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel2StabilityFailCount);
		// Channel 3
		assertEquals(0,defaultHandler2.channel3MessageCount);
		assertEquals(0,defaultHandler2.channel3StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel3StabilityFailCount);
		// Channel 4
		assertEquals(1,defaultHandler2.channel4MessageCount);
		// Channel 4's message count on the receiver is 1, and all other channels stay at zero.
		assertEquals(0,defaultHandler2.channel4StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel4StabilityFailCount);
		// Channel 5
		assertEquals(0,defaultHandler2.channel5MessageCount);
		assertEquals(0,defaultHandler2.channel5StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel5StabilityFailCount);
		// Channel 6
		assertEquals(0,defaultHandler2.channel6MessageCount);
		assertEquals(0,defaultHandler2.channel6StabilitySuccessCount);
		assertEquals(0,defaultHandler2.channel6StabilityFailCount);
		// Unhandled
		assertEquals(0,defaultHandler2.unhandledMessageCount);
	}
	
	/**
	 * Uses the guaranteed setup from the no-receive-handler test, but arms the controller to fail
	 * the next send of engine 1 before sending. The sender must then record one stability failure
	 * on channel 4 and no success. The receiver must get nothing, not even an unhandled event.
	 */
	@Test
	public void testStartStabilityFailGuaranteedStopStandaloneNoReceiveHandlers() throws Exception {
		// The annotated sender app provides channel4 and counts the stability failure.
		final AepEngineTestAppAnnotatedHandlers app1 = new AepEngineTestAppAnnotatedHandlers();
		// The handler-less receiver would count an unhandled message if the send got through.
		final AepEngineTestAppNoHandlers app2 = new AepEngineTestAppNoHandlers();
		// The start values 15 match the guaranteed tests, so a stability outcome is expected. Here
		// it is a failure instead of a success.
		startSenderStandaloneReceiverStandalone(app1,null,null,app2,null,15,15,15,0,HAPolicy.EventSourcing,false,false);

		// Fail the next send
		messagingController.failNextSend("aeptest1",engines.get(0).getDescriptor().getName());
		
		// Send from channel 4 on engine 1
		engines.get(0).sendMessage(app1.channel4,(new AepEngineTestMessage(EncodingType.Proto)).getMessage());
		
		// Wait for stability
		assertTrue(app1.waitForStabilityNotification(0));
		// Shouldn't receive
		assertFalse(app2.waitForUnhandledNotification(0));
				
		// Engine 1
		assertEquals(0,app1.totalMessageCount);
		// Zero successes: the failed send produces only a failure notification.
		assertEquals(0,app1.totalStabilitySuccessCount);
		// One failure in total, matching the single send. failNextSend is armed before
		// sendMessage, which is what ties the failure to this message.
		assertEquals(1,app1.totalStabilityFailCount);
		// Channel 1
		assertEquals(0,app1.channel1MessageCount);
		assertEquals(0,app1.channel1StabilitySuccessCount);
		assertEquals(0,app1.channel1StabilityFailCount);
		// Channel 2
		assertEquals(0,app1.channel2MessageCount);
		assertEquals(0,app1.channel2StabilitySuccessCount);
		assertEquals(0,app1.channel2StabilityFailCount);
		// Channel 3
		assertEquals(0,app1.channel3MessageCount);
		assertEquals(0,app1.channel3StabilitySuccessCount);
		assertEquals(0,app1.channel3StabilityFailCount);
		// Channel 4
		assertEquals(0,app1.channel4MessageCount);
		assertEquals(0,app1.channel4StabilitySuccessCount);
		// The failure is credited to channel 4, the channel used for the send.
		assertEquals(1,app1.channel4StabilityFailCount);
		// Channel 5
		assertEquals(0,app1.channel5MessageCount);
		assertEquals(0,app1.channel5StabilitySuccessCount);
		assertEquals(0,app1.channel5StabilityFailCount);
		// Channel 6
		assertEquals(0,app1.channel6MessageCount);
		assertEquals(0,app1.channel6StabilitySuccessCount);
		assertEquals(0,app1.channel6StabilityFailCount);
		// Unhandled
		assertEquals(0,app1.unhandledMessageCount);
		
		// App2 will not receive anything
		assertEquals(0,app2.totalMessageCount);
		// Every receiver count stays zero, which matches the false result of the unhandled wait
		// above.
		assertEquals(0,app2.totalStabilitySuccessCount);
		assertEquals(0,app2.totalStabilityFailCount);
		// Channel 1
		assertEquals(0,app2.channel1MessageCount);
		assertEquals(0,app2.channel1StabilitySuccessCount);
		assertEquals(0,app2.channel1StabilityFailCount);
		// Channel 2
		assertEquals(0,app2.channel2MessageCount);
		assertEquals(0,app2.channel2StabilitySuccessCount);
		assertEquals(0,app2.channel2StabilityFailCount);
		// Channel 3
		assertEquals(0,app2.channel3MessageCount);
		assertEquals(0,app2.channel3StabilitySuccessCount);
		assertEquals(0,app2.channel3StabilityFailCount);
		// Channel 4
		assertEquals(0,app2.channel4MessageCount);
		assertEquals(0,app2.channel4StabilitySuccessCount);
		assertEquals(0,app2.channel4StabilityFailCount);
		// Channel 5
		assertEquals(0,app2.channel5MessageCount);
		assertEquals(0,app2.channel5StabilitySuccessCount);
		assertEquals(0,app2.channel5StabilityFailCount);
		// Channel 6
		assertEquals(0,app2.channel6MessageCount);
		assertEquals(0,app2.channel6StabilitySuccessCount);
		assertEquals(0,app2.channel6StabilityFailCount);
		// Unhandled
		assertEquals(0,app2.unhandledMessageCount);
	}
	
	// A raw packet the receiving engine can't decode must raise an unhandled message event
	@Test
	public void testUnHandledMessageViewType() throws Exception {
		// The receiving engine gets an annotated app and a default handler, but only the app's
		// unhandled counter is read at the end.
		AepEngineTestAppAnnotatedHandlers app2 = new AepEngineTestAppAnnotatedHandlers();
		// The default handler on engine 2 is registered to show that its presence does not keep
		// the raw message from being reported as unhandled to app2.
		AepEngineTestAppDefaultHandler defaultHandler2 = new AepEngineTestAppDefaultHandler();
		// The sending app supplies channel1, on which the raw view is sent directly.
		final AepEngineTestAppAnnotatedHandlers app1 = new AepEngineTestAppAnnotatedHandlers();
		AepEngineTestAppDefaultHandler defaultHandler1 = new AepEngineTestAppDefaultHandler();
		// Same setup and best-effort start values as the annotated send-receive test.
		startSenderStandaloneReceiverStandalone(app1, defaultHandler1, null, app2, defaultHandler2, 1, 1, 1, 0, HAPolicy.EventSourcing,false,false);
		
		// Populate a dummy PKT message - that engine doesn't know how to decode
		PktPacket packet = PktFactory.getInstance().createPacket(357);
		// The view is produced by a RawMessageViewFactory built from empty Properties, wrapping
		// the packet with the two literal values given here. What gets sent is that MessageView,
		// not an AepEngineTestMessage.
		MessageView rawMessage = RawMessageViewFactory.create(new Properties()).wrap((short)1, 1, packet);
		// Sends on the channel object itself, with null and 0 as the remaining arguments. Every
		// other send test in this class goes through engines.get(0).sendMessage instead.
		app1.channel1.sendMessage(rawMessage, null, 0);
		// Flushes the channel's bus binding, with a null argument, right after the send and before
		// the wait begins.
		app1.channel1.getMessageBusBinding().flush(null);
		// The deadline is set 5000 ms from now and is checked on each pass of the loop below.
		long timeout = System.currentTimeMillis() + 5000L;
		// Polls app2's unhandled counter until it is nonzero or the deadline passes. At 10 ms per
		// sleep, that is about 500 passes before giving up. The loop stops at the first nonzero
		// value, so the assertion of exactly 1 runs right after the first unhandled event is
		// counted.
		while (app2.unhandledMessageCount == 0 && System.currentTimeMillis() < timeout)  {
			// Sleeps briefly between checks so the loop does not spin while waiting for the
			// receiver to record the event.
			Thread.sleep(10);
		}

		// Messages received
		assertEquals("Timed out waiting for UnhandledMessageEvent", 1,app2.unhandledMessageCount);
	}
}
