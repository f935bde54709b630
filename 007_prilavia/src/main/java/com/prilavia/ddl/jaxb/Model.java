/*
 * Binds an XML configuration document rooted at a "model" element to a tree of plain Java objects
 * through JAXB annotations, so that a JAXBContext built on Model can unmarshal the document into
 * these objects and marshal them back. The root holds four optional sections: environment content
 * kept as raw DOM elements, bus definitions with their channels, application definitions with
 * messaging, storage, logging and tuning settings, and server definitions that list apps,
 * acceptors, threading and heartbeat logging. Every class uses field access, so JAXB reads and
 * writes the protected fields directly and the accessors serve only Java callers. A missing
 * element or attribute leaves its field null; a few getters substitute a default without touching
 * the stored field, and each repeated element is exposed through a lazily created live list.
 */
package com.prilavia.ddl.jaxb;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * FIELD access binds every non-static, non-transient field of this class, so the XML name of an
 * unannotated child is the field name itself; renaming a field renames the element it reads and
 * writes, while renaming a getter or setter changes nothing in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "model")
public class Model {
    // Each of the four section fields stays null when its element is absent from the input, so
    // callers walking the tree must check each one before descending; no getter here creates a
    // missing section on demand.
    protected Env env;
    protected Buses buses;
    protected Apps apps;
    protected Servers servers;

    // The accessors on Model and on most nested classes are plain field reads and writes with no
    // copying, validation or defaulting, so an object obtained from a getter is the same instance
    // that will be marshalled.
    public Env getEnv() {
        return this.env;
    }

    public void setEnv(final Env value) {
        this.env = value;
    }

    public Buses getBuses() {
        return this.buses;
    }

    public void setBuses(final Buses value) {
        this.buses = value;
    }

    public Apps getApps() {
        return this.apps;
    }

    public void setApps(final Apps value) {
        this.apps = value;
    }

    public Servers getServers() {
        return this.servers;
    }

    public void setServers(final Servers value) {
        this.servers = value;
    }

    // Wraps the repeated app elements; because propOrder names the single child, the wrapper holds
    // nothing but a sequence of app elements.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "app" })
    public static class Apps {
        // Null until JAXB fills it during unmarshalling or getApp is first called; Java code never
        // sees the null because the only accessor replaces it.
        protected List<App> app;

        // Returns the live backing list, creating an empty ArrayList on the first call, so callers
        // add or remove apps by mutating the result; there is no setter, and every later call
        // returns the same instance, so changes made through it are what gets marshalled.
        public List<App> getApp() {
            if (this.app == null) {
                this.app = new ArrayList<>();
            }
            return this.app;
        }

        // Holds one application's full settings. Children form an unordered group of elements
        // named after the fields, while enabled, name and mainClass are XML attributes, the last
        // two marked required. Almost every setting is a wrapper type so that an absent element
        // stays null and can be told apart from an explicit false or zero; only isEnabled folds
        // null into a default.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class App {
            // Messaging and storage are optional nested sections; each carries its own enabled
            // attribute and defaults, and each is null here when its element is missing.
            protected Messaging messaging;
            protected Storage storage;
            protected Model.Apps.App.InboundEventMultiplexing inboundEventMultiplexing;
            protected Model.Apps.App.InboundMessageLogging inboundMessageLogging;
            protected Model.Apps.App.OutboundMessageLogging outboundMessageLogging;
            // Holds the startup role and log emptiness expectations as a separate object, so it is
            // null when the startupExpectations element is absent even though both of its own
            // fields are optional.
            protected Model.Apps.App.StartupExpectations startupExpectations;
            protected AppExceptionHandlingPolicy appExceptionHandlingPolicy;
            // The quarantine channel and key are stored as free strings; nothing in this class
            // checks that the channel appears under any bus or channel list in the model.
            protected String quarantineChannel;
            protected String quarantineMessageKey;
            protected MessageHandlingPolicy messageHandlingPolicy;
            protected ReplicationPolicy replicationPolicy;
            protected MessageSendExceptionHandlingPolicy messageSendExceptionHandlingPolicy;
            // The schema type annotation records nonNegativeInteger for schema generation only;
            // the field is an unbounded BigInteger and its setter performs no range check, so a
            // negative value set from Java is kept and marshalled.
            @XmlSchemaType(name = "nonNegativeInteger")
            protected BigInteger adaptiveCommitBatchCeiling;
            // Like every Boolean setting below, this is null when its element is absent; unboxing
            // the getter result directly in an if statement throws NullPointerException in that
            // case, so compare against Boolean.TRUE or test for null first.
            protected Boolean dispatchTransactionStageEvents;
            protected Boolean enableTransactionCommitSuspension;
            protected Boolean replicateSolicitedSends;
            protected Boolean replicateUnsolicitedSends;
            protected Boolean sequenceUnsolicitedSends;
            protected Boolean sequenceUnsolicitedWithSolicitedSends;
            protected Boolean disposeOnSend;
            @XmlSchemaType(name = "nonNegativeInteger")
            protected BigInteger clusterHeartbeatInterval;
            protected Boolean administrative;
            @XmlSchemaType(name = "nonNegativeInteger")
            protected BigInteger stuckAlertEventThreshold;
            protected Boolean performDuplicateChecking;
            protected Boolean performMidstreamInitializationValidation;
            protected Boolean enableSequenceNumberTrace;
            protected Boolean enableEventTrace;
            protected Boolean enableTransactionTrace;
            protected Boolean enableScheduleTrace;
            protected Boolean enableMessageTrace;
            protected Boolean messageTraceInJson;
            // The JSON style and metadata display policy are enum values kept as given; this class
            // does not tie them to messageTraceInJson or enableMessageTrace, so they may be set
            // while tracing stays off.
            protected JsonPrettyPrintStyle messageTraceJsonStyle;
            protected MessageMetadataDisplayPolicy messageTraceMetadataDisplayPolicy;
            protected Boolean messageTraceFilterUnsetFields;
            @XmlSchemaType(name = "nonNegativeInteger")
            protected BigInteger maxEnvironmentProviders;
            protected Boolean enableSendCommitCompleteSequenceAlerts;
            protected Boolean captureMessageTypeStats;
            protected Boolean captureTransactionLatencyStats;
            protected Boolean captureEventLatencyStats;
            protected Boolean replicateInParallel;
            // The element declares a default of "false", yet isPreserveChannelJoinsOnStop returns
            // the raw field, so Java callers still receive null when the element is absent and
            // must apply the false themselves.
            @XmlElement(defaultValue = "false")
            protected Boolean preserveChannelJoinsOnStop;
            // The field name itself begins with "set", which yields the accessor names
            // isSetSupportMetadata and setSetSupportMetadata; the XML element stays
            // setSupportMetadata because field access takes the field name.
            protected Boolean setSupportMetadata;
            protected Boolean setOutboundSequenceNumbers;
            // Optional attribute kept as a Boolean so absence is visible in the field; isEnabled
            // below turns that absence into true.
            @XmlAttribute(name = "enabled")
            protected Boolean enabled;
            // Both name and mainClass are declared required, which shapes a generated schema;
            // without schema validation on the unmarshaller a document lacking them still loads,
            // leaving these fields null.
            @XmlAttribute(name = "name", required = true)
            protected String name;
            @XmlAttribute(name = "mainClass", required = true)
            protected String mainClass;

            // Returns the nested messaging section, or null when the app has no messaging element;
            // the returned object is the live instance, not a copy.
            public Messaging getMessaging() {
                return this.messaging;
            }

            public void setMessaging(final Messaging value) {
                this.messaging = value;
            }

            public Storage getStorage() {
                return this.storage;
            }

            public void setStorage(final Storage value) {
                this.storage = value;
            }

            // The three inbound and outbound configuration blocks are optional; each getter
            // returns null for an absent block rather than an object filled with defaults.
            public Model.Apps.App.InboundEventMultiplexing getInboundEventMultiplexing() {
                return this.inboundEventMultiplexing;
            }

            public void setInboundEventMultiplexing(final Model.Apps.App.InboundEventMultiplexing value) {
                this.inboundEventMultiplexing = value;
            }

            public Model.Apps.App.InboundMessageLogging getInboundMessageLogging() {
                return this.inboundMessageLogging;
            }

            public void setInboundMessageLogging(final Model.Apps.App.InboundMessageLogging value) {
                this.inboundMessageLogging = value;
            }

            public Model.Apps.App.OutboundMessageLogging getOutboundMessageLogging() {
                return this.outboundMessageLogging;
            }

            public void setOutboundMessageLogging(final Model.Apps.App.OutboundMessageLogging value) {
                this.outboundMessageLogging = value;
            }

            public Model.Apps.App.StartupExpectations getStartupExpectations() {
                return this.startupExpectations;
            }

            public void setStartupExpectations(final Model.Apps.App.StartupExpectations value) {
                this.startupExpectations = value;
            }

            public AppExceptionHandlingPolicy getAppExceptionHandlingPolicy() {
                return this.appExceptionHandlingPolicy;
            }

            public void setAppExceptionHandlingPolicy(final AppExceptionHandlingPolicy value) {
                this.appExceptionHandlingPolicy = value;
            }

            public String getQuarantineChannel() {
                return this.quarantineChannel;
            }

            public void setQuarantineChannel(final String value) {
                this.quarantineChannel = value;
            }

            public String getQuarantineMessageKey() {
                return this.quarantineMessageKey;
            }

            public void setQuarantineMessageKey(final String value) {
                this.quarantineMessageKey = value;
            }

            public MessageHandlingPolicy getMessageHandlingPolicy() {
                return this.messageHandlingPolicy;
            }

            public void setMessageHandlingPolicy(final MessageHandlingPolicy value) {
                this.messageHandlingPolicy = value;
            }

            public ReplicationPolicy getReplicationPolicy() {
                return this.replicationPolicy;
            }

            public void setReplicationPolicy(final ReplicationPolicy value) {
                this.replicationPolicy = value;
            }

            public MessageSendExceptionHandlingPolicy getMessageSendExceptionHandlingPolicy() {
                return this.messageSendExceptionHandlingPolicy;
            }

            public void setMessageSendExceptionHandlingPolicy(final MessageSendExceptionHandlingPolicy value) {
                this.messageSendExceptionHandlingPolicy = value;
            }

            // Returns the ceiling exactly as parsed; null signals an absent element, and no lower
            // or upper bound is applied here.
            public BigInteger getAdaptiveCommitBatchCeiling() {
                return this.adaptiveCommitBatchCeiling;
            }

            public void setAdaptiveCommitBatchCeiling(final BigInteger value) {
                this.adaptiveCommitBatchCeiling = value;
            }

