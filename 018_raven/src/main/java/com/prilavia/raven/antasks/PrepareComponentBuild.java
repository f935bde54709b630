/*
 * An Ant task that turns a component's dependency files into Ant build files for one workspace
 * branch, optionally syncing files from Perforce first. execute starts from the named root
 * component and builds a dependency tree through Component.loadDependees, which fills the shared
 * components table. For every component marked LATEST in that table, it writes a Java version
 * source file and a per-component build.xml. It then writes one composite build file whose "build"
 * target calls each selected component's build target, dependees first. The setters must be
 * applied by Ant before execute runs, since every path and flag is read from those fields.
 */
package com.prilavia.raven.antasks;

import com.prilavia.raven.ComponentVersion;
import com.prilavia.raven.perforce.P4Sync;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Ant creates one instance per task use and calls the attribute setters before execute; the
 * components table lives on the instance, so a second execute call on the same object would start
 * with the earlier tree's entries.
 */
public final class PrepareComponentBuild extends Task {
	/**
	 * Keyed by component name, with at most one Component per name; insertion order fixes the
	 * order of per-component files and targets. A put on an existing key keeps the key's original
	 * position, so replacing an entry in loadDependees does not reorder the table.
	 */
	private final LinkedHashMap<String, Component> components = new LinkedHashMap<String, Component>();
	private String ravenHome;
	private String workspaceRoot;
	private String branch;
	private String componentName;
	private String buildType;
	private String buildTarget;
	private String imageRoot;
	/**
	 * When true, writeBuildTarget recurses into the dependency tree; when false, only the root
	 * component can get a call in the composite "build" target.
	 */
	private boolean buildAll;
	/**
	 * Emits a build call for every LATEST component that writeBuildTarget reaches, even when sync
	 * reports no change.
	 */
	private boolean forceBuildAll;
	/**
	 * When false, getBuildNumber returns 0 without touching any build.number file, and
	 * setBuildNumber writes nothing.
	 */
	private boolean hasBuildNumber;
	private boolean incBuildNumber;
	/**
	 * Controls both the Perforce syncs and the change test in writeBuildTarget; when false, every
	 * reached LATEST component is built.
	 */
	private boolean sync;
	private String p4Server;
	private String p4User;
	private String p4Client;
	private String buildFile;
	private boolean verbose;
	private boolean debug;

	/**
	 * The path is workspaceRoot, branch and component name joined with the platform separator,
	 * e.g. "/ws", "main", "core" gives "/ws/main/core" on Unix.
	 */
	private final String componentRoot(String componentName) {
		return workspaceRoot + File.separator + branch + File.separator + componentName;
	}

	/**
	 * Only checks that the component directory exists; it does not check what the directory holds.
	 */
	private final boolean componentInWorkspace(String componentName) {
		return new File(componentRoot(componentName)).exists();
	}

	/**
	 * Syncs just the dependency list so loadDependees reads the current revision before the full
	 * component sync. A positive result counts as "something changed" for the callers, and any
	 * failure is rethrown as a BuildException naming the component and branch.
	 */
	private final int syncDependenciesFileFromSourceControl(Component component) throws BuildException {
		final String filespec = component.root() + File.separator + ".nvx.component.dependencies";

		try {
			return P4Sync.execute("p4java://" + p4Server, this.p4Client, this.p4User, filespec);
		} catch (Exception e) {
			throw new BuildException("Failed to sync the dependencies file of the '" + component.name + "' component (workspace branch = '"
				+ this.branch + "') from Perforce [" + e.toString() + "]");
		}
	}

	/**
	 * Same pattern as the dependency sync, but for build.number, so getBuildNumber reads the
	 * latest server value before it may increment it.
	 */
	private final int syncBuildNumberFileFromSourceControl(Component component) throws BuildException {
		final String filespec = component.root() + File.separator + "build.number";

		try {
			return P4Sync.execute("p4java://" + p4Server, this.p4Client, this.p4User, filespec);
		} catch (Exception e) {
			throw new BuildException("Failed to sync the build number file of the '" + component.name + "' component (workspace branch = '"
				+ this.branch + "') from Perforce [" + e.toString() + "]");
		}
	}

	/**
	 * The "..." wildcard is the Perforce form for every file under the component root.
	 * writeBuildTarget uses the returned count to decide whether the component changed.
	 */
	private final int syncFromSourceControl(Component component) throws BuildException {
		final String filespec = component.root() + File.separator + "...";

		try {
			return P4Sync.execute("p4java://" + p4Server, this.p4Client, this.p4User, filespec);
		} catch (Exception e) {
			throw new BuildException("Failed to sync the '" + component.name + "' component (workspace branch = '" + this.branch + "') from Perforce [" + e.toString() + "]");
		}
	}

