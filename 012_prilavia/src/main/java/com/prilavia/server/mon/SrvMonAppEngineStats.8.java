package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;
import java.util.HashMap;
import java.util.Map;

/**
 * Stats node whose nested values are pooled objects owned by this node. Replacing or clearing a
 * value disposes the old one. The lend variants acquire first, so the caller keeps its own
 * reference. The take variants acquire before returning, so the caller must dispose what it gets.
 */
@AdmGenerated(admVersion="Unknown Version", encoding="Xbuf", compatLevel="4.1.0", buildInfo="nvx-talon 3.16 (raven)", date="3/6/24 11:24 PM")
@AdmFactoryInfo(typeId=203, ofid=32, vfid=32, factoryClass=com.prilavia.server.mon.SrvMonFactory.class)
@JsonPropertyOrder({"numFlows", "numMsgsRcvdBestEffort", "numMsgsRcvdGuaranteed", "numDupMsgsRcvd", "numMsgsSentBestEffort", "numMsgsSentGuaranteed", "numMsgsResent", "numEventsRcvd", "numFlowEventsRcvd", "numFlowEventsProcSuccess", "numFlowEventsProcFail", "numFlowEventsProcComplete", "numTransactions", "numCommitsStarted", "numCommitsCompleted", "numSendCommitsStarted", "numSendCommitsCompleted", "sendCommitCompletionQueueSize", "numStoreCommitsStarted", "numStoreCommitsCompleted", "storeCommitCompletionQueueSize", "numRollbacks", "backupOutboundQueueSize", "backupOutboundLogQueueSize", "outboundSno", "outboundStableSno", "numEventsProcessed", "numMsgsSourced", "numMsgsFiltered", "numPartialRollbacks", "msgPreProcLatencies", "msgProcessingLatencies", "msgSendLatencies", "msgSendCoreLatencies", "commitStartLatencies", "commitPrologueLatencies", "commitSendLatencies", "commitStoreLatencies", "commitEpilogueLatencies", "commitFullLatencies", "inOutLatencies", "inAckLatencies", "transactionLeg1ProcessingTimes", "transactionLeg2ProcessingTimes", "transactionLeg3ProcessingTimes", "commitTransactionLatencies", "msgFilteringLatencies", "commitTransitionLatencies", "inboundMessageLoggerStats", "outboundMessageLoggerStats", "msgTypeStats", "perTransactionStatsLoggerStats"})
final public class SrvMonAppEngineStats
    implements IXbufDesyncer, UtlPool.Item<SrvMonAppEngineStats>, ISrvMonAppEngineStats
{
    ////////////////////////////////////////
    // Fields
    ////////////////////////////////////////

    final private SrvMonIntSeries.Field _fldCommitTransitionLatencies;
    final private SrvMonAppMessageLoggerStats.Field _fldInboundMessageLoggerStats;
    final private SrvMonAppMessageLoggerStats.Field _fldOutboundMessageLoggerStats;
    final private SrvMonMsgTypeStats.ListField _fldMsgTypeStats;
    final private SrvMonAppMessageLoggerStats.Field _fldPerTransactionStatsLoggerStats;
    // Set by every mutator and read through isDirty().
    private boolean _isDirty;

    // When true, the setters and adders throw. The clear methods do not check it.
    private boolean readOnly;

    ////////////////////////////////////////
    // Accessors
    ////////////////////////////////////////

    @Override
    @JsonProperty("commitTransitionLatencies")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitTransitionLatencies() {
        return (SrvMonIntSeries) _fldCommitTransitionLatencies.getValue();
    }

    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void getCommitTransitionLatenciesTo(SrvMonIntSeries to) {
        // The target is always overwritten. It gets a copy when the field is set and is cleared
        // otherwise, so it never keeps content from an earlier use.
        if(hasCommitTransitionLatencies()) {
            getCommitTransitionLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    @Override
    public final SrvMonIntSeries takeCommitTransitionLatencies() {
        SrvMonIntSeries val = getCommitTransitionLatencies();
        // The getter returns null when the field is unset, so there is nothing to acquire in that
        // case.
        if(null != val) val.acquire();
        return val;
    }

    @Override
    public final boolean hasCommitTransitionLatencies() {
        return _fldCommitTransitionLatencies.hasValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void clearCommitTransitionLatencies() {
        SrvMonIntSeries existing = getCommitTransitionLatencies();
        if(null != existing) {
            // The old value is disposed before the field is unset. Clearing the field alone would
            // drop this node's reference without releasing it.
            existing.dispose();
        }
        _fldCommitTransitionLatencies.clearValue();
        // Every mutator marks the node dirty, even when the field was already empty.
        _isDirty = true;
    }

    static final public int getInboundMessageLoggerStatsFieldId() {
        // Must match the id given to InboundMessageLoggerStats in createSchema.
        return 63;
    }

    @Override
    @JsonProperty("inboundMessageLoggerStats")
    @SuppressWarnings("unchecked")
    public final void setInboundMessageLoggerStats(SrvMonAppMessageLoggerStats val) {
        // Setters on a read-only node throw IllegalStateException before touching any state, so
        // the existing value is neither disposed nor replaced.
        if(readOnly) throw new IllegalStateException("node is read only");
        SrvMonAppMessageLoggerStats existing = getInboundMessageLoggerStats();
        // The identity check stops the node from disposing the very object it is about to store
        // again, which would leave a disposed value in the field.
        if(null != existing && val != existing) {
            existing.dispose();
        }
        if(null != val) {
            // Storing a value does not acquire it, so plain set hands the caller's reference to
            // this node.
            _fldInboundMessageLoggerStats.setValue(val);
        } else {
            _fldInboundMessageLoggerStats.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendInboundMessageLoggerStats(SrvMonAppMessageLoggerStats val) {
        // Acquire comes before set so the caller's reference survives when the field is later
        // replaced or cleared. A null is passed through and just unsets the field.
        if(null != val) val.acquire();
        setInboundMessageLoggerStats(val);
    }

    @Override
    @JsonProperty("inboundMessageLoggerStats")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final SrvMonAppMessageLoggerStats getInboundMessageLoggerStats() {
        return (SrvMonAppMessageLoggerStats) _fldInboundMessageLoggerStats.getValue();
    }

    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void getInboundMessageLoggerStatsTo(SrvMonAppMessageLoggerStats to) {
        if(hasInboundMessageLoggerStats()) {
            getInboundMessageLoggerStats().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    @Override
    public final SrvMonAppMessageLoggerStats takeInboundMessageLoggerStats() {
        SrvMonAppMessageLoggerStats val = getInboundMessageLoggerStats();
        if(null != val) val.acquire();
        return val;
    }

    @Override
    public final boolean hasInboundMessageLoggerStats() {
        return _fldInboundMessageLoggerStats.hasValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void clearInboundMessageLoggerStats() {
        SrvMonAppMessageLoggerStats existing = getInboundMessageLoggerStats();
        if(null != existing) {
            existing.dispose();
        }
        _fldInboundMessageLoggerStats.clearValue();
        _isDirty = true;
    }

    static final public int getOutboundMessageLoggerStatsFieldId() {
        // Must match the id given to OutboundMessageLoggerStats in createSchema.
        return 64;
    }

    @Override
    @JsonProperty("outboundMessageLoggerStats")
    @SuppressWarnings("unchecked")
    public final void setOutboundMessageLoggerStats(SrvMonAppMessageLoggerStats val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        SrvMonAppMessageLoggerStats existing = getOutboundMessageLoggerStats();
        if(null != existing && val != existing) {
            existing.dispose();
        }
        if(null != val) {
            _fldOutboundMessageLoggerStats.setValue(val);
        } else {
            _fldOutboundMessageLoggerStats.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendOutboundMessageLoggerStats(SrvMonAppMessageLoggerStats val) {
        if(null != val) val.acquire();
        setOutboundMessageLoggerStats(val);
    }

    @Override
    @JsonProperty("outboundMessageLoggerStats")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final SrvMonAppMessageLoggerStats getOutboundMessageLoggerStats() {
        return (SrvMonAppMessageLoggerStats) _fldOutboundMessageLoggerStats.getValue();
    }

    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void getOutboundMessageLoggerStatsTo(SrvMonAppMessageLoggerStats to) {
        if(hasOutboundMessageLoggerStats()) {
            getOutboundMessageLoggerStats().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    @Override
    public final SrvMonAppMessageLoggerStats takeOutboundMessageLoggerStats() {
        SrvMonAppMessageLoggerStats val = getOutboundMessageLoggerStats();
        if(null != val) val.acquire();
        return val;
    }

    @Override
    public final boolean hasOutboundMessageLoggerStats() {
        return _fldOutboundMessageLoggerStats.hasValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void clearOutboundMessageLoggerStats() {
        SrvMonAppMessageLoggerStats existing = getOutboundMessageLoggerStats();
        if(null != existing) {
            existing.dispose();
        }
        _fldOutboundMessageLoggerStats.clearValue();
        _isDirty = true;
    }

    static final public int getMsgTypeStatsFieldId() {
        // Must match the id given to MsgTypeStats in createSchema.
        return 65;
    }

    @Override
    @JsonProperty("msgTypeStats")
    @SuppressWarnings("unchecked")
    public final void setMsgTypeStats(SrvMonMsgTypeStats[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Every current element is disposed before the list is cleared, so the node releases its
        // references to the values being replaced.
        XIterator<SrvMonMsgTypeStats> existing = (XIterator)_fldMsgTypeStats.getValueIterator(true);
        if(null != existing && existing.hasNext()) {
            SrvMonMsgTypeStats v;
            while(existing.hasNext()) {
                v = existing.next();
                if(null != v) {
                    v.dispose();
                }
            }
        }
        _fldMsgTypeStats.clearValue();
        if(null != val) {
            // Null array entries are skipped rather than stored. An array of 3 with one null
            // therefore leaves 2 elements. A null array leaves the list cleared.
            for(int i=0; i < val.length; i++) {
                if(null != val[i]) {
                    _fldMsgTypeStats.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @SuppressWarnings("unchecked")
    private final void setMsgTypeStatsFrom(XIterator<SrvMonMsgTypeStats> val, boolean acquire) {
        if(readOnly) throw new IllegalStateException("node is read only");
        XIterator<SrvMonMsgTypeStats> existing = (XIterator)_fldMsgTypeStats.getValueIterator(true);
        if(null != existing && existing.hasNext()) {
            SrvMonMsgTypeStats v;
            while(existing.hasNext()) {
                v = existing.next();
                if(null != v) {
                    v.dispose();
                }
            }
        }
        _fldMsgTypeStats.clearValue();
        // toFirst() rewinds the iterator before reading, so an iterator that was already consumed
        // is still read from the start.
        if(null != val && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                SrvMonMsgTypeStats v = val.next();
                if(null != v) {
                    // The acquire flag separates lend from set. With it, each stored element gains
                    // a reference for this node. Without it, the caller's reference moves to the
                    // node.
                    if(acquire) v.acquire();
                    _fldMsgTypeStats.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void setMsgTypeStatsFrom(XIterator<SrvMonMsgTypeStats> val) {
        setMsgTypeStatsFrom(val, false);
    }

    @Override
    @JsonIgnore
    public final void lendMsgTypeStatsFrom(XIterator<SrvMonMsgTypeStats> val) {
        setMsgTypeStatsFrom(val, true);
    }

    @Override
    public final void lendMsgTypeStats(SrvMonMsgTypeStats[] val) {
        if(null != val) {
            for(int i=0; i < val.length; i++) {
                if(null != val[i]) val[i].acquire();
            }
        }
        setMsgTypeStats(val);
    }

    @Override
    @JsonProperty("msgTypeStats")
    @SuppressWarnings("unchecked")
    public final void addMsgTypeStats(SrvMonMsgTypeStats val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(null == val) {
            return;
        }
        _fldMsgTypeStats.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("msgTypeStats")
    public final void lendMsgTypeStats(SrvMonMsgTypeStats val) {
        addMsgTypeStats(val);
        // Unlike the other lend methods, this one acquires after adding. Because of that order, a
        // read-only node throws before any acquire, and a null value returns early and is never
        // acquired.
        if(null != val) val.acquire();
    }

    @Override
    @JsonProperty("msgTypeStats")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    @SuppressWarnings("unchecked")
    public final SrvMonMsgTypeStats[] getMsgTypeStats() {
        // Returns null only when the list was never set. A set but empty list yields an array, and
        // NON_EMPTY keeps either case out of JSON output.
        return _fldMsgTypeStats.getValuesOrNullIfNotSet() != null ? (SrvMonMsgTypeStats[])_fldMsgTypeStats.getValuesAsArray() : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final SrvMonMsgTypeStats[] getMsgTypeStatsEmptyIfNull() {
        SrvMonMsgTypeStats[] val = getMsgTypeStats();
        // Falls back to the field's own array when the list is unset, so callers get an array
        // instead of null.
        return val != null ? val : (SrvMonMsgTypeStats[])_fldMsgTypeStats.getValuesAsArray();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final XIterator<SrvMonMsgTypeStats> getMsgTypeStatsIterator() {
        return (XIterator) _fldMsgTypeStats.getValueIterator(false, _ivnrMsgTypeStats);
    }

    @Override
    public final SrvMonMsgTypeStats[] takeMsgTypeStats() {
        SrvMonMsgTypeStats[] val = getMsgTypeStats();
        if(null != val) {
            for(int i=0; i < val.length; i++) {
                // Each returned element is acquired, so the caller owns one reference per non-null
                // element and must dispose each of them.
                if(null != val[i]) val[i].acquire();
            }
        }
        return val;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void clearMsgTypeStats() {
        XIterator<SrvMonMsgTypeStats> iterator = (XIterator)_fldMsgTypeStats.getValueIterator(true);
        if(null != iterator && iterator.hasNext()) {
            SrvMonMsgTypeStats v;
            while(iterator.hasNext()) {
                v = iterator.next();
                if(null != v) {
                    v.dispose();
                }
            }
        }
        _fldMsgTypeStats.clearValue();
        _isDirty = true;
    }

    static final public int getPerTransactionStatsLoggerStatsFieldId() {
        // Must match the id given to PerTransactionStatsLoggerStats in createSchema. Id 66 sits
        // between this and the previous field because it belongs to NumPartialRollbacks.
        return 67;
    }

    @Override
    @JsonProperty("perTransactionStatsLoggerStats")
    @SuppressWarnings("unchecked")
    public final void setPerTransactionStatsLoggerStats(SrvMonAppMessageLoggerStats val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        SrvMonAppMessageLoggerStats existing = getPerTransactionStatsLoggerStats();
        if(null != existing && val != existing) {
            existing.dispose();
        }
        if(null != val) {
            _fldPerTransactionStatsLoggerStats.setValue(val);
        } else {
            _fldPerTransactionStatsLoggerStats.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendPerTransactionStatsLoggerStats(SrvMonAppMessageLoggerStats val) {
        if(null != val) val.acquire();
        setPerTransactionStatsLoggerStats(val);
    }

    @Override
    @JsonProperty("perTransactionStatsLoggerStats")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final SrvMonAppMessageLoggerStats getPerTransactionStatsLoggerStats() {
        return (SrvMonAppMessageLoggerStats) _fldPerTransactionStatsLoggerStats.getValue();
    }

    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void getPerTransactionStatsLoggerStatsTo(SrvMonAppMessageLoggerStats to) {
        if(hasPerTransactionStatsLoggerStats()) {
            getPerTransactionStatsLoggerStats().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    @Override
    public final SrvMonAppMessageLoggerStats takePerTransactionStatsLoggerStats() {
        SrvMonAppMessageLoggerStats val = getPerTransactionStatsLoggerStats();
        if(null != val) val.acquire();
        return val;
    }

    @Override
    public final boolean hasPerTransactionStatsLoggerStats() {
        return _fldPerTransactionStatsLoggerStats.hasValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void clearPerTransactionStatsLoggerStats() {
        SrvMonAppMessageLoggerStats existing = getPerTransactionStatsLoggerStats();
        if(null != existing) {
            existing.dispose();
        }
        _fldPerTransactionStatsLoggerStats.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    ////////////////////////////////////////
    // Schema Definition
    ////////////////////////////////////////

    static final private OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(53, 0.0d, 0.5d);
    // Both lookup maps are sized for the 53 schema fields. The colt map arguments are the initial
    // capacity, the minimum load factor and the maximum load factor.
    static final private Map<java.lang.String, java.lang.Integer> fieldMapByName = new HashMap<>(53);

    public final static XbufSchema createSchema() {
        // The array length must equal the number of entries below. A smaller array throws
        // ArrayIndexOutOfBoundsException, and a larger one leaves null slots in the schema.
        XbufField[] fields = new XbufField[53];

        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableIntField.create((short)16, "NumFlows");
        fields[2] = XbufVariableLongField.create((short)17, "NumMsgsRcvdBestEffort");
        fields[3] = XbufVariableLongField.create((short)18, "NumMsgsRcvdGuaranteed");
        fields[4] = XbufVariableLongField.create((short)19, "NumDupMsgsRcvd");
        fields[5] = XbufVariableLongField.create((short)20, "NumMsgsSentBestEffort");
        fields[6] = XbufVariableLongField.create((short)21, "NumMsgsSentGuaranteed");
        fields[7] = XbufVariableLongField.create((short)22, "NumMsgsResent");
        fields[8] = XbufVariableLongField.create((short)23, "NumEventsRcvd");
        fields[9] = XbufVariableLongField.create((short)24, "NumFlowEventsRcvd");
        fields[10] = XbufVariableLongField.create((short)25, "NumFlowEventsProcSuccess");
        fields[11] = XbufVariableLongField.create((short)26, "NumFlowEventsProcFail");
        fields[12] = XbufVariableLongField.create((short)27, "NumFlowEventsProcComplete");
        fields[13] = XbufVariableLongField.create((short)28, "NumTransactions");
        fields[14] = XbufVariableLongField.create((short)29, "NumCommitsStarted");
        fields[15] = XbufVariableLongField.create((short)30, "NumCommitsCompleted");
        fields[16] = XbufVariableLongField.create((short)31, "NumSendCommitsStarted");
        fields[17] = XbufVariableLongField.create((short)32, "NumSendCommitsCompleted");
        fields[18] = XbufVariableIntField.create((short)33, "SendCommitCompletionQueueSize");
        fields[19] = XbufVariableLongField.create((short)34, "NumStoreCommitsStarted");
        fields[20] = XbufVariableLongField.create((short)35, "NumStoreCommitsCompleted");
        fields[21] = XbufVariableIntField.create((short)36, "StoreCommitCompletionQueueSize");
        fields[22] = XbufVariableLongField.create((short)37, "NumRollbacks");
        fields[23] = XbufVariableLongField.create((short)38, "BackupOutboundQueueSize");
        fields[24] = XbufVariableLongField.create((short)39, "BackupOutboundLogQueueSize");
        fields[25] = XbufVariableLongField.create((short)40, "OutboundSno");
        fields[26] = XbufVariableLongField.create((short)41, "OutboundStableSno");
        // Array index order is not id order. Ids jump from 41 to 58 here, and the series fields
        // that follow restart at 42, so lookups must go by id or by name, never by position.
        fields[27] = XbufVariableLongField.create((short)58, "NumEventsProcessed");
        fields[28] = XbufVariableLongField.create((short)59, "NumMsgsSourced");
        fields[29] = XbufVariableLongField.create((short)60, "NumMsgsFiltered");
        fields[30] = XbufVariableLongField.create((short)66, "NumPartialRollbacks");
        fields[31] = SrvMonIntSeries.Field.create((short)42, "MsgPreProcLatencies");
        fields[32] = SrvMonIntSeries.Field.create((short)43, "MsgProcessingLatencies");
        fields[33] = SrvMonIntSeries.Field.create((short)44, "MsgSendLatencies");
        fields[34] = SrvMonIntSeries.Field.create((short)45, "MsgSendCoreLatencies");
        fields[35] = SrvMonIntSeries.Field.create((short)46, "CommitStartLatencies");
        fields[36] = SrvMonIntSeries.Field.create((short)47, "CommitPrologueLatencies");
        fields[37] = SrvMonIntSeries.Field.create((short)48, "CommitSendLatencies");
        fields[38] = SrvMonIntSeries.Field.create((short)49, "CommitStoreLatencies");
        fields[39] = SrvMonIntSeries.Field.create((short)50, "CommitEpilogueLatencies");
        fields[40] = SrvMonIntSeries.Field.create((short)51, "CommitFullLatencies");
        fields[41] = SrvMonIntSeries.Field.create((short)52, "InOutLatencies");
        fields[42] = SrvMonIntSeries.Field.create((short)53, "InAckLatencies");
        fields[43] = SrvMonIntSeries.Field.create((short)54, "TransactionLeg1ProcessingTimes");
        fields[44] = SrvMonIntSeries.Field.create((short)55, "TransactionLeg2ProcessingTimes");
        fields[45] = SrvMonIntSeries.Field.create((short)56, "TransactionLeg3ProcessingTimes");
        // This id lies far outside the range of the other fields but is still within the short
        // range that the cast requires.
        fields[46] = SrvMonIntSeries.Field.create((short)10015, "CommitTransactionLatencies");
        fields[47] = SrvMonIntSeries.Field.create((short)61, "MsgFilteringLatencies");
        fields[48] = SrvMonIntSeries.Field.create((short)62, "CommitTransitionLatencies");
        fields[49] = SrvMonAppMessageLoggerStats.Field.create((short)63, "InboundMessageLoggerStats");
        fields[50] = SrvMonAppMessageLoggerStats.Field.create((short)64, "OutboundMessageLoggerStats");
        fields[51] = SrvMonMsgTypeStats.ListField.create((short)65, "MsgTypeStats");
        fields[52] = SrvMonAppMessageLoggerStats.Field.create((short)67, "PerTransactionStatsLoggerStats");
        // The two static maps are passed in and filled from this field list, so every call fills
        // the same shared maps.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
}
