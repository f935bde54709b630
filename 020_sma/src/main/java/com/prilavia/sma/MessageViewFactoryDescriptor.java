/*
 * Reads message view factory entries from a configuration repository and turns each one into an
 * immutable descriptor of name, short id and class name. loadAll walks the entity container at
 * "/sma/viewfactories". It rejects an entity with no Class property, or with an Id that does not
 * parse as a short. The result is keyed by id, in the container's iteration order.
 */
package com.prilavia.sma;

import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Describes a message view factory configured in the repository under
 * "/sma/viewfactories/&lt;name&gt;" with its factory id ("Id") and class ("Class").
 */
public final class MessageViewFactoryDescriptor {

    private final String name;
    private final short id;
    private final String className;

    private MessageViewFactoryDescriptor(final String name, final short id, final String className) {
        this.name = name;
        this.id = id;
        this.className = className;
    }

    public final String getName() {
        return name;
    }

    public final short getId() {
        return id;
    }

    public final String getClassName() {
        return className;
    }

    /**
     * Loads the descriptors of all configured message view factories from a repository, by id.
     */
    public static Map<Short, MessageViewFactoryDescriptor> loadAll(final IConfigRepository repo) throws SmaException {
        // A LinkedHashMap keeps the container's order; if two entities share an id, the later one
        // replaces the earlier value but keeps the earlier entry's position.
        final Map<Short, MessageViewFactoryDescriptor> descriptors = new LinkedHashMap<Short, MessageViewFactoryDescriptor>();
        final IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/sma/viewfactories");
        // A repository with no such container yields an empty map, not an error.
        if (container != null) {
            for (Iterator<IConfigSimpleEntity> i = container.iterator(); i.hasNext();) {
                final IConfigSimpleEntity entity = i.next();
                final String className = entity.getProperty("Class", null);
                if (className == null) {
                    throw new SmaException("Invalid configuration for message view factory '" + entity.getName() + "' [missing 'Class' property]");
                }
                // Both checks throw on the first bad entity, so a single bad entry stops the whole
                // load and no partial map is returned.
                final short id;
                try {
                    // An absent Id defaults to "0". A value outside -32768..32767, such as
                    // "40000", or a non-number fails to parse and is reported as an invalid Id.
                    id = Short.parseShort(entity.getProperty("Id", "0"));
                }
                catch (NumberFormatException e) {
                    throw new SmaException("Invalid configuration for message view factory '" + entity.getName() + "' [invalid 'Id' property]");
                }
                descriptors.put(id, new MessageViewFactoryDescriptor(entity.getName(), id, className));
            }
        }
        return descriptors;
    }

    /**
     * Loads the descriptors of all configured message view factories from the local repository.
     */
    public static Map<Short, MessageViewFactoryDescriptor> loadAll() throws SmaException {
        return loadAll(ConfigRepositoryFactory.getInstance().getLocalRepository());
    }
}
