package com.prilavia.server.config;

import com.prilavia.ci.XRuntime;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigComplexEntity;
import com.prilavia.config.IConfigComplexEntityContainer;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.daemon.config.DmnConfigDescriptor;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlEnv;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlUnit;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;

/**
 * Configuration descriptor for a server.
 */
public final class SrvConfigDescriptor extends DmnConfigDescriptor
{
    /**
     * System Property controlling admin client output queue capacity (<code>{@value}</code>).
     */
    public final static String SERVER_ADMINCLIENT_OUTPUTQUEUE_CAPACITY_PROP = "nv.server.adminclient.outputqueue.capacity";
    /**
     * Default value for {@link #SERVER_ADMINCLIENT_OUTPUTQUEUE_CAPACITY_PROP} (<code>{@value}</code>).
     */
    public final static String SERVER_ADMINCLIENT_OUTPUTQUEUE_CAPACITY_DEFAULT = "10mb";
    /**
     * System property for controlling heartbeat enablement  (<code>{@value}</code>).
     */
    public final static String SERVER_STATS_ENABLE_PROP = "nv.server.stats.enable";
    /**
     * Default value for {@link #SERVER_STATS_ENABLE_PROP} (<code>{@value}</code>).
     */
    public final static boolean SERVER_STATS_ENABLE_DEFAULT = false;
    /**
     * System property for the heartbeat interval in milliseconds.
     */
    public final static String SERVER_STATS_INTERVAL_PROP = "nv.server.stats.interval";
    /**
     * Default value for {@link #SERVER_STATS_INTERVAL_PROP} (<code>{@value}</code>).
     */
    public final static String SERVER_STATS_INTERVAL_DEFAULT = "30000";
    /**
     * System property for whether to collect stats for all pools (<code>{@value}</code>).
     */
    public final static String SERVER_STATS_COLLECT_ALL_POOL_STATS_PROP = "nv.server.stats.pool.collectAll";
    /**
     * Default value for {@link #SERVER_STATS_COLLECT_ALL_POOL_STATS_PROP} (<code>{@value}</code>).
     */
    public final static boolean SERVER_STATS_COLLECT_ALL_POOL_STATS_DEFAULT = false;
    /**
     * System property for the pool depletion threshold (<code>{@value}</code>).
     */
    public final static String SERVER_STATS_POOL_DEPLETION_THRESHOLD_PROP = "nv.server.stats.pool.depletionThreshold";
    /**
     * Default value for {@link #SERVER_STATS_POOL_DEPLETION_THRESHOLD_PROP} (<code>{@value}</code>).
     */
    public final static float SERVER_STATS_POOL_DEPLETION_THRESHOLD_DEFAULT = 1.0f;
    /**
     * System property for enabling collection of stats series (<code>{@value}</code>).
     */
    public final static String SERVER_STATS_INCLUDE_SERIES_PROP = "nv.server.stats.includeSeries";
    /**
     * Default value for {@link #SERVER_STATS_INCLUDE_SERIES_PROP} (<code>{@value}</code>).
     */
    public final static boolean SERVER_STATS_INCLUDE_SERIES_DEFAULT = true;
    /**
     * System property for enabling collection of stats series data points (<code>{@value}</code>).
     */
    public final static String SERVER_STATS_INCLUDE_SERIES_DATAPOINTS_PROP = "nv.server.stats.includeSeriesDataPoints";
    /**
     * Default value for {@link #SERVER_STATS_INCLUDE_SERIES_DATAPOINTS_PROP} (<code>{@value}</code>).
     */
    public final static boolean SERVER_STATS_INCLUDE_SERIES_DATAPOINTS_DEFAULT = false;
    /**
     * System property for the maximum series value that should be recorded (<code>{@value}</code>).
     */
    public final static String SERVER_STATS_MAX_TRACKABLE_SERIES_VALUE_PROP = "nv.server.stats.maxTrackableSeriesValue";
    /**
     * Default value for {@link #SERVER_STATS_MAX_TRACKABLE_SERIES_VALUE_PROP} (<code>{@value}</code>).
     */
    public final static int SERVER_STATS_MAX_TRACKABLE_SERIES_VALUE_DEFAULT = (int) TimeUnit.MINUTES.toMicros(10);
    /**
     * System property for whether to collect pool stats (<code>{@value}</code>).
     */
    public final static String SERVER_STATS_POOL_ENABLE_PROP = "nv.server.stats.pool.enable";
    /**
     * Default value for {@link #SERVER_STATS_POOL_ENABLE_PROP} (<code>{@value}</code>).
     */
    public final static boolean SERVER_STATS_POOL_ENABLE_DEFAULT = true;
    /**
     * System property for whether to collect non-ZG stats (<code>{@value}</code>).
     */
    public final static String SERVER_STATS_NONZG_STATS_COLLECTION_ENABLE_PROP = "nv.server.stats.nonGZStatsCollectionEnable";
    /**
     * Default value for {@link #SERVER_STATS_NONZG_STATS_COLLECTION_ENABLE_PROP} (<code>{@value}</code>).
     */
    public final static boolean SERVER_STATS_NONZG_STATS_COLLECTION_ENABLE_DEFAULT = true;
    /**
     * System property for whether to automatically stop the server when an application fails to start (<code>{@value}</code>).
     */
    public static final String SERVER_AUTOSTOP_ONAPPSTARTFAIL = "nv.server.autostop.onappstartfail";
    /**
     * Default value for {@link #SERVER_AUTOSTOP_ONAPPSTARTFAIL} (<code>{@value}</code>).
     */
    public static final boolean SERVER_AUTOSTOP_ONAPPSTARTFAIL_DEFAULT = false;
    /**
     * System property for whether to automatically stop the server when the last application stops (<code>{@value}</code>).
     */
    public static final String SERVER_AUTOSTOP_ONLASTAPPSTOP = "nv.server.autostop.onlastappstop";
    /**
     * Default value for {@link #SERVER_AUTOSTOP_ONLASTAPPSTOP} (<code>{@value}</code>).
     */
    public static final boolean SERVER_AUTOSTOP_ONLASTAPPSTOP_DEFAULT = true;
    /**
     * System property for whether to enable background command invocation (<code>{@value}</code>).
     */
    public static final String SERVER_ENABLE_BACKGROUND_COMMANDINVOCATION = "nv.server.backgroundcommandinvocation";
    /**
     * Default value for {@link #SERVER_ENABLE_BACKGROUND_COMMANDINVOCATION} (<code>{@value}</code>).
     */
    public static final boolean SERVER_ENABLE_BACKGROUND_COMMANDINVOCATION_DEFAULT = true;
    /**
     * System property for whether to consolidate sends to multiple admin clients (<code>{@value}</code>).
     */
    public static final String SERVER_ADMIN_APP_MULTIPLEX_SENDS = "nv.server.adminappmultiplexsends";
    /**
     * Default value for {@link #SERVER_ADMIN_APP_MULTIPLEX_SENDS} (<code>{@value}</code>).
     */
    public static final boolean SERVER_ADMIN_APP_MULTIPLEX_SENDS_DEFAULT = true;

    /**
     * Heartbeat Configuration.
     */
    public static final class Heartbeats
    {
        private boolean enabled = UtlEnv.getValue(SERVER_STATS_ENABLE_PROP, SERVER_STATS_ENABLE_DEFAULT);
        /**
         * Stored in whole seconds, rounded up from the millisecond property: 30000 gives 30, and
         * 1500 gives 2, never 1.
         */
        private long interval = (long) Math.ceil(Double.valueOf(UtlEnv.getValue(SERVER_STATS_INTERVAL_PROP, SERVER_STATS_INTERVAL_DEFAULT)) / 1000);
        private boolean collectSeriesStats = UtlEnv.getValue(SERVER_STATS_INCLUDE_SERIES_PROP, SERVER_STATS_INCLUDE_SERIES_DEFAULT);
        private boolean collectSeriesDatapoints = UtlEnv.getValue(SERVER_STATS_INCLUDE_SERIES_DATAPOINTS_PROP, SERVER_STATS_INCLUDE_SERIES_DATAPOINTS_DEFAULT);
        private boolean collectPoolStats = UtlEnv.getValue(SERVER_STATS_POOL_ENABLE_PROP, SERVER_STATS_POOL_ENABLE_DEFAULT);
        private boolean collectAllPoolStats = UtlEnv.getValue(SERVER_STATS_COLLECT_ALL_POOL_STATS_PROP, SERVER_STATS_COLLECT_ALL_POOL_STATS_DEFAULT);
        private boolean collectIndividualThreadStats = true;
        /**
         * The default is ten minutes in microseconds, 600,000,000, which fits in an int.
         */
        private int maxTrackableSeriesValue = UtlEnv.getValue(SERVER_STATS_MAX_TRACKABLE_SERIES_VALUE_PROP, SERVER_STATS_MAX_TRACKABLE_SERIES_VALUE_DEFAULT);
        /**
         * The default here is the literal 1.0 and not
         * SERVER_STATS_POOL_DEPLETION_THRESHOLD_DEFAULT. Both hold the same value today, so
         * changing the constant alone will not move this default.
         */
        private float poolDepletionThreshold = (float) UtlEnv.getValue(SERVER_STATS_POOL_DEPLETION_THRESHOLD_PROP, 1.0);
        private boolean collectNonZGStats = UtlEnv.getValue(SERVER_STATS_NONZG_STATS_COLLECTION_ENABLE_PROP, SERVER_STATS_NONZG_STATS_COLLECTION_ENABLE_DEFAULT);
        private boolean includeMessageTypeStats = false;
        /**
         * The inclusion frequency reads a property name that has no constant, so it does not
         * appear alongside the other stats properties.
         */
        private int inactiveMessageTypeStatsInclusionFrequency = UtlEnv.getValue("nv.server.stats.inactiveMessageTypeStatsInclusionFrequency", 1);
        private final HeartbeatTracing tracing = new HeartbeatTracing();
        private Properties logging = new Properties();

        private Heartbeats()
        {
        }

        /**
         * Get enabled flag for heartbeats.
         * @return flag
         */
        final public boolean isEnabled()
        {
            // The system property is read on every call and wins over the value set here. The
            // field is only the fallback, so setEnabled has no visible effect while the property
            // is defined.
            return UtlEnv.getValue(SERVER_STATS_ENABLE_PROP, enabled);
        }

