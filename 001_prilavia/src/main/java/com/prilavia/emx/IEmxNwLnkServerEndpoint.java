package com.prilavia.emx;

/**
 * Listening endpoint; each successful accept yields a new peer endpoint.
 */
public interface IEmxNwLnkServerEndpoint extends IEmxNwLnkEndpoint{
	/**
	 * Initiates an accept operation on the server endpoint (the server is
	 * assumed to listen on the address corresponding to the descriptor
	 * passed at creation). This function conforms to the wait-condition
	 * semantics, and by passing an infinite timeout, this 
	 * function is equivalent to the corresponding blocking accept(3) 
	 * system call.
	 * <p>
	 * If a peer connection is received within the time specified by the wait
	 * condition, the peer endpoint is returned. Otherwise, a null value is 
	 * returned to specify the accept attempt timed out.
	 * <p>
	 * If an accept attempt would otherwise block (and no timeout has
	 * been passed), then it is the client's responsibility to invoke this
	 * function in response to an accept ready event for this endpoint.
	 * <p>
	 * All operational failures are reported as specializations of
	 * EEmxNwLnkOpFailedException.
	 *
	 * @param waitCond		condition to observe during operation
	 *
	 * @return	connected peer endpoint
	 * @throws EEmxInvalidStateException when operation is called in an endpoint invalid state
	 * @throws EEmxNwLnkOpFailedException when the operation fails
	 */
	public IEmxNwLnkPeerEndpoint accept(EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException;
	/**
	 * Closes the current endpoint immediately.  
	 * <p>
	 * All operational failures are reported as specializations of
	 * EEmxNwLnkOpFailedException.
	 * 
	 * @throws EEmxInvalidStateException when operation is called in an endpoint invalid state
	 * @throws EEmxNwLnkOpFailedException when the close operation fails
	 */
	public void close() throws EEmxInvalidStateException, EEmxNwLnkOpFailedException;
}
