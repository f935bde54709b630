/*
 * Reports the nvx-rumi-io component version from fixed values and composes them into display
 * strings; main prints either build properties or the component string.
 */
package com.prilavia.nvx.rumi.io;

public class Version
{
    public final String getComponentName()
    {
        return "nvx-rumi-io";
    }

    public final int getMajorVersion()
    {
        return 4;
    }

    public final String getMinorVersion()
    {
        return "0";
    }

    public final int getBuildNumber()
    {
        return 402;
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
        // Yields "nvx-rumi-io v4.0 (build 402)"; the short form yields "nvx-rumi-io-4.0.402".
        return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")";
    }

    public final String getComponentStringShort()
    {
        return getComponentName() + "-" + getFullVersion();
    }

    public Version()
    {
    }

    public Version(String[] args)
    {
        // Accepts no arguments or exactly "-forbuild" in any letter case; anything else throws
        // before printing.
        if (args.length != 0 && (args.length != 1 || args[0].compareToIgnoreCase("-forbuild") != 0))
        {
            throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
        }

        if (args.length == 1)
        {
            System.out.println("build.version=" + getFullVersion());
            System.out.println("build.releaseversion=" + getReleaseVersion());
        }
        else
        {
            System.out.println(getComponentString());
        }
    }

    public static void main(String[] args)
    {
        new Version(args);
    }
}