        /**
         * Set enabled flag for heartbeats.
         * @param enabled flag
         */
        final public void setEnabled(boolean enabled)
        {
            this.enabled = enabled;
        }

        /**
         * Set heartbeat interval in seconds
         * @param interval (in seconds)
         */
        final public void setInterval(long interval)
        {
            this.interval = interval;
        }

        /**
         * Get heartbeat interval in seconds
         * @return interval (in seconds)
         */
        final public long getInterval()
        {
            // The field holds seconds but the property holds milliseconds, so the fallback is
            // scaled up by 1000 and then divided back down, rounding up. With interval 5 and no
            // property set, this yields 5000 then 5. With the property at 2500 it yields 3,
            // whatever setInterval stored.
            return (long) Math.ceil(Double.valueOf(UtlEnv.getValue(SERVER_STATS_INTERVAL_PROP, interval * 1000)) / 1000);
        }

        /**
         * Get collect series stats flag for heartbeats.
         * @return flag
         */
        final public boolean isCollectSeriesStats()
        {
            return UtlEnv.getValue(SERVER_STATS_INCLUDE_SERIES_PROP, collectSeriesStats);
        }

        /**
         * Set collect series stats flag for heartbeats.
         * @param collectSeriesStats flag
         */
        final public void setCollectSeriesStats(boolean collectSeriesStats)
        {
            this.collectSeriesStats = collectSeriesStats;
        }

        /**
         * Get collect series data points flag for heartbeats.
         * @return flag
         */
        final public boolean isCollectSeriesDatapoints()
        {
            return UtlEnv.getValue(SERVER_STATS_INCLUDE_SERIES_DATAPOINTS_PROP, collectSeriesDatapoints);
        }

        /**
         * Set collect series data points flag for heartbeats.
         * @param collectSeriesDatapoints flag
         */
        final public void setCollectSeriesDatapoints(boolean collectSeriesDatapoints)
        {
            this.collectSeriesDatapoints = collectSeriesDatapoints;
        }

        /**
         * Get the maximum series value that is tracked.
         * @return maximum trackable value
         */
        final public int getMaxTrackableSeriesValue()
        {
            return UtlEnv.getValue(SERVER_STATS_MAX_TRACKABLE_SERIES_VALUE_PROP, maxTrackableSeriesValue);
        }

        /**
         * Set the maximum series value that is tracked.
         * @param maxTrackableSeriesValue maximum value for series function
         */
        final public void setMaxTrackableSeriesValue(int maxTrackableSeriesValue)
        {
            this.maxTrackableSeriesValue = maxTrackableSeriesValue;
        }

        /**
         * Get the pool depletion threshold percentage.
         * @return threshold
         */
        final public float getPoolDepletionThreshold()
        {
            return (float) UtlEnv.getValue(SERVER_STATS_POOL_DEPLETION_THRESHOLD_PROP, poolDepletionThreshold);
        }

        /**
         * Set the pool depletion threshold percentage.
         * @param poolDepletionThreshold threshold to set
         */
        final public void setPoolDepletionThreshold(float poolDepletionThreshold)
        {
            this.poolDepletionThreshold = poolDepletionThreshold;
        }

        /**
         * Get collect pool stats flag for heartbeats.
         * @return flag
         */
        final public boolean isCollectPoolStats()
        {
            return UtlEnv.getValue(SERVER_STATS_POOL_ENABLE_PROP, collectPoolStats);
        }

        /**
         * Set collect pool stats flag for heartbeats.
         * @param collectPoolStats flag
         */
        final public void setCollectPoolStats(boolean collectPoolStats)
        {
            this.collectPoolStats = collectPoolStats;
        }

        /**
         * Set whether to enable 'collect all' pool stats. 
         * @param val flag
         */
        public final void setCollectAllPoolStats(boolean val)
        {
            this.collectAllPoolStats = val;
        }

        /**
         * Get whether to enable 'collect all' pool stats. 
         * @return flag
         */
        public final boolean isCollectAllPoolStats()
        {
            return UtlEnv.getValue(SERVER_STATS_COLLECT_ALL_POOL_STATS_PROP, collectAllPoolStats);
        }

        /**
         * Get whether to include individual thread stats.
         * @return <code>true</code> if individual thread stats included, <code>false</code> otherwise
         */
        final public boolean isCollectIndividualThreadStats()
        {
            return collectIndividualThreadStats;
        }
        
        /**
         * Set whether to include individual thread stats.
         * @param collectIndividualThreadStats flag
         */
        final public void setCollectIndividualThreadStats(boolean collectIndividualThreadStats)
        {
            this.collectIndividualThreadStats = collectIndividualThreadStats;
        }

        /**
         * Get whether to collect non-ZG stats.
         * @return <code>true</code> if to collect, <code>false</code> otherwise
         */
        public boolean isCollectNonZGStats()
        {
            return collectNonZGStats;
        }

        /**
         * Set whether to collect non-ZG stats.
         * @param collectNonZGStats flag
         */
        public void setCollectNonZGStats(boolean collectNonZGStats)
        {
            this.collectNonZGStats = collectNonZGStats;
        }

        /**
         * Get whether to include message type stats in heartbeats.
         * @return <code>true</code> to include, <code>false</code> to exclude
         */
        public boolean isIncludeMessageTypeStats()
        {
            return includeMessageTypeStats;
        }

        /**
         * Set whether to include message type stats in heartbeats.
         * @param includeMessageTypeStats <code>true</code> to include, <code>false</code> to exclude
         */
        public void setIncludeMessageTypeStats(boolean includeMessageTypeStats)
        {
            this.includeMessageTypeStats = includeMessageTypeStats;
        }

        /**
         * Set the number of heartbeats between inclusion of non-active messages.
         * @param inactiveMessageTypeStatsInclusionFrequency frequency
         */
        public void setInactiveMessageTypeStatsInclusionFrequency(int inactiveMessageTypeStatsInclusionFrequency)
        {
            this.inactiveMessageTypeStatsInclusionFrequency = inactiveMessageTypeStatsInclusionFrequency;
        }

        /**
         * Get the number of heartbeats between inclusion of non-active messages.
         * @return frequency
         */
        public int getInactiveMessageTypeStatsInclusionFrequency()
        {
            return this.inactiveMessageTypeStatsInclusionFrequency;
        }

        /**
         * Get the heartbeat tracing configuration
         * @return config (never <code>null</code>)
         */
        public HeartbeatTracing getTracing()
        {
            return tracing;
        }

        /**
         * Get heartbeat logging properties.
         * @return instance
         */
        public Properties getLogging()
        {
            return logging;
        }

        /**
         * Writes the stored fields and not the getters, so system-property overrides seen by the
         * getters are not persisted. Key names here must match load exactly, or a saved value will
         * be read back as a default and left in the leftover props.
         */
        public void save(Properties props, boolean shortForm)
        {
            props.put(SrvConfigDescriptor.propName("heartbeats.enabled", shortForm), String.valueOf(enabled));
            props.put(SrvConfigDescriptor.propName("heartbeats.interval", shortForm), String.valueOf(interval));
            props.put(SrvConfigDescriptor.propName("heartbeats.collectSeriesStats", shortForm), String.valueOf(collectSeriesStats));
            props.put(SrvConfigDescriptor.propName("heartbeats.collectSeriesDatapoints", shortForm), String.valueOf(collectSeriesDatapoints));
            props.put(SrvConfigDescriptor.propName("heartbeats.maxTrackableSeriesValue", shortForm), String.valueOf(maxTrackableSeriesValue));
            props.put(SrvConfigDescriptor.propName("heartbeats.poolDepletionThreshold", shortForm), String.valueOf(poolDepletionThreshold));
            props.put(SrvConfigDescriptor.propName("heartbeats.collectPoolStats", shortForm), String.valueOf(collectPoolStats));
            props.put(SrvConfigDescriptor.propName("heartbeats.collectAllPoolStats", shortForm), String.valueOf(collectAllPoolStats));
            props.put(SrvConfigDescriptor.propName("heartbeats.collectIndividualThreadStats", shortForm), String.valueOf(collectIndividualThreadStats));
            props.put(SrvConfigDescriptor.propName("heartbeats.collectNonZGStats", shortForm), String.valueOf(collectNonZGStats));
            props.put(SrvConfigDescriptor.propName("heartbeats.includeMessageTypeStats", shortForm), String.valueOf(includeMessageTypeStats));
            props.put(SrvConfigDescriptor.propName("heartbeats.inactiveMessageTypeStatsInclusionFrequency", shortForm), String.valueOf(inactiveMessageTypeStatsInclusionFrequency));
            tracing.save(props, shortForm);

            StringWriter writer = new StringWriter();
            try
            {
                // The logging properties are flattened into one text value in Properties file
                // format so they fit under a single key. load parses them back the same way.
                logging.store(writer, null);
                props.setProperty(SrvConfigDescriptor.propName("heartbeatLoggingProperties", shortForm), writer.toString());
            }
            catch (IOException e)
            {
                throw new RuntimeException("Error setting heartbeat logging properties: " + e.getMessage(), e);
            }
        }

