/*
 * Prints the discovery cache entities that match a type filter and an optional name filter, one
 * per line, or <empty> when nothing matches.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryEntity;

import java.util.Iterator;
import java.util.Set;

public final class DiscoveryCacheList extends Command
{
	private final IDiscoveryCache cache;

	public DiscoveryCacheList(IDiscoveryCache cache) {
		this.cache = cache;
	}

	private void processDiscoveryCacheList(String types, String names) {
	    System.out.println("Entity list [type filter="+types+" name filter="+names+"]...");
		try {
			// With no name filter the one-argument matches is used; otherwise both filters go to
			// the two-argument form.
			Set<IDiscoveryEntity> entities = (names == null) ? cache.matches(types) : cache.matches(types, names);
			if (entities.size() > 0) {
			    for (Iterator<IDiscoveryEntity> iterator = entities.iterator(); iterator.hasNext();) {
			        System.out.println("..." + iterator.next());
                }
			} else {
			    System.out.println("...<empty>");
			}
		} catch (Exception e) {
		    System.out.println("Failure ["+e.toString()+"]");
		}
	}

	@Override
	public final void run(String[] args) {
		if (args.length != 0 && args.length != 1 && args.length != 2) {
			System.out.println("Syntax error: list [types] [names]");
		} else {
			// Missing filters take defaults: list with no arguments passes the fixed string shown
			// as the type filter and null names, list t passes t and null, and list t n passes
			// both.
			processDiscoveryCacheList(args.length == 0 ? "..." : args[0], args.length <= 1 ? null : args[1]);
		}
	}

	@Override
	public final void help() {
		System.out.println("list [type filter] [name filter]");
		System.out.println("  List contents of the discovery cache.");
	}

	@Override
	public final String[] keywords() {
		return new String[] { "list" };
	}
}
