package com.prilavia.raven;

import com.prilavia.raven.utils.UtlFile;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

/**
 * Handles operations on a local workspace containing images extracted from distributions.
 */
public final class Workspace {

  public enum BuildType {
    dev,
    prod
  }

  public enum DistributionType {
    dev,
    alpha,
    beta,
    prod
  }

  private final File ravenHome;
  private final File workspaceRoot;
  private final Properties props;
  private final LinkedHashMap<String, Component> components;
  private final LinkedHashSet<Distribution> distributions;
  private final LinkedHashMap<Image.Key, Image> images;
  private Object attachment;

  private static final int VERSION = 1;
  private static final String PROPNAME_VERSION = "Version";
  private static final String PROPNAME_PLATFORM = "Platform";
  private static final String PROPNAME_JDKVENDOR = "JDKVendor";
  private static final String PROPNAME_JDKVERSION = "JDKVersion";

  /**
   * Opening requires raven home to exist, the properties file to load, a known version and, for
   * version 1, all three subdirectories; every component, image and distribution is then loaded.
   */
  private Workspace(File ravenHome, File workspaceRoot) throws RavenException {
    this.ravenHome = ravenHome;
    if (!ravenHome.exists()) {
      throw new RavenException(
          "raven home does not exist at the specified location '" + ravenHome + "'");
    }
    this.workspaceRoot = workspaceRoot;
    // The workspace is recognised by this properties file; a root without it is rejected as not a
    // workspace.
    File file = new File(workspaceRoot + File.separator + ".nvx.workspace.properties");

    FileInputStream fis = null;
    try {
      fis = new FileInputStream(file);
      props = new Properties();
      props.load(fis);
    } catch (FileNotFoundException e) {
      if (workspaceRoot.exists()) {
        throw new RavenException("Not a valid workspace");
      } else {
        throw new RavenException("Workspace location does not exist");
      }
    } catch (IOException e) {
      throw new RavenException("IO exception while parsing workspace [" + e.toString() + "]");
    } finally {
      // Errors on close are ignored, so they cannot replace the outcome of the load.
      try {
        if (fis != null) {
          fis.close();
        }
      } catch (Exception e) {
      }
    }

    // The version check runs only after the properties file has loaded, so a missing file is
    // reported as an invalid or absent workspace rather than a corrupt one. A value that is not a
    // number makes parseInt throw NumberFormatException, which is not wrapped in RavenException.
    String versionStr = props.getProperty(PROPNAME_VERSION, null);
    if (versionStr != null) {
      int version = Integer.parseInt(versionStr);
      if (version <= 0) {
        throw new RavenException("Workspace is corrupt [workspace version is invalid]");
      }
      if (version > VERSION) {
        throw new RavenException(
            "Cannot work with this workspace [workspace version needs to <= " + VERSION + "]");
      } else if (version == 1) {
        if (!getImagesRoot(workspaceRoot).exists()) {
          throw new RavenException("Workspace is corrupt [the 'images' directory is missing]");
        }
        if (!getDistributionsRoot(workspaceRoot).exists()) {
          throw new RavenException(
              "Workspace is corrupt [the 'distributions' directory is missing]");
        }
        if (!getBundlesRoot(workspaceRoot).exists()) {
          throw new RavenException("Workspace is corrupt [the 'bundles' directory is missing]");
        }
      }
    } else {
      throw new RavenException("Workspace is corrupt [missing version]");
    }

    components = new LinkedHashMap<String, Component>();
    distributions = new LinkedHashSet<Distribution>();
    images = new LinkedHashMap<Image.Key, Image>();

    // The maps are created empty and then filled from disk, so a newly opened workspace always
    // reflects the current directory contents.
    loadAll();
  }

  /* write workspace properties back to file */
  private final static void writeWorkspaceProperties(File workspaceRoot, Properties props)
      throws RavenException {
    FileOutputStream fos = null;
    File propfile = new File(workspaceRoot + File.separator + ".nvx.workspace.properties");
    try {
      fos = new FileOutputStream(propfile);
      props.store(fos, "Prilavia Raven component workspace properties file");
    } catch (IOException e) {
      throw new RavenException(
          "Failed to create the .nvx.workspace.properties file [" + e.toString() + "]");
    } finally {
      try {
        if (fos != null) {
          fos.close();
        }
      } catch (Exception e) {
      }
    }
  }

