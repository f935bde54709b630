/*
 * Defines a fixed 16-byte packet body of type 856: an eight-byte header followed by a long
 * outbound sequence number at offset 8. doSync writes the header's two marker bytes, a zero short
 * and the field length, and setOsno and getOsno access the number in place.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

/**
 * Packet body carrying an AEP flow outbound sequence number
 */
public final class PktBodyAepFlow extends PktBodyFixed {

	//struct AepFlowMessage { 	
	//      STOHeader stoheader        // 4+2+2 = 8
	//      long       osno             // 8 = 16
	// }
        ///////////////////////////////////////////////////////////////////////////////////////
        // PACKET BODY LAYOUT:

	private static final int STOHEADER_POS = 0;                // 0
        private static final int STOBUFFERFIELDLEN_POS = STOHEADER_POS + 4;    // 4
        private static final int TYPE_POS = STOBUFFERFIELDLEN_POS + 2;         // 6

	private static final int OSNO_POS = TYPE_POS+2;                          // 8

        /**
         * The eight-byte header plus the eight-byte sequence number make 16 bytes.
         */
        private static final int SIZE = OSNO_POS + 8;  // 16

        // PACKET BODY LAYOUT END
        ///////////////////////////////////////////////////////////////////////////////////////

	private PktBodyAepFlow(Properties props, boolean direct) {
		super(856, direct, SIZE);
	}
	public static PktBody create(Properties props) {
		// The properties are ignored and the body is always created as not direct.
		return new PktBodyAepFlow(props, false);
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
                // The length counts only the bytes after the length field itself: 16 - 4 - 2 = 10.
                buffer.putShort(STOBUFFERFIELDLEN_POS, (short)(SIZE-STOBUFFERFIELDLEN_POS-2));
        }

	//
        // Public methods
        //

	public final void setOsno(long val) {
		buffer.putLong(OSNO_POS, val);
	}

	public final long getOsno() {
		return buffer.getLong(OSNO_POS);
	}

        //
        // Overriden object methods
        //
	
	@Override
	public final String toString() {
		return "<osno="+getOsno()+">";
	}

}
