/*
 * Defines a fixed eight-byte packet body of type 857 made only of the header that doSync fills in,
 * with two marker bytes, a zero short and the field length. It carries no fields of its own.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

/**
 * Packet body used for AEP inbound sno
 */
public final class PktBodyAepInboundSnoTable extends PktBodyFixed {

        //struct AepInboundSnoTable { 	
        //      STOHeader stoheader        // 4+2+2 = 8
	//}
        ///////////////////////////////////////////////////////////////////////////////////////
        // PACKET BODY LAYOUT:

        private static final int STOHEADER_POS = 0;                // 0
        private static final int STOBUFFERFIELDLEN_POS = STOHEADER_POS + 4;    // 4
        private static final int TYPE_POS = STOBUFFERFIELDLEN_POS + 2;         // 6

        /**
         * Only the header is present, so the size is the type position plus two, 8 bytes.
         */
        private static final int SIZE = TYPE_POS + 2;                      // 8

        // PACKET BODY LAYOUT END
        ///////////////////////////////////////////////////////////////////////////////////////

	private PktBodyAepInboundSnoTable(Properties props, boolean direct) {
		super(857, direct, SIZE);
		}
	public static PktBody create(Properties props) {
		// The properties are ignored and the body is always created as not direct.
		return new PktBodyAepInboundSnoTable(props, false);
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
                // The length counts the bytes after this field: 8 - 4 - 2 = 2.
                buffer.putShort(STOBUFFERFIELDLEN_POS, (short)(SIZE-STOBUFFERFIELDLEN_POS-2));
        }

	//
        // Overriden object methods
        //
	
	@Override
	public final String toString() {
		return "<>";
	}
}
