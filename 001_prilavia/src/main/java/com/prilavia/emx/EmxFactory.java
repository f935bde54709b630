/*
 * Singleton factory that builds EMX dispatchers, user and alarm events, and network-link endpoints
 * for a chosen implementation. The default implementation is read once, from the runtime property
 * "nv.emx.impl", when the singleton is created. Every create method swaps DEFAULT for that stored
 * value before switching on it, and NIO is the only implementation it builds. Endpoints can be
 * made from a parsed descriptor or from a descriptor string. A string is parsed first and then
 * sent to the same descriptor-based method, which accepts only the tcp type.
 */
package com.prilavia.emx;

import com.prilavia.ci.XRuntime;
import com.prilavia.emx.nio.EmxNioAlarmEvent;
import com.prilavia.emx.nio.EmxNioDispatcher;
import com.prilavia.emx.nio.EmxNioUserEvent;
import com.prilavia.emx.nio.tcp.EmxNioTcpNwLnkClientEndpoint;
import com.prilavia.emx.nio.tcp.EmxNioTcpNwLnkServerEndpoint;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlProps;

import java.util.HashMap;

public final class EmxFactory extends EmxObject {

	public static enum EmxImpl {
		DEFAULT, NIO
	}
	
	// Singleton
	private static EmxFactory instance = new EmxFactory();
	
	// EMX impl
	private EmxImpl defImpl;

	// Constructor
	private EmxFactory() {
		String defImplStr = UtlProps.getValue(XRuntime.getProps(), "nv.emx.impl", EmxImpl.NIO.toString());
		try {
			// Upper-casing lets a property value such as "nio" or "Nio" match the NIO constant.
			this.defImpl = EmxImpl.valueOf(defImplStr.toUpperCase());
			// DEFAULT is resolved here, so defImpl never holds DEFAULT. The create methods rely on
			// this, because they substitute defImpl for DEFAULT only once and do not resolve it
			// again.
			if (this.defImpl == EmxImpl.DEFAULT) {
				this.defImpl = EmxImpl.NIO;
			}
		} catch (IllegalArgumentException ex) {
			// An unrecognised property value such as "xyz" falls back to NIO rather than failing
			// construction of the singleton.
			this.defImpl = EmxImpl.NIO;
		}
		// The tracer comes from EmxObject; its level is taken from the property
		// "nv.emx.factory.trace".
		this.tracer.setLevel(XRuntime.getProps(), "nv.emx.factory.trace");
	}
	
	// accessor
	public static EmxFactory getInstance() {
		return instance;
	}

	/*
	 * Parse the specified string into a descriptor, converting the IllegalArgumentException into an
	 * exception that adheres to the nw-lnk interface specification
	 */
	private final UtlAddressDescriptor parseDescriptor(String descriptorStr, HashMap<String, Object> props) throws EEmxNwLnkDescriptorFormatException {
		// A null string is rejected here with IllegalArgumentException, so it is not reported as a
		// descriptor-format exception.
		if (descriptorStr == null) {
			throw new IllegalArgumentException();
		}
		try {
			return UtlAddressDescriptor.parse(descriptorStr, props);
		} catch (IllegalArgumentException ex) {
			throw new EEmxNwLnkDescriptorFormatException(descriptorStr);
		}
	}
	
	// ------------------------------------------------------------------------
	// Factory helpers
	// ------------------------------------------------------------------------
	public final EmxImpl getDefaultEmxImpl() {
		return this.defImpl;
	}
	
	public final IEmxDispatcher createDispatcher(EmxImpl impl, String name, IEmxDispatcher.Params params) throws EEmxException {
		EmxImpl resImpl = impl;
		if (resImpl == EmxImpl.DEFAULT) {
			resImpl = this.defImpl;
		}
		switch (resImpl) {
		case NIO:
			// The dispatcher gets its own clone rather than the caller's Params object. A null
			// argument yields Params with timestamping and threading both off.
			return new EmxNioDispatcher(name, params == null ? IEmxDispatcher.Params.create() : (IEmxDispatcher.Params)params.clone());
		default:
			throw new IllegalArgumentException("Unknown EMX implementaiton [" + resImpl + "]"); 
		}
	}

