/*
 * Holds one optional int field and converts it to and from JSON through the shared Factory.mapper.
 * The byte array, ByteBuffer and native memory forms are all built on the same UTF-8 JSON bytes. A
 * bit in _fieldBitmask records whether the field is set, and the has, get-or-default,
 * get-or-throw, clear and copy methods all decide by that bit rather than by the stored value.
 * Writes go through setIntField, which refuses once setAsReadOnly has been called.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.ERogFieldNotSetException;

import java.util.List;

@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 403)
@AdmGenerated(encoding = "Json", date = "3/6/24 10:39 PM", compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo="${build.version.string}")
@JsonPropertyOrder("IntField")
public class BackingBufferSizeTestEntity implements IBackingBufferSizeTestEntity
{
    public final static BackingBufferSizeTestEntity[] EMPTY_ARRAY = new BackingBufferSizeTestEntity[0];

    /**
     * Bit 0 (0x1) marks IntField as set; the annotation names this array _xFieldBitmask_ in JSON.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    /**
     * Constructor
     */
    public BackingBufferSizeTestEntity()
    {
    }

    /**
     * JSON creator
     * 
     * @param json
     * @throws Exception
     */
    BackingBufferSizeTestEntity(String json) throws Exception
    {
        // A null json leaves a blank entity with no field set; otherwise the mapper fills this
        // instance in place instead of building a new one.
        if(json != null)
        {
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
        }
    }

    @JsonCreator
    public static BackingBufferSizeTestEntity create()
    {
        return new BackingBufferSizeTestEntity();
    }

    public static BackingBufferSizeTestEntity createFromJson(String json)
    {
        try
        {
            return new BackingBufferSizeTestEntity(json);
        }
        catch(Exception e)
        {
            // Unchecked exceptions pass through as they are; checked ones, such as Jackson parse
            // failures, are wrapped so callers need no throws clause.
            if(e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.lang.RuntimeException(e);
        }
    }

    public static BackingBufferSizeTestEntity createFromSerializedJson(java.nio.ByteBuffer serializedJson)
    {
        try
        {
            // The bytes are read as UTF-8 text before parsing; this overload has no mark/reset
            // around the copy, unlike deserializeFromByteBuffer.
            return new BackingBufferSizeTestEntity(com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
        }
        catch(Exception e)
        {
            if(e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.lang.RuntimeException(e);
        }
    }

    public static BackingBufferSizeTestEntity createFromSerializedJson(byte[] serializedJson)
    {
        try
        {
            return new BackingBufferSizeTestEntity(com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
        }
        catch(Exception e)
        {
            if(e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.lang.RuntimeException(e);
        }
    }

    
   public static BackingBufferSizeTestEntity createFrom(byte[] serializedJson)
   {
       return createFromSerializedJson(serializedJson);
   }

    /**
     * clears all content
     */
    public final void clearContent()
    {
        // Must reach every field this entity has, because deserialization relies on it to drop
        // values that are absent from the incoming JSON.
        clearIntField();
    }

    // -------------------------------------
    // setAsReadOnly
    // -------------------------------------

    private boolean readOnly;
    /**
     * One-way: nothing here resets readOnly, and of the shown methods only setIntField and
     * copyInto check it.
     */
    public final void setAsReadOnly()
    {
        this.readOnly = true;
    }

    // -------------------------------------
    // getIsReadOnly
    // -------------------------------------

    public final boolean getIsReadOnly()
    {
        return this.readOnly;
    }

    // -------------------------------------
    // IntField
    // -------------------------------------

    private int _usrIntField;
    public static final int getIntFieldFieldId()
    {
        return 32737;
    }

    @JsonProperty("IntField")
    public void setIntField(final int val)
    {
        if(this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _usrIntField = val;
        // The presence bit is set even when val is 0, which is the same value as the cleared
        // default, so hasIntField still turns true.
        _fieldBitmask[0] |= 0x1;
    }



    /**
     * Fluent form for chaining, e.g. create().intField(5); it is hidden from JSON, so the mapper
     * sees only the annotated setter.
     */
    @JsonIgnore
    public BackingBufferSizeTestEntity intField(final int val)
    {
        setIntField(val);
        return this;
    }


    @JsonProperty("IntField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public int getIntField()
    {
        return _usrIntField;
    }


    @JsonIgnore
    public int getIntFieldOrThrow()
    {
        // Tells an unset field apart from a stored 0, since getIntField alone returns 0 for both.
        if(!hasIntField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    @JsonIgnore
    public int getIntField(final int defaultIfNotSet)
    {
        // Example: after clearIntField, getIntField(7) returns 7; after setIntField(0), it returns
        // 0.
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    public void clearIntField()
    {
        _usrIntField = 0;
        _fieldBitmask[0] &= ~(0x1);
    }

    public boolean hasIntField()
    {
        return (_fieldBitmask[0] & 0x1) == 1;
    }



    public final byte[] serializeToByteArray()
    {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            Factory.mapper.writeValue(baos, this);
        }
        catch(Exception e)
        {
            if(e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.lang.RuntimeException(e);

        }
        return baos.toByteArray();
    }

    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    public final boolean isBufferBacked()
    {
        return false;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength()
    {
        // Serializes the whole entity just to measure it. The length matches what
        // serializeToNative writes only if the content does not change between the two calls.
        return serializeToByteArray().length;
    }

    public final int serializeToNative(long address, int addressOffset)
    {
        byte[] bytes = serializeToByteArray();
        // The bytes pass through a temporary IOBuffer because UtlBuffer copies to native memory
        // from a buffer, not from a byte array. That buffer is disposed before the method returns
        // the byte count written.
        com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        com.prilavia.util.UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }


    public final BackingBufferSizeTestEntity deserializeFromByteArray(byte[] array)
    {
        try
        {
            // The text is built first and the entity cleared just before the read, so any field
            // missing from the JSON ends up unset instead of keeping its old value. Every failure,
            // checked or not, is wrapped in a new RuntimeException.
            String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
        }
        catch(Exception e)
        {
            throw new java.lang.RuntimeException(e);
        }
    }

    public final BackingBufferSizeTestEntity deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
    {
        // mark, together with the reset in finally, leaves the caller's buffer position where it
        // was on entry, whether parsing succeeds or fails.
        buffer.mark();
        try
        {
            String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
        }
        catch(Exception e)
        {
            throw new java.lang.RuntimeException(e);
        }
        finally
        {
            buffer.reset();
        }
    }

    public final BackingBufferSizeTestEntity deserializeFromNative(long address, int addressOffset, int length)
    {
        // Copies length bytes from address plus addressOffset into a temporary IOBuffer, parses
        // them, then releases and disposes that buffer.
        com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(length, true);
        com.prilavia.util.UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
    }


    /**
     * Reference counting is off: acquire returns the same instance, getOwnerCount reports
     * Integer.MAX_VALUE and dispose does nothing, so calls to acquire and dispose need not
     * balance.
     */
    public final boolean isReferenceCounted()
    {
        return false;
    }

    public final BackingBufferSizeTestEntity acquire()
    {
        return this;
    }

    public final int getOwnerCount()
    {
        return java.lang.Integer.MAX_VALUE;
    }

    public final void dispose()
    {
    }

    @Override
    public final Object clone()
    {
        // The clone starts writable and unset, so read-only state is not carried over and an unset
        // field stays unset.
        BackingBufferSizeTestEntity clonee = BackingBufferSizeTestEntity.create();
        if(hasIntField())
        {
            clonee.setIntField(getIntField());
        }
        return clonee;
    }

    public final BackingBufferSizeTestEntity copy()
    {
        BackingBufferSizeTestEntity copy = BackingBufferSizeTestEntity.create();
        copyInto(copy);
        return copy;
    }

    public final void copyInto(BackingBufferSizeTestEntity copy)
    {
        // The target's read-only flag is checked before anything is written, so a refused copy
        // leaves the target untouched. The else branch clears the target so that its presence bit
        // matches the source.
        if (copy.readOnly)
        {
            throw new java.lang.IllegalStateException("copy target is read only");
        }
        if(hasIntField())
        {
            copy.setIntField(getIntField());
        }
        else
        {
            copy.clearIntField();
        }
    }


    /**
     * No field constraints exist, so validation always passes and getValidationErrors adds
     * nothing.
     */
    public final boolean isValid()
    {
        return true;
    }


    public final void getValidationErrors(List<XString> results, String errorPrefix)
    {
        if(results == null)
        {
            throw new java.lang.IllegalStateException("Results list cannot be null.");
        }
    }

    public final String toString()
    {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        builder.append("{");

        // c counts the fields already written, so only later fields get a leading comma. With
        // IntField 5 the result is {IntField=5}; with it unset, just {}.
        int c = 0;
        if(hasIntField())
        {
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        }

        builder.append("}");
        return builder.toString();
    }
}
