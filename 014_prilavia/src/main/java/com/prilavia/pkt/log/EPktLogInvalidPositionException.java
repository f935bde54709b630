package com.prilavia.pkt.log;

import com.prilavia.pkt.EPktException;

/**
 * Exception thrown when user seek to a invalid position in the Pkt recover log. 
 */
public final class EPktLogInvalidPositionException extends EPktException
{
	private static final long serialVersionUID = 1L;
	
	public EPktLogInvalidPositionException(Throwable cause)
	{
		super(cause);
	}
	
	public EPktLogInvalidPositionException(String message)
	{
		super("Invalid packet log position [" + message + "]");
	}
	
	public EPktLogInvalidPositionException(String message, Throwable cause)
	{
		super("Invalid packet log position [" + message + "]");
		// The cause is attached after construction, and initCause allows this only once per
		// instance.
		super.initCause(cause);
	}
}
