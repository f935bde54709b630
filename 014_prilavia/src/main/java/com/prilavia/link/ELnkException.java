package com.prilavia.link;

import com.prilavia.root.ERootException;

/**
 * Link exception class. This is the root of all link exceptions.
 *
 */
public class ELnkException extends ERootException {

    /**
     * Every link checked exception goes through here, so catching this catches all of them.
     */
    public ELnkException(Throwable cause) {
        super(cause);
    }

    public ELnkException(String cause) {
        super(cause);
    }
}
