/*
 * Keeps one pool per key in a map guarded by synchronizing on that map, so any pool can be looked
 * up by key. Listeners, kept as a concurrent set, are told of additions and removals outside the
 * lock. When "nv.poolregistry.enabled" is false, put and remove do nothing and get finds nothing.
 */
package com.prilavia.util;

import cern.colt.list.ObjectArrayList;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class UtlPoolRegistry {

	public interface EventHandler {
		public void onPoolAdded(UtlPool<?> pool);
		public void onPoolRemoved(UtlPool<?> pool);
	}

	private final HashMap<String, UtlPool<?>> pools = new HashMap<String, UtlPool<?>>();
	private final ConcurrentHashMap<EventHandler, EventHandler> eventHandlers = new ConcurrentHashMap<EventHandler, EventHandler>();

	private static final UtlPoolRegistry instance = new UtlPoolRegistry();
	private static final boolean enabled = UtlProps.getValue(System.getProperties(), "nv.poolregistry.enabled", true);

	private UtlPoolRegistry() {
	}

	public static UtlPoolRegistry getInstance() {
		return instance;
	}

	/**
	 * A pool with the same key as an existing one replaces it: listeners first see the old pool
	 * removed, then the new one added.
	 */
	final void put(UtlPool<?> pool) {
		if (enabled) {
			boolean call=false;
			// get rid of an old name first
			UtlPool<?> old = get(pool.key());
			if (old != null) {
				remove(old);
			}
			// now add
			synchronized(this.pools) {
				this.pools.put(pool.key(), pool);
				call = true;
			}
			if (call) {
				for (EventHandler handler : this.eventHandlers.keySet()) {
					handler.onPoolAdded(pool);
				}
			}
		}
	}

	public final UtlPool<?> get(String name) {
		synchronized (this.pools) {
			return this.pools.get(name);
		}
	}

	@SuppressWarnings( "synthetic-access" )
	public final ObjectArrayList getValues(EventHandler handler) {
		synchronized(this.pools) {
			ObjectArrayList list = new ObjectArrayList();
			for (UtlPool<?> pool : this.pools.values()) {
				list.add(pool);
			}
			if (handler != null) {
				this.eventHandlers.put(handler, handler);
			}
			return list;
		}
	}

	public final void removeHandler(EventHandler handler) {
		synchronized (this.pools) {
			if (handler != null) {
				this.eventHandlers.remove(handler);
			}
		}
	}

	@SuppressWarnings( "synthetic-access" )
	final void remove(UtlPool<?> pool) {
		if (enabled) {
			boolean call = false;
			synchronized(this.pools) {
				// The entry is removed only if it is this exact instance, so closing a replaced
				// pool leaves its successor in place.
				if (this.pools.get(pool.key()) == pool) {
					this.pools.remove(pool.key());
					call = true;
				}
			}
			if (call) {
				for (EventHandler handler : this.eventHandlers.keySet()) {
					handler.onPoolRemoved(pool);
				}
			}
		}
	}
}
