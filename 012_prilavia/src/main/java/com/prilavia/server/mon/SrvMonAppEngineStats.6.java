package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufVariableLongField;

/**
 * Monitoring stats for an app engine, written to JSON in the property order listed here and
 * recycled through UtlPool. Counters are long fields. The latency series are reference-counted
 * objects, and set, lend, take and clear decide who owns them.
 */
@JsonPropertyOrder({ "numFlows", "numMsgsRcvdBestEffort", "numMsgsRcvdGuaranteed", "numDupMsgsRcvd",
		"numMsgsSentBestEffort", "numMsgsSentGuaranteed", "numMsgsResent", "numEventsRcvd", "numFlowEventsRcvd",
		"numFlowEventsProcSuccess", "numFlowEventsProcFail", "numFlowEventsProcComplete", "numTransactions",
		"numCommitsStarted", "numCommitsCompleted", "numSendCommitsStarted", "numSendCommitsCompleted",
		"sendCommitCompletionQueueSize", "numStoreCommitsStarted", "numStoreCommitsCompleted",
		"storeCommitCompletionQueueSize", "numRollbacks", "backupOutboundQueueSize", "backupOutboundLogQueueSize",
		"outboundSno", "outboundStableSno", "numEventsProcessed", "numMsgsSourced", "numMsgsFiltered",
		"numPartialRollbacks", "msgPreProcLatencies", "msgProcessingLatencies", "msgSendLatencies",
		"msgSendCoreLatencies", "commitStartLatencies", "commitPrologueLatencies", "commitSendLatencies",
		"commitStoreLatencies", "commitEpilogueLatencies", "commitFullLatencies", "inOutLatencies", "inAckLatencies",
		"transactionLeg1ProcessingTimes", "transactionLeg2ProcessingTimes",
		"transactionLeg3ProcessingTimes", "commitTransactionLatencies", "msgFilteringLatencies",
		"commitTransitionLatencies", "inboundMessageLoggerStats", "outboundMessageLoggerStats", "msgTypeStats", "perTransactionStatsLoggerStats" })
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass=com.prilavia.server.mon.SrvMonFactory.class, vfid=32, ofid=32, typeId=203)
public final class SrvMonAppEngineStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppEngineStats>, com.prilavia.server.mon.ISrvMonAppEngineStats 
{
    // Counter fields. Every mutator that touches one sets _isDirty.
    private final XbufVariableLongField _fldNumEventsProcessed;
    private final XbufVariableLongField _fldNumMsgsSourced;
    private final XbufVariableLongField _fldNumMsgsFiltered;
    private final XbufVariableLongField _fldNumPartialRollbacks;
    // Latency series fields. Each holds one reference to the series it stores, released by clear
    // or by a set with a different series.
    private final com.prilavia.server.mon.SrvMonIntSeries.Field _fldMsgPreProcLatencies;
    private final com.prilavia.server.mon.SrvMonIntSeries.Field _fldMsgProcessingLatencies;
    private final com.prilavia.server.mon.SrvMonIntSeries.Field _fldMsgSendLatencies;
    private final com.prilavia.server.mon.SrvMonIntSeries.Field _fldMsgSendCoreLatencies;
    private final com.prilavia.server.mon.SrvMonIntSeries.Field _fldCommitStartLatencies;
    private final com.prilavia.server.mon.SrvMonIntSeries.Field _fldCommitPrologueLatencies;
    private final com.prilavia.server.mon.SrvMonIntSeries.Field _fldCommitSendLatencies;
    private final com.prilavia.server.mon.SrvMonIntSeries.Field _fldCommitStoreLatencies;
    // Set by every set, setFrom, lend and clear method in this class.
    private boolean _isDirty;
    // When true, set, setFrom and lend calls end in IllegalStateException.
    private boolean readOnly;
    // Clearing marks the object dirty just as a set does.
    @Override
    public final void clearNumEventsProcessed()
    {
        _fldNumEventsProcessed.clearValue();
        _isDirty = true;
    }
    // Fixed numeric id of this field, independent of declaration and JSON order. It is 59 here, 60
    // for numMsgsFiltered, 66 for numPartialRollbacks and 42 to 49 for the latency series.
    public final static int getNumMsgsSourcedFieldId()
    {
        return 59;
    }
    // Every counter setter rejects a read-only node with IllegalStateException and marks the
    // object dirty on success.
    @Override
    @JsonProperty("numMsgsSourced")
    public final void setNumMsgsSourced(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumMsgsSourced.setValue(val);
        _isDirty = true;
    }
    // ALWAYS keeps this counter in JSON output even when no value is stored. hasNumMsgsSourced
    // tells the two cases apart.
    @Override
    @JsonProperty("numMsgsSourced")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsSourced()
    {
        return _fldNumMsgsSourced.getValue();
    }
    // Copies the value out of another field. The read-only check comes before the null check, so a
    // read-only node reports IllegalStateException even for a null argument.
    @JsonIgnore 
    public final void setNumMsgsSourcedFrom(XbufVariableLongField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumMsgsSourced.setValueFrom(val);
        _isDirty = true;
    }
    // Returns the live field, not a copy. Writing through it skips both the read-only check and
    // the dirty flag.
    @JsonIgnore 
    public final XbufVariableLongField getNumMsgsSourcedField()
    {
        return _fldNumMsgsSourced;
    }
    // The getter returns a primitive long, so this is the only way to see whether a value is
    // stored at all.
    @Override
    public final boolean hasNumMsgsSourced()
    {
        return _fldNumMsgsSourced.hasValue();
    }
    @Override
    public final void clearNumMsgsSourced()
    {
        _fldNumMsgsSourced.clearValue();
        _isDirty = true;
    }
    public final static int getNumMsgsFilteredFieldId()
    {
        return 60;
    }
    // Same read-only and dirty rules as setNumMsgsSourced.
    @Override
    @JsonProperty("numMsgsFiltered")
    public final void setNumMsgsFiltered(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumMsgsFiltered.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("numMsgsFiltered")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsFiltered()
    {
        return _fldNumMsgsFiltered.getValue();
    }
    // Same ordering as setNumMsgsSourcedFrom: read-only is checked first, then null.
    @JsonIgnore 
    public final void setNumMsgsFilteredFrom(XbufVariableLongField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumMsgsFiltered.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore 
    public final XbufVariableLongField getNumMsgsFilteredField()
    {
        return _fldNumMsgsFiltered;
    }
    @Override
    public final boolean hasNumMsgsFiltered()
    {
        return _fldNumMsgsFiltered.hasValue();
    }
    @Override
    public final void clearNumMsgsFiltered()
    {
        _fldNumMsgsFiltered.clearValue();
        _isDirty = true;
    }
    public final static int getNumPartialRollbacksFieldId()
    {
        return 66;
    }
    // Same read-only and dirty rules as setNumMsgsSourced.
    @Override
    @JsonProperty("numPartialRollbacks")
    public final void setNumPartialRollbacks(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumPartialRollbacks.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("numPartialRollbacks")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumPartialRollbacks()
    {
        return _fldNumPartialRollbacks.getValue();
    }
    // Same ordering as setNumMsgsSourcedFrom: read-only is checked first, then null.
    @JsonIgnore 
    public final void setNumPartialRollbacksFrom(XbufVariableLongField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumPartialRollbacks.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore 
    public final XbufVariableLongField getNumPartialRollbacksField()
    {
        return _fldNumPartialRollbacks;
    }
    @Override
    public final boolean hasNumPartialRollbacks()
    {
        return _fldNumPartialRollbacks.hasValue();
    }
    @Override
    public final void clearNumPartialRollbacks()
    {
        _fldNumPartialRollbacks.clearValue();
        _isDirty = true;
    }
    public final static int getMsgPreProcLatenciesFieldId()
    {
        return 42;
    }
    // No acquire happens here, so the caller's reference is handed to the field and the caller
    // must not dispose val afterwards. Use the lend variant to keep a reference of your own. A
    // read-only node throws IllegalStateException before anything is released.
    @Override
    @JsonProperty("msgPreProcLatencies")
    public final void setMsgPreProcLatencies(com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Release any previous value if required.
        com.prilavia.server.mon.SrvMonIntSeries existing = getMsgPreProcLatencies();
        // The old series is disposed only when it is a different object from val. Re-setting the
        // series already held would otherwise release the reference the field still carries. A
        // null val disposes the old series and then empties the field.
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldMsgPreProcLatencies.setValue(val);
        } else {
            _fldMsgPreProcLatencies.clearValue();
        }
        _isDirty = true;
    }
    // The acquire runs before the setter, so the field and the caller each end up holding a
    // reference. The caller still disposes its own.
    @Override
    public final void lendMsgPreProcLatencies(com.prilavia.server.mon.SrvMonIntSeries val) 
    {
        // Increment the ref count if necessary before it's set
        if (val != null) {
            val.acquire();
        }
        setMsgPreProcLatencies(val);
    }
    // Returns the stored series without acquiring it. The caller must not dispose it or keep it
    // past a later set or clear, either of which may dispose it. NON_NULL leaves the property out
    // of JSON whenever this returns null.
    @Override
    @JsonProperty("msgPreProcLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getMsgPreProcLatencies()
    {
        return (com.prilavia.server.mon.SrvMonIntSeries)_fldMsgPreProcLatencies.getValue();
    }
    // Copies into a series the caller owns, without changing any reference count. When the field
    // is empty, to is cleared instead of left as it was, so a reused target never carries stale
    // content. A null to throws NullPointerException on that path.
    @Override
    @JsonIgnore
    public final void getMsgPreProcLatenciesTo(com.prilavia.server.mon.SrvMonIntSeries to) 
    {
        if (hasMsgPreProcLatencies()) {
            getMsgPreProcLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }
    // Acquires the field's value so that disposing of it becomes the caller's responsibility.
    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeMsgPreProcLatencies() 
    {
        // The series stays stored in the field, which keeps its own reference. The caller gets a
        // second, shared hold, not a removal. When the getter returns null, nothing is acquired
        // and null is returned.
        com.prilavia.server.mon.SrvMonIntSeries val = getMsgPreProcLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasMsgPreProcLatencies()
    {
        return _fldMsgPreProcLatencies.hasValue();
    }
    // Disposes the held series before dropping it, which releases the field's reference. A caller
    // that took or lent the series still holds its own and must dispose it.
    @Override
    public final void clearMsgPreProcLatencies()
    {
        // The series is read before clearValue, because afterwards the field no longer returns it
        // and it could not be disposed.
        com.prilavia.server.mon.SrvMonIntSeries existing = getMsgPreProcLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldMsgPreProcLatencies.clearValue();
        _isDirty = true;
    }
    public final static int getMsgProcessingLatenciesFieldId()
    {
        return 43;
    }
    // Same ownership rules as setMsgPreProcLatencies: val is taken over without an acquire, and a
    // different old series is disposed.
    @Override
    @JsonProperty("msgProcessingLatencies")
    public final void setMsgProcessingLatencies(com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Release any previous value if required.
        com.prilavia.server.mon.SrvMonIntSeries existing = getMsgProcessingLatencies();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldMsgProcessingLatencies.setValue(val);
        } else {
            _fldMsgProcessingLatencies.clearValue();
        }
        _isDirty = true;
    }
    @Override
    public final void lendMsgProcessingLatencies(com.prilavia.server.mon.SrvMonIntSeries val) 
    {
        // Increment the ref count if necessary before it's set
        if (val != null) {
            val.acquire();
        }
        setMsgProcessingLatencies(val);
    }
    @Override
    @JsonProperty("msgProcessingLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getMsgProcessingLatencies()
    {
        return (com.prilavia.server.mon.SrvMonIntSeries)_fldMsgProcessingLatencies.getValue();
    }
    @Override
    @JsonIgnore
    public final void getMsgProcessingLatenciesTo(com.prilavia.server.mon.SrvMonIntSeries to) 
    {
        if (hasMsgProcessingLatencies()) {
            getMsgProcessingLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }
    // Acquires the field's value so that disposing of it becomes the caller's responsibility.
    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeMsgProcessingLatencies() 
    {
        // As with takeMsgPreProcLatencies, the field keeps its reference and the caller disposes
        // the one acquired here.
        com.prilavia.server.mon.SrvMonIntSeries val = getMsgProcessingLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasMsgProcessingLatencies()
    {
        return _fldMsgProcessingLatencies.hasValue();
    }
    @Override
    public final void clearMsgProcessingLatencies()
    {
        com.prilavia.server.mon.SrvMonIntSeries existing = getMsgProcessingLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldMsgProcessingLatencies.clearValue();
        _isDirty = true;
    }
    public final static int getMsgSendLatenciesFieldId()
    {
        return 44;
    }
    // Same ownership rules as setMsgPreProcLatencies: val is taken over without an acquire, and a
    // different old series is disposed.
    @Override
    @JsonProperty("msgSendLatencies")
    public final void setMsgSendLatencies(com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Release any previous value if required.
        com.prilavia.server.mon.SrvMonIntSeries existing = getMsgSendLatencies();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldMsgSendLatencies.setValue(val);
        } else {
            _fldMsgSendLatencies.clearValue();
        }
        _isDirty = true;
    }
    @Override
    public final void lendMsgSendLatencies(com.prilavia.server.mon.SrvMonIntSeries val) 
    {
        // Increment the ref count if necessary before it's set
        if (val != null) {
            val.acquire();
        }
        setMsgSendLatencies(val);
    }
    @Override
    @JsonProperty("msgSendLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getMsgSendLatencies()
    {
        return (com.prilavia.server.mon.SrvMonIntSeries)_fldMsgSendLatencies.getValue();
    }
    @Override
    @JsonIgnore
    public final void getMsgSendLatenciesTo(com.prilavia.server.mon.SrvMonIntSeries to) 
    {
        if (hasMsgSendLatencies()) {
            getMsgSendLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }
    // Acquires the field's value so that disposing of it becomes the caller's responsibility.
    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeMsgSendLatencies() 
    {
        com.prilavia.server.mon.SrvMonIntSeries val = getMsgSendLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasMsgSendLatencies()
    {
        return _fldMsgSendLatencies.hasValue();
    }
    @Override
    public final void clearMsgSendLatencies()
    {
        com.prilavia.server.mon.SrvMonIntSeries existing = getMsgSendLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldMsgSendLatencies.clearValue();
        _isDirty = true;
    }
    public final static int getMsgSendCoreLatenciesFieldId()
    {
        return 45;
    }
    // Same ownership rules as setMsgPreProcLatencies: val is taken over without an acquire, and a
    // different old series is disposed.
    @Override
    @JsonProperty("msgSendCoreLatencies")
    public final void setMsgSendCoreLatencies(com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Release any previous value if required.
        com.prilavia.server.mon.SrvMonIntSeries existing = getMsgSendCoreLatencies();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldMsgSendCoreLatencies.setValue(val);
        } else {
            _fldMsgSendCoreLatencies.clearValue();
        }
        _isDirty = true;
    }
    @Override
    public final void lendMsgSendCoreLatencies(com.prilavia.server.mon.SrvMonIntSeries val) 
    {
        // Increment the ref count if necessary before it's set
        if (val != null) {
            val.acquire();
        }
        setMsgSendCoreLatencies(val);
    }
    @Override
    @JsonProperty("msgSendCoreLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getMsgSendCoreLatencies()
    {
        return (com.prilavia.server.mon.SrvMonIntSeries)_fldMsgSendCoreLatencies.getValue();
    }
    @Override
    @JsonIgnore
    public final void getMsgSendCoreLatenciesTo(com.prilavia.server.mon.SrvMonIntSeries to) 
    {
        if (hasMsgSendCoreLatencies()) {
            getMsgSendCoreLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }
    // Acquires the field's value so that disposing of it becomes the caller's responsibility.
    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeMsgSendCoreLatencies() 
    {
        com.prilavia.server.mon.SrvMonIntSeries val = getMsgSendCoreLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasMsgSendCoreLatencies()
    {
        return _fldMsgSendCoreLatencies.hasValue();
    }
    @Override
    public final void clearMsgSendCoreLatencies()
    {
        com.prilavia.server.mon.SrvMonIntSeries existing = getMsgSendCoreLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldMsgSendCoreLatencies.clearValue();
        _isDirty = true;
    }
    public final static int getCommitStartLatenciesFieldId()
    {
        return 46;
    }
    // Same ownership rules as setMsgPreProcLatencies: val is taken over without an acquire, and a
    // different old series is disposed.
    @Override
    @JsonProperty("commitStartLatencies")
    public final void setCommitStartLatencies(com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Release any previous value if required.
        com.prilavia.server.mon.SrvMonIntSeries existing = getCommitStartLatencies();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldCommitStartLatencies.setValue(val);
        } else {
            _fldCommitStartLatencies.clearValue();
        }
        _isDirty = true;
    }
    @Override
    public final void lendCommitStartLatencies(com.prilavia.server.mon.SrvMonIntSeries val) 
    {
        // Increment the ref count if necessary before it's set
        if (val != null) {
            val.acquire();
        }
        setCommitStartLatencies(val);
    }
    @Override
    @JsonProperty("commitStartLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getCommitStartLatencies()
    {
        return (com.prilavia.server.mon.SrvMonIntSeries)_fldCommitStartLatencies.getValue();
    }
    @Override
    @JsonIgnore
    public final void getCommitStartLatenciesTo(com.prilavia.server.mon.SrvMonIntSeries to) 
    {
        if (hasCommitStartLatencies()) {
            getCommitStartLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }
    // Acquires the field's value so that disposing of it becomes the caller's responsibility.
    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeCommitStartLatencies() 
    {
        com.prilavia.server.mon.SrvMonIntSeries val = getCommitStartLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasCommitStartLatencies()
    {
        return _fldCommitStartLatencies.hasValue();
    }
    @Override
    public final void clearCommitStartLatencies()
    {
        com.prilavia.server.mon.SrvMonIntSeries existing = getCommitStartLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldCommitStartLatencies.clearValue();
        _isDirty = true;
    }
    public final static int getCommitPrologueLatenciesFieldId()
    {
        return 47;
    }
    // Same ownership rules as setMsgPreProcLatencies: val is taken over without an acquire, and a
    // different old series is disposed.
    @Override
    @JsonProperty("commitPrologueLatencies")
    public final void setCommitPrologueLatencies(com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Release any previous value if required.
        com.prilavia.server.mon.SrvMonIntSeries existing = getCommitPrologueLatencies();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldCommitPrologueLatencies.setValue(val);
        } else {
            _fldCommitPrologueLatencies.clearValue();
        }
        _isDirty = true;
    }
    @Override
    public final void lendCommitPrologueLatencies(com.prilavia.server.mon.SrvMonIntSeries val) 
    {
        // Increment the ref count if necessary before it's set
        if (val != null) {
            val.acquire();
        }
        setCommitPrologueLatencies(val);
    }
    @Override
    @JsonProperty("commitPrologueLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getCommitPrologueLatencies()
    {
        return (com.prilavia.server.mon.SrvMonIntSeries)_fldCommitPrologueLatencies.getValue();
    }
    @Override
    @JsonIgnore
    public final void getCommitPrologueLatenciesTo(com.prilavia.server.mon.SrvMonIntSeries to) 
    {
        if (hasCommitPrologueLatencies()) {
            getCommitPrologueLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }
    // Acquires the field's value so that disposing of it becomes the caller's responsibility.
    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeCommitPrologueLatencies() 
    {
        com.prilavia.server.mon.SrvMonIntSeries val = getCommitPrologueLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasCommitPrologueLatencies()
    {
        return _fldCommitPrologueLatencies.hasValue();
    }
    @Override
    public final void clearCommitPrologueLatencies()
    {
        com.prilavia.server.mon.SrvMonIntSeries existing = getCommitPrologueLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldCommitPrologueLatencies.clearValue();
        _isDirty = true;
    }
    public final static int getCommitSendLatenciesFieldId()
    {
        return 48;
    }
    // Same ownership rules as setMsgPreProcLatencies: val is taken over without an acquire, and a
    // different old series is disposed.
    @Override
    @JsonProperty("commitSendLatencies")
    public final void setCommitSendLatencies(com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Release any previous value if required.
        com.prilavia.server.mon.SrvMonIntSeries existing = getCommitSendLatencies();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldCommitSendLatencies.setValue(val);
        } else {
            _fldCommitSendLatencies.clearValue();
        }
        _isDirty = true;
    }
    @Override
    public final void lendCommitSendLatencies(com.prilavia.server.mon.SrvMonIntSeries val) 
    {
        // Increment the ref count if necessary before it's set
        if (val != null) {
            val.acquire();
        }
        setCommitSendLatencies(val);
    }
    @Override
    @JsonProperty("commitSendLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getCommitSendLatencies()
    {
        return (com.prilavia.server.mon.SrvMonIntSeries)_fldCommitSendLatencies.getValue();
    }
    @Override
    @JsonIgnore
    public final void getCommitSendLatenciesTo(com.prilavia.server.mon.SrvMonIntSeries to) 
    {
        if (hasCommitSendLatencies()) {
            getCommitSendLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }
    // Acquires the field's value so that disposing of it becomes the caller's responsibility.
    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeCommitSendLatencies() 
    {
        com.prilavia.server.mon.SrvMonIntSeries val = getCommitSendLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasCommitSendLatencies()
    {
        return _fldCommitSendLatencies.hasValue();
    }
    @Override
    public final void clearCommitSendLatencies()
    {
        com.prilavia.server.mon.SrvMonIntSeries existing = getCommitSendLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldCommitSendLatencies.clearValue();
        _isDirty = true;
    }
    public final static int getCommitStoreLatenciesFieldId()
    {
        return 49;
    }
    // Same ownership rules as setMsgPreProcLatencies: val is taken over without an acquire, and a
    // different old series is disposed.
    @Override
    @JsonProperty("commitStoreLatencies")
    public final void setCommitStoreLatencies(com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Release any previous value if required.
        com.prilavia.server.mon.SrvMonIntSeries existing = getCommitStoreLatencies();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldCommitStoreLatencies.setValue(val);
        } else {
            _fldCommitStoreLatencies.clearValue();
        }
        _isDirty = true;
    }
    @Override
    public final void lendCommitStoreLatencies(com.prilavia.server.mon.SrvMonIntSeries val) 
    {
        // Increment the ref count if necessary before it's set
        if (val != null) {
            val.acquire();
        }
        setCommitStoreLatencies(val);
    }
    @Override
    @JsonProperty("commitStoreLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getCommitStoreLatencies()
    {
        return (com.prilavia.server.mon.SrvMonIntSeries)_fldCommitStoreLatencies.getValue();
    }
    @Override
    @JsonIgnore
    public final void getCommitStoreLatenciesTo(com.prilavia.server.mon.SrvMonIntSeries to) 
    {
        // As with getMsgPreProcLatenciesTo, an empty field clears the target instead of leaving
        // old content in it.
        if (hasCommitStoreLatencies()) {
            getCommitStoreLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }
    // Acquires the field's value so that disposing of it becomes the caller's responsibility.
    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeCommitStoreLatencies() 
    {
        // As with takeMsgPreProcLatencies, the field keeps its reference and the caller disposes
        // the one acquired here.
        com.prilavia.server.mon.SrvMonIntSeries val = getCommitStoreLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
}
