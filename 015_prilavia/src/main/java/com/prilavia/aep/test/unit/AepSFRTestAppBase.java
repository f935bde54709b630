/*
 * Runs one stage of a sender, forwarder and receiver messaging test. The constructor sets up buses
 * and channels with join flags for the chosen role. The fluent setters build store, replicator and
 * persister descriptors, and start() saves them, points the log roots at the test bed, and creates
 * and starts the engine with this object as one of its event handlers. Outbound messages go
 * through sendMessage, and inbound ones arrive through a predispatch handler. Both are counted in
 * app-wide totals and in per-channel trackers keyed "channel@bus". Channel events fill in the
 * trackers, and the wait and assert methods watch these counters under timeouts.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngine.HAPolicy;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.AepEngineDescriptor.ChannelConfig;
import com.prilavia.aep.IAepApplicationStateFactory;
import com.prilavia.aep.IAepPredispatchMessageHandler;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepEngineCreatedEvent;
import com.prilavia.lang.XString;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.ods.StoreReplicatorDescriptor;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogUtil;
import com.prilavia.rog.log.RogLogUtil.JsonPrettyPrintStyle;
import com.prilavia.rog.log.RogLogUtil.MetadataDisplayPolicy;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageView;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Assert;

/**
 * 
 * A single sender->forwarder->receiver test app
 *
 */
public class AepSFRTestAppBase<T extends AepSFRTestAppBase<T>> {
    /**
     * Role of the app; the constructor uses it to pick which buses to bind and which channels to
     * join.
     */
    public enum AppType {
        Sender, Forwarder, Receiver
    }

    /**
     * Per-channel counters and held messages, stored in channelTrackers under the key
     * "channel@bus". The channel field is null until an up event arrives and becomes null again
     * after a down event; waitForChannelUp and key-based sends depend on it.
     */
    public static class ChannelMessageTracker {
        public final XString busName;
        public final XString channelName;
        /**
         * Changed only by the channel up and down handlers; reset() leaves them, joined and
         * channel as they are.
         */
        public volatile int upEventCount;
        public volatile int downEventCount;
        public volatile boolean joined;
        public volatile int sentMessageCount;
        public volatile int rcvdMessageCount;
        public volatile int rcvdStabilitySuccessCount;
        public volatile int rcvdStabilityFailCount;
        public volatile MessageChannel channel;
        /**
         * Filled only when holding is on. Each entry carries one acquire taken here, which reset()
         * releases with one dispose.
         */
        public volatile List<IRogMessage> rcvdMessages = new ArrayList<IRogMessage>();
        public volatile List<IRogMessage> sentMessages = new ArrayList<IRogMessage>();

        /**
         * Takes the raw channel name and the raw name of the channel's bus binding; the channel
         * field itself is not set.
         */
        private ChannelMessageTracker(MessageChannel channel) {
            this.channelName = channel.getNameAsRaw();
            this.busName = channel.getMessageBusBinding().getNameAsRaw();
        }

        /**
         * Splits a "channel@bus" key, so "F_BE_1@fwd" gives channelName "F_BE_1" and busName
         * "fwd". A key with no "@" throws ArrayIndexOutOfBoundsException at tokens[1], and
         * anything after a second "@" is dropped.
         */
        private ChannelMessageTracker(String key) {
            String[] tokens = key.split("@");
            this.channelName = XString.create(tokens[0]);
            this.busName = XString.create(tokens[1]);
        }

        /**
         * Always counts the message. With hold set, it acquires the message so it stays usable
         * after dispatch, and keeps it until reset().
         */
        public void recordReceipt(IRogMessage message, boolean hold) {
            rcvdMessageCount++;
            if (hold) {
                message.acquire();
                rcvdMessages.add(message);
            }
        }

        /**
         * Same as recordReceipt but for the sent side; the count and list are kept apart from the
         * received ones.
         */
        public void recordSend(IRogMessage message, boolean hold) {
            sentMessageCount++;
            if (hold) {
                message.acquire();
                sentMessages.add(message);
            }
        }

        /**
         * Disposes each held message once, matching the single acquire taken when it was recorded,
         * then zeroes the counters. The up and down counts and the channel reference survive a
         * reset.
         */
        public void reset() {
            for (IRogMessage message : rcvdMessages)
                message.dispose();

            rcvdMessages.clear();
            rcvdMessageCount = 0;
            rcvdStabilitySuccessCount = 0;
            rcvdStabilityFailCount = 0;

            for (IRogMessage message : sentMessages)
                message.dispose();

            sentMessages.clear();
            sentMessageCount = 0;
        }

        public int getSentMessageCount() {
            return sentMessageCount;
        }

        public int getRcvdMessageCount() {
            return rcvdMessageCount;
        }

        /**
         * Reads channel.getName(), so it throws NullPointerException while channel is null, either
         * before the first up event or after a down event.
         */
        public String toString() {
            return channel.getName() + " sent: " + sentMessageCount + " rcvd: " + rcvdMessageCount;
        }
    }

