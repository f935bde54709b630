/*
 * Reports the component's name and version numbers, composing a release string from major and
 * minor, a full string that adds the build number, and two display forms built from those. Run
 * from the command line, it prints either build properties or a one-line component string,
 * depending on the arguments.
 */
package com.prilavia.nvx.hummingbird;

public class Version {

    public final String getComponentName() {
        return "nvx-hummingbird";
    }

    public final int getMajorVersion() {
        return 3;
    }

    public final String getMinorVersion() {
        return "5";
    }

    public final int getBuildNumber() {
        return 41;
    }

    public final String getReleaseVersion() {
        return getMajorVersion() + "." + getMinorVersion();
    }

    public final String getFullVersion() {
        return getReleaseVersion() + "." + getBuildNumber();
    }

    public final String getComponentString() {
        return getComponentName() + " v"
                + getReleaseVersion() + " (build " + getBuildNumber() + ")";
    }

    public final String getComponentStringShort() {
        return getComponentName() + "-"
                + getFullVersion();
    }

    public Version() {}
    public Version(String[] args) {
        // Only no arguments or the single flag -forbuild, matched ignoring case, are accepted, and
        // anything else throws. With the values here, -forbuild prints build.version=3.5.41 and
        // build.releaseversion=3.5, while no arguments prints nvx-hummingbird v3.5 (build 41).
        if (args.length != 0 &&
            (args.length != 1 || args[0].compareToIgnoreCase("-forbuild")!=0)) {
            throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
        }
        if (args.length == 1) {
            System.out.println("build.version=" + getFullVersion());
            System.out.println("build.releaseversion=" + getReleaseVersion());
        } else {
              System.out.println(getComponentString());
        }
    }
    public static void main(String[] args) {
        new Version(args);
    }
}
