/*
 * Reports fixed version data for the nvx-talon component and builds display strings from it.
 * Release version is major.minor, for example 3.5, and the full version appends the build, giving
 * 3.5.41. Run from main, it prints either a readable component string or two build properties.
 */
package com.prilavia.nvx.talon;

public class Version
{

    public final String getComponentName()
    {
        return "nvx-talon";
    }

    public final int getMajorVersion()
    {
        return 3;
    }

    public final String getMinorVersion()
    {
        return "5";
    }

    public final int getBuildNumber()
    {
        return 41;
    }

    public final String getReleaseVersion()
    {
        return getMajorVersion() + "." + getMinorVersion();
    }

    public final String getFullVersion()
    {
        return getReleaseVersion() + "." + getBuildNumber();
    }

    public final String getComponentString()
    {
        return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")";
    }

    public final String getComponentStringShort()
    {
        return getComponentName() + "-" + getFullVersion();
    }

	public Version() {}
	
	public Version(String[] args)
	{
        // Accepted input is no arguments or a single -forbuild, matched case-insensitively;
        // anything else throws.
        if (args.length != 0 && !(args.length == 1 && args[0].compareToIgnoreCase("-forbuild") == 0)) {
            throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
        }
        
        if (args.length == 1) {
            // With -forbuild this prints build.version=3.5.41 and build.releaseversion=3.5;
            // otherwise it prints "nvx-talon v3.5 (build 41)".
            System.out.println("build.version=" + getFullVersion());
            System.out.println("build.releaseversion=" + getReleaseVersion());
        } else {
        	System.out.println(getComponentString());
        }
	}
	
	/** Prints the product version to stdout.
     * 
     * @param args -forbuild for build to extract versions.
     */
    public static void main(String[] args)
    {
        new Version(args);
    }
}
