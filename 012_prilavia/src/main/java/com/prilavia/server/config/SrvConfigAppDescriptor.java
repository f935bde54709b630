package com.prilavia.server.config;

import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

/** 
 * Main class that represents an instance of an application to be managed by a server.
 */
public final class SrvConfigAppDescriptor extends SrvConfigObject 
{
	/**
	 * Used as the entity key under /servers/<server>/apps; it is never null because create rejects
	 * null.
	 */
	private final String name;
	/**
	 * Holds user properties only; MainClass and AutoStart are kept in fields and written out as
	 * properties on save.
	 */
	private final Properties props;
	private String mainClass;
	private boolean autoStart;
	
	/*
	 * Private constructor
	 */
	private SrvConfigAppDescriptor(String name)
	{
		this.name = name;
		this.props = new Properties();
		this.mainClass = null;
		// Apps start automatically unless told otherwise, matching the "true" default used by
		// load.
		this.autoStart = true;
	}
	
	/**
	 * Returns the name of this application instance
	 * 
	 * @return the name of this application instance
	 */
	public final String getName()
	{
		return name;
	}
	
	/**
	 * Sets the fully qualified class name for the main class (application container)
	 * to be associated with this application<br>
	 * 
	 * Note: the main class name is stored as the "MainClass" property when this descriptor is saved.
	 * 
	 * @param mainClass the fully qualified class name for the main class (application container)
	 * to be associated with this application
	 * 
	 * @return this object
	 * @throws IllegalArgumentException if mainClass is null
	 */
	public final SrvConfigAppDescriptor setMainClass(String mainClass)
	{
		if(mainClass == null)
		{
			throw new IllegalArgumentException("main class name cannot be null");
		}
		this.mainClass = mainClass;
		return this;
	}
	
	/**
	 * Returns the fully qualified class name for the main class (application container)
	 * to be associated with this application
	 * 
	 * @return the fully qualified class name for the main class (application container)
	 * to be associated with this application
	 */
	public final String getMainClass()
	{
		return mainClass;
	}
	
	/**
	 * Sets whether the application associated with this descriptor should be started automatically.
	 * 
	 * @param val true if the application should be started automatically, false otherwise.
	 * 
	 * @return this object
	 */
	public final SrvConfigAppDescriptor setAutoStart(boolean val)
	{
		this.autoStart = val;
		return this;
	}
	
	/**
	 * Returns whether the application associated with this descriptor should be started automatically.
	 * 
	 * @return true if the application should be started automatically, false otherwise. Default is true.
	 */
	public final boolean getAutoStart()
	{
		return autoStart;
	}
	
	/**
	 * Overrides or sets the given property with an associated value
	 * 
	 * @param name the property name
	 * @param val the property value or null for the property to be removed
	 * 
	 * @return this object
	 */
	public final SrvConfigAppDescriptor setProperty(String name, String val)
	{
		// A null value removes the property, which also avoids the NullPointerException that
		// Properties throws on null values.
		if(val != null) 
		{
			props.setProperty(name, val);
		}
		else
		{
			props.remove(name);
		}
		return this;
	}

	/**
	 * Gets the value of a given property
	 * 
	 * @param name The property name
	 * 
	 * @return The property value or null if unspecified.
	 */
	public final String getProperty(String name)
	{
		return props.getProperty(name);
	}
	
	/**
	 * Adds the given properties to the properties associated with this application descriptor,
	 * overriding the values of existing properties with the same names
	 * 
	 * @param props the property set to add to this application descriptor's property map
	 * 
	 * @return this object
	 */
	public final SrvConfigAppDescriptor setProperties(Properties props)
	{
		// Existing keys are overwritten; a null argument makes putAll throw.
		this.props.putAll(props);
		return this;
	}

	/**
	 * Returns the full set of properties associated with this application descriptor
	 * 
	 * @return The full set of properties associated with this application descriptor
	 */
	public final Properties getProperties()
	{
		// Returns the live map, so changes made by callers alter this descriptor directly.
		return props;
	}
	
