package com.prilavia.event;

/**
 * Exception thrown when an invalid event type is requested during event creation
 *
 */
public final class EEventTypeInvalidException extends EEventException
{
	/**
	 * Creates an invalid event exception for an event type specified by name
	 *
	 * @param name
	 *            The name of the invalid event type
	 */
	public EEventTypeInvalidException(
										final String name
	)
	{
		// The name is embedded in brackets, so a null name prints as "[null]".
		super("invalid event type [" + name + "]");
	}

	/**
	 * Creates an invalid event exception for an event type specified by id
	 *
	 * @param id
	 *            The id of the invalid event type
	 */
	public EEventTypeInvalidException(
										final short id
	)
	{
		// The '#' prefix tells id lookups apart from name lookups in the message, e.g. "invalid
		// event type [#42]".
		super("invalid event type [#" + id + "]");
	}
}