	/**
	 * Reads only the first line of the named file under imageRoot/componentName and returns it as
	 * the version. An empty file yields null. A missing file is reported as a missing or corrupt
	 * image, and any other failure is wrapped in a BuildException.
	 */
	private final String resolveComponentVersionFromLatestFile(final String componentName, final String latestFilename) throws BuildException {
		final File componentImageDir = new File(imageRoot + File.separator + componentName);
		final File latestFile = new File(componentImageDir + File.separator + latestFilename);
		String version = null;

		try {
			final BufferedReader reader = new BufferedReader(new FileReader(latestFile));

			try {
				version = reader.readLine();
			} finally {
				try {
					reader.close();
				} catch (Exception e) {
					// ignore
				}
			}
		} catch (FileNotFoundException e) {
			throw new BuildException("The image for the '" + componentName + "' component is either missing or corrupt (missing '" + latestFile + "' file).");
		} catch (Exception e) {
			if (e instanceof BuildException) {
				throw (BuildException) e;
			} else {
				throw new BuildException("Error in opening LATEST file '" + latestFile + "' [" + e.toString() + "]");
			}
		}

		return version;
	}

	/**
	 * Overwrites build.number with a single "build.number=N" line, replacing the whole file. The
	 * number is returned whether or not anything was written, so the caller can use it either way.
	 */
	private final int setBuildNumber(Component component, final int number) {
		if (this.hasBuildNumber) {
			final File buildNumberFile = new File(component.root() + File.separator + "build.number");

			try {
				final FileWriter writer = new FileWriter(buildNumberFile);

				try {
					final String str = "build.number" + '=' + number;
					writer.write(str, 0, str.length());
				} finally {
					try {
						writer.close();
					} catch (IOException e) {
						// ignore
					}
				}
			} catch (IOException e) {
				throw new BuildException(e);
			}
		}

		return number;
	}

	/**
	 * Returns 0 when build numbers are off or the file is absent. A present file with a blank or
	 * non-numeric build.number entry is treated as a corrupt component rather than defaulting.
	 */
	private final int getBuildNumber(Component component) {
		if (this.hasBuildNumber) {
			final File buildNumberFile = new File(component.root() + File.separator + "build.number");
	
			if (buildNumberFile.exists()) {
				try {
					final Properties props = new Properties();
					final FileReader reader = new FileReader(buildNumberFile);
		
					try {
						props.load(reader);
						final String buildNumberStr = props.getProperty("build.number");
						
						if ((buildNumberStr == null) || (buildNumberStr.trim().length() == 0)) {
							throw new BuildException("component '" + component.name + "' is corrupt (build.number file does not contain a build number)");
						} else {
							try {
								final int buildNumber = Integer.parseInt(buildNumberStr);
								// With incrementing on, a file holding build.number=41 is
								// rewritten as build.number=42 and 42 is returned, so the version
								// file gets the new number. Without it, 41 is returned and the
								// file is left alone.
								return this.incBuildNumber ? setBuildNumber(component, buildNumber + 1) : buildNumber;
							} catch (NumberFormatException e) {
								throw new BuildException("component '" + component.name + "' is corrupt (build number in build.version file is not numeric)");
							}
						}
					} finally {
						try {
							reader.close();
						} catch (IOException e) {
							// ignore
						}
					}
				} catch (IOException e) {
					throw new BuildException(e);
				}
			}
		}

		return 0;
	}
	
	/**
	 * Reads the first line of build.version as an x.y.z version and hands it, with the build
	 * number, to ComponentVersion to generate the Java source. The returned string is what execute
	 * passes on as the package name for the Version class in the component's build.xml.
	 */
	final String createComponentJavaVersionFile(Component component) {
		if (this.debug) {
			System.out.println("Creating the version file for component '" + component + "'...");
		}

		final File versionFile = new File(component.root() + File.separator + "build.version");
		ComponentVersion version;

		try {
			final BufferedReader reader = new BufferedReader(new FileReader(versionFile));

			try {
				final String versionStr = reader.readLine();
				
				// A missing, empty or blank first line counts as corruption, because without a
				// version no Version source can be generated.
				if ((versionStr == null) || (versionStr.trim().length() == 0)) {
					throw new BuildException("component '" + component.name + "' is corrupt (build.version file does not contain a version)");
				} else {
					// ComponentVersion's parse errors are mapped here to messages: a
					// NumberFormatException means a non-numeric part, and a NoSuchElementException
					// means fewer parts than x.y.z.
					try {
						version = new ComponentVersion(versionStr);
					} catch (java.lang.NumberFormatException e) {
						throw new BuildException("component '" + component.name
							+ "' is corrupt (x or y or z in the x.y.z version in build.version file is not numeric)");
					} catch (java.util.NoSuchElementException e) {
						throw new BuildException("component '" + component.name + "' is corrupt (version in build.version file is not of the x.y.z format)");
					}
				}
			} finally {
				try {
					reader.close();
				} catch (IOException e) {
					// ignore
				}
			}
		} catch (FileNotFoundException e) {
			throw new BuildException("component '" + component.name + "' is not a Raven component (no build.version file)");
		} catch (IOException e) {
			throw new BuildException(e);
		}

		// The generated source goes under build/<buildType>/java/generated in the component, so
		// each build type keeps its own copy.
		final File versionJavaFileDir = new File(component.root() + File.separator + "build" + File.separator + this.buildType + File.separator
			+ "java" + File.separator + "generated");
		// getBuildNumber runs here, after the version has parsed, so a bad build.version fails
		// before build.number can be incremented and rewritten.
		return version.generateJavaVersionSourceFile(versionJavaFileDir, component.name, getBuildNumber(component));
	}

