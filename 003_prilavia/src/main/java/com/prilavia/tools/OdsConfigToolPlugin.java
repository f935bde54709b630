/*
 * Adds commands to an interactive tool for creating, listing, changing and deleting five kinds of
 * descriptor in a configuration repository: stores, store replicators, store persisters,
 * inter-cluster replicators and object factories. The constructor registers the command objects
 * with the tool, then loads every descriptor kind from the repository into five insertion-ordered
 * maps keyed by the lower-cased descriptor name. Each command finds its target in one of those
 * maps, changes the descriptor, and writes it back with save or delete against the same
 * repository. Create and delete commands update the map only after the repository call succeeds.
 * Errors inside a command's try block are logged through the tracer at SEVERE instead of being
 * thrown, while number parsing done in run happens before any try block. The plugin is built only
 * through the static create method.
 */
package com.prilavia.tools;

import com.prilavia.config.IConfigRepository;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreCheckpointingController;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StoreInterClusterReplicatorDescriptor;
import com.prilavia.ods.StoreObjectFactoryDescriptor;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.ods.StoreReplicatorDescriptor;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.tools.interactive.commands.AnnotatedCommand;
import com.prilavia.tools.interactive.commands.Command;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlReflection;

import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public class OdsConfigToolPlugin {

	/**
	 * Handles store_replicator_create, which takes one argument: the name of the new replicator.
	 * The name must not already be a key in the replicators map, in any letter case.
	 */
	public final class CreateStoreReplicator extends Command {

		/**
		 * The descriptor is saved before it is put in the map, so if create or save throws, the
		 * map stays unchanged and the error is only logged. Names are compared lower-cased: with
		 * 'Repl1' loaded, asking for 'REPL1' is refused with a warning. The new descriptor itself
		 * is created from the name exactly as typed.
		 */
		public void doCreate(String replicatorName) {
			if (replicators.get(replicatorName.toLowerCase()) == null) {
				tracer.log("Creating new store replicator '" + replicatorName + "'...", Tracer.Level.INFO);
				try {
					StoreReplicatorDescriptor replicator = StoreReplicatorDescriptor.create(replicatorName);
					replicator.save(repo);
					replicators.put(replicatorName.toLowerCase(), replicator);
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception e) {
					tracer.log("Failed creating new store replicator '" + replicatorName + "' [" + e.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("store replicator '" + replicatorName + "' already exists and cannot be created.", Tracer.Level.WARNING);
			}
		}

		@Override
		public void run(String args[]) {
			// Exactly one argument is accepted. Any other count prints the syntax line to standard
			// output and changes nothing.
			if (args.length != 1) {
				System.out.println("Syntax error: store_replicator_create <replicatorName>");
			} else {
				doCreate(args[0]);
			}
		}

		@Override
		public void help() {
			System.out.println("store_replicator_create");
			System.out.println("  Creates a new store replicator in the repository");
		}

		@Override
		public String[] keywords() {
			return new String[] {
				"store_replicator_create"
			};
		}
	}

	/**
	 * Handles store_replicator_set_property. It takes a replicator name, a property name and a
	 * value, all kept as strings.
	 */
	public final class SetStoreReplicatorProperty extends Command {

		/**
		 * The property is set on the same descriptor object the map holds, and that descriptor is
		 * then saved whole. The map needs no update afterwards because its entry is the object
		 * just changed. An unknown replicator name is only warned about, and nothing is saved.
		 */
		public void doSet(String replicatorName, String propName, String propVal) {
			StoreReplicatorDescriptor replicator = replicators.get(replicatorName.toLowerCase());
			if (replicator != null) {
				tracer.log("Setting property '" + propName + "=" + propVal + " property in store replicator '" + replicatorName + "'...",
						Tracer.Level.INFO);
				try {
					replicator.setProperty(propName, propVal);
					replicator.save(repo);
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception e) {
					tracer.log("Failed setting property '" + propName + "=" + propVal + " property in store replicator '" + replicatorName + "' ["
							+ e.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("store replicator '" + replicatorName + "' does not exist, cannot set its properties.", Tracer.Level.WARNING);
			}
		}

		@Override
		public void run(String args[]) {
			// Three arguments are required. A value containing spaces would need the tool to
			// deliver it as one argument.
			if (args.length != 3) {
				System.out.println("Syntax error: store_replicator_set_property <replicatorName> <propName> <propVal>");
			} else {
				doSet(args[0], args[1], args[2]);
			}
		}

		@Override
		public void help() {
			System.out.println("store_replicator_set_property");
			System.out.println("  Sets a store replicator property");
		}

		@Override
		public String[] keywords() {
			return new String[] {
				"store_replicator_set_property"
			};
		}
	}

	/**
	 * Handles store_replicators, which prints every cached replicator without touching the
	 * repository.
	 */
	public final class ListStoreReplicators extends Command {

		/**
		 * Walks the map in insertion order. That order is the repository load order, followed by
		 * replicators created during this session. A replicator that is deleted and created again
		 * moves to the end. Keys are already lower case, so lower-casing them again returns the
		 * same key and the lookup always finds an entry. Each printed line shows the stored name
		 * and the descriptor's toString.
		 */
		public void doList() {
			if (replicators.size() > 0) {
				for (Iterator<String> iterator = replicators.keySet().iterator(); iterator.hasNext();) {
					StoreReplicatorDescriptor replicator = replicators.get(iterator.next().toLowerCase());
					System.out.println("  " + replicator.getName() + " - " + replicator);
				}
			} else {
				tracer.log("No store replicators in repository.", Tracer.Level.INFO);
			}
		}

		@Override
		public void run(String args[]) {
			// Any argument at all is a syntax error, because the list command takes none.
			if (args.length != 0) {
				System.out.println("Syntax error: store_replicators");
			} else {
				doList();
			}
		}

		@Override
		public void help() {
			System.out.println("store_replicators");
			System.out.println("  Lists the store replicators in the repository.");
		}

		@Override
		public String[] keywords() {
			return new String[] {
				"store_replicators"
			};
		}
	}

	/**
	 * Handles store_replicator_delete for one replicator name.
	 */
	public final class DeleteStoreReplicator extends Command {

		/**
		 * The repository delete runs first, and the map entry is removed only after it succeeds. A
		 * failed delete therefore leaves the replicator listed, so it can be tried again. Messages
		 * use the stored name from getName rather than the typed one, so 'repl1' is reported as
		 * 'Repl1' if that is how it was loaded.
		 */
		public void doDelete(String replicatorName) {
			StoreReplicatorDescriptor replicator = replicators.get(replicatorName.toLowerCase());
			if (replicator != null) {
				tracer.log("Deleting store replicator '" + replicator.getName() + "'...", Tracer.Level.INFO);
				try {
					replicator.delete(repo);
					replicators.remove(replicatorName.toLowerCase());
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception e) {
					tracer.log("Failed deleting store replicator '" + replicator.getName() + "' [" + e.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("store replicator '" + replicatorName + "' does not exist, it cannot be deleted.", Tracer.Level.WARNING);
			}
		}

		@Override
		public void run(String args[]) {
			if (args.length != 1) {
				System.out.println("Syntax error: store_replicator_delete <replicatorName>");
			} else {
				doDelete(args[0]);
			}
		}

		@Override
		public void help() {
			System.out.println("store_replicator_delete");
			System.out.println("  Deletes a store replicator from the repository.");
		}

		@Override
		public String[] keywords() {
			return new String[] {
				"store_replicator_delete"
			};
		}
	}

	/**
	 * Handles store_persister_create. It takes a persister name and an implementation given either
	 * as the word native or as a class name.
	 */
	public final class CreateStorePersister extends Command {

		/**
		 * The second argument picks the implementation class. The word native in any case, for
		 * example 'Native' or 'NATIVE', is replaced by com.prilavia.rog.log.RogLog. Any other text
		 * is passed on unchanged as a class name. As with the other create commands, the map gets
		 * the new entry only after save succeeds.
		 */
		public void doCreate(final String persisterName, final String persisterClassName) {
			if (persisters.get(persisterName.toLowerCase()) == null) {
				tracer.log("Creating new store persister '" + persisterName + "'...", Tracer.Level.INFO);
				try {
					StorePersisterDescriptor persister = StorePersisterDescriptor.create(persisterName,
							persisterClassName.equalsIgnoreCase("native") ? "com.prilavia.rog.log.RogLog" : persisterClassName);
					persister.save(repo);
					persisters.put(persisterName.toLowerCase(), persister);
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception e) {
					tracer.log("Failed creating new store persister '" + persisterName + "' [" + e.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("store persister '" + persisterName + "' already exists and cannot be created.", Tracer.Level.WARNING);
			}
		}

		@Override
		public void run(String args[]) {
			// Two arguments are required: the persister name, then native or a class name.
			if (args.length != 2) {
				System.out.println("Syntax error: store_persister_create <persisterName> <native | persisterClassName>");
			} else {
				doCreate(args[0], args[1]);
			}
		}

		@Override
		public void help() {
			System.out.println("store_persister_create");
			System.out.println("  Creates a new store persister in the repository");
		}

		@Override
		public String[] keywords() {
			return new String[] {
				"store_persister_create"
			};
		}
	}

	/**
	 * Handles store_persister_set_property, which sets a general persister property by name.
	 */
	public final class SetStorePersisterProperty extends Command {

		/**
		 * The value is applied to the cached descriptor through setProperty, and the whole
		 * persister is then saved. A missing persister name leads only to a warning.
		 */
		public void doSet(String persisterName, String propName, String propVal) {
			StorePersisterDescriptor persister = persisters.get(persisterName.toLowerCase());
			if (persister != null) {
				tracer.log("Setting property '" + propName + "=" + propVal + " property in store persister '" + persisterName + "'...", Tracer.Level.INFO);
				try {
					persister.setProperty(propName, propVal);
					persister.save(repo);
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception e) {
					tracer.log("Failed setting property '" + propName + "=" + propVal + " property in store persister '" + persisterName + "' ["
							+ e.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("store persister '" + persisterName + "' does not exist, cannot set its properties.", Tracer.Level.WARNING);
			}
		}

		@Override
		public void run(String args[]) {
			if (args.length != 3) {
				System.out.println("Syntax error: store_persister_set_property <persisterName> <propName> <propVal>");
			} else {
				doSet(args[0], args[1], args[2]);
			}
		}

		@Override
		public void help() {
			System.out.println("store_persister_set_property");
			System.out.println("  Sets a store persister property");
		}

		@Override
		public String[] keywords() {
			return new String[] {
				"store_persister_set_property"
			};
		}
	}

	/**
	 * Declared through annotations instead of overriding run, help and keywords. The keyword and
	 * description come from the class annotation, and the three required positional arguments come
	 * from the field annotations.
	 */
	@AnnotatedCommand.Command(keywords = "store_persister_set_compaction_property", description = "Sets a compaction property for a persister.")
	public final class SetStorePersisterCompactionProperty extends AnnotatedCommand {

		@Argument(name = "persisterName", position = 0, required = true, description = "The name of the persister")
		String persisterName;
		@Argument(name = "propName", position = 1, required = true, description = "The property name")
		String propName;
		@Argument(name = "propVal", position = 2, required = true, description = "The property value")
		String propVal;

		/**
		 * Follows the same lookup, change and save steps as store_persister_set_property, but
		 * calls setCompactorProperty instead of setProperty. Both the property name and the value
		 * are passed on as strings.
		 */
		@Override
		public void execute() {
			StorePersisterDescriptor persister = persisters.get(persisterName.toLowerCase());
			if (persister != null) {
				tracer.log("Setting compactor property '" + propName + "=" + propVal + " in store persister '" + persisterName +
						"'...", Tracer.Level.INFO);
				try {
					persister.setCompactorProperty(propName, propVal);
					persister.save(repo);
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception e) {
					tracer.log("Failed setting '" + propName + "=" + propVal + " compaction property in store persister '" + persisterName + "' [" +
							e.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("store persister '" + persisterName + "' does not exist, cannot set its compaction properties.", Tracer.Level.WARNING);
			}
		}
	}
	
	/**
	 * Annotated command for store_persister_set_cdc_property, with the same three required
	 * positional arguments as the compaction variant.
	 */
	@AnnotatedCommand.Command(keywords = "store_persister_set_cdc_property", description = "Sets a cdc property for a persister.")
	public final class SetStorePersisterCdcProperty extends AnnotatedCommand {

		@Argument(name = "persisterName", position = 0, required = true, description = "The name of the persister")
		String persisterName;
		@Argument(name = "propName", position = 1, required = true, description = "The property name")
		String propName;
		@Argument(name = "propVal", position = 2, required = true, description = "The property value")
		String propVal;

		/**
		 * The only difference from the compaction command is the call to setCdcProperty. The
		 * persister is saved afterwards, and failures are logged at SEVERE.
		 */
		@Override
		public void execute() {
			StorePersisterDescriptor persister = persisters.get(persisterName.toLowerCase());
			if (persister != null) {
				tracer.log("Setting cdc property '" + propName + "=" + propVal + " in store persister '" + persisterName +
						"'...", Tracer.Level.INFO);
				try {
					persister.setCdcProperty(propName, propVal);
					persister.save(repo);
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception e) {
					tracer.log("Failed setting '" + propName + "=" + propVal + " cdc property in store persister '" + persisterName + "' [" +
							e.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("store persister '" + persisterName + "' does not exist, cannot set its cdc properties.", Tracer.Level.WARNING);
			}
		}
	}


	/**
	 * Handles store_persisters, which lists the cached persister descriptors.
	 */
	public final class ListStorePersisters extends Command {

		/**
		 * Entries print in insertion order as the stored name followed by the descriptor's
		 * toString. An empty map logs a single info line instead.
		 */
		public void doList() {
			if (persisters.size() > 0) {
				for (Iterator<String> iterator = persisters.keySet().iterator(); iterator.hasNext();) {
					StorePersisterDescriptor persister = persisters.get(iterator.next().toLowerCase());
					System.out.println("  " + persister.getName() + " - " + persister);
				}
			} else {
				tracer.log("No store persisters in repository.", Tracer.Level.INFO);
			}
		}

		@Override
		public void run(String args[]) {
			if (args.length != 0) {
				System.out.println("Syntax error: store_persisters");
			} else {
				doList();
			}
		}

		@Override
		public void help() {
			System.out.println("store_persisters");
			System.out.println("  Lists the store persisters in the repository.");
		}

		@Override
		public String[] keywords() {
			return new String[] {
				"store_persisters"
			};
		}
	}

	/**
	 * Handles store_persister_delete for one persister name.
	 */
	public final class DeleteStorePersister extends Command {

		/**
		 * The persister is deleted from the repository before its map entry is removed, so the map
		 * never loses an entry that the repository still holds because of a failed delete.
		 */
		public void doDelete(String persisterName) {
			StorePersisterDescriptor persister = persisters.get(persisterName.toLowerCase());
			if (persister != null) {
				tracer.log("Deleting store persister '" + persister.getName() + "'...", Tracer.Level.INFO);
				try {
					persister.delete(repo);
					persisters.remove(persisterName.toLowerCase());
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception e) {
					tracer.log("Failed deleting store persister '" + persister.getName() + "' [" + e.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("store persister '" + persisterName + "' does not exist, it cannot be deleted.", Tracer.Level.WARNING);
			}
		}

		@Override
		public void run(String args[]) {
			if (args.length != 1) {
				System.out.println("Syntax error: store_persister_delete <persisterName>");
			} else {
				doDelete(args[0]);
			}
		}

		@Override
		public void help() {
			System.out.println("store_persister_delete");
			System.out.println("  Deletes a store persister from the repository.");
		}

		@Override
		public String[] keywords() {
			return new String[] {
				"store_persister_delete"
			};
		}
	}

	/**
	 * Handles store_icr_create. It takes a name, a role and a URL.
	 */
	public final class CreateStoreInterClusterReplicator extends Command {

		/**
		 * The role text becomes an IStoreBinding.InterClusterReplicationRole through valueOf,
		 * which matches constant names exactly and throws IllegalArgumentException for anything
		 * else. That exception falls into the catch below, so a misspelled role is logged as a
		 * failed create, and nothing is saved or cached. The URL text is passed to create without
		 * any check in this method.
		 */
		public void doCreate(String icrName, String icrRole, String icrUrl) {
			if (icrs.get(icrName.toLowerCase()) == null) {
				tracer.log("Creating new store inter-cluster replicator '" + icrName + "'...", Tracer.Level.INFO);
				try {
					StoreInterClusterReplicatorDescriptor icr = StoreInterClusterReplicatorDescriptor.create(icrName,
							IStoreBinding.InterClusterReplicationRole.valueOf(icrRole), icrUrl);
					icr.save(repo);
					icrs.put(icrName.toLowerCase(), icr);
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception e) {
					tracer.log("Failed creating new store inter-cluster replicator '" + icrName + "' [" + e.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("store inter-cluster replicator '" + icrName + "' already exists, it cannot be created.", Tracer.Level.WARNING);
			}
		}

		@Override
		public void run(String args[]) {
			// Three arguments are required, in the order name, role, URL.
			if (args.length != 3) {
				System.out.println("Syntax error: store_icr_create <icrName> <icrRole> <icrUrl>");
			} else {
				doCreate(args[0], args[1], args[2]);
			}
		}

		@Override
		public void help() {
			System.out.println("store_icr_create");
			System.out.println("  Creates a new store inter-cluster replicator in the repository");
		}

		@Override
		public String[] keywords() {
			return new String[] {
				"store_icr_create"
			};
		}
	}

	/**
	 * Handles store_icr_set_property for one inter-cluster replicator.
	 */
	public final class SetStoreInterClusterReplicatorProperty extends Command {

		/**
		 * The property is set on the cached descriptor, which is then saved. Unlike the replicator
		 * and persister variants, an unknown name is logged at SEVERE rather than WARNING.
		 */
		public void doSet(String icrName, String propName, String propVal) {
			StoreInterClusterReplicatorDescriptor icr = icrs.get(icrName.toLowerCase());
			if (icr != null) {
				tracer.log("Setting property '" + propName + "=" + propVal + " property in store inter-cluster replicator '" + icrName + "'...",
						Tracer.Level.INFO);
				try {
					icr.setProperty(propName, propVal);
					icr.save(repo);
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception e) {
					tracer.log("Failed setting property '" + propName + "=" + propVal + " property in store inter-cluster replicator '" + icrName + "' [" +
							e.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("store inter-cluster replicator '" + icrName + "' does not exist, cannot set its properties.", Tracer.Level.SEVERE);
			}
		}

		@Override
		public void run(String args[]) {
			if (args.length != 3) {
				System.out.println("Syntax error: store_icr_set_property <icrName> <propName> <propVal>");
			} else {
				doSet(args[0], args[1], args[2]);
			}
		}

		@Override
		public void help() {
			System.out.println("store_icr_set_property");
			System.out.println("  Sets a store inter-cluster replicator property");
		}

		@Override
		public String[] keywords() {
			return new String[] {
				"store_icr_set_property"
			};
		}
	}

	/**
	 * Handles store_icrs, which lists the cached inter-cluster replicators.
	 */
	public final class ListStoreInterClusterReplicators extends Command {

		/**
		 * Prints in insertion order. Re-lowercasing a key that is already lower case always finds
		 * its entry.
		 */
		public void doList() {
			if (icrs.size() > 0) {
				for (Iterator<String> iterator = icrs.keySet().iterator(); iterator.hasNext();) {
					StoreInterClusterReplicatorDescriptor icr = icrs.get(iterator.next().toLowerCase());
					System.out.println("  " + icr.getName() + " - " + icr);
				}
			} else {
				tracer.log("No store inter-cluster replicators in repository.", Tracer.Level.INFO);
			}
		}

		@Override
		public void run(String args[]) {
			if (args.length != 0) {
				System.out.println("Syntax error: store_icrs");
			} else {
				doList();
			}
		}

		@Override
		public void help() {
			System.out.println("store_icrs");
			System.out.println("  Lists the store inter-cluster replicators in the repository.");
		}

		@Override
		public String[] keywords() {
			return new String[] {
				"store_icrs"
			};
		}
	}

	/**
	 * Handles store_icr_delete for one inter-cluster replicator name.
	 */
	public final class DeleteStoreInterClusterReplicator extends Command {

		/**
		 * The repository delete comes first, and the cached entry is dropped only when that delete
		 * returns normally.
		 */
		public void doDelete(String icrName) {
			StoreInterClusterReplicatorDescriptor icr = icrs.get(icrName.toLowerCase());
			if (icr != null) {
				tracer.log("Deleting store inter-cluster replicator '" + icr.getName() + "'...", Tracer.Level.INFO);
				try {
					icr.delete(repo);
					icrs.remove(icrName.toLowerCase());
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception e) {
					tracer.log("Failed deleting store inter-cluster replicator '" + icr.getName() + "' [" + e.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("store inter-cluster replicator '" + icrName + "' does not exist, it cannot be deleted.", Tracer.Level.WARNING);
			}
		}

		@Override
		public void run(String args[]) {
			if (args.length != 1) {
				System.out.println("Syntax error: store_icr_delete <icrName>");
			} else {
				doDelete(args[0]);
			}
		}

		@Override
		public void help() {
			System.out.println("store_icr_delete");
			System.out.println("  Deletes a store inter-cluster replicator from the repository.");
		}

		@Override
		public String[] keywords() {
			return new String[] {
				"store_icr_delete"
			};
		}
	}

	/**
	 * Handles store_create, which takes only a store name. Replicator, persister and other
	 * settings are attached later by the store_set_* commands.
	 */
	public final class CreateStore extends Command {

		/**
		 * The store is saved before it enters the map, so a failing save leaves no cached store
		 * behind. A name that matches an existing key case-insensitively is refused with a
		 * warning.
		 */
		public void doCreate(String storeName) {
			if (stores.get(storeName.toLowerCase()) == null) {
				tracer.log("Creating new data store '" + storeName + "'...", Tracer.Level.INFO);
				try {
					StoreDescriptor store = StoreDescriptor.create(storeName);
					store.save(repo);
					stores.put(storeName.toLowerCase(), store);
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception e) {
					tracer.log("Failed creating new data store '" + storeName + "' [" + e.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("Store '" + storeName + "' already exists, it cannot be created.", Tracer.Level.WARNING);
			}
		}

		@Override
		public void run(String args[]) {
			if (args.length != 1) {
				System.out.println("Syntax error: store_create <storeName>");
			} else {
				doCreate(args[0]);
			}
		}

		@Override
		public void help() {
			System.out.println("store_create");
			System.out.println("  Creates a new data store in the repository");
		}

		@Override
		public String[] keywords() {
			return new String[] {
				"store_create"
			};
		}
	}

	/**
	 * Shared by store_set_replicator and store_clear_replicator. A null replicator name clears the
	 * link. Any other name is first checked with StoreReplicatorDescriptor.exists against the
	 * repository itself, not against the replicators map. An unknown name throws inside the try,
	 * so setReplicator is not called, nothing is saved and the failure is logged at SEVERE. The
	 * store has to be present in the stores map for either action.
	 */
	private void setStoreReplicator(String storeName, String replicatorName) {
		StoreDescriptor store = stores.get(storeName.toLowerCase());
		if (store != null) {
			if (replicatorName != null) {
				tracer.log("Setting '" + replicatorName + "' as the replicator for store '" + storeName + "'...", Tracer.Level.INFO);
			} else {
				tracer.log("Clearing the replicator of store '" + storeName + "'...", Tracer.Level.INFO);
			}
			try {
				if (replicatorName != null) {
					if (StoreReplicatorDescriptor.exists(repo, replicatorName)) {
						store.setReplicator(replicatorName);
					} else {
						// Throwing here lets the existence failure share the single catch block
						// and its log message.
						throw new Exception("replicator does not exist in repository");
					}
				} else {
					store.setReplicator(null);
				}

				// Save runs for both setting and clearing, and it writes whatever link the store
				// now holds.
				store.save(repo);
				tracer.log("Success.", Tracer.Level.INFO);
			} catch (Exception e) {
				tracer.log("Failed Setting '" + replicatorName + "' as the replicator for store '" + storeName + "' [" + e.toString() + "]",
						Tracer.Level.SEVERE);
			}
		} else {
			tracer.log("Store '" + storeName + "' does not exist.", Tracer.Level.SEVERE);
		}
	}

	/**
	 * Command wrapper for store_set_replicator. It forwards the store name and the replicator name
	 * unchanged to setStoreReplicator.
	 */
	public final class SetStoreReplicator extends Command {

		public void doSet(String storeName, String replicatorName) {
			setStoreReplicator(storeName, replicatorName);
		}

		@Override
		public void run(String args[]) {
			if (args.length != 2) {
				System.out.println("Syntax error: store_set_replicator <storeName> <replicatorName>");
			} else {
				doSet(args[0], args[1]);
			}
		}

		@Override
		public void help() {
			System.out.println("store_set_replicator");
			System.out.println("  Set a data store's replicator.");
		}

		@Override
		public String[] keywords() {
			return new String[] {
				"store_set_replicator"
			};
		}
	}

	/**
	 * Command wrapper for store_clear_replicator. It passes null as the replicator name, which
	 * setStoreReplicator treats as a request to clear.
	 */
	public final class ClearStoreReplicator extends Command {

		public void doClear(String storeName) {
			setStoreReplicator(storeName, null);
		}

		@Override
		public void run(String args[]) {
			if (args.length != 1) {
				System.out.println("Syntax error: store_clear_replicator <storeName>");
			} else {
				doClear(args[0]);
			}
		}

		@Override
		public void help() {
			System.out.println("store_clear_replicator");
			System.out.println("  Clear a data store's replicator.");
		}

		@Override
		public String[] keywords() {
			return new String[] {
				"store_clear_replicator"
			};
		}
	}

	/**
	 * Counterpart of setStoreReplicator for persisters. Null clears the persister. A non-null name
	 * must pass StorePersisterDescriptor.exists in the repository before setPersister is called,
	 * and the store is saved only when no exception occurs.
	 */
	private void setStorePersister(String storeName, String persisterName) {
		StoreDescriptor store = stores.get(storeName.toLowerCase());
		if (store != null) {
			if (persisterName != null) {
				tracer.log("Setting '" + persisterName + "' as the persister for store '" + storeName + "'...", Tracer.Level.INFO);
			} else {
				tracer.log("Clearing the persister of store '" + storeName + "'...", Tracer.Level.INFO);
			}
			try {
				if (persisterName != null) {
					if (StorePersisterDescriptor.exists(repo, persisterName)) {
						store.setPersister(persisterName);
					} else {
						throw new Exception("persister does not exist in repository");
					}
				} else {
					store.setPersister(null);
				}

				store.save(repo);
				tracer.log("Success.", Tracer.Level.INFO);
			} catch (Exception e) {
				tracer.log("Failed Setting '" + persisterName + "' as the persister for store '" + storeName + "' [" + e.toString() + "]",
						Tracer.Level.SEVERE);
			}
		} else {
			tracer.log("Store '" + storeName + "' does not exist.", Tracer.Level.SEVERE);
		}
	}

	/**
	 * Command wrapper for store_set_persister. It takes two arguments and forwards them to
	 * setStorePersister.
	 */
	public final class SetStorePersister extends Command {

		public void doSet(String storeName, String persisterName) {
			setStorePersister(storeName, persisterName);
		}

		@Override
		public void run(String args[]) {
			if (args.length != 2) {
				System.out.println("Syntax error: store_set_persister <storeName> <persisterName>");
			} else {
				doSet(args[0], args[1]);
			}
		}

		@Override
		public void help() {
			System.out.println("store_set_persister");
			System.out.println("  Set a data store's persister.");
		}

		@Override
		public String[] keywords() {
			return new String[] {
				"store_set_persister"
			};
		}
	}

	/**
	 * Command wrapper for store_clear_persister. It takes one argument and passes null as the
	 * persister.
	 */
	public final class ClearStorePersister extends Command {

		public void doClear(String storeName) {
			setStorePersister(storeName, null);
		}

		@Override
		public void run(String args[]) {
			if (args.length != 1) {
				System.out.println("Syntax error: store_clear_persister <storeName>");
			} else {
				doClear(args[0]);
			}
		}

		@Override
		public void help() {
			System.out.println("store_clear_persister");
			System.out.println("  Clear a data store's persister.");
		}

		@Override
		public String[] keywords() {
			return new String[] {
				"store_clear_persister"
			};
		}
	}

	/**
	 * Handles store_set_persistence_quorum. It takes a store name and an integer quorum.
	 */
	public final class SetStorePersistenceQuorum extends Command {

		/**
		 * The quorum is applied to the cached store descriptor, which is then saved. An unknown
		 * store is logged at SEVERE, and nothing is written.
		 */
		public void doSet(String storeName, int quorum) {
			StoreDescriptor store = stores.get(storeName.toLowerCase());
			if (store != null) {
				tracer.log("Setting persistence quorum for store '" + storeName + "' to '" + quorum + "'...", Tracer.Level.INFO);
				try {
					store.setPersistenceQuorum(quorum);
					store.save(repo);
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception e) {
					tracer.log("Failed setting persistence quorum for store '" + storeName + "' to '" + quorum + "' [" + e.toString() + "]",
							Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("Store '" + storeName + "' does not exist, its persistence quorum can't be set.", Tracer.Level.SEVERE);
			}
		}

		@Override
		public void run(String args[]) {
			if (args.length != 2) {
				System.out.println("Syntax error: store_set_persistence_quorum <storeName> <persistenceQuorum>");
			} else {
				// Integer.parseInt runs here, outside doSet's try block. A non-numeric quorum such
				// as 'two' therefore throws NumberFormatException out of run instead of being
				// logged. No range is checked in this class, so a value such as 0 or -1 reaches
				// setPersistenceQuorum as given.
				doSet(args[0], Integer.parseInt(args[1]));
			}
		}

		@Override
		public void help() {
			System.out.println("store_set_persistence_quorum");
			System.out.println("  Set a data store's persistence quorum.");
		}

		@Override
		public String[] keywords() {
			return new String[] {
				"store_set_persistence_quorum"
			};
		}
	}

	/**
	 * Annotated command for store_set_max_persist_sync_backlog. Its backlog argument is declared
	 * as an int field.
	 */
	@AnnotatedCommand.Command(keywords = "store_set_max_persist_sync_backlog", description = "Sets the store's max persist sync backlog.")
	public final class SetStoreMaxPersistSyncBacklog extends AnnotatedCommand {

		@Argument(name = "storeName", position = 0, required = true, description = "The name of the store")
		String storeName;
		@Argument(name = "backlog", position = 1, required = true, description = "The size of the backlog")
		int backlog;

		/**
		 * Forwards backlog unchanged to setMaxPersistSyncBacklog and saves. No range is checked
		 * here, and any exception from the setter or from save is logged with its toString.
		 */
		@Override
		public void execute() {
			StoreDescriptor store = stores.get(storeName.toLowerCase());
			if (store != null) {
				tracer.log("Setting store max persist sync backlog to '" + backlog + "' for store '" + storeName + "'...", Tracer.Level.INFO);
				try {
					store.setMaxPersistSyncBacklog(backlog);
					store.save(repo);
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception e) {
					tracer.log("Failed setting store max persist sync backlog to '" + backlog + "' for store '" + storeName + "' ["
							+ e.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("store '" + storeName + "' does not exist, its max persist sync backlog can't be set.", Tracer.Level.SEVERE);
			}
		}
	}

	/**
	 * Counterpart of setStoreReplicator for inter-cluster replicators. Null clears the link. Any
	 * other name must pass StoreInterClusterReplicatorDescriptor.exists in the repository, or the
	 * store is left unchanged and a SEVERE line is logged.
	 */
	private void setStoreInterClusterReplicator(String storeName, String icrName) {
		StoreDescriptor store = stores.get(storeName.toLowerCase());
		if (store != null) {
			if (icrName != null) {
				tracer.log("Setting '" + icrName + "' as the inter-cluster replicator for store '" + storeName + "'...", Tracer.Level.INFO);
			} else {
				tracer.log("Clearing the inter-cluster replicator of store '" + storeName + "'...", Tracer.Level.INFO);
			}
			try {
				if (icrName != null) {
					if (StoreInterClusterReplicatorDescriptor.exists(repo, icrName)) {
						store.setInterClusterReplicator(icrName);
					} else {
						throw new Exception("inter-cluster replicator does not exist in repository");
					}
				} else {
					store.setInterClusterReplicator(null);
				}

				store.save(repo);
				tracer.log("Success.", Tracer.Level.INFO);
			} catch (Exception e) {
				tracer.log("Failed setting '" + icrName + "' as the inter-cluster replicator for store '" + storeName + "' [" + e.toString() + "]",
						Tracer.Level.SEVERE);
			}
		} else {
			tracer.log("Store '" + storeName + "' does not exist, inter-cluster replicator can't be set.", Tracer.Level.SEVERE);
		}
	}

	/**
	 * Command wrapper for store_set_icr. It forwards the store and inter-cluster replicator names
	 * unchanged.
	 */
	public final class SetStoreInterClusterReplicator extends Command {

		public void doSet(String storeName, String icrName) {
			setStoreInterClusterReplicator(storeName, icrName);
		}

		@Override
		public void run(String args[]) {
			if (args.length != 2) {
				System.out.println("Syntax error: store_set_icr <storeName> <icrName>");
			} else {
				doSet(args[0], args[1]);
			}
		}

		@Override
		public void help() {
			System.out.println("store_set_icr");
			System.out.println("  Set a data store's inter-cluster replicator.");
		}

		@Override
		public String[] keywords() {
			return new String[] {
				"store_set_icr"
			};
		}
	}

	/**
	 * Command wrapper for store_clear_icr. It passes null, so setStoreInterClusterReplicator
	 * clears the link.
	 */
	public final class ClearStoreInterClusterReplicator extends Command {

		public void doClear(String storeName) {
			setStoreInterClusterReplicator(storeName, null);
		}

		@Override
		public void run(String args[]) {
			if (args.length != 1) {
				System.out.println("Syntax error: store_clear_icr <storeName>");
			} else {
				doClear(args[0]);
			}
		}

		@Override
		public void help() {
			System.out.println("store_clear_icr");
			System.out.println("  Clear a data store's inter-cluster replicator.");
		}

		@Override
		public String[] keywords() {
			return new String[] {
				"store_clear_icr"
			};
		}
	}

	/**
	 * Handles store_set_icr_quorum. It takes a store name and an integer quorum.
	 */
	public final class SetStoreInterClusterReplicationQuorum extends Command {

		/**
		 * Sets the inter-cluster replication quorum on the cached store and saves it. Any
		 * exception from the setter or from save is logged rather than rethrown.
		 */
		public void doSet(String storeName, int quorum) {
			StoreDescriptor store = stores.get(storeName.toLowerCase());
			if (store != null) {
				tracer.log("Setting inter-cluster replication quorum for store '" + storeName + "' to '" + quorum + "'...", Tracer.Level.INFO);
				try {
					store.setInterClusterReplicationQuorum(quorum);
					store.save(repo);
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception e) {
					tracer.log("Failed setting inter-cluster replication quorum for store '" + storeName + "' to '" + quorum + "' [" + e.toString() +
							"]", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("Store '" + storeName + "' does not exist, its inter-cluster replication quorum can't be set.", Tracer.Level.SEVERE);
			}
		}

		@Override
		public void run(String args[]) {
			if (args.length != 2) {
				System.out.println("Syntax error: store_set_icr_quorum <storeName> <icrQuorum>");
			} else {
				// As with the persistence quorum, parseInt runs before doSet's try block.
				// Non-numeric text therefore escapes run as NumberFormatException, and a number
				// like 3 is passed through without any bounds check.
				doSet(args[0], Integer.parseInt(args[1]));
			}
		}

		@Override
		public void help() {
			System.out.println("store_set_icr_quorum");
			System.out.println("  Set a data store's inter-cluster replication quorum.");
		}

		@Override
		public String[] keywords() {
			return new String[] {
				"store_set_icr_quorum"
			};
		}
	}

	/**
	 * Annotated command for store_set_max_icr_sync_backlog. It takes a store name and an int
	 * backlog.
	 */
	@AnnotatedCommand.Command(keywords = "store_set_max_icr_sync_backlog", description = "Sets the store's max ICR sync backlog.")
	public final class SetStoreMaxInterClusterReplicationSyncBacklog extends AnnotatedCommand {

		@Argument(name = "storeName", position = 0, required = true, description = "The name of the store")
		String storeName;
		@Argument(name = "backlog", position = 1, required = true, description = "The size of the backlog")
		int backlog;

		/**
		 * Applies the backlog through setMaxInterClusterReplicationSyncBacklog and saves the
		 * store. If the store is not in the map, it is logged at SEVERE.
		 */
		@Override
		public void execute() {
			StoreDescriptor store = stores.get(storeName.toLowerCase());
			if (store != null) {
				tracer.log("Setting store max icr sync backlog to '" + backlog + "' for store '" + storeName + "'...", Tracer.Level.INFO);
				try {
					store.setMaxInterClusterReplicationSyncBacklog(backlog);
					store.save(repo);
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception e) {
					tracer.log("Failed setting store max icr sync backlog to '" + backlog + "' for store '" + storeName + "' [" + e.toString() + "]",
							Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("store '" + storeName + "' does not exist, its max icr sync backlog can't be set.", Tracer.Level.SEVERE);
			}
		}
	}

	/**
	 * Annotated command for store_set_checkpointing_type. The type is given as text and converted
	 * inside execute.
	 */
	@AnnotatedCommand.Command(keywords = "store_set_checkpointing_type", description = "Set a store's checkpointing type.")
	public final class StoreSetCheckpointingType extends AnnotatedCommand {

		@Argument(name = "storeName", position = 0, required = true, description = "The name of the store")
		String storeName;
		@Argument(name = "type", position = 1, required = true, description = "The checkpointing type to set [Default|CDC|Conflation]")
		String type;

		/**
		 * The type text must spell an IStoreCheckpointingController.Type constant exactly, because
		 * valueOf is case-sensitive. A lower-cased spelling of a constant name therefore fails
		 * with IllegalArgumentException, which is caught and logged, and the store is not saved.
		 */
		@Override
		public void execute() {
			StoreDescriptor store = stores.get(storeName.toLowerCase());
			if (store != null) {
				tracer.log("Setting store checkpointing type to '" + type + "' for store '" + storeName + "'...", Tracer.Level.INFO);
				try {
					store.setCheckpointingType(IStoreCheckpointingController.Type.valueOf(type));
					store.save(repo);
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception e) {
					tracer.log("Failed setting store checkpointing type to '" + type + "' for store '" + storeName + "' [" + e.toString() + "]",
							Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("store '" + storeName + "' does not exist, its store checkpointing type can't be set.", Tracer.Level.SEVERE);
			}
		}
	}

	/**
	 * Annotated command for store_set_checkpointing_threshold. The threshold arrives as an int
	 * field.
	 */
	@AnnotatedCommand.Command(keywords = "store_set_checkpointing_threshold", description = "Sets the store's checkpointing threshold.")
	public final class SetStoreCheckpointingThreshold extends AnnotatedCommand {

		@Argument(name = "storeName", position = 0, required = true, description = "The name of the store")
		String storeName;
		@Argument(name = "threshold", position = 1, required = true, description = "The threshold to set")
		int threshold;

		/**
		 * Passes the threshold to setCheckpointThreshold and saves. No range is checked in this
		 * method.
		 */
		@Override
		public void execute() {
			StoreDescriptor store = stores.get(storeName.toLowerCase());
			if (store != null) {
				tracer.log("Setting store checkpointing threshold to '" + threshold + "' for store '" + storeName + "'...", Tracer.Level.INFO);
				try {
					store.setCheckpointThreshold(threshold);
					store.save(repo);
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception e) {
					tracer.log("Failed setting store checkpointing threshold to '" + threshold + "' for store '" + storeName + "' ["
							+ e.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("store '" + storeName + "' does not exist, its checkpointing threshold can't be set.", Tracer.Level.SEVERE);
			}
		}
	}

	/**
	 * Annotated command for store_set_checkpointing_max_interval. The interval arrives as an int
	 * field.
	 */
	@AnnotatedCommand.Command(keywords = "store_set_checkpointing_max_interval", description = "Sets the store's checkpointing max interval.")
	public final class SetStoreCheckpointingMaxInterval extends AnnotatedCommand {

		@Argument(name = "storeName", position = 0, required = true, description = "The name of the store")
		String storeName;
		@Argument(name = "maxInterval", position = 1, required = true, description = "The max interval to set")
		int maxInterval;

		/**
		 * Passes maxInterval to setCheckpointMaxInterval and then saves the store. Both calls sit
		 * inside the same try, so a failing setter prevents the save.
		 */
		@Override
		public void execute() {
			StoreDescriptor store = stores.get(storeName.toLowerCase());
			if (store != null) {
				tracer.log("Setting store checkpointing max interval to '" + maxInterval + "' for store '" + storeName + "'...", Tracer.Level.INFO);
				try {
					store.setCheckpointMaxInterval(maxInterval);
					store.save(repo);
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception e) {
					tracer.log("Failed setting store checkpointing max interval to '" + maxInterval + "' for store '" + storeName + "' ["
							+ e.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("store '" + storeName + "' does not exist, checkpointing max interval can't be set.", Tracer.Level.SEVERE);
			}
		}
	}

	/**
	 * Annotated command for store_set_queryable. The flag is declared as a boolean field.
	 */
	@AnnotatedCommand.Command(keywords = "store_set_queryable", description = "Sets whether a store is queryable or not.")
	public final class SetStoreQueryable extends AnnotatedCommand {

		@Argument(name = "storeName", position = 0, required = true, description = "The name of the store")
		String storeName;
		@Argument(name = "queryable", position = 1, required = true, description = "Whether queryable or not")
		boolean queryable;

		/**
		 * Sets the queryable flag on the cached store and saves. An unknown store name is logged
		 * at SEVERE, and nothing is written.
		 */
		@Override
		public void execute() {
			StoreDescriptor store = stores.get(storeName.toLowerCase());
			if (store != null) {
				tracer.log("Setting store queryability to '" + queryable + "' for store '" + storeName + "'...", Tracer.Level.INFO);
				try {
					store.setQueryable(queryable);
					store.save(repo);
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception e) {
					tracer.log("Failed to set store's queryability to '" + queryable + "' for store '" + storeName + "' [" + e.toString() + "]",
							Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("store '" + storeName + "' does not exist, queryablity can't be set.", Tracer.Level.SEVERE);
			}
		}
	}

	/**
	 * Generic setter for any StoreDescriptor property, addressed by name through UtlReflection. It
	 * reaches properties that have no dedicated store_set_* command. The value argument is
	 * optional, as its annotation says.
	 */
	@AnnotatedCommand.Command(keywords = "store_set_property", description = "Sets a store property.")
	public final class SetStoreProperty extends AnnotatedCommand {

		@Argument(name = "storeName", position = 0, required = true, description = "The name of the store to be configured")
		String storeName;
		@Argument(name = "propertyName", position = 1, required = true, description = "The name of the property to configure")
		String propertyName;
		@Argument(name = "propertyValue", position = 2, required = false, description = "The value to set, or omitted for null")
		String propertyValue;

		/**
		 * InvocationTargetException is caught separately so that the log shows the message of the
		 * exception thrown by the property setter itself, not the reflection wrapper's text. When
		 * there is no cause, the wrapper's own toString is used instead. Any other exception,
		 * including one from save, is logged with its toString. Even though execute declares
		 * throws Exception, these catches stop failures from the try block from leaving the
		 * method.
		 */
		@Override
		public void execute() throws Exception {
			StoreDescriptor store = stores.get(storeName.toLowerCase());
			if (store != null) {
				try {
					tracer.log("Setting '" + propertyName + "' to '" + propertyValue + "' for ODS Store'" + storeName + "'...", Tracer.Level.INFO);
					UtlReflection.setNonNestedProperty(store, propertyName, propertyValue);
					store.save(repo);
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (InvocationTargetException ite) {
					final String message = ite.getCause() != null ? ite.getCause().getMessage() : ite.toString();
					tracer.log("Failed to set store descriptor property '" + propertyName + "' to '" + propertyValue + "' for store '" + storeName + "' [" + message + "]",
							Tracer.Level.SEVERE);
				} catch (Exception e) {
					tracer.log("Failed to set store descriptor property '" + propertyName + "' to '" + propertyValue + "' for store '" + storeName + "' [" + e.toString() + "]",
							Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("ODS Store '" + storeName + "' does not exist, cannot set descriptor properties.", Tracer.Level.SEVERE);
			}
		}

		/**
		 * Extends the usage text from the superclass with the property names that UtlReflection
		 * reports for StoreDescriptor. The help output thus lists the accepted propertyName values
		 * without a separate list kept in this class.
		 */
		@Override
		public void usage(PrintStream out) {
			super.usage(out);

			// Print out store descriptor properties as possible values for propertyName argument.
			StringBuilder validProperties = new StringBuilder();
			validProperties.append("  Where propertyName is one of: " + UtlReflection.getProperties(StoreDescriptor.class));
			out.println(validProperties);
		}
	}

	/**
	 * Handles stores, which prints every cached store descriptor.
	 */
	public final class ListStores extends Command {

		/**
		 * Unlike the other list commands, this one uses the keys as they are, without
		 * lower-casing; they are already lower case from loading and creation. Each store is
		 * printed after a blank line through its toString, and an empty tracer line follows the
		 * whole list.
		 */
		public void doList() {
			if (stores.size() > 0) {
				for (Iterator<String> iterator = stores.keySet().iterator(); iterator.hasNext();) {
					StoreDescriptor store = stores.get(iterator.next());
					System.out.println("\n  Store " + store);
				}
				tracer.log("", Tracer.Level.INFO);
			} else {
				tracer.log("No stores in repository.", Tracer.Level.INFO);
			}
		}

		@Override
		public void run(String args[]) {
			if (args.length != 0) {
				System.out.println("Syntax error: stores");
			} else {
				doList();
			}
		}

		@Override
		public void help() {
			System.out.println("stores, stores");
			System.out.println("  Lists the data stores in the repository.");
		}

		@Override
		public String[] keywords() {
			return new String[] {
				"stores"
			};
		}
	}

	/**
	 * Handles store_delete for one store name.
	 */
	public final class DeleteStore extends Command {

		/**
		 * Deletes the store from the repository first, then removes the cached entry. The log
		 * lines name the store by its stored name rather than by the text typed.
		 */
		public void doDelete(String storeName) {
			StoreDescriptor store = stores.get(storeName.toLowerCase());
			if (store != null) {
				tracer.log("Deleting data store '" + store.getName() + "'...", Tracer.Level.INFO);
				try {
					store.delete(repo);
					stores.remove(storeName.toLowerCase());
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception e) {
					tracer.log("Failed deleting data store '" + store.getName() + "' [" + e.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("Store '" + storeName + "' does not exist, it cannot be deleted.", Tracer.Level.WARNING);
			}
		}

		@Override
		public void run(String args[]) {
			if (args.length != 1) {
				System.out.println("Syntax error: store_delete <storeName>");
			} else {
				doDelete(args[0]);
			}
		}

		@Override
		public void help() {
			System.out.println("store_delete");
			System.out.println("  Deletes a data store from the repository.");
		}

		@Override
		public String[] keywords() {
			return new String[] {
				"store_delete"
			};
		}
	}

	/**
	 * Handles object_factory_create. It takes a name, a numeric id and a class name.
	 */
	public final class CreateObjectFactory extends Command {

		/**
		 * Uniqueness is checked only by lower-cased name in the objectFactories map. The short id
		 * and the class name are passed to create as given. The descriptor is cached only after
		 * save succeeds.
		 */
		public void doCreate(String objectFactoryName, short objectFactoryId, String objectFactoryClassName) {
			if (objectFactories.get(objectFactoryName.toLowerCase()) == null) {
				tracer.log("Creating new store object factory '" + objectFactoryName + "'...", Tracer.Level.INFO);
				try {
					StoreObjectFactoryDescriptor objectFactory = StoreObjectFactoryDescriptor.create(objectFactoryName, objectFactoryId,
							objectFactoryClassName);
					objectFactory.save(repo);
					objectFactories.put(objectFactoryName.toLowerCase(), objectFactory);
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception e) {
					tracer.log("Failed creating new store object factory '" + objectFactoryName + "' [" + e.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("store object factory '" + objectFactoryName + "' already exists.", Tracer.Level.WARNING);
			}
		}

		@Override
		public void run(String args[]) {
			if (args.length != 3) {
				System.out.println("Syntax error: object_factory_create <objectFactoryName> <objectFactoryId> <objectFactoryClassName>");
			} else {
				// Short.valueOf runs before doCreate's try block. Non-numeric text, or a number
				// outside -32768 to 32767 such as 40000, therefore throws NumberFormatException
				// out of run. The parsed Short is then auto-unboxed into the short parameter.
				doCreate(args[0], Short.valueOf(args[1]), args[2]);
			}
		}

		@Override
		public void help() {
			System.out.println("object_factory_create");
			System.out.println("  Creates a new store object factory in the repository");
		}

		@Override
		public String[] keywords() {
			return new String[] {
				"object_factory_create"
			};
		}
	}

	/**
	 * Handles object_factories, which lists the cached object factory descriptors.
	 */
	public final class ListObjectFactories extends Command {

		/**
		 * Prints each factory's stored name and its toString in insertion order, or logs one info
		 * line when there are none.
		 */
		public void doList() {
			if (objectFactories.size() > 0) {
				for (Iterator<String> iterator = objectFactories.keySet().iterator(); iterator.hasNext();) {
					StoreObjectFactoryDescriptor objectFactory = objectFactories.get(iterator.next().toLowerCase());
					System.out.println("  " + objectFactory.getName() + " - " + objectFactory);
				}
			} else {
				tracer.log("No store object factories in repository.", Tracer.Level.INFO);
			}
		}

		@Override
		public void run(String args[]) {
			if (args.length != 0) {
				System.out.println("Syntax error: object_factories");
			} else {
				doList();
			}
		}

		@Override
		public void help() {
			System.out.println("object_factories");
			System.out.println("  Lists the store object factories in the repository.");
		}

		@Override
		public String[] keywords() {
			return new String[] {
				"object_factories"
			};
		}
	}

	/**
	 * Handles object_factory_delete for one factory name.
	 */
	public final class DeleteObjectFactory extends Command {

		/**
		 * The repository delete has to succeed before the factory is removed from the map.
		 * Otherwise the entry stays, and the failure is logged at SEVERE.
		 */
		public void doDelete(String objectFactoryName) {
			StoreObjectFactoryDescriptor objectFactory = objectFactories.get(objectFactoryName.toLowerCase());
			if (objectFactory != null) {
				tracer.log("Deleting store object factory '" + objectFactory.getName() + "'...", Tracer.Level.INFO);
				try {
					objectFactory.delete(repo);
					objectFactories.remove(objectFactoryName.toLowerCase());
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception e) {
					tracer.log("Failed deleting store object factory '" + objectFactory.getName() + "' [" + e.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("store object factory '" + objectFactoryName + "' does not exist and cannot be deleted.", Tracer.Level.WARNING);
			}
		}

		@Override
		public void run(String args[]) {
			if (args.length != 1) {
				System.out.println("Syntax error: object_factory_delete <objectFactoryName>");
			} else {
				doDelete(args[0]);
			}
		}

		@Override
		public void help() {
			System.out.println("object_factory_delete");
			System.out.println("  Deletes a store object factory from the repository.");
		}

		@Override
		public String[] keywords() {
			return new String[] {
				"object_factory_delete"
			};
		}
	}

	/**
	 * Store descriptors keyed by lower-cased name. LinkedHashMap keeps the load order followed by
	 * the creation order, which is the order used for listing. The other four maps below follow
	 * the same keying rule for their own descriptor kinds.
	 */
	private final LinkedHashMap<String, StoreDescriptor> stores;
	private final LinkedHashMap<String, StoreReplicatorDescriptor> replicators;
	private final LinkedHashMap<String, StorePersisterDescriptor> persisters;
	private final LinkedHashMap<String, StoreInterClusterReplicatorDescriptor> icrs;
	private final LinkedHashMap<String, StoreObjectFactoryDescriptor> objectFactories;
	/**
	 * The repository passed to create. It is used for every loadAll, save, delete and exists call.
	 */
	private final IConfigRepository repo;
	/**
	 * Receives all progress, warning and failure messages. Syntax errors and listings go to
	 * standard output instead.
	 */
	private final Tracer tracer;

	/**
	 * Commands are registered before the maps are assigned. This order works because the command
	 * objects read the maps only when they run, not when they are constructed, so no command may
	 * be run before this constructor returns. An exception from any loader propagates out, and
	 * create then throws instead of returning a plugin. After the plain commands, the plugin
	 * instance itself is handed to registerAnnotatedCommands.
	 */
	private OdsConfigToolPlugin(final InteractiveTool interactiveTool, final IConfigRepository repo, final Tracer tracer) throws Exception {
		this.tracer = tracer;
		this.repo = repo;

		// Register manually defined commands
		interactiveTool.registerCommand(new CreateStoreReplicator());
		interactiveTool.registerCommand(new SetStoreReplicatorProperty());
		interactiveTool.registerCommand(new ListStoreReplicators());
		interactiveTool.registerCommand(new DeleteStoreReplicator());

		interactiveTool.registerCommand(new CreateStorePersister());
		interactiveTool.registerCommand(new SetStorePersisterProperty());
		interactiveTool.registerCommand(new ListStorePersisters());
		interactiveTool.registerCommand(new DeleteStorePersister());

		interactiveTool.registerCommand(new CreateStoreInterClusterReplicator());
		interactiveTool.registerCommand(new SetStoreInterClusterReplicatorProperty());
		interactiveTool.registerCommand(new ListStoreInterClusterReplicators());
		interactiveTool.registerCommand(new DeleteStoreInterClusterReplicator());

		interactiveTool.registerCommand(new CreateStore());
		interactiveTool.registerCommand(new SetStoreReplicator());
		interactiveTool.registerCommand(new ClearStoreReplicator());
		interactiveTool.registerCommand(new SetStorePersister());
		interactiveTool.registerCommand(new ClearStorePersister());
		interactiveTool.registerCommand(new SetStorePersistenceQuorum());
		// This and the later annotated command classes are passed to registerCommand like the
		// plain ones. Only the persister compaction and cdc commands are absent from these calls.
		interactiveTool.registerCommand(new SetStoreMaxPersistSyncBacklog());
		interactiveTool.registerCommand(new SetStoreInterClusterReplicator());
		interactiveTool.registerCommand(new ClearStoreInterClusterReplicator());
		interactiveTool.registerCommand(new SetStoreInterClusterReplicationQuorum());
		interactiveTool.registerCommand(new SetStoreMaxInterClusterReplicationSyncBacklog());
		interactiveTool.registerCommand(new StoreSetCheckpointingType());
		interactiveTool.registerCommand(new SetStoreCheckpointingThreshold());
		interactiveTool.registerCommand(new SetStoreCheckpointingMaxInterval());
		interactiveTool.registerCommand(new SetStoreQueryable());
		interactiveTool.registerCommand(new SetStoreProperty());
        interactiveTool.registerCommand(new ListStores());
		interactiveTool.registerCommand(new DeleteStore());

		interactiveTool.registerCommand(new CreateObjectFactory());
		interactiveTool.registerCommand(new ListObjectFactories());
		interactiveTool.registerCommand(new DeleteObjectFactory());

		// Register annotated commands
		interactiveTool.registerAnnotatedCommands(this);

		// Load up the descriptor tables
		replicators = new LinkedHashMap<String, StoreReplicatorDescriptor>();
		// Each map is created just before its loader runs, because the loader clears the field and
		// then fills it.
		initReplicatorDescriptorTable();

		persisters = new LinkedHashMap<String, StorePersisterDescriptor>();
		initPersisterDescriptorTable();

		icrs = new LinkedHashMap<String, StoreInterClusterReplicatorDescriptor>();
		initInterClusterReplicatorDescriptorTable();

		stores = new LinkedHashMap<String, StoreDescriptor>();
		initStoreDescriptorTable();

		objectFactories = new LinkedHashMap<String, StoreObjectFactoryDescriptor>();
		initObjectFactoryDescriptorTable();
	}

	/**
	 * Clears the map, then refills it from StoreReplicatorDescriptor.loadAll and logs each name.
	 * Two repository entries whose names differ only in case share one key, so the one iterated
	 * later replaces the earlier. An empty set only logs that there are no configured replicators.
	 */
	private final void initReplicatorDescriptorTable() throws Exception {
		tracer.log("Loading configured store replicators...", Tracer.Level.INFO);

		replicators.clear();
		Set<StoreReplicatorDescriptor> replicatorSet = StoreReplicatorDescriptor.loadAll(repo);
		if (replicatorSet.size() > 0) {
			for (Iterator<StoreReplicatorDescriptor> iterator = replicatorSet.iterator(); iterator.hasNext();) {
				StoreReplicatorDescriptor replicator = iterator.next();
				tracer.log("...." + replicator.getName(), Tracer.Level.INFO);
				replicators.put(replicator.getName().toLowerCase(), replicator);
			}
		} else {
			tracer.log("....No configured replicators", Tracer.Level.INFO);
		}
	}

	/**
	 * Same loading steps for persisters. Each descriptor is keyed by its lower-cased getName, in
	 * the set's iteration order.
	 */
	private final void initPersisterDescriptorTable() throws Exception {
		tracer.log("Loading configured store persisters...", Tracer.Level.INFO);

		persisters.clear();
		Set<StorePersisterDescriptor> persisterSet = StorePersisterDescriptor.loadAll(repo);
		if (persisterSet.size() > 0) {
			for (Iterator<StorePersisterDescriptor> iterator = persisterSet.iterator(); iterator.hasNext();) {
				StorePersisterDescriptor persister = iterator.next();
				tracer.log("...." + persister.getName(), Tracer.Level.INFO);
				persisters.put(persister.getName().toLowerCase(), persister);
			}
		} else {
			tracer.log("....No configured persisters", Tracer.Level.INFO);
		}
	}

	/**
	 * Same loading steps for inter-cluster replicators. An exception from loadAll escapes to the
	 * constructor.
	 */
	private final void initInterClusterReplicatorDescriptorTable() throws Exception {
		tracer.log("Loading configured store inter-cluster replicators...", Tracer.Level.INFO);

		icrs.clear();
		Set<StoreInterClusterReplicatorDescriptor> icrSet = StoreInterClusterReplicatorDescriptor.loadAll(repo);

		if (icrSet.size() > 0) {
			for (Iterator<StoreInterClusterReplicatorDescriptor> iterator = icrSet.iterator(); iterator.hasNext();) {
				StoreInterClusterReplicatorDescriptor icr = iterator.next();
				tracer.log("...." + icr.getName(), Tracer.Level.INFO);
				icrs.put(icr.getName().toLowerCase(), icr);
			}
		} else {
			tracer.log("....No configured inter-cluster replicators", Tracer.Level.INFO);
		}
	}

	/**
	 * Same loading steps for stores. The map keys come from the stored names, which is why
	 * ListStores can use them without lower-casing again.
	 */
	private final void initStoreDescriptorTable() throws Exception {
		tracer.log("Loading configured stores...", Tracer.Level.INFO);

		stores.clear();
		Set<StoreDescriptor> storeSet = StoreDescriptor.loadAll(repo);
		if (storeSet.size() > 0) {
			for (Iterator<StoreDescriptor> iterator = storeSet.iterator(); iterator.hasNext();) {
				StoreDescriptor store = iterator.next();
				tracer.log("...." + store.getName(), Tracer.Level.INFO);
				stores.put(store.getName().toLowerCase(), store);
			}
		} else {
			tracer.log("....No configured stores", Tracer.Level.INFO);
		}
	}

	/**
	 * loadAll for object factories returns a map, and only its values are used. They are re-keyed
	 * here by lower-cased name, independent of whatever keys that map used.
	 */
	private final void initObjectFactoryDescriptorTable() throws Exception {
		tracer.log("Loading configured object factories...", Tracer.Level.INFO);

		objectFactories.clear();
		Collection<StoreObjectFactoryDescriptor> objectFactoryCollection = StoreObjectFactoryDescriptor.loadAll(repo).values();
		if (objectFactoryCollection.size() > 0) {
			for (Iterator<StoreObjectFactoryDescriptor> iterator = objectFactoryCollection.iterator(); iterator.hasNext();) {
				StoreObjectFactoryDescriptor objectFactory = iterator.next();
				tracer.log("...." + objectFactory.getName(), Tracer.Level.INFO);
				objectFactories.put(objectFactory.getName().toLowerCase(), objectFactory);
			}
		} else {
			tracer.log("....No configured object factories", Tracer.Level.INFO);
		}
	}

	/**
	 * The only way to build the plugin, because the constructor is private. The result is typed
	 * Object; the plugin's effect lies in the commands it has registered with interactiveTool.
	 */
	public static final Object create(InteractiveTool interactiveTool,
			IConfigRepository repo, Tracer tracer) throws Exception {
		return new OdsConfigToolPlugin(interactiveTool, repo, tracer);
	}
}
