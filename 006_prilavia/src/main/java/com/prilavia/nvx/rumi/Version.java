package com.prilavia.nvx.rumi;

/**
* Indicates the static version of this component.
*/
public class Version {


    /**
     * Gets the short name of this component
     */
    public final String getComponentName() {
        return "nvx-rumi";
    }


    /**
     * The major version number of this build.
     */
    public final int getMajorVersion() {
        return 4;
    }


    /**
     * The minor version number of this build.
     */
    public final String getMinorVersion() {
        return "0";
    }


    /**
     * The build number for this build.
     */
    public final int getBuildNumber() {
        return 566;
    }


    /**
     * The release version of this build.
     */
    public final String getReleaseVersion() {
        // Major and minor joined with a dot, giving "4.0".
        return getMajorVersion() + "." + getMinorVersion();
    }


    /**
     * The full version of this build.
     */
    public final String getFullVersion() {
        // Release plus build number, giving "4.0.566".
        return getReleaseVersion() + "." + getBuildNumber();
    }

    /**
     * Gets the string representation of this component.
     */
    public final String getComponentString() {
        return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")";
    }

    /**
     * Gets the short string representation of this component.
     */
    public final String getComponentStringShort() {
        // Name and full version joined with a dash, giving "nvx-rumi-4.0.566".
        return getComponentName() + "-" + getFullVersion();
    }

    /**
     * Constructor
     */
    public Version() {
    }

    /**
     * Creates a new Version instance and prints the version information
     */
    public Version(String[] arguments) {
        // Accepts no arguments, or exactly one equal to -forbuild in any letter case; anything
        // else throws.
        if (arguments.length != 0 && !(arguments.length == 1 && arguments[0].compareToIgnoreCase("-forbuild") == 0))
            throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
        // With -forbuild this prints key=value lines, for example build.version=4.0.566 and
        // build.releaseversion=4.0.
        if (arguments.length == 1) {
            System.out.println("build.version=" + getFullVersion());
            System.out.println("build.releaseversion=" + getReleaseVersion());
        }
        else {
            // With no arguments this prints one line such as "nvx-rumi v4.0 (build 566)".
            System.out.println(getComponentString());
        }
    }

    /**
     * Main entry point
     */
    public static void main(String[] arguments) {
        new Version(arguments);
    }
}
