/*
 * Maps a configuration repository onto a directory tree on disk. A directory is a container when
 * it holds the container marker file, whose Type property selects its layout. A simple container
 * keeps one properties file per entity. A complex container keeps one marked subdirectory per
 * entity, with one properties file per named property set. The constructor resolves the root,
 * checks or writes the root marker and walks the tree recursively, building container and entity
 * objects through the base class. The do* overrides receive sets of containers or entities,
 * dispatch on the concrete Pft type and write marker and properties files under the root field.
 */
package com.prilavia.config.impl.pft;

import com.prilavia.config.Config;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigComplexEntityContainer;
import com.prilavia.config.IConfigEntity;
import com.prilavia.config.IConfigEntityContainer;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.config.impl.ConfigRepositoryBase;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

/**
 * Every disk path is built as root plus an address string, so the shared root field and the
 * leading-slash addresses produced by the parser must stay consistent.
 */
public final class PftConfigRepository extends ConfigRepositoryBase {

	/**
	 * PftConfigRepository create mode
	 */
	enum CreateMode {
		/**
		 * With Create, the constructor refuses a directory that already carries the root marker,
		 * then makes the directory and the marker.
		 */
		Create,
		/**
		 * With Open, both the root directory and its root marker must already exist, or
		 * construction fails.
		 */
		Open
	}

	/*================================================
	 * Private Fields
	 *================================================*/

	// Repository root
	private final File root;

	// Checks for the entity container marker file and loads its properties
	private final boolean isEntityContainer(File dir, Properties props)
			throws EConfigException {
		// Besides answering yes or no, this fills the caller's props from the marker file, which
		// is how callers learn the container Type; if the marker is absent, props is left
		// untouched and false is returned.
		File file = new File(
			dir + "/" + ".nvx.repository.entitycontainer");
		if (file.exists()) {
			FileReader reader = null;
			try {
				props.load(reader = new FileReader(file));
			} catch (Exception e) {
				throw new EConfigException(
					"Failed to load entity container properties <file='"
						+ file
						+ "'> ["
						+ e.toString()
						+ "]");
			} finally {
				if (reader != null) {
					// Close failures are swallowed so they never hide the load result or the
					// exception already being thrown.
					try { reader.close(); } catch (Exception e) {}
				}
			}
			return true;
		}
		return false;
	}

	// Checks for the complex entity marker file
	private final boolean isComplexEntity(File dir) {
		// Only the marker's existence matters; its contents are never read.
		File file = new File(
			dir + "/" + ".nvx.repository.complexentity");
		return file.exists();
	}

	// Checks whether the container type is simple
	private final boolean isSimpleContainer(Properties props) {
		// The match ignores case, so "Simple" or "SIMPLE" pass; a missing Type yields false here
		// and in isComplexContainer, which makes the parser reject the directory as corrupt.
		String type = props.getProperty("Type");
		return (
			type != null &&	type.compareToIgnoreCase("simple") == 0
		);
	}

	// Checks whether the container type is complex
	private final boolean isComplexContainer(Properties props) {
		String type = props.getProperty("Type");
		return (
			type != null && type.compareToIgnoreCase("complex") == 0
		);
	}
	
	// Set simple entity properties
	private final void setEntityPropertiesFromFile(
		PftConfigSimpleEntity entity,
		File file) throws EConfigException {
		// The whole file becomes the entity's single property set; read or parse failures of any
		// kind are rethrown as EConfigException naming the entity and file.
		FileReader reader = null;
		try {
			Properties props = new Properties();
			props.load(reader = new FileReader(file));
			if (tracer.debug) {
				tracer.log("...Setting properties " + props + " in simple entity's property set...", Tracer.Level.DEBUG);
			}
			entity.setProperties(props);
		} catch (Exception e) {
			throw new EConfigException(
				"Failure in loading entity "
					+ entity
					+ " properties from file '"
					+file
					+"' ["
					+ e.toString()
					+ "]"
			);
		} finally {
			if (reader != null) {
				try { reader.close(); } catch (Exception e) {}
			}
		}
	}
	
