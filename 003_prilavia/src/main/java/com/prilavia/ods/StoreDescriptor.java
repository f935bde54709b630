package com.prilavia.ods;

import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigComplexEntity;
import com.prilavia.config.IConfigComplexEntityContainer;
import com.prilavia.config.IConfigRepository;
import com.prilavia.trace.Tracer;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

/**
 * A StoreDescriptor is the configuration used to describe the fundamental building blocks of a data store.
 * <p>
 * {@link StoreDescriptor}s may be used to load and save configuration information about underlying data stores to
 * persistent configuration stores.
 * </p>
 * <p>
 * StoreDescriptor objects are used to hold configuration information about a particular data store and as such are
 * roughly equivalent to a database configuration.
 * </p>
 */
public final class StoreDescriptor extends OdsObject {
    private final String name;
    private Properties providerConfig;
    private String replicatorName;
    private String persisterName;
    private int persistenceQuorum;
    private int maxPersistSyncBacklog;
    private String icrName;
    private int icrQuorum;
    private int maxIcrSyncBacklog;
    private IStoreCheckpointingController.Type checkpointingType;
    private int checkpointThreshold;
    private long checkpointMaxInterval;
    private boolean queryable;
    private boolean detachedMemberInitialization;
    private String detachedMemberInitializerCpuAffinityMask;
    private String discoveryDescriptor;

    /**
     * The property that stores the package qualified class name of the provider
     */
    public static final String PROPNAME_PROVIDER_NAME = "Provider";

    /**
     * The property that stores the host-neutral address format of the store
     */
    public static final String PROPNAME_ADDRESS = "Address";

    /**
     * The property that stores the checkpointing type
     */
    private static final String PROPNAME_CHECKPOINTING_TYPE = "CheckpointingType";

    /**
     * The property that stores the checkpointing threshold
     */
    private static final String PROPNAME_CHECKPOINTING_THRESHOLD = "CheckpointingThreshold";

    /**
     * The property that stores the checkpointing maximum interval between checkpoints
     */
    private static final String PROPNAME_CHECKPOINTING_MAX_INTERVAL = "CheckpointingMaxInterval";

    /**
     * The default checkpointing threshold
     */
    private static final Integer DEFAULT_CHECKPOINTING_THRESHOLD = 10000000;

    /**
     * The property that stores whether to allow querying on the store
     */
    private static final String PROPNAME_QUERYABLE = "Queryable";

    /**
     * The default queryable flag
     */
    private static final Boolean DEFAULT_QUERYABLE = false;

    /**
     * The property that stores whether to try detached member initialization in order to speed the startup cycle
     */
    private static final String PROPNAME_DETACHED_MEMBER_INITIALIZATION = "DetachedMemberInitialization";

    /**
     * The default detached member initialization flag
     */
    private static final Boolean DEFAULT_DETACHED_MEMBER_INITIALIZATION = false;

    /**
     * The property that stores the configuration string for the CPU affinity mask for detached member initialization
     */
    private static final String PROPNAME_DETACHED_MEMBER_INITIALIZER_CPU_AFFINITY_MASK = "DetachedMemberInitializerCpuAffinityMask";

    /**
     * The default detached member initializer CPU affinity mask
     */
    private static final String DEFAULT_DETACHED_MEMBER_INITIALIZER_CPU_AFFINITY_MASK = "0";

    /**
     * The property that stores the discovery descriptor name, if one exists
     */
    public static final String PROPNAME_DISCOVERY_DESCRIPTOR = "DiscoveryDescriptor";

