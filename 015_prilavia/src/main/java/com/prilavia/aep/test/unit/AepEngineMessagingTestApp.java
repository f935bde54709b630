/*
 * Collects what an AepEngine delivers to a test application so that test threads can check it.
 * Channel up and down events store or null out the MessageChannel for each of six channels.
 * Message handlers for the xbuf, proto, json and raw message types feed a per-channel private
 * handler, which applies optional jitter, updates that channel's count and list, and then calls
 * onAnyMessage. onAnyMessage raises the shared total under the monitor of this and notifies
 * waiters. Stability events are counted per channel and in totals under the same monitor, which
 * the timed wait methods block on. Engine stop is signalled on the separate engineStoppedObject
 * lock.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.test.unit.generated.xbuf.GracefulShutdownTriggerMessage;
import com.prilavia.aep.test.unit.generated.xbuf.Message;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.impl.RogRawMessageImpl;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.event.MessageStabilityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Handler methods are matched by their parameter type and the source named in their EventHandler
 * annotation, so each channel has one handler per message type, all calling the same per-channel
 * method.
 */
public class AepEngineMessagingTestApp implements IAepEngineTestApp {

    /**
     * Must be non-null before any graceful shutdown trigger message arrives, because those
     * handlers dereference it without a check.
     */
    AepEngine engine;
    /**
     * Seeded from the current time, so the pattern of jittered receives differs from run to run.
     */
    private final Random random = new Random(System.currentTimeMillis());

    /**
     * Per-channel counters are changed outside any lock; the wait methods read only the total
     * fields, which are guarded by the monitor of this.
     */
    int channel1MessageCount;
    int channel1StabilitySuccessCount;
    int channel1StabilityFailCount;
    MessageChannel channel1;
    /**
     * Received messages are kept for later inspection; clear() empties these lists but leaves
     * every counter unchanged.
     */
    List<IRogMessage> channel1Messages = new ArrayList<IRogMessage>();
    int channel2MessageCount;
    int channel2StabilitySuccessCount;
    int channel2StabilityFailCount;
    MessageChannel channel2;
    List<IRogMessage> channel2Messages = new ArrayList<IRogMessage>();
    int channel3MessageCount;
    int channel3StabilitySuccessCount;
    int channel3StabilityFailCount;
    MessageChannel channel3;
    List<IRogMessage> channel3Messages = new ArrayList<IRogMessage>();
    int channel4MessageCount;
    int channel4StabilitySuccessCount;
    int channel4StabilityFailCount;
    MessageChannel channel4;
    List<IRogMessage> channel4Messages = new ArrayList<IRogMessage>();
    int channel5MessageCount;
    int channel5StabilitySuccessCount;
    int channel5StabilityFailCount;
    MessageChannel channel5;
    List<IRogMessage> channel5Messages = new ArrayList<IRogMessage>();
    int channel6MessageCount;
    int channel6StabilitySuccessCount;
    int channel6StabilityFailCount;
    MessageChannel channel6;
    List<IRogMessage> channel6Messages = new ArrayList<IRogMessage>();
    /**
     * Filled only by the handlers whose EventHandler annotation names no source, not by any of the
     * numbered channel paths.
     */
    int channelGMessageCount;
    List<IRogMessage> channelGMessages = new ArrayList<IRogMessage>();

    /**
     * These three totals are read and written only while holding the monitor of this, and each
     * change is followed by notifyAll so the wait methods can re-check them.
     */
    int totalMessageCount;
    int totalStabilitySuccessCount;
    int totalStabilityFailCount;

    /**
     * On by default; setting it to false makes jitter() do nothing.
     */
    boolean introduceReceiveJitter = true;

    /**
     * Introduces receive jitter by occasionally yielding the receiving thread.
     */
    private final void jitter() {
        // nextInt(100) returns 0 to 99, so values below 20 make roughly one call in five do a
        // zero-length sleep.
        if (this.introduceReceiveJitter && random.nextInt(100) < 20) {
            // An interrupt during the sleep is ignored; receiving carries on either way.
            try { Thread.sleep(0l); } catch (InterruptedException ex) { }
        }
    }

