/*
 * Builds an interactive command shell for inspecting and editing a configuration repository. Each
 * inner Command subclass handles one keyword. Its run method checks the argument count, and its
 * do... method works on the shared repo field, reporting progress and failures through the tracer
 * inherited from the superclass. The constructors create the InteractiveTool, register the
 * built-in commands through init, choose the repository to edit, and, in the descriptor-based
 * constructor, load plugin commands named in the local repository. Mutating commands ask the user
 * to run repo_commit, which calls commit on the repository. The run overloads then drive the shell
 * from a stream, a script file or the console, and repo_scriptify writes out a script of these
 * same commands.
 */
package com.prilavia.config;

import com.prilavia.ci.ManifestProductInfo;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.tools.interactive.commands.Command;
import com.prilavia.trace.Tracer;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Iterator;
import java.util.Properties;

/**
 * Interactive tool for creating, viewing modifying and maintaining a
 * configuration repository
 *
 */
public class ConfigTool extends ConfigObject
{
    /**
     * Repository that every command acts on. It is assigned once in a constructor, and both
     * constructors that assign it throw instead of leaving it null. Inner commands read it through
     * the enclosing instance only when they run, so it may be assigned after init has registered
     * them.
     */
    private final IConfigRepository repo;
    /**
     * Shell that owns the registered commands. It is also handed to plugin create methods so
     * plugins can register commands of their own.
     */
    private final InteractiveTool interactiveTool;

    /**
     * Command repo_create_simple_entity_container <addr>: creates a simple entity container at the
     * given address, in which repo_create_simple_entity can later create entities.
     */
    public final class CreateSimpleEntityContainer extends Command
    {

        /**
         * Any exception from the repository is caught and logged with its toString. The failure is
         * reported as a message instead of propagating into the interactive tool, and the session
         * continues.
         */
        public final void doCreate(final String addr)
        {
            tracer.log("Creating new simple entity container at '" + addr + "'...", Tracer.Level.INFO);
            try {
                repo.createSimpleEntityContainer(addr);
                tracer.log("Success. Execute 'repo_commit' to commit to durable storage.", Tracer.Level.INFO);
            }
            catch(Exception ex) {
                tracer.log("Failed [" + ex.toString() + "]", Tracer.Level.INFO);
            }
        }

        @Override
        public final void run(String[] args)
        {
            // Exactly one argument is accepted. Any other count only logs the syntax at SEVERE and
            // leaves the repository untouched; the same pattern guards every command below.
            if(args.length != 1) {
                ConfigTool.this.tracer.log("Syntax error: repo_create_simple_entity_container <addr>", Tracer.Level.SEVERE);
            }
            else {
                doCreate(args[0]);
            }
        }

        @Override
        public final void help()
        {
            // Help goes straight to standard output, so it is shown whatever the trace level is.
            System.out.println("repo_create_simple_entity_container");
            System.out.println("  Creates a new simple entity container in the repository");
        }

        @Override
        public final String[] keywords()
        {
            // The single keyword this command is registered under.
            return new String[] { "repo_create_simple_entity_container" };
        }
    }

    /**
     * Command repo_create_complex_entity_container <addr>. It mirrors the simple variant but calls
     * createComplexEntityContainer, and its entities hold named property sets.
     */
    public final class CreateComplexEntityContainer extends Command
    {
        public final void doCreate(final String addr)
        {
            tracer.log("Creating new complex entity container at '" + addr + "'...", Tracer.Level.INFO);
            try {
                repo.createComplexEntityContainer(addr);
                tracer.log("Success. Execute 'repo_commit' to commit to durable storage.", Tracer.Level.INFO);
            }
            catch(Exception ex) {
                tracer.log("Failed [" + ex.toString() + "]", Tracer.Level.INFO);
            }
        }

        @Override
        public final void run(String[] args)
        {
            if(args.length != 1) {
                ConfigTool.this.tracer.log("Syntax error: repo_create_complex_entity_container <addr>", Tracer.Level.SEVERE);
            }
            else {
                doCreate(args[0]);
            }
        }

        @Override
        public final void help()
        {
            System.out.println("repo_create_complex_entity_container");
            System.out.println("  Creates a new complex entity container in the repository");
        }

        @Override
        public final String[] keywords()
        {
            return new String[] { "repo_create_complex_entity_container" };
        }
    }

    /**
     * Command repo_create_simple_entity <containeraddr> <entityname>: adds a named entity to an
     * existing simple entity container.
     */
    public final class CreateSimpleEntity extends Command
    {
        public final void doCreate(final String addr, final String name)
        {
            tracer.log("Creating new simple entity '" + name + "' in container at '" + addr + "'...", Tracer.Level.INFO);
            try {
                // A null container means the address does not resolve to a simple entity
                // container. It is turned into an EConfigException so it goes through the same
                // catch-and-log path as repository errors.
                IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer(addr);
                if(container == null)  throw new EConfigException("Node at '" + addr + "' is not a simple entity container");
                container.createEntity(name);
                tracer.log("Success. Execute 'repo_commit' to commit to durable storage.", Tracer.Level.INFO);
            }
            catch(Exception ex) {
                tracer.log("Failed [" + ex.toString() + "]", Tracer.Level.INFO);
            }
        }

