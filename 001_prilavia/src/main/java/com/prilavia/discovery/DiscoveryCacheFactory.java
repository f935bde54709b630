package com.prilavia.discovery;

import com.prilavia.trace.Tracer;

/**
 * Singleton factory for creating and managing instances of {@link IDiscoveryCache}
 * <P>
 * <B>Flags:</B> <LI>{@link #FLG_NO_AUTOOPEN} - Will not autoopen discovery cache before returning from
 * create method.
 */
public final class DiscoveryCacheFactory extends DiscoveryObject
{
    // The factory instance
    private static final DiscoveryCacheFactory instance = new DiscoveryCacheFactory();

    /**
     * @return The DiscoveryCacheFactory instance
     */
    public static final DiscoveryCacheFactory getInstance()
    {
        return instance;
    }

    /**
     * Guards creation and reads of defaultCache; the factory itself is a singleton, so this lock
     * is shared by every caller.
     */
    private Object defaultCacheLock = new Object();
    private IDiscoveryCache defaultCache;

    /**
     * The default cache descriptor is the descriptor read from the property
     * "nv.discovery.descriptor". If not set, it defaults to mcast://224.0.1.200:4090
     */
    public static final String DEFAULT_CACHE_DESCRIPTOR = com.prilavia.util.UtlProps.getValue(
        com.prilavia.ci.XRuntime.getProps(), "nv.discovery.descriptor", "mcast://224.0.1.200:4090");

    /**
     * Flag for {@link #createCache} indicating that the discovery cache should not be
     * automatically opened before the method returns.
     */
    public static final int FLG_NO_AUTOOPEN = 0x01;

    private DiscoveryCacheFactory()
    {
        // Private constructor
    }

    /**
     * Creates (and potentially opens) a new discovery cache.
     * 
     * @param descriptor The cache descriptor.
     * @param flags Flags indicating how the discovery cache is to be created.
     * @return A uninitialized (and potentially open) discovery cache.
     */
    public final IDiscoveryCache createCache(String descriptor, int flags) throws EDiscoveryException
    {
        // Validate discovery server descriptor
        if (descriptor == null) {
            // A null descriptor is rejected before parsing, so providers never see a null
            // descriptor string.
            throw new IllegalArgumentException("descriptor string cannot be null");
        }
         
        // Get the appropriate provider from the provider registry......
        com.prilavia.util.UtlAddressDescriptor addressDescriptor = com.prilavia.util.UtlAddressDescriptor.parse(descriptor, null);

        IDiscoveryProvider provider = 
            DiscoveryProviderRegistry.getInstance().getProvider(addressDescriptor.type);

        // Let the provider create the cache
        return provider.createCache(addressDescriptor, flags);       
    }

    /**
     * Creates (and potentially opens) a new discovery cache.
     * 
     * @param descriptor The cache descriptor.
     * @return A uninitialized (and potentially open) discovery cache.
     */
    public final IDiscoveryCache createCache(String descriptor) throws EDiscoveryException
    {
        // Zero flags means FLG_NO_AUTOOPEN is clear, so the provider is asked to open the cache
        // before returning.
        return createCache(descriptor, 0);
    }

    //
    // Methods to manage the default cache.
    // The default cache is created lazily per DEFAULT_CACHE_DESCRIPTOR.
    //
    /**
     * Returns an instance of the default discovery cache
     * 
     * @return The default cache instance.
     */
    public final IDiscoveryCache getDefaultCache()
    {
        // Holding the lock across creation makes concurrent first callers share one default cache
        // instead of each creating their own.
        synchronized (defaultCacheLock) {
            // If we don't have a default cache, create it
            if (defaultCache == null) {
                try {
                    // Any failure here, checked or unchecked, ends the process below, so callers
                    // never get null back from a failed first creation.
                    defaultCache = createCache(DEFAULT_CACHE_DESCRIPTOR);
                } catch (Exception e) {
                    tracer.log("Failed to create discovery cache '" + DEFAULT_CACHE_DESCRIPTOR + "' [" + 
                        e.toString() + "]. Cannot proceed!", com.prilavia.trace.Tracer.Level.SEVERE);
                    // Exit status 0 reports success to the caller of the process even though
                    // creation failed.
                    System.exit(0);
                }
            }
        }

        // Read outside the lock; a concurrent close() may have nulled the field by this point.
        return defaultCache;
    }

    /**
     * Returns a flag indicating whether a cache is the default cache.
     * 
     * @param cache The discovery cache
     */
    public final boolean isDefaultCache(IDiscoveryCache cache)
    {
        synchronized (defaultCacheLock) {
            // The null check comes first so that a comparison never triggers lazy creation of the
            // default cache. The lock is re-entrant, so the nested call in getDefaultCache() does
            // not deadlock.
            return defaultCache != null && cache == getDefaultCache();
        }
    }

    /**
     * Closes the default discovery cache
     */
    public final void close()
    {
        // Runs without defaultCacheLock, so it is not atomic with respect to getDefaultCache(). A
        // later getDefaultCache() call creates a fresh cache.
        if (defaultCache != null) {
            if (tracer.debug) {
                tracer.log("Closing discovery cache '" + DEFAULT_CACHE_DESCRIPTOR + "'...", Tracer.Level.DEBUG);
            }
            try {
                defaultCache.close();
            } finally {
                // Cleared in finally so that a cache whose close throws is still dropped, and is
                // not returned again as the default.
                defaultCache = null;
            }
        }
    }
}
