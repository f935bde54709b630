package com.prilavia.config;

import com.prilavia.ci.XRuntime;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlProps;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * Configuration repository factory
 */
public final class ConfigRepositoryFactory extends ConfigObject
{
    private final Object localRepositoryLock = new Object();
    private final Object defaultRepositoryLock = new Object();

    private IConfigRepository localRepository;
    private IConfigRepository defaultRepository;

    private boolean defaultOpenInProgress = false;

    /**
     * Evaluated once at class load from XRuntime properties; later property changes have no
     * effect.
     */
    public final static String LOCAL_CONFIG_DESCRIPTOR = 
        UtlProps.getValue(XRuntime.getProps(), "nv.local.config.descriptor", "pft://.");

    /**
     * Falls back to the local descriptor, so by default both repositories point at the same place.
     */
    public final static String DEFAULT_CONFIG_DESCRIPTOR = 
        UtlProps.getValue(XRuntime.getProps(), "nv.config.descriptor", LOCAL_CONFIG_DESCRIPTOR);

    private final static String MEMORY_CONFIG_DESCRIPTOR = "mem://.";

    /**
     * Declared after the descriptor constants so they are initialized before the instance is
     * built.
     */
    private final static ConfigRepositoryFactory instance = new ConfigRepositoryFactory();

    private ConfigRepositoryFactory()
    {
    }

    public final static ConfigRepositoryFactory getInstance()
    {
        return instance;
    }

    /**
     * Returns null when the initializer is disabled or the resource is absent; callers treat null
     * as no script.
     */
    private final BufferedInputStream getRepositoryInitializerScript()
    {
        boolean useInitializer =  UtlProps.getValue(XRuntime.getProps(), "nv.config.useinitializer", true);
        if (useInitializer)
        {
            final InputStream is = this.getClass().getResourceAsStream("/META-INF/system.xcs");
            if (is != null)
            {
                return new BufferedInputStream(is);
            }
        }
        else
        {
            tracer.log("Configured not to use embedded configuration repository script", Tracer.Level.DEBUG);
        }
        return null;
    }

    /**
     * Create a configuration repository with the specified descriptor using the provider
     * for the descriptor's type.
     * 
     * @param descriptorStr 
     *      Descriptor specifying the URI of the repository to create
     * 
     * @return IConfigRepository object returned by the provider
     * 
     * @throws EConfigException
     *      if the provider cannot be obtained or fails to create the repository
     */    
    public final IConfigRepository createRepository(String descriptorStr) throws EConfigException
    {
        if (descriptorStr == null)
        {
            throw new IllegalArgumentException("descriptor string cannot be null");
        }
        final UtlAddressDescriptor descriptor = UtlAddressDescriptor.parse(descriptorStr, null);
        return ConfigProviderRegistry.getInstance().getProvider(descriptor.type).createRepository(descriptor);
    }

    /**
     * Open a configuration repository with the specified descriptor using the provider
     * for the descriptor's type.
     * 
     * @param descriptorStr 
     *      Descriptor specifying the URI of the repository to open
     * 
     * @return IConfigRepository object returned by the provider
     * 
     * @throws EConfigException
     *      if the provider cannot be obtained or fails to open the repository
     */    
    public final IConfigRepository openRepository(String descriptorStr) throws EConfigException
    {
        if (descriptorStr == null)
        {
            throw new IllegalArgumentException("descriptor string cannot be null");
        }
        final UtlAddressDescriptor descriptor = UtlAddressDescriptor.parse(descriptorStr, null);
        return ConfigProviderRegistry.getInstance().getProvider(descriptor.type).openRepository(descriptor);
    }

    /**
     * Determines if a specific repository descriptor refers to an existing repository.
     * 
     * @param descriptorStr 
     *      Descriptor specifying the URI of the repository to check
     * 
     * @return true if the repository exists.
     * 
     * @throws EConfigException
     *      if the provider cannot be obtained or fails to check the repository
     */    
    public final boolean repositoryExists(String descriptorStr) throws EConfigException
    {
        if (descriptorStr == null)
        {
            throw new IllegalArgumentException("descriptor string cannot be null");
        }
        final UtlAddressDescriptor descriptor = UtlAddressDescriptor.parse(descriptorStr, null);
        return ConfigProviderRegistry.getInstance().getProvider(descriptor.type).repositoryExists(descriptor);
    }

