/*
 * Maps the xvmConfig schema type, describing one XVM as a tree of optional child elements plus
 * attributes on the xvm element itself. JAXB fills every field directly, and nested anonymous
 * classes give each child block its own shape: provisioning with a JVM, lists of apps, acceptors
 * and I/O threads, heartbeat settings with tracing and logging, and admin transports with
 * per-channel settings. Two defaulting styles coexist: each enabled flag and App.autoStart read as
 * true when absent, while the other Boolean and numeric settings come back as null. Lists are
 * created on demand by their getters and edited in place.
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
 * An XVM: its environment, provisioning, apps, acceptors, threading, heartbeats, discovery and admin settings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xvmConfig", propOrder = {})
public class XvmConfig {

    // Null when the xvm element has no env child; the nested Env adds nothing to
    // HierarchicalPropertySet.
    protected XvmConfig.Env env;

    // Null when the provisioning element is absent; the host, directories and JVM are all read
    // through it.
    protected XvmConfig.Provisioning provisioning;

    // Null when the apps element is absent, unlike an apps element with no app children, which
    // yields an object whose list getter returns an empty list.
    protected XvmConfig.Apps apps;

    protected XvmConfig.Acceptors acceptors;

    // Null when the multiThreading element is absent; MultiThreading.isEnabled reads true for an
    // element present without the attribute, but a missing element gives no object at all.
    protected XvmConfig.MultiThreading multiThreading;

    // Unbounded integer as parsed from XML; no unit or range is applied here, so converting to int
    // or long must guard against values that do not fit.
    protected BigInteger clientHandshakeTimeout;

    // Boxed and returned as is by isAutoStopOnLastAppStop, so absent means null rather than false;
    // unboxing the getter result directly throws NullPointerException when the element is missing.
    protected Boolean autoStopOnLastAppStop;

    // Same null-when-absent rule as autoStopOnLastAppStop, unlike the enabled attributes, which
    // default to true.
    protected Boolean autoStopOnAppStartFail;

    // Text, not a number: no parsing happens here, so a malformed capacity is noticed only where
    // the string is converted.
    protected String adminClientOutputQueueCapacity;

    // BigInteger, so any size parses; longValueExact throws ArithmeticException for values beyond
    // the long range, whereas longValue silently truncates.
    protected BigInteger maxTraceHistory;

    // Separate from heartbeats.logging: each is its own MessageLogger subclass with its own
    // enabled flag.
    protected XvmConfig.HeartbeatLogging heartbeatLogging;

    // Null when absent; the Heartbeats class holds many boxed settings that stay null unless
    // present.
    protected XvmConfig.Heartbeats heartbeats;

    // Element form of discovery, given as a full DiscoveryDescriptor object; the
    // discoveryDescriptor attribute below carries a separate text form, and both may be set at
    // once with nothing here choosing between them.
    protected DiscoveryDescriptor discovery;

    // Null when no admin element appears; the transports inside it are optional too.
    protected XvmConfig.Admin admin;

    // Attribute on the xvm element; it stays null until set and reads through isEnabled as true
    // when absent.
    @XmlAttribute(name = "enabled")
    protected Boolean enabled;

    // Required by the schema, though unmarshalling without validation leaves it null when missing.
    @XmlAttribute(name = "name", required = true)
    protected String name;

    // Optional text attribute; null when absent, with no fallback to name here.
    @XmlAttribute(name = "displayName")
    protected String displayName;

    @XmlAttribute(name = "group")
    protected String group;

    @XmlAttribute(name = "discoveryDescriptor")
    protected String discoveryDescriptor;

    public XvmConfig.Env getEnv() {
        return env;
    }

    public void setEnv(XvmConfig.Env value) {
        this.env = value;
    }

    public XvmConfig.Provisioning getProvisioning() {
        return provisioning;
    }

    public void setProvisioning(XvmConfig.Provisioning value) {
        this.provisioning = value;
    }

    public XvmConfig.Apps getApps() {
        return apps;
    }

    public void setApps(XvmConfig.Apps value) {
        this.apps = value;
    }

    public XvmConfig.Acceptors getAcceptors() {
        return acceptors;
    }

    public void setAcceptors(XvmConfig.Acceptors value) {
        this.acceptors = value;
    }

    public XvmConfig.MultiThreading getMultiThreading() {
        return multiThreading;
    }

    public void setMultiThreading(XvmConfig.MultiThreading value) {
        this.multiThreading = value;
    }

    public BigInteger getClientHandshakeTimeout() {
        return clientHandshakeTimeout;
    }

    public void setClientHandshakeTimeout(BigInteger value) {
        this.clientHandshakeTimeout = value;
    }

    // Returns the boxed value, so null signals that the element was absent; Boolean.TRUE.equals on
    // the result reads null as false without unboxing.
    public Boolean isAutoStopOnLastAppStop() {
        return autoStopOnLastAppStop;
    }

    public void setAutoStopOnLastAppStop(Boolean value) {
        this.autoStopOnLastAppStop = value;
    }

    // Boxed like isAutoStopOnLastAppStop; this is-prefixed getter returns Boolean, not boolean, so
    // it can yield null.
    public Boolean isAutoStopOnAppStartFail() {
        return autoStopOnAppStartFail;
    }

    public void setAutoStopOnAppStartFail(Boolean value) {
        this.autoStopOnAppStartFail = value;
    }

    public String getAdminClientOutputQueueCapacity() {
        return adminClientOutputQueueCapacity;
    }

    public void setAdminClientOutputQueueCapacity(String value) {
        this.adminClientOutputQueueCapacity = value;
    }

    public BigInteger getMaxTraceHistory() {
        return maxTraceHistory;
    }

    public void setMaxTraceHistory(BigInteger value) {
        this.maxTraceHistory = value;
    }

    public XvmConfig.HeartbeatLogging getHeartbeatLogging() {
        return heartbeatLogging;
    }

    public void setHeartbeatLogging(XvmConfig.HeartbeatLogging value) {
        this.heartbeatLogging = value;
    }

    public XvmConfig.Heartbeats getHeartbeats() {
        return heartbeats;
    }

    public void setHeartbeats(XvmConfig.Heartbeats value) {
        this.heartbeats = value;
    }

    // Returns the element-form descriptor; getDiscoveryDescriptor further down returns the
    // attribute text instead.
    public DiscoveryDescriptor getDiscovery() {
        return discovery;
    }

    public void setDiscovery(DiscoveryDescriptor value) {
        this.discovery = value;
    }

    public XvmConfig.Admin getAdmin() {
        return admin;
    }

    public void setAdmin(XvmConfig.Admin value) {
        this.admin = value;
    }

    /**
     * An absent value reads as true.
     */
    public boolean isEnabled() {
        // The ternary unboxes enabled only in its non-null branch, so no NullPointerException
        // arises and only an explicit false disables this XVM.
        return enabled == null ? true : enabled;
    }

    // Accepts null, which clears the attribute so that isEnabled goes back to true and the
    // marshaller omits it.
    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String value) {
        this.displayName = value;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String value) {
        this.group = value;
    }

    public String getDiscoveryDescriptor() {
        return discoveryDescriptor;
    }

    public void setDiscoveryDescriptor(String value) {
        this.discoveryDescriptor = value;
    }

    // Empty subclass that gives the env child an anonymous type with HierarchicalPropertySet
    // content.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Env extends HierarchicalPropertySet {
    }

    // Anonymous type of four text children and an optional jvm block; each stays null when its
    // element is missing, and none is parsed or checked here.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Provisioning {

        protected String host;

        protected String rootDirectory;

        // Directory values are kept as given; nothing here resolves relative paths against
        // rootDirectory or checks that they exist.
        protected String dataDirectory;

        protected String traceLogDirectory;

        // Typed by the empty nested Jvm subclass, so the jvm element has the full JvmConfig
        // content, including named parameter sets.
        protected XvmConfig.Provisioning.Jvm jvm;

        public String getHost() {
            return host;
        }

        public void setHost(String value) {
            this.host = value;
        }

        public String getRootDirectory() {
            return rootDirectory;
        }

        public void setRootDirectory(String value) {
            this.rootDirectory = value;
        }

        public String getDataDirectory() {
            return dataDirectory;
        }

        public void setDataDirectory(String value) {
            this.dataDirectory = value;
        }

        public String getTraceLogDirectory() {
            return traceLogDirectory;
        }

        public void setTraceLogDirectory(String value) {
            this.traceLogDirectory = value;
        }

        public XvmConfig.Provisioning.Jvm getJvm() {
            return jvm;
        }

        public void setJvm(XvmConfig.Provisioning.Jvm value) {
            this.jvm = value;
        }

        // Adds no members; the jvm child therefore has an anonymous type with exactly JvmConfig's
        // content.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class Jvm extends JvmConfig {
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Apps {

        // Each repeated app child becomes one entry, in document order; entries with the same name
        // are kept separately, since nothing here checks names.
        @XmlElement(name = "app")
        protected List<XvmConfig.Apps.App> app;

        /**
         * Returns the live list (created on first use); add to it to add app elements.
         */
        public List<XvmConfig.Apps.App> getApp() {
            // The field is null on an Apps created with new and never filled; the getter then
            // stores a new empty list, so callers never receive null.
            if (app == null) {
                app = new ArrayList<XvmConfig.Apps.App>();
            }
            return this.app;
        }

        // One app reference under the XVM, identified only by its name attribute; the app's own
        // settings are not part of this class.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class App {

            @XmlAttribute(name = "enabled")
            protected Boolean enabled;

            // Required in the schema, so documents that pass validation carry it; without
            // validation it may be null.
            @XmlAttribute(name = "name", required = true)
            protected String name;

            // Boxed like enabled, so that an absent attribute can be told apart from false.
            @XmlAttribute(name = "autoStart")
            protected Boolean autoStart;

            /**
             * An absent value reads as true.
             */
            public boolean isEnabled() {
                return enabled == null ? true : enabled;
            }

            public void setEnabled(Boolean value) {
                this.enabled = value;
            }

            public String getName() {
                return name;
            }

            public void setName(String value) {
                this.name = value;
            }

            /**
             * An absent value reads as true.
             */
            public boolean isAutoStart() {
                // Only an explicit autoStart="false" makes this return false; the two flags are
                // independent, so a disabled app may still report autoStart as true.
                return autoStart == null ? true : autoStart;
            }

            public void setAutoStart(Boolean value) {
                this.autoStart = value;
            }
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Acceptors {

        // Repeated acceptor children in document order; order and duplicates are kept as read.
        @XmlElement(name = "acceptor")
        protected List<XvmConfig.Acceptors.Acceptor> acceptor;

        /**
         * Returns the live list (created on first use); add to it to add acceptor elements.
         */
        public List<XvmConfig.Acceptors.Acceptor> getAcceptor() {
            // Creates and stores an empty list when the field is null, so every later call returns
            // that same list.
            if (acceptor == null) {
                acceptor = new ArrayList<XvmConfig.Acceptors.Acceptor>();
            }
            return this.acceptor;
        }

        // One acceptor entry: optional linkParams text, a required descriptor attribute and an
        // enabled flag that defaults to true.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class Acceptor {

            protected String linkParams;

            @XmlAttribute(name = "enabled")
            protected Boolean enabled;

            // Required attribute, stored as text with no format check; it is null if a document
            // lacking it is read without validation.
            @XmlAttribute(name = "descriptor", required = true)
            protected String descriptor;

            public String getLinkParams() {
                return linkParams;
            }

            public void setLinkParams(String value) {
                this.linkParams = value;
            }

            /**
             * An absent value reads as true.
             */
            public boolean isEnabled() {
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
        }
    }

    // Groups the enabled attribute with an optional ioThreads block; the flag and the block are
    // independent, so ioThreads may be set while isEnabled returns false.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class MultiThreading {

        // Null when no ioThreads element is present; an empty ioThreads element instead gives an
        // object whose getter returns an empty list.
        protected XvmConfig.MultiThreading.IoThreads ioThreads;

        @XmlAttribute(name = "enabled")
        protected Boolean enabled;

        public XvmConfig.MultiThreading.IoThreads getIoThreads() {
            return ioThreads;
        }

        public void setIoThreads(XvmConfig.MultiThreading.IoThreads value) {
            this.ioThreads = value;
        }

        /**
         * An absent value reads as true.
         */
        public boolean isEnabled() {
            return enabled == null ? true : enabled;
        }

        public void setEnabled(Boolean value) {
            this.enabled = value;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class IoThreads {

            // Each ioThread child maps to one entry; their order here follows the document, not
            // the id values.
            @XmlElement(name = "ioThread")
            protected List<XvmConfig.MultiThreading.IoThreads.IoThread> ioThread;

            /**
             * Returns the live list (created on first use); add to it to add ioThread elements.
             */
            public List<XvmConfig.MultiThreading.IoThreads.IoThread> getIoThread() {
                // Null until first read on an instance that has no entries; the getter then stores
                // and returns a new empty list.
                if (ioThread == null) {
                    ioThread = new ArrayList<XvmConfig.MultiThreading.IoThreads.IoThread>();
                }
                return this.ioThread;
            }

            // One I/O thread entry keyed by a required numeric id, with an optional affinity text
            // attribute and an enabled flag that defaults to true.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class IoThread {

                @XmlAttribute(name = "enabled")
                protected Boolean enabled;

                // BigInteger holds any integer value read; ids are not checked for uniqueness or
                // sign, so two entries with id 0 both stay in the list.
                @XmlAttribute(name = "id", required = true)
                protected BigInteger id;

                @XmlAttribute(name = "affinity")
                protected String affinity;

                /**
                 * An absent value reads as true.
                 */
                public boolean isEnabled() {
                    return enabled == null ? true : enabled;
                }

                public void setEnabled(Boolean value) {
                    this.enabled = value;
                }

                public BigInteger getId() {
                    return id;
                }

                public void setId(BigInteger value) {
                    this.id = value;
                }

                public String getAffinity() {
                    return affinity;
                }

                public void setAffinity(String value) {
                    this.affinity = value;
                }
            }
        }
    }

    // Extends MessageLogger with one more attribute, enabled, which defaults to true; all other
    // content comes from MessageLogger.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class HeartbeatLogging extends MessageLogger {

        @XmlAttribute(name = "enabled")
        protected Boolean enabled;

        /**
         * An absent value reads as true.
         */
        public boolean isEnabled() {
            return enabled == null ? true : enabled;
        }

        public void setEnabled(Boolean value) {
            this.enabled = value;
        }
    }

    // Collects the heartbeat settings: an interval, several boxed statistics switches, a
    // threshold, a frequency, and nested tracing and logging blocks. Only enabled has a built-in
    // default; every other getter returns null when its element is missing.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Heartbeats {

        // Unbounded integer with no unit fixed here; narrowing it to int or long must account for
        // values out of range.
        protected BigInteger interval;

        // The switches below are boxed and returned as is, so null means not given;
        // Boolean.TRUE.equals(value) reads null as false without unboxing.
        protected Boolean collectSeriesStats;

        protected Boolean collectSeriesDatapoints;

        // Kept as BigInteger with no range check; a negative or zero value passes through
        // unchanged.
        protected BigInteger maxTrackableSeriesValue;

        protected Boolean collectPoolStats;

        protected Boolean collectAllPoolStats;

        // Boxed Float, null when absent; no range is enforced here, so any float the document
        // holds, including negative values, reaches callers unchanged.
        protected Float poolDepletionThreshold;

        protected Boolean collectIndividualThreadStats;

        protected Boolean collectNonZGStats;

        protected Boolean includeMessageTypeStats;

        protected BigInteger inactiveMessageTypeStatsInclusionFrequency;

        // Null when absent; if present, Tracing.isEnabled reads true unless its enabled attribute
        // says false.
        protected XvmConfig.Heartbeats.Tracing tracing;

        // Logging block typed by the nested Logging subclass of MessageLogger, with its own
        // enabled flag.
        protected XvmConfig.Heartbeats.Logging logging;

        @XmlAttribute(name = "enabled")
        protected Boolean enabled;

        public BigInteger getInterval() {
            return interval;
        }

        public void setInterval(BigInteger value) {
            this.interval = value;
        }

        public Boolean isCollectSeriesStats() {
            return collectSeriesStats;
        }

        public void setCollectSeriesStats(Boolean value) {
            this.collectSeriesStats = value;
        }

        public Boolean isCollectSeriesDatapoints() {
            return collectSeriesDatapoints;
        }

        public void setCollectSeriesDatapoints(Boolean value) {
            this.collectSeriesDatapoints = value;
        }

        public BigInteger getMaxTrackableSeriesValue() {
            return maxTrackableSeriesValue;
        }

        public void setMaxTrackableSeriesValue(BigInteger value) {
            this.maxTrackableSeriesValue = value;
        }

        public Boolean isCollectPoolStats() {
            return collectPoolStats;
        }

        public void setCollectPoolStats(Boolean value) {
            this.collectPoolStats = value;
        }

        public Boolean isCollectAllPoolStats() {
            return collectAllPoolStats;
        }

        public void setCollectAllPoolStats(Boolean value) {
            this.collectAllPoolStats = value;
        }

        public Float getPoolDepletionThreshold() {
            return poolDepletionThreshold;
        }

        public void setPoolDepletionThreshold(Float value) {
            this.poolDepletionThreshold = value;
        }

        public Boolean isCollectIndividualThreadStats() {
            return collectIndividualThreadStats;
        }

        public void setCollectIndividualThreadStats(Boolean value) {
            this.collectIndividualThreadStats = value;
        }

        public Boolean isCollectNonZGStats() {
            return collectNonZGStats;
        }

        public void setCollectNonZGStats(Boolean value) {
            this.collectNonZGStats = value;
        }

        public Boolean isIncludeMessageTypeStats() {
            return includeMessageTypeStats;
        }

        public void setIncludeMessageTypeStats(Boolean value) {
            this.includeMessageTypeStats = value;
        }

        public BigInteger getInactiveMessageTypeStatsInclusionFrequency() {
            return inactiveMessageTypeStatsInclusionFrequency;
        }

        public void setInactiveMessageTypeStatsInclusionFrequency(BigInteger value) {
            this.inactiveMessageTypeStatsInclusionFrequency = value;
        }

        public XvmConfig.Heartbeats.Tracing getTracing() {
            return tracing;
        }

        public void setTracing(XvmConfig.Heartbeats.Tracing value) {
            this.tracing = value;
        }

        public XvmConfig.Heartbeats.Logging getLogging() {
            return logging;
        }

        public void setLogging(XvmConfig.Heartbeats.Logging value) {
            this.logging = value;
        }

        /**
         * An absent value reads as true.
         */
        public boolean isEnabled() {
            return enabled == null ? true : enabled;
        }

        public void setEnabled(Boolean value) {
            this.enabled = value;
        }

        // Tracing carries only the enabled attribute, so an empty tracing element reads as
        // enabled.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class Tracing {

            @XmlAttribute(name = "enabled")
            protected Boolean enabled;

            /**
             * An absent value reads as true.
             */
            public boolean isEnabled() {
                return enabled == null ? true : enabled;
            }

            public void setEnabled(Boolean value) {
                this.enabled = value;
            }
        }

        // Same pattern as HeartbeatLogging, MessageLogger content plus an enabled attribute that
        // defaults to true, but a separate type bound to the logging child of heartbeats.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class Logging extends MessageLogger {

            @XmlAttribute(name = "enabled")
            protected Boolean enabled;

            /**
             * An absent value reads as true.
             */
            public boolean isEnabled() {
                return enabled == null ? true : enabled;
            }

            public void setEnabled(Boolean value) {
                this.enabled = value;
            }
        }
    }

    // Admin settings come down to one optional transports block, which in turn holds optional
    // direct and sma transports; every level may be null, so reads must check each step.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Admin {

        protected XvmConfig.Admin.Transports transports;

        public XvmConfig.Admin.Transports getTransports() {
            return transports;
        }

        public void setTransports(XvmConfig.Admin.Transports value) {
            this.transports = value;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class Transports {

            // Direct and Sma are separate optional children; both can be present and enabled at
            // the same time, as nothing here makes them exclusive.
            protected XvmConfig.Admin.Transports.Direct direct;

            protected XvmConfig.Admin.Transports.Sma sma;

            public XvmConfig.Admin.Transports.Direct getDirect() {
                return direct;
            }

            public void setDirect(XvmConfig.Admin.Transports.Direct value) {
                this.direct = value;
            }

            public XvmConfig.Admin.Transports.Sma getSma() {
                return sma;
            }

            public void setSma(XvmConfig.Admin.Transports.Sma value) {
                this.sma = value;
            }

            // Holds only an enabled attribute, so an element present without that attribute reads
            // as enabled.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class Direct {

                @XmlAttribute(name = "enabled")
                protected Boolean enabled;

                /**
                 * An absent value reads as true.
                 */
                public boolean isEnabled() {
                    return enabled == null ? true : enabled;
                }

                public void setEnabled(Boolean value) {
                    this.enabled = value;
                }
            }

            // Bus name and descriptor as text, optional channel settings, an optional key
            // resolution table and an enabled flag that defaults to true.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class Sma {

                // busName and busDescriptor are independent text children; neither is derived from
                // or checked against the other here.
                protected String busName;

                protected String busDescriptor;

                // Null when absent; if present, each of its five channel children is itself
                // optional.
                protected XvmConfig.Admin.Transports.Sma.Channels channels;

                // Property set typed by the empty KeyResolutionTable subclass; null when the
                // element is missing.
                protected XvmConfig.Admin.Transports.Sma.KeyResolutionTable keyResolutionTable;

                @XmlAttribute(name = "enabled")
                protected Boolean enabled;

                public String getBusName() {
                    return busName;
                }

                public void setBusName(String value) {
                    this.busName = value;
                }

                public String getBusDescriptor() {
                    return busDescriptor;
                }

                public void setBusDescriptor(String value) {
                    this.busDescriptor = value;
                }

                public XvmConfig.Admin.Transports.Sma.Channels getChannels() {
                    return channels;
                }

                public void setChannels(XvmConfig.Admin.Transports.Sma.Channels value) {
                    this.channels = value;
                }

                public XvmConfig.Admin.Transports.Sma.KeyResolutionTable getKeyResolutionTable() {
                    return keyResolutionTable;
                }

                public void setKeyResolutionTable(XvmConfig.Admin.Transports.Sma.KeyResolutionTable value) {
                    this.keyResolutionTable = value;
                }

                /**
                 * An absent value reads as true.
                 */
                public boolean isEnabled() {
                    return enabled == null ? true : enabled;
                }

                public void setEnabled(Boolean value) {
                    this.enabled = value;
                }

                // Five optional channel slots, each typed by its own empty subclass of
                // XvmAdminChannelConfig, so the element names differ while the content is the
                // same: channelName plus an enabled flag.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {})
                public static class Channels {

                    // Each channel field is null when its element is missing, which differs from a
                    // present channel, whose isEnabled reads true.
                    protected XvmConfig.Admin.Transports.Sma.Channels.Request request;

                    protected XvmConfig.Admin.Transports.Sma.Channels.Response response;

                    protected XvmConfig.Admin.Transports.Sma.Channels.Heartbeat heartbeat;

                    protected XvmConfig.Admin.Transports.Sma.Channels.Trace trace;

                    protected XvmConfig.Admin.Transports.Sma.Channels.Event event;

                    public XvmConfig.Admin.Transports.Sma.Channels.Request getRequest() {
                        return request;
                    }

                    public void setRequest(XvmConfig.Admin.Transports.Sma.Channels.Request value) {
                        this.request = value;
                    }

                    public XvmConfig.Admin.Transports.Sma.Channels.Response getResponse() {
                        return response;
                    }

                    public void setResponse(XvmConfig.Admin.Transports.Sma.Channels.Response value) {
                        this.response = value;
                    }

                    public XvmConfig.Admin.Transports.Sma.Channels.Heartbeat getHeartbeat() {
                        return heartbeat;
                    }

                    public void setHeartbeat(XvmConfig.Admin.Transports.Sma.Channels.Heartbeat value) {
                        this.heartbeat = value;
                    }

                    public XvmConfig.Admin.Transports.Sma.Channels.Trace getTrace() {
                        return trace;
                    }

                    public void setTrace(XvmConfig.Admin.Transports.Sma.Channels.Trace value) {
                        this.trace = value;
                    }

                    public XvmConfig.Admin.Transports.Sma.Channels.Event getEvent() {
                        return event;
                    }

                    public void setEvent(XvmConfig.Admin.Transports.Sma.Channels.Event value) {
                        this.event = value;
                    }

                    // Adds nothing to XvmAdminChannelConfig; the five sibling classes differ only
                    // in name, so shared behavior belongs in the base type.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {})
                    public static class Request extends XvmAdminChannelConfig {
                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {})
                    public static class Response extends XvmAdminChannelConfig {
                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {})
                    public static class Heartbeat extends XvmAdminChannelConfig {
                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {})
                    public static class Trace extends XvmAdminChannelConfig {
                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {})
                    public static class Event extends XvmAdminChannelConfig {
                    }
                }

                // Empty subclass of HierarchicalPropertySet that gives the keyResolutionTable
                // element its own anonymous type.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {})
                public static class KeyResolutionTable extends HierarchicalPropertySet {
                }
            }
        }
    }
}
