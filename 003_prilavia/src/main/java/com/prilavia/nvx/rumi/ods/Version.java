/*
 * Reports fixed version data for the nvx-rumi-ods component, all built from three constant
 * getters: release "3.16", full "3.16.70". Run through main, it prints the component string, or,
 * given a single case-insensitive -forbuild argument, two build property lines.
 */
package com.prilavia.nvx.rumi.ods;

public class Version {
	public final String getComponentName() {
		return "nvx-rumi-ods";
	}
	
	public final int getMajorVersion() {
		return 3;
	}
	
	public final String getMinorVersion() {
		return "16";
	}
	
	public final int getBuildNumber() {
		return 70;
	}
	
	public final String getReleaseVersion() {
		return getMajorVersion() + "." + getMinorVersion();
	}
	
	public final String getFullVersion() {
		return getReleaseVersion() + "." + getBuildNumber();
	}
	
	public final String getComponentString() {
		// Yields "nvx-rumi-ods v3.16 (build 70)".
		return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")";
	}
	
	public final String getComponentStringShort() {
		return getComponentName()+"-"+getFullVersion();
	}
	
	public Version() {
	}
	
	public Version(String[] args) {
		// Any arguments other than none or a single -forbuild raise a RuntimeException.
		if (args.length == 0 || (args.length == 1 && args[0].compareToIgnoreCase("-forbuild") == 0)) {
			if (args.length == 1) {
				System.out.println("build.version=" + getFullVersion());
				System.out.println("build.releaseversion=" + getReleaseVersion());
			} else {
				System.out.println(getComponentString());
			}
		} else {
			throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
		}
	}
	
	public static void main(String[] args) {
		new Version(args);
	}
}
