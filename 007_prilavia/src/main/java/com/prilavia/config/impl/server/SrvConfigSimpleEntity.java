package com.prilavia.config.impl.server;

import com.prilavia.config.impl.ConfigSimpleEntityBase;

/**
 * Repository server simple configuration entity implementation.
 */
public final class SrvConfigSimpleEntity extends ConfigSimpleEntityBase {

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
    SrvConfigSimpleEntity(SrvConfigRepository repository, String name, SrvConfigSimpleEntityContainer container) {
        // Entities are tied to a server repository and container; doSaveEntities uses this type to
        // pick the simple save command.
        super(repository, name, container);
    }
}
