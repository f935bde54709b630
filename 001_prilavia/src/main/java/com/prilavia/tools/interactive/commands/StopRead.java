/*
 * Stops reading on the link tree that holds a named link, as a one-argument console command and
 * the counterpart of StartRead. processStopRead resolves the name in the LnkContainer supplied at
 * construction. An unknown name is reported without calling stopRead.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkContainer;

public final class StopRead extends Command {

	// ////////////////////////////////////////////////////////////
	// Instance variables
	// ////////////////////////////////////////////////////////////
	
	private final LnkContainer container;
	
	// ////////////////////////////////////////////////////////////
	// Constructor
	// ////////////////////////////////////////////////////////////

	public StopRead(LnkContainer container) {
		this.container = container;
	}
	
	private void processStopRead(String name) {
		ILnkPeerEndpoint pep = container.getLink(name);
		if(pep != null) {
			System.out.println("Stopping read machinery on link tree containing link ['" + name + "']");
			try {
				// The stop request goes to the container the endpoint reports, with the endpoint
				// itself as the argument identifying its tree.
				pep.getContainer().stopRead(pep);
				System.out.println("Success.");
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
			processStopRead(args[0]);
		}
	}	

	public final void help() {
		System.out.println(keywords()[0] + " <name>");
		System.out.println("  Stop the read machinery of a link tree");
	}	

	public final String[] keywords() {
		return new String[] { "stopread" };
	}	
}
