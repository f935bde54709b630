package com.prilavia.config;

/**
 * Configuration repository node - represents some artifact within a configuration
 * repository (be that a container or an entity).
 */
public interface IConfigNode {
    /**
     * Returns the address/descriptor of the repository node.
     * @return Non-null repository node address.
     */
    String getAddress();
    
    /**
     * Gets the repository that owns this node.
     * @return Non-null reference to the repository that owns this node.
     */
    IConfigRepository getRepository();
}
