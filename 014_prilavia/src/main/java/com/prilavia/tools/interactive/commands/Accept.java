/*
 * Handles the accept command. It creates a server endpoint for a descriptor touched in the shared
 * container and waits up to the timeout for one peer with a synchronous acceptor. It then passes
 * the peer's name to the Join command, whose event handler receives the link's messages. After a
 * success the Links command prints the link table. The server endpoint is closed after every
 * attempt that created it, while the accepted peer endpoint stays open.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.ILnkServerEndpoint;
import com.prilavia.link.LnkContainer;
import com.prilavia.link.LnkFactory;
import com.prilavia.link.LnkSynchronousAcceptor;

/**
 * Server endpoint creation and accept tool.
 */
public final class Accept extends Command {
	/**
	 * The container is shared with the other commands; Links and Join are called after a peer is
	 * accepted.
	 */
	private final LnkContainer container;
	private final Links links;
	private final Join join;

	public Accept(LnkContainer container, Links links, Join join) {
		this.container = container;
		this.links = links;
		this.join = join;
	}

	/**
	 * Returns true only when touch, endpoint creation, accept and join all return without
	 * throwing. Any exception is printed and yields false. Join.run catches its own failures and
	 * prints them, so a failed join still counts as success here.
	 */
	private boolean processAccept(String descriptor, int timeout) {
		System.out.println("Accepting link [descriptor='" + descriptor
				+ "'] (timeout=" + timeout + ")...");
		// Declared outside the try so the finally block can tell whether a server endpoint was
		// created.
		ILnkServerEndpoint sep = null;
		ILnkPeerEndpoint pep = null;
		try {
			// Create the server endpoint.
			sep = LnkFactory.getInstance().createServerEndpoint(
					container.touch(descriptor), null);

			// Run accept until timeout.
			pep = LnkSynchronousAcceptor.create().run(sep, timeout);

			// Invoke join against the peer endpoint. The event handler
			// held by the join command will be used for message
			// processing.
			join.run(new String[] { pep.getName() });
			System.out.println("Successfully accepted link [name='"
					+ pep.getName() + "'].");
			return true;
		} catch (Exception e) {
			System.out.println("Failure [" + e.toString() + "]");
		} finally {
			// Runs on success and on failure; sep is null only when touch or createServerEndpoint
			// threw. A close failure is printed and swallowed, so it cannot change the returned
			// value.
			if (sep != null) {
				try {
					sep.close();
				} catch (Exception e) {
					System.out
							.println("Failed to close link server endpoint ["
									+ e.toString() + "]");
				}
			}
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#run(java.lang.String[])
	 */
	public final void run(String[] args) {
		if (args.length != 2) {
			System.out.println("Syntax error: accept <descriptor> <timeout>");
		} else {
			// A non-numeric timeout makes Integer.parseInt throw NumberFormatException out of run,
			// because only processAccept catches exceptions.
			if (processAccept(args[0], Integer.parseInt(args[1]))) {
				links.run(new String[] {});
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#help()
	 */
	public final void help() {
		System.out.println("accept <descriptor> <timeout>");
		System.out
				.println("  Accept a link using a link descriptor");
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#keywords()
	 */
	public final String[] keywords() {
		return new String[] { "accept" };
	}
}
