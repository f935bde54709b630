package com.prilavia.adm.test.unit.evo.v2.json;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Json", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = Factory.class, vfid = -100, ofid = -100, typeId = 200)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"IntField","CharEnumField","NewIntField","CharEnumArrayField","fieldA","fieldB","fieldC"})
public final class EvoEntity implements IEvoEntity {

	/** Empty array */
	public static final EvoEntity[] EMPTY_ARRAY = new EvoEntity[0];	
	/* field bitmasks */
	@com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	
	/* read only flag */
	private boolean readOnly;
	
	/** Declared Fields */
	private int _usrIntField;
	private CharEnumeration _usrCharEnumField;
	private int _usrNewIntField;
	private CharEnumeration[] _usrCharEnumArrayField;
	private byte[] _usrFieldA;
	private String _usrFieldB;
	private String _usrFieldC;

	/**
	 * Constructs an empty instance
	 */
	public EvoEntity() { }
	
	/**
	 * Constructs from a json string
	 * @param json the json
	 * @throws Exception if the JSON could not be deserialized
	 */
	EvoEntity(String json) throws Exception {
		if(json != null) {
			// A null string leaves an empty instance. Otherwise Jackson fills this instance
			// through the annotated setters, which also set the presence bits.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
		}
	}
	
	/**
	 * Constructs and empty instance from which fields can be set using the name parameterized setter methods
	 * @return the new instance
	 */
	@com.fasterxml.jackson.annotation.JsonCreator
	public static EvoEntity create() {
		return new EvoEntity();
	}

