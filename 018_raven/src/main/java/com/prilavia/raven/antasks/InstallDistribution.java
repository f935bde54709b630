/*
 * Decides which component versions to install into a target directory from a distribution, as an
 * Ant task. It reads the installed component list, the dependency files and the JRE setting from
 * the target, then the same from the distribution, and merges both into one shared component map.
 * Each component keeps its target and distribution versions side by side, so presence,
 * version-compatibility and JRE checks can judge the combined result. It then writes four output
 * files for later build steps: a copy list, the full component list, a generated Ant build file
 * and a JRE properties file. The step order in execute matters, because each step reads fields
 * that earlier steps set.
 */
package com.prilavia.raven.antasks;

import com.prilavia.raven.ComponentVersion;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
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
 * Ant creates the task, calls the attribute setters, then calls execute once, and all state lives
 * in instance fields for that single run.
 */
public class InstallDistribution extends Task
{
    /**
     * Keyed by component name and filled by both parse passes through getComponent, so a component
     * named only as a dependee in a depends file also gets an entry, with neither version set.
     */
    private final HashMap<String, Component> components = new HashMap<String, Component>();
    /**
     * Read from the distribution's JRE file; stays null only if parsing never reached that point,
     * and that path ends in a BuildException.
     */
    private JRE distributionJRE;
    /**
     * Stays null when the target is missing or empty, which selectJREToInstall treats as a fresh
     * install.
     */
    private JRE targetJRE;
    /**
     * Set by selectJREToInstall to one of the other two JRE objects; prepareFiles compares it by
     * identity to decide whether the JRE is copied.
     */
    private JRE resolvedJRE;
    
    // Configurables
    private String distribution;
    /**
     * Always distribution + "/images", derived in setDistribution; each component image sits under
     * images/<name>/<version>.
     */
    private String images;
    private String target;
    /**
     * Paths of the four files that prepareFiles creates or overwrites; none is checked before
     * execute runs.
     */
    private String copyfile;
    private String componentsfile;
    private String buildfile;
    private String jrefile;
    private boolean verbose;
    
    /**
     * Loads root/componentFile as a properties file. A FileNotFoundException is left to propagate,
     * so parseTarget can tell a missing list apart from an unreadable one; errors on close are
     * ignored.
     */
    private final Properties getComponents(String root, String componentFile) throws Exception
    {
        File file = new File(root + File.separator + componentFile);
        FileInputStream fis = new FileInputStream(file);
        
        try {
            Properties props = null;
            props = new Properties();
            props.load(fis);
            return props;
        } finally {
            try { fis.close(); } catch(Exception e) {};
        }
    }

    /**
     * Builds a JRE from the JDKVendor and JDKVersion keys of root/jreFile; a missing key leaves
     * that JRE field null rather than failing here.
     */
    private final JRE getJRE(String root, String jreFile) throws Exception
    {
        File file = new File(root + File.separator + jreFile);
        FileInputStream fis = new FileInputStream(file);
        
        try {
            Properties props = null;
            props = new Properties();
            props.load(fis);
            return new JRE(props.getProperty("JDKVendor"), props.getProperty("JDKVersion"));
        } finally {
            try { fis.close(); } catch(Exception e) {};
        }
    }
    
    /**
     * Returns the one shared Component for a name, creating and registering it on first use, so
     * target, distribution and depends entries with the same name all resolve to the same object.
     */
    private final Component getComponent(String name)
    {
        Component component = components.get(name);
        if (component == null) {
            component = new Component(name);
            components.put(component.name, component);
        }
        return component;
    }
    