    /**
     * Only create and the static load methods construct descriptors; the defaults set here are
     * what load falls back to for any property absent from the Properties it reads.
     */
    private StoreDescriptor(String name) {
        // The descriptor has no parent object, so null is passed up to OdsObject.
        super(null);

        this.name = name;
        this.replicatorName = null;
        this.persisterName = null;
        // Two members must confirm by default; keep in step with the "2" default used in
        // load(Properties).
        this.persistenceQuorum = 2;
        // A backlog of zero is the default here and in load(Properties); no range check is applied
        // to it in this class.
        this.maxPersistSyncBacklog = 0;
        this.icrName = null;
        this.icrQuorum = 2;
        this.maxIcrSyncBacklog = 0;
        // Null means no checkpointing type was configured; save omits the property in that case
        // and toString prints "null".
        this.checkpointingType = null;
        this.checkpointThreshold = DEFAULT_CHECKPOINTING_THRESHOLD.intValue();
        this.checkpointMaxInterval = 0l;
        this.queryable = DEFAULT_QUERYABLE.booleanValue();
        this.detachedMemberInitialization = DEFAULT_DETACHED_MEMBER_INITIALIZATION.booleanValue();
        this.detachedMemberInitializerCpuAffinityMask = DEFAULT_DETACHED_MEMBER_INITIALIZER_CPU_AFFINITY_MASK;
        this.discoveryDescriptor = null;
        // Held for provider settings; no method of this class reads, writes or saves it.
        this.providerConfig = new Properties();
    }

    /**
     * Gets the name of the store as represented by this descriptor
     * 
     * @return the name of the store as represented by this descriptor
     */
    final public String getName() {
        return this.name;
    }

    /**
     * Sets the name of the StoreReplicatorDescriptor to use when creating a replicator for a Store
     * <p>
     * The replicator configuration complements the store configuration and defines the replication configuration that
     * will be used if replication if the system is configured to enable it.
     * </p>
     * 
     * @param replicatorName
     * @return the StoreDescriptor being modified
     */
    final public StoreDescriptor setReplicator(final String replicatorName) {
        this.replicatorName = replicatorName;
        return this;
    }

    /**
     * The name of the StoreReplicatorDescriptor used when creating a replicator for a Store
     */
    final public String getReplicator() {
        return this.replicatorName;
    }

    /**
     * Sets the name of the StorePersisterDescriptor to use when creating a persistence engine for a Store
     * <p>
     * The persister configuration complements the store configuration and defines the persistence configuration that
     * will be used if persistence if the system is configured to enable it.
     * </p>
     * 
     * @param persisterName
     * @return the StoreDescriptor being modified
     */
    final public StoreDescriptor setPersister(String persisterName) {
        this.persisterName = persisterName;
        return this;
    }

    /**
     * The name of the StorePersisterDescriptor used when creating a persistence engine for a Store
     */
    final public String getPersister() {
        return this.persisterName;
    }

    /**
     * The number of members that need to confirm that they "have the state" before a transaction is considered durable
     * 
     * @param persistenceQuorum
     * @throws IllegalArgumentException
     *             if quorum <= 0
     */
    final public StoreDescriptor setPersistenceQuorum(int persistenceQuorum) {
        // Zero or negative is rejected, so load(Properties) throws IllegalArgumentException for a
        // stored quorum such as "0".
        if (persistenceQuorum <= 0) {
            throw new IllegalArgumentException("quorum must be >= 1");
        }
        this.persistenceQuorum = persistenceQuorum;
        return this;
    }

    final public int getPersistenceQuorum() {
        return this.persistenceQuorum;
    }

    /**
     * The maximum allowable backlog of synchronization records that have been sent to the persistence engine to be
     * persisted but not yet confirmed as completed.
     * 
     * @param maxSyncBacklog
     */
    final public StoreDescriptor setMaxPersistSyncBacklog(int maxSyncBacklog) {
        this.maxPersistSyncBacklog = maxSyncBacklog;
        return this;
    }

    final public int getMaxPersistSyncBacklog() {
        return maxPersistSyncBacklog;
    }

    /**
     * Sets the name of the StoreInterClusterReplicatorDescriptor to use when creating an inter-cluster replicator (ICR)
     * for a Store
     * <p>
     * The inter-cluster replicator configuration complements the store configuration and defines the inter-cluster
     * replication configuration that will be used if ICR on the system is configured to enable it.
     * </p>
     * 
     * @param icrName
     * @return the StoreDescriptor being modified
     */
    final public StoreDescriptor setInterClusterReplicator(String icrName) {
        this.icrName = icrName;
        return this;
    }

    /**
     * The name of the StoreInterClusterReplicatorDescriptor used when creating an inter-cluster replicator for a Store
     */
    final public String getInterClusterReplicator() {
        return this.icrName;
    }

