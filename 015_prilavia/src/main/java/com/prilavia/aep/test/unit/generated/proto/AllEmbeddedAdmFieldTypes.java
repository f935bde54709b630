/*
 * Wraps a protobuf message holding optional fields of many scalar kinds (enums, boolean, integer
 * widths, float, double, date, char, currency, strings) plus one repeated field of each kind,
 * behind typed getters and setters that Jackson can also drive. The content lives either in an
 * immutable built message or in a mutable builder: setters, adders and clears all reach builder(),
 * reads go through messageOrBuilder(), and message() builds a snapshot for serializing and
 * copying. Each repeated field also keeps a lazily filled Java array cache, which every write
 * either replaces or nulls so the next read rebuilds it from the proto list. Presence of the
 * primitive and string fields can be carried through JSON in a bitmask, filled by syncFieldBitmask
 * and applied by desyncFieldBitmask. Bytes come in through the static factories or the deserialize
 * methods and go out through serializeToByteArray and its buffer and native-memory variants.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/**
 * The annotations record the factory class, ids and encoding for the surrounding runtime.
 * JsonPropertyOrder fixes the order in which Jackson writes the named properties, independent of
 * the order of the members below.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 108)
@JsonPropertyOrder({
    "enumField",
    "enumWithZeroField",
    "booleanField",
    "byteField",
    "shortField",
    "intField",
    "longField",
    "floatField",
    "doubleField",
    "dateField",
    "charField",
    "currencyField",
    "enumArrayField",
    "enumWithZeroArrayField",
    "booleanArrayField",
    "byteArrayField",
    "shortArrayField",
    "intArrayField",
    "longArrayField",
    "floatArrayField",
    "doubleArrayField",
    "stringField",
    "pooledStringField",
    "stringArrayField",
    "dateArrayField",
    "charArrayField",
    "currencyArrayField" 
                
})
public final class AllEmbeddedAdmFieldTypes implements IAllEmbeddedAdmFieldTypes {

    // Shared zero-length array; since it has no slots it can be handed to any number of callers
    // without copying.
    public final static AllEmbeddedAdmFieldTypes[] EMPTY_ARRAY = new AllEmbeddedAdmFieldTypes[0];

    // A single long of presence bits, exposed to Jackson as "_xFieldBitmask_" so JSON carries
    // which primitive and string fields were set. Within this class only syncFieldBitmask and
    // desyncFieldBitmask read or write it, and the bits they use run from 0x4 to 0x400000.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // Turned on by setAsReadOnly and never turned off here; setters throw IllegalStateException
    // while it is true, and copyInto refuses a read-only target.
    private boolean readOnly;
    // Immutable snapshot of the content. It is the only state after parsing, and sits beside the
    // builder after message() has built it. builder() drops it before any change, so it never lags
    // behind the builder.
    private com.prilavia.aep.test.unit.generated.proto.Model.AllEmbeddedAdmFieldTypes _protoMessage;
    // Mutable working copy; whenever it exists messageOrBuilder() reads from it in preference to
    // the snapshot.
    private com.prilavia.aep.test.unit.generated.proto.Model.AllEmbeddedAdmFieldTypes.Builder _protoBuilder;

    // Lazily filled caches of the repeated fields as Java arrays, one per field. A set stores the
    // array it was given; adds other than the two enum ones, and iterator sets that stream element
    // by element, null the cache; getters rebuild it from the proto list when it is null and the
    // list is non-empty. clearCachedFieldValues nulls all of them after a new message is
    // installed.
    private Enumeration[] _usrEnumArrayField;
    private EnumerationWithZero[] _usrEnumWithZeroArrayField;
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

    // Starts with neither a message nor a builder; the first read or write through the accessors
    // creates a builder.
    public AllEmbeddedAdmFieldTypes() {
        super();
    }

    // A null message leaves the object empty. Otherwise the message becomes the snapshot with no
    // builder, so isDirty reports false until the first change.
    AllEmbeddedAdmFieldTypes(com.prilavia.aep.test.unit.generated.proto.Model.AllEmbeddedAdmFieldTypes protoMessage) {
        super();
        if(protoMessage != null) message(protoMessage);
    }

    // Plain factory for an empty, writable instance; clone and copy start from this too.
    public static AllEmbeddedAdmFieldTypes create() {
        return new AllEmbeddedAdmFieldTypes();
    }

    public static AllEmbeddedAdmFieldTypes createFromProtoMessage(com.prilavia.aep.test.unit.generated.proto.Model.AllEmbeddedAdmFieldTypes protoMessage) {
        return new AllEmbeddedAdmFieldTypes(protoMessage);
    }

    // Parses the buffer's remaining bytes. Checked exceptions from parsing come back wrapped in
    // RuntimeException; unchecked ones pass through unchanged.
    public static AllEmbeddedAdmFieldTypes createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            // Caps the stream at the number of bytes remaining in the buffer, so parsing cannot
            // read past the message.
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return new AllEmbeddedAdmFieldTypes(com.prilavia.aep.test.unit.generated.proto.Model.AllEmbeddedAdmFieldTypes.parseFrom(cis));
        }
        catch(Exception e) {
            // Unchecked exceptions keep their type; anything else, such as
            // InvalidProtocolBufferException, is wrapped so callers need not declare it.
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    // Parses the whole array as one message; a malformed array ends in a RuntimeException wrapping
    // the parse error.
    public static AllEmbeddedAdmFieldTypes createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        try {
            return new AllEmbeddedAdmFieldTypes(com.prilavia.aep.test.unit.generated.proto.Model.AllEmbeddedAdmFieldTypes.parseFrom(serializedProtoMessage));
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    // Parses the packet body from offset 0 of its buffer, with the stream capped at that buffer's
    // length.
    public static AllEmbeddedAdmFieldTypes createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return new AllEmbeddedAdmFieldTypes(com.prilavia.aep.test.unit.generated.proto.Model.AllEmbeddedAdmFieldTypes.parseFrom(cis));
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    // Short alias of createFromSerializedProtoMessage(byte[]), with the same exception behaviour.
    public static AllEmbeddedAdmFieldTypes createFrom(byte[] serializedProtoMessage) {
        return AllEmbeddedAdmFieldTypes.createFromSerializedProtoMessage(serializedProtoMessage);
    }

    // Drops every repeated-field cache. Called after a freshly parsed message is installed,
    // because the caches would otherwise still hold arrays built from the previous content.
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

    // Clears all 27 fields through their own clear methods, which for repeated fields also drops
    // the caches. Each clear reaches builder(), so the object ends in builder mode with an empty
    // builder and isDirty true.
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

    // Copies presence of the ten primitive, date and currency fields and the two string fields
    // into word 0: a present field sets its bit, an absent one clears it. Example: with only
    // intField and stringField set, those twelve bits become 0x20 | 0x200000 = 0x200020. Enum and
    // repeated fields have no bit here, so the other bits of the word keep whatever they held.
    public final void syncFieldBitmask() {
    
        // Each bit is 1 shifted left by the field's position in the JsonPropertyOrder list,
        // counting from 0: booleanField is third, giving 1<<2 = 0x4, and stringField is
        // twenty-second, giving 1<<21 = 0x200000.
        if(hasBooleanField()) _fieldBitmask[0] |= 0x4L;
        else _fieldBitmask[0] &= ~0x4L;

        if(hasByteField()) _fieldBitmask[0] |= 0x8L;
        else _fieldBitmask[0] &= ~0x8L;

        if(hasShortField()) _fieldBitmask[0] |= 0x10L;
        else _fieldBitmask[0] &= ~0x10L;

        if(hasIntField()) _fieldBitmask[0] |= 0x20L;
        else _fieldBitmask[0] &= ~0x20L;

        if(hasLongField()) _fieldBitmask[0] |= 0x40L;
        else _fieldBitmask[0] &= ~0x40L;

        if(hasFloatField()) _fieldBitmask[0] |= 0x80L;
        else _fieldBitmask[0] &= ~0x80L;

        if(hasDoubleField()) _fieldBitmask[0] |= 0x100L;
        else _fieldBitmask[0] &= ~0x100L;

        if(hasDateField()) _fieldBitmask[0] |= 0x200L;
        else _fieldBitmask[0] &= ~0x200L;

        if(hasCharField()) _fieldBitmask[0] |= 0x400L;
        else _fieldBitmask[0] &= ~0x400L;

        if(hasCurrencyField()) _fieldBitmask[0] |= 0x800L;
        else _fieldBitmask[0] &= ~0x800L;

        if(hasStringField()) _fieldBitmask[0] |= 0x200000L;
        else _fieldBitmask[0] &= ~0x200000L;

        if(hasPooledStringField()) _fieldBitmask[0] |= 0x400000L;
        else _fieldBitmask[0] &= ~0x400000L;

    }

    // Inverse of syncFieldBitmask: each of the same twelve fields whose bit is zero is cleared,
    // and fields whose bit is one are left alone. Because primitive getters are always written to
    // JSON and report 0 or false when unset, reading JSON back marks them present; running this
    // afterwards restores the presence recorded in the bitmask. It never sets a field, so the
    // bitmask must already describe the intended presence when it runs.
    public final void desyncFieldBitmask() {
    
        if((_fieldBitmask[0] & 0x4L) == 0L) {
            clearBooleanField();
        }

        if((_fieldBitmask[0] & 0x8L) == 0L) {
            clearByteField();
        }

        if((_fieldBitmask[0] & 0x10L) == 0L) {
            clearShortField();
        }

        if((_fieldBitmask[0] & 0x20L) == 0L) {
            clearIntField();
        }

        if((_fieldBitmask[0] & 0x40L) == 0L) {
            clearLongField();
        }

        if((_fieldBitmask[0] & 0x80L) == 0L) {
            clearFloatField();
        }

        if((_fieldBitmask[0] & 0x100L) == 0L) {
            clearDoubleField();
        }

        if((_fieldBitmask[0] & 0x200L) == 0L) {
            clearDateField();
        }

        if((_fieldBitmask[0] & 0x400L) == 0L) {
            clearCharField();
        }

        if((_fieldBitmask[0] & 0x800L) == 0L) {
            clearCurrencyField();
        }

        if((_fieldBitmask[0] & 0x200000L) == 0L) {
            clearStringField();
        }

        if((_fieldBitmask[0] & 0x400000L) == 0L) {
            clearPooledStringField();
        }

    }

    // Returns the builder and always leaves _protoMessage null afterwards, so the next message()
    // rebuilds from the changed builder. Three cases: a builder exists (the snapshot is simply
    // dropped), only a snapshot exists (it is copied into a new builder with mergeFrom), or
    // neither exists (an empty builder is started). Setters, adders and clears all go through here
    // first, which is what keeps the snapshot from going stale.
    private final com.prilavia.aep.test.unit.generated.proto.Model.AllEmbeddedAdmFieldTypes.Builder builder() {
        if(_protoBuilder != null) {
            if(_protoMessage != null)
                _protoMessage = null;
            return _protoBuilder;
        }
        else if(_protoMessage != null) {
            _protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.AllEmbeddedAdmFieldTypes.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;
            return _protoBuilder;
        }
        else {
            _protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.AllEmbeddedAdmFieldTypes.newBuilder();
            return _protoBuilder;
        }
    }

    // Returns the built snapshot: the cached one if present, otherwise one built from the builder
    // and kept beside it, so repeated calls without changes build only once.
    public final com.prilavia.aep.test.unit.generated.proto.Model.AllEmbeddedAdmFieldTypes message() {
        if(_protoMessage != null) {
            return _protoMessage;
        }
        else if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        else {
            // With no state at all, an empty message is built and the temporary builder discarded,
            // leaving the object in snapshot-only mode.
            _protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.AllEmbeddedAdmFieldTypes.newBuilder();
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    // Read view behind every getter and has-check: the builder when one exists, else the snapshot.
    // On a fresh object it creates an empty builder rather than a message, so even a first read
    // moves the object into builder mode.
    private final com.prilavia.aep.test.unit.generated.proto.Model.AllEmbeddedAdmFieldTypesOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        else if (_protoMessage != null) {
            return _protoMessage;
        }
        else {
            _protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.AllEmbeddedAdmFieldTypes.newBuilder();
            return _protoBuilder;
        }
    }

    // Installs a complete message and drops the builder, so the next change copies it into a fresh
    // builder. The array caches are left as they are; callers that install different content clear
    // them first.
    private final void message(com.prilavia.aep.test.unit.generated.proto.Model.AllEmbeddedAdmFieldTypes val) {
        _protoMessage = val;
        _protoBuilder = null;
    }

    // True while a builder exists or no snapshot exists. Example: straight after
    // createFromProtoMessage(msg) it is false, after any setter it is true, and after
    // serializeToByteArray it is true again because that method ends in builder mode.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    // One-way switch; clone and copy produce writable objects regardless of this flag.
    public final void setAsReadOnly() {
        this.readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return this.readOnly;
    }

    // Returns the fixed id of enumField; each static *FieldId method below does the same for its
    // own field.
    public static final int getEnumFieldFieldId() {
        return 2;
    }
    
    // A null argument clears the field rather than storing anything; a non-null value is converted
    // to the proto enum through its numeric val.
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            builder().setEnumField(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration.valueOf(val.val));
        }
        else {
            builder().clearEnumField();
        }
    }
    
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        // hasEnumField is tested first because a protobuf getter on an absent enum field returns
        // the enum's default constant, not null.
        com.prilavia.aep.test.unit.generated.proto.Model.Enumeration val = messageOrBuilder().hasEnumField() ? 
            messageOrBuilder().getEnumField() : null;
        // Absent reads as null, which NON_NULL keeps out of JSON; a present value is mapped back
        // from its proto number by Enumeration.fromValue.
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }

    @Override
    public final void clearEnumField() {
        builder().clearEnumField();
    }

    @Override
    public final boolean hasEnumField() {
        return messageOrBuilder().hasEnumField();
    }

    public static final int getEnumWithZeroFieldFieldId() {
        return 4;
    }
    
    // Same contract as setEnumField, for the enumeration type that has a zero member; null clears.
    @Override
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            builder().setEnumWithZeroField(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero.valueOf(val.val));
        }
        else {
            builder().clearEnumWithZeroField();
        }
    }
    
    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField() {
        // Presence is tested first for the same reason as in getEnumField; absent reads as null.
        com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero val = messageOrBuilder().hasEnumWithZeroField() ? 
            messageOrBuilder().getEnumWithZeroField() : null;
        return val == null ? null : EnumerationWithZero.fromValue(val.getNumber());
    }

    @Override
    public final void clearEnumWithZeroField() {
        builder().clearEnumWithZeroField();
    }

    @Override
    public final boolean hasEnumWithZeroField() {
        return messageOrBuilder().hasEnumWithZeroField();
    }

    public static final int getBooleanFieldFieldId() {
        return 6;
    }
    
    // Stores the value and marks the field present, so setBooleanField(false) differs from an
    // unset field: hasBooleanField turns true.
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        builder().setBooleanField(val);
    }
    
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // Absent reads as false; ALWAYS writes it to JSON anyway, which is why presence travels
        // separately in the bitmask.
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

    public static final int getByteFieldFieldId() {
        return 8;
    }
    
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        // The byte is widened into the proto's integer field; setByteField((byte)-5) stores -5.
        builder().setByteField(val);
    }
    
    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // Narrowing cast back to byte; absent reads as 0, the same as a stored 0, so hasByteField
        // is the presence test.
        return messageOrBuilder().hasByteField() ? (byte) messageOrBuilder().getByteField() : 0;
    }

    @Override
    public final void clearByteField() {
        builder().clearByteField();
    }

    @Override
    public final boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }

    public static final int getShortFieldFieldId() {
        return 10;
    }
    
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        // The short is widened into the proto's integer field and narrowed back by the getter, so
        // every short value round-trips.
        builder().setShortField(val);
    }
    
    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        // Absent reads as 0; use hasShortField to tell it from a stored 0.
        return messageOrBuilder().hasShortField() ? (short) messageOrBuilder().getShortField() : 0;
    }

    @Override
    public final void clearShortField() {
        builder().clearShortField();
    }

    @Override
    public final boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }

    public static final int getIntFieldFieldId() {
        return 12;
    }
    
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        builder().setIntField(val);
    }
    
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        // Absent reads as 0, indistinguishable from a stored 0 without hasIntField.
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

    public static final int getLongFieldFieldId() {
        return 14;
    }
    
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        builder().setLongField(val);
    }
    
    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        // Absent reads as 0L; use hasLongField for presence.
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0l;
    }

    @Override
    public final void clearLongField() {
        builder().clearLongField();
    }

    @Override
    public final boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }

    public static final int getFloatFieldFieldId() {
        return 16;
    }
    
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        builder().setFloatField(val);
    }
    
    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        // Absent reads as 0.0f; use hasFloatField for presence.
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

    public static final int getDoubleFieldFieldId() {
        return 18;
    }
    
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        builder().setDoubleField(val);
    }
    
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        // Absent reads as 0.0; use hasDoubleField for presence.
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

    public static final int getDateFieldFieldId() {
        return 28;
    }
    
    @Override
    @JsonProperty("dateField")
    public final void setDateField(java.util.Date val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            // Only the millisecond count from Date.getTime() is stored, so the Date object itself
            // is not retained.
            builder().setDateField(val.getTime());
        }
        else {
            builder().clearDateField();
        }
    }
    
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField() {
        // Builds a new Date on every call, so changing the returned object never changes the
        // stored value.
        return messageOrBuilder().hasDateField() ? new java.util.Date(messageOrBuilder().getDateField()) : null;
    }

    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        // Negative values clear the field instead of storing it, while 0 (the epoch) is stored.
        // Example: -1 clears, 1000 stores one second after the epoch.
        if(val >= 0) {
            builder().setDateField(val);
        }
        else {
            builder().clearDateField();
        }
    }

    @Override
    public final long getDateFieldAsTimestamp() {
        // -1 stands for absent. A date stored through setDateField with a getTime() of -1 reads
        // back the same, so hasDateField is the reliable presence test.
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

    public static final int getCharFieldFieldId() {
        return 30;
    }
    
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        // The char is stored as its UTF-16 code widened into the proto integer; 'A' stores 65.
        builder().setCharField(val);
    }
    
    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        // Narrowing cast back to char; absent reads as char 0.
        return messageOrBuilder().hasCharField() ? (char) messageOrBuilder().getCharField() : 0;
    }

    @Override
    public final void clearCharField() {
        builder().clearCharField();
    }

    @Override
    public final boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }

    public static final int getCurrencyFieldFieldId() {
        return 32;
    }
    
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(java.util.Currency val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            // Only the ISO 4217 code from getCurrencyCode() is stored, for example "EUR"; null
            // clears the field.
            builder().setCurrencyField(val.getCurrencyCode());
        }
        else {
            builder().clearCurrencyField();
        }
    }
    
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField() {
        // Looks the Currency up by its stored code; Currency.getInstance throws
        // IllegalArgumentException for a code the JDK does not know, which a parsed message could
        // contain.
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

    public static final int getEnumArrayFieldFieldId() {
        return 3;
    }

    // Keeps the caller's array itself as the cache and rebuilds the proto list from it. Null
    // elements are skipped in the list but stay in the cached array. Because the array is not
    // copied, later writes into it by the caller show through the getter without reaching the
    // proto list; pass a copy if the array will be reused.
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _usrEnumArrayField = val;
        // The list is cleared before adding, so it holds exactly the new elements instead of
        // appending them to the old ones.
        builder().clearEnumArrayField();
        if(val != null) {
            for(int i = 0; i < val.length; i++) {
                if(val[i] != null)
                    builder().addEnumArrayField(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration.valueOf(val[i].val));
            }
        }
    }

    // Turns any XIterator into an array and delegates to setEnumArrayField. Null clears; an empty
    // iterator stores a zero-length array, which the getter then returns instead of null until the
    // cache is dropped.
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val == null) { 
            setEnumArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration[] vArray;
        // An XArrayIterator whose backing array length equals its own length is used directly;
        // otherwise its window is copied. Example: offset 2 and length 3 over a 10-slot array give
        // a new 3-slot array from slots 2 to 4.
        if(val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<Enumeration> a = (com.prilavia.lang.XArrayIterator<Enumeration>) val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // A generic iterator is walked twice, once to count and once to fill, with toFirst
            // between and after, so the caller's iterator ends rewound.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for(int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        // A null argument is ignored rather than appended; the String, Date and Currency adds
        // throw instead.
        if(val == null) return;
        Enumeration[] vArray;
        // Appending copies the cached array into one slot larger. Each add costs O(n), and the
        // cache is first filled from the stored list.
        getEnumArrayField();
        if(_usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setEnumArrayField(vArray);
    }

    // Fills the proto list straight from the List, skipping nulls, and leaves the cache null so
    // the next get rebuilds it from the list; the caller's List itself is not retained.
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if(val != null) {
            for(int i = 0; i < val.size(); i++) {
                Enumeration v = val.get(i);
                if(v != null) builder().addEnumArrayField(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration.valueOf(v.val));
            }
        }
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // Fills the cache on the first read after a change. Example: a parsed message whose list
        // holds numbers 1 and 3 yields a two-slot array of Enumeration.fromValue(1) and
        // Enumeration.fromValue(3).
        if(_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                _usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        // Null when nothing is stored, which NON_EMPTY keeps out of JSON. The array returned is
        // the cache itself, so writing into it changes what later reads see but not the proto
        // list.
        return _usrEnumArrayField;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        // Never null: the shared Enumeration.EMPTY_ARRAY stands in when nothing is stored.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Called only to fill the cache; the list is then built from it afresh on each call, and
        // is empty rather than null when nothing is stored.
        getEnumArrayField();
        com.prilavia.lang.XIndexedList<Enumeration> list = null;
        if(_usrEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for(int i = 0; i < _usrEnumArrayField.length; i++) {
                list.add(_usrEnumArrayField[i]);
            }
        }
        else {
            list = new com.prilavia.lang.XIndexedList<Enumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Iterates the cached array, or an empty one, so callers never need a null check.
        return new com.prilavia.lang.XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumArrayField() {
        // Both the proto list and the cache are cleared, so neither can report the old elements
        // afterwards.
        builder().clearEnumArrayField();
        _usrEnumArrayField = null;
    }

    public static final int getEnumWithZeroArrayFieldFieldId() {
        return 5;
    }

    // Same contract as setEnumArrayField: the caller's array becomes the cache and null elements
    // are left out of the proto list.
    @Override
    @JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _usrEnumWithZeroArrayField = val;
        builder().clearEnumWithZeroArrayField();
        if(val != null) {
            for(int i = 0; i < val.length; i++) {
                if(val[i] != null)
                    builder().addEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero.valueOf(val[i].val));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(com.prilavia.lang.XIterator<EnumerationWithZero> val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val == null) { 
            setEnumWithZeroArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setEnumWithZeroArrayField(new EnumerationWithZero[0]);
            return;
        }
        EnumerationWithZero[] vArray;
        if(val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<EnumerationWithZero> a = (com.prilavia.lang.XArrayIterator<EnumerationWithZero>) val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new EnumerationWithZero[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new EnumerationWithZero[len];
            val.toFirst();
            for(int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        setEnumWithZeroArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val == null) return;
        EnumerationWithZero[] vArray;
        getEnumWithZeroArrayField();
        if(_usrEnumWithZeroArrayField == null) {
            vArray = new EnumerationWithZero[1];
            vArray[0] = val;
        }
        else {
            vArray = new EnumerationWithZero[_usrEnumWithZeroArrayField.length + 1];
            System.arraycopy(_usrEnumWithZeroArrayField, 0, vArray, 0, _usrEnumWithZeroArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setEnumWithZeroArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _usrEnumWithZeroArrayField = null;
        builder().clearEnumWithZeroArrayField();
        if(val != null) {
            for(int i = 0; i < val.size(); i++) {
                EnumerationWithZero v = val.get(i);
                if(v != null) builder().addEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero.valueOf(v.val));
            }
        }
    }

    @Override
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField() {
        // Lazily converts the proto list through EnumerationWithZero.fromValue; returns null when
        // the list is empty.
        if(_usrEnumWithZeroArrayField == null && messageOrBuilder().getEnumWithZeroArrayFieldCount() > 0) {
            _usrEnumWithZeroArrayField = new EnumerationWithZero[messageOrBuilder().getEnumWithZeroArrayFieldCount()];
            int i = 0;
            for(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero val : messageOrBuilder().getEnumWithZeroArrayFieldList()) {
                _usrEnumWithZeroArrayField[i++] = EnumerationWithZero.fromValue(val.getNumber());
            }
        }
        return _usrEnumWithZeroArrayField;
    }

    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        // Never null: EnumerationWithZero.EMPTY_ARRAY stands in when nothing is stored.
        EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        // Fills the cache, then copies it into a new list on each call; empty rather than null
        // when nothing is stored.
        getEnumWithZeroArrayField();
        com.prilavia.lang.XIndexedList<EnumerationWithZero> list = null;
        if(_usrEnumWithZeroArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<EnumerationWithZero>(_usrEnumWithZeroArrayField.length);
            for(int i = 0; i < _usrEnumWithZeroArrayField.length; i++) {
                list.add(_usrEnumWithZeroArrayField[i]);
            }
        }
        else {
            list = new com.prilavia.lang.XIndexedList<EnumerationWithZero>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumWithZeroArrayField() {
        // Clears the proto list and the cache together so no stale elements remain.
        builder().clearEnumWithZeroArrayField();
        _usrEnumWithZeroArrayField = null;
    }

    public static final int getBooleanArrayFieldFieldId() {
        return 7;
    }

    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        // Each element is boxed into the proto list; the caller's array becomes the cache without
        // copying.
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _usrBooleanArrayField = val;
        builder().clearBooleanArrayField();
        if(val != null) {
            for(boolean v : val) {
                builder().addBooleanArrayField(new Boolean(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val == null) { 
            setBooleanArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            // An empty iterator stores the shared empty array, so the getter returns a zero-length
            // array rather than null until the cache is dropped.
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        if(val instanceof com.prilavia.lang.XBooleanArrayIterator) {
            com.prilavia.lang.XBooleanArrayIterator a = (com.prilavia.lang.XBooleanArrayIterator) val;
            boolean[] vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setBooleanArrayField(vArray);
            val.toFirst();
        }
        else {
            _usrBooleanArrayField = null;
            builder().clearBooleanArrayField();
            while(val.hasNext()) {
                boolean v = val.next();
                builder().addBooleanArrayField(new Boolean(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean v) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _usrBooleanArrayField = null;
        builder().addBooleanArrayField(new Boolean(v));
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // Unboxes each stored Boolean into a new cached primitive array; null when the list is
        // empty.
        if(_usrBooleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            _usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for(Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                _usrBooleanArrayField[i++] = val;
            }
        }
        return _usrBooleanArrayField;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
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

    public static final int getByteArrayFieldFieldId() {
        return 9;
    }

    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _usrByteArrayField = val;
        builder().clearByteArrayField();
        if(val != null) {
            for(byte v : val) {
                // Each byte is sign-extended into an Integer, so (byte)-1 is stored as -1, not
                // 255.
                builder().addByteArrayField(new Integer(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val == null) { 
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        if(val instanceof com.prilavia.lang.XByteArrayIterator) {
            com.prilavia.lang.XByteArrayIterator a = (com.prilavia.lang.XByteArrayIterator) val;
            byte[] vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        }
        else {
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
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _usrByteArrayField = null;
        builder().addByteArrayField(new Integer(v));
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        if(_usrByteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
            _usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for(Integer val : messageOrBuilder().getByteArrayFieldList()) {
                // byteValue() keeps the low 8 bits: a stored -1 reads back as (byte)-1, and a
                // parsed value such as 300 would read as 44.
                _usrByteArrayField[i++] = val.byteValue();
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
    public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator() {
        return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearByteArrayField() {
        builder().clearByteArrayField();
        _usrByteArrayField = null;
    }

    public static final int getShortArrayFieldFieldId() {
        return 11;
    }

    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _usrShortArrayField = val;
        builder().clearShortArrayField();
        if(val != null) {
            for(short v : val) {
                // Each short is widened into an Integer in the proto list.
                builder().addShortArrayField(new Integer(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val == null) { 
            setShortArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        if(val instanceof com.prilavia.lang.XShortArrayIterator) {
            com.prilavia.lang.XShortArrayIterator a = (com.prilavia.lang.XShortArrayIterator) val;
            short[] vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        }
        else {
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
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _usrShortArrayField = null;
        builder().addShortArrayField(new Integer(v));
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if(_usrShortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
            _usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for(Integer val : messageOrBuilder().getShortArrayFieldList()) {
                // shortValue() keeps the low 16 bits: a stored -2 reads back as -2, and a parsed
                // value such as 70000 would read as 4464.
                _usrShortArrayField[i++] = val.shortValue();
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
    public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
        return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearShortArrayField() {
        builder().clearShortArrayField();
        _usrShortArrayField = null;
    }

    public static final int getIntArrayFieldFieldId() {
        return 13;
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        // The caller's array becomes the cache; each element is boxed into the list.
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _usrIntArrayField = val;
        builder().clearIntArrayField();
        if(val != null) {
            for(int v : val) {
                builder().addIntArrayField(new Integer(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val == null) { 
            setIntArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        if(val instanceof com.prilavia.lang.XIntArrayIterator) {
            com.prilavia.lang.XIntArrayIterator a = (com.prilavia.lang.XIntArrayIterator) val;
            int[] vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
        }
        else {
            _usrIntArrayField = null;
            builder().clearIntArrayField();
            while(val.hasNext()) {
                int v = val.next();
                builder().addIntArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int v) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _usrIntArrayField = null;
        builder().addIntArrayField(new Integer(v));
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        // Unboxes the stored list into a new cached int array; null when the list is empty.
        if(_usrIntArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
            _usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for(Integer val : messageOrBuilder().getIntArrayFieldList()) {
                _usrIntArrayField[i++] = val;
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
    public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
        return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField() {
        builder().clearIntArrayField();
        _usrIntArrayField = null;
    }

    public static final int getLongArrayFieldFieldId() {
        return 15;
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _usrLongArrayField = val;
        builder().clearLongArrayField();
        if(val != null) {
            for(long v : val) {
                builder().addLongArrayField(new Long(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val == null) { 
            setLongArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        if(val instanceof com.prilavia.lang.XLongArrayIterator) {
            com.prilavia.lang.XLongArrayIterator a = (com.prilavia.lang.XLongArrayIterator) val;
            long[] vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        }
        else {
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
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _usrLongArrayField = null;
        builder().addLongArrayField(new Long(v));
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        // Unboxes the stored list into a new cached long array; null when the list is empty.
        if(_usrLongArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
            _usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for(Long val : messageOrBuilder().getLongArrayFieldList()) {
                _usrLongArrayField[i++] = val;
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
    public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
        return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearLongArrayField() {
        builder().clearLongArrayField();
        _usrLongArrayField = null;
    }

    public static final int getFloatArrayFieldFieldId() {
        return 17;
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _usrFloatArrayField = val;
        builder().clearFloatArrayField();
        if(val != null) {
            for(float v : val) {
                builder().addFloatArrayField(new Float(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val == null) { 
            setFloatArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        if(val instanceof com.prilavia.lang.XFloatArrayIterator) {
            com.prilavia.lang.XFloatArrayIterator a = (com.prilavia.lang.XFloatArrayIterator) val;
            float[] vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        }
        else {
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
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _usrFloatArrayField = null;
        builder().addFloatArrayField(new Float(v));
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        // Unboxes the stored list into a new cached float array; null when the list is empty.
        if(_usrFloatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
            _usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for(Float val : messageOrBuilder().getFloatArrayFieldList()) {
                _usrFloatArrayField[i++] = val;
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
    public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
        return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearFloatArrayField() {
        builder().clearFloatArrayField();
        _usrFloatArrayField = null;
    }

    public static final int getDoubleArrayFieldFieldId() {
        return 19;
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _usrDoubleArrayField = val;
        builder().clearDoubleArrayField();
        if(val != null) {
            for(double v : val) {
                builder().addDoubleArrayField(new Double(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val == null) { 
            setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        if(val instanceof com.prilavia.lang.XDoubleArrayIterator) {
            com.prilavia.lang.XDoubleArrayIterator a = (com.prilavia.lang.XDoubleArrayIterator) val;
            double[] vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        }
        else {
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
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _usrDoubleArrayField = null;
        builder().addDoubleArrayField(new Double(v));
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        // Unboxes the stored list into a new cached double array; null when the list is empty.
        if(_usrDoubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            _usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for(Double val : messageOrBuilder().getDoubleArrayFieldList()) {
                _usrDoubleArrayField[i++] = val;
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
    public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
        return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        _usrDoubleArrayField = null;
    }

    public static final int getStringFieldFieldId() {
        return 20;
    }
    
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            builder().setStringField(val);
        }
        else {
            builder().clearStringField();
        }
    }
    
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        // Absent reads as null, which NON_NULL keeps out of JSON.
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if(val == null || !val.isInitialized() || val.isNull()) setStringField((String)null);
        else {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setStringField(val.getValue());
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(final long val) {
        setStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory) {
        final String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
         } else {
            return null;
         }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        setStringField((val != null) ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        val.setValue(getStringField());
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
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

    public static final int getPooledStringFieldFieldId() {
        return 32718;
    }
    
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            builder().setPooledStringField(val);
        }
        else {
            builder().clearPooledStringField();
        }
    }
    
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        // Absent reads as null, which NON_NULL keeps out of JSON.
        return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
    }

    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if(val == null || !val.isInitialized() || val.isNull()) setPooledStringField((String)null);
        else {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setPooledStringField(val.getValue());
        }
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(final long val) {
        setPooledStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory) {
        final String val = getPooledStringField();
        if (val != null) {
            return factory.create(val, false);
         } else {
            return null;
         }
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        setPooledStringField((val != null) ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        val.setValue(getPooledStringField());
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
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

    public static final int getStringArrayFieldFieldId() {
        return 21;
    }

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        // Every element is checked before anything changes, so an array containing a null throws
        // NullPointerException and leaves the field as it was.
        if(val != null && val.length > 0) {
            for(int i = 0; i < val.length; i++) {
                if(val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        // The caller's array becomes the cache, while each element is copied with new String(v)
        // into the proto list.
        _usrStringArrayField = val;
        builder().clearStringArrayField();
        if(val != null) {
            for(String v : val) {
                builder().addStringArrayField(new String(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val == null) { 
            setStringArrayField(null);
            return;
        }
        if(val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }
        val.toFirst();
        if(!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        if(val instanceof com.prilavia.lang.XStringArrayIterator) {
            com.prilavia.lang.XStringArrayIterator a = (com.prilavia.lang.XStringArrayIterator) val;
            String[] vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        }
        else {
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
    public final void addStringArrayField(String v) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(v == null) throw new NullPointerException("Can't add a null value to an array field.");
        _usrStringArrayField = null;
        builder().addStringArrayField(new String(v));
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        // Caches the stored strings directly; null when the list is empty.
        if(_usrStringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            _usrStringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for(String val : messageOrBuilder().getStringArrayFieldList()) {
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
    public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator() {
        return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringArrayField() {
        builder().clearStringArrayField();
        _usrStringArrayField = null;
    }

    public static final int getDateArrayFieldFieldId() {
        return 29;
    }

    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(java.util.Date[] val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        // Nulls are rejected up front, as for strings, so a failing call changes nothing.
        if(val != null && val.length > 0) {
            for(int i = 0; i < val.length; i++) {
                if(val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        // The caller's array, with its Date objects, becomes the cache; the list receives only
        // each Date's millisecond count.
        _usrDateArrayField = val;
        builder().clearDateArrayField();
        if(val != null) {
            for(java.util.Date v : val) {
                builder().addDateArrayField(v.getTime());
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val == null) { 
            setDateArrayField(null);
            return;
        }
        if(val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }
        val.toFirst();
        if(!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        if(val instanceof com.prilavia.lang.XDateArrayIterator) {
            com.prilavia.lang.XDateArrayIterator a = (com.prilavia.lang.XDateArrayIterator) val;
            java.util.Date[] vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new java.util.Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        }
        else {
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
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(v == null) throw new NullPointerException("Can't add a null value to an array field.");
        _usrDateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField() {
        // Builds a new Date per stored millisecond value when filling the cache; those same Date
        // objects are then handed to every caller until the next change.
        if(_usrDateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            _usrDateArrayField = new java.util.Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for(Long l : messageOrBuilder().getDateArrayFieldList()) {
                final long val = l;
                _usrDateArrayField[i++] = new java.util.Date(val);
            }
        }
        return _usrDateArrayField;
    }

    @Override
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
        java.util.Date[] val = getDateArrayField();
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

    public static final int getCharArrayFieldFieldId() {
        return 31;
    }

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _usrCharArrayField = val;
        builder().clearCharArrayField();
        if(val != null) {
            for(char v : val) {
                builder().addCharArrayField(new Integer(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val == null) { 
            setCharArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        if(val instanceof com.prilavia.lang.XCharArrayIterator) {
            com.prilavia.lang.XCharArrayIterator a = (com.prilavia.lang.XCharArrayIterator) val;
            char[] vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        }
        else {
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
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _usrCharArrayField = null;
        builder().addCharArrayField(new Integer(v));
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if(_usrCharArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
            _usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for(Integer val : messageOrBuilder().getCharArrayFieldList()) {
                _usrCharArrayField[i++] = (char)val.shortValue();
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
    public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
        return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharArrayField() {
        builder().clearCharArrayField();
        _usrCharArrayField = null;
    }

    public static final int getCurrencyArrayFieldFieldId() {
        return 33;
    }

    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        // Nulls are rejected up front, so a failing call changes nothing.
        if(val != null && val.length > 0) {
            for(int i = 0; i < val.length; i++) {
                if(val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        // The caller's array becomes the cache; the list receives only each currency's code
        // string.
        _usrCurrencyArrayField = val;
        builder().clearCurrencyArrayField();
        if(val != null) {
            for(java.util.Currency v : val) {
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val == null) { 
            setCurrencyArrayField(null);
            return;
        }
        if(val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }
        val.toFirst();
        if(!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        if(val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<java.util.Currency> a = (com.prilavia.lang.XArrayIterator<java.util.Currency>) val;
            java.util.Currency[] vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new java.util.Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        }
        else {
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
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(v == null) throw new NullPointerException("Can't add a null value to an array field.");
        _usrCurrencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
        // Currency.getInstance runs for each stored code when the cache is filled, so an unknown
        // code throws IllegalArgumentException on that first read.
        if(_usrCurrencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _usrCurrencyArrayField = new java.util.Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for(String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                _usrCurrencyArrayField[i++] = java.util.Currency.getInstance(val);
            }
        }
        return _usrCurrencyArrayField;
    }

    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        java.util.Currency[] val = getCurrencyArrayField();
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

    // Serializes the current proto content; each call builds the message again, because the object
    // is left in builder mode afterwards.
    public final byte[] serializeToByteArray() {
        // sync() does nothing for this type, so the bytes reflect exactly what the proto content
        // holds.
        sync();
        // message() builds or reuses the snapshot that toByteArray encodes.
        byte[] bytes = message().toByteArray();
        // Drops the snapshot and keeps or creates a builder, so after serializing the object is in
        // builder mode and isDirty reports true.
        builder();
        return bytes;
    }

    public final ByteBuffer serializeToByteBuffer() {
        // Wraps a freshly serialized array; nothing else refers to it.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    public final boolean isBufferBacked() {
        // False: the content lives in protobuf objects, not in an external buffer.
        return false;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Finds the length by serializing in full, so calling this and then serializeToNative
        // serializes twice.
        return serializeToByteArray().length;
    }

    // Serializes, stages the bytes in a temporary IOBuffer, copies them to native memory at
    // address plus addressOffset, disposes the buffer and returns the byte count. The destination
    // must have at least getSerializeToNativeLength() writable bytes.
    public final int serializeToNative(long address, int addressOffset) {
        byte[] bytes = serializeToByteArray();
        IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }

    // Parses before touching this object, so a malformed array throws RuntimeException and leaves
    // the content unchanged. On success the parsed message replaces everything, including any
    // builder changes.
    public final AllEmbeddedAdmFieldTypes deserializeFromByteArray(final byte[] array) {
        com.prilavia.aep.test.unit.generated.proto.Model.AllEmbeddedAdmFieldTypes val = null;
        try {
            val = com.prilavia.aep.test.unit.generated.proto.Model.AllEmbeddedAdmFieldTypes.parseFrom(array);
        }
        catch(InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        // Caches are dropped before the new message goes in; otherwise getters would return arrays
        // built from the previous content.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    public final AllEmbeddedAdmFieldTypes deserializeFromByteBuffer(final ByteBuffer buffer) {
        // Parses from the buffer's position; mark and the reset in finally restore that position
        // whether parsing succeeds or fails. Setting the mark replaces any mark the caller had
        // placed on the buffer.
        buffer.mark(); com.prilavia.aep.test.unit.generated.proto.Model.AllEmbeddedAdmFieldTypes val = null;
        try { val = com.prilavia.aep.test.unit.generated.proto.Model.AllEmbeddedAdmFieldTypes.parseFrom(UtlBuffer.inputStream(buffer)); }
        catch(InvalidProtocolBufferException e) { throw new RuntimeException(e); }
        catch(IOException e) { throw new RuntimeException(e); }
        finally { buffer.reset(); }
        // Same order as deserializeFromByteArray: caches first, then the new snapshot.
        clearCachedFieldValues();
        message(val);
        return this;
   }

    // Does nothing for this type; serializeToByteArray and copyInto still call it before reading
    // the content.
    public final void sync() {
    }

    // Copies length bytes from native memory at address plus addressOffset into a temporary
    // IOBuffer, parses them through deserializeFromByteBuffer, then releases and disposes that
    // buffer.
    public final AllEmbeddedAdmFieldTypes deserializeFromNative(final long address, final int addressOffset, final int length) {
        IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
    }

    // Not reference counted: acquire returns the same object, the owner count reports
    // Integer.MAX_VALUE and dispose does nothing.
    public final boolean isReferenceCounted() {
        return false;
    }

    public final AllEmbeddedAdmFieldTypes acquire() {
        return this;
    }

    public final int getOwnerCount() {
        return Integer.MAX_VALUE;
    }

    public final void dispose() {
    }
        
    // Rebuilds a new writable object through its public setters instead of sharing proto state.
    // Scalar and string fields are copied only when present; repeated fields get fresh arrays, the
    // enum ones element by element and the rest through array clone(). The copy is shallow: the
    // Date objects in dateArrayField sit in both caches. The new object starts with a zero bitmask
    // and is not read-only.
    @Override
    public final Object clone() {
        AllEmbeddedAdmFieldTypes clonee =  AllEmbeddedAdmFieldTypes.create();
        
        if(hasEnumField()) clonee.setEnumField(this.getEnumField());
        if(hasEnumWithZeroField()) clonee.setEnumWithZeroField(this.getEnumWithZeroField());
        if(hasBooleanField()) clonee.setBooleanField(this.getBooleanField());
        if(hasByteField()) clonee.setByteField(this.getByteField());
        if(hasShortField()) clonee.setShortField(this.getShortField());
        if(hasIntField()) clonee.setIntField(this.getIntField());
        if(hasLongField()) clonee.setLongField(this.getLongField());
        if(hasFloatField()) clonee.setFloatField(this.getFloatField());
        if(hasDoubleField()) clonee.setDoubleField(this.getDoubleField());
        if(hasDateField()) clonee.setDateField(this.getDateField());
        if(hasCharField()) clonee.setCharField(this.getCharField());
        if(hasCurrencyField()) clonee.setCurrencyField(this.getCurrencyField());
               
        // Read through the getter rather than the cache field, so a cache not yet filled is first
        // built from the proto list.
        Enumeration[] cloner_enumArrayField = getEnumArrayField();
        if(cloner_enumArrayField != null) {
            Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
            for (int i=0;i<cloner_enumArrayField.length;i++) {
                clonee_enumArrayField[i] = cloner_enumArrayField[i];
            }
            clonee.setEnumArrayField(clonee_enumArrayField);
        }
        else {
            clonee.setEnumArrayField(null);
        }
        
        EnumerationWithZero[] cloner_enumWithZeroArrayField = getEnumWithZeroArrayField();
        if(cloner_enumWithZeroArrayField != null) {
            EnumerationWithZero[] clonee_enumWithZeroArrayField = new EnumerationWithZero[cloner_enumWithZeroArrayField.length];
            for (int i=0;i<cloner_enumWithZeroArrayField.length;i++) {
                clonee_enumWithZeroArrayField[i] = cloner_enumWithZeroArrayField[i];
            }
            clonee.setEnumWithZeroArrayField(clonee_enumWithZeroArrayField);
        }
        else {
            clonee.setEnumWithZeroArrayField(null);
        }
        
        boolean[] cloner_booleanArrayField = getBooleanArrayField();
        if(cloner_booleanArrayField != null) {
            // clone() gives the copy its own array, which matters because setBooleanArrayField
            // keeps the array it receives as the cache.
            clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
        }
        else {
            clonee.clearBooleanArrayField();
        }
        
        byte[] cloner_byteArrayField = getByteArrayField();
        if(cloner_byteArrayField != null) {
            clonee.setByteArrayField(cloner_byteArrayField.clone());
        }
        else {
            clonee.clearByteArrayField();
        }
        
        short[] cloner_shortArrayField = getShortArrayField();
        if(cloner_shortArrayField != null) {
            clonee.setShortArrayField(cloner_shortArrayField.clone());
        }
        else {
            clonee.clearShortArrayField();
        }
        
        int[] cloner_intArrayField = getIntArrayField();
        if(cloner_intArrayField != null) {
            clonee.setIntArrayField(cloner_intArrayField.clone());
        }
        else {
            clonee.clearIntArrayField();
        }
        
        long[] cloner_longArrayField = getLongArrayField();
        if(cloner_longArrayField != null) {
            clonee.setLongArrayField(cloner_longArrayField.clone());
        }
        else {
            clonee.clearLongArrayField();
        }
        
        float[] cloner_floatArrayField = getFloatArrayField();
        if(cloner_floatArrayField != null) {
            clonee.setFloatArrayField(cloner_floatArrayField.clone());
        }
        else {
            clonee.clearFloatArrayField();
        }
        
        double[] cloner_doubleArrayField = getDoubleArrayField();
        if(cloner_doubleArrayField != null) {
            clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
        }
        else {
            clonee.clearDoubleArrayField();
        }
        
        // Strings are immutable, so sharing the value is enough.
        if(hasStringField()) clonee.setStringField(this.getStringField());
        if(hasPooledStringField()) clonee.setPooledStringField(this.getPooledStringField());
               
        String[] cloner_stringArrayField = getStringArrayField();
        if(cloner_stringArrayField != null) {
            clonee.setStringArrayField(cloner_stringArrayField.clone());
        }
        else {
            clonee.clearStringArrayField();
        }
        
        java.util.Date[] cloner_dateArrayField = getDateArrayField();
        if(cloner_dateArrayField != null) {
            // Only the array is new; its Date elements are the same objects this instance caches.
            clonee.setDateArrayField(cloner_dateArrayField.clone());
        }
        else {
            clonee.clearDateArrayField();
        }
        
        char[] cloner_charArrayField = getCharArrayField();
        if(cloner_charArrayField != null) {
            clonee.setCharArrayField(cloner_charArrayField.clone());
        }
        else {
            clonee.clearCharArrayField();
        }
        
        java.util.Currency[] cloner_currencyArrayField = getCurrencyArrayField();
        if(cloner_currencyArrayField != null) {
            clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
        }
        else {
            clonee.clearCurrencyArrayField();
        }
        
        return clonee;
    }

    // Makes a fresh object and fills it through copyInto.
    public final AllEmbeddedAdmFieldTypes copy() {
        AllEmbeddedAdmFieldTypes copy = AllEmbeddedAdmFieldTypes.create();
        copyInto(copy);
        return copy;
    }

    // Replaces the target's content with this object's proto content; a read-only target is
    // refused before anything changes.
    public final void copyInto(AllEmbeddedAdmFieldTypes copy) {
        if(copy.readOnly) throw new IllegalStateException("copy target is read only");
        sync();
        // Clearing first also empties the target's array caches, so they cannot show values from
        // its old content.
        copy.clearContent();
        if (_protoBuilder != null) {
            // The builder is cloned before building, so this object's own builder is left
            // untouched.
            copy.message(_protoBuilder.clone().build());
        }
        else if (_protoMessage != null) {
            // An immutable snapshot can be shared between both objects as it is.
            copy.message(message());
        }
        else {
            // With neither state, builder() gives this object an empty builder, so the target ends
            // up empty.
            copy.message(builder().clone().build());
        }
        // The target's presence bits are recomputed from what it now holds, not copied from this
        // object.
        copy.syncFieldBitmask();
    }

    // No validation rules exist for this type: the result is always true, and getValidationErrors
    // adds nothing to the list.
    public final boolean isValid() {
        return true;
    }

    public final void getValidationErrors(List<XString> results, String errorPrefix) {
    }

    // Lists present scalar and string fields and every repeated field, comma-separated inside
    // braces.
    @Override
    public final String toString() {
    
        // A new formatter per call, pinned to GMT; the epoch prints as 19700101-00:00:00.000.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts entries written so far, so only the first entry gets no leading comma.
        int c=0;
        if(hasEnumField()) builder.append(0==c++ ? "" : ",").append("EnumField=").append(getEnumField());
        if(hasEnumWithZeroField()) builder.append(0==c++ ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
        if(hasBooleanField()) builder.append(0==c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        if(hasByteField()) builder.append(0==c++ ? "" : ",").append("ByteField=").append(getByteField());
        if(hasShortField()) builder.append(0==c++ ? "" : ",").append("ShortField=").append(getShortField());
        if(hasIntField()) builder.append(0==c++ ? "" : ",").append("IntField=").append(getIntField());
        if(hasLongField()) builder.append(0==c++ ? "" : ",").append("LongField=").append(getLongField());
        if(hasFloatField()) builder.append(0==c++ ? "" : ",").append("FloatField=").append(getFloatField());
        if(hasDoubleField()) builder.append(0==c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        if(hasDateField()) builder.append(0==c++ ? "" : ",").append("DateField=").append((getDateField() == null ? "null" : dateFormat.format(getDateField())));
        if(hasCharField()) builder.append(0==c++ ? "" : ",").append("CharField=").append(getCharField());
        if(hasCurrencyField()) builder.append(0==c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        // Repeated fields are printed whether or not they hold anything; an empty list prints as
        // null through Arrays.toString.
        builder.append(0==c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0==c++ ? "" : ",").append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
        builder.append(0==c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0==c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0==c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0==c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0==c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0==c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0==c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if(hasStringField()) builder.append(0==c++ ? "" : ",").append("StringField=").append(getStringField());
        if(hasPooledStringField()) builder.append(0==c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        builder.append(0==c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(0==c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0==c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0==c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }


    
}
