package com.prilavia.emx;

/**
 * Represents a client link endpoint which can be used to initiate one or more connections to a server
 * by allocating a point to point link that can be used to transfer data.
 * <p>
 * Note that since the client endpoint may have system level resources allocated with it, it must 
 * explicitly be closed when no longer needed.
 * 
 * @ha.category internal
 */
public interface IEmxNwLnkClientEndpoint extends IEmxNwLnkEndpoint {
	/**
	 * Connects to the server.
	 * 
	 * @param waitCond
	 * 		the optional wait-condition used for events.
	 * 
	 * @return a new endpoint for the connectionn.
	 * 
	 * @throws EEmxNwLnkOpFailedException
	 * 		if connect failed in lieu of an underlying system resource failure.
	 * @throws EEmxInvalidStateException
	 * 		if invalid operation was attempted for the current state of the connection.
	 * 
	 * @ha.category advanced
	 */
	public IEmxNwLnkPeerEndpoint connect(EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException;

	/**
	 * Connects to the server.
	 * 
	 * @return a new endpoint for the connection.
	 * 
	 * @throws EEmxNwLnkOpFailedException
	 * 		if connect failed in lieu of an underlying system resource failure.
	 * @throws EEmxInvalidStateException
	 * 		if invalid operation was attempted for the current state of the connection.
	 * 
	 * @ha.category basic
	 */
	public IEmxNwLnkPeerEndpoint connect() throws EEmxInvalidStateException, EEmxNwLnkOpFailedException;

	/**
	 * Returns the {@link IEmxNwConnectReadyEvent} for this endpoint.
	 * 
	 * @return this endpoint's {@link IEmxNwConnectReadyEvent}.
	 * 
	 * @ha.category advanced
	 */
	public IEmxNwConnectReadyEvent getConnectReadyEvent();

	/**
	 * Redeclared so callers know client endpoints hold system resources that must be released.
	 */
	@Override
	public void close() throws EEmxInvalidStateException, EEmxNwLnkOpFailedException;
}
