package com.prilavia.raven;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Properties;

/**
 * Java abstraction object for a Raven project.
 * The raven project file allows opening of workspaces,
 * distribution containers and installations for a variety of operations.
 */
public final class Project {
	/////////////////////////
	// Private Fields
	/////////////////////////
	private final File ravenHome = new File(System.getenv("RAVEN_HOME"));
	private final LinkedList<Workspace> workspaces = new LinkedList<Workspace>();
	private final LinkedList<DistributionContainer> distributionContainers = new LinkedList<DistributionContainer>();
	private final LinkedList<Installation> installations = new LinkedList<Installation>();
	private File file;

	/**
	 * Create a new empty project
	 */
	private Project() {}

	/**
	 * Set the file name for this project
	 * @return Project project instance
	 */
	public final Project setFile(File file) {
		// A null file is accepted and clears the path, which makes save() fail until a file is set
		// again.
		if (file != null && file.isDirectory()) {
			throw new IllegalArgumentException("project file is a directory");
		} else {
			this.file = file;
			return this;
		}
	}

	/**
	 * Get the file name of this project.
	 * @return File
	 */
	public final File getFile() {
		return this.file;
	}

	/**
	 * Creates a new workspace and adds it to the project
	 * @param workspaceRoot The workspace root
	 * @return Workspace workspace instance backed by the specified root
	 * @throws RavenException
	 */
	public final Workspace createWorkspace(String workspaceRoot) throws RavenException {
		if (workspaceRoot == null)
			throw new IllegalArgumentException("workspace root cannot be null");
		Workspace workspace = Workspace.create(this.ravenHome, new File(workspaceRoot));
		this.workspaces.add(workspace);
		return workspace;
	}

	/**
	 * Opens an existing workspace and adds it to the project
	 * @param workspaceRoot The workspace root
	 * @return Workspace workspace instance backed by the specified root
	 * @throws RavenException
	 */
	public final Workspace openWorkspace(String workspaceRoot) throws RavenException {
		if (workspaceRoot == null)
			throw new IllegalArgumentException("workspace root cannot be null");

		Iterator<Workspace> iterator = this.workspaces.iterator();
		while (iterator.hasNext()) {
			// Duplicates are detected by comparing root strings without regard to case, so paths
			// spelled differently but naming the same folder are not caught.
			if (iterator.next().getRoot().compareToIgnoreCase(workspaceRoot) == 0)
				throw new IllegalArgumentException("workspace already open");
		}

		Workspace workspace = Workspace.open(this.ravenHome, new File(workspaceRoot));
		this.workspaces.add(workspace);
		return workspace;
	}

	/**
	 * Closes a workspace. Does not destroy the workspace or its contents.
	 * @param workspace The workspace to close
	 */
	public final void closeWorkspace(Workspace workspace) {
		if (workspace == null)
			throw new IllegalArgumentException("workspace cannot be null");
		// Lookup relies on equals(); no type here overrides it, so only the same instance that was
		// opened matches.
		int index = this.workspaces.indexOf(workspace);
		if (index >= 0) {
			this.workspaces.remove(index);
		} else {
			throw new IllegalArgumentException("workspace not in project");
		}
	}

	/**
	 * Returns the workspace at the specified index
	 * 0 <= index < getWorkspaceCount()
	 * @param index The zero-based index to return
	 * @return Workspace workspace instance
	 */
	public final Workspace getWorkspace(int index) {
		if (index < 0 || index >= this.workspaces.size())
			throw new IllegalArgumentException("Invalid workspace index [" + index + "]");
		return this.workspaces.get(index);
	}

	/**
	 * Checks if the workspace is a member of the project
	 * @param workspace workspace instance
	 * @return boolean workspace exists
	 */
	public final boolean exists(Workspace workspace) {
		if (workspace == null)
			throw new IllegalArgumentException("workspace cannot be null");
		return this.workspaces.indexOf(workspace) >= 0;
	}

	public final Iterator<Workspace> getWorkspacesIterator() {
		return workspaces.iterator();
	}

	/**
	 * Count of the open workspaces in this project
	 * @return	int
	 */
	public final int getWorkspaceCount() {
		return this.workspaces.size();
	}

	/**
	 * Returns the index of the specified workspace in the project
	 * @param workspace workspace id
	 * @return int index of the workspace in the project
	 */
	public final int getIndexOf(Workspace workspace) {
		if (workspace == null)
			throw new IllegalArgumentException("workspace cannot be null");
		return this.workspaces.indexOf(workspace);
	}