    /**
     * The number of inter-cluster replication sites that need to confirm that they "have the state" before a
     * transaction is considered durable
     * 
     * @param icrQuorum
     * @throws IllegalArgumentException
     *             if quorum <= 0
     */
    final public StoreDescriptor setInterClusterReplicationQuorum(int icrQuorum) {
        // Same rule as the persistence quorum: a value below 1 throws and leaves the previous
        // quorum in place.
        if (icrQuorum <= 0) {
            throw new IllegalArgumentException("quorum must be >= 1");
        }
        this.icrQuorum = icrQuorum;
        return this;
    }

    final public int getInterClusterReplicationQuorum() {
        return this.icrQuorum;
    }

    /**
     * Synonym for {@link #setInterClusterReplicationQuorum(int)}
     * 
     * @see #setInterClusterReplicationQuorum(int)
     */
    final public StoreDescriptor setIcrQuorum(int icrQuorum) {
        return setInterClusterReplicationQuorum(icrQuorum);
    }

    /**
     * Synonym for {@link #getInterClusterReplicationQuorum()}
     */
    final public int getIcrQuorum() {
        return getInterClusterReplicationQuorum();
    }

    /**
     * The maximum allowable backlog of synchronization records that have been sent to the inter-cluster replicator to
     * be persisted but not yet confirmed as completed.
     * 
     * @param maxSyncBacklog
     */
    final public StoreDescriptor setMaxInterClusterReplicationSyncBacklog(int maxSyncBacklog) {
        this.maxIcrSyncBacklog = maxSyncBacklog;
        return this;
    }

    /**
     * @see #setMaxInterClusterReplicationSyncBacklog(int)
     */
    final public int getMaxInterClusterReplicationSyncBacklog() {
        return maxIcrSyncBacklog;
    }

    /**
     * Synonym for {@link #setMaxInterClusterReplicationSyncBacklog(int)}
     */
    final public StoreDescriptor setMaxIcrSyncBacklog(int maxSyncBacklog) {
        return setMaxInterClusterReplicationSyncBacklog(maxSyncBacklog);
    }

    /**
     * Synonym for {@link #getMaxInterClusterReplicationSyncBacklog()}
     */
    final public int getMaxIcrSyncBacklog() {
        return getMaxInterClusterReplicationSyncBacklog();
    }

    /**
     * The type of checkpointing to use. See {@link IStoreCheckpointingController.Type}
     * <p>
     * If the StoreDescriptor has been created via a call to {@link #load(IConfigRepository, String)} or one of its
     * variants, this will indicate the store type as found in the configuration repository. Otherwise it will indicate
     * the type that has previously been set via a call to {@link #setCheckpointingType(
     * com.prilavia.ods.IStoreCheckpointingController.Type)}
     * </p>
     */
    final public void setCheckpointingType(IStoreCheckpointingController.Type val) {
        // Accepts null, which clears the type; unlike most setters here it returns void and cannot
        // be chained.
        this.checkpointingType = val;
    }

    final public IStoreCheckpointingController.Type getCheckpointingType() {
        return checkpointingType;
    }

    /**
     * Gets the checkpointing threshold
     */
    public int getCheckpointThreshold() {
        return this.checkpointThreshold;
    }

    /**
     * Sets the checkpointing threshold
     * 
     * @param checkPointThreshold
     *            the checkpointing threshold
     */
    public void setCheckpointThreshold(int checkPointThreshold) {
        this.checkpointThreshold = checkPointThreshold;
    }

    /**
     * Gets the checkpointing maximum interval between checkpoints in milliseconds
     */
    public long getCheckpointMaxInterval() {
        return this.checkpointMaxInterval;
    }

    /**
     * Sets the checkpointing maximum interval between checkpoints (in milliseconds)
     * 
     * @param maxCheckPointInterval
     *            the checkpointing maximum interval between checkpoints (in milliseconds)
     */
    public void setCheckpointMaxInterval(long maxCheckPointInterval) {
        this.checkpointMaxInterval = maxCheckPointInterval;
    }

    /**
     * Whether store queries should be enabled or disabled for this store
     */
    public boolean isQueryable() {
        return this.queryable;
    }

    /**
     * Sets whether store queries should be enabled or disabled for this store
     * 
     * @param queryable
     *            whether store queries should be enabled or disabled for this store
     */
    public void setQueryable(boolean queryable) {
        this.queryable = queryable;
    }

