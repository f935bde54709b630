package com.prilavia.pkt.log;

import com.prilavia.pkt.EPktException;

/**
 * Thrown to indicate that the designated recovery log file does not exist.
 */
public final class EPktLogNotFoundException extends EPktException
{
	private static final long serialVersionUID = 1L;
	
	public EPktLogNotFoundException(String logname)
	{
		// The log name is quoted in the message, and a null name appears as 'null'.
		super("recovery log '" + logname + "' could not be found");
	}
}
