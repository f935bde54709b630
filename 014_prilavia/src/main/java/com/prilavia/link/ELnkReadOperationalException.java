package com.prilavia.link;

/**
 * Exception thrown when read is already operational.
 * 
 */
public class ELnkReadOperationalException extends ELnkException {

    /**
     * ILnkPeerEndpoint.setContainer throws this when the endpoint is already reading.
     */
    public ELnkReadOperationalException() {
        super("read is already operational");
    }
}
