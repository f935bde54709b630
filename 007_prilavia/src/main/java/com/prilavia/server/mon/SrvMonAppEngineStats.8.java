package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 203)
@JsonPropertyOrder({ "numFlows", "numMsgsRcvdBestEffort", "numMsgsRcvdGuaranteed", "numDupMsgsRcvd", "numMsgsSentBestEffort", "numMsgsSentGuaranteed", "numMsgsResent", "numEventsRcvd", "numFlowEventsRcvd", "numFlowEventsProcSuccess", "numFlowEventsProcFail", "numFlowEventsProcComplete", "numTransactions", "numCommitsStarted", "numCommitsCompleted", "numSendCommitsStarted", "numSendCommitsCompleted", "sendCommitCompletionQueueSize", "numStoreCommitsStarted", "numStoreCommitsCompleted", "storeCommitCompletionQueueSize", "numRollbacks", "backupOutboundQueueSize", "backupOutboundLogQueueSize", "outboundSno", "outboundStableSno", "numEventsProcessed", "numMsgsSourced", "numMsgsFiltered", "msgPreProcLatencies", "msgProcessingLatencies", "msgSendLatencies", "msgSendCoreLatencies", "commitStartLatencies", "commitPrologueLatencies", "commitSendLatencies", "commitStoreLatencies", "commitEpilogueLatencies", "commitFullLatencies", "inOutLatencies", "inAckLatencies", "transactionLeg1ProcessingTimes", "transactionLeg2ProcessingTimes", "transactionLeg3ProcessingTimes", "commitTransactionLatencies", "msgFilteringLatencies", "commitTransitionLatencies", "inboundMessageLoggerStats", "outboundMessageLoggerStats" })
public final class SrvMonAppEngineStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppEngineStats>, ISrvMonAppEngineStats {

