/*
 * Provides a base for network link endpoints: typed properties that are read from and written back
 * to a map keyed by property name, plus helpers that copy a channel's socket and TCP settings into
 * such a map. Each Property loads its value class when it is built. Its init method then takes the
 * entry from the map, parsing strings through the subclass's convert, and save writes the value
 * back. Call init before the typed value accessors, because value stays null until then and
 * unboxing a null throws.
 */
package com.prilavia.emx.nio;

import com.prilavia.emx.EmxNwLnkProps;
import com.prilavia.emx.IEmxNwLnkEndpoint;

import java.net.SocketException;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.HashMap;

/** @private */
public abstract class EmxNioNwLnkEndpoint extends EmxNioObject implements IEmxNwLnkEndpoint
{
    public abstract class Property
    {
        public final String   name;
        public final Class<?> clazz;
        public final Object   defaultValue;
        public Object         value;

        /**
         * Loads the value class by its name. An unknown class name raises InternalError, so no
         * Property is ever left with a null clazz.
         */
        protected Property(String name, Object defaultValue, String classname)
        {
            this.name = name;
            this.defaultValue = defaultValue;

            try
            {
                this.clazz = Class.forName(classname);
            }
            catch (ClassNotFoundException ex)
            {
                throw new InternalError("Failed to load network link property class '" + classname + "' ["
                    + ex.toString() + "]");
            }
        }

        /**
         * Picks the value in this order. A String entry is parsed by convert, so "8192" becomes
         * Integer 8192 for an IntProperty, and text that cannot be parsed lets the
         * NumberFormatException propagate. A missing entry, a null map or a value of another type
         * falls back to defaultValue.
         */
        public Property init(HashMap<String, Object> properties)
        {
            this.value = properties != null ? properties.get(this.name) : null;

            if (value instanceof String)
            {
                value = convert((String) value);
            }
            else if (value == null || !clazz.isInstance(value))
            {
                value = defaultValue;
            }

            return this;
        }

        /**
         * A null value removes the key, so the map never holds a null under this name. The map
         * itself must not be null.
         */
        public Property save(HashMap<String, Object> properties)
        {
            if (value != null)
                properties.put(name, value);
            else properties.remove(name);

            return this;
        }

        /**
         * Subclasses turn a map string into an instance of clazz, which init then stores.
         */
        abstract Object convert(String str);
    }

    public final class StringProperty extends Property
    {
        public StringProperty(String name, String defaultValue)
        {
            super(name, defaultValue, "java.lang.String");
        }

        public String value()
        {
            return (String) value;
        }

        @Override
        Object convert(String str)
        {
            return str;
        }

    }

    public final class IntProperty extends Property
    {
        public IntProperty(String name, int defaultValue)
        {
            super(name, new Integer(defaultValue), "java.lang.Integer");
        }

        /**
         * Unboxing throws NullPointerException if init has not yet filled value.
         */
        public int value()
        {
            return (Integer) value;
        }

        @Override
        Object convert(String str)
        {
            return Integer.valueOf(str);
        }

    }

    public final class ShortProperty extends Property
    {
        public ShortProperty(String name, short defaultValue)
        {
            super(name, new Short(defaultValue), "java.lang.Short");
        }

        public short value()
        {
            return (Short) value;
        }

        @Override
        Object convert(String str)
        {
            return Short.valueOf(str);
        }

    }

    public class BooleanProperty extends Property
    {
        public BooleanProperty(String name, boolean defaultValue)
        {
            super(name, new Boolean(defaultValue), "java.lang.Boolean");
        }

        public boolean value()
        {
            return (Boolean) value;
        }

        @Override
        Object convert(String str)
        {
            // Boolean.valueOf gives true only for "true" in any letter case. Any other text
            // becomes false instead of failing.
            return Boolean.valueOf(str);
        }

    }

    /**
     * Fills props with the channel's local and remote address and port, TCP keepalive and nodelay,
     * buffer sizes and linger. Values are stored as String, Integer or Boolean under the
     * EmxNwLnkProps key names. A failing getter other than keepalive or nodelay throws
     * SocketException and leaves props partly filled.
     */
    protected final void getSocketNTcpProps(SocketChannel sc, HashMap<String, Object> props) throws SocketException
    {
        props.put(EmxNwLnkProps.Socket.localifaddr.toString(), sc.socket().getLocalAddress().getHostAddress());
        props.put(EmxNwLnkProps.Socket.localport.toString(), new Integer(sc.socket().getLocalPort()));
        props.put(EmxNwLnkProps.Socket.remoteifaddr.toString(),
            sc.socket().isConnected() ? sc.socket().getInetAddress().getHostAddress() : "0.0.0.0");
        props.put(EmxNwLnkProps.Socket.remoteport.toString(), new Integer(sc.socket().getPort()));

        try
        {
            props.put(EmxNwLnkProps.Tcp.keepalive.toString(), new Boolean(sc.socket().getKeepAlive()));
        }
        catch (SocketException e)
        {
            try
            {
                props.put(EmxNwLnkProps.Tcp.keepalive.toString(), new Boolean(sc.socket().getKeepAlive()));
            }
            catch (SocketException e2)
            {
            }
        }

        try
        {
            props.put(EmxNwLnkProps.Tcp.nodelay.toString(), new Boolean(sc.socket().getTcpNoDelay()));
        }
        catch (SocketException e)
        {
            try
            {
                props.put(EmxNwLnkProps.Tcp.nodelay.toString(), new Boolean(sc.socket().getTcpNoDelay()));
            }
            catch (SocketException e2)
            {
            }
        }

        props.put(EmxNwLnkProps.Socket.sendbuffersize.toString(), new Integer(sc.socket().getSendBufferSize()));
        props.put(EmxNwLnkProps.Socket.recvbuffersize.toString(), new Integer(sc.socket().getReceiveBufferSize()));
        // getSoLinger returns -1 when linger is off. So linger is true for any value of 0 or more,
        // and lingertime keeps the raw number, for example -1.
        props.put(EmxNwLnkProps.Socket.linger.toString(), new Boolean(sc.socket().getSoLinger() >= 0));
        props.put(EmxNwLnkProps.Socket.lingertime.toString(), new Integer(sc.socket().getSoLinger()));
    }

    /**
     * For a listening channel, only the local address, local port and receive buffer size are
     * recorded.
     */
    protected final void getSocketNTcpProps(ServerSocketChannel ssc, HashMap<String, Object> props)
        throws SocketException
    {
        props.put(EmxNwLnkProps.Socket.localifaddr.toString(), ssc.socket().getInetAddress().getHostAddress());
        props.put(EmxNwLnkProps.Socket.localport.toString(), new Integer(ssc.socket().getLocalPort()));
        props.put(EmxNwLnkProps.Socket.recvbuffersize.toString(), new Integer(ssc.socket().getReceiveBufferSize()));
    }
}
