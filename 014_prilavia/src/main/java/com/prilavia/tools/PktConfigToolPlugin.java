/*
 * Adds five repository-editing commands to a caller-supplied InteractiveTool. The packet commands
 * work directly on the "/packets" entity container of the repository. The type-factory commands
 * also keep typeFactories, a cache of descriptors keyed by lower-cased name that is loaded from
 * the repository at construction and updated only after each repository save or delete succeeds.
 * Failures inside the commands are logged through the tracer at INFO level instead of being
 * thrown. Instances come only from the static create method, because the constructor is private.
 */
package com.prilavia.tools;

import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.sto.StoTypeFactoryDescriptor;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.tools.interactive.commands.Command;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class PktConfigToolPlugin {

	public final class CreatePacket extends Command {
		public final void doCreate(String packetName, int packetId, String packetBodyClassName) {
			tracer.log("Creating packet '" + packetName + "' in repository (id=" + packetId + ", class=" + packetBodyClassName + ")...",
					Level.INFO);
			try {
				IConfigSimpleEntityContainer packets = repo.getSimpleEntityContainer("/packets");
				// The "/packets" container is created on first use, so creating a packet works on
				// an empty repository.
				if (packets == null) {
					packets = repo.createSimpleEntityContainer("/packets");
				}
				IConfigSimpleEntity packet = packets.getEntity(packetName);
				if (packet == null) {
					tracer.log("Packet not found in repository. Creating a new one...", Level.INFO);
					packet = packets.createEntity(packetName);
					packet.setProperties(null);
					// The id is stored as its decimal string, so 42 becomes "42", and both policy
					// properties start as "default".
					packet.setProperty("Id", String.valueOf(packetId));
					packet.setProperty("BodyClass", packetBodyClassName);
					packet.setProperty("SerializationPolicy", "default");
					packet.setProperty("DeserializationPolicy", "default");
				} else {
					// An existing packet is left unchanged, so a new id or body class given for it
					// is ignored.
					tracer.log("Packet of supplied name already exists in repository.", Level.INFO);
				}
			} catch (Exception e) {
				tracer.log("Failed [" + e.toString() + "]", Level.INFO);
			}
		}

		@Override
		public final void run(String[] args) {
			if (args.length != 3) {
				System.out.println("Syntax error: packet_create <name> <id> <className>");
			} else {
				// Integer.parseInt runs before doCreate's try block, so a non-numeric id throws
				// out of run instead of being logged as "Failed".
				doCreate(args[0], Integer.parseInt(args[1]), args[2]);
			}
		}

		@Override
		public final void help() {
			System.out.println("packet_create");
			System.out.println("  Creates a new packet in the repository");
		}

		@Override
		public final String[] keywords() {
			return new String[] { "packet_create" };
		}
	}

	public final class DeletePacket extends Command {
		public final void doDelete(String packetName) {
			tracer.log("Deleting packet '" + packetName + "' from repository...", Level.INFO);
			try {
				IConfigSimpleEntityContainer packets = repo.getSimpleEntityContainer("/packets");
				// Without a "/packets" container there is nothing to delete, and nothing beyond
				// the opening message is logged.
				if (packets != null) {
					packets.removeEntity(packetName);
				}
			} catch (Exception e) {
				tracer.log("Failed [" + e.toString() + "]", Level.INFO);
			}
		}

		@Override
		public final void run(String[] args) {
			if (args.length != 1) {
				System.out.println("Syntax error: packet_delete <name>");
			} else {
				doDelete(args[0]);
			}
		}

		@Override
		public final void help() {
			System.out.println("packet_delete");
			System.out.println("  Deletes a packet from the repository");
		}

		@Override
		public final String[] keywords() {
			return new String[] { "packet_delete" };
		}
	}

	public final class CreateTypeFactory extends Command {
		public final void doCreate(String typeFactoryName, short typeFactoryId, String typeFactoryClassName) {
			// Names are lower-cased for both lookup and storage, so "Foo" and "foo" name the same
			// factory and the second create is refused.
			if (typeFactories.get(typeFactoryName.toLowerCase()) == null) {
				tracer.log("Creating new STO type factory '" + typeFactoryName + "'...", Level.INFO);
				try {
					StoTypeFactoryDescriptor typeFactoryDescriptor = StoTypeFactoryDescriptor.create(typeFactoryName.toLowerCase(),
							typeFactoryId, typeFactoryClassName);
					// The descriptor is saved before it is cached, so if save throws, the cache
					// stays unchanged and matches the repository.
					typeFactoryDescriptor.save(repo);
					typeFactories.put(typeFactoryName.toLowerCase(), typeFactoryDescriptor);
					tracer.log("Success.", Level.INFO);
				} catch (Exception e) {
					tracer.log("Failed [" + e.toString() + "]", Level.INFO);
				}
			} else {
				tracer.log("STO type factory '" + typeFactoryName + "' already exists.", Level.INFO);
			}
		}

		@Override
		public final void run(String[] args) {
			if (args.length != 3) {
				System.out.println("Syntax error: type_factory_create <typeFactoryName> <typeFactoryId> <typeFactoryClassName>");
			} else {
				// Short.valueOf accepts only -32768 to 32767, so an id such as "40000" throws
				// NumberFormatException before doCreate runs.
				doCreate(args[0], Short.valueOf(args[1]), args[2]);
			}
		}

		@Override
		public final void help() {
			System.out.println("type_factory_create");
			System.out.println("  Creates a new STO type factory in the repository");
		}

		@Override
		public final String[] keywords() {
			return new String[] { "type_factory_create" };
		}
	}

	public final class ListTypeFactories extends Command {
		public final void doList() {
			if (typeFactories.size() > 0) {
				// The LinkedHashMap returns keys in insertion order, which means load order
				// followed by creation order, and those keys are already lower case.
				Iterator<String> it = typeFactories.keySet().iterator();
				StoTypeFactoryDescriptor typeFactory;
				while (it.hasNext()) {
					typeFactory = typeFactories.get(it.next().toLowerCase());
					System.out.println("  " + typeFactory.getName() + " - " + typeFactory);
				}
			} else {
				tracer.log("No STO type factories in repository.", Level.INFO);
			}
		}

		@Override
		public final void run(String[] args) {
			if (args.length != 0) {
				System.out.println("Syntax error: type_factories");
			} else {
				doList();
			}
		}

		@Override
		public final void help() {
			System.out.println("type_factories");
			System.out.println("  Lists the STO type factories in the repository.");
		}

		@Override
		public final String[] keywords() {
			return new String[] { "type_factories" };
		}
	}

	public final class DeleteTypeFactory extends Command {
		public final void doDelete(String typeFactoryName) {
			StoTypeFactoryDescriptor typeFactoryDescriptor = typeFactories.get(typeFactoryName.toLowerCase());
			if (typeFactoryDescriptor != null) {
				tracer.log("Deleting STO type factory '" + typeFactoryDescriptor.getName() + "'...", Level.INFO);
				try {
					// The repository entry is deleted first, and the cache entry is removed only
					// if that delete does not throw.
					typeFactoryDescriptor.delete(repo);
					typeFactories.remove(typeFactoryName.toLowerCase());
					tracer.log("Success.", Level.INFO);
				} catch (Exception e) {
					tracer.log("Failed [" + e.toString() + "]", Level.INFO);
				}
			} else {
				tracer.log("STO type factory '" + typeFactoryName + "' does not exist.", Level.INFO);
			}
		}

		@Override
		public final void run(String[] args) {
			if (args.length != 1) {
				System.out.println("Syntax error: type_factory_delete <typeFactoryName>");
			} else {
				doDelete(args[0]);
			}
		}

		@Override
		public final void help() {
			System.out.println("type_factory_delete");
			System.out.println("  Deletes a STO type factory from the repository.");
		}

		@Override
		public final String[] keywords() {
			return new String[] { "type_factory_delete" };
		}
	}

	private final InteractiveTool interactiveTool;
	private final IConfigRepository repo;
	/**
	 * Cache of type-factory descriptors keyed by lower-cased name, kept in insertion order for
	 * listing.
	 */
	private final LinkedHashMap<String, StoTypeFactoryDescriptor> typeFactories;
	private final Tracer tracer;

	private PktConfigToolPlugin(final InteractiveTool interactiveTool, final IConfigRepository repo, final Tracer tracer) throws Exception {
		this.tracer = tracer;
		this.repo = repo;
		this.interactiveTool = interactiveTool;
		// The commands are registered before typeFactories is assigned and loaded, which only
		// works because none of them runs during construction.
		interactiveTool.registerCommand(new CreatePacket());
		interactiveTool.registerCommand(new DeletePacket());
		interactiveTool.registerCommand(new CreateTypeFactory());
		interactiveTool.registerCommand(new ListTypeFactories());
		interactiveTool.registerCommand(new DeleteTypeFactory());
		this.typeFactories = new LinkedHashMap<String, StoTypeFactoryDescriptor>();
		// If loading throws, the constructor throws too, although the five commands have already
		// been registered with the tool.
		initTypeFactoryDescriptorTable();
	}

	protected final void run() throws Exception {
		Thread.currentThread().setName("PktConfigTool Main");
		interactiveTool.run();
	}

	private final void initTypeFactoryDescriptorTable() throws Exception {
		tracer.log("Loading configured type factories...", Level.INFO);
		// Clearing first makes this a full reload rather than a merge with earlier entries.
		typeFactories.clear();
		Collection<StoTypeFactoryDescriptor> typeFactoryCollection = StoTypeFactoryDescriptor.loadAll(repo).values();
		if (typeFactoryCollection.size() > 0) {
			Iterator<StoTypeFactoryDescriptor> it = typeFactoryCollection.iterator();
			StoTypeFactoryDescriptor typeFactory;
			while (it.hasNext()) {
				typeFactory = it.next();
				tracer.log("...." + typeFactory.getName().toLowerCase(), Level.INFO);
				// Two stored factories whose names differ only in case share one key, so the one
				// loaded later replaces the earlier one in the cache.
				typeFactories.put(typeFactory.getName().toLowerCase(), typeFactory);
			}
		} else {
			tracer.log("....No configured STO type factories", Level.INFO);
		}
	}

	/**
	 * Returns the plugin typed as Object, and this is the only way to build one since the
	 * constructor is private.
	 */
	public static final Object create(final InteractiveTool interactiveTool, final IConfigRepository repo, final Tracer tracer) throws Exception {
		return new PktConfigToolPlugin(interactiveTool, repo, tracer);
	}
}
