/*
 * Tests how an AepEngine reacts when its messaging bindings cannot connect or cannot start, under
 * each MessagingStartFailPolicy. Failures are injected through the messagingController fault
 * injector from the base test class. Standalone cases build one engine with createEngine, arm
 * failures with failAllConnects, failNextConnect or failNextStart, then call start() and
 * waitForMessagingToStart(). They check the engine and messaging state, whether each agent is
 * connected and holds subscriptions, and the event counters kept by the test application.
 * Redundant cases build a same-named pair through createEnginesForRedundantTest and launch the
 * second on an EngineStarter thread six seconds late; the first is expected to fail and stop while
 * the second ends fully started. Tests that expect EAepException catch it, assert the state after
 * the failure and rethrow it so the JUnit expected attribute is met.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.EAepException;
import com.prilavia.ci.XRuntime;

import java.io.File;

import org.junit.Assert;
import org.junit.Test;

/**
 * Relies on AepEngineTest for createEngine, the messagingController fault injector and the engines
 * list, none of which are declared in this class; every test here reaches them through
 * inheritance.
 */
public class AepEngineMessagingStartFailTest extends AepEngineTest {

	/**
	 * Starts a second engine on its own thread so the test thread can drive the first engine at
	 * the same time; the outcome is read from the e field only after join() returns.
	 */
	private final class EngineStarter extends Thread {
		/**
		 * The engine this thread starts, set once by the constructor before the thread is started.
		 */
		AepEngine engine;
		/**
		 * Stays null if start() returned normally; otherwise holds whatever was thrown. It is
		 * plain, unsynchronized state, and the test thread reads it only after join(), whose
		 * happens-before edge makes the write visible.
		 */
		Exception e;
		
		/**
		 * Takes the engine only; the thread does nothing until Thread.start() is called on it.
		 */
		EngineStarter(AepEngine engine) {
			this.engine = engine;
		}
		
		@Override
		public final void run() {
			try {
				// Holds back the backup's start for 6000 ms so that engine1's start on the test
				// thread goes first; the assertions expect the failure armed before both engines
				// launch to land on engine1, while engine2 connects normally. An interruption here
				// is also caught below, so start() is skipped and the test reports it as a backup
				// failure.
				Thread.sleep(6000);
				this.engine.start();
			} catch(Exception e) {
				// Stores the exception instead of letting it escape, because an exception thrown
				// on this thread would not reach JUnit; the test fails on it through the starter.e
				// check after join().
				this.e = e;
			}
		}
	}
	
	/**
	 * JUnit 4 builds a fresh instance for each test method, so this restarts at 0 per test; it
	 * only keeps names made within one test distinct when currentTimeMillis returns the same value
	 * twice.
	 */
	private int engineCounter = 0;
	/**
	 * Builds the redundant pair for one test: two engines with the same name, the same policy and
	 * the same mask value in both mask positions, differing only in their directory and their
	 * application object. Callers read the pair back from engines.get(0) and get(1), so they rely
	 * on no other engine having been created earlier in the same test.
	 */
	private final String createEnginesForRedundantTest(
			Object instance1, 
			Object instance2, 
			AepEngine.MessagingStartFailPolicy messagingStartFailPolicy,
			int channelMask
			) throws Exception 
	{
		// Gives each redundant test a fresh name, such as "engine-" followed by the current
		// milliseconds and then "-0", so agent state checked through the messagingController is
		// not shared with engines from an earlier test.
		String engineName = "engine-" + System.currentTimeMillis() + "-" + (engineCounter++);
		// First engine of the pair, paired with instance1 and the m1 subdirectory of
		// XRuntime.getDataDirectory(). It passes true where the standalone calls pass false, and a
		// directory path where they pass null.
		createEngine(
			engineName,
			null,
			messagingStartFailPolicy,
			null,
			null,
			null,
			true,
			false,
			false,
			false,
			XRuntime.getDataDirectory() + File.separator + "m1",
			channelMask,
			channelMask,
			instance1,
			null,
			null,
			0,
			false,
			false,
    		null,
    		null,
    		null,
    		false,
			false);
		
		// Second engine under the same engineName, with instance2 and the m2 subdirectory, so the
		// two engines never share a directory even though they share a name.
		createEngine(
			engineName,
			null,
			messagingStartFailPolicy,
			null,
			null,
			null,
			true,
			false,
			false,
			false,
			XRuntime.getDataDirectory() + File.separator + "m2",
			channelMask,
			channelMask,
			instance2,
			null,
			null,
			0,
			false,
			false,
    		null,
    		null,
    		null,
    		false,
			false);
		
		// The name is the key the tests pass to messagingController for both engines, so any check
		// made with it can be affected by whichever engine is connected at that moment.
		return engineName;
	}
	
