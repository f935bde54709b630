/*
 * Thin packet exception that passes either a wrapped cause or a message straight to its parent.
 */
package com.prilavia.pkt;

public final class EPktBodyClassInstantiateException extends EPktException {

    public EPktBodyClassInstantiateException(Throwable t) {
        super(t);
    }

    public EPktBodyClassInstantiateException(String str) {
        super(str);
    }
}
