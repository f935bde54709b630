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
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Pooled, buffer-backed stats record for one bus binding. Field values live in an Xbuf container,
 * and each nested series or stats object held in a field is reference counted. Setters take over
 * the caller's reference, "lend" methods keep the caller's own reference, and "take" methods hand
 * the caller a new one.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = com.prilavia.server.mon.SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 204)
@JsonPropertyOrder({ "numMsgsRcvd", "numMsgsInBatchesRcvd", "numMsgBatchesRcvd", "numMsgsEnqueued", "numMsgsSent", "numFlushesSync", "numMsgsFlushedSync", "numFlushesAsync", "numAsyncFlushCompletions", "numMsgsFlushedAsync", "numStabilityRcvd", "numStabilityInBatchesRcvd", "numStabilityBatchesRcvd", "numPacketsRcvd", "numCommits", "numRollbacks", "numClients", "numChannelsUp", "numBindingFailures", "detachedCommit", "internal", "numAcksSent", "numPartialRollbacks", "busBindingName", "createToSendLatencies", "sendToSerializeLatencies", "serializeLatencies", "serializeToWireLatencies", "wireLatencies", "wireToDeserializeLatencies", "deserializeLatencies", "deserializeToReceiveLatencies", "originToReceiveLatencies", "wireToWireLatencies", "disruptorStats", "sendToPollLatencies", "wireSendLatencies" })
public final class SrvMonAppBusBindingStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppBusBindingStats>, ISrvMonAppBusBindingStats {
    // Holds the backing buffer that every serialize method copies from after calling sync().
    private XbufFieldContainer _container;
    private final SrvMonIntSeries.Field _fldDeserializeLatencies;
    private final SrvMonIntSeries.Field _fldDeserializeToReceiveLatencies;
    private final SrvMonIntSeries.Field _fldOriginToReceiveLatencies;
    private final SrvMonIntSeries.Field _fldWireToWireLatencies;
    private final SrvMonDisruptorStats.Field _fldDisruptorStats;
    private final SrvMonIntSeries.Field _fldSendToPollLatencies;
    private final SrvMonIntSeries.Field _fldWireSendLatencies;
    // Set by every setter and clear method below; nothing in this class resets it.
    private boolean _isDirty;
    // When true, every setter throws before touching the field or disposing anything, so a
    // rejected call leaves the old value in place.
    private boolean readOnly;