	/**
	 * Constructs from a JSON string
	 * @param json the json to create from
	 * @return a new instance
	 */
	public static EvoEntity createFromJson(String json) {
		try {
			return new EvoEntity(json);
		} catch(Exception e) {
			// Runtime exceptions pass through unchanged; checked exceptions from parsing are
			// wrapped so the factory methods declare none.
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	/**
	 * Constructs from a serialized json buffer
	 * @param serializedJson the json buffer to create from
	 * @return a new instance
	 */
	public static EvoEntity createFromSerializedJson(java.nio.ByteBuffer serializedJson) {
		try {
				// The buffer's remaining bytes are copied and decoded as UTF-8 before parsing;
				// copying consumes those bytes, advancing the buffer position.
				return new EvoEntity(com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
		} catch(Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}


	/**
	 * Constructs from a byte array
	 * @param serializedJson the json buffer to create from
	 * @return a new instance
	 */
	public static EvoEntity createFromSerializedJson(byte[] serializedJson) {
		try {
				return new EvoEntity(com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
		} catch(Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}


	/**
	 * Constructs from a byte array
	 * @param serializedJson the json buffer to create from
	 * @return a new instance
	 */
	public static EvoEntity createFrom(byte[] serializedJson) {
		return createFromSerializedJson(serializedJson);
	}

	/*
	 * Resets this node to its uninitialized state
	 */
	public final void clearContent() {
		// clear* methods skip the read-only check, so this also empties an instance marked read
		// only.
		clearIntField();
		clearCharEnumField();
		clearNewIntField();
		clearCharEnumArrayField();
		clearFieldA();
		clearFieldB();
		clearFieldC();
	}
		
	/**
	 * Marks this object as read only. Note that once this object is set to read
	 * only it cannot be unmarked.
	 */
	public final void setAsReadOnly() {
		readOnly = true;
	}
	
	/*
	 * Returns whether this object is marked as read only
	 */
	public final boolean getIsReadOnly() {
		return readOnly;
	}
	
	// *******************************************************************************
	// Field: IntField (_usrIntField)
	// *******************************************************************************
	/* Field Identifier for IntField */
	public final static int getIntFieldFieldId() { return 1; }

	/**
	 * Sets the IntField field
	 * @param val the value to set
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("IntField")
	public final void setIntField(int val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._usrIntField = val;
		// Primitive setters always set the presence bit. Bits are 0x1 IntField, 0x2 CharEnumField,
		// 0x4 NewIntField, 0x8 CharEnumArrayField, 0x10 fieldA, 0x20 fieldB, 0x40 fieldC. These
		// follow declaration order, not the field ids, so NewIntField (id 4) uses 0x4 and
		// CharEnumArrayField (id 3) uses 0x8.
		this._fieldBitmask[0] |= 0x1L;
	}
	

	/** 
	 * Sets the IntField field 
	 * @param val the value to set
	 * @return this object
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final EvoEntity intField(int val) {
		setIntField(val);
		return this;
	}
	

	/**
	 * Returns the contents of the IntField field
	 * @return the contents of IntField
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("IntField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final int getIntField() {
		return this._usrIntField;
	}

	/**
	 * Returns the IntField field if it has been set and throws an exception if not.
	 * 
	 * @return the IntField field
	 * @throws com.prilavia.rog.ERogFieldNotSetException if the IntField field is not set
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getIntFieldOrThrow() {
		if(!hasIntField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return getIntField();
		}
	}
	

	/**
	 * Returns the IntField field if it has been set or the passed in default if it hasn't
	 * 
	 * @param defaultIfNotSet the default to return
	 * @return either the value of the field set, or the default if it hasn't
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getIntField(int defaultIfNotSet) {
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}
	

	/**
	 * Clears the IntField field
	 */
	
	@Override
	public final void clearIntField() {
		// Zeroing the value alongside the bit keeps getIntField returning 0 once the field is
		// unset. Callers that must tell 0 from unset use hasIntField or getIntFieldOrThrow.
		_usrIntField = 0;
		_fieldBitmask[0] &= ~0x00000001L;
	}
	

	/**
	 * Returns if the IntField field is set or not
	 * @return true if the IntField field is set, false if it isn't
	 */
	
	@Override
	public final boolean hasIntField() {
		return(_fieldBitmask[0] & 0x00000001L) == 0x00000001L;
	}
	

	// *******************************************************************************
	// Field: CharEnumField (_usrCharEnumField)
	// *******************************************************************************
	/* Field Identifier for CharEnumField */
	public final static int getCharEnumFieldFieldId() { return 2; }

	/**
	 * Sets the CharEnumField field
	 * @param val the value to set
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("CharEnumField")
	public final void setCharEnumField(CharEnumeration val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._usrCharEnumField = val;
		// For object fields, null doubles as clear: the presence bit follows nullness, so a
		// set-but-null state never exists.
		if(val != null) {
			this._fieldBitmask[0] |= 0x2L;
		} else {
			this._fieldBitmask[0] &= ~0x2L;
		}
	}
	

	/** 
	 * Sets the CharEnumField field 
	 * @param val the value to set
	 * @return this object
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final EvoEntity charEnumField(CharEnumeration val) {
		setCharEnumField(val);
		return this;
	}
	

	/**
	 * Returns the contents of the CharEnumField field
	 * @return the contents of CharEnumField
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("CharEnumField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final CharEnumeration getCharEnumField() {
		return this._usrCharEnumField;
	}

	/**
	 * Returns the CharEnumField field if it has been set and throws an exception if not.
	 * 
	 * @return the CharEnumField field
	 * @throws com.prilavia.rog.ERogFieldNotSetException if the CharEnumField field is not set
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final CharEnumeration getCharEnumFieldOrThrow() {
		if(!hasCharEnumField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return getCharEnumField();
		}
	}
	

	/**
	 * Returns the CharEnumField field if it has been set or the passed in default if it hasn't
	 * 
	 * @param defaultIfNotSet the default to return
	 * @return either the value of the field set, or the default if it hasn't
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}
	

	/**
	 * Clears the CharEnumField field
	 */
	
	@Override
	public final void clearCharEnumField() {
		_usrCharEnumField = null;
		_fieldBitmask[0] &= ~0x00000002L;
	}
	

	/**
	 * Returns if the CharEnumField field is set or not
	 * @return true if the CharEnumField field is set, false if it isn't
	 */
	
	@Override
	public final boolean hasCharEnumField() {
		return(_fieldBitmask[0] & 0x00000002L) == 0x00000002L;
	}
	

	// *******************************************************************************
	// Field: NewIntField (_usrNewIntField)
	// *******************************************************************************
	/* Field Identifier for NewIntField */
	public final static int getNewIntFieldFieldId() { return 4; }

	/**
	 * Sets the NewIntField field
	 * @param val the value to set
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("NewIntField")
	public final void setNewIntField(int val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._usrNewIntField = val;
		this._fieldBitmask[0] |= 0x4L;
	}
	

	/** 
	 * Sets the NewIntField field 
	 * @param val the value to set
	 * @return this object
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final EvoEntity newIntField(int val) {
		setNewIntField(val);
		return this;
	}
	

	/**
	 * Returns the contents of the NewIntField field
	 * @return the contents of NewIntField
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("NewIntField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final int getNewIntField() {
		return this._usrNewIntField;
	}

	/**
	 * Returns the NewIntField field if it has been set and throws an exception if not.
	 * 
	 * @return the NewIntField field
	 * @throws com.prilavia.rog.ERogFieldNotSetException if the NewIntField field is not set
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getNewIntFieldOrThrow() {
		if(!hasNewIntField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return getNewIntField();
		}
	}
	

	/**
	 * Returns the NewIntField field if it has been set or the passed in default if it hasn't
	 * 
	 * @param defaultIfNotSet the default to return
	 * @return either the value of the field set, or the default if it hasn't
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getNewIntField(int defaultIfNotSet) {
		return hasNewIntField() ? getNewIntField() : defaultIfNotSet;
	}
	

	/**
	 * Clears the NewIntField field
	 */
	
	@Override
	public final void clearNewIntField() {
		_usrNewIntField = 0;
		_fieldBitmask[0] &= ~0x00000004L;
	}
	

	/**
	 * Returns if the NewIntField field is set or not
	 * @return true if the NewIntField field is set, false if it isn't
	 */
	
	@Override
	public final boolean hasNewIntField() {
		return(_fieldBitmask[0] & 0x00000004L) == 0x00000004L;
	}
	

	// *******************************************************************************
	// Field: CharEnumArrayField (_usrCharEnumArrayField)
	// *******************************************************************************
	/* Field Identifier for CharEnumArrayField */
	public final static int getCharEnumArrayFieldFieldId() { return 3; }

	/**
	 * Sets the CharEnumArrayField field
	 * @param val the value to set
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("CharEnumArrayField")
	public final void setCharEnumArrayField(CharEnumeration[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._usrCharEnumArrayField = val;
		if(val != null) {
			this._fieldBitmask[0] |= 0x8L;
		} else {
			this._fieldBitmask[0] &= ~0x8L;
		}
	}
	

	

	/**
	 * Sets the CharEnumArrayField field from the provided iterator
	 * @param val the iterator to transfer from
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			setCharEnumArrayField(null);
		} else {
			val.toFirst();
			// An empty iterator still marks the field as set, with a zero-length array, which is
			// distinct from passing null.
			if(!val.hasNext()) {
				setCharEnumArrayField(new CharEnumeration[0]);
			} else {
				CharEnumeration[] vArray;
				if(val instanceof com.prilavia.lang.XArrayIterator) {
					com.prilavia.lang.XArrayIterator<CharEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<CharEnumeration>)val;
					vArray = arrayIterator.array();
					// The backing array is shared without copying only when the iterator spans the
					// whole array. Otherwise only the window offset..offset+length is copied, e.g.
					// offset 2 and length 3 over an 8-slot array gives a new 3-element array.
					if(vArray.length != arrayIterator.length()) {
						vArray = new CharEnumeration[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					}
				} else {
					// Two passes, one counting and one copying, because the element count is not
					// known up front. The iterator is rewound before and after so the caller gets
					// it back at the start.
					int len = 0;
					while(val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new CharEnumeration[len];
					val.toFirst();
					for(int i=0; i<len; i++) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setCharEnumArrayField(vArray);
			}
		}
	}

	/**
	 * Adds the CharEnumArrayField field
	 * @param val the value to set
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addCharEnumArrayField(CharEnumeration val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		CharEnumeration[] vArray;
		if(this._usrCharEnumArrayField == null) {
			vArray = new CharEnumeration[1];
			vArray[0] = val;
		} else {
			 // Each add allocates length+1 and copies, so adding n elements one at a time costs
			 // O(n²) copying. A null element is stored as-is.
			 vArray = new CharEnumeration[this._usrCharEnumArrayField.length + 1];
			 System.arraycopy(this._usrCharEnumArrayField, 0, vArray, 0, this._usrCharEnumArrayField.length);
			 vArray[vArray.length-1] = val;
		}
		setCharEnumArrayField(vArray);
	}
	

	/** 
	 * Sets the CharEnumArrayField field 
	 * @param val the value to set
	 * @return this object
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final EvoEntity charEnumArrayField(CharEnumeration[] val) {
		setCharEnumArrayField(val);
		return this;
	}
	

	/** 
	 * Sets the CharEnumArrayField field from the passed in list
	 * @param val the list to set from
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCharEnumArrayFieldList(java.util.List<CharEnumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// An empty list clears the field, unlike setCharEnumArrayField, which marks an empty array
		// as set. A round trip through this method therefore turns an empty array into an unset
		// field.
		if(val == null || val.isEmpty()) {
			_fieldBitmask[0] &= ~0x00000008L;
			_usrCharEnumArrayField = null;
		} else {
			// Writes the array and bitmask directly rather than through setCharEnumArrayField. The
			// read-only check above is the only guard.
			this._usrCharEnumArrayField = new CharEnumeration[val.size()];
			for(int i=0; i<val.size(); i++) {
				this._usrCharEnumArrayField[i] = val.get(i);
			}
			_fieldBitmask[0] |= 0x00000008L;
		}
	}
	

	/**
	 * Returns the contents of the CharEnumArrayField field
	 * @return the contents of CharEnumArrayField
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("CharEnumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final CharEnumeration[] getCharEnumArrayField() {
		return this._usrCharEnumArrayField;
	}

	/**
	 * Returns the CharEnumArrayField array field 
	 * @return the CharEnumArrayField field - returns the static empty array if that field was not set. 
	 */
	@Override
	public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		CharEnumeration[] val = getCharEnumArrayField();
		return val != null ? val : CharEnumeration.EMPTY_ARRAY;
	}
	

	

	/** Returns the CharEnumArrayField field as an indexed list */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
		getCharEnumArrayField();
		com.prilavia.lang.XIndexedList<CharEnumeration> list = null;
		if(this._usrCharEnumArrayField != null) {
			list = new com.prilavia.lang.XIndexedList<CharEnumeration>(this._usrCharEnumArrayField.length); 
			for(int i=0; i<this._usrCharEnumArrayField.length; i++) {
				list.add(this._usrCharEnumArrayField[i]);
			}
		} else {
			list = new com.prilavia.lang.XIndexedList<CharEnumeration>(0);
		}
		return list;
	}

	/** Returns the CharEnumArrayField field as an iterator */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
	}
	

	/**
	 * Clears the CharEnumArrayField field
	 */
	
	@Override
	public final void clearCharEnumArrayField() {
		this._usrCharEnumArrayField = null;
		_fieldBitmask[0] &= ~0x00000008L;
	}
	

	// *******************************************************************************
	// Field: fieldA (_usrFieldA)
	// *******************************************************************************
	/* Field Identifier for fieldA */
	public final static int getFieldAFieldId() { return 5; }

	/**
	 * Sets the fieldA field
	 * @param val the value to set
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("fieldA")
	public final void setFieldA(byte[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._usrFieldA = val;
		if(val != null) {
			this._fieldBitmask[0] |= 0x10L;
		} else {
			this._fieldBitmask[0] &= ~0x10L;
		}
	}
	

	

	/**
	 * Sets the fieldA field from the provided iterator
	 * @param val the iterator to transfer from
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setFieldAFrom(com.prilavia.lang.XByteIterator val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			setFieldA(null);
		} else {
			val.toFirst();
			if(!val.hasNext()) {
				// An empty iterator sets the field to the shared empty byte array, so
				// hasFieldA-style checks see it as set rather than cleared.
				setFieldA(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
			} else {
				byte[] vArray;
				if(val instanceof com.prilavia.lang.XByteArrayIterator) {
					com.prilavia.lang.XByteArrayIterator byteArrayIterator = (com.prilavia.lang.XByteArrayIterator)val;
					vArray = byteArrayIterator.array();
					// Same rule as the enum iterator: the iterator's array is shared when its
					// length matches; otherwise only the offset..offset+length window is copied.
					if(vArray.length != byteArrayIterator.length()) {
						vArray = new byte[byteArrayIterator.length()];
						System.arraycopy(byteArrayIterator.array(), byteArrayIterator.offset(), vArray, 0, byteArrayIterator.length());
					}
				} else {
					int len = 0;
					while(val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new byte[len];
					val.toFirst();
					for(int i=0; i<len; i++) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setFieldA(vArray);
			}
		}
	}

	/**
	 * Adds the fieldA field
	 * @param val the value to set
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addFieldA(byte val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		byte[] vArray;
		if(this._usrFieldA == null) {
			vArray = new byte[1];
			vArray[0] = val;
		} else {
			 // Each add reallocates and copies, so building n bytes this way is quadratic. The
			 // resulting array replaces the field through setFieldA, so the read-only check and
			 // set bit still apply.
			 vArray = new byte[this._usrFieldA.length + 1];
			 System.arraycopy(this._usrFieldA, 0, vArray, 0, this._usrFieldA.length);
			 vArray[vArray.length-1] = val;
		}
		setFieldA(vArray);
	}
	

	/** 
	 * Sets the fieldA field 
	 * @param val the value to set
	 * @return this object
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final EvoEntity fieldA(byte[] val) {
		setFieldA(val);
		return this;
	}
	

	

	/**
	 * Returns the contents of the fieldA field
	 * @return the contents of fieldA
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("fieldA")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final byte[] getFieldA() {
		return this._usrFieldA;
	}

	/**
	 * Returns the fieldA array field 
	 * @return the fieldA field - returns the static empty array if that field was not set. 
	 */
	@Override
	public final byte[] getFieldAEmptyIfNull() {
		return this._usrFieldA != null ? this._usrFieldA : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY;
	}
	

	

	/** Returns the fieldA field as an iterator */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XByteIterator getFieldAIterator() {
		return new com.prilavia.lang.XByteArrayIterator(getFieldAEmptyIfNull());
	}
	

	/**
	 * Clears the fieldA field
	 */
	
	@Override
	public final void clearFieldA() {
		this._usrFieldA = null;
		_fieldBitmask[0] &= ~0x00000010L;
	}
	

	// *******************************************************************************
	// Field: fieldB (_usrFieldB)
	// *******************************************************************************
	/* Field Identifier for fieldB */
	public final static int getFieldBFieldId() { return 6; }

	/**
	 * Sets the fieldB field
	 * @param val the value to set
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("fieldB")
	public final void setFieldB(String val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._usrFieldB = val;
		if(val != null) {
			this._fieldBitmask[0] |= 0x20L;
		} else {
			this._fieldBitmask[0] &= ~0x20L;
		}
	}
	

	/** 
	 * Sets the fieldB field 
	 * @param val the value to set
	 * @return this object
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final EvoEntity fieldB(String val) {
		setFieldB(val);
		return this;
	}
	

	/** 
	 * Sets the fieldB field from an XString
	 * @param val the value to set
	 * @return this object
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final EvoEntity fieldB(com.prilavia.lang.XString val) {
		setFieldBFrom(val);
		return this;
	}
	

	/**
	 * Returns the contents of the fieldB field
	 * @return the contents of fieldB
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("fieldB")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final String getFieldB() {
		return this._usrFieldB;
	}

	/** 
	 * Sets the fieldB field from the passed in immutable value (clears it if the value is null or unset)
	 * @param val the immutable value to lend
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendFieldB(com.prilavia.lang.XString val) {
		if(val != null && val.isInitialized() && !val.isNull()) {
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			setFieldB(val.getValue());
			return;
		}
		setFieldB((String)null);
	}
	

	/**
	 * Sets the fieldB field from the passed in long
	 * @param val the value to set
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setFieldBFrom(long val) {
		setFieldB(String.valueOf(val));
	}
	

	/**
	 * Returns the fieldB using the passed in reusable factory to provide a new XString
	 * @param factory the factory with which to create an instance
	 * @return the fieldB field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getFieldBTo(com.prilavia.lang.XString.Factory<T> factory) {
		String val = getFieldB();
		if(val != null) {
			return factory.create(val, false);
		}
		return null;
	}
	

	/**
	 * Sets the fieldB field from the passed in container
	 * @param val the value to set
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setFieldBFrom(com.prilavia.lang.XString val) {
		setFieldB(val != null ? val.getValue() : null);
	}
	

	/**
	 * Transfers the contents of the fieldB field to the passed in container
	 * @param val the container to which to transfer the contents
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getFieldBTo(com.prilavia.lang.XString val) {
		val.setValue(getFieldB());
	}
	

	/**
	 * Returns the an instance of a XString that wraps the contents of this string field - however, the returned reference
	 * is unsafe. It is only safe use for immediate access of the contents at the point in time the call was made. This reference
	 * cannot be stored as it will get updated after it has been retrieved if its contents were changed.
	 * @return an unsafe XString
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getFieldBUnsafe() {
		return com.prilavia.lang.XString.create(getFieldB());
	}
	

	/**
	 * Returns the fieldB field if it has been set and throws an exception if not.
	 * 
	 * @return the fieldB field
	 * @throws com.prilavia.rog.ERogFieldNotSetException if the fieldB field is not set
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final String getFieldBOrThrow() {
		if(!hasFieldB()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return getFieldB();
		}
	}
	

	/**
	 * Returns the fieldB field (as a reusable XString) if it has been set and throws an exception if not.
	 * 
	 * @param factory the factory with which to create an instance
	 * @return the fieldB field
	 * @throws com.prilavia.rog.ERogFieldNotSetException if the fieldB field is not set
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getFieldBToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
		if(!hasFieldB()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return getFieldBTo(factory);
		}
	}
	

	/**
	 * Returns the fieldB field (as a reusable XString) if it has been set and throws an exception if not.
	 * 
	 * @param val the value to which to transfer the contents
	 * @throws com.prilavia.rog.ERogFieldNotSetException if the fieldB field is not set
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getFieldBToOrThrow(com.prilavia.lang.XString val) {
		if(!hasFieldB()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			getFieldBTo(val);
		}
	}
	

	/**
	 * Returns the fieldB field (as an unsafe reference) if it has been set and throws an exception if not.
	 * 
	 * @return the fieldB field as an unsafe XString
	 * @throws com.prilavia.rog.ERogFieldNotSetException if the fieldB field is not set
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XString getFieldBUnsafeOrThrow() {
		if(!hasFieldB()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return getFieldBUnsafe();
		}
	}
	

	/**
	 * Returns the fieldB field if it has been set or the passed in default of it hasn't
	 * 
	 * @param defaultIfNotSet the default to return
	 * @return either the value of the field set, or the default if it hasn't
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final String getFieldB(String defaultIfNotSet) {
		return hasFieldB() ? getFieldB() : defaultIfNotSet;
	}
	

	/**
	 * Returns the fieldB field (as a reusable XString) if it has been set or the passed in default of it hasn't
	 * 
	 * @param factory the factory with which to create an instance
	 * @param defaultIfNotSet the default to return
	 * @return either the value of the field set, or the default if it hasn't
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getFieldBTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
		if(!hasFieldB()) {
			return defaultIfNotSet;
		}
		return getFieldBTo(factory);
	}
	

	/**
	 * Returns the fieldB field (as a reusable XString) if it has been set or the passed in default if it hasn't
	 * 
	 * @param val the value to which to transfer the contents
	 * @param defaultIfNotSet the default to return
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getFieldBTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
		if(hasFieldB()) {
			getFieldBTo(val);
		} else {
			val.setValue(defaultIfNotSet);
		}
	}
	

	/**
	 * Returns the fieldB field (as an unsafe reference) if it has been set or the passed in default if it hasn't
	 * 
	 * @param defaultIfNotSet the default to return
	 * @return either an unsafe reference to the value of the field set, or the default if it hasn't
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getFieldBUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
		return hasFieldB() ? getFieldBUnsafe() : defaultIfNotSet;
	}
	

	/**
	 * Clears the fieldB field
	 */
	
	@Override
	public final void clearFieldB() {
		_usrFieldB = null;
		_fieldBitmask[0] &= ~0x00000020L;
	}
	

	/**
	 * Returns if the fieldB field is set or not
	 * @return true if the fieldB field is set, false if it isn't
	 */
	
	@Override
	public final boolean hasFieldB() {
		return(_fieldBitmask[0] & 0x00000020L) == 0x00000020L;
	}
	

	// *******************************************************************************
	// Field: fieldC (_usrFieldC)
	// *******************************************************************************
	/* Field Identifier for fieldC */
	public final static int getFieldCFieldId() { return 7; }

	/**
	 * Sets the fieldC field
	 * @param val the value to set
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("fieldC")
	public final void setFieldC(String val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._usrFieldC = val;
		if(val != null) {
			this._fieldBitmask[0] |= 0x40L;
		} else {
			this._fieldBitmask[0] &= ~0x40L;
		}
	}
	

	/** 
	 * Sets the fieldC field 
	 * @param val the value to set
	 * @return this object
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final EvoEntity fieldC(String val) {
		setFieldC(val);
		return this;
	}
	

	/** 
	 * Sets the fieldC field from an XString
	 * @param val the value to set
	 * @return this object
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final EvoEntity fieldC(com.prilavia.lang.XString val) {
		setFieldCFrom(val);
		return this;
	}
	

	/**
	 * Returns the contents of the fieldC field
	 * @return the contents of fieldC
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("fieldC")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final String getFieldC() {
		return this._usrFieldC;
	}

	/** 
	 * Sets the fieldC field from the passed in immutable value (clears it if the value is null or unset)
	 * @param val the immutable value to lend
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendFieldC(com.prilavia.lang.XString val) {
		if(val != null && val.isInitialized() && !val.isNull()) {
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			setFieldC(val.getValue());
			return;
		}
		setFieldC((String)null);
	}
	

	/**
	 * Sets the fieldC field from the passed in long
	 * @param val the value to set
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setFieldCFrom(long val) {
		setFieldC(String.valueOf(val));
	}
	

	/**
	 * Returns the fieldC using the passed in reusable factory to provide a new XString
	 * @param factory the factory with which to create an instance
	 * @return the fieldC field
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getFieldCTo(com.prilavia.lang.XString.Factory<T> factory) {
		String val = getFieldC();
		if(val != null) {
			return factory.create(val, false);
		}
		return null;
	}
	

	/**
	 * Sets the fieldC field from the passed in container
	 * @param val the value to set
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setFieldCFrom(com.prilavia.lang.XString val) {
		setFieldC(val != null ? val.getValue() : null);
	}
	

	/**
	 * Transfers the contents of the fieldC field to the passed in container
	 * @param val the container to which to transfer the contents
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getFieldCTo(com.prilavia.lang.XString val) {
		val.setValue(getFieldC());
	}
	

	/**
	 * Returns the an instance of a XString that wraps the contents of this string field - however, the returned reference
	 * is unsafe. It is only safe use for immediate access of the contents at the point in time the call was made. This reference
	 * cannot be stored as it will get updated after it has been retrieved if its contents were changed.
	 * @return an unsafe XString
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getFieldCUnsafe() {
		return com.prilavia.lang.XString.create(getFieldC());
	}
	

	/**
	 * Returns the fieldC field if it has been set and throws an exception if not.
	 * 
	 * @return the fieldC field
	 * @throws com.prilavia.rog.ERogFieldNotSetException if the fieldC field is not set
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final String getFieldCOrThrow() {
		if(!hasFieldC()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return getFieldC();
		}
	}
	

	/**
	 * Returns the fieldC field (as a reusable XString) if it has been set and throws an exception if not.
	 * 
	 * @param factory the factory with which to create an instance
	 * @return the fieldC field
	 * @throws com.prilavia.rog.ERogFieldNotSetException if the fieldC field is not set
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getFieldCToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
		if(!hasFieldC()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return getFieldCTo(factory);
		}
	}
	

	/**
	 * Returns the fieldC field (as a reusable XString) if it has been set and throws an exception if not.
	 * 
	 * @param val the value to which to transfer the contents
	 * @throws com.prilavia.rog.ERogFieldNotSetException if the fieldC field is not set
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getFieldCToOrThrow(com.prilavia.lang.XString val) {
		if(!hasFieldC()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			getFieldCTo(val);
		}
	}
	

	/**
	 * Returns the fieldC field (as an unsafe reference) if it has been set and throws an exception if not.
	 * 
	 * @return the fieldC field as an unsafe XString
	 * @throws com.prilavia.rog.ERogFieldNotSetException if the fieldC field is not set
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XString getFieldCUnsafeOrThrow() {
		if(!hasFieldC()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} else {
			return getFieldCUnsafe();
		}
	}
	

	/**
	 * Returns the fieldC field if it has been set or the passed in default of it hasn't
	 * 
	 * @param defaultIfNotSet the default to return
	 * @return either the value of the field set, or the default if it hasn't
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final String getFieldC(String defaultIfNotSet) {
		return hasFieldC() ? getFieldC() : defaultIfNotSet;
	}
	

	/**
	 * Returns the fieldC field (as a reusable XString) if it has been set or the passed in default of it hasn't
	 * 
	 * @param factory the factory with which to create an instance
	 * @param defaultIfNotSet the default to return
	 * @return either the value of the field set, or the default if it hasn't
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getFieldCTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
		if(!hasFieldC()) {
			return defaultIfNotSet;
		}
		return getFieldCTo(factory);
	}
	

	/**
	 * Returns the fieldC field (as a reusable XString) if it has been set or the passed in default if it hasn't
	 * 
	 * @param val the value to which to transfer the contents
	 * @param defaultIfNotSet the default to return
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getFieldCTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
		if(hasFieldC()) {
			getFieldCTo(val);
		} else {
			val.setValue(defaultIfNotSet);
		}
	}
	

	/**
	 * Returns the fieldC field (as an unsafe reference) if it has been set or the passed in default if it hasn't
	 * 
	 * @param defaultIfNotSet the default to return
	 * @return either an unsafe reference to the value of the field set, or the default if it hasn't
	 */
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getFieldCUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
		return hasFieldC() ? getFieldCUnsafe() : defaultIfNotSet;
	}
	

	/**
	 * Clears the fieldC field
	 */
	
	@Override
	public final void clearFieldC() {
		_usrFieldC = null;
		_fieldBitmask[0] &= ~0x00000040L;
	}
	

	/**
	 * Returns if the fieldC field is set or not
	 * @return true if the fieldC field is set, false if it isn't
	 */
	
	@Override
	public final boolean hasFieldC() {
		return(_fieldBitmask[0] & 0x00000040L) == 0x00000040L;
	}
	

	
	// *******************************************************************************
	// Serialization 
	// *******************************************************************************
	/** 
	 * Serializes this object to a new byte array
	 */
	
	public final byte[] serializeToByteArray() {
		 java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		 try {
			 Factory.mapper.writeValue(baos, this);
			 return baos.toByteArray();
		 } catch (Exception e) {
			if(e instanceof RuntimeException) {
    			throw (RuntimeException)e;
    		} else {
    			throw new RuntimeException(e);
    		}
		 }
	}
	

	/** 
	 * Serializes this object to a new ByteBuffer
	 */
	
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		return java.nio.ByteBuffer.wrap(serializeToByteArray());
	}
	

	/**
	 * Returns whether this object is buffer backed 
	 * @return true if it is
	 */
	public final boolean isBufferBacked() {
		return false;
	}
	


	/**
	 * Returns the length of this object when serialized to native memory
	 * @return the serialized length (in bytes)
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	
	public final int getSerializeToNativeLength() {
		// There is no cached length, so this serializes the whole object just to measure it.
		// Calling it before serializeToNative serializes twice.
		return serializeToByteArray().length;
	}
	

	/**
	 * Serializes this object to native memory
	 * @param address the address to begin serializing to
	 * @param addressOffset the address offset to apply to this nativeAddress
	 * @return the length serialized (in bytes)
	 */
	
	public final int serializeToNative(long address, int addressOffset) {
		// goes through an intermediate byte array
		byte[] bytes = serializeToByteArray();
		// Native memory is reached through a temporary IOBuffer, which is disposed once the copy
		// is done. The return value is the JSON byte length.
		com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(bytes.length, true);
		buf.getBufferUnsafe().put(bytes, 0, bytes.length);
		com.prilavia.util.UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
		buf.dispose();
		return bytes.length;
	}
	
	
	// *******************************************************************************
	// Deserialization 
	// *******************************************************************************		
	/** 
	 * Deserializes this object from the passed in byte array
	 * @return this object
	 */
	public final EvoEntity deserializeFromByteArray(byte[] array) {
		try {
			String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
			// The UTF-8 conversion happens before clearContent, so a failed conversion leaves the
			// existing contents untouched. A JSON parse failure, however, leaves the object
			// already cleared.
			clearContent();
			// Updates this instance rather than building a new one. clearContent just above
			// ensures only fields present in the array end up set.
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);				
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	

	/** 
	 * Deserializes this object from the passed in ByteBuffer
	 * @return this object
	 */
	public final EvoEntity deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		// the buffer position is restored afterwards
		buffer.mark();
		try {
			// Reading advances the buffer position by remaining(); the mark above and the reset in
			// finally put it back, so the caller's buffer looks unread even when parsing fails.
			String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
			clearContent();
			// Parsing updates this instance in place, so clearContent runs first; without it,
			// fields absent from the JSON would keep their previous values.
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			return this;				
		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}
	

	/** 
	 * Deserializes this object from native memory
	 * @param address the address to begin serializing from
	 * @param addressOffset the address offset to apply to this nativeAddress
	 * @param length the length to read (in bytes)
	 * @return this object
	 */
	
	public final EvoEntity deserializeFromNative(long address, int addressOffset, int length) {
		com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(length, true);
		com.prilavia.util.UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
		// takeBuffer and releaseBuffer bracket the use of the buffer so the IOBuffer can then be
		// disposed. The buffer's position is restored by deserializeFromByteBuffer.
		deserializeFromByteBuffer(buf.takeBuffer());
		buf.releaseBuffer().dispose();
		return this;
	}
	
	// *******************************************************************************
	// Reference counting
	// *******************************************************************************	
	/**
	 * This object is not reference counted so returns false
	 * @return false;
	 */
	public final boolean isReferenceCounted() {
		return false;
	}
	

	/**
	 * This object is not reference counted so this is a no-op
	 * @return this object
	 */
	
	public final EvoEntity acquire() {
		return this;
	}
	

	/**
	 * This object is not reference counted so always returns Integer.MAX_VALUE
	 * @return Integer.MAX_VALUE
	 */
	
	public final int getOwnerCount() {
		// Integer.MAX_VALUE stands for "unbounded" because acquire and dispose do no counting.
		return Integer.MAX_VALUE;
	}
	

	/**
	 * This object is not reference counted so this is a noop
	 */
	
	public final void dispose() {
		// do nothing
	}
	

	// *******************************************************************************
	// Util Methods 
	// *******************************************************************************		
	/**
	 * Creates and returns a fresh (Vs deep) copy of this object
	 * @return the fresh deep copy
	 */
	
	@Override
	public final Object clone() {
		EvoEntity clonee = EvoEntity.create();
	
		// Unset primitive fields are skipped. The fresh target already has them unset, so no
		// explicit clear is needed, unlike in copyInto.
		if(this.hasIntField()) {
			clonee.setIntField(this.getIntField());
		} 
	
		if(this.hasCharEnumField()) {
			clonee.setCharEnumField(this.getCharEnumField());
		} 
	
		if(this.hasNewIntField()) {
			clonee.setNewIntField(this.getNewIntField());
		} 
	
		// Copies the array, though not its elements, so later adds on either instance do not
		// affect the other. A null source is propagated as null, which leaves the field unset.
		CharEnumeration[] cloner_CharEnumArrayField = this.getCharEnumArrayField();
		if(cloner_CharEnumArrayField != null) {
			CharEnumeration[] clonee_CharEnumArrayField = new CharEnumeration[cloner_CharEnumArrayField.length];
			for(int i=0; i<cloner_CharEnumArrayField.length; i++) {
				clonee_CharEnumArrayField[i] = cloner_CharEnumArrayField[i];
			}
			clonee.setCharEnumArrayField(clonee_CharEnumArrayField);
		} else {
			clonee.setCharEnumArrayField(null);
		}
	
		byte[] cloner_fieldA = this.getFieldA();
		if(cloner_fieldA != null) {
			// The byte array is cloned so the two instances never share mutable bytes.
			clonee.setFieldA(cloner_fieldA.clone());
		} else {
			clonee.clearFieldA();
		}
	
		if(this.hasFieldB()) {
			clonee.setFieldB(this.getFieldB());
		} 
	
		if(this.hasFieldC()) {
			clonee.setFieldC(this.getFieldC());
		} 
	
		return clonee;
	}
	

	/** 
	 * Creates and returns a fresh (Vs deep) copy of this object.
	 * No relationship is maintained between this instance and the clone.
	 * @return the new copy
	 */
	public final EvoEntity copy() {
		EvoEntity copy = create();
		copyInto(copy);
		return copy;
	}
	
	/*
	 * Copies the state of this object into the passed in copy
	 * @param copy the copy to copy into
	 */
	public final void copyInto(EvoEntity copy) {		
		// Checked up front so a read-only target fails before any field is touched, not partway
		// through.
		if(copy.readOnly) {
			throw new IllegalStateException("copy target is read only");
		}

		if(hasIntField()) {
			copy.setIntField(getIntField());
		} else {
			// Unset fields are actively cleared, because the target may hold earlier values;
			// afterwards the target's presence bits match this object's.
			copy.clearIntField();
		}

		if(hasCharEnumField()) {
			copy.setCharEnumField(getCharEnumField());
		} else {
			copy.clearCharEnumField();
		}

		if(hasNewIntField()) {
			copy.setNewIntField(getNewIntField());
		} else {
			copy.clearNewIntField();
		}

		CharEnumeration[] copier_CharEnumArrayField = getCharEnumArrayField();
		if(copier_CharEnumArrayField != null) {
			CharEnumeration[] copy_CharEnumArrayField = new CharEnumeration[copier_CharEnumArrayField.length];
			for(int i=0; i<copier_CharEnumArrayField.length; i++) {
				copy_CharEnumArrayField[i] = copier_CharEnumArrayField[i];
			}
			copy.setCharEnumArrayField(copy_CharEnumArrayField);
		} else {
			copy.setCharEnumArrayField(null);
		}

		byte[] copier_fieldA = getFieldA();
		if(copier_fieldA != null) {
			copy.setFieldA(copier_fieldA.clone());
		} else {
			copy.clearFieldA();
		}

		if(hasFieldB()) {
			copy.setFieldB(getFieldB());
		} else {
			copy.clearFieldB();
		}

		if(hasFieldC()) {
			copy.setFieldC(getFieldC());
		} else {
			copy.clearFieldC();
		}

	} 

	
	// *******************************************************************************
	// Validation 
	// *******************************************************************************		
	/**
	 * Returns whether this instance is in a valid state (currently always returns true).
	 * @return true
	 */
	@Override
	public final boolean isValid() {
		return true;
	}
  
	/**
	 * Collects validation errors into the passed in list (currently none are reported)
	 * @param results the validation errors
	 * @throw IllegalStateException if the results list is null
	 */
	@Override
	public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix) {
		// The null check is the only behaviour; no errors are ever added and errorPrefix is
		// unused.
		if(results == null) {
			throw new IllegalStateException("Results list cannot be null.");
		}
	}
	
	// ******************************************************************************* 
	// toString
	// ******************************************************************************* 	
	 @Override
	 public final String toString() {
		// The formatter is unused by any field here, since none is a date.
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
		builder.append("{");

		// c counts fields appended so far, so that only the first one has no leading comma, e.g.
		// "{IntField=1,NewIntField=2}".
		int c = 0;
	
    		if(hasIntField()) {
	    		builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
    		}
    
    		if(hasCharEnumField()) {
	    		builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
    		}
    
    		if(hasNewIntField()) {
	    		builder.append(0 == c++ ? "" : ",").append("NewIntField=").append(getNewIntField());
    		}
    
   			// The array fields are printed regardless of presence, so an unset array shows as
   			// "null". Other fields appear only when set.
   			builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));
    
   			builder.append(0 == c++ ? "" : ",").append("FieldA=").append(java.util.Arrays.toString(getFieldA()));
    
    		if(hasFieldB()) {
	    		builder.append(0 == c++ ? "" : ",").append("FieldB=").append(getFieldB());
    		}
    
    		if(hasFieldC()) {
	    		builder.append(0 == c++ ? "" : ",").append("FieldC=").append(getFieldC());
    		}
    
		builder.append("}");        
		
		return builder.toString();
	}
	
	
}
