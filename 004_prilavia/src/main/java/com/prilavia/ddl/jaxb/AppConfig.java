/*
 * Binds one application's XML configuration to Java beans with JAXB. Field access is declared on
 * every type, so each unannotated field becomes a child element named after the field and each
 * @XmlAttribute field becomes an attribute. The empty propOrder lets the child elements appear in
 * any order. AppConfig is the root of a tree of static nested types (messaging, storage with its
 * clustering, persistence and ICR sections, inbound event multiplexing, three logging sections and
 * startup expectations), and each nested type is bound the same way. The only logic is null
 * handling: scalar getters return whatever JAXB or a setter stored, isEnabled methods turn a
 * missing enabled attribute into a fixed per-type default, and list getters create their list on
 * first use.
 */
package com.prilavia.ddl.jaxb;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An application: its main class, messaging, storage, logging and engine settings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "appConfig", propOrder = {})
public class AppConfig {

    // Bound as a child element named messaging. It stays null when that element is absent, and
    // nothing here puts an empty Messaging in its place, so callers must test for null before
    // reading factories or buses.
    protected AppConfig.Messaging messaging;

    // Null when the storage element is missing. If the element is present without an enabled
    // attribute, Storage.isEnabled reads true, so "absent section" and "disabled section" are
    // different cases.
    protected AppConfig.Storage storage;

    // Holds the queue settings plus a type attribute; unlike most sections here its type has no
    // enabled attribute, so its presence or absence is the only switch this class exposes.
    protected AppConfig.InboundEventMultiplexing inboundEventMultiplexing;

    // Its type extends MessageLogger, so this element also carries whatever MessageLogger binds,
    // in addition to the policy and failurePolicy attributes declared in InboundMessageLogging.
    protected AppConfig.InboundMessageLogging inboundMessageLogging;

    // Same shape as inboundMessageLogging but typed with the outbound policy types, so the two
    // sections cannot be assigned to each other.
    protected AppConfig.OutboundMessageLogging outboundMessageLogging;

    // Also extends MessageLogger, but instead of policy attributes it adds an enabled attribute
    // that reads false when missing.
    protected AppConfig.PerTransactionStatsLogging perTransactionStatsLogging;

    // Groups the role and logEmptiness expectations; null when the startupExpectations element is
    // absent.
    protected AppConfig.StartupExpectations startupExpectations;

    // Like every field without @XmlAttribute, this is a child element and stays null when that
    // element is not given; the class applies no default for it.
    protected AppExceptionHandlingPolicy appExceptionHandlingPolicy;

    // Plain text, kept exactly as unmarshalled; nothing here checks that it names an existing
    // channel.
    protected String quarantineChannel;

    // Also raw text, independent of quarantineChannel; either may be set without the other.
    protected String quarantineMessageKey;

    protected MessageHandlingPolicy messageHandlingPolicy;

    protected ReplicationPolicy replicationPolicy;

    protected MessageSendExceptionHandlingPolicy messageSendExceptionHandlingPolicy;

    // BigInteger holds the number with no range limit. A caller that narrows it with intValue
    // keeps only the low 32 bits, so 4294967297 would read as 1.
    protected BigInteger adaptiveCommitBatchCeiling;

    // Kept as a Boolean wrapper, so a missing element shows up as null and an explicit false as
    // false; no default is applied, unlike the enabled attribute.
    protected Boolean dispatchTransactionStageEvents;

    protected Boolean enableTransactionCommitSuspension;

    protected Boolean replicateSolicitedSends;

    protected Boolean replicateUnsolicitedSends;

    protected Boolean sequenceUnsolicitedSends;

    protected Boolean sequenceUnsolicitedWithSolicitedSends;

    protected Boolean disposeOnSend;

    // Stored as parsed, with no unit, minimum or zero check here; 0 or a negative number passes
    // through unchanged to whoever reads it.
    protected BigInteger clusterHeartbeatInterval;

    // Null, true or false; the accessor isAdministrative returns the wrapper unchanged.
    protected Boolean administrative;

    // Another unbounded BigInteger, unvalidated, like every numeric field in this tree.
    protected BigInteger stuckAlertEventThreshold;

    protected Boolean performDuplicateChecking;

    protected Boolean performMidstreamInitializationValidation;

    protected Boolean enableSequenceNumberTrace;

    protected Boolean enableEventTrace;

    protected Boolean enableTransactionTrace;

    protected Boolean enableScheduleTrace;

    protected Boolean enableMessageTrace;

    // Read independently of enableMessageTrace; the class does not link the trace switches, so
    // this can be true while enableMessageTrace is null or false.
    protected Boolean messageTraceInJson;

    // Typed JsonPrettyPrintStyle; null when absent, and nothing here substitutes a style.
    protected JsonPrettyPrintStyle messageTraceJsonStyle;

    // Null when the element is missing; the class picks no display policy in its place.
    protected MessageMetadataDisplayPolicy messageTraceMetadataDisplayPolicy;

    protected Boolean messageTraceFilterUnsetFields;

    // Unbounded and unchecked; zero is kept as zero.
    protected BigInteger maxEnvironmentProviders;

    protected Boolean enableSendCommitCompleteSequenceAlerts;

    protected Boolean captureMessageTypeStats;

    protected Boolean captureTransactionLatencyStats;

    protected Boolean captureEventLatencyStats;

    protected Boolean replicateInParallel;

    protected Boolean preserveChannelJoinsOnStop;

    protected Boolean setSupportMetadata;

    protected Boolean setOutboundSequenceNumbers;

    // An attribute of the app element, not a child. The Boolean wrapper lets isEnabled tell a
    // missing attribute (null) apart from an explicit false.
    @XmlAttribute(name = "enabled")
    protected Boolean enabled;

    // required=true is recorded for schema generation. Without schema validation the unmarshaller
    // does not reject a missing name, so this field can still be null.
    @XmlAttribute(name = "name", required = true)
    protected String name;

    // Only a class name as text; nothing in this class loads or checks it.
    @XmlAttribute(name = "mainClass")
    protected String mainClass;

    // Returns the stored reference itself, so changes made through the returned Messaging show up
    // in this AppConfig.
    public AppConfig.Messaging getMessaging() {
        return messaging;
    }

