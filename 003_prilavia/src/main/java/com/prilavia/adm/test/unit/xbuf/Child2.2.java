package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableShortField;

@AdmGenerated(encoding="Xbuf",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.xbuf.Factory.class, vfid=-1,ofid=-1,typeId=3)
@com.fasterxml.jackson.annotation.JsonPropertyOrder(value={"enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","pooledStringField","dateArrayField","currencyArrayField","childField","childArrayField"})
public final class Child2 implements com.prilavia.xbuf.IXbufDesyncer, com.prilavia.util.UtlPool.Item<Child2>, IChild2{
    
    private XbufFieldContainer _container;

    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
    private final XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
    private final XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
    private final Child3.ListField _fldChildArrayField;
    @com.fasterxml.jackson.annotation.JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;

    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child2.class);
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child2.class);
    private boolean readOnly;
    private static final class Factory implements com.prilavia.util.UtlPool.Factory<Child2>
    {
        @Override
        public final Child2 createItem(Object context)
        {
            return new Child2(initialBackingBufferSize);
        }

        @Override
        public final Child2[] createItemArray(int len)
        {
            return new Child2 [len];
        }
    }

    /*
     * Create an instance from a serialized xbuf message from which a top level node type ID is not required
     */
    public static Child2 createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        // The node comes from create(), so it may be a pooled instance; the bytes are copied into
        // its own backing buffer at offset 0 before desync reads them.
        final Child2 node = create();;                                                                        
        node._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        // Desync parses the copied bytes into the field objects using the given policy; the
        // caller's array is not touched afterward.
        node._container.desync(desyncPolicy);
        return node;
    }
    
    /*
     * Create a instance of the object and sync it with the supplied serialized xbuf message bytes
     */
    public static Child2 createFromSerializedXbufContainer(byte[] serializedContainer) 
    {
        // Copy is used as the default policy for this overload, not the class-wide _desyncPolicy.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }
    
    /*
     * Create an instance from a serialized xbuf message from which a top level node type ID is not required
     */
    public static Child2 createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }
    
    /*
     * Create a instance of the object and sync it with the supplied serialized xbuf message bytes
     */
    public static Child2 createFrom(byte[] serializedContainer) 
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /*
     * set the default desync policy
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }
    
    /**
     * get the default desync policy
     */
    public static final XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }
    
    /*
     * Must be called before first object of this class instantiated
     */
    public static final void setFieldInterest(java.util.List<Integer> fieldIds)
    {
        // Interest is fixed once any instance exists, because instances read it at creation;
        // changing it later would leave objects built under different masks.
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        // The mask is rebuilt from scratch on every call, so earlier interest settings are
        // replaced, not merged. Bit 0 (xRogType) is always set, so that field is kept whatever
        // list is passed.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1;
        // Each listed field id maps to one bit of the single long; for example id 32752 sets bit 1
        // (value 2) and id 32720 sets bit 33 (value 8589934592). The bit order follows declaration
        // order, not id order, so ids and bits must be changed together.
        if (fieldIds.contains(32752))
           _fieldInterestBitmask[0] |= 2;
        if (fieldIds.contains(32750))
           _fieldInterestBitmask[0] |= 4;
        if (fieldIds.contains(32748))
           _fieldInterestBitmask[0] |= 8;
        if (fieldIds.contains(32746))
           _fieldInterestBitmask[0] |= 16;
        if (fieldIds.contains(32744))
           _fieldInterestBitmask[0] |= 32;
        if (fieldIds.contains(32742))
           _fieldInterestBitmask[0] |= 64;
        if (fieldIds.contains(32740))
           _fieldInterestBitmask[0] |= 128;
        if (fieldIds.contains(32738))
           _fieldInterestBitmask[0] |= 256;
        if (fieldIds.contains(32736))
           _fieldInterestBitmask[0] |= 512;
        if (fieldIds.contains(32734))
           _fieldInterestBitmask[0] |= 1024;
        if (fieldIds.contains(32732))
           _fieldInterestBitmask[0] |= 2048;
        if (fieldIds.contains(32730))
           _fieldInterestBitmask[0] |= 4096;
        if (fieldIds.contains(32725))
           _fieldInterestBitmask[0] |= 8192;
        if (fieldIds.contains(32723))
           _fieldInterestBitmask[0] |= 16384;
        if (fieldIds.contains(32751))
           _fieldInterestBitmask[0] |= 32768;
        if (fieldIds.contains(32749))
           _fieldInterestBitmask[0] |= 65536;
        if (fieldIds.contains(32747))
           _fieldInterestBitmask[0] |= 131072;
        if (fieldIds.contains(32745))
           _fieldInterestBitmask[0] |= 262144;
        if (fieldIds.contains(32743))
           _fieldInterestBitmask[0] |= 524288;
        if (fieldIds.contains(32741))
           _fieldInterestBitmask[0] |= 1048576;
        if (fieldIds.contains(32739))
           _fieldInterestBitmask[0] |= 2097152;
        if (fieldIds.contains(32737))
           _fieldInterestBitmask[0] |= 4194304;
        if (fieldIds.contains(32735))
           _fieldInterestBitmask[0] |= 8388608;
        if (fieldIds.contains(32733))
           _fieldInterestBitmask[0] |= 16777216;
        if (fieldIds.contains(32731))
           _fieldInterestBitmask[0] |= 33554432;
        if (fieldIds.contains(32729))
           _fieldInterestBitmask[0] |= 67108864;
        if (fieldIds.contains(32728))
           _fieldInterestBitmask[0] |= 134217728;
        if (fieldIds.contains(32727))
           _fieldInterestBitmask[0] |= 268435456;
        if (fieldIds.contains(32726))
           _fieldInterestBitmask[0] |= 536870912;
        if (fieldIds.contains(32724))
           _fieldInterestBitmask[0] |= 1073741824;
        // From here the masks exceed the int range and need the L suffix; without it 2147483648
        // would not compile as an int literal.
        if (fieldIds.contains(32722))
           _fieldInterestBitmask[0] |= 2147483648L;
        // The child fields also push the same id list down to Child3, so interest in a child field
        // constrains which fields Child3 instances keep. This must run before any Child3 is
        // created, because that class carries the same before-first-instance rule.
        if (fieldIds.contains(32721))
        {
           _fieldInterestBitmask[0] |= 4294967296L;
           Child3.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(32720))
        {
           _fieldInterestBitmask[0] |= 8589934592L;
           Child3.setFieldInterest(fieldIds);
        }
    }
    
    // Disposes the child node and every non-null child in the array field, so the children go back
    // to their own lifecycle; call it only when this node no longer needs them.
    private final void clearFieldReferences()
    {
        if (getChildField() != null) getChildField().dispose();

        {
            XIterator<Child3> _usrChildArrayFieldIt = (XIterator) _fldChildArrayField.getValueIterator(true);
            if (_usrChildArrayFieldIt != null)
            {
                while (_usrChildArrayFieldIt.hasNext())
                {
                    final Child3 v = _usrChildArrayFieldIt.next();
                    if (v != null) v.dispose();
                }
            }
        }

    }
    public final void clearContent()
    {
        clearXRogType();
        clearEnumField();
        clearIntEnumField();
        clearCharEnumField();
        clearStringEnumField();
        clearBooleanField();
        clearByteField();
        clearCharField();
        clearShortField();
        clearIntField();
        clearLongField();
        clearFloatField();
        clearDoubleField();
        clearDateField();
        clearCurrencyField();
        clearEnumArrayField();
        clearIntEnumArrayField();
        clearCharEnumArrayField();
        clearStringEnumArrayField();
        clearBooleanArrayField();
        clearByteArrayField();
        clearCharArrayField();
        clearShortArrayField();
        clearIntArrayField();
        clearLongArrayField();
        clearFloatArrayField();
        clearDoubleArrayField();
        clearStringField();
        clearStringArrayField();
        clearPooledStringField();
        clearDateArrayField();
        clearCurrencyArrayField();

        // Child content is cleared before the reference is cleared; reversing the order would
        // leave the child unreachable and still holding data.
        if (getChildField() != null) getChildField().clearContent();
        clearChildField();

        {
            XIterator<Child3> _usrChildArrayFieldValues = (XIterator) _fldChildArrayField.getValueIterator(true);
            // The array field's values are cleared one by one before the list itself is cleared,
            // for the same reason as the single child above.
            while (_usrChildArrayFieldValues.hasNext())
            {
                final Child3 v = _usrChildArrayFieldValues.next();
                if (v != null) v.clearContent();
            }
        }
        clearChildArrayField();

    }
    
    // Writes one bit per scalar field into _fieldBitmask from its has-state, then recurses into
    // the child and array children. Only scalar fields take part; bit 0 is xRogType and the others
    // match the interest bits.
    public final void syncFieldBitmask()
    {
        // Each line both sets and clears its bit, so a field that was unset since the last sync
        // drops out of the mask.
        if (hasXRogType()) _fieldBitmask[0] |= 1; else _fieldBitmask[0] &= ~1;
        if (hasBooleanField()) _fieldBitmask[0] |= 32; else _fieldBitmask[0] &= ~32;
        if (hasByteField()) _fieldBitmask[0] |= 64; else _fieldBitmask[0] &= ~64;
        if (hasCharField()) _fieldBitmask[0] |= 128; else _fieldBitmask[0] &= ~128;
        if (hasShortField()) _fieldBitmask[0] |= 256; else _fieldBitmask[0] &= ~256;
        if (hasIntField()) _fieldBitmask[0] |= 512; else _fieldBitmask[0] &= ~512;
        if (hasLongField()) _fieldBitmask[0] |= 1024; else _fieldBitmask[0] &= ~1024;
        if (hasFloatField()) _fieldBitmask[0] |= 2048; else _fieldBitmask[0] &= ~2048;
        if (hasDoubleField()) _fieldBitmask[0] |= 4096; else _fieldBitmask[0] &= ~4096;
        if (hasDateField()) _fieldBitmask[0] |= 8192; else _fieldBitmask[0] &= ~8192;
        if (hasCurrencyField()) _fieldBitmask[0] |= 16384; else _fieldBitmask[0] &= ~16384;
        if (hasStringField()) _fieldBitmask[0] |= 134217728; else _fieldBitmask[0] &= ~134217728;
        if (hasPooledStringField()) _fieldBitmask[0] |= 536870912; else _fieldBitmask[0] &= ~536870912;

        if (getChildField() != null) getChildField().syncFieldBitmask();
        {
            XIterator<Child3> _usrChildArrayFieldValues = (XIterator) _fldChildArrayField.getValueIterator(true);
            while (_usrChildArrayFieldValues.hasNext())
            {
                final Child3 v = _usrChildArrayFieldValues.next();
                if (v != null) v.syncFieldBitmask();
            }
        }
    }
    
    // This is the reverse of syncFieldBitmask: a clear bit clears the field, while a set bit
    // leaves the current value alone and never restores one.
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 1) == 0) clearXRogType();
        if ((_fieldBitmask[0] & 32) == 0) clearBooleanField();
        if ((_fieldBitmask[0] & 64) == 0) clearByteField();
        if ((_fieldBitmask[0] & 128) == 0) clearCharField();
        if ((_fieldBitmask[0] & 256) == 0) clearShortField();
        if ((_fieldBitmask[0] & 512) == 0) clearIntField();
        if ((_fieldBitmask[0] & 1024) == 0) clearLongField();
        if ((_fieldBitmask[0] & 2048) == 0) clearFloatField();
        if ((_fieldBitmask[0] & 4096) == 0) clearDoubleField();
        if ((_fieldBitmask[0] & 8192) == 0) clearDateField();
        if ((_fieldBitmask[0] & 16384) == 0) clearCurrencyField();
        if ((_fieldBitmask[0] & 134217728) == 0) clearStringField();
        if ((_fieldBitmask[0] & 536870912) == 0) clearPooledStringField();

        if (getChildField() != null) getChildField().desyncFieldBitmask();
        {
            final XIterator<Child3> _usrChildArrayFieldValues = (XIterator) _fldChildArrayField.getValueIterator(true);
            while (_usrChildArrayFieldValues.hasNext())
            {
                final Child3 v = _usrChildArrayFieldValues.next();
                if (v != null) v.desyncFieldBitmask();
            }
        }
    }
    
    /*
     * gets the buffer backing this object
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }
    
    /*
    * Sets optimization flags for the given set of value types.
    * Must be called before the first object of this type is instantiated.
    */
    public static final void optimizeFor(int val)
    {
        // Hints are read when instances are built, so they may only change while no instance
        // exists.
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }
    
    /**
     * Makes this object subgraph read only
     */ 
    public final void setAsReadOnly()
    {
        // The flag is set on this node first and then pushed down to the child graph; there is no
        // path here that turns it back off.
        readOnly = true;
        if (getChildField() != null) getChildField().setAsReadOnly();

        {
            XIterator<Child3> _usrChildArrayFieldValues = (XIterator) _fldChildArrayField.getValueIterator(true);
            while (_usrChildArrayFieldValues.hasNext())
            {
                final Child3 v = _usrChildArrayFieldValues.next();
                if (v != null) v.setAsReadOnly();
            }
        }
    }
    
    public final boolean getIsReadOnly()
    {
        return readOnly;
    }    
    // Loads fields from a prebuilt buffer using the FrameContainer policy, then restores the
    // container's previous policy in finally so that an exception cannot leave it changed.
    public final void setPreserializedFields(final PktBuffer buffer)
    {
        final int length = buffer.getLength();
        if (length > 0)
        {
            final com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
            final java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();

            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try
            {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);

                try
                {
                    // The limit is set to the buffer's length so that deserialization stops at the
                    // written bytes and does not read leftover capacity.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally
                {
                    // The taken ByteBuffer is always handed back, even when deserialization
                    // throws.
                    iobuf.releaseBuffer();
                }
            }
            finally
            {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
        else
        {
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try
            {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // An empty buffer still goes through deserialization, with an empty array, so the
                // container is reset the same way as in the non-empty path.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally
            {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    public static final int getXRogTypeFieldId()
    {
        // xRogType uses field id 1, outside the 327xx range of the user fields.
        return 1;
    }

    /*
    * Sets the field value
    */ 
    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
    public final void setXRogType(short val)
    {
        // Every setter first checks readOnly; clear methods do not, so clearContent still works on
        // a read-only node.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /*
    * Gets the field value
    */ 
    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }
    
    /*
    * Sets the field value from the supplied variable field.
    */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Unlike the plain setter, the From variant rejects null rather than treating it as a
        // clear.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /*
    * Gets a view on the value of the field which provides read only 
    * access and facilities for querying field metadata (such as whether the field is set).
    */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }

    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }
    /* 
    * Clears the field
    */ 
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getEnumFieldFieldId()
    {
        return 32752;
    }

    /*
    * Sets the field value
    */ 
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="enumField")
    public final void setEnumField(Enumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null value clears the field instead of storing it, so a later hasEnumField() returns
        // false.
        if (val != null)
            _fldEnumField.setValue(val);
        else
            _fldEnumField.clearValue();
        _isDirty = true;
    }

    /*
    * Sets the field value from the supplied variable field.
    */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /*
    * Gets a view on the value of the field which provides read only 
    * access and facilities for querying field metadata (such as whether the field is set).
    */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField()
    {
        return _fldEnumField;
    }

    /*
    * Sets the field value for fluent use
    */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child2 enumField(Enumeration val)
    {
        setEnumField(val);
        return this;
    }

    /*
    * Gets the field value
    */ 
    @com.fasterxml.jackson.annotation.JsonProperty(value="enumField")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @Override
    public final Enumeration getEnumField()
    {
        // An unset field returns null rather than the field's raw stored value.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final Enumeration getEnumFieldOrThrow()
    {
        // Throws when the field is unset instead of returning null.
        if (!hasEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final Enumeration getEnumField(final Enumeration defaultIfNotSet)
    {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }
    
    @Override
    public final boolean hasEnumField()
    {
        return _fldEnumField.hasValue();
    }
    /* 
    * Clears the field
    */ 
    @Override
    public final void clearEnumField()
    {
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    public static final int getIntEnumFieldFieldId()
    {
        return 32750;
    }

    /*
    * Sets the field value
    */ 
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="intEnumField")
    public final void setIntEnumField(IntEnumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null clears the field, as with enumField.
        if (val != null)
            _fldIntEnumField.setValue(val);
        else
            _fldIntEnumField.clearValue();
        _isDirty = true;
    }

    /*
    * Sets the field value from the supplied variable field.
    */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIntEnumFieldFrom(XbufVariableEnumField<IntEnumeration> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldIntEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /*
    * Gets a view on the value of the field which provides read only 
    * access and facilities for querying field metadata (such as whether the field is set).
    */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableEnumField<IntEnumeration> getIntEnumFieldField()
    {
        return _fldIntEnumField;
    }

    /*
    * Sets the field value for fluent use
    */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child2 intEnumField(IntEnumeration val)
    {
        setIntEnumField(val);
        return this;
    }

    /*
    * Gets the field value
    */ 
    @com.fasterxml.jackson.annotation.JsonProperty(value="intEnumField")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @Override
    public final IntEnumeration getIntEnumField()
    {
        return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final IntEnumeration getIntEnumFieldOrThrow()
    {
        if (!hasIntEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getIntEnumField();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final IntEnumeration getIntEnumField(final IntEnumeration defaultIfNotSet)
    {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }
    
    @Override
    public final boolean hasIntEnumField()
    {
        return _fldIntEnumField.hasValue();
    }
    /* 
    * Clears the field
    */ 
    @Override
    public final void clearIntEnumField()
    {
        _fldIntEnumField.clearValue();
        _isDirty = true;
    }

    public static final int getCharEnumFieldFieldId()
    {
        return 32748;
    }

    /*
    * Sets the field value
    */ 
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="charEnumField")
    public final void setCharEnumField(CharEnumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null clears the field, as with enumField.
        if (val != null)
            _fldCharEnumField.setValue(val);
        else
            _fldCharEnumField.clearValue();
        _isDirty = true;
    }

    /*
    * Sets the field value from the supplied variable field.
    */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharEnumFieldFrom(XbufVariableEnumField<CharEnumeration> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCharEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /*
    * Gets a view on the value of the field which provides read only 
    * access and facilities for querying field metadata (such as whether the field is set).
    */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableEnumField<CharEnumeration> getCharEnumFieldField()
    {
        return _fldCharEnumField;
    }
}
