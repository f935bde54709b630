package com.prilavia.adm.runtime;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.ManifestProductInfo;
import com.prilavia.ci.ProductInfo;
import com.prilavia.ci.XRuntime;
import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;

/*****************************************************************************
 * AdmCompatibility verifies whether the ADM and platform compatibility levels
 * are compatible with each other.
 *****************************************************************************/
public class AdmCompatibility
{
	/*************************************************************************
	 * The platform property that determines whether compatibility checks 
	 * are enabled
	 *************************************************************************/
	public static final String PROP_DISABLE_COMPATIBILITY_CHECKS = "nv.adm.disablecompatcheck";

	/** Represents the compatibility level of the ADM api */
	public static final String COMPATIBILITY_LEVEL = "3.4.0";

    /* The logger */
    private static final Tracer tracer = RootConfig.ObjectConfig.createTracer(AdmRuntimeConfig.getConfig());

	/** The platform build version information */
	private final static ProductInfo PLATFORM_INFO = ManifestProductInfo.loadProductInfo("nvx-talon"); 

	/** Flag that determines whether compatibility checks are enabled or not */
	private final static boolean DISABLE_COMPAT_CHECK = XRuntime.getValue(PROP_DISABLE_COMPATIBILITY_CHECKS, false);

	/*************************************************************************
	 * Verifies whether the runtime compatibility level of the platform is runtime
	 * compatible with that of the supplied type.
	 *
	 * @param platformCompatLevel The platform compatibility level.
	 * @param type The class type to verify runtime compatibility of.
	 *************************************************************************/
	public static final void assertRuntimeCompatibility(String platformCompatLevel, Class<?> type)
	{
		// Only types carrying the runtime-retained AdmGenerated annotation are checked; any other
		// class passes without error.
		AdmGenerated annotation = type.getAnnotation(AdmGenerated.class);
		if(annotation != null) {
			if(!isRuntimeCompatible(platformCompatLevel, annotation.compatLevel())) {
				String error = type.getCanonicalName() + " generated with ADM '" +
						annotation.admVersion() + "' and a compatibility level of '" +
						annotation.compatLevel() + "' is not compatible with platform version '"
						+ PLATFORM_INFO.getComponentVersionString() + "' with a compatibility level of '" +
						platformCompatLevel +"'";
				// When nv.adm.disablecompatcheck is true a mismatch is only logged as a warning.
				// The flag is read once at class load, so changing the property later has no
				// effect.
				if(!DISABLE_COMPAT_CHECK ) {
					throw new EAdmCompatibilityException(error);
				}
				else {
					tracer.log(error, Tracer.Level.WARNING);
				}
			}
		}
		else {
			// Logged at verbose level because non-generated classes are expected here and are not
			// an error.
			tracer.log(
				type.getCanonicalName() + " is not an ADM generated class ... skipping ADM compatibility check.",
				Tracer.Level.VERBOSE
			);	
		}
	}

	/*************************************************************************
	 * Verifies whether the runtime compatibility level of the platform is runtime
	 * compatible with that of the supplied type.
	 *
	 * @param platformCompatLevel The platform compatibility level.
	 * @param object The instance to verify compat level of.
	 *************************************************************************/
	public static final void assertRuntimeCompatibility(String platformCompatLevel, Object object)
	{
		// Throws NullPointerException when object is null.
		assertRuntimeCompatibility(platformCompatLevel, object.getClass());
	}

	/*************************************************************************
	 * Checks only the Major and minor version segments assuming that the 
	 * platform is x.y.z and generated artifact is a.b.c. returns true if x==a and b<=y
	 * else returns false.
	 *
	 * @param platformCompatLevel the platform compatibility level
	 * @param admCompatLevel the adm compatibility level being verified
	 *
	 * @return whether the platform compatibility is compatible
	 *************************************************************************/
	public static final boolean isRuntimeCompatible(String platformCompatLevel, String admCompatLevel)
	{
		if(platformCompatLevel == null) {
			throw new IllegalArgumentException("Platform compatibility level can't be null");
		}
		else if(admCompatLevel == null) {
			throw new IllegalArgumentException("ADM compatibility level can't be null");	
		}

		// split takes a regex, so the dot must be escaped. For example "3.4.0" gives ["3","4","0"]
		// and "3" gives ["3"].
		final String[] platformParts = platformCompatLevel.split("\\.");
        final String[] admParts = admCompatLevel.split("\\.");
		// Major segments are compared as strings, so "03" and "3" count as different majors.
		if(platformParts[0].compareTo(admParts[0])!=0) 
		{			
			return false;
		}

		// A missing minor segment counts as 0, so "3" behaves like "3.0". A non-numeric minor
		// throws NumberFormatException.
		int pMinor =Integer.parseInt(platformParts.length>1 ? platformParts[1] : "0");
		int aMinor =Integer.parseInt(admParts.length>1 ? admParts[1] : "0");
       	
		// An artifact from a newer minor than the platform is rejected. With platform "3.4.0",
		// artifact "3.5.0" fails and "3.2.9" passes. The third segment is never looked at.
		if(pMinor< aMinor) 
		{
			return false;
		}
		return true;
	}

    /**
     * Appends a one-line summary of the AdmGenerated attributes to builder, or a fixed note when
     * the class is not annotated.
     */
    public static void getAdmGenerationDetails(Class<?> candidate,StringBuilder builder)
    {
        AdmGenerated admGenerated = candidate.getAnnotation(AdmGenerated.class);

        if (admGenerated != null)
        {
            builder.append("ADM generated (");
            builder.append("encoding=").append(admGenerated.encoding());
            builder.append(", compatLevel=").append(admGenerated.compatLevel());
            builder.append(", buildDate=").append(admGenerated.date());
            builder.append(", admVersion=").append(admGenerated.admVersion());
            builder.append(", buildInfo=").append(admGenerated.buildInfo());
            builder.append(")");
        }
        else
        {
            builder.append("Not ADM generated.");
        }
    }
}
