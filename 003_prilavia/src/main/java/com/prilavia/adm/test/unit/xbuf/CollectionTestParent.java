/*
 * Represents a root graph node whose one scalar value, XRogType, is stored in an xbuf-encoded
 * packet body, while eleven collection and entity children hang off the node graph under fids 5 to
 * 15. Setters write through the xbuf field and mark the object dirty, sync() encodes dirty state
 * into the container's backing buffer, and the container calls back into desync() when it parses
 * bytes. Class-wide statics (desync policy, optimization hints, field interest) are shared by
 * every instance; hints and interest can only be set before the first constructor runs. Packets
 * are reference counted, so each acquire made here is balanced by a dispose.
 */
package com.prilavia.adm.test.unit.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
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
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.impl.RogRootNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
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
 * Root node with type id 205 whose scalar content is carried by a packet; JSON output lists
 * properties in the order given here, with the type stamp first and the entity child last.
 */
@AdmGenerated(compatLevel = "4.1.0", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}", admVersion = "Unknown Version", encoding = "Xbuf")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 205)
@JsonPropertyOrder({
    "xRogType",
    "stringMapField",
    "longMapField",
    "byteXMapField",
    "charXMapField",
    "shortXMapField",
    "intXMapField",
    "longXMapField",
    "floatXMapField",
    "doubleXMapField",
    "stringXMapField",
    "entityField",
})
public final class CollectionTestParent extends RogRootNode implements ICollectionTestParent, IXbufDesyncer, IRogJsonizable {
    // Packet body type that wraps an xbuf field container; the same numeric body id is passed to
    // the packet factory in the default constructor, so packets built there carry this body.
    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean useDirectBuffers) {
            super(-32972, props, useDirectBuffers);
        }

        /**
         * Always asks for direct buffers; the properties are handed to the container superclass
         * unchanged, and the no-argument overload passes null.
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            return create(null);
        }
    }

    // Shared zero-length array, so callers needing an empty result do not allocate one each time.
    public final static CollectionTestParent[] EMPTY_ARRAY  = new CollectionTestParent[0];

    // Graph field ids. Fid 4 is the slot of the scalar type stamp, and fids 5 to 15 are the child
    // slots used by getChild and setChild; 15 is the highest and is what getLastFid reports.
    private final static int _fidXRogType = 4;
    private final static int _fidStringMapField = 5;
    private final static int _fidLongMapField = 6;
    private final static int _fidByteXMapField = 7;
    private final static int _fidCharXMapField = 8;
    private final static int _fidShortXMapField = 9;
    private final static int _fidIntXMapField = 10;
    private final static int _fidLongXMapField = 11;
    private final static int _fidFloatXMapField = 12;
    private final static int _fidDoubleXMapField = 13;
    private final static int _fidStringXMapField = 14;
    private final static int _fidEntityField = 15;

    // Reflective accessor for the type stamp, used when recording field updates; a null value
    // clears the field instead of unboxing, so no NullPointerException is thrown.
    private final static RogField<CollectionTestParent, Short> _idxXRogType = new RogField<CollectionTestParent, Short>(_fidXRogType, "xRogType", CollectionTestParent.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(CollectionTestParent obj, Short val) { if (val == null) obj.clearXRogType(); else obj.setXRogType(val); }
        @Override public final Short getValue(CollectionTestParent obj) { return obj.getXRogType(); }
    };

    // Sized for the base node fields plus this one, but only the type-stamp accessor is added in
    // the static block below.
    private final static ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(1 + RogNode.getFields().size());

    static {
        fields.add(_idxXRogType);
    }


    // Packet that owns the xbuf body; this object holds one acquired reference to it from
    // setContentContainer until dispose.
    private PktPacket _packet;
    private XbufFieldContainer _container;
    // Field number from which sync writes fields; sync skips all writing when it equals
    // Integer.MAX_VALUE and writes XRogType only when it is 0 or less.
    private int _lateSyncBoundary;

    private final XbufVariableShortField _fldXRogType;

    // Built per instance as an instance initializer, so it exists before the constructor body
    // looks up the XRogType field by name.
    private final XbufSchema _schema = createSchema();
    @JsonProperty("_xFieldBitmask_")
    final private long[] _fieldBitmask;
    // Null until setFieldInterest runs; while null, desync decodes every field it meets.
    private static long[] _fieldInterestBitmask;
    // Volatile so a constructor on one thread is seen by the static setters on another, which
    // refuse to change class-wide settings once it is true.
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    // Bit value 1 makes sync delegate to the container and desync do nothing; bit value 2 also
    // makes desync do nothing.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(CollectionTestParent.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(CollectionTestParent.class);

    // Colt open hash map with initial capacity 12, minimum load 0 and maximum load 0.5; together
    // with the name map it maps xbuf field id 1 and name XRogType to schema index 0.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(12, 0, 0.5);
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(12);
    static {
        // keyed by the xbuf field id
        fieldMapById.put(1, 0);
        // Must run before createSchema, which the per-instance schema initializer calls; static
        // initialization completes before any constructor, so the maps are filled in time.
        fieldMapByName.put("XRogType", 0);
    }
    // Reusable holder that XbufField.fieldId and skip use to report how many bytes a varint took
    // during desync.
    private final XbufField.VarintDesyncLength varintDesyncLength;


    // Default instance with grid -1 and no cached id, backed by a fresh packet from the factory
    // for the same body id used by PacketBody.
    CollectionTestParent() {
        this(-1, null, PktFactory.getInstance().createPacket(-32972));
    }

    // Order matters: the xbuf field must be resolved and the bitmask allocated before
    // setContentContainer, because that call may write the type stamp through setXRogType.
    CollectionTestParent(final int grid, final UUID cachedId, final PktPacket packet) {
        super((short) -1, (short) -1, (short) 205, cachedId, true, grid);
        this._fldXRogType = (XbufVariableShortField) _schema.field("XRogType");

        // No vfields

        // -- object instantiated and PMap instantiated features
        this._fieldBitmask = new long[1];
        // From here on setFieldInterest and optimizeFor throw IllegalStateException for this
        // class.
        _objectInstantiated = true;

        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        // Binds the packet's container and takes a reference on the packet.
        setContentContainer(packet);
    }

    // All static create methods delegate to the Factory, which decides how instances are built.
    public static CollectionTestParent create(final int grid) {
        return Factory.createCollectionTestParent(grid);
    }

    public static CollectionTestParent create(final int grid, final UUID cachedId) {
        return Factory.createCollectionTestParent(grid, cachedId);
    }

    public static CollectionTestParent createFromXbufContainerPacket(final int grid, final PktPacket packet) {
        return Factory.createCollectionTestParentFromXbufContainerPacket(grid, packet);
    }

    public static CollectionTestParent createFromSerializedXbufContainerPacket(final int grid, final ByteBuffer serializedPacket) {
        return Factory.createCollectionTestParentFromSerializedXbufContainerPacket(grid, serializedPacket);
    }

    public static CollectionTestParent createFromSerializedXbufContainerPacket(final int grid, final byte[] serializedPacket) {
        return Factory.createCollectionTestParentFromSerializedXbufContainerPacket(grid, serializedPacket);
    }

    public static CollectionTestParent createFromSerializedXbufContainer(final int grid, final ByteBuffer serializedContainer) {
        return Factory.createCollectionTestParentFromSerializedXbufContainer(grid, serializedContainer);
    }

    public static CollectionTestParent createFromSerializedXbufContainer(final int grid, final byte[] serializedContainer) {
        return Factory.createCollectionTestParentFromSerializedXbufContainer(grid, serializedContainer);
    }

    public static CollectionTestParent createFromRawJson(final int grid, final String json) {
        return Factory.createCollectionTestParentFromRawJson(grid, json);
    }

    public static CollectionTestParent createFromJson(final int grid, final String json) {
        return Factory.createCollectionTestParentFromJson(grid, json);
    }

    // Alias for createFromSerializedXbufContainer with a byte array.
    public static CollectionTestParent createFrom(final int grid, final byte[] serializedContainer) {
        return createFromSerializedXbufContainer(grid, serializedContainer);
    }

    public static CollectionTestParent createFrom(final int grid, final ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(grid, serializedContainer);
    }

    /**
     * Desync policies as they apply to this object.
     *
     * @param val
     *            desync policy
     */
    public static final void setDesyncPolicy(final XbufDesyncPolicy val) {
        // Class-wide; it is applied only to containers whose schema is not yet set when an
        // instance binds them, so containers already bound keep their policy.
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Sets the interest for this object
     *
     * @param fieldIds
     *            list of field ids
     */
    public static final void setFieldInterest(final List<Integer> fieldIds) {
        // The interest bitmask is baked into the schema at bind time, so changing it after an
        // instance exists would leave instances disagreeing.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Bit value 1 (XRogType) is always set. Each id from 32752 down to 32742 adds the next
        // power of two, matching the field-id getters below; for example the list [32752, 32742]
        // gives 1 | 2 | 2048 = 2051.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L;
        if (fieldIds.contains(32752)) {
            _fieldInterestBitmask[0] |= 2L;
        }
        if (fieldIds.contains(32751)) {
            _fieldInterestBitmask[0] |= 4L;
        }
        if (fieldIds.contains(32750)) {
            _fieldInterestBitmask[0] |= 8L;
        }
        if (fieldIds.contains(32749)) {
            _fieldInterestBitmask[0] |= 16L;
        }
        if (fieldIds.contains(32748)) {
            _fieldInterestBitmask[0] |= 32L;
        }
        if (fieldIds.contains(32747)) {
            _fieldInterestBitmask[0] |= 64L;
        }
        if (fieldIds.contains(32746)) {
            _fieldInterestBitmask[0] |= 128L;
        }
        if (fieldIds.contains(32745)) {
            _fieldInterestBitmask[0] |= 256L;
        }
        if (fieldIds.contains(32744)) {
            _fieldInterestBitmask[0] |= 512L;
        }
        if (fieldIds.contains(32743)) {
            _fieldInterestBitmask[0] |= 1024L;
        }
        if (fieldIds.contains(32742)) {
            _fieldInterestBitmask[0] |= 2048L;
        }
    }

    // Binds this object to a packet: tag slot 3 on the packet points back here, and a container
    // seen for the first time gets this object as desyncer plus the policy and interest-filtered
    // schema.
    private final void setContentContainer(final PktPacket packet) {
        packet.setTag(3, this);
        this._container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // Read only on first bind; if the container already had a schema, the field keeps its
            // current value.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // A container that was not filled from bytes gets the type stamp written, so fresh objects
        // always carry their type; decoded content keeps the stamp it was read with.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }

        setMessage(ENCODING_TYPE_XBUF, packet);

        // Releases the previously bound packet after the new one is fully set up, clearing its
        // back-pointer tag first so it no longer refers to this object.
        if (this._packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        this._packet = packet;
        // Holds a reference for as long as this object uses the packet; dispose releases it.
        this._packet.acquire();
    }

    private final void clearFieldReferences() {
    }

    public final void clearContent() {
        // Clears only the scalar type stamp; child collections and the entity child are not
        // touched.
        clearXRogType();
    }
    /**
     * Syncs field-bitmask features
     */
    public final void syncFieldBitmask() {
        // PMap/Optional field
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
    }

    // Reverse of syncFieldBitmask after JSON input: a cleared bit value 1 clears XRogType. A set
    // bit does not create a value.
    public final void desyncFieldBitmask() {
        // PMap/Optional field
        if ((_fieldBitmask[0] & 1L) == 0) {
            clearXRogType();
        }
    }
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * Sets optimizations hints for this object
     *
     * @param val
     *            optimizations masks
     */
    public static final void optimizeFor(final int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        // Protobuf encoding is not supported for this type; both directions throw
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    // Uses the Factory's shared mapper and does not sync the presence bitmask first; checked
    // exceptions are wrapped in RuntimeException, unchecked ones are rethrown as is.
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final String serializeToJson() {
        // Refreshes the presence bitmask first so the emitted _xFieldBitmask_ matches the current
        // field state.
        this.syncFieldBitmask();
        return this.serializeToRawJson();
    }

    @Override
    public final CollectionTestParent deserializeFromProtobuf(final com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    // Content is cleared first so a value absent from the JSON does not survive from before; the
    // mapper then updates this instance in place rather than building a new one.
    public final CollectionTestParent deserializeFromRawJson(final String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final CollectionTestParent deserializeFromJson(final String json) {
        this.deserializeFromRawJson(json);
        // Applies the presence bitmask read from the JSON, clearing XRogType when its bit was not
        // set.
        this.desyncFieldBitmask();
        return this;
    }

    @Override
    protected final int getLastFid() {
        // Matches _fidEntityField, the highest graph field id declared.
        return 15;
    }




    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // Base dispose returns the remaining reference count; only when it reaches zero is the packet
    // released and the per-instance state reset, so a shared instance keeps its data.
    @Override
    public int dispose() {
        final int count = super.dispose();

        if (count != 0) {
            return count;
        }

        clearFieldReferences();
        this._packet.dispose();
        Arrays.fill(_fieldBitmask, 0);
        _isDirty = false;
        return count;
    }

    // Revival after dispose: writes the type stamp again unless the content came from decoding,
    // and takes back the packet reference that dispose released.
    @Override
    public void undispose(final UUID cachedId) {
        super.undispose(cachedId);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        this._packet.acquire();
    }

    @Override
    protected final void onChildAddRollback(final RogNode node) {
    }

    @Override
    protected final void onChildRemoveRollback(final RogNode node) {
    }

    // Attaches a child by its runtime type. The checks run in the listed order and the first match
    // wins; a node of any other type throws IllegalArgumentException.
    @Override
    public final void addChild(final IRogNode node) {
                boolean processed = false;
        // Field string_map_field
        if (!processed && (node instanceof ChildStringMap)) {
            setChild(_fidStringMapField, (ChildStringMap) node);
            processed = true;
        }
        // Field long_map_field
        if (!processed && (node instanceof ChildLongMap)) {
            setChild(_fidLongMapField, (ChildLongMap) node);
            processed = true;
        }
        // Field byte_x_map_field
        if (!processed && (node instanceof Child1XByteMap)) {
            setChild(_fidByteXMapField, (Child1XByteMap) node);
            processed = true;
        }
        // Field char_x_map_field
        if (!processed && (node instanceof Child1XCharMap)) {
            setChild(_fidCharXMapField, (Child1XCharMap) node);
            processed = true;
        }
        // Field short_x_map_field
        if (!processed && (node instanceof Child1XShortMap)) {
            setChild(_fidShortXMapField, (Child1XShortMap) node);
            processed = true;
        }
        // Field int_x_map_field
        if (!processed && (node instanceof Child1XIntMap)) {
            setChild(_fidIntXMapField, (Child1XIntMap) node);
            processed = true;
        }
        // Field long_x_map_field
        if (!processed && (node instanceof Child1XLongMap)) {
            setChild(_fidLongXMapField, (Child1XLongMap) node);
            processed = true;
        }
        // Field float_x_map_field
        if (!processed && (node instanceof Child1XFloatMap)) {
            setChild(_fidFloatXMapField, (Child1XFloatMap) node);
            processed = true;
        }
        // Field double_x_map_field
        if (!processed && (node instanceof Child1XDoubleMap)) {
            setChild(_fidDoubleXMapField, (Child1XDoubleMap) node);
            processed = true;
        }
        // Field string_x_map_field
        if (!processed && (node instanceof Child1XStringMap)) {
            setChild(_fidStringXMapField, (Child1XStringMap) node);
            processed = true;
        }
        // Field entity_field
        if (!processed && (node instanceof Child1)) {
            setChild(_fidEntityField, (Child1) node);
            processed = true;
        }

        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    // Clears the slot chosen by the node's type, not by identity, so passing any node of a
    // matching type empties that slot even if another node occupies it.
    @Override
    public final void removeChild(final IRogNode node) {
                boolean processed = false;
        // Field string_map_field
        if (!processed && (node instanceof ChildStringMap)) {
            setChild(_fidStringMapField, null);
            processed = true;
        }
        // Field long_map_field
        if (!processed && (node instanceof ChildLongMap)) {
            setChild(_fidLongMapField, null);
            processed = true;
        }
        // Field byte_x_map_field
        if (!processed && (node instanceof Child1XByteMap)) {
            setChild(_fidByteXMapField, null);
            processed = true;
        }
        // Field char_x_map_field
        if (!processed && (node instanceof Child1XCharMap)) {
            setChild(_fidCharXMapField, null);
            processed = true;
        }
        // Field short_x_map_field
        if (!processed && (node instanceof Child1XShortMap)) {
            setChild(_fidShortXMapField, null);
            processed = true;
        }
        // Field int_x_map_field
        if (!processed && (node instanceof Child1XIntMap)) {
            setChild(_fidIntXMapField, null);
            processed = true;
        }
        // Field long_x_map_field
        if (!processed && (node instanceof Child1XLongMap)) {
            setChild(_fidLongXMapField, null);
            processed = true;
        }
        // Field float_x_map_field
        if (!processed && (node instanceof Child1XFloatMap)) {
            setChild(_fidFloatXMapField, null);
            processed = true;
        }
        // Field double_x_map_field
        if (!processed && (node instanceof Child1XDoubleMap)) {
            setChild(_fidDoubleXMapField, null);
            processed = true;
        }
        // Field string_x_map_field
        if (!processed && (node instanceof Child1XStringMap)) {
            setChild(_fidStringXMapField, null);
            processed = true;
        }
        // Field entity_field
        if (!processed && (node instanceof Child1)) {
            setChild(_fidEntityField, null);
            processed = true;
        }

        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    /**
     * Sets the PreserializedFields field on this object. DO NOT modify the buffer once its been set.
     *
     * @param buffer
     *            buffer
     */
    public final void setPreserializedFields(final PktBuffer buffer) {
        final int length = buffer.getLength();
        if (length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limits the view to the valid byte count, since the underlying buffer may be
                    // larger than the data it holds.
                    bytebuf.limit(length);
                    this.deserializeFromByteBuffer(bytebuf);
                } finally {
                    // Released in its own finally so the IO buffer is returned even when decoding
                    // throws.
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            // An empty input still resets the container by decoding a zero-length array, so
            // previously held fields are cleared.
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // Xbuf wire id of the type stamp, the id written into the schema and checked in desync; it
    // differs from the graph fid _fidXRogType.
    public final static int getXRogTypeFieldId() {
        return 1;
    }

    // Throws IllegalStateException on a read-only node. A change is recorded with old and new
    // values only when the value differs, but the field is written and the object marked dirty
    // even when it is equal.
    @JsonProperty("xRogType")
    public final void setXRogType(final short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final short existing = getXRogType();
        if (val != existing) {
            recordFieldUpdate(_idxXRogType, existing, val);
        }

        this._fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return this._fldXRogType.getValue();
    }

    // Copies from another xbuf field; a null source throws IllegalArgumentException, and change
    // recording follows the same rule as setXRogType.
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        final short existing = getXRogType();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxXRogType, existing, val.getValue());
        }

        this._fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return this._fldXRogType;
    }

    public final boolean hasXRogType() {
        return this._fldXRogType.hasValue();
    }

    // Marks dirty without the read-only check used by the setters.
    public final void clearXRogType() {
        this._fldXRogType.clearValue();
        _isDirty = true;
    }

    /**
     * String Map (of {@link String})
     */
    public final static int getStringMapFieldFieldId() {
        return 32752;
    }

    // Never returns null: when the slot is empty an empty child is created and attached, so merely
    // reading this getter changes the graph.
    @Override
    public final ChildStringMap getStringMapField() {
        ChildStringMap val =  (ChildStringMap) getChild(_fidStringMapField);
        if (val == null) {
            setChild(_fidStringMapField, val = ChildStringMap.create());
        }
        return val;
    }

    /**
     * Long Map (of {@link Long})
     */
    public final static int getLongMapFieldFieldId() {
        return 32751;
    }

    // Creates and attaches an empty child on first read, like the string map getter.
    @Override
    public final ChildLongMap getLongMapField() {
        ChildLongMap val =  (ChildLongMap) getChild(_fidLongMapField);
        if (val == null) {
            setChild(_fidLongMapField, val = ChildLongMap.create());
        }
        return val;
    }

    /**
     * Byte X-Map (of {@link byte[]} of {@link Byte})
     */
    public final static int getByteXMapFieldFieldId() {
        return 32750;
    }

    // Creates and attaches an empty child on first read.
    @Override
    public final Child1XByteMap getByteXMapField() {
        Child1XByteMap val =  (Child1XByteMap) getChild(_fidByteXMapField);
        if (val == null) {
            setChild(_fidByteXMapField, val = Child1XByteMap.create());
        }
        return val;
    }

    /**
     * Char X-Map (of {@link char[]} of {@link Character})
     */
    public final static int getCharXMapFieldFieldId() {
        return 32749;
    }

    @Override
    public final Child1XCharMap getCharXMapField() {
        Child1XCharMap val =  (Child1XCharMap) getChild(_fidCharXMapField);
        if (val == null) {
            setChild(_fidCharXMapField, val = Child1XCharMap.create());
        }
        return val;
    }

    /**
     * Short X-Map (of {@link short[]} of {@link Short})
     */
    public final static int getShortXMapFieldFieldId() {
        return 32748;
    }

    @Override
    public final Child1XShortMap getShortXMapField() {
        Child1XShortMap val =  (Child1XShortMap) getChild(_fidShortXMapField);
        if (val == null) {
            setChild(_fidShortXMapField, val = Child1XShortMap.create());
        }
        return val;
    }

    /**
     * Integer X-Map (of {@link int[]} of {@link Integer})
     */
    public final static int getIntXMapFieldFieldId() {
        return 32747;
    }

    @Override
    public final Child1XIntMap getIntXMapField() {
        Child1XIntMap val =  (Child1XIntMap) getChild(_fidIntXMapField);
        if (val == null) {
            setChild(_fidIntXMapField, val = Child1XIntMap.create());
        }
        return val;
    }

    /**
     * Long X-Map (of {@link long[]} of {@link Long})
     */
    public final static int getLongXMapFieldFieldId() {
        return 32746;
    }

    @Override
    public final Child1XLongMap getLongXMapField() {
        Child1XLongMap val =  (Child1XLongMap) getChild(_fidLongXMapField);
        if (val == null) {
            setChild(_fidLongXMapField, val = Child1XLongMap.create());
        }
        return val;
    }

    /**
     * Float X-Map (of {@link float[]} of {@link Float})
     */
    public final static int getFloatXMapFieldFieldId() {
        return 32745;
    }

    @Override
    public final Child1XFloatMap getFloatXMapField() {
        Child1XFloatMap val =  (Child1XFloatMap) getChild(_fidFloatXMapField);
        if (val == null) {
            setChild(_fidFloatXMapField, val = Child1XFloatMap.create());
        }
        return val;
    }

    /**
     * Double X-Map (of {@link double[]} of {@link Double})
     */
    public final static int getDoubleXMapFieldFieldId() {
        return 32744;
    }

    @Override
    public final Child1XDoubleMap getDoubleXMapField() {
        Child1XDoubleMap val =  (Child1XDoubleMap) getChild(_fidDoubleXMapField);
        if (val == null) {
            setChild(_fidDoubleXMapField, val = Child1XDoubleMap.create());
        }
        return val;
    }

    /**
     * X String-Map (of {@link XString[]} of {@link XString})
     */
    public final static int getStringXMapFieldFieldId() {
        return 32743;
    }

    @Override
    public final Child1XStringMap getStringXMapField() {
        Child1XStringMap val =  (Child1XStringMap) getChild(_fidStringXMapField);
        if (val == null) {
            setChild(_fidStringXMapField, val = Child1XStringMap.create());
        }
        return val;
    }

    /**
     * Entity field (of {@link Child1})
     */
    public final static int getEntityFieldFieldId() {
        return 32742;
    }

    // Throws IllegalStateException on a read-only node. Unlike the collection getters, the entity
    // slot is not filled lazily, and setChild is skipped when the same reference is already
    // attached.
    @Override
    public final void setEntityField(final Child1 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != getEntityField()) {
            setChild(_fidEntityField, val);
        }
    }
 
    /**
     * Entity field (of {@link Child1}) fluent value
     * @return this instance
     */
    @JsonIgnore
    public final CollectionTestParent entityField(final Child1 val) {
        setEntityField(val);
        return this;
    }

    // May return null, since an empty entity slot is not filled.
    @Override
    public final Child1 getEntityField() {
        return (Child1) getChild(_fidEntityField);
    }

    @Override
    @JsonIgnore
    public final Child1 getEntityFieldOrThrow() {
        // Throws ERogFieldNotSetException when the slot is empty, for callers that treat absence
        // as an error.
        if (!hasEntityField()) { 
            throw new ERogFieldNotSetException("Field has not been set"); 
        }
        return getEntityField(); 
    }    

    @Override
    @JsonIgnore
    public final Child1 getEntityField(final Child1 defaultIfNotSet) { 
        return hasEntityField() ? getEntityField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasEntityField() {
        return getChild(_fidEntityField) != null;
    }

    // Empties the slot through setEntityField, so the read-only check applies here as well.
    @Override
    public final void clearEntityField() {
        setEntityField((Child1) null);
    }


    // True after any setter or clear since the last sync or decode; sync uses it to skip encoding.
    public final boolean isDirty() {
        return _isDirty;
    }

    /**
     * @return schema for this type
     */
    public final static XbufSchema createSchema() {

        final XbufField[] fields = new XbufField[1];

        // XRogType, id=1
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");

        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Syncs pending changes first, then copies exactly the body's current length into a new array.
    @Override
    public final byte[] serializeToByteArray() {
        // sync
        this.sync();

        // store bytes
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // Returns a heap buffer sized to the synced body length.
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        // sync
        this.sync();

        // obtain buffer
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // Size of the buffer equals the synced body length; the native flag is passed on to
    // IOBuffer.create.
    @Override
    public final IOBuffer serializeToIOBuffer(final boolean native_) {
        // sync
        this.sync();

        // store bytes
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), native_);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    // Returns the object's own packet after an extra acquire, so the caller holds a reference it
    // must dispose; this object keeps its own reference.
    @Override
    public final PktPacket serializeToPacket() {
        // sync
        this.sync();

        this._packet.acquire();
        return this._packet;
    }

    // Resets the container before decoding so no field from earlier content remains; a successful
    // decode leaves the object clean, and any failure is wrapped in RuntimeException.
    @Override
    public final CollectionTestParent deserializeFromByteArray(final byte[] array) {
        try {
            clearFieldReferences();
            _container.reset();
            this._packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this;
    }

    @Override
    public final CollectionTestParent deserializeFromByteBuffer(final ByteBuffer buffer) {
        // Mark and reset restore the caller's position afterwards, even on failure, so the same
        // bytes can be read again.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            this._packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
        return this;
    }

    // Copies the given packet's body into this object's own packet and disposes the argument in
    // finally, so the caller's reference is consumed whether or not decoding succeeds.
    @Override
    public final CollectionTestParent deserializeFromPacket(final PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            this._packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            packet.dispose();
        }
        return this;
    }

    // Encodes pending state into the container's backing buffer. With hint bit value 1 the
    // container syncs itself; otherwise a clean object returns at once.
    @Override
    public final void sync() {
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        if (!_isDirty) {
            return;
        }

        final PktBuffer buffer = _container.getBackingBuffer();

        // -- prepare sync and allocate aligned
        int pos = this._container.syncPrepare();

        try {
            // fast bail
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                // Returning inside try still runs the finally block, so syncDone is called and the
                // dirty flag cleared on this path too.
                return;
            }

            // sync flags
            final boolean[] hasValues = _container.getHasValues();

            // Writes XRogType only when the boundary is at or below field number 0 and the
            // container reports a value at the field's index.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += this._fldXRogType.sync(buffer, pos);
            }
        } finally {
            // done sync
            this._container.syncDone();

            // reset isDirty flag
            this._isDirty = false;
        }
    }

    // Pooled means the packet came from a pool; a packet with no pool, or no packet at all, gives
    // false.
    protected final boolean isPooled() {
        return (this._packet != null && this._packet.getPool() != null);
    }

    // Container callback that decodes fields starting at pos and returns the number of bytes
    // consumed; a return of 0 means nothing was read, which happens for either optimization hint
    // bit value 1 or 2 or when pos is already at or past the buffer length.
    public final int desync(final PktBuffer buffer, final int pos, final boolean noTouch) {
        // early-bail depending on the optimization hints
        if ((_optimizationHints & 1) == 1
                || (_optimizationHints & 2) == 2) {
            return 0;
        }

        final int limit = buffer.getLength();
        int len = 0;

        // bail early
        if (pos + len >= limit) {
            return len;
        }

        // on a desync we need to walk all dependent field groups
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        // field XRogType id=1 frame=field
        if (id == 1) {

            // skip if not of interest, otherwise desync
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += this._fldXRogType.desync(buffer, pos + len, noTouch);
            }

            // Stops at the end of the buffer before trying to read another field id.
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        }

        return len;
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        return this.serializeToPacket();
    }

    @Override
    public final CollectionTestParent deserialize(final PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Sets a value by graph field id, handling only _fidXRogType here and passing any other id to
    // the superclass. It writes the xbuf field directly, without the read-only check, update
    // recording or dirty flag used by setXRogType.
    public final IStoreObject setFieldValue(final int id, final Object val) {
        // first check locally if it's in this object
        boolean processed = false;
        if (!processed && _fidXRogType == id) { 
             this._fldXRogType.setValue((Short) val); processed = true; 
         }
        // bubble up to the superclass if I can't handle this

        if (!processed) {
            super.setFieldValue(id, val);
        }
        return this;
    }

    @Override
    public final String toJsonString(final boolean useHeader, final String containerKey, final String bodyKey) {
        // A new mapper per call that uses only annotated properties, with auto-detection of
        // getters, fields, setters and creators off and empty beans allowed; indentation follows
        // the nv.indent.json runtime value, off by default.
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Dates are written in GMT with millisecond precision, for example 20240306-22:39:00.000.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With a header the body is wrapped in an envelope; with null keys and no indent the
            // output is {"metadata":M, "data": B}, where M is metadataToJsonString() and B is this
            // object.
            if (useHeader) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(containerKey == null ? "metadata" : containerKey).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(bodyKey == null ? "data" : bodyKey).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (useHeader) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            // Checked exceptions are wrapped in RuntimeException; unchecked ones pass through
            // unchanged.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    // Visits the type stamp and all eleven children in JSON order; the collection getters create
    // empty children when absent, so a visit can add children to the graph.
    @Override
    protected final void visitFields(final RogGraphVisitor visitor) {

        visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
        visitField(visitor, "stringMapField", getStringMapField());
        visitField(visitor, "longMapField", getLongMapField());
        visitField(visitor, "byteXMapField", getByteXMapField());
        visitField(visitor, "charXMapField", getCharXMapField());
        visitField(visitor, "shortXMapField", getShortXMapField());
        visitField(visitor, "intXMapField", getIntXMapField());
        visitField(visitor, "longXMapField", getLongXMapField());
        visitField(visitor, "floatXMapField", getFloatXMapField());
        visitField(visitor, "doubleXMapField", getDoubleXMapField());
        visitField(visitor, "stringXMapField", getStringXMapField());
        visitField(visitor, "entityField", getEntityField());
    }


    /**
     * @return returns the field get interface
     */
    public final static List<RogField<? extends RogNode, ?>> getFields() {
        // Returns the shared static list itself, not a copy, so callers must not change it.
        return fields;
    }
    @Override
    public final boolean isValid() {
        // Declares no validation rules, so every instance is valid.
        return true;
    }
    @Override
    public final void getValidationErrors(List<XString> results, String prepend) {
        // A null list throws IllegalStateException; otherwise nothing is added, because there are
        // no rules to report.
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
    }

    // Appends the base description, then a brace block where c counts emitted entries and only the
    // first goes without a leading comma, for example {StringMapField=0,LongMapField=0,...} when
    // XRogType is unset.
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        // Field xRogType
        if (hasXRogType()) {
            // Written only when set; the ten collection fields below always appear, as their
            // sizes, and reading them creates empty children if absent.
            builder.append((0 == c++) ? "" : ",").append("XRogType=").append( getXRogType());
        }
        // Field stringMapField
        builder.append((0 == c++) ? "" : ",").append("StringMapField=").append(getStringMapField().size());
        // Field longMapField
        builder.append((0 == c++) ? "" : ",").append("LongMapField=").append(getLongMapField().size());
        // Field byteXMapField
        builder.append((0 == c++) ? "" : ",").append("ByteXMapField=").append(getByteXMapField().size());
        // Field charXMapField
        builder.append((0 == c++) ? "" : ",").append("CharXMapField=").append(getCharXMapField().size());
        // Field shortXMapField
        builder.append((0 == c++) ? "" : ",").append("ShortXMapField=").append(getShortXMapField().size());
        // Field intXMapField
        builder.append((0 == c++) ? "" : ",").append("IntXMapField=").append(getIntXMapField().size());
        // Field longXMapField
        builder.append((0 == c++) ? "" : ",").append("LongXMapField=").append(getLongXMapField().size());
        // Field floatXMapField
        builder.append((0 == c++) ? "" : ",").append("FloatXMapField=").append(getFloatXMapField().size());
        // Field doubleXMapField
        builder.append((0 == c++) ? "" : ",").append("DoubleXMapField=").append(getDoubleXMapField().size());
        // Field stringXMapField
        builder.append((0 == c++) ? "" : ",").append("StringXMapField=").append(getStringXMapField().size());
        // Field entityField
        if (hasEntityField()) {
            // The entity child is written with its own toString, and left out when the slot is
            // empty.
            builder.append((0 == c++) ? "" : ",").append("EntityField=").append( getEntityField());
        }
        builder.append("}");
        return builder.toString();
    }
}
