/*
 * Wraps a protobuf message with five optional fields (an enumeration, a boolean, a currency and
 * two strings) in a mutable entity. The entity holds either an immutable built message or a
 * builder and converts lazily between them. Reads go through messageOrBuilder(). Writes go through
 * builder(), which drops any cached message. message() builds and caches a snapshot. Static
 * factories and deserialize methods parse serialized bytes into the message state, and the
 * serialize methods build it and then switch back to builder-only state. A one-word bitmask
 * mirrors the presence of four of the fields through syncFieldBitmask and desyncFieldBitmask.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.List;
import java.util.TimeZone;

/**
 * State rule: when _protoBuilder is non-null it holds the current field values, and any
 * _protoMessage held beside it is a snapshot built from it by message(). When only _protoMessage
 * is set, that message is the current state. When both are null, the entity is empty and the first
 * read or write creates a builder.
 */
@AdmGenerated(compatLevel = "4.1.0", buildInfo = "${build.version.string}", date = "3/6/24 10:39 PM", admVersion = "Unknown Version", encoding = "Protobuf")
@AdmFactoryInfo(vfid = -1, ofid = -1, typeId = 401, factoryClass = Factory.class)
@JsonPropertyOrder(alphabetic = false, value = {"enumField", "booleanField", "currencyField", "pooledStringField", "stringField"})
public class InlinedEntity implements IInlinedEntity {
    /**
     * Empty array of InlinedEntity
     */
    public final static InlinedEntity[] EMPTY_ARRAY = new InlinedEntity[0];

    /**
     * The bitmask for field presence checks
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Set only by setAsReadOnly and never reset here; the set methods check it, so the lend, From
    // and fluent variants that route through them are blocked as well.
    private boolean readOnly;
    // Immutable built form; it is replaced whole by message(val) and discarded by builder() before
    // any mutation.
    private Model.InlinedEntity _protoMessage;
    // Mutable form; while present it takes precedence over _protoMessage for every read done
    // through messageOrBuilder().
    private Model.InlinedEntity.Builder _protoBuilder;

    /**
     * Will create the message with the fields and/or io group node objects in a deferred state.
     */
    public InlinedEntity() {
    }

    /**
     * InlinedEntity constructor.
     * <p>
     * Prefer use of create methods vs direct object construction.
     */
    InlinedEntity(Model.InlinedEntity protoMessage) {
        // A null argument leaves both forms null, giving the same empty state as the no-argument
        // constructor.
        if(protoMessage != null) {
            message(protoMessage);
        }
    }

    public static InlinedEntity create() {
        return new InlinedEntity();
    }

    public static InlinedEntity createFromProtoMessage(Model.InlinedEntity protoMessage) {
        return new InlinedEntity(protoMessage);
    }

