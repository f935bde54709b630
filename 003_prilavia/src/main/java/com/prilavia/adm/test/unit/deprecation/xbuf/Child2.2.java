package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.util.List;

@AdmGenerated(
    encoding="Xbuf"
    ,compatLevel="4.1.0"
    ,admVersion="Unknown Version"
    ,buildInfo="${build.version.string}"
    ,date="3/6/24 10:39 PM"
)
@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class, ofid=-1, vfid=-1, typeId=1002) 
@JsonPropertyOrder({"enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"})

public final class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2
{
    private XbufFieldContainer _container;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
    private final XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
    private final XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
    private final Child3.ListField _fldChildArrayField;
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;

    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child2.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child2.class);

    private static final class Factory implements UtlPool.Factory<Child2>
    {
        @Override public final Child2 createItem(Object arg) { return new Child2(initialBackingBufferSize); }
        @Override @SuppressWarnings("unchecked") public final Child2[] createItemArray(int size) { return new Child2[size]; } 
    }

    // The pool is created threaded, so entities can be taken and returned from more than one
    // thread.
    private static final UtlPool<Child2> _entityPool
        = UtlPool.create("xbuf.entity", "Child2XbufEntity.1.1002", _factory, XbufHeuristics.configurePoolParams(
            Child2.class,
            UtlPool.Params.create().setThreaded(true)
         ));

    private boolean readOnly;

    // Pooled instances are handed out through undispose so that a recycled object becomes usable
    // again.
    public static Child2 create() { return _entityPool.get(null).undispose(); }
    
    /**
     * Creates a new instance from the serialized xbuf container. 
     * 
     * @param serializedContainer The serialized container contents that contain the xbuf encoding of Child2.
     * @param desyncPolicy The desync policy.
     *      
     * @return The new instance
     */
    @SuppressWarnings("resource")
    public static Child2 createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        // The instance comes from the pool. The serialized bytes are copied into its backing
        // buffer starting at offset 0, and only then desynced, so fields are read from the new
        // bytes.
        Child2 entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    public static Child2 createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        // With no policy given, the Copy desync policy is used.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }    

    /**
     * xbuf instance creation extensions.
     * Same as {@link #createFromSerializedXbufContainer(byte[],XbufDesyncPolicy)}.
     */
    public static Child2 createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }
    
    /**
     * xbuf instance creation extensions.
     * Same as {@link #createFromSerializedXbufContainer(byte[])}.
     */
    public static Child2 createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    
    public static final void setDesyncPolicy(XbufDesyncPolicy val) { _desyncPolicy = val; }
    public static final XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }

    public static final void setFieldInterest(List<Integer> fieldIds)
    {
        // Field interest is frozen once any instance of this class exists. This setup must run
        // before the first create() or deserialization.
        if(_objectInstantiated)
        {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated"); 
        }

        // Each call rebuilds the interest mask from scratch, so ids from an earlier call are
        // dropped. For ids {32752, 32738} the result is 1 | 2 | 256 = 259.
        _fieldInterestBitmask = new long[1];

        _fieldInterestBitmask[0] |=  1L; // xRogType is always on!

        if(fieldIds.contains(32752)) _fieldInterestBitmask[0] |=  2;
        if(fieldIds.contains(32750)) _fieldInterestBitmask[0] |=  4;
        if(fieldIds.contains(32748)) _fieldInterestBitmask[0] |=  8;
        if(fieldIds.contains(32746)) _fieldInterestBitmask[0] |=  16;
        if(fieldIds.contains(32744)) _fieldInterestBitmask[0] |=  32;
        if(fieldIds.contains(32742)) _fieldInterestBitmask[0] |=  64;
        if(fieldIds.contains(32740)) _fieldInterestBitmask[0] |=  128;
        if(fieldIds.contains(32738)) _fieldInterestBitmask[0] |=  256;
        if(fieldIds.contains(32736)) _fieldInterestBitmask[0] |=  512;
        if(fieldIds.contains(32734)) _fieldInterestBitmask[0] |=  1024;
        if(fieldIds.contains(32732)) _fieldInterestBitmask[0] |=  2048;
        if(fieldIds.contains(32730)) _fieldInterestBitmask[0] |=  4096;
        if(fieldIds.contains(32726)) _fieldInterestBitmask[0] |=  8192;
        if(fieldIds.contains(32724)) _fieldInterestBitmask[0] |=  16384;
        if(fieldIds.contains(32751)) _fieldInterestBitmask[0] |=  32768;
        if(fieldIds.contains(32749)) _fieldInterestBitmask[0] |=  65536;
        if(fieldIds.contains(32747)) _fieldInterestBitmask[0] |=  131072;
        if(fieldIds.contains(32745)) _fieldInterestBitmask[0] |=  262144;
        if(fieldIds.contains(32743)) _fieldInterestBitmask[0] |=  524288;
        if(fieldIds.contains(32741)) _fieldInterestBitmask[0] |=  1048576;
        if(fieldIds.contains(32739)) _fieldInterestBitmask[0] |=  2097152;
        if(fieldIds.contains(32737)) _fieldInterestBitmask[0] |=  4194304;
        if(fieldIds.contains(32735)) _fieldInterestBitmask[0] |=  8388608;
        if(fieldIds.contains(32733)) _fieldInterestBitmask[0] |=  16777216;
        if(fieldIds.contains(32731)) _fieldInterestBitmask[0] |=  33554432;
        if(fieldIds.contains(32729)) _fieldInterestBitmask[0] |=  67108864;
        if(fieldIds.contains(32728)) _fieldInterestBitmask[0] |=  134217728;
        if(fieldIds.contains(32727)) _fieldInterestBitmask[0] |=  268435456;
        if(fieldIds.contains(32725)) _fieldInterestBitmask[0] |=  536870912;
        if(fieldIds.contains(32723)) _fieldInterestBitmask[0] |=  1073741824;
        if(fieldIds.contains(32722))
        { 
            // The L suffix is required because 2147483648 is past Integer.MAX_VALUE. Without it
            // this line does not compile. The smaller values fit in an int and widen to long when
            // OR-ed in.
            _fieldInterestBitmask[0] |=  2147483648L;
            // The whole id list is passed on, so the nested type picks out its own ids from the
            // same list.
            Child3.setFieldInterest(fieldIds); 
        }
        if(fieldIds.contains(32721)) 
        { 
            // This bit is above bit 31, so a single long is still enough to hold all of this
            // type's bits.
            _fieldInterestBitmask[0] |=  4294967296L;
            // Setting either of the two child-valued fields sends the list to Child3. The same
            // list is passed both times.
            Child3.setFieldInterest(fieldIds); 
        }

    }

    // Nested Child3 entities are disposed here. The iterator may be null, and null elements are
    // skipped.
    private final void clearFieldReferences()
    {
        if(getChildField() != null) { getChildField().dispose(); }

        XIterator<Child3> _usrChildArrayFieldIt = _fldChildArrayField.getValueIterator(true);
        if(_usrChildArrayFieldIt != null)
        {
            while(_usrChildArrayFieldIt.hasNext())
            {
                Child3 v = _usrChildArrayFieldIt.next();
                if(v != null) v.dispose();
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
        clearDateArrayField();
        clearCurrencyArrayField();

        // The child's content is cleared before the reference is dropped. Once clearChildField
        // runs, the child is no longer reachable from here.
        if(getChildField() != null) { getChildField().clearContent(); }
        clearChildField();

        // Each list element's content is cleared before clearChildArrayField drops the list. Null
        // elements are skipped.
        XIterator<Child3> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
        while(_usrChildArrayFieldValues.hasNext())
        {
            Child3 v = _usrChildArrayFieldValues.next();
            if(v != null) { v.clearContent(); }

        }
        clearChildArrayField();
    }

    public final void syncFieldBitmask()
    {
        
        // Every field bit is set or cleared to match the live field. A bit left over from a reused
        // pooled instance therefore cannot claim a field that is now absent.
        if(hasXRogType()) {_fieldBitmask[0] |=  1L; } else { _fieldBitmask[0] &= ~1L; };
        

        
        
        
        
        if(hasBooleanField()) {_fieldBitmask[0] |=  32L; } else { _fieldBitmask[0] &= ~32L; };
        if(hasByteField()) {_fieldBitmask[0] |=  64L; } else { _fieldBitmask[0] &= ~64L; };
        if(hasCharField()) {_fieldBitmask[0] |=  128L; } else { _fieldBitmask[0] &= ~128L; };
        if(hasShortField()) {_fieldBitmask[0] |=  256L; } else { _fieldBitmask[0] &= ~256L; };
        if(hasIntField()) {_fieldBitmask[0] |=  512L; } else { _fieldBitmask[0] &= ~512L; };
        if(hasLongField()) {_fieldBitmask[0] |=  1024L; } else { _fieldBitmask[0] &= ~1024L; };
        if(hasFloatField()) {_fieldBitmask[0] |=  2048L; } else { _fieldBitmask[0] &= ~2048L; };
        if(hasDoubleField()) {_fieldBitmask[0] |=  4096L; } else { _fieldBitmask[0] &= ~4096L; };
        if(hasDateField()) {_fieldBitmask[0] |=  8192L; } else { _fieldBitmask[0] &= ~8192L; };
        if(hasCurrencyField()) {_fieldBitmask[0] |=  16384L; } else { _fieldBitmask[0] &= ~16384L; };
        
        
        
        if(hasStringField()) {_fieldBitmask[0] |=  134217728L; } else { _fieldBitmask[0] &= ~134217728L; };

        // Nested entities keep their own masks, so the sync recurses into the single child and
        // into each non-null element of the child list.
        if(getChildField() != null) { getChildField().syncFieldBitmask(); }

        XIterator<Child3> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
        while(_usrChildArrayFieldValues.hasNext())
        {
            Child3 v = _usrChildArrayFieldValues.next();
            if(v != null) { v.syncFieldBitmask(); }

        }
    }

    public final void desyncFieldBitmask()
    {
        
        // This is the reverse of syncFieldBitmask: any field whose bit is zero is cleared, so the
        // field values agree with the mask.
        if((_fieldBitmask[0] & 1L) == 0) clearXRogType();
        

        
        
        
        
        if((_fieldBitmask[0] & 32L) == 0) clearBooleanField();
        if((_fieldBitmask[0] & 64L) == 0) clearByteField();
        if((_fieldBitmask[0] & 128L) == 0) clearCharField();
        if((_fieldBitmask[0] & 256L) == 0) clearShortField();
        if((_fieldBitmask[0] & 512L) == 0) clearIntField();
        if((_fieldBitmask[0] & 1024L) == 0) clearLongField();
        if((_fieldBitmask[0] & 2048L) == 0) clearFloatField();
        if((_fieldBitmask[0] & 4096L) == 0) clearDoubleField();
        if((_fieldBitmask[0] & 8192L) == 0) clearDateField();
        if((_fieldBitmask[0] & 16384L) == 0) clearCurrencyField();
        
        
        
        if((_fieldBitmask[0] & 134217728L) == 0) clearStringField();

        // The desync recurses into nested entities the same way the sync does.
        if(getChildField() != null) { getChildField().desyncFieldBitmask(); }

        XIterator<Child3> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
        while(_usrChildArrayFieldValues.hasNext())
        {
            Child3 v = _usrChildArrayFieldValues.next();
            if(v != null) { v.desyncFieldBitmask(); }

        }
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer() { return _container.getBackingBuffer(); }

    // Like field interest, optimization hints are fixed once the first instance exists.
    public static final void optimizeFor(int val) 
    {
        if(_objectInstantiated)
        {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated"); 
        }
        _optimizationHints = val; 
    }

    // The read-only flag is pushed down to the child and to every non-null list element, so nested
    // setters are blocked as well.
    public final void setAsReadOnly()
    {
        readOnly = true;
        if(getChildField() != null) getChildField().setAsReadOnly();

        XIterator<Child3> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
        while(_usrChildArrayFieldValues.hasNext())
        {
            Child3 v = _usrChildArrayFieldValues.next();
            if(v != null) v.setAsReadOnly();
        }
    }

    public final boolean getIsReadOnly()
    {
        return readOnly;
    }

    // This fills the entity from already-serialized bytes under the FrameContainer desync policy.
    // The previous policy is restored afterwards, even when deserialization throws.
    public final void setPreserializedFields(PktBuffer buffer)
    {
        int length;
        if((length = buffer.getLength()) > 0)
        {
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy prevDesyncPolicy = _container.getDesyncPolicy();
            try
            {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);

                try
                {
                    // The limit keeps the read within the packet's valid length. Bytes past it in
                    // the underlying ByteBuffer are not read.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally
                {
                    // The inner finally returns the buffer taken from the IOBuffer before the
                    // outer finally restores the policy. Each takeBuffer is paired with a
                    // releaseBuffer.
                    iobuf.releaseBuffer();
                }
            }
            finally
            {
                _container.setDesyncPolicy(prevDesyncPolicy);
            }            
        }
        else
        {
            XbufDesyncPolicy prevDesyncPolicy = _container.getDesyncPolicy();
            try
            {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // An empty packet still runs deserialization, using the shared empty array, rather
                // than leaving the old content as it was.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally
            {
                _container.setDesyncPolicy(prevDesyncPolicy);
            }
        }
    }

    public static final int getXRogTypeFieldId() { return 1; }
    
    /**
    * Sets the XRogType value.
    */
    @JsonProperty("xRogType") 
    public final void setXRogType(short val) 
    { 
        // Every setter checks readOnly first. Once the entity is read-only, any write throws
        // IllegalStateException.
        if(readOnly)
        {
            throw new IllegalStateException("node is read only"); 
        }
        

        _fldXRogType.setValue(val);
        

        // Any successful set or clear marks the entity dirty. The flag is set after the write, so
        // a rejected write leaves it unchanged.
        _isDirty = true;
    }

    /**
    * Returns the XRogType value.
    */
    @JsonProperty("xRogType") 
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType() 
    { 
        
        return _fldXRogType.getValue(); 
    }

    /**
    * Sets the XRogType value from the given field.
    */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) 
    { 
        if(readOnly)
        {
            throw new IllegalStateException("node is read only"); 
        }
        // Unlike the value setter, a null source field is rejected outright here instead of
        // clearing the value.
        if(val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldXRogType.setValueFrom(val);
        

        _isDirty = true;
    }

    /**
    * Returns the underlying XRogType field.
    */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() 
    { 
        
        return _fldXRogType; 
    }

    /**
    * Returns whether or not this object has XRogType
    */
    public final boolean hasXRogType() 
    { 
        return _fldXRogType.hasValue();
    }

    /**
    * Clears XRogType
    */
    public final void clearXRogType() 
    { 
        _fldXRogType.clearValue();
        

        _isDirty = true;
    }

    public static final int getEnumFieldFieldId() { return 32752; }
    
    /**
    * Sets the EnumField value.
    */
    @Override
    @JsonProperty("enumField") 
    public final void setEnumField(Enumeration val) 
    { 
        if(readOnly)
        {
            throw new IllegalStateException("node is read only"); 
        }
        // Passing null clears the field instead of storing null, so a later hasEnumField() returns
        // false.
        if(val != null)
        {
        

        _fldEnumField.setValue(val);
        }
        else
        {
            _fldEnumField.clearValue();
        }

        _isDirty = true;
    }

    /**
    * Sets the EnumField value from the given field.
    */
    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) 
    { 
        if(readOnly)
        {
            throw new IllegalStateException("node is read only"); 
        }
        if(val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldEnumField.setValueFrom(val);
        

        _isDirty = true;
    }

    /**
    * Returns the underlying EnumField field.
    */
    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField() 
    { 
        
        return _fldEnumField; 
    }

    /**
    * Sets the EnumField value fluently.
    */
    @JsonIgnore
    public final Child2 enumField(Enumeration val) 
    {
        setEnumField(val);
        return this;
    }

    /**
    * Returns the EnumField value.
    */
    @Override
    @JsonProperty("enumField") 
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() 
    { 
        
        // An unset field is reported as null, so getEnumField() cannot tell "unset" apart from a
        // cleared value. Use hasEnumField() or getEnumFieldOrThrow() where that difference
        // matters.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null; 
    }

    /**
    * Returns the EnumField value or throws an exception if not set
    */
    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() 
    { 
        if(!hasEnumField())
        {
            // Reading an unset field through this method throws ERogFieldNotSetException instead
            // of returning null.
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getEnumField(); 
    }

    /**
    * Returns the EnumField value
    */
    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) 
    { 
        // The default is returned only when the field is unset. A set value is always returned as
        // stored.
        return hasEnumField() ? getEnumField() : defaultIfNotSet; 
    }

    /**
    * Returns whether or not this object has EnumField
    */
    @Override
    public final boolean hasEnumField() 
    { 
        return _fldEnumField.hasValue();
    }

    /**
    * Clears EnumField
    */
    @Override
    public final void clearEnumField() 
    { 
        _fldEnumField.clearValue();
        

        _isDirty = true;
    }

    public static final int getIntEnumFieldFieldId() { return 32750; }
    
    /**
    * Sets the IntEnumField value.
    */
    @Override
    @JsonProperty("intEnumField") 
    public final void setIntEnumField(IntEnumeration val) 
    { 
        if(readOnly)
        {
            throw new IllegalStateException("node is read only"); 
        }
        if(val != null)
        {
        

        _fldIntEnumField.setValue(val);
        }
        else
        {
            _fldIntEnumField.clearValue();
        }

        _isDirty = true;
    }

    /**
    * Sets the IntEnumField value from the given field.
    */
    @JsonIgnore
    public final void setIntEnumFieldFrom(XbufVariableEnumField<IntEnumeration> val) 
    { 
        if(readOnly)
        {
            throw new IllegalStateException("node is read only"); 
        }
        if(val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldIntEnumField.setValueFrom(val);
        

        _isDirty = true;
    }

    /**
    * Returns the underlying IntEnumField field.
    */
    @JsonIgnore
    public final XbufVariableEnumField<IntEnumeration> getIntEnumFieldField() 
    { 
        
        return _fldIntEnumField; 
    }

    /**
    * Sets the IntEnumField value fluently.
    */
    @JsonIgnore
    public final Child2 intEnumField(IntEnumeration val) 
    {
        setIntEnumField(val);
        return this;
    }

    /**
    * Returns the IntEnumField value.
    */
    @Override
    @JsonProperty("intEnumField") 
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() 
    { 
        
        return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null; 
    }

    /**
    * Returns the IntEnumField value or throws an exception if not set
    */
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() 
    { 
        if(!hasIntEnumField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getIntEnumField(); 
    }

    /**
    * Returns the IntEnumField value
    */
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) 
    { 
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet; 
    }

    /**
    * Returns whether or not this object has IntEnumField
    */
    @Override
    public final boolean hasIntEnumField() 
    { 
        return _fldIntEnumField.hasValue();
    }

    /**
    * Clears IntEnumField
    */
    @Override
    public final void clearIntEnumField() 
    { 
        _fldIntEnumField.clearValue();
        

        _isDirty = true;
    }

    public static final int getCharEnumFieldFieldId() { return 32748; }
    
    /**
    * Sets the CharEnumField value.
    * @deprecated This field is deprecated.
    */
    @Override
    @Deprecated
    @JsonProperty("charEnumField") 
    public final void setCharEnumField(CharEnumeration val) 
    { 
        if(readOnly)
        {
            throw new IllegalStateException("node is read only"); 
        }
        // Like the other enum setters, null clears the field. The write is still allowed even
        // though the field is deprecated.
        if(val != null)
        {
        

        _fldCharEnumField.setValue(val);
        }
        else
        {
            _fldCharEnumField.clearValue();
        }

        _isDirty = true;
    }

}