        /**
         * Each key is removed once it is consumed. Whatever stays in props is later copied into
         * the server's other properties, so a key read here but not removed would also show up
         * there.
         */
        public void load(Properties props, boolean shortForm)
        {
            String propname = SrvConfigDescriptor.propName("heartbeats.enabled", shortForm);
            enabled = UtlProps.getValue(props, propname, enabled);
            props.remove(propname);

            propname = SrvConfigDescriptor.propName("heartbeats.interval", shortForm);
            // Read as seconds, matching what save writes; it is not run through the millisecond
            // rounding used for the system property.
            interval = (long) UtlProps.getValue(props, propname, interval);
            props.remove(propname);

            propname = SrvConfigDescriptor.propName("heartbeats.collectSeriesStats", shortForm);
            collectSeriesStats = UtlProps.getValue(props, propname, collectSeriesStats);
            props.remove(propname);

            propname = SrvConfigDescriptor.propName("heartbeats.collectSeriesDatapoints", shortForm);
            collectSeriesDatapoints = UtlProps.getValue(props, propname, collectSeriesDatapoints);
            props.remove(propname);

            propname = SrvConfigDescriptor.propName("heartbeats.maxTrackableSeriesValue", shortForm);
            maxTrackableSeriesValue = UtlProps.getValue(props, propname, maxTrackableSeriesValue);
            props.remove(propname);

            propname = SrvConfigDescriptor.propName("heartbeats.poolDepletionThreshold", shortForm);
            poolDepletionThreshold = (float) UtlProps.getValue(props, propname, poolDepletionThreshold);
            props.remove(propname);

            propname = SrvConfigDescriptor.propName("heartbeats.collectPoolStats", shortForm);
            collectPoolStats = UtlProps.getValue(props, propname, collectPoolStats);
            props.remove(propname);

            propname = SrvConfigDescriptor.propName("heartbeats.collectAllPoolStats", shortForm);
            collectAllPoolStats = UtlProps.getValue(props, propname, collectAllPoolStats);
            props.remove(propname);

            propname = SrvConfigDescriptor.propName("heartbeats.collectIndividualThreadStats", shortForm);
            collectIndividualThreadStats = UtlProps.getValue(props, propname, collectIndividualThreadStats);
            props.remove(propname);

            propname = SrvConfigDescriptor.propName("heartbeats.collectNonZGStats", shortForm);
            collectNonZGStats = UtlProps.getValue(props, propname, collectNonZGStats);
            props.remove(propname);

            propname = SrvConfigDescriptor.propName("heartbeats.includeMessageTypeStats", shortForm);
            includeMessageTypeStats = UtlProps.getValue(props, propname, includeMessageTypeStats);
            props.remove(propname);

            propname = SrvConfigDescriptor.propName("heartbeats.inactiveMessageTypeStatsInclusionFrequency", shortForm);
            inactiveMessageTypeStatsInclusionFrequency = UtlProps.getValue(props, propname, inactiveMessageTypeStatsInclusionFrequency);
            props.remove(propname);

            tracing.load(props, shortForm);

            // When the key is absent, the logging properties are emptied in place rather than
            // kept, so reloading always replaces the earlier logging set.
            propname = SrvConfigDescriptor.propName("heartbeatLoggingProperties", shortForm);
            // A new Properties instance is built when the key is present. Any caller still holding
            // the object from getLogging keeps the old contents.
            if (UtlProps.getValue(props, propname) != null)
            {
                logging = new Properties();
                try
                {
                    // A malformed escape in the stored text surfaces as an unchecked exception
                    // from Properties.load, not as the RuntimeException below, which only wraps
                    // IOException.
                    logging.load(new StringReader(UtlProps.getValue(props, SrvConfigDescriptor.propName("heartbeatLoggingProperties", shortForm))));
                }
                catch (IOException e)
                {
                    throw new RuntimeException("Failure to load heartbeat properties: " + e.getMessage(), e);
                }
                props.remove(SrvConfigDescriptor.propName("heartbeatLoggingProperties", shortForm));
            }
            else
            {
                logging.clear();
            }
        }
    }

    /**
     * Heartbeat tracing configuration
     */
    public static final class HeartbeatTracing
    {
        /**
         * Defaults to false, while every category switch below defaults to true.
         */
        private boolean enabled;
        private boolean traceAdminClientStats = true;
        private boolean traceAppStats = true;
        private boolean tracePoolStats = true;
        private boolean traceSysStats = true;
        private boolean traceThreadStats = true;
        private boolean traceUserStats = true;

        public final boolean isEnabled()
        {
            return enabled;
        }

        public final void setEnabled(boolean enabled)
        {
            this.enabled = enabled;
        }

        public final boolean isTraceAdminClientStats()
        {
            return this.traceAdminClientStats;
        }

        public final void setTraceAdminClientStats(boolean enabled)
        {
            this.traceAdminClientStats = enabled;
        }

        public final boolean isTraceAppStats()
        {
            return this.traceAppStats;
        }

        public final void setTraceAppStats(boolean enabled)
        {
            this.traceAppStats = enabled;
        }

        public final boolean isTracePoolStats()
        {
            return this.tracePoolStats;
        }

        public final void setTracePoolStats(boolean enabled)
        {
            this.tracePoolStats = enabled;
        }

        public final boolean isTraceSysStats()
        {
            return this.traceSysStats;
        }

        public final void setTraceSysStats(boolean enabled)
        {
            this.traceSysStats = enabled;
        }

        public final boolean isTraceThreadStats()
        {
            return this.traceThreadStats;
        }

        public final void setTraceThreadStats(boolean enabled)
        {
            this.traceThreadStats = enabled;
        }

        public final boolean isTraceUserStats()
        {
            return this.traceUserStats;
        }

        public final void setTraceUserStats(boolean enabled)
        {
            this.traceUserStats = enabled;
        }

        public void save(Properties props, boolean shortForm)
        {
            props.put(SrvConfigDescriptor.propName("heartbeats.tracing.enabled", shortForm), String.valueOf(enabled));
            props.put(SrvConfigDescriptor.propName("heartbeats.tracing.traceAdminClientStats", shortForm), String.valueOf(traceAdminClientStats));
            props.put(SrvConfigDescriptor.propName("heartbeats.tracing.traceAppStats", shortForm), String.valueOf(traceAppStats));
            props.put(SrvConfigDescriptor.propName("heartbeats.tracing.tracePoolStats", shortForm), String.valueOf(tracePoolStats));
            props.put(SrvConfigDescriptor.propName("heartbeats.tracing.traceSysStats", shortForm), String.valueOf(traceSysStats));
            props.put(SrvConfigDescriptor.propName("heartbeats.tracing.traceThreadStats", shortForm), String.valueOf(traceThreadStats));
            props.put(SrvConfigDescriptor.propName("heartbeats.tracing.traceUserStats", shortForm), String.valueOf(traceUserStats));
        }

        /**
         * The master flag is loaded first because each category switch falls back to it, not to
         * its own current value. With tracing.enabled=false and no category keys, every category
         * becomes false even though the fields default to true.
         */
        public void load(Properties props, boolean shortForm)
        {
            String propname = SrvConfigDescriptor.propName("heartbeats.tracing.enabled", shortForm);
            enabled = UtlProps.getValue(props, propname, enabled);
            props.remove(propname);

            propname = SrvConfigDescriptor.propName("heartbeats.tracing.traceAdminClientStats", shortForm);
            traceAdminClientStats = UtlProps.getValue(props, propname, enabled);
            props.remove(propname);

            propname = SrvConfigDescriptor.propName("heartbeats.tracing.traceAppStats", shortForm);
            traceAppStats = UtlProps.getValue(props, propname, enabled);
            props.remove(propname);

            propname = SrvConfigDescriptor.propName("heartbeats.tracing.tracePoolStats", shortForm);
            tracePoolStats = UtlProps.getValue(props, propname, enabled);
            props.remove(propname);

            propname = SrvConfigDescriptor.propName("heartbeats.tracing.traceSysStats", shortForm);
            traceSysStats = UtlProps.getValue(props, propname, enabled);
            props.remove(propname);

            propname = SrvConfigDescriptor.propName("heartbeats.tracing.traceThreadStats", shortForm);
            traceThreadStats = UtlProps.getValue(props, propname, enabled);
            props.remove(propname);

            propname = SrvConfigDescriptor.propName("heartbeats.tracing.traceUserStats", shortForm);
            traceUserStats = UtlProps.getValue(props, propname, enabled);
            props.remove(propname);
        }
    }

    /**
     * Container for admin related configuration
     */
    public static final class Admin
    {
        /**
         * Admin transport settings for the message-bus channels. Enablement stays unset (null)
         * until it is decided by a system property, a setter or a loaded key.
         */
        public static final class Sma
        {
            /**
             * One admin channel, identified by a fixed type used both in property keys and as the
             * lookup key in the admin channel map.
             */
            public static class Channel
            {
                private final String type;
                private String channelName;
                private boolean enabled = true;
                private boolean join = false;

                /**
                 * enabled is always true on construction, and only join differs between channels:
                 * the request channel is the only one created joined.
                 */
                private Channel(String type, String channelName, boolean join)
                {
                    this.channelName = channelName;
                    this.type = type;
                    this.join = join;
                }

                public String getType()
                {
                    return this.type;
                }

                public boolean getJoin()
                {
                    return this.join;
                }

                public final boolean isEnabled()
                {
                    return enabled;
                }

                public final void setEnabled(boolean enabled)
                {
                    this.enabled = enabled;
                }

                public final String getChannelName()
                {
                    return this.channelName;
                }

                public final void setChannelName(String channelName)
                {
                    this.channelName = channelName;
                }

                final void save(Properties props, boolean shortForm)
                {
                    props.put(SrvConfigDescriptor.propName("admin.sma.channels." + this.type + ".enabled", shortForm), String.valueOf(enabled));
                    // String.valueOf writes a null channel name as the text "null", and load reads
                    // it back as that literal name.
                    props.put(SrvConfigDescriptor.propName("admin.sma.channels." + this.type + ".channelName", shortForm), String.valueOf(channelName));
                    props.put(SrvConfigDescriptor.propName("admin.sma.channels." + this.type + ".join", shortForm), String.valueOf(join));
                }

                final void load(Properties props, boolean shortForm)
                {
                    String propname = SrvConfigDescriptor.propName("admin.sma.channels." + this.type + ".enabled", shortForm);
                    enabled = UtlProps.getValue(props, propname, enabled);
                    props.remove(propname);

                    propname = SrvConfigDescriptor.propName("admin.sma.channels." + this.type + ".channelName", shortForm);
                    channelName = UtlProps.getValue(props, propname, channelName);
                    props.remove(propname);

                    propname = SrvConfigDescriptor.propName("admin.sma.channels." + this.type + ".join", shortForm);
                    join = UtlProps.getValue(props, propname, join);
                    props.remove(propname);
                }

                public void dump(String prefix, StringBuilder sb)
                {
                    sb.append(prefix).append(channelName).append(" {\n");
                    // This line ends with " {\n" although no matching brace follows.
                    sb.append(prefix).append("...").append("enabled=").append(enabled).append(" {\n");
                    sb.append(prefix).append("...").append("join=").append(join).append("\n");
                    sb.append(prefix).append("...").append("type=").append(type).append("\n");
                    sb.append(prefix).append("}");
                }
            }

