package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;

/**
 * Xbuf-encoded monitoring stats for one app bus binding. It holds counters and a presence bitmask
 * as scalar fields, plus nested latency and disruptor stats. Instances can be pooled, can be
 * frozen with setAsReadOnly, and track a dirty flag on every change.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 204)
@JsonPropertyOrder({"numMsgsRcvd", "numMsgsInBatchesRcvd", "numMsgBatchesRcvd", "numMsgsEnqueued", "numMsgsSent", "numFlushesSync", "numMsgsFlushedSync", "numFlushesAsync", "numAsyncFlushCompletions", "numMsgsFlushedAsync", "numStabilityRcvd", "numStabilityInBatchesRcvd", "numStabilityBatchesRcvd", "numPacketsRcvd", "numCommits", "numRollbacks", "numClients", "numChannelsUp", "numBindingFailures", "detachedCommit", "internal", "numAcksSent", "numPartialRollbacks", "busBindingName", "createToSendLatencies", "sendToSerializeLatencies", "serializeLatencies", "serializeToWireLatencies", "wireLatencies", "wireToDeserializeLatencies", "deserializeLatencies", "deserializeToReceiveLatencies", "originToReceiveLatencies", "wireToWireLatencies", "disruptorStats", "sendToPollLatencies", "wireSendLatencies"})
public final class SrvMonAppBusBindingStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppBusBindingStats>, ISrvMonAppBusBindingStats
{
    // Not final, unlike the field objects, so the container reference can be replaced after
    // construction.
    private XbufFieldContainer _container;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldNumMsgsRcvd;
    private final XbufVariableLongField _fldNumMsgsInBatchesRcvd;
    private final XbufVariableLongField _fldNumMsgBatchesRcvd;
    private final XbufVariableLongField _fldNumMsgsEnqueued;
    private final XbufVariableLongField _fldNumMsgsSent;
    private final XbufVariableLongField _fldNumFlushesSync;
    private final XbufVariableLongField _fldNumMsgsFlushedSync;
    // The presence bitmask goes into JSON under this fixed name, next to the field values.
    // desyncFieldBitmask reads word 0 of it.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Volatile so that a flag set on one thread is seen by optimizeFor on another.
    private static volatile boolean _objectInstantiated = false;
    private boolean _isDirty;
    // Class-wide and read by every instance, so changing it through optimizeFor only makes sense
    // before the first object exists.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppBusBindingStats.class);
    // Once set by setAsReadOnly, nothing in the methods shown here sets it back to false.
    private boolean readOnly;

    // Each of the low 25 bits of _fieldBitmask[0] stands for one scalar field, in declaration
    // order: bit 0 (value 1) is xRogType, bit 1 (value 2) is numMsgsRcvd, up to bit 24 (16777216 =
    // 1 << 24) for busBindingName. A field whose bit is zero is cleared, and a set bit leaves the
    // field as it is. After that, each nested stats object that is present runs its own desync.
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[ 0 ] & 1 /*SrvMonAppBusBindingStats/xRogType*/ ) == 0L)
        {
            clearXRogType();
        }

        if ((_fieldBitmask[ 0 ] & 2 /*SrvMonAppBusBindingStats/numMsgsRcvd*/ ) == 0L)
        {
            clearNumMsgsRcvd();
        }

        if ((_fieldBitmask[ 0 ] & 4 /*SrvMonAppBusBindingStats/numMsgsInBatchesRcvd*/ ) == 0L)
        {
            clearNumMsgsInBatchesRcvd();
        }

        if ((_fieldBitmask[ 0 ] & 8 /*SrvMonAppBusBindingStats/numMsgBatchesRcvd*/ ) == 0L)
        {
            clearNumMsgBatchesRcvd();
        }

        if ((_fieldBitmask[ 0 ] & 16 /*SrvMonAppBusBindingStats/numMsgsEnqueued*/ ) == 0L)
        {
            clearNumMsgsEnqueued();
        }

        if ((_fieldBitmask[ 0 ] & 32 /*SrvMonAppBusBindingStats/numMsgsSent*/ ) == 0L)
        {
            clearNumMsgsSent();
        }

        if ((_fieldBitmask[ 0 ] & 64 /*SrvMonAppBusBindingStats/numFlushesSync*/ ) == 0L)
        {
            clearNumFlushesSync();
        }

        if ((_fieldBitmask[ 0 ] & 128 /*SrvMonAppBusBindingStats/numMsgsFlushedSync*/ ) == 0L)
        {
            clearNumMsgsFlushedSync();
        }

        if ((_fieldBitmask[ 0 ] & 256 /*SrvMonAppBusBindingStats/numFlushesAsync*/ ) == 0L)
        {
            clearNumFlushesAsync();
        }

        if ((_fieldBitmask[ 0 ] & 512 /*SrvMonAppBusBindingStats/numAsyncFlushCompletions*/ ) == 0L)
        {
            clearNumAsyncFlushCompletions();
        }

        if ((_fieldBitmask[ 0 ] & 1024 /*SrvMonAppBusBindingStats/numMsgsFlushedAsync*/ ) == 0L)
        {
            clearNumMsgsFlushedAsync();
        }

        if ((_fieldBitmask[ 0 ] & 2048 /*SrvMonAppBusBindingStats/numStabilityRcvd*/ ) == 0L)
        {
            clearNumStabilityRcvd();
        }

        if ((_fieldBitmask[ 0 ] & 4096 /*SrvMonAppBusBindingStats/numStabilityInBatchesRcvd*/ ) == 0L)
        {
            clearNumStabilityInBatchesRcvd();
        }

        if ((_fieldBitmask[ 0 ] & 8192 /*SrvMonAppBusBindingStats/numStabilityBatchesRcvd*/ ) == 0L)
        {
            clearNumStabilityBatchesRcvd();
        }

        if ((_fieldBitmask[ 0 ] & 16384 /*SrvMonAppBusBindingStats/numPacketsRcvd*/ ) == 0L)
        {
            clearNumPacketsRcvd();
        }

        if ((_fieldBitmask[ 0 ] & 32768 /*SrvMonAppBusBindingStats/numCommits*/ ) == 0L)
        {
            clearNumCommits();
        }

        if ((_fieldBitmask[ 0 ] & 65536 /*SrvMonAppBusBindingStats/numRollbacks*/ ) == 0L)
        {
            clearNumRollbacks();
        }

        if ((_fieldBitmask[ 0 ] & 131072 /*SrvMonAppBusBindingStats/numClients*/ ) == 0L)
        {
            clearNumClients();
        }

        if ((_fieldBitmask[ 0 ] & 262144 /*SrvMonAppBusBindingStats/numChannelsUp*/ ) == 0L)
        {
            clearNumChannelsUp();
        }

        if ((_fieldBitmask[ 0 ] & 524288 /*SrvMonAppBusBindingStats/numBindingFailures*/ ) == 0L)
        {
            clearNumBindingFailures();
        }

        if ((_fieldBitmask[ 0 ] & 1048576 /*SrvMonAppBusBindingStats/detachedCommit*/ ) == 0L)
        {
            clearDetachedCommit();
        }

        if ((_fieldBitmask[ 0 ] & 2097152 /*SrvMonAppBusBindingStats/internal*/ ) == 0L)
        {
            clearInternal();
        }

        if ((_fieldBitmask[ 0 ] & 4194304 /*SrvMonAppBusBindingStats/numAcksSent*/ ) == 0L)
        {
            clearNumAcksSent();
        }

        if ((_fieldBitmask[ 0 ] & 8388608 /*SrvMonAppBusBindingStats/numPartialRollbacks*/ ) == 0L)
        {
            clearNumPartialRollbacks();
        }

        if ((_fieldBitmask[ 0 ] & 16777216 /*SrvMonAppBusBindingStats/busBindingName*/ ) == 0L)
        {
            clearBusBindingName();
        }

        // Nested latency and disruptor stats have their own bitmasks. Null ones are skipped, so an
        // absent child never causes an error here.
        if (getCreateToSendLatencies() != null)
        {
            getCreateToSendLatencies().desyncFieldBitmask();
        }

        if (getSendToSerializeLatencies() != null)
        {
            getSendToSerializeLatencies().desyncFieldBitmask();
        }

        if (getSerializeLatencies() != null)
        {
            getSerializeLatencies().desyncFieldBitmask();
        }

        if (getSerializeToWireLatencies() != null)
        {
            getSerializeToWireLatencies().desyncFieldBitmask();
        }

        if (getWireLatencies() != null)
        {
            getWireLatencies().desyncFieldBitmask();
        }

        if (getWireToDeserializeLatencies() != null)
        {
            getWireToDeserializeLatencies().desyncFieldBitmask();
        }

        if (getDeserializeLatencies() != null)
        {
            getDeserializeLatencies().desyncFieldBitmask();
        }

        if (getDeserializeToReceiveLatencies() != null)
        {
            getDeserializeToReceiveLatencies().desyncFieldBitmask();
        }

        if (getOriginToReceiveLatencies() != null)
        {
            getOriginToReceiveLatencies().desyncFieldBitmask();
        }

        if (getWireToWireLatencies() != null)
        {
            getWireToWireLatencies().desyncFieldBitmask();
        }

        if (getDisruptorStats() != null)
        {
            getDisruptorStats().desyncFieldBitmask();
        }

        if (getSendToPollLatencies() != null)
        {
            getSendToPollLatencies().desyncFieldBitmask();
        }

        if (getWireSendLatencies() != null)
        {
            getWireSendLatencies().desyncFieldBitmask();
        }
    }

    // Delegates to the container, so the result reflects whatever buffer the container currently
    // holds.
    @JsonIgnore()
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    // Hints can only change while _objectInstantiated is false. Once that flag is set, this throws
    // and leaves _optimizationHints unchanged.
    public final static void optimizeFor(int val)
    {
        if (_objectInstantiated)
        {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }

        _optimizationHints = val;
    }

    // Marks this node read-only and passes the flag to every nested stats object present at the
    // time of the call. A nested object that is null here is not marked.
    public final void setAsReadOnly()
    {
        this.readOnly = true;

        if (getCreateToSendLatencies() != null)
        {
            getCreateToSendLatencies().setAsReadOnly();
        }

        if (getSendToSerializeLatencies() != null)
        {
            getSendToSerializeLatencies().setAsReadOnly();
        }

        if (getSerializeLatencies() != null)
        {
            getSerializeLatencies().setAsReadOnly();
        }

        if (getSerializeToWireLatencies() != null)
        {
            getSerializeToWireLatencies().setAsReadOnly();
        }

        if (getWireLatencies() != null)
        {
            getWireLatencies().setAsReadOnly();
        }

        if (getWireToDeserializeLatencies() != null)
        {
            getWireToDeserializeLatencies().setAsReadOnly();
        }

        if (getDeserializeLatencies() != null)
        {
            getDeserializeLatencies().setAsReadOnly();
        }

        if (getDeserializeToReceiveLatencies() != null)
        {
            getDeserializeToReceiveLatencies().setAsReadOnly();
        }

        if (getOriginToReceiveLatencies() != null)
        {
            getOriginToReceiveLatencies().setAsReadOnly();
        }

        if (getWireToWireLatencies() != null)
        {
            getWireToWireLatencies().setAsReadOnly();
        }

        if (getDisruptorStats() != null)
        {
            getDisruptorStats().setAsReadOnly();
        }

        if (getSendToPollLatencies() != null)
        {
            getSendToPollLatencies().setAsReadOnly();
        }

        if (getWireSendLatencies() != null)
        {
            getWireSendLatencies().setAsReadOnly();
        }
    }

    public final boolean getIsReadOnly()
    {
        return this.readOnly;
    }

    // Decodes buffer into this object with the container's desync policy switched to
    // FrameContainer for the duration of the call. The caller's policy is always restored, even
    // when decoding throws.
    public final void setPreserializedFields(final PktBuffer buffer)
    {
        final int length = buffer.getLength();

        if (length > 0)
        {
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();

            try
            {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);

                try
                {
                    // Caps the view at the packet's length so decoding stops at the end of the
                    // packet's own bytes.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally
                {
                    // The buffer taken from iobuf is always released here, even when decoding
                    // fails. The policy restore in the outer finally still runs after this.
                    iobuf.releaseBuffer();
                }
            }
            finally
            {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
        else
        {
            // An empty buffer still goes through a decode, from AdmRuntime.EMPTY_BYTE_ARRAY and
            // under the same FrameContainer policy, so both branches end in a deserialize call.
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();

            try
            {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally
            {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // Field ids are fixed constants per field. xRogType is 1, while the counters numMsgsRcvd
    // through numMsgsFlushedSync use 17 to 23 in the order they are declared.
    public static final int getXRogTypeFieldId()
    {
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(final short val)
    {
        // Every plain setter rejects writes once setAsReadOnly has run. _isDirty is set only after
        // the field has actually been written.
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // Include.ALWAYS puts xRogType in JSON output even when hasXRogType is false, so the JSON
    // value alone does not show whether the field was set.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }

    // The read-only check comes before the null check, so a read-only node reports
    // IllegalStateException even when val is null. The value is taken from val's field rather than
    // passed as a raw short.
    @JsonIgnore()
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the live field object, not a copy, so writes through it bypass the readOnly check
    // and do not set _isDirty.
    @JsonIgnore()
    public final XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }

    // Reports presence as tracked by the field itself, independent of _fieldBitmask until
    // desyncFieldBitmask reconciles the two.
    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    // Unlike the setters, clear methods do not consult readOnly. They always mark the node dirty,
    // even when the field had no value.
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getNumMsgsRcvdFieldId()
    {
        return 17;
    }

    @JsonProperty("numMsgsRcvd")
    public final void setNumMsgsRcvd(final long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        _fldNumMsgsRcvd.setValue(val);
        _isDirty = true;
    }

    // Always written to JSON. Use hasNumMsgsRcvd to tell an unset counter from one that holds a
    // value.
    @JsonProperty("numMsgsRcvd")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsRcvd()
    {
        return _fldNumMsgsRcvd.getValue();
    }

    // Same order as the other From setters: read-only is checked first, then null, and only then
    // is the value copied and the node marked dirty.
    @JsonIgnore()
    public final void setNumMsgsRcvdFrom(XbufVariableLongField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldNumMsgsRcvd.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the live field, so changes made through it skip both the readOnly guard and the
    // dirty flag.
    @JsonIgnore()
    public final XbufVariableLongField getNumMsgsRcvdField()
    {
        return _fldNumMsgsRcvd;
    }

    public final boolean hasNumMsgsRcvd()
    {
        return _fldNumMsgsRcvd.hasValue();
    }

    public final void clearNumMsgsRcvd()
    {
        _fldNumMsgsRcvd.clearValue();
        _isDirty = true;
    }

    public static final int getNumMsgsInBatchesRcvdFieldId()
    {
        return 18;
    }

    @JsonProperty("numMsgsInBatchesRcvd")
    public final void setNumMsgsInBatchesRcvd(final long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        _fldNumMsgsInBatchesRcvd.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numMsgsInBatchesRcvd")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsInBatchesRcvd()
    {
        return _fldNumMsgsInBatchesRcvd.getValue();
    }

    @JsonIgnore()
    public final void setNumMsgsInBatchesRcvdFrom(XbufVariableLongField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldNumMsgsInBatchesRcvd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumMsgsInBatchesRcvdField()
    {
        return _fldNumMsgsInBatchesRcvd;
    }

    public final boolean hasNumMsgsInBatchesRcvd()
    {
        return _fldNumMsgsInBatchesRcvd.hasValue();
    }

    public final void clearNumMsgsInBatchesRcvd()
    {
        _fldNumMsgsInBatchesRcvd.clearValue();
        _isDirty = true;
    }

    public static final int getNumMsgBatchesRcvdFieldId()
    {
        return 19;
    }

    @JsonProperty("numMsgBatchesRcvd")
    public final void setNumMsgBatchesRcvd(final long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        _fldNumMsgBatchesRcvd.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numMsgBatchesRcvd")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgBatchesRcvd()
    {
        return _fldNumMsgBatchesRcvd.getValue();
    }

    @JsonIgnore()
    public final void setNumMsgBatchesRcvdFrom(XbufVariableLongField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldNumMsgBatchesRcvd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumMsgBatchesRcvdField()
    {
        return _fldNumMsgBatchesRcvd;
    }

    public final boolean hasNumMsgBatchesRcvd()
    {
        return _fldNumMsgBatchesRcvd.hasValue();
    }

    public final void clearNumMsgBatchesRcvd()
    {
        _fldNumMsgBatchesRcvd.clearValue();
        _isDirty = true;
    }

    public static final int getNumMsgsEnqueuedFieldId()
    {
        return 20;
    }

    @JsonProperty("numMsgsEnqueued")
    public final void setNumMsgsEnqueued(final long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        _fldNumMsgsEnqueued.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numMsgsEnqueued")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsEnqueued()
    {
        return _fldNumMsgsEnqueued.getValue();
    }

    @JsonIgnore()
    public final void setNumMsgsEnqueuedFrom(XbufVariableLongField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldNumMsgsEnqueued.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumMsgsEnqueuedField()
    {
        return _fldNumMsgsEnqueued;
    }

    public final boolean hasNumMsgsEnqueued()
    {
        return _fldNumMsgsEnqueued.hasValue();
    }

    public final void clearNumMsgsEnqueued()
    {
        _fldNumMsgsEnqueued.clearValue();
        _isDirty = true;
    }

    public static final int getNumMsgsSentFieldId()
    {
        return 21;
    }

    @JsonProperty("numMsgsSent")
    public final void setNumMsgsSent(final long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        _fldNumMsgsSent.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numMsgsSent")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsSent()
    {
        return _fldNumMsgsSent.getValue();
    }

    @JsonIgnore()
    public final void setNumMsgsSentFrom(XbufVariableLongField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldNumMsgsSent.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumMsgsSentField()
    {
        return _fldNumMsgsSent;
    }

    public final boolean hasNumMsgsSent()
    {
        return _fldNumMsgsSent.hasValue();
    }

    public final void clearNumMsgsSent()
    {
        _fldNumMsgsSent.clearValue();
        _isDirty = true;
    }

    public static final int getNumFlushesSyncFieldId()
    {
        return 22;
    }

    @JsonProperty("numFlushesSync")
    public final void setNumFlushesSync(final long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        _fldNumFlushesSync.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numFlushesSync")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumFlushesSync()
    {
        return _fldNumFlushesSync.getValue();
    }

    @JsonIgnore()
    public final void setNumFlushesSyncFrom(XbufVariableLongField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldNumFlushesSync.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumFlushesSyncField()
    {
        return _fldNumFlushesSync;
    }

    public final boolean hasNumFlushesSync()
    {
        return _fldNumFlushesSync.hasValue();
    }

    public final void clearNumFlushesSync()
    {
        _fldNumFlushesSync.clearValue();
        _isDirty = true;
    }

    public static final int getNumMsgsFlushedSyncFieldId()
    {
        return 23;
    }

    @JsonProperty("numMsgsFlushedSync")
    public final void setNumMsgsFlushedSync(final long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        _fldNumMsgsFlushedSync.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numMsgsFlushedSync")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsFlushedSync()
    {
        return _fldNumMsgsFlushedSync.getValue();
    }

    @JsonIgnore()
    public final void setNumMsgsFlushedSyncFrom(XbufVariableLongField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldNumMsgsFlushedSync.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumMsgsFlushedSyncField()
    {
        return _fldNumMsgsFlushedSync;
    }

    public final boolean hasNumMsgsFlushedSync()
    {
        return _fldNumMsgsFlushedSync.hasValue();
    }

    public final void clearNumMsgsFlushedSync()
    {
        _fldNumMsgsFlushedSync.clearValue();
        _isDirty = true;
    }

}
