package com.prilavia.stats;

import cern.colt.list.ObjectArrayList;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The registry of this process's statistics objects, keyed by name.
 */
public final class StatsRegistry {
	private static final StatsRegistry instance = new StatsRegistry();

	/**
	 * Keyed by the plain name, not type/name, so two objects of different types can't share a
	 * name.
	 */
	private final ConcurrentHashMap<String, IStats> stats = new ConcurrentHashMap<String, IStats>();

	private StatsRegistry() {}

	public static StatsRegistry getInstance() {
		return instance;
	}

	/**
	 * Gets the name under which a statistics object is shown: its type and name.
	 */
	public static String getFullyQualifiedName(IStats stats) {
		return stats.getType() + "/" + stats.getName();
	}

	public void put(IStats stats) throws EStatsAlreadyPresentException {
		if (stats.getName() == null || stats.getName().isEmpty()) {
			throw new IllegalArgumentException("statistics object has no name");
		}
		// putIfAbsent makes check and insert one atomic step; the object already registered stays
		// in place.
		if (this.stats.putIfAbsent(stats.getName(), stats) != null) {
			throw new EStatsAlreadyPresentException("statistics object '" + getFullyQualifiedName(stats) + "' is already registered");
		}
	}

	public void remove(IStats stats) {
		// Removes only if this exact object is registered under the name; another object with that
		// name stays.
		this.stats.remove(stats.getName(), stats);
	}

	/**
	 * Gets a statistics object by its name or fully qualified name.
	 */
	public IStats get(String name) {
		IStats found = stats.get(name);
		if (found == null) {
			// Fallback: linear scan for an object whose type/name matches.
			for (IStats candidate : stats.values()) {
				if (getFullyQualifiedName(candidate).equals(name)) {
					return candidate;
				}
			}
		}
		return found;
	}

	public ObjectArrayList getValues() {
		// A snapshot copy; later registrations and removals don't show in it.
		return new ObjectArrayList(stats.values().toArray());
	}
}