            /**
             * Null means not configured. It reads as false, and save omits it so an unset state is
             * not turned into an explicit false.
             */
            private Boolean enabled = null;
            private String busName;
            private final Channel requestChannel = new Channel("request", "xvm-request", true);
            private final Channel responseChannel = new Channel("response", "xvm-response", false);
            private final Channel heartbeatChannel = new Channel("heartbeat", "xvm-heartbeat", false);
            private final Channel traceChannel = new Channel("trace", "xvm-trace", false);
            private final Channel eventChannel = new Channel("event", "xvm-event", false);

            private final Map<String, Channel> adminChannels = new XLinkedHashMap<String, Channel>();

            Sma()
            {
                // Only when the transports property exists does it decide enablement: the comma
                // list is lower-cased, and "sma" must be one exact item. Spaces around items are
                // not trimmed, so "direct, sma" leaves it disabled.
                if (UtlEnv.getValue("nv.server.admin.transports") != null)
                {
                    Set<String> transports = new LinkedHashSet<String>(Arrays.asList(UtlEnv.getValue("nv.server.admin.transports", "direct").toLowerCase().split(",")));
                    enabled = transports.contains("sma");
                }

                // Insertion order fixes the order of getAdminChannels and of dump. The keys are
                // the same strings as each channel's type.
                adminChannels.put("request", requestChannel);
                adminChannels.put("response", responseChannel);
                adminChannels.put("heartbeat", heartbeatChannel);
                adminChannels.put("trace", traceChannel);
                adminChannels.put("event", eventChannel);
            }

            public final String getBusName()
            {
                // The system property overrides both the configured name and the "xvm-admin"
                // fallback.
                return UtlEnv.getValue("nv.server.admin.sma.bus.name", busName != null ? busName : "xvm-admin");
            }

            public final void setBusName(String busName)
            {
                this.busName = busName;
            }

            public final boolean isEnabled()
            {
                return enabled == null ? false : enabled;
            }

            public final void setEnabled(boolean enabled)
            {
                this.enabled = enabled;
            }

            /**
             * Returns the live map view, so the channels handed out are the same mutable objects
             * this descriptor saves.
             */
            public final Collection<Channel> getAdminChannels()
            {
                return this.adminChannels.values();
            }

            public final Channel getAdminChannel(String name)
            {
                return this.adminChannels.get(name);
            }

            public final Channel getTraceChannel()
            {
                return traceChannel;
            }

            public final Channel getEventChannel()
            {
                return eventChannel;
            }

            public final Channel getHeartbeatChannel()
            {
                return heartbeatChannel;
            }

            public final Channel getRequestChannel()
            {
                return requestChannel;
            }

            public final Channel getResponseChannel()
            {
                return responseChannel;
            }

            /**
             * Channels are saved in a different order from the map; order does not matter to
             * Properties but keeps save and load in step.
             */
            void save(Properties props, boolean shortForm)
            {
                if (enabled != null)
                {
                    props.put(SrvConfigDescriptor.propName("admin.sma.enabled", shortForm), String.valueOf(enabled));
                }

                if (busName != null)
                {
                    props.put(SrvConfigDescriptor.propName("admin.sma.busName", shortForm), String.valueOf(busName));
                }

                traceChannel.save(props, shortForm);
                heartbeatChannel.save(props, shortForm);
                eventChannel.save(props, shortForm);
                requestChannel.save(props, shortForm);
                responseChannel.save(props, shortForm);
            }

            /**
             * The enabled flag is touched only when its key is present, so an unset state survives
             * a load with no such key.
             */
            void load(Properties props, boolean shortForm)
            {
                String propname = SrvConfigDescriptor.propName("admin.sma.enabled", shortForm);
                if (props.containsKey(propname))
                {
                    this.enabled = UtlProps.getValue(props, propname, this.enabled == null ? false : this.enabled);
                    props.remove(propname);
                }

                propname = SrvConfigDescriptor.propName("admin.sma.busName", shortForm);
                // An absent key keeps the current bus name, which may be null.
                this.setBusName(UtlProps.getValue(props, propname, this.busName));
                props.remove(propname);

                traceChannel.load(props, shortForm);
                heartbeatChannel.load(props, shortForm);
                eventChannel.load(props, shortForm);
                requestChannel.load(props, shortForm);
                responseChannel.load(props, shortForm);
            }

            public void dump(String prefix, StringBuilder sb)
            {
                sb.append(prefix).append("sma {").append("\n");
                sb.append(prefix).append("...").append("enabled=").append(isEnabled()).append("\n");
                if (isEnabled())
                {
                    sb.append(prefix).append("...").append("busName=").append(getBusName()).append("\n");
                    sb.append(prefix).append("...").append("channels {").append("\n");
                    for (Channel channel : adminChannels.values())
                    {
                        channel.dump(prefix + "......", sb);
                        sb.append("\n");
                    }
                    sb.append(prefix).append("...").append("}").append("\n");
                }
                sb.append(prefix).append("}");
            }
        }

        /**
         * Constructed once per Admin, so the transports system property is sampled when the
         * descriptor is created, not when it is used.
         */
        private Sma sma = new Sma();
        private boolean passiveMonitoringOnly = false;

        public Sma getSma()
        {
            return sma;
        }

        /**
         * Configure whether or not admin runs in passive monitoring only mode.
         *
         * @param passiveMonitoringOnly Whether passive monitoring only (passed as a boolean)
         */
        public void setPassiveMonitoringOnly(boolean passiveMonitoringOnly)
        {
            this.passiveMonitoringOnly = passiveMonitoringOnly;
        }

        /**
         * Get whether admin runs in passive monitoring only mode.
         *
         * @return <code>true</code> if passive monitoring only is enabled, <code>false</code> otherwise
         */
        public boolean getPassiveMonitoringOnly()
        {
            // The system property overrides the configured value on every read, but save writes
            // the field, so the override is not persisted.
            return UtlEnv.getValue("nv.server.admin.passivemonitoringonly", passiveMonitoringOnly);
        }

        final void save(Properties props, boolean shortForm)
        {
            sma.save(props, shortForm);
            props.put(SrvConfigDescriptor.propName("admin.passiveMonitoringOnly", shortForm), String.valueOf(passiveMonitoringOnly));
        }

        final void load(Properties props, boolean shortForm)
        {
            sma.load(props, shortForm);
            String propname = SrvConfigDescriptor.propName("admin.passiveMonitoringOnly", shortForm);
            passiveMonitoringOnly = UtlProps.getValue(props, propname, passiveMonitoringOnly);
            props.remove(propname);
        }

        public void dump(String prefix, StringBuilder sb)
        {
            sb.append(prefix).append("admin {\n");
            sma.dump(prefix + "...", sb);
            sb.append("\n");
            sb.append(prefix).append("}");
        }
    }

    private String name;
    private String displayName;
    private String group;
    private String systemName;
    private String systemVersion;
    private short version;
    private boolean multiThreaded;
    private boolean printDescriptor;
    private int ioThreadCount;
    private long[] ioThreadCpuAffinityMasks;
    private int maxOnDemandThreadCount;
    private int maxTraceHistory;
    private Set<String> acceptors;
    private int clientHandshakeTimeout;
    private boolean autoStopOnAppStartFail;
    private boolean autoStopOnLastAppStop;
    private int adminClientOutputQueueCapacity;
    private String discoveryDescriptor;
    private Map<String, SrvConfigAppDescriptor> apps;
    private Heartbeats heartbeats;
    private Admin admin;

    /**
     * Holds every loaded key not consumed by a known setting, and is written back verbatim on
     * save.
     */
    private Properties otherProps;

    private SrvConfigDescriptor(String name)
    {
        super(SrvConfigConfig.getConfig());
        init(name);
    }

    /**
     * Establishes the defaults that load then overrides one key at a time. A key missing from the
     * loaded props keeps the value set here.
     */
    private final SrvConfigDescriptor init(String name)
    {
        this.name = name == null ? XRuntime.getAppName() : name;
        this.group = XRuntime.getAppGroup();
        this.version = 1;
        this.multiThreaded = false;
        this.printDescriptor = false;
        this.ioThreadCount = 1;
        // The affinity array is sized to the thread count, and every mask starts at 0.
        this.ioThreadCpuAffinityMasks = new long[this.ioThreadCount];
        this.maxOnDemandThreadCount = 0;
        this.maxTraceHistory = 512;
        this.acceptors = new LinkedHashSet<String>();
        // Defaults to one wildcard TCP acceptor. A loaded acceptor list replaces it instead of
        // adding to it.
        this.acceptors.add("tcp://0.0.0.0:0");
        this.clientHandshakeTimeout = 10;
        this.autoStopOnAppStartFail = false;
        this.autoStopOnLastAppStop = true;
        // The "10mb" string is parsed with megabytes as the unit for bare numbers, giving
        // 10,485,760 bytes assuming 1024-based units.
        this.adminClientOutputQueueCapacity = (int) UtlUnit.parseBytes(SERVER_ADMINCLIENT_OUTPUTQUEUE_CAPACITY_DEFAULT, UtlUnit.ByteUnit.Megabytes, UtlUnit.ByteUnit.Bytes);
        this.apps = new LinkedHashMap<String, SrvConfigAppDescriptor>();
        this.otherProps = new Properties();
        this.heartbeats = new Heartbeats();
        this.admin = new Admin();
        this.discoveryDescriptor = null;
        return this;
    }

    @Override
    final public String getName()
    {
        return name;
    }

    @Override
    final public short getVersion()
    {
        return version;
    }

    @Override
    final public void setGroup(String group)
    {
        if (group == null)
        {
            throw new IllegalArgumentException("group cannot be null");
        }
        this.group = group;
    }

    /**
     * Get the assigned group for the descriptor.
     * @return descriptor group
     */
    @Override
    final public String getGroup()
    {
        return this.group;
    }

    @Override
    final public boolean isChecked()
    {
        return checked;
    }

    @Override
    final public void setPrintDescriptor(boolean printDescriptor)
    {
        this.printDescriptor = printDescriptor;
    }

    @Override
    final public boolean isPrintDescriptor()
    {
        return printDescriptor;
    }