    // app identity
    protected final Tracer tracer;
    /**
     * Supplies the forwarder and receiver bus names used by the constructor and the test bed root
     * used by start().
     */
    protected final AepSFRTestBase parent;
    protected final String appName;
    protected final String instanceId;
    protected final AppType appType;

    // engine configuration state
    protected AepEngineDescriptor engineDescriptor;
    protected StoreDescriptor storeDescriptor;
    protected StorePersisterDescriptor storePersisterDescriptor;
    protected StoreReplicatorDescriptor storeReplicatorDescriptor;
    /**
     * When set, start() builds a state factory that calls this class's static no-argument create
     * method by reflection.
     */
    protected Class<?> stateType;

    // event handlers (will always include 'this')
    private LinkedHashSet<Object> eventHandlers = new LinkedHashSet<Object>();

    // engine
    protected volatile AepEngine engine;

    // tracking for engine events
    protected boolean bindingEventFailure;
    protected int bindingUpEventCount;
    protected int bindingDownEventCount;
    protected int messagingStartSuccessCount;
    protected int messagingStartFailCount;
    protected int messagingFailedCount;

    // tracking for messaging events
    protected int totalMessageCount;
    /**
     * waitForStabilityNotification reads these two counts as a sum, under this object's monitor.
     */
    protected int totalStabilitySuccessCount;
    protected int totalStabilityFailCount;
    /**
     * Compared by waitForUnhandledNotification.
     */
    protected int unhandledMessageCount;

    // optional state for convenience operations
    volatile boolean holdMessages = true;

    /**
     * The count goes up for every receipt, but the list grows only while holdMessages is true, so
     * the two can differ.
     */
    volatile int receivedMessageCount = 0;
    volatile List<IRogMessage> received = new ArrayList<IRogMessage>();

    volatile int sentMessageCount = 0;
    volatile List<IRogMessage> sent = new ArrayList<IRogMessage>();

    /**
     * A concurrent map, because engine event threads and test threads both look up and add
     * trackers.
     */
    private volatile Map<String, ChannelMessageTracker> channelTrackers = new ConcurrentHashMap<String, ChannelMessageTracker>();

