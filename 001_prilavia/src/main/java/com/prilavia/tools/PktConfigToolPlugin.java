/*
 * Adds five commands to an interactive tool that edit packet entries and STO type factory
 * descriptors in a configuration repository. The static create method builds the plugin. Its
 * constructor registers the commands, then fills an in-memory table from the descriptors already
 * saved in the repository. The type factory commands read and update that table alongside the
 * repository, while the packet commands work directly on the "/packets" container. Repository
 * failures inside the do methods are caught and logged at INFO level through the shared tracer,
 * and wrong argument counts are reported on standard output.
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

public class PktConfigToolPlugin
{
    public final class CreatePacket extends Command
    {
        @Override
        public final String[] keywords()
        {
            return new String[] { "packet_create" };
        }

        @Override
        public final void help()
        {
            System.out.println("packet_create");
            System.out.println("  Creates a new packet in the repository");
        }

        @Override
        public final void run(String[] args)
        {
            // Exactly three arguments are needed: name, numeric id and body class name. The
            // Integer.parseInt call sits outside the try block in doCreate, so an id such as "abc"
            // throws NumberFormatException out of run.
            if (args.length != 3) {
                System.out.println("Syntax error: packet_create <name> <id> <className>");
            }
            else {
                doCreate(args[0], Integer.parseInt(args[1]), args[2]);
            }
        }

        public final void doCreate(String name, int id, String className)
        {
            tracer.log("Creating packet '" + name + "' in repository (id=" + id + ", class=" + className + ")...", Level.INFO);
            try {

                // The "/packets" container is created on first use, so the first packet_create on
                // an empty repository also creates the container.
                IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/packets");
                if (container == null) {
                    container = repo.createSimpleEntityContainer("/packets");
                }

                // When an entity of that name already exists, nothing is written, so the supplied
                // id and class are ignored and the stored entry keeps its old values.
                IConfigSimpleEntity entity = container.getEntity(name);
                if (entity == null) {
                    tracer.log("Packet not found in repository. Creating a new one...", Level.INFO);
                    entity = container.createEntity(name);
                    entity.setProperties(null);
                    // Properties are written only for a newly created entity, with the id stored
                    // as its decimal string, for example 42 becomes "42".
                    entity.setProperty("Id", String.valueOf(id));
                    entity.setProperty("BodyClass", className);
                    entity.setProperty("SerializationPolicy", "default");
                    entity.setProperty("DeserializationPolicy", "default");
                }
                else {
                    tracer.log("Packet of supplied name already exists in repository.", Level.INFO);
                }

            }
            catch (Exception e) {
                tracer.log("Failed [" + e.toString() + "]", Level.INFO);
            }

        }
    }

    public final class DeletePacket extends Command
    {
        @Override
        public final String[] keywords()
        {
            return new String[] { "packet_delete" };
        }

        @Override
        public final void help()
        {
            System.out.println("packet_delete");
            System.out.println("  Deletes a packet from the repository");
        }

        @Override
        public final void run(String[] args)
        {
            if (args.length != 1) {
                System.out.println("Syntax error: packet_delete <name>");
            }
            else {
                doDelete(args[0]);
            }
        }

        public final void doDelete(String name)
        {
            tracer.log("Deleting packet '" + name + "' from repository...", Level.INFO);
            try {

                IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/packets");
                // A missing container is skipped without any further message, so the command then
                // logs only its opening line.
                if (container != null) {
                    container.removeEntity(name);
                }

            }
            catch (Exception e) {
                tracer.log("Failed [" + e.toString() + "]", Level.INFO);
            }

        }
    }

    public final class CreateTypeFactory extends Command
    {
        @Override
        public final String[] keywords()
        {
            return new String[] { "type_factory_create" };
        }

        @Override
        public final void help()
        {
            System.out.println("type_factory_create");
            System.out.println("  Creates a new STO type factory in the repository");
        }

        @Override
        public final void run(String[] args)
        {
            if (args.length != 3) {
                System.out.println("Syntax error: type_factory_create <typeFactoryName> <typeFactoryId> <typeFactoryClassName>");
            }
            else {
                // Short.valueOf accepts only -32768 to 32767, so an id such as "40000" throws
                // NumberFormatException out of run before doCreate is reached.
                doCreate(args[0], Short.valueOf(args[1]), args[2]);
            }
        }

        public final void doCreate(String typeFactoryName, short typeFactoryId, String typeFactoryClassName)
        {
            // Names are compared in lower case against the in-memory table, not the repository, so
            // "Foo" and "foo" count as the same factory, and the descriptor is created under the
            // lower-case name.
            if (typeFactories.get(typeFactoryName.toLowerCase()) == null) {
                tracer.log("Creating new STO type factory '" + typeFactoryName + "'...", Level.INFO);
                try {
                    StoTypeFactoryDescriptor typeFactory = StoTypeFactoryDescriptor.create(typeFactoryName.toLowerCase(), typeFactoryId,
                            typeFactoryClassName);
                    // The descriptor is saved before it goes into the table, so if save throws,
                    // the table does not gain the entry.
                    typeFactory.save(repo);
                    typeFactories.put(typeFactoryName.toLowerCase(), typeFactory);
                    tracer.log("Success.", Level.INFO);
                }
                catch (Exception e) {
                    tracer.log("Failed [" + e.toString() + "]", Level.INFO);
                }
            }
            else {
                tracer.log("STO type factory '" + typeFactoryName + "' already exists.", Level.INFO);
            }
        }
    }

    public final class ListTypeFactories extends Command
    {
        @Override
        public final String[] keywords()
        {
            return new String[] { "type_factories" };
        }

        @Override
        public final void help()
        {
            System.out.println("type_factories");
            System.out.println("  Lists the STO type factories in the repository.");
        }

        @Override
        public final void run(String[] args)
        {
            if (args.length != 0) {
                System.out.println("Syntax error: type_factories");
            }
            else {
                doList();
            }
        }

        public final void doList()
        {
            // Entries print in the LinkedHashMap's insertion order, which is load order at startup
            // followed by creation order in this session.
            if (typeFactories.size() > 0) {
                Iterator<String> iter = typeFactories.keySet().iterator();
                while (iter.hasNext()) {
                    // Every key was stored in lower case, so lowering it again still finds the
                    // same descriptor.
                    StoTypeFactoryDescriptor typeFactory = typeFactories.get(iter.next().toLowerCase());
                    System.out.println("  " + typeFactory.getName() + " - " + typeFactory);
                }
            }
            else {
                tracer.log("No STO type factories in repository.", Level.INFO);
            }
        }
    }

    public final class DeleteTypeFactory extends Command
    {
        @Override
        public final String[] keywords()
        {
            return new String[] { "type_factory_delete" };
        }

        @Override
        public final void help()
        {
            System.out.println("type_factory_delete");
            System.out.println("  Deletes a STO type factory from the repository.");
        }

        @Override
        public final void run(String[] args)
        {
            if (args.length != 1) {
                System.out.println("Syntax error: type_factory_delete <typeFactoryName>");
            }
            else {
                doDelete(args[0]);
            }
        }

        public final void doDelete(String typeFactoryName)
        {
            // The lookup lower-cases the name, so the command finds a factory whatever letter case
            // is typed.
            StoTypeFactoryDescriptor typeFactory = typeFactories.get(typeFactoryName.toLowerCase());
            if (typeFactory != null) {
                tracer.log("Deleting STO type factory '" + typeFactory.getName() + "'...", Level.INFO);
                try {
                    // The repository delete runs first, and the table entry is removed only if it
                    // does not throw, so after a failure the factory is still listed.
                    typeFactory.delete(repo);
                    typeFactories.remove(typeFactoryName.toLowerCase());
                    tracer.log("Success.", Level.INFO);
                }
                catch (Exception e) {
                    tracer.log("Failed [" + e.toString() + "]", Level.INFO);
                }
            }
            else {
                tracer.log("STO type factory '" + typeFactoryName + "' does not exist.", Level.INFO);
            }
        }
    }

    private final Tracer tracer;
    private final IConfigRepository repo;
    private final InteractiveTool interactiveTool;
    /**
     * Keys are lower-case factory names mapped to their descriptors, kept in insertion order; this
     * is the table that all three type factory commands read and change.
     */
    private final LinkedHashMap<String, StoTypeFactoryDescriptor> typeFactories;

    /**
     * The constructor is private, so instances come only from create. Commands are registered
     * before the table is loaded, so if loading throws, the tool still holds the registered
     * commands, although create propagates the exception.
     */
    private PktConfigToolPlugin(InteractiveTool interactiveTool, IConfigRepository repo, Tracer tracer) throws Exception
    {
        this.tracer = tracer;
        this.repo = repo;
        this.interactiveTool = interactiveTool;

        // Register commands
        this.interactiveTool.registerCommand(new CreatePacket());
        this.interactiveTool.registerCommand(new DeletePacket());
        this.interactiveTool.registerCommand(new CreateTypeFactory());
        this.interactiveTool.registerCommand(new ListTypeFactories());
        this.interactiveTool.registerCommand(new DeleteTypeFactory());

        // Init type factory table
        typeFactories = new LinkedHashMap<String, StoTypeFactoryDescriptor>();
        initTypeFactoryDescriptorTable();
    }

    private final void initTypeFactoryDescriptorTable() throws Exception
    {
        tracer.log("Loading configured type factories...", Level.INFO);
        typeFactories.clear();
        // Only the values of the loaded map are used, and keys are rebuilt from each descriptor's
        // lower-cased name; two descriptors whose names differ only in case leave just the one
        // loaded later.
        Collection<StoTypeFactoryDescriptor> typeFactoryCollection = StoTypeFactoryDescriptor.loadAll(repo).values();
        if (typeFactoryCollection.size() > 0) {
            Iterator<StoTypeFactoryDescriptor> iter = typeFactoryCollection.iterator();
            while (iter.hasNext()) {
                StoTypeFactoryDescriptor typeFactory = iter.next();
                tracer.log("...." + typeFactory.getName().toLowerCase(), Level.INFO);
                typeFactories.put(typeFactory.getName().toLowerCase(), typeFactory);
            }
        }
        else {
            tracer.log("....No configured STO type factories", Level.INFO);
        }
    }

    /**
     * The return type is Object, so a caller holding the result cannot reach the plugin's members
     * without a cast.
     */
    public final static Object create(InteractiveTool interactiveTool, IConfigRepository repo, Tracer tracer) throws Exception
    {
        return new PktConfigToolPlugin(interactiveTool, repo, tracer);
    }
}
