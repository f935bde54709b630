/*
 * Handles the close command. It looks up a named peer endpoint in the shared container and closes
 * it. After a success it prints the link table through the Links command. Unknown names and failed
 * closes are printed, and the table is then not shown.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkContainer;

/**
 * Link closing tool.
 */
public final class Close extends Command {
	private final LnkContainer container;
	private final Links links;

	public Close(LnkContainer container, Links links) {
		this.container = container;
		this.links = links;
	}

	/**
	 * Returns true only when the name resolves to a link and close returns without throwing.
	 */
	private boolean processClose(String name) {
		ILnkPeerEndpoint pep = container.getLink(name);
		if (pep != null) {
			System.out.println("Closing link ['" + name + "']...");
			try {
				// Every link call in these commands passes (short) -1 as its first argument.
				pep.close((short) -1);
				return true;
			} catch (Exception e) {
				System.out.println("Failure [" + e.toString() + "].");
			}
		} else {
			System.out.println("Invalid link ['" + name + "'].");
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#run(java.lang.String[])
	 */
	public final void run(String[] args) {
		// Exactly one name is required; any other count only prints the syntax line.
		if (args.length != 1) {
			System.out.println("Syntax error: close <name>");
		} else {
			if (processClose(args[0])) {
				links.run(new String[] {});
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#help()
	 */
	public final void help() {
		System.out.println("close <name>");
		System.out.println("  Close a link.");
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#keywords()
	 */
	public final String[] keywords() {
		return new String[] { "close" };
	}
}
