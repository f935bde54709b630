package com.prilavia.nvx.rumi.event;

/**
 * The Version class implements a simplified mechanism for managing component versions. In
 * keeping with KISS, the entire implementation of this class is in this one class.
 * 
 * @remark The versioning mechanism is concerned with validating/comparing the versions of
 *         Prilavia components. It is de-coupled in the sense that Prilavia is not concerned with the
 *         actual structure of the component itself. It makes available a 'component name' and a
 *         'version number', which should be consistent with Prilavia's 'component strings' for
 *         consistency reasons, but other than this it's users are responsible for detecting
 *         version incompabilities, and Prilavia does not provide any default logic for the content
 *         of this component.<br>
 *         <br>
 *         Additionally, even though support has been provided for major/minor/build levels
 *         within the versioning scheme, it is up to the users to detect/check any semantics
 *         associated with these values. It may be that users ignore all but the major version,
 *         or look for compatibilities based on major AND minor versions etc.
 */
public class Version {
    /**
     * Returns the 'product id'
     * 
     * @return The 'product id'
     */
    public final String getComponentName() {
        return "nvx-rumi-event";
    }

    /**
     * Returns the 'major version' component of the version string. Usually indicates there have
     * been significant changes in the component.
     * 
     * @return The 'major version'
     */
    public final int getMajorVersion() {
        return 3;
    }

    /**
     * Returns the 'minor version' component of the version string. Usually indicates there have
     * been changes in the component which do not involve its structure
     * 
     * @return The 'minor version'
     */
    public final String getMinorVersion() {
        // Kept as a String while major and build are ints. Callers comparing minor versions must
        // parse it themselves.
        return "16";
    }

    /**
     * Returns the 'build version' component of the version string. Usually indicates that there
     * have been updates/improvements in the component
     * 
     * @return The 'build version'
     */
    public final int getBuildNumber() {
        return 70;
    }

    /**
     * Returns the 'release version'
     * 
     * @return The 'release version'
     * @example For a version 1.2.3, this would return 1.2
     */
    public final String getReleaseVersion() {
        // String concatenation, not arithmetic: 3 + "." + "16" gives "3.16".
        return getMajorVersion() + "." + getMinorVersion();
    }

    /**
     * Returns the 'full version' number, in the form Major.Minor.Build
     * 
     * @return The full version number of the resource
     */
    public final String getFullVersion() {
        // Appends the build to the release version, giving "3.16.70".
        return getReleaseVersion() + "." + getBuildNumber();
    }

    /**
     * Returns the component string which describes the version, using style and format
     * consistent with the other version strings available in Prilavia. It provides a brief
     * description string of the resource and puts it under the context of Prilavia.
     * 
     * @return The component string for the version
     */
    public final String getComponentString() {
        // With the current values this gives "nvx-rumi-event v3.16 (build 70)". Its format matches
        // the other component strings, so keep the two in step.
        return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")";
    }

    /**
     * Returns the component string which describes the version, using style and format
     * This is a shorter version of {@link #getComponentString()}.
     * 
     * @return The component string for the version
     */
    public final String getComponentStringShort() {
        // Joins the name and full version with a hyphen, e.g. "nvx-rumi-event-3.16.70".
        return getComponentName() + "-" + getFullVersion();
    }

    /**
     * Creates a Version without printing anything.
     */
    public Version() {
    }

    /**
     * Constructor. Used in {@link #main(String[])}; prints the version information selected by
     * the arguments.
     */
    public Version(String[] args) {
        // Accepts no arguments or exactly one "-forbuild" in any letter case; "-ForBuild" also
        // matches. Any other count or value falls through to the usage exception.
        if ((args.length == 0) || (args.length == 1 && args[0].compareToIgnoreCase("-forbuild") == 0)) {
            // Inside this branch one argument can only mean "-forbuild", so the count alone picks
            // the build-property output.
            if (args.length == 1) {
                // Prints key=value lines, e.g. "build.version=3.16.70", so a build script can read
                // them as properties.
                System.out.println("build.version=" + getFullVersion());
                System.out.println("build.releaseversion=" + getReleaseVersion());
            } else {
                System.out.println(getComponentString());
            }
        } else {
            // Thrown from the constructor, so main exits with an uncaught exception and prints
            // nothing to standard output.
            throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
        }
    }

    /**
     * Mainline execution to print out the component string. If -forbuild is supplied, build
     * properties are printed instead.
     */
    public static void main(String[] args) {
        // The instance is only built to run the constructor's printing.
        new Version(args);
    }
}