    /**
     * Gets the name of the @ref DiscoveryDescriptor associated with this store, if any
     * 
     * @deprecated
     */
    @Deprecated
    public String getDiscoveryDescriptor() {
        return this.discoveryDescriptor;
    }

    /**
     * Sets the name of the @ref DiscoveryDescriptor associated with this store, if any
     * 
     * @param discoveryDescriptor
     * @deprecated
     */
    @Deprecated
    public void setDiscoveryDescriptor(String discoveryDescriptor) {
        this.discoveryDescriptor = discoveryDescriptor;
    }

    /**
     * Sets whether the new store member that is initializing (i.e., starting) should attempt to leverage a recovery file
     * from the replicated state if it decides that Reliable Member Recovery is required in order to initialize quickly
     * and take the addition of the new store member from offline to online to acceptingconnections in less time of
     * complete a cold start.
     * 
     * @param enabled
     */
    public void setDetachedMemberInitialization(boolean enabled) {
        this.detachedMemberInitialization = enabled;
    }

    /**
     * @see #setDetachedMemberInitialization(boolean)
     */
    public boolean isDetachedMemberInitialization() {
        return this.detachedMemberInitialization;
    }

    /**
     * Set the CPU affinity mask to be used (if detached member initialization (remote recovery) is desired)
     * 
     * @param mask
     */
    public void setDetachedMemberInitializerCpuAffinityMask(String mask) {
        // Rejected so that save can always write the mask; Properties.setProperty throws on a null
        // value.
        if (mask == null) {
            throw new IllegalArgumentException("mask cannot be null");
        }
        this.detachedMemberInitializerCpuAffinityMask = mask;
    }

    /**
     * Get the CPU affinity mask to be used (if detached member initialization (remote recovery) is desired)
     */
    public String getDetachedMemberInitializerCpuAffinityMask() {
        return this.detachedMemberInitializerCpuAffinityMask;
    }

    /**
     * Saves the state of the StoreDescriptor into a java.util.Properties object.
     * 
     * @param props
     *            The properties object into which the class state will be persisted. Note that this data will be in
     *            addition to any other data that was already placed in the Properties object (i.e. prior to calling this
     *            method). No properties are cleared out by this call.
     */
    final public Properties save(Properties props) {
        // Only non-null names are written because Properties cannot hold null values; a null name
        // is therefore stored by leaving its key out, which load reads back as null.
        if (props == null) {
            throw new IllegalArgumentException("props cannot be null");
        }
        if (replicatorName != null) {
            props.setProperty("Replicator", this.replicatorName);
        }
        if (persisterName != null) {
            props.setProperty("Persister", this.persisterName);
        }
        // Numeric and boolean fields are always written, even at their defaults, so a saved set
        // always carries an explicit value for each.
        props.setProperty("PersistenceQuorum", String.valueOf(this.persistenceQuorum));
        props.setProperty("MaxPersistSyncBacklog", String.valueOf(this.maxPersistSyncBacklog));
        if (icrName != null) {
            props.setProperty("InterClusterReplicator", this.icrName.toString());
        }
        props.setProperty("InterClusterReplicationQuorum", String.valueOf(this.icrQuorum));
        props.setProperty("MaxInterClusterReplicationSyncBacklog", String.valueOf(this.maxIcrSyncBacklog));
        if (this.checkpointingType != null) {
            // Written with the enum's string form so that Type.valueOf in load can parse it back.
            props.setProperty("CheckpointingType", String.valueOf(this.checkpointingType));
        }
        props.setProperty("CheckpointingThreshold", String.valueOf(this.checkpointThreshold));
        props.setProperty("CheckpointingMaxInterval", String.valueOf(this.checkpointMaxInterval));
        props.setProperty("Queryable", String.valueOf(this.queryable));
        props.setProperty("DetachedMemberInitialization", String.valueOf(this.detachedMemberInitialization));
        props.setProperty("DetachedMemberInitializerCpuAffinityMask", this.detachedMemberInitializerCpuAffinityMask);
        if (discoveryDescriptor != null) {
            props.setProperty("DiscoveryDescriptor", this.discoveryDescriptor);
        }
        return props;
    }

