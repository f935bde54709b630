/*
 * Declares the operations a test uses to steer a message bus by name. These include resetting the
 * bus, asking whether an agent is connected or has subscriptions, injecting connect, start, send,
 * connection and acknowledgement faults, and waiting for quiescence or pending acknowledgements.
 * All members are package-private, so only code in this package can implement or call them.
 */
package com.prilavia.aep.test.unit;

import java.util.concurrent.TimeUnit;

abstract class AepEngineTestMessagingController {

    abstract AepEngineTestMessagingController resetBus(String busName);

    abstract boolean isAgentConnected(String busName, String agentName);

    abstract boolean agentHasSubscriptions(String busName, String agentName);

    abstract AepEngineTestMessagingController failNextConnect(String busName, String agentName, boolean permanent);

    abstract AepEngineTestMessagingController failAllConnects(String busName, String agentName, boolean permanent);

    abstract AepEngineTestMessagingController failNextStart(String busName, String agentName);

    abstract AepEngineTestMessagingController failNextSendWithException(String busName, String agentName);

    abstract AepEngineTestMessagingController failNextSend(String busName, String agentName);

    /**
     * failBinding is the only operation allowed to throw a checked exception, so its callers must
     * handle or declare Exception.
     */
    abstract AepEngineTestMessagingController failBinding(String busName, String agentName) throws Exception;

    abstract AepEngineTestMessagingController dropNextAck(String busName, String agentName);

    abstract AepEngineTestMessagingController dupNextAck(String busName, String agentName);

    abstract AepEngineTestMessagingController oooAckGap(String busName, String agentName, int val);

    abstract void enableWaitForQuiescence(String busName, boolean val);

    abstract AepEngineTestMessagingController waitForQuiescence(String busName);

    abstract boolean waitForQuiescence(String busName, long timeout, TimeUnit timeUnit);

    abstract boolean waitForPendingAcks(String busName, long timeout, TimeUnit timeUnit);

    abstract void dumpPendingAck(String busName);
}