	//
	// standalone {NeverFail} one binding fail
	//
	@Test
	public void testStandaloneNeverFailMessagingStartFailPolicyOneBindingFail() throws Exception {
		// Standalone NeverFail with one binding whose connects keep failing without being marked
		// permanent; the engine is still expected to report messaging as started.
		AepEngineMessagingStartFailTestApp app = new AepEngineMessagingStartFailTestApp();
		// Built with the name "engine1" and 1 in both mask positions; the one-binding tests check
		// only the aeptest1 agent.
		AepEngine engine = createEngine("engine1", null, AepEngine.MessagingStartFailPolicy.NeverFail, null, null, null, false, false, false, false, null, 1, 1, app, null, null, 0, false, false, null, null, null, false, false);
		// Every connect attempt to aeptest1 for engine1 fails; the final false marks the failures
		// as not permanent, which is what lets the start succeed here, unlike the permanent case
		// below.
		messagingController.failAllConnects("aeptest1", "engine1", false);
		engine.start();				// should not throw as NeverFail policy used
		Assert.assertEquals(AepEngine.State.Started, engine.getState());
		
		// Returns normally even though aeptest1 never connected: under NeverFail, messaging counts
		// as started with no open binding.
		engine.waitForMessagingToStart();
		Assert.assertEquals(AepEngine.State.Started, engine.getState());
		Assert.assertEquals(AepEngine.MessagingState.Started, engine.getMessagingState());
		Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", "engine1"));
		Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));
		
		// The binding was created, began opening and failed once, never opened and was not
		// destroyed, yet messagingStartSuccess and engineActive are both 1. The engine goes active
		// with no live binding.
		Assert.assertEquals(1, app.bindingCreatedEventCount);
		Assert.assertEquals(1, app.bindingOpeningEventCount);
		Assert.assertEquals(1, app.bindingOpenFailedEventCount);
		Assert.assertEquals(0, app.bindingOpenedEventCount);
		Assert.assertEquals(0, app.channelUpEventCount);
		Assert.assertEquals(0, app.bindingUpEventCount);
		Assert.assertEquals(0, app.channelDownEventCount);
		Assert.assertEquals(0, app.bindingDownEventCount);
		Assert.assertEquals(0, app.bindingDestroyedEventCount);
		Assert.assertEquals(1, app.messagingStartSuccessCount);
		Assert.assertEquals(0, app.messagingStartFailCount);
		Assert.assertEquals(1, app.engineActiveEventCount);
	}
	
	//
	// standalone {NeverFail} one binding fail permanent
	//
	@Test(expected=EAepException.class)
	public void testStandaloneNeverFailMessagingStartFailPolicyOneBindingFailPermanent() throws  Exception{
		// Same setup as the test above, but the injected connect failures are permanent, which
		// turns the result into an EAepException from waitForMessagingToStart.
		AepEngineMessagingStartFailTestApp app = new AepEngineMessagingStartFailTestApp();
		AepEngine engine = createEngine("engine1", null, AepEngine.MessagingStartFailPolicy.NeverFail, null, null, null, false, false, false, false, null, 1, 1, app, null, null, 0, false, false, null, null, null, false, false);
		messagingController.failAllConnects("aeptest1", "engine1", true);
		// Wrapping start() keeps an unexpected EAepException from satisfying the expected
		// attribute; it is turned into an assertion failure, so only the later throw can pass the
		// test.
		try {
			engine.start();					// should not throw as NeverFail policy used
			Assert.assertEquals(AepEngine.State.Started, engine.getState());
		} catch(EAepException e) {
			Assert.fail("start() threw exception when it should not have");
		}
		
		// If this returns normally, nothing is rethrown and JUnit fails the test because the
		// expected EAepException never arrived.
		try {
			engine.waitForMessagingToStart();
		} catch(EAepException e) {
			// Even NeverFail gives up when the only binding fails permanently: messaging ends
			// Stopped, the agent has no connection and no subscriptions, and one start-fail event
			// is recorded with no engine-active event.
			Assert.assertEquals(AepEngine.MessagingState.Stopped, engine.getMessagingState());
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", "engine1"));
			Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));
			Assert.assertEquals(1, app.bindingCreatedEventCount);
			Assert.assertEquals(1, app.bindingOpeningEventCount);
			Assert.assertEquals(1, app.bindingOpenFailedEventCount);
			Assert.assertEquals(0, app.bindingOpenedEventCount);
			Assert.assertEquals(0, app.channelUpEventCount);
			Assert.assertEquals(0, app.bindingUpEventCount);
			Assert.assertEquals(0, app.channelDownEventCount);
			Assert.assertEquals(0, app.bindingDownEventCount);
			Assert.assertEquals(0, app.messagingStartSuccessCount);
			Assert.assertEquals(1, app.messagingStartFailCount);
			Assert.assertEquals(0, app.engineActiveEventCount);
			// The engine state and the bindingDestroyed count are read only after
			// waitForEngineToStop reports true; they are expected to be Stopped and 1 only once
			// that wait has ended.
			Assert.assertTrue(app.waitForEngineToStop());
			Assert.assertEquals(AepEngine.State.Stopped, engine.getState());
			Assert.assertEquals(1, app.bindingDestroyedEventCount);
			// Rethrows the same exception so the expected attribute is matched after all the state
			// checks above have passed.
			throw e;
		}
	}
	
	//
	// redundant {NeverFail} one binding fail permanent
	//
	@Test(expected=EAepException.class)
	public void testRedundantNeverFailMessagingStartFailPolicyOneBindingFailPermanent() throws Exception {
		// Redundant version of the permanent one-binding case: engine1 should fail as the
		// standalone engine does, while the delayed engine2 on the same name starts cleanly.
		AepEngineMessagingStartFailTestApp instance1 = new AepEngineMessagingStartFailTestApp();
		AepEngineMessagingStartFailTestApp instance2 = new AepEngineMessagingStartFailTestApp();
		String engineName = createEnginesForRedundantTest(
				instance1, 
				instance2, 
				AepEngine.MessagingStartFailPolicy.NeverFail, 
				1);
		
		// The indices follow the order of the two createEngine calls in
		// createEnginesForRedundantTest, so engine1 pairs with instance1 and engine2 with
		// instance2.
		AepEngine engine1 = this.engines.get(0);
		AepEngine engine2 = this.engines.get(1);
		// Arms a single permanent connect failure for aeptest1 under the shared name before either
		// engine starts; engine2's later connect is expected to get through.
		messagingController.failNextConnect("aeptest1", engineName, true);
		EngineStarter starter = new EngineStarter(engine2);
		// Launches the backup, which sleeps six seconds before calling start(), so engine1's start
		// on the next lines runs first.
		starter.start();
		
		try {
			engine1.start();					// should not throw as NeverFail policy used
			Assert.assertEquals(AepEngine.State.Started, engine1.getState());
		} catch(EAepException e) {
			// Joins the backup before failing so its thread has finished, and its engine start has
			// run, before the test ends.
			starter.join();
			Assert.fail("start() threw exception when it should not have");
		}
		
		try {
			engine1.waitForMessagingToStart();
		} catch(EAepException e) {
			Assert.assertEquals(AepEngine.MessagingState.Stopped, engine1.getMessagingState());
			// Both engines share engineName, so this false check and the true check in the finally
			// block use the same key; the false result is expected while engine2 is still in its
			// six-second delay.
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", engineName));
			Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest1", engineName));
			Assert.assertEquals(0, instance1.bindingUpEventCount);
			Assert.assertEquals(0, instance1.bindingDownEventCount);
			Assert.assertEquals(0, instance1.channelUpEventCount);
			Assert.assertEquals(0, instance1.channelDownEventCount);
			Assert.assertEquals(0, instance1.messagingStartSuccessCount);
			Assert.assertEquals(1, instance1.messagingStartFailCount);
			Assert.assertTrue(instance1.waitForEngineToStop());
			Assert.assertEquals(AepEngine.State.Stopped, engine1.getState());
			throw e;
		} finally {
			// Waits for the backup thread so its start() has returned and starter.e is final
			// before it is read.
			starter.join();
			if (starter.e != null)
				Assert.fail("backup start failed [" + starter.e.toString() + "]");
			try {
				// The backup must reach full messaging start with the same fault injector in
				// place, proving the armed failure was used up on engine1.
				engine2.waitForMessagingToStart();
				Assert.assertEquals(AepEngine.State.Started, engine2.getState());
				Assert.assertEquals(AepEngine.MessagingState.Started, engine2.getMessagingState());
				Assert.assertTrue(this.messagingController.isAgentConnected("aeptest1", engineName));
				Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", engineName));
				// One binding up and one channel up are what a successful single-binding start
				// produces, matching the mask value of 1 passed for this pair.
				Assert.assertEquals(1, instance2.bindingUpEventCount);
				Assert.assertEquals(0, instance2.bindingDownEventCount);
				Assert.assertEquals(1, instance2.channelUpEventCount);
				Assert.assertEquals(0, instance2.channelDownEventCount);
				Assert.assertEquals(1, instance2.messagingStartSuccessCount);
				Assert.assertEquals(0, instance2.messagingStartFailCount);
			} catch(EAepException e) {
				// The stack trace is printed before failing because Assert.fail reports only its
				// message, not the caught exception.
				e.printStackTrace();
				Assert.fail("waitForMessagingToStart() threw exception when it should not have");
			}
		}
	}

	//
	// standalone {NeverFail} two bindings first fail
	//
	@Test
	public void testStandaloneNeverFailMessagingStartFailPolicyTwoBindingsFirstFail() throws Exception {
		// NeverFail with two bindings where only the first, aeptest1, keeps failing
		// non-permanently; aeptest2 carries the start.
		AepEngineMessagingStartFailTestApp app = new AepEngineMessagingStartFailTestApp();
		// The value 67 goes in both mask positions; the tests that pass it check both the aeptest1
		// and aeptest2 agents.
		AepEngine engine = createEngine("engine1", null, AepEngine.MessagingStartFailPolicy.NeverFail, null, null, null, false, false, false, false, null, 67, 67, app, null, null, 0, false, false, null, null, null, false, false);
		messagingController.failAllConnects("aeptest1", "engine1", false);
		engine.start();					// should not throw as NeverFail policy used
		Assert.assertEquals(AepEngine.State.Started, engine.getState());
		
		engine.waitForMessagingToStart();
		Assert.assertEquals(AepEngine.State.Started, engine.getState());
		Assert.assertEquals(AepEngine.MessagingState.Started, engine.getMessagingState());
		Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", "engine1"));
		Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));
		
		// aeptest2 has no injected failure, so it is expected to be connected and subscribed while
		// aeptest1 is not.
		Assert.assertTrue(this.messagingController.isAgentConnected("aeptest2", "engine1"));
		Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest2", "engine1"));
		// One binding up and one channel up come from aeptest2 alone. Compare the second-fail
		// test, where aeptest1 alone gives one binding up but two channels up.
		Assert.assertEquals(1, app.bindingUpEventCount);
		Assert.assertEquals(0, app.bindingDownEventCount);
		Assert.assertEquals(1, app.channelUpEventCount);
		Assert.assertEquals(0, app.channelDownEventCount);
		Assert.assertEquals(1, app.messagingStartSuccessCount);
		Assert.assertEquals(0, app.messagingStartFailCount);
	}

	
	//
	// standalone {NeverFail} two bindings first fail permanent
	//
	@Test
	public void testStandaloneNeverFailMessagingStartFailPolicyTwoBindingsFirstFailPermanent() throws Exception {
		// Same as the test above with permanent failures on aeptest1; the expectations do not
		// change. With a second binding up, NeverFail does not fail on one permanent failure,
		// unlike the one-binding permanent test.
		AepEngineMessagingStartFailTestApp app = new AepEngineMessagingStartFailTestApp();
		AepEngine engine = createEngine("engine1", null, AepEngine.MessagingStartFailPolicy.NeverFail, null, null, null, false, false, false, false, null, 67, 67, app, null, null, 0, false, false, null, null, null, false, false);
		// The final true makes every aeptest1 connect failure permanent; the engine still reaches
		// Started because aeptest2 connects.
		messagingController.failAllConnects("aeptest1", "engine1", true);
		engine.start();					// should not throw as NeverFail policy used
		Assert.assertEquals(AepEngine.State.Started, engine.getState());
		
		engine.waitForMessagingToStart();
		Assert.assertEquals(AepEngine.State.Started, engine.getState());
		Assert.assertEquals(AepEngine.MessagingState.Started, engine.getMessagingState());
		Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", "engine1"));
		Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));
		Assert.assertTrue(this.messagingController.isAgentConnected("aeptest2", "engine1"));
		Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest2", "engine1"));
		Assert.assertEquals(1, app.bindingUpEventCount);
		Assert.assertEquals(0, app.bindingDownEventCount);
		Assert.assertEquals(1, app.channelUpEventCount);
		Assert.assertEquals(0, app.channelDownEventCount);
		Assert.assertEquals(1, app.messagingStartSuccessCount);
		Assert.assertEquals(0, app.messagingStartFailCount);
	}
	
	//
	// standalone {NeverFail} two bindings second fail
	//
	@Test
	public void testStandaloneNeverFailMessagingStartFailPolicyTwoBindingsSecondFail() throws Exception {
		// Mirror of the first-fail test: aeptest2 keeps failing non-permanently and aeptest1
		// carries the start.
		AepEngineMessagingStartFailTestApp app = new AepEngineMessagingStartFailTestApp();
		AepEngine engine = createEngine("engine1", null, AepEngine.MessagingStartFailPolicy.NeverFail, null, null, null, false, false, false, false, null, 67, 67, app, null, null, 0, false, false, null, null, null, false, false);
		// The failure now targets aeptest2, so the checks below flip and expect aeptest1 to be
		// connected and aeptest2 to be down.
		messagingController.failAllConnects("aeptest2", "engine1", false);
		engine.start();					// should not throw as NeverFail policy used
		Assert.assertEquals(AepEngine.State.Started, engine.getState());
		
		engine.waitForMessagingToStart();
		Assert.assertEquals(AepEngine.State.Started, engine.getState());
		Assert.assertEquals(AepEngine.MessagingState.Started, engine.getMessagingState());
		Assert.assertTrue(this.messagingController.isAgentConnected("aeptest1", "engine1"));
		Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));
		Assert.assertFalse(this.messagingController.isAgentConnected("aeptest2", "engine1"));
		Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest2", "engine1"));
		Assert.assertEquals(1, app.bindingUpEventCount);
		Assert.assertEquals(0, app.bindingDownEventCount);
		// aeptest1 alone brings two channel-up events, against one for aeptest2 alone in the
		// first-fail tests; the full two-binding starts below expect 2 + 1 = 3.
		Assert.assertEquals(2, app.channelUpEventCount);
		Assert.assertEquals(0, app.channelDownEventCount);
		Assert.assertEquals(1, app.messagingStartSuccessCount);
		Assert.assertEquals(0, app.messagingStartFailCount);
	}

	//
	// standalone {NeverFail} two bindings second fail permanent
	//
	@Test
	public void testStandaloneNeverFailMessagingStartFailPolicyTwoBindingsSecondFailPermanent() throws Exception {
		// Same as the previous test but with permanent failures on aeptest2; NeverFail still
		// starts on aeptest1 alone.
		AepEngineMessagingStartFailTestApp app = new AepEngineMessagingStartFailTestApp();
		AepEngine engine = createEngine("engine1", null, AepEngine.MessagingStartFailPolicy.NeverFail, null, null, null, false, false, false, false, null, 67, 67, app, null, null, 0, false, false, null, null, null, false, false);
		messagingController.failAllConnects("aeptest2", "engine1", true);
		engine.start();					// should not throw as NeverFail policy used
		Assert.assertEquals(AepEngine.State.Started, engine.getState());
		
		engine.waitForMessagingToStart();
		Assert.assertEquals(AepEngine.State.Started, engine.getState());
		Assert.assertEquals(AepEngine.MessagingState.Started, engine.getMessagingState());
		Assert.assertTrue(this.messagingController.isAgentConnected("aeptest1", "engine1"));
		Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));
		Assert.assertFalse(this.messagingController.isAgentConnected("aeptest2", "engine1"));
		Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest2", "engine1"));
		Assert.assertEquals(1, app.bindingUpEventCount);
		Assert.assertEquals(0, app.bindingDownEventCount);
		Assert.assertEquals(2, app.channelUpEventCount);
		Assert.assertEquals(0, app.channelDownEventCount);
		Assert.assertEquals(1, app.messagingStartSuccessCount);
		Assert.assertEquals(0, app.messagingStartFailCount);
	}

	
	//
	// standalone {NeverFail} two bindings both fail
	//
	@Test
	public void testStandaloneNeverFailMessagingStartFailPolicyTwoBindingsBothFail() throws Exception {
		// Both bindings keep failing non-permanently; NeverFail still reports messaging started
		// with neither agent connected and no binding or channel events.
		AepEngineMessagingStartFailTestApp app = new AepEngineMessagingStartFailTestApp();
		AepEngine engine = createEngine("engine1", null, AepEngine.MessagingStartFailPolicy.NeverFail, null, null, null, false, false, false, false, null, 67, 67, app, null, null, 0, false, false, null, null, null, false, false);
		messagingController.failAllConnects("aeptest1", "engine1", false);
		// Both agents are armed before start(), so neither connect attempt in this test can
		// succeed.
		messagingController.failAllConnects("aeptest2", "engine1", false);
		engine.start();					// should not throw as NeverFail policy used
		Assert.assertEquals(AepEngine.State.Started, engine.getState());
		
		engine.waitForMessagingToStart();
		Assert.assertEquals(AepEngine.State.Started, engine.getState());
		Assert.assertEquals(AepEngine.MessagingState.Started, engine.getMessagingState());
		Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", "engine1"));
		Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));
		Assert.assertFalse(this.messagingController.isAgentConnected("aeptest2", "engine1"));
		Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest2", "engine1"));
		Assert.assertEquals(0, app.bindingUpEventCount);
		Assert.assertEquals(0, app.bindingDownEventCount);
		Assert.assertEquals(0, app.channelUpEventCount);
		Assert.assertEquals(0, app.channelDownEventCount);
		// A success count of 1 with zero binding-up events shows that, under NeverFail, messaging
		// start does not depend on any binding coming up while the failures are not permanent.
		Assert.assertEquals(1, app.messagingStartSuccessCount);
		Assert.assertEquals(0, app.messagingStartFailCount);
	}

	//
	// standalone {NeverFail} two bindings both fail one permanent
	//
	@Test
	public void testStandaloneNeverFailMessagingStartFailPolicyTwoBindingsBothFailOnePermanent() throws Exception {
		// Both bindings fail, but only aeptest2's failures are permanent; the transient failure on
		// aeptest1 is enough for NeverFail to report success.
		AepEngineMessagingStartFailTestApp app = new AepEngineMessagingStartFailTestApp();
		AepEngine engine = createEngine("engine1", null, AepEngine.MessagingStartFailPolicy.NeverFail, null, null, null, false, false, false, false, null, 67, 67, app, null, null, 0, false, false, null, null, null, false, false);
		messagingController.failAllConnects("aeptest1", "engine1", false);
		// true marks only aeptest2 as permanent; aeptest1 keeps the transient failures armed on
		// the line above.
		messagingController.failAllConnects("aeptest2", "engine1", true);
		engine.start();					// should not throw as NeverFail policy used
		Assert.assertEquals(AepEngine.State.Started, engine.getState());
		
		engine.waitForMessagingToStart();
		Assert.assertEquals(AepEngine.State.Started, engine.getState());
		Assert.assertEquals(AepEngine.MessagingState.Started, engine.getMessagingState());
		Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", "engine1"));
		Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));
		Assert.assertFalse(this.messagingController.isAgentConnected("aeptest2", "engine1"));
		Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest2", "engine1"));
		Assert.assertEquals(0, app.bindingUpEventCount);
		Assert.assertEquals(0, app.bindingDownEventCount);
		Assert.assertEquals(0, app.channelUpEventCount);
		Assert.assertEquals(0, app.channelDownEventCount);
		Assert.assertEquals(1, app.messagingStartSuccessCount);
		Assert.assertEquals(0, app.messagingStartFailCount);
	}

	//
	// standalone {NeverFail} two bindings both fail permanent
	//
	@Test(expected=EAepException.class)
	public void testStandaloneNeverFailMessagingStartFailPolicyTwoBindingsBothFailPermanent() throws Exception {
		// Both bindings fail permanently, the one NeverFail two-binding case here in which
		// messaging start fails and the engine stops.
		AepEngineMessagingStartFailTestApp app = new AepEngineMessagingStartFailTestApp();
		AepEngine engine = createEngine("engine1", null, AepEngine.MessagingStartFailPolicy.NeverFail, null, null, null, false, false, false, false, null, 67, 67, app, null, null, 0, false, false, null, null, null, false, false);
		messagingController.failAllConnects("aeptest1", "engine1", true);
		messagingController.failAllConnects("aeptest2", "engine1", true);
		try {
			engine.start();					// should not throw as NeverFail policy used
			Assert.assertEquals(AepEngine.State.Started, engine.getState());
		} catch(EAepException e) {
			Assert.fail("start() threw exception when it should not have");
		}
		
		try {
			// Expected to throw since no binding is left that could still connect; the catch
			// checks the stopped state and rethrows.
			engine.waitForMessagingToStart();
		} catch(EAepException e) {
			Assert.assertEquals(AepEngine.MessagingState.Stopped, engine.getMessagingState());
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", "engine1"));
			Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest2", "engine1"));
			Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest2", "engine1"));
			Assert.assertEquals(0, app.bindingUpEventCount);
			Assert.assertEquals(0, app.bindingDownEventCount);
			Assert.assertEquals(0, app.channelUpEventCount);
			Assert.assertEquals(0, app.channelDownEventCount);
			Assert.assertEquals(0, app.messagingStartSuccessCount);
			Assert.assertEquals(1, app.messagingStartFailCount);
			// Waits for the application's stop signal before asserting the engine State, the same
			// order the other failing tests use.
			Assert.assertTrue(app.waitForEngineToStop());
			Assert.assertEquals(AepEngine.State.Stopped, engine.getState());
			throw e;
		}
	}
	

	//
	// redundant {NeverFail} two bindings both fail permanent
	//
	@Test(expected=EAepException.class)
	public void testRedundantNeverFailMessagingStartFailPolicyTwoBindingsBothFailPermanent() throws Exception {
		// Redundant pair with two bindings each, both failing permanently for engine1, while
		// engine2 is expected to bring both bindings up.
		AepEngineMessagingStartFailTestApp instance1 = new AepEngineMessagingStartFailTestApp();
		AepEngineMessagingStartFailTestApp instance2 = new AepEngineMessagingStartFailTestApp();
		String engineName = createEnginesForRedundantTest(
				instance1, 
				instance2, 
				AepEngine.MessagingStartFailPolicy.NeverFail, 
				67);
		
		AepEngine engine1 = this.engines.get(0);
		AepEngine engine2 = this.engines.get(1);
		// Each failNextConnect arms one permanent failure per agent; the finally block expects
		// engine2 to connect both afterwards.
		messagingController.failNextConnect("aeptest1", engineName, true);
		messagingController.failNextConnect("aeptest2", engineName, true);
		EngineStarter starter = new EngineStarter(engine2);
		starter.start();
		
		try {
			engine1.start();					// should not throw as NeverFail policy used
			Assert.assertEquals(AepEngine.State.Started, engine1.getState());
		} catch(EAepException e) {
			Assert.fail("start() threw exception when it should not have");
		}
		
		try {
			engine1.waitForMessagingToStart();
			// Unlike most failing tests here, this one fails explicitly when no exception arrives;
			// the finally block still runs and checks the backup.
			Assert.fail("waitForMessagingToStart() didn't throw exception when it should have");
		} catch(EAepException e) {
			Assert.assertEquals(AepEngine.MessagingState.Stopped, engine1.getMessagingState());
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", engineName));
			Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest1", engineName));
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest2", engineName));
			Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest2", engineName));
			Assert.assertEquals(0, instance1.bindingUpEventCount);
			Assert.assertEquals(0, instance1.bindingDownEventCount);
			Assert.assertEquals(0, instance1.channelUpEventCount);
			Assert.assertEquals(0, instance1.channelDownEventCount);
			Assert.assertEquals(0, instance1.messagingStartSuccessCount);
			Assert.assertEquals(1, instance1.messagingStartFailCount);
			Assert.assertTrue(instance1.waitForEngineToStop());
			Assert.assertEquals(AepEngine.State.Stopped, engine1.getState());
			throw e;
		} finally {
			starter.join();
			if (starter.e != null)
				Assert.fail("backup start failed [" + starter.e.toString() + "]");
			try {
				engine2.waitForMessagingToStart();
				Assert.assertEquals(AepEngine.State.Started, engine2.getState());
				Assert.assertEquals(AepEngine.MessagingState.Started, engine2.getMessagingState());
				Assert.assertTrue(this.messagingController.isAgentConnected("aeptest1", engineName));
				Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", engineName));
				Assert.assertTrue(this.messagingController.isAgentConnected("aeptest2", engineName));
				Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest2", engineName));
				// Two bindings up and three channel-up events are the full two-binding start, the
				// sum of the 1 and 2 channel events seen when each binding comes up alone.
				Assert.assertEquals(2, instance2.bindingUpEventCount);
				Assert.assertEquals(0, instance2.bindingDownEventCount);
				Assert.assertEquals(3, instance2.channelUpEventCount);
				Assert.assertEquals(0, instance2.channelDownEventCount);
				Assert.assertEquals(1, instance2.messagingStartSuccessCount);
				Assert.assertEquals(0, instance2.messagingStartFailCount);
			} catch(EAepException e) {
				Assert.fail("waitForMessagingToStart() threw exception when it should not have");
			}
		}
	}
	
	//
	// standalone {FailIfOneBindingFails} one binding fail
	//
	private final void testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyOneBindingFail(boolean permanent) throws Exception {
		// Shared body for the standalone FailIfOneBindingFails one-binding tests; the permanent
		// flag picks between a transient and a permanent injected connect failure.
		AepEngineMessagingStartFailTestApp app = new AepEngineMessagingStartFailTestApp();
		AepEngine engine = createEngine("engine1", null, AepEngine.MessagingStartFailPolicy.FailIfOneBindingFails, null, null, null, false, false, false, false, null, 1, 1, app, null, null, 0, false, false, null, null, null, false, false);
		// A single armed failure on aeptest1, permanent or not according to the caller.
		messagingController.failNextConnect("aeptest1", "engine1", permanent);
		try {
			engine.start();					// should not throw as FailIfOnebinding policy not effective at start()
		} catch(EAepException e) {
			Assert.fail("start() threw exception when it should not have");
		}
		
		try {
			engine.waitForMessagingToStart();					// should throw
		} catch(EAepException e) {
			// With FailIfOneBindingFails even a transient failure ends messaging start, unlike the
			// transient NeverFail case, where the engine stayed Started.
			Assert.assertEquals(AepEngine.MessagingState.Stopped, engine.getMessagingState());
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", "engine1"));
			Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));
			Assert.assertEquals(0, app.bindingUpEventCount);
			Assert.assertEquals(0, app.bindingDownEventCount);
			Assert.assertEquals(0, app.channelUpEventCount);
			Assert.assertEquals(0, app.channelDownEventCount);
			Assert.assertEquals(0, app.messagingStartSuccessCount);
			Assert.assertEquals(1, app.messagingStartFailCount);
			// The engine is expected to stop on its own after the failure; this waits for that
			// before checking State.
			Assert.assertTrue(app.waitForEngineToStop());
			Assert.assertEquals(AepEngine.State.Stopped, engine.getState());
			throw e;
		}
	}
	/**
	 * Runs the shared body with a transient failure; EAepException is still expected.
	 */
	@Test(expected=EAepException.class)
	public void testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyOneBindingFail() throws Exception {
		testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyOneBindingFail(false);
	}
	/**
	 * Runs the shared body with a permanent failure; the expected outcome matches the transient
	 * run.
	 */
	@Test(expected=EAepException.class)
	public void testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyOneBindingFailPermanent() throws Exception {
		testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyOneBindingFail(true);
	}

	//
	// redundant {FailIfOneBindingFails} one binding fail
	//
	private final void testRedundantFailIfOneBindingFailsMessagingStartFailPolicyOneBindingFail(boolean permanent) throws Exception {
		// Redundant version of the FailIfOneBindingFails one-binding case; engine1 fails and
		// stops, and the delayed engine2 must start on the same name.
		AepEngineMessagingStartFailTestApp instance1 = new AepEngineMessagingStartFailTestApp();
		AepEngineMessagingStartFailTestApp instance2 = new AepEngineMessagingStartFailTestApp();
		String engineName = createEnginesForRedundantTest(
				instance1, 
				instance2, 
				AepEngine.MessagingStartFailPolicy.FailIfOneBindingFails, 
				1);
		
		AepEngine engine1 = this.engines.get(0);
		AepEngine engine2 = this.engines.get(1);
		// Arms one failure on aeptest1 for the shared name; the backup's later connect is expected
		// to succeed whether or not it is permanent.
		messagingController.failNextConnect("aeptest1", engineName, permanent);
		EngineStarter starter = new EngineStarter(engine2);
		starter.start();
		
		try {
			engine1.start();
		} catch(EAepException e) {
			Assert.fail("start() threw exception when it should not have");
		}
		
		try {
			engine1.waitForMessagingToStart();
		} catch(EAepException e) {
			// The same post-failure picture as the standalone case, read through the shared name
			// while engine2 is still waiting to start.
			Assert.assertEquals(AepEngine.MessagingState.Stopped, engine1.getMessagingState());
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", engineName));
			Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest1", engineName));
			Assert.assertEquals(0, instance1.bindingUpEventCount);
			Assert.assertEquals(0, instance1.bindingDownEventCount);
			Assert.assertEquals(0, instance1.channelUpEventCount);
			Assert.assertEquals(0, instance1.channelDownEventCount);
			Assert.assertEquals(0, instance1.messagingStartSuccessCount);
			Assert.assertEquals(1, instance1.messagingStartFailCount);
			Assert.assertTrue(instance1.waitForEngineToStop());
			Assert.assertEquals(AepEngine.State.Stopped, engine1.getState());
			throw e;
		} finally {
			// Joins the backup on both the failing and the non-throwing path so its result and
			// engine state are final before they are checked.
			starter.join();
			if (starter.e != null)
				Assert.fail("backup start failed [" + starter.e.toString() + "]");
			try {
				engine2.waitForMessagingToStart();
				Assert.assertEquals(AepEngine.State.Started, engine2.getState());
				Assert.assertEquals(AepEngine.MessagingState.Started, engine2.getMessagingState());
				Assert.assertTrue(this.messagingController.isAgentConnected("aeptest1", engineName));
				Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", engineName));
				// A single-binding pair, so a full start shows one binding up and one channel up.
				Assert.assertEquals(1, instance2.bindingUpEventCount);
				Assert.assertEquals(0, instance2.bindingDownEventCount);
				Assert.assertEquals(1, instance2.channelUpEventCount);
				Assert.assertEquals(0, instance2.channelDownEventCount);
				Assert.assertEquals(1, instance2.messagingStartSuccessCount);
				Assert.assertEquals(0, instance2.messagingStartFailCount);
			} catch(EAepException e) {
				Assert.fail("waitForMessagingToStart() threw exception when it should not have");
			}
		}
	}

	/**
	 * Transient variant of the redundant FailIfOneBindingFails one-binding test.
	 */
	@Test(expected=EAepException.class)
	public void testRedundantFailIfOneBindingFailsMessagingStartFailPolicyOneBindingFail() throws Exception {
		testRedundantFailIfOneBindingFailsMessagingStartFailPolicyOneBindingFail(false);
	}
	
	/**
	 * Permanent variant; same expectations as the transient one.
	 */
	@Test(expected=EAepException.class)
	public void testRedundantFailIfOneBindingFailsMessagingStartFailPolicyOneBindingFailPermanent() throws Exception {
		testRedundantFailIfOneBindingFailsMessagingStartFailPolicyOneBindingFail(true);
	}	
	
	//
	// standalone {FailIfOneBindingFails} two bindings first fail
	//
	private final void testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsFirstFail(boolean permanent) throws Exception {
		// Standalone FailIfOneBindingFails with two bindings, where only aeptest1 is armed to
		// fail.
		AepEngineMessagingStartFailTestApp app = new AepEngineMessagingStartFailTestApp();
		AepEngine engine = createEngine("engine1", null, AepEngine.MessagingStartFailPolicy.FailIfOneBindingFails, null, null, null, false, false, false, false, null, 67, 67, app, null, null, 0, false, false, null, null, null, false, false);
		// Only aeptest1 is armed, yet the checks below expect aeptest2 to end disconnected as
		// well.
		messagingController.failNextConnect("aeptest1", "engine1", permanent);
		try {
			engine.start();					// should not throw as FailIfOneBinding policy not effective at start()
			Assert.assertEquals(AepEngine.State.Started, engine.getState());
		} catch(EAepException e) {
			Assert.fail("start() threw exception when it should not have");
		}
		
		try {
			engine.waitForMessagingToStart();					// should throw
		} catch(EAepException e) {
			Assert.assertEquals(AepEngine.MessagingState.Stopped, engine.getMessagingState());
			// One failed binding takes the whole messaging start down: neither agent stays
			// connected or subscribed, and no binding or channel came up.
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", "engine1"));
			Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest2", "engine1"));
			Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest2", "engine1"));
			Assert.assertEquals(0, app.bindingUpEventCount);
			Assert.assertEquals(0, app.bindingDownEventCount);
			Assert.assertEquals(0, app.channelUpEventCount);
			Assert.assertEquals(0, app.channelDownEventCount);
			Assert.assertEquals(0, app.messagingStartSuccessCount);
			Assert.assertEquals(1, app.messagingStartFailCount);
			Assert.assertTrue(app.waitForEngineToStop());
			throw e;
		}
	}
	/**
	 * Transient first-binding failure under FailIfOneBindingFails.
	 */
	@Test(expected=EAepException.class)
	public void testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsFirstFail() throws Exception {
		testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsFirstFail(false);
	}
	/**
	 * Permanent first-binding failure; the expected outcome is the same.
	 */
	@Test(expected=EAepException.class)
	public void testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsFirstFailPermanent() throws Exception {
		testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsFirstFail(true);
	}
	
	//
	// redundant {FailIfOneBindingFails} two bindings first fail
	//
	private final void testRedundantFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsFirstFail(boolean permanent) throws Exception {
		// Redundant FailIfOneBindingFails with two bindings, arming a failure for aeptest1 only.
		AepEngineMessagingStartFailTestApp instance1 = new AepEngineMessagingStartFailTestApp();
		AepEngineMessagingStartFailTestApp instance2 = new AepEngineMessagingStartFailTestApp();
		String engineName = createEnginesForRedundantTest(
				instance1, 
				instance2, 
				AepEngine.MessagingStartFailPolicy.FailIfOneBindingFails, 
				67);
		
		AepEngine engine1 = this.engines.get(0);
		AepEngine engine2 = this.engines.get(1);
		messagingController.failNextConnect("aeptest1", engineName, permanent);
		EngineStarter starter = new EngineStarter(engine2);
		starter.start();
		
		try {
			engine1.start();
		} catch(EAepException e) {
			Assert.fail("start() threw exception when it should not have");
		}
		
		try {
			engine1.waitForMessagingToStart();
		} catch(EAepException e) {
			Assert.assertEquals(AepEngine.MessagingState.Stopped, engine1.getMessagingState());
			// Only aeptest1 is checked for engine1 here, while engine2's later start covers both
			// agents in the finally block.
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", engineName));
			Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest1", engineName));
			Assert.assertEquals(0, instance1.bindingUpEventCount);
			Assert.assertEquals(0, instance1.bindingDownEventCount);
			Assert.assertEquals(0, instance1.channelUpEventCount);
			Assert.assertEquals(0, instance1.channelDownEventCount);
			Assert.assertEquals(0, instance1.messagingStartSuccessCount);
			Assert.assertEquals(1, instance1.messagingStartFailCount);
			Assert.assertTrue(instance1.waitForEngineToStop());
			Assert.assertEquals(AepEngine.State.Stopped, engine1.getState());
			throw e;
		} finally {
			starter.join();
			if (starter.e != null)
				Assert.fail("backup start failed [" + starter.e.toString() + "]");
			try {
				engine2.waitForMessagingToStart();
				Assert.assertEquals(AepEngine.State.Started, engine2.getState());
				Assert.assertEquals(AepEngine.MessagingState.Started, engine2.getMessagingState());
				Assert.assertTrue(this.messagingController.isAgentConnected("aeptest1", engineName));
				Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", engineName));
				// Full two-binding start for the backup: two bindings up and three channel-up
				// events.
				Assert.assertEquals(2, instance2.bindingUpEventCount);
				Assert.assertEquals(0, instance2.bindingDownEventCount);
				Assert.assertEquals(3, instance2.channelUpEventCount);
				Assert.assertEquals(0, instance2.channelDownEventCount);
				Assert.assertEquals(1, instance2.messagingStartSuccessCount);
				Assert.assertEquals(0, instance2.messagingStartFailCount);
			} catch(EAepException e) {
				Assert.fail("waitForMessagingToStart() threw exception when it should not have");
			}
		}
	}	
	
	/**
	 * Transient variant of the redundant two-binding first-fail case.
	 */
	@Test(expected=EAepException.class)
	public void testRedundantFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsFirstFail() throws Exception {
		testRedundantFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsFirstFail(false);
	}

	/**
	 * Permanent variant of the redundant two-binding first-fail case.
	 */
	@Test(expected=EAepException.class)
	public void testRedundantFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsFirstFailPermanent() throws Exception {
		testRedundantFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsFirstFail(true);
	}
	
	//
	// standalone {FailIfOneBindingFails} two bindings second fail
	//
	private final void testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsSecondFail(boolean permanent) throws Exception {
		// Standalone FailIfOneBindingFails with two bindings, where only aeptest2 is armed to
		// fail.
		AepEngineMessagingStartFailTestApp app = new AepEngineMessagingStartFailTestApp();
		AepEngine engine = createEngine("engine1", null, AepEngine.MessagingStartFailPolicy.FailIfOneBindingFails, null, null, null, false, false, false, false, null, 67, 67, app, null, null, 0, false, false, null, null, null, false, false);
		messagingController.failNextConnect("aeptest2", "engine1", permanent);
		try {
			engine.start();					// should not throw as FailIfOneBinding policy not effective at start()
		} catch(EAepException e) {
			Assert.fail("start() threw exception when it should not have");
		}
		
		try {
			engine.waitForMessagingToStart();					// should throw
		} catch(EAepException e) {
			// aeptest1 is no longer connected yet still reports subscriptions, and its counters
			// show it had come up (1 binding up, 2 channel up) with no down events, while aeptest2
			// never came up.
			Assert.assertEquals(AepEngine.MessagingState.Stopped, engine.getMessagingState());
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", "engine1"));
			Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest2", "engine1"));
			Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest2", "engine1"));
			Assert.assertEquals(1, app.bindingUpEventCount);
			Assert.assertEquals(0, app.bindingDownEventCount);
			Assert.assertEquals(2, app.channelUpEventCount);
			Assert.assertEquals(0, app.channelDownEventCount);
			Assert.assertEquals(0, app.messagingStartSuccessCount);
			Assert.assertEquals(1, app.messagingStartFailCount);
			Assert.assertTrue(app.waitForEngineToStop());
			Assert.assertEquals(AepEngine.State.Stopped, engine.getState());
			throw e;
		}
	}

	/**
	 * Transient second-binding failure; EAepException is still expected.
	 */
	@Test(expected=EAepException.class)
	public void testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsSecondFail() throws Exception {
		testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsSecondFail(false);
	}

	/**
	 * Permanent second-binding failure; same expectations.
	 */
	@Test(expected=EAepException.class)
	public void testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsSecondFailPermanent() throws Exception {
		testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsSecondFail(true);
	}

	//
	// redundant {FailIfOneBindingFails} two bindings second fail
	//
	private final void testRedundantFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsSecondFail(boolean permanent) throws Exception {
		// Redundant version of the second-binding case; engine1 is expected to show the same
		// half-started picture as the standalone test before the backup starts.
		AepEngineMessagingStartFailTestApp instance1 = new AepEngineMessagingStartFailTestApp();
		AepEngineMessagingStartFailTestApp instance2 = new AepEngineMessagingStartFailTestApp();
		String engineName = createEnginesForRedundantTest(
				instance1, 
				instance2, 
				AepEngine.MessagingStartFailPolicy.FailIfOneBindingFails, 
				67);
			
		AepEngine engine1 = this.engines.get(0);
		AepEngine engine2 = this.engines.get(1);
		// Arms the failure on aeptest2 only; the backup later connects both agents under the same
		// name.
		messagingController.failNextConnect("aeptest2", engineName, permanent);
		EngineStarter starter = new EngineStarter(engine2);
		starter.start();
			
		try {
			engine1.start();
		} catch(EAepException e) {
			Assert.fail("start() threw exception when it should not have");
		}
			
		try {
				engine1.waitForMessagingToStart();
			} catch(EAepException e) {
				// The same half-started state as the standalone second-fail test: aeptest1 is
				// subscribed but disconnected, with one binding and two channels up recorded on
				// instance1.
				Assert.assertEquals(AepEngine.MessagingState.Stopped, engine1.getMessagingState());
				Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", engineName));
				Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", engineName));
				Assert.assertFalse(this.messagingController.isAgentConnected("aeptest2", engineName));
				Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest2", engineName));
				Assert.assertEquals(1, instance1.bindingUpEventCount);
				Assert.assertEquals(0, instance1.bindingDownEventCount);
				Assert.assertEquals(2, instance1.channelUpEventCount);
				Assert.assertEquals(0, instance1.channelDownEventCount);
				Assert.assertEquals(0, instance1.messagingStartSuccessCount);
				Assert.assertEquals(1, instance1.messagingStartFailCount);
				Assert.assertTrue(instance1.waitForEngineToStop());
				Assert.assertEquals(AepEngine.State.Stopped, engine1.getState());
				throw e;
			} finally {
				starter.join();
				if (starter.e != null)
					Assert.fail("backup start failed [" + starter.e.toString() + "]");
				try {
					engine2.waitForMessagingToStart();
					Assert.assertEquals(AepEngine.State.Started, engine2.getState());
					Assert.assertEquals(AepEngine.MessagingState.Started, engine2.getMessagingState());
					Assert.assertTrue(this.messagingController.isAgentConnected("aeptest1", engineName));
					Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", engineName));
					Assert.assertTrue(this.messagingController.isAgentConnected("aeptest2", engineName));
					Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest2", engineName));
					// The backup's full start again shows 2 binding-up and 3 channel-up events,
					// with no start failure.
					Assert.assertEquals(2, instance2.bindingUpEventCount);
					Assert.assertEquals(0, instance2.bindingDownEventCount);
					Assert.assertEquals(3, instance2.channelUpEventCount);
					Assert.assertEquals(0, instance2.channelDownEventCount);
					Assert.assertEquals(1, instance2.messagingStartSuccessCount);
					Assert.assertEquals(0, instance2.messagingStartFailCount);
				} catch(EAepException e) {
					Assert.fail("waitForMessagingToStart() threw exception when it should not have");
				}
			}
		}	

	/**
	 * Transient variant of the redundant second-binding case.
	 */
	@Test(expected=EAepException.class)
	public void testRedundantFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsSecondFail() throws Exception {
		testRedundantFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsSecondFail(false);
	}
	/**
	 * Permanent variant of the redundant second-binding case.
	 */
	@Test(expected=EAepException.class)
	public void testRedundantFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsSecondFailPermanent() throws Exception {
		testRedundantFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsSecondFail(true);
	}
	
	//
	// standalone {FailIfOneBindingFails} two bindings both fail
	//
	private final void testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsBothFail(boolean permanent1, boolean permanent2) throws Exception {
		// Standalone FailIfOneBindingFails with both bindings armed; the two flags set each
		// agent's failure to transient or permanent.
		AepEngineMessagingStartFailTestApp app = new AepEngineMessagingStartFailTestApp();
		AepEngine engine = createEngine("engine1", null, AepEngine.MessagingStartFailPolicy.FailIfOneBindingFails, null, null, null, false, false, false, false, null, 67, 67, app, null, null, 0, false, false, null, null, null, false, false);
		// Both agents are armed before start(), with aeptest1 taking permanent1 and aeptest2
		// taking permanent2.
		messagingController.failNextConnect("aeptest1", "engine1", permanent1);
		messagingController.failNextConnect("aeptest2", "engine1", permanent2);
		try {
			engine.start();					// should not throw as FailIfOneBinding policy not effective at start()
		} catch(EAepException e) {
			Assert.fail("start() threw exception when it should not have");
		}
		
		try {
			engine.waitForMessagingToStart();					// should throw
		} catch(EAepException e) {
			// Neither binding comes up, so all the binding and channel counters stay 0 and only
			// the start-fail event is recorded.
			Assert.assertEquals(AepEngine.MessagingState.Stopped, engine.getMessagingState());
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", "engine1"));
			Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest2", "engine1"));
			Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest2", "engine1"));
			Assert.assertEquals(0, app.bindingUpEventCount);
			Assert.assertEquals(0, app.bindingDownEventCount);
			Assert.assertEquals(0, app.channelUpEventCount);
			Assert.assertEquals(0, app.channelDownEventCount);
			Assert.assertEquals(0, app.messagingStartSuccessCount);
			Assert.assertEquals(1, app.messagingStartFailCount);
			Assert.assertTrue(app.waitForEngineToStop());
			Assert.assertEquals(AepEngine.State.Stopped, engine.getState());
			throw e;
		}
	}
	
	/**
	 * Both failures transient.
	 */
	@Test(expected=EAepException.class)
	public void testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsBothFail() throws Exception {
		testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsBothFail(false, false);
	}

	/**
	 * aeptest1 transient and aeptest2 permanent; no test here covers the reverse mix.
	 */
	@Test(expected=EAepException.class)
	public void testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsBothFailOnePermanent() throws Exception {
		testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsBothFail(false, true);
	}
	
	/**
	 * Both failures permanent.
	 */
	@Test(expected=EAepException.class)
	public void testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsBothFailPermanent() throws Exception {
		testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsBothFail(true, true);
	}

	//
	// redundant {FailIfOneBindingFails} two bindings both fail
	//
	private final void testRedundantFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsBothFail(boolean permanent1, boolean permanent2) throws Exception {
		// Redundant FailIfOneBindingFails pair with two bindings; engine1 must fail and stop, and
		// engine2 must start both bindings.
		AepEngineMessagingStartFailTestApp instance1 = new AepEngineMessagingStartFailTestApp();
		AepEngineMessagingStartFailTestApp instance2 = new AepEngineMessagingStartFailTestApp();
		String engineName = createEnginesForRedundantTest(
				instance1, 
				instance2, 
				AepEngine.MessagingStartFailPolicy.FailIfOneBindingFails, 
				67);
			
		AepEngine engine1 = this.engines.get(0);
		AepEngine engine2 = this.engines.get(1);
		messagingController.failNextConnect("aeptest1", engineName, permanent1);
		EngineStarter starter = new EngineStarter(engine2);
		starter.start();
			
		try {
			engine1.start();
		} catch(EAepException e) {
			Assert.fail("start() threw exception when it should not have");
		}
			
		try {
			engine1.waitForMessagingToStart();
		} catch(EAepException e) {
			Assert.assertEquals(AepEngine.MessagingState.Stopped, engine1.getMessagingState());
			// Both agents are expected to be down for engine1 under the shared name, and every
			// counter on instance1 except the start-fail count stays 0.
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", engineName));
			Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest1", engineName));
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest2", engineName));
			Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest2", engineName));
			Assert.assertEquals(0, instance1.bindingUpEventCount);
			Assert.assertEquals(0, instance1.bindingDownEventCount);
			Assert.assertEquals(0, instance1.channelUpEventCount);
			Assert.assertEquals(0, instance1.channelDownEventCount);
			Assert.assertEquals(0, instance1.messagingStartSuccessCount);
			Assert.assertEquals(1, instance1.messagingStartFailCount);
			Assert.assertTrue(instance1.waitForEngineToStop());
			Assert.assertEquals(AepEngine.State.Stopped, engine1.getState());
			throw e;
		} finally {
			starter.join();
			if (starter.e != null)
				Assert.fail("backup start failed [" + starter.e.toString() + "]");
			try {
				engine2.waitForMessagingToStart();
				Assert.assertEquals(AepEngine.State.Started, engine2.getState());
				Assert.assertEquals(AepEngine.MessagingState.Started, engine2.getMessagingState());
				Assert.assertTrue(this.messagingController.isAgentConnected("aeptest1", engineName));
				Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", engineName));
				Assert.assertTrue(this.messagingController.isAgentConnected("aeptest2", engineName));
				Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest2", engineName));
				// The backup's full two-binding start: 2 binding-up and 3 channel-up events.
				Assert.assertEquals(2, instance2.bindingUpEventCount);
				Assert.assertEquals(0, instance2.bindingDownEventCount);
				Assert.assertEquals(3, instance2.channelUpEventCount);
				Assert.assertEquals(0, instance2.channelDownEventCount);
				Assert.assertEquals(1, instance2.messagingStartSuccessCount);
				Assert.assertEquals(0, instance2.messagingStartFailCount);
			} catch(EAepException e) {
				Assert.fail("waitForMessagingToStart() threw exception when it should not have");
			}
		}
	}
	/**
	 * Run with both flags false.
	 */
	@Test(expected=EAepException.class)
	public void testRedundantFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsBothFail() throws Exception {
		testRedundantFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsBothFail(false, false);
	}
	/**
	 * Run with the second flag permanent.
	 */
	@Test(expected=EAepException.class)
	public void testRedundantFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsBothFailOnePermanent() throws Exception {
		testRedundantFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsBothFail(false, true);
	}
	/**
	 * Run with both flags permanent.
	 */
	@Test(expected=EAepException.class)
	public void testRedundantFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsBothFailPermanent() throws Exception {
		testRedundantFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsBothFail(true, true);
	}
	
	//
	// standalone {FailIfAllBindingsFail} one binding fail
	//
	private final void testStandaloneFailIfAllBindingsFailMessagingStartFailPolicyOneBindingFail(boolean permanent) throws Exception {
		// Standalone FailIfAllBindingsFail with a single binding, where one failure means every
		// binding has failed and messaging start is expected to throw.
		AepEngineMessagingStartFailTestApp app = new AepEngineMessagingStartFailTestApp();
		AepEngine engine = createEngine("engine1", null, AepEngine.MessagingStartFailPolicy.FailIfAllBindingsFail, null, null, null, false, false, false, false, null, 1, 1, app, null, null, 0, false, false, null, null, null, false, false);
		// One armed failure on the only binding, permanent or not according to the caller.
		messagingController.failNextConnect("aeptest1", "engine1", permanent);
		try {
			engine.start();					// should not throw as FailIfAllBindings policy not effective at start()
			Assert.assertEquals(AepEngine.State.Started, engine.getState());
		} catch(EAepException e) {
			Assert.fail("start() threw exception when it should not have");
		}
		
		try {
			engine.waitForMessagingToStart();					// should throw
		} catch(EAepException e) {
			// The same stopped picture as under FailIfOneBindingFails, because with one binding
			// the two policies cannot differ.
			Assert.assertEquals(AepEngine.MessagingState.Stopped, engine.getMessagingState());
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", "engine1"));
			Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));
			Assert.assertEquals(0, app.bindingUpEventCount);
			Assert.assertEquals(0, app.bindingDownEventCount);
			Assert.assertEquals(0, app.channelUpEventCount);
			Assert.assertEquals(0, app.channelDownEventCount);
			Assert.assertEquals(0, app.messagingStartSuccessCount);
			Assert.assertEquals(1, app.messagingStartFailCount);
			Assert.assertTrue(app.waitForEngineToStop());
			Assert.assertEquals(AepEngine.State.Stopped, engine.getState());
			throw e;
		}
	}
	
	/**
	 * Transient single-binding failure under FailIfAllBindingsFail.
	 */
	@Test(expected=EAepException.class)
	public void testStandaloneFailIfAllBindingsFailMessagingStartFailPolicyOneBindingFail() throws Exception {
		testStandaloneFailIfAllBindingsFailMessagingStartFailPolicyOneBindingFail(false);
	}
	
	/**
	 * Permanent single-binding failure under FailIfAllBindingsFail.
	 */
	@Test(expected=EAepException.class)
	public void testStandaloneFailIfAllBindingsFailMessagingStartFailPolicyOneBindingFailPermanent() throws Exception {
		testStandaloneFailIfAllBindingsFailMessagingStartFailPolicyOneBindingFail(true);
	}
	
	//
	// redundant {FailIfAllBindingsFail} one binding fail
	//
	private final void testRedundantFailIfAllBindingsFailMessagingStartFailPolicyOneBindingFail(boolean permanent) throws Exception {
		// Redundant FailIfAllBindingsFail pair with one binding each; engine1's only binding
		// fails, and engine2 must start normally.
		AepEngineMessagingStartFailTestApp instance1 = new AepEngineMessagingStartFailTestApp();
		AepEngineMessagingStartFailTestApp instance2 = new AepEngineMessagingStartFailTestApp();
		String engineName = createEnginesForRedundantTest(
				instance1, 
				instance2, 
				AepEngine.MessagingStartFailPolicy.FailIfAllBindingsFail, 
				1);
		
		AepEngine engine1 = this.engines.get(0);
		AepEngine engine2 = this.engines.get(1);
		// One armed failure on aeptest1 under the shared name, consumed by engine1 before the
		// backup's start.
		messagingController.failNextConnect("aeptest1", engineName, permanent);
		EngineStarter starter = new EngineStarter(engine2);
		starter.start();
		
		try {
			engine1.start();
			Assert.assertEquals(AepEngine.State.Started, engine1.getState());
		} catch(EAepException e) {
			Assert.fail("start() threw exception when it should not have");
		}
		
		try {
			engine1.waitForMessagingToStart();
		} catch(EAepException e) {
			Assert.assertEquals(AepEngine.MessagingState.Stopped, engine1.getMessagingState());
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", engineName));
			Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest1", engineName));
			Assert.assertEquals(0, instance1.bindingUpEventCount);
			Assert.assertEquals(0, instance1.bindingDownEventCount);
			Assert.assertEquals(0, instance1.channelUpEventCount);
			Assert.assertEquals(0, instance1.channelDownEventCount);
			Assert.assertEquals(0, instance1.messagingStartSuccessCount);
			Assert.assertEquals(1, instance1.messagingStartFailCount);
			Assert.assertTrue(instance1.waitForEngineToStop());
			Assert.assertEquals(AepEngine.State.Stopped, engine1.getState());
			throw e;
		} finally {
			starter.join();
			if (starter.e != null)
				Assert.fail("backup start failed [" + starter.e.toString() + "]");
			try {
				engine2.waitForMessagingToStart();
				Assert.assertEquals(AepEngine.State.Started, engine2.getState());
				Assert.assertEquals(AepEngine.MessagingState.Started, engine2.getMessagingState());
				Assert.assertTrue(this.messagingController.isAgentConnected("aeptest1", engineName));
				Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", engineName));
				// A single-binding pair, so the backup's success shows one binding up and one
				// channel up.
				Assert.assertEquals(1, instance2.bindingUpEventCount);
				Assert.assertEquals(0, instance2.bindingDownEventCount);
				Assert.assertEquals(1, instance2.channelUpEventCount);
				Assert.assertEquals(0, instance2.channelDownEventCount);
				Assert.assertEquals(1, instance2.messagingStartSuccessCount);
				Assert.assertEquals(0, instance2.messagingStartFailCount);
			} catch(EAepException e) {
				Assert.fail("waitForMessagingToStart() threw exception when it should not have");
			}
		}
	}

	/**
	 * timeout=120000 fails the test if it runs past 120 seconds; a timeout counts as a failure
	 * even though an exception is expected.
	 */
	@Test(expected=EAepException.class, timeout=120000)
	public void testRedundantFailIfAllBindingsFailMessagingStartFailPolicyOneBindingFail() throws Exception {
		testRedundantFailIfAllBindingsFailMessagingStartFailPolicyOneBindingFail(false);
	}	
	
	/**
	 * Permanent variant with the same 120-second limit.
	 */
	@Test(expected=EAepException.class, timeout=120000)
	public void testRedundantFailIfAllBindingsFailMessagingStartFailPolicyOneBindingFailPermanent() throws Exception {
		testRedundantFailIfAllBindingsFailMessagingStartFailPolicyOneBindingFail(true);
	}	
	
	
	//
	// standalone {FailIfAllBindingsFail} two bindings first fail
	//
	private final void testStandaloneFailIfAllBindingsFailMessagingStartFailPolicyTwoBindingsFirstFail(boolean permanent) throws Exception {
		// Standalone FailIfAllBindingsFail with two bindings where aeptest1 keeps failing;
		// aeptest2 succeeding is enough for messaging start.
		AepEngineMessagingStartFailTestApp app = new AepEngineMessagingStartFailTestApp();
		AepEngine engine = createEngine("engine1", null, AepEngine.MessagingStartFailPolicy.FailIfAllBindingsFail, null, null, null, false, false, false, false, null, 67, 67, app, null, null, 0, false, false, null, null, null, false, false);
		// Uses failAllConnects rather than failNextConnect, so every aeptest1 connect attempt
		// fails and the binding can never recover during the test.
		messagingController.failAllConnects("aeptest1", "engine1", permanent);
		engine.start();					// should not throw as FailIfAllBindings policy not effective at start()
		Assert.assertEquals(AepEngine.State.Started, engine.getState());
		engine.waitForMessagingToStart();							// should not throw as one binding succeeded
		Assert.assertEquals(AepEngine.State.Started, engine.getState());
		Assert.assertEquals(AepEngine.MessagingState.Started, engine.getMessagingState());
		Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", "engine1"));
		Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));
		Assert.assertTrue(this.messagingController.isAgentConnected("aeptest2", "engine1"));
		Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest2", "engine1"));
		// Same counts as the NeverFail first-fail tests: aeptest2 alone gives one binding up and
		// one channel up.
		Assert.assertEquals(1, app.bindingUpEventCount);
		Assert.assertEquals(0, app.bindingDownEventCount);
		Assert.assertEquals(1, app.channelUpEventCount);
		Assert.assertEquals(0, app.channelDownEventCount);
		Assert.assertEquals(1, app.messagingStartSuccessCount);
		Assert.assertEquals(0, app.messagingStartFailCount);
	}
	
	/**
	 * No exception is expected, so any EAepException from the shared body fails the test.
	 */
	@Test
	public void testStandaloneFailIfAllBindingsFailMessagingStartFailPolicyTwoBindingsFirstFail() throws Exception {
		testStandaloneFailIfAllBindingsFailMessagingStartFailPolicyTwoBindingsFirstFail(false);
	}	
	
	/**
	 * Permanent variant; aeptest2 still carries the start.
	 */
	@Test
	public void testStandaloneFailIfAllBindingsFailMessagingStartFailPolicyTwoBindingsFirstFailPermanent() throws Exception {
		testStandaloneFailIfAllBindingsFailMessagingStartFailPolicyTwoBindingsFirstFail(true);
	}	

	//
	// standalone {FailIfAllBindingsFail} two binding second fail
	//
	private final void testStandaloneFailIfAllBindingsFailMessagingStartFailPolicyTwoBindingsSecondFail(boolean permanent) throws Exception {
		// Standalone FailIfAllBindingsFail where only aeptest2 is armed to fail once; aeptest1
		// carries the start.
		AepEngineMessagingStartFailTestApp app = new AepEngineMessagingStartFailTestApp();
		AepEngine engine = createEngine("engine1", null, AepEngine.MessagingStartFailPolicy.FailIfAllBindingsFail, null, null, null, false, false, false, false, null, 67, 67, app, null, null, 0, false, false, null, null, null, false, false);
		// failNextConnect arms a single failure, unlike the failAllConnects used in the first-fail
		// variant.
		messagingController.failNextConnect("aeptest2", "engine1", permanent);
		engine.start();					// should not throw as FailIfAllBindings policy not effective at start()
		Assert.assertEquals(AepEngine.State.Started, engine.getState());
		engine.waitForMessagingToStart();							// should not throw as one binding succeeded
		Assert.assertEquals(AepEngine.State.Started, engine.getState());
		Assert.assertEquals(AepEngine.MessagingState.Started, engine.getMessagingState());
		Assert.assertTrue(this.messagingController.isAgentConnected("aeptest1", "engine1"));
		Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));
		Assert.assertFalse(this.messagingController.isAgentConnected("aeptest2", "engine1"));
		Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest2", "engine1"));
		Assert.assertEquals(1, app.bindingUpEventCount);
		Assert.assertEquals(0, app.bindingDownEventCount);
		// Two channel-up events come from aeptest1 alone, matching the NeverFail second-fail
		// tests.
		Assert.assertEquals(2, app.channelUpEventCount);
		Assert.assertEquals(0, app.channelDownEventCount);
		Assert.assertEquals(1, app.messagingStartSuccessCount);
		Assert.assertEquals(0, app.messagingStartFailCount);
	}

	/**
	 * Transient variant; expected to finish without an exception.
	 */
	@Test
	public void testStandaloneFailIfAllBindingsFailMessagingStartFailPolicyTwoBindingsSecondFail() throws Exception {
		testStandaloneFailIfAllBindingsFailMessagingStartFailPolicyTwoBindingsSecondFail(false);
	}
	
	/**
	 * Permanent variant; expected to finish without an exception.
	 */
	@Test
	public void testStandaloneFailIfAllBindingsFailMessagingStartFailPolicyTwoBindingsSecondFailPermanent() throws Exception {
		testStandaloneFailIfAllBindingsFailMessagingStartFailPolicyTwoBindingsSecondFail(true);
	}
	
	//
	// standalone {FailIfAllBindingsFail} two bindings both fail
	//
	private final void testStandaloneFailIfAllBindingsFailMessagingStartFailPolicyTwoBindingsBothFail(boolean permanent1, boolean permanent2) throws Exception {
		// Standalone FailIfAllBindingsFail with both bindings armed to fail, the only two-binding
		// case for this policy that is expected to throw.
		AepEngineMessagingStartFailTestApp app = new AepEngineMessagingStartFailTestApp();
		AepEngine engine = createEngine("engine1", null, AepEngine.MessagingStartFailPolicy.FailIfAllBindingsFail, null, null, null, false, false, false, false, null, 67, 67, app, null, null, 0, false, false, null, null, null, false, false);
		messagingController.failNextConnect("aeptest1", "engine1", permanent1);
		// With aeptest2 armed as well, no binding is left to satisfy the policy, so
		// waitForMessagingToStart is expected to fail.
		messagingController.failNextConnect("aeptest2", "engine1", permanent2);
		try {
			engine.start();					// should not throw as FailIfAllBindings policy not effective at start()
			Assert.assertEquals(AepEngine.State.Started, engine.getState());
		} catch(EAepException e) {
			Assert.fail("start() threw exception when it should not have");
		}
		
		try {
			engine.waitForMessagingToStart();					// should throw
		} catch(EAepException e) {
			// Neither agent is connected or subscribed, and only the start-fail counter moved.
			Assert.assertEquals(AepEngine.MessagingState.Stopped, engine.getMessagingState());
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", "engine1"));
			Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest2", "engine1"));
			Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest2", "engine1"));
			Assert.assertEquals(0, app.bindingUpEventCount);
			Assert.assertEquals(0, app.bindingDownEventCount);
			Assert.assertEquals(0, app.channelUpEventCount);
			Assert.assertEquals(0, app.channelDownEventCount);
			Assert.assertEquals(0, app.messagingStartSuccessCount);
			Assert.assertEquals(1, app.messagingStartFailCount);
			Assert.assertTrue(app.waitForEngineToStop());
			Assert.assertEquals(AepEngine.State.Stopped, engine.getState());
			throw e;
		}
	}
	
	/**
	 * Both failures transient; still expected to throw under FailIfAllBindingsFail.
	 */
	@Test(expected=EAepException.class)
	public void testStandaloneFailIfAllBindingsFailMessagingStartFailPolicyTwoBindingsBothFail() throws Exception {
		testStandaloneFailIfAllBindingsFailMessagingStartFailPolicyTwoBindingsBothFail(false, false);
	}

	/**
	 * aeptest1 transient and aeptest2 permanent.
	 */
	@Test(expected=EAepException.class)
	public void testStandaloneFailIfAllBindingsFailMessagingStartFailPolicyTwoBindingsBothFailOnePermanent() throws Exception {
		testStandaloneFailIfAllBindingsFailMessagingStartFailPolicyTwoBindingsBothFail(false, true);
	}
	
	/**
	 * Both failures permanent.
	 */
	@Test(expected=EAepException.class)
	public void testStandaloneFailIfAllBindingsFailMessagingStartFailPolicyTwoBindingsBothFailPermanent() throws Exception {
		testStandaloneFailIfAllBindingsFailMessagingStartFailPolicyTwoBindingsBothFail(true, true);
	}

	//
	// redundant {FailIfAllBindingsFail} two bindings both fail
	//
	private final void testRedundantFailIfAllBindingFailsMessagingStartFailPolicyTwoBindingsBothFail(boolean permanent1, boolean permanent2) throws Exception {
		// Redundant FailIfAllBindingsFail pair with both bindings of engine1 armed to fail, while
		// engine2 must bring both up after its delay.
		AepEngineMessagingStartFailTestApp instance1 = new AepEngineMessagingStartFailTestApp();
		AepEngineMessagingStartFailTestApp instance2 = new AepEngineMessagingStartFailTestApp();
		String engineName = createEnginesForRedundantTest(
				instance1, 
				instance2, 
				AepEngine.MessagingStartFailPolicy.FailIfAllBindingsFail, 
				67);
				
		AepEngine engine1 = this.engines.get(0);
		AepEngine engine2 = this.engines.get(1);
		messagingController.failNextConnect("aeptest1", engineName, permanent1);
		// Arms both agents under the shared name before either engine starts, one failure each
		// with its own permanence flag.
		messagingController.failNextConnect("aeptest2", engineName, permanent2);
		EngineStarter starter = new EngineStarter(engine2);
		starter.start();
		
		try {
			engine1.start();
		} catch(EAepException e) {
			Assert.fail("start() threw exception when it should not have");
		}
		
		try {
			engine1.waitForMessagingToStart();
		} catch(EAepException e) {
			Assert.assertEquals(AepEngine.MessagingState.Stopped, engine1.getMessagingState());
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", engineName));
			Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest1", engineName));
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest2", engineName));
			Assert.assertFalse(this.messagingController.agentHasSubscriptions("aeptest2", engineName));
			Assert.assertEquals(0, instance1.bindingUpEventCount);
			Assert.assertEquals(0, instance1.bindingDownEventCount);
			Assert.assertEquals(0, instance1.channelUpEventCount);
			Assert.assertEquals(0, instance1.channelDownEventCount);
			Assert.assertEquals(0, instance1.messagingStartSuccessCount);
			Assert.assertEquals(1, instance1.messagingStartFailCount);
			Assert.assertTrue(instance1.waitForEngineToStop());
			Assert.assertEquals(AepEngine.State.Stopped, engine1.getState());
			throw e;
		} finally {
			starter.join();
			if (starter.e != null)
				Assert.fail("backup start failed [" + starter.e.toString() + "]");
			try {
				engine2.waitForMessagingToStart();
				Assert.assertEquals(AepEngine.State.Started, engine2.getState());
				Assert.assertEquals(AepEngine.MessagingState.Started, engine2.getMessagingState());
				Assert.assertTrue(this.messagingController.isAgentConnected("aeptest1", engineName));
				Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", engineName));
				Assert.assertTrue(this.messagingController.isAgentConnected("aeptest2", engineName));
				Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest2", engineName));
				// The backup's full two-binding start, the same 2 and 3 as in the other redundant
				// two-binding tests.
				Assert.assertEquals(2, instance2.bindingUpEventCount);
				Assert.assertEquals(0, instance2.bindingDownEventCount);
				Assert.assertEquals(3, instance2.channelUpEventCount);
				Assert.assertEquals(0, instance2.channelDownEventCount);
				Assert.assertEquals(1, instance2.messagingStartSuccessCount);
				Assert.assertEquals(0, instance2.messagingStartFailCount);
			} catch(EAepException e) {
				Assert.fail("waitForMessagingToStart() threw exception when it should not have");
			}
		}
	}

	/**
	 * Both failures transient.
	 */
	@Test(expected=EAepException.class)
	public void testRedundantFailIfAllBindingFailsMessagingStartFailPolicyTwoBindingsBothFail() throws Exception {
		testRedundantFailIfAllBindingFailsMessagingStartFailPolicyTwoBindingsBothFail(false, false);
	}
	
	/**
	 * Second failure permanent.
	 */
	@Test(expected=EAepException.class)
	public void testRedundantFailIfAllBindingFailsMessagingStartFailPolicyTwoBindingsBothFailOnePermanent() throws Exception {
		testRedundantFailIfAllBindingFailsMessagingStartFailPolicyTwoBindingsBothFail(false, true);
	}
	
	/**
	 * Both failures permanent.
	 */
	@Test(expected=EAepException.class)
	public void testRedundantFailIfAllBindingFailsMessagingStartFailPolicyTwoBindingsBothFailPermanent() throws Exception {
		testRedundantFailIfAllBindingFailsMessagingStartFailPolicyTwoBindingsBothFail(true, true);
	}
	
	//
	// standalone situation where the binding connect succeeds but the start(AsyncResult) fails one fail
	//
	@Test(expected=EAepException.class)
	public final void testStandaloneConnectSucceedButStartFailsOneBinding() throws Exception {
		// Here the connect itself succeeds and failNextStart makes the later start step fail
		// instead; even under NeverFail this is expected to end in EAepException.
		AepEngineMessagingStartFailTestApp app = new AepEngineMessagingStartFailTestApp();
		AepEngine engine = createEngine("engine1", null, AepEngine.MessagingStartFailPolicy.NeverFail, null, null, null, false, false, false, false, null, 1, 1, app, null, null, 0, false, false, null, null, null, false, false);
		// Only aeptest1's start step is armed; its connect is left alone, which is why a
		// binding-up event is still expected.
		messagingController.failNextStart("aeptest1", "engine1");
		try {
			engine.start();
			Assert.assertEquals(AepEngine.State.Started, engine.getState());
		} catch(EAepException e) {
			Assert.fail("start() threw exception when it should not have");
		}
		
		try {
			engine.waitForMessagingToStart();
		} catch(EAepException e) {
			Assert.assertEquals(AepEngine.MessagingState.Stopped, engine.getMessagingState());
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", "engine1"));
			// The agent kept its subscriptions but is no longer connected, and the counters record
			// one binding up and one channel up before the start failure; no down events are
			// counted.
			Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));
			Assert.assertEquals(1, app.bindingUpEventCount);
			Assert.assertEquals(0, app.bindingDownEventCount);
			Assert.assertEquals(1, app.channelUpEventCount);
			Assert.assertEquals(0, app.channelDownEventCount);
			Assert.assertEquals(0, app.messagingStartSuccessCount);
			Assert.assertEquals(1, app.messagingStartFailCount);
			Assert.assertTrue(app.waitForEngineToStop());
			Assert.assertEquals(AepEngine.State.Stopped, engine.getState());
			throw e;
		}
	}
	
	//
	// redundant situation where the binding connect succeeds but the start(AsyncResult) fails one fail
	//
	@Test(expected=EAepException.class)
	public final void testRedundantConnectSucceedButStartFailsOneBinding() throws Exception {
		// Redundant version of the start-step failure with one binding; engine1 consumes the armed
		// failure and engine2 must start normally.
		AepEngineMessagingStartFailTestApp instance1 = new AepEngineMessagingStartFailTestApp();
		AepEngineMessagingStartFailTestApp instance2 = new AepEngineMessagingStartFailTestApp();
		String engineName = createEnginesForRedundantTest(
				instance1, 
				instance2, 
				AepEngine.MessagingStartFailPolicy.NeverFail, 
				1);

		AepEngine engine1 = this.engines.get(0);
		AepEngine engine2 = this.engines.get(1);
		// Arms the start-step failure for aeptest1 under the shared name before the backup is
		// launched.
		messagingController.failNextStart("aeptest1", engineName);
		EngineStarter starter = new EngineStarter(engine2);
		starter.start();
		
		try {
			engine1.start();
			Assert.assertEquals(AepEngine.State.Started, engine1.getState());
		} catch(EAepException e) {
			Assert.fail("start() threw exception when it should not have");
		}
		
		try {
			engine1.waitForMessagingToStart();
		} catch(EAepException e) {
			Assert.assertEquals(AepEngine.MessagingState.Stopped, engine1.getMessagingState());
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", engineName));
			// As in the standalone case, the agent keeps its subscriptions while disconnected
			// after the failed start step.
			Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", engineName));
			Assert.assertEquals(1, instance1.bindingUpEventCount);
			Assert.assertEquals(0, instance1.bindingDownEventCount);
			Assert.assertEquals(1, instance1.channelUpEventCount);
			Assert.assertEquals(0, instance1.channelDownEventCount);
			Assert.assertEquals(0, instance1.messagingStartSuccessCount);
			Assert.assertEquals(1, instance1.messagingStartFailCount);
			Assert.assertTrue(instance1.waitForEngineToStop());
			Assert.assertEquals(AepEngine.State.Stopped, engine1.getState());
			throw e;
		} finally {
			starter.join();
			if (starter.e != null)
				Assert.fail("backup start failed [" + starter.e.toString() + "]");
			try {
				engine2.waitForMessagingToStart();
				Assert.assertEquals(AepEngine.State.Started, engine2.getState());
				Assert.assertEquals(AepEngine.MessagingState.Started, engine2.getMessagingState());
				Assert.assertTrue(this.messagingController.isAgentConnected("aeptest1", engineName));
				Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", engineName));
				Assert.assertEquals(1, instance2.bindingUpEventCount);
				Assert.assertEquals(0, instance2.bindingDownEventCount);
				Assert.assertEquals(1, instance2.channelUpEventCount);
				Assert.assertEquals(0, instance2.channelDownEventCount);
				Assert.assertEquals(1, instance2.messagingStartSuccessCount);
				Assert.assertEquals(0, instance2.messagingStartFailCount);
			} catch(EAepException e) {
				Assert.fail("waitForMessagingToStart() threw exception when it should not have");
			}
		}
	}
	
	//
	// standalone situation where the binding connect succeeds but the start(AsyncResult) fails first fail
	//
	@Test(expected=EAepException.class)
	public final void testStandaloneConnectSucceedButStartFailsTwoBindingsFirstFail() throws Exception {
		// Start-step failure on aeptest1 with two bindings under NeverFail; one failed start step
		// brings the whole messaging start down.
		AepEngineMessagingStartFailTestApp app = new AepEngineMessagingStartFailTestApp();
		AepEngine engine = createEngine("engine1", null, AepEngine.MessagingStartFailPolicy.NeverFail, null, null, null, false, false, false, false, null, 67, 67, app, null, null, 0, false, false, null, null, null, false, false);
		// Only aeptest1's start step is armed, yet both agents end disconnected below.
		messagingController.failNextStart("aeptest1", "engine1");
		try {
			engine.start();
			Assert.assertEquals(AepEngine.State.Started, engine.getState());
		} catch(EAepException e) {
			Assert.fail("start() threw exception when it should not have");
		}
		
		try {
			engine.waitForMessagingToStart();
		} catch(EAepException e) {
			Assert.assertEquals(AepEngine.MessagingState.Stopped, engine.getMessagingState());
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", "engine1"));
			Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest2", "engine1"));
			Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest2", "engine1"));
			// Both bindings came up first (2 binding-up and 3 channel-up events, the full
			// two-binding count) before the start failure stopped messaging; both agents keep
			// their subscriptions.
			Assert.assertEquals(2, app.bindingUpEventCount);
			Assert.assertEquals(0, app.bindingDownEventCount);
			Assert.assertEquals(3, app.channelUpEventCount);
			Assert.assertEquals(0, app.channelDownEventCount);
			Assert.assertEquals(0, app.messagingStartSuccessCount);
			Assert.assertEquals(1, app.messagingStartFailCount);
			Assert.assertTrue(app.waitForEngineToStop());
			Assert.assertEquals(AepEngine.State.Stopped, engine.getState());
			throw e;
		}
	}
	
	//
	// redundant situation where the binding connect succeeds but the start(AsyncResult) fails first fail
	//
	@Test(expected=EAepException.class)
	public final void testRedundantConnectSucceedButStartFailsTwoBindingsFirstFail() throws Exception {
		// Redundant two-binding start-step failure on aeptest1; engine1 fails after both its
		// bindings came up, and engine2 must start fully.
		AepEngineMessagingStartFailTestApp instance1 = new AepEngineMessagingStartFailTestApp();
		AepEngineMessagingStartFailTestApp instance2 = new AepEngineMessagingStartFailTestApp();
		String engineName = createEnginesForRedundantTest(
				instance1, 
				instance2, 
				AepEngine.MessagingStartFailPolicy.NeverFail, 
				67);

		AepEngine engine1 = this.engines.get(0);
		AepEngine engine2 = this.engines.get(1);
		messagingController.failNextStart("aeptest1", engineName);
		EngineStarter starter = new EngineStarter(engine2);
		starter.start();
		
		try {
			engine1.start();
			Assert.assertEquals(AepEngine.State.Started, engine1.getState());
		} catch(EAepException e) {
			Assert.fail("start() threw exception when it should not have");
		}
		
		try {
			engine1.waitForMessagingToStart();
		} catch(EAepException e) {
			Assert.assertEquals(AepEngine.MessagingState.Stopped, engine1.getMessagingState());
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", engineName));
			Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", engineName));
			// instance1 shows the full 2 and 3 counts even though messaging start failed, because
			// the armed failure hit the start step, not the connects.
			Assert.assertEquals(2, instance1.bindingUpEventCount);
			Assert.assertEquals(0, instance1.bindingDownEventCount);
			Assert.assertEquals(3, instance1.channelUpEventCount);
			Assert.assertEquals(0, instance1.channelDownEventCount);
			Assert.assertEquals(0, instance1.messagingStartSuccessCount);
			Assert.assertEquals(1, instance1.messagingStartFailCount);
			Assert.assertTrue(instance1.waitForEngineToStop());
			Assert.assertEquals(AepEngine.State.Stopped, engine1.getState());
			throw e;
		} finally {
			starter.join();
			if (starter.e != null)
				Assert.fail("backup start failed [" + starter.e.toString() + "]");
			try {
				engine2.waitForMessagingToStart();
				Assert.assertEquals(AepEngine.State.Started, engine2.getState());
				Assert.assertEquals(AepEngine.MessagingState.Started, engine2.getMessagingState());
				Assert.assertTrue(this.messagingController.isAgentConnected("aeptest1", engineName));
				Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", engineName));
				Assert.assertEquals(2, instance2.bindingUpEventCount);
				Assert.assertEquals(0, instance2.bindingDownEventCount);
				Assert.assertEquals(3, instance2.channelUpEventCount);
				Assert.assertEquals(0, instance2.channelDownEventCount);
				Assert.assertEquals(1, instance2.messagingStartSuccessCount);
				Assert.assertEquals(0, instance2.messagingStartFailCount);
			} catch(EAepException e) {
				Assert.fail("waitForMessagingToStart() threw exception when it should not have");
			}
		}
	}
	
	//
	// standalone situation where the binding connect succeeds but the start(AsyncResult) fails second fail
	//
	@Test(expected=EAepException.class)
	public final void testStandaloneConnectSucceedButStartFailsTwoBindingsSecondFail() throws Exception {
		// Start-step failure on aeptest2 instead of aeptest1; the expected outcome matches the
		// first-fail variant exactly.
		AepEngineMessagingStartFailTestApp app = new AepEngineMessagingStartFailTestApp();
		AepEngine engine = createEngine("engine1", null, AepEngine.MessagingStartFailPolicy.NeverFail, null, null, null, false, false, false, false, null, 67, 67, app, null, null, 0, false, false, null, null, null, false, false);
		messagingController.failNextStart("aeptest2", "engine1");
		try {
			engine.start();
			Assert.assertEquals(AepEngine.State.Started, engine.getState());
		} catch(EAepException e) {
			Assert.fail("start() threw exception when it should not have");
		}
		try {
			engine.waitForMessagingToStart();
		} catch(EAepException e) {
			Assert.assertEquals(AepEngine.MessagingState.Stopped, engine.getMessagingState());
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", "engine1"));
			Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", "engine1"));
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest2", "engine1"));
			Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest2", "engine1"));
			// Same 2 and 3 as the first-fail variant: both connects succeed no matter which start
			// step fails.
			Assert.assertEquals(2, app.bindingUpEventCount);
			Assert.assertEquals(0, app.bindingDownEventCount);
			Assert.assertEquals(3, app.channelUpEventCount);
			Assert.assertEquals(0, app.channelDownEventCount);
			Assert.assertEquals(0, app.messagingStartSuccessCount);
			Assert.assertEquals(1, app.messagingStartFailCount);
			Assert.assertTrue(app.waitForEngineToStop());
			Assert.assertEquals(AepEngine.State.Stopped, engine.getState());
			throw e;
		}
	}
	
	//
	// redundant situation where the binding connect succeeds but the start(AsyncResult) fails second fail
	//
	@Test(expected=EAepException.class)
	public final void testRedundantConnectSucceedButStartFailsTwoBindingsSecondFail() throws Exception {
		// Redundant start-step failure on aeptest2; the checks on engine1 and engine2 mirror the
		// first-fail redundant test.
		AepEngineMessagingStartFailTestApp instance1 = new AepEngineMessagingStartFailTestApp();
		AepEngineMessagingStartFailTestApp instance2 = new AepEngineMessagingStartFailTestApp();
		String engineName = createEnginesForRedundantTest(
				instance1, 
				instance2, 
				AepEngine.MessagingStartFailPolicy.NeverFail, 
				67);

		AepEngine engine1 = this.engines.get(0);
		AepEngine engine2 = this.engines.get(1);
		// Arms only aeptest2's start step under the shared name.
		messagingController.failNextStart("aeptest2", engineName);
		EngineStarter starter = new EngineStarter(engine2);
		starter.start();
		
		try {
			engine1.start();
			Assert.assertEquals(AepEngine.State.Started, engine1.getState());
		} catch(EAepException e) {
			Assert.fail("start() threw exception when it should not have");
		}
		
		try {
			engine1.waitForMessagingToStart();
		} catch(EAepException e) {
			Assert.assertEquals(AepEngine.MessagingState.Stopped, engine1.getMessagingState());
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest1", engineName));
			Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", engineName));
			Assert.assertFalse(this.messagingController.isAgentConnected("aeptest2", engineName));
			Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest2", engineName));
			// Both bindings came up on instance1 before the start failure, with the same 2 and 3
			// counts as the backup's success below.
			Assert.assertEquals(2, instance1.bindingUpEventCount);
			Assert.assertEquals(0, instance1.bindingDownEventCount);
			Assert.assertEquals(3, instance1.channelUpEventCount);
			Assert.assertEquals(0, instance1.channelDownEventCount);
			Assert.assertEquals(0, instance1.messagingStartSuccessCount);
			Assert.assertEquals(1, instance1.messagingStartFailCount);
			Assert.assertTrue(instance1.waitForEngineToStop());
			Assert.assertEquals(AepEngine.State.Stopped, engine1.getState());
			throw e;
		} finally {
			starter.join();
			if (starter.e != null)
				Assert.fail("backup start failed [" + starter.e.toString() + "]");
			try {
				engine2.waitForMessagingToStart();
				Assert.assertEquals(AepEngine.State.Started, engine2.getState());
				Assert.assertEquals(AepEngine.MessagingState.Started, engine2.getMessagingState());
				Assert.assertTrue(this.messagingController.isAgentConnected("aeptest1", engineName));
				Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest1", engineName));
				Assert.assertTrue(this.messagingController.isAgentConnected("aeptest2", engineName));
				Assert.assertTrue(this.messagingController.agentHasSubscriptions("aeptest2", engineName));
				Assert.assertEquals(2, instance2.bindingUpEventCount);
				Assert.assertEquals(0, instance2.bindingDownEventCount);
				Assert.assertEquals(3, instance2.channelUpEventCount);
				Assert.assertEquals(0, instance2.channelDownEventCount);
				Assert.assertEquals(1, instance2.messagingStartSuccessCount);
				Assert.assertEquals(0, instance2.messagingStartFailCount);
			} catch(EAepException e) {
				Assert.fail("waitForMessagingToStart() threw exception when it should not have");
			}
		}
	}
	
	//
	// standalone twin (active engine exists) fails
	//
	@Test(expected=EAepException.class)
	public void testTwinConnectFails() throws Exception {
		// Builds a unique name inline, the same way createEnginesForRedundantTest does, because
		// both engines here are created with createEngine directly.
		String engineName = "engine-" + System.currentTimeMillis() + "-" + (engineCounter++);
		AepEngineMessagingStartFailTestApp instance1 = new AepEngineMessagingStartFailTestApp();
		// The first engine passes null for the policy and false where the redundant helper passes
		// true; it must start fully, and any EAepException becomes an assertion failure.
		AepEngine engine1 = createEngine(engineName, null, null, null, null, null, false, false, false, false, null, 1, 1, instance1, null, null, 0, false, false, null, null, null, false, false);
		try {
			engine1.start();
			engine1.waitForMessagingToStart();
		} catch(EAepException e) {
			// Turns an unexpected failure of the first engine into an assertion failure, so the
			// expected EAepException can only come from the second engine.
			Assert.fail("engine start()/waitForMessagingToStart() threw exception when it should not have");
		}
		
		AepEngineMessagingStartFailTestApp instance2 = new AepEngineMessagingStartFailTestApp();
		// A second engine under the same name, created only after the first engine's messaging has
		// started.
		AepEngine engine2 = createEngine(engineName, null, null, null, null, null, false, false, false, false, null, 1, 1, instance2, null, null, 0, false, false, null, null, null, false, false);
		// Either start() or waitForMessagingToStart() may raise the EAepException; both are left
		// uncaught, so whichever throws satisfies the expected attribute, and if neither throws
		// the test fails.
		engine2.start();
		engine2.waitForMessagingToStart();
	}
}
