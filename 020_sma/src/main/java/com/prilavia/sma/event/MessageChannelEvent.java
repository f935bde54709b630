package com.prilavia.sma.event;

import com.prilavia.sma.MessageChannel;

/**
 * An event raised for a message channel.
 */
public interface MessageChannelEvent {

    /**
     * @return the channel the event is for.
     */
    public MessageChannel getMessageChannel();
}
