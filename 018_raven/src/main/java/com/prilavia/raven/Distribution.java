/*
 * Loads a distribution from a directory of descriptor files, answers questions about it, and
 * builds the process that installs it. The constructor reads five files in a fixed order
 * (component identity, platform, JDK, type and the component-to-version map) and stops at the
 * first that is missing or incomplete; all fields are final and set only there. The two parse
 * methods are the entry points: one resolves the root through a workspace, the other takes a bare
 * directory with no workspace. createInstaller turns the stored platform and JDK data into a
 * command line for an Ant run inside the distribution root.
 */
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
 * Instances are built only through the parse methods, since the constructor is private.
 */
public final class Distribution
{
    final private Workspace workspace;
    final private String name;
    final private File root;
    /**
     * The root component's name and version, both taken from distribution.component.
     */
    final private String component;
    final private String version;
    /**
     * Both JDK fields are null when the distribution ships no JDK, which getJDKHome relies on to
     * choose its fallback.
     */
    final private String jdkVendor;
    final private String jdkVersion;
    final private String platform;
    final private String type;
    /**
     * Maps each included component name to its version string.
     */
    final private Properties components;

    private final static String PROPNAME_COMPONENT = "component";
    private final static String PROPNAME_VERSION = "version";
    private final static String PROPNAME_JDKVENDOR = "JDKVendor";
    private final static String PROPNAME_JDKVERSION = "JDKVersion";

    private Distribution(
        Workspace workspace
       ,File root
    ) throws RavenException
    {
        if (root == null)
            throw new IllegalArgumentException("distribution root cannot be null");

        this.workspace = workspace;
        this.root = root;
        // The name is the last path element of root, e.g. /dists/foo-1.0 gives "foo-1.0".
        this.name = root.getName();

        // Read the component properties file
        File file = new File(root + File.separator + "distribution.component");
        FileInputStream fis = null;
        try
        {
            fis = new FileInputStream(file);
            Properties props = null;
            props = new Properties();
            props.load(fis);
            this.component = props.getProperty(PROPNAME_COMPONENT, null);
            this.version = props.getProperty(PROPNAME_VERSION, null);
            // Both keys are required; an empty value passes because only a missing key yields
            // null.
            if (this.component == null || this.version == null)
                throw new RavenException("Distribution is corrupt (failed to parse component name and version)");
        }
        catch (FileNotFoundException e)
        {
            // A missing descriptor means the directory is not a distribution at all rather than a
            // corrupt one; every missing descriptor file is reported with this same message.
            throw new RavenException("Specified directory is not the root of a valid distribution.");
        }
        catch (IOException e)
        {
            throw new RavenException("IO exception encountered while parsing the '" + file + "' file [" + e.toString() + "]");
        }
        finally
        {
            if (fis != null)
                try { fis.close(); }
                catch (Exception e) {}
        }

        // Read the platform file
        file = new File(root + File.separator + "distribution.platform");
        BufferedReader reader = null;
        try
        {
            reader = new BufferedReader(new FileReader(file));
            // Only the first line is used; a file with no lines counts as corrupt, while an empty
            // first line is accepted as an empty platform.
            this.platform = reader.readLine();
            if (this.platform == null)
                throw new RavenException("Distribution is corrupt (failed to parse distribution platform)!");
        }
        catch (FileNotFoundException e)
        {
            throw new RavenException("Specified directory is not the root of a valid distribution.");
        }
        catch (IOException e)
        {
            throw new RavenException("IO exception while parsing the '" + file + "' file [" + e.toString() + "]");
        }
        finally
        {
            if (reader != null)
                try { reader.close(); }
                catch (Exception e) {}
        }

        // Read the jdk properties file
        file = new File(root + File.separator + "distribution.jdk");
        fis = null;
        try
        {
            fis = new FileInputStream(file);
            Properties props = null;
            props = new Properties();
            props.load(fis);
            final String jdkVendor = props.getProperty(PROPNAME_JDKVENDOR, null);
            final String jdkVersion = props.getProperty(PROPNAME_JDKVERSION, null);
            if (jdkVendor == null || jdkVersion == null)
                throw new RavenException("Distribution is corrupt (failed to parse JDK vendor and version)");
            // A vendor of "nojre", in any case and with surrounding spaces, means no bundled JDK,
            // and the version is then cleared too so the two fields are null together.
            this.jdkVendor =  (jdkVendor == null || jdkVendor.trim().equalsIgnoreCase("nojre")) ? null : jdkVendor;
            this.jdkVersion = this.jdkVendor != null ? jdkVersion : null;
        }
        catch (FileNotFoundException e)
        {
            throw new RavenException("Specified directory is not the root of a valid distribution.");
        }
        catch (IOException e)
        {
            throw new RavenException("IO exception encountered while parsing the '" + file + "' file [" + e.toString() + "]");
        }
        finally
        {
            if (fis != null)
                try { fis.close(); }
                catch (Exception e) {}
        }

        // Read the type file
        file = new File(root + File.separator + "distribution.type");
        reader = null;
        try
        {
            reader = new BufferedReader(new FileReader(file));
            // Read like the platform file: only the first line counts, and a file with no lines is
            // corrupt.
            this.type = reader.readLine();
            if (this.type == null)
                throw new RavenException("Distribution is corrupt (failed to parse distribution type)!");
        }
        catch (FileNotFoundException e)
        {
            throw new RavenException("Specified directory is not the root of a valid distribution.");
        }
        catch (IOException e)
        {
            throw new RavenException("IO exception while parsing the '" + file + "' file [" + e.toString() + "]");
        }
        finally
        {
            if (reader != null)
                try { reader.close(); }
                catch (Exception e) {}
        }

        // Read the components file
        file = new File(root + File.separator + "distribution.components");
        fis = null;
        try
        {
            fis = new FileInputStream(file);
            this.components = new Properties();
            // Loaded with no check of its contents, so an empty components file gives an empty map
            // and getComponentVersion then rejects every name.
            this.components.load(fis);
        }
        catch (FileNotFoundException e)
        {
            throw new RavenException("Specified directory is not the root of a valid distribution.");
        }
        catch (IOException e)
        {
            throw new RavenException("IO exception encountered while parsing the '" + file + "' file [" + e.toString() + "]");
        }
        finally
        {
            if (fis != null)
                try { fis.close(); }
                catch (Exception e) {}
        }
    }

