package com.prilavia.config.impl.mem;

import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigProvider;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.impl.ConfigProviderBase;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.Properties;

/**
 * Provider whose repositories live only in memory, so nothing outlives the VM.
 */
public final class MemConfigProvider extends ConfigProviderBase
{
	private MemConfigProvider(String name, Properties props)
	{
		super(name, props);
	}

	@Override
	public final IConfigRepository doCreateRepository(UtlAddressDescriptor descriptor)
			throws EConfigException
	{
		// Create and open behave the same: each call builds a fresh, empty repository from the
		// descriptor.
		return new MemConfigRepository(descriptor);
	}

	@Override
	public final IConfigRepository doOpenRepository(UtlAddressDescriptor descriptor)
			throws EConfigException
	{
		// Opening does not find an earlier repository with the same address; any entities saved
		// through another instance are not visible here.
		return new MemConfigRepository(descriptor);
	}
	
	/**
	 * Always reports existence, so an open is never refused for a missing store.
	 */
	@Override
	public final boolean doRepositoryExists(UtlAddressDescriptor descriptor) { return true; }

	/**
	 * FACTORY METHOD: Creates an in memory store config provider.
	 * 
	 * @param name -
	 *            The scheme name by which this provider should be identified.
	 *            This allows multiple instances of this provider to be created
	 *            in the same VM.
	 * @param props -
	 *            Configuration properties to use during creation.
	 * @return The newly created provider.
	 */
	public static final IConfigProvider create(String name, Properties props)
			throws EConfigException
	{
		return new MemConfigProvider(name, props);
	}
}
