/*
 * Records the message channel from a channel-up event so tests in this package can send messages
 * on it.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.sma.MessageChannel;

final public class AepEngineStartWithExpectationsTestApp {
    /**
     * Null until the channel-up handler below has run.
     */
    MessageChannel channel1;
    
    @EventHandler(source="channel1@aeptest1")
    public void onChannel1UpEventHandler(AepChannelUpEvent event) {
        this.channel1 = event.getMessageChannel();
    }
}
