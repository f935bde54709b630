package com.prilavia.config.impl.server;

import com.prilavia.config.impl.ConfigComplexEntityBase;

/**
 * Server configuration entity object implementation.
 */
public final class SrvConfigComplexEntity extends ConfigComplexEntityBase {

    /**
     * Constructor
     * 
     * @param repository
     *        The containing repository
     * @param name
     *        The entity name
     * @param container
     *        The container that owns the entity
     */
    SrvConfigComplexEntity(SrvConfigRepository repository, String name, SrvConfigComplexEntityContainer container) {
        // Entities always belong to a server repository and container, so the serialize and save
        // paths can tell them apart from simple entities by their concrete type.
        super(repository, name, container);
    }
}
