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
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;

/**
 * This is a generated Xbuf-encoded ROG container node that keeps its state in a packet-backed
 * field container. It supports JSON serialization through the shared Factory mapper and has no
 * protobuf support. For JSON, a bitmask keeps the scalar fields' set or unset state intact across
 * a round trip.
 */
@Deprecated
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1101)
@JsonPropertyOrder({
"xRogType","enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","dateArrayField","currencyArrayField","childField","child2ArrayField","longMapField"
})
public final class Child1WithFieldRefs extends RogContainerNode implements IChild1WithFieldRefs, IXbufDesyncer, IRogJsonizable {

	//
	// Field Declarations
	//
	private PktPacket _packet;
	private XbufFieldContainer _container;
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableEnumField<Enumeration> _fldEnumField;
	private final XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
	private final XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
	private final XbufVariableEnumField<StringEnumeration> _fldStringEnumField;
	private final Child2.ListField _fldChild2ArrayField;

	// Word 0 holds one bit per scalar field, and it is only kept current by syncFieldBitmask and
	// desyncFieldBitmask.
	@JsonProperty("_xFieldBitmask_")
	private final long [] _fieldBitmask;

	//
	// Static fields
	//
	private static volatile boolean _objectInstantiated;
	private static int _optimizationHints;

	//
	// Object State Variables
	//
	private boolean _isDirty;
                        
