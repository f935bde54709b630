package com.prilavia.adm.test.unit.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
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
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Generated Protobuf-backed message type. State lives in exactly one of two forms at a time: an
 * immutable Model.Child2 or a mutable Model.Child2.Builder. Array and nested-object fields also
 * keep a decoded cache (the _usr fields) alongside that state.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 3)
@JsonPropertyOrder({"enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","pooledStringField","dateArrayField","currencyArrayField","childField","childArrayField"})
public final class Child2 implements IChild2 {

    // Shared zero-length array. Being empty, it cannot be modified, so one instance serves every
    // caller.
    public static final Child2[] EMPTY_ARRAY = new Child2[0];

    // One bit per optional scalar field, kept in step by syncFieldBitmask and read back by
    // desyncFieldBitmask. Bit positions are listed in syncFieldBitmask. The JSON name lets the
    // mask travel with the serialized object.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // Once true, every setter, adder and copyInto target check throws IllegalStateException. It
    // never goes back to false in this class.
    private boolean readOnly;

    // Holds the immutable form. builder() sets it to null whenever it hands out a builder, so only
    // one form is live at a time.
    private Model.Child2 _protoMessage;
    // Holds the mutable form. message() builds from it and keeps the result in _protoMessage.
    private Model.Child2.Builder _protoBuilder;

    // Decoded copy of the repeated field, built lazily by the getter. Setters replace it and
    // clearers null it. A null value means "rebuild from the message or builder on next read".
    private Enumeration[] _usrEnumArrayField;
    private IntEnumeration[] _usrIntEnumArrayField;
    private CharEnumeration[] _usrCharEnumArrayField;
    private StringEnumeration[] _usrStringEnumArrayField;
    private boolean[] _usrBooleanArrayField;
    private byte[] _usrByteArrayField;
    private char[] _usrCharArrayField;
    private short[] _usrShortArrayField;
    private int[] _usrIntArrayField;
    private long[] _usrLongArrayField;
    private float[] _usrFloatArrayField;
    private double[] _usrDoubleArrayField;
    private String[] _usrStringArrayField;
    private Date[] _usrDateArrayField;
    private Currency[] _usrCurrencyArrayField;

    // Wrapper over the nested message. After mutations to this object, sync() must run before
    // serializing so the builder sees the wrapper's changes.
    private Child3 _usrChildField;
    // Cache of nested wrappers. setChildArrayField stores only this array and empties the
    // builder's list, so the builder copy is rebuilt from this array in sync().
    private Child3[] _usrChildArrayField;


    /**
     * Default constructor
     */
    public Child2() {}

    // A null message leaves both forms null. The first read then starts from an empty builder.
    Child2(Model.Child2 protoMessage) {
        if (protoMessage != null) {
            // message() also populates the child caches, so nested wrappers exist from
            // construction on.
            message(protoMessage);
        }
    }

    /**
     * Factory constructor
     * Creates a new Child2
     * @return A new instance of Child2
     */
    public static Child2 create() {
        // Equivalent to the public no-arg constructor; provided for factory-style creation.
        return new Child2();
    }

    /**
     * Factory constructor
     * Creates a new Child2 and uses existing protobuf message
     * @param protoMessage Child2's underlying protbuf object
     * @return A new instance of Child2
     */
    public static Child2 createFromProtoMessage(Model.Child2 protoMessage) {
        return new Child2(protoMessage);
    }