        @Override
        public final void run(String[] args)
        {
            // Needs two arguments, the container address then the entity name; for example,
            // repo_create_simple_entity /a e1 calls doCreate("/a", "e1").
            if(args.length != 2) {
                ConfigTool.this.tracer.log("Syntax error: repo_create_simple_entity <containeraddr> <entityname>", Tracer.Level.SEVERE);
            }
            else {
                doCreate(args[0], args[1]);
            }
        }

        @Override
        public final void help()
        {
            System.out.println("repo_create_simple_entity");
            System.out.println("  Creates a new simple entity in the repository");
        }

        @Override
        public final String[] keywords()
        {
            return new String[] { "repo_create_simple_entity" };
        }
    }

    /**
     * Command repo_create_complex_entity <containeraddr> <entityname>, the complex-container
     * counterpart of CreateSimpleEntity.
     */
    public final class CreateComplexEntity extends Command
    {
        public final void doCreate(final String addr, final String name)
        {
            tracer.log("Creating new complex entity '" + name + "' in container at '" + addr + "'...", Tracer.Level.INFO);
            try {
                // A simple entity container at this address does not satisfy this lookup: only
                // getComplexEntityContainer is consulted, and null is reported as the wrong node
                // type.
                IConfigComplexEntityContainer container = repo.getComplexEntityContainer(addr);
                if(container == null)  throw new EConfigException("Node at '" + addr + "' is not a complex entity container");
                container.createEntity(name);
                tracer.log("Success. Execute 'repo_commit' to commit to durable storage.", Tracer.Level.INFO);
            }
            catch(Exception ex) {
                tracer.log("Failed [" + ex.toString() + "]", Tracer.Level.INFO);
            }
        }

        @Override
        public final void run(String[] args)
        {
            if(args.length != 2) {
                ConfigTool.this.tracer.log("Syntax error: repo_create_complex_entity <containeraddr> <entityname>", Tracer.Level.SEVERE);
            }
            else {
                doCreate(args[0], args[1]);
            }
        }

        @Override
        public final void help()
        {
            System.out.println("repo_create_complex_entity");
            System.out.println("  Creates a new complex entity in the repository");
        }

        @Override
        public final String[] keywords()
        {
            return new String[] { "repo_create_complex_entity" };
        }
    }

    /**
     * Command repo_set_simple_entity_property: sets one property on a named entity inside a simple
     * entity container. The container and entity are looked up in that order.
     */
    public final class SetSimpleEntityProperty extends Command
    {
        public final void doSet(final String addr, final String name, final String propname, final String propval)
        {
            tracer.log("Setting " + propname + "=" + propval + " in simple entity '" + name + "' at '" + addr + "'...", Tracer.Level.INFO);
            try {
                IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer(addr);
                if(container == null)  throw new EConfigException("Node at '" + addr + "' is not a simple entity container");
                // The entity must already exist. A null lookup is reported as an error and the
                // property is not set.
                IConfigSimpleEntity entity = container.getEntity(name);
                if(entity == null)  throw new EConfigException("No entity of name '" + name + "' in simple entity container at '" + addr + "'");
                entity.setProperty(propname, propval);
                tracer.log("Success. Execute 'repo_commit' to commit to durable storage.", Tracer.Level.INFO);
            }
            catch(Exception ex) {
                tracer.log("Failed [" + ex.toString() + "]", Tracer.Level.INFO);
            }
        }

        @Override
        public final void run(String[] args)
        {
            // Three or four arguments are accepted, with the value being the optional fourth.
            if(args.length != 3 && args.length != 4) {
                ConfigTool.this.tracer.log("Syntax error: repo_set_simple_entity_property <containeraddr> <entityname> <propname> [propval]", Tracer.Level.SEVERE);
            }
            else {
                // With three arguments the value is passed as null. For example,
                // repo_set_simple_entity_property /a e1 port leads to doSet("/a", "e1", "port",
                // null), and setProperty decides what a null value means.
                doSet(args[0], args[1], args[2], args.length == 3 ? null : args[3]);
            }
        }

        @Override
        public final void help()
        {
            System.out.println("repo_set_simple_entity_property");
            System.out.println("  Set a property value in a simple entity in the repository");
        }

        @Override
        public final String[] keywords()
        {
            return new String[] { "repo_set_simple_entity_property" };
        }
    }

    /**
     * Command repo_set_complex_entity_property: sets a property inside a named property set of an
     * entity in a complex entity container.
     */
    public final class SetComplexEntityProperty extends Command
    {
        public final void doSet(final String addr, final String name, final String setname, final String propname, final String propval)
        {
            tracer.log("Setting " + propname + "=" + propval + "@" + setname + " in complex entity '" + name + "' at '" + addr + "'...", Tracer.Level.INFO);
            try {
                IConfigComplexEntityContainer container = repo.getComplexEntityContainer(addr);
                if(container == null)  throw new EConfigException("Node at '" + addr + "' is not a complex entity container");
                IConfigComplexEntity entity = container.getEntity(name);
                if(entity == null)  throw new EConfigException("No entity of name '" + name + "' in complex entity container at '" + addr + "'");
                // The set name selects which property set of the entity receives the property;
                // propname and propval are applied within that set.
                entity.setProperty(setname, propname, propval);
                tracer.log("Success. Execute 'repo_commit' to commit to durable storage.", Tracer.Level.INFO);
            }
            catch(Exception ex) {
                tracer.log("Failed [" + ex.toString() + "]", Tracer.Level.INFO);
            }
        }

