/*
 * Reports this component's name and version parts as fixed values and builds the release, full and
 * display strings from them. Run as a program, it prints the display string when given no
 * arguments, or two build properties when given "-forbuild".
 */
package com.prilavia.nvx.rumi.aep;

/**
 * Build and Version information for nvx-rumi-aep
 * jars.
 */
public class Version {
    public final String getComponentName() {
        return "nvx-rumi-aep";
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
        // Joins major and minor with a dot, so 3 and "16" give "3.16".
        return (getMajorVersion()) + "." + getMinorVersion();
    }

    public final String getFullVersion() {
        // Adds the build number to the release version, giving "3.16.70".
        return getReleaseVersion() + "." + getBuildNumber();
    }

    public final String getComponentString() {
        // Gives the readable form, e.g. "nvx-rumi-aep v3.16 (build 70)".
        return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")";
    }

    public final String getComponentStringShort() {
        return getComponentName() + "-" + getFullVersion();
    }

    public Version(){}

    public Version(String[] args) {
        // Accepts either no arguments or exactly "-forbuild" in any letter case; anything else is
        // a usage error.
        if (args.length == 0 ||  (args.length == 1 && args[0].compareToIgnoreCase("-forbuild") == 0)) {
            if(args.length == 1) {
                System.out.println("build.version="+getFullVersion());
                System.out.println("build.releaseversion="+getReleaseVersion());
            } else {
                System.out.println(getComponentString());
            }
        } else {
            // Bad usage fails with an exception rather than printing a message.
            throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
        }
    }

    // constructs a Version, which prints the version information
    public static void main(String[] args) {
        new Version(args);
    }
}