    /**
     * Waits for messages to be received, returns whether all messages have been received.
     *
     * @param messageCount
     * 			  Number of expected messages.
     *
     * @return true if all messages received, false if not received after timeout.
     */
    final boolean waitForMessageReceipt(int messageCount){
        // The monitor must be held to call wait(), and it is the same lock onAnyMessage uses to
        // change the total and notify.
        synchronized(this) {
            long startTime = System.currentTimeMillis();
            // Total budget is 5000 ms, counted from the moment the lock is taken.
            long waitTimeLeft = 5000;
            while(this.totalMessageCount < messageCount && waitTimeLeft > 0) {
                // Interrupts are swallowed, so the loop only ends when the count is reached or the
                // budget runs out.
                try { wait(waitTimeLeft); } catch (InterruptedException ex) {}
                // Remaining time is recomputed from the fixed start rather than reset, so wakeups
                // do not stretch the budget: woken after 1200 ms, the next wait is 3800 ms.
                waitTimeLeft = 5000 - (System.currentTimeMillis() - startTime);
            }
            // Uses equality, not at-least: if 3 are expected but 4 have arrived, the loop exits at
            // once and this returns false.
            return this.totalMessageCount == messageCount;
        }
    }

    /**
     * Waits for a stability notification up to a timeout, returns whether none was received.
     *
     * @return true if no stability was notified before the timeout, false if any was notified.
     */
    final boolean noStabilityReceived(){
        // Shares the monitor of this with all six stability handlers, which notify after changing
        // the totals.
        synchronized(this) {
            long startTime = System.currentTimeMillis();
            // Only a 1000 ms window; returning true needs the whole second to pass with both
            // totals at zero.
            long waitTimeLeft = 1000;
            // Exits early as soon as any success or failure is counted, so the result is false
            // without waiting the full second.
            while(this.totalStabilitySuccessCount + this.totalStabilityFailCount == 0 && waitTimeLeft > 0) {
                try { wait(waitTimeLeft); } catch (InterruptedException ex) {}
                // Elapsed time is measured from the fixed start, so repeated notifications that
                // leave the totals at zero do not extend the window.
                waitTimeLeft = 1000 - (System.currentTimeMillis() - startTime);
            }
            return this.totalStabilitySuccessCount + this.totalStabilityFailCount == 0;
        }
    }

    /**
     * Waits for stability to be notified, returns whether the expected number of notifications arrived.
     *
     * @param stabilityNotificationCount
     *       Number of expected notifications.
     *
     * @return true if exactly the expected number of notifications (successful or failed) arrived, false otherwise.
     */
    final boolean waitForStabilityNotification(int stabilityNotificationCount){
        // The monitor is required for wait() and matches the lock the stability handlers use when
        // they notify.
        synchronized(this) {
            long startTime = System.currentTimeMillis();
            long waitTimeLeft = 5000;
            // Successes and failures count alike toward the expected number; status is not checked
            // here.
            while(this.totalStabilitySuccessCount + this.totalStabilityFailCount < stabilityNotificationCount && waitTimeLeft > 0) {
                try { wait(waitTimeLeft); } catch (InterruptedException ex) {}
                // Same 5000 ms budget scheme as waitForMessageReceipt: the wait shrinks with
                // elapsed time.
                waitTimeLeft = 5000 - (System.currentTimeMillis() - startTime);
            }
            // Equality again: more notifications than expected yields false, for example expecting
            // 2 after 3 have arrived.
            return this.totalStabilitySuccessCount + this.totalStabilityFailCount == stabilityNotificationCount;
        }
    }

    /**
     * A separate lock from this, so waiting for the engine to stop does not contend with message
     * and stability waiters.
     */
    Object engineStoppedObject = new Object();
    /**
     * Set only by onEngineStopped and never reset here, so once true, later waits return
     * immediately.
     */
    boolean stopReceived;

