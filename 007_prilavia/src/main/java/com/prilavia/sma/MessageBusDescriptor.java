package com.prilavia.sma;

import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigComplexEntity;
import com.prilavia.config.IConfigComplexEntityContainer;
import com.prilavia.config.IConfigRepository;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * A descriptor for a bus.
 */
public final class MessageBusDescriptor extends SmaObject {
    /** The name of this descriptor */
    private final String name;

    /** The map of channels for this descriptor */
    private final LinkedHashMap<String, MessageChannelDescriptor>channels;

    /** The properties used to configure the provider for this bus */
    private volatile Properties providerConfig;

    /** The name to provider reference property */
    public final static String PROPNAME_PROVIDER_NAME = "Provider";

    /** The name to address reference property */
    public final static String PROPNAME_ADDRESS = "Address";

    /** The property name used to set whether flow is set on record refs on receipt */
    public final static String PROPNAME_SET_FLOW_ON_RECEIPT = "set_flow_on_receipt";

    /** The property name used to set whether sno is set on record refs on receipt */
    public final static String PROPNAME_SET_SNO_ON_RECEIPT = "set_sno_on_receipt";

    /** The property name used to set whether bus and channel are set on record refs on receipt */
    public final static String PROPNAME_SET_BUS_AND_CHANNEL_ON_RECEIPT = "set_bus_and_channel_on_receipt";

    /** The property name used to set whether key is set on record refs on receipt */
    public final static String PROPNAME_SET_KEY_ON_RECEIPT = "set_key_on_receipt";

    public final static String PROPNAME_TOPIC_STARTS_WITH_CHANNEL_PROPNAME = "topic_starts_with_channel";

    public final static boolean PROPNAME_TOPIC_STARTS_WITH_CHANNEL_PROPNAME_DEFAULT = true;

    public final static String PROPNAME_AUTO_ADD_CATCHALL_CHANNEL = "auto_add_catchall_channel";
    
    public final static boolean PROPNAME_AUTO_ADD_CATCHALL_CHANNEL_DEFAULT = false;

    /**
     * Name used for the catch-all channel when auto_add_catchall_channel is on.
     */
    public final static String CATCH_ALL_CHANNEL_NAME_DEFAULT = "_CATCHALL_";

    /**
     * 32767, the largest value a short channel id (MessageChannel.getId) can hold.
     */
    public final static short CATCH_ALL_CHANNEL_ID = Short.MAX_VALUE;

    /**
     * Creates a new message bus descriptor with the specified name.
     * 
     * @param name
     *            The name of this descriptor.
     */
    private MessageBusDescriptor(String name) {
        super(null);
        this.name = name;
        // Insertion order is kept, and that order is the one getChannels returns and save writes.
        // Every access to this map synchronizes on the map itself.
        this.channels = new LinkedHashMap<String, MessageChannelDescriptor>();
        // This one instance is kept for the descriptor's life. setProviderConfig copies entries
        // into it rather than swapping it, so a reference from getProviderConfig stays current.
        this.providerConfig = new Properties();
    }

    /**
     * The name of this bus.
     * 
     * @return The name of this bus.
     */
    public final String getName() {
        return name;
    }

    /**
     * Sets the configuration used for the message bus provider.
     * 
     * @param props
     *            The provider configuration properties.
     */
    public final MessageBusDescriptor setProviderConfig(Properties props) {
        if (props == null) {
            throw new IllegalArgumentException("property set cannot be null");
        }

        // The config is replaced, not merged. Entries are copied into the existing instance, so
        // later changes to props are not seen here. The defaults chained to props are not copied
        // by putAll.
        providerConfig.clear();
        providerConfig.putAll(props);
        return this;
    }

    /**
     * Sets the provider configuration property with the specified name and value.
     * 
     * @param propName
     *            The name of the property to set.
     * @param propVal
     *            The value of the property to set.
     * @throws SmaException
     *             Thrown if thrown by underlying provider.
     */
    public final MessageBusDescriptor setProviderConfigProperty(String propName, String propVal) throws SmaException {
        getProviderConfig().setProperty(propName, propVal);
        return this;
    }

