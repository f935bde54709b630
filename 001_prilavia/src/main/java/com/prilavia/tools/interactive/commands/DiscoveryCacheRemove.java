/*
 * Removes one entity from the discovery cache by type and name and prints the entity that remove
 * returned.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryEntity;

public final class DiscoveryCacheRemove extends Command
{
	private final IDiscoveryCache cache;

	public DiscoveryCacheRemove(IDiscoveryCache cache) {
		this.cache = cache;
	}

	private void processDiscoveryCacheRemove(String type, String name) {
	    System.out.println("Removing entity <"+type+", " + name + "> from cache...");
		try {
			// A null return is reported as not in cache, so removing a missing entry is not an
			// error; only exceptions print Failure.
			IDiscoveryEntity entity = cache.remove(type, name);
			if (entity != null) {
			    System.out.println("...removed entity=" + entity);
			} else {
			    System.out.println("...<entity not in cache>");
			}
		} catch (Exception e) {
		    System.out.println("Failure ["+e.toString()+"]");
		}
	}

	@Override
	public final void run(String[] args) {
		// Exactly two arguments, type and name, are required.
		if (args.length != 2) {
			System.out.println("Syntax error: remove <type> <name>");
		} else {
			processDiscoveryCacheRemove(args[0], args[1]);
		}
	}

	@Override
	public final void help() {
		System.out.println("remove <type> <name>");
		System.out.println("  Remove an entity into the discovery cache.");
	}

	@Override
	public final String[] keywords() {
		return new String[] { "remove" };
	}
}
