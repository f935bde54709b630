/*
 * Reports this component's name and version from fixed parts: the release version is major.minor,
 * which gives 3.5, and the full version adds the build number, which gives 3.5.41. Run as a
 * program, the argument-taking constructor checks its arguments and then prints either build
 * properties for -forbuild or a single descriptive line.
 */
package com.prilavia.nvx.adm;

/*****************************************************************************
 *The Version class prints out the version for this component
 *****************************************************************************/
public class Version
{
    public final String getComponentName()
    {
    	return "nvx-adm";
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
        // With the fixed parts this gives "nvx-adm v3.5 (build 41)".
        return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")";
    }

    public final String getComponentStringShort()
    {
        // With the fixed parts this gives "nvx-adm-3.5.41".
        return getComponentName() + "-" + getFullVersion();
    }
    
    public Version()
    {
    }
    
    public Version(String[] args)
    {
        // Only two uses are accepted: no arguments, or exactly one argument equal to -forbuild
        // ignoring case. Any other input, such as two arguments or "-help", throws.
        if (
            !(
                args.length == 0 || 
                (
                    args.length == 1 && args[0].compareToIgnoreCase("-forbuild") == 0
                )
            )
        )
        {
            throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
        }
        else if (args.length == 1)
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
