/*
 * Wraps a protobuf Child3 message in a mutable node with typed getters, setters and JSON mapping
 * for enumeration, scalar, string, date, currency and array fields. State lives in an immutable
 * message, a builder, or briefly both. Getters read through messageOrBuilder, and setters and
 * clears write through builder(), which turns a held message back into a builder. message() builds
 * a message when serialization or copying needs one. Array fields also keep a lazily filled Java
 * array in the _usr fields, which the array setters replace and the adds, list setters and clears
 * drop. The create and deserialize methods parse bytes from arrays, ByteBuffers, packets or native
 * memory, the serialize methods write them back out, and a long bitmask mirrors the presence of
 * the scalar and string fields through syncFieldBitmask and desyncFieldBitmask.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.CodedInputStream;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/**
 * Fixes the order in which Jackson writes and reads the node's JSON properties. The bitmask
 * property _xFieldBitmask_ is not in this list, so Jackson places it after the listed names.
 * Properties are bound through the annotated getters and setters, so JSON input goes through the
 * same readOnly checks and null handling as direct calls.
 */
@JsonPropertyOrder({
    "enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField",
    "shortField","intField","longField","floatField","doubleField","dateField","currencyField",
    "enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField",
    "byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField"
    ,"floatArrayField","doubleArrayField","stringField","stringArrayField","pooledStringField",
    "dateArrayField","currencyArrayField"
})
@AdmGenerated(encoding="Protobuf", compatLevel="4.1.0", admVersion="Unknown Version", buildInfo="${build.version.string}", date="3/6/24 10:39 PM")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=4)
public class Child3 implements IChild3 {

    /** An empty array of Child3. */
    public static final Child3[] EMPTY_ARRAY = {};

    /** The underlying field bitmask of the node. */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    /** Flag indicating whether the node is read only or not. */
    private boolean readOnly;

    /** The read only message object. */
    private Model.Child3 _protoMessage;

    /** The read write message builder. */
    private Model.Child3.Builder _protoBuilder;

    /** Storage for the array field of user types. */
    private Enumeration[] _usrEnumArrayField;

    /** Storage for the array field of user types. */
    private IntEnumeration[] _usrIntEnumArrayField;

    /** Storage for the array field of user types. */
    private CharEnumeration[] _usrCharEnumArrayField;

    /** Storage for the array field of user types. */
    private StringEnumeration[] _usrStringEnumArrayField;

    /** Storage for the array field of user types. */
    private boolean[] _usrBooleanArrayField;

    /** Storage for the array field of user types. */
    private byte[] _usrByteArrayField;

    /** Storage for the array field of user types. */
    private char[] _usrCharArrayField;

    /** Storage for the array field of user types. */
    private short[] _usrShortArrayField;

    /** Storage for the array field of user types. */
    private int[] _usrIntArrayField;

    /** Storage for the array field of user types. */
    private long[] _usrLongArrayField;

    /** Storage for the array field of user types. */
    private float[] _usrFloatArrayField;

    /** Storage for the array field of user types. */
    private double[] _usrDoubleArrayField;

    /** Storage for the array field of user types. */
    private String[] _usrStringArrayField;

    /** Storage for the array field of user types. */
    private java.util.Date[] _usrDateArrayField;

    /** Storage for the array field of user types. */
    private java.util.Currency[] _usrCurrencyArrayField;

    /**
     * Constructs a Child3.
     */
    public Child3() {
    }

    /**
     * Constructs a Child3 from the specified protobuf object.
     */
    Child3(Model.Child3 protoMessage) {
        // A null message leaves both _protoMessage and _protoBuilder null, which is the same state
        // as the no-argument constructor. The first getter call then creates an empty builder
        // through messageOrBuilder, and the first message() call builds an empty message.
        if(protoMessage != null) {
            // message(val) stores the parsed message and drops any builder, so the node starts out
            // holding only that message and isDirty returns false until a setter or clear converts
            // it into a builder.
            message(protoMessage);
        }
    }

    /* --------------
     * Static helpers
     * -------------- */

    /**
     * Creates a new read write instance of Child3 with all fields set to their default value.
     *
     * @return A new read write instance of Child3.
     */
    public static Child3 create() {
        // A new node holds neither a message nor a builder, and isDirty reports true for it
        // because _protoMessage is null.
        return new Child3();
    }

    /**
     * Creates a new read write instance of Child3 with the specified underlying protobuffer message.
     *
     * @param protoMessage
     *             The protobuffer object to populate fields with.
     *
     * @return A new read write instance of Child3 with the specified underlying protobuffer message.
     */
    public static Child3 createFromProtoMessage(Model.Child3 protoMessage) {
        // Delegates to the package-private constructor, so a null message yields an empty node
        // rather than an exception. The message is held by reference, which is sound because
        // protobuf messages are immutable.
        return new Child3(protoMessage);
    }

