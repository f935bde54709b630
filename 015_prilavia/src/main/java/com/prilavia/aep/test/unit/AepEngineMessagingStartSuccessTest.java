/*
 * Checks that an engine started with bindings that all succeed reaches State.Started and
 * MessagingState.Started, and delivers the messaging-start success event exactly once, for each of
 * three MessagingStartFailPolicy values and for zero, one or two bindings. Each case runs twice:
 * once with an annotated handler object and a default handler together, and once with only the
 * default handler. The assertions show the event goes to the annotated object when one is given,
 * and to the default handler otherwise. Every test follows the same order: build the engine with
 * the inherited createEngine, call start(), check states, agent connections and counters, then
 * call waitForMessagingToStart() and check that the counters have not moved.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngine.MessagingStartFailPolicy;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

/**
 * Inherits createEngine and the messagingController field from AepEngineTest. Each test makes its
 * own engine named "engine1" and new handler objects, so the counters start from their initial
 * values and no state carries between tests.
 */
public class AepEngineMessagingStartSuccessTest extends AepEngineTest {

    // ------------------------------------------------------------------------------------------------------
    // NeverFail policy
    // ------------------------------------------------------------------------------------------------------
    @Ignore
    @Test
    public void testNeverFailMessagingStartFailPolicyZeroBindingsAnnotatedHandlers() throws Exception {

        // neverFail, zero bindings, success handlers
        final AepEngineTestAppAnnotatedHandlers annotatedHandlers =  new AepEngineTestAppAnnotatedHandlers();
        // Both handler kinds are created here. The assertions below can then tell which one the
        // engine chose for the start event, rather than only whether some handler got it.
        final AepEngineTestAppDefaultHandler defaultHandler =  new AepEngineTestAppDefaultHandler();
        // In this 24-argument call, argument 1 is the engine name and 3 is the fail policy.
        // Argument 12 is 0 here, and no isAgentConnected check follows. Arguments 14 and 15 are
        // the annotated and default handlers. Every other argument holds the same value in all
        // tests of this class, so only policy, argument 12 and handler choice vary.
        final AepEngine engine = createEngine(
                "engine1", null, MessagingStartFailPolicy.NeverFail, null, null, null, false, false, false, false,
                null, 0, 0, annotatedHandlers, defaultHandler, null, 0, false, false, null, null, null, false, false);

        // The checks right after this call run with no wait in between. They pass only if the
        // success event has already been dispatched and both states read Started by the time
        // start() returns.
        engine.start();

        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
        // With both handlers passed, the annotated object gets the single success event and the
        // default handler gets none. The event is routed to one receiver, not copied to both.
        Assert.assertEquals(annotatedHandlers.messagingStartSuccessCount, 1);
        Assert.assertEquals(annotatedHandlers.messagingStartFailCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);

        // The engine already reports MessagingState.Started at this point. The four checks that
        // follow repeat the earlier ones, which shows this wait does not dispatch a second success
        // event or a late fail event.
        engine.waitForMessagingToStart();

        // Counts are unchanged from before the wait: still 1 success and 0 failures on the
        // annotated object, and 0 and 0 on the default handler.
        Assert.assertEquals(annotatedHandlers.messagingStartSuccessCount, 1);
        Assert.assertEquals(annotatedHandlers.messagingStartFailCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);
    }

