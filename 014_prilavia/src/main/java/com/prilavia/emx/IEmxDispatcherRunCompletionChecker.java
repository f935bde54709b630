package com.prilavia.emx;

/**
 * Provides a callback interface that can be used for {@link IEmxDispatcher#run(int, IEmxDispatcherRunCompletionChecker)}
 * 
 * @ha.category advanced
 */
public interface IEmxDispatcherRunCompletionChecker {
	/**
	 * Return's true if this checker is done in order to end the dispatcher run operation.
	 * 
	 * @return true if this checker is done in order to end the dispatcher run operation.
	 * 
	 * @ha.category advanced
	 */
	public boolean isDone();

	/**
	 * Returns completion event for the current checker.
	 * 
	 * @return the completion for this checker, or null if none.
	 * 
	 * @throws Exception
	 * 		if an error occurred or the checker returned an error.
	 * 
	 * @ha.category advanced
	 */
	public Object getCompletion() throws Exception;
}