        @Override
        public final void run(String[] args)
        {
            // Four or five arguments are accepted. As with the simple variant, the value is
            // optional and becomes null when omitted.
            if(args.length != 4 && args.length != 5) {
                ConfigTool.this.tracer.log("Syntax error: repo_set_complex_entity_property <containeraddr> <entityname> <setname> <propname> <propval>", Tracer.Level.SEVERE);
            }
            else {
                // Argument order is container address, entity name, set name, property name,
                // value; for example, /c e2 net port 80 calls doSet("/c", "e2", "net", "port",
                // "80").
                doSet(args[0], args[1], args[2], args[3], args.length == 4 ? null : args[4]);
            }
        }

        @Override
        public final void help()
        {
            System.out.println("repo_set_complex_entity_property");
            System.out.println("  Set a property value in a complex entity in the repository");
        }

        @Override
        public final String[] keywords()
        {
            return new String[] { "repo_set_complex_entity_property" };
        }
    }

    /**
     * Command repo_delete_simple_entity <containeraddr> <entityname>: removes a named entity from
     * a simple entity container.
     */
    public final class DeleteSimpleEntity extends Command
    {
        public final void doDelete(final String addr, final String name)
        {
            tracer.log("Deleting simple entity '" + name + "' from container at '" + addr + "'...", Tracer.Level.INFO);
            try {
                IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer(addr);
                if(container == null)  throw new EConfigException("Node at '" + addr + "' is not a simple entity container");
                // removeEntity returns the removed entity. A null result is reported as a missing
                // entity, so deleting an absent name logs a failure instead of passing silently.
                IConfigSimpleEntity entity = container.removeEntity(name);
                if(entity == null)  throw new EConfigException("Entity of name '" + name + "' does not exist in specified container");
                tracer.log("Success. Execute 'repo_commit' to commit to durable storage.", Tracer.Level.INFO);
            }
            catch(Exception ex) {
                tracer.log("Failed [" + ex.toString() + "]", Tracer.Level.INFO);
            }
        }

        @Override
        public final void run(String[] args)
        {
            if(args.length != 2) {
                ConfigTool.this.tracer.log("Syntax error: repo_delete_simple_entity <containeraddr> <entityname>", Tracer.Level.SEVERE);
            }
            else {
                doDelete(args[0], args[1]);
            }
        }

        @Override
        public final void help()
        {
            System.out.println("repo_delete_simple_entity");
            System.out.println("  Deletes a new simple entity in the repository");
        }

        @Override
        public final String[] keywords()
        {
            return new String[] { "repo_delete_simple_entity" };
        }
    }

    /**
     * Command repo_delete_complex_entity, the complex-container counterpart of DeleteSimpleEntity.
     */
    public final class DeleteComplexEntity extends Command
    {
        public final void doDelete(final String addr, final String name)
        {
            tracer.log("Deleting complex entity '" + name + "' from container at '" + addr + "'...", Tracer.Level.INFO);
            try {
                IConfigComplexEntityContainer container = repo.getComplexEntityContainer(addr);
                if(container == null)  throw new EConfigException("Node at '" + addr + "' is not a complex entity container");
                IConfigComplexEntity entity = container.removeEntity(name);
                if(entity == null)  throw new EConfigException("Entity of name '" + name + "' does not exist in specified container");
                tracer.log("Success. Execute 'repo_commit' to commit to durable storage.", Tracer.Level.INFO);
            }
            catch(Exception ex) {
                tracer.log("Failed [" + ex.toString() + "]", Tracer.Level.INFO);
            }
        }

        @Override
        public final void run(String[] args)
        {
            if(args.length != 2) {
                ConfigTool.this.tracer.log("Syntax error: repo_delete_complex_entity <containeraddr> <entityname>", Tracer.Level.SEVERE);
            }
            else {
                doDelete(args[0], args[1]);
            }
        }

        @Override
        public final void help()
        {
            System.out.println("repo_delete_complex_entity");
            System.out.println("  Deletes a new complex entity in the repository");
        }

        @Override
        public final String[] keywords()
        {
            return new String[] { "repo_delete_complex_entity" };
        }
    }

    /**
     * Command repo_delete_simple_entity_container <addr>: removes the container node at the
     * address.
     */
    public final class DeleteSimpleEntityContainer extends Command
    {
        public final void doDelete(final String addr)
        {
            tracer.log("Deleting simple entity container at '" + addr + "'...", Tracer.Level.INFO);
            try {
                // The remove call itself is the type check. A null return, whether the node is
                // missing or is not a simple entity container, is reported with the same message.
                IConfigSimpleEntityContainer  container = repo.removeSimpleEntityContainer(addr);
                if(container == null)  throw new EConfigException("Node at '" + addr + "' is not a simple entity container");
                tracer.log("Success. Execute 'repo_commit' to commit to durable storage.", Tracer.Level.INFO);
            }
            catch(Exception ex) {
                tracer.log("Failed [" + ex.toString() + "]", Tracer.Level.INFO);
            }
        }

        @Override
        public final void run(String[] args)
        {
            if(args.length != 1) {
                ConfigTool.this.tracer.log("Syntax error: repo_delete_simple_entity_container <addr>", Tracer.Level.SEVERE);
            }
            else {
                doDelete(args[0]);
            }
        }

