package com.prilavia.server.controller;

import com.prilavia.server.config.SrvConfigDescriptor;

/**
 * Defines constant values used for xvm controller class.
 */
public class SrvControllerConstants
{
    /**
     * @deprecated. Use SrvConfigDescriptor.SERVER_STATS_ENABLE_PROP
     */
    @Deprecated
    public static final String SERVER_STATS_ENABLE_PROP = "nv.server.stats.enable";
    /**
     * @deprecated. Use SrvConfigDescriptor.SERVER_STATS_ENABLE_DEFAULT
     */
    @Deprecated
    public static final boolean SERVER_STATS_ENABLE_DEFAULT = false;

    /**
     * @deprecated. Use SrvConfigDescriptor.SERVER_STATS_INTERVAL_PROP
     */
    @Deprecated
    public static final String SERVER_STATS_INTERVAL_PROP = "nv.server.stats.interval";
    /**
     * @deprecated. Use SrvConfigDescriptor.SERVER_STATS_INTERVAL_DEFAULT
     */
    @Deprecated
    public static final String SERVER_STATS_INTERVAL_DEFAULT = "30000";

    /**
     * @deprecated. Use SrvConfigDescriptor.SERVER_STATS_POOL_DEPLETION_THRESHOLD_PROP
     */
    @Deprecated
    public static final String SERVER_STATS_POOL_DEPLETION_THRESHOLD_PROP = "nv.server.stats.pool.depletionThreshold";
    /**
     * @deprecated. Use SrvConfigDescriptor.SERVER_STATS_POOL_DEPLETION_THRESHOLD_DEFAULT
     */
    @Deprecated
    public static final float SERVER_STATS_POOL_DEPLETION_THRESHOLD_DEFAULT = 1.0f;

    /**
     * @deprecated. Use SrvConfigDescriptor.SERVER_STATS_INCLUDE_SERIES_PROP
     */
    @Deprecated
    public static final String SERVER_STATS_INCLUDE_SERIES_PROP = "nv.server.stats.includeSeries";
    /**
     * @deprecated. Use SrvConfigDescriptor.SERVER_STATS_INCLUDE_SERIES_DEFAULT
     */
    @Deprecated
    public static final boolean SERVER_STATS_INCLUDE_SERIES_DEFAULT = true;

    /**
     * @deprecated. Use SrvConfigDescriptor.SERVER_STATS_INCLUDE_SERIES_DATAPOINTS_PROP
     */
    @Deprecated
    public static final String SERVER_STATS_INCLUDE_SERIES_DATAPOINTS_PROP = "nv.server.stats.includeSeriesDataPoints";
    /**
     * @deprecated. Use SrvConfigDescriptor.SERVER_STATS_INCLUDE_SERIES_DATAPOINTS_DEFAULT
     */
    @Deprecated
    public static final boolean SERVER_STATS_INCLUDE_SERIES_DATAPOINTS_DEFAULT = false;

    /**
     * @deprecated. Use SrvConfigDescriptor.SERVER_STATS_MAX_TRACKABLE_SERIES_VALUE_PROP
     */
    @Deprecated
    public static final String SERVER_STATS_MAX_TRACKABLE_SERIES_VALUE_PROP = "nv.server.stats.maxTrackableSeriesValue";
    /**
     * @deprecated. Use SrvConfigDescriptor.SERVER_STATS_MAX_TRACKABLE_SERIES_VALUE_DEFAULT
     */
    @Deprecated
    public static final int SERVER_STATS_MAX_TRACKABLE_SERIES_VALUE_DEFAULT = SrvConfigDescriptor.SERVER_STATS_MAX_TRACKABLE_SERIES_VALUE_DEFAULT;

    /**
     * Stats trace logger for system series
     */
    public static final String SERVER_STATS_SYSTEM_TRACE_LOGGER = "nv.server.stats.sys";

    /**
     * Stats trace logger for pool series
     */
    public static final String SERVER_STATS_POOL_TRACE_LOGGER = "nv.server.stats.pool";

    /**
     * Stats trace logger for thread series
     */
    public static final String SERVER_STATS_THREAD_TRACE_LOGGER = "nv.server.stats.thread";
    /**
     * Stats trace logger for admin client series
     */
    public static final String SERVER_STATS_ADMINCLIENT_TRACE_LOGGER = "nv.server.stats.adminclient";
    /**
     * Stats trace logger for app series
     */
    public static final String SERVER_STATS_APP_TRACE_LOGGER = "nv.server.stats.app";
    /**
     * Stats trace logger for user series collected by application developers.
     */
    public static final String SERVER_STATS_USERSTATS_TRACE_LOGGER = "nv.server.stats.userstats";

    /** Tracer category for xvm heartbeats */
    public static final String SERVER_HEARTBEAT_TRACE_LOGGER = "nv.server.heartbeat";

    /** Tracer category for xvm command service messages */
    public static final String SERVER_COMMAND_TRACE_LOGGER = "nv.server.commmand";
}
