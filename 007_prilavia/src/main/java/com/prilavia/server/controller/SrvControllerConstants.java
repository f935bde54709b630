/*
 * Holds the property names and default values for server statistics. They cover enablement, the
 * collection interval, the pool depletion threshold and series output, plus one trace logger name
 * and trace level property for each stats category.
 */
package com.prilavia.server.controller;

import java.util.concurrent.TimeUnit;

public class SrvControllerConstants {

    // stats enablement
    public static final String SERVER_STATS_ENABLE_PROP                             = "nv.server.stats.enable";
    public static final boolean SERVER_STATS_ENABLE_DEFAULT                         = false;

    // stats interval
    public static final String SERVER_STATS_INTERVAL_PROP                           = "nv.server.stats.interval";
    /**
     * Unlike the boolean and float defaults, this default is a string, so code reading the
     * property receives it in text form.
     */
    public static final String SERVER_STATS_INTERVAL_DEFAULT                        = "1000";

    // pool depletion threshold
    public static final String SERVER_STATS_POOL_DEPLETION_THRESHOLD_PROP           = "nv.server.stats.pool.depletionThreshold";
    public static final float SERVER_STATS_POOL_DEPLETION_THRESHOLD_DEFAULT         = 1.00f;

    // series inclusion
    public static final String SERVER_STATS_INCLUDE_SERIES_PROP                     = "nv.server.stats.includeSeries";
    public static final boolean SERVER_STATS_INCLUDE_SERIES_DEFAULT                 = true;
    /**
     * Data points default to off even though series are included by default.
     */
    public static final String SERVER_STATS_INCLUDE_SERIES_DATAPOINTS_PROP          = "nv.server.stats.includeSeriesDataPoints";
    public static final boolean SERVER_STATS_INCLUDE_SERIES_DATAPOINTS_DEFAULT      = false;

    // the maximum trackable time series value, in microseconds
    static final String SERVER_STATS_MAX_TRACKABLE_SERIES_VALUE_PROP                = "nv.server.stats.maxTrackableSeriesValue";
    /**
     * TimeUnit turns 10 minutes into 600,000,000 microseconds, which is below the int maximum of
     * about 2.1 billion, so the cast loses nothing.
     */
    static final int SERVER_STATS_MAX_TRACKABLE_SERIES_VALUE_DEFAULT                = (int) TimeUnit.MINUTES.toMicros(10);

    // sys stats
    public static final String SERVER_STATS_SYSTEM_TRACE_LOGGER                     = "nv.server.stats.sys";
    public static final String SERVER_STATS_SYS_STATS_TRACE_LEVEL_PROP              = "nv.server.stats.sys.trace";
    public static final String SERVER_STATS_SYS_STATS_TRACE_LEVEL_DEFAULT           = "config";

    // pool stats
    public static final String SERVER_STATS_POOL_ENABLE_PROP                        = "nv.server.stats.pool.enable";
    public static final boolean SERVER_STATS_POOL_ENABLE_DEFAULT                    = true;
    public static final String SERVER_STATS_POOL_TRACE_LOGGER                       = "nv.server.stats.pool";
    public static final String SERVER_STATS_POOL_STATS_TRACE_LEVEL_PROP             = "nv.server.stats.pool.trace";
    public static final String SERVER_STATS_POOL_STATS_TRACE_LEVEL_DEFAULT          = "config";

    // thread stats
    public static final String SERVER_STATS_THREAD_TRACE_LOGGER                     = "nv.server.stats.thread";
    public static final String SERVER_STATS_THREAD_STATS_TRACE_LEVEL_PROP           = "nv.server.stats.thread.trace";
    public static final String SERVER_STATS_THREAD_STATS_TRACE_LEVEL_DEFAULT        = "config";

    // app stats
    public static final String SERVER_STATS_APP_TRACE_LOGGER                        = "nv.server.stats.app";
    public static final String SERVER_STATS_APP_STATS_TRACE_LEVEL_PROP              = "nv.server.stats.app.trace";
    public static final String SERVER_STATS_APP_STATS_TRACE_LEVEL_DEFAULT           = "config";

    // user stats
    public static final String SERVER_STATS_USERSTATS_TRACE_LOGGER                  = "nv.server.stats.userstats";
    public static final String SERVER_STATS_USERSTATS_TRACE_LEVEL_PROP              = "nv.server.stats.userstats.trace";
    public static final String SERVER_STATS_USERSTATS_TRACE_LEVEL_DEFAULT           = "config";
}
