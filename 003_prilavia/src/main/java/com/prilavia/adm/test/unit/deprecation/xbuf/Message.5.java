package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.link.ILnkMessage;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import java.util.Currency;
import java.util.Date;
import java.util.List;

@Deprecated
@JsonPropertyOrder({ "xRogType", "enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","dateArrayField","currencyArrayField","childField","childArrayField" })
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 1)
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
// These adapters convert each enum constant to and from the int form stored in the repeated enum
// buffers. They are handed to the static createXxxFieldBuffer factories, so they must be assigned
// before any of those factories run.
static final XIntAdapter<Enumeration> _adpEnumArrayField;
static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField;
static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField;
static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField;

private final XbufDoubleField _fldDoubleField;
private final XbufVariableDateField _fldDateField;
private final XbufCurrencyField _fldCurrencyField;
private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
private final XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;
private final XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
private final XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;
// This is set by every mutator that gets past its checks. Clear methods set it even when the field
// was already unset.
private boolean _isDirty;

// -- Methods ------------------------------------------------------

@Override
@Deprecated
public final boolean hasDoubleField() {
    return _fldDoubleField.hasValue();
}

@Override
@Deprecated
public final void clearDoubleField() {
    _fldDoubleField.clearValue();
    // Clearing marks the node dirty even when no value was present.
    _isDirty = true;
}

/**
 * @return The field identifier for the "dateField" field.
 */
static public final int getDateFieldFieldId() {
    // The field ids are fixed wire identifiers. Changing one breaks compatibility with data
    // encoded under the old id.
    return 32723;
}

/**
 * Set the value of the "dateField" field.
 * @param val The value to set.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("dateField")
public final void setDateField(Date val) {
    // Every mutator checks readOnly first, so a read-only node throws IllegalStateException before
    // any field state or the dirty flag is touched.
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    // A negative epoch time clears the field instead of storing it, so a date before the epoch
    // reads back as unset. For example, new Date(-1) leaves hasDateField() false, while new
    // Date(0) is stored.
    if(val != null && val.getTime() >= 0) {
        _fldDateField.setValue(val);
    } else {
        _fldDateField.clearValue();
    }

    _isDirty = true;
}

/**
 * Set the value of the "dateField" field and
 * return a reference to this object.
 * @param val The value to set.
 * @return this.
 */
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final Message dateField(Date val) {
    setDateField(val);
    return this;
}

/**
 * @return The value of the dateField field, null.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("dateField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
public final Date getDateField() {
    return _fldDateField.getValue();
}

/**
 * Set the value of the "dateField" field.
 * @param val The value to set in milliseconds from epoch.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setDateFieldAsTimestamp(long val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    // The timestamp setter applies the same rule as setDateField: values below zero clear the
    // field. Zero itself is kept as a set value.
    if(val >= 0) {
        _fldDateField.setValueAsTimestamp(val);
    } else {
        _fldDateField.clearValue();
    }

    _isDirty = true;
}

/**
 * @return The value of the "dateField" field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final long getDateFieldAsTimestamp() {
    return _fldDateField.getValueAsTimestamp();
}

@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setDateFieldFrom(XbufVariableDateField val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    // Unlike the plain setter, a null source here is rejected with IllegalArgumentException rather
    // than clearing the field. By then the read-only check has already passed, so the field is
    // left unchanged.
    if(val != null) {
        _fldDateField.setValueFrom(val);
    } else {
        throw new IllegalArgumentException("val cannot be null");
    }
    _isDirty = true;
}

@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final XbufVariableDateField getDateFieldField() {
    // This returns the live field object, not a copy. Writing through it skips both the read-only
    // check and the dirty flag.
    return _fldDateField;
}

/**
 * @return The value of the dateField field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final Date getDateFieldOrThrow() {
    // The field is checked with hasDateField first, so an unset date throws
    // ERogFieldNotSetException instead of returning null.
    if(!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
    return getDateField();
}

/**
 * @return The value of the dateField field as a timestamp.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final long getDateFieldAsTimestampOrThrow() {
    // This guard stops an unset field from passing a default timestamp through as if it were a
    // real value.
    if(!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
    return getDateFieldAsTimestamp();
}

/**
 * @return The value of the dateField field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final Date getDateField(Date defaultIfNotSet) {
    // The default is returned only when the field is unset. A stored value is returned even when
    // it equals the default.
    return hasDateField() ? getDateField() : defaultIfNotSet;
}

/**
 * @param defaultIfNotSet The default value to return if the field is not set
 * @return The value of the dateField field as a timestamp.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
    return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
}

@Override
@Deprecated
public final boolean hasDateField() {
    return _fldDateField.hasValue();
}

@Override
@Deprecated
public final void clearDateField() {
    _fldDateField.clearValue();
    _isDirty = true;
}

/**
 * @return The field identifier for the "currencyField" field.
 */
