package com.prilavia.adm.test.unit.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.ERogFieldNotSetException;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}" )
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType", "enumField",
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
"xRogLongKey",
"xRogShortKey",
"xRogDoubleKey",
"xRogFloatKey",
"xRogIntKey",
"xRogByteKey",
"xRogCharKey"

	,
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
	"doubleArrayField"
		,
	"stringField",
	"stringArrayField",
	"pooledStringField",
	"dateArrayField",
	"currencyArrayField"
		,
	"childField",
	"childArrayField"
	,

	"longMapField"
		,
		"childQueueField"
	,
	
	"xRogStrKey"
})
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
public final class Child1 extends com.prilavia.rog.impl.RogContainerNode implements IChild1, com.prilavia.rog.IRogJsonizable
{
	// Backing storage for the field "stringArrayField"
	private java.lang.String[] _usrStringArrayField;

	// Backing storage for the field "dateArrayField"
	private java.util.Date[] _usrDateArrayField;

	// Backing storage for the field "currencyArrayField"
	private java.util.Currency[] _usrCurrencyArrayField;

	// Backing storage for the field "childField"
	private com.prilavia.adm.test.unit.proto.Child2 _usrChildField;

	// Backing storage for the field "childArrayField"
	private com.prilavia.adm.test.unit.proto.Child2[] _usrChildArrayField;

	//
	// Field methods
	//
	/* field: stringArrayField*/
	/* longName: stringArrayField */
	/* friendlyName: stringArrayField */

    /**
	 * Adds the given stringArrayField value to the array
     * @param v The value to add
     */
    @Override
    @JsonIgnore
    public final void addStringArrayField(String v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        
		// The prior value is recorded before the cache is dropped and the builder changes. Reading
		// it afterwards would return the already-modified array.
		recordFieldUpdate(38L, getStringArrayField());
        // The cache must be dropped here because the builder now holds one more element than the
        // cached array. The next getStringArrayField call rebuilds it, e.g. two cached values plus
        // this one gives a new array of length 3.
        _usrStringArrayField = null;

        builder().addStringArrayField(new String(v));
    }
    /**
	 * Convenience method to set the stringArrayField value and return this
	 * @param val The value to set
	 * @return This Child1
	 */
    @JsonIgnore
    public final Child1 stringArrayField(String[] val) {
     	setStringArrayField(val);
     	return this;
    }

	@Override
	@JsonProperty("stringArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        // The cached array is built from the message only on the first read after a change. Every
        // mutator nulls it or replaces it, so a later read rebuilds it from the current values.
        if (_usrStringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            _usrStringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
			for (String val :  messageOrBuilder().getStringArrayFieldList()) {
				_usrStringArrayField[i++] = val;
			} 
        }
        return _usrStringArrayField;
	}

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() { 
        final String[] val = getStringArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY;
	}
	
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator() { 
       return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
	}
	
    /**
	 * Clears array value
	 */
    @Override
    public final void clearStringArrayField() {
        builder().clearStringArrayField();
        _usrStringArrayField = null;
    }

	/* field: pooledStringField*/
	/* longName: pooledStringField */
	/* friendlyName: pooledStringField */

	public final static int getPooledStringFieldFieldId() {
        return 32711;
    }
	
