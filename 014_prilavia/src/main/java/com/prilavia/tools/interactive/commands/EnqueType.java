/*
 * Handles the enque command. It resolves a named link in the shared container, creates a packet of
 * the named type through PktFactory, and hands it to the inherited EnquePacket loop with the
 * container's reader as the asynchronous flusher. EnqueData extends it, reusing the container
 * field and that loop while replacing parsing, help and keywords.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkSTRContainer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;

/**
 * Enques packets of a particular type into a link.
 */
public class EnqueType extends EnquePacket {
	/**
	 * Protected so that subclasses can look up links and the reader; it is set once in the
	 * constructor.
	 */
	protected final LnkSTRContainer container;

	public EnqueType(LnkSTRContainer container) {
		this.container = container;
	}

	/**
	 * Overloads the inherited processEnque, taking a link name and packet type instead of an
	 * endpoint and packet. An unknown name or a type the factory cannot create is printed, and
	 * nothing is enqueued.
	 */
	protected void processEnque(String name, String pktType, int numPackets,
			boolean flushForce, boolean flushSuppress, int flushType) {
		ILnkPeerEndpoint pep = container.getLink(name);
		if (pep != null) {
			System.out.println("Enqueuing packets [type=" + pktType
					+ "] to link ['" + name + "] [numPackets=" + numPackets
					+ " forceFlush=" + flushForce + " flushSuppress="
					+ flushSuppress + " flushType=" + flushType + "]...");

			// Instantiate a packet based on the type.
			PktPacket packet = null;
			try {
				// Created once, and the same instance is enqueued numPackets times.
				packet = PktFactory.getInstance().createPacket(pktType);
			} catch (Exception e) {
				System.out.println("Failed to instantiate a packet [type="
						+ pktType
						+ "] ["
						+ e.toString()
						+ "] Has the packet type been approprately configured?");
				return;
			}

			// Process the enque. The container's reader is provided
			// as the flusher for AsynchronousFlushContext if configured.
			processEnque(pep, packet, numPackets, flushForce, flushSuppress,
					flushType, container.getReader());
		} else {
			System.out.println("Invalid link ['" + name + "'].");
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#run(java.lang.String[])
	 */
	public void run(String[] args) {
		// Only a minimum count is checked, so arguments after the sixth are ignored. For example,
		// 'enque L1 data 3 true false 2' enqueues three packets with flag 0x10 and an asynchronous
		// context, because 2 is neither 0 nor 1.
		if (args.length < 6) {
			System.out.println("Syntax error: enque <name> <pkttype> <numPackets> <flushForce> <flushSuppress> <flushType>");
		} else {
			// Boolean.parseBoolean is true only for 'true' in any case, so a misspelled flag
			// becomes false. A non-numeric count or flush type throws NumberFormatException out of
			// run.
			processEnque(args[0], args[1], Integer.parseInt(args[2]), Boolean
					.parseBoolean(args[3]), Boolean.parseBoolean(args[4]),
					Integer.parseInt(args[5]));
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#help()
	 */
	public void help() {
		System.out.println("enque <name> <pkttype> <numPackets> <flushForce> <flushSuppress> <flushType>");
		System.out.println("  Enque a set of packets of a particular type in link");
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#keywords()
	 */
	public String[] keywords() {
		return new String[] { "enque" };
	}
}
