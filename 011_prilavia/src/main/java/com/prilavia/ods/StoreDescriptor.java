package com.prilavia.ods;

import com.prilavia.config.Config;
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
 * Configuration of an Imdg object store.
 * <p>
 * Instances of this class represent the complete configuration of an Imdg
 * store.
 */
final public class StoreDescriptor extends OdsObject {

    /**
     * Immutable once created; it is the entity key under "/ods/stores" in every repository
     * operation.
     */
    final private String name;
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
    private Properties providerConfig;

    private StoreDescriptor(String name) {
        // The parent is given null.
        super(null);
        this.name = name;
        this.replicatorName = null;
        this.persisterName = null;
        // These defaults match the literal fallbacks used by load: quorums 2 and backlogs 0.
        this.persistenceQuorum = 2;
        this.maxPersistSyncBacklog = 0;
        this.icrName = null;
        this.icrQuorum = 2;
        this.maxIcrSyncBacklog = 0;
        this.checkpointingType = null;
        // The threshold is 10000000 and can be overridden by the setter or the loaded properties.
        this.checkpointThreshold = DEFAULT_CHECKPOINTING_THRESHOLD;
        this.checkpointMaxInterval = 0;
        this.queryable = DEFAULT_QUERYABLE;
        this.detachedMemberInitialization = DEFAULT_DETACHED_MEMBER_INITIALIZATION;
        this.detachedMemberInitializerCpuAffinityMask = DEFAULT_DETACHED_MEMBER_INITIALIZER_CPU_AFFINITY_MASK;
        this.discoveryDescriptor = null;
        providerConfig = new Properties();
    }

    /**
     * Returns the name of the store that this descriptor applies to.
     * 
     * @return The store name.
     */
    final public String getName() {
        return this.name;
    }

    /**
     * Sets the name of the store replicator to use to replicate member data.
     * <p>
     * Use a <code>null</code> value for <code>name</code> to configure the
     * store to not support replication.
     * 
     * @param name The name of the replicator.
     * @return This instance of the store descriptor.
     */
    final public StoreDescriptor setReplicator(String name) {
        this.replicatorName = name;
        return this;
    }

    /**
     * Returns the name of the store replicator to use to replicate member
     * data.
     * 
     * @return The replicator name, or <code>null</code> if the store does
     *         not support replication.
     */
    final public String getReplicator() {
        return this.replicatorName;
    }

    /**
     * Sets the name of the store persister feature to use for persisting
     * member data and events.
     * <p>
     * Use a <code>null</code> value for <code>name<code> to configure the
     * store to not be persistent.
     * 
     * @param name The name of the persister feature.
     * @return This instance of the store descriptor.
     */
    final public StoreDescriptor setPersister(String name) {
        this.persisterName = name;
        return this;
    }

    /**
     * Returns the name of the store persister feature to use for persisting
     * member data and events.
     * 
     * @return The persister name, or <code>null</code> if the store does
     *         not use a persister.
     */
    final public String getPersister() {
        return this.persisterName;
    }

    /**
     * Sets the number of nodes that an event must be persisted on before the
     * event can be applied by the store primary.
     * <p>
     * This value should always be less than or equal to the replication
     * quorum.
     * <p>
     * The default value is 2.
     *
     * @param quorum The persistence quorum to use. Must be greater than or equal
     *               to 1.
     * @return This instance of the store descriptor.
     */
    final public StoreDescriptor setPersistenceQuorum(int quorum) {
        // Values below 1 are rejected before the field is assigned, so a failed call leaves the
        // previous quorum in place.
        if (quorum <= 0)
            throw new IllegalArgumentException("quorum must be >= 1");
        this.persistenceQuorum = quorum;
        return this;
    }

    /**
     * Returns the number of nodes that an event must be persisted on before
     * the event can be applied by the store primary.
     * 
     * @return The configured persistence quorum.
     */
    final public int getPersistenceQuorum() {
        return this.persistenceQuorum;
    }

