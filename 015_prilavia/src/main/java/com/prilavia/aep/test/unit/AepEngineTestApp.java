/*
 * Holds the counters, flags, channel references and message lists that a concrete handler subclass
 * fills in as engine events arrive, and lets tests block until those counts change. The waits for
 * messages, stability notifications and unhandled messages each lock this object and sleep on its
 * monitor, so they wake promptly only when the subclass raises the matching total inside a
 * synchronized block and calls notifyAll. The commit wait instead polls the engine's statistics
 * once a second. A test reads a total, triggers an action, then passes the earlier total to a
 * wait.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.test.unit.generated.proto.Message;
import com.prilavia.sma.MessageChannel;

import java.util.ArrayList;
import java.util.List;

public abstract class AepEngineTestApp {
    protected boolean bindingEventFailure;
    protected int bindingUpEventCount;
    protected int bindingDownEventCount;
    protected boolean channel1EventFailure;
    protected int channel1UpEventCount;
    protected int channel1DownEventCount;
    protected boolean channel1Joined;
    protected int channel1MessageCount;
    protected int channel1StabilitySuccessCount;
    protected int channel1StabilityFailCount;
    protected MessageChannel channel1;
    /**
     * Each channel keeps its received messages in arrival order; the list starts empty and nothing
     * in these classes clears it.
     */
    protected List<Message> channel1Messages = new ArrayList<Message>();
    protected boolean channel2EventFailure;
    protected int channel2UpEventCount;
    protected int channel2DownEventCount;
    protected boolean channel2Joined;
    protected int channel2MessageCount;
    protected int channel2StabilitySuccessCount;
    protected int channel2StabilityFailCount;
    protected MessageChannel channel2;
    protected List<Message> channel2Messages = new ArrayList<Message>();
    protected boolean channel3EventFailure;
    protected int channel3UpEventCount;
    protected int channel3DownEventCount;
    protected boolean channel3Joined;
    protected int channel3MessageCount;
    protected int channel3StabilitySuccessCount;
    protected int channel3StabilityFailCount;
    protected MessageChannel channel3;
    protected List<Message> channel3Messages = new ArrayList<Message>();
    protected boolean channel4EventFailure;
    protected int channel4UpEventCount;
    protected int channel4DownEventCount;
    protected boolean channel4Joined;
    protected int channel4MessageCount;
    protected int channel4StabilitySuccessCount;
    protected int channel4StabilityFailCount;
    protected MessageChannel channel4;
    protected List<Message> channel4Messages = new ArrayList<Message>();
    protected boolean channel5EventFailure;
    protected int channel5UpEventCount;
    protected int channel5DownEventCount;
    protected boolean channel5Joined;
    protected int channel5MessageCount;
    protected int channel5StabilitySuccessCount;
    protected int channel5StabilityFailCount;
    protected MessageChannel channel5;
    protected List<Message> channel5Messages = new ArrayList<Message>();
    protected boolean channel6EventFailure;
    protected int channel6UpEventCount;
    protected int channel6DownEventCount;
    protected boolean channel6Joined;
    protected int channel6MessageCount;
    protected int channel6StabilitySuccessCount;
    protected int channel6StabilityFailCount;
    protected MessageChannel channel6;
    protected List<Message> channel6Messages = new ArrayList<Message>();
    protected int messagingStartSuccessCount;
    protected int messagingStartFailCount;
    protected int messagingFailedCount;
    /**
     * Unlike the per-channel counters, the totals below are what the wait methods read under this
     * object's lock.
     */
    protected int totalMessageCount;
    protected int totalStabilitySuccessCount;
    protected int totalStabilityFailCount;
    protected int unhandledMessageCount;

    /**
     * Returns true once totalMessageCount exceeds the count the caller saw earlier, waiting about
     * one second in all. The remaining time is recomputed from the start after each wake-up, so a
     * notifyAll for an unrelated event does not restart the full second: waking 400 ms in leaves a
     * 600 ms wait.
     */
    final boolean waitForMessageReceipt(int currentMessageCount) {
        int timeout = 1000;
        synchronized (this) {
            final long startTime = System.currentTimeMillis();

            while(totalMessageCount <= currentMessageCount && timeout > 0) {
                try {
                    this.wait(timeout);
                } catch (InterruptedException e) {
                }

                // Once 1000 ms or more have passed this is zero or negative, the loop ends, and
                // the final comparison decides the result.
                timeout = (int) (1000 - (System.currentTimeMillis()
                        - startTime));
            }

            return totalMessageCount > currentMessageCount;
        }
    }

    /**
     * Polls once a second until at least numCompletions commits have started and every started
     * commit has completed, or until timeout milliseconds pass. With numCompletions 5, started 5
     * and completed 4 it keeps waiting; started 6 and completed 6 returns true. The return
     * re-checks the condition, so exiting on the deadline can still report success.
     */
    public boolean waitForCommitCompletions(final AepEngine engine, final int numCompletions, final long timeout) throws InterruptedException {
       long tte = System.currentTimeMillis() + timeout;
       while(tte > System.currentTimeMillis() &&
             (engine.getStats().getNumCommitsStarted() < numCompletions ||
             engine.getStats().getNumCommitsCompleted() < engine.getStats().getNumCommitsStarted())) {
          System.out.println("Waiting for " + numCompletions + " commit completions started: " + engine.getStats().getNumCommitsStarted() + " completed: " + engine.getStats().getNumCommitsCompleted());
          Thread.sleep(1000);
       }
       return engine.getStats().getNumCommitsStarted() >= numCompletions && engine.getStats().getNumCommitsStarted() == engine.getStats().getNumCommitsCompleted();
    }

    /**
     * Sums success and failure counts, so either kind of stability notification ends the wait;
     * same one-second budget as the message wait.
     */
    final boolean waitForStabilityNotification (int currentStabilityNotificationCount) {
        int timeout = 1000;
        synchronized (this) {
            final long startTime = System.currentTimeMillis();

            while(((totalStabilitySuccessCount + totalStabilityFailCount) == currentStabilityNotificationCount)
                    && (timeout > 0)) {
                try {
                    this.wait(timeout);
                } catch (InterruptedException e) {
                }

                timeout = (int) (1000 - (System.currentTimeMillis()
                        - startTime));
            }

            return (totalStabilitySuccessCount + totalStabilityFailCount) > currentStabilityNotificationCount;
        }
    }

    /**
     * Same pattern for unhandled-message events, fed by a handler that raises
     * unhandledMessageCount under this lock.
     */
    final boolean waitForUnhandledNotification (int currentUnhandledMessageCount) {
        int timeout = 1000;
        synchronized (this) {
            final long startTime = System.currentTimeMillis();

            while ((unhandledMessageCount == currentUnhandledMessageCount) && (timeout > 0)) {
                try {
                    this.wait(timeout);
                } catch (InterruptedException e) {
                }

                timeout = (int) (1000 - (System.currentTimeMillis() - startTime));
            }

            return unhandledMessageCount > currentUnhandledMessageCount;
        }
    }
}