    /**
     * Initializes a new test app
     * 
     * @param parent
     *            the parent
     * @param appName
     *            the application name
     * @param instanceId
     *            the instance id
     * @param appType
     *            the role of the app
     */
    public AepSFRTestAppBase(AepSFRTestBase parent, String appName, String instanceId, AppType appType) {
        // Builds the engine descriptor only. No engine exists until start() is called.
        this.parent = parent;
        this.appName = appName;
        this.instanceId = instanceId;
        this.appType = appType;

        // Each app instance has its own tracer, created at INFO level.
        tracer = Tracer.create(Tracer.Level.INFO);
        tracer.bind(appName);

        // configure the engine descriptor.
        engineDescriptor = AepEngineDescriptor.create(appName);
        // Each role joins the channels its peer sends on and leaves the rest unjoined, so the
        // flags mirror across a bus. The sender leaves F_BE and F_GUAR unjoined and joins the
        // F_*_REP channels, and the forwarder does the reverse on the same bus.
        switch (appType) {
        case Sender:
            engineDescriptor.addBus(parent.getForwarderBusName());
            engineDescriptor.addChannel(parent.getForwarderBusName(), "F_BE_1", ChannelConfig.from("join=false"));
            engineDescriptor.addChannel(parent.getForwarderBusName(), "F_BE_2", ChannelConfig.from("join=false"));
            engineDescriptor.addChannel(parent.getForwarderBusName(), "F_BE_3", ChannelConfig.from("join=false"));
            engineDescriptor.addChannel(parent.getForwarderBusName(), "F_GUAR_1", ChannelConfig.from("join=false"));
            engineDescriptor.addChannel(parent.getForwarderBusName(), "F_GUAR_2", ChannelConfig.from("join=false"));
            engineDescriptor.addChannel(parent.getForwarderBusName(), "F_GUAR_3", ChannelConfig.from("join=false"));
            engineDescriptor.addChannel(parent.getForwarderBusName(), "F_BE_REP_1", ChannelConfig.from("join=true"));
            engineDescriptor.addChannel(parent.getForwarderBusName(), "F_BE_REP_2", ChannelConfig.from("join=true"));
            engineDescriptor.addChannel(parent.getForwarderBusName(), "F_BE_REP_3", ChannelConfig.from("join=true"));
            engineDescriptor.addChannel(parent.getForwarderBusName(), "F_GUAR_REP_1", ChannelConfig.from("join=true"));
            engineDescriptor.addChannel(parent.getForwarderBusName(), "F_GUAR_REP_2", ChannelConfig.from("join=true"));
            engineDescriptor.addChannel(parent.getForwarderBusName(), "F_GUAR_REP_3", ChannelConfig.from("join=true"));
            break;
        // Only the forwarder binds both buses. On the receiver bus its flags are the reverse of
        // the receiver's.
        case Forwarder:
            // injected to forwarder
            engineDescriptor.addBus(parent.getForwarderBusName());
            engineDescriptor.addChannel(parent.getForwarderBusName(), "F_BE_1", ChannelConfig.from("join=true"));
            engineDescriptor.addChannel(parent.getForwarderBusName(), "F_BE_2", ChannelConfig.from("join=true"));
            engineDescriptor.addChannel(parent.getForwarderBusName(), "F_BE_3", ChannelConfig.from("join=true"));
            engineDescriptor.addChannel(parent.getForwarderBusName(), "F_GUAR_1", ChannelConfig.from("join=true"));
            engineDescriptor.addChannel(parent.getForwarderBusName(), "F_GUAR_2", ChannelConfig.from("join=true"));
            engineDescriptor.addChannel(parent.getForwarderBusName(), "F_GUAR_3", ChannelConfig.from("join=true"));
            engineDescriptor.addChannel(parent.getForwarderBusName(), "F_BE_REP_1", ChannelConfig.from("join=false"));
            engineDescriptor.addChannel(parent.getForwarderBusName(), "F_BE_REP_2", ChannelConfig.from("join=false"));
            engineDescriptor.addChannel(parent.getForwarderBusName(), "F_BE_REP_3", ChannelConfig.from("join=false"));
            engineDescriptor
                    .addChannel(parent.getForwarderBusName(), "F_GUAR_REP_1", ChannelConfig.from("join=false"));
            engineDescriptor
                    .addChannel(parent.getForwarderBusName(), "F_GUAR_REP_2", ChannelConfig.from("join=false"));
            engineDescriptor
                    .addChannel(parent.getForwarderBusName(), "F_GUAR_REP_3", ChannelConfig.from("join=false"));

            // forward to receiver
            engineDescriptor.addBus(parent.getReceiverBusName());
            engineDescriptor.addChannel(parent.getReceiverBusName(), "R_BE_1", ChannelConfig.from("join=false"));
            engineDescriptor.addChannel(parent.getReceiverBusName(), "R_BE_2", ChannelConfig.from("join=false"));
            engineDescriptor.addChannel(parent.getReceiverBusName(), "R_BE_3", ChannelConfig.from("join=false"));
            engineDescriptor.addChannel(parent.getReceiverBusName(), "R_GUAR_1", ChannelConfig.from("join=false"));
            engineDescriptor.addChannel(parent.getReceiverBusName(), "R_GUAR_2", ChannelConfig.from("join=false"));
            engineDescriptor.addChannel(parent.getReceiverBusName(), "R_GUAR_3", ChannelConfig.from("join=false"));
            engineDescriptor.addChannel(parent.getReceiverBusName(), "R_BE_REP_1", ChannelConfig.from("join=true"));
            engineDescriptor.addChannel(parent.getReceiverBusName(), "R_BE_REP_2", ChannelConfig.from("join=true"));
            engineDescriptor.addChannel(parent.getReceiverBusName(), "R_BE_REP_3", ChannelConfig.from("join=true"));
            engineDescriptor.addChannel(parent.getReceiverBusName(), "R_GUAR_REP_1", ChannelConfig.from("join=true"));
            engineDescriptor.addChannel(parent.getReceiverBusName(), "R_GUAR_REP_2", ChannelConfig.from("join=true"));
            engineDescriptor.addChannel(parent.getReceiverBusName(), "R_GUAR_REP_3", ChannelConfig.from("join=true"));
            break;
        // Mirrors the forwarder's receiver-bus flags: it joins R_BE and R_GUAR and leaves the
        // R_*_REP channels unjoined.
        case Receiver:
            // incoming from forwarder
            engineDescriptor.addBus(parent.getReceiverBusName());
            engineDescriptor.addChannel(parent.getReceiverBusName(), "R_BE_1", ChannelConfig.from("join=true"));
            engineDescriptor.addChannel(parent.getReceiverBusName(), "R_BE_2", ChannelConfig.from("join=true"));
            engineDescriptor.addChannel(parent.getReceiverBusName(), "R_BE_3", ChannelConfig.from("join=true"));
            engineDescriptor.addChannel(parent.getReceiverBusName(), "R_GUAR_1", ChannelConfig.from("join=true"));
            engineDescriptor.addChannel(parent.getReceiverBusName(), "R_GUAR_2", ChannelConfig.from("join=true"));
            engineDescriptor.addChannel(parent.getReceiverBusName(), "R_GUAR_3", ChannelConfig.from("join=true"));
            engineDescriptor.addChannel(parent.getReceiverBusName(), "R_BE_REP_1", ChannelConfig.from("join=false"));
            engineDescriptor.addChannel(parent.getReceiverBusName(), "R_BE_REP_2", ChannelConfig.from("join=false"));
            engineDescriptor.addChannel(parent.getReceiverBusName(), "R_BE_REP_3", ChannelConfig.from("join=false"));
            engineDescriptor
                    .addChannel(parent.getReceiverBusName(), "R_GUAR_REP_1", ChannelConfig.from("join=false"));
            engineDescriptor
                    .addChannel(parent.getReceiverBusName(), "R_GUAR_REP_2", ChannelConfig.from("join=false"));
            engineDescriptor
                    .addChannel(parent.getReceiverBusName(), "R_GUAR_REP_3", ChannelConfig.from("join=false"));
            break;
        }

        // add self as default event handler
        this.eventHandlers.add(this);
    }

