package com.prilavia.aep;

import com.prilavia.ci.XRuntime;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.rog.log.RogLogUtil;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannelDescriptor;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * This class is used to define an AEP engine's configuration.
 * 
 * <ul>
 * <li>Instantiate {@link AepEngineDescriptor} instances using
 * {@link #create(String)}, or various static <code>load</code> methods.
 * <li>Use various <code>set</code> methods to define/override aspects of an
 * engine's configuration.
 * <li>Call <code>save</code> methods to install engine configuration in the
 * configuration repository.
 * </ul>
 */
public final class AepEngineDescriptor extends AepObject {

    // various constants
    /**
     * Name of the property that, when set to true, makes the message trace
     * metadata display policy default to
     * {@link RogLogUtil.MetadataDisplayPolicy#On}.
     */
    @Deprecated
    private static final String ENABLE_FULL_MESSAGE_TRACE_PROPNAME = "nv.aep.msg.trace.full";

    /**
     * A class representing a channel's configuration within an AEP engine's
     * descriptor.
     */
    public static final class ChannelConfig {

        // members
        private boolean shouldJoin;

        /**
         * @return String representation of this channel configuration
         */
        final String serialize() {
            // Serialized form is always the single pair "join=<flag>", for example "join=true".
            // ChannelConfig.from reads it back and addRemoveChannel takes it as the text after
            // '&'.
            StringBuilder builder = new StringBuilder();
            builder.append("");
            builder.append("join=").append(getShouldJoin());
            return builder.toString();
        }

        /**
         * @return Boolean flag indicating whether or not the engine should
         *         join the associated channel.
         */
        public final boolean getShouldJoin() {
            return shouldJoin;
        }

        /**
         * Factory method that creates a ChannelConfig from a serialized
         * representation.
         * 
         * @param config
         *            The serialized representation
         * @return A ChannelConfig instance
         * @throws IllegalArgumentException
         *             If the serialized representation is malformed.
         */
        public static final ChannelConfig from(String config) {
            // Parses pairs separated by '&', each written as "prop=value". Only "join" is
            // understood, and other well-formed pairs are ignored. A null config gives a config
            // whose join flag is false.
            ChannelConfig cc = new ChannelConfig();
            if (config != null) {
                StringTokenizer pairs = new StringTokenizer(config, "&", false);
                while (pairs.hasMoreTokens()) {
                    String propval = pairs.nextToken();
                    // Each pair must split into exactly two tokens on '='. "join" alone, "join="
                    // and "a=b=c" all throw. Repeated '=' signs collapse, so "join==true" still
                    // counts as two tokens.
                    StringTokenizer valpair = new StringTokenizer(propval, "=", false);
                    if (valpair.countTokens() != 2) throw new IllegalArgumentException(config);
                    String prop = valpair.nextToken();
                    String val = valpair.nextToken();
                    if (prop.equals("join")) {
                        // Boolean.valueOf gives true only for "true" in any case. Any other value,
                        // such as "yes", turns join off silently instead of failing. If join
                        // appears twice, the later pair wins.
                        cc.shouldJoin = Boolean.valueOf(val);
                    }
                }
            }
            return cc;
        }

        /**
         * @return String representation of this ChannelConfig instance.
         */
        public String toString() {
            return serialize();
        }
    }

    // members
    private final String name;
    private final List<String> stateFactories;
    private final List<String> messageFactories;
    private final Map<String, Map<String, ChannelConfig>> channels;
    private final Map<String, Properties> busManagerProperties;
    private String storeName;
    private AepEngine.HAPolicy haPolicy;
    private AepEngine.ReplicationPolicy replicationPolicy;
    private AepEngine.MessagingStartFailPolicy messagingStartFailPolicy;
    private AepEngine.MessageBusBindingFailPolicy messageBusBindingFailPolicy;
    private AepEngine.InboundMessageLoggingPolicy inboundMessageLoggingPolicy;
    private AepEngine.InboundMessageLoggingFailurePolicy inboundMessageLoggingFailurePolicy;
    private AepEngine.OutboundMessageLoggingPolicy outboundMessageLoggingPolicy;
    private AepEngine.OutboundMessageLoggingFailurePolicy outboundMessageLoggingFailurePolicy;
    private AepEngine.MessageHandlingPolicy messageHandlingPolicy;
    private AepEngine.AppExceptionHandlingPolicy appExceptionHandlingPolicy;
    private AepEngine.MessageSendExceptionHandlingPolicy sendExceptionHandlingPolicy;
    private AepEngine.EventMultiplexerType emuxType;
    private Properties emuxProperties;
    private Properties inboundMessageLoggingProperties;
    private Properties outboundMessageLoggingProperties;
    private Map<AepEngine.StartupExpectation, Enum<?>> startupExpectations;
    private int adaptiveCommitBatchCeiling;
    private boolean dispatchTransactionStageEvents;
    private boolean enableTransactionCommitSuspension;
    private boolean replicateSolicitedSends;
    private boolean replicateUnsolicitedSends;
    private boolean sequenceUnsolicitedSends;
    private boolean sequenceUnsolicitedWithSolicitedSends;
    private boolean disposeOnSend;
    private int clusterHeartbeatInterval;
    private String quarantineChannel;
    private String quarantineMessageKey;
    private boolean administrative;
    private int stuckAlertEventThreshold = 0;
    private boolean performDuplicateChecking;
    private boolean performMidstreamInitializationValidation;
    private boolean enableSequenceNumberTrace;
    private boolean enableEventTrace;
    private boolean enableTransactionTrace;
    private boolean enableScheduleTrace;
    private boolean enableMessageTrace;
    private boolean messageTraceInJson;
    private RogLogUtil.JsonPrettyPrintStyle messageTraceJsonStyle;
    private RogLogUtil.MetadataDisplayPolicy messageTraceMetadataDisplayPolicy;
    private boolean messageTraceFilterUnsetFields;
    private int maxEnvironmentProviders;
    private boolean enableSendCommitCompleteSequenceAlerts;
    private boolean setInboundMessagesAsReadOnly;
    private boolean setOutboundMessagesAsReadOnly;
    private boolean captureMessageTypeStats;
    private boolean captureTransactionLatencyStats;
    private boolean captureEventLatencyStats;
    private boolean replicateByMessaging;
    private String replicateByMessagingChannelName;
    private boolean replicateInParallel;
    private boolean preserveChannelJoinsOnStop;
    private boolean setSupportMetadata;
    private boolean setOutboundSequenceNumbers;

    // constructor
    private AepEngineDescriptor(String name) {
        this.name = name;
        this.stateFactories = new ArrayList<String>();
        this.messageFactories = new ArrayList<String>();
        this.channels = new HashMap<String, Map<String, ChannelConfig>>();
        this.busManagerProperties = new HashMap<String, Properties>();
        this.haPolicy = AepEngine.HAPolicy.StateReplication;
        this.replicationPolicy = AepEngine.ReplicationPolicy.Pipelined;
        this.messagingStartFailPolicy = AepEngine.MessagingStartFailPolicy.FailIfOneBindingFails;
        this.messageBusBindingFailPolicy = AepEngine.MessageBusBindingFailPolicy.FailIfAnyBindingFails;
        this.inboundMessageLoggingPolicy = AepEngine.InboundMessageLoggingPolicy.Off;
        this.inboundMessageLoggingFailurePolicy = AepEngine.InboundMessageLoggingFailurePolicy.StopEngine;
        this.outboundMessageLoggingPolicy = AepEngine.OutboundMessageLoggingPolicy.Off;
        this.outboundMessageLoggingFailurePolicy = AepEngine.OutboundMessageLoggingFailurePolicy.StopEngine;
        this.messageHandlingPolicy = AepEngine.MessageHandlingPolicy.Normal;
        this.appExceptionHandlingPolicy = AepEngine.AppExceptionHandlingPolicy.RollbackAndStop;
        this.sendExceptionHandlingPolicy = AepEngine.MessageSendExceptionHandlingPolicy.TreatAsStabilityFailure;
        this.emuxType = AepEngine.EventMultiplexerType.valueOf(XRuntime.getValue("nv.aep.emuxtype", "DedicatedThreaded"));
        this.emuxProperties = new Properties();
        this.inboundMessageLoggingProperties = new Properties();
        this.outboundMessageLoggingProperties = new Properties();
        this.startupExpectations = new HashMap<AepEngine.StartupExpectation, Enum<?>>();
        this.adaptiveCommitBatchCeiling = 0;
        this.dispatchTransactionStageEvents = false;
        this.enableTransactionCommitSuspension = false;
        this.replicateSolicitedSends = true;
        this.replicateUnsolicitedSends = false;
        this.sequenceUnsolicitedSends = false;
        this.sequenceUnsolicitedWithSolicitedSends = false;
        this.disposeOnSend = true;
        this.clusterHeartbeatInterval = 0;
        this.quarantineChannel = null;
        this.quarantineMessageKey = null;
        this.administrative = false;
        this.stuckAlertEventThreshold = 0;
        this.performDuplicateChecking = XRuntime.getValue("nv.aep.duplicate.checking", true);
        this.performMidstreamInitializationValidation = XRuntime.getValue("nv.aep.midstreaminit.validation", true);
        this.enableSequenceNumberTrace = XRuntime.getValue("nv.aep.sno.trace.enable", false);
        this.enableEventTrace = XRuntime.getValue("nv.aep.event.trace.enable", false);
        this.enableTransactionTrace = XRuntime.getValue("nv.aep.txn.trace.enable", false);
        this.enableScheduleTrace = XRuntime.getValue("nv.aep.sched.trace.enable", false);
        this.enableMessageTrace = XRuntime.getValue("nv.aep.msg.trace.enable", false);
        this.messageTraceInJson = XRuntime.getValue("nv.aep.msg.trace.json", true);
        this.messageTraceJsonStyle = RogLogUtil.JsonPrettyPrintStyle.valueOf(XRuntime.getValue("nv.aep.msg.trace.jsonstyle", "SingleLine"));
        boolean messageTracerFull = XRuntime.getValue(ENABLE_FULL_MESSAGE_TRACE_PROPNAME, false);
        this.messageTraceMetadataDisplayPolicy = RogLogUtil.MetadataDisplayPolicy.valueOf(XRuntime.getValue("nv.aep.msg.trace.metadata", messageTracerFull ? RogLogUtil.MetadataDisplayPolicy.On.name() : RogLogUtil.MetadataDisplayPolicy.Only.name()));
        this.messageTraceFilterUnsetFields = XRuntime.getValue("nv.aep.msg.trace.filterunsetfields", true);
        this.maxEnvironmentProviders = XRuntime.getValue("nv.aep.maxenvironmentproviders", 256);
        this.enableSendCommitCompleteSequenceAlerts = XRuntime.getValue("nv.aep.enablesendcommitcompletesequencealerts", false);
        this.setInboundMessagesAsReadOnly = XRuntime.getValue("nv.aep.inbound.setasreadonly", true);
        this.setOutboundMessagesAsReadOnly = XRuntime.getValue("nv.aep.outbound.setasreadonly", true);
        this.captureMessageTypeStats = XRuntime.getValue(String.format("nv.aep.%s.msgtype.stats", name), false);
        this.captureTransactionLatencyStats = XRuntime.getValue(String.format("nv.aep.%s.latency.stats", name), false);
        this.captureEventLatencyStats = XRuntime.getValue(String.format("nv.aep.%s.event.latency.stats", name), false);
        this.replicateByMessaging = false;
        this.replicateByMessagingChannelName = null;
        this.replicateInParallel = XRuntime.getValue("nv.aep.replicateinparallel", false);
        this.setPreserveChannelJoinsOnStop(false);
        this.setSupportMetadata = XRuntime.getValue("nv.aep.inbound.setsupportmetadata", true);
        this.setOutboundSequenceNumbers = XRuntime.getValue("nv.aep.inbound.setoutboundsequencenumbers", true);
    }

    // private helper methods
    private final String channelListToString() {
        // Builds the "Channels" property that load feeds back through addChannel(String), one
        // comma-separated entry per channel. Example: bus b1 with channels c1 (join) and c2, plus
        // an empty bus b2, gives "c1@b1&join=true,c2@b1&join=false,null@b2".
        StringBuilder outcome = new StringBuilder();
        outcome.append("");
        // Bus order follows the HashMap key set, so it is not stable between runs. Channel order
        // within a bus follows the LinkedHashMap, so it keeps insertion order.
        for (Iterator<String> bnameit = getBuses().iterator(); bnameit.hasNext();) {
            String bname = bnameit.next();
            Map<String, ChannelConfig> bchannels = getChannels(bname);
            if (bchannels.size() > 0) {
                for (Iterator<String> cit = bchannels.keySet().iterator(); cit.hasNext();) {
                    // Channel and bus names must not contain ',', '@' or '&'. Those characters
                    // split entries here, and addRemoveChannel would parse the entry back
                    // differently.
                    String cname = cit.next();
                    outcome.append(cname).append("@").append(bname);
                    outcome.append("&").append(bchannels.get(cname).serialize());
                    if (cit.hasNext()) outcome.append(",");
                }
            } else {
                // A bus with no channels is written as "null@bus". addRemoveChannel treats the
                // name "null" as "bus only", so the empty bus survives a save/load round trip.
                outcome.append("null").append("@").append(bname);
            }
            if (bnameit.hasNext()) outcome.append(",");
        }
        return outcome.toString();
    }

    /**
     * Parses "channelName@busName&props" and adds or removes the channel. Example:
     * "orders@b1&join=true" gives buspos=6 and propstart=9, so the bus is "b1", the channel is
     * "orders" and the config is "join=true". With no '@', the channel goes to the "$global$" bus.
     */
    private final AepEngineDescriptor addRemoveChannel(String channel, boolean add) {
        int buspos = channel.indexOf('@');
        // Only the first '&' matters. Everything after it, including further '&' separators, is
        // handed whole to ChannelConfig.from.
        int propstart = channel.indexOf('&');
        // With no '&', propstart points one past the end. The substrings below then run to the end
        // of the string, and ChannelConfig.from receives null.
        if (propstart < 0) propstart = channel.length();
        // Rejects an '@' that comes after the first '&' (for example "c&join=true@b") and a
        // trailing '&' with no properties (for example "c@b&"). An empty string also throws here,
        // because propstart is 0 and equals length - 1.
        if (buspos > propstart - 1 || propstart == channel.length() - 1) throw new IllegalArgumentException("channel descriptor must of the form channelName@busName&props1=val1&...propN=valN");
        // Names are trimmed, so "c1 @ b1" refers to the same channel as "c1@b1". An empty bus part
        // such as "c1@&join=true" yields a bus named "".
        String bus = buspos >= 0 ? channel.substring(buspos + 1, propstart).trim() : "$global$";
        String channelName = channel.substring(0, (buspos >= 0) ? buspos : propstart).trim();
        if (add) {
            // An empty channel name or the literal "null" means the descriptor names only a bus.
            // Adding it creates the bus with no channels, and removing it drops the whole bus with
            // its channels.
            if (channelName.length() == 0 || channelName.equals("null")) {
                addBus(bus);
            } else {
                // Re-adding an existing channel replaces its config. Without a property part, the
                // config defaults to join=false.
                addChannel(bus, channelName, ChannelConfig.from(propstart < channel.length() ? channel.substring(propstart + 1, channel.length()) : null));
            }
        } else {
            if (channelName.length() == 0 || channelName.equals("null")) {
                removeBus(bus);
            } else {
                removeChannel(bus, channelName);
            }
        }

        // done
        return this;
    }

    /**
     * Joins entries with ',' and no spaces. load splits on ',', so a factory name containing a
     * comma would come back as two names. An empty list gives "".
     */
    private final String factoriesListToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (Iterator<String> fit = list.iterator(); fit.hasNext();) {
            String factory = fit.next();
            sb.append(factory);
            if (fit.hasNext()) sb.append(",");
        }

        // done
        return sb.toString();
    }

    // public API

    /**
     * @return This engine's name.
     */
    public final String getName() {
        return name;
    }

    /**
     * Adds a state factory class name to an AEP engine's configuration.
     * 
     * @param factoryClassName
     *            The name of the state factory class.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor addStateFactory(String factoryClassName) {
        if (factoryClassName == null) throw new IllegalArgumentException("factory class name cannot be null");
        stateFactories.add(factoryClassName);
        return this;
    }

    /**
     * @return The list of state factories registered for this engine.
     */
    public final List<String> getStateFactories() {
        // Returns the live list. Changes made through it change this descriptor and what save
        // writes.
        return stateFactories;
    }

    /**
     * Adds a message factory class name to an AEP engine's configuration.
     * 
     * @param factoryClassName
     *            The name of the message factory class.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor addMessageFactory(String factoryClassName) {
        if (factoryClassName == null) throw new IllegalArgumentException("factory class name cannot be null");
        messageFactories.add(factoryClassName);
        return this;
    }

    /**
     * @return The list of message factories registered for this engine.
     */
    public final List<String> getMessageFactories() {
        return messageFactories;
    }

    /**
     * Adds a bus name to an AEP engine's configuration.
     * 
     * @param busName
     *            The name of the bus.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor addBus(String busName) {
        if (busName == null) throw new IllegalArgumentException("bus name cannot be null");
        // Existing buses keep their channel map, so adding a bus that is already present never
        // drops its channels.
        Map<String, ChannelConfig> channels = this.channels.get(busName);
        if (channels == null) {
            // LinkedHashMap keeps channels in the order they were added. That order carries
            // through to the serialized "Channels" property and to toString.
            this.channels.put(busName, channels = new LinkedHashMap<String, ChannelConfig>());
        }
        return this;
    }

    /**
     * Sets a property of the message bus manager associated with a given bus.
     * 
     * @param busName
     *            The name of the bus for which to configure a message bus
     *            manager.
     * @param propName
     *            The name of the manager configuration property
     * @param propVal
     *            The value of the manager configuration property
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setBusManagerProperty(String busName, String propName, String propVal) {
        if (busName == null) throw new IllegalArgumentException("bus name cannot be null");
        if (propName == null) throw new IllegalArgumentException("property name cannot be null");
        if (propVal == null) throw new IllegalArgumentException("property value cannot be null (use clearBusManagerProperty to clear a bus manager's property)");
        // Creates the per-bus Properties on first use and reuses it after that, so earlier
        // properties for the bus are kept.
        Properties props = busManagerProperties.get(busName);
        if (props == null) {
            props = new Properties();
        }
        props.setProperty(propName, propVal);
        busManagerProperties.put(busName, props);
        return this;
    }

    /**
     * Retrieves a configuration property associated with a bus manager.
     * 
     * @param busName
     *            The name of the bus for which to retrieve bus manager
     *            configuration.
     * @param propName
     *            The name of the bus manager configuration property
     * @return The property's value or null if it is not set.
     */
    public final String setBusManagerProperty(String busName, String propName) {
        // Despite its name, this overload only reads a value and changes nothing. It returns null
        // when the bus has no bus manager properties at all.
        if (busName == null) throw new IllegalArgumentException("bus name cannot be null");
        if (propName == null) throw new IllegalArgumentException("property name cannot be null");
        Properties props = busManagerProperties.get(busName);
        if (props != null) {
            return props.getProperty(propName);
        } else {
            return null;
        }
    }

    /**
     * Clears a property associated with the configuration of a given bus
     * manager.
     * 
     * @param busName
     *            The name of the bus for which to clear bus manager
     *            configuration.
     * @param propName
     *            The name of the bus manager configuration property to clear.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor clearBusManagerProperty(String busName, String propName) {
        if (busName == null) throw new IllegalArgumentException("bus name cannot be null");
        if (propName == null) throw new IllegalArgumentException("property name cannot be null");
        Properties props = busManagerProperties.get(busName);
        if (props != null) {
            props.remove(propName);
        }
        return this;
    }

    /**
     * Sets the collection of properties associated with the message bus
     * manager of a given bus (see
     * {@link #setBusManagerProperty(String, String, String)}), replacing any
     * previously set properties.
     * 
     * @param busName
     *            The name of the bus for which to configure a message bus
     *            manager.
     * @param props
     *            The collection of manager configuration properties for the bus
     *            manager installed for the given bus.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setBusManagerProperties(String busName, Properties props) {
        if (busName == null) throw new IllegalArgumentException("bus name cannot be null");
        if (props == null) throw new IllegalArgumentException("properties cannot be null (use clearBusManagerProperties to clear a bus manager's properties)");
        // Stores the caller's Properties object itself, not a copy. Later changes the caller makes
        // to it show up here.
        busManagerProperties.put(busName, props);
        return this;
    }

    /**
     * Retrieves message bus manager configuration properties.
     * 
     * @param busName
     *            The name of the bus for which to retrieve message bus manager
     *            configuration.
     * @return The collection of configuration properties or null if they are
     *         not set.
     */
    public final Properties getBusManagerProperties(String busName) {
        if (busName == null) throw new IllegalArgumentException("bus name cannot be null");
        return busManagerProperties.get(busName);
    }

    /**
     * Clears message bus manager configuration properties.
     * 
     * @param busName
     *            The name of the bus for which to clear message bus manager
     *            configuration.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor clearBusManagerProperties(String busName) {
        if (busName == null) throw new IllegalArgumentException("bus name cannot be null");
        busManagerProperties.remove(busName);
        return this;
    }

    /**
     * @return Return the names of buses for which there is a configured message
     *         bus manager.
     */
    public final Set<String> getBusManagersWithConfiguration() {
        // Live key set of the bus manager property map. These buses are independent of getBuses: a
        // bus can have manager properties without being among the buses whose channels are used.
        return busManagerProperties.keySet();
    }

    /**
     * Removes a bus name (and any configured channels) from an AEP engine's
     * configuration.
     * 
     * @param busName
     *            The name of the bus to remove.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor removeBus(String busName) {
        if (busName == null) throw new IllegalArgumentException("bus name cannot be null");
        // Drops the bus and all its channels in one step. Bus manager properties for the bus are
        // left in place.
        this.channels.remove(busName);
        return this;
    }

    /**
     * Adds a channel to an AEP engine's configuration using the global bus. If
     * multiple buses need to be supported, use of
     * {@link #addChannel(String, String, com.prilavia.aep.AepEngineDescriptor.ChannelConfig)}
     * is required.
     * 
     * @param channelName
     *            The name of the channel to add.
     * @param channelConfig
     *            The configuration to associate with the channel.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor addChannel(String channelName, ChannelConfig channelConfig) {
        // "$global$" is the same bus name that addRemoveChannel uses when a descriptor omits
        // "@bus".
        return addChannel("$global$", channelName, channelConfig);
    }

    /**
     * Adds a channel to an AEP engine's configuration.
     * 
     * @param busName
     *            The name of the bus on which this channel should be found.
     * @param channelName
     *            The name of the channel to add.
     * @param channelConfig
     *            The configuration to associate with the channel.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor addChannel(String busName, String channelName, ChannelConfig channelConfig) {
        if (busName == null) throw new IllegalArgumentException("bus name cannot be null");
        if (channelName == null) throw new IllegalArgumentException("channel name cannot be null");
        if (channelConfig == null) throw new IllegalArgumentException("channel config cannot be null");
        // Ensures the bus map exists, so the get below never returns null.
        this.addBus(busName);
        Map<String, ChannelConfig> channels = this.channels.get(busName);
        channels.put(channelName, channelConfig);
        return this;
    }

    /**
     * Removes the given channel from the configuration of the given bus. The
     * bus itself is removed once it has no channels left.
     * 
     * @param busName
     *            The name of the bus on which the channel is configured.
     * @param channelName
     *            The name of the channel to remove.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor removeChannel(String busName, String channelName) {
        if (busName == null) throw new IllegalArgumentException("bus name cannot be null");
        if (channelName == null) throw new IllegalArgumentException("channel name cannot be null");
        Map<String, ChannelConfig> channels = this.channels.get(busName);
        if (channels != null) {
            channels.remove(channelName);
            // Emptying a bus removes the bus itself. removeChannel on the last channel is
            // therefore not the same as leaving an empty bus added with addBus.
            if (channels.size() == 0) this.channels.remove(busName);
        }
        return this;
    }

    /**
     * Adds a channel to an AEP engine's configuration. The added channel can be
     * specified using following descriptor format:
     * <code>channelName@busName&prop1=val1&...propN=valN</code>
     * (note: omitting @busName will add/remove the channel to/from the global
     * bus; an empty or "null" channel name adds just the bus).
     * 
     * @param channel
     *            The channel descriptor to parse.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor addChannel(String channel) {
        return addRemoveChannel(channel, true);
    }

    /**
     * Removes a channel from an AEP engine's configuration. The removed channel
     * can be specified using following descriptor format:
     * <code>channelName@busName&prop1=val1&...propN=valN</code>
     * (note: omitting @busName will add/remove the channel to/from the global
     * bus; an empty or "null" channel name removes the whole bus).
     * 
     * @param channel
     *            The channel descriptor to parse.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor removeChannel(String channel) {
        return addRemoveChannel(channel, false);
    }

    /**
     * @return The list of buses that will be used by this engine.
     */
    public final Set<String> getBuses() {
        // Live key set. Removing from it removes buses from this descriptor.
        return channels.keySet();
    }

    /**
     * @return The channels (and their configuration) that will be used by this
     *         engine on the given bus, or null if the bus is not configured.
     */
    public final Map<String, ChannelConfig> getChannels(String busName) {
        if (busName == null) throw new IllegalArgumentException("bus name cannot be null");
        return channels.get(busName);
    }

    /**
     * Gets the configuration for the given bus/channel pair.
     * 
     * @param busName
     *            The name of the bus on which the channel is configured.
     * @param channelName
     *            The name of the channel for which to retrieve configuration.
     * @return The configuration for this channel, or null if not configured
     */
    public final ChannelConfig getChannelConfig(String busName, String channelName) {
        if (busName == null) throw new IllegalArgumentException("bus name cannot be null");
        if (channelName == null) throw new IllegalArgumentException("channel name cannot be null");
        Map<String, ChannelConfig> channels = getChannels(busName);
        if (channels != null) {
            return channels.get(channelName);
        }
        return null;
    }

    /**
     * Sets the name of the store to use for this engine. A store cannot be set
     * while transaction commit suspension is enabled.
     * 
     * @param name
     *            The name of the store
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setStore(String name) {
        // A non-null store is refused while commit suspension is on. Clearing the store with null
        // is always allowed. load relies on this: it sets the store before reading
        // EnableTransactionCommitSuspension, so an incompatible saved pair fails when the
        // suspension flag is applied.
        if (name != null && getEnableTransactionCommitSuspension()) throw new IllegalStateException("transaction commit suspension is currently not supported for clustered engines");
        this.storeName = name;
        return this;
    }

    /**
     * Return the store name associated with this descriptor.
     * 
     * @return the name of the store (null if none is set)
     */
    public final String getStore() {
        return storeName;
    }

    /**
     * Set the high availability policy for this engine. The default is
     * {@link AepEngine.HAPolicy#StateReplication}
     * 
     * @param val
     *            The high availability policy for this engine
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setHAPolicy(AepEngine.HAPolicy val) {
        if (val == null) throw new IllegalArgumentException("policy cannot be null");
        // The three cross-checks between the HA policy, commit suspension and unsolicited-send
        // replication must stay consistent with setEnableTransactionCommitSuspension and
        // setReplicateUnsolicitedSends. A descriptor that passes them can still be built in either
        // order of calls.
        if (val == AepEngine.HAPolicy.StateReplication && getEnableTransactionCommitSuspension()) throw new IllegalStateException("transaction commit suspension is currently not supported with state replication");
        if (val == AepEngine.HAPolicy.EventSourcing && getReplicateUnsolicitedSends()) throw new IllegalStateException("replication of unsolicited sends is only applicable to state replication");
        this.haPolicy = val;
        return this;
    }

    /**
     * Return the high availability policy associated with this descriptor.
     * 
     * @return The engine's high availability policy.
     */
    public final AepEngine.HAPolicy getHAPolicy() {
        return haPolicy;
    }

    /**
     * Set the replication policy for this engine. The default is
     * {@link AepEngine.ReplicationPolicy#Pipelined}
     * 
     * @param val
     *            The replication policy.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setReplicationPolicy(AepEngine.ReplicationPolicy val) {
        if (val == null) throw new IllegalArgumentException("policy cannot be null");
        this.replicationPolicy = val;
        return this;
    }

    /**
     * Return the replication policy associated with this descriptor.
     * 
     * @return The engine's replication policy.
     */
    public final AepEngine.ReplicationPolicy getReplicationPolicy() {
        return replicationPolicy;
    }

    /**
     * Set the messaging start policy for this engine. The default is
     * {@link AepEngine.MessagingStartFailPolicy#FailIfOneBindingFails}
     * 
     * @param val
     *            The strategy to use for determining whether an engine should
     *            start or not, if one or more of its channels fail to bind.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setMessagingStartFailPolicy(AepEngine.MessagingStartFailPolicy val) {
        if (val == null) throw new IllegalArgumentException("policy cannot be null");
        this.messagingStartFailPolicy = val;
        return this;
    }

    /**
     * Return an engine's messaging start policy
     * 
     * @return An engine's messaging start policy
     */
    public final AepEngine.MessagingStartFailPolicy getMessagingStartFailPolicy() {
        return messagingStartFailPolicy;
    }

    /**
     * Set the message bus binding fail policy for this engine. The default is
     * {@link AepEngine.MessageBusBindingFailPolicy#FailIfAnyBindingFails}
     * 
     * @param val
     *            The message bus binding fail policy.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setMessageBusBindingFailPolicy(AepEngine.MessageBusBindingFailPolicy val) {
        if (val == null) throw new IllegalArgumentException("policy cannot be null");
        this.messageBusBindingFailPolicy = val;
        return this;
    }

    /**
     * Return an engine's message bus binding fail policy
     * 
     * @return An engine's message bus binding fail policy
     */
    public final AepEngine.MessageBusBindingFailPolicy getMessageBusBindingFailPolicy() {
        return messageBusBindingFailPolicy;
    }

    /**
     * Set the inbound (channel) message logging strategy to use for engines
     * using this descriptor. The default is
     * {@link AepEngine.InboundMessageLoggingPolicy#Off}
     * 
     * @param val
     *            The strategy to use to determine how inbound messages should
     *            be logged.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setInboundMessageLoggingPolicy(AepEngine.InboundMessageLoggingPolicy val) {
        if (val == null) throw new IllegalArgumentException("policy cannot be null");
        this.inboundMessageLoggingPolicy = val;
        return this;
    }

    /**
     * Return an engine's inbound message logging policy
     * 
     * @return An engine's inbound message logging policy
     */
    public final AepEngine.InboundMessageLoggingPolicy getInboundMessageLoggingPolicy() {
        return inboundMessageLoggingPolicy;
    }

    /**
     * Set the inbound (channel) message logging failure policy. The default is
     * {@link AepEngine.InboundMessageLoggingFailurePolicy#StopEngine}
     * 
     * @param val
     *            The strategy to use to determine how message logging failures
     *            should be handled.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setInboundMessageLoggingFailurePolicy(AepEngine.InboundMessageLoggingFailurePolicy val) {
        if (val == null) throw new IllegalArgumentException("policy cannot be null");
        this.inboundMessageLoggingFailurePolicy = val;
        return this;
    }

    /**
     * Return an engine's inbound message logging failure policy
     * 
     * @return An engine's inbound message logging failure policy
     */
    public AepEngine.InboundMessageLoggingFailurePolicy getInboundMessageLoggingFailurePolicy() {
        return inboundMessageLoggingFailurePolicy;
    }

    /**
     * Sets a named property for configuring the mechanism used to log inbound
     * channel messages. Property names and values are implementation specific.
     * 
     * @param name
     *            The property name
     * @param val
     *            The property value
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setInboundMessageLoggingProperty(String name, String val) {
        if (name == null || val == null) throw new IllegalArgumentException("property name or value cannot be null");
        inboundMessageLoggingProperties.setProperty(name, val);
        return this;
    }

    /**
     * Retrieves the named inbound message logging property value.
     * 
     * @param name
     *            The property to retrieve
     * @return The property value or null if it does not exist
     */
    public final String getInboundMessageLoggingProperty(String name) {
        return inboundMessageLoggingProperties.getProperty(name);
    }

    /**
     * Clears a property associated with an inbound message logger
     * configuration.
     * 
     * @param name
     *            The name of the property to clear
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor clearInboundMessageLoggingProperty(String name) {
        if (name == null) throw new IllegalArgumentException("property name or value cannot be null");
        inboundMessageLoggingProperties.remove(name);
        return this;
    }

    /**
     * Set the inbound message logging properties.
     * 
     * @param properties
     *            The properties that define an inbound message logger
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setInboundMessageLoggingProperties(Properties properties) {
        // Replaces the whole Properties object with the one passed in. Earlier single-property
        // settings are lost.
        this.inboundMessageLoggingProperties = properties;
        return this;
    }

    /**
     * Get the inbound message logging properties.
     * 
     * @return The properties that define an inbound message logger
     */
    public final Properties getInboundMessageLoggingProperties() {
        return inboundMessageLoggingProperties;
    }

    /**
     * Set the outbound (channel) message logging strategy to use for engines
     * using this descriptor. The default is
     * {@link AepEngine.OutboundMessageLoggingPolicy#Off}
     * 
     * @param val
     *            The strategy to use to determine how outbound messages should
     *            be logged.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setOutboundMessageLoggingPolicy(AepEngine.OutboundMessageLoggingPolicy val) {
        if (val == null) throw new IllegalArgumentException("policy cannot be null");
        this.outboundMessageLoggingPolicy = val;
        return this;
    }

    /**
     * Return an engine's outbound message logging policy
     * 
     * @return An engine's outbound message logging policy
     */
    public final AepEngine.OutboundMessageLoggingPolicy getOutboundMessageLoggingPolicy() {
        return outboundMessageLoggingPolicy;
    }

    /**
     * Set the outbound (channel) message logging failure policy. The default is
     * {@link AepEngine.OutboundMessageLoggingFailurePolicy#StopEngine}
     * 
     * @param val
     *            The strategy to use to determine how message logging failures
     *            should be handled.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setOutboundMessageLoggingFailurePolicy(AepEngine.OutboundMessageLoggingFailurePolicy val) {
        if (val == null) throw new IllegalArgumentException("policy cannot be null");
        this.outboundMessageLoggingFailurePolicy = val;
        return this;
    }

    /**
     * Return an engine's outbound message logging failure policy
     * 
     * @return An engine's outbound message logging failure policy
     */
    public AepEngine.OutboundMessageLoggingFailurePolicy getOutboundMessageLoggingFailurePolicy() {
        return outboundMessageLoggingFailurePolicy;
    }

    /**
     * Sets a named property for configuring the mechanism used to log outbound
     * channel messages. Property names and values are implementation specific.
     * 
     * @param name
     *            The property name
     * @param val
     *            The property value
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setOutboundMessageLoggingProperty(String name, String val) {
        if (name == null || val == null) throw new IllegalArgumentException("property name or value cannot be null");
        outboundMessageLoggingProperties.setProperty(name, val);
        return this;
    }

    /**
     * Retrieves the named outbound message logging property value.
     * 
     * @param name
     *            The property to retrieve
     * @return The property value or null if it does not exist
     */
    public final String getOutboundMessageLoggingProperty(String name) {
        return outboundMessageLoggingProperties.getProperty(name);
    }

    /**
     * Clears a property associated with an outbound message logger
     * configuration.
     * 
     * @param name
     *            The name of the property to clear
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor clearOutboundMessageLoggingProperty(String name) {
        if (name == null) throw new IllegalArgumentException("property name or value cannot be null");
        outboundMessageLoggingProperties.remove(name);
        return this;
    }

    /**
     * Set the outbound message logging properties.
     * 
     * @param properties
     *            The properties that define an outbound message logger
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setOutboundMessageLoggingProperties(Properties properties) {
        this.outboundMessageLoggingProperties = properties;
        return this;
    }

    /**
     * Get the outbound message logging properties.
     * 
     * @return The properties that define an outbound message logger
     */
    public final Properties getOutboundMessageLoggingProperties() {
        return outboundMessageLoggingProperties;
    }

    /**
     * Set the message handling policy. The default is
     * {@link AepEngine.MessageHandlingPolicy#Normal}
     * 
     * @param val
     *            The message handling policy
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setMessageHandlingPolicy(AepEngine.MessageHandlingPolicy val) {
        if (val == null) throw new IllegalArgumentException("message handling policy cannot be null");
        this.messageHandlingPolicy = val;
        return this;
    }

    /**
     * Return the message handling policy associated with this descriptor.
     * 
     * @return The message handling policy.
     */
    public final AepEngine.MessageHandlingPolicy getMessageHandlingPolicy() {
        return this.messageHandlingPolicy;
    }

    /**
     * Has no effect.
     */
    @Deprecated
    public final AepEngineDescriptor setMessageSendPolicy(AepEngine.MessageSendPolicy val) {
        return this;
    }

    /**
     * Always returns {@link AepEngine.MessageSendPolicy#ReplicateBeforeSend}.
     */
    @Deprecated
    public final AepEngine.MessageSendPolicy getMessageSendPolicy() {
        return AepEngine.MessageSendPolicy.ReplicateBeforeSend;
    }

    /**
     * Set the application exception handling to use for engines using this
     * descriptor. The default is
     * {@link AepEngine.AppExceptionHandlingPolicy#RollbackAndStop}
     * 
     * @param val
     *            The application exception handling policy
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setAppExceptionHandlingPolicy(AepEngine.AppExceptionHandlingPolicy val) {
        if (val == null) throw new IllegalArgumentException("app exception handling policy cannot be null");
        this.appExceptionHandlingPolicy = val;
        return this;
    }

    /**
     * Return the application exception policy associated with this
     * descriptor.
     * 
     * @return The application exception policy.
     */
    public final AepEngine.AppExceptionHandlingPolicy getAppExceptionHandlingPolicy() {
        return appExceptionHandlingPolicy;
    }

    /**
     * Set the message send exception handling to use for engines using this
     * descriptor. The default is
     * {@link AepEngine.MessageSendExceptionHandlingPolicy#TreatAsStabilityFailure}
     * 
     * @param val
     *            The message send exception handling policy
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setMessageSendExceptionHandlingPolicy(AepEngine.MessageSendExceptionHandlingPolicy val) {
        if (val == null) throw new IllegalArgumentException("message send exception handling policy cannot be null");
        this.sendExceptionHandlingPolicy = val;
        return this;
    }

    /**
     * @return The message send exception policy associated with this
     *         descriptor.
     */
    public final AepEngine.MessageSendExceptionHandlingPolicy getMessageSendExceptionHandlingPolicy() {
        return sendExceptionHandlingPolicy;
    }

    /**
     * Sets the event multiplexer type to use for engines using this
     * descriptor. The default is taken from <code>nv.aep.emuxtype</code>
     * (DedicatedThreaded if not set).
     * 
     * @param val
     *            The event multiplexer type
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setEventMultiplexerType(AepEngine.EventMultiplexerType val) {
        if (val == null) throw new IllegalArgumentException("event multiplexer type cannot be null");
        this.emuxType = val;
        return this;
    }

    /**
     * @return The event multiplexer type to use when instantiating engines.
     */
    public final AepEngine.EventMultiplexerType getEventMultiplexerType() {
        return emuxType;
    }

    /**
     * Sets a named property that further configures the event multiplexer.
     * Property names and values are implementation specific.
     * 
     * @param name
     *            The name of the property to set
     * @param val
     *            The value of the property to set
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setEventMultiplexerProperty(String name, String val) {
        if (name == null || val == null) throw new IllegalArgumentException("property name or value cannot be null");
        emuxProperties.setProperty(name, val);
        return this;
    }

    /**
     * @param name
     *            The name of the property to retrieve
     * @return The named property value or null if it is not set
     */
    public final String getEventMultiplexerProperty(String name) {
        return emuxProperties.getProperty(name);
    }

    /**
     * Clears a property associated with the configuration of an event
     * multiplexer.
     * 
     * @param name
     *            The name of the property to clear.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor clearEventMultiplexerProperty(String name) {
        if (name == null) throw new IllegalArgumentException("property name or value cannot be null");
        emuxProperties.remove(name);
        return this;
    }

    /**
     * Set properties of the multiplexer to use for engines instantiated with
     * this descriptor.
     * 
     * @param properties
     *            The properties that configure the event multiplexer.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setEventMultiplexerProperties(Properties properties) {
        this.emuxProperties = properties;
        return this;
    }

    /**
     * @return The properties that are used to configure event multiplexers
     *         instantiated with this descriptor.
     */
    public final Properties getEventMultiplexerProperties() {
        return emuxProperties;
    }

    /**
     * Set the expectation to use when starting an engine.
     * 
     * @param expectation
     *            The expectation to set (see
     *            {@link AepEngine.StartupExpectation}).
     * @param val
     *            The expected value.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setStartupExpectation(AepEngine.StartupExpectation expectation, Enum<?> val) {
        if (expectation == null || val == null) throw new IllegalArgumentException("expectation name or value cannot be null");
        startupExpectations.put(expectation, val);
        return this;
    }

    /**
     * Retrieves a startup expectation.
     * 
     * @param expectation
     *            The name of the expectation to retrieve.
     * @return The expectation value
     */
    public final Enum<?> getStartupExpectation(AepEngine.StartupExpectation expectation) {
        return startupExpectations.get(expectation);
    }

    /**
     * Clears a startup expectation.
     * 
     * @param expectation
     *            The name of the expectation to clear.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor clearStartupExpectation(AepEngine.StartupExpectation expectation) {
        if (expectation == null) throw new IllegalArgumentException("expectation name cannot be null");
        startupExpectations.remove(expectation);
        return this;
    }

    /**
     * Sets the startup expectations to use when starting engines.
     * 
     * @param expectations
     *            The expectations map
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setStartupExpectations(Map<AepEngine.StartupExpectation, Enum<?>> expectations) {
        // Stores the caller's map as-is. Only the Role and LogEmptiness entries are written by
        // save.
        this.startupExpectations = expectations;
        return this;
    }

    /**
     * @return The expectations map to use when starting engines.
     */
    public final Map<AepEngine.StartupExpectation, Enum<?>> getStartupExpectations() {
        return startupExpectations;
    }

    /**
     * Sets the ceiling for adaptive commit batching. Set to 0 if there is no
     * ceiling (default = 0). A non-zero value cannot be set while transaction
     * commit suspension is enabled.
     * 
     * @param ceiling
     *            The desired ceiling
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setAdaptiveCommitBatchCeiling(int ceiling) {
        // Only a positive ceiling conflicts with commit suspension. Zero or negative values are
        // always accepted, and 0 means no ceiling.
        if (ceiling > 0 && getEnableTransactionCommitSuspension()) throw new IllegalStateException("transaction commit suspension is currently not supported with adaptive commit batching");
        this.adaptiveCommitBatchCeiling = ceiling;
        return this;
    }

    /**
     * @return The ceiling value to use for this engine in adaptive commit
     *         batching.
     */
    public final int getAdaptiveCommitBatchCeiling() {
        return adaptiveCommitBatchCeiling;
    }

    /**
     * Turns on/off whether transaction stage events should be dispatched
     * (default = false).
     * 
     * @param val
     *            The desired status
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setDispatchTransactionStageEvents(boolean val) {
        this.dispatchTransactionStageEvents = val;
        return this;
    }

    /**
     * @return True if transaction stage events should be dispatched.
     */
    public final boolean getDispatchTransactionStageEvents() {
        return dispatchTransactionStageEvents;
    }

    /**
     * Sets whether transaction commit suspension is enabled (default = false).
     * It cannot be enabled for engines with a store, with adaptive commit
     * batching, or with state replication as HA policy.
     * 
     * @param val
     *            True if transaction commit suspension should be enabled.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setEnableTransactionCommitSuspension(boolean val) {
        // Commit suspension can only be turned on when there is no store, no positive adaptive
        // batch ceiling, and an HA policy other than StateReplication. Turning it off is always
        // allowed. Because StateReplication is the default, a descriptor must have its HA policy
        // changed before this can be enabled.
        if (getStore() != null && val) throw new IllegalStateException("transaction commit suspension is currently not supported for clustered engines");
        if (getAdaptiveCommitBatchCeiling() > 0 && val) throw new IllegalStateException("transaction commit suspension is currently not supported with adaptive commit batching");
        if (getHAPolicy() == AepEngine.HAPolicy.StateReplication && val) throw new IllegalStateException("transaction commit suspension is currently not supported with state replication");
        this.enableTransactionCommitSuspension = val;
        return this;
    }

    /**
     * @return True if transaction commit suspension is enabled, false otherwise
     */
    public final boolean getEnableTransactionCommitSuspension() {
        return enableTransactionCommitSuspension;
    }

    /**
     * Sets whether solicited (within an event context) sends should be
     * replicated. Set to true by default. It cannot be turned off while
     * replication of unsolicited sends is enabled.
     * 
     * @param val
     *            True to have replicate solicited sends.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setReplicateSolicitedSends(boolean val) {
        // Solicited-send replication cannot be turned off while unsolicited replication is on.
        // Turn off unsolicited replication first. load sets the solicited flag before the
        // unsolicited one, so saved combinations pass these checks.
        if (getReplicateUnsolicitedSends() && !val) throw new IllegalStateException("replication of solicited sends must be enabled if replication of unsolicited sends is enabled");
        this.replicateSolicitedSends = val;
        return this;
    }

    /**
     * @return The current value of the setting that indicates whether messages
     *         sent within event contexts are to be replicated.
     */
    public final boolean getReplicateSolicitedSends() {
        return replicateSolicitedSends;
    }

    /**
     * Sets whether messages sent outside an event context (ie., unsolicited)
     * should be replicated. Set to false by default. Enabling it requires
     * replication of solicited sends, and it is not supported with event
     * sourcing as an HA policy.
     * 
     * @param val
     *            True to have unsolicited sends replicated.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setReplicateUnsolicitedSends(boolean val) {
        // Unsolicited replication needs an HA policy other than EventSourcing and needs solicited
        // replication to be on.
        if (getHAPolicy() == AepEngine.HAPolicy.EventSourcing && val) throw new IllegalStateException("replication of unsolicited sends is not applicable to event sourcing");
        if (!getReplicateSolicitedSends() && val) throw new IllegalStateException("replication of solicited sends must be enabled if replication of unsolicited sends is to be enabled");
        this.replicateUnsolicitedSends = val;
        return this;
    }

    /**
     * @return The current value of the setting that indicates whether messages
     *         sent outside event contexts are to be replicated.
     */
    public final boolean getReplicateUnsolicitedSends() {
        return replicateUnsolicitedSends;
    }

    /**
     * Sets whether messages sent outside of an event context should be
     * sequenced. This setting is off by default. See also
     * {@link #setSequenceUnsolicitedWithSolicitedSends(boolean)}.
     * 
     * @param val
     *            True to have unsolicited sends sequenced.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setSequenceUnsolicitedSends(boolean val) {
        this.sequenceUnsolicitedSends = val;
        return this;
    }

    /**
     * @return The current value of the setting that indicates whether messages
     *         sent outside event contexts are to be sequenced.
     */
    public final boolean getSequenceUnsolicitedSends() {
        return sequenceUnsolicitedSends;
    }

    /**
     * Sets the cluster heartbeat interval (in milliseconds). Positive values
     * below 100 are raised to 100. The default is 0.
     * 
     * @param val
     *            The heartbeat interval in milliseconds.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setClusterHeartbeatInterval(int val) {
        // Positive values are raised to a 100 ms floor. For example, 50 becomes 100 and 250 stays
        // 250. Zero and negative values are stored unchanged.
        this.clusterHeartbeatInterval = val > 0 ? Math.max(val, 100) : val;
        return this;
    }

    /**
     * @return The cluster heartbeat interval (in milliseconds).
     */
    public final int getClusterHeartbeatInterval() {
        return clusterHeartbeatInterval;
    }

    /**
     * Sets whether messages sent outside of an event context should be
     * sequenced in the same sequence-space as solicited sends. This setting is
     * off by default. See also {@link #setSequenceUnsolicitedSends(boolean)}.
     * 
     * @param val
     *            True to have unsolicited sends sequenced in the solicited send
     *            sequence space
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setSequenceUnsolicitedWithSolicitedSends(boolean val) {
        this.sequenceUnsolicitedWithSolicitedSends = val;
        return this;
    }

    /**
     * @return True if messages sent outside of an event context should be
     *         sequenced in the same sequence space as solicited sends.
     */
    public final boolean getSequenceUnsolicitedWithSolicitedSends() {
        return sequenceUnsolicitedWithSolicitedSends;
    }

    /**
     * Sets whether messages sent from an event context should be disposed upon
     * completion of sending. This setting is on by default.
     * 
     * @param val
     *            True to turn this on, and False to turn it off.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setDisposeOnSend(boolean val) {
        this.disposeOnSend = val;
        return this;
    }

    /**
     * @return True if outgoing messages from an event context should be
     *         disposed upon completion of sending.
     */
    public final boolean getDisposeOnSend() {
        return disposeOnSend;
    }

    /**
     * Sets the channel used for quarantining inbound messages. The channel must
     * be given in the form 'channelName@busName'.
     * 
     * @param name
     *            The name of the quarantine channel, or null for none.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setQuarantineChannel(String name) {
        // Only checks that an '@' is present. For example, "q@b1" passes, "q" throws, and null
        // clears quarantining.
        if (name != null && name.indexOf("@") == -1) throw new IllegalArgumentException("channel name must be of the form 'channelName@busName'");
        this.quarantineChannel = name;
        return this;
    }

    /**
     * @return The channel name to use for quarantining, or null indicating no
     *         quarantining.
     */
    public final String getQuarantineChannel() {
        return quarantineChannel;
    }

    /**
     * Sets the message key used for quarantined messages.
     * 
     * @param name
     *            The key to use for quarantined messages, or null for none.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setQuarantineMessageKey(String name) {
        this.quarantineMessageKey = name;
        return this;
    }

    /**
     * @return The message key to use for quarantining, or null if not set.
     */
    public final String getQuarantineMessageKey() {
        return quarantineMessageKey;
    }

    /**
     * Administrative specifies whether this is an administrative engine. Set to
     * true if this is an admin engine, or false otherwise.
     * 
     * @param val
     *            The flag to indicate whether this is an administrative engine.
     *            Default is false
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setAdministrative(boolean val) {
        this.administrative = val;
        return this;
    }

    /**
     * A flag that can be set to denote that this is an administrative engine.
     * Defaults to false.
     * 
     * @return A flag that is used to indicate whether this is an administrative
     *         engine
     */
    public final boolean getAdministrative() {
        return administrative;
    }

    /**
     * Sets the threshold (in seconds) for alerting about event processing
     * taking too long. The default is 0 (disabled).
     * 
     * @param thresholdSeconds
     *            The threshold in seconds.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setStuckAlertEventThreshold(int thresholdSeconds) {
        this.stuckAlertEventThreshold = thresholdSeconds;
        return this;
    }

    /**
     * Gets the threshold (in seconds) for alerting about event processing
     * taking too long. The default is 0 (disabled).
     * 
     * @return The stuck alert event threshold (in seconds if non-zero)
     */
    public final int getStuckAlertEventThreshold() {
        return stuckAlertEventThreshold;
    }

    /**
     * Sets whether an engine should perform duplicate checking. The default is
     * taken from <code>nv.aep.duplicate.checking</code> (true if not set).
     * 
     * @param val
     *            The value
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setPerformDuplicateChecking(boolean val) {
        this.performDuplicateChecking = val;
        return this;
    }

    /**
     * @return True if an engine should perform duplicate checking.
     */
    public final boolean getPerformDuplicateChecking() {
        return performDuplicateChecking;
    }

    /**
     * Sets whether mid-stream initialization validation should be performed.
     * The default is taken from <code>nv.aep.midstreaminit.validation</code>
     * (true if not set).
     * 
     * @param val
     *            The value
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setPerformMidstreamInitializationValidation(boolean val) {
        this.performMidstreamInitializationValidation = val;
        return this;
    }

    /**
     * @return True if mid-stream initialization validation should be performed.
     */
    public final boolean getPerformMidstreamInitializationValidation() {
        return performMidstreamInitializationValidation;
    }

    /**
     * Sets whether sequence number tracing is to be enabled (default - no).
     * 
     * @param val
     *            The value
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setEnableSequenceNumberTrace(boolean val) {
        this.enableSequenceNumberTrace = val;
        return this;
    }

    /**
     * @return True if sequence number tracing is to be enabled.
     */
    public final boolean getEnableSequenceNumberTrace() {
        return enableSequenceNumberTrace;
    }

    /**
     * Sets whether event tracing is to be enabled (default - no).
     * 
     * @param val
     *            The value
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setEnableEventTrace(boolean val) {
        this.enableEventTrace = val;
        return this;
    }

    /**
     * @return True if event tracing is to be enabled.
     */
    public final boolean getEnableEventTrace() {
        return enableEventTrace;
    }

    /**
     * Sets whether transaction tracing is to be enabled (default - no).
     * 
     * @param val
     *            The value
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setEnableTransactionTrace(boolean val) {
        this.enableTransactionTrace = val;
        return this;
    }

    /**
     * @return True if transaction tracing is to be enabled.
     */
    public final boolean getEnableTransactionTrace() {
        return enableTransactionTrace;
    }

    /**
     * Sets whether schedule tracing is to be enabled (default - no).
     * 
     * @param val
     *            The value
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setEnableScheduleTrace(boolean val) {
        this.enableScheduleTrace = val;
        return this;
    }

    /**
     * @return True if schedule tracing is to be enabled.
     */
    public final boolean getEnableScheduleTrace() {
        return enableScheduleTrace;
    }

    /**
     * Sets whether message tracing is to be enabled (default - no).
     * 
     * @param val
     *            The value
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setEnableMessageTrace(boolean val) {
        this.enableMessageTrace = val;
        return this;
    }

    /**
     * @return True if message tracing is to be enabled.
     */
    public final boolean getEnableMessageTrace() {
        return enableMessageTrace;
    }

    /**
     * Sets whether message trace should describe messages in JSON (default -
     * yes).
     * 
     * @param val
     *            The value
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setMessageTraceInJson(boolean val) {
        this.messageTraceInJson = val;
        return this;
    }

    /**
     * @return True if message trace should describe messages in JSON.
     */
    public final boolean getMessageTraceInJson() {
        return messageTraceInJson;
    }

    /**
     * Sets the JSON style for message traces if the message trace format is set
     * to JSON by {@link #setMessageTraceInJson(boolean)}.
     * 
     * @param val
     *            The pretty print style to to use.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setMessageTraceJsonStyle(RogLogUtil.JsonPrettyPrintStyle val) {
        this.messageTraceJsonStyle = val;
        return this;
    }

    /**
     * @return The JSON style for message traces if the message trace format is
     *         set to JSON by {@link #setMessageTraceInJson(boolean)}.
     */
    public final RogLogUtil.JsonPrettyPrintStyle getMessageTraceJsonStyle() {
        return messageTraceJsonStyle;
    }

    /**
     * Sets the metadata display policy for message traces.
     * 
     * @param val
     *            The metadata display policy
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setMessageTraceMetadataDisplayPolicy(RogLogUtil.MetadataDisplayPolicy val) {
        this.messageTraceMetadataDisplayPolicy = val;
        return this;
    }

    /**
     * @return The metadata display policy for message traces.
     */
    public final RogLogUtil.MetadataDisplayPolicy getMessageTraceMetadataDisplayPolicy() {
        return messageTraceMetadataDisplayPolicy;
    }

    /**
     * Sets whether message trace should filter unset fields (default - yes).
     * 
     * @param val
     *            The value
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setMessageTraceFilterUnsetFields(boolean val) {
        this.messageTraceFilterUnsetFields = val;
        return this;
    }

    /**
     * @return True if message trace should filter unset fields.
     */
    public final boolean getMessageTraceFilterUnsetFields() {
        return messageTraceFilterUnsetFields;
    }

    /**
     * Sets the maximum number of environment providers.
     * 
     * @param val
     *            The maximum number of environment providers
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setMaxEnvironmentProviders(int val) {
        this.maxEnvironmentProviders = val;
        return this;
    }

    /**
     * @return The maximum number of environment providers
     */
    public final int getMaxEnvironmentProviders() {
        return maxEnvironmentProviders;
    }

    /**
     * Sets whether send commit complete sequence alerts are enabled (default -
     * no).
     * 
     * @param val
     *            True to enable the alerts. False otherwise.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setEnableSendCommitCompleteSequenceAlerts(boolean val) {
        this.enableSendCommitCompleteSequenceAlerts = val;
        return this;
    }

    /**
     * @return True if send commit complete sequence alerts are enabled.
     */
    public final boolean getEnableSendCommitCompleteSequenceAlerts() {
        return enableSendCommitCompleteSequenceAlerts;
    }

    /**
     * Whether to set inbound messages as read-only (default - yes).
     * 
     * @param val
     *            True to set inbound messages as read-only. False otherwise.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setSetInboundMessagesAsReadOnly(boolean val) {
        this.setInboundMessagesAsReadOnly = val;
        return this;
    }

    /**
     * @return True if the engine should set inbound messages as read-only.
     */
    public final boolean getSetInboundMessagesAsReadOnly() {
        return setInboundMessagesAsReadOnly;
    }

    /**
     * Whether to set outbound messages as read-only (default - yes).
     * 
     * @param val
     *            True to set outbound messages as read-only. False otherwise.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setSetOutboundMessagesAsReadOnly(boolean val) {
        this.setOutboundMessagesAsReadOnly = val;
        return this;
    }

    /**
     * @return True if the engine should set outbound messages as read-only.
     */
    public final boolean getSetOutboundMessagesAsReadOnly() {
        return setOutboundMessagesAsReadOnly;
    }

    /**
     * Whether to enable message type stats capture in engines using this
     * descriptor.
     * 
     * @param val
     *            True to enable message type stats capture. False otherwise.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setCaptureMessageTypeStats(boolean val) {
        this.captureMessageTypeStats = val;
        return this;
    }

    /**
     * @return True if the engine should enable message type stats capture.
     */
    public final boolean getCaptureMessageTypeStats() {
        return captureMessageTypeStats;
    }

    /**
     * Whether to enable capture of transaction latency stats in engines using
     * this descriptor.
     * 
     * @param val
     *            True to enable capture of transaction latency stats. False
     *            otherwise.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setCaptureTransactionLatencyStats(boolean val) {
        this.captureTransactionLatencyStats = val;
        return this;
    }

    /**
     * @return True if the engine should enable capture of transaction latency
     *         stats.
     */
    public final boolean getCaptureTransactionLatencyStats() {
        return captureTransactionLatencyStats;
    }

    /**
     * Whether to enable capture of event latency stats in engines using this
     * descriptor.
     * 
     * @param val
     *            True to enable capture of event latency stats. False
     *            otherwise.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setCaptureEventLatencyStats(boolean val) {
        this.captureEventLatencyStats = val;
        return this;
    }

    /**
     * @return True if the engine should enable capture of event latency stats.
     */
    public final boolean getCaptureEventLatencyStats() {
        return captureEventLatencyStats;
    }

    /**
     * Not for public consumption
     * 
     * @param val
     */
    final AepEngineDescriptor setReplicateByMessaging(boolean val) {
        this.replicateByMessaging = val;
        return this;
    }

    /**
     * Not for public consumption
     * 
     * @return The current value of the setting that indicates whether
     *         replication should occur by messaging
     */
    final boolean getReplicateByMessaging() {
        return replicateByMessaging;
    }

    /**
     * Not for public consumption
     * 
     * @param val
     */
    final AepEngineDescriptor setReplicateByMessagingChannelName(String val) {
        this.replicateByMessagingChannelName = val;
        return this;
    }

    /**
     * Not for public consumption
     * 
     * @return The current value of the setting that indicates the channel on
     *         which replication by messaging is to occur.
     */
    final String getReplicateByMessagingChannelName() {
        return replicateByMessagingChannelName;
    }

    /**
     * Sets whether replication should be performed in parallel.
     * <p>
     * The default is false.
     * 
     * @param val
     *            Whether replication should be performed in parallel.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setReplicateInParallel(boolean val) {
        this.replicateInParallel = val;
        return this;
    }

    /**
     * @return The current value of the setting that indicates whether
     *         replication should be performed in parallel.
     */
    public final boolean getReplicateInParallel() {
        return replicateInParallel;
    }

    /**
     * @return The current value of the preserveChannelJoinsOnStop flag
     */
    public final boolean getPreserveChannelJoinsOnStop() {
        return preserveChannelJoinsOnStop;
    }

    /**
     * Sets whether channel joins should be preserved when the engine stops.<br/>
     * The default is false<br/>
     * 
     * @param preserveChannelJoinsOnStop
     *            The new value for the flag
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setPreserveChannelJoinsOnStop(boolean preserveChannelJoinsOnStop) {
        this.preserveChannelJoinsOnStop = preserveChannelJoinsOnStop;
        return this;
    }

    /**
     * Whether to set inbound messages as supporting metadata.
     * 
     * @param val
     *            True if the decision to set inbound messages supporting
     *            metadata is made. False otherwise.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setSetSupportMetadata(boolean val) {
        this.setSupportMetadata = val;
        return this;
    }

    /**
     * @return True if the engine should set inbound messages as supporting
     *         metadata.
     */
    public final boolean getSetSupportMetadata() {
        return setSupportMetadata;
    }

    /**
     * Whether to set outbound sequence numbers on sent messages.
     * 
     * @param val
     *            True if the decision to set outbound message sequence
     *            numbers is made. False otherwise.
     * @return This engine descriptor (for chaining other calls to this object).
     */
    public final AepEngineDescriptor setSetOutboundSequenceNumbers(boolean val) {
        this.setOutboundSequenceNumbers = val;
        return this;
    }

    /**
     * @return True if the engine should set outbound sequence numbers
     */
    public final boolean getSetOutboundSequenceNumbers() {
        return setOutboundSequenceNumbers;
    }

    /**
     * Saves the engine descriptor to the given configuration repository.
     * 
     * @param repo
     *            The configuration repository in which to save the engine
     *            descriptor.
     * @throws EAepException
     *             Thrown if there are problems in saving the descriptor,
     *             including failures to serialize.
     */
    public final void save(IConfigRepository repo) throws EAepException {
        if (repo == null) throw new IllegalArgumentException("configuration respository cannot be null");
        try {
            IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/aep/engines");
            if (container == null) container = repo.createSimpleEntityContainer("/aep/engines");
            IConfigSimpleEntity entity = container.getEntity(name);
            if (entity == null) entity = container.createEntity(name);
            // Called before any property is written for this engine, so the entity holds only what
            // the lines below write.
            entity.setProperties(null);
            entity.setProperty("StateFactories", factoriesListToString(stateFactories));
            entity.setProperty("MessageFactories", factoriesListToString(messageFactories));
            entity.setProperty("Channels", channelListToString());
            // The store is written only when set. On load, a missing "Store" key passes null to
            // setStore, which leaves the engine without a store.
            if (storeName != null) entity.setProperty("Store", storeName);
            // Two-level encoding: each bus's Properties is stored as text, and those texts become
            // values of an outer Properties keyed by bus name. load undoes this with two nested
            // Properties.load calls.
            Properties props = new Properties();
            for (Map.Entry<String, Properties> entry : busManagerProperties.entrySet()) {
                StringWriter buf = new StringWriter();
                entry.getValue().store(buf, null);
                props.setProperty(entry.getKey(), buf.toString());
            }
            StringWriter writer = new StringWriter();
            props.store(writer, null);
            entity.setProperty("BusManagerProperties", writer.toString());
            entity.setProperty("HAPolicy", this.haPolicy.toString());
            entity.setProperty("ReplicationPolicy", this.replicationPolicy.toString());
            entity.setProperty("MessagingStartFailPolicy", this.messagingStartFailPolicy.toString());
            entity.setProperty("MessageBusBindingFailPolicy", this.messageBusBindingFailPolicy.toString());
            entity.setProperty("InboundMessageLoggingPolicy", this.inboundMessageLoggingPolicy.toString());
            entity.setProperty("InboundMessageLoggingFailurePolicy", this.inboundMessageLoggingFailurePolicy.toString());
            writer = new StringWriter();
            this.inboundMessageLoggingProperties.store(writer, null);
            entity.setProperty("InboundMessageLoggingProperties", writer.toString());
            entity.setProperty("OutboundMessageLoggingPolicy", this.outboundMessageLoggingPolicy.toString());
            entity.setProperty("OutboundMessageLoggingFailurePolicy", this.outboundMessageLoggingFailurePolicy.toString());
            writer = new StringWriter();
            this.outboundMessageLoggingProperties.store(writer, null);
            entity.setProperty("OutboundMessageLoggingProperties", writer.toString());
            entity.setProperty("MessageHandlingPolicy", this.messageHandlingPolicy.toString());
            entity.setProperty("AppExceptionHandlingPolicy", this.appExceptionHandlingPolicy.toString());
            entity.setProperty("MessageSendExceptionHandlingPolicy", this.sendExceptionHandlingPolicy.toString());
            entity.setProperty("EventMultiplexerType", this.emuxType.toString());
            writer = new StringWriter();
            this.emuxProperties.store(writer, null);
            entity.setProperty("EventMultiplexerProperties", writer.toString());
            // Only the Role and LogEmptiness expectations are saved, by enum constant name. load
            // parses them as IStoreBinding.Role and IStorePersister.LogEmptinessExpectation, so
            // other keys or value types do not round-trip.
            if (this.startupExpectations.get(AepEngine.StartupExpectation.Role) != null) {
                entity.setProperty("ExpectedStartupRole", this.startupExpectations.get(AepEngine.StartupExpectation.Role).name());
            }
            if (this.startupExpectations.get(AepEngine.StartupExpectation.LogEmptiness) != null) {
                entity.setProperty("ExpectedLogEmptiness", this.startupExpectations.get(AepEngine.StartupExpectation.LogEmptiness).name());
            }
            // Booleans and ints are saved as their String.valueOf text. load parses them back with
            // Boolean.valueOf and Integer.valueOf, so a hand-edited integer that is not a number
            // fails load with NumberFormatException.
            entity.setProperty("AdaptiveCommitBatchCeiling", String.valueOf(adaptiveCommitBatchCeiling));
            entity.setProperty("DispatchTransactionStageEvents", String.valueOf(dispatchTransactionStageEvents));
            entity.setProperty("EnableTransactionCommitSuspension", String.valueOf(enableTransactionCommitSuspension));
            entity.setProperty("ReplicateSolicitedSends", String.valueOf(replicateSolicitedSends));
            entity.setProperty("ReplicateUnsolicitedSends", String.valueOf(replicateUnsolicitedSends));
            entity.setProperty("SequenceUnsolicitedSends", String.valueOf(sequenceUnsolicitedSends));
            entity.setProperty("SequenceUnsolicitedWithSolicitedSends", String.valueOf(sequenceUnsolicitedWithSolicitedSends));
            entity.setProperty("DisposeOnSend", String.valueOf(disposeOnSend));
            entity.setProperty("ClusterHeartbeatInterval", String.valueOf(clusterHeartbeatInterval));
            entity.setProperty("Administrative", String.valueOf(administrative));
            entity.setProperty("StuckAlertEventThreshold", String.valueOf(stuckAlertEventThreshold));
            entity.setProperty("PerformDuplicateChecking", String.valueOf(performDuplicateChecking));
            entity.setProperty("PerformMidstreamInitializationValidation", String.valueOf(performMidstreamInitializationValidation));
            entity.setProperty("EnableSequenceNumberTrace", String.valueOf(enableSequenceNumberTrace));
            entity.setProperty("EnableEventTrace", String.valueOf(enableEventTrace));
            entity.setProperty("EnableTransactionTrace", String.valueOf(enableTransactionTrace));
            entity.setProperty("EnableScheduleTrace", String.valueOf(enableScheduleTrace));
            entity.setProperty("EnableMessageTrace", String.valueOf(enableMessageTrace));
            entity.setProperty("MessageTraceInJson", String.valueOf(messageTraceInJson));
            entity.setProperty("MessageTraceJsonStyle", messageTraceJsonStyle.toString());
            entity.setProperty("MessageTraceMetadataDisplayPolicy", messageTraceMetadataDisplayPolicy.toString());
            entity.setProperty("MessageTraceFilterUnsetFields", String.valueOf(messageTraceFilterUnsetFields));
            entity.setProperty("MaxEnvironmentProviders", String.valueOf(maxEnvironmentProviders));
            entity.setProperty("EnableSendCommitCompleteSequenceAlerts", String.valueOf(enableSendCommitCompleteSequenceAlerts));
            entity.setProperty("SetInboundMessagesAsReadOnly", String.valueOf(setInboundMessagesAsReadOnly));
            entity.setProperty("SetOutboundMessagesAsReadOnly", String.valueOf(setOutboundMessagesAsReadOnly));
            entity.setProperty("CaptureMessageTypeStats", String.valueOf(captureMessageTypeStats));
            entity.setProperty("CaptureTransactionLatencyStats", String.valueOf(captureTransactionLatencyStats));
            entity.setProperty("CaptureEventLatencyStats", String.valueOf(captureEventLatencyStats));
            entity.setProperty("ReplicateInParallel", String.valueOf(replicateInParallel));
            entity.setProperty("PreserveChannelJoinsOnStop", String.valueOf(preserveChannelJoinsOnStop));
            entity.setProperty("SetSupportMetadata", String.valueOf(setSupportMetadata));
            entity.setProperty("SetOutboundSequenceNumbers", String.valueOf(setOutboundSequenceNumbers));
            // The quarantine channel and key are written only when set. load passes null when they
            // are absent, which clears them.
            if (quarantineChannel != null) {
                entity.setProperty("QuarantineChannel", quarantineChannel);
            }
            if (quarantineMessageKey != null) {
                entity.setProperty("QuarantineMessageKey", quarantineMessageKey);
            }
        } catch (IOException e) {
            throw new EAepException(e);
        } catch (EConfigException e) {
            throw new EAepException(e);
        }
    }

    /**
     * Saves the engine descriptor to the default configuration repository
     * specified in {@link ConfigRepositoryFactory}.
     * 
     * @throws EAepException
     *             Thrown if there are problems in saving the descriptor.
     */
    public final void save() throws EAepException {
        save(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }

    /**
     * Deletes the engine descriptor from the given configuration repository.
     * 
     * @param repo
     *            The configuration repository from which to remove the engine
     *            descriptor.
     * 
     * @throws EAepException
     *             Thrown if there are problems in deleting the descriptor.
     */
    public final void delete(IConfigRepository repo) throws EAepException {
        if (repo == null) throw new IllegalArgumentException("configuration respository cannot be null");
        IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/aep/engines");
        if (container != null) {
            // Nothing happens when the engines container does not exist.
            container.removeEntity(name);
        }
    }

    /**
     * Deletes the engine descriptor from the default configuration repository
     * specified in {@link ConfigRepositoryFactory}.
     * 
     * @throws EAepException
     *             Thrown if there are problems in deleting the descriptor.
     */
    public final void delete() throws EAepException {
        delete(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }

    /**
     * Creates a new AEP Engine descriptor.
     * 
     * @param name
     *            The name of the new descriptor.
     * @return A new descriptor of the given name (note: storage of the
     *         descriptor need not have occurred, even though the new instance
     *         has the defined name).
     */
    public static AepEngineDescriptor create(String name) {
        if (name == null) throw new IllegalArgumentException("engine name cannot be null");
        return new AepEngineDescriptor(name);
    }

    /**
     * Checks if the descriptor exists in the given repository.
     * 
     * @param repo
     *            The repository in which to check for the descriptor.
     * @param name
     *            The name of the descriptor.
     * @return True of the descriptor exists, or false otherwise.
     */
    public static boolean exists(IConfigRepository repo, String name) {
        if (repo == null) throw new IllegalArgumentException("configuration respository cannot be null");
        if (name == null) throw new IllegalArgumentException("engine name cannot be null");
        // The engine name is appended to the path as-is, so a name containing '/' would address a
        // different path.
        return repo.getSimpleEntity("/aep/engines/" + name) != null;
    }

    /**
     * Checks if the descriptor exists in the default repository.
     * 
     * @param name
     *            The name of the descriptor.
     * @return True of the descriptor exists, or false otherwise.
     */
    public static boolean exists(String name) {
        return exists(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
    }

    /**
     * Loads the engine descriptor having the supplied name from the given
     * configuration repository.
     * 
     * @param repo
     *            The configuration repository from which to load the engine
     *            descriptor.
     * @param name
     *            The name of the engine descriptor to load.
     * @return A newly loaded descriptor
     * @throws EAepException
     *             Thrown if the descriptor could not be found or if one of its
     *             constitutent components fails to load
     */
    public static AepEngineDescriptor load(IConfigRepository repo, String name) throws EAepException {
        if (repo == null) throw new IllegalArgumentException("configuration respository cannot be null");
        if (name == null) throw new IllegalArgumentException("engine name cannot be null");
        IConfigSimpleEntity entity = repo.getSimpleEntity("/aep/engines/" + name);
        if (entity != null) {
            // Starts from create, so every key missing from the entity keeps the constructor
            // default, including the defaults taken from XRuntime properties at load time.
            AepEngineDescriptor descriptor = AepEngineDescriptor.create(name);
            String propertyVal = entity.getProperty("StateFactories", null);
            if (propertyVal != null) {
                StringTokenizer factories = new StringTokenizer(propertyVal, ",");
                if (factories.hasMoreTokens()) {
                    while (factories.hasMoreTokens()) {
                        try {
                            // An entry rejected with IllegalArgumentException is skipped and the
                            // remaining ones still load. A null name cannot come out of the
                            // tokenizer, and empty tokens are never produced.
                            descriptor.addStateFactory(factories.nextToken());
                        } catch (IllegalArgumentException e) {
                            // swallow
                        }
                    }
                }
            }
            propertyVal = entity.getProperty("MessageFactories", null);
            if (propertyVal != null) {
                StringTokenizer factories = new StringTokenizer(propertyVal, ",");
                if (factories.hasMoreTokens()) {
                    while (factories.hasMoreTokens()) {
                        try {
                            descriptor.addMessageFactory(factories.nextToken());
                        } catch (IllegalArgumentException e) {
                            // swallow
                        }
                    }
                }
            }
            propertyVal = entity.getProperty("Channels", null);
            if (propertyVal != null) {
                StringTokenizer channels = new StringTokenizer(propertyVal, ",");
                if (channels.hasMoreTokens()) {
                    while (channels.hasMoreTokens()) {
                        try {
                            // A malformed channel entry is skipped, not reported. The rest of the
                            // channel list still loads.
                            descriptor.addChannel(channels.nextToken());
                        } catch (IllegalArgumentException e) {
                            // swallow
                        }
                    }
                }
            }
            try {
                propertyVal = entity.getProperty("BusManagerProperties", null);
                if (propertyVal != null) {
                    StringReader reader = new StringReader(propertyVal);
                    Properties props = new Properties();
                    props.load(reader);
                    // Each outer value is itself Properties text, so it is loaded a second time to
                    // rebuild that bus's properties.
                    for (String busName : props.stringPropertyNames()) {
                        Properties uprops = new Properties();
                        reader = new StringReader(props.getProperty(busName));
                        uprops.load(reader);
                        descriptor.setBusManagerProperties(busName, uprops);
                    }
                }
            } catch (IOException e) {
                throw new EAepException(e);
            }
            // Must run before EnableTransactionCommitSuspension is applied below. If a store is
            // present and suspension was saved as true, that later call throws
            // IllegalStateException.
            descriptor.setStore(entity.getProperty("Store", null));
            if (entity.getProperty("HAPolicy", null) != null) {
                // Unknown enum text makes valueOf throw IllegalArgumentException, which is not
                // wrapped in EAepException. The same holds for the other enum-valued keys below.
                descriptor.setHAPolicy(AepEngine.HAPolicy.valueOf(entity.getProperty("HAPolicy", null)));
            }
            if (entity.getProperty("ReplicationPolicy", null) != null) {
                descriptor.setReplicationPolicy(AepEngine.ReplicationPolicy.valueOf(entity.getProperty("ReplicationPolicy", null)));
            }
            if (entity.getProperty("MessagingStartFailPolicy", null) != null) {
                descriptor.setMessagingStartFailPolicy(AepEngine.MessagingStartFailPolicy.valueOf(entity.getProperty("MessagingStartFailPolicy", null)));
            }
            if (entity.getProperty("MessageBusBindingFailPolicy", null) != null) {
                descriptor.setMessageBusBindingFailPolicy(AepEngine.MessageBusBindingFailPolicy.valueOf(entity.getProperty("MessageBusBindingFailPolicy", null)));
            }
            if (entity.getProperty("InboundMessageLoggingPolicy", null) != null) {
                descriptor.setInboundMessageLoggingPolicy(AepEngine.InboundMessageLoggingPolicy.valueOf(entity.getProperty("InboundMessageLoggingPolicy", null)));
            }
            if (entity.getProperty("InboundMessageLoggingFailurePolicy", null) != null) {
                descriptor.setInboundMessageLoggingFailurePolicy(AepEngine.InboundMessageLoggingFailurePolicy.valueOf(entity.getProperty("InboundMessageLoggingFailurePolicy", null)));
            }
            try {
                propertyVal = entity.getProperty("InboundMessageLoggingProperties", null);
                if (propertyVal == null) {
                    // A missing key resets the logging properties to an empty set, not to null, so
                    // getters and toString see an empty collection.
                    descriptor.setInboundMessageLoggingProperties(new Properties());
                } else {
                    StringReader reader = new StringReader(propertyVal);
                    Properties uprops = new Properties();
                    uprops.load(reader);
                    descriptor.setInboundMessageLoggingProperties(uprops);
                }
            } catch (IOException e) {
                throw new EAepException(e);
            }
            if (entity.getProperty("OutboundMessageLoggingPolicy", null) != null) {
                descriptor.setOutboundMessageLoggingPolicy(AepEngine.OutboundMessageLoggingPolicy.valueOf(entity.getProperty("OutboundMessageLoggingPolicy", null)));
            }
            if (entity.getProperty("OutboundMessageLoggingFailurePolicy", null) != null) {
                descriptor.setOutboundMessageLoggingFailurePolicy(AepEngine.OutboundMessageLoggingFailurePolicy.valueOf(entity.getProperty("OutboundMessageLoggingFailurePolicy", null)));
            }
            try {
                propertyVal = entity.getProperty("OutboundMessageLoggingProperties", null);
                if (propertyVal == null) {
                    descriptor.setOutboundMessageLoggingProperties(new Properties());
                } else {
                    StringReader reader = new StringReader(propertyVal);
                    Properties uprops = new Properties();
                    uprops.load(reader);
                    descriptor.setOutboundMessageLoggingProperties(uprops);
                }
            } catch (IOException e) {
                throw new EAepException(e);
            }
            if (entity.getProperty("MessageHandlingPolicy", null) != null) {
                descriptor.setMessageHandlingPolicy(AepEngine.MessageHandlingPolicy.valueOf(entity.getProperty("MessageHandlingPolicy", null)));
            }
            if (entity.getProperty("AppExceptionHandlingPolicy", null) != null) {
                descriptor.setAppExceptionHandlingPolicy(AepEngine.AppExceptionHandlingPolicy.valueOf(entity.getProperty("AppExceptionHandlingPolicy", null)));
            }
            if (entity.getProperty("MessageSendExceptionHandlingPolicy", null) != null) {
                descriptor.setMessageSendExceptionHandlingPolicy(AepEngine.MessageSendExceptionHandlingPolicy.valueOf(entity.getProperty("MessageSendExceptionHandlingPolicy", null)));
            }
            if (entity.getProperty("EventMultiplexerType", null) != null) {
                descriptor.setEventMultiplexerType(AepEngine.EventMultiplexerType.valueOf(entity.getProperty("EventMultiplexerType", null)));
            }
            try {
                propertyVal = entity.getProperty("EventMultiplexerProperties", null);
                if (propertyVal == null) {
                    descriptor.setEventMultiplexerProperties(new Properties());
                } else {
                    StringReader reader = new StringReader(propertyVal);
                    Properties eprops = new Properties();
                    eprops.load(reader);
                    descriptor.setEventMultiplexerProperties(eprops);
                }
            } catch (IOException e) {
                throw new EAepException(e);
            }
            try {
                String role = entity.getProperty("ExpectedStartupRole", null);
                if (role != null) {
                    descriptor.setStartupExpectation(AepEngine.StartupExpectation.Role, IStoreBinding.Role.valueOf(role));
                }
                String logEmptiness = entity.getProperty("ExpectedLogEmptiness", null);
                if (logEmptiness != null) {
                    descriptor.setStartupExpectation(AepEngine.StartupExpectation.LogEmptiness, IStorePersister.LogEmptinessExpectation.valueOf(logEmptiness));
                }
            } catch (Throwable thr) {
                throw new EAepException(thr);
            }
            if (entity.getProperty("AdaptiveCommitBatchCeiling", null) != null) {
                descriptor.setAdaptiveCommitBatchCeiling(Integer.valueOf(entity.getProperty("AdaptiveCommitBatchCeiling", null)));
            }
            if (entity.getProperty("DispatchTransactionStageEvents", null) != null) {
                descriptor.setDispatchTransactionStageEvents(Boolean.valueOf(entity.getProperty("DispatchTransactionStageEvents", null)));
            }
            if (entity.getProperty("EnableTransactionCommitSuspension", null) != null) {
                // Comes after the store, HA policy and batch ceiling are loaded, so the
                // cross-checks in setEnableTransactionCommitSuspension see their final values.
                descriptor.setEnableTransactionCommitSuspension(Boolean.valueOf(entity.getProperty("EnableTransactionCommitSuspension", null)));
            }
            if (entity.getProperty("ReplicateSolicitedSends", null) != null) {
                // Solicited must come before unsolicited. Otherwise a saved true/true pair could
                // meet the check while solicited still held an older value.
                descriptor.setReplicateSolicitedSends(Boolean.valueOf(entity.getProperty("ReplicateSolicitedSends", null)));
            }
            if (entity.getProperty("ReplicateUnsolicitedSends", null) != null) {
                descriptor.setReplicateUnsolicitedSends(Boolean.valueOf(entity.getProperty("ReplicateUnsolicitedSends", null)));
            }
            if (entity.getProperty("SequenceUnsolicitedSends", null) != null) {
                descriptor.setSequenceUnsolicitedSends(Boolean.valueOf(entity.getProperty("SequenceUnsolicitedSends", null)));
            }
            if (entity.getProperty("SequenceUnsolicitedWithSolicitedSends", null) != null) {
                descriptor.setSequenceUnsolicitedWithSolicitedSends(Boolean.valueOf(entity.getProperty("SequenceUnsolicitedWithSolicitedSends", null)));
            }
            if (entity.getProperty("DisposeOnSend", null) != null) {
                descriptor.setDisposeOnSend(Boolean.valueOf(entity.getProperty("DisposeOnSend", null)));
            }
            if (entity.getProperty("ClusterHeartbeatInterval", null) != null) {
                descriptor.setClusterHeartbeatInterval(Integer.valueOf(entity.getProperty("ClusterHeartbeatInterval", null)));
            }
            descriptor.setQuarantineChannel(entity.getProperty("QuarantineChannel", null));
            descriptor.setQuarantineMessageKey(entity.getProperty("QuarantineMessageKey", null));
            if (entity.getProperty("Administrative", null) != null) {
                descriptor.setAdministrative(Boolean.valueOf(entity.getProperty("Administrative", null)));
            }
            if (entity.getProperty("StuckAlertEventThreshold", null) != null) {
                descriptor.setStuckAlertEventThreshold(Integer.valueOf(entity.getProperty("StuckAlertEventThreshold", null)));
            }
            if (entity.getProperty("PerformDuplicateChecking", null) != null) {
                descriptor.setPerformDuplicateChecking(Boolean.valueOf(entity.getProperty("PerformDuplicateChecking", null)));
            }
            if (entity.getProperty("PerformMidstreamInitializationValidation", null) != null) {
                descriptor.setPerformMidstreamInitializationValidation(Boolean.valueOf(entity.getProperty("PerformMidstreamInitializationValidation", null)));
            }
            if (entity.getProperty("EnableSequenceNumberTrace", null) != null) {
                descriptor.setEnableSequenceNumberTrace(Boolean.valueOf(entity.getProperty("EnableSequenceNumberTrace", null)));
            }
            if (entity.getProperty("EnableEventTrace", null) != null) {
                descriptor.setEnableEventTrace(Boolean.valueOf(entity.getProperty("EnableEventTrace", null)));
            }
            if (entity.getProperty("EnableTransactionTrace", null) != null) {
                descriptor.setEnableTransactionTrace(Boolean.valueOf(entity.getProperty("EnableTransactionTrace", null)));
            }
            if (entity.getProperty("EnableScheduleTrace", null) != null) {
                descriptor.setEnableScheduleTrace(Boolean.valueOf(entity.getProperty("EnableScheduleTrace", null)));
            }
            if (entity.getProperty("EnableMessageTrace", null) != null) {
                descriptor.setEnableMessageTrace(Boolean.valueOf(entity.getProperty("EnableMessageTrace", null)));
            }
            if (entity.getProperty("MessageTraceInJson", null) != null) {
                descriptor.setMessageTraceInJson(Boolean.valueOf(entity.getProperty("MessageTraceInJson", null)));
            }
            if (entity.getProperty("MessageTraceJsonStyle", null) != null) {
                descriptor.setMessageTraceJsonStyle(RogLogUtil.JsonPrettyPrintStyle.valueOf(entity.getProperty("MessageTraceJsonStyle", null)));
            }
            if (entity.getProperty("MessageTraceMetadataDisplayPolicy", null) != null) {
                descriptor.setMessageTraceMetadataDisplayPolicy(RogLogUtil.MetadataDisplayPolicy.valueOf(entity.getProperty("MessageTraceMetadataDisplayPolicy", null)));
            }
            if (entity.getProperty("MessageTraceFilterUnsetFields", null) != null) {
                descriptor.setMessageTraceFilterUnsetFields(Boolean.valueOf(entity.getProperty("MessageTraceFilterUnsetFields", null)));
            }
            if (entity.getProperty("MaxEnvironmentProviders", null) != null) {
                descriptor.setMaxEnvironmentProviders(Integer.valueOf(entity.getProperty("MaxEnvironmentProviders", null)));
            }
            if (entity.getProperty("EnableSendCommitCompleteSequenceAlerts", null) != null) {
                descriptor.setEnableSendCommitCompleteSequenceAlerts(Boolean.valueOf(entity.getProperty("EnableSendCommitCompleteSequenceAlerts", null)));
            }
            if (entity.getProperty("SetInboundMessagesAsReadOnly", null) != null) {
                descriptor.setSetInboundMessagesAsReadOnly(Boolean.valueOf(entity.getProperty("SetInboundMessagesAsReadOnly", null)));
            }
            if (entity.getProperty("SetOutboundMessagesAsReadOnly", null) != null) {
                descriptor.setSetOutboundMessagesAsReadOnly(Boolean.valueOf(entity.getProperty("SetOutboundMessagesAsReadOnly", null)));
            }
            if (entity.getProperty("CaptureMessageTypeStats", null) != null) {
                descriptor.setCaptureMessageTypeStats(Boolean.valueOf(entity.getProperty("CaptureMessageTypeStats", null)));
            }
            if (entity.getProperty("CaptureTransactionLatencyStats", null) != null) {
                descriptor.setCaptureTransactionLatencyStats(Boolean.valueOf(entity.getProperty("CaptureTransactionLatencyStats", null)));
            }
            if (entity.getProperty("CaptureEventLatencyStats", null) != null) {
                descriptor.setCaptureEventLatencyStats(Boolean.valueOf(entity.getProperty("CaptureEventLatencyStats", null)));
            }
            if (entity.getProperty("ReplicateInParallel", null) != null) {
                descriptor.setReplicateInParallel(Boolean.valueOf(entity.getProperty("ReplicateInParallel", null)));
            }
            if (entity.getProperty("PreserveChannelJoinsOnStop", null) != null) {
                descriptor.setPreserveChannelJoinsOnStop(Boolean.valueOf(entity.getProperty("PreserveChannelJoinsOnStop", null)));
            }
            if (entity.getProperty("SetSupportMetadata", null) != null) {
                descriptor.setSetSupportMetadata(Boolean.valueOf(entity.getProperty("SetSupportMetadata", null)));
            }
            if (entity.getProperty("SetOutboundSequenceNumbers", null) != null) {
                descriptor.setSetOutboundSequenceNumbers(Boolean.valueOf(entity.getProperty("SetOutboundSequenceNumbers", null)));
            }
            return descriptor;
        } else {
            // A missing entity is reported as not found, not returned as null.
            throw new EAepException("AEP engine '" + name + "' not found in repository");
        }
    }

    /**
     * Loads the engine descriptor having the supplied name from the default
     * configuration repository specified in {@link ConfigRepositoryFactory}.
     * 
     * @param name
     *            The name of the engine descriptor to load.
     * @return A newly loaded descriptor
     * @throws EAepException
     *             Thrown if the descriptor could not be found or if one of its
     *             constitutent components fails to load
     */
    public static AepEngineDescriptor load(String name) throws EAepException {
        return load(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
    }

    /**
     * Loads all AEP engine descriptors from the given configuration repository.
     * 
     * @param repo
     *            The configuration repository from which to load all engine
     *            descriptors available in the repository.
     * @return A newly loaded set of {@link AepEngineDescriptor} instances
     * @throws EAepException
     *             Thrown if an engine descriptor could not be loaded.
     */
    public static Set<AepEngineDescriptor> loadAll(IConfigRepository repo) throws EAepException {
        if (repo == null) throw new IllegalArgumentException("configuration respository cannot be null");
        // LinkedHashSet keeps container iteration order. The descriptor does not override equals,
        // so each loaded instance is a distinct element.
        Set<AepEngineDescriptor> descriptors = new LinkedHashSet<AepEngineDescriptor>();
        IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/aep/engines");
        if (container != null) {
            for (Iterator<IConfigSimpleEntity> engines = container.iterator(); engines.hasNext();) {
                IConfigSimpleEntity pcentity = engines.next();
                try {
                    descriptors.add(AepEngineDescriptor.load(repo, pcentity.getName()));
                } catch (EAepException e) {
                    // The first failing engine stops the whole load. Only the cause's text is kept
                    // in the message, not the exception itself.
                    throw new EAepException("Failure in loading descriptor for AEP engine '" + pcentity.getName() + "' [" + e.toString() + "]");
                }
            }
        }
        return descriptors;
    }

    /**
     * Loads all AEP engine descriptors from the default configuration
     * repository specified in {@link ConfigRepositoryFactory}.
     * 
     * @return A newly loaded set of {@link AepEngineDescriptor} instances
     * @throws EAepException
     *             Thrown if an engine descriptor could not be loaded.
     */
    public static Set<AepEngineDescriptor> loadAll() throws EAepException {
        return loadAll(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }

    /**
     * @return String representation of this instance.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("\nEngine '" + getName() + "' Configuration {").append("\n");
        sb.append("...state_factories=").append(getStateFactories().toString()).append("\n");
        sb.append("...message_factories=").append(getMessageFactories().toString()).append("\n");
        sb.append("...channels").append("\n");
        for (Iterator<String> iter = getBuses().iterator(); iter.hasNext();) {
            String bus = iter.next();
            // Buses come from the channel map's own key set, so getChannels never returns null
            // here.
            Iterator<Map.Entry<String, ChannelConfig>> entries = getChannels(bus).entrySet().iterator();
            MessageBusDescriptor bdesc = null;
            try {
                // Loads each bus's descriptor from configuration while formatting. A failure only
                // produces the "bus configuration not available" lines, never an exception.
                bdesc = MessageBusDescriptor.load(bus, getName());
            } catch (Exception e) {
                // reported below as bus configuration not available
            }
            while (entries.hasNext()) {
                Map.Entry<String, ChannelConfig> channel = entries.next();
                sb.append("......").append(channel.getKey()).append("@").append(bus).append(" [").append(channel.getValue()).append("]").append("\n");
                if (bdesc != null) {
                    MessageChannelDescriptor cdesc = bdesc.getChannel(channel.getKey());
                    if (cdesc != null) {
                        cdesc.toString();
                        sb.append(".........Id     : ").append(cdesc.getChannelId()).append("\n");
                        sb.append(".........Key    : ").append(cdesc.getChannelKey()).append("\n");
                        sb.append(".........Filter : ").append(cdesc.getChannelFilter()).append("\n");
                        sb.append(".........QoS    : ").append(cdesc.getChannelQos()).append("\n");
                    } else {
                        sb.append(".........channel configuration not available.\n.");
                    }
                } else {
                    sb.append(".........bus configuration not available.\n.");
                }
            }
        }
        sb.append("...ha_policy='" + getHAPolicy()).append("'\n");
        sb.append("...replication_policy='" + getReplicationPolicy()).append("'\n");
        sb.append("...bus_manager_properties={").append("\n");
        for (Iterator<String> iter = getBusManagersWithConfiguration().iterator(); iter.hasNext();) {
            String bus = iter.next();
            sb.append("......" + bus + " {").append("\n");
            Properties props = getBusManagerProperties(bus);
            if (props != null) {
                for (String propName : props.stringPropertyNames()) {
                    sb.append(".........").append(propName).append("=").append(props.getProperty(propName)).append("\n");
                }
            }
            sb.append("......}").append("\n");
        }
        sb.append("...}").append("\n");
        sb.append("...messaging_start_fail_policy='" + getMessagingStartFailPolicy()).append("'\n");
        sb.append("...message_bus_binding_fail_policy='" + getMessageBusBindingFailPolicy()).append("'\n");
        sb.append("...inbound_message_logging_policy='" + getInboundMessageLoggingPolicy()).append("'\n");
        sb.append("...inbound_message_logging_failure_policy='" + getInboundMessageLoggingFailurePolicy()).append("'\n");
        sb.append("...inbound_message_logging_properties={").append("\n");
        // Logging properties are listed only under the UseDedicated policy. Otherwise the braces
        // stay empty even when properties are set.
        if (getInboundMessageLoggingPolicy() == AepEngine.InboundMessageLoggingPolicy.UseDedicated) {
            Properties props = getInboundMessageLoggingProperties();
            if (props != null) {
                for (String propName : props.stringPropertyNames()) {
                    sb.append("......").append(propName).append("=").append(props.getProperty(propName)).append("\n");
                }
            }
        }
        sb.append("...}").append("\n");
        sb.append("...outbound_message_logging_policy='" + getOutboundMessageLoggingPolicy()).append("'\n");
        sb.append("...outbound_message_logging_failure_policy='" + getOutboundMessageLoggingFailurePolicy()).append("'\n");
        sb.append("...outbound_message_logging_properties={").append("\n");
        if (getOutboundMessageLoggingPolicy() == AepEngine.OutboundMessageLoggingPolicy.UseDedicated) {
            Properties props = getOutboundMessageLoggingProperties();
            if (props != null) {
                for (String propName : props.stringPropertyNames()) {
                    sb.append("......").append(propName).append("=").append(props.getProperty(propName)).append("\n");
                }
            }
        }
        sb.append("...}").append("\n");
        sb.append("...message_handling_policy='" + getMessageHandlingPolicy()).append("'\n");
        sb.append("...app_exception_handling_policy='" + getAppExceptionHandlingPolicy()).append("'\n");
        sb.append("...message_send_exception_handling_policy='" + getMessageSendExceptionHandlingPolicy()).append("'\n");
        sb.append("...event_multiplexer_type='" + getEventMultiplexerType()).append("'\n");
        sb.append("...event_multiplexer_properties={").append("\n");
        Properties props = getEventMultiplexerProperties();
        if (props != null) {
            for (String propName : props.stringPropertyNames()) {
                sb.append("......").append(propName).append("=").append(props.getProperty(propName)).append("\n");
            }
        }
        sb.append("...}").append("\n");
        sb.append("...startup_expectations={").append("\n");
        Map<AepEngine.StartupExpectation, Enum<?>> expts = getStartupExpectations();
        if (expts != null) {
            for (AepEngine.StartupExpectation expt : expts.keySet()) {
                sb.append("......").append(expt.name()).append("=").append(expts.get(expt)).append("\n");
            }
        }
        sb.append("...}").append("\n");
        sb.append("...adaptive_commit_batch_ceiling=" + getAdaptiveCommitBatchCeiling()).append("\n");
        sb.append("...dispatch_transaction_stage_events=" + getDispatchTransactionStageEvents()).append("\n");
        sb.append("...enable_transaction_commit_suspension=" + getEnableTransactionCommitSuspension()).append("\n");
        sb.append("...replicate_solicited_sends=" + getReplicateSolicitedSends()).append("\n");
        sb.append("...replicate_unsolicited_sends=" + getReplicateUnsolicitedSends()).append("\n");
        sb.append("...sequence_unsolicited_sends=" + getSequenceUnsolicitedSends()).append("\n");
        sb.append("...sequence_unsolicited_with_solicited_sends=" + getSequenceUnsolicitedWithSolicitedSends()).append("\n");
        sb.append("...dispose_on_send=" + getDisposeOnSend()).append("\n");
        sb.append("...cluster_heartbeat_interval=" + getClusterHeartbeatInterval()).append("\n");
        sb.append("...quarantine_channel=" + getQuarantineChannel()).append("\n");
        sb.append("...quarantine_message_key=" + getQuarantineMessageKey()).append("\n");
        sb.append("...administrative=" + getAdministrative()).append("\n");
        sb.append("...stuck_event_alert_threshold=" + getStuckAlertEventThreshold()).append("\n");
        sb.append("...duplicate_checking=" + getPerformDuplicateChecking()).append("\n");
        sb.append("...midstream_init_validation=" + getPerformMidstreamInitializationValidation()).append("\n");
        sb.append("...max_environment_providers=" + getMaxEnvironmentProviders()).append("\n");
        sb.append("...enable_send_commit_complete_sequence_alerts=" + getEnableSendCommitCompleteSequenceAlerts()).append("\n");
        sb.append("...set_inbound_msgs_as_readonly=" + getSetInboundMessagesAsReadOnly()).append("\n");
        sb.append("...set_outbound_msgs_as_readonly=" + getSetOutboundMessagesAsReadOnly()).append("\n");
        sb.append("...capture_message_type_stats=" + getCaptureMessageTypeStats()).append("\n");
        sb.append("...capture_transaction_latency_stats=" + getCaptureTransactionLatencyStats()).append("\n");
        sb.append("...capture_event_latency_stats=" + getCaptureEventLatencyStats()).append("\n");
        sb.append("...replicate_in_parallel=" + getReplicateInParallel()).append("\n");
        sb.append("...preserve_channel_joins_on_stop=" + getPreserveChannelJoinsOnStop()).append("\n");
        sb.append("...set_support_metadata=" + getSetSupportMetadata()).append("\n");
        sb.append("...set_outbound_sequence_numbers=" + getSetOutboundSequenceNumbers()).append("\n");
        sb.append("...store='" + getStore()).append("'\n");
        sb.append("}").append("\n");
        if (getStore() != null) {
            try {
                // Loading the store descriptor may fail. The error text is appended to the output
                // and nothing is thrown.
                sb.append(StoreDescriptor.load(getStore()).toString());
            } catch (Exception e) {
                sb.append("...<failed to get store configuration [" + e.toString() + "]>");
            }
        }
        return sb.toString();
    }
}