  /* Utility method to copy the images of all components in the distribution */
  private final void copyComponents(Distribution distribution) throws RavenException {
    Properties componentList = distribution.getComponents();
    System.out.println("Components in distribution " + componentList);
    Enumeration<?> enumeration = componentList.propertyNames();
    while (enumeration.hasMoreElements()) {
      String componentName = (String) enumeration.nextElement();
      String componentVersion = componentList.getProperty(componentName);

      // Used only in messages; the image path itself is built from name and version as separate
      // directories.
      String componentFullName = componentName + "-" + componentVersion;

      File source =
          new File(distribution.getRoot() + File.separator + componentName + File.separator
              + componentVersion);
      File dest =
          new File(workspaceRoot + File.separator + "images" + File.separator
              + componentName + File.separator + componentVersion);

      // Stops at the first missing image; components earlier in the list have already been copied.
      if (!source.exists()) {
        throw new RavenException("Specified distribution is corrupt - '" + componentFullName
            + "' specified in distribution but image does not exist!");
      }

      // copy the image to the images directory under the workspaceRoot
      System.out.println("  Copying component........'" + componentFullName + "'...");
      try {
        // Any failure while copying is wrapped in RavenException; images already copied for
        // earlier components stay in place.
        UtlFile.copyDirectory(source, dest);
      } catch (Exception e) {
        throw new RavenException("Failed to copy component '" + componentFullName + "' ["
            + e.toString() + "]");
      }

      // create the LATEST file
      File latestFile =
          new File(workspaceRoot + File.separator + "images" + File.separator
              + componentName + File.separator + "LATEST");
      // LATEST is rewritten for every component in the distribution, so after a sync it names the
      // version from the last synced distribution, even if that version is older than one already
      // in the workspace.
      latestFile.delete();
      try {
        latestFile.createNewFile();
        BufferedWriter writer = null;
        try {
          writer = new BufferedWriter(new FileWriter(latestFile));
          // The version is written with no trailing newline; getLatestComponentVersion reads it
          // back with readLine().
          writer.write(componentVersion, 0, componentVersion.length());
        } finally {
          try {
            if (writer != null) {
              writer.close();
            }
          } catch (Exception e) {
          }
        }
      } catch (IOException e) {
        throw new RavenException("Failed to create the LATEST file for component '"
            + componentName + "'[" + e.toString() + "]");
      }
    }
  }

  private static final File getComponentRoot(File workspaceRoot, String name) {
    return new File(workspaceRoot.getPath() + File.separator + name);
  }

  private static final File getImagesRoot(File workspaceRoot) {
    return new File(workspaceRoot.getPath() + File.separator + "images");
  }

  private static final File getDistributionsRoot(File workspaceRoot) {
    return new File(workspaceRoot.getPath() + File.separator
        + "distributions");
  }

  private static final File getBundlesRoot(File workspaceRoot) {
    return new File(workspaceRoot.getPath() + File.separator + "bundles");
  }

  /**
   * Sets a user attachment on the workspace.
   * 
   * @param object
   *          The object to attach.
   */
  public final void setAttachment(Object object) {
    attachment = object;
  }

  /**
   * @return The user attachment for the workspace or <code>null</code>
   */
  public final Object getAttachment() {
    return attachment;
  }

  /**
   * @return The target platform for this workspace.
   */
  public final String getPlatform() {
    return props.getProperty(PROPNAME_PLATFORM);
  }

  /**
   * @return The workspace JDK vendor name or <code>null</code>
   */
  public final String getJDKVendor() {
    // a vendor of "nojre" means the workspace has no JDK of its own
    String vendor = props.getProperty(PROPNAME_JDKVENDOR);
    // Leading and trailing spaces are ignored and case does not matter, so " NoJre " also means no
    // JDK.
    return vendor != null && !vendor.trim().equalsIgnoreCase("nojre") ? vendor : null;
  }

  /**
   * @return The workspace JDK version or <code>null</code>
   */
  public final String getJDKVersion() {
    // The version is only reported when a vendor is; with "nojre" or no vendor set, this returns
    // null even if a JDKVersion property exists.
    return getJDKVendor() != null ? props.getProperty(PROPNAME_JDKVERSION) : null;
  }

