package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

/**
 * Monitoring information related to an app store binding
 * 
 */
@AdmGenerated(admVersion="Unknown Version",date="3/6/24 11:24 PM",buildInfo="nvx-talon 3.16 (raven)",compatLevel="4.1.0")
public interface ISrvMonAppStoreBindingStats extends IRogValidatable {
    
    /**
     * Sets the role played by this binding
     * 
     * @param role
     *            The value to set
     */
    void setRole(SrvMonAppStoreBindingRole role);

    /**
     * Gets the role played by this binding
     * 
     * @return The value, or the default value if not yet set
     */
    SrvMonAppStoreBindingRole getRole();

    /**
     * Clears the role played by this binding
     */
    void clearRole();

    /**
     * Tests for the existence of a value for the role played by this binding
     * 
     * @return `true` if exists, false otherwise
     */
    boolean hasRole();

    /**
     * Sets the binding state.
     * 
     * @param state
     *            The value to set.
     */
    void setState(SrvMonAppStoreBindingState state);

    /**
     * Gets the binding state.
     * 
     * @return The value; or the default value if not yet set.
     */
    SrvMonAppStoreBindingState getState();

    /**
     * Clears the binding state.
     */
    void clearState();

    /**
     * Tests for the existence of a value for the binding state.
     * 
     * @return `true` if exists, false otherwise
     */
    boolean hasState();

    /**
     * Sets the size of the binding in the store.
     * 
     * @param size
     *            The value to set.
     */
    void setSize(int size);

    /**
     * Gets the size of the binding in the store.
     * 
     * @return The value; or the default value if not yet set.
     */
    int getSize();

    /**
     * Clears the size of the binding in the store.
     */
    void clearSize();

    /**
     * Tests for the existence of a value for the size of the binding in the store.
     * 
     * @return `true` if exists, false otherwise
     */
    boolean hasSize();

    /**
     * Sets the total number of commits sent to the binding
     * 
     * @param numCommitsSent
     *            The value to set
     */
    void setNumCommitsSent(long numCommitsSent);

    /**
     * Gets the total number of commits sent to the binding
     * 
     * @return The value, or the default value if not yet set
     */
    long getNumCommitsSent();

    /**
     * Clears the total number of commits sent to the binding
     */
    void clearNumCommitsSent();

    /**
     * Tests for the existence of a value for the total number of commits sent to the binding
     * 
     * @return `true` if exists, false otherwise
     */
    boolean hasNumCommitsSent();

    /**
     * Sets the total number of commit entries sent to the binding
     * 
     * @param numCommitEntriesSent
     *            The value to set
     */
    void setNumCommitEntriesSent(long numCommitEntriesSent);

    /**
     * Gets the total number of commit entries sent to the binding
     * 
     * @return The value, or the default value if not yet set
     */
    long getNumCommitEntriesSent();

    /**
     * Clears the total number of commit entries sent to the binding
     */
    void clearNumCommitEntriesSent();

    /**
     * Tests for the existence of a value for the total number of commit entries sent to the binding
     * 
     * @return `true` if exists, false otherwise
     */
    boolean hasNumCommitEntriesSent();

    /**
     * Sets the total number of commits received from the binding
     * 
     * @param numCommitsReceived
     *            The value to set
     */
    void setNumCommitsReceived(long numCommitsReceived);

    /**
     * Gets the total number of commits received from the binding
     * 
     * @return The value, or the default value if not yet set
     */
    long getNumCommitsReceived();

    /**
     * Clears the total number of commits received from the binding
     */
    void clearNumCommitsReceived();

    /**
     * Tests for the existence of a value for the total number of commits received from the binding
     * 
     * @return `true` if exists, false otherwise
     */
    boolean hasNumCommitsReceived();

    /**
     * Sets the total number of commit entries received from the binding
     * 
     * @param numCommitEntriesReceived
     *            The value to set
     */
    void setNumCommitEntriesReceived(long numCommitEntriesReceived);

    /**
     * Gets the total number of commit entries received from the binding
     * 
     * @return The value, or the default value if not yet set
     */
    long getNumCommitEntriesReceived();