    /**
     * Picks the version that would be on the target after install: higher major-minor wins, and a
     * build number breaks a tie. An absent version counts as major-minor 0 and build 0, so a
     * component present on only one side yields that side's version; with neither side present it
     * yields null.
     */
    private final ComponentVersion getPrevailingComponentVersion(Component component)
    {
        long componentVersion1MajorMinor = component.version1 != null ? component.version1.getMajorMinor() : 0;
        long componentVersion2MajorMinor = component.version2 != null ? component.version2.getMajorMinor() : 0;
        int componentVersion1Build = component.version1 != null ? component.version1.build : 0;
        int componentVersion2Build = component.version2 != null ? component.version2.build : 0;

        // Equal major-minor with distribution build 7 against target build 5 picks the
        // distribution; equal builds also pick the distribution, because the test is >=.
        if (componentVersion2MajorMinor == componentVersion1MajorMinor) {
            return componentVersion2Build >= componentVersion1Build ? component.version2 : component.version1;
        } else {
            return componentVersion2MajorMinor > componentVersion1MajorMinor ? component.version2 : component.version1;
        }
    }

    /**
     * Fills version1, the dependees and targetJRE from the target directory. A missing target, or
     * an existing empty one, means a fresh install and leaves everything unset; an existing
     * non-empty target without an install.components file is rejected.
     */
    private final void parseTarget() throws BuildException
    {
        // First parse the target and locate the installed components
        // Remember that the target may not be available in which case this is a fresh install
        if (verbose) System.out.println("\nParsing target [" + target + "]...");
        
        if (new File(target).exists()) {
            Properties componentList = null;
            try {
                // Only a FileNotFoundException here can mean a fresh install; any other read error
                // aborts the task.
                componentList = getComponents(target, "install.components");
                System.out.println("   Components currently installed " + componentList);
            } catch (FileNotFoundException fnfe) {
                // The file is missing, so the target is acceptable only if it has no entries at
                // all.
                if (new File(target).list().length > 0) {
                    throw new BuildException("The target needs to be either non-existent, empty or a valid Example installation");
                } else {
                    if (verbose) System.out.println("   Target is empty. Assuming fresh install.");
                }
            } catch (Exception e) {
                throw new BuildException("Failed to open the 'install.components' file [" + e.toString() + "]");
            }
    
            // Null only on the empty-target path, where neither dependencies nor the target JRE
            // are read.
            if (componentList != null) {
                Enumeration<?> enumeration = componentList.propertyNames();
                while (enumeration.hasMoreElements())
                {
                    String componentName = (String)enumeration.nextElement();
                    String componentVersion = componentList.getProperty(componentName);
                    ComponentVersion version;
                    try {
                        // A NoSuchElementException while parsing the version string is reported as
                        // a build failure naming the component.
                        version = new ComponentVersion(componentVersion);
                    } catch (NoSuchElementException e) {
                        throw new BuildException("Fatal Error [Invalid version for component '" + componentName + " in the 'install.components' file]");
                    }
                    
                    Component component = getComponent(componentName);
                    // version1 is set only here, so a non-null value means this name was already
                    // read from the list.
                    if (component.version1 != null) throw new BuildException("Fatal Error [The 'install.components' file contains multiple versions for component '" + componentName + "']");
                    component.version1 = version;

                    // Open its dependents list
                    File dependsFile = new File(target + "/ver/" + componentName + ".depends");
                    try {
                        FileInputStream dependsFis = new FileInputStream(dependsFile);
                        try {
                            Properties dependsList = null;
                            dependsList = new Properties();
                            dependsList.load(dependsFis);

                            if (verbose) System.out.format("   %-25s.....depends on %s%s", componentName, dependsList, System.getProperty("line.separator"));
                            Enumeration<?> dependsEnumeration = dependsList.propertyNames();
                            while (dependsEnumeration.hasMoreElements()) {
                                String dependeeComponentName = (String)dependsEnumeration.nextElement();
                                String dependeeComponentVersion = dependsList.getProperty(dependeeComponentName);
                                ComponentVersion dependeeVersion;
                                try {
                                    dependeeVersion = new ComponentVersion(dependeeComponentVersion);
                                } catch (NoSuchElementException e) {
                                    throw new BuildException("Fatal Error [Invalid version for component '" + dependeeComponentName + " in the '" + dependsFile + "' file]");
                                }
                    
                                Component dependeeComponent = getComponent(dependeeComponentName);
                                // The dependee is stored with the version this component was built
                                // against, not its installed version; validateVersionCompatibility
                                // compares the two later.
                                component.dependees.put(dependeeComponent, dependeeVersion);
                                // Reverse link from the dependee to this component, kept next to
                                // the dependees map.
                                dependeeComponent.dependers.add(component);
                            } 
                            
                        } finally {
                            // Close failures are ignored, so only read and parse errors reach the
                            // handlers below.
                            try { dependsFis.close(); } catch(Exception e) {};
                        }
                    } catch (FileNotFoundException fnfe) {
                        // A component may not have any dependents
                        if (new File(target + "/ver").exists()) {
                            if (verbose) System.out.format("   %-25s.....depends on {}%s", componentName, System.getProperty("line.separator"));
                        } else {
                            // A missing depends file is fine on its own, but a missing ver
                            // directory means the target is not a usable install.
                            throw new BuildException("Fatal Error [Corrupt Install: The version directory ('ver') is missing in target!]");
                        }
                    } catch (Exception e) {
                        throw new BuildException("Error in opening dependents file '" + dependsFile + "' [" + e.toString() + "]");
                    }
                }
                
                // Finally grab the jdk version on the target
                try {
                    // Read only for a non-empty install, so targetJRE stays null on a fresh
                    // install.
                    targetJRE = getJRE(target, "install.jre");
                    if (targetJRE == null) {
                        throw new BuildException("Fatal Error [Corrupt Install: 'JRE' property absent from 'install.jre' file;!]");
                    }
                } catch (Exception e) {
                    throw new BuildException("Fatal Error [Corrupt Install: Failed to parse installed JRE from 'install.jre' file <" + e.toString() + ">!]");
                }
            }
        } else {
            if (verbose) System.out.println("Target does not exist. Assuming fresh install.");
        }
    }
    