    /**
     * Loads the state of the StoreDescriptor from the Properties object.
     * 
     * @param props
     *            The properties object holding the data that will be used to set the state of this StoreDescriptor
     */
    final public Properties load(Properties props) {
        // Every setter is called whether or not its key is present; absent keys fall back to the
        // constructor defaults or to null, so calling load on an existing descriptor can clear its
        // names.
        if (props == null) {
            throw new IllegalArgumentException("props cannot be null");
        }
        setReplicator(props.getProperty("Replicator"));
        setPersister(props.getProperty("Persister"));
        // Integer.parseInt throws NumberFormatException on a malformed value, and a parsed value
        // below 1 makes the setter throw; either aborts the load part way, leaving earlier fields
        // already changed.
        setPersistenceQuorum(Integer.parseInt(props.getProperty("PersistenceQuorum", "2")));
        setMaxPersistSyncBacklog(Integer.parseInt(props.getProperty("MaxPersistSyncBacklog", "0")));
        setInterClusterReplicator(props.getProperty("InterClusterReplicator"));
        setInterClusterReplicationQuorum(Integer.parseInt(props.getProperty("InterClusterReplicationQuorum", "2")));
        setMaxInterClusterReplicationSyncBacklog(Integer.parseInt(props.getProperty(
            "MaxInterClusterReplicationSyncBacklog", "0")));
        String checkpointingType = props.getProperty("CheckpointingType");
        if (checkpointingType != null) {
            // Type.valueOf throws IllegalArgumentException for any string that is not an exact
            // constant name, including differences in case.
            setCheckpointingType(IStoreCheckpointingController.Type.valueOf(checkpointingType));
        }
        setCheckpointThreshold(Integer.parseInt(props.getProperty("CheckpointingThreshold",
            new Long(DEFAULT_CHECKPOINTING_THRESHOLD.intValue()).toString())));
        setCheckpointMaxInterval(Long.parseLong(props.getProperty("CheckpointingMaxInterval",
            new Long(checkpointMaxInterval).toString())));

        // Boolean.parseBoolean returns false for any text other than "true" in any case, so a
        // malformed flag silently becomes false.
        setQueryable(Boolean.parseBoolean(props.getProperty("Queryable", new Boolean(queryable).toString())));
        setDetachedMemberInitialization(Boolean.parseBoolean(props.getProperty("DetachedMemberInitialization",
            new Boolean(detachedMemberInitialization).toString())));
        setDetachedMemberInitializerCpuAffinityMask(props.getProperty(
            "DetachedMemberInitializerCpuAffinityMask", detachedMemberInitializerCpuAffinityMask));
        // Called directly rather than through a non-deprecated path; a missing key resets the
        // discovery descriptor to null.
        setDiscoveryDescriptor(props.getProperty("DiscoveryDescriptor"));
        return props;
    }

