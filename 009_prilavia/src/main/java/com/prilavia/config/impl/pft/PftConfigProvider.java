package com.prilavia.config.impl.pft;

import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigProvider;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.impl.ConfigProviderBase;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.Properties;

/**
 * IConfigProvider implementation for persistence using Pft. 
 */
public final class PftConfigProvider extends ConfigProviderBase
{
    private PftConfigProvider(String name, Properties props)
	{
		super(name, props);
	}

	@Override
	public final IConfigRepository doCreateRepository(UtlAddressDescriptor descriptor)
			throws EConfigException
	{
		// Create mode, as opposed to the Open mode used by doOpenRepository.
		return new PftConfigRepository(descriptor, PftConfigRepository.CreateMode.Create);
	}

	@Override
	public final IConfigRepository doOpenRepository(UtlAddressDescriptor descriptor)
			throws EConfigException
	{
		// Open mode, used for a repository that is expected to exist already.
		return new PftConfigRepository(descriptor, PftConfigRepository.CreateMode.Open);
	}
	
	@Override
    public final boolean doRepositoryExists(UtlAddressDescriptor descriptor)
    {
        // Unlike the memory provider, existence is checked against the repository itself.
        return PftConfigRepository.exists(descriptor);
    }
    
	/**
	 * FACTORY METHOD: Creates a Pft store config provider.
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
		return new PftConfigProvider(name, props);
	}
}