    /**
     * Set whether or not the runtime should be multi-threaded. Disabling multi-threading
     * sets the number of IO threads to 1.
     * <pre>
     * default = false
     * </pre>
     * @param multiThreaded whether or not the runtime is to be multi-threaded.
     */
    @Override
    final public void setMultiThreaded(boolean multiThreaded)
    {
        // Only a real change does anything. Turning multi-threading off forces the IO thread count
        // back to 1, which also resets every affinity mask.
        if (this.multiThreaded != multiThreaded)
        {
            this.multiThreaded = multiThreaded;
            if (!multiThreaded)
            {
                // This must run after the flag is cleared. Otherwise a count above 1 would still
                // be allowed.
                setIOThreadCount(1);
            }
        }
    }

    /**
     * Get whether or not the runtime should be multi-threaded.
     * @return whether or not the runtime is to be multi-threaded.
     */
    @Override
    final public boolean isMultiThreaded()
    {
        return multiThreaded;
    }

    /**
     * Set the number of IO threads. The server must be multi-threaded for a count greater than 1.
     *
     * @param ioThreadCount
     *            number of IO threads, defaults to 1.
     */
    @Override
    final public void setIOThreadCount(int ioThreadCount)
    {
        // Order matters to callers: set multi-threaded first, then the count. The reverse fails
        // here with IllegalStateException.
        if (ioThreadCount < 1)
        {
            throw new IllegalArgumentException("count must be >= 1");
        }
        else if (ioThreadCount > 1 && !this.isMultiThreaded())
        {
            throw new IllegalStateException("must set server as multi-threaded before setting the IO thread count > 1");
        }
        this.ioThreadCount = ioThreadCount;
        // Resizing always allocates a fresh zeroed array, so masks set earlier are discarded even
        // when the count is unchanged.
        this.ioThreadCpuAffinityMasks = new long[ioThreadCount];
    }

    /**
     * Get the number of IO threads configured. Always returns the configured number, even if
     * called when multi-threading mode is disabled.
     *
     * @return
     *            The number of IO threads.
     */
    @Override
    final public int getIOThreadCount()
    {
        return ioThreadCount;
    }

    /**
     * Set the CPU Affinity Mask for a given thread Id. The mask is a bitmask where a set bit indicates
     * that the thread can run on processor P<sub>N</sub>, where <code>N</code> is the value of the bit.
     *
     * @param threadId the id of the thread for which we are setting the mask
     * @param mask the contiguous bitmask
     */
    @Override
    final public void setIOThreadCPUAffinityMask(int threadId, long mask)
    {
        if (threadId < 0 || threadId >= ioThreadCount)
        {
            throw new IllegalArgumentException("Illegal thread id value '" + threadId + "', " + "thread id must be between 0 and (IOThreadCount - 1) both inclusive");
        }
        else
        {
            this.ioThreadCpuAffinityMasks[threadId] = mask;
        }
    }

    /**
     * Get the CPU Affinity Mask for a given thread Id. The mask is a bitmask where a set bit
     * indicates that the thread can run on the processor P<sub>N</sub>, where <code>N</code> is the
     * value of the bit.
     *
     * @param threadId the id of the thread for which we are getting the mask
     * @return the contiguous bitmask
     */
    @Override
    final public long getIOThreadCPUAffinityMask(int threadId)
    {
        if (threadId < 0 || threadId >= ioThreadCount)
        {
            // The message says exclusive, but the check allows 0 through count-1 inclusive, like
            // the setter.
            throw new IllegalArgumentException("thread id must be between 0 and IO thread count both exclusive");
        }
        return ioThreadCpuAffinityMasks[threadId];
    }

    @Override
    public final long[] getIOThreadCPUAffinityMasks()
    {
        // A copy is returned so callers cannot change the stored masks.
        return this.ioThreadCpuAffinityMasks.clone();
    }

    /**
     * Set the maximum number of on-demand threads. The server must be multi-threaded for a
     * count greater than 0.
     *
     * <pre>
     * default = 0
     * </pre>
     * @param maxOnDemandThreadCount count
     */
    @Override
    final public void setMaxOnDemandThreadCount(int maxOnDemandThreadCount)
    {
        if (maxOnDemandThreadCount < 0)
        {
            throw new IllegalArgumentException("count must be >= 0");
        }
        else if (maxOnDemandThreadCount > 0 && !this.isMultiThreaded())
        {
            throw new IllegalStateException("must set server as multi-threaded before setting the on demand thread count > 0");
        }
        this.maxOnDemandThreadCount = maxOnDemandThreadCount;
    }

    /**
     * Get the maximum number of ondemand threads.
     *
     * @return maximum number of ondemand threads
     */
    @Override
    final public int getMaxOnDemandThreadCount()
    {
        return maxOnDemandThreadCount;
    }

    /**
     * Set the maximum number of trace records to preserve per tracing level for each tracing
     * category. Defaults to 512.
     *
     * @param val record count
     */
    public final void setMaxTraceHistory(int val)
    {
        if (val <= 0)
        {
            throw new IllegalArgumentException("record count must be > 0");
        }
        maxTraceHistory = val;
    }

    /**
     * Get the maximum number of trace records to preserve per tracing level for each tracing
     * category. Defaults to 512.
     *
     * @return record count
     */
    public final int getMaxTraceHistory()
    {
        return maxTraceHistory;
    }

    /**
     * Set name/address descriptor string for discovery.
     * @param discoveryDescriptor string
     */
    public void setDiscoveryDescriptor(String discoveryDescriptor)
    {
        this.discoveryDescriptor = discoveryDescriptor;
    }

    /**
     * Get name/address descriptor string used for discovery of peers.
     * @return discovery descriptor, or <code>null</code> if not set
     */
    public String getDiscoveryDescriptor()
    {
        return discoveryDescriptor;
    }

    /**
     * Add a new descriptor for a client acceptor that will receive messages from clients.
     *
     * @param descriptor address/name descriptor
     */
    final public void addAcceptor(String descriptor)
    {
        if (descriptor == null)
        {
            throw new IllegalArgumentException("descriptor cannot be null");
        }
        this.acceptors.add(descriptor);
    }

    /**
     * Remove a client message acceptor descriptor from the configuration.
     *
     * @param descriptor
     *            address/name descriptor
     */
    final public void removeAcceptor(String descriptor)
    {
        if (descriptor == null)
        {
            throw new IllegalArgumentException("descriptor cannot be null");
        }
        this.acceptors.remove(descriptor);
    }

    /**
     * Get known acceptors.
     *
     * @return Acceptor list
     */
    final public Set<String> getAcceptors()
    {
        // Returns the live set, so callers can change acceptors without passing the null check in
        // addAcceptor.
        return this.acceptors;
    }

    /**
     * Set the client handshake timeout in seconds.
     *
     * @param timeout
     *            timeout in seconds
     */
    final public void setClientHandshakeTimeout(int timeout)
    {
        if (timeout <= 0)
        {
            throw new IllegalArgumentException("timeout must be > 0");
        }
        this.clientHandshakeTimeout = timeout;
    }

    /**
     * Get the client handshake timeout in seconds.
     *
     * @return timeout in seconds
     */
    final public int getClientHandshakeTimeout()
    {
        return this.clientHandshakeTimeout;
    }

    /**
     * Set whether or not the server should automatically stop if an application fails to start
     *
     * @param autoStopOnAppStartFail Whether or not application failure to start should stop the server,
     */
    final public void setAutoStopOnAppStartFail(boolean autoStopOnAppStartFail)
    {
        this.autoStopOnAppStartFail = autoStopOnAppStartFail;
    }

    /**
     * Get whether or not the server should automatically stop if an application fails to start
     *
     * @return Whether application failure to start is set to stop the server
     */
    final public boolean isAutoStopOnAppStartFail()
    {
        return UtlEnv.getValue(SERVER_AUTOSTOP_ONAPPSTARTFAIL, autoStopOnAppStartFail);
    }

    /**
     * Set whether or not the server should automatically stop if the last application stops
     *
     * @param autoStopOnLastAppStop whether or not the last application stopping should stop the server.
     */
    final public void setAutoStopOnLastAppStop(boolean autoStopOnLastAppStop)
    {
        this.autoStopOnLastAppStop = autoStopOnLastAppStop;
    }

    /**
     * Get whether or not the server should automatically stop if last application stops.
     *
     * @return Whether or not the last application stopping should stop the server.
     */
    final public boolean isAutoStopOnLastAppStop()
    {
        return UtlEnv.getValue(SERVER_AUTOSTOP_ONLASTAPPSTOP, autoStopOnLastAppStop);
    }

    /**
     * Set the capacity of the admin client output queue in megabytes.  Defaults to 10Mb.
     * @param capacity in megabytes
     */
    final public void setAdminClientOutputQueueCapacity(float capacity)
    {
        // Truncated to int bytes: 1.5 megabytes gives 1,572,864 (1024-based). Values of about 2048
        // MB or more overflow the int.
        adminClientOutputQueueCapacity = (int) UtlUnit.convertBytes(capacity, UtlUnit.ByteUnit.Megabytes, UtlUnit.ByteUnit.Bytes);
    }

    /**
     * Set the capacity of the admin client output queue, megabytes unless a unit is given.  Defaults to 10Mb.
     * @param capacity size string
     */
    final public void setAdminClientOutputQueueCapacity(String capacity)
    {
        // A bare number is read as megabytes, so "5" means 5 MB; the result is cast to int like
        // the float setter.
        adminClientOutputQueueCapacity = (int) UtlUnit.parseBytes(capacity, UtlUnit.ByteUnit.Megabytes, UtlUnit.ByteUnit.Bytes);
    }

    /**
     * Get the capacity in bytes of the admin client output queue.  Defaults to 10Mb.
     * @return capacity in bytes
     */
    final public int getAdminClientOutputQueueCapacity()
    {
        // A defined system property replaces the configured capacity on every read. save writes
        // this getter's result, so such an override does get persisted, unlike most other
        // overrides here.
        if (UtlEnv.getValue(SERVER_ADMINCLIENT_OUTPUTQUEUE_CAPACITY_PROP) != null)
        {
            return (int) UtlUnit.parseBytes(UtlEnv.getValue(SERVER_ADMINCLIENT_OUTPUTQUEUE_CAPACITY_PROP), UtlUnit.ByteUnit.Megabytes, UtlUnit.ByteUnit.Bytes);
        }
        return adminClientOutputQueueCapacity;
    }

