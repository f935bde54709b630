/*
 * Checked exception base for the emx package, built either from a message or by wrapping a cause.
 */
package com.prilavia.emx;

import com.prilavia.root.ERootException;

/**
 * A checked exception
 */
public class EEmxException
    extends ERootException
{
    // serial version UID
    private static final long serialVersionUID = 1L;

    public EEmxException(Throwable cause) {
        super(cause);
    }

    public EEmxException(String str) {
        super(str);
    }    
}
