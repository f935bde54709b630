/*
 * Packet exception that takes no arguments and always says end of buffer.
 */
package com.prilavia.pkt;

public final class EPktEOBException extends EPktException {

    public EPktEOBException() {
        super("end of buffer");
    }
}
