/*
 * Holds complex entities for the Pft store and builds each new one bound to this container and to
 * its repository.
 */
package com.prilavia.config.impl.pft;

import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigComplexEntity;
import com.prilavia.config.impl.ConfigComplexEntityContainerBase;

public final class PftConfigComplexEntityContainer  extends ConfigComplexEntityContainerBase {

    PftConfigComplexEntityContainer(PftConfigRepository repository, String address) throws EConfigException {
        super(repository, address);
    }

    @Override
    protected final IConfigComplexEntity doCreateEntity(String name) {
        // The cast relies on the inherited repository field holding the PftConfigRepository that
        // the constructor passed to super.
        return new PftConfigComplexEntity((PftConfigRepository)this.repository, name, this);
    }
}
