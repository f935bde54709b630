/*
 * Handles the stopread command, the counterpart of StartRead. It resolves a named link in the
 * shared container and asks the container that owns the peer endpoint to stop reading for it.
 * Unknown names and exceptions from stopRead are printed, not thrown.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkContainer;

/**
 * Tool for stopping the read machinery for link trees.
 */
public final class StopRead extends Command {
	private final LnkContainer container;

	public StopRead(LnkContainer container) {
		this.container = container;
	}

	private void processStopRead(String name) {
		ILnkPeerEndpoint pep = container.getLink(name);
		if (pep != null) {
			System.out
					.println("Stopping read machinery on link tree containing link ['"
							+ name + "']");
			try {
				// As in StartRead, the call goes to pep.getContainer() rather than the lookup
				// container, so both commands act on the same owning container for a given link.
				pep.getContainer().stopRead(pep);
				System.out.println("Success.");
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
		// Exactly one name is required; any other count only prints the syntax line.
		if (args.length != 1) {
			System.out.println("Syntax error: stopread <name>");
		} else {
			processStopRead(args[0]);
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#help()
	 */
	public final void help() {
		System.out.println("stopread <name>");
		System.out.println("  Stop the read machinery of a link tree");
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#keywords()
	 */
	public final String[] keywords() {
		return new String[] { "stopread" };
	}
}
