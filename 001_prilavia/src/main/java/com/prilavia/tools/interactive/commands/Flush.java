/*
 * Flushes a named link, choosing the flush context from a numeric flush type and printing that
 * context after flush returns.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkSTRContainer;

public final class Flush extends Command
{
	private final LnkSTRContainer container;

	public Flush(LnkSTRContainer container)
	{
		this.container = container;
	}

	private void processFlush(String name, int flushType)
	{
		ILnkPeerEndpoint pep = container.getLink(name);
		if (pep != null)
		{
			System.out.println("Flushing link ['" + name + "] [flushType="+flushType+"]...");
			ILnkPeerEndpoint.FlushContext flushContext;
			// A flush type of 0 gives a synchronous blocking context and 1 a synchronous
			// non-blocking one; any other value, for example 2 or -1, gives an asynchronous
			// context bound to the container's reader.
			if (flushType == 0) {
                flushContext = new ILnkPeerEndpoint.SynchronousBlockingFlushContext();
			} else if (flushType == 1) {
			    flushContext = new ILnkPeerEndpoint.SynchronousNonBlockingFlushContext();
			} else {
                flushContext = new ILnkPeerEndpoint.AsynchronousFlushContext(container.getReader());
			}
			try
			{
				pep.flush((short) -1, flushContext);
                // The context is printed after the call, so the output shows whatever state flush
                // left in it.
                System.out.println("Flush context after flush " + flushContext);
			} catch (Exception e)
			{
		        System.out.println("Failure ["+e.toString()+"]");
			}
		} else
		{
			System.out.println("Invalid link ['" + name + "'].");
		}
	}

	@Override
	public final void run(String[] args)
	{
		// Exactly two arguments are required; a non-numeric flush type throws
		// NumberFormatException.
		if (args.length != 2)
		{
			System.out.println("Syntax error: flush <name> <flushType>");
		} else
			processFlush(args[0], Integer.parseInt(args[1]));

	}

	@Override
	public final void help()
	{
		System.out.println("flush <name> <flushType>");
		System.out.println("  Flush a link.");
	}

	@Override
	public final String[] keywords()
	{
		return new String[] { "flush" };
	}
}
