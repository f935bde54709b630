/*
 * Holds one monitoring alert message whose five fields (xRogType, eventTimestamp, timestamp,
 * xvmHeader, eventSource) live as typed Xbuf fields inside a container owned by a
 * reference-counted packet. Setters write into those field objects and mark the node dirty. sync()
 * then encodes the dirty state into the container's backing buffer, which the serializeTo* methods
 * copy out. Decoding resets the container and hands bytes to the packet body, whose desyncer is
 * this node's desync(), which walks the fields in schema order. Class-wide field interest,
 * optimization hints and desync policy are static and must be set before the first instance is
 * built. JSON and name-based reflection go through annotated accessors and the reflectableFields
 * map.
 */
package com.prilavia.server.mon.alert;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.server.mon.common.SrvMonXvmHeader;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * The factory ids in this annotation (35, 35, 12) are the same short values the constructor passes
 * to RogNode, so both must be kept in step.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonAlertFactory.class, vfid = 35, ofid = 35, typeId = 12)
@JsonPropertyOrder({ "xRogType", "eventTimestamp", "timestamp", "xvmHeader", "eventSource" })
public final class SrvMonAppStoreTransactionLogRepairedMessage extends RogNode implements ISrvMonAppStoreTransactionLogRepairedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    // A shared zero-length array, so callers that need an empty result can return it without
    // allocating.
    public static final SrvMonAppStoreTransactionLogRepairedMessage[] EMPTY_ARRAY = new SrvMonAppStoreTransactionLogRepairedMessage[0];

    // The packet body type for this message, an Xbuf container. Its body type number 1150953 is
    // the same one the no-argument constructor asks PktFactory for.
    public static final class PacketBody extends PktBodyXbufContainer
    {

        private PacketBody(final Properties props, boolean direct)
        {
            super(1150953, props, direct);
        }

        /**
         * Always builds the body with direct set to true. The Properties are passed on to the
         * container base unchanged.
         */
        public static PktBody create(final Properties props)
        {
            return new PacketBody(props, true);
        }

        /**
         * Same as create(Properties), with null properties.
         */
        public static PktBody create()
        {
            return create(null);
        }
    }

    // Read once when the class loads from the runtime property shown. It is true when the property
    // is absent.
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Reflective accessor for xRogType, used through reflectableFields by the name-based lookup
    // methods. It boxes to Short so that a null can stand for "unset".
    private static final RogField<SrvMonAppStoreTransactionLogRepairedMessage, Short> _accXRogType = new RogField<SrvMonAppStoreTransactionLogRepairedMessage, Short>(
            0l, "xRogType", SrvMonAppStoreTransactionLogRepairedMessage.class, "xRogType", Short.class, null)
    {

        private static final long serialVersionUID = 1l;

        @Override
        public final void setValue(final SrvMonAppStoreTransactionLogRepairedMessage node, final Short value)
        {
            // A null Short is turned into a clear rather than unboxed, because unboxing null would
            // throw NullPointerException.
            if (value == null)
            {   
                node.clearXRogType();
            }
            else
            {
                node.setXRogType((short)value);
            }
        }

        @Override
        public final Short getValue(final SrvMonAppStoreTransactionLogRepairedMessage node)
        {
            return node.getXRogType();
        }

        @Override
        public final boolean appendValueTo(final SrvMonAppStoreTransactionLogRepairedMessage node, final XString target)
        {
            // Returns false for an unset field so callers can tell "absent" from a value. When the
            // field is set, the short is appended directly without building a String.
            if(!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }

        @Override
        public final boolean isFieldSet(final SrvMonAppStoreTransactionLogRepairedMessage node)
        {
            return node.hasXRogType();
        }
    };

    // Reflective accessor for eventTimestamp. Null clears the field, and setting goes through
    // setEventTimestamp, so its negative-time rule applies here too.
    private static final RogField<SrvMonAppStoreTransactionLogRepairedMessage, Date> _accEventTimestamp = new RogField<SrvMonAppStoreTransactionLogRepairedMessage, Date>(
            0l, "eventTimestamp", SrvMonAppStoreTransactionLogRepairedMessage.class, "eventTimestamp", Date.class, null)
    {

        private static final long serialVersionUID = 1l;

        @Override
        public final void setValue(final SrvMonAppStoreTransactionLogRepairedMessage node, final Date value)
        {
            if (value == null)
            {   
                node.clearEventTimestamp();
            }
            else
            {
                node.setEventTimestamp(value);
            }
        }

        @Override
        public final Date getValue(final SrvMonAppStoreTransactionLogRepairedMessage node)
        {
            return node.getEventTimestamp();
        }

        @Override
        public final boolean appendValueTo(final SrvMonAppStoreTransactionLogRepairedMessage node, final XString target)
        {
            if(!node.hasEventTimestamp()) return false;
            // Once presence is confirmed, formatting the Date is left to the RogField base
            // implementation.
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(final SrvMonAppStoreTransactionLogRepairedMessage node)
        {
            return node.hasEventTimestamp();
        }
    };

    // Reflective accessor for the timestamp field. Null clears it, and any other Long is unboxed
    // and stored as is.
    private static final RogField<SrvMonAppStoreTransactionLogRepairedMessage, Long> _accTimestamp = new RogField<SrvMonAppStoreTransactionLogRepairedMessage, Long>(
            0l, "timestamp", SrvMonAppStoreTransactionLogRepairedMessage.class, "timestamp", Long.class, null)
    {

        private static final long serialVersionUID = 1l;

        @Override
        public final void setValue(final SrvMonAppStoreTransactionLogRepairedMessage node, final Long value)
        {
            if (value == null)
            {   
                node.clearTimestamp();
            }
            else
            {
                node.setTimestamp((long)value);
            }
        }

        @Override
        public final Long getValue(final SrvMonAppStoreTransactionLogRepairedMessage node)
        {
            return node.getTimestamp();
        }

        @Override
        public final boolean appendValueTo(final SrvMonAppStoreTransactionLogRepairedMessage node, final XString target)
        {
            if(!node.hasTimestamp()) return false;
            target.append(node.getTimestamp());
            return true;
        }

        @Override
        public final boolean isFieldSet(final SrvMonAppStoreTransactionLogRepairedMessage node)
        {
            return node.hasTimestamp();
        }
    };

    // Reflective accessor for eventSource. Its appendValueTo works on the raw XString instead of a
    // String copy.
    private static final RogField<SrvMonAppStoreTransactionLogRepairedMessage, String> _accEventSource = new RogField<SrvMonAppStoreTransactionLogRepairedMessage, String>(
            0l, "eventSource", SrvMonAppStoreTransactionLogRepairedMessage.class, "eventSource", String.class, null)
    {

        private static final long serialVersionUID = 1l;

        @Override
        public final void setValue(final SrvMonAppStoreTransactionLogRepairedMessage node, final String value)
        {
            if (value == null)
            {   
                node.clearEventSource();
            }
            else
            {
                node.setEventSource(value);
            }
        }

        @Override
        public final String getValue(final SrvMonAppStoreTransactionLogRepairedMessage node)
        {
            return node.getEventSource();
        }

        @Override
        public final boolean appendValueTo(final SrvMonAppStoreTransactionLogRepairedMessage node, final XString target)
        {
            if(!node.hasEventSource()) return false;
            // Reads the internal XString directly. The result is false if that value is null or
            // not initialized, even when hasEventSource reported true.
            final XString value = node._fldEventSource.getRawValue();
            if(value != null && value.isInitialized())
            {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(final SrvMonAppStoreTransactionLogRepairedMessage node)
        {
            return node.hasEventSource();
        }
    };

    // Maps a field name to its accessor. Each field is registered under both its schema spelling
    // and its JSON spelling, so for example "EventSource" and "eventSource" resolve to the same
    // object.
    private static final HashMap<String, RogField<SrvMonAppStoreTransactionLogRepairedMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppStoreTransactionLogRepairedMessage, ?>>(
            4);

    static
    {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("EventTimestamp", _accEventTimestamp);
        reflectableFields.put("eventTimestamp", _accEventTimestamp);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("EventSource", _accEventSource);
        reflectableFields.put("eventSource", _accEventSource);
    }

    // The packet currently backing this node. setContentContainer acquires it and dispose releases
    // it.
    private PktPacket _packet;
    // The Xbuf container taken from the packet body. It holds the backing buffer, the has-value
    // flags and the desync policy.
    private XbufFieldContainer _container;
    // The schema index from which sync() starts encoding fields. Integer.MAX_VALUE makes sync
    // encode none of them.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableDateField _fldEventTimestamp;
    private final XbufVariableLongField _fldTimestamp;
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    private final XbufStringField _fldEventSource;
    // An instance initializer, so it runs before the constructor body and the schema already
    // exists when the constructor looks up fields by name.
    private final XbufSchema _schema = createSchema();
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // A null value means every field is decoded. Otherwise a clear bit makes desync skip that
    // field's bytes.
    private static long[] _fieldInterestBitmask;
    // Volatile so that a setFieldInterest or optimizeFor call on another thread sees that an
    // instance already exists.
    private static volatile boolean _objectInstantiated = false;
    // Set by every mutator. Cleared by sync, deserialization and dispose, and checked by sync to
    // skip encoding work.
    private boolean _isDirty;

    // Builds a node with no ODS id, on a fresh packet of this message's body type.
    SrvMonAppStoreTransactionLogRepairedMessage()
    {
        this(null, PktFactory.getInstance().createPacket(1150953));
    }

    SrvMonAppStoreTransactionLogRepairedMessage(final UUID odsId, final PktPacket packet)
    {
        super((short)35, (short)35, (short)12, odsId, false);
        // Field lookups use the capitalized names registered in createSchema, and both lists must
        // match exactly.
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldEventTimestamp = (XbufVariableDateField)_schema.field("EventTimestamp");
        _fldTimestamp = (XbufVariableLongField)_schema.field("Timestamp");
        _fldXvmHeader = (SrvMonXvmHeader.Field)_schema.field("XvmHeader");
        _fldEventSource = (XbufStringField)_schema.field("EventSource");
        _fieldBitmask = new long[1];
        // Once this is true, setFieldInterest and optimizeFor throw IllegalStateException.
        _objectInstantiated = true;
        // One scratch object per instance, reused by every desync call for reading varint field
        // ids.
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // Must run after the field lookups, because setContentContainer calls setXRogType and
        // therefore needs _fldXRogType.
        setContentContainer(packet);
        setMessageReflector(this);
    }

    // Instances are obtained through SrvMonAlertFactory, since the constructors are
    // package-private.
    public static SrvMonAppStoreTransactionLogRepairedMessage create()
    {
        return SrvMonAlertFactory.createSrvMonAppStoreTransactionLogRepairedMessage();
    }

    public static SrvMonAppStoreTransactionLogRepairedMessage create(final UUID odsId)
    {
        return SrvMonAlertFactory.createSrvMonAppStoreTransactionLogRepairedMessage(odsId);
    }

    public static SrvMonAppStoreTransactionLogRepairedMessage createFromXbufContainerPacket(final PktPacket packet)
    {
        return SrvMonAlertFactory.createSrvMonAppStoreTransactionLogRepairedMessageFromXbufContainerPacket(packet);
    }

    public static SrvMonAppStoreTransactionLogRepairedMessage createFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket)
    {
        return SrvMonAlertFactory.createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppStoreTransactionLogRepairedMessage createFromSerializedXbufContainerPacket(final byte[] serializedPacket)
    {
        return SrvMonAlertFactory.createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppStoreTransactionLogRepairedMessage createFromSerializedXbufContainer(final ByteBuffer serializedContainer)
    {
        return SrvMonAlertFactory.createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppStoreTransactionLogRepairedMessage createFromSerializedXbufContainer(final byte[] serializedContainer)
    {
        return SrvMonAlertFactory.createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppStoreTransactionLogRepairedMessage createFromRawJson(final String json)
    {
        return SrvMonAlertFactory.createSrvMonAppStoreTransactionLogRepairedMessageFromRawJson(json);
    }

    public static SrvMonAppStoreTransactionLogRepairedMessage createFromJson(final String json)
    {
        return SrvMonAlertFactory.createSrvMonAppStoreTransactionLogRepairedMessageFromJson(json);
    }

    // Alias of createFromSerializedXbufContainer for a ByteBuffer.
    public static SrvMonAppStoreTransactionLogRepairedMessage createFrom(final ByteBuffer serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Alias of createFromSerializedXbufContainer for a byte array.
    public static SrvMonAppStoreTransactionLogRepairedMessage createFrom(final byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Only read by setContentContainer when a container is first given a schema, so it affects
    // containers set up after the call.
    public static final void setDesyncPolicy(final XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    // Builds the decode mask from field ids, for example the list [16, 6021] gives 1|4|16 = 21, so
    // desync then skips eventTimestamp and xvmHeader. It throws once any instance exists, because
    // the mask is given to each schema at construction.
    public static final void setFieldInterest(final List<Integer> fieldIds)
    {
        if (_objectInstantiated) throw new IllegalStateException(
                "field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        // xRogType (bit 1) is always kept, whatever ids are passed.
        _fieldInterestBitmask[0] |= 1l;
        if (fieldIds.contains(6022)) _fieldInterestBitmask[0] |= 2l;
        if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 4l;
        if (fieldIds.contains(6019))
        {
            _fieldInterestBitmask[0] |= 8l;
            // The nested header type receives the same id list, so its own interest is set in the
            // same call.
            SrvMonXvmHeader.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(6021)) _fieldInterestBitmask[0] |= 16l;
    }

    // Attaches this node to a packet. Tag slot 3 points back at this node, and the schema and
    // desyncer are installed only when the container has none. The previous packet is detached and
    // released before the new one is acquired.
    private final void setContentContainer(final PktPacket packet)
    {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        if (_container.getSchema() == null)
        {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy)
                    .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // xRogType is written only when the container was not filled by decoding, so a decoded
        // type is not overwritten.
        if (!_container.getWasDesyncd()) setXRogType(getType());
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The old packet's tag is cleared before it is disposed, so it no longer points back at
        // this node.
        if (_packet != null)
        {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // This reference is balanced by the packet dispose in dispose().
        packet.acquire();
    }

    // Disposes the nested header before content is replaced or released. The header field's value
    // itself is left in place.
    private final void clearFieldReferences()
    {
        if (getXvmHeader() != null)
        {
            getXvmHeader().dispose();
        }
    }

    // Clears every field. The header's content is cleared first, then clearXvmHeader disposes it
    // and unsets the field.
    public final void clearContent()
    {
        clearXRogType();
        clearEventTimestamp();
        clearTimestamp();
        if (getXvmHeader() != null) getXvmHeader().clearContent();
        clearXvmHeader();
        clearEventSource();
    }

    // Copies each field's presence into _fieldBitmask before JSON output, for example only
    // xRogType and eventSource set gives 1|16 = 17. The header syncs its own mask instead of using
    // bit 8.
    public final void syncFieldBitmask()
    {
        if (hasXRogType())
        {
            _fieldBitmask[0] |= 1l;
        }
        else
        {
            _fieldBitmask[0] &= ~1l;
        }
        if (hasEventTimestamp())
        {
            _fieldBitmask[0] |= 2l;
        }
        else
        {
            _fieldBitmask[0] &= ~2l;
        }
        if (hasTimestamp())
        {
            _fieldBitmask[0] |= 4l;
        }
        else
        {
            _fieldBitmask[0] &= ~4l;
        }
        if (getXvmHeader() != null) getXvmHeader().syncFieldBitmask();
        if (hasEventSource())
        {
            _fieldBitmask[0] |= 16l;
        }
        else
        {
            _fieldBitmask[0] &= ~16l;
        }
    }

    // The reverse step after reading JSON: any field whose bit is 0 is cleared. This matters for
    // xRogType and timestamp, which are always written to JSON and would otherwise come back as
    // set. For example, mask 17 clears eventTimestamp and timestamp.
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 1l) == 0) clearXRogType();
        if ((_fieldBitmask[0] & 2l) == 0) clearEventTimestamp();
        if ((_fieldBitmask[0] & 4l) == 0) clearTimestamp();
        if (getXvmHeader() != null) getXvmHeader().desyncFieldBitmask();
        if ((_fieldBitmask[0] & 16l) == 0) clearEventSource();
    }

    // The container's encoded bytes as they are. No sync is done here, so unsynced setter changes
    // are not in it.
    @JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    // Hint bit 1 makes sync delegate entirely to the container and makes desync consume nothing.
    // Bit 2 also makes desync consume nothing. It can only be set before the first instance
    // exists.
    public static final void optimizeFor(final int val)
    {
        if (_objectInstantiated) throw new IllegalStateException(
                "optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    @JsonIgnore
    public final PktPacket getPacket()
    {
        return _packet;
    }

    // Only Xbuf and JSON encodings are provided, so this throws.
    public final Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }

    // Writes this node with the factory's shared mapper, using the current _fieldBitmask without
    // syncing it. Checked exceptions are wrapped in RuntimeException, and runtime exceptions are
    // rethrown as they are.
    public final String serializeToRawJson()
    {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            SrvMonAlertFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception ex)
        {
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    // Syncs presence bits first, so the JSON "_xFieldBitmask_" matches the fields that are
    // actually set.
    public final String serializeToJson()
    {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final SrvMonAppStoreTransactionLogRepairedMessage deserializeFromProtobuf(final Message message)
    {
        throw new UnsupportedOperationException();
    }

    // Clears all fields first, so a field missing from the JSON does not keep its old value, then
    // lets the mapper fill this same instance through the annotated setters. Every exception,
    // including runtime ones, is wrapped.
    public final SrvMonAppStoreTransactionLogRepairedMessage deserializeFromRawJson(final String json)
    {
        try
        {
            clearContent();
            SrvMonAlertFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final SrvMonAppStoreTransactionLogRepairedMessage deserializeFromJson(final String json)
    {
        // Reads the values, then applies the presence mask to clear any field that the mask marks
        // as unset.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly()
    {
        // The nested header is made read-only too, so it cannot be changed through getXvmHeader.
        super.setAsReadOnly();
        if (getXvmHeader() != null) getXvmHeader().setAsReadOnly();
    }

    @Override
    public int dispose()
    {
        // The base class returns the remaining reference count. Cleanup happens only when it
        // reaches 0.
        int count = super.dispose();
        if (count == 0)
        {
            clearFieldReferences();
            _packet.dispose();
            // The mask and dirty flag are reset so that a reused node starts out clean.
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    // Reverses dispose: it stamps the type again unless the content was decoded, and re-acquires
    // the packet that dispose released.
    @Override
    public void undispose(final com.eaio.uuid.UUID odsId)
    {
        super.undispose(odsId);
        if (!_container.getWasDesyncd()) setXRogType(getType());
        _packet.acquire();
    }

    // Decodes the given encoded bytes into this node, with the container's policy temporarily set
    // to FrameContainer. The previous policy is restored in finally, even if decoding throws.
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
                    // Limits decoding to the buffer's valid length, because the taken ByteBuffer
                    // may be larger.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally
                {
                    // The IOBuffer's ByteBuffer is released whether or not decoding succeeded.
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
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try
            {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // An empty buffer still goes through decoding, which resets the container and so
                // leaves the node empty.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally
            {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // Field id 1, the same number used in createSchema, setFieldInterest and desync.
    public static final int getXRogTypeFieldId()
    {
        return 1;
    }

    /**Sets the value of xRogType
     * @param val The xRogType field value
     * @XbufFieldNumber 1
    */
    @JsonProperty("xRogType")
    public final void setXRogType(final short val)
    {
        // Setters throw once setAsReadOnly has run. The clear* methods do not check this flag.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        // Marks the node dirty so the next sync encodes the change.
        _isDirty = true;
    }

    /**Gets the value of xRogType
     * @return The xRogType field value
     * @XbufFieldNumber 1
    */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }

    /**Sets the value of the field xRogType with the value contained in the supplied XbufVariableShortField.
     * @param val The value to copy from
     * @XbufFieldNumber 1
    */
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null source is rejected with IllegalArgumentException instead of clearing the field.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**Gets a reference to the xRogType field.
     * @return The xRogType field descriptor
     * @XbufFieldNumber 1
    */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }

    /**Gets whether the field xRogType has been set.
     * @return True if the field has been set, false otherwise
     * @XbufFieldNumber 1
    */
    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    /**De-initializes the field xRogType by clearing its value and marking it as de-initialized.
     * @XbufFieldNumber 1
    */
    public final void clearXRogType()
    {
        // Clearing also marks the node dirty, so sync rewrites the buffer without this field.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getEventTimestampFieldId()
    {
        return 6022;
    }

    /**Sets the value of eventTimestamp
     * @param val The eventTimestamp field value
     * @XbufFieldNumber 6022
    */
    @Override
    @JsonProperty("eventTimestamp")
    public final void setEventTimestamp(final Date val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null or pre-epoch dates clear the field instead of storing it. For example, new Date(-1)
        // leaves hasEventTimestamp false, while new Date(0) is stored.
        if (val == null || val.getTime() < 0)
            _fldEventTimestamp.clearValue();
        else
            _fldEventTimestamp.setValue(val);
        _isDirty = true;
    }

    /**Gets the value of eventTimestamp
     * @return The eventTimestamp field value
     * @XbufFieldNumber 6022
    */
    @Override
    @JsonProperty("eventTimestamp")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getEventTimestamp()
    {
        return _fldEventTimestamp.getValue();
    }

    /**Sets the value of eventTimestamp
     * @param val The eventTimestamp field value
     * @XbufFieldNumber 6022
    */
    @Override
    @JsonIgnore
    public final void setEventTimestampAsTimestamp(final long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same rule in milliseconds: a value of -5 clears the field, and 0 is stored.
        if (val < 0)
            _fldEventTimestamp.clearValue();
        else
            _fldEventTimestamp.setValueAsTimestamp(val);
        _isDirty = true;
    }

    /**Gets the value of eventTimestamp
     * @return The eventTimestamp field value
     * @XbufFieldNumber 6022
    */
    @Override
    @JsonIgnore
    public final long getEventTimestampAsTimestamp()
    {
        // Returns the value as epoch milliseconds through the field, without building a Date.
        return _fldEventTimestamp.getValueAsTimestamp();
    }

    /**Sets the value of the field eventTimestamp with the value contained in the supplied XbufVariableDateField.
     * @param val The value to copy from
     * @XbufFieldNumber 6022
    */
    @JsonIgnore
    public final void setEventTimestampFrom(final XbufVariableDateField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEventTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    /**Gets a reference to the eventTimestamp field.
     * @return The eventTimestamp field descriptor
     * @XbufFieldNumber 6022
    */
    @JsonIgnore
    public final XbufVariableDateField getEventTimestampField()
    {
        return _fldEventTimestamp;
    }

    /**Gets whether the field eventTimestamp has been set.
     * @return True if the field has been set, false otherwise
     * @XbufFieldNumber 6022
    */
    @Override
    public final boolean hasEventTimestamp()
    {
        return _fldEventTimestamp.hasValue();
    }

    /**De-initializes the field eventTimestamp by clearing its value and marking it as de-initialized.
     * @XbufFieldNumber 6022
    */
    @Override
    public final void clearEventTimestamp()
    {
        _fldEventTimestamp.clearValue();
        _isDirty = true;
    }

    public static final int getTimestampFieldId()
    {
        return 16;
    }

    /**Sets the value of timestamp. Note : timestamp has been deprecated.
     * @param val The timestamp field value
     * @XbufFieldNumber 16
    */
    @Override
    @Deprecated
    @JsonProperty("timestamp")
    public final void setTimestamp(final long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // No range check is done here, so any long is stored, including 0 and negative values.
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }

    /**Gets the value of timestamp. Note : timestamp has been deprecated.
     * @return The timestamp field value
     * @XbufFieldNumber 16
    */
    @Override
    @Deprecated
    @JsonProperty("timestamp")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTimestamp()
    {
        return _fldTimestamp.getValue();
    }

    /**Sets the value of the field timestamp with the value contained in the supplied XbufVariableLongField. Note : timestamp has been deprecated.
     * @param val The value to copy from
     * @XbufFieldNumber 16
    */
    @Deprecated
    @JsonIgnore
    public final void setTimestampFrom(final XbufVariableLongField val)
    {
        // Null is rejected here as in the other setXxxFrom methods.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    /**Gets a reference to the timestamp field. Note : timestamp has been deprecated.
     * @return The timestamp field descriptor
     * @XbufFieldNumber 16
    */
    @Deprecated
    @JsonIgnore
    public final XbufVariableLongField getTimestampField()
    {
        return _fldTimestamp;
    }

    /**Gets whether the field timestamp has been set. Note : timestamp has been deprecated.
     * @return True if the field has been set, false otherwise
     * @XbufFieldNumber 16
    */
    @Override
    @Deprecated
    public final boolean hasTimestamp()
    {
        // This presence flag, not the returned value, is what separates "unset" from 0.
        return _fldTimestamp.hasValue();
    }

    /**De-initializes the field timestamp by clearing its value and marking it as de-initialized. Note : timestamp has been deprecated.
     * @XbufFieldNumber 16
    */
    @Override
    @Deprecated
    public final void clearTimestamp()
    {
        // Unsets the deprecated timestamp and marks the node dirty.
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    public static final int getXvmHeaderFieldId()
    {
        return 6019;
    }

    /**Sets the value of xvmHeader
     * @param val The xvmHeader field value
     * @XbufFieldNumber 6019
    */
    @Override
    @JsonProperty("xvmHeader")
    public final void setXvmHeader(final SrvMonXvmHeader val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The previous header is disposed only when a different object replaces it. Setting the
        // same instance again keeps it alive.
        SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null && val != existing) existing.dispose();
        // Null clears the field instead of storing a null reference.
        if (val != null)
            _fldXvmHeader.setValue(val);
        else
            _fldXvmHeader.clearValue();
        _isDirty = true;
    }

    /**Lends the specified value to the field xvmHeader. This increments the value's reference count to prevent it from being pooled until this field's value is changed or this node is disposed.
     * @param val The value to set
     * @XbufFieldNumber 6019
    */
    @Override
    public final void lendXvmHeader(final SrvMonXvmHeader val)
    {
        // Acquires first, so the later dispose this node performs on replace, clear or its own
        // dispose is balanced, and the caller's own reference stays valid.
        if (val != null) val.acquire();
        setXvmHeader(val);
    }

    /**Gets the value of xvmHeader
     * @return The xvmHeader field value
     * @XbufFieldNumber 6019
    */
    @Override
    @JsonProperty("xvmHeader")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonXvmHeader getXvmHeader()
    {
        return _fldXvmHeader.getValue();
    }

    /**Copies the value of xvmHeader into the supplied target value.
     * @param val The target object into which to copy the xvmHeader field value
     * @XbufFieldNumber 6019
    */
    @Override
    @JsonIgnore
    public final void getXvmHeaderTo(final SrvMonXvmHeader val)
    {
        // When the field is unset, the target is cleared instead of being left with stale content.
        // The target must be non-null.
        if (hasXvmHeader())
            getXvmHeader().copyInto(val);
        else
            val.clearContent();
    }

    /* Gets the value of the field xvmHeader and acquires an additional reference to it to prevent it from being pooled or disposed.
     * @XbufFieldNumber 6019
    */
    @Override
    public final SrvMonXvmHeader takeXvmHeader()
    {
        // The extra reference belongs to the caller, who must dispose it. It is null when no
        // header is set.
        final SrvMonXvmHeader val = getXvmHeader();
        if (val != null) val.acquire();
        return val;
    }

    /**Gets whether the field xvmHeader has been set.
     * @return True if the field has been set, false otherwise
     * @XbufFieldNumber 6019
    */
    @Override
    public final boolean hasXvmHeader()
    {
        return _fldXvmHeader.hasValue();
    }

    /**De-initializes the field xvmHeader by clearing its value and marking it as de-initialized.
     * @XbufFieldNumber 6019
    */
    @Override
    public final void clearXvmHeader()
    {
        // Releases this node's reference to the header before unsetting the field.
        final SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null) existing.dispose();
        _fldXvmHeader.clearValue();
        _isDirty = true;
    }

    public static final int getEventSourceFieldId()
    {
        return 6021;
    }

    /**Sets the value of eventSource
     * @param val The eventSource field value
     * @XbufFieldNumber 6021
    */
    @Override
    @JsonProperty("eventSource")
    public final void setEventSource(final String val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null clears the field, so getEventSource then returns whatever the field reports for an
        // unset value.
        if (val == null)
            _fldEventSource.clearValue();
        else
            _fldEventSource.setValue(val);
        _isDirty = true;
    }

    /**Gets the value of eventSource
     * @return The eventSource field value
     * @XbufFieldNumber 6021
    */
    @Override
    @JsonProperty("eventSource")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getEventSource()
    {
        return _fldEventSource.getValue();
    }

    /**Lends the specified value to the field eventSource.
     * @param val The value to set
     * @XbufFieldNumber 6021
    */
    @Override
    @JsonIgnore
    public final void lendEventSource(final XString val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null, uninitialized or null-valued XString is treated as clearing the field, through
        // setEventSource.
        if (val == null || !val.isInitialized() || val.isNull())
            setEventSource((String)null);
        else
        {
            // Only immutable XStrings can be lent. A mutable one throws IllegalArgumentException,
            // and the value is then handed to the field with setValue instead of setValueFrom.
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldEventSource.setValue(val);
            _isDirty = true;
        }        
    }

    /**Copies the value of eventSource into to internal field, if it exists
     * @param val The long to copy
     * @XbufFieldNumber 6021
    */
    @Override
    @JsonIgnore
    public final void setEventSourceFrom(final long val)
    {
        // The long is passed straight to XbufStringField.setValueFrom. No null or range check is
        // done here.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    /**Gets the value of the field eventSource, if it exists and is initialized.
     * @return null if not initialized, or value if initialized
     * @XbufFieldNumber 6021
    */
    @Override
    @JsonIgnore
    public final <T extends XString> T getEventSourceTo(final XString.Factory<T> factory)
    {
        // Returns null without calling the factory when the field is unset. Otherwise it creates a
        // new XString and copies the value into it.
        if (_fldEventSource.hasValue())
        {
            final T to = factory.create(false);
            _fldEventSource.getValueTo(to);
            return to;
        }
        return null;
    }

    /**Sets the value of the field eventSource with the value contained in the supplied XString.
     * @param val The value to copy from
     * @XbufFieldNumber 6021
    */
    @Override
    @JsonIgnore
    public final void setEventSourceFrom(final XString val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null reference and a null-valued XString both clear the field.
        if (val == null || val.isNull())
            _fldEventSource.clearValue();
        else
            _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    /**Copies the value of eventSource into the specified target XString, if it exists and is initialized.
     * @param val The XString instance into which to copy eventSource
     * @XbufFieldNumber 6021
    */
    @Override
    @JsonIgnore
    public final void getEventSourceTo(final XString val)
    {
        // No presence check is done: the target gets whatever the field writes.
        _fldEventSource.getValueTo(val);
    }

    /**Gets a reference to the internal field of eventSource, if it exists.
     * @return The internal field reference. May be uninitialized or unset
     * @XbufFieldNumber 6021
    */
    @Override
    @JsonIgnore
    public final XString getEventSourceUnsafe()
    {
        // Exposes the field's internal XString. The _accEventSource accessor also reads it through
        // this field to append without copying.
        return _fldEventSource.getRawValue();
    }

    /**Sets the value of the field eventSource with the value contained in the supplied XbufStringField.
     * @param val The value to copy from
     * @XbufFieldNumber 6021
    */
    @JsonIgnore
    public final void setEventSourceFrom(final XbufStringField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null is rejected instead of clearing the field.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    /**Gets a reference to the eventSource field.
     * @return The eventSource field descriptor
     * @XbufFieldNumber 6021
    */
    @JsonIgnore
    public final XbufStringField getEventSourceField()
    {
        return _fldEventSource;
    }

    /**Gets whether the field eventSource has been set.
     * @return True if the field has been set, false otherwise
     * @XbufFieldNumber 6021
    */
    @Override
    public final boolean hasEventSource()
    {
        return _fldEventSource.hasValue();
    }

    /**De-initializes the field eventSource by clearing its value and marking it as de-initialized.
     * @XbufFieldNumber 6021
    */
    @Override
    public final void clearEventSource()
    {
        _fldEventSource.clearValue();
        _isDirty = true;
    }

    // True after any mutation since the last sync, deserialization or dispose.
    final public boolean isDirty()
    {
        return _isDirty;
    }

    // Array position is the schema index (0 to 4), and it must match fieldMapByName, fieldMapById
    // and the index order in sync. For example, EventTimestamp with id 6022 is at index 1 in all
    // three. It is called per instance, after the static maps are already filled.
    public static final XbufSchema createSchema()
    {
        XbufField[] fields = new XbufField[5];
        int arrayIndex = 0;
        fields[arrayIndex++] = XbufVariableShortField.create((short)1, "XRogType");
        fields[arrayIndex++] = XbufVariableDateField.create((short)6022, "EventTimestamp");
        fields[arrayIndex++] = XbufVariableLongField.create((short)16, "Timestamp");
        fields[arrayIndex++] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
        fields[arrayIndex++] = XbufStringField.create((short)6021, "EventSource");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Encodes pending changes, then copies the whole body into a new array that the caller owns.
    @Override
    public final byte[] serializeToByteArray()
    {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final ByteBuffer serializeToByteBuffer()
    {
        // Same as serializeToByteArray, but the copy goes into a heap ByteBuffer sized to the body
        // length.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // The caller owns the returned IOBuffer and must dispose it. useNative is passed on to
    // IOBuffer.create.
    public final IOBuffer serializeToIOBuffer(final boolean useNative)
    {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    @Override
    public final PktPacket serializeToPacket()
    {
        sync();
        // An extra reference, so the caller can dispose the returned packet without releasing the
        // node's own reference.
        _packet.acquire();
        return _packet;
    }

    @Override
    public final SrvMonAppStoreTransactionLogRepairedMessage deserializeFromByteArray(final byte[] array)
    {
        try
        {
            // The header is disposed first, because the container reset and the new bytes replace
            // its content.
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            // The fields now match the decoded bytes, so there is nothing for sync to encode.
            _isDirty = false;
            return this;
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final SrvMonAppStoreTransactionLogRepairedMessage deserializeFromByteBuffer(final ByteBuffer buffer)
    {
        // Marks the position so the finally block can restore it. The caller's buffer position is
        // unchanged on return, even after a failure.
        buffer.mark();
        try
        {
            clearFieldReferences();
            _container.reset();
            // Decodes every remaining byte of the buffer.
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
        finally
        {
            buffer.reset();
        }
    }

    @Override
    public final SrvMonAppStoreTransactionLogRepairedMessage deserializeFromPacket(final PktPacket packet)
    {
        try
        {
            clearFieldReferences();
            _container.reset();
            // The bytes are copied into this node's own packet. The argument packet is not kept.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
        finally
        {
            // The argument packet is always disposed, even on failure, so the caller gives up its
            // reference by calling this method.
            packet.dispose();
        }
    }

    // Encodes pending field values into the container's buffer. Hint bit 1 hands the whole job to
    // the container, ignoring the dirty flag. A clean node returns at once.
    public final void sync()
    {
        if ((_optimizationHints & 1) == 1)
        {
            _container.sync();
            return;
        }
        if (!_isDirty) return;
        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the byte position where encoding starts. Each field's sync returns
        // the bytes it wrote, which move pos forward.
        int pos = _container.syncPrepare();
        try
        {

            // With no late-sync fields, nothing is encoded, but the finally block still calls
            // syncDone and clears the dirty flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            final boolean[] hasValues = _container.getHasValues();

            // Only fields at schema index at or above the boundary are encoded. For example, with
            // boundary 2, only timestamp, xvmHeader and eventSource can be written, in that order.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);

            if (1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index]) pos += _fldEventTimestamp.sync(buffer, pos);

            if (2 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) pos += _fldTimestamp.sync(buffer, pos);

            if (3 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) pos += _fldXvmHeader.sync(buffer, pos);

            if (4 >= _lateSyncBoundary && hasValues[_fldEventSource.index]) pos += _fldEventSource.sync(buffer, pos);

        }
        finally
        {
            // Runs on every path, including early returns and exceptions, so the container is
            // never left half-prepared.
            _container.syncDone();
            _isDirty = false;
        }
    }

    // True when the backing packet belongs to a pool.
    protected final boolean isPooled()
    {
        return _packet != null && _packet.getPool() != null;
    }

    @Override
    public final SrvMonAppStoreTransactionLogRepairedMessage copy()
    {
        // A new instance comes from the factory, and the content is then copied through copyInto.
        SrvMonAppStoreTransactionLogRepairedMessage copy = SrvMonAppStoreTransactionLogRepairedMessage.create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(final SrvMonAppStoreTransactionLogRepairedMessage copy)
    {
        // A read-only target is rejected before any encoding is done.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
        // Copies through bytes: this node is synced and encoded into a native IOBuffer, then
        // decoded into the target, and the buffer is released and disposed.
        final IOBuffer buffer  = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        // After the byte copy, the RogNode-level copyable fields are copied as well.
        copyCopyableFieldsToCopy(copy);
    }

    private final XbufField.VarintDesyncLength varintDesyncLength;
    // Reads fields starting at pos and returns the number of bytes consumed. Ids must appear in
    // the order 1, 6022, 16, 6019, 6021, and any of them may be missing. An id that matches none
    // of the later fields ends the walk. For example, bytes holding ids 1 then 6021 decode
    // xRogType, then eventSource.
    public final int desync(final PktBuffer buffer, final int pos, final boolean frameOnly)
    {
        // Under either optimization hint nothing is consumed here, and 0 is returned.
        if ((_optimizationHints & 1) == 1)
            return 0;
        if ((_optimizationHints & 2) == 2)
            return 0;
        final int limit = buffer.getLength();
        int len = 0;
        // Stops as soon as pos reaches the buffer length, so an empty tail returns 0.
        if (pos + len >= limit) return len;
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1)
        {
            // With no interest mask every field is decoded. A clear interest bit skips the field's
            // bytes instead, but still counts them in len.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 6022)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEventTimestamp.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 16)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTimestamp.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 6019)
        {
            // The header decodes its own fields, applying the interest list given to
            // SrvMonXvmHeader.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXvmHeader.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 6021)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEventSource.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    // Always reports false. sync() checks _isDirty itself.
    public boolean needsSync()
    {
        return false;
    }

    // True for a name in reflectableFields, or a path that UtlReflection resolves on the given
    // message. A null name throws.
    public final boolean fieldExists(final Object message, final String name)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // Names in the accessor map are always reflectable. Any other name is reflectable if its
    // non-array return type is an enum, a primitive, Date, Currency, String or an XString type.
    public final boolean isFieldReflectable(final Object message, final String name)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name))
        {
            return true;
        }
        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c != null && !c.isArray())
        {
            if (c.isEnum() || c.isPrimitive() || c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))
            {
                return true;
            }
        }
        return false;
    }

    public final String getFieldValueAsString(final Object message, final String name)
    {
        if (name == null)
        {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on dots, so "eventSource" takes the accessor path and "a.b" takes the
        // property-path branch.
        return getFieldValueAsString(message, name.split("\\."));
    }

    public final String getFieldValueAsString(final Object message, final String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0)
        {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // Multi-part paths are resolved by UtlReflection starting from this node. A null result
        // gives null.
        if (pathComponents.length != 1)
        {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        // A single name uses the accessor map. An unknown name returns null, and a known but unset
        // field returns whatever its getter yields, turned into text.
        final RogField<SrvMonAppStoreTransactionLogRepairedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null)
        {
            final Object val = accessor.getValue(this);
            return (val != null) ? val.toString() : null;
        }
        return null;
    }

    public final XString getFieldValueAsRawString(final Object message, final String name)
    {
        if (name == null)
        {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0)
        {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // Same lookup as getFieldValueAsString, but the text is wrapped in a new XString.
        if (pathComponents.length != 1)
        {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
        final RogField<SrvMonAppStoreTransactionLogRepairedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null)
        {
            final Object val = accessor.getValue(this);
            return (val != null) ? XString.create(val.toString()) : null;
        }
        return null;
    }

    public final boolean appendFieldValueTo(final Object message, final String name, final XString target)
    {
        if (name == null)
        {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target)
    {
        if (pathComponents == null || pathComponents.length == 0)
        {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // A multi-part path appends the property's toString. The result is false when it resolves
        // to null.
        if (pathComponents.length != 1)
        {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null)
            {
                return false;
            }
            target.append(object.toString());
            return true;
        }
        final RogField<SrvMonAppStoreTransactionLogRepairedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null)
        {
            // The accessor appends without going through a String for short and long values. The
            // result is false when the field is unset.
            return accessor.appendValueTo(this, target);
        }
        return false;
    }

    public final IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Xbuf;
    }

    public final PktPacket serialize()
    {
        return serializeToPacket();
    }

    @Override
    public final SrvMonAppStoreTransactionLogRepairedMessage deserialize(final PktPacket packet)
    {
        // Same as deserializeFromPacket, so the argument packet is disposed here too.
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(final int id, final Object val) // NOPMD
    {
        return this;
    }

    // Builds a new mapper on each call that sees only annotated members, and writes dates in GMT
    // as yyyyMMdd-HH:mm:ss.SSS. It can wrap the output as {"metadata":..., "data":...}. The
    // presence mask is not synced here.
    public final String toJsonString(final boolean prependMetadata, final String metadataObjectName, final String payloadObjectName)
    {
        final ObjectMapper mapper = new ObjectMapper();
        // Indentation follows the nv.indent.json runtime property, which defaults to off.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent)
        ;
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            if (prependMetadata)
            {
                final StringBuffer sb = new StringBuffer();
                // The wrapper keys default to "metadata" and "data" when the given names are null.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (prependMetadata) {
                // Closes the wrapper object opened before the payload.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception ex)
        {
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }

    // Visits all five fields by their JSON names. Unset primitive fields are visited with their
    // getter values.
    protected final void visitFields(final RogGraphVisitor visitor)
    {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "eventTimestamp", getEventTimestamp());
        visitField(visitor, "timestamp", getTimestamp());
        visitField(visitor, "xvmHeader", getXvmHeader());
        visitField(visitor, "eventSource", getEventSource());
    }

    // Lists only set fields, using schema names and GMT-formatted dates, for example "...
    // {Timestamp=100,EventSource=abc}".
    @Override
    public final String toString()
    {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        // c counts the fields appended so far, so only the first one gets no leading comma.
        if (hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        if (hasEventTimestamp()) builder.append(0 == c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
        if (hasTimestamp()) builder.append(0 == c++ ? "" : ",").append("Timestamp=").append(getTimestamp());
        if (hasXvmHeader()) builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
        if (hasEventSource()) builder.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());
        builder.append("}");
        return builder.toString();
    }

    // Defaults are taken per class from XbufHeuristics when the class loads. optimizeFor and
    // setDesyncPolicy can change them later.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppStoreTransactionLogRepairedMessage.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppStoreTransactionLogRepairedMessage.class);

    // Field id to schema index, and name to schema index. Both are passed to XbufSchema.create.
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;

    static
    {
        // Initial capacity 5 for five entries, with minimum load 0 and maximum load 0.5.
        final OpenIntObjectHashMap fieldMapByIdTmp = new OpenIntObjectHashMap(5, 0d, 0.5);
        final Map<String, Integer> fieldMapByNameTmp = new HashMap<String, Integer>(5);
        // Each id and name is mapped to its array position in createSchema, for example 16 and
        // "Timestamp" to index 2.
        fieldMapByIdTmp.put(1, 0);
        fieldMapByNameTmp.put("XRogType", 0);
        fieldMapByIdTmp.put(6022, 1);
        fieldMapByNameTmp.put("EventTimestamp", 1);
        fieldMapByIdTmp.put(16, 2);
        fieldMapByNameTmp.put("Timestamp", 2);
        fieldMapByIdTmp.put(6019, 3);
        fieldMapByNameTmp.put("XvmHeader", 3);
        fieldMapByIdTmp.put(6021, 4);
        fieldMapByNameTmp.put("EventSource", 4);
        // The finals are assigned only after both maps are filled.
        fieldMapById = fieldMapByIdTmp;
        fieldMapByName = fieldMapByNameTmp;
    }
}