  /**
   * @return The workspace JDK home
   */
  public final File getJDKHome() {
    if (getJDKVendor() != null) {
      // The workspace JDK lives under images/jdk/<vendor>/<version>.
      return new File(getImagesRoot() + File.separator + "jdk" + File.separator
          + getJDKVendor() + File.separator + getJDKVersion());
    }
    // With no workspace JDK, JAVA_HOME of the current process is used; if it is not set either,
    // this throws IllegalStateException rather than RavenException.
    if (System.getenv("JAVA_HOME") != null) {
      return new File(System.getenv("JAVA_HOME"));
    } else {
      throw new IllegalStateException("workspace '" + workspaceRoot
          + "' does not contain a JDK and JAVA_HOME is not set");
    }
  }

  /**
   * @return The full path of the workspace root directory.
   */
  public final String getRoot() {
    return workspaceRoot.getPath();
  }

  /**
   * Returns the root directory for a component in this workspace.
   * 
   * @param name
   *          The name of the component.
   * 
   * @return A File object representing the root directory for the component.
   */
  public final File getComponentRoot(String name) {
    return getComponentRoot(workspaceRoot, name);
  }

  /**
   * Returns the latest version for the specified component.
   * 
   * @param name
   *          The name of the component.
   * @return The version string read from the component's LATEST file.
   * @throws RavenException
   *           Thrown on error.
   */
  public final String getLatestComponentVersion(String name) throws RavenException {
    File componentImageDir = new File(getImagesRoot() + File.separator + name);
    File latestFile = new File(componentImageDir + File.separator + "/LATEST");
    try {
      BufferedReader reader = new BufferedReader(new FileReader(latestFile));
      try {
        // Returns only the first line; an empty LATEST file gives null.
        return reader.readLine();
      } finally {
        try {
          reader.close();
        } catch (Exception e) {
        }
      }
    } catch (FileNotFoundException e) {
      throw new RavenException("no image found in workspace for the '" + name + "' component");
    } catch (Exception e) {
      // The check only matches RavenException subclasses; anything else is wrapped, with the file
      // path added to the message.
      if (e instanceof RavenException) {
        throw (RavenException) e;
      } else {
        throw new RavenException("Error in opening file '" + latestFile + "' [" + e.toString()
            + "]");
      }
    }
  }

  /**
   * Returns a file handle to the images directory for this workspace.
   * 
   * @return A File object representing the images directory.
   */
  public final File getImagesRoot() {
    return getImagesRoot(workspaceRoot);
  }

  public final File getImageRoot(String name, String version) {
    return new File(getImagesRoot(workspaceRoot) + File.separator + name + File.separator
        + version);
  }

  /**
   * Returns a file handle to the distributions directory for this workspace.
   * 
   * @return A File object representing the distributions directory.
   */
  public final File getDistributionsRoot() {
    return getDistributionsRoot(workspaceRoot);
  }

  public final File getDistributionRoot(String name) {
    return new File(getDistributionsRoot(workspaceRoot) + File.separator + name);
  }

  /**
   * Returns a file handle to the bundles directory for this workspace.
   * 
   * @return A File object representing the bundles directory.
   */
  public final File getBundlesRoot() {
    return getBundlesRoot(workspaceRoot);
  }

  /**
   * Syncs the components in a workspace.
   * 
   * @param distribution
   *          The distribution containing the components to sync
   * @throws RavenException
   *           Thrown on error.
   */
  public final Workspace sync(Distribution distribution) throws RavenException {
    // A null argument is reported as IllegalArgumentException rather than RavenException.
    if (distribution == null) {
      throw new IllegalArgumentException("distribution cannot be null");
    }

    System.out.println("Syncing distribution '" + distribution.getRoot() + "' to workspace '"
        + workspaceRoot + "'...");

    // copy and update component images
    copyComponents(distribution);

    // store properties file
    writeWorkspaceProperties(workspaceRoot, props);

    System.out.println("Success");
    return this;
  }

