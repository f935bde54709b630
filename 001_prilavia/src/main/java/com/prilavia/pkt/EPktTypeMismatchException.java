/*
 * Packet exception whose detail string becomes the message as is.
 */
package com.prilavia.pkt;

public final class EPktTypeMismatchException extends EPktException {

    public EPktTypeMismatchException(String detail) {
        super(detail);
    }
}