static public final int getCurrencyFieldFieldId() {
    return 32721;
}

/**
 * Set the value of the "currencyField" field.
 * @param val The value to set.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
public final void setCurrencyField(Currency val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    // A null currency clears the field instead of storing null, so getCurrencyField returns null
    // again afterward.
    if(val != null) {
        _fldCurrencyField.setValue(val);
    } else {
        _fldCurrencyField.clearValue();
    }

    _isDirty = true;
}

/**
 * Set the value of the "currencyField" field and
 * return a reference to this object.
 * @param val The value to set.
 * @return this.
 */
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final Message currencyField(Currency val) {
    setCurrencyField(val);
    return this;
}

/**
 * @return The value of the currencyField field, null.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
public final Currency getCurrencyField() {
    return _fldCurrencyField.getValue();
}

@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setCurrencyFieldFrom(XbufCurrencyField val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    // A null source throws instead of clearing, the same way setDateFieldFrom does. To unset the
    // currency, use setCurrencyField(null) or clearCurrencyField().
    if(val != null) {
        _fldCurrencyField.setValueFrom(val);
    } else {
        throw new IllegalArgumentException("val cannot be null");
    }
    _isDirty = true;
}

@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final XbufCurrencyField getCurrencyFieldField() {
    // This returns the live field object, so changes made through it skip both the read-only check
    // and the dirty flag.
    return _fldCurrencyField;
}

/**
 * @return The value of the currencyField field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final Currency getCurrencyFieldOrThrow() {
    if(!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
    return getCurrencyField();
}

/**
 * @return The value of the currencyField field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final Currency getCurrencyField(Currency defaultIfNotSet) {
    return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
}

@Override
@Deprecated
public final boolean hasCurrencyField() {
    return _fldCurrencyField.hasValue();
}

@Override
@Deprecated
public final void clearCurrencyField() {
    _fldCurrencyField.clearValue();
    _isDirty = true;
}

/**
 * @return The field identifier for the "enumArrayField" field.
 */
static public final int getEnumArrayFieldFieldId() {
    return 32749;
}

/**
 * @return A field buffer for the "enumArrayField" field.
 * @param initialBufferLength The initial buffer length in bytes (excluding field metadata)
 * @param isNative True if the created field buffer should be native.
 */
@Deprecated
static public final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
    // The int field id is narrowed to short for the buffer header. Ids such as 32749 fit within
    // the short range of -32768 to 32767; an id above 32767 would wrap to a negative value.
    return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
    	    (short) getEnumArrayFieldFieldId(),
            false,
            XbufField.NullValueCheckPolicy.Ignore,
            initialBufferLength,
            isNative,
            _adpEnumArrayField);
}

/**
 * Set the value of the "enumArrayField" field.
 * @param val The value to set.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
public final void setEnumArrayField(Enumeration[] val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    // An empty or null array on an already empty list returns early, so the node is not marked
    // dirty. Only a real change (a replacement or a clear of a non-empty list) sets _isDirty
    // below.
    if((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0) {
        return;
    }

    if(val != null && val.length > 0) {
        _fldEnumArrayField.setValues(val);
    } else {
        _fldEnumArrayField.clearValue();
    }
    _isDirty = true;
}

/**
 * Set the value of the "enumArrayField" field.
 * @param val the iterator that will supply the values
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

	// A null iterator clears the list. Unlike setEnumArrayField, this path has no early return for
	// an already empty field, so it always marks the node dirty.
	if(val != null) {
        _fldEnumArrayField.setValuesFrom(val);
	} else {
	    _fldEnumArrayField.clearValue();
	}
    _isDirty = true;
}


/**
 * Add the specified entry to the "enumArrayField" field.
 * @param val The value to add.
 */