    /**
     * Clears the total number of commit entries received from the binding
     */
    void clearNumCommitEntriesReceived();

    /**
     * Tests for the existence of a value for the total number of commit entries received from the binding
     * 
     * @return `true` if exists, false otherwise
     */
    boolean hasNumCommitEntriesReceived();

    /**
     * Sets the total number of commit completions sent to the binding
     * 
     * @param numCommitCompletionsSent
     *            The value to set
     */
    void setNumCommitCompletionsSent(long numCommitCompletionsSent);

    /**
     * Gets the total number of commit completions sent to the binding
     * 
     * @return The value, or the default value if not yet set
     */
    long getNumCommitCompletionsSent();

    /**
     * Clears the total number of commit completions sent to the binding
     */
    void clearNumCommitCompletionsSent();

    /**
     * Tests for the existence of a value for the total number of commit completions sent to the binding
     * 
     * @return `true` if exists, false otherwise
     */
    boolean hasNumCommitCompletionsSent();

    /**
     * Sets the total number of commit completions received from the binding
     * 
     * @param numCommitCompletionsReceived
     *            The value to set
     */
    void setNumCommitCompletionsReceived(long numCommitCompletionsReceived);

    /**
     * Gets the total number of commit completions received from the binding
     * 
     * @return The value, or the default value if not yet set
     */
    long getNumCommitCompletionsReceived();

    /**
     * Clears the total number of commit completions received from the binding
     */
    void clearNumCommitCompletionsReceived();

    /**
     * Tests for the existence of a value for the total number of commit completions received from the binding
     * 
     * @return `true` if exists, false otherwise
     */
    boolean hasNumCommitCompletionsReceived();

    /**
     * Sets the role played by this binding for ICR
     * 
     * @param icrRole
     *            The value to set
     */
    void setICRRole(SrvMonAppStoreICRRole icrRole);

    /**
     * Gets the role played by this binding for ICR
     * 
     * @return The value
     */
    SrvMonAppStoreICRRole getICRRole();

    /**
     * Clears the role played by this binding for ICR
     */
    void clearICRRole();

    /**
     * Tests for the existence of a value for the role played by this binding for ICR
     * 
     * @return `true` if exists, false otherwise
     */
    boolean hasICRRole();

    /**
     * Sets the current data size for this binding
     * 
     * @param dataSize
     *            The value to set
     */
    void setDataSize(long dataSize);

    /**
     * Gets the current data size for this binding
     * 
     * @return The value, or the default value if not yet set
     */
    long getDataSize();

    /**
     * Clears the current data size for this binding
     */
    void clearDataSize();

    /**
     * Tests for the existence of a value for the current data size for this binding
     * 
     * @return `true` if exists, false otherwise
     */
    boolean hasDataSize();

    /**
     * Sets the commit serialization latencies
     * 
     * @param serializeLatencies
     *            The value to set; ownership is transferred by this method.
     */
    void setSerializeLatencies(SrvMonIntSeries serializeLatencies);

    /**
     * Lends a shallow copy of the commit serialization latencies
     * 
     * @param serializeLatencies
     *            The value to copy; ownership is not transferred
     */
    void lendSerializeLatencies(SrvMonIntSeries serializeLatencies);

    /**
     * Gets the commit serialization latencies
     * 
     * @return A borrowed ref to the serializeLatencies field; ownership is not transferred.
     */
    SrvMonIntSeries getSerializeLatencies();

    /**
     * Gets the commit serialization latencies
     * 
     * @param serializeLatencies
     *            The value to copy into.
     */
    void getSerializeLatenciesTo(SrvMonIntSeries serializeLatencies);

    /**
     * Takes the commit serialization latencies
     * 
     * @return The value or null if not set. Ownership is transferred to the caller.
     */
    SrvMonIntSeries takeSerializeLatencies();

    /**
     * Tests whether the serializeLatencies field exists
     * 
     * @return True if exists, false otherwise.
     */
    boolean hasSerializeLatencies();

    /**
     * Clears any value for the serializeLatencies field
     */
    void clearSerializeLatencies();    

