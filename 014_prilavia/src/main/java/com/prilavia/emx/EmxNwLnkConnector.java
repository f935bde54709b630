package com.prilavia.emx;

import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlThrowable;

/**
 * Provides a helper class to reduce the boiler plate to create an
 * {@link EmxNwLnk} in client-side code.
 * 
 * @ha.category intermediate
 */
public final class EmxNwLnkConnector extends EmxObject {
	/**
	 * Parsed once at creation and shared by every connectCore call; connect() removes the local
	 * port property from it, so later connections never reuse a configured local port.
	 */
	private final UtlAddressDescriptor connectDescriptor;

	private EmxNwLnkConnector(String descriptor) throws EEmxException {
		if(descriptor == null) {
			throw new IllegalArgumentException("descriptor cannot be null");
		}
		// An unparseable descriptor fails here, so a connector that exists always holds a parsed
		// descriptor.
		this.connectDescriptor = UtlAddressDescriptor.parse(descriptor, null);
	}

	/**
	 * Creates a new connector.
	 * 
	 * @param descriptor address descriptor for the link.
	 * 
	 * @return a new connector.
	 * 
	 * @throws EEmxException
	 * 		if a link error has occurred.
	 * 
	 * @ha.category trivial
	 */
	public final static EmxNwLnkConnector create(String descriptor) throws EEmxException {
		return new EmxNwLnkConnector(descriptor);
	}

	/*
	 * Connects to the server.
	 */
	private final IEmxNwLnkPeerEndpoint connectCore() throws EEmxException {
		// A fresh client endpoint is created for each connection; it is closed here only if
		// connect fails, never after a successful connect.
		IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(EmxFactory.EmxImpl.NIO, connectDescriptor);
		// Blocking mode makes connect() return only once the connection is established, so the
		// endpoint is usable as soon as it is returned.
		cep.configureBlocking(true);
		IEmxNwLnkPeerEndpoint pep = null;
		try {
			// pep is assigned inside the return so the finally block can tell a successful connect
			// from a thrown one.
			return pep = cep.connect();
		} finally {
			if(pep == null) {
				cep.close();
			}
		}
	}

	/**
	 * Creates an {@link EmxNwLnk} connected to the server described by the descriptor
	 * provided at creation.
	 * 
	 * @return a connected link.
	 * 
	 * @throws EEmxException
	 * 		if an error occurred.
	 * 
	 * @ha.category trivial
	 */
	public final EmxNwLnk connect() throws EEmxException {
		// Two separate connections are opened and paired into one link; if the second fails, the
		// first must be closed.
		IEmxNwLnkPeerEndpoint pep1 = this.connectCore();
		IEmxNwLnkPeerEndpoint pep2 = null;
		try {
			// the second connection must not bind to the local port used by the first one
			connectDescriptor.props.remove(EmxNwLnkProps.Socket.localport.toString());
			// pep2 is assigned inline so the finally block can tell whether the second connect
			// succeeded.
			return new EmxNwLnk(pep1, pep2 = this.connectCore());
		} finally {
			if(pep2 == null) {
				try {
					pep1.close();
				} catch (Throwable e) {
					// A failure while closing the first endpoint is only logged, so the exception
					// from the second connect is the one the caller sees.
					tracer.log(UtlThrowable.prepareStackTrace(e), Tracer.Level.WARNING);
				}
			}
		}
	}
}
