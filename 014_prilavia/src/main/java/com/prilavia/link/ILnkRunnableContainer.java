package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;

/**
 * 	This interface wraps a simple run method with a completion checker that can yield a result.
 */
public interface ILnkRunnableContainer {

	/**
	 *	Runs the container until completion or timeout.
	 * 	
	 * 	@param dispatcher
	 * 			The dispatcher on which the operation is to be executed.
	 * 
	 * 	@param timeoutMillis	
	 * 			The timeout to wait.
	 * 
	 * 	@param checker
	 * 			A completion checker
	 * 
	 * 	@throws ELnkException
	 *  		If the operation failed
	 * 
	 * 	@throws ELnkOpTimeoutException	
	 * 			if the operation timed out
	 * 
	 * 	@return
	 * 			the operation's	result
	 */
	public Object run(IEmxDispatcher dispatcher, int timeoutMillis, ILnkContainerRunCompletionChecker checker) throws ELnkOpTimeoutException, ELnkException;
	
	/**
	 *	Runs the container until completion or timeout.
	 * 	
	 * 	@param timeoutMillis	
	 * 			The timeout to wait.
	 * 
	 * 	@param checker
	 * 			A completion checker
	 * 
	 * 	@throws ELnkException
	 *  		If the operation failed
	 * 
	 * 	@throws ELnkOpTimeoutException	
	 * 			if the operation timed out
	 * 
	 * 	@return
	 * 			the operation's	result
	 */
	public Object run(int timeoutMillis, ILnkContainerRunCompletionChecker checker) throws ELnkOpTimeoutException, ELnkException;
}