    // Stores the given reference as is, null included; a later getMessaging returns this same
    // object.
    public void setMessaging(AppConfig.Messaging value) {
        this.messaging = value;
    }

    public AppConfig.Storage getStorage() {
        return storage;
    }

    public void setStorage(AppConfig.Storage value) {
        this.storage = value;
    }

    public AppConfig.InboundEventMultiplexing getInboundEventMultiplexing() {
        return inboundEventMultiplexing;
    }

    public void setInboundEventMultiplexing(AppConfig.InboundEventMultiplexing value) {
        this.inboundEventMultiplexing = value;
    }

    public AppConfig.InboundMessageLogging getInboundMessageLogging() {
        return inboundMessageLogging;
    }

    public void setInboundMessageLogging(AppConfig.InboundMessageLogging value) {
        this.inboundMessageLogging = value;
    }

    public AppConfig.OutboundMessageLogging getOutboundMessageLogging() {
        return outboundMessageLogging;
    }

    public void setOutboundMessageLogging(AppConfig.OutboundMessageLogging value) {
        this.outboundMessageLogging = value;
    }

    public AppConfig.PerTransactionStatsLogging getPerTransactionStatsLogging() {
        return perTransactionStatsLogging;
    }

    public void setPerTransactionStatsLogging(AppConfig.PerTransactionStatsLogging value) {
        this.perTransactionStatsLogging = value;
    }

    public AppConfig.StartupExpectations getStartupExpectations() {
        return startupExpectations;
    }

    public void setStartupExpectations(AppConfig.StartupExpectations value) {
        this.startupExpectations = value;
    }

    // Returns null if neither JAXB nor setAppExceptionHandlingPolicy supplied a value.
    public AppExceptionHandlingPolicy getAppExceptionHandlingPolicy() {
        return appExceptionHandlingPolicy;
    }

    public void setAppExceptionHandlingPolicy(AppExceptionHandlingPolicy value) {
        this.appExceptionHandlingPolicy = value;
    }

    public String getQuarantineChannel() {
        return quarantineChannel;
    }

    // No trimming or validation; an empty string is stored as given.
    public void setQuarantineChannel(String value) {
        this.quarantineChannel = value;
    }

    public String getQuarantineMessageKey() {
        return quarantineMessageKey;
    }

    public void setQuarantineMessageKey(String value) {
        this.quarantineMessageKey = value;
    }

    public MessageHandlingPolicy getMessageHandlingPolicy() {
        return messageHandlingPolicy;
    }

    public void setMessageHandlingPolicy(MessageHandlingPolicy value) {
        this.messageHandlingPolicy = value;
    }

    public ReplicationPolicy getReplicationPolicy() {
        return replicationPolicy;
    }

    public void setReplicationPolicy(ReplicationPolicy value) {
        this.replicationPolicy = value;
    }

    public MessageSendExceptionHandlingPolicy getMessageSendExceptionHandlingPolicy() {
        return messageSendExceptionHandlingPolicy;
    }

    public void setMessageSendExceptionHandlingPolicy(MessageSendExceptionHandlingPolicy value) {
        this.messageSendExceptionHandlingPolicy = value;
    }

    // Returns the shared BigInteger. It is immutable, so handing it out exposes nothing that a
    // caller could change.
    public BigInteger getAdaptiveCommitBatchCeiling() {
        return adaptiveCommitBatchCeiling;
    }

    public void setAdaptiveCommitBatchCeiling(BigInteger value) {
        this.adaptiveCommitBatchCeiling = value;
    }

    // Returns the wrapper despite the is prefix, so an unset value comes back as null. Using the
    // result directly in a condition unboxes it and throws NullPointerException in that case.
    public Boolean isDispatchTransactionStageEvents() {
        return dispatchTransactionStageEvents;
    }

    // Accepts null, which puts the field back in the unset state.
    public void setDispatchTransactionStageEvents(Boolean value) {
        this.dispatchTransactionStageEvents = value;
    }

    public Boolean isEnableTransactionCommitSuspension() {
        return enableTransactionCommitSuspension;
    }

    public void setEnableTransactionCommitSuspension(Boolean value) {
        this.enableTransactionCommitSuspension = value;
    }

    public Boolean isReplicateSolicitedSends() {
        return replicateSolicitedSends;
    }

    public void setReplicateSolicitedSends(Boolean value) {
        this.replicateSolicitedSends = value;
    }

    public Boolean isReplicateUnsolicitedSends() {
        return replicateUnsolicitedSends;
    }

    public void setReplicateUnsolicitedSends(Boolean value) {
        this.replicateUnsolicitedSends = value;
    }

    public Boolean isSequenceUnsolicitedSends() {
        return sequenceUnsolicitedSends;
    }

    public void setSequenceUnsolicitedSends(Boolean value) {
        this.sequenceUnsolicitedSends = value;
    }

    public Boolean isSequenceUnsolicitedWithSolicitedSends() {
        return sequenceUnsolicitedWithSolicitedSends;
    }

    public void setSequenceUnsolicitedWithSolicitedSends(Boolean value) {
        this.sequenceUnsolicitedWithSolicitedSends = value;
    }

    public Boolean isDisposeOnSend() {
        return disposeOnSend;
    }

    public void setDisposeOnSend(Boolean value) {
        this.disposeOnSend = value;
    }

    public BigInteger getClusterHeartbeatInterval() {
        return clusterHeartbeatInterval;
    }

    public void setClusterHeartbeatInterval(BigInteger value) {
        this.clusterHeartbeatInterval = value;
    }

    public Boolean isAdministrative() {
        return administrative;
    }

    public void setAdministrative(Boolean value) {
        this.administrative = value;
    }

    public BigInteger getStuckAlertEventThreshold() {
        return stuckAlertEventThreshold;
    }

    public void setStuckAlertEventThreshold(BigInteger value) {
        this.stuckAlertEventThreshold = value;
    }

    public Boolean isPerformDuplicateChecking() {
        return performDuplicateChecking;
    }

    public void setPerformDuplicateChecking(Boolean value) {
        this.performDuplicateChecking = value;
    }

