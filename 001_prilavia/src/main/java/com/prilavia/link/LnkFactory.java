package com.prilavia.link;

import com.prilavia.ci.XRuntime;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class is the Link Factory for the Link API. It provides methods to create Link Endpoints.
 * 
 */
public final class LnkFactory extends LnkObject {
    // ----------------------------------------------------------------
    // | Inner class used when parsing configuration information
    // ----------------------------------------------------------------
    /**
     * This class is the link type info class which is used when the factory parses configuration information for the link types defined in the configuration repository.
     * 
     */
    private final class LinkType {
        /**
         * A type may name only one of the two classes; the other stays null, which makes creating
         * that side fail.
         */
        final String name;
        final String clientEndpointClassName;
        final String serverEndpointClassName;

        LinkType(String name, String clientEndpointClassName, String serverEndpointClassName) {
            this.name = name;
            this.clientEndpointClassName = clientEndpointClassName;
            this.serverEndpointClassName = serverEndpointClassName;
        }
    }

    // --------------------------------------------------------------------------------
    // | Member Variables
    // --------------------------------------------------------------------------------
    private final Map<String, LinkType> linkTypeTable = new HashMap<String, LinkType>();

    // --------------------------------------------------------------------------------
    // | Singleton stuff
    // --------------------------------------------------------------------------------
    private static LnkFactory instance = new LnkFactory();

    /**
     * The table is filled once during construction, so link types added to the configuration later
     * are not seen.
     */
    private LnkFactory() {
        super(null);
        this.tracer.setLevel(XRuntime.getProps(), "nv.link.factory.trace");
        initLinkTypeInfo();
    }

    /**
     * Gets a reference to the LNK factory.
     * 
     * @return a singleton instance of LnkFactory.
     */
    public static LnkFactory getInstance() {
        // Make sure the link type authority is initialized before the factory is served up
        LnkLTPAuthority.getInstance();
        // The authority is touched first, so it is initialized before any endpoint is created
        // through the factory.
        return LnkFactory.instance;
    }

    // --------------------------------------------------------------------------------
    // | Internal methods
    // --------------------------------------------------------------------------------
    private final void initLinkTypeInfo() {
        // The network link types (EMX NIO "tcp", EMX UCX "rdma") are built in; a "/links" entity of the same name replaces one.
        linkTypeTable.put("tcp", new LinkType("tcp", "com.prilavia.link.network.LnkNwClientEndpoint", "com.prilavia.link.network.LnkNwServerEndpoint"));
        linkTypeTable.put("rdma", new LinkType("rdma", "com.prilavia.link.network.LnkNwClientEndpoint", "com.prilavia.link.network.LnkNwServerEndpoint"));

        IConfigRepository repo = ConfigRepositoryFactory.getInstance().getLocalRepository();
        // Each entity under "/links" is one link type, keyed by its entity name.
        IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/links");
        if (container != null) {
            Iterator<IConfigSimpleEntity> iter = container.iterator();
            while (iter.hasNext()) {
                IConfigSimpleEntity entity = iter.next();
                tracer.log("Loading config info for link type '" + entity.getName() + "'...", Tracer.Level.VERBOSE);
                String clientEndpointClassName = entity.getProperty("ClientEndpointClass", null);
                String serverEndpointClassName = entity.getProperty("ServerEndpointClass", null);

                // An entity naming neither class is skipped with a warning, since it could create
                // no endpoint.
                if (clientEndpointClassName == null && serverEndpointClassName == null) {
                    tracer.log("The link configuration entity '" + entity.getName() + "' needs to specify atleast the client endpoint or server endpoint class name. The link type represented by that entity will not be loaded.", Tracer.Level.WARNING);
                    continue;
                }

                String linkTypeName = entity.getName();

                // A later entity with the same name replaces the earlier one.
                linkTypeTable.put(linkTypeName, new LinkType(linkTypeName, clientEndpointClassName, serverEndpointClassName));

                tracer.log("...success", Tracer.Level.VERBOSE);
            }
        } else {
            tracer.log("No link types configured.", Tracer.Level.VERBOSE);
        }
    }