	/**
	 * Saves or overrides the stored state of this application descriptor into the specified repository 
	 * 
	 * @param repo The repository in which to save the application descriptor
	 * @param serverName The server to which this application is to be associated.
	 * 
	 * @throws ESrvConfigException if the server does not exist in the repository or the repository operation fails
	 */
	public final void save(IConfigRepository repo, String serverName) throws ESrvConfigException
	{
		if(repo == null)
		{
			throw new IllegalArgumentException("configuration respository cannot be null");
		}

		if(serverName == null)
		{
			throw new IllegalArgumentException("app's server name cannot be null");
		}
		
		try
        {
			// Apps are stored under /servers/<name>/apps, for example /servers/s1/apps/app1.
			String serverAddr = "/servers/" + serverName;
	        String appContainerAddr = serverAddr + "/apps";
	        IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer(appContainerAddr);
	        // The apps container is created on demand, but only when the server entity itself
	        // exists; otherwise the save fails below.
	        if(container == null)
	        {
	        	if(repo.getComplexEntity(serverAddr) != null)
	        	{
	        		container = repo.createSimpleEntityContainer(appContainerAddr);
	        	}
	        }
	        if(container == null)
	        {
	        	throw new ESrvConfigException("Server '" + serverName + "' does not exist in repository");
	        }
	        
	        IConfigSimpleEntity entity = container.getEntity(name);
	        if(entity == null)
	        {
	        	entity = container.createEntity(name);
	        }
	        
	        // Clearing first makes the stored entity an exact replacement, so properties removed
	        // since the last save do not linger.
	        entity.setProperties(null);
	        entity.setProperties(props);
	        // Written after the user properties so these two keys always override any user
	        // property of the same name.
	        entity.setProperty("MainClass", getMainClass());
	        entity.setProperty("AutoStart", String.valueOf(getAutoStart()));
        }
        catch (EConfigException ex)
        {
	        throw new ESrvConfigException(ex);
        }
	}
	
	/**
	 * Saves or overrides the stored state of this application descriptor into the default repository 
	 * 
	 * @param serverName The server to which this application is to be associated.
	 * 
	 * @throws ESrvConfigException if the server does not exist in the repository or the repository operation fails
	 */
	public final void save(String serverName) throws ESrvConfigException
	{
		save(ConfigRepositoryFactory.getInstance().getDefaultRepository(), serverName);
	}

	/**
	 * Deletes this application from the repository
	 * 
	 * @param repo The configuration repository from which to delete the descriptor
	 * @param serverName The server name to which this application instance is associated.
	 * 
	 * @throws ESrvConfigException if a problem occurs
	 */
	public final void delete(IConfigRepository repo, String serverName) throws ESrvConfigException
	{
		if(repo == null)
		{
			throw new IllegalArgumentException("configuration respository cannot be null");
		}
		// A missing container is treated as nothing to delete; no exception is raised.
		IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/servers/" + serverName + "/apps");
		if(container != null)
		{
			container.removeEntity(this.name);
		}
	}
	
	@Override
	public final String toString() {
		return "(name=" + name + ", mainClass=" + getMainClass() + ", properties=" + getProperties() + ")";
	}
	
	/**
	 * Returns a new instance of an application descriptor for the given name
	 * 
	 * @param name the name of this application instance
	 * @throws IllegalArgumentException if name is null
	 * 
	 * @return a new instance of an application descriptor for the given name
	 */
	public static SrvConfigAppDescriptor create(String name) 
	{
		if(name == null) 
		{
			throw new IllegalArgumentException("app name cannot be null");
		}
		return new SrvConfigAppDescriptor(name);
	}
	
	/**
	 * Creates an application descriptor from the given address descriptor<br><br>
	 * 
	 * The address is used as the application name and the <i>class</i> property as the main class.
	 * All properties of the address descriptor are copied into the application descriptor.
	 * 
	 * @param descriptor The application address descriptor
	 * @return The constructed application descriptor
	 * @throws IllegalArgumentException if the address descriptor does not contain a class property
	 */
	public static SrvConfigAppDescriptor create(UtlAddressDescriptor descriptor) 
	{
		SrvConfigAppDescriptor appDescriptor = create(descriptor.address);
		Object classname = descriptor.props.get("class");
		// The instanceof test already excludes null; a missing or non-string class value is
		// rejected below.
		if(classname != null && classname instanceof String) 
		{
			appDescriptor.setMainClass((String)classname);
			// All address properties are copied in, including "class" itself.
			appDescriptor.props.putAll(descriptor.props);
			return appDescriptor;
		}
		throw new IllegalArgumentException("app's main class must be specified. include &class=<classname>& in the supplied app descriptor string");
	}

	/**
	 * Checks if an application with the specified name already exists
	 * 
	 * @param repo The configuration repository in which to look for the descriptor
	 * @param serverName the name of the server to which the application is associated
	 * @param name the name of the application
	 * 
	 * @return if an application with the specified name already exists
	 */
	public static boolean exists(IConfigRepository repo, String serverName, String name) 
	{
		if(repo == null)
		{
			throw new IllegalArgumentException("configuration respository cannot be null");
		}

		if(serverName == null)
		{
			throw new IllegalArgumentException("app's server name cannot be null");
		}
		
		if(name == null)
		{
			throw new IllegalArgumentException("app name cannot be null");
		}
		
		// Existence means a simple entity is present at /servers/<server>/apps/<name>.
		return repo.getSimpleEntity("/servers/" + serverName + "/apps/" + name) != null;
	}