	/**
	 * Opens a distribution container and adds it to the project
	 * @param root The root directory of the container
	 * @return DistributionContainer
	 * @throws RavenException
	 */
	public final DistributionContainer openDistributionContainer(String root) throws RavenException {
		if (root == null)
			throw new IllegalArgumentException("container root cannot be null");

		Iterator<DistributionContainer> iterator = this.distributionContainers.iterator();
		while (iterator.hasNext()) {
			// The root is matched against the stored File path as given, not a canonical path.
			if (iterator.next().getRoot().getPath().compareToIgnoreCase(root) == 0)
				throw new IllegalArgumentException("container already open");
		}

		DistributionContainer container = DistributionContainer.parse(new File(root));
		this.distributionContainers.add(container);
		return container;
	}

	/**
	 * Closes a distribution container. Does not destroy the container itself.
	 * @param container The container to close
	 */
	public final void closeDistributionContainer(DistributionContainer container) {
		if (container == null)
			throw new IllegalArgumentException("container cannot be null");

		int index = this.distributionContainers.indexOf(container);
		if (index >= 0) {
			this.distributionContainers.remove(index);
		} else {
			throw new IllegalArgumentException("container not in project");
		}
	}

	/**
	 * Returns the distribution container at the specified index
	 * 0 <= index < getDistributionContainerCount()
	 * @param index The zero-based index to return
	 * @return DistributionContainer distribution container instance
	 */
	public final DistributionContainer getDistributionContainer(int index) {
		if (index < 0 || index >= this.distributionContainers.size())
			throw new IllegalArgumentException("Invalid container index [" + index + "]");
		return this.distributionContainers.get(index);
	}

	/**
	 * Checks if the container is a member of the project
	 * @param container distribution container instance
	 * @return boolean distribution container exists in the project
	 */
	public final boolean exists(DistributionContainer container) {
		if (container == null)
			throw new IllegalArgumentException("container cannot be null");
		return this.distributionContainers.indexOf(container) >= 0;
	}

	/**
	 * Gets iterator for the distribution containers exists inside the project
	 * @return
	 */
	public final Iterator<DistributionContainer> getDistributionContainersIterator() {
		return distributionContainers.iterator();
	}

	/**
	 * Returns the number of the distribution containers in the project
	 * @return int number of distribution containers
	 */
	public final int getDistributionContainerCount() {
		return this.distributionContainers.size();
	}

	/**
	 * Returns the index of the specified distribution container in the project
	 * @param container distribution container instance
	 * @return int of the distribution container in the project
	 */
	public final int getIndexOf(DistributionContainer container) {
		if (container == null)
			throw new IllegalArgumentException("container cannot be null");
		return this.distributionContainers.indexOf(container);
	}

	/**
	 * Opens a Raven installation instance and adds it to the project
	 * @param root The root directory of the installation
	 * @return Installation installation instance
	 * @throws RavenException
	 */
	public final Installation openInstallation(String root) throws RavenException {
		if (root == null)
			throw new IllegalArgumentException("installation root cannot be null");

		Iterator<Installation> iterator = this.installations.iterator();
		while (iterator.hasNext()) {
			if (iterator.next().getRoot().getPath().compareToIgnoreCase(root) == 0)
				throw new IllegalArgumentException("installation already open");
		}

		Installation installation = Installation.parse(new File(root));
		this.installations.add(installation);
		return installation;
	}

	/**
	 * Closes a distribution installation. Does not destroy the installation or its contents.
	 * @param installation The installation to close
	 */
	public final void closeInstallation(Installation installation) {
		if (installation == null)
			throw new IllegalArgumentException("installation cannot be null");

		int index = this.installations.indexOf(installation);
		if (index >= 0) {
			this.installations.remove(index);
		} else {
			throw new IllegalArgumentException("installation not in project");
		}
	}

	/**
	 * Returns the installation at the specified index
	 * 0 <= index < getInstallationCount()
	 * @param index The zero-based index to return
	 * @return Installation installation instance
	 */
	public final Installation getInstallation(int index) {
		if (index < 0 || index >= this.installations.size())
			throw new IllegalArgumentException("Invalid installation index [" + index + "]");
		return this.installations.get(index);
	}

	/**
	 * Checks if the installation is a member of the project
	 * @param installation installation instance
	 * @return boolean installation exists
	 */
	public final boolean exists(Installation installation) {
		if (installation == null)
			throw new IllegalArgumentException("installation cannot be null");
		return this.installations.indexOf(installation) >= 0;
	}