  /**
   * Creates a new component in the workspace from the specified properties. This method will
   * generate any boilerplate code for the component.
   * 
   * @param props
   *          The properties used to create the component. The following properties are required:
   *          <ul>
   *          <li><b>component.name</b>
   *          <li><b>component.acronym</b>
   *          <li><b>component.companyname.singleword</b>
   *          <li><b>component.acronym</b>
   *          <li><b>component.companyname.acronym</b>
   *          </ul>
   * 
   * @return A Component object representing the new component.
   * 
   * @throws RavenException
   *           Thrown if the properties are invalid or there is an error in generating any
   *           boilerplate code.
   */
  public final Component createComponent(Properties props) throws RavenException {
    if (props == null) {
      throw new IllegalArgumentException("properties cannot be null");
    }

    if (props.getProperty("component.name", null) == null) {
      throw new RavenException("missing 'component.name' property");
    }
    if (props.getProperty("component.acronym", null) == null) {
      throw new RavenException("missing 'component.acronym' property");
    }
    if (props.getProperty("component.companyname.singleword", null) == null) {
      throw new RavenException("missing 'component.companyname.singleword' property");
    }
    if (props.getProperty("component.companyname.singleword").indexOf(" ") != -1) {
      throw new RavenException(
          "'component.companyname.singleword' property value must be a single word");
    }
    props.setProperty("component.companyname.javapackage", props.getProperty(
        "component.companyname.singleword").toLowerCase());
    if (props.getProperty("component.companyname.acronym", null) == null) {
      throw new RavenException("missing 'component.companyname.acronym' property");
    }

    // The component id joins the lowercased company acronym and component acronym with a dash. For
    // example, company acronym "NVX" and acronym "Foo" give "nvx-foo", an upper-case id of
    // "NVX-FOO" and a file-name form of "nvx_foo".
    props.setProperty("component.id", props.getProperty(
        "component.companyname.acronym").toLowerCase()
        + "-" + props.getProperty("component.acronym").toLowerCase());
    props.setProperty("component.id.uppercase", props.getProperty(
        "component.id").toUpperCase());
    props.setProperty("component.id.forfilenames", props.getProperty(
        "component.id").replace("-", "_"));

    // Dashes in the acronym become dots, so an acronym of "a-b" gives the package segment "a.b".
    props.setProperty("component.versionclass.javapackage", props.getProperty(
        "component.acronym").replace("-", "."));

    // Workspace properties are copied in last, so any key the caller also set (Version, Platform,
    // the JDK keys) is overwritten by the workspace value before the templates are filled in.
    props.putAll(this.props);
    Component component = Component.create(this, props.getProperty("component.id"));
    // The component is registered before the template files are copied, so it stays in the map
    // even if a later step throws.
    components.put(component.getName(), component);
    try {
      File javSamplePackageDir = new File(component.getJavaSourcesRoot() + File.separator + "com"
          + File.separator + props.getProperty("component.companyname.javapackage")
          + File.separator + "sample");
      // mkdirs() returns false if the directory already exists, so creating a component whose
      // sample package directory is already there fails here.
      if (!javSamplePackageDir.mkdirs()) {
        throw new RavenException("Failed to create the '" + javSamplePackageDir + "' directory");
      }
      // The second argument false applies the read and write bits to all users, not only the
      // owner.
      javSamplePackageDir.setReadable(true, false);
      javSamplePackageDir.setWritable(true, false);

      File componentTemplateDir =
          new File(Component.getBinRoot(getComponentRoot("nvx-framework"))
              + File.separator + "build" + File.separator + "component");

      File[] entries = componentTemplateDir.listFiles();
      for (int i = 0; i < entries.length; i++) {
        // Only Version.java, Sample.java and files whose names start with "build" or ".nvx" are
        // copied; any other template entry is skipped. Each copy is given props, which
        // UtlFile.copyFile receives alongside the source and destination.
        if (entries[i].getName().compareTo("Version.java") == 0) {
          UtlFile.copyFile(new File(componentTemplateDir + File.separator + entries[i].getName()),
              new File(component.getJavaSourcesRoot() + File.separator + "com" + File.separator
                  + props.getProperty("component.companyname.javapackage") + File.separator
                  + entries[i].getName()), props);
        } else if (entries[i].getName().compareTo("Sample.java") == 0) {
          // copy sample component stub to the source directory
          UtlFile.copyFile(new File(componentTemplateDir + File.separator + entries[i].getName()),
              new File(javSamplePackageDir + File.separator + entries[i].getName()), props);
        } else if (entries[i].getName().startsWith("build")) {
          // copy build files to the component root
          UtlFile.copyFile(new File(componentTemplateDir + File.separator + entries[i].getName()),
              new File(component.getRoot() + File.separator + entries[i].getName()), props);
        } else if (entries[i].getName().startsWith(".nvx")) {
          // copy .nvx files to the component root
          UtlFile.copyFile(new File(componentTemplateDir + File.separator + entries[i].getName()),
              new File(component.getRoot() + File.separator + entries[i].getName()), props);
        }
      }

      return component;
    } catch (Exception e) {
      if (e instanceof RavenException) {
        throw (RavenException) e;
      } else {
        throw new RavenException(e);
      }
    }
  }

