package com.prilavia.emx.nio;

import com.prilavia.emx.EmxNwLnkProps;
import com.prilavia.emx.IEmxNwLnkEndpoint;

import java.net.SocketException;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.HashMap;

/**
 * Base for NIO network link endpoints: holds the typed Property classes that read endpoint
 * settings from a descriptor's property map and write the chosen values back.
 */
public abstract class EmxNioNwLnkEndpoint extends EmxNioObject
	implements IEmxNwLnkEndpoint
{
	/**
	 * The base of each property.
	 */
	public abstract class Property
	{					
		// fields
		public final String name;
		/**
		 * Runtime type of the value; init() keeps a non-string map value only if it is an instance
		 * of this class.
		 */
		public final Class<?> clazz;
		public final Object defaultValue;
		/**
		 * Current value after init(); null until init() runs, so the typed value() accessors must
		 * not be called before it.
		 */
		public Object value;
		
		/**
		 * Protected constructor.
		 * 
		 * @param name
		 * @param defaultValue
		 * @param classname
		 */
		protected Property(String name, Object defaultValue, String classname)
		{
			this.name = name;
			this.defaultValue = defaultValue;
			try
			{
				// Loaded by name, so a misspelled class name only fails when a property is
				// constructed, as an InternalError rather than a checked exception.
				clazz = Class.forName(classname);
			}
			catch (ClassNotFoundException e)
			{
				throw new InternalError("Failed to load network link property class '" + classname + "' [" + e.toString() + "]");
			}
		}
		
		/**
		 * Convert the specified string to the
		 * type of the property.
		 * 
		 * @param string
		 * @return Object
		 */
		abstract Object convert(String string);

		/**
		 * Get the value set in the specified
		 * properties (if any).
		 * 
		 * @param props (may be null)
		 * @return the property (useful for chaining)
		 */
		public Property init(HashMap<String, Object> props)
		{
			// A null map is allowed and behaves like a map without this key, so the default is
			// used.
			value = props != null ? props.get(name) : null;
			// Strings are parsed into the property's type; a malformed number throws
			// NumberFormatException from convert() and is not replaced by the default.
			if (value instanceof String)
			{
				value = convert((String)value);
			}
			else if (value == null || !clazz.isInstance(value))
			{
				// Missing values and values of the wrong type both fall back to the default, e.g.
				// an Integer under a boolean key yields the boolean default.
				value = defaultValue;
			}					
			return this;
		}
				
		/**
		 * Saves the value of the property into
		 * the specified properties.
		 * 
		 * @param props
		 * @return the property (useful for chaining)
		 */
		public Property save(HashMap<String, Object> props)
		{
			// Writing back a null value removes the key, so after init() and save() the map holds
			// the typed value rather than the original string.
			if (value != null)
				props.put(name, value);
			else props.remove(name);
			return this;
		}
	}

	/**
	 * String property. 
	 */
	public final class StringProperty extends Property
	{						
		// ctor
		public StringProperty(String name, String defaultValue) 
		{ 
			super(name, defaultValue, "java.lang.String");
		}
		
		// accessors
		public String value() { return (String)value; }
		
		// methods
		Object convert(String string) { return string; }
	}
	
	/**
	 * int property. 
	 */
	public final class IntProperty extends Property
	{
		// ctor
		public IntProperty(String name, int defaultValue) 
		{ 
			// Integer.valueOf in convert() means "abc" throws rather than defaulting; a negative
			// value still passes through.
			super(name, new Integer(defaultValue), "java.lang.Integer");
		}
		
		// accessors
		public int value() { return (Integer)value; }
		
		// methods
		Object convert(String string) { return Integer.valueOf(string); }
	}
	
	/**
	 * short property. 
	 */
	public final class ShortProperty extends Property
	{
		// ctor
		public ShortProperty(String name, short defaultValue) 
		{ 
			// Short.valueOf rejects values outside -32768..32767 with NumberFormatException.
			super(name, new Short(defaultValue), "java.lang.Short");
		}
		
		// accessors
		public short value() { return (Short)value; }
		
		// methods
		Object convert(String string) { return Short.valueOf(string); }
	}

	/**
	 * boolean property. 
	 */
	public class BooleanProperty extends Property
	{
		// ctor
		public BooleanProperty(String name, boolean defaultValue) 
		{ 
			// Boolean.valueOf never fails: any string other than "true", ignoring case, becomes
			// false.
			super(name, new Boolean(defaultValue), "java.lang.Boolean");
		}

		// accessors
		public boolean value() { return (Boolean)value; }
		
		// methods
		Object convert(String string) { return Boolean.valueOf(string); }
	}
	
	/**
	 * Get a socket's TCP properties.
	 * 
	 * @param sc
	 * @param props
	 * @throws SocketException
	 */
	protected final void getSocketNTcpProps(SocketChannel sc, HashMap<String, Object> props) throws SocketException
	{
		// Overwrites whatever the caller placed in the map; the map is filled in place and also
		// serves as the result.
		props.put(EmxNwLnkProps.Socket.localifaddr.toString(), sc.socket().getLocalAddress().getHostAddress());
		props.put(EmxNwLnkProps.Socket.localport.toString(), new Integer(sc.socket().getLocalPort()));
		props.put(EmxNwLnkProps.Socket.remoteifaddr.toString(), (sc.socket().isConnected() ? sc.socket().getInetAddress().getHostAddress() : "0.0.0.0"));
		props.put(EmxNwLnkProps.Socket.remoteport.toString(), new Integer(sc.socket().getPort()));
		
		// A SocketException here is retried once and then ignored, leaving the keepalive key
		// unchanged instead of aborting the whole snapshot.
		try { props.put(EmxNwLnkProps.Tcp.keepalive.toString(), new Boolean(sc.socket().getKeepAlive())); } 
		catch (SocketException se) {
			try { props.put(EmxNwLnkProps.Tcp.keepalive.toString(), new Boolean(sc.socket().getKeepAlive())); } 
			catch (SocketException se2) { } 
		}
		
		try { props.put(EmxNwLnkProps.Tcp.nodelay.toString(), new Boolean(sc.socket().getTcpNoDelay())); } 
		catch (SocketException se) {
			try { props.put(EmxNwLnkProps.Tcp.nodelay.toString(), new Boolean(sc.socket().getTcpNoDelay())); } 
			catch (SocketException se2) { } 
		}
		
		props.put(EmxNwLnkProps.Socket.sendbuffersize.toString(), new Integer(sc.socket().getSendBufferSize()));
		props.put(EmxNwLnkProps.Socket.recvbuffersize.toString(), new Integer(sc.socket().getReceiveBufferSize()));
		// SO_LINGER reads as -1 when disabled, so any value of 0 or more means linger is on;
		// lingertime still records the raw -1.
		props.put(EmxNwLnkProps.Socket.linger.toString(), new Boolean(sc.socket().getSoLinger() >= 0));
		props.put(EmxNwLnkProps.Socket.lingertime.toString(), new Integer(sc.socket().getSoLinger()));
	}
	
	/**
	 * Get a server socket's TCP properties.
	 * 
	 * @param ssc
	 * @param props
	 * @throws SocketException
	 */
	protected final void getSocketNTcpProps(ServerSocketChannel ssc, HashMap<String, Object> props) throws SocketException
	{
		// Server sockets have no remote side, so only the local address, port and receive buffer
		// size are reported.
		props.put(EmxNwLnkProps.Socket.localifaddr.toString(), ssc.socket().getInetAddress().getHostAddress());
		props.put(EmxNwLnkProps.Socket.localport.toString(), new Integer(ssc.socket().getLocalPort()));
		props.put(EmxNwLnkProps.Socket.recvbuffersize.toString(), new Integer(ssc.socket().getReceiveBufferSize()));
	}
}
