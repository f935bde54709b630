package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;

/**
 * Pooled, reusable holder of bus binding statistics. Field values live in a container whose
 * backing buffer holds the serialized form, and the two are kept in step by sync and desync.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 204)
@JsonPropertyOrder({ "numMsgsRcvd", "numMsgsInBatchesRcvd", "numMsgBatchesRcvd", "numMsgsEnqueued", "numMsgsSent", "numFlushesSync", "numMsgsFlushedSync", "numFlushesAsync", "numAsyncFlushCompletions", "numMsgsFlushedAsync", "numStabilityRcvd", "numStabilityInBatchesRcvd", "numStabilityBatchesRcvd", "numPacketsRcvd", "numCommits", "numRollbacks", "numClients", "numChannelsUp", "numBindingFailures", "detachedCommit", "internal", "numAcksSent", "numPartialRollbacks", "busBindingName", "createToSendLatencies", "sendToSerializeLatencies", "serializeLatencies", "serializeToWireLatencies", "wireLatencies", "wireToDeserializeLatencies", "deserializeLatencies", "deserializeToReceiveLatencies", "originToReceiveLatencies", "wireToWireLatencies", "disruptorStats", "sendToPollLatencies", "wireSendLatencies" })
public final class SrvMonAppBusBindingStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppBusBindingStats>, ISrvMonAppBusBindingStats {
    private XbufFieldContainer _container;
    // Place in the write sequence of sync() from which fields are written at sync time.
    // Integer.MAX_VALUE means no field is.
    private int _lateSyncBoundary;

    private final XbufVariableShortField _fldXRogType;

    private final XbufVariableLongField _fldNumMsgsRcvd;

    private final XbufVariableLongField _fldNumMsgsInBatchesRcvd;

    private final XbufVariableLongField _fldNumMsgBatchesRcvd;

    private final XbufVariableLongField _fldNumMsgsEnqueued;

    private final XbufVariableLongField _fldNumMsgsSent;

    private final XbufVariableLongField _fldNumFlushesSync;

    private final XbufVariableLongField _fldNumMsgsFlushedSync;

    private final XbufVariableLongField _fldNumFlushesAsync;

    private final XbufVariableLongField _fldNumAsyncFlushCompletions;

    private final XbufVariableLongField _fldNumMsgsFlushedAsync;

    private final XbufVariableLongField _fldNumStabilityRcvd;

    private final XbufVariableLongField _fldNumStabilityInBatchesRcvd;

    private final XbufVariableLongField _fldNumStabilityBatchesRcvd;

    private final XbufVariableLongField _fldNumPacketsRcvd;

    private final XbufVariableLongField _fldNumCommits;

    private final XbufVariableLongField _fldNumRollbacks;

    private final XbufVariableIntField _fldNumClients;

    private final XbufVariableIntField _fldNumChannelsUp;

    private final XbufVariableIntField _fldNumBindingFailures;

    private final XbufVariableBooleanField _fldDetachedCommit;

    private final XbufVariableBooleanField _fldInternal;

    private final XbufVariableLongField _fldNumAcksSent;

    private final XbufVariableLongField _fldNumPartialRollbacks;

    private final XbufStringField _fldBusBindingName;

    private final SrvMonIntSeries.Field _fldCreateToSendLatencies;

    private final SrvMonIntSeries.Field _fldSendToSerializeLatencies;

    private final SrvMonIntSeries.Field _fldSerializeLatencies;

    private final SrvMonIntSeries.Field _fldSerializeToWireLatencies;

    private final SrvMonIntSeries.Field _fldWireLatencies;

    private final SrvMonIntSeries.Field _fldWireToDeserializeLatencies;

    private final SrvMonIntSeries.Field _fldDeserializeLatencies;

    private final SrvMonIntSeries.Field _fldDeserializeToReceiveLatencies;

    private final SrvMonIntSeries.Field _fldOriginToReceiveLatencies;

    private final SrvMonIntSeries.Field _fldWireToWireLatencies;

    private final SrvMonDisruptorStats.Field _fldDisruptorStats;

    private final SrvMonIntSeries.Field _fldSendToPollLatencies;

    private final SrvMonIntSeries.Field _fldWireSendLatencies;

    // Set once the fields and the backing buffer may differ. Cleared after every deserialize and
    // every full sync.
    private boolean _isDirty;

    // Static, so one set of hints read once for this class applies to every instance.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppBusBindingStats.class);

    // Syncs first so the length includes field changes not yet written. Use it to size the
    // destination before serializeToNative.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // Syncs, then copies the whole serialized form, starting at byte 0 of the backing buffer, to
    // addr plus offset. The caller must provide at least the returned length of writable memory
    // there.
    public final int serializeToNative(long addr, int offset) {
        sync();
        PktBuffer buffer = _container.getBackingBuffer();
        int length = buffer.getLength();
        buffer.getToNative(0, addr, offset, length);
        return length;
    }

    // Every deserialize method follows the same order. It drops references to previously decoded
    // fields, resets the container, copies the input into the backing buffer from offset 0, and
    // only then decodes with the given policy. Decoding before the copy would read the old bytes.
    // Afterwards the instance is clean, because the buffer and the fields agree.
    private final SrvMonAppBusBindingStats deserializeFromPacketBuffer(PktBuffer buffer, int count, int length, XbufDesyncPolicy desyncPolicy) {

        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, count, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    // Overloads without a policy use XbufDesyncPolicy.Copy.
    private final SrvMonAppBusBindingStats deserializeFromPacketBuffer(PktBuffer buffer, int count, int length) {
        return deserializeFromPacketBuffer(buffer, count, length, XbufDesyncPolicy.Copy);
    }

    public final SrvMonAppBusBindingStats deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int count, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, count, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppBusBindingStats deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int count, int length) {
        return deserializeFromIOElasticBuffer(buffer, count, length, XbufDesyncPolicy.Copy);
    }

    // The whole array is read, from index 0 to its length. A null array throws
    // NullPointerException at array.length before anything is copied.
    public final SrvMonAppBusBindingStats deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppBusBindingStats deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    // Only the bytes from the buffer's position to its limit are read.
    public final SrvMonAppBusBindingStats deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppBusBindingStats deserializeFromByteBuffer(ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    public final SrvMonAppBusBindingStats deserializeFromNative(long addr, int offset, int size, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, addr, offset, size);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppBusBindingStats deserializeFromNative(long addr, int offset, int size) {
        return deserializeFromNative(addr, offset, size, XbufDesyncPolicy.Copy);
    }

    // Brings the backing buffer up to date with field values set since the last sync or
    // deserialize. When bit 1 of the shared hints is set, the whole job goes to the container and
    // neither the dirty check nor the boundary below applies; _isDirty is left as it was on that
    // path.
    public final void sync() {
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        if (!_isDirty) {
            return;
        }
        PktBuffer streamBuffer = _container.getBackingBuffer();
        // Prepared only once the dirty check has passed, so a clean instance returns without
        // touching the container.
        int streamBufferPos = _container.syncPrepare();
        try {
            // no field lies past the late sync boundary, so nothing is written
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            // Fields are written strictly in this sequence, each at the position the previous one
            // ended, because sync returns the number of bytes it wrote. Reordering these blocks
            // changes the byte layout. The number in each test is the field's place in the
            // sequence and is compared with the boundary, while the has-value flag is looked up by
            // the field's own index. A field is written only if its place is at or past the
            // boundary and it holds a value. For example, with a boundary of 24, only places 24 to
            // 37 are written here, from the bus binding name to the wire send latencies.
            boolean[] hasValues = _container.getHasValues();
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                streamBufferPos += _fldXRogType.sync(streamBuffer, streamBufferPos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldNumMsgsRcvd.index]) {
                streamBufferPos += _fldNumMsgsRcvd.sync(streamBuffer, streamBufferPos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldNumMsgsInBatchesRcvd.index]) {
                streamBufferPos += _fldNumMsgsInBatchesRcvd.sync(streamBuffer, streamBufferPos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldNumMsgBatchesRcvd.index]) {
                streamBufferPos += _fldNumMsgBatchesRcvd.sync(streamBuffer, streamBufferPos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldNumMsgsEnqueued.index]) {
                streamBufferPos += _fldNumMsgsEnqueued.sync(streamBuffer, streamBufferPos);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldNumMsgsSent.index]) {
                streamBufferPos += _fldNumMsgsSent.sync(streamBuffer, streamBufferPos);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldNumFlushesSync.index]) {
                streamBufferPos += _fldNumFlushesSync.sync(streamBuffer, streamBufferPos);
            }
            if (7 >= _lateSyncBoundary && hasValues[_fldNumMsgsFlushedSync.index]) {
                streamBufferPos += _fldNumMsgsFlushedSync.sync(streamBuffer, streamBufferPos);
            }
            if (8 >= _lateSyncBoundary && hasValues[_fldNumFlushesAsync.index]) {
                streamBufferPos += _fldNumFlushesAsync.sync(streamBuffer, streamBufferPos);
            }
            if (9 >= _lateSyncBoundary && hasValues[_fldNumAsyncFlushCompletions.index]) {
                streamBufferPos += _fldNumAsyncFlushCompletions.sync(streamBuffer, streamBufferPos);
            }
            if (10 >= _lateSyncBoundary && hasValues[_fldNumMsgsFlushedAsync.index]) {
                streamBufferPos += _fldNumMsgsFlushedAsync.sync(streamBuffer, streamBufferPos);
            }
            if (11 >= _lateSyncBoundary && hasValues[_fldNumStabilityRcvd.index]) {
                streamBufferPos += _fldNumStabilityRcvd.sync(streamBuffer, streamBufferPos);
            }
            if (12 >= _lateSyncBoundary && hasValues[_fldNumStabilityInBatchesRcvd.index]) {
                streamBufferPos += _fldNumStabilityInBatchesRcvd.sync(streamBuffer, streamBufferPos);
            }
            if (13 >= _lateSyncBoundary && hasValues[_fldNumStabilityBatchesRcvd.index]) {
                streamBufferPos += _fldNumStabilityBatchesRcvd.sync(streamBuffer, streamBufferPos);
            }
            if (14 >= _lateSyncBoundary && hasValues[_fldNumPacketsRcvd.index]) {
                streamBufferPos += _fldNumPacketsRcvd.sync(streamBuffer, streamBufferPos);
            }
            if (15 >= _lateSyncBoundary && hasValues[_fldNumCommits.index]) {
                streamBufferPos += _fldNumCommits.sync(streamBuffer, streamBufferPos);
            }
            if (16 >= _lateSyncBoundary && hasValues[_fldNumRollbacks.index]) {
                streamBufferPos += _fldNumRollbacks.sync(streamBuffer, streamBufferPos);
            }
            if (17 >= _lateSyncBoundary && hasValues[_fldNumClients.index]) {
                streamBufferPos += _fldNumClients.sync(streamBuffer, streamBufferPos);
            }
            if (18 >= _lateSyncBoundary && hasValues[_fldNumChannelsUp.index]) {
                streamBufferPos += _fldNumChannelsUp.sync(streamBuffer, streamBufferPos);
            }
            if (19 >= _lateSyncBoundary && hasValues[_fldNumBindingFailures.index]) {
                streamBufferPos += _fldNumBindingFailures.sync(streamBuffer, streamBufferPos);
            }
            if (20 >= _lateSyncBoundary && hasValues[_fldDetachedCommit.index]) {
                streamBufferPos += _fldDetachedCommit.sync(streamBuffer, streamBufferPos);
            }
            if (21 >= _lateSyncBoundary && hasValues[_fldInternal.index]) {
                streamBufferPos += _fldInternal.sync(streamBuffer, streamBufferPos);
            }
            if (22 >= _lateSyncBoundary && hasValues[_fldNumAcksSent.index]) {
                streamBufferPos += _fldNumAcksSent.sync(streamBuffer, streamBufferPos);
            }
            if (23 >= _lateSyncBoundary && hasValues[_fldNumPartialRollbacks.index]) {
                streamBufferPos += _fldNumPartialRollbacks.sync(streamBuffer, streamBufferPos);
            }
            if (24 >= _lateSyncBoundary && hasValues[_fldBusBindingName.index]) {
                streamBufferPos += _fldBusBindingName.sync(streamBuffer, streamBufferPos);
            }
            if (25 >= _lateSyncBoundary && hasValues[_fldCreateToSendLatencies.index]) {
                streamBufferPos += _fldCreateToSendLatencies.sync(streamBuffer, streamBufferPos);
            }
            if (26 >= _lateSyncBoundary && hasValues[_fldSendToSerializeLatencies.index]) {
                streamBufferPos += _fldSendToSerializeLatencies.sync(streamBuffer, streamBufferPos);
            }
            if (27 >= _lateSyncBoundary && hasValues[_fldSerializeLatencies.index]) {
                streamBufferPos += _fldSerializeLatencies.sync(streamBuffer, streamBufferPos);
            }
            if (28 >= _lateSyncBoundary && hasValues[_fldSerializeToWireLatencies.index]) {
                streamBufferPos += _fldSerializeToWireLatencies.sync(streamBuffer, streamBufferPos);
            }
            if (29 >= _lateSyncBoundary && hasValues[_fldWireLatencies.index]) {
                streamBufferPos += _fldWireLatencies.sync(streamBuffer, streamBufferPos);
            }
            if (30 >= _lateSyncBoundary && hasValues[_fldWireToDeserializeLatencies.index]) {
                streamBufferPos += _fldWireToDeserializeLatencies.sync(streamBuffer, streamBufferPos);
            }
            if (31 >= _lateSyncBoundary && hasValues[_fldDeserializeLatencies.index]) {
                streamBufferPos += _fldDeserializeLatencies.sync(streamBuffer, streamBufferPos);
            }
            if (32 >= _lateSyncBoundary && hasValues[_fldDeserializeToReceiveLatencies.index]) {
                streamBufferPos += _fldDeserializeToReceiveLatencies.sync(streamBuffer, streamBufferPos);
            }
            if (33 >= _lateSyncBoundary && hasValues[_fldOriginToReceiveLatencies.index]) {
                streamBufferPos += _fldOriginToReceiveLatencies.sync(streamBuffer, streamBufferPos);
            }
            if (34 >= _lateSyncBoundary && hasValues[_fldWireToWireLatencies.index]) {
                streamBufferPos += _fldWireToWireLatencies.sync(streamBuffer, streamBufferPos);
            }
            if (35 >= _lateSyncBoundary && hasValues[_fldDisruptorStats.index]) {
                streamBufferPos += _fldDisruptorStats.sync(streamBuffer, streamBufferPos);
            }
            if (36 >= _lateSyncBoundary && hasValues[_fldSendToPollLatencies.index]) {
                streamBufferPos += _fldSendToPollLatencies.sync(streamBuffer, streamBufferPos);
            }
            if (37 >= _lateSyncBoundary && hasValues[_fldWireSendLatencies.index]) {
                streamBufferPos += _fldWireSendLatencies.sync(streamBuffer, streamBufferPos);
            }
        } finally {
            // Runs even if a field's sync throws, so the container always leaves sync mode. The
            // instance is then marked clean whether or not every field was written.
            _container.syncDone();
            _isDirty = false;
        }
    }

}
