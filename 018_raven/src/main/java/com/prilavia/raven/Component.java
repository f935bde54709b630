/*
 * Models one component directory inside a workspace. The workspace supplies the root from the
 * component name, and opening requires a properties marker file there, which is loaded once into
 * memory. create lays out the fixed directory tree and marker file, then reopens the result
 * through the same constructor, so a new component passes the same checks as an existing one. The
 * static path helpers let create compute subdirectory locations before any instance exists, and
 * the instance getters delegate to them. Dependency data lives in a separate properties file that
 * is read or overwritten on each call rather than cached.
 */
package com.prilavia.raven;

import com.prilavia.raven.utils.UtlFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

/**
 * Instances come only from open, which create also ends with, since the constructor is private.
 */
public final class Component
{
    final private Workspace workspace;
    final private String name;
    final private File componentRoot;
    /**
     * Contents of the marker properties file as read at construction; later changes to the file on
     * disk are not seen by this object.
     */
    final private Properties props;

    private Component(
        Workspace workspace
       ,String name
    ) throws RavenException
    {
        this.workspace = workspace;
        this.name = name;
        this.componentRoot = workspace.getComponentRoot(name);

        // Check component exists
        if (!componentRoot.exists())
            throw new RavenException("specified component '" + componentRoot + "' does not exist");

        // Now, read the properties file
        final File file = new File(componentRoot + File.separator + ".nvx.component.properties");
        FileInputStream fis = null;
        try
        {
            fis = new FileInputStream(file);
            this.props = new Properties();
            this.props.load(fis);
        }
        catch (FileNotFoundException e)
        {
            // An existing directory without the marker file lands here, so a plain folder is
            // rejected as not being a component.
            throw new RavenException("Specified component is not a valid component <'.nvx.component.properties' file is missing>");
        }
        catch (IOException e)
        {
            throw new RavenException("IO exception while parsing component [" + e.toString() + "]");
        }
        finally
        {
            // Close failures are swallowed so they cannot replace an exception already thrown from
            // the try block.
            if (fis != null)
                try { fis.close(); }
                catch (Exception e) {}
        }
    }

    final static boolean isComponent(
        Workspace workspace
       ,String name
    )
    {
        // Only the marker file is tested; the directory tree and file contents are not validated,
        // so this can return true for a component that open would still reject on a read error.
        return new File(workspace.getComponentRoot(name) + File.separator + ".nvx.component.properties").exists();
    }

    final static Component create(
        Workspace workspace
       ,String name
    ) throws RavenException
    {
        // The existence check that follows sits outside the try below, so a name that clashes with
        // an existing directory fails without reaching the cleanup that deletes componentRoot.
        final File componentRoot = workspace.getComponentRoot(name);

        // Check if component is already in the workspace
        if (componentRoot.exists())
            throw new RavenException("component '" + name + "' already exists");

        // Create the root component structure
        try
        {
            // mkdirs builds any missing parents of the root; bin, conf, doc and setup can then use
            // mkdir because their parent, the new root, now exists.
            if (!componentRoot.mkdirs()) throw new RavenException("Failed to create the '" + componentRoot + "' directory");
            // The false argument grants read and write permission to every user, not just the
            // owner; the boolean results of these permission calls are ignored.
            componentRoot.setReadable(true, false);
            componentRoot.setWritable(true, false);
            File binDir = getBinRoot(componentRoot);
            if (!binDir.mkdir()) throw new RavenException("Failed to create the '" + binDir + "' directory");
            binDir.setReadable(true, false);
            binDir.setWritable(true, false);
            // Besides the directory itself, conf also receives an empty marker file named
            // .nvx.repository.root.
            File confDir = getConfRoot(componentRoot);
            if (!confDir.mkdir()) throw new RavenException("Failed to create the '" + confDir + "' directory");
            confDir.setReadable(true, false);
            confDir.setWritable(true, false);
            (new File(confDir + File.separator + ".nvx.repository.root")).createNewFile();
            File docDir = getDocRoot(componentRoot);
            if (!docDir.mkdir()) throw new RavenException("Failed to create the '" + docDir + "' directory");
            docDir.setReadable(true, false);
            docDir.setWritable(true, false);
            File samplesDir = getSamplesRoot(componentRoot);
            if (!samplesDir.mkdirs()) throw new RavenException("Failed to create the '" + samplesDir + "' directory");
            samplesDir.setReadable(true, false);
            samplesDir.setWritable(true, false);
            File setupDir = getSetupRoot(componentRoot);
            if (!setupDir.mkdir()) throw new RavenException("Failed to create the '" + setupDir + "' directory");
            setupDir.setReadable(true, false);
            setupDir.setWritable(true, false);
            // src/c needs mkdirs because src does not exist yet; when src/java is made next, src
            // is already present and only the java leaf is created.
            File cSourcesDir = getCSourcesRoot(componentRoot);
            if (!cSourcesDir.mkdirs()) throw new RavenException("Failed to create the '" + cSourcesDir + "' directory");
            cSourcesDir.setReadable(true, false);
            cSourcesDir.setWritable(true, false);
            File javaSourcesDir = getJavaSourcesRoot(componentRoot);
            if (!javaSourcesDir.mkdirs()) throw new RavenException("Failed to create the '" + javaSourcesDir + "' directory");
            javaSourcesDir.setReadable(true, false);
            javaSourcesDir.setWritable(true, false);

            // Write the component properties file
            final File propfile = new File(componentRoot + File.separator + ".nvx.component.properties");
            FileOutputStream fos = null;
            try
            {
                // The marker file is written from an empty property set, so it holds only the
                // comment header and the timestamp line that store adds.
                fos = new FileOutputStream(propfile);
                (new Properties()).store(fos, "Example Raven component properties file");
            }
            catch (IOException e)
            {
                throw new RavenException("Failed to create the .nvx.component.properties file [" + e.toString() + "]");
            }
            finally
            {
                if (fos != null)
                    try { fos.close();} catch (Exception e) {}
            }

            // Reopening through the constructor reloads the file just written, so any problem with
            // the new layout surfaces as an exception and triggers the cleanup below.
            return open(workspace, name);
        }
        catch (Exception e)
        {
            // Any failure after the root was made removes the whole partial tree; errors from the
            // cleanup itself are ignored so the caller sees the original exception.
            try { UtlFile.deleteDirectory(componentRoot); } catch (Exception e1) {}
            // A RavenException passes through unchanged to keep its message; any other exception
            // is wrapped.
            if (e instanceof RavenException)
                throw (RavenException)e;
            throw new RavenException(e);
        }
    }

