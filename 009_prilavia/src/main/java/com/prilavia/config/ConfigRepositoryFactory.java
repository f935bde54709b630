package com.prilavia.config;

import com.prilavia.env.Env;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlAddressDescriptor;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 *  Manages a set of configurations. A provider-based implementation is supported which allows
 *  persistent and non-persistent models to be utilized for configuration storage.
 */
public final class ConfigRepositoryFactory extends ConfigObject {

    /**
     * Private singleton instance.
     */
    private static final ConfigRepositoryFactory instance = new ConfigRepositoryFactory();

    /**
     * Lock for managing local repository.
     */
    private final Object localRepositoryLock;

    /**
     * Lock for managing default repository.
     */
    private final Object defaultRepositoryLock;

    /**
     * The local repository.
     */
    private IConfigRepository localRepository;

    /**
     * The default repository.
     */
    private IConfigRepository defaultRepository;

    /**
     * Indicates if the default repository is being opened.
     */
    private boolean defaultOpenInProgress = false;

    /**
     * The local repository address descriptor (nv.local.config.descriptor system property)
     */
    public final static String LOCAL_CONFIG_DESCRIPTOR = Env.getValue("nv.local.config.descriptor", "pft://.");

    /**
     * The default repository address descriptor (nv.config.descriptor system property)
     */
    public final static String DEFAULT_CONFIG_DESCRIPTOR = Env.getValue("nv.config.descriptor", LOCAL_CONFIG_DESCRIPTOR);

    /**
     * Memory configuration address descriptor
     */
    private final static String MEMORY_CONFIG_DESCRIPTOR = "mem://.";

    /**
     * No public construction.
     */
    private ConfigRepositoryFactory() {
        // Two separate monitors let the local and default repositories initialize independently;
        // getDefaultRepository may call getLocalRepository while holding only its own lock.
        localRepositoryLock = new Object();
        defaultRepositoryLock = new Object();
    }

    /**
     * Gets an instance of a repository factory.
     * @return A configuration repository factory.
     */
    public final static ConfigRepositoryFactory getInstance() {
        return instance;
    }

    /**
     * Returns any embedded repositories (META-INF/repo/*.repo files) found on the classpath.
     * @return Non-null embedded repository binary list (bins must be closed by caller).
     * @throws IOException in case of failure to read repository resources.
     */
    private final List<BufferedInputStream> getEmbeddedRepositories() throws IOException {
        // multiple repos can be supported via multiple files (*.repo) below META-INF/repo
        List<BufferedInputStream> bins = new ArrayList<BufferedInputStream>();
        // Embedded repo scanning is on by default; setting nv.config.useembeddedrepos to false
        // yields an empty list, so a missing durable repository then causes a process exit.
        boolean useEmbeddedRepos = Env.getValue("nv.config.useembeddedrepos", true);
        if(useEmbeddedRepos) {
            tracer.log("Looking for config repositories in the classpath", Level.INFO);
            final PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
            // The classpath* prefix searches every classpath root, so each jar carrying
            // META-INF/repo files contributes its own streams; the list may hold several entries,
            // one per file found.
            for(Resource resource : resolver.getResources("classpath*:/META-INF/repo/*.repo")) {
                tracer.log("...found repo '" + resource.getFilename() + "'.", Level.INFO);
                // Each stream is opened here and stays open; the caller must close every one,
                // including when a later resource fails and the IOException escapes with earlier
                // streams still open.
                bins.add(new BufferedInputStream(resource.getURL().openStream()));
            }
            tracer.log("...found a total of " + bins.size() + " repo(s)", Level.INFO);
        }
        else {
            tracer.log("Configured not to use embedded config repos", Level.INFO);
        }
        return bins;
    }

    /**
     * Gets array that contains all of the bin's contents.
     * @param bin bin to read.
     * @return array that will contain all of the bin's contents.
     * @throws IOException is case of reading failure.
     */
    private final byte[] toByteArray(BufferedInputStream bin) throws IOException {
        final byte[] array = new byte[8192];
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int len;
        // read returns -1 only at end of stream, so a zero-length read keeps looping rather than
        // ending; 8192 is just the chunk size, not a limit on repository size.
        while ((len = bin.read(array, 0, array.length)) >= 0) {
            baos.write(array, 0, len);
        }
        return baos.toByteArray();
    }
    
