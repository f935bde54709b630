/*
 * Keeps a named messaging provider's class name and free-form properties, and stores them as one
 * simple entity under the /sma/providers container of a configuration repository. Descriptors are
 * built with create or load. save writes the properties plus a Class entry that holds the class
 * name. load reads that entry back into the class name field and strips it from the properties.
 * Each static lookup has an overload that uses the default repository from
 * ConfigRepositoryFactory, and null repository or name arguments are rejected up front with
 * IllegalArgumentException.
 */
package com.prilavia.sma;

import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;

import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

public final class MessagingProviderDescriptor extends SmaObject
{
	private final String name;
    private final String className;
    /**
     * Live property table, handed out as is by getProperties, so keys a caller adds there are
     * saved like those set through setProperty.
     */
    private final Properties props;

    /**
     * Private: instances come only from create, which rejects a null name or class name, or from
     * load, which goes through create.
     */
    private MessagingProviderDescriptor(String name, String className)
    {
    	super(null);
    	this.name = name;
        this.className = className;
        this.props = new Properties();
    }
    
    public final String getName()
    {
    	return this.name;
    }

    public final String getClassName()
    {
        return this.className;
    }

    /**
     * A null value removes the key instead, since a Properties table cannot hold null values.
     */
    public final void setProperty(String name, String val)
    {
        if (val != null)
        {
            this.props.setProperty(name, val);
        }
        else
        {
            this.props.remove(name);
        }
    }

    /**
     * Adds or overwrites entries, and keys absent from the argument stay as they are.
     */
    public final void setProperties(Properties props)
    {
        this.props.putAll(props);
    }

    /**
     * Returns the descriptor's own table, not a copy, so edits through it change what save writes.
     */
    public final Properties getProperties()
    {
        return this.props;
    }

    public final void save(IConfigRepository repo) throws SmaException
    {
    	if (null == repo)
    	{
    		throw new IllegalArgumentException("configuration respository cannot be null");
    	}
    	try
    	{
	    	IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/sma/providers");
	        // The container is created on the first save, so saving into an empty repository
	        // works.
	        if (container == null)
	        {
	        	container = repo.createSimpleEntityContainer("/sma/providers");
	        }
	        // An existing entity with this name is reused, so saving twice updates it in place.
	        IConfigSimpleEntity entity = container.getEntity(this.name);
	        if (entity == null)
	        {
	        	entity = container.createEntity(this.name);
	        }
	        entity.setProperties(null);
	        entity.setProperties(this.props);
	        
	        // Written after the bulk properties, so the class name takes precedence over any Class
	        // key the caller put into props.
	        entity.setProperty("Class", getClassName());
    	}
    	catch (EConfigException e)
    	{
    		// Configuration failures reach callers as SmaException wrapping the original.
    		throw new SmaException(e);
    	}
    }

    public final void delete(IConfigRepository repo) throws SmaException
    {
    	if (null == repo)
    	{
    		throw new IllegalArgumentException("configuration respository cannot be null");
    	}

        IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/sma/providers");
        // A missing container means nothing was ever saved, so delete just returns.
        if (container != null)
        {
        	container.removeEntity(this.name);
        }
    }
    
    @Override
    public final String toString()
    {
    	return "(" + this.name + ", '" + this.className + "', " + this.props + ")";
    }
    
    public static boolean exists(IConfigRepository repo, String name)
    {
    	if (repo == null)
    	{
    		throw new IllegalArgumentException("configuration respository cannot be null");
    	}
    	else if (name == null)
    	{
    		throw new IllegalArgumentException("provider name cannot be null");
    	}

    	// Uses the same location save writes to: the container path plus the provider name as the
    	// entity name.
    	return repo.getSimpleEntity("/sma/providers/" + name) != null ? true : false;
    }

    public static boolean exists(String name)
    {
    	return exists(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
    }

    public static MessagingProviderDescriptor create(String name, String className)
    {
    	if (name == null)
    	{
    		throw new IllegalArgumentException("provider name cannot be null");
    	}
        else if (className == null)
        {
        	throw new IllegalArgumentException("provider class name cannot be null");
        }
        
        return new MessagingProviderDescriptor(name, className);
    }
    
    public static MessagingProviderDescriptor load(IConfigRepository repo, String name) throws SmaException
    {
    	if (null == repo)
    	{
    		throw new IllegalArgumentException("configuration respository cannot be null");
    	}
    	else if (null == name)
    	{
    		throw new IllegalArgumentException("name cannot be null");
    	}
    	 
        IConfigSimpleEntity entity =  repo.getSimpleEntity("/sma/providers/" + name);
        if (entity != null)
        {
        	// A stored entity lacking Class is rejected rather than loaded with no class name.
        	String className = entity.getProperty("Class", null);
        	if (className != null)
        	{
	            MessagingProviderDescriptor providerDescriptor = create(name, className);
	            providerDescriptor.setProperties(entity.getProperties());
	            // Class was copied in with the rest, and removing it keeps the class name only in
	            // its own field, so a later save writes it once.
	            providerDescriptor.getProperties().remove("Class");
	
	            return providerDescriptor;
	        }
        	else
        	{
            	throw new SmaException("Invalid provider configuration [Missing 'Class' property]");
        	}
        }
        // Reached only when no entity exists at the provider's path.
        throw new SmaException("Provider '" + name + "' not found in repository");
    }

    public static MessagingProviderDescriptor load(String name) throws SmaException
    {
    	return load(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
    }
    
    public static Set<MessagingProviderDescriptor> loadAll(IConfigRepository repo) throws SmaException
    {
    	if (null == repo)
    	{
    		throw new IllegalArgumentException("configuration respository cannot be null");
    	}
    	
        // Keeps descriptors in the order the container yields its entities.
        Set<MessagingProviderDescriptor> providers = new LinkedHashSet<MessagingProviderDescriptor>();
				
    	IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/sma/providers");
    	if (container != null)
    	{
	        for (IConfigSimpleEntity entity : container)
	        {
	        	try
	        	{
	        		// Each entity is reloaded by name through load, so the same Class check
	        		// applies to every provider.
	        		providers.add(load(repo, entity.getName()));
	        	}
	        	catch (SmaException e)
	        	{
	            	// One bad entry aborts the whole load, and the message names the provider and
	            	// includes the original exception text.
	            	throw new SmaException("Failure in loading descriptor for provider '" + entity.getName() + "' [" + e.toString() + "]");
	            }
	        }
    	}
        return providers;	
    }

    public static Set<MessagingProviderDescriptor> loadAll() throws SmaException
    {
    	return loadAll(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }
}
