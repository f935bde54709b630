/*
 * Test application used at both ends of the duplicate-acknowledgement test. Channel up and down
 * handlers keep the inherited channel4 and channel5 handles current. Each received Proto message
 * is answered on channel4 and counted, and a duplicate-acknowledgement alert sets a flag. The two
 * wait methods poll that counter and that flag from the test thread until they change or time runs
 * out.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepDuplicateAcknowledgementAlertEvent;
import com.prilavia.aep.test.unit.generated.proto.Message;

public final class AepEngineDuplicateAcknowledgementTestApp extends AepEngineTestApp {

    /**
     * Set by the test after the engines start. The message handler sends its reply through it, so
     * it has to be set before the first message arrives.
     */
    AepEngine engine;
    boolean dupAckAlertReceived = false;
    int messageCount = 0;

    /**
     * Checks up to 10 times with a one-second sleep between checks, so it returns false after
     * about ten seconds. An interrupt only cuts that iteration's sleep short.
     */
    final boolean waitForMessageReceipt() {
        for (int i = 0; i < 10; i++) {
            if (messageCount >= 1)
                return true;
            try {
                Thread.sleep(1000);
            }
            catch (java.lang.InterruptedException ie1) {
            }
        }
        return false;
    }

    final boolean waitForDupAckAlert() {
        for (int i = 0; i < 10; i++) {
            if (dupAckAlertReceived)
                return true;
            try {
                Thread.sleep(1000);
            }
            catch (java.lang.InterruptedException ie1) {
            }
        }
        return false;
    }

    @EventHandler
    public void onDuplicateAcknowledgementAlert(AepDuplicateAcknowledgementAlertEvent event) {
        // Only records that the alert arrived. Its contents are not inspected.
        dupAckAlertReceived = true;
    }

    //
    // event handlers (channel4)
    //
    @EventHandler(source = "channel4@aeptest1")
    public void onChannel4UpEventHandler(AepChannelUpEvent event) {
        channel4 = event.getMessageChannel();
    }

    @EventHandler(source = "channel4@aeptest1")
    public void onChannel4DownEventHandler(AepChannelDownEvent event) {
        // Clearing the handle on channel down means a later reply uses whatever handle the next up
        // event supplies.
        channel4 = null;
    }

    //
    // event handlers (channel5)
    //
    @EventHandler(source = "channel5@aeptest1")
    public void onChannel5UpEventHandler(AepChannelUpEvent event) {
        channel5 = event.getMessageChannel();
    }

    @EventHandler(source = "channel5@aeptest1")
    public void onChannel5DownEventHandler(AepChannelDownEvent event) {
        channel5 = null;
    }

    @EventHandler
    public void onProtoMessageHandler(Message msg) {
        // send a message back out channel4

        AepEngineTestMessage msg1 = new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto);
        msg1.getMessage().setMessageBus("aeptest1");
        msg1.getMessage().setMessageChannel("channel4");
        // Replies on channel4, which this app's channel-up handler must already have filled in.
        engine.sendMessage(channel4, msg1.getMessage());

        // Counted after the reply is sent, so a true result from waitForMessageReceipt means the
        // reply send has already been made.
        messageCount = messageCount + 1;
    }

}
