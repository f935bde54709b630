/*
 * Builds this component's name and version strings from fixed parts, and when run as a program
 * prints them to standard output.
 */
package com.prilavia.nvx.rumi.adm;

/**
 * Component Version Information
 */
public class Version
{

	// Artifact Id
	public final String getComponentName() {return "nvx-rumi-adm";}

	// Major Version
	public final int getMajorVersion() {return 3;}

	// Minor Version
	public final String getMinorVersion() {return "16";}

	// Build Number
	public final int getBuildNumber() {return 70;}

	// Full Release version
	public final String getReleaseVersion()
	{
		// The minor part is a string, so 3 and "16" join as "3.16".
		return getMajorVersion() + "." + getMinorVersion();
	}

	// Full version number
	public final String getFullVersion()
	{
		return getReleaseVersion()  + "." + getBuildNumber();
	}

	// Full component and version string
	public final String getComponentString()
	{
		// Gives "nvx-rumi-adm v3.16 (build 70)".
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
		// Only no arguments or a single "-forbuild", in any letter case, is accepted; anything
		// else throws.
		if (args.length == 0 || (args.length == 1 && (0 == args[0].compareToIgnoreCase("-forbuild"))))
		{
			if (args.length == 1)
			{
				// With "-forbuild", two property lines are printed, e.g. build.version=3.16.70.
				System.out.println("build.version=" + getFullVersion());
				System.out.println("build.releaseversion=" + getReleaseVersion());
			}
			else
			{
				System.out.println(getComponentString());
			}
		}
		else
		{
			throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
		}
	}

	public static void main(String arg[])
	{
		new Version(arg);
	}
}
