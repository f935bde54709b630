/*
 * Stores a short type code and a list of Enumeration values in an xbuf field container carried by
 * a packet, and exposes them to the node graph, to binary and JSON serialization, and to desync.
 * Setters write into the field objects and mark the node dirty. sync() then writes the dirty
 * fields into the container's backing buffer before any serialize call copies it out. Going the
 * other way, desync() reads fields from a buffer by wire id in schema order. Static settings for
 * field interest and optimization hints are shared by all instances and are rejected once the
 * first instance has been built.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid=-1, ofid=-1, typeId=200)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({
        "xRogType",
        "enumArrayField"
})
public final class EntityWithEnumArrayField extends com.prilavia.rog.impl.RogNode implements com.prilavia.adm.test.unit.style2.xbuf.IEntityWithEnumArrayField, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable {

    // A shared zero-length array, so callers that need an empty result do not each allocate one.
    public static final EntityWithEnumArrayField[] EMPTY_ARRAY = new EntityWithEnumArrayField[0];

    // The body type for this node's packets. Its constructor passes the same type code, -32967,
    // that the default node constructor asks the packet factory for.
    public final static class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer {
        private PacketBody(java.util.Properties props, boolean automaticReclaim) {
            super(-32967, props, automaticReclaim);
        }

        /**
         * Automatic reclaim is always enabled for bodies created through this factory method.
         */
        public static com.prilavia.pkt.PktBody create(java.util.Properties props) {
            return new PacketBody(props, true);
        }

        public static com.prilavia.pkt.PktBody create() {
            return create(null);
        }
    }

    // Converts between the ints stored on the wire and Enumeration constants. In both directions 0
    // stands for null: adaptTo(null) gives 0 and adaptFrom(0) gives null.
    static final com.prilavia.lang.XIntAdapter<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> _adpEnumArrayField = new com.prilavia.lang.XIntAdapter<com.prilavia.adm.test.unit.style2.xbuf.Enumeration>() {
        public final boolean canAdaptFrom(int val) {
            return val == 0 ? true : com.prilavia.adm.test.unit.style2.xbuf.Enumeration.hasValue(val);
        }

        @Override
        public final com.prilavia.adm.test.unit.style2.xbuf.Enumeration adaptFrom(int val) {
            // A nonzero value that Enumeration does not define adapts to null instead of throwing.
            // canAdaptFrom reports false for that same value.
            return val == 0 ? null : com.prilavia.adm.test.unit.style2.xbuf.Enumeration.hasValue(val) ? com.prilavia.adm.test.unit.style2.xbuf.Enumeration.fromValue(val) : null;
        }

        @Override
        public final int adaptTo(com.prilavia.adm.test.unit.style2.xbuf.Enumeration t) {
            return t == null ? 0 : t.val;
        }

        @Override
        public final com.prilavia.adm.test.unit.style2.xbuf.Enumeration[] newArray(int length) {
            // A zero length returns the shared empty array instead of allocating a new one.
            if (length == 0) return com.prilavia.adm.test.unit.style2.xbuf.Enumeration.EMPTY_ARRAY;
            return new com.prilavia.adm.test.unit.style2.xbuf.Enumeration[length];
        }
    };

    // These descriptor ids, 4 and 5, are the ones used by recordFieldUpdate, setFieldValue and
    // getLastFid. They differ from the wire ids 1 and 32752 used by the schema and by desync.
    private static final int _fidXRogType = 4;
    private static final int _fidEnumArrayField = 5;

    // Descriptor through which the graph layer reads and writes xRogType generically. A null value
    // clears the field instead of storing zero.
    private final static com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.xbuf.EntityWithEnumArrayField, java.lang.Short> _idxXRogType = new com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.xbuf.EntityWithEnumArrayField, java.lang.Short>(_fidXRogType, "xRogType", com.prilavia.adm.test.unit.style2.xbuf.EntityWithEnumArrayField.class, "xRogType", java.lang.Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(com.prilavia.adm.test.unit.style2.xbuf.EntityWithEnumArrayField node, java.lang.Short t) {
            // Routing through the public setter keeps the read-only check, the update recording
            // and the dirty flag in force.
            if (t == null) node.clearXRogType(); else node.setXRogType(t);
        }

        @Override public final java.lang.Short getValue(com.prilavia.adm.test.unit.style2.xbuf.EntityWithEnumArrayField node) { return node.getXRogType(); }
    };

    // Sized for the base fields plus one. The static initializer adds only the xRogType
    // descriptor.
    private static final java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> fields = new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>>(com.prilavia.rog.impl.RogNode.getFields().size() + 1);

    // ---- instance state ----

    private com.prilavia.pkt.PktPacket _packet;
    // Taken from the packet body in setContentContainer. Every field read, write, sync and reset
    // goes through it.
    private com.prilavia.xbuf.XbufFieldContainer _container;
    // Field index from which sync starts writing, read from the container when this node installs
    // the schema. A field with index i is written only when i >= the boundary, and
    // Integer.MAX_VALUE makes sync write nothing. If the container already had a schema, the value
    // stays 0, so both fields are eligible.
    private int _lateSyncBoundary;

    // definitions for fields
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    // Resolved from this instance's schema in the constructor, with Enumeration as the element
    // type.
    private final com.prilavia.xbuf.XbufVariableEnumListField<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> _fldEnumArrayField;

    // current schema instance
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();

    // Emitted in JSON as _xFieldBitmask_. Bit 0 records whether XRogType is set. Nothing else is
    // tracked here.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    // optimization state
    private static long [] _fieldInterestBitmask;
    // Set by every constructor and never reset. Once it is true, setFieldInterest and optimizeFor
    // throw. It is volatile so that a thread configuring the class sees an instance made on
    // another thread.
    private static volatile boolean _objectInstantiated;

    // state hint to signal whether a top-level call has modified a field
    private boolean _isDirty;

    // Bit value 1 makes sync delegate to the container and makes desync return 0. Bit value 2
    // makes desync return 0 without reading. The value is read at each call, so it applies to
    // every instance.
    private static int _optimizationHints;

    // The policy is applied to a container only when setContentContainer installs the schema.
    // Containers that are already set up keep the policy they were given.
    public static final void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy;

    // Maps wire ids to schema indexes, and the map below maps names to the same indexes. Both are
    // handed to XbufSchema.create in createSchema.
    private static final cern.colt.map.OpenIntObjectHashMap
            fieldMapById = new cern.colt.map.OpenIntObjectHashMap(2, 0.0, 0.5);
    private static final java.util.Map<String, Integer>fieldMapByName = new java.util.HashMap<String, Integer>(2);

    static {
        fields.add(_idxXRogType);

        // Defaults are taken once, at class load. optimizeFor and setDesyncPolicy may replace them
        // afterwards.
        _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(EntityWithEnumArrayField.class);

        _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(EntityWithEnumArrayField.class);

        // Wire id 1 maps to index 0 and wire id 32752 maps to index 1. These indexes must match
        // the order of the fields array built in createSchema.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(32752, 1);
        fieldMapByName.put("EnumArrayField", 1);
    }
    // Builds a node with no id on a fresh packet of the type code used by PacketBody.
    EntityWithEnumArrayField() {
        this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(-32967));
    }

    // The steps run in a fixed order. Field handles are resolved first, because
    // setContentContainer calls setXRogType. varintDesyncLength is assigned before the packet is
    // attached, because desync reads it.
    EntityWithEnumArrayField(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
        super((short)-1, (short)-1, (short)200, id, true);
        // initialize class state and types
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)this._schema.field("XRogType");
        _fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", com.prilavia.adm.test.unit.style2.xbuf.Enumeration.class);

        _fieldBitmask = new long[1];

        _objectInstantiated = true;

        varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();

        // set the container to the packet passed
        setContentContainer(packet);
    }

    // Each static creator delegates to the Factory, which chooses the constructor and the packet.
    public static com.prilavia.adm.test.unit.style2.xbuf.EntityWithEnumArrayField create() {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createEntityWithEnumArrayField();
    }

    public static com.prilavia.adm.test.unit.style2.xbuf.EntityWithEnumArrayField create(com.eaio.uuid.UUID id) {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createEntityWithEnumArrayField(id);
    }

    public static com.prilavia.adm.test.unit.style2.xbuf.EntityWithEnumArrayField createFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createEntityWithEnumArrayFieldFromXbufContainerPacket(packet);
    }

    public static com.prilavia.adm.test.unit.style2.xbuf.EntityWithEnumArrayField createFromSerializedXbufContainerPacket(java.nio.ByteBuffer buffer) {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(buffer);
    }

    public static com.prilavia.adm.test.unit.style2.xbuf.EntityWithEnumArrayField createFromSerializedXbufContainerPacket(byte[] array) {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(array);
    }

    public static com.prilavia.adm.test.unit.style2.xbuf.EntityWithEnumArrayField createFromSerializedXbufContainer(java.nio.ByteBuffer buffer) {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createEntityWithEnumArrayFieldFromSerializedXbufContainer(buffer);
    }

    public static com.prilavia.adm.test.unit.style2.xbuf.EntityWithEnumArrayField createFromSerializedXbufContainer(byte[] array) {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createEntityWithEnumArrayFieldFromSerializedXbufContainer(array);
    }

    public static com.prilavia.adm.test.unit.style2.xbuf.EntityWithEnumArrayField createFromRawJson(String json) {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createEntityWithEnumArrayFieldFromRawJson(json);
    }

    public static com.prilavia.adm.test.unit.style2.xbuf.EntityWithEnumArrayField createFromJson(String json) {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createEntityWithEnumArrayFieldFromJson(json);
    }

    // Shorthand for the container form, not the packet form, of the serialized input.
    public static com.prilavia.adm.test.unit.style2.xbuf.EntityWithEnumArrayField createFrom(java.nio.ByteBuffer buffer) {
        return createFromSerializedXbufContainer(buffer);
    }

    public static com.prilavia.adm.test.unit.style2.xbuf.EntityWithEnumArrayField createFrom(byte[] array) {
        return createFromSerializedXbufContainer(array);
    }

    public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Replaces the interest mask used by desync. Bit 0 (XRogType) is always set, and bit 1 only
    // when the list holds 32752. For example, an empty list gives mask 1, so desync skips the enum
    // list, while [32752] gives mask 3. A null list throws NullPointerException.
    public static final void setFieldInterest(java.util.List<Integer> fids) {
        if(_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        _fieldInterestBitmask = new long[1];

        // bitmask index for field XRogType
        _fieldInterestBitmask[0] |= (1 << 0);

        // bitmask index for field EnumArrayField
        if(fids.contains(32752))  _fieldInterestBitmask[0] |= (1 << 1);
    }

    // Attaches a packet whose body must be a PktBodyXbufContainer, otherwise the cast fails. It
    // tags slot 3 with this node and installs the schema if the container has none. Next it writes
    // the type code unless the content came from desync, and registers the packet as the message.
    // Last it releases any previous packet and acquires the new one.
    private final void setContentContainer(com.prilavia.pkt.PktPacket packet) {
        packet.setTag(3, this);

        // get the content container so we can proxy calls to it
        _container = ((com.prilavia.pkt.types.PktBodyXbufContainer)packet.getBody()).getContainer();

        // A container that already has a schema keeps its existing desyncer, policy and boundary.
        if(_container.getSchema() == null) {
            // initialize the body with our schema and set desyncer
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // initialize type
        if(!_container.getWasDesyncd()) {
            // A fresh container receives this node's type code. A desynced one keeps the value it
            // decoded.
            setXRogType(this.getType());
        }

        this.setMessage(ENCODING_TYPE_XBUF, packet);

        // release & iff required, dispose of any existing packet
        if(this._packet != null) {
            // The previous packet loses its back-reference to this node before it is disposed, so
            // it no longer points here.
            this._packet.setTag(3, null); // clear out our old content container on the packet
            this._packet.dispose();
        }

        // install the new packet & acquire it
        this._packet = packet;
        // This acquire is balanced by the dispose in dispose() or by the release done when a later
        // packet replaces this one.
        this._packet.acquire();
    }

    // An empty hook, still called at the start of each deserialize and on final dispose.
    private final void clearFieldReferences() {}

    // Clears both fields through their own clear methods, so the node ends up dirty.
    public final void clearContent() {
        this.clearXRogType();
        this.clearEnumArrayField();
    }

    // Mirrors hasXRogType into bit 0 so that JSON output records whether the type code was set.
    // serializeToJson calls this first.
    public final void syncFieldBitmask() {
        if (hasXRogType()) _fieldBitmask[0] |= (1 << 0);
        else _fieldBitmask[0] &= ~(1 << 0);
    }

    // After a JSON read, a zero bit 0 clears XRogType even if the JSON also carried an xRogType
    // value. For example, "_xFieldBitmask_":[0] with "xRogType":7 leaves the field unset.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & (1 << 0)) == 0) clearXRogType();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.pkt.PktBuffer getBackingBuffer() { return _container.getBackingBuffer(); }


    // Replaces the shared hint bits read by sync and desync. Like setFieldInterest, it must run
    // before any instance exists.
    public static final void optimizeFor(int val) {
        if(_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }

        _optimizationHints = val;
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Writes this node with the Factory's shared mapper and decodes the bytes as UTF-8. Runtime
    // exceptions pass through unchanged and checked ones are wrapped. The field bitmask is not
    // refreshed here.
    public final String serializeToRawJson() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            com.prilavia.adm.test.unit.style2.xbuf.Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception ex) {
            if(ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.xbuf.EntityWithEnumArrayField deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    // Clears both fields first, so any property missing from the JSON ends up empty. Jackson then
    // updates this same instance in place. Every exception, runtime ones included, is wrapped in a
    // new RuntimeException.
    public final com.prilavia.adm.test.unit.style2.xbuf.EntityWithEnumArrayField deserializeFromRawJson(String json) {
        try {
            clearContent();
            com.prilavia.adm.test.unit.style2.xbuf.Factory.mapper.reader().withValueToUpdate(this).readValue(json);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return this;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.xbuf.EntityWithEnumArrayField deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

// Declaration of RogNode imp

    @Override
    protected final int getLastFid() {
        // Returns 5, the higher of the two descriptor ids.
        return 5;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // The base class returns the remaining reference count. Only when it reaches zero is the
    // packet released and the bitmask and dirty flag reset. _packet stays assigned, so undispose
    // can acquire it again.
    @Override
    public int dispose() {
        int refCount = super.dispose();
        if(refCount == 0) {
            clearFieldReferences();
            _packet.dispose();
            java.util.Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return refCount;
    }

    // Revives a pooled node the same way the constructor sets one up: it restores the type code
    // unless the content was desynced, then acquires the packet again.
    @Override
    public void undispose(com.eaio.uuid.UUID id) {
        super.undispose(id);
        if(!_container.getWasDesyncd()) {
            // always initialize the known type but skip for desynced messages
            setXRogType(this.getType());
        }
        _packet.acquire();
    }


    // Loads the buffer's bytes into this node with the container's desync policy temporarily set
    // to FrameContainer. The original policy is restored in finally even if parsing throws. With a
    // length of 0, an empty array is deserialized, which still resets the container.
    public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer) {
        int size = buffer.getLength();
        if(size > 0) {
            com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
            java.nio.ByteBuffer source = iobuf.takeBuffer();

            com.prilavia.xbuf.XbufDesyncPolicy originalDesyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                try {
                    // Limiting to the PktBuffer's length means bytes beyond it in the taken
                    // ByteBuffer are not read.
                    source.limit(size);
                    deserializeFromByteBuffer(source);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(originalDesyncPolicy);
            }
        }
        else {
            com.prilavia.xbuf.XbufDesyncPolicy originalDesyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(originalDesyncPolicy);
            }
        }
    }

// Declaration of imp for field 0 XRogType

    public static final int getXRogTypeFieldId() { return 1; }

    // Throws on a read-only node. An update is recorded only when the value actually changes, but
    // the value is still written and the node is marked dirty either way.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(short valueOrZeroIfNull) {
        if(readOnly) throw new IllegalStateException("node is read only");

        short curval = getXRogType();
        if(valueOrZeroIfNull != curval) recordFieldUpdate(_idxXRogType, curval, valueOrZeroIfNull);
        this._fldXRogType.setValue(valueOrZeroIfNull);
        _isDirty = true;
    }

    // ALWAYS keeps xRogType in JSON output even when the field is unset.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return this._fldXRogType.getValue();
    }

    // Copies the value of another short field object into this one, after the same read-only check
    // and change recording as setXRogType. A null source is rejected.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField from) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(from == null) throw new IllegalArgumentException("val cannot be null");

        short curval = getXRogType();
        if(from.getValue() != curval) recordFieldUpdate(_idxXRogType, curval, from.getValue());
        this._fldXRogType.setValueFrom(from);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
        return this._fldXRogType;
    }

    // Tells an unset field apart from a stored value, which getXRogType alone cannot do.
    public final boolean hasXRogType() { return this._fldXRogType.hasValue(); }

    // Marking dirty makes the next sync rewrite the buffer without this field.
    public final void clearXRogType() {
        this._fldXRogType.clearValue();
        _isDirty = true;
    }

    // Declaration of imp for field 1 EnumArrayField

    public static final int getEnumArrayFieldFieldId() { return 32752; }

    // Builds a standalone repeated-enum buffer that carries the same wire id and adapter as this
    // field. capacityHint and direct are passed through unchanged.
    public static final com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> createEnumArrayFieldFieldBuffer(final int capacityHint, final boolean direct) {
        return com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)getEnumArrayFieldFieldId(), false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore, capacityHint, direct, _adpEnumArrayField);
    }

    // Acts only when the new array is non-empty or the current list is non-empty. Clearing an
    // already empty list therefore records nothing and leaves the dirty flag alone. Otherwise the
    // old array is recorded under descriptor id 5, and then a null or empty argument clears the
    // list while anything else replaces it.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
    public final void setEnumArrayField(com.prilavia.adm.test.unit.style2.xbuf.Enumeration[] valueOrNullIfClear) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if((valueOrNullIfClear != null && valueOrNullIfClear.length != 0) || this._fldEnumArrayField.getValues().size() != 0) {
            recordFieldUpdate(_fidEnumArrayField, this.getEnumArrayField());
            if(valueOrNullIfClear == null || valueOrNullIfClear.length <= 0) {
                this._fldEnumArrayField.clearValue();
            }
            else {
                this._fldEnumArrayField.setValues(valueOrNullIfClear);
            }
            _isDirty = true;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> from) {
        if(readOnly) throw new IllegalStateException("node is read only");

        recordFieldUpdate(_fidEnumArrayField, this.getEnumArrayField());
        if(from == null) {
            this._fldEnumArrayField.clearValue();
        }
        else {
            this._fldEnumArrayField.setValuesFrom(from);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
    public final void addEnumArrayField(com.prilavia.adm.test.unit.style2.xbuf.Enumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        recordFieldUpdate(_fidEnumArrayField, this.getEnumArrayField());
        this._fldEnumArrayField.addValue(val);
        _isDirty = true;
    }

    // Chaining form of setEnumArrayField. It follows the same rules and returns this node.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.adm.test.unit.style2.xbuf.EntityWithEnumArrayField enumArrayField(com.prilavia.adm.test.unit.style2.xbuf.Enumeration[] valueOrNullIfClear) {
        setEnumArrayField(valueOrNullIfClear);
        return this;
    }

    @Override
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> valueOrNullIfClear) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if((valueOrNullIfClear != null && !valueOrNullIfClear.isEmpty()) || this._fldEnumArrayField.getValues().size() != 0) {
            recordFieldUpdate(_fidEnumArrayField, this.getEnumArrayField());
            this.clearEnumArrayField();
            if(valueOrNullIfClear != null && valueOrNullIfClear.size() > 0) {
                for(int i=0;i<valueOrNullIfClear.size();i++) {
                    this._fldEnumArrayField.addValue(valueOrNullIfClear.get(i));
                }
            }
            _isDirty = true;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.style2.xbuf.Enumeration[] getEnumArrayField() {
        return getEnumArrayFieldEmptyIfNull();
    }

    // Returns null, not an empty array, when the field holds no values.
    // getEnumArrayFieldEmptyIfNull turns that into EMPTY_ARRAY.
    private final com.prilavia.adm.test.unit.style2.xbuf.Enumeration[] getEnumArrayFieldCore(){
        if(this._fldEnumArrayField.getValues().size() > 0) {
            return this._fldEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.xbuf.Enumeration[] getEnumArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.style2.xbuf.Enumeration[] rc = getEnumArrayFieldCore();
        return rc != null ? rc : com.prilavia.adm.test.unit.style2.xbuf.Enumeration.EMPTY_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> getEnumArrayFieldList() {
        com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> rc = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.xbuf.Enumeration>();
        if(this._fldEnumArrayField.getValues().size() > 0) {
            com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> iter = this._fldEnumArrayField.getValueIterator();
            while(iter.hasNext()) {
                rc.add(iter.next());
            }
        }
        return rc;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> getEnumArrayFieldIterator() {
        return this._fldEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearEnumArrayField() {
        this._fldEnumArrayField.clearValue();
        _isDirty = true;
    }




    // True after any setter or clear call. It turns false after a sync that reaches its write
    // branch and after each binary deserialize.
    public final boolean isDirty() {
        return _isDirty;
    }

    // A scratch holder passed to XbufField.fieldId and skip. Every desync call on this node reuses
    // it.
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

    // schema definition
    public static final com.prilavia.xbuf.XbufSchema createSchema() {
        // The order of this array sets the schema indexes, 0 and 1, that fieldMapById and
        // fieldMapByName refer to. Each instance builds its own schema through the _schema
        // initializer.
        com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[2];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType");
    fields[1] = com.prilavia.xbuf.XbufVariableEnumListField.create((short)32752, "EnumArrayField", _adpEnumArrayField, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore);
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // serialization support
    @Override
    public final byte[] serializeToByteArray() {
        // Syncs first so that pending edits reach the buffer, then copies the whole body into a
        // new array.
        sync();
        com.prilavia.pkt.PktBuffer buffer = _packet.getBody().getBuffer();

        final byte[] rc = new byte[buffer.getLength()];
        buffer.getTo(0, rc, 0, rc.length);
        return rc;
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        com.prilavia.pkt.PktBuffer buffer = _packet.getBody().getBuffer();

        // Allocates a heap buffer sized to the body and fills it from the synced packet body.
        final java.nio.ByteBuffer rc = java.nio.ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, rc, rc.capacity());
        return rc;
    }

    @Override
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean direct) {
        sync();
        com.prilavia.pkt.PktBuffer buffer = _packet.getBody().getBuffer();

        // direct is passed to IOBuffer.create. The copy covers the full body length.
        final com.prilavia.io.IOBuffer rc = com.prilavia.io.IOBuffer.create(buffer.getLength(), direct);
        buffer.getTo(0, rc.getBufferUnsafe(), buffer.getLength());
        return rc;
    }

    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        // The extra acquire gives the caller its own reference to the same packet, separate from
        // the one this node keeps.
        sync();
        _packet.acquire();
        return _packet;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.xbuf.EntityWithEnumArrayField deserializeFromByteArray(byte[] bytes) {
        try {
            clearFieldReferences();
            _container.reset();

            _packet.getBody().deserialize(bytes, 0, bytes.length);
            _isDirty = false; // since deser has been called, nothing is dirty
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }

        return this;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.xbuf.EntityWithEnumArrayField deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // mark and reset put the caller's buffer back at its starting position, whether the read
        // succeeds or fails.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();

            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false; // since deser has been called, nothing is dirty
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }

        return this;
    }

    // Copies the source packet's body into this node's own packet. The source is disposed in
    // finally, so this call takes over the caller's reference even when parsing fails.
    @Override
    public final com.prilavia.adm.test.unit.style2.xbuf.EntityWithEnumArrayField deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();

            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false; // since deser has been called, nothing is dirty
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            packet.dispose();
        }

        return this;
    }

    @Override
    public final void sync() {
        // hint bit 1: forwarding, the container syncs itself
        if((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        else if(!_isDirty) {
            return;
        }
        else {
            // initialize our buffer correctly whether fixed or var len
            com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();

            // prepare our serialized data
            int pos = _container.syncPrepare();

            try {
                // Returning from inside the try still runs syncDone and clears the dirty flag, so
                // no field is written.
                if(_lateSyncBoundary == Integer.MAX_VALUE) return;

                final boolean[] hasValues = _container.getHasValues();

                // Each field is written only when its index is at or past the boundary and the
                // container reports a value for it, and pos moves forward by the bytes written.
                // For example, with a boundary of 1 XRogType is skipped (0 >= 1 is false) and the
                // enum list is written if it has values.
                if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += this._fldXRogType.sync(buffer, pos);
                if(1 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) pos += this._fldEnumArrayField.sync(buffer, pos);
            } finally {
                // close out the sync process
                _container.syncDone();
                _isDirty = false; // always reset dirty flag
            }
            return;
        }
    }

    protected final boolean isPooled() {
        // A node counts as pooled only when it has a packet and that packet belongs to a pool.
        return _packet != null && _packet.getPool() != null;
    }

    // Reads fields from start, expecting wire id 1 and then 32752 in that order, and returns the
    // number of bytes consumed. Parsing stops, returning the count so far, at the end of the
    // buffer or at any other id. For example, a buffer holding only the enum list skips the first
    // branch and decodes or skips just that field.
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int start, boolean willSyncAfterDesync) {
        // hint bit 1: forwarding
        if((_optimizationHints & 1) == 1) {
            return 0;
        }

        // hint bit 2: skip auto-desync
        if((_optimizationHints & 2) == 2) {
            return 0;
        }

        // set our ptr
        int ptr = 0;
        final int limit = buffer.getLength();
        // When nothing is left to read, it returns 0 without reading an id.
        if(start + ptr >= limit) return ptr;

        // read the field id
        short fid = com.prilavia.xbuf.XbufField.fieldId(buffer, start + ptr, varintDesyncLength);

        // try found field #0 XRogType
        if(fid == 1) {
            // A null interest mask means every field is decoded. When bit 0 is clear, the field's
            // bytes are skipped but still counted, so parsing stays aligned.
            ptr += ((_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1) == 0)) ? com.prilavia.xbuf.XbufField.skip(buffer, start + ptr, varintDesyncLength) : this._fldXRogType.desync(buffer, start + ptr, willSyncAfterDesync));
            if(start+ptr >= limit) return ptr;
            fid = com.prilavia.xbuf.XbufField.fieldId(buffer, start + ptr, varintDesyncLength);
        }

        // try found field #1 EnumArrayField
        if(fid == 32752) {
            // The enum list follows the same rule with mask bit value 2. For example, after
            // setFieldInterest with an empty list the mask is 1, so this field is skipped.
            ptr += ((_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 2) == 0)) ? com.prilavia.xbuf.XbufField.skip(buffer, start + ptr, varintDesyncLength) : this._fldEnumArrayField.desync(buffer, start + ptr, willSyncAfterDesync));
            if(start+ptr >= limit) return ptr;
            fid = com.prilavia.xbuf.XbufField.fieldId(buffer, start + ptr, varintDesyncLength);
        }
        return ptr;
    }

    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() { return com.prilavia.ods.IStoreObject.EncodingType.Xbuf; }

    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.xbuf.EntityWithEnumArrayField deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }


    // Matches fid against descriptor ids 4 and 5 and passes any other id to the base class. It
    // writes straight to the field objects, without the public setters' read-only check, update
    // recording or dirty flag. A value of the wrong type fails its cast.
    public final com.prilavia.ods.IStoreObject setFieldValue(int fid, Object val) {
        boolean resolved = false;

        if(!resolved && fid == _fidXRogType) {
            _fldXRogType.setValue((java.lang.Short)val);
            resolved = true;
        }

        if(!resolved && fid == _fidEnumArrayField) {
            _fldEnumArrayField.setValues((com.prilavia.adm.test.unit.style2.xbuf.Enumeration[])val);
            resolved = true;
        }

        if(!resolved) super.setFieldValue(fid, val);

        return this;
    }

