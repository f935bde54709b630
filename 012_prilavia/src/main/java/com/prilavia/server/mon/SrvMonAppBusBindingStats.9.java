package com.prilavia.server.mon;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufVariableLengthField;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Monitoring record for one bus binding. Instances are pooled and reference counted, and their
 * fields live in an Xbuf container. The JSON property order is fixed by the annotation below
 * rather than by field declaration order.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version",
            date = "3/6/24 11:24 PM",
            buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 204)
@JsonPropertyOrder({"numMsgsRcvd", "numMsgsInBatchesRcvd", "numMsgBatchesRcvd", "numMsgsEnqueued", "numMsgsSent", "numFlushesSync", "numMsgsFlushedSync", "numFlushesAsync", "numAsyncFlushCompletions", "numMsgsFlushedAsync", "numStabilityRcvd", "numStabilityInBatchesRcvd", "numStabilityBatchesRcvd", "numPacketsRcvd", "numCommits", "numRollbacks", "numClients", "numChannelsUp", "numBindingFailures", "detachedCommit", "internal", "numAcksSent", "numPartialRollbacks",
        "busBindingName", "createToSendLatencies", "sendToSerializeLatencies", "serializeLatencies", "serializeToWireLatencies", "wireLatencies", "wireToDeserializeLatencies", "deserializeLatencies", "deserializeToReceiveLatencies", "originToReceiveLatencies", "wireToWireLatencies", "disruptorStats", "sendToPollLatencies", "wireSendLatencies", })
public final class SrvMonAppBusBindingStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppBusBindingStats>,
            ISrvMonAppBusBindingStats {

    // //////////////////////
    // XbufFields
    // //////////////////////
    private static final int initialBackingBufferSize = XbufHeuristics
                .getProperty(SrvMonAppBusBindingStats.class, "initialbackingbuffersize", 256);
    private XbufFieldContainer _container;
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private boolean _isDirty;

    @Override
    public final SrvMonAppBusBindingStats init() {
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    // //// UtlPool.Item interface ////////
    private UtlPool<SrvMonAppBusBindingStats> _pool;
    private boolean readOnly;

    @Override
    public final SrvMonAppBusBindingStats setPool(UtlPool<SrvMonAppBusBindingStats> pool) {
        this._pool = pool;
        return this;
    }

    public final UtlPool<SrvMonAppBusBindingStats> getPool() {
        return _pool;
    }

    // //// Reference counting ////////
    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;

    public final boolean isReferenceCounted() {
        return true;
    }

    // Adds one owner. Each acquire must be matched by exactly one dispose, or a pooled instance
    // never returns to its pool.
    public final SrvMonAppBusBindingStats acquire() {
        int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(val);
        }
        // The counter has already been raised when this check runs. A result of 1 or less means
        // the count was 0 or below, so the instance had been disposed: for example, 0 becomes 1
        // and this throws. The increment is not undone when it throws. Instances without a pool
        // skip the check.
        if (val <= 1 && this._pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    // Drops one owner. The tracker sees the new count before any error is raised.
    public final void dispose() {
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }
        // Going from 1 to 0 is the normal last release. A second dispose takes the count from 0 to
        // -1 and throws here, but only for a pooled instance. The decrement has already happened
        // by then.
        if (val < 0 && this._pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        // the last owner hands a pooled instance back to its pool
        if (val == 0 && this._pool != null) {
            this._pool.put(this);
        }
    }

    private final SrvMonAppBusBindingStats undispose() {
        // Forces the count to exactly 1 whatever it held, then checks the old value. A pooled
        // instance must have been at 0. The count is left at 1 even when this throws.
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        if (val != 0 && this._pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    // //// Clone interface ////////

    @Override
    public final Object clone() {
        // Scalar and string fields are copied only when set, so unset fields stay unset in the
        // clone. The nested latency series and disruptor stats are deep-copied through their own
        // clone. A null one is set to null on the clone explicitly.
        final SrvMonAppBusBindingStats clonee = SrvMonAppBusBindingStats.create();

        if (hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }

        if (hasNumMsgsRcvd()) {
            clonee.setNumMsgsRcvd(getNumMsgsRcvd());
        }

        if (hasNumMsgsInBatchesRcvd()) {
            clonee.setNumMsgsInBatchesRcvd(getNumMsgsInBatchesRcvd());
        }

        if (hasNumMsgBatchesRcvd()) {
            clonee.setNumMsgBatchesRcvd(getNumMsgBatchesRcvd());
        }

        if (hasNumMsgsEnqueued()) {
            clonee.setNumMsgsEnqueued(getNumMsgsEnqueued());
        }

        if (hasNumMsgsSent()) {
            clonee.setNumMsgsSent(getNumMsgsSent());
        }

        if (hasNumFlushesSync()) {
            clonee.setNumFlushesSync(getNumFlushesSync());
        }

        if (hasNumMsgsFlushedSync()) {
            clonee.setNumMsgsFlushedSync(getNumMsgsFlushedSync());
        }

        if (hasNumFlushesAsync()) {
            clonee.setNumFlushesAsync(getNumFlushesAsync());
        }

        if (hasNumAsyncFlushCompletions()) {
            clonee.setNumAsyncFlushCompletions(getNumAsyncFlushCompletions());
        }

        if (hasNumMsgsFlushedAsync()) {
            clonee.setNumMsgsFlushedAsync(getNumMsgsFlushedAsync());
        }

        if (hasNumStabilityRcvd()) {
            clonee.setNumStabilityRcvd(getNumStabilityRcvd());
        }

        if (hasNumStabilityInBatchesRcvd()) {
            clonee.setNumStabilityInBatchesRcvd(getNumStabilityInBatchesRcvd());
        }

        if (hasNumStabilityBatchesRcvd()) {
            clonee.setNumStabilityBatchesRcvd(getNumStabilityBatchesRcvd());
        }

        if (hasNumPacketsRcvd()) {
            clonee.setNumPacketsRcvd(getNumPacketsRcvd());
        }

        if (hasNumCommits()) {
            clonee.setNumCommits(getNumCommits());
        }

        if (hasNumRollbacks()) {
            clonee.setNumRollbacks(getNumRollbacks());
        }

        if (hasNumClients()) {
            clonee.setNumClients(getNumClients());
        }

        if (hasNumChannelsUp()) {
            clonee.setNumChannelsUp(getNumChannelsUp());
        }

        if (hasNumBindingFailures()) {
            clonee.setNumBindingFailures(getNumBindingFailures());
        }

        if (hasDetachedCommit()) {
            clonee.setDetachedCommit(getDetachedCommit());
        }

        if (hasInternal()) {
            clonee.setInternal(getInternal());
        }

        if (hasNumAcksSent()) {
            clonee.setNumAcksSent(getNumAcksSent());
        }

        if (hasNumPartialRollbacks()) {
            clonee.setNumPartialRollbacks(getNumPartialRollbacks());
        }

        if (hasBusBindingName()) {
            clonee.setBusBindingName(getBusBindingName());
        }

        final SrvMonIntSeries createToSendLatencies = getCreateToSendLatencies();
        if (createToSendLatencies != null) {
            clonee.setCreateToSendLatencies((SrvMonIntSeries) createToSendLatencies.clone());
        } else {
            clonee.setCreateToSendLatencies(null);
        }

        final SrvMonIntSeries sendToSerializeLatencies = getSendToSerializeLatencies();
        if (sendToSerializeLatencies != null) {
            clonee.setSendToSerializeLatencies((SrvMonIntSeries) sendToSerializeLatencies.clone());
        } else {
            clonee.setSendToSerializeLatencies(null);
        }

        final SrvMonIntSeries serializeLatencies = getSerializeLatencies();
        if (serializeLatencies != null) {
            clonee.setSerializeLatencies((SrvMonIntSeries) serializeLatencies.clone());
        } else {
            clonee.setSerializeLatencies(null);
        }

        final SrvMonIntSeries serializeToWireLatencies = getSerializeToWireLatencies();
        if (serializeToWireLatencies != null) {
            clonee.setSerializeToWireLatencies((SrvMonIntSeries) serializeToWireLatencies.clone());
        } else {
            clonee.setSerializeToWireLatencies(null);
        }

        final SrvMonIntSeries wireLatencies = getWireLatencies();
        if (wireLatencies != null) {
            clonee.setWireLatencies((SrvMonIntSeries) wireLatencies.clone());
        } else {
            clonee.setWireLatencies(null);
        }

        final SrvMonIntSeries wireToDeserializeLatencies = getWireToDeserializeLatencies();
        if (wireToDeserializeLatencies != null) {
            clonee.setWireToDeserializeLatencies((SrvMonIntSeries) wireToDeserializeLatencies.clone());
        } else {
            clonee.setWireToDeserializeLatencies(null);
        }

        final SrvMonIntSeries deserializeLatencies = getDeserializeLatencies();
        if (deserializeLatencies != null) {
            clonee.setDeserializeLatencies((SrvMonIntSeries) deserializeLatencies.clone());
        } else {
            clonee.setDeserializeLatencies(null);
        }

        final SrvMonIntSeries deserializeToReceiveLatencies = getDeserializeToReceiveLatencies();
        if (deserializeToReceiveLatencies != null) {
            clonee.setDeserializeToReceiveLatencies((SrvMonIntSeries) deserializeToReceiveLatencies.clone());
        } else {
            clonee.setDeserializeToReceiveLatencies(null);
        }

        final SrvMonIntSeries originToReceiveLatencies = getOriginToReceiveLatencies();
        if (originToReceiveLatencies != null) {
            clonee.setOriginToReceiveLatencies((SrvMonIntSeries) originToReceiveLatencies.clone());
        } else {
            clonee.setOriginToReceiveLatencies(null);
        }

        final SrvMonIntSeries wireToWireLatencies = getWireToWireLatencies();
        if (wireToWireLatencies != null) {
            clonee.setWireToWireLatencies((SrvMonIntSeries) wireToWireLatencies.clone());
        } else {
            clonee.setWireToWireLatencies(null);
        }

        final SrvMonDisruptorStats disruptorStats = getDisruptorStats();
        if (disruptorStats != null) {
            clonee.setDisruptorStats((SrvMonDisruptorStats) disruptorStats.clone());
        } else {
            clonee.setDisruptorStats(null);
        }

        final SrvMonIntSeries sendToPollLatencies = getSendToPollLatencies();
        if (sendToPollLatencies != null) {
            clonee.setSendToPollLatencies((SrvMonIntSeries) sendToPollLatencies.clone());
        } else {
            clonee.setSendToPollLatencies(null);
        }

        final SrvMonIntSeries wireSendLatencies = getWireSendLatencies();
        if (wireSendLatencies != null) {
            clonee.setWireSendLatencies((SrvMonIntSeries) wireSendLatencies.clone());
        } else {
            clonee.setWireSendLatencies(null);
        }

        return clonee;
    }

    public final SrvMonAppBusBindingStats copy() {
        // Unlike clone, this goes through the serialized form: the whole backing buffer is decoded
        // into the new instance.
        final SrvMonAppBusBindingStats copy = SrvMonAppBusBindingStats.create();
        copyInto(copy);
        return copy;
    }

    public final void copyInto(SrvMonAppBusBindingStats copy) {
        // A read-only target is refused before anything is written to it.
        if (copy.readOnly) {
            throw new IllegalStateException("target is read only");
        }
        // The backing buffer is brought up to date before it is read. The target decodes bytes 0
        // through getLength() of that buffer, so it gets exactly what the buffer holds at this
        // point.
        sync();
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }

    public final boolean isValid() {
        return true;
    }

    public final void getValidationErrors(List<XString> results, String errorPrefix) {}

    // //// Misc overrides ////////
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts the entries appended so far, so every entry but the first is preceded by a
        // comma. With no field set the result is "{}".
        int c = 0;

        // Only fields that are set appear, in the same order as the clone above.
        if (hasXRogType()) {
        builder.append(0 == c++ ? "" : ",").append("XRogType=").append(
                    getXRogType());
        }

        if (hasNumMsgsRcvd()) {
        builder.append(0 == c++ ? "" : ",").append("NumMsgsRcvd=").append(
                    getNumMsgsRcvd());
        }

        if (hasNumMsgsInBatchesRcvd()) {
        builder.append(0 == c++ ? "" : ",").append("NumMsgsInBatchesRcvd=").append(
                    getNumMsgsInBatchesRcvd());
        }

        if (hasNumMsgBatchesRcvd()) {
        builder.append(0 == c++ ? "" : ",").append("NumMsgBatchesRcvd=").append(
                    getNumMsgBatchesRcvd());
        }

        if (hasNumMsgsEnqueued()) {
        builder.append(0 == c++ ? "" : ",").append("NumMsgsEnqueued=").append(
                    getNumMsgsEnqueued());
        }

        if (hasNumMsgsSent()) {
        builder.append(0 == c++ ? "" : ",").append("NumMsgsSent=").append(
                    getNumMsgsSent());
        }

        if (hasNumFlushesSync()) {
        builder.append(0 == c++ ? "" : ",").append("NumFlushesSync=").append(
                    getNumFlushesSync());
        }

        if (hasNumMsgsFlushedSync()) {
        builder.append(0 == c++ ? "" : ",").append("NumMsgsFlushedSync=").append(
                    getNumMsgsFlushedSync());
        }

        if (hasNumFlushesAsync()) {
        builder.append(0 == c++ ? "" : ",").append("NumFlushesAsync=").append(
                    getNumFlushesAsync());
        }

        if (hasNumAsyncFlushCompletions()) {
        builder.append(0 == c++ ? "" : ",").append("NumAsyncFlushCompletions=").append(
                    getNumAsyncFlushCompletions());
        }

        if (hasNumMsgsFlushedAsync()) {
        builder.append(0 == c++ ? "" : ",").append("NumMsgsFlushedAsync=").append(
                    getNumMsgsFlushedAsync());
        }

        if (hasNumStabilityRcvd()) {
        builder.append(0 == c++ ? "" : ",").append("NumStabilityRcvd=").append(
                    getNumStabilityRcvd());
        }

        if (hasNumStabilityInBatchesRcvd()) {
        builder.append(0 == c++ ? "" : ",").append("NumStabilityInBatchesRcvd=").append(
                    getNumStabilityInBatchesRcvd());
        }

        if (hasNumStabilityBatchesRcvd()) {
        builder.append(0 == c++ ? "" : ",").append("NumStabilityBatchesRcvd=").append(
                    getNumStabilityBatchesRcvd());
        }

        if (hasNumPacketsRcvd()) {
        builder.append(0 == c++ ? "" : ",").append("NumPacketsRcvd=").append(
                    getNumPacketsRcvd());
        }

        if (hasNumCommits()) {
        builder.append(0 == c++ ? "" : ",").append("NumCommits=").append(
                    getNumCommits());
        }

        if (hasNumRollbacks()) {
        builder.append(0 == c++ ? "" : ",").append("NumRollbacks=").append(
                    getNumRollbacks());
        }

        if (hasNumClients()) {
        builder.append(0 == c++ ? "" : ",").append("NumClients=").append(
                    getNumClients());
        }

        if (hasNumChannelsUp()) {
        builder.append(0 == c++ ? "" : ",").append("NumChannelsUp=").append(
                    getNumChannelsUp());
        }

        if (hasNumBindingFailures()) {
        builder.append(0 == c++ ? "" : ",").append("NumBindingFailures=").append(
                    getNumBindingFailures());
        }

        if (hasDetachedCommit()) {
        builder.append(0 == c++ ? "" : ",").append("DetachedCommit=").append(
                    getDetachedCommit());
        }

        if (hasInternal()) {
        builder.append(0 == c++ ? "" : ",").append("Internal=").append(
                    getInternal());
        }

        if (hasNumAcksSent()) {
        builder.append(0 == c++ ? "" : ",").append("NumAcksSent=").append(
                    getNumAcksSent());
        }

        if (hasNumPartialRollbacks()) {
        builder.append(0 == c++ ? "" : ",").append("NumPartialRollbacks=").append(
                    getNumPartialRollbacks());
        }

        if (hasBusBindingName()) {
        builder.append(0 == c++ ? "" : ",").append("BusBindingName=").append(
                    getBusBindingName());
        }

        if (hasCreateToSendLatencies()) {
        builder.append(0 == c++ ? "" : ",").append("CreateToSendLatencies=").append(
                    getCreateToSendLatencies());
        }

        if (hasSendToSerializeLatencies()) {
        builder.append(0 == c++ ? "" : ",").append("SendToSerializeLatencies=").append(
                    getSendToSerializeLatencies());
        }

        if (hasSerializeLatencies()) {
        builder.append(0 == c++ ? "" : ",").append("SerializeLatencies=").append(
                    getSerializeLatencies());
        }

        if (hasSerializeToWireLatencies()) {
        builder.append(0 == c++ ? "" : ",").append("SerializeToWireLatencies=").append(
                    getSerializeToWireLatencies());
        }

        if (hasWireLatencies()) {
        builder.append(0 == c++ ? "" : ",").append("WireLatencies=").append(
                    getWireLatencies());
        }

        if (hasWireToDeserializeLatencies()) {
        builder.append(0 == c++ ? "" : ",").append("WireToDeserializeLatencies=").append(
                    getWireToDeserializeLatencies());
        }

        if (hasDeserializeLatencies()) {
        builder.append(0 == c++ ? "" : ",").append("DeserializeLatencies=").append(
                    getDeserializeLatencies());
        }

        if (hasDeserializeToReceiveLatencies()) {
        builder.append(0 == c++ ? "" : ",").append("DeserializeToReceiveLatencies=").append(
                    getDeserializeToReceiveLatencies());
        }

        if (hasOriginToReceiveLatencies()) {
        builder.append(0 == c++ ? "" : ",").append("OriginToReceiveLatencies=").append(
                    getOriginToReceiveLatencies());
        }

        if (hasWireToWireLatencies()) {
        builder.append(0 == c++ ? "" : ",").append("WireToWireLatencies=").append(
                    getWireToWireLatencies());
        }

        if (hasDisruptorStats()) {
        builder.append(0 == c++ ? "" : ",").append("DisruptorStats=").append(
                    getDisruptorStats());
        }

        if (hasSendToPollLatencies()) {
        builder.append(0 == c++ ? "" : ",").append("SendToPollLatencies=").append(
                    getSendToPollLatencies());
        }

        if (hasWireSendLatencies()) {
        builder.append(0 == c++ ? "" : ",").append("WireSendLatencies=").append(
                    getWireSendLatencies());
        }
        builder.append("}");
        return builder.toString();
    }

    // //////////////////////
    // Factory Class
    // //////////////////////
    private static final class Factory implements UtlPool.Factory<SrvMonAppBusBindingStats> {
        @Override
        public final SrvMonAppBusBindingStats createItem(Object object) {
            // The factory argument is ignored. Every item starts with a backing buffer of
            // initialBackingBufferSize, read once from XbufHeuristics with 256 as the default.
            return new SrvMonAppBusBindingStats(initialBackingBufferSize);
        }

        @Override
        public final SrvMonAppBusBindingStats[] createItemArray(int size) {
            return new SrvMonAppBusBindingStats[size];
        }
    }

    // //////////////////////
    // Field Classes
    // //////////////////////
    public static final class Field
                extends
                    XbufVariableLengthField<SrvMonAppBusBindingStats> {

        private Field(short id, String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static final Field create(short id, String name) {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(SrvMonAppBusBindingStats val) {
            // A null value takes zero bytes, matching serialize, which writes nothing for null.
            // The two must agree or the offsets of following fields shift.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(PktBuffer buffer, int offset, SrvMonAppBusBindingStats val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final SrvMonAppBusBindingStats deserialize(PktBuffer buffer, int offset, int length) {
            // Each decode yields a fresh instance from create() rather than filling an existing
            // one.
            final SrvMonAppBusBindingStats val = SrvMonAppBusBindingStats.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(SrvMonAppBusBindingStats val) {
            return val.toString();
        }

    }

    public static final class ListField
                extends
                    XbufListField<SrvMonAppBusBindingStats> {

        private ListField(short id, String name) {
            // The element field reuses the list's id and name. The list is typed COMPOUND_LIST
            // while each element is COMPOUND.
            super(XbufField.Type.COMPOUND_LIST, id, name, com.prilavia.server.mon.SrvMonAppBusBindingStats.Field.create(id, name));
        }

        public static final ListField create(short id, String name) {
            return new ListField(id, name);
        }

        @Override
        protected final SrvMonAppBusBindingStats[] createTypeArray(int size) {
            return new SrvMonAppBusBindingStats[size];
        }

    }

}