	/**
	 * Writes the component's own build.xml, overwriting any existing one. It declares a version
	 * and library path per configured dependee, a classpath of their jars, a depends_info target
	 * and wrapper targets that delegate to the component's build_targets.xml.
	 */
	final void createComponentBuildFile(Component component, final String componentVersionClassPackageName) {
		if (this.debug) {
			System.out.println("Creating the build file for component '" + component + "' (configured dependees=" + component.configuredDependees.size() + ")...");
		}

		final File buildFile = new File(component.root() + File.separator + "build.xml");
		PrintWriter buildFileWriter;

		try {
			buildFileWriter = new PrintWriter(buildFile);
		} catch (Exception e) {
			throw new BuildException("Failed to create the build file '" + buildFile + "' <" + e.toString() + ">");
		}

		try {
			buildFileWriter.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			buildFileWriter.println("<!-- ============================================================================ -->");
			buildFileWriter.println("<!-- Copyright (c) 2015 Acme Software, Inc. All Rights Reserved.                 -->");
			buildFileWriter.println("<!-- Confidential and proprietary information of Acme Software, Inc.             -->");
			buildFileWriter.println("<!-- CopyrightVersion 1.0                                                         -->");
			buildFileWriter.println("<!-- ============================================================================ -->");
			buildFileWriter.println("");
			buildFileWriter.println("<project name=\"" + component.name + "\">");
			buildFileWriter.println("   <!-- Description -->");
			buildFileWriter.println("   <description>");
			buildFileWriter.println("       *** This file is generated by the Raven code generation tools. Do not modify ***");
			buildFileWriter.println("   </description>");
			buildFileWriter.println("");

			buildFileWriter.println("   <!-- Set version class name -->");
			buildFileWriter.println("   <property name=\"version.classname\" value=\"" + componentVersionClassPackageName + ".Version\"/>");
			buildFileWriter.println("");

			buildFileWriter.println("   <!-- Import image build file -->");
			buildFileWriter.println("   <import file=\"" + this.ravenHome + File.separator + "scripts" + File.separator + "image.xml\"/>");
			buildFileWriter.println("");

			buildFileWriter.println("   <!-- Define dependent paths -->");
			// Iterates configuredDependees, which holds every entry in the dependency file, so
			// hoisting in the tree does not affect what a component compiles against.
			for (final Iterator<Component> iterator = component.configuredDependees.iterator(); iterator.hasNext();) {
				final Component dependee = iterator.next();

				// A fixed-version dependee gets its version written as a literal. A LATEST one
				// reads it at Ant run time from the branch's LATEST file in the image area, with
				// failonerror false so a missing file leaves the property unset instead of
				// stopping the build.
				if (!dependee.toBuild()) {
					buildFileWriter.println("   <property name=\"build." + dependee.name + ".ver\" value=\"" + dependee.version + "\"/>");
					buildFileWriter.println("   <property name=\"" + dependee.name + "libdir\" value=\"" + "${build.images.home}/" + dependee.name + "/${build."
						+ dependee.name + ".ver}/bin/java/lib\"/>");
				} else {
					// For branch "main", this names the file "main.LATEST" inside the dependee's
					// image directory.
					final String latestFilename = this.branch + ".LATEST";
					buildFileWriter.println("   <loadfile property=\"build." + dependee.name + ".ver\" srcFile=\"" + "${build.images.home}/" + dependee.name
						+ "/" + latestFilename + "\" failonerror=\"false\"/>");
					buildFileWriter.println("   <property name=\"" + dependee.name + "libdir\" value=\"" + "${build.images.home}/" + dependee.name + "/${build."
						+ dependee.name + ".ver}/bin/java/lib\"/>");
				}
			}
			buildFileWriter.println("");

			buildFileWriter.println("   <!-- Define classpath -->");
			buildFileWriter.println("   <path id=\"build.classpath\">");
			for (final Iterator<Component> iterator = component.configuredDependees.iterator(); iterator.hasNext();) {
				buildFileWriter.println("       <fileset dir=\"${" + iterator.next().name + "libdir}\">");
				buildFileWriter.println("           <include name=\"**/*.jar\"/>");
				buildFileWriter.println("       </fileset>");
			}

			buildFileWriter.println("       <fileset dir=\"${build.java.home}/lib\">");
			buildFileWriter.println("           <include name=\"tools.jar\"/>");
			buildFileWriter.println("       </fileset>");
			buildFileWriter.println("       <pathelement location=\"${build.java.classes}\"/>");
			buildFileWriter.println("   </path>");
			buildFileWriter.println("");

			buildFileWriter.println("   <!-- Write dependencies -->");
			buildFileWriter.println("   <target name=\"depends_info\" depends=\"init\">");
			// The first concat uses append=false to truncate the .depends file, and each later one
			// appends with a leading newline entity. For dependees A at 1.2.0 and B at LATEST, the
			// file holds "A=1.2.0" and then "B=${build.B.ver}".
			boolean first = true;
			for (final Iterator<Component> iterator = component.configuredDependees.iterator(); iterator.hasNext();) {
				final Component dependee = iterator.next();

				if (!dependee.toBuild()) {
					buildFileWriter.println("       <concat destfile=\"${build.ver}/${ant.project.name}.depends\" append="
						+ (first ? "\"false\">" : "\"true\">&#xA;") + dependee.name + "=" + dependee.version + "</concat>");
				} else {
					buildFileWriter.println("       <concat destfile=\"${build.ver}/${ant.project.name}.depends\" append="
						+ (first ? "\"false\">" : "\"true\">&#xA;") + dependee.name + "=${build." + dependee.name + ".ver}</concat>");
				}

				first = false;
			}
			buildFileWriter.println("   </target>");
			buildFileWriter.println("");

			buildFileWriter.println("   <!-- Import component build targets -->");
			buildFileWriter.println("   <import file=\"build_targets.xml\"/>   ");
			buildFileWriter.println("");

			buildFileWriter.println("   <!-- Build component sources -->");
			buildFileWriter.println("   <target name=\"sources\" depends=\"init\">");
			buildFileWriter.println("       <antcall target=\"" + component.name + "-sources\"/>");
			// Version.java is compiled after the component's own sources target, so the generated
			// Version class is part of every sources build.
			buildFileWriter.println("       <jcompile includes=\"Version.java\"/>");
			buildFileWriter.println("   </target>");
			buildFileWriter.println("");

			buildFileWriter.println("   <!-- Copy public C include files -->");
			buildFileWriter.println("   <target name=\"copy_c_includes\" depends=\"init\">");
			buildFileWriter.println("       <antcall target=\"" + component.name + "-copy_c_includes\"/>");
			buildFileWriter.println("   </target>");
			buildFileWriter.println("");

			buildFileWriter.println("   <!-- Build component javadoc for internal developers -->");
			buildFileWriter.println("   <target name=\"javadoc_dev\" depends=\"init\" if=\"shouldbuild-javadoc\">");
			buildFileWriter.println("       <antcall target=\"image.javadoc_dev\"/>");
			buildFileWriter.println("       <antcall target=\"" + component.name + "-javadoc-dev\"/>");
			buildFileWriter.println("   </target>");
			buildFileWriter.println("");

			buildFileWriter.println("   <!-- Build component javadoc for external developers -->");
			buildFileWriter.println("   <target name=\"javadoc_prod\" depends=\"init\" if=\"shouldbuild-javadoc\">");
			buildFileWriter.println("       <antcall target=\"image.javadoc_prod\"/>");
			buildFileWriter.println("       <antcall target=\"" + component.name + "-javadoc-prod\"/>");
			buildFileWriter.println("   </target>");

			buildFileWriter.println("</project>");
		} finally {
			try {
				buildFileWriter.close();
			} catch (Exception e) {
				// ignore
			}
		}
	}

