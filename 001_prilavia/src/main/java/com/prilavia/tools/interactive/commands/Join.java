/*
 * Joins a named link held by the container and registers the shared event handler; Accept and
 * Connect call it right after a link is set up.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkContainer;

public final class Join extends Command
{
	private final LnkContainer container;
	/**
	 * This handler is passed to every join this command performs.
	 */
	private final ILnkEventHandler eventHandler;

	public Join(LnkContainer container, ILnkEventHandler eventHandler) {
		this.container = container;
		this.eventHandler = eventHandler;
	}

	private void processJoin(String name) {
		ILnkPeerEndpoint pep = container.getLink(name);
		if (pep != null) {
			System.out.println("Joining link ['"+name+"']...");
			try {
					// Exceptions from join are printed rather than thrown, so callers such as
					// Accept still go on to report success.
					pep.join((short)-1, eventHandler);
					System.out.println("Success.");
			} catch (Exception e) {
				System.out.println("Failure ["+e.toString()+"]"); 
			}
		} else {
			System.out.println("Invalid link ['"+name+"'].");
		}
	}

	@Override
	public final void run(String[] args) {
		if (args.length != 1) {
			System.out.println("Syntax error: join <name>");
		} else {
			processJoin(args[0]);
		} 
	}

	@Override
	public final void help() {
		System.out.println("join <name>");
		System.out.println("  Join a link.");
	}

	@Override
	public final String[] keywords() {
		return new String[] { "join" };
	}
}
