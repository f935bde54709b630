/*
 * Reports this component's fixed name, version and build number as strings; run from the command
 * line, it prints either a readable banner or, with -forbuild, two key=value lines.
 */
package com.prilavia.nvx.rumi.ddl;

public class Version {
    public final String getComponentName() { return "nvx-rumi-ddl"; }
    public final int getMajorVersion() { return 4; }
    public final String getMinorVersion() { return "0"; }
    public final int getBuildNumber() { return 463; }
    public final String getReleaseVersion() { return getMajorVersion() + "." + getMinorVersion(); }
    public final String getFullVersion() { return getReleaseVersion() + "." + getBuildNumber(); }
    /**
     * Yields "nvx-rumi-ddl v4.0 (build 463)".
     */
    public final String getComponentString() { return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")"; }
    public final String getComponentStringShort() { return getComponentName() + "-" + getFullVersion(); }

    public Version() {}

    public Version(String[] args) {
        // Allows no arguments or exactly one equal to -forbuild, ignoring case; anything else,
        // such as "-x" or two arguments, throws.
        if (args.length != 0 && (args.length != 1 || args[0].compareToIgnoreCase("-forbuild") != 0))
            throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
        // Past the check, a single argument can only be -forbuild, so this prints
        // build.version=4.0.463 and build.releaseversion=4.0.
        if (args.length == 1) {
            System.out.println("build.version=" + getFullVersion());
            System.out.println("build.releaseversion=" + getReleaseVersion());
        } else
            System.out.println(getComponentString());
    }

    public static void main(String[] args) {
        new Version(args);
    }
}