        @Override
        public final void help()
        {
            System.out.println("repo_delete_simple_entity_container");
            System.out.println("  Deletes a simple entity container from the repository");
        }

        @Override
        public final String[] keywords()
        {
            return new String[] { "repo_delete_simple_entity_container" };
        }
    }

    /**
     * Command repo_delete_complex_entity_container <addr>, the complex counterpart of
     * DeleteSimpleEntityContainer.
     */
    public final class DeleteComplexEntityContainer extends Command
    {
        public final void doDelete(final String addr)
        {
            tracer.log("Deleting complex entity container at '" + addr + "'...", Tracer.Level.INFO);
            try {
                IConfigComplexEntityContainer  container = repo.removeComplexEntityContainer(addr);
                if(container == null)  throw new EConfigException("Node at '" + addr + "' is not a complex entity container");
                tracer.log("Success. Execute 'repo_commit' to commit to durable storage.", Tracer.Level.INFO);
            }
            catch(Exception ex) {
                tracer.log("Failed [" + ex.toString() + "]", Tracer.Level.INFO);
            }
        }

        @Override
        public final void run(String[] args)
        {
            if(args.length != 1) {
                ConfigTool.this.tracer.log("Syntax error: repo_delete_complex_entity_container <addr>", Tracer.Level.SEVERE);
            }
            else {
                doDelete(args[0]);
            }
        }

        @Override
        public final void help()
        {
            System.out.println("repo_delete_complex_entity_container");
            System.out.println("  Deletes a complex entity container from the repository");
        }

        @Override
        public final String[] keywords()
        {
            return new String[] { "repo_delete_complex_entity_container" };
        }
    }

    /**
     * Command repo_dump_simple_entity_container <containeraddr>: prints a container and the names
     * of the entities it holds.
     */
    public final class DumpSimpleEntityContainer extends Command
    {
        public final void doDump(final String addr)
        {
            // Dump output is printed to standard output rather than through tracer, so the listing
            // does not depend on the trace level. Only failures go through tracer.
            System.out.println("Simple entity container at '" + addr + "'...");
            try {
                IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer(addr);
                if(container == null)  throw new EConfigException("Node at '" + addr + "' is not a simple entity container");
                // The container's own toString forms the header line. Nested lines are indented
                // with dots to show depth.
                System.out.println("..." + container);
                System.out.println(".....Entities");
                System.out.println(".....{");
                // Only entity names are listed here. Use repo_dump_simple_entity to see an
                // entity's properties.
                for(Iterator<IConfigSimpleEntity> iterator = container.iterator(); iterator.hasNext();) {
                    IConfigSimpleEntity entity = iterator.next();
                    System.out.println("........" + entity.getName());
                }
                System.out.println(".....}");
            }
            catch(Exception ex) {
                tracer.log("Failed [" + ex.toString() + "]", Tracer.Level.INFO);
            }
        }

        @Override
        public final void run(String[] args)
        {
            if(args.length != 1) {
                ConfigTool.this.tracer.log("Syntax error: repo_dump_simple_entity_container <containeraddr>", Tracer.Level.SEVERE);
            }
            else {
                doDump(args[0]);
            }
        }

        @Override
        public final void help()
        {
            System.out.println("repo_dump_simple_entity_container");
            System.out.println("  Dumps a simple entity container in the repository");
        }

        @Override
        public final String[] keywords()
        {
            return new String[] { "repo_dump_simple_entity_container" };
        }
    }

    /**
     * Command repo_dump_complex_entity_container, which lists entity names the same way for a
     * complex container.
     */
    public final class DumpComplexEntityContainer extends Command
    {
        public final void doDump(final String addr)
        {
            System.out.println("Complex entity container at '" + addr + "'...");
            try {
                IConfigComplexEntityContainer container = repo.getComplexEntityContainer(addr);
                if(container == null)  throw new EConfigException("Node at '" + addr + "' is not a complex entity container");
                System.out.println("..." + container);
                System.out.println(".....Entities");
                System.out.println(".....{");
                for(Iterator<IConfigComplexEntity> iterator = container.iterator(); iterator.hasNext();) {
                    IConfigComplexEntity entity = iterator.next();
                    System.out.println("........" + entity.getName());
                }
                System.out.println(".....}");
            }
            catch(Exception ex) {
                tracer.log("Failed [" + ex.toString() + "]", Tracer.Level.INFO);
            }
        }

        @Override
        public final void run(String[] args)
        {
            if(args.length != 1) {
                ConfigTool.this.tracer.log("Syntax error: repo_dump_complex_entity_container <containeraddr>", Tracer.Level.SEVERE);
            }
            else {
                doDump(args[0]);
            }
        }

        @Override
        public final void help()
        {
            System.out.println("repo_dump_complex_entity_container");
            System.out.println("  Dumps a complex entity container in the repository");
        }

        @Override
        public final String[] keywords()
        {
            return new String[] { "repo_dump_complex_entity_container" };
        }
    }