    /**
     * Mirrors parseTarget for the distribution, setting version2 and distributionJRE. Unlike the
     * target, a missing distribution or component list is fatal, and depends files are read from
     * each component's image under images/<name>/<version>/ver.
     */
    private final void parseDistribution() throws BuildException
    {
        // Parse the distribution and locate the components it carries
        if (verbose) System.out.println("\nParsing distribution [" + distribution + "]...");
        
        if (new File(distribution).exists()) {
            Properties componentList = null;
            try {
                // Any failure, including a missing file, ends the task here, because without a
                // list there is nothing to install.
                componentList = getComponents(distribution, "distribution.components");
                System.out.println("   Components in distribution " + componentList);
            } catch (Exception e) {
                throw new BuildException("Fatal Error [Failed to open the 'install.components' file <" + e.toString() + ">]");
            }
    
            if (componentList != null) {
                Enumeration<?> enumeration = componentList.propertyNames();
                while (enumeration.hasMoreElements())
                {
                    String componentName = (String)enumeration.nextElement();
                    String componentVersion = componentList.getProperty(componentName);
                    ComponentVersion version;
                    try {
                        version = new ComponentVersion(componentVersion);
                    } catch (NoSuchElementException e) {
                        throw new BuildException("Fatal Error [Invalid version for component '" + componentName + " in the 'install.components' file]");
                    }
                    
                    Component component = getComponent(componentName);
                    // version2 is set only here, so a second sighting of the same name is treated
                    // as a duplicate.
                    if (component.version2 != null) throw new BuildException("Fatal Error [The 'install.components' file contains multiple versions for component '" + componentName + "']");
                    component.version2 = version;

                    // Open its dependents list
                    File dependsFile = new File(images + "/" + componentName + "/" + componentVersion + "/ver/" + componentName + ".depends");
                    try {
                        FileInputStream dependsFis = new FileInputStream(dependsFile);
                        try {
                            Properties dependsList = null;
                            dependsList = new Properties();
                            dependsList.load(dependsFis);

                            if (verbose) System.out.format("   %-25s.....depends on %s%s", componentName, dependsList, System.getProperty("line.separator"));
                            Enumeration<?> dependsEnumeration = dependsList.propertyNames();
                            while (dependsEnumeration.hasMoreElements()) {
                                String dependeeComponentName = (String)dependsEnumeration.nextElement();
                                String dependeeComponentVersion = dependsList.getProperty(dependeeComponentName);
                                ComponentVersion dependeeVersion;
                                try {
                                    dependeeVersion = new ComponentVersion(dependeeComponentVersion);
                                } catch (NoSuchElementException e) {
                                    throw new BuildException("Fatal Error [Invalid version for component '" + dependeeComponentName + " in the '" + dependsFile + "' file]");
                                }
                    
                                Component dependeeComponent = getComponent(dependeeComponentName);
                                component.dependees.put(dependeeComponent, dependeeVersion);
                                dependeeComponent.dependers.add(component);
                            } 
                            
                        } finally {
                            try { dependsFis.close(); } catch(Exception e) {};
                        }
                    } catch (FileNotFoundException fnfe) {
                        // A component may not have any dependents
                        if (new File(images + "/" + componentName + "/" + componentVersion + "/ver").exists()) {
                            if (verbose) System.out.format("   %-25s.....depends on {}%s", componentName, System.getProperty("line.separator"));
                        } else {
                            throw new BuildException("Fatal Error [Corrupt Distribution: Component '" + componentName + "' is in install.components but not present in distribution!]");
                        }
                    } catch (Exception e) {
                        throw new BuildException("Error in opening dependents file '" + dependsFile + "' [" + e.toString() + "]");
                    }
                }
                
                // Finally grab the jdk version of the distribution
                try {
                    // distributionJRE is always set when this method returns normally, which
                    // selectJREToInstall and prepareFiles rely on.
                    distributionJRE = getJRE(distribution, "distribution.jdk");
                    if (distributionJRE == null) {
                        throw new BuildException("Fatal Error [Corrupt Distribution: JRE property absent from 'install.jre' file!]");
                    }
                } catch (Exception e) {
                    throw new BuildException("Fatal Error [Corrupt Distribution: Failed to parse distribution JRE from 'install.jre' file <" + e.toString() + ">!]");
                }
            }
        } else {
            throw new BuildException("Fatal Error [Distribution does not exist]");
        }
    }