    boolean waitForEngineToStop() {
        // Checking the flag under the same lock that onEngineStopped uses means a stop event that
        // arrives before this call is not missed.
        synchronized(this.engineStoppedObject) {
            // There is no timeout; this blocks until the stop event is seen, and the loop
            // re-checks the flag after every wakeup.
            while(!this.stopReceived) {
                try { this.engineStoppedObject.wait(); } catch (InterruptedException ex) {}
            }
        }

        // The result is always true; it is reached only after stopReceived is set.
        return true;
    }

    @EventHandler(source = "channel1@aeptest1")
    public void onChannel1UpEventHandler(final AepChannelUpEvent event){
        // The stored channel is what the test uses to reach channel1 while it is up.
        this.channel1 = event.getMessageChannel();
    }

    @EventHandler(source = "channel1@aeptest1")
    public void onChannel1DownEventHandler(final AepChannelDownEvent event){
        // Null after a down event, so anything reading channel1 must allow for it being null.
        this.channel1 = null;
    }

    @EventHandler(source = "channel2@aeptest1")
    public void onChannel2UpEventHandler(final AepChannelUpEvent event){
        this.channel2 = event.getMessageChannel();
    }

    @EventHandler(source = "channel2@aeptest1")
    public void onChannel2DownEventHandler(final AepChannelDownEvent event){
        this.channel2 = null;
    }

    @EventHandler(source = "channel3@aeptest1")
    public void onChannel3UpEventHandler(final AepChannelUpEvent event){
        this.channel3 = event.getMessageChannel();
    }

    @EventHandler(source = "channel3@aeptest1")
    public void onChannel3DownEventHandler(final AepChannelDownEvent event){
        this.channel3 = null;
    }

    @EventHandler(source = "channel4@aeptest1")
    public void onChannel4UpEventHandler(final AepChannelUpEvent event){
        this.channel4 = event.getMessageChannel();
    }

    @EventHandler(source = "channel4@aeptest1")
    public void onChannel4DownEventHandler(final AepChannelDownEvent event){
        this.channel4 = null;
    }

    @EventHandler(source = "channel5@aeptest1")
    public void onChannel5UpEventHandler(final AepChannelUpEvent event){
        this.channel5 = event.getMessageChannel();
    }

    @EventHandler(source = "channel5@aeptest1")
    public void onChannel5DownEventHandler(final AepChannelDownEvent event){
        this.channel5 = null;
    }

    @EventHandler(source = "channel6@aeptest1")
    public void onChannel6UpEventHandler(final AepChannelUpEvent event){
        this.channel6 = event.getMessageChannel();
    }

    @EventHandler(source = "channel6@aeptest1")
    public void onChannel6DownEventHandler(final AepChannelDownEvent event){
        this.channel6 = null;
    }

    /**
     * Order matters: the per-channel count and list are updated before onAnyMessage raises the
     * total, and taking the same monitor makes those updates visible to a waiter woken by that
     * total.
     */
    private final void onChannel1MessageHandler(IRogMessage message) {
        this.jitter();
        this.channel1MessageCount++;
        this.channel1Messages.add(message);
        onAnyMessage(message);
    }

    @EventHandler(source = "channel1@aeptest1")
    public void onChannel1XbufMessageHandler(final Message message){
        onChannel1MessageHandler(message);
    }

    @EventHandler(source = "channel1@aeptest1")
    public void onChannel1ProtoMessageHandler(final com.prilavia.aep.test.unit.generated.proto.Message message){
        onChannel1MessageHandler(message);
    }

    @EventHandler(source = "channel1@aeptest1")
    public void onChannel1JsonMessageHandler(final com.prilavia.aep.test.unit.generated.json.Message message){
        onChannel1MessageHandler(message);
    }

    @EventHandler(source = "channel1@aeptest1")
    public void onChannel1RawfMessageHandler(final RogRawMessageImpl message){
        onChannel1MessageHandler(message);
    }

