/*
 * Holds one graph node with two optional fields: a short type tag and a list of enum values. Their
 * bytes live in a pooled packet, whose body container reads and writes them through a field
 * schema. Setters change the in-memory field objects and mark the node dirty. sync() writes dirty
 * values back into the packet buffer before any serialize call copies or hands out that buffer.
 * desync() reads fields back out of a buffer in wire-id order. Class-wide settings for field
 * interest, optimization hints and desync policy are fixed before the first instance is built.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The type id here (1105) matches the one passed to the node super constructor, and the field
 * order for JSON output is xRogType first, then enumArrayField.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1105)
@JsonPropertyOrder({"xRogType","enumArrayField"})
public final class EntityWithEnumArrayFieldWithFieldRefs extends com.prilavia.rog.impl.RogNode implements IEntityWithEnumArrayFieldWithFieldRefs, IXbufDesyncer, com.prilavia.rog.IRogJsonizable
{
    // Packet body that wraps an xbuf container, registered under the same body type number the
    // default constructor asks the packet factory for.
    public static final class PacketBody extends PktBodyXbufContainer
    {
        private PacketBody(java.util.Properties props, boolean direct)
        {
            super(-33872, props, direct);
        }

        /**
         * Always builds a direct body; the props, which may be null, are handed straight to the
         * container base.
         */
        public static com.prilavia.pkt.PktBody create(java.util.Properties props)
        {
            return new PacketBody(props, true);
        }

        public static com.prilavia.pkt.PktBody create()
        {
            return create(null);
        }
    }

    public static final EntityWithEnumArrayFieldWithFieldRefs[] EMPTY_ARRAY = new EntityWithEnumArrayFieldWithFieldRefs[0];

    // Converts between the stored int and the enum. Zero stands for null in both directions, so a
    // null list entry is written as 0 and read back as null.
    static final com.prilavia.lang.XIntAdapter<Enumeration> _adpEnumArrayField = new com.prilavia.lang.XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        @Override
        public final Enumeration adaptFrom(int from) {
            // An int that is neither 0 nor a known enum value also reads as null rather than
            // throwing, e.g. 99 with no matching constant gives null.
            return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(Enumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final Enumeration[] newArray(int size) {
            // A zero-size request returns the shared empty array instead of allocating a new one.
            if(size == 0) {
                return Enumeration.EMPTY_ARRAY;
            }
            else {
                return new Enumeration[size];
            }
        }
    };
    // Default constructor with no id, on a fresh packet of this class's body type from the packet
    // factory.
    EntityWithEnumArrayFieldWithFieldRefs() {
        this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(-33872));
    }

     EntityWithEnumArrayFieldWithFieldRefs(
        com.eaio.uuid.UUID id,
        PktPacket packet
    )
    {
        // Both short arguments are -1 here and in the factory annotation, and 1105 is the type id;
        // the trailing true is passed through to the node base.
        super((short) -1, (short) -1, (short) 1105, id, true);
        // Field objects come from the per-instance schema built in the _schema initializer, which
        // runs before this constructor body.
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        _fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField",Enumeration.class);
        _fieldBitmask = new long[1];
        // Once set, setFieldInterest and optimizeFor throw, because the schema has already been
        // bound with the current settings.
        _objectInstantiated = true;
        varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        // Must come last: it needs the field objects, the bitmask and the desync length holder to
        // exist already.
        setContentContainer(packet);
    }

    // Every create variant delegates to the package Factory, which owns pooling and packet setup.
    public static EntityWithEnumArrayFieldWithFieldRefs create()
    {
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createEntityWithEnumArrayFieldWithFieldRefs();
    }

    public static EntityWithEnumArrayFieldWithFieldRefs create(
        com.eaio.uuid.UUID id
    )
    {
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createEntityWithEnumArrayFieldWithFieldRefs(id);
    }

    public static EntityWithEnumArrayFieldWithFieldRefs createFromXbufContainerPacket(
        PktPacket packet
    )
    {
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createEntityWithEnumArrayFieldWithFieldRefsFromXbufContainerPacket(packet);
    }

    public static EntityWithEnumArrayFieldWithFieldRefs createFromSerializedXbufContainerPacket(
        ByteBuffer serializedPacket
    )
    {
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createEntityWithEnumArrayFieldWithFieldRefsFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static EntityWithEnumArrayFieldWithFieldRefs createFromSerializedXbufContainerPacket(
        byte[] serializedPacket
    )
    {
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createEntityWithEnumArrayFieldWithFieldRefsFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static EntityWithEnumArrayFieldWithFieldRefs createFromSerializedXbufContainer(
        ByteBuffer serializedContainer
    )
    {
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createEntityWithEnumArrayFieldWithFieldRefsFromSerializedXbufContainer(serializedContainer);
    }

    public static EntityWithEnumArrayFieldWithFieldRefs createFromSerializedXbufContainer(
        byte[] serializedContainer
    )
    {
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createEntityWithEnumArrayFieldWithFieldRefsFromSerializedXbufContainer(serializedContainer);
    }

    public static EntityWithEnumArrayFieldWithFieldRefs createFromRawJson(
        String json
    )
    {
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createEntityWithEnumArrayFieldWithFieldRefsFromRawJson(json);
    }

    public static EntityWithEnumArrayFieldWithFieldRefs createFromJson(
        String json
    )
    {
        return com.prilavia.adm.test.unit.deprecation.xbuf.Factory.createEntityWithEnumArrayFieldWithFieldRefsFromJson(json);
    }

    // Shorthand for createFromSerializedXbufContainer; the input is treated as a bare container,
    // not a full packet.
    public static EntityWithEnumArrayFieldWithFieldRefs createFrom(
        ByteBuffer serializedContainer
    )
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static EntityWithEnumArrayFieldWithFieldRefs createFrom(
        byte[] serializedContainer
    )
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Shared by all instances; it is copied into each container only when that container gets its
    // schema in setContentContainer.
    private static XbufDesyncPolicy _desyncPolicy;
    public static final void setDesyncPolicy(XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    // Bit 0 marks XRogType (wire id 1) and bit 1 marks EnumArrayField (wire id 17); when null,
    // desync reads every field.
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    public static final void setFieldInterest(java.util.List<Integer> fieldIds)
    {
        // Interest is baked into the schema when a container is first set up, so changing it after
        // any instance exists would leave the schema and this mask out of step.
        if(_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        // XRogType is always of interest, whatever ids are passed; e.g. a list of [17] gives mask
        // 0b11, and an empty list gives 0b01.
        _fieldInterestBitmask[0] |= (1 << 0);
        if(fieldIds.contains(17)) _fieldInterestBitmask[0] |= (1 << 1);
    }

    // Binds this node to a packet. It tags the packet with the node, takes its container, sets up
    // the schema once, then swaps out any previous packet.
    private final void setContentContainer(PktPacket packet)
    {
        // Tag slot 3 links the packet back to this node; it is cleared on the old packet before
        // that packet is disposed.
        packet.setTag(3, this);
        _container = ((com.prilavia.pkt.types.PktBodyXbufContainer) packet.getBody()).getContainer();
        // A container reused from a pool already holds a schema, so desyncer, policy and interest
        // are set only the first time.
        if(_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A container filled by desync already carries its own type tag, so it is not overwritten
        // with this class's type.
        if(!_container.getWasDesyncd()) setXRogType(getType());
        setMessage(ENCODING_TYPE_XBUF, packet);
        // Releases the old packet's reference only after the new one is in place, so the node is
        // never left without a container.
        if(_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }

    private final void clearFieldReferences()
    {
    }

    // Clears both fields and so marks the node dirty; used before a JSON read so that absent
    // properties end up empty.
    public final void clearContent()
    {
        clearXRogType();
        clearEnumArrayField();
    }

    // Index of the first field that sync() must rewrite; Integer.MAX_VALUE means the container
    // handles all fields itself.
    private int _lateSyncBoundary;
    private XbufFieldContainer _container;

    // Only XRogType has a presence bit; the enum list's presence is shown by whether it is empty.
    public final void syncFieldBitmask()
    {
        if(hasXRogType()) _fieldBitmask[0] |= 1L << 0; else _fieldBitmask[0] &= ~(1L << 0);
    }

    // Applies a bitmask read from JSON: if bit 0 is clear, XRogType is cleared even when the JSON
    // carried a value for it.
    public final void desyncFieldBitmask()
    {
        if((_fieldBitmask[0] & (1L << 0)) == 0) clearXRogType();
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    // Bit 1 makes sync() delegate to the container and desync() return 0; bit 2 also makes
    // desync() return 0.
    private static int _optimizationHints;
    public static final void optimizeFor(int val)
    {
        if(_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    public final com.google.protobuf.Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }

    // Writes JSON through the Factory's shared mapper without touching the bitmask; checked
    // exceptions are wrapped in RuntimeException and unchecked ones are rethrown as they are.
    public final String serializeToRawJson()
    {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    // Syncs the bitmask first so the serialized _xFieldBitmask_ matches the current XRogType
    // presence.
    public final String serializeToJson()
    {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    public final EntityWithEnumArrayFieldWithFieldRefs deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        throw new UnsupportedOperationException();
    }

    // Jackson updates this instance in place through the annotated setters after the content is
    // cleared; any failure is wrapped, and the node may then hold partial values.
    public final EntityWithEnumArrayFieldWithFieldRefs deserializeFromRawJson(String json)
    {
        try {
            clearContent();
            Factory.mapper.reader().<EntityWithEnumArrayFieldWithFieldRefs>withValueToUpdate(this).readValue(json);
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    // Same as the raw read, then lets the JSON bitmask clear XRogType when its bit is 0.
    public final EntityWithEnumArrayFieldWithFieldRefs deserializeFromJson(String json)
    {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    // Highest node field index used here; XRogType is 4 and EnumArrayField is 5.
    @Override
    protected final int getLastFid()
    {
        return 5;
    }

    @Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
    }

    // The packet and per-object state are released only when the base reference count reaches
    // zero; a non-zero count leaves everything intact.
    @Override
    public int dispose()
    {
        int count = super.dispose();
        if(count == 0) {
            clearFieldReferences();
            _packet.dispose();
            java.util.Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    // Reverses dispose for reuse: it restores the type tag unless the container was desynced, and
    // takes the packet reference back.
    @Override
    public void undispose(com.eaio.uuid.UUID id)
    {
        super.undispose(id);
        if(!_container.getWasDesyncd()) setXRogType(getType());
        _packet.acquire();
    }

    // Loads field bytes already in xbuf form into this node. The desync policy is switched to
    // FrameContainer only for this load and restored afterwards, even if the load throws.
    public final void setPreserializedFields(PktBuffer buffer)
    {
        int length = buffer.getLength();
        if(length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limits the borrowed buffer to the reported length so trailing pooled bytes
                    // are not parsed.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally {
                    // The inner finally returns the borrowed buffer before the outer finally
                    // restores the policy.
                    iobuf.releaseBuffer();
                }
            }
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
        else {
            // An empty buffer still goes through deserialize, with a zero-length array, so the
            // container is reset to no fields.
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    private final XbufVariableShortField _fldXRogType;
    // Node-level field index used for update records and setFieldValue; it differs from the wire
    // id 1 returned below.
    private static final int _fidXRogType = 4;
    public static final int getXRogTypeFieldId()
    {
        return 1;
    }

    // An update is recorded only when the value actually changes, but the value is stored and the
    // node marked dirty either way.
    @JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        short existing = getXRogType();
        if(val != existing) {
            recordFieldUpdate(_idxXRogType, existing, val);
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }

    // Copies from another field object; null is rejected before any state changes.
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        short existing = getXRogType();
        if(val.getValue() != existing) {
            recordFieldUpdate(_idxXRogType, existing, val.getValue());
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }

    // Reflective accessor for XRogType at node index 4; setting it to null clears the field
    // instead of storing a value.
    private static final com.prilavia.rog.impl.RogField<EntityWithEnumArrayFieldWithFieldRefs, Short> _idxXRogType = new com.prilavia.rog.impl.RogField<EntityWithEnumArrayFieldWithFieldRefs, Short>(4, "xRogType", EntityWithEnumArrayFieldWithFieldRefs.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(EntityWithEnumArrayFieldWithFieldRefs node, Short value) {
            if(value == null) node.clearXRogType(); else node.setXRogType(value);
        }

        @Override
        public final Short getValue(EntityWithEnumArrayFieldWithFieldRefs node) {
            return node.getXRogType();
        }
    };

    // Presence is tracked apart from the value, so a stored 0 still counts as present.
    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    // Node-level index 5; the wire id is 17.
    private static final int _fidEnumArrayField = 5;
    public static final int getEnumArrayFieldFieldId()
    {
        return 17;
    }

    // Builds a standalone repeated-enum buffer using wire id 17, the Ignore null-check policy and
    // the same enum adapter as the schema.
    public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)17, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
    }


    // Null and empty arrays are treated alike and both clear the list.
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // If the list is empty and stays empty, it returns early, so nothing is recorded and the
        // node is not marked dirty.
        if((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0) return;
        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
        if(val != null && val.length > 0) _fldEnumArrayField.setValues(val); else _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    // Unlike setEnumArrayField, it always records an update and marks dirty, even when the values
    // do not change.
    @JsonIgnore
    public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
        if(val != null) _fldEnumArrayField.setValuesFrom(val); else _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    // Jackson also maps the "enumArrayField" property here, so JSON input can reach the node one
    // element at a time; the update records the list as it was before the append.
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(Enumeration val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final EntityWithEnumArrayFieldWithFieldRefs enumArrayField(Enumeration[] val)
    {
        setEnumArrayField(val);
        return this;
    }

    // Clears the list and then appends entries one by one, so a null entry is stored and later
    // written as 0 by the adapter.
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(java.util.List<Enumeration> val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) return;
        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
        clearEnumArrayField();
        if(val != null && val.size() > 0) {
            for(int i=0; i<val.size(); i++) {
                _fldEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    // Returns null, not an empty array, when there are no values, so NON_EMPTY leaves the property
    // out of JSON.
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField()
    {
        if(_fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }

    // Gives the shared empty array where getEnumArrayField gives null.
    public final Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    // Builds a new list from the field iterator on each call.
    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        com.prilavia.lang.XIndexedList<Enumeration> rc = new com.prilavia.lang.XIndexedList<Enumeration>();
        if(_fldEnumArrayField.getValues().size() > 0) {
            com.prilavia.lang.XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @JsonIgnore
    public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        return _fldEnumArrayField.getValueIterator();
    }

    public final void clearEnumArrayField()
    {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    // Built per instance from static parts; it is bound to a container only if that container has
    // no schema yet.
    private final XbufSchema _schema = createSchema();
    // Jackson reads and writes this array as _xFieldBitmask_, the presence mask synced by
    // syncFieldBitmask.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    public final boolean isDirty()
    {
        return _isDirty;
    }

    // Schema order fixes each field's index: XRogType at 0 and EnumArrayField at 1, matching
    // fieldMapById and fieldMapByName.
    public static final XbufSchema createSchema()
    {
        return XbufSchema.create(
            new XbufField[]{
                XbufVariableShortField.create((short) 1,"XRogType"),
                XbufVariableEnumListField.create((short) 17,"EnumArrayField",_adpEnumArrayField,false, XbufField.NullValueCheckPolicy.Ignore)
            }, fieldMapByName, fieldMapById);
    }

    // Syncs first, then copies the whole body buffer; the array length equals the body length.
    public final byte[] serializeToByteArray()
    {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // The returned buffer is heap-allocated to exactly the body length.
    public final ByteBuffer serializeToByteBuffer()
    {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // The IOBuffer is new and native when useNative is set; the caller owns it.
    public final IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    // Acquires an extra packet reference for the caller, who must dispose it; the node keeps its
    // own reference.
    public final PktPacket serializeToPacket()
    {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Resets the container and parses the array into the packet body; the node is clean afterwards
    // because the bytes now match the fields.
    public final EntityWithEnumArrayFieldWithFieldRefs deserializeFromByteArray(byte[] array)
    {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    // The buffer's position is reset to its mark in the finally, so a caller sees it unchanged
    // even when parsing fails.
    public final EntityWithEnumArrayFieldWithFieldRefs deserializeFromByteBuffer(ByteBuffer buffer)
    {
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
    }

    // Copies the given packet's body into this node's own packet rather than adopting it.
    public final EntityWithEnumArrayFieldWithFieldRefs deserializeFromPacket(PktPacket packet)
    {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            // The passed packet is always disposed here, success or failure, so the caller hands
            // over its reference.
            packet.dispose();
        }
    }

    // Writes changed field values back into the container's backing buffer. Fields before the
    // late-sync boundary are left to the container, and fields from the boundary on are written
    // here.
    public final void sync()
    {
        // Under optimization bit 1, the container handles the whole sync and the dirty flag is
        // left as it is.
        if((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        if(!_isDirty) return;
        PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare gives the write position; syncDone in the finally must always follow it.
        int pos = _container.syncPrepare();
        try {
            // The early return still runs the finally, so the node is marked clean.
            if(_lateSyncBoundary == Integer.MAX_VALUE) return;
            boolean[] hasValues = _container.getHasValues();
            // A field is rewritten only if its index is at or past the boundary; e.g. with
            // boundary 1 only the enum list is written, starting at the position from syncPrepare.
            if(0 >= _lateSyncBoundary) {
                if(hasValues[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
                }
            }
            if(1 >= _lateSyncBoundary) {
                if(hasValues[_fldEnumArrayField.index]) {
                    pos += _fldEnumArrayField.sync(buffer, pos);
                }
            }
        }
        finally {
            // The node is marked clean even if a field sync throws.
            _container.syncDone();
            _isDirty = false;
        }
    }

    private PktPacket _packet;
    // A packet that belongs to a pool marks the node as pooled.
    protected final boolean isPooled()
    {
        return _packet != null && _packet.getPool() != null;
    }

    private final XbufField.VarintDesyncLength varintDesyncLength;
    // Reads fields starting at pos and returns the bytes consumed. Fields are matched only in
    // ascending order, 1 then 17, and parsing stops at the first other id or at the end of the
    // buffer.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
    {
        // Under either optimization bit, no bytes are read and 0 is returned.
        if((_optimizationHints & 1) == 1) return 0;
        if((_optimizationHints & 2) == 2) return 0;
        int limit = buffer.getLength();
        int len = 0;
        if(pos + len >= limit) return len;
        // Reads the next field id; varintDesyncLength holds the length of the id varint for the
        // field read that follows.
        short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        if(id == 1) {
            // A field outside the interest mask is skipped, not decoded, but its bytes still count
            // toward len so the next id is read at the right place.
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 0)) != 0 ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        // If id 1 was absent, the first id read is checked here; if id 17 comes before id 1, the
        // later id 1 is never read.
        if(id == 17) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 1)) != 0 ? _fldEnumArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        // Any bytes left after field 17 are not counted.
        return len;
    }

    // Set by setters and clears, and reset by sync and by each deserialize; while it is false,
    // sync() does nothing unless optimization bit 1 is set.
    private boolean _isDirty;
    public final IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Xbuf;
    }

    public final PktPacket serialize()
    {
        return serializeToPacket();
    }

    public final EntityWithEnumArrayFieldWithFieldRefs deserialize(PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }

    // Stores a value by node index (4 or 5) straight into the field objects, with no read-only
    // check, update record or dirty flag; other indexes go to the base class.
    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val)
    {
        boolean processed = false;
        // The cast to Short unboxes, so a null value for index 4 throws.
        if(!processed && id == _fidXRogType) {
            _fldXRogType.setValue((Short)val);
            processed = true;
        }
        if(!processed && id == _fidEnumArrayField) {
            _fldEnumArrayField.setValues((Enumeration[]) val);
            processed = true;
        }
        if(!processed) {
            super.setFieldValue(id, val);
        }
        return this;
    }

    // Builds a fresh mapper each call that sees only annotated members, so only the two
    // @JsonProperty fields and the bitmask appear. It can wrap the output as {"metadata": ...,
    // "data": ...} with names that default when null.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json",false);
        // Indentation follows the runtime setting nv.indent.json and is off by default.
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
        // Dates are written in GMT with millisecond precision.
        DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // The metadata prefix is written by hand before the mapper writes the node, and the
            // closing brace is added after it.
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n": " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n": " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata) {
                baos.write((indent ? "\n}": "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    // Plain payload JSON with no metadata wrapper.
    public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }

    // Passes both current values to the visitor; the enum list is passed as null when empty.
    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor)
    {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "enumArrayField", getEnumArrayField());
    }

    // Static field list built once with room for the base node's fields plus one; it holds
    // _idxXRogType.
    private static final java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends RogNode, ?>> fields;
    public static final java.util.List<com.prilavia.rog.impl.RogField<? extends RogNode, ?>> getFields()
    {
        return fields;
    }

    static {
        fields =new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends RogNode, ?>>(RogNode.getFields().size()+1);
        fields.add(_idxXRogType);
        // Default hints and policy come from XbufHeuristics for this class; optimizeFor and
        // setDesyncPolicy can replace them later, optimizeFor only before the first instance.
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(EntityWithEnumArrayFieldWithFieldRefs.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(EntityWithEnumArrayFieldWithFieldRefs.class);
    }

    @Override
    public final boolean isValid()
    {
        return true;
    }

    // No field rules are checked here; only a null results list is rejected.
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix)
    {
        if(results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
    }

    // XRogType appears only when present; c adds a comma before every part after the first.
    @Override
    public final String toString()
    {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if(hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        // EnumArrayField is always printed, as "null" when the list is empty, because
        // getEnumArrayField then returns null.
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append("}");
        return builder.toString();
    }

    // Maps each wire id and field name to its schema index: 1 and "XRogType" to 0, 17 and
    // "EnumArrayField" to 1.
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String,Integer> fieldMapByName;

    static {
        // Sized for the two entries, with the minimum and maximum load factors passed as 0 and
        // 0.5.
        fieldMapById = new OpenIntObjectHashMap(2, 0, 0.5f);
        fieldMapByName = new HashMap<String,Integer>(2);
        fieldMapById.put(1,0);
        fieldMapByName.put("XRogType",0);
        fieldMapById.put(17,1);
        fieldMapByName.put("EnumArrayField",1);
    }

}