    // Parses from the buffer's remaining bytes through a CodedInputStream; a parse failure
    // surfaces as an unchecked exception.
    public static InlinedEntity createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            // Caps the stream at the buffer's remaining byte count, so parsing does not read past
            // the bytes the caller meant to pass.
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return new InlinedEntity(Model.InlinedEntity.parseFrom(cis));
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones such as
            // InvalidProtocolBufferException are wrapped in a RuntimeException, so callers never
            // see a checked exception.
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }

    public static InlinedEntity createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        try {
            // The byte array is parsed whole; the wrapping rule for failures matches the
            // ByteBuffer variant.
            return new InlinedEntity(Model.InlinedEntity.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }

    public static InlinedEntity createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        try {
            // Reads the packet body buffer from offset 0 and caps parsing at that buffer's length.
            final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return new InlinedEntity(Model.InlinedEntity.parseFrom(cis));
        } catch (Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }

    // Same result as createFromSerializedProtoMessage(byte[]), including its exception wrapping.
    public static InlinedEntity createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    // Holds nothing to clear because every field is read straight from the message or builder; the
    // deserialize methods still call it before replacing the state.
    private final void clearCachedFieldValues() {
    }

    // Clears every one of the five fields through builder(), so afterwards the entity is
    // builder-backed and isDirty() is true; the read-only flag is not checked on this path.
    public final void clearContent() {
        clearEnumField();
        clearBooleanField();
        clearCurrencyField();
        clearPooledStringField();
        clearStringField();
    }

    // Bit values: 2 for booleanField, 4 for currencyField, 8 for pooledStringField, 16 for
    // stringField; bit 1 is never touched and enumField has no bit. Example: with only
    // booleanField and stringField set, bits 4 and 8 are cleared and the word gains 2|16 = 18.
    public final void syncFieldBitmask() {
        if(hasBooleanField()) {
            this._fieldBitmask[0] |= 2L;
        } else {
            this._fieldBitmask[0] &= ~2L;
        }

        if(hasCurrencyField()) {
            this._fieldBitmask[0] |= 4L;
        } else {
            this._fieldBitmask[0] &= ~4L;
        }

        if(hasPooledStringField()) {
            this._fieldBitmask[0] |= 8L;
        } else {
            this._fieldBitmask[0] &= ~8L;
        }

        if(hasStringField()) {
            this._fieldBitmask[0] |= 16L;
        } else {
            this._fieldBitmask[0] &= ~16L;
        }

    }

    // Reverse of syncFieldBitmask: each tracked field whose bit is zero is cleared, while set bits
    // leave fields unchanged. Example: a mask of 18 clears currencyField and pooledStringField and
    // keeps booleanField and stringField. enumField is never affected.
    public final void desyncFieldBitmask() {
        if(((this._fieldBitmask[0] & 2L) == 0)) {
            clearBooleanField();
        }

        if(((this._fieldBitmask[0] & 4L) == 0)) {
            clearCurrencyField();
        }

        if(((this._fieldBitmask[0] & 8L) == 0)) {
            clearPooledStringField();
        }

        if(((this._fieldBitmask[0] & 16L) == 0)) {
            clearStringField();
        }

    }

    /************************************** EntityNode class accessors ***************************************/

    /**
     * @return InlinedEntity.Builder
     */
    private final Model.InlinedEntity.Builder builder() {
        // The cached message is dropped because the caller is about to mutate the builder and the
        // snapshot would go stale.
        if (null != _protoBuilder) {
            if(null != _protoMessage) _protoMessage = null;
            return _protoBuilder;
        }

        // Message-only state: its values are copied into a fresh builder, and the message is
        // released so that the builder alone is current.
        if (null != _protoMessage) {
            _protoBuilder = Model.InlinedEntity.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;
            return _protoBuilder;
        }

        // Empty state: a new empty builder becomes the current form.
        _protoBuilder = Model.InlinedEntity.newBuilder();
        return _protoBuilder;
    }

    /**
     * @return Model.InlinedEntity
     */
    public final Model.InlinedEntity message() {
        // A cached snapshot is returned as is; it is still current because builder() clears it
        // before any write.
        if (null != _protoMessage) {
            return _protoMessage;
        }

        if (null != _protoBuilder) {
            // Builds and caches a snapshot but keeps the builder, so reads keep going through the
            // builder and isDirty() stays true.
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }

        // Empty state: an empty message is built and the builder dropped, so the entity becomes
        // message-only and not dirty.
        _protoBuilder = Model.InlinedEntity.newBuilder();
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Prefers the builder because, when present, it holds the latest values; unlike builder(), it
    // leaves any cached message in place.
    private final Model.InlinedEntityOrBuilder messageOrBuilder() {
        if (null != _protoBuilder) {
            return _protoBuilder;
        }

        if (null != _protoMessage) {
            return _protoMessage;
        }

        // On an empty entity even a read creates a builder, though the entity was already counted
        // as dirty because it had no message.
        _protoBuilder = Model.InlinedEntity.newBuilder();
        return _protoBuilder;
    }

    // Replaces the whole state; any pending builder edits are discarded.
    private final void message(Model.InlinedEntity val) {
        _protoMessage = val;
        _protoBuilder = null;
    }

    /**
     * @return isDirty
     */
    public final boolean isDirty() {
        // Dirty while a builder exists, even one whose snapshot was just built by message(), or
        // while no message exists at all; only a message-only state is clean.
        return null != _protoBuilder || null == _protoMessage;
    }

    /**
     * Sets the node as read only
     */
    public final void setAsReadOnly() {
        this.readOnly = true;
    }

    /**
     * Returns true if the entity is read only
     * @return readOnly
     */
    public final boolean getIsReadOnly() {
        return readOnly;
    }

    /************************************** EntityNode class accessors end ***************************************/

    /*************************************** EntityMetadata accessors *****************************************************/

    /**
     * @return 32737
     */
    public static final int getEnumFieldFieldId() {
        // Static field number reported for enumField; the other field-id getters follow the same
        // pattern.
        return 32737;
    }
    /*************************************** EntityMetadata accessors end *****************************************************/

    /************************************** Enumeration field access methods ************************************************/

    /**
     * Update the field
     */
    @Override
    @JsonProperty("enumField")
    public void setEnumField(Enumeration val) {
        // Every set method starts with this read-only guard and throws before touching the
        // builder.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(null != val) {
            // Maps the wrapper enum to the protobuf enum through its val member; null clears the
            // field instead of storing a value.
            builder().setEnumField(Model.Enumeration.valueOf(val.val));
        } else {
            builder().clearEnumField();
        }
    }

    @JsonIgnore
    public InlinedEntity enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("enumField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public Enumeration getEnumField() {
        // Returns null when the field is unset; otherwise it converts the protobuf enum number
        // back through Enumeration.fromValue.
        final Model.Enumeration val = this.messageOrBuilder().hasEnumField() ?
            this.messageOrBuilder().getEnumField() :
            null;
        return null == val ? null : Enumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public Enumeration getEnumFieldOrThrow() {
        // Turns an unset field into ERogFieldNotSetException instead of a null result; every
        // OrThrow accessor in this class follows the same pattern.
        if(!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getEnumField();
    }

    /**
     * Gets the field with default if not set
     * @return defaultIfNotSet
     */
    @Override
    @JsonIgnore
    public Enumeration getEnumField(Enumeration defaultIfNotSet) {
        // The default is returned only when the field is absent; a present value is always
        // returned as stored.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    /**
     * Clear the field
     */
    @Override
    public void clearEnumField() {
        builder().clearEnumField();
    }

    /**
     * @return true if the field is set
     */
    @Override
    public boolean hasEnumField() {
        return this.messageOrBuilder().hasEnumField();
    }

    /*************************************** EntityMetadata accessors *****************************************************/

    /**
     * @return 32736
     */
    public static final int getBooleanFieldFieldId() {
        return 32736;
    }
    /*************************************** EntityMetadata accessors end *****************************************************/

    /************************************** Boolean field access methods ************************************************/

    /**
     * Update the field
     */
    @Override
    @JsonProperty("booleanField")
    public void setBooleanField(boolean val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A primitive cannot be null, so, unlike the other setters, this one has no clearing
        // branch; false is stored as an explicitly set value.
        builder().setBooleanField(val);
    }

    @JsonIgnore
    public InlinedEntity booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public boolean getBooleanField() {
        // An unset field reads as false, the same as an explicit false, so hasBooleanField() is
        // the only way to tell them apart. Because of JsonInclude ALWAYS, JSON output always
        // contains booleanField.
        return this.messageOrBuilder().hasBooleanField() ?
            this.messageOrBuilder().getBooleanField() :
            false;
    }

    @Override
    @JsonIgnore
    public boolean getBooleanFieldOrThrow() {
        if(!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getBooleanField();
    }

    /**
     * Gets the field with default if not set
     * @return defaultIfNotSet
     */
    @Override
    @JsonIgnore
    public boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    /**
     * Clear the field
     */
    @Override
    public void clearBooleanField() {
        builder().clearBooleanField();
    }

    /**
     * @return true if the field is set
     */
    @Override
    public boolean hasBooleanField() {
        return this.messageOrBuilder().hasBooleanField();
    }

    /*************************************** EntityMetadata accessors *****************************************************/

    /**
     * @return 32733
     */
    public static final int getCurrencyFieldFieldId() {
        return 32733;
    }
    /*************************************** EntityMetadata accessors end *****************************************************/

    /************************************** Currency field access methods ************************************************/

    /**
     * Update the field
     */
    @Override
    @JsonProperty("currencyField")
    public void setCurrencyField(Currency val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(null != val) {
            // Stored as the ISO 4217 code string, for example "EUR"; the getter rebuilds the
            // Currency from that code.
            builder().setCurrencyField(val.getCurrencyCode());
        } else {
            builder().clearCurrencyField();
        }
    }

    @JsonIgnore
    public InlinedEntity currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public Currency getCurrencyField() {
        // Currency.getInstance throws IllegalArgumentException when the stored code is not a
        // currency known to the JDK, which can happen for values that came from parsed bytes
        // rather than from the setter.
        return this.messageOrBuilder().hasCurrencyField() ?
            Currency.getInstance(this.messageOrBuilder().getCurrencyField()) :
            null;
    }

    @Override
    @JsonIgnore
    public Currency getCurrencyFieldOrThrow() {
        if(!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getCurrencyField();
    }

    /**
     * Gets the field with default if not set
     * @return defaultIfNotSet
     */
    @Override
    @JsonIgnore
    public Currency getCurrencyField(Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    /**
     * Clear the field
     */
    @Override
    public void clearCurrencyField() {
        builder().clearCurrencyField();
    }

    /**
     * @return true if the field is set
     */
    @Override
    public boolean hasCurrencyField() {
        return this.messageOrBuilder().hasCurrencyField();
    }

    /*************************************** EntityMetadata accessors *****************************************************/

    /**
     * @return 32735
     */
    public static final int getPooledStringFieldFieldId() {
        return 32735;
    }
    /*************************************** EntityMetadata accessors end *****************************************************/

    /************************************** String field access methods ************************************************/

    /**
     * Update the field
     */
    @Override
    @JsonProperty("pooledStringField")
    public void setPooledStringField(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(null != val) {
            builder().setPooledStringField(val);
        } else {
            builder().clearPooledStringField();
        }
    }

    @JsonIgnore
    public InlinedEntity pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }

    @JsonIgnore
    public InlinedEntity pooledStringField(XString val) {
        // Copies the XString's current value, so a null XString or a null value clears the field.
        setPooledStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public String getPooledStringField() {
        return this.messageOrBuilder().hasPooledStringField() ?
            this.messageOrBuilder().getPooledStringField() :
            null;
    }

    @Override
    @JsonIgnore
    public void lendPooledStringField(XString val) {
        // A null, uninitialized or null-valued XString clears the field; otherwise the XString
        // must be immutable, or IllegalArgumentException is thrown before anything is stored.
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
    public void setPooledStringFieldFrom(long val) {
        // Stores the decimal text of the number, e.g. -42 becomes "-42".
        setPooledStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        final String val = getPooledStringField();
        // An unset field yields null without calling the factory; a set field yields a new XString
        // made by the factory from the stored string.
        return null != val ? factory.create(val, false) : null;
    }

    /**
     * Updates the field by copying the specified XString value
     *
     * @param val to copy
     */
    @Override
    @JsonIgnore
    public void setPooledStringFieldFrom(XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }

    /**
     * Updates the specified XString with the value of the field
     *
     * @param val to copy into
     */
    @Override
    @JsonIgnore
    public void getPooledStringFieldTo(XString val) {
        // Writes the field value into the caller's XString, passing null when the field is unset;
        // the caller must supply a non-null target.
        val.setValue(getPooledStringField());
    }

    /**
     * Returns a lent XString with the value of the field.
     *
     * @return lent XString
     */
    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafe() {
        // Wraps the current value in a new XString on each call, passing null when the field is
        // unset.
        return XString.create(getPooledStringField());
    }

    @Override
    @JsonIgnore
    public String getPooledStringFieldOrThrow() {
        if(!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getPooledStringField();
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        // The presence check runs first, so the factory is never invoked for an unset field.
        if(!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public void getPooledStringFieldToOrThrow(XString val) {
        if(!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        getPooledStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() {
        if(!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getPooledStringFieldUnsafe();
    }

    /**
     * Gets the field with default if not set
     * @return defaultIfNotSet
     */
    @Override
    @JsonIgnore
    public String getPooledStringField(String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        // The caller's default instance is returned as is, without going through the factory.
        if(!hasPooledStringField()) {
            return defaultIfNotSet;
        }

        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        if(hasPooledStringField()) {
            getPooledStringFieldTo(val);
        } else {
            // For an unset field, the target XString takes its value from the default XString.
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        // The default XString is returned only when the field is absent; otherwise a new XString
        // is built from the stored value.
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Clear the field
     */
    @Override
    public void clearPooledStringField() {
        builder().clearPooledStringField();
    }

    /**
     * @return true if the field is set
     */
    @Override
    public boolean hasPooledStringField() {
        return this.messageOrBuilder().hasPooledStringField();
    }

    /*************************************** EntityMetadata accessors *****************************************************/

    /**
     * @return 32734
     */
    public static final int getStringFieldFieldId() {
        return 32734;
    }
    /*************************************** EntityMetadata accessors end *****************************************************/

    /************************************** String field access methods ************************************************/

    /**
     * Update the field
     */
    @Override
    @JsonProperty("stringField")
    public void setStringField(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(null != val) {
            // The stringField accessors below follow the same rules as the pooledStringField ones:
            // null clears, and unset reads as null.
            builder().setStringField(val);
        } else {
            builder().clearStringField();
        }
    }

    @JsonIgnore
    public InlinedEntity stringField(String val) {
        setStringField(val);
        return this;
    }

    @JsonIgnore
    public InlinedEntity stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public String getStringField() {
        return this.messageOrBuilder().hasStringField() ?
            this.messageOrBuilder().getStringField() :
            null;
    }

    @Override
    @JsonIgnore
    public void lendStringField(XString val) {
        // Same lend contract as for pooledStringField: an absent XString clears the field, and a
        // mutable one is rejected with IllegalArgumentException.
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
    public void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        final String val = getStringField();
        // Returns null for an unset field and otherwise a factory-made XString holding the stored
        // text.
        return null != val ? factory.create(val, false) : null;
    }

    /**
     * Updates the field by copying the specified XString value
     *
     * @param val to copy
     */
    @Override
    @JsonIgnore
    public void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    /**
     * Updates the specified XString with the value of the field
     *
     * @param val to copy into
     */
    @Override
    @JsonIgnore
    public void getStringFieldTo(XString val) {
        val.setValue(getStringField());
    }

    /**
     * Returns a lent XString with the value of the field.
     *
     * @return lent XString
     */
    @Override
    @JsonIgnore
    public XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }

    @Override
    @JsonIgnore
    public String getStringFieldOrThrow() {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getStringField();
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public void getStringFieldToOrThrow(XString val) {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        getStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getStringFieldUnsafe();
    }

    /**
     * Gets the field with default if not set
     * @return defaultIfNotSet
     */
    @Override
    @JsonIgnore
    public String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if(!hasStringField()) {
            return defaultIfNotSet;
        }

        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public void getStringFieldTo(XString val, XString defaultIfNotSet) {
        // The presence check picks between the stored value and the default XString.
        if(hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Clear the field
     */
    @Override
    public void clearStringField() {
        builder().clearStringField();
    }

    /**
     * @return true if the field is set
     */
    @Override
    public boolean hasStringField() {
        return this.messageOrBuilder().hasStringField();
    }

    /*************************************** PooledEntity *******************************************************************/

    /**
     * Serializes the entity into a byte array.
     *
     * @return byte array
     */
    public final byte[] serializeToByteArray() {
        // Builds the current state (a builder is turned into a snapshot message) and encodes it.
        sync();
        final byte[] bytes = message().toByteArray();
        // Afterwards the state is always builder-only: the snapshot built above is dropped, or a
        // message-only entity is copied into a builder, so later setters keep working on an
        // up-to-date builder.
        builder(); // Lazy copy message to builder in case serialize invoked & fields updated
        return bytes;
    }

    /**
     * Serializes the entity into a byte buffer
     *
     * @return byte buffer
     */
    public final ByteBuffer serializeToByteBuffer() {
        // Wraps a freshly serialized array, so the returned buffer shares no storage with the
        // entity.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    /**
     * True if the entity is buffer backed
     *
     * @return false
     */
    public final boolean isBufferBacked() {
        return false;
    }

    /**
     * @return serialize to native length
     */
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Computes the length by fully serializing; serializeToNative serializes again, so the two
        // calls each pay the encoding cost.
        return serializeToByteArray().length;
    }

    /**
     * Serialize to native memory.
     *
     * @param address to serialize to
     * @param addressOffset to begin at
     * @return length serialized
     */
    public final int serializeToNative(long address, int addressOffset) {
        final byte[] bytes = serializeToByteArray();
        // Stages the bytes in a temporary IOBuffer, copies them to address plus addressOffset,
        // then disposes the buffer; the caller must provide at least bytes.length writable bytes
        // at that location.
        final IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }

    /**
     * Deserialize entity from a byte array.
     *
     * @param array to deserialize from
     * @return this instance
     */
    public final InlinedEntity deserializeFromByteArray(byte[] array) {
        final Model.InlinedEntity val;
        try {
            // The whole array is parsed; a malformed input is wrapped in a RuntimeException and
            // leaves the entity's current state untouched.
            val = Model.InlinedEntity.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        // On success the parsed message replaces the state and any builder edits are lost; the
        // read-only flag is not consulted.
        message(val);
        return this;
    }

    /**
     * Deserialize entity from a byte buffer.
     *
     * @param buffer to deserialize from
     * @return this instance
     */
    public final InlinedEntity deserializeFromByteBuffer(ByteBuffer buffer) {
        // The mark/reset pair restores the caller's buffer position after parsing, on both success
        // and failure, so the same bytes can be read again.
        buffer.mark();
        final Model.InlinedEntity val;
        try {
            val = Model.InlinedEntity.parseFrom(UtlBuffer.inputStream(buffer));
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

    /**
     * Sync any deferred entities etc.
     */
    public final void sync() {
    }

    /**
     * Deserialize from native.
     *
     * @param address to deserialize from
     * @param addressOffset to begin at
     * @param length to deserialize
     * @return this instance
     */
    public final InlinedEntity deserializeFromNative(long address, int addressOffset, int length) {
        // Copies length bytes from the native address plus offset into a temporary buffer, parses
        // them through deserializeFromByteBuffer, and then releases and disposes the temporary
        // buffer.
        final IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
    }

    /**
     * @return false. The entity is not reference counted.
     */
    public final boolean isReferenceCounted() {
        // The entity is not reference counted: acquire returns the same instance, the owner count
        // is pinned at Integer.MAX_VALUE, and dispose releases nothing.
        return false;
    }

    /**
     * Acquires the entity.
     *
     * @return this instance
     */
    public final InlinedEntity acquire() {
        return this;
    }

    /**
     * @return the current owner count.
     */
    public final int getOwnerCount() {
        return Integer.MAX_VALUE;
    }

    /**
     * Disposes the entity.
     */
    public final void dispose() {
    }

    /**
     * Clones the entity.
     */
    @Override
    public final Object clone() {
        // Builds a fresh entity field by field through the public setters; only present fields are
        // copied, and neither the read-only flag nor the bitmask carries over.
        InlinedEntity clonee = this.create();
        if(hasEnumField()) {
            clonee.setEnumField(getEnumField());
        }

        if(hasBooleanField()) {
            clonee.setBooleanField(getBooleanField());
        }

        if(hasCurrencyField()) {
            clonee.setCurrencyField(getCurrencyField());
        }

        if(hasPooledStringField()) {
            clonee.setPooledStringField(getPooledStringField());
        }

        if(hasStringField()) {
            clonee.setStringField(getStringField());
        }
        return clonee;
    }

    /**
     * Creates a copy of this instance
     *
     * @return copied instance
     */
    public final InlinedEntity copy() {
        // The new entity is writable regardless of this entity's read-only flag.
        InlinedEntity copy = this.create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copies this instance's data into the provided copy.
     *
     * @param copy to copy to
     */
    public final void copyInto(InlinedEntity copy) {
        // The read-only check runs before anything is changed, so a rejected copy leaves the
        // target untouched.
        if(copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        sync();
        // Clears the target before its state is replaced wholesale by one of the branches below.
        copy.clearContent();
        if (_protoBuilder != null) {
            // The builder is cloned before building, so later edits to this entity's builder do
            // not reach the copy.
            copy.message(_protoBuilder.clone().build());
        } else if (_protoMessage != null){
            // A built message is immutable, so sharing it between the two entities is enough.
            copy.message(message());
        } else {
            // Empty state: builder() creates an empty builder here, so the source also becomes
            // builder-backed.
            copy.message(builder().clone().build());
        }
        // The target's bitmask is recomputed from its new fields rather than copied from this
        // entity.
        copy.syncFieldBitmask();
    }

    /**
     * @return true if the required pooledStringField is set
     */
    @Override
    public final boolean isValid() {
        // pooledStringField is the only field required for validity; all other fields may be
        // absent.
        if(!hasPooledStringField()) {
            return false;
        }
        return true;
    }

    /**
     * @param results to add validation errors to
     * @param errorPrefix to prefix on error strings
     */
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // A null results list is rejected even when there is no error to report.
        if(results == null) throw new IllegalStateException("Results list cannot be null.");

        if(!hasPooledStringField()) {
            // 28 is the length of the fixed message "pooledStringField is not set"; with the
            // prefix "order." (6 characters), the initial size is 34.
            XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if(errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("pooledStringField is not set");
            results.add(error);
        }

    }

    /**
     * @return string representation of the message
     */
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // The counter c adds a comma before every field after the first. Example: with
        // booleanField true and stringField "abc" set, the output is
        // "{BooleanField=true,StringField=abc}"; with no fields set, it is "{}".
        int c = 0;
        if(hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }

        if(hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        }

        if(hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }

        if(hasPooledStringField()) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }

        if(hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        }

        // Unset fields are left out entirely, and a boolean appears only when it is explicitly
        // set.
        builder.append("}");
        return builder.toString();
    }

    /*************************************** PooledEntity end *******************************************************************/

}