	// Sets the complex entity properties
	private final void setEntityPropertiesFromFile(
		PftConfigComplexEntity entity,
		String setname,
		File file) throws EConfigException {
		// Loads the file into the property set named by setname; the parser passes the file's own
		// name, so a file "db" fills set "db".
		FileReader reader = null;
		try {
			Properties props = new Properties();
			props.load(reader = new FileReader(file));
			if (tracer.debug) {
				tracer.log(
					"...Setting properties "
						+ props
						+ " in entity's "
						+ (setname == null ? "default" : "'" + setname + "'")
						+ " property set...",
					Tracer.Level.DEBUG
				);
			}
			entity.setProperties(setname, props);
		} catch (Exception e) {
			throw new EConfigException(
				"Failure in loading entity "
					+ entity
					+ " properties from file '"
					+file
					+"' ["
					+ e.toString()
					+ "]"
			);
		} finally {
			if (reader != null) {
				try { reader.close(); } catch (Exception e) {}
			}
		}
	}
	
	// Parses a simple entity container directory
	private final void parseSimpleEntityContainerDirectory(
		File dir,
		String address) throws EConfigException {
		// A failure to create the container object is reported as a corrupt repository naming the
		// directory, so the caller sees which path broke the load.
		PftConfigSimpleEntityContainer container = null;
		try {
			container =
				(PftConfigSimpleEntityContainer)createSimpleEntityContainerObject(address, false);
		} catch (EConfigException e) {
			throw new EConfigException(
				"Repository corrupt. Could not create simple entity container object for directory '"
			 + dir + "' [" + e.toString() + "]");
		}
		try {
			if (tracer.debug) {
				tracer.log("Creating simple entities from files...", Tracer.Level.DEBUG);
			}
			File[] files = dir.listFiles();
			for (int i = 0; i < files.length; i++) {
				if (!files[i].isDirectory()) {
					// Each regular file except the container marker, compared ignoring case,
					// becomes an entity named after the file; for example, file "db" in container
					// "/net" yields entity "db".
					if (files[i].getName().compareToIgnoreCase(".nvx.repository.entitycontainer") != 0) {
						PftConfigSimpleEntity entity = (PftConfigSimpleEntity)container.createEntity(files[i].getName());
						if (tracer.debug) {
							tracer.log(
								"Created simple entity " + entity + ".",
								Tracer.Level.DEBUG
							);
						}
						// The finally clears the entity's dirty flag whether loading succeeds or
						// throws, so state read from disk is not later treated as an unsaved
						// change.
						try {
							setEntityPropertiesFromFile(entity, files[i]);
						} finally {
							entity.setDirty(false);
						}
					}
				} else {
					if (tracer.debug) {
						tracer.log(
							"'"
								+ files[i].getName()
								+ "' is a subdirectory. Recursing into it parsing for entity container...",
							Tracer.Level.DEBUG
						);
					}
					// Subdirectories of a simple container are parsed as nested locations, with
					// the address extended by the name: "/net" plus "eu" gives "/net/eu".
					parseDirectoryForEntityContainer(
						files[i],
						address + "/" + files[i].getName()
					);
				}
			}
		} finally {
			// The container's dirty flag is cleared only after all of its entities and nested
			// directories are parsed, and also when parsing throws.
			container.setDirty(false);
		}
	}

