package com.prilavia.config.impl.server;

import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigProvider;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.impl.ConfigProviderBase;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.Properties;

/**
 * Server configuration provider implementation.
 */
public final class SrvConfigProvider extends ConfigProviderBase {

    /**
     * Constructor
     * 
     * @param name
     *        The provider protocol name
     * @param props
     *        The provider configuration properties
     */
    private SrvConfigProvider(String name, Properties props) {
        // The constructor is private, so instances come only through the static create factory.
        super(name, props);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.config.impl.ConfigProviderBase#doCreateRepository(com.prilavia.util.UtlAddressDescriptor)
     */
    @Override
    public final IConfigRepository doCreateRepository(UtlAddressDescriptor descriptor) throws EConfigException {
        // Create mode always makes the repository constructor throw UnsupportedOperationException,
        // so creating a repository through this provider never succeeds.
        return new SrvConfigRepository(descriptor, SrvConfigRepository.CreateMode.Create);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.config.impl.ConfigProviderBase#doOpenRepository(com.prilavia.util.UtlAddressDescriptor)
     */
    @Override
    public final IConfigRepository doOpenRepository(UtlAddressDescriptor descriptor) throws EConfigException {
        // Open mode connects to the server and loads its repository image before returning.
        return new SrvConfigRepository(descriptor, SrvConfigRepository.CreateMode.Open);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.config.impl.ConfigProviderBase#doRepositoryExists(com.prilavia.util.UtlAddressDescriptor)
     */
    @Override
    public final boolean doRepositoryExists(UtlAddressDescriptor descriptor) {
        // This always throws UnsupportedOperationException, because existence checks are not
        // supported.
        return SrvConfigRepository.exists(descriptor);
    }

    /**
     * Provider factory method for the provider protocol.
     *
     * @param name
     *        The provider protocol name
     * @param props
     *        The provider configuration properties
     * @throws EConfigException
     */
    public static final IConfigProvider create(String name, Properties props) throws EConfigException {
        // This is the factory for the provider protocol; it passes the name and properties through
        // unchanged.
        return new SrvConfigProvider(name, props);
    }
}
