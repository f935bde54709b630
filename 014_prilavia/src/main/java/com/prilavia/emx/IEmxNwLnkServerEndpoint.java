package com.prilavia.emx;

/**
 * This class provides an wrapper interface to a server socket endpoint
 */
public interface IEmxNwLnkServerEndpoint extends IEmxNwLnkEndpoint
{

	/**
	 * Accept a new peer connection on the server endpoint.
	 * <p>
	 * This routine can be used either in blocking or non blocking mode, which behavior
	 * is selected using the <code>EmxNwLnkOpWaitCond</code> wait condition specifier.
	 * <p>
	 * In non-blocking mode, if no connection attempt is pending on the endpoint, the method will return immediately.
	 * Non-blocking mode is preferable in a poller thread, where multiple endpoints are to be monitored, i.e.
	 * in an event dispatcher mode.
	 * <p>
	 * In blocking mode, <code>accept</code> will block until a connections can be accepted.
	 * Blocking mode is typically used by a dedicated thread which handles connections
	 * for a single server endpoint. 
	 *
	 * @param waitCond wait specifier
	 * @return peer connection instance or null if a connection cannot be accepted ( in case of non-blocking mode only )
	 * @throws EEmxInvalidStateException -- Endpoint is not in a valid state allowing operation
	 * @throws EEmxNwLnkOpFailedException -- operation failed.
	 */
	public IEmxNwLnkPeerEndpoint accept( final EmxNwLnkOpWaitCond waitCond ) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException;

	/**
	 * Same as <code>accept( EmxNwLnkOpWaitCond.NEVER )</code>
	 *
	 * @see #accept(EmxNwLnkOpWaitCond)
	 */
	public IEmxNwLnkPeerEndpoint accept() throws EEmxInvalidStateException, EEmxNwLnkOpFailedException;

	/**
	 * Retrieve the connection readiness event for this endpoint. This event fires
	 * immediately if a peer connection is pending on the socket. This event is initially not scheduled.
	 *
	 * @return accept readiness event
	 */
	public IEmxNwAcceptReadyEvent getAcceptReadyEvent();

	/**
	 * Close this server side endpoint. Closing a server side endpoint does not close
	 * peer connections accepted from this endpoint.
	 *
	 * @see IEmxNwLnkEndpoint#close()
	 */
	@Override
	public void close() throws EEmxInvalidStateException, EEmxNwLnkOpFailedException;

}