	// Parses a complex entity container directory
	private final void parseComplexEntityContainerDirectory(
		File dir,
		String address) throws EConfigException {
		PftConfigComplexEntityContainer container = null;
		try {
			// As in the simple case, a creation failure is reported as a corrupt repository for
			// this directory.
			container =
				(PftConfigComplexEntityContainer)createComplexEntityContainerObject(address, false);
		} catch (EConfigException e) {
			throw new EConfigException(
				"Repository corrupt. Could not create complex entity container object for directory '"
			 + dir + "' [" + e.toString() + "]");
		}
		try {
			if (tracer.debug) {
				tracer.log("Creating complex entities from subdirectories...", Tracer.Level.DEBUG);
			}
			File[] files = dir.listFiles();
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					// Only subdirectories carrying the complex entity marker become entities;
					// others are parsed as ordinary directories that may hold further containers.
					if (isComplexEntity(files[i])) {
						PftConfigComplexEntity entity = (PftConfigComplexEntity) container.createEntity(
							files[i].getName()
						);
						if (tracer.debug) {
							tracer.log(
								"Subdirectory is a complex entity. Created complex entity " + entity + ".",
								Tracer.Level.DEBUG
							);
						}
						try {
							File[] propfiles = files[i].listFiles();
							for (int j = 0; j < propfiles.length; j++) {
								if (propfiles[j].isDirectory()) {
									if (tracer.debug) {
										tracer.log(
											"'"
												+ propfiles[j].getName()
												+ "' is a subdirectory. Recursing into it parsing for sub-entity container...",
											Tracer.Level.DEBUG
										);
									}
									// A directory inside an entity is parsed at container address,
									// entity name and directory name joined by slashes: "/c", "e"
									// and "sub" give "/c/e/sub".
									parseDirectoryForEntityContainer(
										propfiles[j],
										container.getAddress()
											+ "/" + files[i].getName()
											+ "/" + propfiles[j].getName()
									);
								} else {
									// Every other regular file in the entity directory becomes one
									// named property set; the marker itself is skipped, ignoring
									// case.
									if (propfiles[j].getName().compareToIgnoreCase(".nvx.repository.complexentity") != 0) {
										if (tracer.debug) {
											tracer.log(
												"'"
													+ propfiles[j].getName()
													+ "' is a file. Treating as property file and loading into entity...",
												Tracer.Level.DEBUG
											);
										}
										setEntityPropertiesFromFile(
											entity,
											propfiles[j].getName(),
											propfiles[j]
										);
									}
								}
							}
						} finally {
							// The entity is marked clean after all of its property sets and nested
							// directories are processed, even on failure.
							entity.setDirty(false);
						}
					} else {
						if (tracer.debug) {
							tracer.log(
								"Subdirectory is not a complex entity. Recursing into it parsing for entity container...",
								Tracer.Level.DEBUG
							);
						}
						parseDirectoryForEntityContainer(
							files[i],
							address + "/" + files[i].getName()
						);
					}
				} else {
					// If there are files in here, ignore them
					if (tracer.debug) {
						tracer.log(
							"'"
								+ files[i].getName()
								+ "' is a file. Ignoring it...",
							Tracer.Level.DEBUG
						);
					}
				}
			}
		} finally {
			container.setDirty(false);
		}
	}

	// Parses a directory for an entity container
	private final void parseDirectoryForEntityContainer(File dir, String address)
		throws EConfigException {
		// Entry point of the recursive load; the constructor calls it with the root and the empty
		// address, so top-level children get addresses such as "/name".
		if (tracer.debug) {
			tracer.log(
				"Parsing directory '"
					+ dir
					+ "' for entity container <address='"
					+ address
					+ "'>...",
				Tracer.Level.DEBUG
			);
		}
		// A fresh Properties per directory keeps one container's Type from leaking into the check
		// of another directory.
		Properties props = new Properties();
		if (isEntityContainer(dir, props)) {
			if (isSimpleContainer(props)) {
				if (tracer.debug) {
					tracer.log(
						"Directory is a simple entity container.",
						Tracer.Level.DEBUG
					);
				}
				parseSimpleEntityContainerDirectory(dir, address);
			} else if (isComplexContainer(props)) {
				if (tracer.debug) {
					tracer.log(
						"Directory is a complex entity container.",
						Tracer.Level.DEBUG
					);
				}
				parseComplexEntityContainerDirectory(dir, address);
			} else {
				// A marker whose Type is neither simple nor complex, ignoring case, stops the
				// whole load with a corrupt-repository error.
				throw new EConfigException(
					"Repository corrupt. Invalid type for entity container '"
						+ address
						+ "'"
				);
			}
		} else {
			if (tracer.debug) {
				tracer.log(
					"Directory is not entity container. Parsing sub-directories for entity containers...",
					Tracer.Level.DEBUG
				);
			}
			// A directory without a container marker is only a path segment: its subdirectories
			// are searched, and its plain files play no part.
			File[] files = dir.listFiles();
			for (int i = 0; i < files.length; i++) {
				// The root marker is skipped by name before the directory test; any other regular
				// file is just logged.
				if (files[i].getName().compareToIgnoreCase(".nvx.repository.root") != 0) {
					if (files[i].isDirectory()) {
						if (tracer.debug) {
							tracer.log("'"
								+ files[i].getName()
								+ "' is a subdirectory. Recursing into it parsing for entity container...",
								Tracer.Level.DEBUG
							);
						}
						parseDirectoryForEntityContainer(
							files[i], address + "/" + files[i].getName()
						);
					} else {
						if (tracer.debug) {
							tracer.log(
								"'"
									+ files[i].getName()
									+ "' is a file. Ignoring.",
								Tracer.Level.DEBUG
							);
						}
					}
				}
			}
		}
	}

	/**
	 * Creates an entity container directory
	 * @param dir to create the directory in
	 * @param simple if true, creates a simple entity container, otherwise
	 * creates a complex entity container
	 * @return true if created successfully, false if already created
	 * @throws EConfigException if the directory cannot be created
	 */
	private final boolean createEntityContainerDirectory(File dir, boolean simple)
		throws EConfigException {
		// Nothing is written and false is returned only when the container marker exists and the
		// complex entity marker does not; in every other case the container marker is written or
		// overwritten.
		File file1 = new File(dir + "/" + ".nvx.repository.entitycontainer");
		File file2 = new File(dir + "/" + ".nvx.repository.complexentity");
		if (file1.exists() && !file2.exists()) {
			return false;
		}
		if (!dir.exists()) {
			// mkdirs also creates missing parents, so a nested container such as "/a/b/c" can be
			// created before "/a/b" exists.
			if (!dir.mkdirs()) {
				throw new EConfigException(
					"Unable to create container directory '" + dir + "'"
				);
			}
		}
		Properties props = new Properties();
		// The Type written here is what isSimpleContainer and isComplexContainer read back the
		// next time the repository is opened.
		props.setProperty("Type", simple ? "simple" : "complex");
		try {
			// The outer catch covers failure to open the file; the inner catch covers failure
			// while storing into the opened writer. Both report the same message.
			FileWriter writer = new FileWriter(file1);
			try {
				props.store(writer, "");
			} catch (IOException e) {
				throw new EConfigException(
					"I/O failure while writing container metafile '"
					+ file1
					+ "' ["
					+ e.toString()
					+ "']"
				);
			} finally {
				// The writer is closed whether store succeeds or throws, and close errors are
				// ignored.
				try { writer.close(); } catch (Exception e) {}
			}
		} catch (IOException e) {
			throw new EConfigException(
				"I/O failure while writing container metafile '"
				+ file1
				+ "' ["
				+ e.toString()
				+ "']"
			);
		}
		return true;
	}


	/**
	 * Creates a simple entity container.
	 * @param container
	 * @throws EConfigException
	 */
	private final void createSimpleEntityContainerDirectory(PftConfigSimpleEntityContainer container)
		throws EConfigException {
		// Path is plain concatenation: root "/etc/cfg" with address "/net" gives "/etc/cfg/net",
		// which relies on addresses starting with a slash as the parser builds them.
		File dir = new File(root + container.getAddress());
		if (tracer.debug) {
			tracer.log("Creating a simple entity container <address='"
				+ container.getAddress()
				+ "'> in directory '"
				+ dir
				+ "'...",
				Tracer.Level.DEBUG
			);
		}
		// A false result means the directory is already a container; InternalError is an Error,
		// not an EConfigException, so it passes through callers that catch only EConfigException.
		if (!createEntityContainerDirectory(dir, true)) {
			throw new InternalError(
				"Request to create a simple entity container <address='"
					+ container.getAddress()
					+ "'> in a directory '"
					+ dir
					+ "' that is already a container or entity."
			);
		}
	}

	/**
	 * Creates a complex entity container.
	 * @param container
	 * @throws EConfigException
	 */
	private final void createComplexEntityContainerDirectory(PftConfigComplexEntityContainer container)
		throws EConfigException {
		File dir = new File(root + container.getAddress());
		if (tracer.debug) {
			tracer.log("Creating a complex entity container <address='"
				+ container.getAddress()
				+ "'> in directory '"
				+ dir
				+ "'...",
				Tracer.Level.DEBUG
			);
		}
		// Same rule as the simple case, writing Type complex instead.
		if (!createEntityContainerDirectory(dir, false)) {
			throw new InternalError(
			"Request to create a complex entity container <address='"
				+ container.getAddress()
				+ "'> in a directory '"
				+ dir
				+ "' that is already a container or entity."
			);
		}
	}

	/**
	 * Clears a simple entity container directory
	 * @param container whose directory is cleared
	 * @throws EConfigException if the directory cannot be cleared
	 */
	private final void clearSimpleEntityContainerDirectory(PftConfigSimpleEntityContainer container)
		throws EConfigException {
		// Before deleting anything, the directory's marker is reloaded to confirm it is still a
		// simple container.
		File dir = new File(root + container.getAddress());
		Properties props = new Properties();
		if (tracer.debug) {
			tracer.log("Validating directory '"
				+ dir
				+ "' is simple entity container <address='"
				+ container.getAddress()
				+ "'>...",
				Tracer.Level.DEBUG
			);
		}
		// On success, every plain file except the container marker is deleted, and subdirectories
		// holding nested containers are kept; on mismatch, InternalError is thrown.
		if (isEntityContainer(dir, props) && isSimpleContainer(props)) {
			if (tracer.debug) {
				tracer.log("Deleting simple entities files...", Tracer.Level.DEBUG);
			}
			File[] files = dir.listFiles();
			for (int i = 0; i < files.length; i++) {
				if (!files[i].isDirectory()) {
					if (files[i].getName().compareToIgnoreCase(
						".nvx.repository.entitycontainer") != 0
					) {
						if (tracer.debug) {
							tracer.log("'"
								+ files[i].getName()
								+ "' is a file. Deleting...",
								Tracer.Level.DEBUG
							);
						}
						files[i].delete();
					}
				} else {
					if (tracer.debug) {
						tracer.log("'"
							+ files[i].getName()
							+ "' is a subdirectory. Ignoring...",
							Tracer.Level.DEBUG
						);
					}
				}
			}
		} else {
			throw new InternalError(
				"Request to clear a simple entity container <address='"
				+ container.getAddress()
				+ "'> from a directory '"
				+ dir
				+ "' that is not a simple container."
			);
		}
	}

	/**
	 * Clears a complex entity container directory
	 * @param container whose directory is cleared
	 * @throws EConfigException if the directory cannot be cleared
	 */
	private final void clearComplexEntityContainerDirectory(PftConfigComplexEntityContainer container)
		throws EConfigException {
		File dir = new File(root + container.getAddress());
		Properties props = new Properties();
		if (tracer.debug) {
			tracer.log("Validating directory '"
				+ dir
				+ "' is complex entity container <address='"
				+ container.getAddress()
				+ "'>...",
				Tracer.Level.DEBUG
			);
		}
		// Only the entity subdirectories are emptied; plain files directly in the container
		// directory, including its marker, stay.
		if (isEntityContainer(dir, props) && isComplexContainer(props)) {
			if (tracer.debug) {
				tracer.log("Deleting files in complex entity directories...", Tracer.Level.DEBUG);
			}
			File[] files = dir.listFiles();
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					if (tracer.debug) {
						tracer.log(
							"Deleting files in "
								+ files[i]
								+ "...",
							Tracer.Level.DEBUG
						);
					}
					File[] propfiles = files[i].listFiles();
					for (int j = 0; j < propfiles.length; j++) {
						if (propfiles[j].isDirectory()) {
							if (tracer.debug) {
								tracer.log(
								"'"
									+ propfiles[j].getName()
									+ "' is a subdirectory. Ignoring (empty dirs will be cleared later)...",
								Tracer.Level.DEBUG
								);
							}
						} else {
							if (tracer.debug) {
								tracer.log("'"
									+ propfiles[j].getName()
									+ "' is a file. Deleting...",
									Tracer.Level.DEBUG
								);
							}
							// This deletes every file in the entity directory, the complex entity
							// marker included; saveComplexEntity restores it through
							// checkAndCreateComplexEntity before writing sets.
							propfiles[j].delete();
						}
					}
				} else {
					if (tracer.debug) {
						tracer.log("'"
							+ files[i].getName()
							+ "' is a file. Ignoring it...",
							Tracer.Level.DEBUG
						);
					}
				}
			}
		} else {
			throw new InternalError(
				"Request to clear a complex entity container <address='"
				+ container.getAddress()
				+ "'> from a directory '"
				+ dir
				+ "' that is not a complex container."
			);
		}
	}
	
	/**
	 * Saves an entity property set to a file.
	 * @param props write out
	 * @param file to write to
	 * @throws EConfigException if the entity property set could not
	 * be written out
	 */
	private final void saveEntityPropertiesToFile(
		IConfigEntity entity,
		Properties props,
		File file
	) throws EConfigException {
		// FileWriter replaces any existing file, so each save rewrites the whole property set; the
		// header written by store names the entity address and is ignored when the file is loaded
		// again.
		try {
			FileWriter writer = new FileWriter(file);
			try {
				props.store(
					writer,	"Configuration descriptor for '" + entity.getAddress() + "'"
				);
			} catch (IOException e) {
				throw new EConfigException(
					"I/O failure while writing simple entity's <'"
						+ entity.getAddress()
						+ "'> configuration file '"
						+ file
						+ "' ["
						+ e.toString()
						+ "']"
				);
			} finally {
				try { writer.close(); } catch (Exception e) {}
			}
		} catch (IOException e) {
			throw new EConfigException(
				"I/O failure while creating simple entity's <'"
					+ entity.getAddress()
					+ "'> configuration file '"
					+ file
					+ "' ["
					+ e.toString()
					+ "']"
			);
		}
	}
	
	/**
	 * Saves a simple entity
	 * @param entity to save
	 * @throws EConfigException if the config entity cannot be saved
	 */
	private final void saveSimpleEntity(PftConfigSimpleEntity entity)
		throws EConfigException {
		// A simple entity is a single file at root plus the entity's address.
		File file = new File(root + entity.getAddress());
		if (tracer.debug) {
			tracer.log(
				"Saving simple entity's <'"
					+ entity.getAddress()
					+ "'> property set <file='"
					+ file
					+ "'>...",
				Tracer.Level.DEBUG
			);
		}
		// The entity's whole property set is written in one store call.
		saveEntityPropertiesToFile(
			entity,
			entity.getProperties(),
			file
		);
	}
	
	/**
	 * Checks to see if the complex entity is created
	 * and creates it if not.
	 * @throws EConfigException if the entity could not
	 * be created.
	 */
	private final void checkAndCreateComplexEntity(File dir)
		throws EConfigException {
		// Creates the directory if needed and writes an empty properties file as the marker;
		// nothing is done when the marker already exists.
		File file = new File(dir + "/" + ".nvx.repository.complexentity");
		if (!file.exists()) {
			if (!dir.exists()) {
				if (!dir.mkdirs()) {
					throw new EConfigException(
						"Unable to create complex entity directory '"
							+ dir
							+ "'"
					);
				}
			}
			Properties props = new Properties();
			try {
				FileWriter writer = new FileWriter(file);
				try {
					props.store(writer, "");
				} catch (IOException e) {
					throw new EConfigException(
						"I/O failure while writing complex entity metafile '" 
						+ file
						+ "' ["
						+ e.toString()
						+ "']"
					);
				} finally {
					try { writer.close(); } catch (Exception e) {}
				}
			} catch (IOException e) {
				throw new EConfigException(
					"I/O failure while writing complex entity metafile '" 
						+ file
						+ "' ["
						+ e.toString()
						+ "']"
				);
			}
		}
	}
	
	
	/**
	 * Saves a complex entity
	 * @param entity to save
	 * @throws EConfigException if the config entity cannot be saved
	 */
	private final void saveComplexEntity(PftConfigComplexEntity entity)
		throws EConfigException {
		File dir = new File(root + entity.getAddress());
		// The marker is written before any property set, so on the next load this directory is
		// read as an entity and not as a plain directory to recurse into.
		checkAndCreateComplexEntity(dir);
		if (tracer.debug) {
			tracer.log(
				"Saving complex entity's <'"
					+ entity.getAddress()
					+ "'> property sets...",
				Tracer.Level.DEBUG
			);
		}
		// Each property set name becomes a file in the entity directory: set "db" of an entity at
		// "/c/e" goes to root plus "/c/e/db".
		Iterator<String> iterator = entity.names();
		while (iterator.hasNext()) {
			String name = iterator.next();
			File file = new File(dir + "/" + name);
			if (tracer.debug) {
				tracer.log(
					"Saving complex entity's <'"
						+ entity.getAddress()
						+ "'> property set <'"
						+ name
						+"'> <file='"
						+ file
						+ "'>...",
					Tracer.Level.DEBUG
				);
			}
			saveEntityPropertiesToFile(
				entity,
				entity.getProperties(name),
				file
			);
		}
	}


	/*================================================
	 * Package / Protected Methods
	 *================================================*/

	// Checks if a repository exists
	static final boolean exists(UtlAddressDescriptor descriptor) {
		// The address ".", compared ignoring case, stands for Config.getConfigDirectory(); both
		// the directory and its root marker must exist.
		File root = new File(descriptor.address.compareToIgnoreCase(".") == 0 ? Config.getConfigDirectory() : descriptor.address);
		File rootMarker = new File(root + "/" + ".nvx.repository.root");
		return (root.exists() && rootMarker.exists());
	}
	
	/**
	 * Constructs an instance of PftConfigRepository.
	 * @param descriptor address of the repository root directory
	 * @param createMode create mode
	 * @throws EConfigException
	 * If the repository can't be created
	 */
	PftConfigRepository(
		UtlAddressDescriptor descriptor,
		CreateMode createMode
	) throws EConfigException {
		// The base constructor runs first, so the inherited tracer is ready before the root is
		// logged.
		super(descriptor);
		root = new File(descriptor.address.compareToIgnoreCase(".") == 0 ? Config.getConfigDirectory() : descriptor.address);
		if (tracer.debug) {
			tracer.log("Repository root=" + root, Tracer.Level.DEBUG);
		}
		File rootMarker = new File(root + "/" + ".nvx.repository.root");
		switch (createMode) {
		case Create:
			// Only the root marker decides whether a repository exists, so Create accepts a
			// non-empty directory without one and then loads whatever containers it already holds.
			if (root.exists() && rootMarker.exists()) {
				throw new EConfigException(
					"'"
						+ root
						+ "' is already a repository"
				);
			}
			if (!root.exists()) {
				root.mkdirs();
			}
			try {
				// createNewFile leaves an existing file in place; the check above has already
				// ruled out an existing marker.
				rootMarker.createNewFile();
			} catch (IOException e) {
				throw new EConfigException(e);
			}
			// Even a new repository is parsed, because the chosen directory may already contain
			// marked containers.
			parseDirectoryForEntityContainer(root, "");
			if (tracer.debug) {
				tracer.log(
					"Created repository:\n" + this,
					Tracer.Level.DEBUG
				);
			}
			break;
		case Open:
			if (root.exists() &&
				rootMarker.exists()) {
				// Opening loads the whole tree at once, starting from the root with the empty
				// address.
				parseDirectoryForEntityContainer(root, "");
				if (tracer.debug) {
					tracer.log(
						"Loaded repository:\n" + this,
						Tracer.Level.DEBUG
					);
				}
			} else {
				throw new EConfigException(
					"'"
						+ root
						+ "' is not a valid repository"
				);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * @see com.prilavia.config.impl.ConfigRepositoryBase#doCreateSimpleEntityContainer(java.lang.String)
	 */
	@Override
	protected final IConfigSimpleEntityContainer doCreateSimpleEntityContainer(
		String address)
		throws EConfigException {
		// Supplies the Pft container type; the instanceof dispatch in the create, clear and save
		// methods depends on receiving these classes.
		return new PftConfigSimpleEntityContainer(this, address);
	}


	/**
	 * @see com.prilavia.config.impl.ConfigRepositoryBase#doCreateComplexEntityContainer(java.lang.String)
	 */
	@Override
	protected final IConfigComplexEntityContainer doCreateComplexEntityContainer(
		String address)
		throws EConfigException {
		// Supplies the Pft complex container type for the same dispatch.
		return new PftConfigComplexEntityContainer(this, address);
	}


	/* (non-Javadoc)
	 * @see com.prilavia.config.impl.ConfigRepositoryBase#doCommitStart()
	 */
	@Override
	protected final void doCommitStart() throws EConfigException {
	}

	/**
	 * @see com.prilavia.config.impl.ConfigRepositoryBase#doCreateContainers(java.util.Set)
	 */
	@Override
	protected final void doCreateContainers(
		Set<IConfigEntityContainer<? extends IConfigEntity>> containers)
		throws EConfigException {
		// Containers are handled one by one, so if a later one throws, directories already written
		// for earlier ones stay on disk.
		Iterator<IConfigEntityContainer<? extends IConfigEntity>> iterator =
			containers.iterator();
		while (iterator.hasNext()) {
			IConfigEntityContainer<? extends IConfigEntity> container = iterator.next();
			if (container instanceof PftConfigSimpleEntityContainer) {
				createSimpleEntityContainerDirectory((PftConfigSimpleEntityContainer)container);
			} else if (container instanceof PftConfigComplexEntityContainer) {
				createComplexEntityContainerDirectory((PftConfigComplexEntityContainer)container);
			} else {
				throw new EConfigException("Unknown entity container type");
			}
		}
	}

	/**
	 * @see com.prilavia.config.impl.ConfigRepositoryBase#doClearContainers(java.util.Set)
	 */
	@Override
	protected final void doClearContainers(
		Set<IConfigEntityContainer<? extends IConfigEntity>> containers)
		throws EConfigException {
		// Dispatch follows the same rule as creation: a container of any other type stops the loop
		// with an EConfigException.
		Iterator<IConfigEntityContainer<? extends IConfigEntity>> iterator =
			containers.iterator();
		while (iterator.hasNext()) {
			IConfigEntityContainer<? extends IConfigEntity> container = iterator.next();
			if (container instanceof PftConfigSimpleEntityContainer) {
				clearSimpleEntityContainerDirectory((PftConfigSimpleEntityContainer)container);
			} else if (container instanceof PftConfigComplexEntityContainer) {
				clearComplexEntityContainerDirectory((PftConfigComplexEntityContainer)container);
			} else {
				throw new EConfigException("Unknown entity container type");
			}
		}
	}
	
	/**
	 * @see com.prilavia.config.impl.ConfigRepositoryBase#doDeleteContainers(java.util.Set)
	 */
	@Override
	protected final void doDeleteContainers(
		Set<IConfigEntityContainer<? extends IConfigEntity>> containers)
		throws EConfigException {
		// Contents are cleared first. Then only the container marker is removed, so the directory
		// and its subdirectories remain; on the next load it is a plain directory whose nested
		// containers, such as "/a/b" under a deleted "/a", still load.
		doClearContainers(containers);
		Iterator<IConfigEntityContainer<? extends IConfigEntity>> iterator =
			containers.iterator();
		while (iterator.hasNext()) {
			IConfigEntityContainer<? extends IConfigEntity> container = iterator.next();
			File dir = new File(root + container.getAddress());
			if (tracer.debug) {
				tracer.log("Deleting entity container <address='"
					+ container.getAddress()
					+ "'> from directory '"
					+ dir
					+ "'...",
					Tracer.Level.DEBUG
				);
			}
			File file = new File(dir + "/" + ".nvx.repository.entitycontainer");
			if (tracer.debug) {
				tracer.log("...Deleting container metafile '"
					+ file
					+ "'...",
					Tracer.Level.DEBUG
				);
			}
			// Removing the marker is what stops the directory from being read as a container.
			file.delete();
		}
	}
	
	/**
	 * @see com.prilavia.config.impl.ConfigRepositoryBase#doSaveEntities(java.util.Set)
	 */
	@Override
	protected final void doSaveEntities(Set<IConfigEntity> entities)
		throws EConfigException {
		// Each entity is written according to its concrete type; a simple entity becomes one file,
		// a complex one a marked directory of set files, and any other type throws.
		Iterator<IConfigEntity> iterator = entities.iterator();
		while (iterator.hasNext()) {
			IConfigEntity entity = iterator.next();
			if (entity instanceof PftConfigSimpleEntity) {
				saveSimpleEntity((PftConfigSimpleEntity)entity);
			} else if (entity instanceof PftConfigComplexEntity) {
				saveComplexEntity((PftConfigComplexEntity)entity);
			} else {
				throw new EConfigException("Unknown entity type");
			}
		}
	}
	

	/**
	 * @see com.prilavia.config.impl.ConfigRepositoryBase#doCommitEnd()
	 */
	@Override
	protected final void doCommitEnd() throws EConfigException {
	}


	/**
	 * @see com.prilavia.config.impl.ConfigRepositoryBase#doClose()
	 */
	@Override
	protected final void doClose() throws EConfigException {
	}

}
