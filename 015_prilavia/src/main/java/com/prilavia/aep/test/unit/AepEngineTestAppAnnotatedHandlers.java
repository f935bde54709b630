/*
 * Receives engine events through EventHandler-annotated methods for a bus named aeptest1 and six
 * channels on it, recording each into the inherited counters, flags and lists. Binding and channel
 * up/down handlers check the event's binding and channel names, store the outcome as a failure
 * flag, and keep a channel reference only between its up and down events. Message and stability
 * handlers raise a per-channel counter outside any lock, then raise the shared total inside a
 * synchronized block and call notifyAll, which is what releases the inherited wait methods.
 * Messaging start, messaging failure and unhandled-message events are counted with no source on
 * the annotation.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepBusBindingDownEvent;
import com.prilavia.aep.event.AepBusBindingUpEvent;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepMessagingFailedEvent;
import com.prilavia.aep.event.AepMessagingStartedEvent;
import com.prilavia.aep.event.AepUnhandledMessageEvent;
import com.prilavia.aep.test.unit.generated.proto.Message;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.event.MessageStabilityEvent;

/**
 * Every handler below writes only inherited state.
 */
public final class AepEngineTestAppAnnotatedHandlers extends AepEngineTestApp {

    /**
     * Returns true only when the event's channel exists, has the expected name, and belongs to a
     * binding with the expected bus name; the && chain skips later checks once one fails, so a
     * null channel never reaches getName.
     */
    private final boolean validate (AepChannelUpEvent event, String busName, String channelName) {
        boolean ret = event != null;
        final MessageChannel channel = event.getMessageChannel();
        ret = ret && (channel != null);
        ret = ret && channel.getName().equals(channelName);
        ret = ret && channel.getMessageBusBinding().getName().equals(busName);
        return ret;
    }
    private final boolean validate (AepChannelDownEvent event, String busName, String channelName) {
        boolean ret = event != null;
        final MessageChannel channel = event.getMessageChannel();
        ret = ret && (channel != null);
        ret = ret && channel.getName().equals(channelName);
        ret = ret && channel.getMessageBusBinding().getName().equals(busName);
        return ret;
    }
    /**
     * Binding variant: passes only if the event carries a binding whose name equals busName.
     */
    private final boolean validate (AepBusBindingUpEvent event, String busName) {
        boolean ret = event != null;
        MessageBusBinding binding = event.getMessageBusBinding();
        ret = ret && (binding != null);
        ret = ret && binding.getName().equals(busName);
        return ret;
    }
    private final boolean validate (AepBusBindingDownEvent event, String busName) {
        boolean ret = event != null;
        MessageBusBinding binding = event.getMessageBusBinding();
        ret = ret && (binding != null);
        ret = ret && binding.getName().equals(busName);
        return ret;
    }

    /**
     * Both binding handlers write the same bindingEventFailure flag, so it reflects only the most
     * recent binding event, up or down.
     */
    @EventHandler(source="*@aeptest1")
    public void onBindingUpEventHandler(AepBusBindingUpEvent event) {
        bindingEventFailure = !validate(event, "aeptest1");
        bindingUpEventCount++;
    }

    @EventHandler(source="*@aeptest1")
    public void onBindingDownEventHandler(AepBusBindingDownEvent event) {
        bindingEventFailure = !validate(event, "aeptest1");
        bindingDownEventCount++;
    }

    /**
     * The source names channel1 on aeptest1, the same pair the validator expects; a mismatch still
     * counts the event but sets channel1EventFailure.
     */
    @EventHandler(source="channel1@aeptest1")
    public void onChannel1UpEventHandler(AepChannelUpEvent event) {
        channel1EventFailure = !validate(event, "aeptest1", "channel1");
        // Captures the channel's joined state as reported when the up event arrives.
        channel1Joined = event.getMessageChannel().isJoined();
        channel1UpEventCount++;
        // Kept only between up and down, so channel1 is null before the first up event and after
        // any down event.
        channel1 = event.getMessageChannel();
    }

    @EventHandler(source="channel1@aeptest1")
    public void onChannel1DownEventHandler(AepChannelDownEvent event) {
        channel1EventFailure = !validate(event, "aeptest1", "channel1");
        channel1Joined = event.getMessageChannel().isJoined();
        channel1DownEventCount++;
        // The joined flag read just above is left as the channel reports it at down time, while
        // the reference itself is dropped.
        channel1 = null;
    }

