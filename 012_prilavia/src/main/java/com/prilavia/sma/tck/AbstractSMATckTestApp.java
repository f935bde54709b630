/*
 * Records every message the app sends or receives in two places: flat counters and lists on the
 * app, and a ChannelMessageTracker per channel key, both governed by one holdMessages flag. When
 * holding is on, each list entry carries its own acquire, and resetMessageCounts disposes all of
 * them, flat and per channel. Channel up and down events, received through the handler container
 * registered by configure, set or clear a tracker's channel; sendMessage by key and
 * waitForChannelUp read it. The wait and assert methods poll the volatile counters from the
 * caller's thread, so the engine must already be injected and the counters must be reset between
 * test phases.
 */
package com.prilavia.sma.tck;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngine.State;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.log.RogLogUtil;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.app.annotations.AppEventHandlerContainersAccessor;
import com.prilavia.server.app.annotations.AppInjectionPoint;
import com.prilavia.sma.MessageChannel;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Assert;

/**
 * Base of the SMA test kit's applications (run by SMATckTestServer): keeps the injected engine,
 * tracks the channels that come up and records the messages the app sends and receives, in all
 * and per "{channel}@{bus}" key, so the tests can wait for them and compare them.
 */
public abstract class AbstractSMATckTestApp {

    /**
     * Per-channel counters and held messages, keyed by "{channel}@{bus}". Held messages are
     * acquired when recorded and disposed by reset().
     */
    public static class ChannelMessageTracker {
        /**
         * Counted for every recorded message, held or not, so with holding off a count can grow
         * while its list stays empty.
         */
        public volatile int sentMessageCount;
        public volatile int rcvdMessageCount;
        public volatile MessageChannel channel;
        /**
         * Filled only while holding; each entry owns the acquire taken just before it was added,
         * and reset releases it.
         */
        public volatile List<IRogMessage> rcvdMessages = new ArrayList<IRogMessage>();
        public volatile List<IRogMessage> sentMessages = new ArrayList<IRogMessage>();

        /**
         * Example: with hold false, a receipt moves rcvdMessageCount from 0 to 1 and leaves
         * rcvdMessages empty.
         */
        void recordReceipt(IRogMessage message, boolean hold) {
            ++rcvdMessageCount;
            if (hold) {
                message.acquire();
                rcvdMessages.add(message);
            }
        }

        void recordSend(IRogMessage message, boolean hold) {
            ++sentMessageCount;
            if (hold) {
                message.acquire();
                sentMessages.add(message);
            }
        }

        /**
         * Disposes each held message once, matching its acquire, then clears and zeroes so the
         * tracker starts the next phase empty.
         */
        void reset() {
            for (IRogMessage message : rcvdMessages)
                message.dispose();
            rcvdMessages.clear();
            rcvdMessageCount = 0;
            for (IRogMessage message : sentMessages)
                message.dispose();
            sentMessages.clear();
            sentMessageCount = 0;
        }
    }

    /**
     * Created in onAppLoaderInjected; dumpReceivedMessages needs it, so the loader must be
     * injected first.
     */
    private Tracer tracer;
    private SrvAppLoader appLoader;
    private SMATckTestServer<?> server;

    // Engine and descriptor
    AepEngineDescriptor descriptor;
    AepEngine engine;

    // Message tracking
    volatile boolean holdMessages = true;
    /**
     * Counts all receipts, while received holds them only when holdMessages was true at receipt.
     */
    volatile int receivedMessageCount = 0;
    volatile List<IRogMessage> received = new ArrayList<IRogMessage>();
    volatile int sentMessageCount = 0;
    volatile List<IRogMessage> sent = new ArrayList<IRogMessage>();
    /**
     * Entries are created on first lookup and never removed; resetMessageCounts only empties them.
     */
    private final Map<String, ChannelMessageTracker> channelTrackers = new ConcurrentHashMap<String, ChannelMessageTracker>();

    @AppEventHandlerContainersAccessor private final void configure(Set<Object> containers) throws Exception {
        containers.add(this);
    }

    @AppInjectionPoint protected void onAppLoaderInjected(SrvAppLoader appLoader) {
        this.appLoader = appLoader;
        tracer = Tracer.create(Tracer.Level.INFO);
        tracer.bind(appLoader.getAppName());
    }

    @AppInjectionPoint protected void setAepEngine(AepEngine engine) {
        this.engine = engine;
    }