    /**
     * The class must have a public static create(UtlAddressDescriptor) method returning a non-null
     * endpoint.
     */
    private Object createEndpoint(String linkEndpointClassName, UtlAddressDescriptor descriptor) throws ELnkInvalidLinkTypeException, ELnkEndpointClassLoadException, ELnkEndpointClassInstantiateException, ELnkException {
        // Load the link endpoint class
        Class linkEndpointClass = null;
        try {
            // Class.forName runs the class's static initializers on first load.
            linkEndpointClass = Class.forName(linkEndpointClassName);
        } catch (ClassNotFoundException e) {
            throw new ELnkEndpointClassLoadException("Link endpoint class [" + linkEndpointClassName + "] could not be found");
        } catch (UnsupportedClassVersionError e) {
            // A class compiled for a newer JVM is reported together with the running VM version.
            throw new ELnkEndpointClassLoadException("Link endpoint class [" + linkEndpointClassName + "] is not supported by this VM <version=" + System.getProperty("java.vm.version") + ">");
        }

        // Now call the instantiation method
        Method method = null;
        try {
            Class[] parameterTypes = new Class[1];
            // The parameter type is resolved by name; failing to find it means the runtime itself
            // is broken, hence InternalError.
            parameterTypes[0] = Class.forName("com.prilavia.util.UtlAddressDescriptor");
            method = linkEndpointClass.getMethod("create", parameterTypes);
        } catch (ClassNotFoundException e) {
            throw new InternalError("Failed to load com.prilavia.root.util.UtlAddressDescriptor during instantiation of link endpoint class [" + linkEndpointClassName + "]");
        } catch (SecurityException e) {
            throw new ELnkEndpointClassInstantiateException("Access to instantiation method in link endpoint class [" + linkEndpointClassName + "] is denied");
        } catch (NoSuchMethodException e) {
            throw new ELnkEndpointClassInstantiateException("Instantiation method in link endpoint class [" + linkEndpointClassName + "] could not be found");
        }

        Object ret = null;
        try {
            Object[] parameters = new Object[1];
            parameters[0] = descriptor;
            // Null receiver because create must be static; a non-static method would fail here.
            ret = method.invoke(null, parameters);
            // This exception is thrown inside the try but is not one of the types caught below, so
            // it reaches the caller unchanged.
            if (ret == null) {
                throw new ELnkEndpointClassInstantiateException("Instantiation method in link endpoint class [" + linkEndpointClassName + "] returned a null object");
            }
        } catch (IllegalAccessException e) {
            throw new ELnkEndpointClassInstantiateException("Access to instantiation method in link endpoint class [" + linkEndpointClassName + "] is denied");
        } catch (InvocationTargetException e) {
            // Passes on the cause thrown by create, not the reflective wrapper.
            throw new ELnkEndpointClassInstantiateException(e.getCause());
        }
        return ret;
    }

    /**
     * Creates an endpoint object of the implementation type as indicated by an address descriptor.
     * 
     * @param descriptor an instance of UtlAddressDescriptor
     * @return an instance of {@link ILnkClientEndpoint}
     * @throws ELnkInvalidLinkTypeException in case the type specified in {@code descriptor} is an unknown value
     * @throws ELnkEndpointClassLoadException in case the implementation class identified for the specified type could not be loaded
     * @throws ELnkEndpointClassInstantiateException in case of problems instantiating an object of the requested implementation
     * @throws ELnkException for all other types of faults
     */
    public final ILnkClientEndpoint createClientEndpoint(UtlAddressDescriptor descriptor) throws ELnkInvalidLinkTypeException, ELnkEndpointClassLoadException, ELnkEndpointClassInstantiateException, ELnkException {
        // Determine the endpoint class
        String linkEndpointClassName = null;
        // A null type or an unknown type falls through to ELnkInvalidLinkTypeException.
        if (descriptor.type != null) {
            LinkType linkType = linkTypeTable.get(descriptor.type);
            if (linkType != null) {
                // The type may exist but have no client class, which also leads to
                // ELnkInvalidLinkTypeException.
                linkEndpointClassName = linkType.clientEndpointClassName;
            }
        }
        if (linkEndpointClassName != null) {
            try {
                // The cast turns a class of the wrong type into an instantiate exception with a
                // clear message.
                return (ILnkClientEndpoint) createEndpoint(linkEndpointClassName, descriptor);
            } catch (ClassCastException e) {
                throw new ELnkEndpointClassInstantiateException("Class [" + linkEndpointClassName + "] is not a valid link endpoint class <Instantiated object is not of type ILnkClientEndpoint>");
            }
        } else {
            throw new ELnkInvalidLinkTypeException(descriptor.type);
        }
    }