    /**
     * Factory constructor
     * Creates a new Child2 from serialized protobuf bytes
     * @param serializedProtoMessage Child2's serialized protobuf bytes
     * @return A new instance of Child2
     */
    public static Child2 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        // Checked parse or I/O failures are wrapped in RuntimeException. Unchecked ones are
        // rethrown unchanged, so callers see a single unchecked failure path.
        try {
            final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            // Caps the parse at the bytes remaining in the buffer. This stops the stream from
            // reading past the payload, for example when the bytes are a slice of a larger buffer.
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return new Child2(Model.Child2.parseFrom(cis));
        } catch (Exception ex) {
            // Avoids double-wrapping exceptions that are already unchecked.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RuntimeException(ex);
        }
    }

    /**
     * Factory constructor
     * Creates a new Child2 from serialized protobuf bytes
     * @param serializedProtoMessage Child2's serialized protobuf bytes
     * @return A new instance of Child2
     */
    public static Child2 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        try {
            // Parses the whole array. An empty array yields a message with no fields set.
            return new Child2(Model.Child2.parseFrom(serializedProtoMessage));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RuntimeException(ex);
        }
    }

    /**
     * Factory constructor
     * Creates a new Child2 from serialized protobuf bytes
     * @param serializedProtoMessage Child2's serialized protobuf bytes
     * @return A new instance of Child2
     */
    public static Child2 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        try {
            // Parses the packet body only, starting at body offset 0.
            final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            // Limits the parse to the body length so trailing buffer bytes are ignored.
            cis.setSizeLimit(buffer.getLength());
            return new Child2(Model.Child2.parseFrom(cis));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RuntimeException(ex);
        }
    }

    /**
     * Factory constructor
     * Creates a new Child2 from serialized protobuf bytes
     * @param serializedProtoMessage Child2's serialized protobuf bytes
     * @return A new instance of Child2
     */
    public static Child2 createFrom(byte[] serializedProtoMessage) {
        // Shorthand for the byte[] overload; identical behaviour, including exception wrapping.
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    // Drops every decoded cache so the next getter rebuilds from the newly installed message.
    // Deserialization calls this before swapping the message; otherwise stale arrays or children
    // from the old content would be returned.
    private final void clearCachedFieldValues() {
        _usrEnumArrayField = null;
        _usrIntEnumArrayField = null;
        _usrCharEnumArrayField = null;
        _usrStringEnumArrayField = null;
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
        _usrChildArrayField = null;
    }

    // Resets every field to unset. Nested children are cleared first, then dropped, so a child
    // instance still referenced elsewhere is left empty rather than holding stale data.
    public final void clearContent() {
        clearEnumField();
        clearIntEnumField();
        clearCharEnumField();
        clearStringEnumField();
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
        clearIntEnumArrayField();
        clearCharEnumArrayField();
        clearStringEnumArrayField();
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
        clearPooledStringField();
        clearDateArrayField();
        clearCurrencyArrayField();
        // The child is emptied before the reference is released, because a caller may still hold
        // it.
        if (getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
        // Null entries in the child array are skipped because the array may contain them.
        if (getChildArrayField() != null) {
            for (Child3 v : getChildArrayField()) {
                if (v != null) {
                    v.clearContent();
                }
            }
        }
        clearChildArrayField();
    }

    // Writes one bit per optional scalar field from its has-state. Bits run 0x10 (BooleanField)
    // through 0x2000 (CurrencyField), then 0x4000000 (StringField) and 0x10000000
    // (PooledStringField). Enum, array and nested fields have no bit here. The call recurses into
    // children so the whole tree's masks match their content.
    public final void syncFieldBitmask() {
        if (hasBooleanField()) {
            // OR sets the bit and leaves all other bits untouched.
            _fieldBitmask[0] |= (0x0000000000000010L);
        } else {
            // AND with the complement clears only this bit. For example, mask 0x30 becomes 0x20
            // after clearing 0x10.
            _fieldBitmask[0] &= (~0x0000000000000010L);
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= (0x0000000000000020L);
        } else {
            _fieldBitmask[0] &= (~0x0000000000000020L);
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= (0x0000000000000040L);
        } else {
            _fieldBitmask[0] &= (~0x0000000000000040L);
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= (0x0000000000000080L);
        } else {
            _fieldBitmask[0] &= (~0x0000000000000080L);
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= (0x0000000000000100L);
        } else {
            _fieldBitmask[0] &= (~0x0000000000000100L);
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= (0x0000000000000200L);
        } else {
            _fieldBitmask[0] &= (~0x0000000000000200L);
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= (0x0000000000000400L);
        } else {
            _fieldBitmask[0] &= (~0x0000000000000400L);
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= (0x0000000000000800L);
        } else {
            _fieldBitmask[0] &= (~0x0000000000000800L);
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= (0x0000000000001000L);
        } else {
            _fieldBitmask[0] &= (~0x0000000000001000L);
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= (0x0000000000002000L);
        } else {
            _fieldBitmask[0] &= (~0x0000000000002000L);
        }
        if (hasStringField()) {
            _fieldBitmask[0] |= (0x0000000004000000L);
        } else {
            _fieldBitmask[0] &= (~0x0000000004000000L);
        }
        if (hasPooledStringField()) {
            _fieldBitmask[0] |= (0x0000000010000000L);
        } else {
            _fieldBitmask[0] &= (~0x0000000010000000L);
        }
        // The child keeps its own mask, so it is synchronised on its own.
        if (getChildField() != null) {
            getChildField().syncFieldBitmask();
        }
        // The iterator is over an empty array when the field is unset, so no null check is needed.
        final XIterator<Child3> _usrChildArrayFieldValues = getChildArrayFieldIterator();
        while (_usrChildArrayFieldValues.hasNext()) {
            final Child3 v = _usrChildArrayFieldValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }
    }

    // Inverse of syncFieldBitmask: any scalar field whose bit is 0 is cleared. A bit of 1 does not
    // set anything; the field's current value is kept. Children are processed recursively.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x0000000000000010L) == 0) {
            clearBooleanField();
        }
        if ((_fieldBitmask[0] & 0x0000000000000020L) == 0) {
            clearByteField();
        }
        if ((_fieldBitmask[0] & 0x0000000000000040L) == 0) {
            clearCharField();
        }
        if ((_fieldBitmask[0] & 0x0000000000000080L) == 0) {
            clearShortField();
        }
        if ((_fieldBitmask[0] & 0x0000000000000100L) == 0) {
            clearIntField();
        }
        if ((_fieldBitmask[0] & 0x0000000000000200L) == 0) {
            clearLongField();
        }
        if ((_fieldBitmask[0] & 0x0000000000000400L) == 0) {
            clearFloatField();
        }
        if ((_fieldBitmask[0] & 0x0000000000000800L) == 0) {
            clearDoubleField();
        }
        if ((_fieldBitmask[0] & 0x0000000000001000L) == 0) {
            clearDateField();
        }
        if ((_fieldBitmask[0] & 0x0000000000002000L) == 0) {
            clearCurrencyField();
        }
        if ((_fieldBitmask[0] & 0x0000000004000000L) == 0) {
            clearStringField();
        }
        if ((_fieldBitmask[0] & 0x0000000010000000L) == 0) {
            clearPooledStringField();
        }
        if (getChildField() != null) {
            getChildField().desyncFieldBitmask();
        }
        final XIterator<Child3> _usrChildArrayFieldValues = getChildArrayFieldIterator();
        while (_usrChildArrayFieldValues.hasNext()) {
            final Child3 v = _usrChildArrayFieldValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }
    }

    // writable accessors
    private final Model.Child2.Builder builder() {
        if (_protoBuilder != null) {
            // A message built earlier from this builder may now be stale, because the caller is
            // about to mutate, so it is dropped.
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            _protoBuilder = Model.Child2.newBuilder();
            // Copies the immutable content into the builder before dropping the message, so no
            // field is lost.
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;
            return _protoBuilder;
        }
        _protoBuilder = Model.Child2.newBuilder();
        return _protoBuilder;
    }

    // readable accessors

    /**
     * Returns this Child2 as a Model.Child2
     */
    public final Model.Child2 message() {
        // A message that is already built is returned as is, with no rebuild.
        if (_protoMessage != null) {
            return _protoMessage;
        } else if (_protoBuilder != null) {
            // The builder stays in place. A later mutation through builder() discards this message
            // again.
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        // With no state at all, an empty message is built and the builder released, so the object
        // ends up holding only the immutable form.
        _protoBuilder = Model.Child2.newBuilder();
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Read path. It prefers the builder because it carries the newest writes. It never converts
    // forms, so reads do not cost a rebuild, except that with no state it starts an empty builder.
    private final Model.Child2OrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        } else if (_protoMessage != null) {
            return _protoMessage;
        }
        // start with an empty builder
        _protoBuilder = Model.Child2.newBuilder();
        return _protoBuilder;
    }

    // Replaces the backing message
    private final void message(Model.Child2 val) {
        // Installs an externally built message as the sole state and discards any pending builder
        // edits.
        _protoMessage = val;
        _protoBuilder = null;
        // Make sure any nested field objects are initialized
        getChildField();
        // Populates the child caches from the new message so nested wrappers exist immediately.
        getChildArrayField();
    }

    // True while edits may be pending in a builder, or when nothing has been built yet. A freshly
    // parsed or message()-built object returns false.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    // Marks this node and every reachable child read-only. Children created later by getters are
    // not marked.
    public final void setAsReadOnly() {
        this.readOnly = true;
        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }
        final XIterator<Child3> _usrChildArrayFieldValues = getChildArrayFieldIterator();
        while (_usrChildArrayFieldValues.hasNext()) {
            final Child3 v = _usrChildArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    public final boolean getIsReadOnly() {
        return this.readOnly;
    }

    /**
     * Returns Id of this field (32737)
     */
    public static final int getEnumFieldFieldId() {
        // Field ids are fixed numbers that identify the field; do not change them independently of
        // the schema.
        return 32737;
    }
    /**
     * Sets EnumField
     * Below is DF descriptor for the field
     * {@code Enumeration(ui16) EnumField;}
     * @param val Enumeration
     */
    @JsonProperty("enumField")
    @Override
    public final void setEnumField(Enumeration val) {
        // The read-only check comes before any builder access so a rejected call leaves the state
        // unchanged.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Passing null clears the field rather than storing a null.
        if (val != null) {
            // Converts via the numeric val of the enum. Model.Enumeration.valueOf resolves that
            // number on the Protobuf side.
            this.builder().setEnumField(Model.Enumeration.valueOf(val.val));
        } else {
            this.builder().clearEnumField();
        }
    }

    /**
     * Sets EnumField
     * Below is DF descriptor for the field
     * {@code Enumeration(ui16) EnumField;}
     * @param val Enumeration
     * @return this
     */
    @JsonIgnore
    public final Child2 enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    /**
     * Gets EnumField
     * Below is DF descriptor for the field
     * {@code Enumeration(ui16) EnumField;}
     * @return Enumeration
     */
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final Enumeration getEnumField() {
        // has is checked first because Protobuf returns a default enum constant for an unset
        // field; without the check, unset would be indistinguishable from that constant.
        final Model.Enumeration val = this.messageOrBuilder().hasEnumField() ? this.messageOrBuilder().getEnumField() : null;
        // Maps back through the wire number, so the two enum types only need matching numbers, not
        // matching names.
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }

    /**
     * Gets EnumField
     * Below is DF descriptor for the field
     * {@code Enumeration(ui16) EnumField;}
     * @return Enumeration
     */
    @JsonIgnore
    @Override
    public final Enumeration getEnumFieldOrThrow() {
        // Unlike getEnumField, this refuses to return null for an unset field.
        if (!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.getEnumField();
    }

    /**
     * Gets EnumField or returns default value if not set
     * Below is DF descriptor for the field
     * {@code Enumeration(ui16) EnumField;}
     * @return Enumeration
     */
    @JsonIgnore
    @Override
    public final Enumeration getEnumField(final Enumeration defaultIfNotSet) {
        // The default is returned only when unset; a set value is always returned, even if it
        // equals a Protobuf default.
        return this.hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    /**
     * Clears EnumField
     * Below is DF descriptor for the field
     * {@code Enumeration(ui16) EnumField;}
     */
    @Override
    public final void clearEnumField() {
        // No read-only check here, so clearing is allowed on any node. It goes through builder(),
        // so it discards any built message.
        this.builder().clearEnumField();
    }

    /*
     * Checks if EnumField has been set
     * Below is DF descriptor for the field
     * {@code Enumeration(ui16) EnumField;}
     * @return true if EnumField has been set
     */
    @Override
    public final boolean hasEnumField() {
        // Read-only query. It does not force a builder unless the object has no state yet.
        return this.messageOrBuilder().hasEnumField();
    }
    /**
     * Returns Id of this field (32735)
     */
    public static final int getIntEnumFieldFieldId() {
        // Fixed field id; see getEnumFieldFieldId.
        return 32735;
    }
    /**
     * Sets IntEnumField
     * Below is DF descriptor for the field
     * {@code IntEnumeration(ui16) IntEnumField;}
     * @param val IntEnumeration
     */
    @JsonProperty("intEnumField")
    @Override
    public final void setIntEnumField(IntEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            // Same numeric mapping as setEnumField.
            this.builder().setIntEnumField(Model.IntEnumeration.valueOf(val.val));
        } else {
            // Null clears the field.
            this.builder().clearIntEnumField();
        }
    }

    /**
     * Sets IntEnumField
     * Below is DF descriptor for the field
     * {@code IntEnumeration(ui16) IntEnumField;}
     * @param val IntEnumeration
     * @return this
     */
    @JsonIgnore
    public final Child2 intEnumField(IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    /**
     * Gets IntEnumField
     * Below is DF descriptor for the field
     * {@code IntEnumeration(ui16) IntEnumField;}
     * @return IntEnumeration
     */
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final IntEnumeration getIntEnumField() {
        // The has check keeps unset distinct from the Protobuf default constant.
        final Model.IntEnumeration val = this.messageOrBuilder().hasIntEnumField() ? this.messageOrBuilder().getIntEnumField() : null;
        // Round-trips through the wire number.
        return val == null ? null : IntEnumeration.fromValue(val.getNumber());
    }

    /**
     * Gets IntEnumField
     * Below is DF descriptor for the field
     * {@code IntEnumeration(ui16) IntEnumField;}
     * @return IntEnumeration
     */
    @JsonIgnore
    @Override
    public final IntEnumeration getIntEnumFieldOrThrow() {
        // Throws for an unset field instead of returning null.
        if (!hasIntEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.getIntEnumField();
    }

    /**
     * Gets IntEnumField or returns default value if not set
     * Below is DF descriptor for the field
     * {@code IntEnumeration(ui16) IntEnumField;}
     * @return IntEnumeration
     */
    @JsonIgnore
    @Override
    public final IntEnumeration getIntEnumField(final IntEnumeration defaultIfNotSet) {
        // Returns the given default only when the field is unset.
        return this.hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    /**
     * Clears IntEnumField
     * Below is DF descriptor for the field
     * {@code IntEnumeration(ui16) IntEnumField;}
     */
    @Override
    public final void clearIntEnumField() {
        // Clearing is not gated by readOnly.
        this.builder().clearIntEnumField();
    }

    /*
     * Checks if IntEnumField has been set
     * Below is DF descriptor for the field
     * {@code IntEnumeration(ui16) IntEnumField;}
     * @return true if IntEnumField has been set
     */
    @Override
    public final boolean hasIntEnumField() {
        // True only when a value was explicitly set or parsed.
        return this.messageOrBuilder().hasIntEnumField();
    }
    /**
     * Returns Id of this field (32733)
     */
    public static final int getCharEnumFieldFieldId() {
        // Fixed field id.
        return 32733;
    }
    /**
     * Sets CharEnumField
     * Below is DF descriptor for the field
     * {@code CharEnumeration(ui16) CharEnumField;}
     * @param val CharEnumeration
     */
    @JsonProperty("charEnumField")
    @Override
    public final void setCharEnumField(CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            // Same numeric mapping as setEnumField.
            this.builder().setCharEnumField(Model.CharEnumeration.valueOf(val.val));
        } else {
            // Null clears the field.
            this.builder().clearCharEnumField();
        }
    }

    /**
     * Sets CharEnumField
     * Below is DF descriptor for the field
     * {@code CharEnumeration(ui16) CharEnumField;}
     * @param val CharEnumeration
     * @return this
     */
    @JsonIgnore
    public final Child2 charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    /**
     * Gets CharEnumField
     * Below is DF descriptor for the field
     * {@code CharEnumeration(ui16) CharEnumField;}
     * @return CharEnumeration
     */
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final CharEnumeration getCharEnumField() {
        // The has check keeps unset distinct from the default constant.
        final Model.CharEnumeration val = this.messageOrBuilder().hasCharEnumField() ? this.messageOrBuilder().getCharEnumField() : null;
        // Round-trips through the wire number.
        return val == null ? null : CharEnumeration.fromValue(val.getNumber());
    }

    /**
     * Gets CharEnumField
     * Below is DF descriptor for the field
     * {@code CharEnumeration(ui16) CharEnumField;}
     * @return CharEnumeration
     */
    @JsonIgnore
    @Override
    public final CharEnumeration getCharEnumFieldOrThrow() {
        // Throws when unset.
        if (!hasCharEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.getCharEnumField();
    }

    /**
     * Gets CharEnumField or returns default value if not set
     * Below is DF descriptor for the field
     * {@code CharEnumeration(ui16) CharEnumField;}
     * @return CharEnumeration
     */
    @JsonIgnore
    @Override
    public final CharEnumeration getCharEnumField(final CharEnumeration defaultIfNotSet) {
        // Returns the default only when unset.
        return this.hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    /**
     * Clears CharEnumField
     * Below is DF descriptor for the field
     * {@code CharEnumeration(ui16) CharEnumField;}
     */
    @Override
    public final void clearCharEnumField() {
        // Clearing is not gated by readOnly.
        this.builder().clearCharEnumField();
    }

    /*
     * Checks if CharEnumField has been set
     * Below is DF descriptor for the field
     * {@code CharEnumeration(ui16) CharEnumField;}
     * @return true if CharEnumField has been set
     */
    @Override
    public final boolean hasCharEnumField() {
        // Reflects the builder when one exists, otherwise the message.
        return this.messageOrBuilder().hasCharEnumField();
    }
    /**
     * Returns Id of this field (32731)
     */
    public static final int getStringEnumFieldFieldId() {
        // Fixed field id.
        return 32731;
    }
    /**
     * Sets StringEnumField
     * Below is DF descriptor for the field
     * {@code StringEnumeration(ui16) StringEnumField;}
     * @param val StringEnumeration
     */
    @JsonProperty("stringEnumField")
    @Override
    public final void setStringEnumField(StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            // Same numeric mapping as setEnumField.
            this.builder().setStringEnumField(Model.StringEnumeration.valueOf(val.val));
        } else {
            // Null clears the field.
            this.builder().clearStringEnumField();
        }
    }

    /**
     * Sets StringEnumField
     * Below is DF descriptor for the field
     * {@code StringEnumeration(ui16) StringEnumField;}
     * @param val StringEnumeration
     * @return this
     */
    @JsonIgnore
    public final Child2 stringEnumField(StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    /**
     * Gets StringEnumField
     * Below is DF descriptor for the field
     * {@code StringEnumeration(ui16) StringEnumField;}
     * @return StringEnumeration
     */
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final StringEnumeration getStringEnumField() {
        // The has check keeps unset distinct from the default constant.
        final Model.StringEnumeration val = this.messageOrBuilder().hasStringEnumField() ? this.messageOrBuilder().getStringEnumField() : null;
        // Round-trips through the wire number.
        return val == null ? null : StringEnumeration.fromValue(val.getNumber());
    }

    /**
     * Gets StringEnumField
     * Below is DF descriptor for the field
     * {@code StringEnumeration(ui16) StringEnumField;}
     * @return StringEnumeration
     */
    @JsonIgnore
    @Override
    public final StringEnumeration getStringEnumFieldOrThrow() {
        // Throws when unset.
        if (!hasStringEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.getStringEnumField();
    }

    /**
     * Gets StringEnumField or returns default value if not set
     * Below is DF descriptor for the field
     * {@code StringEnumeration(ui16) StringEnumField;}
     * @return StringEnumeration
     */
    @JsonIgnore
    @Override
    public final StringEnumeration getStringEnumField(final StringEnumeration defaultIfNotSet) {
        // Returns the default only when unset.
        return this.hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    /**
     * Clears StringEnumField
     * Below is DF descriptor for the field
     * {@code StringEnumeration(ui16) StringEnumField;}
     */
    @Override
    public final void clearStringEnumField() {
        // Clearing is not gated by readOnly.
        this.builder().clearStringEnumField();
    }

    /*
     * Checks if StringEnumField has been set
     * Below is DF descriptor for the field
     * {@code StringEnumeration(ui16) StringEnumField;}
     * @return true if StringEnumField has been set
     */
    @Override
    public final boolean hasStringEnumField() {
        // Explicit presence check on the enum field.
        return this.messageOrBuilder().hasStringEnumField();
    }
    /**
     * Returns Id of this field (32729)
     */
    public static final int getBooleanFieldFieldId() {
        // Fixed field id.
        return 32729;
    }
    /**
     * Sets BooleanField
     * Below is DF descriptor for the field
     * {@code bool BooleanField;}
     * @param val bool
     */
    @JsonProperty("booleanField")
    @Override
    public final void setBooleanField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A primitive cannot be null, so every call sets the field, and false counts as set.
        this.builder().setBooleanField(val);
    }

    /**
     * Sets BooleanField
     * Below is DF descriptor for the field
     * {@code bool BooleanField;}
     * @param val bool
     * @return this
     */
    @JsonIgnore
    public final Child2 booleanField(boolean val) {
        // Fluent form of setBooleanField.
        setBooleanField(val);
        return this;
    }

    /**
     * Gets BooleanField
     * Below is DF descriptor for the field
     * {@code bool BooleanField;}
     * @return bool
     */
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Override
    public final boolean getBooleanField() {
        // Unset reads as false. Use hasBooleanField to tell unset from an explicit false.
        return this.messageOrBuilder().hasBooleanField() ? this.messageOrBuilder().getBooleanField() : false;
    }

    /**
     * Gets BooleanField
     * Below is DF descriptor for the field
     * {@code bool BooleanField;}
     * @return bool
     */
    @JsonIgnore
    @Override
    public final boolean getBooleanFieldOrThrow() {
        // The only getter that distinguishes unset from false by throwing.
        if (!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.getBooleanField();
    }

    /**
     * Gets BooleanField or returns default value if not set
     * Below is DF descriptor for the field
     * {@code bool BooleanField;}
     * @return bool
     */
    @JsonIgnore
    @Override
    public final boolean getBooleanField(final boolean defaultIfNotSet) {
        // For example, an unset field with default true returns true, while a field explicitly set
        // to false returns false.
        return this.hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    /**
     * Clears BooleanField
     * Below is DF descriptor for the field
     * {@code bool BooleanField;}
     */
    @Override
    public final void clearBooleanField() {
        // Clearing is not gated by readOnly.
        this.builder().clearBooleanField();
    }

    /*
     * Checks if BooleanField has been set
     * Below is DF descriptor for the field
     * {@code bool BooleanField;}
     * @return true if BooleanField has been set
     */
    @Override
    public final boolean hasBooleanField() {
        // Backs bit 0x10 in syncFieldBitmask.
        return this.messageOrBuilder().hasBooleanField();
    }
    /**
     * Returns Id of this field (32727)
     */
    public static final int getByteFieldFieldId() {
        // Fixed field id.
        return 32727;
    }
    /**
     * Sets ByteField
     * Below is DF descriptor for the field
     * {@code int8 ByteField;}
     * @param val int8
     */
    @JsonProperty("byteField")
    @Override
    public final void setByteField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Widened to int for the wire field and narrowed back in getByteField. Sign is kept: -1 is
        // stored as -1.
        this.builder().setByteField(val);
    }

    /**
     * Sets ByteField
     * Below is DF descriptor for the field
     * {@code int8 ByteField;}
     * @param val int8
     * @return this
     */
    @JsonIgnore
    public final Child2 byteField(byte val) {
        setByteField(val);
        return this;
    }

    /**
     * Gets ByteField
     * Below is DF descriptor for the field
     * {@code int8 ByteField;}
     * @return int8
     */
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Override
    public final byte getByteField() {
        // The cast narrows to the low 8 bits. Values written by setByteField always fit, but a
        // parsed value such as 300 would read back as 44.
        return this.messageOrBuilder().hasByteField() ? (byte) this.messageOrBuilder().getByteField() : 0;
    }

    /**
     * Gets ByteField
     * Below is DF descriptor for the field
     * {@code int8 ByteField;}
     * @return int8
     */
    @JsonIgnore
    @Override
    public final byte getByteFieldOrThrow() {
        // Throws rather than returning 0 when unset.
        if (!hasByteField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.getByteField();
    }

    /**
     * Gets ByteField or returns default value if not set
     * Below is DF descriptor for the field
     * {@code int8 ByteField;}
     * @return int8
     */
    @JsonIgnore
    @Override
    public final byte getByteField(final byte defaultIfNotSet) {
        // Returns the default only when unset.
        return this.hasByteField() ? getByteField() : defaultIfNotSet;
    }

    /**
     * Clears ByteField
     * Below is DF descriptor for the field
     * {@code int8 ByteField;}
     */
    @Override
    public final void clearByteField() {
        // Clearing is not gated by readOnly.
        this.builder().clearByteField();
    }

    /*
     * Checks if ByteField has been set
     * Below is DF descriptor for the field
     * {@code int8 ByteField;}
     * @return true if ByteField has been set
     */
    @Override
    public final boolean hasByteField() {
        // Backs bit 0x20.
        return this.messageOrBuilder().hasByteField();
    }
    /**
     * Returns Id of this field (32725)
     */
    public static final int getCharFieldFieldId() {
        // Fixed field id.
        return 32725;
    }
    /**
     * Sets CharField
     * Below is DF descriptor for the field
     * {@code UInt16 CharField;}
     * @param val UInt16
     */
    @JsonProperty("charField")
    @Override
    public final void setCharField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this.builder().setCharField(val);
    }

    /**
     * Sets CharField
     * Below is DF descriptor for the field
     * {@code UInt16 CharField;}
     * @param val UInt16
     * @return this
     */
    @JsonIgnore
    public final Child2 charField(char val) {
        setCharField(val);
        return this;
    }

    /**
     * Gets CharField
     * Below is DF descriptor for the field
     * {@code UInt16 CharField;}
     * @return UInt16
     */
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Override
    public final char getCharField() {
        return this.messageOrBuilder().hasCharField() ? (char) this.messageOrBuilder().getCharField() : 0;
    }

    /**
     * Gets CharField
     * Below is DF descriptor for the field
     * {@code UInt16 CharField;}
     * @return UInt16
     */
    @JsonIgnore
    @Override
    public final char getCharFieldOrThrow() {
        // Throws rather than returning '\0' when unset.
        if (!hasCharField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.getCharField();
    }

    /**
     * Gets CharField or returns default value if not set
     * Below is DF descriptor for the field
     * {@code UInt16 CharField;}
     * @return UInt16
     */
    @JsonIgnore
    @Override
    public final char getCharField(final char defaultIfNotSet) {
        // Returns the default only when unset.
        return this.hasCharField() ? getCharField() : defaultIfNotSet;
    }

    /**
     * Clears CharField
     * Below is DF descriptor for the field
     * {@code UInt16 CharField;}
     */
    @Override
    public final void clearCharField() {
        // Clearing is not gated by readOnly.
        this.builder().clearCharField();
    }

    /*
     * Checks if CharField has been set
     * Below is DF descriptor for the field
     * {@code UInt16 CharField;}
     * @return true if CharField has been set
     */
    @Override
    public final boolean hasCharField() {
        // Backs bit 0x40.
        return this.messageOrBuilder().hasCharField();
    }
    /**
     * Returns Id of this field (32723)
     */
    public static final int getShortFieldFieldId() {
        // Fixed field id.
        return 32723;
    }
    /**
     * Sets ShortField
     * Below is DF descriptor for the field
     * {@code IntS16 ShortField;}
     * @param val IntS16
     */
    @JsonProperty("shortField")
    @Override
    public final void setShortField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Sign-extended to int; -1 is stored as -1.
        this.builder().setShortField(val);
    }

    /**
     * Sets ShortField
     * Below is DF descriptor for the field
     * {@code IntS16 ShortField;}
     * @param val IntS16
     * @return this
     */
    @JsonIgnore
    public final Child2 shortField(short val) {
        setShortField(val);
        return this;
    }

    /**
     * Gets ShortField
     * Below is DF descriptor for the field
     * {@code IntS16 ShortField;}
     * @return IntS16
     */
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Override
    public final short getShortField() {
        // Narrows to 16 bits on read, so values from setShortField round-trip exactly.
        return this.messageOrBuilder().hasShortField() ? (short) this.messageOrBuilder().getShortField() : 0;
    }

    /**
     * Gets ShortField
     * Below is DF descriptor for the field
     * {@code IntS16 ShortField;}
     * @return IntS16
     */
    @JsonIgnore
    @Override
    public final short getShortFieldOrThrow() {
        // Throws rather than returning 0 when unset.
        if (!hasShortField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.getShortField();
    }

    /**
     * Gets ShortField or returns default value if not set
     * Below is DF descriptor for the field
     * {@code IntS16 ShortField;}
     * @return IntS16
     */
    @JsonIgnore
    @Override
    public final short getShortField(final short defaultIfNotSet) {
        // Returns the default only when unset.
        return this.hasShortField() ? getShortField() : defaultIfNotSet;
    }

    /**
     * Clears ShortField
     * Below is DF descriptor for the field
     * {@code IntS16 ShortField;}
     */
    @Override
    public final void clearShortField() {
        // Clearing is not gated by readOnly.
        this.builder().clearShortField();
    }

    /*
     * Checks if ShortField has been set
     * Below is DF descriptor for the field
     * {@code IntS16 ShortField;}
     * @return true if ShortField has been set
     */
    @Override
    public final boolean hasShortField() {
        // Backs bit 0x80.
        return this.messageOrBuilder().hasShortField();
    }
    /**
     * Returns Id of this field (32721)
     */
    public static final int getIntFieldFieldId() {
        // Fixed field id.
        return 32721;
    }
    /**
     * Sets IntField
     * Below is DF descriptor for the field
     * {@code IntS32 IntField;}
     * @param val IntS32
     */
    @JsonProperty("intField")
    @Override
    public final void setIntField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A primitive always sets the field; 0 counts as set.
        this.builder().setIntField(val);
    }

    /**
     * Sets IntField
     * Below is DF descriptor for the field
     * {@code IntS32 IntField;}
     * @param val IntS32
     * @return this
     */
    @JsonIgnore
    public final Child2 intField(int val) {
        setIntField(val);
        return this;
    }

    /**
     * Gets IntField
     * Below is DF descriptor for the field
     * {@code IntS32 IntField;}
     * @return IntS32
     */
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Override
    public final int getIntField() {
        // Unset reads as 0. Use hasIntField to tell it from an explicit 0.
        return this.messageOrBuilder().hasIntField() ? this.messageOrBuilder().getIntField() : 0;
    }

    /**
     * Gets IntField
     * Below is DF descriptor for the field
     * {@code IntS32 IntField;}
     * @return IntS32
     */
    @JsonIgnore
    @Override
    public final int getIntFieldOrThrow() {
        // Throws when unset. isValid treats this field as required.
        if (!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.getIntField();
    }

    /**
     * Gets IntField or returns default value if not set
     * Below is DF descriptor for the field
     * {@code IntS32 IntField;}
     * @return IntS32
     */
    @JsonIgnore
    @Override
    public final int getIntField(final int defaultIfNotSet) {
        // Returns the default only when unset.
        return this.hasIntField() ? getIntField() : defaultIfNotSet;
    }

    /**
     * Clears IntField
     * Below is DF descriptor for the field
     * {@code IntS32 IntField;}
     */
    @Override
    public final void clearIntField() {
        // Clearing is not gated by readOnly.
        this.builder().clearIntField();
    }

    /*
     * Checks if IntField has been set
     * Below is DF descriptor for the field
     * {@code IntS32 IntField;}
     * @return true if IntField has been set
     */
    @Override
    public final boolean hasIntField() {
        // Backs bit 0x100 and is the first check in isValid.
        return this.messageOrBuilder().hasIntField();
    }
    /**
     * Returns Id of this field (32719)
     */
    public static final int getLongFieldFieldId() {
        // Fixed field id.
        return 32719;
    }
    /**
     * Sets LongField
     * Below is DF descriptor for the field
     * {@code IntS64 LongField;}
     * @param val IntS64
     */
    @JsonProperty("longField")
    @Override
    public final void setLongField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stored at full 64-bit width with no conversion.
        this.builder().setLongField(val);
    }

    /**
     * Sets LongField
     * Below is DF descriptor for the field
     * {@code IntS64 LongField;}
     * @param val IntS64
     * @return this
     */
    @JsonIgnore
    public final Child2 longField(long val) {
        setLongField(val);
        return this;
    }

    /**
     * Gets LongField
     * Below is DF descriptor for the field
     * {@code IntS64 LongField;}
     * @return IntS64
     */
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Override
    public final long getLongField() {
        // Unset reads as 0L.
        return this.messageOrBuilder().hasLongField() ? this.messageOrBuilder().getLongField() : 0L;
    }

    /**
     * Gets LongField
     * Below is DF descriptor for the field
     * {@code IntS64 LongField;}
     * @return IntS64
     */
    @JsonIgnore
    @Override
    public final long getLongFieldOrThrow() {
        // Throws when unset.
        if (!hasLongField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.getLongField();
    }

    /**
     * Gets LongField or returns default value if not set
     * Below is DF descriptor for the field
     * {@code IntS64 LongField;}
     * @return IntS64
     */
    @JsonIgnore
    @Override
    public final long getLongField(final long defaultIfNotSet) {
        // Returns the default only when unset.
        return this.hasLongField() ? getLongField() : defaultIfNotSet;
    }

    /**
     * Clears LongField
     * Below is DF descriptor for the field
     * {@code IntS64 LongField;}
     */
    @Override
    public final void clearLongField() {
        // Clearing is not gated by readOnly.
        this.builder().clearLongField();
    }

    /*
     * Checks if LongField has been set
     * Below is DF descriptor for the field
     * {@code IntS64 LongField;}
     * @return true if LongField has been set
     */
    @Override
    public final boolean hasLongField() {
        // Backs bit 0x200.
        return this.messageOrBuilder().hasLongField();
    }
    /**
     * Returns Id of this field (32717)
     */
    public static final int getFloatFieldFieldId() {
        // Fixed field id.
        return 32717;
    }
    /**
     * Sets FloatField
     * Below is DF descriptor for the field
     * {@code Float FloatField;}
     * @param val Float
     */
    @JsonProperty("floatField")
    @Override
    public final void setFloatField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stored as given, including NaN and negative zero.
        this.builder().setFloatField(val);
    }

    /**
     * Sets FloatField
     * Below is DF descriptor for the field
     * {@code Float FloatField;}
     * @param val Float
     * @return this
     */
    @JsonIgnore
    public final Child2 floatField(float val) {
        setFloatField(val);
        return this;
    }

    /**
     * Gets FloatField
     * Below is DF descriptor for the field
     * {@code Float FloatField;}
     * @return Float
     */
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Override
    public final float getFloatField() {
        // Unset reads as 0f.
        return this.messageOrBuilder().hasFloatField() ? this.messageOrBuilder().getFloatField() : 0f;
    }

    /**
     * Gets FloatField
     * Below is DF descriptor for the field
     * {@code Float FloatField;}
     * @return Float
     */
    @JsonIgnore
    @Override
    public final float getFloatFieldOrThrow() {
        // Throws when unset.
        if (!hasFloatField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.getFloatField();
    }

    /**
     * Gets FloatField or returns default value if not set
     * Below is DF descriptor for the field
     * {@code Float FloatField;}
     * @return Float
     */
    @JsonIgnore
    @Override
    public final float getFloatField(final float defaultIfNotSet) {
        // Returns the default only when unset.
        return this.hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    /**
     * Clears FloatField
     * Below is DF descriptor for the field
     * {@code Float FloatField;}
     */
    @Override
    public final void clearFloatField() {
        // Clearing is not gated by readOnly.
        this.builder().clearFloatField();
    }

    /*
     * Checks if FloatField has been set
     * Below is DF descriptor for the field
     * {@code Float FloatField;}
     * @return true if FloatField has been set
     */
    @Override
    public final boolean hasFloatField() {
        // Backs bit 0x400.
        return this.messageOrBuilder().hasFloatField();
    }
    /**
     * Returns Id of this field (32715)
     */
    public static final int getDoubleFieldFieldId() {
        // Fixed field id.
        return 32715;
    }
    /**
     * Sets DoubleField
     * Below is DF descriptor for the field
     * {@code Double DoubleField;}
     * @param val Double
     */
    @JsonProperty("doubleField")
    @Override
    public final void setDoubleField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stored as given.
        this.builder().setDoubleField(val);
    }

    /**
     * Sets DoubleField
     * Below is DF descriptor for the field
     * {@code Double DoubleField;}
     * @param val Double
     * @return this
     */
    @JsonIgnore
    public final Child2 doubleField(double val) {
        setDoubleField(val);
        return this;
    }

    /**
     * Gets DoubleField
     * Below is DF descriptor for the field
     * {@code Double DoubleField;}
     * @return Double
     */
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Override
    public final double getDoubleField() {
        // Unset reads as 0d.
        return this.messageOrBuilder().hasDoubleField() ? this.messageOrBuilder().getDoubleField() : 0d;
    }

    /**
     * Gets DoubleField
     * Below is DF descriptor for the field
     * {@code Double DoubleField;}
     * @return Double
     */
    @JsonIgnore
    @Override
    public final double getDoubleFieldOrThrow() {
        // Throws when unset.
        if (!hasDoubleField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.getDoubleField();
    }

    /**
     * Gets DoubleField or returns default value if not set
     * Below is DF descriptor for the field
     * {@code Double DoubleField;}
     * @return Double
     */
    @JsonIgnore
    @Override
    public final double getDoubleField(final double defaultIfNotSet) {
        // Returns the default only when unset.
        return this.hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    /**
     * Clears DoubleField
     * Below is DF descriptor for the field
     * {@code Double DoubleField;}
     */
    @Override
    public final void clearDoubleField() {
        // Clearing is not gated by readOnly.
        this.builder().clearDoubleField();
    }

    /*
     * Checks if DoubleField has been set
     * Below is DF descriptor for the field
     * {@code Double DoubleField;}
     * @return true if DoubleField has been set
     */
    @Override
    public final boolean hasDoubleField() {
        // Backs bit 0x800.
        return this.messageOrBuilder().hasDoubleField();
    }
    /**
     * Returns Id of this field (32710)
     */
    public static final int getDateFieldFieldId() {
        // Fixed field id.
        return 32710;
    }
    /**
     * Sets DateField
     * Below is DF descriptor for the field
     * {@code Date DateField;}
     * @param val Date
     */
    @JsonProperty("dateField")
    @Override
    public final void setDateField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            // Only the epoch milliseconds are stored, so the Date object itself is not retained
            // and later changes to it have no effect here.
            this.builder().setDateField(val.getTime());
        } else {
            // Null clears the field.
            this.builder().clearDateField();
        }
    }

    /**
     * Sets DateField
     * Below is DF descriptor for the field
     * {@code Date DateField;}
     * @param val Date
     * @return this
     */
    @JsonIgnore
    public final Child2 dateField(Date val) {
        setDateField(val);
        return this;
    }

    /**
     * Gets DateField
     * Below is DF descriptor for the field
     * {@code Date DateField;}
     * @return Date
     */
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final Date getDateField() {
        // Returns a new Date on every call, so mutating the result does not change this object.
        return this.messageOrBuilder().hasDateField() ? new Date(this.messageOrBuilder().getDateField()) : null;
    }

    /**
     * Sets DateField as a timestamp value; a negative value clears the field
     * Below is DF descriptor for the field
     * {@code Date DateField;}
     * @param val timestamp value for DateField
     */
    @Override
    public final void setDateFieldAsTimestamp(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Negative values clear the field, so the timestamp form cannot store instants before the
        // epoch. setDateField with such a Date can store them, since it does not check the sign.
        if (val >= 0) {
            this.builder().setDateField(val);
        } else {
            this.builder().clearDateField();
        }
    }

    /**
     * Gets DateField as a timestamp value
     * Below is DF descriptor for the field
     * {@code Date DateField;}
     * @return timestamp value for DateField or -1 if not initialized
     */
    @Override
    public final long getDateFieldAsTimestamp() {
        // -1 means unset. A pre-epoch value stored through setDateField is also negative, so use
        // hasDateField to tell them apart.
        return this.messageOrBuilder().hasDateField() ? this.messageOrBuilder().getDateField() : -1L;
    }

    /**
     * Gets DateField
     * Below is DF descriptor for the field
     * {@code Date DateField;}
     * @return Date
     */
    @JsonIgnore
    @Override
    public final Date getDateFieldOrThrow() {
        // Throws when unset.
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.getDateField();
    }

    /**
     * Gets DateField as a timestamp value
     * Below is DF descriptor for the field
     * {@code Date DateField;}
     * @return timestamp value for DateField
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        // Throws instead of returning the -1 sentinel.
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.getDateFieldAsTimestamp();
    }

    /**
     * Gets DateField or returns default value if not set
     * Below is DF descriptor for the field
     * {@code Date DateField;}
     * @return Date
     */
    @JsonIgnore
    @Override
    public final Date getDateField(final Date defaultIfNotSet) {
        // Returns the default only when unset.
        return this.hasDateField() ? getDateField() : defaultIfNotSet;
    }

    /**
     * Gets DateField as a timestamp value or returns default value if not set
     * Below is DF descriptor for the field
     * {@code Date DateField;}
     * @return timestamp value for DateField
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(final long defaultIfNotSet) {
        // Returns the default only when unset; a stored negative value is returned as is.
        return this.hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    /**
     * Clears DateField
     * Below is DF descriptor for the field
     * {@code Date DateField;}
     */
    @Override
    public final void clearDateField() {
        // Clearing is not gated by readOnly.
        this.builder().clearDateField();
    }

    /*
     * Checks if DateField has been set
     * Below is DF descriptor for the field
     * {@code Date DateField;}
     * @return true if DateField has been set
     */
    @Override
    public final boolean hasDateField() {
        // Backs bit 0x1000.
        return this.messageOrBuilder().hasDateField();
    }
    /**
     * Returns Id of this field (32708)
     */
    public static final int getCurrencyFieldFieldId() {
        // Fixed field id.
        return 32708;
    }
    /**
     * Sets CurrencyField
     * Below is DF descriptor for the field
     * {@code Currency CurrencyField;}
     * @param val Currency
     */
    @JsonProperty("currencyField")
    @Override
    public final void setCurrencyField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            // Stored as the ISO 4217 code string from getCurrencyCode.
            this.builder().setCurrencyField(val.getCurrencyCode());
        } else {
            // Null clears the field.
            this.builder().clearCurrencyField();
        }
    }

    /**
     * Sets CurrencyField
     * Below is DF descriptor for the field
     * {@code Currency CurrencyField;}
     * @param val Currency
     * @return this
     */
    @JsonIgnore
    public final Child2 currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }

    /**
     * Gets CurrencyField
     * Below is DF descriptor for the field
     * {@code Currency CurrencyField;}
     * @return Currency
     */
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final Currency getCurrencyField() {
        // Currency.getInstance throws IllegalArgumentException if the stored code is not a known
        // currency code, for example one arriving from parsed bytes.
        return this.messageOrBuilder().hasCurrencyField() ? Currency.getInstance(this.messageOrBuilder().getCurrencyField()) : null;
    }

    /**
     * Gets CurrencyField
     * Below is DF descriptor for the field
     * {@code Currency CurrencyField;}
     * @return Currency
     */
    @JsonIgnore
    @Override
    public final Currency getCurrencyFieldOrThrow() {
        // Throws when unset.
        if (!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.getCurrencyField();
    }

    /**
     * Gets CurrencyField or returns default value if not set
     * Below is DF descriptor for the field
     * {@code Currency CurrencyField;}
     * @return Currency
     */
    @JsonIgnore
    @Override
    public final Currency getCurrencyField(final Currency defaultIfNotSet) {
        // Returns the default only when unset.
        return this.hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    /**
     * Clears CurrencyField
     * Below is DF descriptor for the field
     * {@code Currency CurrencyField;}
     */
    @Override
    public final void clearCurrencyField() {
        // Clearing is not gated by readOnly.
        this.builder().clearCurrencyField();
    }

    /*
     * Checks if CurrencyField has been set
     * Below is DF descriptor for the field
     * {@code Currency CurrencyField;}
     * @return true if CurrencyField has been set
     */
    @Override
    public final boolean hasCurrencyField() {
        // Backs bit 0x2000.
        return this.messageOrBuilder().hasCurrencyField();
    }
    /**
     * Returns Id of this field (32736)
     */
    public static final int getEnumArrayFieldFieldId() {
        // Fixed field id.
        return 32736;
    }
    /**
     * Sets EnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Enumeration(ui16)> EnumArrayField;}
     * @param val Enumeration[]
     */
    @JsonProperty("enumArrayField")
    @Override
    public final void setEnumArrayField(Enumeration[] val) {
        // Replaces the whole list. The given array is kept by reference as the cache, while the
        // builder receives copies of its values. Null elements are kept in the cache but not
        // written to the builder, so after a rebuild from the message they are gone.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrEnumArrayField = val;
        // The builder list is emptied before refilling, so this replaces the list rather than
        // appending to it.
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
                }
            }
        }
    }

    /**
     * Sets EnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Enumeration(ui16)> EnumArrayField;}
     * @param val XIterator
     */
    @JsonIgnore
    @Override
    public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
        // Null clears the field. An empty iterator stores a zero-length array. Otherwise values
        // are collected into an array and passed to setEnumArrayField. The iterator is left
        // rewound.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setEnumArrayField((Enumeration[])null);
            return;
        }
        // The iterator is rewound so the emptiness test sees every element regardless of the
        // caller's position.
        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration[] vArray;
        if (val instanceof XArrayIterator) {
            final XArrayIterator<Enumeration> a = (XArrayIterator) val;
            // When the iterator's backing array is exactly its window, the array is reused without
            // copying.
            vArray = a.array();
            if (vArray.length != a.length()) {
            	// Copies only the window. For example, a backing array of 10 with offset 2 and
            	// length 3 gives a new array holding indices 2..4.
            	vArray = new Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Generic iterators have no size, so this pass only counts; the second pass fills the
            // array.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Enumeration[len];
            // Rewind between the counting pass and the filling pass.
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // Leaves the caller's iterator rewound.
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    /**
     * Adds a value to EnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Enumeration(ui16)> EnumArrayField;}
     * @param val Enumeration
     */
    @JsonIgnore
    @Override
    public final void addEnumArrayField(Enumeration val) {
        // Appends one value by copying the array. This costs O(n) per call, so prefer the array
        // setter for bulk data.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null values are ignored rather than stored.
        if (val == null) {
            return;
        }
        // make sure values held only in the message are cached before appending
        getEnumArrayField();
        Enumeration[] vArray;
        if (_usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            // Grows by one. For example, a cache of 3 becomes a new array of 4 with val at index
            // 3.
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }

    /**
     * Sets EnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Enumeration(ui16)> EnumArrayField;}
     * @param val Enumeration[]
     * @return this
     */
    @JsonIgnore
    public final Child2 enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    /**
     * Sets EnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Enumeration(ui16)> EnumArrayField;}
     * @param val List of Enumeration
     */
    @JsonIgnore
    @Override
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        // Writes only the builder and leaves the cache null, so the next get decodes from the
        // builder. Null elements are skipped.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                final Enumeration v = val.get(i);
                if (v != null) {
                    builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
                }
            }
        }
    }

    /**
     * Gets EnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Enumeration(ui16)> EnumArrayField;}
     * @return Enumeration[]
     */
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final Enumeration[] getEnumArrayField() {
        // Decodes only when nothing is cached and the field has elements. An empty or unset field
        // returns null, not a zero-length array.
        if (_usrEnumArrayField == null && this.messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _usrEnumArrayField = new Enumeration[this.messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (Model.Enumeration val : this.messageOrBuilder().getEnumArrayFieldList()) {
                // Maps each wire number through fromValue.
                _usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return _usrEnumArrayField;
    }

    /**
     * Gets EnumArrayField or an empty array if null
     * Below is DF descriptor for the field
     * {@code Vector<Enumeration(ui16)> EnumArrayField;}
     * @return array of Enumeration
     */
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        // Never returns null; an absent field gives the shared empty array.
        final Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    /**
     * Gets EnumArrayField as a list
     * Below is DF descriptor for the field
     * {@code Vector<Enumeration(ui16)> EnumArrayField;}
     * @return list of Enumeration
     */
    @JsonIgnore
    @Override
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Ensures the cache is filled before copying it.
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            // Returns a new list, so edits to it do not reach this object.
            list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for (int i = 0; i < _usrEnumArrayField.length; i++) {
                list.add(_usrEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    /**
     * Gets EnumArrayField as an iterator
     * Below is DF descriptor for the field
     * {@code Vector<Enumeration(ui16)> EnumArrayField;}
     * @return iterator over Enumeration
     */
    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Wraps the cached array without copying.
        return new XArrayIterator<>(getEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clears EnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Enumeration(ui16)> EnumArrayField;}
     */
    @Override
    public final void clearEnumArrayField() {
        // Both the builder copy and the cache are dropped so neither can reappear on the next
        // read.
        builder().clearEnumArrayField();
        _usrEnumArrayField = null;
    }
    /**
     * Returns Id of this field (32734)
     */
    public static final int getIntEnumArrayFieldFieldId() {
        // Fixed field id.
        return 32734;
    }
    /**
     * Sets IntEnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<IntEnumeration(ui16)> IntEnumArrayField;}
     * @param val IntEnumeration[]
     */
    @JsonProperty("intEnumArrayField")
    @Override
    public final void setIntEnumArrayField(IntEnumeration[] val) {
        // Same semantics as setEnumArrayField: the cache is kept by reference and nulls are
        // dropped from the builder.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrIntEnumArrayField = val;
        // Replaces the list rather than appending to it.
        builder().clearIntEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    /**
     * Sets IntEnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<IntEnumeration(ui16)> IntEnumArrayField;}
     * @param val XIterator
     */
    @JsonIgnore
    @Override
    public final void setIntEnumArrayFieldFrom(final XIterator<IntEnumeration> val) {
        // Same flow as setEnumArrayFieldFrom: null clears, empty stores a zero-length array, and
        // the iterator is left rewound.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setIntEnumArrayField((IntEnumeration[])null);
            return;
        }
        // Rewind before the emptiness test.
        val.toFirst();
        if (!val.hasNext()) {
            setIntEnumArrayField(new IntEnumeration[0]);
            return;
        }
        IntEnumeration[] vArray;
        if (val instanceof XArrayIterator) {
            final XArrayIterator<IntEnumeration> a = (XArrayIterator) val;
            // Reuses the backing array when it equals the window.
            vArray = a.array();
            if (vArray.length != a.length()) {
            	// Copies only the window (offset, length).
            	vArray = new IntEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Counting pass for generic iterators.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new IntEnumeration[len];
            // Rewind between the counting and filling passes.
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // Leaves the caller's iterator rewound.
            val.toFirst();
        }
        setIntEnumArrayField(vArray);
    }

    /**
     * Adds a value to IntEnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<IntEnumeration(ui16)> IntEnumArrayField;}
     * @param val IntEnumeration
     */
    @JsonIgnore
    @Override
    public final void addIntEnumArrayField(IntEnumeration val) {
        // Appends one value by copying the array, O(n) per call.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null values are ignored.
        if (val == null) {
            return;
        }
        // make sure values held only in the message are cached before appending
        getIntEnumArrayField();
        IntEnumeration[] vArray;
        if (_usrIntEnumArrayField == null) {
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        } else {
            // Grows the cached array by one.
            vArray = new IntEnumeration[_usrIntEnumArrayField.length + 1];
            System.arraycopy(_usrIntEnumArrayField, 0, vArray, 0, _usrIntEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntEnumArrayField(vArray);
    }

    /**
     * Sets IntEnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<IntEnumeration(ui16)> IntEnumArrayField;}
     * @param val IntEnumeration[]
     * @return this
     */
    @JsonIgnore
    public final Child2 intEnumArrayField(IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    /**
     * Sets IntEnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<IntEnumeration(ui16)> IntEnumArrayField;}
     * @param val List of IntEnumeration
     */
    @JsonIgnore
    @Override
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
        // Writes only the builder and leaves the cache null; null elements are skipped.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrIntEnumArrayField = null;
        builder().clearIntEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                final IntEnumeration v = val.get(i);
                if (v != null) {
                    builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(v.val));
                }
            }
        }
    }

    /**
     * Gets IntEnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<IntEnumeration(ui16)> IntEnumArrayField;}
     * @return IntEnumeration[]
     */
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final IntEnumeration[] getIntEnumArrayField() {
        // An unset or empty field returns null.
        if (_usrIntEnumArrayField == null && this.messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
            _usrIntEnumArrayField = new IntEnumeration[this.messageOrBuilder().getIntEnumArrayFieldCount()];
            int i = 0;
            for (Model.IntEnumeration val : this.messageOrBuilder().getIntEnumArrayFieldList()) {
                _usrIntEnumArrayField[i++] = IntEnumeration.fromValue(val.getNumber());
            }
        }
        return _usrIntEnumArrayField;
    }

    /**
     * Gets IntEnumArrayField or an empty array if null
     * Below is DF descriptor for the field
     * {@code Vector<IntEnumeration(ui16)> IntEnumArrayField;}
     * @return array of IntEnumeration
     */
    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        // Never returns null.
        final IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    /**
     * Gets IntEnumArrayField as a list
     * Below is DF descriptor for the field
     * {@code Vector<IntEnumeration(ui16)> IntEnumArrayField;}
     * @return list of IntEnumeration
     */
    @JsonIgnore
    @Override
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        // Ensures the cache is filled before copying it.
        getIntEnumArrayField();
        XIndexedList<IntEnumeration> list = null;
        if (_usrIntEnumArrayField != null) {
            // Returns a new list.
            list = new XIndexedList<IntEnumeration>(_usrIntEnumArrayField.length);
            for (int i = 0; i < _usrIntEnumArrayField.length; i++) {
                list.add(_usrIntEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<IntEnumeration>(0);
        }
        return list;
    }

    /**
     * Gets IntEnumArrayField as an iterator
     * Below is DF descriptor for the field
     * {@code Vector<IntEnumeration(ui16)> IntEnumArrayField;}
     * @return iterator over IntEnumeration
     */
    @Override
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        // Wraps the cached array without copying.
        return new XArrayIterator<>(getIntEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clears IntEnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<IntEnumeration(ui16)> IntEnumArrayField;}
     */
    @Override
    public final void clearIntEnumArrayField() {
        // Drops both the builder copy and the cache.
        builder().clearIntEnumArrayField();
        _usrIntEnumArrayField = null;
    }
    /**
     * Returns Id of this field (32732)
     */
    public static final int getCharEnumArrayFieldFieldId() {
        // Fixed field id.
        return 32732;
    }
    /**
     * Sets CharEnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<CharEnumeration(ui16)> CharEnumArrayField;}
     * @param val CharEnumeration[]
     */
    @JsonProperty("charEnumArrayField")
    @Override
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        // Same semantics as setEnumArrayField.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCharEnumArrayField = val;
        // Replaces the list rather than appending to it.
        builder().clearCharEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    /**
     * Sets CharEnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<CharEnumeration(ui16)> CharEnumArrayField;}
     * @param val XIterator
     */
    @JsonIgnore
    @Override
    public final void setCharEnumArrayFieldFrom(final XIterator<CharEnumeration> val) {
        // Same flow as setEnumArrayFieldFrom.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCharEnumArrayField((CharEnumeration[])null);
            return;
        }
        // Rewind before the emptiness test.
        val.toFirst();
        if (!val.hasNext()) {
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }
        CharEnumeration[] vArray;
        if (val instanceof XArrayIterator) {
            final XArrayIterator<CharEnumeration> a = (XArrayIterator) val;
            // Reuses the backing array when it equals the window.
            vArray = a.array();
            if (vArray.length != a.length()) {
            	// Copies only the window.
            	vArray = new CharEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Counting pass for generic iterators.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new CharEnumeration[len];
            // Rewind between the counting and filling passes.
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // Leaves the caller's iterator rewound.
            val.toFirst();
        }
        setCharEnumArrayField(vArray);
    }

    /**
     * Adds a value to CharEnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<CharEnumeration(ui16)> CharEnumArrayField;}
     * @param val CharEnumeration
     */
    @JsonIgnore
    @Override
    public final void addCharEnumArrayField(CharEnumeration val) {
        // Appends one value by copying the array, O(n) per call.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null values are ignored.
        if (val == null) {
            return;
        }
        // make sure values held only in the message are cached before appending
        getCharEnumArrayField();
        CharEnumeration[] vArray;
        if (_usrCharEnumArrayField == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        } else {
            // Grows the cached array by one.
            vArray = new CharEnumeration[_usrCharEnumArrayField.length + 1];
            System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    /**
     * Sets CharEnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<CharEnumeration(ui16)> CharEnumArrayField;}
     * @param val CharEnumeration[]
     * @return this
     */
    @JsonIgnore
    public final Child2 charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    /**
     * Sets CharEnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<CharEnumeration(ui16)> CharEnumArrayField;}
     * @param val List of CharEnumeration
     */
    @JsonIgnore
    @Override
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        // Writes only the builder; the cache is left null.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCharEnumArrayField = null;
        builder().clearCharEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                final CharEnumeration v = val.get(i);
                if (v != null) {
                    builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(v.val));
                }
            }
        }
    }

    /**
     * Gets CharEnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<CharEnumeration(ui16)> CharEnumArrayField;}
     * @return CharEnumeration[]
     */
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final CharEnumeration[] getCharEnumArrayField() {
        // An unset or empty field returns null.
        if (_usrCharEnumArrayField == null && this.messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
            _usrCharEnumArrayField = new CharEnumeration[this.messageOrBuilder().getCharEnumArrayFieldCount()];
            int i = 0;
            for (Model.CharEnumeration val : this.messageOrBuilder().getCharEnumArrayFieldList()) {
                _usrCharEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
            }
        }
        return _usrCharEnumArrayField;
    }

    /**
     * Gets CharEnumArrayField or an empty array if null
     * Below is DF descriptor for the field
     * {@code Vector<CharEnumeration(ui16)> CharEnumArrayField;}
     * @return array of CharEnumeration
     */
    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        // Never returns null.
        final CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    /**
     * Gets CharEnumArrayField as a list
     * Below is DF descriptor for the field
     * {@code Vector<CharEnumeration(ui16)> CharEnumArrayField;}
     * @return list of CharEnumeration
     */
    @JsonIgnore
    @Override
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        // Ensures the cache is filled.
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (_usrCharEnumArrayField != null) {
            // Returns a new list.
            list = new XIndexedList<CharEnumeration>(_usrCharEnumArrayField.length);
            for (int i = 0; i < _usrCharEnumArrayField.length; i++) {
                list.add(_usrCharEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<CharEnumeration>(0);
        }
        return list;
    }

    /**
     * Gets CharEnumArrayField as an iterator
     * Below is DF descriptor for the field
     * {@code Vector<CharEnumeration(ui16)> CharEnumArrayField;}
     * @return iterator over CharEnumeration
     */
    @Override
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        // Wraps the cached array without copying.
        return new XArrayIterator<>(getCharEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clears CharEnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<CharEnumeration(ui16)> CharEnumArrayField;}
     */
    @Override
    public final void clearCharEnumArrayField() {
        // Drops both the builder copy and the cache.
        builder().clearCharEnumArrayField();
        _usrCharEnumArrayField = null;
    }
    /**
     * Returns Id of this field (32730)
     */
    public static final int getStringEnumArrayFieldFieldId() {
        // Fixed field id.
        return 32730;
    }
    /**
     * Sets StringEnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<StringEnumeration(ui16)> StringEnumArrayField;}
     * @param val StringEnumeration[]
     */
    @JsonProperty("stringEnumArrayField")
    @Override
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        // Same semantics as setEnumArrayField.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrStringEnumArrayField = val;
        // Replaces the list rather than appending to it.
        builder().clearStringEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    /**
     * Sets StringEnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<StringEnumeration(ui16)> StringEnumArrayField;}
     * @param val XIterator
     */
    @JsonIgnore
    @Override
    public final void setStringEnumArrayFieldFrom(final XIterator<StringEnumeration> val) {
        // Same flow as setEnumArrayFieldFrom.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setStringEnumArrayField((StringEnumeration[])null);
            return;
        }
        // Rewind before the emptiness test.
        val.toFirst();
        if (!val.hasNext()) {
            setStringEnumArrayField(new StringEnumeration[0]);
            return;
        }
        StringEnumeration[] vArray;
        if (val instanceof XArrayIterator) {
            final XArrayIterator<StringEnumeration> a = (XArrayIterator) val;
            // Reuses the backing array when it equals the window.
            vArray = a.array();
            if (vArray.length != a.length()) {
            	// Copies only the window.
            	vArray = new StringEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Counting pass for generic iterators.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new StringEnumeration[len];
            // Rewind between the counting and filling passes.
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // Leaves the caller's iterator rewound.
            val.toFirst();
        }
        setStringEnumArrayField(vArray);
    }

    /**
     * Adds a value to StringEnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<StringEnumeration(ui16)> StringEnumArrayField;}
     * @param val StringEnumeration
     */
    @JsonIgnore
    @Override
    public final void addStringEnumArrayField(StringEnumeration val) {
        // Appends one value by copying the array, O(n) per call.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null values are ignored.
        if (val == null) {
            return;
        }
        // make sure values held only in the message are cached before appending
        getStringEnumArrayField();
        StringEnumeration[] vArray;
        if (_usrStringEnumArrayField == null) {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        } else {
            // Grows the cached array by one.
            vArray = new StringEnumeration[_usrStringEnumArrayField.length + 1];
            System.arraycopy(_usrStringEnumArrayField, 0, vArray, 0, _usrStringEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringEnumArrayField(vArray);
    }

    /**
     * Sets StringEnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<StringEnumeration(ui16)> StringEnumArrayField;}
     * @param val StringEnumeration[]
     * @return this
     */
    @JsonIgnore
    public final Child2 stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    /**
     * Sets StringEnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<StringEnumeration(ui16)> StringEnumArrayField;}
     * @param val List of StringEnumeration
     */
    @JsonIgnore
    @Override
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        // Writes only the builder; the cache is left null.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrStringEnumArrayField = null;
        builder().clearStringEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                final StringEnumeration v = val.get(i);
                if (v != null) {
                    builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(v.val));
                }
            }
        }
    }

    /**
     * Gets StringEnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<StringEnumeration(ui16)> StringEnumArrayField;}
     * @return StringEnumeration[]
     */
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final StringEnumeration[] getStringEnumArrayField() {
        // An unset or empty field returns null.
        if (_usrStringEnumArrayField == null && this.messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
            _usrStringEnumArrayField = new StringEnumeration[this.messageOrBuilder().getStringEnumArrayFieldCount()];
            int i = 0;
            for (Model.StringEnumeration val : this.messageOrBuilder().getStringEnumArrayFieldList()) {
                _usrStringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
            }
        }
        return _usrStringEnumArrayField;
    }

    /**
     * Gets StringEnumArrayField or an empty array if null
     * Below is DF descriptor for the field
     * {@code Vector<StringEnumeration(ui16)> StringEnumArrayField;}
     * @return array of StringEnumeration
     */
    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        // Never returns null.
        final StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    /**
     * Gets StringEnumArrayField as a list
     * Below is DF descriptor for the field
     * {@code Vector<StringEnumeration(ui16)> StringEnumArrayField;}
     * @return list of StringEnumeration
     */
    @JsonIgnore
    @Override
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        // Ensures the cache is filled.
        getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        if (_usrStringEnumArrayField != null) {
            // Returns a new list.
            list = new XIndexedList<StringEnumeration>(_usrStringEnumArrayField.length);
            for (int i = 0; i < _usrStringEnumArrayField.length; i++) {
                list.add(_usrStringEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<StringEnumeration>(0);
        }
        return list;
    }

    /**
     * Gets StringEnumArrayField as an iterator
     * Below is DF descriptor for the field
     * {@code Vector<StringEnumeration(ui16)> StringEnumArrayField;}
     * @return iterator over StringEnumeration
     */
    @Override
    @JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        // Wraps the cached array without copying.
        return new XArrayIterator<>(getStringEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clears StringEnumArrayField
     * Below is DF descriptor for the field
     * {@code Vector<StringEnumeration(ui16)> StringEnumArrayField;}
     */
    @Override
    public final void clearStringEnumArrayField() {
        // Drops both the builder copy and the cache.
        builder().clearStringEnumArrayField();
        _usrStringEnumArrayField = null;
    }
    /**
     * Returns Id of this field (32728)
     */
    public static final int getBooleanArrayFieldFieldId() {
        // Fixed field id.
        return 32728;
    }
    /**
     * Sets BooleanArrayField
     * Below is DF descriptor for the field
     * {@code Vector<bool> BooleanArrayField;}
     * @param val boolean[]
     */
    @JsonProperty("booleanArrayField")
    @Override
    public final void setBooleanArrayField(boolean[] val) {
        // The caller's array becomes the cache by reference. Later edits to it change what
        // getBooleanArrayField returns, but not the builder or the serialized bytes.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrBooleanArrayField = val;
        // Replaces the list rather than appending to it.
        builder().clearBooleanArrayField();
        if (val != null) {
            for (boolean v : val) {
                builder().addBooleanArrayField(new Boolean(v));
            }
        }
    }

    /**
     * Sets BooleanArrayField
     * Below is DF descriptor for the field
     * {@code Vector<bool> BooleanArrayField;}
     * @param val XIterator
     */
    @JsonIgnore
    @Override
    public final void setBooleanArrayFieldFrom(final XBooleanIterator val) {
        // Array iterators go through setBooleanArrayField. Other iterators stream straight into
        // the builder and leave the cache null. The iterator is left rewound.
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setBooleanArrayField((boolean[])null);
            return;
        }
        // Rewind before the emptiness test.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores a zero-length list, which is distinct from the null that
            // clears.
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        if (val instanceof XBooleanArrayIterator) {
            boolean[] vArray;
            final XBooleanArrayIterator a = (XBooleanArrayIterator) val;
            vArray = a.array();
            // Copies when the iterator covers only part of its backing array.
            if (vArray.length != a.length()) {
            	vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setBooleanArrayField(vArray);
            val.toFirst();
        } else {
            // The cache is nulled because values go only to the builder; the next get decodes
            // them.
            _usrBooleanArrayField = null;
            builder().clearBooleanArrayField();
            while (val.hasNext()) {
                final boolean v = val.next();
                builder().addBooleanArrayField(new Boolean(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to BooleanArrayField
     * Below is DF descriptor for the field
     * {@code Vector<bool> BooleanArrayField;}
     * @param v bool
     */
    @JsonIgnore
    @Override
    public final void addBooleanArrayField(boolean v) {
        // Appends to the builder only. Dropping the cache forces the next get to decode the
        // builder, which now holds the new value.
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        _usrBooleanArrayField = null;
        builder().addBooleanArrayField(new Boolean(v));
    }

    // Fluent form of setBooleanArrayField.
    @JsonIgnore
    public final Child2 booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    /**
     * Gets BooleanArrayField
     * Below is DF descriptor for the field
     * {@code Vector<bool> BooleanArrayField;}
     * @return boolean[]
     */
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final boolean[] getBooleanArrayField() {
        // An unset or empty field returns null.
        if (_usrBooleanArrayField == null && this.messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            _usrBooleanArrayField = new boolean[this.messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for (Boolean val : this.messageOrBuilder().getBooleanArrayFieldList()) {
                _usrBooleanArrayField[i++] = val;
            }
        }
        return _usrBooleanArrayField;
    }

    /**
     * Gets BooleanArrayField or an empty array if null
     * Below is DF descriptor for the field
     * {@code Vector<bool> BooleanArrayField;}
     * @return array of boolean
     */
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        // Never returns null.
        final boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    /**
     * Gets BooleanArrayField as an iterator
     * Below is DF descriptor for the field
     * {@code Vector<bool> BooleanArrayField;}
     * @return iterator for boolean[]
     */
    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        // Wraps the cached array without copying.
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    // Drops both the builder copy and the cache.
    @Override
    public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        _usrBooleanArrayField = null;
    }
    /**
     * Returns Id of this field (32726)
     */
    public static final int getByteArrayFieldFieldId() {
        // Fixed field id.
        return 32726;
    }
    /**
     * Sets ByteArrayField
     * Below is DF descriptor for the field
     * {@code Vector<int8> ByteArrayField;}
     * @param val byte[]
     */
    @JsonProperty("byteArrayField")
    @Override
    public final void setByteArrayField(byte[] val) {
        // The caller's array is kept by reference as the cache; the builder gets each byte widened
        // to int.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrByteArrayField = val;
        // Replaces the list rather than appending to it.
        builder().clearByteArrayField();
        if (val != null) {
            for (byte v : val) {
                builder().addByteArrayField(new Integer(v));
            }
        }
    }

    /**
     * Sets ByteArrayField
     * Below is DF descriptor for the field
     * {@code Vector<int8> ByteArrayField;}
     * @param val XIterator
     */
    @JsonIgnore
    @Override
    public final void setByteArrayFieldFrom(final XByteIterator val) {
        // Same flow as setBooleanArrayFieldFrom.
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setByteArrayField((byte[])null);
            return;
        }
        // Rewind before the emptiness test.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores a zero-length list.
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        if (val instanceof XByteArrayIterator) {
            byte[] vArray;
            final XByteArrayIterator a = (XByteArrayIterator) val;
            vArray = a.array();
            // Copies when the iterator covers only part of its backing array.
            if (vArray.length != a.length()) {
            	vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        } else {
            // The cache is nulled; values go only to the builder.
            _usrByteArrayField = null;
            builder().clearByteArrayField();
            while (val.hasNext()) {
                final byte v = val.next();
                builder().addByteArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to ByteArrayField
     * Below is DF descriptor for the field
     * {@code Vector<int8> ByteArrayField;}
     * @param v int8
     */
    @JsonIgnore
    @Override
    public final void addByteArrayField(byte v) {
        // Appends to the builder only; dropping the cache forces a re-decode on the next get.
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        _usrByteArrayField = null;
        builder().addByteArrayField(new Integer(v));
    }

    // Fluent form of setByteArrayField.
    @JsonIgnore
    public final Child2 byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    /**
     * Gets ByteArrayField
     * Below is DF descriptor for the field
     * {@code Vector<int8> ByteArrayField;}
     * @return byte[]
     */
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final byte[] getByteArrayField() {
        // Each stored int is narrowed to a byte on decode, so -1 round-trips as -1.
        if (_usrByteArrayField == null && this.messageOrBuilder().getByteArrayFieldCount() > 0) {
            _usrByteArrayField = new byte[this.messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for (Integer val : this.messageOrBuilder().getByteArrayFieldList()) {
                _usrByteArrayField[i++] = val.byteValue();
            }
        }
        return _usrByteArrayField;
    }

    /**
     * Gets ByteArrayField or an empty array if null
     * Below is DF descriptor for the field
     * {@code Vector<int8> ByteArrayField;}
     * @return array of byte
     */
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        // Never returns null.
        final byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    /**
     * Gets ByteArrayField as an iterator
     * Below is DF descriptor for the field
     * {@code Vector<int8> ByteArrayField;}
     * @return iterator for byte[]
     */
    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        // Wraps the cached array without copying.
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    // Drops both the builder copy and the cache.
    @Override
    public final void clearByteArrayField() {
        builder().clearByteArrayField();
        _usrByteArrayField = null;
    }
    /**
     * Returns Id of this field (32724)
     */
    public static final int getCharArrayFieldFieldId() {
        // Fixed field id.
        return 32724;
    }
    /**
     * Sets CharArrayField
     * Below is DF descriptor for the field
     * {@code Vector<UInt16> CharArrayField;}
     * @param val char[]
     */
    @JsonProperty("charArrayField")
    @Override
    public final void setCharArrayField(char[] val) {
        // The caller's array is kept by reference; each char is stored as an unsigned int
        // (0..65535).
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCharArrayField = val;
        // Replaces the list rather than appending to it.
        builder().clearCharArrayField();
        if (val != null) {
            for (char v : val) {
                builder().addCharArrayField(new Integer(v));
            }
        }
    }

    /**
     * Sets CharArrayField
     * Below is DF descriptor for the field
     * {@code Vector<UInt16> CharArrayField;}
     * @param val XIterator
     */
    @JsonIgnore
    @Override
    public final void setCharArrayFieldFrom(final XCharIterator val) {
        // Same flow as setBooleanArrayFieldFrom.
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCharArrayField((char[])null);
            return;
        }
        // Rewind before the emptiness test.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores a zero-length list.
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        if (val instanceof XCharArrayIterator) {
            char[] vArray;
            final XCharArrayIterator a = (XCharArrayIterator) val;
            vArray = a.array();
            // Copies when the iterator covers only part of its backing array.
            if (vArray.length != a.length()) {
            	vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        } else {
            // The cache is nulled; values go only to the builder.
            _usrCharArrayField = null;
            builder().clearCharArrayField();
            while (val.hasNext()) {
                final char v = val.next();
                builder().addCharArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to CharArrayField
     * Below is DF descriptor for the field
     * {@code Vector<UInt16> CharArrayField;}
     * @param v UInt16
     */
    @JsonIgnore
    @Override
    public final void addCharArrayField(char v) {
        // Appends to the builder only; the cache is rebuilt on the next get.
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        _usrCharArrayField = null;
        builder().addCharArrayField(new Integer(v));
    }

    // Fluent form of setCharArrayField.
    @JsonIgnore
    public final Child2 charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    /**
     * Gets CharArrayField
     * Below is DF descriptor for the field
     * {@code Vector<UInt16> CharArrayField;}
     * @return char[]
     */
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final char[] getCharArrayField() {
        if (_usrCharArrayField == null && this.messageOrBuilder().getCharArrayFieldCount() > 0) {
            _usrCharArrayField = new char[this.messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for (Integer val : this.messageOrBuilder().getCharArrayFieldList()) {
                _usrCharArrayField[i++] = (char) val.shortValue();
            }
        }
        return _usrCharArrayField;
    }

    /**
     * Gets CharArrayField or an empty array if null
     * Below is DF descriptor for the field
     * {@code Vector<UInt16> CharArrayField;}
     * @return array of char
     */
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        // Never returns null.
        final char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    /**
     * Gets CharArrayField as an iterator
     * Below is DF descriptor for the field
     * {@code Vector<UInt16> CharArrayField;}
     * @return iterator for char[]
     */
    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        // Wraps the cached array without copying.
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    // Drops both the builder copy and the cache.
    @Override
    public final void clearCharArrayField() {
        builder().clearCharArrayField();
        _usrCharArrayField = null;
    }
    /**
     * Returns Id of this field (32722)
     */
    public static final int getShortArrayFieldFieldId() {
        // Fixed field id.
        return 32722;
    }
    /**
     * Sets ShortArrayField
     * Below is DF descriptor for the field
     * {@code Vector<IntS16> ShortArrayField;}
     * @param val short[]
     */
    @JsonProperty("shortArrayField")
    @Override
    public final void setShortArrayField(short[] val) {
        // The caller's array is kept by reference; shorts are sign-extended to int for storage.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrShortArrayField = val;
        // Replaces the list rather than appending to it.
        builder().clearShortArrayField();
        if (val != null) {
            for (short v : val) {
                builder().addShortArrayField(new Integer(v));
            }
        }
    }

    /**
     * Sets ShortArrayField
     * Below is DF descriptor for the field
     * {@code Vector<IntS16> ShortArrayField;}
     * @param val XIterator
     */
    @JsonIgnore
    @Override
    public final void setShortArrayFieldFrom(final XShortIterator val) {
        // Same flow as setBooleanArrayFieldFrom.
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setShortArrayField((short[])null);
            return;
        }
        // Rewind before the emptiness test.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores a zero-length list.
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        if (val instanceof XShortArrayIterator) {
            short[] vArray;
            final XShortArrayIterator a = (XShortArrayIterator) val;
            vArray = a.array();
            // Copies when the iterator covers only part of its backing array.
            if (vArray.length != a.length()) {
            	vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        } else {
            // The cache is nulled; values go only to the builder.
            _usrShortArrayField = null;
            builder().clearShortArrayField();
            while (val.hasNext()) {
                final short v = val.next();
                builder().addShortArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to ShortArrayField
     * Below is DF descriptor for the field
     * {@code Vector<IntS16> ShortArrayField;}
     * @param v IntS16
     */
    @JsonIgnore
    @Override
    public final void addShortArrayField(short v) {
        // Appends to the builder only; the cache is rebuilt on the next get.
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        _usrShortArrayField = null;
        builder().addShortArrayField(new Integer(v));
    }

    // Fluent form of setShortArrayField.
    @JsonIgnore
    public final Child2 shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    /**
     * Gets ShortArrayField
     * Below is DF descriptor for the field
     * {@code Vector<IntS16> ShortArrayField;}
     * @return short[]
     */
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final short[] getShortArrayField() {
        // Each stored int is narrowed to 16 bits on decode.
        if (_usrShortArrayField == null && this.messageOrBuilder().getShortArrayFieldCount() > 0) {
            _usrShortArrayField = new short[this.messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for (Integer val : this.messageOrBuilder().getShortArrayFieldList()) {
                _usrShortArrayField[i++] = val.shortValue();
            }
        }
        return _usrShortArrayField;
    }

    /**
     * Gets ShortArrayField or an empty array if null
     * Below is DF descriptor for the field
     * {@code Vector<IntS16> ShortArrayField;}
     * @return array of short
     */
    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        // Never returns null.
        final short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    /**
     * Gets ShortArrayField as an iterator
     * Below is DF descriptor for the field
     * {@code Vector<IntS16> ShortArrayField;}
     * @return iterator for short[]
     */
    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        // Wraps the cached array without copying.
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    // Drops both the builder copy and the cache.
    @Override
    public final void clearShortArrayField() {
        builder().clearShortArrayField();
        _usrShortArrayField = null;
    }
    /**
     * Returns Id of this field (32720)
     */
    public static final int getIntArrayFieldFieldId() {
        // Fixed field id.
        return 32720;
    }
    /**
     * Sets IntArrayField
     * Below is DF descriptor for the field
     * {@code Vector<IntS32> IntArrayField;}
     * @param val int[]
     */
    @JsonProperty("intArrayField")
    @Override
    public final void setIntArrayField(int[] val) {
        // The caller's array is kept by reference as the cache.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrIntArrayField = val;
        // Replaces the list rather than appending to it.
        builder().clearIntArrayField();
        if (val != null) {
            for (int v : val) {
                builder().addIntArrayField(new Integer(v));
            }
        }
    }

    /**
     * Sets IntArrayField
     * Below is DF descriptor for the field
     * {@code Vector<IntS32> IntArrayField;}
     * @param val XIterator
     */
    @JsonIgnore
    @Override
    public final void setIntArrayFieldFrom(final XIntIterator val) {
        // Same flow as setBooleanArrayFieldFrom.
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setIntArrayField((int[])null);
            return;
        }
        // Rewind before the emptiness test.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores a zero-length list.
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        if (val instanceof XIntArrayIterator) {
            int[] vArray;
            final XIntArrayIterator a = (XIntArrayIterator) val;
            vArray = a.array();
            // Copies when the iterator covers only part of its backing array.
            if (vArray.length != a.length()) {
            	vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
        } else {
            // The cache is nulled; values go only to the builder.
            _usrIntArrayField = null;
            builder().clearIntArrayField();
            while (val.hasNext()) {
                final int v = val.next();
                builder().addIntArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to IntArrayField
     * Below is DF descriptor for the field
     * {@code Vector<IntS32> IntArrayField;}
     * @param v IntS32
     */
    @JsonIgnore
    @Override
    public final void addIntArrayField(int v) {
        // Appends to the builder only; the cache is rebuilt on the next get.
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        _usrIntArrayField = null;
        builder().addIntArrayField(new Integer(v));
    }

    // Fluent form of setIntArrayField.
    @JsonIgnore
    public final Child2 intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    /**
     * Gets IntArrayField
     * Below is DF descriptor for the field
     * {@code Vector<IntS32> IntArrayField;}
     * @return int[]
     */
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final int[] getIntArrayField() {
        // An unset or empty field returns null.
        if (_usrIntArrayField == null && this.messageOrBuilder().getIntArrayFieldCount() > 0) {
            _usrIntArrayField = new int[this.messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (Integer val : this.messageOrBuilder().getIntArrayFieldList()) {
                _usrIntArrayField[i++] = val;
            }
        }
        return _usrIntArrayField;
    }

    /**
     * Gets IntArrayField or an empty array if null
     * Below is DF descriptor for the field
     * {@code Vector<IntS32> IntArrayField;}
     * @return array of int
     */
    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        // Never returns null.
        final int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    /**
     * Gets IntArrayField as an iterator
     * Below is DF descriptor for the field
     * {@code Vector<IntS32> IntArrayField;}
     * @return iterator for int[]
     */
    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        // Wraps the cached array without copying.
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    // Drops both the builder copy and the cache.
    @Override
    public final void clearIntArrayField() {
        builder().clearIntArrayField();
        _usrIntArrayField = null;
    }
    /**
     * Returns Id of this field (32718)
     */
    public static final int getLongArrayFieldFieldId() {
        // Fixed field id.
        return 32718;
    }
    /**
     * Sets LongArrayField
     * Below is DF descriptor for the field
     * {@code Vector<IntS64> LongArrayField;}
     * @param val long[]
     */
    @JsonProperty("longArrayField")
    @Override
    public final void setLongArrayField(long[] val) {
        // The caller's array is kept by reference as the cache.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrLongArrayField = val;
        // Replaces the list rather than appending to it.
        builder().clearLongArrayField();
        if (val != null) {
            for (long v : val) {
                builder().addLongArrayField(new Long(v));
            }
        }
    }

    /**
     * Sets LongArrayField
     * Below is DF descriptor for the field
     * {@code Vector<IntS64> LongArrayField;}
     * @param val XIterator
     */
    @JsonIgnore
    @Override
    public final void setLongArrayFieldFrom(final XLongIterator val) {
        // Same flow as setBooleanArrayFieldFrom.
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setLongArrayField((long[])null);
            return;
        }
        // Rewind before the emptiness test.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores a zero-length list.
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        if (val instanceof XLongArrayIterator) {
            long[] vArray;
            final XLongArrayIterator a = (XLongArrayIterator) val;
            vArray = a.array();
            // Copies when the iterator covers only part of its backing array.
            if (vArray.length != a.length()) {
            	vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        } else {
            // The cache is nulled; values go only to the builder.
            _usrLongArrayField = null;
            builder().clearLongArrayField();
            while (val.hasNext()) {
                final long v = val.next();
                builder().addLongArrayField(new Long(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to LongArrayField
     * Below is DF descriptor for the field
     * {@code Vector<IntS64> LongArrayField;}
     * @param v IntS64
     */
    @JsonIgnore
    @Override
    public final void addLongArrayField(long v) {
        // Appends to the builder only; the cache is rebuilt on the next get.
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        _usrLongArrayField = null;
        builder().addLongArrayField(new Long(v));
    }

    // Fluent form of setLongArrayField.
    @JsonIgnore
    public final Child2 longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    /**
     * Gets LongArrayField
     * Below is DF descriptor for the field
     * {@code Vector<IntS64> LongArrayField;}
     * @return long[]
     */
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final long[] getLongArrayField() {
        // An unset or empty field returns null.
        if (_usrLongArrayField == null && this.messageOrBuilder().getLongArrayFieldCount() > 0) {
            _usrLongArrayField = new long[this.messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for (Long val : this.messageOrBuilder().getLongArrayFieldList()) {
                _usrLongArrayField[i++] = val;
            }
        }
        return _usrLongArrayField;
    }

    /**
     * Gets LongArrayField or an empty array if null
     * Below is DF descriptor for the field
     * {@code Vector<IntS64> LongArrayField;}
     * @return array of long
     */
    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        // Never returns null.
        final long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    /**
     * Gets LongArrayField as an iterator
     * Below is DF descriptor for the field
     * {@code Vector<IntS64> LongArrayField;}
     * @return iterator for long[]
     */
    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        // Wraps the cached array without copying.
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    // Drops both the builder copy and the cache.
    @Override
    public final void clearLongArrayField() {
        builder().clearLongArrayField();
        _usrLongArrayField = null;
    }
    /**
     * Returns Id of this field (32716)
     */
    public static final int getFloatArrayFieldFieldId() {
        // Fixed field id.
        return 32716;
    }
    /**
     * Sets FloatArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Float> FloatArrayField;}
     * @param val float[]
     */
    @JsonProperty("floatArrayField")
    @Override
    public final void setFloatArrayField(float[] val) {
        // The caller's array is kept by reference as the cache.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrFloatArrayField = val;
        // Replaces the list rather than appending to it.
        builder().clearFloatArrayField();
        if (val != null) {
            for (float v : val) {
                builder().addFloatArrayField(new Float(v));
            }
        }
    }

    /**
     * Sets FloatArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Float> FloatArrayField;}
     * @param val XIterator
     */
    @JsonIgnore
    @Override
    public final void setFloatArrayFieldFrom(final XFloatIterator val) {
        // Same flow as setBooleanArrayFieldFrom.
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setFloatArrayField((float[])null);
            return;
        }
        // Rewind before the emptiness test.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores a zero-length list.
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        if (val instanceof XFloatArrayIterator) {
            float[] vArray;
            final XFloatArrayIterator a = (XFloatArrayIterator) val;
            vArray = a.array();
            // Copies when the iterator covers only part of its backing array.
            if (vArray.length != a.length()) {
            	vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        } else {
            // The cache is nulled; values go only to the builder.
            _usrFloatArrayField = null;
            builder().clearFloatArrayField();
            while (val.hasNext()) {
                final float v = val.next();
                builder().addFloatArrayField(new Float(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to FloatArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Float> FloatArrayField;}
     * @param v Float
     */
    @JsonIgnore
    @Override
    public final void addFloatArrayField(float v) {
        // Appends to the builder only; the cache is rebuilt on the next get.
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        _usrFloatArrayField = null;
        builder().addFloatArrayField(new Float(v));
    }

    // Fluent form of setFloatArrayField.
    @JsonIgnore
    public final Child2 floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    /**
     * Gets FloatArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Float> FloatArrayField;}
     * @return float[]
     */
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final float[] getFloatArrayField() {
        // An unset or empty field returns null.
        if (_usrFloatArrayField == null && this.messageOrBuilder().getFloatArrayFieldCount() > 0) {
            _usrFloatArrayField = new float[this.messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for (Float val : this.messageOrBuilder().getFloatArrayFieldList()) {
                _usrFloatArrayField[i++] = val;
            }
        }
        return _usrFloatArrayField;
    }

    /**
     * Gets FloatArrayField or an empty array if null
     * Below is DF descriptor for the field
     * {@code Vector<Float> FloatArrayField;}
     * @return array of float
     */
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        // Never returns null.
        final float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    /**
     * Gets FloatArrayField as an iterator
     * Below is DF descriptor for the field
     * {@code Vector<Float> FloatArrayField;}
     * @return iterator for float[]
     */
    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        // Wraps the cached array without copying.
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    // Drops both the builder copy and the cache.
    @Override
    public final void clearFloatArrayField() {
        builder().clearFloatArrayField();
        _usrFloatArrayField = null;
    }
    /**
     * Returns Id of this field (32714)
     */
    public static final int getDoubleArrayFieldFieldId() {
        // Fixed field id.
        return 32714;
    }
    /**
     * Sets DoubleArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Double> DoubleArrayField;}
     * @param val double[]
     */
    @JsonProperty("doubleArrayField")
    @Override
    public final void setDoubleArrayField(double[] val) {
        // The caller's array is kept by reference as the cache.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrDoubleArrayField = val;
        // Replaces the list rather than appending to it.
        builder().clearDoubleArrayField();
        if (val != null) {
            for (double v : val) {
                builder().addDoubleArrayField(new Double(v));
            }
        }
    }

    /**
     * Sets DoubleArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Double> DoubleArrayField;}
     * @param val XIterator
     */
    @JsonIgnore
    @Override
    public final void setDoubleArrayFieldFrom(final XDoubleIterator val) {
        // Same flow as setBooleanArrayFieldFrom.
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDoubleArrayField((double[])null);
            return;
        }
        // Rewind before the emptiness test.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores a zero-length list.
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        if (val instanceof XDoubleArrayIterator) {
            double[] vArray;
            final XDoubleArrayIterator a = (XDoubleArrayIterator) val;
            vArray = a.array();
            // Copies when the iterator covers only part of its backing array.
            if (vArray.length != a.length()) {
            	vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        } else {
            // The cache is nulled; values go only to the builder.
            _usrDoubleArrayField = null;
            builder().clearDoubleArrayField();
            while (val.hasNext()) {
                final double v = val.next();
                builder().addDoubleArrayField(new Double(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to DoubleArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Double> DoubleArrayField;}
     * @param v Double
     */
    @JsonIgnore
    @Override
    public final void addDoubleArrayField(double v) {
        // Appends to the builder only; the cache is rebuilt on the next get.
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        _usrDoubleArrayField = null;
        builder().addDoubleArrayField(new Double(v));
    }

    // Fluent form of setDoubleArrayField.
    @JsonIgnore
    public final Child2 doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    /**
     * Gets DoubleArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Double> DoubleArrayField;}
     * @return double[]
     */
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final double[] getDoubleArrayField() {
        // An unset or empty field returns null.
        if (_usrDoubleArrayField == null && this.messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            _usrDoubleArrayField = new double[this.messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for (Double val : this.messageOrBuilder().getDoubleArrayFieldList()) {
                _usrDoubleArrayField[i++] = val;
            }
        }
        return _usrDoubleArrayField;
    }

    /**
     * Gets DoubleArrayField or an empty array if null
     * Below is DF descriptor for the field
     * {@code Vector<Double> DoubleArrayField;}
     * @return array of double
     */
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        // Never returns null.
        final double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    /**
     * Gets DoubleArrayField as an iterator
     * Below is DF descriptor for the field
     * {@code Vector<Double> DoubleArrayField;}
     * @return iterator for double[]
     */
    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        // Wraps the cached array without copying.
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    // Drops both the builder copy and the cache.
    @Override
    public final void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        _usrDoubleArrayField = null;
    }
    /**
     * Returns Id of this field (32713)
     */
    public static final int getStringFieldFieldId() {
        // Fixed field id.
        return 32713;
    }
    /**
     * Sets StringField
     * Below is DF descriptor for the field
     * {@code String StringField;}
     * @param val String
     */
    @JsonProperty("stringField")
    @Override
    public final void setStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the field; the empty string "" counts as set.
        if (val != null) {
            this.builder().setStringField(val);
        } else {
            this.builder().clearStringField();
        }
    }

    /**
     * Sets StringField
     * Below is DF descriptor for the field
     * {@code String StringField;}
     * @param val String
     * @return this
     */
    @JsonIgnore
    public final Child2 stringField(String val) {
        setStringField(val);
        return this;
    }

    /**
     * Sets StringField
     * Below is DF descriptor for the field
     * {@code String StringField;}
     * @param val XString
     * @return this
     */
    @JsonIgnore
    public final Child2 stringField(XString val) {
        // Takes the XString's current value; a null XString clears the field.
        setStringFieldFrom(val);
        return this;
    }

    /**
     * Gets StringField
     * Below is DF descriptor for the field
     * {@code String StringField;}
     * @return String
     */
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getStringField() {
        // The has check keeps unset (null) distinct from the Protobuf default "".
        return this.messageOrBuilder().hasStringField() ? this.messageOrBuilder().getStringField() : null;
    }

    /**
     * Directly sets StringField to given value
     * Below is DF descriptor for the field
     * {@code String StringField;}
     * @param val XString
     */
    @Override
    @JsonIgnore
    public final void lendStringField(final XString val) {
        // A null, uninitialized or null-valued XString clears the field.
        if (val == null || !val.isInitialized() || val.isNull()) {
            this.setStringField((String)null);
            return;
        }
        // Only immutable XStrings are accepted, so the value cannot change after it is lent.
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        this.setStringField(val.getValue());
    }

    /**
     * Sets StringField from a long value
     * Below is DF descriptor for the field
     * {@code String StringField;}
     * @param val long
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(final long val) {
        // Stores the decimal text. For example, -42 is stored as "-42".
        this.setStringField(String.valueOf(val));
    }

    /**
     * Gets StringField as an instance created by the provided XString.Factory.
     * The {@code factory} is used to create a new one instance of the {@code T} class.
     * Below is DF descriptor for the field
     * {@code String StringField;}
     * @param factory A factory
     * @return A new instance of {@code T} class.
     */
    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory) {
        final String val = this.getStringField();
        if (val != null) {
            // The false argument is passed through to the factory unchanged.
            return factory.create(val, false);
        }
        // Returns null when unset; the factory is not called.
        return null;
    }

    /**
     * Sets StringField from provided XString
     * Below is DF descriptor for the field
     * {@code String StringField;}
     * @param val XString
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(final XString val) {
        // A null XString clears the field.
        this.setStringField(val != null ? val.getValue() : null);
    }

    /**
     * Copies StringField to the provided {@code val} XString.
     * Below is DF descriptor for the field
     * {@code String StringField;}
     * @param val XString
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(final XString val) {
        // val must not be null. An unset field is copied as a null value.
        val.setValue(this.getStringField());
    }

    /**
     * Gets StringField as a reference
     * Below is DF descriptor for the field
     * {@code String StringField;}
     * @return XString
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        // Wraps the current value in a new XString on each call.
        return XString.create(this.getStringField());
    }

    /**
     * Gets StringField
     * Below is DF descriptor for the field
     * {@code String StringField;}
     * @return String
     */
    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        // Throws instead of returning null when unset.
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.getStringField();
    }

    /**
     * Gets StringField as an instance created by the provided XString.Factory.
     * The {@code factory} is used to create a new one instance of the {@code T} class.
     * Below is DF descriptor for the field
     * {@code String StringField;}
     * @param factory A factory
     * @return A new instance of {@code T} class.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory) {
        // Throws when unset; the factory is not called.
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.getStringFieldTo(factory);
    }

    /**
     * Copies StringField to the provided {@code val} XString.
     * Below is DF descriptor for the field
     * {@code String StringField;}
     * @param val XString
     */
    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(final XString val) {
        // Throws when unset and leaves val untouched.
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        this.getStringFieldTo(val);
    }

    /**
     * Gets StringField as a reference
     * Below is DF descriptor for the field
     * {@code String StringField;}
     * @return XString
     */
    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        // Throws when unset.
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.getStringFieldUnsafe();
    }

    /**
     * Gets StringField
     * Below is DF descriptor for the field
     * {@code String StringField;}
     * @return String
     */
    @Override
    @JsonIgnore
    public final String getStringField(final String defaultIfNotSet) {
        // Returns the default only when unset; "" counts as set.
        return this.hasStringField() ? getStringField() : defaultIfNotSet;
    }

    /**
     * Gets StringField as an instance created by the provided XString.Factory.
     * In case of an uninitialized field, an instance provided via {@code defaultIfNotSet} will
     * be returned instead.
     * The {@code factory} is used to create a new one instance of the {@code T} class.
     * Below is DF descriptor for the field
     * {@code String StringField;}
     * @param factory A factory
     * @param defaultIfNotSet A default value if not set
     * @return A new instance of {@code T} class.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet) {
        // Returns the caller's default instance directly, without using the factory.
        if (!hasStringField()) {
            return defaultIfNotSet;
        }
        return this.getStringFieldTo(factory);
    }

    /**
     * Copies StringField to the provided {@code val} XString.
     * In case of an uninitialized field, a {@code defaultIfNotSet} value will
     * be set to a {@code val} instead.
     * Below is DF descriptor for the field
     * {@code String StringField;}
     * @param val XString
     * @param defaultIfNotSet A default value if not set
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(final XString val, final XString defaultIfNotSet) {
        // Writes either the field value or the default into val.
        if (hasStringField()) {
            this.getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    /**
     * Gets StringField as a reference
     * In case of an uninitialized field, an instance provided via {@code defaultIfNotSet} will
     * be returned instead.
     * Below is DF descriptor for the field
     * {@code String StringField;}
     * @param defaultIfNotSet A default value if not set
     * @return XString
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(final XString defaultIfNotSet) {
        // Returns the default only when unset.
        return this.hasStringField() ? this.getStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Clears StringField
     * Below is DF descriptor for the field
     * {@code String StringField;}
     */
    @Override
    public final void clearStringField() {
        // Clearing is not gated by readOnly.
        this.builder().clearStringField();
    }

    /*
     * Checks if StringField has been set
     * Below is DF descriptor for the field
     * {@code String StringField;}
     * @return true if StringField has been set
     */
    @Override
    public final boolean hasStringField() {
        // Backs bit 0x4000000.
        return this.messageOrBuilder().hasStringField();
    }
    /**
     * Returns Id of this field (32712)
     */
    public static final int getStringArrayFieldFieldId() {
        // Fixed field id.
        return 32712;
    }
    /**
     * Sets StringArrayField
     * Below is DF descriptor for the field
     * {@code Vector<String> StringArrayField;}
     * @param val String[]
     */
    @JsonProperty("stringArrayField")
    @Override
    public final void setStringArrayField(String[] val) {
        // Null elements are rejected before anything is modified, so a failed call leaves the
        // field as it was.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        // The caller's array is kept by reference as the cache.
        _usrStringArrayField = val;
        // Replaces the list rather than appending to it.
        builder().clearStringArrayField();
        if (val != null) {
            for (String v : val) {
                builder().addStringArrayField(new String(v));
            }
        }
    }

    /**
     * Sets StringArrayField
     * Below is DF descriptor for the field
     * {@code Vector<String> StringArrayField;}
     * @param val XIterator
     */
    @JsonIgnore
    @Override
    public final void setStringArrayFieldFrom(final XIterator<String> val) {
        // A first pass rejects null elements before any state changes, then the same flow as the
        // other array setters follows.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setStringArrayField((String[])null);
            return;
        }
        // Validation walks the whole iterator and rewinds it afterwards.
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores a zero-length list.
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        String[] vArray;
        if (val instanceof XStringArrayIterator) {
            final XStringArrayIterator a = (XStringArrayIterator) val;
            vArray = a.array();
            // Copies when the iterator covers only part of its backing array.
            if (vArray.length != a.length()) {
            	vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        } else {
            // The cache is nulled; values go only to the builder.
            _usrStringArrayField = null;
            builder().clearStringArrayField();
            while (val.hasNext()) {
                final String v = val.next();
                builder().addStringArrayField(new String(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to StringArrayField
     * Below is DF descriptor for the field
     * {@code Vector<String> StringArrayField;}
     * @param v String
     */
    @JsonIgnore
    @Override
    public final void addStringArrayField(String v) {
        // Null values are rejected with NullPointerException, unlike the enum adders, which ignore
        // them.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        // The cache is dropped and rebuilt on the next get.
        _usrStringArrayField = null;
        builder().addStringArrayField(new String(v));
    }

    // Fluent form of setStringArrayField.
    @JsonIgnore
    public final Child2 stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    /**
     * Gets StringArrayField
     * Below is DF descriptor for the field
     * {@code Vector<String> StringArrayField;}
     * @return String[]
     */
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final String[] getStringArrayField() {
        // An unset or empty field returns null.
        if (_usrStringArrayField == null && this.messageOrBuilder().getStringArrayFieldCount() > 0) {
            _usrStringArrayField = new String[this.messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for (String val : this.messageOrBuilder().getStringArrayFieldList()) {
                _usrStringArrayField[i++] = val;
            }
        }
        return _usrStringArrayField;
    }

    /**
     * Gets StringArrayField or an empty array if null
     * Below is DF descriptor for the field
     * {@code Vector<String> StringArrayField;}
     * @return array of String
     */
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        // Never returns null.
        final String[] val = getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    /**
     * Gets StringArrayField as an iterator
     * Below is DF descriptor for the field
     * {@code Vector<String> StringArrayField;}
     * @return iterator for String[]
     */
    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        // Wraps the cached array without copying.
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    // Drops both the builder copy and the cache.
    @Override
    public final void clearStringArrayField() {
        builder().clearStringArrayField();
        _usrStringArrayField = null;
    }
    /**
     * Returns Id of this field (32711)
     */
    public static final int getPooledStringFieldFieldId() {
        // Fixed field id.
        return 32711;
    }
    /**
     * Sets PooledStringField
     * Below is DF descriptor for the field
     * {@code String PooledStringField;}
     * @param val String
     */
    @JsonProperty("pooledStringField")
    @Override
    public final void setPooledStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the field. This field is required by isValid.
        if (val != null) {
            this.builder().setPooledStringField(val);
        } else {
            this.builder().clearPooledStringField();
        }
    }

    /**
     * Sets PooledStringField
     * Below is DF descriptor for the field
     * {@code String PooledStringField;}
     * @param val String
     * @return this
     */
    @JsonIgnore
    public final Child2 pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }

    /**
     * Sets PooledStringField
     * Below is DF descriptor for the field
     * {@code String PooledStringField;}
     * @param val XString
     * @return this
     */
    @JsonIgnore
    public final Child2 pooledStringField(XString val) {
        // A null XString clears the field.
        setPooledStringFieldFrom(val);
        return this;
    }

    /**
     * Gets PooledStringField
     * Below is DF descriptor for the field
     * {@code String PooledStringField;}
     * @return String
     */
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getPooledStringField() {
        // Null when unset.
        return this.messageOrBuilder().hasPooledStringField() ? this.messageOrBuilder().getPooledStringField() : null;
    }

    /**
     * Directly sets PooledStringField to given value
     * Below is DF descriptor for the field
     * {@code String PooledStringField;}
     * @param val XString
     */
    @Override
    @JsonIgnore
    public final void lendPooledStringField(final XString val) {
        // A null or uninitialized XString clears the field.
        if (val == null || !val.isInitialized() || val.isNull()) {
            this.setPooledStringField((String)null);
            return;
        }
        // Only immutable XStrings are accepted.
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        this.setPooledStringField(val.getValue());
    }

    /**
     * Sets PooledStringField from a long value
     * Below is DF descriptor for the field
     * {@code String PooledStringField;}
     * @param val long
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(final long val) {
        // Stores the decimal text of val.
        this.setPooledStringField(String.valueOf(val));
    }

    /**
     * Gets PooledStringField as an instance created by the provided XString.Factory.
     * The {@code factory} is used to create a new one instance of the {@code T} class.
     * Below is DF descriptor for the field
     * {@code String PooledStringField;}
     * @param factory A factory
     * @return A new instance of {@code T} class.
     */
    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory) {
        final String val = this.getPooledStringField();
        if (val != null) {
            // The false argument is passed through to the factory unchanged.
            return factory.create(val, false);
        }
        // Returns null when unset.
        return null;
    }

    /**
     * Sets PooledStringField from provided XString
     * Below is DF descriptor for the field
     * {@code String PooledStringField;}
     * @param val XString
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(final XString val) {
        // A null XString clears the field.
        this.setPooledStringField(val != null ? val.getValue() : null);
    }

    /**
     * Copies PooledStringField to the provided {@code val} XString.
     * Below is DF descriptor for the field
     * {@code String PooledStringField;}
     * @param val XString
     */
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(final XString val) {
        // An unset field is copied as a null value.
        val.setValue(this.getPooledStringField());
    }

    /**
     * Gets PooledStringField as a reference
     * Below is DF descriptor for the field
     * {@code String PooledStringField;}
     * @return XString
     */
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        // Wraps the value in a new XString on each call.
        return XString.create(this.getPooledStringField());
    }

    /**
     * Gets PooledStringField
     * Below is DF descriptor for the field
     * {@code String PooledStringField;}
     * @return String
     */
    @Override
    @JsonIgnore
    public final String getPooledStringFieldOrThrow() {
        // Throws when unset.
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.getPooledStringField();
    }

    /**
     * Gets PooledStringField as an instance created by the provided XString.Factory.
     * The {@code factory} is used to create a new one instance of the {@code T} class.
     * Below is DF descriptor for the field
     * {@code String PooledStringField;}
     * @param factory A factory
     * @return A new instance of {@code T} class.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(final XString.Factory<T> factory) {
        // Throws when unset; the factory is not called.
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.getPooledStringFieldTo(factory);
    }

    /**
     * Copies PooledStringField to the provided {@code val} XString.
     * Below is DF descriptor for the field
     * {@code String PooledStringField;}
     * @param val XString
     */
    @Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(final XString val) {
        // Throws when unset; val is untouched.
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        this.getPooledStringFieldTo(val);
    }

    /**
     * Gets PooledStringField as a reference
     * Below is DF descriptor for the field
     * {@code String PooledStringField;}
     * @return XString
     */
    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() {
        // Throws when unset.
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.getPooledStringFieldUnsafe();
    }

    /**
     * Gets PooledStringField
     * Below is DF descriptor for the field
     * {@code String PooledStringField;}
     * @return String
     */
    @Override
    @JsonIgnore
    public final String getPooledStringField(final String defaultIfNotSet) {
        // Returns the default only when unset.
        return this.hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    /**
     * Gets PooledStringField as an instance created by the provided XString.Factory.
     * In case of an uninitialized field, an instance provided via {@code defaultIfNotSet} will
     * be returned instead.
     * The {@code factory} is used to create a new one instance of the {@code T} class.
     * Below is DF descriptor for the field
     * {@code String PooledStringField;}
     * @param factory A factory
     * @param defaultIfNotSet A default value if not set
     * @return A new instance of {@code T} class.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet) {
        // Returns the caller's default directly.
        if (!hasPooledStringField()) {
            return defaultIfNotSet;
        }
        return this.getPooledStringFieldTo(factory);
    }

    /**
     * Copies PooledStringField to the provided {@code val} XString.
     * In case of an uninitialized field, a {@code defaultIfNotSet} value will
     * be set to a {@code val} instead.
     * Below is DF descriptor for the field
     * {@code String PooledStringField;}
     * @param val XString
     * @param defaultIfNotSet A default value if not set
     */
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(final XString val, final XString defaultIfNotSet) {
        // Writes either the field value or the default into val.
        if (hasPooledStringField()) {
            this.getPooledStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    /**
     * Gets PooledStringField as a reference
     * In case of an uninitialized field, an instance provided via {@code defaultIfNotSet} will
     * be returned instead.
     * Below is DF descriptor for the field
     * {@code String PooledStringField;}
     * @param defaultIfNotSet A default value if not set
     * @return XString
     */
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe(final XString defaultIfNotSet) {
        // Returns the default only when unset.
        return this.hasPooledStringField() ? this.getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Clears PooledStringField
     * Below is DF descriptor for the field
     * {@code String PooledStringField;}
     */
    @Override
    public final void clearPooledStringField() {
        // Clearing is not gated by readOnly.
        this.builder().clearPooledStringField();
    }

    /*
     * Checks if PooledStringField has been set
     * Below is DF descriptor for the field
     * {@code String PooledStringField;}
     * @return true if PooledStringField has been set
     */
    @Override
    public final boolean hasPooledStringField() {
        // Backs bit 0x10000000 and is checked by isValid.
        return this.messageOrBuilder().hasPooledStringField();
    }
    /**
     * Returns Id of this field (32709)
     */
    public static final int getDateArrayFieldFieldId() {
        // Fixed field id.
        return 32709;
    }
    /**
     * Sets DateArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Date> DateArrayField;}
     * @param val Date[]
     */
    @JsonProperty("dateArrayField")
    @Override
    public final void setDateArrayField(Date[] val) {
        // Null elements are rejected before any state changes.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        // The array is cached by reference; the builder stores each Date as epoch milliseconds.
        _usrDateArrayField = val;
        // Replaces the list rather than appending to it.
        builder().clearDateArrayField();
        if (val != null) {
            for (Date v : val) {
                builder().addDateArrayField(v.getTime());
            }
        }
    }

    /**
     * Sets DateArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Date> DateArrayField;}
     * @param val XIterator
     */
    @JsonIgnore
    @Override
    public final void setDateArrayFieldFrom(final XIterator<Date> val) {
        // Validates for nulls first, then uses the same flow as the other array setters.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDateArrayField((Date[])null);
            return;
        }
        // The validation pass rewinds the iterator afterwards.
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores a zero-length list.
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        Date[] vArray;
        if (val instanceof XDateArrayIterator) {
            final XDateArrayIterator a = (XDateArrayIterator) val;
            vArray = a.array();
            // Copies when the iterator covers only part of its backing array.
            if (vArray.length != a.length()) {
            	vArray = new Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        } else {
            // The cache is nulled; values go only to the builder.
            _usrDateArrayField = null;
            builder().clearDateArrayField();
            while (val.hasNext()) {
                final Date v = val.next();
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to DateArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Date> DateArrayField;}
     * @param v Date
     */
    @JsonIgnore
    @Override
    public final void addDateArrayField(Date v) {
        // Null values are rejected.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        // The cache is dropped and rebuilt on the next get.
        _usrDateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }

    // Fluent form of setDateArrayField.
    @JsonIgnore
    public final Child2 dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    /**
     * Gets DateArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Date> DateArrayField;}
     * @return Date[]
     */
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final Date[] getDateArrayField() {
        // Creates new Date objects on each decode.
        if (_usrDateArrayField == null && this.messageOrBuilder().getDateArrayFieldCount() > 0) {
            _usrDateArrayField = new Date[this.messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for (long val : this.messageOrBuilder().getDateArrayFieldList()) {
                _usrDateArrayField[i++] = new Date(val);
            }
        }
        return _usrDateArrayField;
    }

    /**
     * Gets DateArrayField or an empty array if null
     * Below is DF descriptor for the field
     * {@code Vector<Date> DateArrayField;}
     * @return array of Date
     */
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        // Never returns null.
        final Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    /**
     * Gets DateArrayField as an iterator
     * Below is DF descriptor for the field
     * {@code Vector<Date> DateArrayField;}
     * @return iterator for Date[]
     */
    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        // Wraps the cached array without copying.
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    // Drops both the builder copy and the cache.
    @Override
    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        _usrDateArrayField = null;
    }
    /**
     * Returns Id of this field (32707)
     */
    public static final int getCurrencyArrayFieldFieldId() {
        // Fixed field id.
        return 32707;
    }
    /**
     * Sets CurrencyArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Currency> CurrencyArrayField;}
     * @param val Currency[]
     */
    @JsonProperty("currencyArrayField")
    @Override
    public final void setCurrencyArrayField(Currency[] val) {
        // Null elements are rejected before any state changes.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        // The array is cached by reference; the builder stores currency codes.
        _usrCurrencyArrayField = val;
        // Replaces the list rather than appending to it.
        builder().clearCurrencyArrayField();
        if (val != null) {
            for (Currency v : val) {
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
        }
    }

    /**
     * Sets CurrencyArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Currency> CurrencyArrayField;}
     * @param val XIterator
     */
    @JsonIgnore
    @Override
    public final void setCurrencyArrayFieldFrom(final XIterator<Currency> val) {
        // Validates for nulls first, then uses the same flow as the other array setters.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCurrencyArrayField((Currency[])null);
            return;
        }
        // The validation pass rewinds the iterator afterwards.
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores a zero-length list.
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        Currency[] vArray;
        if (val instanceof XArrayIterator) {
            final XArrayIterator<Currency> a = (XArrayIterator) val;
            vArray = a.array();
            // Copies when the iterator covers only part of its backing array.
            if (vArray.length != a.length()) {
            	vArray = new Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        } else {
            // The cache is nulled; values go only to the builder.
            _usrCurrencyArrayField = null;
            builder().clearCurrencyArrayField();
            while (val.hasNext()) {
                final Currency v = val.next();
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to CurrencyArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Currency> CurrencyArrayField;}
     * @param v Currency
     */
    @JsonIgnore
    @Override
    public final void addCurrencyArrayField(Currency v) {
        // Null values are rejected.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        // The cache is dropped and rebuilt on the next get.
        _usrCurrencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    // Fluent form of setCurrencyArrayField.
    @JsonIgnore
    public final Child2 currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    /**
     * Gets CurrencyArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Currency> CurrencyArrayField;}
     * @return Currency[]
     */
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final Currency[] getCurrencyArrayField() {
        if (_usrCurrencyArrayField == null && this.messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _usrCurrencyArrayField = new Currency[this.messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            // Each stored code goes through Currency.getInstance, which throws for an unknown
            // code.
            for (String val : this.messageOrBuilder().getCurrencyArrayFieldList()) {
                _usrCurrencyArrayField[i++] = Currency.getInstance(val);
            }
        }
        return _usrCurrencyArrayField;
    }

    /**
     * Gets CurrencyArrayField or an empty array if null
     * Below is DF descriptor for the field
     * {@code Vector<Currency> CurrencyArrayField;}
     * @return array of Currency
     */
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        // Never returns null.
        final Currency[] val = getCurrencyArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    /**
     * Gets CurrencyArrayField as an iterator
     * Below is DF descriptor for the field
     * {@code Vector<Currency> CurrencyArrayField;}
     * @return iterator over Currency
     */
    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        // Wraps the cached array without copying.
        return new XArrayIterator<>(getCurrencyArrayFieldEmptyIfNull());
    }

    /**
     * Clears CurrencyArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Currency> CurrencyArrayField;}
     */
    @Override
    public final void clearCurrencyArrayField() {
        // Drops both the builder copy and the cache.
        builder().clearCurrencyArrayField();
        _usrCurrencyArrayField = null;
    }
    /**
     * Returns Id of this field (32706)
     */
    public static final int getChildFieldFieldId() {
        // Fixed field id.
        return 32706;
    }
    /**
     * Sets ChildField
     * Below is DF descriptor for the field
     * {@code Child3 ChildField;}
     * @param val Child3
     */
    @JsonProperty("childField")
    @Override
    public final void setChildField(Child3 val) {
        // The wrapper is kept by reference. Its message at this moment is copied into the builder,
        // and later edits to the child reach the builder only through sync().
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrChildField = val;
        if (val != null) {
            builder().setChildField(val.message());
        } else {
            builder().clearChildField();
        }
    }

    /**
     * Directly sets ChildField to given value
     * Below is DF descriptor for the field
     * {@code Child3 ChildField;}
     * @param val Child3
     */
    @Override
    public final void lendChildField(final Child3 val) {
        // Behaves exactly like setChildField.
        this.setChildField(val);
    }

    /**
     * Sets ChildField
     * Below is DF descriptor for the field
     * {@code Child3 ChildField;}
     * @param val Child3
     * @return this
     */
    @JsonIgnore
    public final Child2 childField(Child3 val) {
        setChildField(val);
        return this;
    }

    /**
     * Gets ChildField
     * Below is DF descriptor for the field
     * {@code Child3 ChildField;}
     * @return Child3
     */
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final Child3 getChildField() {
        // Creates the wrapper once from the stored message and returns the same instance
        // afterwards, so edits to it persist until sync.
        if (_usrChildField == null && this.messageOrBuilder().hasChildField()) {
            _usrChildField = Child3.createFromProtoMessage(this.messageOrBuilder().getChildField());
        }
        return _usrChildField;
    }

    /**
     * Copies ChildField to the provided {@code p} Child3.
     * Below is DF descriptor for the field
     * {@code Child3 ChildField;}
     * @param p Child3
     */
    @Override
    @JsonIgnore
    public final void getChildFieldTo(final Child3 p) {
        // Copies into p when the field is set; otherwise p is emptied.
        if (this.hasChildField()) {
            this.getChildField().copyInto(p);
        } else {
            p.clearContent();
        }
    }

    /**
     * Takes a cached ChildField object and returns it
     * Below is DF descriptor for the field
     * {@code Child3 ChildField;}
     * @return Child3
     */
    @Override
    public final Child3 takeChildField() {
        // Returns the cached wrapper, the same instance getChildField returns; it is not detached
        // from this object.
        return getChildField();
    }

    /**
     * Gets ChildField
     * Below is DF descriptor for the field
     * {@code Child3 ChildField;}
     * @return Child3
     */
    @JsonIgnore
    @Override
    public final Child3 getChildFieldOrThrow() {
        // Throws when unset. isValid treats this field as required.
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.getChildField();
    }

    /**
     * Copies ChildField to the provided {@code p} Child3.
     * Below is DF descriptor for the field
     * {@code Child3 ChildField;}
     * @param p Child3
     */
    @JsonIgnore
    @Override
    public final void getChildFieldToOrThrow(Child3 p) {
        // Throws when unset; p is untouched.
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        this.getChildFieldTo(p);
    }

    /**
     * Takes a cached ChildField object and returns it
     * Below is DF descriptor for the field
     * {@code Child3 ChildField;}
     * @return Child3
     */
    @JsonIgnore
    @Override
    public final Child3 takeChildFieldOrThrow() {
        // Throws when unset.
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return this.takeChildField();
    }

    /**
     * Gets ChildField
     * Below is DF descriptor for the field
     * {@code Child3 ChildField;}
     * @return Child3
     */
    @JsonIgnore
    @Override
    public final Child3 getChildField(final Child3 defaultIfNotSet) {
        // Returns the default only when unset.
        return this.hasChildField() ? getChildField() : defaultIfNotSet;
    }

    /**
     * Takes a cached ChildField object and returns it
     * Below is DF descriptor for the field
     * {@code Child3 ChildField;}
     * @return Child3
     */
    @JsonIgnore
    @Override
    public Child3 takeChildField(final Child3 defaultIfNotSet) {
        // Returns the default only when unset.
        return this.hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    // Drops both the builder copy and the cached wrapper.
    @Override
    public final void clearChildField() {
        builder().clearChildField();
        _usrChildField = null;
    }

    /*
     * Checks if ChildField has been set
     * Below is DF descriptor for the field
     * {@code Child3 ChildField;}
     * @return true if ChildField has been set
     */
    @Override
    public final boolean hasChildField() {
        // Reads the builder or message, not the cache.
        return this.messageOrBuilder().hasChildField();
    }
    /**
     * Returns Id of this field (32705)
     */
    public static final int getChildArrayFieldFieldId() {
        // Fixed field id.
        return 32705;
    }
    /**
     * Sets ChildArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Child3> ChildArrayField;}
     * @param val Child3[]
     */
    @JsonProperty("childArrayField")
    @Override
    public final void setChildArrayField(Child3[] val) {
        // Only the cache holds the new elements. The builder list is emptied here and refilled
        // from the cache by sync(), which serialization and copyInto run first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().clearChildArrayField();
        _usrChildArrayField = val;
    }

    /**
     * Sets ChildArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Child3> ChildArrayField;}
     * @param val XIterator
     */
    @JsonIgnore
    @Override
    public final void setChildArrayFieldFrom(final XIterator<Child3> val) {
        // Same flow as setEnumArrayFieldFrom.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setChildArrayField((Child3[])null);
            return;
        }
        // Rewind before the emptiness test.
        val.toFirst();
        if (!val.hasNext()) {
            setChildArrayField(new Child3[0]);
            return;
        }
        Child3[] vArray;
        if (val instanceof XArrayIterator) {
            final XArrayIterator<Child3> a = (XArrayIterator) val;
            // Reuses the backing array when it equals the window.
            vArray = a.array();
            if (vArray.length != a.length()) {
            	// Copies only the window.
            	vArray = new Child3[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Counting pass for generic iterators.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Child3[len];
            // Rewind between the counting and filling passes.
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // Leaves the caller's iterator rewound.
            val.toFirst();
        }
        setChildArrayField(vArray);
    }

    /**
     * Adds a value to ChildArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Child3> ChildArrayField;}
     * @param val Child3
     */
    @JsonIgnore
    @Override
    public final void addChildArrayField(Child3 val) {
        // Appends to the cached array by copying it, O(n) per call. Null values are ignored.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        Child3[] vArray;
        // A null cache starts a one-element array.
        getChildArrayField();
        if (_usrChildArrayField == null) {
            vArray = new Child3[1];
            vArray[0] = val;
        } else {
            // Grows the cached array by one.
            vArray = new Child3[_usrChildArrayField.length + 1];
            System.arraycopy(_usrChildArrayField, 0, vArray, 0, _usrChildArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setChildArrayField(vArray);
    }

    /**
     * Directly sets ChildArrayField to given value
     * Below is DF descriptor for the field
     * {@code Vector<Child3> ChildArrayField;}
     * @param val A value for  ChildArrayField
     */
    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(final XIterator<Child3> val) {
        // Behaves exactly like setChildArrayFieldFrom.
        this.setChildArrayFieldFrom(val);
    }

    /**
     * Directly adds a {@code val} Child3 to ChildArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Child3> ChildArrayField;}
     * @param val Child3
     */
    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(final Child3 val) {
        // Behaves exactly like addChildArrayField; its JSON name makes deserialization append
        // elements one at a time.
        this.addChildArrayField(val);
    }

    /**
     * Directly sets ChildArrayField to given value
     * Below is DF descriptor for the field
     * {@code Vector<Child3> ChildArrayField;}
     * @param val A value for  ChildArrayField
     */
    @Override
    public final void lendChildArrayField(Child3[] val) {
        // Behaves exactly like setChildArrayField.
        this.setChildArrayField(val);
    }

    /**
     * Sets ChildArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Child3> ChildArrayField;}
     * @param val Child3[]
     * @return this
     */
    @JsonIgnore
    public final Child2 childArrayField(final Child3[] val) {
        // Fluent form of setChildArrayField.
        setChildArrayField(val);
        return this;
    }

    /**
     * Gets ChildArrayField
     * Below is DF descriptor for the field
     * {@code Vector<Child3> ChildArrayField;}
     * @return Child3[]
     */
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final Child3[] getChildArrayField() {
        // Wrappers are created once per decode and then reused, so edits to them persist until
        // sync.
        if (_usrChildArrayField == null && this.messageOrBuilder().getChildArrayFieldCount() > 0) {
            _usrChildArrayField = new Child3[this.messageOrBuilder().getChildArrayFieldCount()];
            int i = 0;
            for (Model.Child3 val : this.messageOrBuilder().getChildArrayFieldList()) {
                _usrChildArrayField[i++] = Child3.createFromProtoMessage(val);
            }
        }
        return _usrChildArrayField;
    }

    /**
     * Gets ChildArrayField or an empty array if null
     * Below is DF descriptor for the field
     * {@code Vector<Child3> ChildArrayField;}
     * @return array of Child3
     */
    @Override
    public final Child3[] getChildArrayFieldEmptyIfNull() {
        // Never returns null.
        final Child3[] val = getChildArrayField();
        return val != null ? val : Child3.EMPTY_ARRAY;
    }

    /**
     * Gets ChildArrayField as an iterator
     * Below is DF descriptor for the field
     * {@code Vector<Child3> ChildArrayField;}
     * @return iterator over Child3
     */
    @Override
    @JsonIgnore
    public final XIterator<Child3> getChildArrayFieldIterator() {
        // Wraps the cached array without copying.
        return new XArrayIterator<>(getChildArrayFieldEmptyIfNull());
    }

    /**
     * Returns a cached ChildArrayField array
     * Below is DF descriptor for the field
     * {@code Vector<Child3> ChildArrayField;}
     * @return array of Child3
     */
    @Override
    public final Child3[] takeChildArrayField() {
        // Returns the cached array itself, not a copy.
        return getChildArrayField();
    }

    // Drops both the builder copy and the cache.
    @Override
    public final void clearChildArrayField() {
        builder().clearChildArrayField();
        _usrChildArrayField = null;
    }

	// serializable
	public final byte[] serializeToByteArray() {
		// sync must come first so cached children reach the builder before it is built.
		sync();
		// message() builds and keeps the immutable form.
		final byte[] bytes = this.message().toByteArray();
		// Puts the object back into builder form so later edits do not require a rebuild.
		// Afterwards isDirty reports true.
		builder();
		return bytes;
	}
	
	// Wraps a fresh array, so the buffer is not shared with this object.
	public final ByteBuffer serializeToByteBuffer() {
		return ByteBuffer.wrap(serializeToByteArray());
	}

    // Content is always held in Protobuf objects, never in a backing buffer.
    public final boolean isBufferBacked() {
        return false;
    }

    // Serializes the whole object just to measure it, so this costs a full serialization.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        return serializeToByteArray().length;
    }

    // Writes the serialized bytes at address + addressOffset through a temporary buffer and
    // returns the byte count. The caller must provide at least getSerializeToNativeLength bytes.
    public final int serializeToNative(long address, int addressOffset) {
        final byte[] bytes = serializeToByteArray();
        final IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        // Frees the temporary buffer after the copy.
        buf.dispose();
        return bytes.length;
    }

    // Replaces all content with the parsed bytes. A parse failure leaves the object unchanged,
    // because the swap happens only after a successful parse.
    public final Child2 deserializeFromByteArray(final byte[] array) {
		final Model.Child2 val;
		try {
			val = Model.Child2.parseFrom(array);
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
        // Stale caches must go before the new message is installed, or getters would return the
        // old data.
        clearCachedFieldValues();
        this.message(val);
        return this;
    }

    // Parses from the buffer's position. mark/reset restores that position afterwards, even on
    // failure, so the caller's buffer looks untouched.
    public final Child2 deserializeFromByteBuffer(final ByteBuffer buffer) {
        buffer.mark();
        final Model.Child2 val;
        try {
            val = Model.Child2.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            // Restores the position whether or not the parse succeeded.
            buffer.reset();
        }
        clearCachedFieldValues();
        this.message(val);
        return this;
    }

	// Pushes cached nested wrappers into the builder. The child field is written only when its own
	// state is dirty. The child array is always rebuilt from the cache, because setters put new
	// elements only in the cache.
	public final void sync() {
		// push cached nested objects into the builder
		if (_usrChildField != null) {
			// Syncs the child first so its own nested caches reach its message.
			_usrChildField.sync();
            if (_usrChildField.isDirty()) {
                this.builder().setChildField(_usrChildField.message());
            }
		}
		// The list is emptied even when the cache is null. If the cache was never decoded, the
		// builder loses elements it held, so read getChildArrayField before calling sync on a
		// freshly loaded object.
		builder().clearChildArrayField();
		if (_usrChildArrayField != null) {
			for (Child3 v : _usrChildArrayField) {
				// Null entries are skipped.
				if (v != null) {
					v.sync();
					this.builder().addChildArrayField(v.message());
				}
			}
		}
	}

    // Copies length bytes from native memory into a temporary buffer, then parses them like
    // deserializeFromByteBuffer.
    public final Child2 deserializeFromNative(long address, int addressOffset, int length) {
        final IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        deserializeFromByteBuffer(buf.takeBuffer());
        // Frees the temporary buffer after parsing.
        buf.releaseBuffer().dispose();
        return this;
    }

    // Reference counting
    public final boolean isReferenceCounted() {
        return false;
    }
    
    public final Child2 acquire() {
        return this;
    }

    public final int getOwnerCount() {
        // A fixed maximum that stands for "never released".
        return Integer.MAX_VALUE;
    }

    public final void dispose() {}

    /**
     * Deep clones this Child2 (and composites).
     * @return The clone.
     */
    @Override
    public final Object clone() {
        // Deep clone: scalars are copied, arrays are copied into new arrays, and children are
        // cloned. Array elements of immutable or value types are shared.
        final Child2 clonee = Child2.create();
    			if (this.hasEnumField()) {
    				clonee.setEnumField(this.getEnumField());
    			}
    			if (this.hasIntEnumField()) {
    				clonee.setIntEnumField(this.getIntEnumField());
    			}
    			if (this.hasCharEnumField()) {
    				clonee.setCharEnumField(this.getCharEnumField());
    			}
    			if (this.hasStringEnumField()) {
    				clonee.setStringEnumField(this.getStringEnumField());
    			}
    		if (this.hasBooleanField()) {
    			clonee.setBooleanField(this.getBooleanField());
    		}
    		if (this.hasByteField()) {
    			clonee.setByteField(this.getByteField());
    		}
    		if (this.hasCharField()) {
    			clonee.setCharField(this.getCharField());
    		}
    		if (this.hasShortField()) {
    			clonee.setShortField(this.getShortField());
    		}
    		if (this.hasIntField()) {
    			clonee.setIntField(this.getIntField());
    		}
    		if (this.hasLongField()) {
    			clonee.setLongField(this.getLongField());
    		}
    		if (this.hasFloatField()) {
    			clonee.setFloatField(this.getFloatField());
    		}
    		if (this.hasDoubleField()) {
    			clonee.setDoubleField(this.getDoubleField());
    		}
    			if (this.hasDateField()) {
    				clonee.setDateField(this.getDateField());
    			}
    			if (this.hasCurrencyField()) {
    				clonee.setCurrencyField(this.getCurrencyField());
    			}
    			final Enumeration[] cloner_enumArrayField = this.getEnumArrayField();
    			if (cloner_enumArrayField != null) {
    				// Copies into a new array so the clone's cache is not shared with this object.
    				Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
    				for (int i = 0; i < cloner_enumArrayField.length; i++) {
    					clonee_enumArrayField[i] = cloner_enumArrayField[i];
    				}
    				clonee.setEnumArrayField(clonee_enumArrayField);
    			} else {
    				// Clears the field on the fresh clone.
    				clonee.setEnumArrayField(null);
    			}
    			final IntEnumeration[] cloner_intEnumArrayField = this.getIntEnumArrayField();
    			if (cloner_intEnumArrayField != null) {
    				IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
    				for (int i = 0; i < cloner_intEnumArrayField.length; i++) {
    					clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
    				}
    				clonee.setIntEnumArrayField(clonee_intEnumArrayField);
    			} else {
    				clonee.setIntEnumArrayField(null);
    			}
    			final CharEnumeration[] cloner_charEnumArrayField = this.getCharEnumArrayField();
    			if (cloner_charEnumArrayField != null) {
    				CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
    				for (int i = 0; i < cloner_charEnumArrayField.length; i++) {
    					clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
    				}
    				clonee.setCharEnumArrayField(clonee_charEnumArrayField);
    			} else {
    				clonee.setCharEnumArrayField(null);
    			}
    			final StringEnumeration[] cloner_stringEnumArrayField = this.getStringEnumArrayField();
    			if (cloner_stringEnumArrayField != null) {
    				StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
    				for (int i = 0; i < cloner_stringEnumArrayField.length; i++) {
    					clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
    				}
    				clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
    			} else {
    				clonee.setStringEnumArrayField(null);
    			}
    		final boolean[] cloner_booleanArrayField = this.getBooleanArrayField();
    		if (cloner_booleanArrayField != null) {
    			// Array clone gives the clone its own primitive array.
    			clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
    		} else {
    			// An unset field stays unset on the clone.
    			clonee.clearBooleanArrayField();
    		}
    		final byte[] cloner_byteArrayField = this.getByteArrayField();
    		if (cloner_byteArrayField != null) {
    			clonee.setByteArrayField(cloner_byteArrayField.clone());
    		} else {
    			clonee.clearByteArrayField();
    		}
    		final char[] cloner_charArrayField = this.getCharArrayField();
    		if (cloner_charArrayField != null) {
    			clonee.setCharArrayField(cloner_charArrayField.clone());
    		} else {
    			clonee.clearCharArrayField();
    		}
    		final short[] cloner_shortArrayField = this.getShortArrayField();
    		if (cloner_shortArrayField != null) {
    			clonee.setShortArrayField(cloner_shortArrayField.clone());
    		} else {
    			clonee.clearShortArrayField();
    		}
    		final int[] cloner_intArrayField = this.getIntArrayField();
    		if (cloner_intArrayField != null) {
    			clonee.setIntArrayField(cloner_intArrayField.clone());
    		} else {
    			clonee.clearIntArrayField();
    		}
    		final long[] cloner_longArrayField = this.getLongArrayField();
    		if (cloner_longArrayField != null) {
    			clonee.setLongArrayField(cloner_longArrayField.clone());
    		} else {
    			clonee.clearLongArrayField();
    		}
    		final float[] cloner_floatArrayField = this.getFloatArrayField();
    		if (cloner_floatArrayField != null) {
    			clonee.setFloatArrayField(cloner_floatArrayField.clone());
    		} else {
    			clonee.clearFloatArrayField();
    		}
    		final double[] cloner_doubleArrayField = this.getDoubleArrayField();
    		if (cloner_doubleArrayField != null) {
    			clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
    		} else {
    			clonee.clearDoubleArrayField();
    		}
    			if (this.hasStringField()) {
    				clonee.setStringField(this.getStringField());
    			}
    		final String[] cloner_stringArrayField = this.getStringArrayField();
    		if (cloner_stringArrayField != null) {
    			clonee.setStringArrayField(cloner_stringArrayField.clone());
    		} else {
    			clonee.clearStringArrayField();
    		}
    			if (this.hasPooledStringField()) {
    				clonee.setPooledStringField(this.getPooledStringField());
    			}
    		final Date[] cloner_dateArrayField = this.getDateArrayField();
    		if (cloner_dateArrayField != null) {
    			clonee.setDateArrayField(cloner_dateArrayField.clone());
    		} else {
    			clonee.clearDateArrayField();
    		}
    		final Currency[] cloner_currencyArrayField = this.getCurrencyArrayField();
    		if (cloner_currencyArrayField != null) {
    			clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
    		} else {
    			clonee.clearCurrencyArrayField();
    		}
    			final Child3 cloner_childField = this.getChildField();
    			if (cloner_childField != null) {
    				// The child is cloned recursively, not shared.
    				clonee.setChildField((Child3) cloner_childField.clone());
    			} else {
    				clonee.setChildField(null);
    			}
    			final Child3[] cloner_childArrayField = this.getChildArrayField();
    			if (cloner_childArrayField != null) {
    				// Each child is cloned, so no wrapper is shared between the two objects.
    				Child3[] clonee_childArrayField = new Child3[cloner_childArrayField.length];
    				for (int i = 0; i < cloner_childArrayField.length; i++) {
    					clonee_childArrayField[i] = cloner_childArrayField[i] != null ? (Child3)cloner_childArrayField[i].clone() : null;
    				}
    				clonee.setChildArrayField(clonee_childArrayField);
    			} else {
    				clonee.setChildArrayField(null);
    			}
        return clonee;
    }

    /**
     * Returns a copy of this Child2 (and composites)
     */
    public final Child2 copy() {
        // The copy goes through copyInto, which shares immutable Protobuf state instead of cloning
        // field by field.
        final Child2 copy = Child2.create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copies this Child2  instance to the provided  {@code copy} parameter
     */
    public final void copyInto(final Child2 copy) {
        // The target check comes first, so a read-only target is left unchanged.
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        // Flushes this object's cached children into the builder so the copy sees them.
        this.sync();
        // Clears the target's nested children before its content is replaced.
        copy.clearContent();
        if (_protoBuilder != null) {
            // Clones the builder so later edits here do not reach the copy.
            copy.message(_protoBuilder.clone().build());
        } else if (_protoMessage != null) {
            // The immutable message can be shared safely.
            copy.message(this.message());
        } else {
            // With no state, builder() creates an empty builder; its clone gives the copy empty
            // content.
            copy.message(builder().clone().build());
        }
        // The copy's mask is recomputed from its new content.
        copy.syncFieldBitmask();
    }

    /**
     * Tests if this Child2 is valid.
     */
    @Override
    public final boolean isValid() {
    	// IntField, PooledStringField and ChildField are required, and ChildField must itself be
    	// valid.
    	if (!hasIntField()) {
    		return false;
    	}
    	if (!hasPooledStringField()) {
    		return false;
    	}
    	if (!hasChildField()) {
    		return false;
    	} else if (!getChildField().isValid()) {
    		return false;
    	}
    	return true;
    }

    /**
     * Tests if this Child2 is valid. Error messages are appended
     * to the provided {@code results} list. Optional {@code errorPrefix}
     * can be used to prefix the error messages.
     * @param results A list for storing error messages
     * @param errorPrefix An optional prefix for error messages
     */
    @Override
    public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
        // Messages are appended to results, so a null list is refused.
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
    	if (!hasIntField()) {
    		// 19 is the length of "intField is not set". Prefix length is added so the buffer is
    		// sized exactly.
    		final XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
    		if (errorPrefix != null) {
    			error.append(errorPrefix);
    		}
    		error.append("intField is not set");
    		results.add(error);
    	}
    	if (!hasPooledStringField()) {
    		// 28 is the length of "pooledStringField is not set".
    		final XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
    		if (errorPrefix != null) {
    			error.append(errorPrefix);
    		}
    		error.append("pooledStringField is not set");
    		results.add(error);
    	}
    	if (!hasChildField()) {
    		// 21 is the length of "childField is not set".
    		final XString error = XString.create(21 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
    		if (errorPrefix != null) {
    			error.append(errorPrefix);
    		}
    		error.append("childField is not set");
    		results.add(error);
    	} else if (!getChildField().isValid()) {
    		// Child errors are prefixed with "childField." so nested paths read like "childField.x
    		// is not set".
    		getChildField().getValidationErrors(results, errorPrefix == null ? "childField." :  errorPrefix + "childField.");
    	}
    }

    @Override
    public final String toString() {
        // Dates are printed in GMT with millisecond precision, so output does not depend on the
        // local zone.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts entries so the first has no leading comma.
        int c = 0;
    		if (this.hasEnumField()) {
    			builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
    		}
    		if (this.hasIntEnumField()) {
    			builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
    		}
    		if (this.hasCharEnumField()) {
    			builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
    		}
    		if (this.hasStringEnumField()) {
    			builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
    		}
    		if (this.hasBooleanField()) {
    			builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
    		}
    		if (this.hasByteField()) {
    			builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
    		}
    		if (this.hasCharField()) {
    			builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
    		}
    		if (this.hasShortField()) {
    			builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
    		}
    		if (this.hasIntField()) {
    			builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
    		}
    		if (this.hasLongField()) {
    			builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
    		}
    		if (this.hasFloatField()) {
    			builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
    		}
    		if (this.hasDoubleField()) {
    			builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
    		}
    		if (this.hasDateField()) {
    			builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
    		}
    		if (this.hasCurrencyField()) {
    			builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
    		}
    		// Arrays are always printed, as "null" when absent; scalars appear only when set.
    		builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
    		builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
    		builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
    		builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
    		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
    		builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
    		builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
    		builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
    		builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
    		builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
    		builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
    		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
    		if (this.hasStringField()) {
    			builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
    		}
    		builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
    		if (this.hasPooledStringField()) {
    			builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
    		}
    		builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
    		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
    		if (this.hasChildField()) {
    			builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
    		}
    		builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