    /**
     * Run after both parse passes: a component still without either version was named only as a
     * dependee, so nothing could supply it.
     */
    private void validateDependeesPresent() throws BuildException
    {
        if (verbose) System.out.println("\nValidating required component presence...");

        // Every known component has to be present either in the distribution or the target.
        Iterator<Component> iterator = components.values().iterator();
        while (iterator.hasNext()) {
            Component component = iterator.next();
            if (verbose) System.out.format("   %-25s.....", component);
            // This check guarantees that getPrevailingComponentVersion returns a non-null version
            // for every component in the later steps.
            if (component.version1 == null && component.version2 == null) {
                if (verbose) System.out.println("NOK");
                System.out.println("");
                System.out.println("**** This distribution cannot be installed. The '" + component + "' component on which other");
                System.out.println("**** components depend is not already installed and is also not on the distribution. ");
                System.out.println("**** Please contact Example Technical Support for further assistance.");
                throw new BuildException("Component '" + component + "' required but is not currently installed or on the distribution.");
            } else {
                if (verbose) System.out.println("OK");
            }
        }
    }

    /**
     * For each dependency edge, compares the version the depender was built against with the
     * dependee version that would prevail after install. The first incompatible pair stops the
     * task with a BuildException; the other outcomes only change the verbose message.
     */
    private void validateVersionCompatibility() throws BuildException
    {
        if (verbose) System.out.println("\nValidating version compatibility...");

        // Each component we parse will have its dependees examined
        Iterator<Component> componentsIterator = components.values().iterator();
        while (componentsIterator.hasNext()) {
            Component component = componentsIterator.next();
            Iterator<Component> dependeesIterator = component.dependees.keySet().iterator();
            while (dependeesIterator.hasNext()) {
                Component dependee = dependeesIterator.next();
                ComponentVersion dependeeBuildVersion = component.dependees.get(dependee);
                // This may be the distribution's version even when the depender is kept from the
                // target, so old installed components are checked against newly installed
                // dependees.
                ComponentVersion dependeeInstallVersion = getPrevailingComponentVersion(dependee);
                long dependeeBuildVersionMajorMinor = dependeeBuildVersion.getMajorMinor();
                long dependeeInstallVersionMajorMinor = dependeeInstallVersion.getMajorMinor();
                
                boolean compatible;
                String result;
                // Checked in order with the first match winning: install older than build fails. A
                // build major of 3 against an installed major of 6 with a higher major-minor fails
                // as more than two majors apart, while an installed major of 5 passes with a
                // strong upgrade hint.
                if (dependeeInstallVersionMajorMinor < dependeeBuildVersionMajorMinor) {
                    // Installed version < Built version => NOK
                    compatible = false;
                    result = "NOK..('" + component + "' is built to a version greater than install version of '" + dependee + "' )";
                } else if ((dependeeInstallVersionMajorMinor > dependeeBuildVersionMajorMinor) &&  (dependeeInstallVersion.major > dependeeBuildVersion.major + 2)) {
                    // Installed version - Built version must be less than or equal to two major versions => NOK
                    compatible = false;
                    result = "NOK..('" + component + "' is built to a version less than two major install versions of '" + dependee + "' )";
                } else if (dependeeInstallVersion.major > dependeeBuildVersion.major) {
                    // Warn if major version(s) exist for a dependee and the user should upgrade but the install can proceed
                    compatible = true;
                    result = "OK...('" + component + "' upgrade strongly recommended)";
                } else if (dependeeInstallVersion.minorGreaterThan(dependeeBuildVersion)) {
                    // Warn if minor version(s) exist for a dependee and the user should upgrade but the install can proceed
                    compatible = true;
                    // Reached only when majors are equal, so this compares minor versions through
                    // ComponentVersion.
                    result = "OK...('" + component + "' upgrade recommended)";
                } else if (dependeeInstallVersion.build > dependeeBuildVersion.build) {
                    // Warn if the dependee has a newer build
                    compatible = true;
                    result = "OK...(newer build of '" + component + "' may be available)";
                } else {
                    // Same major, no newer minor and no newer build, so the versions match as far
                    // as these checks see.
                    compatible = true;
                    result = "OK.";                    
                }

                if (verbose) System.out.format("   %-25s -> %-25s %-20s.....", component, dependee, "<dist=" + dependeeBuildVersion + ", install=" + dependeeInstallVersion + ">");
                if (verbose) System.out.println(result);
                
                // The explanation goes to standard output before throwing, so it shows even
                // without verbose.
                if (!compatible) {
                    System.out.println("");
                    System.out.println("**** This distribution cannot be installed. The '" + component + "' component is built against '" + dependee + " v" + dependeeBuildVersion + "'. ");
                    System.out.println("**** This is not compatible with '" + dependee + " v" + dependeeInstallVersion + "' which is the version that would be on the ");
                    System.out.println("**** installation if the distribution was installed. ");
                    System.out.println("**** Please contact Example Technical Support for further assistance.");
                    throw new BuildException("Version incompatibility between '" + component + "' and '" + dependee +  "' <build=" + dependeeBuildVersion + " install=" + dependeeInstallVersion + ">");
                }
            }
        }
    }

