package com.prilavia.pkt.log;

import com.prilavia.pkt.EPktException;

/**
 * Exception thrown when the Pkt encounters an invalid recovery log. 
 */
public final class EPktLogInvalidException extends EPktException
{
	private static final long serialVersionUID = 1L;
	
	public EPktLogInvalidException(Throwable cause)
	{
		super(cause);
	}
	
	public EPktLogInvalidException(String message)
	{
		// The given text is wrapped as "invalid recovery log [text]".
		super("invalid recovery log [" + message + "]");
	}
}