    /**
     * Each channel's stability handler keeps two tallies: a per-channel pair updated without a
     * lock, then the shared totals updated under the monitor of this.
     */
    @EventHandler(source = "channel1@aeptest1")
    public void onChannel1StabilityNotificationHandler(final MessageStabilityEvent stabilityEvent ){
        // A null status counts as success; any non-null status counts as a failure.
        if(stabilityEvent.getStatus() == null){
            this.channel1StabilitySuccessCount++;
        }
        else {
            this.channel1StabilityFailCount++;
        }

        synchronized(this){
            // Status is read a second time here to pick which total to increase, consistent with
            // the per-channel choice above.
            if(stabilityEvent.getStatus() == null){
                this.totalStabilitySuccessCount++;
            }
            else {
                this.totalStabilityFailCount++;
            }
            // Wakes threads blocked in noStabilityReceived or waitForStabilityNotification so they
            // re-check the totals.
            notifyAll();
        }
    }

    /**
     * Same sequence as channel 1: jitter, count, store, then raise the total and notify.
     */
    private final void onChannel2MessageHandler(IRogMessage message) {
        this.jitter();
        this.channel2MessageCount++;
        this.channel2Messages.add(message);
        onAnyMessage(message);

    }

    @EventHandler(source = "channel2@aeptest1")
    public void onChannel2XbufMessageHandler(final Message message){
        onChannel2MessageHandler(message);
    }

    @EventHandler(source = "channel2@aeptest1")
    public void onChannel2ProtoMessageHandler(final com.prilavia.aep.test.unit.generated.proto.Message message){
        onChannel2MessageHandler(message);
    }

    @EventHandler(source = "channel2@aeptest1")
    public void onChannel2JsonMessageHandler(final com.prilavia.aep.test.unit.generated.json.Message message){
        onChannel2MessageHandler(message);
    }

    @EventHandler(source = "channel2@aeptest1")
    public void onChannel2RawMessageHandler(final RogRawMessageImpl message){
        onChannel2MessageHandler(message);
    }

    /**
     * Identical to the channel 1 stability logic, but fed only by events from channel2.
     */
    @EventHandler(source = "channel2@aeptest1")
    public void onChannel2StabilityNotificationHandler(final MessageStabilityEvent stabilityEvent ){
        if(stabilityEvent.getStatus() == null){
            this.channel2StabilitySuccessCount++;
        }
        else {
            this.channel2StabilityFailCount++;
        }

        synchronized(this){
            if(stabilityEvent.getStatus() == null){
                this.totalStabilitySuccessCount++;
            }
            else {
                this.totalStabilityFailCount++;
            }
            notifyAll();
        }
    }

    /**
     * Channel 3 follows the same count-then-notify order as the other numbered channels.
     */
    private final void onChannel3MessageHandler(IRogMessage message) {
        this.jitter();
        this.channel3MessageCount++;
        this.channel3Messages.add(message);
        onAnyMessage(message);
    }

    @EventHandler(source = "channel3@aeptest1")
    public void onChannel3XbufMessageHandler(final Message message){
        onChannel3MessageHandler(message);
    }

    @EventHandler(source = "channel3@aeptest1")
    public void onChannel3ProtoMessageHandler(final com.prilavia.aep.test.unit.generated.proto.Message message){
        onChannel3MessageHandler(message);
    }

    @EventHandler(source = "channel3@aeptest1")
    public void onChannel3JsonMessageHandler(final com.prilavia.aep.test.unit.generated.json.Message message){
        onChannel3MessageHandler(message);
    }

    @EventHandler(source = "channel3@aeptest1")
    public void onChannel3RawMessageHandler(final RogRawMessageImpl message){
        onChannel3MessageHandler(message);
    }

    @EventHandler(source = "channel3@aeptest1")
    public void onChannel3StabilityNotificationHandler(final MessageStabilityEvent stabilityEvent ){
        if(stabilityEvent.getStatus() == null){
            this.channel3StabilitySuccessCount++;
        }
        else {
            this.channel3StabilityFailCount++;
        }

        synchronized(this){
            if(stabilityEvent.getStatus() == null){
                this.totalStabilitySuccessCount++;
            }
            else {
                this.totalStabilityFailCount++;
            }
            notifyAll();
        }
    }


