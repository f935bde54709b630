/*
 * Implements a record with a short type tag and three optional string fields whose values live in
 * encoded form inside a pooled packet's container. Setters check the read-only flag, record
 * changes through the matching RogField and mark the record dirty. sync() writes dirty fields into
 * the packet buffer, and desync() reads them back in schema order. The serialize and deserialize
 * methods move bytes, packets or JSON in and out through that same packet. Static settings for
 * field interest and optimization hints are shared by every instance and are rejected once the
 * first instance exists.
 */
package com.prilavia.adm.test.unit.fieldref.xbuf;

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
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * A final graph node backed by one packet at a time. Field accessors read and write through the
 * XbufField objects taken from its own schema, and content is encoded into the packet only when
 * sync() runs.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo( factoryClass = TheFactory.class, vfid = -1, ofid = -1, typeId = 1040)
@JsonPropertyOrder({"xRogType", "F1", "F2", "F3"})
public final class Entity8 extends RogNode implements IEntity8, IXbufDesyncer, IRogJsonizable
{
    // A packet body type holding a field container. The create methods always build a pooled body;
    // the no-argument form passes null properties.
    public final static class PacketBody extends PktBodyXbufContainer
    {
        private PacketBody(Properties props, boolean pooled) {
            super(-33807, props, pooled);
        }

        public static PktBody create(Properties props) {
            return new PacketBody(props,true);
        }

        public static PktBody create() {
            return create(null);
        }
    }

    // A shared zero-length array, so callers can reuse it instead of allocating a new empty array.
    public final static Entity8 [] EMPTY_ARRAY = new Entity8[0];

    // Field ids 4 to 7 are the ids used by the RogField accessors and by setFieldValue. They
    // differ from the ids 1, 20020, 20021 and 20022 used in the encoded buffer.
    private static final int _fidXRogType = 4;
    private static final int _fidF1 = 5;
    private static final int _fidF2 = 6;
    private static final int _fidF3 = 7;

    // Reflective accessor for the type tag. Setting null clears the field instead of storing a
    // value.
    private static final RogField<Entity8, Short> _idxXRogType = new RogField <Entity8, Short> (4,"xRogType", Entity8.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(Entity8 node, final Short val) {
            if(val == null) node.clearXRogType(); else node.setXRogType(val);
        }

        @Override
        public final Short getValue(Entity8 node) { return node.getXRogType(); }
    };
    // Accessor for F1, following the same rule: a null value clears the field, any other value
    // goes through setF1 so the change is recorded.
    private static final RogField<Entity8, String> _idxF1 = new RogField <Entity8, String> (5,"f1", Entity8.class, "f1", String.class, null) {
        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(Entity8 node, final String val) {
            if(val == null) node.clearF1(); else node.setF1(val);
        }

        @Override
        public final String getValue(Entity8 node) { return node.getF1(); }
    };
    private static final RogField<Entity8, String> _idxF2 = new RogField <Entity8, String> (6,"f2", Entity8.class, "f2", String.class, null) {
        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(Entity8 node, final String val) {
            if(val == null) node.clearF2(); else node.setF2(val);
        }

        @Override
        public final String getValue(Entity8 node) { return node.getF2(); }
    };
    private static final RogField<Entity8, String> _idxF3 = new RogField <Entity8, String> (7,"f3", Entity8.class, "f3", String.class, null) {
        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(Entity8 node, final String val) {
            if(val == null) node.clearF3(); else node.setF3(val);
        }

        @Override
        public final String getValue(Entity8 node) { return node.getF3(); }
    };
    // Holds this class's four accessors in schema order. Its capacity also leaves room for the
    // base class's fields.
    @SuppressWarnings({"rawtypes","unchecked" })
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList(RogNode.getFields().size()+4);
    static {
        fields.add(_idxXRogType);
        fields.add(_idxF1);
        fields.add(_idxF2);
        fields.add(_idxF3);
    }

