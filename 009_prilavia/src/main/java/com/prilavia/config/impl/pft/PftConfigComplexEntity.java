/*
 * Complex configuration entity for the Pft store, adding nothing to its base class beyond a
 * package-only constructor.
 */
package com.prilavia.config.impl.pft;

import com.prilavia.config.impl.ConfigComplexEntityBase;

public final class PftConfigComplexEntity extends ConfigComplexEntityBase {

    PftConfigComplexEntity(PftConfigRepository repository, String name, PftConfigComplexEntityContainer container) {
        super(repository, name, container);
    }
}