    /**
     * Channel 4 path; like channels 1 to 5, this method is private and final, so subclasses cannot
     * change it.
     */
    private final void onChannel4MessageHandler(IRogMessage message) {
        this.jitter();
        this.channel4MessageCount++;
        this.channel4Messages.add(message);
        onAnyMessage(message);
    }

    @EventHandler(source = "channel4@aeptest1")
    public void onChannel4XbufMessageHandler(final Message message){
        onChannel4MessageHandler(message);
    }

    @EventHandler(source = "channel4@aeptest1")
    public void onChannel4ProtoMessageHandler(final com.prilavia.aep.test.unit.generated.proto.Message message){
        onChannel4MessageHandler(message);
    }

    @EventHandler(source = "channel4@aeptest1")
    public void onChannel4JsonMessageHandler(final com.prilavia.aep.test.unit.generated.json.Message message){
        onChannel4MessageHandler(message);
    }

    @EventHandler(source = "channel4@aeptest1")
    public void onChannel4RawMessageHandler(final RogRawMessageImpl message){
        onChannel4MessageHandler(message);
    }

    @EventHandler(source = "channel4@aeptest1")
    public void onChannel4StabilityNotificationHandler(final MessageStabilityEvent stabilityEvent ){
        if(stabilityEvent.getStatus() == null){
            this.channel4StabilitySuccessCount++;
        }
        else {
            this.channel4StabilityFailCount++;
        }

        synchronized(this){
            if(stabilityEvent.getStatus() == null){
                this.totalStabilitySuccessCount++;
            }
            else {
                this.totalStabilityFailCount++;
            }
            notifyAll();
        }
    }

    /**
     * Channel 5 path with the same jitter, count, store and notify sequence.
     */
    private final void onChannel5MessageHandler(IRogMessage message) {
        this.jitter();
        this.channel5MessageCount++;
        this.channel5Messages.add(message);
        onAnyMessage(message);
    }

    @EventHandler(source = "channel5@aeptest1")
    public void onChannel5XbufMessageHandler(final Message message){
        onChannel5MessageHandler(message);
    }

    @EventHandler(source = "channel5@aeptest1")
    public void onChannel5ProtoMessageHandler(final com.prilavia.aep.test.unit.generated.proto.Message message){
        onChannel5MessageHandler(message);
    }

    @EventHandler(source = "channel5@aeptest1")
    public void onChannel5JsonMessageHandler(final com.prilavia.aep.test.unit.generated.json.Message message){
        onChannel5MessageHandler(message);
    }

    @EventHandler(source = "channel5@aeptest1")
    public void onChannel5RawMessageHandler(final RogRawMessageImpl message){
        onChannel5MessageHandler(message);
    }

    @EventHandler(source = "channel5@aeptest1")
    public void onChannel5StabilityNotificationHandler(final MessageStabilityEvent stabilityEvent ){
        if(stabilityEvent.getStatus() == null){
            this.channel5StabilitySuccessCount++;
        }
        else {
            this.channel5StabilityFailCount++;
        }

        synchronized(this){
            if(stabilityEvent.getStatus() == null){
                this.totalStabilitySuccessCount++;
            }
            else {
                this.totalStabilityFailCount++;
            }
            notifyAll();
        }
    }

    /**
     * Unlike channels 1 to 5, this method is protected and not final, so a subclass may override
     * it; an override must still reach onAnyMessage or message waits will time out.
     */
    protected void onChannel6MessageHandler(IRogMessage message) {
        this.jitter();
        this.channel6MessageCount++;
        this.channel6Messages.add(message);
        onAnyMessage(message);
    }

    @EventHandler(source = "channel6@aeptest1")
    public void onChannel6XbufMessageHandler(final Message message){
        onChannel6MessageHandler(message);
    }