    /**
     * Command repo_dump_simple_entity <containeraddr> <entityname>: prints one entity and its
     * single property set.
     */
    public final class DumpSimpleEntity extends Command
    {
        public final void doDump(final String addr, final String name)
        {
            System.out.println("Simple entity '" + name + "' in container at '" + addr + "'...");
            try {
                IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer(addr);
                if(container == null)  throw new EConfigException("Node at '" + addr + "' is not a simple entity container");
                IConfigSimpleEntity entity = container.getEntity(name);
                if(entity == null)  throw new EConfigException("No entity of name '" + name + "' in simple entity container at '" + addr + "'");
                System.out.println("..." + entity);
                // The Properties object is printed with its Hashtable-style toString, giving a
                // line such as Property Set={port=80, host=x}.
                System.out.println(".....Property Set=" + entity.getProperties());
            }
            catch(Exception ex) {
                tracer.log("Failed [" + ex.toString() + "]", Tracer.Level.INFO);
            }
        }

        @Override
        public final void run(String[] args)
        {
            if(args.length != 2) {
                ConfigTool.this.tracer.log("Syntax error: repo_dump_simple_entity <containeraddr> <entityname>", Tracer.Level.SEVERE);
            }
            else {
                doDump(args[0], args[1]);
            }
        }

        @Override
        public final void help()
        {
            System.out.println("repo_dump_simple_entity");
            System.out.println("  Dumps a new simple entity in the repository");
        }

        @Override
        public final String[] keywords()
        {
            return new String[] { "repo_dump_simple_entity" };
        }
    }

    /**
     * Command repo_dump_complex_entity <containeraddr> <entityname>: prints one entity and each of
     * its named property sets.
     */
    public final class DumpComplexEntity extends Command
    {
        public final void doDump(final String addr, final String name)
        {
            System.out.println("Complex entity '" + name + "' in container at '" + addr + "'...");
            try {
                IConfigComplexEntityContainer container = repo.getComplexEntityContainer(addr);
                if(container == null)  throw new EConfigException("Node at '" + addr + "' is not a complex entity container");
                IConfigComplexEntity entity = container.getEntity(name);
                if(entity == null)  throw new EConfigException("No entity of name '" + name + "' in complex entity container at '" + addr + "'");
                System.out.println("..." + entity);
                System.out.println(".....Property Sets:");
                // names() yields the entity's property set names. Each set is printed on its own
                // line as <setname> followed by that set's Properties string.
                for(Iterator<String> iterator = entity.names(); iterator.hasNext();) {
                    String setname = iterator.next();
                    Properties props = entity.getProperties(setname);
                    System.out.println(".......<" + setname + "> " + props);
                }
            }
            catch(Exception ex) {
                tracer.log("Failed [" + ex.toString() + "]", Tracer.Level.INFO);
            }
        }

        @Override
        public final void run(String[] args)
        {
            if(args.length != 2) {
                ConfigTool.this.tracer.log("Syntax error: repo_dump_complex_entity <containeraddr> <entityname>", Tracer.Level.SEVERE);
            }
            else {
                doDump(args[0], args[1]);
            }
        }

        @Override
        public final void help()
        {
            System.out.println("repo_dump_complex_entity");
            System.out.println("  Dumps a new complex entity in the repository");
        }

        @Override
        public final String[] keywords()
        {
            return new String[] { "repo_dump_complex_entity" };
        }
    }

    /**
     * Command repo_commit, taking no arguments: asks the repository to write its current contents
     * to durable storage. The success messages of the mutating commands point here.
     */
    public final class Commit extends Command
    {
        public final void doCommit()
        {
            tracer.log("Committing changes to repository...", Tracer.Level.INFO);
            try {
                // Success is logged only if commit returns normally. Any exception it throws is
                // caught below and logged.
                repo.commit();
                tracer.log("Success.", Tracer.Level.INFO);
            }
            catch(Exception ex) {
                tracer.log("Failed [" + ex.toString() + "]", Tracer.Level.INFO);
            }
        }

        @Override
        public final void run(String[] args)
        {
            if(args.length != 0) {
                ConfigTool.this.tracer.log("Syntax error: repo_commit", Tracer.Level.SEVERE);
            }
            else {
                doCommit();
            }
        }

        @Override
        public final void help()
        {
            System.out.println("repo_commit");
            System.out.println("  Commits the repository to its durable storage.");
        }

        @Override
        public final String[] keywords()
        {
            return new String[] { "repo_commit" };
        }
    }

    /**
     * Command repo_dump, taking no arguments: prints the repository's own toString representation.
     */
    public final class Dump extends Command
    {
        public final void doDump()
        {
            try {
                System.out.println("\n" + repo.toString());
            }
            catch(Exception ex) {
                tracer.log("Failed [" + ex.toString() + "]", Tracer.Level.INFO);
            }
        }

        @Override
        public final void run(String[] args)
        {
            if(args.length != 0) {
                ConfigTool.this.tracer.log("Syntax error: repo_dump", Tracer.Level.SEVERE);
            }
            else {
                doDump();
            }
        }

        @Override
        public final void help()
        {
            System.out.println("repo_dump");
            System.out.println("  Dumps the contents of the repository to stdout.");
        }

        @Override
        public final String[] keywords()
        {
            return new String[] { "repo_dump" };
        }
    }

