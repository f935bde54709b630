/*
 * Checked error for an inet address not in host:port form; the message repeats the rejected
 * address.
 */
package com.prilavia.emx;

/**
 * Inet address format exception
 */
final public class EEmxNwLnkInetAddrFormatException 
    extends EEmxException
{
    private static final long serialVersionUID = 1L;

    public EEmxNwLnkInetAddrFormatException(String addr) {
        super("Invalid inet address {" + addr + "} format. Address must be og the form 'host:port' and port must be a valid number");
    }
}
