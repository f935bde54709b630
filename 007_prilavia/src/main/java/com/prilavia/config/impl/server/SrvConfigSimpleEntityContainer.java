package com.prilavia.config.impl.server;

import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.impl.ConfigSimpleEntityContainerBase;

/**
 * Server configuration entity container implementation.
 */
public final class SrvConfigSimpleEntityContainer extends ConfigSimpleEntityContainerBase {

    /**
     * Constructor
     * 
     * @param repository
     *        The containing repository
     * @param address
     *        The container address (path)
     * @throws EConfigException
     */
    SrvConfigSimpleEntityContainer(SrvConfigRepository repository, String address) throws EConfigException {
        // The address is the container path used in the server container commands.
        super(repository, address);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.config.impl.ConfigSimpleEntityContainerBase#doCreateEntity(java.lang.String)
     */
    @Override
    protected final IConfigSimpleEntity doCreateEntity(String name) {
        // The cast holds because this container is only built by
        // SrvConfigRepository.doCreateSimpleEntityContainer.
        return new SrvConfigSimpleEntity((SrvConfigRepository) this.repository, name, this);
    }
}
