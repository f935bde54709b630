package com.prilavia.config.impl.server;

import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigComplexEntity;
import com.prilavia.config.impl.ConfigComplexEntityContainerBase;

/**
 * Server configuration entity container implementation.
 */
public final class SrvConfigComplexEntityContainer extends ConfigComplexEntityContainerBase {

    /**
     * Constructor
     * 
     * @param repository
     *        The containing repository
     * @param address
     *        The container address (path)
     * @throws EConfigException
     */
    SrvConfigComplexEntityContainer(SrvConfigRepository repository, String address) throws EConfigException {
        // The address is the container path sent to the server in the create, clear and remove
        // container commands.
        super(repository, address);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.config.impl.ConfigComplexEntityContainerBase#doCreateEntity(java.lang.String)
     */
    @Override
    protected final IConfigComplexEntity doCreateEntity(String name) {
        // The cast holds because this container is only built by
        // SrvConfigRepository.doCreateComplexEntityContainer, which passes itself as the
        // repository.
        return new SrvConfigComplexEntity((SrvConfigRepository) this.repository, name, this);
    }
}
