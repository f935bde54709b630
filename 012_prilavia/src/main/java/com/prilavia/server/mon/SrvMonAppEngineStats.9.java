package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", date = "3/6/24 11:24 PM", admVersion = "Unknown Version", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, ofid = 32, vfid = 32, typeId = 203)
@JsonPropertyOrder({ "numFlows", "numMsgsRcvdBestEffort", "numMsgsRcvdGuaranteed", "numDupMsgsRcvd", "numMsgsSentBestEffort", "numMsgsSentGuaranteed", "numMsgsResent", "numEventsRcvd", "numFlowEventsRcvd", "numFlowEventsProcSuccess", "numFlowEventsProcFail", "numFlowEventsProcComplete", "numTransactions", "numCommitsStarted", "numCommitsCompleted", "numSendCommitsStarted", "numSendCommitsCompleted", "sendCommitCompletionQueueSize", "numStoreCommitsStarted", "numStoreCommitsCompleted", "storeCommitCompletionQueueSize", "numRollbacks", "backupOutboundQueueSize", "backupOutboundLogQueueSize", "outboundSno", "outboundStableSno", "numEventsProcessed", "numMsgsSourced", "numMsgsFiltered", "numPartialRollbacks", "msgPreProcLatencies", "msgProcessingLatencies", "msgSendLatencies", "msgSendCoreLatencies", "commitStartLatencies", "commitPrologueLatencies", "commitSendLatencies", "commitStoreLatencies", "commitEpilogueLatencies", "commitFullLatencies", "inOutLatencies", "inAckLatencies", "transactionLeg1ProcessingTimes", "transactionLeg2ProcessingTimes", "transactionLeg3ProcessingTimes", "commitTransactionLatencies", "msgFilteringLatencies", "commitTransitionLatencies", "inboundMessageLoggerStats", "outboundMessageLoggerStats", "msgTypeStats", "perTransactionStatsLoggerStats" })
public final class SrvMonAppEngineStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppEngineStats>, ISrvMonAppEngineStats {

    // Owns the backing buffer and the per-field has-value flags. Every serialize and deserialize
    // path goes through it.
    private XbufFieldContainer _container;
    // Ordinal of the first field that sync() writes past the offset from syncPrepare().
    // Integer.MAX_VALUE means no field needs it.
    private int _lateSyncBoundary;
    // Ordinal 0, the first field written in sync().
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableIntField _fldNumFlows;
    private final XbufVariableLongField _fldNumMsgsRcvdBestEffort;
    private final XbufVariableLongField _fldNumMsgsRcvdGuaranteed;
    private final XbufVariableLongField _fldNumDupMsgsRcvd;
    private final XbufVariableLongField _fldNumMsgsSentBestEffort;
    private final XbufVariableLongField _fldNumMsgsSentGuaranteed;
    private final XbufVariableLongField _fldNumMsgsResent;
    private final XbufVariableLongField _fldNumEventsRcvd;
    private final XbufVariableLongField _fldNumFlowEventsRcvd;
    private final XbufVariableLongField _fldNumFlowEventsProcSuccess;
    private final XbufVariableLongField _fldNumFlowEventsProcFail;
    private final XbufVariableLongField _fldNumFlowEventsProcComplete;
    private final XbufVariableLongField _fldNumTransactions;
    private final XbufVariableLongField _fldNumCommitsStarted;
    private final XbufVariableLongField _fldNumCommitsCompleted;
    private final XbufVariableLongField _fldNumSendCommitsStarted;
    private final XbufVariableLongField _fldNumSendCommitsCompleted;
    private final XbufVariableIntField _fldSendCommitCompletionQueueSize;
    private final XbufVariableLongField _fldNumStoreCommitsStarted;
    private final XbufVariableLongField _fldNumStoreCommitsCompleted;
    private final XbufVariableIntField _fldStoreCommitCompletionQueueSize;
    private final XbufVariableLongField _fldNumRollbacks;
    private final XbufVariableLongField _fldBackupOutboundQueueSize;
    private final XbufVariableLongField _fldBackupOutboundLogQueueSize;
    private final XbufVariableLongField _fldOutboundSno;
    private final XbufVariableLongField _fldOutboundStableSno;
    private final XbufVariableLongField _fldNumEventsProcessed;
    private final XbufVariableLongField _fldNumMsgsSourced;
    private final XbufVariableLongField _fldNumMsgsFiltered;
    private final XbufVariableLongField _fldNumPartialRollbacks;
    private final SrvMonIntSeries.Field _fldMsgPreProcLatencies;
    private final SrvMonIntSeries.Field _fldMsgProcessingLatencies;
    private final SrvMonIntSeries.Field _fldMsgSendLatencies;
    private final SrvMonIntSeries.Field _fldMsgSendCoreLatencies;
    private final SrvMonIntSeries.Field _fldCommitStartLatencies;
    private final SrvMonIntSeries.Field _fldCommitPrologueLatencies;
    private final SrvMonIntSeries.Field _fldCommitSendLatencies;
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
    private final SrvMonIntSeries.Field _fldCommitTransitionLatencies;
    private final SrvMonAppMessageLoggerStats.Field _fldInboundMessageLoggerStats;
    private final SrvMonAppMessageLoggerStats.Field _fldOutboundMessageLoggerStats;
    private final SrvMonMsgTypeStats.ListField _fldMsgTypeStats;
    // Ordinal 52, the last field written in sync(). A new field must take the next ordinal and a
    // matching block at the end of sync().
    private final SrvMonAppMessageLoggerStats.Field _fldPerTransactionStatsLoggerStats;

