/*
 * Checks stopping an engine before start, after a normal start, and with a cause, including what
 * remains on the messaging controller afterwards.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;

import org.junit.Assert;
import org.junit.Test;

public class AepEngineStopTest extends AepEngineTest {

    @Test
    public void testStopWithoutStart() throws Exception {
        final AepEngineStopTestApp app = new AepEngineStopTestApp();
        final AepEngine engine = createEngine("engine1", null, null, null, null, null, false, false, false, false, null, 1, 1, app, null, null, 0, false, false, null, null, null, false, false);
        // Stopping an engine that never started still leaves it Stopped.
        engine.stop();
        Assert.assertEquals(AepEngine.State.Stopped, engine.getState());
    }

    @Test
    public void testStopGraceful() throws Exception {
        final AepEngineStopTestApp app = new AepEngineStopTestApp();
        final AepEngine engine = createEngine("engine1", null, null, null, null, null, false, false, false, false, null, 1, 1, app, null, null, 0, false, false, null, null, null, false, false);
        engine.start();
        engine.waitForMessagingToStart();
        Assert.assertTrue(messagingController.isAgentConnected("aeptest1", "engine1"));
        Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest1", "engine1"));
        engine.stop();
        // Waits for the stopped event before checking, so the engine's state and the controller's
        // view are final.
        Assert.assertTrue(app.waitForEngineToStop());
        Assert.assertEquals(AepEngine.State.Stopped, engine.getState());
        Assert.assertEquals(AepEngine.MessagingState.Stopped, engine.getMessagingState());
        Assert.assertFalse(messagingController.isAgentConnected("aeptest1", "engine1"));
        Assert.assertFalse(messagingController.agentHasSubscriptions("aeptest1", "engine1"));
        // Across start and stop the app sees one binding up, no binding down and no messaging
        // failure.
        Assert.assertEquals(1, app.bindingUpEventCount);
        Assert.assertEquals(0, app.bindingDownEventCount);
        Assert.assertEquals(0, app.messagingFailedEventCount);
    }

    @Test
    public void testStopUngraceful() throws Exception {
        final AepEngineStopTestApp app = new AepEngineStopTestApp();
        final AepEngine engine = createEngine("engine1", null, null, null, null, null, false, false, false, false, null, 1, 1, app, null, null, 0, false, false, null, null, null, false, false);
        engine.start();
        engine.waitForMessagingToStart();
        Assert.assertTrue(messagingController.isAgentConnected("aeptest1", "engine1"));
        Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest1", "engine1"));
        // Stopping with a cause is the ungraceful path.
        engine.stop(new Exception("stop with cause"));
        Assert.assertTrue(app.waitForEngineToStop());
        Assert.assertEquals(AepEngine.State.Stopped, engine.getState());
        Assert.assertEquals(AepEngine.MessagingState.Stopped, engine.getMessagingState());
        Assert.assertFalse(messagingController.isAgentConnected("aeptest1", "engine1"));
        // Unlike a graceful stop, the agent disconnects but its subscriptions remain on the
        // messaging controller.
        Assert.assertTrue(messagingController.agentHasSubscriptions("aeptest1", "engine1"));
        Assert.assertEquals(1, app.bindingUpEventCount);
        Assert.assertEquals(0, app.bindingDownEventCount);
        Assert.assertEquals(0, app.messagingFailedEventCount);
    }

}
