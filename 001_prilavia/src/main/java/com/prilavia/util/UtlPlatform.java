package com.prilavia.util;

/**
 * Platform utilities.
 */
public final class UtlPlatform {
    private UtlPlatform() {
    }

    /**
     * Returns whether the given platform name (the NVPLATFORM value) names a windows platform. When
     * no platform is given, the running JVM's operating system decides.
     */
    public final static boolean isWindowsPlatform(final String platform) {
        // A missing os.name gives "", hence false; "Windows 10" and "WIN32" both match.
        final String name = platform != null ? platform : System.getProperty("os.name", "");
        return name.toLowerCase().startsWith("win");
    }
}