    /**
     * Sets the state type to use (must be an {@link IRogNode})
     * 
     * @param stateType
     */
    public T setStateType(Class<?> stateType) {
        // Unchecked cast to the self type T, so fluent calls keep the subclass type.
        this.stateType = stateType;
        return (T) this;
    }

    /**
     * Enables or disables the store
     * 
     * @param enabled
     */
    public T setStoreEnabled(boolean enabled) {
        // Disabling removes the store name from the engine descriptor and drops the store
        // descriptor. Any replicator or persister descriptor is kept.
        if (!enabled) {
            this.engineDescriptor.setStore(null);
            this.storeDescriptor = null;
        } else {
            // An existing descriptor is reused. Otherwise one saved under the app name is loaded,
            // and if that load throws OdsException a new one is created instead.
            if (this.storeDescriptor == null) {
                if (StoreDescriptor.exists(appName)) {
                    try {
                        this.storeDescriptor = StoreDescriptor.load(appName);
                    } catch (OdsException e) {
                        this.storeDescriptor = StoreDescriptor.create(appName);
                    }
                } else {
                    this.storeDescriptor = StoreDescriptor.create(appName);
                }
            }
            // The engine descriptor holds only the store's name, which is why start() saves the
            // store descriptor before creating the engine.
            this.engineDescriptor.setStore(this.storeDescriptor.getName());
        }

        return (T) this;
    }

    /**
     * Uses the same load-or-create lookup as setClustered, but does not attach the replicator to
     * the store. Only setClustered(true) does that.
     */
    public T setStoreReplicatorProperty(String key, String value) {
        if (this.storeReplicatorDescriptor == null) {
            if (StoreReplicatorDescriptor.exists(appName)) {
                try {
                    this.storeReplicatorDescriptor = StoreReplicatorDescriptor.load(appName);
                } catch (OdsException e) {
                    this.storeReplicatorDescriptor = StoreReplicatorDescriptor.create(appName);
                }
            } else {
                this.storeReplicatorDescriptor = StoreReplicatorDescriptor.create(appName);
            }
        }

        this.storeReplicatorDescriptor.setProperty(key, value);
        return (T) this;
    }

    /**
     * Enables or Disables clustering
     * 
     * @param flag
     */
    public T setClustered(boolean flag) {

        // Auto-enable store if it is not defined
        if (flag && this.storeDescriptor == null) {
            // Creates the store first, so storeDescriptor is non-null when setReplicator is called
            // below.
            this.setStoreEnabled(true);
        }

        // Disabling detaches the replicator and drops its descriptor, but leaves the store itself
        // enabled.
        if (!flag) {
            if (this.storeDescriptor != null) {
                this.storeDescriptor.setReplicator(null);
            }
            this.storeReplicatorDescriptor = null;
        } else {
            if (this.storeReplicatorDescriptor == null) {
                if (StoreReplicatorDescriptor.exists(appName)) {
                    try {
                        this.storeReplicatorDescriptor = StoreReplicatorDescriptor.load(appName);
                    } catch (OdsException e) {
                        this.storeReplicatorDescriptor = StoreReplicatorDescriptor.create(appName);
                    }
                } else {
                    this.storeReplicatorDescriptor = StoreReplicatorDescriptor.create(appName);
                }
            }

            // The store refers to the replicator by name, so clustering takes effect only after
            // start() saves both descriptors.
            this.storeDescriptor.setReplicator(this.storeReplicatorDescriptor.getName());
        }

        return (T) this;
    }

    /**
     * Enables or Disables persistence
     * 
     * @param flag
     */
    public T setPersistent(boolean flag) {

        // Auto-enable store if it is not defined
        if (flag && this.storeDescriptor == null) {
            // Same auto-enable as setClustered; the persister is attached to the store below.
            this.setStoreEnabled(true);
        }

        if (!flag) {
            if (this.storeDescriptor != null) {
                this.storeDescriptor.setPersister(null);
            }
            this.storePersisterDescriptor = null;
        } else {
            // The persister shares the app's name with the store and replicator. A newly created
            // one uses RogLog as its implementation class.
            String persisterName = appName;
            if (this.storePersisterDescriptor == null) {
                if (StorePersisterDescriptor.exists(persisterName)) {
                    try {
                        this.storePersisterDescriptor = StorePersisterDescriptor.load(persisterName);
                    } catch (OdsException e) {
                        this.storePersisterDescriptor = StorePersisterDescriptor
                                .create(persisterName, RogLog.class.getName());
                    }
                } else {
                    this.storePersisterDescriptor = StorePersisterDescriptor.create(persisterName,
                            RogLog.class.getName());
                }
            }
            // Attaches the persister by name. Disabling persistence detaches it without disabling
            // the store.
            this.storeDescriptor.setPersister(this.storePersisterDescriptor.getName());
        }

        return (T) this;
    }

