package com.prilavia.event;

/**
 * Exception thrown when an event class could not be found during its instantiation.
 *
 */
public final class EEventClassLoadException extends EEventException
{
	/**
	 * Creates an event class load exception with a string message
	 *
	 * @param message
	 *            The message
	 */
	public EEventClassLoadException(
									final String message
	)
	{
		// Raised for an unknown class name and for a class compiled for a newer VM.
		super(message);
	}
}