    /**
     * Create/instantiate a new configuration repository using the provider registered for
     * the descriptor's type.
     * @param   descriptorStr   Valid, non-null repository address descriptor.
     * @return  Non-null configuration repository.
     * @throws  EConfigException if a repository cannot be created for the specified descriptor. 
     * @throws  IllegalArgumentException if descriptor is null.
     */
    public final IConfigRepository createRepository(String descriptorStr) throws EConfigException {
        if(descriptorStr == null) {
            throw new IllegalArgumentException("descriptor string cannot be null");
        }
        UtlAddressDescriptor descriptor = UtlAddressDescriptor.parse(descriptorStr, null);
        return ConfigProviderRegistry.getInstance().getProvider(descriptor.type).createRepository(descriptor);
    }

    /**
     * Open an existing configuration repository using the provider registered for
     * the descriptor's type.
     * @param   descriptorStr   Valid, non-null repository descriptor.
     * @return  Non-null configuration repository.
     * @throws  EConfigException if a repository cannot be opened for the specified descriptor. 
     * @throws  IllegalArgumentException if descriptor is null.  
     */
    public final IConfigRepository openRepository(String descriptorStr) throws EConfigException {
        if(descriptorStr == null) {
            throw new IllegalArgumentException("descriptor string cannot be null");
        }
        UtlAddressDescriptor descriptor = UtlAddressDescriptor.parse(descriptorStr, null);
        return ConfigProviderRegistry.getInstance().getProvider(descriptor.type).openRepository(descriptor);
    }

    /**
     * Indicates if the repository specified by the supplied descriptor exists.
     * @param   descriptorStr   Valid, non-null repository address descriptor.
     * @return  True if repository exists, false otherwise.
     * @throws  EConfigException if a repository cannot be instantiated for the
     *          specified descriptor. 
     * @throws  IllegalArgumentException if descriptor is null.  
     */
    public final boolean repositoryExists(String descriptorStr) throws EConfigException {
        if(descriptorStr == null) {
            throw new IllegalArgumentException("descriptor string cannot be null");
        }
        UtlAddressDescriptor descriptor = UtlAddressDescriptor.parse(descriptorStr, null);
        return ConfigProviderRegistry.getInstance().getProvider(descriptor.type).repositoryExists(descriptor);
    }

