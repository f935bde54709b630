package com.prilavia.tools.interactive.commands;

import com.prilavia.link.ILnkClientEndpoint;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkContainer;
import com.prilavia.link.LnkFactory;
import com.prilavia.link.LnkSynchronousConnector;

/**
 * Client endpoint creation and connect tool.
 */
public final class Connect extends Command {
	private final LnkContainer container;
	private final Links links;
	private final Join join;

	public Connect(LnkContainer container, Links links, Join join) {
		this.container = container;
		this.links = links;
		this.join = join;
	}

	/**
	 * Creates a client endpoint, connects within the timeout, then joins the resulting peer so
	 * that join's event handler processes its messages. Returns true only when connect and join
	 * both succeed.
	 */
	private boolean processConnect(String descriptor, int timeout) {
		System.out.println("Establishing link [descriptor='" + descriptor
				+ "'] (timeout=" + timeout + ")...");
		ILnkClientEndpoint cep = null;
		ILnkPeerEndpoint pep = null;
		try {
			// Create the client endpoint.
			cep = LnkFactory.getInstance().createClientEndpoint(
					container.touch(descriptor), null);

			// Run connect until timeout or success.
			pep = LnkSynchronousConnector.create().run(cep, timeout);

			// Invoke join against the peer endpoint. The event handler
			// held by the join command will be used for message
			// processing.
			join.run(new String[] { pep.getName() });
			System.out.println("Successfully established link [name='"
					+ pep.getName() + "'].");
			return true;
		} catch (Exception e) {
			System.out.println("Failure [" + e.toString() + "].");
		} finally {
			// The client endpoint is closed only when no peer endpoint was obtained. Once connect
			// has returned a peer, cep is left open even if the join that follows throws.
			if (pep == null && cep != null) {
				try {
					cep.close();
				} catch (Exception e) {
					System.out
							.println("Failed to close link client endpoint ["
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
			System.out.println("Syntax error: connect <descriptor> <timeout>");
		} else {
			// Integer.parseInt here throws on a non-numeric timeout before any endpoint is
			// created.
			if (processConnect(args[0], Integer.parseInt(args[1]))) {
				// The link table is printed only after a successful connect.
				links.run(new String[] {});
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#help()
	 */
	public final void help() {
		System.out.println("connect <descriptor> <timeout>");
		System.out
				.println("  Establish a link connection using a link descriptor.");
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#keywords()
	 */
	public final String[] keywords() {
		return new String[] { "connect" };
	}
}
