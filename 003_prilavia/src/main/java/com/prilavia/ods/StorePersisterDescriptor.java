package com.prilavia.ods;

import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.util.UtlProps;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

/**
 * <c>StorePersisterDescriptor</c> is a class that extends <c>OdsObject<c> (as it is an <c>odsObect</c> that
 * lives in the configuration repository) and is used describes a persister port that is configured in an event engine.
 * 
 */
public final class StorePersisterDescriptor extends OdsObject {

  /**
   * Instances are constructed via the static <c>create</c> method or by performing a <c>load</c>.
   *
   * @param name
   * @param className
   */
  private StorePersisterDescriptor(final String name, final String className) {
    // The parent gets null; the persister's identity lives only in the name and className fields.
    super(null);

    this.name = name;
    this.className = className;
    this.props = new Properties();
  }

  /**
   * Returns the name of the persister
   * 
   * @return Returns the name of the persister
   */
  final public String getName() {
    return name;
  }

  /**
   * Returns the classname of the persister.
   * 
   * @return The classname of the persister.
   */
  final public String getClassName() {
    return className;
  }

  /**
   * Sets a property in the persister's configuration. <br>
   * <br>
   * These properties are persived and only used if the corresponding PCM implementation uses them. <br>
   * Some properties that may be used by PCM implementations are defined as static variable in this class.
   * 
   * @param name The name of the property to set
   * @param value The value of the property to set. Note: If null then the property is removed from the persister
   *        configuration
   * 
   * @return This sink descriptor (for chaining)
   */
  final public StorePersisterDescriptor setProperty(final String name, final String value) {
    // A null value removes the key, so callers can clear a property through the same setter,
    // including through the "cdc." and "compaction." helpers.
    if (value != null) {
      props.setProperty(name, value);
    } else {
      props.remove(name);
    }

    return this;
  }

  /**
   * Gets new or the value of a configured property.
   * 
   * @param name The name of the property to get
   * 
   * @return The value of the property to get or null if not set
   */
  final public String getProperty(final String name) {
    return props.getProperty(name);
  }

  /**
   * Sets all persister properties
   * 
   * @param props The properties to set.
   * 
   * @return This sink descriptor (for chaining)
   */
  final public StorePersisterDescriptor setProperties(final Properties props) {
    // Entries are merged, not replaced: keys already set and absent from the argument stay set. A
    // null argument makes putAll throw NullPointerException.
    this.props.putAll(props);
    return this;
  }

  /**
   * Gets the persister properties.
   * 
   * @return The persister properties
   */
  final public Properties getProperties() {
    // This returns the live backing object, so changes made through it affect this descriptor and
    // the next save().
    return props;
  }

  /**
   * Helper method to set a subcompactor property on this persister. You will need to refer to your configured
   * sub-compactor to understand what properties it supports and what their values should be.
   * 
   * @param name Then name of the subcompactor property
   * @param value The value of the subcompactor property
   * 
   * @return This sink descriptor (for chaining)
   */
  public StorePersisterDescriptor setCompactorProperty(final String name, final String value) {
    // The "compaction." prefix is what toString() uses to group these entries, so keys set
    // directly with that prefix are grouped the same way.
    setProperty("compaction." + name, value);
    return this;
  }

  /**
   * Helper method to set a CDC property on this persister. The property is stored under the "cdc." prefix.
   * 
   * @param name Then name of the CDC property
   * @param value The value of the CDC property
   * 
   * @return This sink descriptor (for chaining)
   */
  public StorePersisterDescriptor setCdcProperty(final String name, final String value) {
    setProperty("cdc." + name, value);
    return this;
  }

  /**
   * Returns the provided properties unchanged.
   * 
   * @param props The properties (must not be null)
   * 
   * @return The provided properties
   */
  final public Properties save(final Properties props) {
    // Null is rejected here, but any non-null argument is returned as given, with nothing copied
    // into it.
    if (props == null) {
      throw new IllegalArgumentException("props cannot be null");
    }

    return props;
  }

  /**
   * Creates or updates the configuration of this persister to the default configuration repository. <br>
   * 
   * @throws OdsException
   */
  final public void save() throws OdsException {
    save(ConfigRepositoryFactory.getInstance().getDefaultRepository());
  }

