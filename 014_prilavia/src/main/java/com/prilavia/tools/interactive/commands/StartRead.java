/*
 * Handles the startread command. It resolves a named link in the shared container and asks the
 * container that owns that peer endpoint to start reading for it. The success message points the
 * user to the run command for driving receipt of packets. StopRead is the reverse step.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkContainer;

/**
 * Tool for starting the read machinery for link trees.
 */
public final class StartRead extends Command {
	private final LnkContainer container;

	public StartRead(LnkContainer container) {
		this.container = container;
	}

	/**
	 * Unknown names and exceptions from startRead are printed rather than thrown.
	 */
	private void processStartRead(String name) {
		ILnkPeerEndpoint pep = container.getLink(name);
		if (pep != null) {
			System.out
					.println("Starting read machinery on link tree containing link ['"
							+ name + "']");
			try {
				// The call goes to pep.getContainer() rather than the container field, so reading
				// starts in whichever container the endpoint reports as its own.
				pep.getContainer().startRead(pep);
				System.out
						.println("Success. Use the 'run' command to drive receipt of packets.");
			} catch (Exception e) {
				System.out.println("Failure [" + e.toString() + "]");
			}
		} else {
			System.out.println("Invalid link ['" + name + "'].");
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#run(java.lang.String[])
	 */
	public final void run(String[] args) {
		// Exactly one argument is required; a missing or extra name only prints the syntax line.
		if (args.length != 1) {
			System.out.println("Syntax error: startread <name>");
		} else {
			processStartRead(args[0]);
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#help()
	 */
	public final void help() {
		System.out.println("startread <name>");
		System.out.println("  Start the read machinery of a link tree.");
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#keywords()
	 */
	public final String[] keywords() {
		return new String[] { "startread" };
	}
}
