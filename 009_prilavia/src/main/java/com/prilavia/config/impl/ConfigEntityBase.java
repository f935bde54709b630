package com.prilavia.config.impl;

import com.prilavia.config.IConfigEntity;
import com.prilavia.config.IConfigEntityContainer;
import com.prilavia.config.IConfigRepository;

/**
 * Base IConfigEntity class
 */
public abstract class ConfigEntityBase extends
        ConfigContentNodeBase implements
        IConfigEntity {
    /** name of this entity */
    protected final String name;

    /** container for this entity */
    protected final IConfigEntityContainer<? extends IConfigEntity> container;

    /**
     * Constructor.
     * 
     * @param repository parent repository for this entity
     * @param name name of this entity within parent container
     * @param container parent container for this entity
     */
    protected ConfigEntityBase(
            final IConfigRepository repository,
            final String name,
            final IConfigEntityContainer<? extends IConfigEntity> container) {
        // The address is the container address, a '/' and the name. A null container fails here
        // before any field is set, and the name is not checked for '/'.
        super(repository,container.getAddress() + '/' + name);
        this.name = name;
        this.container = container;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.config.IConfigEntity#getName()
     */
    public final String getName() {
        return this.name;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.config.IConfigEntity#getContainer()
     */
    public final IConfigEntityContainer<? extends IConfigEntity> getContainer() {
        return this.container;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // This adds the name to the address text so that log output identifies the entity.
        return super.toString() + ", name=" + this.getName();
    }
}
