/*
 * Establishes an outgoing link from a descriptor. A client endpoint is created, a synchronous
 * connector waits up to the timeout for the peer, the new link is joined through the shared Join
 * command, and Links then prints the link list. Unlike Accept, the endpoint is closed only when
 * connecting fails.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.link.ILnkClientEndpoint;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkContainer;
import com.prilavia.link.LnkFactory;
import com.prilavia.link.LnkSynchronousConnector;

public final class Connect extends Command
{
	private final LnkContainer container;
	private final Links links;
	private final Join join;

	public Connect(LnkContainer container, Links links, Join join) {
		this.container = container;
		this.links = links;
		this.join = join;
	}

	private boolean processConnect(String descriptor, int timeout) {
		System.out.println("Establishing link [descriptor='"+descriptor+"'] (timeout=" + timeout + ")...");
        ILnkClientEndpoint cep = null;
        ILnkPeerEndpoint pep = null;
		try {
		    cep = LnkFactory.getInstance().createClientEndpoint(container.touch(descriptor), null);
            pep = LnkSynchronousConnector.create().run(cep, timeout);
			join.run(new String[] { pep.getName() });
			System.out.println("Successfully established link [name='" + pep.getName() + "'].");
			return true;
		} catch (Exception e) {			
		    System.out.println("Failure ["+e.toString()+"].");
		} finally {
            // The client endpoint is closed only when no peer endpoint was obtained; once run
            // returns a peer, the endpoint is kept even if a later step throws.
            if (pep == null && cep != null) {
                try {
                    cep.close();
                } catch (Exception e) {
                    System.out.println("Failed to close link client endpoint ["+e.toString()+"]");
                }
            }
		}		
		return false;
	}

	@Override
	public final void run(String[] args) {
		if (args.length != 2) {
			System.out.println("Syntax error: connect <descriptor> <timeout>");
		} else if (processConnect(args[0], Integer.parseInt(args[1]))) {
		    links.run(new String[] {});
		}
	}

	@Override
	public final void help() {
		System.out.println("connect <descriptor> <timeout>");
		System.out.println("  Establish a link connection using a link descriptor.");
	}

	@Override
	public final String[] keywords() {
		return new String[] { "connect" };
	}
}
