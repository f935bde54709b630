package com.prilavia.link;

import cern.colt.list.ObjectArrayList;

import com.prilavia.ci.XRuntime;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.root.RootConfig;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Holds peer endpoints keyed by name; every access to the table is synchronized on the table
 * itself.
 */
abstract public class LnkContainer extends LnkObject {
    private final String name;
    private final HashMap<String, ILnkPeerEndpoint> table;

    // --------------------------------------------------------------------------------
    // | Container remove flags
    // --------------------------------------------------------------------------------
    /**
     * If set, allow the removal of read operational links from the container
     */
    public final static int RMFLG_ALLOW_READ_OPERATIONAL = 0x00000001;

    // -----------------------------------------------------------------------------------------------------
    // | Constructor
    // -----------------------------------------------------------------------------------------------------
    protected LnkContainer(RootConfig.ObjectConfig config, String name) throws ELnkAlreadyPresentException {
        // The name check comes after super, so base construction runs even when the name is null.
        super(config);
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        this.name = name;
        this.table = new HashMap<String, ILnkPeerEndpoint>();

        // Set log level
        tracer.setLevel(XRuntime.getProps(), "nv.link.container.trace");

        // Any reads added to the container are added on
        // container's thread.
        this.threaded = true;

        // Add container to the LNK registry
        LnkRegistry.getInstance().addContainer(this);
    }

    // -----------------------------------------------------------------------------------------------------
    // | Internal methods
    // -----------------------------------------------------------------------------------------------------
    void addLink(ILnkPeerEndpoint pep) throws ELnkAlreadyPresentException, ELnkReadOperationalException, ELnkNotCompatibleException {
        // Add the link
        synchronized (table) {
            // Check if it already exists
            if (table.containsKey(pep.getName())) {
                // Names are unique per container; an existing entry is never overwritten.
                throw new ELnkAlreadyPresentException();
            } else if (pep.isReadOperational()) {
                // A link that is already reading cannot be added, because reads on a container's
                // links are started by the container.
                throw new ELnkReadOperationalException();
            } else if (!isCompatible(pep)) {
                // Compatibility is checked last, only after the duplicate and read-state checks
                // pass.
                throw new ELnkNotCompatibleException();
            }
            // Key is the peer's name at insert time; removeLink and getLink look up by that same
            // string.
            table.put(pep.getName(), pep);
        }
    }

    /**
     * Returns null when no link has that name; flags are a bit set of RMFLG_ values.
     */
    ILnkPeerEndpoint removeLink(String name, int flags) throws ELnkReadOperationalException {
        synchronized (table) {
            ILnkPeerEndpoint pep = table.get(name);
            // Example: flags 0x1 allows removing a link that is reading; flags 0 makes that throw
            // instead.
            boolean flgAllowReadOperational = (flags & RMFLG_ALLOW_READ_OPERATIONAL) == RMFLG_ALLOW_READ_OPERATIONAL;
            if (pep != null) {
                if (!flgAllowReadOperational && pep.isReadOperational()) {
                    throw new ELnkReadOperationalException();
                }
                // Removed under the same lock as the lookup, so the entry checked is the one
                // removed.
                return table.remove(name);
            }
            return null;
        }
    }

    // -----------------------------------------------------------------------------------------------------
    // | Checks for subclasses
    // -----------------------------------------------------------------------------------------------------
    /**
     * Common checks performed before read is started on a peer with this container.
     * 
     * @param pep Peer being checked
     */
    final protected void onStartRead(ILnkPeerEndpoint pep) throws ELnkNotPresentException, ELnkReadOperationalException, ELnkNotCompatibleException {
        // Reading twice on the same peer is rejected before any container membership check.
        if (pep.isReadOperational()) {
            throw new ELnkReadOperationalException();
        } else if (pep.getContainer() != null) {
            if (pep.getContainer() != this) {
                throw new ELnkNotPresentException();
            }
        } else if (!isCompatible(pep)) {
            throw new ELnkNotCompatibleException();
        }
    }

