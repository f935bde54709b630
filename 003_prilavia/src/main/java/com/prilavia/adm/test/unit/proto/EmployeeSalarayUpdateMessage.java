package com.prilavia.adm.test.unit.proto;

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
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * Protobuf backed message carrying an employee salary update.
 */
@AdmGenerated(
    encoding = "Protobuf",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 10:39 PM",
    buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(
    factoryClass = Factory.class,
    vfid = -1,
    ofid = -1,
    typeId = 300
)

@JsonPropertyOrder({
    "xRogType", "salary", "ssn"
})
public final class EmployeeSalarayUpdateMessage extends RogNode implements IEmployeeSalarayUpdateMessage, IRogJsonizable, MessageReflector {

    /**
     * Empty array.
     */
    @SuppressWarnings("unchecked")
    public static final EmployeeSalarayUpdateMessage[] EMPTY_ARRAY = new EmployeeSalarayUpdateMessage[0];

    /**
     * Determines whether field reflectors are used.
     */
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    /**
     * Field accessor for the <code>Salary</code> field.
     */
    private static final RogField<EmployeeSalarayUpdateMessage, Float> _accSalary = new RogField<EmployeeSalarayUpdateMessage, Float>(
        0L,
        "salary",
        EmployeeSalarayUpdateMessage.class,
        "salary",
        Float.class,
        null
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(EmployeeSalarayUpdateMessage node, Float value) {
            // A null value clears the field, because a primitive float cannot hold null.
            if (value == null) {
                node.clearSalary();
            }
            else {
                node.setSalary(value);
            }
        }

        @Override
        public final Float getValue(EmployeeSalarayUpdateMessage node) {
            return node.getSalary();
        }

        @Override
        public final boolean appendValueTo(EmployeeSalarayUpdateMessage node, XString target) {
            // An unset salary appends nothing and returns false, instead of appending the default
            // 0.
            if (!node.hasSalary()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(EmployeeSalarayUpdateMessage node) {
            return node.hasSalary();
        }
    };
    /**
     * Field accessor for the <code>Ssn</code> field.
     */
    private static final RogField<EmployeeSalarayUpdateMessage, String> _accSsn = new RogField<EmployeeSalarayUpdateMessage, String>(
        0L,
        "ssn",
        EmployeeSalarayUpdateMessage.class,
        "ssn",
        String.class,
        null
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(EmployeeSalarayUpdateMessage node, String value) {
            if (value == null) {
                node.clearSsn();
            }
            else {
                node.setSsn(value);
            }
        }

        @Override
        public final String getValue(EmployeeSalarayUpdateMessage node) {
            return node.getSsn();
        }

        @Override
        public final boolean appendValueTo(EmployeeSalarayUpdateMessage node, XString target) {
            // An unset ssn appends nothing, so callers can tell it apart from an empty string.
            if (!node.hasSsn()) {
                return false;
            }
            String value = node.getSsn();
            if (value != null) {
                target.append(value);
                return true;
            }
            else {
                return false;
            }
        }

        @Override
        public final boolean isFieldSet(EmployeeSalarayUpdateMessage node) {
            return node.hasSsn();
        }
    };

    /**
     * Mapping from reflectable fields to their accessors. 
     */
    private static final HashMap<String, RogField<EmployeeSalarayUpdateMessage, ?>> reflectableFields = new HashMap<String, RogField<EmployeeSalarayUpdateMessage, ?>>(2);

    static {
        // Each field is registered under both its capitalized and lower-case name, so either
        // spelling works in a reflective lookup.
        reflectableFields.put("Salary", _accSalary);
        reflectableFields.put("salary", _accSalary);
        reflectableFields.put("Ssn", _accSsn);
        reflectableFields.put("ssn", _accSsn);
    }

    /**
     * Tracks set fields of this node.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    /**
     * Native message instance or <code>null</code> if not initialized.
     */
    private Model.EmployeeSalarayUpdateMessage _protoMessage;

    /**
     * Protobuf builder instance.
     */
    private Model.EmployeeSalarayUpdateMessage.Builder _protoBuilder;



    /**
     * Constructs a new instance of this object.
     */
    EmployeeSalarayUpdateMessage() {
        this(null, null);
    }

    /**
     * Constructs a new instance of this object.
     *      
     * @param _recordId
     *          The record id for the node.
     * @param protoMessage
     *          The initial proto message value.
     */
    @SuppressWarnings("unchecked")
    EmployeeSalarayUpdateMessage(UUID _recordId, Model.EmployeeSalarayUpdateMessage protoMessage) {
        // The type id 300 matches typeId in @AdmFactoryInfo and is the value stamped into every
        // proto message as xRogType.
        super((short)-1, (short)-1, (short)300, _recordId, false);
        if (protoMessage != null) {
            message(protoMessage);
        }
        else {
            // With no initial message the base slot 4 is left empty until sync() or a deserialize
            // call fills it.
            setMessage(ENCODING_TYPE_PROTOBUF, null);
        }
        // The node registers itself as its own reflector, so the field lookups below serve path
        // queries, unless nv.rog.useFieldReflectors is false.
        if (USE_FIELD_REFLECTORS) setMessageReflector(this);
        }

    /**
     * Creates a new instance of this object.
     *
     * @return A new instance of this object.
     */
    public static EmployeeSalarayUpdateMessage create() {
        return Factory.createEmployeeSalarayUpdateMessage();
    }
    /**
     * Creates a new instance of this object.
     *
     * @param id
     *      The record id to use, or <code>null</code> to allocate a new one.
     *
     * @return A new instance of this object.
     */
    public static EmployeeSalarayUpdateMessage create(UUID id) {
        return Factory.createEmployeeSalarayUpdateMessage(id);
    }
    /**
     * Creates a new instance of this object from the given Protobuf native message instance.
     *
     * @param protoMessage The Protobuf native message instance to wrap.
     * @return A new instance of this object.
     */
    public static EmployeeSalarayUpdateMessage createFromProtoMessage(Model.EmployeeSalarayUpdateMessage protoMessage) {
        return Factory.createEmployeeSalarayUpdateMessageFromProtoMessage(protoMessage);
    }

    /**
     * Creates a new instance of this object from the given Protobuf serialized message bytes.
     *
     * @param serializedProtoMessage The buffer of Protobuf serialized message bytes to wrap.
     * @return A new instance of this object.
     */
    public static EmployeeSalarayUpdateMessage createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return Factory.createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new instance of this object from the given Protobuf serialized message bytes.
     *
     * @param serializedProtoMessage The array of Protobuf serialized message bytes to wrap.
     * @return A new instance of this object.
     */
    public static EmployeeSalarayUpdateMessage createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return Factory.createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new instance of this object from the given Protobuf serialized message packet.
     *
     * @param serializedProtoMessage The Protobuf serialized message packet to wrap.
     * @return A new instance of this object.
     */
    public static EmployeeSalarayUpdateMessage createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return Factory.createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(serializedProtoMessage);
    }


    /**
     * Creates a new instance of this object from the given Protobuf serialized message bytes.
     *
     * @param serializedProtoMessage The array of Protobuf serialized message bytes to wrap.
     * @return A new instance of this object.
     */
    public static EmployeeSalarayUpdateMessage createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }


    /**
     * Creates a new instance of this object from the given JSON string.
     *
     * @param json The JSON string to parse.
     * @return A new instance of this object.
     */
    public static EmployeeSalarayUpdateMessage createFromRawJson(String json) {
        return Factory.createEmployeeSalarayUpdateMessageFromRawJson(json);
    }

    /**
     * Creates a new instance of this object from the given JSON string.
     *
     * @param json The JSON string to parse.
     * @return A new instance of this object.
     */
    public static EmployeeSalarayUpdateMessage createFromJson(String json) {
        return Factory.createEmployeeSalarayUpdateMessageFromJson(json);
    }

    @SuppressWarnings("unused")
    @JsonProperty("xRogType") @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }

    /**
     * Clears any cached field values.
     */
    private final void clearCachedFieldValues() {



    }

    /**
     * Clears the contents of the object.
     */ 
    @SuppressWarnings("unchecked")
    public final void clearContent() {

        clearSalary();
        clearSsn();

    }

    /**
     * Synchronizes the content of the field bitmask based on the set fields.
     */
    public final void syncFieldBitmask() {

        // Bit 1 tracks salary and bit 2 tracks ssn. For example, with only ssn set, word 0 becomes
        // 2.
        if (hasSalary()) {
            _fieldBitmask[0] |= 1L;
        }
        else {
            _fieldBitmask[0] &= ~1L;
        }
        if (hasSsn()) {
            _fieldBitmask[0] |= 2L;
        }
        else {
            _fieldBitmask[0] &= ~2L;
        }
    }

    /**
     * Synchronizes the set and cleared fields from the content of the field bitmask.
     */
    public final void desyncFieldBitmask() {

        // This only clears fields whose bit is 0. It never sets a field, because the values
        // themselves come from the JSON that was just read.
        if ((_fieldBitmask[0] & 1L) == 0) {
            clearSalary();
        }
        if ((_fieldBitmask[0] & 2L) == 0) {
            clearSsn();
        }
    }

    /**
     * Returns a mutable Protobuf builder for the underlying message.
     * 
     * @return A mutable Protobuf builder for the underlying message.
     */
    private final Model.EmployeeSalarayUpdateMessage.Builder builder() {
        // Once a builder exists it holds the latest edits, so any cached built message is dropped.
        // The next message() call then rebuilds it, and a stale snapshot is never returned.
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        else if (_protoMessage != null) {
            // A built proto message cannot be changed, so editing starts from a fresh builder
            // merged from it. The type id is stamped again so the edited message still carries
            // this node's type.
            _protoBuilder = Model.EmployeeSalarayUpdateMessage.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            // Only one of message and builder is kept as the current state after this point, and
            // messageOrBuilder() reads the builder first.
            _protoMessage = null;
            return _protoBuilder;
        }
        // With neither message nor builder present, the node starts as an empty message that
        // carries only the type id.
        _protoBuilder = Model.EmployeeSalarayUpdateMessage.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }


    /**
     * Returns the message in a semi-serialized form.
     * 
     * @return The message in a semi-serialized form.
     */
    public final Model.EmployeeSalarayUpdateMessage message() {
        // A cached built message is returned as is, and repeated calls do not rebuild it.
        if (_protoMessage != null) {
            return _protoMessage;
        }
        else if (_protoBuilder != null) {
            // The builder is kept after build, so an immediate edit needs no copy. That next
            // builder() call drops this cached message again.
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        // With no state at all, an empty message stamped with the type is built and the builder
        // discarded. isDirty() is false afterwards.
        _protoBuilder = Model.EmployeeSalarayUpdateMessage.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }


    /**
     * Returns the message or builder instance.
     * 
     * @return The message or builder instance.
     */
    private final Model.EmployeeSalarayUpdateMessageOrBuilder messageOrBuilder() {
        // The builder is read first because it holds edits not yet built into _protoMessage. Reads
        // through this method never build or drop a cached message.
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        else if (_protoMessage != null) {
            return _protoMessage;
        }
        else {
            // A read on a node with no state creates a builder, so from then on isDirty() stays
            // true until message() is called.
            _protoBuilder = Model.EmployeeSalarayUpdateMessage.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    /**
     * Sets the message.
     * 
     * @param val
     *      The message to set.
     */
    @SuppressWarnings("unchecked")
    private final void message(Model.EmployeeSalarayUpdateMessage val) {
        // Installing a message discards any pending builder edits and stores the same instance in
        // the base node slot 4 that sync() fills.
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    /**
     * Returns <code>true</code> if this node has changes.
     * 
     * @return <code>true</code> if this node has changes.
     */
    public final boolean isDirty() {
        // The node is dirty when edits are pending in a builder, or when no message has been built
        // yet.
        return _protoBuilder != null || _protoMessage == null;
    }

    /**
     * Serializes this object into a Protobuf native message.
     *
     * @return The serialized Protobuf native message.
     */
    @Override
    public final Model.EmployeeSalarayUpdateMessage serializeToProtobuf() {
        sync();
        return (Model.EmployeeSalarayUpdateMessage)getMessage();
    }

    /**
     * Serializes this object into a JSON string.
     * 
     * @return The serialized JSON string.
     */
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Serializes this object into a JSON string.
     * 
     * @return The serialized JSON string.
     */
    @Override
    public final String serializeToJson() {
        // The bitmask is refreshed before writing so that _xFieldBitmask_ in the JSON matches the
        // fields that are actually set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * Deserializes the object from a given Protobuf native message
     *
     * @param message The Protobuf native message instance.
     */
    @Override
    public final EmployeeSalarayUpdateMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        message((Model.EmployeeSalarayUpdateMessage)message);
        return this;
    }

    /**
     * Deserializes the object from a given JSON string.
     *
     * @param json The JSON string to deserialize with.
     */
    public final EmployeeSalarayUpdateMessage deserializeFromRawJson(String json) {
        try {
            // Fields are cleared first so that a field absent from the JSON ends up unset instead
            // of keeping its old value.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserializes the object from a given JSON string.
     *
     * @param json The JSON string to deserialize with.
     */
    @Override
    public final EmployeeSalarayUpdateMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // This runs after the read so that fields whose bit is clear in the parsed _xFieldBitmask_
        // are cleared. Without it, salary, which is always written as 0 when unset, would come
        // back as set.
        desyncFieldBitmask();
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();

    }

    /**
     * @return the id of the field
     */
    public static final int getSalaryFieldId() { return 32736; }

    /**
     * @param val
     *      The field value
     */
    @Override
    @JsonProperty("salary") @SuppressWarnings("unchecked")
    public final void setSalary(float val) {
        // Only the setters check readOnly; the clear methods go straight to the builder.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setSalary(val);
    }

    /**
     * Sets the <code>salary</code> field and returns this object for invocation chaining.
     * 
     * @param val
     *      The field value.
     *      
     * @return This object for field setter invocation change.
     */
    @JsonIgnore
    public final EmployeeSalarayUpdateMessage salary(float val) {
        setSalary(val);
        return this;
    }

    /**
     * @return The field value
     */
    @Override
    @JsonProperty("salary") @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getSalary() {
        // An unset salary reads as 0. Use hasSalary() or getSalaryOrThrow() to tell 0 apart from
        // unset.
        return messageOrBuilder().hasSalary() ? messageOrBuilder().getSalary() : (float)0;
    }

    /**
     * @return The field value or throws if the field is not set.
     */
    @Override @JsonIgnore
    public final float getSalaryOrThrow() {
        if (!hasSalary()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getSalary();
    }

    /**
     * @return The field value or the given default if the field is not set.
     */
    @Override @JsonIgnore
    public final float getSalary(float defaultIfNotSet) {
        return hasSalary() ? getSalary() : defaultIfNotSet;
    }

    /**
     * Clears the field value.
     */
    @Override
    public final void clearSalary() {
        builder().clearSalary();
    }

    /**
     * @return <code>true</code> if this field is set.
     */
    @Override
    public final boolean hasSalary() {
        return messageOrBuilder().hasSalary();
    }

    /**
     * @return the id of the field
     */
    public static final int getSsnFieldId() { return 32737; }

    /**
     * @param val
     *      The field value
     */
    @Override
    @JsonProperty("ssn") @SuppressWarnings("unchecked")
    public final void setSsn(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null ssn clears the field, because the proto builder does not store null strings.
        if (val != null) {
            builder().setSsn(val);
        }
        else {
            builder().clearSsn();
        }
    }

    /**
     * Sets the <code>ssn</code> field and returns this object for invocation chaining.
     * 
     * @param val
     *      The field value.
     *      
     * @return This object for field setter invocation change.
     */
    @JsonIgnore
    public final EmployeeSalarayUpdateMessage ssn(String val) {
        setSsn(val);
        return this;
    }

    /**
     * Sets the <code>ssn</code> field and returns this object for invocation chaining.
     * 
     * @param val
     *      The field value.
     *      
     * @return This object for field setter invocation change.
     */
    @JsonIgnore
    public final EmployeeSalarayUpdateMessage ssn(XString val) {
        setSsnFrom(val);
        return this;
    }

    /**
     * @return The field value
     */
    @Override
    @JsonProperty("ssn") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSsn() {
        // An unset ssn reads as null, and the NON_NULL rule then leaves it out of the JSON.
        return messageOrBuilder().hasSsn() ? messageOrBuilder().getSsn() : null;
    }

    /**
     * Lends the given value to this object's field. The value must be immutable;
     * a <code>null</code>, uninitialized or null-valued value clears the field.
     *
     * @param val
     *      The value to lend.
     */
    @Override @JsonIgnore
    public final void lendSsn(XString val) {
        // A null, uninitialized or null-valued XString clears the field, and only then is
        // mutability skipped. A mutable value with content is rejected.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setSsn((String)null);
        }
        else {
            if (val.isImmutable() == false) throw new IllegalArgumentException("value is mutable");
            setSsn(val.getValue());
        }
    }

    /**
     * Sets the value of this objects field from the string form of the given value.
     *
     * @param val
     *      The value to convert to a string and set.
     */
    @Override @JsonIgnore
    public final void setSsnFrom(long val) {
        setSsn(String.valueOf(val));
    }

    /**
     * Returns the value of this objects field in the given factory type.
     *
     * @param factory
     *      The factory to use to create the value.
     *
     * @return
     *      The value of this objects field in the given factory type.
     */
    @Override @JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends XString> T getSsnTo(XString.Factory<T> factory) {
        String val = getSsn();
        if (val != null) {
            // Each call creates a new value from the factory, and the false argument is passed
            // through to create as is.
            return factory.create(val, false);
        }    
        else {
            return null;
        }
    }

    /**
     * Sets the value of this objects field to the given string interface value.
     *
     * @param val
     *      The value to set to.
     */
    @Override @JsonIgnore
    public final void setSsnFrom(XString val)
    {
        setSsn(val != null ? val.getValue() : null);
    }

    /**
     * Retrieves the value of this objects field to the given string interface value.
     *
     * @param val
     *      The value to set retrieve to.
     */
    @Override @JsonIgnore
    public final void getSsnTo(XString val)
    {
        // An unset field passes null to setValue.
        val.setValue(getSsn());
    }

    /**
     * Returns the value of this objects field wrapped in a new string interface value.
     *
     * @return The wrapped value.
     */
    @Override @JsonIgnore
    public final XString getSsnUnsafe() {
        return XString.create(getSsn());
    }

    @Override @JsonIgnore
    public final String getSsnOrThrow() {
        if (!hasSsn()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getSsn();
    }

    @Override @JsonIgnore
    public final <T extends XString> T getSsnToOrThrow (XString.Factory<T> factory) {
        if (!hasSsn()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getSsnTo(factory);
    }

    @Override @JsonIgnore
    public final void getSsnToOrThrow(XString val) {
        if (!hasSsn()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getSsnTo(val);
    }

    @Override @JsonIgnore
    public XString getSsnUnsafeOrThrow() {
        if (!hasSsn()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getSsnUnsafe();
    }

    @Override @JsonIgnore
    public final String getSsn(String defaultIfNotSet) {
        return hasSsn() ? getSsn() : defaultIfNotSet;
    }

    @Override @JsonIgnore
    public final <T extends XString> T getSsnTo (XString.Factory<T> factory, T defaultIfNotSet) {
        return hasSsn() ? getSsnTo(factory) : defaultIfNotSet;
    }

    @Override @JsonIgnore
    public final void getSsnTo(XString val, XString defaultIfNotSet) {
        if (hasSsn()) {
            getSsnTo(val);
        }
        else {
            // When ssn is unset the default's content is copied into val, and the default itself
            // is not returned.
            val.setValue(defaultIfNotSet);
        }
    }

    @Override @JsonIgnore
    public final XString getSsnUnsafe(XString defaultIfNotSet) {
        return hasSsn() ? getSsnUnsafe() : defaultIfNotSet;
    }

    /**
     * Clears the field value.
     */
    @Override
    public final void clearSsn() {
        builder().clearSsn();
    }

    /**
     * @return <code>true</code> if this field is set.
     */
    @Override
    public final boolean hasSsn() {
        return messageOrBuilder().hasSsn();
    }

    /**
     * Serializes this object into a byte array.
     * 
     * @return The serialized byte array.
     */
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        return message().toByteArray();
    }

    /**
     * Serializes this object into a byte buffer.
     * 
     * @return The serialized byte buffer.
     */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    /**
     * Deserializes the object from a given byte array
     * 
     * @param array
     *      The byte array to deserialize with.
     */
    @Override
    public final EmployeeSalarayUpdateMessage deserializeFromByteArray(byte[] array) {
        Model.EmployeeSalarayUpdateMessage val = null;
        try {
            val = Model.EmployeeSalarayUpdateMessage.parseFrom(array);
        }
        catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }



    /**
     * Deserializes the object from a given byte buffer.
     *
     * <p>On return the buffer's position is unmutated.</p>
     *
     * @param buffer
     *      The byte buffer to deserialize with.
     */
    @Override
    public final EmployeeSalarayUpdateMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        Model.EmployeeSalarayUpdateMessage val = null;
        // The mark and reset leave the caller's position where it was even when parsing fails. Any
        // earlier mark set by the caller is replaced.
        buffer.mark();
        try {
            val = Model.EmployeeSalarayUpdateMessage.parseFrom(
            UtlBuffer.inputStream(buffer)
            );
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
     * Deserializes the object from a given packet. 
     * 
     * @param packet 
     *      The packet to deserialize.
     */
    @Override
    public final EmployeeSalarayUpdateMessage deserializeFromPacket(PktPacket packet) {
        Model.EmployeeSalarayUpdateMessage val = null;
        try {
            // The whole packet body is parsed from offset 0, so the body must hold exactly one
            // serialized message.
            val = Model.EmployeeSalarayUpdateMessage.parseFrom(
                packet.getBody().getBuffer().inputStream(0)
                );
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
     * Serializes this object into a packet. 
     * 
     * @return 
     *      The serialized packet of this object.
     */
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        ByteBuffer serializedMessage = serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            // The packet type 257 is what serializeToPacket always uses. The body is filled by
            // deserializing the serialized bytes, with the buffer's remaining count as the length.
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Synchronizes all child classes to the native implementation if necessary.
     */
    @Override
    public final void sync() {
        // Building the message here and storing it in base slot 4 is what serializeToProtobuf and
        // the packet path read from afterwards.
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    @Override
    public final EmployeeSalarayUpdateMessage copy() {
        EmployeeSalarayUpdateMessage copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copies the contents of this object into the copy.
     * 
     * @param copy
     *      The copy to copy into.
     */
    @Override
    public final void copyInto(EmployeeSalarayUpdateMessage copy) {

        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        // Unset fields are cleared in the target, so the copy mirrors set and unset state instead
        // of merging into what the target already held.
        if (this.hasSalary()) {
            copy.setSalary(getSalary());
        }
        else {
            copy.clearSalary();
        }

        if (this.hasSsn()) {
            copy.setSsn(getSsn());
        }
        else {
            copy.clearSsn();
        }

        // Fields managed by the base node are copied after the proto fields.
        this.copyCopyableFieldsToCopy(copy);
    }
    public boolean needsSync() {
        return false;
    }

    @Override
    public final boolean fieldExists(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Unknown names fall back to reflective path lookup on the given message.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    @Override 
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        // For names not in the table, only non-array enum, primitive, Date, Currency, String and
        // XString return types count as reflectable.
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) {
            return false;
        }
        if (c.isEnum() || c.isPrimitive()) {
            return true;
        }
        if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
            return true;
        }
        return false;
    }

    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Dotted names such as a.b are split into path components. A single component is served
        // from the field table, and longer paths are resolved by reflection.
        return getFieldValueAsString(message, name.split("\\."));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            // Multi-part paths are resolved against this node, not the message argument.
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        // An unknown single name returns null, the same as an unset ssn. An unset salary still
        // reads as "0.0" here.
        RogField<EmployeeSalarayUpdateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) {
                return val.toString();
            }
            else {
                return null;
            }
        }
        else {
            return null;
        }
    }

    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @SuppressWarnings("unchecked")
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
        else {
            RogField<EmployeeSalarayUpdateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) {
                    return XString.create(val.toString());
                }
                else {
                    return null;
                }
            }
            else {
                return null;
            }
        }
    }

    @Override @SuppressWarnings("unchecked")
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean appendFieldValueTo(Object message, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            else {
                target.append(object.toString());
                return true;
            }
        }
        RogField<EmployeeSalarayUpdateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            // For single names the accessor decides, so unset fields append nothing and return
            // false.
            return accessor.appendValueTo(this, target);
        }
        else {
            return false;
        }
    }
    /**
     * Returns the content encoding type of this object
     *
     * @return The content encoding type of this object.
     */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    /**
     * Serializes this object into a packet.
     * 
     * @return
     *      The serialized packet of this object.
     */
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    /**
     * Deserializes the object from a given packet.
     * 
     * @param packet
     *      The packet to deserialize.
     */
    @Override
    public final EmployeeSalarayUpdateMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    /**
     * Sets a field value; this implementation ignores the request.
     * 
     * @param id
     *      The id of the field to set.
     * @param val
     *      The value to set.
     */
    public final IStoreObject setFieldValue(int id, Object val) {
        // Field updates by id are ignored, and the node is returned unchanged.
        return this;
    }

    /**
     * Serializes the object into a json string.
     *
     * @param includeMetadata
     *             Whether to include meta data on the object or not.
     *
     * @param metadataObjectName
     *             If metadata is included, then an optional metadata object name override
     *             to use in the json string.
     *
     * @param payloadObjectName
     *             If metadata is included, then an optional payload object name override
     *             to use in the json string for the payload object.
     *
     * @return
     *             The serialized json string.
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);

        // Only annotated members are serialized, so the @JsonProperty set alone decides the JSON
        // shape.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Dates are rendered in GMT as in 20240101-12:00:00.000.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output becomes {"metadata": <meta>, "data": <object>}, and either
            // key name can be overridden. The closing brace is written after the object.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Serializes this object into a json string object.
     *
     * @return The serialized json string.
     */
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    /**
     * Passes each field of this object to the given visitor.
     * 
     * @param visitor
     *      The visitor to pass the fields to.
     */
    @Override 
    protected final void visitFields(RogGraphVisitor visitor) {
        // Salary is visited as 0 when unset, because getSalary() hides the unset state.
        visitField(visitor, "salary", Float.valueOf(getSalary()));
        visitField(visitor, "ssn", getSsn());
    }

    /**
     * Returns <code>true</code> if this object is in a valid state.
     * 
     * @return <code>true</code> if this object is in a valid state.
     */
    @Override 
    public final boolean isValid() {
        // The node is valid only when both fields are set.
        if (!hasSalary()) return false;
        if (!hasSsn()) return false;
        return true;
    }

    /**
     * Returns the validation errors for this object.
     *
     * @param results
     *           The list of string builders to add all failed validation message to
     * @param errorPrefix
     *           Optional error prefix to append to all validation errors
     *
     */
    @Override 
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if (!hasSalary()) {
            // The capacity 17 is the length of "salary is not set", plus the prefix length, so the
            // text fits without growing.
            XString error = XString.create(17 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("salary is not set");
            results.add(error);
        }
        if (!hasSsn()) {
            // The capacity 14 is the length of "ssn is not set", plus the prefix length.
            XString error = XString.create(14 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("ssn is not set");
            results.add(error);
        }
    }

    /**
     * Renders a human readable interpretation of the object.
     * 
     * @return A human readable interpretation of the object.
     */
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // The counter adds a comma only before the second and later set fields, so an empty node
        // prints " {}".
        int c = 0;
        if (this.hasSalary()) {
            builder.append(0 == (c++) ? "" : ",").append("Salary=").append(this.getSalary());
        }

        if (this.hasSsn()) {
            builder.append(0 == (c++) ? "" : ",").append("Ssn=").append(this.getSsn());
        }

        builder.append("}");
        return builder.toString();
    }

}
