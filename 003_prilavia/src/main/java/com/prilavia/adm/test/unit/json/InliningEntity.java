/*
 * Holds five optional values (an enum, a boolean, a currency and two strings) and tracks which of
 * them are set in a single long bitmask. The enum uses bit 1, the boolean 2, the currency 4, the
 * pooled string 8 and the string 0x10. Every setter first checks the read-only flag, then stores
 * the value and updates its bit. The has, OrThrow and default-taking getters look only at that
 * bit, so the mask, not the stored value, decides whether a field counts as set. JSON is read and
 * written through the shared Factory.mapper, and the byte-array, ByteBuffer and native-memory
 * methods all come down to the same UTF-8 JSON text.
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
 * Fixes the order of the five value properties in written JSON; properties not listed here, such
 * as the bitmask, come after them.
 */
@JsonPropertyOrder({ 
    "enumField",
    "booleanField",
    "currencyField", 
    "pooledStringField",
    "stringField"
})
@AdmGenerated(encoding="Json",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class,vfid=-1,ofid=-1,typeId=402)
public final class InliningEntity implements IInliningEntity {

    // Shared zero-length array, for callers that need an empty result without allocating a new
    // one.
    public static final InliningEntity[] EMPTY_ARRAY = new InliningEntity[0];
    
    /***********************************************************************
     * Declare Bitmask
     **********************************************************************/    
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];
        
    /***********************************************************************
     * Declare instance variable for each field
     **********************************************************************/
    private boolean readOnly;
    // Reference-typed values hold null whenever their field is unset, because both the setters and
    // the clear methods keep it that way.
    private Enumeration             _usrEnumField;
    // Holds false when unset, so only bit 2 of the mask tells an unset boolean apart from one set
    // to false.
    private boolean                 _usrBooleanField;
    private java.util.Currency      _usrCurrencyField;
    private java.lang.String        _usrPooledStringField;
    private java.lang.String        _usrStringField;
    
    
    /***********************************************************************
     * Default constructor.
     **********************************************************************/
    public InliningEntity() { }
    // A null string gives an empty entity with mask 0. Otherwise Jackson updates this same
    // instance through the @JsonProperty setters, so each non-null property in the text sets its
    // bit; {"stringField":"a"}, for example, leaves the mask at 0x10.
    InliningEntity(String json) throws Exception {
        if (json != null) {
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
        }
    }
        
    // Marked as the Jackson creator, so any instance Jackson builds on its own starts empty and is
    // then filled through the setters.
    @JsonCreator
    public static InliningEntity create() {
        return new InliningEntity();
    }

    public static InliningEntity createFromJson(String json) {
        try {
            return new InliningEntity(json);
        } catch (Exception e) {
            // Unchecked exceptions are rethrown as they are and checked ones are wrapped, so
            // callers never have to handle a checked exception.
            throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
        }
    }
    
    public static InliningEntity createFromSerializedJson(ByteBuffer serializedJson) {
        try {
            // ByteString.copyFrom reads from the buffer's position up to its limit and leaves the
            // position at the limit; the bytes are then decoded as UTF-8 before parsing.
            return new InliningEntity(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
        }
    }

    public static InliningEntity createFromSerializedJson(byte[] serializedJson) {
        try {
            return new InliningEntity(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
        }
    }

    public static InliningEntity createFrom(byte[] serializedJson) {
        // Takes the same UTF-8 JSON bytes as createFromSerializedJson.
        return createFromSerializedJson(serializedJson);
    }
    
    // Leaves the mask at 0. The clear methods make no read-only check, so this empties a read-only
    // entity as well.
    public final void clearContent() { 
        clearEnumField();
        clearBooleanField();
        clearCurrencyField();
        clearPooledStringField();
        clearStringField();
    }
            
    // One-way switch: nothing in this class turns it off again. After it, every setter, and
    // copyInto with this entity as target, throws IllegalStateException.
    public final void setAsReadOnly() {
        readOnly = true;
    }
    
    public final boolean getIsReadOnly() {
        return readOnly;
    }
            
    /***********************************************************************
     * Field: EnumField
     **********************************************************************/ 
    public static final int getEnumFieldFieldId() {
        // Fixed numeric identifier for the field; it has nothing to do with the field's bit
        // position in the mask.
        return 32737;
    }
    
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        // The read-only check runs before any write, so a rejected call leaves both the value and
        // the mask unchanged.
        if (readOnly) { throw new IllegalStateException("node is read only"); }
                        this._usrEnumField = val;
                // Passing null clears the bit, so null and never-set are the same state; with mask
                // 0x11, setEnumField(null) leaves 0x10.
                if (val != null) _fieldBitmask[0] |= 1;
                else _fieldBitmask[0] &= ~1;

    }
    
    @JsonIgnore
    public final InliningEntity enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }
    
    // NON_NULL leaves an unset enum out of the written JSON, since the stored value is then null.
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() { 
                return this._usrEnumField; 
    }
    
    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() { 
        // Decides by the mask bit rather than by a null check on the value.
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField(); 
    }
    
    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
                return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }
            
    @Override
    public final void clearEnumField() { 
        // Nulls the value as well as clearing the bit, so a later getEnumField() returns null
        // instead of the old value.
        this._usrEnumField = null;
                _fieldBitmask[0] &= ~1;

    }
    
    @Override
    public final boolean hasEnumField() { return (this._fieldBitmask[0] & 1) == 1; }
    
    /***********************************************************************
     * Field: BooleanField
     **********************************************************************/ 
    public static final int getBooleanFieldFieldId() {
        return 32736;
    }
    
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
                        this._usrBooleanField = val;
                // Unlike the reference setters there is no null case: any call, including
                // setBooleanField(false), marks the field as set.
                _fieldBitmask[0] |= 2;

    }
    
    @JsonIgnore
    public final InliningEntity booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }
    
    // On a primitive boolean, NON_NULL never takes effect, so booleanField is always written, as
    // false when never set.
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField() { 
                return this._usrBooleanField; 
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
                // On an unset field, a default of true returns true, whereas getBooleanField()
                // would return false.
                return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }
            
    @Override
    public final void clearBooleanField() { 
        // Resets the value to false as well as clearing the bit, so the plain getter gives the
        // same result as on a fresh entity.
        this._usrBooleanField = false;
                _fieldBitmask[0] &= ~2;

    }
    
    @Override
    public final boolean hasBooleanField() { return (this._fieldBitmask[0] & 2) == 2; }
    
    /***********************************************************************
     * Field: CurrencyField
     **********************************************************************/ 
    public static final int getCurrencyFieldFieldId() {
        return 32733;
    }
    
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(java.util.Currency val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
                        this._usrCurrencyField = val;
                // Follows the same null rule as the enum field, using bit 4.
                if (val != null) _fieldBitmask[0] |= 4;
                else _fieldBitmask[0] &= ~4;

    }
    
    @JsonIgnore
    public final InliningEntity currencyField(java.util.Currency val) {
        setCurrencyField(val);
        return this;
    }
    
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField() { 
                return this._usrCurrencyField; 
    }
    
    @Override
    @JsonIgnore
    public final java.util.Currency getCurrencyFieldOrThrow() { 
        if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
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
                _fieldBitmask[0] &= ~4;

    }
    
    @Override
    public final boolean hasCurrencyField() { return (this._fieldBitmask[0] & 4) == 4; }
    
    /***********************************************************************
     * Field: PooledStringField
     **********************************************************************/ 
    public static final int getPooledStringFieldFieldId() {
        return 32735;
    }
    
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(java.lang.String val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
                        this._usrPooledStringField = val;
                // Follows the same null rule, using bit 8; the empty string "" is non-null and so
                // marks the field as set.
                if (val != null) _fieldBitmask[0] |= 8;
                else _fieldBitmask[0] &= ~8;

    }
    
    @JsonIgnore
    public final InliningEntity pooledStringField(java.lang.String val) {
        setPooledStringField(val);
        return this;
    }
    
    @JsonIgnore
    public final InliningEntity pooledStringField(XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.lang.String getPooledStringField() { 
        return this._usrPooledStringField; 
    }
    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        // Only an initialized, non-null XString is stored, and it must also be immutable or
        // IllegalArgumentException is thrown. A null or uninitialized XString, or one holding
        // null, clears the field instead.
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
            setPooledStringField(val.getValue()); 
        }
        else {
            setPooledStringField((java.lang.String)null);
        }
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        // A value of 42 is stored as "42", and the field is always marked set afterwards.
        setPooledStringField(String.valueOf(val));
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        final java.lang.String val = getPooledStringField();
        // Returns null without calling the factory when no string is stored; otherwise the factory
        // builds a new XString from the stored String.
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
        // Writes the stored String into the caller's XString, or null when the field is unset; val
        // must not be null.
        val.setValue(getPooledStringField());
    }
    
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        // Builds a new XString from the stored String with XString.create on every call.
        return XString.create(getPooledStringField());
    }
    
    @Override
    @JsonIgnore
    public final java.lang.String getPooledStringFieldOrThrow() { 
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringField(); 
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        // Checks the bit first, so the factory is only called when the field is set.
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
    public final java.lang.String getPooledStringField(java.lang.String defaultIfNotSet) {
                return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        // When the field is unset, returns the caller's default object itself rather than building
        // anything through the factory.
        return hasPooledStringField() ? getPooledStringFieldTo(factory) : defaultIfNotSet;
    }
    
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        // When the field is unset, the target takes the default's content through
        // setValue(XString); the target must not be null.
        if (hasPooledStringField()) getPooledStringFieldTo(val);
        else val.setValue(defaultIfNotSet);
    }
    
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }
            
    @Override
    public final void clearPooledStringField() { 
        this._usrPooledStringField = null;
                // Clears the value and bit 8 together, so hasPooledStringField and the plain
                // getter agree.
                _fieldBitmask[0] &= ~8;

    }
    
    @Override
    public final boolean hasPooledStringField() { return (this._fieldBitmask[0] & 8) == 8; }
    
    /***********************************************************************
     * Field: StringField
     **********************************************************************/ 
    public static final int getStringFieldFieldId() {
        return 32734;
    }
    
    @Override
    @JsonProperty("stringField")
    public final void setStringField(java.lang.String val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
                        this._usrStringField = val;
                // Follows the same null rule as the pooled string, using bit 0x10.
                if (val != null) _fieldBitmask[0] |= 0x10;
                else _fieldBitmask[0] &= ~0x10;

    }
    
    @JsonIgnore
    public final InliningEntity stringField(java.lang.String val) {
        setStringField(val);
        return this;
    }
    
    @JsonIgnore
    public final InliningEntity stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.lang.String getStringField() { 
        return this._usrStringField; 
    }
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        // Follows the same lending rules as the pooled string field: an immutable XString is
        // required when it holds a value.
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
            setStringField(val.getValue()); 
        }
        else {
            setStringField((java.lang.String)null);
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        // A value of -7 is stored as "-7".
        setStringField(String.valueOf(val));
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        final java.lang.String val = getStringField();
        // Returns null without calling the factory when the field is unset.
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
        val.setValue(getStringField());
    }
    
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }
    
    @Override
    @JsonIgnore
    public final java.lang.String getStringFieldOrThrow() { 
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
    public final java.lang.String getStringField(java.lang.String defaultIfNotSet) {
                return hasStringField() ? getStringField() : defaultIfNotSet;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        return hasStringField() ? getStringFieldTo(factory) : defaultIfNotSet;
    }
    
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        // When the field is unset, the target is filled from defaultIfNotSet; otherwise it
        // receives the stored String.
        if (hasStringField()) getStringFieldTo(val);
        else val.setValue(defaultIfNotSet);
    }
    
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }
            
    @Override
    public final void clearStringField() { 
        this._usrStringField = null;
                // Clears bit 0x10 and nulls the value together.
                _fieldBitmask[0] &= ~0x10;

    }
    
    @Override
    public final boolean hasStringField() { return (this._fieldBitmask[0] & 0x10) == 0x10; }
    
    /***********************************************************************
     * Native entity support
     **********************************************************************/
     public final byte[] serializeToByteArray() {
         // The mapper writes the five properties in the @JsonPropertyOrder order, leaving out the
         // null reference fields, and adds the bitmask property. The result is UTF-8 JSON that the
         // deserialize and createFromSerializedJson methods read back.
         final ByteArrayOutputStream baos = new ByteArrayOutputStream();
         try {
             Factory.mapper.writeValue(baos, this);
             return baos.toByteArray();
         } catch (Exception e) {
             throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
         }
     }

     public final ByteBuffer serializeToByteBuffer() {
         // Wraps a freshly serialized array, so the buffer starts at position 0 with its limit at
         // the array length.
         return ByteBuffer.wrap(serializeToByteArray());
     }

     public final boolean isBufferBacked() {
         // Always false, because the values live in ordinary fields rather than in a backing
         // buffer.
         return false;
     }

     @JsonIgnore
     public final int getSerializeToNativeLength() {
         // Serializes the whole entity just to measure its length. The result matches
         // serializeToNative's return only if the entity does not change between the two calls.
         return serializeToByteArray().length;
     }

     public final int serializeToNative(long address, int addressOffset) {
         // Serializes, stages the bytes in an IOBuffer, copies them to native memory at address
         // and addressOffset, then disposes the staging buffer. The destination needs room for the
         // returned byte count.
         final byte[] bytes = serializeToByteArray();
         final IOBuffer buf = IOBuffer.create(bytes.length, true);
         buf.getBufferUnsafe().put(bytes, 0, bytes.length);
         UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
         buf.dispose();
         return bytes.length;
     }

     public final InliningEntity deserializeFromByteArray(byte[] array) {
         try {
             final String val = ByteString.copyFrom(array).toStringUtf8();
             // Clears the fields before parsing, so properties absent from the input end up unset
             // instead of keeping their old values. Any exception, checked or not, is wrapped in a
             // new RuntimeException.
             clearContent();
             Factory.mapper.reader().withValueToUpdate(this).readValue(val);
             return this;
         } catch (Exception e) {
             throw new RuntimeException(e);
         }
     }

     public final InliningEntity deserializeFromByteBuffer(ByteBuffer buffer) {
         // Reading the remaining bytes moves the position to the limit; this mark, together with
         // the reset in finally, puts the position back on both success and failure.
         buffer.mark();
         try {
             final String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
             clearContent();
             Factory.mapper.reader().withValueToUpdate(this).readValue(val);
             return this;
         } catch (Exception e) {
             throw new RuntimeException(e);
         } finally {
             buffer.reset();
         }
     }

     public final InliningEntity deserializeFromNative(long address, int addressOffset, int length) {
         // Copies length bytes from native memory into a staging buffer and parses them through
         // deserializeFromByteBuffer, then releases and disposes the buffer. Passing the count
         // returned by serializeToNative, for example, reads back that same JSON.
         final IOBuffer buf = IOBuffer.create(length, true);
         UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
         deserializeFromByteBuffer(buf.takeBuffer());
         buf.releaseBuffer().dispose();
         return this;
     }

     // The lifecycle methods do no real work: the entity is not reference counted, acquire hands
     // back this, the owner count is Integer.MAX_VALUE and dispose does nothing.
     public final boolean isReferenceCounted() {
         return false;
     }

     public final InliningEntity acquire() {
         return this;
     }

     public final int getOwnerCount() {
         return Integer.MAX_VALUE;
     }
     
     public final void dispose() {}
     
    /***********************************************************************
     * Standard methods
     **********************************************************************/
    @Override
    public final Object clone() {
        // Copies only the set fields onto a fresh entity, so the clone's mask equals the source's;
        // the clone is never read-only, even when the source is.
        final InliningEntity clonee = create();     
        if (hasEnumField()) clonee.setEnumField(getEnumField());
        if (hasBooleanField()) clonee.setBooleanField(getBooleanField());
        if (hasCurrencyField()) clonee.setCurrencyField(getCurrencyField());
        if (hasPooledStringField()) clonee.setPooledStringField(getPooledStringField());
        if (hasStringField()) clonee.setStringField(getStringField());
        return clonee;
    }

    public final InliningEntity copy() {
        final InliningEntity copy = create();
        copyInto(copy);
        return copy;
    }
         
    public final void copyInto(InliningEntity copy) {
        // Rejects a read-only target before writing anything, so a refused copy leaves the target
        // unchanged.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
        
        // Fields unset in the source are cleared in the target, so the target ends with exactly
        // the source's mask; a source with mask 0x08 copied into a target with 0x1F leaves 0x08.
        if (hasEnumField()) copy.setEnumField(getEnumField());
        else copy.clearEnumField();
        if (hasBooleanField()) copy.setBooleanField(getBooleanField());
        else copy.clearBooleanField();
        if (hasCurrencyField()) copy.setCurrencyField(getCurrencyField());
        else copy.clearCurrencyField();
        if (hasPooledStringField()) copy.setPooledStringField(getPooledStringField());
        else copy.clearPooledStringField();
        if (hasStringField()) copy.setStringField(getStringField());
        else copy.clearStringField();
    }       

    @Override
    public final boolean isValid() {
                                // Only the pooled string field is required; the other four may be
                                // unset and the entity is still valid.
                                if (!hasPooledStringField()) {
                    return false;
            }
            return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // A null list is rejected up front, even when there would be no error to add.
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
                                                    if (!hasPooledStringField()) {
                    // The capacity is sized to the message: 11+17 covers the 28 characters of
                    // "pooledStringField is not set", plus the prefix, so a prefix of "x." gives
                    // 30.
                    XString error = XString.create(11+17+(errorPrefix == null ? 0 : errorPrefix.length()), true);
                    if (errorPrefix != null) error.append(errorPrefix);error.append("pooledStringField is not set");
                    results.add(error);
            }
    }

    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts the fields written so far, and each field after the first gets a leading comma;
        // with only boolean and string set, the result is {BooleanField=true,StringField=a}.
        int c = 0;

        if (hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if (hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if (hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        if (hasPooledStringField()) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }
        if (hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        }

        builder.append("}");
        return builder.toString();
    }
}
