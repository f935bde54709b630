/*
 * Reports this component's fixed name, release and build number as strings, composing the release
 * as major.minor and the full version as release.build. Run from the command line, it prints a
 * readable component string, or with -forbuild prints two build property lines.
 */
package com.prilavia.nvx.rumi.aep;

public class Version 
{
	public final String getComponentName() {
		return "nvx-rumi-aep";
	}

	public final int getMajorVersion() {
		return 4;
	}
	
	public final String getMinorVersion() {
		return "0";
	}
	
	public final int getBuildNumber() {
		return 402;
	}
	
	public final String getReleaseVersion() {
		return getMajorVersion() + "." + getMinorVersion();
	}
	
	public final String getFullVersion() {
		// With the values above this yields "4.0.402".
		return getReleaseVersion() + "." + getBuildNumber();
	}
	
	public final String getComponentString() {
		return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")";
	}
	
	public final String getComponentStringShort() {
		return getComponentName() + "-" + getFullVersion();
	}
	
	public Version() {	   	
	}
	
	public Version(String args[]) {
		// Only no arguments or a single "-forbuild" in any letter case pass, so "-FORBUILD" works
		// but two arguments throw.
		if (args.length != 0 && (args.length != 1 || args[0].compareToIgnoreCase("-forbuild") != 0)) {
			throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
		}
		
		if (args.length == 1) {
			System.out.println("build.version=" + getFullVersion());
			System.out.println("build.releaseversion=" + getReleaseVersion());
		}
		else {
			System.out.println(getComponentString());
		}		
	}
	
	public static void main(String args[]) {
		new Version(args);
	}		
}
