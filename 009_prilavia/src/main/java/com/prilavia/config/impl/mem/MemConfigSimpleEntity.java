/*
 * Simple configuration entity for the in-memory store, adding nothing to its base class beyond a
 * package-only constructor.
 */
package com.prilavia.config.impl.mem;

import com.prilavia.config.impl.ConfigSimpleEntityBase;

public final class MemConfigSimpleEntity extends ConfigSimpleEntityBase {

    MemConfigSimpleEntity(MemConfigRepository repository, String name, MemConfigSimpleEntityContainer container) {
        super(repository, name, container);
    }
}
