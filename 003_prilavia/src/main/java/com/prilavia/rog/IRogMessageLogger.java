package com.prilavia.rog;

/**
 * An interface for a logger that receives read-only (and pre-validated) messages in the order they were received/sent.
 * It is not recommended to implement your own logger. Instead subscribe to {@link com.prilavia.sma.MessageBus} topics to
 * get a message stream.
 *
 */
public interface IRogMessageLogger {

	/**
	 * @return the log id for this logger
	 */
	public String getName();

	/**
	 * Marks the logger as one that holds inbound messages.
	 */
	public void setContainsInboundMessages(boolean containsInboundMessages);

	/**
	 * Marks the logger as one that holds outbound messages.
	 */
	public void setContainsOutboundMessages(boolean containsOutboundMessages);

	/**
	 * Opens this log.
	 */
	public void open() throws Exception;

	/**
	 * Logs the given read-only message.
	 * @param message
	 * @param block
	 */
	public void log(IRogMessage message, boolean block);

	/**
	 * Logs the given read-only message.
	 * @param message
	 */
	public void log(IRogMessage message);
	
	/**
	 * Flushes pending messages.
	 */
	public void flush(boolean commit);
	
	/**
	 * Closes the logger.
	 */
	public void close();
}