  /**
   * Loads components from the file system. This method will clear any existing components loaded
   * from the workspace.
   */
  public final void loadComponents() {
    // Clearing first means components that are no longer on disk are dropped from the map.
    components.clear();
    File[] entries = workspaceRoot.listFiles();
    for (int i = 0; i < entries.length; i++) {
      if (entries[i].isDirectory() && Component.isComponent(this, entries[i].getName())) {
        try {
          components.put(entries[i].getName(), Component.open(this, entries[i].getName()));
        } catch (Exception e) {
          // InternalError is thrown when open() fails after isComponent() accepted the directory,
          // so a disagreement between the two checks aborts loading instead of skipping the entry.
          throw new InternalError("Failed to create component [" + e.toString()
              + "] after isComponent() returned true!");
        }
      }
    }
  }

  /**
   * Returns the component with the given name from the components loaded from the workspace.
   * 
   * @param name
   *          The name of the component to return.
   * @return The named component or <code>null</code> if no such component is loaded.
   */
  public final Component getComponent(String name) {
    return components.get(name);
  }

  /**
   * Returns a collection view of the components currently in the workspace.
   * 
   * @return A collection of components.
   */
  public final Collection<Component> getComponents() {
    return components.values();
  }

  /* WORKSPACE DISTRIBUTIONS */

  /**
   * Loads all distributions from the workspace distributions directory. This method will remove any
   * existing references to distributions from the workspace before loading.
   */
  public final void loadDistributions() {
    // Clearing first drops distributions that have been removed from disk.
    distributions.clear();
    File[] entries = getDistributionsRoot().listFiles();
    for (int i = 0; i < entries.length; i++) {
      if (entries[i].isDirectory()
          && Distribution.isDistribution(this, entries[i].getName())) {
        try {
          distributions.add(Distribution.parse(this, entries[i].getName()));
        } catch (Exception e) {
          throw new InternalError("Failed to parse distribution [" + e.toString()
              + "] after isDistribution() returned true!");
        }
      }
    }
  }

  /**
   * @return A collection of all distributions currently imported in this workspace.
   */
  public final Collection<Distribution> getDistributions() {
    return distributions;
  }

  /* WORKSPACE IMAGES */

  /* parse the workspace to get a list of all the images installed */
  public final void loadImages() {
    // Images are keyed by name and version, so a later parse of the same pair replaces the earlier
    // one.
    images.clear();
    File[] components = getImagesRoot().listFiles();
    for (int i = 0; i < components.length; i++) {
      if (components[i].isDirectory()) {
        // The expected layout is images/<component>/<version>; plain files such as LATEST at the
        // component level are skipped by the isDirectory() check.
        File[] versions = new File(getImagesRoot() + File.separator + components[i].getName()).listFiles();
        for (int j = 0; j < versions.length; j++) {
          if (versions[j].isDirectory()
              && Image.isImage(this, components[i].getName(), versions[j].getName())) {
            try {
              Image image = Image.parse(this, components[i].getName(), versions[j].getName());
              images.put(image.getKey(), image);
            } catch (Exception e) {
              throw new InternalError("Failed to parse image [" + e.toString()
                  + "] after isImage() returned true!");
            }
          }
        }
      }
    }
  }

  public final Collection<Image> getImages() {
    return images.values();
  }

  /* returns the cached image, parsing and caching it if not yet loaded */
  public final Image getImage(String name, String version) throws RavenException {
    // Only a cache miss reaches the disk. A null result from parse is returned as is and not
    // cached, so later calls try again.
    Image image = images.get(new Image.Key(name, version));
    if (image == null) {
      image = Image.parse(this, name, version);
      if (image != null) {
        images.put(image.getKey(), image);
      }
    }
    return image;
  }

