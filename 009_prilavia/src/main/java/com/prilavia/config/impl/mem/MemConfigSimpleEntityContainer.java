/*
 * Holds simple entities for the in-memory store and builds each new one bound to this container
 * and to its repository.
 */
package com.prilavia.config.impl.mem;

import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.impl.ConfigSimpleEntityContainerBase;

public final class MemConfigSimpleEntityContainer extends ConfigSimpleEntityContainerBase {

    MemConfigSimpleEntityContainer(MemConfigRepository repository, String address) throws EConfigException {
        super(repository, address);
    }

    @Override
    protected final IConfigSimpleEntity doCreateEntity(String name) {
        // The cast relies on the inherited repository field holding the MemConfigRepository that
        // the constructor passed to super.
        return new MemConfigSimpleEntity((MemConfigRepository)this.repository, name, this);
    }
}