    /**
     * Sets the commit serialization to wire latencies
     * 
     * @param serializeToWireLatencies
     *            The value to set; ownership is transferred by this method.
     */
    void setSerializeToWireLatencies(SrvMonIntSeries serializeToWireLatencies);

    /**
     * Lends a shallow copy of the commit serialization to wire latencies
     * 
     * @param serializeToWireLatencies
     *            The value to copy; ownership is not transferred
     */
    void lendSerializeToWireLatencies(SrvMonIntSeries serializeToWireLatencies);

    /**
     * Gets the commit serialization to wire latencies
     * 
     * @return A borrowed ref to the serializeToWireLatencies field; ownership is not transferred.
     */
    SrvMonIntSeries getSerializeToWireLatencies();

    /**
     * Gets the commit serialization to wire latencies
     * 
     * @param serializeToWireLatencies
     *            The value to copy into.
     */
    void getSerializeToWireLatenciesTo(SrvMonIntSeries serializeToWireLatencies);

    /**
     * Takes the commit serialization to wire latencies
     * 
     * @return The value or null if not set. Ownership is transferred to the caller.
     */
    SrvMonIntSeries takeSerializeToWireLatencies();

    /**
     * Tests whether the serializeToWireLatencies field exists
     * 
     * @return True if exists, false otherwise.
     */
    boolean hasSerializeToWireLatencies();

    /**
     * Clears any value for the serializeToWireLatencies field
     */
    void clearSerializeToWireLatencies();    

    /**
     * Sets the commit serialization to persistence latencies
     * 
     * @param serializeToPersistLatencies
     *            The value to set; ownership is transferred by this method.
     */
    void setSerializeToPersistLatencies(SrvMonIntSeries serializeToPersistLatencies);

    /**
     * Lends a shallow copy of the commit serialization to persistence latencies
     * 
     * @param serializeToPersistLatencies
     *            The value to copy; ownership is not transferred
     */
    void lendSerializeToPersistLatencies(SrvMonIntSeries serializeToPersistLatencies);

    /**
     * Gets the commit serialization to persistence latencies
     * 
     * @return A borrowed ref to the serializeToPersistLatencies field; ownership is not transferred.
     */
    SrvMonIntSeries getSerializeToPersistLatencies();

    /**
     * Gets the commit serialization to persistence latencies
     * 
     * @param serializeToPersistLatencies
     *            The value to copy into.
     */
    void getSerializeToPersistLatenciesTo(SrvMonIntSeries serializeToPersistLatencies);

    /**
     * Takes the commit serialization to persistence latencies
     * 
     * @return The value or null if not set. Ownership is transferred to the caller.
     */
    SrvMonIntSeries takeSerializeToPersistLatencies();

    /**
     * Tests whether the serializeToPersistLatencies field exists
     * 
     * @return True if exists, false otherwise.
     */
    boolean hasSerializeToPersistLatencies();

    /**
     * Clears any value for the serializeToPersistLatencies field
     */
    void clearSerializeToPersistLatencies();    

    /**
     * Sets the commit wire latencies
     * 
     * @param wireLatencies
     *            The value to set; ownership is transferred by this method.
     */
    void setWireLatencies(SrvMonIntSeries wireLatencies);

    /**
     * Lends a shallow copy of the commit wire latencies
     * 
     * @param wireLatencies
     *            The value to copy; ownership is not transferred
     */
    void lendWireLatencies(SrvMonIntSeries wireLatencies);

    /**
     * Gets the commit wire latencies
     * 
     * @return A borrowed ref to the wireLatencies field; ownership is not transferred.
     */
    SrvMonIntSeries getWireLatencies();

    /**
     * Gets the commit wire latencies
     * 
     * @param wireLatencies
     *            The value to copy into.
     */
    void getWireLatenciesTo(SrvMonIntSeries wireLatencies);

    /**
     * Takes the commit wire latencies
     * 
     * @return The value or null if not set. Ownership is transferred to the caller.
     */
    SrvMonIntSeries takeWireLatencies();

    /**
     * Tests whether the wireLatencies field exists
     * 
     * @return True if exists, false otherwise.
     */
    boolean hasWireLatencies();

    /**
     * Clears any value for the wireLatencies field
     */
    void clearWireLatencies();    

