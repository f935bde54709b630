/*
 * Runs one message from a sender engine to a receiver engine and checks that the receiver gets the
 * message and is told about a duplicated acknowledgement. A shared scenario method sets up the
 * pair under a given HA policy and asks the messaging controller to duplicate the next
 * acknowledgement on the receiver's bus. It then sends on channel5 and polls the receiver app's
 * flags. Two JUnit tests run the scenario once for each HA policy.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;

import org.junit.Assert;
import org.junit.Test;

/**
 * Test handling of duplicate acknowledgement.
 */
public class AepEngineDuplicateAcknowledgementTest extends AepEngineTest
{
    private final void testDuplicateAcknowledgement(final AepEngine.HAPolicy haPolicy) throws Exception
    {
        // The millisecond suffix gives runs started at different times different engine names.
        final String name = "sender-" + System.currentTimeMillis();
        final AepEngineDuplicateAcknowledgementTestApp sender = new AepEngineDuplicateAcknowledgementTestApp();
        final String receiverName = "receiver-" + System.currentTimeMillis();
        final AepEngineDuplicateAcknowledgementTestApp receiver = new AepEngineDuplicateAcknowledgementTestApp();
        {
            this.startSenderStandaloneReceiverStandalone(
                sender, null, receiverName, receiver,
                null, 31, 16, 31, 0, haPolicy, true, true,
                AepEngineTestObject.EncodingType.Proto
            );
            // The sender's engine is taken as the first one the helper stored and the receiver's
            // as the second. Each app sends through its engine field itself, so both fields must
            // be set before any message flows.
            sender.engine = this.engines.get(0);
            receiver.engine = this.engines.get(1);
        }

        // setup to duplicate the next acknowledgement
        this.messagingController.dupNextAck("aeptest1", receiverName);
        
        // send test message
        {
            AepEngineTestMessage msg = new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto);
            // Sets the bus and channel on the message so they match the channel5 handle it is sent
            // on.
            msg.getMessage().setMessageBus("aeptest1");
            msg.getMessage().setMessageChannel("channel5");
            sender.engine.sendMessage(sender.channel5, msg.getMessage());
        }
        
        // validate receiver got message
        Assert.assertTrue(receiver.waitForMessageReceipt());
        
        // validate receiver got dup ack alert
        Assert.assertTrue(receiver.waitForDupAckAlert());
    }
    
    @Test
    public void testDuplicateAcknowledgementEventSourcing() throws Exception
    {
        // Same scenario as the next test, with only the HA policy changed.
        testDuplicateAcknowledgement(AepEngine.HAPolicy.EventSourcing);
    }

    @Test
    public void testDuplicateAcknowledgementStateReplication() throws Exception
    {
        testDuplicateAcknowledgement(AepEngine.HAPolicy.StateReplication);
    }
}
