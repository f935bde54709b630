/*
 * Leaves a named link held by the container, passing a flag value built from the suppressClose
 * argument.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkContainer;

public final class Leave extends Command
{
	private final LnkContainer container;

	public Leave(LnkContainer container) {
		this.container = container;
	}

	private void processLeave(String name, boolean suppressClose) {
		ILnkPeerEndpoint pep = container.getLink(name);
		if (pep != null) {
			System.out.println("Leaving link ['"+name+"' close="+(!suppressClose)+"]...");
			try {
					// Flags start at 1 and gain 2 when suppressClose is true, so the call passes
					// either 1 or 3.
					int flags = 1;
			    if (suppressClose) {
			        flags |= 2;
			    }
				pep.leave((short)-1, flags);				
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
		if (args.length != 2) {
			System.out.println("Syntax error: leave <name> <suppressClose>");
		} else {
			// Boolean.parseBoolean yields true only for the text true in any case; anything else,
			// such as yes, leaves suppressClose false.
			processLeave(args[0], Boolean.parseBoolean(args[1]));
		} 
	}

	@Override
	public final void help() {
		System.out.println("leave <name> <suppressClose>");
		System.out.println("  Leave a link.");
	}

	@Override
	public final String[] keywords() {
		return new String[] { "leave" };
	}
}