    /**
     * Set the optional system name, a general descriptor for the system the server belongs to.
     * @param systemName name
     */
    public void setSystemName(String systemName)
    {
        this.systemName = systemName;
    }

    /**
     * Get the optional system name.
     * @return system name, or <code>null</code> if not set
     */
    public String getSystemName()
    {
        return this.systemName;
    }

    /**
     * Set the optional display name, used instead of the server name for display.
     * @param displayName name
     */
    final public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    /**
     * Get the optional display name.
     *
     * @return display name, or <code>null</code> if not set
     */
    final public String getDisplayName()
    {
        return this.displayName;
    }

    /**
     * Set the optional system version, a general descriptor for the version of the system the server belongs to.
     * @param systemVersion version
     */
    public void setSystemVersion(String systemVersion)
    {
        this.systemVersion = systemVersion;
    }

    /**
     * Get the optional system version.
     *
     * @return system version, or <code>null</code> if not set
     */
    public String getSystemVersion()
    {
        return this.systemVersion;
    }

    /**
     * Add an application descriptor to the server configuration.
     *
     * @param app
     *            descriptor
     */
    final public void addApp(SrvConfigAppDescriptor app)
    {
        if (app == null)
        {
            throw new IllegalArgumentException("app cannot be null");
        }
        // Apps are keyed by name, so adding a second app with the same name replaces the first
        // while keeping the first's position.
        this.apps.put(app.getName(), app);
    }

    /**
     * Get an application descriptor given the application name.
     *
     * @param appName
     *            name of the application
     * @return if exists, <code>null</code> if not
     */
    final public SrvConfigAppDescriptor getApp(String appName)
    {
        return this.apps.get(appName);
    }

    /**
     * Remove an application descriptor from the server configuration.
     *
     * @param appName
     *            name of the application
     */
    final public void removeApp(String appName)
    {
        if (appName == null)
        {
            throw new IllegalArgumentException("app name cannot be null");
        }
        this.apps.remove(appName);
    }

    /**
     * Get application descriptors.
     *
     * @return application descriptors in the order they were added.
     */
    final public Set<SrvConfigAppDescriptor> getApps()
    {
        // Returns a fresh copy, so changes to the returned set do not affect the descriptor.
        Iterator<SrvConfigAppDescriptor> iterator = this.apps.values().iterator();
        Set<SrvConfigAppDescriptor> apps = new LinkedHashSet<SrvConfigAppDescriptor>();
        while (iterator.hasNext())
        {
            apps.add(iterator.next());
        }
        return apps;
    }

    /**
     * Get application names.
     *
     * @return application names in the order they were added.
     */
    final public Set<String> getAppNames()
    {
        Iterator<SrvConfigAppDescriptor> iterator = this.apps.values().iterator();
        Set<String> appNames = new LinkedHashSet<String>();
        while (iterator.hasNext())
        {
            appNames.add(iterator.next().getName());
        }
        return appNames;
    }

    /**
     * Get server statistics configuration
     *
     * @return configuration instance
     */
    final public Heartbeats getHeartbeats()
    {
        return heartbeats;
    }

    /**
     * Get the heartbeat tracing configuration.
     * @return instance
     */
    final public HeartbeatTracing getHeartbeatTracing()
    {
        return heartbeats.getTracing();
    }

    /**
     * Set a heartbeat logging property
     * @param name of property
     * @param val of property
     * @return this instance
     */
    final public SrvConfigDescriptor setHeartbeatLoggingProperty(String name, String val)
    {
        if (name == null || val == null)
        {
            throw new IllegalArgumentException("property name or value cannot be null");
        }
        // Goes to the same object getLogging returns. A later Heartbeats.load that finds a logging
        // key will swap in a new object.
        heartbeats.logging.setProperty(name, val);
        return this;
    }

    /**
     * Get a specific heartbeat logging property
     * @param name of property
     * @return value of property
     */
    final public String getHeartbeatLoggingProperty(String name)
    {
        return heartbeats.logging.getProperty(name);
    }

    /**
     * Clear a specific heartbeat logging property
     * @param name of property
     * @return this instance
     */
    final public SrvConfigDescriptor clearHeartbeatLoggingProperty(String name)
    {
        if (name == null)
        {
            throw new IllegalArgumentException("property name or value cannot be null");
        }
        heartbeats.logging.remove(name);
        return this;
    }

    /**
     * Set all heartbeat logging properties (overwriting anything existing)
     * @param val of properties to set
     * @return this instance
     */
    final public SrvConfigDescriptor setHeartbeatLoggingProperties(Properties val)
    {
        // The caller's instance is stored as-is, not copied, and later changes to it show up here.
        // Null is replaced with an empty set.
        heartbeats.logging = val;
        if (heartbeats.logging == null)
        {
            heartbeats.logging = new Properties();
        }
        return this;
    }

    /**
     * Get all heartbeat logging properties
     * @return instance
     */
    final public Properties getHeartbeatLoggingProperties()
    {
        return heartbeats.logging;
    }

    /**
     * Get admin configuration container
     *
     * @return instance
     */
    final public Admin getAdmin()
    {
        return admin;
    }

    /**
     * Add a raw property to the server configuration.
     *
     * @param name
     *            of the property.
     * @param val
     *            of the property.
     */
    final public void setOtherProperty(String name, String val)
    {
        if (name == null)
        {
            throw new IllegalArgumentException("prop name cannot be null");
        }
        this.otherProps.setProperty(name, val);
    }

    /**
     * Get other properties applied to the server.
     *
     * @param name
     *            of the property
     * @return value if it exists, <code>null</code> if not
     */
    final public String getOtherProperty(String name)
    {
        if (name == null)
        {
            throw new IllegalArgumentException("app name cannot be null");
        }
        return this.otherProps.getProperty(name);
    }

    /**
     * Get all of the other raw properties applied to the server.
     *
     * @see #setOtherProperty(String, String)
     *
     * @return Property set
     */
    final public Properties getOtherProperties()
    {
        return otherProps;
    }

