package com.prilavia.link;

import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxTimeoutException;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxDispatcherRunCompletionChecker;
import com.prilavia.trace.Tracer;

/**
 * Runs an asynchronous link operation on a private dispatcher until it completes.
 */
final class LnkSynchronizer {

	/**
	 * An operation to be synchronized.
	 */
	static abstract class Operation {

		/**
		 * Executes the operation with the specified dispatcher and event handler.
		 */
		abstract void execute(final IEmxDispatcher dispatcher, final ILnkEventHandler eventHandler) throws ELnkOpFailedException;
	}

	/**
	 * Private implementation of the ILnkEventHandler and IEmxDispatcherRunCompletionChecker interfaces.
	 */
	private final class CompletionEventHandler implements ILnkEventHandler, IEmxDispatcherRunCompletionChecker {

		/**
		 * -1 marks no event received yet; any real event code ends the dispatcher run.
		 */
		private int event = -1;
		private Object eventData;

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.prilavia.link.ILnkEventHandler#onEvent(com.prilavia.emx.IEmxDispatcher, com.prilavia.link.ILnkEndpoint, int, java.lang.Object)
		 */
		@Override
		public final void onEvent(final IEmxDispatcher dispatcher, final ILnkEndpoint ep, final int event, final Object metaData) {
			this.event = event;
			this.eventData = metaData;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.prilavia.emx.IEmxDispatcherRunCompletionChecker#isDone()
		 */
		@Override
		public final boolean isDone() {
			// The dispatcher keeps running until the handler records an event.
			return event != -1;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.prilavia.emx.IEmxDispatcherRunCompletionChecker#getCompletion()
		 */
		@Override
		public final Object getCompletion() throws Exception {
			return eventData;
		}
	}

	/**
	 * Runs the synchronized operation.
	 * 
	 * @param timeout The timeout to be used on the dispatcher running the operation.
	 * 
	 * @return The completion data.
	 * 
	 * @exception ELnkOpTimeoutException If a dispatcher timeout occurred.
	 * @exception ELnkOpFailedException If the dispatcher encountered an error.
	 */
	public final Object run(final Operation op, final int timeout, final Tracer tracer) throws ELnkOpTimeoutException, ELnkOpFailedException {

		if (op == null)
			throw new IllegalArgumentException("operation cannot be null");

		IEmxDispatcher dispatcher;
		try {
			// A private dispatcher per run, owned by the calling thread, so the operation's owner
			// checks pass and no outside events interleave.
			dispatcher = EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, null, null);
		} catch (EEmxException e) {
			throw new ELnkOpFailedException("Failed to create a dispatcher to synchronize an async operation [" + e.toString() + "]");
		}

		CompletionEventHandler handler = new CompletionEventHandler();
		try {
			// With immediate dispatch the operation may complete here, in which case the run below
			// returns at once.
			op.execute(dispatcher, handler);
			try {
				// The returned value is the completion data captured by the handler.
				return dispatcher.run(timeout, handler);
			} catch (EEmxTimeoutException e) {
				throw new ELnkOpTimeoutException();
			} catch (EEmxException e) {
				throw new ELnkOpFailedException(e);
			}
		} finally {
			try {
				// Closed in all outcomes, including operation failure, so each run leaves no
				// dispatcher behind.
				dispatcher.close(true);
			} catch (EEmxException e) {
				if (tracer != null) {
					tracer.log("Error in closing dispatcher after synchronous connect completion [" + e.toString() + "]", Tracer.Level.DIAGNOSE);
				}
			}
		}
	}
}