    // The packet whose body holds the encoded fields. Each instance holds one acquire on it, which
    // dispose gives back.
    private PktPacket _packet;
    private XbufFieldContainer _container;
    // Index of the first schema field that sync() writes. Fields before it are left to the
    // container, and Integer.MAX_VALUE means there is nothing to write.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufStringField _fldF1;
    private final XbufStringField _fldF2;
    private final XbufStringField _fldF3;
    private final XbufSchema _schema = createSchema();
    // One presence bit per field in schema order: bit 0 for XRogType, then F1, F2 and F3. It is
    // only brought up to date by syncFieldBitmask.
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
    // Static mask of fields to decode. When it is null, desync decodes every field; when a field's
    // bit is clear, desync skips over that field's bytes.
    private static long[] _fieldInterestBitmask;
    // Set by the first constructor call. After that, setFieldInterest and optimizeFor throw.
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    // Bit 1 makes sync and desync hand all the work to the container. Bit 2 makes desync return 0
    // without reading anything.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Entity8.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Entity8.class);
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;
    private final XbufField.VarintDesyncLength varintDesyncLength;

    static {
        // Map each wire id and field name to the schema index 0 to 3. These indexes must match the
        // array positions used in createSchema.
        fieldMapById = new OpenIntObjectHashMap(4, 0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(4);
        fieldMapById.put(1, 0);fieldMapByName.put("XRogType", 0);
        fieldMapById.put(20020, 1);fieldMapByName.put("F1", 1);
        fieldMapById.put(20021, 2);fieldMapByName.put("F2", 2);
        fieldMapById.put(20022, 3);fieldMapByName.put("F3", 3);
    }

    // Builds an instance with no UUID and a new packet taken from the factory.
    Entity8(){
        this(null,PktFactory.getInstance().createPacket(-33807));
    }

    Entity8(UUID uuid, PktPacket packet){
        super((short)-1,(short)0,(short)1040,uuid,true);
        // The field handles are taken from the schema before setContentContainer runs, because
        // that method calls setXRogType, which writes through _fldXRogType.
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldF1 = (XbufStringField)_schema.field("F1");
        _fldF2 = (XbufStringField)_schema.field("F2");
        _fldF3 = (XbufStringField)_schema.field("F3");
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(packet);
    }

    public static Entity8 create() {
        return TheFactory.createEntity8();
    }

    public static Entity8 create(UUID uuid) {
        return TheFactory.createEntity8(uuid);
    }

    public static Entity8 createFromXbufContainerPacket(PktPacket packet) {
        return TheFactory.createEntity8FromXbufContainerPacket(packet);
    }

    public static Entity8 createFromSerializedXbufContainerPacket(ByteBuffer buffer) {
        return TheFactory.createEntity8FromSerializedXbufContainerPacket(buffer);
    }


    public static Entity8 createFromSerializedXbufContainerPacket(byte[] buffer) {
        return TheFactory.createEntity8FromSerializedXbufContainerPacket(buffer);
    }


    public static Entity8 createFromSerializedXbufContainer(ByteBuffer buffer) {
        return TheFactory.createEntity8FromSerializedXbufContainer(buffer);
    }


    public static Entity8 createFromSerializedXbufContainer(byte[] buffer) {
        return TheFactory.createEntity8FromSerializedXbufContainer(buffer);
    }

    public static Entity8 createFromRawJson(String json) {
        return TheFactory.createEntity8FromRawJson(json);
    }

    public static Entity8 createFromJson(String json) {
        return TheFactory.createEntity8FromJson(json);
    }


    public static Entity8 createFrom(ByteBuffer buffer) {
        return createFromSerializedXbufContainer(buffer);
    }

    public static Entity8 createFrom(byte[] buffer) {
        return createFromSerializedXbufContainer(buffer);
    }

    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Must run before any instance exists. Bit 0 is always set, so the type tag is always decoded.
    // For example, fids [20021] gives a mask of 0b0101 (5), so F1 and F3 are skipped during
    // desync.
    public final static void setFieldInterest(List<Integer> fids) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1<<0;
        if (fids.contains(20020)) { _fieldInterestBitmask[0] |= 1<<1; }
        if (fids.contains(20021)) { _fieldInterestBitmask[0] |= 1<<2; }
        if (fids.contains(20022)) { _fieldInterestBitmask[0] |= 1<<3; }
    }

    // Binds this node to a packet. The packet is tagged with this node, and the container's
    // schema, desyncer and policy are installed only if no schema is set yet; otherwise
    // _lateSyncBoundary keeps its default of 0.
    private final void setContentContainer(PktPacket packet) {;
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();

        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // The type tag is written only when the container was not filled by decoding, so a decoded
        // tag is not overwritten.
        if(!_container.getWasDesyncd()){    setXRogType(getType());   }
        setMessage(ENCODING_TYPE_XBUF, packet);

        // Any previous packet is untagged and disposed before the new one is adopted. The new
        // packet is then acquired so this node keeps its own reference.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        _packet.acquire();
    }