  /**
   * Creates or updates the configuration of this persister to the provided config repository.
   * 
   * @param repo The configuration repository
   * 
   * @throws OdsException
   */
  final public void save(final IConfigRepository repo) throws OdsException {
    if (repo == null) {
      throw new IllegalArgumentException("configuration respository cannot be null");
    }

    try {
      // get our container
      String persisterContainerAddr = "/ods/persisters";
      // The container is created on first save, so saving into an empty repository needs no prior
      // setup.
      IConfigSimpleEntityContainer persisterContainer = repo.getSimpleEntityContainer(persisterContainerAddr);
      if (persisterContainer == null) {
        persisterContainer = repo.createSimpleEntityContainer(persisterContainerAddr);
      }

      // The entity is keyed by the persister name alone; saving two descriptors with the same name
      // into one repository leaves only the last one's settings.
      IConfigSimpleEntity entity = persisterContainer.getEntity(name);
      if (entity == null) {
        entity = persisterContainer.createEntity(name);
      }

      // first reset all persister props
      entity.setProperties(null);

      // now set all props
      entity.setProperties(props);
      // The class name is written after the stored properties, so a user property named
      // "MainClass" is always overwritten by getClassName().
      entity.setProperty("MainClass", getClassName());
    } catch (EConfigException e) {
      throw new OdsException(e);
    }
  }

  /**
   * Deletes the configuration of this persister from the default configuration repository
   * 
   * @throws OdsException
   */
  final public void delete() throws OdsException {
    delete(ConfigRepositoryFactory.getInstance().getDefaultRepository());
  }

  /**
   * Deletes the configuration of this persister from the provided config repository.
   * 
   * @param repo The configuration repository
   * 
   * @throws OdsException
   */
  final public void delete(final IConfigRepository repo) throws OdsException {
    if (repo == null) {
      throw new IllegalArgumentException("configuration respository cannot be null");
    }

    IConfigSimpleEntityContainer persisterContainer =
        repo.getSimpleEntityContainer("/ods/persisters");
    if (persisterContainer != null) {
      // Deleting a persister that was never saved, or from a repository without the container,
      // does nothing and raises no error.
      persisterContainer.removeEntity(name);
    }
  }

  /**
   * Creates a new instance of a StorePersisterDescriptior with the provided name and classname
   * 
   * @param name The name of the persister
   * @param className The classname of the persister
   * 
   * @return A new persister descriptor
   */
  public static StorePersisterDescriptor create(final String name, final String className) {
    // Both arguments are checked here and not in the constructor, so this is the single entry
    // point that enforces non-null identity, including for load().
    if (name == null) {
      throw new IllegalArgumentException("persister name cannot be null");
    }
    if (className == null) {
      throw new IllegalArgumentException("persister class name cannot be null");
    }

    return new StorePersisterDescriptor(name, className);
  }

  /**
   * Tests if a persister with the provided name exists.
   * 
   * @param name The name of the persister to test for existence.
   * 
   * @return true If exists, else false
   */
  public static boolean exists(final IConfigRepository repo, final String name) {
    if (repo == null) {
      throw new IllegalArgumentException("configuration respository cannot be null");
    }
    if (name == null) {
      throw new IllegalArgumentException("persister name cannot be null");
    }

    // This looks only at the entity path, so names containing "/" resolve to a different address
    // than save() would use with getEntity(name).
    return (repo.getSimpleEntity("/ods/persisters/" + name) != null);
  }

  /**
   * Tests if a persister with the provided name exists.
   * 
   * @param name The name of the persister to test for existence.
   * 
   * @return true If exists, else false
   */
  public static boolean exists(final String name) {
    return exists(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
  }

  /**
   * Loads a <c>StorePersisterDescriptor<c> from the provided configuration repository.
   * 
   * @param repo The configuration repository to load from.
   * @param name The name of the persister to load.
   * 
   * @return A persister descriptor.
   * 
   * @throws OdsException
   */
  public static StorePersisterDescriptor load(final IConfigRepository repo, final String name) throws OdsException {
    if (repo == null) {
      throw new IllegalArgumentException("configuration respository cannot be null");
    }
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }

    IConfigSimpleEntity entity = repo.getSimpleEntity("/ods/persisters/" + name);
    if (entity != null) {
      // create a desc
      StorePersisterDescriptor persisterDescriptor =
          StorePersisterDescriptor.create(name, entity.getProperty("MainClass", null));

      // now copy over all the properties
      persisterDescriptor.setProperties(entity.getProperties());

      return persisterDescriptor;
    } else {
      throw new OdsException("Persister '" + name + "' not found in repository");
    }
  }

