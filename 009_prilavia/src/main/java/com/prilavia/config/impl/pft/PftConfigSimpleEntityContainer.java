package com.prilavia.config.impl.pft;

import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.impl.ConfigSimpleEntityContainerBase;

/**
 * A Simple config entity container
 */
public final class PftConfigSimpleEntityContainer
	extends ConfigSimpleEntityContainerBase {

	/*================================================
	 * Package / Protected Methods
	 *================================================*/

	/**
	 * Constructs an instance of PftConfigSimpleEntityContainer.
	 * @param repository that the container lives in.
	 * @param address of the container.
	 * @throws EConfigException if the container is invalid
	 */
	PftConfigSimpleEntityContainer(
			PftConfigRepository repository,
			String address) throws EConfigException {
		// The repository is always the file-backed one. doCreateEntity relies on that when it
		// casts the inherited repository field.
		super(repository, address);
	}

	/**
	 * @see com.prilavia.config.impl.ConfigSimpleEntityContainerBase#doCreateEntity(java.lang.String)
	 */
	@Override
	protected final IConfigSimpleEntity doCreateEntity(String name) {
		// The cast holds only because the constructor accepts nothing but a PftConfigRepository.
		// Any other repository here would throw ClassCastException.
		return new PftConfigSimpleEntity((PftConfigRepository)repository, name, this);
	}

}
