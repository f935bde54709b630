package com.prilavia.event;

import com.prilavia.root.ERootRuntimeException;

/**
 * Base class for exceptions thrown during event creation.
 *
 */
public class EEventException extends ERootRuntimeException
{
	/**
	 * Creates an event exception with a cause
	 *
	 * @param cause
	 *            The cause
	 */
	public EEventException(
							final Throwable cause
	)
	{
		// Both constructors defer to the root runtime exception, so callers need not declare
		// these.
		super(cause);
	}

	/**
	 * Creates an event exception with a string message
	 *
	 * @param message
	 *            The message
	 */
	public EEventException(
							final String message
	)
	{
		// Subclasses pass a ready-built message; no formatting is added here.
		super(message);
	}
}
