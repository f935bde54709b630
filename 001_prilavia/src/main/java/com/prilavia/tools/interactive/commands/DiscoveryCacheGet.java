/*
 * Looks up one entity in the discovery cache by type and name and prints it, or prints a
 * not-in-cache note when get returns null.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryEntity;

public final class DiscoveryCacheGet extends Command
{
	private final IDiscoveryCache cache;

	public DiscoveryCacheGet(IDiscoveryCache cache) {
		this.cache = cache;
	}

	private void processDiscoveryCacheGet(String type, String name) {
	    System.out.println("Getting entity <"+type+", " + name + "> from cache...");
		try {
			// A null result means no entry and is not an error; exceptions from get are caught and
			// printed as Failure.
			IDiscoveryEntity entity = cache.get(type, name);
			if (entity != null) {
				System.out.println("...entity="+entity);
			} else {
				System.out.println("...<entity not in cache>");
			}
		} catch (Exception e) {
		    System.out.println("Failure ["+e.toString()+"]");
		}
	}

	@Override
	public final void run(String[] args) {
		// Exactly two arguments, type and name, are accepted.
		if (args.length != 2) {
			System.out.println("Syntax error: get <type> <name>");
		} else {
			processDiscoveryCacheGet(args[0], args[1]);
		}
	}

	@Override
	public final void help() {
		System.out.println("get <type> <name>");
		System.out.println("  Get an entity into the discovery cache.");
	}

	@Override
	public final String[] keywords() {
		return new String[] { "get" };
	}
}
