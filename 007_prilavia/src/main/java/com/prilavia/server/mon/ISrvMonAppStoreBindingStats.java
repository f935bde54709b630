/*
 * Declares the statistics for one application store binding: role, state and ICR role values of
 * their own SrvMon types, an int size, six long commit counters split into sent and received,
 * eleven SrvMonIntSeries series, and nested persister and ICR sender statistics. Scalars use set,
 * get, clear and has; nested objects also get lend and take. ISrvMonAppStats holds this record
 * through its storeBindingStats accessors. Each nested persister and ICR sender record carries its
 * own SrvMonDisruptorStats.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppStoreBindingStats extends IRogValidatable {

    /**
     * Role, state and ICR role are object types rather than primitives, yet they get only the
     * four-method group, with no lend or take.
     */
    public void setRole(SrvMonAppStoreBindingRole role);
    public SrvMonAppStoreBindingRole getRole();
    public void clearRole();
    public boolean hasRole();

    public void setState(SrvMonAppStoreBindingState state);
    public SrvMonAppStoreBindingState getState();
    public void clearState();
    public boolean hasState();

    /**
     * Size is the only int in this record; every counter below is long, so the counters can go
     * past the int ceiling of 2,147,483,647 where size cannot.
     */
    public void setSize(int size);
    public int getSize();
    public void clearSize();
    public boolean hasSize();

    /**
     * Commits, commit entries and commit completions each have separate sent and received fields,
     * so one binding reports both directions side by side.
     */
    public void setNumCommitsSent(long numCommitsSent);
    public long getNumCommitsSent();
    public void clearNumCommitsSent();
    public boolean hasNumCommitsSent();

    public void setNumCommitEntriesSent(long numCommitEntriesSent);
    public long getNumCommitEntriesSent();
    public void clearNumCommitEntriesSent();
    public boolean hasNumCommitEntriesSent();

    public void setNumCommitsReceived(long numCommitsReceived);
    public long getNumCommitsReceived();
    public void clearNumCommitsReceived();
    public boolean hasNumCommitsReceived();

    public void setNumCommitEntriesReceived(long numCommitEntriesReceived);
    public long getNumCommitEntriesReceived();
    public void clearNumCommitEntriesReceived();
    public boolean hasNumCommitEntriesReceived();

    public void setNumCommitCompletionsSent(long numCommitCompletionsSent);
    public long getNumCommitCompletionsSent();
    public void clearNumCommitCompletionsSent();
    public boolean hasNumCommitCompletionsSent();

    public void setNumCommitCompletionsReceived(long numCommitCompletionsReceived);
    public long getNumCommitCompletionsReceived();
    public void clearNumCommitCompletionsReceived();
    public boolean hasNumCommitCompletionsReceived();

    /**
     * These accessors spell the name ICRRole while the parameter is icrRole; code that looks up
     * accessors by name must use the ICRRole spelling.
     */
    public void setICRRole(SrvMonAppStoreICRRole icrRole);
    public SrvMonAppStoreICRRole getICRRole();
    public void clearICRRole();
    public boolean hasICRRole();

    /**
     * From here to commitQueueSize each field is a SrvMonIntSeries with the six-method group.
     * Serialize, wire, deserialize and persist name single stages, while serializeToWire,
     * wireToDeserialize and serializeToPersist name the span between two of them.
     */
    public void setSerializeLatencies(SrvMonIntSeries serializeLatencies);
    public void lendSerializeLatencies(SrvMonIntSeries serializeLatencies);
    public SrvMonIntSeries getSerializeLatencies();
    public SrvMonIntSeries takeSerializeLatencies();
    public boolean hasSerializeLatencies();
    public void clearSerializeLatencies();

    public void setSerializeToWireLatencies(SrvMonIntSeries serializeToWireLatencies);
    public void lendSerializeToWireLatencies(SrvMonIntSeries serializeToWireLatencies);
    public SrvMonIntSeries getSerializeToWireLatencies();
    public SrvMonIntSeries takeSerializeToWireLatencies();
    public boolean hasSerializeToWireLatencies();
    public void clearSerializeToWireLatencies();

    public void setSerializeToPersistLatencies(SrvMonIntSeries serializeToPersistLatencies);
    public void lendSerializeToPersistLatencies(SrvMonIntSeries serializeToPersistLatencies);
    public SrvMonIntSeries getSerializeToPersistLatencies();
    public SrvMonIntSeries takeSerializeToPersistLatencies();
    public boolean hasSerializeToPersistLatencies();
    public void clearSerializeToPersistLatencies();

    public void setWireLatencies(SrvMonIntSeries wireLatencies);
    public void lendWireLatencies(SrvMonIntSeries wireLatencies);
    public SrvMonIntSeries getWireLatencies();
    public SrvMonIntSeries takeWireLatencies();
    public boolean hasWireLatencies();
    public void clearWireLatencies();

    public void setWireToDeserializeLatencies(SrvMonIntSeries wireToDeserializeLatencies);
    public void lendWireToDeserializeLatencies(SrvMonIntSeries wireToDeserializeLatencies);
    public SrvMonIntSeries getWireToDeserializeLatencies();
    public SrvMonIntSeries takeWireToDeserializeLatencies();
    public boolean hasWireToDeserializeLatencies();
    public void clearWireToDeserializeLatencies();

    public void setDeserializeLatencies(SrvMonIntSeries deserializeLatencies);
    public void lendDeserializeLatencies(SrvMonIntSeries deserializeLatencies);
    public SrvMonIntSeries getDeserializeLatencies();
    public SrvMonIntSeries takeDeserializeLatencies();
    public boolean hasDeserializeLatencies();
    public void clearDeserializeLatencies();

    public void setPersistLatencies(SrvMonIntSeries persistLatencies);
    public void lendPersistLatencies(SrvMonIntSeries persistLatencies);
    public SrvMonIntSeries getPersistLatencies();
    public SrvMonIntSeries takePersistLatencies();
    public boolean hasPersistLatencies();
    public void clearPersistLatencies();

    /**
     * These accessors spell Icr in mixed case, unlike ICRRole and ICRSenderStats, so search for
     * both spellings when tracing ICR fields.
     */
    public void setIcrSendLatencies(SrvMonIntSeries icrSendLatencies);
    public void lendIcrSendLatencies(SrvMonIntSeries icrSendLatencies);
    public SrvMonIntSeries getIcrSendLatencies();
    public SrvMonIntSeries takeIcrSendLatencies();
    public boolean hasIcrSendLatencies();
    public void clearIcrSendLatencies();

    public void setIndexLatencies(SrvMonIntSeries indexLatencies);
    public void lendIndexLatencies(SrvMonIntSeries indexLatencies);
    public SrvMonIntSeries getIndexLatencies();
    public SrvMonIntSeries takeIndexLatencies();
    public boolean hasIndexLatencies();
    public void clearIndexLatencies();

    public void setCommitLatencies(SrvMonIntSeries commitLatencies);
    public void lendCommitLatencies(SrvMonIntSeries commitLatencies);
    public SrvMonIntSeries getCommitLatencies();
    public SrvMonIntSeries takeCommitLatencies();
    public boolean hasCommitLatencies();
    public void clearCommitLatencies();

    /**
     * commitQueueSize shares the SrvMonIntSeries type with the latency series but is named for a
     * queue size, so do not assume every series in this record holds latencies.
     */
    public void setCommitQueueSize(SrvMonIntSeries commitQueueSize);
    public void lendCommitQueueSize(SrvMonIntSeries commitQueueSize);
    public SrvMonIntSeries getCommitQueueSize();
    public SrvMonIntSeries takeCommitQueueSize();
    public boolean hasCommitQueueSize();
    public void clearCommitQueueSize();

    /**
     * The persister and ICR sender records differ only in detachedPersist versus detachedSend, and
     * each nests its own SrvMonDisruptorStats.
     */
    public void setPersisterStats(SrvMonAppStoreBindingPersisterStats persisterStats);
    public void lendPersisterStats(SrvMonAppStoreBindingPersisterStats persisterStats);
    public SrvMonAppStoreBindingPersisterStats getPersisterStats();
    public SrvMonAppStoreBindingPersisterStats takePersisterStats();
    public boolean hasPersisterStats();
    public void clearPersisterStats();

    public void setICRSenderStats(SrvMonAppStoreBindingICRSenderStats icrSenderStats);
    public void lendICRSenderStats(SrvMonAppStoreBindingICRSenderStats icrSenderStats);
    public SrvMonAppStoreBindingICRSenderStats getICRSenderStats();
    public SrvMonAppStoreBindingICRSenderStats takeICRSenderStats();
    public boolean hasICRSenderStats();
    public void clearICRSenderStats();
}
