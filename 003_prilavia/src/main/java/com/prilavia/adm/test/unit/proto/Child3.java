/*
 * Wraps one protobuf Model.Child3 message behind typed get, set, has and clear methods for
 * thirty-one fields: fourteen single values, two strings and fifteen arrays. The state lives in
 * either an immutable message or a mutable builder. Reads go through messageOrBuilder. Writes go
 * through builder(), which drops any cached message. message() builds a message on demand for
 * serializing and copying. Array fields are turned lazily from repeated protobuf fields into Java
 * arrays kept in the _usr* fields, and every array setter, adder and clear keeps those caches in
 * step with the builder. Instances are made from and written back to protobuf bytes, ByteBuffers,
 * packets or native memory, and can be copied, cloned and checked for their two required fields.
 */
package com.prilavia.adm.test.unit.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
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
 * Jackson writes the properties in the listed order. For the twelve fields that syncFieldBitmask
 * tracks, a field's zero-based position in this list is also its bit in _fieldBitmask.
 * booleanField is at index 4 and uses 0x10 = 1 << 4. intField is at index 8 and uses 0x100.
 * stringField is at index 26 and uses 0x4000000 = 1 << 26. pooledStringField is at index 28 and
 * uses 0x10000000.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 4)
@JsonPropertyOrder({
    "enumField",
    "intEnumField",
    "charEnumField",
    "stringEnumField",
    "booleanField",
    "byteField",
    "charField",
    "shortField",
    "intField",
    "longField",
    "floatField",
    "doubleField",
    "dateField",
    "currencyField",
    "enumArrayField",
    "intEnumArrayField",
    "charEnumArrayField",
    "stringEnumArrayField",
    "booleanArrayField",
    "byteArrayField",
    "charArrayField",
    "shortArrayField",
    "intArrayField",
    "longArrayField",
    "floatArrayField",
    "doubleArrayField",
    "stringField",
    "stringArrayField",
    "pooledStringField",
    "dateArrayField",
    "currencyArrayField" 
})

public final  class Child3 implements IChild3 {
    // Shared zero-length array, so code that needs an empty Child3[] can reuse this one instead of
    // allocating a new one.
    public final static Child3[] EMPTY_ARRAY = new Child3[0];

    // Jackson reads and writes this private field under the name _xFieldBitmask_. A single long
    // holds bits 0 to 63. Setters never touch it. It changes only when syncFieldBitmask copies the
    // message's set fields into it, or when code writes it directly; desyncFieldBitmask applies it
    // back to the message.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Once setAsReadOnly sets it, no method here resets it. Every setter and adder checks it first
    // and throws IllegalStateException. copyInto also refuses a read-only target.
    private boolean readOnly;
    // The immutable message. It is the only state after parsing. When a builder also exists, it
    // holds the result of the last message() call, and builder() discards it before the next
    // write.
    private com.prilavia.adm.test.unit.proto.Model.Child3 _protoMessage;
    // The mutable builder. When present it holds the latest writes, which is why messageOrBuilder
    // prefers it over _protoMessage.
    private com.prilavia.adm.test.unit.proto.Model.Child3.Builder _protoBuilder;
    // Lazy Java views of the repeated fields, one per array field. Null means not built yet or no
    // elements. A getter fills one from the message when the repeated field has elements. An array
    // setter stores the caller's array here unchanged, so later edits to that array show in the
    // getter but not in the message.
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

    // Starts with neither message nor builder. The first read or write creates an empty builder
    // through messageOrBuilder or builder().
    public Child3() {
        super();
    }

    // Package-private entry used by the create and deserialize helpers. A null message leaves the
    // instance empty, as the no-argument constructor does.
    Child3(com.prilavia.adm.test.unit.proto.Model.Child3 protoMessage) {
        super();
        if (protoMessage != null) {
            message(protoMessage);
        }
    }

    /**
     * Creates a new instance of Child3
     */
    public static Child3 create() {
        // Equivalent to the public constructor; the new instance is writable, empty and has a zero
        // bitmask.
        return new Child3();
    }

