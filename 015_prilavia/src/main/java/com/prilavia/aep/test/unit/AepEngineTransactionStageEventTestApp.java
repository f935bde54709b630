/*
 * A test handler app that counts UpdateStateMessage deliveries and tallies transaction stage
 * events by stage. It also keeps the channel from the channel-up event so the sender can use it.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepTransactionStageEvent;
import com.prilavia.aep.test.unit.generated.proto.UpdateStateMessage;
import com.prilavia.sma.MessageChannel;

import java.util.HashMap;

public final class AepEngineTransactionStageEventTestApp {

    /**
     * Per-stage tally; a stage gets a key only at its first event, so an absent key means zero and
     * get returns null.
     */
    final HashMap<AepTransactionStageEvent.TransactionStage, Integer> counts = new HashMap<AepTransactionStageEvent.TransactionStage, Integer>();
    int totalMessageCount;
    MessageChannel channel1;

    // waits up to 5 seconds for the expected number of messages
    final boolean waitForMessageReceipt(int expectedTotalCount) {
        // Re-checks the count each time wait returns, with the remaining time recomputed from the
        // entry time. It returns true only on an exact match, so a count above the target also
        // fails.
        synchronized (this) {
            long t0 = System.currentTimeMillis();
            long timeout = 5000;
			while ((totalMessageCount < expectedTotalCount) && (timeout > 0)) {
                try {
                    this.wait(timeout);
                }
                catch (InterruptedException ignore) {}
                timeout = 5000 - (System.currentTimeMillis() - t0);
            }

            return totalMessageCount == expectedTotalCount;
		}
	}

    @EventHandler
    public void onChannel1UpEventHandler(AepChannelUpEvent cu) {
        // Overwritten by every channel-up event, so it holds the channel of the most recent one.
        channel1 = cu.getMessageChannel();
    }

    @EventHandler
    public void onTransactionStage(AepTransactionStageEvent tse) {
    	AepTransactionStageEvent.TransactionStage key = tse.getStage();
        Integer count = counts.get(key);
        counts.put(key, count == null ? 1 : 1 + count.intValue());
    }
    
    @EventHandler
    public void onMessage(UpdateStateMessage m) {
        totalMessageCount++;
    }

}
