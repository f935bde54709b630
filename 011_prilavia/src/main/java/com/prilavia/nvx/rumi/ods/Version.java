/*
 * Reports the fixed version values of the nvx-rumi-ods component, and builds composite strings
 * from the major, minor and build getters. When run with arguments, the constructor prints those
 * strings to standard output.
 */
package com.prilavia.nvx.rumi.ods;

public class Version {

	public final String getComponentName() { return "nvx-rumi-ods"; }
	public final int getMajorVersion() {return 4; }
	public final String getMinorVersion() {return "0"; }
	public final int getBuildNumber() { return 402; }
	public final String getReleaseVersion() { return getMajorVersion() + "." + getMinorVersion();}
	/**
	 * Joins the release version with the build number, giving "4.0.402".
	 */
	public final String getFullVersion() { return getReleaseVersion() + "." + getBuildNumber(); }
	public final String getComponentString() { return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")"; }
	public final String getComponentStringShort() { return getComponentName() + "-" + getFullVersion(); }
	
	public Version() {}
	public Version(String[] args)
	{
        // Only two argument forms are accepted: no arguments, or exactly one "-forbuild" in any
        // letter case. Anything else throws.
        if ((args.length == 0) || ((args.length == 1)&&(args[0].compareToIgnoreCase("-forbuild")==0)))         
        {   
        	if (args.length == 1)
        	{
        		// Prints key=value lines, for example build.version=4.0.402 and
        		// build.releaseversion=4.0.
        		System.out.println("build.version="        + getFullVersion());
        		System.out.println("build.releaseversion=" + getReleaseVersion());
        	}
        	else
        		System.out.println(getComponentString());
        }
        else
            throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
	}

	public static void main(String[] args)
	{
	    new Version(args);
	}
}
