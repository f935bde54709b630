/*
 * Starts reading on the link tree that holds a named link, as a one-argument console command.
 * processStartRead looks the name up in the LnkContainer given at construction. An unknown name is
 * reported without calling anything, and StopRead follows the same flow for stopping.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkContainer;

public final class StartRead extends Command {

	// ////////////////////////////////////////////////////////////
	// Instance variables
	// ////////////////////////////////////////////////////////////
	
	private final LnkContainer container;
	
	// ////////////////////////////////////////////////////////////
	// Constructor
	// ////////////////////////////////////////////////////////////

	public StartRead(LnkContainer container) {
		this.container = container;
	}
	
	private void processStartRead(String name) {
		ILnkPeerEndpoint pep = container.getLink(name);
		if(pep != null) {
			System.out.println("Starting read machinery on link tree containing link ['" + name + "']");
			try {
				// startRead goes to the container the endpoint itself reports rather than to the
				// container field, and receives the endpoint to identify the tree.
				pep.getContainer().startRead(pep);
				System.out.println("Success. Use the 'run' command to drive receipt of packets.");
			} catch (Exception e) {
				System.out.println("Failure [" + e.toString() + "]");
			}
		}
		else {
			System.out.println("Invalid link ['" + name + "'].");
		}
	}
	
	// ////////////////////////////////////////////////////////////
	// Command implementation
	// ////////////////////////////////////////////////////////////

	public final void run(String[] args) {
		if(args.length != 1) {
			System.out.println("Syntax error: " + keywords()[0] + " <name>");
		}
		else {
			processStartRead(args[0]);
		}
	}	

	public final void help() {
		System.out.println(keywords()[0] + " <name>");
		System.out.println("  Start the read machinery of a link tree.");
	}	

	public final String[] keywords() {
		return new String[] { "startread" };
	}	
}
