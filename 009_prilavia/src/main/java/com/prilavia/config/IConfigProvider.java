package com.prilavia.config;

import com.prilavia.util.UtlAddressDescriptor;

/**
 * Provider of a configuration repository model.
 */
public interface IConfigProvider {
    /**
     * Returns the name of the configuration provider (used for obtaining
     * provider references from the configuration provider registry).
     * @return Non-null, non-empty configuration provider name.
     */
    String getName();
    
    /**
     * Create/instantiate a new configuration repository.
     * @param   descriptor Valid, non-null repository descriptor.
     * @return  Non-null configuration repository.
     * @throws  EConfigException if a repository cannot be created for the specified descriptor. 
     */
    IConfigRepository createRepository(UtlAddressDescriptor descriptor) throws EConfigException;
    
    /**
     * Open an existing configuration repository.
     * @param   descriptor Valid, non-null repository descriptor.
     * @return  Non-null configuration repository.
     * @throws  EConfigException if a repository cannot be instantiated for the
     *          specified descriptor. 
     */
    IConfigRepository openRepository(UtlAddressDescriptor descriptor) throws EConfigException;
    
    /**
     * Indicates if the repository specified by the supplied descriptor exists.
     * @param   descriptor Valid, non-null repository descriptor.
     * @return  True if repository exists, false otherwise.
     */
    boolean repositoryExists(UtlAddressDescriptor descriptor);
}
