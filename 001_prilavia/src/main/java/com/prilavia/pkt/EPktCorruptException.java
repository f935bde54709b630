/*
 * Detail is bracketed, then the parent prefixes it, giving deserialization error: corrupt data
 * stream [detail].
 */
package com.prilavia.pkt;

public final class EPktCorruptException extends EPktDeserializeException {

    public EPktCorruptException(String detail) {
        super("corrupt data stream [" + detail + "]");
    }
}
