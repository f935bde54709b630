/*
 * STAND-IN: the product's licence classes are not part of this project. This stand-in holds only
 * the members that the program calls. No licence key ships with this project and none is made, so
 * LicenseVerifier never returns a License: every check ends in a LicenseException.
 */
package com.prilavia.license;

import java.util.Date;
import java.util.Properties;

/**
 * A verified licence: its properties and its expiration.
 */
public final class License {

    private final Properties properties;
    private final Date expiration;

    License(final Properties properties, final Date expiration) {
        this.properties = properties;
        this.expiration = expiration;
    }

    /**
     * Returns a licence property, or the default when the licence does not set it.
     */
    public String getProperty(final String name, final String defaultValue) {
        return properties.getProperty(name, defaultValue);
    }

    /**
     * True when the licence has no expiration.
     */
    public boolean isPerpetual() {
        return expiration == null;
    }

    public Date getExpiration() {
        return expiration;
    }
}