    private final void clearFieldReferences() {

    }

    // Clears every field through its clear method, so each one marks the record dirty. Recording
    // of updates is not involved.
    public final void clearContent() {
        clearXRogType();
        clearF1();
        clearF2();
        clearF3();
    }

    // Sets or clears each presence bit from the field's hasValue. For example, if only XRogType
    // and F2 are present, word 0 becomes 0b0101.
    public final void syncFieldBitmask() {
        if (hasXRogType()) { _fieldBitmask[0] |= 1<<0; } else { _fieldBitmask[0] &= ~(1L<<0); }
        if (hasF1()) { _fieldBitmask[0] |= 1<<1; } else { _fieldBitmask[0] &= ~(1L<<1); }
        if (hasF2()) { _fieldBitmask[0] |= 1<<2; } else { _fieldBitmask[0] &= ~(1L<<2); }
        if (hasF3()) { _fieldBitmask[0] |= 1<<3; } else { _fieldBitmask[0] &= ~(1L<<3); }
    }

    // The reverse of syncFieldBitmask: clears each field whose bit is 0. With a mask of 5, F1 and
    // F3 are cleared.
    public final void desyncFieldBitmask() {
        if((_fieldBitmask[0] & 1) == 0) { clearXRogType(); };
        if((_fieldBitmask[0] & 2) == 0) { clearF1(); };
        if((_fieldBitmask[0] & 4) == 0) { clearF2(); };
        if((_fieldBitmask[0] & 8) == 0) { clearF3(); };
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }


