package com.prilavia.config;

/**
 * Represents a callback for use with performing a depth-first pre-order repository/container
 * traversal. Breadth first traversal occurs within containers.
 */
public interface IConfigTraversalCallback {
    /**
     * Called back for a simple entity container.
     * @param container Non-null simple entity container.
     */
    void onSimpleEntityContainer(IConfigSimpleEntityContainer container);

    /**
     * Called back for a complex entity container.
     * @param container Non-null complex entity container.
     */
    void onComplexEntityContainer(IConfigComplexEntityContainer container);

    /**
     * Called back for a simple entity.
     * @param entity Non-null simple configuration entity.
     */
    void onSimpleEntity(IConfigSimpleEntity entity);
    
    /**
     * Called back for a complex entity.
     * @param entity Non-null complex configuration entity.
     */
    void onComplexEntity(IConfigComplexEntity entity);
}
