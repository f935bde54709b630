/*
 * Provides one application class that the tests use for both the sender and the receiver role. It
 * tracks its message channels from up and down events and keeps every out-of-order send commit
 * completion alert in a list. A channel5 message is answered on channel4 and a channel1 message is
 * forwarded to channel2. A channel4 arrival sets a flag and wakes any thread blocked in
 * waitForMessageReceipt. The test thread reads the flag and the alert list through the two polling
 * methods.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepOutOfOrderSendCommitCompletionAlertEvent;
import com.prilavia.aep.test.unit.generated.proto.Message;

import java.util.ArrayList;
import java.util.List;

public final class AepEngineOutOfOrderSendCommitCompletionTestApp extends AepEngineTestApp {

    /**
     * Left null by the constructor; the test assigns it after the engines start. Handlers that
     * send read it, so it must be set before any message arrives.
     */
    volatile AepEngine engine = null;    
    /**
     * Appended by the alert handler and read by the test thread through size and get.
     */
    List<AepOutOfOrderSendCommitCompletionAlertEvent> oooSendCommitCompletionAlerts = new ArrayList<>();
    Object messageReceiptNotifier = new Object();
    boolean messageReceived = false;
    /**
     * Waits at most 5000 ms in total from entry. remaining is recomputed after every wakeup, so
     * early wakeups and swallowed interrupts do not extend the limit. It returns the flag as last
     * seen, and resetting it before the next send is the caller's job.
     */
    final boolean waitForMessageReceipt() {
        long ts = System.currentTimeMillis();
        synchronized(messageReceiptNotifier) {
            while(messageReceived == false) {
                long remaining = 5000 - (System.currentTimeMillis() - ts);
                if(remaining > 0) {
                    try {
                        messageReceiptNotifier.wait(remaining);
                    } catch(InterruptedException ie) {
                    }
                } else
                    break;
            }
            
            return messageReceived;
        }
    }
   
    /**
     * Polls up to five times, one second apart, and returns true as soon as the list holds at
     * least count alerts. A false result therefore takes about five seconds.
     */
    final boolean waitForOooSendCommitCompletionAlert(int count) {
        for(int i = 0; i < 5; i++) {
            if(oooSendCommitCompletionAlerts.size() >= count)
                return true;

            System.out.println("OOO Send Commit Completion Alerts [received=" + oooSendCommitCompletionAlerts.size() + ", expected=" + count + "]");
            
            try { Thread.sleep(1000); } catch(InterruptedException ie) {}
        }
        return false;
    }

    @EventHandler
    public void onOutOfOrderSendCommitCompletionAlert(AepOutOfOrderSendCommitCompletionAlertEvent event) {
        // The event is acquired before it is stored, because the tests read it long after this
        // handler returns.
        event.acquire();
        oooSendCommitCompletionAlerts.add(event);
    }
    
    @EventHandler(source="channel1@aeptest1")
    public void onChannel1UpEventHandler(AepChannelUpEvent event) {
        // The channel fields are set from up events and cleared on down events; the send handlers
        // and the tests use whatever value is current.
        channel1 = event.getMessageChannel();
    }

    @EventHandler(source="channel1@aeptest1")
    public void onChannel1DownEventHandler(AepChannelDownEvent event) {
        channel1 = null;
    }
    
    @EventHandler(source="channel2@aeptest1")
    public void onChannel2UpEventHandler(AepChannelUpEvent event) {
        channel2 = event.getMessageChannel();
    }

    @EventHandler(source="channel2@aeptest1")
    public void onChannel2DownEventHandler(AepChannelDownEvent event) {
        channel2 = null;
    }
    
    @EventHandler(source="channel4@aeptest1")
    public void onChannel4UpEventHandler(AepChannelUpEvent event) {
        channel4 = event.getMessageChannel();
    }

    @EventHandler(source="channel4@aeptest1")
    public void onChannel4DownEventHandler(AepChannelDownEvent event) {
        channel4 = null;
    }

    @EventHandler(source="channel5@aeptest1")
    public void onChannel5UpEventHandler(AepChannelUpEvent event) {
        channel5 = event.getMessageChannel();
    }

    @EventHandler(source="channel5@aeptest1")
    public void onChannel5DownEventHandler(AepChannelDownEvent event) {
        channel5 = null;
    }
    
    /**
     * Sets the flag and notifies under the same monitor that waitForMessageReceipt waits on, so no
     * signal is missed.
     */
    @EventHandler(source="channel4@aeptest1")
    public void onChannel4ProtoMessageHandler(Message message) {
        synchronized(messageReceiptNotifier) {
            messageReceived = true;
            messageReceiptNotifier.notifyAll();
        }
    }
    
    /**
     * On the receiving engine, each guaranteed message is answered with a channel4 message, which
     * the sender's handler turns into a receipt signal.
     */
    @EventHandler(source="channel5@aeptest1")
    public void onChannel5ProtoMessageHandler(Message message) {
        // Send to channel4
        AepEngineTestMessage out = new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto);
        out.getMessage().setMessageBus("aeptest1");
        out.getMessage().setMessageChannel("channel4");
        engine.sendMessage(channel4, out.getMessage());
    }
    
    @EventHandler(source="channel1@aeptest1")
    public void onChannel1ProtoMessageHandler(Message message) {
        // Send to channel2
        AepEngineTestMessage out = new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto);
        out.getMessage().setMessageBus("aeptest1");
        out.getMessage().setMessageChannel("channel2");
        engine.sendMessage(channel2, out.getMessage());    	
    }
}
