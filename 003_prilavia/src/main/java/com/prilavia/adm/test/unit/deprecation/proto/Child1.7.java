package com.prilavia.adm.test.unit.deprecation.proto;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Protobuf",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=Factory.class,vfid=-1,ofid=-1,typeId=1001)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType","enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","xRogLongKeyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","dateArrayField","currencyArrayField","childField","childArrayField","longMapField","xRogStrKeyField"})
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable
{
    /**
    * Cached value of the currency array field.
    */
    @Deprecated
    private java.util.Currency[] _usrCurrencyArrayField;
    /**
    * Cached value of the in-line child field.
    */
    private Child2 _usrChildField;
    /**
    * Cached value of the repeated in-line child field.
    */
    @Deprecated
    private Child2[] _usrChildArrayField;

    /**
    * The iterator for the currencyArrayField field
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    /**
    * Clears the currencyArrayField field, removing any content it has.
    */
    @Deprecated
    @Override
    public final void clearCurrencyArrayField()
    {
        this.builder().clearCurrencyArrayField();
        _usrCurrencyArrayField = null;
    }

    public static final int getChildFieldFieldId()
    {
        return 0x7fc3;
    }

    /**
    * Sets the 'childField' (optional in-line child) field to the given Child2 instance
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonProperty("childField")
    @Override
    public final void setChildField(final Child2 val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        final Child2 old = this.getChildField();
        // Reference comparison, so setting an equal but distinct Child2 still records an update
        // and rewrites the builder.
        if (val != old)
        {
            this.recordFieldUpdate(_idxChildField, old, val);
            _usrChildField = val;
            if (val != null)
            {
                // The child's current message is copied into the builder now, but later edits to
                // val only reach the builder through sync().
                builder().setChildField(val.message());
            }
            else
            {
                builder().clearChildField();
            }
        }
    }

    /**
    * Lends the given Child2 instance to the 'childField(optional in-line child)' field; same as setting it.
    */
    @Deprecated
    @Override
    public final void lendChildField(final Child2 val)
    {
        setChildField(val);
    }

    /**
    * Builder API usage
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 childField(final Child2 val)
    {
        setChildField(val);
        return this;
    }

    /**
    * The 'childField(optional in-line child)'
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonProperty("childField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @Override
    public final Child2 getChildField()
    {
        // Lazily wraps the message's child on first read; later reads return the same cached
        // instance so edits to it persist until sync().
        if (_usrChildField == null && this.messageOrBuilder().hasChildField())
        {
            _usrChildField = Child2.createFromProtoMessage(this.messageOrBuilder().getChildField());
        }
        return _usrChildField;
    }

    /**
    * Copies the childField field into the given destination parameter
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void getChildFieldTo(final Child2 to)
    {
        if (hasChildField())
        {
            // Copies from the cached instance, so unsynced edits to it are included; an unset
            // field clears the destination instead.
            getChildField().copyInto(to);
        }
        else
        {
            to.clearContent();
        }
    }

    /**
    * Takes the field value.
    */
    @Deprecated
    @Override
    public final Child2 takeChildField()
    {
        // Returns the cached instance itself; the field keeps referring to it.
        return getChildField();
    }

    /**
    * Gets the value, throwing an exception if not set
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final Child2 getChildFieldOrThrow()
    {
        if (!hasChildField())
        {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getChildField();
    }

    /**
    * Copies the field into the given param, throwing an exception if the field is not set
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void getChildFieldToOrThrow(final Child2 val)
    {
        if (!hasChildField())
        {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        getChildFieldTo(val);
    }

    /**
    * Takes the field, throwing an exception if the field is not set
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final Child2 takeChildFieldOrThrow()
    {
        if (!hasChildField())
        {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return takeChildField();
    }

    /**
    * Gets the field value, returning the defaultIfNotSet value if it was not set
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final Child2 getChildField(final Child2 defaultIfNotSet)
    {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    /**
    * Takes the field value, returning the defaultIfNotSet value if it was not set
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public Child2 takeChildField(final Child2 defaultIfNotSet)
    {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    /**
    * Clears the 'childField(optional in-line child)' field to its default value.
    */
    @Deprecated
    @Override
    public final void clearChildField()
    {
        // The builder and the cache are both cleared; clearing only one would let a stale cached
        // child be written back on sync.
        this.builder().clearChildField();
        _usrChildField = null;
    }

    /**
    * Checks if the 'childField(optional in-line child)' field has been set.
    */
    @Deprecated
    @Override
    public final boolean hasChildField()
    {
        return this.messageOrBuilder().hasChildField();
    }

    public static final int getChildArrayFieldFieldId()
    {
        return 0x7fc2;
    }

    /**
    * Sets the 'childArrayField' (repeated in-line child) field to the given array of Child2 instances
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonProperty("childArrayField")
    @Override
    public final void setChildArrayField(final Child2[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Compares by reference, so passing the same array instance after editing its elements
        // records no update.
        if (val != this.getChildArrayField())
        {
            // The previous array is recorded before the builder is cleared, because
            // getChildArrayField rebuilds from the builder only while the cache is null.
            this.recordFieldUpdate(36L, this.getChildArrayField());
            // The builder is left empty here; the new array lives only in the cache until sync()
            // writes it back.
            builder().clearChildArrayField();
            _usrChildArrayField = val;
        }
    }

    /**
    * Sets the 'childArrayField(repeated in-line child)' field from the given iterator of Child2 instances
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void setChildArrayFieldFrom(final com.prilavia.lang.XIterator<Child2> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            setChildArrayField(null);
            return;
        }
        // Rewinds the iterator so counting and copying start from the first element even if the
        // caller advanced it.
        val.toFirst();
        if (!val.hasNext())
        {
            setChildArrayField(new Child2[0]);
            return;
        }
        Child2[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator)
        {
            com.prilavia.lang.XArrayIterator<Child2> a = (com.prilavia.lang.XArrayIterator<Child2>)val;
            // Reuses the backing array directly when it exactly matches the iterator's range,
            // avoiding a copy; otherwise only the offset..offset+length slice is copied, e.g.
            // offset 2 and length 3 copies elements 2 to 4.
            vArray = (Child2[])a.array();
            // A backing array longer than the iterator's length means it holds extra slots, so a
            // trimmed copy is made.
            if (vArray.length != a.length())
            {
                vArray = new Child2[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            // count the elements first, then copy them out
            int len = 0;
            while (val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new Child2[len];
            val.toFirst();
            for (int i = 0; i < len; i++)
            {
                vArray[i] = (Child2)val.next();
            }
            // Leaves the caller's iterator back at its start after consumption.
            val.toFirst();
        }
        setChildArrayField(vArray);
    }

    /**
    * Adds the given Child2 instance to the childArrayField(repeated in-line child) array field.
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void addChildArrayField(final Child2 val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // A null element is ignored rather than appended.
        if (val == null)
        {
            return;
        }
        final Child2[] existing = getChildArrayField();
        Child2[] vArray;
        if (existing == null)
        {
            vArray = new Child2[1];
            vArray[0] = val;
        }
        else
        {
            // Each add allocates a new array one longer than before, so n adds cost O(n squared)
            // copying.
            vArray = new Child2[existing.length + 1];
            System.arraycopy(existing, 0, vArray, 0, existing.length);
            vArray[vArray.length - 1] = val;
        }
        setChildArrayField(vArray);
    }

    /**
    * Sets the 'childArrayField(repeated in-line child)' field from the given iterator of Child2 instances
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void lendChildArrayFieldFrom(final com.prilavia.lang.XIterator<Child2> val)
    {
        setChildArrayFieldFrom(val);
    }

    /**
    * Adds the Child2 instance to the 'childArrayField(repeated in-line child)' array
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonProperty("childArrayField")
    @Override
    public final void lendChildArrayField(final Child2 val)
    {
        addChildArrayField(val);
    }

    /**
    * Sets the 'childArrayField(repeated in-line child)' array field to the given array.
    */
    @Deprecated
    @Override
    public final void lendChildArrayField(final Child2[] val)
    {
        setChildArrayField(val);
    }

    /**
    * Builder API usage
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 childArrayField(final Child2[] val)
    {
        setChildArrayField(val);
        return this;
    }

    /**
    * The 'childArrayField(repeated in-line child)' array
    * <br><br>
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonProperty("childArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    @Override
    public final Child2[] getChildArrayField()
    {
        // Lazily builds the cached array from the message on first read; an empty repeated field
        // keeps the cache null, so callers see null rather than a zero-length array.
        if (this._usrChildArrayField == null && this.messageOrBuilder().getChildArrayFieldCount() > 0)
        {
            this._usrChildArrayField = new Child2[this.messageOrBuilder().getChildArrayFieldCount()];
            int i = 0;
            for (DeprecationTestModel.Child2 val : this.messageOrBuilder().getChildArrayFieldList())
            {
                this._usrChildArrayField[i++] = Child2.createFromProtoMessage(val);
            }
        }
        return _usrChildArrayField;
    }

    /**
    * The 'childArrayField(repeated in-line child)' array,
    * returning default empty array if field not present
    */
    @Deprecated
    @Override
    public final Child2[] getChildArrayFieldEmptyIfNull()
    {
        final Child2[] val = getChildArrayField();
        return val != null ? val : Child2.EMPTY_ARRAY;
    }

    /**
    * Gets an iterator over the childArrayField(repeated in-line child) array.
    */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final com.prilavia.lang.XIterator<Child2> getChildArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<Child2>(getChildArrayFieldEmptyIfNull());
    }

    /**
    * Takes the childArrayField(repeated in-line child) array.
    */
    @Deprecated
    @Override
    public final Child2[] takeChildArrayField()
    {
        return getChildArrayField();
    }

    /**
    * Clears the 'childArrayField(repeated in-line child)' array field.
    * <br>
    */
    @Deprecated
    @Override
    public final void clearChildArrayField()
    {
        this.builder().clearChildArrayField();
        _usrChildArrayField = null;
    }

    public static final int getLongMapFieldFieldId()
    {
        return 0x7fc1;
    }

    /**
    * Retrieves the 'longMapField' (in-line child with long keys) field, creating it if not present.
    */
    @Deprecated
    @Override
    public final ChildEntityLongMap getLongMapField()
    {
        // Field 37 is kept as a child node; the map is created and attached on first access so
        // this getter never returns null.
        ChildEntityLongMap val = (ChildEntityLongMap)this.getChild(37L);
        if (val == null)
        {
            this.setChild(37L, val = ChildEntityLongMap.create());
        }
        return val;
    }

    public static final int getXRogStrKeyFieldFieldId()
    {
        return 0x7fff;
    }

    /**
    * Sets the 'xRogStrKeyField(key field for map containers)' field to the given string.
    */
    @com.fasterxml.jackson.annotation.JsonProperty("xRogStrKeyField")
    @Override
    public final void setXRogStrKeyField(final String val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        final String old = this.getXRogStrKeyField();
        // Records an update only when the value actually changes, comparing strings by equals; the
        // builder is written either way.
        if (val == null && val != old || val != null && !val.equals(old))
        {
            this.recordFieldUpdate(_idxXRogStrKeyField, old, val);
        }
        if (val != null)
        {
            builder().setXRogStrKeyField(val);
        }
        else
        {
            builder().clearXRogStrKeyField();
        }
    }

    /**
    * Gets the value of the 'xRogStrKeyField(key field for map containers)' field
    */
    @com.fasterxml.jackson.annotation.JsonProperty("xRogStrKeyField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @Override
    public final String getXRogStrKeyField()
    {
        return this.messageOrBuilder().hasXRogStrKeyField() ? this.messageOrBuilder().getXRogStrKeyField() : null;
    }

    /**
    * Lends the String based value of the given XString param
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void lendXRogStrKeyField(final com.prilavia.lang.XString val)
    {
        if (val != null && val.isInitialized() && !val.isNull())
        {
            // Only immutable XString values are accepted for lending, since the string is taken as
            // is rather than copied.
            if (!val.isImmutable())
            {
                throw new IllegalArgumentException("value is mutable");
            }
            setXRogStrKeyField(val.getValue());
        }
        else
        {
            // Uninitialized, null or absent XString values clear the field.
            this.setXRogStrKeyField((String)null);
        }
    }

    /**
    * Sets the String based value of the long param
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void setXRogStrKeyFieldFrom(final long val)
    {
        setXRogStrKeyField(String.valueOf(val));
    }

    /**
    * Gets the String based value as a new XString instance
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final <T extends com.prilavia.lang.XString> T getXRogStrKeyFieldTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        final String val = getXRogStrKeyField();
        if (val != null)
        {
            // A null field yields null rather than an XString created by the factory.
            return factory.create(val, false);
        }
        return null;
    }

    /**
    * Sets the String based value of the given XString param
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void setXRogStrKeyFieldFrom(final com.prilavia.lang.XString val)
    {
        setXRogStrKeyField(val != null ? val.getValue() : null);
    }

    /**
    * Assigns the String based value to the given XString param
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void getXRogStrKeyFieldTo(final com.prilavia.lang.XString val)
    {
        val.setValue(getXRogStrKeyField());
    }

    /**
    * Gets the String value wrapped in an XString instance.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final com.prilavia.lang.XString getXRogStrKeyFieldUnsafe()
    {
        return com.prilavia.lang.XString.create(this.getXRogStrKeyField());
    }

    /**
    * Clears the 'xRogStrKeyField(key field for map containers)' field to its default value.
    */
    @Override
    public final void clearXRogStrKeyField()
    {
        // This string field has no cache, so clearing the builder alone is enough.
        builder().clearXRogStrKeyField();
    }

    /**
    * Checks if the 'xRogStrKeyField(key field for map containers)' field has been set.
    */
    @Override
    public final boolean hasXRogStrKeyField()
    {
        return this.messageOrBuilder().hasXRogStrKeyField();
    }

    /**
    * Serializes the object into byte array form and returns it.
    */
    @Override
    public final byte[] serializeToByteArray()
    {
        // Flushes cached child objects into the builder first; without this, edits made through
        // the cached Child2 instances would be missing from the bytes.
        this.sync();
        final byte[] bytes = this.message().toByteArray();
        // Calling builder() again after message() leaves the object editable, so later setters
        // keep working after a serialize.
        this.builder();
        return bytes;
    }

    /**
    * Serializes the object into a new {@link java.nio.ByteBuffer}.
    */
    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        return java.nio.ByteBuffer.wrap(this.serializeToByteArray());
    }

    /**
    * Serializes the object into a data packet.
    */
    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket()
    {
        this.sync();
        // serializeToByteBuffer syncs again itself; the bytes are then parsed into a new packet
        // body.
        final java.nio.ByteBuffer serializedMessage = this.serializeToByteBuffer();
        com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try
        {
            final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(0x101);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            this.builder();
            return packet;
        }
        catch (Exception e)
        {
            // Runtime exceptions are rethrown unchanged and checked ones are wrapped, so callers
            // see only unchecked exceptions.
            if (e instanceof RuntimeException)
            {
                throw ((RuntimeException)e);
            }
            else
            {
                throw new RuntimeException(e);
            }
        }
    }

    /**
    * Deserializes the byte array data into this object.
    */
    @Override
    public final Child1 deserializeFromByteArray(final byte[] array)
    {
        DeprecationTestModel.Child1 val;
        try
        {
            val = DeprecationTestModel.Child1.parseFrom(array);
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        // Cached child wrappers are dropped before the new message is installed so later reads are
        // built from the parsed data.
        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }

    /**
    * Deserializes the buffer data into this object.
    */
    @Override
    public final Child1 deserializeFromByteBuffer(final java.nio.ByteBuffer buffer)
    {
        // The buffer position is marked and restored in finally, so parsing leaves it where it was
        // whether or not parsing succeeds.
        buffer.mark();
        DeprecationTestModel.Child1 val;
        try
        {
            val = DeprecationTestModel.Child1.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        catch (java.io.IOException e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            buffer.reset();
        }
        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }

    /**
    * Deserializes a data packet into this object.
    */
    @Override
    public final Child1 deserializeFromPacket(final com.prilavia.pkt.PktPacket packet)
    {
        DeprecationTestModel.Child1 val;
        try
        {
            // Reads the packet body from offset zero.
            val = DeprecationTestModel.Child1.parseFrom(packet.getBody().getBuffer().inputStream(0));
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        catch (java.io.IOException e)
        {
            throw new RuntimeException(e);
        }
        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }

    /**
    * Synchronizes dirty aspects of this object with its message instance.
    * <br>
    */
    @Override
    public final void sync()
    {
        // A cached single child is synced before its dirty flag is read, so edits made inside it
        // are reflected in the check.
        if (_usrChildField != null)
        {
            _usrChildField.sync();
            if (_usrChildField.isDirty())
            {
                builder().setChildField(_usrChildField.message());
            }
        }
        // The repeated field is always rebuilt from the cached array on sync, since
        // setChildArrayField only clears the builder and keeps the new array in the cache. Null
        // elements in the cache are skipped, so an array {a, null, b} serializes as two entries.
        builder().clearChildArrayField();
        if (_usrChildArrayField != null)
        {
            for (Child2 v : _usrChildArrayField)
            {
                if (v != null)
                {
                    v.sync();
                    builder().addChildArrayField(v.message());
                }
            }
        }
        // Runs after both child fields are written to the builder so that the stored message
        // carries the synced content.
        this.setMessage(4, this.message());
    }

    /**
    * @return the encoding type for the contents of this object
    */
    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType()
    {
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }

    /**
    * Serializes the object into a data packet.
    */
    @Override
    public final com.prilavia.pkt.PktPacket serialize()
    {
        return serializeToPacket();
    }

    /**
    * Deserializes a data packet into this object.
    */
    @Override
    public final Child1 deserialize(final com.prilavia.pkt.PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }
}
