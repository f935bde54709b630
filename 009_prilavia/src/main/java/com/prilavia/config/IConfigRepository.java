package com.prilavia.config;

/**
 * The configuration repository interface. A configuration repository is a container
 * for configuration entities (<code>IConfigEntity</code>) and entity containers 
 * (<code>IConfigEntityContainer</code>). Entity containers may contain IConfigSimpleEntity entities
 * that hold a single Properties object or IConfigComplexEntity entities that contain multiple
 * Properties objects. Entity and entity container names reside within a container hierarchy
 * where each successive level in the hierarchy separates a string address into the container
 * hierarchy using a '.' (dot). 
 */
public interface IConfigRepository {
    
    /**
     * Gets the descriptor that was used to open this repository.
     * @return String containing a descriptor that was used to 
     * open this repository.
     */
    String getDescriptor();

    /**
     * Creates or returns the existing simple entity container with the specified name.
     * @param   name Non-null name of the simple entity container to be created.
     * @return  Non-null entity container.
     * @throws  EConfigException on configuration error.
     */
    IConfigSimpleEntityContainer createSimpleEntityContainer(String name) throws EConfigException;

    /**
     * Creates or returns the existing complex entity container with the specified name.
     * @param name Non-null name of the complex entity container to be created.
     * @return Non-null entity container.
     * @throws EConfigException on configuration error.
     */
    IConfigComplexEntityContainer createComplexEntityContainer(String name) throws EConfigException;

    /**
     * Returns an existing entity container with the specified name or null
     * if it does not exist.
     * @param   name Non-null name of the entity container to be returned.
     * @return  The entity container or null.
     */
    IConfigSimpleEntityContainer getSimpleEntityContainer(String name);

    /**
     * Returns an existing entity container with the specified name or null
     * if it does not exist.
     * @param   name Non-null name of the entity container to be returned.
     * @return  The entity container or null.
     */
    IConfigComplexEntityContainer getComplexEntityContainer(String name);
    
    /**
     * Returns an existing entity with the specified name or null
     * if the entity doesn't exist.
     * @param   name The hierarchical (using dot [.] separators)
     *          non-null, non-empty name address of the entity to get.
     * @return  The entity or null.
     */
    IConfigSimpleEntity getSimpleEntity(String name);
    
    /**
     * Returns an existing entity with the specified name or null
     * if the entity doesn't exist.
     * @param   name The hierarchical (using dot [.] separators)
     *          non-null, non-empty name address of the entity to get.
     * @return  The entity or null.
     */
    IConfigComplexEntity getComplexEntity(String name);
    
    /**
     * Removes (deletes) the entity container with the specified name from within
     * this repository. If it does not exist, no action is taken.
     * @param   name Non-null name of the entity container to remove.
     * @return  The entity container that was removed or null if no action was taken. 
     */
    IConfigSimpleEntityContainer removeSimpleEntityContainer(String name);
    
    /**
     * Removes (deletes) the entity container with the specified name from within
     * this repository. If it does not exist, no action is taken.
     * @param   name Non-null name of the entity container to remove.
     * @return  The entity container that was removed or null if no action was taken. 
     */
    IConfigComplexEntityContainer removeComplexEntityContainer(String name);

    /**
     * Traverses this repository - performs callbacks for each entity and entity container 
     * encountered, depth-first pre-order [breadth first within containers]. This method accepts 
     * an address that is used to specify the entity container node to return to the client 
     * first to start the traversal (only entity containers can serve as the root node for a 
     * traversal).
     * @param root Root entity container address or null to start traversal at the 
     *        repository root.
     * @param callback Non-null client traversal callback.
     */
    void traverse(String root, IConfigTraversalCallback callback);
    
    /**
     * Serializes this repository.
     * @param 	buffer non-null text buffer to serialize this repository content into.
     */
    void serialize(StringBuilder buffer);
    
    /**
     * Deserializes a repository (merges/updates into this repository).
     * @param serializedText Non-null string containing serialized form of a
     *        repository and contents.
     * @param replace If true, all existing repository data is dropped.
     * @throws EConfigException on any parsing issue.
     */
    void deserialize(String serializedText, boolean replace) throws EConfigException;

    /**
     * Commits this repository.
     * @throws  EConfigException if failure occurs during commit operation. 
     */
    void commit() throws EConfigException;
    
    /**
     * Closes this repository.
     * @throws EConfigException if a failure is encountered while closing the repository.
     */
    void close() throws EConfigException;
}