    /**
     * Common checks performed before read is stopped on a peer with this container.
     * 
     * @param pep Peer being checked
     */
    final protected void onStopRead(ILnkPeerEndpoint pep) throws ELnkNotPresentException, ELnkNotCompatibleException {
        // Same ownership rule as onStartRead, but there is no read-state check, so a peer that is
        // not reading passes.
        if (pep.getContainer() != null) {
            if (pep.getContainer() != this) {
                throw new ELnkNotPresentException();
            }
        } else if (!isCompatible(pep)) {
            throw new ELnkNotCompatibleException();
        }
    }

    // -----------------------------------------------------------------------------------------------------
    // | Accessor methods
    // -----------------------------------------------------------------------------------------------------
    /**
     * Get name of the container.
     * 
     * @return container name.
     */
    final public String getName() {
        return name;
    }

    /**
     * Get link connected to container given its name.
     * 
     * @param name Name of link to get.
     * @return link ILnkPeerEndpoint
     */
    final public ILnkPeerEndpoint getLink(String name) {
        // Null is rejected up front because a HashMap lookup would otherwise accept it.
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        synchronized (table) {
            return table.get(name);
        }
    }

    /**
     * Get list of links connected to the container.
     * 
     * @return ObjectArrayList of links.
     */
    final public ObjectArrayList getLinks() {
        // Copies into a new list under the lock, so callers can iterate without holding it; later
        // adds or removes are not reflected.
        ObjectArrayList list;
        synchronized (table) {
            list = new ObjectArrayList();
            Iterator<ILnkPeerEndpoint> iter = table.values().iterator();
            while (iter.hasNext()) {
                list.add(iter.next());
            }
        }
        return list;
    }

    /**
     * Get the count of links connected to the container.
     * 
     * @return link count.
     */
    final public int getCount() {
        synchronized (table) {
            return table.size();
        }
    }

    /**
     * Configure an address descriptor not to be private and to belong to this container.
     * 
     * @param descriptor The address descriptor string (See {@link UtlAddressDescriptor} for format)
     * @return descriptor with <code>private</code> property set to false and <code>container</code> set to this container's name.
     */
    final public String touch(String descriptor) {
        // Appends the properties without checking for existing ones, so a descriptor already
        // holding private or container gets them twice.
        if (descriptor == null) {
            throw new IllegalArgumentException("descriptor cannot be null");
        }
        return descriptor + "&" + "private=false" + "&container=" + getName();
    }

    /**
     * Configure an address descriptor not to be private and to belong to this container.
     * 
     * @param descriptor The address descriptor object (See {@link UtlAddressDescriptor} for format)
     * @return descriptor with <code>private</code> property set to false and <code>container</code> set to this container's name.
     */
    final public UtlAddressDescriptor touch(UtlAddressDescriptor descriptor) {
        if (descriptor == null) {
            throw new IllegalArgumentException("descriptor cannot be null");
        }
        // Modifies the given descriptor in place and returns that same object.
        descriptor.props.put("private", false);
        descriptor.props.put("container", getName());
        return descriptor;
    }

    // -----------------------------------------------------------------------------------------------------
    // | Subclass Implemented Methods
    // -----------------------------------------------------------------------------------------------------
    /**
     * Called to check if peer is compatible with container implementation. This can be used to make sure the peer's production and consumption patterns are compatible.
     * 
     * @param pep
     * @return true if container is compatible with given peer
     */
    abstract public boolean isCompatible(ILnkPeerEndpoint pep);

    /**
     * Called to register a peer with the container.
     * 
     * @param pep
     */
    abstract public void startRead(ILnkPeerEndpoint pep) throws ELnkNotPresentException, ELnkReadOperationalException, ELnkNotCompatibleException, ELnkException;

    /**
     * Get the current reader of the container if there is one in place.
     * 
     * @return dispatcher that the reader is running on. Null if there is no reader in place.
     */
    abstract public IEmxDispatcher getCurrentReader();

    /**
     * Called to unregister a peer from the container.
     * 
     * @param pep
     */
    abstract public void stopRead(ILnkPeerEndpoint pep) throws ELnkNotPresentException, ELnkNotCompatibleException, ELnkException;

    @Override
    public String toString() {
        return getName();
    }
}