    /**
     * Creates a new instance of Child3 by decoding the serializedProtoMessage.
     *
     * @param serializedProtoMessage
     *             A ByteBuffer containing a serialized protobuf message.
     *
     * @return A new instance of Child3.
     */
    public static Child3 createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        try {
            // The CodedInputStream reads through a stream view of the ByteBuffer. setSizeLimit
            // caps the bytes the parser may consume at the buffer's remaining count, so a message
            // that claims more data than the buffer holds fails with an
            // InvalidProtocolBufferException instead of reading past it.
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return new Child3(Model.Child3.parseFrom(cis));
        } catch (Exception e) {
            // Checked exceptions such as InvalidProtocolBufferException are wrapped in a
            // RuntimeException, while unchecked ones are rethrown unchanged. Callers of this
            // create method therefore only see unchecked exceptions, whatever the parser throws.
            if(e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of Child3 by decoding the serializedProtoMessage.
     *
     * @param serializedProtoMessage
     *             A byte buffer containing a serialized protobuf message.
     *
     * @return A new instance of Child3.
     */
    public static Child3 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        try {
            // Parses the whole array as one message. An empty array parses to a message with no
            // fields set, which gives an empty node.
            return new Child3(Model.Child3.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if(e instanceof RuntimeException) {
                // Same exception policy as the ByteBuffer overload: runtime exceptions pass
                // through and checked ones are wrapped.
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of Child3 by decoding the specified serializedProtoMessage.
     *
     * @param serializedProtoMessage
     *             A PktPacket whose body contains a serialized protobuffer message.
     *
     * @return A new instance of Child3 decoded from the specified serialized message.
     */
    public static Child3 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        try {
            // The packet body's buffer is read from offset 0, and the size limit is the buffer's
            // length, so the whole body is taken as the message bytes.
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return new Child3(Model.Child3.parseFrom(cis));
        } catch (Exception e) {
            // As in the other create methods, the packet parse failure surfaces as an unchecked
            // exception.
            if(e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of Child3 by decoding the specified serializedProtoMessage.
     *
     * @param serializedProtoMessage
     *             The serialized protobuf message
     *
     * @return A new instance of Child3 decoded from the specified serialized protobuf message.
     */
    public static Child3 createFrom(byte[] serializedProtoMessage) {
        // Same as the byte array overload of createFromSerializedProtoMessage, including its
        // exception wrapping.
        return Child3.createFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Clears cached computed field values contained in the specified Child3 node.
     */
    private final void clearCachedFieldValues() {
        // Only the derived array caches are dropped here; the message and the builder keep their
        // data, and each array getter later rebuilds its cache from whichever is current. The
        // deserialize methods call this before swapping in a new message, so no cached array from
        // the old content survives.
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

    public final void clearContent() {
        // Each clear method goes through builder(), so a node holding only a message ends up with
        // a builder whose fields are unset, and isDirty then returns true. The array clears also
        // null their caches, which the scalar fields do not have.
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

    /**
     * Synchronizes the field bitmask to reflect the direct field accesses
     */
    public final void syncFieldBitmask() {
        // Sets or clears one bit of _fieldBitmask[0] per field from its has method: 0x10 through
        // 0x2000 for booleanField through currencyField, 0x4000000 for stringField and 0x10000000
        // for pooledStringField. Example: with only intField and stringField present, the tracked
        // bits become 0x100 and 0x4000000, together 0x4000100.
        if(hasBooleanField())
            _fieldBitmask[0] |= 0x10L;
        else
            _fieldBitmask[0] &= ~0x10L;
        if(hasByteField())
            _fieldBitmask[0] |= 0x20L;
        else
            _fieldBitmask[0] &= ~0x20L;
        if(hasCharField())
            _fieldBitmask[0] |= 0x40L;
        else
            _fieldBitmask[0] &= ~0x40L;
        if(hasShortField())
            _fieldBitmask[0] |= 0x80L;
        else
            _fieldBitmask[0] &= ~0x80L;
        if(hasIntField())
            _fieldBitmask[0] |= 0x100L;
        else
            _fieldBitmask[0] &= ~0x100L;
        if(hasLongField())
            _fieldBitmask[0] |= 0x200L;
        else
            _fieldBitmask[0] &= ~0x200L;
        if(hasFloatField())
            _fieldBitmask[0] |= 0x400L;
        else
            _fieldBitmask[0] &= ~0x400L;
        if(hasDoubleField())
            _fieldBitmask[0] |= 0x800L;
        else
            _fieldBitmask[0] &= ~0x800L;
        if(hasDateField())
            _fieldBitmask[0] |= 0x1000L;
        else
            _fieldBitmask[0] &= ~0x1000L;
        if(hasCurrencyField())
            _fieldBitmask[0] |= 0x2000L;
        else
            _fieldBitmask[0] &= ~0x2000L;
        // The string bits sit far above the scalar bits; other bits of the word are left as they
        // were.
        if(hasStringField())
            _fieldBitmask[0] |= 0x4000000L;
        else
            _fieldBitmask[0] &= ~0x4000000L;
        if(hasPooledStringField())
            _fieldBitmask[0] |= 0x10000000L;
        else
            _fieldBitmask[0] &= ~0x10000000L;
    }

    /**
     * De-synchronizes the field bitmask to reflect the direct field accesses
     */
    public final void desyncFieldBitmask() {
        // Works in the opposite direction. A zero bit clears the matching field, while a set bit
        // leaves that field as it is and does not give it a value. Example: if the tracked bits
        // are just 0x100, every tracked field except intField is cleared, and intField keeps
        // whatever it held. Enumeration and array fields have no bits here and are not touched.
        if((_fieldBitmask[0] & 0x10L) == 0)
            clearBooleanField();
        if((_fieldBitmask[0] & 0x20L) == 0)
            clearByteField();
        if((_fieldBitmask[0] & 0x40L) == 0)
            clearCharField();
        if((_fieldBitmask[0] & 0x80L) == 0)
            clearShortField();
        if((_fieldBitmask[0] & 0x100L) == 0)
            clearIntField();
        if((_fieldBitmask[0] & 0x200L) == 0)
            clearLongField();
        if((_fieldBitmask[0] & 0x400L) == 0)
            clearFloatField();
        if((_fieldBitmask[0] & 0x800L) == 0)
            clearDoubleField();
        if((_fieldBitmask[0] & 0x1000L) == 0)
            clearDateField();
        if((_fieldBitmask[0] & 0x2000L) == 0)
            clearCurrencyField();
        if((_fieldBitmask[0] & 0x4000000L) == 0)
            clearStringField();
        if((_fieldBitmask[0] & 0x10000000L) == 0)
            clearPooledStringField();
    }

    /* -------------
     * Message Cache
     * ------------- */

    /** Returns the underlying read/write protobuff message builder. */
    private final Model.Child3.Builder builder() {
        // protobuff builder exists. return builder and clear read only object (they cant be both set at the same time).
        if(_protoBuilder != null) {
            // If message() built a message from this builder earlier, both are set. Dropping the
            // message keeps it from going stale once the builder changes, and message() will build
            // a fresh one on demand.
            if(_protoMessage != null) _protoMessage = null;
            return _protoBuilder;
        }

        // message exists, reify the builder from it.
        if(_protoMessage != null) {
            // The new builder is seeded from the message with mergeFrom, and the message is then
            // dropped, so from here on only the builder holds the state.
            _protoBuilder = Model.Child3.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;
            return _protoBuilder;
        }

        // both do not exist, create new, empty builder only
        _protoBuilder = Model.Child3.newBuilder();
        // With neither present, the node is empty, so a fresh builder with no fields set is the
        // whole state.
        return _protoBuilder;
    }

    /**
     * Returns the underlying read only protobuffer message.
     *
     * This will build the protobuff message if one does not exist.
     */
    public final Model.Child3 message() {
        // A cached message is returned as is. It stays current until builder() is called, which
        // every setter and clear does.
        if(_protoMessage != null)
            return _protoMessage;
        if(_protoBuilder != null) {
            // Building leaves _protoBuilder in place, so afterwards both are set. messageOrBuilder
            // still prefers the builder, and isDirty still reports true.
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        // For an empty node, a throwaway builder produces an empty message and is then dropped, so
        // the node ends with only a message and isDirty becomes false.
        _protoBuilder = Model.Child3.newBuilder();
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    /**
     * Returns the underlying protobuffer builder or message, if one exists, or a new builder otherwise.
     */
    private final Model.Child3OrBuilder messageOrBuilder() {
        // The builder wins when both exist, because it may hold changes the message lacks. The
        // getters do not convert a message into a builder. On an empty node this creates an empty
        // builder, so even a plain getter call leaves the node builder-backed and dirty.
        if(_protoBuilder != null) return _protoBuilder;
        if(_protoMessage != null) return _protoMessage;
        _protoBuilder = Model.Child3.newBuilder();
        return _protoBuilder;
    }

    /**
     * Sets the underlying protobuff message.
     */
    private final void message(Model.Child3 val) {
        // Replacing the message drops the builder, so the new content becomes the whole state.
        // This method leaves the _usr caches alone, so callers installing different content clear
        // them first, as the deserialize methods do.
        _protoMessage = val;
        _protoBuilder = null;
    }

    /**
     * Returns true if the cache is dirty (i.e. contains uncommitted data), false otherwise.
     */
    public final boolean isDirty() {
        // True while a builder exists, whether or not a message was built from it, and for a node
        // that has neither. It is false only when a message alone holds the state, as after a
        // parse, after copyInto on the target, or after message() on an empty node.
        return _protoBuilder != null || _protoMessage == null;
    }

    /**
     * Sets the node as read only.
     *
     *<p>Note. A read only node cannot be switched to read/write.
     */
    public final void setAsReadOnly() {
        // Nothing in the class sets readOnly back to false. The set, add, setFrom and list-setter
        // methods check it and throw IllegalStateException, and copyInto checks it on its target.
        this.readOnly = true;
    }

    /**
     * Returns whether the node is read only or not.
     *
     * @return True if the node is read only, false otherwise.
     */
    public final boolean getIsReadOnly() {
        return this.readOnly;
    }

    /* -----------------
     * EnumField support
     * ----------------- */

    /** The fieldId of enumField. */
    public static final int getEnumFieldFieldId() { return 32737; }

    @Override
    @JsonProperty("enumField")
    public void setEnumField(Enumeration val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if(val != null) {
            // The node-side Enumeration is mapped to the protobuf enum through its val member. A
            // null argument clears the field instead, so hasEnumField then returns false.
            builder().setEnumField(Model.Enumeration.valueOf(val.val));
        } else {
            builder().clearEnumField();
        }
    }

    @JsonIgnore
    public Child3 enumField(Enumeration val) {
        // Fluent form of setEnumField that returns this for chaining, with the same readOnly check
        // and null handling.
        setEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("enumField")
    @JsonInclude(Include.NON_NULL)
    public Enumeration getEnumField() {
        // Presence is checked first, so an unset field reads as null rather than as the protobuf
        // default constant. A stored constant is mapped back through its number with
        // Enumeration.fromValue. Both messageOrBuilder calls return the same object, because the
        // getter does not switch the node between message and builder.
        Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public Enumeration getEnumFieldOrThrow() {
        // Unlike getEnumField, which returns null when the field is unset, this throws
        // ERogFieldNotSetException, so callers that require the field fail at the read.
        if(!hasEnumField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    @Override
    @JsonIgnore
    public Enumeration getEnumField(Enumeration defaultIfNotSet) {
        // Example: with the field unset, getEnumField(x) returns x; once the field is set, it
        // returns the stored value and ignores x.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    public void clearEnumField() {
        // Goes through builder(), so clearing an already unset field still turns a message-only
        // node into a builder-backed one.
        builder().clearEnumField();
    }

    @Override
    public boolean hasEnumField() {
        // Presence comes from the protobuf has method, so a field explicitly set to any constant
        // counts as set, including the one with number 0.
        return messageOrBuilder().hasEnumField();
    }

    /* --------------------
     * IntEnumField support
     * -------------------- */

    /** The fieldId of intEnumField. */
    public static final int getIntEnumFieldFieldId() { return 32735; }

    @Override
    @JsonProperty("intEnumField")
    public void setIntEnumField(IntEnumeration val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if(val != null) {
            // Same mapping as setEnumField, here into Model.IntEnumeration through the val member;
            // null clears the field.
            builder().setIntEnumField(Model.IntEnumeration.valueOf(val.val));
        } else {
            builder().clearIntEnumField();
        }
    }

    @JsonIgnore
    public Child3 intEnumField(IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(Include.NON_NULL)
    public IntEnumeration getIntEnumField() {
        // Unset reads as null; a stored value goes back through IntEnumeration.fromValue using the
        // protobuf constant's number.
        Model.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
        return val == null ? null : IntEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public IntEnumeration getIntEnumFieldOrThrow() {
        // Throws rather than returning null, so a required intEnumField can be read in one call.
        if(!hasIntEnumField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getIntEnumField();
    }

    @Override
    @JsonIgnore
    public IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    @Override
    public void clearIntEnumField() {
        // Clearing goes through builder() and so leaves the node builder-backed even if the field
        // was already unset.
        builder().clearIntEnumField();
    }

    @Override
    public boolean hasIntEnumField() {
        return messageOrBuilder().hasIntEnumField();
    }

    /* ---------------------
     * CharEnumField support
     * --------------------- */

    /** The fieldId of charEnumField. */
    public static final int getCharEnumFieldFieldId() { return 32733; }

    @Override
    @JsonProperty("charEnumField")
    public void setCharEnumField(CharEnumeration val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if(val != null) {
            // Maps through val into Model.CharEnumeration; null clears the field rather than
            // storing a default.
            builder().setCharEnumField(Model.CharEnumeration.valueOf(val.val));
        } else {
            builder().clearCharEnumField();
        }
    }

    @JsonIgnore
    public Child3 charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(Include.NON_NULL)
    public CharEnumeration getCharEnumField() {
        // The stored constant's number is passed to CharEnumeration.fromValue; an unset field
        // gives null, which JsonInclude NON_NULL keeps out of JSON.
        Model.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
        return val == null ? null : CharEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public CharEnumeration getCharEnumFieldOrThrow() {
        // Unset fields throw ERogFieldNotSetException instead of returning null.
        if(!hasCharEnumField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }

    @Override
    @JsonIgnore
    public CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    public void clearCharEnumField() {
        builder().clearCharEnumField();
    }

    @Override
    public boolean hasCharEnumField() {
        return messageOrBuilder().hasCharEnumField();
    }

    /* -------------------------
     * StringEnumField support
     * ------------------------- */

    /** The fieldId of stringEnumField. */
    public static final int getStringEnumFieldFieldId() { return 32731; }

    @Override
    @JsonProperty("stringEnumField")
    public void setStringEnumField(StringEnumeration val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if(val != null) {
            // Maps through val into Model.StringEnumeration; null clears the field.
            builder().setStringEnumField(Model.StringEnumeration.valueOf(val.val));
        } else {
            builder().clearStringEnumField();
        }
    }

    @JsonIgnore
    public Child3 stringEnumField(StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(Include.NON_NULL)
    public StringEnumeration getStringEnumField() {
        // The number of the stored protobuf constant is turned back into a StringEnumeration by
        // fromValue; unset reads as null.
        Model.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null;
        return val == null ? null : StringEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public StringEnumeration getStringEnumFieldOrThrow() {
        // Throws ERogFieldNotSetException when the field has not been set.
        if(!hasStringEnumField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getStringEnumField();
    }

    @Override
    @JsonIgnore
    public StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    @Override
    public void clearStringEnumField() {
        builder().clearStringEnumField();
    }

    @Override
    public boolean hasStringEnumField() {
        return messageOrBuilder().hasStringEnumField();
    }

    /* --------------------
     * BooleanField support
     * -------------------- */

    /** The fieldId of booleanField. */
    public static final int getBooleanFieldFieldId() { return 32729; }

    @Override
    @JsonProperty("booleanField")
    public void setBooleanField(boolean val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // Unlike the object setters, there is no null path: every call marks the field present,
        // including setBooleanField(false).
        builder().setBooleanField(val);
    }

    @JsonIgnore
    public Child3 booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(Include.ALWAYS)
    public boolean getBooleanField() {
        // An unset field reads as false, the same as a stored false, so hasBooleanField or
        // getBooleanFieldOrThrow is needed to tell them apart. JsonInclude ALWAYS writes the
        // property to JSON even when it is unset.
        return (messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false);
    }

    @Override
    @JsonIgnore
    public boolean getBooleanFieldOrThrow() {
        // This is the only boolean read that tells an unset field from false, apart from
        // hasBooleanField itself.
        if(!hasBooleanField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    @Override
    public void clearBooleanField() {
        builder().clearBooleanField();
    }

    @Override
    public boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }

    /* -----------------
     * ByteField support
     * ----------------- */

    /** The fieldId of byteField. */
    public static final int getByteFieldFieldId() { return 32727; }

    @Override
    @JsonProperty("byteField")
    public void setByteField(byte val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // The byte is widened to the builder's integer parameter with its sign kept, so -1 is
        // stored as -1.
        builder().setByteField(val);
    }

    @JsonIgnore
    public Child3 byteField(byte val) {
        setByteField(val);
        return this;
    }

    @Override
    @JsonProperty("byteField")
    @JsonInclude(Include.ALWAYS)
    public byte getByteField() {
        // The cast keeps only the low 8 bits of the stored integer. This matters for values parsed
        // from bytes written elsewhere: a stored 300 (0x12C) reads back as 44 (0x2C). An unset
        // field reads as 0.
        return (messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : (byte)0);
    }

    @Override
    @JsonIgnore
    public byte getByteFieldOrThrow() {
        if(!hasByteField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getByteField();
    }

    @Override
    @JsonIgnore
    public byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Override
    public void clearByteField() {
        builder().clearByteField();
    }

    @Override
    public boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }

    /* -----------------
     * CharField support
     * ----------------- */

    /** The fieldId of charField. */
    public static final int getCharFieldFieldId() { return 32725; }

    @Override
    @JsonProperty("charField")
    public void setCharField(char val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // The char is widened to its code unit value, so 'A' is stored as 65.
        builder().setCharField(val);
    }

    @JsonIgnore
    public Child3 charField(char val) {
        setCharField(val);
        return this;
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(Include.ALWAYS)
    public char getCharField() {
        // The cast keeps the low 16 bits, so 65 reads back as 'A', and an unset field reads as the
        // char with code 0.
        return (messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField(): (char)0);
    }

    @Override
    @JsonIgnore
    public char getCharFieldOrThrow() {
        if(!hasCharField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getCharField();
    }

    @Override
    @JsonIgnore
    public char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    @Override
    public void clearCharField() {
        builder().clearCharField();
    }

    @Override
    public boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }

    /* ------------------
     * ShortField support
     * ------------------ */

    /** The fieldId of shortField. */
    public static final int getShortFieldFieldId() { return 32723; }

    @Override
    @JsonProperty("shortField")
    public void setShortField(short val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // The short is widened with its sign, so -2 is stored as -2.
        builder().setShortField(val);
    }

    @JsonIgnore
    public Child3 shortField(short val) {
        setShortField(val);
        return this;
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(Include.ALWAYS)
    public short getShortField() {
        // The cast keeps the low 16 bits with sign: a stored 70000 reads back as 4464, and 40000
        // reads back as -25536. An unset field reads as 0.
        return (messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : (short)0);
    }

    @Override
    @JsonIgnore
    public short getShortFieldOrThrow() {
        if(!hasShortField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getShortField();
    }

    @Override
    @JsonIgnore
    public short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    @Override
    public void clearShortField() {
        builder().clearShortField();
    }

    @Override
    public boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }

    /* ---------------
     * IntField support
     * --------------- */

    /** The fieldId of intField. */
    public static final int getIntFieldFieldId() { return 32721; }

    @Override
    @JsonProperty("intField")
    public void setIntField(int val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // Every call marks the field present, so setIntField(0) satisfies isValid just as a
        // non-zero value does.
        builder().setIntField(val);
    }

    @JsonIgnore
    public Child3 intField(int val) {
        setIntField(val);
        return this;
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(Include.ALWAYS)
    public int getIntField() {
        // Unset reads as 0, the same as a stored 0. isValid and getValidationErrors require this
        // field to be present, and only hasIntField can tell.
        return (messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0);
    }

    @Override
    @JsonIgnore
    public int getIntFieldOrThrow() {
        if(!hasIntField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }

    @Override
    @JsonIgnore
    public int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    public void clearIntField() {
        builder().clearIntField();
    }

    @Override
    public boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }

    /* ----------------
     * LongField support
     * ---------------- */

    /** The fieldId of longField. */
    public static final int getLongFieldFieldId() { return 32719; }

    @Override
    @JsonProperty("longField")
    public void setLongField(long val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        builder().setLongField(val);
    }

    @JsonIgnore
    public Child3 longField(long val) {
        setLongField(val);
        return this;
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(Include.ALWAYS)
    public long getLongField() {
        // Unset reads as 0L; hasLongField separates that from a stored zero.
        return (messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L);
    }

    @Override
    @JsonIgnore
    public long getLongFieldOrThrow() {
        if(!hasLongField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getLongField();
    }

    @Override
    @JsonIgnore
    public long getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    @Override
    public void clearLongField() {
        builder().clearLongField();
    }

    @Override
    public boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }

    /* -----------------
     * FloatField support
     * ----------------- */

    /** The fieldId of floatField. */
    public static final int getFloatFieldFieldId() { return 32717; }

    @Override
    @JsonProperty("floatField")
    public void setFloatField(float val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        builder().setFloatField(val);
    }

    @JsonIgnore
    public Child3 floatField(float val) {
        setFloatField(val);
        return this;
    }

    @Override
    @JsonProperty("floatField")
    @JsonInclude(Include.ALWAYS)
    public float getFloatField() {
        // Unset reads as 0f; the stored float is returned as is, including NaN and signed zero.
        return (messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0f);
    }

    @Override
    @JsonIgnore
    public float getFloatFieldOrThrow() {
        if(!hasFloatField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getFloatField();
    }

    @Override
    @JsonIgnore
    public float getFloatField(float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    @Override
    public void clearFloatField() {
        builder().clearFloatField();
    }

    @Override
    public boolean hasFloatField() {
        return messageOrBuilder().hasFloatField();
    }

    /* ------------------
     * DoubleField support
     * ------------------ */

    /** The fieldId of doubleField. */
    public static final int getDoubleFieldFieldId() { return 32715; }

    @Override
    @JsonProperty("doubleField")
    public void setDoubleField(double val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        builder().setDoubleField(val);
    }

    @JsonIgnore
    public Child3 doubleField(double val) {
        setDoubleField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(Include.ALWAYS)
    public double getDoubleField() {
        // Unset reads as 0d, like the other numeric getters.
        return (messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0d);
    }

    @Override
    @JsonIgnore
    public double getDoubleFieldOrThrow() {
        if(!hasDoubleField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getDoubleField();
    }

    @Override
    @JsonIgnore
    public double getDoubleField(double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    @Override
    public void clearDoubleField() {
        builder().clearDoubleField();
    }

    @Override
    public boolean hasDoubleField() {
        return messageOrBuilder().hasDoubleField();
    }

    /* -----------------
     * DateField support
     * ----------------- */

    /** The fieldId of dateField. */
    public static final int getDateFieldFieldId() { return 32710; }

    @Override
    @JsonProperty("dateField")
    public void setDateField(java.util.Date val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if(val != null) {
            // Only the epoch milliseconds from getTime are stored, not the Date object, so later
            // changes to the caller's Date do not reach the node.
            builder().setDateField(val.getTime());
        } else {
            builder().clearDateField();
        }
    }

    @JsonIgnore
    public Child3 dateField(java.util.Date val) {
        setDateField(val);
        return this;
    }

    @Override
    @JsonProperty("dateField")
    @JsonInclude(Include.NON_NULL)
    public java.util.Date getDateField() {
        // Each call returns a new Date built from the stored milliseconds, so changing the
        // returned object leaves the node unchanged.
        return messageOrBuilder().hasDateField() ? new java.util.Date(messageOrBuilder().getDateField()) : null;
    }

    @Override
    public void setDateFieldAsTimestamp(long val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // Negative timestamps clear the field instead of being stored, whereas setDateField(Date)
        // stores whatever getTime returns. Example: setDateFieldAsTimestamp(0) stores 0 and marks
        // the field present; setDateFieldAsTimestamp(-5) clears it, and getDateFieldAsTimestamp
        // then returns -1.
        if(val >= 0) {
            builder().setDateField(val);
        } else {
            builder().clearDateField();
        }
    }

    @Override
    public long getDateFieldAsTimestamp() {
        // -1 stands for an unset field, a value that setDateFieldAsTimestamp treats as a clear.
        // Feeding this result back into that setter therefore keeps an unset field unset.
        return (messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1L);
    }

    @Override
    @JsonIgnore
    public java.util.Date getDateFieldOrThrow() {
        if(!hasDateField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }

    @Override
    @JsonIgnore
    public long getDateFieldAsTimestampOrThrow() {
        // Throws instead of returning -1, so a stored value and the unset marker cannot be
        // confused.
        if(!hasDateField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }

    @Override
    @JsonIgnore
    public java.util.Date getDateField(java.util.Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public long getDateFieldAsTimestamp(long defaultIfNotSet) {
        // The default is returned untouched when the field is unset; otherwise the stored
        // milliseconds are returned.
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    @Override
    public void clearDateField() {
        builder().clearDateField();
    }

    @Override
    public boolean hasDateField() {
        return messageOrBuilder().hasDateField();
    }

    /* ----------------------
     * CurrencyField support
     * ---------------------- */

    /** The fieldId of currencyField. */
    public static final int getCurrencyFieldFieldId() { return 32708; }

    @Override
    @JsonProperty("currencyField")
    public void setCurrencyField(java.util.Currency val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if(val != null) {
            // Only the currency code string is stored, for example USD, so the field round-trips
            // through Currency.getInstance.
            builder().setCurrencyField(val.getCurrencyCode());
        } else {
            builder().clearCurrencyField();
        }
    }

    @JsonIgnore
    public Child3 currencyField(java.util.Currency val) {
        setCurrencyField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(Include.NON_NULL)
    public java.util.Currency getCurrencyField() {
        // Currency.getInstance rebuilds the object from the stored code and throws
        // IllegalArgumentException if the code is not one the JDK recognises.
        return messageOrBuilder().hasCurrencyField() ? java.util.Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }

    @Override
    @JsonIgnore
    public java.util.Currency getCurrencyFieldOrThrow() {
        if(!hasCurrencyField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }

    @Override
    @JsonIgnore
    public java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    @Override
    public void clearCurrencyField() {
        builder().clearCurrencyField();
    }

    @Override
    public boolean hasCurrencyField() {
        return messageOrBuilder().hasCurrencyField();
    }

    /* -----------------------
     * EnumArrayField support
     * ----------------------- */

    /** The fieldId of enumArrayField. */
    public static final int getEnumArrayFieldFieldId() { return 32736; }

    @Override
    @JsonProperty("enumArrayField")
    public void setEnumArrayField(Enumeration  val[]) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // The caller's array becomes the cache as is, not a copy, so getEnumArrayField later
        // returns that same instance. The repeated field is then rebuilt from scratch, and null
        // entries are left out of it.
        _usrEnumArrayField = val;
        builder().clearEnumArrayField();
        if(val != null) {
            // builder() is called once per element but returns the same builder after the first
            // call, so the loop appends to one repeated list in order.
            for (int i = 0; i < val.length; i++) {
                if(val[i] != null) {
                    builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // A null iterator clears the field through setEnumArrayField(null).
        if(val == null) {
            setEnumArrayField(null);
            return;
        }

        // The iterator is rewound before use, so a partly consumed iterator still contributes all
        // of its elements. An empty one sets a zero-length array, which leaves the repeated field
        // with no entries.
        val.toFirst();
        if(!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }

        Enumeration vArray[];
        // An array-backed iterator hands over its own array when it spans the whole array, and
        // that array then becomes the cache. Otherwise the window starting at offset is copied.
        // Example: a ten-element array with offset 2 and length 3 yields a new three-element array
        // holding elements 2, 3 and 4.
        if(val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<Enumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<Enumeration>)val;
            vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new Enumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Count
            int len = 0;
            // Other iterators are walked twice, once to count and once to fill an exactly sized
            // array. They are then rewound so the caller can iterate again from the start.
            while(val.hasNext()) {
                val.next();
                len++;
            }

            // Gather
            vArray = new Enumeration[len];
            val.toFirst();
            for(int i=0; i< len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public void addEnumArrayField(Enumeration val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // Null is ignored rather than appended, which matches the setter leaving out null entries.
        if(val == null) return;

        // populate the cached array from the message so existing elements are kept
        getEnumArrayFieldCore();

        final Enumeration  vArray[];
        // Appending copies the cached array into one slot longer and resets the field through
        // setEnumArrayField, so each add costs time in proportion to the current length. Example:
        // with two stored values, the new array has three, with the new value last.
        if(_usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setEnumArrayField(vArray);
    }

    @JsonIgnore
    public Child3 enumArrayField(Enumeration val[]) {
        setEnumArrayField(val);
        return this;
    }

    /**
     * Sets the contents of enumArrayField field from the specified list.
     *
     * @param val
     *             The list to set the contents of enumArrayField field from.
     */
    @Override
    @JsonIgnore
    public void setEnumArrayFieldList(List<Enumeration> val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // The cache is dropped rather than filled from the list, so the next read rebuilds an
        // array from the builder. Null list entries are skipped, and a null list leaves the field
        // empty.
        _usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if(val != null) {
            for (int i = 0; i < val.size(); i++) {
                Enumeration v = val.get(i);
                if(v != null) {
                    builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public Enumeration[] getEnumArrayField() {
        // Returns Enumeration.EMPTY_ARRAY instead of null when the field has no elements, and
        // JsonInclude NON_EMPTY leaves that out of JSON. A non-empty result is the cache itself,
        // so writes into it change what later reads see but not the stored repeated field.
        return getEnumArrayFieldEmptyIfNull();
    }

    private final Enumeration[] getEnumArrayFieldCore() {
        // Fills the cache only when it is null and the repeated field has elements. With zero
        // elements, the cache stays null, and every later call checks the count again. Each
        // protobuf constant maps back through its number with Enumeration.fromValue.
        if(_usrEnumArrayField == null) {
            if(messageOrBuilder().getEnumArrayFieldCount() > 0) {
                _usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
                int i = 0;
                for (Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                    _usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
                }
            }
        }
        return _usrEnumArrayField;
    }

    @Override
    public Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration val[] = getEnumArrayFieldCore();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Called for its side effect of filling the cache. The list built below is a new copy, so
        // adding to or removing from it changes nothing in the node.
        getEnumArrayField();
        com.prilavia.lang.XIndexedList<Enumeration> list = null;
        if(_usrEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for(int i = 0; i < _usrEnumArrayField.length; i++) {
                list.add(_usrEnumArrayField[i]);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList<Enumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator() {
        // The iterator walks the cached array or the shared empty array directly, not a copy.
        return new com.prilavia.lang.XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    @Override
    public void clearEnumArrayField() {
        // Clears the builder list and the cache together, so a later read cannot return elements
        // from before the clear.
        builder().clearEnumArrayField();
        _usrEnumArrayField = null;
    }

    /* -------------------------
     * IntEnumArrayField support
     * ------------------------- */

    /** The fieldId of intEnumArrayField. */
    public static final int getIntEnumArrayFieldFieldId() { return 32734; }

    @Override
    @JsonProperty("intEnumArrayField")
    public void setIntEnumArrayField(IntEnumeration  val[]) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // As with enumArrayField, the caller's array is kept as the cache and null entries are
        // left out of the repeated field.
        _usrIntEnumArrayField = val;
        builder().clearIntEnumArrayField();
        if(val != null) {
            for (int i = 0; i < val.length; i++) {
                if(val[i] != null) {
                    builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if(val == null) {
            setIntEnumArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setIntEnumArrayField(new IntEnumeration[0]);
            return;
        }

        IntEnumeration vArray[];
        // An XArrayIterator spanning its whole array supplies that array directly; a partial
        // window is copied from offset for length elements.
        if(val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<IntEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<IntEnumeration>)val;
            vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new IntEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Count
            int len = 0;
            // Count pass; the gather pass below rewinds and reads exactly len elements, then
            // rewinds again for the caller.
            while(val.hasNext()) {
                val.next();
                len++;
            }

            // Gather
            vArray = new IntEnumeration[len];
            val.toFirst();
            for(int i=0; i< len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setIntEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public void addIntEnumArrayField(IntEnumeration val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // Null is ignored; otherwise existing elements are loaded into the cache first so the
        // append keeps them.
        if(val == null) return;

        // populate the cached array from the message so existing elements are kept
        getIntEnumArrayFieldCore();

        final IntEnumeration  vArray[];
        if(_usrIntEnumArrayField == null) {
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new IntEnumeration[_usrIntEnumArrayField.length + 1];
            System.arraycopy(_usrIntEnumArrayField, 0, vArray, 0, _usrIntEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setIntEnumArrayField(vArray);
    }

    @JsonIgnore
    public Child3 intEnumArrayField(IntEnumeration val[]) {
        setIntEnumArrayField(val);
        return this;
    }

    /**
     * Sets the contents of intEnumArrayField field from the specified list.
     *
     * @param val
     *             The list to set the contents of intEnumArrayField field from.
     */
    @Override
    @JsonIgnore
    public void setIntEnumArrayFieldList(List<IntEnumeration> val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // The cache is reset instead of populated from the list, and null entries never reach the
        // builder.
        _usrIntEnumArrayField = null;
        builder().clearIntEnumArrayField();
        if(val != null) {
            for (int i = 0; i < val.size(); i++) {
                IntEnumeration v = val.get(i);
                if(v != null) {
                    builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public IntEnumeration[] getIntEnumArrayField() {
        return getIntEnumArrayFieldEmptyIfNull();
    }

    private final IntEnumeration[] getIntEnumArrayFieldCore() {
        if(_usrIntEnumArrayField == null) {
            // With zero stored elements, the cache remains null and the getter falls back to
            // IntEnumeration.EMPTY_ARRAY.
            if(messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
                _usrIntEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
                int i = 0;
                for (Model.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
                    _usrIntEnumArrayField[i++] = IntEnumeration.fromValue(val.getNumber());
                }
            }
        }
        return _usrIntEnumArrayField;
    }

    @Override
    public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration val[] = getIntEnumArrayFieldCore();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        // Populates the cache, then copies it into a fresh XIndexedList sized to the element
        // count.
        getIntEnumArrayField();
        com.prilavia.lang.XIndexedList<IntEnumeration> list = null;
        if(_usrIntEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<IntEnumeration>(_usrIntEnumArrayField.length);
            for(int i = 0; i < _usrIntEnumArrayField.length; i++) {
                list.add(_usrIntEnumArrayField[i]);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList<IntEnumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }

    @Override
    public void clearIntEnumArrayField() {
        builder().clearIntEnumArrayField();
        _usrIntEnumArrayField = null;
    }

    /* --------------------------
     * CharEnumArrayField support
     * -------------------------- */

    /** The fieldId of charEnumArrayField. */
    public static final int getCharEnumArrayFieldFieldId() { return 32732; }

    @Override
    @JsonProperty("charEnumArrayField")
    public void setCharEnumArrayField(CharEnumeration  val[]) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // The caller's array is the cache, not a copy; null entries are dropped from the protobuf
        // list.
        _usrCharEnumArrayField = val;
        builder().clearCharEnumArrayField();
        if(val != null) {
            for (int i = 0; i < val.length; i++) {
                if(val[i] != null) {
                    builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if(val == null) {
            setCharEnumArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }

        CharEnumeration vArray[];
        // The array-backed path copies only when the iterator covers part of its array; otherwise
        // the iterator's own array is stored.
        if(val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<CharEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<CharEnumeration>)val;
            vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new CharEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Count
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }

            // Gather
            vArray = new CharEnumeration[len];
            val.toFirst();
            for(int i=0; i< len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setCharEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public void addCharEnumArrayField(CharEnumeration val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // Null is ignored; otherwise the cache is loaded from the repeated field before a
        // one-longer array is built and stored.
        if(val == null) return;

        // populate the cached array from the message so existing elements are kept
        getCharEnumArrayFieldCore();

        final CharEnumeration  vArray[];
        if(_usrCharEnumArrayField == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new CharEnumeration[_usrCharEnumArrayField.length + 1];
            System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setCharEnumArrayField(vArray);
    }

    @JsonIgnore
    public Child3 charEnumArrayField(CharEnumeration val[]) {
        setCharEnumArrayField(val);
        return this;
    }

    /**
     * Sets the contents of charEnumArrayField field from the specified list.
     *
     * @param val
     *             The list to set the contents of charEnumArrayField field from.
     */
    @Override
    @JsonIgnore
    public void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // The builder is repopulated from the list in order, skipping nulls; the cache is left to
        // be rebuilt on the next read.
        _usrCharEnumArrayField = null;
        builder().clearCharEnumArrayField();
        if(val != null) {
            for (int i = 0; i < val.size(); i++) {
                CharEnumeration v = val.get(i);
                if(v != null) {
                    builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("charEnumArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public CharEnumeration[] getCharEnumArrayField() {
        return getCharEnumArrayFieldEmptyIfNull();
    }

    private final CharEnumeration[] getCharEnumArrayFieldCore() {
        if(_usrCharEnumArrayField == null) {
            // Each stored constant's number is turned back into a CharEnumeration by fromValue.
            if(messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
                _usrCharEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
                int i = 0;
                for (Model.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
                    _usrCharEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
                }
            }
        }
        return _usrCharEnumArrayField;
    }

    @Override
    public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration val[] = getCharEnumArrayFieldCore();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        com.prilavia.lang.XIndexedList<CharEnumeration> list = null;
        if(_usrCharEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<CharEnumeration>(_usrCharEnumArrayField.length);
            for(int i = 0; i < _usrCharEnumArrayField.length; i++) {
                list.add(_usrCharEnumArrayField[i]);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList<CharEnumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    @Override
    public void clearCharEnumArrayField() {
        builder().clearCharEnumArrayField();
        _usrCharEnumArrayField = null;
    }

    /* ----------------------------
     * StringEnumArrayField support
     * ---------------------------- */

    /** The fieldId of stringEnumArrayField. */
    public static final int getStringEnumArrayFieldFieldId() { return 32730; }

    @Override
    @JsonProperty("stringEnumArrayField")
    public void setStringEnumArrayField(StringEnumeration  val[]) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // The caller's array becomes the cache; null entries are skipped when filling the repeated
        // field.
        _usrStringEnumArrayField = val;
        builder().clearStringEnumArrayField();
        if(val != null) {
            for (int i = 0; i < val.length; i++) {
                if(val[i] != null) {
                    builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if(val == null) {
            setStringEnumArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setStringEnumArrayField(new StringEnumeration[0]);
            return;
        }

        StringEnumeration vArray[];
        // Same whole-array or copied-window choice as the other enumeration setFrom methods.
        if(val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<StringEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<StringEnumeration>)val;
            vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new StringEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Count
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }

            // Gather
            vArray = new StringEnumeration[len];
            val.toFirst();
            for(int i=0; i< len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setStringEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public void addStringEnumArrayField(StringEnumeration val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // Null values are dropped; otherwise the cache is loaded before appending so existing
        // elements are kept.
        if(val == null) return;

        // populate the cached array from the message so existing elements are kept
        getStringEnumArrayFieldCore();

        final StringEnumeration  vArray[];
        if(_usrStringEnumArrayField == null) {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new StringEnumeration[_usrStringEnumArrayField.length + 1];
            System.arraycopy(_usrStringEnumArrayField, 0, vArray, 0, _usrStringEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setStringEnumArrayField(vArray);
    }

    @JsonIgnore
    public Child3 stringEnumArrayField(StringEnumeration val[]) {
        setStringEnumArrayField(val);
        return this;
    }

    /**
     * Sets the contents of stringEnumArrayField field from the specified list.
     *
     * @param val
     *             The list to set the contents of stringEnumArrayField field from.
     */
    @Override
    @JsonIgnore
    public void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // List input bypasses the cache; the next read rebuilds it from the builder.
        _usrStringEnumArrayField = null;
        builder().clearStringEnumArrayField();
        if(val != null) {
            for (int i = 0; i < val.size(); i++) {
                StringEnumeration v = val.get(i);
                if(v != null) {
                    builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public StringEnumeration[] getStringEnumArrayField() {
        return getStringEnumArrayFieldEmptyIfNull();
    }

    private final StringEnumeration[] getStringEnumArrayFieldCore() {
        if(_usrStringEnumArrayField == null) {
            // The cache is sized from the repeated count, and each constant is mapped through
            // StringEnumeration.fromValue.
            if(messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
                _usrStringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
                int i = 0;
                for (Model.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList()) {
                    _usrStringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
                }
            }
        }
        return _usrStringEnumArrayField;
    }

    @Override
    public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration val[] = getStringEnumArrayFieldCore();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        getStringEnumArrayField();
        com.prilavia.lang.XIndexedList<StringEnumeration> list = null;
        if(_usrStringEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<StringEnumeration>(_usrStringEnumArrayField.length);
            for(int i = 0; i < _usrStringEnumArrayField.length; i++) {
                list.add(_usrStringEnumArrayField[i]);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList<StringEnumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }

    @Override
    public void clearStringEnumArrayField() {
        builder().clearStringEnumArrayField();
        _usrStringEnumArrayField = null;
    }

    /* ------------------------
     * BooleanArrayField support
     * ------------------------ */

    /** The fieldId of booleanArrayField. */
    public static final int getBooleanArrayFieldFieldId() { return 32728; }

    @Override
    @JsonProperty("booleanArrayField")
    public void setBooleanArrayField(boolean  val[]) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // As with the enumeration arrays, the caller's array becomes the cache; each element is
        // boxed for the protobuf list, and a null array leaves the field empty.
        _usrBooleanArrayField = val;
        builder().clearBooleanArrayField();
        if(val != null) {
            for (boolean v : val) {
                builder().addBooleanArrayField(Boolean.valueOf(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if(val == null) {
            setBooleanArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setBooleanArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }

        // Only the array-backed case goes through setBooleanArrayField and so fills the cache. The
        // whole-array or copied-window choice matches the enumeration setters, and the iterator is
        // rewound afterwards.
        if(val instanceof com.prilavia.lang.XBooleanArrayIterator) {
            com.prilavia.lang.XBooleanArrayIterator arrayIterator = (com.prilavia.lang.XBooleanArrayIterator)val;
            boolean vArray[] = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new boolean[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setBooleanArrayField(vArray);
            val.toFirst();
        } else {
            // Other iterators stream straight into the builder in one pass with the cache dropped,
            // so no array is built until the next read.
            _usrBooleanArrayField = null;
            builder().clearBooleanArrayField();
            while(val.hasNext()) {
                boolean v = val.next();
                builder().addBooleanArrayField(Boolean.valueOf(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public void addBooleanArrayField(boolean val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // Appending goes straight to the builder and just drops the cache, so each add costs
        // constant time and the next read rebuilds the array once. Example: after adds of true and
        // then false on an empty field, getBooleanArrayField returns {true, false}.
        _usrBooleanArrayField = null;
        builder().addBooleanArrayField(Boolean.valueOf(val));
    }

    @JsonIgnore
    public Child3 booleanArrayField(boolean val[]) {
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public boolean[] getBooleanArrayField() {
        return getBooleanArrayFieldEmptyIfNull();
    }

    private final boolean[] getBooleanArrayFieldCore() {
        if(_usrBooleanArrayField == null) {
            // Unboxes each stored Boolean into a primitive array sized from the repeated count.
            if(messageOrBuilder().getBooleanArrayFieldCount() > 0) {
                _usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
                int i = 0;
                for (Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                    _usrBooleanArrayField[i++] = val;
                }
            }
        }
        return _usrBooleanArrayField;
    }

    @Override
    public boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean val[] = getBooleanArrayFieldCore();
        // An empty field gives the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY rather than null.
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() {
        return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override
    public void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        _usrBooleanArrayField = null;
    }

    /* ---------------------
     * ByteArrayField support
     * --------------------- */

    /** The fieldId of byteArrayField. */
    public static final int getByteArrayFieldFieldId() { return 32726; }

    @Override
    @JsonProperty("byteArrayField")
    public void setByteArrayField(byte  val[]) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        _usrByteArrayField = val;
        builder().clearByteArrayField();
        if(val != null) {
            for (byte v : val) {
                // Each byte is widened to an Integer with its sign kept, so (byte)0x80 is stored
                // as -128.
                builder().addByteArrayField(Integer.valueOf(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if(val == null) {
            setByteArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setByteArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }

        // Only XByteArrayIterator takes the array path; any other XByteIterator streams element by
        // element into the builder.
        if(val instanceof com.prilavia.lang.XByteArrayIterator) {
            com.prilavia.lang.XByteArrayIterator arrayIterator = (com.prilavia.lang.XByteArrayIterator)val;
            byte vArray[] = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new byte[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        } else {
            _usrByteArrayField = null;
            builder().clearByteArrayField();
            while(val.hasNext()) {
                byte v = val.next();
                builder().addByteArrayField(Integer.valueOf(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public void addByteArrayField(byte val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // The append goes to the builder, and the cache is rebuilt lazily on the next read.
        _usrByteArrayField = null;
        builder().addByteArrayField(Integer.valueOf(val));
    }

    @JsonIgnore
    public Child3 byteArrayField(byte val[]) {
        setByteArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public byte[] getByteArrayField() {
        return getByteArrayFieldEmptyIfNull();
    }

    private final byte[] getByteArrayFieldCore() {
        if(_usrByteArrayField == null) {
            if(messageOrBuilder().getByteArrayFieldCount() > 0) {
                _usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
                int i = 0;
                for (Integer val : messageOrBuilder().getByteArrayFieldList()) {
                    // (byte)(int) keeps the low 8 bits, so a stored 255 reads back as -1. Values
                    // written through this class fit in a byte and read back unchanged.
                    _usrByteArrayField[i++] = (byte)(int)val;
                }
            }
        }
        return _usrByteArrayField;
    }

    @Override
    public byte[] getByteArrayFieldEmptyIfNull() {
        byte val[] = getByteArrayFieldCore();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XByteIterator getByteArrayFieldIterator() {
        return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override
    public void clearByteArrayField() {
        builder().clearByteArrayField();
        _usrByteArrayField = null;
    }

    /* ---------------------
     * CharArrayField support
     * --------------------- */

    /** The fieldId of charArrayField. */
    public static final int getCharArrayFieldFieldId() { return 32724; }

    @Override
    @JsonProperty("charArrayField")
    public void setCharArrayField(char  val[]) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        _usrCharArrayField = val;
        builder().clearCharArrayField();
        if(val != null) {
            for (char v : val) {
                // Each char is stored as its code unit, so 'z' becomes 122.
                builder().addCharArrayField(Integer.valueOf(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if(val == null) {
            setCharArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setCharArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }

        // Only XCharArrayIterator takes the array path; other XCharIterators feed the builder
        // directly and leave the cache empty.
        if(val instanceof com.prilavia.lang.XCharArrayIterator) {
            com.prilavia.lang.XCharArrayIterator arrayIterator = (com.prilavia.lang.XCharArrayIterator)val;
            char vArray[] = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new char[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        } else {
            _usrCharArrayField = null;
            builder().clearCharArrayField();
            while(val.hasNext()) {
                char v = val.next();
                builder().addCharArrayField(Integer.valueOf(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public void addCharArrayField(char val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        _usrCharArrayField = null;
        builder().addCharArrayField(Integer.valueOf(val));
    }

    @JsonIgnore
    public Child3 charArrayField(char val[]) {
        setCharArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public char[] getCharArrayField() {
        return getCharArrayFieldEmptyIfNull();
    }

    private final char[] getCharArrayFieldCore() {
        if(_usrCharArrayField == null) {
            if(messageOrBuilder().getCharArrayFieldCount() > 0) {
                _usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
                int i = 0;
                for (Integer val : messageOrBuilder().getCharArrayFieldList()) {
                    // (char)(int) keeps the low 16 bits, so both 65 and 65601 read back as 'A'.
                    _usrCharArrayField[i++] = (char)(int)val;
                }
            }
        }
        return _usrCharArrayField;
    }

    @Override
    public char[] getCharArrayFieldEmptyIfNull() {
        char val[] = getCharArrayFieldCore();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
        return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override
    public void clearCharArrayField() {
        builder().clearCharArrayField();
        _usrCharArrayField = null;
    }

    /* ----------------------
     * ShortArrayField support
     * ---------------------- */

    /** The fieldId of shortArrayField. */
    public static final int getShortArrayFieldFieldId() { return 32722; }

    @Override
    @JsonProperty("shortArrayField")
    public void setShortArrayField(short  val[]) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        _usrShortArrayField = val;
        builder().clearShortArrayField();
        if(val != null) {
            for (short v : val) {
                // Each short is widened to an Integer with its sign kept before boxing.
                builder().addShortArrayField(Integer.valueOf(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if(val == null) {
            setShortArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setShortArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }

        // Only XShortArrayIterator takes the array path; the fallback streams into the builder and
        // rewinds the iterator.
        if(val instanceof com.prilavia.lang.XShortArrayIterator) {
            com.prilavia.lang.XShortArrayIterator arrayIterator = (com.prilavia.lang.XShortArrayIterator)val;
            short vArray[] = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new short[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        } else {
            _usrShortArrayField = null;
            builder().clearShortArrayField();
            while(val.hasNext()) {
                short v = val.next();
                builder().addShortArrayField(Integer.valueOf(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public void addShortArrayField(short val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        _usrShortArrayField = null;
        builder().addShortArrayField(Integer.valueOf(val));
    }

    @JsonIgnore
    public Child3 shortArrayField(short val[]) {
        setShortArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public short[] getShortArrayField() {
        return getShortArrayFieldEmptyIfNull();
    }

    private final short[] getShortArrayFieldCore() {
        if(_usrShortArrayField == null) {
            if(messageOrBuilder().getShortArrayFieldCount() > 0) {
                _usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
                int i = 0;
                for (Integer val : messageOrBuilder().getShortArrayFieldList()) {
                    // (short)(int) keeps the low 16 bits with sign, so a stored 32768 reads back
                    // as -32768.
                    _usrShortArrayField[i++] = (short)(int)val;
                }
            }
        }
        return _usrShortArrayField;
    }

    @Override
    public short[] getShortArrayFieldEmptyIfNull() {
        short val[] = getShortArrayFieldCore();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
        return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override
    public void clearShortArrayField() {
        builder().clearShortArrayField();
        _usrShortArrayField = null;
    }

    /* -------------------
     * IntArrayField support
     * ------------------- */

    /** The fieldId of intArrayField. */
    public static final int getIntArrayFieldFieldId() { return 32720; }

    @Override
    @JsonProperty("intArrayField")
    public void setIntArrayField(int  val[]) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        _usrIntArrayField = val;
        builder().clearIntArrayField();
        if(val != null) {
            for (int v : val) {
                // Each int is boxed into the repeated list; the cache keeps the caller's array.
                builder().addIntArrayField(Integer.valueOf(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if(val == null) {
            setIntArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setIntArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }

        // Only XIntArrayIterator takes the array path; any other XIntIterator is read element by
        // element into the builder.
        if(val instanceof com.prilavia.lang.XIntArrayIterator) {
            com.prilavia.lang.XIntArrayIterator arrayIterator = (com.prilavia.lang.XIntArrayIterator)val;
            int vArray[] = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new int[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
        } else {
            _usrIntArrayField = null;
            builder().clearIntArrayField();
            while(val.hasNext()) {
                int v = val.next();
                builder().addIntArrayField(Integer.valueOf(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public void addIntArrayField(int val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // Dropping the cache before appending keeps later reads in step with the builder, at the
        // cost of one rebuild on the next read.
        _usrIntArrayField = null;
        builder().addIntArrayField(Integer.valueOf(val));
    }

    @JsonIgnore
    public Child3 intArrayField(int val[]) {
        setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public int[] getIntArrayField() {
        return getIntArrayFieldEmptyIfNull();
    }

    private final int[] getIntArrayFieldCore() {
        if(_usrIntArrayField == null) {
            if(messageOrBuilder().getIntArrayFieldCount() > 0) {
                _usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
                int i = 0;
                for (Integer val : messageOrBuilder().getIntArrayFieldList()) {
                    // Unboxes each stored Integer into the cache in list order.
                    _usrIntArrayField[i++] = (int)val;
                }
            }
        }
        return _usrIntArrayField;
    }

    @Override
    public int[] getIntArrayFieldEmptyIfNull() {
        int val[] = getIntArrayFieldCore();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
        return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    public void clearIntArrayField() {
        builder().clearIntArrayField();
        _usrIntArrayField = null;
    }

    /* --------------------
     * LongArrayField support
     * -------------------- */

    /** The fieldId of longArrayField. */
    public static final int getLongArrayFieldFieldId() { return 32718; }

    @Override
    @JsonProperty("longArrayField")
    public void setLongArrayField(long  val[]) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        _usrLongArrayField = val;
        builder().clearLongArrayField();
        if(val != null) {
            for (long v : val) {
                // Each long is boxed into the repeated list in order.
                builder().addLongArrayField(Long.valueOf(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if(val == null) {
            setLongArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setLongArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }

        // An XLongArrayIterator covering its whole array supplies that array as the cache; a
        // partial window is copied first.
        if(val instanceof com.prilavia.lang.XLongArrayIterator) {
            com.prilavia.lang.XLongArrayIterator arrayIterator = (com.prilavia.lang.XLongArrayIterator)val;
            long vArray[] = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new long[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        } else {
            _usrLongArrayField = null;
            builder().clearLongArrayField();
            while(val.hasNext()) {
                long v = val.next();
                builder().addLongArrayField(Long.valueOf(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public void addLongArrayField(long val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        _usrLongArrayField = null;
        builder().addLongArrayField(Long.valueOf(val));
    }

    @JsonIgnore
    public Child3 longArrayField(long val[]) {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public long[] getLongArrayField() {
        return getLongArrayFieldEmptyIfNull();
    }

    private final long[] getLongArrayFieldCore() {
        if(_usrLongArrayField == null) {
            if(messageOrBuilder().getLongArrayFieldCount() > 0) {
                _usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
                int i = 0;
                for (Long val : messageOrBuilder().getLongArrayFieldList()) {
                    // Unboxes each stored Long into the primitive cache.
                    _usrLongArrayField[i++] = (long)val;
                }
            }
        }
        return _usrLongArrayField;
    }

    @Override
    public long[] getLongArrayFieldEmptyIfNull() {
        long val[] = getLongArrayFieldCore();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
        return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override
    public void clearLongArrayField() {
        builder().clearLongArrayField();
        _usrLongArrayField = null;
    }

    /* ---------------------
     * FloatArrayField support
     * --------------------- */

    /** The fieldId of floatArrayField. */
    public static final int getFloatArrayFieldFieldId() { return 32716; }

    @Override
    @JsonProperty("floatArrayField")
    public void setFloatArrayField(float  val[]) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        _usrFloatArrayField = val;
        builder().clearFloatArrayField();
        if(val != null) {
            for (float v : val) {
                // Each float is boxed into the repeated list; NaN and signed zero are stored as
                // given.
                builder().addFloatArrayField(Float.valueOf(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if(val == null) {
            setFloatArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setFloatArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }

        // The array path is used only for XFloatArrayIterator; the iterator is rewound afterwards
        // on both paths.
        if(val instanceof com.prilavia.lang.XFloatArrayIterator) {
            com.prilavia.lang.XFloatArrayIterator arrayIterator = (com.prilavia.lang.XFloatArrayIterator)val;
            float vArray[] = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new float[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        } else {
            _usrFloatArrayField = null;
            builder().clearFloatArrayField();
            while(val.hasNext()) {
                float v = val.next();
                builder().addFloatArrayField(Float.valueOf(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public void addFloatArrayField(float val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        _usrFloatArrayField = null;
        builder().addFloatArrayField(Float.valueOf(val));
    }

    @JsonIgnore
    public Child3 floatArrayField(float val[]) {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public float[] getFloatArrayField() {
        return getFloatArrayFieldEmptyIfNull();
    }

    private final float[] getFloatArrayFieldCore() {
        if(_usrFloatArrayField == null) {
            if(messageOrBuilder().getFloatArrayFieldCount() > 0) {
                _usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
                int i = 0;
                for (Float val : messageOrBuilder().getFloatArrayFieldList()) {
                    // Unboxes each stored Float into the cache.
                    _usrFloatArrayField[i++] = (float)val;
                }
            }
        }
        return _usrFloatArrayField;
    }

    @Override
    public float[] getFloatArrayFieldEmptyIfNull() {
        float val[] = getFloatArrayFieldCore();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
        return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public void clearFloatArrayField() {
        builder().clearFloatArrayField();
        _usrFloatArrayField = null;
    }

    /* ----------------------
     * DoubleArrayField support
     * ---------------------- */

    /** The fieldId of doubleArrayField. */
    public static final int getDoubleArrayFieldFieldId() { return 32714; }

    @Override
    @JsonProperty("doubleArrayField")
    public void setDoubleArrayField(double  val[]) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        _usrDoubleArrayField = val;
        builder().clearDoubleArrayField();
        if(val != null) {
            for (double v : val) {
                // Each double is boxed into the repeated list in order.
                builder().addDoubleArrayField(Double.valueOf(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if(val == null) {
            setDoubleArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setDoubleArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }

        // Only XDoubleArrayIterator takes the array path; other iterators stream into the builder.
        if(val instanceof com.prilavia.lang.XDoubleArrayIterator) {
            com.prilavia.lang.XDoubleArrayIterator arrayIterator = (com.prilavia.lang.XDoubleArrayIterator)val;
            double vArray[] = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new double[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        } else {
            _usrDoubleArrayField = null;
            builder().clearDoubleArrayField();
            while(val.hasNext()) {
                double v = val.next();
                builder().addDoubleArrayField(Double.valueOf(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public void addDoubleArrayField(double val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        _usrDoubleArrayField = null;
        builder().addDoubleArrayField(Double.valueOf(val));
    }

    @JsonIgnore
    public Child3 doubleArrayField(double val[]) {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public double[] getDoubleArrayField() {
        return getDoubleArrayFieldEmptyIfNull();
    }

    private final double[] getDoubleArrayFieldCore() {
        if(_usrDoubleArrayField == null) {
            if(messageOrBuilder().getDoubleArrayFieldCount() > 0) {
                _usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
                int i = 0;
                for (Double val : messageOrBuilder().getDoubleArrayFieldList()) {
                    // Unboxes each stored Double into the cache.
                    _usrDoubleArrayField[i++] = (double)val;
                }
            }
        }
        return _usrDoubleArrayField;
    }

    @Override
    public double[] getDoubleArrayFieldEmptyIfNull() {
        double val[] = getDoubleArrayFieldCore();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
        return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        _usrDoubleArrayField = null;
    }

    /* ------------------
     * StringField support
     * ------------------ */

    /** The fieldId of stringField. */
    public static final int getStringFieldFieldId() { return 32713; }

    @Override
    @JsonProperty("stringField")
    public void setStringField(String val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if(val != null) {
            // Null clears the field, so hasStringField returns false afterwards rather than
            // reporting a stored value.
            builder().setStringField(val);
        } else {
            builder().clearStringField();
        }
    }

    @JsonIgnore
    public Child3 stringField(String val) {
        setStringField(val);
        return this;
    }

    @JsonIgnore
    public Child3 stringField(XString val) {
        // Fluent form that takes the XString's value through setStringFieldFrom.
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(Include.NON_NULL)
    public String getStringField() {
        // Unset reads as null, which JsonInclude NON_NULL leaves out of JSON.
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    @Override
    @JsonIgnore
    public void lendStringField(XString val) {
        // Only an initialized XString that is not null is stored, and it must be immutable or
        // IllegalArgumentException is thrown. Any other input, including a null reference, clears
        // the field. The value is stored as the String that getValue returns.
        if(val != null && val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            setStringField(val.getValue());
        } else {
            setStringField((String)null);
        }
    }

    @Override
    @JsonIgnore
    public void setStringFieldFrom(long val) {
        // Stores the decimal text of the number, so 42 becomes "42" and -7 becomes "-7".
        setStringField(String.valueOf(val));
    }

    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        // Returns null without calling the factory when the field is unset; otherwise the factory
        // receives the String and false.
        String val = getStringField();
        if(val != null)
            return factory.create(val, false);
        return null;
    }

    @Override
    @JsonIgnore
    public void setStringFieldFrom(XString val) {
        // A null XString clears the field, as does an XString whose getValue returns null, since
        // setStringField treats null as a clear.
        setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public void getStringFieldTo(XString val) {
        // Writes into the caller's XString, passing null when the field is unset; val itself must
        // not be null.
        val.setValue(getStringField());
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafe() {
        // Wraps the current value in a new XString on each call.
        return XString.create(getStringField());
    }

    @Override
    @JsonIgnore
    public String getStringFieldOrThrow() {
        // Unset throws ERogFieldNotSetException instead of returning null.
        if(!hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        // The presence check runs before the factory, so an unset field throws without creating
        // anything.
        if(!hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public void getStringFieldToOrThrow(XString val) {
        if(!hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if(!hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        // The default is returned without calling the factory when the field is unset.
        return !hasStringField() ? defaultIfNotSet : getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if(hasStringField()) {
            getStringFieldTo(val);
        } else {
            // When the field is unset, the caller's XString takes its value from defaultIfNotSet
            // instead.
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public void clearStringField() {
        // Clearing goes through builder(), so a message-only node becomes builder-backed.
        builder().clearStringField();
    }

    @Override
    public boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }

    /* ------------------------
     * StringArrayField support
     * ------------------------ */

    /** The fieldId of stringArrayField. */
    public static final int getStringArrayFieldFieldId() { return 32712; }

    @Override
    @JsonProperty("stringArrayField")
    public void setStringArrayField(String  val[]) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // The caller's array becomes the cache, and null elements are skipped when the repeated
        // field is filled.
        _usrStringArrayField = val;
        builder().clearStringArrayField();
        if(val != null) {
            for (String v : val) {
                if(v != null) {
                    builder().addStringArrayField(v);
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if(val == null) {
            setStringArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setStringArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }

        // Only XStringArrayIterator takes the array path; other iterators stream into the builder,
        // skipping nulls, and are then rewound.
        if(val instanceof com.prilavia.lang.XStringArrayIterator) {
            com.prilavia.lang.XStringArrayIterator arrayIterator = (com.prilavia.lang.XStringArrayIterator)val;
            String vArray[] = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new String[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        } else {
            _usrStringArrayField = null;
            builder().clearStringArrayField();
            while(val.hasNext()) {
                String v = val.next();
                if(v == null) continue;
                builder().addStringArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public void addStringArrayField(String val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // Null is ignored; otherwise the value is appended directly and the cache dropped.
        if(val == null) return;

        _usrStringArrayField = null;
        builder().addStringArrayField(val);
    }

    @JsonIgnore
    public Child3 stringArrayField(String val[]) {
        setStringArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public String[] getStringArrayField() {
        return getStringArrayFieldEmptyIfNull();
    }

    private final String[] getStringArrayFieldCore() {
        if(_usrStringArrayField == null) {
            if(messageOrBuilder().getStringArrayFieldCount() > 0) {
                _usrStringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
                int i = 0;
                for (String val : messageOrBuilder().getStringArrayFieldList()) {
                    // Copies the element references from the protobuf list into a new String array
                    // in order.
                    _usrStringArrayField[i++] = val;
                }
            }
        }
        return _usrStringArrayField;
    }

    @Override
    public String[] getStringArrayFieldEmptyIfNull() {
        String val[] = getStringArrayFieldCore();
        // An empty field gives AdmRuntime.EMPTY_STRING_ARRAY rather than null.
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XStringIterator getStringArrayFieldIterator() {
        return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    @Override
    public void clearStringArrayField() {
        builder().clearStringArrayField();
        _usrStringArrayField = null;
    }

    /* --------------------------
     * PooledStringField support
     * -------------------------- */

    /** The fieldId of pooledStringField. */
    public static final int getPooledStringFieldFieldId() { return 32711; }

    @Override
    @JsonProperty("pooledStringField")
    public void setPooledStringField(String val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if(val != null) {
            // Follows the same rules as stringField: null clears the field, and any other String
            // is stored and marks it present.
            builder().setPooledStringField(val);
        } else {
            builder().clearPooledStringField();
        }
    }

    @JsonIgnore
    public Child3 pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }

    @JsonIgnore
    public Child3 pooledStringField(XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(Include.NON_NULL)
    public String getPooledStringField() {
        // Unset reads as null. isValid treats this field as required, so hasPooledStringField is
        // the check that matters for validation.
        return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
    }

    @Override
    @JsonIgnore
    public void lendPooledStringField(XString val) {
        // Same lending rule as lendStringField: a mutable XString is rejected with
        // IllegalArgumentException, and a missing or null value clears the field.
        if(val != null && val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            setPooledStringField(val.getValue());
        } else {
            setPooledStringField((String)null);
        }
    }

    @Override
    @JsonIgnore
    public void setPooledStringFieldFrom(long val) {
        // Stores the decimal text of the number, for example 1234 as "1234".
        setPooledStringField(String.valueOf(val));
    }

    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        // The factory is called only when a value is present; an unset field returns null.
        String val = getPooledStringField();
        if(val != null)
            return factory.create(val, false);
        return null;
    }

    @Override
    @JsonIgnore
    public void setPooledStringFieldFrom(XString val) {
        // A null XString, or one whose value is null, clears the field.
        setPooledStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public void getPooledStringFieldTo(XString val) {
        // Copies the current value, or null when unset, into the caller's XString.
        val.setValue(getPooledStringField());
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafe() {
        return XString.create(getPooledStringField());
    }

    @Override
    @JsonIgnore
    public String getPooledStringFieldOrThrow() {
        // Throws ERogFieldNotSetException when the field is absent.
        if(!hasPooledStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringField();
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        if(!hasPooledStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public void getPooledStringFieldToOrThrow(XString val) {
        if(!hasPooledStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        getPooledStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() {
        if(!hasPooledStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public String getPooledStringField(String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        // Returns the default without calling the factory when the field is unset.
        return !hasPooledStringField() ? defaultIfNotSet : getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        if(hasPooledStringField()) {
            getPooledStringFieldTo(val);
        } else {
            // An unset field makes the caller's XString take the default's value.
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public void clearPooledStringField() {
        // Clears through builder(), like the other clear methods.
        builder().clearPooledStringField();
    }

    @Override
    public boolean hasPooledStringField() {
        return messageOrBuilder().hasPooledStringField();
    }

    /* ----------------------
     * DateArrayField support
     * ---------------------- */

    /** The fieldId of dateArrayField. */
    public static final int getDateArrayFieldFieldId() { return 32709; }

    @Override
    @JsonProperty("dateArrayField")
    public void setDateArrayField(java.util.Date  val[]) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        _usrDateArrayField = val;
        builder().clearDateArrayField();
        if(val != null) {
            for (java.util.Date v : val) {
                if(v != null) {
                    // Each Date is stored as its epoch milliseconds, and null entries are skipped;
                    // the cache keeps the caller's array.
                    builder().addDateArrayField(v.getTime());
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if(val == null) {
            setDateArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setDateArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }

        // Only XDateArrayIterator takes the array path; other iterators stream milliseconds into
        // the builder, skipping nulls.
        if(val instanceof com.prilavia.lang.XDateArrayIterator) {
            com.prilavia.lang.XDateArrayIterator arrayIterator = (com.prilavia.lang.XDateArrayIterator)val;
            java.util.Date vArray[] = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new java.util.Date[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        } else {
            _usrDateArrayField = null;
            builder().clearDateArrayField();
            while(val.hasNext()) {
                java.util.Date v = val.next();
                if(v == null) continue;
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public void addDateArrayField(java.util.Date val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if(val == null) return;

        // Appends the milliseconds directly and drops the cache; a null Date is ignored before
        // this point.
        _usrDateArrayField = null;
        builder().addDateArrayField(val.getTime());
    }

    @JsonIgnore
    public Child3 dateArrayField(java.util.Date val[]) {
        setDateArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public java.util.Date[] getDateArrayField() {
        return getDateArrayFieldEmptyIfNull();
    }

    private final java.util.Date[] getDateArrayFieldCore() {
        if(_usrDateArrayField == null) {
            if(messageOrBuilder().getDateArrayFieldCount() > 0) {
                _usrDateArrayField = new java.util.Date[messageOrBuilder().getDateArrayFieldCount()];
                int i = 0;
                for (long val : messageOrBuilder().getDateArrayFieldList()) {
                    // A rebuild creates new Date objects from the stored milliseconds, and later
                    // reads return those same cached Dates until the cache is dropped.
                    _usrDateArrayField[i++] = new java.util.Date(val);
                }
            }
        }
        return _usrDateArrayField;
    }

    @Override
    public java.util.Date[] getDateArrayFieldEmptyIfNull() {
        java.util.Date val[] = getDateArrayFieldCore();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XDateIterator getDateArrayFieldIterator() {
        return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    @Override
    public void clearDateArrayField() {
        builder().clearDateArrayField();
        _usrDateArrayField = null;
    }

    /* --------------------------
     * CurrencyArrayField support
     * -------------------------- */

    /** The fieldId of currencyArrayField. */
    public static final int getCurrencyArrayFieldFieldId() { return 32707; }

    @Override
    @JsonProperty("currencyArrayField")
    public void setCurrencyArrayField(java.util.Currency  val[]) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        _usrCurrencyArrayField = val;
        builder().clearCurrencyArrayField();
        if(val != null) {
            for (java.util.Currency v : val) {
                if(v != null) {
                    // Only the currency code of each element is stored; null entries are skipped.
                    builder().addCurrencyArrayField(v.getCurrencyCode());
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if(val == null) {
            setCurrencyArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setCurrencyArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }

        // The array path here accepts any XArrayIterator and treats its elements as Currency
        // values.
        if(val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<java.util.Currency> arrayIterator = (com.prilavia.lang.XArrayIterator<java.util.Currency>)val;
            java.util.Currency vArray[] = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new java.util.Currency[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        } else {
            _usrCurrencyArrayField = null;
            builder().clearCurrencyArrayField();
            while(val.hasNext()) {
                java.util.Currency v = val.next();
                if(v == null) continue;
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public void addCurrencyArrayField(java.util.Currency val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if(val == null) return;

        _usrCurrencyArrayField = null;
        // Appends the code directly and drops the cache; null is ignored before this point.
        builder().addCurrencyArrayField(val.getCurrencyCode());
    }

    @JsonIgnore
    public Child3 currencyArrayField(java.util.Currency val[]) {
        setCurrencyArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public java.util.Currency[] getCurrencyArrayField() {
        return getCurrencyArrayFieldEmptyIfNull();
    }

    private final java.util.Currency[] getCurrencyArrayFieldCore() {
        if(_usrCurrencyArrayField == null) {
            if(messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
                _usrCurrencyArrayField = new java.util.Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
                int i = 0;
                for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                    // Currency.getInstance rebuilds each element from its stored code and throws
                    // IllegalArgumentException for a code the JDK does not recognise.
                    _usrCurrencyArrayField[i++] = java.util.Currency.getInstance(val);
                }
            }
        }
        return _usrCurrencyArrayField;
    }

    @Override
    public java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        java.util.Currency val[] = getCurrencyArrayFieldCore();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    public void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        _usrCurrencyArrayField = null;
    }

    public final byte[] serializeToByteArray() {
        // message() builds a message from the builder if needed, and the bytes come from that
        // message. The builder() call afterwards drops the message and keeps or recreates a
        // builder, so after serializing, the node is builder-backed and isDirty returns true, and
        // the next serialize builds the message anew.
        sync();
        final byte bytes[] = message().toByteArray();
        builder();
        return bytes;
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() {
        // Wraps the array without copying, so the buffer starts at position 0 with the whole
        // length remaining.
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    public final boolean isBufferBacked() {
        return false;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // The length is found by serializing in full and discarding the bytes, so this costs as
        // much as a real serialization and leaves the node builder-backed in the same way.
        return serializeToByteArray().length;
    }

    public final int serializeToNative(long address, int addressOffset) {
        // Serializes to a heap array, stages the bytes in a temporary IOBuffer, copies them to
        // address plus addressOffset and disposes the buffer. The returned count is the byte
        // length, so the destination must have room for that many bytes, which
        // getSerializeToNativeLength reports.
        final byte array[] = serializeToByteArray();
        final com.prilavia.io.IOBuffer buf = IOBuffer.create(array.length, true);
        buf.getBufferUnsafe().put(array, 0, array.length);
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, array.length);
        buf.dispose();
        return array.length;
    }

    public final Child3 deserializeFromByteArray(byte[] array) {
        final Model.Child3 val;
        try {
            // Parsing happens before any state changes, so a malformed array leaves the node as it
            // was and surfaces as a RuntimeException wrapping the parse error.
            val = Model.Child3.parseFrom(array);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        // Caches are dropped before the new message goes in, so the array getters rebuild from the
        // new content instead of returning old arrays.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    public final Child3 deserializeFromByteBuffer(final java.nio.ByteBuffer buffer) {
        // mark here and the reset in the finally block restore the buffer's position on success
        // and on failure alike, so the caller can read the same bytes again.
        buffer.mark();
        final Model.Child3 val;
        try {
            val = Model.Child3.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        // As in deserializeFromByteArray, state changes only after a successful parse.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    public final void sync() {
    }

    public final Child3 deserializeFromNative(long address, int addressOffset, int length) {
        // Copies length bytes from address plus addressOffset into a temporary IOBuffer and parses
        // them through deserializeFromByteBuffer, so a parse failure throws as that method does.
        final com.prilavia.io.IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
    }

    public final boolean isReferenceCounted() {
        // Nodes are not reference counted: acquire returns this, getOwnerCount reports
        // Integer.MAX_VALUE, and dispose has an empty body.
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
        // Builds a new read-write node through the public setters rather than copying protobuf
        // state. The clone therefore holds a builder, has no bitmask bits set and is not read
        // only, whatever this node's flag is.
        Child3 clonee = Child3.create();
        // Scalars are copied only when set, so an unset field stays unset in the clone instead of
        // taking its default.
        if(hasEnumField()) {
            clonee.setEnumField(getEnumField());
        }
        if(hasIntEnumField()) {
            clonee.setIntEnumField(getIntEnumField());
        }
        if(hasCharEnumField()) {
            clonee.setCharEnumField(getCharEnumField());
        }
        if(hasStringEnumField()) {
            clonee.setStringEnumField(getStringEnumField());
        }
        if(hasBooleanField()) {
            clonee.setBooleanField(getBooleanField());
        }
        if(hasByteField()) {
            clonee.setByteField(getByteField());
        }
        if(hasCharField()) {
            clonee.setCharField(getCharField());
        }
        if(hasShortField()) {
            clonee.setShortField(getShortField());
        }
        if(hasIntField()) {
            clonee.setIntField(getIntField());
        }
        if(hasLongField()) {
            clonee.setLongField(getLongField());
        }
        if(hasFloatField()) {
            clonee.setFloatField(getFloatField());
        }
        if(hasDoubleField()) {
            clonee.setDoubleField(getDoubleField());
        }
        if(hasDateField()) {
            clonee.setDateField(getDateField());
        }
        if(hasCurrencyField()) {
            clonee.setCurrencyField(getCurrencyField());
        }
        // getEnumArrayField returns the cache or an empty array. Copying element by element gives
        // the clone its own array, so the two nodes do not share a cache.
        final Enumeration[] cloner_enumArrayField = getEnumArrayField();
        if(cloner_enumArrayField != null) {
            final Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
            for(int i=0; i< cloner_enumArrayField.length; i++) {
                clonee_enumArrayField[i] = cloner_enumArrayField[i];
            }
            clonee.setEnumArrayField(clonee_enumArrayField);
        } else {
            clonee.setEnumArrayField(null);
        }
        final IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
        if(cloner_intEnumArrayField != null) {
            final IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
            for(int i=0; i< cloner_intEnumArrayField.length; i++) {
                clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
            }
            clonee.setIntEnumArrayField(clonee_intEnumArrayField);
        } else {
            clonee.setIntEnumArrayField(null);
        }
        final CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
        if(cloner_charEnumArrayField != null) {
            final CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
            for(int i=0; i< cloner_charEnumArrayField.length; i++) {
                clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
            }
            clonee.setCharEnumArrayField(clonee_charEnumArrayField);
        } else {
            clonee.setCharEnumArrayField(null);
        }
        final StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
        if(cloner_stringEnumArrayField != null) {
            final StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
            for(int i=0; i< cloner_stringEnumArrayField.length; i++) {
                clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
            }
            clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
        } else {
            clonee.setStringEnumArrayField(null);
        }
        final boolean[] cloner_booleanArrayField = getBooleanArrayField();
        if(cloner_booleanArrayField != null) {
            // clone() on the primitive array keeps the clone's cache separate from this node's
            // cache.
            clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
        } else {
            clonee.clearBooleanArrayField();
        }
        final byte[] cloner_byteArrayField = getByteArrayField();
        if(cloner_byteArrayField != null) {
            clonee.setByteArrayField(cloner_byteArrayField.clone());
        } else {
            clonee.clearByteArrayField();
        }
        final char[] cloner_charArrayField = getCharArrayField();
        if(cloner_charArrayField != null) {
            clonee.setCharArrayField(cloner_charArrayField.clone());
        } else {
            clonee.clearCharArrayField();
        }
        final short[] cloner_shortArrayField = getShortArrayField();
        if(cloner_shortArrayField != null) {
            clonee.setShortArrayField(cloner_shortArrayField.clone());
        } else {
            clonee.clearShortArrayField();
        }
        final int[] cloner_intArrayField = getIntArrayField();
        if(cloner_intArrayField != null) {
            clonee.setIntArrayField(cloner_intArrayField.clone());
        } else {
            clonee.clearIntArrayField();
        }
        final long[] cloner_longArrayField = getLongArrayField();
        if(cloner_longArrayField != null) {
            clonee.setLongArrayField(cloner_longArrayField.clone());
        } else {
            clonee.clearLongArrayField();
        }
        final float[] cloner_floatArrayField = getFloatArrayField();
        if(cloner_floatArrayField != null) {
            clonee.setFloatArrayField(cloner_floatArrayField.clone());
        } else {
            clonee.clearFloatArrayField();
        }
        final double[] cloner_doubleArrayField = getDoubleArrayField();
        if(cloner_doubleArrayField != null) {
            clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
        } else {
            clonee.clearDoubleArrayField();
        }
        if(hasStringField()) {
            // String fields are copied only when present, keeping an unset field unset in the
            // clone.
            clonee.setStringField(getStringField());
        }
        final String[] cloner_stringArrayField = getStringArrayField();
        if(cloner_stringArrayField != null) {
            clonee.setStringArrayField(cloner_stringArrayField.clone());
        } else {
            clonee.clearStringArrayField();
        }
        if(hasPooledStringField()) {
            clonee.setPooledStringField(getPooledStringField());
        }
        final java.util.Date[] cloner_dateArrayField = getDateArrayField();
        if(cloner_dateArrayField != null) {
            // The array clone is shallow: the Date objects in the clone's cache are the same
            // instances as in this node's cache, while the stored milliseconds are independent.
            clonee.setDateArrayField(cloner_dateArrayField.clone());
        } else {
            clonee.clearDateArrayField();
        }
        final java.util.Currency[] cloner_currencyArrayField = getCurrencyArrayField();
        if(cloner_currencyArrayField != null) {
            clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
        } else {
            clonee.clearCurrencyArrayField();
        }
        return clonee;
    }

    public final Child3 copy() {
        // Creates an empty read-write node and fills it through copyInto.
        final Child3 copy = Child3.create();
        copyInto(copy);
        return copy;
    }

    public final void copyInto(final Child3 copy) {
        // Only the target's flag is checked; the source may itself be read only.
        if(copy.readOnly)
            throw new IllegalStateException("copy target is read only");

        sync();
        // clearContent also nulls the target's array caches, so its array getters rebuild from the
        // message installed below. The cleared scalar fields are replaced wholesale by that
        // message.
        copy.clearContent();

        // if we have a builder, clone it, otherwise build the read only message if not already built
        if(_protoBuilder != null) {
            // Cloning the builder before building leaves this node's builder and state untouched.
            // The target receives an immutable message and so starts with isDirty false.
            copy.message(_protoBuilder.clone().build());
        } else if(_protoMessage != null ) {
            // A message alone is immutable, so both nodes can share it; a later setter on either
            // converts that node's own reference into a separate builder.
            copy.message(message());
        } else {
            // With neither present, builder() gives this node an empty builder and the target gets
            // an empty message.
            copy.message(builder().clone().build());
        }

        // The target's bitmask is computed from its own fields, not copied from this node's
        // _fieldBitmask.
        copy.syncFieldBitmask();
    }

    @Override
    public final boolean isValid() {
        // A node is valid when intField and pooledStringField are both present; their values are
        // not checked, so an int of 0 passes.
        if(!hasIntField()) return false;
        if(!hasPooledStringField()) return false;
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {

        // A null list is rejected with IllegalStateException before any check. Each missing
        // required field then appends one XString to the list.
        if(results == null)
            throw new IllegalStateException("Results list cannot be null.");

        if(!hasIntField()) {
            // The capacity is the message length plus the prefix length: "intField is not set" has
            // 19 characters, so a prefix of "root." gives 24.
            final XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if(errorPrefix != null) error.append(errorPrefix);
            error.append("intField is not set");
            results.add(error);
        }
        if(!hasPooledStringField()) {
            // "pooledStringField is not set" has 28 characters, so with no prefix the capacity is
            // exactly 28.
            final XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if(errorPrefix != null) error.append(errorPrefix);
            error.append("pooledStringField is not set");
            results.add(error);
        }
    }

    @Override
    public final String toString() {
        // SimpleDateFormat is created per call and set to GMT, so dates print as
        // yyyyMMdd-HH:mm:ss.SSS the same way whatever the default time zone is.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts the entries written so far; 0==c++ tests it and then increments it, so the
        // first entry written is the one without a leading comma.
        int c = 0;
        // Scalar and string fields appear only when set, while every array field appears, with
        // empty ones shown as []. Example: a node with only intField 5 prints
        // {IntField=5,EnumArrayField=[],IntEnumArrayField=[],...} through to
        // CurrencyArrayField=[].
        if(hasEnumField()) {
            builder.append(0==c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if(hasIntEnumField()) {
            builder.append(0==c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
        }
        if(hasCharEnumField()) {
            builder.append(0==c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
        }
        if(hasStringEnumField()) {
            builder.append(0==c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
        }
        if(hasBooleanField()) {
            builder.append(0==c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if(hasByteField()) {
            builder.append(0==c++ ? "" : ",").append("ByteField=").append(getByteField());
        }
        if(hasCharField()) {
            builder.append(0==c++ ? "" : ",").append("CharField=").append(getCharField());
        }
        if(hasShortField()) {
            builder.append(0==c++ ? "" : ",").append("ShortField=").append(getShortField());
        }
        if(hasIntField()) {
            builder.append(0==c++ ? "" : ",").append("IntField=").append(getIntField());
        }
        if(hasLongField()) {
            builder.append(0==c++ ? "" : ",").append("LongField=").append(getLongField());
        }
        if(hasFloatField()) {
            builder.append(0==c++ ? "" : ",").append("FloatField=").append(getFloatField());
        }
        if(hasDoubleField()) {
            builder.append(0==c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        }
        if(hasDateField()) {
            // getDateField is not null when hasDateField is true, so the formatted branch is the
            // one taken here.
            builder.append(0==c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }
        if(hasCurrencyField()) {
            builder.append(0==c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        // Arrays.toString renders each array in brackets with comma-space separators. The array
        // getters return an empty array rather than null, so these entries show [] for empty
        // fields.
        builder.append(0==c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0==c++ ? "" : ",").append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
        builder.append(0==c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
        builder.append(0==c++ ? "" : ",").append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
        builder.append(0==c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0==c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0==c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0==c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0==c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0==c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0==c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0==c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if(hasStringField()) {
            builder.append(0==c++ ? "" : ",").append("StringField=").append(getStringField());
        }
        builder.append(0==c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        if(hasPooledStringField()) {
            builder.append(0==c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }
        builder.append(0==c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0==c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }

}