    /**
     * Works on a copy, so the caller's props are not consumed. Settings are applied in order, and
     * multithreaded must come before the thread counts, which the setters reject otherwise.
     */
    final public SrvConfigDescriptor load(Properties props, boolean shortForm)
    {
        if (props == null)
        {
            throw new IllegalArgumentException("props cannot be null");
        }
        Properties propsCopy = new Properties();
        propsCopy.putAll(props);

        String propname = shortForm ? "group" : "nv.server.group";
        if (UtlProps.getValue(propsCopy, propname) != null)
        {
            setGroup(UtlProps.getValue(propsCopy, propname));
            propsCopy.remove(propname);
        }

        propname = shortForm ? "checked" : "nv.server.checked";
        if (UtlProps.getValue(propsCopy, propname) != null)
        {
            setChecked(UtlProps.getValue(propsCopy, propname, false));
            propsCopy.remove(propname);
        }
        propname = shortForm ? "multithreaded" : "nv.server.multithreaded";
        if (UtlProps.getValue(propsCopy, propname) != null)
        {
            setMultiThreaded(UtlProps.getValue(propsCopy, propname, false));
            propsCopy.remove(propname);
        }
        propname = shortForm ? "printdesc" : "nv.server.printdesc";
        if (UtlProps.getValue(propsCopy, propname) != null)
        {
            setPrintDescriptor(UtlProps.getValue(propsCopy, propname, false));
            propsCopy.remove(propname);
        }
        propname = shortForm ? "numiothreads" : "nv.server.numiothreads";
        // The thread count is read only when multi-threading is on. Otherwise the key is left in
        // the copy and ends up in the other properties.
        if (isMultiThreaded() && UtlProps.getValue(propsCopy, propname) != null)
        {
            int numThreads = UtlProps.getValue(propsCopy, propname, 0);
            if (numThreads <= 0)
            {
                tracer.log("Invalid number of server I/O threads (=" + numThreads + ") configured. Using default=1.", Tracer.Level.WARNING);
                numThreads = 1;
            }
            setIOThreadCount(numThreads);
            propsCopy.remove(propname);
        }
        // Runs for every IO thread, including after a count change. A missing mask key sets that
        // mask to 0 instead of keeping any earlier value.
        for (int i = 0; i < this.ioThreadCount; i++)
        {
            propname = (shortForm ? "iothread" : "nv.server.iothread") + "." + i + ".cpuaffinitymask";
            if (UtlProps.getValue(propsCopy, propname) != null)
            {
                setIOThreadCPUAffinityMask(i, UtlThread.parseAffinityMask(UtlProps.getValue(propsCopy, propname, "0")));
                propsCopy.remove(propname);
            }
            else
            {
                setIOThreadCPUAffinityMask(i, 0);
            }
        }
        propname = shortForm ? "maxondemandthreads" : "nv.server.maxondemandthreads";
        // Gated on multi-threading, the same way as the IO thread count.
        if (isMultiThreaded() && UtlProps.getValue(propsCopy, propname) != null)
        {
            int numThreads = UtlProps.getValue(propsCopy, propname, 0);
            if (numThreads < 0)
            {
                tracer.log("Invalid number of server on-demand threads (=" + numThreads + ") configured. Using default=0.", Tracer.Level.WARNING);
                numThreads = 0;
            }
            setMaxOnDemandThreadCount(numThreads);
            propsCopy.remove(propname);
        }
        propname = shortForm ? "maxtracehistory" : "nv.server.maxtracehistory";
        if (UtlProps.getValue(propsCopy, propname) != null)
        {
            // A bad value falls back to 256 here, though the constructor default is 512.
            int val = UtlProps.getValue(propsCopy, propname, 256);
            if (val <= 0)
            {
                tracer.log("Invalid maximum trace history (=" + val + ") configured. Using default=256.", Tracer.Level.WARNING);
                val = 256;
            }
            setMaxTraceHistory(val);
            propsCopy.remove(propname);
        }
        propname = shortForm ? "discoverydescriptor" : "nv.server.discoverydescriptor";
        if (UtlProps.getValue(propsCopy, propname) != null)
        {
            String val = UtlProps.getValue(propsCopy, propname);
            setDiscoveryDescriptor(val);
            propsCopy.remove(propname);
        }
        else
        {
            // A missing key clears any discovery descriptor set before, unlike most settings,
            // which keep their prior value.
            setDiscoveryDescriptor(null);
        }
        propname = shortForm ? "clientacceptors" : "nv.server.clientacceptors";
        if (UtlProps.getValue(propsCopy, propname) != null)
        {
            // Clears before parsing, so an empty list leaves no acceptors at all. Blank items
            // between commas are skipped by the tokenizer.
            this.acceptors.clear();
            String acceptorList = UtlProps.getValue(propsCopy, propname);
            StringTokenizer tokenizer = new StringTokenizer(acceptorList, ",");
            if (tokenizer.hasMoreTokens())
            {
                while (tokenizer.hasMoreTokens())
                {
                    addAcceptor(tokenizer.nextToken().trim());
                }
            }
            propsCopy.remove(propname);
        }
        propname = shortForm ? "clienthandshaketimeout" : "nv.server.clienthandshaketimeout";
        if (UtlProps.getValue(propsCopy, propname) != null)
        {
            // A present but non-positive or unparseable value reaches the setter and throws,
            // instead of being replaced by a default.
            setClientHandshakeTimeout(UtlProps.getValue(propsCopy, propname, 0));
            propsCopy.remove(propname);
        }
        propname = shortForm ? "autostop.onappstartfail" : "nv.server.autostop.onappstartfail";
        if (UtlProps.getValue(propsCopy, propname) != null)
        {
            setAutoStopOnAppStartFail(UtlProps.getValue(propsCopy, propname, false));
            propsCopy.remove(propname);
        }
        propname = shortForm ? "autostop.onlastappstop" : "nv.server.autostop.onlastappstop";
        if (UtlProps.getValue(propsCopy, propname) != null)
        {
            setAutoStopOnLastAppStop(UtlProps.getValue(propsCopy, propname, true));
            propsCopy.remove(propname);
        }
        propname = shortForm ? "adminclient.outputqueue.capacity" : SERVER_ADMINCLIENT_OUTPUTQUEUE_CAPACITY_PROP;
        if (UtlProps.getValue(propsCopy, propname) != null)
        {
            setAdminClientOutputQueueCapacity(UtlProps.getValue(propsCopy, propname, SERVER_ADMINCLIENT_OUTPUTQUEUE_CAPACITY_DEFAULT));
            propsCopy.remove(propname);
        }
        propname = shortForm ? "systemname" : "nv.server.systemname";
        if (UtlProps.getValue(propsCopy, propname) != null)
        {
            setSystemName(UtlProps.getValue(propsCopy, propname));
            propsCopy.remove(propname);
        }
        propname = shortForm ? "systemversion" : "nv.server.systemversion";
        if (UtlProps.getValue(propsCopy, propname) != null)
        {
            setSystemVersion(UtlProps.getValue(propsCopy, propname));
            propsCopy.remove(propname);
        }
        propname = shortForm ? "displayname" : "nv.server.displayname";
        if (UtlProps.getValue(propsCopy, propname) != null)
        {
            setDisplayName(UtlProps.getValue(propsCopy, propname));
            propsCopy.remove(propname);
        }
        propname = shortForm ? "apps" : "nv.server.apps";
        if (UtlProps.getValue(propsCopy, propname) != null)
        {
            String appList = UtlProps.getValue(propsCopy, propname);
            StringTokenizer tokenizer = new StringTokenizer(appList, ",");
            if (tokenizer.hasMoreTokens())
            {
                while (tokenizer.hasMoreTokens())
                {
                    String appName = tokenizer.nextToken().trim();
                    // An app is loaded from the default repository and keyed by this server's
                    // name. Apps not found there are skipped with a warning.
                    if (SrvConfigAppDescriptor.exists(getName(), appName))
                    {
                        try
                        {
                            addApp(SrvConfigAppDescriptor.load(getName(), appName));
                        }
                        catch (ESrvConfigException e)
                        {
                            throw new InternalError("Failure to load app descriptor when reported that it exists!");
                        }
                    }
                    else
                    {
                        tracer.log("App '" + appName + "' configured for server does not exist in repository. Ignoring...", Tracer.Level.WARNING);
                        continue;
                    }
                }
            }
            propsCopy.remove(propname);
        }

        // These run last so they only see keys not already consumed. Whatever they leave is merged
        // into the other properties, adding to what was there before.
        heartbeats.load(propsCopy, shortForm);
        admin.load(propsCopy, shortForm);
        this.otherProps.putAll(propsCopy);
        return this;
    }

    final public Properties save(Properties props, boolean shortForm)
    {
        if (props == null)
        {
            throw new IllegalArgumentException("props cannot be null");
        }
        // The name key is written but never read by load, so on reload it is retained among the
        // other properties.
        String propname = shortForm ? "name" : "nv.server.name";
        props.setProperty(propname, this.name);

        propname = shortForm ? "group" : "nv.server.group";
        props.setProperty(propname, this.group);

        propname = shortForm ? "checked" : "nv.server.checked";
        props.setProperty(propname, String.valueOf(isChecked()));

        propname = shortForm ? "multithreaded" : "nv.server.multithreaded";
        props.setProperty(propname, String.valueOf(isMultiThreaded()));

        propname = shortForm ? "printdesc" : "nv.server.printdesc";
        props.setProperty(propname, String.valueOf(isPrintDescriptor()));

        propname = shortForm ? "numiothreads" : "nv.server.numiothreads";
        props.setProperty(propname, String.valueOf(getIOThreadCount()));

        for (int i = 0; i < this.getIOThreadCount(); i++)
        {
            propname = (shortForm ? "iothread" : "nv.server.iothread") + "." + i + ".cpuaffinitymask";
            props.setProperty(propname, String.valueOf(getIOThreadCPUAffinityMask(i)));
        }

        propname = shortForm ? "maxondemandthreads" : "nv.server.maxondemandthreads";
        props.setProperty(propname, String.valueOf(getMaxOnDemandThreadCount()));

        propname = shortForm ? "maxtracehistory" : "nv.server.maxtracehistory";
        props.setProperty(propname, String.valueOf(getMaxTraceHistory()));

        if (this.discoveryDescriptor != null)
        {
            propname = shortForm ? "discoverydescriptor" : "nv.server.discoverydescriptor";
            props.setProperty(propname, String.valueOf(getDiscoveryDescriptor()));
        }

        // Written even when empty. On reload, that clears the acceptor set.
        propname = shortForm ? "clientacceptors" : "nv.server.clientacceptors";
        StringBuilder builder = new StringBuilder();
        builder.append("");
        Iterator<String> iterator = getAcceptors().iterator();
        while (iterator.hasNext())
        {
            builder.append(iterator.next());
            if (iterator.hasNext())
            {
                builder.append(",");
            }
        }
        props.setProperty(propname, builder.toString());

        propname = shortForm ? "clienthandshaketimeout" : "nv.server.clienthandshaketimeout";
        props.setProperty(propname, String.valueOf(getClientHandshakeTimeout()));

        propname = shortForm ? "autostop.onappstartfail" : "nv.server.autostop.onappstartfail";
        props.setProperty(propname, String.valueOf(isAutoStopOnAppStartFail()));

        propname = shortForm ? "autostop.onlastappstop" : "nv.server.autostop.onlastappstop";
        props.setProperty(propname, String.valueOf(isAutoStopOnLastAppStop()));

        propname = shortForm ? "adminclient.outputqueue.capacity" : SERVER_ADMINCLIENT_OUTPUTQUEUE_CAPACITY_PROP;
        props.setProperty(propname, UtlUnit.readableBytesSize(getAdminClientOutputQueueCapacity()));

        if (this.getSystemName() != null)
        {
            propname = shortForm ? "systemname" : "nv.server.systemname";
            props.setProperty(propname, String.valueOf(getSystemName()));
        }

        if (this.getSystemVersion() != null )
        {
            propname = shortForm ? "systemversion" : "nv.server.systemversion";
            props.setProperty(propname, String.valueOf(getSystemVersion()));
        }

        if (this.getDisplayName() != null )
        {
            propname = shortForm ? "displayname" : "nv.server.displayname";
            props.setProperty(propname, String.valueOf(getDisplayName()));
        }

        builder = new StringBuilder();
        builder.append("");
        iterator = getAppNames().iterator();
        while (iterator.hasNext())
        {
            builder.append(iterator.next());
            if (iterator.hasNext())
            {
                builder.append(",");
            }
        }
        propname = shortForm ? "apps" : "nv.server.apps";
        props.setProperty(propname, builder.toString());

        this.heartbeats.save(props, shortForm);
        this.admin.save(props, shortForm);
        // Other properties are applied last and override any key of the same name written above.
        props.putAll(this.otherProps);
        return props;
    }

