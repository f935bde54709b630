/*
 * Holds a message node with two fields, a short type tag and an application name, stored in an
 * Xbuf field container inside a reference-counted packet. Setters write into schema fields and
 * mark the node dirty; sync encodes pending fields into the container's backing buffer, and desync
 * decodes them back by wire field id. Static accessors and two field maps let callers read fields
 * by name or dotted path, and Jackson annotations drive JSON in both directions. Class-wide field
 * interest and optimization hints must be set before the first instance is constructed, since any
 * constructor locks them.
 */
package com.prilavia.server.mon;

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
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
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
 * The JSON property order puts the type tag ahead of the application name in serialized output.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonFactory.class, vfid=32, ofid=32, typeId=11)
@JsonPropertyOrder(value={"xRogType","appName"})
public final class SrvMonAppUnloadedMessage extends RogNode implements ISrvMonAppUnloadedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
    public static final SrvMonAppUnloadedMessage[] EMPTY_ARRAY = new SrvMonAppUnloadedMessage[0];
    // The packet this node currently owns a reference to; setContentContainer swaps it and dispose
    // releases it.
    private PktPacket _packet;
    private XbufFieldContainer _container;
    // Field index from which sync writes fields itself. Integer.MAX_VALUE means sync writes none
    // of them, so it only brackets the container's syncPrepare and syncDone calls.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufStringField _fldAppName;
    private final XbufSchema _schema;
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Accessor used by name-based reflection. Setting null clears the field instead of storing a
    // value, and appendValueTo returns false when the field is unset, so callers can tell absent
    // from zero.
    private static final RogField<SrvMonAppUnloadedMessage, Short> _accXRogType = new RogField<SrvMonAppUnloadedMessage, Short>(0, "xRogType", SrvMonAppUnloadedMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(SrvMonAppUnloadedMessage node, Short value) {
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }

        public final Short getValue(SrvMonAppUnloadedMessage node) {
            return node.getXRogType();
        }

        public final boolean appendValueTo(SrvMonAppUnloadedMessage node, XString target) {
            if (node.hasXRogType() == false) return false;
            target.append(node.getXRogType());
            return true;
        }

        public final boolean isFieldSet(SrvMonAppUnloadedMessage node) {
            return node.hasXRogType();
        }
    };
    // Accessor for the name field. appendValueTo appends the raw XString without building a
    // String, and returns false if that raw value is null or not initialized, even when hasAppName
    // reported true.
    private static final RogField<SrvMonAppUnloadedMessage, String> _accAppName = new RogField<SrvMonAppUnloadedMessage, String>(0, "appName", SrvMonAppUnloadedMessage.class, "appName", String.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(SrvMonAppUnloadedMessage node, String value) {
            if (value == null) {
                node.clearAppName();
            } else {
                node.setAppName(value);
            }
        }

        public final String getValue(SrvMonAppUnloadedMessage node) {
            return node.getAppName();
        }

        public final boolean appendValueTo(SrvMonAppUnloadedMessage node, XString target) {
            if (node.hasAppName() == false) return false;
            XString value = node._fldAppName.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }

        public final boolean isFieldSet(SrvMonAppUnloadedMessage node) {
            return node.hasAppName();
        }
    };
    // Maps both the capitalized and lower-camel spelling of each field to the same accessor, so
    // "AppName" and "appName" resolve identically in the reflection methods.
    private static final HashMap<String, RogField<SrvMonAppUnloadedMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppUnloadedMessage, ?>>(2);
    // Presence bits for JSON: bit value 1 means the type tag is set and 2 means the name is set.
    // syncFieldBitmask fills it before output and desyncFieldBitmask applies it after input.
    @JsonProperty(value = "_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide bits of fields to decode; null means every field is decoded. It is built only by
    // setFieldInterest and installed into each new instance's schema.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor and never reset here, so once any instance exists, setFieldInterest
    // and optimizeFor throw.
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    public final static int SPARSE_CONTENT = 0x00000001;
    public final static int SPARSE_INTEREST = 0x00000002;
    // Bitwise OR of SPARSE_CONTENT and SPARSE_INTEREST. Either bit makes desync return 0
    // immediately, and SPARSE_CONTENT also makes sync delegate wholly to the container.
    private static int _optimizationHints;
    // Applied to a container only when it is first given a schema in setContentContainer, so
    // changing it later does not affect already-attached containers.
    private static XbufDesyncPolicy _desyncPolicy;
    private final static OpenIntObjectHashMap fieldMapById;
    private final static Map<String, Integer> fieldMapByName;
    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("AppName", _accAppName);
        reflectableFields.put("appName", _accAppName);
        _desyncPolicy = XbufDesyncPolicy.Copy;
        // fieldMapById maps wire field id to schema index (1 to 0, 16 to 1). fieldMapByName maps
        // schema field name to the same index. createSchema passes both maps to every schema it
        // builds.
        fieldMapById = new OpenIntObjectHashMap(2, 0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(2);
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("AppName", 1);
    }
    private final XbufField.VarintDesyncLength varintDesyncLength;

    SrvMonAppUnloadedMessage() {
        // Allocates a fresh packet using the same body type number that PacketBody passes to its
        // superclass.
        this(null, PktFactory.getInstance().createPacket(1052651));
    }

    // Each instance builds its own schema, then casts fields by wire id 1 and 16; the casts rely
    // on createSchema registering those ids with these field types. setContentContainer runs last
    // because it reads _schema, and setXRogType writes through _fldXRogType.
    SrvMonAppUnloadedMessage(UUID id, PktPacket packet) {
        super((short) 32, (short) 32, (short) 11, id, false);
        _schema = createSchema();
        _fldXRogType = (XbufVariableShortField) _schema.field((short) 1);
        _fldAppName = (XbufStringField) _schema.field((short) 16);
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(packet);
        setMessageReflector(this);
    }

    public static SrvMonAppUnloadedMessage create() {
        return SrvMonFactory.createSrvMonAppUnloadedMessage();
    }

    public static SrvMonAppUnloadedMessage create(UUID id) {
        return SrvMonFactory.createSrvMonAppUnloadedMessage(id);
    }

    public static SrvMonAppUnloadedMessage createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonFactory.createSrvMonAppUnloadedMessageFromXbufContainerPacket(packet);
    }

    public static SrvMonAppUnloadedMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return SrvMonFactory.createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppUnloadedMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonFactory.createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppUnloadedMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return SrvMonFactory.createSrvMonAppUnloadedMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppUnloadedMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonFactory.createSrvMonAppUnloadedMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppUnloadedMessage createFromRawJson(String json) {
        return SrvMonFactory.createSrvMonAppUnloadedMessageFromRawJson(json);
    }

    public static SrvMonAppUnloadedMessage createFromJson(String json) {
        return SrvMonFactory.createSrvMonAppUnloadedMessageFromJson(json);
    }

    public static SrvMonAppUnloadedMessage createFrom(ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppUnloadedMessage createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Bit value 1 (the type tag) is always set regardless of the list. Bit value 2 is added only
    // if the list contains 16, the name field's wire id. For example, [16] yields a mask of 3 and
    // an empty list yields 1, so names are skipped when decoding.
    public final static void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L;
        if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 2L;
    }

    // Tags the packet in slot 3 with this node. A container that has no schema yet is bound to
    // this node as desyncer, given the current policy and a schema carrying the field-interest
    // mask, and its late-sync boundary is cached. Unless the container's contents came from
    // decoding, the type tag is stamped from getType(). The previous packet is untagged and
    // disposed only after setMessage points at the new one, and the new packet is then acquired.
    private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        if (_container.getWasDesyncd() == false) setXRogType(getType());
        setMessage(ENCODING_TYPE_XBUF, packet);
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        _packet.acquire();
    }

    private final void clearFieldReferences() {
    }

    public final void clearContent() {
        clearXRogType();
        clearAppName();
    }

    // Mirrors field presence into the bitmask: a node with only a name set ends with mask 2, and
    // one with both fields set ends with 3.
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
        if (hasAppName()) {
            _fieldBitmask[0] |= 2L;
        } else {
            _fieldBitmask[0] &= ~2L;
        }
    }

    // Clears every field whose bit is zero. After JSON input, a mask of 1 clears the name even if
    // the JSON supplied it.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1L) == 0L) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 2L) == 0L) {
            clearAppName();
        }
    }

    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    public final static void optimizeFor(int val) {
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    public final PktPacket getPacket() {
        return _packet;
    }

    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    public final String serializeToRawJson() {
        // Uses the factory's shared mapper. Runtime exceptions propagate unchanged and checked
        // ones, such as an encoding failure, are wrapped in RuntimeException.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Exception exception = null;
        try {
            SrvMonFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            exception = e;
        }
        if (exception instanceof RuntimeException) throw (RuntimeException) exception;
        throw new RuntimeException(exception);
    }

    public final String serializeToJson() {
        // The bitmask is refreshed first so the emitted _xFieldBitmask_ matches the fields that
        // are actually set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    public final SrvMonAppUnloadedMessage deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }

    public final SrvMonAppUnloadedMessage deserializeFromRawJson(String json) {
        // Content is cleared before Jackson updates this object in place, so fields missing from
        // the JSON end up unset rather than keeping old values.
        try {
            clearContent();
            SrvMonFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final SrvMonAppUnloadedMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // Field state is torn down only when the superclass count reaches 0: the owned packet is
    // released, presence bits are zeroed and the dirty flag is reset. A nonzero count leaves
    // everything intact.
    public int dispose() {
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    // Reverses dispose: the type tag is restamped unless content was decoded, and the packet is
    // acquired again to balance the release done in dispose.
    public void undispose(UUID id) {
        super.undispose(id);
        if (_container.getWasDesyncd() == false) setXRogType(getType());
        _packet.acquire();
    }

    public static final int getXRogTypeFieldId() {
        return 1;
    }

    @JsonProperty(value = "xRogType")
    public final void setXRogType(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty(value = "xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getAppNameFieldId() {
        return 16;
    }

    @JsonProperty(value = "appName")
    public final void setAppName(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldAppName.setValue(val);
        } else {
            _fldAppName.clearValue();
        }
        _isDirty = true;
    }

    @JsonProperty(value = "appName")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getAppName() {
        return _fldAppName.getValue();
    }

    @JsonIgnore
    public final void lendAppName(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldAppName.setValue(val);
            _isDirty = true;
        } else {
            setAppName((String) null);
        }
    }

    @JsonIgnore
    public final void setAppNameFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldAppName.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final <T extends XString> T getAppNameTo(XString.Factory<T> factory) {
        XString val = getAppNameUnsafe();
        if (val != null) return factory.create(val, false);
        return null;
    }

    @JsonIgnore
    public final void setAppNameFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && !val.isNull()) {
            _fldAppName.setValueFrom(val);
        } else {
            _fldAppName.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void getAppNameTo(XString val) {
        _fldAppName.getValueTo(val);
    }

    @JsonIgnore
    public final XString getAppNameUnsafe() {
        return _fldAppName.getRawValue();
    }

    @JsonIgnore
    public final void setAppNameFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldAppName.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getAppNameField() {
        return _fldAppName;
    }

    public final boolean hasAppName() {
        return _fldAppName.hasValue();
    }

    public final void clearAppName() {
        _fldAppName.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    // Builds a schema whose field order, type tag at index 0 and name at index 1, matches the
    // indexes in fieldMapById and fieldMapByName.
    public final static XbufSchema createSchema() {
        XbufField[] fields = new XbufField[2];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = XbufStringField.create((short) 16, "AppName");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    public final byte[] serializeToByteArray() {
        // Sync runs first so pending field edits reach the body buffer, and the whole body is then
        // copied into a new array of exactly its length.
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        // Same copy as the array form, but into an IOBuffer that the caller must dispose;
        // useNative is passed straight to IOBuffer.create.
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    public final PktPacket serializeToPacket() {
        sync();
        // Acquires an extra reference before returning the owned packet, so the caller must
        // dispose it while this node keeps its own reference.
        _packet.acquire();
        return _packet;
    }

    public final SrvMonAppUnloadedMessage deserializeFromByteArray(byte[] array) {
        Exception exception = null;
        try {
            // The container is reset before decoding so no field from earlier contents survives.
            // Decoded content counts as clean, so the dirty flag is cleared.
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch (Exception e) {
            exception = e;
        }
        throw new RuntimeException(exception);
    }

    public final SrvMonAppUnloadedMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        Exception exception = null;
        // mark and reset leave the caller's buffer position unchanged whether decoding succeeds or
        // fails; any mark the caller had set is replaced.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            exception = e;
        } finally {
            buffer.reset();
        }
        throw new RuntimeException(exception);
    }

    public final SrvMonAppUnloadedMessage deserializeFromPacket(PktPacket packet) {
        Exception exception = null;
        try {
            clearFieldReferences();
            _container.reset();
            // Copies the bytes from the given packet into this node's own packet body. The given
            // packet is disposed in finally, so the call consumes the caller's reference even on
            // failure.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            exception = e;
        } finally {
            packet.dispose();
        }
        throw new RuntimeException(exception);
    }

    // Without the sparse hint, a clean node is a no-op. When dirty, fields are written from the
    // container's prepared position onward, and each write advances pos by the bytes it produced.
    // syncDone and the dirty reset run in finally, even on the early return for a boundary of
    // Integer.MAX_VALUE.
    public final void sync() {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }
        if (_isDirty == false) return;
        PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            boolean[] hasValues = _container.getHasValues();
            // only fields at or past the late sync boundary are written here
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldAppName.index]) {
                pos += _fldAppName.sync(buffer, pos);
            }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    @Override
	protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
	}

	// Round-trips through a native IOBuffer into a new factory-made instance, disposes the
	// temporary buffer, and then hands the copy to copyCopyableFieldsToCopy.
	public final SrvMonAppUnloadedMessage copy() {
        IOBuffer buffer = serializeToIOBuffer(true);
        SrvMonAppUnloadedMessage copy = create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    // Decodes fields from pos and returns the bytes consumed. Ids are checked in schema order,
    // type tag (1) then name (16), so a field that follows out of that order is not consumed. A
    // field outside the interest mask is skipped by length instead of decoded. For example, a
    // buffer holding only field 16 fails the id == 1 test and goes straight to the name branch.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
        int limit = buffer.getLength();
        int len = 0;
        if (pos + len >= limit) return len;
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1L) != 0L ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 16) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2L) != 0L ? _fldAppName.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    public boolean needsSync() {
        return false;
    }

    public final boolean fieldExists(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // True for either spelling of a known field, or for any path that reflection can resolve
        // on the given message.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        // Other names count as reflectable only if their unwrapped return type is a non-array
        // enum, primitive, Date, Currency, String or XString subtype.
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) return false;
        if (c.isEnum() || c.isPrimitive()) return true;
        return c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c);
    }

    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, name.split("\\."));
    }

    // A single component such as "appName" goes through the accessor map, and unknown names yield
    // null. Multi-part paths such as "a.b" go through reflection starting from this node.
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)  throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        } else {
            RogField<SrvMonAppUnloadedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            } else {
                return null;
            }
        }
    }

    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Same routing as getFieldValueAsString, but the result is wrapped in a new XString from the
    // value's toString.
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)  throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        } else {
            RogField<SrvMonAppUnloadedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? XString.create(val.toString()) : null;
            } else {
                return null;
            }
        }
    }

    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // Returns whether anything was appended. An unset field or an unknown single name appends
    // nothing and returns false.
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0)  throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) return false;
            target.append(object.toString());
            return true;
        } else {
            RogField<SrvMonAppUnloadedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            return accessor != null ? accessor.appendValueTo(this, target) : false;
        }
    }

    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    public final PktPacket serialize() {
        return serializeToPacket();
    }

    public final SrvMonAppUnloadedMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    // A new mapper is built on every call, using annotations only with auto-detection off, so only
    // the annotated properties appear. With metadata, the output takes the form
    // {"metadata":<metadata>, "data": <node>}, with the two keys replaced by the given names when
    // they are non-null. Newlines replace the separating spaces when nv.indent.json is true.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
                .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent);
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Exception exception = null;
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            exception = e;
        }
        if (exception instanceof RuntimeException) throw (RuntimeException) exception;
        throw new RuntimeException(exception);
    }

    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Reports both fields to the visitor under their JSON names, passing their current values even
    // when unset.
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "appName", getAppName());
    }

    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // Output is the superclass text followed by the field values, for example "...
        // {XRogType=11,AppName=x}".
        builder.append(super.toString()).append(" {");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        builder.append("AppName=").append(getAppName());
        builder.append("}");
        return builder.toString();
    }

    // Packet body tied to the same body type number used by the default constructor. create(props)
    // always requests a direct body, and create() passes null properties.
    public final static class PacketBody extends PktBodyXbufContainer {

        private PacketBody(Properties props, boolean direct) {
            super(1052651, props, direct);
        }

        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            return create(null);
        }
    }
}
