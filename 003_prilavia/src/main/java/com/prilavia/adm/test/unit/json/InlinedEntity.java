/*
 * Defines a JSON-backed entity with five optional fields (an enumeration, a boolean, a currency
 * and two strings), whose presence is tracked by one bit each in a shared bitmask. Every setter
 * checks the read-only flag, stores the value and sets or clears the field's bit; has, OrThrow and
 * default-taking getters read that bit rather than the value. Jackson drives both directions
 * through the shared mapper held by Factory: writing calls the annotated getters, and reading
 * calls the annotated setters on an existing instance. Byte-array, ByteBuffer and native-memory
 * paths all pass through UTF-8 JSON text.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

/**
 * Jackson writes the five data properties in the listed order, and the NON_NULL setting on the
 * getters drops object fields that are null, which for these fields means unset.
 */
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class,vfid=-1, ofid=-1, typeId=401)
@JsonPropertyOrder(value = { 
    "enumField", 
    "booleanField", 
    "currencyField", 
    "pooledStringField", 
    "stringField"
})
public final class InlinedEntity 
    implements
        IInlinedEntity
{
    // Shared zero-length array; having no elements, it can be handed out repeatedly without
    // copying.
    public static final InlinedEntity[] EMPTY_ARRAY = new InlinedEntity[0];

    // Presence bits, one per field: enumField 1, booleanField 2, currencyField 4,
    // pooledStringField 8, stringField 16; they are also written to JSON under "_xFieldBitmask_".
    @JsonProperty("_xFieldBitmask_")
    private final long [] _fieldBitmask = new long[1];
    // Once setAsReadOnly sets this, every setter throws IllegalStateException, and nothing in this
    // class sets it back to false.
    private boolean readOnly;
    // Because each object setter clears its bit on null, these object fields are null exactly when
    // their bit is clear.
    private com.prilavia.adm.test.unit.json.Enumeration _usrEnumField; // (ADM Field Id: 32737)
    // A primitive cannot hold null, so only bit 2 tells a set false apart from a field that was
    // never set.
    private boolean _usrBooleanField; // (ADM Field Id: 32736)
    private java.util.Currency _usrCurrencyField; // (ADM Field Id: 32733)
    private String _usrPooledStringField; // (ADM Field Id: 32735)
    private String _usrStringField; // (ADM Field Id: 32734)

    public InlinedEntity() {
    }

    // A null json leaves every field unset; otherwise the JSON properties are applied to this new
    // instance through its annotated setters.
    InlinedEntity(String json) throws Exception {
        if(json != null) {
           Factory.mapper.reader().withValueToUpdate(this).readValue(json);
       }
    }

    // Jackson uses this no-argument factory to build fresh instances when deserializing without a
    // target object.
    @JsonCreator
    public static InlinedEntity create() {
        return new InlinedEntity();
    }

    // Wraps checked parse failures in RuntimeException while passing unchecked ones through
    // unchanged, so callers need no throws clause.
    public static InlinedEntity createFromJson(String json) {
        try {
            return new InlinedEntity(json);
        } catch (Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException )e;
            else throw new RuntimeException(e);
       }
    }

    // Reads the buffer's remaining bytes as UTF-8 and parses them; unlike
    // deserializeFromByteBuffer, no mark and reset is done here.
    public static InlinedEntity createFromSerializedJson(ByteBuffer serializedJson) {
        try {
            return new InlinedEntity(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException )e;
            else throw new RuntimeException(e);
       }
    }

    public static InlinedEntity createFromSerializedJson(byte[] serializedJson) {
        try {
            return new InlinedEntity(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException )e;
            else throw new RuntimeException(e);
       }
    }

    public static InlinedEntity createFrom(byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    } 

    // Empties all five fields and their bits; the clear methods do not consult readOnly, so this
    // also runs on a read-only entity.
    public final void clearContent() {
        this.clearEnumField();
        this.clearBooleanField();
        this.clearCurrencyField();
        this.clearPooledStringField();
        this.clearStringField();
    } 

    public final void setAsReadOnly() {
        readOnly = true;
    } 

    public final boolean getIsReadOnly() {
        return readOnly;
    } 

    // Returns the same number noted on the field and its setter and getter; each field has one
    // such constant.
    public static final int getEnumFieldFieldId() {
        return 32737;
    } 

    /** Setter (Property Id: 32737) */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(com.prilavia.adm.test.unit.json.Enumeration val) {
        // This check comes before the value is stored, so a rejected call leaves both the value
        // and the bitmask unchanged.
        if(readOnly) throw new IllegalStateException("node is read only");
        this._usrEnumField = val;
        // Passing null unsets the field rather than storing a present null, so hasEnumField then
        // returns false.
        if(val != null) this._fieldBitmask[0] |= 1L;
        else this._fieldBitmask[0] &= ~1L;
    } 

    @JsonIgnore
    public final InlinedEntity enumField(com.prilavia.adm.test.unit.json.Enumeration val) {
        this.setEnumField(val);
        return this;
    } 

    /** Getter (Property Id: 32737) */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.json.Enumeration getEnumField() {
        return _usrEnumField;
    } 

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Enumeration getEnumFieldOrThrow() {
        // Since a set enum value is never null, this returns non-null or throws
        // ERogFieldNotSetException.
        if (!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    } 

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Enumeration getEnumField(com.prilavia.adm.test.unit.json.Enumeration defaultIfNotSet) {
        // The default is returned only when bit 1 is clear; a set value always wins.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    } 

    @Override
    public final void clearEnumField() {
        this._usrEnumField = null;
        // Both the value and bit 1 are reset, so has and OrThrow see the field as absent
        // afterwards.
        this._fieldBitmask[0] &= ~1L;
    } 

    @Override
    public final boolean hasEnumField() {
        // Masks bit 1 only, so other fields' bits do not affect the result.
        return (this._fieldBitmask[0] & 1L) == 1L;
    } 

    public static final int getBooleanFieldFieldId() {
        return 32736;
    } 

    /** Setter (Property Id: 32736) */
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        this._usrBooleanField = val;
        // Unlike the object setters, this always sets bit 2, since false is a real value and not
        // an absence marker.
        this._fieldBitmask[0] |= 2L;
    } 

    @JsonIgnore
    public final InlinedEntity booleanField(boolean val) {
        this.setBooleanField(val);
        return this;
    } 

    /** Getter (Property Id: 32736) */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField() {
        // The primitive return is never null, so NON_NULL never drops booleanField from the JSON;
        // an unset field is written as false.
        return _usrBooleanField;
    } 

    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    } 

    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    } 

    @Override
    public final void clearBooleanField() {
        // Resets to false and clears bit 2; getBooleanField() still returns false, so only
        // hasBooleanField shows the difference.
        this._usrBooleanField = false;
        this._fieldBitmask[0] &= ~2L;
    } 

    @Override
    public final boolean hasBooleanField() {
        return (this._fieldBitmask[0] & 2L) == 2L;
    } 

    public static final int getCurrencyFieldFieldId() {
        return 32733;
    } 

    /** Setter (Property Id: 32733) */
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(java.util.Currency val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        this._usrCurrencyField = val;
        if(val != null) this._fieldBitmask[0] |= 4L;
        else this._fieldBitmask[0] &= ~4L;
    } 

    @JsonIgnore
    public final InlinedEntity currencyField(java.util.Currency val) {
        this.setCurrencyField(val);
        return this;
    } 

    /** Getter (Property Id: 32733) */
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField() {
        return _usrCurrencyField;
    } 

    @Override
    @JsonIgnore
    public final java.util.Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    } 

    @Override
    @JsonIgnore
    public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    } 

    @Override
    public final void clearCurrencyField() {
        this._usrCurrencyField = null;
        this._fieldBitmask[0] &= ~4L;
    } 

    @Override
    public final boolean hasCurrencyField() {
        return (this._fieldBitmask[0] & 4L) == 4L;
    } 

    public static final int getPooledStringFieldFieldId() {
        return 32735;
    } 

    /** Setter (Property Id: 32735) */
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        this._usrPooledStringField = val;
        if(val != null) this._fieldBitmask[0] |= 8L;
        else this._fieldBitmask[0] &= ~8L;
    } 

    @JsonIgnore
    public final InlinedEntity pooledStringField(String val) {
        this.setPooledStringField(val);
        return this;
    } 

    @JsonIgnore
    public final InlinedEntity pooledStringField(XString val) {
        this.setPooledStringFieldFrom(val);
        return this;
    } 

    /** Getter (Property Id: 32735) */
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _usrPooledStringField;
    } 

    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        // A null, uninitialized or null-valued XString unsets the field, going through the setter
        // so the read-only check still applies.
        if(val == null || !val.isInitialized() || val.isNull()) {
           this.setPooledStringField((String )null);
        } else if(!val.isImmutable()) {
           // Only immutable XStrings are accepted, and their content is read with getValue before
           // storing.
           throw new IllegalArgumentException("value is mutable");
        } else {
           this.setPooledStringField(val.getValue());
        }
    } 

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        // Stores the decimal text of the number, for example 42 becomes "42", and sets bit 8.
        this.setPooledStringField(String.valueOf(val));
    } 

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        String val = this.getPooledStringField();
        // Returns null when the field is unset, otherwise a new XString from the factory holding
        // the stored text.
        if(val != null) return factory.create(val, false);
        return null;
    } 

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        // Unlike lendPooledStringField, this takes the value of any XString without checking
        // mutability; a null argument unsets the field.
        this.setPooledStringField(val != null ? val.getValue() : null);
    } 

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        // Writes the stored text into the caller's XString, which receives null when the field is
        // unset.
        val.setValue(this.getPooledStringField());
    } 

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        // Builds a new XString from the stored text on every call.
        return XString.create(this.getPooledStringField());
    } 

    @Override
    @JsonIgnore
    public final String getPooledStringFieldOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringField();
    } 

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        // Throws when bit 8 is clear; otherwise delegates, and the result is non-null because a
        // set string is never null.
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldTo(factory);
    } 

    @Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(XString val) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getPooledStringFieldTo(val);
    } 

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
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
        // The caller's default is returned as given, without passing through the factory.
        if (!hasPooledStringField()) {
            return defaultIfNotSet;
        }
        return getPooledStringFieldTo(factory);
    } 

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasPooledStringField()) {
            getPooledStringFieldTo(val);
        }
        else {
            // When unset, the caller's XString takes the default's content instead of null.
            val.setValue(defaultIfNotSet);
        }
    } 

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    } 

    @Override
    public final void clearPooledStringField() {
        this._usrPooledStringField = null;
        this._fieldBitmask[0] &= ~8L;
    } 

    @Override
    public final boolean hasPooledStringField() {
        return (this._fieldBitmask[0] & 8L) == 8L;
    } 

    public static final int getStringFieldFieldId() {
        return 32734;
    } 

    /** Setter (Property Id: 32734) */
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        this._usrStringField = val;
        if(val != null) this._fieldBitmask[0] |= 16L;
        else this._fieldBitmask[0] &= ~16L;
    } 

    @JsonIgnore
    public final InlinedEntity stringField(String val) {
        this.setStringField(val);
        return this;
    } 

    @JsonIgnore
    public final InlinedEntity stringField(XString val) {
        this.setStringFieldFrom(val);
        return this;
    } 

    /** Getter (Property Id: 32734) */
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _usrStringField;
    } 

    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        // Same three cases as lendPooledStringField: absent input unsets, mutable input is
        // rejected, immutable input is copied by value.
        if(val == null || !val.isInitialized() || val.isNull()) {
           this.setStringField((String )null);
        } else if(!val.isImmutable()) {
           throw new IllegalArgumentException("value is mutable");
        } else {
           this.setStringField(val.getValue());
        }
    } 

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        this.setStringField(String.valueOf(val));
    } 

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        String val = this.getStringField();
        if(val != null) return factory.create(val, false);
        return null;
    } 

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        this.setStringField(val != null ? val.getValue() : null);
    } 

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        val.setValue(this.getStringField());
    } 

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return XString.create(this.getStringField());
    } 

    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    } 

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    } 

    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    } 

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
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
        if (!hasStringField()) {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    } 

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        }
        else {
            val.setValue(defaultIfNotSet);
        }
    } 

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    } 

    @Override
    public final void clearStringField() {
        this._usrStringField = null;
        this._fieldBitmask[0] &= ~16L;
    } 

    @Override
    public final boolean hasStringField() {
        return (this._fieldBitmask[0] & 16L) == 16L;
    } 

    // Writes the full JSON form through the shared mapper; unset object fields are omitted and the
    // bitmask is included.
    public final byte[] serializeToByteArray() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return baos.toByteArray();
        } catch (Exception e) {
            // Checked write failures are wrapped in RuntimeException, while unchecked ones
            // propagate as they are.
            if(e instanceof RuntimeException) throw (RuntimeException )e;
            else throw new RuntimeException(e);
       }
    } 

    public final ByteBuffer serializeToByteBuffer() {
        // Wraps the fresh byte array, so the buffer starts at position 0 with limit equal to the
        // JSON length.
        return ByteBuffer.wrap(serializeToByteArray());
    } 

    // Always false: field values live in Java fields, never in a backing buffer.
    public final boolean isBufferBacked() {
        return false;
    } 

    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Finds the length by serializing in full, so calling this before serializeToNative
        // serializes the entity twice.
        return this.serializeToByteArray().length;
    } 

    // Serializes to bytes, stages them in a temporary IOBuffer, then copies them to the native
    // address plus offset; the caller must supply room for getSerializeToNativeLength() bytes.
    public final int serializeToNative(long address, int addressOffset) {
        byte[] bytes = this.serializeToByteArray();
        IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        // Copies exactly bytes.length bytes from offset 0 of the staging buffer.
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        
        buf.dispose();
        return bytes.length;
    } 

    // Decodes the bytes as UTF-8 before clearing, so a malformed input caught here leaves the old
    // content, but a JSON parse error thrown after clearContent leaves the entity partly filled.
    public final InlinedEntity deserializeFromByteArray(byte[] array) {
        try {
            String val = ByteString.copyFrom(array).toStringUtf8();
            // Clearing first means fields absent from the JSON end up unset instead of keeping
            // earlier values.
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    } 

    public final InlinedEntity deserializeFromByteBuffer(ByteBuffer buffer) {
        // The mark records the starting position so the finally block can put it back.
        buffer.mark();
        try {
            // Reads every remaining byte of the buffer as UTF-8 text.
            String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
       } catch (Exception e) {
            throw new RuntimeException(e);
       } finally {
            // Restores the marked position whether parsing succeeds or fails, so the caller's
            // buffer is not consumed.
            buffer.reset();
       }
    } 

    // Copies length bytes from native memory at address plus offset into a temporary buffer, then
    // parses them through the ByteBuffer path.
    public final InlinedEntity deserializeFromNative(long address, int addressOffset, int length) {
        IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        // The taken buffer is only read; the mark and reset in deserializeFromByteBuffer leave its
        // position where it was.
        this.deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
    } 

    // These four methods make lifetime management a no-op: acquire returns the same instance and
    // dispose frees nothing.
    public final boolean isReferenceCounted() {
        return false;
    } 

    public final InlinedEntity acquire() {
        return this;
    } 

    public final int getOwnerCount() {
        // The maximum int stands for an owner count that never drops to zero.
        return Integer.MAX_VALUE;
    } 

    public final void dispose() {
    } 

    // Builds a new entity and sets only the fields present here; values are assigned by reference
    // and the read-only flag is not carried over, so the clone is writable.
    @Override
    public final Object clone() {
        InlinedEntity clonee = create();
        if(this.hasEnumField()) clonee.setEnumField(this.getEnumField());
        if(this.hasBooleanField()) clonee.setBooleanField(this.getBooleanField());
        if(this.hasCurrencyField()) clonee.setCurrencyField(this.getCurrencyField());
        if(this.hasPooledStringField()) clonee.setPooledStringField(this.getPooledStringField());
        if(this.hasStringField()) clonee.setStringField(this.getStringField());
        return clonee;
    } 

    public final InlinedEntity copy() {
        InlinedEntity copy = create();
        this.copyInto(copy);
        return copy;
    } 

    // Unlike clone, this also clears target fields that are unset here, so the target ends with
    // the same bitmask as this entity; the target's own read-only flag is left as it was.
    public final void copyInto(InlinedEntity copy) {
        // Checked before any field is touched, so a read-only target stays unchanged.
        if(copy.readOnly) throw new IllegalStateException("copy target is read only");
        if(this.hasEnumField()) copy.setEnumField(this.getEnumField());
        else copy.clearEnumField();
        if(this.hasBooleanField()) copy.setBooleanField(this.getBooleanField());
        else copy.clearBooleanField();
        if(this.hasCurrencyField()) copy.setCurrencyField(this.getCurrencyField());
        else copy.clearCurrencyField();
        if(this.hasPooledStringField()) copy.setPooledStringField(this.getPooledStringField());
        else copy.clearPooledStringField();
        if(this.hasStringField()) copy.setStringField(this.getStringField());
        else copy.clearStringField();
    } 

    @Override
    public final boolean isValid() {
        // Only pooledStringField is required; the other four fields may be unset and the entity is
        // still valid.
        if(!this.hasPooledStringField()) return false;
        return true;
    } 

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // Appends to the caller's list instead of returning a new one, so one list can gather
        // errors from several entities under different prefixes.
        if (results == null) {
            throw new IllegalStateException ("Results list cannot be null.");
        }
        if(!this.hasPooledStringField()) {
           // Capacity is 28, the length of the fixed message, plus the prefix length; for example
           // the prefix "root." gives 33.
           XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
           if(errorPrefix != null) error.append(errorPrefix);
           error.append("pooledStringField is not set");
           results.add(error);
       }
    } 

    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();

        builder.append("{");
        // Counts the appended fields so that only the first one gets no leading comma.
        int c = 0;

        // Unset fields are skipped; with booleanField true and stringField "x" set and the rest
        // unset, the result is {BooleanField=true,StringField=x}.
        if (this.hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField").append("=").append(this.getEnumField());
        if (this.hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField").append("=").append(this.getBooleanField());
        if (this.hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField").append("=").append(this.getCurrencyField());
        if (this.hasPooledStringField()) builder.append(0 == c++ ? "" : ",").append("PooledStringField").append("=").append(this.getPooledStringField());
        if (this.hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField").append("=").append(this.getStringField());

        builder.append("}");
        return builder.toString();
    } 
}