  public final Image getLatestImage(String name) throws RavenException {
    // Reads LATEST on every call, so a sync that changes it is picked up without reloading.
    return getImage(name, getLatestComponentVersion(name));
  }

  /* update references to all components, distributions and images from the file system */
  public final void loadAll() {
    loadComponents();
    loadImages();
    loadDistributions();
  }

  public final ProcessBuilder createComponentBuilder(String name, String branch, String target,
      boolean all, boolean sync, BuildType buildType, boolean buildC, boolean buildCS,
      boolean buildTests, boolean buildNoNumber) throws RavenException {
    // The component must already be loaded; call loadComponents() or loadAll() after creating one
    // on disk outside this object.
    if (name == null) {
      throw new IllegalArgumentException("component name cannot be null");
    }
    if (getComponent(name) == null) {
      throw new IllegalArgumentException("invalid component");
    }

    String jdkHome = getJDKHome().toString();
    List<String> command = new LinkedList<String>();
    command.add(jdkHome + File.separator + "bin" + File.separator + "java");
    command.add("-classpath");
    command.add(ravenHome + File.separator + "libs" + File.separator + "ant-launcher.jar");
    command.add("org.apache.tools.ant.launch.Launcher");
    command.add("-Dbuild.raven.home=" + ravenHome + "");
    command.add("-Dbuild.workspace.root=" + getRoot() + "");
    command.add("-Dbuild.component=" + name);
    // A null branch becomes "main" and a null target becomes "default".
    command.add("-Dbuild.branch=" + (branch == null ? "main" : branch));
    command.add("-Dbuild.target=" + (target == null ? "default" : target));
    command.add("-Dbuild.all=" + (all ? "true" : "false"));
    command.add("-Dbuild.sync=" + (sync ? "true" : "false"));
    command.add("-Dbuild.java.home=" + jdkHome + "");
    command.add("-Dbuild.platform=" + getPlatform());
    // A null build type becomes dev; enum values are passed by their names, for example "prod".
    command.add("-Dbuild.type=" + (buildType == null ? BuildType.dev : buildType));
    command.add("-Dbuild.lang.c=" + buildC);
    command.add("-Dbuild.lang.cs=" + buildCS);
    command.add("-Dbuild.tests=" + buildTests);
    command.add("-Dbuild.nonumber=" + buildNoNumber);
    command.add("-Dbuild.images.home=" + getImagesRoot());
    // Build input and output both point to the same images directory.
    command.add("-Dbuild.image.target=" + getImagesRoot());

    command.add("-f");
    command.add(ravenHome + File.separator + "scripts" + File.separator + "component.xml");

    ProcessBuilder pb = new ProcessBuilder(command);
    pb.directory(new File(getRoot()));
    // The child process starts with an empty environment, so the build sees only what is passed as
    // -D options; the JDK is located through getJDKHome() before this point, which may read
    // JAVA_HOME from this process.
    pb.environment().clear();
    pb.redirectErrorStream(true);

    return pb;
  }

  /**
   * The name must be a loaded component; the distribution is written to the distributions
   * directory and, when bundle is true, also to the bundles directory.
   */
  public final ProcessBuilder createDistributionBuilder(String name, String version, BuildType buildType, DistributionType distType, boolean bundle) throws RavenException {
    if (name == null) {
      throw new IllegalArgumentException("component name cannot be null");
    }
    if (getComponent(name) == null) {
      throw new IllegalArgumentException("invalid component");
    }

    String jdkHome = getJDKHome().toString();
    List<String> command = new LinkedList<String>();
    command.add(jdkHome + File.separator + "bin" + File.separator + "java");
    command.add("-classpath");
    command.add(ravenHome + File.separator + "libs" + File.separator + "ant-launcher.jar");
    command.add("org.apache.tools.ant.launch.Launcher");
    command.add("-Ddistribution.raven.home=" + ravenHome + "");
    command.add("-Ddistribution.type=" + (distType == null ? DistributionType.dev : distType));
    command.add("-Ddistribution.component=" + name);
    // A null version is passed as "LATEST", leaving the build script to resolve it.
    command.add("-Ddistribution.component.version=" + (version == null ? "LATEST" : version));
    command.add("-Ddistribution.platform=" + getPlatform());
    command.add("-Ddistribution.images.home=" + getImagesRoot());
    command.add("-Ddistribution.target=" + getDistributionsRoot());
    command.add("-Ddistribution.bundle=" + bundle);
    command.add("-Ddistribution.bundle.target=" + getBundlesRoot());
    command.add("-f");
    command.add(ravenHome + File.separator + "scripts" + File.separator + "distribution.xml");

    ProcessBuilder pb = new ProcessBuilder(command);
    pb.directory(new File(getRoot()));
    pb.environment().clear();
    pb.redirectErrorStream(true);

    return pb;
  }