    /**
     * Retrieve the local repository. This will ensure the local configuration repository has been
     * successfully opened and will exit the VM if that is unsuccessful. If the durable local repository
     * does not exist, an in-memory repository is used instead. If the embedded initializer script
     * (/META-INF/system.xcs) is available, it is run against the opened repository.
     */
    public final IConfigRepository getLocalRepository()
    {
        // Opened once and cached; every failure path exits the VM, so a null is never returned.
        synchronized (localRepositoryLock)
        {
            if (localRepository == null)
            {
                // Open default local repository or fallback on mem repository
                if (tracer.debug) tracer.log("Initializing local configuration repository...", Tracer.Level.DEBUG);

                // Try to load embedded repository initializer script
                BufferedInputStream in = getRepositoryInitializerScript();
                if (tracer.debug) tracer.log("Embedded repository initializer exists = "+(in != null)+".", Tracer.Level.DEBUG);

                try
                {
                    // Neither the local nor the default path ever creates a durable repository;
                    // they only open one that exists or fall back to memory.
                    boolean durableRepoExists = repositoryExists(LOCAL_CONFIG_DESCRIPTOR);
                    if (tracer.debug) tracer.log("Durable repository exists = "+durableRepoExists+".", Tracer.Level.DEBUG);

                    // A memory repository is usable only when the script can populate it, so
                    // missing both is fatal.
                    if (!durableRepoExists && in == null)
                    {
                        tracer.log("Durable configuration repository '"+LOCAL_CONFIG_DESCRIPTOR+"' does not exist and no embedded initializer script. "+
                            "Cannot proceed!", Tracer.Level.SEVERE);
                        // A non-zero exit status is used here as in every fatal path of this method.
                        System.exit(1);
                    }

                    String repoDescriptor = durableRepoExists ? LOCAL_CONFIG_DESCRIPTOR : MEMORY_CONFIG_DESCRIPTOR;                        
                    try
                    {
                        if (tracer.debug) tracer.log("Opening repository '"+repoDescriptor+"' as local configuration repository...", Tracer.Level.DEBUG);
                        localRepository = openRepository(repoDescriptor);
                    }
                    catch (Exception e)
                    {
                        tracer.log("Failed to open local configuration repository '"+repoDescriptor+"' [" +
                            e.toString()+"]. Cannot proceed!", Tracer.Level.SEVERE);
                        e.printStackTrace();
                        System.exit(1);
                    }

                    // Initialize repository if embedded creation script exists
                    if (in != null)
                    {
                        try
                        {
                            if (tracer.debug) tracer.log("Initializing repository using initializer script...", Tracer.Level.DEBUG);
                            // The script runs on every first open, against the durable repository
                            // too, not only the memory one.
                            new ConfigTool(localRepository, Tracer.Level.OFF).run(in);
                        }
                        catch (Exception e)
                        {
                            tracer.log("Failed to initialize local configuration repository '"+repoDescriptor+"' using embedded initializer [" +
                                e.toString()+"]. Cannot proceed!", Tracer.Level.SEVERE);
                            e.printStackTrace();
                            System.exit(1);
                        }
                    }

                }
                catch (EConfigException e)
                {
                    tracer.log("Failure encountered while checking for existence of durable local repository '" +
                        LOCAL_CONFIG_DESCRIPTOR+"' ["+e.toString() + "]. Cannot proceed!", Tracer.Level.SEVERE);
                    e.printStackTrace();
                    System.exit(1);
                }
            }
        }
        return localRepository;
    }