    /**
     * Components with no distribution version are the ones that stay as installed, or that appear
     * only as dependees, which validateDependeesPresent has already ruled out.
     */
    private final Set<Component> getComponentsInstalledNotInDistribution()
    {
        Set<Component> ret = new HashSet<Component>();
        Iterator<Component> iterator = components.values().iterator();
        while (iterator.hasNext()) {
            Component component = iterator.next();
            if (component.version2 == null) ret.add(component);
        }
            
        return ret;
    }
    
    /**
     * Sets resolvedJRE: the distribution JRE on a fresh install or when every component comes from
     * the distribution, the target JRE when both match, and otherwise the choice typed by the
     * user.
     */
    private final void selectJREToInstall() 
    {
        if (verbose) System.out.println("\nSelecting JRE for installation...");
        
        // targetJRE is null only when parseTarget found no installation.
        if (targetJRE == null) {
            if (verbose) System.out.println("   Fresh install. Using distribution JRE.");
            resolvedJRE = distributionJRE;
        } else {
            // Uses the case-insensitive equals(JRE) on vendor and version.
            if (!targetJRE.equals(distributionJRE)) {
                // Are there any components installed that are not in the distribution?
                Set<Component> componentsInstalledNotInDistribution = getComponentsInstalledNotInDistribution();
                // Components staying from the target may depend on the target JRE, so the choice
                // is left to the user.
                if (componentsInstalledNotInDistribution.size() > 0) {
                    // Its possible that these components on the target were written for that JRE while those on
                    // the distribution may not be compatible
                    System.out.println("***** The distribution JRE ('" + distributionJRE + "') is different from the currently installed JRE ('" + targetJRE + "').");
                    System.out.println("***** The following components are currently installed but not on the distribution.");
                    Iterator<Component> iterator = componentsInstalledNotInDistribution.iterator();
                    while (iterator.hasNext()) {
                        Component component = iterator.next();
                        System.out.println("*****     " + component);
                    }
                    System.out.println("***** This install utility does not (currently) possess the ability to determine compatibility between ");
                    System.out.println("***** components and JREs. Please select which JRE should be installed for use:");
                    
                    // Blocks the build until a valid answer arrives; the loop repeats the prompt
                    // for any other input.
                    BufferedReader reader =  new BufferedReader(new InputStreamReader(System.in));
                    
                    while (true) {
                        System.out.print("\n***** Enter 'target' for '" + targetJRE + "' or 'dist' for '" + distributionJRE + "' :");
                        try {
                            String line = reader.readLine();
                            // End of input would otherwise make the loop prompt forever, so it
                            // aborts instead.
                            if (line == null) {
                                throw new BuildException("Standard input ended before a JRE was selected");
                            }
                            if (line != null && line.length() > 0) {
                                // Accepts "target" or "dist" in any letter case; anything else,
                                // including a blank line, prompts again.
                                if (line.compareToIgnoreCase("target") == 0) {
                                    resolvedJRE = targetJRE;
                                    break;
                                } else if (line.compareToIgnoreCase("dist") == 0) {
                                    resolvedJRE = distributionJRE;
                                    break;
                                }
                            }
                        } catch(IOException e) {
                            throw new BuildException("Exception received while waiting for user input <" + e.toString() + ">");
                        }
                    }
                    
                } else {
                    // Can ignore. Use the distribution jre
                    if (verbose) System.out.println("   Distribution JRE != install JRE but distribution covers all installed components. Using distribution JRE.");
                    resolvedJRE = distributionJRE;
                }
            } else {
                // Jres are the same
                if (verbose) System.out.println("   Distribution JRE = install JRE. Keeping install JRE.");
                resolvedJRE = targetJRE;
            }
        }        
    }

