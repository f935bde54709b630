/*
 * Entity6 is a record with a short type field and three optional string fields, held in a binary
 * Xbuf field container inside a packet that it owns and reference-counts. Named setters write to
 * per-field objects, record each change through recordFieldUpdate and set a dirty flag. sync()
 * writes dirty values into the packet's backing buffer before any serialize call, and desync()
 * decodes fields back from a buffer in schema order. A JSON form goes through annotated accessors
 * plus a presence bitmask. Static settings (optimization hints, field interest, desync policy) are
 * read at class load or when a container is first set up; optimizeFor and setFieldInterest throw
 * once any instance exists.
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
 * Each instance binds itself to one packet whose body is an Xbuf container; the instance and the
 * packet are tied together through tag 3 on the packet. The JSON property order lists the type
 * field first, then F1 to F3, matching schema order.
 */
@AdmGenerated(admVersion = "Unknown Version", buildInfo= "${build.version.string}", encoding="Xbuf", compatLevel = "4.1.0", date = "3/6/24 10:39 PM")
@AdmFactoryInfo(factoryClass = TheFactory.class, vfid = -1, ofid = -1, typeId = 1020)
@JsonPropertyOrder({ "xRogType", "F1", "F2", "F3" })
public final class Entity6 extends RogNode implements IEntity6, IXbufDesyncer, IRogJsonizable {
    public final static Entity6[] EMPTY_ARRAY = new Entity6[0];
    // Packet body type for this record; its fixed body type id ties packets made by
    // PktFactory.createPacket with the same id to this container layout.
    public final static class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean direct) {
            super(-33787, props, direct);
        }
        /**
         * Always builds a direct body; the props may be null, as the no-argument overload passes.
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }
        public static PktBody create() {
            return create(null);
        }
    }

    // RogField ids 4 to 7 are used by setFieldValue and getLastFid; they differ from the wire ids
    // 1 and 20020 to 20022 used in the schema and by desync.
    private static final int _fidXRogType = 4;
    private static final int _fidF1 = 5;
    private static final int _fidF2 = 6;
    private static final int _fidF3 = 7;
    // Reflective accessor pairs used by the node graph: a null value clears the field, any other
    // value goes through the named setter, so read-only checks and change recording still apply.
    private static final RogField<Entity6,Short> _idxXRogType = new RogField<Entity6,Short>(4, "xRogType",  Entity6.class, "xRogType", Short.class, null) {
    	private static final long serialVersionUID = 1L;
        public final void setValue(Entity6 node, Short value) {
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }
        public final Short getValue(Entity6 node) {
            return node.getXRogType();
        }
    };
    private static final RogField<Entity6,String> _idxF1 = new RogField<Entity6,String>(5, "f1",  Entity6.class, "f1", String.class, null) {
    	private static final long serialVersionUID = 1L;
        public final void setValue(Entity6 node, String value) {
            if (value == null) {
                node.clearF1();
            } else {
                node.setF1(value);
            }
        }
        public final String getValue(Entity6 node) {
            return node.getF1();
        }
    };
    private static final RogField<Entity6,String> _idxF2 = new RogField<Entity6,String>(6, "f2",  Entity6.class, "f2", String.class, null) {
    	private static final long serialVersionUID = 1L;
        public final void setValue(Entity6 node, String value) {
            if (value == null) {
                node.clearF2();
            } else {
                node.setF2(value);
            }
        }
        public final String getValue(Entity6 node) {
            return node.getF2();
        }
    };
    private static final RogField<Entity6,String> _idxF3 = new RogField<Entity6,String>(7, "f3",  Entity6.class, "f3", String.class, null) {
    	private static final long serialVersionUID = 1L;
        public final void setValue(Entity6 node, String value) {
            if (value == null) {
                node.clearF3();
            } else {
                node.setF3(value);
            }
        }
        public final String getValue(Entity6 node) {
            return node.getF3();
        }
    };
    // Sized for the base node's fields plus this class's four; the static block fills it in schema
    // order.
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<>(RogNode.getFields().size() + 4);
    // Packet that holds the serialized form; this object keeps one hold on it, released on dispose
    // and swapped in setContentContainer.
    private PktPacket _packet;
    private XbufFieldContainer _container;
    // Schema position from which sync writes fields itself; it is read from the container only
    // when this object installs the schema, and stays 0 otherwise, so all four positions qualify.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufStringField _fldF1;
    private final XbufStringField _fldF2;
    private final XbufStringField _fldF3;
    // Each instance builds its own schema; this initializer runs before the constructor body, so
    // the casts in the constructor find all four fields.
    private final XbufSchema _schema = Entity6.createSchema();
    // One presence bit per field (XRogType 1, F1 2, F2 4, F3 8), carried in JSON under
    // "_xFieldBitmask_" so presence survives a JSON round trip.
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
    // Class-wide mask of fields to decode, with the same bit layout as the presence mask; null
    // means every field is decoded.
    private static long[] _fieldInterestBitmask;
    // Volatile so a constructor run on any thread is seen by optimizeFor and setFieldInterest,
    // which refuse changes once it is true.
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    // Bit 0x1 hands sync entirely to the container and turns desync into a no-op; bit 0x2 also
    // turns desync into a no-op.
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;
    // Both maps go from a field's wire id or name to its index in the schema, for example wire id
    // 20021 or name "F2" to index 2.
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;
    // Scratch object passed to XbufField.fieldId and skip while desync walks a buffer; one per
    // instance so parallel instances do not share it.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Creates a fresh packet of this body type with no id.
    Entity6() {
        this((UUID)null, PktFactory.getInstance().createPacket(-33787));
    }
    // The field objects are fetched before setContentContainer runs, because that method writes
    // the type through setXRogType.
    Entity6(UUID id, PktPacket packet) {
        super((short)-1, (short)0, (short)1020, id, true);
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldF1 = (XbufStringField)_schema.field("F1");
        _fldF2 = (XbufStringField)_schema.field("F2");
        _fldF3 = (XbufStringField)_schema.field("F3");
        _fieldBitmask = new long[1];
        // From here on, optimizeFor and setFieldInterest throw for the whole class.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(packet);
    }
    public static Entity6 create() {
        return TheFactory.createEntity6();
    }
    public static Entity6 create(UUID id) {
        return TheFactory.createEntity6(id);
    }
    // These factories all route through TheFactory, which decides how the instance and its packet
    // are built.
    public static Entity6 createFromXbufContainerPacket(PktPacket packet) {
        return TheFactory.createEntity6FromXbufContainerPacket(packet);
    }
    public static Entity6 createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return TheFactory.createEntity6FromSerializedXbufContainerPacket(serializedPacket);
    }
    public static Entity6 createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return TheFactory.createEntity6FromSerializedXbufContainerPacket(serializedPacket);
    }
    public static Entity6 createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return TheFactory.createEntity6FromSerializedXbufContainer(serializedContainer);
    }
    public static Entity6 createFromSerializedXbufContainer(byte[] serializedContainer) {
        return TheFactory.createEntity6FromSerializedXbufContainer(serializedContainer);
    }
    public static Entity6 createFromRawJson(String json) {
        return TheFactory.createEntity6FromRawJson(json);
    }
    public static Entity6 createFromJson(String json) {
        return TheFactory.createEntity6FromJson(json);
    }
    // Short aliases for createFromSerializedXbufContainer.
    public static Entity6 createFrom(ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    public static Entity6 createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    // Only containers that get their schema installed after this call pick up the new policy;
    // containers already set up keep theirs.
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        Entity6._desyncPolicy = val;
    }
    public final static XbufDesyncPolicy getDesyncPolicy() {
        return Entity6._desyncPolicy;
    }
    // Builds the static interest mask from wire field ids: XRogType is always kept, and each of
    // 20020, 20021, 20022 in the list adds its bit. Example: [20021] gives mask 1 | 4 = 5, so
    // desync decodes XRogType and F2 and skips F1 and F3. Ids not in the schema are ignored.
    public final static void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        Entity6._fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L;
        if (fieldIds.contains(20020)) {
            _fieldInterestBitmask[0] |= 2L;
        }
        if (fieldIds.contains(20021)) {
            _fieldInterestBitmask[0] |= 4L;
        }
        if (fieldIds.contains(20022)) {
            _fieldInterestBitmask[0] |= 8L;
        }
    }
    // Attaches this object to a packet: tags the packet, takes its container, sets up the
    // container if it has no schema yet, stamps the type, then replaces and releases any
    // previously held packet.
    private final void setContentContainer(PktPacket packet) {
        packet.setTag((byte)3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // A container that already has a schema keeps its desyncer, policy and interest mask, and
        // the late-sync boundary is not re-read.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // The type is stamped only on content that was not decoded from a buffer, so decoded
        // content keeps the type it was read with.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage((byte)3, packet);
        // The old packet is untagged before dispose so it no longer points back at this object.
        if (_packet != null) {
            _packet.setTag((byte)3, null);
            _packet.dispose();
        }
        _packet = packet;
        _packet.acquire();
    }
    private final void clearFieldReferences() {
    }
    // Clears all four fields; each clear sets the dirty flag, so the next sync rewrites the
    // buffer.
    public final void clearContent() {
        this.clearXRogType();
        this.clearF1();
        this.clearF2();
        this.clearF3();
    }
    // Copies current presence into the JSON bitmask, setting or clearing each bit; serializeToJson
    // calls it so the mask written out matches the fields.
    public final void syncFieldBitmask() {
        if (this.hasXRogType()) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
        if (this.hasF1()) {
            _fieldBitmask[0] |= 2L;
        } else {
            _fieldBitmask[0] &= ~2L;
        }
        if (this.hasF2()) {
            _fieldBitmask[0] |= 4L;
        } else {
            _fieldBitmask[0] &= ~4L;
        }
        if (this.hasF3()) {
            _fieldBitmask[0] |= 8L;
        } else {
            _fieldBitmask[0] &= ~8L;
        }
    }
    // Clears every field whose presence bit is 0. Example: mask 0b0011 keeps XRogType and F1 and
    // clears F2 and F3, even if JSON set them.
    public final void desyncFieldBitmask() {
        if ((this._fieldBitmask[0] & 1L) == 0x0L) {
            this.clearXRogType();
        }
        if ((this._fieldBitmask[0] & 2L) == 0x0L) {
            this.clearF1();
        }
        if ((this._fieldBitmask[0] & 4L) == 0x0L) {
            this.clearF2();
        }
        if ((this._fieldBitmask[0] & 8L) == 0x0L) {
            this.clearF3();
        }
    }
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return this._container.getBackingBuffer();
    }
    // Hints are class-wide and read on every sync and desync; see _optimizationHints for the
    // meaning of each bit.
    public final static void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        Entity6._optimizationHints = val;
    }
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }
    // Writes this object through the shared mapper in TheFactory and decodes the bytes as UTF-8;
    // the presence bitmask is written as it stands, without syncing.
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            TheFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions are rethrown unchanged; checked ones are wrapped.
            if (!(e instanceof RuntimeException)) {
                throw new RuntimeException(e);
            }
            throw (RuntimeException)e;
        }
    }
    // Syncs the presence bitmask first, so it matches the fields before serialization.
    public final String serializeToJson() {
        this.syncFieldBitmask();
        return this.serializeToRawJson();
    }
    public final Entity6 deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }
    // Clears all fields before reading, so keys missing from the JSON end up absent rather than
    // keeping old values; the reader updates this object in place.
    public final Entity6 deserializeFromRawJson(String json) {
        try {
            this.clearContent();
            TheFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    // After the raw read, fields whose bit is 0 in the JSON bitmask are cleared.
    public final Entity6 deserializeFromJson(String json) {
        this.deserializeFromRawJson(json);
        this.desyncFieldBitmask();
        return this;
    }
    // Highest RogField id this class defines (F3 is 7).
    @Override protected final int getLastFid() {
        return 7;
    }
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }
    // Runs this class's cleanup only when the base count reaches 0: the packet hold is released,
    // presence bits are zeroed and the dirty flag is cleared; the packet reference itself is kept
    // for undispose.
    @Override
    public int dispose() {
        final int count = super.dispose();
        if (count == 0) {
            this.clearFieldReferences();
            this._packet.dispose();
            Arrays.fill(this._fieldBitmask, 0L);
            this._isDirty = false;
        }
        return count;
    }
    // Counterpart of dispose for reuse: restamps the type on content not decoded from a buffer and
    // takes a new hold on the same packet.
    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        if (!_container.getWasDesyncd()) {
            this.setXRogType(this.getType());
        }
        _packet.acquire();
    }
    // Loads fields from a buffer with the container's desync policy set to FrameContainer for the
    // duration; the previous policy is restored in finally even if decoding throws.
    public final void setPreserializedFields(final PktBuffer buffer) {
        int length = buffer.getLength();
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
                this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limits the view to the buffer's reported length so bytes past it are not
                    // read; the IOBuffer is released before the policy is restored.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            // An empty buffer still resets the container and clears the dirty flag, through a
            // zero-length decode.
            XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
                this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        }
    }
    // Wire id of the type field, as used in the schema and by desync, not the RogField id 4.
    public final static int getXRogTypeFieldId() {
        return 1;
    }
    // Records an update only when the value changes; the field is written and the dirty flag set
    // in every case. Throws if the node is read-only.
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        short existing = this.getXRogType();
        if (val != existing) {
            this.recordFieldUpdate(_idxXRogType, existing, val);
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    // Always included in JSON, even when the field has no value.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }
    // Copies the value from another field object; null is rejected rather than treated as a clear.
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        short existing = this.getXRogType();
        if (val.getValue() != existing) {
            this.recordFieldUpdate(_idxXRogType, existing, val.getValue());
        }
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
    // Does not check the read-only flag, unlike the setters.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    // Wire id of F1 in the schema; setFieldInterest and desync use these ids.
    public final static int getF1FieldId() {
        return 20020;
    }
    // Null clears the field. Change detection uses equals: setting "a" over "a" records nothing
    // but still marks the object dirty; setting null over a value records the change.
    @JsonProperty("F1")
    public final void setF1(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String existing = this.getF1();
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
            this.recordFieldUpdate(_idxF1, existing, val);
        }
        if (val != null) {
            _fldF1.setValue(val);
        } else {
            _fldF1.clearValue();
        }
        _isDirty = true;
    }
    // NON_NULL means an absent F1 is left out of JSON output.
    @JsonProperty("F1")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getF1() {
        return _fldF1.getValue();
    }
    // Hands an XString instance to the field through setValue. Null, uninitialized or null-valued
    // input clears the field through setF1(null); a mutable XString is rejected. Change detection
    // compares instances, so an equal but different XString still records an update.
    @JsonIgnore
    public final void lendF1(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || !val.isInitialized() || val.isNull()) {
            this.setF1((String)null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            XString existing = _fldF1.getRawValue();
            if (val != existing) {
                this.recordFieldUpdate(_idxF1, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
            }
            _fldF1.setValue(val);
            _isDirty = true;
        }
    }
    // Stores a number as text. The update is recorded when the field is empty or its text differs
    // from the decimal form: 42 over "42" records nothing, 42 over "042" records.
    @JsonIgnore
    public final void setF1From(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString existing = _fldF1.getRawValue();
        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
            this.recordFieldUpdate(_idxF1, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        _fldF1.setValueFrom(val);
        _isDirty = true;
    }
    // Returns null when F1 is absent; otherwise makes a new XString through the factory and fills
    // it with the value.
    @JsonIgnore
    public final <T extends XString>T getF1To(XString.Factory<T> factory) {
        if (_fldF1.hasValue()) {
            final T to = factory.create(false);
            _fldF1.getValueTo(to);
            return to;
        }
        return null;
    }
    // Null or null-valued input clears F1; otherwise the value is copied in with setValueFrom.
    // Change detection compares instances, as in lendF1.
    @JsonIgnore
    public final void setF1From(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString existing = _fldF1.getRawValue();
        if (val != existing) {
            this.recordFieldUpdate(_idxF1, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }
        if (val != null && !val.isNull()) {
            _fldF1.setValueFrom(val);
        } else {
            _fldF1.clearValue();
        }
        _isDirty = true;
    }
    // Fills the caller's XString with F1's value.
    @JsonIgnore
    public final void getF1To(XString val) {
        _fldF1.getValueTo(val);
    }
    // Returns the XString the field itself holds, without making a new one.
    @JsonIgnore
    public final XString getF1Unsafe() {
        return _fldF1.getRawValue();
    }
    // Null is rejected. The change check compares the two String references with !=, not equals,
    // so recording depends on identity.
    @JsonIgnore
    public final void setF1From(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        String existing = this.getF1();
        if (val.getValue() != existing) {
            this.recordFieldUpdate(_idxF1, existing, val.getValue());
        }
        _fldF1.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufStringField getF1Field() {
        return _fldF1;
    }
    public final boolean hasF1() {
        return _fldF1.hasValue();
    }
    public final void clearF1() {
        _fldF1.clearValue();
        _isDirty = true;
    }
    public final static int getF2FieldId() {
        return 20021;
    }
    // F2's accessors below follow the same rules as F1's, with wire id 20021 and RogField index 6.
    @JsonProperty("F2")
    public final void setF2(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String existing = this.getF2();
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
            this.recordFieldUpdate(_idxF2, existing, val);
        }
        if (val != null) {
            _fldF2.setValue(val);
        } else {
            _fldF2.clearValue();
        }
        _isDirty = true;
    }
    @JsonProperty("F2")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getF2() {
        return _fldF2.getValue();
    }
    @JsonIgnore
    public final void lendF2(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || !val.isInitialized() || val.isNull()) {
            this.setF2((String)null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            XString existing = _fldF2.getRawValue();
            if (val != existing) {
                this.recordFieldUpdate(_idxF2, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
            }
            _fldF2.setValue(val);
            _isDirty = true;
        }
    }
    @JsonIgnore
    public final void setF2From(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString existing = _fldF2.getRawValue();
        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
            this.recordFieldUpdate(_idxF2, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        _fldF2.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final <T extends XString>T getF2To(XString.Factory<T> factory) {
        if (_fldF2.hasValue()) {
            final T to = factory.create(false);
            _fldF2.getValueTo(to);
            return to;
        }
        return null;
    }
    @JsonIgnore
    public final void setF2From(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString existing = _fldF2.getRawValue();
        if (val != existing) {
            this.recordFieldUpdate(_idxF2, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }
        if (val != null && !val.isNull()) {
            _fldF2.setValueFrom(val);
        } else {
            _fldF2.clearValue();
        }
        _isDirty = true;
    }
    @JsonIgnore
    public final void getF2To(XString val) {
        _fldF2.getValueTo(val);
    }
    @JsonIgnore
    public final XString getF2Unsafe() {
        return _fldF2.getRawValue();
    }
    @JsonIgnore
    public final void setF2From(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        String existing = this.getF2();
        if (val.getValue() != existing) {
            this.recordFieldUpdate(_idxF2, existing, val.getValue());
        }
        _fldF2.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufStringField getF2Field() {
        return _fldF2;
    }
    public final boolean hasF2() {
        return _fldF2.hasValue();
    }
    public final void clearF2() {
        _fldF2.clearValue();
        _isDirty = true;
    }
    public final static int getF3FieldId() {
        return 20022;
    }
    // F3's accessors below follow the same rules as F1's, with wire id 20022 and RogField index 7.
    @JsonProperty("F3")
    public final void setF3(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String existing = this.getF3();
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
            this.recordFieldUpdate(_idxF3, existing, val);
        }
        if (val != null) {
            _fldF3.setValue(val);
        } else {
            _fldF3.clearValue();
        }
        _isDirty = true;
    }
    @JsonProperty("F3")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getF3() {
        return _fldF3.getValue();
    }
    @JsonIgnore
    public final void lendF3(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || !val.isInitialized() || val.isNull()) {
            this.setF3((String)null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            XString existing = _fldF3.getRawValue();
            if (val != existing) {
                this.recordFieldUpdate(_idxF3, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
            }
            _fldF3.setValue(val);
            _isDirty = true;
        }
    }
    @JsonIgnore
    public final void setF3From(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString existing = _fldF3.getRawValue();
        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
            this.recordFieldUpdate(_idxF3, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        _fldF3.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final <T extends XString>T getF3To(XString.Factory<T> factory) {
        if (_fldF3.hasValue()) {
            final T to = factory.create(false);
            _fldF3.getValueTo(to);
            return to;
        }
        return null;
    }
    @JsonIgnore
    public final void setF3From(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString existing = _fldF3.getRawValue();
        if (val != existing) {
            this.recordFieldUpdate(_idxF3, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }
        if (val != null && !val.isNull()) {
            _fldF3.setValueFrom(val);
        } else {
            _fldF3.clearValue();
        }
        _isDirty = true;
    }
    @JsonIgnore
    public final void getF3To(XString val) {
        _fldF3.getValueTo(val);
    }
    @JsonIgnore
    public final XString getF3Unsafe() {
        return _fldF3.getRawValue();
    }
    @JsonIgnore
    public final void setF3From(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        String existing = this.getF3();
        if (val.getValue() != existing) {
            this.recordFieldUpdate(_idxF3, existing, val.getValue());
        }
        _fldF3.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufStringField getF3Field() {
        return _fldF3;
    }
    public final boolean hasF3() {
        return _fldF3.hasValue();
    }
    public final void clearF3() {
        _fldF3.clearValue();
        _isDirty = true;
    }
    // True after any set or clear, and false after a successful deserialize or a sync that runs
    // its own write path.
    public final boolean isDirty() {
        return _isDirty;
    }
    // Schema order is XRogType, F1, F2, F3; that order sets the indexes in the maps, the bit
    // layout and the order sync and desync walk.
    public final static XbufSchema createSchema() {
        final XbufField[] fields = { 
            XbufVariableShortField.create((short)1, "XRogType"),
            XbufStringField.create((short)20020, "F1"),
            XbufStringField.create((short)20021, "F2"),
            XbufStringField.create((short)20022, "F3")
        };
        // The static maps are filled in the static block, which finishes before any instance
        // builds its schema.
        return XbufSchema.create(fields, Entity6.fieldMapByName, Entity6.fieldMapById);
    }
    // Syncs first so pending changes are written, then copies the whole body buffer into a new
    // array.
    public final byte[] serializeToByteArray() {
        this.sync();
        final PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    public final ByteBuffer serializeToByteBuffer() {
        this.sync();
        final PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, bodyBuffer.getLength());
        return buffer;
    }
    // Copies into a new IOBuffer of the body's length, native or heap as asked.
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        this.sync();
        final PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }
    // Returns the object's own packet, not a copy, after taking an extra hold on it so the
    // caller's hold is separate from this object's.
    public final PktPacket serializeToPacket() {
        this.sync();
        this._packet.acquire();
        return this._packet;
    }
    // Resets the container and decodes the array into this object's own packet body, then clears
    // the dirty flag; any failure is wrapped in a RuntimeException.
    public final Entity6 deserializeFromByteArray(byte[] array) {
        try {
            this.clearFieldReferences();
            this._container.reset();
            this._packet.getBody().deserialize(array, 0, array.length);
            this._isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    // The buffer's position is marked and reset in finally, so the caller sees it unchanged
    // whether decoding succeeds or fails.
    public final Entity6 deserializeFromByteBuffer(ByteBuffer buffer) {
        buffer.mark();
        try {
            this.clearFieldReferences();
            this._container.reset();
            this._packet.getBody().deserialize(buffer, buffer.remaining());
            this._isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }
    // Copies the given packet's body bytes into this object's packet, then disposes the given
    // packet in finally, so the caller's hold is released even when decoding fails.
    public final Entity6 deserializeFromPacket(PktPacket packet) {
        try {
            this.clearFieldReferences();
            this._container.reset();
            this._packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            this._isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
    }
    // Writes field values into the container's backing buffer, from the offset that syncPrepare
    // returns, appending each present field in schema order and advancing by the bytes each one
    // writes.
    public final void sync() {
        // With hint bit 0x1 the container syncs itself and the dirty flag is neither checked nor
        // cleared.
        if ((Entity6._optimizationHints & 0x1) == 0x1) {
            this._container.sync();
            return;
        }
        // A clean object skips the write entirely.
        if (!this._isDirty) {
            return;
        }
        final PktBuffer buffer = this._container.getBackingBuffer();
        int pos = this._container.syncPrepare();
        try {
            // With the boundary at Integer.MAX_VALUE no field is written here, but the finally
            // block still calls syncDone and clears the dirty flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            boolean[] hasValues = this._container.getHasValues();
            // A field is written only when its schema position is at or above the boundary and it
            // has a value. Example: boundary 2 with all fields set writes only F2 and F3 here.
            if ((0 >= _lateSyncBoundary) && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if ((1 >= _lateSyncBoundary) && hasValues[_fldF1.index]) {
                pos += _fldF1.sync(buffer, pos);
            }
            if ((2 >= _lateSyncBoundary) && hasValues[_fldF2.index]) {
                pos += _fldF2.sync(buffer, pos);
            }
            if ((3 >= _lateSyncBoundary) && hasValues[_fldF3.index]) {
                pos += _fldF3.sync(buffer, pos);
            }
        } finally {
            // Runs on every path past syncPrepare, including the early return and exceptions, so
            // each syncPrepare is paired with a syncDone.
            this._container.syncDone();
            this._isDirty = false;
        }
    }
    // True only when the held packet came from a pool.
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }
    // Decodes fields starting at pos and returns the bytes consumed. Fields are expected in schema
    // order; each one read moves pos forward and reads the next id, and a field not present falls
    // through to the next check. Example: a buffer holding only F2 fails the XRogType and F1
    // checks and decodes F2. An id that matches nothing ends decoding with the count so far.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // With hint bit 0x1 or 0x2 nothing is decoded and 0 bytes are reported.
        if ((Entity6._optimizationHints & 0x1) == 0x1) {
            return 0;
        }
        if ((Entity6._optimizationHints & 0x2) == 0x2) {
            return 0;
        }
        int limit = buffer.getLength();
        int len = 0;
        // Each read first checks that the position has not reached the buffer's length, so an
        // empty or fully read buffer returns the count so far.
        if (pos + len >= limit) {
            return len;
        }
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // A field outside the interest mask is skipped with XbufField.skip, which still counts
            // its bytes, so the next id is read at the right offset; a null mask decodes every
            // field.
            len += ((_fieldInterestBitmask != null) && (_fieldInterestBitmask[0] & 0x1L) == 0x0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 20020) {
            len += ((_fieldInterestBitmask != null) && (_fieldInterestBitmask[0] & 0x2L) == 0x0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldF1.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 20021) {
            len += ((_fieldInterestBitmask != null) && (_fieldInterestBitmask[0] & 0x4L) == 0x0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldF2.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 20022) {
            len += ((_fieldInterestBitmask != null) && (_fieldInterestBitmask[0] & 0x8L) == 0x0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldF3.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }
    @Override public final PktPacket serialize() {
        return this.serializeToPacket();
    }
    @Override public final Entity6 deserialize(PktPacket packet) {
        return this.deserializeFromPacket(packet);
    }
    // Sets a field by RogField id 4 to 7, casting the value to Short or String; other ids go to
    // the base class. It writes straight to the field objects, without the read-only check,
    // recordFieldUpdate or the dirty flag.
    public final IStoreObject setFieldValue(int id, Object val) {
        boolean processed = false;
        if (!processed && id == 4) {
            _fldXRogType.setValue((Short)val);
            processed = true;
        }
        if (!processed && id == 5) {
            _fldF1.setValue((String)val);
            processed = true;
        }
        if (!processed && id == 6) {
            _fldF2.setValue((String)val);
            processed = true;
        }
        if (!processed && id == 7) {
            _fldF3.setValue((String)val);
            processed = true;
        }
        if (!processed) {
            super.setFieldValue(id, val);
        }
        return this;
    }
    // Uses its own mapper that sees only annotated members, with GMT timestamps. With metadata,
    // the output is an object holding the metadata under "metadata" (or the given name) and this
    // record under "data" (or the given name), for example {"metadata":{...}, "data": {...}}
    // without indentation.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        final ObjectMapper mapper = new ObjectMapper();
        // The runtime setting "nv.indent.json", false by default, controls both the mapper's
        // indentation and the separators around the wrapper.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append((metadataObjectName == null) ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append((payloadObjectName == null) ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (!(e instanceof RuntimeException)) {
                throw new RuntimeException(e);
            }
            throw (RuntimeException)e;
        }
    }
    // Plain JSON of this record with no metadata wrapper.
    public final String toJsonString() {
        return this.toJsonString(false, null, null);
    }
    // Gives the visitor every field's current value in schema order, present or not, with the type
    // boxed as a Short.
    @Override protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", Short.valueOf(this.getXRogType()));
        visitField(visitor, "F1", this.getF1());
        visitField(visitor, "F2", this.getF2());
        visitField(visitor, "F3", this.getF3());
    }
    // Returns the static list itself, so anything added to it is shared by all callers.
    public final static List<RogField<? extends RogNode, ?>> getFields() {
        return Entity6.fields;
    }
    // Appends only fields that have a value, comma-separated after the base description. Example:
    // with XRogType 5 and F2 "x" set, the braces hold "XRogType=5,F2=x".
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if (this.hasXRogType()) {
            builder.append(((0 == c++) ? "" : ",") + "XRogType=").append(this.getXRogType());
        }
        if (this.hasF1()) {
            builder.append(((0 == c++) ? "" : ",") + "F1=").append(this.getF1());
        }
        if (this.hasF2()) {
            builder.append(((0 == c++) ? "" : ",") + "F2=").append(this.getF2());
        }
        if (this.hasF3()) {
            builder.append(((0 == c++) ? "" : ",") + "F3=").append(this.getF3());
        }
        builder.append("}");
        return builder.toString();
    }
    static {
        // The list order matches schema order.
        fields.add(Entity6._idxXRogType);
        fields.add(Entity6._idxF1);
        fields.add(Entity6._idxF2);
        fields.add(Entity6._idxF3);
        // Defaults for hints and desync policy come from XbufHeuristics when the class loads;
        // optimizeFor and setDesyncPolicy can override them later.
        Entity6._optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Entity6.class);
        Entity6._desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Entity6.class);
        // Both maps are sized for the four schema fields.
        fieldMapById = new OpenIntObjectHashMap(4, 0.0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(4);
        // maps field ids and names to their index in the schema
        Entity6.fieldMapById.put(1, 0);
        Entity6.fieldMapByName.put("XRogType", 0);
        Entity6.fieldMapById.put(20020, 1);
        Entity6.fieldMapByName.put("F1", 1);
        Entity6.fieldMapById.put(20021, 2);
        Entity6.fieldMapByName.put("F2", 2);
        Entity6.fieldMapById.put(20022, 3);
        Entity6.fieldMapByName.put("F3", 3);
    }
}