    /**
     * Command repo_scriptify <filename>: walks the repository and writes a script of create and
     * set commands that would rebuild its nodes and properties. The script ends with a commit.
     */
    public final class Scriptify extends Command
    {
        public final void doScriptify(final String filename)
        {
            try {
                // The .xcs extension is appended only when missing; for example, backup becomes
                // backup.xcs and backup.xcs stays unchanged.
                File file = new File(filename.endsWith(".xcs") ? filename : filename + ".xcs");
                tracer.log("Scriptifying repository to '" + file.getAbsolutePath() + "'...", Tracer.Level.INFO);
                // An existing path is refused, so an earlier script is never overwritten.
                if(file.exists()) {
                    throw new IllegalArgumentException("script file already exists");
                }
                else if(file.isDirectory()) {
                    throw new IllegalArgumentException("script file is a directory");
                }
                else {
                    // The PrintStream(File) constructor creates the file. An error opening it is
                    // caught by the outer handler like any other failure.
                    final PrintStream out = new PrintStream(file);
                    out.println("// *****************************************************************");
                    out.println("// ***** THIS FILE IS GENERATED BY THE X PLATFORM CONFIGURATION TOOL");
                    // The header records the generation time and the repository descriptor, each
                    // on a line that starts with //.
                    out.println("// ******** Generated on   : " + new Date().toString());
                    out.println("// ******** Generated from : " + repo.getDescriptor());
                    out.println("// *****************************************************************");
                    // The traversal calls back once per node, and each callback writes the
                    // matching command. The repo_create_simple_entity and
                    // repo_create_complex_entity commands need their container to exist, so a
                    // replayable script depends on traverse visiting a container before its
                    // entities.
                    repo.traverse("...", new IConfigTraversalCallback() {
                        @Override
                        public void onSimpleEntityContainer(IConfigSimpleEntityContainer container) {
                            out.println("repo_create_simple_entity_container " + container.getAddress());
                        }

                        @Override
                        public void onComplexEntityContainer(IConfigComplexEntityContainer container) {
                            out.println("repo_create_complex_entity_container " + container.getAddress());
                        }

                        @Override
                        public void onSimpleEntity(IConfigSimpleEntity entity) {
                            // The container address comes from the entity's owning container, so
                            // each line can be run without context.
                            out.println("repo_create_simple_entity " + entity.getContainer().getAddress() + " " + entity.getName());
                            Properties props = entity.getProperties();
                            // One set command is written per property name; for example, an entity
                            // e1 in /a with port=80 produces repo_set_simple_entity_property /a e1
                            // port 80.
                            for(String propname : props.stringPropertyNames()) {
                                out.println("repo_set_simple_entity_property " + entity.getContainer().getAddress() + " " + entity.getName() + " " + propname + " " + props.getProperty(propname));
                            }
                        }

                        @Override
                        public void onComplexEntity(IConfigComplexEntity entity) {
                            out.println("repo_create_complex_entity " + entity.getContainer().getAddress() + " " + entity.getName());
                            // Complex entities get one set line per property in each named set,
                            // with the set name placed before the property name as
                            // SetComplexEntityProperty expects.
                            for(Iterator<String> iterator = entity.names(); iterator.hasNext();) {
                                String setname = iterator.next();
                                Properties props = entity.getProperties(setname);
                                for(String propname : props.stringPropertyNames()) {
                                    out.println("repo_set_complex_entity_property " + entity.getContainer().getAddress() + " " + entity.getName() + " " + setname + " " + propname + " " + props.getProperty(propname));
                                }
                            }
                        }
                    });
                    // The trailing repo_commit makes replaying the script persist the rebuilt
                    // repository, not just build it in the tool.
                    out.println("repo_commit");

                    out.flush();
                    out.close();
                }
            }
            catch(Exception ex) {
                tracer.log("Failed [" + ex.toString() + "]", Tracer.Level.INFO);
            }
        }

        @Override
        public final void run(String[] args)
        {
            if(args.length != 1) {
                ConfigTool.this.tracer.log("Syntax error: repo_scriptify <filename>", Tracer.Level.SEVERE);
            }
            else {
                doScriptify(args[0]);
            }
        }

        @Override
        public final void help()
        {
            System.out.println("repo_scriptify");
            System.out.println("  Reverse engineer a config repository into a configuration script.");
        }

        @Override
        public final String[] keywords()
        {
            return new String[] { "repo_scriptify" };
        }
    }

    /**
     * Command trace <level>: changes the tool's own trace level at runtime.
     */
    public final class Trace extends Command
    {
        public final void doSetLevel(final String level)
        {
            tracer.log("Setting trace level to '" + level + "'...", Tracer.Level.INFO);
            try {
                // Tracer.getLevel converts the name into a level. Any exception it raises for an
                // unrecognised name is caught and logged, and the level stays unchanged.
                tracer.setLevel(Tracer.getLevel(level));
                tracer.log("Success.", Tracer.Level.INFO);
            }
            catch(Exception ex) {
                tracer.log("Failed [" + ex.toString() + "]", Tracer.Level.INFO);
            }
        }

        @Override
        public final void run(String[] args)
        {
            if(args.length != 1) {
                // On wrong usage, the second message lists the level names to choose from.
                ConfigTool.this.tracer.log("Syntax error: trace <level>", Tracer.Level.SEVERE);
                ConfigTool.this.tracer.log("   level=[off|severe|warn|info] ", Tracer.Level.SEVERE);
            }
            else {
                doSetLevel(args[0]);
            }
        }