    public Boolean isPerformMidstreamInitializationValidation() {
        return performMidstreamInitializationValidation;
    }

    public void setPerformMidstreamInitializationValidation(Boolean value) {
        this.performMidstreamInitializationValidation = value;
    }

    public Boolean isEnableSequenceNumberTrace() {
        return enableSequenceNumberTrace;
    }

    public void setEnableSequenceNumberTrace(Boolean value) {
        this.enableSequenceNumberTrace = value;
    }

    public Boolean isEnableEventTrace() {
        return enableEventTrace;
    }

    public void setEnableEventTrace(Boolean value) {
        this.enableEventTrace = value;
    }

    public Boolean isEnableTransactionTrace() {
        return enableTransactionTrace;
    }

    public void setEnableTransactionTrace(Boolean value) {
        this.enableTransactionTrace = value;
    }

    public Boolean isEnableScheduleTrace() {
        return enableScheduleTrace;
    }

    public void setEnableScheduleTrace(Boolean value) {
        this.enableScheduleTrace = value;
    }

    public Boolean isEnableMessageTrace() {
        return enableMessageTrace;
    }

    public void setEnableMessageTrace(Boolean value) {
        this.enableMessageTrace = value;
    }

    // Like the other Boolean getters here, it yields null, not false, when the element was never
    // given.
    public Boolean isMessageTraceInJson() {
        return messageTraceInJson;
    }

    public void setMessageTraceInJson(Boolean value) {
        this.messageTraceInJson = value;
    }

    public JsonPrettyPrintStyle getMessageTraceJsonStyle() {
        return messageTraceJsonStyle;
    }

    public void setMessageTraceJsonStyle(JsonPrettyPrintStyle value) {
        this.messageTraceJsonStyle = value;
    }

    public MessageMetadataDisplayPolicy getMessageTraceMetadataDisplayPolicy() {
        return messageTraceMetadataDisplayPolicy;
    }

    public void setMessageTraceMetadataDisplayPolicy(MessageMetadataDisplayPolicy value) {
        this.messageTraceMetadataDisplayPolicy = value;
    }

    public Boolean isMessageTraceFilterUnsetFields() {
        return messageTraceFilterUnsetFields;
    }

    public void setMessageTraceFilterUnsetFields(Boolean value) {
        this.messageTraceFilterUnsetFields = value;
    }

    // Returns the stored count, or null when the element is absent.
    public BigInteger getMaxEnvironmentProviders() {
        return maxEnvironmentProviders;
    }

    public void setMaxEnvironmentProviders(BigInteger value) {
        this.maxEnvironmentProviders = value;
    }

    public Boolean isEnableSendCommitCompleteSequenceAlerts() {
        return enableSendCommitCompleteSequenceAlerts;
    }

    public void setEnableSendCommitCompleteSequenceAlerts(Boolean value) {
        this.enableSendCommitCompleteSequenceAlerts = value;
    }

    public Boolean isCaptureMessageTypeStats() {
        return captureMessageTypeStats;
    }

    public void setCaptureMessageTypeStats(Boolean value) {
        this.captureMessageTypeStats = value;
    }

    public Boolean isCaptureTransactionLatencyStats() {
        return captureTransactionLatencyStats;
    }

    public void setCaptureTransactionLatencyStats(Boolean value) {
        this.captureTransactionLatencyStats = value;
    }

    public Boolean isCaptureEventLatencyStats() {
        return captureEventLatencyStats;
    }

    public void setCaptureEventLatencyStats(Boolean value) {
        this.captureEventLatencyStats = value;
    }

    public Boolean isReplicateInParallel() {
        return replicateInParallel;
    }

    public void setReplicateInParallel(Boolean value) {
        this.replicateInParallel = value;
    }

    public Boolean isPreserveChannelJoinsOnStop() {
        return preserveChannelJoinsOnStop;
    }

    public void setPreserveChannelJoinsOnStop(Boolean value) {
        this.preserveChannelJoinsOnStop = value;
    }

    public Boolean isSetSupportMetadata() {
        return setSupportMetadata;
    }

    public void setSetSupportMetadata(Boolean value) {
        this.setSupportMetadata = value;
    }

    public Boolean isSetOutboundSequenceNumbers() {
        return setOutboundSequenceNumbers;
    }

    public void setSetOutboundSequenceNumbers(Boolean value) {
        this.setOutboundSequenceNumbers = value;
    }

    /**
     * An absent value reads as true.
     */
    public boolean isEnabled() {
        // The conditional has one boolean branch, so the result is a primitive and enabled is only
        // unboxed when non-null. Null yields true with no NullPointerException, and an explicit
        // false attribute still yields false.
        return enabled == null ? true : enabled;
    }

    public void setEnabled(Boolean value) {
        // Passing null restores the default that isEnabled reports, since only the raw Boolean is
        // kept.
        this.enabled = value;
    }

    public String getName() {
        return name;
    }

    // Stores any string, null included; the required flag on the attribute does not guard this
    // setter.
    public void setName(String value) {
        this.name = value;
    }

    public String getMainClass() {
        return mainClass;
    }

    public void setMainClass(String value) {
        this.mainClass = value;
    }

    // Anonymous type (empty name) used only inside appConfig. Its two optional wrapper elements
    // each hold a repeating list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Messaging {

        // Wrapper element for factory entries; null if the factories element is absent, as opposed
        // to present but empty.
        protected AppConfig.Messaging.Factories factories;

        // Wrapper for bus entries, with the same null-versus-empty distinction as factories.
        protected AppConfig.Messaging.Buses buses;

        public AppConfig.Messaging.Factories getFactories() {
            return factories;
        }

        public void setFactories(AppConfig.Messaging.Factories value) {
            this.factories = value;
        }

        public AppConfig.Messaging.Buses getBuses() {
            return buses;
        }

        public void setBuses(AppConfig.Messaging.Buses value) {
            this.buses = value;
        }

        // Its only content is repeated factory children; JAXB appends each one to the list field
        // in document order.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class Factories {

            // @XmlElement names each list item factory. The field stays null until JAXB meets a
            // first factory element or getFactory is called.
            @XmlElement(name = "factory")
            protected List<AppConfig.Messaging.Factories.Factory> factory;

