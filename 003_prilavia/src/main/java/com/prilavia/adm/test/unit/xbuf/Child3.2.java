package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 4)
@JsonPropertyOrder({
    "enumField",
    "intEnumField",
    "charEnumField",
    "stringEnumField",
    "booleanField",
    "byteField",
    "charField",
    "shortField",
    "intField",
    "longField",
    "floatField",
    "doubleField",
    "dateField",
    "currencyField",
    "enumArrayField",
    "intEnumArrayField",
    "charEnumArrayField",
    "stringEnumArrayField",
    "booleanArrayField",
    "byteArrayField",
    "charArrayField",
    "shortArrayField",
    "intArrayField",
    "longArrayField",
    "floatArrayField",
    "doubleArrayField",
    "stringField",
    "stringArrayField",
    "pooledStringField",
    "dateArrayField",
    "currencyArrayField"
})
public final class Child3 implements IXbufDesyncer, UtlPool.Item<Child3>, IChild3 {
		

		
	private XbufFieldContainer _container;
	private final XbufVariableShortField _fldXRogType;
		
		

	
		
	private final XbufVariableEnumField<Enumeration> _fldEnumField;
		
	private final XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
		
	private final XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
	
		
		
	@JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
	private static long[] _fieldInterestBitmask;
	private static volatile boolean _objectInstantiated;
	private boolean _isDirty;
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child3.class);
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child3.class);

	private boolean readOnly;
	
	
	// The pool factory sizes every new pooled instance with initialBackingBufferSize.
	private static final class Factory implements UtlPool.Factory<Child3> {
	    @Override
	    public final Child3 createItem(Object object) {
		    return new Child3(initialBackingBufferSize);
	    }
	    @Override
	    public final Child3[] createItemArray(int size) {
	    	return new Child3[size];
	    }
	}

	 /**
     * Create new instance by deserializing the contained serialized XbufContainer instance.
     * <p>To serialize, retrieve RogNode.getBackingBuffer().getIOBuffer().getJVMBuffer() and copy
     * <code>RogNode.getBackingBuffer().getLength()</code> bytes into the byte array.
     * <p>This method utilizes the XbufDesyncPolicy.Copy option. If you wish to use a different policy, 
     * use createFromSerializedXbufContainer()
     * 
     * @param serializedContainer - XbufContainer buffer 
     * @return new Child3
     */
    public static Child3 createFromSerializedXbufContainer(final byte[] serializedContainer) {
        // The single-argument form always uses the Copy policy, not the class default held in
        // _desyncPolicy.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }
    
    /**
     * Create new instance by deserializing the contained serialized XbufContainer instance.
     *  
     * @param serializedContainer - XbufContainer buffer 
     * @param desyncPolicy - The desync policy to use
     * @return new Child3
     */
    public static Child3 createFrom(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {
    	return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }    
    
    /**
     * Create new instance by deserializing the contained serialized XbufContainer instance.
     *  
     * @param serializedContainer - XbufContainer buffer 
     * @return new Child3
     */
    public static Child3 createFrom(final byte[] serializedContainer) {
    	return createFromSerializedXbufContainer(serializedContainer);
    }
    
    /**
     * Set default desync policy to use for the class.
     */
	public static final void setDesyncPolicy(final XbufDesyncPolicy val) {
		// This changes a static default, so it affects every instance of the class created after
		// the call.
		_desyncPolicy = val;
	}
	
	/**
	 * Get default desync policy in use for the class.
	 */
	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}
    
    /**
     * Set field interest for the class. This must be set before instantiating any instances of this class.
     * For instance, to only deserialize the following fields:
     * 
     * <ul>
     * 	<li>fieldA, id = 65534</li>
     * 	<li>fieldC, id = 65532</li>
     * 	<li>fieldE, id = 65530</li>
     * </ul> 
     * 
     * Then the following must be executed (assuming SimpleNode is the node being configured and its package is com.bar.foo):
     * <pre>
     * ArrayList<Integer> interests = new ArrayList<Integer>();
     * interests.add(65534);
     * interests.add(65532);
     * interests.add(65530);
     * com.bar.foo.SimpleNode.setFieldInterest(interests);
     * </pre>
     * 
     * @param fieldIds - List of fieldIds to set interest on
     * 
     * @exception IllegalStateException if called after the first object of this class has been instantiated.
     */
	public static final void setFieldInterest(final List<Integer> fieldIds) {
		// The interest mask is read when instances are built, so changing it after the first
		// instance would leave existing objects deserialized under a different mask.
		if(_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		
		// Bit 0 is always set, whatever the list holds, so the type field (id 1) is always
		// deserialized; an empty list still yields a mask of 1.
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 1;

		// Each field id maps to one bit of the single long: the ids 32752, 32750 ... 32730 take
		// bits 1 to 11, then ids 32725 and 32723 take bits 12 and 13, then the odd and remaining
		// ids take bits 15 to 31.
		if(fieldIds.contains(32752)) {
			_fieldInterestBitmask[0] |= 2;
		}

		if(fieldIds.contains(32750)) {
			_fieldInterestBitmask[0] |= 4;
		}

		if(fieldIds.contains(32748)) {
			_fieldInterestBitmask[0] |= 8;
		}

		if(fieldIds.contains(32746)) {
			_fieldInterestBitmask[0] |= 16;
		}

		if(fieldIds.contains(32744)) {
			_fieldInterestBitmask[0] |= 32;
		}

		if(fieldIds.contains(32742)) {
			_fieldInterestBitmask[0] |= 64;
		}

		if(fieldIds.contains(32740)) {
			_fieldInterestBitmask[0] |= 128;
		}

		if(fieldIds.contains(32738)) {
			_fieldInterestBitmask[0] |= 256;
		}

		if(fieldIds.contains(32736)) {
			_fieldInterestBitmask[0] |= 512;
		}

		if(fieldIds.contains(32734)) {
			_fieldInterestBitmask[0] |= 1024;
		}

		if(fieldIds.contains(32732)) {
			_fieldInterestBitmask[0] |= 2048;
		}

		if(fieldIds.contains(32730)) {
			_fieldInterestBitmask[0] |= 4096;
		}

		// Ids are not assigned in one stride: 32725 follows 32730 here, so the bit for an id
		// cannot be computed from its value and each mapping has to stay as written.
		if(fieldIds.contains(32725)) {
			_fieldInterestBitmask[0] |= 8192;
		}

		if(fieldIds.contains(32723)) {
			_fieldInterestBitmask[0] |= 16384;
		}

		if(fieldIds.contains(32751)) {
			_fieldInterestBitmask[0] |= 32768;
		}

		if(fieldIds.contains(32749)) {
			_fieldInterestBitmask[0] |= 65536;
		}

		if(fieldIds.contains(32747)) {
			_fieldInterestBitmask[0] |= 131072;
		}

		if(fieldIds.contains(32745)) {
			_fieldInterestBitmask[0] |= 262144;
		}

		if(fieldIds.contains(32743)) {
			_fieldInterestBitmask[0] |= 524288;
		}

		if(fieldIds.contains(32741)) {
			_fieldInterestBitmask[0] |= 1048576;
		}

		if(fieldIds.contains(32739)) {
			_fieldInterestBitmask[0] |= 2097152;
		}

		if(fieldIds.contains(32737)) {
			_fieldInterestBitmask[0] |= 4194304;
		}

		if(fieldIds.contains(32735)) {
			_fieldInterestBitmask[0] |= 8388608;
		}

		if(fieldIds.contains(32733)) {
			_fieldInterestBitmask[0] |= 16777216;
		}

		if(fieldIds.contains(32731)) {
			_fieldInterestBitmask[0] |= 33554432;
		}

		if(fieldIds.contains(32729)) {
			_fieldInterestBitmask[0] |= 67108864;
		}

		if(fieldIds.contains(32728)) {
			_fieldInterestBitmask[0] |= 134217728;
		}

		if(fieldIds.contains(32727)) {
			_fieldInterestBitmask[0] |= 268435456;
		}

		if(fieldIds.contains(32726)) {
			_fieldInterestBitmask[0] |= 536870912;
		}

		if(fieldIds.contains(32724)) {
			_fieldInterestBitmask[0] |= 1073741824;
		}

		if(fieldIds.contains(32722)) {
			// The L suffix is needed, because 2147483648 is above Integer.MAX_VALUE and would not
			// compile as an int literal.
			_fieldInterestBitmask[0] |= 2147483648L;
		}

	}

	private final void clearFieldReferences() {
		
	}
	
	// This clears every field, including the type field, and marks the node dirty. It does not
	// check readOnly.
	public final void clearContent() {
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
		
	}

	// This writes the presence bits from the fields' current state. Only the scalar, string and
	// type fields are mirrored here; for example, a set intField sets bit 512 and an unset one
	// clears it.
	public final void syncFieldBitmask() {
		if(hasXRogType()) {
			_fieldBitmask[0] |= 1;
		} else {
			_fieldBitmask[0] &= ~1;
		}
		
		if(hasBooleanField()) {
			_fieldBitmask[0] |= 32;
		} else {
			_fieldBitmask[0] &= ~32;
		}
		
		if(hasByteField()) {
			_fieldBitmask[0] |= 64;
		} else {
			_fieldBitmask[0] &= ~64;
		}
		
		if(hasCharField()) {
			_fieldBitmask[0] |= 128;
		} else {
			_fieldBitmask[0] &= ~128;
		}
		
		if(hasShortField()) {
			_fieldBitmask[0] |= 256;
		} else {
			_fieldBitmask[0] &= ~256;
		}
		
		if(hasIntField()) {
			_fieldBitmask[0] |= 512;
		} else {
			_fieldBitmask[0] &= ~512;
		}
		
		if(hasLongField()) {
			_fieldBitmask[0] |= 1024;
		} else {
			_fieldBitmask[0] &= ~1024;
		}
		
		if(hasFloatField()) {
			_fieldBitmask[0] |= 2048;
		} else {
			_fieldBitmask[0] &= ~2048;
		}
		
		if(hasDoubleField()) {
			_fieldBitmask[0] |= 4096;
		} else {
			_fieldBitmask[0] &= ~4096;
		}
		
		if(hasDateField()) {
			_fieldBitmask[0] |= 8192;
		} else {
			_fieldBitmask[0] &= ~8192;
		}
		
		if(hasCurrencyField()) {
			_fieldBitmask[0] |= 16384;
		} else {
			_fieldBitmask[0] &= ~16384;
		}
		
		if(hasStringField()) {
			_fieldBitmask[0] |= 134217728;
		} else {
			_fieldBitmask[0] &= ~134217728;
		}
		
		if(hasPooledStringField()) {
			_fieldBitmask[0] |= 536870912;
		} else {
			_fieldBitmask[0] &= ~536870912;
		}
		
	}

	// This is the inverse of syncFieldBitmask: every field whose bit is 0 in the mask is cleared,
	// and fields whose bit is 1 are left as they are.
	public final void desyncFieldBitmask() {
		if((_fieldBitmask[0] & 1) == 0) {
			clearXRogType();
		}
		
		if((_fieldBitmask[0] & 32) == 0) {
			clearBooleanField();
		}
		
		if((_fieldBitmask[0] & 64) == 0) {
			clearByteField();
		}
		
		if((_fieldBitmask[0] & 128) == 0) {
			clearCharField();
		}
		
		if((_fieldBitmask[0] & 256) == 0) {
			clearShortField();
		}
		
		if((_fieldBitmask[0] & 512) == 0) {
			clearIntField();
		}
		
		if((_fieldBitmask[0] & 1024) == 0) {
			clearLongField();
		}
		
		if((_fieldBitmask[0] & 2048) == 0) {
			clearFloatField();
		}
		
		if((_fieldBitmask[0] & 4096) == 0) {
			clearDoubleField();
		}
		
		if((_fieldBitmask[0] & 8192) == 0) {
			clearDateField();
		}
		
		if((_fieldBitmask[0] & 16384) == 0) {
			clearCurrencyField();
		}
		
		if((_fieldBitmask[0] & 134217728) == 0) {
			clearStringField();
		}
		
		if((_fieldBitmask[0] & 536870912) == 0) {
			clearPooledStringField();
		}
		
	}

		
	/**
	* Convenience method to get access to the backing buffer
	*/
	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
			return _container.getBackingBuffer();
	}
	
	// Hints must be fixed before any instance exists, for the same reason as the field interest.
	public static final void optimizeFor(final int val) {
		if(_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		
		_optimizationHints = val;
	}
	
	// There is no method that clears this flag. After this call, the setters throw
	// IllegalStateException, but the clear methods still run.
	public final void setAsReadOnly() {
		readOnly = true;
	}
	
	public final boolean getIsReadOnly() {
		return readOnly;
	}
	
    // A non-empty buffer is deserialized under the FrameContainer policy, and the previous policy
    // is restored in an outer finally block so that it comes back even if deserialization throws.
    public final void setPreserializedFields(final PktBuffer buffer) {
    	final int len = buffer.getLength();
    	if(len > 0) {
    		final IOBuffer iobuf = buffer.getIOBuffer();
    		// The ByteBuffer taken here is handed back through releaseBuffer in the inner finally
    		// block; every takeBuffer needs a matching release.
    		final ByteBuffer bytebuf = iobuf.takeBuffer();
    		final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
            		_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
            		try {
	            		// The limit is set to the buffer's logical length, so bytes past the
	            		// written data are not parsed.
	            		bytebuf.limit(len);
	            		deserializeFromByteBuffer(bytebuf);
	            	} finally {
	            		iobuf.releaseBuffer();
	            	}
            } finally {
            	_container.setDesyncPolicy(desyncPolicy);
            }
    	} else {
	        final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
	        try {
	            _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
	            deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
	        } finally {
	        	 _container.setDesyncPolicy(desyncPolicy);
	        }
    	}	
    }

	public static final int getXRogTypeFieldId() {
		return 1;
	}

	@JsonProperty("xRogType")
	public final void setXRogType(final short val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
	    _fldXRogType.setValue(val);
		_isDirty = true;
	}
	
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}
	
	@JsonIgnore
	public final void setXRogTypeFrom(final XbufVariableShortField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
	    if(val == null) {
	    	throw new IllegalArgumentException("val cannot be null");
	    }
	    _fldXRogType.setValueFrom(val);
		_isDirty = true;
	}	
	
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}
	
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}
	
	public final void clearXRogType() {
		// The dirty flag is set even if the field was already empty.
		_fldXRogType.clearValue();
	    _isDirty = true;
	}

	public static final int getEnumFieldFieldId() {
		return 32752;
	}
	
	@Override
	@JsonProperty("enumField")
	public final void setEnumField(final Enumeration val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
	    if(val != null) {
	   	    _fldEnumField.setValue(val);
	    } else {
	    	_fldEnumField.clearValue();
	    }
	    _isDirty = true;
	}
	
	@JsonIgnore
	public final void setEnumFieldFrom(final XbufVariableEnumField<Enumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
	    if(val == null) {
	    	throw new IllegalArgumentException("val cannot be null");
	    }
		_fldEnumField.setValueFrom(val);
	    _isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableEnumField<Enumeration> getEnumFieldField() {
		return _fldEnumField;
	}
		
	@JsonIgnore
	public final Child3 enumField(final Enumeration val) {
		setEnumField(val);
	    return this;
	}

    @Override
	@JsonProperty("enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField() {
		// This returns null when the field is unset, which lets JSON output omit it under
		// NON_NULL.
		return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
	}
	
	@Override
	@JsonIgnore
	public final Enumeration getEnumFieldOrThrow() {
		if(!hasEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getEnumField();
	}

	@Override
	@JsonIgnore
	public final Enumeration getEnumField(final Enumeration defaultIfNotSet) {
		// The default is returned only when the field is unset; a set value is never replaced by
		// it.
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}
	
	@Override
	public final boolean hasEnumField() {
		return _fldEnumField.hasValue();
	}
	
	@Override
	public final void clearEnumField() {
		_fldEnumField.clearValue();
	    _isDirty = true;
	}		

	public static final int getIntEnumFieldFieldId() {
		return 32750;
	}
	
	@Override
	@JsonProperty("intEnumField")
	public final void setIntEnumField(final IntEnumeration val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
	    if(val != null) {
	   	    _fldIntEnumField.setValue(val);
	    } else {
	    	_fldIntEnumField.clearValue();
	    }
	    _isDirty = true;
	}
	
	@JsonIgnore
	public final void setIntEnumFieldFrom(final XbufVariableEnumField<IntEnumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
	    if(val == null) {
	    	throw new IllegalArgumentException("val cannot be null");
	    }
		_fldIntEnumField.setValueFrom(val);
	    _isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableEnumField<IntEnumeration> getIntEnumFieldField() {
		return _fldIntEnumField;
	}
		
	@JsonIgnore
	public final Child3 intEnumField(final IntEnumeration val) {
		setIntEnumField(val);
	    return this;
	}

    @Override
	@JsonProperty("intEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final IntEnumeration getIntEnumField() {
		return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null;
	}
	
	@Override
	@JsonIgnore
	public final IntEnumeration getIntEnumFieldOrThrow() {
		if(!hasIntEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntEnumField();
	}

	@Override
	@JsonIgnore
	public final IntEnumeration getIntEnumField(final IntEnumeration defaultIfNotSet) {
		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
	}
	
	@Override
	public final boolean hasIntEnumField() {
		return _fldIntEnumField.hasValue();
	}
	
	@Override
	public final void clearIntEnumField() {
		_fldIntEnumField.clearValue();
	    _isDirty = true;
	}		

	public static final int getCharEnumFieldFieldId() {
		return 32748;
	}
	
	@Override
	@JsonProperty("charEnumField")
	public final void setCharEnumField(final CharEnumeration val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
	    if(val != null) {
	   	    _fldCharEnumField.setValue(val);
	    } else {
	    	_fldCharEnumField.clearValue();
	    }
	    _isDirty = true;
	}
	
	@JsonIgnore
	public final void setCharEnumFieldFrom(final XbufVariableEnumField<CharEnumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
	    if(val == null) {
	    	throw new IllegalArgumentException("val cannot be null");
	    }
		_fldCharEnumField.setValueFrom(val);
	    _isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
		return _fldCharEnumField;
	}
		
	@JsonIgnore
	public final Child3 charEnumField(final CharEnumeration val) {
		setCharEnumField(val);
	    return this;
	}

    @Override
	@JsonProperty("charEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final CharEnumeration getCharEnumField() {
		return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
	}
	
	@Override
	@JsonIgnore
	public final CharEnumeration getCharEnumFieldOrThrow() {
		if(!hasCharEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCharEnumField();
	}

	@Override
	@JsonIgnore
	public final CharEnumeration getCharEnumField(final CharEnumeration defaultIfNotSet) {
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}
	
	@Override
	public final boolean hasCharEnumField() {
		return _fldCharEnumField.hasValue();
	}
	
	@Override
	public final void clearCharEnumField() {
		_fldCharEnumField.clearValue();
	    _isDirty = true;
	}		

	}