	/**
	 * Gets iterator that iterates in the installed installations
	 * @return Iterator<Installation>
	 */
	public final Iterator<Installation> getInstallationsIterator() {
		return installations.iterator();
	}

	/**
	 * Returns the number of the installations in the project
	 * @return int
	 */
	public final int getInstallationCount() {
		return this.installations.size();
	}

	/**
	 * Returns the index of the specified installation in the project
	 * @param installation
	 * @return int index
	 */
	public final int getIndexOf(Installation installation) {
		if (installation == null)
			throw new IllegalArgumentException("installation cannot be null");
		return this.installations.indexOf(installation);
	}

	/**
	 * Checks if the project is empty
	 * @return boolean empty
	 */
	public final boolean isEmpty() {
		// True only when all three lists are empty.
		return getWorkspaceCount() == 0 && getDistributionContainerCount() == 0 && getInstallationCount() == 0;
	}

	/**
	 * Saves any changes in the project to a raven project file
	 */
	public final void save() throws RavenException {
		if (this.file == null)
			throw new IllegalStateException("project file has not been set");

		Properties props = new Properties();

		// Keys are numbered from 1 within each kind, such as Workspace1 and Workspace2, so the
		// index restarts at each loop.
		int i = 0;
		Iterator<Workspace> witerator = getWorkspacesIterator();
		while (witerator.hasNext()) {
			props.setProperty("Workspace" + (++i), witerator.next().getRoot());
		}

		i = 0;
		Iterator<DistributionContainer> dciterator = getDistributionContainersIterator();
		while (dciterator.hasNext()) {
			// Every save rewrites the file from scratch; entries that failed to open on load are
			// dropped.
			props.setProperty("DistributionContainer" + (++i), dciterator.next().getRoot().getPath());
		}

		i = 0;
		Iterator<Installation> riterator = getInstallationsIterator();
		while (riterator.hasNext()) {
			props.setProperty("Installation" + (++i), riterator.next().getRoot().getPath());
		}

		try {
			if (!file.exists())
				file.createNewFile();
			BufferedWriter writer = null;
			try {
				writer = new BufferedWriter(new FileWriter(this.file));
				props.store(writer, "Raven project file");
			} finally {
				try {
					if (writer != null)
						writer.close();
				} catch (Exception e) {
					// ignore
				}
			}
		} catch (IOException e) {
			throw new RavenException(e);
		}
	}

	/**
	 * Opens the specified project file
	 * @param file The name of the Raven project file to open
	 * @return Project new or loaded project instance
	 * @throws RavenException
	 */
	public static Project open(File file) throws RavenException {
		Project project = new Project();

		// A null file gives an empty project with no file, which must be set before save().
		if (file != null) {
			if (file.isDirectory())
				throw new RavenException("specified project file ('" + file + "') is a directory");

			project.file = file;
			BufferedReader reader = null;
			try {
				Properties props = new Properties();
				reader = new BufferedReader(new FileReader(project.file));
				props.load(reader);

				// Properties has no order, so items reload in an arbitrary order rather than their
				// saved numbering.
				Iterator<String> iterator = props.stringPropertyNames().iterator();
				while (iterator.hasNext()) {
					String key = iterator.next();
					String value = props.getProperty(key);
					// Matching is by prefix and ignores case; keys of any other kind are silently
					// skipped.
					if (key.toLowerCase().startsWith("workspace")) {
						try {
							project.openWorkspace(value);
						} catch (Exception e) {
							// Bad entries only print a warning, so one broken path does not stop
							// the rest of the project loading.
							System.out.println("WARNING: Failed to open the '" + value + "' workspace [" + e.toString() + "]. Not adding to project.");
						}
					} else if (key.toLowerCase().startsWith("distributioncontainer")) {
						try {
							project.openDistributionContainer(value);
						} catch (Exception e) {
							System.out.println("WARNING: Failed to open the '" + value + "' distribution container [" + e.toString() + "]. Not adding to project.");
						}
					} else if (key.toLowerCase().startsWith("installation")) {
						try {
							project.openInstallation(value);
						} catch (Exception e) {
							System.out.println("WARNING: Failed to open the '" + value + "' installation [" + e.toString() + "]. Not adding to project.");
						}
					}
				}
			} catch (FileNotFoundException e) {
				// A missing project file is not an error; an empty project is written to that path
				// and returned.
				project.save();
			} catch (IOException e) {
				throw new RavenException("IO exception while parsing the '" + file + "' project file [" + e.toString() + "]");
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
		return project;
	}
}
