package com.prilavia.adm.test.unit.deprecation.xbuf;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Deprecated Xbuf-encoded node. Each field has a setter, chaining setter, getter, an OrThrow
 * getter, a default getter, has and clear methods, and a copy-from-field setter. Every mutator
 * checks read-only first, records changed values, then stores and marks the node dirty.
 */
@Deprecated
@AdmGenerated(
	encoding = "Xbuf",
	compatLevel = "4.1.0", 
	admVersion = "Unknown Version",
	date = "3/6/24 10:39 PM",
	buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, typeId = 1101, ofid = -1)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType","enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","dateArrayField","currencyArrayField","childField","child2ArrayField","longMapField"})
public final class Child1WithFieldRefs extends com.prilavia.rog.impl.RogContainerNode implements IChild1WithFieldRefs,com.prilavia.xbuf.IXbufDesyncer,com.prilavia.rog.IRogJsonizable	 {

	// Set to true by every setter and clear method in this class, including writes that leave the
	// value unchanged. It is never reset here.
	private boolean _isDirty;
	private final com.prilavia.xbuf.XbufVariableEnumField<com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration> _fldStringEnumField;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldBooleanField;
    private final com.prilavia.xbuf.XbufVariableByteField _fldByteField;
    private final com.prilavia.xbuf.XbufVariableCharField _fldCharField;
    private final com.prilavia.xbuf.XbufVariableShortField _fldShortField;
    private final com.prilavia.xbuf.XbufVariableIntField _fldIntField;
    private final com.prilavia.xbuf.XbufVariableLongField _fldLongField;
    private final com.prilavia.xbuf.XbufFloatField _fldFloatField;
    private final com.prilavia.xbuf.XbufDoubleField _fldDoubleField;
	private final com.prilavia.xbuf.XbufVariableDateField _fldDateField;

	// **************** stringEnumField ******************

