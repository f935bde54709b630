package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;

/**
 * 	Link server endpoint. This interface is exposed to applications that wish to use an endpoint in the
 * 	role of a server. It involves accepting connections from external clients.
 *
 */
public interface ILnkServerEndpoint extends ILnkEndpoint {

	/**
	 * 	Asynchronously accepts an incoming connection.
	 *  
	 * 	@param dispatcher
	 * 			the dispatcher on which the accept should be dispatched
	 * 
	 * 	@param connectionCreatedHandler
	 * 			the handler on which the connection created callback should be dispatched.
	 * 
	 * 	@param timeoutMillis
	 * 			A connection attempt timeout (in milliseconds)
	 * 
	 * 	@param ioFlags
	 * 			IO and Connection accept flags
	 * 
	 *  @throws ELnkInvalidStateException
	 * 			if the endpoint is in an invalid state to perform this operation
	 * 
	 * 	@throws ELnkNotOwnerException
	 * 			if the calling thread is not the owner of the dispatcher
	 * 
	 * 	@throws ELnkOpFailedException
	 * 			if the operation failed
	 */
	public void acceptPost(IEmxDispatcher dispatcher, ILnkEventHandler connectionCreatedHandler, int timeoutMillis, int ioFlags) throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkOpFailedException;
	
	/**
	 * 	Cancels an outstanding accept.
	 *   
	 * 	@param ioFlags	
	 * 			IO flags
	 * 
	 *  @throws ELnkInvalidStateException
	 * 			if the endpoint is in an invalid state to perform this operation
	 * 
	 * 	@throws ELnkNotOwnerException
	 * 			if the calling thread is not the owner of the dispatcher
	 */
	public void acceptCancel(int ioFlags) throws ELnkInvalidStateException, ELnkNotOwnerException;
	
	/**
	 * 	Closes the endpoint.
	 * 
	 * 	@throws ELnkInvalidStateException
	 * 			if the endpoint is in an invalid state to perform this operation
	 * 
	 * 	@throws ELnkNotOwnerException
	 * 			if the calling thread is not the owner of the dispatcher
	 * 
	 * 	@throws ELnkOpFailedException
	 * 			if the operation failed.
	 */
	public void close() throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkOpFailedException;
}