    /**
     * Sets a persister property
     */
    public T setStorePersisterProperty(String key, String value) {
        // Same load-or-create lookup as setPersistent, but without attaching the persister to the
        // store.
        String persisterName = appName;

        if (this.storePersisterDescriptor == null) {
            if (StorePersisterDescriptor.exists(persisterName)) {
                try {
                    this.storePersisterDescriptor = StorePersisterDescriptor.load(persisterName);
                } catch (OdsException e) {
                    this.storePersisterDescriptor = StorePersisterDescriptor
                            .create(persisterName, RogLog.class.getName());
                }
            } else {
                this.storePersisterDescriptor = StorePersisterDescriptor.create(persisterName,
                        RogLog.class.getName());
            }
        }

        this.storePersisterDescriptor.setProperty(key, value);

        return (T) this;
    }

    /**
     * Only handlers already in the set when start() calls AepEngine.create are passed in that
     * call. The set keeps insertion order, starting with this, and ignores duplicates.
     */
    public void addEventHandler(Object obj) {
        eventHandlers.add(obj);
    }

    /**
     * Starts the application
     * 
     * @throws Exception
     */
    public void start() throws Exception {
        // Steps, in order: build the optional state factory, save the descriptors, set the log
        // roots, create the engine, then start it.
        IAepApplicationStateFactory stateFactory = null;
        if (stateType != null) {
            // The static create method is invoked with a null receiver. If stateType has no public
            // static no-argument create method returning an IRogNode, the failure surfaces from
            // createState.
            stateFactory = new IAepApplicationStateFactory() {
                @Override
                public IRogNode createState(MessageView message) throws Exception {
                    return (IRogNode) stateType.getMethod("create").invoke(null);
                }
            };
        }

        // The saved store, replicator and persister descriptors are the ones the engine descriptor
        // refers to by name.
        if (storeDescriptor != null) {
            storeDescriptor.save();
        }

        if (storeReplicatorDescriptor != null) {
            storeReplicatorDescriptor.save();
        }

        // storeRoot is always overwritten with testBedRoot/rdat/<appName>-<instanceId>, for
        // example rdat/fwd-1 for app "fwd" and instance "1". initialLogLength defaults to "0" only
        // when no value was set.
        if (storePersisterDescriptor != null) {
            storePersisterDescriptor.setProperty("storeRoot", new File(parent.testBedRoot(), "rdat/" + appName + "-"
                    + instanceId).getAbsolutePath());
            if (storePersisterDescriptor.getProperty("initialLogLength") == null) {
                storePersisterDescriptor.setProperty("initialLogLength", "0");
            }

            storePersisterDescriptor.save();
        }

        // Outbound and inbound message logs use the same per-instance root and the same
        // initialLogLength default as the persister.
        engineDescriptor.setOutboundMessageLoggingProperty("storeRoot",
                new File(parent.testBedRoot(), "rdat/" + appName + "-" + instanceId).getAbsolutePath());
        if (engineDescriptor.getOutboundMessageLoggingProperty("initialLogLength") == null) {
            engineDescriptor.setOutboundMessageLoggingProperty("initialLogLength", "0");
        }

        engineDescriptor.setInboundMessageLoggingProperty("storeRoot",
                new File(parent.testBedRoot(), "rdat/" + appName + "-" + instanceId).getAbsolutePath());
        if (engineDescriptor.getInboundMessageLoggingProperty("initialLogLength") == null) {
            engineDescriptor.setInboundMessageLoggingProperty("initialLogLength", "0");
        }

        // stateFactory is null when no state type was set. The predispatch handler is registered
        // before start(), so every message is recorded before it reaches the event handlers.
        engine = AepEngine.create(engineDescriptor, stateFactory, eventHandlers, null, null);
        engine.setPredispatchMessageHandler(new IAepPredispatchMessageHandler() {
            @Override
            public void onMessage(IRogMessage message) {
                recordReceipt(message);
            }
        });

        engine.start();
    }

    /**
     * Waits on this object's monitor for up to about 1000 ms until totalMessageCount exceeds the
     * given count. Interrupts are swallowed and the remaining time is recomputed from startTime.
     * It returns whether the count was exceeded.
     */
    final boolean waitForMessageReceipt(int currentMessageCount) {
        synchronized (this) {
            long startTime = System.currentTimeMillis();
            // Evaluates to roughly 1000 ms on the first pass.
            long waitTimeMS = 1000 - (System.currentTimeMillis() - startTime);
            while (this.totalMessageCount <= currentMessageCount && waitTimeMS > 0) {
                try {
                    this.wait(waitTimeMS);
                } catch (InterruptedException e) {
                }

                waitTimeMS = 1000 - (System.currentTimeMillis() - startTime);
            }
            return this.totalMessageCount > currentMessageCount;
        }
    }

