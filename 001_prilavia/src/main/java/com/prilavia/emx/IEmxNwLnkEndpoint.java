package com.prilavia.emx;

/**
 * Common base for client, server and peer endpoints; every endpoint can be closed.
 */
public interface IEmxNwLnkEndpoint {
	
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
