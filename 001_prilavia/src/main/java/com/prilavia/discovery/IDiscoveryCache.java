package com.prilavia.discovery;

import java.util.Set;

/**
 * A discovery cache is a collection of discovery entities.
 *
 * <p>To function properly the cache must be "open".
 */
public interface IDiscoveryCache
{
    /**
     * Returns the initial wait time of the cache.
     */
    short getInitWaitTime();

    /**
     * Returns the maximum age for entities.
     */
    short getMaxEntityAge();

    /**
     * Returns the maximum number of heart beats that may be missed before entities expire.
     */
    short getMaxEsaLoss();

    /**
     * Returns the name of the local discovery cache member.
     */
    String getLocalMemberName();
    
    /**
     * Returns the name of the local discovery cache member.
     */
    com.prilavia.lang.XString getLocalMemberNameAsRaw();

    /**
     * Initializes the discovery cache.
     */
    public void open() throws EDiscoveryException;

    /**
     * Opens the cache; flag bit 1 (value 1) suppresses the JVM shutdown hook that closes the cache.
     */
    public void open(int flags) throws EDiscoveryException;

    /**
     * Returns a flag indicating whether the cache is open.
     * 
     * @return A flag indicating whether the cache is open.
     */
    public boolean opened();
    
    /**
     * Adds a discovery cache event handler. Event handlers will be invoked for various cache activity such as entity creation, deletion,
     * ageout, etc.
     * 
     * @param handler - The discovery cache event handler to register.
     */
    void addEventHandler(IDiscoveryCacheEventHandler handler);
    
    /**
     * Removes a discovery cache event handler. 
     * 
     * @param handler - The discovery cache event handler to remove.
     */
    void removeEventHandler(IDiscoveryCacheEventHandler handler);

    
    /**
     * @return The underlying lock used for locking the cache
     */
    public Object getCacheLock();

    /**
     * Creates a new discovery entity without adding it to the cache.
     * 
     * @param name The name of the new discovery entity.
     * @param type The type of the new discovery entity
     * @param addresses The addresses of the entity.
     * @return A new discovery entity instance. This instance is not part of any discovery cache.
     */
    public IDiscoveryEntity create(String name, String type, java.util.List<com.prilavia.util.UtlAddressDescriptor> addresses);

    /**
     * Adds an entity to the disovery cache.
     * 
     * @param entity The entity to be added.
     */
    public void add(IDiscoveryEntity entity);

    /**
     * Adds an entity to the discovery cache.
     * 
     * @param name The name of the entity.
     * @param type The type of the entity.
     * @param addresses The addresses of the public interface for the discovery entity.
     */
    public void add(String name, String type, java.util.List<com.prilavia.util.UtlAddressDescriptor> addresses);

    /**
     * Returns an entity from the cache.
     * 
     * @param name The name of the entity.
     * @param type The type of the entity.
     * @return The entity from the registry or null if the entity is not available.
     */
    public IDiscoveryEntity get(String name, String type);

    /**
     * Removes the entity from the registry.
     * 
     * @param name The name of the entity.
     * @param type The type of the entity.
     * @return The removed entity entity from the registry or null if no entity exists.
     */
    public IDiscoveryEntity remove(String name, String type);

    /**
     * Removes the specified entity from the registry.
     * 
     * @param entity The entity to be removed.
     * @return A flag indicating whether the entity was removed.
     */
    public abstract boolean remove(IDiscoveryEntity entity);

    /**
     * Returns all entries from cache that match the specified name and type.
     * 
     * @param name The name to match against
     * @param type The type to match against
     * @return all discovery entities that match the specified name and type.
     */
    public Set<IDiscoveryEntity> matches(String name, String type);

    /**
     * Returns all entries from cache that match the specified type.
     * 
     * @param type The type to match against
     * @return all discovery entities that match the specified type.
     */
    public Set<IDiscoveryEntity> matches(String type);

    /**
     * Stops entity ageing on this discovery cache.
     */
    public void suspendAgeing();

    /**
     * Resumes entity ageing on this discovery cache.
     */
    public void resumeAgeing();

    /**
     * Returns the number of entities in the discovery cache.
     * 
     * @return The number of entities in the discovery cache.
     */
    public int size();

    /**
     * Returns a Boolean indicating whether the cache is closed.
     * 
     * @return A flag indicating whether the cache is closed.
     */
    public boolean closed();
    
    /**
     * Closes the discovery cache.
     */
    public void close();
}
