package com.prilavia.config.impl;

import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigComplexEntity;
import com.prilavia.config.IConfigComplexEntityContainer;
import com.prilavia.config.IConfigRepository;

/**
 * IConfigComplexEntityContainer base class
 */
public abstract class ConfigComplexEntityContainerBase extends
        ConfigEntityContainerBase<IConfigComplexEntity> implements
        IConfigComplexEntityContainer {

    /**
     * Constructor.
     * 
     * @param repository the repository that contains this node
     * @param address the address of this node
     */
    protected ConfigComplexEntityContainerBase(
            final IConfigRepository repository, 
            final String address) 
    throws EConfigException {
        // The container's address is passed unchanged; each entity address is built from it.
        super(repository,address);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString() {
        // This wraps the address text from the base class so that containers and entities can be
        // told apart in logs.
        return "[ComplexEntityContainer] <" + super.toString() + ">";
    }
}
