/*
 * Holds one root node of an object graph: three scalar values (a short type tag, an int and a
 * string) are kept in an Xbuf field container inside a packet body, and four child slots (an
 * entity, a queue, a string map and a long map) are kept in the base node's child table. Most
 * setters check the read-only flag, record the old and new value with recordFieldUpdate, write
 * into the Xbuf field and mark the object dirty. sync writes dirty values into the container's
 * backing buffer, and desync reads them back from that buffer in ascending wire-id order. Every
 * binary serialize call syncs first, and every binary deserialize call resets the container and
 * reloads the packet body. The static optimization hints and field interest must be set before the
 * first instance is constructed, because the constructor sets the flag that both setters check.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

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
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableIntField;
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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1104)
@JsonPropertyOrder({ "xRogType", "fixlenField", "varlenField", "entityField", "queueField", "stringMapField", "longMapField" })
public final class ParentWithFieldRefs extends RogRootNode implements IParentWithFieldRefs, IXbufDesyncer, IRogJsonizable {

    // Packet body that carries this type's Xbuf container; the constant passed to the superclass
    // is the same one the default constructor uses when it asks PktFactory for a packet.
    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean direct) {
            super(-33871, props, direct);
        }
        /**
         * Always builds a direct body (the second argument is true); props may be null, as
         * create() shows.
         */
        public static PktBody create(Properties props) {
            return new ParentWithFieldRefs.PacketBody(props, true);
        }
        public static PktBody create() {
            return create(null);
        }
    }
    // Shared zero-length array, so callers need not allocate an empty result.
    public static final ParentWithFieldRefs[] EMPTY_ARRAY = new ParentWithFieldRefs[0];

    // Node-level field ordinals (4 to 10) used by the RogField descriptors, setFieldValue and the
    // child slots; they differ from the wire ids (1, 52, 53) used by the Xbuf schema and by
    // desync.
    private static final int _fidXRogType = 4;
    private static final int _fidFixlenField = 5;
    private static final int _fidVarlenField = 6;
    private static final int _fidEntityField = 7;
    private static final int _fidQueueField = 8;
    private static final int _fidStringMapField = 9;
    private static final int _fidLongMapField = 10;
    // Descriptor that lets generic graph code read and write xRogType; a null value clears the
    // field, and any other value is unboxed and passed to the setter, so updates made through it
    // are recorded.
    private static final com.prilavia.rog.impl.RogField<ParentWithFieldRefs, Short> _idxXRogType = new com.prilavia.rog.impl.RogField<ParentWithFieldRefs, Short>(_fidXRogType,"xRogType",ParentWithFieldRefs.class,"xRogType",Short.class,null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ParentWithFieldRefs instance, Short val) {
            if (val == null) {
                instance.clearXRogType();
            } else {
                instance.setXRogType(val);
            }
        }
        public final Short getValue(ParentWithFieldRefs instance) {
            return instance.getXRogType();
        }
    };

    // Same adapter pattern for fixlenField: null clears, anything else goes through
    // setFixlenField.
    private static final com.prilavia.rog.impl.RogField<ParentWithFieldRefs, Integer> _idxFixlenField = new com.prilavia.rog.impl.RogField<ParentWithFieldRefs, Integer>(_fidFixlenField,"fixlenField",ParentWithFieldRefs.class,"fixlenField",Integer.class,null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ParentWithFieldRefs instance, Integer val) {
            if (val == null) {
                instance.clearFixlenField();
            } else {
                instance.setFixlenField(val);
            }
        }
        public final Integer getValue(ParentWithFieldRefs instance) {
            return instance.getFixlenField();
        }
    };

    // Same adapter pattern for varlenField: null clears, anything else goes through
    // setVarlenField.
    private static final com.prilavia.rog.impl.RogField<ParentWithFieldRefs, String> _idxVarlenField = new com.prilavia.rog.impl.RogField<ParentWithFieldRefs, String>(_fidVarlenField,"varlenField",ParentWithFieldRefs.class,"varlenField",String.class,null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ParentWithFieldRefs instance, String val) {
            if (val == null) {
                instance.clearVarlenField();
            } else {
                instance.setVarlenField(val);
            }
        }
        public final String getValue(ParentWithFieldRefs instance) {
            return instance.getVarlenField();
        }
    };


    // Capacity is the base node's field count plus three, but only the three local descriptors are
    // added below; getFields returns this list.
    private static final ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode,?>> fields = new ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode,?>>(com.prilavia.rog.impl.RogNode.getFields().size() + 3);
        static {
        fields.add(_idxXRogType);
        fields.add(_idxFixlenField);
        fields.add(_idxVarlenField);
    }
    // Packet this object currently holds a reference on; setContentContainer replaces it, and
    // dispose and undispose release and reacquire it.
    private PktPacket _packet;
    // Xbuf container inside _packet's body; all scalar reads and writes go through fields bound to
    // its schema.
    private XbufFieldContainer _container;
    // Ordinal from which sync writes fields itself; Integer.MAX_VALUE makes sync write none of
    // them.
    private int _lateSyncBoundary;
 
    private final XbufVariableShortField _fldXRogType;

    private final XbufVariableIntField _fldFixlenField;

    private final XbufStringField _fldVarlenField;

    // Built per instance by an instance initializer, which runs after super() and before the
    // constructor body, so the constructor's _schema.field lookups find it ready.
    private final XbufSchema _schema = createSchema();

    // One long whose bits 0x1, 0x2 and 0x4 record which of the three scalars are set; it is
    // written to JSON under "_xFieldBitmask_" so that presence survives a JSON round trip.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide; it stays null until setFieldInterest runs, and while it is null desync reads
    // every field.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor; optimizeFor and setFieldInterest refuse to run once it is true,
    // and volatile makes the write visible across threads.
    private static volatile boolean _objectInstantiated = false;
    // Set by every scalar setter and clearer; cleared by deserialize, by sync and by the final
    // dispose, and checked by sync to skip work.
    private boolean _isDirty;
 
    // Heuristics 
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(ParentWithFieldRefs.class);
    // Applied to a container only when setContentContainer installs the schema, so changing it
    // affects containers attached afterwards.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(ParentWithFieldRefs.class);
 

    // The 'by-id' field map is used by the encoding layers to map field numbers to field ordinals.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(7, 0, 0.5);
    // The 'by-name' field map maps field names to field ordinals.
    private static final Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(7);
    static {
        // Wire id to ordinal, and name to ordinal; for example wire id 52 and the name
        // "FixlenField" both map to ordinal 1, matching the order of the fields in createSchema.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(52, 1);
        fieldMapByName.put("FixlenField", 1);
        fieldMapById.put(53, 2);
        fieldMapByName.put("VarlenField", 2);
    }
    // Scratch object that desync hands to every fieldId and skip call on this instance, so no new
    // object is allocated per field.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();


    // Default instance: grid -1, no entity id, and a fresh packet from the shared PktFactory.
    ParentWithFieldRefs() { this(-1, null, PktFactory.getInstance().createPacket(-33871)); }


    // The order here matters: the typed fields are looked up in the schema before
    // setContentContainer runs, because setContentContainer may call setXRogType, which writes
    // through _fldXRogType.
    ParentWithFieldRefs(int grid, UUID id, PktPacket packet) {
        super((short)-1,(short)-1,(short)1104, id, true, grid);
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldFixlenField = (XbufVariableIntField)_schema.field("FixlenField");
        _fldVarlenField = (XbufStringField)_schema.field("VarlenField");
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        setContentContainer(packet);
    }


    // Every static creator delegates to Factory; the createFrom overloads below are shorter names
    // for the serialized-container variants.
    public static ParentWithFieldRefs create(int grid) { return Factory.createParentWithFieldRefs(grid); }
    public static ParentWithFieldRefs create(int grid, UUID id) { return Factory.createParentWithFieldRefs(grid, id); }
    public static ParentWithFieldRefs createFromXbufContainerPacket(int grid, PktPacket packet) { return Factory.createParentWithFieldRefsFromXbufContainerPacket(grid, packet); }
    public static ParentWithFieldRefs createFromSerializedXbufContainerPacket(int grid, ByteBuffer serializedPacket) { return Factory.createParentWithFieldRefsFromSerializedXbufContainerPacket(grid, serializedPacket); }
    public static ParentWithFieldRefs createFromSerializedXbufContainerPacket(int grid, byte[] serializedPacket) { return Factory.createParentWithFieldRefsFromSerializedXbufContainerPacket(grid, serializedPacket); }
    public static ParentWithFieldRefs createFromSerializedXbufContainer(int grid, ByteBuffer serializedContainer) { return Factory.createParentWithFieldRefsFromSerializedXbufContainer(grid, serializedContainer); }
    public static ParentWithFieldRefs createFromSerializedXbufContainer(int grid, byte[] serializedContainer) { return Factory.createParentWithFieldRefsFromSerializedXbufContainer(grid, serializedContainer); }
    public static ParentWithFieldRefs createFromRawJson(int grid, String json) { return Factory.createParentWithFieldRefsFromRawJson(grid, json); }
    public static ParentWithFieldRefs createFromJson(int grid, String json) { return Factory.createParentWithFieldRefsFromJson(grid, json); }
    public static ParentWithFieldRefs createFrom(int grid, byte[] serializedContainer) { return createFromSerializedXbufContainer(grid, serializedContainer); }
    public static ParentWithFieldRefs createFrom(int grid, ByteBuffer serializedContainer) { return createFromSerializedXbufContainer(grid, serializedContainer); }

    // No instantiation guard here, unlike optimizeFor and setFieldInterest; the new policy reaches
    // only containers whose schema is installed later.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) { _desyncPolicy = val; }
    public static final XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }

   // Bit 0x1 (xRogType) is always set, and wire ids 52 to 57 map to bits 0x2 to 0x40. For example,
   // [53] gives 0x1 | 0x4 = 0x5, so desync skips FixlenField but still reads XRogType and
   // VarlenField.
   public static final void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated == true) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x0000000000000001L;
        if (fieldIds.contains(52)) {
            _fieldInterestBitmask[0] |= 0x0000000000000002L;  
        }
        if (fieldIds.contains(53)) {
            _fieldInterestBitmask[0] |= 0x0000000000000004L;  
        }
        if (fieldIds.contains(54)) {
            _fieldInterestBitmask[0] |= 0x0000000000000008L;  
        }
        if (fieldIds.contains(55)) {
            _fieldInterestBitmask[0] |= 0x0000000000000010L;  
        }
        if (fieldIds.contains(56)) {
            _fieldInterestBitmask[0] |= 0x0000000000000020L;  
        }
        if (fieldIds.contains(57)) {
            _fieldInterestBitmask[0] |= 0x0000000000000040L;  
        }
    }

    // Adopts packet as this object's backing storage: it tags the packet with this object,
    // installs the schema and desync settings if the container lacks a schema, and swaps ownership
    // from any previous packet.
    private final void setContentContainer(PktPacket packet) {
        packet.setTag((short)3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A container not filled from incoming bytes gets this node's type stamped into xRogType;
        // a container that was desynced keeps the tag it read.
        if (_container.getWasDesyncd() == false) {
            setXRogType(getType());
        }
        setMessage((short)3, packet);
        // The old packet is untagged before being disposed, so it no longer refers back to this
        // object.
        if (_packet != null) {
            _packet.setTag((short)3, null);
            _packet.dispose();
        }
        // The new packet's reference is acquired here and released later by dispose.
        _packet = packet;
        packet.acquire();
    }


    // Called before each deserialize and on the final dispose; it performs no work.
    private final void clearFieldReferences() {
    }


    // Clears only the three scalars; the child slots are left as they are. deserializeFromRawJson
    // calls it so that fields missing from the JSON end up unset.
    public final void clearContent() {
        clearXRogType();
        clearFixlenField();
        clearVarlenField();
    }

    // Copies each scalar's presence into _fieldBitmask, setting or clearing its bit; with only
    // varlenField set the mask becomes 0x4. serializeToJson calls it so the emitted mask matches
    // the current state.
    public final void syncFieldBitmask() {
        if (hasXRogType() == true) {
            _fieldBitmask[0] |= 0x0000000000000001L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000001L;
        }

        if (hasFixlenField() == true) {
            _fieldBitmask[0] |= 0x0000000000000002L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000002L;
        }

        if (hasVarlenField() == true) {
            _fieldBitmask[0] |= 0x0000000000000004L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000004L;
        }

    }

    // Reverse of syncFieldBitmask, run after a JSON read. xRogType and fixlenField are always
    // written to JSON, even when unset, so reading them back marks them set; clearing every field
    // whose bit is 0 undoes that.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x0000000000000001L) == 0L) {
            clearXRogType();
        }

        if ((_fieldBitmask[0] & 0x0000000000000002L) == 0L) {
            clearFixlenField();
        }

        if ((_fieldBitmask[0] & 0x0000000000000004L) == 0L) {
            clearVarlenField();
        }

    }


    // Exposes the container's buffer, which sync writes into.
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }
 
    // Bit 1 (value 1) makes sync delegate to the container and makes desync read nothing. Bit 2
    // (value 2) also makes desync read nothing. Setting hints after any instance exists throws.
    public static final void optimizeFor(int val) {
        if (_objectInstantiated == true) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }
 
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Writes with the shared Factory.mapper without refreshing the bitmask; checked exceptions are
    // wrapped in RuntimeException and runtime ones are rethrown unchanged.
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new RuntimeException(t);
            }
        }
    }

    // The bitmask is refreshed first so the JSON records exactly which scalars are set.
    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final ParentWithFieldRefs deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    // Updates this instance in place through withValueToUpdate instead of building a new object;
    // any failure, runtime or checked, is wrapped in a new RuntimeException.
    public final ParentWithFieldRefs deserializeFromRawJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(Exception t) {
            throw new RuntimeException(t);
        }
    }

    // The raw read may mark fields as set that were unset when serialized; desyncFieldBitmask then
    // clears them using the mask read from the JSON.
    @Override
    public final ParentWithFieldRefs deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }



    // The highest node ordinal this class uses, that of longMapField (10).
    @Override
    protected final int getLastFid() {
        return _fidLongMapField;
    }


    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }


    // super.dispose returns the remaining count; the packet is released, the mask zeroed and the
    // dirty flag cleared only when that count reaches 0. _packet keeps its reference, so undispose
    // can reacquire the same packet.
    @Override
    public int dispose() {
        final int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        } 
        return count;
    }


    // Reverses the final dispose: it restamps the type tag when the container was not desynced and
    // reacquires the packet that dispose released.
    @Override
    public void undispose(UUID newEntityId) {
        super.undispose(newEntityId);
        if (_container.getWasDesyncd() == false) {
            setXRogType(getType());
        }
        _packet.acquire();
    }


    @Override
    protected final void onChildAddRollback(com.prilavia.rog.impl.RogNode child) { 
        
    }


    @Override
    protected final void onChildRemoveRollback(com.prilavia.rog.impl.RogNode child) { 
        
    }

    // Routes a child to its slot by runtime type, testing Child1, ChildQueue, ChildStringMap and
    // ChildLongMap in that order; the first match wins, and a node of any other type throws
    // IllegalArgumentException.
    @Override
    public final void addChild(IRogNode child) { 
        boolean processed = false;
        if (!processed && child instanceof Child1) {
            setChild(_fidEntityField, (Child1)child);
            processed = true;
        }
        if (!processed && child instanceof ChildQueue) {
            setChild(_fidQueueField, (ChildQueue)child);
            processed = true;
        }
        if (!processed && child instanceof ChildStringMap) {
            setChild(_fidStringMapField, (ChildStringMap)child);
            processed = true;
        }
        if (!processed && child instanceof ChildLongMap) {
            setChild(_fidLongMapField, (ChildLongMap)child);
            processed = true;
        }
        if (!processed) {
            throw new IllegalArgumentException("node '" + child + "' is not a child of this object");
        }
    }

    // Empties the slot that matches the child's type, whichever node that slot currently holds; a
    // node of an unknown type throws IllegalArgumentException.
    @Override
    public final void removeChild(IRogNode child) { 
        boolean processed = false;
        if (!processed && child instanceof Child1) {
            setChild(_fidEntityField, null);
            processed = true;
        }
        if (!processed && child instanceof ChildQueue) {
            setChild(_fidQueueField, null);
            processed = true;
        }
        if (!processed && child instanceof ChildStringMap) {
            setChild(_fidStringMapField, null);
            processed = true;
        }
        if (!processed && child instanceof ChildLongMap) {
            setChild(_fidLongMapField, null);
            processed = true;
        }
        if (!processed) {
            throw new IllegalArgumentException("node '" + child + "' is not a child of this object");
        }
    }



    // Loads the scalar fields from a header buffer under the FrameContainer desync policy and
    // restores the previous policy in finally, even if parsing fails. An empty header deserializes
    // an empty array, so the container is still reset.
    public final void setPreserializedFields(
            PktBuffer header
    ) {
        final int len = header.getLength();
        if (len > 0) {
            IOBuffer iobuf = header.getIOBuffer();
            ByteBuffer bbuf = iobuf.takeBuffer();
            final XbufDesyncPolicy existingPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // deserializeFromByteBuffer parses remaining() bytes, so the limit confines
                    // parsing to the header's len bytes.
                    bbuf.limit(len);
                    deserializeFromByteBuffer(bbuf);
                } finally {
                    // Pairs with takeBuffer above and runs whether or not deserialization throws.
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(existingPolicy);
            }
        } else {
            final XbufDesyncPolicy existingPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(existingPolicy);
            }
        }
    }

    // Wire id 1, as registered in createSchema and fieldMapById.
    public static final int getXRogTypeFieldId() { return 1; }

    // An update is recorded only when the value changes, but the write and the dirty flag happen
    // every time, so setting the same value still makes the next sync write.
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }

        final short existing = getXRogType();
        if (val != existing) {
            recordFieldUpdate(_idxXRogType, existing, val);
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    // Copies from another Xbuf field; a null argument is rejected, and the update record uses the
    // source field's current value.
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        final short existing = getXRogType();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxXRogType, existing, val.getValue());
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

    // Marks the object dirty so sync rewrites the field; no update is recorded.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // Wire id 52, as registered in createSchema.
    public static final int getFixlenFieldFieldId() { return 52; }

    @Override
    @JsonProperty("fixlenField")
    public final void setFixlenField(int val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }

        final int existing = getFixlenField();
        if (val != existing) {
            recordFieldUpdate(_idxFixlenField, existing, val);
        }
        _fldFixlenField.setValue(val);
        _isDirty = true;
    }

    // Fluent form of setFixlenField for chaining.
    @JsonIgnore
    public final ParentWithFieldRefs fixlenField(int val) {
        setFixlenField(val);
        return this;
    }

    // Included in JSON even when unset, which is why desyncFieldBitmask must clear it after a JSON
    // read when bit 0x2 is 0.
    @Override
    @JsonProperty("fixlenField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getFixlenField() {
        return _fldFixlenField.getValue();
    }

    @JsonIgnore
    public final void setFixlenFieldFrom(XbufVariableIntField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        final int existing = getFixlenField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxFixlenField, existing, val.getValue());
        }
        _fldFixlenField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getFixlenFieldField() {
        return _fldFixlenField;
    }

    @Override
    @JsonIgnore
    public final int getFixlenFieldOrThrow() {
        if (hasFixlenField() == false) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFixlenField();
    }



    @Override
    @JsonIgnore
    public final int getFixlenField(int defaultIfNotSet) {
        return hasFixlenField() ? getFixlenField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasFixlenField() {
        return _fldFixlenField.hasValue();
    }

    @Override
    public final void clearFixlenField() {
        _fldFixlenField.clearValue();
        _isDirty = true;
    }

    // Wire id 53, as registered in createSchema.
    public static final int getVarlenFieldFieldId() { return 53; }

    // A null value clears the field instead of storing null; the write and the dirty flag happen
    // even when the value is unchanged.
    @Override
    @JsonProperty("varlenField")
    public final void setVarlenField(String val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }

        final String existing = getVarlenField();
        // Records an update when a null replaces a non-null value, or when a non-null value
        // differs by equals; replacing "a" with "a" records nothing.
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
            recordFieldUpdate(_idxVarlenField, existing, val);
        }
        if (val != null) {
            _fldVarlenField.setValue(val);
        } else {
            _fldVarlenField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final ParentWithFieldRefs varlenField(String val) {
        setVarlenField(val);
        return this;
    }

    // XString variant; it goes through setVarlenFieldFrom(XString), so a null or null-valued
    // XString clears the field.
    @JsonIgnore
    public final ParentWithFieldRefs varlenField(XString val) {
        setVarlenFieldFrom(val);
        return this;
    }

    // Omitted from JSON when null, so an unset varlenField simply does not appear.
    @Override
    @JsonProperty("varlenField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getVarlenField() {
        return _fldVarlenField.getValue();
    }

    // A null, uninitialized or null-valued XString clears the field through setVarlenField; any
    // other value must be immutable and is passed itself to the field's setValue.
    @Override
    @JsonIgnore
    public final void lendVarlenField(XString val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null || !val.isInitialized() || val.isNull()) {
            setVarlenField((String)null);
        } else {
            if (val.isImmutable() == false) {
                throw new IllegalArgumentException("value is mutable");
            }
            final XString existing = _fldVarlenField.getRawValue();
            // Identity comparison: an equal but distinct XString still records an update.
            if (val != existing) {
                recordFieldUpdate(_idxVarlenField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
            }
            _fldVarlenField.setValue(val);
            _isDirty = true;
        }
    }

    // Stores a number as text. If the field holds "42", calling this with 42 records no update,
    // but the write and the dirty flag still happen.
    @Override
    @JsonIgnore
    public final void setVarlenFieldFrom(long val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }

        final XString existing = _fldVarlenField.getRawValue();
        // Compares the existing text with val as decimal text.
        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
            recordFieldUpdate(_idxVarlenField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        _fldVarlenField.setValueFrom(val);
        _isDirty = true;
    }

    // Returns a new XString from factory.create(false) filled from the field, or null when the
    // field is unset.
    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        if (_fldVarlenField.hasValue() == true) {
            final T val = factory.create(false);
            _fldVarlenField.getValueTo(val);
            return val;
        } else {
            return null;
        }
    }

    // A null or null-valued XString clears the field; the update is recorded whenever val is a
    // different object from the raw value.
    @Override
    @JsonIgnore
    public final void setVarlenFieldFrom(XString val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }

        final XString existing = _fldVarlenField.getRawValue();
        if (val != existing) {
            recordFieldUpdate(_idxVarlenField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }
        if (val == null || val.isNull()) {
            _fldVarlenField.clearValue();
        } else {
            _fldVarlenField.setValueFrom(val);
        }
        _isDirty = true;
    }

    // Copies into the caller's XString, so the caller controls its allocation.
    @Override
    @JsonIgnore
    public final void getVarlenFieldTo(XString val) {
        _fldVarlenField.getValueTo(val);
    }

    // Returns the field's raw XString as getRawValue gives it; no copy is made here.
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public final XString getVarlenFieldUnsafe() {
        return _fldVarlenField.getRawValue();
    }

    // Copies from another Xbuf string field; a null argument is rejected.
    @JsonIgnore
    public final void setVarlenFieldFrom(XbufStringField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        final String existing = getVarlenField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxVarlenField, existing, val.getValue());
        }
        _fldVarlenField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getVarlenFieldField() {
        return _fldVarlenField;
    }

    @Override
    @JsonIgnore
    public final String getVarlenFieldOrThrow() {
        if (hasVarlenField() == false) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getVarlenField();
    }



    // Checks presence first so the factory is not called for an unset field.
    @Override
    @JsonIgnore
    public final <T extends XString> T getVarlenFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
        if (hasVarlenField() == false) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getVarlenFieldTo(factory);
    }



    @Override
    @JsonIgnore
    public final void getVarlenFieldToOrThrow(XString val) {
        if (hasVarlenField() == false) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getVarlenFieldTo(val);
    }



    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public XString getVarlenFieldUnsafeOrThrow() {
        if (hasVarlenField() == false) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getVarlenFieldUnsafe();
    }



    @Override
    @JsonIgnore
    public final String getVarlenField(String defaultIfNotSet) {
        return hasVarlenField() ? getVarlenField() : defaultIfNotSet;
    }



    @Override
    @JsonIgnore
    public final <T extends XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
        return !hasVarlenField() ? defaultIfNotSet : getVarlenFieldTo(factory);
    }



    // When the field is unset, the default is copied into val through setValue instead of leaving
    // val unchanged.
    @Override
    @JsonIgnore
    public final void getVarlenFieldTo(XString val, XString defaultIfNotSet) {
        if (hasVarlenField()) {
            getVarlenFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }



    @Override
    @JsonIgnore
    public final XString getVarlenFieldUnsafe(XString defaultIfNotSet) {
        return hasVarlenField() ? getVarlenFieldUnsafe() : defaultIfNotSet;
    }


    @Override
    public final boolean hasVarlenField() {
        return _fldVarlenField.hasValue();
    }

    @Override
    public final void clearVarlenField() {
        _fldVarlenField.clearValue();
        _isDirty = true;
    }

    // Wire id 54 for the entity child slot; it is not part of the Xbuf schema.
    public static final int getEntityFieldFieldId() { return 54; }

    // Calls setChild only when a different object is supplied; passing null empties the slot,
    // which is how clearEntityField works.
    @Override
    public final void setEntityField(Child1 val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        final Child1 existing = getEntityField();
        if (val != existing) {
            setChild(_fidEntityField, val);
        }
    }

    @JsonIgnore
    public final ParentWithFieldRefs entityField(Child1 val) {
        setEntityField(val);
        return this;
    }

    @Override
    public final Child1 getEntityField() {
        return (Child1) getChild(_fidEntityField);
    }

    @Override
    @JsonIgnore
    public final Child1 getEntityFieldOrThrow() {
        if (hasEntityField() == false) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEntityField();
    }



    @Override
    @JsonIgnore
    public final Child1 getEntityField(Child1 defaultIfNotSet) {
        return hasEntityField() ? getEntityField() : defaultIfNotSet;
    }


    @Override
    public final boolean hasEntityField() {
        // Reads the slot directly, so unlike the collection getters it never creates a child.
        return getChild(_fidEntityField) != null;
    }

    @Override
    public final void clearEntityField() {
        setEntityField(null);
    }

    public static final int getQueueFieldFieldId() { return 55; }

    // Creates an empty ChildQueue and installs it the first time the slot is found empty, so it
    // never returns null; the first call changes the graph.
    @Override
    @Deprecated
    public final ChildQueue getQueueField() {
        ChildQueue val = (ChildQueue) getChild(_fidQueueField);
        if (val == null) {
            setChild(_fidQueueField, val = ChildQueue.create());
        }
        return val;
    }


    public static final int getStringMapFieldFieldId() { return 56; }

    // Same lazy creation as getQueueField: the first call on an empty slot installs a new
    // ChildStringMap.
    @Override
    public final ChildStringMap getStringMapField() {
        ChildStringMap val = (ChildStringMap) getChild(_fidStringMapField);
        if (val == null) {
            setChild(_fidStringMapField, val = ChildStringMap.create());
        }
        return val;
    }


    public static final int getLongMapFieldFieldId() { return 57; }

    // Same lazy creation: the first call on an empty slot installs a new ChildLongMap.
    @Override
    public final ChildLongMap getLongMapField() {
        ChildLongMap val = (ChildLongMap) getChild(_fidLongMapField);
        if (val == null) {
            setChild(_fidLongMapField, val = ChildLongMap.create());
        }
        return val;
    }


    public final boolean isDirty() { return _isDirty; }

    // Builds a new schema on each call. The array order gives the ordinals 0, 1 and 2, which must
    // stay in line with fieldMapByName, fieldMapById and the index checks in sync and desync.
    public static final XbufSchema createSchema() {
        return XbufSchema.create(
                new XbufField[] {
                        XbufVariableShortField.create((short)1, "XRogType"), 
                        XbufVariableIntField.create((short)52, "FixlenField"), 
                        XbufStringField.create((short)53, "VarlenField"), 
                },
                fieldMapByName,
                fieldMapById
                );
    }
 

    // Syncs first so pending writes are in the buffer, then copies the whole body buffer into a
    // new array of its length.
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        final byte[] bytes = new byte[buffer.getLength()];
        buffer.getTo(0, bytes, 0, bytes.length);
        return bytes;
    }
 

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        final ByteBuffer bbuf = ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, bbuf, bbuf.capacity());
        return bbuf;
    }
 

    // The returned IOBuffer is newly created and sized to the body; direct is passed on to
    // IOBuffer.create.
    @Override
    public final IOBuffer serializeToIOBuffer(boolean direct) {
        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        final IOBuffer iobuf = IOBuffer.create(buffer.getLength(), direct);
        buffer.getTo(0, iobuf.getBufferUnsafe(), buffer.getLength());
        return iobuf;
    }
 

    // Returns this object's own packet with one extra reference taken, so the caller can dispose
    // it without releasing the hold this object keeps.
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire(); 
        return _packet;
    }
 

    // Resets the container before parsing, so no field from earlier content survives; the object
    // is clean afterwards because its fields match the bytes. Any failure is wrapped in
    // RuntimeException.
    @Override
    public final ParentWithFieldRefs deserializeFromByteArray(byte[] bytes) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(bytes, 0, bytes.length);
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }            
    }
 

    @Override
    public final ParentWithFieldRefs deserializeFromByteBuffer(ByteBuffer bbuf) {
        // mark and reset in finally restore the caller's position, so the bytes can be read again
        // after deserialization.
        bbuf.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(bbuf, bbuf.remaining());
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            bbuf.reset();
        }
    }
 

    // Copies the whole body buffer of packet into this object's own packet, then disposes packet
    // in finally even on failure, so the caller gives up its reference by calling this.
    @Override
    public final ParentWithFieldRefs deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            packet.dispose();
        }
    }
 

    // When the object is dirty, it writes each set field whose ordinal is at or above
    // _lateSyncBoundary, starting at the position syncPrepare returns and moving on by the bytes
    // each field writes. With a boundary of 1, XRogType is skipped, FixlenField is written and
    // VarlenField follows it.
    @Override
    public final void sync() {
        // optimization hint bit 1: the container syncs everything itself
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        if (!_isDirty) {
            return;
        }

        final PktBuffer buffer = _container.getBackingBuffer(); 
        int pos = _container.syncPrepare();        
        try {
            // An early return still runs the finally block, so syncDone is paired with syncPrepare
            // and the dirty flag is cleared.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            final boolean[] hasValues = _container.getHasValues();
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldFixlenField.index]) {
                pos += _fldFixlenField.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldVarlenField.index]) {
                pos += _fldVarlenField.sync(buffer, pos);
            }
        } finally {
            // Runs on every path after syncPrepare, including exceptions, so the container is
            // never left in a prepared state.
            _container.syncDone();
            _isDirty = false;
        }
    }
 

    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }
    

    // Parses fields starting at offset in the fixed order 1, 52, 53 and returns the number of
    // bytes consumed. A field whose id is not the expected one is not read, so parsing stops at
    // the first id out of this order. Either optimization hint bit makes it consume nothing.
    public final int desync(PktBuffer buffer, int offset, boolean lateSyncOnly) {
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }
        final int len = buffer.getLength();
        int position = 0;
        short fid = 0;
        if (offset + position >= len) {
            return position;
        }
 
        // XRogType
        fid = XbufField.fieldId(buffer, offset + position, varintDesyncLength);
        if (fid == 1) {
            // With no interest mask every field is read; with a mask whose bit 0x1 is clear the
            // field is skipped without being stored.
            position += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000001L) == 0) ? XbufField.skip(buffer, offset + position, varintDesyncLength) : _fldXRogType.desync(buffer, offset + position, lateSyncOnly);
            if (offset + position >= len) {
                return position;
            }
            fid = XbufField.fieldId(buffer, offset + position, varintDesyncLength);
        }

        // FixlenField
        if (fid == 52) {
            position += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000002L) == 0) ? XbufField.skip(buffer, offset + position, varintDesyncLength) : _fldFixlenField.desync(buffer, offset + position, lateSyncOnly);
            if (offset + position >= len) {
                return position;
            }
            fid = XbufField.fieldId(buffer, offset + position, varintDesyncLength);
        }

        // VarlenField
        if (fid == 53) {
            position += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000004L) == 0) ? XbufField.skip(buffer, offset + position, varintDesyncLength) : _fldVarlenField.desync(buffer, offset + position, lateSyncOnly);
            if (offset + position >= len) {
                return position;
            }
            fid = XbufField.fieldId(buffer, offset + position, varintDesyncLength);
        }

        // Returns the bytes consumed up to the last field handled; an id read after that field
        // does not advance the position.
        return position;
    }





    // IStoreObject 
    
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }
    
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }
    
    @Override
    public final ParentWithFieldRefs deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }
 
    // Takes node ordinals (4, 5 and 6), not wire ids, and writes straight into the Xbuf field with
    // no read-only check, update record or dirty flag; other ordinals go to the base node. A value
    // of the wrong type throws ClassCastException.
    public final IStoreObject setFieldValue(int fid, Object value) {
        boolean processed = false;        
        if (!processed && fid == _fidXRogType) {
            _fldXRogType.setValue((Short)value);
            processed = true;
        }
        if (!processed && fid == _fidFixlenField) {
            _fldFixlenField.setValue((Integer)value);
            processed = true;
        }
        if (!processed && fid == _fidVarlenField) {
            _fldVarlenField.setValue((String)value);
            processed = true;
        }
        if (!processed) {
            super.setFieldValue(fid, value);
        }
        return this;
    }

    // Builds a new mapper on each call that uses only annotated members, with dates in GMT and
    // indentation taken from the "nv.indent.json" setting. When wrapped and not indented, the
    // output reads {"metadata":M, "data": {...}}, and null names fall back to "metadata" and
    // "data".
    @Override
    public final String toJsonString(boolean wrapPayload, String metadataFieldName, String dataFieldName) {
        final ObjectMapper mapper = new ObjectMapper();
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
            .configure(SerializationFeature.INDENT_OUTPUT, indent);

        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (wrapPayload == true) {
                final StringBuffer sb = new StringBuffer();
                sb
                    .append("{")
                    .append("\"")
                        .append((metadataFieldName == null) ? "metadata" : metadataFieldName)
                    .append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb
                    .append("\"")
                        .append((dataFieldName == null) ? "data" : dataFieldName)
                    .append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }

            mapper.writeValue(baos, this);

            if (wrapPayload == true) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new RuntimeException(t);
            }
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
 

    // Visits all seven fields; the three collection getters create empty children for empty slots,
    // so visiting can change the graph.
    @Override
    protected final void visitFields(final RogGraphVisitor visitor) {                
        visitField(visitor, "xRogType", Short.valueOf(getXRogType()));

        visitField(visitor, "fixlenField", Integer.valueOf(getFixlenField()));

        visitField(visitor, "varlenField", getVarlenField());

        visitField(visitor, "entityField", getEntityField());

        visitField(visitor, "queueField", getQueueField());

        visitField(visitor, "stringMapField", getStringMapField());

        visitField(visitor, "longMapField", getLongMapField());
    }

    // Returns the shared static list itself, which holds only the three scalar descriptors.
    public static final List<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode,?>> getFields() {
       return fields;
    }
 

    @Override
    public final boolean isValid() {
        return true;
    }
 

    // Only checks that the list is not null; no errors are ever added, which matches isValid
    // returning true.
    @Override
    public final void getValidationErrors(List<XString> resultsList, String resultPrefix) {
        if (resultsList == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }

    }
 

    // Lists the scalars and the entity only when set, but always lists the three collection sizes,
    // so calling it creates empty collections in empty slots. The counter c places a comma before
    // every item but the first.
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));  
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        
        if (hasXRogType()) {
            builder.append((0 == c++) ? "" : ",").append("XRogType=").append(getXRogType());
        }
        
        if (hasFixlenField()) {
            builder.append((0 == c++) ? "" : ",").append("FixlenField=").append(getFixlenField());
        }
        
        if (hasVarlenField()) {
            builder.append((0 == c++) ? "" : ",").append("VarlenField=").append(getVarlenField());
        }
        
        if (hasEntityField()) {
            builder.append((0 == c++) ? "" : ",").append("EntityField=").append(getEntityField());
        }
        
        builder.append((0 == c++) ? "" : ",").append("QueueField=").append(getQueueField().size());
        
        builder.append((0 == c++) ? "" : ",").append("StringMapField=").append(getStringMapField().size());
        
        builder.append((0 == c++) ? "" : ",").append("LongMapField=").append(getLongMapField().size());
        
        builder.append("}");
        return builder.toString();
    }
}