    /**
     * The loop ends as soon as the success plus fail sum differs from the argument, but the method
     * returns true only if the sum is greater.
     */
    final boolean waitForStabilityNotification(int currentStabilityNotificationCount) {
        synchronized (this) {
            long startTime = System.currentTimeMillis();
            long waitTimeMS = 1000 - (System.currentTimeMillis() - startTime);
            while ((this.totalStabilitySuccessCount + this.totalStabilityFailCount) == currentStabilityNotificationCount
                    && waitTimeMS > 0) {
                try {
                    this.wait(waitTimeMS);
                } catch (InterruptedException e) {
                }
                waitTimeMS = 1000 - (System.currentTimeMillis() - startTime);
            }
            return (this.totalStabilitySuccessCount + this.totalStabilityFailCount) > currentStabilityNotificationCount;
        }
    }

    /**
     * Same one-second wait pattern, keyed on unhandledMessageCount.
     */
    final boolean waitForUnhandledNotification(int currentUnhandledMessageCount) {
        synchronized (this) {
            long startTime = System.currentTimeMillis();
            long waitTimeMS = 1000 - (System.currentTimeMillis() - startTime);
            while (this.unhandledMessageCount == currentUnhandledMessageCount && waitTimeMS > 0) {
                try {
                    this.wait(waitTimeMS);
                } catch (InterruptedException e) {
                }
                waitTimeMS = 1000 - (System.currentTimeMillis() - startTime);
            }
            return this.unhandledMessageCount > currentUnhandledMessageCount;
        }
    }

    /**
     * Fired when the engine is created
     * 
     * @param evt
     */
    @EventHandler
    public void onEngineCreated(AepEngineCreatedEvent evt) {
        // Takes the engine from the event source, so the field is set whenever this event arrives,
        // apart from the assignment in start().
        this.engine = (AepEngine) evt.getSource();
    }

    /**
     * fired when message channels come up
     * 
     * @param evt
     */
    @EventHandler
    public void onChannelUpEventHandler(AepChannelUpEvent evt) {
        tracer.log("Channel Up: " + evt.getMessageChannel().getName() + "@"
                + evt.getMessageBusBinding().getName() + "[id=" + evt.getMessageChannel().getId()
                + "], joined=" + evt.getMessageChannel().isJoined(), Level.CONFIG);
        // Creates the tracker on the first event for a "channel@bus" pair.
        ChannelMessageTracker tracker = this.getChannelMessageTracker(evt.getMessageChannel());
        tracker.channel = evt.getMessageChannel();
        tracker.upEventCount++;
        tracker.joined = evt.getMessageChannel().isJoined();
        // The tracker fields are written before notifyAll, so a woken waitForChannelUp sees a
        // non-null channel.
        synchronized (this) {
            this.notifyAll();
        }
    }

    /**
     * fired when message channels go down
     * 
     * @param evt
     */
    @EventHandler
    public void onChannelDownEventHandler(AepChannelDownEvent evt) {
        // Nulls the channel so that later key-based sends and waitForChannelUp treat it as down.
        // The tracker stays in the map with its counts, and no waiters are notified.
        tracer.log("Channel Down: " + evt.getMessageChannel().getName() + "@"
                + evt.getMessageBusBinding().getName(), Level.CONFIG);
        ChannelMessageTracker tracker = this.getChannelMessageTracker(evt.getMessageChannel());
        tracker.channel = null;
        tracker.downEventCount++;
    }

    /**
     * 
     * @param channelkey
     * @param message
     */
    public void sendMessage(String channelkey, IRogMessage message) {
        // Sends on the channel currently held by the tracker for this "channel@bus" key.
        sendMessage(channelkey, null, message);
    }

    /**
     * 
     * @param channel
     * @param message
     */
    public void sendMessage(MessageChannel channel, IRogMessage message) {
        // Sends on the given channel; its tracker key is built from the channel's name and its bus
        // binding's name.
        sendMessage(null, channel, message);
    }

    /**
     * 
     * @param channelKey
     * @param channel
     * @param message
     */
    private void sendMessage(String channelKey, MessageChannel channel, IRogMessage message) {
        // Exactly one of channelKey and channel is expected. With a channel, the key is rebuilt
        // from its names. With only a key, the channel comes from the tracker and is null until
        // that channel's up event.
        ChannelMessageTracker tracker = null;
        if (channel != null) {
            tracker = getChannelMessageTracker(channel);
            if (tracker == null) {
                throw new IllegalArgumentException("No channel tracker for " + channel.getName() + "@"
                        + channel.getMessageBusBinding().getName());
            }
            channelKey = channel.getName() + "@" + channel.getMessageBusBinding().getName();
        }

        if (channelKey != null) {
            tracker = getChannelMessageTracker(channelKey);
            if (tracker == null) {
                throw new IllegalArgumentException("No channel tracker for " + channelKey);
            }

            if (channel == null) {
                channel = tracker.channel;
            }

            // Under the EventSourcing policy, the tracker's raw bus and channel names are written
            // onto the message before it is sent.
            if (engine.getHAPolicy() == HAPolicy.EventSourcing) {
                message.setMessageBusAsRaw(tracker.busName);
                message.setMessageChannelAsRaw(tracker.channelName);
            }

            // The acquire before sending and the dispose after recordSend keep the message
            // referenced across both calls. With holding on, recordSend takes two more references,
            // one for the sent list and one for the tracker, so two remain afterwards.
            if (holdMessages) {
                message.acquire();
            }

            engine.sendMessage(channel, message);
            recordSend(message);
            if (holdMessages) {
                message.dispose();
            }
        } else {
            // Reached only when both channelKey and channel are null.
            throw new IllegalArgumentException("No channel tracker information supplied");
        }
    }

