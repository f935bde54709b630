package com.prilavia.nvx.rumi.kernel;

/**
 * A version class that gets replaced during build.
 */
public class Version {
// BUFFALO: BEGIN

    // ALWAYS leave componentName, majorVersion, minorVersion and buildNumber on
    // separate lines.

    final public String getComponentName() {
// BUFFALO: BEGIN componentName

        return "nvx-rumi-kernel";

// BUFFALO: END
    }


    final public int getMajorVersion() {
// BUFFALO: BEGIN majorVersion

        return 3;

// BUFFALO: END
    }


    final public String getMinorVersion()
    {
// BUFFALO: BEGIN minorVersion

        return "16";

// BUFFALO: END
    }


    final public int getBuildNumber() {
// BUFFALO: BEGIN buildNumber

        return 70;

// BUFFALO: END
    }

    final public String getReleaseVersion() {
        // Major and minor joined with a dot, e.g. "3.16"; the build number is not included.
        return getMajorVersion() + "." + getMinorVersion();
    }

    final public String getFullVersion() {
        return getReleaseVersion() + "." + getBuildNumber();
    }

    /**
     * Returns a displayable string describing this version.
     */
    final public String getComponentString() {
        // Yields e.g. "nvx-rumi-kernel v3.16 (build 70)".
        return getComponentName() + " v" + getReleaseVersion() +
                " (build " + getBuildNumber() + ")";
    }

    final public String getComponentStringShort() {
        // Yields e.g. "nvx-rumi-kernel-3.16.70", with no spaces.
        return getComponentName() + "-" + getFullVersion();
    }

// BUFFALO: END


    /**
     * Construct.
     */
    public Version() {

    }

    /**
     * Construct. Displays the version string, or its components if
     * -forbuild is passed
     */
    public Version(String[] args) {

        // Accepts no arguments or exactly one "-forbuild" in any case; anything else, including
        // two arguments, throws before printing.
        if (args.length != 0 && (args.length != 1 || (args[0].compareToIgnoreCase("-forbuild") != 0)))
            throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");

        // Only the single "-forbuild" case reaches here with one argument, so the output is
        // key=value lines, e.g. build.version=3.16.70 and build.releaseversion=3.16.
        if (args.length == 1) {
            System.out.println("build.version=" + getFullVersion());
            System.out.println("build.releaseversion=" + getReleaseVersion());
        } else {
            System.out.println(getComponentString());
        }
    }

    public static void main(final String[] args) {
        new Version(args);
    }
}