	/**
	 * Emits "<name>_build", which runs the component's generated build.xml through subant with
	 * basedir set to the component root, so the component's relative paths resolve there. The
	 * target run is the task's buildTarget.
	 */
	private final void writeComponentBuildTarget(PrintWriter buildFileWriter, Component component) {
		buildFileWriter.println("");
		buildFileWriter.println("   <target name=\"" + component.name + "_build\">");
		buildFileWriter.println("       <echo message=\"Building " + component.name + " (branch=" + this.branch + ")" + "...\"/>");
		buildFileWriter.println("       <subant inheritall=\"true\">");
		buildFileWriter.println("           <property name=\"basedir\" value=\"" + component.root() + "\"/>");
		buildFileWriter.println("           <fileset dir=\"" + component.root() + "\" includes=\"build.xml\"/>");
		buildFileWriter.println("           <target name=\"" + this.buildTarget + "\"/>");
		buildFileWriter.println("       </subant>");
		buildFileWriter.println("   </target>");
	}
	
	/**
	 * Set membership uses Component.equals, so a dependee created while reading one dependency
	 * file matches a selected instance of the same name and version made elsewhere.
	 */
	private final boolean isConfiguredDependeeSelectedForBuild(Component component, LinkedHashSet<Component> selectedForBuildComponents) {
		for (final Iterator<Component> iterator = component.configuredDependees.iterator(); iterator.hasNext();) {
			if (selectedForBuildComponents.contains(iterator.next())) {
				return true;
			}
		}
		
		return false;
	}

	/**
	 * Both sets start as null from the single caller and are created on the first call, then
	 * shared down the recursion. processedComponents keeps a component reached through several
	 * paths from getting a second call, and selectedForBuildComponents records which components
	 * changed or were forced.
	 */
	private final void writeBuildTarget(PrintWriter buildFileWriter,
									 Component component,
									 LinkedHashSet<Component> processedComponents,
									 LinkedHashSet<Component> selectedForBuildComponents) throws BuildException {
		if (processedComponents == null) {
			processedComponents = new LinkedHashSet<Component>();
		}
		
		if (selectedForBuildComponents == null) {
			selectedForBuildComponents = new LinkedHashSet<Component>();
		}

		// Dependees are handled before the component itself, so their calls come first in the
		// "build" target and their selection is known when this component is tested.
		if (this.buildAll) {
			for (final Iterator<Component> iterator = component.dependees.iterator(); iterator.hasNext();) {
				writeBuildTarget(buildFileWriter, iterator.next(), processedComponents, selectedForBuildComponents);
			}
		}

		// Fixed-version components are never built here; they come from images.
		if (component.toBuild() && !processedComponents.contains(component)) {
			int syncCount = 0;

			if (this.sync) {
				// The extra 1 counts a dependency file that changed during the earlier
				// tree-loading sync, which the full-component sync would no longer report.
				syncCount = syncFromSourceControl(component) + (component.dependenciesFileSynced ? 1 : 0);
			}
						
			// A component is built when a dependee it declares was selected, when forced, when
			// sync is off, or when its files changed. E.g. with sync on, if only a dependee
			// changed, this still builds because the dependee is in the selected set.
			if (isConfiguredDependeeSelectedForBuild(component, selectedForBuildComponents) || this.forceBuildAll || !this.sync || (syncCount > 0)) {
				buildFileWriter.println("       <antcall target=\"" + component.name + "_build\"/>");
				selectedForBuildComponents.add(component);
			}

			processedComponents.add(component);
		}
	}

