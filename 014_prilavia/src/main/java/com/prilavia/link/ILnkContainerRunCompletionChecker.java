/*
 * Completion checker type taken by ILnkRunnableContainer.run; it only redeclares the inherited
 * isDone and getCompletion methods.
 */
package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcherRunCompletionChecker;

public interface ILnkContainerRunCompletionChecker extends IEmxDispatcherRunCompletionChecker {

	@Override
	public boolean isDone();

	@Override
	public Object getCompletion() throws Exception;

}
