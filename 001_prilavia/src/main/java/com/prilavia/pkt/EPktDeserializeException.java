/*
 * Packet exception that prefixes every message, including subclass messages, with deserialization
 * error:.
 */
package com.prilavia.pkt;

public class EPktDeserializeException extends EPktException {

    public EPktDeserializeException(String msg) {
        super("deserialization error: "+msg);
    }

}
