/*
 * Packet exception whose message goes to its parent unchanged.
 */
package com.prilavia.pkt;

public final class EPktBodyClassLoadException extends EPktException {

    public EPktBodyClassLoadException(String str) {
        super(str);
    }
}
