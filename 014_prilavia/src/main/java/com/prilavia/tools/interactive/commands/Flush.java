/*
 * Handles the flush command. It resolves a named link in the shared container, builds a flush
 * context from the flush type number, and asks the peer endpoint to flush with that context. The
 * context is printed afterwards. The type-to-context mapping is the same as in EnquePacket, with
 * the container's reader as the asynchronous flusher.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkSTRContainer;

/**
 * Link flushing tool.
 */
public final class Flush extends Command {
	/**
	 * Supplies both the link lookup and the reader used by asynchronous flushes.
	 */
	private final LnkSTRContainer container;

	public Flush(LnkSTRContainer container) {
		this.container = container;
	}

	private void processFlush(String name, int flushType) {
		ILnkPeerEndpoint pep = container.getLink(name);
		if (pep != null) {
			System.out.println("Flushing link ['" + name + "] [flushType="
					+ flushType + "]...");

			// Initialize the flush context. The container's reader is
			// provided as the flusher for AsynchronousFlushContext if
			// configured.
			ILnkPeerEndpoint.FlushContext flushContext;
			// 0 gives a blocking synchronous context and 1 a non-blocking synchronous one; any
			// other value, for example 7, falls to the asynchronous branch.
			if (flushType == 0) {
				flushContext = new ILnkPeerEndpoint.SynchronousBlockingFlushContext();
			} else if (flushType == 1) {
				flushContext = new ILnkPeerEndpoint.SynchronousNonBlockingFlushContext();
			} else {
				flushContext = new ILnkPeerEndpoint.AsynchronousFlushContext(
						container.getReader());
			}

			try {
				// The context is printed only after flush returns, so its state after the call can
				// be inspected. A failing flush is printed and the command ends without
				// rethrowing.
				pep.flush((short) -1, flushContext);
				System.out.println("Flush context after flush "
						+ flushContext);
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
			System.out.println("Syntax error: flush <name> <flushType>");
		} else {
			// A non-numeric flush type throws NumberFormatException out of run, since only
			// processFlush catches exceptions.
			processFlush(args[0], Integer.parseInt(args[1]));
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#help()
	 */
	public final void help() {
		System.out.println("flush <name> <flushType>");
		System.out.println("  Flush a link.");
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#keywords()
	 */
	public final String[] keywords() {
		return new String[] { "flush" };
	}
}