    /**
     * Injects a message
     * 
     * @param message
     */
    public final void injectMessage(IRogMessage message) {
        // Blocking injection with no delay.
        injectMessage(message, false, 0);
    }

    /**
     * Injects a message
     * 
     * @param message
     * @param nonBlocking
     */
    public final void injectMessage(IRogMessage message, boolean nonBlocking) {
        // Same as the three-argument form with a delay of 0.
        injectMessage(message, nonBlocking, 0);
    }

    /**
     * Injects a message if the engine is started and primary
     * 
     * @param message
     * @param nonBlocking
     * @param delay
     */
    public final void injectMessage(IRogMessage message, boolean nonBlocking, int delay) {
        // Does nothing, with no error, unless the engine is Started and primary.
        if (this.engine.getState() == AepEngine.State.Started && this.engine.isPrimary()) {
            this.engine.injectMessage(message, nonBlocking, delay);
        }
    }

    /**
     * Tracks a send
     */
    protected IRogMessage recordSend(IRogMessage message) {
        // The tracker is found through the channel and bus names read from the message itself.
        if (holdMessages) {
            message.acquire();
            sent.add(message);
        }

        sentMessageCount++;

        getChannelMessageTracker(message.getMessageChannel(), message.getMessageBus()).recordSend(message,
                holdMessages);

        return message;
    }

    /**
     * Wait for a given channel to come up
     * 
     * @param key
     * @param timeoutSeconds
     * @throws Exception
     */
    public void waitForChannelUp(String key, long timeoutSeconds) throws Exception {
        // The timeout is in seconds, so 5 gives a deadline 5000 ms away. The wait is at least 1 ms
        // because wait(0) would block with no limit. Throws if the channel is still not up at the
        // deadline.
        synchronized (this) {
            long timeout = System.currentTimeMillis() + (timeoutSeconds * 1000);
            while ((channelTrackers.get(key) == null || channelTrackers.get(key).channel == null)
                    && System.currentTimeMillis() < timeout) {
                try {
                    this.wait(Math.max(1, timeout - System.currentTimeMillis()));
                } catch (InterruptedException e) {
                    // Restores the interrupt flag instead of swallowing it, then keeps waiting
                    // until the deadline.
                    Thread.currentThread().interrupt();
                }
            }

            if (channelTrackers.get(key) == null || channelTrackers.get(key).channel == null) {
                throw new Exception("Channel " + key + " did not come up.");
            }
        }
    }

    /**
     * 
     * @param channel
     * @return the tracker for the channel
     */
    protected ChannelMessageTracker getChannelMessageTracker(final MessageChannel channel) {
        // Builds the key from the channel's name and its bus binding's name.
        return getChannelMessageTracker(channel.getName(), channel.getMessageBusBinding().getName());
    }

    /**
     * 
     * @param channelName
     * @param busName
     * @return the tracker for the channel
     */
    protected ChannelMessageTracker getChannelMessageTracker(final String channelName, final String busName) {
        return getChannelMessageTracker(channelName + "@" + busName);
    }

    /**
     * Never returns null: an unknown key gets a new tracker built from the key, and the method
     * returns whatever the map then holds.
     */
    protected ChannelMessageTracker getChannelMessageTracker(final String key) {
        ChannelMessageTracker tracker = channelTrackers.get(key);
        if (tracker == null) {
            tracker = new ChannelMessageTracker(key);
            channelTrackers.put(key, tracker);
        }
        return channelTrackers.get(key);
    }

    /**
     * Tracks a receipt
     */
    protected IRogMessage recordReceipt(IRogMessage message) {
        // Traces each received message as minimal JSON, tagged with the engine name, only when
        // tracer.debug is set.
        if (tracer.debug) {
            RogLogUtil.traceObjectJson("" + this.engine.getName() + " got message ", message,
                    MetadataDisplayPolicy.Off, true, JsonPrettyPrintStyle.Minimal, tracer, Level.DEBUG);
        }

        // With holding on, each received message is acquired twice, here and in its tracker.
        // clearReceivedMessages releases one reference and the tracker's reset() releases the
        // other.
        if (holdMessages) {
            message.acquire();
            received.add(message);

        }
        receivedMessageCount++;

        // The tracker is found from the bus and channel names the message carries.
        ChannelMessageTracker tracker = getChannelMessageTracker(message.getMessageChannel(), message.getMessageBus());

        tracker.recordReceipt(message, holdMessages);

        return message;
    }

