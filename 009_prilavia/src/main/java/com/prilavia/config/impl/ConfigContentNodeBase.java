package com.prilavia.config.impl;

import com.prilavia.config.IConfigContentNode;
import com.prilavia.config.IConfigRepository;

/**
 * Base class for repository content.
 */
public abstract class ConfigContentNodeBase extends
        ConfigNodeBase implements
        IConfigContentNode {

    /** dirty state */
    protected boolean dirty;

    /**
     * Constructor.
     * 
     * @param repository the repository that contains this node
     * @param address the address of this node
     */
    protected ConfigContentNodeBase(final IConfigRepository repository, final String address) {
        super(repository,address);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.config.IConfigContentNode#setDirty(boolean)
     */
    public final void setDirty(boolean val) {
        // The flag is not propagated to parent or child nodes; each node tracks its own state.
        this.dirty = val;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.config.IConfigContentNode#isDirty()
     */
    public final boolean isDirty() {
        // This reports only this node's flag; the dirty state of child entities is not included.
        return this.dirty;
    }
}
