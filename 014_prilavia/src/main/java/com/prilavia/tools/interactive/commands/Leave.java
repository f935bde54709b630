/*
 * Handles the leave command. It resolves a named link in the shared container and makes the peer
 * endpoint leave, with an option to suppress the close. Outcomes are printed, and exceptions from
 * leave are caught.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkContainer;

/**
 * Link leave tool.
 */
public final class Leave extends Command {
	private final LnkContainer container;

	public Leave(LnkContainer container) {
		this.container = container;
	}

	private void processLeave(String name, boolean suppressClose) {
		ILnkPeerEndpoint pep = container
				.getLink(name);
		if (pep != null) {
			// The message prints close as the negation of suppressClose, so 'leave L1 false'
			// reports close=true.
			System.out.println("Leaving link ['" + name + "' close="
					+ !suppressClose + "]...");
			try {
				// Bit 1 is always set, and suppressClose adds bit 2: the flags are 1 when closing
				// and 3 when the close is suppressed.
				int flags = 1;
				if (suppressClose) {
					flags |= 2;
				}
				pep.leave((short) -1, flags);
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
		if (args.length != 2) {
			System.out.println("Syntax error: leave <name> <suppressClose>");
		} else {
			// Any text other than 'true' in any case reads as false, so the link then leaves
			// without suppressing the close.
			processLeave(args[0], Boolean.parseBoolean(args[1]));
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#help()
	 */
	public final void help() {
		System.out.println("leave <name> <suppressClose>");
		System.out.println("  Leave a link.");
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#keywords()
	 */
	public final String[] keywords() {
		return new String[] { "leave" };
	}
}