    // Like setFieldInterest, this is only allowed before the first instance is built, because
    // every instance reads these hints.
    public final static void optimizeFor(int optimizationHint) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = optimizationHint;
    }

    // Only the Xbuf encoding is supported, so both protobuf conversions throw.
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();

    }

    // Writes this node with the factory's mapper without refreshing the bitmask first. Checked
    // exceptions are wrapped; runtime exceptions are rethrown as they are.
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            TheFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final String serializeToJson() {
        // The bitmask is refreshed first, so the written "_xFieldBitmask_" property matches the
        // fields that are present.
        syncFieldBitmask();
        return this.serializeToRawJson();
    }

    @Override
    public final Entity8 deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }

    // Clears all fields before Jackson updates this object in place, so fields missing from the
    // JSON end up absent rather than keeping old values.
    public final Entity8 deserializeFromRawJson(String json)
    {
        try {
             clearContent();
             TheFactory.mapper.reader().withValueToUpdate(this).readValue(json);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this;
    }

    @Override
    public final Entity8 deserializeFromJson(String json)
    {
        this.deserializeFromRawJson(json);
        // After reading, fields whose bit in _fieldBitmask is 0 are cleared.
        desyncFieldBitmask();
        return this;
    }

    @Override
    protected final int getLastFid() {
        // Returns the highest RogField id of this class, which is F3's id.
        return 7;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // Cleanup runs only when the base class returns 0. The packet reference is then given back,
    // the bitmask is zeroed and the dirty flag is cleared; any other return value leaves
    // everything as it is.
    @Override
    public int dispose() {
        int isDisposed = super.dispose();
        if(isDisposed == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        };

        return isDisposed;
    }

    // Reverses dispose: writes the type tag again unless the content was decoded, and takes a new
    // reference on the same packet.
    @Override
    public void undispose(UUID uuid) {
        super.undispose(uuid);
        // if not already, set xRogType on the container
        if(!_container.getWasDesyncd()){    setXRogType(getType());   }
        this._packet.acquire();
    }


    // Decodes preserialized bytes with the container's desync policy set to FrameContainer for the
    // duration. The previous policy is restored in a finally block, even if decoding fails.
    public final void setPreserializedFields(PktBuffer buffer) {
        int bufLen = buffer.getLength();

        if (bufLen > 0) {
            IOBuffer iob = buffer.getIOBuffer();
            ByteBuffer bb = iob.takeBuffer();
            XbufDesyncPolicy prevDesyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit is set to the buffer's recorded length, so bytes beyond it in the
                    // taken ByteBuffer are not decoded. The buffer is released in a finally block.
                    bb.limit(bufLen);
                    deserializeFromByteBuffer(bb);
                } finally {
                    iob.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(prevDesyncPolicy);
            }
        }
        else { // no fields defined in container
            XbufDesyncPolicy prevDesyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // With no bytes, decoding an empty array still resets the container and clears the
                // dirty flag.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(prevDesyncPolicy);
            }
        }
    }

    // Returns the wire id of the tag, not the RogField id (which is 4).
    public final static int getXRogTypeFieldId() {
        return 1;
    }

    // A change is recorded only when the value differs, but the value is always written and the
    // record is always marked dirty.
    @JsonProperty("xRogType")
    public final void setXRogType(final short val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final short existingVal = getXRogType();
        if(val != existingVal) recordFieldUpdate(_idxXRogType, existingVal, val);
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }

    // Copies the value out of another field handle. Null is rejected here, unlike the plain
    // setters.
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        final short existingVal = getXRogType();
        if(val.getValue() != existingVal) recordFieldUpdate(_idxXRogType, existingVal, val.getValue());

        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return this._fldXRogType;
    }

    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    // Clearing does not check read-only and records no update; it only marks the record dirty.
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }


    public final static int getF1FieldId() {
        return 20020;
    }

    // A change is recorded when a null replaces a present value or a non-null value is not equal
    // to the current one. Setting null clears the field instead of storing an empty value.
    @Override
    @JsonProperty("F1")
    public final void setF1(final String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final String existingVal = getF1();
        if ((val == null && val != existingVal) ||
            (val != null && !val.equals(existingVal))) recordFieldUpdate(_idxF1, existingVal, val);
        if(val != null) {
            _fldF1.setValue(val);
        } else {
            _fldF1.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("F1")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getF1()
    {
        return _fldF1.getValue();
    }

    // Stores the given XString object itself, and only accepts immutable values. A null,
    // uninitialized or null-valued XString instead clears the field through setF1(null).
    @Override
    @JsonIgnore
    public final void lendF1(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            final XString existingVal = _fldF1.getRawValue();
            // Change detection here compares object identity, so a different XString with equal
            // text still records an update.
            if(val != existingVal) recordFieldUpdate(_idxF1, existingVal != null ? existingVal.getValue() : null, val != null ? val.getValue() : null);
            _fldF1.setValue(val);
            _isDirty = true;

        } else {
            setF1((String)null); // nullify
        }
    }

    @Override
    @JsonIgnore
    public final void setF1From(final long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final XString existingVal = _fldF1.getRawValue();
        // A field that is empty, or whose text is not equal to val as decimal text, records an
        // update.
        if (existingVal == null || existingVal.getValue() == null || !String.valueOf(val).equals(existingVal.getValue())) {
            recordFieldUpdate(_idxF1, existingVal != null ? existingVal.getValue() : null, String.valueOf(val));
        }

        _fldF1.setValueFrom(val);
        _isDirty = true;
    }

    // Returns null when F1 is absent. Otherwise it asks the factory for a new XString and copies
    // the value into it.
    @Override
    @JsonIgnore
    public final <T extends XString> T getF1To(final XString.Factory<T> xFactory)
    {
        if(_fldF1.hasValue()) {
            final T val = xFactory.create(false);
            _fldF1.getValueTo(val);
            return val;
        }
        return null;
    }

    // Clears the field when val is null or holds null; otherwise copies val's contents into the
    // field.
    @Override
    @JsonIgnore
    public final void setF1From(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final XString existingVal = _fldF1.getRawValue();
        if(val != existingVal) {
            recordFieldUpdate(_idxF1, existingVal != null ? existingVal.getValue() : null, val != null ? val.getValue() : null);
        }

        if(val == null || val.isNull()) {
            _fldF1.clearValue();
        } else {
            _fldF1.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getF1To(final XString val)
    {
        _fldF1.getValueTo(val);
    }

    // Hands back the field's raw XString without converting it to a String.
    @Override
    @JsonIgnore
    public final XString getF1Unsafe()
    {
        return _fldF1.getRawValue();
    }

    // Compares the two String values with != before recording the change, then copies the other
    // field's value into this one.
    @JsonIgnore
    public final void setF1From(final XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        final String existingVal = getF1();
        if(val.getValue() != existingVal) recordFieldUpdate(_idxF1, existingVal, val.getValue());

        _fldF1.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getF1Field()
    {
        return this._fldF1;
    }

    // Reports whether F1 currently holds a value; a null from getF1 and false here go together.
    @Override
    public final boolean hasF1()
    {
        return _fldF1.hasValue();
    }

    @Override
    public final void clearF1()
    {
        _fldF1.clearValue();
        _isDirty = true;
    }

    public final static int getF2FieldId() {
        return 20021;
    }

    // Same rules as setF1: null clears the field, and only a real change is recorded.
    @Override
    @JsonProperty("F2")
    public final void setF2(final String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final String existingVal = getF2();
        if ((val == null && val != existingVal) ||
            (val != null && !val.equals(existingVal))) recordFieldUpdate(_idxF2, existingVal, val);
        if(val != null) {
            _fldF2.setValue(val);
        } else {
            _fldF2.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("F2")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getF2()
    {
        return _fldF2.getValue();
    }

    // Same contract as lendF1: only immutable values are stored, and anything empty clears F2.
    @Override
    @JsonIgnore
    public final void lendF2(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            final XString existingVal = _fldF2.getRawValue();
            if(val != existingVal) recordFieldUpdate(_idxF2, existingVal != null ? existingVal.getValue() : null, val != null ? val.getValue() : null);
            _fldF2.setValue(val);
            _isDirty = true;

        } else {
            setF2((String)null); // nullify
        }
    }

    // Records a change when F2 is absent or its text is not the decimal form of val. For example,
    // val 42 against the text "42" records nothing, but against "042" it does.
    @Override
    @JsonIgnore
    public final void setF2From(final long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final XString existingVal = _fldF2.getRawValue();
        if (existingVal == null || existingVal.getValue() == null || !String.valueOf(val).equals(existingVal.getValue())) {
            recordFieldUpdate(_idxF2, existingVal != null ? existingVal.getValue() : null, String.valueOf(val));
        }

        _fldF2.setValueFrom(val);
        _isDirty = true;
    }

    // Returns null when F2 is absent, without calling the factory.
    @Override
    @JsonIgnore
    public final <T extends XString> T getF2To(final XString.Factory<T> xFactory)
    {
        if(_fldF2.hasValue()) {
            final T val = xFactory.create(false);
            _fldF2.getValueTo(val);
            return val;
        }
        return null;
    }

    // A null or null-valued XString clears F2; any other value is copied in.
    @Override
    @JsonIgnore
    public final void setF2From(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final XString existingVal = _fldF2.getRawValue();
        if(val != existingVal) {
            recordFieldUpdate(_idxF2, existingVal != null ? existingVal.getValue() : null, val != null ? val.getValue() : null);
        }

        if(val == null || val.isNull()) {
            _fldF2.clearValue();
        } else {
            _fldF2.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getF2To(final XString val)
    {
        _fldF2.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getF2Unsafe()
    {
        return _fldF2.getRawValue();
    }

    // Null is rejected; otherwise F2 takes the other field's value and the record is marked dirty.
    @JsonIgnore
    public final void setF2From(final XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        final String existingVal = getF2();
        if(val.getValue() != existingVal) recordFieldUpdate(_idxF2, existingVal, val.getValue());

        _fldF2.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getF2Field()
    {
        return this._fldF2;
    }

    @Override
    public final boolean hasF2()
    {
        return _fldF2.hasValue();
    }

    @Override
    public final void clearF2()
    {
        _fldF2.clearValue();
        _isDirty = true;
    }

    public final static int getF3FieldId() {
        return 20022;
    }

    // Same rules as setF1 and setF2 for F3.
    @Override
    @JsonProperty("F3")
    public final void setF3(final String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final String existingVal = getF3();
        if ((val == null && val != existingVal) ||
            (val != null && !val.equals(existingVal))) recordFieldUpdate(_idxF3, existingVal, val);
        if(val != null) {
            _fldF3.setValue(val);
        } else {
            _fldF3.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("F3")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getF3()
    {
        return _fldF3.getValue();
    }

    // Stores an immutable XString as F3, or clears F3 for an empty or null input.
    @Override
    @JsonIgnore
    public final void lendF3(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            final XString existingVal = _fldF3.getRawValue();
            if(val != existingVal) recordFieldUpdate(_idxF3, existingVal != null ? existingVal.getValue() : null, val != null ? val.getValue() : null);
            _fldF3.setValue(val);
            _isDirty = true;

        } else {
            setF3((String)null); // nullify
        }
    }

    // Same decimal-text comparison as setF1From(long): for example, val -7 against the text "-7"
    // records no update.
    @Override
    @JsonIgnore
    public final void setF3From(final long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final XString existingVal = _fldF3.getRawValue();
        if (existingVal == null || existingVal.getValue() == null || !String.valueOf(val).equals(existingVal.getValue())) {
            recordFieldUpdate(_idxF3, existingVal != null ? existingVal.getValue() : null, String.valueOf(val));
        }

        _fldF3.setValueFrom(val);
        _isDirty = true;
    }

    // Returns null when F3 is absent; otherwise fills a new factory-made XString.
    @Override
    @JsonIgnore
    public final <T extends XString> T getF3To(final XString.Factory<T> xFactory)
    {
        if(_fldF3.hasValue()) {
            final T val = xFactory.create(false);
            _fldF3.getValueTo(val);
            return val;
        }
        return null;
    }

    // A null or null-valued XString clears F3; any other value is copied in.
    @Override
    @JsonIgnore
    public final void setF3From(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final XString existingVal = _fldF3.getRawValue();
        if(val != existingVal) {
            recordFieldUpdate(_idxF3, existingVal != null ? existingVal.getValue() : null, val != null ? val.getValue() : null);
        }

        if(val == null || val.isNull()) {
            _fldF3.clearValue();
        } else {
            _fldF3.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getF3To(final XString val)
    {
        _fldF3.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getF3Unsafe()
    {
        return _fldF3.getRawValue();
    }

    // Null is rejected; otherwise F3 copies the other field's value.
    @JsonIgnore
    public final void setF3From(final XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        final String existingVal = getF3();
        if(val.getValue() != existingVal) recordFieldUpdate(_idxF3, existingVal, val.getValue());

        _fldF3.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getF3Field()
    {
        return this._fldF3;
    }

    @Override
    public final boolean hasF3()
    {
        return _fldF3.hasValue();
    }

    @Override
    public final void clearF3()
    {
        _fldF3.clearValue();
        _isDirty = true;
    }


    // True after any setter or clear call, until sync, a deserialize call or dispose resets it.
    public final boolean isDirty() { return _isDirty; }


    // Builds the schema with fields in index order 0 to 3: a variable-length short for the tag,
    // then three strings. Each instance calls this for its own schema.
    public static final XbufSchema createSchema() {
        final XbufField [] schemaFields = new XbufField[4];
        schemaFields[0] = XbufVariableShortField.create((short)1,"XRogType");
        schemaFields[1] = XbufStringField.create((short)20020,"F1");
        schemaFields[2] = XbufStringField.create((short)20021,"F2");
        schemaFields[3] = XbufStringField.create((short)20022,"F3");

        return XbufSchema.create(schemaFields, fieldMapByName, fieldMapById);
    }

    // Runs sync first so the buffer holds current values, then copies the whole body buffer into a
    // new array.
    @Override
    public final byte[] serializeToByteArray()
    {
        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        byte[] bytes = new byte[buffer.getLength()];
        buffer.getTo(0, bytes, 0, bytes.length);
        return bytes;
    }

    // The returned buffer is filled to capacity. Its position after the copy depends on
    // PktBuffer.getTo.
    @Override
    public final ByteBuffer serializeToByteBuffer()
    {
        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        ByteBuffer bb = ByteBuffer.allocate( buffer.getLength() );
        buffer.getTo(0, bb, bb.capacity());
        return bb;
    }

    @Override
    public final IOBuffer serializeToIOBuffer(boolean useOSMemory) {
        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        IOBuffer iobuf = IOBuffer.create(buffer.getLength(), useOSMemory);
        buffer.getTo(0, iobuf.getBufferUnsafe(), buffer.getLength());
        return iobuf;
    }

    // Hands out the node's own packet with an extra acquire, so the caller must dispose it once it
    // is done.
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Resets the container before decoding, so no old field values survive. Any failure is wrapped
    // in a RuntimeException.
    @Override
    public final Entity8 deserializeFromByteArray(final byte [] serialized)
    {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(serialized, 0, serialized.length);
            _isDirty = false;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return this;
    }

    @Override
    public final Entity8 deserializeFromByteBuffer(final ByteBuffer serialized)
    {
        // mark and reset in the finally block leave the caller's buffer position unchanged,
        // whether or not decoding succeeds.
        serialized.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(serialized, serialized.remaining());
            _isDirty = false;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        finally{
            serialized.reset();
        }
        return this;
    }

    // Copies the content of p into this node's own packet. p is disposed in the finally block, so
    // the caller gives up its reference even if decoding fails.
    @Override
    public final Entity8 deserializeFromPacket(final PktPacket p)
    {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(p.getBody().getBuffer(), 0, p.getBody().getBuffer().getLength());
            _isDirty = false;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        finally {
            p.dispose();
        }
        return this;
    }


    @Override
    public final void sync()
    {
        // With hint bit 1 the container does all syncing, and the dirty check is skipped.
        if((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        if(!_isDirty) {
            return;
        }

        final PktBuffer _buffer = _container.getBackingBuffer();
        // syncPrepare returns the buffer position where writing starts. Each field's sync returns
        // the number of bytes it wrote, which advances pos.
        int pos = _container.syncPrepare();

        try {
            // noop for fieldless structs
            if(_lateSyncBoundary==Integer.MAX_VALUE) return;
            boolean[] hasValues = _container.getHasValues();
            // A field is written only if its index is at or after the boundary and it holds a
            // value. For example, with a boundary of 2, XRogType and F1 are not written here, but
            // F2 and F3 are if present.
            if((0 >= _lateSyncBoundary)&& hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(_buffer, pos);
            }
            if((1 >= _lateSyncBoundary)&& hasValues[_fldF1.index]) {
                pos += _fldF1.sync(_buffer, pos);
            }
            if((2 >= _lateSyncBoundary)&& hasValues[_fldF2.index]) {
                pos += _fldF2.sync(_buffer, pos);
            }
            if((3 >= _lateSyncBoundary)&& hasValues[_fldF3.index]) {
                pos += _fldF3.sync(_buffer, pos);
            }
        }
        finally{
            // Runs even on the early return for Integer.MAX_VALUE, so syncDone is always paired
            // with syncPrepare and the dirty flag is cleared.
            _container.syncDone();
            _isDirty = false;
        }
    }

    protected final boolean isPooled() {
        return _packet !=null && _packet.getPool() != null;
    }

    // Reads fields in the fixed order 1, 20020, 20021, 20022. A field that is absent is passed
    // over, but an id out of order or unknown ends the scan. Returns the number of bytes consumed
    // from pos.
    public final int desync(final PktBuffer _buffer, int pos, boolean bufferPreserialized)
    {
        if((_optimizationHints & 1) == 1) {
            return 0;
        }
        if((_optimizationHints & 2) == 2) {
            return 0;
        }

        final int lengthHandler = _buffer.getLength();
        int desync = 0;

        // scan for dynamic fields and track positions
        if(pos+desync >= lengthHandler) return desync;
        // A fieldId call only looks at the next field's id; desync counts no bytes until the field
        // is decoded or skipped. Every step first checks pos+desync against the buffer length.
        short fieldId = XbufField.fieldId(_buffer, pos+desync, this.varintDesyncLength);

        if(fieldId == 1){
            // If a field-interest mask exists and this bit is clear, the field's bytes are skipped
            // instead of decoded. Either way desync advances past the field.
            desync += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1<<0 ) == 0)? XbufField.skip(_buffer, pos+desync,this.varintDesyncLength): _fldXRogType.desync(_buffer, pos+desync, bufferPreserialized);
            if(pos+desync >= lengthHandler) return desync;
            fieldId = XbufField.fieldId(_buffer, pos+desync, this.varintDesyncLength);
        }

        // For example, a buffer holding only XRogType and F2 reads id 1, then sees 20021: it fails
        // this check, matches the next one, and decoding continues.
        if(fieldId == 20020){
            desync += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1<<1 ) == 0)? XbufField.skip(_buffer, pos+desync,this.varintDesyncLength): _fldF1.desync(_buffer, pos+desync, bufferPreserialized);
            if(pos+desync >= lengthHandler) return desync;
            fieldId = XbufField.fieldId(_buffer, pos+desync, this.varintDesyncLength);
        }

        if(fieldId == 20021){
            desync += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1<<2 ) == 0)? XbufField.skip(_buffer, pos+desync,this.varintDesyncLength): _fldF2.desync(_buffer, pos+desync, bufferPreserialized);
            if(pos+desync >= lengthHandler) return desync;
            fieldId = XbufField.fieldId(_buffer, pos+desync, this.varintDesyncLength);
        }

        if(fieldId == 20022){
            desync += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1<<3 ) == 0)? XbufField.skip(_buffer, pos+desync,this.varintDesyncLength): _fldF3.desync(_buffer, pos+desync, bufferPreserialized);
            if(pos+desync >= lengthHandler) return desync;
            fieldId = XbufField.fieldId(_buffer, pos+desync, this.varintDesyncLength);
        }

        return desync;
    }


    @Override
    public final IStoreObject.EncodingType getContentEncodingType() { return IStoreObject.EncodingType.Xbuf; }



    @Override
    public final PktPacket serialize() {
        return this.serializeToPacket();
    }

    @Override
    public final Entity8 deserialize(PktPacket payload) {
        return this.deserializeFromPacket(payload);
    }

    // fid uses the RogField ids 4 to 7. The value is written straight into the field, with no
    // read-only check, no change recording and no dirty flag. Any other fid goes to the base
    // class.
    @Override
    public final IStoreObject setFieldValue(int fid, Object value){
        boolean handled = false;

        if(!handled && fid == 4) {
            // The casts require the value's type to match the field: Short for the tag, String for
            // F1 to F3.
            _fldXRogType.setValue((Short)value);
            handled = true;
        }

        if(!handled && fid == 5) {
            _fldF1.setValue((String)value);
            handled = true;
        }

        if(!handled && fid == 6) {
            _fldF2.setValue((String)value);
            handled = true;
        }

        if(!handled && fid == 7) {
            _fldF3.setValue((String)value);
            handled = true;
        }

        if(!handled) {
            super.setFieldValue(fid,value);
        }

        return this;
    }

    // Uses a new mapper that only sees annotated members, with indentation read from the runtime
    // setting. The bitmask is not refreshed first, unlike serializeToJson.
    @Override
    public final String toJsonString(boolean includeEnvelope, String metadataFieldName, String payloadFieldName)
    {
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
         .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
         .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
         .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
         .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
         .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
         .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
         .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS,  false)
         .configure(SerializationFeature.INDENT_OUTPUT, indent);

         final DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
         df.setTimeZone(TimeZone.getTimeZone("GMT"));
         mapper.setDateFormat(df);
         ByteArrayOutputStream baos = new ByteArrayOutputStream();
         try {
            // With the envelope, and null names, the output has the form {"metadata":<metadata>,
            // "data": <this node>}, with the closing brace written after the node.
            if(includeEnvelope) {
                StringBuffer sb = new StringBuffer();
                sb.append("{").append("\"").append(metadataFieldName == null ? "metadata" : metadataFieldName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append((indent) ? "\n" : " ");
                sb.append("\"").append(payloadFieldName == null ? "data" : payloadFieldName).append("\":");
                sb.append((indent) ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeEnvelope) {
                baos.write(((indent)?"\n}":"}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
         }
         catch (Exception ex) {
             if (ex instanceof RuntimeException) {
                 throw (RuntimeException)ex;
             }
             throw new RuntimeException(ex);
         }
    }

    @Override
    public final String toJsonString() {
       return this.toJsonString(false, null, null);
    }

    // Passes each field's current value to the visitor. String fields that are absent are passed
    // as null.
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "F1", getF1());
        visitField(visitor, "F2", getF2());
        visitField(visitor, "F3", getF3());
    }

    // Returns this class's own accessor list, not the base class's list.
    public final static List<RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }

    // Lists only the fields that are present, separated by commas, after the base text. For
    // example, a tag and F2 give " {XRogType=5,F2=x}".
    @Override
    public final String toString() {
        final DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" {");
        int fieldCount = 0;
        if(hasXRogType()) {
            sb.append((0==fieldCount++)?"":",").append("XRogType=").append(getXRogType());
        }
        if(hasF1()) {
            sb.append((0==fieldCount++)?"":",").append("F1=").append(getF1());
        }
        if(hasF2()) {
            sb.append((0==fieldCount++)?"":",").append("F2=").append(getF2());
        }
        if(hasF3()) {
            sb.append((0==fieldCount++)?"":",").append("F3=").append(getF3());
        }
        sb.append("}");
        return sb.toString();
    }
}