            // This and the following Boolean accessors use the "is" prefix while returning the
            // wrapper type, so they can yield null; the matching setters accept null, which clears
            // the element on the next marshal.
            public Boolean isDispatchTransactionStageEvents() {
                return this.dispatchTransactionStageEvents;
            }

            public void setDispatchTransactionStageEvents(final Boolean value) {
                this.dispatchTransactionStageEvents = value;
            }

            public Boolean isEnableTransactionCommitSuspension() {
                return this.enableTransactionCommitSuspension;
            }

            public void setEnableTransactionCommitSuspension(final Boolean value) {
                this.enableTransactionCommitSuspension = value;
            }

            public Boolean isReplicateSolicitedSends() {
                return this.replicateSolicitedSends;
            }

            public void setReplicateSolicitedSends(final Boolean value) {
                this.replicateSolicitedSends = value;
            }

            public Boolean isReplicateUnsolicitedSends() {
                return this.replicateUnsolicitedSends;
            }

            public void setReplicateUnsolicitedSends(final Boolean value) {
                this.replicateUnsolicitedSends = value;
            }

            public Boolean isSequenceUnsolicitedSends() {
                return this.sequenceUnsolicitedSends;
            }

            public void setSequenceUnsolicitedSends(final Boolean value) {
                this.sequenceUnsolicitedSends = value;
            }

            public Boolean isSequenceUnsolicitedWithSolicitedSends() {
                return this.sequenceUnsolicitedWithSolicitedSends;
            }

            public void setSequenceUnsolicitedWithSolicitedSends(final Boolean value) {
                this.sequenceUnsolicitedWithSolicitedSends = value;
            }

            public Boolean isDisposeOnSend() {
                return this.disposeOnSend;
            }

            public void setDisposeOnSend(final Boolean value) {
                this.disposeOnSend = value;
            }

            public BigInteger getClusterHeartbeatInterval() {
                return this.clusterHeartbeatInterval;
            }

            public void setClusterHeartbeatInterval(final BigInteger value) {
                this.clusterHeartbeatInterval = value;
            }

            // Null, true and false are three distinct states here; code that treats null as false
            // must do so explicitly.
            public Boolean isAdministrative() {
                return this.administrative;
            }

            public void setAdministrative(final Boolean value) {
                this.administrative = value;
            }

            // The stuck alert threshold is returned as parsed, with null for absence; the
            // nonNegativeInteger schema type is not enforced by the setter.
            public BigInteger getStuckAlertEventThreshold() {
                return this.stuckAlertEventThreshold;
            }

            public void setStuckAlertEventThreshold(final BigInteger value) {
                this.stuckAlertEventThreshold = value;
            }

            public Boolean isPerformDuplicateChecking() {
                return this.performDuplicateChecking;
            }

            public void setPerformDuplicateChecking(final Boolean value) {
                this.performDuplicateChecking = value;
            }

            public Boolean isPerformMidstreamInitializationValidation() {
                return this.performMidstreamInitializationValidation;
            }

            public void setPerformMidstreamInitializationValidation(final Boolean value) {
                this.performMidstreamInitializationValidation = value;
            }

            public Boolean isEnableSequenceNumberTrace() {
                return this.enableSequenceNumberTrace;
            }

            public void setEnableSequenceNumberTrace(final Boolean value) {
                this.enableSequenceNumberTrace = value;
            }

            public Boolean isEnableEventTrace() {
                return this.enableEventTrace;
            }

            public void setEnableEventTrace(final Boolean value) {
                this.enableEventTrace = value;
            }

            public Boolean isEnableTransactionTrace() {
                return this.enableTransactionTrace;
            }

            public void setEnableTransactionTrace(final Boolean value) {
                this.enableTransactionTrace = value;
            }

            public Boolean isEnableScheduleTrace() {
                return this.enableScheduleTrace;
            }

            public void setEnableScheduleTrace(final Boolean value) {
                this.enableScheduleTrace = value;
            }

            public Boolean isEnableMessageTrace() {
                return this.enableMessageTrace;
            }

            public void setEnableMessageTrace(final Boolean value) {
                this.enableMessageTrace = value;
            }

            public Boolean isMessageTraceInJson() {
                return this.messageTraceInJson;
            }

            public void setMessageTraceInJson(final Boolean value) {
                this.messageTraceInJson = value;
            }

            public JsonPrettyPrintStyle getMessageTraceJsonStyle() {
                return this.messageTraceJsonStyle;
            }

            public void setMessageTraceJsonStyle(final JsonPrettyPrintStyle value) {
                this.messageTraceJsonStyle = value;
            }

            public MessageMetadataDisplayPolicy getMessageTraceMetadataDisplayPolicy() {
                return this.messageTraceMetadataDisplayPolicy;
            }

            public void setMessageTraceMetadataDisplayPolicy(final MessageMetadataDisplayPolicy value) {
                this.messageTraceMetadataDisplayPolicy = value;
            }

            public Boolean isMessageTraceFilterUnsetFields() {
                return this.messageTraceFilterUnsetFields;
            }

            public void setMessageTraceFilterUnsetFields(final Boolean value) {
                this.messageTraceFilterUnsetFields = value;
            }

            // Returns the provider limit as a BigInteger, null when absent; callers needing an int
            // must handle both null and values too large for int.
            public BigInteger getMaxEnvironmentProviders() {
                return this.maxEnvironmentProviders;
            }

            public void setMaxEnvironmentProviders(final BigInteger value) {
                this.maxEnvironmentProviders = value;
            }

            public Boolean isEnableSendCommitCompleteSequenceAlerts() {
                return this.enableSendCommitCompleteSequenceAlerts;
            }

            public void setEnableSendCommitCompleteSequenceAlerts(final Boolean value) {
                this.enableSendCommitCompleteSequenceAlerts = value;
            }

            public Boolean isCaptureMessageTypeStats() {
                return this.captureMessageTypeStats;
            }

            public void setCaptureMessageTypeStats(final Boolean value) {
                this.captureMessageTypeStats = value;
            }

            public Boolean isCaptureTransactionLatencyStats() {
                return this.captureTransactionLatencyStats;
            }

            public void setCaptureTransactionLatencyStats(final Boolean value) {
                this.captureTransactionLatencyStats = value;
            }

            public Boolean isCaptureEventLatencyStats() {
                return this.captureEventLatencyStats;
            }

            public void setCaptureEventLatencyStats(final Boolean value) {
                this.captureEventLatencyStats = value;
            }

            public Boolean isReplicateInParallel() {
                return this.replicateInParallel;
            }

            public void setReplicateInParallel(final Boolean value) {
                this.replicateInParallel = value;
            }

            // Ignores the "false" default declared on the field and returns null when the element
            // was absent.
            public Boolean isPreserveChannelJoinsOnStop() {
                return this.preserveChannelJoinsOnStop;
            }

            public void setPreserveChannelJoinsOnStop(final Boolean value) {
                this.preserveChannelJoinsOnStop = value;
            }

            public Boolean isSetSupportMetadata() {
                return this.setSupportMetadata;
            }

            public void setSetSupportMetadata(final Boolean value) {
                this.setSupportMetadata = value;
            }

            public Boolean isSetOutboundSequenceNumbers() {
                return this.setOutboundSequenceNumbers;
            }

            public void setSetOutboundSequenceNumbers(final Boolean value) {
                this.setOutboundSequenceNumbers = value;
            }

            // Folds a missing attribute into true: a null field gives true, while enabled="false"
            // gives false and enabled="true" gives true. The field itself stays null, so
            // marshalling still omits the attribute.
            public boolean isEnabled() {
                return this.enabled == null ? true : this.enabled;
            }

            // Takes a Boolean rather than a boolean, so setEnabled(null) restores the absent
            // state, after which isEnabled reports true and the attribute disappears from
            // marshalled output.
            public void setEnabled(final Boolean value) {
                this.enabled = value;
            }

            // Returns null when the required name attribute was missing and no schema validation
            // ran.
            public String getName() {
                return this.name;
            }

            public void setName(final String value) {
                this.name = value;
            }

            public String getMainClass() {
                return this.mainClass;
            }

            public void setMainClass(final String value) {
                this.mainClass = value;
            }

            // Tunes the inbound event multiplexing queue. Unlike most sections, the propOrder
            // lists the five children, so they form a sequence that is marshalled in exactly that
            // order and expected in that order. The type attribute is optional and its getter
            // supplies no default, so null means it was not given.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = { "queueDepth", "queueOfferStrategy", "queueWaitStrategy", "queueDrainerCpuAffinityMask", "queueFeedMaxConcurrency" })
            public static class InboundEventMultiplexing {
                // Marked positiveInteger for the schema, but the setter accepts zero or negative
                // BigIntegers without complaint.
                @XmlSchemaType(name = "positiveInteger")
                protected BigInteger queueDepth;
                protected QueueOfferStrategy queueOfferStrategy;
                protected QueueWaitStrategy queueWaitStrategy;
                // The CPU affinity mask is kept as an uninterpreted string; nothing here parses it
                // or checks its format.
                protected String queueDrainerCpuAffinityMask;
                @XmlSchemaType(name = "positiveInteger")
                protected BigInteger queueFeedMaxConcurrency;
                @XmlAttribute(name = "type")
                protected AppInboundEventMultiplexerType type;

                public BigInteger getQueueDepth() {
                    return this.queueDepth;
                }

                public void setQueueDepth(final BigInteger value) {
                    this.queueDepth = value;
                }

                public QueueOfferStrategy getQueueOfferStrategy() {
                    return this.queueOfferStrategy;
                }

                public void setQueueOfferStrategy(final QueueOfferStrategy value) {
                    this.queueOfferStrategy = value;
                }

                public QueueWaitStrategy getQueueWaitStrategy() {
                    return this.queueWaitStrategy;
                }

                public void setQueueWaitStrategy(final QueueWaitStrategy value) {
                    this.queueWaitStrategy = value;
                }

                public String getQueueDrainerCpuAffinityMask() {
                    return this.queueDrainerCpuAffinityMask;
                }

                public void setQueueDrainerCpuAffinityMask(final String value) {
                    this.queueDrainerCpuAffinityMask = value;
                }

                public BigInteger getQueueFeedMaxConcurrency() {
                    return this.queueFeedMaxConcurrency;
                }

                public void setQueueFeedMaxConcurrency(final BigInteger value) {
                    this.queueFeedMaxConcurrency = value;
                }

                // Returns the multiplexer type or null; unlike the enabled flags in this file, no
                // fallback value is substituted.
                public AppInboundEventMultiplexerType getType() {
                    return this.type;
                }

                public void setType(final AppInboundEventMultiplexerType value) {
                    this.type = value;
                }
            }

