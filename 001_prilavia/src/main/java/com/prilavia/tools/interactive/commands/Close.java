/*
 * Closes a named link held by the container; the link list is printed through the shared Links
 * command only when close returned without an exception.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkContainer;

public final class Close extends Command
{
	private final LnkContainer container;
	private final Links links; 

	public Close(LnkContainer container, Links links) {
		this.container = container;
		this.links = links;
	}

	private boolean processClose(String name) {		
		// An unknown name gives null from getLink and is reported as an invalid link; false is
		// returned, so no listing follows.
		ILnkPeerEndpoint pep = container.getLink(name);
		if (pep != null) {
			System.out.println("Closing link ['"+name+"']...");
			try {
				// Exceptions from close are printed and turn into false, so the link list is not
				// shown.
				pep.close((short)-1);
				return true;
			} catch (Exception e) {
				System.out.println("Failure ["+e.toString()+"].");
			}
		} else {
			System.out.println("Invalid link ['"+name+"'].");
		}
		return false;
	}

	@Override
	public final void run(String[] args) {
		if (args.length != 1) {
			System.out.println("Syntax error: close <name>");
		} else if (processClose(args[0])) {
		    links.run(new String[] {});
		}
	}

	@Override
	public final void help() {
		System.out.println("close <name>");
		System.out.println("  Close a link.");
	}

	@Override
	public final String[] keywords() {
		return new String[] { "close" };
	}
}
