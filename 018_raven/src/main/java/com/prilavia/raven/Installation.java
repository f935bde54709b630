package com.prilavia.raven;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

/**
 * Installation of a Raven distribution
 */
public final class Installation {
	private final File root;
	private final Properties components;
	private final String jdkVendor;
	private final String jdkVersion;
	private final String platform;
	private Object attachment;

	private Installation(File root) throws RavenException {
		if (root == null)
			throw new IllegalArgumentException("installation root cannot be null");
		// Only the presence of install.components is checked here; the other two files are
		// validated while loading below.
		if (!isInstallation(root))
			throw new IllegalArgumentException("not a legitimate installation");

		this.root = root;

		File file = new File(root + File.separator + "install.components");
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			this.components = new Properties();
			this.components.load(fis);
		} catch (FileNotFoundException e) {
			// Reached only if install.components vanished after the isInstallation() check.
			throw new RavenException("Specified directory is not the root of a valid distribution.");
		} catch (IOException e) {
			throw new RavenException("IO exception encountered while parsing the '" + file + "' file [" + e.toString() + "]");
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (Exception e) {
					// ignore
				}
			}
		}

		file = new File(root + File.separator + "install.jre");
		fis = null;
		try {
			fis = new FileInputStream(file);
			Properties props = null;
			props = new Properties();
			props.load(fis);

			String vendor = props.getProperty("JDKVendor", null);
			String version = props.getProperty("JDKVersion", null);
			// Both keys must be present even when the vendor is "nojre".
			if (vendor == null || version == null) {
				throw new RavenException("Installation is corrupt (failed to parse JDK vendor and version)");
			} else {
				// A vendor of "nojre" in any case means no bundled JRE; both fields stay null so
				// getJDKHome() falls back to JAVA_HOME.
				if (vendor.equalsIgnoreCase("nojre")) {
					this.jdkVendor = null;
					this.jdkVersion = null;
				} else {
					this.jdkVendor = vendor;
					this.jdkVersion = version;
				}
			}
		} catch (FileNotFoundException e) {
			throw new RavenException("Specified directory is not the root of a valid installation.");
		} catch (IOException e) {
			throw new RavenException("IO exception encountered while parsing the '" + file + "' file [" + e.toString() + "]");
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (Exception e) {
					// ignore
				}
			}
		}

		BufferedReader reader = null;
		file = new File(root + File.separator + "distribution.platform");
		try {
			reader = new BufferedReader(new FileReader(file));
			String line = reader.readLine();
			// Only the first line is read; leading and trailing blanks are trimmed, and a blank or
			// missing line is an error.
			if (line == null || line.trim().length() == 0) {
				throw new RavenException("Installation is corrupt (platform file is empty)");
			} else {
				this.platform = line.trim();
			}
		} catch (FileNotFoundException e) {
			throw new RavenException("Specified directory is not the root of a valid installation.");
		} catch (IOException e) {
			throw new RavenException("IO exception encountered while parsing the '" + file + "' file [" + e.toString() + "]");
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (Exception e) {
					// ignore
				}
			}
		}
	}

	/**
	 * Sets an attachment on this installation.
	 * This can be later retrieved by calling getAttachment()
	 * @param obj object
	 */
	public final void setAttachment(Object obj) {
		this.attachment = obj;
	}

	/**
	 * Gets the attachment object associated with this installation.
	 * @return Object attachment object
	 */
	public final Object getAttachment() {
		return this.attachment;
	}

	/**
	 * Returns the root folder of the installation.
	 * @return File root
	 */
	public final File getRoot() {
		return this.root;
	}

	/**
	 * Returns the bin folder of the distribution.
	 * @return File bin folder
	 */
	public final File getBinRoot() {
		return new File(this.root.getPath() + File.separator + "bin");
	}

	/**
	 * Returns the root folder containing all installed Java archives.
	 * @return File Java archive root
	 */
	public final File getJavaBinRoot() {
		return new File(getBinRoot() + File.separator + "java");
	}

	/**
	 * Returns the root folder containing all installed .NET archives.
	 * @return File .NET archive root
	 */
	public final File getDotNetBinRoot() {
		return new File(getBinRoot() + File.separator + "dotnet");
	}

	/**
	 * Returns the root folder containing all installed native executables and libraries.
	 * @return File native binary root
	 */
	public final File getNativeBinRoot() {
		// The platform string from distribution.platform names the native binary folder, such as
		// bin/<platform>.
		return new File(getBinRoot() + File.separator + this.platform);
	}

	/**
	 * Returns the conf folder of the distribution.
	 * @return File conf folder
	 */
	public final File getConfRoot() {
		return new File(this.root.getPath() + File.separator + "conf");
	}

	/**
	 * Returns the root doc folder of the distribution.
	 * @return File doc root
	 */
	public final File getDocRoot() {
		return new File(this.root.getPath() + File.separator + "doc");
	}

	/**
	 * Returns the location of the distribution's Javadocs.
	 * @return File Java docs
	 */
	public final File getJavaDocRoot() {
		return new File(getDocRoot() + File.separator + "java");
	}

	/**
	 * Returns the root folder containing all licensing related content.
	 * @return File licensing
	 */
	public final File getLicenseDocRoot() {
		return new File(getDocRoot() + File.separator + "license");
	}

	/**
	 * Returns the inc folder of the distribution.
	 * @return File inc folder
	 */
	public final File getIncludeRoot() {
		return new File(this.root.getPath() + File.separator + "inc");
	}

	/**
	 * Returns the location of the distribution's samples..
	 * @return File samples
	 */
	public final File getSamplesRoot() {
		return new File(this.root.getPath() + File.separator + "samples");
	}

	/**
	 * Get JDK vendor
	 * @return String JDK vendor
	 */
	public final String getJDKVendor() {
		return this.jdkVendor;
	}

	/**
	 * Get JDK version
	 * @return String JDK version
	 */
	public final String getJDKVersion() {
		return this.jdkVersion;
	}

	/**
	 * Return the installation's JDK home
	 * @return File JDK home
	 */
	public final File getJDKHome() {
		if (getJDKVendor() != null) {
			// Example: vendor "sun", version "1.6" gives <root>/java/sun/1.6.
			return new File(getRoot() + File.separator + "java" + File.separator + getJDKVendor() + File.separator + getJDKVersion());
		} else if (System.getenv("JAVA_HOME") != null) {
			return new File(System.getenv("JAVA_HOME"));
		} else {
			// Thrown unchecked, so callers such as createTestRunner() see it despite declaring
			// only RavenException.
			throw new IllegalStateException("installation '" + this.root + "' does not contain a JRE and JAVA_HOME is not set");
		}
	}

	/**
	 * Gets where the tests archive is located
	 * @return File tests home
	 */
	public final File getTestHome() {
		return new File(getRoot() + File.separator + "bin" + File.separator + "java" + File.separator + "test");
	}

	/**
	 * Return the components of the installation
	 * @return Properties components
	 */
	public final Properties getComponents() {
		// The loaded Properties object itself is returned, so changes by callers affect this
		// installation.
		return this.components;
	}

	/**
	 * Create a ProcessBuilder instance that runs the testsuite held in the installation.
	 *
	 * If classname parameter is specified all tests in specified JUnit class will be executed.
	 * Otherwise, all tests in the suite shall be executed.
	 *
	 * @param classname
	 * @return ProcessBuilder		ProcessBuilder to be optionally modified and then started
	 * @throws RavenException
	 */
	public final ProcessBuilder createTestRunner(String classname) throws RavenException {
		String jdkHome = getJDKHome().toString();
		List<String> command = new LinkedList<String>();
		command.add(jdkHome + File.separator + "bin" + File.separator + "java");
		command.add("-classpath");
		// The trailing "*" is passed as a literal argument; the java launcher expands it to every
		// jar in the folder, and no shell is involved.
		command.add(getJavaBinRoot() + File.separator + "lib" + File.separator + "*");
		command.add("com.prilavia.raven.test.JUnitDriver");
		command.add("-o");
		command.add("testresults");
		if (classname != null) {
			command.add("-c");
			command.add(classname);
		}
		ProcessBuilder pb = new ProcessBuilder(command);
		// The relative "testresults" output folder is therefore created under the test home.
		pb.directory(getTestHome());
		// NVROOT is added on top of the inherited environment so the test driver can find the
		// installation.
		pb.environment().put("NVROOT", getRoot().toString());
		// Merging stderr into stdout means a caller only needs to drain one stream to keep the
		// child from blocking.
		pb.redirectErrorStream(true);
		return pb;
	}

	/**
	 * Check if the installation is legit
	 *
	 * @param root
	 * @return true if root is the root of an installation
	 */
	public static final boolean isInstallation(File root) {
		return new File(root + File.separator + "install.components").exists();
	}

	/**
	 * Parses installation
	 * @param root root
	 * @return Installation
	 */
	public static final Installation parse(File root) throws RavenException {
		if (root == null)
			throw new IllegalArgumentException("installation root cannot be null");
		return new Installation(root);
	}
}
