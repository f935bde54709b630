/*
 * Checks at runtime whether a class generated by ADM, identified by its AdmGenerated annotation,
 * is compatible with the platform's compatibility level. It can also describe how a class was
 * generated. assertRuntimeCompatibility reads the annotation's compatLevel and hands the
 * comparison to isRuntimeCompatible. On a mismatch it throws EAdmCompatibilityException, or only
 * logs a warning when the nv.adm.disablecompatcheck property turned checks off. Classes without
 * the annotation are just logged at verbose level. The tracer, product info and disable flag are
 * static and fixed when the class initializes.
 */
package com.prilavia.adm.runtime;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.ManifestProductInfo;
import com.prilavia.ci.ProductInfo;
import com.prilavia.ci.XRuntime;
import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;

public class AdmCompatibility
{
    // Configuration options
    public static final String PROP_DISABLE_COMPATIBILITY_CHECKS = "nv.adm.disablecompatcheck";
    /**
     * Levels take the form major.minor.patch; isRuntimeCompatible looks only at the first two
     * parts.
     */
    public static final String COMPATIBILITY_LEVEL = "4.1.0";

    // State
    private static final Tracer tracer = RootConfig.ObjectConfig.createTracer(AdmRuntimeConfig.getConfig());
    private static final ProductInfo PLATFORM_INFO = ManifestProductInfo.loadProductInfo("nvx-rumi-adm");
    /**
     * Read once at class initialization, so setting the property afterwards does not change the
     * behaviour.
     */
    private static final boolean DISABLE_COMPAT_CHECK = XRuntime.getValue(PROP_DISABLE_COMPATIBILITY_CHECKS, false);

    public static final void assertRuntimeCompatibility(String platformCompatLevel, Class<?> type)
    {
        AdmGenerated admGenerated = type.getAnnotation(AdmGenerated.class);
        if (admGenerated != null) {
            if (!isRuntimeCompatible(platformCompatLevel, admGenerated.compatLevel())) {
                String error = type.getCanonicalName() + " generated with ADM '" + admGenerated.admVersion() + "'"
                    + " and a compatibility level of '" + admGenerated.compatLevel() + "'"
                    + " is not compatible with platform version '" + PLATFORM_INFO.getComponentVersionString() + "'"
                    + " with a compatibility level of '" + platformCompatLevel + "'";
                // The message is built before the flag is checked, so the same text is either
                // thrown or logged.
                if (!DISABLE_COMPAT_CHECK) {
                    throw new EAdmCompatibilityException(error);
                } else {
                    tracer.log(error, Tracer.Level.WARNING);
                }
            }
        } else {
            tracer.log(type.getCanonicalName() + " is not an ADM generated class ... skipping ADM compatibility check.",
                Tracer.Level.VERBOSE);
        }
    }

    public static final void assertRuntimeCompatibility(String platformCompatLevel, Object object)
    {
        // Delegates using the runtime class of the instance; a null object raises a
        // NullPointerException from getClass.
        assertRuntimeCompatibility(platformCompatLevel, object.getClass());
    }

    /**
     * Both arguments must be non-null. The majors must match as strings, and the platform minor
     * must be at least the generated minor; patch parts are ignored. For example, platform "4.1.0"
     * with generated "4.0.5" passes (1 >= 0), "4.2" fails (1 < 2), and "5.0" fails on the major.
     */
    public static final boolean isRuntimeCompatible(String platformCompatLevel, String admCompatLevel)
    {
        if (platformCompatLevel == null) {
            throw new IllegalArgumentException("Platform compatibility level can't be null");
        } else if (admCompatLevel == null) {
            throw new IllegalArgumentException("ADM compatibility level can't be null");
        }

        // Split into major.minor
        String[] platformParts = platformCompatLevel.split("\\.");
        String[] admParts = admCompatLevel.split("\\.");

        // Major version must always be the same
        if (platformParts[0].compareTo(admParts[0]) != 0) {
            return false;
        }

        // Minor version must be platform compat version >= ADM compat version
        int pMinor = Integer.parseInt(platformParts.length > 1 ? platformParts[1] : "0");
        int aMinor = Integer.parseInt(admParts.length > 1 ? admParts[1] : "0");
        if (pMinor < aMinor) {
            return false;
        }

        // Compatible
        return true;
    }

    /**
     * Appends a one-line summary of the class's AdmGenerated values to the builder, or a fixed
     * note when the annotation is absent; it never clears the builder.
     */
    public static void getAdmGenerationDetails(Class<?> candidate, StringBuilder builder) {
        AdmGenerated admGenerated = candidate.getAnnotation(AdmGenerated.class);
        if (admGenerated != null) {
            builder.append("ADM generated (");
            builder.append("encoding=").append(admGenerated.encoding());
            builder.append(", compatLevel=").append(admGenerated.compatLevel());
            builder.append(", buildDate=").append(admGenerated.date());
            builder.append(", admVersion=").append(admGenerated.admVersion());
            builder.append(", buildInfo=").append(admGenerated.buildInfo());
            builder.append(")");
        } else { 
            builder.append("Not ADM generated.");
        }
    }
}