	/**
	 * Writes the top-level build file named by the buildfile attribute. It contains one target per
	 * LATEST component, an optional test-area target, and a "build" target whose order comes from
	 * writeBuildTarget.
	 */
	private final void createComponentCompositeBuildFile() throws BuildException {
		if (this.verbose) {
			System.out.println("\nCreating the component composite build file '" + buildFile + "'...");
		}

		// execute put the root under componentName, so this lookup finds the root.
		final Component rootComponent = components.get(this.componentName);
		PrintWriter buildFileWriter;

		try {
			buildFileWriter = new PrintWriter(new File(this.buildFile));
		} catch (Exception e) {
			throw new BuildException("Failed to create the build file '" + this.buildFile + "' <" + e.toString() + ">");
		}

		try {
			buildFileWriter.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			buildFileWriter.println("<!-- ============================================================================ -->");
			buildFileWriter.println("<!-- Copyright (c) 2015 Acme Software, Inc. All Rights Reserved.                 -->");
			buildFileWriter.println("<!-- Confidential and proprietary information of Acme Software, Inc.             -->");
			buildFileWriter.println("<!-- CopyrightVersion 1.0                                                         -->");
			buildFileWriter.println("<!-- ============================================================================ -->");
			buildFileWriter.println("");
			buildFileWriter.println("<project name=\"componentbuild\" default=\"build\">");
			buildFileWriter.println("   <!-- Description -->");
			buildFileWriter.println("   <description>");
			buildFileWriter.println("       *** This file is generated by the Raven code generation tools. Do not modify ***");
			buildFileWriter.println("   </description>");

			// write a build target for each component to be built
			for (final Iterator<Component> iterator = components.values().iterator(); iterator.hasNext();) {
				final Component component = iterator.next();

				if (component.toBuild()) {
					writeComponentBuildTarget(buildFileWriter, component);
				}
			}

			// Only the "default" and "rebuild" targets, in any case, get a test area prepared
			// after the build.
			final boolean prepareTestarea = this.buildTarget.equalsIgnoreCase("default") || this.buildTarget.equalsIgnoreCase("rebuild");
			
			if (prepareTestarea) {
				// The test area lives in the root component's build/<buildType>/testarea, with lib
				// and conf subdirectories filled from every component in the table.
				final String testareaDir = rootComponent.root() + File.separator + "build" + File.separator + this.buildType + File.separator + "testarea";
				final String testareaLibDir = testareaDir + File.separator + "lib";
				final String testareaConfDir = testareaDir + File.separator + "conf";
					
				buildFileWriter.println("");
				buildFileWriter.println("   <target name=\"prepare_testarea\">");
				buildFileWriter.println("       <echo message=\"Preparing " + rootComponent.name + " test area (branch=" + this.branch + ")" + "...\"/>");
				buildFileWriter.println("       <mkdir dir=\"" + testareaDir + "\"/>");
				buildFileWriter.println("       <mkdir dir=\"" + testareaLibDir + "\"/>");
				buildFileWriter.println("       <mkdir dir=\"" + testareaConfDir + "\"/>");
				
				for (final Iterator<Component> iterator = components.values().iterator(); iterator.hasNext();) {
					final Component component = iterator.next();
					
					// Workspace components copy their freshly built jars, conf files and test
					// files with failonerror false, so a component that produces none of them does
					// not stop the target.
					if (component.inWorkspace()) {
						buildFileWriter.println("       <copy todir=\"" + testareaLibDir + "\" failonerror=\"false\">");
						buildFileWriter.println("           <fileset dir=\"" + component.root() + File.separator + "build" + File.separator + this.buildType + File.separator
							+ "java" + File.separator + "lib" + "\">");
						buildFileWriter.println("               <include name=\"*.jar\"/>");
						buildFileWriter.println("           </fileset>");
						buildFileWriter.println("       </copy>");
						buildFileWriter.println("       <copy todir=\"" + testareaConfDir + "\" failonerror=\"false\">");
						buildFileWriter.println("           <fileset dir=\"" + component.root() + File.separator + "conf" + "\">");
						buildFileWriter.println("               <include name=\"**\\*\"/>");
						buildFileWriter.println("           </fileset>");
						buildFileWriter.println("       </copy>");
						buildFileWriter.println("       <copy todir=\"" + testareaDir + "\" failonerror=\"false\">");
						buildFileWriter.println("           <fileset dir=\"" + component.root() + File.separator + "bin" + File.separator + "java" + File.separator + "test" + "\">");
						buildFileWriter.println("               <include name=\"**\\*\"/>");
						buildFileWriter.println("           </fileset>");
						buildFileWriter.println("       </copy>");
					} else {
						// Components not in the workspace copy jars from
						// imageRoot/<name>/<version>/bin/java/lib. This copy omits failonerror, so
						// Ant's default makes a missing image directory fail the target.
						buildFileWriter.println("       <copy todir=\"" + testareaLibDir + "\">");
						buildFileWriter.println("           <fileset dir=\"" + this.imageRoot + File.separator + component.name + File.separator + component.version
							+ File.separator + "bin" + File.separator + "java" + File.separator + "lib" + "\">");
						buildFileWriter.println("               <include name=\"*.jar\"/>");
						buildFileWriter.println("           </fileset>");
						buildFileWriter.println("       </copy>");
					}
				}
				buildFileWriter.println("   </target>");
			}
				
			buildFileWriter.println("");
			buildFileWriter.println("   <target name=\"build\">");
			// Calls for the chosen components are written inside the "build" target; the test-area
			// call follows them so it copies jars after they are built.
			writeBuildTarget(buildFileWriter, rootComponent, null, null);
			
			if (prepareTestarea) {
				buildFileWriter.println("       <antcall target=\"prepare_testarea\"/>");
			}

			buildFileWriter.println("   </target>");

			buildFileWriter.println("</project>");
		} finally {
			try {
				buildFileWriter.close();
			} catch (Exception e) {
				// ignore
			}
		}
	}
	
