package com.prilavia.emx;

import com.prilavia.config.Config;
import com.prilavia.emx.nio.EmxNioAlarmEvent;
import com.prilavia.emx.nio.EmxNioDispatcher;
import com.prilavia.emx.nio.EmxNioUserEvent;
import com.prilavia.emx.nio.tcp.EmxNioTcpNwLnkClientEndpoint;
import com.prilavia.emx.nio.tcp.EmxNioTcpNwLnkServerEndpoint;
import com.prilavia.emx.ucx.EmxUcxNwLnkClientEndpoint;
import com.prilavia.emx.ucx.EmxUcxNwLnkServerEndpoint;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.HashMap;

/**
 * Emx factory
 */
public final class EmxFactory
    extends EmxObject
{
    /**
     * Available runtime emx implementation 
     */
    public enum EmxImpl { DEFAULT, NIO, UCX };
    
    // the singleton instance
    private static EmxFactory instance = new EmxFactory();
    
    // the default implementation type
    private EmxImpl defImpl;
    
    /**
     * Returns the singleton instance of the class
     * 
     * @return
     *     The singleton instance
     */
    public static EmxFactory getInstance() {
        return instance;
    }

    /**
     * Private constructor
     */
    private EmxFactory() {
        // Config example: "nio" or "NIO" selects NIO. DEFAULT, or any unknown value, also falls
        // back to NIO, so defImpl is never DEFAULT.
        String defImplStr = Config.getValue("nv.emx.impl", EmxImpl.NIO.toString());
        try {
            defImpl = EmxImpl.valueOf(defImplStr.toUpperCase());
            if(defImpl == EmxImpl.DEFAULT) {
                defImpl = EmxImpl.NIO;
            }
        } catch(IllegalArgumentException e) {
            defImpl = EmxImpl.NIO;
        }
        // Trace level is taken from "nv.emx.factory.trace".
        Config.setTraceLevel(tracer, "nv.emx.factory.trace");
    }
    
    /**
     * Parses the specified descriptor
     * 
     * @param descriptorStr
     *      The descriptor address string
     *      
     * @param props
     *      A map of properties to apply to the descriptor
     *      
     * @return
     *      The parsed descriptor
     * 
     * @throws EEmxNwLnkDescriptorFormatException
     *      If the descriptor string is not properly formated
     */
    private final UtlAddressDescriptor parseDescriptor(String descriptorStr, HashMap<String, Object> props) throws EEmxNwLnkDescriptorFormatException {
        // A null descriptor is a caller error and is reported unchecked, not as a format error.
        if(descriptorStr == null) {
            throw new IllegalArgumentException();
        }
        try {
            return UtlAddressDescriptor.parse(descriptorStr, props);
        } catch(IllegalArgumentException e) {
            // Parse failures are turned into the checked format exception that carries the
            // descriptor string.
            throw new EEmxNwLnkDescriptorFormatException(descriptorStr);
        }
    }

    /**
     * Returns the default EMX implementation
     * 
     * @return
     *     The default EMX implementation
     */
    public final EmxImpl getDefaultEmxImpl() {
        return defImpl;
    }
    
    /**
     * Creates a new dispatcher
     * 
     * @param impl
     *      The implementation of the dispatcher
     *      
     * @param name
     *      The dispatcher name 
     *      
     * @param params
     *      The dispatcher params 
     *          
     * @return
     *      The new dispatcher
     *      
     * @exception EEmxException
     *      If the dispatcher could not be created
     */
    public final IEmxDispatcher createDispatcher(EmxImpl impl, String name, IEmxDispatcher.Params params) 
        throws EEmxException
    {
        // DEFAULT resolves to the configured implementation, which is never DEFAULT itself.
        EmxImpl resImpl = impl;
        if(resImpl == EmxImpl.DEFAULT) {
            resImpl = defImpl;
        }
        switch(resImpl) {
        // The params are cloned so that later changes by the caller do not affect the dispatcher;
        // null means default params.
        case NIO: return new EmxNioDispatcher(name, params == null ? IEmxDispatcher.Params.create() : (IEmxDispatcher.Params)params.clone());
        // UCX has no dispatcher, user events or alarms; it only provides endpoints.
        case UCX: throw new UnsupportedOperationException("non blocking IO is currently not supported by the UCX EMX implementation");
        default:
            throw new IllegalArgumentException("Unknown EMX implementaiton [" + resImpl + "]");
        }
    }
             
    /**
     * Creates a new user event
     * 
     * @param impl
     *      The implementation of the user event to create
     *      
     * @param handler
     *      The user event handler 
     *      
     * @return
     *      The new user event 
     */
    public final IEmxUserEvent createUserEvent(EmxImpl impl, IEmxEventHandler handler) 
    {
        EmxImpl resImpl = impl;
        if(resImpl == EmxImpl.DEFAULT) {
            resImpl = defImpl;
        }
        switch(resImpl) {
        case NIO: return new EmxNioUserEvent(handler);
        case UCX: throw new UnsupportedOperationException("user events are currently not supported by the UCX EMX implementation");
        default:
            throw new IllegalArgumentException("Unknown EMX implementaiton [" + resImpl + "]");
        }
    }
    
    /**
     * Creates a new alarm event
     * 
     * @param impl
     *      The implementation of the alarm to create

     * @param handler
     *      The alarm event handler 
     *      
     * @param intervalMs
     *      The alarm time interval in milliseconds 
     *      
     * @return
     *      The new alarm event
     */
    public final IEmxAlarmEvent createAlarmEvent(EmxImpl impl, IEmxEventHandler handler, int intervalMs) {
        EmxImpl resImpl = impl;
        if(resImpl == EmxImpl.DEFAULT) {
            resImpl = defImpl;
        }
        switch(resImpl) {
        case NIO: return new EmxNioAlarmEvent(handler, intervalMs);
        case UCX: throw new UnsupportedOperationException("alarm events are currently not supported by the UCX EMX implementation");
        default:
            throw new IllegalArgumentException("Unknown EMX implementaiton [" + resImpl + "]");
        }
    }
    
    /**
     * Creates a network link endpoint
     * 
     * @param clientEndpoint
     *     True if this is a client endpoint
     *     
     * @param impl
     *     The emx imiplementaton
     *     
     * @param descriptor
     *     The link address descriptor
     *     
     * @return
     *     The new endpoint
     *     
     * @throws EEmxNwLnkInvalidTypeException
     *      If the requested descriptor type is not supported
     *       
     * @throws EEmxException
     *      If the endpoint fails to be created
     */
    public final IEmxNwLnkEndpoint createNwLnkEndpoint(boolean clientEndpoint, EmxImpl impl, UtlAddressDescriptor descriptor) 
        throws EEmxNwLnkInvalidTypeException, EEmxException
    {
        EmxImpl resImpl = impl;
        if(resImpl == EmxImpl.DEFAULT) {
            resImpl = defImpl;
        }
        switch(resImpl) {
        case NIO: {
            // NIO accepts only the "tcp" link type, matched without regard to case.
            if(descriptor.type.compareToIgnoreCase("tcp") == 0) {
                return clientEndpoint ? 
                    EmxNioTcpNwLnkClientEndpoint.create(descriptor):
                        EmxNioTcpNwLnkServerEndpoint.create(descriptor);
            } else {
                throw new EEmxNwLnkInvalidTypeException(descriptor.type);
            }
        }
        case UCX: {
            // UCX accepts only the "rdma" link type, matched without regard to case.
            if(descriptor.type.compareToIgnoreCase("rdma") == 0) {
                return clientEndpoint ? 
                    EmxUcxNwLnkClientEndpoint.create(descriptor):
                        EmxUcxNwLnkServerEndpoint.create(descriptor);
            } else {
                throw new EEmxNwLnkInvalidTypeException(descriptor.type);
            }
        }
        default:
            throw new IllegalArgumentException("Unknown EMX implementaiton [" + resImpl + "]");
        }
    }

    /**
     * Creates a network link endpoint
     * 
     * @param clientEndpoint
     *     True if this is a client endpoint
     *     
     * @param impl
     *     The emx imiplementaton
     *     
     * @param descriptorStr
     *     The networkd link address descriptor
     *     
     * @param props
     *     The descriptor properties 
     *     
     * @return
     *     The new endpoint
     *     
     * @throws EEmxNwLnkDescriptorFormatException
     *      If the descriptor string is not properly formated
     *      
     * @throws EEmxNwLnkInvalidTypeException
     *      If the requested descriptor type is not supported
     *       
     * @throws EEmxException
     *      If the endpoint fails to be created
     */
    public final IEmxNwLnkEndpoint createNwLnkEndpoint(boolean clientEndpoint, EmxImpl impl, String descriptorStr, HashMap<String, Object> props) 
        throws EEmxNwLnkDescriptorFormatException, EEmxNwLnkInvalidTypeException, EEmxException
    {
        // Parses first, so format errors are reported before type checks.
        return createNwLnkEndpoint(clientEndpoint, impl, parseDescriptor(descriptorStr, props));
    }
 
    /**
     * Creates a network link client endpoint
     * 
     * @param impl
     *     The emx imiplementaton
     *     
     * @param descriptorStr
     *     The networkd link address descriptor
     *     
     * @param props
     *     The descriptor properties 
     *             
     * @return
     *     The new client endpoint
     *     
     * @throws EEmxNwLnkDescriptorFormatException
     *      If the descriptor string is not properly formated
     *      
     * @throws EEmxNwLnkInvalidTypeException
     *      If the requested descriptor type is not supported
     *       
     * @throws EEmxException
     *      If the endpoint fails to be created
     */
    public final IEmxNwLnkClientEndpoint 
    	createNwLnkClientEndpoint(EmxImpl impl, String descriptorStr, HashMap<String, Object> props) 
    		throws EEmxNwLnkDescriptorFormatException, EEmxNwLnkInvalidTypeException, EEmxException 
    {
        // The cast holds because passing true selects a client endpoint.
        return (IEmxNwLnkClientEndpoint)createNwLnkEndpoint(true, impl, descriptorStr, props);
    }

    public final IEmxNwLnkClientEndpoint createNwLnkClientEndpoint(EmxImpl impl, UtlAddressDescriptor descriptor) 
        throws EEmxNwLnkDescriptorFormatException, EEmxNwLnkInvalidTypeException, EEmxException {
        return (IEmxNwLnkClientEndpoint)createNwLnkEndpoint(true, impl, descriptor);
    }

    /**
     * Creates a network link server endpoint
     * 
     * @param impl
     *     The emx imiplementaton
     *     
     * @param descriptorStr
     *     The networkd link address descriptor
     *     
     * @param props
     *     The descriptor properties 
     *             
     * @return
     *     The new server endpoint
     *     
     * @throws EEmxNwLnkDescriptorFormatException
     *      If the descriptor string is not properly formated
     *      
     * @throws EEmxNwLnkInvalidTypeException
     *      If the requested descriptor type is not supported
     *       
     * @throws EEmxException
     *      If the endpoint fails to be created
     */
    public final IEmxNwLnkServerEndpoint 
    	createNwLnkServerEndpoint(EmxImpl impl, String descriptorStr, HashMap<String, Object> props) 
    		throws EEmxNwLnkDescriptorFormatException, EEmxNwLnkInvalidTypeException, EEmxException 
    {
        // The cast holds because passing false selects a server endpoint.
        return (IEmxNwLnkServerEndpoint)createNwLnkEndpoint(false, impl, descriptorStr, props);
    }
  
    public final IEmxNwLnkServerEndpoint createNwLnkServerEndpoint(EmxImpl impl, UtlAddressDescriptor descriptor) 
        throws EEmxNwLnkDescriptorFormatException, EEmxNwLnkInvalidTypeException, EEmxException {
        return (IEmxNwLnkServerEndpoint)createNwLnkEndpoint(false, impl, descriptor);
    }
}