    /**
     * Sets the max state that can be backlogged to a persister by a store
     * backup during a synchronous persistence phase of replication.
     * <p>
     * The default value is 0, implying no constraint.
     * 
     * @param backlog The max persist sync backlog to use.
     * @return This instance of the store descriptor.
     */
    final public StoreDescriptor setMaxPersistSyncBacklog(int backlog) {
        // No range check is made here; the setter documentation describes 0 as meaning no
        // constraint.
        this.maxPersistSyncBacklog = backlog;
        return this;
    }

    /**
     * Returns the max number of state that can be backlogged by a persister
     * configured on a backup during a synchronous persistence phase of
     * replication.
     * 
     * @return The max persister sync backlog.
     */
    final public int getMaxPersistSyncBacklog() {
        return this.maxPersistSyncBacklog;
    }

    /**
     * Sets the name of the store inter-cluster replicator.
     * 
     * @param name The name of the ICR feature.
     * @return This instance of the store descriptor.
     */
    final public StoreDescriptor setInterClusterReplicator(String name) {
        this.icrName = name;
        return this;
    }

    /**
     * Returns the name of the store inter-cluster replicator.
     * 
     * @return The icr name, or null if none set.
     */
    final public String getInterClusterReplicator() {
        return this.icrName;
    }

    /**
     * Sets the number of ICR queues that state must be published to before the
     * event can be applied by the store primary.
     * <p>
     * The default value is 2.
     *
     * @param quorum The icr quorum to use. Must be greater than zero.
     * @return This instance of the store descriptor.
     */
    final public StoreDescriptor setInterClusterReplicationQuorum(int quorum) {
        // Same rule as the persistence quorum: values below 1 are rejected and the old value is
        // kept.
        if (quorum <= 0)
            throw new IllegalArgumentException("quorum must be >= 1");
        this.icrQuorum = quorum;
        return this;
    }

    /**
     * Returns the number of replicator published to before the event can
     * be applied by the store primary.
     * 
     * @return The configured replication quorum.
     */
    final public int getInterClusterReplicationQuorum() {
        return this.icrQuorum;
    }

    /**
     * Same as {@link #setInterClusterReplicationQuorum(int)}.
     */
    final public StoreDescriptor setIcrQuorum(int quorum) {
        // Alias of the longer name; both share one field and one validation rule.
        return setInterClusterReplicationQuorum(quorum);
    }

    /**
     * Same as {@link #getInterClusterReplicationQuorum()}.
     */
    final public int getIcrQuorum() {
        return getInterClusterReplicationQuorum();
    }

    /**
     * Sets the max state that can be backlogged by an ICR queue.
     * <p>
     * The default value is 0, implying no constraint.
     * 
     * @param backlog The max icr sync backlog to use.
     * @return This instance of the store descriptor.
     */
    final public StoreDescriptor setMaxInterClusterReplicationSyncBacklog(int backlog) {
        // Not validated; 0 is the default and is documented as no constraint.
        this.maxIcrSyncBacklog = backlog;
        return this;
    }

    /**
     * Returns the max state that can be backlogged by an ICR queue.
     * 
     * @return The max icr sync backlog.
     */
    final public int getMaxInterClusterReplicationSyncBacklog() {
        return this.maxIcrSyncBacklog;
    }

    /**
     * Same as {@link #setMaxInterClusterReplicationSyncBacklog(int)}.
     */
    final public StoreDescriptor setMaxIcrSyncBacklog(int backlog) {
        return setMaxInterClusterReplicationSyncBacklog(backlog);
    }

    /**
     * Same as {@link #getMaxInterClusterReplicationSyncBacklog()}.
     */
    final public int getMaxIcrSyncBacklog() {
        return getMaxInterClusterReplicationSyncBacklog();
    }

    /**
     * Sets the checkpointing type to use for the store.
     * 
     * @param val The checkpointing type to use.
     */
    final public void setCheckpointingType(IStoreCheckpointingController.Type val) {
        // Returns void, unlike the replicator and quorum setters, so it cannot be chained. Null
        // means no type is saved.
        this.checkpointingType = val;
    }

    /**
     * Returns the checkpointing type used by the store.
     * @return The checkpointing type used by the store.
     */
    final public IStoreCheckpointingController.Type getCheckpointingType() {
        return checkpointingType;
    }