    @EventHandler(source = "channel6@aeptest1")
    public void onChannel6ProtoMessageHandler(final com.prilavia.aep.test.unit.generated.proto.Message message){
        onChannel6MessageHandler(message);
    }

    @EventHandler(source = "channel6@aeptest1")
    public void onChannel6JsonMessageHandler(final com.prilavia.aep.test.unit.generated.json.Message message){
        onChannel6MessageHandler(message);
    }

    @EventHandler(source = "channel6@aeptest1")
    public void onChannel6RawMessageHandler(final RogRawMessageImpl message){
        onChannel6MessageHandler(message);
    }

    @EventHandler(source = "channel6@aeptest1")
    public void onChannel6StabilityNotificationHandler(final MessageStabilityEvent stabilityEvent ){
        if(stabilityEvent.getStatus() == null){
            this.channel6StabilitySuccessCount++;
        }
        else {
            this.channel6StabilityFailCount++;
        }

        synchronized(this){
            if(stabilityEvent.getStatus() == null){
                this.totalStabilitySuccessCount++;
            }
            else {
                this.totalStabilityFailCount++;
            }
            notifyAll();
        }
    }

    /**
     * Also protected, so it can be overridden like the channel 6 method.
     */
    protected void onChannelGMessageHandler(IRogMessage message) {
        this.jitter();
        this.channelGMessageCount++;
        // Only this path calls acquire() before storing the message; the numbered-channel paths
        // store messages without it.
        message.acquire();
        this.channelGMessages.add(message);
        onAnyMessage(message);
    }

    @EventHandler
    public void onChannelGXbufMessageHandler(final Message message){
        onChannelGMessageHandler(message);
    }

    @EventHandler
    public void onChannelGProtoMessageHandler(final com.prilavia.aep.test.unit.generated.proto.Message message){
        onChannelGMessageHandler(message);
    }

    @EventHandler
    public void onChannelGJsonMessageHandler(final com.prilavia.aep.test.unit.generated.json.Message message){
        onChannelGMessageHandler(message);
    }

    @EventHandler
    public void onChannelGRawMessageHandler(final RogRawMessageImpl message){
        onChannelGMessageHandler(message);
    }

    /*
     * Marks the current transaction as the engine's last one.
     */
    @EventHandler
    public void onGracefulShutdownTriggerMessageHandler(GracefulShutdownTriggerMessage message){
        this.engine.setAsLastTransaction(null, true, true);
    }

    @EventHandler
    public void onGracefulShutdownTriggerMessageHandler(com.prilavia.aep.test.unit.generated.proto.GracefulShutdownTriggerMessage message){
        // Same call as the xbuf trigger handler, for the proto trigger type.
        this.engine.setAsLastTransaction(null, true, true);
    }

    @EventHandler
    public void onGracefulShutdownTriggerMessageHandler(com.prilavia.aep.test.unit.generated.json.GracefulShutdownTriggerMessage message){
        // Same call again for the json trigger type.
        this.engine.setAsLastTransaction(null, true, true);
    }

    /**
     * Every message path ends here; an override must keep both the increment and notifyAll, or
     * waitForMessageReceipt will not see new messages.
     */
    protected void onAnyMessage(IRogMessage message) {
        synchronized(this){
            // This total is the only message count the wait methods check.
            this.totalMessageCount++;
            notifyAll();
        }

    }

    @EventHandler
    public void onEngineStopped(AepEngineStoppedEvent e) {
        // The flag is set under the lock before notifyAll, which pairs with the check in
        // waitForEngineToStop.
        synchronized(this.engineStoppedObject) {
            this.stopReceived = true;
            this.engineStoppedObject.notifyAll();
        }
    }

    /**
     * Empties only the stored message lists; message and stability counters, channel references
     * and stopReceived keep their values.
     */
    @Override
    public void clear()
    {
        channel1Messages.clear();
        channel2Messages.clear();
        channel3Messages.clear();
        channel4Messages.clear();
        channel5Messages.clear();
        channel6Messages.clear();
        channelGMessages.clear();
    }
}