        @Override
        public final void help()
        {
            System.out.println("trace");
            System.out.println("  Set the tool trace level.");
        }

        @Override
        public final String[] keywords()
        {
            return new String[] { "trace" };
        }
    }

    /**
     * Sets the trace level and registers the eighteen built-in commands on the given shell. Both
     * constructors that build their own InteractiveTool call it before the repository is chosen.
     * This is safe because the commands read repo only when they run.
     */
    private final void init(InteractiveTool interactiveTool, Tracer.Level traceLevel)
    {
        // Set trace level
        tracer.setLevel(traceLevel);

        // Register commands
        interactiveTool.registerCommand(new CreateSimpleEntityContainer());
        interactiveTool.registerCommand(new CreateComplexEntityContainer());
        interactiveTool.registerCommand(new CreateSimpleEntity());
        interactiveTool.registerCommand(new CreateComplexEntity());
        interactiveTool.registerCommand(new SetSimpleEntityProperty());
        interactiveTool.registerCommand(new SetComplexEntityProperty());
        interactiveTool.registerCommand(new DeleteSimpleEntity());
        interactiveTool.registerCommand(new DeleteComplexEntity());
        interactiveTool.registerCommand(new DeleteSimpleEntityContainer());
        interactiveTool.registerCommand(new DeleteComplexEntityContainer());
        interactiveTool.registerCommand(new DumpSimpleEntityContainer());
        interactiveTool.registerCommand(new DumpComplexEntityContainer());
        interactiveTool.registerCommand(new DumpSimpleEntity());
        interactiveTool.registerCommand(new DumpComplexEntity());
        interactiveTool.registerCommand(new Commit());
        interactiveTool.registerCommand(new Dump());
        interactiveTool.registerCommand(new Scriptify());
        interactiveTool.registerCommand(new Trace());
    }

    /**
     * Chooses the repository from the descriptor. Null uses the local runtime repository if one
     * exists. With createRepo true a new repository is created. A descriptor of default in any
     * letter case opens the default repository, and anything else is opened by descriptor. Plugin
     * commands are then loaded from the local repository's /configtool/plugins container.
     */
    protected ConfigTool(String configDescriptor, boolean createRepo, Tracer.Level traceLevel) throws Exception
    {
        // The shell and built-in commands are set up first, so plugins loaded later can add to an
        // already populated shell.
        this.interactiveTool = new InteractiveTool("Config Tool", null, ManifestProductInfo.loadProductInfo("nvx-hummingbird"));
        init(interactiveTool, traceLevel);

        // Try and load the specified repository from disk
        boolean useDefaultRepo = configDescriptor != null && configDescriptor.equalsIgnoreCase("default");
        // Creating a repository and using the default one are exclusive requests, so that
        // combination is rejected before any repository is touched.
        if(createRepo && useDefaultRepo) {
            throw new IllegalArgumentException("cannot specify 'create repo' with 'use default repo'");
        }

        // Check if we have a local durable repository
        ConfigRepositoryFactory repoFactory =  ConfigRepositoryFactory.getInstance();
        // Holds the class names of plugins whose create method completed. It decides below whether
        // the built-in packet plugin still needs loading.
        final java.util.Set<String> loadedPlugins = new java.util.HashSet<String>();
        // The local repository is resolved independently of the descriptor. Plugins are always
        // read from it, even when the tool edits a different repository, and it also serves as the
        // repository when no descriptor is given.
        final IConfigRepository localRepo = repoFactory.repositoryExists(ConfigRepositoryFactory.LOCAL_CONFIG_DESCRIPTOR) ? repoFactory.getLocalRepository() : null;
        if(configDescriptor == null) {
            tracer.log("Repository not specified. Using local runtime repository", Tracer.Level.INFO);
        }
        // Cases in order: no descriptor gives localRepo, which may be null; createRepo gives
        // createRepository; default gives getDefaultRepository; otherwise openRepository is called
        // with the descriptor.
        this.repo = (configDescriptor == null) ? localRepo : (createRepo) ?
                repoFactory.createRepository(configDescriptor) :  useDefaultRepo ? repoFactory.getDefaultRepository() : repoFactory.openRepository(configDescriptor);
        // This is reached mainly when no descriptor was given and no local repository exists. The
        // constructor fails instead of producing a tool with a null repo.
        if(repo == null) {
            throw new Exception("No repository to work with (no repository specified and durable local repository does not exist)");
        }

        // Now load up the plugin commands
        if(localRepo != null) {
            // Each simple entity in this container describes one plugin. Its Class property holds
            // the fully qualified name of the plugin class.
            IConfigSimpleEntityContainer container = localRepo.getSimpleEntityContainer("/configtool/plugins");
            if(container != null) {
                // Look up each class name in the container
                for(Iterator<IConfigSimpleEntity> iterator = container.iterator(); iterator.hasNext();) {
                    IConfigSimpleEntity entity = iterator.next();
                    tracer.log("\n**** " + entity.getName() + " ****", Tracer.Level.INFO);
                    // Passing null as the default makes a missing Class property come back as
                    // null, which is reported as a corrupt plugin entry. The loop then moves on to
                    // the next entry.
                    String classname = entity.getProperty("Class", null);
                    if(classname == null) {
                        tracer.log("Plugin '" + entity.getName() + "' is corrupt [Missing 'Class' property].", Tracer.Level.INFO);
                    }
                    else {
                        Class pluginClass = null;
                        try {
                            // Class lookup failures are logged and leave pluginClass null. That
                            // skips the method lookup and invocation for this entry without
                            // stopping the loop.
                            pluginClass = Class.forName(classname);
                        }
                        catch(ClassNotFoundException ex) {
                            tracer.log("Plugin class [" + classname + "] could not be found.", Tracer.Level.INFO);
                        }
                        catch(UnsupportedClassVersionError ex) {
                            tracer.log("Plugin class [" + classname + "] is not supported by this VM <version=" + System.getProperty("java.vm.version") + ">.", Tracer.Level.INFO);
                        }
                        Method createMethod = null;
                        if(pluginClass != null) {
                            try {
                                // getMethod finds only a public method named create taking
                                // InteractiveTool, IConfigRepository and Tracer, in that order.
                                // The parameter classes are resolved by name.
                                createMethod = pluginClass.getMethod("create", new Class[] { Class.forName("com.prilavia.tools.interactive.InteractiveTool"),  Class.forName("com.prilavia.config.IConfigRepository"), Class.forName("com.prilavia.trace.Tracer")});
                            }
                            catch(ClassNotFoundException ex) {
                                tracer.log("Failed to load com.prilavia.tools.interactive.InteractiveTool or com.prilavia.config.IConfigRepository during instantiation of plugin class [" + classname + "].", Tracer.Level.INFO);
                            }
                            catch(SecurityException ex) {
                                tracer.log("Access to instantiation method in plugin class [" + classname + "] is denied.", Tracer.Level.INFO);
                            }
                            catch(NoSuchMethodException ex) {
                                tracer.log("Instantiation method in plugin class [" + classname + "] could not be found.", Tracer.Level.INFO);
                            }
                        }
                        // This is reached with a non-null method only when every earlier step for
                        // this entry succeeded.
                        if(createMethod != null) {
                            try {
                                // A null receiver means create is invoked as a static method. It
                                // receives the shell, the repository being edited rather than
                                // localRepo, and this tool's tracer, so plugin commands act on the
                                // same repository as the built-ins.
                                createMethod.invoke(null, this.interactiveTool, this.repo, this.tracer);
                                // The class name is recorded only after create returns normally,
                                // so a plugin that threw is not counted as loaded.
                                loadedPlugins.add(classname);
                            }
                            catch(IllegalAccessException ex) {
                                tracer.log("Access to instantiation method in plugin class [" + classname + "] is denied.", Tracer.Level.INFO);
                            }
                            catch(InvocationTargetException ex) {
                                // InvocationTargetException wraps whatever create threw. Its cause
                                // is logged so the plugin's own error is visible.
                                tracer.log("Instantiation method in plugin class [" + classname + "] returned with an exception [" + ex.getCause() + "].", Tracer.Level.INFO);
                            }
                        }
                    }
                }
            }
            else {
                tracer.log("No plugins configured.", Tracer.Level.INFO);
            }
        }
        else {
            tracer.log("No plugins configured (no local repository).", Tracer.Level.INFO);
        }

        // The packet plugin is built in: loaded here unless the local repository already loaded it.
        if(!loadedPlugins.contains(com.prilavia.tools.PktConfigToolPlugin.class.getName())) {
            // The match is by exact fully qualified name. A registry entry for this class
            // suppresses this call only if that entry's create succeeded; otherwise the built-in
            // plugin is loaded here.
            com.prilavia.tools.PktConfigToolPlugin.create(this.interactiveTool, this.repo, this.tracer);
        }
    }