            // Configures logging of inbound messages. Children are an unordered group of elements,
            // while policy is a required attribute and failurePolicy an optional one whose getter
            // supplies a default. It has the same shape as OutboundMessageLogging but uses its own
            // policy enums and its own DetachedWrite class, so objects cannot be moved between the
            // two.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class InboundMessageLogging {
                protected Boolean flushOnCommit;
                // Flush size and page size are unbounded BigIntegers with no schema type
                // annotation, so neither the schema nor the setters restrict their sign.
                protected BigInteger autoFlushSize;
                protected Boolean autoRepair;
                protected String storeRoot;
                // Held as a Float, so a value such as 0.5 survives, and null means the element was
                // absent.
                protected Float initialLogLength;
                protected Boolean zeroOutInitial;
                protected BigInteger pageSize;
                protected Model.Apps.App.InboundMessageLogging.DetachedWrite detachedWrite;
                // Required by the schema, but the getter returns null when the attribute is
                // missing and validation is off.
                @XmlAttribute(name = "policy", required = true)
                protected InboundMessageLoggingPolicy policy;
                @XmlAttribute(name = "failurePolicy")
                protected InboundMessageLoggingFailurePolicy failurePolicy;

                public Boolean isFlushOnCommit() {
                    return this.flushOnCommit;
                }

                public void setFlushOnCommit(final Boolean value) {
                    this.flushOnCommit = value;
                }

                public BigInteger getAutoFlushSize() {
                    return this.autoFlushSize;
                }

                public void setAutoFlushSize(final BigInteger value) {
                    this.autoFlushSize = value;
                }

                public Boolean isAutoRepair() {
                    return this.autoRepair;
                }

                public void setAutoRepair(final Boolean value) {
                    this.autoRepair = value;
                }

                public String getStoreRoot() {
                    return this.storeRoot;
                }

                public void setStoreRoot(final String value) {
                    this.storeRoot = value;
                }

                public Float getInitialLogLength() {
                    return this.initialLogLength;
                }

                public void setInitialLogLength(final Float value) {
                    this.initialLogLength = value;
                }

                public Boolean isZeroOutInitial() {
                    return this.zeroOutInitial;
                }

                public void setZeroOutInitial(final Boolean value) {
                    this.zeroOutInitial = value;
                }

                public BigInteger getPageSize() {
                    return this.pageSize;
                }

                public void setPageSize(final BigInteger value) {
                    this.pageSize = value;
                }

                public Model.Apps.App.InboundMessageLogging.DetachedWrite getDetachedWrite() {
                    return this.detachedWrite;
                }

                public void setDetachedWrite(final Model.Apps.App.InboundMessageLogging.DetachedWrite value) {
                    this.detachedWrite = value;
                }

                public InboundMessageLoggingPolicy getPolicy() {
                    return this.policy;
                }

                public void setPolicy(final InboundMessageLoggingPolicy value) {
                    this.policy = value;
                }

                // Substitutes STOP_ENGINE only when the attribute is absent and otherwise returns
                // the stored value. Example: no failurePolicy attribute yields STOP_ENGINE while
                // the field remains null, so marshalling the object writes no failurePolicy
                // attribute.
                public InboundMessageLoggingFailurePolicy getFailurePolicy() {
                    if (this.failurePolicy == null) {
                        return InboundMessageLoggingFailurePolicy.STOP_ENGINE;
                    } else {
                        return this.failurePolicy;
                    }
                }

                // Passing null returns the object to the defaulted state in which getFailurePolicy
                // answers STOP_ENGINE.
                public void setFailurePolicy(final InboundMessageLoggingFailurePolicy value) {
                    this.failurePolicy = value;
                }

                // Queue settings for detached writes of the inbound log, with the same ordered
                // five-element sequence as the multiplexing queue. Its enabled attribute is a
                // required primitive boolean, so there is no null state: a document that omits it
                // leaves the field at Java's default of false.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "queueDepth", "queueOfferStrategy", "queueWaitStrategy", "queueDrainerCpuAffinityMask", "queueFeedMaxConcurrency" })
                public static class DetachedWrite {
                    @XmlSchemaType(name = "positiveInteger")
                    protected BigInteger queueDepth;
                    protected QueueOfferStrategy queueOfferStrategy;
                    protected QueueWaitStrategy queueWaitStrategy;
                    protected String queueDrainerCpuAffinityMask;
                    @XmlSchemaType(name = "positiveInteger")
                    protected BigInteger queueFeedMaxConcurrency;
                    // Because the field is primitive, JAXB writes enabled on every marshal,
                    // including enabled="false" when it was never set.
                    @XmlAttribute(name = "enabled", required = true)
                    protected boolean enabled;

                    public BigInteger getQueueDepth() {
                        return this.queueDepth;
                    }

                    public void setQueueDepth(final BigInteger value) {
                        this.queueDepth = value;
                    }

                    public QueueOfferStrategy getQueueOfferStrategy() {
                        return this.queueOfferStrategy;
                    }

                    public void setQueueOfferStrategy(final QueueOfferStrategy value) {
                        this.queueOfferStrategy = value;
                    }

                    public QueueWaitStrategy getQueueWaitStrategy() {
                        return this.queueWaitStrategy;
                    }

                    public void setQueueWaitStrategy(final QueueWaitStrategy value) {
                        this.queueWaitStrategy = value;
                    }

                    public String getQueueDrainerCpuAffinityMask() {
                        return this.queueDrainerCpuAffinityMask;
                    }

                    public void setQueueDrainerCpuAffinityMask(final String value) {
                        this.queueDrainerCpuAffinityMask = value;
                    }

                    public BigInteger getQueueFeedMaxConcurrency() {
                        return this.queueFeedMaxConcurrency;
                    }

                    public void setQueueFeedMaxConcurrency(final BigInteger value) {
                        this.queueFeedMaxConcurrency = value;
                    }

                    // Returns the primitive directly; unlike the Boolean-backed isEnabled methods,
                    // no null check is needed or possible.
                    public boolean isEnabled() {
                        return this.enabled;
                    }

                    public void setEnabled(final boolean value) {
                        this.enabled = value;
                    }
                }
            }

            // Groups an application's messaging factories and buses. The propOrder makes factories
            // come before the repeated bus elements in a sequence, both on input and when
            // marshalled.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = { "factories", "bus" })
            public static class Messaging {
                protected Model.Apps.App.Messaging.Factories factories;
                // Each entry is one bus the application uses; the list is null until JAXB
                // populates it or getBus first creates it.
                protected List<Model.Apps.App.Messaging.Bus> bus;

                public Model.Apps.App.Messaging.Factories getFactories() {
                    return this.factories;
                }

                public void setFactories(final Model.Apps.App.Messaging.Factories value) {
                    this.factories = value;
                }

                // Lazily creates and returns the live bus list, the same instance on every call;
                // callers add entries by mutating it since no setter exists.
                public List<Model.Apps.App.Messaging.Bus> getBus() {
                    if (this.bus == null) {
                        this.bus = new ArrayList<>();
                    }
                    return this.bus;
                }

                // Describes how one application uses a bus. This type is distinct from the
                // top-level Model.Buses.Bus: it carries channel join flags, a detached send queue
                // and dispatch settings but no descriptor, and its Channels and Channel classes
                // are separate types from the ones under Buses.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {})
                public static class Bus {
                    protected Model.Apps.App.Messaging.Bus.Channels channels;
                    protected Model.Apps.App.Messaging.Bus.DetachedSend detachedSend;
                    // Dispatch and completion settings are optional wrappers; null means absent,
                    // and the class gives them no defaults.
                    protected Boolean nonBlockingInboundMessageDispatch;
                    // Event priorities are unbounded BigIntegers with no schema type annotation,
                    // so negative values pass through unchanged.
                    protected BigInteger inboundMessageEventPriority;
                    protected Boolean scheduleSendCommitCompletionEvents;
                    protected BigInteger sendCommitCompletionEventPriority;
                    @XmlAttribute(name = "enabled")
                    protected Boolean enabled;
                    @XmlAttribute(name = "name", required = true)
                    protected String name;

                    public Model.Apps.App.Messaging.Bus.Channels getChannels() {
                        return this.channels;
                    }

                    public void setChannels(final Model.Apps.App.Messaging.Bus.Channels value) {
                        this.channels = value;
                    }

                    public Model.Apps.App.Messaging.Bus.DetachedSend getDetachedSend() {
                        return this.detachedSend;
                    }

                    public void setDetachedSend(final Model.Apps.App.Messaging.Bus.DetachedSend value) {
                        this.detachedSend = value;
                    }

                    public Boolean isNonBlockingInboundMessageDispatch() {
                        return this.nonBlockingInboundMessageDispatch;
                    }

                    public void setNonBlockingInboundMessageDispatch(final Boolean value) {
                        this.nonBlockingInboundMessageDispatch = value;
                    }

                    public BigInteger getInboundMessageEventPriority() {
                        return this.inboundMessageEventPriority;
                    }

                    public void setInboundMessageEventPriority(final BigInteger value) {
                        this.inboundMessageEventPriority = value;
                    }

                    public Boolean isScheduleSendCommitCompletionEvents() {
                        return this.scheduleSendCommitCompletionEvents;
                    }

                    public void setScheduleSendCommitCompletionEvents(final Boolean value) {
                        this.scheduleSendCommitCompletionEvents = value;
                    }

                    public BigInteger getSendCommitCompletionEventPriority() {
                        return this.sendCommitCompletionEventPriority;
                    }

                    public void setSendCommitCompletionEventPriority(final BigInteger value) {
                        this.sendCommitCompletionEventPriority = value;
                    }

                    // Treats a missing enabled attribute as true, as the app and server level
                    // flags do, so a bus listed without enabled counts as enabled.
                    public boolean isEnabled() {
                        return this.enabled == null ? true : this.enabled;
                    }

                    public void setEnabled(final Boolean value) {
                        this.enabled = value;
                    }

                    // Returns the bus name as written; nothing here checks it against the names of
                    // buses declared under Model.Buses.
                    public String getName() {
                        return this.name;
                    }

                    public void setName(final String value) {
                        this.name = value;
                    }

                    // Wraps the repeated channel elements of one application bus; propOrder makes
                    // channel the only child.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = { "channel" })
                    public static class Channels {
                        protected List<Model.Apps.App.Messaging.Bus.Channels.Channel> channel;

                        // Creates the list on first use and always returns that same live
                        // instance, so additions through the result are kept.
                        public List<Model.Apps.App.Messaging.Bus.Channels.Channel> getChannel() {
                            if (this.channel == null) {
                                this.channel = new ArrayList<>();
                            }
                            return this.channel;
                        }

