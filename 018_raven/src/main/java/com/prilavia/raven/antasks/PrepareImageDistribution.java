/*
 * An Ant task that starts from one root component and version, reads each component's .depends and
 * .mvn property files under the image root, and builds the whole transitive dependency graph in
 * the shared components map. execute() does the parse first and then writes all outputs from that
 * map: an Ant build file that copies every image into the distribution, a Maven directory tree
 * with POMs and jars, and paired .bat/.sh scripts for native, uber-jar, javac and Maven install.
 * The generated scripts call one another by file name when they run. The Maven install scripts
 * list jars that the Maven artifact step copied earlier, so that step must run before them.
 */
package com.prilavia.raven.antasks;

import com.prilavia.raven.ComponentVersion;
import com.prilavia.raven.utils.UtlFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.Set;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Walks the image structure and prepares an ant build file necessary for 
 * preparing a distribution.
 */
 public class PrepareImageDistribution extends Task {

    /**
     * Represents a component in the distribution
     */
    private final class Component
    {
        /**
         * Key of this component in the components map and its directory name under the image root.
         * equals compares only this field, so the map holds at most one Component per name.
         */
        final String name;
        /**
         * Parsed form of the version string. Its toString() text is used in every image and
         * distribution path and in the depends-file conflict check.
         */
        final ComponentVersion version;
        /**
         * Direct dependees named in this component's own depends file, filled by loadDependsFile.
         * They are read only when this component's POM dependencies are written.
         */
        final Set<Component> dependees;
        /**
         * Maven coordinates used in POMs and mvn commands. Each comes from the component's .mvn
         * file when that file has the entry, with the fallbacks chosen in the constructor.
         */
        final String mavenGroup;
        final String mavenArtifact;
        /**
         * Either the .mvn file's version entry used verbatim, or ComponentVersion.toMavenString
         * called with a flag that is true when the task is for release or this component is
         * public.
         */
        final String mavenVersion;
        /**
         * True only when the .mvn file sets public to true; Boolean.valueOf ignores case. Public
         * components get their Maven directory under images/maven/public, and the generated
         * install scripts write no install or deploy command for them.
         */
        final boolean mavenPublic;

        /**
         * Creates the component, registers it and loads its depends and maven files
         * @param name
         * @param version
         * @throws BuildException
         */
        Component(String name, String version) throws BuildException
        {
            // The order of these steps matters. version is parsed before registration and file
            // loading because both path builders use version.toString(). The component is put into
            // the map before its depends file is read, so a dependee that names this component
            // again, directly or through a cycle, finds it in the map and is only version-checked
            // instead of being constructed again.
            this.name = name;

            // Create the version for the component
            try {
                // ComponentVersion reports a malformed string with NoSuchElementException. That
                // exception becomes a BuildException that quotes both the component name and the
                // raw version text.
                this.version = new ComponentVersion(version);
            } catch (NoSuchElementException e) {
                throw new BuildException("The parser encountered an invalid component version string. [Component='" + name + "' Version String='" + version + "'].");
            }

            // Create the dependees set
            dependees = new HashSet<Component>();

            // Add to the map of components
            components.put(name, this);

            // Load depends file
            loadDependsFile();

            // Load maven related info
            final Properties mavenProps = loadMavenProps();
            // Without a "group" entry, components whose names start with "nvx-" fall back to
            // "com.prilavia". Any other component uses its own name as the group.
            this.mavenGroup = mavenProps.getProperty("group", null) == null ? deriveMavenGroupFromArtifact(name) : mavenProps.getProperty("group");
            // Without an artifact entry the component name is the artifact. For example, component
            // foo with mavenVersion 1.0 and no .mvn file gets images/maven/foo-1.0/foo-1.0.pom.
            this.mavenArtifact = mavenProps.getProperty("artifact", null) == null ? name : mavenProps.getProperty("artifact");
            // Must be assigned before mavenVersion, because the next line passes it to
            // toMavenString. A missing or unreadable entry defaults to the text false.
            this.mavenPublic = Boolean.valueOf(mavenProps.getProperty("public", "false"));
            // An explicit version entry wins. Otherwise the flag is forRelease || mavenPublic, so
            // a public component always gets the same Maven version form as a release build, even
            // when forRelease is false.
            this.mavenVersion = mavenProps.getProperty("version", null) == null ? this.version.toMavenString(PrepareImageDistribution.this.forRelease || mavenPublic) : mavenProps.getProperty("version");
        }

        /**
         * Load component depends file
         * @throws BuildException
         */
        private final void loadDependsFile() throws BuildException
        {
            // Get the component's depends file
            final String componentDir = imageRoot + "/" + name + "/" + version.toString() + "/ver"; 
            // The depends file sits at <imageRoot>/<name>/<version>/ver/<name>.depends. For
            // example, image root /img, name foo and a version printing as 1.0 give
            // /img/foo/1.0/ver/foo.depends. Each property key is a dependee's name and its value
            // is that dependee's version string.
            final File dependsFile = new File(componentDir + "/" + name + ".depends");

            // Read the depends file
            try {
                // A FileNotFoundException raised here is handled below. An absent depends file
                // means no dependencies when the ver directory exists, and a missing image when it
                // does not.
                final FileInputStream dependsFis = new FileInputStream(dependsFile);
                try {
                    Properties dependsList = null;

                    // Read the properties file
                    (dependsList = new Properties()).load(dependsFis);
                    // Verbose output prints the raw property map, so the components that asked for
                    // conflicting versions can be found in the log when the conflict error below
                    // fires.
                    if (verbose) System.out.format("   %-25s.....depends on %s%s", name, dependsList, System.getProperty("line.separator"));
                    
                    // Process the depends in the properties file
                    Enumeration<?> dependsEnumeration = dependsList.propertyNames();
                    // Dependees are resolved depth first. Each unknown name constructs a new
                    // Component, whose constructor loads its own depends file before this loop
                    // continues. So the whole transitive graph is in the components map by the
                    // time the root's constructor returns.
                    while (dependsEnumeration.hasMoreElements()) {
                        // The cast holds because Properties.load stores only String keys and
                        // values.
                        final String dependeeComponentName = (String)dependsEnumeration.nextElement();
                        final String dependeeComponentVersion = dependsList.getProperty(dependeeComponentName);
                        
                        // See whether we yet know the depended upon component
                        Component component = components.get(dependeeComponentName);
                        // A name not seen yet is created now with the version this file asks for.
                        // The first depends file that mentions a component therefore fixes its
                        // version for the whole distribution.
                        if (component == null) {
                            component = new Component(dependeeComponentName, dependeeComponentVersion);
                        } else if (component.version.toString().compareTo(dependeeComponentVersion) != 0) {
                            // This is the conflict rule. The version text from this depends file
                            // must equal the existing component's version.toString() exactly. For
                            // example, if foo is already known at 1.0 and bar's depends file says
                            // foo=1.1, the task fails. A string that ComponentVersion would print
                            // differently also fails, even if it means the same version.
                            throw new BuildException("Cannot prepare distribution. Multiple components depend on different versions of '" + dependeeComponentName + "' [See verbose output for culprits components].");
                        }

                        // Add the depended upon component to the dependees list
                        dependees.add(component);
                    }
                }
                finally {
                    // Errors on close are ignored, so a depends file that was read completely
                    // never fails the build on close.
                    try {dependsFis.close();} catch (Exception e) {};
                }
            }
            catch (FileNotFoundException e) {
                // See whether the component's image exists
                if (!new File(componentDir).exists()) {
                    // A missing ver directory means the component's image is absent, which is
                    // fatal. The message uses toString(), giving text such as foo (v1.0).
                    throw new BuildException("The image for component " + this + " is either corrupt (missing depends file) or missing .");
                } else if (verbose) {
                    // Prints an empty set in the same layout as the line above, so every component
                    // appears once in verbose output.
                    System.out.format("   %-25s.....depends on {}%s", name, System.getProperty("line.separator"));                    
                }
            }
            catch (Exception e) {
                // BuildExceptions from deeper in the recursion, such as a version conflict or a
                // missing dependee image, pass through unchanged. Only other failures, such as an
                // unreadable properties file, are wrapped with this depends file's path.
                if (e instanceof BuildException) throw (BuildException)e;
                throw new BuildException("Error in opening depends file '" + dependsFile + "' [" + e.toString() + "]");
            }
        }

        /**
         * Load component maven properties file
         * @throws BuildException
         */
        private final Properties loadMavenProps() throws BuildException
        {
            // Get the component's maven properties file
            final String componentDir = imageRoot + "/" + name + "/" + version.toString() + "/ver"; 
            // The .mvn file lives in the same ver directory as the depends file. The keys read
            // from it are group, artifact, version and public.
            final File mavenFile = new File(componentDir + "/" + name + ".mvn");
            // Returned even when no file exists. The constructor's getProperty calls then fall
            // back to their defaults for every key.
            final Properties mavenProps = new Properties();

            // Read the mvn file
            try {
                // A missing .mvn file ends in the empty catch below, so the empty Properties is
                // returned. Any other read error is fatal.
                final FileInputStream mavenFis = new FileInputStream(mavenFile);
                try {
                    // Read the properties file
                    mavenProps.load(mavenFis);
                }
                finally {
                    try {mavenFis.close();} catch (Exception e) {};
                }
            }
            catch (FileNotFoundException e) {
                // A missing maven file is allowed
            }
            catch (Exception e) {
                throw new BuildException("Error in opening component maven config file '" + mavenFile + "' [" + e.toString() + "]");
            }

            return mavenProps;
        }

        /**
         * Called from the constructor with the component's name, not with an artifact property, so
         * the group fallback never depends on the .mvn file's artifact entry.
         */
        private final String deriveMavenGroupFromArtifact(String artifact) {
            // A native component gets the shared "com.prilavia" group. Any other component is grouped
            // under its own artifact name.
            return isNative() ? "com.prilavia" : artifact;
        }

        /**
         * Returns true iff this component is a native X component
         * @return Returns true iff this component is a native X component.
         */
        final boolean isNative() 
        {
            // NATIVE_COMPONENT_PREFIX is nvx-, so nvx-core is native and foo is not. This test
            // decides which jars are unpacked into the uber jar, which components the -all POM
            // lists as dependencies, which components need their own Maven install commands in
            // bundled mode, and whether the javac and Maven install scripts get real content.
            return name.startsWith(NATIVE_COMPONENT_PREFIX);
        }

        /**
         * Converts this component to a string
         * @return The string representation of this component.
         */
        @Override
        public final String toString() 
        {
            // Used in error and verbose messages. For example, name foo with a version printing as
            // 1.0 gives foo (v1.0).
            return name + " (v" + version.toString() + ")";
        }

        /**
         * Compares components by name
         * @param obj
         * @return true if the other component has the same name
         */
        @Override
        public final boolean equals(Object obj) 
        {
            // Compares by name only, matching the one-Component-per-name rule of the components
            // map. The cast assumes obj is a Component.
            return name.equals(((Component)obj).name);
        }
    }

    // Parsed data members
    private final HashMap<String, Component> components = new HashMap<String, Component>();

    // Environmental
    private String platform;

    // Distribution IO
    private String imageRoot;
    /**
     * Receives the copied images (through the generated build file), images/maven,
     * distribution.components and every install script. The scripts refer to files by relative
     * paths such as images/<name>/<version>/..., so they only work when run from this directory.
     */
    private String distributionRoot;
    /**
     * Read only while a Component computes its default mavenVersion. It therefore has to be set
     * before execute() starts the parse; Ant sets attributes before calling execute.
     */
    private boolean forRelease;

    // Input parameters 
    private String componentName;
    /**
     * Version text of the root component, passed unparsed to the root Component constructor. It
     * must therefore be a string that ComponentVersion accepts.
     */
    private String componentVersion;

    // Output parameters
    private String buildFile;

    // Behavioral parameters
    private boolean verbose;

    // Constants
    private static final String NATIVE_COMPONENT_PREFIX = "nvx-";

    /**
     * Writes a target to the copy build file for given component
     * @param buildFileWriter
     * @param component
     */
    private final void writeCopyTargetForComponent(PrintWriter buildFileWriter, Component component)
    {
        // Write the copy target for this component
        buildFileWriter.println("");
        // The target is named <name>_copy, and prepareBuildFile's images_copy target calls it by
        // the same pattern. For example, component foo gets foo_copy.
        buildFileWriter.println("   <target name=\"" + component.name + "_copy\">");
        buildFileWriter.println("       <echo message=\"Copying " + imageRoot + "/" + component.name + "/" + component.version.toString() + " to " + distributionRoot + "/" + component.name + "/" + component.version.toString() + "...\"/>");
        // The whole <imageRoot>/<name>/<version> tree goes to
        // <distributionRoot>/images/<name>/<version>. The install scripts later point at binaries
        // and jars under exactly these relative images/... paths.
        buildFileWriter.println("       <mkdir dir=\"" + distributionRoot + "/images/" + component.name + "/" + component.version.toString() + "\"/>");
        buildFileWriter.println("       <copy todir=\"" + distributionRoot + "/images/" + component.name + "/" + component.version.toString() + "\" preservelastmodified=\"false\">");
        buildFileWriter.println("           <fileset dir=\"" + imageRoot + "/" + component.name + "/" + component.version.toString() + "\"/>");
        buildFileWriter.println("       </copy>");
        // Adds one "name=version" line per component to distribution.components. "&#xA;" is the
        // XML escape for the newline. Because of append="true", rerunning into an existing
        // distribution adds duplicate lines.
        buildFileWriter.println("       <concat destfile=\"" + distributionRoot + "/distribution.components\" append=\"true\">" + component.name + "=" + component.version.toString() + "&#xA;</concat>");
        // Each component's target is self-contained. Running one <name>_copy alone copies that
        // image and adds its line to distribution.components.
        buildFileWriter.println("   </target>");
    }

    /**
     * Prepares the build file for copying
     */
    private final void prepareBuildFile()
    {
        // Create the write for the build file
        if (verbose) System.out.println("\nPreparing the copy build file '" + buildFile + "'...");
        // Nothing is written when creating the file fails. A missing parent directory or any other
        // failure becomes a BuildException before the component loops run.
        PrintWriter buildFileWriter; 
        try { 
            // PrintWriter(File) creates the file or truncates an existing one, so a previously
            // generated build file is replaced completely.
            buildFileWriter = new PrintWriter(new File(buildFile));
        } catch (Exception e) {
            throw new BuildException("Failed to create the copy build file '" + buildFile + "' <" + e.toString() + ">");
        }

        // Write build file
        try {
            // Write header
            buildFileWriter.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            buildFileWriter.println("<!-- ============================================================================ -->");
            buildFileWriter.println("<!-- Copyright (c) 2015 Example Corp,             LLC. All Rights Reserved.     -->");
            buildFileWriter.println("<!-- Confidential and proprietary information of Example Corp,             LLC. -->");
            buildFileWriter.println("<!-- CopyrightVersion 1.0                                                         -->");
            buildFileWriter.println("<!-- ============================================================================ -->");
            buildFileWriter.println("");
            // The project's default target is images_copy, written at the end of this method, so
            // running the generated file with no target copies every component.
            buildFileWriter.println("<project name=\"imagescopy\" default=\"images_copy\">");
            buildFileWriter.println("   <!-- Description -->");
            buildFileWriter.println("   <description>");
            buildFileWriter.println("       *** This file is generated by the Image Parser. Do not modify ***");
            buildFileWriter.println("   </description>");

            // Write targets for each component
            Iterator<Component> iterator = components.values().iterator();
            // Targets follow HashMap iteration order, which is unspecified and not dependency
            // order. Each target copies a different directory, so the copies do not depend on one
            // another.
            while (iterator.hasNext()) {
                writeCopyTargetForComponent(buildFileWriter, iterator.next());
            }

            // Write the components_copy target
            buildFileWriter.println("");
            // images_copy calls every <name>_copy through antcall. Its iteration order is the same
            // as the targets above, so distribution.components receives its lines in that order.
            buildFileWriter.println("   <target name=\"images_copy\">");
            iterator = components.values().iterator();
            while (iterator.hasNext()) {
                // The target name is rebuilt with the same <name>_copy pattern as
                // writeCopyTargetForComponent. Both places must change together.
                buildFileWriter.println("       <antcall target=\"" + iterator.next().name + "_copy\"/>");
            }
            buildFileWriter.println("   </target>");
            buildFileWriter.println("</project>");
        }
        finally {
            // Closing in finally releases the file even if a println throws partway through.
            try {buildFileWriter.close();} catch (Exception e) {}
        }
    }

    /**
     * Writes the script commands that create the uber jar manifest for the root component
     * @param rootComponent
     * @param sh
     * @param scriptWriter
     */
    private final void writeComponentManifest(Component rootComponent, boolean sh, PrintWriter scriptWriter)
    {
        // Check to see whether we have a display version file for the root component
        String displayVersion = rootComponent.mavenArtifact + "-all-" + rootComponent.mavenVersion;
        // Implementation-Version defaults to <artifact>-all-<mavenVersion>. For example, artifact
        // nvx-core with mavenVersion 2.1 gives nvx-core-all-2.1. The display file name is fixed
        // and does not change with the root's name; only its directory follows the root's image
        // path.
        final File displayVersionFile = new File(imageRoot + "/" + rootComponent.name + "/" + rootComponent.version.toString() + "/ver/nvx-core.version.display");
        // When the display file exists, its first line replaces the default above. When it does
        // not, the default is used unchanged.
        if (displayVersionFile.exists()) {
            BufferedReader verReader = null;
            try {
                verReader = new BufferedReader(new FileReader(displayVersionFile));
                displayVersion = verReader.readLine();
                // Every occurrence of the artifact in the display line gets -all appended.
                // replaceAll treats the artifact as a regular expression. For example, artifact
                // nvx-core and the line nvx-core 2.1 build 7 give nvx-core-all 2.1 build 7.
                displayVersion = displayVersion.replaceAll(rootComponent.mavenArtifact, rootComponent.mavenArtifact + "-all");
            } catch (IOException ioe) {
                // Do nothing
            } finally {
                // An IOException is swallowed, so displayVersion keeps the default, or the raw
                // first line if the failure came after readLine.
                try {if (verReader != null) verReader.close();} catch (IOException e) {}
            }
        }

        // Write the script commands
        if (sh) {
            // The uber scripts emit these lines while inside the classes directory, after the
            // component jars are unpacked there. Specification-Version carries mavenVersion and
            // Implementation-Version carries displayVersion.
            scriptWriter.println("# Create a manifest for the jars");
            scriptWriter.println("echo Writing the uber jar manifest...");
            // rm first discards any MANIFEST.MF that the unpacked jars left in classes/META-INF.
            // The new manifest is then built one line at a time with >>, which would otherwise
            // append to the old one.
            scriptWriter.println("rm META-INF/MANIFEST.MF");
            scriptWriter.println("echo \"Manifest-Version: 1.0\" >> META-INF/MANIFEST.MF");
            scriptWriter.println("echo \"Created-By: Raven\" >> META-INF/MANIFEST.MF");
            scriptWriter.println("echo \"Specification-Title: " + rootComponent.mavenArtifact + "-all\" >> META-INF/MANIFEST.MF");
            scriptWriter.println("echo \"Specification-Version: " + rootComponent.mavenVersion + "\" >> META-INF/MANIFEST.MF");
            scriptWriter.println("echo \"Specification-Vendor: Example Corp, LLC\" >> META-INF/MANIFEST.MF");
            scriptWriter.println("echo \"Implementation-Title: " + rootComponent.mavenArtifact + "-all\" >> META-INF/MANIFEST.MF");
            scriptWriter.println("echo \"Implementation-Version: " + displayVersion + "\" >> META-INF/MANIFEST.MF");
            scriptWriter.println("echo \"Implementation-Vendor: Example Corp, LLC\" >> META-INF/MANIFEST.MF");
        } else {
            // This is the batch form of the same manifest. Values are not quoted, so echo writes
            // the text up to the >> redirection.
            scriptWriter.println("@rem Create a manifest for the jars");
            scriptWriter.println("@echo Writing the uber jar manifest...");
            // del /Q removes the unpacked manifest without a confirmation prompt, for the same
            // reason as the rm in the shell branch.
            scriptWriter.println("@del /Q META-INF\\MANIFEST.MF");
            scriptWriter.println("@echo Manifest-Version: 1.0 >> META-INF/MANIFEST.MF");
            scriptWriter.println("@echo Created-By: Raven >> META-INF/MANIFEST.MF");
            scriptWriter.println("@echo Specification-Title: " + rootComponent.mavenArtifact + "-all >> META-INF/MANIFEST.MF");
            scriptWriter.println("@echo Specification-Version: " + rootComponent.mavenVersion + " >> META-INF/MANIFEST.MF");
            scriptWriter.println("@echo Specification-Vendor: Example Corp, LLC >> META-INF/MANIFEST.MF");
            scriptWriter.println("@echo Implementation-Title: " + rootComponent.mavenArtifact + "-all >> META-INF/MANIFEST.MF");
            scriptWriter.println("@echo Implementation-Version: " + displayVersion + " >> META-INF/MANIFEST.MF");
            scriptWriter.println("@echo Implementation-Vendor: Example Corp, LLC >> META-INF/MANIFEST.MF");}
    }

    /**
     * Prepares scripts for preparing the native jar
     */
    private final void prepareNativeInstallScripts() throws BuildException
    {
        // Writes install_native.bat and install_native.sh. Each copies the native library files of
        // every component for the configured platform into one target directory. Both list the
        // files now, at generation time.
        if (verbose) System.out.println("\nPreparing scripts for native install...");

        // Prepare windows script
        final File nativeInstallBatFile = new File(distributionRoot + File.separator + "install_native.bat");
        // Any failure while writing the .bat, including creating the writer, becomes a
        // BuildException, and the .sh is then not written.
        try {
            final PrintWriter nativeInstallBatWriter = new PrintWriter(nativeInstallBatFile);
            try {
                // Write header
                nativeInstallBatWriter.println("@rem set all environment changes to be local");
                // setlocal keeps TARGET, LOGFILE and EMBEDDED from leaking back to a caller.
                // install_uber.bat and install_mvn.bat call this script and use variables with the
                // same names.
                nativeInstallBatWriter.println("@setlocal");
                nativeInstallBatWriter.println("@echo off ");
                nativeInstallBatWriter.println("");
                nativeInstallBatWriter.println("@rem Setup where to pickup java from");
                // The java setup script is expected in the working directory. It is not among the
                // files this task writes.
                nativeInstallBatWriter.println("@call install_java_setup.bat");
                nativeInstallBatWriter.println("");
                nativeInstallBatWriter.println("@rem set some variables");
                nativeInstallBatWriter.println("@set CURRENTDIR=%CD%");
                // invalid is the marker for an option that was not given. Later steps test for
                // this exact text to choose defaults.
                nativeInstallBatWriter.println("@set LOGFILE=invalid");
                nativeInstallBatWriter.println("@set TARGET=invalid");
                nativeInstallBatWriter.println("");

                // Parse parameters
                nativeInstallBatWriter.println(":PARSE");
                // This is the parse loop. Each known option jumps to its handler, which shifts
                // past the option and its value and loops back. An empty %1 or any unknown word
                // ends parsing silently.
                nativeInstallBatWriter.println("@if \"%1\" == \"\" @goto :PARSEDONE");
                nativeInstallBatWriter.println("@if \"%1\" == \"-target\" @goto :SETTARGET");
                nativeInstallBatWriter.println("@if \"%1\" == \"-log\" @goto :SETLOGFILE");
                nativeInstallBatWriter.println("@if \"%1\" == \"-help\" @goto :USAGE");
                nativeInstallBatWriter.println("@goto :PARSEDONE");
                nativeInstallBatWriter.println("");

                //// -target
                nativeInstallBatWriter.println(":SETTARGET");
                // An option given without a value prints usage and ends the script.
                nativeInstallBatWriter.println("@if \"%2\" == \"\" @goto :USAGE");
                nativeInstallBatWriter.println("@set TARGET=%2");
                nativeInstallBatWriter.println("@shift");
                nativeInstallBatWriter.println("@shift");
                nativeInstallBatWriter.println("@goto :PARSE");
                nativeInstallBatWriter.println("");

                //// -log
                nativeInstallBatWriter.println(":SETLOGFILE");
                nativeInstallBatWriter.println("@if \"%2\" == \"\" @goto :USAGE");
                nativeInstallBatWriter.println("@set LOGFILE=%2");
                nativeInstallBatWriter.println("@shift");
                nativeInstallBatWriter.println("@shift");
                nativeInstallBatWriter.println("@goto :PARSE");
                nativeInstallBatWriter.println("");

                //// Usage and done
                nativeInstallBatWriter.println(":USAGE");
                // Usage jumps to DONE, so nothing is copied or logged after help or a bad option
                // value.
                nativeInstallBatWriter.println("@echo Usage: install_native [options]");
                nativeInstallBatWriter.println("@echo        Options:");
                nativeInstallBatWriter.println("@echo          -target      [output target]");
                nativeInstallBatWriter.println("@echo          -log         [log file]");
                nativeInstallBatWriter.println("@echo          -help");
                nativeInstallBatWriter.println("@goto :DONE");
                nativeInstallBatWriter.println("");

                // Parsed parameters now prepare
                nativeInstallBatWriter.println(":PARSEDONE");

                // Verify/create the target 
                nativeInstallBatWriter.println("@if \"%TARGET%\" == \"invalid\" @goto :CREATETARGET");
                // Target rules: an explicit -target must not exist yet, or the script stops.
                // Without -target, <current dir>\native is used and deleted first if it already
                // exists.
                nativeInstallBatWriter.println("@if not exist \"%TARGET%\" @goto :TARGETVALID");
                nativeInstallBatWriter.println("@echo Target '%TARGET%' already exists.");
                nativeInstallBatWriter.println("@goto :DONE");
                nativeInstallBatWriter.println("");
                nativeInstallBatWriter.println(":CREATETARGET");
                // The default target is absolute, built from the current directory, so later copy
                // commands do not depend on where they run.
                nativeInstallBatWriter.println("@set TARGET=%CD%\\native");
                nativeInstallBatWriter.println("@if not exist %TARGET% @goto TARGETVALID");
                nativeInstallBatWriter.println("@rmdir /Q /S %TARGET%");
                nativeInstallBatWriter.println("");
                nativeInstallBatWriter.println(":TARGETVALID");

                // Parse log file
                nativeInstallBatWriter.println("@if \"%LOGFILE%\" == \"invalid\" @goto :SETDEFAULTLOGFILE");
                // EMBEDDED is true when a caller passed -log. The script then appends to the
                // caller's log and stays quiet. Without -log it logs to install_native.log and
                // prints its progress and completion messages.
                nativeInstallBatWriter.println("@set EMBEDDED=true");
                nativeInstallBatWriter.println("@goto :LOGFILEDONE");
                nativeInstallBatWriter.println("");
                nativeInstallBatWriter.println(":SETDEFAULTLOGFILE");
                nativeInstallBatWriter.println("@set LOGFILE=install_native.log");
                nativeInstallBatWriter.println("@set EMBEDDED=false");                
                nativeInstallBatWriter.println("");
                nativeInstallBatWriter.println(":LOGFILEDONE");

                // Log header
                nativeInstallBatWriter.println("@rem Log header");
                // Log paths are prefixed with CURRENTDIR, the directory the script started in, so
                // every line lands in the same file.
                nativeInstallBatWriter.println("@echo ***** Native install START [%date% %time%] ***** >> %CURRENTDIR%\\%LOGFILE%");
                nativeInstallBatWriter.println("@echo Parameters >> %CURRENTDIR%\\%LOGFILE%");
                nativeInstallBatWriter.println("@echo ---------- >> %CURRENTDIR%\\%LOGFILE%");
                nativeInstallBatWriter.println("@echo ...TARGET=%TARGET% >> %CURRENTDIR%\\%LOGFILE%");
                // In embedded mode the progress echo is skipped, and the script falls straight
                // into COPY.
                nativeInstallBatWriter.println("@if \"%EMBEDDED%\" == \"true\" @goto :COPY");
                nativeInstallBatWriter.println("@echo Copying binaries to %TARGET%...");
                nativeInstallBatWriter.println("");

                // Copy the native binaries.
                nativeInstallBatWriter.println(":COPY");
                nativeInstallBatWriter.println("@rem Copy the native binaries");
                nativeInstallBatWriter.println("@mkdir %TARGET%");
                // The copy commands are fixed here. Each component's bin/<platform>/lib directory
                // in the image is listed, and each plain file becomes one copy command.
                // Subdirectories are skipped, and a missing directory (list() returns null) adds
                // nothing. For example, component nvx-core 2.1 with libfoo.so under platform P
                // yields copy images\nvx-core\2.1\bin\P\lib\libfoo.so %TARGET%.
                Iterator<Component> iterator = components.values().iterator();
                while (iterator.hasNext()) {
                    Component component = iterator.next();
                    final String componentBinsDirName = imageRoot + "/" + component.name + "/" + component.version.toString() + "/bin/" + platform + "/lib";
                    final File componentBinsDir = new File(componentBinsDirName);
                    final String[] componentBinFiles = componentBinsDir.list();
                    if (componentBinFiles != null) {
                        for (int i = 0; i < componentBinFiles.length; i++) {
                            final String componentBinFileName = componentBinsDirName + "/" + componentBinFiles[i];
                            if (!new File(componentBinFileName).isDirectory()) {
                                // The file is checked in the image root, but the command refers to
                                // the copy under images\ in the distribution, which the generated
                                // build file places at the same relative path.
                                final String relativeComponentBinFileName = "images\\" + component.name + "\\" + component.version.toString() + "\\bin\\" + platform + "\\lib\\" + componentBinFiles[i];
                                nativeInstallBatWriter.println("@copy " + relativeComponentBinFileName + " %TARGET% >> %CURRENTDIR%\\%LOGFILE%");
                            }
                        }
                    }
                }

                // Log tail
                nativeInstallBatWriter.println("");
                // Both the normal path and the embedded path reach the epilogue. Only non-embedded
                // runs print the closing hint.
                nativeInstallBatWriter.println(":EPILOGUE");
                nativeInstallBatWriter.println("@rem Log tail");
                nativeInstallBatWriter.println("@echo ***** Native install END [%date% %time%] ***** >> %CURRENTDIR%\\%LOGFILE%");
                // An embedded run skips ECHODONE and ends silently. Its caller prints its own
                // completion message.
                nativeInstallBatWriter.println("@if \"%EMBEDDED%\" == \"false\" @goto :ECHODONE");
                nativeInstallBatWriter.println("@goto :DONE");
                nativeInstallBatWriter.println("");
                nativeInstallBatWriter.println(":ECHODONE");
                nativeInstallBatWriter.println("@echo Done...see %LOGFILE% for detailed install information");
                nativeInstallBatWriter.println("");
                nativeInstallBatWriter.println(":DONE");
            }
            finally {
                try {nativeInstallBatWriter.close();} catch (Exception e) {}
            }
        }
        catch (Exception e) {
            // Failures while writing the .bat stop the task here, before the .sh file is created.
            throw new BuildException("Failed to create the native install shell script file '" + nativeInstallBatFile + "' <" + e.toString() + ">");
        }

        // Prepare shell script
        final File nativeInstallShFile = new File(distributionRoot + File.separator + "install_native.sh");
        try {
            // The shell version follows the same flow as the .bat, with bash syntax and
            // forward-slash paths.
            final PrintWriter nativeInstallShWriter = new PrintWriter(nativeInstallShFile);
            try {
                // Write header
                nativeInstallShWriter.println("#!/bin/bash");
                nativeInstallShWriter.println("");
                nativeInstallShWriter.println("# Print usage and exit");
                // usage exits the whole script, so any bad option stops it before anything is
                // created.
                nativeInstallShWriter.println("function usage {");
                nativeInstallShWriter.println("   echo Usage: install_native [options]");
                nativeInstallShWriter.println("   echo        Options:");
                nativeInstallShWriter.println("   echo          -target \\<output target\\>");
                nativeInstallShWriter.println("   echo          -log \\<log file\\>");
                nativeInstallShWriter.println("   echo          -help");
                nativeInstallShWriter.println("   exit");
                nativeInstallShWriter.println("}");
                nativeInstallShWriter.println("");

                nativeInstallShWriter.println("# Setup where to pickup java from");
                // Sourcing with . keeps the variables it sets, such as JAVA_HOME, in this shell.
                nativeInstallShWriter.println(". ./install_java_setup.sh");
                nativeInstallShWriter.println("");

                // Record the current directory
                nativeInstallShWriter.println("# Record current directory");
                // The starting directory is recorded before any command could change it. Every log
                // line is written to $CURRENT_DIR/$LOG.
                nativeInstallShWriter.println("CURRENT_DIR=`pwd`");
                nativeInstallShWriter.println("");

                // Parse parameters
                nativeInstallShWriter.println("# Parse arguments");
                // Unlike the batch script, any unrecognized argument reaches the final else and
                // calls usage, which exits.
                nativeInstallShWriter.println("while [ \"$1\" != \"\" ]");
                nativeInstallShWriter.println("do");

                //// -target
                nativeInstallShWriter.println("  if [ \"$1\" = \"-target\" ] ");
                nativeInstallShWriter.println("  then");
                nativeInstallShWriter.println("    if [ \"$2\" = \"\" ]");
                nativeInstallShWriter.println("    then");
                nativeInstallShWriter.println("       usage");
                nativeInstallShWriter.println("    else");
                nativeInstallShWriter.println("       TARGET=$2");
                nativeInstallShWriter.println("       shift");
                nativeInstallShWriter.println("       shift");
                nativeInstallShWriter.println("    fi");

                //// -log
                nativeInstallShWriter.println("  elif [ \"$1\" = \"-log\" ] ");
                nativeInstallShWriter.println("  then");
                nativeInstallShWriter.println("    if [ \"$2\" = \"\" ]");
                nativeInstallShWriter.println("    then");
                nativeInstallShWriter.println("       usage");
                nativeInstallShWriter.println("    else");
                nativeInstallShWriter.println("       LOG=$2");
                nativeInstallShWriter.println("       shift");
                nativeInstallShWriter.println("       shift");
                nativeInstallShWriter.println("    fi");

                //// -help
                nativeInstallShWriter.println("  elif [ \"$1\" = \"-help\" ]");
                nativeInstallShWriter.println("  then");
                nativeInstallShWriter.println("       usage");

                //// Invalid
                nativeInstallShWriter.println("  else ");
                nativeInstallShWriter.println("       usage");
                nativeInstallShWriter.println("  fi");
                nativeInstallShWriter.println("done");
                nativeInstallShWriter.println("");

                // Parse the target
                nativeInstallShWriter.println("# Parse target");
                // Without -target, `pwd`/native is used and removed first if present. An explicit
                // directory that already exists stops the script. Either way, mkdir then creates a
                // fresh directory.
                nativeInstallShWriter.println("if [ \"$TARGET\" = \"\" ]");
                nativeInstallShWriter.println("then");
                nativeInstallShWriter.println("   TARGET=`pwd`/native");
                nativeInstallShWriter.println("   if [ -e \"$TARGET\" ]");
                nativeInstallShWriter.println("   then");
                nativeInstallShWriter.println("      rm -rf $TARGET");
                nativeInstallShWriter.println("   fi");
                nativeInstallShWriter.println("fi ");
                nativeInstallShWriter.println("if [ -d \"$TARGET\" ]");
                nativeInstallShWriter.println("then");
                nativeInstallShWriter.println("   echo Target '$TARGET' already exists.");
                nativeInstallShWriter.println("   exit");
                nativeInstallShWriter.println("fi");
                // The shell script creates the target here. The batch script waits until its COPY
                // label.
                nativeInstallShWriter.println("mkdir $TARGET");

                // Parse the log file
                nativeInstallShWriter.println("");
                nativeInstallShWriter.println("# Parse log");
                // An empty LOG means a standalone run with install_native.log. Any -log value
                // marks the run as embedded, which suppresses the progress and completion echoes.
                nativeInstallShWriter.println("if [ \"$LOG\" = \"\" ]");
                nativeInstallShWriter.println("then");
                nativeInstallShWriter.println("   LOG=install_native.log");
                nativeInstallShWriter.println("   EMBEDDED=false");
                nativeInstallShWriter.println("else");
                nativeInstallShWriter.println("   EMBEDDED=true");
                nativeInstallShWriter.println("fi ");
                nativeInstallShWriter.println("");

                // Log header
                nativeInstallShWriter.println("# Log header");
                nativeInstallShWriter.println("echo \"***** Native install START [`date`] *****\" >> $CURRENT_DIR/$LOG");
                nativeInstallShWriter.println("echo \"Parameters\" >> $CURRENT_DIR/$LOG");
                nativeInstallShWriter.println("echo \"----------\" >> $CURRENT_DIR/$LOG");
                nativeInstallShWriter.println("echo \"...TARGET=$TARGET\" >> $CURRENT_DIR/$LOG");
                nativeInstallShWriter.println("");

                // Copy the native binaries.
                nativeInstallShWriter.println("# Copy the native binaries");
                // Only a standalone run announces the copy. Callers such as the uber script keep
                // the console quiet.
                nativeInstallShWriter.println("if [ \"$EMBEDDED\" = \"false\" ]");
                nativeInstallShWriter.println("then");
                nativeInstallShWriter.println("    echo \"Copying binaries to $TARGET...\"");
                nativeInstallShWriter.println("fi");
                // Same generation-time listing as in the batch script. Commands use forward
                // slashes and copy with cp into $TARGET.
                Iterator<Component> iterator = components.values().iterator();
                while (iterator.hasNext()) {
                    Component component = iterator.next();
                    final String componentBinsDirName = imageRoot + "/" + component.name + "/" + component.version.toString() + "/bin/" + platform + "/lib";
                    final File componentBinsDir = new File(componentBinsDirName);
                    final String[] componentBinFiles = componentBinsDir.list();
                    if (componentBinFiles != null) {
                        for (int i = 0; i < componentBinFiles.length; i++) {
                            final String componentBinFileName = componentBinsDirName + "/" + componentBinFiles[i];
                            if (!new File(componentBinFileName).isDirectory()) {
                                // A relative path under images/, so the script must run from the
                                // distribution root where the build file placed the images.
                                final String relativeComponentBinFileName = "images/" + component.name + "/" + component.version.toString() + "/bin/" + platform + "/lib/" + componentBinFiles[i];
                                nativeInstallShWriter.println("cp " + relativeComponentBinFileName + " $TARGET >> $CURRENT_DIR/$LOG");
                            }
                        }
                    }
                }

                // Log tail
                nativeInstallShWriter.println("");
                nativeInstallShWriter.println("# Log tail");
                nativeInstallShWriter.println("echo \"***** Native install END [`date`] *****\" >> $CURRENT_DIR/$LOG");
                // A blank line separates runs, because the log file is appended to and never
                // truncated.
                nativeInstallShWriter.println("echo \"\" >> $CURRENT_DIR/$LOG");
                nativeInstallShWriter.println("if [ \"$EMBEDDED\" = \"false\" ]");
                nativeInstallShWriter.println("then");
                nativeInstallShWriter.println("    echo \"Done...see $LOG for detail native install information\"");
                nativeInstallShWriter.println("fi");
            }
            finally {
                try {nativeInstallShWriter.close();} catch (Exception e) {}
            }
        }
        catch (Exception e) {
            // The shell script is written only after the batch script succeeded. Its failure is
            // reported separately.
            throw new BuildException("Failed to create the native install shell script file '" + nativeInstallShFile + "' <" + e.toString() + ">");
        }
    }

    /**
     * Prepares scripts for preparing the uber jar
     */
    private final void prepareUberInstallScripts() throws BuildException
    {
        // Writes install_uber.bat and install_uber.sh. Each unpacks the jars of every native
        // component into classes, writes a combined manifest, packs a platform-agnostic jar, then
        // adds native binaries under classes/nvx-native and packs a platform-specific jar. Both
        // jars also get the xcs directory's contents.
        if (verbose) System.out.println("\nPreparing scripts for uber jar install...");

        // Get the root component
        Component rootComponent = components.get(componentName);

        // Prepare the windows script
        final File uberInstallBatFile = new File(distributionRoot + File.separator + "install_uber.bat");
        // The root component was registered by execute(). Its name and image version name the
        // output jars, and its Maven fields fill the manifest.
        try {
            final PrintWriter uberInstallBatWriter = new PrintWriter(uberInstallBatFile);
            try {
                // Write header
                uberInstallBatWriter.println("@rem set all environment changes to be local");
                uberInstallBatWriter.println("@setlocal");
                uberInstallBatWriter.println("@echo off ");
                uberInstallBatWriter.println("");
                uberInstallBatWriter.println("@rem Setup where to pickup java from");
                uberInstallBatWriter.println("@call install_java_setup.bat");
                uberInstallBatWriter.println("");
                uberInstallBatWriter.println("@rem set some variables");
                uberInstallBatWriter.println("@set CURRENTDIR=%CD%");
                // INSTALLROOT, XCSDIR, TARGET and LOGFILE start as the invalid marker. The steps
                // after parsing replace any still-invalid value with a default.
                uberInstallBatWriter.println("@set INSTALLROOT=invalid");
                uberInstallBatWriter.println("@set XCSDIR=invalid");
                uberInstallBatWriter.println("@set TARGET=invalid");
                uberInstallBatWriter.println("@set LOGFILE=invalid");
                uberInstallBatWriter.println("");

                // Parse parameters
                uberInstallBatWriter.println(":PARSE");
                // This script accepts -installRoot and -xcsdir on top of the native script's
                // options. As there, an unknown word ends parsing.
                uberInstallBatWriter.println("@if \"%1\" == \"\" @goto :PARSEDONE");
                uberInstallBatWriter.println("@if \"%1\" == \"-target\" @goto :SETTARGET");
                uberInstallBatWriter.println("@if \"%1\" == \"-installRoot\" @goto :SETINSTALLROOT");
                uberInstallBatWriter.println("@if \"%1\" == \"-xcsdir\" @goto :SETXCSDIR");
                uberInstallBatWriter.println("@if \"%1\" == \"-log\" @goto :SETLOGFILE");
                uberInstallBatWriter.println("@if \"%1\" == \"-help\" @goto :USAGE");
                uberInstallBatWriter.println("@goto :PARSEDONE");
                uberInstallBatWriter.println("");

                // -target
                uberInstallBatWriter.println(":SETTARGET");
                uberInstallBatWriter.println("@if \"%2\" == \"\" @goto :USAGE");
                uberInstallBatWriter.println("@set TARGET=%2");
                uberInstallBatWriter.println("@shift");
                uberInstallBatWriter.println("@shift");
                uberInstallBatWriter.println("@goto :PARSE");
                uberInstallBatWriter.println("");

                //// -installRoot
                uberInstallBatWriter.println(":SETINSTALLROOT");
                uberInstallBatWriter.println("@if \"%2\" == \"\" @goto :USAGE");
                // The install root is only passed on to install_sysxcs.bat when the xcs directory
                // is built here.
                uberInstallBatWriter.println("@set INSTALLROOT=%2");
                uberInstallBatWriter.println("@shift");
                uberInstallBatWriter.println("@shift");
                uberInstallBatWriter.println("@goto :PARSE");
                uberInstallBatWriter.println("");

                //// -xcsdir
                uberInstallBatWriter.println(":SETXCSDIR");
                uberInstallBatWriter.println("@if \"%2\" == \"\" @goto :USAGE");
                // An xcs directory given by the caller is used as is, and the cleanup step leaves
                // it in place.
                uberInstallBatWriter.println("@set XCSDIR=%2");
                uberInstallBatWriter.println("@shift");
                uberInstallBatWriter.println("@shift");
                uberInstallBatWriter.println("@goto :PARSE");
                uberInstallBatWriter.println("");

                //// -log
                uberInstallBatWriter.println(":SETLOGFILE");
                uberInstallBatWriter.println("@if \"%2\" == \"\" @goto :USAGE");
                uberInstallBatWriter.println("@set LOGFILE=%2");
                uberInstallBatWriter.println("@shift");
                uberInstallBatWriter.println("@shift");
                uberInstallBatWriter.println("@goto :PARSE");
                uberInstallBatWriter.println("");

                //// Usage and done
                uberInstallBatWriter.println(":USAGE");
                uberInstallBatWriter.println("@echo Usage: install_native [options]");
                uberInstallBatWriter.println("@echo        Options:");
                uberInstallBatWriter.println("@echo          -installRoot [installation root]");
                uberInstallBatWriter.println("@echo          -xcsdir      [XCS directory]");
                uberInstallBatWriter.println("@echo          -target      [output target]");
                uberInstallBatWriter.println("@echo          -log         [log file]");
                uberInstallBatWriter.println("@echo          -help");
                uberInstallBatWriter.println("@goto :DONE");
                uberInstallBatWriter.println("");

                // Parsed parameters now prepare
                uberInstallBatWriter.println(":PARSEDONE");

                // Verify/create the target 
                uberInstallBatWriter.println("@if \"%TARGET%\" == \"invalid\" @goto :CREATETARGET");
                uberInstallBatWriter.println("@if not exist \"%TARGET%\" @goto :TARGETVALID");
                uberInstallBatWriter.println("@echo Target '%TARGET%' already exists.");
                uberInstallBatWriter.println("@goto :DONE");
                uberInstallBatWriter.println("");
                uberInstallBatWriter.println(":CREATETARGET");
                // The default target is <current dir>\jars, removed first if it exists. An
                // explicit target must not exist yet.
                uberInstallBatWriter.println("@set TARGET=%CD%\\jars");
                uberInstallBatWriter.println("@if not exist %TARGET% @goto TARGETVALID");
                uberInstallBatWriter.println("@rmdir /Q /S %TARGET%");
                uberInstallBatWriter.println("");
                uberInstallBatWriter.println(":TARGETVALID");

                // Validate installation directory
                uberInstallBatWriter.println("@if \"%INSTALLROOT%\" == \"invalid\" @goto :SETDEFAULTINSTALLROOT");
                // INSTALLROOTPROVIDED records whether the caller gave an install root, which
                // selects the install_sysxcs command below.
                uberInstallBatWriter.println("@set INSTALLROOTPROVIDED=true");
                uberInstallBatWriter.println("@goto :INSTALLROOTDONE");
                uberInstallBatWriter.println("");
                uberInstallBatWriter.println(":SETDEFAULTINSTALLROOT");
                // The default install root is <current dir>\run. It is deleted first if present
                // but not recreated here.
                uberInstallBatWriter.println("@set INSTALLROOT=%CD%\\run");
                uberInstallBatWriter.println("@set INSTALLROOTPROVIDED=false");
                uberInstallBatWriter.println("@if not exist %INSTALLROOT% @goto :INSTALLROOTDONE");
                uberInstallBatWriter.println("@rmdir /Q /S %INSTALLROOT%");
                uberInstallBatWriter.println("");
                uberInstallBatWriter.println(":INSTALLROOTDONE");

                // Parse XCS directory
                uberInstallBatWriter.println("@if \"%XCSDIR%\" == \"invalid\" @goto :SETDEFAULTXCSDIR");
                uberInstallBatWriter.println("@set XCSDIRSPECIFIED=true");
                uberInstallBatWriter.println("@goto :XCSDIRDONE");
                uberInstallBatWriter.println("");
                uberInstallBatWriter.println(":SETDEFAULTXCSDIR");
                // XCSDIR defaults to xcs with XCSDIRSPECIFIED=false. That means this script builds
                // the directory and deletes it during cleanup.
                uberInstallBatWriter.println("@set XCSDIR=xcs");
                uberInstallBatWriter.println("@set XCSDIRSPECIFIED=false");
                uberInstallBatWriter.println("");
                uberInstallBatWriter.println(":XCSDIRDONE");

                // Parse log file
                uberInstallBatWriter.println("@if \"%LOGFILE%\" == \"invalid\" @goto :SETDEFAULTLOGFILE");
                // Same embedded-log rule as the native script, with install_uber.log as the
                // standalone log.
                uberInstallBatWriter.println("@set EMBEDDED=true");
                uberInstallBatWriter.println("@goto :LOGFILEDONE");
                uberInstallBatWriter.println("");
                uberInstallBatWriter.println(":SETDEFAULTLOGFILE");
                uberInstallBatWriter.println("@set LOGFILE=install_uber.log");
                uberInstallBatWriter.println("@set EMBEDDED=false");                
                uberInstallBatWriter.println("");
                uberInstallBatWriter.println(":LOGFILEDONE");

                // Log header
                uberInstallBatWriter.println("@echo ***** Native install START [%date% %time%] ***** >> %CURRENTDIR%\\%LOGFILE%");
                // The header records each parameter and whether it came from the caller, so an
                // embedded run's log shows what its caller passed.
                uberInstallBatWriter.println("@echo Parameters >> %CURRENTDIR%\\%LOGFILE%");
                uberInstallBatWriter.println("@echo ---------- >> %CURRENTDIR%\\%LOGFILE%");
                uberInstallBatWriter.println("@echo ...INSTALLROOT=%INSTALLROOT% >> %CURRENTDIR%\\%LOGFILE%");
                uberInstallBatWriter.println("@echo ......provided=%INSTALLROOTPROVIDED% >> %CURRENTDIR%\\%LOGFILE%");
                uberInstallBatWriter.println("@echo ...XCSDIR=%XCSDIR% >> %CURRENTDIR%\\%LOGFILE%");
                uberInstallBatWriter.println("@echo ......specified=%XCSDIRSPECIFIED% >> %CURRENTDIR%\\%LOGFILE%");
                uberInstallBatWriter.println("@echo ...TARGET=%TARGET% >> %CURRENTDIR%\\%LOGFILE%");

                // Prepare xcs
                uberInstallBatWriter.println("@if \"%XCSDIRSPECIFIED%\" == \"true\" @goto :INSTALLUBER");
                uberInstallBatWriter.println("");
                uberInstallBatWriter.println(":INSTALLXCS");
                uberInstallBatWriter.println("@if \"%INSTALLROOTPROVIDED%\" == \"true\" @goto :INSTALLXCSINSTALLROOTPROVIDED");
                // Runs only when no -xcsdir was given. install_sysxcs builds %XCSDIR% and logs
                // into the same file; -installRoot is added only when the caller supplied one.
                uberInstallBatWriter.println("@call install_sysxcs.bat -target %XCSDIR% -log %LOGFILE%");
                uberInstallBatWriter.println("@goto :INSTALLUBER");
                uberInstallBatWriter.println("");
                uberInstallBatWriter.println(":INSTALLXCSINSTALLROOTPROVIDED");
                uberInstallBatWriter.println("@call install_sysxcs.bat -installRoot %INSTALLROOT% -target %XCSDIR% -log %LOGFILE%");

                // Create the classes directory
                uberInstallBatWriter.println("");
                uberInstallBatWriter.println(":INSTALLUBER");
                // classes is always recreated empty, so entries from an earlier run never reach
                // the new jars.
                uberInstallBatWriter.println("@if not exist classes @goto :CLASSESDELETEDONE");
                uberInstallBatWriter.println("@rmdir /S /Q classes");
                uberInstallBatWriter.println(":CLASSESDELETEDONE");
                uberInstallBatWriter.println("@mkdir classes");
                // From here until popd, commands run inside classes. That is why the jar paths
                // below start with ..\images and the manifest goes to META-INF relative to
                // classes.
                uberInstallBatWriter.println("@pushd classes >> %CURRENTDIR%\\%LOGFILE%");

                // Unpack the jars for nvx components
                uberInstallBatWriter.println("@echo Unpacking component jars..");
                // Only native components' bin\java\lib jars are unpacked, in map iteration order.
                // When two jars hold the same entry, the one extracted later overwrites it.
                // Non-native components stay out of the uber jar; the javac script copies them
                // separately and the -all POM lists them as dependencies.
                Iterator<Component> iterator = components.values().iterator();
                while (iterator.hasNext()) {
                    Component component = iterator.next();
                    // The jar list is taken from the image now, so the script expands a fixed set
                    // of jars.
                    if (component.isNative()) {
                        final File componentJarsDir = new File(imageRoot + "/" + component.name + "/" + component.version.toString() + "/bin/java/lib");
                        final String[] jarFiles = componentJarsDir.list(
                                new FilenameFilter() 
                                {
                                    public final boolean accept(File dir, String name) {
                                        // Matches names ending in .jar, case-sensitively.
                                        return name.endsWith(".jar");
                                    }
                                });

                        // Write entries for these jars
                        for (int i = 0; i < jarFiles.length; i++) {
                            // Relative to classes, so one level up reaches the distribution root's
                            // images directory.
                            final String relativeComponentJarFileName = "..\\images\\" + component.name + "\\" + component.version.toString() + "\\bin\\java\\lib\\" + jarFiles[i];
                            uberInstallBatWriter.println("%JAVA_HOME%\\bin\\jar xvf " + relativeComponentJarFileName + " >> %CURRENTDIR%\\%LOGFILE%");
                        }
                    }
                }

                // Prepate and write the manifest file
                uberInstallBatWriter.println("");
                // The manifest is written after all jars are unpacked, so it replaces any
                // MANIFEST.MF they left behind.
                writeComponentManifest(rootComponent, false, uberInstallBatWriter);

                // Pack the jar
                uberInstallBatWriter.println("");
                uberInstallBatWriter.println("@echo Packing the platform agnostic uber jar...");
                // popd returns to the starting directory, so -C classes and %TARGET% resolve from
                // there.
                uberInstallBatWriter.println("@popd >> %CURRENTDIR%\\%LOGFILE%");
                uberInstallBatWriter.println("@mkdir %TARGET%");
                // The output name uses the component name and image version, not the Maven
                // coordinates. For example, nvx-core at 2.1 gives nvx-core-all-2.1.jar, the name
                // install_mvn copies out of jars\.
                String uberJarFileName = rootComponent.name + "-all-" + rootComponent.version.toString() + ".jar";
                // cvMf creates the jar verbosely, without a generated manifest, into the named
                // file, so the META-INF/MANIFEST.MF written above is packed as an ordinary entry.
                // The uvf line then adds the xcs directory's contents at the jar root.
                uberInstallBatWriter.println("@%JAVA_HOME%\\bin\\jar cvMf %TARGET%\\" + uberJarFileName + " -C classes . >> %CURRENTDIR%\\%LOGFILE%");
                uberInstallBatWriter.println("@%JAVA_HOME%\\bin\\jar uvf %TARGET%\\" + uberJarFileName + " -C %XCSDIR% . >> %CURRENTDIR%\\%LOGFILE%");

                // Generate native install into classes
                uberInstallBatWriter.println("");
                uberInstallBatWriter.println("@echo Packing the platform specific uber jar...");
                // Native binaries are copied into classes\nvx-native, so the next jar holds the
                // agnostic contents plus that directory. Passing -log makes install_native append
                // to this script's log in embedded mode.
                uberInstallBatWriter.println("@call install_native.bat -target %CD%\\classes\\nvx-native -log %LOGFILE%");

                // Pack the jar
                uberJarFileName = rootComponent.name + "-all-" + rootComponent.version.toString() + "-" + platform + ".jar";
                // The platform jar name is <name>-all-<version>-<platform>.jar. It is built from
                // the same classes directory, now including nvx-native.
                uberInstallBatWriter.println("@%JAVA_HOME%\\bin\\jar cvMf %TARGET%\\" + uberJarFileName + " -C classes . >> %CURRENTDIR%\\%LOGFILE%");
                uberInstallBatWriter.println("@%JAVA_HOME%\\bin\\jar uvf %TARGET%\\" + uberJarFileName + " -C %XCSDIR% . >> %CURRENTDIR%\\%LOGFILE%");

                // Cleanup
                uberInstallBatWriter.println("");
                uberInstallBatWriter.println(":CLEANUP");
                // classes is always removed. The xcs directory is removed only when this script
                // created it.
                uberInstallBatWriter.println("@rmdir /S /Q classes");
                uberInstallBatWriter.println("@if \"%XCSDIRSPECIFIED%\" == \"true\" @goto :EPILOGUE");
                uberInstallBatWriter.println("@rmdir /S /Q %XCSDIR%");

                // Write epilogue
                uberInstallBatWriter.println("");
                uberInstallBatWriter.println(":EPILOGUE");
                // A caller that passed -log gets no completion echo. Its own epilogue reports
                // instead.
                uberInstallBatWriter.println("@echo ***** Uber install END [%date% %time%] ***** >> %CURRENTDIR%\\%LOGFILE%");
                uberInstallBatWriter.println("@if \"%EMBEDDED%\" == \"false\" @goto :ECHODONE");
                uberInstallBatWriter.println("@goto :DONE");
                uberInstallBatWriter.println("");
                uberInstallBatWriter.println(":ECHODONE");
                uberInstallBatWriter.println("@echo Done...see %LOGFILE% for detailed install information");
                uberInstallBatWriter.println("");
                uberInstallBatWriter.println(":DONE");
            }
            finally {
                try {uberInstallBatWriter.close();} catch (Exception e) {}
            }
        }
        catch (Exception e) {
            throw new BuildException("Failed to create the uber install batell script file '" + uberInstallBatFile + "' <" + e.toString() + ">");
        }

        // Prepare the shell script
        final File uberInstallShFile = new File(distributionRoot + File.separator + "install_uber.sh");
        try {
            // The shell version mirrors the batch flow. The differences are that any unknown
            // argument calls usage, and the default xcs directory is removed before it is rebuilt.
            final PrintWriter uberInstallShWriter = new PrintWriter(uberInstallShFile);
            try {
                // Write header
                uberInstallShWriter.println("#!/bin/bash");
                uberInstallShWriter.println("");
                uberInstallShWriter.println("# Print usage and exit");
                uberInstallShWriter.println("function usage {");
                uberInstallShWriter.println("   echo Usage: install_uber [options]");
                uberInstallShWriter.println("   echo        Options:");
                uberInstallShWriter.println("   echo          -installRoot \\<installation root\\>");
                uberInstallShWriter.println("   echo          -xcsdir \\<XCS directory\\>");
                uberInstallShWriter.println("   echo          -target \\<output target\\>");
                uberInstallShWriter.println("   echo          -log \\<log file\\>");
                uberInstallShWriter.println("   echo          -help");
                uberInstallShWriter.println("   exit");
                uberInstallShWriter.println("}");
                uberInstallShWriter.println("");

                uberInstallShWriter.println("# Setup where to pickup java from");
                uberInstallShWriter.println(". ./install_java_setup.sh");
                uberInstallShWriter.println("");

                // Record the current directory
                uberInstallShWriter.println("# Record current directory");
                uberInstallShWriter.println("CURRENT_DIR=`pwd`");
                uberInstallShWriter.println("");

                // Parse parameters
                uberInstallShWriter.println("# Parse arguments");
                // Each option with a value shifts twice. A missing value calls usage, which exits.
                uberInstallShWriter.println("while [ \"$1\" != \"\" ]");
                uberInstallShWriter.println("do");

                //// -installRoot
                uberInstallShWriter.println("  if [ \"$1\" = \"-installRoot\" ] ");
                uberInstallShWriter.println("  then");
                uberInstallShWriter.println("    if [ \"$2\" = \"\" ]");
                uberInstallShWriter.println("    then");
                uberInstallShWriter.println("       usage");
                uberInstallShWriter.println("    else");
                uberInstallShWriter.println("       INSTALL_ROOT=$2");
                uberInstallShWriter.println("       shift");
                uberInstallShWriter.println("       shift");
                uberInstallShWriter.println("    fi");

                //// -target
                uberInstallShWriter.println("  elif [ \"$1\" = \"-target\" ] ");
                uberInstallShWriter.println("  then");
                uberInstallShWriter.println("    if [ \"$2\" = \"\" ]");
                uberInstallShWriter.println("    then");
                uberInstallShWriter.println("       usage");
                uberInstallShWriter.println("    else");
                uberInstallShWriter.println("       TARGET=$2");
                uberInstallShWriter.println("       shift");
                uberInstallShWriter.println("       shift");
                uberInstallShWriter.println("    fi");

                //// -xcsdir
                uberInstallShWriter.println("  elif [ \"$1\" = \"-xcsdir\" ] ");
                uberInstallShWriter.println("  then");
                uberInstallShWriter.println("    if [ \"$2\" = \"\" ]");
                uberInstallShWriter.println("    then");
                uberInstallShWriter.println("       usage");
                uberInstallShWriter.println("    else");
                uberInstallShWriter.println("       XCSDIR=$2");
                uberInstallShWriter.println("       shift");
                uberInstallShWriter.println("       shift");
                uberInstallShWriter.println("    fi");

                //// -log
                uberInstallShWriter.println("  elif [ \"$1\" = \"-log\" ] ");
                uberInstallShWriter.println("  then");
                uberInstallShWriter.println("    if [ \"$2\" = \"\" ]");
                uberInstallShWriter.println("    then");
                uberInstallShWriter.println("       usage");
                uberInstallShWriter.println("    else");
                uberInstallShWriter.println("       LOG=$2");
                uberInstallShWriter.println("       shift");
                uberInstallShWriter.println("       shift");
                uberInstallShWriter.println("    fi");

                //// -help
                uberInstallShWriter.println("  elif [ \"$1\" = \"-help\" ]");
                uberInstallShWriter.println("  then");
                uberInstallShWriter.println("       usage");

                //// Invalid
                uberInstallShWriter.println("  else ");
                uberInstallShWriter.println("       usage");
                uberInstallShWriter.println("  fi");
                uberInstallShWriter.println("done");

                // Parse the target
                uberInstallShWriter.println("");
                uberInstallShWriter.println("# Parse target");
                uberInstallShWriter.println("if [ \"$TARGET\" = \"\" ]");
                uberInstallShWriter.println("then");
                uberInstallShWriter.println("   TARGET=`pwd`/jars");
                uberInstallShWriter.println("   if [ -e \"$TARGET\" ]");
                uberInstallShWriter.println("   then");
                uberInstallShWriter.println("      rm -rf $TARGET");
                uberInstallShWriter.println("   fi");
                uberInstallShWriter.println("fi ");
                uberInstallShWriter.println("if [ -d \"$TARGET\" ]");
                uberInstallShWriter.println("then");
                uberInstallShWriter.println("   echo Target '$TARGET' already exists.");
                uberInstallShWriter.println("   exit");
                uberInstallShWriter.println("fi");
                uberInstallShWriter.println("mkdir $TARGET");

                // Parse the xcs directory
                uberInstallShWriter.println("");
                uberInstallShWriter.println("# Parse XCS directory");
                // An empty XCSDIR means this script owns xcs: any old copy is removed, it is
                // rebuilt below, and it is deleted at the end. A given -xcsdir is used as is and
                // kept.
                uberInstallShWriter.println("if [ \"$XCSDIR\" = \"\" ]");
                uberInstallShWriter.println("then");
                uberInstallShWriter.println("    XCSDIR=xcs");
                uberInstallShWriter.println("    if [ -e \"$XCSDIR\" ]");
                uberInstallShWriter.println("    then");
                uberInstallShWriter.println("       rm -rf $XCSDIR");
                uberInstallShWriter.println("    fi");
                uberInstallShWriter.println("    XCSDIR_SPECIFIED=false");
                uberInstallShWriter.println("else");
                uberInstallShWriter.println("    XCSDIR_SPECIFIED=true");
                uberInstallShWriter.println("fi ");

                // Parse the log file
                uberInstallShWriter.println("");
                uberInstallShWriter.println("# Parse log");
                uberInstallShWriter.println("if [ \"$LOG\" = \"\" ]");
                uberInstallShWriter.println("then");
                uberInstallShWriter.println("   LOG=install_uber.log");
                uberInstallShWriter.println("   EMBEDDED=false");
                uberInstallShWriter.println("else");
                uberInstallShWriter.println("   EMBEDDED=true");
                uberInstallShWriter.println("fi ");
                uberInstallShWriter.println("");

                // Log header
                uberInstallShWriter.println("# Log header");
                // Appended to $CURRENT_DIR/$LOG, so a caller's -log value collects this script's
                // header together with its own.
                uberInstallShWriter.println("echo \"***** Uber install START [`date`] *****\" >> $CURRENT_DIR/$LOG");
                uberInstallShWriter.println("echo \"Parameters\" >> $CURRENT_DIR/$LOG  ");
                uberInstallShWriter.println("echo \"----------\" >> $CURRENT_DIR/$LOG  ");
                uberInstallShWriter.println("echo \"...TARGET=$TARGET\" >> $CURRENT_DIR/$LOG ");
                uberInstallShWriter.println("echo \"...XCSDIR=$XCSDIR\" >> $CURRENT_DIR/$LOG ");
                uberInstallShWriter.println("echo \"......specified=XCSDIR_SPECIFIED\" >> $CURRENT_DIR/$LOG ");
                uberInstallShWriter.println("echo \"...INSTALL_ROOT=$INSTALL_ROOT\" >> $CURRENT_DIR/$LOG ");
                uberInstallShWriter.println("echo \"......provided=$INSTALL_ROOT_PROVIDED\" >> $CURRENT_DIR/$LOG ");

                // Prepare system.xcs file
                uberInstallShWriter.println("");
                uberInstallShWriter.println("# Prepare the system.xcs file if not specified");
                // Skipped when the caller supplied the xcs directory. Otherwise install_sysxcs.sh
                // gets -installRoot only when one was passed.
                uberInstallShWriter.println("if [ \"$XCSDIR_SPECIFIED\" = \"false\" ]");
                uberInstallShWriter.println("then");
                uberInstallShWriter.println("    if [ \"$INSTALL_ROOT\" = \"\" ]");
                uberInstallShWriter.println("    then");
                uberInstallShWriter.println("        ./install_sysxcs.sh -target $XCSDIR -log $LOG");
                uberInstallShWriter.println("    else ");
                uberInstallShWriter.println("        ./install_sysxcs.sh -installRoot $INSTALL_ROOT -target $XCSDIR -log $LOG");
                uberInstallShWriter.println("    fi");
                uberInstallShWriter.println("fi ");

                // Unpack up the nvx-* component jars
                uberInstallShWriter.println("");
                uberInstallShWriter.println("# Unpack up the nvx-* component jars");
                uberInstallShWriter.println("echo Unpacking component jars...");
                uberInstallShWriter.println("if [ -e \"classes\" ]");
                uberInstallShWriter.println("then");
                uberInstallShWriter.println("   rm -rf classes");
                uberInstallShWriter.println("fi");
                uberInstallShWriter.println("mkdir classes");
                // pushd moves into the freshly created classes. The unpack commands below
                // therefore use ../images, and the manifest lines write classes/META-INF.
                uberInstallShWriter.println("pushd classes >> $CURRENT_DIR/$LOG ");
                Iterator<Component> iterator = components.values().iterator();
                while (iterator.hasNext()) {
                    Component component = iterator.next();
                    // Only native components are unpacked, in map iteration order. A later jar
                    // overwrites entries of the same name from an earlier one.
                    if (component.isNative()) {
                        final File componentJarsDir = new File(imageRoot + "/" + component.name + "/" + component.version.toString() + "/bin/java/lib");
                        final String[] jarFiles = componentJarsDir.list(
                                new FilenameFilter() 
                                {
                                    public final boolean accept(File dir, String name) {
                                        return name.endsWith(".jar");
                                    }
                                });

                        // Write them out
                        for (int i = 0; i < jarFiles.length; i++) {
                            // The jar names come from the image at generation time. The path
                            // points at the copy under the distribution's images directory.
                            final String relativeComponentJarFileName = "../images/" + component.name + "/" + component.version.toString() + "/bin/java/lib/" + jarFiles[i];
                            uberInstallShWriter.println("$JAVA_HOME/bin/jar xvf " + relativeComponentJarFileName + " >> $CURRENT_DIR/$LOG");
                        }
                    }
                }

                // Write the manifest
                uberInstallShWriter.println("");
                // Written after unpacking so the generated manifest replaces any unpacked one.
                writeComponentManifest(rootComponent, true, uberInstallShWriter);

                // Pack the jar
                uberInstallShWriter.println("");
                uberInstallShWriter.println("# Pack the platform agnostic jar");
                uberInstallShWriter.println("echo Packing the platform agnostic uber jar...");
                // popd returns to the starting directory before packing, so -C classes and -C
                // $XCSDIR resolve from there.
                uberInstallShWriter.println("popd >> $CURRENT_DIR/$LOG ");
                String uberJarFileName = rootComponent.name + "-all-" + rootComponent.version.toString() + ".jar";
                uberInstallShWriter.println("$JAVA_HOME/bin/jar cvMf $TARGET/" + uberJarFileName + " -C classes . >> $CURRENT_DIR/$LOG");
                uberInstallShWriter.println("$JAVA_HOME/bin/jar uvf $TARGET/" + uberJarFileName + " -C $XCSDIR . >> $CURRENT_DIR/$LOG");

                // Generate native install into classes
                uberInstallShWriter.println("");
                uberInstallShWriter.println("# Pack the platform specific jar");
                uberInstallShWriter.println("echo Packing the platform specific uber jar...");
                // Native binaries go under classes/nvx-native through the native script, logging
                // into the same file in embedded mode.
                uberInstallShWriter.println("./install_native.sh -target `pwd`/classes/nvx-native -log $LOG");

                // Pack the jar
                uberJarFileName = rootComponent.name + "-all-" + rootComponent.version.toString() + "-" + platform + ".jar";
                // The platform-specific jar is classes, now including nvx-native, plus the xcs
                // contents. It is named <name>-all-<version>-<platform>.jar.
                uberInstallShWriter.println("$JAVA_HOME/bin/jar cvMf $TARGET/" + uberJarFileName + " -C classes . >> $CURRENT_DIR/$LOG");
                uberInstallShWriter.println("$JAVA_HOME/bin/jar uvf $TARGET/" + uberJarFileName + " -C $XCSDIR . >> $CURRENT_DIR/$LOG");

                // Cleanup
                uberInstallShWriter.println("");
                uberInstallShWriter.println("# Cleanup...");
                uberInstallShWriter.println("rm -rf classes");
                // The xcs directory is removed only when this script created it, so a caller's
                // -xcsdir survives for the caller's own later use.
                uberInstallShWriter.println("if [ \"$XCSDIR_SPECIFIED\" = \"false\" ]");
                uberInstallShWriter.println("then");
                uberInstallShWriter.println("    rm -rf $XCSDIR");
                uberInstallShWriter.println("fi");

                // Log tail
                uberInstallShWriter.println("");
                uberInstallShWriter.println("# Log tail");
                uberInstallShWriter.println("echo \"***** Uber install END [`date`] *****\" >> $CURRENT_DIR/$LOG  ");
                uberInstallShWriter.println("echo \"\" >> $CURRENT_DIR/$LOG  ");
                uberInstallShWriter.println("if [ \"$EMBEDDED\" = \"false\" ]");
                uberInstallShWriter.println("then");
                uberInstallShWriter.println("    echo \"Done...see $LOG for detail uber install information\"");
                uberInstallShWriter.println("fi");
            }
            finally {
                try {uberInstallShWriter.close();} catch (Exception e) {}
            }
        }
        catch (Exception e) {
            // A failure writing the shell script is reported after the batch script has already
            // been written.
            throw new BuildException("Failed to create the uber install shell script file '" + uberInstallShFile + "' <" + e.toString() + ">");
        }
    }

    /**
     * Prepares maven component artifacts into the distribution
     */
    private final void prepareMavenComponentArtifacts() throws BuildException
    {
        // Create the common maven directory
        final String mavenRelativeDir = "images/maven";
        // All Maven output lives under <distributionRoot>/images/maven. Non-public artifact
        // directories are its direct children, and public ones go under images/maven/public.
        final File mavenDir = new File(distributionRoot + "/" + mavenRelativeDir);
        final File mavenPublicDir = new File(mavenDir + "/public");
        // An existing Maven tree is deleted first, so directories from an earlier run, such as an
        // older version, do not remain.
        if (mavenDir.exists()) {
            try {
                UtlFile.deleteDirectory(mavenDir);
            } catch (Exception e) {
                throw new BuildException("Failed to delete old maven directory in distribution [" + e.toString() + "]");
            }
        }
        try {
            // mkdirs creates both images/maven and images/maven/public in one call.
            mavenPublicDir.mkdirs();
        } catch (Exception e) {
            throw new BuildException("Failed to create maven directory in distribution [" + e.toString() + "]");
        }

        // Process each component in the image
        Iterator<Component> iterator = components.values().iterator();
        while (iterator.hasNext()) {
            // Each component in the graph, native or not, gets its own artifact directory, POM and
            // jars.
            final Component component = iterator.next();

            // Create a directory for the maven artifact for component in the image
            final File componentMavenDir = new File((component.mavenPublic ? mavenPublicDir : mavenDir) + "/" + component.mavenArtifact + "-" + component.mavenVersion);
            // For example, non-public component foo with artifact foo and mavenVersion 1.0 gets
            // images/maven/foo-1.0, holding foo-1.0.pom and the jars from its image's
            // bin/java/lib.
            componentMavenDir.mkdirs();

            // Write the POM file
            final File pomFile = new File(componentMavenDir.getPath() + "/" + component.mavenArtifact + "-" + component.mavenVersion + ".pom");
            // The writer is created in a separate try, so the finally below only runs once a
            // writer exists.
            PrintWriter pomFileWriter = null;
            try { 
                pomFileWriter = new PrintWriter(pomFile);
            } catch (Exception e) {
                throw new BuildException("Failed to create the maven POM file '" + pomFile + "' for component '" + component.name +  " <" + e.toString() + ">");
            }
            try {
                // Write the preamble
                pomFileWriter.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
                pomFileWriter.println("<project xsi:schemaLocation=\"http://maven.apache.org/POM/4.0.0 http://maven.apache.org/xsd/maven-4.0.0.xsd\" xmlns=\"http://maven.apache.org/POM/4.0.0\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">");
                pomFileWriter.println("   <modelVersion>4.0.0</modelVersion>");
                // Coordinates come from the Component's Maven fields, which the .mvn file may
                // override. The same values appear in the install commands' echo lines.
                pomFileWriter.println("   <groupId>" + component.mavenGroup + "</groupId>");
                pomFileWriter.println("   <artifactId>" + component.mavenArtifact + "</artifactId>");
                pomFileWriter.println("   <version>" + component.mavenVersion + "</version>");

                // Write the dependees
                pomFileWriter.println("");
                pomFileWriter.println("   <dependencies>");
                Iterator<Component> dependeesIterator = component.dependees.iterator();
                // Lists only this component's direct dependees from its depends file, each with
                // its own Maven coordinates. An empty dependees set gives an empty dependencies
                // element.
                while (dependeesIterator.hasNext()) {
                    final Component dependee = dependeesIterator.next();
                    pomFileWriter.println("      <dependency>");
                    pomFileWriter.println("         <groupId>" + dependee.mavenGroup + "</groupId>");
                    pomFileWriter.println("         <artifactId>" + dependee.mavenArtifact + "</artifactId>");
                    pomFileWriter.println("         <version>" + dependee.mavenVersion + "</version>");
                    pomFileWriter.println("         <type>jar</type>");
                    pomFileWriter.println("      </dependency>");
                    // A blank line separates consecutive entries. No trailing blank line follows
                    // the last one.
                    if (dependeesIterator.hasNext()) pomFileWriter.println("");
                }
                pomFileWriter.println("   </dependencies>");
                pomFileWriter.println("</project>");
            }
            finally {
                try {pomFileWriter.close();} catch (Exception e) {}
            }

            // Copy the jars into the component artifact maven directory
            try {
                // The image's whole bin/java/lib directory is passed to UtlFile.copyDirectory with
                // the artifact directory as destination. The install commands later list .jar
                // files there.
                UtlFile.copyDirectory(new File(imageRoot + "/" + component.name + "/" + component.version.toString() + "/bin/java/lib"), componentMavenDir);
            } catch (Exception e) {
                throw new BuildException("Failed to copy component jar files to distribution's maven area [" + e.toString() + "]");
            }
        }

        // If the component is native, create a maven -all bundle
        Component rootComponent = components.get(componentName);
        // Only a native root gets the -all POM. root comes from components.get(componentName),
        // which execute() has populated.
        if (rootComponent.isNative()) {
            // Create a directory for the maven artifact for component in the image
            final File rootComponentAllMavenDir = new File(mavenDir + "/" + rootComponent.mavenArtifact + "-all-" + rootComponent.mavenVersion);
            // The directory name <artifact>-all-<mavenVersion> matches
            // rootComponentAllMavenRelativeDir in prepareMavenInstallScripts, where install_mvn
            // later copies the uber jars. It is never placed under public.
            rootComponentAllMavenDir.mkdirs();

            // Write the POM file
            final File pomFile = new File(rootComponentAllMavenDir.getPath() + "/" + rootComponent.mavenArtifact + "-all-" + rootComponent.mavenVersion + ".pom");
            PrintWriter pomFileWriter = null;
            try { 
                pomFileWriter = new PrintWriter(pomFile);
            } catch (Exception e) {
                throw new BuildException("Failed to create the maven POM file '" + pomFile +  " <" + e.toString() + ">");
            }
            try {
                // Write the preamble
                pomFileWriter.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
                pomFileWriter.println("<project xsi:schemaLocation=\"http://maven.apache.org/POM/4.0.0 http://maven.apache.org/xsd/maven-4.0.0.xsd\" xmlns=\"http://maven.apache.org/POM/4.0.0\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">");
                pomFileWriter.println("   <modelVersion>4.0.0</modelVersion>");
                pomFileWriter.println("   <groupId>" + rootComponent.mavenGroup + "</groupId>");
                // The artifactId is the root's artifact with -all appended. Its groupId and
                // version are the root's own.
                pomFileWriter.println("   <artifactId>" + rootComponent.mavenArtifact + "-all" + "</artifactId>");
                pomFileWriter.println("   <version>" + rootComponent.mavenVersion + "</version>");

                // Write the dependees
                pomFileWriter.println("");
                pomFileWriter.println("   <dependencies>");
                iterator = components.values().iterator();
                while (iterator.hasNext()) {
                    final Component component = iterator.next();
                    // Non-native components across the whole graph become dependencies, because
                    // native ones are already unpacked into the uber jar. For example, root
                    // nvx-core depending on nvx-util and foo lists only foo.
                    if (!component.isNative()) {
                        pomFileWriter.println("      <dependency>");
                        pomFileWriter.println("         <groupId>" + component.mavenGroup + "</groupId>");
                        pomFileWriter.println("         <artifactId>" + component.mavenArtifact + "</artifactId>");
                        pomFileWriter.println("         <version>" + component.mavenVersion + "</version>");
                        pomFileWriter.println("         <type>jar</type>");
                        pomFileWriter.println("      </dependency>");
                        // The separator test checks whether any component remains, native or not,
                        // so a blank line can follow the last listed entry.
                        if (iterator.hasNext()) pomFileWriter.println("");
                    }
                }
                pomFileWriter.println("   </dependencies>");
                pomFileWriter.println("</project>");
            }
            finally {
                try {pomFileWriter.close();} catch (Exception e) {}
            }
        }        
    }

    /**
     * Writes install/deploy commands for bundled jars
     * @throws BuildException
     */
    private final void writeMavenInstallDeployForBundled(PrintWriter mavenInstallWriter, boolean deploy, boolean sh, String rootComponentAllMavenRelativeDir, String rootComponentAllJarFileName, String rootComponentAllPlatformJarFileName) throws BuildException
    {
        // Get the root component
        final Component rootComponent = components.get(componentName);

        // Write install for bundled components
        final String mavenRelativeDir = "images/maven";
        // Writes install or deploy commands for the bundled layout. First, one block per jar of
        // each component that is neither native nor public, skipped by -noDependents or
        // -nativeOnly. Then the root's -all jar, skipped by -nativeOnly, and its
        // platform-classifier jar, skipped by -noNative. deploy selects deploy:deploy-file with
        // the repository variables instead of install:install-file. sh selects bash or batch
        // syntax.
        final File mavenDir = new File(distributionRoot + "/" + mavenRelativeDir);
        Iterator<Component> iterator = components.values().iterator();
        while (iterator.hasNext()) {
            final Component component = iterator.next();
            // Native components travel inside the uber jar, and public ones are skipped, so only
            // the remaining components need their own artifacts installed.
            if (!component.isNative() && !component.mavenPublic) {
                final File componentMavenDir = new File(mavenDir + "/" + component.mavenArtifact + "-" + component.mavenVersion);
                final String componentMavenRelativeDir = "images/maven/" + component.mavenArtifact + "-" + component.mavenVersion;
                final String componentPomRelativeFile = componentMavenRelativeDir + "/" + component.mavenArtifact + "-" + component.mavenVersion + ".pom";
                // Jar names come from listing the distribution's Maven directory, which
                // prepareMavenComponentArtifacts filled. That method must therefore have run
                // first.
                final String[] jarFiles = componentMavenDir.list(
                        new FilenameFilter() 
                        {
                            public boolean accept(File dir, String name) {
                                return name.endsWith(".jar");
                            }
                        });
                // One command per jar, each paired with the same POM. A directory with two jars
                // produces two commands under the same coordinates.
                for (int i = 0; i < jarFiles.length; i++) {
                    if (sh) {
                        mavenInstallWriter.println("      if [ \"$NODEPENDENTS\" = \"false\" ] && [ \"$NATIVEONLY\" = \"false\" ]");
                        mavenInstallWriter.println("      then");
                        mavenInstallWriter.println("         echo ...[groupId=" + component.mavenGroup
                                + ", artifactId=" + component.mavenArtifact 
                                + ", version=" + component.mavenVersion
                                + "]");
                        if (deploy) mavenInstallWriter.println("         mvn -B deploy:deploy-file -Dfile=" + componentMavenRelativeDir + "/" + jarFiles[i] + " -DpomFile=" + componentPomRelativeFile + " -DrepositoryId=$REPO_ID -Durl=$REPO_URL >> $CURRENT_DIR/install_mvn.log");
                        else    mavenInstallWriter.println("         mvn -B install:install-file -Dfile=" + componentMavenRelativeDir + "/" + jarFiles[i] + " -DpomFile=" + componentPomRelativeFile + " >> $CURRENT_DIR/install_mvn.log");
                        mavenInstallWriter.println("      fi");
                    } else {
                        mavenInstallWriter.println("@if \"%NODEPENDENTS%\" == \"false\" if \"%NATIVEONLY%\" == \"false\" (");
                        mavenInstallWriter.println("   @echo ...[groupId=" + component.mavenGroup
                                + ", artifactId=" + component.mavenArtifact 
                                + ", version=" + component.mavenVersion
                                + "]");
                        if (deploy) mavenInstallWriter.println("  @call mvn -B deploy:deploy-file -Dfile=" + componentMavenRelativeDir + "\\" + jarFiles[i] + " -DpomFile=" + componentPomRelativeFile + " -DrepositoryId=%REPOID% -Durl=%REPOURL% >> %CURRENTDIR%\\install_mvn.log");
                        else    mavenInstallWriter.println("  @call mvn -B install:install-file -Dfile=" + componentMavenRelativeDir + "\\" + jarFiles[i] + " -DpomFile=" + componentPomRelativeFile + " >> %CURRENTDIR%\\install_mvn.log");
                        mavenInstallWriter.println(")");
                    }
                }
            }
        }

        // Write the installation of root component
        final String rootComponentAllPomRelativeFile = rootComponentAllMavenRelativeDir + (sh ? "/" : "\\") + rootComponent.mavenArtifact + "-all-" + rootComponent.mavenVersion + ".pom";
        // The POM path uses the script's separator. For example,
        // images/maven/nvx-core-all-2.1/nvx-core-all-2.1.pom is the file that
        // prepareMavenComponentArtifacts wrote for a native root.
        if (sh) {

            // Install/deploy platform agnostic root component
            mavenInstallWriter.println("      if [ \"$NATIVEONLY\" = \"false\" ]");
            mavenInstallWriter.println("      then");
            mavenInstallWriter.println("         echo ...[groupId=" + rootComponent.mavenGroup
                    + ", artifactId=" + rootComponent.mavenArtifact + "-all"
                    + ", version=" + rootComponent.mavenVersion
                    + "]");
            if (deploy) mavenInstallWriter.println("         mvn -B deploy:deploy-file -Dfile=" + rootComponentAllMavenRelativeDir + "/" + rootComponentAllJarFileName + " -DpomFile=" + rootComponentAllPomRelativeFile + " -DrepositoryId=$REPO_ID -Durl=$REPO_URL >> $CURRENT_DIR/install_mvn.log");
            else    mavenInstallWriter.println("         mvn -B install:install-file -Dfile=" + rootComponentAllMavenRelativeDir + "/" + rootComponentAllJarFileName + " -DpomFile=" + rootComponentAllPomRelativeFile + " >> $CURRENT_DIR/install_mvn.log");
            mavenInstallWriter.println("      fi");

            // Install/deploy platform specific root component
            mavenInstallWriter.println("      if [ \"$NONATIVE\" = \"false\" ]");
            mavenInstallWriter.println("      then");
            mavenInstallWriter.println("         echo ...[groupId=" + rootComponent.mavenGroup
                    + ", artifactId=" + rootComponent.mavenArtifact + "-all"
                    + ", version=" + rootComponent.mavenVersion
                    + ", classifier=" + platform
                    + "]");
            // The platform jar reuses the -all POM and differs only by -Dclassifier=<platform>, so
            // both jars share one set of coordinates.
            if (deploy) mavenInstallWriter.println("         mvn -B deploy:deploy-file -Dfile=" + rootComponentAllMavenRelativeDir + "/" + rootComponentAllPlatformJarFileName + " -DpomFile=" + rootComponentAllPomRelativeFile + " -Dclassifier=" + platform + " -DrepositoryId=$REPO_ID -Durl=$REPO_URL >> $CURRENT_DIR/install_mvn.log");
            else    mavenInstallWriter.println("         mvn -B install:install-file -Dfile=" + rootComponentAllMavenRelativeDir + "/" + rootComponentAllPlatformJarFileName + " -DpomFile=" + rootComponentAllPomRelativeFile + " -Dclassifier=" + platform + " >> $CURRENT_DIR/install_mvn.log");
            mavenInstallWriter.println("      fi");
        } else {
            // Install/deploy platform agnostic root component
            mavenInstallWriter.println("@if \"%NATIVEONLY%\" == \"false\" (");
            mavenInstallWriter.println("   @echo ...[groupId=" + rootComponent.mavenGroup
                    + ", artifactId=" + rootComponent.mavenArtifact + "-all"
                    + ", version=" + rootComponent.mavenVersion
                    + "]");
            if (deploy) mavenInstallWriter.println("   @call mvn -B deploy:deploy-file -Dfile=" + rootComponentAllMavenRelativeDir + "\\" + rootComponentAllJarFileName + " -DpomFile=" + rootComponentAllPomRelativeFile + " -DrepositoryId=%REPOID% -Durl=%REPOURL% >> %CURRENTDIR%\\install_mvn.log");
            else    mavenInstallWriter.println("   @call mvn -B install:install-file -Dfile=" + rootComponentAllMavenRelativeDir + "\\" + rootComponentAllJarFileName + " -DpomFile=" + rootComponentAllPomRelativeFile + " >> %CURRENTDIR%\\install_mvn.log");
            mavenInstallWriter.println(")");

            // Install/deploy platform specific root component
            mavenInstallWriter.println("@if \"%NONATIVE%\" == \"false\" (");
            // Same gating in batch syntax. The NONATIVE flag alone controls the platform-specific
            // -all jar.
            mavenInstallWriter.println("   @echo ...[groupId=" + rootComponent.mavenGroup
                    + ", artifactId=" + rootComponent.mavenArtifact + "-all"
                    + ", version=" + rootComponent.mavenVersion
                    + ", classifier=" + platform
                    + "]");
            if (deploy) mavenInstallWriter.println("   @call mvn -B deploy:deploy-file -Dfile=" + rootComponentAllMavenRelativeDir + "\\" + rootComponentAllPlatformJarFileName + " -DpomFile=" + rootComponentAllPomRelativeFile + " -Dclassifier=" + platform + " -DrepositoryId=%REPOID% -Durl=%REPOURL% >> %CURRENTDIR%\\install_mvn.log");
            else    mavenInstallWriter.println("   @call mvn -B install:install-file -Dfile=" + rootComponentAllMavenRelativeDir + "\\" + rootComponentAllPlatformJarFileName + " -DpomFile=" + rootComponentAllPomRelativeFile + " -Dclassifier=" + platform + " >> %CURRENTDIR%\\install_mvn.log");
            mavenInstallWriter.println(")");
        }
    }

    /**
     * Writes install/deploy commands for non-bundled jars
     * @throws BuildException
     */
    private final void writeMavenInstallDeployForUnbundled(PrintWriter mavenInstallWriter, boolean deploy, boolean sh, String rootComponentMavenRelativeDir, String rootComponentJarFileName, String rootComponentPlatformJarFileName) throws BuildException
    {
        // Get the root component
        final Component rootComponent = components.get(componentName);

        // Write dependent components
        final String mavenRelativeDir = "images/maven";
        // Writes install or deploy commands for the unbundled layout. First, every component's
        // jars except public components and the root itself, gated like the bundled case. Then the
        // root's own jar and its platform jar, both described by the root's own POM.
        final File mavenDir = new File(distributionRoot + "/" + mavenRelativeDir);
        final String mavenPublicRelativeDir = "images/maven/public";
        final File mavenPublicDir = new File(mavenDir + "/public");
        Iterator<Component> iterator = components.values().iterator();
        while (iterator.hasNext()) {
            final Component component = iterator.next();
            final File componentMavenDir = new File((component.mavenPublic ? mavenPublicDir : mavenDir) + "/" + component.mavenArtifact + "-" + component.mavenVersion);
            // rootComponent != component is an identity check. The root is skipped here and
            // handled after the loop.
            if (!component.mavenPublic && rootComponent != component) {
                final String[] jarFiles = componentMavenDir.list(
                        new FilenameFilter() 
                        {
                            public boolean accept(File dir, String name) {
                                return name.endsWith(".jar");
                            }
                        });
                for (int i = 0; i < jarFiles.length; i++) {
                    // Only non-public components reach this point, so the path always starts with
                    // images/maven followed by the script's separator.
                    final String componentMavenRelativeDir = (component.mavenPublic ? "images/maven/public": "images/maven") + (sh ? "/" : "\\") + component.mavenArtifact + "-" + component.mavenVersion;
                    final String componentPomRelativeFile = componentMavenRelativeDir + (sh ? "/" : "\\") + component.mavenArtifact + "-" + component.mavenVersion + ".pom";
                    if (sh) {
                        mavenInstallWriter.println("      if [ \"$NODEPENDENTS\" = \"false\" ] && [ \"$NATIVEONLY\" = \"false\" ]");
                        mavenInstallWriter.println("      then");
                        mavenInstallWriter.println("         echo ...[groupId=" + component.mavenGroup
                                + ", artifactId=" + component.mavenArtifact 
                                + ", version=" + component.mavenVersion
                                + "]");
                        if (deploy) mavenInstallWriter.println("         mvn -B deploy:deploy-file -Dfile=" + componentMavenRelativeDir + "/" + jarFiles[i] + " -DpomFile=" + componentPomRelativeFile + " -DrepositoryId=$REPO_ID -Durl=$REPO_URL >> $CURRENT_DIR/install_mvn.log");
                        else    mavenInstallWriter.println("         mvn -B install:install-file -Dfile=" + componentMavenRelativeDir + "/" + jarFiles[i] + " -DpomFile=" + componentPomRelativeFile + " >> $CURRENT_DIR/install_mvn.log");
                        mavenInstallWriter.println("      fi");
                    } else {
                        mavenInstallWriter.println("@if \"%NODEPENDENTS%\" == \"false\" if \"%NATIVEONLY%\" == \"false\" (");
                        mavenInstallWriter.println("   @echo ...[groupId=" + component.mavenGroup
                                + ", artifactId=" + component.mavenArtifact 
                                + ", version=" + component.mavenVersion
                                + "]");
                        if (deploy) mavenInstallWriter.println("   @call mvn -B deploy:deploy-file -Dfile=" + componentMavenRelativeDir + "\\" + jarFiles[i] + " -DpomFile=" + componentPomRelativeFile + " -DrepositoryId=%REPOID% -Durl=%REPOURL% >> %CURRENTDIR%\\install_mvn.log");
                        else    mavenInstallWriter.println("   @call mvn -B install:install-file -Dfile=" + componentMavenRelativeDir + "\\" + jarFiles[i] + " -DpomFile=" + componentPomRelativeFile + " >> %CURRENTDIR%\\install_mvn.log");
                        mavenInstallWriter.println(")");
                    }
                }
            }
        }

        // Write the commands for root component artifacts
        final String rootComponentPomRelativeFile = rootComponentMavenRelativeDir + (sh ? "/" : "\\") + rootComponent.mavenArtifact + "-" + rootComponent.mavenVersion + ".pom";
        // The root POM is <artifact>-<mavenVersion>.pom in the root's artifact directory, the one
        // prepareMavenComponentArtifacts wrote.
        if (sh) {

            // Write install/deploy of platform agnostic jar if requirement from root
            mavenInstallWriter.println("      if [ \"$NATIVEONLY\" = \"false\" ]");
            mavenInstallWriter.println("      then");
            mavenInstallWriter.println("         echo ...[groupId=" + rootComponent.mavenGroup
                    + ", artifactId=" + rootComponent.mavenArtifact 
                    + ", version=" + rootComponent.mavenVersion
                    + "]");
            if (deploy) mavenInstallWriter.println("         mvn -B deploy:deploy-file -Dfile=" + rootComponentMavenRelativeDir + "/" + rootComponentJarFileName + " -DpomFile=" + rootComponentPomRelativeFile + " -DrepositoryId=$REPO_ID -Durl=$REPO_URL >> $CURRENT_DIR/install_mvn.log");
            else    mavenInstallWriter.println("         mvn -B install:install-file -Dfile=" + rootComponentMavenRelativeDir + "/" + rootComponentJarFileName + " -DpomFile=" + rootComponentPomRelativeFile + " >> $CURRENT_DIR/install_mvn.log");
            mavenInstallWriter.println("      fi");

            // Write install/deploy of platform specific jar if requirement from root
            mavenInstallWriter.println("      if [ \"$NONATIVE\" = \"false\" ]");
            mavenInstallWriter.println("      then");
            mavenInstallWriter.println("         echo ...[groupId=" + rootComponent.mavenGroup
                    + ", artifactId=" + rootComponent.mavenArtifact 
                    + ", version=" + rootComponent.mavenVersion
                    + ", classifier=" + platform
                    + "]");
            // The platform jar shares the root's POM and adds -Dclassifier=<platform>. It is
            // skipped when the script ran with -noNative.
            if (deploy) mavenInstallWriter.println("         mvn -B deploy:deploy-file -Dfile=" + rootComponentMavenRelativeDir + "/" + rootComponentPlatformJarFileName + " -DpomFile=" + rootComponentPomRelativeFile + " -Dclassifier=" + platform + " -DrepositoryId=$REPO_ID -Durl=$REPO_URL >> $CURRENT_DIR/install_mvn.log");
            else    mavenInstallWriter.println("         mvn -B install:install-file -Dfile=" + rootComponentMavenRelativeDir + "/" + rootComponentPlatformJarFileName + " -DpomFile=" + rootComponentPomRelativeFile + " -Dclassifier=" + platform + " >> $CURRENT_DIR/install_mvn.log");
            mavenInstallWriter.println("      fi");
        } else {
            // Write install/deploy of platform agnostic jar if requirement from root
            mavenInstallWriter.println("@if \"%NATIVEONLY%\" == \"false\" (");
            mavenInstallWriter.println("   @echo ...[groupId=" + rootComponent.mavenGroup
                    + ", artifactId=" + rootComponent.mavenArtifact 
                    + ", version=" + rootComponent.mavenVersion
                    + "]");
            if (deploy) mavenInstallWriter.println("   @call mvn -B deploy:deploy-file -Dfile=" + rootComponentMavenRelativeDir + "\\" + rootComponentJarFileName + " -DpomFile=" + rootComponentPomRelativeFile + " -DrepositoryId=%REPOID% -Durl=%REPOURL% >> %CURRENTDIR%\\install_mvn.log");
            else    mavenInstallWriter.println("   @call mvn -B install:install-file -Dfile=" + rootComponentMavenRelativeDir + "\\" + rootComponentJarFileName + " -DpomFile=" + rootComponentPomRelativeFile + " >> %CURRENTDIR%\\install_mvn.log");
            mavenInstallWriter.println(")");

            // Write install/deploy of platform specific jar if requirement from root
            mavenInstallWriter.println("@if \"%NONATIVE%\" == \"false\" (");
            mavenInstallWriter.println("   @echo ...[groupId=" + rootComponent.mavenGroup
                    + ", artifactId=" + rootComponent.mavenArtifact 
                    + ", version=" + rootComponent.mavenVersion
                    + ", classifier=" + platform
                    + "]");
            if (deploy) mavenInstallWriter.println("   @call mvn -B deploy:deploy-file -Dfile=" + rootComponentMavenRelativeDir + "\\" + rootComponentPlatformJarFileName + " -DpomFile=" + rootComponentPomRelativeFile + " -Dclassifier=" + platform + " -DrepositoryId=%REPOID% -Durl=%REPOURL% >> %CURRENTDIR%\\install_mvn.log");
            else    mavenInstallWriter.println("   @call mvn -B install:install-file -Dfile=" + rootComponentMavenRelativeDir + "\\" + rootComponentPlatformJarFileName + " -DpomFile=" + rootComponentPomRelativeFile + " -Dclassifier=" + platform + " >> %CURRENTDIR%\\install_mvn.log");
            mavenInstallWriter.println(")");
        }
    }

    /**
     * Prepares scripts to install/deploy maven artifacts
     * @throws BuildException
     */
    private final void prepareMavenInstallScripts() throws BuildException
    {
        if (verbose) System.out.println("\nPreparing scripts for Maven install/deploy...");

        // All names below come from the root's Maven coordinates. For example, artifact nvx-core,
        // mavenVersion 2.1 and platform P give images\maven\nvx-core-2.1\nvx-core.jar and
        // nvx-core-P.jar, plus images\maven\nvx-core-all-2.1\nvx-core-all.jar and
        // nvx-core-all-P.jar. These backslash forms serve the .bat.
        final Component rootComponent = components.get(componentName);
        String rootComponentMavenRelativeDir = "images\\maven\\" + rootComponent.mavenArtifact + "-" + rootComponent.mavenVersion;
        // The commands treat <artifact>.jar as the root's jar in its artifact directory. The
        // platform jar is made by copying and extending it.
        String rootComponentJarFileName = rootComponent.mavenArtifact + ".jar";
        String rootComponentJarFileSpec = rootComponentMavenRelativeDir + "\\" + rootComponentJarFileName;
        String rootComponentPlatformJarFileName = rootComponent.mavenArtifact + "-" + platform + ".jar";
        String rootComponentPlatformJarFileSpec = rootComponentMavenRelativeDir + "\\" + rootComponentPlatformJarFileName;
        String rootComponentAllMavenRelativeDir = "images\\maven\\" + rootComponent.mavenArtifact + "-all-" + rootComponent.mavenVersion;
        String rootComponentAllJarFileName = rootComponent.mavenArtifact + "-all.jar";
        String rootComponentAllJarFileSpec = rootComponentAllMavenRelativeDir + "\\" + rootComponentAllJarFileName;
        String rootComponentAllPlatformJarFileName = rootComponent.mavenArtifact + "-all-" + platform + ".jar";
        String rootComponentAllPlatformJarFileSpec = rootComponentAllMavenRelativeDir + "\\" + rootComponentAllPlatformJarFileName;

        // Prepare windows script
        final File mavenInstallBatFile = new File(distributionRoot + File.separator + "install_mvn.bat");
        // Any failure writing install_mvn.bat stops the task before install_mvn.sh is written.
        try {
            final PrintWriter mavenInstallBatWriter = new PrintWriter(mavenInstallBatFile);
            try {
                // Write header
                mavenInstallBatWriter.println("@rem set all environment changes to be local");
                mavenInstallBatWriter.println("@setlocal");
                mavenInstallBatWriter.println("@echo off ");
                mavenInstallBatWriter.println("");
                mavenInstallBatWriter.println("@rem Setup where to pickup java from");
                mavenInstallBatWriter.println("@call install_java_setup.bat");
                mavenInstallBatWriter.println("");
                mavenInstallBatWriter.println("@rem set some variables");
                mavenInstallBatWriter.println("@set CURRENTDIR=%CD%");
                mavenInstallBatWriter.println("@set INSTALLROOT=invalid");
                mavenInstallBatWriter.println("@set REPOURL=invalid");
                mavenInstallBatWriter.println("@set REPOID=invalid");
                // The defaults are install mode, bundled layout, and all three filter flags off.
                mavenInstallBatWriter.println("@set MODE=install");
                mavenInstallBatWriter.println("@set BUNDLE=true");
                mavenInstallBatWriter.println("@set NONATIVE=false");
                mavenInstallBatWriter.println("@set NATIVEONLY=false");
                mavenInstallBatWriter.println("@set NODEPENDENTS=false");
                mavenInstallBatWriter.println("");

                // Parse parameters
                mavenInstallBatWriter.println(":PARSE");
                // As in the other batch scripts, an unknown word ends parsing instead of showing
                // usage.
                mavenInstallBatWriter.println("@if \"%1\" == \"\" @goto :PARSEDONE");
                mavenInstallBatWriter.println("@if \"%1\" == \"-mode\" @goto :SETMODE");
                mavenInstallBatWriter.println("@if \"%1\" == \"-bundle\" @goto :SETBUNDLE");
                mavenInstallBatWriter.println("@if \"%1\" == \"-noNative\" @goto :SETNONATIVE");
                mavenInstallBatWriter.println("@if \"%1\" == \"-nativeOnly\" @goto :SETNATIVEONLY");
                mavenInstallBatWriter.println("@if \"%1\" == \"-noDependents\" @goto :SETNODEPENDENTS");
                mavenInstallBatWriter.println("@if \"%1\" == \"-installRoot\" @goto :SETINSTALLROOT");
                mavenInstallBatWriter.println("@if \"%1\" == \"-repoId\" @goto :SETREPOID");
                mavenInstallBatWriter.println("@if \"%1\" == \"-repoUrl\" @goto :SETREPOURL");
                mavenInstallBatWriter.println("@if \"%1\" == \"-help\" @goto :USAGE");
                mavenInstallBatWriter.println("@goto :PARSEDONE");
                mavenInstallBatWriter.println("");

                // -mode
                mavenInstallBatWriter.println(":SETMODE");
                mavenInstallBatWriter.println("@if \"%2\" == \"\" @goto :USAGE");
                mavenInstallBatWriter.println("@set MODE=%2");
                mavenInstallBatWriter.println("@shift");
                mavenInstallBatWriter.println("@shift");
                mavenInstallBatWriter.println("@goto :PARSE");
                mavenInstallBatWriter.println("");

                // -bundle
                mavenInstallBatWriter.println(":SETBUNDLE");
                mavenInstallBatWriter.println("@if \"%2\" == \"\" @goto :USAGE");
                mavenInstallBatWriter.println("@set BUNDLE=%2");
                mavenInstallBatWriter.println("@shift");
                mavenInstallBatWriter.println("@shift");
                mavenInstallBatWriter.println("@goto :PARSE");
                mavenInstallBatWriter.println("");

                // -noNative, -nativeOnly, -noDependents
                mavenInstallBatWriter.println(":SETNONATIVE");
                // The three filter switches take no value, so each handler shifts once.
                mavenInstallBatWriter.println("@set NONATIVE=true");
                mavenInstallBatWriter.println("@shift");
                mavenInstallBatWriter.println("@goto :PARSE");
                mavenInstallBatWriter.println("");
                mavenInstallBatWriter.println(":SETNATIVEONLY");
                mavenInstallBatWriter.println("@set NATIVEONLY=true");
                mavenInstallBatWriter.println("@shift");
                mavenInstallBatWriter.println("@goto :PARSE");
                mavenInstallBatWriter.println("");
                mavenInstallBatWriter.println(":SETNODEPENDENTS");
                mavenInstallBatWriter.println("@set NODEPENDENTS=true");
                mavenInstallBatWriter.println("@shift");
                mavenInstallBatWriter.println("@goto :PARSE");
                mavenInstallBatWriter.println("");

                // -installRoot
                mavenInstallBatWriter.println(":SETINSTALLROOT");
                mavenInstallBatWriter.println("@if \"%2\" == \"\" @goto :USAGE");
                mavenInstallBatWriter.println("@set INSTALLROOT=%2");
                mavenInstallBatWriter.println("@shift");
                mavenInstallBatWriter.println("@shift");
                mavenInstallBatWriter.println("@goto :PARSE");
                mavenInstallBatWriter.println("");

                // -repoId
                mavenInstallBatWriter.println(":SETREPOID");
                mavenInstallBatWriter.println("@if \"%2\" == \"\" @goto :USAGE");
                mavenInstallBatWriter.println("@set REPOID=%2");
                mavenInstallBatWriter.println("@shift");
                mavenInstallBatWriter.println("@shift");
                mavenInstallBatWriter.println("@goto :PARSE");
                mavenInstallBatWriter.println("");

                // -repoUrl
                mavenInstallBatWriter.println(":SETREPOURL");
                mavenInstallBatWriter.println("@if \"%2\" == \"\" @goto :USAGE");
                mavenInstallBatWriter.println("@set REPOURL=%2");
                mavenInstallBatWriter.println("@shift");
                mavenInstallBatWriter.println("@shift");
                mavenInstallBatWriter.println("@goto :PARSE");
                mavenInstallBatWriter.println("");

                // Usage
                mavenInstallBatWriter.println(":USAGE");
                mavenInstallBatWriter.println("@echo Usage: install_mvn [options]");
                mavenInstallBatWriter.println("@echo        Options:");
                mavenInstallBatWriter.println("@echo          -mode        [install,deploy]");
                mavenInstallBatWriter.println("@echo          -bundle      [true,false]");
                mavenInstallBatWriter.println("@echo          -noNative  ");
                mavenInstallBatWriter.println("@echo          -nativeOnly  ");
                mavenInstallBatWriter.println("@echo          -noDependents");
                mavenInstallBatWriter.println("@echo          -installRoot [installation root]");
                mavenInstallBatWriter.println("@echo          -repoId      [repository id (only for mode=deploy)]");
                mavenInstallBatWriter.println("@echo          -repoUrl     [repository URL (only for mode=deploy)]");
                mavenInstallBatWriter.println("@echo          -help");
                mavenInstallBatWriter.println("@goto :DONE");
                mavenInstallBatWriter.println("");

                // Done
                mavenInstallBatWriter.println(":PARSEDONE");

                // Validate parameters
                mavenInstallBatWriter.println("@if \"%MODE%\" == \"install\" @goto :MODEVALID");
                // Validation: MODE must be install or deploy, deploy needs both a repository URL
                // and ID, and BUNDLE must be true or false. Each failure prints a message and
                // usage.
                mavenInstallBatWriter.println("@if \"%MODE%\" == \"deploy\" @goto :MODEVALID");
                mavenInstallBatWriter.println("@echo Invalid mode '%MODE%. Must be 'install' or 'deploy'");
                mavenInstallBatWriter.println("@goto :USAGE");
                mavenInstallBatWriter.println("");
                mavenInstallBatWriter.println(":MODEVALID");
                // REPOURL passes when it was given, or when the mode is not deploy.
                mavenInstallBatWriter.println("@if not \"%REPOURL%\" == \"invalid\" @goto :REPOURLVALID");
                mavenInstallBatWriter.println("@if not \"%MODE%\" == \"deploy\" @goto :REPOURLVALID");
                mavenInstallBatWriter.println("@echo Repository URL must be specified for mode=deploy");
                mavenInstallBatWriter.println("@goto :USAGE");
                mavenInstallBatWriter.println("");
                mavenInstallBatWriter.println(":REPOURLVALID");
                mavenInstallBatWriter.println("@if not \"%REPOID%\" == \"invalid\" @goto :REPOIDVALID");
                mavenInstallBatWriter.println("@if not \"%MODE%\" == \"deploy\" @goto :REPOIDVALID");
                mavenInstallBatWriter.println("@echo Repository ID must be specified for mode=deploy");
                mavenInstallBatWriter.println("@goto :USAGE");
                mavenInstallBatWriter.println("");
                mavenInstallBatWriter.println(":REPOIDVALID");
                // -bundle takes a value in this script, so any text other than true or false is
                // rejected here.
                mavenInstallBatWriter.println("@if \"%BUNDLE%\" == \"true\" @goto :BUNDLEVALID");
                mavenInstallBatWriter.println("@if \"%BUNDLE%\" == \"false\" @goto :BUNDLEVALID");
                mavenInstallBatWriter.println("@echo Invalid bundle value '%BUNDLE%. Must be 'true' or 'false'");
                mavenInstallBatWriter.println("@goto :USAGE");
                mavenInstallBatWriter.println("");
                mavenInstallBatWriter.println(":BUNDLEVALID");

                // Validate installation root and/or create one
                mavenInstallBatWriter.println("@if \"%INSTALLROOT%\" == \"invalid\" @goto :CREATEINSTALLROOT");
                // Without -installRoot, <current dir>\run is used and deleted first if present.
                mavenInstallBatWriter.println("@goto :INSTALLROOTDONE");
                mavenInstallBatWriter.println("");
                mavenInstallBatWriter.println(":CREATEINSTALLROOT");
                mavenInstallBatWriter.println("@set INSTALLROOT=%CD%\\run");
                mavenInstallBatWriter.println("@if not exist %INSTALLROOT% @goto :INSTALLROOTDONE");
                mavenInstallBatWriter.println("@rmdir /Q /S %INSTALLROOT%");
                mavenInstallBatWriter.println("");
                mavenInstallBatWriter.println(":INSTALLROOTDONE");

                // Write header
                mavenInstallBatWriter.println("@echo ***** Maven install START [%date% %time%] ***** >> %CURRENTDIR%\\install_mvn.log");
                mavenInstallBatWriter.println("@echo Parameters >> %CURRENTDIR%\\install_mvn.log");
                mavenInstallBatWriter.println("@echo ---------- >> %CURRENTDIR%\\install_mvn.log");
                mavenInstallBatWriter.println("@echo ...MODE=%MODE% >> %CURRENTDIR%\\install_mvn.log");
                mavenInstallBatWriter.println("@echo ...BUNDLE=%BUNDLE% >> %CURRENTDIR%\\install_mvn.log");
                mavenInstallBatWriter.println("@echo ...NONATIVE=%NONATIVE% >> %CURRENTDIR%\\install_mvn.log");
                mavenInstallBatWriter.println("@echo ...NATIVEONLY=%NATIVEONLY% >> %CURRENTDIR%\\install_mvn.log");
                mavenInstallBatWriter.println("@echo ...NODEPENDENTS=%NODEPENDENTS% >> %CURRENTDIR%\\install_mvn.log");
                mavenInstallBatWriter.println("@echo ...INSTALLROOT=%INSTALLROOT% >> %CURRENTDIR%\\install_mvn.log");
                mavenInstallBatWriter.println("@echo ...REPOURL=%REPOURL% >> %CURRENTDIR%\\install_mvn.log");
                mavenInstallBatWriter.println("@echo ...REPOID=%REPOID% >> %CURRENTDIR%\\install_mvn.log");
                mavenInstallBatWriter.println("");

                // Write the command for the component
                if (rootComponent.isNative()) {
                    // Create system xcs
                    mavenInstallBatWriter.println("@rem Prepare the system.xcs file");
                    // For a native root the script first builds xcs through install_sysxcs. Both
                    // jar-preparation paths below use it.
                    mavenInstallBatWriter.println("@call install_sysxcs.bat -target xcs -log install_mvn.log");
                    mavenInstallBatWriter.println("");

                    // Write the jars
                    mavenInstallBatWriter.println("@rem Prepare the uber jars if bundle is requested and, if not, prepare platform specific root component jar");
                    // BUNDLE=false path: xcs is added into the root's own jar in its Maven
                    // directory, and that jar is copied to the platform jar name. Native binaries
                    // are installed under classes\nvx-native and added to the platform jar only.
                    mavenInstallBatWriter.println("@if \"%BUNDLE%\" == \"true\" @goto :DOBUNDLE");
                    mavenInstallBatWriter.println("@%JAVA_HOME%\\bin\\jar uvf " + rootComponentJarFileSpec + " -C xcs . >> %CURRENTDIR%\\install_mvn.log");
                    mavenInstallBatWriter.println("@copy " + rootComponentJarFileSpec + " " + rootComponentPlatformJarFileSpec + " >> %CURRENTDIR%\\install_javac.log");
                    mavenInstallBatWriter.println("@mkdir classes");
                    mavenInstallBatWriter.println("@call install_native.bat -target %CD%\\classes\\nvx-native -log install_mvn.log");
                    mavenInstallBatWriter.println("@%JAVA_HOME%\\bin\\jar uvf " + rootComponentPlatformJarFileSpec + " -C classes . >> %CURRENTDIR%\\install_mvn.log");
                    mavenInstallBatWriter.println("@goto :INSTALLDEPLOY");
                    mavenInstallBatWriter.println(":DOBUNDLE");
                    // BUNDLE=true path: install_uber builds both uber jars in jars\ using the
                    // existing xcs directory, so it neither rebuilds nor deletes it. Passing -log
                    // makes it append to install_mvn.log.
                    mavenInstallBatWriter.println("@call install_uber.bat -target %CD%\\jars -xcsdir xcs -log install_mvn.log");
                    // The source name matches install_uber's <name>-all-<version>.jar, since
                    // componentName is the root's name. The copy gives it the name the install
                    // commands expect, such as jars\nvx-core-all-2.1.jar becoming
                    // ...\nvx-core-all.jar.
                    mavenInstallBatWriter.println("@copy jars\\" + componentName + "-all-" + rootComponent.version.toString() + ".jar " + rootComponentAllJarFileSpec + " >> %CURRENTDIR%\\install_mvn.log");
                    mavenInstallBatWriter.println("@copy jars\\" + componentName + "-all-" + rootComponent.version.toString() + "-" + platform + ".jar " + rootComponentAllPlatformJarFileSpec + " >> %CURRENTDIR%\\install_mvn.log");
                    mavenInstallBatWriter.println("");

                    // Write install/deploy
                    mavenInstallBatWriter.println(":INSTALLDEPLOY");
                    mavenInstallBatWriter.println("@rem Install/Deploy");
                    // Dispatches on MODE and then BUNDLE into four blocks, each written by one of
                    // the writer methods. Every block ends with goto :COMPLETE, so the blocks
                    // after it never run.
                    mavenInstallBatWriter.println("@if \"%MODE%\" == \"install\" @goto :DOINSTALL");
                    mavenInstallBatWriter.println("@if \"%MODE%\" == \"deploy\" @goto :DODEPLOY");
                    mavenInstallBatWriter.println("@goto :COMPLETE");
                    mavenInstallBatWriter.println("");
                    mavenInstallBatWriter.println(":DOINSTALL");
                    mavenInstallBatWriter.println("@echo Installing to Maven...");
                    mavenInstallBatWriter.println("@if \"%BUNDLE%\" == \"true\" @goto :DOBUNDLEINSTALL");
                    // The writer's commands are emitted inline at this point, so they run only
                    // when control falls through from the BUNDLE test above.
                    writeMavenInstallDeployForUnbundled(mavenInstallBatWriter, false, false, rootComponentMavenRelativeDir, rootComponentJarFileName, rootComponentPlatformJarFileName);
                    mavenInstallBatWriter.println("@goto :COMPLETE");
                    mavenInstallBatWriter.println("");
                    mavenInstallBatWriter.println(":DOBUNDLEINSTALL");
                    writeMavenInstallDeployForBundled(mavenInstallBatWriter, false, false, rootComponentAllMavenRelativeDir, rootComponentAllJarFileName, rootComponentAllPlatformJarFileName);
                    mavenInstallBatWriter.println("@goto :COMPLETE");
                    mavenInstallBatWriter.println("");
                    mavenInstallBatWriter.println(":DODEPLOY");
                    mavenInstallBatWriter.println("@echo Deploying to Maven...");
                    mavenInstallBatWriter.println("@if \"%BUNDLE%\" == \"true\" @goto :DOBUNDLEDEPLOY");
                    writeMavenInstallDeployForUnbundled(mavenInstallBatWriter, true, false, rootComponentMavenRelativeDir, rootComponentJarFileName, rootComponentPlatformJarFileName);
                    mavenInstallBatWriter.println("@goto :COMPLETE");
                    mavenInstallBatWriter.println("");
                    mavenInstallBatWriter.println(":DOBUNDLEDEPLOY");
                    writeMavenInstallDeployForBundled(mavenInstallBatWriter, true, false, rootComponentAllMavenRelativeDir, rootComponentAllJarFileName, rootComponentAllPlatformJarFileName);
                } else {
                    // A non-native root gets only this message. Control jumps to COMPLETE, where
                    // the cleanup finds nothing to remove.
                    mavenInstallBatWriter.println("@echo Bundled maven install/deploy is currently only supported for root X components");
                    mavenInstallBatWriter.println("@goto :COMPLETE");
                }

                // Complete...cleanup
                mavenInstallBatWriter.println("");
                mavenInstallBatWriter.println(":COMPLETE");
                // Removes the intermediate classes, jars and xcs directories. The Maven
                // directories under images keep the copied jars.
                mavenInstallBatWriter.println("@if exist classes @rmdir /S /Q classes");
                mavenInstallBatWriter.println("@if exist jars @rmdir /S /Q jars");
                mavenInstallBatWriter.println("@if exist xcs @rmdir /S /Q xcs");
                mavenInstallBatWriter.println("@echo ***** Maven install END [%date% %time%] ***** >> %CURRENTDIR%\\install_mvn.log");
                mavenInstallBatWriter.println("@echo Done...see install_mvn.log for detailed install information");
                mavenInstallBatWriter.println(":DONE");
            }
            finally {
                try {mavenInstallBatWriter.close();} catch (Exception e) {}
            }
        }
        catch (Exception e) {
            // Reported when install_mvn.bat cannot be written. The shell script is then not
            // attempted.
            throw new BuildException("Failed to create the maven install batch file '" + mavenInstallBatFile + "' <" + e.toString() + ">");
        }

        // Prepare shell script
        rootComponentMavenRelativeDir = "images/maven/" + rootComponent.mavenArtifact + "-" + rootComponent.mavenVersion;
        // Reassigned with forward slashes for the .sh. The .bat is already closed, so this does
        // not affect it.
        rootComponentJarFileName = rootComponent.mavenArtifact + ".jar";
        rootComponentJarFileSpec = rootComponentMavenRelativeDir + "/" + rootComponentJarFileName;        
        rootComponentPlatformJarFileName = rootComponent.mavenArtifact + "-" + platform + ".jar";
        rootComponentPlatformJarFileSpec = rootComponentMavenRelativeDir + "/" + rootComponentPlatformJarFileName;
        rootComponentAllMavenRelativeDir = "images/maven/" + rootComponent.mavenArtifact + "-all-" + rootComponent.mavenVersion;
        rootComponentAllJarFileName = rootComponent.mavenArtifact + "-all.jar";
        rootComponentAllJarFileSpec = rootComponentAllMavenRelativeDir + "/" + rootComponentAllJarFileName;
        rootComponentAllPlatformJarFileName = rootComponent.mavenArtifact + "-all-" + platform + ".jar";
        rootComponentAllPlatformJarFileSpec = rootComponentAllMavenRelativeDir + "/" + rootComponentAllPlatformJarFileName;
        final File mavenInstallShFile = new File(distributionRoot + File.separator + "install_mvn.sh");
        try {
            final PrintWriter mavenInstallShWriter = new PrintWriter(mavenInstallShFile);
            try {
                // Write header
                mavenInstallShWriter.println("#!/bin/bash");
                mavenInstallShWriter.println("");
                mavenInstallShWriter.println("# Print usage and exit");
                mavenInstallShWriter.println("function usage {");
                mavenInstallShWriter.println("   echo Usage: install_mvn [options]");
                mavenInstallShWriter.println("   echo        Options:");
                mavenInstallShWriter.println("   echo          -mode \\<install, deploy\\>");
                mavenInstallShWriter.println("   echo          -bundle \\<true, false\\>");
                mavenInstallShWriter.println("   echo          -noNative");
                mavenInstallShWriter.println("   echo          -nativeOnly");
                mavenInstallShWriter.println("   echo          -noDependents");
                mavenInstallShWriter.println("   echo          -repoId \\<repository id \\(only for mode-deploy\\)\\>");
                mavenInstallShWriter.println("   echo          -repoUrl \\<repository URL \\(only for mode-deploy\\)\\>");
                mavenInstallShWriter.println("   echo          -help");
                mavenInstallShWriter.println("   exit");
                mavenInstallShWriter.println("}");
                mavenInstallShWriter.println("");

                mavenInstallShWriter.println("# Setup where to pickup java from");
                mavenInstallShWriter.println(". ./install_java_setup.sh");
                mavenInstallShWriter.println("");

                // Record current directory
                mavenInstallShWriter.println("# Record current directory");
                mavenInstallShWriter.println("CURRENT_DIR=`pwd`");
                mavenInstallShWriter.println("");

                // Parse parameters
                mavenInstallShWriter.println("# Parse arguments");
                // Defaults are set before the loop, so options override them and missing options
                // leave these values.
                mavenInstallShWriter.println("BUNDLE=true");
                mavenInstallShWriter.println("MODE=install");
                mavenInstallShWriter.println("NONATIVE=false");
                mavenInstallShWriter.println("NATIVEONLY=false");
                mavenInstallShWriter.println("NODEPENDENTS=false");
                mavenInstallShWriter.println("while [ \"$1\" != \"\" ]");
                mavenInstallShWriter.println("do");

                //// -mode
                mavenInstallShWriter.println("  if [ \"$1\" = \"-mode\" ] ");
                mavenInstallShWriter.println("  then");
                mavenInstallShWriter.println("    if [ \"$2\" = \"\" ]");
                mavenInstallShWriter.println("    then");
                mavenInstallShWriter.println("       usage");
                mavenInstallShWriter.println("    else");
                mavenInstallShWriter.println("       MODE=$2");
                mavenInstallShWriter.println("       shift");
                mavenInstallShWriter.println("       shift");
                mavenInstallShWriter.println("    fi");

                //// -bundle
                mavenInstallShWriter.println("  elif [ \"$1\" = \"-bundle\" ] ");
                mavenInstallShWriter.println("  then");
                mavenInstallShWriter.println("    if [ \"$2\" = \"\" ]");
                mavenInstallShWriter.println("    then");
                // Unlike the batch script, -bundle with no value means true and shifts once.
                mavenInstallShWriter.println("       BUNDLE=true");
                mavenInstallShWriter.println("       shift");
                mavenInstallShWriter.println("    else");
                mavenInstallShWriter.println("       BUNDLE=$2 ");
                mavenInstallShWriter.println("       shift");
                mavenInstallShWriter.println("       shift");
                mavenInstallShWriter.println("    fi");

                //// -noNative
                mavenInstallShWriter.println("  elif [ \"$1\" = \"-noNative\" ] ");
                mavenInstallShWriter.println("  then");
                // Switches shift once because they take no value.
                mavenInstallShWriter.println("    NONATIVE=true");
                mavenInstallShWriter.println("    shift");

                //// -nativeOnly
                mavenInstallShWriter.println("  elif [ \"$1\" = \"-nativeOnly\" ] ");
                mavenInstallShWriter.println("  then");
                mavenInstallShWriter.println("    NATIVEONLY=true");
                mavenInstallShWriter.println("    shift");

                //// -noDependents
                mavenInstallShWriter.println("  elif [ \"$1\" = \"-noDependents\" ] ");
                mavenInstallShWriter.println("  then");
                mavenInstallShWriter.println("    NODEPENDENTS=true");
                mavenInstallShWriter.println("    shift");

                //// -repoId
                mavenInstallShWriter.println("  elif [ \"$1\" = \"-repoId\" ] ");
                mavenInstallShWriter.println("  then");
                mavenInstallShWriter.println("    if [ \"$2\" = \"\" ]");
                mavenInstallShWriter.println("    then");
                mavenInstallShWriter.println("       usage");
                mavenInstallShWriter.println("    else");
                mavenInstallShWriter.println("       REPO_ID=$2 ");
                mavenInstallShWriter.println("       shift");
                mavenInstallShWriter.println("       shift");
                mavenInstallShWriter.println("    fi");

                //// -repoUrl
                mavenInstallShWriter.println("  elif [ \"$1\" = \"-repoUrl\" ] ");
                mavenInstallShWriter.println("  then");
                mavenInstallShWriter.println("    if [ \"$2\" = \"\" ]");
                mavenInstallShWriter.println("    then");
                mavenInstallShWriter.println("       usage");
                mavenInstallShWriter.println("    else");
                mavenInstallShWriter.println("       REPO_URL=$2 ");
                mavenInstallShWriter.println("       shift");
                mavenInstallShWriter.println("       shift");
                mavenInstallShWriter.println("    fi");

                //// -help
                mavenInstallShWriter.println("  elif [ \"$1\" = \"-help\" ]");
                mavenInstallShWriter.println("  then");
                mavenInstallShWriter.println("       usage");

                //// Invalid
                mavenInstallShWriter.println("  else ");
                mavenInstallShWriter.println("       usage");
                mavenInstallShWriter.println("  fi");
                mavenInstallShWriter.println("done");
                mavenInstallShWriter.println("");

                // Parse MODE to validate
                mavenInstallShWriter.println("# Validate parameters");
                // usage exits, so an invalid mode stops the script before any log line is written.
                mavenInstallShWriter.println("if [ \"$MODE\" != \"install\" ]");
                mavenInstallShWriter.println("then");
                mavenInstallShWriter.println("   if [ \"$MODE\" != \"deploy\" ]");
                mavenInstallShWriter.println("   then");
                mavenInstallShWriter.println("      echo Invalid mode \\'$MODE\\'. Must be 'install' or 'deploy'");
                mavenInstallShWriter.println("      usage");
                mavenInstallShWriter.println("   fi");
                mavenInstallShWriter.println("fi ");
                // Deploy needs both REPO_ID and REPO_URL. Install mode ignores them.
                mavenInstallShWriter.println("if [ \"$MODE\" = \"deploy\" ]");
                mavenInstallShWriter.println("then");
                mavenInstallShWriter.println("   if [ \"$REPO_ID\" = \"\" ]");
                mavenInstallShWriter.println("   then");
                mavenInstallShWriter.println("      echo Repository ID just be specfied in 'deploy' mode");
                mavenInstallShWriter.println("      usage");
                mavenInstallShWriter.println("   fi");
                mavenInstallShWriter.println("fi ");
                mavenInstallShWriter.println("if [ \"$MODE\" = \"deploy\" ]");
                mavenInstallShWriter.println("then");
                mavenInstallShWriter.println("   if [ \"$REPO_URL\" = \"\" ]");
                mavenInstallShWriter.println("   then");
                mavenInstallShWriter.println("      echo Repository URL just be specfied in 'deploy' mode");
                mavenInstallShWriter.println("      usage");
                mavenInstallShWriter.println("   fi");
                mavenInstallShWriter.println("fi ");

                // Parse bundled to validate
                mavenInstallShWriter.println("if [ \"$BUNDLE\" != \"true\" ]");
                mavenInstallShWriter.println("then");
                mavenInstallShWriter.println("   if [ \"$BUNDLE\" != \"false\" ]");
                mavenInstallShWriter.println("   then");
                mavenInstallShWriter.println("      echo Invalid bundled value \\'$BUNDLE\\'. Must be 'true' or 'false'");
                mavenInstallShWriter.println("      usage");
                mavenInstallShWriter.println("   fi");
                mavenInstallShWriter.println("fi ");
                mavenInstallShWriter.println("");

                // Write log header
                mavenInstallShWriter.println("# Log header");
                mavenInstallShWriter.println("echo \"***** Maven install START [`date`] *****\" >> $CURRENT_DIR/install_mvn.log  ");
                mavenInstallShWriter.println("echo \"Parameters\" >> $CURRENT_DIR/install_mvn.log  ");
                mavenInstallShWriter.println("echo \"----------\" >> $CURRENT_DIR/install_mvn.log  ");
                mavenInstallShWriter.println("echo \"...MODE=$MODE\" >> $CURRENT_DIR/install_mvn.log ");
                mavenInstallShWriter.println("echo \"...BUNDLE=$BUNDLE\" >> $CURRENT_DIR/install_mvn.log ");
                mavenInstallShWriter.println("echo \"...NONATIVE=$NONATIVE\" >> $CURRENT_DIR/install_mvn.log ");
                mavenInstallShWriter.println("echo \"...NATIVEONLY=$NATIVEONLY\" >> $CURRENT_DIR/install_mvn.log ");
                mavenInstallShWriter.println("echo \"...NODEPENDENTS=$NODEPENDENTS\" >> $CURRENT_DIR/install_mvn.log ");
                mavenInstallShWriter.println("echo \"...REPO_ID=$REPO_ID\" >> $CURRENT_DIR/install_mvn.log ");
                mavenInstallShWriter.println("echo \"...REPO_URL=$REPO_URL\" >> $CURRENT_DIR/install_mvn.log ");
                mavenInstallShWriter.println("");

                // Write the command for the component
                if (rootComponent.isNative()) {
                    // Create system xcs
                    mavenInstallShWriter.println("# Prepare the system.xcs file");
                    mavenInstallShWriter.println("./install_sysxcs.sh -target xcs -log install_mvn.log");
                    mavenInstallShWriter.println("");

                    // Write the jars
                    mavenInstallShWriter.println("# Prepare the uber jars if bundle is requested and, if not, prepare platform specific root component jar");
                    // Bundled path: the uber script builds both -all jars with the prepared xcs
                    // directory, and they are copied into the -all Maven directory under the names
                    // the install commands use.
                    mavenInstallShWriter.println("if [ \"$BUNDLE\" = \"true\" ]");
                    mavenInstallShWriter.println("then");
                    mavenInstallShWriter.println("   ./install_uber.sh -target `pwd`/jars -xcsdir xcs -log install_mvn.log");
                    mavenInstallShWriter.println("   cp jars/" + componentName + "-all-" + rootComponent.version.toString() + ".jar" + " " + rootComponentAllJarFileSpec);
                    mavenInstallShWriter.println("   cp jars/" + componentName + "-all-" + rootComponent.version.toString() + "-" + platform + ".jar" + " " + rootComponentAllPlatformJarFileSpec);                    
                    mavenInstallShWriter.println("else");
                    // Unbundled path: xcs is added to the root's own jar, which is then copied to
                    // the platform name. Native binaries are added to the platform jar only.
                    mavenInstallShWriter.println("   $JAVA_HOME/bin/jar uvf " + rootComponentJarFileSpec + " -C xcs . >> $CURRENT_DIR/install_mvn.log");
                    mavenInstallShWriter.println("   cp " + rootComponentJarFileSpec + " " + rootComponentPlatformJarFileSpec);
                    mavenInstallShWriter.println("   mkdir classes");
                    mavenInstallShWriter.println("   ./install_native.sh -target `pwd`/classes/nvx-native -log install_mvn.log");
                    mavenInstallShWriter.println("   $JAVA_HOME/bin/jar uvf " + rootComponentPlatformJarFileSpec + " -C classes . >> $CURRENT_DIR/install_mvn.log");
                    mavenInstallShWriter.println("fi");
                    mavenInstallShWriter.println("");

                    // Write install/deploy
                    mavenInstallShWriter.println("# Install/deploy to Maven");
                    // MODE is already validated as install or deploy, so the else branch deploys.
                    // The writer calls below emit their commands nested inside these if blocks.
                    mavenInstallShWriter.println("if [ \"$MODE\" = \"install\" ]");
                    mavenInstallShWriter.println("then");
                    mavenInstallShWriter.println("   echo Installing to Maven...");
                    mavenInstallShWriter.println("   if [ \"$BUNDLE\" = \"true\" ]");
                    mavenInstallShWriter.println("   then");
                    writeMavenInstallDeployForBundled(mavenInstallShWriter, false, true, rootComponentAllMavenRelativeDir, rootComponentAllJarFileName, rootComponentAllPlatformJarFileName);
                    mavenInstallShWriter.println("   else");
                    writeMavenInstallDeployForUnbundled(mavenInstallShWriter, false, true, rootComponentMavenRelativeDir, rootComponentJarFileName, rootComponentPlatformJarFileName);
                    mavenInstallShWriter.println("   fi ");
                    mavenInstallShWriter.println("else");

                    mavenInstallShWriter.println("   echo Deploying to Maven...");
                    mavenInstallShWriter.println("   if [ \"$BUNDLE\" = \"true\" ]");
                    mavenInstallShWriter.println("   then");
                    writeMavenInstallDeployForBundled(mavenInstallShWriter, true, true, rootComponentAllMavenRelativeDir, rootComponentAllJarFileName, rootComponentAllPlatformJarFileName);
                    mavenInstallShWriter.println("   else");
                    writeMavenInstallDeployForUnbundled(mavenInstallShWriter, true, true, rootComponentMavenRelativeDir, rootComponentJarFileName, rootComponentPlatformJarFileName);
                    mavenInstallShWriter.println("   fi ");

                    mavenInstallShWriter.println("fi");
                    mavenInstallShWriter.println("");

                    // Cleanup
                    mavenInstallShWriter.println("# Delete classes");
                    // Each intermediate directory is removed only if it exists. The Maven
                    // directories under images keep the jars that were installed.
                    mavenInstallShWriter.println("if [ -e classes ]");
                    mavenInstallShWriter.println("then");
                    mavenInstallShWriter.println("   rm -rf classes");
                    mavenInstallShWriter.println("fi");
                    mavenInstallShWriter.println("# Delete jars");
                    mavenInstallShWriter.println("if [ -e jars ]");
                    mavenInstallShWriter.println("then");
                    mavenInstallShWriter.println("   rm -rf jars");
                    mavenInstallShWriter.println("fi");
                    mavenInstallShWriter.println("# Delete xcsdir");
                    mavenInstallShWriter.println("if [ -e xcs ]");
                    mavenInstallShWriter.println("then");
                    mavenInstallShWriter.println("   rm -rf xcs");
                    mavenInstallShWriter.println("fi");
                } else {
                    // A non-native root gets this message in place of any jar preparation or
                    // install commands.
                    mavenInstallShWriter.println("echo Bundled maven install/deploy is currently only supported for root X components");
                }

                // Write the log tail
                mavenInstallShWriter.println("");
                mavenInstallShWriter.println("# Log tail");
                mavenInstallShWriter.println("echo \"***** Maven install END [`date`] *****\" >> $CURRENT_DIR/install_mvn.log");
                mavenInstallShWriter.println("echo \"\" >> $CURRENT_DIR/install_mvn.log");
                mavenInstallShWriter.println("echo \"Done...see install_mvn.log for detail install information\"");
            }
            finally {
                try {mavenInstallShWriter.close();} catch (Exception e) {}
            }
        }
        catch (Exception e) {
            throw new BuildException("Failed to create the maven install shell script file '" + mavenInstallShFile + "' <" + e.toString() + ">");
        }
    }

    /**
     * Prepares scripts to drop jars into the java area of the distribution
     */
    private final void prepareJavacInstallScripts() throws BuildException
    {
        if (verbose) System.out.println("\nPreparing scripts javac install...");

        // Both scripts have real content only for a native root. Otherwise each holds a single
        // echo line.
        final Component rootComponent = components.get(componentName);

        // Prepare windows script
        final File javacInstallBatFile = new File(distributionRoot + File.separator + "install_javac.bat");
        try {
            final PrintWriter javacInstallBatWriter = new PrintWriter(javacInstallBatFile);
            try {
                // A native root gets a full script: parse -target, build the uber jars into it,
                // and copy every non-native dependency jar into a dependencies subdirectory.
                if (rootComponent.isNative()) {
                    // Write header
                    javacInstallBatWriter.println("@rem set all environment changes to be local");
                    javacInstallBatWriter.println("@setlocal");
                    javacInstallBatWriter.println("@echo off ");
                    javacInstallBatWriter.println("");
                    javacInstallBatWriter.println("@rem Setup where to pickup java from");
                    javacInstallBatWriter.println("@call install_java_setup.bat");
                    javacInstallBatWriter.println("");
                    javacInstallBatWriter.println("@rem set some variables");
                    javacInstallBatWriter.println("@set CURRENTDIR=%CD%");
                    javacInstallBatWriter.println("@set TARGET=invalid");
                    javacInstallBatWriter.println("");

                    // Parse parameters
                    javacInstallBatWriter.println(":PARSE");
                    // As in the other batch scripts, an unknown word ends parsing.
                    javacInstallBatWriter.println("@if \"%1\" == \"\" @goto :PARSEDONE");
                    javacInstallBatWriter.println("@if \"%1\" == \"-target\" @goto :SETTARGET");
                    javacInstallBatWriter.println("@if \"%1\" == \"-help\" @goto :USAGE");
                    javacInstallBatWriter.println("@goto :PARSEDONE");
                    javacInstallBatWriter.println("");

                    // -target
                    javacInstallBatWriter.println(":SETTARGET");
                    javacInstallBatWriter.println("@if \"%2\" == \"\" @goto :USAGE");
                    javacInstallBatWriter.println("@set TARGET=%2");
                    javacInstallBatWriter.println("@shift");
                    javacInstallBatWriter.println("@shift");
                    javacInstallBatWriter.println("@goto :PARSE");
                    javacInstallBatWriter.println("");

                    // Usage and done
                    javacInstallBatWriter.println(":USAGE");
                    javacInstallBatWriter.println("@echo Usage: install_javac [options]");
                    javacInstallBatWriter.println("@echo        Options:");
                    javacInstallBatWriter.println("@echo          -target      [output target]");
                    javacInstallBatWriter.println("@echo          -help");
                    javacInstallBatWriter.println("@goto :DONE");
                    javacInstallBatWriter.println("");

                    // Parsed parameters now prepare
                    javacInstallBatWriter.println(":PARSEDONE");

                    // Verify/create the target 
                    javacInstallBatWriter.println("@if \"%TARGET%\" == \"invalid\" @goto :CREATETARGET");
                    // An explicit target that already exists stops the script. The default
                    // <current dir>\jars is deleted first if present.
                    javacInstallBatWriter.println("@if not exist \"%TARGET%\" @goto :TARGETVALID");
                    javacInstallBatWriter.println("@echo Target '%TARGET%' already exists.");
                    javacInstallBatWriter.println("@goto :DONE");
                    javacInstallBatWriter.println("");
                    javacInstallBatWriter.println(":CREATETARGET");
                    // The default target is absolute, so the nested install_uber call receives a
                    // full path.
                    javacInstallBatWriter.println("@set TARGET=%CD%\\jars");
                    javacInstallBatWriter.println("@if not exist %TARGET% @goto START");
                    javacInstallBatWriter.println("@rmdir /Q /S %TARGET%");
                    javacInstallBatWriter.println("");
                    javacInstallBatWriter.println(":START");

                    // Log header
                    javacInstallBatWriter.println("@rem Log header");
                    javacInstallBatWriter.println("@echo ***** Javac install START [%date% %time%] ***** >> %CURRENTDIR%\\install_javac.log");
                    javacInstallBatWriter.println("@echo Parameters >> %CURRENTDIR%\\install_javac.log");
                    javacInstallBatWriter.println("@echo ---------- >> %CURRENTDIR%\\install_javac.log");
                    javacInstallBatWriter.println("@echo ...TARGET=%TARGET% >> %CURRENTDIR%\\install_javac.log");
                    javacInstallBatWriter.println("");

                    // Prepare the uber jars into target
                    javacInstallBatWriter.println("@rem Prepare the uber jars");
                    // install_uber writes the two uber jars into %TARGET% and creates that
                    // directory, so the dependencies subdirectory below can be made inside it.
                    javacInstallBatWriter.println("@call install_uber.bat -log install_javac.log -target %TARGET%");
                    javacInstallBatWriter.println("");

                    // Copy the dependencies
                    javacInstallBatWriter.println("@rem Copy dependents");
                    javacInstallBatWriter.println("@mkdir %TARGET%\\dependencies");
                    javacInstallBatWriter.println("@echo Copying dependencies...");
                    // Only non-native components are copied, because the native ones are already
                    // inside the uber jars.
                    Iterator<Component> iterator = components.values().iterator();
                    while (iterator.hasNext()) {
                        Component component = iterator.next();
                        // The jar list is read from the image now. A missing bin/java/lib
                        // directory makes list() return null.
                        if (!component.isNative()) {
                            final String componentJarsDirName = imageRoot + "/" + component.name + "/" + component.version.toString() + "/bin/java/lib";
                            final File componentJarsDir = new File(componentJarsDirName);
                            final String[] jarFiles = componentJarsDir.list(
                                    new FilenameFilter() 
                                    {
                                        public final boolean accept(File dir, String name) {
                                            return name.endsWith(".jar");
                                        }
                                    });

                            // Write out copy commands
                            for (int i = 0; i < jarFiles.length; i++) {
                                final String componentJarsRelativeDir = "images\\" + component.name + "\\" + component.version.toString() + "\\bin\\java\\lib";
                                // The destination name is the jar name up to its first dot, then
                                // -<version>.jar. For example, foo.jar at version 1.0 becomes
                                // foo-1.0.jar, and foo.api.jar also becomes foo-1.0.jar.
                                javacInstallBatWriter.println("@copy " + componentJarsRelativeDir + "\\" + jarFiles[i] + " %TARGET%\\dependencies\\" + jarFiles[i].substring(0, jarFiles[i].indexOf(".")) + "-" + component.version.toString() + ".jar >> %CURRENTDIR%\\install_javac.log");
                            }
                        }
                    }

                    // Log tail
                    javacInstallBatWriter.println("");
                    javacInstallBatWriter.println("@echo ***** Javac install END [%date% %time%] ***** >> %CURRENTDIR%\\install_javac.log");
                    javacInstallBatWriter.println("@echo Done (see install_javac.log for detailed install information)");
                    javacInstallBatWriter.println(":DONE");
                } else {
                    // A non-native root gets only this message.
                    javacInstallBatWriter.println("echo Bundled javac install is currently only supported for root X components");
                }
            }
            finally {
                try {javacInstallBatWriter.close();} catch (Exception e) {}
            }
        }
        catch (Exception e) {
            throw new BuildException("Failed to create the javac install batch file '" + javacInstallBatFile + "' <" + e.toString() + ">");
        }

        // Prepare shell script
        final File javacInstallShFile = new File(distributionRoot + File.separator + "install_javac.sh");
        try {
            final PrintWriter javacInstallShWriter = new PrintWriter(javacInstallShFile);
            try {
                // Same native-root condition as the batch script, so both files are either full
                // scripts or single echoes.
                if (rootComponent.isNative()) {
                    // Write header
                    javacInstallShWriter.println("#!/bin/bash");
                    javacInstallShWriter.println("");
                    javacInstallShWriter.println("# Print usage and exist");
                    javacInstallShWriter.println("function usage {");
                    javacInstallShWriter.println("   echo Usage: install_javac [options]");
                    javacInstallShWriter.println("   echo        Options:");
                    javacInstallShWriter.println("   echo          -target \\<output target\\>");
                    javacInstallShWriter.println("   echo          -help");
                    javacInstallShWriter.println("   exit");
                    javacInstallShWriter.println("}");
                    javacInstallShWriter.println("");

                    javacInstallShWriter.println("# Setup where to pickup java from");
                    javacInstallShWriter.println(". ./install_java_setup.sh");
                    javacInstallShWriter.println("");

                    // Record current directory
                    javacInstallShWriter.println("# Record current directory");
                    javacInstallShWriter.println("CURRENT_DIR=`pwd`");
                    javacInstallShWriter.println("");

                    // Parse parameters
                    javacInstallShWriter.println("# Parse arguments");
                    javacInstallShWriter.println("while [ \"$1\" != \"\" ]");
                    javacInstallShWriter.println("do");

                    //// -target
                    javacInstallShWriter.println("  if [ \"$1\" = \"-target\" ] ");
                    javacInstallShWriter.println("  then");
                    javacInstallShWriter.println("    if [ \"$2\" = \"\" ]");
                    javacInstallShWriter.println("    then");
                    javacInstallShWriter.println("       usage");
                    javacInstallShWriter.println("    else");
                    javacInstallShWriter.println("       TARGET=$2");
                    javacInstallShWriter.println("       shift");
                    javacInstallShWriter.println("       shift");
                    javacInstallShWriter.println("    fi");

                    // Invalid or help
                    javacInstallShWriter.println("  elif [ \"$1\" = \"-help\" ]");
                    javacInstallShWriter.println("  then");
                    javacInstallShWriter.println("       usage");
                    javacInstallShWriter.println("  else ");
                    javacInstallShWriter.println("       usage");
                    javacInstallShWriter.println("  fi");
                    javacInstallShWriter.println("done");
                    javacInstallShWriter.println("");

                    // Parse the target to validate
                    javacInstallShWriter.println("# Check/create target directory");
                    // Without -target, `pwd`/jars is used and removed first if present. An
                    // explicit existing directory stops the script.
                    javacInstallShWriter.println("if [ \"$TARGET\" = \"\" ]");
                    javacInstallShWriter.println("then");
                    javacInstallShWriter.println("   TARGET=`pwd`/jars");
                    javacInstallShWriter.println("   if [ -e \"$TARGET\" ]");
                    javacInstallShWriter.println("   then");
                    javacInstallShWriter.println("      rm -rf $TARGET");
                    javacInstallShWriter.println("   fi");
                    javacInstallShWriter.println("fi ");
                    javacInstallShWriter.println("if [ -d \"$TARGET\" ]");
                    javacInstallShWriter.println("then");
                    javacInstallShWriter.println("   echo Target \\'$TARGET\\' already exists.");
                    javacInstallShWriter.println("   exit");
                    javacInstallShWriter.println("fi");
                    javacInstallShWriter.println("");

                    // Log header
                    javacInstallShWriter.println("# Log header");
                    javacInstallShWriter.println("echo \"***** Javac (jars) install START [`date`] *****\" >> $CURRENT_DIR/install_javac.log  ");
                    javacInstallShWriter.println("echo \"\"  >> $CURRENT_DIR/install_javac.log ");
                    javacInstallShWriter.println("echo \"Parameters\" >> $CURRENT_DIR/install_javac.log  ");
                    javacInstallShWriter.println("echo \"----------\" >> $CURRENT_DIR/install_javac.log  ");
                    javacInstallShWriter.println("echo \"...TARGET=$TARGET\" >> $CURRENT_DIR/install_javac.log ");
                    javacInstallShWriter.println("");

                    // Prepare the uber jar
                    javacInstallShWriter.println("# Prepare the uber jars");
                    // The uber script creates $TARGET and writes both uber jars into it, appending
                    // to install_javac.log.
                    javacInstallShWriter.println("./install_uber.sh -log install_javac.log -target $TARGET");
                    javacInstallShWriter.println("");

                    // Copy all dependencies
                    javacInstallShWriter.println("# Copy dependents...");
                    // $TARGET already exists after install_uber, so this mkdir only matters if
                    // that call did not create it.
                    javacInstallShWriter.println("mkdir $TARGET");
                    javacInstallShWriter.println("mkdir $TARGET/dependencies");
                    javacInstallShWriter.println("echo Copying dependencies...");
                    Iterator<Component> iterator = components.values().iterator();
                    while (iterator.hasNext()) {
                        Component component = iterator.next();
                        if (!component.isNative()) {
                            final String componentJarsDirName = imageRoot + "/" + component.name + "/" + component.version.toString() + "/bin/java/lib";
                            final File componentJarsDir = new File(componentJarsDirName);
                            final String[] jarFiles = componentJarsDir.list(
                                    new FilenameFilter() 
                                    {
                                        public final boolean accept(File dir, String name) {
                                            return name.endsWith(".jar");
                                        }
                                    });

                            // Prepare the copy commands
                            for (int i = 0; i < jarFiles.length; i++) {
                                final String componentJarsRelativeDirName = "images/" + component.name + "/" + component.version.toString() + "/bin/java/lib";
                                // Same renaming as the batch script: the name up to the first dot,
                                // plus -<version>.jar.
                                javacInstallShWriter.println("cp " + componentJarsRelativeDirName + "/" + jarFiles[i] + " $TARGET/dependencies/" + jarFiles[i].substring(0, jarFiles[i].indexOf(".")) + "-" + component.version.toString() + ".jar >> $CURRENT_DIR/install_javac.log");
                            }
                        }
                    }

                    // Write tail
                    javacInstallShWriter.println("");
                    javacInstallShWriter.println("# Log tail");
                    javacInstallShWriter.println("echo \"***** Javac install END [`date`] *****\" >> $CURRENT_DIR/install_javac.log");
                    javacInstallShWriter.println("echo \"\" >> $CURRENT_DIR/install_javac.log");
                    javacInstallShWriter.println("echo \"Done (see install_javac.log for detail install information)\"");
                } else {
                    // A non-native root gets only this message.
                    javacInstallShWriter.println("echo Bundled javac install is currently only supported for root X components");
                }
            }
            finally {
                try {javacInstallShWriter.close();} catch (Exception e) {}
            }
        }
        catch (Exception e) {
            throw new BuildException("Failed to create the javac install shell script file '" + javacInstallShFile + "' <" + e.toString() + ">");
        }
    }

    /**
     * Executes the task
     * @throws BuildException
     */
    @Override
    public final void execute() throws BuildException 
    {
        // The Component constructor called next is the whole parse. It registers the root and,
        // through loadDependsFile, every transitive dependee in components. The object itself is
        // not kept, because every later step looks the root up by componentName.
        System.out.println("Parsing image root '" + imageRoot + "' to prepare distribution for " + componentName + "(v" + componentVersion + ")...");

        // Parse the image root
        new Component(componentName, componentVersion);

        // Print out the components in the distribution
        if (verbose) {
            // Lists every component in the graph as name (vversion), in map iteration order.
            System.out.print("\nImages in distribution <");
            Iterator<Component> iterator = components.values().iterator();
            while (iterator.hasNext()) {
                // Components are separated by single spaces, with no trailing space after the last
                // one.
                System.out.print(iterator.next() + (iterator.hasNext() ? " " : ""));
            }
            System.out.println(">");
        }

        // Prepare the copy build file
        prepareBuildFile();

        // Prepare the maven artifacts
        prepareMavenComponentArtifacts();

        // Prepare scripts
        prepareNativeInstallScripts();
        // The script files call one another by name when they run: uber calls native, and javac
        // and mvn call uber. install_sysxcs and install_java_setup are referenced but not among
        // the files written here.
        prepareUberInstallScripts();
        prepareJavacInstallScripts();
        // Must come after prepareMavenComponentArtifacts, because the writers it calls list jars
        // in the distribution's Maven directories.
        prepareMavenInstallScripts();
    }

    /**
     * Ant calls each setter for its matching attribute before execute(). platform names the
     * bin/<platform>/lib directory and the suffix and classifier of platform-specific jars.
     */
    public final void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * The parse reads <imageRoot>/<name>/<version>/ver, and the scripts list files under the same
     * tree.
     */
    public final void setImageRoot(String imageRoot) {
        this.imageRoot = imageRoot;
    }

    /**
     * All generated scripts, Maven directories and distribution.components go under this root.
     */
    public final void setDistributionRoot(String distributionRoot) {
        this.distributionRoot = distributionRoot;
    }

    /**
     * Read during parsing, so it changes default Maven versions only for Components created in
     * execute().
     */
    public final void setForRelease(boolean forRelease) {
        this.forRelease = forRelease;
    }

    /**
     * The Ant attribute is component. Its value is the root component's name and the key used to
     * fetch the root from components.
     */
    public final void setComponent(String componentName) {
        this.componentName = componentName;
    }

    /**
     * Ant attribute componentVersion, passed as text to the root Component constructor.
     */
    public final void setComponentVersion(String componentVersion) {
        this.componentVersion = componentVersion;
    }

    /**
     * Ant attribute buildfile. prepareBuildFile writes the copy build file to this path.
     */
    public final void setBuildfile(String file) {
        this.buildFile = file;
    }

    /**
     * Enables the console progress lines and the per-component depends listing.
     */
    public final void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }
}
