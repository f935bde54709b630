package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;

/**
 * This variant lets the caller start and stop reads explicitly, each with a callback dispatcher
 * and IO flags.
 */
public interface ILnkSTRRootEndpoint extends ILnkRootEndpoint {

	/**
	 * Starts reading on the endpoint
	 * 
	 * @param callbackDispatcher
	 * 		The dispatcher on which user callbacks should be dispatched.
	 * @param ioFlags
	 * 		The IO flags to use for this read operation
	 * 
	 * @throws ELnkInvalidStateException
	 * 		if the user was in an invalid state to start reads
	 * 
	 * @throws ELnkNotOwnerException
	 * 		if the calling thread is not the owner of the dispatcher
	 * 
	 * @throws ELnkOpFailedException
	 * 		if start reading failed
	 */
	public void startRead(IEmxDispatcher callbackDispatcher, int ioFlags) throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkOpFailedException;

	/**
	 * Stops reads on the connection.
	 * 
	 * @param ioFlags
	 * 		The IO flags to use for this read operation
	 * 
	 * @throws ELnkInvalidStateException
	 * 		if the user was in an invalid state to stop reads
	 * 
	 * @throws ELnkNotOwnerException
	 * 		if the calling thread is not the owner of the dispatcher
	 * 
	 * @throws ELnkOpFailedException
	 * 		if stop reading failed
	 */
	public void stopRead(int ioFlags) throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkOpFailedException;
}