    /**
     * Returns the checkpoint threshold to be used for the checkpointing type.
     * 
     * @return The checkpoint threshold for the store.
     */
    public int getCheckpointThreshold() {
        return checkpointThreshold;
    }

    /**
     * Sets the checkpointing threshold to be used for the checkpointing type.
     * 
     * @param checkpointThreshold The checkpoint threshold for the store.
     */
    public void setCheckpointThreshold(int checkpointThreshold) {
        // Not range checked; the value is saved and loaded as an int.
        this.checkpointThreshold = checkpointThreshold;
    }

    /**
     * Returns the max interval between checkpoints.
     * 
     * @return The max interval between checkpoints, or 0 if not configured.
     */
    public long getCheckpointMaxInterval() {
        return checkpointMaxInterval;
    }

    /**
     * Sets the max interval between checkpoints.
     * 
     * @param checkpointMaxInterval The max interval between checkpoints, or 0 if not wanted.
     */
    public void setCheckpointMaxInterval(long checkpointMaxInterval) {
        // 0 is the default and is documented as not configured.
        this.checkpointMaxInterval = checkpointMaxInterval;
    }

    /**
     * Returns true if store supports queryable member APIs, false otherwise.
     *
     * @return True id store supports queryable member APIs, false otherwise.
     */
    public boolean isQueryable() {
        return queryable;
    }

    /**
     * Indidates that the store supports queryable member APIs.
     *
     * @param queryable True to support queryable member APIs, false otherwise.
     */
    public void setQueryable(boolean queryable) {
        this.queryable = queryable;
    }

    /**
     * Returns the discovery descriptor.
     */
    @Deprecated
    public String getDiscoveryDescriptor() {
        return discoveryDescriptor;
    }

    /**
     * Sets the discovery descriptor.
     */
    @Deprecated
    public void setDiscoveryDescriptor(String discoveryDescriptor) {
        this.discoveryDescriptor = discoveryDescriptor;
    }

    /**
     * Sets whether tables created on small plexes using this descriptor should
     * initialize its members using a detached member. Defaults to false.
     * 
     * @param enabled True to enable detached member initialization for this
     *        store.
     */
    public void setDetachedMemberInitialization(boolean enabled) {
        this.detachedMemberInitialization = enabled;
    }

    /**
     * Returns whether tables created on small plexes using this descriptor
     * should initialize its members using a detached member. Defaults to
     * false.
     * 
     * @return True, if detached member initialization is enabled.
     */
    public boolean isDetachedMemberInitialization() {
        return this.detachedMemberInitialization;
    }

    /**
     * Sets the cpu affinity mask to be applied to the detached member
     * initializer for tables on small plexes configured with this descriptor.
     * Defaults to "0".
     * 
     * @param mask The cpu affinity mask to apply.
     */
    public void setDetachedMemberInitializerCpuAffinityMask(String mask) {
        // The mask is never null, which save relies on when it writes the key without a check.
        if (mask == null)
            throw new IllegalArgumentException("mask cannot be null");
        this.detachedMemberInitializerCpuAffinityMask = mask;
    }

    /**
     * Returns the cpu affinity mask to be applied to the detached member
     * initializer for tables on small plexes configured with this descriptor.
     * Defaults to "0".
     * 
     * @return The cpu affinity mask to be applied.
     */
    public String getDetachedMemberInitializerCpuAffinityMask() {
        return this.detachedMemberInitializerCpuAffinityMask;
    }

