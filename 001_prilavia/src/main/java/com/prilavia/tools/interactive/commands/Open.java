/*
 * Opens one named link, or every managed link, through the ClientLinkManager, then prints the link
 * table through the Links command passed in. run needs exactly three arguments: name, timeout and
 * async flag. processOpen translates them and reports failures as console text rather than
 * throwing.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.client.link.ClientLinkManager;
import com.prilavia.client.link.EClientLinkException;
import com.prilavia.client.link.EClientLinkNotManagedException;

public final class Open extends Command {

	// ////////////////////////////////////////////////////////////
	// Instance variables
	// ////////////////////////////////////////////////////////////

	private final ClientLinkManager linkManager;
	private final Links links;

	// ////////////////////////////////////////////////////////////
	// Constructor
	// ////////////////////////////////////////////////////////////

	public Open(ClientLinkManager linkManager, Links links) {
		this.linkManager = linkManager;
		this.links = links;
	}

	private void processOpen(String name, int timeout, boolean async) {
		try {
			// a null name opens all managed links
			linkManager.open(name.compareToIgnoreCase("all") != 0 ? name : null, timeout, async ? 1 : 0);
			// Reached only when open returns normally, so a failed open prints no table.
			links.run(new String[] {});
		} catch (EClientLinkNotManagedException e) {
			System.out.println("Invalid link ['" + name + "'].");
		} catch (EClientLinkException e) {
			System.out.println("Failure ['" + e.toString() + "'].");
		}
	}

	// ////////////////////////////////////////////////////////////
	// Command implementation
	// ////////////////////////////////////////////////////////////

	public final void run(String[] args) {
		if (args.length != 3) {
			System.out.println("Syntax error: Open <name> <timeout> <aysnc>");
		}
		else {
			// Boolean.parseBoolean yields true only for "true" in any case; any other text, such
			// as "yes", gives a synchronous open.
			processOpen(args[0], Integer.parseInt(args[1]), Boolean.parseBoolean(args[2]));
		}
	}

	public final void help() {
		System.out.println(keywords()[0] + " <name>");
		System.out.println("  Opens a link maintained by the link manager [Specify name='all' to open all managed links].");
	}

	public final String[] keywords() {
		return new String[] { "open" };
	}
}
