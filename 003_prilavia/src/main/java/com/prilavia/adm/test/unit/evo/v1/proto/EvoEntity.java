package com.prilavia.adm.test.unit.evo.v1.proto;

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
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

@AdmFactoryInfo (
        factoryClass = com.prilavia.adm.test.unit.evo.v1.proto.Factory.class
      , vfid = -100
      , ofid = -100
      , typeId = 200
)
@AdmGenerated (
        buildInfo = "${build.version.string}"
      , admVersion="Unknown Version"
      , compatLevel="4.1.0"
      , date="3/6/24 10:39 PM"
      , encoding="Protobuf"
)
@JsonPropertyOrder({
  "IntField"
  , "CharEnumField"
  , "CharEnumArrayField"
  , "fieldA"
  , "fieldC"
})
public final class EvoEntity implements IEvoEntity {
    /** An empty array of {@link EvoEntity} entries. */
    public static final EvoEntity[] EMPTY_ARRAY = new EvoEntity[0];

    // One word of presence bits for the optional scalar fields: bit value 1 is IntField and bit
    // value 16 is fieldC. The repeated fields and CharEnumField have no bit here. This word is
    // serialized to JSON as "_xFieldBitmask_".
    @JsonProperty ("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];

    private boolean readOnly;

    private EvolutionTestModel.EvoEntity _protoMessage;
    private EvolutionTestModel.EvoEntity.Builder _protoBuilder;
    // Lazily built array view of the repeated enum field. null means not yet built or not set.
    // Every write path must reset or replace this value so it stays in step with the builder.
    private CharEnumeration[] _usrCharEnumArrayField;
    // Lazily built byte view of fieldA, whose proto entries are stored as integers. It follows the
    // same reset rules as the enum array cache.
    private byte[] _usrFieldA;


    public EvoEntity() {
    }

    @SuppressWarnings("CheckReturnValue")
    EvoEntity(EvolutionTestModel.EvoEntity protoMessage) {
        // A null message leaves both the message and the builder unset, giving the same state as
        // the no-arg constructor.
        if (protoMessage != null) {
            message(protoMessage);
        }
    }


    /**
        * Creates a new empty instance.
        *
        * @return The new instance.
        */
    public static  EvoEntity create() {
        return new EvoEntity();
    }

    /**
        * Creates a new instance from the specified serialized proto message.
        *
        * @param protoMessage The proto message to create from.
        *
        * @return The new instance.
        */
    public static EvoEntity createFromProtoMessage(EvolutionTestModel.EvoEntity protoMessage) {
        return new EvoEntity(protoMessage);
    }

    /**
        * Creates and returns a {@link EvoEntity} that holds the contents of the provided buffer.
        *
        * @param serializedProtoMessage The serialized proto message. The contents of the buffer are
        *        parsed immediately and the object assumes no reference to the underlying memory. The object
        *        only holds on to the parsed resultant message.
        *
        * @return The new instance.
        */
    @SuppressWarnings("CheckReturnValue")
    public static EvoEntity createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        try {
            // The size limit is the buffer's remaining byte count, so the parser cannot read past
            // the message that starts at the buffer's position.
            final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return new EvoEntity(EvolutionTestModel.EvoEntity.parseFrom(cis));
        } catch (Exception e) {
            // Checked parse and IO exceptions are wrapped in RuntimeException. Runtime exceptions
            // pass through unchanged.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
        * Creates and returns a {@link EvoEntity} that holds the contents of the provided byte array.
        *
        * @param serializedProtoMessage The serialized proto message. The contents of the array are
        *        parsed immediately and the object assumes no reference to the underlying array. The object
        *        only holds on to the parsed resultant message.
        *
        * @return The new instance.
        */
    @SuppressWarnings("CheckReturnValue")
    public static EvoEntity createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        try {
            return new EvoEntity(EvolutionTestModel.EvoEntity.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
        * Creates and returns a {@link EvoEntity} that holds the contents of the provided packet.
        *
        * @param serializedProtoMessage The serialized proto message. The contents of the packet are
        *        parsed immediately and the object assumes no reference to the underlying packet. The object
        *        only holds on to the parsed resultant message.
        *
        * @return The new instance.
        */
    @SuppressWarnings("CheckReturnValue")
    public static EvoEntity createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        try {
            final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            // The packet body is read from offset 0, and the parse is limited to the body buffer's
            // length.
            final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return new EvoEntity(EvolutionTestModel.EvoEntity.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }


    // Shorthand for the byte-array parse factory. The same exception wrapping applies.
    public static  EvoEntity createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage( serializedProtoMessage);
    }

    // Drops both cached array views. This must run whenever the proto message is replaced
    // wholesale, or the getters would return arrays from the previous content.
    private final void clearCachedFieldValues() {
        this._usrCharEnumArrayField = null;
        this._usrFieldA = null;
    }

   // Every field is cleared through the builder, and the array caches are reset as well. The
   // readOnly flag is not checked here.
   public final void clearContent() {
        clearIntField();
        clearCharEnumField();
        clearCharEnumArrayField();
        clearFieldA();
        clearFieldC();
    }

    // Copies presence from the proto state into the bitmask. Each tracked bit is both set and
    // cleared, so the word ends up matching the fields exactly. For example, with only fieldC set
    // the word becomes 16.
    public final void syncFieldBitmask() {
        if (hasIntField()) { this._fieldBitmask[0] |= 1L; } else { this._fieldBitmask[0] &= ~1L; }
        if (hasFieldC()) { this._fieldBitmask[0] |= 16L; } else { this._fieldBitmask[0] &= ~16L; }
    }

    // Applies the bitmask to the proto state. A field is cleared when its bit is zero, and a set
    // bit never sets a field. After JSON input, fields whose bit is missing are dropped.
    public final void desyncFieldBitmask() {
        if ((this._fieldBitmask[0] & 1L) == 0L) {
            clearIntField();
        }
        if ((this._fieldBitmask[0] & 16L) == 0L) {
            clearFieldC();
        }
    }

    // At most one of the builder and the message is kept after this call: a held message is merged
    // into a new builder and dropped, so every mutation goes through the builder. A pending
    // builder always wins over a cached message, which may be stale.
    private final EvolutionTestModel.EvoEntity.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        else if (_protoMessage != null) {
            _protoBuilder = EvolutionTestModel.EvoEntity.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;
            return _protoBuilder;
        }
        else {
            _protoBuilder = EvolutionTestModel.EvoEntity.newBuilder();
            return _protoBuilder;
        }
    }

    // Returns the immutable message. When a builder is present, the built message is cached but
    // the builder is kept, so both are non-null until the next builder() call drops the message.
    // With neither present, an empty message is built and the builder is discarded, leaving the
    // object in the clean, message-only state.
    public final EvolutionTestModel.EvoEntity message() {
        if (_protoMessage != null) {
            return _protoMessage;
        }
        else if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        else {
            _protoBuilder = EvolutionTestModel.EvoEntity.newBuilder();
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    // Reads go to the builder first because it holds the latest writes. The message is used only
    // when no builder exists. If neither exists, an empty builder is created, so a read on a fresh
    // instance marks it dirty.
    private final EvolutionTestModel.EvoEntityOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        else if (_protoMessage != null) {
            return _protoMessage;
        }
        else {
            _protoBuilder = EvolutionTestModel.EvoEntity.newBuilder();
            return _protoBuilder;
        }
    }

    private final void message(EvolutionTestModel.EvoEntity val) {
        _protoMessage = val;
        _protoBuilder = null;
    }

    public final boolean isDirty() {
        // Dirty means there are edits not yet built into a message, or no message at all. A fresh
        // instance is dirty until message() is called.
        return (_protoBuilder != null) || (_protoMessage == null);
    }

    public final void setAsReadOnly() {
        this.readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return this.readOnly;
    }

    /**
     * Retrieves the field id of the IntField field.
     *
     * @return The field id of the {@link #getIntField} field.
     */
    public static final int getIntFieldFieldId() {
        // Field ids are 1, 2, 3, 5 and 7; ids 4 and 6 are not used by this type.
        return 1;
    }

    /**
     * Sets the int field to the specified value.
     *
     * @param val
     *        	The value to set it to.
     */
    @Override
    public final @JsonProperty ("IntField") void setIntField(int val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setIntField(val);
    }

    /**
     * Called to fluently set the field to the specified value.
     *
     * @param val
     *            The value to set the field to.
     *
     * @return This instance.
     */
    @JsonIgnore public final EvoEntity intField(int val) {
        setIntField(val);
        return this;
    }


    /**
     * Gets the int field.
     *
     * @return The field. 0 if not set.
     *
     * @see #getIntFieldOrThrow()
     * @see #getIntField(int)
     */
    @Override
    public @JsonProperty ("IntField") @JsonInclude (JsonInclude.Include.ALWAYS) final int getIntField() {
        // An unset IntField reads as 0. Use hasIntField or getIntFieldOrThrow to tell an unset
        // field apart from a stored 0.
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }

    /**
     * Gets the int field or throws if not set.
     *
     * @return The field.
     *
     * @throws ERogFieldNotSetException
     *         Thrown if the field has not been set.
     *
     * @see #getIntField
     * @see #getIntField(int)
     * @see #hasIntField
     */
    @Override
    @JsonIgnore public final int getIntFieldOrThrow() {
        if (!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    /**
     * Gets the field or the specified default value if not set.
     *
     * @param defaultIfNotSet
     *            The value to return if the field is null.
     *
     * @return The field or the specified default value if not set.
     *
     * @see #getIntFieldOrThrow()
     * @see #getIntField
     */
    @Override
    @JsonIgnore public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    /**
     * Clears the int field.
     */
    @Override
    public final void clearIntField() {
        builder().clearIntField();
    }

    /**
     * Gets whether the int field is set.
     *
     * @return true if the field is set.
     */
    @Override
    public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }

    /**
     * Retrieves the field id of the CharEnumField field.
     *
     * @return The field id of the {@link #getCharEnumField} field.
     */
    public static final int getCharEnumFieldFieldId() {
        return 2;
    }

    /**
     * Sets the charEnum field to the specified value.
     *
     * @param val
     *        	The value to set it to.
     */
    @Override
    public final @JsonProperty ("CharEnumField") void setCharEnumField(CharEnumeration val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null enum clears the field. A non-null value is mapped through its val code into the
        // proto enum.
        if (val != null) {
            builder().setCharEnumField(EvolutionTestModel.CharEnumeration.valueOf(val.val));
        } else {
            builder().clearCharEnumField();
        }
    }

    /**
     * Called to fluently set the field to the specified value.
     *
     * @param val
     *            The value to set the field to.
     *
     * @return This instance.
     */
    @JsonIgnore public final EvoEntity charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }


    /**
     * Gets the charEnum field.
     *
     * @return The field. <code>null</code> if not set.
     *
     * @see #getCharEnumFieldOrThrow()
     * @see #getCharEnumField(CharEnumeration)
     */
    @Override
    public @JsonProperty ("CharEnumField") @JsonInclude (JsonInclude.Include.NON_NULL) final CharEnumeration getCharEnumField() {
        // The proto enum is converted through its number. An unset field reads as null.
        com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
        return val == null ? null : CharEnumeration.fromValue(val.getNumber());
    }

    /**
     * Gets the charEnum field or throws if not set.
     *
     * @return The field.
     *
     * @throws ERogFieldNotSetException
     *         Thrown if the field has not been set.
     *
     * @see #getCharEnumField
     * @see #getCharEnumField(CharEnumeration)
     * @see #hasCharEnumField
     */
    @Override
    @JsonIgnore public final CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }

    /**
     * Gets the field or the specified default value if not set.
     *
     * @param defaultIfNotSet
     *            The value to return if the field is null.
     *
     * @return The field or the specified default value if not set.
     *
     * @see #getCharEnumFieldOrThrow()
     * @see #getCharEnumField
     */
    @Override
    @JsonIgnore public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    /**
     * Clears the charEnum field.
     */
    @Override
    public final void clearCharEnumField() {
        builder().clearCharEnumField();
    }

    /**
     * Gets whether the charEnum field is set.
     *
     * @return true if the field is set.
     */
    @Override
    public final boolean hasCharEnumField() {
        return messageOrBuilder().hasCharEnumField();
    }

    /**
     * Retrieves the field id of the CharEnumArrayField field.
     *
     * @return The field id of the {@link #getCharEnumArrayField} field.
     */
    public static final int getCharEnumArrayFieldFieldId() {
        return 3;
    }

    /**
     * Sets the charEnumArray field to the specified value.
     *
     * @param val
     *        	The value to set it to.
     */
    @Override
    @SuppressWarnings("ConstantConditions")
public final @JsonProperty ("CharEnumArrayField") void setCharEnumArrayField(CharEnumeration[] val) {
        // Every setter checks this flag before any state changes, so a rejected write leaves the
        // content untouched.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The caller's array itself becomes the cached view; it is not copied. Null entries are
        // stored in the cache but skipped when entries are added to the builder.
        _usrCharEnumArrayField = val;
        // The builder list is cleared before the entries are added, so this replaces the previous
        // content and does not append to it.
        builder().clearCharEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    builder().addCharEnumArrayField(EvolutionTestModel.CharEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    /**
     * Set the value of the field from the specified iterator.
     * <p>
     * This replaces any existing value.
     *
     * @param val
     *            The iterator. Can be <code>null</code>.
     */
    @Override
    @SuppressWarnings("ConstantConditions")
public final @JsonIgnore void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null iterator clears the field. An iterator with no elements sets an empty array; the
        // field then has no entries, so the getter returns null.
        if (val == null) { setCharEnumArrayField(null); return; }
        val.toFirst();
        if (!val.hasNext()) { setCharEnumArrayField(new CharEnumeration[0]); return; }
        CharEnumeration[] vArray;
        // The backing array is used directly when its length equals the iterator's length.
        // Otherwise the window is copied out; for example, a 10-slot array with offset 2 and
        // length 3 yields a new 3-element array holding slots 2 to 4.
        if (val instanceof XArrayIterator) {
            XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new CharEnumeration[a.length()];
                System.arraycopy(a.array(),a.offset(),vArray,0,a.length());
            }
        } else {
            // A general iterator is walked twice: once to count the elements and once to fill the
            // array. It is rewound at the end, so the caller finds it at the first element.
            int len = 0;
            while(val.hasNext()) { val.next(); ++len; }
            vArray = new CharEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; ++ i) { vArray[i] = val.next(); }
            val.toFirst();
        }
        setCharEnumArrayField(vArray);
    }

    /**
     * Adds the specified value to the list.
     *
     * @param val
     *        	The value to add.
     */
    @Override
    @SuppressWarnings("ConstantConditions")
public final @JsonIgnore void addCharEnumArrayField(CharEnumeration val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Adding null is ignored, matching the way the setters skip null entries.
        if (val == null)
            return;

        // The whole array is rebuilt with one extra slot and set again, so each add costs time
        // linear in the current size. The growth is based on the cached view.
        CharEnumeration[] vArray;
        getCharEnumArrayField();
        if (_usrCharEnumArrayField == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new CharEnumeration[_usrCharEnumArrayField.length+1];
            System.arraycopy(_usrCharEnumArrayField,0,vArray,0,_usrCharEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    /**
     * Called to fluently set the field to the specified value.
     *
     * @param val
     *            The value to set the field to.
     *
     * @return This instance.
     */
    @JsonIgnore public final EvoEntity charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }


    /**
     * Sets the value of the field on this {@link EvoEntity} from the specified list.
     *
     * @param val
     *          The list. Can be <code>null</code> or empty.
     */
    @Override
    @SuppressWarnings("ConstantConditions")
public final @JsonIgnore void setCharEnumArrayFieldList(List<CharEnumeration> val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the array setter, no cache is kept here. The array view is rebuilt from the
        // builder on the next read.
        _usrCharEnumArrayField = null;
        builder().clearCharEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                CharEnumeration v = val.get(i);
                if (v != null) {
                    builder().addCharEnumArrayField(EvolutionTestModel.CharEnumeration.valueOf(v.val));
                }
            }
        }
    }

    /**
     * Gets the charEnumArray field as an array. A new copy is returned whenever the entry list changes.
     *
     * @return The field or <code>null</code> if not set. The returned array is immutable and should not be modified.
     */
    @Override
    public @JsonProperty ("CharEnumArrayField") @JsonInclude (JsonInclude.Include.NON_EMPTY) final CharEnumeration[] getCharEnumArrayField() {
        // The cache is built only when the field has entries. For an empty or unset field the
        // method returns null and builds nothing.
        if (_usrCharEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
            _usrCharEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
            int i = 0;
            for (com.prilavia.adm.test.unit.evo.v1.proto.EvolutionTestModel.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
                // Enum values are mapped through their numeric value from the proto enum to this
                // model's enum.
                _usrCharEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
            }
        }
        return _usrCharEnumArrayField;
    }

    /**
     * Gets the charEnumArray field as an array or an empty constant if not set. A new copy is returned whenever the entry list changes.
     *
     * @return The field or an empty constant array if not set. The returned array is immutable and should not be modified.
     */
    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    /**
     * Returns a new list holding the entries of the field.
     *
     * @return A list of the field's entries (empty if the field is not set).
     */
    @Override
    @SuppressWarnings("ConstantConditions")
public final @JsonIgnore XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        // Fills the cache first. The list then holds copies of the element references, so changing
        // the list does not change the entity.
        getCharEnumArrayField(); // trigger conversion to the cached array so we have something to copy.
        XIndexedList<CharEnumeration> list = null;
        if (_usrCharEnumArrayField != null) {
            list = new XIndexedList<>(_usrCharEnumArrayField.length);
            for (int i = 0; i < _usrCharEnumArrayField.length; i++)
                list.add(_usrCharEnumArrayField[i]);
        } else {
            list = new XIndexedList<>(0);
        }
        return list;
    }

    /**
     * Creates and returns an iterator on the field.
     *
     * @return An iterator on the field (empty if the field is not set).
     */
    @Override
    public final @JsonIgnore XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        // The iterator runs over the cached array itself, or over the shared empty array when the
        // field is unset.
        return new XArrayIterator<>(getCharEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clears the charEnumArray field.
     */
    @Override
    public final void clearCharEnumArrayField() {
        builder().clearCharEnumArrayField();
        _usrCharEnumArrayField = null;
    }

    /**
     * Retrieves the field id of the FieldA field.
     *
     * @return The field id of the {@link #getFieldA} field.
     */
    public static final int getFieldAFieldId() {
        return 5;
    }

    /**
     * Sets the fieldA field to the specified value.
     *
     * @param val
     *        	The value to set it to.
     */
    @Override
    public final @JsonProperty ("fieldA") void setFieldA(byte[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // As with the enum array, the caller's array becomes the cached view without a copy, so
        // changing it later also changes what getFieldA returns.
        _usrFieldA = val;
        builder().clearFieldA();
        if (val != null) {
            for (byte v : val) {
                // Each byte is stored as a sign-extended integer; for example, byte 0xFF is stored
                // as -1. byteValue() in getFieldA restores the same byte.
                builder().addFieldA(new java.lang.Integer(v));
            }
        }
    }

    /**
     * Set the value of the field from the specified iterator.
     * <p>
     * This replaces any existing value.
     *
     * @param val
     *            The iterator. Can be <code>null</code>.
     */
    @Override
    @SuppressWarnings("ConstantConditions")
public final @JsonIgnore void setFieldAFrom(XByteIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) { setFieldA(null); return; }
        val.toFirst();
        // An iterator with no elements sets the shared empty byte array, which leaves fieldA with
        // no entries.
        if (!val.hasNext()) { setFieldA(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY); return; }
        // As in setCharEnumArrayFieldFrom, the backing array is reused when its length matches the
        // iterator's length. Otherwise the window is copied out.
        if (val instanceof XByteArrayIterator) {
            com.prilavia.lang.XByteArrayIterator a = (com.prilavia.lang.XByteArrayIterator) val;
            byte[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(),a.offset(),vArray,0,a.length());
            }
            setFieldA(vArray);
            val.toFirst();
        } else {
            // Non-array iterators stream directly into the builder. The cache is reset first
            // because no array is built on this path.
            _usrFieldA = null;
            builder().clearFieldA();
            while(val.hasNext()) {
                byte v = val.next();
                builder().addFieldA(new java.lang.Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds the specified value to the list.
     *
     * @param v
     *        	The value to add.
     */
    @Override
    public final @JsonIgnore void addFieldA(byte v) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The cache is dropped rather than extended, so the next getFieldA rebuilds the whole
        // array from the builder.
        _usrFieldA = null;
        builder().addFieldA(new java.lang.Integer(v));
    }

    /**
     * Called to fluently set the field to the specified value.
     *
     * @param val
     *            The value to set the field to.
     *
     * @return This instance.
     */
    @JsonIgnore public final EvoEntity fieldA(byte[] val) {
        setFieldA(val);
        return this;
    }


    /**
     * Gets the fieldA field as an array. A new copy is returned whenever the entry list changes.
     *
     * @return The field or <code>null</code> if not set. The returned array is immutable and should not be modified.
     */
    @Override
    public @JsonProperty ("fieldA") @JsonInclude (JsonInclude.Include.NON_EMPTY) final byte[] getFieldA() {
        // An empty or unset fieldA returns null, not an empty array.
        if (_usrFieldA == null && messageOrBuilder().getFieldACount() > 0) {
            _usrFieldA = new byte[messageOrBuilder().getFieldACount()];
            int i = 0;
            for (java.lang.Integer val : messageOrBuilder().getFieldAList()) {
                _usrFieldA[i++] = val.byteValue();
            }
        }
        return _usrFieldA;
    }

    /**
     * Gets the fieldA field as an array or an empty constant if not set. A new copy is returned whenever the entry list changes.
     *
     * @return The field or an empty constant array if not set. The returned array is immutable and should not be modified.
     */
    @Override
    public final byte[] getFieldAEmptyIfNull() {
        byte[] val = getFieldA();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    /**
     * Creates and returns an iterator on the field.
     *
     * @return An iterator on the field (empty if the field is not set).
     */
    @Override
    @SuppressWarnings("ConstantConditions")
public final @JsonIgnore XByteIterator getFieldAIterator() {
        return new com.prilavia.lang.XByteArrayIterator(getFieldAEmptyIfNull());
    }

    /**
     * Clears the fieldA field.
     */
    @Override
    public final void clearFieldA() {
        builder().clearFieldA();
        _usrFieldA = null;
    }

    /**
     * Retrieves the field id of the FieldC field.
     *
     * @return The field id of the {@link #getFieldC} field.
     */
    public static final int getFieldCFieldId() {
        return 7;
    }

    /**
     * Sets the fieldC field to the specified value.
     *
     * @param val
     *        	The value to set it to.
     */
    @Override
    public final @JsonProperty ("fieldC") void setFieldC(String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null value clears the field rather than storing an empty string.
        if (val != null) {
            builder().setFieldC(val);
        } else {
            builder().clearFieldC();
        }
    }

    /**
     * Called to fluently set the field to the specified value.
     *
     * @param val
     *            The value to set the field to.
     *
     * @return This instance.
     */
    @JsonIgnore public final EvoEntity fieldC(String val) {
        setFieldC(val);
        return this;
    }


    /**
     * Called to fluently set the field to the specified value.
     *
     * @param val
     *            The value to set the field to (can be <code>null</code>).
     * @return This instance.
     */
    @SuppressWarnings("ConstantConditions")
public final @JsonIgnore EvoEntity fieldC(XString val) {
        setFieldCFrom(val);
        return this;
    }


    /**
     * Gets the fieldC field.
     *
     * @return The field. <code>null</code> if not set.
     *
     * @see #getFieldCOrThrow()
     * @see #getFieldC(String)
     */
    @Override
    public @JsonProperty ("fieldC") @JsonInclude (JsonInclude.Include.NON_NULL) final String getFieldC() {
        return messageOrBuilder().hasFieldC() ? messageOrBuilder().getFieldC() : null;
    }

    /**
     * Sets the field from the specified value.
     *
     * @param val
     *            The value to copy data from (can be <code>null</code>).
     */
    @Override
    public @JsonIgnore final void lendFieldC(XString val) {
        // An uninitialized or null XString clears the field. A set value must be immutable, or
        // IllegalArgumentException is thrown before anything is written.
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setFieldC(val.getValue());
        } else {
            setFieldC((String) null);
        }
    }

    /**
     * Sets the field from the specified value.
     *
     * @param val
     *            The value to copy data from.
     */
    @Override
    public @JsonIgnore final void setFieldCFrom(long val) {
        // Stores the decimal text of the number; for example, -42 becomes "-42".
        setFieldC(String.valueOf(val));
    }

    /**
     * Creates a new instance that is immutable, initialized and backed by the field.
     *
     * @return the new instance, or <code>null</code> if the field is not set.
     */
    @Override
    public @JsonIgnore final <T extends XString> T getFieldCTo(XString.Factory<T> factory) {
        String val = getFieldC();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the field from the specified value.
     *
     * @param val
     *            The value to copy. If the specified value is uninitialized, it will set the field to null.
     */
    @Override
    public @JsonIgnore final void setFieldCFrom(XString val) {
        // A null XString clears the field. Otherwise its getValue() result is stored, and a null
        // result also clears the field through setFieldC.
        setFieldC(val != null ? val.getValue() : null);
    }

    /**
     * Copies the contents of the field into the provided value. If the field is uninitialized, then the specified value is copied as null.
     *
     * @param val
     *            The value to copy into (cannot be <code>null</code>).
     */
    @Override
    public @JsonIgnore final void getFieldCTo(XString val) {
        val.setValue(getFieldC());
    }

    /**
     * Gets an instance that is backed by the field and is in an uninitialized state when the field is not set.  If the field is set, the instance will be initialized to be a read-only view of the field.
     * <p>
     * Note: This reference is pooled. Use the create and lend methods when you need a non-pooled copy.
     * @return The requested value.
     */
    @Override
    public @JsonIgnore final XString getFieldCUnsafe() {
        return XString.create(getFieldC());
    }

    /**
     * Gets the fieldC field as a string or throws if the field is not set.
     *
     * @return The field.
     *
     * @throws ERogFieldNotSetException
     *             if the field has not been set.
     *
     * @see #getFieldC
     * @see #getFieldC(String)
     */
    @Override
    public @JsonIgnore final String getFieldCOrThrow() {
        if (!hasFieldC()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFieldC();
    }

    /**
     * Gets the fieldC field or throws if not set.
     *
     * @param factory
     *            The factory to use to create the returned instance (cannot be <code>null</code>).
     *
     * @return The requested value. Will not be <code>null</code>.
     *
     * @throws ERogFieldNotSetException
     *         if the field has not been set.
     *
     * @see #getFieldCTo(XString.Factory, XString)
     * @see #getFieldCTo(XString.Factory)
     * @see #hasFieldC
     */
    @Override
    public @JsonIgnore final <T extends XString> T getFieldCToOrThrow(XString.Factory<T> factory) {
        if (!hasFieldC()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFieldCTo(factory);
    }

    /**
     * Gets the fieldC field or throws if not set. The field is immutable and should not be modified.
     *
     * @param val
     *            The instance to copy the field to (cannot be <code>null</code>).
     *
     * @throws ERogFieldNotSetException
     *         if the field has not been set.
     *
     * @see #getFieldCTo(XString)
     * @see #getFieldCTo(XString, XString)
     * @see #hasFieldC
     */
    @Override
    public @JsonIgnore final void getFieldCToOrThrow(XString val) {
        if (!hasFieldC()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getFieldCTo(val);
    }

    /**
     * Gets the fieldC field or throws if not set. The field is immutable and should not be modified.
     * <p>
     * Note: This reference is pooled. Use the create/lend methods when you need a non-pooled copy.
     *
     * @return The requested value. Will not be <code>null</code>.
     *
     * @throws ERogFieldNotSetException
     *         if the field has not been set.
     *
     * @see #getFieldCUnsafe(XString)
     * @see #hasFieldC
     */
    @Override
    public @JsonIgnore XString getFieldCUnsafeOrThrow() {
        if (!hasFieldC()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFieldCUnsafe();
    }

    /**
     * Gets the fieldC field or a specified default value if not set.
     *
     * @param defaultIfNotSet
     *            The value to return if the field is not set (will return it as is).
     *
     * @return The requested value or the default value if not set. Can be <code>null</code>. The returned instance is immutable and should not be modified.
     *
     * @see #getFieldCOrThrow()
     * @see #getFieldC()
     */
    @Override
    public @JsonIgnore final String getFieldC(String defaultIfNotSet) {
        return hasFieldC() ? getFieldC() : defaultIfNotSet;
    }

    /**
     * Gets the field or the specified default value if not set.
     *
     * @param factory
     *            The factory to use to create the returned instance. Cannot be <code>null</code>.
     *
     * @param defaultIfNotSet
     *            The value to return if the field is not set (will return it as is).
     *
     * @return The requested value or the default value if not set. The returned instance is immutable and should not be modified.
     *
     * @see #getFieldCToOrThrow(XString.Factory)
     * @see #getFieldCTo(XString.Factory)
     */
    @Override
    public @JsonIgnore final <T extends XString> T getFieldCTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasFieldC()) {
            return defaultIfNotSet;
        } else {
            return getFieldCTo(factory);
        }
    }

    /**
     * Copies the field into the provided value, or the specified default value if the field is not set.
     *
     * @param out
     *            The value to copy to (cannot be <code>null</code>).  Will be read-only on return if the field is set.
     * @param defaultIfNotSet
     *            The value to set the provided target to if the field is not set. Will be copied in and retain its immutable state on return (cannot be <code>null</code>).
     */
    @Override
    public @JsonIgnore final void getFieldCTo(XString out, XString defaultIfNotSet) {
        if (hasFieldC()) {
            getFieldCTo(out);
        } else {
            out.setValue(defaultIfNotSet);
        }
    }

    /**
     * Gets the field or the specified default value if not set.
     * <p>
     * Note: The return reference is pooled.  Use the create or lend methods when you need a non-pooled copy.
     *
     * @param defaultIfNotSet
     *            The value to return if the field is not set (will return it as is - cannot be <code>null</code>). The returned instance is immutable and should not be modified.
     *
     * @return The requested value (will not be <code>null</code>).
     *
     * @see #getFieldCUnsafeOrThrow
     * @see #getFieldCUnsafe
     */
    @Override
    public @JsonIgnore final XString getFieldCUnsafe(XString defaultIfNotSet) {
        return hasFieldC() ? getFieldCUnsafe() : defaultIfNotSet;
    }

    /**
     * Clears the fieldC field.
     */
    @Override
    public final void clearFieldC() {
        builder().clearFieldC();
    }

    /**
     * Gets whether the fieldC field is set.
     *
     * @return true if the field is set.
     */
    @Override
    public final boolean hasFieldC() {
        return messageOrBuilder().hasFieldC();
    }


    public final byte[] serializeToByteArray() {
        sync();
        byte[] bytes = message().toByteArray();
        // Switches back to the builder-only state after serializing. message() left both the
        // builder and the built message set, and this call drops the cached message.
        builder();
        return bytes;
    }

    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    // Content is held only as a proto message or builder and never as a backing buffer.
    public final boolean isBufferBacked() {
        return false;
    }

    // The length is found by serializing the whole object, so this costs as much as
    // serializeToByteArray.
    public @JsonIgnore final int getSerializeToNativeLength() {
        final byte[] bytes = serializeToByteArray();
        return bytes.length;
    }

    // Serializes fully to find the length, then copies through a temporary IOBuffer to the native
    // address. The return value is the number of bytes written.
    public final int serializeToNative(long address, int addressOffset) {
        final byte[] bytes = serializeToByteArray();
        final IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }

    public final EvoEntity deserializeFromByteArray(byte[] array) {
        EvolutionTestModel.EvoEntity val = null;
        try {
            val = EvolutionTestModel.EvoEntity.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        // The caches are cleared before the parsed message is installed, so the next array getter
        // rebuilds from the new message.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    public final EvoEntity deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and reset leave the caller's buffer position unchanged, even when parsing fails.
        buffer.mark();
        EvolutionTestModel.EvoEntity val = null;
        try {
            val = EvolutionTestModel.EvoEntity.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    // This method has no body, so serialization and copying work directly on the proto state.
    public final void sync() {
    }

    // Native memory is copied into a temporary heap buffer and parsed from there. The buffer is
    // released afterwards, so the object keeps no reference to that memory.
    public final EvoEntity deserializeFromNative(long address, int addressOffset, int length) {
        final IOBuffer buf = IOBuffer.create(length,true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
    }

    // This entity is not reference counted. acquire returns this object, dispose does nothing, and
    // the owner count reports Integer.MAX_VALUE.
    public final boolean isReferenceCounted() {
        return false;
    }

    public final EvoEntity acquire() {
        return this;
    }

    public final int getOwnerCount() {
        return Integer.MAX_VALUE;
    }

    public final void dispose() {
    }


    @Override
    @SuppressWarnings("CheckReturnValue")
    public final Object clone() {
        final EvoEntity clonee = create();

        // Only fields that are set are written, so unset scalars stay unset in the clone and are
        // not written as defaults.
        if (hasIntField()) {
            clonee.setIntField(getIntField());
        }
        if (hasCharEnumField()) {
            clonee.setCharEnumField(getCharEnumField());
        }
        // The array getter may return the caller's own array from a setter, so the entries are
        // copied into a new array before being handed to the clone.
        final CharEnumeration[] cloner_CharEnumArrayField = getCharEnumArrayField();
        if (cloner_CharEnumArrayField != null) {
            CharEnumeration[] clonee_CharEnumArrayField = new CharEnumeration[cloner_CharEnumArrayField.length];
            for (int i = 0; i < cloner_CharEnumArrayField.length; i++) {
                clonee_CharEnumArrayField[i] = cloner_CharEnumArrayField[i];
            }
            clonee.setCharEnumArrayField(clonee_CharEnumArrayField);
        } else {
            clonee.setCharEnumArrayField(null);
        }
        final byte[] cloner_fieldA = getFieldA();
        if (cloner_fieldA != null) {
            // fieldA is cloned for the same reason: the cached array may be shared with a caller.
            final byte[] clonee_fieldA = cloner_fieldA.clone();
            clonee.setFieldA(clonee_fieldA);
        } else {
            clonee.clearFieldA();
        }
        if (hasFieldC()) {
            clonee.setFieldC(getFieldC());
        }

        return clonee;
    }


    /**
     * Returns a deep clone of this instance. Always returns an independent fully initialized and
     * populated instance.
     *
     * @return The requested copy instance (will not be <code>null</code>).
     */
    @SuppressWarnings("CheckReturnValue")
    public final EvoEntity copy() {
        final EvoEntity copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copies this object into the specified object.
     *
     * @param copy
     *            The object to copy into.
     */
    public final void copyInto(EvoEntity copy)
    {
        // A read-only target is rejected before anything is cleared.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
        sync();
        copy.clearContent();
        // The copy gets a newly built message from a clone of this builder, so later edits on
        // either object do not affect the other. A built message is immutable and can be shared as
        // is.
        if (_protoBuilder != null) copy.message(_protoBuilder.clone().build());
        else if (_protoMessage != null) copy.message(message());
        else copy.message(builder().clone().build());
        // The copy's bitmask is rebuilt from its new content, not copied from this object.
        copy.syncFieldBitmask();
    }

    @Override
    public final boolean isValid() {
        // This type has no required fields, so it always reports itself as valid.
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // A null list is rejected. This type adds no validation errors.
        if (results == null)
            throw new IllegalStateException("Results list cannot be null.");
    }

    /**
     * Returns a string representation of the object.
     *
     * @return A string representation of the object.
     */
    @Override
    public final String toString() {
        final DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        // The counter makes every entry after the first start with a comma.
        int c = 0;
        if (hasIntField()) {
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        }
        if (hasCharEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
        }
        // Both array fields are always printed, and an unset field appears as "null". The other
        // fields are printed only when set.
        builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FieldA=").append(java.util.Arrays.toString(getFieldA()));
        if (hasFieldC()) {
            builder.append(0 == c++ ? "" : ",").append("FieldC=").append(getFieldC());
        }
        builder.append("}");
        return builder.toString();
    }
}
