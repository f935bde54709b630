/*
 * Prints the chain of dependees for a link by repeatedly asking the client link manager for the
 * dependee of the last name found.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.client.link.ClientLinkManager;
import com.prilavia.client.link.EClientLinkNotManagedException;

public final class Dependees extends Command
{
	private final ClientLinkManager linkManager; 

	public Dependees(ClientLinkManager linkManager) {
		this.linkManager = linkManager;
	}

	private void processDependees(String name) {		
		try {
			int numDependees = 0;
			// Each step replaces name with the dependee just printed, so if a depends on b and b
			// on c, asking for a prints ->b->c; the loop stops when getDependee returns null.
			for (String dependee = linkManager.getDependee(name); dependee != null; dependee = linkManager.getDependee(name)) {
				System.out.print("->" + dependee);
				numDependees++;
				
				name = dependee;
			}
			if (numDependees == 0) {
			    System.out.println("<Root link>");
			} else {
			    System.out.printf("\n");
			}
		} catch (EClientLinkNotManagedException e) {
			// Because name is reassigned in the loop, this message may show a link reached along
			// the chain rather than the one typed.
			System.out.println("Invalid link ['"+name+"'].");
		}
	}

	@Override
	public final void run(String[] args) {
		if (args.length != 1) {
			System.out.println("Syntax error: dependees <name>");
		} else {
			processDependees(args[0]);
		}
	}

	@Override
	public final void help() {
		System.out.println("dependees <name>");
		System.out.println("  List dependees of a link maintained by the link manager.");
	}

	@Override
	public final String[] keywords() {
		return new String[] { "dependees" };
	}
}
