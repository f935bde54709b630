/*
 * Checks how an engine reacts when the messaging controller fails one of its message bus bindings,
 * under two binding-fail policies. Each test builds engines through the inherited createEngine
 * with a channel mask and starts them. It confirms the agents are connected and subscribed, calls
 * failBinding on the aeptest1 agent, and blocks on the app's wait methods. It then asserts engine
 * state, connection state and event counts. Under FailIfAnyBindingFails the engine stops with
 * messaging failed; under Reconnect it stays started and the binding comes back. The clustered
 * tests add a second engine with the same name, whose messaging starts only after the first engine
 * stops.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.ci.XRuntime;

import java.io.File;

import org.junit.Assert;
import org.junit.Test;

public class AepEngineMessageBusBindingFailTest extends AepEngineTest {
	/**
	 * Suffix for generated engine names, bumped on each call to createEnginesForClusteredTest so
	 * two calls in the same millisecond still get different names.
	 */
	private int engineCounter = 0;
	
	/**
	 * Creates two engines that share one generated name and policy, each wired to its own app
	 * instance, with the same mask for both mask arguments. Their data goes under separate m1 and
	 * m2 subdirectories of the runtime data directory. Returns the shared name so callers can
	 * query the messaging controller by it; callers read the engines themselves back from the
	 * inherited engines list.
	 */
	private final String createEnginesForClusteredTest(Object instance1, Object instance2, AepEngine.MessageBusBindingFailPolicy messageBusBindingFailPolicy, int channelMask) throws Exception {
		// The name joins the current time in milliseconds with the counter, as engine-<millis>-0
		// on the first call and engine-<millis>-1 on the next.
		String engineName = "engine-" + System.currentTimeMillis() + "-" + engineCounter++;
		// create nodes
		createEngine(
			engineName, null, null,
			messageBusBindingFailPolicy, null, null, true, false, false, false,
			XRuntime.getDataDirectory() + File.separator + "m1", channelMask, channelMask, instance1, null, null, 0, false, false, null, null, null, false, false);
		createEngine(
			engineName, null, null,
			messageBusBindingFailPolicy, null, null, true, false, false, false,
			XRuntime.getDataDirectory() + File.separator + "m2", channelMask, channelMask, instance2, null, null, 0, false, false, null, null, null, false, false);
		
		return engineName; 
	}

	@Test
	public void testStandaloneFailIfAnyBindingFailsOneBindingFail() throws Exception {
		AepEngineMessageBusBindingFailTestApp app = new AepEngineMessageBusBindingFailTestApp();
		// With mask 1 the test expects a single binding: one connected agent, aeptest1, with one
		// channel-up and one binding-up event.
		AepEngine engine = createEngine(
			"engine1", null, null,
			AepEngine.MessageBusBindingFailPolicy.FailIfAnyBindingFails, null, null, 
			false, false, false, false, 
			null, 1, 1, app, 
			null, null, 0, false, false, null, null, null, false, false
		);
		engine.start();
		engine.waitForMessagingToStart();
	
		Assert.assertTrue(messagingController.isAgentConnected("aeptest1", "engine1"));
		Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest1", "engine1"));
		
		// fail channel1
		messagingController.failBinding("aeptest1", "engine1");
		// Each wait returns once its own flag has been set, so these three waits do not depend on
		// the order in which the events arrive; none has a timeout, so a missing event hangs the
		// test here.
		Assert.assertTrue(app.waitForBindingToFail());
		Assert.assertTrue(app.waitForMessagingToFail());
		Assert.assertTrue(app.waitForEngineToStop());
		
		Assert.assertEquals(AepEngine.State.Stopped, engine.getState());
		Assert.assertEquals(AepEngine.MessagingState.Stopped, engine.getMessagingState());
		Assert.assertFalse(messagingController.isAgentConnected("aeptest1", "engine1"));
		// Subscriptions are expected to stay recorded for the agent even though its connection is
		// gone after the stop.
		Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest1", "engine1"));
		
		// check counts
		Assert.assertEquals(1, app.channelUpEventCount);
		Assert.assertEquals(1, app.bindingUpEventCount);
		Assert.assertEquals(1, app.channelDownEventCount);
		Assert.assertEquals(1, app.bindingDownEventCount);
		Assert.assertEquals(1, app.messagingFailedEventCount);
	}
	
	@Test
	public void testClusteredFailIfAnyBindingFailsOneBindingFail() throws Exception {
		AepEngineMessageBusBindingFailTestApp app1 = new AepEngineMessageBusBindingFailTestApp();
		AepEngineMessageBusBindingFailTestApp app2 = new AepEngineMessageBusBindingFailTestApp();
		// Makes app2's member-down handler block, which holds the second engine back while the
		// first engine's failure is checked; the finally block below releases it.
		app2.waitInMemberDown = true;
		
		// create nodes
		String engineName = createEnginesForClusteredTest(
			app1, app2, 
			AepEngine.MessageBusBindingFailPolicy.FailIfAnyBindingFails, 1
		);
		// Relies on the inherited engines list holding the two engines in creation order, so index
		// 0 is the m1 node and index 1 the m2 node.
		AepEngine engine1 = engines.get(0);
		AepEngine engine2 = engines.get(1);
		engine1.start();
		engine1.waitForMessagingToStart();
		Assert.assertEquals(AepEngine.State.Started, engine1.getState());
		Assert.assertEquals(AepEngine.MessagingState.Started, engine1.getMessagingState());
		Assert.assertTrue(messagingController.isAgentConnected("aeptest1", engineName));
		Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest1", engineName));
		
		engine2.start();
		// The second engine reports Started right after start, but its messaging is only awaited
		// later, once the first engine has stopped.
		Assert.assertEquals(AepEngine.State.Started, engine2.getState());

		// fail the only binding
		messagingController.failBinding("aeptest1", engineName);
		// The release sits in finally so that a failed assertion on the first engine still
		// unblocks app2's member-down handler rather than leaving that thread waiting.
		try {
			Assert.assertTrue(app1.waitForBindingToFail());
			Assert.assertTrue(app1.waitForMessagingToFail());
			Assert.assertTrue(app1.waitForEngineToStop());
			Assert.assertEquals(AepEngine.State.Stopped, engine1.getState());
			Assert.assertEquals(AepEngine.MessagingState.Stopped, engine1.getMessagingState());
			Assert.assertFalse(messagingController.isAgentConnected("aeptest1", engineName));
			Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest1", engineName));
			
			// check counts 
			Assert.assertEquals(1, app1.channelUpEventCount);
			Assert.assertEquals(1, app1.bindingUpEventCount);
			Assert.assertEquals(1, app1.channelDownEventCount);
			Assert.assertEquals(1, app1.bindingDownEventCount);
			Assert.assertEquals(1, app1.messagingFailedEventCount);
		} finally {
			app2.releaseFromMemberDown();
		}
		// Once released, the second engine starts messaging under the same engine name, so the
		// controller again sees aeptest1 connected and subscribed for that name.
		engine2.waitForMessagingToStart();
		Assert.assertEquals(AepEngine.State.Started, engine2.getState());
		Assert.assertEquals(AepEngine.MessagingState.Started, engine2.getMessagingState());
		Assert.assertTrue(messagingController.isAgentConnected("aeptest1", engineName));
		Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest1", engineName));
		
		// check counts 
		Assert.assertEquals(1, app2.channelUpEventCount);
		Assert.assertEquals(1, app2.bindingUpEventCount);
		// The second app saw no down or failure events; the first engine's binding failure shows
		// up only in app1's counts.
		Assert.assertEquals(0, app2.channelDownEventCount);
		Assert.assertEquals(0, app2.bindingDownEventCount);
		Assert.assertEquals(0, app2.messagingFailedEventCount);						
	}
	
	@Test
	public void testStandaloneFailIfAnyBindingFailsTwoBindingsOneFail() throws Exception {
		AepEngineMessageBusBindingFailTestApp app = new AepEngineMessageBusBindingFailTestApp();
		// With mask 67 the test expects two bindings, on agents aeptest1 and aeptest2, and at
		// start three channel-up events and two binding-up events.
		AepEngine engine = createEngine(
			"engine1", null, null,
			AepEngine.MessageBusBindingFailPolicy.FailIfAnyBindingFails, null, null, 
			false, false, false, false, 
			null, 67, 67, app, 
			null, null, 0, false, false, null, null, null, false, false
			
		);
		engine.start();
		engine.waitForMessagingToStart();
	
		Assert.assertTrue(messagingController.isAgentConnected("aeptest1", "engine1"));
		Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest1", "engine1"));
		Assert.assertTrue(messagingController.isAgentConnected("aeptest2", "engine1"));
		Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest2", "engine1"));
		Assert.assertEquals(3, app.channelUpEventCount);
		Assert.assertEquals(2, app.bindingUpEventCount);
		
		// fail one binding
		messagingController.failBinding("aeptest1", "engine1");
		Assert.assertTrue(app.waitForBindingToFail());
		Assert.assertTrue(app.waitForMessagingToFail());
		Assert.assertTrue(app.waitForEngineToStop());
		
		Assert.assertEquals(AepEngine.MessagingState.Stopped, engine.getMessagingState());
		Assert.assertEquals(AepEngine.State.Stopped, engine.getState());
		Assert.assertFalse(messagingController.isAgentConnected("aeptest1", "engine1"));
		Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest1", "engine1"));
		// Only aeptest1 was failed, yet aeptest2 is expected to be disconnected as well, because
		// the policy stops the whole engine.
		Assert.assertFalse(messagingController.isAgentConnected("aeptest2", "engine1"));
		Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest2", "engine1"));
		
		// check counts 
		Assert.assertEquals(2, app.channelDownEventCount);
		Assert.assertEquals(1, app.bindingDownEventCount);
		Assert.assertEquals(1, app.messagingFailedEventCount);
	}
	
	@Test
	public void testClusteredFailIfAnyBindingFailsTwoBindingsOneFail() throws Exception {
		AepEngineMessageBusBindingFailTestApp app1 = new AepEngineMessageBusBindingFailTestApp();
		AepEngineMessageBusBindingFailTestApp app2 = new AepEngineMessageBusBindingFailTestApp();
		app2.waitInMemberDown = true;
		
		// create nodes
		String engineName = createEnginesForClusteredTest(app1, app2, AepEngine.MessageBusBindingFailPolicy.FailIfAnyBindingFails, 67);
		AepEngine engine1 = engines.get(0);
		AepEngine engine2 = engines.get(1);
		engine1.start();
		engine1.waitForMessagingToStart();
		Assert.assertEquals(AepEngine.State.Started, engine1.getState());
		Assert.assertEquals(AepEngine.MessagingState.Started, engine1.getMessagingState());
		Assert.assertTrue(messagingController.isAgentConnected("aeptest1", engineName));
		Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest1", engineName));
		Assert.assertTrue(messagingController.isAgentConnected("aeptest2", engineName));
		Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest2", engineName));
		
		engine2.start();
		Assert.assertEquals(AepEngine.State.Started, engine2.getState());
		
		// fail one binding
		messagingController.failBinding("aeptest1", engineName);
		try {
			Assert.assertTrue(app1.waitForBindingToFail());
			Assert.assertTrue(app1.waitForMessagingToFail());
			Assert.assertTrue(app1.waitForEngineToStop());
			Assert.assertEquals(AepEngine.State.Stopped, engine1.getState());
			Assert.assertEquals(AepEngine.MessagingState.Stopped, engine1.getMessagingState());
			Assert.assertFalse(messagingController.isAgentConnected("aeptest1", engineName));
			Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest1", engineName));
			Assert.assertFalse(messagingController.isAgentConnected("aeptest2", engineName));
			Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest2", engineName));
			
			// check counts 
			Assert.assertEquals(3, app1.channelUpEventCount);
			Assert.assertEquals(2, app1.bindingUpEventCount);
			Assert.assertEquals(2, app1.channelDownEventCount);
			Assert.assertEquals(1, app1.bindingDownEventCount);
			Assert.assertEquals(1, app1.messagingFailedEventCount);
		} finally {
			app2.releaseFromMemberDown();
		}
		engine2.waitForMessagingToStart();
		Assert.assertEquals(AepEngine.State.Started, engine2.getState());
		Assert.assertEquals(AepEngine.MessagingState.Started, engine2.getMessagingState());
		Assert.assertTrue(messagingController.isAgentConnected("aeptest1", engineName));
		Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest1", engineName));
		Assert.assertTrue(messagingController.isAgentConnected("aeptest2", engineName));
		Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest2", engineName));
		
		// check counts 
		Assert.assertEquals(3, app2.channelUpEventCount);
		Assert.assertEquals(2, app2.bindingUpEventCount);
		Assert.assertEquals(0, app2.channelDownEventCount);
		Assert.assertEquals(0, app2.bindingDownEventCount);
		Assert.assertEquals(0, app2.messagingFailedEventCount);						
	}

	@Test
	public void testStandaloneReconnectOneBindingFail() throws Exception {
		AepEngineMessageBusBindingFailTestApp app = new AepEngineMessageBusBindingFailTestApp();
		AepEngine engine = createEngine(
			"engine1", null, null,
			AepEngine.MessageBusBindingFailPolicy.Reconnect, null, null, 
			false, false, false, false, 
			null, 1, 1, app, 
			null, null, 0, false, false, null, null, null, false, false
		);
		engine.start();
		engine.waitForMessagingToStart();
	
		Assert.assertTrue(messagingController.isAgentConnected("aeptest1", "engine1"));
		Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest1", "engine1"));
		Assert.assertEquals(1, app.channelUpEventCount);
		Assert.assertEquals(1, app.bindingUpEventCount);
		
		// fail the only binding
		messagingController.failBinding("aeptest1", "engine1");
		Assert.assertTrue(app.waitForBindingToFail());
		// Waits until bindingUpEventCount goes above 1, which takes a second binding-up event: the
		// reopened aeptest1 binding.
		Assert.assertTrue(app.waitForBindingToEstablish(1));
		Assert.assertEquals(AepEngine.State.Started, engine.getState());
		Assert.assertEquals(AepEngine.MessagingState.Started, engine.getMessagingState());
		Assert.assertTrue(messagingController.isAgentConnected("aeptest1", "engine1"));
		Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest1", "engine1"));

		// check counts
		Assert.assertEquals(1, app.channelDownEventCount);
		Assert.assertEquals(1, app.bindingDownEventCount);
		// Channel-up and binding-up each go from 1 to 2, one extra for the reconnect, and
		// messaging is never reported as failed.
		Assert.assertEquals(2, app.channelUpEventCount);
		Assert.assertEquals(2, app.bindingUpEventCount);
		Assert.assertEquals(0, app.messagingFailedEventCount);
	}
	
	@Test
	public void testStandaloneReconnectTwoBindingsOneFail() throws Exception {
		AepEngineMessageBusBindingFailTestApp app = new AepEngineMessageBusBindingFailTestApp();
		AepEngine engine = createEngine(
			"engine1", null, null,
			AepEngine.MessageBusBindingFailPolicy.Reconnect, null, null, 
			false, false, false, false, 
			null, 67, 67, app, 
			null, null, 0, false, false, null, null, null, false, false
		);
		engine.start();
		engine.waitForMessagingToStart();
	
		Assert.assertTrue(messagingController.isAgentConnected("aeptest1", "engine1"));
		Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest1", "engine1"));
		Assert.assertTrue(messagingController.isAgentConnected("aeptest2", "engine1"));
		Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest2", "engine1"));
		Assert.assertEquals(3, app.channelUpEventCount);
		Assert.assertEquals(2, app.bindingUpEventCount);
		
		// fail one binding
		messagingController.failBinding("aeptest1", "engine1");
		Assert.assertTrue(app.waitForBindingToFail());
		// With two bindings already up, waiting past 2 takes a third binding-up event, from
		// aeptest1 reconnecting.
		Assert.assertTrue(app.waitForBindingToEstablish(2));
		
		// check state
		Assert.assertEquals(AepEngine.MessagingState.Started, engine.getMessagingState());
		Assert.assertEquals(AepEngine.State.Started, engine.getState());
		Assert.assertTrue(messagingController.isAgentConnected("aeptest1", "engine1"));
		Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest1", "engine1"));
		Assert.assertTrue(messagingController.isAgentConnected("aeptest2", "engine1"));
		Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest2", "engine1"));

		// check counts
		Assert.assertEquals(5, app.channelUpEventCount);
		Assert.assertEquals(3, app.bindingUpEventCount);
		Assert.assertEquals(2, app.channelDownEventCount);
		Assert.assertEquals(1, app.bindingDownEventCount);
		Assert.assertEquals(0, app.messagingFailedEventCount);
	}
}
