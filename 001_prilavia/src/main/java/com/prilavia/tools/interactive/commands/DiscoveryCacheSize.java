/*
 * Prints the number of entities in the discovery cache; the keywords size and count both reach
 * this command.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.discovery.IDiscoveryCache;

public final class DiscoveryCacheSize extends Command
{
	private final IDiscoveryCache cache;

	public DiscoveryCacheSize(IDiscoveryCache cache) {
		this.cache = cache;
	}

	private void processDiscoveryCacheSize() {
		try {
			// An exception from size is caught and printed, and run then returns normally.
			System.out.println("..."+cache.size()+" entities.");
		} catch (Exception e) {
		    System.out.println("Failure ["+e.toString()+"]");
		}
	}

	@Override
	public final void run(String[] args) {
		// Any argument makes this a syntax error.
		if (args.length != 0) {
			System.out.println("Syntax error: size");
		} else {
			processDiscoveryCacheSize();
		}
	}

	@Override
	public final void help() {
		System.out.println("size");
		System.out.println("  Get the number of entities in the discovery cache.");
	}

	@Override
	public final String[] keywords() {
		return new String[] { "size", "count" };
	}
}