    /**
     * Emits an Ant target install_<name> that copies the component's image directory into the
     * target, keeping file modification times. The caller adds an antcall to it inside
     * images_copy.
     */
    private final void writeCopyTargetForComponent(PrintWriter buildWriter, Component component, ComponentVersion version)
    {
        buildWriter.println("");
        buildWriter.println("   <target name=\"install_" + component.name + "\">");
        buildWriter.println("       <echo message=\"Copying " + images + "/" + component.name + "/" + version.toString() + " to " + target + "...\"/>");
        buildWriter.println("       <copy todir=\"" + target + "\" preservelastmodified=\"true\">");
        buildWriter.println("           <fileset dir=\"" + images + "/" + component.name + "/" + version.toString() + "\"/>");
        buildWriter.println("       </copy>");
        buildWriter.println("   </target>");
    }
    
    /**
     * Writes all four output files from the merged component map. Components whose prevailing
     * version is the distribution's go to the copy list and the generated build file, every
     * component goes to the components file, and the resolved JRE goes to the JRE file. All
     * writers are created before anything is written and closed together at the end.
     */
    private final void prepareFiles()
    {
        if (verbose) System.out.println("\nPreparing the copy and component files...");

        PrintWriter copyWriter;
        try {
            // PrintWriter on a File creates the file or truncates an existing one.
            copyWriter = new PrintWriter(new File(copyfile));
        } catch (Exception e) {
            throw new BuildException("Failed to create the copy file '" + copyfile + "' <" + e.toString() + ">");
        }
        
        PrintWriter componentsWriter;
        try {
            componentsWriter = new PrintWriter(new File(componentsfile));
        } catch (Exception e) {
            throw new BuildException("Failed to create the components file '" + componentsfile + "' <" + e.toString() + ">");
        }
        
        PrintWriter buildWriter;
        try {
            buildWriter = new PrintWriter(new File(buildfile));
        } catch (Exception e) {
            throw new BuildException("Failed to create the build file '" + buildfile + "' <" + e.toString() + ">");
        }
        
        PrintWriter jreWriter;
        try {
            jreWriter = new PrintWriter(new File(jrefile));
        } catch (Exception e) {
            throw new BuildException("Failed to create the JRE file '" + jrefile + "' <" + e.toString() + ">");
        }
        
        try {
            buildWriter.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            buildWriter.println("<!-- ============================================================================ -->");
            buildWriter.println("<!-- Copyright (c) 2015 Example Software Inc. All Rights Reserved.                -->");
            buildWriter.println("<!-- Confidential and proprietary information of Example Software Inc.            -->");
            buildWriter.println("<!-- CopyrightVersion 1.0                                                         -->");
            buildWriter.println("<!-- ============================================================================ -->");
  
            buildWriter.println("");
  
            buildWriter.println("<project name=\"imagescopy\" default=\"images_copy\">");
  
            buildWriter.println("   <!-- Description -->");
            buildWriter.println("   <description>");
            buildWriter.println("       *** This file is generated by the Install Parser. Do not modify ***");
            buildWriter.println("   </description>");
  
            // Built up as a string because its antcall lines are only known after the loop, while
            // the per-component targets are printed as it runs.
            String imagesCopyTargetElement = "   <target name=\"images_copy\">\n";
            
            // HashMap iteration order is not fixed, so the order of lines and antcalls can differ
            // between runs.
            Iterator<Component> iterator = components.values().iterator();
            while (iterator.hasNext()) {
                Component component = iterator.next();
                ComponentVersion version = getPrevailingComponentVersion(component);

                if (verbose) System.out.format("   %-25s.....", component);
                // Identity comparison against version2: the distribution copy is used whenever it
                // prevails, including an equal-build tie, and a component only on the distribution
                // always lands here.
                if (version == component.version2) {
                    // Prevailing version is the one on the distribution
                    if (verbose) System.out.println("(copy from distribution (" + component.version2 + ") to target (" + component.version1 + "))");
                    copyWriter.println(component + "=" + version);
                    writeCopyTargetForComponent(buildWriter, component, version);
                    imagesCopyTargetElement = imagesCopyTargetElement + 
                        "       <antcall target=\"install_" + component.name + "\"/>\n";
                } else {
                    if (verbose) System.out.println("(keep from target (" + component.version1 + "))");
                }
                
                // Records the post-install version of every component, whether copied or kept.
                componentsWriter.println(component + "=" + version);
            }
            
            // With nothing to copy, images_copy is still written, just with no antcall lines.
            imagesCopyTargetElement = imagesCopyTargetElement + "   </target>\n";
            buildWriter.println("");
            buildWriter.println(imagesCopyTargetElement);

            buildWriter.println("</project>");
            
            // The JRE is copied only when the distribution's JRE was selected
            if (resolvedJRE == distributionJRE) {
                copyWriter.println("jre=" + resolvedJRE.vendor + "/" + resolvedJRE.version);
            } 
 
            // Always write the JRE file
            jreWriter.println("JDKVendor=" + resolvedJRE.vendor);
            jreWriter.println("JDKVersion=" + resolvedJRE.version);
          
        } finally {
            try { copyWriter.close(); } catch(Exception e) {};
            try { componentsWriter.close(); } catch(Exception e) {};
            try { buildWriter.close(); } catch(Exception e) {};
            try { jreWriter.close(); } catch(Exception e) {};
        }
    }

