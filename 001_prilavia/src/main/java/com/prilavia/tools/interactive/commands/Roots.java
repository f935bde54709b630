/*
 * Lists the root link names held by the ClientLinkManager, one per line, as a console command that
 * takes no arguments. run rejects any argument and otherwise calls processRoots. processRoots
 * prints a blank line, then each name indented two spaces, then a closing blank line.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.client.link.ClientLinkManager;

import java.util.Iterator;
import java.util.Set;

public final class Roots extends Command {

	// ////////////////////////////////////////////////////////////
	// Instance variables
	// ////////////////////////////////////////////////////////////

	private final ClientLinkManager linkManager;

	// ////////////////////////////////////////////////////////////
	// Constructor
	// ////////////////////////////////////////////////////////////

	public Roots(ClientLinkManager linkManager) {
		this.linkManager = linkManager;
	}

	private void processRoots() {
		Set<String> roots = linkManager.getRoots();
		if (roots.size() > 0) {
			System.out.println("");
			// Names appear in the order the returned set's iterator gives, which depends on the
			// set implementation.
			for (Iterator<String> i = roots.iterator(); i.hasNext();) {
				System.out.println("  " + i.next());
			}
		}
		else {
			System.out.printf("<No entries>\n");
		}
		System.out.printf("\n");
	}

	// ////////////////////////////////////////////////////////////
	// Command implementation
	// ////////////////////////////////////////////////////////////

	public final void run(String[] args) {
		// A null array is treated the same as an empty one.
		if (args == null || args.length == 0) {
			processRoots();
		}
		else {
			System.out.println("Syntax error: " + keywords()[0]);
		}
	}

	public final void help() {
		System.out.println(keywords()[0]);
		System.out.println("  List root links maintained by the link manager.");
	}

	public final String[] keywords() {
		return new String[] { "roots" };
	}
}
