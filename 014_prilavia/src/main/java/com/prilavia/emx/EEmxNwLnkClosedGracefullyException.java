/*
 * Link operation failure raised when the peer closes the link, with a fixed message.
 */
package com.prilavia.emx;

final public class EEmxNwLnkClosedGracefullyException 
    extends EEmxNwLnkOpFailedException
{
    private static final long serialVersionUID = 1L;

    public EEmxNwLnkClosedGracefullyException() {
        super("link closed by peer");
    }
}