    /**
     * Sets the field value from another XbufField
     * @param val the value to set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringEnumFieldFrom(com.prilavia.xbuf.XbufVariableEnumField<com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration> val) {
    	// The read-only check comes first, so a read-only node is neither changed nor given a
    	// recorded update.
    	if (this.readOnly)
    		throw new IllegalStateException("node is read only");
		// The null check comes before any read or record, so a null argument leaves no partial
		// update behind.
		if (val == null) 
        	throw new IllegalArgumentException("val cannot be null");
    	com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration existing = this.getStringEnumField();
		// Enum constants are singletons, so a reference comparison is enough here. A null on
		// either side compares unequal to a constant.
		if (val.getValue() != existing)
			this.recordFieldUpdate(_idxStringEnumField, existing, val.getValue());
    	// Copies from the given field object. The change test above compares only getValue(), so
    	// any other state copied by setValueFrom is not reflected in the recorded update.
    	_fldStringEnumField.setValueFrom(val);
    	// The node is marked dirty even when the incoming value equals the existing one.
    	_isDirty = true;
    }
    
    /**
     * Gets the XbufField underlying this field
     * @return this field's underlying XbufField.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableEnumField<com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration> getStringEnumFieldField() {
        // Returns the live field held by this node, not a copy. Writes made through it skip the
        // read-only check, change recording and the dirty flag in the setters of this class.
        return _fldStringEnumField;
    }
    
    /**
     * Sets the field value for chaining
     * @param val the value to set
     * @return this node
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1WithFieldRefs stringEnumField(com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration val) {
        // Delegates to the setter, so chained calls get the same read-only check, change recording
        // and dirty flag.
        setStringEnumField(val);
        return this;
    }
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringEnumField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration getStringEnumField() {
		// Returns null when the field is unset. Together with the NON_NULL inclusion above, an
		// unset enum is left out of the JSON output.
		return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration getStringEnumFieldOrThrow() {
		// Throws if the field is unset, so callers cannot mistake an unset field for a real null.
		if (!hasStringEnumField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getStringEnumField();	
    }

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration getStringEnumField(com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration defaultIfNotSet) {
		// The default is returned only when the field is unset. A set value is always returned as
		// is.
		return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
	}

	@Override
	public final boolean hasStringEnumField() {
		return _fldStringEnumField.hasValue();
	}

	@Override
	public final void clearStringEnumField() {
		// Clearing marks the node dirty but records no field update, unlike the setters.
		_fldStringEnumField.clearValue();
		_isDirty = true;
	}
	
	// **************** booleanField ******************
    
	@JsonProperty("booleanField")
    @Override
    public final void setBooleanField(boolean val) {
		if (this.readOnly)	
			throw new IllegalStateException("node is read only");
        
    	// The old value is read before the store so the recorded update holds the previous value.
    	// Moving this read below setValue would record the new value as both old and new.
    	boolean existing = this.getBooleanField();
		// An update is recorded only when the value actually changes. The store and the dirty flag
		// below happen regardless, so an equal write still marks the node dirty.
		if (val != existing)
			this.recordFieldUpdate(_idxBooleanField, existing, val);
		_fldBooleanField.setValue(val);
		_isDirty = true;
	}

    /**
     * Sets the field value for chaining
     * @param val the value to set
     * @return this node
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1WithFieldRefs booleanField(boolean val) {
        // Delegates to the setter, so the read-only check and change recording still apply.
        setBooleanField(val);
        return this;
    }
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("booleanField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final boolean getBooleanField() {
		// Returns the primitive held by the field even when it is unset. JSON always includes it,
		// so use hasBooleanField to tell an unset field from a stored value.
		return _fldBooleanField.getValue();
	}

    /**
     * Sets the field value from another XbufField
     * @param val the value to set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBooleanFieldFrom(com.prilavia.xbuf.XbufVariableBooleanField val) {
    	if (this.readOnly)
    		throw new IllegalStateException("node is read only");
		if (val == null) 
        	throw new IllegalArgumentException("val cannot be null");
    	boolean existing = this.getBooleanField();
		if (val.getValue() != existing)
			this.recordFieldUpdate(_idxBooleanField, existing, val.getValue());
    	_fldBooleanField.setValueFrom(val);
    	_isDirty = true;
    }
    
    /**
     * Gets the XbufField underlying this field
     * @return this field's underlying XbufField.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
		// Throws when unset instead of returning the primitive that getBooleanField would give.
		if (!hasBooleanField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getBooleanField();	
    }

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final boolean getBooleanField(boolean defaultIfNotSet) {
		// The default applies only when the field is unset. A stored false is returned as false.
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}

	@Override
	public final boolean hasBooleanField() {
		return _fldBooleanField.hasValue();
	}

	@Override
	public final void clearBooleanField() {
		// Clearing records no update, only the dirty flag.
		_fldBooleanField.clearValue();
		_isDirty = true;
	}
	
	/**
	* Gets the Xbuf specific field id for field booleanField
	* @return the Xbuf field id
	*/
	public static final int getBooleanFieldFieldId() {
		// The field id is a fixed constant and does not depend on the JSON property order declared
		// on the class.
		return 24;
	}
	
	// **************** byteField ******************
    
	@Deprecated
	@JsonProperty("byteField")
    @Override
    public final void setByteField(byte val) {
		if (this.readOnly)	
			throw new IllegalStateException("node is read only");
        
    	byte existing = this.getByteField();
		if (val != existing)
			this.recordFieldUpdate(_idxByteField, existing, val);
		_fldByteField.setValue(val);
		_isDirty = true;
	}

    /**
     * Sets the field value for chaining
     * @param val the value to set
     * @return this node
     */
    @Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1WithFieldRefs byteField(byte val) {
        setByteField(val);
        return this;
    }
	
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("byteField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final byte getByteField() {
		// Like the other primitive getters, this returns a value even when unset. Check
		// hasByteField first.
		return _fldByteField.getValue();
	}