@Override
@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
public final void addEnumArrayField(Enumeration val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    // Appends a single value and always marks the node dirty, even though the bulk setters skip
    // no-op changes.
    _fldEnumArrayField.addValue(val);
    _isDirty = true;
}

/**
 * Set the value of the "enumArrayField" field and
 * return a reference to this object.
 * @param val the values to set.
 * @return this.
 */
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final Message enumArrayField(Enumeration[] val) {
    setEnumArrayField(val);
    return this;
}



@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setEnumArrayFieldList(List<Enumeration> val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    // An empty or null list on an already empty field returns here without touching _isDirty,
    // matching setEnumArrayField. This keeps a no-op assignment from marking the node dirty.
    if((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) {
        return;
    }

    // The existing values are cleared before the loop because addValue appends. Without this,
    // calling the method twice with [A, B] would leave [A, B, A, B].
    clearEnumArrayField();
    if(val != null && val.size() > 0) {
        for(int i=0; i<val.size(); ++i) {
            _fldEnumArrayField.addValue(val.get(i));
        }
    }
    _isDirty = true;
}

/**
 * @return The value of the enumArrayField field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
public final Enumeration[] getEnumArrayField() {
    // An empty list is returned as null rather than a zero-length array. This fits the NON_EMPTY
    // JSON rule, so an empty list is left out of the serialized output. Callers that cannot take
    // null should use getEnumArrayFieldEmptyIfNull.
    if(_fldEnumArrayField.getValues().size() > 0) {
        // The cast assumes getValuesAsArray produces an array whose runtime type is Enumeration[].
        // Any other type fails here with ClassCastException.
        return (Enumeration[]) _fldEnumArrayField.getValuesAsArray();
    }
    return null;
}

@Override
@Deprecated
public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
    Enumeration[] val = getEnumArrayField();
    // The shared EMPTY_ARRAY is returned whenever the field is empty. Callers receive that same
    // instance each time, so they should not write to it.
    return val != null ? val : Enumeration.EMPTY_ARRAY;
}

/**
 * @return The value of the enumArrayField field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final XIndexedList<Enumeration> getEnumArrayFieldList() {
    // A new list is built and filled on every call, so changes to the returned list do not reach
    // the field.
    XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
    if(_fldEnumArrayField.getValues().size() > 0) {
        XIterator<Enumeration> it = (XIterator) _fldEnumArrayField.getValueIterator();
        while(it.hasNext()) {
            rc.add(it.next());
        }
    }
    return rc;
}

/**
 * @return The value of the enumArrayField field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final XIterator<Enumeration> getEnumArrayFieldIterator() {
    // This iterates the field's own storage rather than a copy. The raw XIterator cast only
    // bridges the generic type of the field's iterator.
    return (XIterator) _fldEnumArrayField.getValueIterator();
}

@Override
@Deprecated
public final void clearEnumArrayField() {
    _fldEnumArrayField.clearValue();
    _isDirty = true;
}

/**
 * @return The field identifier for the "intEnumArrayField" field.
 */
static public final int getIntEnumArrayFieldFieldId() {
    return 32747;
}

/**
 * @return A field buffer for the "intEnumArrayField" field.
 * @param initialBufferLength The initial buffer length in bytes (excluding field metadata)
 * @param isNative True if the created field buffer should be native.
 */
@Deprecated
static public final XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
    return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
    	    (short) getIntEnumArrayFieldFieldId(),
            false,
            XbufField.NullValueCheckPolicy.Ignore,
            initialBufferLength,
            isNative,
            _adpIntEnumArrayField);
}

/**
 * Set the value of the "intEnumArrayField" field.
 * @param val The value to set.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
public final void setIntEnumArrayField(IntEnumeration[] val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    // The early return for a no-op empty assignment works the same way as in setEnumArrayField.
    if((val == null || val.length == 0) && _fldIntEnumArrayField.getValues().size() == 0) {
        return;
    }

    if(val != null && val.length > 0) {
        _fldIntEnumArrayField.setValues(val);
    } else {
        _fldIntEnumArrayField.clearValue();
    }
    _isDirty = true;
}

/**
 * Set the value of the "intEnumArrayField" field.
 * @param val the iterator that will supply the values
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

	if(val != null) {
        _fldIntEnumArrayField.setValuesFrom(val);
	} else {
	    _fldIntEnumArrayField.clearValue();
	}
    _isDirty = true;
}


/**
 * Add the specified entry to the "intEnumArrayField" field.
 * @param val The value to add.
 */