    /**
     * Returns a repository that is intended to be used as an access point for node-specific configuration.
     * Exits the process if the repository cannot be initialized.
     * @return Node-local repository.
     */
    public final IConfigRepository getLocalRepository() {
        // The null check and the whole initialization run under the lock, so concurrent callers
        // get the same instance and initialization happens at most once per successful attempt.
        synchronized(localRepositoryLock) {
            if (localRepository == null) {
                if (tracer.debug) {
                    tracer.log("Initializing local configuration repository...", Level.DEBUG);
                }

                // check to see if there are any embedded repositories
                List<BufferedInputStream> bins = null;
                try {
                    bins = getEmbeddedRepositories();
                } catch (IOException e) {
                    tracer.log("Failure encountered while getting embedded repositories ["
                        + e.toString() + "]. Cannot proceed!", Level.SEVERE);
                    e.printStackTrace();
                    // Every failure path exits the JVM with a non-zero status, so callers never see
                    // a null repository returned from a failed initialization, and the exit code
                    // signals the failure.
                    System.exit(1);
                }
                if (tracer.debug) {
                    tracer.log("Embedded repositories exist = " + (bins.size() > 0) + ".", Level.DEBUG);
                }
                try {
                    boolean durableRepoExists = repositoryExists(LOCAL_CONFIG_DESCRIPTOR);
                    if (tracer.debug) {
                        tracer.log("Durable repository exists = " + durableRepoExists + ".", Level.DEBUG);
                    }
                    // With neither a durable repository nor embedded files there is nothing to
                    // load, so startup stops here.
                    if (!durableRepoExists && bins.size() == 0) {
                        tracer.log("Durable configuration repository '" + LOCAL_CONFIG_DESCRIPTOR
                            + "' does not exist and no embedded repositories. Cannot proceed!"
                            , Level.SEVERE);
                        System.exit(1);
                    }

                    // use either the durable repository as the actual repository OR
                    // use an in-memory repository in case it doesn't already exist and
                    // there are embedded repositories to be loaded into the repository
                    String repoDescriptor = durableRepoExists ? LOCAL_CONFIG_DESCRIPTOR : MEMORY_CONFIG_DESCRIPTOR;

                    // create local repository
                    try {
                        if (tracer.debug) {
                            tracer.log("Opening repository '" + repoDescriptor
                                + "' as local configuration repository...", Level.DEBUG);
                        }
                        localRepository = openRepository(repoDescriptor);
                    }
                    catch (Exception e) {
                        tracer.log("Failed to open local configuration repository '"
                            + repoDescriptor
                            + "' ["
                            + e.toString()
                            + "]. Cannot proceed!"
                            , Level.SEVERE);
                        e.printStackTrace();
                        System.exit(1);
                    }

                    // initialize with repositories 
                    if(bins.size() > 0) {
                        try {
                            tracer.log("Initializing local repository using the " + bins.size() + " embedded repositories found " +
                                    "on classpath.", Level.INFO);
                            for(BufferedInputStream bin : bins) {
                                try {
                                    // Bytes are decoded as UTF-8, so embedded .repo files must be
                                    // UTF-8 encoded.
                                    localRepository.deserialize(new String(toByteArray(bin), "UTF-8"), false);
                                }
                                finally {
                                    // Closing in finally releases this stream even when
                                    // deserialize fails; streams after a failing one are left open
                                    // because the process exits.
                                    bin.close();
                                }
                            }
                        }
                        catch (Exception e) {
                            tracer.log("Failed to initialize local configuration repository '"
                                + repoDescriptor
                                + "' using embedded repositories ["
                                + e.toString()
                                + "]. Cannot proceed!"
                                , Level.SEVERE);
                            e.printStackTrace();
                            System.exit(1);
                        }
                    }
                }
                catch(EConfigException err) {
                    tracer.log("Failure encountered while checking for existence of" +
                            " durable local repository '" + LOCAL_CONFIG_DESCRIPTOR +
                            "' [" +
                            err.toString() +
                            "]. Cannot proceed!"
                            , Level.SEVERE);
                    err.printStackTrace();
                    System.exit(1);
                }
            }
        }
        return localRepository;
    }

