/*
 * Names a bad packet type by class name or by number, so 7 gives invalid packet type [#7].
 */
package com.prilavia.pkt;

public final class EPktTypeInvalidException extends EPktException {

    public EPktTypeInvalidException(String className) {
        super("invalid packet type [" + className + "]");
    }

    public EPktTypeInvalidException(int num) {
        super("invalid packet type [#" + num + "]");
    }
}