@Override
@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
public final void addIntEnumArrayField(IntEnumeration val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    _fldIntEnumArrayField.addValue(val);
    _isDirty = true;
}

/**
 * Set the value of the "intEnumArrayField" field and
 * return a reference to this object.
 * @param val the values to set.
 * @return this.
 */
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final Message intEnumArrayField(IntEnumeration[] val) {
    setIntEnumArrayField(val);
    return this;
}



@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    if((val == null || val.isEmpty()) && _fldIntEnumArrayField.getValues().size() == 0) {
        return;
    }

    // The list is cleared before re-adding the elements so that it is replaced rather than
    // appended to.
    clearIntEnumArrayField();
    if(val != null && val.size() > 0) {
        for(int i=0; i<val.size(); ++i) {
            _fldIntEnumArrayField.addValue(val.get(i));
        }
    }
    _isDirty = true;
}

/**
 * @return The value of the intEnumArrayField field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
public final IntEnumeration[] getIntEnumArrayField() {
    // An empty list is returned as null so that the NON_EMPTY JSON rule leaves it out.
    if(_fldIntEnumArrayField.getValues().size() > 0) {
        return (IntEnumeration[]) _fldIntEnumArrayField.getValuesAsArray();
    }
    return null;
}

@Override
@Deprecated
public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
    IntEnumeration[] val = getIntEnumArrayField();
    return val != null ? val : IntEnumeration.EMPTY_ARRAY;
}

/**
 * @return The value of the intEnumArrayField field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
    XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
    if(_fldIntEnumArrayField.getValues().size() > 0) {
        XIterator<IntEnumeration> it = (XIterator) _fldIntEnumArrayField.getValueIterator();
        while(it.hasNext()) {
            rc.add(it.next());
        }
    }
    return rc;
}

/**
 * @return The value of the intEnumArrayField field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
    return (XIterator) _fldIntEnumArrayField.getValueIterator();
}

@Override
@Deprecated
public final void clearIntEnumArrayField() {
    _fldIntEnumArrayField.clearValue();
    _isDirty = true;
}

/**
 * @return The field identifier for the "charEnumArrayField" field.
 */
static public final int getCharEnumArrayFieldFieldId() {
    return 32745;
}

/**
 * @return A field buffer for the "charEnumArrayField" field.
 * @param initialBufferLength The initial buffer length in bytes (excluding field metadata)
 * @param isNative True if the created field buffer should be native.
 */
@Deprecated
static public final XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
    return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
    	    (short) getCharEnumArrayFieldFieldId(),
            false,
            XbufField.NullValueCheckPolicy.Ignore,
            initialBufferLength,
            isNative,
            _adpCharEnumArrayField);
}

/**
 * Set the value of the "charEnumArrayField" field.
 * @param val The value to set.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
public final void setCharEnumArrayField(CharEnumeration[] val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    // The early return for a no-op empty assignment works the same way as in setEnumArrayField.
    if((val == null || val.length == 0) && _fldCharEnumArrayField.getValues().size() == 0) {
        return;
    }

    if(val != null && val.length > 0) {
        _fldCharEnumArrayField.setValues(val);
    } else {
        _fldCharEnumArrayField.clearValue();
    }
    _isDirty = true;
}

/**
 * Set the value of the "charEnumArrayField" field.
 * @param val the iterator that will supply the values
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

	if(val != null) {
        _fldCharEnumArrayField.setValuesFrom(val);
	} else {
	    _fldCharEnumArrayField.clearValue();
	}
    _isDirty = true;
}


/**
 * Add the specified entry to the "charEnumArrayField" field.
 * @param val The value to add.
 */
@Override
@com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
public final void addCharEnumArrayField(CharEnumeration val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    _fldCharEnumArrayField.addValue(val);
    _isDirty = true;
}

/**
 * Set the value of the "charEnumArrayField" field and
 * return a reference to this object.
 * @param val the values to set.
 * @return this.
 */
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final Message charEnumArrayField(CharEnumeration[] val) {
    setCharEnumArrayField(val);
    return this;
}