    /**
	 * Sets the pooledStringField value
     * @param val The value to set
     */
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String old = getPooledStringField();
        // An update is recorded only when the value actually changes: null to non-null, non-null
        // to null, or a different string. Setting an equal value changes the builder but records
        // nothing.
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
		    recordFieldUpdate(_idxPooledStringField, old, val);
        }
        if (val != null) {
            builder().setPooledStringField(val);
        } else {
            builder().clearPooledStringField();
        }
    }
    
	/**
	 * Convenience method to set the pooledStringField value and return this
	 * @param val The value to set
	 * @return This Child1
	 */
    @JsonIgnore
	public final Child1 pooledStringField(final String val) {
		setPooledStringField(val);
		return this;
	}

	@JsonIgnore
	public final Child1 pooledStringField(XString val) {
		setPooledStringFieldFrom(val);
		return this;
	}
	
	@Override
	@JsonProperty("pooledStringField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
		return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
	}
	

	@Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
		// An uninitialized XString, a null-valued XString and a null reference are all treated the
		// same way and clear the field.
		if (val == null || !val.isInitialized() || val.isNull()) {
			setPooledStringField((String)null);
		} else {
			// Only an immutable XString can be lent, because its string value is taken as is and
			// must not change afterwards.
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			setPooledStringField(val.getValue());
		}
	}
	
	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(long val) {
		setPooledStringField(String.valueOf(val));
	}
		
	@SuppressWarnings("unchecked")
	@Override
	@JsonIgnore
 	public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
		final String val = getPooledStringField(); 
		if (val != null) {
			// The factory's create is called with false as its second argument. Nothing is created
			// when the field is unset, and null is returned instead.
			return (T)factory.create(val, false);
		}
		return null;
	}

	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(XString val) {
		setPooledStringField(val != null ? val.getValue() : null);
	}
	
	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(XString val) {
		// When the field is unset, the target receives a null value rather than being left
		// unchanged.
		val.setValue(getPooledStringField());
	}
	
	@Override
	@JsonIgnore
	public final XString getPooledStringFieldUnsafe() {
		return XString.create(getPooledStringField());
	}
	
	@Override
	@JsonIgnore
	public final String getPooledStringFieldOrThrow() {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set"); 
		}
		return getPooledStringField();
	}
	
	@Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set"); 
		}		
		return getPooledStringFieldTo(factory);		
	}

	@Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(XString val) {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set"); 
		}		
		getPooledStringFieldTo(val);		
	}
	
	@Override
	@JsonIgnore
	public  XString getPooledStringFieldUnsafeOrThrow() {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set"); 
		}		
		return getPooledStringFieldUnsafe();
	}

    @Override
	@JsonIgnore
	public final String getPooledStringField(String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet; 
	}

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasPooledStringField()) return defaultIfNotSet;
        return getPooledStringFieldTo(factory);
	}
	
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasPooledStringField()) {
        	getPooledStringFieldTo(val);
        } else {
        	// The target receives the default's value. It does not keep a reference to the default
        	// object.
        	val.setValue(defaultIfNotSet);
        }
    }
    
    @Override
	@JsonIgnore
	public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
	}  
        
    /**
	 * Clears pooledStringField value
	 */
    @Override
    public final void clearPooledStringField() {
        builder().clearPooledStringField();
    }

    /**
	 * Checks if the pooledStringField has been set
	 */
    @Override
    public final boolean hasPooledStringField() {
        return messageOrBuilder().hasPooledStringField();
    }

	/* field: dateArrayField*/
	/* longName: dateArrayField */
	/* friendlyName: dateArrayField */

	public final static int getDateArrayFieldFieldId() {
        return 32709;
    }
	
    /**
	 * Sets the dateArrayField value
     * @param val The value to set
     */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(java.util.Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
  		if (val != null) {
        	if (val.length > 0) {
	            for (int i = 0; i < val.length; ++i) {
		            if (val[i] == null) {
				        throw new NullPointerException("Can't add a null value to an array field.");
	                }
	            }
	        }
        }
        // This compares references, not contents. Passing back the same array instance returned by
        // the getter records nothing and leaves the builder untouched.
        if (val != getDateArrayField()) {
			// 40L is the same value used by setDateArrayFieldFrom and addDateArrayField, so every
			// change to this field is recorded under one key.
			recordFieldUpdate(40L, getDateArrayField());
        	_usrDateArrayField = val;
            builder().clearDateArrayField();
            if (val != null) {
              for (java.util.Date v : val) {
                  // Dates are stored as epoch milliseconds. The getter turns them back into new
                  // Date objects, so a reader sees equal values but not the instances passed in
                  // here.
                  builder().addDateArrayField(v.getTime());
              }
            }
        }
    }

	@Override
	@JsonIgnore
	public final void setDateArrayFieldFrom(XIterator<java.util.Date> val) {
		if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
		if (val == null) {
			setDateArrayField((java.util.Date[])null);
			return;
		}
		
        // All elements are checked for null before anything is changed. A null partway through
        // throws while the field still holds its old values.
        if (val.toFirst().hasNext()) {
	        while (val.hasNext()) {
	            if (val.next() == null) {
			        throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }

		val.toFirst();
		if (!val.hasNext()) {
			setDateArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY);
			return;
		} else if (val instanceof com.prilavia.lang.XDateArrayIterator) {
			final com.prilavia.lang.XDateArrayIterator a = (com.prilavia.lang.XDateArrayIterator)val;
			java.util.Date[] vArray = (java.util.Date[])a.array();
			if (vArray.length != a.length()) {
				vArray = new java.util.Date[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setDateArrayField(vArray);
			val.toFirst();
		} else {
			// For any other iterator the values are streamed straight into the builder. The cache
			// is left null, so the next read rebuilds it from the stored millisecond values.
			recordFieldUpdate(40L, getDateArrayField());
	        _usrDateArrayField = null;
	        builder().clearDateArrayField();
			while (val.hasNext()) {
				final java.util.Date v = val.next();
				builder().addDateArrayField(v.getTime());
			}
			// The iterator is rewound on every path, so the caller can iterate it again after the
			// call.
			val.toFirst();
		}
		
    }
    
    /**
	 * Adds the given dateArrayField value to the array
     * @param v The value to add
     */
    @Override
    @JsonIgnore
    public final void addDateArrayField(java.util.Date v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
		
		// An add always records an update, even though it is not compared against the old
		// contents. Each added element counts as a change.
		recordFieldUpdate(40L, getDateArrayField());
        _usrDateArrayField = null;

        builder().addDateArrayField(v.getTime());
    }
    /**
	 * Convenience method to set the dateArrayField value and return this
	 * @param val The value to set
	 * @return This Child1
	 */
    @JsonIgnore
    public final Child1 dateArrayField(java.util.Date[] val) {
     	setDateArrayField(val);
     	return this;
    }

	@Override
	@JsonProperty("dateArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField() {
        if (_usrDateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            _usrDateArrayField = new java.util.Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
			for (long val :  messageOrBuilder().getDateArrayFieldList()) {
				_usrDateArrayField[i++] = new java.util.Date(val);
			} 
        }
        return _usrDateArrayField;
	}

    @Override
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() { 
        final java.util.Date[] val = getDateArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
	}
	
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator() { 
       return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
	}
	
    /**
	 * Clears array value
	 */
    @Override
    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        _usrDateArrayField = null;
    }

	/* field: currencyArrayField*/
	/* longName: currencyArrayField */
	/* friendlyName: currencyArrayField */

	public final static int getCurrencyArrayFieldFieldId() {
        return 32707;
    }
	
    /**
	 * Sets the currencyArrayField value
     * @param val The value to set
     */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
  		if (val != null) {
        	if (val.length > 0) {
	            for (int i = 0; i < val.length; ++i) {
		            if (val[i] == null) {
				        throw new NullPointerException("Can't add a null value to an array field.");
	                }
	            }
	        }
        }
        if (val != getCurrencyArrayField()) {
			recordFieldUpdate(41L, getCurrencyArrayField());
        	_usrCurrencyArrayField = val;
            builder().clearCurrencyArrayField();
            if (val != null) {
              for (java.util.Currency v : val) {
                  // Currencies are stored by their currency code. The getter rebuilds them with
                  // Currency.getInstance, which returns the shared instance for each code.
                  builder().addCurrencyArrayField(v.getCurrencyCode());
              }
            }
        }
    }

	@Override
	@JsonIgnore
	public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
		if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
		if (val == null) {
			setCurrencyArrayField((java.util.Currency[])null);
			return;
		}
		
        if (val.toFirst().hasNext()) {
	        while (val.hasNext()) {
	            if (val.next() == null) {
			        throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }

		val.toFirst();
		if (!val.hasNext()) {
			setCurrencyArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY);
			return;
		} else if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
			final com.prilavia.lang.XArrayIterator<?> a = (com.prilavia.lang.XArrayIterator<?>)val;
			java.util.Currency[] vArray = (java.util.Currency[])a.array();
			if (vArray.length != a.length()) {
				vArray = new java.util.Currency[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setCurrencyArrayField(vArray);
			val.toFirst();
		} else {
			recordFieldUpdate(41L, getCurrencyArrayField());
	        _usrCurrencyArrayField = null;
	        builder().clearCurrencyArrayField();
			while (val.hasNext()) {
				final java.util.Currency v = val.next();
				builder().addCurrencyArrayField(v.getCurrencyCode());
			}
			val.toFirst();
		}
		
    }
    
    /**
	 * Adds the given currencyArrayField value to the array
     * @param v The value to add
     */
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
		
		recordFieldUpdate(41L, getCurrencyArrayField());
        _usrCurrencyArrayField = null;

        builder().addCurrencyArrayField(v.getCurrencyCode());
    }
    /**
	 * Convenience method to set the currencyArrayField value and return this
	 * @param val The value to set
	 * @return This Child1
	 */
    @JsonIgnore
    public final Child1 currencyArrayField(java.util.Currency[] val) {
     	setCurrencyArrayField(val);
     	return this;
    }

	@Override
	@JsonProperty("currencyArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
        if (_usrCurrencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _usrCurrencyArrayField = new java.util.Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
			for (String val :  messageOrBuilder().getCurrencyArrayFieldList()) {
				// Each stored code is resolved once, when the cache is built. Later reads return
				// the same cached array until a mutator drops it.
				_usrCurrencyArrayField[i++] = java.util.Currency.getInstance(val);
			} 
        }
        return _usrCurrencyArrayField;
	}

    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() { 
        final java.util.Currency[] val = getCurrencyArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}
	
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator <java.util.Currency> getCurrencyArrayFieldIterator() { 
       return new com.prilavia.lang.XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
	}
	
    /**
	 * Clears array value
	 */
    @Override
    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        _usrCurrencyArrayField = null;
    }

	/* field: childField*/
	/* longName: childField */
	/* friendlyName: childField */

	public final static int getChildFieldFieldId() {
        return 32706;
    }
	
    /**
	 * Sets the childField value
     * @param val The value to set
     */
    @Override
    @JsonProperty("childField")
    public final void setChildField(com.prilavia.adm.test.unit.proto.Child2 val/*child*/) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final com.prilavia.adm.test.unit.proto.Child2 old = getChildField();
        // This compares references. Setting the same Child2 instance again records nothing and
        // does not re-copy its message into the builder.
        if (val != old) {
		    recordFieldUpdate(_idxChildField, old, val /*child*/);
			_usrChildField = val;
            if (val != null) {
                // The builder stores the child's message, while the cache keeps the instance
                // itself, so getChildField returns the very object that was set.
                builder().setChildField(val.message());
            } else {
                builder().clearChildField();
            }
        }
    }
    
	/**
	 * Convenience method to set the childField value and return this
	 * @param val The value to set
	 * @return This Child1
	 */
    @JsonIgnore
	public final Child1 childField(final com.prilavia.adm.test.unit.proto.Child2 val) {
		setChildField(val);
		return this;
	}

	@Override
	public final void lendChildField(com.prilavia.adm.test.unit.proto.Child2 val) {
		setChildField(val);
	}

	@Override
	@JsonProperty("childField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.proto.Child2 getChildField() {
        if (_usrChildField == null && messageOrBuilder().hasChildField()) {
            // On first access after a load, the child is wrapped once from the stored message and
            // cached. Later calls return the same instance until the field is cleared or set
            // again.
            _usrChildField = com.prilavia.adm.test.unit.proto.Child2.createFromProtoMessage(messageOrBuilder().getChildField());
        }
        return _usrChildField;
	}
	
    /**
	 * Copies the contents of this node into the given instance
	 * @param to The node to copy into
	 */
    @Override
    @JsonIgnore
    public final void getChildFieldTo(com.prilavia.adm.test.unit.proto.Child2 to) {
        if (hasChildField()) {
            getChildField().copyInto(to);        
        } else {
            // With no child set, the target is emptied, so it never keeps stale content from an
            // earlier copy.
            to.clearContent();
        }
    }
    
	/**
	 * Returns the childField value
	 * @return The container node's child node which was defined for field "childField"
	 */
    @Override
    public final com.prilavia.adm.test.unit.proto.Child2 takeChildField() {
        // This returns the cached child itself, not a copy. Changes made to it are changes to this
        // node's child.
        return getChildField();
    }
    
    /**
	 * Returns a message or throws an exception if not set
     * @throws com.prilavia.rog.ERogFieldNotSetException
	 */
    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.proto.Child2 getChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set"); 
        }
        return getChildField();
    }

    /**
	 * Copies into the given value if set, otherwise throws an exception
     * @throws com.prilavia.rog.ERogFieldNotSetException
	 */
    @Override
    @JsonIgnore
    public final void getChildFieldToOrThrow(com.prilavia.adm.test.unit.proto.Child2 val/*child*/) {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set"); 
        }
        getChildFieldTo(val);
    }
    /**
	 * "Takes" the message or throws an exception if not set
     * @throws com.prilavia.rog.ERogFieldNotSetException
	 */
    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.proto.Child2 takeChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set"); 
        }
        return takeChildField();
    }

	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.proto.Child2 getChildField(com.prilavia.adm.test.unit.proto.Child2 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
	}
	
    /**
	 * "Takes" the message or uses the default if not set
     */
    @Override
    @JsonIgnore
    public com.prilavia.adm.test.unit.proto.Child2 takeChildField(com.prilavia.adm.test.unit.proto.Child2 defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    /**
	 * Clears childField value
	 */
    @Override
    public final void clearChildField() {
        builder().clearChildField();
        _usrChildField = null;
    }

    /**
	 * Checks if the childField has been set
	 */
    @Override
    public final boolean hasChildField() {
        return messageOrBuilder().hasChildField();
    }

	/* field: childArrayField*/
	/* longName: childArrayField */
	/* friendlyName: childArrayField */

	public final static int getChildArrayFieldFieldId() {
        return 32705;
    }
	
    /**
	 * Sets the childArrayField value
     * @param val The value to set
     */
    @Override
    @JsonProperty("childArrayField")
    public final void setChildArrayField(com.prilavia.adm.test.unit.proto.Child2[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
  
        // This compares references only. Passing the same array instance returned by
        // getChildArrayField records no update.
        if (val != getChildArrayField()) {
			recordFieldUpdate(43L, getChildArrayField());
        	_usrChildArrayField = val;
            builder().clearChildArrayField();
        }
    }

	@Override
	@JsonIgnore
	public final void setChildArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.proto.Child2> val) {
		if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
		
		if (val == null) {
			setChildArrayField((com.prilavia.adm.test.unit.proto.Child2[])null);
			return;
		}
		
		// The contents are not checked for null here, unlike setDateArrayFieldFrom and
		// setCurrencyArrayFieldFrom. Null elements are passed on to setChildArrayField as they
		// are.
		val.toFirst();
		if (!val.hasNext()) {
			// An empty iterator stores a new zero-length array, not null. This keeps "set but
			// empty" distinct from "unset".
			setChildArrayField(new com.prilavia.adm.test.unit.proto.Child2[0]);
			return;
		} else if (val instanceof XArrayIterator<?>) {
			final XArrayIterator<?> a = (XArrayIterator<?>)val;
			com.prilavia.adm.test.unit.proto.Child2[] vArray = (com.prilavia.adm.test.unit.proto.Child2[])a.array();
			if (vArray.length != a.length()) {
				vArray = new com.prilavia.adm.test.unit.proto.Child2[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setChildArrayField(vArray);
        } else {
			// The first pass counts the elements so the array can be sized exactly. The second
			// pass fills it after a rewind, so the iterator must yield the same sequence both
			// times.
			int len = 0;
			while (val.hasNext()) {
				val.next();
				++len;
			}
			final com.prilavia.adm.test.unit.proto.Child2[] vArray = new com.prilavia.adm.test.unit.proto.Child2[len];
			val.toFirst();
			for (int i = 0; i < len; ++i) {
				vArray[i] = val.next();
			}
			val.toFirst();
			setChildArrayField(vArray);
		}
    }
    
    /**
	 * Adds the given childArrayField value to the array
     * @param val The value to add
     */
    @Override
    @JsonIgnore
    public final void addChildArrayField(com.prilavia.adm.test.unit.proto.Child2 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
            	
        // A null child is silently ignored here, whereas the other array adders throw on null.
        if  (val == null) {
			return;
		}		        
        
		final com.prilavia.adm.test.unit.proto.Child2[] vArray;
        // The append works from the cached array only. It copies that array into one a single slot
        // longer and routes the result through setChildArrayField, so the change is recorded like
        // a full set.
        if (_usrChildArrayField == null) {
			vArray = new com.prilavia.adm.test.unit.proto.Child2[1];
			vArray[0] = val;            
        } else {
            vArray = new com.prilavia.adm.test.unit.proto.Child2[_usrChildArrayField.length + 1];
            System.arraycopy(_usrChildArrayField, 0, vArray, 0, _usrChildArrayField.length);
            vArray[vArray.length -1] = val;
        }
        setChildArrayField(vArray);
        
    }
    
    /**
	 * Sets the childArrayField value from the given iterator
     * @param val The values to set
     */
    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.proto.Child2> val) {
		// Lending behaves exactly like setting from the iterator. Array-backed input may end up
		// sharing its backing array with this node.
		setChildArrayFieldFrom(val);
    }
}
