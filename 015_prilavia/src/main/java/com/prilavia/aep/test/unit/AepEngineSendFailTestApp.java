/*
 * Test application for the send-failure tests. It tracks the channel4 and channel5 handles through
 * channel up and down events, counts the stability outcome of each send on channel4, and answers
 * each received Message with a new one on channel4. Engine handlers write the counters and the
 * engineStopped flag, and the blocking wait methods read them on the test thread.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.test.unit.generated.proto.Message;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.event.MessageStabilityEvent;

public final class AepEngineSendFailTestApp {
    
    // engine under test
    AepEngine engine;
    
    // testing notification data
    int stabilitySuccessCount;
    int stabilityFailCount;
    
    // channel response (for sender app)
    MessageChannel channel4;
    
    // channel response (for receiver app)
    MessageChannel channel5;
    
    boolean engineStopped;
    
    // ======================================================
    // 
    // Blocking simple test helper methods
    //
    // ======================================================

    final boolean waitForStabilityNotification(int count) {
        // Waits on this object, which the stability handler notifies, for up to 20 s in total,
        // recomputing the remaining time after every wake. It returns true only on an exact match:
        // 10 successes plus 1 failure satisfy a count of 11, but 12 notifications would not.
        synchronized (this) {
            long startTime = System.currentTimeMillis();
            long remainingTime = 20000;
            while (stabilitySuccessCount + stabilityFailCount < count && remainingTime > 0) {
                try {wait(remainingTime);} catch (InterruptedException e){}
                remainingTime = 20000 - (System.currentTimeMillis()-startTime);
            }
            return stabilitySuccessCount + stabilityFailCount == count;
        }
    }
    
    final boolean waitForEngineStopped() {
        // Polls the flag up to ten times, a second apart, so it gives up after about 10 s.
        for (int i = 0; i < 10; ++i) {
            if (engineStopped)
                return true;
            
            System.out.println("Engine not stopped");
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {}
        }
        return false;
    }

    // ======================================================
    // 
    // AepChannel Event Handlers
    //
    // ======================================================
    @EventHandler(source="channel4@aeptest1")
    public void onChannel4UpEventHandler(AepChannelUpEvent event) {
        channel4 = event.getMessageChannel();
    }
    @EventHandler(source="channel4@aeptest1")
    public void onChannel4DownEventHandler(AepChannelDownEvent event) {
        channel4 = null;
    }
    @EventHandler(source="channel4@aeptest1")
    public void onChannel4StabilityNotificationHandler(MessageStabilityEvent event) {
        synchronized(this) {
            // A null status counts as a stable send; any other status counts as a failed one.
            if (event.getStatus() == null)
                ++stabilitySuccessCount;
            else
                ++stabilityFailCount;
            notifyAll();
        }
    }

    @EventHandler(source="channel5@aeptest1")
    public void onChannel5UpEventHandler(AepChannelUpEvent event) {
        channel5 = event.getMessageChannel();
    }
    @EventHandler(source="channel5@aeptest1")
    public void onChannel5DownEventHandler(AepChannelDownEvent event) {
        channel5 = null;
    }

    // ======================================================
    // 
    // AEP Engine Event Handlers
    //
    // ======================================================
    
    @EventHandler
    public void onProtoMessageHandler(Message message)
    {
        // Respond with a new message on channel4
        AepEngineTestMessage out = new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto);
        out.getMessage().setMessageBus("aeptest1");
        out.getMessage().setMessageChannel("channel4");
        // The reply goes out on channel4, so a failure armed for this engine's next send hits this
        // reply.
        engine.sendMessage(channel4, out.getMessage());
    }
    
    @EventHandler
    public void onEngineStopped(AepEngineStoppedEvent event) {
        engineStopped = true;
    }
}
