package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;

/**
 * 	Link client endpoint. This interface is exposed to applications that wish to use an endpoint in the
 * 	role of a client.
 *
 */
public interface ILnkClientEndpoint extends ILnkEndpoint {
	
	/**
	 * 	Asynchronously initiates a connection. Connection attempts initiated this way can be 
	 * 	explicitly cancelled by invoking {@link ILnkClientEndpoint#connectCancel(int)}.
	 * 
	 * 	@param dispatcher
	 * 			the dispatcher on which the connection should be dispatched
	 * 
	 * 	@param eventHandler
	 * 			the handler to notify of connection events
	 * 
	 * 	@param timeoutMillis
	 * 			A connection attempt timeout (in milliseconds)
	 *  
	 * 	@param flags
	 * 			RESERVED.
	 * 
	 * 	@throws ELnkInvalidStateException
	 * 			if the endpoint is in an invalid state to perform this operation
	 * 
	 *	@throws ELnkNotOwnerException
	 *			if the calling thread is not the owner of the dispatcher on which the connection
	 *			should be dispatched.
	 *
	 * 	@throws ELnkOpFailedException
	 * 			if the connect request failed
	 */
	public void connectPost(IEmxDispatcher dispatcher, ILnkEventHandler eventHandler, int timeoutMillis, int flags) throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkOpFailedException;
	

	/**
	 * 	Cancels an outstanding connection attempt.
	 * 
	 * 	@param flags
	 * 			RESERVED.
	 * 
	 * 	@throws ELnkInvalidStateException
	 * 			if the endpoint is in an invalid state to perform this operation
	 * 
	 *	@throws ELnkNotOwnerException
	 *			if the calling thread is not the owner of the dispatcher on which the connection
	 *			should have been dispatched.
	 */
	public void connectCancel(int flags) throws ELnkInvalidStateException, ELnkNotOwnerException;
	

	/**
	 * 	Closes the connection.
	 * 
	 * 	@throws ELnkInvalidStateException
	 * 			if the endpoint is in an invalid state to perform this operation
	 * 
	 *	@throws ELnkNotOwnerException
	 *			if the calling thread is not the owner of the dispatcher on which the link
	 *			was created.
	 *
	 * 	@throws ELnkOpFailedException
	 * 			if there was an error closing the link.
	 */
	public void close() throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkOpFailedException;
}
