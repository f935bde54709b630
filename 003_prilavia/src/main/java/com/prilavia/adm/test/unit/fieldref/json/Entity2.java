/*
 * Holds two optional text values, F2 and F3, and reads and writes them as JSON through the mapper
 * shared in TheFactory. Every setter path updates one presence bit in a single-long bitmask, and
 * has, clone, copyInto and toString all decide from those bits. The bitmask is also serialized as
 * _xFieldBitmask_. Parsing updates the instance in place, with the deserialize methods clearing it
 * first. After setAsReadOnly, setters and copyInto into this object throw IllegalStateException.
 */
package com.prilavia.adm.test.unit.fieldref.json;

/**
 * Class Entity2 
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Json", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.fieldref.json.TheFactory.class, vfid=-1, ofid=-1, typeId=1010)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"F2","F3"})
public final class Entity2 implements com.prilavia.adm.test.unit.fieldref.json.IEntity2
                       
{
    // Reusable zero-length array for callers that need an empty array of this type.
    public static final com.prilavia.adm.test.unit.fieldref.json.Entity2[] EMPTY_ARRAY = new com.prilavia.adm.test.unit.fieldref.json.Entity2[0];

    // These fields are for internal use to track nulls and presence
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // Set only through setAsReadOnly; nothing shown clears it again.
    private boolean readOnly;
 
    // These fields back the usr interface
    private String _usrF2;         // Slot 0
    private String _usrF3;         // Slot 1

    public Entity2()
    {
    }

    // A null argument skips parsing and leaves both values absent. Otherwise Jackson writes the
    // JSON keys into this instance through its setters.
    Entity2(String serializedJson) throws Exception 
    {
        if (serializedJson != null) {
            TheFactory.mapper.reader().withValueToUpdate(this).readValue(serializedJson);
        }
    }

    @com.fasterxml.jackson.annotation.JsonCreator
    public static com.prilavia.adm.test.unit.fieldref.json.Entity2 create() 
    {
        return new Entity2();
    }

    // Unchecked exceptions are rethrown as they are, and checked ones are wrapped in
    // RuntimeException.
    public static com.prilavia.adm.test.unit.fieldref.json.Entity2 createFromJson(String serializedJson) 
    {
        try {
            return new Entity2(serializedJson);
        } catch (Exception t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;    
            } else {
                throw new RuntimeException(t);
            }
        }
    }

    // Takes the remaining bytes of the buffer as UTF-8 JSON. The buffer position is not restored
    // afterwards.
    public static com.prilavia.adm.test.unit.fieldref.json.Entity2 createFromSerializedJson(java.nio.ByteBuffer serializedJson) 
    {
        try {
            return new Entity2(com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;    
            } else {
                throw new RuntimeException(t);
            }
        }
    }

    public static com.prilavia.adm.test.unit.fieldref.json.Entity2 createFromSerializedJson(byte[] serializedJson) 
    {
        try {
            return new Entity2(com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;    
            } else {
                throw new RuntimeException(t);
            }
        }
    }

    // Passes the array straight to createFromSerializedJson; it is decoded as UTF-8 JSON without
    // any other step.
    public static com.prilavia.adm.test.unit.fieldref.json.Entity2 createFrom(byte[] b64bytes) 
    {
        return createFromSerializedJson(b64bytes);
    }

    // Removes both values along with their bits. The deserialize methods rely on this to start
    // from an empty state.
    public final void clearContent() 
    {
        clearF2();    
        clearF3();    
    }

    public final void setAsReadOnly() 
    {
        this.readOnly = true;
    }

    public final boolean getIsReadOnly() 
    {
        return this.readOnly;
    }
 
    public static final int getF2FieldId()
    {
        return 20006;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("F2")
    public final @Override void setF2(String var)
    {
        // A read-only instance fails here before anything is written.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrF2 = var;
        // Setting a non-null value ORs in 1, and null masks it out. For example, with F3 present
        // the mask is 2; setF2("x") makes it 3, and setF2(null) makes it 2 again.
        if (var != null)
            this._fieldBitmask[0] |= 1;
        else 
            this._fieldBitmask[0] &= ~(long)1;
    }

    // With NON_NULL, a missing F2 produces no key in the JSON output.
    @com.fasterxml.jackson.annotation.JsonProperty("F2")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final @Override String getF2()
    {
        return this._usrF2;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final @Override void lendF2(com.prilavia.lang.XString var)
    {
        // Null, uninitialized or null-valued inputs clear F2. An initialized, non-null XString
        // must be immutable or IllegalArgumentException is thrown.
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
        // The number is stored as its decimal string; for example, 1000 becomes "1000".
        setF2(String.valueOf(var));
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final @Override <T extends com.prilavia.lang.XString> T getF2To(com.prilavia.lang.XString.Factory<T> factory)
    {
        final String var = getF2(); 
        // The factory is called only when F2 has a value; otherwise null is returned.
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
        // Passes null to var when F2 is absent; a null var throws.
        var.setValue(getF2());
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final @Override com.prilavia.lang.XString getF2Unsafe()
    {
        return com.prilavia.lang.XString.create(getF2());
    }
    
    public final @Override void clearF2()
    {
        // Value and bit are reset together so that hasF2 and getF2 stay consistent.
        _usrF2 = null; 
        this._fieldBitmask[0] &= ~(long)1;
    }
    
    public final @Override boolean hasF2()
    {
        return (this._fieldBitmask[0] & (long)1) == (long)1;
    }

    // F3's id is 20007; F2's id, 20006, is shared with Entity1.
    public static final int getF3FieldId()
    {
        return 20007;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("F3")
    public final @Override void setF3(String var)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrF3 = var;
        // Bit value 2 is used, leaving F2's bit 0 unaffected.
        if (var != null)
            this._fieldBitmask[0] |= 2;
        else 
            this._fieldBitmask[0] &= ~(long)2;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("F3")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final @Override String getF3()
    {
        return this._usrF3;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final @Override void lendF3(com.prilavia.lang.XString var)
    {
        if (var != null && var.isInitialized() && !var.isNull()) {
            if (!var.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setF3(var.getValue());
        } else {
            setF3((String)null);
        }
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final @Override void setF3From(long var)
    {
        setF3(String.valueOf(var));
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final @Override <T extends com.prilavia.lang.XString> T getF3To(com.prilavia.lang.XString.Factory<T> factory)
    {
        final String var = getF3(); 
        return var != null ? factory.create(var, false) : (T)null;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final @Override void setF3From(com.prilavia.lang.XString var)
    {
        setF3(var != null ? var.getValue() : null);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final @Override void getF3To(com.prilavia.lang.XString var)
    {
        var.setValue(getF3());
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final @Override com.prilavia.lang.XString getF3Unsafe()
    {
        return com.prilavia.lang.XString.create(getF3());
    }
    
    public final @Override void clearF3()
    {
        _usrF3 = null; 
        this._fieldBitmask[0] &= ~(long)2;
    }
    
    public final @Override boolean hasF3()
    {
        return (this._fieldBitmask[0] & (long)2) == (long)2;
    }

    // Serializes through the shared mapper, including the bitmask property and only the non-null
    // values. Any checked error is rethrown inside a RuntimeException.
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
        // The JSON bytes pass through a temporary IOBuffer into native memory at address plus
        // offset. The caller must reserve at least the number of bytes returned.
        final byte[] serialized = serializeToByteArray();
        final com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(serialized.length, true); 
        ioBuffer.getBufferUnsafe().put(serialized, 0, serialized.length);     
        com.prilavia.util.UtlBuffer.copyToNative(ioBuffer.getBufferUnsafe(), 0, address, offset, serialized.length);
        ioBuffer.dispose();
        return serialized.length;
    }

    public final com.prilavia.adm.test.unit.fieldref.json.Entity2 deserializeFromByteArray(byte[] array) 
    {
        try {
            // The instance is cleared before parsing, so stale values do not survive keys missing
            // from the input. Any exception, unchecked or not, is wrapped anew, and a failed parse
            // can leave the object cleared and partly filled.
            final String json = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            TheFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public final com.prilavia.adm.test.unit.fieldref.json.Entity2 deserializeFromByteBuffer(java.nio.ByteBuffer buffer) 
    {
        // The copy advances the position over all remaining bytes; mark plus the reset in finally
        // restore it on success and on failure.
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

    public final com.prilavia.adm.test.unit.fieldref.json.Entity2 deserializeFromNative(long address, int offset, int size) 
    {
        // Copies size bytes from address plus offset into a temporary buffer, parses them via
        // deserializeFromByteBuffer, then releases and disposes of the buffer.
        final com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(size, true);
        com.prilavia.util.UtlBuffer.copyFromNative(address, offset, ioBuffer.getBufferUnsafe(), 0, size);
        deserializeFromByteBuffer(ioBuffer.takeBuffer());
        ioBuffer.releaseBuffer().dispose();
        return this;
    }

    // No pooling applies: acquire returns this, the owner count is fixed at Integer.MAX_VALUE, and
    // dispose does nothing.
    public final boolean isReferenceCounted() 
    {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public final com.prilavia.adm.test.unit.fieldref.json.Entity2 acquire() 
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
        // The new instance receives only the values whose bits are set, and it is not read-only
        // even if this one is.
        final com.prilavia.adm.test.unit.fieldref.json.Entity2 clonee = create();
        if (hasF2()) clonee.setF2(getF2());
        if (hasF3()) clonee.setF3(getF3());
        return clonee;
    }

    public final com.prilavia.adm.test.unit.fieldref.json.Entity2 copy() 
    {
        final com.prilavia.adm.test.unit.fieldref.json.Entity2 copy = create();
        copyInto(copy);
        return copy;
    }

    public final void copyInto(com.prilavia.adm.test.unit.fieldref.json.Entity2 copy) 
    {
        // The target's read-only flag is checked before any field is copied. Absent fields are
        // cleared on the target, so copying an instance with only F3 over a full target leaves
        // only F3.
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        if (hasF2()) {
            copy.setF2(getF2());
        } else 
            copy.clearF2();
        if (hasF3()) {
            copy.setF3(getF3());
        } else 
            copy.clearF3();
    }

    // There are no constraints to check, so this always returns true and getValidationErrors
    // leaves results untouched.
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
        // Present fields are appended in slot order, with c placing commas between entries. For
        // example, only F3 "z" gives {F3=z}, and both set gives {F2=y,F3=z}.
        int c = 0;
        if (hasF2()) {
            builder.append(0 == c++ ? "" : ",").append("F2=").append(getF2());
        }
        if (hasF3()) {
            builder.append(0 == c++ ? "" : ",").append("F3=").append(getF3());
        }
        builder.append("}");
        return builder.toString();
    }
}