    /**
     * Sets the commit wire to deserialization latencies
     * 
     * @param wireToDeserializeLatencies
     *            The value to set; ownership is transferred by this method.
     */
    void setWireToDeserializeLatencies(SrvMonIntSeries wireToDeserializeLatencies);

    /**
     * Lends a shallow copy of the commit wire to deserialization latencies
     * 
     * @param wireToDeserializeLatencies
     *            The value to copy; ownership is not transferred
     */
    void lendWireToDeserializeLatencies(SrvMonIntSeries wireToDeserializeLatencies);

    /**
     * Gets the commit wire to deserialization latencies
     * 
     * @return A borrowed ref to the wireToDeserializeLatencies field; ownership is not transferred.
     */
    SrvMonIntSeries getWireToDeserializeLatencies();

    /**
     * Gets the commit wire to deserialization latencies
     * 
     * @param wireToDeserializeLatencies
     *            The value to copy into.
     */
    void getWireToDeserializeLatenciesTo(SrvMonIntSeries wireToDeserializeLatencies);

    /**
     * Takes the commit wire to deserialization latencies
     * 
     * @return The value or null if not set. Ownership is transferred to the caller.
     */
    SrvMonIntSeries takeWireToDeserializeLatencies();

    /**
     * Tests whether the wireToDeserializeLatencies field exists
     * 
     * @return True if exists, false otherwise.
     */
    boolean hasWireToDeserializeLatencies();

    /**
     * Clears any value for the wireToDeserializeLatencies field
     */
    void clearWireToDeserializeLatencies();    

    /**
     * Sets the commit deserialization latencies
     * 
     * @param deserializeLatencies
     *            The value to set; ownership is transferred by this method.
     */
    void setDeserializeLatencies(SrvMonIntSeries deserializeLatencies);

    /**
     * Lends a shallow copy of the commit deserialization latencies
     * 
     * @param deserializeLatencies
     *            The value to copy; ownership is not transferred
     */
    void lendDeserializeLatencies(SrvMonIntSeries deserializeLatencies);

    /**
     * Gets the commit deserialization latencies
     * 
     * @return A borrowed ref to the deserializeLatencies field; ownership is not transferred.
     */
    SrvMonIntSeries getDeserializeLatencies();

    /**
     * Gets the commit deserialization latencies
     * 
     * @param deserializeLatencies
     *            The value to copy into.
     */
    void getDeserializeLatenciesTo(SrvMonIntSeries deserializeLatencies);

    /**
     * Takes the commit deserialization latencies
     * 
     * @return The value or null if not set. Ownership is transferred to the caller.
     */
    SrvMonIntSeries takeDeserializeLatencies();

    /**
     * Tests whether the deserializeLatencies field exists
     * 
     * @return True if exists, false otherwise.
     */
    boolean hasDeserializeLatencies();

    /**
     * Clears any value for the deserializeLatencies field
     */
    void clearDeserializeLatencies();    

    /**
     * Sets the commit persistence latencies
     * 
     * @param persistLatencies
     *            The value to set; ownership is transferred by this method.
     */
    void setPersistLatencies(SrvMonIntSeries persistLatencies);

    /**
     * Lends a shallow copy of the commit persistence latencies
     * 
     * @param persistLatencies
     *            The value to copy; ownership is not transferred
     */
    void lendPersistLatencies(SrvMonIntSeries persistLatencies);

    /**
     * Gets the commit persistence latencies
     * 
     * @return A borrowed ref to the persistLatencies field; ownership is not transferred.
     */
    SrvMonIntSeries getPersistLatencies();

    /**
     * Gets the commit persistence latencies
     * 
     * @param persistLatencies
     *            The value to copy into.
     */
    void getPersistLatenciesTo(SrvMonIntSeries persistLatencies);

    /**
     * Takes the commit persistence latencies
     * 
     * @return The value or null if not set. Ownership is transferred to the caller.
     */
    SrvMonIntSeries takePersistLatencies();

    /**
     * Tests whether the persistLatencies field exists
     * 
     * @return True if exists, false otherwise.
     */
    boolean hasPersistLatencies();

