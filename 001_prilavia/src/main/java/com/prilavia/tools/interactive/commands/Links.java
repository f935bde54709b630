/*
 * Prints a table of every link the container reports, one row per endpoint, as a console command
 * that takes no arguments. run checks the argument count and hands off to processLinks, which
 * reads the list from the LnkContainer given at construction. Open also calls run with an empty
 * array to show this table after opening links.
 */
package com.prilavia.tools.interactive.commands;

import cern.colt.function.ObjectProcedure;
import cern.colt.list.ObjectArrayList;

import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkContainer;

public final class Links extends Command {

	// ////////////////////////////////////////////////////////////
	// Instance variables
	// ////////////////////////////////////////////////////////////
	
	private final LnkContainer container;

	// ////////////////////////////////////////////////////////////
	// Constructor
	// ////////////////////////////////////////////////////////////

	public Links(LnkContainer container) {
		this.container = container;
	}

	@SuppressWarnings({ "serial", "unchecked" })
	private void processLinks() {
		System.out.printf("\n%-40s%-40s%-10s%-30s%s\n", "Name", "Internal Name", "Type", "Created", "State");
		System.out.printf("-------------------------------------------------------------------------------------------------------------------------------------------\n");
		// Columns are left-justified and padded to 40, 40, 10 and 30 characters. printf pads but
		// never truncates, so a 45-character name pushes the rest of its row 5 places right.
		ObjectArrayList list = container.getLinks();
		if(list.size() > 0) {
			list.forEach(new ObjectProcedure() {
				public final boolean apply(Object element) {
					ILnkPeerEndpoint pep = (ILnkPeerEndpoint)element;
					System.out.printf("%-40s%-40s%-10s%-30s%s\n", pep.getName(), pep.getNameInternal(), pep.getType(), pep.getWhenCreated().toString(), pep.getState().toString());
					// Returning true lets forEach carry on to the next endpoint.
					return true;
				}
			});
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
		// A null array counts as no arguments, just like an empty one.
		if(args == null || args.length == 0) {
			processLinks();
		}
		else {
			System.out.println("Syntax error: " + keywords()[0]);
		}
	}	

	public final void help() {
		System.out.println(keywords()[0]);
		System.out.println("  List connected links.");
	}	

	public final String[] keywords() {
		return new String[] { "links" };
	}	
}
