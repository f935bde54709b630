package com.prilavia.pkt;

import com.prilavia.root.ERootRuntimeException;

/// <summary>
/// Base class of the packet related exceptions.
/// </summary>
public class EPktException extends ERootRuntimeException
{
	private static final long serialVersionUID = 1L;
				
	// Construction
	
	public EPktException(String message, Throwable cause)
	{
		super(message);
		// The cause is attached after the message-only super constructor; initCause can succeed
		// only once per exception.
		initCause(cause);
	}
	
	public EPktException(Throwable cause)
	{
		super(cause);
	}
	
	public EPktException(String message)
	{
		super(message);
	}
}
