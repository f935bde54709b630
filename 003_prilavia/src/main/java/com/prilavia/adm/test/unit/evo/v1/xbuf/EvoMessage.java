/*
 * Holds one message whose field values live in an Xbuf field container carried by the body of a
 * reference-counted packet. Typed setters write into per-field objects taken from a per-instance
 * schema and set a dirty flag. sync() then encodes the set fields into the container's backing
 * buffer. desync() goes the other way: it decodes fields in ascending field-id order and skips
 * those outside a static interest bitmask. JSON goes through Jackson, and by-name reflection goes
 * through a table of field accessors. Static settings such as field interest and optimization
 * hints must be set before the first instance is built, and packets and child entities are held
 * through acquire/dispose counts.
 */
package com.prilavia.adm.test.unit.evo.v1.xbuf;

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
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.ERogFieldNotSetException;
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
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableIntField;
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
 * The factory annotation names the Factory class that every static create method delegates to, and
 * its vfid, ofid and typeId values are the same ones the primary constructor passes to RogNode.
 * JsonPropertyOrder fixes the order in which Jackson writes the JSON properties.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -100, ofid = -100, typeId = 1)
@JsonPropertyOrder({"xRogType","IntField","CharEnumField","CharEnumArrayField","ChildField",})
final public class EvoMessage extends RogNode implements IEvoMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    // Shared zero-length array, so callers that need an empty result do not allocate one each
    // time.
    public final static EvoMessage[] EMPTY_ARRAY = new EvoMessage[0];

    /**
     ******************************************************
     *
     * Packet Body implementation for this message
     *
     ******************************************************/
    public static final class PacketBody extends PktBodyXbufContainer {
        /**
         * private constructor
         */
        private PacketBody(Properties props, boolean direct) {
            // Uses the same body type constant that the default EvoMessage constructor passes to
            // PktFactory.createPacket.
            super(-3276701, props, direct);
        }

        /**
         * @return a PktBody instance mapped to use with the EvoMessage class
         */
        public static PktBody create(Properties props) {
            // Always builds a direct body. props may be null, as the no-argument overload shows.
            return new PacketBody(props, true);
        }
        public static PktBody create() {
            return create(null);
        }
    }

    // Read once at class load from the "nv.rog.useFieldReflectors" runtime setting, with true as
    // the fallback.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    //
    //
    // Accessor definitions
    private final static RogField<EvoMessage,Short> _accXRogType = new RogField<EvoMessage,Short>(0, "xRogType", EvoMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        // A null value clears the field rather than storing anything, so reflective setting of
        // null leaves the field unset.
        public final void setValue(EvoMessage node, Short value) { if(value == null) node.clearXRogType(); else node.setXRogType(value); }
        public final Short getValue(EvoMessage node) { return node.getXRogType(); }
        // Returns false without touching target when the field is unset, so callers can tell that
        // nothing was appended.
        public final boolean appendValueTo(EvoMessage node, XString target) { if(!node.hasXRogType()) return false; target.append(node.getXRogType()); return true; }
        public final boolean isFieldSet(EvoMessage node) { return node.hasXRogType(); }
    };
    // Same accessor pattern as for XRogType, bound to the int field whose wire id is 16.
    private final static RogField<EvoMessage,Integer> _accIntField = new RogField<EvoMessage,Integer>(0, "intField", EvoMessage.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(EvoMessage node, Integer value) { if(value == null) node.clearIntField(); else node.setIntField(value); }
        public final Integer getValue(EvoMessage node) { return node.getIntField(); }
        public final boolean appendValueTo(EvoMessage node, XString target) { if(!node.hasIntField()) return false; target.append(node.getIntField()); return true; }
        public final boolean isFieldSet(EvoMessage node) { return node.hasIntField(); }
    };
    private final static RogField<EvoMessage,CharEnumeration> _accCharEnumField = new RogField<EvoMessage,CharEnumeration>(0, "charEnumField", EvoMessage.class, "charEnumField", CharEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(EvoMessage node, CharEnumeration value) { if(value == null) node.clearCharEnumField(); else node.setCharEnumField(value); }
        public final CharEnumeration getValue(EvoMessage node) { return node.getCharEnumField(); }
        // Appends the enum constant's name(), not its numeric value. It returns false both when
        // the field is unset and when the getter yields null.
        public final boolean appendValueTo(EvoMessage node, XString target) { if(!node.hasCharEnumField()) return false; final CharEnumeration value = node.getCharEnumField(); if(value != null) { target.append(value.name()); return true; } else return false; }
        public final boolean isFieldSet(EvoMessage node) { return node.hasCharEnumField(); }
    };

    //
    //
    // Field reflector definitions
    private static final HashMap<String, RogField<EvoMessage, ?>> reflectableFields =
        new HashMap<String,RogField<EvoMessage, ?>>(3);
    static {
            // Each accessor is registered under both the capitalised and the lower-camel spelling,
            // so lookups by either name succeed. Only these three fields are registered, so
            // single-name lookups of CharEnumArrayField or ChildField find no accessor.
            reflectableFields.put("XRogType", _accXRogType);
                reflectableFields.put("xRogType", _accXRogType);
            reflectableFields.put("IntField", _accIntField);
                reflectableFields.put("intField", _accIntField);
            reflectableFields.put("CharEnumField", _accCharEnumField);
                reflectableFields.put("charEnumField", _accCharEnumField);
    }

        //
        //
        // Adapter definitions for enums
    final static XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() { public final boolean canAdaptFrom(int from) { return from == 0 ? true : CharEnumeration.hasValue(from); } public final CharEnumeration adaptFrom(int from) { return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null; } public final int adaptTo(CharEnumeration to) { return to == null ? 0 : to.val; } public final CharEnumeration[] newArray(int size) {if (size == 0) {return CharEnumeration.EMPTY_ARRAY;}else {return new CharEnumeration[size];}}};
    // Both adapters map 0 to null and null to 0, and they map any int without a matching
    // CharEnumeration to null. For example, adaptTo(null) gives 0 and adaptFrom(0) gives null.
    // canAdaptFrom accepts 0 and the known values only, and newArray(0) returns the shared
    // CharEnumeration.EMPTY_ARRAY instead of allocating.
    final static XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() { public final boolean canAdaptFrom(int from) { return from == 0 ? true : CharEnumeration.hasValue(from); } public final CharEnumeration adaptFrom(int from) { return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null; } public final int adaptTo(CharEnumeration to) { return to == null ? 0 : to.val; } public final CharEnumeration[] newArray(int size) {if (size == 0) {return CharEnumeration.EMPTY_ARRAY;}else {return new CharEnumeration[size];}}};

    // //////////////////////////////////////////////
    // Instance Members
    // //////////////////////////////////////////////

    private PktPacket _packet;
    // Container taken from the current packet's body in setContentContainer. All field reads and
    // writes go through it.
    private XbufFieldContainer _container;
    // Read from the container only when this instance installs the schema. sync writes only fields
    // whose schema index is at or above this boundary, and Integer.MAX_VALUE makes sync write
    // none.
    private int _lateSyncBoundary;