    @Ignore
    @Test
    public void testNeverFailMessagingStartFailPolicyZeroBindingsDefaultHandler() throws Exception {

        // neverFail, zero bindings, success handler
        final AepEngineTestAppDefaultHandler defaultHandler =  new AepEngineTestAppDefaultHandler();
        // Argument 14 is null, so the default handler is the only receiver the engine is given for
        // the start event.
        final AepEngine engine = createEngine(
                "engine1", null, MessagingStartFailPolicy.NeverFail, null, null, null, false, false, false, false,
                null, 0, 0, null, defaultHandler, null, 0, false, false, null, null, null, false, false);

        // With no bindings (argument 12 is 0), this test needs no agent connection before the
        // state checks.
        engine.start();

        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
        // With no annotated object, the default handler takes the success event, so its count is 1
        // here, where it was 0 in the previous test.
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 1);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);

        // The checks after this wait show the default handler, too, receives the success event
        // only once in total.
        engine.waitForMessagingToStart();

        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 1);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);
    }

    @Ignore
    @Test
    public void testNeverFailMessagingStartFailPolicyOneBindingSuccessAnnotatedHandlers() throws Exception {

        // neverFail, one success binding, success handler
        final AepEngineTestAppAnnotatedHandlers annotatedHandlers =  new AepEngineTestAppAnnotatedHandlers();
        final AepEngineTestAppDefaultHandler defaultHandler =  new AepEngineTestAppDefaultHandler();
        // Argument 12 is 0x01. This test pairs that value with one connected agent, aeptest1, as
        // the checks after start() expect.
        final AepEngine engine = createEngine(
                "engine1", null, MessagingStartFailPolicy.NeverFail, null, null, null, false, false, false, false,
                null, 0x01, 0, annotatedHandlers, defaultHandler, null, 0, false, false, null, null, null, false,
                false);

        // start() must bring the binding up before returning, since the connection check follows
        // at once with no wait.
        engine.start();

        // messagingController comes from the base class. The test asks it whether agent "aeptest1"
        // is connected to engine "engine1", so a binding that connected under a different engine
        // name would fail this check.
        Assert.assertTrue(messagingController.isAgentConnected("aeptest1", "engine1"));
        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
        // A live binding does not change routing compared with the zero-binding case: one success
        // on the annotated object, nothing on the default handler.
        Assert.assertEquals(annotatedHandlers.messagingStartSuccessCount, 1);
        Assert.assertEquals(annotatedHandlers.messagingStartFailCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);

        // Waiting after a binding has connected must not raise a fresh start event, so the next
        // four checks still read 1/0/0/0.
        engine.waitForMessagingToStart();

        Assert.assertEquals(annotatedHandlers.messagingStartSuccessCount, 1);
        Assert.assertEquals(annotatedHandlers.messagingStartFailCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);
    }

    @Ignore
    @Test
    public void testNeverFailMessagingStartFailPolicyOneBindingSuccessDefaultHandler() throws Exception {

        // neverFail, one success binding, success handler
        final AepEngineTestAppDefaultHandler defaultHandler =  new AepEngineTestAppDefaultHandler();
        // Same single-binding setup as the previous test, but with argument 14 null, so the
        // success event has only the default handler to go to.
        final AepEngine engine = createEngine(
                "engine1", null, MessagingStartFailPolicy.NeverFail, null, null, null, false, false, false, false,
                null, 0x01, 0, null, defaultHandler, null, 0, false, false, null, null, null, false, false);

        engine.start();

        // This check confirms the binding is up before the state and counter checks rely on it.
        Assert.assertTrue(messagingController.isAgentConnected("aeptest1", "engine1"));
        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
        // The default handler alone records the start, once.
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 1);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);

        // Both counters must be unchanged after the wait, the same as in the annotated-handler
        // case.
        engine.waitForMessagingToStart();

        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 1);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);
    }

    @Ignore
    @Test
    public void testNeverFailMessagingStartFailPolicyTwoBindingSuccessAnnotatedHandlers() throws Exception {

        // neverFail, two success bindings, success handler
        final AepEngineTestAppAnnotatedHandlers annotatedHandlers =  new AepEngineTestAppAnnotatedHandlers();
        final AepEngineTestAppDefaultHandler defaultHandler =  new AepEngineTestAppDefaultHandler();
        // Argument 12 is 0x41. This test pairs that value with two connected agents, aeptest1 and
        // aeptest2, as checked below.
        final AepEngine engine = createEngine(
                "engine1", null, MessagingStartFailPolicy.NeverFail, null, null, null, false, false, false, false,
                null, 0x41, 0, annotatedHandlers, defaultHandler, null, 0, false, false, null, null, null, false,
                false);

        engine.start();

        // Both agents are checked against the same engine name. One engine with two bindings must
        // hold both connections once start() returns.
        Assert.assertTrue(messagingController.isAgentConnected("aeptest1", "engine1"));
        Assert.assertTrue(messagingController.isAgentConnected("aeptest2", "engine1"));
        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
        // The success count is 1 even with two bindings. The engine raises one event for messaging
        // as a whole, not one per binding.
        Assert.assertEquals(annotatedHandlers.messagingStartSuccessCount, 1);
        Assert.assertEquals(annotatedHandlers.messagingStartFailCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);

        // After the wait the count must still be 1, so neither binding triggers a later, separate
        // start event.
        engine.waitForMessagingToStart();

        Assert.assertEquals(annotatedHandlers.messagingStartSuccessCount, 1);
        Assert.assertEquals(annotatedHandlers.messagingStartFailCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);
    }

    @Ignore
    @Test
    public void testNeverFailMessagingStartFailPolicyTwoBindingSuccessDefaultHandler() throws Exception {

        // neverFail, two success bindings, success handler
        final AepEngineTestAppDefaultHandler defaultHandler =  new AepEngineTestAppDefaultHandler();
        // Two bindings with only the default handler. This is the last NeverFail case and the
        // widest binding set in this class.
        final AepEngine engine = createEngine(
                "engine1", null, MessagingStartFailPolicy.NeverFail, null, null, null, false, false, false, false,
                null, 0x41, 0, null, defaultHandler, null, 0, false, false, null, null, null, false, false);

        engine.start();

        // Each of the two agents must report a connection to engine1 before the states are
        // checked.
        Assert.assertTrue(messagingController.isAgentConnected("aeptest1", "engine1"));
        Assert.assertTrue(messagingController.isAgentConnected("aeptest2", "engine1"));
        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
        // One success on the default handler, not two, even though two bindings came up.
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 1);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);

        // Confirms that the two-binding start leaves exactly one success and no failure on the
        // default handler after the wait.
        engine.waitForMessagingToStart();

        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 1);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);
    }


    // ------------------------------------------------------------------------------------------------------
    // FailIfOneBindingFails policy
    // ------------------------------------------------------------------------------------------------------
    @Ignore
    @Test
    public void testFailIfOneBindingFailsMessagingStartFailPolicyZeroBindingsAnnotatedHandlers() throws Exception {

        // failIfOneFails, zero bindings, success handlers
        final AepEngineTestAppAnnotatedHandlers annotatedHandlers =  new AepEngineTestAppAnnotatedHandlers();
        // From here the tests repeat the NeverFail cases with a different policy. With no binding
        // failing, every assertion is the same as under NeverFail.
        final AepEngineTestAppDefaultHandler defaultHandler =  new AepEngineTestAppDefaultHandler();
        // Argument 3 switches to FailIfOneBindingFails while every other argument matches the
        // zero-binding NeverFail test.
        final AepEngine engine = createEngine(
                "engine1", null, MessagingStartFailPolicy.FailIfOneBindingFails, null, null, null, false, false, false,
                false, null, 0, 0, annotatedHandlers, defaultHandler, null, 0, false, false, null, null, null, false,
                false);

        // No binding exists, so there is nothing for this policy to fail on, and start() is
        // expected to succeed.
        engine.start();

        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
        // Zero bindings still produce one success event under this policy, sent to the annotated
        // object. This matches the NeverFail zero-binding result.
        Assert.assertEquals(annotatedHandlers.messagingStartSuccessCount, 1);
        Assert.assertEquals(annotatedHandlers.messagingStartFailCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);

        // The post-wait checks rule out a fail event being raised later under this stricter
        // policy.
        engine.waitForMessagingToStart();

        Assert.assertEquals(annotatedHandlers.messagingStartSuccessCount, 1);
        Assert.assertEquals(annotatedHandlers.messagingStartFailCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);
    }

    @Ignore
    @Test
    public void testFailIfOneBindingFailsMessagingStartFailPolicyZeroBindingsDefaultHandler() throws Exception {

        // failIfOneFails, zero bindings, success handler
        final AepEngineTestAppDefaultHandler defaultHandler =  new AepEngineTestAppDefaultHandler();
        // Default-handler-only variant of the zero-binding FailIfOneBindingFails case.
        final AepEngine engine = createEngine(
                "engine1", null, MessagingStartFailPolicy.FailIfOneBindingFails, null, null, null, false, false, false,
                false, null, 0, 0, null, defaultHandler, null, 0, false, false, null, null, null, false, false);

        engine.start();

        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
        // The default handler records one success, as it did under NeverFail with no bindings.
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 1);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);

        // Counts must hold at 1 and 0 after the wait.
        engine.waitForMessagingToStart();

        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 1);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);
    }

    @Ignore
    @Test
    public void testFailIfOneBindingFailsMessagingStartFailPolicyOneBindingSuccessAnnotatedHandlers() throws Exception {

        // failIfOneFails, one success binding, success handler
        final AepEngineTestAppAnnotatedHandlers annotatedHandlers =  new AepEngineTestAppAnnotatedHandlers();
        final AepEngineTestAppDefaultHandler defaultHandler =  new AepEngineTestAppDefaultHandler();
        // One binding (argument 12 is 0x01) under FailIfOneBindingFails. The binding connects, so
        // the policy's failure branch is not reached.
        final AepEngine engine = createEngine(
                "engine1", null, MessagingStartFailPolicy.FailIfOneBindingFails, null, null, null, false, false, false,
                false, null, 0x01, 0, annotatedHandlers, defaultHandler, null, 0, false, false, null, null, null,
                false, false);

        engine.start();

        // The binding's agent must be connected, as in the matching NeverFail test.
        Assert.assertTrue(messagingController.isAgentConnected("aeptest1", "engine1"));
        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
        // With the single binding up, the annotated object gets the only success event.
        Assert.assertEquals(annotatedHandlers.messagingStartSuccessCount, 1);
        Assert.assertEquals(annotatedHandlers.messagingStartFailCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);

        // No fail count appears after waiting, which shows the policy did not treat the start as
        // failed.
        engine.waitForMessagingToStart();

        Assert.assertEquals(annotatedHandlers.messagingStartSuccessCount, 1);
        Assert.assertEquals(annotatedHandlers.messagingStartFailCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);
    }

    @Ignore
    @Test
    public void testFailIfOneBindingFailsMessagingStartFailPolicyOneBindingSuccessDefaultHandler() throws Exception {

        // failIfOneFails, one success binding, success handler
        final AepEngineTestAppDefaultHandler defaultHandler =  new AepEngineTestAppDefaultHandler();
        // Same one-binding setup with argument 14 null, leaving the default handler as the only
        // receiver.
        final AepEngine engine = createEngine(
                "engine1", null, MessagingStartFailPolicy.FailIfOneBindingFails, null, null, null, false, false, false,
                false, null, 0x01, 0, null, defaultHandler, null, 0, false, false, null, null, null, false, false);

        engine.start();

        // Connection check runs before state checks, so a state failure here would not come from a
        // missing binding.
        Assert.assertTrue(messagingController.isAgentConnected("aeptest1", "engine1"));
        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
        // The default handler gets one success and no failure.
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 1);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);

        // The wait must not change either count.
        engine.waitForMessagingToStart();

        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 1);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);
    }

    @Ignore
    @Test
    public void testFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingSuccessAnnotatedHandlers() throws Exception {

        // failIfOneFails, two success bindings, success handler
        final AepEngineTestAppAnnotatedHandlers annotatedHandlers =  new AepEngineTestAppAnnotatedHandlers();
        final AepEngineTestAppDefaultHandler defaultHandler =  new AepEngineTestAppDefaultHandler();
        // Two bindings under FailIfOneBindingFails. Both must succeed for this policy to yield a
        // successful start, and the checks below expect it does.
        final AepEngine engine = createEngine(
                "engine1", null, MessagingStartFailPolicy.FailIfOneBindingFails, null, null, null, false, false, false,
                false, null, 0x41, 0, annotatedHandlers, defaultHandler, null, 0, false, false, null, null, null,
                false, false);

        engine.start();

        // Both agents must be connected to engine1. Under this policy, a missing connection would
        // be the case the policy treats as failure.
        Assert.assertTrue(messagingController.isAgentConnected("aeptest1", "engine1"));
        Assert.assertTrue(messagingController.isAgentConnected("aeptest2", "engine1"));
        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
        // A single success event is raised for both bindings together, sent to the annotated
        // object.
        Assert.assertEquals(annotatedHandlers.messagingStartSuccessCount, 1);
        Assert.assertEquals(annotatedHandlers.messagingStartFailCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);

        // Post-wait checks confirm the count stays at 1 rather than growing with the number of
        // bindings.
        engine.waitForMessagingToStart();

        Assert.assertEquals(annotatedHandlers.messagingStartSuccessCount, 1);
        Assert.assertEquals(annotatedHandlers.messagingStartFailCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);
    }

    @Ignore
    @Test
    public void testFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingSuccessDefaultHandler() throws Exception {

        // failIfOneFails, two success bindings, success handler
        final AepEngineTestAppDefaultHandler defaultHandler =  new AepEngineTestAppDefaultHandler();
        // Default-handler-only variant of the two-binding FailIfOneBindingFails case.
        final AepEngine engine = createEngine(
                "engine1", null, MessagingStartFailPolicy.FailIfOneBindingFails, null, null, null, false, false, false,
                false, null, 0x41, 0, null, defaultHandler, null, 0, false, false, null, null, null, false,
                false);

        engine.start();

        // Each agent is checked separately. A failure on either line points to the binding for
        // that agent.
        Assert.assertTrue(messagingController.isAgentConnected("aeptest1", "engine1"));
        Assert.assertTrue(messagingController.isAgentConnected("aeptest2", "engine1"));
        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
        // The default handler takes the one success event.
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 1);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);

        // After waiting, the default handler still shows one success and no failure.
        engine.waitForMessagingToStart();

        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 1);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);
    }

    // ------------------------------------------------------------------------------------------------------
    // FailIfAllBindingsFail policy
    // ------------------------------------------------------------------------------------------------------
    @Ignore
    @Test
    public void testFailIfAllBindingsFailMessagingStartFailPolicyZeroBindingsAnnotatedHandlers() throws Exception {

        // failIfAllFail, zero bindings, success handlers
        final AepEngineTestAppAnnotatedHandlers annotatedHandlers =  new AepEngineTestAppAnnotatedHandlers();
        // This section repeats the cases again with the FailIfAllBindingsFail policy. As before,
        // no binding fails, so the expected results are identical.
        final AepEngineTestAppDefaultHandler defaultHandler =  new AepEngineTestAppDefaultHandler();
        // Argument 3 is FailIfAllBindingsFail. Every other argument matches the zero-binding tests
        // above.
        final AepEngine engine = createEngine(
                "engine1", null, MessagingStartFailPolicy.FailIfAllBindingsFail, null, null, null, false, false, false,
                false, null, 0, 0, annotatedHandlers, defaultHandler, null, 0, false, false, null, null, null, false,
                false);

        // With no bindings there are none to fail, and start() is expected to end in a started
        // engine under this policy too.
        engine.start();

        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
        // The annotated object records one success, the same as under the other two policies with
        // zero bindings.
        Assert.assertEquals(annotatedHandlers.messagingStartSuccessCount, 1);
        Assert.assertEquals(annotatedHandlers.messagingStartFailCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);

        // The wait must leave all four counters unchanged.
        engine.waitForMessagingToStart();

        Assert.assertEquals(annotatedHandlers.messagingStartSuccessCount, 1);
        Assert.assertEquals(annotatedHandlers.messagingStartFailCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);
    }

    @Ignore
    @Test
    public void testFailIfAllBindingsFailMessagingStartFailPolicyZeroBindingsDefaultHandler() throws Exception {

        // failIfAllFail, zero bindings, success handler
        final AepEngineTestAppDefaultHandler defaultHandler =  new AepEngineTestAppDefaultHandler();
        // Default-handler-only variant for zero bindings under FailIfAllBindingsFail.
        final AepEngine engine = createEngine(
                "engine1", null, MessagingStartFailPolicy.FailIfAllBindingsFail, null, null, null, false, false, false,
                false, null, 0, 0, null, defaultHandler, null, 0, false, false, null, null, null, false, false);

        engine.start();

        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
        // The default handler alone records the start event.
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 1);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);

        // Counters are checked again after the wait for a late duplicate or failure.
        engine.waitForMessagingToStart();

        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 1);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);
    }

    @Ignore
    @Test
    public void testFailIfAllBindingsFailMessagingStartFailPolicyOneBindingSuccessAnnotatedHandlers() throws Exception {

        // failIfAllFail, one success binding, success handler
        final AepEngineTestAppAnnotatedHandlers annotatedHandlers =  new AepEngineTestAppAnnotatedHandlers();
        final AepEngineTestAppDefaultHandler defaultHandler =  new AepEngineTestAppDefaultHandler();
        // One binding under FailIfAllBindingsFail. It connects, so not all bindings fail and the
        // start counts as a success.
        final AepEngine engine = createEngine(
                "engine1", null, MessagingStartFailPolicy.FailIfAllBindingsFail, null, null, null, false, false, false,
                false, null, 0x01, 0, annotatedHandlers, defaultHandler, null, 0, false, false, null, null, null,
                false, false);

        engine.start();

        // The agent connection must be in place right after start().
        Assert.assertTrue(messagingController.isAgentConnected("aeptest1", "engine1"));
        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
        // The annotated object receives the single success event.
        Assert.assertEquals(annotatedHandlers.messagingStartSuccessCount, 1);
        Assert.assertEquals(annotatedHandlers.messagingStartFailCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);

        // No extra event after waiting.
        engine.waitForMessagingToStart();

        Assert.assertEquals(annotatedHandlers.messagingStartSuccessCount, 1);
        Assert.assertEquals(annotatedHandlers.messagingStartFailCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);
    }

    @Ignore
    @Test
    public void testFailIfAllBindingsFailMessagingStartFailPolicyOneBindingSuccessDefaultHandler() throws Exception {

        // failIfAllFail, one success binding, success handler
        final AepEngineTestAppDefaultHandler defaultHandler =  new AepEngineTestAppDefaultHandler();
        // Same single binding, with only the default handler passed.
        final AepEngine engine = createEngine(
                "engine1", null, MessagingStartFailPolicy.FailIfAllBindingsFail, null, null, null, false, false, false,
                false, null, 0x01, 0, null, defaultHandler, null, 0, false, false, null, null, null, false, false);

        engine.start();

        // The binding's agent is connected to engine1.
        Assert.assertTrue(messagingController.isAgentConnected("aeptest1", "engine1"));
        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
        // The default handler shows one success and no failure.
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 1);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);

        // The wait must not alter the counts.
        engine.waitForMessagingToStart();

        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 1);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);
    }

    @Ignore
    @Test
    public void testFailIfAllBindingsFailMessagingStartFailPolicyTwoBindingSuccessAnnotatedHandlers() throws Exception {

        // failIfAllFail, two success bindings, success handler
        final AepEngineTestAppAnnotatedHandlers annotatedHandlers =  new AepEngineTestAppAnnotatedHandlers();
        final AepEngineTestAppDefaultHandler defaultHandler =  new AepEngineTestAppDefaultHandler();
        // Two bindings under FailIfAllBindingsFail, with both handler kinds passed.
        final AepEngine engine = createEngine(
                "engine1", null, MessagingStartFailPolicy.FailIfAllBindingsFail, null, null, null, false, false, false,
                false, null, 0x41, 0, annotatedHandlers, defaultHandler, null, 0, false, false, null, null, null,
                false, false);

        engine.start();

        // Both agents are connected, so no binding has failed for this policy to weigh.
        Assert.assertTrue(messagingController.isAgentConnected("aeptest1", "engine1"));
        Assert.assertTrue(messagingController.isAgentConnected("aeptest2", "engine1"));
        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
        // One success event in total, sent to the annotated object.
        Assert.assertEquals(annotatedHandlers.messagingStartSuccessCount, 1);
        Assert.assertEquals(annotatedHandlers.messagingStartFailCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);

        // Counts are checked once more after waiting.
        engine.waitForMessagingToStart();

        Assert.assertEquals(annotatedHandlers.messagingStartSuccessCount, 1);
        Assert.assertEquals(annotatedHandlers.messagingStartFailCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 0);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);
    }

    @Ignore
    @Test
    public void testFailIfAllBindingsFailMessagingStartFailPolicyTwoBindingSuccessDefaultHandler() throws Exception {

        // failIfAllFail, two success bindings, success handler
        final AepEngineTestAppDefaultHandler defaultHandler =  new AepEngineTestAppDefaultHandler();
        // Last case: two bindings, FailIfAllBindingsFail, and the default handler only.
        final AepEngine engine = createEngine(
                "engine1", null, MessagingStartFailPolicy.FailIfAllBindingsFail, null, null, null, false, false, false,
                false, null, 0x41, 0, null, defaultHandler, null, 0, false, false, null, null, null, false,
                false);

        engine.start();

        // Both agent connections are verified before the states.
        Assert.assertTrue(messagingController.isAgentConnected("aeptest1", "engine1"));
        Assert.assertTrue(messagingController.isAgentConnected("aeptest2", "engine1"));
        Assert.assertEquals(engine.getState(), AepEngine.State.Started);
        Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
        // The default handler records exactly one success for the two-binding start.
        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 1);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);

        // After the wait, the final checks require the same single success and zero failures.
        engine.waitForMessagingToStart();

        Assert.assertEquals(defaultHandler.messagingStartSuccessCount, 1);
        Assert.assertEquals(defaultHandler.messagingStartFailCount, 0);
    }
}