	/**
	 * Checks if an application with the specified name already exists
	 * 
	 * @param serverName the name of the server to which the application is associated
	 * @param name the name of the application
	 * 
	 * @return if an application with the specified name already exists
	 */
	public static boolean exists(String serverName, String name) 
	{
		return exists(ConfigRepositoryFactory.getInstance().getDefaultRepository(), serverName, name);
	}
	
	/**
	 * Loads an application descriptor from the specified repository 
	 * 
	 * @param repo The configuration repository from which to load the descriptor
	 * @param serverName the name of the server to which the application is associated
	 * @param name the name of the application
	 * 
	 * @return The constructed application descriptor
	 * 
	 * @throws ESrvConfigException if the application does not exist in the given repo
	 */
	public static SrvConfigAppDescriptor load(IConfigRepository repo, String serverName, String name) throws ESrvConfigException 
	{
		if(repo == null)
		{
			throw new IllegalArgumentException("configuration respository cannot be null");
		}

		if(serverName == null)
		{
			throw new IllegalArgumentException("app's server name cannot be null");
		}
		
		if(name == null)
		{
			throw new IllegalArgumentException("app name cannot be null");
		}
		
		IConfigSimpleEntity entity = repo.getSimpleEntity("/servers/" + serverName + "/apps/" + name);
		if(entity != null)
		{
			SrvConfigAppDescriptor appDescriptor = create(name);
			// Stored properties are copied in, then the two reserved keys are removed so they
			// exist only as fields and are not saved twice.
			appDescriptor.setProperties(entity.getProperties());
			appDescriptor.getProperties().remove("MainClass");
			appDescriptor.getProperties().remove("AutoStart");

			String mainClass = entity.getProperty("MainClass", null);
			// A missing MainClass leaves the field null, because setMainClass would reject null.
			if(mainClass != null) {
				appDescriptor.setMainClass(mainClass);
			}
			
			// A missing value counts as true; any other text except "true" (case-insensitive)
			// gives false.
			boolean autoStart = Boolean.parseBoolean(entity.getProperty("AutoStart", "true"));
			appDescriptor.setAutoStart(autoStart);
			return appDescriptor;
		}
		throw new ESrvConfigException("App '" + name + "@" + serverName + "' not found in repository");
	}

	/**
	 * Loads an application descriptor from the default repository
	 * 
	 * @param serverName the name of the server to which the application is associated
	 * @param name the name of the application
	 * 
	 * @return The constructed application descriptor
	 * 
	 * @throws ESrvConfigException if the application does not exist in the default repo
	 */
	public static SrvConfigAppDescriptor load(String serverName, String name) throws ESrvConfigException
	{
		return load(ConfigRepositoryFactory.getInstance().getDefaultRepository(), serverName, name);
	}
	
	/**
	 * Loads the set of application descriptors associated with the specified server from the specified repository 
	 * 
	 * @param repo The configuration repository from which to load the descriptor
	 * @param serverName the name of the server to which the application is associated
	 * 
	 * @return The set of application descriptors for the specified server from the specified repository 
	 * 
	 * @throws ESrvConfigException if a problem occurs
	 */
	public static Set<SrvConfigAppDescriptor> loadAll(IConfigRepository repo, String serverName) throws ESrvConfigException
	{
		if(repo == null)
		{
			throw new IllegalArgumentException("configuration respository cannot be null");
		}
		// LinkedHashSet keeps the container's iteration order; it relies on identity equality, as
		// the class does not override equals.
		Set<SrvConfigAppDescriptor> apps = new LinkedHashSet<SrvConfigAppDescriptor>();

		// A server with no apps container yields an empty set rather than an error.
		IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/servers/" + serverName + "/apps");
		if(container != null) {
			for(Iterator<IConfigSimpleEntity> iterator = container.iterator(); iterator.hasNext();)
			{
				IConfigSimpleEntity entity = iterator.next();
				try
                {
	                apps.add(load(repo, serverName, entity.getName()));
                }
                catch (ESrvConfigException ex)
                {
                	// A single failure aborts the whole load; the rethrow adds the app and server
                	// names, and the original survives only as text.
                	throw new ESrvConfigException("Failure in loading descriptor for app '" + entity.getName() + "' for server '" + serverName + "' [" + ex.toString() + "]");
                }
			}
		}
		return apps;
	}
	/**
	 * Loads the set of application descriptors associated with the specified server from the default repository
	 * 
	 * @param serverName the name of the server to which the application is associated
	 * 
	 * @return The set of application descriptors for the specified server from the default repository
	 * 
	 * @throws ESrvConfigException if a problem occurs
	 */
	public static Set<SrvConfigAppDescriptor> loadAll(String serverName) throws ESrvConfigException
	{
		return loadAll(ConfigRepositoryFactory.getInstance().getDefaultRepository(), serverName);
	}
}
