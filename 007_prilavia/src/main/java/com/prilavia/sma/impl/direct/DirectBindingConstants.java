/*
 * Property names and defaults that DirectMessageBusBinding reads from a bus descriptor's provider
 * config. It removes each one except dispatchpackets from its copy of that config before passing
 * the rest on as link properties.
 */
package com.prilavia.sma.impl.direct;

public class DirectBindingConstants {
    
    /**
     * In seconds; doOpen multiplies it by 1000, so the default gives a limit of 300000 ms on open
     * attempts.
     */
    static final String CONNECT_TIMEOUT_PROPNAME = "connecttimeout";
    static final int CONNECT_TIMEOUT_DEFAULT = 300;
    
    static final String CONNECT_RETRY_INTERVAL_PROPNAME = "connectretryinterval";
    /**
     * Seconds between open attempts, fractions allowed; doOpen raises it to at least 100 ms.
     */
    static final double CONNECT_RETRY_INTERVAL_DEFAULT = 1.0;
    
    static final String RECONNECT_TIMEOUT_PROPNAME = "reconnecttimeout";
    static final int RECONNECT_TIMEOUT_DEFAULT = 300;

    static final String CPU_AFFINITIY_MASK_PROPNAME = "cpuaffinitymask";
    static final String CPU_AFFINITIY_MASK_DEFAULT = "0";

    static final String THREAD_AFFINITY_PROPNAME = "threadaffinity";
    static final String THREAD_AFFINITY_DEFAULT = null;

    static final String DISPATCH_LISTS_PROPNAME = "dispatchlists";
    static final String DISPATCH_LISTS_DEFAULT = "false";

    static final String DISPATCH_PACKETS_PROPNAME = "dispatchpackets";
    static final boolean DISPATCH_PACKETS_DEFAULT = true;

    static final String APP_VERSION_PROPNAME = "appversion";
    static final String APP_VERSION_PROPNAME_DEFAULT = null;

    static final String APPLICATION_GROUP_PROPNAME = "applicationgroup";
    static final String APPLICATION_GROUP_DEFAULT = null;

}
