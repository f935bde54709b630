package com.prilavia.link;

import cern.colt.list.ObjectArrayList;

import com.prilavia.ci.XRuntime;
import com.prilavia.trace.Tracer;

import java.util.HashMap;
import java.util.Iterator;

/**
 * This class maintains a registry of all containers in a process.
 * The containers are matched by name.
 */
public final class LnkRegistry extends LnkObject {

	/**
	 * All access to this map is synchronized on the map itself.
	 */
	private final HashMap<String, LnkContainer> containers;
	private static final LnkRegistry instance = new LnkRegistry();
	
	private LnkRegistry() {
		super(null);
		tracer.setLevel(XRuntime.getProps(), "nv.link.registry.trace");
		containers = new HashMap<String, LnkContainer>();
	}
	
	/**
	 * Gets the singleton instance of LnkRegistry
	 * @return The singleton instance of LnkRegistry
	 */
	public static LnkRegistry getInstance() {
		return instance;
	}
	
	/**
	 * Adds a container to this registry.
	 * @param container The container to add. Names must be unique.
	 * @throws ELnkAlreadyPresentException Thrown if a container
	 * with the same name as the given container was previously
	 * registered with the registry.
	 */
	public final void addContainer(LnkContainer container) throws ELnkAlreadyPresentException {
		synchronized(containers) {
			if (tracer.debug) {
				tracer.log("Adding container " + container + " to link registry.", Tracer.Level.DEBUG);
			}
			// A duplicate name is rejected, and the container already registered under it is kept.
			if (containers.containsKey(container.getName())) {
				throw new ELnkAlreadyPresentException();
			}
			containers.put(container.getName(), container);
		}		
	}
	
	/**
	 * Get container by the given name.
	 * @param name The name of the container for which to get the container instance.
	 * @return The container that was registered with the registry for the given
	 * name, or <tt>null</tt> if no container has been registered with the 
	 * registry for the given name.
	 */
	public final LnkContainer getContainer(String name) {
		synchronized(containers) {
			return containers.get(name);
		}
	}
	
	/**
	 * Gets a list of all the containers currently added to the registry.
	 * @return A list of all the containers currently added to the registry.
	 */
	public final ObjectArrayList getContainers() {
		synchronized(containers) {
			// The list is a snapshot; later additions or removals do not change it.
			ObjectArrayList list = new ObjectArrayList();
			Iterator<LnkContainer> it = containers.values().iterator();
			while(it.hasNext()) {
				list.add(it.next());
			}
			return list;
		}
	}
	
	/**
	 * Removes the container with the given name.
	 * @param name The name of the container to remove.
	 * @return The removed container, or <tt>null</tt> if none was registered with the given name.
	 */
	public final LnkContainer removeContainer(String name) {
		synchronized(containers) {
			// The log shows null when no container had that name, and the caller gets null back.
			LnkContainer container = containers.remove(name);
			if (tracer.debug) {
				tracer.log("Removing container " + container + " from link registry.", Tracer.Level.DEBUG);
			}
			return container;
		}		
	}
}
