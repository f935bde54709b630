/*
 * Handles the enquedata command. It creates one packet of the 'data' type, sets the packet body's
 * buffer length to the requested size, and passes it to the inherited EnquePacket loop with the
 * flush options. It reuses the container field and the reader-based flusher from EnqueType. It
 * replaces only the argument parsing, the help text and the keyword, so this command answers to
 * 'enquedata' instead of 'enque'.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkSTRContainer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyData;

/**
 * Enques packets of type data into a link.
 */
public final class EnqueData extends EnqueType {
	public EnqueData(LnkSTRContainer container) {
		super(container);
	}

	/**
	 * Unlike EnqueType.processEnque, the packet type is fixed and a data size is taken instead.
	 * The body is cast to PktBodyData outside any try, so an exception from that cast or from
	 * setBufferLength leaves this method.
	 */
	private void processEnqueData(String name, int numPackets, int dataSize,
			boolean flushForce, boolean flushSuppress, int flushType) {
		ILnkPeerEndpoint pep = container.getLink(name);
		if (pep != null) {
			System.out.println("Enqueuing packets to link ['" + name + "] [numPackets="+numPackets+" dataSize="+dataSize+" forceFlush="+flushForce+" flushSuppress="+flushSuppress+" flushType="+flushType+"]...");
			
			// Instantiate a data packet.
			PktPacket packet = null;
			// The packet is created once per command, so the buffer length is set once and applies
			// to every enqueued copy of the same object.
			try {
				packet = PktFactory.getInstance().createPacket("data");
			} catch (Exception e) {
				System.out.println("Failed to instantiate a data buffer packet ["
						+ e.toString() + "] Has the 'data' packet type been approprately configured?");
				// A factory failure ends the command before any enque, leaving the link untouched.
				return;
			}

			// Set the buffer length.
			((PktBodyData)packet.getBody()).setBufferLength(dataSize);
			
			// Process the enque. The container's reader is provided
			// as the flusher for AsynchronousFlushContext if configured.
			processEnque(pep, packet, numPackets, flushForce, flushSuppress, flushType, container.getReader());
		} else {
			System.out.println("Invalid link ['" + name + "'].");
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.EnqueType#run(java.lang.String[])
	 */
	@Override
	public final void run(String[] args) {
		// Only a minimum count is checked, so arguments after the sixth are ignored.
		if (args.length < 6) {
			System.out.println("Syntax error: enquedata <name> <numPackets> <dataSize> <flushForce> <flushSuppress> <flushType>");
		} else {
			// For example 'enquedata L1 5 1024 false true 0' enqueues five 1024-sized packets with
			// only the suppress flag and a blocking synchronous context. Boolean.parseBoolean is
			// true only for 'true' in any case, and a non-numeric number throws
			// NumberFormatException out of run.
			processEnqueData(args[0], Integer.parseInt(args[1]), Integer.parseInt(args[2]), Boolean.parseBoolean(args[3]), Boolean.parseBoolean(args[4]), Integer.parseInt(args[5]));
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.EnqueType#help()
	 */
	@Override
	public final void help() {
		System.out.println("enquedata <name> <numPackets> <dataSize> <flushForce> <flushSuppress> <flushType>");
		System.out.println("  Enque a set of data packets in link.");
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.EnqueType#keywords()
	 */
	@Override
	public final String[] keywords() {
		return new String[] { "enquedata" };
	}
}