// IRogJsonizable imp
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Builds a new mapper on each call that uses only annotated members, since auto-detection
        // is off. Indentation follows the nv.indent.json runtime setting, default false, and dates
        // use a GMT format.
        final ObjectMapper mapper = new ObjectMapper();

        final boolean indentOutputi = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        mapper
                .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indentOutputi);

        DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(df);

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata and no indentation, the output is {"metadata":M, "data": P}, where M
            // is metadataToJsonString() and P is this node. A null name falls back to "metadata"
            // or "data". With indentation, newlines replace the single spaces and come before the
            // closing brace.
            if(includeMetadata) {
                StringBuffer buf = new StringBuffer();
                buf.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                buf.append(metadataToJsonString()).append(",");
                buf.append(indentOutputi ? "\n" : " ");
                buf.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                buf.append(indentOutputi ? "\n" : " ");
                baos.write(buf.toString().getBytes("utf-8"));
            }

            // Unlike serializeToJson, this path does not refresh the field bitmask first.
            mapper.writeValue(baos, this);
            if(includeMetadata) baos.write((indentOutputi ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception ex) {
            if(ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // The enum list is passed as an array that is never null, empty when the field has no
        // values.
        this.visitField(visitor, "xRogType", this.getXRogType());
        this.visitField(visitor, "enumArrayField", this.getEnumArrayField());
    }

    // Returns the shared static list itself, not a copy.
    public static final List<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> getFields() {
        return fields;
    }

    @Override
    public final boolean isValid() {
        // Always true. getValidationErrors likewise adds nothing and only rejects a null list.
        return true;
    }

    @Override
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> errors, String prefix) {
        if(errors == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
    }

    @Override
    public final String toString() {
        DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();

        // XRogType is printed only when set, but EnumArrayField is always printed, as [] when
        // empty. The counter i places commas. For example, an unset type with an empty list gives
        // "<base> {EnumArrayField=[]}".
        builder.append(super.toString()).append(" {");
        int i = 0;
        if(this.hasXRogType()) builder.append(0 == i++ ? "" : ",").append("XRogType=").append(this.getXRogType());
        builder.append(0 == i++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(this.getEnumArrayField()));
        builder.append("}");

        return builder.toString();
    }
}
