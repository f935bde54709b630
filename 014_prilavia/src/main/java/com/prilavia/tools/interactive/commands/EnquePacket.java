/*
 * Holds the shared enque loop for the enque commands. It turns the two flush booleans into a flag
 * word, picks a flush context from the flush type, and enqueues the same packet object the
 * requested number of times on one peer endpoint.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.pkt.PktPacket;

/**
 * Implements enque of packets.
 */
abstract class EnquePacket extends Command {
	/**
	 * One flush context is created per call and passed to every enque in the loop, then printed
	 * after each. The flusher is used only when flushType is neither 0 nor 1.
	 */
	protected void processEnque(ILnkPeerEndpoint pep, PktPacket packet,
			int numPackets, boolean flushForce, boolean flushSuppress, int flushType, IEmxDispatcher flusher) {
		// Set enque flags.
		int flags = 0;
		if (flushForce) {
			// For example, flushForce and flushSuppress both true give 0x10 | 0x08 = 0x18, and
			// both false leave 0.
			flags |= 0x10;
		}
		if (flushSuppress) {
			flags |= 8;
		}
		
		// Initialize the flush context.
		ILnkPeerEndpoint.FlushContext flushContext;
		// 0 selects blocking synchronous, 1 non-blocking synchronous, and any other value,
		// negatives included, asynchronous with the given flusher.
		if (flushType == 0) {
			flushContext = new ILnkPeerEndpoint.SynchronousBlockingFlushContext();
		} else if (flushType == 1) {
			flushContext = new ILnkPeerEndpoint.SynchronousNonBlockingFlushContext();
		} else {
			flushContext = new ILnkPeerEndpoint.AsynchronousFlushContext(flusher);
		}
		
		// Enque numPackets to the link.
		for (int i = 0; i < numPackets; i++) {
			try {
				System.out.println("Enqueueing packet #" + (i + 1) + "...");
				pep.enque((short) -1, packet,
						flushContext, flags);
				System.out.println("Flush context after enque " + flushContext + " Enqueued size=" + pep.getEnqueuedSize() + ".");
				
				// The same packet object is reused for each enque.
			} catch (Exception e) {
				System.out.println("Failure [" + e.toString() + "]");
				// The first failing enque stops the loop, so later packets are not tried. A
				// numPackets of zero or less runs no iterations.
				break;
			}
		}
	}
}
