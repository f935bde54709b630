/*
 * Wraps a protobuf ChildEntityL2 message as a mutable graph node, with typed accessors for enum,
 * primitive, date, currency, string, array and nested child fields. State lives in an immutable
 * built message, a builder, or both: reads go through messageOrBuilder, while writes go through
 * builder(), which drops any cached message so the next message() call rebuilds it. Array and
 * child getters keep converted values in _usr fields, which clearCachedFieldValues resets before
 * each deserialize method installs a new message. The typed setters refuse changes on a read-only
 * node and report previous values through recordFieldUpdate. sync copies child edits into this
 * node before the byte, packet and protobuf encoders run, and JSON round trips carry a presence
 * bitmask because primitive getters write defaults even for unset fields.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlBuffer;

import java.nio.ByteBuffer;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The factory info ties the class to Factory with type id 14, the same short value the constructor
 * passes to RogNode, and vfid and ofid match the two -1 values passed there too. JsonPropertyOrder
 * fixes the order in which Jackson writes the listed properties, starting with xRogType.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.proto.Factory.class, vfid = -1, ofid = -1, typeId = (short)14)
@JsonPropertyOrder({
    "xRogType", "enumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField"
})
public final class ChildEntityL2 extends RogNode implements IChildEntityL2, IRogJsonizable { 

    // Shared zero-length array of this type; having no elements, it can be handed out repeatedly
    // without copying.
    public final static ChildEntityL2[] EMPTY_ARRAY = new ChildEntityL2[0];

    // Delegates with no id and no message, so the node starts with neither a message nor a builder
    // and isDirty reports true until something is built.
    ChildEntityL2() {
        this(null, null);
    }

    // Passes the same three short values that @AdmFactoryInfo declares (-1, -1, 14), the id and a
    // flag to RogNode. Given a message, message(value) installs it as the clean cached state and
    // builds the child wrapper from it; without one, RogNode is handed a null ProtoBuf message and
    // the first read or write creates a typed builder.
    ChildEntityL2(UUID uid, Model.ChildEntityL2 value) {
        super((short)-1, (short)-1, (short)14, uid, true);
        if (value != null) message(value);
        else setMessage(ENCODING_TYPE_PROTOBUF, null);
    }

    // Construction is left to Factory; the create variants below differ only in their input:
    // nothing, an explicit UUID, a parsed message, serialized bytes in a ByteBuffer, array or
    // packet, or JSON text.
    public static ChildEntityL2 create() {
        return Factory.createChildEntityL2();
    }

    public static ChildEntityL2 create(UUID uid) {
        return Factory.createChildEntityL2(uid);
    }

    public static ChildEntityL2 createFromProtoMessage(Model.ChildEntityL2 message) {
        return Factory.createChildEntityL2FromProtoMessage(message);
    }

    public static ChildEntityL2 createFromSerializedProtoMessage(ByteBuffer serializedMessage) {
        return Factory.createChildEntityL2FromSerializedProtoMessage(serializedMessage);
    }

    public static ChildEntityL2 createFromSerializedProtoMessage(byte[] serializedMessage) {
        return Factory.createChildEntityL2FromSerializedProtoMessage(serializedMessage);
    }

    public static ChildEntityL2 createFromSerializedProtoMessage(PktPacket serializedMessage) {
        return Factory.createChildEntityL2FromSerializedProtoMessage(serializedMessage);
    }

    // Alias for the byte-array form of createFromSerializedProtoMessage.
    public static ChildEntityL2 createFrom(byte[] serializedMessage) {
        return createFromSerializedProtoMessage(serializedMessage);
    }

    public static ChildEntityL2 createFromRawJson(String json) {
        return Factory.createChildEntityL2FromRawJson(json);
    }

    public static ChildEntityL2 createFromJson(String json) {
        return Factory.createChildEntityL2FromJson(json);
    }

    // Jackson writes the RogNode type id under the name xRogType on every serialization;
    // Include.ALWAYS keeps it even when zero. Java callers use getType directly, since this
    // accessor is private and reached only through the annotation.
    @JsonProperty("xRogType")
    @JsonInclude(Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }

    /**
     * Clears all cached field value variables
     */
    private final void clearCachedFieldValues() {
        // Only the array and child values are cached; scalars and the string are read from the
        // message on every call, so they need no reset. Each null here makes the next getter
        // rebuild its value from whatever message or builder is current at that time.
        _usrEnumArrayField = null;
        _usrBooleanArrayField = null;
        _usrByteArrayField = null;
        _usrCharArrayField = null;
        _usrShortArrayField = null;
        _usrIntArrayField = null;
        _usrLongArrayField = null;
        _usrFloatArrayField = null;
        _usrDoubleArrayField = null;
        _usrStringArrayField = null;
        _usrDateArrayField = null;
        _usrCurrencyArrayField = null;
        _usrChildField = null;
    }

    /**
     * Clears all field values on this node
     */
    public final void clearContent() { 
        // None of the clear methods checks the read-only flag or calls recordFieldUpdate, so this
        // reset runs on a read-only node too and is not reported as field updates. Scalars, arrays
        // and the string are cleared straight on the builder, with each array clear also dropping
        // its cache.
        clearEnumField();
        clearBooleanField();
        clearByteField();
        clearCharField();
        clearShortField();
        clearIntField();
        clearLongField();
        clearFloatField();
        clearDoubleField();
        clearDateField();
        clearCurrencyField();
        clearEnumArrayField();
        clearBooleanArrayField();
        clearByteArrayField();
        clearCharArrayField();
        clearShortArrayField();
        clearIntArrayField();
        clearLongArrayField();
        clearFloatArrayField();
        clearDoubleArrayField();
        clearStringField();
        clearStringArrayField();
        clearDateArrayField();
        clearCurrencyArrayField();
        // The child's own content is emptied before the reference is dropped, so a caller still
        // holding this Child2 sees an empty object; calling clearChildField first would lose the
        // reference and leave the child's content intact.
        if (getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
    }

    // One long of presence bits, written to and read from JSON as _xFieldBitmask_. Bits run 0x2
    // booleanField, 0x4 byteField and so on in doubling steps to 0x400 currencyField, plus
    // 0x100000 stringField; enumField, the arrays and the child have no bit.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1]; 

    // Copies the has-state of each tracked field into the mask, setting or clearing each bit, so a
    // bit left from an earlier sync is removed once its field is cleared. Example: with only
    // booleanField and intField set, the word becomes 0x2 | 0x20 = 0x22 and every other tracked
    // bit is 0.
    public final void syncFieldBitmask() {
        if (hasBooleanField()) _fieldBitmask[0] |= 0x2l;
        else _fieldBitmask[0] &= ~0x2l;
        if (hasByteField()) _fieldBitmask[0] |= 0x4l;
        else _fieldBitmask[0] &= ~0x4l;
        if (hasCharField()) _fieldBitmask[0] |= 0x8l;
        else _fieldBitmask[0] &= ~0x8l;
        if (hasShortField()) _fieldBitmask[0] |= 0x10l;
        else _fieldBitmask[0] &= ~0x10l;
        if (hasIntField()) _fieldBitmask[0] |= 0x20l;
        else _fieldBitmask[0] &= ~0x20l;
        if (hasLongField()) _fieldBitmask[0] |= 0x40l;
        else _fieldBitmask[0] &= ~0x40l;
        if (hasFloatField()) _fieldBitmask[0] |= 0x80l;
        else _fieldBitmask[0] &= ~0x80l;
        if (hasDoubleField()) _fieldBitmask[0] |= 0x100l;
        else _fieldBitmask[0] &= ~0x100l;
        if (hasDateField()) _fieldBitmask[0] |= 0x200l;
        else _fieldBitmask[0] &= ~0x200l;
        if (hasCurrencyField()) _fieldBitmask[0] |= 0x400l;
        else _fieldBitmask[0] &= ~0x400l;
        if (hasStringField()) _fieldBitmask[0] |= 0x100000l;
        else _fieldBitmask[0] &= ~0x100000l;
        // getChildField may build the Child2 wrapper from the message at this point, so the
        // recursion reaches a child even if it was never read before and the child's mask is
        // current before the parent is written.
        if (getChildField() != null) {
            getChildField().syncFieldBitmask();
        }
    }

    // Inverse of syncFieldBitmask, run after JSON input. Jackson calls a setter for every property
    // in the text, including primitives written as 0 or false by Include.ALWAYS getters, and each
    // setter marks its field present; any tracked field whose bit is 0 is cleared again here.
    // Example: mask 0x22 read alongside byteField 0 clears byteField and leaves booleanField and
    // intField set. Bits only clear fields; a set bit never creates a value.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x2l) == 0) clearBooleanField();
        if ((_fieldBitmask[0] & 0x4l) == 0) clearByteField();
        if ((_fieldBitmask[0] & 0x8l) == 0) clearCharField();
        if ((_fieldBitmask[0] & 0x10l) == 0) clearShortField();
        if ((_fieldBitmask[0] & 0x20l) == 0) clearIntField();
        if ((_fieldBitmask[0] & 0x40l) == 0) clearLongField();
        if ((_fieldBitmask[0] & 0x80l) == 0) clearFloatField();
        if ((_fieldBitmask[0] & 0x100l) == 0) clearDoubleField();
        if ((_fieldBitmask[0] & 0x200l) == 0) clearDateField();
        if ((_fieldBitmask[0] & 0x400l) == 0) clearCurrencyField();
        if ((_fieldBitmask[0] & 0x100000l) == 0) clearStringField();
        // The child runs the same step on its own mask, so nested defaults are cleared as well.
        if (getChildField() != null) {
            getChildField().desyncFieldBitmask();
        }
    }

    // Cached immutable form. When both fields are non-null this is the build of _protoBuilder;
    // builder() discards it before any change, so it never lags behind the builder.
    private Model.ChildEntityL2 _protoMessage;
    // Editable copy; messageOrBuilder reads from it ahead of _protoMessage. Once created it stays
    // until message(newMessage) replaces the whole state.
    private Model.ChildEntityL2.Builder _protoBuilder;

    // Returns the builder to mutate and makes sure no built message outlives the edit. Three
    // states: builder present (drop a cached build), only a message (copy it into a new builder),
    // or neither (start empty). Each path leaves _protoMessage null and a builder carrying
    // xRogType, so the next message() call builds again.
    private final Model.ChildEntityL2.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                // Clear out cached message since the builder is now dirty
                _protoMessage = null;
                // The copy handed to RogNode through setMessage is reset too, so the superclass
                // does not keep a build that no longer matches the builder.
                setMessage(ENCODING_TYPE_PROTOBUF, null);
            }
            return _protoBuilder;
        }
        else if (_protoMessage != null) {
            _protoBuilder = Model.ChildEntityL2.newBuilder();
            // mergeFrom copies every field of the cached message; xRogType is then set from
            // getType so the builder carries this node's type whatever the message held.
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            // Clear out cached message since we are now dirty
            _protoMessage = null;
            setMessage(ENCODING_TYPE_PROTOBUF, null);
            return _protoBuilder;
        }
        // Neither form exists yet: start from an empty message that carries only the type.
        _protoBuilder = Model.ChildEntityL2.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Returns the current immutable form. A cached message is returned as is; otherwise the
    // builder is built and the result cached while the builder is kept, so reads keep going
    // through the builder. With neither, an empty typed message is built and the temporary builder
    // discarded, which leaves the node clean according to isDirty.
    public final Model.ChildEntityL2 message() {
        if (_protoMessage != null) return _protoMessage;
        else if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        _protoBuilder = Model.ChildEntityL2.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Read path for every getter and has-method. The builder comes first because it holds the
    // newest edits, then the message; with neither, a typed builder is created so has-methods on
    // an empty node answer false instead of failing on null.
    private final Model.ChildEntityL2OrBuilder messageOrBuilder() {
        if (_protoBuilder != null) return _protoBuilder;
        else if (_protoMessage != null) return _protoMessage;
        _protoBuilder = Model.ChildEntityL2.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Installs a supplied or parsed message as the whole state and drops any builder.
    // getChildField runs next so the Child2 wrapper comes from the new message; the deserialize
    // methods clear _usrChildField beforehand, because a wrapper still present would be kept.
    // RogNode receives the same message for ProtoBuf encoding.
    private final void message(Model.ChildEntityL2 newMessage) {
        _protoMessage = newMessage;
        _protoBuilder = null;
        getChildField();
        setMessage(ENCODING_TYPE_PROTOBUF, newMessage);
    }

    // Dirty means a builder exists, with or without unbuilt edits, or there is no message at all.
    // Example: right after message(newMessage) this is false; the first setter call creates a
    // builder and it stays true until the state is replaced again.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    // Syncs so child edits reach the builder and the built message is stored in RogNode, then
    // returns that stored message. The builder() call afterwards leaves a builder and no cached
    // message, so isDirty is true on return and later edits start from the returned state.
    @Override
    public final Model.ChildEntityL2 serializeToProtobuf() {
        sync();
        // The value read back is the one sync just passed to setMessage, the result of message().
        Model.ChildEntityL2 val = (Model.ChildEntityL2) getMessage();
        /* invalidate cached message so it gets rebuilt next time */
        builder();
        return val;
    }

    // Writes this node with the shared Factory.mapper and decodes the bytes as UTF-8. Unlike
    // serializeToJson it does not refresh the bitmask, so _xFieldBitmask_ holds whatever the last
    // sync left.
    public final String serializeToRawJson() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (final Exception xception) {
            // Runtime exceptions pass through unchanged; checked ones, such as Jackson's
            // IOException, are wrapped in a RuntimeException.
            if (xception instanceof RuntimeException) throw (RuntimeException)xception;
            else throw new RuntimeException(xception);
        }
    }

    // Refreshes the presence bitmask first, so a reader can tell defaults written by the
    // Include.ALWAYS getters from values that were really set.
    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    // Takes a parsed message directly; the cast throws ClassCastException for any other message
    // type. Caches are cleared before message(...) so the array and child getters rebuild from the
    // new content instead of returning the old values.
    @Override
    public final ChildEntityL2 deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        message((Model.ChildEntityL2)message);
        return this;
    }

    // clearContent runs first because Jackson only calls setters for properties present in the
    // text; without it, fields missing from the JSON would keep their old values. Every exception,
    // runtime or checked, is wrapped in a new RuntimeException.
    public final ChildEntityL2 deserializeFromRawJson(String json) {
        try {
            clearContent();
            // withValueToUpdate makes Jackson fill this object through its annotated setters
            // instead of creating a new one, so the setters' read-only guard and update recording
            // apply to each property read.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (final Exception xception) {
            throw new RuntimeException(xception);
        }
    }

    // Adds the bitmask step to the raw read: fields whose bit in _fieldBitmask is 0 after reading
    // are cleared, undoing setters Jackson called for default primitive values. Text produced by
    // serializeToJson carries bits that match its content.
    @Override
    public final ChildEntityL2 deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    // Locks this node, then the child if one exists; getChildField builds the wrapper from the
    // message when needed, so a child that was never read is locked too.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }
    }

    // Fixed id constant for enumField. It is separate from index 4, which _idxEnumField,
    // recordFieldUpdate and setFieldValue use for the same field.
    public final static int getEnumFieldFieldId() {
        return 32737;
    }

    // RogField descriptor for index 4, letting generic code read and write the field. setValue
    // maps null to clearEnumField and any other value to the typed setter, so non-null writes
    // through the descriptor are guarded and recorded like direct calls, while null writes are
    // neither.
    private final static RogField<ChildEntityL2,Enumeration> _idxEnumField = new RogField<ChildEntityL2,Enumeration>(4, "enumField", ChildEntityL2.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntityL2 node, Enumeration value) {
            if (value == null) node.clearEnumField();
            else node.setEnumField(value);
        }
        @SuppressWarnings("deprecation")
        public final Enumeration getValue(ChildEntityL2 node) { return node.getEnumField(); }
    };

    /**
     * <code>SetEnumField</code> sets the proto message <code>enumField</code>.
     */
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration value) {
        // Fails before reading or changing anything, so a read-only node's builder and cached
        // message stay untouched; the typed setters below all start with the same guard.
        if (readOnly) throw new IllegalStateException("node is read only");
        Enumeration old = getEnumField();
        // Compared by reference: passing the object getEnumField currently returns, or null while
        // the field is unset, records nothing and leaves the builder alone.
        if (value != old) {
            recordFieldUpdate(_idxEnumField, old, value);
            // The wrapper is mapped to the protobuf enum through its val number.
            if (value != null) builder().setEnumField(Model.Enumeration.valueOf(value.val));
            else builder().clearEnumField();
        }
    }

    // Fluent form of setEnumField that returns this for chaining; it is marked JsonIgnore so
    // Jackson does not map it as a second enumField property.
    @JsonIgnore
    public final ChildEntityL2 enumField(Enumeration value) {
        setEnumField(value);
        return this;
    }

    /**
     * <code>getEnumField</code> returns the value of the proto message <code>enumField</code>.
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(Include.NON_NULL)
    public final Enumeration getEnumField() {
        // An unset field reads as null; a set one is mapped back from its protobuf number with
        // Enumeration.fromValue.
        Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }

    // Throws ERogFieldNotSetException while the field is unset instead of returning null.
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        else return getEnumField();
    }

    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultValue) {
        // Returns defaultValue only when the field is unset; a set value is returned even if it
        // equals the default.
        return hasEnumField() ? getEnumField() : defaultValue;
    }

    /**
     * <code>clearEnumField</code> clears the proto message <code>enumField</code>.
     */
    public final void clearEnumField() { builder().clearEnumField(); }

    /**
     * <code>hasEnumField</code> returns true if the proto message <code>enumField</code> is set.
     */
    public final boolean hasEnumField() { return messageOrBuilder().hasEnumField(); }

    public final static int getBooleanFieldFieldId() {
        return 32735;
    }

    // Descriptor for index 5. setValue unboxes non-null values into setBooleanField; null goes to
    // clearBooleanField, which neither checks the read-only flag nor records an update.
    private final static RogField<ChildEntityL2,Boolean> _idxBooleanField = new RogField<ChildEntityL2,Boolean>(5, "booleanField", ChildEntityL2.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntityL2 node, Boolean value) {
            if (value == null) node.clearBooleanField();
            else node.setBooleanField((boolean)value);
        }
        @SuppressWarnings("deprecation")
        public final Boolean getValue(ChildEntityL2 node) { return node.getBooleanField(); }
    };

    /**
     * <code>SetBooleanField</code> sets the proto message <code>booleanField</code>.
     */
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        boolean old = getBooleanField();
        // old reads as false for an unset field, so the update is recorded only on a real change,
        // yet the builder is written every time: setBooleanField(false) on an unset node records
        // nothing but makes hasBooleanField true.
        if (value != old) recordFieldUpdate(_idxBooleanField, (Boolean)old, (Boolean)value);
        builder().setBooleanField(value);
    }

    @JsonIgnore
    public final ChildEntityL2 booleanField(boolean value) {
        setBooleanField(value);
        return this;
    }

    /**
     * <code>getBooleanField</code> returns the value of the proto message <code>booleanField</code>.
     */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(Include.ALWAYS)
    public final boolean getBooleanField() {
        // An unset field reads as false, the protobuf default, while presence is tracked
        // separately; JSON writes this property even when unset because of Include.ALWAYS.
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }

    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        // For a primitive the plain getter cannot signal absence, so this method and
        // hasBooleanField are the ways to tell an unset field from an explicit false.
        if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
        else return getBooleanField();
    }

    @JsonIgnore
    public final boolean getBooleanField(boolean defaultValue) {
        return hasBooleanField() ? getBooleanField() : defaultValue;
    }

    /**
     * <code>clearBooleanField</code> clears the proto message <code>booleanField</code>.
     */
    public final void clearBooleanField() { builder().clearBooleanField(); }

    /**
     * <code>hasBooleanField</code> returns true if the proto message <code>booleanField</code> is set.
     */
    public final boolean hasBooleanField() { return messageOrBuilder().hasBooleanField(); }

    public final static int getByteFieldFieldId() {
        return 32733;
    }

    private final static RogField<ChildEntityL2,Byte> _idxByteField = new RogField<ChildEntityL2,Byte>(6, "byteField", ChildEntityL2.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntityL2 node, Byte value) {
            if (value == null) node.clearByteField();
            else node.setByteField((byte)value);
        }
        @SuppressWarnings("deprecation")
        public final Byte getValue(ChildEntityL2 node) { return node.getByteField(); }
    };

    /**
     * <code>SetByteField</code> sets the proto message <code>byteField</code>.
     */
    @JsonProperty("byteField")
    public final void setByteField(byte value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        byte old = getByteField();
        // Boxing gives recordFieldUpdate objects; as with booleans, an unset field counts as 0, so
        // setting 0 on it records nothing but still marks it present.
        if (value != old) recordFieldUpdate(_idxByteField, (Byte)old, (Byte)value);
        builder().setByteField(value);
    }

    @JsonIgnore
    public final ChildEntityL2 byteField(byte value) {
        setByteField(value);
        return this;
    }

    /**
     * <code>getByteField</code> returns the value of the proto message <code>byteField</code>.
     */
    @Override
    @JsonProperty("byteField")
    @JsonInclude(Include.ALWAYS)
    public final byte getByteField() {
        // The value is read from a wider integer field and narrowed with a cast; setByteField only
        // stores bytes, so the cast returns what was set, e.g. -5 stays -5. Unset reads as 0.
        return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : (byte)0;
    }

    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if (!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
        else return getByteField();
    }

    @JsonIgnore
    public final byte getByteField(byte defaultValue) {
        return hasByteField() ? getByteField() : defaultValue;
    }

    /**
     * <code>clearByteField</code> clears the proto message <code>byteField</code>.
     */
    public final void clearByteField() { builder().clearByteField(); }

    /**
     * <code>hasByteField</code> returns true if the proto message <code>byteField</code> is set.
     */
    public final boolean hasByteField() { return messageOrBuilder().hasByteField(); }

    public final static int getCharFieldFieldId() {
        return 32731;
    }

    private final static RogField<ChildEntityL2,Character> _idxCharField = new RogField<ChildEntityL2,Character>(7, "charField", ChildEntityL2.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntityL2 node, Character value) {
            if (value == null) node.clearCharField();
            else node.setCharField((char)value);
        }
        @SuppressWarnings("deprecation")
        public final Character getValue(ChildEntityL2 node) { return node.getCharField(); }
    };

    /**
     * <code>SetCharField</code> sets the proto message <code>charField</code>.
     */
    @JsonProperty("charField")
    public final void setCharField(char value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        char old = getCharField();
        if (value != old) recordFieldUpdate(_idxCharField, (Character)old, (Character)value);
        builder().setCharField(value);
    }

    @JsonIgnore
    public final ChildEntityL2 charField(char value) {
        setCharField(value);
        return this;
    }

    /**
     * <code>getCharField</code> returns the value of the proto message <code>charField</code>.
     */
    @Override
    @JsonProperty("charField")
    @JsonInclude(Include.ALWAYS)
    public final char getCharField() {
        // Stored in a wider integer field and narrowed back: 'A' is stored as 65 and returned as
        // 'A'. An unset field reads as char 0.
        return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : (char)0;
    }

    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
        else return getCharField();
    }

    @JsonIgnore
    public final char getCharField(char defaultValue) {
        return hasCharField() ? getCharField() : defaultValue;
    }

    /**
     * <code>clearCharField</code> clears the proto message <code>charField</code>.
     */
    public final void clearCharField() { builder().clearCharField(); }

    /**
     * <code>hasCharField</code> returns true if the proto message <code>charField</code> is set.
     */
    public final boolean hasCharField() { return messageOrBuilder().hasCharField(); }

    public final static int getShortFieldFieldId() {
        return 32729;
    }

    private final static RogField<ChildEntityL2,Short> _idxShortField = new RogField<ChildEntityL2,Short>(8, "shortField", ChildEntityL2.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntityL2 node, Short value) {
            if (value == null) node.clearShortField();
            else node.setShortField((short)value);
        }
        @SuppressWarnings("deprecation")
        public final Short getValue(ChildEntityL2 node) { return node.getShortField(); }
    };

    /**
     * <code>SetShortField</code> sets the proto message <code>shortField</code>.
     */
    @JsonProperty("shortField")
    public final void setShortField(short value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        short old = getShortField();
        if (value != old) recordFieldUpdate(_idxShortField, (Short)old, (Short)value);
        builder().setShortField(value);
    }

    @JsonIgnore
    public final ChildEntityL2 shortField(short value) {
        setShortField(value);
        return this;
    }

    /**
     * <code>getShortField</code> returns the value of the proto message <code>shortField</code>.
     */
    @Override
    @JsonProperty("shortField")
    @JsonInclude(Include.ALWAYS)
    public final short getShortField() {
        // Narrowed from the wider stored integer; values written through setShortField come back
        // unchanged, e.g. -300 stays -300.
        return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : (short)0;
    }

    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
        else return getShortField();
    }

    @JsonIgnore
    public final short getShortField(short defaultValue) {
        return hasShortField() ? getShortField() : defaultValue;
    }

    /**
     * <code>clearShortField</code> clears the proto message <code>shortField</code>.
     */
    public final void clearShortField() { builder().clearShortField(); }

    /**
     * <code>hasShortField</code> returns true if the proto message <code>shortField</code> is set.
     */
    public final boolean hasShortField() { return messageOrBuilder().hasShortField(); }

    public final static int getIntFieldFieldId() {
        return 32727;
    }

    private final static RogField<ChildEntityL2,Integer> _idxIntField = new RogField<ChildEntityL2,Integer>(9, "intField", ChildEntityL2.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntityL2 node, Integer value) {
            if (value == null) node.clearIntField();
            else node.setIntField((int)value);
        }
        @SuppressWarnings("deprecation")
        public final Integer getValue(ChildEntityL2 node) { return node.getIntField(); }
    };

    /**
     * <code>SetIntField</code> sets the proto message <code>intField</code>.
     */
    @JsonProperty("intField")
    public final void setIntField(int value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        int old = getIntField();
        if (value != old) recordFieldUpdate(_idxIntField, (Integer)old, (Integer)value);
        builder().setIntField(value);
    }

    @JsonIgnore
    public final ChildEntityL2 intField(int value) {
        setIntField(value);
        return this;
    }

    /**
     * <code>getIntField</code> returns the value of the proto message <code>intField</code>.
     */
    @Override
    @JsonProperty("intField")
    @JsonInclude(Include.ALWAYS)
    public final int getIntField() {
        // Unset reads as 0; hasIntField or getIntFieldOrThrow tells that apart from a stored 0.
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }

    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
        else return getIntField();
    }

    @JsonIgnore
    public final int getIntField(int defaultValue) {
        return hasIntField() ? getIntField() : defaultValue;
    }

    /**
     * <code>clearIntField</code> clears the proto message <code>intField</code>.
     */
    public final void clearIntField() { builder().clearIntField(); }

    /**
     * <code>hasIntField</code> returns true if the proto message <code>intField</code> is set.
     */
    public final boolean hasIntField() { return messageOrBuilder().hasIntField(); }

    public final static int getLongFieldFieldId() {
        return 32725;
    }

    private final static RogField<ChildEntityL2,Long> _idxLongField = new RogField<ChildEntityL2,Long>(10, "longField", ChildEntityL2.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntityL2 node, Long value) {
            if (value == null) node.clearLongField();
            else node.setLongField((long)value);
        }
        @SuppressWarnings("deprecation")
        public final Long getValue(ChildEntityL2 node) { return node.getLongField(); }
    };

    /**
     * <code>SetLongField</code> sets the proto message <code>longField</code>.
     */
    @JsonProperty("longField")
    public final void setLongField(long value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        long old = getLongField();
        if (value != old) recordFieldUpdate(_idxLongField, (Long)old, (Long)value);
        builder().setLongField(value);
    }

    @JsonIgnore
    public final ChildEntityL2 longField(long value) {
        setLongField(value);
        return this;
    }

    /**
     * <code>getLongField</code> returns the value of the proto message <code>longField</code>.
     */
    @Override
    @JsonProperty("longField")
    @JsonInclude(Include.ALWAYS)
    public final long getLongField() {
        // Unset reads as 0L, the same as a stored zero; presence comes only from hasLongField.
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L;
    }

    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if (!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
        else return getLongField();
    }

    @JsonIgnore
    public final long getLongField(long defaultValue) {
        return hasLongField() ? getLongField() : defaultValue;
    }

    /**
     * <code>clearLongField</code> clears the proto message <code>longField</code>.
     */
    public final void clearLongField() { builder().clearLongField(); }

    /**
     * <code>hasLongField</code> returns true if the proto message <code>longField</code> is set.
     */
    public final boolean hasLongField() { return messageOrBuilder().hasLongField(); }

    public final static int getFloatFieldFieldId() {
        return 32723;
    }

    private final static RogField<ChildEntityL2,Float> _idxFloatField = new RogField<ChildEntityL2,Float>(11, "floatField", ChildEntityL2.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntityL2 node, Float value) {
            if (value == null) node.clearFloatField();
            else node.setFloatField((float)value);
        }
        @SuppressWarnings("deprecation")
        public final Float getValue(ChildEntityL2 node) { return node.getFloatField(); }
    };

    /**
     * <code>SetFloatField</code> sets the proto message <code>floatField</code>.
     */
    @JsonProperty("floatField")
    public final void setFloatField(float value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        float old = getFloatField();
        // The float test uses !=: NaN counts as a change even against NaN, since NaN != NaN, while
        // -0.0 over 0.0 counts as none because they compare equal; the builder takes the new value
        // either way.
        if (value != old) recordFieldUpdate(_idxFloatField, (Float)old, (Float)value);
        builder().setFloatField(value);
    }

    @JsonIgnore
    public final ChildEntityL2 floatField(float value) {
        setFloatField(value);
        return this;
    }

    /**
     * <code>getFloatField</code> returns the value of the proto message <code>floatField</code>.
     */
    @Override
    @JsonProperty("floatField")
    @JsonInclude(Include.ALWAYS)
    public final float getFloatField() {
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0F;
    }

    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if (!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
        else return getFloatField();
    }

    @JsonIgnore
    public final float getFloatField(float defaultValue) {
        return hasFloatField() ? getFloatField() : defaultValue;
    }

    /**
     * <code>clearFloatField</code> clears the proto message <code>floatField</code>.
     */
    public final void clearFloatField() { builder().clearFloatField(); }

    /**
     * <code>hasFloatField</code> returns true if the proto message <code>floatField</code> is set.
     */
    public final boolean hasFloatField() { return messageOrBuilder().hasFloatField(); }

    public final static int getDoubleFieldFieldId() {
        return 32721;
    }

    private final static RogField<ChildEntityL2,Double> _idxDoubleField = new RogField<ChildEntityL2,Double>(12, "doubleField", ChildEntityL2.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntityL2 node, Double value) {
            if (value == null) node.clearDoubleField();
            else node.setDoubleField((double)value);
        }
        @SuppressWarnings("deprecation")
        public final Double getValue(ChildEntityL2 node) { return node.getDoubleField(); }
    };

    /**
     * <code>SetDoubleField</code> sets the proto message <code>doubleField</code>.
     */
    @JsonProperty("doubleField")
    public final void setDoubleField(double value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        double old = getDoubleField();
        // The same comparison rules as setFloatField apply to doubles, including NaN and signed
        // zero.
        if (value != old) recordFieldUpdate(_idxDoubleField, (Double)old, (Double)value);
        builder().setDoubleField(value);
    }

    @JsonIgnore
    public final ChildEntityL2 doubleField(double value) {
        setDoubleField(value);
        return this;
    }

    /**
     * <code>getDoubleField</code> returns the value of the proto message <code>doubleField</code>.
     */
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(Include.ALWAYS)
    public final double getDoubleField() {
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0D;
    }

    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
        else return getDoubleField();
    }

    @JsonIgnore
    public final double getDoubleField(double defaultValue) {
        return hasDoubleField() ? getDoubleField() : defaultValue;
    }

    /**
     * <code>clearDoubleField</code> clears the proto message <code>doubleField</code>.
     */
    public final void clearDoubleField() { builder().clearDoubleField(); }

    /**
     * <code>hasDoubleField</code> returns true if the proto message <code>doubleField</code> is set.
     */
    public final boolean hasDoubleField() { return messageOrBuilder().hasDoubleField(); }

    public final static int getDateFieldFieldId() {
        return 32717;
    }

    // Descriptor for index 13; null clears, and a Date goes through setDateField, which stores its
    // milliseconds.
    private final static RogField<ChildEntityL2,Date> _idxDateField = new RogField<ChildEntityL2,Date>(13, "dateField", ChildEntityL2.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntityL2 node, Date value) {
            if (value == null) node.clearDateField();
            else node.setDateField(value);
        }
        @SuppressWarnings("deprecation")
        public final Date getValue(ChildEntityL2 node) { return node.getDateField(); }
    };

    /**
     * <code>SetDateField</code> sets the proto message <code>dateField</code>, stored as epoch milliseconds.
     */
    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // getDateField builds a new Date on each call, so old is never the caller's object; the
        // change test therefore relies on equals, meaning the same millisecond.
        Date old = getDateField();
        if ((value != old) && ((value == null) || !value.equals(old))) recordFieldUpdate(_idxDateField, old, value);
        // Only epoch milliseconds are stored, not the Date object, so later changes to the
        // caller's Date do not reach the node.
        if (value != null) builder().setDateField(value.getTime());
        else builder().clearDateField();
    }

    @JsonIgnore
    public final ChildEntityL2 dateField(Date value) {
        setDateField(value);
        return this;
    }

    /**
     * <code>getDateField</code> returns the proto message <code>dateField</code> as a <code>Date</code>.
     */
    @Override
    @JsonProperty("dateField")
    @JsonInclude(Include.NON_NULL)
    public final Date getDateField() {
        // Each call returns a new Date made from the stored milliseconds, so mutating the result
        // does not change the field.
        return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
    }

    // Timestamp form of the setter: any negative value clears the field, so dates before the epoch
    // cannot be set this way, and recordFieldUpdate receives null in place of a Date for a
    // negative old or new value. Example: on a set field, setDateFieldAsTimestamp(-1) records the
    // old Date against null and clears.
    @Override public final void setDateFieldAsTimestamp(long value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        long old = getDateFieldAsTimestamp();
        if (value != old) recordFieldUpdate(_idxDateField, old >= 0 ? new Date(old) : null, value >= 0 ? new Date(value) : null);
        if (value >= 0) builder().setDateField(value);
        else builder().clearDateField();
    }

    @Override public final long getDateFieldAsTimestamp() {
        // Returns -1 for an unset field; hasDateField tells that apart from a stored negative
        // value.
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1;
    }

    @JsonIgnore
    public final Date getDateFieldOrThrow() {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        else return getDateField();
    }

    @Override @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        else return getDateFieldAsTimestamp();
    }

    @JsonIgnore
    public final Date getDateField(Date defaultValue) {
        return hasDateField() ? getDateField() : defaultValue;
    }

    @Override @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultValue) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultValue;
    }

    /**
     * <code>clearDateField</code> clears the proto message <code>dateField</code>.
     */
    public final void clearDateField() { builder().clearDateField(); }

    /**
     * <code>hasDateField</code> returns true if the proto message <code>dateField</code> is set.
     */
    public final boolean hasDateField() { return messageOrBuilder().hasDateField(); }

    public final static int getCurrencyFieldFieldId() {
        return 32715;
    }

    private final static RogField<ChildEntityL2,Currency> _idxCurrencyField = new RogField<ChildEntityL2,Currency>(14, "currencyField", ChildEntityL2.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntityL2 node, Currency value) {
            if (value == null) node.clearCurrencyField();
            else node.setCurrencyField(value);
        }
        @SuppressWarnings("deprecation")
        public final Currency getValue(ChildEntityL2 node) { return node.getCurrencyField(); }
    };

    /**
     * <code>SetCurrencyField</code> sets the proto message <code>CurrencyField</code>.
     */
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        Currency old = getCurrencyField();
        // Currency is compared with equals, so passing an equal instance records nothing, though
        // the builder is rewritten with the same code.
        if ((value != old) && ((value == null) || !value.equals(old))) recordFieldUpdate(_idxCurrencyField, old, value);
        // Stored as its currency code string, e.g. the Currency for USD becomes "USD".
        if (value != null) builder().setCurrencyField(value.getCurrencyCode());
        else builder().clearCurrencyField();
    }

    @JsonIgnore
    public final ChildEntityL2 currencyField(Currency value) {
        setCurrencyField(value);
        return this;
    }

    /**
     * <code>getCurrencyField</code> returns a user facing representation of the proto message <code>CurrencyField</code>.
     */
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(Include.NON_NULL)
    public final Currency getCurrencyField() {
        // Rebuilt on each read with Currency.getInstance, which throws IllegalArgumentException if
        // the stored string is not a known currency code.
        return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }

    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
        else return getCurrencyField();
    }

    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultValue) {
        return hasCurrencyField() ? getCurrencyField() : defaultValue;
    }

    /**
     * <code>clearCurrencyField</code> clears the proto message <code>CurrencyField</code>.
     */
    public final void clearCurrencyField() { builder().clearCurrencyField(); }

    /**
     * <code>hasCurrencyField</code> returns true if the proto message <code>CurrencyField</code> is set.
     */
    public final boolean hasCurrencyField() { return messageOrBuilder().hasCurrencyField(); }

    public final static int getEnumArrayFieldFieldId() {
        return 32736;
    }

    // Converted cache of the repeated enum field, or the caller's own array after
    // setEnumArrayField; null means rebuild from the message on the next read.
    private Enumeration[] _usrEnumArrayField;

    /**
     * <code>SetEnumArrayField</code> sets the proto message <code>enumArrayField</code>.
     */
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Compared by reference with the current array, which is the cache or the shared empty
        // array when unset: handing back the array a getter returned does nothing, while a new
        // array with the same elements is rewritten and recorded.
        if (value != getEnumArrayField()) {
            // Array fields have no RogField, so the change is recorded by index 15 with the
            // previous array; that array is read here, before the cache is overwritten on the next
            // line.
            recordFieldUpdate(15, getEnumArrayField());
            // The caller's array itself becomes the cache, with no copy, so the getters return
            // that same instance until the cache is reset.
            _usrEnumArrayField = value;
            builder().clearEnumArrayField();
            // Null elements are skipped when the builder is filled.
            if (value != null) for (int i=0; i<value.length; i++) if (value[i] != null) builder().addEnumArrayField(Model.Enumeration.valueOf(value[i].val));
        }
    }

    // Collects an iterator into an array and hands it to setEnumArrayField. A null iterator
    // clears; an empty one stores a new zero-length array. toFirst is called first, so an iterator
    // that was already advanced is read from its start.
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (value == null) { setEnumArrayField(null); return; }
        value.toFirst();
        if (!value.hasNext()) { setEnumArrayField(new Enumeration[0]); return; }
        Enumeration[] vArray;
        // An XArrayIterator spanning its whole backing array hands that array over directly; a
        // view over part of a larger array is copied out from its offset. Example: a view of
        // length 2 at offset 3 in a 6-element array copies elements 3 and 4 into a new 2-element
        // array.
        if (value instanceof XArrayIterator) {
            XArrayIterator<Enumeration> arrayIt = (XArrayIterator<Enumeration>)value;
            vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) { vArray = new Enumeration[arrayIt.length()]; System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length()); }
        } else {
            // Any other iterator is walked twice, once to count and, after a rewind, to fill an
            // array of exactly that size; it is rewound again so the caller gets it back at its
            // start.
            int len=0; while (value.hasNext()) { value.next(); len++; }
            vArray = new Enumeration[len];
            value.toFirst(); for (int i=0; i<len; i++) vArray[i] = value.next();
            value.toFirst();
        }
        setEnumArrayField(vArray);
    }

    // Appends by copying the current elements into an array one longer and passing it to
    // setEnumArrayField, so the append is recorded through the setter. Null values are ignored.
    // Example: [A, B] plus C yields a new three-element array [A, B, C].
    @JsonIgnore
    public final void addEnumArrayField(Enumeration value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (value == null) return;
        Enumeration[] current = getEnumArrayFieldCore();
        Enumeration[] vArray;
        if (current == null) { vArray = new Enumeration[1]; vArray[0] = value; }
        else { vArray = new Enumeration[current.length+1]; System.arraycopy(current, 0, vArray, 0, current.length); vArray[vArray.length-1] = value; }
        setEnumArrayField(vArray);
    }

    @JsonIgnore
    public final ChildEntityL2 enumArrayField(Enumeration[] value) {
        setEnumArrayField(value);
        return this;
    }

    // List form: after the guard it records an update unconditionally, with no identity check,
    // drops the cache and writes the non-null elements straight to the builder; the next getter
    // rebuilds the array from the message. A null list leaves the field empty.
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(15, getEnumArrayField());
        _usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if (value != null) {
            for (int i = 0; i < value.size(); i++) {
                Enumeration v = value.get(i);
                if (v != null) builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
            }
        }
    }

    /**
     * <code>getEnumArrayField</code> returns the value of the proto message <code>enumArrayField</code>.
     */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // Never returns null: an unset or empty field gives the shared Enumeration.EMPTY_ARRAY,
        // which Include.NON_EMPTY keeps out of the JSON.
        return getEnumArrayFieldEmptyIfNull();
    }

    // Fills the cache lazily, mapping each protobuf number through Enumeration.fromValue. It stays
    // null while the repeated field is empty, so an empty field is looked up again on each read.
    private final Enumeration[] getEnumArrayFieldCore() {
        if (_usrEnumArrayField == null) {
            if (messageOrBuilder().getEnumArrayFieldCount() > 0) {
                _usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
                int i=0; for (Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) _usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return _usrEnumArrayField;
    }

    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayFieldCore();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Called for its side effect of filling the cache, so _usrEnumArrayField can be read
        // directly below; the returned list is a separate copy, and changes to it do not reach the
        // node.
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for (int i=0; i<_usrEnumArrayField.length; i++) list.add(_usrEnumArrayField[i]);
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Wraps the current array, or the empty array, without copying it.
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    /**
     * <code>clearEnumArrayField</code> clears the proto message <code>enumArrayField</code>.
     */
    public final void clearEnumArrayField() {
        // Both the builder and the cache are cleared, so the next read finds an empty field and
        // yields the empty array.
        builder().clearEnumArrayField();
        _usrEnumArrayField = null;
    }

    public final static int getBooleanArrayFieldFieldId() {
        return 32734;
    }

    private boolean[] _usrBooleanArrayField;

    /**
     * <code>SetBooleanArrayField</code> sets the proto message <code>booleanArrayField</code>.
     */
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (value != getBooleanArrayField()) {
            recordFieldUpdate(16, getBooleanArrayField());
            _usrBooleanArrayField = value;
            builder().clearBooleanArrayField();
            // Each element is boxed for the builder's add method; the caller's array stays the
            // cache.
            if (value != null) for (boolean v : value) builder().addBooleanArrayField((Boolean)v);
        }
    }

    // Unlike the enum version, an iterator that is not array-backed is streamed straight into the
    // builder rather than collected: the update is recorded, the cache dropped and values appended
    // one by one, and the next getter rebuilds the array. The iterator is rewound after either
    // branch.
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (value == null) { setBooleanArrayField(null); return; }
        value.toFirst();
        // The shared empty array is also what getBooleanArrayField returns when unset, so on an
        // already empty field the setter's reference check makes this call change nothing.
        if (!value.hasNext()) { setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY); return; }
        if (value instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator arrayIt = (XBooleanArrayIterator)value;
            boolean[] vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) { vArray = new boolean[arrayIt.length()]; System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length()); }
            setBooleanArrayField(vArray);
            value.toFirst();
        }
        else {
            recordFieldUpdate(16, getBooleanArrayField());
            _usrBooleanArrayField = null;
            builder().clearBooleanArrayField();
            while(value.hasNext()) { boolean v = value.next(); builder().addBooleanArrayField((Boolean)v); }
            value.toFirst();
        }
    }

    // Appends one value: records the previous array, drops the cache and adds to the builder, so
    // the next read rebuilds a longer array from the message. Unlike addEnumArrayField it does not
    // go through the setter and has no identity check.
    @JsonIgnore
    public final void addBooleanArrayField(boolean v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(16, getBooleanArrayField());
        _usrBooleanArrayField = null;
        builder().addBooleanArrayField((Boolean)v);
    }

    @JsonIgnore
    public final ChildEntityL2 booleanArrayField(boolean[] value) {
        setBooleanArrayField(value);
        return this;
    }

    /**
     * <code>getBooleanArrayField</code> returns the value of the proto message <code>booleanArrayField</code>.
     */
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return getBooleanArrayFieldEmptyIfNull();
    }

    private final boolean[] getBooleanArrayFieldCore() {
        if (_usrBooleanArrayField == null) {
            if (messageOrBuilder().getBooleanArrayFieldCount() > 0) {
                _usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
                // Unboxes the message's list element by element into a new array; the cache stays
                // null while the field is empty.
                int i=0; for (Boolean val : messageOrBuilder().getBooleanArrayFieldList()) _usrBooleanArrayField[i++] = val;
            }
        }
        return _usrBooleanArrayField;
    }

    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    /**
     * <code>clearBooleanArrayField</code> clears the proto message <code>booleanArrayField</code>.
     */
    public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        _usrBooleanArrayField = null;
    }

    public final static int getByteArrayFieldFieldId() {
        return 32732;
    }

    private byte[] _usrByteArrayField;

    /**
     * <code>SetByteArrayField</code> sets the proto message <code>byteArrayField</code>.
     */
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (value != getByteArrayField()) {
            recordFieldUpdate(17, getByteArrayField());
            _usrByteArrayField = value;
            builder().clearByteArrayField();
            // Each byte is widened to int for the repeated field: -56 is stored as -56.
            if (value != null) for (byte v : value) builder().addByteArrayField((Integer)(int)v);
        }
    }

    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (value == null) { setByteArrayField(null); return; }
        value.toFirst();
        if (!value.hasNext()) { setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY); return; }
        if (value instanceof XByteArrayIterator) {
            XByteArrayIterator arrayIt = (XByteArrayIterator)value;
            byte[] vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) { vArray = new byte[arrayIt.length()]; System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length()); }
            setByteArrayField(vArray);
            value.toFirst();
        }
        else {
            recordFieldUpdate(17, getByteArrayField());
            _usrByteArrayField = null;
            builder().clearByteArrayField();
            // The streaming branch widens each byte the same way before appending.
            while(value.hasNext()) { byte v = value.next(); builder().addByteArrayField((Integer)(int)v); }
            value.toFirst();
        }
    }

    @JsonIgnore
    public final void addByteArrayField(byte v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(17, getByteArrayField());
        _usrByteArrayField = null;
        builder().addByteArrayField((Integer)(int)v);
    }

    @JsonIgnore
    public final ChildEntityL2 byteArrayField(byte[] value) {
        setByteArrayField(value);
        return this;
    }

    /**
     * <code>getByteArrayField</code> returns the value of the proto message <code>byteArrayField</code>.
     */
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return getByteArrayFieldEmptyIfNull();
    }

    private final byte[] getByteArrayFieldCore() {
        if (_usrByteArrayField == null) {
            if (messageOrBuilder().getByteArrayFieldCount() > 0) {
                _usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
                // byteValue keeps the low eight bits, so any value written by these setters
                // round-trips, e.g. stored -56 reads back as -56.
                int i=0; for (Integer val : messageOrBuilder().getByteArrayFieldList()) _usrByteArrayField[i++] = val.byteValue();
            }
        }
        return _usrByteArrayField;
    }

    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    /**
     * <code>clearByteArrayField</code> clears the proto message <code>byteArrayField</code>.
     */
    public final void clearByteArrayField() {
        builder().clearByteArrayField();
        _usrByteArrayField = null;
    }

    public final static int getCharArrayFieldFieldId() {
        return 32730;
    }

    private char[] _usrCharArrayField;

    /**
     * <code>SetCharArrayField</code> sets the proto message <code>charArrayField</code>.
     */
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (value != getCharArrayField()) {
            recordFieldUpdate(18, getCharArrayField());
            _usrCharArrayField = value;
            builder().clearCharArrayField();
            // Each char is widened to its code: 'A' is stored as 65 and 0xFFFF as 65535.
            if (value != null) for (char v : value) builder().addCharArrayField((Integer)(int)v);
        }
    }

    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (value == null) { setCharArrayField(null); return; }
        value.toFirst();
        if (!value.hasNext()) { setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY); return; }
        if (value instanceof XCharArrayIterator) {
            XCharArrayIterator arrayIt = (XCharArrayIterator)value;
            char[] vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) { vArray = new char[arrayIt.length()]; System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length()); }
            setCharArrayField(vArray);
            value.toFirst();
        }
        else {
            recordFieldUpdate(18, getCharArrayField());
            _usrCharArrayField = null;
            builder().clearCharArrayField();
            while(value.hasNext()) { char v = value.next(); builder().addCharArrayField((Integer)(int)v); }
            value.toFirst();
        }
    }

    @JsonIgnore
    public final void addCharArrayField(char v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(18, getCharArrayField());
        _usrCharArrayField = null;
        builder().addCharArrayField((Integer)(int)v);
    }

    @JsonIgnore
    public final ChildEntityL2 charArrayField(char[] value) {
        setCharArrayField(value);
        return this;
    }

    /**
     * <code>getCharArrayField</code> returns the value of the proto message <code>charArrayField</code>.
     */
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return getCharArrayFieldEmptyIfNull();
    }

    private final char[] getCharArrayFieldCore() {
        if (_usrCharArrayField == null) {
            if (messageOrBuilder().getCharArrayFieldCount() > 0) {
                _usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
                // Read back through shortValue and then char: 65535 becomes short -1 and then char
                // 0xFFFF, so all sixteen bits survive the round trip.
                int i=0; for (Integer val : messageOrBuilder().getCharArrayFieldList()) _usrCharArrayField[i++] = (char)val.shortValue();
            }
        }
        return _usrCharArrayField;
    }

    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    /**
     * <code>clearCharArrayField</code> clears the proto message <code>charArrayField</code>.
     */
    public final void clearCharArrayField() {
        builder().clearCharArrayField();
        _usrCharArrayField = null;
    }

    public final static int getShortArrayFieldFieldId() {
        return 32728;
    }

    private short[] _usrShortArrayField;

    /**
     * <code>SetShortArrayField</code> sets the proto message <code>shortArrayField</code>.
     */
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (value != getShortArrayField()) {
            recordFieldUpdate(19, getShortArrayField());
            _usrShortArrayField = value;
            builder().clearShortArrayField();
            // Shorts are widened to int for storage; shortValue narrows them back in
            // getShortArrayFieldCore, e.g. -300 round-trips unchanged.
            if (value != null) for (short v : value) builder().addShortArrayField((Integer)(int)v);
        }
    }

    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (value == null) { setShortArrayField(null); return; }
        value.toFirst();
        if (!value.hasNext()) { setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY); return; }
        if (value instanceof XShortArrayIterator) {
            XShortArrayIterator arrayIt = (XShortArrayIterator)value;
            short[] vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) { vArray = new short[arrayIt.length()]; System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length()); }
            setShortArrayField(vArray);
            value.toFirst();
        }
        else {
            recordFieldUpdate(19, getShortArrayField());
            _usrShortArrayField = null;
            builder().clearShortArrayField();
            while(value.hasNext()) { short v = value.next(); builder().addShortArrayField((Integer)(int)v); }
            value.toFirst();
        }
    }

    @JsonIgnore
    public final void addShortArrayField(short v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(19, getShortArrayField());
        _usrShortArrayField = null;
        builder().addShortArrayField((Integer)(int)v);
    }

    @JsonIgnore
    public final ChildEntityL2 shortArrayField(short[] value) {
        setShortArrayField(value);
        return this;
    }

    /**
     * <code>getShortArrayField</code> returns the value of the proto message <code>shortArrayField</code>.
     */
    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return getShortArrayFieldEmptyIfNull();
    }

    private final short[] getShortArrayFieldCore() {
        if (_usrShortArrayField == null) {
            if (messageOrBuilder().getShortArrayFieldCount() > 0) {
                _usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
                int i=0; for (Integer val : messageOrBuilder().getShortArrayFieldList()) _usrShortArrayField[i++] = val.shortValue();
            }
        }
        return _usrShortArrayField;
    }

    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    /**
     * <code>clearShortArrayField</code> clears the proto message <code>shortArrayField</code>.
     */
    public final void clearShortArrayField() {
        builder().clearShortArrayField();
        _usrShortArrayField = null;
    }

    public final static int getIntArrayFieldFieldId() {
        return 32726;
    }

    private int[] _usrIntArrayField;

    /**
     * <code>SetIntArrayField</code> sets the proto message <code>intArrayField</code>.
     */
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (value != getIntArrayField()) {
            recordFieldUpdate(20, getIntArrayField());
            _usrIntArrayField = value;
            builder().clearIntArrayField();
            // Ints are stored one to one; the cache still keeps the caller's array.
            if (value != null) for (int v : value) builder().addIntArrayField((Integer)v);
        }
    }

    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (value == null) { setIntArrayField(null); return; }
        value.toFirst();
        if (!value.hasNext()) { setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY); return; }
        if (value instanceof XIntArrayIterator) {
            XIntArrayIterator arrayIt = (XIntArrayIterator)value;
            int[] vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) { vArray = new int[arrayIt.length()]; System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length()); }
            setIntArrayField(vArray);
            value.toFirst();
        }
        else {
            recordFieldUpdate(20, getIntArrayField());
            _usrIntArrayField = null;
            builder().clearIntArrayField();
            // Values are appended as they come; nothing is collected into an int array first.
            while(value.hasNext()) { int v = value.next(); builder().addIntArrayField((Integer)v); }
            value.toFirst();
        }
    }

    @JsonIgnore
    public final void addIntArrayField(int v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(20, getIntArrayField());
        _usrIntArrayField = null;
        builder().addIntArrayField((Integer)v);
    }

    @JsonIgnore
    public final ChildEntityL2 intArrayField(int[] value) {
        setIntArrayField(value);
        return this;
    }

    /**
     * <code>getIntArrayField</code> returns the value of the proto message <code>intArrayField</code>.
     */
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return getIntArrayFieldEmptyIfNull();
    }

    private final int[] getIntArrayFieldCore() {
        if (_usrIntArrayField == null) {
            if (messageOrBuilder().getIntArrayFieldCount() > 0) {
                _usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
                int i=0; for (Integer val : messageOrBuilder().getIntArrayFieldList()) _usrIntArrayField[i++] = val;
            }
        }
        return _usrIntArrayField;
    }

    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    /**
     * <code>clearIntArrayField</code> clears the proto message <code>intArrayField</code>.
     */
    public final void clearIntArrayField() {
        builder().clearIntArrayField();
        _usrIntArrayField = null;
    }

    public final static int getLongArrayFieldFieldId() {
        return 32724;
    }

    private long[] _usrLongArrayField;

    /**
     * <code>SetLongArrayField</code> sets the proto message <code>longArrayField</code>.
     */
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (value != getLongArrayField()) {
            recordFieldUpdate(21, getLongArrayField());
            _usrLongArrayField = value;
            builder().clearLongArrayField();
            // Each long is boxed for the repeated field and unboxed again when the cache is
            // rebuilt.
            if (value != null) for (long v : value) builder().addLongArrayField((Long)v);
        }
    }

    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (value == null) { setLongArrayField(null); return; }
        value.toFirst();
        if (!value.hasNext()) { setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY); return; }
        if (value instanceof XLongArrayIterator) {
            XLongArrayIterator arrayIt = (XLongArrayIterator)value;
            long[] vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) { vArray = new long[arrayIt.length()]; System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length()); }
            setLongArrayField(vArray);
            value.toFirst();
        }
        else {
            recordFieldUpdate(21, getLongArrayField());
            _usrLongArrayField = null;
            builder().clearLongArrayField();
            while(value.hasNext()) { long v = value.next(); builder().addLongArrayField((Long)v); }
            value.toFirst();
        }
    }

    @JsonIgnore
    public final void addLongArrayField(long v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(21, getLongArrayField());
        _usrLongArrayField = null;
        builder().addLongArrayField((Long)v);
    }

    @JsonIgnore
    public final ChildEntityL2 longArrayField(long[] value) {
        setLongArrayField(value);
        return this;
    }

    /**
     * <code>getLongArrayField</code> returns the value of the proto message <code>longArrayField</code>.
     */
    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return getLongArrayFieldEmptyIfNull();
    }

    private final long[] getLongArrayFieldCore() {
        if (_usrLongArrayField == null) {
            if (messageOrBuilder().getLongArrayFieldCount() > 0) {
                _usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
                int i=0; for (Long val : messageOrBuilder().getLongArrayFieldList()) _usrLongArrayField[i++] = val;
            }
        }
        return _usrLongArrayField;
    }

    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    /**
     * <code>clearLongArrayField</code> clears the proto message <code>longArrayField</code>.
     */
    public final void clearLongArrayField() {
        builder().clearLongArrayField();
        _usrLongArrayField = null;
    }

    public final static int getFloatArrayFieldFieldId() {
        return 32722;
    }

    private float[] _usrFloatArrayField;

    /**
     * <code>SetFloatArrayField</code> sets the proto message <code>floatArrayField</code>.
     */
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (value != getFloatArrayField()) {
            recordFieldUpdate(22, getFloatArrayField());
            _usrFloatArrayField = value;
            builder().clearFloatArrayField();
            // Floats are stored as given, NaN and -0.0 included.
            if (value != null) for (float v : value) builder().addFloatArrayField((Float)v);
        }
    }

    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (value == null) { setFloatArrayField(null); return; }
        value.toFirst();
        if (!value.hasNext()) { setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY); return; }
        if (value instanceof XFloatArrayIterator) {
            XFloatArrayIterator arrayIt = (XFloatArrayIterator)value;
            float[] vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) { vArray = new float[arrayIt.length()]; System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length()); }
            setFloatArrayField(vArray);
            value.toFirst();
        }
        else {
            recordFieldUpdate(22, getFloatArrayField());
            _usrFloatArrayField = null;
            builder().clearFloatArrayField();
            while(value.hasNext()) { float v = value.next(); builder().addFloatArrayField((Float)v); }
            value.toFirst();
        }
    }

    @JsonIgnore
    public final void addFloatArrayField(float v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(22, getFloatArrayField());
        _usrFloatArrayField = null;
        builder().addFloatArrayField((Float)v);
    }

    @JsonIgnore
    public final ChildEntityL2 floatArrayField(float[] value) {
        setFloatArrayField(value);
        return this;
    }

    /**
     * <code>getFloatArrayField</code> returns the value of the proto message <code>floatArrayField</code>.
     */
    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return getFloatArrayFieldEmptyIfNull();
    }

    private final float[] getFloatArrayFieldCore() {
        if (_usrFloatArrayField == null) {
            if (messageOrBuilder().getFloatArrayFieldCount() > 0) {
                _usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
                int i=0; for (Float val : messageOrBuilder().getFloatArrayFieldList()) _usrFloatArrayField[i++] = val;
            }
        }
        return _usrFloatArrayField;
    }

    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    /**
     * <code>clearFloatArrayField</code> clears the proto message <code>floatArrayField</code>.
     */
    public final void clearFloatArrayField() {
        builder().clearFloatArrayField();
        _usrFloatArrayField = null;
    }

    public final static int getDoubleArrayFieldFieldId() {
        return 32720;
    }

    private double[] _usrDoubleArrayField;

    /**
     * <code>SetDoubleArrayField</code> sets the proto message <code>doubleArrayField</code>.
     */
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (value != getDoubleArrayField()) {
            recordFieldUpdate(23, getDoubleArrayField());
            _usrDoubleArrayField = value;
            builder().clearDoubleArrayField();
            // Doubles are boxed one per element; the reference check above decides whether
            // anything is rewritten.
            if (value != null) for (double v : value) builder().addDoubleArrayField((Double)v);
        }
    }

    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (value == null) { setDoubleArrayField(null); return; }
        value.toFirst();
        if (!value.hasNext()) { setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY); return; }
        if (value instanceof XDoubleArrayIterator) {
            XDoubleArrayIterator arrayIt = (XDoubleArrayIterator)value;
            double[] vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) { vArray = new double[arrayIt.length()]; System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length()); }
            setDoubleArrayField(vArray);
            value.toFirst();
        }
        else {
            recordFieldUpdate(23, getDoubleArrayField());
            _usrDoubleArrayField = null;
            builder().clearDoubleArrayField();
            while(value.hasNext()) { double v = value.next(); builder().addDoubleArrayField((Double)v); }
            value.toFirst();
        }
    }

    @JsonIgnore
    public final void addDoubleArrayField(double v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(23, getDoubleArrayField());
        _usrDoubleArrayField = null;
        builder().addDoubleArrayField((Double)v);
    }

    @JsonIgnore
    public final ChildEntityL2 doubleArrayField(double[] value) {
        setDoubleArrayField(value);
        return this;
    }

    /**
     * <code>getDoubleArrayField</code> returns the value of the proto message <code>doubleArrayField</code>.
     */
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return getDoubleArrayFieldEmptyIfNull();
    }

    private final double[] getDoubleArrayFieldCore() {
        if (_usrDoubleArrayField == null) {
            if (messageOrBuilder().getDoubleArrayFieldCount() > 0) {
                _usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
                int i=0; for (Double val : messageOrBuilder().getDoubleArrayFieldList()) _usrDoubleArrayField[i++] = val;
            }
        }
        return _usrDoubleArrayField;
    }

    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    /**
     * <code>clearDoubleArrayField</code> clears the proto message <code>doubleArrayField</code>.
     */
    public final void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        _usrDoubleArrayField = null;
    }

    public final static int getStringFieldFieldId() {
        return 32719;
    }

    private final static RogField<ChildEntityL2,String> _idxStringField = new RogField<ChildEntityL2,String>(24, "stringField", ChildEntityL2.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntityL2 node, String value) {
            if (value == null) node.clearStringField();
            else node.setStringField(value);
        }
        @SuppressWarnings("deprecation")
        public final String getValue(ChildEntityL2 node) { return node.getStringField(); }
    };

    // Strings are compared with equals, so an equal but distinct String records nothing, while the
    // builder is written either way. Null clears instead of being stored, since generated protobuf
    // setters reject null.
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        String old = getStringField();
        if ((value != old) && ((value == null) || !value.equals(old))) recordFieldUpdate(_idxStringField, old, value);
        if (value != null) builder().setStringField(value);
        else builder().clearStringField();
    }

    @JsonIgnore
    public final ChildEntityL2 stringField(String value) {
        setStringField(value);
        return this;
    }

    // XString overload of the fluent setter; it stores the XString's current value through
    // setStringFieldFrom.
    @JsonIgnore
    public final ChildEntityL2 stringField(XString value) {
        setStringFieldFrom(value);
        return this;
    }

    @JsonProperty("stringField")
    @JsonInclude(Include.NON_NULL)
    public final String getStringField() {
        // Returns null, not an empty string, for an unset field, so Include.NON_NULL leaves it out
        // of the JSON.
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    // A null, uninitialized or null-valued XString clears the field; otherwise only an immutable
    // XString is accepted, and a mutable one throws IllegalArgumentException before anything
    // changes.
    @JsonIgnore
    public final void lendStringField(XString value) {
        if ((value == null) || !value.isInitialized() || value.isNull()) setStringField((String)null);
        else {
            if (!value.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setStringField(value.getValue());
        }
    }

    // Stores the decimal text of the number, e.g. 42 becomes "42" and -7 becomes "-7".
    @JsonIgnore
    public final void setStringFieldFrom(long value) {
        setStringField(String.valueOf(value));
    }

    // Wraps the stored string with the given factory; returns null without calling the factory
    // when the field is unset.
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory) {
        String val = getStringField();
        if (val != null) return factory.create(val, false);
        else return null;
    }

    @JsonIgnore
    public final void setStringFieldFrom(XString value) {
        setStringField(value != null ? value.getValue() : null);
    }

    // Writes the stored value into the caller's XString, passing null to setValue when the field
    // is unset.
    @JsonIgnore
    public final void getStringFieldTo(XString value) {
        value.setValue(getStringField());
    }

    // Creates a new XString from the stored value on each call, null included.
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }

    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        else return getStringField();
    }

    // The OrThrow variants check hasStringField first and throw ERogFieldNotSetException before
    // the factory or target is touched.
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        else return getStringFieldTo(factory);
    }

    @JsonIgnore
    public final void getStringFieldToOrThrow(XString value) {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        else getStringFieldTo(value);
    }

    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        else return getStringFieldUnsafe();
    }

    @JsonIgnore
    public final String getStringField(String defaultValue) {
        return hasStringField() ? getStringField() : defaultValue;
    }

    // Falls back to defaultValue without calling the factory.
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory, T defaultValue) {
        if (!hasStringField()) return defaultValue;
        return getStringFieldTo(factory);
    }

    @JsonIgnore
    public final void getStringFieldTo(XString value, XString defaultValue) {
        // When unset, defaultValue is copied into value through setValue(XString) instead.
        if (hasStringField()) getStringFieldTo(value);
        else value.setValue(defaultValue);
    }

    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultValue) {
        return hasStringField() ? getStringFieldUnsafe() : defaultValue;
    }

    // There is no cache to reset for the string; it is read from the message on every call.
    public final void clearStringField() { builder().clearStringField(); }

    public final boolean hasStringField() { return messageOrBuilder().hasStringField(); }

    public final static int getStringArrayFieldFieldId() {
        return 32718;
    }

    private String[] _usrStringArrayField;

    /**
     * <code>SetStringArrayField</code> sets the proto message <code>stringArrayField</code>.
     */
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (value != getStringArrayField()) {
            recordFieldUpdate(25, getStringArrayField());
            _usrStringArrayField = value;
            builder().clearStringArrayField();
            // Null elements are dropped before reaching the builder, so the repeated field can
            // hold fewer entries than value.length.
            if (value != null) for (String v : value) if (v != null) builder().addStringArrayField(v);
        }
    }

    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (value == null) { setStringArrayField(null); return; }
        value.toFirst();
        if (!value.hasNext()) { setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY); return; }
        if (value instanceof XStringArrayIterator) {
            XStringArrayIterator arrayIt = (XStringArrayIterator)value;
            String[] vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) { vArray = new String[arrayIt.length()]; System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length()); }
            setStringArrayField(vArray);
            value.toFirst();
        }
        else {
            recordFieldUpdate(25, getStringArrayField());
            _usrStringArrayField = null;
            builder().clearStringArrayField();
            // Nulls are skipped in the streaming branch as well.
            while(value.hasNext()) { String v = value.next(); if (v == null) continue; builder().addStringArrayField(v); }
            value.toFirst();
        }
    }

    @JsonIgnore
    public final void addStringArrayField(String v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null is ignored before anything is recorded or cleared.
        if (v == null) return;
        recordFieldUpdate(25, getStringArrayField());
        _usrStringArrayField = null;
        builder().addStringArrayField(v);
    }

    @JsonIgnore
    public final ChildEntityL2 stringArrayField(String[] value) {
        setStringArrayField(value);
        return this;
    }

    /**
     * <code>getStringArrayField</code> returns the value of the proto message <code>stringArrayField</code>.
     */
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        return getStringArrayFieldEmptyIfNull();
    }

    private final String[] getStringArrayFieldCore() {
        if (_usrStringArrayField == null) {
            if (messageOrBuilder().getStringArrayFieldCount() > 0) {
                _usrStringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
                int i=0; for (String val : messageOrBuilder().getStringArrayFieldList()) _usrStringArrayField[i++] = val;
            }
        }
        return _usrStringArrayField;
    }

    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    /**
     * <code>clearStringArrayField</code> clears the proto message <code>stringArrayField</code>.
     */
    public final void clearStringArrayField() {
        builder().clearStringArrayField();
        _usrStringArrayField = null;
    }

    public final static int getDateArrayFieldFieldId() {
        return 32716;
    }

    private Date[] _usrDateArrayField;

    /**
     * <code>SetDateArrayField</code> sets the proto message <code>dateArrayField</code>, stored as epoch milliseconds.
     */
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (value != getDateArrayField()) {
            recordFieldUpdate(26, getDateArrayField());
            _usrDateArrayField = value;
            builder().clearDateArrayField();
            // Each Date is stored as epoch milliseconds. Getters return the caller's own Date
            // objects until the cache is rebuilt, after which they are new Dates made from the
            // milliseconds.
            if (value != null) for (Date v : value) if (v != null) builder().addDateArrayField((Long)v.getTime());
        }
    }

    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (value == null) { setDateArrayField(null); return; }
        value.toFirst();
        if (!value.hasNext()) { setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY); return; }
        if (value instanceof XDateArrayIterator) {
            XDateArrayIterator arrayIt = (XDateArrayIterator)value;
            Date[] vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) { vArray = new Date[arrayIt.length()]; System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length()); }
            setDateArrayField(vArray);
            value.toFirst();
        }
        else {
            recordFieldUpdate(26, getDateArrayField());
            _usrDateArrayField = null;
            builder().clearDateArrayField();
            while(value.hasNext()) { Date v = value.next(); if (v == null) continue; builder().addDateArrayField((Long)v.getTime()); }
            value.toFirst();
        }
    }

    @JsonIgnore
    public final void addDateArrayField(Date v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (v == null) return;
        recordFieldUpdate(26, getDateArrayField());
        _usrDateArrayField = null;
        builder().addDateArrayField((Long)v.getTime());
    }

    @JsonIgnore
    public final ChildEntityL2 dateArrayField(Date[] value) {
        setDateArrayField(value);
        return this;
    }

    /**
     * <code>getDateArrayField</code> returns the proto message <code>dateArrayField</code> as <code>Date</code> values.
     */
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        return getDateArrayFieldEmptyIfNull();
    }

    private final Date[] getDateArrayFieldCore() {
        if (_usrDateArrayField == null) {
            if (messageOrBuilder().getDateArrayFieldCount() > 0) {
                _usrDateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
                // Each stored millisecond value becomes a new Date.
                int i=0; for (long val : messageOrBuilder().getDateArrayFieldList()) _usrDateArrayField[i++] = new Date(val);
            }
        }
        return _usrDateArrayField;
    }

    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    /**
     * <code>clearDateArrayField</code> clears the proto message <code>dateArrayField</code>.
     */
    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        _usrDateArrayField = null;
    }

    public final static int getCurrencyArrayFieldFieldId() {
        return 32714;
    }

    private Currency[] _usrCurrencyArrayField;

    /**
     * <code>SetCurrencyArrayField</code> sets the proto message <code>currencyArrayField</code>.
     */
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (value != getCurrencyArrayField()) {
            recordFieldUpdate(27, getCurrencyArrayField());
            _usrCurrencyArrayField = value;
            builder().clearCurrencyArrayField();
            // Currencies are stored as their code strings, skipping nulls.
            if (value != null) for (Currency v : value) if (v != null) builder().addCurrencyArrayField(v.getCurrencyCode());
        }
    }

    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (value == null) { setCurrencyArrayField(null); return; }
        value.toFirst();
        if (!value.hasNext()) { setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY); return; }
        // Checked against the generic XArrayIterator type, as in the enum version; the slice copy
        // works the same way.
        if (value instanceof XArrayIterator) {
            XArrayIterator<Currency> arrayIt = (XArrayIterator<Currency>)value;
            Currency[] vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) { vArray = new Currency[arrayIt.length()]; System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length()); }
            setCurrencyArrayField(vArray);
            value.toFirst();
        }
        else {
            recordFieldUpdate(27, getCurrencyArrayField());
            _usrCurrencyArrayField = null;
            builder().clearCurrencyArrayField();
            while(value.hasNext()) { Currency v = value.next(); if (v == null) continue; builder().addCurrencyArrayField(v.getCurrencyCode()); }
            value.toFirst();
        }
    }

    @JsonIgnore
    public final void addCurrencyArrayField(Currency v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (v == null) return;
        recordFieldUpdate(27, getCurrencyArrayField());
        _usrCurrencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @JsonIgnore
    public final ChildEntityL2 currencyArrayField(Currency[] value) {
        setCurrencyArrayField(value);
        return this;
    }

    /**
     * <code>getCurrencyArrayField</code> returns a user facing representation of the proto message <code>currencyArrayField</code>.
     */
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        return getCurrencyArrayFieldEmptyIfNull();
    }

    private final Currency[] getCurrencyArrayFieldCore() {
        if (_usrCurrencyArrayField == null) {
            if (messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
                _usrCurrencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
                // Codes are turned back into Currency objects; an unknown code would make
                // Currency.getInstance throw IllegalArgumentException during this read.
                int i=0; for (String val : messageOrBuilder().getCurrencyArrayFieldList()) _usrCurrencyArrayField[i++] = Currency.getInstance(val);
            }
        }
        return _usrCurrencyArrayField;
    }

    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    /**
     * <code>clearCurrencyArrayField</code> clears the proto message <code>currencyArrayField</code>.
     */
    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        _usrCurrencyArrayField = null;
    }

    public final static int getChildFieldFieldId() {
        return 32713;
    }

    // Wrapper for the nested message, created lazily by getChildField or set directly; edits made
    // to it after it was attached reach this node's builder only when sync runs.
    private Child2 _usrChildField;

    // Descriptor for index 28; setValue with a Child2 goes through setChildField, so the object is
    // shared rather than copied.
    private final static RogField<ChildEntityL2,Child2> _idxChildField = new RogField<ChildEntityL2,Child2>(28, "childField", ChildEntityL2.class, "childField", Child2.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(ChildEntityL2 node, Child2 value) {
            if (value == null) node.clearChildField();
            else node.setChildField(value);
        }
        @SuppressWarnings("deprecation")
        public final Child2 getValue(ChildEntityL2 node) { return node.getChildField(); }
    };

    @Override
    @JsonProperty("childField")
    public final void setChildField(Child2 value) {
        if (readOnly) throw new IllegalStateException("node is read only");
        Child2 old = getChildField();
        // Reference check only: passing the Child2 already held does nothing, even if its content
        // changed since it was set; sync carries such changes.
        if (value != old) {
            recordFieldUpdate(_idxChildField, old, value);
            _usrChildField = value;
            // The child's current message is copied into the builder now; the object itself is
            // kept in _usrChildField for later syncs.
            if (value != null) builder().setChildField(value.message());
            else builder().clearChildField();
        }
    }

    // Same as setChildField: the child is shared with the caller, not copied.
    @Override
    public final void lendChildField(Child2 value) {
        setChildField(value);
    }

    @JsonIgnore
    public final ChildEntityL2 childField(Child2 value) {
        setChildField(value);
        return this;
    }

    @Override
    @JsonProperty("childField")
    @JsonInclude(Include.NON_NULL)
    public final Child2 getChildField() {
        // Builds the wrapper once from the submessage and reuses it on later calls; it is rebuilt
        // only after clearCachedFieldValues or clearChildField nulls the cache.
        if (_usrChildField == null) {
            if (messageOrBuilder().hasChildField()) {
                _usrChildField = Child2.createFromProtoMessage(messageOrBuilder().getChildField());
            }
        }
        return _usrChildField;
    }

    // Copies into the caller's object instead of sharing; an unset field empties the target
    // through clearContent.
    @Override
    @JsonIgnore
    public final void getChildFieldTo(Child2 value) {
        if (hasChildField()) getChildField().copyInto(value);
        else value.clearContent();
    }

    // Returns the held child, the same object getChildField returns; nothing is detached or
    // cleared.
    @Override
    public final Child2 takeChildField() {
        return getChildField();
    }

    @JsonIgnore
    @Override
    public final Child2 getChildFieldOrThrow() {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        else return getChildField();
    }

    @JsonIgnore
    @Override
    public final void getChildFieldToOrThrow(Child2 value) {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        else getChildFieldTo(value);
    }

    @JsonIgnore
    @Override
    public final Child2 takeChildFieldOrThrow() {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        else return takeChildField();
    }

    @JsonIgnore
    @Override
    public final Child2 getChildField(Child2 defaultValue) {
        return hasChildField() ? getChildField() : defaultValue;
    }

    @JsonIgnore
    @Override
    public Child2 takeChildField(Child2 defaultValue) {
        return hasChildField() ? takeChildField() : defaultValue;
    }

    // Dropping the wrapper as well keeps sync from writing the old child back into the builder.
    @Override
    public final void clearChildField() {
        builder().clearChildField();
        _usrChildField = null;
    }

    @Override
    public final boolean hasChildField() { return messageOrBuilder().hasChildField(); }

    // Order matters: sync pushes child edits, the message is built and encoded, then builder()
    // turns the node back into builder state so the next build reflects later edits. Afterwards
    // isDirty is true.
    public final byte[] serializeToByteArray() {
        sync();
        byte[] val = message().toByteArray();
        /* invalidate cached message so it gets rebuilt next time */
        builder();
        return val;
    }

    public final ByteBuffer serializeToByteBuffer() {
        // Wraps the encoded bytes; the buffer starts at position 0 with its limit at the encoded
        // length.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    // Encodes this node, asks the packet factory for a packet with id 257 and fills its body from
    // the encoded bytes, passing remaining() as the length. serializeToByteBuffer runs sync again
    // on the way.
    public final PktPacket serializeToPacket() {
        sync();
        ByteBuffer serializedMessage = serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            /* invalidate cached message so it gets rebuilt next time */
            builder();
            return packet;
        } catch (final Exception xception) {
            if (xception instanceof RuntimeException) throw (RuntimeException)xception;
            else throw new RuntimeException(xception);
        }
    }

    // Parses first and only then clears the caches and installs the message, so malformed input
    // throws, wrapped in RuntimeException, and leaves the node unchanged.
    public final ChildEntityL2 deserializeFromByteArray(byte[] serializedMessage) {
        Model.ChildEntityL2 message;
        try {
            message = Model.ChildEntityL2.parseFrom(serializedMessage);
        } catch (final com.google.protobuf.InvalidProtocolBufferException ipbe) {
            throw new RuntimeException(ipbe);
        }
        clearCachedFieldValues();
        message(message);
        return this;
    }

    // mark and reset around the parse put the buffer's position back where it was even when
    // parsing fails: a buffer at position 10 is at 10 again afterwards. As in the byte-array form,
    // the node changes only after a successful parse.
    public final ChildEntityL2 deserializeFromByteBuffer(ByteBuffer serializedMessage) {
        serializedMessage.mark();
        Model.ChildEntityL2 message;
        try {
            message = Model.ChildEntityL2.parseFrom(UtlBuffer.inputStream(serializedMessage));
        } catch (final com.google.protobuf.InvalidProtocolBufferException ipbe) {
            throw new RuntimeException(ipbe);
        } catch (final java.io.IOException ioe) {
            throw new RuntimeException(ioe);
        } finally {
            serializedMessage.reset();
        }
        clearCachedFieldValues();
        message(message);
        return this;
    }

    // Reads the packet body from offset 0 of its buffer; a parse failure leaves the node
    // untouched.
    @Override
    public final ChildEntityL2 deserializeFromPacket(PktPacket packet) {
        Model.ChildEntityL2 message;
        try {
            message = Model.ChildEntityL2.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (final com.google.protobuf.InvalidProtocolBufferException ipbe) {
            throw new RuntimeException(ipbe);
        } catch (final java.io.IOException ioe) {
            throw new RuntimeException(ioe);
        }
        clearCachedFieldValues();
        message(message);
        return this;
    }

    // Brings nested state into this node before encoding: the child syncs its own nested state
    // first, and if it is then dirty its built message replaces the child submessage. The
    // builder() call that does this discards this node's cached message, so the message() on the
    // last line includes the new submessage before it goes to RogNode.
    public final void sync() {

        if (_usrChildField != null) {
            _usrChildField.sync();
            if (_usrChildField.isDirty()) builder().setChildField(_usrChildField.message());
        }

        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    // Reports Protobuf, matching the ENCODING_TYPE_PROTOBUF tag used with setMessage.
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    // RogNode entry point; it goes through the packet form, which syncs first.
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final ChildEntityL2 deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Raw write by index: no read-only check, no recordFieldUpdate and no equality test. Indexes 4
    // to 28 are handled here and any other id goes to RogNode. Indexes 5 to 12 unbox value, so
    // null there throws NullPointerException, while the object and array indexes treat null as
    // clear; a primitive write marks the field present just like the typed setter does.
    @Override
    public final IStoreObject setFieldValue(int id, Object value) {
        // processed makes the checks after a match skip, and decides whether RogNode sees the id.
        boolean processed = false;
        if (!processed) {
            if (id == 4) { 
                if (value != null) builder().setEnumField(Model.Enumeration.valueOf(((Enumeration)value).val));
                else builder().clearEnumField();
                processed = true;
            }
        }
        if (!processed) {
            if (id == 5) { 
                builder().setBooleanField((boolean)(Boolean)value);
                processed = true;
            }
        }
        if (!processed) {
            if (id == 6) { 
                builder().setByteField((byte)(Byte)value);
                processed = true;
            }
        }
        if (!processed) {
            if (id == 7) { 
                builder().setCharField((char)(Character)value);
                processed = true;
            }
        }
        if (!processed) {
            if (id == 8) { 
                builder().setShortField((short)(Short)value);
                processed = true;
            }
        }
        if (!processed) {
            if (id == 9) { 
                builder().setIntField((int)(Integer)value);
                processed = true;
            }
        }
        if (!processed) {
            if (id == 10) { 
                builder().setLongField((long)(Long)value);
                processed = true;
            }
        }
        if (!processed) {
            if (id == 11) { 
                builder().setFloatField((float)(Float)value);
                processed = true;
            }
        }
        if (!processed) {
            if (id == 12) { 
                builder().setDoubleField((double)(Double)value);
                processed = true;
            }
        }
        if (!processed) {
            if (id == 13) { 
                // The date is cleared before an optional set, so null leaves it unset.
                builder().clearDateField();
                if (value != null) builder().setDateField(((Date)value).getTime());
                processed = true;
            }
        }
        if (!processed) {
            if (id == 14) { 
                builder().clearCurrencyField();
                if (value != null) builder().setCurrencyField(((Currency)value).getCurrencyCode());
                processed = true;
            }
        }
        if (!processed) {
            if (id == 15) { 
                // Array indexes keep the passed array as the cache, like the typed setters, and
                // rebuild the repeated field from its elements.
                _usrEnumArrayField = (Enumeration[])value;
                builder().clearEnumArrayField();
                if (value != null) for (Enumeration v : (Enumeration[])value) builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
                processed = true;
            }
        }
        if (!processed) {
            if (id == 16) { 
                _usrBooleanArrayField = (boolean[])value;
                builder().clearBooleanArrayField();
                if (value != null) for (boolean v : (boolean[])value) builder().addBooleanArrayField((Boolean)v);
                processed = true;
            }
        }
        if (!processed) {
            if (id == 17) { 
                _usrByteArrayField = (byte[])value;
                builder().clearByteArrayField();
                if (value != null) for (byte v : (byte[])value) builder().addByteArrayField((Integer)(int)v);
                processed = true;
            }
        }
        if (!processed) {
            if (id == 18) { 
                _usrCharArrayField = (char[])value;
                builder().clearCharArrayField();
                if (value != null) for (char v : (char[])value) builder().addCharArrayField((Integer)(int)v);
                processed = true;
            }
        }
        if (!processed) {
            if (id == 19) { 
                _usrShortArrayField = (short[])value;
                builder().clearShortArrayField();
                if (value != null) for (short v : (short[])value) builder().addShortArrayField((Integer)(int)v);
                processed = true;
            }
        }
        if (!processed) {
            if (id == 20) { 
                _usrIntArrayField = (int[])value;
                builder().clearIntArrayField();
                if (value != null) for (int v : (int[])value) builder().addIntArrayField((Integer)v);
                processed = true;
            }
        }
        if (!processed) {
            if (id == 21) { 
                _usrLongArrayField = (long[])value;
                builder().clearLongArrayField();
                if (value != null) for (long v : (long[])value) builder().addLongArrayField((Long)v);
                processed = true;
            }
        }
        if (!processed) {
            if (id == 22) { 
                _usrFloatArrayField = (float[])value;
                builder().clearFloatArrayField();
                if (value != null) for (float v : (float[])value) builder().addFloatArrayField((Float)v);
                processed = true;
            }
        }
        if (!processed) {
            if (id == 23) { 
                _usrDoubleArrayField = (double[])value;
                builder().clearDoubleArrayField();
                if (value != null) for (double v : (double[])value) builder().addDoubleArrayField((Double)v);
                processed = true;
            }
        }
        if (!processed) {
            if (id == 24) { 
                // A null value clears slot 24, as it does for the other object slots.
                if (value != null) builder().setStringField((String)value);
                else builder().clearStringField();
                processed = true;
            }
        }
        if (!processed) {
            if (id == 25) { 
                _usrStringArrayField = (String[])value;
                builder().clearStringArrayField();
                if (value != null) for (String v : (String[])value) builder().addStringArrayField(v);
                processed = true;
            }
        }
        if (!processed) {
            if (id == 26) { 
                _usrDateArrayField = (Date[])value;
                builder().clearDateArrayField();
                if (value != null) for (Date v : (Date[])value) builder().addDateArrayField((Long)v.getTime());
                processed = true;
            }
        }
        if (!processed) {
            if (id == 27) { 
                _usrCurrencyArrayField = (Currency[])value;
                builder().clearCurrencyArrayField();
                if (value != null) for (Currency v : (Currency[])value) builder().addCurrencyArrayField(v.getCurrencyCode());
                processed = true;
            }
        }
        if (!processed) {
            if (id == 28) { 
                // The child object is kept and its current message copied; later edits reach the
                // builder through sync.
                _usrChildField = (Child2)value;
                if (value != null) builder().setChildField(((Child2)value).message());
                else builder().clearChildField();
                processed = true;
            }
        }
        // Ids outside 4 to 28 fall through to the superclass; this method returns this either way.
        if (!processed) super.setFieldValue(id, value);
        return this;
    }

    // Builds its own ObjectMapper on each call instead of using Factory.mapper: only annotated
    // members are used because auto-detection of getters, setters, fields and creators is off, and
    // indentation follows the nv.indent.json setting, false by default. The bitmask is not
    // resynced here, so _xFieldBitmask_ is written as last synced.
    @Override
    public final String toJsonString(boolean withMetadata, String metadataObjectName, String dataObjectName) {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
        .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written in GMT with pattern yyyyMMdd-HH:mm:ss.SSS, e.g. epoch millisecond 0
        // becomes 19700101-00:00:00.000. SimpleDateFormat keeps mutable state, so a new instance
        // per call is never used by two threads at once.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata the data object is wrapped by hand. Non-indented output with null
            // names reads {"metadata":M, "data": {...}}, where M comes from metadataToJsonString;
            // the closing brace is written after the mapper finishes.
            if (withMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(dataObjectName == null ? "data" : dataObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // Jackson closes the target after writeValue by default; closing a
            // ByteArrayOutputStream has no effect, so the closing brace can still be written
            // below.
            mapper.writeValue(baos, this);
            if (withMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (final Exception xception) {
            if (xception instanceof RuntimeException) throw (RuntimeException)xception;
            else throw new RuntimeException(xception);
        }
    }

    @Override
    public final String toJsonString() {
       // Plain form without the metadata wrapper.
       return toJsonString(false, null, null);
    }

    // Reports each field in declaration order with its current getter value: primitives are boxed
    // and read as 0 or false when unset, arrays as empty arrays, the string and child as null when
    // absent. getChildField may create the wrapper here.
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "enumField", getEnumField());
        visitField(visitor, "booleanField", (Object)getBooleanField());
        visitField(visitor, "byteField", (Object)getByteField());
        visitField(visitor, "charField", (Object)getCharField());
        visitField(visitor, "shortField", (Object)getShortField());
        visitField(visitor, "intField", (Object)getIntField());
        visitField(visitor, "longField", (Object)getLongField());
        visitField(visitor, "floatField", (Object)getFloatField());
        visitField(visitor, "doubleField", (Object)getDoubleField());
        visitField(visitor, "dateField", getDateField());
        visitField(visitor, "currencyField", getCurrencyField());
        visitField(visitor, "enumArrayField", getEnumArrayField());
        visitField(visitor, "booleanArrayField", getBooleanArrayField());
        visitField(visitor, "byteArrayField", getByteArrayField());
        visitField(visitor, "charArrayField", getCharArrayField());
        visitField(visitor, "shortArrayField", getShortArrayField());
        visitField(visitor, "intArrayField", getIntArrayField());
        visitField(visitor, "longArrayField", getLongArrayField());
        visitField(visitor, "floatArrayField", getFloatArrayField());
        visitField(visitor, "doubleArrayField", getDoubleArrayField());
        visitField(visitor, "stringField", getStringField());
        visitField(visitor, "stringArrayField", getStringArrayField());
        visitField(visitor, "dateArrayField", getDateArrayField());
        visitField(visitor, "currencyArrayField", getCurrencyArrayField());
        visitField(visitor, "childField", getChildField());
    }

    // Descriptors for the 13 fields that have a RogField: the eleven scalars, stringField and
    // childField. Array fields are absent and are tracked by index number in recordFieldUpdate
    // instead.
    private final static java.util.ArrayList<RogField<? extends RogNode,?>> fields;
    static {
        fields = new java.util.ArrayList<RogField<? extends RogNode,?>>(RogNode.getFields().size()+13);
        fields.add(_idxEnumField);
        fields.add(_idxBooleanField);
        fields.add(_idxByteField);
        fields.add(_idxCharField);
        fields.add(_idxShortField);
        fields.add(_idxIntField);
        fields.add(_idxLongField);
        fields.add(_idxFloatField);
        fields.add(_idxDoubleField);
        fields.add(_idxDateField);
        fields.add(_idxCurrencyField);
        fields.add(_idxStringField);
        fields.add(_idxChildField);
    }

    // Returns the static list itself, not a copy.
    public static final java.util.List<RogField<? extends RogNode,?>> getFields() { return fields; }

    // Only the child carries checks: a node without a child, or with a valid one, is valid.
    @Override
    public final boolean isValid() {
        if (hasChildField()) {
            if (!getChildField().isValid()) {
                return false;
            }
        }
        return true;
    }

    // Collects the child's errors under a prefix extended with childField., e.g. errorPrefix
    // "order." gives "order.childField." and null gives "childField."; nothing is added when the
    // child is absent or valid. A null results list throws IllegalStateException even when there
    // would be nothing to add.
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }

        if (hasChildField()) {
            if (!getChildField().isValid()) {
                getChildField().getValidationErrors(results, 
                    (errorPrefix == null) ? "childField." : (errorPrefix+"childField."));
            }
        }
    }

    // Lists scalars and the string only when set and arrays always, with [] for empty ones; the
    // child appears through its own toString when present. Dates use the same GMT pattern as
    // toJsonString.
    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // c counts entries written so far, so only the first one has no leading comma. Example
        // with only intField = 3 set: the text after super.toString() begins "
        // {IntField=3,EnumArrayField=[],BooleanArrayField=[]".
        int c = 0;
        if (hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        if (hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        if (hasByteField()) builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        if (hasCharField()) builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        if (hasShortField()) builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        if (hasIntField()) builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        if (hasLongField()) builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        if (hasFloatField()) builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        if (hasDoubleField()) builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        if (hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append((getDateField() == null) ? "null" : dateFormat.format(getDateField()));
        if (hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        // From here the arrays are appended with no presence check; Arrays.toString of the empty
        // array gives [].
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
        if (hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
        // The child's toString supplies its own nested braces after ChildField=.
        if (hasChildField()) builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        builder.append("}");
        return builder.toString();
    }

}
