package com.prilavia.ods;

import com.prilavia.stats.IStats;

/** Instantaneous statistics on a binding.
 */
public interface IStoreBindingStats extends IStats
{

    /** Accesses the binding this stats instance represents. */
    public IStoreBinding getBinding();

    /** Accesses the binding's role.
     *
     * @return See {@link IStoreBinding#getRole}.
     */
    public IStoreBinding.Role getRole();

    /** Accesses the binding's state.
     *
     * @return See {@link IStoreBinding#getState}.
     */
    public IStoreBinding.State getState();

    // transaction log
    /** Accesses the number of commits sent.
     * @return Number of commits.
     */
    public long getNumCommitsSent();

    /** Accesses the number of commit entries sent.
     * @return Number of commit entries.
     */
    public long getNumCommitEntriesSent();

    /** Accesses the number of commits received.
     * @return Number of commits.
     */
    public long getNumCommitsReceived();

    /** Accesses the number of commit entries received.
     * @return Number of commit entries.
     */
    public long getNumCommitEntriesReceived();

    /** Accesses the number of commit completions sent.
     * @return Number of commit completions.
     */
    public long getNumCommitCompletionsSent();

    /** Accesses the number of commit completions received.
     * @return Number of commit completions.
     */
    public long getNumCommitCompletionsReceived();

    /** Accesses the binding's replicator stats.
     *
     * @return See {@link IStoreReplicatorStats}.
     */
    public IStoreReplicatorStats getReplicatorStats();

    /** Accesses the binding's persister stats.
     *
     * @return See {@link IStorePersisterStats}.
     */
    public IStorePersisterStats getPersisterStats();

    /** Accesses the binding's inter-cluster replication sender stats.
     *
     * @return See {@link IStoreSenderStats}.
     */
    public IStoreSenderStats getICRSenderStats();

    /** Accesses latencies experienced indexing objects. */
    public IStats.Latencies getIndexLatencies();

    /** Accesses commit latencies. */
    public IStats.Latencies getCommitLatencies();

    /** Accesses persister latencies. */
    public IStats.Latencies getPersisterLatencies();

    /** Accesses inter-cluster replication send latencies. */
    public IStats.Latencies getIcrSendLatencies();

    /** Accesses serialization latencies. */
    public IStats.Latencies getSerializeLatencies();

    /** Accesses latencies from serialization until persisting. */
    public IStats.Latencies getSerializeToPersistLatencies();

    /** Accesses latencies from serialization until the wire. */
    public IStats.Latencies getSerializeToWireLatencies();

    /** Accesses amount of time spent on the wire. */
    public IStats.Latencies getWireLatencies();

    /** Accesses latencies from receipt off the wire until deserialization. */
    public IStats.Latencies getWireToDeserializeLatencies();

    /** Accesses deserialization latencies. */
    public IStats.Latencies getDeserializeLatencies();

    // commit queue
    /**
     * Accesses aggregated statistics of commit queue sizes.
     *
     * @return Commit queue sizes.
     */
    public IStats.Series getCommitQueueSizes();
}