    /**
     * Retrieve the default runtime repository. This will ensure the default configuration repository has been
     * successfully opened and will exit the VM if that is unsuccessful. If the durable default repository
     * does not exist, an in-memory repository is used instead. If the embedded initializer script
     * (/META-INF/system.xcs) is available, it is run against the opened repository.
     */
    public final IConfigRepository getDefaultRepository()
    {
        synchronized (defaultRepositoryLock)
        {
            // Same open sequence as the local repository, but guarded against re-entry from the
            // same thread.
            if (defaultRepository == null)
            {
                // Re-entered while the default repository is being opened: return the local repository
                if (defaultOpenInProgress)
                {
                    return getLocalRepository();
                }

                // Open default runtime repository or fallback on mem repository
                if (tracer.debug) tracer.log("Initializing default configuration repository...", Tracer.Level.DEBUG);
                // Set before any step that could re-enter this method.
                defaultOpenInProgress = true;

                // Try to load embedded repository initializer script
                BufferedInputStream in = getRepositoryInitializerScript();
                if (tracer.debug) tracer.log("Embedded repository initializer exists = "+(in != null)+".", Tracer.Level.DEBUG);

                try
                {
                    boolean durableRepoExists = repositoryExists(DEFAULT_CONFIG_DESCRIPTOR);
                    if (tracer.debug) tracer.log("Durable repository exists = "+durableRepoExists+".", Tracer.Level.DEBUG);

                    if (!durableRepoExists && in == null)
                    {
                        tracer.log("Durable configuration repository '"+DEFAULT_CONFIG_DESCRIPTOR+"' does not exist and no embedded initializer script. "+
                            "Cannot proceed!", Tracer.Level.SEVERE);
                        System.exit(1);
                    }

                    String repoDescriptor = durableRepoExists ? DEFAULT_CONFIG_DESCRIPTOR : MEMORY_CONFIG_DESCRIPTOR;                        
                    try
                    {
                        if (tracer.debug) tracer.log("Opening repository '"+repoDescriptor+"' as default configuration repository...", Tracer.Level.DEBUG);
                        defaultRepository = openRepository(repoDescriptor);
                    }
                    catch (Exception e)
                    {
                        tracer.log("Failed to open default configuration repository '"+repoDescriptor+"' [" +
                            e.toString()+"]. Cannot proceed!", Tracer.Level.SEVERE);
                        e.printStackTrace();
                        System.exit(1);
                    }

                    // Initialize repository if embedded creation script exists
                    if (in != null)
                    {
                        try
                        {
                            if (tracer.debug) tracer.log("Initializing repository using initializer script...", Tracer.Level.DEBUG);
                            new ConfigTool(defaultRepository, Tracer.Level.OFF).run(in);
                        }
                        catch (Exception e)
                        {
                            tracer.log("Failed to initialize default configuration repository '"+repoDescriptor+"' using embedded initializer [" +
                                e.toString()+"]. Cannot proceed!", Tracer.Level.SEVERE);
                            e.printStackTrace();
                            System.exit(1);
                        }
                    }

                }
                catch (EConfigException e)
                {
                    tracer.log("Failure encountered while checking for existence of durable default repository '" +
                        DEFAULT_CONFIG_DESCRIPTOR+"' ["+e.toString() + "]. Cannot proceed!", Tracer.Level.SEVERE);
                    e.printStackTrace();
                    System.exit(1);
                }
                finally
                {
                    // Cleared on every path so a later call is not stuck returning the local
                    // repository.
                    defaultOpenInProgress = false;
                }
            }
        }
        return defaultRepository;
    }

    /**
     * Unsynchronized, and the cached fields are not reset, so later getters return the closed
     * repositories.
     */
    public final void close()
    {
        // Skips the default repository when it is the same object as the local one, so a shared
        // repository is closed only once.
        if (defaultRepository != null && defaultRepository != localRepository)
        {
            try
            {
                if (tracer.debug) tracer.log("Closing configuration repository '"+DEFAULT_CONFIG_DESCRIPTOR+"'...", Tracer.Level.DEBUG);
                defaultRepository.close();
            }
            catch (EConfigException e)
            {
                tracer.log("Failed to close configuration repository '"+DEFAULT_CONFIG_DESCRIPTOR+"' ["+e.toString()+"]!", Tracer.Level.WARNING);
            }
        }
        // A close failure here only logs a warning and does not stop shutdown.
        if (localRepository != null)
        {
            try
            {
                if (tracer.debug) tracer.log("Closing configuration repository '"+LOCAL_CONFIG_DESCRIPTOR+"'...", Tracer.Level.DEBUG);
                localRepository.close();
            }
            catch (EConfigException e)
            {
                tracer.log("Failed to close configuration repository '"+LOCAL_CONFIG_DESCRIPTOR+"' ["+e.toString()+"]!", Tracer.Level.WARNING);
            }
        }
    }
}
