/*
 * Wraps a protobuf EvolutionTestModel.EvoMessage in a graph node that offers typed getters and
 * setters, protobuf, byte, packet and JSON (de)serialization, copying and by-name field
 * reflection. The node holds a built message, a builder, or both: writes go through builder(),
 * which drops the built message, and message() builds from the builder and caches the result,
 * while reads use messageOrBuilder(), which prefers the builder. The enum array and the child
 * entity are also cached as user objects, and sync() pushes a changed child back into the builder
 * before serializing. Markup JSON adds a field bitmask that records which int fields are really
 * set, because their getters always emit a value.
 */
package com.prilavia.adm.test.unit.evo.v2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.lang.XString;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

// ====================================================
// ========== GENERATED CODE, DO NOT MODIFY! ==========
// ====================================================
@com.prilavia.adm.runtime.annotations.AdmGenerated(
    encoding = "Protobuf",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 10:39 PM",
    buildInfo = "${build.version.string}"
)
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(
    factoryClass = com.prilavia.adm.test.unit.evo.v2.proto.Factory.class,
    vfid = -100,
    ofid = -100,
    typeId = 2
)
@JsonPropertyOrder({
    "xRogType",
    "IntField",
    "CharEnumField",
    "NewIntField",
    "CharEnumArrayField",
    "ChildField"
})
@SuppressWarnings("javadoc")
public final class EvoMessage extends RogNode implements IEvoMessage, IRogJsonizable, MessageReflector {

    /**
     * Empty EvoMessage Array Constant
     */
    public static final EvoMessage[] EMPTY_ARRAY = new EvoMessage[0];

