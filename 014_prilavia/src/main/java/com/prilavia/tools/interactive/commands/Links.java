/*
 * Prints a table of every peer endpoint held in the shared container, one row per link, with its
 * name, internal name, type, creation time and state. It serves the links command and is also
 * called with an empty argument array by Accept and Close after a successful operation.
 */
package com.prilavia.tools.interactive.commands;

import cern.colt.function.ObjectProcedure;
import cern.colt.list.ObjectArrayList;

import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkContainer;

/**
 * Displays interesting information about links.
 */
public final class Links extends Command {
	private final LnkContainer container;

	public Links(LnkContainer container) {
		this.container = container;
	}

	private void processLinks() {
		// Widths 40, 40, 10 and 30 left-align the first four columns, and state takes the rest of
		// the line. Longer values are not cut and push later columns to the right.
		System.out.printf("\n%-40s%-40s%-10s%-30s%s\n", "Name",
				"Internal Name", "Type", "Created", "State");
		System.out.printf("-------------------------------------------------------------------------------------------------------------------------------------------\n");

		// Output information about the links.
		ObjectArrayList list = container.getLinks();
		// An empty list prints '<No entries>' under the header instead of rows.
		if (list.size() > 0) {
			list.forEach(new ObjectProcedure() {
				public final boolean apply(Object element) {
					ILnkPeerEndpoint pep = (ILnkPeerEndpoint) element;
					System.out.printf("%-40s%-40s%-10s%-30s%s\n", pep
							.getName(), pep.getNameInternal(), pep.getType(),
							pep.getWhenCreated().toString(), pep.getState()
									.toString());
					// Returning true lets the Colt forEach go on to the next element, so every
					// link is printed.
					return true;
				}
			});
		} else {
			System.out.printf("<No entries>\n");
		}
		System.out.printf("\n");
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#run(java.lang.String[])
	 */
	public final void run(String[] args) {
		// A null argument array is accepted like an empty one, so direct callers may pass either.
		if ((args != null && args.length != 0)) {
			System.out.println("Syntax error: links");
		} else {
			processLinks();
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#help()
	 */
	public final void help() {
		System.out.println("links");
		System.out.println("  List connected links.");
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#keywords()
	 */
	public final String[] keywords() {
		return new String[] { "links" };
	}
}
