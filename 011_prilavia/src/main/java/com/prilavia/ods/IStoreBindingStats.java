package com.prilavia.ods;

import com.prilavia.stats.IStats;

/**
 * This interface defines binding stats
 */ 
public interface IStoreBindingStats extends IStats
{
	/**
     * Obtains the binding.
     * @return The binding.
     */
	public IStoreBinding getBinding();
	
    /**
     * Obtains the binding role.
     * @return The role.
     */
	public IStoreBinding.Role getRole();
	
	
    /**
     * Obtains the binding state.
     * @return The state.
     */
	public IStoreBinding.State getState(); 
	
    /**
     * Indicates how many commit requests have been sent by this binding.
     * @return The count.
     */
	public long getNumCommitsSent();
	
    /**
     * Indicates how many individual commit entries have been sent by this binding.
     * @return The count.
     */
	public long getNumCommitEntriesSent();

    /**
     * Indicates how many commits have been received by this binding.
     * @return The count.
     */
	public long getNumCommitsReceived();

    /**
     * Indicates how many commit entries have been received by this binding.
     * @return The count.
     */
	public long getNumCommitEntriesReceived();

    /**
     * Indicates how many commit completions have been sent by this binding.
     * @return The count.
     */
	public long getNumCommitCompletionsSent();

    /**
     * Indicates how many commit completions have been received by this binding.
     * @return The count.
     */
	public long getNumCommitCompletionsReceived();
	
    /**
     * Obtains the replicator stats.
     * @return The stats.
     */
	public IStoreReplicatorStats getReplicatorStats();

    /**
     * Obtains the persister stats.
     * @return The stats.
     */
	public IStorePersisterStats getPersisterStats();

    /**
     * Obtains the inter-cluster replication sender's stats.
     * @return The stats.
     */
	public IStoreSenderStats getICRSenderStats();

    /**
     * Obtains index access latencies..
     * @return The latencies.
     */
	public Latencies getIndexLatencies();

    /**
     * Obtains the commit latencies.
     * @return The latencies.
     */
	public Latencies getCommitLatencies();

    /**
     * Obtains the persister latencies.
     * @return The latencies.
     */
	public Latencies getPersisterLatencies();

    /**
     * Obtains the inter-cluster replication send latencies.
     * @return The latencies.
     */
	public Latencies getIcrSendLatencies();

    /**
     * Obtains the serialization latencies.
     * @return The latencies.
     */
	public Latencies getSerializeLatencies();

    /**
     * Obtains the serialize to persist latencies.
     * @return The latencies.
     */
	public Latencies getSerializeToPersistLatencies();

    /**
     * Obtains the serialize to wire latencies.
     * @return The latencies.
     */
	public Latencies getSerializeToWireLatencies();

    /**
     * Obtains the wire time latencies.
     * @return The latencies.
     */
	public Latencies getWireLatencies();

    /**
     * Obtains the wire to deserialize latencies.
     * @return The latencies.
     */
	public Latencies getWireToDeserializeLatencies();

    /**
     * Obtains the deserialize latency.
     * @return The latencies.
     */
	public Latencies getDeserializeLatencies();

    /**
     * Obtains the commit queue sizes.
     * @return The series.
     */
	public Series getCommitQueueSizes();

    /**
     * Obtains data size on this store.
     * @return The size.
     */
	public long getDataSize();
}