    /**
     * {@inheritDoc}
     */
    @Override
    public final SrvMonIntSeries takeDeserializeLatencies() {
        // Acquires before returning so the caller owns a reference of its own and must dispose it;
        // the field keeps its reference. An unset field returns null and acquires nothing.
        SrvMonIntSeries val = this.getDeserializeLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasDeserializeLatencies() {
        return _fldDeserializeLatencies.hasValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearDeserializeLatencies() {
        // Releases the field's reference before dropping it, so the object is not left with a
        // count no one will ever release. An unset field skips the dispose and only clears.
        SrvMonIntSeries existingValue = this.getDeserializeLatencies();
        if (existingValue != null) {
            existingValue.dispose();
        }

        _fldDeserializeLatencies.clearValue();
        _isDirty = true;
    }

    // Must match the id given to DeserializeToReceiveLatencies in createSchema (43); a mismatch
    // would point this id at another field.
    public static final int getDeserializeToReceiveLatenciesFieldId() {
        return 43;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("deserializeToReceiveLatencies")
    public final void setDeserializeToReceiveLatencies(SrvMonIntSeries val) {
        // Checked first so a rejected call neither disposes the current value nor marks the record
        // dirty.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        SrvMonIntSeries existingValue = this.getDeserializeToReceiveLatencies();
        // Passing the instance already held must not dispose it, or the field would keep an object
        // whose reference has just been released. Any other value, including null, releases the
        // old one.
        if (existingValue != null && val != existingValue) {
            existingValue.dispose();
        }

        // A null value clears the field rather than storing null, so
        // hasDeserializeToReceiveLatencies() reports false afterwards.
        if (val != null) {
            _fldDeserializeToReceiveLatencies.setValue(val);
        } else {
            _fldDeserializeToReceiveLatencies.clearValue();
        }
        // Marked dirty even when the same instance is set again.
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void lendDeserializeToReceiveLatencies(SrvMonIntSeries val) {
        // The extra reference taken here is the one the setter takes over, so the caller still
        // holds its own and must dispose it itself.
        if (val != null) {
            val.acquire();
        }
        setDeserializeToReceiveLatencies(val);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("deserializeToReceiveLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getDeserializeToReceiveLatencies() {
        return (SrvMonIntSeries) _fldDeserializeToReceiveLatencies.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void getDeserializeToReceiveLatenciesTo(SrvMonIntSeries to) {
        // The target is cleared when the field is unset, so it never keeps content from an earlier
        // copy.
        if (hasDeserializeToReceiveLatencies()) {
            getDeserializeToReceiveLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SrvMonIntSeries takeDeserializeToReceiveLatencies() {
        SrvMonIntSeries val = this.getDeserializeToReceiveLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasDeserializeToReceiveLatencies() {
        return _fldDeserializeToReceiveLatencies.hasValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearDeserializeToReceiveLatencies() {
        SrvMonIntSeries existingValue = this.getDeserializeToReceiveLatencies();
        if (existingValue != null) {
            existingValue.dispose();
        }

        _fldDeserializeToReceiveLatencies.clearValue();
        _isDirty = true;
    }

    // Must match the id given to OriginToReceiveLatencies in createSchema (44).
    public static final int getOriginToReceiveLatenciesFieldId() {
        return 44;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("originToReceiveLatencies")
    public final void setOriginToReceiveLatencies(SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        SrvMonIntSeries existingValue = this.getOriginToReceiveLatencies();
        // Same ownership rule as the other setters: the old value is released only when it is
        // replaced by a different object or by null.
        if (existingValue != null && val != existingValue) {
            existingValue.dispose();
        }

        if (val != null) {
            _fldOriginToReceiveLatencies.setValue(val);
        } else {
            _fldOriginToReceiveLatencies.clearValue();
        }
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void lendOriginToReceiveLatencies(SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setOriginToReceiveLatencies(val);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("originToReceiveLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getOriginToReceiveLatencies() {
        return (SrvMonIntSeries) _fldOriginToReceiveLatencies.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void getOriginToReceiveLatenciesTo(SrvMonIntSeries to) {
        if (hasOriginToReceiveLatencies()) {
            getOriginToReceiveLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SrvMonIntSeries takeOriginToReceiveLatencies() {
        SrvMonIntSeries val = this.getOriginToReceiveLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasOriginToReceiveLatencies() {
        return _fldOriginToReceiveLatencies.hasValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearOriginToReceiveLatencies() {
        SrvMonIntSeries existingValue = this.getOriginToReceiveLatencies();
        if (existingValue != null) {
            existingValue.dispose();
        }

        _fldOriginToReceiveLatencies.clearValue();
        _isDirty = true;
    }

    // Must match the id given to WireToWireLatencies in createSchema (45).
    public static final int getWireToWireLatenciesFieldId() {
        return 45;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("wireToWireLatencies")
    public final void setWireToWireLatencies(SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        SrvMonIntSeries existingValue = this.getWireToWireLatencies();
        if (existingValue != null && val != existingValue) {
            existingValue.dispose();
        }

        if (val != null) {
            _fldWireToWireLatencies.setValue(val);
        } else {
            _fldWireToWireLatencies.clearValue();
        }
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void lendWireToWireLatencies(SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setWireToWireLatencies(val);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("wireToWireLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getWireToWireLatencies() {
        return (SrvMonIntSeries) _fldWireToWireLatencies.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void getWireToWireLatenciesTo(SrvMonIntSeries to) {
        if (hasWireToWireLatencies()) {
            getWireToWireLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SrvMonIntSeries takeWireToWireLatencies() {
        SrvMonIntSeries val = this.getWireToWireLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasWireToWireLatencies() {
        return _fldWireToWireLatencies.hasValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearWireToWireLatencies() {
        SrvMonIntSeries existingValue = this.getWireToWireLatencies();
        if (existingValue != null) {
            existingValue.dispose();
        }

        _fldWireToWireLatencies.clearValue();
        _isDirty = true;
    }

    // Must match the id given to DisruptorStats in createSchema (47). This field holds a
    // SrvMonDisruptorStats, not an int series.
    public static final int getDisruptorStatsFieldId() {
        return 47;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("disruptorStats")
    public final void setDisruptorStats(SrvMonDisruptorStats val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Same reference rules as the series fields: release on replace, keep on re-set.
        SrvMonDisruptorStats existingValue = this.getDisruptorStats();
        if (existingValue != null && val != existingValue) {
            existingValue.dispose();
        }

        if (val != null) {
            _fldDisruptorStats.setValue(val);
        } else {
            _fldDisruptorStats.clearValue();
        }
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void lendDisruptorStats(SrvMonDisruptorStats val) {
        if (val != null) {
            val.acquire();
        }
        setDisruptorStats(val);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("disruptorStats")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonDisruptorStats getDisruptorStats() {
        return (SrvMonDisruptorStats) _fldDisruptorStats.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void getDisruptorStatsTo(SrvMonDisruptorStats to) {
        if (hasDisruptorStats()) {
            getDisruptorStats().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SrvMonDisruptorStats takeDisruptorStats() {
        SrvMonDisruptorStats val = this.getDisruptorStats();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasDisruptorStats() {
        return _fldDisruptorStats.hasValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearDisruptorStats() {
        SrvMonDisruptorStats existingValue = this.getDisruptorStats();
        if (existingValue != null) {
            existingValue.dispose();
        }

        _fldDisruptorStats.clearValue();
        _isDirty = true;
    }

    // Must match the id given to SendToPollLatencies in createSchema (50).
    public static final int getSendToPollLatenciesFieldId() {
        return 50;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("sendToPollLatencies")
    public final void setSendToPollLatencies(SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        SrvMonIntSeries existingValue = this.getSendToPollLatencies();
        if (existingValue != null && val != existingValue) {
            existingValue.dispose();
        }

        if (val != null) {
            _fldSendToPollLatencies.setValue(val);
        } else {
            _fldSendToPollLatencies.clearValue();
        }
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void lendSendToPollLatencies(SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setSendToPollLatencies(val);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("sendToPollLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getSendToPollLatencies() {
        return (SrvMonIntSeries) _fldSendToPollLatencies.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void getSendToPollLatenciesTo(SrvMonIntSeries to) {
        if (hasSendToPollLatencies()) {
            getSendToPollLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SrvMonIntSeries takeSendToPollLatencies() {
        SrvMonIntSeries val = this.getSendToPollLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasSendToPollLatencies() {
        return _fldSendToPollLatencies.hasValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearSendToPollLatencies() {
        SrvMonIntSeries existingValue = this.getSendToPollLatencies();
        if (existingValue != null) {
            existingValue.dispose();
        }

        _fldSendToPollLatencies.clearValue();
        _isDirty = true;
    }

    // Must match the id given to WireSendLatencies in createSchema (51).
    public static final int getWireSendLatenciesFieldId() {
        return 51;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("wireSendLatencies")
    public final void setWireSendLatencies(SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        SrvMonIntSeries existingValue = this.getWireSendLatencies();
        if (existingValue != null && val != existingValue) {
            existingValue.dispose();
        }

        if (val != null) {
            _fldWireSendLatencies.setValue(val);
        } else {
            _fldWireSendLatencies.clearValue();
        }
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void lendWireSendLatencies(SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setWireSendLatencies(val);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("wireSendLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getWireSendLatencies() {
        return (SrvMonIntSeries) _fldWireSendLatencies.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void getWireSendLatenciesTo(SrvMonIntSeries to) {
        if (hasWireSendLatencies()) {
            getWireSendLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SrvMonIntSeries takeWireSendLatencies() {
        SrvMonIntSeries val = this.getWireSendLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasWireSendLatencies() {
        return _fldWireSendLatencies.hasValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearWireSendLatencies() {
        SrvMonIntSeries existingValue = this.getWireSendLatencies();
        if (existingValue != null) {
            existingValue.dispose();
        }

        _fldWireSendLatencies.clearValue();
        _isDirty = true;
    }

    // Stays true after the first set or clear on this instance; no code here resets it.
    public final boolean isDirty() {
        return _isDirty;
    }

    /* Schema Generation */
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(38, 0.0, 0.5);
    // Both lookup maps are static, so they are shared by every schema this class creates. They are
    // sized for the 38 fields declared in createSchema.
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(38);
    public static final XbufSchema createSchema() {
        // The array length must equal the number of fields filled below. A larger array leaves
        // null slots, and a smaller one throws ArrayIndexOutOfBoundsException.
        XbufField[] fields = new XbufField[38];
        // The array index is only declaration order, while the short is the field id. For example,
        // fields[24] holds id 16 and fields[20] holds id 46. Ids must stay unique.
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = XbufVariableLongField.create((short) 17, "NumMsgsRcvd");
        fields[2] = XbufVariableLongField.create((short) 18, "NumMsgsInBatchesRcvd");
        fields[3] = XbufVariableLongField.create((short) 19, "NumMsgBatchesRcvd");
        fields[4] = XbufVariableLongField.create((short) 20, "NumMsgsEnqueued");
        fields[5] = XbufVariableLongField.create((short) 21, "NumMsgsSent");
        fields[6] = XbufVariableLongField.create((short) 22, "NumFlushesSync");
        fields[7] = XbufVariableLongField.create((short) 23, "NumMsgsFlushedSync");
        fields[8] = XbufVariableLongField.create((short) 24, "NumFlushesAsync");
        fields[9] = XbufVariableLongField.create((short) 25, "NumAsyncFlushCompletions");
        fields[10] = XbufVariableLongField.create((short) 26, "NumMsgsFlushedAsync");
        fields[11] = XbufVariableLongField.create((short) 27, "NumStabilityRcvd");
        fields[12] = XbufVariableLongField.create((short) 28, "NumStabilityInBatchesRcvd");
        fields[13] = XbufVariableLongField.create((short) 29, "NumStabilityBatchesRcvd");
        fields[14] = XbufVariableLongField.create((short) 30, "NumPacketsRcvd");
        fields[15] = XbufVariableLongField.create((short) 31, "NumCommits");
        fields[16] = XbufVariableLongField.create((short) 32, "NumRollbacks");
        fields[17] = XbufVariableIntField.create((short) 33, "NumClients");
        fields[18] = XbufVariableIntField.create((short) 34, "NumChannelsUp");
        fields[19] = XbufVariableIntField.create((short) 35, "NumBindingFailures");
        fields[20] = XbufVariableBooleanField.create((short) 46, "DetachedCommit");
        fields[21] = XbufVariableBooleanField.create((short) 48, "Internal");
        fields[22] = XbufVariableLongField.create((short) 49, "NumAcksSent");
        fields[23] = XbufVariableLongField.create((short) 52, "NumPartialRollbacks");
        // Id 16 is declared after the scalar fields even though it is the lowest counter-range id,
        // so the array is not sorted by id.
        fields[24] = XbufStringField.create((short) 16, "BusBindingName");
        fields[25] = SrvMonIntSeries.Field.create((short) 36, "CreateToSendLatencies");
        fields[26] = SrvMonIntSeries.Field.create((short) 37, "SendToSerializeLatencies");
        fields[27] = SrvMonIntSeries.Field.create((short) 38, "SerializeLatencies");
        fields[28] = SrvMonIntSeries.Field.create((short) 39, "SerializeToWireLatencies");
        fields[29] = SrvMonIntSeries.Field.create((short) 40, "WireLatencies");
        fields[30] = SrvMonIntSeries.Field.create((short) 41, "WireToDeserializeLatencies");
        fields[31] = SrvMonIntSeries.Field.create((short) 42, "DeserializeLatencies");
        fields[32] = SrvMonIntSeries.Field.create((short) 43, "DeserializeToReceiveLatencies");
        fields[33] = SrvMonIntSeries.Field.create((short) 44, "OriginToReceiveLatencies");
        fields[34] = SrvMonIntSeries.Field.create((short) 45, "WireToWireLatencies");
        // The only nested field of type SrvMonDisruptorStats; every other nested field from id 36
        // to 51 is an int series.
        fields[35] = SrvMonDisruptorStats.Field.create((short) 47, "DisruptorStats");
        fields[36] = SrvMonIntSeries.Field.create((short) 50, "SendToPollLatencies");
        fields[37] = SrvMonIntSeries.Field.create((short) 51, "WireSendLatencies");

        // The same static maps are handed over on every call, so callers build the schema against
        // shared lookup state.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    @SuppressWarnings("unused")
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        // Writes pending field changes into the backing buffer first; without it the copy below
        // could miss the latest values.
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int bufLen = containerBuffer.getLength();
        // Copies the whole container buffer starting at offset 0 into the target at the given
        // offset. The returned length tells the caller how many bytes were written.
        buffer.putFrom(offset, containerBuffer, 0, bufLen);
        return bufLen;
    }

    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        // The array is sized to exactly the container length, so a record with only a few fields
        // set gives a short array.
        byte[] bufArr = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, bufArr, 0, bufArr.length);
        return bufArr;
    }

    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        // A heap buffer of exactly the container length, filled from offset 0.
        ByteBuffer bufArr = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, bufArr, bufArr.capacity());
        return bufArr;
    }

    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        // The useNative flag only picks the kind of memory the IOBuffer uses; the contents come
        // from the same synced container bytes.
        IOBuffer ioBuf = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuf.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuf;
    }

    public final boolean isBufferBacked() {
        // Always true here, because all field values are read from and written to the container
        // buffer.
        return true;
    }

}