    /**
     * Sets if any messages received should be held or not
     * 
     * @param hold
     */
    public void setHoldMessages(boolean hold) {
        // Affects messages recorded from now on. The clear methods check the flag when they run,
        // so messages held before it was turned off stay in the lists until it is turned back on.
        this.holdMessages = hold;
    }

    /**
     * Waits for transactions to start to some approximate limit
     * 
     * @param seconds
     * @param minTransactions
     * @throws InterruptedException
     */
    public boolean waitForTransactionsStarted(int seconds, final long minTransactions) throws InterruptedException {

        // Polls the engine's commits-started count every 100 ms until it reaches minTransactions
        // or the deadline passes. Returns true if the count was reached.
        boolean waiting = true;
        long timeout = System.currentTimeMillis() + (seconds * 1000);
        while ((waiting = (engine.getStats().getNumCommitsStarted() < minTransactions))
                && System.currentTimeMillis() < timeout) {
            Thread.sleep(100);
        }
        return !waiting;
    }

    /**
     * Waits for transactions to apply and stabilise
     * 
     * @param seconds
     * @param minTransactions
     * @throws InterruptedException
     */
    public boolean waitForTransactionStability(int seconds, final long minTransactions) throws InterruptedException {

        // Same polling, but on the commits-completed count.
        boolean waiting = true;
        long timeout = System.currentTimeMillis() + (seconds * 1000);
        while ((waiting = (engine.getStats().getNumCommitsCompleted() < minTransactions))
                && System.currentTimeMillis() < timeout) {
            Thread.sleep(100);
        }
        return !waiting;
    }

    /**
     * Waits for stability based on currently started txns
     * 
     * @param seconds
     * @throws InterruptedException
     */
    public boolean waitForTransactionStability(int seconds) throws InterruptedException {
        // Takes the current commits-started count as the target, so it waits for commits that have
        // already started to complete.
        return waitForTransactionStability(seconds, engine.getStats().getNumCommitsStarted());
    }

    /**
     * Waits for sends
     * 
     * @param seconds
     * @param minMessages
     * @throws InterruptedException
     */
    public boolean waitForSends(int seconds, int minMessages) throws InterruptedException {
        // Polls the app-wide sentMessageCount every 100 ms.
        boolean waiting = true;
        long timeout = System.currentTimeMillis() + (seconds * 1000);
        while ((waiting = (sentMessageCount < minMessages)) && System.currentTimeMillis() < timeout) {
            Thread.sleep(100);
        }
        return !waiting;
    }

    /**
     * Asserts expected sends
     * 
     * @param seconds
     * @param expectedSends
     * @throws InterruptedException
     */
    public void assertExpectedSends(int seconds, int expectedSends) throws InterruptedException {
        // The wait's result is ignored. The check is an exact match, so with expectedSends of 10,
        // either 9 or 12 sends fails.
        waitForSends(seconds, expectedSends);
        Assert.assertEquals(engine.getName() + " has unexpected number of sent messages", expectedSends,
                this.sentMessageCount);
    }

    /**
     * Waits for receipt
     * 
     * @param seconds
     * @param minMessages
     * @throws InterruptedException
     */
    public boolean waitForMessages(int seconds, int minMessages) throws InterruptedException {
        // Polls the app-wide receivedMessageCount every 100 ms.
        boolean waiting = true;
        long timeout = System.currentTimeMillis() + (seconds * 1000);
        while ((waiting = (receivedMessageCount < minMessages)) && System.currentTimeMillis() < timeout) {
            Thread.sleep(100);
        }
        return !waiting;
    }

    /**
     * Asserts expected receipt
     * 
     * @param seconds
     * @param expectedReceipt
     * @throws InterruptedException
     */
    public void assertExpectedReceipt(int seconds, int expectedReceipt) throws InterruptedException {
        // Exact-match check after waiting, as in assertExpectedSends.
        waitForMessages(seconds, expectedReceipt);
        Assert.assertEquals(engine.getName() + " has unexpected number of received messages", expectedReceipt,
                this.receivedMessageCount);
    }

    /**
     * Clears received messages
     */
    public void clearReceivedMessages() {
        // Clears only the app-level list and count. The per-channel trackers keep their own
        // references until their reset() is called.
        if (holdMessages) {
            for (IRogMessage msg : received) {
                msg.dispose();
            }
            received.clear();
        }

        receivedMessageCount = 0;
    }

    /**
     * Clears sent messages
     */
    public void clearSentMessages() {
        // Same as clearReceivedMessages, for the sent side.
        if (holdMessages) {
            for (IRogMessage msg : sent) {
                msg.dispose();
            }
            sent.clear();
        }

        sentMessageCount = 0;
    }

    /**
     * Cleans up state of this instance
     */
    public void cleanup() {
        // Resets only the app-level counts and lists. The channel trackers and engine counters are
        // left unchanged.
        clearReceivedMessages();
        clearSentMessages();
    }
}