    final public String getName() { return name; }

    final public File getRoot() { return root; }

    final public Workspace getWorkspace() { return workspace; }

    final public String getRootComponent() { return component; }

    final public String getRootComponentVersion() { return version; }

    final public String getJDKVendor() { return jdkVendor; }

    final public String getJDKVersion() { return jdkVersion; }

    /**
     * Prefers the bundled JDK under root/jdk/vendor/version, e.g. vendor v and version 11 give
     * root/jdk/v/11; otherwise falls back to this process's JAVA_HOME, and with neither it throws
     * IllegalStateException.
     */
    final public File getJDKHome()
    {
        if (getJDKVendor() != null)
            return new File(getRoot() + File.separator + "jdk" + File.separator + getJDKVendor() + File.separator + getJDKVersion());
        else if (System.getenv("JAVA_HOME") != null)
            return new File(System.getenv("JAVA_HOME"));
        else
            throw new IllegalStateException("distribution '" + getRoot() + "' does not contain a JDK and JAVA_HOME is not set");
    }

    final public String getPlatform() { return platform; }

    final public String getType() { return type; }

    final public Properties getComponents() { return components; }

    /**
     * Unlike a direct lookup in getComponents, an unknown name is an error here rather than null.
     */
    final public String getComponentVersion(String name)
    {
        String version = components.getProperty(name);
        if (version == null)
            throw new IllegalArgumentException("component '" + name + "' not in distribution");
        return version;
    }

    final public File getComponentImageRoot(String name)
    {
        // Component images sit at root/name/version, e.g. root/raven/2.5.1 for component raven at
        // 2.5.1; an unknown name throws through getComponentVersion.
        return new File(getRoot() + File.separator + name + File.separator + getComponentVersion(name));
    }

    /**
     * Builds, but does not start, a process that runs the Ant launcher from the distribution's own
     * libraries with the install.xml build file and install target, passing the distribution home,
     * platform and target directory as properties. The caller starts it and reads its merged
     * output.
     */
    final public ProcessBuilder createInstaller(File root) throws RavenException
    {
        if (root == null)
            throw new IllegalArgumentException("root cannot be null");

        // The JDK home is resolved before the environment is cleared below, so a JAVA_HOME
        // fallback still comes from this process's environment.
        final String jdkHome = getJDKHome().toString();
        final List<String> command = new LinkedList<String>();
        command.add(jdkHome + File.separator + "bin" + File.separator + "java");
        command.add("-classpath");
        // The trailing * is a classpath wildcard expanded by the java launcher; no shell is
        // involved, since ProcessBuilder passes each argument directly.
        command.add(getRoot() + File.separator + "nvx-raven" + File.separator + "libs" + File.separator + "*");
        command.add("org.apache.tools.ant.launch.Launcher");
        command.add("-Dinstall.distribution.home=" + getRoot() + "");
        command.add("-Dinstall.platform=" + getPlatform());
        command.add("-Dinstall.target=" + root.toString());
        command.add("-f");
        command.add("install.xml");
        command.add("install");

        final ProcessBuilder pb = new ProcessBuilder(command);
        // The working directory is the distribution root so that the relative install.xml resolves
        // there.
        pb.directory(getRoot());
        // The child starts with an empty environment and sees only what the command line passes.
        pb.environment().clear();
        // Error output is merged into standard output, so the caller needs to drain only one
        // stream.
        pb.redirectErrorStream(true);

        return pb;
    }

    final public ProcessBuilder createInstaller(Installation installation) throws RavenException
    {
        if (installation == null)
            throw new IllegalArgumentException("installation cannot be null");
        return createInstaller(installation.getRoot());
    }

    final static boolean isDistribution(
        Workspace workspace
       ,String name
    ) {
        // Both isDistribution forms test only for distribution.component; the other four
        // descriptors are checked only when parsing.
        return new File(workspace.getDistributionRoot(name) + File.separator + "distribution.component").exists();
    }

    final public static boolean isDistribution(File root)
    {
        return new File(root + File.separator + "distribution.component").exists();
    }

    final static Distribution parse(
        Workspace workspace
       ,String distributionName
    ) throws RavenException
    {
        if (workspace == null)
            throw new IllegalArgumentException("container workspace cannot be null");
        if (distributionName == null)
            throw new IllegalArgumentException("distribution name cannot be null");
        return new Distribution(workspace, workspace.getDistributionRoot(distributionName));
    }

    final public static Distribution parse(File root) throws RavenException
    {
        if (root == null)
            throw new IllegalArgumentException("distribution root cannot be null");
        // The result has no workspace, so getWorkspace returns null for it.
        return new Distribution(null, root);
    }
}
