package com.prilavia.config.impl;

import com.prilavia.config.ConfigObject;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigProvider;
import com.prilavia.config.IConfigRepository;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.Properties;

/**
 * Base implementation of IConfigProvider.
 */
public abstract class ConfigProviderBase extends ConfigObject implements IConfigProvider {

    /**
     * Logical name of this provider
     */
    protected final String name;

    /**
     * Configuration properties for this provider
     */
    protected final Properties props;

    /**
     * Constructor.
     * 
     * @param name logical name of the provider
     * @param props config properties for the provider
     */
    protected ConfigProviderBase(final String name, Properties props) {
        // The props object is stored by reference, so later changes made by the caller are visible
        // to the provider.
        this.name = name;
        this.props = props;
    }

    /**
     * doCreateRepository
     * 
     * Implementation specific create repository functionality
     * 
     * @param descriptor the address descriptor of the repository
     * @return created repository
     * @throws EConfigException
     */
    protected abstract IConfigRepository doCreateRepository(final UtlAddressDescriptor descriptor)
            throws EConfigException;

    /**
     * doOpenRepository
     * 
     * Implementation specific open repository functionality
     * 
     * @param descriptor the address descriptor of the repository
     * @return opened repository
     * @throws EConfigException
     */
    protected abstract IConfigRepository doOpenRepository(final UtlAddressDescriptor descriptor)
            throws EConfigException;

    /**
     * doRepositoryExists
     * 
     * Check if a repository with the given descriptor exists
     * 
     * @param descriptor the address descriptor of the repository
     * @return true if exists false otherwise
     */
    protected abstract boolean doRepositoryExists(final UtlAddressDescriptor descriptor);

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.config.IConfigProvider#getName()
     */
    public final String getName() {
        return this.name;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.config.IConfigProvider#createRepository(UtlAddressDescriptor)
     */
    public final IConfigRepository createRepository(final UtlAddressDescriptor descriptor)
            throws EConfigException {
        // The public entry points check for a null descriptor, so the do* methods in subclasses
        // can assume it is non-null.
        if (null == descriptor) {
            throw new IllegalArgumentException("descriptor cannot be null");
        }
        return this.doCreateRepository(descriptor);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.config.IConfigProvider#openRepository(UtlAddressDescriptor)
     */
    public final IConfigRepository openRepository(UtlAddressDescriptor descriptor)
            throws EConfigException {
        if (null == descriptor) {
            throw new IllegalArgumentException("descriptor cannot be null");
        }
        return this.doOpenRepository(descriptor);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.config.IConfigProvider#repositoryExists(UtlAddressDescriptor)
     */
    public final boolean repositoryExists(UtlAddressDescriptor descriptor) {
        if (null == descriptor) {
            throw new IllegalArgumentException("descriptor cannot be null");
        }
        // Unlike create and open, this check declares no EConfigException, so implementations must
        // report lookup problems as a false result or an unchecked exception.
        return this.doRepositoryExists(descriptor);
    }
}