    /**
     * Saves the state of this object to the specified properties.
     * 
     * @param props The properties to save to.
     * @return The input properties object, with the entries of this
     *         descriptor added.
     */
    final public Properties save(Properties props) {
        if (props == null)
            throw new IllegalArgumentException("props cannot be null");

        // Null names are left out rather than written, so load reads them back as null. Numeric
        // and boolean settings are always written.
        if (this.replicatorName != null)
            props.setProperty("Replicator", this.replicatorName);

        if (this.persisterName != null)
            props.setProperty("Persister", this.persisterName);
        props.setProperty("PersistenceQuorum", String.valueOf(this.persistenceQuorum));
        props.setProperty("MaxPersistSyncBacklog", String.valueOf(this.maxPersistSyncBacklog));

        // toString on a String returns the same value; the null check above is what keeps absent
        // ICR names out of the properties.
        if (this.icrName != null)
            props.setProperty("InterClusterReplicator", this.icrName.toString());
        props.setProperty("InterClusterReplicationQuorum", String.valueOf(this.icrQuorum));
        props.setProperty("MaxInterClusterReplicationSyncBacklog", String.valueOf(this.maxIcrSyncBacklog));

        if (this.checkpointingType != null)
            props.setProperty(PROPNAME_CHECKPOINTING_TYPE, String.valueOf(this.checkpointingType));
        props.setProperty(PROPNAME_CHECKPOINTING_THRESHOLD, String.valueOf(this.checkpointThreshold));
        props.setProperty(PROPNAME_CHECKPOINTING_MAX_INTERVAL, String.valueOf(this.checkpointMaxInterval));
        props.setProperty(PROPNAME_QUERYABLE, String.valueOf(this.queryable));
        props.setProperty(PROPNAME_DETACHED_MEMBER_INITIALIZATION, String.valueOf(this.detachedMemberInitialization));
        // Written unconditionally because the setter rejects null, so the mask always has a value.
        props.setProperty(PROPNAME_DETACHED_MEMBER_INITIALIZER_CPU_AFFINITY_MASK, this.detachedMemberInitializerCpuAffinityMask);
        if (this.discoveryDescriptor != null)
            props.setProperty(PROPNAME_DISCOVERY_DESCRIPTOR, this.discoveryDescriptor);
        return props;
    }

    /**
     * Loads the state of this object from the specified properties.
     * 
     * @param props The properties to load from.
     * @return The input properties object.
     */
    final public Properties load(Properties props) {
        if (props == null)
            throw new IllegalArgumentException("props cannot be null");

        // Absent keys are not uniform: replicator, persister, ICR and discovery become null, and
        // the numeric quorum and backlog keys fall back to literal defaults, even if this instance
        // already had other values.
        setReplicator(props.getProperty("Replicator"));
        setPersister(props.getProperty("Persister"));
        // A non-numeric value throws NumberFormatException, and a value of 0 or less throws
        // IllegalArgumentException from the setter, so loading stops part way with some fields
        // already changed.
        setPersistenceQuorum(Integer.parseInt(props.getProperty("PersistenceQuorum", "2")));
        setMaxPersistSyncBacklog(Integer.parseInt(props.getProperty("MaxPersistSyncBacklog", "0")));
        setInterClusterReplicator(props.getProperty("InterClusterReplicator"));
        setInterClusterReplicationQuorum(Integer.parseInt(props.getProperty("InterClusterReplicationQuorum", "2")));
        setMaxInterClusterReplicationSyncBacklog(Integer.parseInt(props.getProperty("MaxInterClusterReplicationSyncBacklog", "0")));

        // When the key is absent, the current checkpointing type is kept rather than reset to
        // null. An unknown name makes Enum.valueOf throw IllegalArgumentException.
        String checkpointingType = props.getProperty(PROPNAME_CHECKPOINTING_TYPE);
        if (checkpointingType != null)
            setCheckpointingType(IStoreCheckpointingController.Type.valueOf(checkpointingType));
        // The fallback is the class default, so an absent key resets the threshold to 10000000
        // regardless of the current value.
        setCheckpointThreshold(Integer.parseInt(props.getProperty(PROPNAME_CHECKPOINTING_THRESHOLD, new Long(DEFAULT_CHECKPOINTING_THRESHOLD).toString())));
        // These fallbacks use the current field values, so absent keys leave max interval,
        // queryable, detached initialization and the affinity mask unchanged. With no key present,
        // a freshly created descriptor keeps interval 0, queryable false, detached false and mask
        // "0".
        setCheckpointMaxInterval(Long.parseLong(props.getProperty(PROPNAME_CHECKPOINTING_MAX_INTERVAL, new Long(checkpointMaxInterval).toString())));
        // Boolean.parseBoolean never throws; any text other than a case-insensitive "true" loads
        // as false.
        setQueryable(Boolean.parseBoolean(props.getProperty(PROPNAME_QUERYABLE, new Boolean(queryable).toString())));
        setDetachedMemberInitialization(Boolean.parseBoolean(props.getProperty(PROPNAME_DETACHED_MEMBER_INITIALIZATION, new Boolean(detachedMemberInitialization).toString())));
        // The fallback is the current mask, which is never null, so the setter's null check cannot
        // fail here.
        setDetachedMemberInitializerCpuAffinityMask(props.getProperty(PROPNAME_DETACHED_MEMBER_INITIALIZER_CPU_AFFINITY_MASK,
                detachedMemberInitializerCpuAffinityMask));
        setDiscoveryDescriptor(props.getProperty(PROPNAME_DISCOVERY_DESCRIPTOR));
        return props;
    }

