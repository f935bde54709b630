/*
 * Holds a message whose two fields, a short type tag and a repeated enum list, live in an Xbuf
 * field container inside a packet body this object owns. The constructor binds a packet through
 * setContentContainer, which installs this object as the container's desyncer along with the
 * schema and field interest. Setters write into field objects and raise a dirty flag. sync must
 * run before any byte output, and every serialize method calls it first; desync walks incoming
 * bytes field by field in id order. Field interest and optimization hints are static and must be
 * set before the first instance exists. JSON goes through Jackson annotations, and path lookups
 * use a name-to-accessor map with a UtlReflection fallback.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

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
import com.prilavia.xbuf.XbufVariableEnumListField;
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

@AdmGenerated(encoding = "Xbuf", compatLevel="4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(vfid = -1, ofid = -1, typeId = 100, factoryClass = Factory.class)
@JsonPropertyOrder({"xRogType", "enumArrayField"})
public final class MessageWithEnumArrayField extends RogNode implements IMessageWithEnumArrayField, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    // Shared zero-length array, so callers can get an empty result without allocating.
    public final static MessageWithEnumArrayField[] EMPTY_ARRAY = new MessageWithEnumArrayField[0];

    // Packet body type for this message; both create overloads build it with a fixed-width header,
    // and the no-argument one passes null properties.
    public static final class PacketBody extends PktBodyXbufContainer {

        private PacketBody(final Properties properties, boolean fixedWidthHeader) {
            // The leading constant is the body type id given to the container base class; the
            // outer class's no-argument constructor passes the same value to createPacket.
            super(-32867, properties, fixedWidthHeader);
        }

        public static PktBody create(final Properties properties) {
            return new PacketBody(properties, true);
        }

        public static PktBody create() {
            return create(null);

        }

    }

    // Read once at class load from the XRuntime setting, with true as the default.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Reflection accessor for the type tag. Setting null clears the field instead of storing a
    // value, and appendValueTo writes nothing and returns false when the tag is unset, so callers
    // can tell unset from zero.
    private static final RogField<MessageWithEnumArrayField, Short> _accXRogType = new RogField<MessageWithEnumArrayField, Short>(0L, "xRogType", MessageWithEnumArrayField.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MessageWithEnumArrayField node, Short val) {
            if(val == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(val);
            }
        }

        public final Short getValue(MessageWithEnumArrayField node) {
            return node.getXRogType();
        }

        public final boolean appendValueTo(MessageWithEnumArrayField node, XString target) {
            if(!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }

        public final boolean isFieldSet(MessageWithEnumArrayField node) {
            return node.hasXRogType();
        }
    };

    // Both the capitalized and the lower-camel spelling map to the same accessor, so single-name
    // path lookups accept either. The enum list has no entry here and is reached only through
    // UtlReflection on multi-part paths.
    private static final HashMap<String, RogField<MessageWithEnumArrayField, ?>> reflectableFields = new HashMap<String, RogField<MessageWithEnumArrayField, ?>>(1);
    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
    }

    // Packet holding this message's bytes; acquired in setContentContainer and released in
    // dispose.
    private PktPacket _packet;
    private XbufFieldContainer _container;

    // Schema index from which sync writes fields itself. Integer.MAX_VALUE makes sync stop right
    // after syncPrepare; it stays 0 when the container already had a schema, and then every field
    // is written.
    private int _lateSyncBoundary;

    private final XbufVariableShortField _fldXRogType;
    // Maps Enumeration to its int wire value, with 0 standing for null. An int with no matching
    // Enumeration also adapts to null, but canAdaptFrom reports false for it. newArray hands back
    // the shared empty array for size 0.
    static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) { return from == 0 ? true : Enumeration.hasValue(from); }
        public final Enumeration adaptFrom(int from) { return from == 0 ? null :  (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null); }
        public final int adaptTo(Enumeration to) { return to == null ? 0 :  to.val; }
        public final Enumeration[] newArray(int size) { return size == 0 ? Enumeration.EMPTY_ARRAY : new Enumeration[size]; }
    };
    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    // Runs as an instance initializer after the super constructor and before the constructor body,
    // so the body can fetch field handles from it; it relies on the static adapter and field maps
    // already being filled.
    private final XbufSchema _schema = createSchema();
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Null means every field is wanted, and desync checks for null before testing bits. It is
    // shared by all instances through the schema.
    private static long[] _fieldInterestBitmask;
    private boolean _isDirty;
    // Set by the first constructor call and never reset, so after that setFieldInterest and
    // optimizeFor always throw; volatile makes the change visible to other threads.
    private static volatile boolean _objectInstantiated;
    // Bit value 1 makes sync hand all work to the container and makes desync return 0; bit value 2
    // also makes desync return 0.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(MessageWithEnumArrayField.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(MessageWithEnumArrayField.class);
    // Maps field id to schema index: id 1 goes to index 0 and id 32751 to index 1. fieldMapByName
    // uses the same indexes, and createSchema must place fields in that order.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(2, 0.0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(2);
    static {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(32751, 1);
        fieldMapByName.put("EnumArrayField", 1);
    }
    // Per-instance scratch holder that XbufField.fieldId and skip fill with varint lengths, reused
    // across desync calls so no object is allocated per field.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();


    // Package-private; creates a fresh packet with the body type id and no UUID. Public creation
    // goes through the static create methods and Factory.
    MessageWithEnumArrayField() {
        this(null, PktFactory.getInstance().createPacket(-32867));
    }

    // Field handles are looked up by name in the freshly built schema, and the bitmask needs only
    // one long for two fields. _objectInstantiated is raised before the packet is bound, and the
    // handles must exist first because setContentContainer may call setXRogType.
    MessageWithEnumArrayField(final UUID id, PktPacket packet) {
        super((short) -1, (short) -1, (short) 100, id, false);

        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
        _fieldBitmask = new long[1];

        _objectInstantiated = true;

        setContentContainer(packet);

        this.setMessageReflector(this);

        
    }

    public final static MessageWithEnumArrayField create() {
        return Factory.createMessageWithEnumArrayField();
    }

    public final static MessageWithEnumArrayField create(UUID id) {
        return Factory.createMessageWithEnumArrayField(id);
    }

    public final static MessageWithEnumArrayField createFromXbufContainerPacket(PktPacket packet) {
        return Factory.createMessageWithEnumArrayFieldFromXbufContainerPacket(packet);
    }

    public final static MessageWithEnumArrayField createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(serializedPacket);
    }

    public final static MessageWithEnumArrayField createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(serializedPacket);
    }

    public final static MessageWithEnumArrayField createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedXbufContainer(serializedContainer);
    }

    public final static MessageWithEnumArrayField createFromSerializedXbufContainer(byte[] serializedContainer) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedXbufContainer(serializedContainer);
    }

    public final static MessageWithEnumArrayField createFromRawJson(String json) {
        return Factory.createMessageWithEnumArrayFieldFromRawJson(json);
    }

    public final static MessageWithEnumArrayField createFromJson(String json) {
        return Factory.createMessageWithEnumArrayFieldFromJson(json);
    }

    // Aliases for the serialized-container variants, not the packet variants.
    public final static MessageWithEnumArrayField createFrom(ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public final static MessageWithEnumArrayField createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // The policy is read only when setContentContainer binds a container that has no schema yet,
    // so containers that are already bound keep their current policy.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Must be called before any instance exists. Bit 0x1 is always set, so the type tag is always
    // decoded; 0x2 is set only when the list contains 32751, and other ids are ignored. For
    // example, passing a list holding only 5 yields mask 0x1, so desync skips the enum list. A
    // null list throws NullPointerException at contains.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        if(_objectInstantiated) throw new java.lang.IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];

        _fieldInterestBitmask[0] |= 0x1L;
        if(fieldIds.contains(32751)) _fieldInterestBitmask[0] |= 0x2L;

    }

    // Binds a packet as this message's storage and takes over a reference to it. Any packet bound
    // before is detached and disposed, so calling this again swaps storage without leaking
    // references.
    private final void setContentContainer(PktPacket packet) {
        // set ourselves as the message on the container packet
        packet.setTag(3, this);

		// extract the field container
		_container = ((PktBodyXbufContainer) packet.getBody()).getContainer();

        // Only a container without a schema gets the desyncer, policy, schema and late-sync
        // boundary installed. For a container that already has a schema, all of these are left as
        // they are.
        if(_container.getSchema() == null) {
            _container.setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));

            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();

        }

        // When the container was filled by desync, the decoded type tag is kept; otherwise the tag
        // comes from getType(), which also marks the node dirty.
        if(!_container.getWasDesyncd()) {
            setXRogType(getType());
        }

        // set our header
        setMessage(ENCODING_TYPE_XBUF, packet);
		
		// remove reference to orig packet if present
		if(_packet != null) {
	        // Clears tag slot 3 so the old packet no longer refers to this message, then drops the
	        // reference this object held on it.
	        _packet.setTag(3, null);
	        _packet.dispose();
	    }

        // now set the packet
        _packet = packet;

        // and ensure packet is not disposed until we ourself are disposed
        packet.acquire();
    }

    // Empty body; it is still called at the start of each deserialize method and from dispose, so
    // any per-field cleanup belongs here.
    private final void clearFieldReferences() {

    }

    // Clears both fields and marks the node dirty; deserializeFromRawJson calls it so fields
    // absent from the JSON end up unset.
    public final void clearContent() {
        clearXRogType();
        clearEnumArrayField();
    }

    // Copies the type tag's presence into bit 0x1 so the JSON bitmask reflects it.
    // desyncFieldBitmask goes the other way after JSON input: a clear bit clears the tag, but a
    // set bit never sets it.
    public final void syncFieldBitmask() {
        if(hasXRogType()) _fieldBitmask[0] |= 0x1L;
        else _fieldBitmask[0] &= ~0x1L;
    }

    public final void desyncFieldBitmask() {
        if((_fieldBitmask[0] & 0x1L) == 0) clearXRogType();
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Must be called before the first instance exists. The value is static, so it applies to every
    // instance of this class.
    public static final void optimizeFor(int val) {
        if(_objectInstantiated) throw new java.lang.IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        MessageWithEnumArrayField._optimizationHints = val;
    }

    @JsonIgnore
    public final PktPacket getPacket() {
        return _packet;
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Writes with the shared Factory mapper without syncing the bitmask first. Runtime exceptions
    // are rethrown unchanged and checked ones are wrapped.
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final MessageWithEnumArrayField deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    // Clears content, then has Jackson update this object in place rather than building a new one.
    // Any exception, including a runtime one or a read-only setter failure, is wrapped in
    // RuntimeException.
    public final MessageWithEnumArrayField deserializeFromRawJson(final String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final MessageWithEnumArrayField deserializeFromJson(final String json) {
            // The raw read comes first so the bitmask the JSON supplied is in place before it is
            // applied to the type tag.
            deserializeFromRawJson(json);
            desyncFieldBitmask();
            return this;
    }
    
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    @Override
    public int dispose() {
        // super.dispose returns the remaining reference count; only at zero does this release the
        // packet, zero the bitmask and clear the dirty flag. A nonzero count leaves all state in
        // place.
        int count = super.dispose();
        if(count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(final UUID id) {
        // Reverses dispose: it reapplies the type tag unless the content came from desync, and
        // acquires the packet again to match the release done in dispose.
        super.undispose(id);

        if(!_container.getWasDesyncd()) {
            setXRogType(getType());
        }

        _packet.acquire();
    }

    // Loads fields from pre-encoded bytes with the container's desync policy forced to
    // FrameContainer for the call. The outer finally restores the old policy even when parsing
    // fails. The limit keeps parsing inside the first length bytes, and the inner finally pairs
    // takeBuffer with releaseBuffer.
    public final void setPreserializedFields(PktBuffer buffer) {
        int length = buffer.getLength();
        if(length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);

                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            // With an empty buffer the container is still reset through deserializeFromByteArray
            // under the same temporary policy.
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    public final static int getXRogTypeFieldId() {
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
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

    public final static int getEnumArrayFieldFieldId() {
        return 32751;
    }

    // Builds a standalone buffer for the enum list that uses the same field id, adapter and
    // null-check policy as the schema's list field, so its encoding matches this message's.
    public final static XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.<Enumeration>createFieldBuffer((short)32751, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if((val != null && val.length != 0) || _fldEnumArrayField.getValues().size() != 0) {
            if(val != null && val.length > 0) {
                _fldEnumArrayField.setValues(val);
            } else {
                _fldEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            _fldEnumArrayField.setValuesFrom(val);
        } else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }   

    @Override
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(Enumeration val) {
        // Appends one value after any already stored; the JSON property name is shared with the
        // array setter.
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final MessageWithEnumArrayField enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if((val != null && !val.isEmpty()) || _fldEnumArrayField.getValues().size() != 0) {
            clearEnumArrayField();
            if(val != null && val.size() > 0) {
                for(int i = 0; i < val.size(); i++) {
                    _fldEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        return getEnumArrayFieldEmptyIfNull();
    }

    // Returns null for an empty list so callers can detect absence; getEnumArrayFieldEmptyIfNull
    // turns that into the shared empty array.
    private final Enumeration[] getEnumArrayFieldCore() {
        if (_fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayFieldCore();
        return (val != null) ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        final XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            for (final XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator(); it.hasNext();) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return _fldEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearEnumArrayField() {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }
    
    // True after any setter or clear, and false after a deserialize, a sync (including one that
    // throws) or a dispose that reaches zero.
    public final boolean isDirty() {
        return _isDirty;
    }

    // Static so the instance initializer can call it. Array slots must follow the indexes in
    // fieldMapById: the type tag at 0 and the enum list at 1.
    public static final XbufSchema createSchema() {
        XbufField[] fields = new XbufField[2];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableEnumListField.create((short)32751, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Syncs first so the body buffer holds current field values, then copies the whole body.
    public final byte[] serializeToByteArray() {
        sync();

        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // The caller owns the returned IOBuffer and is responsible for disposing it.
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);

        // serialize into this buffer
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());

        return ioBuffer;
    }

    // After syncing, this adds a reference so the caller gets a packet it must dispose, while this
    // object keeps its own reference.
    public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Resets the container and parses the whole array into this object's own packet body. The
    // dirty flag is cleared because the fields now match the bytes; any failure is wrapped in
    // RuntimeException.
    public final MessageWithEnumArrayField deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    // mark and reset return the caller's buffer to its starting position whatever the outcome, so
    // it can be read again; any mark the caller had set is replaced.
    public final MessageWithEnumArrayField deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    // Copies the given packet's body bytes into this object's own packet and always disposes the
    // given packet, even when parsing fails, so the caller hands over its reference.
    public final MessageWithEnumArrayField deserializeFromPacket(final PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
    }

    // With hint bit 1, all syncing goes to the container and the dirty check is skipped. Otherwise
    // a clean node returns at once, and each field that has a value and sits at or after the
    // late-sync boundary is written in index order, with pos advancing by the bytes written. With
    // a boundary of 1, only the enum list is written. The finally always calls syncDone and clears
    // the dirty flag.
    @Override public final void sync() {
        if((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        if(!_isDirty) return;

        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            if(_lateSyncBoundary == Integer.MAX_VALUE) return;

            final boolean[] hasValues = _container.getHasValues();
            if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if(1 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
                pos += _fldEnumArrayField.sync(buffer, pos);
            }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    // Pooled means the packet came from a pool, which is known only through the packet's getPool.
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }

    // Copies by round-tripping the serialized bytes, so the copy gets its own packet rather than
    // sharing this one.
    public final MessageWithEnumArrayField copy() {
        MessageWithEnumArrayField copy = create();
        copyInto(copy);
        return copy;
    }

    public final void copyInto(final MessageWithEnumArrayField copy) {
        if(copy.readOnly) throw new IllegalStateException("copy target is read only");
        // Serializes into a native IOBuffer, loads it into the target, then releases and disposes
        // the temporary buffer; copyCopyableFieldsToCopy runs last.
        IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }

    // Parses fields starting at pos in ascending id order, type tag then enum list, decoding each
    // one that is of interest and skipping the rest. It returns the bytes consumed and stops at
    // the buffer's length or at any other id. For example, with bytes holding only field 32751,
    // the first read finds 32751, the tag block is passed over, and the list is decoded. Either
    // hint bit returns 0 without reading.
    @Override public final int desync(PktBuffer buffer, int pos, boolean notify) {
        if((_optimizationHints & 1) == 1) return 0;
        if((_optimizationHints & 2) == 2) return 0;
        int len = 0;
        final int limit = buffer.getLength();
        // A start at or past the end means there is nothing to parse.
        if(pos + len >= limit) return len;

        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if(id == 1) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1L) != 0) 
                ? _fldXRogType.desync(buffer, pos + len, notify)
                : XbufField.skip(buffer, pos + len, varintDesyncLength);

            // wrapped up?
            if(pos + len >= limit) return len;

            // now get next id
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        }
        // Also reached directly when the tag is absent, because the id read at the top carries
        // over.
        if(id == 32751) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2L) != 0) 
                ? _fldEnumArrayField.desync(buffer, pos + len, notify)
                : XbufField.skip(buffer, pos + len, varintDesyncLength);

            // wrapped up?
            if(pos + len >= limit) return len;

            // now get next id
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        }
        // The id read after the list is left unprocessed; only the bytes of the two known fields
        // are counted.
        return len;
    }

    public boolean needsSync() {
        return false;
    }

    // A name is accepted if it has a registered accessor or if UtlReflection can resolve it on the
    // given message.
    @Override
    public final boolean fieldExists(Object message, String pathName) {
        if(pathName == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(pathName) || UtlReflection.hasPath(message, pathName);
    }

    // Registered names are always reflectable. Other paths qualify only if their unwrapped return
    // type is a scalar-like type: enum, primitive, Date, Currency, String or an XString subtype.
    // Arrays and unresolved types do not.
    @Override
    public final boolean isFieldReflectable(Object message, String pathName) {
        if(pathName == null) throw new IllegalArgumentException("name cannot be null");
        if(reflectableFields.containsKey(pathName)) return true;
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), pathName);
        if(c == null || c.isArray()) return false;
        if(c.isEnum() || c.isPrimitive()
            || c == Date.class 
            || c == Currency.class 
            || c == String.class 
            || XString.class.isAssignableFrom(c)) {
            return true;
        }
        return false;
    }

    @Override
    public final String getFieldValueAsString(final Object message, final String pathName) {
        if(pathName == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, pathName.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length == 1) {
            RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                Object val = accessor.getValue(this);
                if(val != null) return val.toString();
                return null;
            }
            return null;
        }
        Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : String.valueOf(object);
    }

    public final XString getFieldValueAsRawString(final Object message, final String pathName) {
        if(pathName == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, pathName.split("\\."));
    }

    // Same lookup as getFieldValueAsString, with the text wrapped in a new XString.
    public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length == 1) {
            RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                Object val = accessor.getValue(this);
                if(val != null) return XString.create(val.toString());
                return null;
            }
            return null;
        }
        Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : XString.create(object.toString());
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String pathName, XString target) {
        if(pathName == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, pathName.split("\\."), target);
    }

    // For registered names, the accessor's append returns false when the field is unset. For
    // reflective paths, false means the property resolved to null, and nothing is appended.
    @Override public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, XString target) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if(pathComponents.length == 1) {
            RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                return accessor.appendValueTo(this, target);
            }
            return false;
        }
        Object object = UtlReflection.getProperty(this, 0, pathComponents);
        if(object == null) return false;
        target.append(object.toString());
        return true;
    }

    @Override public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    // Returns an acquired packet that the caller must dispose.
    @Override public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override 
    public final MessageWithEnumArrayField deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
        // Builds a new mapper on each call that sees only annotated members, with auto-detection
        // off, and formats dates in GMT. With metadata on, the output is {"metadata": <metadata
        // JSON>, "data": <payload>}; a null name falls back to those defaults, and the indent
        // setting adds newlines instead of spaces.
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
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
        try {
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"")
                    .append(metadataObjectName == null ? "metadata" : metadataObjectName)
                    .append("\":");
                sb.append(metadataToJsonString())
                    .append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"")
                    .append(payloadObjectName == null ? "data" : payloadObjectName)
                    .append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata) baos.write((indent ? "\n}"  : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() { 
        return toJsonString(false, null, null);
    }


    // Visits both fields; an unset enum list is visited as the shared empty array.
    @Override
    protected final void visitFields(final RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "enumArrayField", getEnumArrayField());
    }



    @Override
    public final boolean isValid() {
        return true;
    }

    // No field rules are checked; only a null results list is rejected.
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefixToUse) {
        if(results == null) throw new IllegalStateException("Results list cannot be null.");
    }


    // The tag is listed only when set, while the enum list is always listed. For example, tag 7
    // with no enums gives " {XRogType=7,EnumArrayField=[]}" after the base text.
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if(this.hasXRogType()) builder.append((0 == c++ ? "" : ",")).append("XRogType").append('=').append(getXRogType());
        builder.append((0 == c++ ? "" : ",")).append("EnumArrayField").append('=').append(Arrays.toString(this.getEnumArrayField()));
        builder.append("}");
        return builder.toString();
    }

    
}
