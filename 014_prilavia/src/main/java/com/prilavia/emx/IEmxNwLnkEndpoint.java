package com.prilavia.emx;

/**
 * Provides the common network link endpoint behaviours.
 * 
 * @ha.category basic
 */
public interface IEmxNwLnkEndpoint {

	/**
	 * Sets the blocking mode of the endpoint.
	 * 
	 * @param blocking
	 * 		true if the endpoint is to be put in "blocking". mode false if it is to be put in "non-blocking" mode.
	 * 
	 * @throws EEmxNwLnkOpFailedException
	 * 		if an attempt to set the blocking mode failed.
	 *  	
	 * @throws EEmxInvalidStateException
	 * 		if an attempt to set the blocking mode was called when an illegal state of the endpoint was encountered.
	 * 
	 * @ha.category basic
	 */
	public void configureBlocking(boolean blocking) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException;

	/**
	 * Returns whether the endpoint is in blocking mode.
	 * 
	 * @return true if the endpoint is in blocking mode, false otherwise.
	 *  	
	 * @throws EEmxInvalidStateException
	 * 		if an illegal state of the endpoint was encountered.
	 * 
	 * @ha.category basic
	 */
	public boolean isBlocking() throws EEmxInvalidStateException;

	/**
	 * Closes the link endpoint.
	 * 
	 * @throws EEmxNwLnkOpFailedException
	 * 		if an I/O error occurs closing the endpoint.
	 *  	
	 * @throws EEmxInvalidStateException
	 * 		if the endpoint is not in a state in which it can be closed.
	 * 
	 * @ha.category basic
	 */
	public void close() throws EEmxInvalidStateException, EEmxNwLnkOpFailedException;
}
