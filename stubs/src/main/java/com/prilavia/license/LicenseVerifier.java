/*
 * STAND-IN: the product's licence verifier is not part of this project. No licence key ships with
 * this project and none may be made, so locateAndVerify() always refuses: no property, file, date
 * or setting passes it.
 */
package com.prilavia.license;

/**
 * Locates and verifies the licence.
 */
public final class LicenseVerifier {

    private LicenseVerifier() {
    }

    /**
     * Always throws: this project holds no licence and no way to verify one.
     */
    public static License locateAndVerify() throws LicenseException {
        throw new LicenseException("no license is available: this build holds no license key and no license verifier");
    }
}