    /**
     * Returns the default repository (nv.config.descriptor property).
     * Exits the process if the repository cannot be initialized.
     * @return the default repository.
     */
    public final IConfigRepository getDefaultRepository() {
        synchronized(defaultRepositoryLock) {
            if(defaultRepository == null) {
                // Re-entrant calls on the same thread during default initialization, such as
                // provider code asking for the default repository, fall back to the local
                // repository instead of recursing.
                if(defaultOpenInProgress) {
                    return getLocalRepository();
                }
                if(tracer.debug) {
                    tracer.log("Initializing default configuration repository...", Level.DEBUG);
                }
                // Set before any work so nested calls see it; the finally below clears it even on
                // exceptions that escape.
                defaultOpenInProgress = true;

                // check to see if there are any embedded repositories
                List<BufferedInputStream> bins = null;
                try {
                    bins = getEmbeddedRepositories();
                } catch (IOException e) {
                    tracer.log("Failure encountered while getting embedded repositories ["
                        + e.toString() + "]. Cannot proceed!", Level.SEVERE);
                    e.printStackTrace();
                    System.exit(1);
                }
                if(tracer.debug) {
                    tracer.log("Embedded repositories exist = " + (bins.size() > 0) + ".", Level.DEBUG);
                }
                try {
                    // When nv.config.descriptor is unset this equals the local descriptor, so both
                    // repositories open the same address as separate instances.
                    boolean durableRepoExists = repositoryExists(DEFAULT_CONFIG_DESCRIPTOR);
                    if(tracer.debug) {
                        tracer.log("Durable repository exists = " + durableRepoExists + ".", Level.DEBUG);
                    }
                    if(!durableRepoExists && 
                            bins.size() == 0) {
                        tracer.log("Durable configuration repository '" +
                                DEFAULT_CONFIG_DESCRIPTOR +
                                "' does not exist and no embedded repositories. Cannot " +
                        		"proceed!", Level.SEVERE);
                        System.exit(1);
                    }

                    // use either the durable repository as the actual repository OR 
                    // use an in-memory repository in case it doesn't already exist and
                    // there are embedded repositories to be loaded into the repository
                    String repoDescriptor = durableRepoExists ? DEFAULT_CONFIG_DESCRIPTOR : MEMORY_CONFIG_DESCRIPTOR;

                    // create default repository
                    try {
                        if(tracer.debug) {
                            tracer.log("Opening repository '" + repoDescriptor + "' as default configuration repository...", Level.DEBUG);
                        }
                        defaultRepository = openRepository(repoDescriptor);
                    }
                    catch (Exception e) {
                        tracer.log("Failed to open default configuration repository '" + repoDescriptor +
                                "' [" +
                                e.toString() +
                                "]. Cannot proceed!"
                                , Level.SEVERE);
                        e.printStackTrace();
                        System.exit(1);
                    }

                    // initialize with repositories 
                    if(bins.size() > 0) {
                        try {
                            tracer.log("Initializing default repository using the " + bins.size() + " embedded repositories found " +
                                    "on classpath.", Level.INFO);
                            for(BufferedInputStream bin : bins) {
                                try {
                                    // Embedded files are loaded into the default repository
                                    // independently of the local one, so each holds its own copy.
                                    defaultRepository.deserialize(new String(toByteArray(bin), "UTF-8"), false);
                                }
                                finally {
                                    bin.close();
                                }
                            }
                        }
                        catch (Exception e) {
                            tracer.log("Failed to initialize default configuration repository '" + repoDescriptor +
                                "' using embedded repositories [" +
                                e.toString() +
                                "]. Cannot proceed!"
                                , Level.SEVERE);
                            e.printStackTrace();
                            System.exit(1);
                        }
                    }
                }
                catch(EConfigException err) {
                    tracer.log("Failure encountered while checking for existence of" +
                            " durable default repository '" +
                            DEFAULT_CONFIG_DESCRIPTOR +
                            "' [" +
                            err.toString() +
                            "]. Cannot proceed!"
                            , Level.SEVERE);
                    err.printStackTrace();
                    System.exit(1);
                }
                finally {
                    // Reset even after a failure, so a later call retries the full initialization
                    // instead of returning the local repository.
                    defaultOpenInProgress = false;
                }
            }
        }
        return defaultRepository;
    }

    /**
     * Closes the default and local configuration repositories.
     */
    public final void close() {
        // The identity check avoids closing the same object twice; separately opened instances are
        // always distinct objects, so both are closed.
        if(defaultRepository != null &&
           defaultRepository != localRepository) {
            try {
                if(tracer.debug) {
                    tracer.log("Closing configuration repository '" + DEFAULT_CONFIG_DESCRIPTOR +
                            "'...", Level.DEBUG);
                }
                // Close failures are only logged so the local repository still gets closed.
                // References are not cleared, so a later getter returns the closed instance.
                defaultRepository.close();
            }
            catch (EConfigException e) {
                // ignore
                tracer.log("Failed to close configuration repository '" +
                        DEFAULT_CONFIG_DESCRIPTOR +
                        "' [" + e.toString() + "]!", Level.WARNING);
            }
        }
        if(localRepository != null) {
            try {
                if(tracer.debug) {
                    tracer.log("Closing configuration repository '" + LOCAL_CONFIG_DESCRIPTOR +
                            "'...", Level.DEBUG);
                }
                localRepository.close();
            }
            catch (EConfigException e) {
                // ignore
                tracer.log("Failed to close configuration repository '" +
                        LOCAL_CONFIG_DESCRIPTOR +
                        "' [" + e.toString() + "]!", Level.WARNING);
            }
        }
    }
}
