package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;

/**
 * This acceptor class provides a good example on how to use a dispatcher to wrap a link operation, and
 * to access completion data for LNK_EV_CONNECT_ACCEPT_COMPLETE events.
 * 
 */
public final class LnkSynchronousAcceptor extends LnkObject {

	private static final class Operation extends LnkSynchronizer.Operation {

		final ILnkServerEndpoint sep;
		final int timeout;

		Operation(final ILnkServerEndpoint sep, final int timeout) {
			this.sep = sep;
			this.timeout = timeout;
		}

		/**
		 * Flag 1 asks for immediate dispatch so an inline completion is delivered directly to the
		 * synchronizer's handler.
		 */
		final void execute(final IEmxDispatcher dispatcher, final ILnkEventHandler eventHandler) throws ELnkOpFailedException {
			// 1 = immediate dispatch
			sep.acceptPost(dispatcher, eventHandler, timeout, 1);
		}
	}

	/**
	 * Private constructor.
	 */
	private LnkSynchronousAcceptor() {
		super(null);
	}

	public static LnkSynchronousAcceptor create() {
		return new LnkSynchronousAcceptor();
	}

	/**
	 * Runs an accept on an endpoint until completion or timeout.
	 * 
	 * @param sep The endpoint to be accepted from.
	 * @param timeout The maximum amount of time to wait for acceptance.
	 * 
	 * @return A peer endpoint.
	 * 
	 * @exception ELnkOpTimeoutException If the accept does not complete successfully within the specified time.
	 * @exception ELnkOpFailedException If an accept command failed.
	 * @exception ELnkInvalidStateException If the endpoint is in an invalid state.
	 */
	public final ILnkPeerEndpoint run(final ILnkServerEndpoint sep, final int timeout) throws ELnkInvalidStateException, ELnkOpFailedException {

		if (sep == null)
			throw new IllegalArgumentException("server endpoint cannot be null");
		if (timeout <= 0)
			throw new IllegalArgumentException("timeout must be positive");

		// Do the actual wait...
		final LnkEvents.ConnectAcceptCompleteEventData completionData = ((LnkEvents.ConnectAcceptCompleteEventData) new LnkSynchronizer().run(new Operation(sep, timeout), -1, tracer));

		// If we succeeded...
		if (completionData.status) {
			return completionData.pep;
		} else {
			// Failure exceptions, including timeout and cancel, are those carried in the
			// completion data.
			throw completionData.e;
		}
	}
}
