/*
 * Binds the generic container base to IConfigSimpleEntity elements and leaves the rest to concrete
 * subclasses. ConfigRepositoryBase.serialize casts each simple container it finds to this class,
 * so such containers must extend it.
 */
package com.prilavia.config.impl;

import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;

/**
 * The abstract simple entity container
 *
 */
public abstract class ConfigSimpleEntityContainerBase extends ConfigEntityContainerBase<IConfigSimpleEntity> implements IConfigSimpleEntityContainer
{
    /**
     * Constructs a new instance.
     */
    protected ConfigSimpleEntityContainerBase(IConfigRepository repository, String address) throws EConfigException
    {
        super(repository, address);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.config.impl.ConfigEntityContainerBase#toString()
     */
    @Override
    public final String toString()
    {
        // Prefixes the base description with a type tag.
        return "[SimpleEntityContainer] <" + super.toString() + ">";
    }
}
