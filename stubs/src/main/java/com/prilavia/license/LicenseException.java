/*
 * STAND-IN: the product's licence classes are not part of this project (see License).
 */
package com.prilavia.license;

/**
 * Thrown when no valid licence can be located or verified.
 */
public class LicenseException extends Exception {

    private static final long serialVersionUID = 1L;

    public LicenseException(final String message) {
        super(message);
    }
}