                        // An anonymous type with attributes only and no child elements. Both
                        // attributes are required; join is a primitive boolean, so a channel
                        // element without join unmarshals with join false instead of failing.
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class Channel {
                            @XmlAttribute(name = "name", required = true)
                            protected String name;
                            @XmlAttribute(name = "join", required = true)
                            protected boolean join;

                            public String getName() {
                                return this.name;
                            }

                            public void setName(final String value) {
                                this.name = value;
                            }

                            /**
                             * Returns the primitive join flag; an absent attribute and an explicit
                             * join="false" cannot be told apart.
                             */
                            public boolean isJoin() {
                                return this.join;
                            }

                            public void setJoin(final boolean value) {
                                this.join = value;
                            }
                        }
                    }

                    // Queue settings for detached sends on this bus, again a fixed five-element
                    // sequence. Its enabled attribute is a required primitive, which contrasts
                    // with the clustering DetachedSend under Storage, whose Boolean attribute
                    // falls back to false in the getter.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = { "queueDepth", "queueOfferStrategy", "queueWaitStrategy", "queueDrainerCpuAffinityMask", "queueFeedMaxConcurrency" })
                    public static class DetachedSend {
                        @XmlSchemaType(name = "positiveInteger")
                        protected BigInteger queueDepth;
                        protected QueueOfferStrategy queueOfferStrategy;
                        protected QueueWaitStrategy queueWaitStrategy;
                        protected String queueDrainerCpuAffinityMask;
                        @XmlSchemaType(name = "positiveInteger")
                        protected BigInteger queueFeedMaxConcurrency;
                        // Absent in the input means false in the object, and the attribute is
                        // always written out when marshalling.
                        @XmlAttribute(name = "enabled", required = true)
                        protected boolean enabled;

                        public BigInteger getQueueDepth() {
                            return this.queueDepth;
                        }

                        public void setQueueDepth(final BigInteger value) {
                            this.queueDepth = value;
                        }

                        public QueueOfferStrategy getQueueOfferStrategy() {
                            return this.queueOfferStrategy;
                        }

                        public void setQueueOfferStrategy(final QueueOfferStrategy value) {
                            this.queueOfferStrategy = value;
                        }

                        public QueueWaitStrategy getQueueWaitStrategy() {
                            return this.queueWaitStrategy;
                        }

                        public void setQueueWaitStrategy(final QueueWaitStrategy value) {
                            this.queueWaitStrategy = value;
                        }

                        public String getQueueDrainerCpuAffinityMask() {
                            return this.queueDrainerCpuAffinityMask;
                        }

                        public void setQueueDrainerCpuAffinityMask(final String value) {
                            this.queueDrainerCpuAffinityMask = value;
                        }

                        public BigInteger getQueueFeedMaxConcurrency() {
                            return this.queueFeedMaxConcurrency;
                        }

                        public void setQueueFeedMaxConcurrency(final BigInteger value) {
                            this.queueFeedMaxConcurrency = value;
                        }

                        public boolean isEnabled() {
                            return this.enabled;
                        }

                        public void setEnabled(final boolean value) {
                            this.enabled = value;
                        }
                    }
                }

                // Holds the messaging factory list for the app; this class has the same shape as
                // Storage.Factories but is a separate type.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "factory" })
                public static class Factories {
                    protected List<Model.Apps.App.Messaging.Factories.Factory> factory;

                    // Returns the live factory list, created empty on first call; order in the
                    // list follows document order on unmarshal.
                    public List<Model.Apps.App.Messaging.Factories.Factory> getFactory() {
                        if (this.factory == null) {
                            this.factory = new ArrayList<>();
                        }
                        return this.factory;
                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class Factory {
                        @XmlAttribute(name = "name", required = true)
                        protected String name;

                        public String getName() {
                            return this.name;
                        }

                        public void setName(final String value) {
                            this.name = value;
                        }
                    }
                }
            }

            // Configures logging of outbound messages with the same element set as
            // InboundMessageLogging, but the policy and failurePolicy attributes use the outbound
            // enum types, and detachedWrite is its own nested class.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class OutboundMessageLogging {
                protected Boolean flushOnCommit;
                protected BigInteger autoFlushSize;
                protected Boolean autoRepair;
                protected String storeRoot;
                protected Float initialLogLength;
                protected Boolean zeroOutInitial;
                protected BigInteger pageSize;
                protected Model.Apps.App.OutboundMessageLogging.DetachedWrite detachedWrite;
                // Required by the schema and held as an enum; it may still be null after
                // unmarshalling a document that lacks it when no validation is set up.
                @XmlAttribute(name = "policy", required = true)
                protected OutboundMessageLoggingPolicy policy;
                @XmlAttribute(name = "failurePolicy")
                protected OutboundMessageLoggingFailurePolicy failurePolicy;

                public Boolean isFlushOnCommit() {
                    return this.flushOnCommit;
                }

                public void setFlushOnCommit(final Boolean value) {
                    this.flushOnCommit = value;
                }

                public BigInteger getAutoFlushSize() {
                    return this.autoFlushSize;
                }

                public void setAutoFlushSize(final BigInteger value) {
                    this.autoFlushSize = value;
                }

                public Boolean isAutoRepair() {
                    return this.autoRepair;
                }

                public void setAutoRepair(final Boolean value) {
                    this.autoRepair = value;
                }

                public String getStoreRoot() {
                    return this.storeRoot;
                }

                public void setStoreRoot(final String value) {
                    this.storeRoot = value;
                }

                public Float getInitialLogLength() {
                    return this.initialLogLength;
                }

                public void setInitialLogLength(final Float value) {
                    this.initialLogLength = value;
                }

                public Boolean isZeroOutInitial() {
                    return this.zeroOutInitial;
                }

                public void setZeroOutInitial(final Boolean value) {
                    this.zeroOutInitial = value;
                }

                public BigInteger getPageSize() {
                    return this.pageSize;
                }

                public void setPageSize(final BigInteger value) {
                    this.pageSize = value;
                }

                public Model.Apps.App.OutboundMessageLogging.DetachedWrite getDetachedWrite() {
                    return this.detachedWrite;
                }

                public void setDetachedWrite(final Model.Apps.App.OutboundMessageLogging.DetachedWrite value) {
                    this.detachedWrite = value;
                }

                public OutboundMessageLoggingPolicy getPolicy() {
                    return this.policy;
                }

                public void setPolicy(final OutboundMessageLoggingPolicy value) {
                    this.policy = value;
                }

                // Falls back to the outbound STOP_ENGINE constant when the attribute was not
                // given, leaving the field null so the default is never written out by
                // marshalling.
                public OutboundMessageLoggingFailurePolicy getFailurePolicy() {
                    if (this.failurePolicy == null) {
                        return OutboundMessageLoggingFailurePolicy.STOP_ENGINE;
                    } else {
                        return this.failurePolicy;
                    }
                }

                public void setFailurePolicy(final OutboundMessageLoggingFailurePolicy value) {
                    this.failurePolicy = value;
                }

                // Same layout as the inbound DetachedWrite: an ordered five-element sequence plus
                // a required primitive enabled attribute that reads as false when omitted.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "queueDepth", "queueOfferStrategy", "queueWaitStrategy", "queueDrainerCpuAffinityMask", "queueFeedMaxConcurrency" })
                public static class DetachedWrite {
                    @XmlSchemaType(name = "positiveInteger")
                    protected BigInteger queueDepth;
                    protected QueueOfferStrategy queueOfferStrategy;
                    protected QueueWaitStrategy queueWaitStrategy;
                    protected String queueDrainerCpuAffinityMask;
                    @XmlSchemaType(name = "positiveInteger")
                    protected BigInteger queueFeedMaxConcurrency;
                    // Primitive and required, so this value is always emitted on marshal and
                    // defaults to false for objects built in Java.
                    @XmlAttribute(name = "enabled", required = true)
                    protected boolean enabled;

                    public BigInteger getQueueDepth() {
                        return this.queueDepth;
                    }

                    public void setQueueDepth(final BigInteger value) {
                        this.queueDepth = value;
                    }

                    public QueueOfferStrategy getQueueOfferStrategy() {
                        return this.queueOfferStrategy;
                    }

                    public void setQueueOfferStrategy(final QueueOfferStrategy value) {
                        this.queueOfferStrategy = value;
                    }

                    public QueueWaitStrategy getQueueWaitStrategy() {
                        return this.queueWaitStrategy;
                    }

                    public void setQueueWaitStrategy(final QueueWaitStrategy value) {
                        this.queueWaitStrategy = value;
                    }

                    public String getQueueDrainerCpuAffinityMask() {
                        return this.queueDrainerCpuAffinityMask;
                    }

                    public void setQueueDrainerCpuAffinityMask(final String value) {
                        this.queueDrainerCpuAffinityMask = value;
                    }

                    public BigInteger getQueueFeedMaxConcurrency() {
                        return this.queueFeedMaxConcurrency;
                    }

                    public void setQueueFeedMaxConcurrency(final BigInteger value) {
                        this.queueFeedMaxConcurrency = value;
                    }

                    public boolean isEnabled() {
                        return this.enabled;
                    }

                    public void setEnabled(final boolean value) {
                        this.enabled = value;
                    }
                }
            }

            // Holds two optional expectations checked at startup; both fields are enum values,
            // null when absent, and this class supplies no defaults for either.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class StartupExpectations {
                protected StoreBindingRoleExpectation role;
                protected LogEmptinessExpectation logEmptiness;

                public StoreBindingRoleExpectation getRole() {
                    return this.role;
                }

                public void setRole(final StoreBindingRoleExpectation value) {
                    this.role = value;
                }

                public LogEmptinessExpectation getLogEmptiness() {
                    return this.logEmptiness;
                }