            /**
             * Returns the live list (created on first use); add to it to add factory elements.
             */
            public List<AppConfig.Messaging.Factories.Factory> getFactory() {
                // Created lazily, so a factories element with no children yields an empty list
                // rather than null, and repeated calls return the same list.
                if (factory == null) {
                    factory = new ArrayList<AppConfig.Messaging.Factories.Factory>();
                }
                // There is no setter: callers change contents by adding to or removing from this
                // live list, and those changes are what a marshaller writes back.
                return this.factory;
            }

            // Each factory element carries only a required name attribute. This type is separate
            // from Storage.Factories.Factory though shaped the same, so values cannot be moved
            // between the two lists.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class Factory {

                // As with AppConfig.name, required affects the schema only and is not enforced
                // without validation.
                @XmlAttribute(name = "name", required = true)
                protected String name;

                public String getName() {
                    return name;
                }

                public void setName(String value) {
                    this.name = value;
                }
            }
        }

        // Same lazy-list pattern as Factories, but the items are AppBus, a type not nested here.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class Buses {

            // Each list item is a bus element. The list stays null until the first bus is read or
            // getBus is called.
            @XmlElement(name = "bus")
            protected List<AppBus> bus;

            /**
             * Returns the live list (created on first use); add to it to add bus elements.
             */
            public List<AppBus> getBus() {
                // First call creates the list; later calls return that same instance, so a caller
                // keeping the reference sees JAXB's and other callers' additions.
                if (bus == null) {
                    bus = new ArrayList<AppBus>();
                }
                return this.bus;
            }
        }
    }

    // Storage section. Its own enabled attribute defaults to true, while it also holds the
    // clustering, persistence and ICR sub-sections, each with its own enabled default.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Storage {

        // Storage's own factories wrapper, a distinct type from Messaging.Factories.
        protected AppConfig.Storage.Factories factories;

        // Unbounded BigInteger like the other counts; no check relates it to icrQuorum or to any
        // backlog limit.
        protected BigInteger persistenceQuorum;

        protected BigInteger maxPersistSyncBacklog;

        protected BigInteger icrQuorum;

        protected BigInteger maxIcrSyncBacklog;

        // Typed CheckpointingType; null when absent, with no default chosen here.
        protected CheckpointingType checkpointingType;

        // Stored as given; this class does not compare it with checkpointMaxInterval.
        protected BigInteger checkpointThreshold;

        protected BigInteger checkpointMaxInterval;

        protected Boolean queryable;

        // A child element, separate from the descriptor attribute below. Both strings can be set
        // at once, and nothing here merges them or picks one.
        protected String discoveryDescriptor;

        protected AppConfig.Storage.Clustering clustering;

        protected AppConfig.Storage.Persistence persistence;

        protected AppConfig.Storage.Icr icr;

        // Attribute of the storage element, read through isEnabled with a true default.
        @XmlAttribute(name = "enabled")
        protected Boolean enabled;

        // Attribute text, kept verbatim and not parsed here.
        @XmlAttribute(name = "descriptor")
        protected String descriptor;

        public AppConfig.Storage.Factories getFactories() {
            return factories;
        }

        public void setFactories(AppConfig.Storage.Factories value) {
            this.factories = value;
        }

        public BigInteger getPersistenceQuorum() {
            return persistenceQuorum;
        }

        public void setPersistenceQuorum(BigInteger value) {
            this.persistenceQuorum = value;
        }

        public BigInteger getMaxPersistSyncBacklog() {
            return maxPersistSyncBacklog;
        }

        public void setMaxPersistSyncBacklog(BigInteger value) {
            this.maxPersistSyncBacklog = value;
        }

        public BigInteger getIcrQuorum() {
            return icrQuorum;
        }

        public void setIcrQuorum(BigInteger value) {
            this.icrQuorum = value;
        }

        public BigInteger getMaxIcrSyncBacklog() {
            return maxIcrSyncBacklog;
        }

        public void setMaxIcrSyncBacklog(BigInteger value) {
            this.maxIcrSyncBacklog = value;
        }

        public CheckpointingType getCheckpointingType() {
            return checkpointingType;
        }

        public void setCheckpointingType(CheckpointingType value) {
            this.checkpointingType = value;
        }

        public BigInteger getCheckpointThreshold() {
            return checkpointThreshold;
        }

        public void setCheckpointThreshold(BigInteger value) {
            this.checkpointThreshold = value;
        }

        public BigInteger getCheckpointMaxInterval() {
            return checkpointMaxInterval;
        }

        public void setCheckpointMaxInterval(BigInteger value) {
            this.checkpointMaxInterval = value;
        }

        public Boolean isQueryable() {
            return queryable;
        }

        public void setQueryable(Boolean value) {
            this.queryable = value;
        }

        public String getDiscoveryDescriptor() {
            return discoveryDescriptor;
        }

        public void setDiscoveryDescriptor(String value) {
            this.discoveryDescriptor = value;
        }

        public AppConfig.Storage.Clustering getClustering() {
            return clustering;
        }

        public void setClustering(AppConfig.Storage.Clustering value) {
            this.clustering = value;
        }

        public AppConfig.Storage.Persistence getPersistence() {
            return persistence;
        }

        public void setPersistence(AppConfig.Storage.Persistence value) {
            this.persistence = value;
        }

        public AppConfig.Storage.Icr getIcr() {
            return icr;
        }

        public void setIcr(AppConfig.Storage.Icr value) {
            this.icr = value;
        }

        /**
         * An absent value reads as true.
         */
        public boolean isEnabled() {
            // Same pattern as AppConfig.isEnabled: a missing attribute reads true, explicit values
            // read as given.
            return enabled == null ? true : enabled;
        }

        public void setEnabled(Boolean value) {
            this.enabled = value;
        }

        public String getDescriptor() {
            return descriptor;
        }

        public void setDescriptor(String value) {
            this.descriptor = value;
        }

        // Wrapper holding repeated factory children for storage, with the same lazy-list behaviour
        // as Messaging.Factories.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class Factories {

            @XmlElement(name = "factory")
            protected List<AppConfig.Storage.Factories.Factory> factory;

            /**
             * Returns the live list (created on first use); add to it to add factory elements.
             */
            public List<AppConfig.Storage.Factories.Factory> getFactory() {
                // Lazy creation means an empty factories element and one never read both give an
                // empty list once this getter runs.
                if (factory == null) {
                    factory = new ArrayList<AppConfig.Storage.Factories.Factory>();
                }
                return this.factory;
            }

            // Name-only entry, identical in shape to Messaging.Factories.Factory but a separate
            // type.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class Factory {

                @XmlAttribute(name = "name", required = true)
                protected String name;

                public String getName() {
                    return name;
                }

                public void setName(String value) {
                    this.name = value;
                }
            }
        }

        // Clustering settings under storage. Its enabled attribute defaults to true, while its two
        // detached sub-sections default to false.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class Clustering {

            protected String storeName;

            protected String localIfAddr;

            // Port number with no range check; a value such as 70000 is kept as given.
            protected BigInteger localPort;

            protected String linkParams;

            // The mask stays text; nothing here parses it or checks it against available CPUs.
            protected String linkReaderCpuAffinityMask;

            // Text descriptor, kept alongside the structured discovery field below. The class sets
            // no precedence between the two.
            protected String discoveryDescriptor;

            // Structured discovery element; it can coexist with discoveryDescriptor, and neither
            // replaces the other here.
            protected DiscoveryDescriptor discovery;

            // Unbounded and unvalidated, like every BigInteger in this tree; no unit is fixed
            // here.
            protected BigInteger initWaitTime;

            // Wrapper Boolean; null when the element is not given.
            protected Boolean failOnMultiplePrimaries;

            // Null when absent. A present detachedSend element without enabled still reads
            // disabled, because DetachedSend.isEnabled defaults to false.
            protected AppConfig.Storage.Clustering.DetachedSend detachedSend;

            protected AppConfig.Storage.Clustering.DetachedDispatch detachedDispatch;

            @XmlAttribute(name = "enabled")
            protected Boolean enabled;

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String value) {
                this.storeName = value;
            }

            public String getLocalIfAddr() {
                return localIfAddr;
            }

            public void setLocalIfAddr(String value) {
                this.localIfAddr = value;
            }

            public BigInteger getLocalPort() {
                return localPort;
            }

            public void setLocalPort(BigInteger value) {
                this.localPort = value;
            }

            public String getLinkParams() {
                return linkParams;
            }

            public void setLinkParams(String value) {
                this.linkParams = value;
            }

            public String getLinkReaderCpuAffinityMask() {
                return linkReaderCpuAffinityMask;
            }

            public void setLinkReaderCpuAffinityMask(String value) {
                this.linkReaderCpuAffinityMask = value;
            }

            public String getDiscoveryDescriptor() {
                return discoveryDescriptor;
            }

            public void setDiscoveryDescriptor(String value) {
                this.discoveryDescriptor = value;
            }

            public DiscoveryDescriptor getDiscovery() {
                return discovery;
            }

            public void setDiscovery(DiscoveryDescriptor value) {
                this.discovery = value;
            }

            public BigInteger getInitWaitTime() {
                return initWaitTime;
            }

            public void setInitWaitTime(BigInteger value) {
                this.initWaitTime = value;
            }

            public Boolean isFailOnMultiplePrimaries() {
                return failOnMultiplePrimaries;
            }

            public void setFailOnMultiplePrimaries(Boolean value) {
                this.failOnMultiplePrimaries = value;
            }

            public AppConfig.Storage.Clustering.DetachedSend getDetachedSend() {
                return detachedSend;
            }

            public void setDetachedSend(AppConfig.Storage.Clustering.DetachedSend value) {
                this.detachedSend = value;
            }

            public AppConfig.Storage.Clustering.DetachedDispatch getDetachedDispatch() {
                return detachedDispatch;
            }

            public void setDetachedDispatch(AppConfig.Storage.Clustering.DetachedDispatch value) {
                this.detachedDispatch = value;
            }

            /**
             * An absent value reads as true.
             */
            public boolean isEnabled() {
                // A clustering element with no enabled attribute reads as enabled.
                return enabled == null ? true : enabled;
            }

            public void setEnabled(Boolean value) {
                this.enabled = value;
            }

            // Holds the same five queue settings as DetachedDispatch, DetachedPersist,
            // Icr.DetachedSend and InboundEventMultiplexing. Each of these is its own class with
            // no shared supertype here, so code written for one cannot take another.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class DetachedSend {

                // Queue depth as an unbounded BigInteger; zero or negative values are not rejected
                // here.
                protected BigInteger queueDepth;

                protected QueueOfferStrategy queueOfferStrategy;

                protected QueueWaitStrategy queueWaitStrategy;

                protected String queueDrainerCpuAffinityMask;

                protected BigInteger queueFeedMaxConcurrency;

                @XmlAttribute(name = "enabled")
                protected Boolean enabled;

                public BigInteger getQueueDepth() {
                    return queueDepth;
                }

                public void setQueueDepth(BigInteger value) {
                    this.queueDepth = value;
                }

                public QueueOfferStrategy getQueueOfferStrategy() {
                    return queueOfferStrategy;
                }

                public void setQueueOfferStrategy(QueueOfferStrategy value) {
                    this.queueOfferStrategy = value;
                }

                public QueueWaitStrategy getQueueWaitStrategy() {
                    return queueWaitStrategy;
                }

                public void setQueueWaitStrategy(QueueWaitStrategy value) {
                    this.queueWaitStrategy = value;
                }

                public String getQueueDrainerCpuAffinityMask() {
                    return queueDrainerCpuAffinityMask;
                }

                public void setQueueDrainerCpuAffinityMask(String value) {
                    this.queueDrainerCpuAffinityMask = value;
                }

                public BigInteger getQueueFeedMaxConcurrency() {
                    return queueFeedMaxConcurrency;
                }

                public void setQueueFeedMaxConcurrency(BigInteger value) {
                    this.queueFeedMaxConcurrency = value;
                }

                /**
                 * An absent value reads as false.
                 */
                public boolean isEnabled() {
                    // Default opposite to Clustering.isEnabled: with both attributes missing,
                    // clustering reads true while this section reads false, so the section is only
                    // on with an explicit enabled="true".
                    return enabled == null ? false : enabled;
                }

                public void setEnabled(Boolean value) {
                    this.enabled = value;
                }
            }

            // Same fields and the same false default as Clustering.DetachedSend, but a separate
            // class.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class DetachedDispatch {

                protected BigInteger queueDepth;

                protected QueueOfferStrategy queueOfferStrategy;

                protected QueueWaitStrategy queueWaitStrategy;

                protected String queueDrainerCpuAffinityMask;

                protected BigInteger queueFeedMaxConcurrency;

                @XmlAttribute(name = "enabled")
                protected Boolean enabled;

                public BigInteger getQueueDepth() {
                    return queueDepth;
                }

                public void setQueueDepth(BigInteger value) {
                    this.queueDepth = value;
                }

                public QueueOfferStrategy getQueueOfferStrategy() {
                    return queueOfferStrategy;
                }

                public void setQueueOfferStrategy(QueueOfferStrategy value) {
                    this.queueOfferStrategy = value;
                }

                public QueueWaitStrategy getQueueWaitStrategy() {
                    return queueWaitStrategy;
                }

                public void setQueueWaitStrategy(QueueWaitStrategy value) {
                    this.queueWaitStrategy = value;
                }

                public String getQueueDrainerCpuAffinityMask() {
                    return queueDrainerCpuAffinityMask;
                }

                public void setQueueDrainerCpuAffinityMask(String value) {
                    this.queueDrainerCpuAffinityMask = value;
                }

                public BigInteger getQueueFeedMaxConcurrency() {
                    return queueFeedMaxConcurrency;
                }

                public void setQueueFeedMaxConcurrency(BigInteger value) {
                    this.queueFeedMaxConcurrency = value;
                }

                /**
                 * An absent value reads as false.
                 */
                public boolean isEnabled() {
                    // Missing attribute reads false, so the section stays off unless enabled is
                    // given as true.
                    return enabled == null ? false : enabled;
                }

                public void setEnabled(Boolean value) {
                    this.enabled = value;
                }
            }
        }

        // Persistence settings under storage. Its enabled attribute defaults to true, it has a
        // class attribute, and its child elements cover flushing, log layout, compaction and
        // change data capture.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class Persistence {

            protected Boolean shared;

            protected Boolean flushOnCommit;

            // Unbounded BigInteger; this class does not relate it to flushOnCommit.
            protected BigInteger autoFlushSize;

            protected Boolean autoRepair;

            protected String storeRoot;

            // A simple switch kept apart from the structured cdc element further down; setting one
            // leaves the other untouched.
            protected Boolean cdcEnabled;

            // Stored independently of the structured compaction element; both can be present and
            // nothing here reconciles them.
            protected BigInteger compactionThreshold;

            protected BigInteger maxCompactionWindowSize;

            protected PersisterLogScavengePolicy logScavengePolicy;

            // The only floating-point field in the tree. Float keeps fractions such as 1.5, and
            // null when the element is absent.
            protected Float initialLogLength;

            protected Boolean zeroOutInitial;

            protected Boolean flushUsingMappedMemory;

            // Page size as an unbounded BigInteger, with no power-of-two or range check here.
            protected BigInteger pageSize;

            // Null when absent; if present without enabled it reads disabled, through
            // DetachedPersist.isEnabled.
            protected AppConfig.Storage.Persistence.DetachedPersist detachedPersist;

            protected CompactionConfig compaction;

            protected CdcConfig cdc;

            @XmlAttribute(name = "enabled")
            protected Boolean enabled;

            // Maps the XML attribute named class onto a field named clazz, because class is a Java
            // keyword. The value is only text here and nothing loads it.
            @XmlAttribute(name = "class")
            protected String clazz;

            public Boolean isShared() {
                return shared;
            }

            public void setShared(Boolean value) {
                this.shared = value;
            }

            public Boolean isFlushOnCommit() {
                return flushOnCommit;
            }

            public void setFlushOnCommit(Boolean value) {
                this.flushOnCommit = value;
            }

            public BigInteger getAutoFlushSize() {
                return autoFlushSize;
            }

            public void setAutoFlushSize(BigInteger value) {
                this.autoFlushSize = value;
            }

            public Boolean isAutoRepair() {
                return autoRepair;
            }

            public void setAutoRepair(Boolean value) {
                this.autoRepair = value;
            }

            public String getStoreRoot() {
                return storeRoot;
            }

            public void setStoreRoot(String value) {
                this.storeRoot = value;
            }

            public Boolean isCdcEnabled() {
                return cdcEnabled;
            }

            public void setCdcEnabled(Boolean value) {
                this.cdcEnabled = value;
            }

            public BigInteger getCompactionThreshold() {
                return compactionThreshold;
            }

            public void setCompactionThreshold(BigInteger value) {
                this.compactionThreshold = value;
            }

            public BigInteger getMaxCompactionWindowSize() {
                return maxCompactionWindowSize;
            }

            public void setMaxCompactionWindowSize(BigInteger value) {
                this.maxCompactionWindowSize = value;
            }

            public PersisterLogScavengePolicy getLogScavengePolicy() {
                return logScavengePolicy;
            }

            public void setLogScavengePolicy(PersisterLogScavengePolicy value) {
                this.logScavengePolicy = value;
            }

            public Float getInitialLogLength() {
                return initialLogLength;
            }

            public void setInitialLogLength(Float value) {
                this.initialLogLength = value;
            }

            public Boolean isZeroOutInitial() {
                return zeroOutInitial;
            }

            public void setZeroOutInitial(Boolean value) {
                this.zeroOutInitial = value;
            }

            public Boolean isFlushUsingMappedMemory() {
                return flushUsingMappedMemory;
            }

            public void setFlushUsingMappedMemory(Boolean value) {
                this.flushUsingMappedMemory = value;
            }

            public BigInteger getPageSize() {
                return pageSize;
            }

            public void setPageSize(BigInteger value) {
                this.pageSize = value;
            }

            public AppConfig.Storage.Persistence.DetachedPersist getDetachedPersist() {
                return detachedPersist;
            }

            public void setDetachedPersist(AppConfig.Storage.Persistence.DetachedPersist value) {
                this.detachedPersist = value;
            }

            public CompactionConfig getCompaction() {
                return compaction;
            }

            public void setCompaction(CompactionConfig value) {
                this.compaction = value;
            }

            public CdcConfig getCdc() {
                return cdc;
            }

            public void setCdc(CdcConfig value) {
                this.cdc = value;
            }

            /**
             * An absent value reads as true.
             */
            public boolean isEnabled() {
                // Missing attribute reads true, the same as storage and clustering.
                return enabled == null ? true : enabled;
            }

            public void setEnabled(Boolean value) {
                this.enabled = value;
            }

            public String getClazz() {
                return clazz;
            }

            public void setClazz(String value) {
                this.clazz = value;
            }

            // Queue settings for persistence, defaulting to disabled like the other detached
            // sections.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class DetachedPersist {

                protected BigInteger queueDepth;

                protected QueueOfferStrategy queueOfferStrategy;

                protected QueueWaitStrategy queueWaitStrategy;

                protected String queueDrainerCpuAffinityMask;

                protected BigInteger queueFeedMaxConcurrency;

                @XmlAttribute(name = "enabled")
                protected Boolean enabled;

                public BigInteger getQueueDepth() {
                    return queueDepth;
                }

                public void setQueueDepth(BigInteger value) {
                    this.queueDepth = value;
                }

                public QueueOfferStrategy getQueueOfferStrategy() {
                    return queueOfferStrategy;
                }

                public void setQueueOfferStrategy(QueueOfferStrategy value) {
                    this.queueOfferStrategy = value;
                }

                public QueueWaitStrategy getQueueWaitStrategy() {
                    return queueWaitStrategy;
                }

                public void setQueueWaitStrategy(QueueWaitStrategy value) {
                    this.queueWaitStrategy = value;
                }

                public String getQueueDrainerCpuAffinityMask() {
                    return queueDrainerCpuAffinityMask;
                }

                public void setQueueDrainerCpuAffinityMask(String value) {
                    this.queueDrainerCpuAffinityMask = value;
                }

                public BigInteger getQueueFeedMaxConcurrency() {
                    return queueFeedMaxConcurrency;
                }

                public void setQueueFeedMaxConcurrency(BigInteger value) {
                    this.queueFeedMaxConcurrency = value;
                }

                /**
                 * An absent value reads as false.
                 */
                public boolean isEnabled() {
                    // A null attribute yields false; the enclosing Persistence reads true in the
                    // same situation.
                    return enabled == null ? false : enabled;
                }

                public void setEnabled(Boolean value) {
                    this.enabled = value;
                }
            }
        }

        // ICR section. Its enabled attribute defaults to true, role and busDescriptor are
        // attributes, and bus and detachedSend are child elements.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class Icr {

            protected Boolean shared;

            protected Boolean flushOnCommit;

            protected AppConfig.Storage.Icr.Bus bus;

            protected AppConfig.Storage.Icr.DetachedSend detachedSend;

            @XmlAttribute(name = "enabled")
            protected Boolean enabled;

            // Attribute typed ICRRole; null when missing, with no role assumed here.
            @XmlAttribute(name = "role")
            protected ICRRole role;

            // Attribute text, separate from the bus child element. Both may be set, and this class
            // does not choose between them.
            @XmlAttribute(name = "busDescriptor")
            protected String busDescriptor;

            public Boolean isShared() {
                return shared;
            }

            public void setShared(Boolean value) {
                this.shared = value;
            }

            public Boolean isFlushOnCommit() {
                return flushOnCommit;
            }

            public void setFlushOnCommit(Boolean value) {
                this.flushOnCommit = value;
            }

            public AppConfig.Storage.Icr.Bus getBus() {
                return bus;
            }

            public void setBus(AppConfig.Storage.Icr.Bus value) {
                this.bus = value;
            }

            public AppConfig.Storage.Icr.DetachedSend getDetachedSend() {
                return detachedSend;
            }

            public void setDetachedSend(AppConfig.Storage.Icr.DetachedSend value) {
                this.detachedSend = value;
            }

            /**
             * An absent value reads as true.
             */
            public boolean isEnabled() {
                // Missing attribute reads true, so an icr element without enabled counts as on.
                return enabled == null ? true : enabled;
            }

            public void setEnabled(Boolean value) {
                this.enabled = value;
            }

            public ICRRole getRole() {
                return role;
            }

            public void setRole(ICRRole value) {
                this.role = value;
            }

            public String getBusDescriptor() {
                return busDescriptor;
            }

            public void setBusDescriptor(String value) {
                this.busDescriptor = value;
            }

            // Connection details as child elements. The port is kept as a String, unlike
            // Clustering.localPort.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class Bus {

                protected String provider;

                protected String address;

                // Text, not a number, so no parsing or range check happens here.
                protected String port;

                // Null when the properties element is absent.
                protected AppConfig.Storage.Icr.Bus.Properties properties;

                public String getProvider() {
                    return provider;
                }

                public void setProvider(String value) {
                    this.provider = value;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String value) {
                    this.address = value;
                }

                public String getPort() {
                    return port;
                }

                public void setPort(String value) {
                    this.port = value;
                }

                public AppConfig.Storage.Icr.Bus.Properties getProperties() {
                    return properties;
                }

                public void setProperties(AppConfig.Storage.Icr.Bus.Properties value) {
                    this.properties = value;
                }

                // Declares no members of its own. It gives this element its own anonymous type
                // while inheriting all of HierarchicalPropertySet's bound content.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {})
                public static class Properties extends HierarchicalPropertySet {
                }
            }

            // The ICR copy of the detached queue settings, again a separate class from the
            // clustering and persistence ones.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class DetachedSend {

                protected BigInteger queueDepth;

                protected QueueOfferStrategy queueOfferStrategy;

                protected QueueWaitStrategy queueWaitStrategy;

                protected String queueDrainerCpuAffinityMask;

                protected BigInteger queueFeedMaxConcurrency;

                @XmlAttribute(name = "enabled")
                protected Boolean enabled;

                public BigInteger getQueueDepth() {
                    return queueDepth;
                }

                public void setQueueDepth(BigInteger value) {
                    this.queueDepth = value;
                }

                public QueueOfferStrategy getQueueOfferStrategy() {
                    return queueOfferStrategy;
                }

                public void setQueueOfferStrategy(QueueOfferStrategy value) {
                    this.queueOfferStrategy = value;
                }

                public QueueWaitStrategy getQueueWaitStrategy() {
                    return queueWaitStrategy;
                }

                public void setQueueWaitStrategy(QueueWaitStrategy value) {
                    this.queueWaitStrategy = value;
                }

                public String getQueueDrainerCpuAffinityMask() {
                    return queueDrainerCpuAffinityMask;
                }

                public void setQueueDrainerCpuAffinityMask(String value) {
                    this.queueDrainerCpuAffinityMask = value;
                }

                public BigInteger getQueueFeedMaxConcurrency() {
                    return queueFeedMaxConcurrency;
                }

                public void setQueueFeedMaxConcurrency(BigInteger value) {
                    this.queueFeedMaxConcurrency = value;
                }

                /**
                 * An absent value reads as false.
                 */
                public boolean isEnabled() {
                    // Reads false when the attribute is missing, like every detached section here.
                    return enabled == null ? false : enabled;
                }

                public void setEnabled(Boolean value) {
                    this.enabled = value;
                }
            }
        }
    }

    // Anonymous type with the five queue settings plus a type attribute. It has no enabled
    // attribute, so no isEnabled exists for it.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class InboundEventMultiplexing {

        protected BigInteger queueDepth;

        protected QueueOfferStrategy queueOfferStrategy;

        protected QueueWaitStrategy queueWaitStrategy;

        protected String queueDrainerCpuAffinityMask;

        protected BigInteger queueFeedMaxConcurrency;

        // Attribute typed AppInboundEventMultiplexerType; null when missing, and no default type
        // is chosen here.
        @XmlAttribute(name = "type")
        protected AppInboundEventMultiplexerType type;

        public BigInteger getQueueDepth() {
            return queueDepth;
        }

        public void setQueueDepth(BigInteger value) {
            this.queueDepth = value;
        }

        public QueueOfferStrategy getQueueOfferStrategy() {
            return queueOfferStrategy;
        }

        public void setQueueOfferStrategy(QueueOfferStrategy value) {
            this.queueOfferStrategy = value;
        }

        public QueueWaitStrategy getQueueWaitStrategy() {
            return queueWaitStrategy;
        }

        public void setQueueWaitStrategy(QueueWaitStrategy value) {
            this.queueWaitStrategy = value;
        }

        public String getQueueDrainerCpuAffinityMask() {
            return queueDrainerCpuAffinityMask;
        }

        public void setQueueDrainerCpuAffinityMask(String value) {
            this.queueDrainerCpuAffinityMask = value;
        }

        public BigInteger getQueueFeedMaxConcurrency() {
            return queueFeedMaxConcurrency;
        }

        public void setQueueFeedMaxConcurrency(BigInteger value) {
            this.queueFeedMaxConcurrency = value;
        }

        public AppInboundEventMultiplexerType getType() {
            return type;
        }

        public void setType(AppInboundEventMultiplexerType value) {
            this.type = value;
        }
    }

    // Adds two policy attributes on top of what MessageLogger binds.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class InboundMessageLogging extends MessageLogger {

        // Attribute; null when missing, as nothing here defaults it.
        @XmlAttribute(name = "policy")
        protected InboundMessageLoggingPolicy policy;

        // Independent of policy; either attribute can be given without the other.
        @XmlAttribute(name = "failurePolicy")
        protected InboundMessageLoggingFailurePolicy failurePolicy;

        public InboundMessageLoggingPolicy getPolicy() {
            return policy;
        }

        public void setPolicy(InboundMessageLoggingPolicy value) {
            this.policy = value;
        }

        public InboundMessageLoggingFailurePolicy getFailurePolicy() {
            return failurePolicy;
        }

        public void setFailurePolicy(InboundMessageLoggingFailurePolicy value) {
            this.failurePolicy = value;
        }
    }

    // Mirror of InboundMessageLogging with outbound policy types.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class OutboundMessageLogging extends MessageLogger {

        // Attribute typed OutboundMessageLoggingPolicy; null when not given.
        @XmlAttribute(name = "policy")
        protected OutboundMessageLoggingPolicy policy;

        @XmlAttribute(name = "failurePolicy")
        protected OutboundMessageLoggingFailurePolicy failurePolicy;

        public OutboundMessageLoggingPolicy getPolicy() {
            return policy;
        }

        public void setPolicy(OutboundMessageLoggingPolicy value) {
            this.policy = value;
        }

        public OutboundMessageLoggingFailurePolicy getFailurePolicy() {
            return failurePolicy;
        }

        public void setFailurePolicy(OutboundMessageLoggingFailurePolicy value) {
            this.failurePolicy = value;
        }
    }

    // Extends MessageLogger like the two message logging sections, but carries an enabled
    // attribute instead of policies.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class PerTransactionStatsLogging extends MessageLogger {

        // Boolean wrapper, so isEnabled can supply a default when the attribute is missing.
        @XmlAttribute(name = "enabled")
        protected Boolean enabled;

        /**
         * An absent value reads as false.
         */
        public boolean isEnabled() {
            // A missing attribute reads false, so a perTransactionStatsLogging element without
            // enabled does not turn logging on.
            return enabled == null ? false : enabled;
        }

        public void setEnabled(Boolean value) {
            this.enabled = value;
        }
    }

    // Two optional expectation elements, each null when not given.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class StartupExpectations {

        // Typed StoreBindingRoleExpectation; null means no value was configured.
        protected StoreBindingRoleExpectation role;

        // Independent of role; either can be set without the other.
        protected LogEmptinessExpectation logEmptiness;

        public StoreBindingRoleExpectation getRole() {
            return role;
        }

        public void setRole(StoreBindingRoleExpectation value) {
            this.role = value;
        }

        public LogEmptinessExpectation getLogEmptiness() {
            return logEmptiness;
        }

        public void setLogEmptiness(LogEmptinessExpectation value) {
            // Stores the reference as given, null included, like every setter in this tree.
            this.logEmptiness = value;
        }
    }
}
