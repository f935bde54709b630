/*
 * Holds a message with a short type field (id 1) and a repeated enum field (id 32751), whose
 * values live in an Xbuf field container inside a packet. Setters write straight into the field
 * objects and mark the message dirty. sync() then encodes dirty fields into the container's
 * backing buffer, and the serialize methods copy that buffer or hand it out. Deserialize resets
 * the container and fills the packet body; the container can then call back into desync(), which
 * follows the class-wide interest mask and optimization hints. Those class-wide settings must be
 * made before the first instance exists, and JSON and name-based reflection go through the
 * annotated accessors and the reflectableFields map.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.XbufHeuristics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * Besides the message interface, the class implements the reflector, desyncer and JSON interfaces
 * itself, so one object serves as node, container callback and field reflector. Jackson writes
 * xRogType before enumArrayField because of the property order.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class,
                vfid = -1,
                ofid = -1,
                typeId = 2)
@JsonPropertyOrder({"xRogType","enumArrayField"})    
final public class MessageWithEnumArrayField extends RogNode implements com.prilavia.adm.test.unit.deprecation.xbuf.IMessageWithEnumArrayField, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable {
    // Shared zero-length array, so callers can return an empty result without allocating.
    public final static MessageWithEnumArrayField[] EMPTY_ARRAY = new MessageWithEnumArrayField[0];
    // Packet body type wrapping an Xbuf container; the id passed to the superclass is the same one
    // the no-argument constructor passes to createPacket.
    final public static class PacketBody extends PktBodyXbufContainer {
        private PacketBody(java.util.Properties properties, boolean pooled) {
            super(-32769, properties, pooled);
        }

        /**
         * Always builds a pooled body; the no-argument overload passes null properties.
         */
        public static com.prilavia.pkt.PktBody create(java.util.Properties protocolProperties) {
            return new PacketBody(protocolProperties, true);
        }

        public static com.prilavia.pkt.PktBody create() {
            return create(null);
        }
    }

    // Read once when the class loads, defaulting to true when the runtime setting is absent.
    final static boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Accessor used by the name-based reflection methods. Setting null clears the field instead of
    // storing a value, and appendValueTo writes nothing and returns false when the field is unset.
    private static final RogField<MessageWithEnumArrayField, Short> _accXRogType = new RogField<MessageWithEnumArrayField, Short>(0L, "xRogType", MessageWithEnumArrayField.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MessageWithEnumArrayField node, Short val) {
            if (val == null) node.clearXRogType();
            else node.setXRogType(val);
        }

        @Override
        public final Short getValue(MessageWithEnumArrayField node) {
            return node.getXRogType();
        }

        @Override
        public final boolean appendValueTo(MessageWithEnumArrayField node, XString target) {
            if (!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }

        @Override
        public final boolean isFieldSet(MessageWithEnumArrayField node) {
            return node.hasXRogType();
        }
    };
    // Only the type field is registered, under both capitalisations, so single-name lookups for
    // the enum field miss this map and return null or false.
    private static final HashMap<String, RogField<MessageWithEnumArrayField, ?>> reflectableFields = new HashMap<String, RogField<MessageWithEnumArrayField,?>>(1);
    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
    }

    // Maps enum constants to and from their int codes, with 0 standing for null in both
    // directions. A nonzero code with no matching constant adapts to null, and canAdaptFrom
    // reports false for it. Example: adaptTo(null) gives 0 and adaptFrom(0) gives null.
    static final com.prilavia.lang.XIntAdapter<Enumeration> _adpEnumArrayField = 
        new com.prilavia.lang.XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int internalValue) {
            return (internalValue == 0) ? true : Enumeration.hasValue(internalValue);
        }

        @Override
        public final Enumeration adaptFrom(int internalValue) {
            return (internalValue == 0) ? null : (Enumeration.hasValue(internalValue) ? Enumeration.fromValue(internalValue) : null);
        }

        @Override
        public final int adaptTo(Enumeration value) {
            return (value == null ? 0 : value.val);
        }

        // Zero-size requests return the shared empty array instead of allocating.
        @Override
        public final Enumeration[] newArray(int size) {
            if (size == 0) return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
    };

    // Packet this message holds a reference on; setContentContainer replaces and releases it, and
    // dispose releases it when the count reaches zero.
    private com.prilavia.pkt.PktPacket _packet;
    private com.prilavia.xbuf.XbufFieldContainer _container;
    // Field position from which sync starts writing. It stays 0 unless the container is configured
    // on first use, and Integer.MAX_VALUE makes sync write nothing.
    private int _lateSyncBoundary;
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    // Each instance builds its own schema. The static field maps it uses are filled by the static
    // block at the end of the class, which runs before any instance exists.
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    // One bit per field, with bit 0 for the type field. syncFieldBitmask fills it before JSON
    // output, and desyncFieldBitmask applies it after JSON input.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide mask of the fields desync should decode: bit 0 for id 1, bit 1 for id 32751. Null
    // means every field is decoded.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor; once true, setFieldInterest and optimizeFor throw. Volatile, so
    // the check in those methods sees an instantiation made on another thread.
    private volatile static boolean _objectInstantiated;
    // Set by every mutator and cleared by deserialize and sync. While it is false, sync skips
    // encoding unless hint bit 1 is set.
    private boolean _isDirty;
    // Bit 1 makes sync delegate wholly to the container and makes desync return 0; bit 2 also
    // makes desync return 0.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(MessageWithEnumArrayField.class);
    // Policy handed to a container when it is first configured; a later change reaches only
    // containers configured afterwards.
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(MessageWithEnumArrayField.class);

    // Field id to position and name to position, used by createSchema. Id 1 and XRogType map to 0,
    // and id 32751 and EnumArrayField map to 1.
    private final static OpenIntObjectHashMap _fieldMapById;
    private final static Map<String, Integer>  _fieldMapByName;
    // Scratch object passed to every fieldId and skip call in desync and reused across those
    // calls.
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

    // Starts with no id and a fresh packet from the shared packet factory.
    MessageWithEnumArrayField() {
        this(null, PktFactory.getInstance().createPacket(-32769));
    }
    // Field objects are looked up in this instance's schema before the packet is attached.
    // setContentContainer must come after them because it may set the type field, and the
    // reflector is registered last.
    MessageWithEnumArrayField(com.eaio.uuid.UUID xRogId, PktPacket packet) {
        super((short)-1, (short)-1, (short)2, xRogId, false);
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("XRogType");
        _fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        setContentContainer(packet);
        setMessageReflector(this);
    }

    // Construction goes through Factory rather than the package-private constructors, here and in
    // the overloads below.
    public static com.prilavia.adm.test.unit.deprecation.xbuf.MessageWithEnumArrayField create() {
        return Factory.createMessageWithEnumArrayField();
    }

    public static com.prilavia.adm.test.unit.deprecation.xbuf.MessageWithEnumArrayField create(com.eaio.uuid.UUID xRogId) {
        return Factory.createMessageWithEnumArrayField(xRogId);
    }

    public static com.prilavia.adm.test.unit.deprecation.xbuf.MessageWithEnumArrayField createFromXbufContainerPacket(PktPacket packet) {
        return Factory.createMessageWithEnumArrayFieldFromXbufContainerPacket(packet);
    }

    public static com.prilavia.adm.test.unit.deprecation.xbuf.MessageWithEnumArrayField createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedXbufContainerPacket) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(serializedXbufContainerPacket);
    }

    public static com.prilavia.adm.test.unit.deprecation.xbuf.MessageWithEnumArrayField createFromSerializedXbufContainerPacket(byte[] serializedXbufContainerPacket) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(serializedXbufContainerPacket);
    }

    public static com.prilavia.adm.test.unit.deprecation.xbuf.MessageWithEnumArrayField createFromSerializedXbufContainer(java.nio.ByteBuffer serializedXbufContainer) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedXbufContainer(serializedXbufContainer);
    }

    public static com.prilavia.adm.test.unit.deprecation.xbuf.MessageWithEnumArrayField createFromSerializedXbufContainer(byte[] serializedXbufContainer) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedXbufContainer(serializedXbufContainer);
    }

    public static com.prilavia.adm.test.unit.deprecation.xbuf.MessageWithEnumArrayField createFromRawJson(String json) {
        return Factory.createMessageWithEnumArrayFieldFromRawJson(json);
    }

    public static com.prilavia.adm.test.unit.deprecation.xbuf.MessageWithEnumArrayField createFromJson(String json) {
        return Factory.createMessageWithEnumArrayFieldFromJson(json);
    }

    // Shorthand for createFromSerializedXbufContainer with the same argument.
    public static com.prilavia.adm.test.unit.deprecation.xbuf.MessageWithEnumArrayField createFrom(java.nio.ByteBuffer serializedXbufContainer) {
        return createFromSerializedXbufContainer(serializedXbufContainer);
    }

    public static com.prilavia.adm.test.unit.deprecation.xbuf.MessageWithEnumArrayField createFrom(byte[] serializedXbufContainer) {
        return createFromSerializedXbufContainer(serializedXbufContainer);
    }

    // Unlike the interest and optimization settings, this may be changed at any time, but it only
    // reaches containers configured afterwards.
    public static final void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy policy) {
        _desyncPolicy = policy;
    }

    public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Must run before the first instance exists. The type field is always included and the enum
    // field only if the list holds its id. Example: [32751] gives mask 3, and an empty list gives
    // mask 1.
    public static final void setFieldInterest(java.util.List<Integer> xRogFieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= (1L << 0x0L);
        if (xRogFieldIds.contains(32751)) {
            _fieldInterestBitmask[0] |= (1L << 0x1L);
        }
    }

    // Binds this message to the packet. It tags packet slot 3 with this object and configures the
    // container only when it has no schema yet. It stamps the type unless the contents came from
    // desync, then untags and disposes any previous packet and takes a reference on the new one.
    // The old packet is untagged before disposal so it no longer points back here.
    final private void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        if (_container.getSchema() == null) {
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        if (!_container.getWasDesyncd()) setXRogType(this.getType());
        this.setMessage(ENCODING_TYPE_XBUF, packet);
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }

    // Has no body; deserialize and dispose call it before resetting state.
    private final void clearFieldReferences() {
    }

    // Clears both fields and marks the message dirty; JSON reads call it first so that absent
    // properties stay unset.
    public final void clearContent() {
        clearXRogType();
        clearEnumArrayField();
    }

    // Copies the type field's presence into bit 0; the enum field has no bit.
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= (1L << 0x0L);
        } else {
            _fieldBitmask[0] &= ~(1L << 0x0L);
        }
    }

    // Runs after a JSON read: if the parsed mask lacks bit 0, the type field is cleared even if
    // the JSON set it. The do-while(false) block runs exactly once.
    public final void desyncFieldBitmask() {
        do {
            if ((_fieldBitmask[0] & (1L << 0x0L)) == 0) clearXRogType();
        } while (false);
    }

    @JsonIgnore
    public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Must run before the first instance; the hints are read on every sync and desync.
    public static final void optimizeFor(int hints) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = hints;
    }

    @JsonIgnore
    public final com.prilavia.pkt.PktPacket getPacket() {
        return _packet;
    }

    // Protobuf conversion is unsupported for this Xbuf-encoded message.
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Writes what Jackson sees now without refreshing the bitmask first. Checked exceptions are
    // wrapped, and runtime exceptions are rethrown as they are.
    public final String serializeToRawJson() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final String serializeToJson() {
        // Refreshes the bitmask first so _xFieldBitmask_ matches the current presence of the type
        // field.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final MessageWithEnumArrayField deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    // Clears content, then has Jackson update this object in place, so properties missing from the
    // JSON end up unset. Any failure is wrapped in RuntimeException and can leave the message
    // partly filled.
    public final MessageWithEnumArrayField deserializeFromRawJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json); 
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final MessageWithEnumArrayField deserializeFromJson(String json) {
        // The bitmask read from the JSON then decides whether the type field survives.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    final public void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // Cleanup runs only when the base count reaches zero: the packet reference is released, the
    // mask is zeroed and the dirty flag is dropped.
    @Override
    public int dispose() {
        int refCount = super.dispose();
        if (refCount == 0) {
            clearFieldReferences();
            _packet.dispose();
            java.util.Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return refCount;
    }

    @Override
    public void undispose(com.eaio.uuid.UUID xRogId) {
        super.undispose(xRogId);
        if (!_container.getWasDesyncd()) setXRogType(this.getType());
        _packet.acquire();
    }

    // Loads fields from a pre-encoded buffer while the container's policy is forced to
    // FrameContainer. The old policy is restored in finally, even on failure. The buffer's limit
    // is cut to the reported length before reading, and the IO buffer is released afterwards. An
    // empty buffer goes through the same policy switch with an empty byte array.
    public final void setPreserializedFields(PktBuffer value) {
        int len = value.getLength();
        if (len > 0) {
            com.prilavia.io.IOBuffer  iobuf = value.getIOBuffer();
            java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();

            com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);

                try {
                    bytebuf.limit(len);
                    deserializeFromByteBuffer(bytebuf);

                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // Schema id of the type field, matching the id given in createSchema.
    public final static int getXRogTypeFieldId() {
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (value == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(value);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    // Marks the message dirty even when the field was already unset.
    public final void clearXRogType() {
        _fldXRogType.clearValue(); 
        _isDirty = true;
    }

    public final static int getEnumArrayFieldFieldId() {
        return 32751;
    }

    // Builds a standalone repeated-field buffer with this field's id and enum adapter, so its
    // values use the same int codes as the message field.
    public final static com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int capacity, boolean direct) {
            return com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)32751, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore, capacity, direct, _adpEnumArrayField);
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val != null && val.length != 0) || _fldEnumArrayField.getValues().size() != 0) {
            if (val != null && val.length > 0) _fldEnumArrayField.setValues(val);
            else _fldEnumArrayField.clearValue(); 
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (value != null) _fldEnumArrayField.setValuesFrom(value);
        else _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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
    public final void setEnumArrayFieldList(java.util.List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val != null && !val.isEmpty()) || _fldEnumArrayField.getValues().size() != 0) {
            clearEnumArrayField();
            if (val != null && val.size() > 0) {
                for (int i = 0; i < val.size(); i++) {
                        _fldEnumArrayField.addValue(val.get(i));
                }
            } 
            _isDirty = true;
        }
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        if (_fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        } else return null;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        return (val != null ? val : Enumeration.EMPTY_ARRAY);
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList() {
        com.prilavia.lang.XIndexedList<Enumeration> rc = new com.prilavia.lang.XIndexedList<Enumeration>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            com.prilavia.lang.XIterator<Enumeration> it = _fldEnumArrayField.<Enumeration>getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator() {
        return _fldEnumArrayField.<Enumeration>getValueIterator();
    }

    @Override
    public final void clearEnumArrayField() {
        // Marks the message dirty even if the field was already empty.
        _fldEnumArrayField.clearValue(); 
        _isDirty = true;
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    // The field order here, type first and enum second, gives the positions 0 and 1 that the
    // static maps, the field indexes and the bit numbers all assume.
    final public static com.prilavia.xbuf.XbufSchema createSchema() {
        com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[] {
                com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType"),
                com.prilavia.xbuf.XbufVariableEnumListField.create((short)32751, "EnumArrayField", _adpEnumArrayField, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore)
        };
        return com.prilavia.xbuf.XbufSchema.create(fields, _fieldMapByName, _fieldMapById);
    }

    // Syncs first so the copy includes pending changes, then returns a new array of the body's
    // full length.
    public final byte[] serializeToByteArray() {
        sync();
        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] arr = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, arr, 0, arr.length);
        return arr;
    }

    // Same as serializeToByteArray, but into a newly allocated heap ByteBuffer sized to the body.
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        java.nio.ByteBuffer buf = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buf, buf.capacity());
        return buf;
    }

    // The caller owns the new IOBuffer; direct is passed through to IOBuffer.create.
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean direct) {
        sync();
        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), direct);
        bodyBuffer.getTo(0, buf.getBufferUnsafe(), bodyBuffer.getLength());
        return buf;
    }

    // Takes an extra reference on the packet before returning it, so the caller must dispose it
    // once.
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Resets the container and decodes the whole array into this message's own packet body. The
    // result counts as clean because it matches the bytes, and failures are wrapped in
    // RuntimeException.
    public final MessageWithEnumArrayField deserializeFromByteArray(byte[] arr) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(arr, 0, arr.length); 
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // mark and reset leave the caller's buffer position as it was, on success or failure;
    // everything from position to limit is read.
    public final MessageWithEnumArrayField deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining()); 
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
    }

    // Decodes the other packet's body bytes into this message's packet, then disposes the argument
    // in finally. The caller's reference is therefore consumed even if decoding fails.
    public final MessageWithEnumArrayField deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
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

    // With hint bit 1 the container syncs itself. Otherwise, and only when dirty, fields are
    // written after the length mark from syncPrepare, each advancing the append position by what
    // it wrote. The finally block always calls syncDone and clears the dirty flag, including on
    // the early return for Integer.MAX_VALUE.
    public final void sync() {
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        if (!_isDirty) return;

        com.prilavia.pkt.PktBuffer writeBuffer = _container.getBackingBuffer();
        int lengthMark = _container.syncPrepare();
        int appendPosition = lengthMark;

        try {
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }

            // A field is written only if its position is at or past the boundary and it has a
            // value. Example: boundary 1 skips the type field and writes only the enum field, and
            // boundary 0 writes both.
            boolean[] qhasValues = _container.getHasValues();
            if (0 >= _lateSyncBoundary && qhasValues[_fldXRogType.index]) appendPosition += _fldXRogType.sync(writeBuffer, appendPosition);
            if (1 >= _lateSyncBoundary && qhasValues[_fldEnumArrayField.index]) appendPosition += _fldEnumArrayField.sync(writeBuffer, appendPosition);
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    // True only when the packet belongs to a pool.
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null ? true : false;
    }

    @Override
    public final com.prilavia.adm.test.unit.deprecation.xbuf.MessageWithEnumArrayField copy() {
        com.prilavia.adm.test.unit.deprecation.xbuf.MessageWithEnumArrayField result = com.prilavia.adm.test.unit.deprecation.xbuf.MessageWithEnumArrayField.create();
        copyInto(result);
        return result;
    }

    @Override
    public final void copyInto(com.prilavia.adm.test.unit.deprecation.xbuf.MessageWithEnumArrayField other) {
        if (other.readOnly) throw new IllegalStateException("copy target is read only");
        com.prilavia.io.IOBuffer ioBuffer = serializeToIOBuffer(true);
        java.nio.ByteBuffer bb = ioBuffer.takeBuffer();
        other.deserializeFromByteBuffer(bb);
        ioBuffer.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(other);
    }

    // Container callback that reads fields starting at lengthMark and returns the bytes consumed.
    // Id 1 is checked before 32751, and any other tag ends the scan with the length read so far.
    // Each field is decoded if the interest mask is null or has its bit, and skipped otherwise.
    // Example: with mask 1, the enum field is skipped but its bytes still count. Hint bit 1 or 2
    // returns 0 at once.
    public final int desync(PktBuffer bodyBuffer, int lengthMark, boolean forValidation) {
        if ((_optimizationHints & 1) == 1) return 0;
        if ((_optimizationHints & 2) == 2) return 0;

        final int lim = bodyBuffer.getLength();
        int len = 0;

    	// Nothing remains to read, so 0 bytes are reported.
    	if (lengthMark + len >= lim) return len;
        short tag = com.prilavia.xbuf.XbufField.fieldId(bodyBuffer, lengthMark + len, varintDesyncLength);
        if (tag == 1) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 0x0L)) != 0) ? _fldXRogType.desync(bodyBuffer, lengthMark + len, forValidation) : com.prilavia.xbuf.XbufField.skip(bodyBuffer, lengthMark + len, varintDesyncLength);
            if (lengthMark + len >= lim) return len;
            tag = com.prilavia.xbuf.XbufField.fieldId(bodyBuffer, lengthMark + len, varintDesyncLength);
        }
        if (tag == 32751) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 0x1L)) != 0) ? _fldEnumArrayField.desync(bodyBuffer, lengthMark + len, forValidation) : com.prilavia.xbuf.XbufField.skip(bodyBuffer, lengthMark + len, varintDesyncLength);
            if (lengthMark + len >= lim) return len;
            tag = com.prilavia.xbuf.XbufField.fieldId(bodyBuffer, lengthMark + len, varintDesyncLength);
        }
        return len;
    }

    // Reports false unconditionally; sync itself checks the dirty flag.
    public boolean needsSync() {
        return false;
    }

    @Override
    final public boolean fieldExists(Object node, String pathExpression) {
        if (pathExpression == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(pathExpression) || com.prilavia.util.UtlReflection.hasPath(node, pathExpression);
    }

    @Override
    final public boolean isFieldReflectable(Object node, String pathExpression) {
        if (pathExpression == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(pathExpression)) return true;
        Class<?> type = com.prilavia.util.UtlReflection.getUnwrappedReturnType(node.getClass(), pathExpression);
        if (type == null) return false;
        if (type.isArray()) return false;
        if (type.isEnum() || type.isPrimitive()) return true;
        if (type == Date.class || type == Currency.class || type == String.class || XString.class.isAssignableFrom(type)) return true;
        return false;
    }

    @Override
    final public String getFieldValueAsString(Object node, String pathExpression) {
        if (pathExpression == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(node, pathExpression.split("\\."));
    }

    @Override
    final public String getFieldValueAsString(Object node, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) {
            final RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor == null) return null;
            final Object val = accessor.getValue(this);
            if (val == null) return null;
            return val.toString();
        } else {
            final Object obj = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return obj == null ? null : String.valueOf(obj);
        }
    }

    // Same lookup as getFieldValueAsString, with the text wrapped in a new XString.
    final public XString getFieldValueAsRawString(Object node, String pathExpression) {
        if (pathExpression == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(node, pathExpression.split("\\."));
    }

    final public XString getFieldValueAsRawString(Object node, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) {
            final RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor == null) return null;
            final Object val = accessor.getValue(this);
            if (val == null) return null;
            return XString.create(val.toString());
        } else {
            final Object obj = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return obj == null ? null : XString.create(obj.toString());
        }
    }

    @Override
    final public boolean appendFieldValueTo(Object node, String pathExpression, XString target) {
        if (pathExpression == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(node, pathExpression.split("\\."), target);
    }

    @Override
    final public boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) {
            final RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor == null) return false;
            return accessor.appendValueTo(this, target);
        } else {
            final Object obj = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (obj == null) return false;
            target.append(obj.toString());
            return true;
        }
    }

    @Override
    final public com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final com.prilavia.adm.test.unit.deprecation.xbuf.MessageWithEnumArrayField deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Ignores both arguments and returns this, so values cannot be set by reflector id.
    public final com.prilavia.ods.IStoreObject setFieldValue(int reflectorId, Object value) {
        /* NOP */
        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataKey, String dataKey) {
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        final boolean prettyPrint = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        mapper
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, prettyPrint);

        final DateFormat utcFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        utcFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(utcFormat);

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append((metadataKey != null ? metadataKey : "metadata")).append("\":");
                sb.append(metadataToJsonString()).append(",");
                // The separator follows the indent setting: a newline when pretty printing, a
                // space otherwise.
                sb.append(prettyPrint ? "\n" : " ");
                sb.append("\"").append((dataKey != null ? dataKey : "data")).append("\":");
                sb.append(prettyPrint ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the wrapper object that was opened before the message was written.
                baos.write((prettyPrint ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    final protected void visitFields(RogGraphVisitor fieldVisitor) {
        visitField(fieldVisitor, "xRogType", getXRogType());
        visitField(fieldVisitor, "enumArrayField", getEnumArrayField());
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    public final void getValidationErrors(java.util.List<XString> results, String parentFieldPath) {
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
    }

    @Override
    public final String toString() {
        final DateFormat utcFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        utcFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder buf = new StringBuilder();
        buf.append(super.toString());
        buf.append(" {");
        int c = 0;
        if (hasXRogType()) buf.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        buf.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
        buf.append("}");
        return buf.toString();
    }

    static {
        // Sized for the two fields; the positions 0 and 1 match the field order in createSchema.
        _fieldMapById = new OpenIntObjectHashMap(2, 0, 0.5);
        _fieldMapByName = new HashMap<String, Integer>(2);

        _fieldMapById.put(1, 0);
        _fieldMapByName.put("XRogType", 0);
        _fieldMapById.put(32751, 1);
        _fieldMapByName.put("EnumArrayField", 1);
    }
}
