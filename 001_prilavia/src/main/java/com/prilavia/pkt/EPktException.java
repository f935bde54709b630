/*
 * Base of the packet exceptions here, forwarding a cause or a message to its parent.
 */
package com.prilavia.pkt;

import com.prilavia.root.ERootRuntimeException;

public class EPktException extends ERootRuntimeException {

    public EPktException(Throwable t) {
        super(t);
    }

    public EPktException(String msg) {
        super(msg);
    }
}
