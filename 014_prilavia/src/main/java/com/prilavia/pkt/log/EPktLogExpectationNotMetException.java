package com.prilavia.pkt.log;

import com.prilavia.pkt.EPktException;

/**
 * Thrown when the log cannot fullfill the requested reading expectation. 
 */
public final class EPktLogExpectationNotMetException extends EPktException
{
	private static final long serialVersionUID = 1L;
	private final int flag;
	private final Object data;
	
	/**
	 * Creates an instance of the exception.
	 * 
	 * @param flag unfullfilled expectation
	 * @param data data associated with the unfullfilled expectation
	 * @param message the exception message
	 */
	public EPktLogExpectationNotMetException(int flag, Object data, String message)
	{
		super(message);
		// Both values are stored as given, with no null check. The flag and data are returned
		// unchanged by the accessors below so callers can inspect them.
		this.flag = flag;
		this.data = data;
	}
	
	/**
	 * Returns the expectation ennumeration flag.
	 */
	public final int getUnmetExpectation()
	{
		return flag;
	}

	/**
	 * Returns data associated with the unfullfilled expectation.
	 */
	public final Object getUnmetExpectationData()
	{
		return data;
	}
}