    /**
     * Sets the provider config from an address descriptor (which is then parsed).
     * 
     * @param descriptor
     *            The address descriptor to parse and set the properties from.
     * @throws SmaException
     *             Thrown if the address descriptor is invalid or if thrown by underlying provider.
     */
    public final MessageBusDescriptor setProviderConfig(String descriptor) throws SmaException {
        // Unlike the Properties overload, this does not clear the config first. Provider and
        // Address are overwritten, the parsed properties are laid over existing entries, and other
        // keys stay.
        try {
            UtlAddressDescriptor addrDesc = UtlAddressDescriptor.parse(descriptor, null);
            providerConfig.setProperty(PROPNAME_PROVIDER_NAME, addrDesc.type);
            providerConfig.setProperty(PROPNAME_ADDRESS, addrDesc.address);
            providerConfig.putAll(addrDesc.props);
            return this;
        } catch (Exception ex) {
            // Any parse or copy failure reaches the caller as an SmaException wrapping the
            // original.
            throw new SmaException(ex);
        }
    }

    /**
     * Gets the provider configuration properties as an address descriptor.
     * 
     * @return The provider configuration properties as an address descriptor.
     * @throws SmaException
     *             Thrown if the Provider or Address property is not set.
     */
    public final UtlAddressDescriptor getProviderConfigAsAddressDescriptor() throws SmaException {
        // Works on a copy so that Provider and Address can be removed without touching the live
        // config. stringPropertyNames() also picks up entries from the Properties defaults chain,
        // and it skips any non-String keys or values.
        HashMap<String, Object> clonedProps = new HashMap<String, Object>();
        for (Iterator<String> iter = providerConfig.stringPropertyNames().iterator(); iter.hasNext();) {
            String name = iter.next();
            String val = providerConfig.getProperty(name);
            clonedProps.put(name, val);
        }

        String provider = (String) clonedProps.get(PROPNAME_PROVIDER_NAME);
        if (provider == null) {
            throw new SmaException("Invalid provider configuration [missing '" + PROPNAME_PROVIDER_NAME + "' property]");
        }

        String address = (String) clonedProps.get(PROPNAME_ADDRESS);
        if (address == null) {
            throw new SmaException("Invalid provider configuration [missing '" + PROPNAME_ADDRESS + "' property]");
        }

        clonedProps.remove(PROPNAME_PROVIDER_NAME);
        clonedProps.remove(PROPNAME_ADDRESS);
        return UtlAddressDescriptor.parse(provider + "://" + address, clonedProps);
    }

    /**
     * Gets the provider configuration properties.
     * 
     * @return The provider configuration properties.
     */
    public final Properties getProviderConfig() {
        return providerConfig;
    }

    /**
     * Loads the properties file that the provider config's "additional_properties_file" names, if
     * any, and adds its entries to the provider config (entries already set stay).
     *
     * @return the loaded properties, or null when no file is named.
     * @throws SmaException if the file cannot be read.
     */
    public final Properties loadAdditionalPropertiesFile() throws SmaException {
        final String file = providerConfig.getProperty("additional_properties_file");
        if (file == null) {
            return null;
        }
        final Properties additional = new Properties();
        try (java.io.FileInputStream in = new java.io.FileInputStream(file)) {
            additional.load(in);
        }
        catch (java.io.IOException e) {
            throw new SmaException("Failed to load additional properties file '" + file + "' for bus '" + name + "'", e);
        }
        for (String key : additional.stringPropertyNames()) {
            if (providerConfig.getProperty(key) == null) {
                providerConfig.setProperty(key, additional.getProperty(key));
            }
        }
        return additional;
    }