    /**
     * Saves the state of the store descriptor to the given configuration repository.
     * <p>
     * If any previous configuration for this store exists within the passed repository, the configuration previously
     * held will be overwritten. Upon the completion of this call, the state being held in this StoreDescriptor object
     * will be the state held for the store by the configuration repository.
     * 
     * @param repo
     *            the configuration repository
     * @throws OdsException
     */
    final public void save(IConfigRepository repo) throws OdsException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        StringBuilder storeContainerAddr;
        try {
            storeContainerAddr = new StringBuilder("/ods/stores");
            // The stores container is created on first save, so saving into an empty repository
            // works without any prior setup.
            IConfigComplexEntityContainer storeContainer = repo.getComplexEntityContainer(storeContainerAddr.toString());
            if (storeContainer == null) {
                storeContainer = repo.createComplexEntityContainer(storeContainerAddr.toString());
            }
            IConfigComplexEntity entity = storeContainer.getEntity(this.name);
            if (entity == null) {
                entity = storeContainer.createEntity(this.name);
            }
            // Setting the properties to null first drops every previously stored key, so keys left
            // out by save(Properties), such as a null replicator, do not survive from an earlier
            // save.
            entity.setProperties("store.properties", null).setProperties("store.properties", save(new Properties()));
        }
        catch (EConfigException e) {
            // Repository failures are wrapped so callers only need to handle OdsException.
            throw new OdsException(e);
        }
    }

    /**
     * Saves the state of the store descriptor to the default configuration repository (as specified in system
     * configuration properties).
     * <p>
     * If any previous configuration for this store exists within the passed repository, the configuration previously
     * held will be overwritten. Upon the completion of this call, the state being held in this StoreDescriptor object
     * will be the state held for the store by the configuration repository.
     * </p>
     * 
     * @throws OdsException
     */
    final public void save() throws OdsException {
        save(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }

    /**
     * Deletes the given store from the specified configuration repository.
     * 
     * @param repo
     *            the configuration repository
     * @throws OdsException
     */
    final public void delete(IConfigRepository repo) throws OdsException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        StringBuilder storeContainerAddr = new StringBuilder("/ods/stores");
        // When the container is missing there is nothing to remove and the call returns without
        // error.
        IConfigComplexEntityContainer storeContainer = repo.getComplexEntityContainer(storeContainerAddr.toString());
        if (storeContainer != null) {
            storeContainer.removeEntity(this.name);
        }
    }

    /**
     * Deletes the given store from the default configuration repository as specified by system configuration
     * properties.
     * 
     * @throws OdsException
     */
    final public void delete() throws OdsException {
        delete(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }

    /**
     * Creates an empty StoreDescriptor represented by the given name.
     * 
     * @param name
     *            the name that represents the uniqueness of the underlying store
     * @return a new StoreDescriptor with the given name
     */
    final public static StoreDescriptor create(String name) {
        if (name == null) {
            throw new IllegalArgumentException("store name cannot be null");
        }
        return new StoreDescriptor(name);
    }

    /**
     * Checks for the existence of a the given store name.
     * 
     * @param repo
     *            The repository to load the store configuration from
     * @param name
     *            The name of the store being checked for in the configuration repository
     */
    final public static boolean exists(IConfigRepository repo, String name) {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        if (name == null) {
            throw new IllegalArgumentException("store name cannot be null");
        }
        // Looks the store up by full path, which is the same path that save builds from the
        // container address and the name.
        return repo.getComplexEntity("/ods/stores/" + name) != null;
    }

    /**
     * Checks for the existence of a the given store name in the default configuration repository as specified by system
     * configuration properties.
     * 
     * @param name
     *            The name of the store being given in the configuration repository
     */
    final public static boolean exists(String name) {
        return exists(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
    }

    /**
     * Loads the configuration for a particular store from the given configuration repository.
     * 
     * @param repo
     *            The repository to load the store configuration from
     * @param name
     *            The name of the store whom's configuration state should be loaded
     * @throws OdsException
     */
    final public static StoreDescriptor load(IConfigRepository repo, String name) throws OdsException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // The descriptor is created before the lookup only so that its tracer can be used; it is
        // discarded if the store is missing.
        StoreDescriptor storeDescriptor = StoreDescriptor.create(name);
        Tracer tracer = storeDescriptor.getTracer();
        if (tracer.debug) {
            tracer.log("[StoreDescriptor," + name + "] " + "Loading store descriptor for store '" + name
                    + "' from repository...", Tracer.Level.DEBUG);
        }
        IConfigComplexEntity entity = repo.getComplexEntity("/ods/stores/" + name);
        if (entity != null) {
            Properties storeProps = entity.getProperties("store.properties");
            // A store entity without stored properties loads as all defaults rather than failing.
            if (storeProps == null) {
                storeProps = new Properties();
            }
            if (tracer.debug) {
                tracer.log("[StoreDescriptor," + name + "] " + "Store properties=" + storeProps.toString(),
                    Tracer.Level.DEBUG);
            }
            storeDescriptor.load(storeProps);
        }
        else {
            // A missing store is an error here, unlike exists, which reports it as false.
            throw new OdsException("Store '" + name + "' not found in repository");
        }
        return storeDescriptor;
    }

    /**
     * Loads the configuration for a particular store from the default configuration repository as specified by system
     * configuration properties.
     * 
     * @param name
     *            The name of the store whom's configuration state should be loaded
     * @throws OdsException
     */
    final public static StoreDescriptor load(String name) throws OdsException {
        return load(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
    }

    /**
     * Loads the configuration for all stores from the given configuration repository.
     * 
     * @param repo
     *            The repository to load the store configuration from
     * @throws OdsException
     */
    final public static Set<StoreDescriptor> loadAll(IConfigRepository repo) throws OdsException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        // A LinkedHashSet keeps the container's iteration order.
        Set<StoreDescriptor> stores = new LinkedHashSet<StoreDescriptor>();
        IConfigComplexEntityContainer container = repo.getComplexEntityContainer("/ods/stores");
        if (container != null) {
            Iterator<IConfigComplexEntity> iterator = container.iterator();
            while (iterator.hasNext()) {
                IConfigComplexEntity entity = iterator.next();
                try {
                    stores.add(load(repo, entity.getName()));
                }
                catch (OdsException e) {
                    // The first failing store aborts the whole load and no partial set is
                    // returned; the new exception carries only the cause's text, not the cause
                    // itself.
                    throw new OdsException("Failure in loading descriptor for store '" + entity.getName() + "' ["
                            + e.toString() + "]");
                }
            }
        }
        return stores;
    }

    /**
     * Loads the configuration for all stores from the default configuration repository as specified by system
     * configuration properties.
     * 
     * @throws OdsException
     */
    final public static Set<StoreDescriptor> loadAll() throws OdsException {
        return loadAll(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }

    /**
     * Returns a string representation of this StoreDescriptor.
     * 
     * @return String
     */
    @Override
    final public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("\nStore '" + this.getName() + "' Configuration {").append("\n");
        sb.append("...checkpointingType").append("=").append(this.getCheckpointingType()).append("\n");
        sb.append("...checkpointingThreshold").append("=").append(this.getCheckpointThreshold()).append("\n");
        sb.append("...checkpointingMaxInterval").append("=").append(this.getCheckpointMaxInterval()).append("\n");
        if (this.discoveryDescriptor != null) {
            // This line has no trailing newline, so the next entry is printed on the same line.
            sb.append("...discovery=" + this.getDiscoveryDescriptor());
        }
        sb.append("...detachedMemberInitialization=" + this.detachedMemberInitialization).append("\n");
        sb.append("...detachedMemberInitializerCpuAffinityMask=" + this.detachedMemberInitializerCpuAffinityMask).append(
            "\n");
        if (this.getPersister() != null) {
            sb.append("...persistenceQuorum=" + this.getPersistenceQuorum()).append("\n");
            sb.append("...maxPersistSyncBacklog=" + this.getMaxPersistSyncBacklog()).append("\n");
        }
        sb.append("...queryable=" + this.queryable).append("\n");
        // Replicator names are printed even when null, as 'null', while the quorum and backlog
        // lines below appear only when an inter-cluster replicator is named.
        sb.append("...replicator='" + this.getReplicator()).append("'\n");
        sb.append("...interClusterReplicator='" + this.getInterClusterReplicator()).append("'\n");
        if (this.getInterClusterReplicator() != null) {
            sb.append("...interClusterReplicationQuorum=" + this.getInterClusterReplicationQuorum()).append("\n");
            sb.append("...maxInterClusterReplicationSyncBacklog="
                    + this.getMaxInterClusterReplicationSyncBacklog()).append("\n");
        }
        sb.append("}").append("\n");
        if (this.getReplicator() != null) {
            // Each linked descriptor is loaded from the default repository, not from the one this
            // descriptor came from, and any failure is printed inline so toString itself never
            // throws because of it.
            try {
                sb.append(StoreReplicatorDescriptor.load(this.getReplicator()).toString());
            }
            catch (Exception e) {
                sb.append("...<failed to get store replicator configuration [" + e.toString() + "]>");
            }
        }
        if (this.getPersister() != null) {
            try {
                sb.append(StorePersisterDescriptor.load(this.getPersister()).toString());
            }
            catch (Exception e) {
                sb.append("...<failed to get store persister configuration [" + e.toString() + "]>");
            }
        }
        if (this.getInterClusterReplicator() != null) {
            try {
                sb.append(StoreInterClusterReplicatorDescriptor.load(this.getInterClusterReplicator()).toString());
            }
            catch (Exception e) {
                sb.append("...<failed to get store ICR configuration [" + e.toString() + "]>");
            }
        }
        return sb.toString();
    }

}
