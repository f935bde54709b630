package com.prilavia.config.impl;

import com.prilavia.config.ConfigObject;
import com.prilavia.config.IConfigNode;
import com.prilavia.config.IConfigRepository;

/**
 * Base class of any node in a config repository.
 */
public abstract class ConfigNodeBase extends ConfigObject implements
        IConfigNode {

    /** parent repository for this node */
    protected final IConfigRepository repository;

    /** address of this node */
    protected final String address;

    /**
     * Constructor.
     * 
     * @param repository the repository that contains this node
     * @param address the address of this node
     */
    protected ConfigNodeBase(final IConfigRepository repository, final String address) {
        // Both values are fixed at construction; a node cannot move to another repository or
        // address.
        this.repository = repository;
        this.address = address;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.config.IConfigNode#getRepository()
     */
    public final IConfigRepository getRepository() {
        return this.repository;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.config.IConfigNode#getAddress()
     */
    public final String getAddress() {
        return this.address;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Subclasses prepend their type tag and append their own fields to this text.
        return "addr=" + this.getAddress();
    }
}
