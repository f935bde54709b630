package com.prilavia.adm.test.unit.evo.v2.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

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
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AdmGenerated(encoding = "Xbuf",
              compatLevel = "4.1.0",
              admVersion = "Unknown Version",
              date = "3/6/24 10:39 PM",
              buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = (short)-100, ofid = (short)-100, typeId = 2)
@JsonPropertyOrder({"xRogType",
                    "IntField",
                    "CharEnumField",
                    "NewIntField",
                    "CharEnumArrayField",
                    "ChildField"})
@SuppressWarnings({"all"})
public final class EvoMessage extends com.prilavia.rog.impl.RogNode implements IEvoMessage,
                                                                            ILnkMessage,
                                                                            MessageReflector,
                                                                            IXbufDesyncer,
                                                                            IRogJsonizable
{
    public final static EvoMessage[] EMPTY_ARRAY = new EvoMessage[0];

    public final static class PacketBody extends PktBodyXbufContainer
    {
        private PacketBody(java.util.Properties props, boolean direct)
        {
            // This type id must match the one the no-arg constructor passes to createPacket. That
            // way a packet from the factory carries an Xbuf container body.
            super(-3276702, props, direct);
        }
        public static PktBody create(java.util.Properties props)
        {
            return new PacketBody(props, true);
        }
        public static PktBody create()
        {
            return create(null);
        }
    }

    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    private static final com.prilavia.rog.impl.RogField<EvoMessage, java.lang.Short> _accXRogType = new com.prilavia.rog.impl.RogField<EvoMessage, java.lang.Short>(0, "xRogType", EvoMessage.class, "xRogType", java.lang.Short.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(EvoMessage node, java.lang.Short value) {
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }
        public final java.lang.Short getValue(EvoMessage node) {
            return node.getXRogType();
        }
        public final boolean appendValueTo(EvoMessage node, XString target) {
            if (!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }
        public final boolean isFieldSet(EvoMessage node) {
            return node.hasXRogType();
        }
    };
    private static final com.prilavia.rog.impl.RogField<EvoMessage, java.lang.Integer> _accIntField = new com.prilavia.rog.impl.RogField<EvoMessage, java.lang.Integer>(0, "intField", EvoMessage.class, "intField", java.lang.Integer.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(EvoMessage node, java.lang.Integer value) {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }
        public final java.lang.Integer getValue(EvoMessage node) {
            return node.getIntField();
        }
        public final boolean appendValueTo(EvoMessage node, XString target) {
            if (!node.hasIntField()) return false;
            target.append(node.getIntField());
            return true;
        }
        public final boolean isFieldSet(EvoMessage node) {
            return node.hasIntField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<EvoMessage, CharEnumeration> _accCharEnumField = new com.prilavia.rog.impl.RogField<EvoMessage, CharEnumeration>(0, "charEnumField", EvoMessage.class, "charEnumField", CharEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(EvoMessage node, CharEnumeration value) {
            if (value == null) {
                node.clearCharEnumField();
            } else {
                node.setCharEnumField(value);
            }
        }
        public final CharEnumeration getValue(EvoMessage node) {
            return node.getCharEnumField();
        }
        public final boolean appendValueTo(EvoMessage node, XString target) {
            if (!node.hasCharEnumField()) return false;
            CharEnumeration value = node.getCharEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(EvoMessage node) {
            return node.hasCharEnumField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<EvoMessage, java.lang.Integer> _accNewIntField = new com.prilavia.rog.impl.RogField<EvoMessage, java.lang.Integer>(0, "newIntField", EvoMessage.class, "newIntField", java.lang.Integer.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(EvoMessage node, java.lang.Integer value) {
            if (value == null) {
                node.clearNewIntField();
            } else {
                node.setNewIntField(value);
            }
        }
        public final java.lang.Integer getValue(EvoMessage node) {
            return node.getNewIntField();
        }
        public final boolean appendValueTo(EvoMessage node, XString target) {
            if (!node.hasNewIntField()) return false;
            target.append(node.getNewIntField());
            return true;
        }
        public final boolean isFieldSet(EvoMessage node) {
            return node.hasNewIntField();
        }
    };
    // The initial capacity of 4 is smaller than the 8 entries put below, so the map resizes during
    // class initialization. That has no effect on lookups.
    private static final HashMap<String, com.prilavia.rog.impl.RogField<EvoMessage, ?>> reflectableFields = new HashMap<>(4);

    static {
        // Each field is registered under both its capitalized and lower-camel name, so reflective
        // lookups accept either. CharEnumArrayField and ChildField are not registered and go
        // through the UtlReflection paths instead.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("IntField", _accIntField);
        reflectableFields.put("intField", _accIntField);
        reflectableFields.put("CharEnumField", _accCharEnumField);
        reflectableFields.put("charEnumField", _accCharEnumField);
        reflectableFields.put("NewIntField", _accNewIntField);
        reflectableFields.put("newIntField", _accNewIntField);
    }
    static final com.prilavia.lang.XIntAdapter<CharEnumeration> _adpCharEnumField = new com.prilavia.lang.XIntAdapter<CharEnumeration>()
    {
        public final boolean canAdaptFrom(int from) {
            // Zero is accepted and maps to null, meaning no value. A nonzero code that
            // CharEnumeration does not know can't be adapted. adaptFrom turns such a code into
            // null rather than throwing.
            return from == 0 ? true : CharEnumeration.hasValue(from);
        }
        @Override
        public final CharEnumeration adaptFrom(int from) {
            return from == 0 ? null : (CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null);
        }
        @Override
        public final int adaptTo(CharEnumeration to) {
            // Null is written as 0, so a null round-trips through 0 back to null.
            return to == null ? 0 : to.val;
        }
        @Override
        public final CharEnumeration[] newArray(int size) {
            // A shared empty array is returned for size 0 instead of a new allocation.
            if (size == 0) return CharEnumeration.EMPTY_ARRAY;
            return new CharEnumeration[size];
        }
    };
    static final com.prilavia.lang.XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new com.prilavia.lang.XIntAdapter<CharEnumeration>()
    {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : CharEnumeration.hasValue(from);
        }
        @Override
        public final CharEnumeration adaptFrom(int from) {
            return from == 0 ? null : (CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null);
        }
        @Override
        public final int adaptTo(CharEnumeration to) {
            return to == null ? 0 : to.val;
        }
        @Override
        public final CharEnumeration[] newArray(int size) {
            if (size == 0) return CharEnumeration.EMPTY_ARRAY;
            return new CharEnumeration[size];
        }
    };
    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableIntField _fldIntField;
    private final com.prilavia.xbuf.XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
    private final com.prilavia.xbuf.XbufVariableIntField _fldNewIntField;
    private final com.prilavia.xbuf.XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
    private final EvoEntity.Field _fldChildField;
    private final XbufSchema _schema;
    @JsonProperty(value = "_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(EvoMessage.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(EvoMessage.class);

    EvoMessage()
    {
        // A new packet of the body type from PacketBody is used, with a null object id.
        this(null, PktFactory.getInstance().createPacket(-3276702));
    }

    EvoMessage(com.eaio.uuid.UUID id, PktPacket packet)
    {
        super((short)-100, (short)-100, (short)2, id, false);
        _schema = createSchema();
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("XRogType");
        _fldIntField = (com.prilavia.xbuf.XbufVariableIntField)_schema.field("IntField");
        _fldCharEnumField = _schema.variableLengthEnumField("CharEnumField", CharEnumeration.class);
        _fldNewIntField = (com.prilavia.xbuf.XbufVariableIntField)_schema.field("NewIntField");
        _fldCharEnumArrayField = _schema.variableLengthEnumListField("CharEnumArrayField", CharEnumeration.class);
        _fldChildField = (EvoEntity.Field)_schema.field("ChildField");
        _fieldBitmask = new long[1];
        // Setting this static flag locks setFieldInterest and optimizeFor for every later call. It
        // is set before the container is configured.
        _objectInstantiated = true;
        // The reusable holder is created before setContentContainer, which can register this
        // object as the desyncer.
        this.varintDesyncLength =  new XbufField.VarintDesyncLength();
        setContentContainer(packet);
        setMessageReflector(this);
    }

    public static EvoMessage create()
    {
        return Factory.createEvoMessage();
    }
    public static EvoMessage create(com.eaio.uuid.UUID objectId)
    {
        return Factory.createEvoMessage(objectId);
    }
    public static EvoMessage createFromXbufContainerPacket(PktPacket packet)
    {
        return Factory.createEvoMessageFromXbufContainerPacket(packet);
    }
    public static EvoMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
    {
        return Factory.createEvoMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
    public static EvoMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return Factory.createEvoMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
    public static EvoMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer)
    {
        return Factory.createEvoMessageFromSerializedXbufContainer(serializedContainer);
    }
    public static EvoMessage createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return Factory.createEvoMessageFromSerializedXbufContainer(serializedContainer);
    }
    public static EvoMessage createFromRawJson(String json)
    {
        return Factory.createEvoMessageFromRawJson(json);
    }
    public static EvoMessage createFromJson(String json)
    {
        return Factory.createEvoMessageFromJson(json);
    }
    public static EvoMessage createFrom(ByteBuffer serializedContainer)
    {
        return EvoMessage.createFromSerializedXbufContainer(serializedContainer);
    }
    public static EvoMessage createFrom(byte[] serializedContainer)
    {
        return EvoMessage.createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the desync policy for the {@link EvoMessage} message type.
     * <p>
     * @param val The desync policy to set.
     */
    public final static void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }
    /**
     * Gets the desync policy for the {@link EvoMessage} message type.
     * <p>
     * @return The desync policy for the message type.
     */
    public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }
    /**
     * Sets the field interest for the message. This controls the fields that will be
     * deserialized. Fields not listed in the field interest list are skipped when the
     * message is deserialized.
     * <p>
     * <b>NOTE:</b> Must be called before the first instance of the message class is
     * instantiated, otherwise an {@link IllegalStateException} is thrown.
     * </p>
     * @param fieldIds The list of field IDs to deserialize.
     *
     */
    public final static void setFieldInterest(List<java.lang.Integer> fieldIds)
    {
        // The schema receives this mask when the first container is set up. Changing it afterwards
        // would leave instances decoding different field sets, so the call is rejected once any
        // instance exists.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Bit n of the mask matches schema index n: XRogType is 1, IntField 2, CharEnumField 4,
        // NewIntField 8, CharEnumArrayField 16 and ChildField 32. The mask is rebuilt from scratch
        // on each call, so earlier interest settings are replaced, not merged.
        EvoMessage._fieldInterestBitmask = new long[1];
        {
            // XRogType is always marked as of interest, whatever the caller lists.
            EvoMessage._fieldInterestBitmask[0] |= (long)1;
            // fieldIds is matched against field ids, not schema indices. For example, passing [16,
            // 19] gives a mask of 1|2|32 = 35.
            if (fieldIds.contains(EvoMessage.getIntFieldFieldId())) EvoMessage._fieldInterestBitmask[0] |= (long)2;
            if (fieldIds.contains(EvoMessage.getCharEnumFieldFieldId())) EvoMessage._fieldInterestBitmask[0] |= (long)4;
            if (fieldIds.contains(EvoMessage.getNewIntFieldFieldId())) EvoMessage._fieldInterestBitmask[0] |= (long)8;
            if (fieldIds.contains(EvoMessage.getCharEnumArrayFieldFieldId())) EvoMessage._fieldInterestBitmask[0] |= (long)16;
            if (fieldIds.contains(EvoMessage.getChildFieldFieldId())) {
                // The same id list is passed down to the nested type, so it must also carry the
                // child's field ids. This call only happens when the ChildField id is listed.
                EvoMessage._fieldInterestBitmask[0] |= (long)32;
                // delegate nested field ID list
                EvoEntity.setFieldInterest(fieldIds);
            }

        }
    }

    private final void setContentContainer(PktPacket packet)
    {
        // The packet is tagged with this message before its container is configured. That lets the
        // packet lead back to its owning message.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // A container that already has a schema, for example one taken from a reused packet, keeps
        // its desyncer, policy and schema. In that case _lateSyncBoundary is not read from it
        // either.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this)
                      .setDesyncPolicy(_desyncPolicy)
                      .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // The type stamp is written only into fresh content. Content already decoded from a buffer
        // keeps whatever XRogType it carried.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        // A packet already held by this message is untagged and released before the new one
        // replaces it, so a message never holds two packet references.
        if (_packet != null)
        {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // This message takes its own reference on the packet. It is released in dispose when the
        // count reaches zero, or above when the packet is replaced.
        packet.acquire();
    }

    private final void clearFieldReferences()
    {
        // Only the child needs releasing here, since the other fields hold no reference-counted
        // objects.
        if (getChildField() != null) getChildField().dispose();
    }

    public final void clearContent()
    {
        clearXRogType();
        clearIntField();
        clearCharEnumField();
        clearNewIntField();
        clearCharEnumArrayField();
        // The child's content is cleared first and then disposed by clearChildField, so any other
        // holders of the child see it emptied.
        if (getChildField() != null) getChildField().clearContent();
        clearChildField();
    }

    // Only XRogType, IntField and NewIntField (bits 1, 2 and 8) are mirrored into the bitmask. The
    // enum, enum array and child fields are not tracked here, and the child keeps its own bitmask
    // through the recursive call.
    public final void syncFieldBitmask()
    {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1;
        }
        else {
            _fieldBitmask[0] &= ~1;
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= 2;
        }
        else {
            _fieldBitmask[0] &= ~2;
        }
        if (hasNewIntField()) {
            _fieldBitmask[0] |= 8;
        }
        else {
            _fieldBitmask[0] &= ~8;
        }
        if (getChildField() != null) getChildField().syncFieldBitmask();
    }

    // This is the reverse of syncFieldBitmask. A tracked field whose bit is clear is cleared. A
    // set bit never sets a field, and untracked fields are left as they are.
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 1) == 0) clearXRogType();
        if ((_fieldBitmask[0] & 2) == 0) clearIntField();
        if ((_fieldBitmask[0] & 8) == 0) clearNewIntField();
        if (getChildField() != null) getChildField().desyncFieldBitmask();
    }

    /**
     * Gets the backing {@link PktBuffer} that is used by the container associated with the message.
     *
     * </p>Please see {@link XbufFieldContainer#getBackingBuffer()} for notes about usage of this method.
     *
     * @return The backing {@link PktBuffer} containing the bytes in the container.
     *
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    /**
     * Sets the lazy serialization optimization hints for the message. Setting these hints
     * controls the behavior internally for {@link #sync()}.
     * <p>
     * <b>NOTE:</b> Must be called before the first instance of the message class is
     * instantiated, otherwise an {@link IllegalStateException} is thrown.
     * </p>
     * @param val The optimization hints to set.
     *
     */
    public final static void optimizeFor(int val)
    {
        // The hints are read by sync and desync on every instance, so they are locked once the
        // first object exists.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    /**
     * Gets the {@link PktPacket} that the message is associated with.
     *
     * @return The backing {@link PktPacket}.
     */
    @JsonIgnore
    public final PktPacket getPacket()
    {
        return _packet;
    }

    /**
     * Protobuf serialization is not supported for this message; always throws
     * {@link UnsupportedOperationException}.
     */
    public final Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Serializes the message to a raw JSON string. This method will
     * serialize current object state without synchronizing the dirty field bitmask
     * (see {@link #serializeToJson()}, which will synchronize the state of the dirty field bitmask
     * prior to serialization).
     * </p>
     * Checked exceptions are wrapped in a {@link RuntimeException}.
     * </p>
     * @return A JSON string representing the message.
     *
     */
    public final String serializeToRawJson()
    {
            java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
            try
            {
                Factory.mapper.writeValue(baos, this);
                return new String(baos.toByteArray(), "utf-8");
            }
            catch(Exception e)
            {
                // Runtime exceptions pass through unchanged, while checked I/O or Jackson
                // exceptions are wrapped.
                if(e instanceof RuntimeException) throw (RuntimeException)e;
                throw new RuntimeException(e);

            }
    }

    /**
     * Serializes the message to a JSON string. This method will
     * synchronize the dirty field bitmask before serializing to JSON.
     * See {@link #serializeToRawJson()}, which serializes the object state
     * without synchronizing the dirty field bitmask.
     *
     * @return A JSON string representing the message.
     *
     */
    public final String serializeToJson()
    {
        // The bitmask is refreshed first, so the serialized _xFieldBitmask_ matches the fields
        // that are set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * Protobuf deserialization is not supported for this message; always throws
     * {@link UnsupportedOperationException}.
     */
    public final EvoMessage deserializeFromProtobuf(Message message)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Deserializes the message from a raw JSON string. All existing
     * state is cleared from the node prior to deserialization. This method does
     * not synchronize field validity from the dirty field bitmask. To do so, see
     * {@link #deserializeFromJson(String)}.
     * </p>
     * Any exception encountered is wrapped in a {@link RuntimeException}.
     * </p>
     * @param json The JSON string to deserialize.
     *
     * @return This object deserialized from the JSON string.
     *
     */
    public final EvoMessage deserializeFromRawJson(String json)
    {
        try
        {
            // The content is cleared first, so fields missing from the JSON end up unset rather
            // than keeping earlier values.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserializes the message from a JSON string. This method also
     * synchronizes field validity from the dirty field bitmask. For a variant that
     * does not, see {@link #deserializeFromRawJson(String)}.
     *
     * @return This object deserialized from the JSON string.
     *
     */
    public final EvoMessage deserializeFromJson(String json)
    {
        deserializeFromRawJson(json);
        // This runs after parsing, so the _xFieldBitmask_ read from the JSON decides which tracked
        // fields stay set.
        desyncFieldBitmask();
        return this;
    }

    /**
     * Sets the object, and its child field if present, to read-only mode.
     *
     */
    @Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
        if (getChildField() != null) getChildField().setAsReadOnly();
    }

    /**
     * Releases a reference to this object. When the reference count reaches zero,
     * field references and the backing packet are released and the dirty state is reset.
     *
     */
    @Override
    public int dispose()
    {
        // The field references, the packet and the dirty state are released only when the last
        // reference goes. Earlier dispose calls just lower the count.
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            // The bitmask is zeroed so that a pooled instance reused through undispose starts
            // without stale field bits.
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    /**
     * Undisposes the object and re-acquires the backing packet.
     *
     * @param objectId
     *            The object identifier for the object.
     *
     */
    @Override
    public void undispose(com.eaio.uuid.UUID objectId)
    {
        super.undispose(objectId);
        // On reuse the type stamp is restored unless the content came from a decoded buffer. The
        // packet reference dropped in dispose is then taken again.
        if (!_container.getWasDesyncd()) {
            setXRogType( getType() );
        }
        _packet.acquire();
    }

    /**
     * Sets the preserialized form of all fields for the object in the container.
     * <p>
     * <b>Warning:</b> This assumes the content of the specified pre-serialized buffer is valid for
     * <b>ALL</b> fields in the object, and any existing content in the container will be <b>DISCARDED</b>.
     *
     * @param pbuf Buffer containing the pre-serialized data.
     *
     */
    public final void setPreserializedFields(PktBuffer pbuf)
    {
        // A zero-length buffer takes the else branch and decodes an empty array. That clears every
        // field instead of touching the IOBuffer.
        int serLength = pbuf.getLength();
        if (serLength > 0) {
            com.prilavia.io.IOBuffer iob = pbuf.getIOBuffer();
            ByteBuffer buffer = iob.takeBuffer();
            com.prilavia.xbuf.XbufDesyncPolicy oldPolicy = _container.getDesyncPolicy();
            try {
                // force the container to full desync for the set operation
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit keeps decoding within the serialized length. The underlying buffer
                    // may have more capacity than the bytes actually written.
                    buffer.limit(serLength);
                    deserializeFromByteBuffer(buffer);
                } finally {
                    // The IOBuffer is handed back before the desync policy is restored, including
                    // when deserialization fails.
                    iob.releaseBuffer();
                }
            } finally {
                // restore container policy
                _container.setDesyncPolicy(oldPolicy);
            }
        } else {
            // clear
            com.prilavia.xbuf.XbufDesyncPolicy oldPolicy = _container.getDesyncPolicy();
            try {
                // force the container to full desync for the set operation
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                // restore container policy
                _container.setDesyncPolicy(oldPolicy);
            }
        }
    }

    /* ---------------------------------------------------------------------
     * Field: XRogType
     * --------------------------------------------------------------------- */

    /**
     * Gets the field ID for the runtime support XRogType field.
     * <p>
     * @return The ID of the XRogType field.
     */
    public final static int getXRogTypeFieldId() {
        return 1;
    }
    /**
     * Sets the XRogType field on the message.
     * <p>
     * @param val The value to set.
     */
    @JsonProperty(value = "xRogType")
    public final void setXRogType(short val)
    {
        // Every mutator checks the read-only flag first and throws before changing any state.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    /**
     * Gets value of the XRogType field on the message.
     * To determine whether the value has been set, use the method {@link #hasXRogType()}.
     *
     * @return The value of the XRogType field.
     *
     */
    @JsonProperty(value = "xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }
    /**
     * Sets the XRogType field on the message from the specified field.
     * <p>
     * @param val The field to set the value from.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The null check comes after the read-only check, so a read-only node reports read-only
        // even when given null.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Gets the XRogType as an {@link com.prilavia.xbuf.XbufVariableShortField}. This returns a
     * reference to the underlying mutable field, so any changes applied to the returned field will be reflected in the object.
     * <p>
     * @return The XRogType field.
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }

    /**
     * Determines whether the XRogType field has been set in the message.
     *
     * @return Whether the field has been set.
     *
     */
    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }
    /**
     * Clears the XRogType field on the message.
     */
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /* ---------------------------------------------------------------------
     * Field: IntField
     * --------------------------------------------------------------------- */
    /**
     * Gets the field ID for the IntField field.
     * <p>
     * @return The ID of the IntField field.
     */
    public final static int getIntFieldFieldId() {
        return 16;
    }
    /**
     * Sets the IntField field on the message.
     * <p>
     * @param val The value to set.
     */
    @JsonProperty(value = "IntField")
    public final void setIntField(int val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the IntField field on the message and returns this object, allowing fields to be set fluently.
     * <p>
     * @param val The value to set.
     * @return This object, with the field set.
     */
    @JsonIgnore
    public final EvoMessage intField(int val)
    {
        setIntField(val);
        return this;
    }
    /**
     * Gets value of the IntField field on the message.
     * <ul>
     * <li>To determine whether the value has been set, use the method {@link #hasIntField()}.
     * <li>To supply a value for when the field is not set, use the method {@link #getIntField(int)}.
     * </ul>
     *
     * @return The value of the IntField field.
     *
     */
    @JsonProperty(value = "IntField")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final int getIntField()
    {
        return _fldIntField.getValue();
    }
    /**
     * Sets the IntField field on the message from the specified field.
     * <p>
     * @param val The field to set the value from.
     */
    @JsonIgnore
    public final void setIntFieldFrom(com.prilavia.xbuf.XbufVariableIntField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Gets the IntField as an {@link com.prilavia.xbuf.XbufVariableIntField}. This returns a
     * reference to the underlying mutable field, so any changes applied to the returned field will be reflected in the object.
     * <p>
     * @return The IntField field.
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntField getIntFieldField()
    {
        return _fldIntField;
    }

    /**
     * Gets the value of the IntField field. This method throws an exception if the value has not been set.
     *
     * @return The value of the IntField field.
     */
    @JsonIgnore
    public final int getIntFieldOrThrow()
    {
        if (!hasIntField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }
    /**
     * Gets the value of the IntField field. If this value not been set, then the specified default is used.
     *
     * @return The value of the IntField field or the default if not set.
     */
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }
    /**
     * Determines whether the IntField field has been set in the message.
     *
     * @return Whether the field has been set.
     *
     */
    public final boolean hasIntField()
    {
        return _fldIntField.hasValue();
    }
    /**
     * Clears the IntField field on the message.
     */
    public final void clearIntField()
    {
        _fldIntField.clearValue();
        _isDirty = true;
    }

    /* ---------------------------------------------------------------------
     * Field: CharEnumField
     * --------------------------------------------------------------------- */
    /**
     * Gets the field ID for the CharEnumField field.
     * <p>
     * @return The ID of the CharEnumField field.
     */
    public final static int getCharEnumFieldFieldId() {
        return 17;
    }
    /**
     * Sets the CharEnumField field on the message. A null value clears the field.
     * <p>
     * @param val The value to set.
     */
    @JsonProperty(value = "CharEnumField")
    public final void setCharEnumField(CharEnumeration val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null value clears the field instead of storing it.
        if (val != null) {
            _fldCharEnumField.setValue(val);
        }
        else {
            _fldCharEnumField.clearValue();
        }
        _isDirty = true;
    }
    /**
     * Sets the CharEnumField field on the message from the specified field.
     * <p>
     * @param val The field to set the value from.
     */
    @JsonIgnore
    public final void setCharEnumFieldFrom(com.prilavia.xbuf.XbufVariableEnumField<CharEnumeration> val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCharEnumField.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Gets the CharEnumField as an {@link com.prilavia.xbuf.XbufVariableEnumField}. This returns a
     * reference to the underlying mutable field, so any changes applied to the returned field will be reflected in the object.
     * <p>
     * @return The CharEnumField field.
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableEnumField<CharEnumeration> getCharEnumFieldField()
    {
        return _fldCharEnumField;
    }

    /**
     * Sets the CharEnumField field on the message and returns this object, allowing fields to be set fluently.
     * <p>
     * @param val The value to set.
     * @return This object, with the field set.
     */
    @JsonIgnore
    public final EvoMessage charEnumField(CharEnumeration val)
    {
        setCharEnumField(val);
        return this;
    }
    /**
     * Gets value of the CharEnumField field on the message, or null if the field has not been set.
     * To determine whether the value has been set, use the method {@link #hasCharEnumField()}.
     *
     * @return The value of the CharEnumField field, or null if the field has not been set.
     *
     */
    @JsonProperty(value = "CharEnumField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField()
    {
        // An unset field gives null, so JSON leaves it out under NON_NULL.
        return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
    }

    /**
     * Gets the value of the CharEnumField field. This method throws an exception if the value has not been set.
     *
     * @return The value of the CharEnumField field.
     */
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow()
    {
        if (!hasCharEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }
    /**
     * Gets the value of the CharEnumField field. If this value not been set, then the specified default is used.
     *
     * @return The value of the CharEnumField field or the default if not set.
     */
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }
    /**
     * Determines whether the CharEnumField field has been set in the message.
     *
     * @return Whether the field has been set.
     *
     */
    public final boolean hasCharEnumField()
    {
        return _fldCharEnumField.hasValue();
    }
    /**
     * Clears the CharEnumField field on the message.
     */
    public final void clearCharEnumField()
    {
        _fldCharEnumField.clearValue();
        _isDirty = true;
    }

    /* ---------------------------------------------------------------------
     * Field: NewIntField
     * --------------------------------------------------------------------- */
    /**
     * Gets the field ID for the NewIntField field.
     * <p>
     * @return The ID of the NewIntField field.
     */
    public final static int getNewIntFieldFieldId() {
        return 20;
    }
    /**
     * Sets the NewIntField field on the message.
     * <p>
     * @param val The value to set.
     */
    @JsonProperty(value = "NewIntField")
    public final void setNewIntField(int val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNewIntField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the NewIntField field on the message and returns this object, allowing fields to be set fluently.
     * <p>
     * @param val The value to set.
     * @return This object, with the field set.
     */
    @JsonIgnore
    public final EvoMessage newIntField(int val)
    {
        setNewIntField(val);
        return this;
    }
    /**
     * Gets value of the NewIntField field on the message.
     * <ul>
     * <li>To determine whether the value has been set, use the method {@link #hasNewIntField()}.
     * <li>To supply a value for when the field is not set, use the method {@link #getNewIntField(int)}.
     * </ul>
     *
     * @return The value of the NewIntField field.
     *
     */
    @JsonProperty(value = "NewIntField")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final int getNewIntField()
    {
        return _fldNewIntField.getValue();
    }
    /**
     * Sets the NewIntField field on the message from the specified field.
     * <p>
     * @param val The field to set the value from.
     */
    @JsonIgnore
    public final void setNewIntFieldFrom(com.prilavia.xbuf.XbufVariableIntField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNewIntField.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Gets the NewIntField as an {@link com.prilavia.xbuf.XbufVariableIntField}. This returns a
     * reference to the underlying mutable field, so any changes applied to the returned field will be reflected in the object.
     * <p>
     * @return The NewIntField field.
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntField getNewIntFieldField()
    {
        return _fldNewIntField;
    }

    /**
     * Gets the value of the NewIntField field. This method throws an exception if the value has not been set.
     *
     * @return The value of the NewIntField field.
     */
    @JsonIgnore
    public final int getNewIntFieldOrThrow()
    {
        if (!hasNewIntField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getNewIntField();
    }
    /**
     * Gets the value of the NewIntField field. If this value not been set, then the specified default is used.
     *
     * @return The value of the NewIntField field or the default if not set.
     */
    @JsonIgnore
    public final int getNewIntField(int defaultIfNotSet) {
        return hasNewIntField() ? getNewIntField() : defaultIfNotSet;
    }
    /**
     * Determines whether the NewIntField field has been set in the message.
     *
     * @return Whether the field has been set.
     *
     */
    public final boolean hasNewIntField()
    {
        return _fldNewIntField.hasValue();
    }
    /**
     * Clears the NewIntField field on the message.
     */
    public final void clearNewIntField()
    {
        _fldNewIntField.clearValue();
        _isDirty = true;
    }

    /* ---------------------------------------------------------------------
     * Field: CharEnumArrayField
     * --------------------------------------------------------------------- */
    /**
     * Gets the field ID for the CharEnumArrayField field.
     * <p>
     * @return The ID of the CharEnumArrayField field.
     */
    public final static int getCharEnumArrayFieldFieldId() {
        return 18;
    }
    /**
     * Creates a field buffer for the CharEnumArrayField collection.
     * </p>
     * @param initialBufferSizeInBytes The initial size for the buffer in bytes.
     * @param nativeBuffer Whether to allocate a native buffer.
     *
     * @return The field buffer for the CharEnumArrayField collection.
     */
    public final static com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(int initialBufferSizeInBytes, boolean nativeBuffer) {
         // Field id 18 and the Ignore null policy match the CharEnumArrayField entry in
         // createSchema, so buffers made here fit that field.
         return com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)18, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore, initialBufferSizeInBytes, nativeBuffer, _adpCharEnumArrayField);
    }
    /**
     * Sets the CharEnumArrayField field on the message. A null or empty value clears the field.
     * <p>
     * @param val The value to set.
     */
    @JsonProperty(value = "CharEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
            // Nothing happens when the new value is empty and the field is already empty. This
            // keeps a no-op call from marking the message dirty. A null or empty array on a
            // non-empty field clears it.
            if (val != null && val.length != 0 || _fldCharEnumArrayField.getValues().size() != 0) {
                if (val != null && val.length > 0) {
                    _fldCharEnumArrayField.setValues(val);
                }
                else {
                    _fldCharEnumArrayField.clearValue();
                }
                _isDirty = true;

            }

    }
    /**
     * Sets the CharEnumArrayField field on the message. A null iterator clears the field.
     * <p>
     * @param val The iterator to copy values from.
     */
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null iterator clears the field, and the message is marked dirty either way.
        if (val != null) {
            _fldCharEnumArrayField.setValuesFrom(val);
        }
        else {
            _fldCharEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Adds the specified value to the end of the CharEnumArrayField field list on the message.
     * <p>
     * @param val The element to add.
     */
    @JsonProperty(value = "CharEnumArrayField")
    public final void addCharEnumArrayField(CharEnumeration val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Sets the CharEnumArrayField field on the message and returns this object, allowing fields to be set fluently.
     * <p>
     * @param val The value to set.
     * @return This object, with the field set.
     */
    @JsonIgnore
    public final EvoMessage charEnumArrayField(CharEnumeration[] val)
    {
        setCharEnumArrayField(val);
        return this;
    }

    /**
     * Sets the CharEnumArrayField field on the message.
     * <p>
     * @param val The list of elements to set the field from.
     */
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
            // The field is cleared before the elements are added one by one, so the list replaces
            // the old values rather than extending them. As with the array setter, empty-on-empty
            // leaves the dirty flag alone.
            if (val != null && !val.isEmpty() || _fldCharEnumArrayField.getValues().size() != 0) {
                clearCharEnumArrayField();
                if (val != null && val.size() > 0) {
                    for (int i=0; i< val.size(); ++i)
                    {
                        _fldCharEnumArrayField.addValue(val.get(i));
                    }
                }
                _isDirty = true;
            }
    }

    /**
     * Gets value of the CharEnumArrayField field on the message, or null if the field's value is empty.
     *
     * @return The value of the CharEnumArrayField field, or null if the collection is empty.
     *
     */
    @JsonProperty(value = "CharEnumArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField()
    {
        // An empty collection is reported as null, not as an empty array. The JSON getter relies
        // on this together with NON_EMPTY.
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            return _fldCharEnumArrayField.getValuesAsArray();
        }
        return null;
    }
    /**
     * Gets value of the CharEnumArrayField field on the message, or an empty array if the field's value is empty.
     *
     * @return The value of the CharEnumArrayField field, or an empty array if the collection is empty.
     *
     */
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull()
    {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    /**
     * Gets value of the CharEnumArrayField field as a newly created list.
     *
     * @return The values of the CharEnumArrayField field, or an empty list if the collection is empty.
     *
     */
    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList()
    {
        com.prilavia.lang.XIndexedList<CharEnumeration> rc = new com.prilavia.lang.XIndexedList<CharEnumeration>();
            if (_fldCharEnumArrayField.getValues().size() > 0) {
                for (com.prilavia.lang.XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator(); it.hasNext(); ) {
                    rc.add(it.next());
                }
            }
        return rc;
    }
    /**
     * Gets the value of the CharEnumArrayField as an iterator.
     *
     *  @return The iterator for the CharEnumArrayField field.
     */
    @JsonIgnore
    public final com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator()
    {
        return _fldCharEnumArrayField.getValueIterator();
    }
    /**
     * Clears the CharEnumArrayField field on the message.
     */
    public final void clearCharEnumArrayField()
    {
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    /* ---------------------------------------------------------------------
     * Field: ChildField
     * --------------------------------------------------------------------- */
    /**
     * Gets the field ID for the ChildField field.
     * <p>
     * @return The ID of the ChildField field.
     */
    public final static int getChildFieldFieldId() {
        return 19;
    }
    /**
     * Sets the ChildField field on the message. Any different existing value is disposed.
     * <p>
     * @param val The value to set.
     */
    @JsonProperty(value = "ChildField")
    public final void setChildField(EvoEntity val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        EvoEntity existing = getChildField();
        // The previous child is disposed only when it is a different object. Setting the same
        // instance again therefore keeps its reference alive.
        if (existing != null && val != existing) existing.dispose();
        if (val != null) {
            _fldChildField.setValue(val);
        }
        else {
            _fldChildField.clearValue();
        }
        _isDirty = true;
    }
    /**
     * Acquires the specified value and sets it on to the ChildField field on the message,
     * so the caller keeps its own reference.
     * <p>
     * @param val The value to set.
     */
    @Override
    public final void lendChildField(EvoEntity val)
    {
        // The extra reference taken here is the one the field later disposes, so the caller's own
        // reference stays valid after the call.
        if (val != null) val.acquire();
        setChildField(val);
    }

    /**
     * Sets the ChildField field on the message and returns this object, allowing fields to be set fluently.
     * <p>
     * @param val The value to set.
     * @return This object, with the field set.
     */
    @JsonIgnore
    public final EvoMessage childField(EvoEntity val)
    {
        setChildField(val);
        return this;
    }
    /**
     * Gets value of the ChildField field on the message, or null if the field has not been set.
     * To determine whether the value has been set, use the method {@link #hasChildField()}.
     *
     * @return The value of the ChildField field, or null if the field has not been set.
     *
     */
    @JsonProperty(value = "ChildField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final EvoEntity getChildField()
    {
        return _fldChildField.getValue();
    }
    /**
     * Copies the value of the ChildField field into the specified instance.
     * </p>
     * Note that if the field has not been set, then the content of the specified instance will
     * be cleared.
     * <p>
     * @param val The instance to set content to.
     */
    @Override
    @JsonIgnore
    public final void getChildFieldTo(EvoEntity val)
    {
        // When the field is unset, the target is cleared rather than left untouched.
        if(hasChildField()) getChildField().copyInto(val);
        else val.clearContent();
    }
    /**
     * Gets the value of the ChildField field, acquiring it on behalf of the caller.
     * The field itself is left unchanged.
     * <p>
     * @return the object stored in the field, or null if none.
     */
    @Override
    public final EvoEntity takeChildField()
    {
        EvoEntity val = getChildField();
        if (val != null) {
            // The caller receives its own reference and must dispose it. The field keeps holding
            // the child.
            val.acquire();
        }
        return val;
    }
    /**
     * Gets the value of the ChildField field. This method throws an exception if the value has not been set.
     *
     * @return The value of the ChildField field.
     */
    @Override
    @JsonIgnore
    public final EvoEntity getChildFieldOrThrow()
    {
        if (!hasChildField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getChildField();
    }
    /**
     * Copies the value of the ChildField field into the specified instance. This method throws an exception
     * if the value has not been set.
     * <p>
     * @param val The instance to set content to.
     *
     */
    @Override
    @JsonIgnore
    public final void getChildFieldToOrThrow(EvoEntity val)
    {
        if (!hasChildField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        getChildFieldTo(val);
    }

    /**
     * Gets the value of the ChildField field, acquiring it on behalf of the caller. This method throws an exception
     * if the value has not been set.
     * <p>
     * @return the object stored in the field.
     */
    @Override
    @JsonIgnore
    public final EvoEntity takeChildFieldOrThrow()
    {
        if (!hasChildField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return takeChildField();
    }

    /**
     * Gets the value of the ChildField field. If this value not been set, then the specified default is used.
     *
     * @return The value of the ChildField field or the default if not set.
     */
    @Override
    @JsonIgnore
    public final EvoEntity getChildField(EvoEntity defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }
    /**
     * Gets the value of the ChildField field, acquiring it on behalf of the caller. If the value
     * has not been set, then the specified default is returned instead.
     * <p>
     * @param defaultIfNotSet The value to return if the field is not set.
     * @return the object stored in the field, or the default if not set.
     */
    @JsonIgnore
    public EvoEntity takeChildField(EvoEntity defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    /**
     * Determines whether the ChildField field has been set in the message.
     *
     * @return Whether the field has been set.
     *
     */
    public final boolean hasChildField()
    {
        return _fldChildField.hasValue();
    }
    /**
     * Clears the ChildField field on the message, disposing any existing value.
     */
    public final void clearChildField()
    {
        EvoEntity existing = getChildField();
        // The child is disposed before the field drops its reference, which releases the message's
        // hold on it.
        if ( existing != null) existing.dispose();
        _fldChildField.clearValue();
        _isDirty = true;
    }


    public final boolean isDirty() {
        return _isDirty;
    }
    public final static com.prilavia.xbuf.XbufSchema createSchema() {
        // The array order here is the schema index order used by sync, desync, the bitmasks and
        // fieldMapByName. Reordering any one of these means reordering all of them together.
        com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[6];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = com.prilavia.xbuf.XbufVariableIntField.create((short)16, "IntField");
        fields[2] = com.prilavia.xbuf.XbufVariableEnumField.create((short)17, "CharEnumField", _adpCharEnumField);
        fields[3] = com.prilavia.xbuf.XbufVariableIntField.create((short)20, "NewIntField");
        fields[4] = com.prilavia.xbuf.XbufVariableEnumListField.create((short)18, "CharEnumArrayField", _adpCharEnumArrayField, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore);
        fields[5] = EvoEntity.Field.create((short)19, "ChildField");

        // fieldMapByName and fieldMapById are static fields declared later in the class. They are
        // filled in before any instance exists, because schemas are only created from the
        // constructor.
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    /**
     * Serializes the node in to a newly allocated byte array.
     *
     * @return The serialized node in a byte array.
     */
    public final byte[] serializeToByteArray() {
        // sync is called first so that the backing buffer holds every pending change before its
        // bytes are copied.
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        byte[] value = new byte[buffer.getLength()];
        buffer.getTo(0, value, 0, value.length);
        return value;
    }
    /**
     * Serializes the node in to a newly allocated byte buffer.
     *
     * @return The serialized node in a byte buffer.
     */
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        ByteBuffer value = ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, value, value.capacity());
        return value;
    }
    /**
     * Serializes the node in to an IOBuffer.
     *
     * @return The serialized node in an IOBuffer.
     */
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean nativeBuffer) {
         sync();
         PktBuffer buffer = _packet.getBody().getBuffer();
         com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(buffer.getLength(), nativeBuffer);
         buffer.getTo(0, ioBuffer.getBufferUnsafe(), buffer.getLength());
         return ioBuffer;
    }
    /**
     * Serializes the node to a PktPacket.
     *
     * @return The serialized node in an acquired PktPacket.
     */
    public final PktPacket serializeToPacket() {
         sync();
         // The caller receives an extra reference to the message's own packet, not a copy, and
         // must dispose it.
         _packet.acquire();
         return _packet;
    }
    /**
     * Deserializes the specified byte array in to the object. All existing contents
     * of the object are cleared.
     *
     * @param array Byte array containing the serialized message.
     *
     * @return The deserialized object.
     *
     */
    public final EvoMessage deserializeFromByteArray(byte[] array) {
        try {
            // Each deserialize path drops the child reference and resets the container before
            // decoding. The new bytes therefore fully replace the old content, and the message is
            // left clean.
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Deserializes the specified ByteBuffer in to the object. All existing contents
     * of the object are cleared. The buffer's position is restored afterwards.
     *
     * @param buffer ByteBuffer containing the serialized message.
     *
     * @return The deserialized object.
     *
     */
    public final EvoMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // The mark and the reset in finally put the caller's buffer back at its original position,
        // whether decoding succeeds or fails.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
    }

    /**
     * Deserializes the specified PktPacket in to the object and disposes the PktPacket. All existing contents
     * of the object are cleared.
     *
     * @param packet The PktPacket to deserialize from.
     *
     * @return The deserialized object.
     *
     */
    public final EvoMessage deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            // The packet passed in is always disposed, even when decoding throws. The caller gives
            // up its reference by calling this method.
            packet.dispose();
        }
    }


    @Override
    public final void sync() {
        // When hint bit 1 is set, the container syncs itself and the per-field path below is
        // skipped entirely, even when the message is not dirty.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        // Only need to sync if dirty
        if (!_isDirty) return;

        PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // A late sync boundary of Integer.MAX_VALUE means no field lies at or past the
            // boundary, so nothing is written. Returning inside the try still runs the finally
            // block, so the container is closed with syncDone and the dirty flag is reset.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            boolean[] hasValues = _container.getHasValues();
            // Each guard compares the field's schema index (0 to 5, in the order of createSchema)
            // with the late sync boundary. Only fields at or past the boundary are written here,
            // so earlier fields are left to the container. For example, a boundary of 3 writes
            // only NewIntField, CharEnumArrayField and ChildField.
            if (0 >= _lateSyncBoundary) {
                // Each sync call returns the number of bytes it wrote, and pos advances by that
                // amount. The order of these blocks therefore sets the wire order and must match
                // the schema order and the order desync expects.
                if(hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary) {
                if(hasValues[_fldIntField.index]) pos += _fldIntField.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary) {
                if(hasValues[_fldCharEnumField.index]) pos += _fldCharEnumField.sync(buffer, pos);
            }
            if (3 >= _lateSyncBoundary) {
                if(hasValues[_fldNewIntField.index]) pos += _fldNewIntField.sync(buffer, pos);
            }
            if (4 >= _lateSyncBoundary) {
                if(hasValues[_fldCharEnumArrayField.index]) pos += _fldCharEnumArrayField.sync(buffer, pos);
            }
            if (5 >= _lateSyncBoundary) {
                if(hasValues[_fldChildField.index]) pos += _fldChildField.sync(buffer, pos);
            }
        }
        finally {
            // This runs on every exit, including an early return or an exception from a field
            // sync. The message is marked clean even if a field failed to write.
            _container.syncDone();
            _isDirty = false;
        }
    }

    protected final boolean isPooled() {
        // An instance counts as pooled only when it holds a packet that belongs to a pool.
        return _packet != null && _packet.getPool() != null;
    }

    /**
     * Creates and returns a new instance of the object that is a copy of the current one.
     *
     * @return a new instance of the object.
     */
    public final EvoMessage copy()
    {
        // create comes from the factory, so the copy may be a pooled instance.
        final EvoMessage copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copies the state of the object into the specified target.
     *
     * @param copy The target to copy the object into.
     */
    public final void copyInto(EvoMessage copy)
    {
        if(copy.readOnly) throw new IllegalStateException("copy target is read only");
        // The copy travels through serialized bytes, so it only carries what sync writes. The
        // native IOBuffer is released and disposed once the target has decoded it.
        com.prilavia.io.IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        // This runs after deserializing, because deserializing the target would clear anything
        // copied earlier.
        copyCopyableFieldsToCopy(copy);
    }

    /**
     * Desyncs a message from the backing buffer. This is required by the {@link IXbufDesyncer}
     * interface and is invoked by {@link XbufFieldContainer} instances to desync fields
     * at a specified position.
     * </p>
     * <b>NOTE:</b> This method should only ever be invoked by a {@link XbufFieldContainer}.
     *
     * @param buffer The source buffer.
     * @param pos The position in the buffer to begin reading from.
     * @param payloadOnly Passed through to each field's desync.
     *
     * @return The number of bytes desynced.
     *
     */
    @Override
    public final int desync(PktBuffer buffer, int pos, boolean payloadOnly)
    {
        // Hint bit 1 (container sync) or hint bit 2 leaves field desync to the container, so this
        // method reports zero bytes consumed.
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }
        int limit = buffer.getLength();
        int len = 0;
        // The fields are read in the fixed wire order 1, 16, 17, 20, 18, 19, which follows schema
        // index rather than numeric id (NewIntField, id 20, comes before 18). Each block runs only
        // if the next id on the wire matches it. The first id that does not match ends the scan,
        // and the byte count so far is returned.
        if (pos + len >= limit) return len;
        short fieldId = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        if (fieldId == 1) {
             // 16-bit var-len int
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1) != 0) ? _fldXRogType.desync(buffer, pos + len, payloadOnly) : XbufField.skip(buffer, pos + len, this.varintDesyncLength);
            // Reaching the buffer limit stops the scan after any field, so a buffer holding only a
            // leading subset of the fields is valid.
            if (pos + len >= limit) return len;
            fieldId = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }
        if (fieldId == 16) {
             // 32-bit var-len int
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2) != 0) ? _fldIntField.desync(buffer, pos + len, payloadOnly) : XbufField.skip(buffer, pos + len, this.varintDesyncLength);
            if (pos + len >= limit) return len;
            fieldId = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }
        if (fieldId == 17) {
             // var-len enum / int size
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4) != 0) ? _fldCharEnumField.desync(buffer, pos + len, payloadOnly) : XbufField.skip(buffer, pos + len, this.varintDesyncLength);
            if (pos + len >= limit) return len;
            fieldId = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }
        if (fieldId == 20) {
             // 32-bit var-len int
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8) != 0) ? _fldNewIntField.desync(buffer, pos + len, payloadOnly) : XbufField.skip(buffer, pos + len, this.varintDesyncLength);
            if (pos + len >= limit) return len;
            fieldId = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }
        if (fieldId == 18) {
             // Repeated var-len enum / int
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16) != 0) ? _fldCharEnumArrayField.desync(buffer, pos + len, payloadOnly) : XbufField.skip(buffer, pos + len, this.varintDesyncLength);
            if (pos + len >= limit) return len;
            fieldId = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }
        if (fieldId == 19) {
             // nested xbuf schema class.
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 32) != 0) ? _fldChildField.desync(buffer, pos + len, payloadOnly) : XbufField.skip(buffer, pos + len, this.varintDesyncLength);
            if (pos + len >= limit) return len;
            fieldId = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }


        // This is the total number of bytes consumed from pos. It can be 0 when pos is already at
        // the limit or the first id is not one of these fields.
        return len;
    }

    private final XbufField.VarintDesyncLength varintDesyncLength;

    @Override
    public boolean needsSync()
    {
        // This always reports false. Field syncing is driven by sync and the dirty flag instead.
        return false;
    }


    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(6, 0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<>(6);

    static {
        // The key is the wire field id and the value is the schema index. For example, 0x0014 (id
        // 20, NewIntField) maps to index 3, matching its slot in createSchema.
        fieldMapById.put(0x0001, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(0x0010, 1);
        fieldMapByName.put("IntField", 1);
        fieldMapById.put(0x0011, 2);
        fieldMapByName.put("CharEnumField", 2);
        fieldMapById.put(0x0014, 3);
        fieldMapByName.put("NewIntField", 3);
        fieldMapById.put(0x0012, 4);
        fieldMapByName.put("CharEnumArrayField", 4);
        fieldMapById.put(0x0013, 5);
        fieldMapByName.put("ChildField", 5);

    }

    @Override
    public final boolean fieldExists(Object node, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(node, name);
    }

    @Override
    public final boolean isFieldReflectable(Object node, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        Class<?> c = UtlReflection.getUnwrappedReturnType(node.getClass(), name);
        // Arrays are never reflectable. Enums, primitives, Date, Currency, String and XString
        // subclasses are. Registered names are accepted before any reflection is done.
        if (c == null || c.isArray()) return false;
        if (c.isEnum() || c.isPrimitive()) return true;
        if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
        return false;
    }

    @Override
    public final String getFieldValueAsString(Object node, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // A dotted name such as "ChildField.x" is split into path parts. A single part is looked
        // up only among the registered accessors and gives null when not found, while longer paths
        // go through reflection.
        return getFieldValueAsString(node, name.split("\\."));
    }
    @Override
    public final String getFieldValueAsString(Object node, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) {
            com.prilavia.rog.impl.RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                // Accessors for unset primitive fields still return their current value. Only
                // CharEnumField returns null when unset.
                if (val == null) return null;
                return val.toString();
            }
            return null;
        } else {
            Object value = UtlReflection.getProperty(this, 0, pathComponents);
            if (value == null) return null;
            return String.valueOf(value);
        }
    }
    public final XString getFieldValueAsRawString(Object node, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(node, name.split("\\."));
    }
    public final XString getFieldValueAsRawString(Object node, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) {
            com.prilavia.rog.impl.RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val == null) return null;
                return XString.create(val.toString());
            }
            return null;
        } else {
            Object value = UtlReflection.getProperty(this, 0, pathComponents);
            if (value == null) return null;
            return XString.create(value.toString());
        }
    }

    @Override
    public final boolean appendFieldValueTo(Object node, String name, XString target)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(node, name.split("\\."), target);
    }
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) {
            com.prilavia.rog.impl.RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                // A registered field that is unset appends nothing and returns false.
                return accessor.appendValueTo(this, target);
            }
            return false;
        } else {
            Object value = UtlReflection.getProperty(this, 0, pathComponents);
            // A null value at the end of a reflective path is reported as false, and nothing is
            // appended.
            if (value == null) return false;
            target.append(value.toString());
            return true;
        }
    }

    /**
     * Indicates the encoding type used in serializing the node.
     *
     * @return EncodingType.Xbuf.
     */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    /**
     * Serializes the object to a PktPacket. This is a convenience implementation of
     * {@link IStoreObject#serialize()}.
     *
     * @return The serialized packet in a PktPacket
     */
    @Override
    public final PktPacket serialize()
    {
        return serializeToPacket();
    }
    /**
     * Deserializes the contents of the specified packet in to the object.
     * This is a convenience implementation of {@link IStoreObject#deserialize(PktPacket)}.
     *
     * @param packet Packet containing the serialized message.
     *
     * @return The deserialized object.
     *
     */
    @Override
    public final EvoMessage deserialize(PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }

    // intentionally does nothing
    public final com.prilavia.ods.IStoreObject setFieldValue(int fieldId, Object value)
    {
        // The id and value are ignored and the node is returned unchanged.
        return this;
    }

    /**
     * Serializes the node to a JSON string, indented if the "nv.indent.json" runtime value is set.
     *
     * @param includeMetadata Whether to include metadata in the serialization.
     * @param metadataName Name to use for the metadata object (defaults to "metadata" if null).
     * @param payloadName Name to use for the payload object (defaults to "data" if null).
     *
     * @return A JSON string representing the node.
     *
     */
    @Override
    public final String toJsonString(boolean includeMetadata,  String metadataName,  String payloadName)
    {
        ObjectMapper mapper = new ObjectMapper();
        // A new mapper is built on each call, with auto-detection turned off so that only the
        // annotated properties are written.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Set date format
        java.text.DateFormat df = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Dates are written in GMT, using the pattern above.
        df.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(df);

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // The output is wrapped as {"metadata": ..., "data": <message>} unless other names
                // are given. The closing brace is added after the message JSON is written.
                sb.append("{\"").append((metadataName == null) ? "metadata" : metadataName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append((indent) ? "\n" : " ");
                sb.append("\"").append((payloadName == null) ? "data" : payloadName).append("\":");
                sb.append((indent) ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write(((indent) ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            // Runtime exceptions pass through unchanged, and checked ones are wrapped.
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Serializes the node to a JSON string without metadata.
     *
     * @return A JSON string representing the node.
     *
     */
    @Override
    public final String toJsonString()
    {
        return toJsonString(false, null,  null);
    }

    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor)
    {
        // Primitive fields are visited with their current value even when unset.
        visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
        visitField(visitor, "IntField", Integer.valueOf(getIntField()));
        visitField(visitor, "CharEnumField", getCharEnumField());
        visitField(visitor, "NewIntField", Integer.valueOf(getNewIntField()));
        visitField(visitor, "CharEnumArrayField", getCharEnumArrayField());
        visitField(visitor, "ChildField", getChildField());
    }

    @Override
    public final boolean isValid()
    {
        // Only the child carries validation rules. The message's own fields are always valid.
        if (hasChildField() && !getChildField().isValid()) return false;
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix)
    {
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
        // Child errors are prefixed with "ChildField.", added after any prefix the caller
        // supplies.
        if (hasChildField() && !getChildField().isValid()) getChildField().getValidationErrors(results, errorPrefix == null ? "ChildField." : errorPrefix + "ChildField.");
    }

    public final String toString()
    {
        java.text.DateFormat df = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if (hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        if (hasIntField()) builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        if (hasCharEnumField()) builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
        if (hasNewIntField()) builder.append(0 == c++ ? "" : ",").append("NewIntField=").append(getNewIntField());
        // CharEnumArrayField is always printed, and shows as "null" when empty. The other fields
        // are printed only when set.
        builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));
        if (hasChildField()) builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        builder.append("}");
        return builder.toString();
    }


}
