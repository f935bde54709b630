package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;

/**
 * This connector class provides a good example on how to use a dispatcher to wrap a link operation, and
 * to access completion data for LNK_EV_CONNECT_ACCEPT_COMPLETE events.
 * 
 */
public final class LnkSynchronousConnector extends LnkObject {

	private static final class Operation extends LnkSynchronizer.Operation {

		final ILnkClientEndpoint cep;
		final int timeout;

		Operation(final ILnkClientEndpoint cep, final int timeout) {
			this.cep = cep;
			this.timeout = timeout;
		}

		/**
		 * Flag 1 asks for immediate dispatch so an inline completion is delivered directly to the
		 * synchronizer's handler.
		 */
		final void execute(final IEmxDispatcher dispatcher, final ILnkEventHandler eventHandler) throws ELnkOpFailedException {
			// 1 = immediate dispatch
			cep.connectPost(dispatcher, eventHandler, timeout, 1);
		}
	}

	public LnkSynchronousConnector() {
		super(null);
	}

	public static LnkSynchronousConnector create() {
		return new LnkSynchronousConnector();
	}

	/**
	 * Runs an connect on an endpoint until completion or timeout.
	 * 
	 * @param cep The endpoint to be connected to.
	 * @param timeout The maximum amount of time to wait for connection
	 * 
	 * @return A peer endpoint.
	 * 
	 * @exception ELnkOpTimeoutException If the connect does not complete successfully within the specified time.
	 * @exception ELnkOpFailedException If an connect command failed.
	 * @exception ELnkInvalidStateException If the endpoint is in an invalid state.
	 */
	public final ILnkPeerEndpoint run(final ILnkClientEndpoint cep, final int timeout) throws ELnkInvalidStateException, ELnkOpFailedException {

		if (cep == null)
			throw new IllegalArgumentException("client endpoint cannot be null");
		if (timeout <= 0)
			throw new IllegalArgumentException("timeout must be positive");

		// Do the actual wait...
		final LnkEvents.ConnectAcceptCompleteEventData completionData = ((LnkEvents.ConnectAcceptCompleteEventData) new LnkSynchronizer().run(new Operation(cep, timeout), -1, tracer));

		// If we succeeded...
		if (completionData.status) {
			return completionData.pep;
		} else {
			// Failure exceptions, including timeout, are those carried in the completion data.
			throw completionData.e;
		}
	}
}