    /**
     * Whether new instances register themselves as their own message reflector;
     * read from nv.rog.useFieldReflectors (default true).
     */
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);

    /*
     * Field accessor for IntField
     */
    private static final RogField<EvoMessage,Integer> _accIntField = new RogField<EvoMessage,Integer>(0, "intField", EvoMessage.class, "intField", Integer.class, null) {
        // Anonymous RogField subclasses are serializable, hence an explicit version id for each
        // accessor.
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(EvoMessage node, Integer value) {
            // A null value clears the field instead of setting it, so setValue(node, null) leaves
            // hasIntField() false.
            if (value == null)
                node.clearIntField();
            else
                node.setIntField(value.intValue());
        }
        @Override
        public final Integer getValue(EvoMessage node) {
            // An unset field reads as 0 here, not null, because getIntField() returns 0 when the
            // field is absent.
            return node.getIntField();
        }
        @Override
        public final boolean appendValueTo(EvoMessage node,XString target) {
            // Unlike getValue, nothing is appended and false is returned when the field is unset,
            // so callers can tell 0 from absent.
            if (!node.hasIntField())
                return false;
            target.append(node.getIntField());
            return true;
        }
        @Override
        public final boolean isFieldSet(EvoMessage node) {
            return node.hasIntField();
        }
    };

    /*
     * Field accessor for CharEnumField
     */
    private static final RogField<EvoMessage,CharEnumeration> _accCharEnumField = new RogField<EvoMessage,CharEnumeration>(0, "charEnumField", EvoMessage.class, "charEnumField", CharEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(EvoMessage node, CharEnumeration value) {
            // Null clears the enum field, the same as the int accessors do.
            if (value == null)
                node.clearCharEnumField();
            else
                node.setCharEnumField(value);
        }
        @Override
        public final CharEnumeration getValue(EvoMessage node) {
            return node.getCharEnumField();
        }
        @Override
        public final boolean appendValueTo(EvoMessage node,XString target) {
            // Both the presence check and the null check must pass before the constant name is
            // appended.
            if (!node.hasCharEnumField())
                return false;
            CharEnumeration value = node.getCharEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(EvoMessage node) {
            return node.hasCharEnumField();
        }
    };

    /*
     * Field accessor for NewIntField
     */
    private static final RogField<EvoMessage,Integer> _accNewIntField = new RogField<EvoMessage,Integer>(0, "newIntField", EvoMessage.class, "newIntField", Integer.class, null) {
        // Same pattern as the IntField accessor, applied to NewIntField.
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(EvoMessage node, Integer value) {
            // Null clears NewIntField; any other value is unboxed and set.
            if (value == null)
                node.clearNewIntField();
            else
                node.setNewIntField(value.intValue());
        }
        @Override
        public final Integer getValue(EvoMessage node) {
            return node.getNewIntField();
        }
        @Override
        public final boolean appendValueTo(EvoMessage node,XString target) {
            if (!node.hasNewIntField())
                return false;
            target.append(node.getNewIntField());
            return true;
        }
        @Override
        public final boolean isFieldSet(EvoMessage node) {
            return node.hasNewIntField();
        }
    };

    /*
     * Reflectable fields hash
     */
    private static final HashMap<String, RogField<EvoMessage,?>> reflectableFields = new HashMap<String, RogField<EvoMessage,?>>(3);
    static {

        // Each accessor is registered under the capitalized JSON property name and the lower-case
        // name, so lookups by "IntField" or "intField" find the same accessor; only these three
        // scalar fields are listed, so other names fall through to UtlReflection.
        reflectableFields.put("IntField", _accIntField);
        reflectableFields.put("intField", _accIntField);

        reflectableFields.put("CharEnumField", _accCharEnumField);
        reflectableFields.put("charEnumField", _accCharEnumField);

        reflectableFields.put("NewIntField", _accNewIntField);
        reflectableFields.put("newIntField", _accNewIntField);
    }

    // Bit 0 stands for IntField and bit 2 for NewIntField, as set in syncFieldBitmask(). The mask
    // is written to JSON under "_xFieldBitmask_" so a reader can tell a real 0 from an unset int
    // field.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // The built protobuf message; it is cleared whenever builder() hands out a builder for
    // writing, so a non-null value with a null builder means no edits are pending.
    private EvolutionTestModel.EvoMessage _protoMessage;
    // The mutable builder that holds the newest state once any write has happened;
    // messageOrBuilder() reads it in preference to _protoMessage.
    private EvolutionTestModel.EvoMessage.Builder _protoBuilder;

    // Cached user-facing copy of the repeated enum field, filled lazily by getCharEnumArrayField()
    // or directly by setCharEnumArrayField().
    private CharEnumeration[] _usrCharEnumArrayField;
    // Cached child entity; it is either the object passed to setChildField() or one wrapped from
    // the protobuf on first access, and sync() writes it back into the builder.
    private EvoEntity _usrChildField;

    /*
     * Creates a new instance of this node type.
     */
    EvoMessage() {
        // Creates a node with no id and no protobuf content.
        this(null,null);
    }

    // called by factory
    EvoMessage(com.eaio.uuid.UUID id,EvolutionTestModel.EvoMessage protoMessage) {
        // The short values match the vfid, ofid and typeId in the factory annotation on this
        // class; id may be null.
        super((short)-100,(short)-100,(short)2,id,false);
        // With a message the node adopts it at once; without one, the base node is told its
        // protobuf message is null, and isDirty() returns true until something is built.
        if(protoMessage != null) {
            this.message(protoMessage);
        }
        else {
            setMessage(ENCODING_TYPE_PROTOBUF, null);
        }
        // When the runtime flag is on, the node answers its own field-reflection queries through
        // the MessageReflector methods below.
        if (USE_FIELD_REFLECTORS) {
            this.setMessageReflector(this);
        }
    }

    /**
     * Creates a new node instance using default ids and no content
     */
    public static EvoMessage create() {
        // Each static creator delegates to Factory, which calls one of the package-private
        // constructors.
        return com.prilavia.adm.test.unit.evo.v2.proto.Factory.createEvoMessage();
    }

    public static EvoMessage create(com.eaio.uuid.UUID id) {
        return com.prilavia.adm.test.unit.evo.v2.proto.Factory.createEvoMessage(id);
    }

    /**
     * Creates a new node instance.
     */
    public static EvoMessage createFromProtoMessage(EvolutionTestModel.EvoMessage protoMessage) {
        return com.prilavia.adm.test.unit.evo.v2.proto.Factory.createEvoMessageFromProtoMessage(protoMessage);
    }

    /**
     * Creates a new node instance from a serialized protobuf message.
     */
    public static EvoMessage createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return com.prilavia.adm.test.unit.evo.v2.proto.Factory.createEvoMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new node instance from a serialized protobuf message.
     */
    public static EvoMessage createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return com.prilavia.adm.test.unit.evo.v2.proto.Factory.createEvoMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new node instance from a packet holding a serialized protobuf message.
     */
    public static EvoMessage createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return com.prilavia.adm.test.unit.evo.v2.proto.Factory.createEvoMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new node instance from a serialized protobuf message.
     */
    public static EvoMessage createFrom(byte[] serializedProtoMessage) {
        // Short alias for createFromSerializedProtoMessage(byte[]).
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new node instance from a raw json using a Jackson ObjectMapper
     */
    public static EvoMessage createFromRawJson(String json) {
        return com.prilavia.adm.test.unit.evo.v2.proto.Factory.createEvoMessageFromRawJson(json);
    }

    /**
     * Creates a new node instance from java bean style markup json
     */
    public static EvoMessage createFromJson(String json) {
        return com.prilavia.adm.test.unit.evo.v2.proto.Factory.createEvoMessageFromJson(json);
    }

    // Always serialized and listed first in the JSON property order, so a reader sees the node
    // type before any field.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() { return this.getType(); }
    
    // Drops the cached array and child so that getters rebuild them from a newly adopted protobuf
    // message instead of returning stale objects.
    private final void clearCachedFieldValues() {    
        this._usrCharEnumArrayField = null;
        this._usrChildField = null;
    }
    
    
    /**
     * Clear the content of this object.
     */
    public final void clearContent() {
        // Each field is cleared through its own clear method, which goes through builder(), so the
        // node ends up with pending empty state.
        clearIntField();
        clearCharEnumField();
        clearNewIntField();
        clearCharEnumArrayField();

        // The child's content is emptied before it is detached; if the child came from
        // setChildField(), the same object is emptied for any other holder of it.
        if(this.getChildField() != null) this.getChildField().clearContent();
        clearChildField();
    }    
    
    /**
     * Sync's field bitmask
     */
    public final void syncFieldBitmask() {
    
        // Sets or clears one bit per int field from its current presence. Example: IntField set
        // and NewIntField unset gives mask 1; both set gives 1 | 4 = 5.
        if (hasIntField()) {
            _fieldBitmask[0] = _fieldBitmask[0] | (1L << 0);
        }
        else {
            _fieldBitmask[0] = _fieldBitmask[0] & ~ (1L << 0);
        }
    
        if (hasNewIntField()) {
            _fieldBitmask[0] = _fieldBitmask[0] | (1L << 2);
        }
        else {
            _fieldBitmask[0] = _fieldBitmask[0] & ~ (1L << 2);
        }

        // The child keeps its own mask, so syncing recurses into it.
        if(this.getChildField() != null) this.getChildField().syncFieldBitmask();
    }

    /**
     * Desyncs fields that the field bitmask indicates should not exist.
     */
    public final void desyncFieldBitmask() {

        // Runs after JSON has been read. The int getters always emit a value, so reading JSON
        // calls the setters even for fields that were unset; a clear bit undoes that. Example:
        // mask 4 clears IntField and keeps NewIntField.
        if ((_fieldBitmask[0] & (1L << 0)) == 0) {
            this.clearIntField();
        }

        if ((_fieldBitmask[0] & (1L << 2)) == 0) {
            this.clearNewIntField();
        }

        // Recurses so the child's own mask is applied to it as well.
        if (this.getChildField() != null) {
            this.getChildField().desyncFieldBitmask();
        }
    }

    /**
     * Get's the protobuf builder instance.
     */
    private final EvolutionTestModel.EvoMessage.Builder builder() {
        // A builder already exists; any built message is now out of date because the caller is
        // about to write, so it is dropped and the next message() rebuilds it.
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        else if (_protoMessage != null) {
            // Only a built message exists: its content is copied into a new builder, the type is
            // stamped, and the message is dropped so that the builder alone holds the state.
            _protoBuilder = EvolutionTestModel.EvoMessage.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        }

        // Neither exists: a fresh builder carrying only the type.
        _protoBuilder = EvolutionTestModel.EvoMessage.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    /**
     * Gets the protobuf instance representing the state of this object.
     * This should have sync'd prior to calling this.
     */
    public final EvolutionTestModel.EvoMessage message() {

        //
        // if we have a protobuf instance, we have already synced
        //
        if (_protoMessage != null)
            return _protoMessage;

        //
        // check for the builder
        //
        else if (_protoBuilder != null) {
            // Builds from the pending builder and caches the result while keeping the builder, so
            // isDirty() still reports true and a later write reuses the same builder.
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }

        //
        // Create builder and build message
        //
        else {
            // No state at all: an empty message with only the type is built and the builder is
            // discarded, so the node is left holding a built message and no builder.
            _protoBuilder = EvolutionTestModel.EvoMessage.newBuilder();
            _protoBuilder.setXRogType(getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    /**
     * Get's the protobuf message or builder instance.
     */
    private final EvolutionTestModel.EvoMessageOrBuilder messageOrBuilder() {

        //
        // check for the builder
        //
        if (_protoBuilder != null) {
            // Reads prefer the builder because after any write it holds newer state than the
            // cached message.
            return _protoBuilder;
        }

        //
        // if we have a protobuf instance, we have already synced
        //
        else if (_protoMessage != null) {
            return _protoMessage;
        }

        //
        // Create builder
        //
        else {
            // No state yet: a builder is created just for reading, and reads then return protobuf
            // defaults.
            _protoBuilder = EvolutionTestModel.EvoMessage.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    /**
     * Assigns internal protobuf message
     */
    private final void message(EvolutionTestModel.EvoMessage val) {
        // Adopting a message discards pending builder edits; the constructor and the deserialize
        // methods reach this point.
        _protoMessage = val;
        _protoBuilder = null;
    
        // Called for its side effect: wraps the new message's child into _usrChildField right
        // away. Callers other than the constructor clear the caches first, so a stale child is not
        // kept.
        getChildField();
        
        // Registers the adopted message with the base node as its protobuf content.
        this.setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    /**
     * @return true if the state of this object exists separately from the state in
     * ProtoMessage. This should have sync'd prior to calling this.
     */
    public final boolean isDirty() {
        // Dirty means a builder is pending or nothing was ever built. Example: right after
        // setIntField(3) the builder exists, so the result is true; after deserializeFromByteArray
        // it is false.
        return _protoBuilder != null || _protoMessage == null;
    }

    /**
     * Writes this node instance as a binary protobuf message.
     */
    @Override
    public final EvolutionTestModel.EvoMessage serializeToProtobuf() {
        // sync() stores the freshly built message in the base node, and that stored message is
        // cast and returned here.
        sync();
        return (EvolutionTestModel.EvoMessage)getMessage();
    }

    /**
     * Writes this node instance as a raw json
     */
    public final String serializeToRawJson() {
        // Writes through the shared Factory mapper into memory and decodes UTF-8; runtime
        // exceptions pass through unchanged and checked ones are wrapped.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }

    }

    /**
     * Writes this node instance as markup json
     */
    @Override
    public final String serializeToJson() {
        // The mask is refreshed first so the JSON carries the current presence of the int fields.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * Populates this node instance using the given binary protobuf message.
     */
    @Override
    public final EvoMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
        // Caches are cleared before adoption; a message of any other protobuf type fails the cast
        // with ClassCastException.
        clearCachedFieldValues();
        message((EvolutionTestModel.EvoMessage)message);
        return this;
    }

    /**
     * Populates this node instance using the given raw json.
     */
    public final EvoMessage deserializeFromRawJson(String json) {
        try {
           // Clearing first makes sure fields missing from the JSON do not keep old values;
           // Jackson then updates this instance through its annotated setters, and every failure,
           // runtime or checked, is wrapped in a new RuntimeException.
           clearContent();
           Factory.mapper.reader().withValueToUpdate(this).readValue(json);
           return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Populates this node instance using the given markup json
     */
    @Override
    public final EvoMessage deserializeFromJson(String json) {
        // Raw read first, then the mask clears int fields that were emitted only as defaults.
        deserializeFromRawJson(json);
        this.desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        // Read-only state is passed to the child so that its setters reject writes too.
        super.setAsReadOnly();
    
        if(this.getChildField() != null) this.getChildField().setAsReadOnly();
    }

    // Fixed field id reported for IntField; the ids in this class are 1, 2, 5, 3 and 4, not in
    // declaration order.
    public static final int getIntFieldFieldId() { return 1; }
    @Override
    @JsonProperty("IntField")
    public final void setIntField(int val) {
        // Writes are rejected once setAsReadOnly() has run.
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // builder() drops any built message, so the next message() call includes this value.
        builder().setIntField(val);
    }
    // Fluent form of setIntField for chaining.
    @JsonIgnore
    public final EvoMessage intField(int val) { setIntField(val); return this; }
    @Override
    @JsonProperty("IntField") @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        // Returns 0 when unset; the ALWAYS include rule therefore writes 0 to JSON for an unset
        // field, which the bitmask later corrects.
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        // Lets callers tell an unset field apart from a stored 0.
        if (!hasIntField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        // Example: unset with default 7 gives 7; set to 0 gives 0.
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    public final void clearIntField() {
        // Goes through builder(), so clearing also marks the node dirty.
        builder().clearIntField();
    }

    @Override
    public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }


    public static final int getCharEnumFieldFieldId() { return 2; }
    @Override
    @JsonProperty("CharEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // The user enum's val is mapped to the protobuf enum by number; null clears the field
        // instead of storing anything.
        if(val != null) { builder().setCharEnumField(EvolutionTestModel.CharEnumeration.valueOf(val.val)); }
        else { builder().clearCharEnumField(); }
    }
    // Fluent form of setCharEnumField for chaining.
    @JsonIgnore
    public final EvoMessage charEnumField(CharEnumeration val) { setCharEnumField(val); return this; }
    @Override
    @JsonProperty("CharEnumField") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        
        // An unset field yields null, which the NON_NULL rule keeps out of JSON, so this field
        // needs no bitmask bit.
        EvolutionTestModel.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
        // Converts back through the protobuf enum's number into the user enum.
        return val == null ? null : CharEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        // Throws instead of returning null when the field is absent.
        if (!hasCharEnumField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        // Example: unset with a given default returns that default; set returns the stored
        // constant.
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearCharEnumField() {
        builder().clearCharEnumField();
    }

    @Override
    public final boolean hasCharEnumField() {
        return messageOrBuilder().hasCharEnumField();
    }


    // Fixed field id 5 for NewIntField, out of order with the other ids.
    public static final int getNewIntFieldFieldId() { return 5; }
    @Override
    @JsonProperty("NewIntField")
    public final void setNewIntField(int val) {
        // Read-only nodes reject the write.
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // Same write path as IntField: builder() drops the built message first.
        builder().setNewIntField(val);
    }
    @JsonIgnore
    public final EvoMessage newIntField(int val) { setNewIntField(val); return this; }
    @Override
    @JsonProperty("NewIntField") @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getNewIntField() {
        // Returns 0 when unset, like getIntField(), and is likewise corrected by bit 2 of the
        // mask.
        return messageOrBuilder().hasNewIntField() ? messageOrBuilder().getNewIntField() : 0;
    }

    @Override
    @JsonIgnore
    public final int getNewIntFieldOrThrow() {
        if (!hasNewIntField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getNewIntField();
    }

    @Override
    @JsonIgnore
    public final int getNewIntField(int defaultIfNotSet) {
        // Example: unset with default -1 gives -1; set to 0 gives 0.
        return hasNewIntField() ? getNewIntField() : defaultIfNotSet;
    }

    @Override
    public final void clearNewIntField() {
        builder().clearNewIntField();
    }

    @Override
    public final boolean hasNewIntField() {
        return messageOrBuilder().hasNewIntField();
    }


    public static final int getCharEnumArrayFieldFieldId() { return 3; }
    @Override
    @JsonProperty("CharEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // The caller's array itself is cached, not a copy, so later changes to it show up in
        // getCharEnumArrayField() but not in the protobuf.
        _usrCharEnumArrayField = val;

        // The protobuf list is rebuilt from scratch on every set.
        builder().clearCharEnumArrayField();
        if (val != null) {
            for(int i = 0; i < val.length; i++) {
                // Null elements are left out of the protobuf but stay in the cache. Example: [A,
                // null, B] caches 3 elements while the protobuf holds 2.
                if (val[i] != null) {
                    builder().addCharEnumArrayField(EvolutionTestModel.CharEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public final void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> val) {

        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) {
            setCharEnumArrayField(null);
            return;
        }

        // Rewinds first so elements already consumed are included; an empty iterator yields a
        // zero-length array, not null.
        val.toFirst();
        if (!val.hasNext()) {
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }

        CharEnumeration[] vArray;
        // An array iterator's backing array is used directly when its length equals the iterator's
        // length; otherwise the window is copied. Example: backing length 10, offset 2, length 3
        // gives a new 3-element array copied from index 2.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator a = (com.prilavia.lang.XArrayIterator)val;
            vArray = (CharEnumeration[]) a.array();
            if (vArray.length != a.length()) {
                vArray = new CharEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // Other iterators are walked twice, once to count and once to fill, and rewound at the
            // end so the caller gets them back at the start.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new CharEnumeration[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setCharEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public final void addCharEnumArrayField(CharEnumeration val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // Null elements are ignored, so adding null changes nothing.
        if (val == null)
           return;

        // make sure elements held only in the protobuf are cached before appending
        getCharEnumArrayField();

        // Builds a new array one longer than the cache. Example: cached [A, B] plus C gives [A, B,
        // C], which then replaces the whole protobuf list.
        CharEnumeration[] vArray;
        if (_usrCharEnumArrayField == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new CharEnumeration[_usrCharEnumArrayField.length + 1];
            System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        this.setCharEnumArrayField(vArray);
    }

    // Fluent form of setCharEnumArrayField for chaining.
    @JsonIgnore
    public final EvoMessage charEnumArrayField(CharEnumeration[] val) { setCharEnumArrayField(val); return this; }
    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // The cache is dropped rather than filled, so the next getter rebuilds it from the
        // protobuf without the null elements that were skipped.
        _usrCharEnumArrayField = null;

        builder().clearCharEnumArrayField();
        if (val != null) {
            for(int i = 0; i < val.size(); i++) {
                CharEnumeration v = val.get(i);
                if (v != null) {
                    builder().addCharEnumArrayField(EvolutionTestModel.CharEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("CharEnumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {

        // The cache is built lazily and only when the protobuf holds elements, so an empty list
        // returns null, which the NON_EMPTY rule keeps out of JSON.
        if (_usrCharEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {

            _usrCharEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];

            int i = 0;
            for(EvolutionTestModel.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
                _usrCharEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
            }
        }

        // Returns the cached array itself, so writes to it change what later getters return.
        return _usrCharEnumArrayField;
    }

    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        // Swaps null for a shared empty array so callers can loop without a null check.
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        // Called for its side effect of filling the cache before the copy.
        getCharEnumArrayField();
        com.prilavia.lang.XIndexedList<CharEnumeration> list = null;
        if (_usrCharEnumArrayField != null) {
            // A fresh list is built from the cache on each call; an unset field gives an empty
            // list.
            list = new com.prilavia.lang.XIndexedList<CharEnumeration>(_usrCharEnumArrayField.length);
            for(int i = 0; i < _usrCharEnumArrayField.length; i++) {
                list.add(_usrCharEnumArrayField[i]);
            }
        }
        else {
            list = new com.prilavia.lang.XIndexedList<CharEnumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        // Iterates over the cached array, or over an empty one when unset.
        return new com.prilavia.lang.XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharEnumArrayField() {
        // Both the protobuf list and the cache must be cleared, or the getter would keep returning
        // the old cached array.
        builder().clearCharEnumArrayField();
        _usrCharEnumArrayField = null;
    }

    public static final int getChildFieldFieldId() { return 4; }
    @Override
    @JsonProperty("ChildField")
    public final void setChildField(EvoEntity val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        // The given entity is kept as the live child, and its message at this moment is copied
        // into the builder; later changes to it reach the protobuf only when sync() runs.
        _usrChildField = val;
        if(val != null) { builder().setChildField(val.message()); }
        else { builder().clearChildField(); }
    }
    @Override
    public final void lendChildField(EvoEntity val) {
        // Behaves exactly like setChildField.
        setChildField(val);
    }
    // Fluent form of setChildField for chaining.
    @JsonIgnore
    public final EvoMessage childField(EvoEntity val) { setChildField(val); return this; }
    @Override
    @JsonProperty("ChildField") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final EvoEntity getChildField() {
        
        // Wraps the protobuf child once and caches it, so repeated calls return the same object
        // and changes to it persist until sync().
        if(_usrChildField == null && messageOrBuilder().hasChildField()) {
            _usrChildField = EvoEntity.createFromProtoMessage(messageOrBuilder().getChildField());
        }
        return _usrChildField;    
        
    }
    @Override
    @JsonIgnore
    public final void getChildFieldTo(EvoEntity to) {
        // Copies into the caller's entity, or empties it when this node has no child.
        if (hasChildField())
            getChildField().copyInto(to);
        else
            to.clearContent();
    }
    @Override
    public final EvoEntity takeChildField() {
        // Returns the cached child itself; the child stays attached to this node.
        return getChildField();
    }
    @Override
    @JsonIgnore
    public final EvoEntity getChildFieldOrThrow() {
        // Throws when the protobuf has no child instead of returning null.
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
        // Falls back to the given default only when the protobuf has no child.
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }
    @Override
    @JsonIgnore
    public EvoEntity takeChildField(EvoEntity defaultIfNotSet) {
        // Same as getChildField(default), but through takeChildField().
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    @Override
    public final void clearChildField() {
        // Both the protobuf child and the cached object are cleared, so getChildField() returns
        // null afterwards.
        builder().clearChildField();
        _usrChildField = null;
    }

    @Override
    public final boolean hasChildField() {
        // Presence is read from the protobuf, not from the cache; setChildField(x) writes x's
        // message into the builder, so this returns true right after it.
        return messageOrBuilder().hasChildField();
    }


    /**
     * Writes this node instance as a binary protobuf message.
     */
    @Override
    public final byte[] serializeToByteArray() {
        // sync() must run first so the child's pending changes are in the message before it is
        // encoded.
        sync();
        return message().toByteArray();
    }

    /**
     * Writes this node instance as a binary protobuf message wrapped in a byte buffer.
     */
    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        // Wraps the encoded bytes without copying them again.
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    /**
     * Writes this node instance as a pkt packet w/ the body containing
     * the given node instance and encoded as a binary protobuf message.
     */
    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        // Synced here and again inside serializeToByteBuffer(); the second pass finds nothing left
        // to push.
        sync();

        java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
        com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);

        try {
            // A packet of a fixed type is created and its body filled by deserializing the encoded
            // bytes into it; failures are wrapped like in serializeToRawJson().
            com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Populates this node instance using the given binary protobuf message.
     */
    @Override
    public final EvoMessage deserializeFromByteArray(byte[] array) {
        // Parsing happens before any state change, so a malformed array leaves the node untouched.
        EvolutionTestModel.EvoMessage val = null;
        try {
            val = EvolutionTestModel.EvoMessage.parseFrom(array);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }
    
    /**
     * Populates this node instance using the given binary protobuf message.
     */
    @Override
    public final EvoMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {

        // mark buffer
        buffer.mark();
        
        EvolutionTestModel.EvoMessage val = null;
        try {
            // Reads from the buffer's current position; mark() before and reset() in finally leave
            // the position where it was, whether parsing succeeds or fails.
            val = EvolutionTestModel.EvoMessage.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        finally {
            // restore position to be nice
            buffer.reset();
        }
        // State changes only after a successful parse, as in deserializeFromByteArray().
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Populates this node instance using the body of the given pkt packet
     * which contains a binary protobuf message.
     */
    @Override
    public final EvoMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        EvolutionTestModel.EvoMessage val = null;
        try {
            // The body is read from offset 0; failures are wrapped and leave the node unchanged.
            val = EvolutionTestModel.EvoMessage.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Syncs this node instance with the protobuf
     */
    @Override
    public final void sync() {
    
        // A cached child has its own state synced first and is written back into the builder only
        // if it reports pending changes.
        if (_usrChildField != null) {
            _usrChildField.sync();
            if (_usrChildField.isDirty())
                builder().setChildField(_usrChildField.message());
        }
        // Hands the current built message to the base node, building it from the builder if
        // needed.
        this.setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    /**
     * @return a deep copy of this instance
     */
    @Override
    public final EvoMessage copy() {
        // The copy comes from Factory and gets every field through copyInto().
        EvoMessage copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copies this instance into the given instance
     */
    @Override
    public final void copyInto(EvoMessage copy) {
        // A read-only target is rejected before any field is touched.
        if(copy.readOnly)
            throw new IllegalStateException("copy target is read only");

        // Each scalar is set or cleared, so the target mirrors presence as well as value.
        if(hasIntField()) {
            copy.setIntField(this.getIntField());
        } else {copy.clearIntField();}

        if(hasCharEnumField()) {
            copy.setCharEnumField(this.getCharEnumField());
        } else {copy.clearCharEnumField();}

        if(hasNewIntField()) {
            copy.setNewIntField(this.getNewIntField());
        } else {copy.clearNewIntField();}

        // A new array is filled element by element, so the copy does not share the source's cached
        // array.
        CharEnumeration[] copier_CharEnumArrayField = this.getCharEnumArrayField();
        if(copier_CharEnumArrayField != null) {
            CharEnumeration[] copy_CharEnumArrayField = new CharEnumeration[copier_CharEnumArrayField.length];
            for(int i = 0; i < copier_CharEnumArrayField.length; i++)
            copy_CharEnumArrayField[i] = copier_CharEnumArrayField[i];
            copy.setCharEnumArrayField(copy_CharEnumArrayField);
        }
        else {
            copy.setCharEnumArrayField(null);
        }

        EvoEntity copier_ChildField = this.getChildField();
        if (copier_ChildField != null) {
            // The child is cloned so the copy and the source do not share one child entity.
            copy.setChildField((EvoEntity)copier_ChildField.clone());
        }
        else { 
            copy.setChildField(null);
        }

        // The base node then copies its own copyable fields.
        copyCopyableFieldsToCopy(copy);
    }

    @SuppressWarnings("unused")
    public boolean needsSync() {
        return false;
    }

    /**
     * @return true if a member field exists with the specified name in the given message object,
     * regardless of whether the field is set or not.
     */
    @Override
    public final boolean fieldExists(Object message, String name) {

        // A null name is rejected; any name in the accessor map counts, and other names are
        // resolved as paths against the given message.
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }
    /**
     * @return true if the specific path is reflectable, i.e. with the Field commands
     */
    @Override
    public final boolean isFieldReflectable(Object message, String name) {

        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        // Names with an accessor are always reflectable; others are judged by the return type of
        // that path on the given message's class.
        if (reflectableFields.containsKey(name))
            return true;

        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Arrays and unresolvable paths are not reflectable; enums, primitives, Date, Currency,
        // String and XString types are.
        if (c == null || c.isArray())
            return false;

        else {
            if (c.isEnum() || c.isPrimitive())
                return true;
            else
                if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))
                    return true;
        }

        return false;
    }

    /**
     * @return the value of the member field with the specified name in the
     * given message object, as a string.
     */
    @Override
    public final String getFieldValueAsString(Object message, String name) {

        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        // Splits on dots. Example: "ChildField.x" becomes ["ChildField", "x"].
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * @return the value of the member field with the specified name in the
     * given message object, as a string.
     */
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {

        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        else if (pathComponents.length == 1) {
            // A single component uses the accessor map; an unknown name returns null. Example: an
            // unset IntField returns "0" because the accessor's getValue yields 0, while an unset
            // CharEnumField returns null.
            RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null)
                    return val.toString();
                else
                    return null;
            }
            return null;
        }
        else {
            // Longer paths are resolved from this node, not from the message argument.
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
    }

    /**
     * @return the value of the member field with the specified name in the
     * given message object, as a string.
     */
    public final XString getFieldValueAsRawString(Object message, String name) {

        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        // Same dot splitting as getFieldValueAsString(Object, String).
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    /**
     * @return the value of the member field with the specified name in the
     * given message object, as a string.
     */
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {

        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        else if (pathComponents.length == 1) {
            // Same lookup as getFieldValueAsString, but the result is wrapped in a new XString.
            RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null)
                    return XString.create(val.toString());
                else
                    return null;
            }
            return null;
        }
        else {
            // Multi-part paths are resolved from this node and converted through toString().
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
    }

    /**
     * Append the value of the member field with the specified name in the given node to the given buffer
     * in raw string form.
     *
     * @return true if the value of the field was set and appended
     */
    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {

        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        // Splits on dots before dispatching to the path form.
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /**
     * Append the value of the member field with the specified name in the given node to the given buffer
     * in raw string form.
     *
     * @return true if the value of the field was set and appended
     */
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        else if (pathComponents.length == 1) {
            // A single component goes through appendValueTo, which appends nothing for an unset
            // field; an unset IntField therefore returns false here even though
            // getFieldValueAsString gives "0".
            RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null)
                return accessor.appendValueTo(this, target);
            return false;
        }
        else {
            // For a longer path a null property appends nothing and returns false; otherwise its
            // toString() is appended.
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null)
                return false;
            target.append(object.toString());
            return true;
        }
    }

    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        // Always reports protobuf as the stored encoding.
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        // Store-facing alias for serializeToPacket().
        return serializeToPacket();
    }

    @Override
    public final EvoMessage deserialize(com.prilavia.pkt.PktPacket packet) {
        // Store-facing alias for deserializeFromPacket().
        return deserializeFromPacket(packet);
    }
    @SuppressWarnings("unused")
    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    @SuppressWarnings({ "deprecation", "resource" })
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A fresh mapper is built on each call, with auto-detection off so only annotated members
        // are written; indentation comes from the nv.indent.json setting.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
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
        // Dates are written in a fixed pattern in GMT.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata the output becomes {"metadata":<metadata>, "data":<node>}; null names
            // fall back to "metadata" and "data". The field bitmask is not synced here, unlike in
            // serializeToJson().
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName ).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            // Closes the wrapper object opened by the metadata prefix.
            if (includeMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            // Runtime exceptions are rethrown unchanged and checked ones are wrapped.
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        // Node JSON alone, without a metadata wrapper.
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {

        // Unset int fields are visited as 0 and an unset enum as null, since the plain getters are
        // used.
        this.visitField(visitor, "IntField", this.getIntField());
        this.visitField(visitor, "CharEnumField", this.getCharEnumField());
        this.visitField(visitor, "NewIntField", this.getNewIntField());

        //scalar array fields
        this.visitField(visitor, "CharEnumArrayField", this.getCharEnumArrayField());

        //Message fields
        this.visitField(visitor, "ChildField", this.getChildField());
    }

    @Override
    public final boolean isValid() {

        // Only the child is checked; the scalar fields have no rules of their own.
        if (hasChildField())
            if (!getChildField().isValid())
                return false;

        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {

        // A null list is rejected before any check.
        if (results == null)
            throw new IllegalStateException("Results list cannot be null.");

        // Errors from the child are prefixed with its path. Example: prefix null gives
        // "ChildField."; prefix "Order." gives "Order.ChildField.".
        if (hasChildField())
            if (!getChildField().isValid())
                getChildField().getValidationErrors(results, errorPrefix == null ? "ChildField." : errorPrefix + "ChildField." );

    }

    /**
     * {@inheritDoc}
     */
    @Override public final String toString() {

        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        
        // The counter puts a comma before every entry but the first.
        int c = 0;
            if(hasIntField()) {
                builder.append(0 == c++ ? "" : ",").append("IntField=").append(this.getIntField());
            }
            if(hasCharEnumField()) {
                builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(this.getCharEnumField());
            }
            if(hasNewIntField()) {
                builder.append(0 == c++ ? "" : ",").append("NewIntField=").append(this.getNewIntField());
            }
            
            // The array entry is always printed, as "null" when unset. Example: only IntField=3
            // set gives "{IntField=3,CharEnumArrayField=null}" after the base text.
            builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
            // The child is printed through its own toString() when present.
            if(hasChildField()) {
                builder.append(0 == c++ ? "" : ",").append("ChildField=").append(this.getChildField());
            }

            builder.append("}");
        return builder.toString();
    }
}
