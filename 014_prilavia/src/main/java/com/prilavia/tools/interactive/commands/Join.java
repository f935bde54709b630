/*
 * Handles the join command and is also called directly by Accept after a link is set up. It
 * resolves a named link in the shared container and joins it with the event handler given at
 * construction. Exceptions from join are printed rather than thrown, so a caller sees no
 * difference between success and failure.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkContainer;

/**
 * Link joining tool.
 */
public final class Join extends Command {
	private final LnkContainer container;
	/**
	 * This one handler is passed to every link joined through this instance, so those links share
	 * it for message processing.
	 */
	private final ILnkEventHandler eventHandler;

	public Join(LnkContainer container, ILnkEventHandler eventHandler) {
		this.container = container;
		this.eventHandler = eventHandler;
	}

	private void processJoin(String name) {
		ILnkPeerEndpoint pep = container.getLink(name);
		if (pep != null) {
			System.out.println("Joining link ['" + name + "']...");
			try {
				// An unknown name never reaches this call; it prints 'Invalid link' instead.
				pep.join((short) -1, eventHandler);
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
		// Exactly one name is required, which is why Accept passes a single-element array.
		if (args.length != 1) {
			System.out.println("Syntax error: join <name>");
		} else {
			processJoin(args[0]);
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#help()
	 */
	public final void help() {
		System.out.println("join <name>");
		System.out.println("  Join a link.");
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#keywords()
	 */
	public final String[] keywords() {
		return new String[] { "join" };
	}
}