    final public void save(IConfigRepository repo) throws ESrvConfigException
    {
        if (repo == null)
        {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        try
        {
            IConfigComplexEntityContainer serverContainer = repo.getComplexEntityContainer("/servers");
            if (serverContainer == null)
            {
                serverContainer = repo.createComplexEntityContainer("/servers");
            }
            IConfigComplexEntity entity = serverContainer.getEntity(name);
            if (entity == null)
            {
                entity = serverContainer.createEntity(name);
            }
            // Properties are cleared with null first and then replaced, so keys dropped since the
            // last save do not linger. Only apps' container is created; app entities are not
            // written here.
            entity.setProperties("server.properties", null).setProperties("server.properties", save(new Properties(), false));

            String appContainerAddr = "/servers/" + getName() + "/apps";
            IConfigSimpleEntityContainer appContainer = repo.getSimpleEntityContainer(appContainerAddr);
            if (appContainer == null)
            {
                appContainer = repo.createSimpleEntityContainer(appContainerAddr);
            }
        }
        catch (EConfigException e)
        {
            throw new ESrvConfigException(e);
        }
    }

    /**
     * Save the descriptor to the default repository.
     *
     * @throws ESrvConfigException
     *             if an error occurred
     */
    final public void save() throws ESrvConfigException
    {
        save(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }

    /**
     * Delete the server descriptor from a configuration repository.
     *
     * @param repo
     *            to delete descriptor from
     * @throws ESrvConfigException
     *             if an error occurred
     */
    final public void delete(IConfigRepository repo) throws ESrvConfigException
    {
        if (repo == null)
        {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }

        // App entities go first, then their container, then the server entity, so no app is left
        // under a removed server.
        Iterator<SrvConfigAppDescriptor> iterator = SrvConfigAppDescriptor.loadAll(repo, getName()).iterator();
        while (iterator.hasNext())
        {
            iterator.next().delete(repo, getName());
        }
        repo.removeSimpleEntityContainer("/servers/" + getName() + "/apps");
        IConfigComplexEntityContainer container = repo.getComplexEntityContainer("/servers");
        if (container != null)
        {
            container.removeEntity(name);
        }
    }

    /**
     * Delete the descriptor from the default repository.
     *
     * @throws ESrvConfigException
     *             if an error occurred
     */
    final public void delete() throws ESrvConfigException
    {
        delete(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }

    @Override
    final public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("Server '" + getName() + "' Configuration {").append("\n");

        sb.append("...apps {\n");
        for (SrvConfigAppDescriptor app : getApps())
        {
            sb.append("......").append(app.getName()).append("{\n");
            sb.append(".........mainClass=").append(app.getMainClass()).append("\n");
            sb.append(".........autoStart=").append(app.getAutoStart()).append("\n");
            sb.append("......}\n");
        }
        sb.append("...checked=").append(this.isChecked()).append("\n");
        sb.append("...clientacceptors {\n");
        for (String acceptor : this.acceptors)
        {
            sb.append("......").append(acceptor).append("\n");
        }
        sb.append("...clientHandshakeTimeout=").append(this.getClientHandshakeTimeout()).append("\n");
        sb.append("...autostop.onlastappstop=").append(this.isAutoStopOnLastAppStop()).append("\n");
        sb.append("...adminclient.outputqueue.capacity=").append(UtlUnit.readableBytesSize(this.getAdminClientOutputQueueCapacity()))
                .append("\n");
        sb.append("...}\n");
        sb.append("...discovery=").append(this.getDiscoveryDescriptor() == null ? "default" : this.getDiscoveryDescriptor()).append("\n");
        sb.append("...iothreads {\n");
        for (int i = 0 ; i < this.ioThreadCount; i++)
        {
            sb.append("......Thread[").append(i).append("] {cpuAff=").append(UtlThread.decodeAffinityMask(getIOThreadCPUAffinityMask(i))).append("}\n");
        }
        sb.append("...}\n");
        sb.append("...group=").append(this.getGroup()).append("\n");
        sb.append("...heartbeats {\n");
        sb.append("......enabled=").append(getHeartbeats().isEnabled()).append("\n");
        sb.append("......interval=").append(getHeartbeats().getInterval()).append("\n");
        sb.append("......collectIndividualThreadStats=").append(getHeartbeats().isCollectIndividualThreadStats()).append("\n");
        sb.append("......collectNonZGStats=").append(getHeartbeats().isCollectNonZGStats()).append("\n");
        sb.append("......collectPoolStats=").append(getHeartbeats().isCollectPoolStats()).append("\n");
        sb.append("......collectAllPoolStats=").append(getHeartbeats().isCollectAllPoolStats()).append("\n");
        sb.append("......collectSeriesStats=").append(getHeartbeats().isCollectSeriesStats()).append("\n");
        sb.append("......collectSeriesDatapoints=").append(getHeartbeats().isCollectSeriesDatapoints()).append("\n");
        sb.append("......inactiveMessageTypeStatsInclusionFrequency=").append(getHeartbeats().getInactiveMessageTypeStatsInclusionFrequency()).append("\n");
        sb.append("......includeMessageTypeStats=").append(getHeartbeats().isIncludeMessageTypeStats()).append("\n");
        sb.append("......maxTrackableSeriesValue=").append(getHeartbeats().getMaxTrackableSeriesValue()).append("\n");
        // The threshold is shown with a percent sign. The default 1.0 prints as "1.0%".
        sb.append("......poolDepletionThreshold=").append(getHeartbeats().getPoolDepletionThreshold()).append("%").append("\n");
        sb.append("......tracing {\n");
        sb.append(".........enabled=").append(getHeartbeatTracing().isEnabled()).append("\n");
        sb.append(".........traceAppStats=").append(getHeartbeatTracing().isTraceAppStats()).append("\n");
        sb.append(".........tracePoolStats=").append(getHeartbeatTracing().isTracePoolStats()).append("\n");
        sb.append(".........traceSysStats=").append(getHeartbeatTracing().isTraceSysStats()).append("\n");
        sb.append(".........traceThreadStats=").append(getHeartbeatTracing().isTraceThreadStats()).append("\n");
        sb.append(".........traceUserStats=").append(getHeartbeatTracing().isTraceUserStats()).append("\n");
        sb.append("......}\n");
        sb.append("......logging {\n");
        Properties properties = getHeartbeatLoggingProperties();
        if (properties != null)
        {
            Set<String> nameSet = properties.stringPropertyNames();
            for (String name : nameSet)
            {
                sb.append(".........").append(name).append("=").append(properties.getProperty(name)).append("\n");
            }
        }
        sb.append("......}\n");
        sb.append("...}\n");
        getAdmin().dump("...", sb);
        sb.append("\n");
        sb.append("...maxOnDemandThreadCount=").append(getMaxOnDemandThreadCount()).append("\n");
        sb.append("...maxTraceHistory=").append(getMaxTraceHistory()).append("\n");
        sb.append("...multithreaded=").append(isMultiThreaded()).append("\n");
        sb.append("...version=").append(getVersion()).append("\n");
        sb.append("...}\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Create a server descriptor with the given name.
     * @param name server name, or <code>null</code> to use the application name
     * @return descriptor (never <code>null</code>)
     */
    public static SrvConfigDescriptor create(String name)
    {
        return new SrvConfigDescriptor(name);
    }

    /**
     * Initialize this server descriptor using environment properties. This allows the server
     * to be configured using system properties and environment variables.
     *
     * @return Descriptor (never <code>null</code>)
     */
    public static SrvConfigDescriptor createFromEnvironment()
    {
        // Loads from the full runtime property set in long form, so every unconsumed runtime
        // property becomes one of this server's other properties.
        return create((String) null).load(XRuntime.getProps(), false);
    }

    /**
     * Create a server descriptor using a parsed address descriptor
     * @param descriptor parsed address descriptor
     * @return descriptor (never <code>null</code>)
     */
    public static SrvConfigDescriptor create(UtlAddressDescriptor descriptor)
    {
        SrvConfigDescriptor configDescriptor = SrvConfigDescriptor.create(descriptor.address);
        // In this form the apps value holds app address descriptors, which are parsed and created
        // in place, not looked up in a repository. It is removed first so load does not try to
        // resolve them by name.
        String appDescriptorsStr = UtlProps.getValue(descriptor.props, "apps", null);
        if (appDescriptorsStr != null)
        {
            descriptor.props.remove("apps");
            StringTokenizer tokenizer = new StringTokenizer(appDescriptorsStr, ",");
            if (tokenizer.hasMoreTokens())
            {
                while (tokenizer.hasMoreTokens())
                {
                    configDescriptor.addApp(SrvConfigAppDescriptor.create(UtlAddressDescriptor.parse(tokenizer.nextToken().trim(), null)));
                }
            }
        }
        Properties props = new Properties();
        props.putAll(descriptor.props);
        // The address form uses the short key names, without the "nv.server." prefix.
        configDescriptor.load(props, true);
        return configDescriptor;
    }

    /**
     * @param repo
     * @param name
     * @return <code>true</code> if the configuration defined by the supplied params exists, <code>false</code> otherwise
     */
    public static boolean exists(IConfigRepository repo, String name)
    {
        if (repo == null)
        {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        if (name == null)
        {
            throw new IllegalArgumentException("engine name cannot be null");
        }
        return repo.getComplexEntity("/servers/" + name) != null;
    }

    /**
     * @param name
     * @return <code>true</code> if the configuration defined by the supplied name exists, <code>false</code> otherwise
     */
    public static boolean exists(String name)
    {
        return exists(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
    }

    public static SrvConfigDescriptor load(IConfigRepository repo, String name) throws ESrvConfigException
    {
        if (repo == null)
        {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        if (name == null)
        {
            throw new IllegalArgumentException("server name cannot be null");
        }
        IConfigComplexEntity entity = repo.getComplexEntity("/servers/" + name);
        if (entity != null)
        {
            return SrvConfigDescriptor.create(name).load(entity.getProperties("server.properties"), false);
        }
        throw new ESrvConfigException("Server '" + name + "' not found in repository");
    }

    public static Set<SrvConfigDescriptor> loadAll(IConfigRepository repo) throws ESrvConfigException
    {
        if (repo == null)
        {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        Set<SrvConfigDescriptor> servers = new LinkedHashSet<SrvConfigDescriptor>();
        IConfigComplexEntityContainer container = repo.getComplexEntityContainer("/servers");
        if (container != null)
        {
            Iterator<IConfigComplexEntity> iterator = container.iterator();
            while (iterator.hasNext())
            {
                IConfigComplexEntity entity = iterator.next();
                try
                {
                    servers.add(load(repo, entity.getName()));
                }
                catch (ESrvConfigException e)
                {
                    // The cause is folded into the message only, not chained.
                    throw new ESrvConfigException("Failure in loading descriptor for server '" + entity.getName() + "' [" + e.toString() + "]");
                }
            }
        }

        return servers;
    }

    /**
     * @param name
     * @return configuration
     * @throws ESrvConfigException
     *             if an error occurred
     */
    public static SrvConfigDescriptor load(String name) throws ESrvConfigException
    {
        return load(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
    }

    /**
     * @return Set of server descriptors
     * @throws ESrvConfigException
     *             if an error occurred
     */
    public static Set<SrvConfigDescriptor> loadAll() throws ESrvConfigException
    {
        return loadAll(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }

    private static String propName(String propname, boolean shortForm)
    {
        // Short form is the bare key; long form adds "nv.server.", so "heartbeats.enabled" becomes
        // "nv.server.heartbeats.enabled".
        return shortForm ? propname : "nv.server." + propname;
    }
}
