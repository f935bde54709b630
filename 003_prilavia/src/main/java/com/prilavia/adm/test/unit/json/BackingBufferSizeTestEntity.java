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

@AdmGenerated(encoding="Json", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}" )
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=403)
@JsonPropertyOrder({
    "IntField"})

public final class BackingBufferSizeTestEntity
    implements
        IBackingBufferSizeTestEntity
{
    
    /**
    * Defined to provide a statically preallocated immutable empty array of BackingBufferSizeTestEntity objects.
    *
    */
    public static final BackingBufferSizeTestEntity[] EMPTY_ARRAY = new BackingBufferSizeTestEntity[0];
    
    // Field members
    @JsonProperty("_xFieldBitmask_")
    private final long _fieldBitmask[] = new long[1];
    
    // Set only by setAsReadOnly and never cleared; the setters check it, while clearIntField and
    // the deserialize methods do not.
    private boolean readOnly;
    // Holds 0 when unset; bit 0 of _fieldBitmask[0], not this value, records whether IntField was
    // set, so an explicit 0 and an unset field differ only in that bit.
    private int _usrIntField;
    
    // constructors

    /**
    * Default constructor
    *
    */
    public BackingBufferSizeTestEntity() {
        // nothing to do
    }

    /**
    * Create a new object from the specified Json encoded string.
    *
    * @param serializedJson The serialized json to deserialize, or null for an empty object.
    */
    BackingBufferSizeTestEntity(String serializedJson) throws Exception {
        // A null string leaves the new entity empty rather than failing in the reader.
        if(serializedJson != null) {
            // Reads into this instance through the shared Factory mapper, so only properties
            // present in the text change; absent ones keep their defaults.
            Factory.mapper.reader()
                .withValueToUpdate(this)
                .readValue(serializedJson);
        }
    }
    
    /**
    * Creates an instance of BackingBufferSizeTestEntity.
    */
    @JsonCreator static public BackingBufferSizeTestEntity create() {
        // Marked as the Json creator, so the mapper builds instances through this plain
        // constructor and then applies properties through the annotated setters.
        return new BackingBufferSizeTestEntity();
    }
    
    /**
    * Creates an instance of BackingBufferSizeTestEntity on the heap deserialized from Json encoded String content.
    *
    * @param serializedJson The serialized json encoded string to deserialize.
    * @throws RuntimeException if a deserialization error occurs
    */
    static public BackingBufferSizeTestEntity createFromJson(String serializedJson) throws RuntimeException {
        // Checked exceptions from the reader are wrapped so callers only see RuntimeException;
        // runtime ones pass through unchanged.
        try {
            return new BackingBufferSizeTestEntity(serializedJson);
        } catch(Exception ex) {
            if(ex instanceof RuntimeException)
                throw (RuntimeException) ex;
            else
                throw new RuntimeException(ex);
        }
    }

    /**
    * Creates an instance of BackingBufferSizeTestEntity on the heap deserialized from Json encoded ByteBuffer content.
    *
    * @param serializedJson The buffer containing serialized json encoded content to deserialize.
    * @throws RuntimeException if a deserialization error occurs
    */
    static public BackingBufferSizeTestEntity createFromSerializedJson(ByteBuffer serializedJson) throws RuntimeException {
        try {
            // Copies the buffer's remaining bytes and decodes them as UTF-8 before parsing.
            return new BackingBufferSizeTestEntity(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch(Exception ex) {
            if(ex instanceof RuntimeException)
                throw (RuntimeException) ex;
            else
                throw new RuntimeException(ex);
        }
    }
    
    /**
    * Creates an instance of BackingBufferSizeTestEntity on the heap deserialized from Json encoded byte array content.
    *
    * @param serializedJson The serialized json encoded byte[] encoded content to deserialize.
    * @throws RuntimeException if a deserialization error occurs
    */
    static public BackingBufferSizeTestEntity createFromSerializedJson(byte[] serializedJson) throws RuntimeException {
        try {
            // The array is copied and decoded as UTF-8; a null array fails inside the copy and
            // surfaces as a RuntimeException.
            return new BackingBufferSizeTestEntity(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch(Exception ex) {
            if(ex instanceof RuntimeException)
                throw (RuntimeException) ex;
            else
                throw new RuntimeException(ex);
        }
    }
    
    /**
    * Creates an instance of BackingBufferSizeTestEntity on the heap deserialized from Json encoded byte[] array.
    *
    * @param serializedJson The source buffer containing the serialized json data to deserialize.
    * @throws RuntimeException if a deserialization error occurs
    */
    static public BackingBufferSizeTestEntity createFrom(byte[] serializedJson) throws RuntimeException {
        return createFromSerializedJson(serializedJson);
    }    

    /**
    * Clears all fields.
    *
    */
    public final void clearContent() {
        // Must clear every field, since the deserialize methods rely on it to drop old content
        // before reading.
        clearIntField();
    }

    /**
    * Makes the entity immutable which means that any attempt to change this instance
    * through its setters will raise an IllegalStateException.
    *
    */
    public final void setAsReadOnly() {
        readOnly = true;
    }

    /**
    * Returns true of this is a read only entity. 
    * @return true if this is a read only entity.
    */
    public final boolean getIsReadOnly() {
        return readOnly;
    }

    /* IntField */
    /**
    * Returns the field id for the IntField field.
    *
    * @return The fieldId for the IntField field.
    *
    */
    public final static int getIntFieldFieldId() {
        // Fixed id for IntField; it must stay stable because it identifies the field outside this
        // class.
        return 32737;
    }

    /* IntField */
    /**
    * Sets the value of the IntField field. 
    *
    * @param val The value to set
    *
    * @throws IllegalStateException The entity is read only.
    * 
    */
    @Override
    @JsonProperty("IntField")
    public final void setIntField(int val) {
        // Checked before any change, so a read-only entity keeps both its value and its set bit.
        if( readOnly )
            throw new IllegalStateException("node is read only");
        _usrIntField = val;
            // Bit 0 marks IntField as set; hasIntField and clearIntField use the same bit.
            _fieldBitmask[0] |= 1L;
    }

    /* IntField */
    /**
    * Sets the value of the IntField field. 
    *
    * @param val The value to set
    *
    * @return this instance to facilitate field setter chaining
    *
    * @throws IllegalStateException The entity is read only.
    * 
    */
    @JsonIgnore
    public final BackingBufferSizeTestEntity intField(int val) {
        setIntField(val);
        return this;
    }

    /* IntField */
    /**
    * Gets the value of the IntField field if it has been set, otherwise the default value of the field is returned. 
    *
    * @return The value of the requested field.
    */
    @Override
    @JsonProperty("IntField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField() {
        // Returns 0 when the field was never set or was cleared; use hasIntField to tell that
        // apart from a stored 0.
        return _usrIntField;
    }

    /* IntField */
    /**
    * Gets the value of the IntField field if it has been set, otherwise throws ERogFieldNotSetException. 
    *
    * @return The value of the requested field.
    *
    * @throws ERogFieldNotSetException The field has not been set.
    */
    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if(!hasIntField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }

    /* IntField */
    /**
    * Gets the value of the IntField field if it has been set, otherwise returns defaultIfNotSet. 
    *
    * @return The value of the requested field.
    *
    * @param defaultIfNotSet Value to return if hasIntField() returns false.
    */
    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    /**
    * Explicitly clears the IntField field. 
    *
    * After clearing the field can be set again. Note that after clear the value of the
    * field will be the default and the field will be considered unset.
    */
    @Override
    public final void clearIntField() {
            // Resets the value and its set bit together so getIntField and hasIntField stay
            // consistent; this skips the read-only check.
            _usrIntField = 0;
        _fieldBitmask[0] &= ~ 1L;
    }

    /* IntField */
    /**
    * Returns true if the IntField field has been set, otherwise false. 
    *
    * @return true if the field has been set
    */
    @Override
    public final boolean hasIntField() {
        // Only bit 0 is tested, so other bits of the mask do not affect this field.
        return (_fieldBitmask[0] & 1L) == 1L;
    }


    // Serialization
    /**
    * Serializes the entity to a Json encoded byte array. This is a copy operation.
    *
    * @return A Json encoded serialization of the content of the reference.
    * @throws RuntimeException if an IO error occurs writing the object
    */
    public final byte[] serializeToByteArray() throws RuntimeException {
        // A fresh output stream per call, so each call returns an independent array.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Write out
            Factory.mapper.writeValue(baos , this);
            return baos.toByteArray();
        } catch (Exception e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            else 
                throw new RuntimeException(e);
        } 
    }

    /**
    * Serializes the entity to a Json encoded ByteBuffer wrapping a freshly serialized byte array.
    *
    * @return A Json encoded ByteBuffer serialization of the content of the reference.
    * @throws RuntimeException if an IO error occurs writing the object
    */
    public final ByteBuffer serializeToByteBuffer() throws RuntimeException {
        // Wraps the new array without a further copy; the buffer starts at position 0 with the
        // full length remaining.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    // Externalization
    /**
    * Returns true if the reference is buffer backed as opposed to being Java heap backed.
    *
    * @return always false, this entity is heap backed.
    */
    public final boolean isBufferBacked() {
        return false;
    }

    /**
    * Gets the length of the object's Json serialization.
    *
    * @return The serialized length.
    */
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Computes the length by doing a full serialization, so it costs as much as
        // serializeToByteArray.
        return serializeToByteArray().length;
    }

    /**
    * Serializes the content of the entity to native memory. This is a copy operation.
    *
    * @param address Target buffer address.
    * @param addressOffset The offset within the address to start writing.
    *
    * @return The number of bytes written at the target start offset.
    */
    public final int serializeToNative(long address, int addressOffset) {
        byte[] bytes = serializeToByteArray();
        // The bytes are staged in a temporary IOBuffer because copyToNative takes a buffer as its
        // source.
        IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        // The caller must ensure address plus addressOffset has room for bytes.length bytes;
        // nothing here checks the bound.
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        // The staging buffer is released once the copy is done; if serialization or the copy
        // throws, this line is not reached.
        buf.dispose();
        return bytes.length;
    }

    /**
    * Deserializes Json encoded content from a byte array. Current entity content will be lost and replaced with
    * content from the array.
    *
    * @param array A Json encoded buffer
    *
    * @return this object
    * 
    * @throws RuntimeException if an error occurs reading from the message content.
    */
    public final BackingBufferSizeTestEntity deserializeFromByteArray(byte[] array) throws RuntimeException {
        try {
            // Decoding happens before clearContent, so a bad array that fails here leaves the old
            // content intact.
            String val = ByteString.copyFrom(array).toStringUtf8();
            // Clearing first keeps fields absent from the Json from surviving the read; a parse
            // failure after this point leaves the entity partly empty.
            clearContent();
            Factory.mapper.reader()
               .withValueToUpdate(this)
               .readValue(val);
            return this;
        } catch (Exception e) {
            // Every failure is wrapped, including RuntimeExceptions, unlike the create methods.
            throw new RuntimeException(e);
        }
    }

    /**
    * Deserializes Json encoded content from a byte buffer. Current entity content will be lost and replaced with
    * content from the buffer. The buffer's position is restored afterwards.
    *
    * @param buffer A Json encoded buffer
    *
    * @return this object
    * 
    * @throws RuntimeException if an error occurs reading from the message content.
    */
    public final BackingBufferSizeTestEntity deserializeFromByteBuffer(ByteBuffer buffer) throws RuntimeException {
        // Marks the position so the finally block can return it; copying the remaining bytes
        // advances the position.
        buffer.mark();
        try {
            String val = ByteString.copyFrom(buffer,buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader()
               .withValueToUpdate(this)
               .readValue(val);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // Runs on success and failure, so the buffer ends at the position it had on entry; any
            // mark the caller set earlier is replaced.
            buffer.reset();
        }
    }

    /**
    * Deserializes Json encoded content from native memory.
    *
    * @param address The address to read from.
    * @param addressOffset The offset within the address to start reading from.
    * @param length The number of bytes to read.
    *
    * @return this object
    * 
    * @throws RuntimeException if an error occurs reading from the message content.
    */
    public final BackingBufferSizeTestEntity deserializeFromNative(long address, int addressOffset, final int length) 
        throws RuntimeException
    {
        // A temporary buffer of exactly length bytes receives the native data before parsing.
        IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        // The buffer is taken out of the IOBuffer for parsing and released back before disposal;
        // this order is needed so dispose owns it again.
        deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
    }

    // Reference Counting

    /**
    * Returns true if the object is reference counted.
    * 
    * @return always false
    */
    public final boolean isReferenceCounted() {
        return false;
    }

    /**
    * Acquires ownership of the object; a no-op for this non reference counted entity.
    * 
    * @return the object. 
    */
    public final BackingBufferSizeTestEntity acquire() {
        return this;
    }

    /**
    * Gets the count of current reference ownership.
    * 
    * @return Integer.MAX_VALUE, since the entity is not reference counted.
    */
    public final int getOwnerCount() {
        // Reported as the maximum because the entity is not reference counted and dispose never
        // frees it.
        return Integer.MAX_VALUE;
    }

    /**
    * Dispose of the reference to the object.
    * 
    * This entity is not reference counted, so this is a no-op.
    */
    public final void dispose() {
    }    

    // Copy
    /**
    * {@inheritDoc}
    */
    @Override 
    public final Object clone() {
        // Copies the value only when set, so an unset field stays unset in the clone rather than
        // becoming an explicit 0.
        BackingBufferSizeTestEntity clonee = create();
        if (this.hasIntField())
            clonee.setIntField(this.getIntField());
        return clonee;
    }

    /**
    * Creates a new instance holding a copy of this entity's content.
    *
    * @return the copy
    */
    public final BackingBufferSizeTestEntity copy() {
        BackingBufferSizeTestEntity copy = create();
        copyInto(copy);
        return copy;
    }

    /**
    * Copy into an entity, setting or clearing each field to match this one.
    *
    * @param copy The entity to copy into.
    *
    * @throws IllegalStateException The provided copy target is read only.
    */
    public final void copyInto(BackingBufferSizeTestEntity copy) {
        // Checked up front so a read-only target is rejected before any field changes.
        if(copy.readOnly)
            throw new IllegalStateException("copy target is read only");
        
        // Clears the target field when this one is unset, so the copy matches this entity's set
        // bits as well as its values.
        if(this.hasIntField())
            copy.setIntField(this.getIntField());
        else
            copy.clearIntField();

    }

    // Validation
    /**
    * Validates the entity.
    *
    * @return true if the entity is valid otherwise false
    */
    @Override
    public final boolean isValid() {
        return true;
    }

    /**
    * Gets any current validation errors.
    * 
    * @param results List to receive any results, if null an {@code IllegalStateException}
    * is thrown.
    * @param errorPrefix Prefix to append to error types.
    */
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // A null list is rejected even though there are no rules to report.
        if(results == null)
            throw new IllegalStateException("Results list cannot be null.");
    }

    // printing

    /**
    * Returns a string representation of the set fields of this entity.
    *
    * @return String representation of this entity.
    */
    @Override
    public final String toString() {
        // The date format is unused for this entity's fields.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{"); 
        // Counts appended fields so a comma goes before every field but the first; with no fields
        // set the result is "{}".
        int c = 0;
        // IntField
        if( hasIntField() ) 
            builder.append(0 == c++ ? "" : ",").append("IntField=").append( getIntField() );
        builder.append("}"); 
        return builder.toString();
    }
}