    /**
     * Creates a new instance of Child3 initialized with a given protobuf message
     */
    public static Child3 createFromProtoMessage(com.prilavia.adm.test.unit.proto.Model.Child3 protoMessage) {
        // The given message is adopted by reference and not re-parsed, so the instance starts in
        // the message-only state where isDirty reports false.
        return new Child3(protoMessage);
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** Deserializes an instance of Child3 from a protobuf serialized in a ByteBuffer */
    // JAVADOC:INCLUDE
    public static Child3 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        // Parse failures are turned into unchecked exceptions, so the factory methods declare no
        // checked exceptions.
        try {
            // The stream reads from the buffer's current position.
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            // The size limit is set to the bytes remaining. For example, a buffer with position 10
            // and limit 50 lets the parser consume at most 40 bytes.
            cis.setSizeLimit(serializedProtoMessage.remaining());

            // Parses the whole stream into a Model.Child3 and hands it to the package-private
            // constructor, which adopts it.
            return new Child3(com.prilavia.adm.test.unit.proto.Model.Child3.parseFrom(cis));
        } catch (Exception e) {
            // Unchecked exceptions such as protobuf's parse errors pass through unchanged;
            // anything checked is wrapped so callers see only RuntimeException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** Deserializes an instance of Child3 from a protobuf serialized in a byte[] */
    // JAVADOC:INCLUDE
    public static Child3 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        try {
            // The parser reads the whole byte array; an empty array parses to a message with no
            // fields set.
            return new Child3(com.prilavia.adm.test.unit.proto.Model.Child3.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** Deserializes an instance of Child3 from a protobuf serialized in a PktPacket */
    // JAVADOC:INCLUDE
    public static Child3 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        try {
            // get the CodedInputStream
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            // The body buffer is read from offset 0, so the message is taken to start at the first
            // byte of the packet body.
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            // Caps parsing at the body's length, so bytes beyond it are never read as part of the
            // message.
            cis.setSizeLimit(buffer.getLength());
            return new Child3(com.prilavia.adm.test.unit.proto.Model.Child3.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Creates an instance from serialized protobuf bytes.
     */
    public static Child3 createFrom(byte[] serializedProtoMessage) {
        // Same result as the byte[] overload of createFromSerializedProtoMessage, including its
        // exception wrapping.
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    // Drops every array cache so the next getter rebuilds from the current message. The
    // deserialize methods call this before swapping in a new message; otherwise the getters would
    // keep returning arrays that describe the old one.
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
    }

    // Clears each of the thirty-one fields through its own clear method, so the array caches are
    // dropped too. Afterwards has* returns false for every field. The field bitmask is left as it
    // was.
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
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /**
     * Synchronizes the field bitmask with the fields that are set in the
     * underlying message.
     */
    // JAVADOC:INCLUDE
    public final void syncFieldBitmask() {
        // Sets or clears one bit per tracked field from the message's has* state. The four single
        // enum fields and all array fields have no bit here. For example, starting from 0 with
        // only intField and pooledStringField set, the mask ends as 0x100 | 0x10000000 =
        // 0x10000100.
        if (hasBooleanField()) {
            _fieldBitmask[0] |= 0x0000000000000010l;
        } else {
            // ANDing with the complement clears only this field's bit, so bits of untracked fields
            // keep whatever value they had.
            _fieldBitmask[0] &= ~0x0000000000000010l;
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= 0x0000000000000020l;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000020l;
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= 0x0000000000000040l;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000040l;
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= 0x0000000000000080l;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000080l;
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= 0x0000000000000100l;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000100l;
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= 0x0000000000000200l;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000200l;
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= 0x0000000000000400l;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000400l;
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= 0x0000000000000800l;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000800l;
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= 0x0000000000001000l;
        } else {
            _fieldBitmask[0] &= ~0x0000000000001000l;
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= 0x0000000000002000l;
        } else {
            _fieldBitmask[0] &= ~0x0000000000002000l;
        }
        if (hasStringField()) {
            _fieldBitmask[0] |= 0x0000000004000000l;
        } else {
            _fieldBitmask[0] &= ~0x0000000004000000l;
        }
        if (hasPooledStringField()) {
            _fieldBitmask[0] |= 0x0000000010000000l;
        } else {
            _fieldBitmask[0] &= ~0x0000000010000000l;
        }
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /**
     * Clears the fields whose bits are not set in the field bitmask.
     */
    // JAVADOC:INCLUDE
    public final void desyncFieldBitmask() {
        // Applies the mask in the other direction: any tracked field whose bit is 0 is cleared in
        // the message, and set bits change nothing. With a mask of 0x100, intField is kept and the
        // other eleven tracked fields are cleared. With an all-zero mask, all twelve are cleared.
        // Enum and array fields are never touched.
        if ((_fieldBitmask[0] & 0x0000000000000010l) == 0l)
            clearBooleanField();
        if ((_fieldBitmask[0] & 0x0000000000000020l) == 0l)
            clearByteField();
        if ((_fieldBitmask[0] & 0x0000000000000040l) == 0l)
            clearCharField();
        if ((_fieldBitmask[0] & 0x0000000000000080l) == 0l)
            clearShortField();
        if ((_fieldBitmask[0] & 0x0000000000000100l) == 0l)
            clearIntField();
        if ((_fieldBitmask[0] & 0x0000000000000200l) == 0l)
            clearLongField();
        if ((_fieldBitmask[0] & 0x0000000000000400l) == 0l)
            clearFloatField();
        if ((_fieldBitmask[0] & 0x0000000000000800l) == 0l)
            clearDoubleField();
        if ((_fieldBitmask[0] & 0x0000000000001000l) == 0l)
            clearDateField();
        if ((_fieldBitmask[0] & 0x0000000000002000l) == 0l)
            clearCurrencyField();
        if ((_fieldBitmask[0] & 0x0000000004000000l) == 0l)
            clearStringField();
        if ((_fieldBitmask[0] & 0x0000000010000000l) == 0l)
            clearPooledStringField();
    }

    // Returns the builder that every write goes through, moving the instance into the builder-only
    // state. Callers may invoke it repeatedly in one operation; after the first call it simply
    // returns the same builder.
    private final com.prilavia.adm.test.unit.proto.Model.Child3.Builder builder() {
        // A builder already exists. A message that message() built from it would no longer match
        // once the caller writes, so it is dropped first.
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        } else if (_protoMessage != null) {
            // Message-only state: the message is copied into a fresh builder with mergeFrom and
            // then released, so the builder becomes the only copy of the data.
            _protoBuilder = com.prilavia.adm.test.unit.proto.Model.Child3.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;
            return _protoBuilder;
        } else {
            // No state at all: an empty builder is created, which makes the instance report dirty
            // from now on.
            _protoBuilder = com.prilavia.adm.test.unit.proto.Model.Child3.newBuilder();
            return _protoBuilder;
        }
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the underlying message of this instance */
    // JAVADOC:INCLUDE
    public final com.prilavia.adm.test.unit.proto.Model.Child3 message() {
        // Returns a built message. A held message is returned as is, which is cheap for parsed
        // instances.
        if (_protoMessage != null) {
            return _protoMessage;
        } else if (_protoBuilder != null) {
            // Builds from the builder but keeps the builder. Both are then held and equal until
            // the next write, when builder() drops the message.
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        } else {
            // return empty message
            _protoBuilder = com.prilavia.adm.test.unit.proto.Model.Child3.newBuilder();
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    // Read path for every has* and get* method. The builder wins when both are present because it
    // holds the latest writes; after message() both hold the same data anyway.
    private final com.prilavia.adm.test.unit.proto.Model.Child3OrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        } else if (_protoMessage != null) {
            return _protoMessage;
        } else {
            // A read on a brand-new instance creates an empty builder here. Calling a getter on a
            // fresh instance therefore also makes isDirty return true.
            _protoBuilder = com.prilavia.adm.test.unit.proto.Model.Child3.newBuilder();
            return _protoBuilder;
        }
    }

    // protobuf java generated classes are immutable, so all we need to do is
    // hold on to the reference
    private final void message(com.prilavia.adm.test.unit.proto.Model.Child3 val) {
        // Adopting the message replaces whatever the builder held, so later reads see only val.
        // Array caches are not touched here, so code that reuses an instance calls
        // clearCachedFieldValues first, as the deserialize methods do.
        _protoMessage = val;
        _protoBuilder = null;
    }

    public final boolean isDirty() {
        // False only in the message-only state, for example right after a
        // createFromSerializedProtoMessage or deserializeFrom* call. After serializeToByteArray it
        // is true, because that method ends by moving back to a builder.
        return _protoBuilder != null || _protoMessage == null;
    }

    public final void setAsReadOnly() {
        // Only setters, adders and copyInto consult this flag.
        readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field EnumField */
    // JAVADOC:INCLUDE
    public final static int getEnumFieldFieldId() {
        // Each field of this class returns a fixed id. The thirty-one ids cover 32707 to 32737
        // with no gaps or repeats; this one is 32737.
        return 32737;
    }

    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        // The read-only check comes before builder() is called, so a rejected write leaves the
        // message or builder state exactly as it was.
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null value clears the field, so setEnumField(null) has the same effect as
        // clearEnumField and hasEnumField then returns false.
        if (val != null) {
            // The wrapper is converted through its val number into the protobuf enum constant with
            // that number.
            builder().setEnumField(com.prilavia.adm.test.unit.proto.Model.Enumeration.valueOf(val.val));
        } else {
            builder().clearEnumField();
        }
    }

    @JsonIgnore
    public final Child3 enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }
    
    @Override
    @JsonProperty("enumField")
    @JsonInclude(Include.NON_NULL)
    public final Enumeration getEnumField() {
        // Checking presence first makes an unset field read as null instead of the protobuf
        // default constant. A set value is mapped back through its number with
        // Enumeration.fromValue.
        com.prilavia.adm.test.unit.proto.Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        // Lets callers tell unset from set without a null check, because getEnumField returns null
        // when unset.
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        // Returns the stored value when present, otherwise the caller's default, which may itself
        // be null.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearEnumField() {
        // Goes through builder(), so clearing even an unset field moves the instance into the
        // builder state and makes isDirty true.
        builder().clearEnumField();
    }

    @Override
    public final boolean hasEnumField() {
        // Presence comes from the builder if one exists, otherwise from the message; see
        // messageOrBuilder.
        return messageOrBuilder().hasEnumField();
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field IntEnumField */
    // JAVADOC:INCLUDE
    public final static int getIntEnumFieldFieldId() {
        // Fixed id 32735; see getEnumFieldFieldId for how the ids of this class fit together.
        return 32735;
    }

    @Override
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val) {
        // Same read-only and null rules as setEnumField: a null value clears the field.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            // Mapped by number into Model.IntEnumeration, matching the fromValue conversion in the
            // getter.
            builder().setIntEnumField(com.prilavia.adm.test.unit.proto.Model.IntEnumeration.valueOf(val.val));
        } else {
            builder().clearIntEnumField();
        }
    }

    @JsonIgnore
    public final Child3 intEnumField(IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        // Unset reads as null; a set value is mapped back by number through
        // IntEnumeration.fromValue.
        com.prilavia.adm.test.unit.proto.Model.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
        return val == null ? null : IntEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntEnumField();
    }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearIntEnumField() {
        // Like every clear here, this writes through builder() and so leaves the instance dirty.
        builder().clearIntEnumField();
    }

    @Override
    public final boolean hasIntEnumField() {
        return messageOrBuilder().hasIntEnumField();
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field CharEnumField */
    // JAVADOC:INCLUDE
    public final static int getCharEnumFieldFieldId() {
        return 32733;
    }

    @Override
    @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            // Converted by number into Model.CharEnumeration; null instead clears the field.
            builder().setCharEnumField(com.prilavia.adm.test.unit.proto.Model.CharEnumeration.valueOf(val.val));
        } else {
            builder().clearCharEnumField();
        }
    }

    @JsonIgnore
    public final Child3 charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        // Unset reads as null; a set value is mapped back by number through
        // CharEnumeration.fromValue.
        com.prilavia.adm.test.unit.proto.Model.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
        return val == null ? null : CharEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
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

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field StringEnumField */
    // JAVADOC:INCLUDE
    public final static int getStringEnumFieldFieldId() {
        return 32731;
    }

    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            // Converted by number into Model.StringEnumeration; null instead clears the field.
            builder().setStringEnumField(com.prilavia.adm.test.unit.proto.Model.StringEnumeration.valueOf(val.val));
        } else {
            builder().clearStringEnumField();
        }
    }

    @JsonIgnore
    public final Child3 stringEnumField(StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        // Unset reads as null; a set value is mapped back by number through
        // StringEnumeration.fromValue.
        com.prilavia.adm.test.unit.proto.Model.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null;
        return val == null ? null : StringEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
        if (!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringEnumField();
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearStringEnumField() {
        builder().clearStringEnumField();
    }

    @Override
    public final boolean hasStringEnumField() {
        return messageOrBuilder().hasStringEnumField();
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field BooleanField */
    // JAVADOC:INCLUDE
    public final static int getBooleanFieldFieldId() {
        return 32729;
    }

    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        // Primitive setters have no null case: any value, including false, marks the field as set,
        // so hasBooleanField is true after setBooleanField(false).
        if (readOnly) throw new IllegalStateException("node is read only");

        builder().setBooleanField(val);
    }

    @JsonIgnore
    public final Child3 booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }
    
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(Include.ALWAYS)
    public final boolean getBooleanField() {
        // An unset field reads as false. Because of Include.ALWAYS, Jackson writes false for both
        // unset and false, so only hasBooleanField or the bitmask tells them apart.
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        // Unlike getBooleanField, this lets the caller choose what an unset field reads as, for
        // example true.
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    @Override
    public final void clearBooleanField() {
        builder().clearBooleanField();
    }

    @Override
    public final boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field ByteField */
    // JAVADOC:INCLUDE
    public final static int getByteFieldFieldId() {
        return 32727;
    }

    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        // The byte is passed to the builder's wider integer setter, so negative bytes keep their
        // sign, for example -5 is stored as -5.
        builder().setByteField(val);
    }

    @JsonIgnore
    public final Child3 byteField(byte val) {
        setByteField(val);
        return this;
    }
    
    @Override
    @JsonProperty("byteField")
    @JsonInclude(Include.ALWAYS)
    public final byte getByteField() {
        // The stored integer is cast back to a byte, which keeps its low eight bits. Values
        // written by setByteField (-128 to 127) round-trip unchanged. A parsed value of 300 would
        // read as 44, and 200 as -56.
        return messageOrBuilder().hasByteField() ? (byte) messageOrBuilder().getByteField() : (byte) 0;
    }

    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if (!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
        return getByteField();
    }

    @Override
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Override
    public final void clearByteField() {
        builder().clearByteField();
    }

    @Override
    public final boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field CharField */
    // JAVADOC:INCLUDE
    public final static int getCharFieldFieldId() {
        return 32725;
    }

    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        // The char is widened to its code unit value, 0 to 65535, for the builder.
        builder().setCharField(val);
    }

    @JsonIgnore
    public final Child3 charField(char val) {
        setCharField(val);
        return this;
    }
    
    @Override
    @JsonProperty("charField")
    @JsonInclude(Include.ALWAYS)
    public final char getCharField() {
        // Casting back keeps the low sixteen bits, so every value setCharField stores round-trips;
        // unset reads as the character with code 0.
        return messageOrBuilder().hasCharField() ? (char) messageOrBuilder().getCharField() : (char) 0;
    }

    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharField();
    }

    @Override
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    @Override
    public final void clearCharField() {
        builder().clearCharField();
    }

    @Override
    public final boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field ShortField */
    // JAVADOC:INCLUDE
    public final static int getShortFieldFieldId() {
        return 32723;
    }

    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        // The short is widened with its sign, for example -2 is stored as -2.
        builder().setShortField(val);
    }

