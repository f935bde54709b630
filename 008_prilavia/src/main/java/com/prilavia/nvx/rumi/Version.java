package com.prilavia.nvx.rumi;

/**
 * <p>Java class that can be used with {@link java.lang.Class#forName(String name)} to load 
 * this Class, and retrieve version information via identifying an application's use of this component.
 * The class can also be given an optional argument to determine if build version should be output to console.
 *</p>
 */
public class Version {
	/**
	 * <p>Gets the component name.</p>
	 */
	public final String getComponentName() { return "nvx-rumi"; }
	/**
	 * <p>Gets the major version.</p>
	 */
	public final int getMajorVersion() { return 4; }
	/**
	 * <p>Gets the minor Version.</p>
	 */
	public final String getMinorVersion() { return "0"; }
	/**
	 * <p>Gets the build Number.</p>
	 */
	public final int getBuildNumber() { return 543; }
	/**
	 * <p>Gets the release Version.</p>
	 */
	public final String getReleaseVersion() { return getMajorVersion() + "." + getMinorVersion(); }
	/**
	 * <p>Gets the Full Version.</p>
	 */
	public final String getFullVersion() { return getReleaseVersion() + "." + getBuildNumber(); }
	/**
	 * <p>Gets the Component Version.</p>
	 */
	public final String getComponentString() { return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")"; }
	/**
	 * <p>Gets the Component Version Short.</p>
	 */
	public final String getComponentStringShort() { return getComponentName() + "-" + getFullVersion(); }

	/**
	 * <p>Parameterless constructor</p>
	 */
	public Version() {
	}

	/**
	 * <p>Constructs a Version and outputs version string</p>
	 *
	 * <p><b>Usage:</b>
	 * <dl>
	 *   <dd><code>Version [-forbuild]</code></dd>
	 * </dl>
	 * <dl>
	 *   <dd><code>-forbuild</code></dd>
	 *   <dd>Prints build.version={major}.{minor}.{build} to System.out, as {major}.{minor} to build.releaseversion, and returns</dd>
	 *   <dt><code>none</code></dt>
	 *   <dd>Prints to System.out, "{component} v{major}.{minor} (build {build})" where {major}, {minor} and {build} are the major, minor version, and build number</dd>
	 * </dl>
	 * </p>
	 */
	public Version(final String[] args) {
		// Accepted forms are no arguments, or exactly one argument equal to -forbuild in any
		// letter case. Anything else, including two -forbuild arguments, reaches the usage
		// exception.
		if (args.length == 0 || (args.length == 1 && args[0].compareToIgnoreCase("-forbuild") == 0)) {
		    // Here one argument can only be -forbuild, and it prints key=value lines, for example
		    // build.version=4.0.543 and build.releaseversion=4.0.
		    if (args.length == 1) {
		        System.out.println("build.version=" + getFullVersion());
		        System.out.println("build.releaseversion=" + getReleaseVersion());
		    }
		    else {
		        // With no arguments this prints the readable form, for example nvx-rumi v4.0
		        // (build 543).
		        System.out.println(getComponentString());
		    }
		    return;
		}
		// Incorrect usage is reported by throwing from the constructor, so main ends with this
		// exception instead of printing anything.
		throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
	}

	/**
	 * <p>Prints the component version string to System out.</p>
	 *
	 * <p><b>Usage:</b>
	 * <dl>
	 *   <dd><code>Version [-forbuild]</code></dd>
	 * </dl>
	 * <dl>
	 *   <dd><code>-forbuild</code></dd>
	 *   <dd>Print build.version={major}.{minor}.{build} to System.out, as {major}.{minor} to build.releaseversion, and returns</dd>
	 *   <dt><code>none</code></dt>
	 *   <dd>Prints to System.out, "{component} v{major}.{minor} (build {build})" where {major}, {minor} and {build} are the major, minor version, and build number</dd>
	 * </dl>
	 * </p>
	 */
	public static void main(final String[] args) {
		new Version(args);
	}
}