    /**
     * Channels 2 through 6 repeat the channel1 up/down pattern with their own fields and source
     * strings.
     */
    @EventHandler(source="channel2@aeptest1")
    public void onChannel2UpEventHandler(AepChannelUpEvent event) {
        channel2EventFailure = !validate(event, "aeptest1", "channel2");
        channel2Joined = event.getMessageChannel().isJoined();
        channel2UpEventCount++;
        channel2 = event.getMessageChannel();
    }
    @EventHandler(source="channel2@aeptest1")
    public void onChannel2DownEventHandler(AepChannelDownEvent event) {
        channel2EventFailure = !validate(event, "aeptest1", "channel2");
        channel2Joined = event.getMessageChannel().isJoined();
        channel2DownEventCount++;
        channel2 = null;
    }

    @EventHandler(source="channel3@aeptest1")
    public void onChannel3UpEventHandler(AepChannelUpEvent event) {
        channel3EventFailure = !validate(event, "aeptest1", "channel3");
        channel3Joined = event.getMessageChannel().isJoined();
        channel3UpEventCount++;
        channel3 = event.getMessageChannel();
    }
    @EventHandler(source="channel3@aeptest1")
    public void onChannel3DownEventHandler(AepChannelDownEvent event) {
        channel3EventFailure = !validate(event, "aeptest1", "channel3");
        channel3Joined = event.getMessageChannel().isJoined();
        channel3DownEventCount++;
        channel3 = null;
    }

    @EventHandler(source="channel4@aeptest1")
    public void onChannel4UpEventHandler(AepChannelUpEvent event) {
        channel4EventFailure = !validate(event, "aeptest1", "channel4");
        channel4Joined = event.getMessageChannel().isJoined();
        channel4UpEventCount++;
        channel4 = event.getMessageChannel();
    }
    @EventHandler(source="channel4@aeptest1")
    public void onChannel4DownEventHandler(AepChannelDownEvent event) {
        channel4EventFailure = !validate(event, "aeptest1", "channel4");
        channel4Joined = event.getMessageChannel().isJoined();
        channel4DownEventCount++;
        channel4 = null;
    }

    @EventHandler(source="channel5@aeptest1")
    public void onChannel5UpEventHandler(AepChannelUpEvent event) {
        channel5EventFailure = !validate(event, "aeptest1", "channel5");
        channel5Joined = event.getMessageChannel().isJoined();
        channel5UpEventCount++;
        channel5 = event.getMessageChannel();
    }
    @EventHandler(source="channel5@aeptest1")
    public void onChannel5DownEventHandler(AepChannelDownEvent event) {
        channel5EventFailure = !validate(event, "aeptest1", "channel5");
        channel5Joined = event.getMessageChannel().isJoined();
        channel5DownEventCount++;
        channel5 = null;
    }

    @EventHandler(source="channel6@aeptest1")
    public void onChannel6UpEventHandler(AepChannelUpEvent event) {
        channel6EventFailure = !validate(event, "aeptest1", "channel6");
        channel6Joined = event.getMessageChannel().isJoined();
        channel6UpEventCount++;
        channel6 = event.getMessageChannel();
    }
    @EventHandler(source="channel6@aeptest1")
    public void onChannel6DownEventHandler(AepChannelDownEvent event) {
        channel6EventFailure = !validate(event, "aeptest1", "channel6");
        channel6Joined = event.getMessageChannel().isJoined();
        channel6DownEventCount++;
        channel6 = null;
    }

    /**
     * The per-channel count and list change before the lock is taken; only totalMessageCount
     * changes under this object's monitor, and notifyAll then wakes any thread in
     * waitForMessageReceipt to re-check the total.
     */
    @EventHandler(source="channel1@aeptest1")
    public void onChannel1MessageHandler(Message message) {
        channel1MessageCount++;
        channel1Messages.add(message);
        synchronized (this) {
            totalMessageCount++;
            this.notifyAll();
        }
    }

    @EventHandler(source="channel1@aeptest1")
    public void onChannel1StabilityNotificationHandler(MessageStabilityEvent event) {
        // A null status counts as success and any non-null status as failure, so each event lands
        // in exactly one per-channel counter.
        if (event.getStatus() == null) {
            channel1StabilitySuccessCount++;
        } else {
            channel1StabilityFailCount++;
        }
        // The totals repeat the same status test under the lock, so a waiter in
        // waitForStabilityNotification sees success plus failure rise by one per event.
        synchronized(this) {
            if (event.getStatus() == null) {
                totalStabilitySuccessCount++;
            } else {
                totalStabilityFailCount++;
            }
            this.notifyAll();
        }
    }

