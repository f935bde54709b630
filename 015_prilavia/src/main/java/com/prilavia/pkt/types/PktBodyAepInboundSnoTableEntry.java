/*
 * Defines a fixed 20-byte packet body of type 858 for one inbound sequence number entry: an
 * eight-byte header, an int sender at offset 8 and a long sequence number at offset 12. doSync
 * fills in the header, and the accessors read and write the fields in place.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

/**
 * Packet body used for an AEP inbound sno table entry
 */
public final class PktBodyAepInboundSnoTableEntry extends PktBodyFixed {

        //struct AepInboundSnoEntry { 	
        //      STOHeader stoheader        // 4+2+2 = 8
        //      int       sender           // 4 = 12
        //      long      sno              // 8 = 20
	//}
        ///////////////////////////////////////////////////////////////////////////////////////
        // PACKET BODY LAYOUT:

	private static final int STOHEADER_POS = 0;                // 0
        private static final int STOBUFFERFIELDLEN_POS = STOHEADER_POS + 4;    // 4
        private static final int TYPE_POS = STOBUFFERFIELDLEN_POS + 2;         // 6

	private static final int SENDER_POS = TYPE_POS + 2;                    // 8
	private static final int SNO_POS = SENDER_POS + 4;                     // 12

        /**
         * Header (8) plus sender (4) plus sequence number (8) make 20 bytes.
         */
        private static final int SIZE = SNO_POS + 8;                     // 20

        // PACKET BODY LAYOUT END
        ///////////////////////////////////////////////////////////////////////////////////////

	private PktBodyAepInboundSnoTableEntry(Properties props, boolean direct) {
		super(858, direct, SIZE);
		}
	public static PktBody create(Properties props) {
		// The properties are ignored and the body is always created as not direct.
		return new PktBodyAepInboundSnoTableEntry(props, false);
		}
	public static PktBody create() {
		return create(null);
		}

	//
	// Overriden methods
	//
        public final void doSync() {
                buffer.put(STOHEADER_POS, (byte)0xfd);
                buffer.put(STOHEADER_POS+1, (byte)0x2a);
                buffer.putShort(STOHEADER_POS+2, (short)0);
                // The length counts the bytes after this field: 20 - 4 - 2 = 14.
                buffer.putShort(STOBUFFERFIELDLEN_POS, (short)(SIZE-STOBUFFERFIELDLEN_POS-2));
        }

        //
        // Public methods
        //

	public final void setSender(int val) {
		// Writes at the fixed offset 8, so the value is stored directly in the body buffer.
		buffer.putInt(SENDER_POS, val);
	}

	public final int getSender() {
		return buffer.getInt(SENDER_POS);
	}

	public final void setSno(long val) {
		// Writes at the fixed offset 12, immediately after the four-byte sender.
		buffer.putLong(SNO_POS, val);
	}

	public final long getSno() {
		return buffer.getLong(SNO_POS);
	}

        //
        // Overriden object methods
        //
	
	@Override
	public final String toString() {
		return "<sender="+getSender()+", sno="+getSno()+">";
	}

}
