/*
 * Holds an entity with five optional fields (an enumeration, a boolean, a currency and two
 * strings) on top of a protobuf Model.InliningEntity. Its state lives in one of three forms: an
 * immutable message, a mutable builder, or a builder plus a message cached from it. Writes go
 * through builder(), which turns a held message into a builder, and message() builds and caches a
 * message from the builder. Reads use messageOrBuilder(), so they see whichever form is current
 * without converting it. Serialization, copying and deserialization all pass through message(),
 * and a separate long bitmask mirrors the presence of four fields only when syncFieldBitmask() or
 * desyncFieldBitmask() is called.
 */
package com.prilavia.adm.test.unit.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.List;

/**
 * JsonPropertyOrder fixes the order of the five named properties in JSON output, and the bitmask
 * field is also written to JSON under its own property name.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 402)
@JsonPropertyOrder({"enumField", "booleanField", "currencyField", "pooledStringField", "stringField"})
public final class InliningEntity implements IInliningEntity {
    // Shared zero-length array, so callers that need an empty result do not have to allocate one.
    public static final InliningEntity[] EMPTY_ARRAY = new InliningEntity[0];

    /**
     * Bitmask tracking which fields are present.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Starts with neither a message nor a builder, so the first read or write creates an empty
    // builder, and isDirty() reports true until a message is held on its own.
    public InliningEntity() {
        super();
    }

    // Set only by setAsReadOnly() and never cleared again; the set methods check it, and
    // copyInto() checks it on its target.
    private boolean readOnly;

    // Immutable form of the state; when a builder also exists, this is a snapshot built from it,
    // and builder() drops it on its next call.
    private com.prilavia.adm.test.unit.proto.Model.InliningEntity _protoMessage;
    // Mutable form of the state; when non-null it holds the latest field values, and reads go to
    // it before the message.
    private com.prilavia.adm.test.unit.proto.Model.InliningEntity.Builder _protoBuilder;

    // Package-private wrap of an existing message, which is held by reference; a null argument
    // leaves the entity empty, as the public constructor does.
    InliningEntity(final com.prilavia.adm.test.unit.proto.Model.InliningEntity protoMessage) {
        super();

        if (protoMessage != null) {
            message(protoMessage);
        }
    }

    public static InliningEntity create() {
        return new InliningEntity();
    }

    public static InliningEntity createFromProtoMessage(final com.prilavia.adm.test.unit.proto.Model.InliningEntity protoMessage) {
        return new InliningEntity(protoMessage);
    }

    // Parses the buffer's remaining bytes through UtlBuffer.inputStream; setting the size limit to
    // remaining() makes the parser fail rather than read past those bytes. Checked exceptions are
    // wrapped in RuntimeException, while runtime exceptions are rethrown unchanged, so callers
    // still see their original type.
    public static InliningEntity createFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {
        try {
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(
                    com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return new InliningEntity(com.prilavia.adm.test.unit.proto.Model.InliningEntity.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    // Uses the same error handling and parses the whole array; an empty array gives an entity with
    // no fields present.
    public static InliningEntity createFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
        try {
            return new InliningEntity(com.prilavia.adm.test.unit.proto.Model.InliningEntity.parseFrom(serializedProtoMessage));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    // Reads the packet body's buffer from offset 0 and caps the parser at getLength() bytes, so
    // only the body's length is consumed.
    public static InliningEntity createFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) {
        try {
            final com.prilavia.pkt.PktBuffer buffer =  serializedProtoMessage.getBody().getBuffer();
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return new InliningEntity(com.prilavia.adm.test.unit.proto.Model.InliningEntity.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    // Short alias for the byte-array factory, with the same exception behaviour.
    public static InliningEntity createFrom(final byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    // Empty because the entity caches no field values, but both deserialize methods still call it
    // before installing a new message.
    private final void clearCachedFieldValues() {
    }

    // Clears all five fields through their clear methods, so afterwards the state is a builder
    // with no field present.
    public final void clearContent() {
        clearEnumField();
        clearBooleanField();
        clearCurrencyField();
        clearPooledStringField();
        clearStringField();
    }

    // Copies the presence of booleanField, currencyField, pooledStringField and stringField into
    // bits 2, 4, 8 and 16 of _fieldBitmask[0], and leaves every other bit as it was. For example,
    // if only booleanField and stringField are set and the word starts at 0, the result is 2 | 16
    // = 18. The enum field has no bit here.
    public final void syncFieldBitmask() {
        if (hasBooleanField())  {
            _fieldBitmask[0] |= 2L;
        }
        else {
            _fieldBitmask[0] &= ~2L;
        }

        if (hasCurrencyField())  {
            _fieldBitmask[0] |= 4L;
        }
        else {
            _fieldBitmask[0] &= ~4L;
        }

        if (hasPooledStringField())  {
            _fieldBitmask[0] |= 8L;
        }
        else {
            _fieldBitmask[0] &= ~8L;
        }

        if (hasStringField())  {
            _fieldBitmask[0] |= 16L;
        }
        else {
            _fieldBitmask[0] &= ~16L;
        }
    }

    // Works in the reverse direction: each of those four fields whose bit is 0 is cleared, and
    // fields whose bit is 1 are left as they are, so this method never sets a field. With the word
    // at 18, currencyField and pooledStringField are cleared.
    public final void desyncFieldBitmask() {

        if ((_fieldBitmask[0] & 2L) == 0) {
            clearBooleanField();
        }

        if ((_fieldBitmask[0] & 4L) == 0) {
            clearCurrencyField();
        }

        if ((_fieldBitmask[0] & 8L) == 0) {
            clearPooledStringField();
        }

        if ((_fieldBitmask[0] & 16L) == 0) {
            clearStringField();
        }
    }

    // Returns the builder that every write goes to. If a builder already exists, any cached
    // message is dropped because the coming write would make it stale. If only a message exists, a
    // new builder is seeded from it with mergeFrom. With neither, an empty builder is made. Every
    // path leaves _protoMessage null.
    private final com.prilavia.adm.test.unit.proto.Model.InliningEntity.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }

            return _protoBuilder;
        }

        if (_protoMessage != null)  {
            _protoBuilder = com.prilavia.adm.test.unit.proto.Model.InliningEntity.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;

            return _protoBuilder;
        }

        _protoBuilder = com.prilavia.adm.test.unit.proto.Model.InliningEntity.newBuilder();
        return _protoBuilder;

    }

    // Returns the state as an immutable message. A held message is returned as it is. Otherwise
    // the builder is built and the result is cached while the builder is kept, so repeated calls
    // without writes return the same object. With neither form present, an empty message is built
    // and the temporary builder is discarded.
    public final com.prilavia.adm.test.unit.proto.Model.InliningEntity message() {
        if (_protoMessage != null)  {
            return _protoMessage;
        }

        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }

        _protoBuilder = com.prilavia.adm.test.unit.proto.Model.InliningEntity.newBuilder();
        _protoMessage = _protoBuilder.build();

        _protoBuilder = null;
        return _protoMessage;
    }

    // Read path that prefers the builder, because while it exists it holds the latest values, then
    // falls back to the message, and converts neither. With neither form present it creates an
    // empty builder, so even a read on a fresh entity allocates one.
    private final com.prilavia.adm.test.unit.proto.Model.InliningEntityOrBuilder messageOrBuilder() {
        if (_protoBuilder != null)  {
            return this._protoBuilder;
        }

        if (_protoMessage != null) {
            return this._protoMessage;
        }

        _protoBuilder = com.prilavia.adm.test.unit.proto.Model.InliningEntity.newBuilder();
        return _protoBuilder;
    }

    // Installs a message as the whole state and drops the builder, discarding any changes that
    // were not built.
    private final void message(final com.prilavia.adm.test.unit.proto.Model.InliningEntity val) {
        _protoMessage = val;
        _protoBuilder = null;
    }

    // False only when a message is held with no builder, as after a deserialize, after wrapping a
    // message, or after message() on an entity that had neither form.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    // One-way switch: no method clears the flag again.
    public final void setAsReadOnly() {
        this.readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return this.readOnly;
    }

    public static final int getEnumFieldFieldId() {
        return 32737;
    }

    // Maps the public enumeration to the protobuf enum through its numeric val; a null argument
    // clears the field instead of storing a value.
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(final com.prilavia.adm.test.unit.proto.Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            builder().setEnumField(com.prilavia.adm.test.unit.proto.Model.Enumeration.valueOf(val.val));
        }
        else {
            builder().clearEnumField();
        }
    }
    // Chaining form of setEnumField that returns this; it is hidden from JSON, so Jackson binds
    // only the set method.
    @JsonIgnore
    public final InliningEntity enumField(final com.prilavia.adm.test.unit.proto.Enumeration val) {
        setEnumField(val);
        return this;
    }
    // Converts the protobuf value back through its number with Enumeration.fromValue and returns
    // null when the field is unset; NON_NULL keeps an unset field out of JSON output.
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.proto.Enumeration getEnumField() {
        final com.prilavia.adm.test.unit.proto.Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : com.prilavia.adm.test.unit.proto.Enumeration.fromValue(val.getNumber());
    }
    // Throws ERogFieldNotSetException when the field is unset, which lets callers tell absence
    // apart from an ordinary return value.
    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.proto.Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }
    // defaultIfNotSet is returned only when the field is absent.
    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.proto.Enumeration getEnumField(final com.prilavia.adm.test.unit.proto.Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }
    // Removes presence through builder(), so a held message is turned into a builder.
    @Override
    public final void clearEnumField() {
        builder().clearEnumField();
    }
    // Presence check made through messageOrBuilder(), so it does not change the state's form.
    @Override
    public final boolean hasEnumField() {
        return messageOrBuilder().hasEnumField();
    }

    public static final int getBooleanFieldFieldId() {
        return 32736;
    }

    // A primitive cannot be null, so unlike the other setters this one always marks the field
    // present, even when the value is false.
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(final boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        builder().setBooleanField(val);
    }
    @JsonIgnore
    public final InliningEntity booleanField(final boolean val) {
        setBooleanField(val);
        return this;
    }
    // An unset field reads as false, and Include.ALWAYS writes it to JSON even then, so JSON
    // output cannot tell unset from false; use hasBooleanField() to tell them apart.
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }
    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }
    @Override
    @JsonIgnore
    public final boolean getBooleanField(final boolean defaultIfNotSet) {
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

    public static final int getCurrencyFieldFieldId() {
        return 32733;
    }

    // Stores only the currency's code string, for example the euro as "EUR"; a null argument
    // clears the field.
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(final Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            builder().setCurrencyField(val.getCurrencyCode());
        }
        else {
            builder().clearCurrencyField();
        }
    }
    @JsonIgnore
    public final InliningEntity currencyField(final Currency val) {
        setCurrencyField(val);
        return this;
    }
    // Rebuilds the Currency from the stored code with Currency.getInstance, which throws
    // IllegalArgumentException if the stored string is not a known currency code.
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }
    @Override
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }
    @Override
    @JsonIgnore
    public final Currency getCurrencyField(final Currency defaultIfNotSet) {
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

    public static final int getPooledStringFieldFieldId() {
        return 32735;
    }

    // A null argument clears the field rather than storing a value, so hasPooledStringField()
    // returns false afterwards.
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            builder().setPooledStringField(val);
        }
        else {
            builder().clearPooledStringField();
        }
    }
    @JsonIgnore
    public final InliningEntity pooledStringField(final String val) {
        setPooledStringField(val);
        return this;
    }
    // XString form of the chaining setter; it goes through setPooledStringFieldFrom, so a null
    // XString clears the field.
    @JsonIgnore
    public final InliningEntity pooledStringField(final com.prilavia.lang.XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
    }
    // A null, uninitialized or null-valued XString clears the field. A mutable XString is refused
    // with IllegalArgumentException, and for an immutable one only its string value is stored.
    @Override
    @JsonIgnore
    public final void lendPooledStringField(final com.prilavia.lang.XString val) {
        if  (val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String) null);
            return;
        }

        if  (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }

        setPooledStringField(val.getValue());
    }
    // Stores the decimal text of the number, so 42 becomes "42" and -7 becomes "-7".
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(final long val) {
        setPooledStringField(String.valueOf(val));
    }
    // Builds a new XString of the caller's type from the stored string through factory.create;
    // when the field is unset it returns null without calling the factory.
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory) {
        final String val = getPooledStringField();
        if  (val != null) {
            return factory.create(val, false);
        }

        return null;
    }
    // Copies the XString's current value with no mutability check, unlike lendPooledStringField; a
    // null argument or a null value clears the field.
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(final com.prilavia.lang.XString val) {
        setPooledStringField((val != null) ? val.getValue() : null);
    }
    // Writes into the caller's XString and passes null to setValue when the field is unset; a null
    // val throws NullPointerException.
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(final com.prilavia.lang.XString val) {
        val.setValue(getPooledStringField());
    }
    // Wraps the stored string in a new XString through XString.create; when the field is unset,
    // null is passed to create.
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe() {
        return com.prilavia.lang.XString.create(getPooledStringField());
    }
    @Override
    @JsonIgnore
    public final String getPooledStringFieldOrThrow() {
        if (!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringField();
    }
    // This and the next two OrThrow variants check presence first, so the null handling of the
    // plain variants they call is never reached.
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory) {
        if (!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldTo(factory);
    }
    @Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(final com.prilavia.lang.XString val) {
        if (!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        getPooledStringFieldTo(val);
    }
    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }        return getPooledStringFieldUnsafe();
    }
    @Override
    @JsonIgnore
    public final String getPooledStringField(final String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }
    // When the field is unset, defaultIfNotSet is returned unchanged and the factory is not
    // called.
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultIfNotSet) {
        if (!hasPooledStringField()) {
            return defaultIfNotSet;
        }

        return getPooledStringFieldTo(factory);
    }
    // When the field is unset, defaultIfNotSet is copied into val through setValue, and val itself
    // is not replaced.
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(final com.prilavia.lang.XString val, final com.prilavia.lang.XString defaultIfNotSet) {
        if (hasPooledStringField()) {
            getPooledStringFieldTo(val);
        }
        else {
            val.setValue(defaultIfNotSet);
        }
    }
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe(final com.prilavia.lang.XString defaultIfNotSet) {
        return hasPooledStringField()? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }
    @Override
    public final void clearPooledStringField() {
        builder().clearPooledStringField();
    }
    @Override
    public final boolean hasPooledStringField() {
        return messageOrBuilder().hasPooledStringField();
    }

    public static final int getStringFieldFieldId() {
        return 32734;
    }

    // Follows the same null and read-only rules as setPooledStringField; unlike that field,
    // stringField is not required by isValid().
    @Override
    @JsonProperty("stringField")
    public final void setStringField(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            builder().setStringField(val);
        }
        else {
            builder().clearStringField();
        }
    }
    @JsonIgnore
    public final InliningEntity stringField(final String val) {
        setStringField(val);
        return this;
    }
    @JsonIgnore
    public final InliningEntity stringField(final com.prilavia.lang.XString val) {
        setStringFieldFrom(val);
        return this;
    }
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }
    // Uses the same rules as lendPooledStringField: a null-like XString clears the field and a
    // mutable one is refused.
    @Override
    @JsonIgnore
    public final void lendStringField(final com.prilavia.lang.XString val) {
        if  (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String) null);
            return;
        }

        if  (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }

        setStringField(val.getValue());
    }
    // Stores the decimal text of the number, so 42 becomes "42".
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(final long val) {
        setStringField(String.valueOf(val));
    }
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory) {
        final String val = getStringField();
        if  (val != null) {
            return factory.create(val, false);
        }

        return null;
    }
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(final com.prilavia.lang.XString val) {
        setStringField((val != null) ? val.getValue() : null);
    }
    @Override
    @JsonIgnore
    public final void getStringFieldTo(final com.prilavia.lang.XString val) {
        val.setValue(getStringField());
    }
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe() {
        return com.prilavia.lang.XString.create(getStringField());
    }
    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }
    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(final com.prilavia.lang.XString val) {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }
    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }        return getStringFieldUnsafe();
    }
    @Override
    @JsonIgnore
    public final String getStringField(final String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultIfNotSet) {
        if (!hasStringField()) {
            return defaultIfNotSet;
        }

        return getStringFieldTo(factory);
    }
    @Override
    @JsonIgnore
    public final void getStringFieldTo(final com.prilavia.lang.XString val, final com.prilavia.lang.XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        }
        else {
            val.setValue(defaultIfNotSet);
        }
    }
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe(final com.prilavia.lang.XString defaultIfNotSet) {
        return hasStringField()? getStringFieldUnsafe() : defaultIfNotSet;
    }
    @Override
    public final void clearStringField() {
        builder().clearStringField();
    }
    @Override
    public final boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }

    // sync() does nothing for this type. message() builds and caches the encoded state, and the
    // builder() call afterwards turns the state back into a builder and drops the cached message.
    // As a result, every later serialization builds again and isDirty() then reports true.
    public final byte[] serializeToByteArray() {
        sync();

        final byte[] bytes = message().toByteArray();
        builder();

        return bytes;
    }

    // Wraps a freshly encoded array, so position is 0 and limit equals the encoded length.
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    // Always false, because the state is held in protobuf objects and not in a serialized buffer.
    public final boolean isBufferBacked() {
        return false;
    }

    // Serializes fully only to measure the length, so calling this and then serializeToNative
    // encodes the entity twice.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        return serializeToByteArray().length;
    }

    // Encodes to a byte array, stages the bytes in a temporary IOBuffer, copies bytes.length bytes
    // to the native memory given by address and addressOffset, then disposes the buffer. It
    // returns the byte count, and the caller must provide enough room because no capacity is
    // passed in.
    public final int serializeToNative(final long address, final int addressOffset) {
        final byte[] bytes = serializeToByteArray();
        final com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        com.prilavia.util.UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        buf.dispose();

        return bytes.length;
    }

    // Replaces the whole state with the parsed message and drops any builder. A parse error
    // surfaces as RuntimeException before anything is replaced, so the entity keeps its previous
    // state.
    public final InliningEntity deserializeFromByteArray(final byte[] array) {
        com.prilavia.adm.test.unit.proto.Model.InliningEntity val;

        try {
            val = com.prilavia.adm.test.unit.proto.Model.InliningEntity.parseFrom(array);
        } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }

        clearCachedFieldValues();
        message(val);

        return this;
    }

    // mark() with reset() in finally returns the buffer's position to where it started, whether
    // parsing succeeds or fails, so the caller can read the same bytes again; this replaces any
    // mark the caller had set.
    public final InliningEntity deserializeFromByteBuffer(final java.nio.ByteBuffer buffer) {
        buffer.mark();
        com.prilavia.adm.test.unit.proto.Model.InliningEntity val;

        try {
            val = com.prilavia.adm.test.unit.proto.Model.InliningEntity.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
        } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (final IOException e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }

        clearCachedFieldValues();
        message(val);

        return this;
    }

    // Empty; serializeToByteArray and copyInto still call it first.
    public final void sync() {
    }

    // Copies length bytes from native memory into a temporary IOBuffer, parses them through
    // deserializeFromByteBuffer, then releases and disposes the buffer.
    public final InliningEntity deserializeFromNative(final long address, final int addressOffset, final int length) {
        final com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(length, true);
        com.prilavia.util.UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
    }

    // The entity is not reference counted: acquire returns this, the owner count is
    // Integer.MAX_VALUE and dispose does nothing, so ownership calls have no effect.
    public final boolean isReferenceCounted() {
        return false;
    }

    public final InliningEntity acquire() {
        return this;
    }

    public final int getOwnerCount() {
        return java.lang.Integer.MAX_VALUE;
    }

    public final void dispose() {
    }

    // Copies field by field through the set methods and copies only the fields that are present,
    // so absent fields stay absent. The clone is not read-only, and unlike copy() its bitmask is
    // left unsynced.
    @Override
    public final Object clone() {
        final InliningEntity clonee = InliningEntity.create();
        if  (hasEnumField()) {
            clonee.setEnumField(getEnumField());
        }

        if  (hasBooleanField()) {
            clonee.setBooleanField(getBooleanField());
        }

        if  (hasCurrencyField()) {
            clonee.setCurrencyField(getCurrencyField());
        }

        if  (hasPooledStringField()) {
            clonee.setPooledStringField(getPooledStringField());
        }

        if  (hasStringField()) {
            clonee.setStringField(getStringField());
        }

        return clonee;
    }

    // A fresh entity filled by copyInto, so it receives the whole message and a synced bitmask.
    public final InliningEntity copy() {
        final InliningEntity copy = InliningEntity.create();
        copyInto(copy);

        return copy;
    }

    // The target must not be read-only. A source builder is cloned before it is built, so later
    // writes to either entity do not affect the other. A held message is shared by reference
    // because protobuf messages cannot change. With neither form present, builder() creates an
    // empty builder on the source and the target gets an empty message.
    public final void copyInto(final InliningEntity copy) {
        if  (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }

        sync();
        // Clearing goes through the target's builder(), and the message() call below then replaces
        // that state entirely.
        copy.clearContent();

        if (_protoBuilder != null) {
            copy.message(_protoBuilder.clone().build());
        }
        else if (_protoMessage != null) {
            copy.message(message());
        }
        else {
            copy.message(builder().clone().build());
        }

        // Sets the target's bitmask from its newly installed fields.
        copy.syncFieldBitmask();
    }

    // Only pooledStringField is required; every other field may be absent.
    @Override
    public final boolean isValid() {
        if  (!hasPooledStringField()) {
            return false;
        }
        return true;
    }

    // A null results list throws IllegalStateException. The capacity is 28 plus the prefix length
    // because "pooledStringField is not set" is exactly 28 characters, so a prefix of "order." (6
    // characters) gives 34. At most one error is added, and a valid entity adds nothing.
    @Override
    public final void getValidationErrors(final List<com.prilavia.lang.XString> results, final String errorPrefix) {
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if  (!hasPooledStringField()) {
            final com.prilavia.lang.XString error = com.prilavia.lang.XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("pooledStringField is not set");
            results.add(error);
        }
    }

    // Lists only the present fields, in declaration order and separated by commas. The counter c
    // gives the first appended field no leading comma, so booleanField true with stringField "x"
    // gives {BooleanField=true,StringField=x}, and an empty entity gives {}.
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        builder.append("{");

        int c = 0;
        if  (hasEnumField()) {
            builder.append((0 == c++) ? "" : ",").append("EnumField=").append(getEnumField());
        }

        if  (hasBooleanField()) {
            builder.append((0 == c++) ? "" : ",").append("BooleanField=").append(getBooleanField());
        }

        if  (hasCurrencyField()) {
            builder.append((0 == c++) ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }

        if  (hasPooledStringField()) {
            builder.append((0 == c++) ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }

        if  (hasStringField()) {
            builder.append((0 == c++) ? "" : ",").append("StringField=").append(getStringField());
        }

        builder.append("}");

        return builder.toString();
    }

}
