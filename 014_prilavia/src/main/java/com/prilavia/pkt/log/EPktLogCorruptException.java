package com.prilavia.pkt.log;

import com.prilavia.pkt.EPktException;

/**
 * Exception thrown when the Pkt reads a corrupt recovery log segment. 
 */
public final class EPktLogCorruptException extends EPktException
{
	private static final long serialVersionUID = 1L;
	
	public EPktLogCorruptException(Throwable cause)
	{
		super(cause);
	}
	
	public EPktLogCorruptException(String message)
	{
		// The given text is wrapped as "corrupt recovery log [text]".
		super("corrupt recovery log [" + message + "]");
	}
}