    // False after any deserialize and after a sync() that takes the non-hinted path. While false,
    // a non-hinted sync() returns at once.
    private boolean  _isDirty;
    // Read once per class and shared by all instances. Only bit 1 is tested here, to choose
    // container-driven sync.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppEngineStats.class);

    private  final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        // sync() runs first so the backing buffer reflects every field before its bytes are copied
        // out. The same holds for each serialize method below.
        sync();
        final PktBuffer backing = _container.getBackingBuffer();
        final int bufferLength = backing.getLength();
        // The caller's buffer receives bufferLength bytes starting at offset. The return value
        // lets the caller advance its own write position.
        buffer.putFrom(offset, backing, 0, bufferLength);
        return bufferLength;
    }

    public  final byte[] serializeToByteArray() {
        sync();
        final PktBuffer backing = _container.getBackingBuffer();
        // The array is sized exactly to the encoded length, so it holds one whole message and
        // nothing more.
        final byte[] buffer = new byte[backing.getLength()];
        backing.getTo(0, buffer, 0, buffer.length);
        return buffer;
    }

    public  final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer backing = _container.getBackingBuffer();
        // The capacity equals the encoded length, so the whole message fits with no spare room.
        final ByteBuffer buffer = ByteBuffer.allocate(backing.getLength());
        backing.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public  final IOBuffer serializeToIOBuffer(boolean useNativeMemory) {
        sync();
        final PktBuffer backing = _container.getBackingBuffer();
        // The new buffer is sized to the encoded length. useNativeMemory picks where it is
        // allocated.
        final IOBuffer buffer = IOBuffer.create(backing.getLength(), useNativeMemory);
        backing.getTo(0, buffer.getBufferUnsafe(), backing.getLength());
        return buffer;
    }

    // Field values live in the backing buffer held by the container, so the object is always
    // buffer-backed.
    public final boolean isBufferBacked() {
        return true;
    }

    // Hidden from JSON output: as a getter, Jackson would otherwise emit it as a property and
    // trigger sync() while serializing.
    @JsonIgnore
    public  final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // The memory at addr + offset must have room for getSerializeToNativeLength() bytes. Returns
    // the number of bytes written.
    public  final int serializeToNative(long addr, int offset) {
        sync();
        final PktBuffer backing = _container.getBackingBuffer();
        final int bufferLength = backing.getLength();
        backing.getToNative(0, addr, offset, bufferLength);
        return bufferLength;
    }

    private  final SrvMonAppEngineStats deserializeFromPacketBuffer(PktBuffer buff, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        // Field references are dropped before the container is reset and refilled, so no field
        // keeps pointing at the previous message's contents.
        clearFieldReferences();
        _container.reset();
        // The incoming bytes are copied to offset 0 of this object's own backing buffer. Later
        // reads see that copy, not the caller's buffer.
        _container.getBackingBuffer().putFrom(0, buff, offset, length);
        // The policy controls how fields are read back from the copied bytes. The overloads
        // without a policy use Copy.
        _container.desync(desyncPolicy);
        // The fields now match the buffer exactly, so a following sync() has nothing to write
        // until a field changes.
        _isDirty = false;
        return this;
    }

    private  final SrvMonAppEngineStats deserializeFromPacketBuffer(PktBuffer buff, int offset, int length) {
        // Copy is the default desync policy for every overload that takes no policy.
        return deserializeFromPacketBuffer(buff, offset, length, XbufDesyncPolicy.Copy);
    }

    public  final SrvMonAppEngineStats deserializeFromIOElasticBuffer(IOElasticBuffer buff, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buff, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public  final SrvMonAppEngineStats deserializeFromIOElasticBuffer(IOElasticBuffer buff, int offset, int length) {
        return deserializeFromIOElasticBuffer(buff, offset, length, XbufDesyncPolicy.Copy);
    }

    public  final SrvMonAppEngineStats deserializeFromByteArray(byte[] buff, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Copies the whole array, from index 0 to buff.length, so the array must hold exactly one
        // encoded message.
        _container.getBackingBuffer().putFrom(0, buff, 0, buff.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public  final SrvMonAppEngineStats deserializeFromByteArray(byte[] buff) {
        return deserializeFromByteArray(buff, XbufDesyncPolicy.Copy);
    }

    public  final SrvMonAppEngineStats deserializeFromByteBuffer(ByteBuffer buff, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Copies buff.remaining() bytes, so the caller's position and limit must bracket exactly
        // one encoded message.
        _container.getBackingBuffer().putFrom(0, buff, buff.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public  final SrvMonAppEngineStats deserializeFromByteBuffer(ByteBuffer buff) {
        return deserializeFromByteBuffer(buff, XbufDesyncPolicy.Copy);
    }

    public  final SrvMonAppEngineStats deserializeFromNative(long addr, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Reads length bytes starting at addr + offset. That memory must stay readable for the
        // whole call.
        _container.getBackingBuffer().putFromNative(0, addr, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public  final SrvMonAppEngineStats deserializeFromNative(long addr, int offset, int length) {
        return deserializeFromNative(addr, offset, length, XbufDesyncPolicy.Copy);
    }

    public  final void sync() {
        // With this optimization hint set, the container syncs all fields itself
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
        }
        // If we're not dirty, then don't bother synchronizing as there is nothing to do
        else if (!_isDirty) {
            return;
        }
        else {
            final PktBuffer buffer = _container.getBackingBuffer();
            // syncPrepare() returns the offset where the late-synced fields begin. From here each
            // field is written right after the previous one, so the running offset depends on
            // these blocks staying in field-ordinal order (0 through 52). Reordering them would
            // shift every later field's bytes.
            int offset = _container.syncPrepare();
            try {
                // Integer.MAX_VALUE means no field needs a late sync. The early return still runs
                // the finally block, so syncDone() is called and the dirty flag is cleared.
                if (_lateSyncBoundary == Integer.MAX_VALUE) {
                    // No field needs a late sync
                    return;
                }
                final boolean[] hasValueFlags = _container.getHasValues();
                // A field is rewritten only if its ordinal is at or past _lateSyncBoundary and it
                // has a value. A field with no value is skipped and adds no bytes. For example,
                // with a boundary of 31 only ordinals 31..52 (the latency series, the logger stats
                // and the msg type list) are written here.
                if (0 >= _lateSyncBoundary && hasValueFlags[_fldXRogType.index]) {
                    offset += _fldXRogType.sync(buffer, offset);
                }
                if (1 >= _lateSyncBoundary && hasValueFlags[_fldNumFlows.index]) {
                    offset += _fldNumFlows.sync(buffer, offset);
                }
                if (2 >= _lateSyncBoundary && hasValueFlags[_fldNumMsgsRcvdBestEffort.index]) {
                    offset += _fldNumMsgsRcvdBestEffort.sync(buffer, offset);
                }
                if (3 >= _lateSyncBoundary && hasValueFlags[_fldNumMsgsRcvdGuaranteed.index]) {
                    offset += _fldNumMsgsRcvdGuaranteed.sync(buffer, offset);
                }
                if (4 >= _lateSyncBoundary && hasValueFlags[_fldNumDupMsgsRcvd.index]) {
                    offset += _fldNumDupMsgsRcvd.sync(buffer, offset);
                }
                if (5 >= _lateSyncBoundary && hasValueFlags[_fldNumMsgsSentBestEffort.index]) {
                    offset += _fldNumMsgsSentBestEffort.sync(buffer, offset);
                }
                if (6 >= _lateSyncBoundary && hasValueFlags[_fldNumMsgsSentGuaranteed.index]) {
                    offset += _fldNumMsgsSentGuaranteed.sync(buffer, offset);
                }
                if (7 >= _lateSyncBoundary && hasValueFlags[_fldNumMsgsResent.index]) {
                    offset += _fldNumMsgsResent.sync(buffer, offset);
                }
                if (8 >= _lateSyncBoundary && hasValueFlags[_fldNumEventsRcvd.index]) {
                    offset += _fldNumEventsRcvd.sync(buffer, offset);
                }
                if (9 >= _lateSyncBoundary && hasValueFlags[_fldNumFlowEventsRcvd.index]) {
                    offset += _fldNumFlowEventsRcvd.sync(buffer, offset);
                }
                if (10 >= _lateSyncBoundary && hasValueFlags[_fldNumFlowEventsProcSuccess.index]) {
                    offset += _fldNumFlowEventsProcSuccess.sync(buffer, offset);
                }
                if (11 >= _lateSyncBoundary && hasValueFlags[_fldNumFlowEventsProcFail.index]) {
                    offset += _fldNumFlowEventsProcFail.sync(buffer, offset);
                }
                if (12 >= _lateSyncBoundary && hasValueFlags[_fldNumFlowEventsProcComplete.index]) {
                    offset += _fldNumFlowEventsProcComplete.sync(buffer, offset);
                }
                if (13 >= _lateSyncBoundary && hasValueFlags[_fldNumTransactions.index]) {
                    offset += _fldNumTransactions.sync(buffer, offset);
                }
                if (14 >= _lateSyncBoundary && hasValueFlags[_fldNumCommitsStarted.index]) {
                    offset += _fldNumCommitsStarted.sync(buffer, offset);
                }
                if (15 >= _lateSyncBoundary && hasValueFlags[_fldNumCommitsCompleted.index]) {
                    offset += _fldNumCommitsCompleted.sync(buffer, offset);
                }
                if (16 >= _lateSyncBoundary && hasValueFlags[_fldNumSendCommitsStarted.index]) {
                    offset += _fldNumSendCommitsStarted.sync(buffer, offset);
                }
                if (17 >= _lateSyncBoundary && hasValueFlags[_fldNumSendCommitsCompleted.index]) {
                    offset += _fldNumSendCommitsCompleted.sync(buffer, offset);
                }
                if (18 >= _lateSyncBoundary && hasValueFlags[_fldSendCommitCompletionQueueSize.index]) {
                    offset += _fldSendCommitCompletionQueueSize.sync(buffer, offset);
                }
                if (19 >= _lateSyncBoundary && hasValueFlags[_fldNumStoreCommitsStarted.index]) {
                    offset += _fldNumStoreCommitsStarted.sync(buffer, offset);
                }
                if (20 >= _lateSyncBoundary && hasValueFlags[_fldNumStoreCommitsCompleted.index]) {
                    offset += _fldNumStoreCommitsCompleted.sync(buffer, offset);
                }
                if (21 >= _lateSyncBoundary && hasValueFlags[_fldStoreCommitCompletionQueueSize.index]) {
                    offset += _fldStoreCommitCompletionQueueSize.sync(buffer, offset);
                }
                if (22 >= _lateSyncBoundary && hasValueFlags[_fldNumRollbacks.index]) {
                    offset += _fldNumRollbacks.sync(buffer, offset);
                }
                if (23 >= _lateSyncBoundary && hasValueFlags[_fldBackupOutboundQueueSize.index]) {
                    offset += _fldBackupOutboundQueueSize.sync(buffer, offset);
                }
                if (24 >= _lateSyncBoundary && hasValueFlags[_fldBackupOutboundLogQueueSize.index]) {
                    offset += _fldBackupOutboundLogQueueSize.sync(buffer, offset);
                }
                if (25 >= _lateSyncBoundary && hasValueFlags[_fldOutboundSno.index]) {
                    offset += _fldOutboundSno.sync(buffer, offset);
                }
                if (26 >= _lateSyncBoundary && hasValueFlags[_fldOutboundStableSno.index]) {
                    offset += _fldOutboundStableSno.sync(buffer, offset);
                }
                if (27 >= _lateSyncBoundary && hasValueFlags[_fldNumEventsProcessed.index]) {
                    offset += _fldNumEventsProcessed.sync(buffer, offset);
                }
                if (28 >= _lateSyncBoundary && hasValueFlags[_fldNumMsgsSourced.index]) {
                    offset += _fldNumMsgsSourced.sync(buffer, offset);
                }
                if (29 >= _lateSyncBoundary && hasValueFlags[_fldNumMsgsFiltered.index]) {
                    offset += _fldNumMsgsFiltered.sync(buffer, offset);
                }
                if (30 >= _lateSyncBoundary && hasValueFlags[_fldNumPartialRollbacks.index]) {
                    offset += _fldNumPartialRollbacks.sync(buffer, offset);
                }
                if (31 >= _lateSyncBoundary && hasValueFlags[_fldMsgPreProcLatencies.index]) {
                    offset += _fldMsgPreProcLatencies.sync(buffer, offset);
                }
                if (32 >= _lateSyncBoundary && hasValueFlags[_fldMsgProcessingLatencies.index]) {
                    offset += _fldMsgProcessingLatencies.sync(buffer, offset);
                }
                if (33 >= _lateSyncBoundary && hasValueFlags[_fldMsgSendLatencies.index]) {
                    offset += _fldMsgSendLatencies.sync(buffer, offset);
                }
                if (34 >= _lateSyncBoundary && hasValueFlags[_fldMsgSendCoreLatencies.index]) {
                    offset += _fldMsgSendCoreLatencies.sync(buffer, offset);
                }
                if (35 >= _lateSyncBoundary && hasValueFlags[_fldCommitStartLatencies.index]) {
                    offset += _fldCommitStartLatencies.sync(buffer, offset);
                }
                if (36 >= _lateSyncBoundary && hasValueFlags[_fldCommitPrologueLatencies.index]) {
                    offset += _fldCommitPrologueLatencies.sync(buffer, offset);
                }
                if (37 >= _lateSyncBoundary && hasValueFlags[_fldCommitSendLatencies.index]) {
                    offset += _fldCommitSendLatencies.sync(buffer, offset);
                }
                if (38 >= _lateSyncBoundary && hasValueFlags[_fldCommitStoreLatencies.index]) {
                    offset += _fldCommitStoreLatencies.sync(buffer, offset);
                }
                if (39 >= _lateSyncBoundary && hasValueFlags[_fldCommitEpilogueLatencies.index]) {
                    offset += _fldCommitEpilogueLatencies.sync(buffer, offset);
                }
                if (40 >= _lateSyncBoundary && hasValueFlags[_fldCommitFullLatencies.index]) {
                    offset += _fldCommitFullLatencies.sync(buffer, offset);
                }
                if (41 >= _lateSyncBoundary && hasValueFlags[_fldInOutLatencies.index]) {
                    offset += _fldInOutLatencies.sync(buffer, offset);
                }
                if (42 >= _lateSyncBoundary && hasValueFlags[_fldInAckLatencies.index]) {
                    offset += _fldInAckLatencies.sync(buffer, offset);
                }
                if (43 >= _lateSyncBoundary && hasValueFlags[_fldTransactionLeg1ProcessingTimes.index]) {
                    offset += _fldTransactionLeg1ProcessingTimes.sync(buffer, offset);
                }
                if (44 >= _lateSyncBoundary && hasValueFlags[_fldTransactionLeg2ProcessingTimes.index]) {
                    offset += _fldTransactionLeg2ProcessingTimes.sync(buffer, offset);
                }
                if (45 >= _lateSyncBoundary && hasValueFlags[_fldTransactionLeg3ProcessingTimes.index]) {
                    offset += _fldTransactionLeg3ProcessingTimes.sync(buffer, offset);
                }
                if (46 >= _lateSyncBoundary && hasValueFlags[_fldCommitTransactionLatencies.index]) {
                    offset += _fldCommitTransactionLatencies.sync(buffer, offset);
                }
                if (47 >= _lateSyncBoundary && hasValueFlags[_fldMsgFilteringLatencies.index]) {
                    offset += _fldMsgFilteringLatencies.sync(buffer, offset);
                }
                if (48 >= _lateSyncBoundary && hasValueFlags[_fldCommitTransitionLatencies.index]) {
                    offset += _fldCommitTransitionLatencies.sync(buffer, offset);
                }
                if (49 >= _lateSyncBoundary && hasValueFlags[_fldInboundMessageLoggerStats.index]) {
                    offset += _fldInboundMessageLoggerStats.sync(buffer, offset);
                }
                if (50 >= _lateSyncBoundary && hasValueFlags[_fldOutboundMessageLoggerStats.index]) {
                    offset += _fldOutboundMessageLoggerStats.sync(buffer, offset);
                }
                if (51 >= _lateSyncBoundary && hasValueFlags[_fldMsgTypeStats.index]) {
                    offset += _fldMsgTypeStats.sync(buffer, offset);
                }
                if (52 >= _lateSyncBoundary && hasValueFlags[_fldPerTransactionStatsLoggerStats.index]) {
                    offset += _fldPerTransactionStatsLoggerStats.sync(buffer, offset);
                }
            }
            finally {
                // This runs on every path out of the try, including the early return and an
                // exception from a field sync, so the container is never left mid-sync. The object
                // is marked clean even if a field sync threw.
                _container.syncDone();
                _isDirty = false;
            }
        }
    }

}