    @AppInjectionPoint protected void setAepEngineDescriptor(AepEngineDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public SrvAppLoader getAppLoader() {
        return appLoader;
    }

    public void setServer(SMATckTestServer<?> server) {
        this.server = server;
    }

    public SMATckTestServer<?> getServer() {
        return server;
    }

    public AepEngine getEngine() {
        return engine;
    }

    public AepEngineDescriptor getEngineDescriptor() {
        return descriptor;
    }

    /**
     * Stores the channel on its tracker, where sendMessage(String, ...) and waitForChannelUp look
     * for it.
     */
    @EventHandler public void onChannelUpEventHandler(AepChannelUpEvent event) {
        getChannelMessageTracker(event.getMessageChannel()).channel = event.getMessageChannel();
        // wakes waitForChannelUp
        synchronized (this) {
            notifyAll();
        }
    }

    @EventHandler public void onChannelDownEventHandler(AepChannelDownEvent event) {
        // With the channel cleared, sendMessage by key throws and waitForChannelUp blocks until an
        // up event sets it again.
        getChannelMessageTracker(event.getMessageChannel()).channel = null;
    }

    /**
     * Waits up to timeoutSeconds for the channel (key == {channel name}@{bus name}) to come up,
     * and throws if it is still down.
     */
    public void waitForChannelUp(String key, long timeoutSeconds) throws Exception {
        // The up handler must take this same monitor to notify, so an event arriving between the
        // check and wait() is not lost; its notifyAll runs only once wait releases the lock.
        synchronized (this) {
            // Example: timeoutSeconds 5 at time 1000 ms gives a deadline of 6000 ms.
            long timeout = System.currentTimeMillis() + (timeoutSeconds * 1000);
            while (getChannelMessageTracker(key).channel == null && System.currentTimeMillis() < timeout) {
                try {
                    // The floor of 1 ms keeps a just-passed deadline from becoming wait(0), which
                    // would wait with no time limit.
                    wait(Math.max(1L, timeout - System.currentTimeMillis()));
                } catch (InterruptedException e) {
                    // The interrupt flag is restored and the loop goes on until the channel is up
                    // or the deadline passes.
                    Thread.currentThread().interrupt();
                }
            }
            // Checked again after the loop because leaving it means either the channel came up or
            // time ran out.
            if (getChannelMessageTracker(key).channel == null)
                throw new Exception("Channel " + key + " did not come up.");
        }
    }

    protected ChannelMessageTracker getChannelMessageTracker(MessageChannel channel) {
        // Builds the same "{channel}@{bus binding}" key that callers pass to the String overloads,
        // for example "orders@bus1".
        return getChannelMessageTracker(channel.getName() + "@" + channel.getMessageBusBinding().getName());
    }

    // Creates the tracker of a key the first time it is asked for, so this never returns null.
    protected ChannelMessageTracker getChannelMessageTracker(String key) {
        ChannelMessageTracker tracker = channelTrackers.get(key);
        if (tracker == null) {
            tracker = new ChannelMessageTracker();
            channelTrackers.put(key, tracker);
        }
        return tracker;
    }

    /**
     * The acquire here pairs with the dispose in resetMessageCounts.
     */
    protected IRogMessage recordReceipt(IRogMessage message) {
        if (holdMessages) {
            message.acquire();
            received.add(message);
        }
        ++receivedMessageCount;
        // When holding, the tracker acquires the message a second time, paired with the dispose in
        // ChannelMessageTracker.reset.
        getChannelMessageTracker(message.getMessageChannel() + "@" + message.getMessageBus()).recordReceipt(message, holdMessages);
        return message;
    }

    protected IRogMessage recordSend(IRogMessage message) {
        if (holdMessages) {
            message.acquire();
            sent.add(message);
        }
        ++sentMessageCount;
        getChannelMessageTracker(message.getMessageChannel() + "@" + message.getMessageBus()).recordSend(message, holdMessages);
        return message;
    }

    /**
     * Renders the message as minimal JSON with metadata left out.
     */
    protected String messageToJson(IRogMessage message) {
        return RogLogUtil.objectToJson("", message, RogLogUtil.MetadataDisplayPolicy.Off, true, RogLogUtil.JsonPrettyPrintStyle.Minimal);
    }

    // Send a message on the specified channel (key == {channel name}@{bus name})
    public void sendMessage(String channelkey, IRogMessage message) {
        // An unknown key yields a fresh tracker with a null channel, so it falls through to the
        // exception.
        ChannelMessageTracker tracker = getChannelMessageTracker(channelkey);
        if (tracker.channel == null) {
            throw new IllegalArgumentException("No channel found for " + channelkey);
        }
        sendMessage(tracker.channel, message);
    }

    // Send a message on the specified channel
    public void sendMessage(MessageChannel channel, IRogMessage message) {
        // Under EventSourcing the bus and channel names travel in the message, so they are there
        // when it is recorded and replayed.
        if (engine.getHAPolicy() == AepEngine.HAPolicy.EventSourcing) {
            message.setMessageBusAsRaw(channel.getMessageBusBinding().getNameAsRaw());
            message.setMessageChannelAsRaw(channel.getNameAsRaw());
        }
        // keeps the message alive across the send so that recordSend can still read it
        if (holdMessages)
            message.acquire();
        // recordSend runs only after the engine's send returns, so a send that throws is never
        // counted.
        engine.sendMessage(channel, message);
        recordSend(message);
        // Drops only the extra reference taken above; the references recordSend took for the lists
        // remain.
        if (holdMessages)
            message.dispose();
    }

    // Inject a message (only when the engine is started and primary)
    public final void injectMessage(IRogMessage message) {
        // In any other state, or on a backup, the message is ignored with no error.
        if (engine.getState() == State.Started && engine.isPrimary()) {
            engine.injectMessage(message, false, 0);
        }
    }

    public void setHoldMessages(boolean value) {
        holdMessages = value;
    }

    /**
     * Polls every 100 ms until the commits started at the time of the call have completed.
     * Returns false on timeout.
     */
    public boolean waitForTransactionStability(int seconds) throws InterruptedException {
        // Snapshots commits started at the call; later commits are not waited for. Example: 10
        // started and 8 completed polls until completed reaches 10.
        long minTransactions = getEngine().getStats().getNumCommitsStarted();
        boolean waiting = true;
        long timeout = System.currentTimeMillis() + (seconds * 1000);
        // The assignment inside the condition keeps the last check, so leaving by timeout returns
        // false.
        while ((waiting = getEngine().getStats().getNumCommitsCompleted() < minTransactions) && System.currentTimeMillis() < timeout)
            Thread.sleep(100L);
        return !waiting;
    }

    /**
     * Waits until at least minMessages were received; the timeout restarts whenever the count
     * grows. Returns false on timeout.
     */
    public boolean waitForMessages(int seconds, int minMessages) throws InterruptedException {
        boolean waiting = true;
        // The window restarts from the last growth: seconds 5 and a message at 4 s push the
        // deadline to 9 s.
        long lastMessageTime = System.currentTimeMillis();
        long lastMessageCount = receivedMessageCount;
        while ((waiting = receivedMessageCount < minMessages) && (System.currentTimeMillis() - lastMessageTime < seconds * 1000L)) {
            Thread.sleep(100L);
            if (lastMessageCount < receivedMessageCount) {
                lastMessageCount = receivedMessageCount;
                lastMessageTime = System.currentTimeMillis();
            }
        }
        return !waiting;
    }

    // Waits as waitForMessages does, for sent messages, then checks their count
    public void assertExpectedSends(int seconds, int expectedSends) throws InterruptedException {
        long lastSendTime = System.currentTimeMillis();
        long lastSendCount = sentMessageCount;
        // Same restartable window as waitForMessages, applied to the sent counter.
        while (sentMessageCount < expectedSends && (System.currentTimeMillis() - lastSendTime < seconds * 1000L)) {
            Thread.sleep(100L);
            if (lastSendCount < sentMessageCount) {
                lastSendCount = sentMessageCount;
                lastSendTime = System.currentTimeMillis();
            }
        }
        // Asserts equality, so sending more than expected fails too.
        Assert.assertEquals(getEngine().getName() + " has unexpected number of sent messages", expectedSends, sentMessageCount);
    }

    public void assertExpectedReceipt(int seconds, int expectedReceipt) throws InterruptedException {
        // The wait result is ignored; a shortfall shows up in the assertion message instead.
        waitForMessages(seconds, expectedReceipt);
        Assert.assertEquals(getEngine().getName() + " has unexpected number of received messages", expectedReceipt, receivedMessageCount);
    }

    public void resetMessageCounts() {
        // Flat lists are disposed only if holding is on at this call.
        if (holdMessages) {
            for (IRogMessage message : received)
                message.dispose();
            received.clear();
            for (IRogMessage message : sent)
                message.dispose();
            sent.clear();
        }
        // Trackers reset on their own lists whatever the flag, each disposing what it held.
        for (ChannelMessageTracker tracker : channelTrackers.values())
            tracker.reset();
        receivedMessageCount = 0;
        sentMessageCount = 0;
    }

    public void cleanup() {
        resetMessageCounts();
    }

    public int getRcvdMessageCount() {
        return receivedMessageCount;
    }

    /**
     * Returns the live list, which resetMessageCounts empties in place.
     */
    public List<IRogMessage> getRcvdMessages() {
        return received;
    }

    public List<IRogMessage> getRcvdMessages(String key) {
        // Without holding the per-channel lists are never filled, so this refuses rather than
        // return an empty list.
        if (!holdMessages)
            throw new IllegalStateException("Can't get messages holdMessages is not set");
        return getChannelMessageTracker(key).rcvdMessages;
    }

    public List<IRogMessage> getSentMessages(String key) {
        if (!holdMessages)
            throw new IllegalStateException("Can't get messages holdMessages is not set");
        return getChannelMessageTracker(key).sentMessages;
    }

    public void dumpReceivedMessages(boolean includeMetadata) {
        // The count is logged even when holding is off; messages are numbered from 1.
        tracer.log("Received " + receivedMessageCount + " messages.", Level.INFO);
        if (holdMessages) {
            int i = 1;
            for (IRogMessage message : received)
                RogLogUtil.traceObjectJson("Message " + i++ + ":\n", message,
                        includeMetadata ? RogLogUtil.MetadataDisplayPolicy.On : RogLogUtil.MetadataDisplayPolicy.Off, true,
                        RogLogUtil.JsonPrettyPrintStyle.SingleLine, tracer, Level.INFO);
        }
    }
}
