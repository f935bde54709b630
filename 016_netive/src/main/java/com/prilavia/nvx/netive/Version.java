/*
 * Reports a fixed component name and version, building dotted and labelled version strings from
 * four constant getters and printing them from the command line.
 */
package com.prilavia.nvx.netive;

public class Version {

    public final String getComponentName() {
        return "nvx-native";
    }

    public final int getMajorVersion() {
        return 3;
    }

    public final String getMinorVersion() {
        return "16";
    }

    public final int getBuildNumber() {
        return 30;
    }

    public final String getReleaseVersion() {
        return getMajorVersion() + "." + getMinorVersion();
    }

    /**
     * With the constant getters this yields "3.16.30".
     */
    public final String getFullVersion() {
        return getReleaseVersion() + "." + getBuildNumber();
    }

    public final String getComponentString() {
        // Gives "nvx-native v3.16 (build 30)", the line printed when run without arguments.
        return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")";
    }

    public final String getComponentStringShort() {
        return getComponentName() + "-" + getFullVersion();
    }

    static public void main(String[] args) {
        new Version(args);
    }

    public Version() {}

    public Version(String[] args) {
        // Accepts no arguments or exactly one "-forbuild" in any letter case; the inner length
        // check then tells the two apart.
        if (args.length == 0 || (args.length == 1 && args[0].compareToIgnoreCase("-forbuild") == 0)) {
            if (args.length == 1) {
                System.out.println("build.version=" + getFullVersion());
                System.out.println("build.releaseversion=" + getReleaseVersion());
            } else {
                System.out.println(getComponentString());
            }
        } else {
            // Any other argument list, including extra arguments after -forbuild, ends the run
            // here.
            throw new java.lang.RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
        }
    }
}