    /**
     * Ant's entry point. Both parse passes must run before the checks because they fill the shared
     * component map, and prepareFiles needs the resolvedJRE set by selectJREToInstall.
     */
    public final void execute() throws BuildException
    {
        System.out.println("Comparing distribution ['" + distribution + "'] to target ['" + target + "']...");
        
        parseTarget();
        parseDistribution();

        // First ensure that all required dependents have a source for install
        validateDependeesPresent();
        
        // Now check versions for incompatibility
        validateVersionCompatibility();
        
        // Now select which JDK should be used
        selectJREToInstall();
        
        // As we update a component in the image, we create the copy, components and build files
        prepareFiles();
    }
    
    // Accessors for the task attributes
    
    public final void setDistribution(String distribution)
    {
        this.distribution = distribution;
        // The images root is always derived from the distribution path; no separate attribute sets
        // it.
        this.images = distribution + "/images";
    }
    
    public final void setTarget(String target)
    {
        // The installation directory to read and later copy into; it may not exist yet.
        this.target = target;
    }

    public final void setCopyfile(String file)
    {
        this.copyfile = file;
    }

    public final void setComponentsfile(String file)
    {
        this.componentsfile = file;
    }

    public final void setBuildfile(String file)
    {
        this.buildfile = file;
    }

