package com.prilavia.event;

/**
 * Exception thrown when an event object could not be instantiated (e.g. access is denied to the event class's
 * instantiation method, or that method could not be found).
 */
public final class EEventClassInstantiateException extends EEventException
{
	/**
	 * Creates an event class instantiation exception with a cause
	 *
	 * @param throwable
	 *            The cause
	 */
	public EEventClassInstantiateException(
											final Throwable throwable
	)
	{
		// The cause is kept as given; EventFactory passes the invocation target's cause here so
		// the creator's own failure surfaces.
		super(throwable);
	}

	/**
	 * Creates an event class instantiation exception with a string message
	 *
	 * @param message
	 *            The message
	 */
	public EEventClassInstantiateException(
											final String message
	)
	{
		// Used for denied access, a missing create method, a wrong return type or a null result.
		super(message);
	}
}