  /**
   * Creates a workspace at the specified location. This method will create the necessary underlying
   * disk structure and the workspace properties file. However it will not perform a sync on the
   * workspace.
   * 
   * @param ravenHome
   *          The location of the top level raven directory.
   * @param workspaceRoot
   *          The location of the workspace root. <i>This directory is expected to not exist and
   *          will be created.</i>
   * 
   * @return A Workspace object.
   * 
   * @throws RavenException
   *           Thrown on error.
   */
  public static Workspace create(File ravenHome, File workspaceRoot) throws RavenException {
    if (ravenHome == null) {
      throw new IllegalArgumentException("raven home cannot be null");
    }
    if (!ravenHome.exists()) {
      throw new RavenException("raven home does not exist at the specified location");
    }
    if (workspaceRoot == null) {
      throw new IllegalArgumentException("workspace root cannot be null");
    }
    // Refuses any existing path, file or directory, so an existing workspace is never overwritten.
    if (workspaceRoot.exists()) {
      throw new RavenException("workspace (or something) already exists at the specified root");
    }

    System.out.println("Creating workspace '" + workspaceRoot + "'...");

    // create the root directory
    if (!workspaceRoot.mkdirs()) {
      throw new RavenException("Failed to create workspace root directory");
    } else {
      workspaceRoot.setReadable(true, false);
      workspaceRoot.setWritable(true, false);
    }

    try {
    // create the images directory
    File imagesRoot = getImagesRoot(workspaceRoot);
    // mkdir() rather than mkdirs(): the parent root was created just above, so failure here means
    // an error on disk, not a missing parent.
    if (!imagesRoot.mkdir()) {
      throw new RavenException("Failed to create the 'images' directory in the workspace");
    }
    else {
      imagesRoot.setReadable(true, false);
      imagesRoot.setWritable(true, false);
    }
    
    // create the distributions directory
    File distributionsRoot = getDistributionsRoot(workspaceRoot);
    if (!distributionsRoot.mkdir()) {
      throw new RavenException(
          "Failed to create the 'distributions' directory in the workspace");
    }
    else {
      distributionsRoot.setReadable(true, false);
      distributionsRoot.setWritable(true, false);
    }

    // create the bundles directory
    File bundlesRoot = getBundlesRoot(workspaceRoot);
    if (!bundlesRoot.mkdir()) {
      throw new RavenException(
          "Failed to create the 'bundles' directory in the workspace");
    }
    else {
      bundlesRoot.setReadable(true, false);
      bundlesRoot.setWritable(true, false);
    }

    Properties props = new Properties();
    props.setProperty("Version", String.valueOf(VERSION));
    // PLATFORM is read from the environment; if it is unset, setProperty throws
    // NullPointerException because Properties does not accept null values.
    props.setProperty("Platform", System.getenv("PLATFORM"));

    writeWorkspaceProperties(workspaceRoot, props);

      // Opening the new workspace re-runs the same checks used for existing ones; on any failure
      // here or in the steps above the whole directory just created is removed before the error
      // is rethrown.
      return Workspace.open(ravenHome, workspaceRoot);
    } catch (Exception e) {
      try {
        UtlFile.deleteDirectory(workspaceRoot);
      } catch (Exception e2) {
      }
      if (e instanceof RavenException) {
        throw (RavenException) e;
      } else {
        throw new RavenException(e);
      }
    }
  }

  /**
   * Reads a workspace from the local file system.
   * 
   * @param ravenHome
   *          The location of the top level raven directory.
   * @param workspaceRoot
   *          The location of the workspace root.
   * 
   * @return A Workspace object.
   * 
   * @throws RavenException
   *           Thrown on error.
   */
  public static Workspace open(File ravenHome, File workspaceRoot) throws RavenException {
    return new Workspace(ravenHome, workspaceRoot);
  }
}