// The five field objects are looked up once from _schema in the constructor. Each one's index
// selects its slot in the container's hasValues array during sync.
private final XbufVariableShortField _fldXRogType;
private final XbufVariableIntField _fldIntField;
private final XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
private final XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
private final EvoEntity.Field _fldChildField;

    // Instance initialisers run after the super call and before the rest of the constructor body,
    // so this schema already exists when the constructor looks fields up in it.
    private final XbufSchema _schema = createSchema();

    // Bit 0 tracks XRogType and bit 1 tracks IntField. It is written to and read from JSON under
    // "_xFieldBitmask_" so that a JSON round trip remembers which primitive fields were set,
    // because those two getters are always included in the output even when unset.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // Shared by all instances. A null value means every field is decoded, and otherwise bit n
    // gates the n-th schema field during desync.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor. Once it is true, setFieldInterest and optimizeFor throw, because
    // the schema and settings have already been applied to a container.
    private static volatile boolean _objectInstantiated;

    // Set by every mutator and cleared by sync and by the deserialize methods. sync skips encoding
    // when it is false, unless hint bit 1 is set.
    private boolean _isDirty;
    // Bit value 1 makes sync delegate entirely to the container and makes desync consume nothing.
    // Bit value 2 only makes desync consume nothing.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(EvoMessage.class);
    // Class-wide default that is applied to a container only when this class installs its schema
    // there.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(EvoMessage.class);

    // //////////////////////////////////////////////
    // Static Conducive Initialization Members
    // //////////////////////////////////////////////

    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(5, 0d, 0.5d);
    // fieldMapById maps wire ids to schema indexes (1→0, 16→1, 17→2, 18→3, 19→4), and
    // fieldMapByName maps names to the same indexes. Both are passed to XbufSchema.create, so they
    // must agree with the field array order in createSchema.
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(5);
    static {
        // add to id map
fieldMapById.put(1, 0);

// add to name map
fieldMapByName.put("XRogType", 0);


// add to id map
fieldMapById.put(16, 1);

// add to name map
fieldMapByName.put("IntField", 1);


// add to id map
fieldMapById.put(17, 2);

// add to name map
fieldMapByName.put("CharEnumField", 2);


// add to id map
fieldMapById.put(18, 3);

// add to name map
fieldMapByName.put("CharEnumArrayField", 3);


// add to id map
fieldMapById.put(19, 4);

// add to name map
fieldMapByName.put("ChildField", 4);

    }



    // //////////////////////////////////////////////
    // Constructors
    // //////////////////////////////////////////////

    /**
     * Default constructor
     */
     EvoMessage() {
        // Creates the message with no id and a fresh packet from PktFactory, using the same body
        // type constant as PacketBody.
        this(null, PktFactory.getInstance().createPacket(-3276701));
    }

    /**
     * Primary constructor
     */
    EvoMessage(UUID id, PktPacket packet) {
        // The three shorts match the vfid, ofid and typeId in the factory annotation. The typed
        // casts must match the field classes that createSchema registers under these names, or
        // construction fails with ClassCastException.
        super((short)(-100), (short)(-100), (short)(1), id, false);
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldIntField = (XbufVariableIntField)_schema.field("IntField");
        _fldCharEnumField = _schema.variableLengthEnumField("CharEnumField", CharEnumeration.class);
        _fldCharEnumArrayField = _schema.variableLengthEnumListField("CharEnumArrayField", CharEnumeration.class);
        _fldChildField = (EvoEntity.Field)_schema.field("ChildField");
        // The flag is set before the container is attached, so static configuration becomes frozen
        // as soon as any instance exists.
        _objectInstantiated = true;

                // This must run after every _fld field is assigned, because it may call
                // setXRogType, which writes _fldXRogType.
                setContentContainer(packet);
        // Routes reflective field access on this node to this instance's MessageReflector methods.
        setMessageReflector(this);
    }

    // //////////////////////////////////////////////
    // Factory Methods
    // //////////////////////////////////////////////

    /**
     * @return an instance mapped to this message.
     */
    public final static EvoMessage create() { return Factory.createEvoMessage(); }
    // Every factory overload delegates to Factory. The createFrom variants below are shorter
    // aliases for createFromSerializedXbufContainer.
    public final static EvoMessage create(UUID id) { return Factory.createEvoMessage(id); }
    public final static EvoMessage createFromXbufContainerPacket(PktPacket packet) { return Factory.createEvoMessageFromXbufContainerPacket(packet); }
    public final static EvoMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) { return Factory.createEvoMessageFromSerializedXbufContainerPacket(serializedPacket); }
    public final static EvoMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) { return Factory.createEvoMessageFromSerializedXbufContainerPacket(serializedPacket); }
    public final static EvoMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) { return Factory.createEvoMessageFromSerializedXbufContainer(serializedContainer); }
    public final static EvoMessage createFromSerializedXbufContainer(byte[] serializedContainer) { return Factory.createEvoMessageFromSerializedXbufContainer(serializedContainer); }

    public final static EvoMessage createFromRawJson(String json) { return Factory.createEvoMessageFromRawJson(json); }
    public final static EvoMessage createFromJson(String json) { return Factory.createEvoMessageFromJson(json); }
    public final static EvoMessage createFrom(ByteBuffer serializedContainer) { return createFromSerializedXbufContainer(serializedContainer); }
    public final static EvoMessage createFrom(byte[] serializedContainer) { return createFromSerializedXbufContainer(serializedContainer); }

    /**
     * Sets the desync policy 
     * @param val desync policy
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        // Unlike field interest and optimization hints, this setter is not blocked after
        // instantiation. It affects only containers whose schema is installed after the call.
        _desyncPolicy = val;
    }

    /**
     * @return the desync policy
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /** 
     * Sets the fields interest for this message and all child messages.
     * This allows only the specified field ids (i.e., fields of interest) to be deserialized 
     * on arrival.
     *
     * @param fieldIds Field interests
     */
    public final static void setFieldInterest(List<Integer> fieldIds) {
        // Setting interest has to happen before any container has received the schema, because the
        // schema copies the interest bitmask when it is installed.
        if(_objectInstantiated)
           throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        // Each call replaces the previous mask instead of merging with it. For example, ids [16,
        // 19] give 1|2|16 = 19, and ids not in this class are ignored here.
        _fieldInterestBitmask = new long[1];

        // Field 1 is always added to the interest list.
        _fieldInterestBitmask[0] |= 1L;
        if(fieldIds.contains(16)) _fieldInterestBitmask[0] |= 2L;
        if(fieldIds.contains(17)) _fieldInterestBitmask[0] |= 4L;
        if(fieldIds.contains(18)) _fieldInterestBitmask[0] |= 8L;
        // The same id list is forwarded to EvoEntity only when the child field itself is of
        // interest, so the child class applies its own ids.
        if(fieldIds.contains(19)) {
            _fieldInterestBitmask[0] |= 16L;
            EvoEntity.setFieldInterest(fieldIds);
        }
    }

    // //////////////////////////////////////////////
    // PktBodyXbufContainer Methods
    // //////////////////////////////////////////////

    /**
     * Sets the PktPacket message content to the specified
     * backing xbuf container.
     *
     * @param packet packet
     */
    private final void setContentContainer(PktPacket packet) {

        // Tag the packet with this message
        packet.setTag(3, this);

        // Get the container from the PktPacket
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();

        // A container that already carries a schema keeps its desyncer, policy and schema. In that
        // case _lateSyncBoundary keeps its current value, which is 0 for a new instance.
        if(_container.getSchema() == null) {
            _container.setDesyncer(this)
                      .setDesyncPolicy(_desyncPolicy)
                      .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // Read only after setSchema, so the boundary reflects the schema and interest that
            // were just installed.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // When the container did not receive its values by desync, the node's type id is stamped
        // into XRogType. A desynced container keeps the XRogType value it decoded.
        if(!_container.getWasDesyncd()) {
           setXRogType(getType());
        }

        // Set the packet
        setMessage(ENCODING_TYPE_XBUF, packet);

        // Dispose of the existing packet.
        if(_packet != null) {
           // The old packet is untagged before it is disposed, so it no longer refers to this
           // message once released.
           _packet.setTag(3, null);
           _packet.dispose();
        }

        // The acquire after storing the packet is balanced by the dispose in dispose() or by the
        // next call to this method.
        _packet = packet;

        // Acquire a reference to the packet
        _packet.acquire();
    }

    // Disposes the child entity but leaves the field slot alone. The deserialize methods call this
    // right before _container.reset().
    private final void clearFieldReferences() {
        if(getChildField() != null) getChildField().dispose();
    }

    // The child's content is cleared first, and then clearChildField disposes it and empties the
    // slot.
    public final void clearContent() {
        clearXRogType();
        clearIntField();
        clearCharEnumField();
        clearCharEnumArrayField();
        if(getChildField() != null) getChildField().clearContent();
        clearChildField();
    }

    // Only XRogType and IntField are tracked, because their getters are always written to JSON and
    // cannot show "unset" by themselves. The enum, array and child getters return null when unset
    // and are then omitted. The call then recurses into the child.
    public final void syncFieldBitmask() {
        if(hasXRogType()) _fieldBitmask[0] |= 1L;
        else _fieldBitmask[0] &= ~1L;
        if(hasIntField()) _fieldBitmask[0] |= 2L;
        else _fieldBitmask[0] &= ~2L;
        if(getChildField() != null) { getChildField().syncFieldBitmask(); }
    }

    // This inverts syncFieldBitmask after a JSON load. For example, JSON with "IntField":0 and
    // "_xFieldBitmask_":[1] sets IntField to 0, but bit 1 is clear, so IntField ends unset.
    public final void desyncFieldBitmask() {
        if((_fieldBitmask[0] & 1L) == 0) clearXRogType();
        if((_fieldBitmask[0] & 2L) == 0) clearIntField();
        if(getChildField() != null) { getChildField().desyncFieldBitmask(); }
    }

    // //////////////////////////////////////////////
    // Get Methods
    // //////////////////////////////////////////////

    @JsonIgnore
    public final PktBuffer getBackingBuffer() { return _container.getBackingBuffer(); }

    // Same rule as field interest: hints must be fixed before any instance exists.
    public final static void optimizeFor(int val) {
        if(_objectInstantiated)
           throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    // Returns the packet without acquiring it, unlike serializeToPacket, so the caller must not
    // dispose it.
    @JsonIgnore
    public final PktPacket getPacket() { return _packet; }

    // //////////////////////////////////////////////
    // Serialization Methods
    // //////////////////////////////////////////////

         @Override
     public final Message serializeToProtobuf() {
       // Protobuf encoding is not supported for this message, and any call throws.
       throw new UnsupportedOperationException();
     }

    // Uses the shared Factory.mapper and does not refresh _fieldBitmask first, so the written mask
    // is whatever the last sync left. RuntimeExceptions are rethrown unchanged and checked ones
    // are wrapped.
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception ex) {
            if(ex instanceof RuntimeException)
                throw (RuntimeException)ex;
            else
                throw new RuntimeException(ex);
        }
    }

    @Override
    public final String serializeToJson() {
        // The mask is refreshed before writing so that "_xFieldBitmask_" matches the current set
        // state of XRogType and IntField.
        syncFieldBitmask();
        return serializeToRawJson();
    }

              @Override
         public final EvoMessage deserializeFromProtobuf(Message message) {
           // Protobuf decoding is not supported for this message, and any call throws.
           throw new UnsupportedOperationException();
         }

    public final EvoMessage deserializeFromRawJson(String json) {
        try {
            // Content is cleared first so that fields missing from the JSON end unset. Jackson
            // then updates this instance in place through its annotated setters, and every
            // exception is wrapped in a RuntimeException.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(Exception ex) {
             throw new RuntimeException(ex);
        }
    }

    public final EvoMessage deserializeFromJson(String json) {
        // After the raw load, the bitmask clears the primitive fields that were unset when the
        // JSON was written.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    // //////////////////////////////////////////////
    // Read-Only management
    // //////////////////////////////////////////////

    public final void setAsReadOnly() {
        // Read-only status also extends to the child entity, so setters on either node then throw
        // IllegalStateException.
        super.setAsReadOnly();
        if(getChildField() != null) getChildField().setAsReadOnly();
    }

    // //////////////////////////////////////////////
    // IStoreObject Methods
    // //////////////////////////////////////////////

    public int dispose() {
        // super.dispose() returns the remaining reference count. Only when it reaches zero are the
        // child and packet released and the mask and dirty flag reset.
        int count = super.dispose();
        if(count == 0) {
            // Dispose of nested references
            clearFieldReferences();

            // Dispose of the backing packet
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);

            _isDirty = false;
        }
        return count;
    }

    // Reverses dispose: the type id is re-stamped unless the container was desynced, and the
    // packet is acquired again to balance the release in dispose.
    public void undispose(UUID id) {
        super.undispose(id);
        if(!_container.getWasDesyncd()) {
           setXRogType(getType());
        }
        _packet.acquire();
    }

    // Decodes the buffer's bytes into this message with the desync policy forced to
    // FrameContainer, then restores the previous policy. The restore happens in the outer finally,
    // so it takes place even when decoding throws.
    public final void setPreserializedFields(PktBuffer buffer) {
        final int length = buffer.getLength();
        if(length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit caps decoding at the buffer's reported length. The inner finally
                    // hands the ByteBuffer back to its IOBuffer whether or not decoding succeeds.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally {
                    iobuf.releaseBuffer();
                }
            }
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
        else {
            // An empty buffer still goes through a decode of zero bytes, which disposes the child
            // and resets the container, so the message ends empty.
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
       }
    }
    // //////////////////////////////////////////////
    // Field Methods
    // //////////////////////////////////////////////

    public final static int getXRogTypeFieldId() {
        // These id getters return the same wire ids used in createSchema and fieldMapById.
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Every setter checks readOnly before writing, so a read-only node rejects the change with
        // no side effects.
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Copies the value from another field object of the same kind, and a null source is
        // rejected.
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() { return _fldXRogType; }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public final static int getIntFieldFieldId() {
        return 16;
    }

            @Override
            @JsonProperty("IntField")
    public final void setIntField(int val) {
        if(readOnly) throw new IllegalStateException("node is read only");
               // The int is written into the container field and _isDirty is set, so the next sync
               // re-encodes it.
               _fldIntField.setValue(val);
        _isDirty = true;

    }

    @JsonIgnore
    public final EvoMessage intField(int val) {
        setIntField(val);
        return this;
    }

        @Override
    @JsonProperty("IntField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        return _fldIntField.getValue();
    }

    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getIntFieldField() { return _fldIntField; }
        @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        // Throws ERogFieldNotSetException instead of returning the unset field's value.
        if (!hasIntField())
           throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }

            @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        // Returns the caller's fallback when the field is unset. For example, getIntField(-1) on a
        // fresh message gives -1.
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

        @Override
    public final boolean hasIntField() {
        return _fldIntField.hasValue();
    }

        @Override
    public final void clearIntField() {
        _fldIntField.clearValue();
        _isDirty = true;
    }

    public final static int getCharEnumFieldFieldId() {
        return 17;
    }

    @Override
    @JsonProperty("CharEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null argument clears the field instead of storing it, so getCharEnumField returns null
        // afterwards.
        if(val != null)
           _fldCharEnumField.setValue(val);
        else
           _fldCharEnumField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    public final void setCharEnumFieldFrom(XbufVariableEnumField<CharEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCharEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() { return _fldCharEnumField; }

    @JsonIgnore
    public final EvoMessage charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("CharEnumField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        // Returns null when unset, which lets JsonInclude NON_NULL leave the property out of the
        // JSON.
        return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField())
           throw new ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasCharEnumField() {
        return _fldCharEnumField.hasValue();
    }

    @Override
    public final void clearCharEnumField() {
        _fldCharEnumField.clearValue();
        _isDirty = true;
    }

    public final static int getCharEnumArrayFieldFieldId() {
        return 18;
    }

    public final static XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(int initialBufferLength,  boolean isNative) {
        // Builds a standalone repeated buffer with the same field id 18, null-check policy and
        // adapter that the schema uses for this field, so its encoding matches the container's.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)18, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpCharEnumArrayField);
    }

    @Override
    @JsonProperty("CharEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null or empty argument while the list is already empty returns early without marking
        // the message dirty. A non-empty array replaces the values, and a null or empty array with
        // existing values clears them.
        if((val == null || val.length == 0) && _fldCharEnumArrayField.getValues().size() == 0) {
           return;
        }
        else if(val != null && val.length > 0)
           _fldCharEnumArrayField.setValues(val);
        else
           _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A non-null iterator replaces the values, and null clears them. The message is marked
        // dirty in both cases.
        if(val != null)
           _fldCharEnumArrayField.setValuesFrom(val);
        else
           _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("CharEnumArrayField")
    public final void addCharEnumArrayField(CharEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Appends one value to the existing list instead of replacing it.
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final EvoMessage charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Same early return as the array setter. Otherwise the list is cleared and the values are
        // added one at a time in list order.
        if((val == null || val.isEmpty()) && _fldCharEnumArrayField.getValues().size() == 0) {
           return;
        }
        clearCharEnumArrayField();
        if(val != null && val.size() > 0) {
           for(int i=0; i<val.size(); i++)
               _fldCharEnumArrayField.addValue(val.get(i));
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("CharEnumArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        // Returns null rather than an empty array when there are no values, so JsonInclude
        // NON_EMPTY omits the property.
        if(_fldCharEnumArrayField.getValues().size() > 0)
           return _fldCharEnumArrayField.getValuesAsArray();
        else
           return null;

    }

    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        final CharEnumeration[] val = getCharEnumArrayField();
        // Substitutes the shared EMPTY_ARRAY for null, so callers can loop without a null check.
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        // Builds a new list on every call. Changes to it do not reach the message.
        XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
        if(_fldCharEnumArrayField.getValues().size() > 0)
           for(XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator(); it.hasNext();)
               rc.add(it.next());
        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        // Iterates the field's values directly, without copying them.
        return _fldCharEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearCharEnumArrayField() {
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getChildFieldFieldId() {
        return 19;
    }

    @Override
    @JsonProperty("ChildField")
    public final void setChildField(EvoEntity val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A previous child is disposed only when it is replaced by a different object. The new
        // child is stored without an acquire, so this message takes over one reference to it and
        // releases that reference on replacement or clear.
        EvoEntity existing = getChildField();
        if(existing != null && val != existing) existing.dispose();
        if(val != null) _fldChildField.setValue(val);
        else _fldChildField.clearValue();
        _isDirty = true;
    }

    @Override
    public final void lendChildField(EvoEntity val) {
        // Acquires first, so the caller keeps its own reference while the message holds the one it
        // later disposes.
        if(val != null) val.acquire();
        setChildField(val);
    }

    @JsonIgnore
    public final EvoMessage childField(EvoEntity val) {
        setChildField(val);
        return this;
    }

    @Override
    @JsonProperty("ChildField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final EvoEntity getChildField() {
        return _fldChildField.getValue();
    }

    @Override
    @JsonIgnore
    public final void getChildFieldTo(EvoEntity to) {
        if(hasChildField()) {
           // Copies the child's content into the caller's object, or clears that object when no
           // child is set.
           getChildField().copyInto(to);
        }
        else {
           to.clearContent();
        }
    }

    @Override
    public final EvoEntity takeChildField() {
        // The returned child is acquired, so the caller holds its own reference and must dispose
        // it.
        final EvoEntity val = getChildField();
        if(val != null) val.acquire();
        return val;
    }

    @Override
    @JsonIgnore
    public final EvoEntity getChildFieldOrThrow() {
        if (!hasChildField())
           throw new ERogFieldNotSetException("Field has not been set");
        return getChildField();
    }

    @Override
    @JsonIgnore
    public final void getChildFieldToOrThrow(EvoEntity val) {
        if (!hasChildField())
           throw new ERogFieldNotSetException("Field has not been set");
        getChildFieldTo(val);
    }

    @Override
    @JsonIgnore
    public final EvoEntity takeChildFieldOrThrow() {
        if (!hasChildField())
           throw new ERogFieldNotSetException("Field has not been set");
        return takeChildField();
    }

    @Override
    @JsonIgnore
    public final EvoEntity getChildField(EvoEntity defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public EvoEntity takeChildField(EvoEntity defaultIfNotSet) {
        // Returns the fallback without acquiring it. Only a real child is acquired, through
        // takeChildField.
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasChildField() {
        return _fldChildField.hasValue();
    }

    @Override
    public final void clearChildField() {
        EvoEntity existing = getChildField();
        // The child is disposed before the slot is emptied, which releases the reference the
        // message held.
        if(existing != null) existing.dispose();
        _fldChildField.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        // True after any set or clear since the last sync or deserialize.
        return _isDirty;
    }

    // //////////////////////////////////////////////
    // Schema
    // //////////////////////////////////////////////

    public final static XbufSchema createSchema() {
        // A new schema is built on every call, and each instance calls this once. The array order
        // fixes the field indexes 0 to 4 that the name and id maps refer to.
        return XbufSchema.create(
            new XbufField[] {
XbufVariableShortField.create((short)(1), "XRogType"),
XbufVariableIntField.create((short)(16), "IntField"),
XbufVariableEnumField.create((short)(17), "CharEnumField", _adpCharEnumField),
XbufVariableEnumListField.create((short)(18), "CharEnumArrayField", _adpCharEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore),
EvoEntity.Field.create((short)(19), "ChildField"),
            },
            fieldMapByName,
            fieldMapById
        );
    }

    // //////////////////////////////////////////////
    // XbufContainer Serializable Implementation Methods
    // //////////////////////////////////////////////

    public final byte[] serializeToByteArray() {
        // Syncs first so the body buffer holds the current field values, then copies every body
        // byte into a new array.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);

        return array;
    }

    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // Allocates a heap buffer exactly the size of the encoded body.
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength() + 0);
        bodyBuffer.getTo(0, buffer, buffer.capacity());

        return buffer;
    }

    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // The caller receives a new IOBuffer, native or heap depending on useNative. copyInto
        // shows it being released and disposed after use.
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength() + 0, useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());

        return ioBuffer;
    }

    public final PktPacket serializeToPacket() {
        // The packet is acquired before it is returned, so the caller's later dispose does not
        // free the packet this message still uses.
        sync();
        _packet.acquire();
        return _packet;
    }

    public final EvoMessage deserializeFromByteArray(byte[] array) {
        try {
            // Clear message content
            clearFieldReferences();
            _container.reset();

            _packet.getBody().deserialize(array, 0, array.length);

            // Clean after decoding, because the container now matches the decoded bytes.
            _isDirty = false;

            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public final EvoMessage deserializeFromByteBuffer(ByteBuffer buffer) {
         // mark and the finally reset put the buffer back at its original position, so the
         // caller's buffer position is unchanged. All remaining bytes are decoded.
         buffer.mark();
         try {
            // Clear message content
            clearFieldReferences();
            _container.reset();

            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;

            return this;
         } catch(Exception ex) {
            throw new RuntimeException(ex);
         }
         finally {
            buffer.reset();
         }
    }

    public final EvoMessage deserializeFromPacket(PktPacket packet) {
        try {
            // Clear message content
            clearFieldReferences();
            _container.reset();

            // Decodes a copy of the given packet's body bytes into this message's own packet.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0,  packet.getBody().getBuffer().getLength());
            _isDirty = false;

            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        finally {
            // The given packet is disposed even when decoding fails, so this call consumes one
            // reference from the caller.
            packet.dispose();
        }
    }

    // //////////////////////////////////////////////
    // Sync
    // //////////////////////////////////////////////

      public final void sync() {
          // When hint bit 1 is set, the container syncs itself and the dirty flag is ignored.
          if((_optimizationHints & 1) == 1) {
             _container.sync();
             return;
          }
          if(!_isDirty) return;
          final PktBuffer buffer = _container.getBackingBuffer();
          // syncPrepare supplies the write position. Each set field at or above the boundary is
          // written in schema order, and pos advances by the bytes each one writes. With a
          // boundary of 2, only fields 17, 18 and 19 are written here.
          int pos = _container.syncPrepare();
          try
          {
             if(_lateSyncBoundary == Integer.MAX_VALUE) return;
             boolean[] hasValues = _container.getHasValues();
             // 1: XRogType (short)
             if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
                    pos += _fldXRogType.sync(buffer, pos);
             // 16: IntField (int)
             if(1 >= _lateSyncBoundary && hasValues[_fldIntField.index])
                    pos += _fldIntField.sync(buffer, pos);
             // 17: CharEnumField (CharEnumeration)
             if(2 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index])
                    pos += _fldCharEnumField.sync(buffer, pos);
             // 18: CharEnumArrayField (CharEnumeration[])
             if(3 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index])
                    pos += _fldCharEnumArrayField.sync(buffer, pos);
             // 19: ChildField (EvoEntity)
             if(4 >= _lateSyncBoundary && hasValues[_fldChildField.index])
                    pos += _fldChildField.sync(buffer, pos);
          }
          finally
          {
              // Runs after a normal pass, after the early MAX_VALUE return and after a failed
              // field sync. In each case the container is finished and the message is marked
              // clean.
              _container.syncDone();
              _isDirty = false;
          }
      }

    protected final boolean isPooled() {
        // True only when there is a packet and that packet came from a pool.
        return _packet != null && _packet.getPool() != null;
    }

    // //////////////////////////////////////////////
    // Copy
    // //////////////////////////////////////////////

    public final EvoMessage copy() {
        // The new instance comes from Factory, and this message's content is copied into it.
        final EvoMessage copy = create();
        copyInto(copy);
        return copy;
    }

    public final void copyInto(EvoMessage copy) {
       // Copies by encoding this message into a native IOBuffer and decoding that into the target,
       // which also syncs this message. The IOBuffer is released and disposed afterwards, and
       // copyCopyableFieldsToCopy then copies the remaining state.
       if(copy.readOnly) throw new IllegalStateException("copy target is read only");
       final IOBuffer buffer = serializeToIOBuffer(true);
       copy.deserializeFromByteBuffer((ByteBuffer)buffer.takeBuffer());
       buffer.releaseBuffer().dispose();
       copyCopyableFieldsToCopy(copy);
    }

    // //////////////////////////////////////////////
    // Desync
    // //////////////////////////////////////////////

    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    // Returns the number of bytes consumed from pos. Hint bit 1 or 2 makes it consume nothing.
    // Fields are expected in ascending id order (1, 16, 17, 18, 19). Each one is decoded if there
    // is no interest mask or its bit is set, and skipped otherwise. The walk stops at the buffer
    // end or at an id that does not match the next expected field.
    public final int desync(final PktBuffer buffer, int pos, boolean frameOnly) {
        if((_optimizationHints & 1) == 1) return 0;
        if((_optimizationHints & 2) == 2) return 0;
        int len = 0;
        final int limit = buffer.getLength();
        if(pos+len >= limit) return len;
        short fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        {
        if(fieldId == 1) {
        // For example, with the mask 1|2 and bytes holding fields 1 and 19, field 1 is decoded,
        // and field 19 is skipped along with all of its nested bytes.
        len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1L) != 0 ? _fldXRogType.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
        if(pos+len >= limit) return len;
        fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        if(fieldId == 16) {
        len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2L) != 0 ? _fldIntField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
        if(pos+len >= limit) return len;
        fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        if(fieldId == 17) {
        len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4L) != 0 ? _fldCharEnumField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
        if(pos+len >= limit) return len;
        fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        if(fieldId == 18) {
        len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8L) != 0 ? _fldCharEnumArrayField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
        if(pos+len >= limit) return len;
        fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        if(fieldId == 19) {
        len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16L) != 0 ? _fldChildField.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
        if(pos+len >= limit) return len;
        fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        }
        return len;
    }

    // Always false for this message.
    public boolean needsSync() { return false; }

    // //////////////////////////////////////////////
    // Message Relection Implementation Methods
    // //////////////////////////////////////////////

    @Override
    public final boolean fieldExists(Object message, String name) {
        if(name == null)
           throw new IllegalArgumentException("name cannot be null");

        // True for a registered accessor name, and otherwise for any path that UtlReflection
        // resolves on the given message object.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if(name == null)
           throw new IllegalArgumentException("name cannot be null");

        // Registered names are always reflectable. Other names depend on the reflected return
        // type: arrays are rejected, while enums, primitives, Date, Currency, String and XString
        // types are accepted.
        if(reflectableFields.containsKey(name))
           return true;

        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);

        if(c == null || c.isArray()) return false;

        if(c.isEnum() || c.isPrimitive())
           return true;

        if(c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))
           return true;

        return false;
    }

    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if(name == null)
           throw new IllegalArgumentException("name cannot be null");

        // A dotted name is split into path components, so "ChildField.x" becomes two components.
        return getFieldValueAsString(message, name.split("\\."));
    }

    @SuppressWarnings({ "unchecked"})
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0)
           throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if(pathComponents.length != 1) {
           // Multi-part paths are resolved by reflection starting from this message, not from the
           // message argument.
           Object object = UtlReflection.getProperty(this, 0, pathComponents);
           return object == null ? null : String.valueOf(object);
        }
        else
        {
            // Single names resolve only through the accessor table, so an unregistered field such
            // as ChildField yields null here.
            RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
               final Object val = ((RogField<EvoMessage, Object>)accessor).getValue(this);
               if(val != null) return val.toString();
               else return null;
            }
            else {
               return null;
            }
        }
    }

    public final XString getFieldValueAsRawString(Object message, String name) {
        if(name == null)
           throw new IllegalArgumentException("name cannot be null");

        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @SuppressWarnings({ "unchecked"})
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0)
           throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if(pathComponents.length != 1) {
           Object object = UtlReflection.getProperty(this, 0, pathComponents);
           // Same lookup as getFieldValueAsString, but the text is wrapped in a new XString.
           return object == null ? null : XString.create(object.toString());
        }
        else
        {
            RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null)  {
               final Object val = ((RogField<EvoMessage, Object>)accessor).getValue(this);
               if(val != null) return XString.create(val.toString());
               else return null;
            }
            else
               return null;
        }
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if(name == null)
           throw new IllegalArgumentException("name cannot be null");

        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @SuppressWarnings({ "unchecked"})
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if(pathComponents == null || pathComponents.length == 0)
           throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if(pathComponents.length != 1) {
           // A path that resolves to null appends nothing and returns false.
           Object object = UtlReflection.getProperty(this, 0, pathComponents);
           if(object == null) return false;
           target.append(object.toString());
           return true;
        }
        else {
            RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
               // The accessor appends nothing and returns false when its field is unset.
               return ((RogField<EvoMessage, Object>)accessor).appendValueTo(this, target);
            }
            else {
               return false;
            }
        }
    }

    // //////////////////////////////////////////////
    // IStoreObject Implementation Methods
    // //////////////////////////////////////////////

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Store encoding is always Xbuf for this message.
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        // Returns the acquired packet from serializeToPacket, so the store must dispose it.
        return serializeToPacket();
    }

    @Override
    public final EvoMessage deserialize(PktPacket packet) {
        // Consumes the given packet, which is disposed by deserializeFromPacket.
        return deserializeFromPacket(packet);
    }

    // Ignores both arguments and returns this message unchanged.
    public final IStoreObject setFieldValue(int id, Object val) {
        // No-op
        return this;
    }

    // //////////////////////////////////////////////
    // RogAccessor  Implementation Methods
    // //////////////////////////////////////////////

    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {

        // A new mapper is built on every call. Only annotated members are used for properties,
        // dates are written in GMT with the given pattern, and indentation follows the
        // "nv.indent.json" runtime setting.
        ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);

        mapper.configure(MapperFeature.USE_ANNOTATIONS, true);
        mapper.configure(MapperFeature.AUTO_DETECT_GETTERS, false);
        mapper.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false);
        mapper.configure(MapperFeature.AUTO_DETECT_FIELDS, false);
        mapper.configure(MapperFeature.AUTO_DETECT_SETTERS, false);
        mapper.configure(MapperFeature.AUTO_DETECT_CREATORS, false);
        mapper.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true);
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        mapper.configure(SerializationFeature.INDENT_OUTPUT, indent);

        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output is wrapped as {"metadata": <metadata>, "data": <message>},
            // with the caller's names used in place of the defaults when they are not null. For
            // example, passing "m" and null gives {"m": ..., "data": ...}.
            if(includeMetadata)
            {
               StringBuffer sb = new StringBuffer();
               sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName);
               sb.append("\":").append(metadataToJsonString());
               sb.append(",").append(indent ? "\n" : " ");
               sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName);
               sb.append("\":").append(indent ? "\n" : " ");
               baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata)
            {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception ex) {
            if(ex instanceof RuntimeException)
                throw (RuntimeException)ex;
            else
                throw new RuntimeException(ex);
        }

    }

    @Override
    public final String toJsonString() {
        return toJsonString(false,null,null);
    }

    // //////////////////////////////////////////////
    // RogNode Implementation Methods
    // //////////////////////////////////////////////

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // All five fields are visited, including unset ones. XRogType is visited under its JSON
        // property name, "xRogType".
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "IntField", getIntField());
        visitField(visitor, "CharEnumField", getCharEnumField());
        visitField(visitor, "CharEnumArrayField", getCharEnumArrayField());
        visitField(visitor, "ChildField", getChildField());
    }

    @Override
    public final boolean isValid() {
        // Only the child carries validation rules, so this message is invalid only when a set
        // child is invalid.
        if(hasChildField() && !getChildField().isValid()) return false;
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        if(results == null)
           throw new IllegalStateException("Results list cannot be null.");
        // The child's errors are prefixed with its path. For example, a prefix of "Order." gives
        // "Order.ChildField.", and a null prefix gives "ChildField.".
        if(hasChildField() && !getChildField().isValid()) getChildField().getValidationErrors(results, errorPrefix == null ? "ChildField." : errorPrefix + "ChildField.");
    }

    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");

        // Pattern that allows us to toggle commas for separator
        int c=0;

    // The counter c puts a comma before every entry after the first one written.
    if(hasXRogType())
       builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());

    if(hasIntField())
       builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());

    if(hasCharEnumField())
       builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());

       // The array entry is written without a set check, and Arrays.toString renders an empty list
       // as "null".
       builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));

    if(hasChildField())
       builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        builder.append("}");
        return builder.toString();
    }
}