    /**
     * Adds the channels the provider config asks to be created automatically: the catch-all
     * channel when "auto_add_catchall_channel" is true and no channel of that name exists.
     */
    public final void createAutoCreatedChannels() {
        final String autoAdd = providerConfig.getProperty(PROPNAME_AUTO_ADD_CATCHALL_CHANNEL);
        if (autoAdd != null ? Boolean.parseBoolean(autoAdd) : PROPNAME_AUTO_ADD_CATCHALL_CHANNEL_DEFAULT) {
            if (getChannel(CATCH_ALL_CHANNEL_NAME_DEFAULT) == null) {
                addChannel(MessageChannelDescriptor.create(CATCH_ALL_CHANNEL_NAME_DEFAULT, this).setChannelId(CATCH_ALL_CHANNEL_ID));
            }
        }
    }

    /**
     * Adds a channel to this bus descriptor.
     * 
     * @param channelDescriptor
     *            The channel to add to this bus descriptor.
     * @return This descriptor so that calls can be chained.
     */
    public final MessageBusDescriptor addChannel(MessageChannelDescriptor channelDescriptor) {
        // A channel can only be added to the exact descriptor instance it was created for. The
        // check is by identity, not by name. A null descriptor fails with NullPointerException.
        if (channelDescriptor.getParent() != this) {
            throw new IllegalArgumentException("cannot add channel [channel belong to a different bus '" + channelDescriptor.getParent().getName() + "']");
        }
        synchronized (channels) {
            // A second channel with the same name replaces the first. It keeps the original
            // position in the order, because LinkedHashMap keeps a key's first insertion position.
            channels.put(channelDescriptor.getName(), channelDescriptor);
        }
        return this;
    }

    /**
     * Gets the channel descriptor with the specified channel name.
     * 
     * @param channelName
     *            The name of the channel descriptor to get.
     * @return The descriptor with the specified channel name, or null if not found.
     */
    public final MessageChannelDescriptor getChannel(String channelName) {
        synchronized (channels) {
            // The lookup key is normalized here, but addChannel stores the key from getName()
            // unchanged.
            return channels.get(MessageChannelDescriptor.normalizeChannelName(channelName));
        }
    }

    /**
     * Gets the set of channels associated with this descriptor.
     * 
     * @return The set of channels associated with this descriptor.
     */
    public final Set<MessageChannelDescriptor> getChannels() {
        
        // Returns a snapshot built under the lock, so callers can iterate it while channels are
        // added or removed.
        synchronized (this.channels) {
            Iterator<MessageChannelDescriptor>it = this.channels.values().iterator();
            LinkedHashSet<MessageChannelDescriptor>retval = new LinkedHashSet<MessageChannelDescriptor>();
            for (; it.hasNext();) {
                retval.add(it.next());
            }
            return retval;            
        }
    }

    /**
     * Gets the number of channel set on this descriptor.
     * 
     * @return The number of channel set on this descriptor.
     */
    public final int getChannelCount() {
        synchronized (channels) {
            return channels.size();
        }
    }

    /**
     * Removes the channel descriptor associated with the specified channel name.
     * 
     * @param channelName
     *            The name of the channel to remove.
     */
    public final void removeChannel(String channelName) {
        synchronized (channels) {
            channels.remove(MessageChannelDescriptor.normalizeChannelName(channelName));
        }
    }

    /**
     * Serializes this bus descriptor into the supplied property set.
     * 
     * @param props
     *            The property set to set the properties in.
     * @return The supplied property set.
     */
    public final Properties save(Properties props) {
        if (props == null) {
            throw new IllegalArgumentException("props cannot be null");
        }

        Iterator<MessageChannelDescriptor> iter = getChannels().iterator();
        // This local shadows the channels field. The map is read only through getChannels() here.
        String channels = "";
        while (iter.hasNext()) {
            channels += iter.next().getName();
            if (iter.hasNext()) {
                channels += ",";
            }
        }
        // Only the "Channels" list is written, for example "a,b,c" for channels a, b and c, or ""
        // for none. load() splits it on commas and trims each name, so it reads back only names
        // without commas.
        props.setProperty("Channels", channels);
        return props;
    }

