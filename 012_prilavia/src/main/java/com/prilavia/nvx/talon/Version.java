/*
 * Returns fixed version values for the talon component and formats them; for example
 * getFullVersion gives "3.16.43" and getComponentString gives "nvx-talon v3.16 (build 43)". Run as
 * a program, it prints either the component string or build properties.
 */
package com.prilavia.nvx.talon;

/**
 * Provides version string information for talon build.
 */
public class Version {

	public final String getComponentName() {
		return "nvx-talon";
	}

	public final int getMajorVersion() {
		return 3;
	}

	public final String getMinorVersion() {
		return "16";
	}
		
	public final int getBuildNumber() {
		return 43;
	}

	public final String getReleaseVersion() {
		return String.valueOf(getMajorVersion()) + '.' + getMinorVersion();
	}

	public final String getFullVersion() {
		return getReleaseVersion() + '.' + getBuildNumber();
	}
	
	public final String getComponentString() {
		return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")";
	}
	
	public final String getComponentStringShort() {
		return getComponentName() + '-' + getFullVersion();
	}
	
	public Version() {		
	}
	
	public Version(String[] args) {
		
		// Accepts either no arguments or a single "-forbuild", compared ignoring case; anything
		// else throws.
		if(!(args.length == 0 || (args.length == 1 && args[0].compareToIgnoreCase("-forbuild") == 0))) {
			throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
		}
			
		if(args.length == 1) {
			// Prints key=value lines, here "build.version=3.16.43" and
			// "build.releaseversion=3.16".
			System.out.println("build.version=" + getFullVersion());
			System.out.println("build.releaseversion=" + getReleaseVersion());
		}
		else {		
			System.out.println(getComponentString());
		}
	}
	
	public static void main(String[] args) {
		new Version(args);
	}
}
