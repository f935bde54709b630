package com.prilavia.adm.test.unit.style2.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.impl.RogRootNode;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

/**
 * ADM generated root node CollectionTestParent.
 *
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 205)
@JsonPropertyOrder(value = { "xRogType", "stringMapField", "longMapField", "byteXMapField", "charXMapField", "shortXMapField", "intXMapField", "longXMapField", "floatXMapField", "doubleXMapField", "stringXMapField", "entityField" })
public final class CollectionTestParent extends RogRootNode implements ICollectionTestParent, IRogJsonizable {

    public final static CollectionTestParent[] EMPTY_ARRAY = new CollectionTestParent[0];

    private final static int _fidStringMapField = 4;
    private final static int _fidLongMapField = 5;
    private final static int _fidByteXMapField = 6;
    private final static int _fidCharXMapField = 7;
    private final static int _fidShortXMapField = 8;
    private final static int _fidIntXMapField = 9;
    private final static int _fidLongXMapField = 10;
    private final static int _fidFloatXMapField = 11;
    private final static int _fidDoubleXMapField = 12;
    private final static int _fidStringXMapField = 13;
    private final static int _fidEntityField = 14;

    /**
     * The field bitmask array.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Package-private constructors to force use of factory methods.
    CollectionTestParent() {
        // The no-arg form uses grid -1 and a null id, and starts with no message.
        this(-1, null, null);
    }

    // With no message, slot 4 is cleared and both proto fields stay null. The object then reads as
    // dirty until message() or builder() is first used.
    CollectionTestParent(final int grid, final UUID id, final Model.CollectionTestParent protoMessage) {
        // The type id 205 passed here matches typeId in AdmFactoryInfo. The two -1 values match
        // its vfid and ofid.
        super((short)-1, (short)-1, (short)205, id, true, grid);
        if (protoMessage != null) {
            message(protoMessage);
        }
        else {
            setMessage(ENCODING_TYPE_PROTOBUF, null);
        }
    }

    public static CollectionTestParent create(final int grid) {
        return Factory.createCollectionTestParent(grid);
    }

    public static CollectionTestParent create(final int grid, final UUID id) {
        return Factory.createCollectionTestParent(grid, id);
    }

    public static CollectionTestParent createFromProtoMessage(final int grid, final Model.CollectionTestParent protoMessage) {
        return Factory.createCollectionTestParentFromProtoMessage(grid, protoMessage);
    }

    public static CollectionTestParent createFromSerializedProtoMessage(final int grid, final ByteBuffer serializedProtoMessage) {
        return Factory.createCollectionTestParentFromSerializedProtoMessage(grid, serializedProtoMessage);
    }

    public static CollectionTestParent createFromSerializedProtoMessage(final int grid, final byte[] serializedProtoMessage) {
        return Factory.createCollectionTestParentFromSerializedProtoMessage(grid, serializedProtoMessage);
    }

    public static CollectionTestParent createFromSerializedProtoMessage(final int grid, final PktPacket serializedProtoMessage) {
        return Factory.createCollectionTestParentFromSerializedProtoMessage(grid, serializedProtoMessage);
    }

    public static CollectionTestParent createFrom(final int grid, final byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(grid, serializedProtoMessage);
    }

    public static CollectionTestParent createFromRawJson(final int grid, final String json) {
        return Factory.createCollectionTestParentFromRawJson(grid, json);
    }

    public static CollectionTestParent createFromJson(final int grid, final String json) {
        return Factory.createCollectionTestParentFromJson(grid, json);
    }

    // The type id is always written, even when other properties are omitted.
    @JsonProperty("xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }

    private final void clearCachedFieldValues() {
        // do nothing as properties used internally are treated as write once.
    }

    /**
     * {@inheritDoc}
     */
    public final void clearContent() {
        // do nothing as properties used internally are treated as write once.
    }

    /**
     * {@inheritDoc}
     */
    public final void syncFieldBitmask() {
        //do nothing as we have no fields
    }

    /**
     * {@inheritDoc}
     */
    public final void desyncFieldBitmask() {
        //do nothing as we have no fields
    }

    // DO NOT CALL DIRECTLY unless you know what your doing - should not be used to update directly as no state changes are monitored!
    private Model.CollectionTestParent.Builder _protoBuilder;
    // DO NOT CALL DIRECTLY unless you know what your doing - should not be used to access directly as contents may be out of sync!
    private Model.CollectionTestParent _protoMessage;

    // The proto state is held either as a builder or as a built message. Asking for the builder
    // drops the cached message and clears message slot 4, so no stale message is served after
    // edits go through the builder.
    private final Model.CollectionTestParent.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
                setMessage(ENCODING_TYPE_PROTOBUF, null);
            }
            return _protoBuilder;
        }
        else if (_protoMessage != null) {
            _protoBuilder = Model.CollectionTestParent.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            setMessage(ENCODING_TYPE_PROTOBUF, null);
            return _protoBuilder;
        }
        // Neither form is held yet, so start an empty builder that carries only the type.
        _protoBuilder = Model.CollectionTestParent.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // This returns the cached message when there is one. Otherwise it builds one from the pending
    // builder and keeps the builder, so the object stays dirty.
    public final Model.CollectionTestParent message() {
        if (_protoMessage != null) {
            return _protoMessage;
        }
        else if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        // With no state at all, an empty message with only the type is built and the builder is
        // dropped. This leaves the object clean, since isDirty sees a message and no builder.
        _protoBuilder = Model.CollectionTestParent.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Installing a message replaces any pending builder and publishes the message to slot 4, so
    // the object reads as not dirty afterwards.
    private final void message(final Model.CollectionTestParent val) {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    /**
     * {@inheritDoc}
     */
    public final boolean isDirty() {
        // The object is dirty while edits may be pending in a builder, or when no message has been
        // built yet.
        return _protoBuilder != null || _protoMessage == null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Model.CollectionTestParent serializeToProtobuf() {
        // sync publishes the current message to slot 4, which is then read back and returned.
        sync();
        Model.CollectionTestParent message = (Model.CollectionTestParent) getMessage();
        // Switching back to builder state discards the cached message and clears slot 4. The
        // returned message stays as it was, but the object is dirty again after this call.
        builder();
        return message;
    }

    /**
     * {@inheritDoc}
     */
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // This uses the shared Factory mapper, not the per-call mapper in toJsonString.
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (final Exception e) {
            // Runtime exceptions are rethrown unchanged, and checked ones are wrapped.
            if (e instanceof RuntimeException){
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String serializeToJson() {
        // syncFieldBitmask does nothing in this type, so the output matches serializeToRawJson.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final CollectionTestParent deserializeFromProtobuf(final com.google.protobuf.Message message) {
        clearCachedFieldValues();
        message((Model.CollectionTestParent) message);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    public final CollectionTestParent deserializeFromRawJson(final String json) {
        try {
            clearContent();
            // This reads into the existing instance. Any exception, including a runtime one, is
            // wrapped in a new RuntimeException.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final CollectionTestParent deserializeFromJson(final String json) {
        deserializeFromRawJson(json);
        // desyncFieldBitmask does nothing in this type.
        desyncFieldBitmask();
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void onChildAddRollback(final RogNode node) {
        // do nothing other than propagate the failure.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void onChildRemoveRollback(final RogNode node) {
        // do nothing other than propagate the failure.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void addChild(final IRogNode _n) {
        // The instanceof checks run in this order, and the first match wins. If a node matched
        // several types, its slot would be decided by this order.
        boolean _processed = false;
        if (!_processed && _n instanceof ChildStringMap) {
            setChild(_fidStringMapField, (ChildStringMap)_n);
            _processed = true;
        }
        if (!_processed && _n instanceof ChildLongMap) {
            setChild(_fidLongMapField, (ChildLongMap)_n);
            _processed = true;
        }
        if (!_processed && _n instanceof Child1XByteMap) {
            setChild(_fidByteXMapField, (Child1XByteMap)_n);
            _processed = true;
        }
        if (!_processed && _n instanceof Child1XCharMap) {
            setChild(_fidCharXMapField, (Child1XCharMap)_n);
            _processed = true;
        }
        if (!_processed && _n instanceof Child1XShortMap) {
            setChild(_fidShortXMapField, (Child1XShortMap)_n);
            _processed = true;
        }
        if (!_processed && _n instanceof Child1XIntMap) {
            setChild(_fidIntXMapField, (Child1XIntMap)_n);
            _processed = true;
        }
        if (!_processed && _n instanceof Child1XLongMap) {
            setChild(_fidLongXMapField, (Child1XLongMap)_n);
            _processed = true;
        }
        if (!_processed && _n instanceof Child1XFloatMap) {
            setChild(_fidFloatXMapField, (Child1XFloatMap)_n);
            _processed = true;
        }
        if (!_processed && _n instanceof Child1XDoubleMap) {
            setChild(_fidDoubleXMapField, (Child1XDoubleMap)_n);
            _processed = true;
        }
        if (!_processed && _n instanceof Child1XStringMap) {
            setChild(_fidStringXMapField, (Child1XStringMap)_n);
            _processed = true;
        }
        if (!_processed && _n instanceof Child1) {
            setChild(_fidEntityField, (Child1)_n);
            _processed = true;
        }
        // Any node that is not one of the eleven child types is rejected.
        if (!_processed) {
            throw new IllegalArgumentException("node '" + _n +"' is not a child of this object");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void removeChild(final IRogNode _n) {
        // The slot is cleared by the node's type alone. Any current child of that type is removed,
        // even when it is not the instance passed in.
        boolean _processed = false;
        if (!_processed && _n instanceof ChildStringMap) {
            setChild(_fidStringMapField, (ChildStringMap)null);
            _processed = true;
        }
        if (!_processed && _n instanceof ChildLongMap) {
            setChild(_fidLongMapField, (ChildLongMap)null);
            _processed = true;
        }
        if (!_processed && _n instanceof Child1XByteMap) {
            setChild(_fidByteXMapField, (Child1XByteMap)null);
            _processed = true;
        }
        if (!_processed && _n instanceof Child1XCharMap) {
            setChild(_fidCharXMapField, (Child1XCharMap)null);
            _processed = true;
        }
        if (!_processed && _n instanceof Child1XShortMap) {
            setChild(_fidShortXMapField, (Child1XShortMap)null);
            _processed = true;
        }
        if (!_processed && _n instanceof Child1XIntMap) {
            setChild(_fidIntXMapField, (Child1XIntMap)null);
            _processed = true;
        }
        if (!_processed && _n instanceof Child1XLongMap) {
            setChild(_fidLongXMapField, (Child1XLongMap)null);
            _processed = true;
        }
        if (!_processed && _n instanceof Child1XFloatMap) {
            setChild(_fidFloatXMapField, (Child1XFloatMap)null);
            _processed = true;
        }
        if (!_processed && _n instanceof Child1XDoubleMap) {
            setChild(_fidDoubleXMapField, (Child1XDoubleMap)null);
            _processed = true;
        }
        if (!_processed && _n instanceof Child1XStringMap) {
            setChild(_fidStringXMapField, (Child1XStringMap)null);
            _processed = true;
        }
        if (!_processed && _n instanceof Child1) {
            setChild(_fidEntityField, (Child1)null);
            _processed = true;
        }
        if (!_processed) {
            throw new IllegalArgumentException("node '" + _n +"' is not a child of this object");
        }
    }

    /**
     * INTERNAL METHOD - NOT PART OF PUBLIC API
     * Gets private field id of field stringMapField
     */
    public final static int getStringMapFieldFieldId() {
        // These ids, counting down from 32737, are separate from the _fid slot numbers (4 to 14)
        // used with getChild and setChild.
        return 32737;
    }

    /**
     * Gets stringMapField
     *
     * @return value of stringMapField
     */
    @Override
    public final ChildStringMap getStringMapField() {
        // A read never returns null. A missing map is created empty and attached, so simply
        // calling this getter adds a child.
        ChildStringMap val = (ChildStringMap) getChild(_fidStringMapField);
        if (val == null) {
            setChild(_fidStringMapField, val = ChildStringMap.create());
        }
        return val;
    }

    /**
     * INTERNAL METHOD - NOT PART OF PUBLIC API
     * Gets private field id of field longMapField
     */
    public final static int getLongMapFieldFieldId() {
        return 32736;
    }

    /**
     * Gets longMapField
     *
     * @return value of longMapField
     */
    @Override
    public final ChildLongMap getLongMapField() {
        ChildLongMap val = (ChildLongMap) getChild(_fidLongMapField);
        if (val == null) {
            setChild(_fidLongMapField, val = ChildLongMap.create());
        }
        return val;
    }

    /**
     * INTERNAL METHOD - NOT PART OF PUBLIC API
     * Gets private field id of field byteXMapField
     */
    public final static int getByteXMapFieldFieldId() {
        return 32735;
    }

    /**
     * Gets byteXMapField
     *
     * @return value of byteXMapField
     */
    @Override
    public final Child1XByteMap getByteXMapField() {
        Child1XByteMap val = (Child1XByteMap) getChild(_fidByteXMapField);
        if (val == null) {
            setChild(_fidByteXMapField, val = Child1XByteMap.create());
        }
        return val;
    }

    /**
     * INTERNAL METHOD - NOT PART OF PUBLIC API
     * Gets private field id of field charXMapField
     */
    public final static int getCharXMapFieldFieldId() {
        return 32734;
    }

    /**
     * Gets charXMapField
     *
     * @return value of charXMapField
     */
    @Override
    public final Child1XCharMap getCharXMapField() {
        Child1XCharMap val = (Child1XCharMap) getChild(_fidCharXMapField);
        if (val == null) {
            setChild(_fidCharXMapField, val = Child1XCharMap.create());
        }
        return val;
    }

    /**
     * INTERNAL METHOD - NOT PART OF PUBLIC API
     * Gets private field id of field shortXMapField
     */
    public final static int getShortXMapFieldFieldId() {
        return 32733;
    }

    /**
     * Gets shortXMapField
     *
     * @return value of shortXMapField
     */
    @Override
    public final Child1XShortMap getShortXMapField() {
        Child1XShortMap val = (Child1XShortMap) getChild(_fidShortXMapField);
        if (val == null) {
            setChild(_fidShortXMapField, val = Child1XShortMap.create());
        }
        return val;
    }

    /**
     * INTERNAL METHOD - NOT PART OF PUBLIC API
     * Gets private field id of field intXMapField
     */
    public final static int getIntXMapFieldFieldId() {
        return 32732;
    }

    /**
     * Gets intXMapField
     *
     * @return value of intXMapField
     */
    @Override
    public final Child1XIntMap getIntXMapField() {
        Child1XIntMap val = (Child1XIntMap) getChild(_fidIntXMapField);
        if (val == null) {
            setChild(_fidIntXMapField, val = Child1XIntMap.create());
        }
        return val;
    }

    /**
     * INTERNAL METHOD - NOT PART OF PUBLIC API
     * Gets private field id of field longXMapField
     */
    public final static int getLongXMapFieldFieldId() {
        return 32731;
    }

    /**
     * Gets longXMapField
     *
     * @return value of longXMapField
     */
    @Override
    public final Child1XLongMap getLongXMapField() {
        Child1XLongMap val = (Child1XLongMap) getChild(_fidLongXMapField);
        if (val == null) {
            setChild(_fidLongXMapField, val = Child1XLongMap.create());
        }
        return val;
    }

    /**
     * INTERNAL METHOD - NOT PART OF PUBLIC API
     * Gets private field id of field floatXMapField
     */
    public final static int getFloatXMapFieldFieldId() {
        return 32730;
    }

    /**
     * Gets floatXMapField
     *
     * @return value of floatXMapField
     */
    @Override
    public final Child1XFloatMap getFloatXMapField() {
        Child1XFloatMap val = (Child1XFloatMap) getChild(_fidFloatXMapField);
        if (val == null) {
            setChild(_fidFloatXMapField, val = Child1XFloatMap.create());
        }
        return val;
    }

    /**
     * INTERNAL METHOD - NOT PART OF PUBLIC API
     * Gets private field id of field doubleXMapField
     */
    public final static int getDoubleXMapFieldFieldId() {
        return 32729;
    }

    /**
     * Gets doubleXMapField
     *
     * @return value of doubleXMapField
     */
    @Override
    public final Child1XDoubleMap getDoubleXMapField() {
        Child1XDoubleMap val = (Child1XDoubleMap) getChild(_fidDoubleXMapField);
        if (val == null) {
            setChild(_fidDoubleXMapField, val = Child1XDoubleMap.create());
        }
        return val;
    }

    /**
     * INTERNAL METHOD - NOT PART OF PUBLIC API
     * Gets private field id of field stringXMapField
     */
    public final static int getStringXMapFieldFieldId() {
        return 32728;
    }

    /**
     * Gets stringXMapField
     *
     * @return value of stringXMapField
     */
    @Override
    public final Child1XStringMap getStringXMapField() {
        Child1XStringMap val = (Child1XStringMap) getChild(_fidStringXMapField);
        if (val == null) {
            setChild(_fidStringXMapField, val = Child1XStringMap.create());
        }
        return val;
    }

    /**
     * INTERNAL METHOD - NOT PART OF PUBLIC API
     * Gets private field id of field entityField
     */
    public final static int getEntityFieldFieldId() {
        return 32727;
    }

    /**
     * Sets entityField
     *
     * @param val value to set to Child1. Also allows null to be passed to act as a reset.
     */
    @Override
    public final void setEntityField(final Child1 val) {
        // This throws while the node is read-only, which also covers clearEntityField.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Setting the same instance again is skipped. null passes through and clears the slot.
        if (val != getEntityField()) {
            setChild(_fidEntityField, val);
        }
    }

    /**
     * Fluently sets entityField
     *
     * @param val value to set to Child1.
     *
     * @return this object
     */
    @JsonIgnore
    public final CollectionTestParent entityField(final Child1 val) {
        setEntityField(val);
        return this;
    }

    /**
     * Gets entityField (if set). If not set, null will be returned.
     *
     * @return value of entityField
     */
    @Override
    public final Child1 getEntityField() {
        // Unlike the map fields, entityField is not created on read and may be null.
        return (Child1) getChild(_fidEntityField);
    }

    /**
     * Gets entityField (if set). If not set, an ERogFieldNotSetException will be thrown.
     *
     * @return value of entityField
     */
    @Override
    @JsonIgnore
    public final Child1 getEntityFieldOrThrow() {
        // The check uses the slot directly, so an unset field always throws rather than returning
        // null.
        if (!hasEntityField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEntityField();
    }

    /**
     * Gets the entityField (if set). If not set the specified value will be returned.
     *
     * @param defaultIfNotSet If the field had not been set, then this is the value that will be returned.
     *
     * @return value of entityField
     */
    @Override
    @JsonIgnore
    public final Child1 getEntityField(final Child1 defaultIfNotSet) {
        return hasEntityField() ? getEntityField() : defaultIfNotSet;
    }

    /**
     * Clears entityField
     */
    @Override
    public final void clearEntityField() {
        setEntityField((Child1)null);
    }

    /**
     * Determines if entityField is set or not.
     *
     * @return true if entityField is set, otherwise false
     */
    @Override
    public final boolean hasEntityField() {
        return getChild(_fidEntityField) != null;
    }

    /**
     * Gets the buffer containing the binary representation of this type
     *
     * @return The buffer containing the binary representation of this type
     */
    @Override
    public final byte[] serializeToByteArray() {
    	// The same pattern applies here: take the bytes from the built message, then return to
    	// builder state. After serializing, the object is left dirty.
    	sync();
    	byte[] bytes = message().toByteArray();
    	builder();
    	return bytes;
    }

    /**
     * Gets the buffer containing the binary representation of this type
     *
     * @return The buffer containing the binary representation of this type
     */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
    	return ByteBuffer.wrap(serializeToByteArray());
    }

    /**
     * Gets the packet representation of this type
     *
     * @return The packet representation of this type
     */
    @Override
    public final PktPacket serializeToPacket() {
    	// serializeToByteBuffer syncs again through serializeToByteArray, so the builder state
    	// after that call is what remains at return.
    	sync();
    	ByteBuffer serializedMessage = serializeToByteBuffer();
    	PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
    	try {
    		// A packet of type 257 is created, and its body is filled by deserializing the proto
    		// bytes into it.
    		PktPacket packet = PktFactory.getInstance().createPacket(257);
    		// The length is taken from remaining() on the freshly wrapped buffer, which covers the
    		// whole serialized message.
    		packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
    		// This runs only on success. If packet creation or body deserialization fails, the
    		// exception propagates without this step being reached.
    		builder();
    		return packet;
    	}
    	catch (Exception e) {
    		// Runtime exceptions pass through unchanged, and checked exceptions are wrapped.
    		if (e instanceof RuntimeException){
    			throw (RuntimeException)e;
    		}
    		throw new RuntimeException(e);
    	}
    }

    /**
     * Initializes this type with values read from the specified array
     *
     * @param array array to read
     *
     * @return this
     */
    @Override
    public final CollectionTestParent deserializeFromByteArray(final byte[] array) {
    	Model.CollectionTestParent val;
    	try {
    		val = Model.CollectionTestParent.parseFrom(array);
    	}
    	catch (InvalidProtocolBufferException e) {
    		throw new RuntimeException(e);
    	}
    	// The message is installed only after parsing succeeds. A parse error leaves the current
    	// state untouched.
    	clearCachedFieldValues();
    	message(val);
    	return this;
    }

    /**
     * Initializes this type with values read from the specified buffer
     *
     * @param buffer buffer to read
     *
     * @return this
     */
    @Override
    public final CollectionTestParent deserializeFromByteBuffer(final ByteBuffer buffer) {
    	// mark and reset in finally restore the buffer position whether parsing succeeds or fails,
    	// so the caller's buffer is not consumed.
    	buffer.mark();
    	Model.CollectionTestParent val;
    	try {
    		val = Model.CollectionTestParent.parseFrom(UtlBuffer.inputStream(buffer));
    	}
    	catch (InvalidProtocolBufferException e) {
    		throw new RuntimeException(e);
    	}
    	catch (IOException e) {
    		throw new RuntimeException(e);
    	}
    	finally {
    		buffer.reset();
    	}
    	clearCachedFieldValues();
    	message(val);
    	return this;
    }

    /**
     * Initializes this type with values read from the specified packet
     *
     * @param packet packet to read
     *
     * @return this
     */
    @Override
    public final CollectionTestParent deserializeFromPacket(final PktPacket packet) {
    	Model.CollectionTestParent val;
    	try {
    		// The packet body is parsed from offset 0 of its buffer.
    		val = Model.CollectionTestParent.parseFrom(packet.getBody().getBuffer().inputStream(0));
    	}
    	catch (InvalidProtocolBufferException e) {
    		throw new RuntimeException(e);
    	}
    	catch (IOException e) {
    		throw new RuntimeException(e);
    	}
    	clearCachedFieldValues();
    	message(val);
    	return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void sync() {
        // This publishes the current message, building one if needed, into slot 4.
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }


    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
    	return IStoreObject.EncodingType.Protobuf;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final CollectionTestParent deserialize(final PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    /**
     * {@inheritDoc}
     */
    public final IStoreObject setFieldValue(final int _fid, final Object val) {
        // No field ids are handled here, so every id goes to the superclass.
        boolean _processed = false;
        if (!_processed) {
            super.setFieldValue(_fid, val);
        }
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
        // A new mapper is built on each call. With auto-detection off, only annotated members are
        // written.
        final ObjectMapper mapper = new ObjectMapper();
        // The nv.indent.json setting controls both pretty-printing and the separators in the
        // metadata envelope.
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
        // Dates use this pattern in GMT, for example 20240306-22:39:00.000.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata on, the result is {"metadata":<metadata>, "data": <object>}. A null
            // name falls back to "metadata" or "data".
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
                // This closing brace matches the one opened in the envelope prefix.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (final Exception e) {
            if (e instanceof RuntimeException){
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void visitFields(final RogGraphVisitor v) {
        // Each map getter attaches an empty map when absent, so visiting leaves every map field
        // present. entityField is visited as null when it is unset.
        visitField(v, "stringMapField", getStringMapField());
        visitField(v, "longMapField", getLongMapField());
        visitField(v, "byteXMapField", getByteXMapField());
        visitField(v, "charXMapField", getCharXMapField());
        visitField(v, "shortXMapField", getShortXMapField());
        visitField(v, "intXMapField", getIntXMapField());
        visitField(v, "longXMapField", getLongXMapField());
        visitField(v, "floatXMapField", getFloatXMapField());
        visitField(v, "doubleXMapField", getDoubleXMapField());
        visitField(v, "stringXMapField", getStringXMapField());
        visitField(v, "entityField", getEntityField());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isValid() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
        // A null results list throws even though this type reports no errors.
        if(null == results) {
            throw new IllegalStateException("Results list cannot be null.");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        // c is 0 only for the first entry, so every later entry gets a leading comma. The output
        // looks like "... {StringMapField=0,LongMapField=2,...}".
        builder.append(0 == c++ ? "" : ",").append("StringMapField=").append(getStringMapField().size());
        builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
        builder.append(0 == c++ ? "" : ",").append("ByteXMapField=").append(getByteXMapField().size());
        builder.append(0 == c++ ? "" : ",").append("CharXMapField=").append(getCharXMapField().size());
        builder.append(0 == c++ ? "" : ",").append("ShortXMapField=").append(getShortXMapField().size());
        builder.append(0 == c++ ? "" : ",").append("IntXMapField=").append(getIntXMapField().size());
        builder.append(0 == c++ ? "" : ",").append("LongXMapField=").append(getLongXMapField().size());
        builder.append(0 == c++ ? "" : ",").append("FloatXMapField=").append(getFloatXMapField().size());
        builder.append(0 == c++ ? "" : ",").append("DoubleXMapField=").append(getDoubleXMapField().size());
        builder.append(0 == c++ ? "" : ",").append("StringXMapField=").append(getStringXMapField().size());
        // entityField is printed only when set. Map fields always appear with their sizes, which
        // also creates any missing maps.
        if (hasEntityField())
            builder.append(0 == c++ ? "" : ",").append("EntityField=").append(getEntityField());
        builder.append("}");
        return builder.toString();
    }
}
