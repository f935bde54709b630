package com.prilavia.server.mon;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;

/*
 * Accessors for the latency series fields: setting, lending, getting, taking, testing and
 * clearing each one, along with the static field id getters for those fields.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonFactory.class, vfid=32, ofid=32, typeId=203)
@JsonPropertyOrder({"numFlows","numMsgsRcvdBestEffort","numMsgsRcvdGuaranteed","numDupMsgsRcvd","numMsgsSentBestEffort","numMsgsSentGuaranteed","numMsgsResent","numEventsRcvd","numFlowEventsRcvd","numFlowEventsProcSuccess","numFlowEventsProcFail","numFlowEventsProcComplete","numTransactions","numCommitsStarted","numCommitsCompleted","numSendCommitsStarted","numSendCommitsCompleted","sendCommitCompletionQueueSize","numStoreCommitsStarted","numStoreCommitsCompleted","storeCommitCompletionQueueSize","numRollbacks","backupOutboundQueueSize","backupOutboundLogQueueSize","outboundSno","outboundStableSno","numEventsProcessed","numMsgsSourced","numMsgsFiltered","msgPreProcLatencies","msgProcessingLatencies","msgSendLatencies","msgSendCoreLatencies","commitStartLatencies","commitPrologueLatencies","commitSendLatencies","commitStoreLatencies","commitEpilogueLatencies","commitFullLatencies","inOutLatencies","inAckLatencies","transactionLeg1ProcessingTimes","transactionLeg2ProcessingTimes","transactionLeg3ProcessingTimes","commitTransactionLatencies","msgFilteringLatencies","commitTransitionLatencies","inboundMessageLoggerStats","outboundMessageLoggerStats"})
public final class SrvMonAppEngineStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppEngineStats>, ISrvMonAppEngineStats
{
    // Each field holds at most one series. This object disposes that series when the accessors
    // below replace or clear it.
    private final SrvMonIntSeries.Field _fldCommitStoreLatencies;
    private final SrvMonIntSeries.Field _fldCommitEpilogueLatencies;
    private final SrvMonIntSeries.Field _fldCommitFullLatencies;
    private final SrvMonIntSeries.Field _fldInOutLatencies;
    private final SrvMonIntSeries.Field _fldInAckLatencies;
    private final SrvMonIntSeries.Field _fldTransactionLeg1ProcessingTimes;
    private final SrvMonIntSeries.Field _fldTransactionLeg2ProcessingTimes;
    private final SrvMonIntSeries.Field _fldTransactionLeg3ProcessingTimes;
    private final SrvMonIntSeries.Field _fldCommitTransactionLatencies;
    private final SrvMonIntSeries.Field _fldMsgFilteringLatencies;
    // Set by every setter, lend and clear method in this group, whether or not the stored value
    // actually changed.
    private boolean _isDirty;
    // Checked by the setters, and so also by the lend methods, which go through them.
    private boolean readOnly;
    @Override
    @JsonProperty("commitStoreLatencies")
    public final void setCommitStoreLatencies(SrvMonIntSeries val)
    {
        // The read-only check runs before anything is disposed or changed, so a rejected call
        // leaves the stored series and the dirty flag as they were.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonIntSeries currentVal = getCommitStoreLatencies();
        if (currentVal != null) {
            // Skip disposing when the same instance is passed back in, because that would release
            // the series the field is about to keep holding. Any other non-null current value is
            // disposed before the new one is stored.
            if (val != currentVal) {
                currentVal.dispose();
            }
        }
        // A null argument clears the field rather than storing null, so hasCommitStoreLatencies
        // then reports false and the getter returns null.
        if (val != null) {
            _fldCommitStoreLatencies.setValue(val);
        }
        else {
            _fldCommitStoreLatencies.clearValue();
        }
        // Marked dirty on every call that gets past the read-only check, even when the same
        // instance is stored again.
        _isDirty = true;
    }
    @Override
    public final void lendCommitStoreLatencies(SrvMonIntSeries val)
    {
        if (val != null) {
            // Acquired before the setter runs, because the field's value is disposed when it is
            // later replaced or cleared. The caller keeps its own hold on val and must still
            // dispose it.
            val.acquire();
        }
        setCommitStoreLatencies(val);
    }
    @Override
    @JsonProperty("commitStoreLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitStoreLatencies()
    {
        // Returns the stored series without acquiring it, so the caller must not dispose it or
        // rely on it after the next set or clear of this field. Use the take method to keep it
        // longer. With NON_NULL, an unset field is left out of the JSON.
        return (SrvMonIntSeries)_fldCommitStoreLatencies.getValue();
    }
    @Override
    public final SrvMonIntSeries takeCommitStoreLatencies()
    {
        SrvMonIntSeries val = getCommitStoreLatencies();
        if (val != null) {
            // The extra acquire gives the caller a hold of its own, which the caller must dispose.
            // The field keeps its value and its own hold.
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasCommitStoreLatencies()
    {
        return _fldCommitStoreLatencies.hasValue();
    }
    @Override
    public final void clearCommitStoreLatencies()
    {
        SrvMonIntSeries val = getCommitStoreLatencies();
        // The held series is disposed before it is dropped from the field, matching what the
        // setter does on replacement.
        if (val != null) {
            val.dispose();
        }
        _fldCommitStoreLatencies.clearValue();
        // Marked dirty even when the field was already empty.
        _isDirty = true;
    }
    // Static id of commitEpilogueLatencies. Its accessors below keep the same ownership rules as
    // commitStoreLatencies.
    public final static int getCommitEpilogueLatenciesFieldId()
    {
        return 50;
    }
    @Override
    @JsonProperty("commitEpilogueLatencies")
    public final void setCommitEpilogueLatencies(SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonIntSeries currentVal = getCommitEpilogueLatencies();
        if (currentVal != null) {
            // Same-instance guard as above: the series being kept is never disposed here.
            if (val != currentVal) {
                currentVal.dispose();
            }
        }
        if (val != null) {
            _fldCommitEpilogueLatencies.setValue(val);
        }
        else {
            _fldCommitEpilogueLatencies.clearValue();
        }
        _isDirty = true;
    }
    @Override
    public final void lendCommitEpilogueLatencies(SrvMonIntSeries val)
    {
        if (val != null) {
            // Acquire before storing, so the dispose done on later replacement or clear is
            // balanced. The caller still owns its original hold.
            val.acquire();
        }
        setCommitEpilogueLatencies(val);
    }
    @Override
    @JsonProperty("commitEpilogueLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitEpilogueLatencies()
    {
        return (SrvMonIntSeries)_fldCommitEpilogueLatencies.getValue();
    }
    @Override
    public final SrvMonIntSeries takeCommitEpilogueLatencies()
    {
        SrvMonIntSeries val = getCommitEpilogueLatencies();
        if (val != null) {
            // The caller receives its own hold and must dispose it.
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasCommitEpilogueLatencies()
    {
        return _fldCommitEpilogueLatencies.hasValue();
    }
    @Override
    public final void clearCommitEpilogueLatencies()
    {
        SrvMonIntSeries val = getCommitEpilogueLatencies();
        if (val != null) {
            val.dispose();
        }
        _fldCommitEpilogueLatencies.clearValue();
        _isDirty = true;
    }
    // Static id of commitFullLatencies.
    public final static int getCommitFullLatenciesFieldId()
    {
        return 51;
    }
    @Override
    @JsonProperty("commitFullLatencies")
    public final void setCommitFullLatencies(SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonIntSeries currentVal = getCommitFullLatencies();
        if (currentVal != null) {
            // Same-instance guard: re-storing the current series does not dispose it.
            if (val != currentVal) {
                currentVal.dispose();
            }
        }
        if (val != null) {
            _fldCommitFullLatencies.setValue(val);
        }
        else {
            _fldCommitFullLatencies.clearValue();
        }
        _isDirty = true;
    }
    @Override
    public final void lendCommitFullLatencies(SrvMonIntSeries val)
    {
        if (val != null) {
            // Acquired first so the field owns a separate hold from the caller's.
            val.acquire();
        }
        setCommitFullLatencies(val);
    }
    @Override
    @JsonProperty("commitFullLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitFullLatencies()
    {
        return (SrvMonIntSeries)_fldCommitFullLatencies.getValue();
    }
    @Override
    public final SrvMonIntSeries takeCommitFullLatencies()
    {
        SrvMonIntSeries val = getCommitFullLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasCommitFullLatencies()
    {
        return _fldCommitFullLatencies.hasValue();
    }
    @Override
    public final void clearCommitFullLatencies()
    {
        SrvMonIntSeries val = getCommitFullLatencies();
        if (val != null) {
            val.dispose();
        }
        _fldCommitFullLatencies.clearValue();
        _isDirty = true;
    }
    // Static id of inOutLatencies.
    public final static int getInOutLatenciesFieldId()
    {
        return 52;
    }
    @Override
    @JsonProperty("inOutLatencies")
    public final void setInOutLatencies(SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonIntSeries currentVal = getInOutLatencies();
        if (currentVal != null) {
            // Same-instance guard: re-storing the current series does not dispose it.
            if (val != currentVal) {
                currentVal.dispose();
            }
        }
        if (val != null) {
            _fldInOutLatencies.setValue(val);
        }
        else {
            _fldInOutLatencies.clearValue();
        }
        _isDirty = true;
    }
    @Override
    public final void lendInOutLatencies(SrvMonIntSeries val)
    {
        if (val != null) {
            // Acquired first so the field owns a separate hold from the caller's.
            val.acquire();
        }
        setInOutLatencies(val);
    }
    @Override
    @JsonProperty("inOutLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getInOutLatencies()
    {
        return (SrvMonIntSeries)_fldInOutLatencies.getValue();
    }
    @Override
    public final SrvMonIntSeries takeInOutLatencies()
    {
        SrvMonIntSeries val = getInOutLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasInOutLatencies()
    {
        return _fldInOutLatencies.hasValue();
    }
    @Override
    public final void clearInOutLatencies()
    {
        SrvMonIntSeries val = getInOutLatencies();
        if (val != null) {
            val.dispose();
        }
        _fldInOutLatencies.clearValue();
        _isDirty = true;
    }
    // Static id of inAckLatencies.
    public final static int getInAckLatenciesFieldId()
    {
        return 53;
    }
    @Override
    @JsonProperty("inAckLatencies")
    public final void setInAckLatencies(SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonIntSeries currentVal = getInAckLatencies();
        if (currentVal != null) {
            // Same-instance guard: re-storing the current series does not dispose it.
            if (val != currentVal) {
                currentVal.dispose();
            }
        }
        if (val != null) {
            _fldInAckLatencies.setValue(val);
        }
        else {
            _fldInAckLatencies.clearValue();
        }
        _isDirty = true;
    }
    @Override
    public final void lendInAckLatencies(SrvMonIntSeries val)
    {
        if (val != null) {
            // Acquired first so the field owns a separate hold from the caller's.
            val.acquire();
        }
        setInAckLatencies(val);
    }
    @Override
    @JsonProperty("inAckLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getInAckLatencies()
    {
        return (SrvMonIntSeries)_fldInAckLatencies.getValue();
    }
    @Override
    public final SrvMonIntSeries takeInAckLatencies()
    {
        SrvMonIntSeries val = getInAckLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasInAckLatencies()
    {
        return _fldInAckLatencies.hasValue();
    }
    @Override
    public final void clearInAckLatencies()
    {
        SrvMonIntSeries val = getInAckLatencies();
        if (val != null) {
            val.dispose();
        }
        _fldInAckLatencies.clearValue();
        _isDirty = true;
    }
    // Static id of transactionLeg1ProcessingTimes. Ids 54, 55 and 56 cover the three leg fields in
    // order.
    public final static int getTransactionLeg1ProcessingTimesFieldId()
    {
        return 54;
    }
    @Override
    @JsonProperty("transactionLeg1ProcessingTimes")
    public final void setTransactionLeg1ProcessingTimes(SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonIntSeries currentVal = getTransactionLeg1ProcessingTimes();
        if (currentVal != null) {
            // Same-instance guard: re-storing the current series does not dispose it.
            if (val != currentVal) {
                currentVal.dispose();
            }
        }
        if (val != null) {
            _fldTransactionLeg1ProcessingTimes.setValue(val);
        }
        else {
            _fldTransactionLeg1ProcessingTimes.clearValue();
        }
        _isDirty = true;
    }
    @Override
    public final void lendTransactionLeg1ProcessingTimes(SrvMonIntSeries val)
    {
        if (val != null) {
            // Acquired first so the field owns a separate hold from the caller's.
            val.acquire();
        }
        setTransactionLeg1ProcessingTimes(val);
    }
    @Override
    @JsonProperty("transactionLeg1ProcessingTimes")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getTransactionLeg1ProcessingTimes()
    {
        return (SrvMonIntSeries)_fldTransactionLeg1ProcessingTimes.getValue();
    }
    @Override
    public final SrvMonIntSeries takeTransactionLeg1ProcessingTimes()
    {
        SrvMonIntSeries val = getTransactionLeg1ProcessingTimes();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasTransactionLeg1ProcessingTimes()
    {
        return _fldTransactionLeg1ProcessingTimes.hasValue();
    }
    @Override
    public final void clearTransactionLeg1ProcessingTimes()
    {
        SrvMonIntSeries val = getTransactionLeg1ProcessingTimes();
        if (val != null) {
            val.dispose();
        }
        _fldTransactionLeg1ProcessingTimes.clearValue();
        _isDirty = true;
    }
    public final static int getTransactionLeg2ProcessingTimesFieldId()
    {
        return 55;
    }
    @Override
    @JsonProperty("transactionLeg2ProcessingTimes")
    public final void setTransactionLeg2ProcessingTimes(SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonIntSeries currentVal = getTransactionLeg2ProcessingTimes();
        if (currentVal != null) {
            // Same-instance guard: re-storing the current series does not dispose it.
            if (val != currentVal) {
                currentVal.dispose();
            }
        }
        if (val != null) {
            _fldTransactionLeg2ProcessingTimes.setValue(val);
        }
        else {
            _fldTransactionLeg2ProcessingTimes.clearValue();
        }
        _isDirty = true;
    }
    @Override
    public final void lendTransactionLeg2ProcessingTimes(SrvMonIntSeries val)
    {
        if (val != null) {
            // Acquired first so the field owns a separate hold from the caller's.
            val.acquire();
        }
        setTransactionLeg2ProcessingTimes(val);
    }
    @Override
    @JsonProperty("transactionLeg2ProcessingTimes")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getTransactionLeg2ProcessingTimes()
    {
        return (SrvMonIntSeries)_fldTransactionLeg2ProcessingTimes.getValue();
    }
    @Override
    public final SrvMonIntSeries takeTransactionLeg2ProcessingTimes()
    {
        SrvMonIntSeries val = getTransactionLeg2ProcessingTimes();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasTransactionLeg2ProcessingTimes()
    {
        return _fldTransactionLeg2ProcessingTimes.hasValue();
    }
    @Override
    public final void clearTransactionLeg2ProcessingTimes()
    {
        SrvMonIntSeries val = getTransactionLeg2ProcessingTimes();
        if (val != null) {
            val.dispose();
        }
        _fldTransactionLeg2ProcessingTimes.clearValue();
        _isDirty = true;
    }
    public final static int getTransactionLeg3ProcessingTimesFieldId()
    {
        return 56;
    }
    @Override
    @JsonProperty("transactionLeg3ProcessingTimes")
    public final void setTransactionLeg3ProcessingTimes(SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonIntSeries currentVal = getTransactionLeg3ProcessingTimes();
        if (currentVal != null) {
            // Same-instance guard: re-storing the current series does not dispose it.
            if (val != currentVal) {
                currentVal.dispose();
            }
        }
        if (val != null) {
            _fldTransactionLeg3ProcessingTimes.setValue(val);
        }
        else {
            _fldTransactionLeg3ProcessingTimes.clearValue();
        }
        _isDirty = true;
    }
    @Override
    public final void lendTransactionLeg3ProcessingTimes(SrvMonIntSeries val)
    {
        if (val != null) {
            // Acquired first so the field owns a separate hold from the caller's.
            val.acquire();
        }
        setTransactionLeg3ProcessingTimes(val);
    }
    @Override
    @JsonProperty("transactionLeg3ProcessingTimes")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getTransactionLeg3ProcessingTimes()
    {
        return (SrvMonIntSeries)_fldTransactionLeg3ProcessingTimes.getValue();
    }
    @Override
    public final SrvMonIntSeries takeTransactionLeg3ProcessingTimes()
    {
        SrvMonIntSeries val = getTransactionLeg3ProcessingTimes();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasTransactionLeg3ProcessingTimes()
    {
        return _fldTransactionLeg3ProcessingTimes.hasValue();
    }
    @Override
    public final void clearTransactionLeg3ProcessingTimes()
    {
        SrvMonIntSeries val = getTransactionLeg3ProcessingTimes();
        if (val != null) {
            val.dispose();
        }
        _fldTransactionLeg3ProcessingTimes.clearValue();
        _isDirty = true;
    }
    // This deprecated field's id, 10015, lies well outside the 50 to 62 run used by the other
    // fields here.
    @Deprecated()
    public final static int getCommitTransactionLatenciesFieldId()
    {
        return 10015;
    }
    // The deprecated accessors still check read-only, dispose replaced values and mark the object
    // dirty, exactly like the current fields.
    @Deprecated()
    @Override
    @JsonProperty("commitTransactionLatencies")
    public final void setCommitTransactionLatencies(SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonIntSeries currentVal = getCommitTransactionLatencies();
        if (currentVal != null) {
            // Same-instance guard: re-storing the current series does not dispose it.
            if (val != currentVal) {
                currentVal.dispose();
            }
        }
        if (val != null) {
            _fldCommitTransactionLatencies.setValue(val);
        }
        else {
            _fldCommitTransactionLatencies.clearValue();
        }
        _isDirty = true;
    }
    @Deprecated()
    @Override
    public final void lendCommitTransactionLatencies(SrvMonIntSeries val)
    {
        // Acquired first so the field owns a separate hold from the caller's.
        if (val != null) {
            val.acquire();
        }
        setCommitTransactionLatencies(val);
    }
    @Deprecated()
    @Override
    @JsonProperty("commitTransactionLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitTransactionLatencies()
    {
        return (SrvMonIntSeries)_fldCommitTransactionLatencies.getValue();
    }
    @Deprecated()
    @Override
    public final SrvMonIntSeries takeCommitTransactionLatencies()
    {
        SrvMonIntSeries val = getCommitTransactionLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Deprecated()
    @Override
    public final boolean hasCommitTransactionLatencies()
    {
        return _fldCommitTransactionLatencies.hasValue();
    }
    @Deprecated()
    @Override
    public final void clearCommitTransactionLatencies()
    {
        SrvMonIntSeries val = getCommitTransactionLatencies();
        if (val != null) {
            val.dispose();
        }
        _fldCommitTransactionLatencies.clearValue();
        _isDirty = true;
    }
    // Static id of msgFilteringLatencies.
    public final static int getMsgFilteringLatenciesFieldId()
    {
        return 61;
    }
    @Override
    @JsonProperty("msgFilteringLatencies")
    public final void setMsgFilteringLatencies(SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonIntSeries currentVal = getMsgFilteringLatencies();
        if (currentVal != null) {
            // Same-instance guard: re-storing the current series does not dispose it.
            if (val != currentVal) {
                currentVal.dispose();
            }
        }
        if (val != null) {
            _fldMsgFilteringLatencies.setValue(val);
        }
        else {
            _fldMsgFilteringLatencies.clearValue();
        }
        _isDirty = true;
    }
    @Override
    public final void lendMsgFilteringLatencies(SrvMonIntSeries val)
    {
        if (val != null) {
            // Acquired first so the field owns a separate hold from the caller's.
            val.acquire();
        }
        setMsgFilteringLatencies(val);
    }
    @Override
    @JsonProperty("msgFilteringLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getMsgFilteringLatencies()
    {
        return (SrvMonIntSeries)_fldMsgFilteringLatencies.getValue();
    }
    @Override
    public final SrvMonIntSeries takeMsgFilteringLatencies()
    {
        SrvMonIntSeries val = getMsgFilteringLatencies();
        if (val != null) {
            // The caller receives its own hold and must dispose it.
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasMsgFilteringLatencies()
    {
        return _fldMsgFilteringLatencies.hasValue();
    }
    @Override
    public final void clearMsgFilteringLatencies()
    {
        SrvMonIntSeries val = getMsgFilteringLatencies();
        if (val != null) {
            // The held series is disposed before the field is emptied.
            val.dispose();
        }
        _fldMsgFilteringLatencies.clearValue();
        _isDirty = true;
    }
    // Static id of commitTransitionLatencies, the next id after msgFilteringLatencies.
    public final static int getCommitTransitionLatenciesFieldId()
    {
        return 62;
    }
}