    final static Component open(
        Workspace workspace
       ,String name
    ) throws RavenException
    {
        return new Component(workspace, name);
    }

    /**
     * The static path builders accept any root, which lets create compute the layout before a
     * Component object exists; the instance getters below call them with this component's root.
     * Example: root /ws/foo gives /ws/foo/bin.
     */
    public final static File getBinRoot(File componentRoot) { return new File(componentRoot + File.separator + "bin"); }
    public final static File getConfRoot(File componentRoot) { return new File(componentRoot + File.separator + "conf"); }
    public final static File getDocRoot(File componentRoot) { return new File(componentRoot + File.separator + "doc"); }
    public final static File getSamplesRoot(File componentRoot) { return new File(componentRoot + File.separator + "samples"); }
    public final static File getSetupRoot(File componentRoot) { return new File(componentRoot + File.separator + "setup"); }
    /**
     * The two source roots share the src parent, e.g. /ws/foo/src/c and /ws/foo/src/java.
     */
    public final static File getCSourcesRoot(File componentRoot) { return new File(componentRoot + File.separator + "src" + File.separator + "c"); }
    public final static File getJavaSourcesRoot(File componentRoot) { return new File(componentRoot + File.separator + "src" + File.separator + "java"); }

    public final String getName() { return name; }

    public final Workspace getWorkspace() { return workspace; }

    public final File getRoot() { return componentRoot; }

    public final File getBinRoot() { return getBinRoot(componentRoot); }

    public final File getConfRoot() { return getConfRoot(componentRoot); }

    public final File getDocRoot() { return getDocRoot(componentRoot); }

    public final File getSamplesRoot() { return getSamplesRoot(componentRoot); }

    public final File getSetupRoot() { return getSetupRoot(componentRoot); }

    public final File getCSourcesRoot() { return getCSourcesRoot(componentRoot); }

    public final File getJavaSourcesRoot() { return getJavaSourcesRoot(componentRoot); }

    /**
     * Returns the object loaded at construction, so a caller in this package that modifies it
     * changes what every other holder sees, without touching the file.
     */
    final Properties getProperties() { return props; }

    /**
     * Reads the dependencies file afresh on each call into a new Properties, so what
     * saveDependencies wrote is visible on the next load. A missing file is wrapped in
     * RavenException rather than treated as an empty set.
     */
    public final Properties loadDependencies() throws RavenException
    {
        final File file = new File(componentRoot + File.separator + ".nvx.component.dependencies");
        FileInputStream fis = null;
        try
        {
            fis = new FileInputStream(file);
            final Properties props = new Properties();
            props.load(fis);
            return props;
        }
        catch (FileNotFoundException e)
        {
            throw new RavenException(e);
        }
        catch (IOException e)
        {
            throw new RavenException("IO exception while reading component dependencies [" + e.toString() + "]");
        }
        finally
        {
            if (fis != null)
                try { fis.close(); }
                catch (Exception e) {}
        }
    }

    /**
     * Overwrites the dependencies file with the given properties and no comment header beyond the
     * timestamp line that store writes; FileWriter uses the platform default charset. A
     * FileNotFoundException here means the file could not be opened for writing, for example when
     * componentRoot is missing.
     */
    public final void saveDependencies(Properties props) throws RavenException
    {
        if (props == null)
            throw new IllegalArgumentException("properties cannot be null");

        final File file = new File(componentRoot + File.separator + ".nvx.component.dependencies");
        FileWriter writer = null;
        try
        {
            writer = new FileWriter(file);
            props.store(writer, null);
        }
        catch (FileNotFoundException e)
        {
            throw new RavenException(e);
        }
        catch (IOException e)
        {
            throw new RavenException("IO exception while reading component dependencies [" + e.toString() + "]");
        }
        finally
        {
            if (writer != null)
                try { writer.close(); }
                catch (Exception e) {}
        }
    }
}