    /**
     * Saves this stores configuration into the specified repository, using the
     * name of the store as the configuration name.
     * 
     * @param repo The repository to save the descriptor to.
     * @throws OdsException If the descriptor cannot be saved.
     */
    final public void save(IConfigRepository repo) throws OdsException {
        if (repo == null)
            throw new IllegalArgumentException("configuration respository cannot be null");

        try {
            // Get store container
            String storeContainerAddr = "/ods/stores";
            IConfigComplexEntityContainer storeContainer = repo.getComplexEntityContainer(storeContainerAddr);
            // The container and the entity are created on first save; later saves reuse the
            // existing ones.
            if (storeContainer == null)
                storeContainer = repo.createComplexEntityContainer(storeContainerAddr);

            // Get entity
            IConfigComplexEntity entity = storeContainer.getEntity(this.name);
            if (entity == null)
                entity = storeContainer.createEntity(this.name);

            // Save properties
            entity.setProperties("store.properties", null).setProperties("store.properties", this.save(new Properties()));

        } catch (EConfigException e) {
            // Repository errors are wrapped so that callers only deal with OdsException.
            throw new OdsException(e);
        }
    }

    /**
     * Saves this stores configuration using the default configuration
     * repository, using the name of the store as the configuration name.
     * 
     * @throws OdsException If the descriptor cannot be saved.
     */
    final public void save() throws OdsException {
        this.save(Config.getRepository());
    }

    /**
     * Deletes this store configuration from the specified repository.
     *  
     * @param repo The repository to delete from.
     * @throws OdsException If the descriptor cannot be accessed.
     */
    final public void delete(IConfigRepository repo) throws OdsException {
        if (repo == null)
            throw new IllegalArgumentException("configuration respository cannot be null");

        // Get store container
        IConfigComplexEntityContainer storeContainer = repo.getComplexEntityContainer("/ods/stores");
        // Deleting a store from a repository that has no store container does nothing and does not
        // throw.
        if (storeContainer != null)
            storeContainer.removeEntity(this.name);
    }

    /**
     * Deletes this store configuration using the default configuration
     * repository.
     * 
     * @throws OdsException If the descriptor cannot be accessed.
     */
    final public void delete() throws OdsException {
        this.delete(Config.getRepository());
    }

    /**
     * Creates an empty store descriptor for the named store.
     * 
     * @param name The name of the store.
     * @return The store descriptor.
     */
    final public static StoreDescriptor create(String name) {
        // Null is rejected because the name is used to build repository paths and entity keys.
        if (name == null)
            throw new IllegalArgumentException("store name cannot be null");
        return new StoreDescriptor(name);
    }

    /**
     * Returns a boolean value (true or false) representing whether the named
     * store exists in the specified repository.
     * 
     * @param repo The repository to look in.
     * @param name The name of the store.
     * @return True if a descriptor for the store exists, false otherwise.
     */
    final public static boolean exists(IConfigRepository repo, String name) {
        if (repo == null)
            throw new IllegalArgumentException("configuration respository cannot be null");
        if (name == null)
            throw new IllegalArgumentException("store name cannot be null");
        // Uses the same "/ods/stores/<name>" layout that save creates and load reads.
        return repo.getComplexEntity("/ods/stores/" + name) != null;
    }

