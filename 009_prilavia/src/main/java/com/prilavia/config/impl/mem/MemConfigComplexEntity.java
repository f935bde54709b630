/*
 * Complex configuration entity for the in-memory store, adding nothing to its base class beyond a
 * package-only constructor.
 */
package com.prilavia.config.impl.mem;

import com.prilavia.config.impl.ConfigComplexEntityBase;

public final class MemConfigComplexEntity extends ConfigComplexEntityBase {

    MemConfigComplexEntity(MemConfigRepository repository, String name, MemConfigComplexEntityContainer container) {
        super(repository, name, container);
    }
}