    /**
     * Creates an endpoint object of the implementation type as indicated by an address descriptor string.
     * 
     * @param descriptorStr an address descriptor string
     * @param props runtime properties which get overlaid on each property represented in {@code descriptor}
     * @return an instance of {@link ILnkClientEndpoint}
     * @throws ELnkDescriptorFormatException in case {@code descriptor} is in an invalid format
     * @throws ELnkInvalidLinkTypeException in case the type specified in {@code descriptor} is an unknown value
     * @throws ELnkEndpointClassLoadException in case the implementation class identified for the specified type could not be loaded
     * @throws ELnkEndpointClassInstantiateException in case of problems instantiating an object of the requested implementation
     * @throws ELnkException for all other types of faults
     * @see UtlAddressDescriptor#parse(String, HashMap)
     */
    public final ILnkClientEndpoint createClientEndpoint(String descriptorStr, HashMap<String, Object> props) throws ELnkDescriptorFormatException, ELnkInvalidLinkTypeException, ELnkEndpointClassLoadException, ELnkEndpointClassInstantiateException, ELnkException {
        // Null fails fast; parse failures are reported as a format exception carrying the string.
        if (descriptorStr == null) {
            throw new IllegalArgumentException();
        }
        UtlAddressDescriptor descriptor = null;
        try {
            // Properties in props take precedence over matching properties in the descriptor
            // string.
            descriptor = UtlAddressDescriptor.parse(descriptorStr, props);
        } catch (IllegalArgumentException e) {
            throw new ELnkDescriptorFormatException(descriptorStr);
        }
        return createClientEndpoint(descriptor);
    }

    /**
     * Creates an endpoint object of the implementation type as indicated by an address descriptor.
     * 
     * @param descriptor an instance of UtlAddressDescriptor
     * @return an instance of {@link ILnkServerEndpoint}
     * @throws ELnkInvalidLinkTypeException in case the type specified in {@code descriptor} is an unknown value
     * @throws ELnkEndpointClassLoadException in case the implementation class identified for the specified type could not be loaded
     * @throws ELnkEndpointClassInstantiateException in case of problems instantiating an object of the requested implementation
     * @throws ELnkException for all other types of faults
     */
    public final ILnkServerEndpoint createServerEndpoint(UtlAddressDescriptor descriptor) throws ELnkInvalidLinkTypeException, ELnkEndpointClassLoadException, ELnkEndpointClassInstantiateException, ELnkException {
        // Determine the endpoint class
        String linkEndpointClassName = null;
        if (descriptor.type != null) {
            LinkType linkType = linkTypeTable.get(descriptor.type);
            if (linkType != null) {
                // Mirrors the client path but uses the server class name, which may be null even
                // for a known type.
                linkEndpointClassName = linkType.serverEndpointClassName;
            }
        }
        if (linkEndpointClassName != null) {
            try {
                // A create method returning something that is not a server endpoint is reported
                // here through the cast.
                return (ILnkServerEndpoint) createEndpoint(linkEndpointClassName, descriptor);
            } catch (ClassCastException e) {
                throw new ELnkEndpointClassInstantiateException("Class [" + linkEndpointClassName + "] is not a valid link endpoint class <Instantiated object is not of type ILnkServerEndpoint>");
            }
        } else {
            throw new ELnkInvalidLinkTypeException(descriptor.type);
        }
    }

    /**
     * Creates an endpoint object of the implementation type as indicated by an address descriptor string.
     * 
     * @param descriptorStr an address descriptor string
     * @param props runtime properties which get overlaid on each property represented in {@code descriptor}
     * @return an instance of {@link ILnkServerEndpoint}
     * @throws ELnkDescriptorFormatException in case {@code descriptor} is in an invalid format
     * @throws ELnkInvalidLinkTypeException in case the type specified in {@code descriptor} is an unknown value
     * @throws ELnkEndpointClassLoadException in case the implementation class identified for the specified type could not be loaded
     * @throws ELnkEndpointClassInstantiateException in case of problems instantiating an object of the requested implementation
     * @throws ELnkException for all other types of faults
     * @see UtlAddressDescriptor#parse(String, HashMap)
     */
    public final ILnkServerEndpoint createServerEndpoint(String descriptorStr, HashMap<String, Object> props) throws ELnkDescriptorFormatException, ELnkInvalidLinkTypeException, ELnkEndpointClassLoadException, ELnkEndpointClassInstantiateException, ELnkException {
        if (descriptorStr == null) {
            throw new IllegalArgumentException();
        }
        UtlAddressDescriptor descriptor = null;
        try {
            // Any IllegalArgumentException from parsing becomes ELnkDescriptorFormatException; its
            // cause is not kept.
            descriptor = UtlAddressDescriptor.parse(descriptorStr, props);
        } catch (IllegalArgumentException e) {
            throw new ELnkDescriptorFormatException(descriptorStr);
        }
        return createServerEndpoint(descriptor);
    }
}