@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    if((val == null || val.isEmpty()) && _fldCharEnumArrayField.getValues().size() == 0) {
        return;
    }

    // The list is cleared before re-adding the elements so that it is replaced rather than
    // appended to.
    clearCharEnumArrayField();
    if(val != null && val.size() > 0) {
        for(int i=0; i<val.size(); ++i) {
            _fldCharEnumArrayField.addValue(val.get(i));
        }
    }
    _isDirty = true;
}

/**
 * @return The value of the charEnumArrayField field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
public final CharEnumeration[] getCharEnumArrayField() {
    // An empty list is returned as null so that the NON_EMPTY JSON rule leaves it out.
    if(_fldCharEnumArrayField.getValues().size() > 0) {
        return (CharEnumeration[]) _fldCharEnumArrayField.getValuesAsArray();
    }
    return null;
}

@Override
@Deprecated
public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
    CharEnumeration[] val = getCharEnumArrayField();
    return val != null ? val : CharEnumeration.EMPTY_ARRAY;
}

/**
 * @return The value of the charEnumArrayField field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
    XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
    if(_fldCharEnumArrayField.getValues().size() > 0) {
        XIterator<CharEnumeration> it = (XIterator) _fldCharEnumArrayField.getValueIterator();
        while(it.hasNext()) {
            rc.add(it.next());
        }
    }
    return rc;
}

/**
 * @return The value of the charEnumArrayField field.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
    return (XIterator) _fldCharEnumArrayField.getValueIterator();
}

@Override
@Deprecated
public final void clearCharEnumArrayField() {
    _fldCharEnumArrayField.clearValue();
    _isDirty = true;
}

/**
 * @return The field identifier for the "stringEnumArrayField" field.
 */
static public final int getStringEnumArrayFieldFieldId() {
    return 32743;
}

/**
 * @return A field buffer for the "stringEnumArrayField" field.
 * @param initialBufferLength The initial buffer length in bytes (excluding field metadata)
 * @param isNative True if the created field buffer should be native.
 */
@Deprecated
static public final XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
    return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
    	    (short) getStringEnumArrayFieldFieldId(),
            false,
            XbufField.NullValueCheckPolicy.Ignore,
            initialBufferLength,
            isNative,
            _adpStringEnumArrayField);
}

/**
 * Set the value of the "stringEnumArrayField" field.
 * @param val The value to set.
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
public final void setStringEnumArrayField(StringEnumeration[] val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    // The early return for a no-op empty assignment works the same way as in setEnumArrayField.
    if((val == null || val.length == 0) && _fldStringEnumArrayField.getValues().size() == 0) {
        return;
    }

    if(val != null && val.length > 0) {
        _fldStringEnumArrayField.setValues(val);
    } else {
        _fldStringEnumArrayField.clearValue();
    }
    _isDirty = true;
}

/**
 * Set the value of the "stringEnumArrayField" field.
 * @param val the iterator that will supply the values
 */
@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

	if(val != null) {
        _fldStringEnumArrayField.setValuesFrom(val);
	} else {
	    _fldStringEnumArrayField.clearValue();
	}
    _isDirty = true;
}


/**
 * Add the specified entry to the "stringEnumArrayField" field.
 * @param val The value to add.
 */
@Override
@com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
public final void addStringEnumArrayField(StringEnumeration val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    _fldStringEnumArrayField.addValue(val);
    _isDirty = true;
}

/**
 * Set the value of the "stringEnumArrayField" field and
 * return a reference to this object.
 * @param val the values to set.
 * @return this.
 */
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final Message stringEnumArrayField(StringEnumeration[] val) {
    setStringEnumArrayField(val);
    return this;
}



@Override
@Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
    if(readOnly) {
        throw new IllegalStateException( "node is read only");
    }

    if((val == null || val.isEmpty()) && _fldStringEnumArrayField.getValues().size() == 0) {
        return;
    }

    // The list is cleared before re-adding the elements so that it is replaced rather than
    // appended to.
    clearStringEnumArrayField();
    if(val != null && val.size() > 0) {
        for(int i=0; i<val.size(); ++i) {
            _fldStringEnumArrayField.addValue(val.get(i));
        }
    }
    _isDirty = true;
}

}