	/**
	 * The order matters: the branch check, then tree loading with its syncs, then per-component
	 * files, then the composite file, which relies on the table being complete.
	 */
	public final void execute() throws BuildException {
		if (this.verbose) {
			System.out.println("Generating build file for " + this.componentName + " (branch=" + this.branch + ")" + "...");
		}

		// Only the branch directory is checked here; a missing component directory is reported
		// later by loadDependees.
		if (!new File(this.workspaceRoot + File.separator + this.branch).exists()) {
			throw new BuildException("Workspace does not have a '" + this.branch + "' branch.");
		}

		// The root is always treated as LATEST, so its constructor syncs its build number and
		// dependency files when sync is on, and it is always a build candidate.
		components.put(componentName, new Component(componentName, "LATEST"));
		components.get(this.componentName).loadDependees(true);

		if (this.verbose) {
			System.out.println("\n");
			System.out.println("Component Dependency Tree");
			System.out.println("---------------");
			components.get(this.componentName).dump(0);
		}

		// Iterates the final table, so each name is handled once even when a dependee was replaced
		// or moved lower in the tree.
		for (final Iterator<Component> iterator = components.values().iterator(); iterator.hasNext();) {
			final Component component = iterator.next();

			if (component.toBuild()) {
				createComponentBuildFile(component, createComponentJavaVersionFile(component));
			}
		}

		createComponentCompositeBuildFile();
	}

	/**
	 * One node of the dependency tree. Identity for sets and comparisons is name plus version, not
	 * the object, so several instances can stand for the same component.
	 */
	private final class Component {
		final String name;
		final String version;
		/**
		 * Every dependee listed in this component's dependency file, kept even when the tree moves
		 * that dependee under another parent. It is used for the generated build.xml and the
		 * change test.
		 */
		final Set<Component> configuredDependees;
		/**
		 * Tree children after hoisting: a dependee also reachable through a deeper path is
		 * attached only there. It drives dump and the buildAll recursion.
		 */
		final Set<Component> dependees;
		/**
		 * Set when the component is attached to the tree; the root keeps null, which ends the
		 * ancestor walks.
		 */
		Component parent;
		boolean dependenciesFileSynced;
		boolean buildNumberFileSynced;

		/**
		 * When sync is on, creating a LATEST component contacts Perforce, and this happens for
		 * every mention in a dependency file, not once per name.
		 */
		Component(String name, String version) throws BuildException {
			this.name = name;
			this.version = version;
			configuredDependees = new LinkedHashSet<Component>();
			dependees = new LinkedHashSet<Component>();

			// The build number file is synced before the dependency file, and both happen before
			// loadDependees reads the dependency file.
			if (toBuild()) {
				syncBuildNumberFile();
				syncDependenciesFile();
			}
		}

		final String root() {
			return PrepareComponentBuild.this.componentRoot(this.name);
		}

		final boolean inWorkspace() {
			return componentInWorkspace(this.name);
		}

		/**
		 * A component is built from the workspace only when its configured version is exactly
		 * "LATEST" (case-sensitive); any other value names a prebuilt image.
		 */
		final boolean toBuild() {
			return this.version.equals("LATEST");
		}

		final void syncDependenciesFile() {
			if (PrepareComponentBuild.this.debug) {
				System.out.println(this + " Sync'ing dependency file for " + this + "...");
			}

			// The && skips the Perforce call entirely when sync is off, leaving the flag false.
			dependenciesFileSynced = PrepareComponentBuild.this.sync && (syncDependenciesFileFromSourceControl(this) > 0);

			if (PrepareComponentBuild.this.debug) {
				System.out.println(this + " ...sync=" + dependenciesFileSynced);
			}
		}

		final void syncBuildNumberFile() {
			if (PrepareComponentBuild.this.debug) {
				System.out.println(this + " Sync'ing build number file for " + this + "...");
			}

			buildNumberFileSynced = PrepareComponentBuild.this.sync && (syncBuildNumberFileFromSourceControl(this) > 0);

			if (PrepareComponentBuild.this.debug) {
				System.out.println(this + " ...sync=" + buildNumberFileSynced);
			}
		}