    /**
     * Clears any value for the persistLatencies field
     */
    void clearPersistLatencies();    

    /**
     * Sets the icr message send latencies
     * 
     * @param icrSendLatencies
     *            The value to set; ownership is transferred by this method.
     */
    void setIcrSendLatencies(SrvMonIntSeries icrSendLatencies);

    /**
     * Lends a shallow copy of the icr message send latencies
     * 
     * @param icrSendLatencies
     *            The value to copy; ownership is not transferred
     */
    void lendIcrSendLatencies(SrvMonIntSeries icrSendLatencies);

    /**
     * Gets the icr message send latencies
     * 
     * @return A borrowed ref to the icrSendLatencies field; ownership is not transferred.
     */
    SrvMonIntSeries getIcrSendLatencies();

    /**
     * Gets the icr message send latencies
     * 
     * @param icrSendLatencies
     *            The value to copy into.
     */
    void getIcrSendLatenciesTo(SrvMonIntSeries icrSendLatencies);

    /**
     * Takes the icr message send latencies
     * 
     * @return The value or null if not set. Ownership is transferred to the caller.
     */
    SrvMonIntSeries takeIcrSendLatencies();

    /**
     * Tests whether the icrSendLatencies field exists
     * 
     * @return True if exists, false otherwise.
     */
    boolean hasIcrSendLatencies();

    /**
     * Clears any value for the icrSendLatencies field
     */
    void clearIcrSendLatencies();    

    /**
     * Sets the binding commit log index latencies
     * 
     * @param indexLatencies
     *            The value to set; ownership is transferred by this method.
     */
    void setIndexLatencies(SrvMonIntSeries indexLatencies);

    /**
     * Lends a shallow copy of the binding commit log index latencies
     * 
     * @param indexLatencies
     *            The value to copy; ownership is not transferred
     */
    void lendIndexLatencies(SrvMonIntSeries indexLatencies);

    /**
     * Gets the binding commit log index latencies
     * 
     * @return A borrowed ref to the indexLatencies field; ownership is not transferred.
     */
    SrvMonIntSeries getIndexLatencies();

    /**
     * Gets the binding commit log index latencies
     * 
     * @param indexLatencies
     *            The value to copy into.
     */
    void getIndexLatenciesTo(SrvMonIntSeries indexLatencies);

    /**
     * Takes the binding commit log index latencies
     * 
     * @return The value or null if not set. Ownership is transferred to the caller.
     */
    SrvMonIntSeries takeIndexLatencies();

    /**
     * Tests whether the indexLatencies field exists
     * 
     * @return True if exists, false otherwise.
     */
    boolean hasIndexLatencies();

    /**
     * Clears any value for the indexLatencies field
     */
    void clearIndexLatencies();    

    /**
     * Sets the binding commit latencies
     * 
     * @param commitLatencies
     *            The value to set; ownership is transferred by this method.
     */
    void setCommitLatencies(SrvMonIntSeries commitLatencies);

    /**
     * Lends a shallow copy of the binding commit latencies
     * 
     * @param commitLatencies
     *            The value to copy; ownership is not transferred
     */
    void lendCommitLatencies(SrvMonIntSeries commitLatencies);

    /**
     * Gets the binding commit latencies
     * 
     * @return A borrowed ref to the commitLatencies field; ownership is not transferred.
     */
    SrvMonIntSeries getCommitLatencies();

    /**
     * Gets the binding commit latencies
     * 
     * @param commitLatencies
     *            The value to copy into.
     */
    void getCommitLatenciesTo(SrvMonIntSeries commitLatencies);

    /**
     * Takes the binding commit latencies
     * 
     * @return The value or null if not set. Ownership is transferred to the caller.
     */
    SrvMonIntSeries takeCommitLatencies();

    /**
     * Tests whether the commitLatencies field exists
     * 
     * @return True if exists, false otherwise.
     */
    boolean hasCommitLatencies();

    /**
     * Clears any value for the commitLatencies field
     */
    void clearCommitLatencies();    

    /**
     * Sets the count of commits in the binding's commit queue
     * 
     * @param commitQueueSize
     *            The value to set; ownership is transferred by this method.
     */
    void setCommitQueueSize(SrvMonIntSeries commitQueueSize);

