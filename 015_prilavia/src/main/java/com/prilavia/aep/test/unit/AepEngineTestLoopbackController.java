/*
 * Implements the bus test controller for the in-process loopback bus. Every method obtains the bus
 * from LoopbackBus.getInstance for the given bus name and forwards the call, either to that bus or
 * to the test controller of the named agent on it. Fault-injecting methods and the untimed wait
 * return this so that calls can be chained. Query methods and timed waits return the loopback
 * bus's answer unchanged.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.sma.impl.loopback.LoopbackBus;

import java.util.concurrent.TimeUnit;

final class AepEngineTestLoopbackController extends AepEngineTestMessagingController {

    @Override
    final AepEngineTestMessagingController resetBus(String busName) {
        LoopbackBus.getInstance(busName).reset();
        return this;
    }

    @Override
    final boolean isAgentConnected(String busName, String agentName) {
        return LoopbackBus.getInstance(busName).isAgentConnected(agentName);
    }

    @Override
    final boolean agentHasSubscriptions(String busName, String agentName) {
        return LoopbackBus.getInstance(busName).agentHasSubscriptions(agentName);
    }

    @Override
    final AepEngineTestLoopbackController failNextConnect(String busName, String agentName, boolean permanent) {
        // Passes true together with the caller's permanent flag. failAllConnects below forwards
        // the same pair to its own controller method.
        LoopbackBus.getInstance(busName).getAgentTestController(agentName).failNextConnect(true, permanent);
        return this;
    }

    @Override
    final AepEngineTestLoopbackController failAllConnects(String busName, String agentName, boolean permanent) {
        LoopbackBus.getInstance(busName).getAgentTestController(agentName).failAllConnects(true, permanent);
        return this;
    }

    @Override
    final AepEngineTestLoopbackController failNextStart(String busName, String agentName) {
        LoopbackBus.getInstance(busName).getAgentTestController(agentName).failNextStart(true);
        return this;
    }

    @Override
    final AepEngineTestLoopbackController failNextSendWithException(String busName, String agentName) {
        // Send faults map onto the agent controller's publish faults: this method uses the
        // exception variant, and failNextSend below uses the plain failNextPublish.
        LoopbackBus.getInstance(busName).getAgentTestController(agentName).failNextPublishWithException(true);
        return this;
    }

    @Override
    final AepEngineTestLoopbackController failNextSend(String busName, String agentName) {
        LoopbackBus.getInstance(busName).getAgentTestController(agentName).failNextPublish(true);
        return this;
    }

    @Override
    final AepEngineTestLoopbackController failBinding(String busName, String agentName) throws Exception {
        // This is the only method that declares a checked exception, so whatever failConnection
        // throws reaches the calling test.
        LoopbackBus.getInstance(busName).getAgentTestController(agentName).failConnection();
        return this;
    }

    @Override
    final AepEngineTestLoopbackController dropNextAck(String busName, String agentName) {
        LoopbackBus.getInstance(busName).getAgentTestController(agentName).dropNextAck(true);
        return this;
    }

    @Override
    final AepEngineTestLoopbackController dupNextAck(String busName, String agentName) {
        LoopbackBus.getInstance(busName).getAgentTestController(agentName).dupNextAck(true);
        return this;
    }

    @Override
    final AepEngineTestLoopbackController oooAckGap(String busName, String agentName, int val) {
        // val is handed unchanged to the agent controller's oooAckGap; this method does not check
        // its range.
        LoopbackBus.getInstance(busName).getAgentTestController(agentName).oooAckGap(val);
        return this;
    }

    @Override
    final void enableWaitForQuiescence(String busName, boolean val) {
        LoopbackBus.getInstance(busName).enableWaitForQuiescence(val);
    }

    @Override
    final AepEngineTestLoopbackController waitForQuiescence(String busName) {
        // The untimed wait returns this for chaining, whereas the timed overload below returns the
        // bus's boolean result.
        LoopbackBus.getInstance(busName).waitForQuiescence();
        return this;
    }

    @Override
    final boolean waitForQuiescence(String busName, long timeout, TimeUnit timeUnit) {
        return LoopbackBus.getInstance(busName).waitForQuiescence(timeout, timeUnit);
    }

    @Override
    final boolean waitForPendingAcks(String busName, long timeout, TimeUnit timeUnit) {
        return LoopbackBus.getInstance(busName).waitForPendingAcks(timeout, timeUnit);
    }

    @Override
    final void dumpPendingAck(String busName) {
        // The bus writes its pending-acknowledgement dump into this builder, which is then printed
        // to standard output as one block.
        StringBuilder sb = new StringBuilder();
        LoopbackBus.getInstance(busName).dumpPendingAck(sb);
        System.out.println(sb);
    }
}