                public void setLogEmptiness(final LogEmptinessExpectation value) {
                    this.logEmptiness = value;
                }
            }

            // Holds an application's storage settings as an unordered group of elements, with
            // optional enabled and descriptor attributes. enabled falls back to true through
            // isEnabled, descriptor has no fallback. Clustering, persistence, ICR and factories
            // are nested objects that are each null when their element is absent.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class Storage {
                protected Model.Apps.App.Storage.Factories factories;
                // The quorum and backlog values carry the nonNegativeInteger schema type but are
                // unbounded BigIntegers; the setters do not check the range and null means absent.
                @XmlSchemaType(name = "nonNegativeInteger")
                protected BigInteger persistenceQuorum;
                @XmlSchemaType(name = "nonNegativeInteger")
                protected BigInteger maxPersistSyncBacklog;
                @XmlSchemaType(name = "nonNegativeInteger")
                protected BigInteger icrQuorum;
                @XmlSchemaType(name = "nonNegativeInteger")
                protected BigInteger maxIcrSyncBacklog;
                // The checkpointing type, threshold and maximum interval are independent fields;
                // this class does not check them against each other, and the threshold and
                // interval have no schema type annotation at all.
                protected CheckpointingType checkpointingType;
                protected BigInteger checkpointThreshold;
                protected BigInteger checkpointMaxInterval;
                protected Boolean queryable;
                // This storage-level discovery descriptor is a separate field from the one on
                // Clustering; neither getter falls back to the other.
                protected String discoveryDescriptor;
                protected Model.Apps.App.Storage.Clustering clustering;
                protected Model.Apps.App.Storage.Persistence persistence;
                protected Model.Apps.App.Storage.Icr icr;
                @XmlAttribute(name = "enabled")
                protected Boolean enabled;
                // Optional string attribute; getDescriptor returns null when it is absent rather
                // than an empty string.
                @XmlAttribute(name = "descriptor")
                protected String descriptor;

                public Model.Apps.App.Storage.Factories getFactories() {
                    return this.factories;
                }

                public void setFactories(final Model.Apps.App.Storage.Factories value) {
                    this.factories = value;
                }

                public BigInteger getPersistenceQuorum() {
                    return this.persistenceQuorum;
                }

                public void setPersistenceQuorum(final BigInteger value) {
                    this.persistenceQuorum = value;
                }

                public BigInteger getMaxPersistSyncBacklog() {
                    return this.maxPersistSyncBacklog;
                }

                public void setMaxPersistSyncBacklog(final BigInteger value) {
                    this.maxPersistSyncBacklog = value;
                }

                public BigInteger getIcrQuorum() {
                    return this.icrQuorum;
                }

                public void setIcrQuorum(final BigInteger value) {
                    this.icrQuorum = value;
                }

                public BigInteger getMaxIcrSyncBacklog() {
                    return this.maxIcrSyncBacklog;
                }

                public void setMaxIcrSyncBacklog(final BigInteger value) {
                    this.maxIcrSyncBacklog = value;
                }

                public CheckpointingType getCheckpointingType() {
                    return this.checkpointingType;
                }

                public void setCheckpointingType(final CheckpointingType value) {
                    this.checkpointingType = value;
                }

                public BigInteger getCheckpointThreshold() {
                    return this.checkpointThreshold;
                }

                public void setCheckpointThreshold(final BigInteger value) {
                    this.checkpointThreshold = value;
                }

                public BigInteger getCheckpointMaxInterval() {
                    return this.checkpointMaxInterval;
                }

                public void setCheckpointMaxInterval(final BigInteger value) {
                    this.checkpointMaxInterval = value;
                }

                public Boolean isQueryable() {
                    return this.queryable;
                }

                public void setQueryable(final Boolean value) {
                    this.queryable = value;
                }

                public String getDiscoveryDescriptor() {
                    return this.discoveryDescriptor;
                }

                public void setDiscoveryDescriptor(final String value) {
                    this.discoveryDescriptor = value;
                }

                public Model.Apps.App.Storage.Clustering getClustering() {
                    return this.clustering;
                }

                public void setClustering(final Model.Apps.App.Storage.Clustering value) {
                    this.clustering = value;
                }

                public Model.Apps.App.Storage.Persistence getPersistence() {
                    return this.persistence;
                }

                public void setPersistence(final Model.Apps.App.Storage.Persistence value) {
                    this.persistence = value;
                }

                public Model.Apps.App.Storage.Icr getIcr() {
                    return this.icr;
                }

                public void setIcr(final Model.Apps.App.Storage.Icr value) {
                    this.icr = value;
                }

                // Defaults to true when the enabled attribute is missing, so a storage element
                // with no attributes counts as enabled.
                public boolean isEnabled() {
                    return this.enabled == null ? true : this.enabled;
                }

                public void setEnabled(final Boolean value) {
                    this.enabled = value;
                }

                public String getDescriptor() {
                    return this.descriptor;
                }

                public void setDescriptor(final String value) {
                    this.descriptor = value;
                }

                // Clustering settings for the app's store, an unordered group of elements with an
                // optional enabled attribute that defaults to true. It owns two detached queue
                // sections, send and dispatch, whose enabled flags default to false, so clustering
                // can be on while both queues are off.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {})
                public static class Clustering {
                    protected String storeName;
                    // The local interface address and link parameters are kept as raw strings;
                    // nothing here parses or resolves them.
                    protected String localIfAddr;
                    // Held as an unbounded BigInteger; no check limits it to a valid port range,
                    // and intValue would truncate large values.
                    protected BigInteger localPort;
                    protected String linkParams;
                    protected String linkReaderCpuAffinityMask;
                    protected String discoveryDescriptor;
                    // The initial wait time has no unit or schema type attached here and is null
                    // when absent.
                    protected BigInteger initWaitTime;
                    // The element declares a default of "true", but isFailOnMultiplePrimaries
                    // returns the raw field, so callers get null for an absent element and must
                    // apply true themselves.
                    @XmlElement(defaultValue = "true")
                    protected Boolean failOnMultiplePrimaries;
                    protected Model.Apps.App.Storage.Clustering.DetachedSend detachedSend;
                    protected Model.Apps.App.Storage.Clustering.DetachedDispatch detachedDispatch;
                    @XmlAttribute(name = "enabled")
                    protected Boolean enabled;

                    public String getStoreName() {
                        return this.storeName;
                    }

                    public void setStoreName(final String value) {
                        this.storeName = value;
                    }

                    public String getLocalIfAddr() {
                        return this.localIfAddr;
                    }

                    public void setLocalIfAddr(final String value) {
                        this.localIfAddr = value;
                    }

                    public BigInteger getLocalPort() {
                        return this.localPort;
                    }

                    public void setLocalPort(final BigInteger value) {
                        this.localPort = value;
                    }

                    public String getLinkParams() {
                        return this.linkParams;
                    }

                    public void setLinkParams(final String value) {
                        this.linkParams = value;
                    }

                    public String getLinkReaderCpuAffinityMask() {
                        return this.linkReaderCpuAffinityMask;
                    }

                    public void setLinkReaderCpuAffinityMask(final String value) {
                        this.linkReaderCpuAffinityMask = value;
                    }

                    public String getDiscoveryDescriptor() {
                        return this.discoveryDescriptor;
                    }

                    public void setDiscoveryDescriptor(final String value) {
                        this.discoveryDescriptor = value;
                    }

                    public BigInteger getInitWaitTime() {
                        return this.initWaitTime;
                    }

                    public void setInitWaitTime(final BigInteger value) {
                        this.initWaitTime = value;
                    }

                    public Boolean isFailOnMultiplePrimaries() {
                        return this.failOnMultiplePrimaries;
                    }

                    public void setFailOnMultiplePrimaries(final Boolean value) {
                        this.failOnMultiplePrimaries = value;
                    }

                    public Model.Apps.App.Storage.Clustering.DetachedSend getDetachedSend() {
                        return this.detachedSend;
                    }

                    public void setDetachedSend(final Model.Apps.App.Storage.Clustering.DetachedSend value) {
                        this.detachedSend = value;
                    }

                    public Model.Apps.App.Storage.Clustering.DetachedDispatch getDetachedDispatch() {
                        return this.detachedDispatch;
                    }

                    public void setDetachedDispatch(final Model.Apps.App.Storage.Clustering.DetachedDispatch value) {
                        this.detachedDispatch = value;
                    }

                    // Absent enabled attribute reads as true here, unlike the two detached queue
                    // sections nested inside, which read as false.
                    public boolean isEnabled() {
                        return this.enabled == null ? true : this.enabled;
                    }

                    public void setEnabled(final Boolean value) {
                        this.enabled = value;
                    }

                    // Queue settings for detached dispatch in clustering, a five-element ordered
                    // sequence. Its enabled attribute is an optional Boolean, so absence is kept
                    // as null and isEnabled turns it into false.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = { "queueDepth", "queueOfferStrategy", "queueWaitStrategy", "queueDrainerCpuAffinityMask", "queueFeedMaxConcurrency" })
                    public static class DetachedDispatch {
                        @XmlSchemaType(name = "positiveInteger")
                        protected BigInteger queueDepth;
                        protected QueueOfferStrategy queueOfferStrategy;
                        protected QueueWaitStrategy queueWaitStrategy;
                        protected String queueDrainerCpuAffinityMask;
                        @XmlSchemaType(name = "positiveInteger")
                        protected BigInteger queueFeedMaxConcurrency;
                        @XmlAttribute(name = "enabled")
                        protected Boolean enabled;

                        public BigInteger getQueueDepth() {
                            return this.queueDepth;
                        }

                        public void setQueueDepth(final BigInteger value) {
                            this.queueDepth = value;
                        }

                        public QueueOfferStrategy getQueueOfferStrategy() {
                            return this.queueOfferStrategy;
                        }

                        public void setQueueOfferStrategy(final QueueOfferStrategy value) {
                            this.queueOfferStrategy = value;
                        }

                        public QueueWaitStrategy getQueueWaitStrategy() {
                            return this.queueWaitStrategy;
                        }

                        public void setQueueWaitStrategy(final QueueWaitStrategy value) {
                            this.queueWaitStrategy = value;
                        }

                        public String getQueueDrainerCpuAffinityMask() {
                            return this.queueDrainerCpuAffinityMask;
                        }

                        public void setQueueDrainerCpuAffinityMask(final String value) {
                            this.queueDrainerCpuAffinityMask = value;
                        }

                        public BigInteger getQueueFeedMaxConcurrency() {
                            return this.queueFeedMaxConcurrency;
                        }

                        public void setQueueFeedMaxConcurrency(final BigInteger value) {
                            this.queueFeedMaxConcurrency = value;
                        }

                        // Returns false for a missing attribute. Example: a detachedDispatch
                        // element holding only queueDepth 1024 reports isEnabled false, and
                        // marshalling it emits no enabled attribute.
                        public boolean isEnabled() {
                            return this.enabled == null ? false : this.enabled;
                        }

                        public void setEnabled(final Boolean value) {
                            this.enabled = value;
                        }
                    }

                    // Clustering's detached send queue, shaped like DetachedDispatch, with an
                    // optional enabled attribute that defaults to false in the getter rather than
                    // a required primitive.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = { "queueDepth", "queueOfferStrategy", "queueWaitStrategy", "queueDrainerCpuAffinityMask", "queueFeedMaxConcurrency" })
                    public static class DetachedSend {
                        @XmlSchemaType(name = "positiveInteger")
                        protected BigInteger queueDepth;
                        protected QueueOfferStrategy queueOfferStrategy;
                        protected QueueWaitStrategy queueWaitStrategy;
                        protected String queueDrainerCpuAffinityMask;
                        @XmlSchemaType(name = "positiveInteger")
                        protected BigInteger queueFeedMaxConcurrency;
                        @XmlAttribute(name = "enabled")
                        protected Boolean enabled;

                        public BigInteger getQueueDepth() {
                            return this.queueDepth;
                        }

                        public void setQueueDepth(final BigInteger value) {
                            this.queueDepth = value;
                        }

                        public QueueOfferStrategy getQueueOfferStrategy() {
                            return this.queueOfferStrategy;
                        }

                        public void setQueueOfferStrategy(final QueueOfferStrategy value) {
                            this.queueOfferStrategy = value;
                        }

                        public QueueWaitStrategy getQueueWaitStrategy() {
                            return this.queueWaitStrategy;
                        }

                        public void setQueueWaitStrategy(final QueueWaitStrategy value) {
                            this.queueWaitStrategy = value;
                        }

                        public String getQueueDrainerCpuAffinityMask() {
                            return this.queueDrainerCpuAffinityMask;
                        }

                        public void setQueueDrainerCpuAffinityMask(final String value) {
                            this.queueDrainerCpuAffinityMask = value;
                        }

                        public BigInteger getQueueFeedMaxConcurrency() {
                            return this.queueFeedMaxConcurrency;
                        }

                        public void setQueueFeedMaxConcurrency(final BigInteger value) {
                            this.queueFeedMaxConcurrency = value;
                        }

                        // Null in the field becomes false; setEnabled(null) returns to that state
                        // and removes the attribute from marshalled output.
                        public boolean isEnabled() {
                            return this.enabled == null ? false : this.enabled;
                        }

                        public void setEnabled(final Boolean value) {
                            this.enabled = value;
                        }
                    }
                }

                // Lists the storage factories, a separate type from the messaging Factories even
                // though both hold only named entries.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "factory" })
                public static class Factories {
                    protected List<Model.Apps.App.Storage.Factories.Factory> factory;

                    // Lazily creates the list and returns the same live instance on every call;
                    // there is no setter.
                    public List<Model.Apps.App.Storage.Factories.Factory> getFactory() {
                        if (this.factory == null) {
                            this.factory = new ArrayList<>();
                        }
                        return this.factory;
                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class Factory {
                        /**
                         * The only data of a storage factory entry is this required name string.
                         */
                        @XmlAttribute(name = "name", required = true)
                        protected String name;

                        public String getName() {
                            return this.name;
                        }

                        public void setName(final String value) {
                            this.name = value;
                        }
                    }
                }

                // ICR settings for the app's store. role and busDescriptor are required attributes
                // and enabled an optional one that defaults to true; shared and flushOnCommit are
                // optional Boolean elements with no defaults, and the nested detached send queue
                // has a required primitive enabled flag.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {})
                public static class Icr {
                    protected Boolean shared;
                    protected Boolean flushOnCommit;
                    protected Model.Apps.App.Storage.Icr.DetachedSend detachedSend;
                    @XmlAttribute(name = "enabled")
                    protected Boolean enabled;
                    // Stored as the ICRRole enum; null only when the required attribute was
                    // missing and validation was off.
                    @XmlAttribute(name = "role", required = true)
                    protected ICRRole role;
                    @XmlAttribute(name = "busDescriptor", required = true)
                    protected String busDescriptor;

                    public Boolean isShared() {
                        return this.shared;
                    }

                    public void setShared(final Boolean value) {
                        this.shared = value;
                    }

                    public Boolean isFlushOnCommit() {
                        return this.flushOnCommit;
                    }

                    public void setFlushOnCommit(final Boolean value) {
                        this.flushOnCommit = value;
                    }

                    public Model.Apps.App.Storage.Icr.DetachedSend getDetachedSend() {
                        return this.detachedSend;
                    }

                    public void setDetachedSend(final Model.Apps.App.Storage.Icr.DetachedSend value) {
                        this.detachedSend = value;
                    }

                    // Absence of the enabled attribute is treated as enabled, matching Storage and
                    // Clustering.
                    public boolean isEnabled() {
                        return this.enabled == null ? true : this.enabled;
                    }

                    public void setEnabled(final Boolean value) {
                        this.enabled = value;
                    }

                    public ICRRole getRole() {
                        return this.role;
                    }

                    public void setRole(final ICRRole value) {
                        this.role = value;
                    }

                    public String getBusDescriptor() {
                        return this.busDescriptor;
                    }

                    public void setBusDescriptor(final String value) {
                        this.busDescriptor = value;
                    }

                    // ICR detached send queue settings; unlike Clustering.DetachedSend, its
                    // enabled attribute is a required primitive, so omitting it yields false with
                    // no null state and the value is always marshalled.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = { "queueDepth", "queueOfferStrategy", "queueWaitStrategy", "queueDrainerCpuAffinityMask", "queueFeedMaxConcurrency" })
                    public static class DetachedSend {
                        @XmlSchemaType(name = "positiveInteger")
                        protected BigInteger queueDepth;
                        protected QueueOfferStrategy queueOfferStrategy;
                        protected QueueWaitStrategy queueWaitStrategy;
                        protected String queueDrainerCpuAffinityMask;
                        @XmlSchemaType(name = "positiveInteger")
                        protected BigInteger queueFeedMaxConcurrency;
                        @XmlAttribute(name = "enabled", required = true)
                        protected boolean enabled;

                        public BigInteger getQueueDepth() {
                            return this.queueDepth;
                        }

                        public void setQueueDepth(final BigInteger value) {
                            this.queueDepth = value;
                        }

                        public QueueOfferStrategy getQueueOfferStrategy() {
                            return this.queueOfferStrategy;
                        }

                        public void setQueueOfferStrategy(final QueueOfferStrategy value) {
                            this.queueOfferStrategy = value;
                        }

                        public QueueWaitStrategy getQueueWaitStrategy() {
                            return this.queueWaitStrategy;
                        }

                        public void setQueueWaitStrategy(final QueueWaitStrategy value) {
                            this.queueWaitStrategy = value;
                        }

                        public String getQueueDrainerCpuAffinityMask() {
                            return this.queueDrainerCpuAffinityMask;
                        }

                        public void setQueueDrainerCpuAffinityMask(final String value) {
                            this.queueDrainerCpuAffinityMask = value;
                        }

                        public BigInteger getQueueFeedMaxConcurrency() {
                            return this.queueFeedMaxConcurrency;
                        }

                        public void setQueueFeedMaxConcurrency(final BigInteger value) {
                            this.queueFeedMaxConcurrency = value;
                        }

                        public boolean isEnabled() {
                            return this.enabled;
                        }

                        public void setEnabled(final boolean value) {
                            this.enabled = value;
                        }
                    }
                }

                // Persistence settings for the app's store, an unordered element group with
                // optional enabled and class attributes. enabled defaults to true and class to
                // "native" through their getters. Flush, compaction and scavenge settings are
                // optional wrappers with no defaults, and the nested DetachedPersist queue
                // defaults to disabled.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {})
                public static class Persistence {
                    protected Boolean shared;
                    protected Boolean flushOnCommit;
                    protected BigInteger autoFlushSize;
                    protected Boolean autoRepair;
                    protected String storeRoot;
                    // CDC is a plain optional Boolean; this class does not link it to any other
                    // persistence setting.
                    protected Boolean cdcEnabled;
                    // Both compaction limits carry the nonNegativeInteger schema type but, like
                    // the other BigInteger fields here, are not range checked by their setters.
                    @XmlSchemaType(name = "nonNegativeInteger")
                    protected BigInteger compactionThreshold;
                    @XmlSchemaType(name = "nonNegativeInteger")
                    protected BigInteger maxCompactionWindowSize;
                    protected PersisterLogScavengePolicy logScavengePolicy;
                    // Held as a Float with no declared default, so null means the element was
                    // absent.
                    protected Float initialLogLength;
                    protected Boolean zeroOutInitial;
                    protected Boolean flushUsingMappedMemory;
                    protected BigInteger pageSize;
                    protected Model.Apps.App.Storage.Persistence.DetachedPersist detachedPersist;
                    @XmlAttribute(name = "enabled")
                    protected Boolean enabled;
                    // The Java field is named clazz because class is a reserved word; the
                    // annotation maps it to the XML attribute named "class".
                    @XmlAttribute(name = "class")
                    protected String clazz;

                    public Boolean isShared() {
                        return this.shared;
                    }

                    public void setShared(final Boolean value) {
                        this.shared = value;
                    }

                    public Boolean isFlushOnCommit() {
                        return this.flushOnCommit;
                    }

                    public void setFlushOnCommit(final Boolean value) {
                        this.flushOnCommit = value;
                    }

                    public BigInteger getAutoFlushSize() {
                        return this.autoFlushSize;
                    }

                    public void setAutoFlushSize(final BigInteger value) {
                        this.autoFlushSize = value;
                    }

                    public Boolean isAutoRepair() {
                        return this.autoRepair;
                    }

                    public void setAutoRepair(final Boolean value) {
                        this.autoRepair = value;
                    }

                    public String getStoreRoot() {
                        return this.storeRoot;
                    }

                    public void setStoreRoot(final String value) {
                        this.storeRoot = value;
                    }

                    public Boolean isCdcEnabled() {
                        return this.cdcEnabled;
                    }

                    public void setCdcEnabled(final Boolean value) {
                        this.cdcEnabled = value;
                    }

                    public BigInteger getCompactionThreshold() {
                        return this.compactionThreshold;
                    }

                    public void setCompactionThreshold(final BigInteger value) {
                        this.compactionThreshold = value;
                    }

                    public BigInteger getMaxCompactionWindowSize() {
                        return this.maxCompactionWindowSize;
                    }

                    public void setMaxCompactionWindowSize(final BigInteger value) {
                        this.maxCompactionWindowSize = value;
                    }

                    public PersisterLogScavengePolicy getLogScavengePolicy() {
                        return this.logScavengePolicy;
                    }

                    public void setLogScavengePolicy(final PersisterLogScavengePolicy value) {
                        this.logScavengePolicy = value;
                    }

                    public Float getInitialLogLength() {
                        return this.initialLogLength;
                    }

                    public void setInitialLogLength(final Float value) {
                        this.initialLogLength = value;
                    }

                    public Boolean isZeroOutInitial() {
                        return this.zeroOutInitial;
                    }

                    public void setZeroOutInitial(final Boolean value) {
                        this.zeroOutInitial = value;
                    }

                    public Boolean isFlushUsingMappedMemory() {
                        return this.flushUsingMappedMemory;
                    }

                    public void setFlushUsingMappedMemory(final Boolean value) {
                        this.flushUsingMappedMemory = value;
                    }

                    public BigInteger getPageSize() {
                        return this.pageSize;
                    }

                    public void setPageSize(final BigInteger value) {
                        this.pageSize = value;
                    }

                    public Model.Apps.App.Storage.Persistence.DetachedPersist getDetachedPersist() {
                        return this.detachedPersist;
                    }

                    public void setDetachedPersist(final Model.Apps.App.Storage.Persistence.DetachedPersist value) {
                        this.detachedPersist = value;
                    }

                    // Reads a missing enabled attribute as true, unlike DetachedPersist below,
                    // which reads it as false.
                    public boolean isEnabled() {
                        return this.enabled == null ? true : this.enabled;
                    }

                    public void setEnabled(final Boolean value) {
                        this.enabled = value;
                    }

                    // Returns "native" when the class attribute is absent and the stored string
                    // otherwise; the field stays null, so marshalling omits the attribute even
                    // though the getter reports "native".
                    public String getClazz() {
                        if (this.clazz == null) {
                            return "native";
                        } else {
                            return this.clazz;
                        }
                    }

                    // Setting null restores the absent state, after which getClazz again reports
                    // "native".
                    public void setClazz(final String value) {
                        this.clazz = value;
                    }

                    // Queue settings for detached persistence, the usual ordered five-element
                    // sequence, with an optional Boolean enabled attribute that defaults to false,
                    // so persistence itself can be enabled while its detached queue stays off.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = { "queueDepth", "queueOfferStrategy", "queueWaitStrategy", "queueDrainerCpuAffinityMask", "queueFeedMaxConcurrency" })
                    public static class DetachedPersist {
                        @XmlSchemaType(name = "positiveInteger")
                        protected BigInteger queueDepth;
                        protected QueueOfferStrategy queueOfferStrategy;
                        protected QueueWaitStrategy queueWaitStrategy;
                        protected String queueDrainerCpuAffinityMask;
                        @XmlSchemaType(name = "positiveInteger")
                        protected BigInteger queueFeedMaxConcurrency;
                        @XmlAttribute(name = "enabled")
                        protected Boolean enabled;

                        public BigInteger getQueueDepth() {
                            return this.queueDepth;
                        }

                        public void setQueueDepth(final BigInteger value) {
                            this.queueDepth = value;
                        }

                        public QueueOfferStrategy getQueueOfferStrategy() {
                            return this.queueOfferStrategy;
                        }

                        public void setQueueOfferStrategy(final QueueOfferStrategy value) {
                            this.queueOfferStrategy = value;
                        }

                        public QueueWaitStrategy getQueueWaitStrategy() {
                            return this.queueWaitStrategy;
                        }

                        public void setQueueWaitStrategy(final QueueWaitStrategy value) {
                            this.queueWaitStrategy = value;
                        }

                        public String getQueueDrainerCpuAffinityMask() {
                            return this.queueDrainerCpuAffinityMask;
                        }

                        public void setQueueDrainerCpuAffinityMask(final String value) {
                            this.queueDrainerCpuAffinityMask = value;
                        }

                        public BigInteger getQueueFeedMaxConcurrency() {
                            return this.queueFeedMaxConcurrency;
                        }

                        public void setQueueFeedMaxConcurrency(final BigInteger value) {
                            this.queueFeedMaxConcurrency = value;
                        }

                        // False unless the attribute is present and true; a DetachedPersist
                        // element without attributes reports disabled.
                        public boolean isEnabled() {
                            return this.enabled == null ? false : this.enabled;
                        }

                        public void setEnabled(final Boolean value) {
                            this.enabled = value;
                        }
                    }
                }
            }
        }
    }

    // Wraps the model-wide bus definitions; propOrder makes bus the single repeated child.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "bus" })
    public static class Buses {
        protected List<Model.Buses.Bus> bus;

        // Creates the backing list on first call and returns that same live list afterwards;
        // callers add buses by mutating the result.
        public List<Model.Buses.Bus> getBus() {
            if (this.bus == null) {
                this.bus = new ArrayList<>();
            }
            return this.bus;
        }

        // A bus declared at model level: a required name and descriptor plus optional channels. It
        // is separate from the per-application Messaging.Bus, and nothing in this file links the
        // two by name.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class Bus {
            protected Model.Buses.Bus.Channels channels;
            @XmlAttribute(name = "enabled")
            protected Boolean enabled;
            @XmlAttribute(name = "name", required = true)
            protected String name;
            // The descriptor is a required free-form string; this class neither parses nor
            // validates it.
            @XmlAttribute(name = "descriptor", required = true)
            protected String descriptor;

            public Model.Buses.Bus.Channels getChannels() {
                return this.channels;
            }

            public void setChannels(final Model.Buses.Bus.Channels value) {
                this.channels = value;
            }

            // A bus without an enabled attribute counts as enabled; the field itself stays null.
            public boolean isEnabled() {
                return this.enabled == null ? true : this.enabled;
            }

            public void setEnabled(final Boolean value) {
                this.enabled = value;
            }

            public String getName() {
                return this.name;
            }

            public void setName(final String value) {
                this.name = value;
            }

            public String getDescriptor() {
                return this.descriptor;
            }

            public void setDescriptor(final String value) {
                this.descriptor = value;
            }

            // Holds the channels declared on a model-level bus; propOrder makes channel its only
            // child.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = { "channel" })
            public static class Channels {
                protected List<Model.Buses.Bus.Channels.Channel> channel;

                // Returns the live channel list, creating it lazily; document order is kept on
                // unmarshal.
                public List<Model.Buses.Bus.Channels.Channel> getChannel() {
                    if (this.channel == null) {
                        this.channel = new ArrayList<>();
                    }
                    return this.channel;
                }

                // A channel definition with optional qos and key elements, a required name
                // attribute and an optional numeric id. This is a different type from the
                // application-level Channel, which has only name and join.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {})
                public static class Channel {
                    // qos and key are optional elements returned as stored; no default quality of
                    // service is applied here.
                    protected ChannelQos qos;
                    protected String key;
                    @XmlAttribute(name = "name", required = true)
                    protected String name;
                    // Held as a Short, so the id is limited to the signed 16-bit range of the Java
                    // type, and null means the attribute was absent.
                    @XmlAttribute(name = "id")
                    protected Short id;

                    public ChannelQos getQos() {
                        return this.qos;
                    }

                    public void setQos(final ChannelQos value) {
                        this.qos = value;
                    }

                    public String getKey() {
                        return this.key;
                    }

                    public void setKey(final String value) {
                        this.key = value;
                    }

                    public String getName() {
                        return this.name;
                    }

                    public void setName(final String value) {
                        this.name = value;
                    }

                    public Short getId() {
                        return this.id;
                    }

                    public void setId(final Short value) {
                        this.id = value;
                    }
                }
            }
        }
    }

    // Keeps the env section as raw XML: every child element is collected as a DOM Element instead
    // of being bound to a Java class, and marshalling writes those elements back.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "any" })
    public static class Env {
        // Without lax mode, each child stays a DOM Element even when the JAXBContext knows a class
        // for its name; callers read values through the org.w3c.dom API.
        @XmlAnyElement
        protected List<Element> any;

        // Lazily creates the element list and returns the live instance; appending DOM Elements to
        // it adds them to the env section on the next marshal.
        public List<Element> getAny() {
            if (this.any == null) {
                this.any = new ArrayList<>();
            }
            return this.any;
        }
    }

    // Wraps the model's server definitions; propOrder makes server the single repeated child.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "server" })
    public static class Servers {
        protected List<Model.Servers.Server> server;

        // Returns the same live server list on every call, created empty the first time; there is
        // no setter.
        public List<Model.Servers.Server> getServer() {
            if (this.server == null) {
                this.server = new ArrayList<>();
            }
            return this.server;
        }

        // One server: its app list, acceptors, threading and heartbeat logging sections, a
        // handshake timeout, and attributes for enabled, name, group and discovery descriptor.
        // Only name is required; enabled falls back to true and group to "default" through their
        // getters.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class Server {
            // This Apps is the server's own nested type, whose entries hold only names and flags,
            // not the full application settings of Model.Apps.App.
            protected Model.Servers.Server.Apps apps;
            protected Model.Servers.Server.Acceptors acceptors;
            protected Model.Servers.Server.MultiThreading multiThreading;
            // Marked positiveInteger for the schema, with no unit stated and no range check in the
            // setter; null means no timeout element was given.
            @XmlSchemaType(name = "positiveInteger")
            protected BigInteger clientHandshakeTimeout;
            protected Model.Servers.Server.HeartbeatLogging heartbeatLogging;
            @XmlAttribute(name = "enabled")
            protected Boolean enabled;
            @XmlAttribute(name = "name", required = true)
            protected String name;
            @XmlAttribute(name = "group")
            protected String group;
            @XmlAttribute(name = "discoveryDescriptor")
            protected String discoveryDescriptor;

            public Model.Servers.Server.Apps getApps() {
                return this.apps;
            }

            public void setApps(final Model.Servers.Server.Apps value) {
                this.apps = value;
            }

            public Model.Servers.Server.Acceptors getAcceptors() {
                return this.acceptors;
            }

            public void setAcceptors(final Model.Servers.Server.Acceptors value) {
                this.acceptors = value;
            }

            public Model.Servers.Server.MultiThreading getMultiThreading() {
                return this.multiThreading;
            }

            public void setMultiThreading(final Model.Servers.Server.MultiThreading value) {
                this.multiThreading = value;
            }

            public BigInteger getClientHandshakeTimeout() {
                return this.clientHandshakeTimeout;
            }

            public void setClientHandshakeTimeout(final BigInteger value) {
                this.clientHandshakeTimeout = value;
            }

            public Model.Servers.Server.HeartbeatLogging getHeartbeatLogging() {
                return this.heartbeatLogging;
            }

            public void setHeartbeatLogging(final Model.Servers.Server.HeartbeatLogging value) {
                this.heartbeatLogging = value;
            }

            // An absent enabled attribute reads as true, while the nested HeartbeatLogging reads
            // its absent enabled as false.
            public boolean isEnabled() {
                return this.enabled == null ? true : this.enabled;
            }

            public void setEnabled(final Boolean value) {
                this.enabled = value;
            }

            public String getName() {
                return this.name;
            }

            public void setName(final String value) {
                this.name = value;
            }

            // Returns "default" when the group attribute is absent and the stored string
            // otherwise. Example: a server written without a group attribute reports "default",
            // yet marshals with no group attribute because the field stays null.
            public String getGroup() {
                if (this.group == null) {
                    return "default";
                } else {
                    return this.group;
                }
            }

            public void setGroup(final String value) {
                this.group = value;
            }

            // The server's discovery descriptor has no fallback; it does not inherit the storage
            // or clustering descriptor values.
            public String getDiscoveryDescriptor() {
                return this.discoveryDescriptor;
            }

            public void setDiscoveryDescriptor(final String value) {
                this.discoveryDescriptor = value;
            }

            // Holds the server's acceptors; propOrder makes acceptor the single repeated child.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = { "acceptor" })
            public static class Acceptors {
                protected List<Model.Servers.Server.Acceptors.Acceptor> acceptor;

                // Lazily creates and returns the live acceptor list, the same instance on each
                // call.
                public List<Model.Servers.Server.Acceptors.Acceptor> getAcceptor() {
                    if (this.acceptor == null) {
                        this.acceptor = new ArrayList<>();
                    }
                    return this.acceptor;
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {})
                public static class Acceptor {
                    protected String linkParams;
                    @XmlAttribute(name = "enabled")
                    protected Boolean enabled;
                    @XmlAttribute(name = "descriptor", required = true)
                    protected String descriptor;

                    public String getLinkParams() {
                        return this.linkParams;
                    }

                    public void setLinkParams(final String value) {
                        this.linkParams = value;
                    }

                    // Missing enabled reads as true; setEnabled(null) returns to that state.
                    public boolean isEnabled() {
                        return this.enabled == null ? true : this.enabled;
                    }

                    public void setEnabled(final Boolean value) {
                        this.enabled = value;
                    }

                    public String getDescriptor() {
                        return this.descriptor;
                    }

                    public void setDescriptor(final String value) {
                        this.descriptor = value;
                    }
                }
            }

            // Lists the apps a server hosts; propOrder makes app the single repeated child.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = { "app" })
            public static class Apps {
                protected List<Model.Servers.Server.Apps.App> app;

                // Returns the live list, created on first use; additions through the result are
                // marshalled.
                public List<Model.Servers.Server.Apps.App> getApp() {
                    if (this.app == null) {
                        this.app = new ArrayList<>();
                    }
                    return this.app;
                }

                // A hosted app entry made of attributes only: a required name plus optional
                // enabled and autoStart flags, both of which default to true in their getters.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class App {
                    @XmlAttribute(name = "enabled")
                    protected Boolean enabled;
                    @XmlAttribute(name = "name", required = true)
                    protected String name;
                    @XmlAttribute(name = "autoStart")
                    protected Boolean autoStart;

                    public boolean isEnabled() {
                        return this.enabled == null ? true : this.enabled;
                    }

                    public void setEnabled(final Boolean value) {
                        this.enabled = value;
                    }

                    public String getName() {
                        return this.name;
                    }

                    public void setName(final String value) {
                        this.name = value;
                    }

                    /**
                     * Reads a missing autoStart attribute as true, so an app listed with just a
                     * name counts as enabled and auto-started.
                     */
                    public boolean isAutoStart() {
                        return this.autoStart == null ? true : this.autoStart;
                    }

                    public void setAutoStart(final Boolean value) {
                        this.autoStart = value;
                    }
                }
            }

            // Heartbeat logging settings for a server, an unordered element group with an optional
            // enabled attribute that defaults to false, the reverse of the server's own default.
            // The flush and page settings are optional with no getter defaults, and detachedWrite
            // has a required primitive enabled flag.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class HeartbeatLogging {
                protected Boolean flushOnCommit;
                protected BigInteger autoFlushSize;
                protected Boolean autoRepair;
                protected String storeRoot;
                // The element declares a default of ".001", but getInitialLogLength returns the
                // raw Float, so callers see null when the element is absent and must supply that
                // value themselves.
                @XmlElement(defaultValue = ".001")
                protected Float initialLogLength;
                protected Boolean zeroOutInitial;
                protected BigInteger pageSize;
                protected Model.Servers.Server.HeartbeatLogging.DetachedWrite detachedWrite;
                @XmlAttribute(name = "enabled")
                protected Boolean enabled;

                public Boolean isFlushOnCommit() {
                    return this.flushOnCommit;
                }

                public void setFlushOnCommit(final Boolean value) {
                    this.flushOnCommit = value;
                }

                public BigInteger getAutoFlushSize() {
                    return this.autoFlushSize;
                }

                public void setAutoFlushSize(final BigInteger value) {
                    this.autoFlushSize = value;
                }

                public Boolean isAutoRepair() {
                    return this.autoRepair;
                }

                public void setAutoRepair(final Boolean value) {
                    this.autoRepair = value;
                }

                public String getStoreRoot() {
                    return this.storeRoot;
                }

                public void setStoreRoot(final String value) {
                    this.storeRoot = value;
                }

                public Float getInitialLogLength() {
                    return this.initialLogLength;
                }

                public void setInitialLogLength(final Float value) {
                    this.initialLogLength = value;
                }

                public Boolean isZeroOutInitial() {
                    return this.zeroOutInitial;
                }

                public void setZeroOutInitial(final Boolean value) {
                    this.zeroOutInitial = value;
                }

                public BigInteger getPageSize() {
                    return this.pageSize;
                }

                public void setPageSize(final BigInteger value) {
                    this.pageSize = value;
                }

                public Model.Servers.Server.HeartbeatLogging.DetachedWrite getDetachedWrite() {
                    return this.detachedWrite;
                }

                public void setDetachedWrite(final Model.Servers.Server.HeartbeatLogging.DetachedWrite value) {
                    this.detachedWrite = value;
                }

                // Heartbeat logging is off unless enabled="true" is given: null and false both
                // yield false.
                public boolean isEnabled() {
                    return this.enabled == null ? false : this.enabled;
                }

                public void setEnabled(final Boolean value) {
                    this.enabled = value;
                }

                // Queue settings for detached heartbeat log writes, an ordered five-element
                // sequence whose required primitive enabled attribute becomes false when omitted
                // and is always emitted on marshal.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "queueDepth", "queueOfferStrategy", "queueWaitStrategy", "queueDrainerCpuAffinityMask", "queueFeedMaxConcurrency" })
                public static class DetachedWrite {
                    @XmlSchemaType(name = "positiveInteger")
                    protected BigInteger queueDepth;
                    protected QueueOfferStrategy queueOfferStrategy;
                    protected QueueWaitStrategy queueWaitStrategy;
                    protected String queueDrainerCpuAffinityMask;
                    @XmlSchemaType(name = "positiveInteger")
                    protected BigInteger queueFeedMaxConcurrency;
                    @XmlAttribute(name = "enabled", required = true)
                    protected boolean enabled;

                    public BigInteger getQueueDepth() {
                        return this.queueDepth;
                    }

                    public void setQueueDepth(final BigInteger value) {
                        this.queueDepth = value;
                    }

                    public QueueOfferStrategy getQueueOfferStrategy() {
                        return this.queueOfferStrategy;
                    }

                    public void setQueueOfferStrategy(final QueueOfferStrategy value) {
                        this.queueOfferStrategy = value;
                    }

                    public QueueWaitStrategy getQueueWaitStrategy() {
                        return this.queueWaitStrategy;
                    }

                    public void setQueueWaitStrategy(final QueueWaitStrategy value) {
                        this.queueWaitStrategy = value;
                    }

                    public String getQueueDrainerCpuAffinityMask() {
                        return this.queueDrainerCpuAffinityMask;
                    }

                    public void setQueueDrainerCpuAffinityMask(final String value) {
                        this.queueDrainerCpuAffinityMask = value;
                    }

                    public BigInteger getQueueFeedMaxConcurrency() {
                        return this.queueFeedMaxConcurrency;
                    }

                    public void setQueueFeedMaxConcurrency(final BigInteger value) {
                        this.queueFeedMaxConcurrency = value;
                    }

                    public boolean isEnabled() {
                        return this.enabled;
                    }

                    public void setEnabled(final boolean value) {
                        this.enabled = value;
                    }
                }
            }

            // Server threading settings; enabled is a required primitive attribute, so an omitted
            // attribute reads as false, and ioThreads is an optional nested list holder that is
            // null when absent.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class MultiThreading {
                protected Model.Servers.Server.MultiThreading.IoThreads ioThreads;
                // Unlike most enabled flags in this file, this one has no Boolean wrapper and no
                // default-true getter; multi-threading is off unless enabled="true" is written.
                @XmlAttribute(name = "enabled", required = true)
                protected boolean enabled;

                public Model.Servers.Server.MultiThreading.IoThreads getIoThreads() {
                    return this.ioThreads;
                }

                public void setIoThreads(final Model.Servers.Server.MultiThreading.IoThreads value) {
                    this.ioThreads = value;
                }

                public boolean isEnabled() {
                    return this.enabled;
                }

                public void setEnabled(final boolean value) {
                    this.enabled = value;
                }

                // Wraps the I/O thread entries; propOrder makes ioThread the single repeated
                // child.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "ioThread" })
                public static class IoThreads {
                    protected List<Model.Servers.Server.MultiThreading.IoThreads.IoThread> ioThread;

                    // Creates the list lazily and returns the same live instance; thread ids in it
                    // are not checked for uniqueness.
                    public List<Model.Servers.Server.MultiThreading.IoThreads.IoThread> getIoThread() {
                        if (this.ioThread == null) {
                            this.ioThread = new ArrayList<>();
                        }
                        return this.ioThread;
                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class IoThread {
                        @XmlAttribute(name = "enabled")
                        protected Boolean enabled;
                        /**
                         * The id attribute is required and typed nonNegativeInteger for the
                         * schema, but the setter accepts any BigInteger and nothing here checks
                         * ids against each other.
                         */
                        @XmlAttribute(name = "id", required = true)
                        @XmlSchemaType(name = "nonNegativeInteger")
                        protected BigInteger id;
                        @XmlAttribute(name = "affinity")
                        protected String affinity;

                        public boolean isEnabled() {
                            return this.enabled == null ? true : this.enabled;
                        }

                        public void setEnabled(final Boolean value) {
                            this.enabled = value;
                        }

                        public BigInteger getId() {
                            return this.id;
                        }

                        public void setId(final BigInteger value) {
                            this.id = value;
                        }

                        /**
                         * Returns the string "0" when the affinity attribute is absent and the
                         * stored string otherwise, without parsing it; the field stays null, so
                         * marshalling omits the attribute.
                         */
                        public String getAffinity() {
                            if (this.affinity == null) {
                                return "0";
                            } else {
                                return this.affinity;
                            }
                        }

                        public void setAffinity(final String value) {
                            this.affinity = value;
                        }
                    }
                }
            }
        }
    }
}