    @Override
    @JsonProperty("commitTransitionLatencies")
    public final void setCommitTransitionLatencies(final SrvMonIntSeries val) {
        // A read-only node rejects every set; neither the field nor the dirty flag is touched.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonIntSeries existing = getCommitTransitionLatencies();
        // Only an existing value being replaced by a different object is disposed. If val is the
        // same instance, disposing it would release the object that is about to be stored again.
        if (existing != null && val != existing) {
            existing.dispose();
        }

        // Null means "no value". The field is cleared, so hasCommitTransitionLatencies() returns
        // false and JSON output omits the property.
        if (val != null) {
            _fldCommitTransitionLatencies.setValue(val);
        } else {
            _fldCommitTransitionLatencies.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendCommitTransitionLatencies(final SrvMonIntSeries val) {
        // The extra reference is acquired before storing. When this object later disposes the
        // value on replacement or clear, the caller's own hold on val survives.
        if (val != null) {
            val.acquire();
        }
        setCommitTransitionLatencies(val);
    }

    @Override
    @JsonProperty("commitTransitionLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitTransitionLatencies() {
        return (SrvMonIntSeries) _fldCommitTransitionLatencies.getValue();
    }

    @Override
    public final SrvMonIntSeries takeCommitTransitionLatencies() {
        // Unlike the getter, this acquires the value before returning it, so the caller holds its
        // own reference and must dispose it.
        final SrvMonIntSeries val = getCommitTransitionLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasCommitTransitionLatencies() {
        return _fldCommitTransitionLatencies.hasValue();
    }

    @Override
    public final void clearCommitTransitionLatencies() {
        // The value must be read before clearValue(); after clearing, the getter no longer returns
        // it and it could not be disposed.
        SrvMonIntSeries existing = getCommitTransitionLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldCommitTransitionLatencies.clearValue();
        _isDirty = true;
    }

    private XbufFieldContainer _container;

    private final SrvMonIntSeries.Field _fldCommitTransitionLatencies;
    private final SrvMonAppMessageLoggerStats.Field _fldInboundMessageLoggerStats;
    private final SrvMonAppMessageLoggerStats.Field _fldOutboundMessageLoggerStats;

    private boolean _isDirty;

    private boolean readOnly;

    // Both maps are static, handed to XbufSchema.create and shared by all instances. The capacity
    // of 50 matches the 50 schema fields. The Colt arguments are initial capacity, minimum load
    // factor 0.0 and maximum load factor 0.5, so the table never shrinks and grows once half full.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(50, 0.0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<>(50);

    // Must equal the id given to InboundMessageLoggerStats in createSchema (63).
    public static final int getInboundMessageLoggerStatsFieldId() {
        return 63;
    }

    @Override
    @JsonProperty("inboundMessageLoggerStats")
    public final void setInboundMessageLoggerStats(final SrvMonAppMessageLoggerStats val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonAppMessageLoggerStats existing = getInboundMessageLoggerStats();
        // Same ownership rule as the other setters: a different incoming object releases the old
        // one, and re-setting the same instance keeps it.
        if (existing != null && val != existing) {
            existing.dispose();
        }

        if (val != null) {
            _fldInboundMessageLoggerStats.setValue(val);
        } else {
            _fldInboundMessageLoggerStats.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendInboundMessageLoggerStats(final SrvMonAppMessageLoggerStats val) {
        // Acquired first so the caller keeps its reference after this object disposes the value.
        if (val != null) {
            val.acquire();
        }
        setInboundMessageLoggerStats(val);
    }

    @Override
    @JsonProperty("inboundMessageLoggerStats")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonAppMessageLoggerStats getInboundMessageLoggerStats() {
        return (SrvMonAppMessageLoggerStats) _fldInboundMessageLoggerStats.getValue();
    }

    @Override
    public final SrvMonAppMessageLoggerStats takeInboundMessageLoggerStats() {
        // The caller receives an acquired reference and must dispose it.
        final SrvMonAppMessageLoggerStats val = getInboundMessageLoggerStats();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasInboundMessageLoggerStats() {
        return _fldInboundMessageLoggerStats.hasValue();
    }

    @Override
    public final void clearInboundMessageLoggerStats() {
        // Read before clearing so the old value can still be disposed.
        SrvMonAppMessageLoggerStats existing = getInboundMessageLoggerStats();
        if (existing != null) {
            existing.dispose();
        }
        _fldInboundMessageLoggerStats.clearValue();
        _isDirty = true;
    }

    // Must equal the id given to OutboundMessageLoggerStats in createSchema (64).
    public static final int getOutboundMessageLoggerStatsFieldId() {
        return 64;
    }

    @Override
    @JsonProperty("outboundMessageLoggerStats")
    public final void setOutboundMessageLoggerStats(final SrvMonAppMessageLoggerStats val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonAppMessageLoggerStats existing = getOutboundMessageLoggerStats();
        // Same-instance check prevents disposing the value that is being kept.
        if (existing != null && val != existing) {
            existing.dispose();
        }

        if (val != null) {
            _fldOutboundMessageLoggerStats.setValue(val);
        } else {
            _fldOutboundMessageLoggerStats.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendOutboundMessageLoggerStats(final SrvMonAppMessageLoggerStats val) {
        if (val != null) {
            val.acquire();
        }
        setOutboundMessageLoggerStats(val);
    }

    @Override
    @JsonProperty("outboundMessageLoggerStats")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonAppMessageLoggerStats getOutboundMessageLoggerStats() {
        return (SrvMonAppMessageLoggerStats) _fldOutboundMessageLoggerStats.getValue();
    }

    @Override
    public final SrvMonAppMessageLoggerStats takeOutboundMessageLoggerStats() {
        final SrvMonAppMessageLoggerStats val = getOutboundMessageLoggerStats();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasOutboundMessageLoggerStats() {
        return _fldOutboundMessageLoggerStats.hasValue();
    }

    @Override
    public final void clearOutboundMessageLoggerStats() {
        SrvMonAppMessageLoggerStats existing = getOutboundMessageLoggerStats();
        if (existing != null) {
            existing.dispose();
        }
        _fldOutboundMessageLoggerStats.clearValue();
        _isDirty = true;
    }

    // True after any set or clear since the last deserialize. Every deserialize resets it to
    // false.
    public final boolean isDirty() {
        return _isDirty;
    }

    public static final XbufSchema createSchema() {
        // The array size must equal the number of entries below (50).
        final XbufField[] fields = new XbufField[50];

        // Array position is not the wire id. The ids run 1, 16-41, 58-60, 42-56, 10015, 61-64.
        // Fields are looked up by id, so an existing id must not be changed or reused for another
        // field.
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        // Entries 1 to 49 follow the JSON property order declared on the class. Entry 0 (XRogType)
        // has no JSON property.
        fields[1] = XbufVariableIntField.create((short) 16, "NumFlows");
        fields[2] = XbufVariableLongField.create((short) 17, "NumMsgsRcvdBestEffort");
        fields[3] = XbufVariableLongField.create((short) 18, "NumMsgsRcvdGuaranteed");
        fields[4] = XbufVariableLongField.create((short) 19, "NumDupMsgsRcvd");
        fields[5] = XbufVariableLongField.create((short) 20, "NumMsgsSentBestEffort");
        fields[6] = XbufVariableLongField.create((short) 21, "NumMsgsSentGuaranteed");
        fields[7] = XbufVariableLongField.create((short) 22, "NumMsgsResent");
        fields[8] = XbufVariableLongField.create((short) 23, "NumEventsRcvd");
        fields[9] = XbufVariableLongField.create((short) 24, "NumFlowEventsRcvd");
        fields[10] = XbufVariableLongField.create((short) 25, "NumFlowEventsProcSuccess");
        fields[11] = XbufVariableLongField.create((short) 26, "NumFlowEventsProcFail");
        fields[12] = XbufVariableLongField.create((short) 27, "NumFlowEventsProcComplete");
        fields[13] = XbufVariableLongField.create((short) 28, "NumTransactions");
        fields[14] = XbufVariableLongField.create((short) 29, "NumCommitsStarted");
        fields[15] = XbufVariableLongField.create((short) 30, "NumCommitsCompleted");
        fields[16] = XbufVariableLongField.create((short) 31, "NumSendCommitsStarted");
        fields[17] = XbufVariableLongField.create((short) 32, "NumSendCommitsCompleted");
        fields[18] = XbufVariableIntField.create((short) 33, "SendCommitCompletionQueueSize");
        fields[19] = XbufVariableLongField.create((short) 34, "NumStoreCommitsStarted");
        fields[20] = XbufVariableLongField.create((short) 35, "NumStoreCommitsCompleted");
        fields[21] = XbufVariableIntField.create((short) 36, "StoreCommitCompletionQueueSize");
        fields[22] = XbufVariableLongField.create((short) 37, "NumRollbacks");
        fields[23] = XbufVariableLongField.create((short) 38, "BackupOutboundQueueSize");
        fields[24] = XbufVariableLongField.create((short) 39, "BackupOutboundLogQueueSize");
        fields[25] = XbufVariableLongField.create((short) 40, "OutboundSno");
        fields[26] = XbufVariableLongField.create((short) 41, "OutboundStableSno");
        fields[27] = XbufVariableLongField.create((short) 58, "NumEventsProcessed");
        fields[28] = XbufVariableLongField.create((short) 59, "NumMsgsSourced");
        fields[29] = XbufVariableLongField.create((short) 60, "NumMsgsFiltered");
        fields[30] = SrvMonIntSeries.Field.create((short) 42, "MsgPreProcLatencies");
        fields[31] = SrvMonIntSeries.Field.create((short) 43, "MsgProcessingLatencies");
        fields[32] = SrvMonIntSeries.Field.create((short) 44, "MsgSendLatencies");
        fields[33] = SrvMonIntSeries.Field.create((short) 45, "MsgSendCoreLatencies");
        fields[34] = SrvMonIntSeries.Field.create((short) 46, "CommitStartLatencies");
        fields[35] = SrvMonIntSeries.Field.create((short) 47, "CommitPrologueLatencies");
        fields[36] = SrvMonIntSeries.Field.create((short) 48, "CommitSendLatencies");
        fields[37] = SrvMonIntSeries.Field.create((short) 49, "CommitStoreLatencies");
        fields[38] = SrvMonIntSeries.Field.create((short) 50, "CommitEpilogueLatencies");
        fields[39] = SrvMonIntSeries.Field.create((short) 51, "CommitFullLatencies");
        fields[40] = SrvMonIntSeries.Field.create((short) 52, "InOutLatencies");
        fields[41] = SrvMonIntSeries.Field.create((short) 53, "InAckLatencies");
        fields[42] = SrvMonIntSeries.Field.create((short) 54, "TransactionLeg1ProcessingTimes");
        fields[43] = SrvMonIntSeries.Field.create((short) 55, "TransactionLeg2ProcessingTimes");
        fields[44] = SrvMonIntSeries.Field.create((short) 56, "TransactionLeg3ProcessingTimes");
        // 10015 lies far outside the other ids but still fits in a short.
        fields[45] = SrvMonIntSeries.Field.create((short) 10015, "CommitTransactionLatencies");
        fields[46] = SrvMonIntSeries.Field.create((short) 61, "MsgFilteringLatencies");
        fields[47] = SrvMonIntSeries.Field.create((short) 62, "CommitTransitionLatencies");
        fields[48] = SrvMonAppMessageLoggerStats.Field.create((short) 63, "InboundMessageLoggerStats");
        fields[49] = SrvMonAppMessageLoggerStats.Field.create((short) 64, "OutboundMessageLoggerStats");

        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    private final int serializeToPacketBuffer(final PktBuffer buffer, final int offset) {
        // sync() must run first so pending field values reach the backing buffer. Otherwise the
        // copied bytes and length could miss recent sets.
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        // The caller must leave length bytes of room in buffer from offset. The return value is
        // the number of bytes written.
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // Sized exactly to the synced length, so the array holds the whole message and nothing
        // more.
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final IOBuffer serializeToIOBuffer(final boolean useNative) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
        return ioBuffer;
    }

    public final boolean isBufferBacked() {
        // Always true: every serialize method copies from the container's backing buffer.
        return true;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // The memory at address plus addressOffset must hold at least getSerializeToNativeLength()
    // bytes. Returns the count written.
    public final int serializeToNative(final long address, final int addressOffset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    private final SrvMonAppEngineStats deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length,
            final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        // The steps run in a fixed order: field references are cleared, the container reset, the
        // bytes copied in at position 0, then desynced. The new contents fully replace the old
        // ones.
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        // A freshly decoded object has no unsynced changes.
        _isDirty = false;
        return this;
    }

    private final SrvMonAppEngineStats deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length) {
        // The default desync policy is Copy.
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    public final SrvMonAppEngineStats deserializeFromByteArray(final byte[] array, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppEngineStats deserializeFromByteArray(final byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    public final SrvMonAppEngineStats deserializeFromByteBuffer(final ByteBuffer buffer, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Reads buffer.remaining() bytes, from the buffer's current position to its limit.
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppEngineStats deserializeFromByteBuffer(final ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    public final SrvMonAppEngineStats deserializeFromNative(final long address, final int offset, final int length,
            final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Copies length bytes starting at address plus offset into the backing buffer.
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppEngineStats deserializeFromNative(final long address, final int offset, final int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

}