	public final IEmxUserEvent createUserEvent(EmxImpl impl, IEmxEventHandler handler) {
		EmxImpl resImpl = impl;
		if (resImpl == EmxImpl.DEFAULT) {
			resImpl = this.defImpl;
		}
		switch (resImpl) {
		case NIO:
			return new EmxNioUserEvent(handler);
		default:
			throw new IllegalArgumentException("Unknown EMX implementaiton [" + resImpl + "]"); 
		}
	}

	public final IEmxAlarmEvent createAlarmEvent(EmxImpl impl, IEmxEventHandler handler, int interval) {
		EmxImpl resImpl = impl;
		if (resImpl == EmxImpl.DEFAULT) {
			resImpl = this.defImpl;
		}
		switch (resImpl) {
		case NIO:
			return new EmxNioAlarmEvent(handler, interval);
		default:
			throw new IllegalArgumentException("Unknown EMX implementaiton [" + resImpl + "]"); 
		}
	}

	public final IEmxNwLnkEndpoint createNwLnkEndpoint(boolean client, EmxImpl impl, UtlAddressDescriptor descriptor) throws EEmxNwLnkInvalidTypeException, EEmxException {
		EmxImpl resImpl = impl;
		if (resImpl == EmxImpl.DEFAULT) {
			resImpl = this.defImpl;
		}
		switch (resImpl) {
		case NIO:
			// The type match ignores case, so "TCP" and "tcp" both select the TCP endpoints. The
			// client flag then picks the client or the server endpoint class.
			if (descriptor.type.compareToIgnoreCase("tcp") == 0) {
				return client ? 
						EmxNioTcpNwLnkClientEndpoint.create(descriptor) :
						EmxNioTcpNwLnkServerEndpoint.create(descriptor);
			} else {
				// Any other type, for example "udp", fails with the type name carried in the
				// exception.
				throw new EEmxNwLnkInvalidTypeException(descriptor.type);
			}
		default:
			throw new IllegalArgumentException("Unknown EMX implementaiton [" + resImpl + "]");
		}		
	}

	public final IEmxNwLnkEndpoint createNwLnkEndpoint(boolean client, EmxImpl impl, String   descriptorStr, HashMap<String, Object> props)
	throws EEmxNwLnkDescriptorFormatException, EEmxNwLnkInvalidTypeException, EEmxException
	{
		// Parsing runs before the implementation is resolved, so a malformed string fails with a
		// format exception whatever impl is requested.
		return createNwLnkEndpoint(client, impl, parseDescriptor(descriptorStr, props));
	}
	
	public final IEmxNwLnkClientEndpoint createNwLnkClientEndpoint(EmxImpl impl, String descriptorStr, HashMap<String, Object> props)
	throws EEmxNwLnkDescriptorFormatException, EEmxNwLnkInvalidTypeException, EEmxException
	{
		// The cast relies on client=true selecting the client endpoint class in the
		// descriptor-based method.
		return (IEmxNwLnkClientEndpoint)createNwLnkEndpoint(true, impl, descriptorStr, props);
	}
	
	public final IEmxNwLnkClientEndpoint createNwLnkClientEndpoint(EmxImpl impl, UtlAddressDescriptor descriptor) throws EEmxNwLnkDescriptorFormatException, EEmxNwLnkInvalidTypeException, EEmxException{
		return (IEmxNwLnkClientEndpoint)createNwLnkEndpoint(true, impl, descriptor);
	}

	public final IEmxNwLnkServerEndpoint createNwLnkServerEndpoint(EmxImpl impl, String       descriptorStr, HashMap<String, Object> props)
	throws EEmxNwLnkDescriptorFormatException, EEmxNwLnkInvalidTypeException, EEmxException
	{
		// The cast relies on client=false selecting the server endpoint class in the
		// descriptor-based method.
		return (IEmxNwLnkServerEndpoint)createNwLnkEndpoint(false, impl, descriptorStr, props);
	}
	
	public final IEmxNwLnkServerEndpoint createNwLnkServerEndpoint(EmxImpl impl, UtlAddressDescriptor descriptor) throws EEmxNwLnkDescriptorFormatException, EEmxNwLnkInvalidTypeException, EEmxException {
		return (IEmxNwLnkServerEndpoint)createNwLnkEndpoint(false, impl, descriptor);
	}
}