		/**
		 * Walks the parent chain up to the root looking for a name. loadDependees uses it to
		 * detect a dependency back onto an ancestor.
		 */
		private final boolean isAncestor(final String name) {
			boolean found = false;
			Component parent = this.parent;

			while (!found && (parent != null)) {
				if (parent.name.equals(name)) {
					found = true;
				} else {
					parent = parent.parent;
				}
			}

			return found;
		}

		/**
		 * A depth-first search over the current tree children. It only sees dependees already
		 * attached, so the result depends on the order in which dependency entries are processed.
		 */
		private final boolean isDescendent(final String name) {
			for (final Iterator<Component> iterator = dependees.iterator(); iterator.hasNext();) {
				final Component component = iterator.next();

				if (component.name.equals(name)) {
					return true;
				} else if (component.isDescendent(name)) {
					return true;
				}
			}

			return false;
		}

		/**
		 * Reads this component's dependency file as properties (name=version) and, for LATEST
		 * components, recursively builds the subtree. It keeps the table and tree consistent: one
		 * version per name, no cycles through ancestors, and each shared dependee attached under
		 * its deepest requester.
		 */
		final void loadDependees(boolean verbose) throws BuildException {
			if (PrepareComponentBuild.this.debug) {
				System.out.println(this + " Loading dependency file for " + this + "...");
			}

			if (toBuild()) {
				final File dependencyFile = new File(root() + File.separator + ".nvx.component.dependencies");

				try {
					final FileInputStream dependencyFis = new FileInputStream(dependencyFile);

					try {
						Properties dependencyList = null;

						dependencyList = new Properties();
						dependencyList.load(dependencyFis);

						if (verbose) {
							System.out.format("   %-15s.....depends on %s%s", this.name, dependencyList, System.getProperty("line.separator"));
						}

						// Properties has no defined key order, so the traversal order, and which
						// path first attaches a shared dependee, can vary. The hoisting below
						// makes the final tree the same either way.
						Enumeration<?> dependsEnumeration = dependencyList.propertyNames();

						while (dependsEnumeration.hasMoreElements()) {
							final String dependeeComponentName = (String) dependsEnumeration.nextElement();
							final String dependeeComponentVersion = dependencyList.getProperty(dependeeComponentName);

							if (PrepareComponentBuild.this.debug) {
								System.out.println(this + " Processing dependee " + dependeeComponentName);
							}

							// A fresh instance is created before the table is checked, so even an
							// already known dependee triggers its constructor's syncs.
							Component dependee = new Component(dependeeComponentName, dependeeComponentVersion);
							this.configuredDependees.add(dependee);

							// A name already in the table means another path reached this
							// dependee; its parent says where it sits now.
							final Component component = components.get(dependeeComponentName);

							if (component == null) {
								if (PrepareComponentBuild.this.debug) {
									System.out.println(this + " Dependee '" + dependee.name + "' not in table. Adding...");
								}

								components.put(dependee.name, dependee);

								if (PrepareComponentBuild.this.debug) {
									System.out.println(this + " Associating dependee '" + dependee.name + "' with parent " + this + "...");
								}

								this.dependees.add(dependee);
								dependee.parent = this;

								if (PrepareComponentBuild.this.debug) {
									System.out.println(this + " Loading dependee's '" + dependee.name + "' dependees...");
								}

								dependee.loadDependees(true);
							} else {
								boolean replaceInComponentTable = true;
								
								if (PrepareComponentBuild.this.debug) {
									System.out.println(this + " Dependee '" + dependee.name + "' already in table [parent=" + component.parent + ")");
								}
								
								// The same name with a different version anywhere in the tree is
								// rejected, since one build cannot provide both.
								if (!dependee.equals(component)) {
									StringBuilder builder = new StringBuilder("");
									builder.append("Two different components ('").append(component.parent.name).append("' and '").append(this.name)
										.append("') depend on the same component '").append(dependeeComponentName).append("' in an incompatible manner.\n");
									builder.append(this.name).append(" ").append("depends on the component as ").append(dependee).append(" while ")
										.append(component.parent.name).append(" ").append("depends on the component as ").append(component).append(".");
									throw new BuildException(builder.toString());
								} else {
									// If the name is one of this component's ancestors, following
									// it would loop, e.g. root A depends on B and B lists A as
									// LATEST.
									if (isAncestor(component.name)) {
										throw new BuildException("'" + component.name + "' and '" + this.name + "' recursively depend on each other!");
									}

									// Example: root R lists C and A, and A lists C. If C is read
									// first, it attaches to R; later A attaches its own C, and the
									// ancestor loop below removes C from R. If A is read first, R
									// finds C already under A and skips it. Both give R, then A,
									// then C.
									if (!isDescendent(component.name)) {
										if (PrepareComponentBuild.this.debug) {
											System.out.println(this + " Dependee '" + dependee.name + "' not a descendant.");
										}

										if (PrepareComponentBuild.this.debug) {
											System.out.println(this + " Associating dependee '" + dependee.name + "' with parent " + this + "...");
										}

										this.dependees.add(dependee);
										dependee.parent = this;

										if (PrepareComponentBuild.this.debug) {
											System.out.println(this + " Loading dependee's '" + dependee.name + "' dependees...");
										}

										dependee.loadDependees(false);
									} else {
										if (PrepareComponentBuild.this.debug) {
											System.out.println(this + " Dependee '" + dependee.name + "' already a descendant. Skipping...");
										}

										// The existing entry stays in the table because the
										// dependee already sits deeper in this subtree.
										replaceInComponentTable = false;
									}
								}

								// Removal uses equals, so it removes the older instance of the
								// same name and version from each ancestor's direct children. This
								// leaves only the deepest attachment.
								for (Component parent = this.parent; parent != null; parent = parent.parent) {
									if (PrepareComponentBuild.this.debug) {
										System.out.println(this + " Checking if dependee '" + dependee.name + "' is a direct child of ancestor '"
											+ parent.name + "'....");
									}

									if (parent.dependees.contains(dependee)) {
										if (PrepareComponentBuild.this.debug) {
											System.out.println(this + " Dependee '" + dependee.name
												+ "' is an ancestor's direct child. Removing since it is now a descendant of parent...");
										}

										parent.dependees.remove(dependee);
									} else {
										if (PrepareComponentBuild.this.debug) {
											System.out.println(this + " Dependee '" + dependee.name + "' is not a direct child of '" + parent.name + "'....");
										}
									}
								}
								
								// make the component table point to the dependee now attached to this parent
								if (replaceInComponentTable) {
									components.put(dependee.name, dependee);
								}
							}
						}
					} finally {
						try {
							dependencyFis.close();
						} catch (Exception e) {
							// ignore
						}
					}
				} catch (FileNotFoundException e) {
					// A missing dependency file is reported as a component missing from the
					// workspace when its directory is absent, and as corruption when the directory
					// exists.
					if (!new File(root()).exists()) {
						throw new BuildException("The component " + this + " is not in workspace [" + workspaceRoot + "].");
					} else {
						throw new BuildException("The component " + this + " is corrupt (missing dependency file '" + dependencyFile + "').");
					}
				} catch (Exception e) {
					if (e instanceof BuildException) {
						throw (BuildException) e;
					} else {
						throw new BuildException("Error in opening dependency file '" + dependencyFile + "' [" + e.toString() + "]");
					}
				}
			} else if (PrepareComponentBuild.this.debug) {
				System.out.println(this + " Skipped [Component is not a build candidate]");
			}
		}

