package com.prilavia.link;

/**
 * Exception thrown when read is not operational.
 * 
 */
public class ELnkReadNotOperationalException extends ELnkException {
	
    /**
     * This is the opposite condition to ELnkReadOperationalException.
     */
    public ELnkReadNotOperationalException() {
        super("read is not operational");
    }
}
