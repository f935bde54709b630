/*
 * Holds two optional text values, F1 and F2, and moves them to and from JSON through the shared
 * mapper in TheFactory. Each setter stores its value and sets or clears a presence bit in a
 * one-word bitmask. hasF1, hasF2, clone, copyInto and toString read that bitmask, and it is also
 * written out as the _xFieldBitmask_ JSON property. Parsing updates an existing instance in place,
 * and the deserialize methods clear both values first, so keys missing from the input leave
 * nothing behind. Once setAsReadOnly has run, every setter and any copyInto aimed at the instance
 * throws IllegalStateException.
 */
package com.prilavia.adm.test.unit.fieldref.json;

/**
 * Class Entity1 
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Json", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.fieldref.json.TheFactory.class, vfid=-1, ofid=-1, typeId=1000)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"F1","F2"})
public final class Entity1 implements com.prilavia.adm.test.unit.fieldref.json.IEntity1
                       
{
    // Shared zero-length array that can be returned wherever an empty result of this type is
    // needed.
    public static final com.prilavia.adm.test.unit.fieldref.json.Entity1[] EMPTY_ARRAY = new com.prilavia.adm.test.unit.fieldref.json.Entity1[0];

    // These fields are for internal use to track nulls and presence
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // Only setAsReadOnly sets this, and no method here resets it, so the lock is one-way.
    private boolean readOnly;
 
    // These fields back the usr interface
    private String _usrF1;         // Slot 0
    private String _usrF2;         // Slot 1

    public Entity1()
    {
    }

    // Jackson fills this fresh instance through its annotated setters. A null string yields an
    // empty instance with no bits set.
    Entity1(String serializedJson) throws Exception 
    {
        if (serializedJson != null) {
            TheFactory.mapper.reader().withValueToUpdate(this).readValue(serializedJson);
        }
    }

    @com.fasterxml.jackson.annotation.JsonCreator
    public static com.prilavia.adm.test.unit.fieldref.json.Entity1 create() 
    {
        return new Entity1();
    }

    // Checked parse failures are wrapped in a RuntimeException, while unchecked ones pass through
    // unchanged.
    public static com.prilavia.adm.test.unit.fieldref.json.Entity1 createFromJson(String serializedJson) 
    {
        try {
            return new Entity1(serializedJson);
        } catch (Exception t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;    
            } else {
                throw new RuntimeException(t);
            }
        }
    }

    // Decodes the buffer's remaining bytes as UTF-8 and parses them. No mark or reset is done
    // here, so the buffer position moves as the bytes are copied.
    public static com.prilavia.adm.test.unit.fieldref.json.Entity1 createFromSerializedJson(java.nio.ByteBuffer serializedJson) 
    {
        try {
            return new Entity1(com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;    
            } else {
                throw new RuntimeException(t);
            }
        }
    }

    public static com.prilavia.adm.test.unit.fieldref.json.Entity1 createFromSerializedJson(byte[] serializedJson) 
    {
        try {
            return new Entity1(com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;    
            } else {
                throw new RuntimeException(t);
            }
        }
    }

    // Hands the bytes unchanged to createFromSerializedJson, so they are read directly as UTF-8
    // JSON text.
    public static com.prilavia.adm.test.unit.fieldref.json.Entity1 createFrom(byte[] b64bytes) 
    {
        return createFromSerializedJson(b64bytes);
    }

    // Drops both values and both presence bits. The deserialize methods call this before parsing.
    public final void clearContent() 
    {
        clearF1();    
        clearF2();    
    }

    public final void setAsReadOnly() 
    {
        this.readOnly = true;
    }

    public final boolean getIsReadOnly() 
    {
        return this.readOnly;
    }
 
    public static final int getF1FieldId()
    {
        return 20005;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("F1")
    public final @Override void setF1(String var)
    {
        // The read-only check runs before any state changes, so a rejected call leaves both the
        // value and the bitmask untouched.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrF1 = var;
        // Null clears bit 0 rather than setting it. For example, with only F2 set the mask is 2;
        // setF1("a") makes it 3, and setF1(null) takes it back to 2.
        if (var != null)
            this._fieldBitmask[0] |= 1;
        else 
            this._fieldBitmask[0] &= ~(long)1;
    }

    // NON_NULL keeps an absent F1 out of written JSON, so the key appears only when hasF1 is true.
    @com.fasterxml.jackson.annotation.JsonProperty("F1")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final @Override String getF1()
    {
        return this._usrF1;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final @Override void lendF1(com.prilavia.lang.XString var)
    {
        // A null reference, or an XString that is uninitialized or null-valued, clears F1. A
        // mutable XString is refused with IllegalArgumentException.
        if (var != null && var.isInitialized() && !var.isNull()) {
            if (!var.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setF1(var.getValue());
        } else {
            setF1((String)null);
        }
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final @Override void setF1From(long var)
    {
        // Stores the decimal text of the number; for example, -7 becomes "-7".
        setF1(String.valueOf(var));
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final @Override <T extends com.prilavia.lang.XString> T getF1To(com.prilavia.lang.XString.Factory<T> factory)
    {
        final String var = getF1(); 
        // Returns null without calling the factory when F1 is absent.
        return var != null ? factory.create(var, false) : (T)null;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final @Override void setF1From(com.prilavia.lang.XString var)
    {
        setF1(var != null ? var.getValue() : null);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final @Override void getF1To(com.prilavia.lang.XString var)
    {
        // Writes null into var when F1 is absent; var itself must not be null.
        var.setValue(getF1());
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final @Override com.prilavia.lang.XString getF1Unsafe()
    {
        return com.prilavia.lang.XString.create(getF1());
    }
    
    public final @Override void clearF1()
    {
        // Resets the value and bit 0 together, so hasF1 and getF1 keep agreeing.
        _usrF1 = null; 
        this._fieldBitmask[0] &= ~(long)1;
    }
    
    public final @Override boolean hasF1()
    {
        // Tests bit 0 alone, so whether F2 is set has no effect on the result.
        return (this._fieldBitmask[0] & (long)1) == (long)1;
    }

    // Entity2 returns this same id, 20006, for its own F2.
    public static final int getF2FieldId()
    {
        return 20006;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("F2")
    public final @Override void setF2(String var)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Uses bit value 2 here, so F1's bit is left intact.
        this._usrF2 = var;
        if (var != null)
            this._fieldBitmask[0] |= 2;
        else 
            this._fieldBitmask[0] &= ~(long)2;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("F2")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final @Override String getF2()
    {
        return this._usrF2;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final @Override void lendF2(com.prilavia.lang.XString var)
    {
        if (var != null && var.isInitialized() && !var.isNull()) {
            if (!var.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setF2(var.getValue());
        } else {
            setF2((String)null);
        }
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final @Override void setF2From(long var)
    {
        setF2(String.valueOf(var));
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final @Override <T extends com.prilavia.lang.XString> T getF2To(com.prilavia.lang.XString.Factory<T> factory)
    {
        final String var = getF2(); 
        return var != null ? factory.create(var, false) : (T)null;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final @Override void setF2From(com.prilavia.lang.XString var)
    {
        setF2(var != null ? var.getValue() : null);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final @Override void getF2To(com.prilavia.lang.XString var)
    {
        var.setValue(getF2());
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final @Override com.prilavia.lang.XString getF2Unsafe()
    {
        return com.prilavia.lang.XString.create(getF2());
    }
    
    public final @Override void clearF2()
    {
        _usrF2 = null; 
        this._fieldBitmask[0] &= ~(long)2;
    }
    
    public final @Override boolean hasF2()
    {
        return (this._fieldBitmask[0] & (long)2) == (long)2;
    }

    // Writes the current state through the shared mapper, including _xFieldBitmask_, and leaves
    // out F1 or F2 when null. Checked errors come back wrapped in RuntimeException.
    public final byte[] serializeToByteArray() 
    {
        final java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();        
        try {
            TheFactory.mapper.writeValue(bos, this);
            return bos.toByteArray();
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }        
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() 
    {
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    public final boolean isBufferBacked() 
    {
        return false;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getSerializeToNativeLength() 
    {
        return serializeToByteArray().length;
    }

    public final int serializeToNative(long address, int offset)
    {
        // Serializes, stages the bytes in a temporary IOBuffer, and copies them to address plus
        // offset. The destination must have room for at least the returned count of bytes.
        final byte[] serialized = serializeToByteArray();
        final com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(serialized.length, true); 
        ioBuffer.getBufferUnsafe().put(serialized, 0, serialized.length);     
        com.prilavia.util.UtlBuffer.copyToNative(ioBuffer.getBufferUnsafe(), 0, address, offset, serialized.length);
        ioBuffer.dispose();
        return serialized.length;
    }

    public final com.prilavia.adm.test.unit.fieldref.json.Entity1 deserializeFromByteArray(byte[] array) 
    {
        try {
            // Clearing comes before parsing so that keys absent from the JSON do not keep earlier
            // values. Every exception, unchecked ones included, is wrapped in a new
            // RuntimeException. A parse that fails partway leaves the instance cleared and partly
            // filled.
            final String json = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            TheFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public final com.prilavia.adm.test.unit.fieldref.json.Entity1 deserializeFromByteBuffer(java.nio.ByteBuffer buffer) 
    {
        // The copy consumes the remaining bytes; mark and the reset in finally put the position
        // back where it started, even on failure.
        buffer.mark();
        try {
            final String json = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            TheFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception ex) {    
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
    }

    public final com.prilavia.adm.test.unit.fieldref.json.Entity1 deserializeFromNative(long address, int offset, int size) 
    {
        // Copies size bytes from native memory at address plus offset into a temporary buffer,
        // parses them through deserializeFromByteBuffer, then releases and disposes of that
        // buffer.
        final com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(size, true);
        com.prilavia.util.UtlBuffer.copyFromNative(address, offset, ioBuffer.getBufferUnsafe(), 0, size);
        deserializeFromByteBuffer(ioBuffer.takeBuffer());
        ioBuffer.releaseBuffer().dispose();
        return this;
    }

    // Instances are not pooled: acquire returns this, the owner count is fixed at
    // Integer.MAX_VALUE, and dispose does nothing.
    public final boolean isReferenceCounted() 
    {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public final com.prilavia.adm.test.unit.fieldref.json.Entity1 acquire() 
    {
        return this;
    }

    public final int getOwnerCount() 
    {
        return Integer.MAX_VALUE;
    }

    public final void dispose()
    {
    }

    public final @Override Object clone() 
    {
        // Copies only the values whose bits are set into a fresh instance. The read-only flag is
        // not carried over, so the clone is always writable.
        final com.prilavia.adm.test.unit.fieldref.json.Entity1 clonee = create();
        if (hasF1()) clonee.setF1(getF1());
        if (hasF2()) clonee.setF2(getF2());
        return clonee;
    }

    public final com.prilavia.adm.test.unit.fieldref.json.Entity1 copy() 
    {
        final com.prilavia.adm.test.unit.fieldref.json.Entity1 copy = create();
        copyInto(copy);
        return copy;
    }

    public final void copyInto(com.prilavia.adm.test.unit.fieldref.json.Entity1 copy) 
    {
        // The target is checked before any field is touched. Fields absent here are cleared on the
        // target, so a target holding F1 and F2 ends up with only F1 when this instance has only
        // F1.
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        if (hasF1()) {
            copy.setF1(getF1());
        } else 
            copy.clearF1();
        if (hasF2()) {
            copy.setF2(getF2());
        } else 
            copy.clearF2();
    }

    // There are no field constraints, so validation always passes and getValidationErrors adds
    // nothing to results.
    public final @Override boolean isValid() 
    {
        return true;
    }

    public final @Override void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String indent)
    {
    }

    public final @Override String toString() 
    {
        final java.text.DateFormat sdf = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        sdf.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        // Lists only present fields, in slot order, and c decides whether a comma goes before each
        // entry. For example, F1 absent and F2 "b" gives {F2=b}, while both set gives {F1=a,F2=b}.
        int c = 0;
        if (hasF1()) {
            builder.append(0 == c++ ? "" : ",").append("F1=").append(getF1());
        }
        if (hasF2()) {
            builder.append(0 == c++ ? "" : ",").append("F2=").append(getF2());
        }
        builder.append("}");
        return builder.toString();
    }
}