    /**
     * Wraps a repository that is already open. It registers the built-in commands but loads no
     * plugins, not even the packet plugin. A null repository is rejected after init has run.
     */
    public ConfigTool(IConfigRepository repo, Tracer.Level traceLevel) throws Exception
    {
        this.interactiveTool = new InteractiveTool("Config Tool", null, ManifestProductInfo.loadProductInfo("nvx-hummingbird"));
        init(interactiveTool, traceLevel);
        if(repo == null) {
            throw new IllegalArgumentException("repository cannot be null");
        }
        this.repo = repo;
    }

    /**
     * Same as the descriptor constructor with the trace level fixed at INFO.
     */
    public ConfigTool(final String configDescriptor, final boolean createRepo) throws Exception {
        this(configDescriptor, createRepo, Tracer.Level.INFO);
    }

    public final InteractiveTool getInteractiveTool()
    {
        return this.interactiveTool;
    }

    public final IConfigRepository getConfigRepository()
    {
        return this.repo;
    }

    /**
     * Feeds commands to the shell from the given stream. Null is rejected with a hint to use
     * run(File) with null for the interactive console.
     */
    public final void run(InputStream in) throws Exception
    {
        if(in == null) {
            throw new IllegalArgumentException("input stream cannot be null (use run(File file) with file=null for the tool)");
        }
        interactiveTool.run(in);
    }

    /**
     * Renames the calling thread, which stays renamed after this returns. A null file starts the
     * interactive console; otherwise the named script file is run through the same registered
     * commands.
     */
    public final void run(File scriptFile) throws Exception
    {
        Thread.currentThread().setName("ConfigTool Main");
        if(scriptFile == null) {
            interactiveTool.run();
        }
        else {
            interactiveTool.run(scriptFile);
        }
    }
}
