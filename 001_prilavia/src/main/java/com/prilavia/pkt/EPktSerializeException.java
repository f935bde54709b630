/*
 * Packet exception whose message goes to its parent unchanged.
 */
package com.prilavia.pkt;

public final class EPktSerializeException extends EPktException {

    public EPktSerializeException(String msg) {
        super(msg);
    }
}
