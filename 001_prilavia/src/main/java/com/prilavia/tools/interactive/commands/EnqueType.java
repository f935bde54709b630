/*
 * Enqueues packets of a named type on a link. It resolves the link by name, creates one packet
 * through the packet factory, and hands both to the inherited EnquePacket logic, with the flush
 * settings and the container's reader. The class is not final and its members are protected or
 * public, so subclasses can reuse them.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkSTRContainer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;

public class EnqueType extends EnquePacket
{
    /**
     * Used both to look up links by name and to supply the reader passed on for enqueueing.
     */
    protected final LnkSTRContainer container;

    public EnqueType(LnkSTRContainer container) {
        this.container = container;
    }

    protected void processEnque(String name, String pktType, int numPackets, boolean flushForce, boolean flushSuppress, int flushType) {
        ILnkPeerEndpoint pep = container.getLink(name);
        if (pep != null) {
            System.out.println("Enqueuing packets [type="+pktType+"] to link ['" + name + "]" +
                               " [numPackets="+numPackets+" forceFlush="+flushForce + " flushSuppress="+flushSuppress + " flushType="+flushType+"]...");
            PktPacket packet;
            // Packet creation failure is caught on its own so it can print a configuration hint
            // and return before anything is enqueued.
            try {
                packet = PktFactory.getInstance().createPacket(pktType);
            } catch (Exception e) {
                System.out.println("Failed to instantiate a packet [type="+pktType+"] ["+e.toString()+"] Has the packet type been approprately configured?");
                return;
            }
            processEnque(pep, packet, numPackets, flushForce, flushSuppress, flushType, container.getReader());
        } else {
            System.out.println("Invalid link ['" + name + "'].");
        }
    }

    @Override
    public void run(String[] args) {
        // At least six arguments are needed; any beyond the sixth are ignored, and a non-numeric
        // count or flush type throws NumberFormatException.
        if (args.length < 6) {
            System.out.println("Syntax error: enque <name> <pkttype> <numPackets> <flushForce> <flushSuppress> <flushType>");
        } else {
            processEnque(args[0], args[1], Integer.parseInt(args[2]), Boolean.parseBoolean(args[3]), Boolean.parseBoolean(args[4]), Integer.parseInt(args[5]));
        }
    }

    @Override
    public void help() {
        System.out.println("enque <name> <pkttype> <numPackets> <flushForce> <flushSuppress> <flushType>");
        System.out.println("  Enque a set of packets of a particular type in link");
    }

    @Override
    public String[] keywords() {
        return new String[] { "enque" };
    }
}
