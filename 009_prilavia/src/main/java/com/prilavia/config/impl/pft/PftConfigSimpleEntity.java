package com.prilavia.config.impl.pft;

import com.prilavia.config.impl.ConfigSimpleEntityBase;

/**
 * A simple config entity.
 */
public final class PftConfigSimpleEntity extends ConfigSimpleEntityBase {
	
	/*================================================
	 * Package / Protected Methods
	 *================================================*/

	/**
	 * Constructs an instance of PftConfigSimpleEntity.
	 * @param repository that the entity lives in.
	 * @param name of entity
	 * @param container that the entity is a child of
	 */
	PftConfigSimpleEntity(
			PftConfigRepository repository,
			String name,
			PftConfigSimpleEntityContainer container) {
		// Unlike the repository's own members, construction is left to the container so the entity
		// is registered with it.
		super(repository, name, container);
	}

}
