/*
 * Accepts one incoming link: a server endpoint is built from a descriptor, a synchronous acceptor
 * waits for a peer, the new link is joined through the shared Join command and Links then prints
 * the link list.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.ILnkServerEndpoint;
import com.prilavia.link.LnkContainer;
import com.prilavia.link.LnkFactory;
import com.prilavia.link.LnkSynchronousAcceptor;

public final class Accept extends Command
{
	private final LnkContainer container;
	/**
	 * Join attaches the newly accepted peer, and Links prints the current links once the accept
	 * succeeds.
	 */
	private final Links links; 
	private final Join join;

	public Accept(LnkContainer container, Links links, Join join) {
		this.container = container;
		this.links = links;
		this.join = join;
	}

	private boolean processAccept(String descriptor, int timeout) {
		System.out.println("Accepting link [descriptor='"+descriptor+"'] (timeout=" + timeout + ")...");
		ILnkServerEndpoint sep = null;
		ILnkPeerEndpoint pep = null;
		try {
		    sep = LnkFactory.getInstance().createServerEndpoint(container.touch(descriptor), null);
			// Blocks for up to timeout waiting for a peer; the peer endpoint returned is what the
			// join and the success message use.
			pep = LnkSynchronousAcceptor.create().run(sep, timeout);
			join.run(new String[] { pep.getName() });
			System.out.println("Successfully accepted link [name='" + pep.getName() + "'].");
			return true;
		} catch (Exception e) {		    
		    System.out.println("Failure ["+e.toString()+"]");
		} finally {
		    // The server endpoint is closed on both success and failure, while the accepted peer
		    // endpoint stays open.
		    if (sep != null) {
		        try {
			        sep.close();
		        } catch (Exception e) {
                    System.out.println("Failed to close link server endpoint ["+e.toString()+"]");
		        }
		    }
		}
		return false;
	}

	@Override
	public final void run(String[] args) {
		if (args.length != 2) {
			System.out.println("Syntax error: accept <descriptor> <timeout>");
		} else if (processAccept(args[0], Integer.parseInt(args[1]))) {
		    links.run(new String[] {});
		}
	}

	@Override
	public final void help() {
		System.out.println("accept <descriptor> <timeout>");
		System.out.println("  Accept a link using a link descriptor");
	}

	@Override
	public final String[] keywords() {
		return new String[] { "accept" };
	}
}
