package com.prilavia.config.impl;

import com.prilavia.config.ConfigObject;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigComplexEntity;
import com.prilavia.config.IConfigComplexEntityContainer;
import com.prilavia.config.IConfigEntity;
import com.prilavia.config.IConfigEntityContainer;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.config.IConfigTraversalCallback;
import com.prilavia.hstr.EHstrFormatException;
import com.prilavia.hstr.HstrTable;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The base implementation of the configuration repository.
 * <p>
 * This class maintains a HSTR table that stores a mapping of container/entity
 * addresses to objects
 * of either <b>IConfigSimpleEntityContainer</b>,
 * <b>IConfigComplexEntityContainer</b>, <b>IConfigSimpleEntity</b> or
 * <b>IConfigComplexEntity</b>. This enables a fast lookup based on address and
 * the ability to perform navigation/searches on the table using a hierarchical
 * regular expression (a '.' represents a '/' and a '...' may be used to
 * recursively match any number of nodes)
 * <p>
 * In addition it keeps a separate list of created and removed containers so
 * that on commit it can specifically instruct the repository as to either a.)
 * Create new empty containers, b.) delete removed containers and c.) clear
 * dirty containers.
 * <p>
 * These lists are cleared when {@link #commit()} completes.
 *
 */
public abstract class ConfigRepositoryBase extends ConfigObject implements IConfigRepository
{
    /**
     * The descriptor for the repository as specified in the address format as
     * described in {@link UtlAddressDescriptor}. A repository may not always
     * have an associated descriptor, so it may be null.
     */
    private final UtlAddressDescriptor descriptor;

    /**
     * A hstr table for fast lookup and search/navigation
     */
    private final HstrTable<Object> table;

    /**
     * The list of created containers. Used on commit to figure out what new
     * containers need to be created and to keep them out of the dirty
     * container list.
     */
    private final HashSet<IConfigEntityContainer<? extends IConfigEntity>> createdContainers;

    /**
     * The list of removed containers
     */
    private final HashSet<IConfigEntityContainer<? extends IConfigEntity>> removedContainers;

    /**
     * Constructor
     */
    protected ConfigRepositoryBase(UtlAddressDescriptor descriptor)
    {
        this.descriptor = descriptor;
        this.table = new HstrTable<Object>(null, 0);
        this.createdContainers = new HashSet<IConfigEntityContainer<? extends IConfigEntity>>();
        this.removedContainers = new HashSet<IConfigEntityContainer<? extends IConfigEntity>>();
    }

    /**
     * Gets the object (i.e either a simple/complex entity/container) stored at the
     * specified address in the table.
     *
     * @param addr
     *            The address
     * @return The object. May be null.
     */
    private final Object getObject(String addr)
    {
        HstrTable<Object>.Node node = this.table.get(addr);
        if (node != null)
            return node.getObject();
        return null;
    }

    /**
     * Determines if the parent node is a simple entity node. A simple entity
     * node can only be a leaf and may not have any child nodes
     *
     * @param addr
     *            address to check
     * @return true if parent node is simple entity. Otherwise false.
     */
    private final boolean isParentSimpleEntity(String addr)
    {
        // Example: "/a/b" gives parent "/a". For a top-level "/a" the parent is "", which is
        // skipped. An address with no '/' makes lastIndexOf return -1 and substring throw, so
        // callers check for the leading '/' first.
        String parentAddr = addr.substring(0, addr.lastIndexOf('/'));
        if (parentAddr.length() > 0)
        {
            Object object = getObject(parentAddr);
            if (object != null && object instanceof IConfigSimpleEntity)
                return true;
        }
        return false;
    }

    /**
     * Creates an empty entity container and registers it with the underlying
     * repository implementation.
     *
     * @param address
     *            The address of the container. The address must be both valid
     *            and unique
     * @param simple
     *            True if a simple entity container. Otherwise an complex
     *            entity container.
     * @param markAsDirty
     *            True to mark the container as dirty. Otherwise false.
     *
     * @return Newly entity container instance
     *
     * @throws EConfigException
     *             Thrown if an error occurs during creation
     */
    private final IConfigEntityContainer<? extends IConfigEntity> createEntityContainer(boolean simple, String address, boolean markAsDirty)
            throws EConfigException
    {
        // make sure the address is valid as per required format
        if (!address.startsWith("/"))
            throw new IllegalArgumentException("Container address must start with '/'");

        // verify that we dont have a simple entity at the parent (by definition
        // a simple entity node has to be a leaf
        if (isParentSimpleEntity(address))
            throw new EConfigException("The parent node of an entity container cannot be a simple entity (simple entity must be a leaf node)");

        // Creation is idempotent: an existing container of the same kind is returned as is and is
        // not re-added to the created set, whatever markAsDirty says.
        Object existing = getObject(address);
        if (existing == null)
        {
            // The subclass builds the container before the put, so a malformed address is caught
            // as EHstrFormatException only after the subclass call has run.
            IConfigEntityContainer<? extends IConfigEntity> container = simple ? doCreateSimpleEntityContainer(address) : doCreateComplexEntityContainer(address);
            try
            {
                this.table.put(address, container);
            }
            catch (EHstrFormatException e)
            {
                throw new EConfigException(e);
            }

            // Only containers marked as dirty are created in the store at commit. Others, such as
            // those loaded from it, are only registered in the table.
            if (markAsDirty)
                this.createdContainers.add(container);

            return container;
        }
        else
        {
            // existing container of the other kind at the specified address?
            if (!simple && existing instanceof IConfigSimpleEntityContainer)
                throw new EConfigException("A simple entity container exists at '" + address + "'");
            if (simple && existing instanceof IConfigComplexEntityContainer)
                throw new EConfigException("An complex entity container exists at '" + address + "'");
            return simple ? (IConfigSimpleEntityContainer) existing : (IConfigComplexEntityContainer) existing;
        }
    }

    /**
     * Removes the container from the repository and hstr table.
     *
     * @param container
     *            The container
     */
    private final void removeEntityContainer(IConfigEntityContainer<? extends IConfigEntity> container)
    {
        // first dump all the entities so that they dont track anything
        if (tracer.debug)
            tracer.log("...Clearing out the container of its entities...", Tracer.Level.DEBUG);
        // The container is emptied first so that each entity removal reaches onRemoveEntity and
        // the entities' addresses leave the table before the container's own address does.
        container.clear();

        // remove from the object table
        try
        {
            if (tracer.debug)
                tracer.log("...Removing from repository table...", Tracer.Level.DEBUG);

            table.remove(container.getAddress());
        }
        catch (EHstrFormatException e)
        {
            // really cannot happen
            throw new InternalError("Fatal error: HSTR put reports bad format on remove when get succeeded!");
        }

        // created or not?
        if (this.createdContainers.contains(container))
        {
            if (tracer.debug)
                tracer.log("...Removing container from created container list...", Tracer.Level.DEBUG);

            this.createdContainers.remove(container);
        }
        else
        {
            if (tracer.debug)
                tracer.log("...Adding container to deleted container list...", Tracer.Level.DEBUG);

            this.removedContainers.add(container);
        }
    }

    /**
     * Utility method that returns a set of the matching entities and containers
     *
     * @param pattern
     *            The pattern
     *
     * @return The set of entities/containers that match the pattern
     */
    final Set<Object> matches(String pattern)
    {
        if (pattern == null)
            throw new IllegalArgumentException("pattern cannot be null");
        try
        {
            // A LinkedHashMap and LinkedHashSet keep the table's match order, so traverse sees
            // nodes in the order hstr returns them. Nodes with no object are skipped.
            LinkedHashMap<String, HstrTable<Object>.Node> matches = this.table.matches(pattern);
            Set<Object> values = new LinkedHashSet<Object>();
            for (Iterator<HstrTable<Object>.Node> iter = matches.values().iterator(); iter.hasNext();)
            {
                HstrTable<Object>.Node node = iter.next();
                if (node.getObject() != null)
                    values.add(node.getObject());
            }
            return values;
        }
        // only if hstr throws EHstrFormatException
        catch (EHstrFormatException e)
        {
            throw new InternalError("Unexpected error when matching nodes in the hstr table!");
        }
    }

    /**
     * Callback that can be used by implementations to notify the base repository
     * that an entity has been successfully added to a container. This is important
     * to make sure that the entity is added to the hstr table.
     *
     * @param entity
     *            The entity
     */
    final void onCreateEntity(IConfigEntity entity)
    {
        // Two objects may never share one address. A duplicate is treated as an internal error,
        // not as a replace.
        Object object = getObject(entity.getAddress());
        if (object == null)
            try
            {
                if (tracer.debug)
                    tracer.log("Putting object '" + entity + "' at address " + entity.getAddress() + "...", Tracer.Level.DEBUG);
                table.put(entity.getAddress(), entity);
            }
            catch (EHstrFormatException e)
            {
                throw new InternalError("Request to put an entity into the table with an invalid address format!");
            }
        else
            throw new InternalError("request to add an entity to an address that already has an object [object=" + object + "]!");
    }

    /**
     * Callback that can be used by implementations to notify the base repository
     * that an entity has been successfully removed from a container. This is important
     * to make sure that the entity is removed from the hstr table.
     *
     * @param entity
     *            The entity
     */
    final void onRemoveEntity(IConfigEntity entity)
    {
        try
        {
            if (tracer.debug)
                tracer.log("Removing object from address " + entity.getAddress() + "...", Tracer.Level.DEBUG);
            table.remove(entity.getAddress());
        }
        catch (EHstrFormatException e)
        {
            throw new InternalError("Request to put an entity into the table with an invalid address format!");
        }
    }

    /*
     * -------------------------------------------------------------------------
     * --- Subclass Impl
     * -------------------------------------------------------------------------
     * ---
     */

    /**
     * @return A new simple entity container
     */
    protected abstract IConfigSimpleEntityContainer doCreateSimpleEntityContainer(String address) throws EConfigException;

    /**
     * @return A new complex entity container
     */
    protected abstract IConfigComplexEntityContainer doCreateComplexEntityContainer(String address) throws EConfigException;

    /**
     * Notification that the commit process is starting
     *
     * @throws EConfigException
     *             Thrown if an error occurs during commit
     */
    protected abstract void doCommitStart() throws EConfigException;

    /**
     * Creates any new containers. Note that if a container is marked as dirty
     * and is in this list, then it should not be cleared
     *
     * @param containers
     *            The list of containers
     *
     * @throws EConfigException
     *             Thrown if an error occurs during commit
     */
    protected abstract void doCreateContainers(Set<IConfigEntityContainer<? extends IConfigEntity>> containers) throws EConfigException;

    /**
     * Deletes all the entries from the repository that correspond to the dirty
     * containers
     *
     * @param containers
     *            The list of dirty containers
     *
     * @throws EConfigException
     *             Thrown if an error occurs during commit
     */
    protected abstract void doClearContainers(Set<IConfigEntityContainer<? extends IConfigEntity>> containers) throws EConfigException;

    /**
     * Deletes all the entries from the repository that correspond to the removed
     * containers.
     *
     * @param containers
     *            The list of removed containers
     *
     * @throws EConfigException
     *             Thrown if an error occurs during commit
     */
    protected abstract void doDeleteContainers(Set<IConfigEntityContainer<? extends IConfigEntity>> containers) throws EConfigException;

    /**
     * Saves all the dirty entities to the repository.
     *
     * @param entities
     *            The dirty entities
     *
     * @throws EConfigException
     *             Thrown if an error occurs during commit
     */
    protected abstract void doSaveEntities(Set<IConfigEntity> entities) throws EConfigException;

    /**
     * Notification that the commit process is ending.
     *
     * @throws EConfigException
     *             Thrown if an error occurs during commit
     */
    protected abstract void doCommitEnd() throws EConfigException;

    /**
     * Closes the repository.
     *
     * @throws EConfigException
     *             Thrown if an error occurs while closing the repository
     */
    protected abstract void doClose() throws EConfigException;

    /*
     * -------------------------------------------------------------------------
     * --- Internal
     * -------------------------------------------------------------------------
     * ---
     */

    /**
     * Creates an empty simple entity container at the specified address and
     * includes it in the list of created containers
     *
     * @param address
     *            The address
     * @param markAsDirty
     *            Whether to mark the container as dirty
     *
     * @return A new simple entity container at the specified address
     *
     * @throws EConfigException
     *             Thrown if the address already contains a complex entity
     *             container or if the address is invalid
     */
    public final IConfigSimpleEntityContainer createSimpleEntityContainerObject(String address, boolean markAsDirty) throws  EConfigException
    {
        if (tracer.debug)
            tracer.log("Creating simple entity container object at '" + address + "' (dirty=" + markAsDirty + ")...", Tracer.Level.DEBUG);
        return  (IConfigSimpleEntityContainer)createEntityContainer(true, address, markAsDirty);
    }

    /**
     * Creates an empty entity container at the specified address and includes it
     * in the list of created containers
     *
     * @param address
     *            The address
     * @param markAsDirty
     *            Whether to mark the container as dirty
     *
     * @return A new complex entity container at the specified address
     *
     * @throws EConfigException
     *             Thrown if the address already contains a simple entity
     *             container or if the address is invalid
     */
    public final IConfigComplexEntityContainer createComplexEntityContainerObject(String address, boolean markAsDirty) throws  EConfigException
    {
        if (tracer.debug)
            tracer.log("Creating complex entity container object at '" + address + "' (dirty=" + markAsDirty + ")...", Tracer.Level.DEBUG);

        return  (IConfigComplexEntityContainer)createEntityContainer(false, address, markAsDirty);
    }

    /*
     * -------------------------------------------------------------------------
     * --- Public
     * -------------------------------------------------------------------------
     * ---
     */

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.config.IConfigRepository#getDescriptor()
     */
    @Override
    public final String getDescriptor()
    {
        // With no descriptor, the repository reports a null descriptor and does not throw.
        return this.descriptor == null ? null : this.descriptor.toFullString();
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.prilavia.config.IConfigRepository#createSimpleEntityContainer(java.lang
     * .String)
     */
    @Override
    public final IConfigSimpleEntityContainer createSimpleEntityContainer(String address) throws EConfigException
    {
        return createSimpleEntityContainerObject(address, true);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.prilavia.config.IConfigRepository#createComplexEntityContainer(java.lang
     * .String)
     */
    @Override
    public final IConfigComplexEntityContainer createComplexEntityContainer(String address) throws EConfigException
    {
        return createComplexEntityContainerObject(address, true);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.prilavia.config.IConfigRepository#getSimpleEntityContainer(java.lang.
     * String)
     */
    @Override
    public final IConfigSimpleEntityContainer getSimpleEntityContainer(String address)
    {
        Object object = this.getObject(address);
        if (object != null && object instanceof IConfigSimpleEntityContainer)
            return (IConfigSimpleEntityContainer) object;
        return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.prilavia.config.IConfigRepository#getComplexEntityContainer(java.lang.
     * String)
     */
    @Override
    public final IConfigComplexEntityContainer getComplexEntityContainer(String address)
    {
        Object object = this.getObject(address);
        if (object != null && object instanceof IConfigComplexEntityContainer)
            return (IConfigComplexEntityContainer) object;
        return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.config.IConfigRepository#getSimpleEntity(java.lang.String)
     */
    @Override
    public final IConfigSimpleEntity getSimpleEntity(String address)
    {
        Object object = this.getObject(address);
        if (object != null && object instanceof IConfigSimpleEntity)
            return (IConfigSimpleEntity) object;
        return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.config.IConfigRepository#getComplexEntity(java.lang.String)
     */
    @Override
    public final IConfigComplexEntity getComplexEntity(String address)
    {
        Object object = this.getObject(address);
        if (object != null && object instanceof IConfigComplexEntity)
            return (IConfigComplexEntity) object;
        return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.prilavia.config.IConfigRepository#removeSimpleEntityContainer(java.lang
     * .String)
     */
    @Override
    public final IConfigSimpleEntityContainer removeSimpleEntityContainer(String address)
    {
        if (tracer.debug)
        {
            tracer.log("Removing simple entity container from '" + address + "'...", Tracer.Level.DEBUG);
        }

        // get and check
        Object object = getObject(address);
        if (object != null && object instanceof IConfigSimpleEntityContainer)
        {
            IConfigSimpleEntityContainer container = (IConfigSimpleEntityContainer) object;
            removeEntityContainer(container);
            return container;
        }
        else
        {
            if (tracer.debug)
            {
                tracer.log("Object at '" + address + "' is not a simple entity container.", Tracer.Level.DEBUG);
            }
            return null;
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.prilavia.config.IConfigRepository#removeComplexEntityContainer(java.lang
     * .String)
     */
    @Override
    public final IConfigComplexEntityContainer removeComplexEntityContainer(String address)
    {
        if (tracer.debug)
        {
            tracer.log("Removing complex entity container from '" + address + "'...", Tracer.Level.DEBUG);
        }

        // get and check
        Object object = getObject(address);
        if (object != null && object instanceof IConfigComplexEntityContainer)
        {
            IConfigComplexEntityContainer container = (IConfigComplexEntityContainer) object;
            removeEntityContainer(container);
            return container;
        }
        return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.prilavia.config.IConfigRepository#traverse(java.lang.String,
     * com.prilavia.config.IConfigTraversalCallback)
     */
    @Override
    public final void traverse(String filter, IConfigTraversalCallback callback)
    {
        if (callback == null)
            throw new IllegalArgumentException("callback cannot be null");

        if (tracer.debug)
        {
            tracer.log("Traversing repository using filter '" + filter + "'...", Tracer.Level.DEBUG);
        }

        Set<Object> matches = matches(filter);
        // Each object goes to exactly one callback, chosen by testing containers before entities.
        // An object of none of the four kinds is silently ignored.
        for (Object object : matches)
        {
            if (object instanceof IConfigSimpleEntityContainer)
            {
                callback.onSimpleEntityContainer((IConfigSimpleEntityContainer) object);
            }
            else if (object instanceof IConfigComplexEntityContainer)
            {
                callback.onComplexEntityContainer((IConfigComplexEntityContainer) object);
            }
            else if (object instanceof IConfigSimpleEntity)
            {
                callback.onSimpleEntity((IConfigSimpleEntity) object);
            }
            else if (object instanceof IConfigComplexEntity)
            {
                callback.onComplexEntity((IConfigComplexEntity) object);
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.prilavia.config.IConfigRepository#serialize(java.lang.StringBuilder)
     */
    @Override
    public final void serialize(StringBuilder builder)
    {
        if (tracer.debug)
        {
            tracer.log("Serialize the repository to a string...", Tracer.Level.DEBUG);
        }

        try
        {
            // "..." matches every node recursively. Only containers are written, and each one
            // serializes its own entities, so entity nodes are skipped here.
            LinkedHashMap<String, HstrTable<Object>.Node> matches = this.table.matches("...");
            Iterator<HstrTable<Object>.Node> iter = matches.values().iterator();
            while (iter.hasNext())
            {
                Object object = iter.next().getObject();

                if (object instanceof IConfigSimpleEntityContainer)
                {
                    // The cast assumes every simple container came from a subclass of
                    // ConfigSimpleEntityContainerBase. Any other implementation throws
                    // ClassCastException here.
                    ConfigSimpleEntityContainerBase container = (ConfigSimpleEntityContainerBase) object;
                    if (tracer.debug)
                    {
                        tracer.log("...Serializing simple container '" + container.getAddress() + "'...", Tracer.Level.DEBUG);
                    }
                    builder.append('S').append(container.getAddress());
                    builder.append('|');
                    container.serialize(builder);
                    builder.append("|");
                }
                else if (object instanceof IConfigComplexEntityContainer)
                {
                    // The cast assumes every complex container extends
                    // ConfigComplexEntityContainerBase.
                    ConfigComplexEntityContainerBase container = (ConfigComplexEntityContainerBase) object;
                    if (tracer.debug)
                    {
                        tracer.log("...Serializing complex container '" + container.getAddress() + "'...", Tracer.Level.DEBUG);
                    }
                    builder.append('C').append(container.getAddress());
                    builder.append('|');
                    container.serialize(builder);
                    builder.append("|");
                }
            }
        }
        // this really cant happen
        catch (EHstrFormatException e)
        {
            throw new InternalError("really!!");
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.config.IConfigRepository#deserialize(
     * java.lang.String, boolean)
     */
    @Override
    public final void deserialize(String str, boolean markAsDirty) throws EConfigException
    {
        if (tracer.debug)
        {
            tracer.log("Deserializing the repository from a string...\n[\n" + str + "\n", Tracer.Level.DEBUG);
        }

        int containerEndMarkerPos;
        // The format is a sequence of records, each written as type char, address, '|', container
        // body, '|'. Example: "S/a|x|C/b|y|" gives a simple container at "/a" with body "x" and a
        // complex container at "/b" with body "y". The loop resumes one past each closing '|'. An
        // empty string creates nothing.
        for (int pos = 0; pos < str.length(); pos = containerEndMarkerPos + 1)
        {
            char containerType = str.charAt(pos);
            int containerStartMarkerPos = str.indexOf('|', pos);
            if (containerStartMarkerPos < 0)
            {
                throw new IllegalArgumentException("Supplied string is not a valid serialized repository");
            }
            String containerAddr = str.substring(pos + 1, containerStartMarkerPos);

            // simple container
            IConfigEntityContainer<? extends IConfigEntity> container = null;
            if (containerType == 'S')
            {
                if (tracer.debug)
                {
                    tracer.log("Found simple entity container at '" + containerAddr + "'...", Tracer.Level.DEBUG);
                }
                // An existing container of the same kind at this address is reused, so
                // deserializing into a populated repository merges into it. A container of the
                // other kind makes this throw.
                container = createSimpleEntityContainerObject(containerAddr, markAsDirty);
            }
            // complex container
            else if (containerType == 'C')
            {
                if (tracer.debug)
                {
                    tracer.log("Found complex entity container at '" + containerAddr + "'...", Tracer.Level.DEBUG);
                }
                container = createComplexEntityContainerObject(containerAddr, markAsDirty);
            }
            else
            {
                throw new IllegalArgumentException("Supplied string is not a valid serialized repository");
            }

            // deserialize now
            containerEndMarkerPos = str.indexOf('|', containerStartMarkerPos + 1);
            if (containerEndMarkerPos < 0)
            {
                throw new IllegalArgumentException("Supplied string is not a valid serialized repository");
            }
            container.deserialize(str.substring(containerStartMarkerPos + 1, containerEndMarkerPos), markAsDirty);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.config.IConfigRepository#commit()
     */
    @Override
    public final void commit() throws EConfigException
    {
        if (tracer.debug)
            tracer.log("Starting the commit process...", Tracer.Level.DEBUG);

        // start commit
        doCommitStart();

        if (tracer.debug)
            tracer.log("Preparing dirty entity and container sets...", Tracer.Level.DEBUG);

        // creates a set of all dirty containers and entities. A dirty entity is
        // one that belongs to either a dirty container or was explicitly
        // dirtied.
        HashSet<IConfigEntityContainer<? extends IConfigEntity>> dirtyContainers = new HashSet<IConfigEntityContainer<? extends IConfigEntity>>();
        HashSet<IConfigEntity> dirtyEntities = new HashSet<IConfigEntity>();
        try
        {
            // One pass over every node collects both sets. An object that is neither a container
            // nor an entity breaks the table's invariant.
            LinkedHashMap<String, HstrTable<Object>.Node> matches = table.matches("...");
            Iterator<HstrTable<Object>.Node> iterator = matches.values().iterator();
            while (iterator.hasNext())
            {
                Object object = iterator.next().getObject();
                // Both container kinds share the IConfigEntityContainer type, so one unchecked
                // cast covers both.
                if (object instanceof IConfigSimpleEntityContainer || object instanceof IConfigComplexEntityContainer)
                {
                    @SuppressWarnings("unchecked")
                    IConfigEntityContainer<? extends IConfigEntity> container = (IConfigEntityContainer<? extends IConfigEntity>) object;
                    if (container.isDirty())
                    {
                        if (tracer.debug)
                            tracer.log("...Container '" + container.getAddress() + "' is dirty.", Tracer.Level.DEBUG);

                        // not a new container
                        if (!createdContainers.contains(container))
                        {
                            if (tracer.debug)
                                tracer.log(".....Container -> dirty container list...", Tracer.Level.DEBUG);

                            dirtyContainers.add(container);
                        }
                        else
                        {
                            if (tracer.debug)
                                tracer.log(".....Container X dirty container list (in created list)...", Tracer.Level.DEBUG);
                        }

                        // add all entities of the dirty container, dirty or not
                        Iterator<? extends IConfigEntity> entityIterator = container.iterator();
                        while (entityIterator.hasNext())
                        {
                            IConfigEntity entity = entityIterator.next();
                            if (tracer.debug)
                                tracer.log(".....Entity '" + entity.getAddress() + "' --> dirty entity set...", Tracer.Level.DEBUG);

                            dirtyEntities.add(entity);
                        }
                    }
                }
                // otherwise its an entity, check it specifically
                else if (object instanceof IConfigEntity)
                {
                    IConfigEntity entity = (IConfigEntity) object;
                    if (entity.isDirty())
                    {
                        if (tracer.debug)
                            tracer.log("...Adding entity '" + entity.getAddress() + "' to dirty entity set...", Tracer.Level.DEBUG);
                        dirtyEntities.add(entity);
                    }
                }
                else
                {
                    throw new InternalError("Unknown object type in repository table!");
                }
            }
        }
        // really cant happen
        catch (EHstrFormatException e)
        {
            throw new InternalError("really!!");
        }

        // delete the removed containers
        if (tracer.debug)
            tracer.log("Deleting the removed containers (count=" + this.removedContainers.size() + ")...", Tracer.Level.DEBUG);
        doDeleteContainers(this.removedContainers);

        // now create the new containers
        if (tracer.debug)
            tracer.log("Creating new containers (count=" + createdContainers.size() + ")...", Tracer.Level.DEBUG);
        // The order matters: removed containers are deleted before new ones are created at the
        // same address, and containers are created and cleared before entities are saved, so
        // saved entities land in containers that exist and are not wiped afterwards.
        doCreateContainers(createdContainers);

        // clear the dirty containers
        if (tracer.debug)
            tracer.log("Clearing the dirty containers (count=" + dirtyContainers.size() + ")...", Tracer.Level.DEBUG);
        doClearContainers(dirtyContainers);

        // save the dirty entities
        if (tracer.debug)
            tracer.log("Saving the dirty entities (count=" + dirtyEntities.size() + ")...", Tracer.Level.DEBUG);
        doSaveEntities(dirtyEntities);

        // now notify that we are ending
        if (tracer.debug)
            tracer.log("Ending the commit process...", Tracer.Level.DEBUG);
        doCommitEnd();

        // now reset the dirty flags
        if (tracer.debug)
            tracer.log("Marking created containers as clean...", Tracer.Level.DEBUG);

        // Dirty flags are reset only after doCommitEnd returns; if any step throws, the flags and
        // the created and removed sets stay as they were, so a later commit retries the same work.
        for (Iterator<IConfigEntityContainer<? extends IConfigEntity>> iterator = createdContainers.iterator(); iterator.hasNext();)
            iterator.next().setDirty(false);

        if (tracer.debug)
            tracer.log("Marking dirty containers as clean...", Tracer.Level.DEBUG);

        for (Iterator<IConfigEntityContainer<? extends IConfigEntity>> iterator = dirtyContainers.iterator(); iterator.hasNext();)
            iterator.next().setDirty(false);

        if (tracer.debug)
            tracer.log("Marking dirty entities as clean...", Tracer.Level.DEBUG);

        for (Iterator<IConfigEntity> iterator = dirtyEntities.iterator(); iterator.hasNext();)
            iterator.next().setDirty(false);

        // clear the existing containers
        this.createdContainers.clear();
        this.removedContainers.clear();

        // clear out our work variables
        dirtyContainers.clear();
        dirtyEntities.clear();

        if (tracer.debug)
            tracer.log("Commit complete.", Tracer.Level.DEBUG);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.config.IConfigRepository#close()
     */
    @Override
    public final void close() throws EConfigException
    {
        doClose();
    }

    /**
     * @return A string representation
     */
    @Override
    public final String toString()
    {
        // The dump is written through the platform default charset and read back the same way.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        this.table.dump(new PrintStream(os));
        return os.toString();
    }
}
