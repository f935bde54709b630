/*
 * Wraps a generated protobuf Child3 message behind typed getters and setters, keeping the content
 * either as an immutable message or as a mutable builder and switching between them on demand:
 * every write goes through builder(), reads go through messageOrBuilder(), and message() builds
 * and caches a snapshot for encoding or copying. Repeated fields are also exposed as plain Java
 * arrays, converted lazily into the _usr* caches and replaced or dropped by each mutator so a
 * getter never returns stale content. A bitmask exposed to Jackson holds one presence bit per
 * non-enum scalar field; syncFieldBitmask fills it from the current content and desyncFieldBitmask
 * clears fields whose bit is off. Byte-array, ByteBuffer, packet and native-memory paths parse
 * into a fresh message or encode the current one, and clone, copy and a one-way read-only flag
 * complete the node.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XString;
import com.prilavia.util.UtlBuffer;

import java.nio.ByteBuffer;
import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(
    encoding="Protobuf",
    compatLevel="4.1.0",
    admVersion="Unknown Version",
    date="3/6/24 10:40 PM",
    buildInfo="${build.version.string}"
)
@AdmFactoryInfo(
    factoryClass=Factory.class,
    vfid=-3,
    ofid=-3,
    typeId=102
)
@JsonPropertyOrder({"enumField","enumWithZeroField","booleanField","byteField","shortField","intField","longField","floatField","doubleField","dateField","charField","currencyField","enumArrayField","enumWithZeroArrayField","booleanArrayField","byteArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","pooledStringField","stringArrayField","dateArrayField","charArrayField","currencyArrayField"})
@SuppressWarnings("all")
public final class Child3 implements IChild3 {
    
    // One shared zero-length array; having no elements it cannot be altered, so every caller can
    // be handed the same instance.
    public final static Child3[] EMPTY_ARRAY = new Child3 [0];
    

    // Presence bits for the twelve scalar fields handled by syncFieldBitmask and
    // desyncFieldBitmask, read and written by Jackson under the property name _xFieldBitmask_.
    // Only word 0 is ever used. Setters and clear methods do not touch it, so it describes the
    // content only right after syncFieldBitmask has run, as copyInto does on its target.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[0x01];

    // Set only by setAsReadOnly and never reset. Every set, setFrom, lend and add method checks it
    // and throws IllegalStateException, and copyInto checks it on its target.
    private boolean readOnly;
    // Immutable snapshot of the content. It is the source of truth only while _protoBuilder is
    // null; when both are set the message is merely a cached build of the builder, and the next
    // builder() call discards it.
    private com.prilavia.aep.test.unit.generated.proto.Model.Child3 _protoMessage;
    // Mutable copy that receives every write. builder() fills it from _protoMessage on the first
    // write after a parse, so a freshly parsed node reads straight from its message until
    // something modifies it.
    private com.prilavia.aep.test.unit.generated.proto.Model.Child3.Builder _protoBuilder;

    // Lazily filled Java views of the repeated fields, one per field. Each stays null until a
    // getter converts the repeated field or a whole-array setter stores its argument; the
    // single-element add methods of the non-enum fields reset it to null so the next getter
    // rebuilds it. A null cache with a nonzero element count therefore means not yet converted,
    // and getters trust a non-null cache without rechecking the message.
    private com.prilavia.aep.test.unit.generated.proto.Enumeration[] _usrEnumArrayField;
    private com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] _usrEnumWithZeroArrayField;
    private boolean[] _usrBooleanArrayField;
    private byte[] _usrByteArrayField;
    private short[] _usrShortArrayField;
    private int[] _usrIntArrayField;
    private long[] _usrLongArrayField;
    private float[] _usrFloatArrayField;
    private double[] _usrDoubleArrayField;
    private String[] _usrStringArrayField;
    private java.util.Date[] _usrDateArrayField;
    private char[] _usrCharArrayField;
    private java.util.Currency[] _usrCurrencyArrayField;

    // Starts with neither message nor builder; the first read or write creates an empty builder,
    // and isDirty() already reports true before that because no message exists.
    public Child3() {
    }
    
    // Wraps an already parsed message as is, without copying it; a null argument leaves the node
    // empty, exactly like the public constructor.
    Child3(com.prilavia.aep.test.unit.generated.proto.Model.Child3 protoMessage) {
        if (protoMessage != null) {
            message(protoMessage);
        }
    }
    
    // Blank, writable node; clone and copy use it as their target.
    public static Child3 create() {
        return new Child3();
    }
    
    // No validation and no copy: the node reads directly from the given immutable message until
    // its first write moves the content into a builder.
    public static Child3 createFromProtoMessage(com.prilavia.aep.test.unit.generated.proto.Model.Child3 protoMessage) {
        return new Child3(protoMessage);
    }
    
    // Parses the buffer's remaining bytes through a CodedInputStream whose size limit is set to
    // remaining(), capping how many bytes the parser may consume at the length of the data handed
    // in.
    public static Child3 createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return new Child3(com.prilavia.aep.test.unit.generated.proto.Model.Child3.parseFrom(cis));
        } catch (final Exception e) {
            // The catch covers stream setup and parsing alike. RuntimeExceptions are rethrown
            // unchanged so callers see their real type, while checked ones such as
            // InvalidProtocolBufferException are wrapped because the method declares no checked
            // exceptions.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    // Parses the whole array as one message. Example: a zero-length array yields a node in which
    // no field is present, since an empty protobuf encoding is a valid empty message.
    public static Child3 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        try {
            return new Child3(com.prilavia.aep.test.unit.generated.proto.Model.Child3.parseFrom(serializedProtoMessage));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    // Reads the packet body from offset 0 of its buffer and limits the parser to the buffer's
    // getLength() bytes; errors are reported the same way as in the ByteBuffer variant.
    public static Child3 createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        try {
            final com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return new Child3(Model.Child3.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    // Plain alias for the byte-array factory, with the same exception behaviour.
    public static Child3 createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    
    // Drops only the Java array caches and leaves message and builder alone. The deserialize
    // methods call it before installing a new message, because getters return a non-null cache
    // unchecked and would otherwise keep showing arrays of the previous content.
    private final void clearCachedFieldValues() {
        _usrEnumArrayField = null;
        _usrEnumWithZeroArrayField = null;
        _usrBooleanArrayField = null;
        _usrByteArrayField = null;
        _usrShortArrayField = null;
        _usrIntArrayField = null;
        _usrLongArrayField = null;
        _usrFloatArrayField = null;
        _usrDoubleArrayField = null;
        _usrStringArrayField = null;
        _usrDateArrayField = null;
        _usrCharArrayField = null;
        _usrCurrencyArrayField = null;
    }

    
    // Clears every field through its own clear method, which for repeated fields also drops the
    // cache. Each clear goes through builder(), so even an empty node ends in builder mode and
    // isDirty() becomes true; the field bitmask is left as it was.
    public final void clearContent() {
        clearEnumField();
        clearEnumWithZeroField();
        clearBooleanField();
        clearByteField();
        clearShortField();
        clearIntField();
        clearLongField();
        clearFloatField();
        clearDoubleField();
        clearDateField();
        clearCharField();
        clearCurrencyField();
        clearEnumArrayField();
        clearEnumWithZeroArrayField();
        clearBooleanArrayField();
        clearByteArrayField();
        clearShortArrayField();
        clearIntArrayField();
        clearLongArrayField();
        clearFloatArrayField();
        clearDoubleArrayField();
        clearStringField();
        clearPooledStringField();
        clearStringArrayField();
        clearDateArrayField();
        clearCharArrayField();
        clearCurrencyArrayField();
    }

    // Rewrites the presence bits from the current has*() answers, both setting and clearing each
    // bit, so bits left over from earlier content disappear. Only twelve scalar fields are
    // covered; enumField, enumWithZeroField and every repeated field have no bit, and any other
    // bit in word 0 is left untouched. Example: with only intField and stringField present and no
    // other bits set before, word 0 ends as 0x20 | 0x200000 = 0x200020.
    public final void syncFieldBitmask() {
        if (hasBooleanField()) {
            _fieldBitmask[0x00] |= 0x04L;
        } else {
            _fieldBitmask[0x00] &= ~0x04L;
        }
        if (hasByteField()) {
            _fieldBitmask[0x00] |= 0x08L;
        } else {
            _fieldBitmask[0x00] &= ~0x08L;
        }
        if (hasShortField()) {
            _fieldBitmask[0x00] |= 0x10L;
        } else {
            _fieldBitmask[0x00] &= ~0x10L;
        }
        if (hasIntField()) {
            _fieldBitmask[0x00] |= 0x20L;
        } else {
            _fieldBitmask[0x00] &= ~0x20L;
        }
        if (hasLongField()) {
            _fieldBitmask[0x00] |= 0x40L;
        } else {
            _fieldBitmask[0x00] &= ~0x40L;
        }
        if (hasFloatField()) {
            _fieldBitmask[0x00] |= 0x80L;
        } else {
            _fieldBitmask[0x00] &= ~0x80L;
        }
        if (hasDoubleField()) {
            _fieldBitmask[0x00] |= 0x100L;
        } else {
            _fieldBitmask[0x00] &= ~0x100L;
        }
        if (hasDateField()) {
            _fieldBitmask[0x00] |= 0x200L;
        } else {
            _fieldBitmask[0x00] &= ~0x200L;
        }
        if (hasCharField()) {
            _fieldBitmask[0x00] |= 0x400L;
        } else {
            _fieldBitmask[0x00] &= ~0x400L;
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0x00] |= 0x800L;
        } else {
            _fieldBitmask[0x00] &= ~0x800L;
        }
        if (hasStringField()) {
            _fieldBitmask[0x00] |= 0x200000L;
        } else {
            _fieldBitmask[0x00] &= ~0x200000L;
        }
        if (hasPooledStringField()) {
            _fieldBitmask[0x00] |= 0x400000L;
        } else {
            _fieldBitmask[0x00] &= ~0x400000L;
        }
    }

    // Inverse direction: clears each covered field whose bit is zero and leaves fields whose bit
    // is set exactly as they are; it never sets a value. Because the primitive getters are always
    // written to JSON, a reader that filled all of them, including the 0 or false emitted for
    // absent fields, can use this to restore which were really absent. Example: word 0 equal to
    // 0x20 keeps intField and clears the other eleven covered fields; an all-zero word clears all
    // twelve.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0x00] & 0x04L) == 0) {
            clearBooleanField();
        }
        if ((_fieldBitmask[0x00] & 0x08L) == 0) {
            clearByteField();
        }
        if ((_fieldBitmask[0x00] & 0x10L) == 0) {
            clearShortField();
        }
        if ((_fieldBitmask[0x00] & 0x20L) == 0) {
            clearIntField();
        }
        if ((_fieldBitmask[0x00] & 0x40L) == 0) {
            clearLongField();
        }
        if ((_fieldBitmask[0x00] & 0x80L) == 0) {
            clearFloatField();
        }
        if ((_fieldBitmask[0x00] & 0x100L) == 0) {
            clearDoubleField();
        }
        if ((_fieldBitmask[0x00] & 0x200L) == 0) {
            clearDateField();
        }
        if ((_fieldBitmask[0x00] & 0x400L) == 0) {
            clearCharField();
        }
        if ((_fieldBitmask[0x00] & 0x800L) == 0) {
            clearCurrencyField();
        }
        if ((_fieldBitmask[0x00] & 0x200000L) == 0) {
            clearStringField();
        }
        if ((_fieldBitmask[0x00] & 0x400000L) == 0) {
            clearPooledStringField();
        }
    }

    // Returns the builder that every write goes through, creating it on demand. Afterwards
    // _protoMessage is always null, so the next message() call must build again and cannot hand
    // out a snapshot that misses the write about to happen.
    private final Model.Child3.Builder builder() {
        
        // An existing builder already holds the newest content, so a cached message built from it
        // is about to go stale and is dropped.
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        } else if (_protoMessage != null) {
            _protoBuilder = Model.Child3.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;
            return _protoBuilder;
        }
        // Neither exists: start from an empty builder.
        _protoBuilder = Model.Child3.newBuilder();
        return _protoBuilder;
    }
    
    // Returns an immutable snapshot: the cached message if there is one, otherwise it builds from
    // the builder and caches the result while keeping the builder, so repeated calls with no write
    // in between return the same instance.
    public final com.prilavia.aep.test.unit.generated.proto.Model.Child3 message() {
        if (_protoMessage != null) {
            return _protoMessage;
        } else if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        // With no content at all, an empty message is built through a temporary builder that is
        // then discarded, leaving the node in message mode.
        _protoBuilder = Model.Child3.newBuilder();
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }
    
    // Read path. It prefers the builder because, when both exist, the builder is authoritative and
    // reading it avoids a build. A node with no content gets an empty builder here, so even a pure
    // read switches it to builder mode.
    private final Model.Child3OrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        } else if (_protoMessage != null) {
            return _protoMessage;
        }
        _protoBuilder = Model.Child3.newBuilder();
        return _protoBuilder;
    }

    // Installs a message and drops any builder, making the message the only source. Callers
    // replacing content also clear the array caches first, either through clearCachedFieldValues
    // or, in copyInto, through clearContent.
    private final void message(Model.Child3 val) {
        _protoMessage = val;
        _protoBuilder = null;
    }

    // True while a builder exists, since its content may differ from any message, and also when no
    // message exists at all. A node made from a parsed message reads false until its first write
    // or any other builder() call, including the one serializeToByteArray makes at its end.
    public final boolean isDirty() {
        return (_protoBuilder != null || _protoMessage == null);
    }

    // One-way switch; nothing in this class resets the flag.
    public final void setAsReadOnly() {
        readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    // Static field id constants; each accessor group has one, and nothing else in this class reads
    // them.
    public final static int getEnumFieldFieldId() {
        return 0x02;
    }

    // Converts through the enum's val number into the proto enum with valueOf; null clears the
    // field instead of storing a value, so presence follows null-ness.
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setEnumField(Model.Enumeration.valueOf(val.val));
        } else {
            builder().clearEnumField();
        }

    }

    // Absent reads as null, which NON_NULL keeps out of JSON; a present value is mapped back from
    // its proto number through Enumeration.fromValue.
    @Override
    @JsonProperty("enumField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        final com.prilavia.aep.test.unit.generated.proto.Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return (val == null)?  null:Enumeration.fromValue(val.getNumber());
    }

    @Override
    public final void clearEnumField() {
        builder().clearEnumField();
    }

    @Override
    public final boolean hasEnumField() {
        return messageOrBuilder().hasEnumField();
    }

    public final static int getEnumWithZeroFieldFieldId() {
        return 0x04;
    }

    // Same conversion and null rule as setEnumField, applied to EnumerationWithZero.
    @Override
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setEnumWithZeroField(Model.EnumerationWithZero.valueOf(val.val));
        } else {
            builder().clearEnumWithZeroField();
        }

    }

    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField() {
        final com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero val = messageOrBuilder().hasEnumWithZeroField() ? messageOrBuilder().getEnumWithZeroField() : null;
        return (val == null)?  null:EnumerationWithZero.fromValue(val.getNumber());
    }

    @Override
    public final void clearEnumWithZeroField() {
        builder().clearEnumWithZeroField();
    }

    @Override
    public final boolean hasEnumWithZeroField() {
        return messageOrBuilder().hasEnumWithZeroField();
    }

    public final static int getBooleanFieldFieldId() {
        return 0x06;
    }

    // Primitive setters have no null case, so any call marks the field present, even with false;
    // only clearBooleanField removes presence again.
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setBooleanField(val);

    }

    // Absent and false both read as false; hasBooleanField tells them apart, and in JSON only the
    // field bitmask keeps the difference because this property is always written.
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }

    @Override
    public final void clearBooleanField() {
        builder().clearBooleanField();
    }

    @Override
    public final boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }

    public final static int getByteFieldFieldId() {
        return 0x08;
    }

    // The byte is widened when handed to the builder, with its sign kept: -1 is stored as -1, not
    // 255.
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setByteField(val);

    }

    // The (byte) cast keeps only the low 8 bits, so a larger value written by another producer
    // wraps: 300 reads back as 44.
    @Override
    @JsonProperty("byteField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : (byte)0;
    }

    @Override
    public final void clearByteField() {
        builder().clearByteField();
    }

    @Override
    public final boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }

    public final static int getShortFieldFieldId() {
        return 0x0a;
    }

    // Same shape as the byte field: the short is sign-extended on write, and the getter's (short)
    // cast keeps the low 16 bits, so a stored 70000 would read back as 4464.
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setShortField(val);

    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : (short)0;
    }

    @Override
    public final void clearShortField() {
        builder().clearShortField();
    }

    @Override
    public final boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }

    public final static int getIntFieldFieldId() {
        return 0x0c;
    }

    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setIntField(val);

    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }

    @Override
    public final void clearIntField() {
        builder().clearIntField();
    }

    @Override
    public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }

    public final static int getLongFieldFieldId() {
        return 0x0e;
    }

    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setLongField(val);

    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0;
    }

    @Override
    public final void clearLongField() {
        builder().clearLongField();
    }

    @Override
    public final boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }

    public final static int getFloatFieldFieldId() {
        return 0x10;
    }

    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setFloatField(val);

    }

    // The int literal 0 in the ternary is promoted to 0.0f, so an absent field reads as 0.0.
    @Override
    @JsonProperty("floatField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0;
    }

    @Override
    public final void clearFloatField() {
        builder().clearFloatField();
    }

    @Override
    public final boolean hasFloatField() {
        return messageOrBuilder().hasFloatField();
    }

    public final static int getDoubleFieldFieldId() {
        return 0x12;
    }

    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setDoubleField(val);

    }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0;
    }

    @Override
    public final void clearDoubleField() {
        builder().clearDoubleField();
    }

    @Override
    public final boolean hasDoubleField() {
        return messageOrBuilder().hasDoubleField();
    }

    public final static int getDateFieldFieldId() {
        return 0x1c;
    }

    // Stores only the getTime() millisecond value, not the Date object, so changing the passed
    // Date afterwards does not reach the node; null clears the field.
    @Override
    @JsonProperty("dateField")
    public final void setDateField(java.util.Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setDateField(val.getTime());
        } else {
            builder().clearDateField();
        }

    }

    // Builds a new Date from the stored milliseconds on every call, so callers can modify the
    // result without affecting the node.
    @Override
    @JsonProperty("dateField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField() {
        return messageOrBuilder().hasDateField() ? new java.util.Date(messageOrBuilder().getDateField()) : null;
    }

    // Any negative timestamp counts as no date and clears the field, matching the -1 that
    // getDateFieldAsTimestamp returns when absent. Example: -5 clears the field, while 0 stores
    // the epoch as a real date.
    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val >= 0) {
            builder().setDateField(val);
        } else {
            builder().clearDateField();
        }
    }

    // Returns -1 when the field is absent, otherwise the stored millisecond value unchanged.
    @Override
    public final long getDateFieldAsTimestamp() {
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1;
    }

    @Override
    public final void clearDateField() {
        builder().clearDateField();
    }

    @Override
    public final boolean hasDateField() {
        return messageOrBuilder().hasDateField();
    }

    public final static int getCharFieldFieldId() {
        return 0x1e;
    }

    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setCharField(val);

    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : (char)0;
    }

    @Override
    public final void clearCharField() {
        builder().clearCharField();
    }

    @Override
    public final boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }

    public final static int getCurrencyFieldFieldId() {
        return 0x20;
    }

    // Only the code from getCurrencyCode() is stored, for example "EUR"; null clears the field.
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(java.util.Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setCurrencyField(val.getCurrencyCode());
        } else {
            builder().clearCurrencyField();
        }

    }

    // Resolves the stored code with Currency.getInstance on every call; a code that Java does not
    // know makes it throw IllegalArgumentException rather than return null.
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField() {
        return messageOrBuilder().hasCurrencyField() ? java.util.Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }

    @Override
    public final void clearCurrencyField() {
        builder().clearCurrencyField();
    }

    @Override
    public final boolean hasCurrencyField() {
        return messageOrBuilder().hasCurrencyField();
    }

    public final static int getEnumArrayFieldFieldId() {
        return 0x03;
    }

    // Keeps the caller's array itself as the cache, without copying, and rebuilds the repeated
    // field from it: the field is cleared first, then each non-null element is appended as its
    // proto enum. Null elements are thus left out of the message while staying in the cached
    // array; a null argument leaves the repeated field empty and the cache null.
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrEnumArrayField = val;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i=0;i<val.length;i++) {
                if (val[i] != null) {
                    builder().addEnumArrayField(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration.valueOf(val[i].val));
                }
            }
        }

    }

    // Turns any iterator into an array and delegates to setEnumArrayField. An empty iterator
    // stores a new zero-length array, which leaves the message empty but the cache non-null.
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new com.prilavia.aep.test.unit.generated.proto.Enumeration [0]);
            return;
        }
        com.prilavia.aep.test.unit.generated.proto.Enumeration[] vArray;
        // A backing array whose length equals the iterator's length is handed over directly and
        // becomes the cache; otherwise only the window starting at offset() is copied. Example: an
        // iterator over a 5-element array with offset 1 and length 3 gets elements 1 to 3 copied
        // into a new 3-element array.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            final com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration [a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // XIterator gives no size, so a counting pass comes first to size the array before the
            // second pass fills it; the iterator is rewound before the copy and again at the end.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration [len];
            val.toFirst();
            for(int i=0;i<len;++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null is ignored silently here, whereas the string, date and currency adds throw
        // NullPointerException.
        if (val == null) {
            return;
        }
        Enumeration[] vArray;
        // Builds a one-longer array and sets it whole, so each add costs O(n) copying and rewrites
        // the repeated field. The getter fills the cache first, so existing message entries are
        // carried into the new array.
        getEnumArrayField();
        if (_usrEnumArrayField == null) {
            vArray = new Enumeration [1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration [_usrEnumArrayField.length+1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setEnumArrayField(vArray);
    }

    // Writes the list straight into the builder and leaves the cache null, so the next
    // getEnumArrayField converts from the message; null list elements are skipped.
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i=0; i < val.size(); i++) {
                final Enumeration v = val.get(i);
                if (v != null) {
                    builder().addEnumArrayField(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration.valueOf(v.val));
                }
            }
        }

    }

    // Returns the cached array when set; otherwise converts the repeated field once and caches it.
    // An empty repeated field is never cached and reads as null, which NON_EMPTY keeps out of
    // JSON. The cache is returned itself, not a copy, so a caller's changes to it show up in later
    // getter calls but not in the message.
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        if (_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _usrEnumArrayField = new Enumeration [messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                _usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return _usrEnumArrayField;
    }

    // A null from the getter becomes the shared EMPTY_ARRAY, so callers can loop without a null
    // check.
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    // Copies the cached elements into a fresh XIndexedList, so adding to or removing from the list
    // does not change the node; an absent field gives an empty list rather than null.
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration>(_usrEnumArrayField.length);
            for (int i = 0; i < _usrEnumArrayField.length; i++) {
                list.add(_usrEnumArrayField[i]);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration>(0);
        }
        return list;
    }

    // Iterates over the live cache array, or over the shared empty array when the field is absent,
    // not over a copy.
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    // Both halves must be reset: clearing only the builder would leave a non-null cache that the
    // getter keeps returning.
    @Override
    public final void clearEnumArrayField() {
        builder().clearEnumArrayField();
        _usrEnumArrayField = null;
    }

    public final static int getEnumWithZeroArrayFieldFieldId() {
        return 0x05;
    }

    // Same rules as setEnumArrayField for the zero-including enum: the caller's array becomes the
    // cache and null elements are skipped in the message.
    @Override
    @JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrEnumWithZeroArrayField = val;
        builder().clearEnumWithZeroArrayField();
        if (val != null) {
            for (int i=0;i<val.length;i++) {
                if (val[i] != null) {
                    builder().addEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero.valueOf(val[i].val));
                }
            }
        }

    }

    // Mirrors setEnumArrayFieldFrom, including the backing-array shortcut and the two-pass count
    // and copy, and delegates to setEnumWithZeroArrayField.
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setEnumWithZeroArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setEnumWithZeroArrayField(new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero [0]);
            return;
        }
        com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            final com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> a = (com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero [a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero [len];
            val.toFirst();
            for(int i=0;i<len;++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setEnumWithZeroArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        EnumerationWithZero[] vArray;
        // Calling the getter first pulls existing message entries into the cache so they are
        // carried into the longer array. Example: a message holding [A, B] plus an add of C ends
        // with cache and message both [A, B, C].
        getEnumWithZeroArrayField();
        if (_usrEnumWithZeroArrayField == null) {
            vArray = new EnumerationWithZero [1];
            vArray[0] = val;
        } else {
            vArray = new EnumerationWithZero [_usrEnumWithZeroArrayField.length+1];
            System.arraycopy(_usrEnumWithZeroArrayField, 0, vArray, 0, _usrEnumWithZeroArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setEnumWithZeroArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrEnumWithZeroArrayField = null;
        builder().clearEnumWithZeroArrayField();
        if (val != null) {
            for (int i=0; i < val.size(); i++) {
                final EnumerationWithZero v = val.get(i);
                if (v != null) {
                    builder().addEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero.valueOf(v.val));
                }
            }
        }

    }

    @Override
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField() {
        if (_usrEnumWithZeroArrayField == null && messageOrBuilder().getEnumWithZeroArrayFieldCount() > 0) {
            _usrEnumWithZeroArrayField = new EnumerationWithZero [messageOrBuilder().getEnumWithZeroArrayFieldCount()];
            int i = 0;
            for (Model.EnumerationWithZero val : messageOrBuilder().getEnumWithZeroArrayFieldList()) {
                _usrEnumWithZeroArrayField[i++] = EnumerationWithZero.fromValue(val.getNumber());
            }
        }
        return _usrEnumWithZeroArrayField;
    }

    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        final EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        getEnumWithZeroArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> list = null;
        if (_usrEnumWithZeroArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(_usrEnumWithZeroArrayField.length);
            for (int i = 0; i < _usrEnumWithZeroArrayField.length; i++) {
                list.add(_usrEnumWithZeroArrayField[i]);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return new XArrayIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumWithZeroArrayField() {
        builder().clearEnumWithZeroArrayField();
        _usrEnumWithZeroArrayField = null;
    }

    public final static int getBooleanArrayFieldFieldId() {
        return 0x07;
    }

    // Each element is boxed and appended to a builder cleared just before, so the repeated field
    // ends with exactly val.length entries; the caller's array becomes the cache uncopied.
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrBooleanArrayField = val;
        builder().clearBooleanArrayField();
        if (val != null) {
            for (final boolean v : val) {
                builder().addBooleanArrayField(new Boolean(v));
            }
        }

    }

    // Three paths: an empty iterator stores AdmRuntime's shared empty array; an
    // XBooleanArrayIterator goes through setBooleanArrayField, sharing its backing array when the
    // lengths match; any other iterator streams straight into the builder. Both non-empty paths
    // rewind the iterator afterwards.
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setBooleanArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
            final com.prilavia.lang.XBooleanArrayIterator a = (com.prilavia.lang.XBooleanArrayIterator)val;
            boolean[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new boolean [a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setBooleanArrayField(vArray);
            val.toFirst();
        } else {
            // setBooleanArrayField is bypassed here, so the cache has to be nulled explicitly; the
            // array is only built if a getter asks for it later.
            _usrBooleanArrayField = null;
            builder().clearBooleanArrayField();
            while(val.hasNext()) {
                boolean v = val.next();
                builder().addBooleanArrayField(new Boolean(v));
            }
            val.toFirst();
        }
    }

    // Appends in constant time to the builder and drops the cache instead of extending it; the
    // next getter rebuilds the whole array from the message, so alternating adds and gets costs a
    // full conversion per get.
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrBooleanArrayField = null;
        builder().addBooleanArrayField(new Boolean(v));
    }

    // Unboxes the repeated field into a fresh array sized by its element count and caches it; an
    // empty field reads as null.
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        if (_usrBooleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            _usrBooleanArrayField = new boolean [messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for (Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                _usrBooleanArrayField[i++] = val.booleanValue();
            }
        }
        return _usrBooleanArrayField;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        final boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() {
        return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        _usrBooleanArrayField = null;
    }

    public final static int getByteArrayFieldFieldId() {
        return 0x09;
    }

    // Each byte is sign-extended into an Integer, so the byte 0xFF is stored as -1 and read back
    // as the same byte by byteValue() in the getter.
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrByteArrayField = val;
        builder().clearByteArrayField();
        if (val != null) {
            for (final byte v : val) {
                builder().addByteArrayField(new Integer(v));
            }
        }

    }

    // Same three-way split as the boolean version: empty iterator, shared or copied backing array,
    // or streamed elements with the cache reset.
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XByteArrayIterator) {
            final com.prilavia.lang.XByteArrayIterator a = (com.prilavia.lang.XByteArrayIterator)val;
            byte[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new byte [a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        } else {
            _usrByteArrayField = null;
            builder().clearByteArrayField();
            while(val.hasNext()) {
                byte v = val.next();
                builder().addByteArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrByteArrayField = null;
        builder().addByteArrayField(new Integer(v));
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        // byteValue() keeps the low 8 bits, so a stored 200 written by another producer would read
        // back as -56.
        if (_usrByteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
            _usrByteArrayField = new byte [messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getByteArrayFieldList()) {
                _usrByteArrayField[i++] = val.byteValue();
            }
        }
        return _usrByteArrayField;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        final byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator() {
        return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearByteArrayField() {
        builder().clearByteArrayField();
        _usrByteArrayField = null;
    }

    public final static int getShortArrayFieldFieldId() {
        return 0x0b;
    }

    // Shorts are sign-extended into Integers; shortValue() in the getter undoes this exactly for
    // any value written here.
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrShortArrayField = val;
        builder().clearShortArrayField();
        if (val != null) {
            for (final short v : val) {
                builder().addShortArrayField(new Integer(v));
            }
        }

    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setShortArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XShortArrayIterator) {
            final com.prilavia.lang.XShortArrayIterator a = (com.prilavia.lang.XShortArrayIterator)val;
            short[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new short [a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        } else {
            _usrShortArrayField = null;
            builder().clearShortArrayField();
            while(val.hasNext()) {
                short v = val.next();
                builder().addShortArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrShortArrayField = null;
        builder().addShortArrayField(new Integer(v));
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if (_usrShortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
            _usrShortArrayField = new short [messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getShortArrayFieldList()) {
                _usrShortArrayField[i++] = val.shortValue();
            }
        }
        return _usrShortArrayField;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        final short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
        return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearShortArrayField() {
        builder().clearShortArrayField();
        _usrShortArrayField = null;
    }

    public final static int getIntArrayFieldFieldId() {
        return 0x0d;
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrIntArrayField = val;
        builder().clearIntArrayField();
        if (val != null) {
            for (final int v : val) {
                builder().addIntArrayField(new Integer(v));
            }
        }

    }

    // Example: an XIntArrayIterator over {7, 8, 9} with length 3 passes that very array to
    // setIntArrayField, so it becomes the cache; with offset 1 and length 2 over the same array,
    // {8, 9} is copied into a new array.
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setIntArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XIntArrayIterator) {
            final com.prilavia.lang.XIntArrayIterator a = (com.prilavia.lang.XIntArrayIterator)val;
            int[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new int [a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
        } else {
            _usrIntArrayField = null;
            builder().clearIntArrayField();
            while(val.hasNext()) {
                int v = val.next();
                builder().addIntArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    // Dropping the cache is required: a stale non-null cache would be returned unchecked and miss
    // the new element.
    @Override
    @JsonIgnore
    public final void addIntArrayField(int v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrIntArrayField = null;
        builder().addIntArrayField(new Integer(v));
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        // Like every array getter, later calls return the cached instance without rechecking the
        // message, which is why each mutator either replaces or nulls the cache.
        if (_usrIntArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
            _usrIntArrayField = new int [messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getIntArrayFieldList()) {
                _usrIntArrayField[i++] = val.intValue();
            }
        }
        return _usrIntArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        final int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
        return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField() {
        builder().clearIntArrayField();
        _usrIntArrayField = null;
    }

    public final static int getLongArrayFieldFieldId() {
        return 0x0f;
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrLongArrayField = val;
        builder().clearLongArrayField();
        if (val != null) {
            for (final long v : val) {
                builder().addLongArrayField(new Long(v));
            }
        }

    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setLongArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XLongArrayIterator) {
            final com.prilavia.lang.XLongArrayIterator a = (com.prilavia.lang.XLongArrayIterator)val;
            long[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new long [a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        } else {
            _usrLongArrayField = null;
            builder().clearLongArrayField();
            while(val.hasNext()) {
                long v = val.next();
                builder().addLongArrayField(new Long(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(long v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrLongArrayField = null;
        builder().addLongArrayField(new Long(v));
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        // Unboxes the Long elements of the repeated field into a primitive array on first use.
        if (_usrLongArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
            _usrLongArrayField = new long [messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for (Long val : messageOrBuilder().getLongArrayFieldList()) {
                _usrLongArrayField[i++] = val.longValue();
            }
        }
        return _usrLongArrayField;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        final long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
        return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearLongArrayField() {
        builder().clearLongArrayField();
        _usrLongArrayField = null;
    }

    public final static int getFloatArrayFieldFieldId() {
        return 0x11;
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrFloatArrayField = val;
        builder().clearFloatArrayField();
        if (val != null) {
            for (final float v : val) {
                builder().addFloatArrayField(new Float(v));
            }
        }

    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setFloatArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XFloatArrayIterator) {
            final com.prilavia.lang.XFloatArrayIterator a = (com.prilavia.lang.XFloatArrayIterator)val;
            float[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new float [a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        } else {
            _usrFloatArrayField = null;
            builder().clearFloatArrayField();
            while(val.hasNext()) {
                float v = val.next();
                builder().addFloatArrayField(new Float(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrFloatArrayField = null;
        builder().addFloatArrayField(new Float(v));
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if (_usrFloatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
            _usrFloatArrayField = new float [messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for (Float val : messageOrBuilder().getFloatArrayFieldList()) {
                _usrFloatArrayField[i++] = val.floatValue();
            }
        }
        return _usrFloatArrayField;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        final float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
        return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearFloatArrayField() {
        builder().clearFloatArrayField();
        _usrFloatArrayField = null;
    }

    public final static int getDoubleArrayFieldFieldId() {
        return 0x13;
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrDoubleArrayField = val;
        builder().clearDoubleArrayField();
        if (val != null) {
            for (final double v : val) {
                builder().addDoubleArrayField(new Double(v));
            }
        }

    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XDoubleArrayIterator) {
            final com.prilavia.lang.XDoubleArrayIterator a = (com.prilavia.lang.XDoubleArrayIterator)val;
            double[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new double [a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        } else {
            _usrDoubleArrayField = null;
            builder().clearDoubleArrayField();
            while(val.hasNext()) {
                double v = val.next();
                builder().addDoubleArrayField(new Double(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrDoubleArrayField = null;
        builder().addDoubleArrayField(new Double(v));
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if (_usrDoubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            _usrDoubleArrayField = new double [messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for (Double val : messageOrBuilder().getDoubleArrayFieldList()) {
                _usrDoubleArrayField[i++] = val.doubleValue();
            }
        }
        return _usrDoubleArrayField;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        final double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
        return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        _usrDoubleArrayField = null;
    }

    public final static int getStringFieldFieldId() {
        return 0x14;
    }

    // Null clears the field, so hasStringField follows null-ness of the last value set.
    @Override
    @JsonProperty("stringField")
    public final void setStringField(java.lang.String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setStringField(val);
        } else {
            builder().clearStringField();
        }

    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final java.lang.String getStringField() {
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    // Accepts only an immutable XString and stores just the String from getValue(). A null,
    // uninitialized or null-valued XString clears the field instead, and a mutable one throws
    // IllegalArgumentException before anything is written.
    @Override
    @JsonIgnore
    public final void lendStringField(com.prilavia.lang.XString val) {
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            setStringField(val.getValue());
        }
    }

    // Stores the decimal text of the number: 42 becomes "42" and -7 becomes "-7".
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }

    // An absent field gives null without calling the factory; otherwise the factory receives the
    // String with false as its second argument.
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(XString.Factory<T> factory) {
        final java.lang.String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    // Unlike lendStringField there is no mutability check: the current text is taken out through
    // getValue(), and a null XString clears the field.
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(com.prilavia.lang.XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    // Writes into the caller's XString, passing null when the field is absent; a null argument
    // fails with NullPointerException on the setValue call.
    @Override
    @JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val) {
        val.setValue(getStringField());
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }

    @Override
    public final void clearStringField() {
        builder().clearStringField();
    }

    @Override
    public final boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }

    public final static int getPooledStringFieldFieldId() {
        return 0x7fce;
    }

    // Follows exactly the same rules as stringField; no pooling of the value happens in this
    // class.
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(java.lang.String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setPooledStringField(val);
        } else {
            builder().clearPooledStringField();
        }

    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final java.lang.String getPooledStringField() {
        return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
    }

    @Override
    @JsonIgnore
    public final void lendPooledStringField(com.prilavia.lang.XString val) {
        if (val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String)null);
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            setPooledStringField(val.getValue());
        }
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        setPooledStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        final java.lang.String val = getPooledStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(com.prilavia.lang.XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(com.prilavia.lang.XString val) {
        val.setValue(getPooledStringField());
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe() {
        return XString.create(getPooledStringField());
    }

    @Override
    public final void clearPooledStringField() {
        builder().clearPooledStringField();
    }

    @Override
    public final boolean hasPooledStringField() {
        return messageOrBuilder().hasPooledStringField();
    }

    public final static int getStringArrayFieldFieldId() {
        return 0x15;
    }

    // Scans for null elements before touching any state, so a NullPointerException leaves both
    // cache and message as they were. Each element is appended as new String(v), a separate copy
    // of the text, while the cache keeps the caller's array and its original String objects.
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.length > 0) {
            for (int i=0;i<val.length;i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        _usrStringArrayField = val;
        builder().clearStringArrayField();
        if (val != null) {
            for (final java.lang.String v : val) {
                builder().addStringArrayField(new String(v));
            }
        }

    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<java.lang.String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setStringArrayField(null);
            return;
        }
        // A full validation pass over the iterator runs before anything is written, so a null
        // anywhere throws with the node unchanged; this pass consumes the iterator, and toFirst()
        // rewinds it for the real one.
        if (val.toFirst().hasNext()) {
            while(val.hasNext())
                if (val.next() == null) 
                {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        // After validation it takes the same empty, backing-array or streamed paths as the
        // primitive versions, so the generic path walks the iterator twice in total.
        if (val instanceof com.prilavia.lang.XStringArrayIterator) {
            final com.prilavia.lang.XStringArrayIterator a = (com.prilavia.lang.XStringArrayIterator)val;
            String[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        } else {
            _usrStringArrayField = null;
            builder().clearStringArrayField();
            while(val.hasNext()) {
                String v = val.next();
                builder().addStringArrayField(new String(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addStringArrayField(java.lang.String v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null is rejected here, unlike addEnumArrayField, which silently ignores it.
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        _usrStringArrayField = null;
        builder().addStringArrayField(new String(v));
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final java.lang.String[] getStringArrayField() {
        // Copies the String references of the repeated field into a fresh array; no per-element
        // conversion is needed.
        if (_usrStringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            _usrStringArrayField = new String [messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getStringArrayFieldList()) {
                _usrStringArrayField[i++] = val;
            }
        }
        return _usrStringArrayField;
    }

    @Override
    public final java.lang.String[] getStringArrayFieldEmptyIfNull() {
        final java.lang.String[] val = getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator() {
        return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringArrayField() {
        builder().clearStringArrayField();
        _usrStringArrayField = null;
    }

    public final static int getDateArrayFieldFieldId() {
        return 0x1d;
    }

    // Rejects null elements up front like the string setter. Each Date goes into the message as
    // getTime() milliseconds, while the cache keeps the caller's Date objects, so mutating one of
    // them later changes what the getter returns but not the message.
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(java.util.Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.length > 0) {
            for (int i=0;i<val.length;i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        _usrDateArrayField = val;
        builder().clearDateArrayField();
        if (val != null) {
            for (final java.util.Date v : val) {
                builder().addDateArrayField(v.getTime());
            }
        }

    }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDateArrayField(null);
            return;
        }
        // Validation pass first, so a null element throws before the field or the cache is
        // touched.
        if (val.toFirst().hasNext()) {
            while(val.hasNext())
                if (val.next() == null) 
                {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XDateArrayIterator) {
            final com.prilavia.lang.XDateArrayIterator a = (com.prilavia.lang.XDateArrayIterator)val;
            java.util.Date[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        } else {
            _usrDateArrayField = null;
            builder().clearDateArrayField();
            while(val.hasNext()) {
                java.util.Date v = val.next();
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addDateArrayField(java.util.Date v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        _usrDateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField() {
        // Creates one new Date per stored millisecond value on first conversion; later calls
        // return those same cached Date objects.
        if (_usrDateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            _usrDateArrayField = new java.util.Date [messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for (long val : messageOrBuilder().getDateArrayFieldList()) {
                _usrDateArrayField[i++] = new Date(val);
            }
        }
        return _usrDateArrayField;
    }

    @Override
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
        final java.util.Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator() {
        return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        _usrDateArrayField = null;
    }

    public final static int getCharArrayFieldFieldId() {
        return 0x1f;
    }

    // Chars widen without sign, so each is stored as an Integer in 0..65535.
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCharArrayField = val;
        builder().clearCharArrayField();
        if (val != null) {
            for (final char v : val) {
                builder().addCharArrayField(new Integer(v));
            }
        }

    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCharArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XCharArrayIterator) {
            final com.prilavia.lang.XCharArrayIterator a = (com.prilavia.lang.XCharArrayIterator)val;
            char[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new char [a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        } else {
            _usrCharArrayField = null;
            builder().clearCharArrayField();
            while(val.hasNext()) {
                char v = val.next();
                builder().addCharArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(char v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCharArrayField = null;
        builder().addCharArrayField(new Integer(v));
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        // Converts through shortValue() before the char cast, and the two wraps cancel for any
        // value written by setCharArrayField. Example: 40000 becomes the short -25536 and then the
        // char 40000 again.
        if (_usrCharArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
            _usrCharArrayField = new char [messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getCharArrayFieldList()) {
                _usrCharArrayField[i++] = (char)val.shortValue();
            }
        }
        return _usrCharArrayField;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        final char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
        return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharArrayField() {
        builder().clearCharArrayField();
        _usrCharArrayField = null;
    }

    public final static int getCurrencyArrayFieldFieldId() {
        return 0x21;
    }

    // Null elements are rejected before any write; each currency is stored by its code, and the
    // cache keeps the caller's Currency objects.
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.length > 0) {
            for (int i=0;i<val.length;i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        _usrCurrencyArrayField = val;
        builder().clearCurrencyArrayField();
        if (val != null) {
            for (final java.util.Currency v : val) {
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
        }

    }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }
        if (val.toFirst().hasNext()) {
            while(val.hasNext())
                if (val.next() == null) 
                {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        // Currency has no dedicated iterator type, so the backing-array shortcut tests for the
        // generic XArrayIterator; as with strings and dates, a full null scan has already run.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            final com.prilavia.lang.XArrayIterator<java.util.Currency> a = (com.prilavia.lang.XArrayIterator<java.util.Currency>)val;
            java.util.Currency[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        } else {
            _usrCurrencyArrayField = null;
            builder().clearCurrencyArrayField();
            while(val.hasNext()) {
                java.util.Currency v = val.next();
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        _usrCurrencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
        // Resolves every stored code with Currency.getInstance during conversion, so a code Java
        // does not recognise makes the getter throw IllegalArgumentException.
        if (_usrCurrencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _usrCurrencyArrayField = new java.util.Currency [messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                _usrCurrencyArrayField[i++] = Currency.getInstance(val);
            }
        }
        return _usrCurrencyArrayField;
    }

    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        final java.util.Currency[] val = getCurrencyArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        _usrCurrencyArrayField = null;
    }

    
    // sync() does nothing in this class; message() builds or reuses the snapshot that is encoded,
    // and the trailing builder() call moves the node back to builder mode and drops the cached
    // message. Afterwards isDirty() is true, and the next serialization builds a snapshot again.
    public final byte[] serializeToByteArray() {
        sync();
        final byte[] bytes = message().toByteArray();
        builder();
        return bytes;
    }

    // Wraps the freshly encoded array, so the buffer starts at position 0 with its limit equal to
    // the encoded length.
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    public final boolean isBufferBacked() {
        return false;
    }

    // Measures by encoding in full and discarding the bytes, so it costs as much as
    // serializeToNative itself and also leaves the node in builder mode.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        return serializeToByteArray().length;
    }

    // Encodes to a byte array, stages it in a temporary IOBuffer and copies it to the native
    // memory given by address and addressOffset with UtlBuffer.copyToNative. The caller must
    // provide room for the returned number of bytes, which matches getSerializeToNativeLength for
    // unchanged content.
    public final int serializeToNative(long address, int addressOffset) {
        final byte[] bytes = serializeToByteArray();
        final IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }

    // Parses first, so a failure changes nothing: the InvalidProtocolBufferException is wrapped in
    // RuntimeException before caches or message are touched. On success the array caches are
    // dropped and the parsed message replaces any builder; the field bitmask is left as it was.
    public final Child3 deserializeFromByteArray(byte[] array) {
        final com.prilavia.aep.test.unit.generated.proto.Model.Child3 val;
        try {
            val = com.prilavia.aep.test.unit.generated.proto.Model.Child3.parseFrom(array);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    public final Child3 deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // mark() here and reset() in the finally block return the buffer to its starting position
        // whether parsing succeeds or fails, so the caller can read the same bytes again; any mark
        // the caller had set on the buffer is replaced.
        buffer.mark();
        final com.prilavia.aep.test.unit.generated.proto.Model.Child3 val;
        try {
            val = com.prilavia.aep.test.unit.generated.proto.Model.Child3.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    public final void sync() {
        // Nothing to do
    }
    
    // Copies length bytes from native memory into a temporary IOBuffer, parses them through
    // deserializeFromByteBuffer, then releases and disposes the temporary buffer.
    public final Child3 deserializeFromNative(long address, int addressOffset, int length) {
        final IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
    }

    // Nodes are not reference counted: acquire() returns the same instance, the owner count is
    // reported as Integer.MAX_VALUE and dispose() releases nothing.
    public final boolean isReferenceCounted() {
        return false;
    }

    public final Child3 acquire() {
        return this;
    }

    public final int getOwnerCount() {
        return Integer.MAX_VALUE;
    }

    public final void dispose() {
        // Nothing to do
    }

    
    // Builds an independent node field by field through the public setters. Scalars are copied
    // only when present, so absence carries over, and repeated fields get fresh arrays. The clone
    // starts writable whatever this node's readOnly flag is, ends in builder mode, and keeps its
    // field bitmask at zero.
    @Override
    public final Object clone() {
        final Child3 clonee = create();
        if (hasEnumField()) {
            clonee.setEnumField(getEnumField());
        }

        if (hasEnumWithZeroField()) {
            clonee.setEnumWithZeroField(getEnumWithZeroField());
        }

        if (hasBooleanField()) {
            clonee.setBooleanField(getBooleanField());
        }

        if (hasByteField()) {
            clonee.setByteField(getByteField());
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

        if (hasCharField()) {
            clonee.setCharField(getCharField());
        }

        if (hasCurrencyField()) {
            clonee.setCurrencyField(getCurrencyField());
        }

        // Enum values are shared references; only the array is new, so the clone's cache never
        // aliases this node's cache.
        Enumeration[] cloner_enumArrayField;
        cloner_enumArrayField = getEnumArrayField();
        if (cloner_enumArrayField != null) {
            final Enumeration[] clonee_enumArrayField = new Enumeration [cloner_enumArrayField.length];
            for (int i = 0; i < cloner_enumArrayField.length; i++) {
                clonee_enumArrayField[i] = cloner_enumArrayField[i];
            }
            clonee.setEnumArrayField(clonee_enumArrayField);
        } else {
            clonee.setEnumArrayField(null);
        }
        EnumerationWithZero[] cloner_enumWithZeroArrayField;
        cloner_enumWithZeroArrayField = getEnumWithZeroArrayField();
        if (cloner_enumWithZeroArrayField != null) {
            final EnumerationWithZero[] clonee_enumWithZeroArrayField = new EnumerationWithZero [cloner_enumWithZeroArrayField.length];
            for (int i = 0; i < cloner_enumWithZeroArrayField.length; i++) {
                clonee_enumWithZeroArrayField[i] = cloner_enumWithZeroArrayField[i];
            }
            clonee.setEnumWithZeroArrayField(clonee_enumWithZeroArrayField);
        } else {
            clonee.setEnumWithZeroArrayField(null);
        }
        boolean[] cloner_booleanArrayField;
        cloner_booleanArrayField = getBooleanArrayField();
        // Absent repeated fields are cleared on the clone rather than set to null, which for these
        // types leaves the same empty state.
        if (cloner_booleanArrayField != null) {
            clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
        } else {
            clonee.clearBooleanArrayField();
        }
        byte[] cloner_byteArrayField;
        cloner_byteArrayField = getByteArrayField();
        if (cloner_byteArrayField != null) {
            clonee.setByteArrayField(cloner_byteArrayField.clone());
        } else {
            clonee.clearByteArrayField();
        }
        short[] cloner_shortArrayField;
        cloner_shortArrayField = getShortArrayField();
        if (cloner_shortArrayField != null) {
            clonee.setShortArrayField(cloner_shortArrayField.clone());
        } else {
            clonee.clearShortArrayField();
        }
        int[] cloner_intArrayField;
        cloner_intArrayField = getIntArrayField();
        if (cloner_intArrayField != null) {
            clonee.setIntArrayField(cloner_intArrayField.clone());
        } else {
            clonee.clearIntArrayField();
        }
        long[] cloner_longArrayField;
        cloner_longArrayField = getLongArrayField();
        if (cloner_longArrayField != null) {
            clonee.setLongArrayField(cloner_longArrayField.clone());
        } else {
            clonee.clearLongArrayField();
        }
        float[] cloner_floatArrayField;
        cloner_floatArrayField = getFloatArrayField();
        if (cloner_floatArrayField != null) {
            clonee.setFloatArrayField(cloner_floatArrayField.clone());
        } else {
            clonee.clearFloatArrayField();
        }
        double[] cloner_doubleArrayField;
        cloner_doubleArrayField = getDoubleArrayField();
        if (cloner_doubleArrayField != null) {
            clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
        } else {
            clonee.clearDoubleArrayField();
        }
        if (hasStringField()) {
            clonee.setStringField(getStringField());
        }

        if (hasPooledStringField()) {
            clonee.setPooledStringField(getPooledStringField());
        }

        String[] cloner_stringArrayField;
        cloner_stringArrayField = getStringArrayField();
        if (cloner_stringArrayField != null) {
            clonee.setStringArrayField(cloner_stringArrayField.clone());
        } else {
            clonee.clearStringArrayField();
        }
        // Date[].clone() copies references, so both caches point at the same Date objects, while
        // the clone's message holds its own millisecond values.
        Date[] cloner_dateArrayField;
        cloner_dateArrayField = getDateArrayField();
        if (cloner_dateArrayField != null) {
            clonee.setDateArrayField(cloner_dateArrayField.clone());
        } else {
            clonee.clearDateArrayField();
        }
        char[] cloner_charArrayField;
        cloner_charArrayField = getCharArrayField();
        if (cloner_charArrayField != null) {
            clonee.setCharArrayField(cloner_charArrayField.clone());
        } else {
            clonee.clearCharArrayField();
        }
        Currency[] cloner_currencyArrayField;
        cloner_currencyArrayField = getCurrencyArrayField();
        if (cloner_currencyArrayField != null) {
            clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
        } else {
            clonee.clearCurrencyArrayField();
        }
        return clonee;
    }

    // New writable node filled through copyInto, so its bitmask is already synced.
    public final Child3 copy() {
        final Child3 copy = Child3.create();
        copyInto(copy);
        return copy;
    }

    // Replaces the target's content with a built snapshot of this node. The target must not be
    // read-only; clearContent drops its caches before the new message is installed, and
    // syncFieldBitmask then makes its presence bits match the copied content.
    public final void copyInto(Child3 copy) {
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        sync();
        copy.clearContent();
        // A clone of the builder is built so this node keeps its own builder untouched; with only
        // a message, the immutable message is shared; with neither, builder() creates an empty
        // builder in this node first.
        if (_protoBuilder != null) {
            copy.message(_protoBuilder.clone().build());
        } else if (_protoMessage != null) {
            copy.message(message());
        } else {
            copy.message(builder().clone().build());
        }
        copy.syncFieldBitmask();
    }

    // No validation rules exist for this type: it is always valid, and getValidationErrors adds
    // nothing to the list.
    public final boolean isValid() {
        return true;
    }
    
    public final void getValidationErrors(List<com.prilavia.lang.XString> results, String errorPrefix) {
    }

    // Scalars are printed only when present, while every repeated field is always printed, as null
    // when absent; the counter c decides whether a comma goes before an entry. Example: a node
    // with only intField set to 5 prints
    // {IntField=5,EnumArrayField=null,...,CurrencyArrayField=null}.
    @Override
    public final String toString() {
        // A formatter local to the call avoids sharing a SimpleDateFormat, which is not
        // thread-safe. DateField prints in GMT with milliseconds, so timestamp 0 appears as
        // 19700101-00:00:00.000; dates inside DateArrayField go through Arrays.toString and use
        // Date.toString instead.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final java.lang.StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c = 0;
         if (hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField").append("=").append(getEnumField());
        }    
         if (hasEnumWithZeroField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumWithZeroField").append("=").append(getEnumWithZeroField());
        }    
         if (hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField").append("=").append(getBooleanField());
        }    
         if (hasByteField()) {
            builder.append(0 == c++ ? "" : ",").append("ByteField").append("=").append(getByteField());
        }    
         if (hasShortField()) {
            builder.append(0 == c++ ? "" : ",").append("ShortField").append("=").append(getShortField());
        }    
         if (hasIntField()) {
            builder.append(0 == c++ ? "" : ",").append("IntField").append("=").append(getIntField());
        }    
         if (hasLongField()) {
            builder.append(0 == c++ ? "" : ",").append("LongField").append("=").append(getLongField());
        }    
         if (hasFloatField()) {
            builder.append(0 == c++ ? "" : ",").append("FloatField").append("=").append(getFloatField());
        }    
         if (hasDoubleField()) {
            builder.append(0 == c++ ? "" : ",").append("DoubleField").append("=").append(getDoubleField());
        }    
         if (hasDateField()) {
            builder.append(0 == c++ ? "" : ",").append("DateField").append("=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }    
         if (hasCharField()) {
            builder.append(0 == c++ ? "" : ",").append("CharField").append("=").append(getCharField());
        }    
         if (hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField").append("=").append(getCurrencyField());
        }    
            builder.append(0 == c++ ? "" : ",").append("EnumArrayField").append("=").append(java.util.Arrays.toString(getEnumArrayField()));
            builder.append(0 == c++ ? "" : ",").append("EnumWithZeroArrayField").append("=").append(java.util.Arrays.toString(getEnumWithZeroArrayField()));
            builder.append(0 == c++ ? "" : ",").append("BooleanArrayField").append("=").append(java.util.Arrays.toString(getBooleanArrayField()));
            builder.append(0 == c++ ? "" : ",").append("ByteArrayField").append("=").append(java.util.Arrays.toString(getByteArrayField()));
            builder.append(0 == c++ ? "" : ",").append("ShortArrayField").append("=").append(java.util.Arrays.toString(getShortArrayField()));
            builder.append(0 == c++ ? "" : ",").append("IntArrayField").append("=").append(java.util.Arrays.toString(getIntArrayField()));
            builder.append(0 == c++ ? "" : ",").append("LongArrayField").append("=").append(java.util.Arrays.toString(getLongArrayField()));
            builder.append(0 == c++ ? "" : ",").append("FloatArrayField").append("=").append(java.util.Arrays.toString(getFloatArrayField()));
            builder.append(0 == c++ ? "" : ",").append("DoubleArrayField").append("=").append(java.util.Arrays.toString(getDoubleArrayField()));
         if (hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField").append("=").append(getStringField());
        }    
         if (hasPooledStringField()) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField").append("=").append(getPooledStringField());
        }    
            builder.append(0 == c++ ? "" : ",").append("StringArrayField").append("=").append(java.util.Arrays.toString(getStringArrayField()));
            builder.append(0 == c++ ? "" : ",").append("DateArrayField").append("=").append(java.util.Arrays.toString(getDateArrayField()));
            builder.append(0 == c++ ? "" : ",").append("CharArrayField").append("=").append(java.util.Arrays.toString(getCharArrayField()));
            builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField").append("=").append(java.util.Arrays.toString(getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }

}
