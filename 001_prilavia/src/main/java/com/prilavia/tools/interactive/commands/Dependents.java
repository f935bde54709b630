/*
 * Lists the dependents the client link manager returns for a named link, printing each on its own
 * indented line, or an invalid-link message when the manager does not manage the name.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.client.link.ClientLinkManager;
import com.prilavia.client.link.EClientLinkNotManagedException;

import java.util.Iterator;
import java.util.Set;

public final class Dependents extends Command
{
	private final ClientLinkManager linkManager; 

	public Dependents(ClientLinkManager linkManager) {
		this.linkManager = linkManager;
	}

	private void processDependents(String name) {		
		try {
			// The second argument is passed as false; the returned set is only read here, in its
			// own iteration order.
			Set<String> dependents = linkManager.getDependents(name, false);
			// A non-empty set is preceded by an empty line, an empty set prints <No dependents>,
			// and both cases end with one more newline.
			if (dependents.size() > 0) {
			    System.out.println("");
			    for (Iterator<String> iterator = dependents.iterator(); iterator.hasNext();) {
			        System.out.println("  "+iterator.next());
			    }
			} else {
			    System.out.printf("<No dependents>\n");
			}
			System.out.printf("\n");
		} catch (EClientLinkNotManagedException e) {
			System.out.println("Invalid link ['"+name+"'].");
		}
	}

	@Override
	public final void run(String[] args) {
		if (args.length != 1) {
			System.out.println("Syntax error: dependents <name>");
		} else {
			processDependents(args[0]);
		}
	}

	@Override
	public final void help() {
		System.out.println("dependents <name>");
		System.out.println("  List dependents of a link maintained by the link manager.");
	}

	@Override
	public final String[] keywords() {
		return new String[] { "dependents" };
	}
}
