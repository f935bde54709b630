package com.prilavia.emx;

/**
 * Client side of a network link; connect yields the server's peer endpoint.
 */
public interface IEmxNwLnkClientEndpoint extends IEmxNwLnkEndpoint{
	/**
	 * Initiates a connection operation to the server endpoint corresponding to
	 * the input descriptor passed when the endpoint was created. This function
	 * conforms to the wait-condition semantics, and by
	 * waiting on the connect operation to complete, this function is
	 * equivalent to the corresponding blocking connect(3) system call.  
	 * <p>
	 * If a connection is established within the time specified by the wait
	 * condition, the server peer endpoint will be returned.
	 * Otherwise, a null value is returned.
	 * <p>
	 * All operational failures are reported as specializations of
	 * EEmxNwLnkOpFailedException.
	 *
	 * @param waitCond		condition to observe during operation
	 *
	 * @return	connected server peer endpoint
	 * @throws EEmxInvalidStateException when operation is called in an endpoint invalid state
	 * @throws EEmxNwLnkOpFailedException when the operation fails
	 */
	public abstract IEmxNwLnkPeerEndpoint connect(EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException;
	/**
	 * Closes the current endpoint immediately.  
	 * <p>
	 * All operational failures are reported as specializations of
	 * EEmxNwLnkOpFailedException.
	 * 
	 * @throws EEmxInvalidStateException when operation is called in an endpoint invalid state
	 * @throws EEmxNwLnkOpFailedException when the close operation fails
	 */
	public abstract void close() throws EEmxInvalidStateException, EEmxNwLnkOpFailedException;
}