  /**
   * Loads a <c>StorePersisterDescriptor<c> from the default the configuration repository.
   * 
   * @param name The name of the persister to load.
   * 
   * @return A persister descriptor.
   * 
   * @throws OdsException
   */
  public static StorePersisterDescriptor load(final String name) throws OdsException {
    return load(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
  }

  /**
   * Loads all the persister descriptors from the provided configuration repository
   * 
   * @param repo The configuration repository to load from.
   * 
   * @return A set of the configured persisters
   * 
   * @throws OdsException
   */
  public static Set<StorePersisterDescriptor> loadAll(final IConfigRepository repo) throws OdsException {
    if (repo == null) {
      throw new IllegalArgumentException("configuration respository cannot be null");
    }

    // Insertion order follows the container's iteration order. Duplicates are decided by
    // OdsObject's equality, since this class does not override equals.
    Set<StorePersisterDescriptor> persisters = new LinkedHashSet<StorePersisterDescriptor>();

    final IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/ods/persisters");
    if (container != null) {
      final Iterator<IConfigSimpleEntity> iterator = container.iterator();
      while (iterator.hasNext()) {
        IConfigSimpleEntity entity = iterator.next();
        try {
          persisters.add(load(repo, entity.getName()));
        } catch (OdsException e) {
          // Any single unreadable persister aborts the whole load; the cause is kept only as text
          // in the message, not as a chained exception.
          throw new OdsException("Failure in loading descriptor for persister '" + entity.getName() + "' [" + e.toString() + "]");
        }
      }
    }
    return persisters;
  }

  /**
   * Loads all the persister descriptors from the default configuration repository
   * 
   * @return A set of the configured persisters
   * 
   * @throws OdsException
   */
  public static Set<StorePersisterDescriptor> loadAll() throws OdsException {
    return loadAll(ConfigRepositoryFactory.getInstance().getDefaultRepository());
  }

  /**
   * Converts this persister descriptor to a human readable form (string of written configuration)
   */
  @Override
  final public String toString() {
    StringBuilder sb = new StringBuilder();

    sb.append("\nStore Persister '" + (getName()) + "' Configuration {").append("\n");
    sb.append("...class='" + getClassName()).append("'\n");
    sb.append("...properties {").append("\n");
    final Properties properties = getProperties();
    if (properties != null) {
      for (String name : properties.stringPropertyNames()) {
        // Prefixed keys are skipped here and printed below in their own groups, so each key
        // appears once.
        if (!(name.startsWith("cdc.") || name.startsWith("compaction."))) {
          sb.append("......").append(name).append("=").append(properties.getProperty(name)).append("\n");
        }
      }

      Properties subProps = new Properties();
      // The prefix is stripped, so "cdc.x=1" prints as "x=1" inside the cdc block.
      UtlProps.getSubProps(properties, "cdc.", true, subProps);
      if (!subProps.isEmpty()) {
        sb.append("......cdc {").append("\n");
        for (String name : subProps.stringPropertyNames()) {
          sb.append(".........").append(name).append("=").append(subProps.getProperty(name)).append("\n");
        }
        sb.append("......}").append("\n");
      }

      // The same Properties object is reused, so it must be cleared before collecting the
      // compaction group or cdc entries would be printed again.
      subProps.clear();
      UtlProps.getSubProps(properties, "compaction.", true, subProps);
      if (!subProps.isEmpty()) {
        sb.append("......compaction {").append("\n");
        for (String name : subProps.stringPropertyNames()) {
          sb.append(".........").append(name).append("=").append(subProps.getProperty(name)).append("\n");
        }
        sb.append("......}").append("\n");
      }
    }

    sb.append("...}").append("\n");

    return sb.toString();
  }

  /**
   * Internal fields.
   */
  final private String name;
  private String className;
  private final Properties props;

  /**
   * Persister property for driving "detached persist" behviour.
   */
  public static final String PROP_DETACHED = "detachedPersist";

  /**
   * Persister property for driving "flush on commit" behaviour.
   */
  public static final String PROP_FLUSH_ON_COMMIT = "flushOnCommit";
}
