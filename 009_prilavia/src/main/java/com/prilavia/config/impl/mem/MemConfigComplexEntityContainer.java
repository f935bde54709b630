/*
 * Holds complex entities for the in-memory store and builds each new one bound to this container
 * and to its repository.
 */
package com.prilavia.config.impl.mem;

import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigComplexEntity;
import com.prilavia.config.impl.ConfigComplexEntityContainerBase;

public final class MemConfigComplexEntityContainer extends ConfigComplexEntityContainerBase {

    MemConfigComplexEntityContainer(MemConfigRepository repository, String address) throws EConfigException {
        super(repository, address);
    }

    @Override
    protected final IConfigComplexEntity doCreateEntity(String name) {
        // The cast relies on the inherited repository field holding the MemConfigRepository that
        // the constructor passed to super.
        return new MemConfigComplexEntity((MemConfigRepository)this.repository, name, this);
    }
}
