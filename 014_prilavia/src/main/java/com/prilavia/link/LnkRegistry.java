package com.prilavia.link;

import cern.colt.list.ObjectArrayList;

import com.prilavia.config.Config;
import com.prilavia.trace.Tracer;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Process-wide registry of link containers keyed by name. All access to the map is serialized on
 * the map itself.
 */
public final class LnkRegistry extends LnkObject
{
    // singleton instance
    private final static LnkRegistry instance = new LnkRegistry();

    private final HashMap<String, LnkContainer> containers;

    /**
     * Default constructor to instantiate this singleton class
     */
    private LnkRegistry()
    {
        // Created during class initialization with the default link configuration, so it exists
        // before any container is added.
        super(null);

        Config.setTraceLevel(this.tracer, "nv.link.registry.trace");
        this.containers = new HashMap<String, LnkContainer>();
    }

    /**
     * Returns the singleton instance
     * 
     * @return the singleton instance
     */
    public static LnkRegistry getInstance()
    {
        return LnkRegistry.instance;
    }

    /**
     * Adds a container
     * @param container - a <code>LnkContainer</code> object
     * @throws ELnkAlreadyPresentException - if a container with such a name was already added
     */
    public final void addContainer(LnkContainer container) throws ELnkAlreadyPresentException
    {
        synchronized(this.containers)
        {
            if(this.tracer.debug)
            {
                this.tracer.log("Adding container " + container + " to link registry.", Tracer.Level.DEBUG);
            }
            // An existing entry is never replaced; a second container with the same name is
            // rejected and the first one stays registered.
            if(this.containers.containsKey(container.getName()))
            {
                throw new ELnkAlreadyPresentException();
            }

            this.containers.put(container.getName(), container);
        }
    }

    /**
     * Returns the container registered under the given name
     * @param name - a <code>String</code> object
     * @return the container registered under the given name, or null if not found
     */
    public final LnkContainer getContainer(String name)
    {
        LnkContainer container;

        synchronized(this.containers)
        {
            // Returns null for an unknown name; LnkLayeredClientEndpoint turns that into
            // ELnkNotPresentException.
            container = this.containers.get(name);
        }

        return container;
    }

    /**
     * @return A list of existent containers
     */
    public final ObjectArrayList getContainers()
    {
        ObjectArrayList list;

        // Builds a new list under the lock, so callers can iterate it while containers are being
        // added or removed.
        synchronized(this.containers)
        {
            list = new ObjectArrayList();
            for(Iterator<LnkContainer> iter = this.containers.values().iterator(); iter.hasNext();)
            {
                list.add(iter.next());
            }
        }

        return list;
    }

    /**
     * Removes the container registered under the given name
     * @param name - a <code>String</code> object
     * @return the container with the given name that was just removed
     */
    public final LnkContainer removeContainer(String name)
    {
        LnkContainer container;

        synchronized(this.containers)
        {
            // Returns null for an unknown name, and the debug trace then shows "null".
            container = this.containers.remove(name);
            if(this.tracer.debug)
            {
                this.tracer.log("Removing container " + container + " from link registry.", Tracer.Level.DEBUG);
            }
        }

        return container;
    }
}
