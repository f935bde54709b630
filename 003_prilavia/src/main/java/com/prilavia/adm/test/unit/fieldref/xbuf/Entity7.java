/*
 * Entity7 holds one short type tag and three string fields, F1, F2 and F3, whose values live in an
 * Xbuf field container inside a packet. Setters write through per-field handles, record changes
 * and mark the object dirty. sync writes the changed values back into the packet's backing buffer,
 * and desync walks a serialized buffer field by field in schema order. Optimization hints, desync
 * policy and the field interest mask are static and shared by every instance, and the hints and
 * interest mask can only be changed before the first instance is built. JSON conversion uses
 * Jackson, with a field bitmask that records which fields are set.
 */
package com.prilavia.adm.test.unit.fieldref.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/* Code-generated DTO for ADM Entity 'Entity7' */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=TheFactory.class, vfid=-1, ofid=-1, typeId=1030)
@JsonPropertyOrder({"xRogType","F1","F2","F3"})
                 public final class Entity7 extends com.prilavia.rog.impl.RogNode  implements IEntity7, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable {
    // Empty Arrays
    public final static Entity7[] EMPTY_ARRAY = new Entity7[0];
    // Pkt packet body container
    public static final class PacketBody extends PktBodyXbufContainer {
        /**
           * {@inheritDoc}
           */
        private PacketBody(Properties props, boolean mutable) {
            // Passes body type id -33797, the same id the no-argument Entity7 constructor asks
            // PktFactory for, so bodies built here match the packets created for this class.
            super(-33797, props, mutable);
        }
        /**
           * Creates a packet body for this ADM message
           *
           * @param props Optional properties
           *
           * @return the packet body instance
           */
        public static PktBody create(Properties props) {
            // Bodies from this factory are always mutable; the private constructor stops other
            // classes from choosing otherwise.
            return new PacketBody(props, true);
        }
        /**
           * Creates a packet body for this ADM message
           *
           * @return the packet body instance
           */
        public static PktBody create() {
            // A null properties object is passed on to the superclass unchanged.
            return create(null);
        }
    }
    // Field IDs
    private static final int _fidXRogType = 4;
    // The ids 4–7 are descriptor ids used by the RogField instances and by setFieldValue; they
    // differ from the wire ids 1, 20020, 20021 and 20022 used by the schema and desync.
    private static final int _fidF1 = 5;
    private static final int _fidF2 = 6;
    private static final int _fidF3 = 7;
    // RogField descriptors
    private static final com.prilavia.rog.impl.RogField<Entity7,Short> _idxXRogType = new com.prilavia.rog.impl.RogField<Entity7,Short>(_fidXRogType, "xRogType", Entity7.class, "xRogType", Short.class, null) {
        // Each descriptor maps generic get/set calls onto the typed accessors, so every change
        // still goes through the readOnly check and change recording.
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Entity7 node, Short val) {
            // A null value clears the field instead of reaching setXRogType, whose primitive short
            // parameter would throw on unboxing null.
            if(val == null) {
                node.clearXRogType();
            }
            else {
                node.setXRogType(val);
            }
        }
        @Override
        public final Short getValue(Entity7 node) {
            // The primitive result of getXRogType is boxed, so this never yields null even when
            // the field has no value.
            return node.getXRogType();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Entity7,String> _idxF1 = new com.prilavia.rog.impl.RogField<Entity7,String>(_fidF1, "f1", Entity7.class, "f1", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Entity7 node, String val) {
            // Null clears F1; any other value goes through setF1, which records the change and
            // marks the object dirty.
            if(val == null) {
                node.clearF1();
            }
            else {
                node.setF1(val);
            }
        }
        @Override
        public final String getValue(Entity7 node) {
            return node.getF1();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Entity7,String> _idxF2 = new com.prilavia.rog.impl.RogField<Entity7,String>(_fidF2, "f2", Entity7.class, "f2", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Entity7 node, String val) {
            // Same null-clears rule as F1, applied to F2.
            if(val == null) {
                node.clearF2();
            }
            else {
                node.setF2(val);
            }
        }
        @Override
        public final String getValue(Entity7 node) {
            return node.getF2();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Entity7,String> _idxF3 = new com.prilavia.rog.impl.RogField<Entity7,String>(_fidF3, "f3", Entity7.class, "f3", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Entity7 node, String val) {
            // Same null-clears rule as F1, applied to F3.
            if(val == null) {
                node.clearF3();
            }
            else {
                node.setF3(val);
            }
        }
        @Override
        public final String getValue(Entity7 node) {
            return node.getF3();
        }
    };
    // Field descriptors
    private final static java.util.ArrayList<RogField<? extends RogNode,?>> fields = new java.util.ArrayList<RogField<? extends RogNode,?>>(com.prilavia.rog.impl.RogNode.getFields().size() + 4);
    static {
        // The four descriptors are added in schema order. The list was sized for the superclass
        // field count plus four, but only these four are added.
        fields.add(_idxXRogType);
        fields.add(_idxF1);
        fields.add(_idxF2);
        fields.add(_idxF3);
    }
    // Packet
    private PktPacket _packet;
    // PktBodyXbufContainer
    private XbufFieldContainer _container;
    // Late Sync Boundary
    private int _lateSyncBoundary;
    // Field handles
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    // The handles are looked up by name in this instance's _schema during construction, so reads
    // and writes on them act on that schema's fields.
    private final com.prilavia.xbuf.XbufStringField _fldF1;
    private final com.prilavia.xbuf.XbufStringField _fldF2;
    private final com.prilavia.xbuf.XbufStringField _fldF3;
    // Schema
    private final XbufSchema _schema = createSchema();
    // Field Bitmask
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Field interest bitmask
    private static long[] _fieldInterestBitmask;
    // Volatile, so a setFieldInterest or optimizeFor call on another thread sees that an instance
    // exists. Every constructor sets it and nothing shown clears it.
    private static volatile boolean _objectInstantiated ;
    // Dirty Flag
    private boolean _isDirty;
    // Optimizations
    private static int _optimizationHints;
    // Desync Policy
    private static XbufDesyncPolicy _desyncPolicy;
    // Field Id Map
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById;
    // Names map to schema positions 0–3. createSchema passes this map and fieldMapById to
    // XbufSchema.create.
    private static final Map<String,Integer> fieldMapByName;
    static {
        // The defaults come from XbufHeuristics for this class; optimizeFor and setDesyncPolicy
        // can replace them later.
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Entity7.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Entity7.class);
        // The colt map gets initial capacity 4, minimum load factor 0.0 and maximum load factor
        // 0.5.
        fieldMapById = new cern.colt.map.OpenIntObjectHashMap(4, 0.0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(4);
        // Each wire id maps to its index in the schema: 1 to 0, 20020 to 1, 20021 to 2, 20022 to
        // 3. Those indices are also the bit positions 0x1, 0x2, 0x4 and 0x8 in both bitmasks.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(20020, 1);
        fieldMapByName.put("F1", 1);
        fieldMapById.put(20021, 2);
        fieldMapByName.put("F2", 2);
        fieldMapById.put(20022, 3);
        fieldMapByName.put("F3", 3);
    }
    // Var int desync length
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;
    /**
       * Constructs an empty instance
       */
    Entity7() {
        // The null id leaves id allocation to the superclass, and the packet factory creates a
        // fresh packet with body type -33797.
        this(null, PktFactory.getInstance().createPacket(-33797));
    }
    /**
       * {@inheritDoc}
       */
    Entity7(com.eaio.uuid.UUID id, PktPacket packet) {
        // The _schema field initializer runs after this super call and before the next statement,
        // so createSchema has finished before the handles are looked up. The constructor then sets
        // _objectInstantiated, which locks the static setters. It wires the packet last, because
        // setContentContainer needs the handles and schema.
        super((short)-1, (short)0, (short)1030, id, true);
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField) _schema.field("XRogType");
        _fldF1 = (com.prilavia.xbuf.XbufStringField) _schema.field("F1");
        _fldF2 = (com.prilavia.xbuf.XbufStringField) _schema.field("F2");
        _fldF3 = (com.prilavia.xbuf.XbufStringField) _schema.field("F3");
        // A single long is enough, since each of the four fields uses one bit.
        _fieldBitmask = new long[1];
        // mark object as instantiated
        _objectInstantiated = true;
        // Instantiate variable integer length
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // Wire packet
        this.setContentContainer(packet);
    }

    /**
       * Factory method for creating a new instance
       *
       * @return The created instance
       */
    public static Entity7 create() {
        // The constructors are package-private, so callers outside the package create instances
        // through these TheFactory delegates.
        return TheFactory.createEntity7();
    }
    /**
       * Factory method for creating a new instance
       *
       * @param id The id to assign to the entity or null to allocate.
       * @return The created instance
       */
    public static Entity7 create(com.eaio.uuid.UUID id) {
        // A null id asks for one to be allocated, per the parameter description.
        return TheFactory.createEntity7(id);
    }
    /**
       * Factory method for creating a new instance from the payload of a serialized packet.
       *
       * @param packet A serialized packet.
       *
       * @return The created instance
       */
    public static Entity7 createFromXbufContainerPacket(PktPacket packet) {
        // Building from a packet is left entirely to TheFactory.
        return TheFactory.createEntity7FromXbufContainerPacket(packet);
    }
    /**
       * Factory method for creating a new instance from the payload of a serialized packet.
       *
       * @param serializedPacket A serialized packet.
       *
       * @return The created instance
       */
    public static Entity7 createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        // ByteBuffer and byte[] overloads differ only in the TheFactory method they call.
        return TheFactory.createEntity7FromSerializedXbufContainerPacket(serializedPacket);
    }
    /**
       * Factory method for creating a new instance from the payload of a serialized packet.
       *
       * @param serializedPacket A serialized packet.
       *
       * @return The created instance
       */
    public static Entity7 createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return TheFactory.createEntity7FromSerializedXbufContainerPacket(serializedPacket);
    }
    /**
       * Factory method for creating a new instance from the serialized payload of an xbuf container.
       *
       * @param serializedContainer serialized payload.
       *
       * @return The created instance
       */
    public static Entity7 createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        // Container payload variants take just the xbuf container bytes, with no packet framing.
        return TheFactory.createEntity7FromSerializedXbufContainer(serializedContainer);
    }
    /**
       * Factory method for creating a new instance from the serialized payload of an xbuf container.
       *
       * @param serializedContainer serialized payload.
       *
       * @return The created instance
       */
    public static Entity7 createFromSerializedXbufContainer(byte[] serializedContainer) {
        return TheFactory.createEntity7FromSerializedXbufContainer(serializedContainer);
    }
    /**
       * Factory method for creating a new instance from raw json
       *
       * @param json the json to deserialize
       *
       * @return The created instance
       */
    public static Entity7 createFromRawJson(String json) {
        // Raw JSON is read without applying the field bitmask; createFromJson is the bitmask-aware
        // variant.
        return TheFactory.createEntity7FromRawJson(json);
    }
    /**
       * Factory method for creating a new instance from json
       *
       * @param json the json to deserialize
       *
       * @return The created instance
       */
    public static Entity7 createFromJson(String json) {
        return TheFactory.createEntity7FromJson(json);
    }
    /**
       * Convenience factory method. An alias for 'createFromSerializedXbufContainer(ByteBuffer)'.
       *
       * @param serializedContainer serialized container payload.
       *
       * @return The created instance
       */
    public static Entity7 createFrom(ByteBuffer serializedContainer) {
        // Pure alias; both createFrom overloads behave exactly like
        // createFromSerializedXbufContainer.
        return createFromSerializedXbufContainer(serializedContainer);
    }
    /**
       * Convenience factory method. An alias for 'createFromSerializedXbufContainer(byte[])'.
       *
       * @param serializedContainer serialized container payload.
       *
       * @return The created instance
       */
    public static Entity7 createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    /**
       * Helper method for setting the desync policy for this class.
       *
       * @see XbufDesyncPolicy
       */
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        // Not guarded by _objectInstantiated. The value is copied into a container only in
        // setContentContainer, when that container has no schema yet, so containers already wired
        // keep their previous policy.
        _desyncPolicy = val;
    }
    /**
       * Helper method for getting the desync policy for this class.
       *
       * @return the desync policy for this class.
       */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }
    /**
       * Declares the fields of interest; fields outside it are skipped on desync.
       * Must be set before the first instance of this class is created.
       */
    public final static void setFieldInterest(java.util.List<Integer> fieldIds) {
        // Throws once any instance exists, because each container's schema receives the mask when
        // its packet is first wired.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Each call builds a new mask, so a second call replaces the first rather than adding to
        // it. Bit 0x1 is always set, so desync always reads the type tag. Example: ids [20021]
        // give 0x1|0x4 = 0x5, and desync then skips F1 and F3. contains compares against boxed
        // Integer values, and a null list throws.
        _fieldInterestBitmask = new long[1];;
        _fieldInterestBitmask[0] |= 0x1L; // Always add XRogType field
        if(fieldIds.contains(20020)) {
            _fieldInterestBitmask[0] |= 0x2L;;
        }
        if(fieldIds.contains(20021)) {
            _fieldInterestBitmask[0] |= 0x4L;;
        }
        if(fieldIds.contains(20022)) {
            _fieldInterestBitmask[0] |= 0x8L;;
        }
    }
    /**
       * {@inheritDoc}
       */
    private final void setContentContainer(PktPacket packet) {
        // Tag slot 3 on the packet points back to this object. The old packet's tag is cleared
        // further down before that packet is released.
        packet.setTag(3, this);
        // The body is cast to PktBodyXbufContainer; any other body type throws ClassCastException.
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // Only a container without a schema gets this object as desyncer, plus the current policy
        // and the interest-masked schema. A container that already has a schema keeps all three,
        // and _lateSyncBoundary keeps its current value (0 on a new instance).
        if(_container.getSchema() == null) {
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask))
                ;
            // This boundary decides which fields sync rewrites in its non-delegating path.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // The type tag is stamped only when the container holds no desynced content, so a packet
        // carrying received data keeps its own xRogType.
        if(!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        // The superclass learns about the new packet before the old one is released.
        this.setMessage(ENCODING_TYPE_XBUF, packet);
        // On the first call _packet is null and there is nothing to release. On later calls the
        // old packet loses its back-reference and one reference count.
        if(_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // Takes the reference that dispose later releases when the object's count reaches zero.
        packet.acquire();
    }
    /**
       * Clear field references
       */
    private final void clearFieldReferences() {
    }
    /**
       * Clear content
       */
    public final void clearContent() {
        // Clears through the public clear methods, so each one marks the object dirty; no change
        // updates are recorded.
        clearXRogType();
        clearF1();
        clearF2();
        clearF3();
    }
    // Copies each field's has-value state into _fieldBitmask so the _xFieldBitmask_ JSON property
    // matches what is set. Example: with only xRogType and F2 set, the mask becomes 0x1|0x4 = 0x5.
    public final void syncFieldBitmask() {
        if(hasXRogType()) _fieldBitmask[0] |= 0x1L; else _fieldBitmask[0] &= ~0x1L;
        if(hasF1()) _fieldBitmask[0] |= 0x2L; else _fieldBitmask[0] &= ~0x2L;
        if(hasF2()) _fieldBitmask[0] |= 0x4L; else _fieldBitmask[0] &= ~0x4L;
        if(hasF3()) _fieldBitmask[0] |= 0x8L; else _fieldBitmask[0] &= ~0x8L;
    }
    // The inverse of syncFieldBitmask, applied after a JSON read: any field whose bit is 0 is
    // cleared, even if the JSON gave it a value. Example: a mask of 0x3 clears F2 and F3 and keeps
    // xRogType and F1.
    public final void desyncFieldBitmask() {
        if((_fieldBitmask[0] & 0x1L) == 0) clearXRogType();
        if((_fieldBitmask[0] & 0x2L) == 0) clearF1();
        if((_fieldBitmask[0] & 0x4L) == 0) clearF2();
        if((_fieldBitmask[0] & 0x8L) == 0) clearF3();
    }
    /**
       * Obtain backing buffer.
       */
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        // The buffer belongs to the container. Values set since the last sync may not be in it
        // yet.
        return _container.getBackingBuffer();
    }
    /**
       * Method for declaring what optimizations to apply (set once during
       * application startup prior to the instantiation of any objects
       * of this class).
       */
    public final static void optimizeFor(int val) {
        // The hint is read on each call, not copied, and only before the first instance may it
        // change. In the shown code, bit 1 makes sync delegate to the container and makes desync
        // return 0; bit 2 also makes desync return 0.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    // Json / Protobuf conversion
    /**
       * {@inheritDoc}
       */
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
       // Protobuf is not supported for this class; the call always throws.
       throw new UnsupportedOperationException();
    }
    /**
       * {@inheritDoc}
       */
    public final String serializeToRawJson() {
       // Uses TheFactory's shared mapper, unlike toJsonString, which builds its own. The field
       // bitmask is not synced here, so _xFieldBitmask_ holds whatever was last synced.
       java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
       try {
           TheFactory.mapper.writeValue(baos, this);
           return new String(baos.toByteArray(), "utf-8");
       }
       catch(Exception e) {
           // Runtime exceptions are rethrown as they are; checked ones, such as I/O or encoding
           // failures, are wrapped.
           if(e instanceof RuntimeException) {
               throw (RuntimeException)e;
           }
           else {
               throw new RuntimeException(e);
           }
       }
    }
    /**
       * {@inheritDoc}
       */
    @Override
    public final String serializeToJson() {
       // The bitmask is synced first so the mask written out matches the current field state.
       syncFieldBitmask();
       return serializeToRawJson();
    }
    /**
       * {@inheritDoc}
       */
    @Override
    public final Entity7 deserializeFromProtobuf(com.google.protobuf.Message message) {
       // Always throws, like serializeToProtobuf.
       throw new UnsupportedOperationException();
    }
    /**
       * {@inheritDoc}
       */
    public final Entity7 deserializeFromRawJson(String json) {
       try {
           // Content is cleared first so fields absent from the JSON end up unset rather than
           // keeping old values. The updating reader fills this instance instead of creating a new
           // one.
           clearContent();
           TheFactory.mapper.reader().withValueToUpdate(this).readValue(json);
       } catch (Exception e) {
           // Every failure is wrapped, including runtime exceptions, unlike the serialize paths,
           // which rethrow those as they are.
           throw new RuntimeException(e);
       }
       return this;
    }
    /**
       * {@inheritDoc}
       */
    @Override
    public final Entity7 deserializeFromJson(String json) {
       // The order matters: the bitmask only holds the JSON's mask after the read, and only then
       // can it clear fields.
       deserializeFromRawJson(json);
       desyncFieldBitmask();
       return this;
    }
    /**
       * Returns the field id (fid) of the last field in the ADM definition.
       */
    @Override
    protected final int getLastFid() {
        // F3 is the last field; its descriptor id is 7.
        return _fidF3;
    }
    @Override
    public final void setAsReadOnly() {
        // Adds nothing to the superclass behaviour.
        super.setAsReadOnly();
    }
    /**
       * {@inheritDoc}
       */
    @Override
    public int dispose() {
        // Teardown runs only when the superclass reports a count of 0. It releases the packet
        // reference taken in setContentContainer, zeroes the bitmask and clears the dirty flag.
        // Field values and the packet's tag are left in place, and clearFieldReferences does
        // nothing.
        int refCount = super.dispose();
        if (refCount == 0){
            clearFieldReferences();
            _packet.dispose();
            // Clear field bitmask
            for (int i = 0; i < _fieldBitmask.length; i++) {
                _fieldBitmask[i] = 0;
            }
            // Reset dirty flag
            _isDirty = false;
        }
        return refCount;
    }
    /**
       * {@inheritDoc}
       */
    @Override
    public void undispose(com.eaio.uuid.UUID newId) {
        // After undispose, the type tag is stamped again unless the container holds desynced data.
        // The packet is reacquired to balance the release in dispose.
        super.undispose(newId);
        if(!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    /**
       * Sets the preserialized fields, if any, to the content buffer.
       * <p/>
       * The buffer holds the serialized form of one or more fields; an empty
       * buffer deserializes empty content.
       */
    public final void setPreserializedFields(PktBuffer buffer) {
        // A positive length deserializes the buffer's bytes. A zero length deserializes an empty
        // array, which still resets the container and leaves every field unset. Both paths switch
        // the policy to FrameContainer for the read and restore the previous policy in finally,
        // even if the read throws.
        int bufLen = buffer.getLength();
        if(bufLen > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            // The ByteBuffer taken from the IOBuffer must be handed back with releaseBuffer, which
            // the inner finally does.
            ByteBuffer bbuf = iobuf.takeBuffer();
            XbufDesyncPolicy prevPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit is bufLen so bytes past the PktBuffer's length are not read;
                    // deserializeFromByteBuffer consumes from position to limit.
                    bbuf.limit(bufLen);
                    deserializeFromByteBuffer(bbuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(prevPolicy);
            }
        }
        else {
            XbufDesyncPolicy prevPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // Reading an empty array still runs _container.reset, so the preserialized content
                // is emptied.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(prevPolicy);
            }
        }
    }

    /**
       * Returns the field id of 'xRogType'
       *
       * @return 1
       */
    public final static int getXRogTypeFieldId() {
        // Matches wire id 1 in createSchema and in desync.
        return 1;
    }
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Every mutator checks readOnly first, so a read-only node rejects a change before the
        // change log or the field is touched.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        short prev = getXRogType();
        // An update is recorded only when the value differs. The field is still written and marked
        // dirty when it is equal, so a later sync rewrites it.
        if(val != prev) {
            recordFieldUpdate(_idxXRogType, prev, val);
        }
        _fldXRogType.setValue(val);;
        _isDirty = true;
    }
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // The return type is a primitive short, so an unset field cannot be told apart from a
        // stored value here; hasXRogType does that. JsonInclude ALWAYS writes the property in
        // every JSON output.
        return _fldXRogType.getValue();
    }
    /**
       * Set field from another field instance.
       *
       * @param val The instance to copy the value from.
       */
    @JsonIgnore
    public final void setXRogTypeFrom (com.prilavia.xbuf.XbufVariableShortField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null handle is rejected here, whereas the String setters treat null as clear.
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        short prev = getXRogType();
        // The comparison is between primitive shorts, so it is a value comparison.
        if(val.getValue() != prev) {
            recordFieldUpdate(_idxXRogType, prev, val.getValue());
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    /**
       * Returns a handle to the field.
       *
       * @return The field
       */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
        // Writes made directly through this handle skip this class's readOnly check, change
        // recording and dirty flag.
        return _fldXRogType;
    }
    /**
       * Indicates whether the field has a value
       *
       * @return True if the field has a value.
       */
    public final boolean hasXRogType() {
        // Drives toString, syncFieldBitmask and the JSON bitmask; sync itself reads the
        // container's has-values array instead.
        return _fldXRogType.hasValue();
    }
    public final void clearXRogType() {
        // Clearing records no field update, unlike the setters.
        _fldXRogType.clearValue();;
        _isDirty = true;
    }
    /**
       * Returns the field id of 'f1'
       *
       * @return 20020
       */
    public final static int getF1FieldId() {
        return 20020;
    }
    @Override
    @JsonProperty("F1")
    public final void setF1(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String prev = getF1();
        // A change is recorded for null to value, value to null, or different text; null to null
        // records nothing. Example: prev "a" and val "a" record nothing, but the field is still
        // written and marked dirty.
        if( ((val == null) && (val != prev)) || ((val != null) && (!val.equals(prev)))) {
            recordFieldUpdate(_idxF1, prev, val);
        }
        // Null clears the field instead of storing null.
        if (val != null) {
            _fldF1.setValue(val);
        } 
        else {
            _fldF1.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonProperty("F1")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getF1() {
        // NON_NULL leaves F1 out of the JSON whenever this getter returns null.
        return _fldF1.getValue();
    }
    @Override
    @JsonIgnore
    public final void lendF1(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null, uninitialized or null-valued XString is routed through setF1(null), so the clear
        // follows the String path's change recording.
        if((val == null) || !val.isInitialized() || val.isNull()) {
            setF1((String)null);
            return;
        }
        // A mutable XString is rejected with IllegalArgumentException before anything is recorded
        // or written.
        if(!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        XString prev = _fldF1.getRawValue();
        // This is an identity comparison: a different XString instance with the same text still
        // records an update.
        if (val!=prev) {
            recordFieldUpdate(_idxF1, prev != null ? prev.getValue() : null, val != null ? val.getValue() : null);
        }        
        _fldF1.setValue(val);;
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void setF1From(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Example: a stored "42" with val 42 records nothing; a stored null, or "042", records a
        // change to "42".
        XString prev = _fldF1.getRawValue();        
        // The stored string is compared with val as decimal text.
        if (prev == null || prev.getValue()==null||!String.valueOf(val).equals(prev.getValue())) {
            recordFieldUpdate(_idxF1, prev != null ? prev.getValue() : null, String.valueOf(val));
        }
        // How the long is stored is decided by the handle's setValueFrom(long).
        _fldF1.setValueFrom(val);;
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final <T extends XString> T getF1To(XString.Factory<T> factory) {
        // Returns null when F1 is unset. Otherwise it returns a new instance from
        // factory.create(false), filled from the field.
        if(_fldF1.hasValue()) {
            T next = factory.create(false);
            _fldF1.getValueTo(next);
            return next;
        }
        return null;
    }
    @Override
    @JsonIgnore
    public final void setF1From(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString prev = _fldF1.getRawValue();        
        
        // An identity comparison decides recording. A null or null-valued XString then clears the
        // field instead of copying into it.
        if (val!=prev) {
            recordFieldUpdate(_idxF1, prev != null ? prev.getValue() : null, val != null ? val.getValue() : null);
        }
        if (val != null && !val.isNull()) {
            _fldF1.setValueFrom(val);
        }
        else {
            _fldF1.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void getF1To(XString val) {
        // Fills the caller's XString through the handle, with no has-value check here.
        _fldF1.getValueTo(val);
    }
    @Override
    @JsonIgnore
    public final XString getF1Unsafe() {
        // Returns the handle's raw XString with no readOnly or has-value check; the other F1
        // methods treat this value as possibly null.
        return _fldF1.getRawValue();
    }
    /**
       * Set field from another field instance.
       *
       * @param val The instance to copy the value from.
       */
    @JsonIgnore
    public final void setF1From(XbufStringField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null handle is rejected rather than treated as a clear.
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        String prev = getF1();
        if(val.getValue() != prev) {
            recordFieldUpdate(_idxF1, prev, val.getValue());
        }
        _fldF1.setValueFrom(val);
        _isDirty = true;
    }
    /**
       * Returns a handle to the field.
       *
       * @return The field
       */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getF1Field() {
        // Writes through this handle skip the readOnly check, change recording and dirty flag.
        return _fldF1;
    }
    /**
       * Indicates whether the field has a value
       *
       * @return True if the field has a value.
       */
    @Override
    public final boolean hasF1() {
        return _fldF1.hasValue();
    }
    @Override
    public final void clearF1() {
        // Clears without recording an update, but still marks the object dirty.
        _fldF1.clearValue();;
        _isDirty = true;
    }
    /**
       * Returns the field id of 'f2'
       *
       * @return 20021
       */
    public final static int getF2FieldId() {
        return 20021;
    }
    @Override
    @JsonProperty("F2")
    public final void setF2(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String prev = getF2();
        // Same change test as setF1: any null/non-null transition or text difference records an
        // update, and equal values are still written.
        if( ((val == null) && (val != prev)) || ((val != null) && (!val.equals(prev)))) {
            recordFieldUpdate(_idxF2, prev, val);
        }
        if (val != null) {
            _fldF2.setValue(val);
        } 
        else {
            _fldF2.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonProperty("F2")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getF2() {
        // Left out of the JSON when this getter returns null.
        return _fldF2.getValue();
    }
    @Override
    @JsonIgnore
    public final void lendF2(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null-like XStrings clear through setF2(null); mutable ones are rejected below.
        if((val == null) || !val.isInitialized() || val.isNull()) {
            setF2((String)null);
            return;
        }
        if(!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        XString prev = _fldF2.getRawValue();
        // Identity comparison, as in lendF1.
        if (val!=prev) {
            recordFieldUpdate(_idxF2, prev != null ? prev.getValue() : null, val != null ? val.getValue() : null);
        }        
        _fldF2.setValue(val);;
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void setF2From(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString prev = _fldF2.getRawValue();        
        // Compares the decimal text of val with the stored string. Example: stored "7" and val 7
        // record nothing.
        if (prev == null || prev.getValue()==null||!String.valueOf(val).equals(prev.getValue())) {
            recordFieldUpdate(_idxF2, prev != null ? prev.getValue() : null, String.valueOf(val));
        }
        _fldF2.setValueFrom(val);;
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final <T extends XString> T getF2To(XString.Factory<T> factory) {
        // Null when unset, otherwise a new factory instance filled from F2.
        if(_fldF2.hasValue()) {
            T next = factory.create(false);
            _fldF2.getValueTo(next);
            return next;
        }
        return null;
    }
    @Override
    @JsonIgnore
    public final void setF2From(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString prev = _fldF2.getRawValue();        
        
        // Identity-based recording, then a null or null-valued argument clears F2.
        if (val!=prev) {
            recordFieldUpdate(_idxF2, prev != null ? prev.getValue() : null, val != null ? val.getValue() : null);
        }
        if (val != null && !val.isNull()) {
            _fldF2.setValueFrom(val);
        }
        else {
            _fldF2.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void getF2To(XString val) {
        _fldF2.getValueTo(val);
    }
    @Override
    @JsonIgnore
    public final XString getF2Unsafe() {
        // Raw handle value with no checks; may be null.
        return _fldF2.getRawValue();
    }
    /**
       * Set field from another field instance.
       *
       * @param val The instance to copy the value from.
       */
    @JsonIgnore
    public final void setF2From(XbufStringField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null handle is rejected.
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        String prev = getF2();
        if(val.getValue() != prev) {
            recordFieldUpdate(_idxF2, prev, val.getValue());
        }
        _fldF2.setValueFrom(val);
        _isDirty = true;
    }
    /**
       * Returns a handle to the field.
       *
       * @return The field
       */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getF2Field() {
        // Direct handle writes bypass the readOnly check, change recording and dirty flag.
        return _fldF2;
    }
    /**
       * Indicates whether the field has a value
       *
       * @return True if the field has a value.
       */
    @Override
    public final boolean hasF2() {
        return _fldF2.hasValue();
    }
    @Override
    public final void clearF2() {
        // Marks dirty without recording an update.
        _fldF2.clearValue();;
        _isDirty = true;
    }
    /**
       * Returns the field id of 'f3'
       *
       * @return 20022
       */
    public final static int getF3FieldId() {
        return 20022;
    }
    @Override
    @JsonProperty("F3")
    public final void setF3(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String prev = getF3();
        // Same recording rule as setF1 and setF2.
        if( ((val == null) && (val != prev)) || ((val != null) && (!val.equals(prev)))) {
            recordFieldUpdate(_idxF3, prev, val);
        }
        if (val != null) {
            _fldF3.setValue(val);
        } 
        else {
            _fldF3.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonProperty("F3")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getF3() {
        // Left out of the JSON when this getter returns null.
        return _fldF3.getValue();
    }
    @Override
    @JsonIgnore
    public final void lendF3(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null-like XStrings clear through setF3(null).
        if((val == null) || !val.isInitialized() || val.isNull()) {
            setF3((String)null);
            return;
        }
        if(!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        XString prev = _fldF3.getRawValue();
        // Identity comparison, as in lendF1.
        if (val!=prev) {
            recordFieldUpdate(_idxF3, prev != null ? prev.getValue() : null, val != null ? val.getValue() : null);
        }        
        _fldF3.setValue(val);;
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void setF3From(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString prev = _fldF3.getRawValue();        
        // Decimal-text comparison against the stored string, as in setF1From(long).
        if (prev == null || prev.getValue()==null||!String.valueOf(val).equals(prev.getValue())) {
            recordFieldUpdate(_idxF3, prev != null ? prev.getValue() : null, String.valueOf(val));
        }
        _fldF3.setValueFrom(val);;
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final <T extends XString> T getF3To(XString.Factory<T> factory) {
        // Null when unset, otherwise a new factory instance filled from F3.
        if(_fldF3.hasValue()) {
            T next = factory.create(false);
            _fldF3.getValueTo(next);
            return next;
        }
        return null;
    }
    @Override
    @JsonIgnore
    public final void setF3From(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString prev = _fldF3.getRawValue();        
        
        // Identity-based recording, then a null or null-valued argument clears F3.
        if (val!=prev) {
            recordFieldUpdate(_idxF3, prev != null ? prev.getValue() : null, val != null ? val.getValue() : null);
        }
        if (val != null && !val.isNull()) {
            _fldF3.setValueFrom(val);
        }
        else {
            _fldF3.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void getF3To(XString val) {
        _fldF3.getValueTo(val);
    }
    @Override
    @JsonIgnore
    public final XString getF3Unsafe() {
        // Raw handle value with no checks; may be null.
        return _fldF3.getRawValue();
    }
    /**
       * Set field from another field instance.
       *
       * @param val The instance to copy the value from.
       */
    @JsonIgnore
    public final void setF3From(XbufStringField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null handle is rejected.
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        String prev = getF3();
        if(val.getValue() != prev) {
            recordFieldUpdate(_idxF3, prev, val.getValue());
        }
        _fldF3.setValueFrom(val);
        _isDirty = true;
    }
    /**
       * Returns a handle to the field.
       *
       * @return The field
       */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getF3Field() {
        // Direct handle writes bypass the readOnly check, change recording and dirty flag.
        return _fldF3;
    }
    /**
       * Indicates whether the field has a value
       *
       * @return True if the field has a value.
       */
    @Override
    public final boolean hasF3() {
        return _fldF3.hasValue();
    }
    @Override
    public final void clearF3() {
        // Marks dirty without recording an update.
        _fldF3.clearValue();;
        _isDirty = true;
    }
    // Indicates whether a field changed since the last sync or deserialization
    public final boolean isDirty() {
        // Set by every setter and clear. Cleared by the non-delegating sync path, by each
        // deserialize method and by dispose at count 0; the delegating sync path leaves it alone.
        return _isDirty;
    }
    /**
       * Create the xbuf schema that describes the fields in this object
       *
       * @return The schema
       */
    public final static XbufSchema createSchema() {
        // The array order fixes the schema indices 0–3 used by the bitmasks, the field maps and
        // sync's boundary checks. Each call builds a new schema, and each instance keeps its own.
        return XbufSchema.create(
            new XbufField[] {
                XbufVariableShortField.create((short)1, "XRogType"),
                XbufStringField.create((short)20020, "F1"),
                XbufStringField.create((short)20021, "F2"),
                XbufStringField.create((short)20022, "F3")    
            }, fieldMapByName, fieldMapById);
    }
    /**
       * Serializes this instance into the returned byte[]
       *
       * @return the byte[]
       */
    @Override
    public final byte[] serializeToByteArray() {
        // Syncs first so pending writes are in the body buffer, then copies the buffer's full
        // length into a new array.
        sync();
        PktBuffer pktBuffer = _packet.getBody().getBuffer();
        byte b[] = new byte[pktBuffer.getLength()];
        pktBuffer.getTo(0, b, 0, b.length);
        return b;
    }
    /**
       * Serializes this instance into the returned ByteBuffer
       *
       * @return the ByteBuffer
       */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer pktBuffer = _packet.getBody().getBuffer();
        // The heap ByteBuffer is sized exactly to the body buffer's length.
        ByteBuffer b = ByteBuffer.allocate(pktBuffer.getLength());
        pktBuffer.getTo(0, b, b.capacity());
        return b;
    }

    /**
       * Serializes this instance into the returned IOBuffer
       *
       * @param useNative Passed to {@link IOBuffer#create}
       *
       * @return the IOBuffer
       */
    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer pktBuffer = _packet.getBody().getBuffer();
        // useNative is passed straight to IOBuffer.create, and the IOBuffer is sized to the body
        // length.
        IOBuffer b = IOBuffer.create(pktBuffer.getLength(), useNative);
        pktBuffer.getTo(0, b.getBufferUnsafe(), pktBuffer.getLength());
        return b;
    }

    /**
       * Serializes this instance into the returned PktPacket
       *
       * @return the PktPacket
       */
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // Acquires before returning, so the caller owns a reference it must dispose. The object
        // keeps its own reference from setContentContainer.
        _packet.acquire();
        return _packet;
    }
    /**
       * Deserializes instance from the provided byte[]
       *
       * @param buffer the byte[]
       *
       * @return A reference to the current instance
       */
    @Override
    public final Entity7 deserializeFromByteArray(byte buffer[]) {
        try {
            // Resetting the container before the read means no earlier field values survive. Dirty
            // is cleared because the fields now match the buffer. Any failure, including a null
            // array, comes out as RuntimeException.
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, 0, buffer.length);
            _isDirty = false;
            return this;
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
       * Deserializes instance from the remaining bytes of the provided ByteBuffer
       * (the buffer position is restored afterwards)
       *
       * @param buffer the ByteBuffer
       *
       * @return A reference to the current instance
       */
    @Override
    public final Entity7 deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and the reset in finally restore the caller's position even when the read fails,
        // though any mark the caller had set is replaced. Only the remaining bytes are read.
        buffer.mark();
        try {                
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();            
        }
    }
    /**
       * Deserializes instance from the provided PktPacket
       *
       * @param packet the PktPacket
       *
       * @return A reference to the current instance
       */
    @Override
    public final Entity7 deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            // Copies the argument packet's body bytes into this object's own packet rather than
            // adopting the argument packet.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } 
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            // The argument packet is disposed whether or not the read succeeds, so the caller
            // hands over its reference.
            packet.dispose();
        }
    }
    /**
       * Writes changed field values into the backing buffer. This method
       * must be invoked before serializing an instance if values have been changed.
       */
    @Override
    public final void sync() {
        // Check sync optimization
        if((_optimizationHints & 1) == 1) {
            // With hint bit 1, the container syncs everything on every call and the dirty flag is
            // neither checked nor cleared.
            _container.sync();
        }
        // Otherwise optimize sync
        else {
            // Nothing has changed since the last sync or deserialize, so there is nothing to
            // write.
            if(!_isDirty) {
                return;
            }
            PktBuffer buffer = _container.getBackingBuffer();
            int offset = 0;
            // syncPrepare gives the starting offset, and each field's sync returns the bytes it
            // wrote, so offset advances field by field.
            offset += _container.syncPrepare();
            try {
                // A boundary of Integer.MAX_VALUE rewrites no field; the finally block still runs
                // syncDone and clears dirty.
                if(_lateSyncBoundary == Integer.MAX_VALUE) {
                    return;
                }
                boolean[] hasValues = _container.getHasValues();
                // The field at schema index i is rewritten only when the boundary is at most i and
                // the field has a value. Example: a boundary of 2 rewrites only F2 and F3; a
                // boundary of 0 rewrites all four.
                if(0 >= _lateSyncBoundary) {
                    if(hasValues[_fldXRogType.index])
                        offset += _fldXRogType.sync(buffer, offset);
                }
                if(1 >= _lateSyncBoundary) {
                    if(hasValues[_fldF1.index])
                        offset += _fldF1.sync(buffer, offset);
                }
                if(2 >= _lateSyncBoundary) {
                    if(hasValues[_fldF2.index])
                        offset += _fldF2.sync(buffer, offset);
                }
                if(3 >= _lateSyncBoundary) {
                    if(hasValues[_fldF3.index])
                        offset += _fldF3.sync(buffer, offset);
                }
            } finally {
                // Runs even if a field sync throws, so the container always leaves sync mode and
                // the dirty flag is cleared.
                _container.syncDone();
                _isDirty = false;
            }
        }
    }
    /**
       * {@inheritDoc}
       */
    protected final boolean isPooled() {
        // Counts as pooled only when there is a packet and that packet reports a pool.
        return _packet != null && _packet.getPool() != null;
    }
    /**
       * {@inheritDoc}
       */
    public final int desync(PktBuffer buffer, int offset, boolean frameOnly) {
        // Either hint bit makes desync consume nothing; the container is then left to handle the
        // bytes.
        if((_optimizationHints & 1) == 1) {
            return 0;
        }
        if((_optimizationHints & 2) == 2) {
            return 0;
        }
        // Record length
        int len = 0;
        // The read stops at the buffer's length; an offset at or past it returns 0.
        final int limit = buffer.getLength();
        // Exit if no content
        if(offset + len >= limit) {
            return len;
        }
        // Fetch first field id
        short fid = XbufField.fieldId(buffer, offset + len, varintDesyncLength);
        // Now desync fields
        if(fid == 1) {
            // Fields are recognised only in ascending schema order: 1, 20020, 20021, 20022. Each
            // recognised field is desynced into its handle, or skipped when the interest mask
            // leaves out its bit; a null mask reads all of them. Example: a buffer with only
            // fields 1 and 20021 reads the type, fails the 20020 test, reads F2 and stops.
            len += ((_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x1L) != 0))) ?
                _fldXRogType.desync(buffer, offset + len, frameOnly)
                : XbufField.skip(buffer, offset + len, varintDesyncLength);
            // After each field, the walk stops at the end of the buffer.
            if(offset + len >= limit) {
                return len;
            }
            fid = XbufField.fieldId(buffer, offset + len, varintDesyncLength);
        }
        if(fid == 20020) {
            len += ((_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x2L) != 0))) ?
                _fldF1.desync(buffer, offset + len, frameOnly)
                : XbufField.skip(buffer, offset + len, varintDesyncLength);
            if(offset + len >= limit) {
                return len;
            }
            fid = XbufField.fieldId(buffer, offset + len, varintDesyncLength);
        }
        if(fid == 20021) {
            len += ((_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x4L) != 0))) ?
                _fldF2.desync(buffer, offset + len, frameOnly)
                : XbufField.skip(buffer, offset + len, varintDesyncLength);
            if(offset + len >= limit) {
                return len;
            }
            fid = XbufField.fieldId(buffer, offset + len, varintDesyncLength);
        }
        if(fid == 20022) {
            len += ((_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x8L) != 0))) ?
                _fldF3.desync(buffer, offset + len, frameOnly)
                : XbufField.skip(buffer, offset + len, varintDesyncLength);
            if(offset + len >= limit) {
                return len;
            }
            fid = XbufField.fieldId(buffer, offset + len, varintDesyncLength);
        }
        // Returns the bytes consumed from offset. An unknown or out-of-order id ends the walk
        // there.
        return len;
    }
    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        // Always reports Xbuf encoding.
        return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
    }
    /**
       * {@inheritDoc}
       */
    @Override
    public final PktPacket serialize() {
        // An alias; the caller owns the reference acquired by serializeToPacket.
        return serializeToPacket();
    }
    /**
       * {@inheritDoc}
       */
    @Override
    public final Entity7 deserialize(PktPacket packet) {
        // An alias; the given packet is disposed by deserializeFromPacket.
        return deserializeFromPacket(packet);
    }
    /**
       * {@inheritDoc}
       */
    public final com.prilavia.ods.IStoreObject setFieldValue(int fid, Object val) {
        // Switches on descriptor ids 4–7, not wire ids, and writes the handles directly, with no
        // readOnly check, change record or dirty flag. Any other id goes to the superclass.
        boolean handled = false;
        switch(fid) {
        case 4:
            _fldXRogType.setValue((Short)val);
            handled = true;
            break;
        case 5:
            _fldF1.setValue((String)val);
            handled = true;
            break;
        case 6:
            _fldF2.setValue((String)val);
            handled = true;
            break;
        case 7:
            _fldF3.setValue((String)val);
            handled = true;
            break;
        }
        if(!handled) {
            super.setFieldValue(fid, val);
        }
        return this;
    }
    /**
       * {@inheritDoc}
       */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataKey, String payloadKey) {
        // Configure mapper
        ObjectMapper mapper = new ObjectMapper();
        // The indent setting comes from the XRuntime value "nv.indent.json", default false.
        boolean indentJson = XRuntime.getValue("nv.indent.json", false);
        // With auto-detection off, only annotated members appear, so the @JsonProperty getters and
        // the bitmask field shape the output.
        mapper
           .configure(MapperFeature.USE_ANNOTATIONS, true)
           .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
           .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
           .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
           .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
           .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
           .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
           .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
           .configure(SerializationFeature.INDENT_OUTPUT, indentJson)
           ;
        // A new GMT date format is set on this mapper for each call.
        java.text.DateFormat df = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(df);
        // Marshall
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata, the output is wrapped as an object: the metadata under metadataKey
            // (default "metadata"), then the payload under payloadKey (default "data"), and a
            // closing brace added after the payload.
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataKey == null ? "metadata" : metadataKey).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indentJson ? "\n" : " ");
                sb.append("\"").append(payloadKey == null ? "data" : payloadKey).append("\":");
                sb.append(indentJson ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // Unlike serializeToJson, the field bitmask is not synced first.
            mapper.writeValue(baos, this);
            if(includeMetadata) {
                baos.write((indentJson ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }
    /**
       * {@inheritDoc}
       */
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // Visits all four fields whether or not they are set.
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "F1", getF1());
        visitField(visitor, "F2", getF2());
        visitField(visitor, "F3", getF3());
    }
    /**
       * Obtains the list of fields that describe this node.
       *
       * @return The field list.
       */
    public static final java.util.List<com.prilavia.rog.impl.RogField<? extends RogNode,?>> getFields() {
        // Returns the shared static list itself, so a change made through it affects every caller.
        return fields;
    }
    /**
       * {@inheritDoc}
       */
    @Override
    public final String toString() {
        final java.text.DateFormat df = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" {");
        // Only set fields are listed, comma separated after the superclass text. Example: xRogType
        // 5 and F2 "x" give "{XRogType=5,F2=x}".
        int count = 0;
        if(hasXRogType()) {
            sb.append(0 == count++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if(hasF1()) {
            sb.append(0 == count++ ? "" : ",").append("F1=").append(getF1());
        }
        if(hasF2()) {
            sb.append(0 == count++ ? "" : ",").append("F2=").append(getF2());
        }
        if(hasF3()) {
            sb.append(0 == count++ ? "" : ",").append("F3=").append(getF3());
        }
        sb.append("}");
        return sb.toString();
    }
}