    public final void setJrefile(String file)
    {
        this.jrefile = file;
    }
    
    public final void setVerbose(boolean verbose)
    {
        // Only adds progress detail; failure explanations and the JRE prompt are printed
        // regardless.
        this.verbose = verbose;
    }

    // Helpers
    
    private final class Component
    {
        /**
         * Key in the components map and the text used for it in every message and output file.
         */
        final String name;
        /**
         * Version installed on the target, from install.components; null when not installed.
         */
        ComponentVersion version1;
        /**
         * Version carried by the distribution; null when the distribution lacks it.
         */
        ComponentVersion version2;
        /**
         * Components whose depends file names this one; filled alongside dependees.
         */
        final Set<Component> dependers;
        /**
         * Each component this one depends on, mapped to the version it was built against.
         */
        final HashMap<Component, ComponentVersion> dependees;

        Component(String name)
        {
            this.name = name;
            this.version1 = null;
            this.version2 = null;
            dependers = new HashSet<Component>();
            dependees = new HashMap<Component, ComponentVersion>();
        }
        
        public final String toString()
        {
            return this.name;
        }
        
        /**
         * Compares names only and casts without a type check, so it expects another Component.
         */
        public final boolean equals(Object obj) 
        {
            return name.equals(((Component)obj).name);
        }
    };
    
    /**
     * A vendor and version pair read from or written to a JDKVendor/JDKVersion properties file.
     */
    private final class JRE
    {
        final String vendor;
        final String version;
        
        JRE(String vendor, String version)
        {
            this.vendor = vendor;
            this.version = version;
        }
        
        /**
         * Overloads equals for JRE arguments only, ignoring letter case in both fields;
         * selectJREToInstall calls it with a JRE-typed argument.
         */
        public final boolean equals(JRE other) 
        {
            return vendor.compareToIgnoreCase(other.vendor) == 0 && version.compareToIgnoreCase(other.version) == 0;
        }
        
        public final int hashCode()
        {
            return vendor.hashCode() + version.hashCode();
        }
        
        public final String toString()
        {
            // Used in the prompts, so a JRE shows as vendor-version.
            return vendor + "-" + version;
        }
    };
    
};
