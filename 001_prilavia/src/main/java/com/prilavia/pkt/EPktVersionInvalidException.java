/*
 * Packet exception whose message goes to its parent unchanged.
 */
package com.prilavia.pkt;

public final class EPktVersionInvalidException extends EPktException {

    public EPktVersionInvalidException(String msg) {
        super(msg);
    }
}