    /**
     * Sets the field value from another XbufField
     * @param val the value to set
     */
    @Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final void setByteFieldFrom(com.prilavia.xbuf.XbufVariableByteField val) {
    	if (this.readOnly)
    		throw new IllegalStateException("node is read only");
		if (val == null) 
        	throw new IllegalArgumentException("val cannot be null");
    	byte existing = this.getByteField();
		if (val.getValue() != existing)
			this.recordFieldUpdate(_idxByteField, existing, val.getValue());
    	_fldByteField.setValueFrom(val);
    	_isDirty = true;
    }
    
    /**
     * Gets the XbufField underlying this field
     * @return this field's underlying XbufField.
     */
    @Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final byte getByteFieldOrThrow() {
		if (!hasByteField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getByteField();	
    }

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final byte getByteField(byte defaultIfNotSet) {
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}

	@Override
	@Deprecated
	public final boolean hasByteField() {
		return _fldByteField.hasValue();
	}

	@Override
	@Deprecated
	public final void clearByteField() {
		_fldByteField.clearValue();
		_isDirty = true;
	}
	
	/**
	* Gets the Xbuf specific field id for field byteField
	* @return the Xbuf field id
	*/
	public static final int getByteFieldFieldId() {
		return 26;
	}
	
	// **************** charField ******************
    
	@JsonProperty("charField")
    @Override
    public final void setCharField(char val) {
		if (this.readOnly)	
			throw new IllegalStateException("node is read only");
        
    	char existing = this.getCharField();
		if (val != existing)
			this.recordFieldUpdate(_idxCharField, existing, val);
		_fldCharField.setValue(val);
		_isDirty = true;
	}

    /**
     * Sets the field value for chaining
     * @param val the value to set
     * @return this node
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1WithFieldRefs charField(char val) {
        setCharField(val);
        return this;
    }
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final char getCharField() {
		// Returns a value even when unset. Check hasCharField to tell the difference.
		return _fldCharField.getValue();
	}

    /**
     * Sets the field value from another XbufField
     * @param val the value to set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharFieldFrom(com.prilavia.xbuf.XbufVariableCharField val) {
    	if (this.readOnly)
    		throw new IllegalStateException("node is read only");
		if (val == null) 
        	throw new IllegalArgumentException("val cannot be null");
    	char existing = this.getCharField();
		if (val.getValue() != existing)
			this.recordFieldUpdate(_idxCharField, existing, val.getValue());
    	_fldCharField.setValueFrom(val);
    	_isDirty = true;
    }
    
    /**
     * Gets the XbufField underlying this field
     * @return this field's underlying XbufField.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableCharField getCharFieldField() {
        return _fldCharField;
    }

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final char getCharFieldOrThrow() {
		if (!hasCharField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getCharField();	
    }

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final char getCharField(char defaultIfNotSet) {
		return hasCharField() ? getCharField() : defaultIfNotSet;
	}

	@Override
	public final boolean hasCharField() {
		return _fldCharField.hasValue();
	}

	@Override
	public final void clearCharField() {
		_fldCharField.clearValue();
		_isDirty = true;
	}
	
	/**
	* Gets the Xbuf specific field id for field charField
	* @return the Xbuf field id
	*/
	public static final int getCharFieldFieldId() {
		return 44;
	}
	
	// **************** shortField ******************
    
	@JsonProperty("shortField")
    @Override
    public final void setShortField(short val) {
		if (this.readOnly)	
			throw new IllegalStateException("node is read only");
        
    	short existing = this.getShortField();
		if (val != existing)
			this.recordFieldUpdate(_idxShortField, existing, val);
		_fldShortField.setValue(val);
		_isDirty = true;
	}

    /**
     * Sets the field value for chaining
     * @param val the value to set
     * @return this node
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1WithFieldRefs shortField(short val) {
        setShortField(val);
        return this;
    }
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("shortField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final short getShortField() {
		// Returns a value even when unset. Check hasShortField to tell the difference.
		return _fldShortField.getValue();
	}

    /**
     * Sets the field value from another XbufField
     * @param val the value to set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setShortFieldFrom(com.prilavia.xbuf.XbufVariableShortField val) {
    	if (this.readOnly)
    		throw new IllegalStateException("node is read only");
		if (val == null) 
        	throw new IllegalArgumentException("val cannot be null");
    	short existing = this.getShortField();
		if (val.getValue() != existing)
			this.recordFieldUpdate(_idxShortField, existing, val.getValue());
    	_fldShortField.setValueFrom(val);
    	_isDirty = true;
    }
    
    /**
     * Gets the XbufField underlying this field
     * @return this field's underlying XbufField.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final short getShortFieldOrThrow() {
		if (!hasShortField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getShortField();	
    }

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final short getShortField(short defaultIfNotSet) {
		return hasShortField() ? getShortField() : defaultIfNotSet;
	}

	@Override
	public final boolean hasShortField() {
		return _fldShortField.hasValue();
	}

	@Override
	public final void clearShortField() {
		_fldShortField.clearValue();
		_isDirty = true;
	}
	
	/**
	* Gets the Xbuf specific field id for field shortField
	* @return the Xbuf field id
	*/
	public static final int getShortFieldFieldId() {
		return 28;
	}
	
	// **************** intField ******************
    
	@JsonProperty("intField")
    @Override
    public final void setIntField(int val) {
		if (this.readOnly)	
			throw new IllegalStateException("node is read only");
        
    	int existing = this.getIntField();
		if (val != existing)
			this.recordFieldUpdate(_idxIntField, existing, val);
		_fldIntField.setValue(val);
		_isDirty = true;
	}

    /**
     * Sets the field value for chaining
     * @param val the value to set
     * @return this node
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1WithFieldRefs intField(int val) {
        setIntField(val);
        return this;
    }
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final int getIntField() {
		// Returns a value even when unset. Check hasIntField to tell the difference.
		return _fldIntField.getValue();
	}

    /**
     * Sets the field value from another XbufField
     * @param val the value to set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIntFieldFrom(com.prilavia.xbuf.XbufVariableIntField val) {
    	if (this.readOnly)
    		throw new IllegalStateException("node is read only");
		if (val == null) 
        	throw new IllegalArgumentException("val cannot be null");
    	int existing = this.getIntField();
		if (val.getValue() != existing)
			this.recordFieldUpdate(_idxIntField, existing, val.getValue());
    	_fldIntField.setValueFrom(val);
    	_isDirty = true;
    }
    
    /**
     * Gets the XbufField underlying this field
     * @return this field's underlying XbufField.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntField getIntFieldField() {
        return _fldIntField;
    }

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getIntFieldOrThrow() {
		if (!hasIntField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getIntField();	
    }

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getIntField(int defaultIfNotSet) {
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}

	@Override
	public final boolean hasIntField() {
		return _fldIntField.hasValue();
	}

	@Override
	public final void clearIntField() {
		_fldIntField.clearValue();
		_isDirty = true;
	}
	
	/**
	* Gets the Xbuf specific field id for field intField
	* @return the Xbuf field id
	*/
	public static final int getIntFieldFieldId() {
		return 30;
	}
	
	// **************** longField ******************
    
	@JsonProperty("longField")
    @Override
    public final void setLongField(long val) {
		if (this.readOnly)	
			throw new IllegalStateException("node is read only");
        
    	long existing = this.getLongField();
		if (val != existing)
			this.recordFieldUpdate(_idxLongField, existing, val);
		_fldLongField.setValue(val);
		_isDirty = true;
	}

    /**
     * Sets the field value for chaining
     * @param val the value to set
     * @return this node
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1WithFieldRefs longField(long val) {
        setLongField(val);
        return this;
    }
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("longField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final long getLongField() {
		// Returns a value even when unset. Check hasLongField to tell the difference.
		return _fldLongField.getValue();
	}

    /**
     * Sets the field value from another XbufField
     * @param val the value to set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLongFieldFrom(com.prilavia.xbuf.XbufVariableLongField val) {
    	if (this.readOnly)
    		throw new IllegalStateException("node is read only");
		if (val == null) 
        	throw new IllegalArgumentException("val cannot be null");
    	long existing = this.getLongField();
		if (val.getValue() != existing)
			this.recordFieldUpdate(_idxLongField, existing, val.getValue());
    	_fldLongField.setValueFrom(val);
    	_isDirty = true;
    }
    
    /**
     * Gets the XbufField underlying this field
     * @return this field's underlying XbufField.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getLongFieldField() {
        return _fldLongField;
    }

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getLongFieldOrThrow() {
		if (!hasLongField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getLongField();	
    }

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getLongField(long defaultIfNotSet) {
		return hasLongField() ? getLongField() : defaultIfNotSet;
	}

	@Override
	public final boolean hasLongField() {
		return _fldLongField.hasValue();
	}

	@Override
	public final void clearLongField() {
		_fldLongField.clearValue();
		_isDirty = true;
	}
	
	/**
	* Gets the Xbuf specific field id for field longField
	* @return the Xbuf field id
	*/
	public static final int getLongFieldFieldId() {
		return 32;
	}
	
	// **************** floatField ******************
    
	@JsonProperty("floatField")
    @Override
    public final void setFloatField(float val) {
		if (this.readOnly)	
			throw new IllegalStateException("node is read only");
        
    	float existing = this.getFloatField();
		// Float comparison follows Java primitive rules. NaN != NaN is true, so writing NaN over
		// NaN still records an update. 0.0f and -0.0f compare equal, so switching between them
		// records nothing.
		if (val != existing)
			this.recordFieldUpdate(_idxFloatField, existing, val);
		_fldFloatField.setValue(val);
		_isDirty = true;
	}

    /**
     * Sets the field value for chaining
     * @param val the value to set
     * @return this node
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1WithFieldRefs floatField(float val) {
        setFloatField(val);
        return this;
    }
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("floatField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final float getFloatField() {
		// Returns a value even when unset. Check hasFloatField to tell the difference.
		return _fldFloatField.getValue();
	}

    /**
     * Sets the field value from another XbufField
     * @param val the value to set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFloatFieldFrom(com.prilavia.xbuf.XbufFloatField val) {
    	if (this.readOnly)
    		throw new IllegalStateException("node is read only");
		if (val == null) 
        	throw new IllegalArgumentException("val cannot be null");
    	float existing = this.getFloatField();
		if (val.getValue() != existing)
			this.recordFieldUpdate(_idxFloatField, existing, val.getValue());
    	_fldFloatField.setValueFrom(val);
    	_isDirty = true;
    }
    
    /**
     * Gets the XbufField underlying this field
     * @return this field's underlying XbufField.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufFloatField getFloatFieldField() {
        return _fldFloatField;
    }

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final float getFloatFieldOrThrow() {
		if (!hasFloatField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getFloatField();	
    }

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final float getFloatField(float defaultIfNotSet) {
		return hasFloatField() ? getFloatField() : defaultIfNotSet;
	}

	@Override
	public final boolean hasFloatField() {
		return _fldFloatField.hasValue();
	}

	@Override
	public final void clearFloatField() {
		_fldFloatField.clearValue();
		_isDirty = true;
	}
	
	/**
	* Gets the Xbuf specific field id for field floatField
	* @return the Xbuf field id
	*/
	public static final int getFloatFieldFieldId() {
		return 34;
	}
	
	// **************** doubleField ******************
    
	@JsonProperty("doubleField")
    @Override
    public final void setDoubleField(double val) {
		if (this.readOnly)	
			throw new IllegalStateException("node is read only");
        
    	double existing = this.getDoubleField();
		// Same primitive rules as float: a NaN over NaN is recorded, and a sign change of zero is
		// not.
		if (val != existing)
			this.recordFieldUpdate(_idxDoubleField, existing, val);
		_fldDoubleField.setValue(val);
		_isDirty = true;
	}

    /**
     * Sets the field value for chaining
     * @param val the value to set
     * @return this node
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1WithFieldRefs doubleField(double val) {
        setDoubleField(val);
        return this;
    }
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("doubleField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final double getDoubleField() {
		// Returns a value even when unset. Check hasDoubleField to tell the difference.
		return _fldDoubleField.getValue();
	}

    /**
     * Sets the field value from another XbufField
     * @param val the value to set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDoubleFieldFrom(com.prilavia.xbuf.XbufDoubleField val) {
    	if (this.readOnly)
    		throw new IllegalStateException("node is read only");
		if (val == null) 
        	throw new IllegalArgumentException("val cannot be null");
    	double existing = this.getDoubleField();
		if (val.getValue() != existing)
			this.recordFieldUpdate(_idxDoubleField, existing, val.getValue());
    	_fldDoubleField.setValueFrom(val);
    	_isDirty = true;
    }
    
    /**
     * Gets the XbufField underlying this field
     * @return this field's underlying XbufField.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufDoubleField getDoubleFieldField() {
        return _fldDoubleField;
    }

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final double getDoubleFieldOrThrow() {
		if (!hasDoubleField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getDoubleField();	
    }

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final double getDoubleField(double defaultIfNotSet) {
		return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
	}

	@Override
	public final boolean hasDoubleField() {
		return _fldDoubleField.hasValue();
	}

	@Override
	public final void clearDoubleField() {
		_fldDoubleField.clearValue();
		_isDirty = true;
	}
	
	/**
	* Gets the Xbuf specific field id for field doubleField
	* @return the Xbuf field id
	*/
	public static final int getDoubleFieldFieldId() {
		return 36;
	}
	
	// **************** dateField ******************
    
	@JsonProperty("dateField")
    @Override
    public final void setDateField(java.util.Date val) {
		if (this.readOnly)	
			throw new IllegalStateException("node is read only");
        
        java.util.Date existing = this.getDateField();
		// Null-safe change test. A change is recorded when one side is null and the other is not,
		// or when both are non-null and differ by equals. When both are null nothing is recorded.
		// Calling equals only on a non-null val avoids a NullPointerException.
		if ((val == null && val != existing) || (val != null && !val.equals(existing)))
			this.recordFieldUpdate(_idxDateField, existing, val);
		// negative timestamps are treated as unset
		if (val != null && val.getTime() >= 0)	
			_fldDateField.setValue(val);
		else
			_fldDateField.clearValue();
		// The node is marked dirty whether the date was stored or cleared.
		_isDirty = true;
	}

    /**
     * Sets the field value for chaining
     * @param val the value to set
     * @return this node
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1WithFieldRefs dateField(java.util.Date val) {
        setDateField(val);
        return this;
    }
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("dateField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.util.Date getDateField() {
		// May return null. The NON_NULL inclusion leaves an unset date out of the JSON output.
		return _fldDateField.getValue();
	}

    // Timestamp form of setDateField. It keeps the same read-only check, change recording and
    // negative-means-unset rule, but avoids allocating a Date on the store path.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDateFieldAsTimestamp(long val) {
		if (this.readOnly)	
			throw new IllegalStateException("node is read only");
        
        long existing = this.getDateFieldAsTimestamp();
		// Raw long values are compared here, not Dates, so the test uses the same units as the
		// stored timestamp.
		if (val != existing)
			this.recordFieldUpdate(_idxDateField, existing >= 0 ? new java.util.Date(existing) : null, val >= 0 ? new java.util.Date(val) : null);
		// A timestamp of zero or more is stored. Any negative value clears the field instead of
		// being stored.
		if (val >= 0)
            _fldDateField.setValueAsTimestamp(val);
		else
			_fldDateField.clearValue();
		// The node is marked dirty whether the timestamp was stored or cleared.
		_isDirty = true;
	}

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getDateFieldAsTimestamp() {
		return _fldDateField.getValueAsTimestamp();
	}
	
	
	/**
	* Gets the Xbuf specific field id for field dateField
	* @return the Xbuf field id
	*/
	public static final int getDateFieldFieldId() {
		// The date field id is a fixed constant like the other field ids. It is not in the same
		// numeric range as them.
		return 32724;
	}
    
}
