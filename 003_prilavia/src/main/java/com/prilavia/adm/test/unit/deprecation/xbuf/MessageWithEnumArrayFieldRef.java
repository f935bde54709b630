/*
 * Holds a message with two fields, a short type code named XRogType (field id 1) and a repeated
 * enum list named EnumArrayField (field id 17), whose values live in an Xbuf field container
 * inside a reference-counted packet. Each instance builds its own schema, binds to a packet
 * through setContentContainer, and registers itself as the container's desyncer, so parsing
 * incoming bytes calls back into desync. Setters change the container fields and set a dirty flag;
 * sync writes the set fields into the backing buffer, and every binary serialize call syncs before
 * copying the packet body. The desync policy, optimization hints and field-interest mask are
 * static and shared by all instances, and the last two must be chosen before the first instance is
 * constructed. JSON output relies on Jackson annotations, plus a field bitmask that records
 * whether XRogType is present.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * The typeId of 102 and the vfid and ofid of -1 are the same values the constructor passes to
 * RogNode; the JSON property order writes xRogType before enumArrayField.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date="3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 102)
@JsonPropertyOrder({ "xRogType", "enumArrayField" })
@SuppressWarnings({ "unchecked", "deprecation" })
public final class MessageWithEnumArrayFieldRef extends RogNode implements IMessageWithEnumArrayFieldRef, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    // Shared zero-length array, so callers needing an empty result do not allocate a new one.
    public final static MessageWithEnumArrayFieldRef[] EMPTY_ARRAY = new MessageWithEnumArrayFieldRef[0];

    // Packet body type that wraps an Xbuf container; -32869 is the same packet type the
    // no-argument constructor requests from PktFactory.
    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean direct) {
            super(-32869, props, direct);
        }
        /**
         * Builds the body with direct set to true.
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }
        /**
         * Delegates with null properties.
         */
        public static PktBody create() {
            return PacketBody.create(null);
        }
    }

    // Read once when the class loads, from the runtime key nv.rog.useFieldReflectors, and true
    // when the key is absent.
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Reflective accessor for XRogType, used by reflectableFields to read, set, append and test
    // the field without Java reflection.
    private final static RogField<MessageWithEnumArrayFieldRef, Short> _accXRogType = new RogField<MessageWithEnumArrayFieldRef, Short> (0L, "xRogType", MessageWithEnumArrayFieldRef.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(MessageWithEnumArrayFieldRef node, Short value) {
            // A null value clears the field instead of storing a number, so reflection can unset
            // XRogType.
            if (value == null)
                node.clearXRogType();
            else
                node.setXRogType(value);
        }
        @Override
        public final Short getValue(MessageWithEnumArrayFieldRef node) {
            return node.getXRogType();
        }
        @Override
        public final boolean appendValueTo(MessageWithEnumArrayFieldRef node, XString target) {
            // Returns false without appending when the field is unset, so callers can tell a
            // missing value apart from a stored one.
            if (!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }
        @Override
        public final boolean isFieldSet(MessageWithEnumArrayFieldRef node) {
            return node.hasXRogType();
        }
    };

    // Name-to-accessor table for the reflection methods below; only XRogType is registered, so
    // EnumArrayField lookups go through UtlReflection instead.
    private final static java.util.HashMap<String, RogField<MessageWithEnumArrayFieldRef, ?>> reflectableFields = new HashMap<>(1);

    static {
        // Both capitalizations map to one accessor, so a lookup by either spelling finds it.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
    }

    // Converts between Enumeration constants and their int wire values, and treats 0 as the
    // encoding of null.
    final static XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
           // Zero is accepted as the null marker; any other value must be a known Enumeration
           // value.
           return from == 0 ? true : Enumeration.hasValue(from);
        }
        @Override
        public final Enumeration adaptFrom(int from) {
            // An unknown value yields null instead of throwing; for example adaptFrom(0) gives
            // null, and a value Enumeration does not have also gives null.
            return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }
        @Override
        public final int adaptTo(Enumeration to) {
            // Null is written as 0, so null survives a round trip: null to 0 and back to null.
            return to == null ? 0 : to.val;
        }
        @Override
        public final Enumeration[] newArray(int size) {
            // A size of 0 returns the shared empty array rather than a new one.
            return size == 0 ? Enumeration.EMPTY_ARRAY : new Enumeration[size];
        }
    };

    // Packet this node holds a reference to; acquired in setContentContainer, then released in
    // dispose or when a new packet replaces it.
    private PktPacket _packet;
    private XbufFieldContainer _container;
    // Schema index from which sync writes fields; Integer.MAX_VALUE makes sync write nothing.
    private int _lateSyncBoundary;

    private final XbufVariableShortField _fldXRogType;

    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;

    // Field initializers run before the constructor body, so the schema exists when the
    // constructor looks up its fields.
    private final XbufSchema _schema = createSchema();
    @JsonProperty("_xFieldBitmask_")
    private final long _fieldBitmask[];
    // Bit 0 stands for XRogType and bit 1 for EnumArrayField; fields whose bit is clear are
    // skipped during desync.
    private static long _fieldInterestBitmask[]; // null = interested in all
    // Set by every constructor; volatile so setFieldInterest and optimizeFor on another thread see
    // that an instance already exists.
    private static volatile boolean _objectInstantiated;

    private boolean _isDirty;

    // A value with bit 1 set makes sync delegate to the container and desync return 0; a value
    // with bit 2 set also makes desync return 0.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(MessageWithEnumArrayFieldRef.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(MessageWithEnumArrayFieldRef.class);

    // Maps wire field id to schema index: id 1 to 0 and id 17 to 1, matching the order of the
    // array built in createSchema.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(2, 0, 0.5);
    private final static Map<String, Integer> fieldMapByName = new HashMap<>(2);
    static {
        fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0);
        fieldMapById.put(17, 1); fieldMapByName.put("EnumArrayField", 1);
    }

    // Per-instance scratch holder that desync reuses for each field-id read, so it allocates
    // nothing per field.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    // Requests a new packet of the same type that PacketBody declares, with no id.
    MessageWithEnumArrayFieldRef() {
        this(null, PktFactory.getInstance().createPacket(-32869));
    }

    MessageWithEnumArrayFieldRef(UUID id, PktPacket packet) {
        super((short) -1, (short) -1, (short) 102, id, false);
        // Looked up by the names createSchema used; the enum list is fetched typed to Enumeration.
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        _fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
        _fieldBitmask = new long[1];
        // From here on setFieldInterest and optimizeFor throw IllegalStateException.
        _objectInstantiated = true;
        // Must come after the field lookups, because setContentContainer may call setXRogType,
        // which writes through _fldXRogType.
        setContentContainer(packet);
        setMessageReflector(this);
    }

    // Every static creator delegates to Factory, which owns construction and pooling.
    public static MessageWithEnumArrayFieldRef create() {
        return Factory.createMessageWithEnumArrayFieldRef();
    }

    public static MessageWithEnumArrayFieldRef create(UUID id) {
        return Factory.createMessageWithEnumArrayFieldRef(id);
    }

    public static MessageWithEnumArrayFieldRef createFromXbufContainerPacket(PktPacket packet) {
        return Factory.createMessageWithEnumArrayFieldRefFromXbufContainerPacket(packet);
    }

    public static MessageWithEnumArrayFieldRef createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return Factory.createMessageWithEnumArrayFieldRefFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static MessageWithEnumArrayFieldRef createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return Factory.createMessageWithEnumArrayFieldRefFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static MessageWithEnumArrayFieldRef createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return Factory.createMessageWithEnumArrayFieldRefFromSerializedXbufContainer(serializedContainer);
    }

    public static MessageWithEnumArrayFieldRef createFromSerializedXbufContainer(byte[] serializedContainer) {
        return Factory.createMessageWithEnumArrayFieldRefFromSerializedXbufContainer(serializedContainer);
    }

    public static MessageWithEnumArrayFieldRef createFromRawJson(String json) {
        return Factory.createMessageWithEnumArrayFieldRefFromRawJson(json);
    }

    public static MessageWithEnumArrayFieldRef createFromJson(String json) {
        return Factory.createMessageWithEnumArrayFieldRefFromJson(json);
    }

    
    // Short aliases for the serialized-container creators.
    public static MessageWithEnumArrayFieldRef createFrom(ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static MessageWithEnumArrayFieldRef createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    

    /**
     * Sets the default desync policy to be used for messages of this type.
     * <p>
     * This can be called to modify the default (see {@link XbufHeuristics}) for a particular message.
     * 
     * @param val
     *            The desync behavior.
     * @see XbufDesyncPolicy
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val) { _desyncPolicy = val; }
    /**
     * Returns the desync policy in effect for messages of this type.
     * 
     * @see XbufDesyncPolicy
     */
    public final static XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }

    // Bit 0 is always set, so XRogType is always parsed; bit 1 is set only if the list contains
    // 17. For example, [17] gives a mask of 3 and an empty list gives 1. Each call replaces the
    // previous mask, and a null list fails on contains.
    public final static void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L;
        if (fieldIds.contains(17)) _fieldInterestBitmask[0] |= 2L;
    }

    // Attaches this node to a packet's container, then swaps out and releases any previously held
    // packet.
    private final void setContentContainer(final PktPacket packet) {
        // Tag slot 3 links the packet back to this node; the old packet's tag is cleared below.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        // Configures the container only when it has no schema yet, so a container that was already
        // set up keeps its desyncer, schema and boundary.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // Read after the schema is installed, since the boundary depends on the container's
            // configured schema.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // Unless the container already holds content parsed from bytes, the node's type code is
        // written into XRogType.
        if (!_container.getWasDesyncd())
            setXRogType(getType());
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The old packet is released only after the new container is bound; its tag is cleared
        // first so it no longer points at this node.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // The acquired reference is the one that dispose and the next setContentContainer call
        // release.
        packet.acquire();
    }

    private final void clearFieldReferences() {
    }

    /**
     * Resets all fields to their null state.
     */
    public final void clearContent() {
        // Each clear also marks the node dirty.
        clearXRogType();
        clearEnumArrayField();
    }

    /**
     * Explicitly synchronize the field bitmask prior to serialization.
     */
    public final void syncFieldBitmask() {
        // Mirrors XRogType presence into bit 0; EnumArrayField has no bit here.
        if (hasXRogType()) _fieldBitmask[0] |= 1L;
        else _fieldBitmask[0] &= ~1L;
    }

    /**
     * Explicitly desynchronize the field bitmask following deserialization.
     */
    public final void desyncFieldBitmask() {
        // After a JSON load, a clear bit 0 means XRogType was marked absent, so any value Jackson
        // set is discarded.
        if ((_fieldBitmask[0] & 1L) == 0L) clearXRogType();
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * Sets the optimization hints for messages of this type.
     * <p>
     * Must be called before the first object of this class is instantiated.
     * 
     * @param val
     *            The optimization hints.
     */
    public final static void optimizeFor(int val) {
        // Shares the same guard as setFieldInterest, since hints affect how each instance syncs
        // and desyncs.
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    @JsonIgnore
    public final PktPacket getPacket() {
        return _packet;
    }

    
    /**
     * Not supported for this message.
     *
     * @throws UnsupportedOperationException always
     */
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    
    /**
     * Serializes this message to raw JSON.  Unlike serializeToJson(), this does not first sync the _xFieldBitmask_.
     * 
     * @return a JSON string.
     */
    public final String serializeToRawJson() {
        // Uses the shared mapper held by Factory, so its settings apply rather than the mapper
        // built in toJsonString.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e) {
            // Checked exceptions are wrapped; runtime exceptions are rethrown unchanged.
            throw ((e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e));
        }
    }

    
    /**
     * Serialize to JSON.
     * 
     * @return a JSON string.
     */
    @Override
    public final String serializeToJson() {
        // Updates _xFieldBitmask_ first, so the JSON records whether XRogType is present.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    
    /**
     * Not supported for this message.
     * 
     * @throws UnsupportedOperationException always
     */
    @Override
    public final MessageWithEnumArrayFieldRef deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    
    /**
     * Deserializes raw JSON contents into this message.  This is somewhat different from the standard deserializeFromJson() method,
     * as the latter includes some additional processing for the _xFieldBitmask_.
     * 
     * @param json JSON string to deserialize
     * @return this, with deserialized JSON contents
     */
    public final MessageWithEnumArrayFieldRef deserializeFromRawJson(String json) {
        try {
            // Clearing first means fields absent from the JSON end up unset instead of keeping old
            // values; withValueToUpdate fills this object in place.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch (Exception e) {
            // Every failure is wrapped, including runtime exceptions, unlike serializeToRawJson.
            throw new RuntimeException(e);
        }
    }

    
    /**
     * Deserialize from JSON.
     * 
     * @param json - a JSON string.
     * @return this, populated with the deserialized content.
     */
    @Override
    public final MessageWithEnumArrayFieldRef deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // Runs after the read, so the bitmask loaded from JSON decides whether XRogType stays set.
        desyncFieldBitmask();
        return this;
    }


    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    @Override
    public int dispose() {
        // The superclass returns the remaining reference count; zero means this was the last
        // reference.
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            // Releases the packet but keeps the field, so undispose can acquire it again.
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(UUID id) {
        // Counterpart of dispose: restores the type code unless content was parsed from bytes,
        // then reacquires the packet that dispose released.
        super.undispose(id);
        if (!_container.getWasDesyncd())
            setXRogType(getType());
        _packet.acquire();
    }

    // Loads already-serialized field bytes with the container temporarily switched to the
    // FrameContainer policy; the previous policy is restored in a finally block even if parsing
    // fails.
    public final void setPreserializedFields(PktBuffer buffer) {
        int length;
        if ((length = buffer.getLength()) > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            // The taken buffer is handed back in the inner finally, whether or not deserialization
            // succeeds.
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Caps parsing at the buffer's logical length, so bytes beyond it are not read
                    // as fields.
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
        } else {
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // With no bytes to load, parsing an empty array still resets the container,
                // leaving every field unset.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // Id 1 matches the id used in createSchema and fieldMapById.
    public final static int getXRogTypeFieldId() { return 1; }

    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // The read-only check comes before the write, so a read-only node is left unchanged.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // Use hasXRogType to tell an unset field from a stored value.
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // Copies the value from another field instance rather than a plain short.
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() { return _fldXRogType; }

    public final boolean hasXRogType() { return _fldXRogType.hasValue(); }

    public final void clearXRogType() {
        // Marks the node dirty even if the field was already unset.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public final static int getEnumArrayFieldFieldId() { return 17; }

    @Deprecated
    public final static XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Uses the same id 17, null-check policy and adapter as the schema field, so the buffer's
        // encoding matches this message.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 17, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
    }

    @Override
    @Deprecated
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Skips the change and the dirty flag when both the new and the current contents are
        // empty. For example, null on an empty field leaves the node clean, while null on [A]
        // clears the list and marks it dirty.
        if ((val != null && val.length != 0) || _fldEnumArrayField.getValues().size() != 0) {
            if (val != null && val.length > 0)
                _fldEnumArrayField.setValues(val);
            else
                _fldEnumArrayField.clearValue();
            _isDirty = true;
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null clears the list; unlike setEnumArrayField, this marks the node dirty in every case.
        if (val != null)
            _fldEnumArrayField.setValuesFrom(val);
        else
            _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Appends one value after the existing ones instead of replacing the list.
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithEnumArrayFieldRef enumArrayField(Enumeration[] val) {
        // Fluent form of setEnumArrayField that returns this for chaining.
        setEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same empty-to-empty guard as setEnumArrayField; otherwise clears the list and re-adds
        // the elements one at a time in list order.
        if ((val != null && !val.isEmpty()) || _fldEnumArrayField.getValues().size() != 0) {
            clearEnumArrayField();
            if (val != null && val.size() > 0)
                for (int i = 0; i < val.size(); i++)
                    _fldEnumArrayField.addValue(val.get(i));
            _isDirty = true;
        }
    }

    @Override
    @Deprecated
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // Returns null rather than an empty array when the list is empty, so the NON_EMPTY rule
        // leaves the property out of JSON.
        return _fldEnumArrayField.getValues().size() > 0 ?
            _fldEnumArrayField.getValuesAsArray() : null;
    }

    @Override
    @Deprecated
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        // Turns the null from getEnumArrayField into the shared empty array.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }


    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Builds a new list on every call and returns it empty, not null, when the field has no
        // values.
        XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while (it.hasNext())
                rc.add(it.next());
        }
        return rc;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Returns the field's own iterator without copying.
        return _fldEnumArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearEnumArrayField() {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Determines whether fields in this node have been updated since they were last synced.
     * 
     * @return true if fields in this node have changed since they were last synced 
     */
    public final boolean isDirty() {
        // Set by setters and clears; reset by sync, by the deserialize methods and by a final
        // dispose.
        return _isDirty;
    }

    /**
     * @exclude
     */
    public final static XbufSchema createSchema() {
        // Array order fixes the schema indexes, 0 for XRogType and 1 for EnumArrayField, which
        // must match fieldMapById, fieldMapByName and the write order in sync.
        final XbufField[] fields = new XbufField[2];
        int idx = 0;
        fields[idx++] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[idx++] = XbufVariableEnumListField.create((short) 17, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    @Override
    public final byte[] serializeToByteArray() {
        // Syncing first makes the bytes include the latest setter changes; the whole packet body
        // is then copied into a new array.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // The heap buffer is sized exactly to the body length.
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // The caller owns the returned IOBuffer; useNative selects its backing kind.
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // Adds a reference for the caller, who must dispose the returned packet.
        _packet.acquire();
        return _packet;
    }

    @Override
    public final MessageWithEnumArrayFieldRef deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            // Resetting the container first stops old values from surviving into the newly parsed
            // content.
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            // Freshly parsed content counts as synced, so the next sync does not rewrite it.
            _isDirty = false;
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final MessageWithEnumArrayFieldRef deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and reset put the caller's buffer back at its starting position, even if parsing
        // fails.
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

    @Override
    public final MessageWithEnumArrayFieldRef deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            // Deserializes the other packet's full body bytes into this node's own packet body.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            // The input packet is disposed even on failure, so the caller gives up its reference
            // by calling this method.
            packet.dispose();
        }
    }

    @Override
    public final void sync() {
        // hint bit 1: let the container sync everything itself
        if ((_optimizationHints & 1) == 1) {
            // The container writes every field itself; the dirty flag is left untouched on this
            // path.
            _container.sync();
            return;
        }

        // Nothing has changed since the last sync or deserialize, so there is nothing to write.
        if (!_isDirty) return;

        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare gives the write position; syncDone and the dirty reset run in the finally
        // block even on the early return.
        int pos = _container.syncPrepare();
        try {
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;

            final boolean[] hasValues = _container.getHasValues();
            // Writes fields in schema index order, each only if its index is at or above the
            // boundary and it has a value, advancing pos by the bytes written. For example, a
            // boundary of 1 skips XRogType and writes only EnumArrayField, while 0 writes both.
            if (0 >= _lateSyncBoundary) if (hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
            if (1 >= _lateSyncBoundary) if (hasValues[_fldEnumArrayField.index]) pos += _fldEnumArrayField.sync(buffer, pos);
        }
        finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    protected final boolean isPooled() {
        // A node counts as pooled when its packet belongs to a pool.
        return _packet != null && _packet.getPool() != null;
    }

    @Override
    public final MessageWithEnumArrayFieldRef copy() {
        // Takes a new instance from the factory, then fills it through copyInto.
        final MessageWithEnumArrayFieldRef copy = create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(MessageWithEnumArrayFieldRef copy) {
        // Copies by round-tripping through a native IOBuffer that the target parses; the buffer is
        // released and disposed after the copy, and then the superclass copies its own copyable
        // fields.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
        final IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        this.copyCopyableFieldsToCopy(copy);
    }

    // Parses fields starting at pos in ascending id order, 1 then 17, and returns the number of
    // bytes consumed. An id that matches neither field ends parsing at that point. Fields left out
    // by the interest mask are skipped over rather than parsed. With either optimization hint bit
    // set, nothing is parsed and 0 is returned.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        if ((_optimizationHints & 1) == 1) return 0;
        if ((_optimizationHints & 2) == 2) return 0;

        final int limit = buffer.getLength();
        int len = 0;
        // An empty region, with pos at or past the end, consumes nothing.
        if (pos + len >= limit) return len;

        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // A null interest mask means every field is parsed.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0L ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldXRogType.desync(buffer, pos + len, frameOnly)
            ;
            // Stops when the field just read reaches the end of the buffer.
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // If the first id was not 1, control falls through here with that same id.
        if (id == 17) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0L ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldEnumArrayField.desync(buffer, pos + len, frameOnly)
            ;
            if (pos + len >= limit) return len;
            // An id read after the last known field is not examined further; parsing ends and the
            // length so far is returned.
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        return len;
    }

    public boolean needsSync() {
        return false;
    }

    /**
     * Determines whether the specified field exists.
     * 
     * @param message the message instance to apply the fieldname against
     * @param name dot delimited field name
     * @return true if the specified fieldname exists within the specified typedobject.
     */
    @Override
    public final boolean fieldExists(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Checks the accessor table first, then falls back to a reflective path lookup on the
        // given message.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    /**
     * Determines whether the specified field is reflectable.  Reflectable fields are those that can provide string
     * representations of their value on demand. (Non-array scalar fields are used).
     * 
     * @param message the message to test
     * @param name dot-delimited field name
     * @return true if the specified field is reflectable, otherwise false.
     */
    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        // Resolves the path's return type; an unknown path or any array type is not reflectable.
        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) return false;
        switch(1) {
            case 1:
                // Enums, primitives, Date, Currency, String and XString subclasses count as
                // reflectable.
                if (c.isEnum() || c.isPrimitive() || c == java.util.Date.class || c == java.util.Currency.class ||
                    c == java.lang.String.class || XString.class.isAssignableFrom(c)) return true;
            default:
                return false;
        }
    }

    /**
     * Gets the value of a field as a string.
     * 
     * @param message the message to get the field value from
     * @param name dot-delimited path of field name to get value from
     * @return string representation of value, or null if the value is null
     */
    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Splits on literal dots; for example "a.b" becomes ["a", "b"].
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Single names resolve through reflectableFields against this node; a name with no
        // accessor gives null.
        if (pathComponents.length == 1) {
            final RogField<MessageWithEnumArrayFieldRef, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor == null) return null;
            final Object val = accessor.getValue(this);
            return val != null ? val.toString() : null;
        }
        // Multi-part paths are walked reflectively from this node, starting at component 0.
        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : String.valueOf(object);
    }

    /**
     * Gets the value of a field as a raw string (i.e. {@link XString}).
     * 
     * @see XString
     * @see #getFieldValueAsString(Object, String)
     */
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    /**
     * Gets the value of a field as a raw string (i.e. {@link XString}).
     * 
     * @see XString
     * @see #getFieldValueAsString(Object, String[])
     */
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) {
            final RogField<MessageWithEnumArrayFieldRef, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor == null) return null;
            final Object val = accessor.getValue(this);
            // Same resolution as getFieldValueAsString, with the result wrapped in a new XString.
            return val != null ? XString.create(val.toString()) : null;
        }
        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : XString.create(object.toString());
    }
    
    /**
     * Appends the value of a field to an XString.
     * @param message the message to get the field value from
     * @param name dot-delimited path of field name to get value from
     * @param target the XString instance to append to
     * @return true if the operation was successful
     */
    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /**
     * Appends the value of a field to an XString.
     * @param node the message instance to apply the fieldname against
     * @param pathComponents path of field name components to get value from
     * @param target the XString instance to append to
     * @return true if the operation was successful
     */
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) {
            final RogField<MessageWithEnumArrayFieldRef, ?> accessor = reflectableFields.get(pathComponents[0]);
            // An unset XRogType yields false without appending anything.
            return accessor == null ? false : accessor.appendValueTo(this, target);
        }
        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        // A null at the end of the path appends nothing and reports false.
        if (object == null) return false;
        target.append(object.toString());
        return true;
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        // Store-facing aliases for serializeToPacket and deserializeFromPacket, with the same
        // reference rules.
        return serializeToPacket();
    }

    @Override
    public final MessageWithEnumArrayFieldRef deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper for each call, which reads only annotated members: with auto-detection off,
        // only @JsonProperty getters and setters appear.
        final ObjectMapper mapper = new ObjectMapper();
        // Indentation comes from the runtime key nv.indent.json and is off by default.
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
            .configure(SerializationFeature.INDENT_OUTPUT, indent)
        ;

        // Dates are written in GMT using this pattern.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Wraps the payload as {"metadata": <metadata>, "data": <payload>}, using those
            // default names when the given names are null; with indent off, a single space follows
            // each colon.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");

                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");

                baos.write(sb.toString().getBytes("utf-8"));
            }

            mapper.writeValue(baos, this);

            if (includeMetadata) {
                // Closes the brace opened by the metadata prefix.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }

            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e) {
            throw ((e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e));
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(final RogGraphVisitor visitor) {
        // Visits both fields in schema order; an empty enum list is passed as null.
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "enumArrayField", getEnumArrayField());
    }


    /**
     * Returns true.
     */
    @Override
    public final boolean isValid() {
        return true;
    }

    /**
     * Reports no validation errors; only rejects a null results list.
     */
    @Override
    public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
        // Rejects a null list even though no errors are ever added to it.
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
    }

    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        // c decides whether a comma is needed. XRogType appears only when set, while
        // EnumArrayField always appears and shows null when empty, for example
        // {XRogType=5,EnumArrayField=null}.
        if (hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append("}");
        return builder.toString();
    }

}
