package com.prilavia.rog;

/**
* RogMessageLogger is an internal interface used for logging
* incoming and outgoing messages.
*
*/
public interface IRogMessageLogger {
	/**
	* @return - the name of the logger
	*/
	public String getName();

	/**
	* @param containsInboundMessages true to indicate that the {@link IRogMessageLogger}
	*        will contain inbound messages, false if not.
	*/
	public void setContainsInboundMessages(boolean containsInboundMessages);

	/**
	* @param containsOutboundMessages true to indicate that the {@link IRogMessageLogger}
	*        will contain outbound messages, false if not.
	*/
	public void setContainsOutboundMessages(boolean containsOutboundMessages);

	/**
	* Opens the logger.
	*
	* @throws Exception - any exception encountered.
	*/
	public void open() throws Exception;

	/**
	* Logs the specified {@link IRogMessage} to the logger
	*
	* @param message - the {@link IRogMessage} to log.
	* @param flushAfterLog - true if the log should be flushed after the message is logged, false if not
	*/
	public void log(final IRogMessage message, boolean flushAfterLog);

	/**
	* Logs the specified {@link IRogMessage} to the logger and flushes it
	*
	* @param message - the {@link IRogMessage} to log.
	*/
	public void log(final IRogMessage message);

	/**
	* Flush the logger.
	*
	* @param force - true to force a flush, false if not.
	*/
	public void flush(boolean force);

	/**
	* Closes the logger.
	*/
	public void close();
}
