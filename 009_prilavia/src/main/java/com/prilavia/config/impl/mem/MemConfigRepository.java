/*
 * Keeps configuration purely in memory. It supplies the in-memory simple and complex containers on
 * request. Every commit, container, save and close hook is left empty, so none of those steps
 * writes anything outside the objects themselves.
 */
package com.prilavia.config.impl.mem;

import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigComplexEntityContainer;
import com.prilavia.config.IConfigEntity;
import com.prilavia.config.IConfigEntityContainer;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.config.impl.ConfigRepositoryBase;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.Set;

public final class MemConfigRepository extends ConfigRepositoryBase
{
	/**
	 * The constructor is package-private, so only code in this package can build one;
	 * MemConfigProvider does so for both its create and open paths.
	 */
	MemConfigRepository(UtlAddressDescriptor descriptor) throws EConfigException
    {
	    super(descriptor);
    }

	/**
	 * Each call returns a new container that holds this repository, so entities it later creates
	 * can cast back to MemConfigRepository.
	 */
	@Override 
    protected final IConfigSimpleEntityContainer doCreateSimpleEntityContainer(String address) throws EConfigException
    {
	    return new MemConfigSimpleEntityContainer(this, address);
    }

	@Override
    protected final IConfigComplexEntityContainer doCreateComplexEntityContainer(String address) throws EConfigException
	{
	    return new MemConfigComplexEntityContainer(this, address);
	}
	
	/**
	 * All commit hooks, from start through container creation, clearing, deletion and entity
	 * saving to end, are empty because there is no backing store to update.
	 */
	@Override
    protected final void doCommitStart() throws EConfigException { }

    @Override
    protected final void doCreateContainers(
            Set<IConfigEntityContainer<? extends IConfigEntity>> containers)
            throws EConfigException
    { }

    @Override
    protected final void doClearContainers(
            Set<IConfigEntityContainer<? extends IConfigEntity>> containers)
            throws EConfigException
    { }

    @Override
    protected final void doDeleteContainers(
            Set<IConfigEntityContainer<? extends IConfigEntity>> containers)
            throws EConfigException
    { }

    @Override
    protected final void doSaveEntities(Set<IConfigEntity> entities)
            throws EConfigException
    { }

    @Override
    protected final void doCommitEnd() throws EConfigException { }
  	
    /**
     * Closing has nothing to release, as this class keeps no resources of its own.
     */
    @Override
	protected final void doClose() throws EConfigException { }
}