		/**
		 * Prints the tree with three dashes per level, e.g. level 2 prints "------name", with
		 * children in attachment order.
		 */
		final void dump(final int level) {
			for (int i = 0; i < level * 3; i++) {
				System.out.print("-");
			}
			System.out.println(this.name);

			for (final Iterator<Component> iterator = dependees.iterator(); iterator.hasNext();) {
				final Component component = iterator.next();
				component.dump(level + 1);
			}
		}

		public final String toString() {
			return "[" + this.name + " (version=" + version + ")]";
		}

		/**
		 * Name and version must both match, with two null versions counted as equal. Any object
		 * passed in is cast to Component without a type check.
		 */
		public final boolean equals(final Object obj) {
			final Component other = (Component) obj;
			return this.name.equals(other.name) && ((this.version != null) == (other.version != null))
				&& ((this.version == null) || this.version.equals(other.version));
		}
		
		/**
		 * Combines the same two fields as equals, so equal components hash alike for the
		 * LinkedHashSet lookups.
		 */
		public final int hashCode() {
			return this.name.hashCode() + ((this.version == null) ? 0 : this.version.hashCode()); 
		}
	}

	public final void setRavenHome(String dir) {
		this.ravenHome = dir;
	}

	public final void setWorkspaceRoot(String dir) {
		this.workspaceRoot = dir;
	}

	public final void setBranch(String branch) {
		this.branch = branch;
	}

	public final void setComponent(String componentName) {
		this.componentName = componentName;
	}

	public final void setBuildType(String buildType) {
		this.buildType = buildType;
	}

	public final void setBuildTarget(String buildTarget) {
		this.buildTarget = buildTarget;
	}

	public final void setImageRoot(String dir) {
		this.imageRoot = dir;
	}

	/**
	 * Boolean.parseBoolean gives true only for "true" in any case; any other value, including
	 * null, leaves building of dependees off.
	 */
	public final void setAll(final String all) {
		this.buildAll = Boolean.parseBoolean(all);
	}

	public final void setForceAll(final String forceAll) {
		this.forceBuildAll = Boolean.parseBoolean(forceAll);
	}

	/**
	 * Unlike the string-parsed flags, Ant converts this attribute to a boolean itself before
	 * calling the setter.
	 */
	public final void setHasNumber(final boolean val) {
		this.hasBuildNumber = val;
	}

	public final void setIncNumber(final boolean val) {
		this.incBuildNumber = val;
	}

	public final void setSync(final String sync) {
		this.sync = Boolean.parseBoolean(sync);
	}

	public final void setP4Server(String p4Server) {
		this.p4Server = p4Server;
	}

	public final void setP4User(String p4User) {
		this.p4User = p4User;
	}

	public final void setP4Client(String p4Client) {
		this.p4Client = p4Client;
	}

	public final void setBuildfile(String file) {
		this.buildFile = file;
	}

	public final void setVerbose(boolean verbose) {
		this.verbose = verbose;
	}

	public final void setDebug(boolean debug) {
		this.debug = debug;
	}
}