	// Clears every field and then recursively clears the embedded child objects. The children are
	// cleared before the references to them are dropped, so their content is reset rather than
	// just detached.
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
		clearDateArrayField();
		clearCurrencyArrayField();
		// The child's content is cleared first because clearChildField below only drops the
		// reference.
		if(getChildField() != null) { getChildField().clearContent(); }
		clearChildField();
		// Each non-null array element is cleared before the array field itself is cleared on the
		// next step.
		XIterator<Child2> _usrChild2ArrayFieldValues = (XIterator<Child2>)_fldChild2ArrayField.getValueIterator(true);
		while (_usrChild2ArrayFieldValues.hasNext()) {
			Child2 v = _usrChild2ArrayFieldValues.next();
			if (v != null) {
				v.clearContent();
			}
		}
		clearChild2ArrayField();
    }

	// Copies each scalar field's has-value state into bit 0 of _fieldBitmask so it can be written
	// out as the "_xFieldBitmask_" JSON property. Each field keeps a fixed bit, for example
	// xRogType is 1L (bit 0), booleanField is 32L (bit 5) and stringField is 134217728L (bit 27).
	// The same masks are read back in desyncFieldBitmask, so changing a bit here without changing
	// it there breaks the round trip.
	public final void syncFieldBitmask() {
		if(hasXRogType()) {
			_fieldBitmask[0] |= 1L;
		} else {
			_fieldBitmask[0] &= ~1L;
		}
		if(hasBooleanField()) {
			_fieldBitmask[0] |= 32L;
		} else {
			_fieldBitmask[0] &= ~32L;
		}
		if(hasByteField()) {
			_fieldBitmask[0] |= 64L;
		} else {
			_fieldBitmask[0] &= ~64L;
		}
		if(hasCharField()) {
			_fieldBitmask[0] |= 128L;
		} else {
			_fieldBitmask[0] &= ~128L;
		}
		if(hasShortField()) {
			_fieldBitmask[0] |= 256L;
		} else {
			_fieldBitmask[0] &= ~256L;
		}
		if(hasIntField()) {
			_fieldBitmask[0] |= 512L;
		} else {
			_fieldBitmask[0] &= ~512L;
		}
		if(hasLongField()) {
			_fieldBitmask[0] |= 1024L;
		} else {
			_fieldBitmask[0] &= ~1024L;
		}
		if(hasFloatField()) {
			_fieldBitmask[0] |= 2048L;
		} else {
			_fieldBitmask[0] &= ~2048L;
		}
		if(hasDoubleField()) {
			_fieldBitmask[0] |= 4096L;
		} else {
			_fieldBitmask[0] &= ~4096L;
		}
		if(hasDateField()) {
			_fieldBitmask[0] |= 8192L;
		} else {
			_fieldBitmask[0] &= ~8192L;
		}
		if(hasCurrencyField()) {
			_fieldBitmask[0] |= 16384L;
		} else {
			_fieldBitmask[0] &= ~16384L;
		}
		if(hasStringField()) {
			_fieldBitmask[0] |= 134217728L;
		} else {
			_fieldBitmask[0] &= ~134217728L;
		}
		// Child objects keep their own bitmasks, so the sync goes down into the child field and
		// into every non-null array element.
		if(getChildField() != null) { getChildField().syncFieldBitmask(); }
		XIterator<Child2> _usrChild2ArrayFieldValues = (XIterator<Child2>)_fldChild2ArrayField.getValueIterator(true);
		while (_usrChild2ArrayFieldValues.hasNext()) {
			Child2 v = _usrChild2ArrayFieldValues.next();
			if (v != null) {
				v.syncFieldBitmask();
			}
		}
    }

	// Reverses syncFieldBitmask after a JSON read. Any scalar field whose bit is clear is cleared,
	// so a field that was unset when the object was written is unset again, even if the JSON
	// reader gave it a value. The masks must match the ones in syncFieldBitmask bit for bit.
	public final void desyncFieldBitmask() {
		if((_fieldBitmask[0] & 1L) == 0) {
			clearXRogType();
		}
		if((_fieldBitmask[0] & 32L) == 0) {
			clearBooleanField();
		}
		if((_fieldBitmask[0] & 64L) == 0) {
			clearByteField();
		}
		if((_fieldBitmask[0] & 128L) == 0) {
			clearCharField();
		}
		if((_fieldBitmask[0] & 256L) == 0) {
			clearShortField();
		}
		if((_fieldBitmask[0] & 512L) == 0) {
			clearIntField();
		}
		if((_fieldBitmask[0] & 1024L) == 0) {
			clearLongField();
		}
		if((_fieldBitmask[0] & 2048L) == 0) {
			clearFloatField();
		}
		if((_fieldBitmask[0] & 4096L) == 0) {
			clearDoubleField();
		}
		if((_fieldBitmask[0] & 8192L) == 0) {
			clearDateField();
		}
		if((_fieldBitmask[0] & 16384L) == 0) {
			clearCurrencyField();
		}
		if((_fieldBitmask[0] & 134217728L) == 0) {
			clearStringField();
		}
		// Goes down into the children the same way syncFieldBitmask does, so nested objects are
		// also restored field by field.
		if(getChildField() != null) { getChildField().desyncFieldBitmask(); }
		XIterator<Child2> _usrChild2ArrayFieldValues = (XIterator<Child2>)_fldChild2ArrayField.getValueIterator(true);
		while (_usrChild2ArrayFieldValues.hasNext()) {
			Child2 v = _usrChild2ArrayFieldValues.next();
			if (v != null) {
				v.desyncFieldBitmask();
			}
		}
    }

	/**
	 * Gets the Packet backing this object
	 *
	 * @return the effective {@link com.prilavia.pkt.PktBuffer} that contains this object's state
	 */
	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	/**
	 * <pre>
	 * Hint optimization for message impl.
	 * Note that this cannot be changed once any object of this
	 * class is first instantiated.
	 * </pre>
	 * 
	 * @param val the optimization hint mask.
	 */
	public static final void optimizeFor(int val) {
		// The hint is read when objects are created, so it is locked once the first instance
		// exists.
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	/**
	 * Serialize this object to a protobuf message.
	 *
	 * @return a com.google.protobuf.Message representation.
	 */
	@Override
	public final com.google.protobuf.Message serializeToProtobuf()  {
		// unsupported for xbuf.
		throw new UnsupportedOperationException();
	}

	/**
	 * Serializes the object to a JSON string using
	 * the jackson JSON codec. This method will create
	 * effectively create an {@link java.io.ByteArrayOutputStream}
	 * and ask this object use the jackson object mapper
	 * to write itself to the stream. It then returns the
	 * result of converting the stream bytes to a utf-8 string.
	 *
	 * @return a JSON rendering of this object.
	 */
	public final String serializeToRawJson() {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			// Runtime exceptions are rethrown as they are, and only checked exceptions get
			// wrapped.
			if (e instanceof RuntimeException) {
				throw ((RuntimeException)e);
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Serialize this object to a JSON string.
	 *
	 * This method simply calls syncFieldBitmask(..)
	 * and then serializeToRawJson(..)
	 *
	 * @return a JSON rendering of this object.
	 */
	@Override
	public final String serializeToJson() {
		// The bitmask must be current before writing, because it is serialized as a property
		// together with the fields.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	/**
	 * Deserialize this object from a protobuf
	 * message
	 *
	 * @param message to deserialize from
	 * @return the instance that was deserialized
	 */
	@Override
	public final Child1WithFieldRefs deserializeFromProtobuf(com.google.protobuf.Message message) {
		// unsupported for xbuf.
		throw new UnsupportedOperationException();
	}

	/**
	 * Deserializes from the specified JSON string using
	 * the jackson Json codec.
	 *
	 * @param json the json string to deserialize from 
	 * @return the instance of this class that was deserialzied
	 */
	public final Child1WithFieldRefs deserializeFromRawJson(String json) {
		try {
			// Clears the fields first, because readValue only updates properties that appear in
			// the JSON, and values left from before would otherwise survive.
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Deserialize this object from a JSON string.
	 * The logic is basically the same as deserializeFromRawJson(..)
	 * but this method will also call desyncFieldBitmask() which
	 * ensures/enforces an exact field-by-field mapping.
	 *
	 * @param json to deserialize from
	 * @return the instance of this class that was deserialzied
	 */
	@Override
	public final Child1WithFieldRefs deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		// This must run after the raw read, because it depends on the _xFieldBitmask_ value that
		// the read has just filled in.
		desyncFieldBitmask();
		return this;
	}

	// Field id 37 is the highest id in this type, and it is also the slot used for the
	// ChildLongMap child.
	@Override
	protected final int getLastFid() { return 37; }

	@Override
	public final void setAsReadOnly() {
		// Read-only status spreads to the child field and to every non-null array element, so the
		// embedded objects cannot be changed through their own references.
		super.setAsReadOnly();
		if(getChildField() != null) { getChildField().setAsReadOnly(); }
		XIterator<Child2> _usrChild2ArrayFieldValues = (XIterator<Child2>)_fldChild2ArrayField.getValueIterator(true);
		while (_usrChild2ArrayFieldValues.hasNext()) {
			Child2 v = _usrChild2ArrayFieldValues.next();
			if (v != null) {
				v.setAsReadOnly();
			}
		}
    }

	@Override
	public int dispose() {
		int count;
		// The field state is only torn down when the reference count from super.dispose() reaches
		// zero. A non-zero count means other holders still use this object and its packet.
		if((count = super.dispose()) == 0) {
			//
			// Clear field references
			//
			clearFieldReferences();

			//
			// Dispose of packet
			//
			_packet.dispose();
			//
			// Reset internal state
			//
			java.util.Arrays.fill(_fieldBitmask, 0);
			_isDirty = false;
		}
		return count;
	}

	@Override
	public void undispose(com.eaio.uuid.UUID id) {
		super.undispose(id);
		// The type is stamped back in unless the container was loaded by desync, in which case the
		// serialized xRogType is kept.
		if(!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		// Balances the _packet.dispose() call made when the count reached zero in dispose().
		_packet.acquire();
	}

	@Override
	protected final void onChildAddRollback(RogNode node) { }

	@Override
	protected final void onChildRemoveRollback(RogNode node) { }

	@Override
	public final void addChild(IRogNode node) {
		boolean processed = false;
		// Only a ChildLongMap can be attached here, and it always goes into field id 37, which is
		// the value getLastFid returns. Any other node type is rejected.
		if(!processed && node instanceof ChildLongMap) {
			setChild(37L, (ChildLongMap)node);
			processed = true;
		}
		if(!processed) {
			throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
		}
	}

	@Override
	public final void removeChild(IRogNode node) {
		boolean processed = false;
		if(!processed && node instanceof ChildLongMap) {
			// Any ChildLongMap clears slot 37, whichever instance is passed in.
			setChild(37L, null);
			processed = true;
		}
		if(!processed) {
			throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
		}
	}

	// The buffer's bytes are decoded as this object's fields, using the FrameContainer desync
	// policy for that decode only. The previous policy is always restored in the finally block,
	// even if the decode throws.
	public final void setPreserializedFields(PktBuffer buffer)  { 
		int length = buffer.getLength();
		if (length > 0) {
			IOBuffer iobuf = buffer.getIOBuffer();
			ByteBuffer bytebuf = iobuf.takeBuffer();
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					// Limits the view to the buffer's logical length so trailing bytes in the
					// backing ByteBuffer are not decoded.
					bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf);
				} finally {
					// The inner finally releases the buffer taken by takeBuffer before the outer
					// finally restores the policy.
					iobuf.releaseBuffer();
				}
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		} else {
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}

	/**
	 * Gets the global field-ID for the xRogType field.
	 * 
	 * @return the global field-ID for the xRogType field.
	 */
	public static final int getXRogTypeFieldId() { 
		return 1;
	}

	/**
	 * sets the value of the xRogType field. 
	 * 
	 * <p><pre>
	 * Stores the ROG node type of this object. This is the value returned from IRogNode.getType()
	 * </pre>
	 */
	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		// assert we are not read-only
	  	if(readOnly) {
	  		throw new IllegalStateException("node is read only");
	  	}

		// record the update
		short existing = getXRogType();
		// An update is only recorded when the value changes, but the field is written and marked
		// dirty either way.
		if(val != existing) {
			recordFieldUpdate(_idxXRogType, existing,val);
		}

	    // set the xbuf value
	    _fldXRogType.setValue(val);
	    _isDirty = true;
    }

	/**
	 * gets the value of the xRogType field. 
	 *
	 * <p><pre>
	 * Stores the ROG node type of this object. This is the value returned from IRogNode.getType()
	 * </pre>
	 */
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
        return _fldXRogType.getValue();
    }

	/**
	 * copy value from another field.
	 *
	 * <p><pre>
	 * Stores the ROG node type of this object. This is the value returned from IRogNode.getType()
	 * </pre> 
	 * @param val to copy value from
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		// validate that we are not read-only
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// validate from is not null
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		// record this update
		short existing = getXRogType();
		if(val.getValue() != existing) {
			recordFieldUpdate(_idxXRogType, existing,val.getValue());
		}

		// update ourselves
	    _fldXRogType.setValueFrom(val);
	    _isDirty = true;
	}

	/**
	 * gets the field instance for the xRogType field. 
	 *
	 * <p><pre>
	 * Stores the ROG node type of this object. This is the value returned from IRogNode.getType()
	 * </pre>
	 */
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
	    return _fldXRogType;
    }

	/** 
	 * Returns whether the xRogType field has been set.
	 * 
	 * <p><pre>
	 * Stores the ROG node type of this object. This is the value returned from IRogNode.getType()
	 * </pre>
     * @return true if set otherwise false.
     */
	public final boolean hasXRogType() {
	    return _fldXRogType.hasValue();
    }

	/**
	 * Clears the xRogType field. Clearing resets the state
	 * of the field back to an unset value.
	 * 
	 * <p><pre>
	 * Stores the ROG node type of this object. This is the value returned from IRogNode.getType()
	 * </pre>
	 */
	public final void clearXRogType () {
		_fldXRogType.clearValue();
		
		_isDirty = true;
    }

	/**
	 * Gets the global field-ID for the enumField field.
	 * 
	 * @return the global field-ID for the enumField field.
	 */
	public static final int getEnumFieldFieldId() { 
		return 16;
	}

	/**
	 * sets the value of the enumField field. 
	 *
	 * <p><pre>
	 * Test of a typical enum field.
	 * </pre>
	 */
	@Override
	@JsonProperty("enumField")
	public final void setEnumField(Enumeration val) {
		// assert we are not read-only
	  	if(readOnly) {
	  		throw new IllegalStateException("node is read only");
	  	}

		// record the update
		Enumeration existing = getEnumField();
		// Identity comparison is enough because enum constants are singletons. When val is null
		// the field is cleared instead of being set, so getEnumField then returns null and
		// hasEnumField returns false.
		if(val != existing) {
			recordFieldUpdate(_idxEnumField, existing,val);

		    // set the xbuf value
	    	if(val != null) {
	    		_fldEnumField.setValue(val);
			} else {
	    		_fldEnumField.clearValue();
	    	}
	    
	    }

		_isDirty = true;
	}

	/**
	 * copy value from another field.
	 *
	 * <p><pre>
	 * Test of a typical enum field.
	 * </pre> 
	 * @param val to copy value from
	 */
	@JsonIgnore
	public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {
		// validate that we are not read-only
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// validate from is not null
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		// record this update
		Enumeration existing = getEnumField();
		// An unset source returns whatever getValue gives, which is compared against null from
		// getEnumField when this field is unset.
		if(val.getValue() != existing) {
			recordFieldUpdate(_idxEnumField, existing,val.getValue());
		}
		_fldEnumField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * gets the field instance for the enumField field. 
	 *
	 * <p><pre>
	 * Test of a typical enum field.
	 * </pre>
	 */
	@JsonIgnore
	public final XbufVariableEnumField<Enumeration> getEnumFieldField() {
	    return _fldEnumField;
    }

	/**
	 * sets the value of the enumField field. 
	 *
	 * <p><pre>
	 * Test of a typical enum field.
	 * </pre>
	 */
	@JsonIgnore
	public final Child1WithFieldRefs enumField(Enumeration val) {
		setEnumField(val);
		return this;
	}

	/**
	 * gets the value of the enumField field. 
	 *
	 * <p><pre>
	 * Test of a typical enum field.
	 * </pre>
	 */
	@Override
	@JsonProperty("enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField() {
        // Gives null for an unset field, which is what lets NON_NULL inclusion leave unset enums
        // out of the JSON.
        return (_fldEnumField.hasValue()) ? _fldEnumField.getValue() : null;
    }

	/**
	 * gets the value of the enumField field and
	 * throws if the field has not been set. This is
	 * generally only useful for custom code where
	 * there is no guarantee the field has been set
	 * and the only alternative is to test using hasEnumField()
	 * and getEnumField().
	 * 
	 * <p><pre>
	 * Test of a typical enum field.
	 * </pre>
	 */
	@Override
	@JsonIgnore
	public final Enumeration getEnumFieldOrThrow() {
		if(!hasEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getEnumField();
    }

	/**
	 * gets the value of the enumField field and returns
	 * the passed in default if the field has not been set.
	 *
	 * <p><pre>
	 * Test of a typical enum field.
	 * </pre> 
	 * @param defaultIfNotSet the value to return if field not set.
	 */
	@Override
	@JsonIgnore
	public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
		return (hasEnumField()) ? getEnumField() : defaultIfNotSet;
    }

	/** 
	 * Returns whether the enumField field has been set.
	 * 
	 * <p><pre>
	 * Test of a typical enum field.
	 * </pre>
     * @return true if set otherwise false.
     */
	@Override
	public final boolean hasEnumField() {
	    return _fldEnumField.hasValue();
    }

	/**
	 * Clears the enumField field. Clearing resets the state
	 * of the field back to an unset value.
	 * 
	 * <p><pre>
	 * Test of a typical enum field.
	 * </pre>
	 */
	@Override
	public final void clearEnumField () {
		_fldEnumField.clearValue();
		
		_isDirty = true;
    }

	/**
	 * Gets the global field-ID for the intEnumField field.
	 * 
	 * @return the global field-ID for the intEnumField field.
	 */
	public static final int getIntEnumFieldFieldId() { 
		return 18;
	}

	/**
	 * sets the value of the intEnumField field. 
	 *
	 * <p><pre>
	 * Test of an enum that is an int type.
	 * </pre>
	 */
	@Override
	@JsonProperty("intEnumField")
	public final void setIntEnumField(IntEnumeration val) {
		// assert we are not read-only
	  	if(readOnly) {
	  		throw new IllegalStateException("node is read only");
	  	}

		// record the update
		IntEnumeration existing = getIntEnumField();
		// Null clears the field, in the same way as setEnumField.
		if(val != existing) {
			recordFieldUpdate(_idxIntEnumField, existing,val);

		    // set the xbuf value
	    	if(val != null) {
	    		_fldIntEnumField.setValue(val);
			} else {
	    		_fldIntEnumField.clearValue();
	    	}
	    
	    }

		_isDirty = true;
	}

	/**
	 * copy value from another field.
	 *
	 * <p><pre>
	 * Test of an enum that is an int type.
	 * </pre> 
	 * @param val to copy value from
	 */
	@JsonIgnore
	public final void setIntEnumFieldFrom(XbufVariableEnumField<IntEnumeration> val) {
		// validate that we are not read-only
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// validate from is not null
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		// record this update
		IntEnumeration existing = getIntEnumField();
		if(val.getValue() != existing) {
			recordFieldUpdate(_idxIntEnumField, existing,val.getValue());
		}
		_fldIntEnumField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * gets the field instance for the intEnumField field. 
	 *
	 * <p><pre>
	 * Test of an enum that is an int type.
	 * </pre>
	 */
	@JsonIgnore
	public final XbufVariableEnumField<IntEnumeration> getIntEnumFieldField() {
	    return _fldIntEnumField;
    }

	/**
	 * sets the value of the intEnumField field. 
	 *
	 * <p><pre>
	 * Test of an enum that is an int type.
	 * </pre>
	 */
	@JsonIgnore
	public final Child1WithFieldRefs intEnumField(IntEnumeration val) {
		setIntEnumField(val);
		return this;
	}

	/**
	 * gets the value of the intEnumField field. 
	 *
	 * <p><pre>
	 * Test of an enum that is an int type.
	 * </pre>
	 */
	@Override
	@JsonProperty("intEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final IntEnumeration getIntEnumField() {
        return (_fldIntEnumField.hasValue()) ? _fldIntEnumField.getValue() : null;
    }

	/**
	 * gets the value of the intEnumField field and
	 * throws if the field has not been set. This is
	 * generally only useful for custom code where
	 * there is no guarantee the field has been set
	 * and the only alternative is to test using hasIntEnumField()
	 * and getIntEnumField().
	 * 
	 * <p><pre>
	 * Test of an enum that is an int type.
	 * </pre>
	 */
	@Override
	@JsonIgnore
	public final IntEnumeration getIntEnumFieldOrThrow() {
		if(!hasIntEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntEnumField();
    }

	/**
	 * gets the value of the intEnumField field and returns
	 * the passed in default if the field has not been set.
	 *
	 * <p><pre>
	 * Test of an enum that is an int type.
	 * </pre> 
	 * @param defaultIfNotSet the value to return if field not set.
	 */
	@Override
	@JsonIgnore
	public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
		return (hasIntEnumField()) ? getIntEnumField() : defaultIfNotSet;
    }

	/** 
	 * Returns whether the intEnumField field has been set.
	 * 
	 * <p><pre>
	 * Test of an enum that is an int type.
	 * </pre>
     * @return true if set otherwise false.
     */
	@Override
	public final boolean hasIntEnumField() {
	    return _fldIntEnumField.hasValue();
    }

	/**
	 * Clears the intEnumField field. Clearing resets the state
	 * of the field back to an unset value.
	 * 
	 * <p><pre>
	 * Test of an enum that is an int type.
	 * </pre>
	 */
	@Override
	public final void clearIntEnumField () {
		_fldIntEnumField.clearValue();
		
		_isDirty = true;
    }

	/**
	 * Gets the global field-ID for the charEnumField field.
	 * 
	 * @return the global field-ID for the charEnumField field.
	 */
	public static final int getCharEnumFieldFieldId() { 
		return 20;
	}

	/**
	 * sets the value of the charEnumField field. 
	 *
	 * <p><pre>
	 * Test of an enum that is char based.
	 * </pre>
	 */
	@Override
	@Deprecated
	@JsonProperty("charEnumField")
	public final void setCharEnumField(CharEnumeration val) {
		// assert we are not read-only
	  	if(readOnly) {
	  		throw new IllegalStateException("node is read only");
	  	}

		// record the update
		CharEnumeration existing = getCharEnumField();
		// Null clears the field, in the same way as setEnumField.
		if(val != existing) {
			recordFieldUpdate(_idxCharEnumField, existing,val);

		    // set the xbuf value
	    	if(val != null) {
	    		_fldCharEnumField.setValue(val);
			} else {
	    		_fldCharEnumField.clearValue();
	    	}
	    
	    }

		_isDirty = true;
	}

	/**
	 * copy value from another field.
	 *
	 * <p><pre>
	 * Test of an enum that is char based.
	 * </pre> 
	 * @param val to copy value from
	 */
	@Deprecated
	@JsonIgnore
	public final void setCharEnumFieldFrom(XbufVariableEnumField<CharEnumeration> val) {
		// validate that we are not read-only
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// validate from is not null
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		// record this update
		CharEnumeration existing = getCharEnumField();
		if(val.getValue() != existing) {
			recordFieldUpdate(_idxCharEnumField, existing,val.getValue());
		}
		_fldCharEnumField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * gets the field instance for the charEnumField field. 
	 *
	 * <p><pre>
	 * Test of an enum that is char based.
	 * </pre>
	 */
	@Deprecated
	@JsonIgnore
	public final XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
	    return _fldCharEnumField;
    }

	/**
	 * sets the value of the charEnumField field. 
	 *
	 * <p><pre>
	 * Test of an enum that is char based.
	 * </pre>
	 */
	@Deprecated
	@JsonIgnore
	public final Child1WithFieldRefs charEnumField(CharEnumeration val) {
		setCharEnumField(val);
		return this;
	}

	/**
	 * gets the value of the charEnumField field. 
	 *
	 * <p><pre>
	 * Test of an enum that is char based.
	 * </pre>
	 */
	@Override
	@Deprecated
	@JsonProperty("charEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final CharEnumeration getCharEnumField() {
        return (_fldCharEnumField.hasValue()) ? _fldCharEnumField.getValue() : null;
    }

	/**
	 * gets the value of the charEnumField field and
	 * throws if the field has not been set. This is
	 * generally only useful for custom code where
	 * there is no guarantee the field has been set
	 * and the only alternative is to test using hasCharEnumField()
	 * and getCharEnumField().
	 * 
	 * <p><pre>
	 * Test of an enum that is char based.
	 * </pre>
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final CharEnumeration getCharEnumFieldOrThrow() {
		if(!hasCharEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCharEnumField();
    }

	/**
	 * gets the value of the charEnumField field and returns
	 * the passed in default if the field has not been set.
	 *
	 * <p><pre>
	 * Test of an enum that is char based.
	 * </pre> 
	 * @param defaultIfNotSet the value to return if field not set.
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
		return (hasCharEnumField()) ? getCharEnumField() : defaultIfNotSet;
    }

	/** 
	 * Returns whether the charEnumField field has been set.
	 * 
	 * <p><pre>
	 * Test of an enum that is char based.
	 * </pre>
     * @return true if set otherwise false.
     */
	@Override
	@Deprecated
	public final boolean hasCharEnumField() {
	    return _fldCharEnumField.hasValue();
    }

	/**
	 * Clears the charEnumField field. Clearing resets the state
	 * of the field back to an unset value.
	 * 
	 * <p><pre>
	 * Test of an enum that is char based.
	 * </pre>
	 */
	@Override
	@Deprecated
	public final void clearCharEnumField () {
		_fldCharEnumField.clearValue();
		
		_isDirty = true;
    }

	/**
	 * Gets the global field-ID for the stringEnumField field.
	 * 
	 * @return the global field-ID for the stringEnumField field.
	 */
	public static final int getStringEnumFieldFieldId() { 
		return 22;
	}

	/**
	 * sets the value of the stringEnumField field. 
	 *
	 * <p><pre>
	 * Test of an enum that is string based.
	 * </pre>
	 */
	@Override
	@JsonProperty("stringEnumField")
	public final void setStringEnumField(StringEnumeration val) {
		// assert we are not read-only
	  	if(readOnly) {
	  		throw new IllegalStateException("node is read only");
	  	}

		// record the update
		StringEnumeration existing = getStringEnumField();
		// Null clears the field, in the same way as setEnumField.
		if(val != existing) {
			recordFieldUpdate(_idxStringEnumField, existing,val);

		    // set the xbuf value
	    	if(val != null) {
	    		_fldStringEnumField.setValue(val);
			} else {
	    		_fldStringEnumField.clearValue();
	    	}
	    
	    }

		_isDirty = true;
	}
}