    @JsonIgnore
    public final Child3 shortField(short val) {
        setShortField(val);
        return this;
    }
    
    @Override
    @JsonProperty("shortField")
    @JsonInclude(Include.ALWAYS)
    public final short getShortField() {
        // The cast keeps the low sixteen bits, so values from setShortField round-trip; unset
        // reads as 0.
        return messageOrBuilder().hasShortField() ? (short) messageOrBuilder().getShortField() : (short) 0;
    }

    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
        return getShortField();
    }

    @Override
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    @Override
    public final void clearShortField() {
        builder().clearShortField();
    }

    @Override
    public final boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field IntField */
    // JAVADOC:INCLUDE
    public final static int getIntFieldFieldId() {
        return 32721;
    }

    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        // Any int, including 0, marks the field as set. intField is one of the two fields isValid
        // requires.
        builder().setIntField(val);
    }

    @JsonIgnore
    public final Child3 intField(int val) {
        setIntField(val);
        return this;
    }
    
    @Override
    @JsonProperty("intField")
    @JsonInclude(Include.ALWAYS)
    public final int getIntField() {
        // Unset reads as 0, so a stored 0 and an unset field look the same here; use hasIntField
        // or getIntFieldOrThrow to tell them apart.
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    public final void clearIntField() {
        builder().clearIntField();
    }

    @Override
    public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field LongField */
    // JAVADOC:INCLUDE
    public final static int getLongFieldFieldId() {
        return 32719;
    }

    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        builder().setLongField(val);
    }

    @JsonIgnore
    public final Child3 longField(long val) {
        setLongField(val);
        return this;
    }
    
    @Override
    @JsonProperty("longField")
    @JsonInclude(Include.ALWAYS)
    public final long getLongField() {
        // Unset reads as 0L; the has check avoids relying on the protobuf default value.
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : (long) 0;
    }

    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if (!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
        return getLongField();
    }

    @Override
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    @Override
    public final void clearLongField() {
        builder().clearLongField();
    }

    @Override
    public final boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field FloatField */
    // JAVADOC:INCLUDE
    public final static int getFloatFieldFieldId() {
        return 32717;
    }

    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        builder().setFloatField(val);
    }

    @JsonIgnore
    public final Child3 floatField(float val) {
        setFloatField(val);
        return this;
    }
    
    @Override
    @JsonProperty("floatField")
    @JsonInclude(Include.ALWAYS)
    public final float getFloatField() {
        // Unset reads as 0.0f. A stored NaN or -0.0f is returned as stored.
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0.0f;
    }

    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if (!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
        return getFloatField();
    }

    @Override
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    @Override
    public final void clearFloatField() {
        builder().clearFloatField();
    }

    @Override
    public final boolean hasFloatField() {
        return messageOrBuilder().hasFloatField();
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field DoubleField */
    // JAVADOC:INCLUDE
    public final static int getDoubleFieldFieldId() {
        return 32715;
    }

    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        builder().setDoubleField(val);
    }

    @JsonIgnore
    public final Child3 doubleField(double val) {
        setDoubleField(val);
        return this;
    }
    
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(Include.ALWAYS)
    public final double getDoubleField() {
        // Unset reads as 0.0d, the same as a stored zero.
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0d;
    }

    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDoubleField();
    }

    @Override
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    @Override
    public final void clearDoubleField() {
        builder().clearDoubleField();
    }

    @Override
    public final boolean hasDoubleField() {
        return messageOrBuilder().hasDoubleField();
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field DateField */
    // JAVADOC:INCLUDE
    public final static int getDateFieldFieldId() {
        return 32710;
    }

    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The date is stored as its epoch-millisecond value from getTime; a null date clears the
        // field.
        if (val != null)
            builder().setDateField(val.getTime());
        else
            builder().clearDateField();
    }

    @JsonIgnore
    public final Child3 dateField(Date val) {
        setDateField(val);
        return this;
    }
    
    @Override
    @JsonProperty("dateField")
    @JsonInclude(Include.NON_NULL)
    public final Date getDateField() {
        // A new Date is built from the stored milliseconds on every call, so changing the returned
        // object never changes the field.
        return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
    }

    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Negative timestamps clear the field instead of being stored. For example,
        // setDateFieldAsTimestamp(-1) behaves like clearDateField, while 0 stores the epoch.
        // Pre-1970 dates can still be stored through setDateField.
        if (val >= 0)
            builder().setDateField(val);
        else
            builder().clearDateField();
    }

    @Override
    public final long getDateFieldAsTimestamp() {
        // Unset reads as -1. A negative value stored through setDateField also reads back as that
        // value, so use hasDateField for presence.
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1;
    }

    @Override
    @JsonIgnore
    public final Date getDateFieldOrThrow() {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        // Throws for unset fields instead of returning the -1 that getDateFieldAsTimestamp would
        // give.
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }

    @Override
    @JsonIgnore
    public final Date getDateField(Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        // The default replaces -1 for unset fields, for example getDateFieldAsTimestamp(0) returns
        // 0 when nothing is stored.
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    @Override
    public final void clearDateField() {
        builder().clearDateField();
    }

    @Override
    public final boolean hasDateField() {
        return messageOrBuilder().hasDateField();
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field CurrencyField */
    // JAVADOC:INCLUDE
    public final static int getCurrencyFieldFieldId() {
        return 32708;
    }

    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Only the currency code string, such as "EUR", is stored; null clears the field.
        if (val != null)
            builder().setCurrencyField(val.getCurrencyCode());
        else
            builder().clearCurrencyField();
    }

    @JsonIgnore
    public final Child3 currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }
    
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(Include.NON_NULL)
    public final Currency getCurrencyField() {
        // The stored code is looked up with Currency.getInstance, which throws
        // IllegalArgumentException for a code it does not know, for example one parsed from bytes
        // written elsewhere.
        return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }

    @Override
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }

    @Override
    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    @Override
    public final void clearCurrencyField() {
        builder().clearCurrencyField();
    }

    @Override
    public final boolean hasCurrencyField() {
        return messageOrBuilder().hasCurrencyField();
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field EnumArrayField */
    // JAVADOC:INCLUDE
    public final static int getEnumArrayFieldFieldId() {
        // Array fields have their own ids, separate from the single-value field of the same
        // element type; this one is 32736.
        return 32736;
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The cache keeps the caller's array itself, not a copy.
        _usrEnumArrayField = val;
        // The repeated field is rebuilt from scratch on each call. Null elements are skipped in
        // the message but stay in the cached array. For example, [A, null, B] gives two message
        // entries, yet getEnumArrayField returns the three-element array until the cache is
        // dropped.
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    // builder() is called for every element; after the first call it returns the
                    // same builder without extra work.
                    builder().addEnumArrayField(com.prilavia.adm.test.unit.proto.Model.Enumeration.valueOf(val[i].val));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null iterator clears the field, leaving getEnumArrayField returning null.
        if (val == null) {
            setEnumArrayField((Enumeration[]) null);
            return;
        }
        // probe for at least one value to see if the iterator is non-empty
        val.toFirst();
        // An empty iterator stores a zero-length array in the cache. getEnumArrayField then
        // returns that empty array, whereas after clearEnumArrayField it returns null.
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }

        Enumeration[] vArray;
        // For an array iterator, the backing array is used directly when its length equals the
        // iterated length; otherwise only the iterated range is copied. For example, a backing
        // array of 10 with offset 2 and length 5 yields a new 5-element array holding elements 2
        // to 6.
        if (val instanceof XArrayIterator) {
            XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                // copy the iterated range into an exactly sized array
                vArray = new Enumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // count the elements, then copy them into a new array
            int len = 0;
            // The element count is unknown for a general iterator, so the values are counted in
            // one pass and copied in a second, with toFirst between and after so the caller's
            // iterator ends rewound.
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            return;
        }
        // load the values already held by the message before appending
        getEnumArrayField();
        Enumeration[] vArray;
        // Cache is still null only when the field has no elements, so the new value becomes the
        // only element.
        if (_usrEnumArrayField == null) {
            // create one element array in case if there are no elements
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            // re-create array 1 bigger
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            // Appending copies the array and then rebuilds the whole repeated field through the
            // setter. Adding [A, B] then C gives a new array [A, B, C] and three builder adds, so
            // n single adds cost on the order of n squared.
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            // set new added enumValue to end of the new array
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
        return;
    }

    @JsonIgnore
    public final Child3 enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Unlike the array setter, this leaves the cache null, so the next get rebuilds from the
        // message, which skips nulls. For example, [A, null] reads back as [A].
        _usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                Enumeration v = val.get(i);
                if (v != null) {
                    builder().addEnumArrayField(com.prilavia.adm.test.unit.proto.Model.Enumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // The array is built once and then reused; each protobuf constant is mapped back by its
        // number through Enumeration.fromValue. The returned array is the cache itself, so edits
        // to it change later reads but not the message.
        if (_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (com.prilavia.adm.test.unit.proto.Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                _usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return _usrEnumArrayField;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        // Substitutes the shared empty array, so callers can loop over the result without a null
        // check.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Loads the cache first, then copies it into a new list, so adding to or removing from the
        // list never changes the field.
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for (int i = 0; i < _usrEnumArrayField.length; i++) {
                list.add(_usrEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Iterates over the cached array or the shared empty one, so the iterator reflects the
        // field as it stood when the iterator was made.
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumArrayField() {
        // The message field and the cache are cleared together, so a later get cannot return stale
        // elements.
        builder().clearEnumArrayField();
        _usrEnumArrayField = null;
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field IntEnumArrayField */
    // JAVADOC:INCLUDE
    public final static int getIntEnumArrayFieldFieldId() {
        return 32734;
    }

    @Override
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same aliasing rule as setEnumArrayField: the caller's array is cached as is, and null
        // elements are skipped only in the message.
        _usrIntEnumArrayField = val;
        builder().clearIntEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    builder().addIntEnumArrayField(com.prilavia.adm.test.unit.proto.Model.IntEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setIntEnumArrayField((IntEnumeration[]) null);
            return;
        }
        // probe for at least one value to see if the iterator is non-empty
        val.toFirst();
        // An empty iterator stores a zero-length cache, so the getter returns an empty array
        // rather than null.
        if (!val.hasNext()) {
            setIntEnumArrayField(new IntEnumeration[0]);
            return;
        }

        IntEnumeration[] vArray;
        if (val instanceof XArrayIterator) {
            XArrayIterator<IntEnumeration> arrayIterator = (XArrayIterator<IntEnumeration>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                // copy the iterated range into an exactly sized array
                vArray = new IntEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // count the elements, then copy them into a new array
            int len = 0;
            // General iterators take two passes, count then copy, and end rewound.
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new IntEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addIntEnumArrayField(IntEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            return;
        }
        // load the values already held by the message before appending
        getIntEnumArrayField();
        IntEnumeration[] vArray;
        if (_usrIntEnumArrayField == null) {
            // create one element array in case if there are no elements
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        } else {
            // re-create array 1 bigger
            vArray = new IntEnumeration[_usrIntEnumArrayField.length + 1];
            // Copy-and-rebuild append; each call costs time proportional to the current length.
            System.arraycopy(_usrIntEnumArrayField, 0, vArray, 0, _usrIntEnumArrayField.length);
            // set new added intEnumValue to end of the new array
            vArray[vArray.length - 1] = val;
        }
        setIntEnumArrayField(vArray);
        return;
    }

    @JsonIgnore
    public final Child3 intEnumArrayField(IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Cache is left null, so the next read rebuilds from the message without the null entries.
        _usrIntEnumArrayField = null;
        builder().clearIntEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                IntEnumeration v = val.get(i);
                if (v != null) {
                    builder().addIntEnumArrayField(com.prilavia.adm.test.unit.proto.Model.IntEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField() {
        // Built once from the message by mapping each number through IntEnumeration.fromValue;
        // null while the field has no elements.
        if (_usrIntEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
            _usrIntEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
            int i = 0;
            for (com.prilavia.adm.test.unit.proto.Model.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
                _usrIntEnumArrayField[i++] = IntEnumeration.fromValue(val.getNumber());
            }
        }
        return _usrIntEnumArrayField;
    }

    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        getIntEnumArrayField();
        XIndexedList<IntEnumeration> list = null;
        if (_usrIntEnumArrayField != null) {
            list = new XIndexedList<IntEnumeration>(_usrIntEnumArrayField.length);
            for (int i = 0; i < _usrIntEnumArrayField.length; i++) {
                list.add(_usrIntEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<IntEnumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntEnumArrayField() {
        // Clears the repeated field and drops the cached view together.
        builder().clearIntEnumArrayField();
        _usrIntEnumArrayField = null;
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field CharEnumArrayField */
    // JAVADOC:INCLUDE
    public final static int getCharEnumArrayFieldFieldId() {
        return 32732;
    }

    @Override
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The caller's array becomes the cache; nulls are skipped only when copying into the
        // message.
        _usrCharEnumArrayField = val;
        builder().clearCharEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    builder().addCharEnumArrayField(com.prilavia.adm.test.unit.proto.Model.CharEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setCharEnumArrayField((CharEnumeration[]) null);
            return;
        }
        // probe for at least one value to see if the iterator is non-empty
        val.toFirst();
        // Zero-length input leaves an empty cached array, which differs from the null that
        // clearCharEnumArrayField produces.
        if (!val.hasNext()) {
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }

        CharEnumeration[] vArray;
        if (val instanceof XArrayIterator) {
            XArrayIterator<CharEnumeration> arrayIterator = (XArrayIterator<CharEnumeration>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                // copy the iterated range into an exactly sized array
                vArray = new CharEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // count the elements, then copy them into a new array
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new CharEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addCharEnumArrayField(CharEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            return;
        }
        // load the values already held by the message before appending
        getCharEnumArrayField();
        CharEnumeration[] vArray;
        if (_usrCharEnumArrayField == null) {
            // create one element array in case if there are no elements
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        } else {
            // re-create array 1 bigger
            vArray = new CharEnumeration[_usrCharEnumArrayField.length + 1];
            System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
            // set new added charEnumValue to end of the new array
            vArray[vArray.length - 1] = val;
        }
        setCharEnumArrayField(vArray);
        return;
    }

    @JsonIgnore
    public final Child3 charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Cache dropped, so reads rebuild from the message, which holds only the non-null entries.
        _usrCharEnumArrayField = null;
        builder().clearCharEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                CharEnumeration v = val.get(i);
                if (v != null) {
                    builder().addCharEnumArrayField(com.prilavia.adm.test.unit.proto.Model.CharEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("charEnumArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        // Built lazily by mapping each stored number through CharEnumeration.fromValue.
        if (_usrCharEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
            _usrCharEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
            int i = 0;
            for (com.prilavia.adm.test.unit.proto.Model.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
                _usrCharEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
            }
        }
        return _usrCharEnumArrayField;
    }

    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (_usrCharEnumArrayField != null) {
            list = new XIndexedList<CharEnumeration>(_usrCharEnumArrayField.length);
            for (int i = 0; i < _usrCharEnumArrayField.length; i++) {
                list.add(_usrCharEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<CharEnumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharEnumArrayField() {
        builder().clearCharEnumArrayField();
        _usrCharEnumArrayField = null;
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field StringEnumArrayField */
    // JAVADOC:INCLUDE
    public final static int getStringEnumArrayFieldFieldId() {
        return 32730;
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The caller's array becomes the cache; null elements are kept there but not written to
        // the message.
        _usrStringEnumArrayField = val;
        builder().clearStringEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    builder().addStringEnumArrayField(com.prilavia.adm.test.unit.proto.Model.StringEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setStringEnumArrayField((StringEnumeration[]) null);
            return;
        }
        // probe for at least one value to see if the iterator is non-empty
        val.toFirst();
        // Zero-length input leaves an empty cached array instead of null.
        if (!val.hasNext()) {
            setStringEnumArrayField(new StringEnumeration[0]);
            return;
        }

        StringEnumeration[] vArray;
        if (val instanceof XArrayIterator) {
            XArrayIterator<StringEnumeration> arrayIterator = (XArrayIterator<StringEnumeration>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                // copy the iterated range into an exactly sized array
                vArray = new StringEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // count the elements, then copy them into a new array
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new StringEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addStringEnumArrayField(StringEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            return;
        }
        // load the values already held by the message before appending
        getStringEnumArrayField();
        StringEnumeration[] vArray;
        if (_usrStringEnumArrayField == null) {
            // create one element array in case if there are no elements
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        } else {
            // re-create array 1 bigger
            vArray = new StringEnumeration[_usrStringEnumArrayField.length + 1];
            System.arraycopy(_usrStringEnumArrayField, 0, vArray, 0, _usrStringEnumArrayField.length);
            // set new added stringEnumValue to end of the new array
            vArray[vArray.length - 1] = val;
        }
        setStringEnumArrayField(vArray);
        return;
    }

    @JsonIgnore
    public final Child3 stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Cache dropped, so reads rebuild from the message's non-null entries.
        _usrStringEnumArrayField = null;
        builder().clearStringEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                StringEnumeration v = val.get(i);
                if (v != null) {
                    builder().addStringEnumArrayField(com.prilavia.adm.test.unit.proto.Model.StringEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        // Built lazily by mapping each stored number through StringEnumeration.fromValue.
        if (_usrStringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
            _usrStringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
            int i = 0;
            for (com.prilavia.adm.test.unit.proto.Model.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList()) {
                _usrStringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
            }
        }
        return _usrStringEnumArrayField;
    }

    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        if (_usrStringEnumArrayField != null) {
            list = new XIndexedList<StringEnumeration>(_usrStringEnumArrayField.length);
            for (int i = 0; i < _usrStringEnumArrayField.length; i++) {
                list.add(_usrStringEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<StringEnumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringEnumArrayField() {
        builder().clearStringEnumArrayField();
        _usrStringEnumArrayField = null;
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field BooleanArrayField */
    // JAVADOC:INCLUDE
    public final static int getBooleanArrayFieldFieldId() {
        return 32728;
    }

    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // As with the enum arrays, the caller's array is cached by reference and the message is
        // rebuilt from its values.
        _usrBooleanArrayField = val;
        builder().clearBooleanArrayField();
        if (val != null) {
            for (boolean v : val) {
                // Each value is boxed for the builder's list-style add; a primitive array has no
                // null elements to skip.
                builder().addBooleanArrayField(new Boolean(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setBooleanArrayField(null);
            return;
        }
        // probe for at least one value to see if the iterator is non-empty
        val.toFirst();
        if (!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }

        // Only an array iterator goes through setBooleanArrayField, which caches the backing array
        // or a copy of its range. Any other iterator is appended straight to the builder with the
        // cache left null, so the first get builds a fresh array from the message.
        if (val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator) val;
            boolean[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                // copy the iterated range into an exactly sized array
                vArray = new boolean[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setBooleanArrayField(vArray);
            // Rewinds the iterator so the caller can reuse it from the start.
            val.toFirst();
        } else {
            _usrBooleanArrayField = null;
            builder().clearBooleanArrayField();
            while (val.hasNext()) {
                boolean v = val.next();
                builder().addBooleanArrayField(new Boolean(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Dropping the cache and appending one value is enough here: the next get rebuilds the
        // array with the new element included. Each add is therefore cheap, unlike the
        // copy-and-rebuild adders of the enum arrays.
        _usrBooleanArrayField = null;
        builder().addBooleanArrayField(new Boolean(v));
    }

    @JsonIgnore
    public final Child3 booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }
    
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        if (_usrBooleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            _usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for (java.lang.Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                // Each stored Boolean is unboxed into the cached primitive array; the array is
                // built only while the field has elements.
                _usrBooleanArrayField[i++] = (boolean) val;
            }
        }
        return _usrBooleanArrayField;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        // The shared empty array keeps callers free of null checks.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        _usrBooleanArrayField = null;
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field ByteArrayField */
    // JAVADOC:INCLUDE
    public final static int getByteArrayFieldFieldId() {
        return 32726;
    }

    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrByteArrayField = val;
        builder().clearByteArrayField();
        if (val != null) {
            for (byte v : val) {
                // The byte is widened with its sign into an Integer, for example (byte) -1 is
                // stored as -1.
                builder().addByteArrayField(new Integer(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setByteArrayField(null);
            return;
        }
        // probe for at least one value to see if the iterator is non-empty
        val.toFirst();
        if (!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }

        if (val instanceof XByteArrayIterator) {
            XByteArrayIterator arrayIterator = (XByteArrayIterator) val;
            byte[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                // copy the iterated range into an exactly sized array
                vArray = new byte[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        } else {
            _usrByteArrayField = null;
            builder().clearByteArrayField();
            while (val.hasNext()) {
                byte v = val.next();
                builder().addByteArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrByteArrayField = null;
        builder().addByteArrayField(new Integer(v));
    }

    @JsonIgnore
    public final Child3 byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }
    
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        if (_usrByteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
            _usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for (java.lang.Integer val : messageOrBuilder().getByteArrayFieldList()) {
                // The stored int is narrowed back to a byte, keeping the low eight bits, so values
                // written from bytes round-trip.
                _usrByteArrayField[i++] = (byte) val.intValue();
            }
        }
        return _usrByteArrayField;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearByteArrayField() {
        builder().clearByteArrayField();
        _usrByteArrayField = null;
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field CharArrayField */
    // JAVADOC:INCLUDE
    public final static int getCharArrayFieldFieldId() {
        return 32724;
    }

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrCharArrayField = val;
        builder().clearCharArrayField();
        if (val != null) {
            for (char v : val) {
                // Each char is widened to its code unit value, 0 to 65535.
                builder().addCharArrayField(new Integer(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setCharArrayField(null);
            return;
        }
        // probe for at least one value to see if the iterator is non-empty
        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }

        if (val instanceof XCharArrayIterator) {
            XCharArrayIterator arrayIterator = (XCharArrayIterator) val;
            char[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                // copy the iterated range into an exactly sized array
                vArray = new char[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        } else {
            _usrCharArrayField = null;
            builder().clearCharArrayField();
            while (val.hasNext()) {
                char v = val.next();
                builder().addCharArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(char v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrCharArrayField = null;
        builder().addCharArrayField(new Integer(v));
    }

    @JsonIgnore
    public final Child3 charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }
    
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if (_usrCharArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
            _usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for (java.lang.Integer val : messageOrBuilder().getCharArrayFieldList()) {
                // Going through shortValue and then casting to char keeps the same sixteen bits.
                // For example, 40000 becomes the short -25536 and then the char 40000 again, so
                // every stored char round-trips.
                _usrCharArrayField[i++] = (char) val.shortValue();
            }
        }
        return _usrCharArrayField;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharArrayField() {
        builder().clearCharArrayField();
        _usrCharArrayField = null;
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field ShortArrayField */
    // JAVADOC:INCLUDE
    public final static int getShortArrayFieldFieldId() {
        return 32722;
    }

    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrShortArrayField = val;
        builder().clearShortArrayField();
        if (val != null) {
            for (short v : val) {
                // Shorts are widened with their sign into Integer values.
                builder().addShortArrayField(new Integer(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setShortArrayField(null);
            return;
        }
        // probe for at least one value to see if the iterator is non-empty
        val.toFirst();
        if (!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }

        if (val instanceof XShortArrayIterator) {
            XShortArrayIterator arrayIterator = (XShortArrayIterator) val;
            short[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                // copy the iterated range into an exactly sized array
                vArray = new short[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        } else {
            _usrShortArrayField = null;
            builder().clearShortArrayField();
            while (val.hasNext()) {
                short v = val.next();
                builder().addShortArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrShortArrayField = null;
        builder().addShortArrayField(new Integer(v));
    }

    @JsonIgnore
    public final Child3 shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }
    
    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if (_usrShortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
            _usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for (java.lang.Integer val : messageOrBuilder().getShortArrayFieldList()) {
                // Narrowing back to short keeps the low sixteen bits, so values written from
                // shorts round-trip.
                _usrShortArrayField[i++] = (short) val.intValue();
            }
        }
        return _usrShortArrayField;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearShortArrayField() {
        builder().clearShortArrayField();
        _usrShortArrayField = null;
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field IntArrayField */
    // JAVADOC:INCLUDE
    public final static int getIntArrayFieldFieldId() {
        return 32720;
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrIntArrayField = val;
        builder().clearIntArrayField();
        if (val != null) {
            for (int v : val) {
                // Each int is boxed and appended; the order of the array is the order of the
                // repeated field.
                builder().addIntArrayField(new Integer(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setIntArrayField(null);
            return;
        }
        // probe for at least one value to see if the iterator is non-empty
        val.toFirst();
        if (!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }

        if (val instanceof XIntArrayIterator) {
            XIntArrayIterator arrayIterator = (XIntArrayIterator) val;
            // An iterator over a whole array hands that array itself to the setter, so the cache
            // aliases the iterator's backing array.
            int[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                // copy the iterated range into an exactly sized array
                vArray = new int[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
        } else {
            _usrIntArrayField = null;
            builder().clearIntArrayField();
            while (val.hasNext()) {
                int v = val.next();
                builder().addIntArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrIntArrayField = null;
        builder().addIntArrayField(new Integer(v));
    }

    @JsonIgnore
    public final Child3 intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }
    
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if (_usrIntArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
            _usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (java.lang.Integer val : messageOrBuilder().getIntArrayFieldList()) {
                // Unboxes each stored Integer into the cached int array.
                _usrIntArrayField[i++] = (int)val;
            }
        }
        return _usrIntArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField() {
        builder().clearIntArrayField();
        _usrIntArrayField = null;
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field LongArrayField */
    // JAVADOC:INCLUDE
    public final static int getLongArrayFieldFieldId() {
        return 32718;
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrLongArrayField = val;
        builder().clearLongArrayField();
        if (val != null) {
            for (long v : val) {
                // Each long is boxed and appended in order.
                builder().addLongArrayField(new Long(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setLongArrayField(null);
            return;
        }
        // probe for at least one value to see if the iterator is non-empty
        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }

        if (val instanceof XLongArrayIterator) {
            XLongArrayIterator arrayIterator = (XLongArrayIterator) val;
            long[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                // copy the iterated range into an exactly sized array
                vArray = new long[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        } else {
            _usrLongArrayField = null;
            builder().clearLongArrayField();
            while (val.hasNext()) {
                long v = val.next();
                builder().addLongArrayField(new Long(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(long v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrLongArrayField = null;
        builder().addLongArrayField(new Long(v));
    }

    @JsonIgnore
    public final Child3 longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }
    
    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if (_usrLongArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
            _usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for (java.lang.Long val : messageOrBuilder().getLongArrayFieldList()) {
                // Unboxes each stored Long into the cached long array.
                _usrLongArrayField[i++] = (long)val;
            }
        }
        return _usrLongArrayField;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearLongArrayField() {
        builder().clearLongArrayField();
        _usrLongArrayField = null;
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field FloatArrayField */
    // JAVADOC:INCLUDE
    public final static int getFloatArrayFieldFieldId() {
        return 32716;
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrFloatArrayField = val;
        builder().clearFloatArrayField();
        if (val != null) {
            for (float v : val) {
                // Each float is boxed and appended, NaN and infinities included.
                builder().addFloatArrayField(new Float(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setFloatArrayField(null);
            return;
        }
        // probe for at least one value to see if the iterator is non-empty
        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }

        if (val instanceof XFloatArrayIterator) {
            XFloatArrayIterator arrayIterator = (XFloatArrayIterator) val;
            float[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                // copy the iterated range into an exactly sized array
                vArray = new float[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        } else {
            _usrFloatArrayField = null;
            builder().clearFloatArrayField();
            while (val.hasNext()) {
                float v = val.next();
                builder().addFloatArrayField(new Float(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrFloatArrayField = null;
        builder().addFloatArrayField(new Float(v));
    }

    @JsonIgnore
    public final Child3 floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }
    
    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if (_usrFloatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
            _usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for (java.lang.Float val : messageOrBuilder().getFloatArrayFieldList()) {
                // Unboxes each stored Float into the cached float array.
                _usrFloatArrayField[i++] = (float)val;
            }
        }
        return _usrFloatArrayField;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearFloatArrayField() {
        builder().clearFloatArrayField();
        _usrFloatArrayField = null;
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field DoubleArrayField */
    // JAVADOC:INCLUDE
    public final static int getDoubleArrayFieldFieldId() {
        return 32714;
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrDoubleArrayField = val;
        builder().clearDoubleArrayField();
        if (val != null) {
            for (double v : val) {
                // Each double is boxed and appended in order.
                builder().addDoubleArrayField(new Double(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }
        // probe for at least one value to see if the iterator is non-empty
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }

        if (val instanceof XDoubleArrayIterator) {
            XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator) val;
            double[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                // copy the iterated range into an exactly sized array
                vArray = new double[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        } else {
            _usrDoubleArrayField = null;
            builder().clearDoubleArrayField();
            while (val.hasNext()) {
                double v = val.next();
                builder().addDoubleArrayField(new Double(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrDoubleArrayField = null;
        builder().addDoubleArrayField(new Double(v));
    }

    @JsonIgnore
    public final Child3 doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }
    
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if (_usrDoubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            _usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for (java.lang.Double val : messageOrBuilder().getDoubleArrayFieldList()) {
                // Unboxes each stored Double into the cached double array.
                _usrDoubleArrayField[i++] = (double)val;
            }
        }
        return _usrDoubleArrayField;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        _usrDoubleArrayField = null;
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field StringField */
    // JAVADOC:INCLUDE
    public final static int getStringFieldFieldId() {
        return 32713;
    }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null string clears the field, while an empty string is stored and makes hasStringField
        // true.
        if (val != null)
            builder().setStringField(val);
        else
            builder().clearStringField();
    }

    @JsonIgnore
    public final Child3 stringField(String val) {
        setStringField(val);
        return this;
    }
    @JsonIgnore
    public final Child3 stringField(XString val) {
        // Takes the XString's current value via setStringFieldFrom; a null XString clears the
        // field.
        setStringFieldFrom(val);
        return this;
    }
    
    @Override
    @JsonProperty("stringField")
    @JsonInclude(Include.NON_NULL)
    public final String getStringField() {
        // Unset reads as null, never as the empty string protobuf returns for a missing string
        // field.
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        // A null, uninitialized or null-valued XString clears the field. Otherwise only an
        // immutable XString is accepted, and its value is copied in as a String.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String) null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setStringField(val.getValue());
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        // Stores the decimal text of the number, for example -42 becomes "-42".
        setStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        String val = getStringField();
        // When the field is unset, returns null without calling the factory.
        return val != null ? factory.create(val, false) : null;
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        // Writes the current value, or null when unset, into the caller's XString.
        val.setValue(getStringField());
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        // Wraps the current value in a new XString, including the case where the value is null.
        return XString.create(getStringField());
    }

    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        // Checks presence first, so the factory is called only when there is a value to wrap.
        return !hasStringField() ? defaultIfNotSet : getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        // The default's value is copied into val when the field is unset; val itself must not be
        // null.
        if (hasStringField())
            getStringFieldTo(val);
        else
            val.setValue(defaultIfNotSet);
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearStringField() {
        // Clears through builder(), so the instance becomes dirty even if the field was already
        // unset.
        builder().clearStringField();
    }

    @Override
    public final boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field StringArrayField */
    // JAVADOC:INCLUDE
    public final static int getStringArrayFieldFieldId() {
        return 32712;
    }

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Every element is checked before anything changes, so a rejected call leaves both the
        // message and the cache exactly as they were.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        _usrStringArrayField = val;
        builder().clearStringArrayField();
        if (val != null) {
            for (String v : val) {
                // Each element is added as a new String with the same characters; the cache still
                // holds the caller's array.
                builder().addStringArrayField(new String(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setStringArrayField((String[]) null);
            return;
        }
        // do null check on array before we start setting it
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst(); // go back to first element
        }
        val.toFirst();
        // probe for at least one value to see if the iterator is non-empty
        if (!val.hasNext()) {
            // An empty iterator stores the shared empty string array as the cache, so the getter
            // returns it rather than null.
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }

        if (val instanceof XStringArrayIterator) {
            XStringArrayIterator arrayIterator = (XStringArrayIterator) val;
            String[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                // copy the iterated range into an exactly sized array
                vArray = new String[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setStringArrayField(vArray);
            // re-reset iterator
            val.toFirst();
        } else {
            // A general iterator is appended straight to the builder with the cache cleared; the
            // array is built on the next get.
            _usrStringArrayField = null;
            builder().clearStringArrayField();
            while (val.hasNext()) {
                String v = val.next();
                builder().addStringArrayField(new String(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addStringArrayField(String v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (v == null) {
            // Nulls are refused here as in the setters, so the repeated field and cache never
            // contain null.
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        // Dropping the cache is enough; the next get rebuilds the array with the new string at the
        // end.
        _usrStringArrayField = null;
        builder().addStringArrayField(new String(v));
    }

    @JsonIgnore
    public final Child3 stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }
    
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        if (_usrStringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            _usrStringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getStringArrayFieldList()) {
                // Copies each stored string reference into the cached array, which is built only
                // while the field has elements.
                _usrStringArrayField[i++] = val;
            }
        }
        return _usrStringArrayField;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringArrayField() {
        builder().clearStringArrayField();
        _usrStringArrayField = null;
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field PooledStringField */
    // JAVADOC:INCLUDE
    public final static int getPooledStringFieldFieldId() {
        return 32711;
    }

    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null value clears the field; any string, including an empty one, is stored. This field
        // is one of the two isValid requires.
        if (val != null)
            builder().setPooledStringField(val);
        else
            builder().clearPooledStringField();
    }

    @JsonIgnore
    public final Child3 pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }
    @JsonIgnore
    public final Child3 pooledStringField(XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }
    
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(Include.NON_NULL)
    public final String getPooledStringField() {
        // Unset reads as null; presence is checked first so protobuf's empty-string default never
        // shows through.
        return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
    }

    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        // Same lending rules as lendStringField: null-like input clears the field and a mutable
        // XString is rejected.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String) null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setPooledStringField(val.getValue());
        }
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        // Stores the decimal text of the number, for example 7 becomes "7".
        setPooledStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        String val = getPooledStringField();
        // Returns null without calling the factory when the field is unset.
        return val != null ? factory.create(val, false) : null;
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        // Copies the value, or null when unset, into the caller's XString.
        val.setValue(getPooledStringField());
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return XString.create(getPooledStringField());
    }

    @Override
    @JsonIgnore
    public final String getPooledStringFieldOrThrow() {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(XString val) {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getPooledStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getPooledStringField(String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        return !hasPooledStringField() ? defaultIfNotSet : getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        // Falls back to copying the default's value into val when the field is unset.
        if (hasPooledStringField())
            getPooledStringFieldTo(val);
        else
            val.setValue(defaultIfNotSet);
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearPooledStringField() {
        // Clearing this field makes isValid return false until it is set again.
        builder().clearPooledStringField();
    }

    @Override
    public final boolean hasPooledStringField() {
        return messageOrBuilder().hasPooledStringField();
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field DateArrayField */
    // JAVADOC:INCLUDE
    public final static int getDateArrayFieldFieldId() {
        return 32709;
    }

    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Every date is checked for null before any change, so a rejected call leaves the field as
        // it was.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        _usrDateArrayField = val;
        builder().clearDateArrayField();
        if (val != null) {
            for (Date v : val) {
                // Each date is stored as its epoch milliseconds; the Date objects stay only in the
                // cache.
                builder().addDateArrayField(v.getTime());
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setDateArrayField((Date[]) null);
            return;
        }
        // do null check on array before we start setting it
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst(); // go back to first element
        }
        val.toFirst();
        // probe for at least one value to see if the iterator is non-empty
        if (!val.hasNext()) {
            // An empty iterator caches the shared empty date array, so the getter returns it
            // rather than null.
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }

        if (val instanceof XDateArrayIterator) {
            XDateArrayIterator arrayIterator = (XDateArrayIterator) val;
            Date[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                // copy the iterated range into an exactly sized array
                vArray = new Date[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setDateArrayField(vArray);
            // re-reset iterator
            val.toFirst();
        } else {
            // A general iterator appends millisecond values directly, with the cache cleared so
            // the next get rebuilds it.
            _usrDateArrayField = null;
            builder().clearDateArrayField();
            while (val.hasNext()) {
                Date v = val.next();
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addDateArrayField(Date v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        // The cache is dropped and the next get rebuilds the array, including the new date.
        _usrDateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }

    @JsonIgnore
    public final Child3 dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }
    
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        if (_usrDateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            _usrDateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for (java.lang.Long l : messageOrBuilder().getDateArrayFieldList()) {
                // Each stored Long is unboxed and turned into a new Date, so the cached dates are
                // separate objects from the message's values.
                long val = l;
                _usrDateArrayField[i++] = new Date(val);
            }
        }
        return _usrDateArrayField;
    }

    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        _usrDateArrayField = null;
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns the field id for the field CurrencyArrayField */
    // JAVADOC:INCLUDE
    public final static int getCurrencyArrayFieldFieldId() {
        return 32707;
    }

    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Every currency is checked for null before any change, so a rejected call leaves the
        // field as it was.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        _usrCurrencyArrayField = val;
        builder().clearCurrencyArrayField();
        if (val != null) {
            for (Currency v : val) {
                // Each currency is stored as its code string.
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setCurrencyArrayField((Currency[]) null);
            return;
        }
        // do null check on array before we start setting it
        if (val.toFirst().hasNext()) {
            // A full pass over the iterator rejects nulls first; it is then rewound for the copy.
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst(); // go back to first element
        }
        val.toFirst();
        // probe for at least one value to see if the iterator is non-empty
        if (!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }

        // Uses the generic XArrayIterator type, so an iterator over a whole Currency array hands
        // that array itself to the setter.
        if (val instanceof XArrayIterator) {
            XArrayIterator<Currency> arrayIterator = (XArrayIterator<Currency>) val;
            Currency[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                // copy the iterated range into an exactly sized array
                vArray = new Currency[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setCurrencyArrayField(vArray);
            // re-reset iterator
            val.toFirst();
        } else {
            // Other iterators append codes directly, with the cache cleared for a later rebuild.
            _usrCurrencyArrayField = null;
            builder().clearCurrencyArrayField();
            while (val.hasNext()) {
                Currency v = val.next();
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        // The cache is dropped so the next get includes the new currency.
        _usrCurrencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @JsonIgnore
    public final Child3 currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }
    
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        if (_usrCurrencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _usrCurrencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                // Each stored code is resolved with Currency.getInstance, which throws
                // IllegalArgumentException for unknown codes while the cache is being built.
                _usrCurrencyArrayField[i++] = Currency.getInstance(val);
            }
        }
        return _usrCurrencyArrayField;
    }

    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        _usrCurrencyArrayField = null;
    }

    // serialized bytes accessor variants
    public final byte[] serializeToByteArray() {
        // sync has no body here, so serialization depends only on the message or builder.
        sync();
        // message() builds from the builder if needed; toByteArray then encodes every set field.
        byte[] bytes = message().toByteArray();
        // move back to a builder after building the message
        builder();
        return bytes;
    }

    public final ByteBuffer serializeToByteBuffer() {
        // The returned buffer wraps a freshly serialized array and starts at position 0.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    public final boolean isBufferBacked() {
        // The data is held in protobuf objects, not in an external buffer.
        return false;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Measuring the length needs a full serialization. Calling this and then serializeToNative
        // serializes twice.
        return serializeToByteArray().length;
    }

    public final int serializeToNative(long address, int addressOffset) {
        // The bytes are staged in an IOBuffer so they can be copied out with
        // UtlBuffer.copyToNative, to address plus addressOffset.
        byte[] bytes = serializeToByteArray();
        IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        // The staging buffer is released once the copy is done; the return value is the number of
        // bytes written.
        buf.dispose();
        return bytes.length;
    }

    public final Child3 deserializeFromByteArray(byte[] array) {
        com.prilavia.adm.test.unit.proto.Model.Child3 val;
        try {
            // Parsing happens before any state changes, so a failed parse throws and leaves this
            // instance as it was.
            val = com.prilavia.adm.test.unit.proto.Model.Child3.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        // Caches are dropped before the new message is adopted; otherwise array getters would keep
        // returning the previous message's elements.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    public final Child3 deserializeFromByteBuffer(ByteBuffer buffer) {
        // Marking and resetting in finally means the buffer's position is the same after the call
        // as before it, whether parsing succeeds or throws.
        buffer.mark();
        com.prilavia.adm.test.unit.proto.Model.Child3 val;
        try {
            val = com.prilavia.adm.test.unit.proto.Model.Child3.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        // Same order as deserializeFromByteArray: drop caches, then adopt the parsed message in
        // the message-only state.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    // Has no body. serializeToByteArray and copyInto call it before reading the message.
    public final void sync() {
    }

    public final Child3 deserializeFromNative(long address, int addressOffset, int length) {
        // Copies length bytes from address plus addressOffset into a fresh IOBuffer, then parses
        // them through deserializeFromByteBuffer.
        IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        deserializeFromByteBuffer(buf.takeBuffer());
        // The buffer taken for parsing is handed back before the IOBuffer is disposed.
        buf.releaseBuffer().dispose();
        return this;
    }

    public final boolean isReferenceCounted() {
        // Instances are not reference counted: acquire returns this, the owner count is the
        // largest int, and dispose does nothing.
        return false;
    }

    public final Child3 acquire() {
        return this;
    }

    public final int getOwnerCount() {
        return Integer.MAX_VALUE;
    }

    public final void dispose() {
    }

    @Override
    public final Object clone() {
        // The clone is a new writable instance with a zero bitmask; only field values are copied,
        // through the public setters.
        Child3 clonee = Child3.create();
        // Single fields are copied only when set, so unset fields stay unset in the clone rather
        // than taking default values.
        if (hasEnumField()) {
            clonee.setEnumField(getEnumField());
        }
        if (hasIntEnumField()) {
            clonee.setIntEnumField(getIntEnumField());
        }
        if (hasCharEnumField()) {
            clonee.setCharEnumField(getCharEnumField());
        }
        if (hasStringEnumField()) {
            clonee.setStringEnumField(getStringEnumField());
        }
        if (hasBooleanField()) {
            clonee.setBooleanField(getBooleanField());
        }
        if (hasByteField()) {
            clonee.setByteField(getByteField());
        }
        if (hasCharField()) {
            clonee.setCharField(getCharField());
        }
        if (hasShortField()) {
            clonee.setShortField(getShortField());
        }
        if (hasIntField()) {
            clonee.setIntField(getIntField());
        }
        if (hasLongField()) {
            clonee.setLongField(getLongField());
        }
        if (hasFloatField()) {
            clonee.setFloatField(getFloatField());
        }
        if (hasDoubleField()) {
            clonee.setDoubleField(getDoubleField());
        }
        if (hasDateField()) {
            clonee.setDateField(getDateField());
        }
        if (hasCurrencyField()) {
            clonee.setCurrencyField(getCurrencyField());
        }
        // Enum arrays are copied element by element into new arrays, so the clone's cache never
        // aliases this instance's cache.
        Enumeration[] cloner_enumArrayField = getEnumArrayField();
        if (cloner_enumArrayField != null) {
            Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
            for (int i = 0 ; i < cloner_enumArrayField.length ; i++) {
                clonee_enumArrayField[i] = cloner_enumArrayField[i];
            }
            clonee.setEnumArrayField(clonee_enumArrayField);
        } else {
            // An empty source field leaves the clone's field cleared, since setting null clears
            // it.
            clonee.setEnumArrayField(null);
        }
        IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
        if (cloner_intEnumArrayField != null) {
            IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
            for (int i = 0 ; i < cloner_intEnumArrayField.length ; i++) {
                clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
            }
            clonee.setIntEnumArrayField(clonee_intEnumArrayField);
        } else {
            clonee.setIntEnumArrayField(null);
        }
        CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
        if (cloner_charEnumArrayField != null) {
            CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
            for (int i = 0 ; i < cloner_charEnumArrayField.length ; i++) {
                clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
            }
            clonee.setCharEnumArrayField(clonee_charEnumArrayField);
        } else {
            clonee.setCharEnumArrayField(null);
        }
        StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
        if (cloner_stringEnumArrayField != null) {
            StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
            for (int i = 0 ; i < cloner_stringEnumArrayField.length ; i++) {
                clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
            }
            clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
        } else {
            clonee.setStringEnumArrayField(null);
        }
        boolean[] cloner_booleanArrayField = getBooleanArrayField();
        if (cloner_booleanArrayField != null) {
            // Primitive and reference arrays are copied with clone(); the elements, such as Date
            // objects, are shared.
            clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
        } else {
            // Clearing a field of a fresh instance only switches it to the builder state; the
            // field was already empty.
            clonee.clearBooleanArrayField();
        }
        byte[] cloner_byteArrayField = getByteArrayField();
        if (cloner_byteArrayField != null) {
            clonee.setByteArrayField(cloner_byteArrayField.clone());
        } else {
            clonee.clearByteArrayField();
        }
        char[] cloner_charArrayField = getCharArrayField();
        if (cloner_charArrayField != null) {
            clonee.setCharArrayField(cloner_charArrayField.clone());
        } else {
            clonee.clearCharArrayField();
        }
        short[] cloner_shortArrayField = getShortArrayField();
        if (cloner_shortArrayField != null) {
            clonee.setShortArrayField(cloner_shortArrayField.clone());
        } else {
            clonee.clearShortArrayField();
        }
        int[] cloner_intArrayField = getIntArrayField();
        if (cloner_intArrayField != null) {
            clonee.setIntArrayField(cloner_intArrayField.clone());
        } else {
            clonee.clearIntArrayField();
        }
        long[] cloner_longArrayField = getLongArrayField();
        if (cloner_longArrayField != null) {
            clonee.setLongArrayField(cloner_longArrayField.clone());
        } else {
            clonee.clearLongArrayField();
        }
        float[] cloner_floatArrayField = getFloatArrayField();
        if (cloner_floatArrayField != null) {
            clonee.setFloatArrayField(cloner_floatArrayField.clone());
        } else {
            clonee.clearFloatArrayField();
        }
        double[] cloner_doubleArrayField = getDoubleArrayField();
        if (cloner_doubleArrayField != null) {
            clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
        } else {
            clonee.clearDoubleArrayField();
        }
        if (hasStringField()) {
            clonee.setStringField(getStringField());
        }
        String[] cloner_stringArrayField = getStringArrayField();
        if (cloner_stringArrayField != null) {
            clonee.setStringArrayField(cloner_stringArrayField.clone());
        } else {
            clonee.clearStringArrayField();
        }
        if (hasPooledStringField()) {
            clonee.setPooledStringField(getPooledStringField());
        }
        Date[] cloner_dateArrayField = getDateArrayField();
        if (cloner_dateArrayField != null) {
            clonee.setDateArrayField(cloner_dateArrayField.clone());
        } else {
            clonee.clearDateArrayField();
        }
        Currency[] cloner_currencyArrayField = getCurrencyArrayField();
        if (cloner_currencyArrayField != null) {
            clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
        } else {
            clonee.clearCurrencyArrayField();
        }
        return clonee;
    }

    public final Child3 copy() {
        // Unlike clone, copy goes through copyInto, which copies the protobuf state in one step
        // and syncs the copy's bitmask.
        Child3 copy = create();
        copyInto(copy);
        return copy;
    }

    public final void copyInto(Child3 copy) {
        // The target is checked first, so nothing is changed on a read-only target.
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        sync();
        // clearContent also drops the target's array caches, which message() alone would not do,
        // so this step must come before the new message is set.
        copy.clearContent();
        if (_protoBuilder != null) {
            // The builder is cloned before building, so the copy gets a snapshot and later writes
            // to this instance do not reach it.
            copy.message(_protoBuilder.clone().build());
        } else if (_protoMessage != null) {
            // The immutable message is shared by reference.
            copy.message(message());
        } else {
            // With no state, builder() creates an empty builder here, which also moves this
            // instance into the builder state.
            copy.message(builder().clone().build());
        }
        // Only the copy's bitmask is refreshed; this instance's own bitmask is left unchanged.
        copy.syncFieldBitmask();
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** returns true if this message is valid (required fields all set) */
    // JAVADOC:INCLUDE
    @Override
    public final boolean isValid() {
        // intField and pooledStringField are the two fields required here; every other field may
        // be unset.
        if (!hasIntField()) {
            return false;
        }
        if (!hasPooledStringField()) {
            return false;
        }
        return true;
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /**
     * Adds validation errors to a list if any exist.
     *
     * @param results
     *            the list to which validation errors (XStrings) are added.
     * @param errorPrefix the string to prepend to the error message.
     */
    // JAVADOC:INCLUDE
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // A null list is rejected before any check runs.
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if (!hasIntField()) {
            // The capacity is the message length plus the prefix length. "intField is not set" has
            // 19 characters, so a prefix of "root." gives 24.
            XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("intField is not set");
            results.add(error);
        }
        if (!hasPooledStringField()) {
            // "pooledStringField is not set" has 28 characters, so with no prefix the capacity is
            // exactly 28.
            XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("pooledStringField is not set");
            results.add(error);
        }
    }

    // JAVADOC:INCLUDE:EXCLUDE
    /** toString override */
    // JAVADOC:INCLUDE
    @Override
    public final String toString() {
        // A new formatter is made on each call, so none is shared between threads. Dates print in
        // GMT, for example timestamp 0 prints as 19700101-00:00:00.000.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // Counts appended entries so that only the first one has no leading comma.
        int c = 0;
        // Single fields and the two strings appear only when set.
        if (hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if (hasIntEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
        }
        if (hasCharEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
        }
        if (hasStringEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
        }
        if (hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if (hasByteField()) {
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        }
        if (hasCharField()) {
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        }
        if (hasShortField()) {
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        }
        if (hasIntField()) {
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        }
        if (hasLongField()) {
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        }
        if (hasFloatField()) {
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        }
        if (hasDoubleField()) {
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        }
        if (hasDateField()) {
            builder.append(0 == c++ ? "" : ",").append("DateField=").append((getDateField() == null ? "null" : dateFormat.format(getDateField())));
        }
        if (hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        // Array fields are always printed; an empty field shows as "null" because its getter
        // returns null and Arrays.toString prints that.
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
        if (hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        if (hasPooledStringField()) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }

}
