/*
 * Reports this component's version: fixed constants combine into composite strings, and the
 * argument constructor prints either a readable banner or build properties, depending on the
 * command line.
 */
package com.prilavia.nvx.rumi.aep;

public class Version
{
    // version constants
    public final String getComponentName()    { return "nvx-rumi-aep"; }
    public final int    getMajorVersion()     { return 4;             }
    public final String getMinorVersion()     { return "0";           }
    public final int    getBuildNumber()      { return 424;           }

    // composite strings
    public final String getReleaseVersion()       { return getMajorVersion() + "." + getMinorVersion();              }
    /**
     * Appends the build number to the release version, giving "4.0.424".
     */
    public final String getFullVersion()          { return getReleaseVersion() + "." + getBuildNumber();             }
    /**
     * Yields "nvx-rumi-aep v4.0 (build 424)".
     */
    public final String getComponentString()      { return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")"; }
    public final String getComponentStringShort() { return getComponentName() + "-" + getFullVersion();             }

    public Version() {}

    public Version(String[] args)
    {
        // Accepts either no arguments or exactly one "-forbuild" in any letter case; anything else
        // falls through to the exception.
        if (args.length == 0 || (args.length == 1 && args[0].compareToIgnoreCase("-forbuild") == 0))
        {
            if (args.length == 1)
            {
                // Prints key=value lines, for example "build.version=4.0.424" and
                // "build.releaseversion=4.0".
                System.out.println("build.version=" + getFullVersion());
                System.out.println("build.releaseversion=" + getReleaseVersion());
            }
            else
            {
                System.out.println(getComponentString());
            }
        }
        else
            throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
    }

    public static void main(String[] args)
    {
        // The instance is discarded, because all output happens in the constructor.
        new Version(args);
    }
}