    /**
     * Channels 2 through 6 repeat the message and stability pattern; each event also feeds the
     * shared totals, so a wait cannot tell which channel delivered.
     */
    @EventHandler(source="channel2@aeptest1")
    public void onChannel2MessageHandler(Message message) {
        channel2MessageCount++;
        channel2Messages.add(message);
        synchronized (this) {
            totalMessageCount++;
            this.notifyAll();
        }
    }

    @EventHandler(source="channel2@aeptest1")
    public void onChannel2StabilityNotificationHandler(MessageStabilityEvent event) {
        if (event.getStatus() == null) {
            channel2StabilitySuccessCount++;
        } else {
            channel2StabilityFailCount++;
        }
        synchronized(this) {
            if (event.getStatus() == null) {
                totalStabilitySuccessCount++;
            } else {
                totalStabilityFailCount++;
            }
            this.notifyAll();
        }
    }

    @EventHandler(source="channel3@aeptest1")
    public void onChannel3MessageHandler(Message message) {
        channel3MessageCount++;
        channel3Messages.add(message);
        synchronized (this) {
            totalMessageCount++;
            this.notifyAll();
        }
    }

    @EventHandler(source="channel3@aeptest1")
    public void onChannel3StabilityNotificationHandler(MessageStabilityEvent event) {
        if (event.getStatus() == null) {
            channel3StabilitySuccessCount++;
        } else {
            channel3StabilityFailCount++;
        }
        synchronized(this) {
            if (event.getStatus() == null) {
                totalStabilitySuccessCount++;
            } else {
                totalStabilityFailCount++;
            }
            this.notifyAll();
        }
    }

    @EventHandler(source="channel4@aeptest1")
    public void onChannel4MessageHandler(Message message) {
        channel4MessageCount++;
        channel4Messages.add(message);
        synchronized (this) {
            totalMessageCount++;
            this.notifyAll();
        }
    }

    @EventHandler(source="channel4@aeptest1")
    public void onChannel4StabilityNotificationHandler(MessageStabilityEvent event) {
        if (event.getStatus() == null) {
            channel4StabilitySuccessCount++;
        } else {
            channel4StabilityFailCount++;
        }
        synchronized(this) {
            if (event.getStatus() == null) {
                totalStabilitySuccessCount++;
            } else {
                totalStabilityFailCount++;
            }
            this.notifyAll();
        }
    }

    @EventHandler(source="channel5@aeptest1")
    public void onChannel5MessageHandler(Message message) {
        channel5MessageCount++;
        channel5Messages.add(message);
        synchronized (this) {
            totalMessageCount++;
            this.notifyAll();
        }
    }

    @EventHandler(source="channel5@aeptest1")
    public void onChannel5StabilityNotificationHandler(MessageStabilityEvent event) {
        if (event.getStatus() == null) {
            channel5StabilitySuccessCount++;
        } else {
            channel5StabilityFailCount++;
        }
        synchronized(this) {
            if (event.getStatus() == null) {
                totalStabilitySuccessCount++;
            } else {
                totalStabilityFailCount++;
            }
            this.notifyAll();
        }
    }

    @EventHandler(source="channel6@aeptest1")
    public void onChannel6MessageHandler(Message message) {
        channel6MessageCount++;
        channel6Messages.add(message);
        synchronized (this) {
            totalMessageCount++;
            this.notifyAll();
        }
    }

    @EventHandler(source="channel6@aeptest1")
    public void onChannel6StabilityNotificationHandler(MessageStabilityEvent event) {
        if (event.getStatus() == null) {
            channel6StabilitySuccessCount++;
        } else {
            channel6StabilityFailCount++;
        }
        synchronized(this) {
            if (event.getStatus() == null) {
                totalStabilitySuccessCount++;
            } else {
                totalStabilityFailCount++;
            }
            this.notifyAll();
        }
    }

    /**
     * No notifyAll here, so no wait method is woken by these counts; tests read them directly.
     */
    @EventHandler
    public void onMessagingStart(AepMessagingStartedEvent event) {
        if (event.getStatus() == null) {
            messagingStartSuccessCount++;
        } else {
            messagingStartFailCount++;
        }
    }

    @EventHandler
    public void onMessagingFailed(AepMessagingFailedEvent event) {
        messagingFailedCount++;
    }

    /**
     * Increment and notify happen under the same lock waitForUnhandledNotification waits on, so a
     * waiting test wakes as soon as the count passes its earlier value.
     */
    @EventHandler
    public void onUnhandledMessage(AepUnhandledMessageEvent event) {
        synchronized (this) {
            unhandledMessageCount++;
            this.notifyAll();
        }
    }
}