    /**
     * Returns a boolean value (true or false) representing whether the named
     * store exists in the default repository.
     * 
     * @param name The name of the store.
     * @return True if a descriptor for the store exists, false otherwise.
     */
    final public static boolean exists(String name) {
        return exists(Config.getRepository(), name);
    }

    /**
     * Loads the specified store configuration from the specified repository.
     * 
     * @param repo The repository to load from.
     * @param name The name of the store to load.
     * @return The store descriptor. 
     * @throws OdsException If an error occurs reading the descriptor from the
     *         repository.
     */
    final public static StoreDescriptor load(IConfigRepository repo, String name) throws OdsException {
        if (repo == null)
            throw new IllegalArgumentException("configuration respository cannot be null");
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        // A new descriptor is created, so every field not present in the stored properties keeps
        // its constructor default.
        StoreDescriptor result = create(name);
        Tracer tracer = result.getTracer();
        if (tracer.debug)
            tracer.log("[StoreDescriptor," + name + "] Loading store descriptor for store '" + name + "' from repository...",
                    Tracer.Level.DEBUG);
        IConfigComplexEntity entity = repo.getComplexEntity("/ods/stores/" + name);
        if (entity != null) {
            // An entity with no "store.properties" loads as an empty set, which gives a descriptor
            // with every default applied.
            Properties storeProps = entity.getProperties("store.properties");
            if (storeProps == null)
                storeProps = new Properties();
            if (tracer.debug)
                tracer.log("[StoreDescriptor," + name + "] Store properties=" + storeProps.toString(), Tracer.Level.DEBUG);
            result.load(storeProps);
        } else {
            // A missing store is an error here, unlike exists, which returns false for the same
            // path.
            throw new OdsException("Store '" + name + "' not found in repository");
        }
        return result;
    }

    /**
     * Loads the specified store configuration from the default repository.
     * 
     * @param name The name of the store to load.
     * @return The store descriptor. 
     * @throws OdsException If an error occurs reading the descriptor from the
     *         repository.
     */
    final public static StoreDescriptor load(String name) throws OdsException {
        return load(Config.getRepository(), name);
    }

    /**
     * Loads and returns the configuration of all stores in the specified
     * repository.
     * 
     * @param repo The repository to load from.
     * @return The set of store descriptor.
     * @throws OdsException If an error occurs reading the descriptor from the
     *         repository.
     */
    final public static Set<StoreDescriptor> loadAll(IConfigRepository repo) throws OdsException {
        if (repo == null)
            throw new IllegalArgumentException("configuration respository cannot be null");
        // LinkedHashSet keeps the container's iteration order in the result.
        Set<StoreDescriptor> stores = new LinkedHashSet<StoreDescriptor>();
        IConfigComplexEntityContainer container = repo.getComplexEntityContainer("/ods/stores");
        // With no store container, the result is an empty set rather than an error.
        if (container != null) {
            Iterator<IConfigComplexEntity> iterator = container.iterator();
            while (iterator.hasNext()) {
                IConfigComplexEntity e = iterator.next();
                try {
                    // The first store that fails to load aborts the whole call; stores already
                    // loaded are discarded. Only the message text of the inner exception is kept,
                    // not the exception itself as a cause.
                    stores.add(load(repo, e.getName()));
                } catch (OdsException ex) {
                    throw new OdsException("Failure in loading descriptor for store '" + e.getName() + "' [" + ex.toString() + "]");
                }
            }
        }
        return stores;
    }

    /**
     * Loads and returns the configuration of all stores in the default
     * repository.
     * 
     * @return The set of store descriptors.
     * @throws OdsException If an error occurs reading any descriptor from the
     *         repository.
     */
    final public static Set<StoreDescriptor> loadAll() throws OdsException {
        return loadAll(Config.getRepository());
    }

