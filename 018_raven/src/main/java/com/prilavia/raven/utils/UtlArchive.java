package com.prilavia.raven.utils;

import com.prilavia.util.UtlPlatform;

/**
 * Archive helpers for the Raven tools.
 */
public final class UtlArchive {
    private UtlArchive() {
    }

    /**
     * Returns the file extension of the compressed archive a bundle is packed into on the given
     * platform: ".zip" on windows platforms, ".tar.gz" on the others.
     */
    public final static String getCompressedArchiveFileExtension(String platform) {
        // The choice follows the platform argument, not the platform this code runs on.
        return UtlPlatform.isWindowsPlatform(platform) ? ".zip" : ".tar.gz";
    }
}