    /**
     * Saves this bus descriptor to an alternate configuration repository.
     * 
     * @param repo
     *            The respository to save the bus descriptor to.
     * @param userName
     *            The user name that uses this bus descriptor.
     * @throws SmaException
     *             Thrown if an I/O error occurs when accessing the repository/file system or if thrown by the
     *             underlying provider.
     */
    public final void save(IConfigRepository repo, String userName) throws SmaException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }

        try {
            // Get the bus container (create if it doesn't exist)
            String busContainer = "/sma/buses";
            IConfigComplexEntityContainer busContainerProps = repo.getComplexEntityContainer(busContainer);
            if (busContainerProps == null) {
                busContainerProps = repo.createComplexEntityContainer(busContainer);
            }

            // Get the entity (create if it doesn't exist)
            IConfigComplexEntity entityProps = busContainerProps.getEntity(name);
            if (entityProps == null) {
                entityProps = busContainerProps.createEntity(name);
            }

            // Remove and save the properties
            entityProps.setProperties("bus.properties", null).setProperties("bus.properties", save(new Properties()));
            entityProps.setProperties("provider.config", null).setProperties("provider.config", getProviderConfig());

            // Now get/create the container that stores the channel descriptors
            String channelContainer = "/sma/buses/" + name + "/channels";
            IConfigComplexEntityContainer channelProps = repo.getComplexEntityContainer(channelContainer);
            if (channelProps == null) {
                channelProps = repo.createComplexEntityContainer(channelContainer);
            }

            // Save the channels too
            Iterator<MessageChannelDescriptor> iter = getChannels().iterator();
            while (iter.hasNext()) {
                // Each channel saves itself under the container created just above.
                iter.next().save(repo, userName);
            }
        } catch (EConfigException ex) {
            throw new SmaException(ex);
        }
    }

    /**
     * Saves this bus descriptor to the default configuration repository.
     * 
     * @param userName
     *            The user name that uses this bus descriptor.
     * @throws SmaException
     *             Thrown if an I/O error occurs when accessing the repository/file system.
     */
    public final void save(String userName) throws SmaException {
        save(ConfigRepositoryFactory.getInstance().getDefaultRepository(), userName);
    }

    /**
     * Saves this bus descriptor to the default configuration repository without a user name.
     * 
     * @throws SmaException
     *             Thrown if an I/O error occurs when accessing the repository/file system.
     */
    public final void save() throws SmaException {
        // The cast selects save(String). Without it a bare null would be ambiguous with
        // save(Properties).
        save((String) null);
    }

    /**
     * Deletes this bus descriptor from the specified configuration repository.
     * 
     * @param repo
     *            The repository to delete the message bus configuration from.
     * @throws SmaException
     *             Thrown if an I/O error occurs when accessing the repository/file system or if thrown by the
     *             underlying provider.
     */
    public final void delete(IConfigRepository repo) throws SmaException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }

        // Delete all channel descriptors
        Iterator<MessageChannelDescriptor> iter = MessageChannelDescriptor.loadAll(repo, this, null).iterator();
        while (iter.hasNext()) {
            iter.next().delete(repo);
        }

        // Now delete the container that stores the channel descriptors
        String channelContainer = "/sma/buses/" + name + "/channels";
        // Deletion runs from the children up: channel entries, then their container, then the bus
        // entity.
        repo.removeComplexEntityContainer(channelContainer);

        // Now remove this bus from the repository
        IConfigComplexEntityContainer busContainerProps = repo.getComplexEntityContainer("/sma/buses");
        if (busContainerProps != null) {
            busContainerProps.removeEntity(name);
        }
    }

    /**
     * Deletes this bus descriptor from the default configuration repository.
     * 
     * @throws SmaException
     *             Thrown if an I/O error occurs when accessing the repository/file system.
     */
    public final void delete() throws SmaException {
        delete(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }

    
    public final String toString() {
        // getChannelCount() takes the channel map lock.
        return "(name=" + name + ", channelcount=" + this.getChannelCount() + ", providerconfig="+ this.getProviderConfig() + ")";
    }

    /**
     * Checks to see if the specified bus exists in the supplied configuration repository. .
     * 
     * @param repo
     *            The configuration repository to check.
     * @param name
     *            The name of the bus whose existence should be checked.
     * @return True if the bus exists in the repository, false otherwise.
     */
    public static boolean exists(IConfigRepository repo, String name) {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        } else if (name == null) {
            throw new IllegalArgumentException("bus name cannot be null");
        }

        // Look for the bus in the repository
        return repo.getComplexEntity("/sma/buses/" + name) != null;
    }

    /**
     * Checks to see if the specified bus exists in the default configuration repository. .
     * 
     * @param name
     *            The name of the bus whose existence should be checked.
     * @return True if the bus exists in the repository, false otherwise.
     */
    public static boolean exists(String name) {
        return exists(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
    }

    /**
     * Creates a new message bus descriptor with the specified name.
     * 
     * @param name
     *            The name of the bus to create.
     * @return A new message bus descriptor with the specified name.
     */
    public static MessageBusDescriptor create(String name) {
        // The name becomes a path segment in the repository, as in "/sma/buses/" + name and
        // "/sma/buses/" + name + "/channels". A '/' or '\' would add or change path levels, so
        // both are rejected here.
        if (name == null) {
            throw new IllegalArgumentException("bus name cannot be null");
        } else if (name.contains("\\")) {
            throw new IllegalArgumentException("bus name cannot contain '\\'");
        } else if (name.contains("/")) {
            throw new IllegalArgumentException("bus name cannot contain '/'");
        }

        return new MessageBusDescriptor(name);
    }

    /**
     * Loads a descriptor with the specified name from the supplied repository.
     * 
     * @param repo
     *            The configuration repository to load the descriptor for.
     * @param name
     *            The name of the property set to load.
     * @param userName
     *            The user name to use when loading the resolution handlers.
     * @return The descriptor for the specified bus name loaded from the supplied repository.
     * @throws SmaException
     *             Thrown an I/O thrown when accessing the configuration repository or thrown by the underlying provider.
     */
    public static MessageBusDescriptor load(IConfigRepository repo, String name, String userName) throws SmaException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        } else if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        // Create a new descriptor
        MessageBusDescriptor busDescriptor = create(name);
        Tracer tracer = busDescriptor.getTracer();

        if (tracer.debug) {
            tracer.log("[BusDescriptor," + name + "] Loading bus descriptor for bus '" + name + "' from repository...",  Tracer.Level.DEBUG);
        }

        IConfigComplexEntity entity = repo.getComplexEntity("/sma/buses/" + name);
        if (entity != null) {
            Properties props = entity.getProperties("bus.properties");
            // A missing "bus.properties" set is treated as empty, so the bus loads with no
            // channels.
            if (props == null) {
                props = new Properties();
            }

            if (tracer.debug) {
                tracer.log("[BusDescriptor," + name + "] Bus properties=" + props.toString(), Tracer.Level.DEBUG);
            }

            // Set bus provider config
            Properties providerProps = entity.getProperties("provider.config");
            // A missing "provider.config" set is treated as empty. Such a bus loads, but
            // getProviderConfigAsAddressDescriptor will throw for the missing Provider.
            if (providerProps == null) {
                providerProps = new Properties();
            }

            if (tracer.debug) {
                tracer.log("[BusDescriptor," + name + "] Provider config=" + providerProps.toString(), Tracer.Level.DEBUG);
            }

            busDescriptor.setProviderConfig((Properties) providerProps.clone());

            // Now load the channels
            String channelNames = props.getProperty("Channels", "");
            // The default of "" yields no tokens. Empty tokens are skipped, so "a,,b" loads a and
            // b, and trim() turns " b" into "b".
            StringTokenizer st = new StringTokenizer(channelNames, ",");
            if (st.hasMoreTokens()) {
                if (tracer.debug) {
                    tracer.log("[BusDescriptor," + name + "] Channel list={" + channelNames + "}", Tracer.Level.DEBUG);
                }

                while (st.hasMoreTokens()) {
                    String channelName = st.nextToken().trim();
                    // Each channel is loaded with busDescriptor as its parent, which is what
                    // addChannel's identity check requires.
                    busDescriptor.addChannel(MessageChannelDescriptor.load(repo, busDescriptor, channelName, userName));
                }
            } else if (tracer.debug) {
                tracer.log("[BusDescriptor," + name + "] No channels configured",  Tracer.Level.DEBUG);
            }

            return busDescriptor;
        }

        // Unlike exists(), a missing bus is reported by throwing rather than by a false result.
        throw new SmaException("Message bus '" + name + "' not found in repository");
    }

    /**
     * Loads a descriptor with the specified name from the default repository.
     * 
     * @param name
     *            The name of the bus to load.
     * @param userName
     *            The user name to use when loading the resolution handlers.
     * @return The descriptor for the specified bus name loaded from the default repository.
     * @throws SmaException
     *             Thrown an I/O thrown when accessing the configuration repository or thrown by the underlying provider.
     */
    public static MessageBusDescriptor load(String name, String userName) throws SmaException {
        return load(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name, userName);
    }

    /**
     * Loads a descriptor with the specified name from the default repository without a user name.
     * 
     * @param name
     *            The name of the bus to load.
     * @return The descriptor for the specified bus name loaded from the default repository.
     * @throws SmaException
     *             Thrown an I/O thrown when accessing the configuration repository or thrown by the underlying provider.
     */
    public static MessageBusDescriptor load(String name) throws SmaException {
        return load(name, null);
    }

    /**
     * Loads the set of descriptors found in the supplied repository.
     * 
     * @param repo
     *            The configuration repository to load the properties from.
     * @param userName
     *            The user name to use when loading the resolution handlers.
     * @return The set of descriptors found in the supplied repository.
     * @throws SmaException
     *             Thrown an I/O thrown when accessing the configuration repository or thrown by the underlying provider.
     */
    public static Set<MessageBusDescriptor> loadAll(IConfigRepository repo, String userName) throws SmaException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        // Insertion order follows the repository container's iteration order.
        Set<MessageBusDescriptor> buses = new LinkedHashSet<MessageBusDescriptor>();

        IConfigComplexEntityContainer busContainer = repo.getComplexEntityContainer("/sma/buses");
        if (busContainer != null) {
            // Load all the buses in the container
            Iterator<IConfigComplexEntity> iter = busContainer.iterator();
            while (iter.hasNext()) {
                IConfigComplexEntity entity = iter.next();
                try {
                    buses.add(MessageBusDescriptor.load(repo, entity.getName(), userName));
                } catch (SmaException ex) {
                    // Loading stops at the first bus that fails, and no partial set is returned.
                    // The original error is kept only as text in the message, not as the cause.
                    throw new SmaException("Failure in loading descriptor for bus '" + entity.getName() + "' [" + ex.toString() + "]");
                }
            }
        }

        return buses;
    }

    /**
     * Loads the set of descriptors found in the default repository.
     * 
     * @param userName
     *            The user name to use when loading the resolution handlers.
     * @return The set of descriptors found in the default repository.
     * @throws SmaException
     *             Thrown an I/O thrown when accessing the configuration repository or thrown by the underlying provider.
     */
    public static Set<MessageBusDescriptor> loadAll(String userName) throws SmaException {
        return loadAll(ConfigRepositoryFactory.getInstance().getDefaultRepository(), userName);
    }

    /**
     * Loads the set of descriptors found in the default repository without a user name.
     * 
     * @return The set of descriptors found in the default repository.
     * @throws SmaException
     *             Thrown an I/O thrown when accessing the configuration repository or thrown by the underlying provider.
     */
    public static Set<MessageBusDescriptor> loadAll() throws SmaException {
        return loadAll(null);
    }
}
