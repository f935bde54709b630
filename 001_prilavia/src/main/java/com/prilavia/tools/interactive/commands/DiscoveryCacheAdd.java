/*
 * Adds one entity to the discovery cache under a type and a name, with a single address descriptor
 * parsed from text.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.LinkedList;

public final class DiscoveryCacheAdd extends Command
{
	private final IDiscoveryCache cache;

	public DiscoveryCacheAdd(IDiscoveryCache cache) {
		this.cache = cache;
	}

	private void processDiscoveryCacheAdd(String type, String name, String descriptorStr) {
	    System.out.println("Adding entity <"+type+", " + name + "> into cache...");
		try {
			// The cache takes a list of descriptors, so the one parsed descriptor is wrapped in a
			// one-element list.
			LinkedList<UtlAddressDescriptor> descriptors = new LinkedList<>();
			// A parse failure throws here, before the cache is touched, and is reported as
			// Failure.
			UtlAddressDescriptor descriptor = UtlAddressDescriptor.parse(descriptorStr, null);
			descriptors.add(descriptor);
			cache.add(type, name, descriptors);
			System.out.println("Success.");
		} catch (Exception e) {
		    System.out.println("Failure ["+e.toString()+"]");
		}
	}

	@Override
	public final void run(String[] args) {
		// Exactly three arguments are required, so the descriptor has to be a single token.
		if (args.length != 3) {
			System.out.println("Syntax error: add <type> <name> <address descriptor>");
		} else {
			processDiscoveryCacheAdd(args[0], args[1], args[2]);
		}
	}

	@Override
	public final void help() {
		System.out.println("add <type> <name> <descriptor>");
		System.out.println("  Add an entity into the discovery cache.");
	}

	@Override
	public final String[] keywords() {
		return new String[] { "add" };
	}
}