    /**
     * Lends a shallow copy of the count of commits in the binding's commit queue
     * 
     * @param commitQueueSize
     *            The value to copy; ownership is not transferred
     */
    void lendCommitQueueSize(SrvMonIntSeries commitQueueSize);

    /**
     * Gets the count of commits in the binding's commit queue
     * 
     * @return A borrowed ref to the commitQueueSize field; ownership is not transferred.
     */
    SrvMonIntSeries getCommitQueueSize();

    /**
     * Gets the count of commits in the binding's commit queue
     * 
     * @param commitQueueSize
     *            The value to copy into.
     */
    void getCommitQueueSizeTo(SrvMonIntSeries commitQueueSize);

    /**
     * Takes the count of commits in the binding's commit queue
     * 
     * @return The value or null if not set. Ownership is transferred to the caller.
     */
    SrvMonIntSeries takeCommitQueueSize();

    /**
     * Tests whether the commitQueueSize field exists
     * 
     * @return True if exists, false otherwise.
     */
    boolean hasCommitQueueSize();

    /**
     * Clears any value for the commitQueueSize field
     */
    void clearCommitQueueSize();    

    /**
     * Sets the stats collected on the persister associated with this binding
     * 
     * @param persisterStats
     *            The value to set; ownership is transferred by this method.
     */
    void setPersisterStats(SrvMonAppStoreBindingPersisterStats persisterStats);

    /**
     * Lends a shallow copy of the stats collected on the persister associated with this binding
     * 
     * @param persisterStats
     *            The value to copy; ownership is not transferred
     */
    void lendPersisterStats(SrvMonAppStoreBindingPersisterStats persisterStats);

    /**
     * Gets the stats collected on the persister associated with this binding
     * 
     * @return A borrowed ref to the persisterStats field; ownership is not transferred.
     */
    SrvMonAppStoreBindingPersisterStats getPersisterStats();

    /**
     * Gets the stats collected on the persister associated with this binding
     * 
     * @param persisterStats
     *            The value to copy into.
     */
    void getPersisterStatsTo(SrvMonAppStoreBindingPersisterStats persisterStats);

    /**
     * Takes the stats collected on the persister associated with this binding
     * 
     * @return The value or null if not set. Ownership is transferred to the caller.
     */
    SrvMonAppStoreBindingPersisterStats takePersisterStats();

    /**
     * Tests whether the persisterStats field exists
     * 
     * @return True if exists, false otherwise.
     */
    boolean hasPersisterStats();

    /**
     * Clears any value for the persisterStats field
     */
    void clearPersisterStats();    

    /**
     * Sets the stats collected on the icr sender associated with this binding
     * 
     * @param icrSenderStats
     *            The value to set; ownership is transferred by this method.
     */
    void setICRSenderStats(SrvMonAppStoreBindingICRSenderStats icrSenderStats);

    /**
     * Lends a shallow copy of the stats collected on the icr sender associated with this binding
     * 
     * @param icrSenderStats
     *            The value to copy; ownership is not transferred
     */
    void lendICRSenderStats(SrvMonAppStoreBindingICRSenderStats icrSenderStats);

    /**
     * Gets the stats collected on the icr sender associated with this binding
     * 
     * @return A borrowed ref to the icrSenderStats field; ownership is not transferred.
     */
    SrvMonAppStoreBindingICRSenderStats getICRSenderStats();

    /**
     * Gets the stats collected on the icr sender associated with this binding
     * 
     * @param icrSenderStats
     *            The value to copy into.
     */
    void getICRSenderStatsTo(SrvMonAppStoreBindingICRSenderStats icrSenderStats);

    /**
     * Takes the stats collected on the icr sender associated with this binding
     * 
     * @return The value or null if not set. Ownership is transferred to the caller.
     */
    SrvMonAppStoreBindingICRSenderStats takeICRSenderStats();

    /**
     * Tests whether the icrSenderStats field exists
     * 
     * @return True if exists, false otherwise.
     */
    boolean hasICRSenderStats();

    /**
     * Clears any value for the icrSenderStats field
     */
    void clearICRSenderStats();
}