    /**
     * Default implementation, returns the contents configuration settings as a
     * formatted string.
     */
    @Override
    final public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("\nStore '" + this.getName() + "' Configuration {").append("\n");
        sb.append("...checkpointingType").append("=").append(this.getCheckpointingType()).append("\n");
        sb.append("...checkpointingThreshold").append("=").append(this.getCheckpointThreshold()).append("\n");
        sb.append("...checkpointingMaxInterval").append("=").append(this.getCheckpointMaxInterval()).append("\n");
        if (discoveryDescriptor != null)
            sb.append("...discovery=" + this.getDiscoveryDescriptor()).append("\n");
        sb.append("...detachedMemberInitialization=" + this.detachedMemberInitialization).append("\n");
        sb.append("...detachedMemberInitializerCpuAffinityMask=" + this.detachedMemberInitializerCpuAffinityMask).append("\n");
        // Persistence quorum and backlog are shown only when a persister is set, and the ICR
        // settings only when an inter-cluster replicator is set, although save always writes both
        // pairs.
        if (this.getPersister() != null) {
            sb.append("...persistenceQuorum=" + this.getPersistenceQuorum()).append("\n");
            sb.append("...maxPersistSyncBacklog=" + this.getMaxPersistSyncBacklog()).append("\n");
        }
        sb.append("...queryable=" + this.queryable).append("\n");
        // A null replicator or ICR name prints as 'null'.
        sb.append("...replicator='" + this.getReplicator()).append("'\n");
        sb.append("...interClusterReplicator='" + this.getInterClusterReplicator()).append("'\n");
        if (this.getInterClusterReplicator() != null) {
            sb.append("...interClusterReplicationQuorum=" + this.getInterClusterReplicationQuorum()).append("\n");
            sb.append("...maxInterClusterReplicationSyncBacklog=" + this.getMaxInterClusterReplicationSyncBacklog()).append("\n");
        }
        sb.append("}").append("\n");
        // The related descriptors are always looked up in the default repository, even when this
        // descriptor came from another one. Lookup failures are appended to the text instead of
        // thrown, so toString itself does not fail on a missing or unreadable entry.
        if (this.getReplicator() != null) {
            try {
                sb.append(StoreReplicatorDescriptor.load(this.getReplicator()).toString());
            } catch (Exception e) {
                sb.append("...<failed to get store replicator configuration [").append(e.toString()).append("]>");
            }
        }
        if (this.getPersister() != null) {
            try {
                sb.append(StorePersisterDescriptor.load(this.getPersister()).toString());
            } catch (Exception e) {
                sb.append("...<failed to get store persister configuration [").append(e.toString()).append("]>");
            }
        }
        if (this.getInterClusterReplicator() != null) {
            try {
                sb.append(StoreInterClusterReplicatorDescriptor.load(this.getInterClusterReplicator()).toString());
            } catch (Exception e) {
                sb.append("...<failed to get store ICR configuration [").append(e.toString()).append("]>");
            }
        }
        return sb.toString();
    }

    /**
     * These two public key names are not read or written by save or load in this class.
     */
    public static final String PROPNAME_PROVIDER_NAME = "Provider";
    public static final String PROPNAME_ADDRESS = "Address";
    private static final String PROPNAME_CHECKPOINTING_TYPE = "CheckpointingType";
    private static final String PROPNAME_CHECKPOINTING_THRESHOLD = "CheckpointingThreshold";
    /**
     * Boxed Integer that is unboxed when the int field is assigned.
     */
    private static final Integer DEFAULT_CHECKPOINTING_THRESHOLD = 10000000;
    private static final String PROPNAME_CHECKPOINTING_MAX_INTERVAL = "CheckpointingMaxInterval";
    private static final String PROPNAME_QUERYABLE = "Queryable";
    private static final Boolean DEFAULT_QUERYABLE = false;
    private static final String PROPNAME_DETACHED_MEMBER_INITIALIZATION = "DetachedMemberInitialization";
    private static final Boolean DEFAULT_DETACHED_MEMBER_INITIALIZATION = false;
    private static final String PROPNAME_DETACHED_MEMBER_INITIALIZER_CPU_AFFINITY_MASK = "DetachedMemberInitializerCpuAffinityMask";
    /**
     * Defaults to the string "0", matching what the setter documentation describes.
     */
    private static final String DEFAULT_DETACHED_MEMBER_INITIALIZER_CPU_AFFINITY_MASK = "0";
    public static final String PROPNAME_DISCOVERY_DESCRIPTOR = "DiscoveryDescriptor";
}
