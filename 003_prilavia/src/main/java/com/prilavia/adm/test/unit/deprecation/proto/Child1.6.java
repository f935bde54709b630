package com.prilavia.adm.test.unit.deprecation.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;

/*
 * Accessors, setters, iterator helpers and clearers for the array and string fields.
 * The deprecated array fields keep a cached copy of the decoded values.
 */
@AdmGenerated(
  encoding = "Protobuf",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 10:39 PM",
    buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid =-1, typeId=1001)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKeyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "xRogStrKeyField"})
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {

    @Deprecated
    private double _usrDoubleArrayField[];

    public static final int getDoubleArrayFieldFieldId() {
        return 32714;
    }
    

    @Override
    @Deprecated
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
                // The comparison is by reference only, so passing back the array returned by the
                // getter, even after changing its elements, records no update and does not rebuild
                // the builder.
                if (val != getDoubleArrayField()) {
            // The old value is recorded before the cache and builder are replaced, because the
            // getter reads from them.
            recordFieldUpdate(30L, getDoubleArrayField());
            // The caller's array becomes the cache without a copy, so later changes to it show
            // through the getter but not in the builder.
            _usrDoubleArrayField = val;
            builder().clearDoubleArrayField();
            if (val != null) {
                for (double v : val) {
                    builder().addDoubleArrayField(new Double(v));
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }
        // The iterator is rewound before use and again after consumption, so callers get it back
        // positioned at the start.
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        // An array iterator hands over its backing array directly when it spans the whole array,
        // so the field then shares that array with the caller; a sub-range is copied first, e.g.
        // offset 2 and length 3 of a 10-element array gives a new 3-element array.
        if (val instanceof com.prilavia.lang.XDoubleArrayIterator) {
            com.prilavia.lang.XDoubleArrayIterator a = (com.prilavia.lang.XDoubleArrayIterator) val;
            double[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(30L, getDoubleArrayField());
            _usrDoubleArrayField = null;
            builder().clearDoubleArrayField();
            while (val.hasNext()) {
                double v = val.next();
                builder().addDoubleArrayField(new Double(v));
            }
            val.toFirst();
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addDoubleArrayField(double v) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // The old value must be captured before the cache is dropped; afterwards the getter would
        // rebuild it including the new element.
        recordFieldUpdate(30L, getDoubleArrayField());
        // Dropping the cache forces the getter to rebuild from the builder, which now holds the
        // appended value.
        _usrDoubleArrayField = null;
        builder().addDoubleArrayField(new Double(v));
    }

    @Deprecated
    @JsonIgnore
    public final Child1 doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        // The cached array is built lazily from the message or builder and kept until a setter,
        // adder or clearer nulls it; an empty list leaves it null, so callers see null rather than
        // an empty array.
        if(_usrDoubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            _usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i=0; 
            for (java.lang.Double val : messageOrBuilder().getDoubleArrayFieldList()) {
                _usrDoubleArrayField[i++] = val;
            }
        }
        return _usrDoubleArrayField;

    }

    @Override
    @Deprecated
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        final double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
        return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }
    

    @Override
    @Deprecated
    public final void clearDoubleArrayField() {
        // Unlike the setters, clearing checks neither the read-only flag nor records an update.
        builder().clearDoubleArrayField();
        _usrDoubleArrayField = null;
    }

    public static final int getStringFieldFieldId() {
        return 32713;
    }
    

    @Override
    @Deprecated
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
                String old = getStringField();
        // An update is recorded only when the value differs: null to non-null, non-null to null,
        // or unequal strings.
        if (val == null && val != old || val != null && !val.equals(old)) {
            recordFieldUpdate(_idxStringField, old, val);
        }
        
        // Null clears the field, so hasStringField then reports false and getStringField returns
        // null.
        if (val != null) {
            builder().setStringField(val);
        } else {
            builder().clearStringField();
        }
    }

    @Deprecated
    @JsonIgnore
    public final Child1 stringField(String val) {
        setStringField(val);
        return this;
    }

    @Deprecated
    @JsonIgnore
    public final Child1 stringField(com.prilavia.lang.XString val) {
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        // An unset field reads as null, not as an empty string.
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void lendStringField(com.prilavia.lang.XString val) {
        // An uninitialised or null-valued XString is treated the same as null and clears the
        // field.
        if (val == null || !val.isInitialized() || val.isNull()) {
          setStringField((String)null);
        } else {
          // Only immutable XString values are accepted, since the value is read once and kept.
          if(!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
          }
          setStringField(val.getValue());
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory) {
        final String val = getStringField();
        if (val != null) {
            // The factory receives the stored string with false as its second argument.
            return factory.create(val,false);
        }
        else return null;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        // The long is stored as its decimal text, e.g. 42 becomes "42".
        setStringField(String.valueOf(val));
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringFieldFrom(com.prilavia.lang.XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val) {
        val.setValue(getStringField());
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe() {
        return com.prilavia.lang.XString.create(getStringField());
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        // These OrThrow variants check presence first, so an unset field raises
        // ERogFieldNotSetException instead of yielding null.
        if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory) {
        if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void getStringFieldToOrThrow(final com.prilavia.lang.XString val) {
        if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
        if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
        if(!hasStringField()) return defaultIfNotSet;
        return getStringFieldTo(factory);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        if(hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearStringField() {
        builder().clearStringField();
    }

    @Override
    @Deprecated
    public final boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }

    @Deprecated
    private String _usrStringArrayField[];

    public static final int getStringArrayFieldFieldId() {
        return 32712;
    }
    

    @Override
    @Deprecated
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
                // Every element is checked before any state changes, so a null element leaves the
                // field untouched.
                if (val != null && val.length > 0) {
            for(int i=0; i<val.length; i++) {
                if(val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        if (val != getStringArrayField()) {
            // Each element is re-wrapped as a new String before going into the builder, while the
            // cache keeps the caller's array as given.
            recordFieldUpdate(32L, getStringArrayField());
            _usrStringArrayField = val;
            builder().clearStringArrayField();
            if (val != null) {
                for (String v : val) {
                    builder().addStringArrayField(new String(v));
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setStringArrayField(null);
            return;
        }
        // A first pass checks for null elements before anything is written; the iterator is
        // rewound afterwards so the second pass starts at the beginning.
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if(val.next() == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores the shared empty array, which the getter still reports as
            // null once the cache is rebuilt from the empty builder.
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XStringArrayIterator) {
            // The cast passes through Object because XIterator of String and XStringArrayIterator
            // are not directly castable.
            com.prilavia.lang.XStringArrayIterator a = (com.prilavia.lang.XStringArrayIterator) (Object) val;
            String[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(32L, getStringArrayField());
            _usrStringArrayField = null;
            builder().clearStringArrayField();
            while (val.hasNext()) {
                String v = val.next();
                builder().addStringArrayField(new String(v));
            }
            val.toFirst();
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addStringArrayField(String v) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(v == null) throw new NullPointerException("Can't add a null value to an array field.");
        recordFieldUpdate(32L, getStringArrayField());
        _usrStringArrayField = null;
        builder().addStringArrayField(new String(v));
    }

    @Deprecated
    @JsonIgnore
    public final Child1 stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        if(_usrStringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            _usrStringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i=0; 
            for (java.lang.String val : messageOrBuilder().getStringArrayFieldList()) {
                _usrStringArrayField[i++] = val;
            }
        }
        return _usrStringArrayField;

    }

    @Override
    @Deprecated
    public final String[] getStringArrayFieldEmptyIfNull() {
        final String[] val = getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator() {
        return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }
    

    @Override
    @Deprecated
    public final void clearStringArrayField() {
        builder().clearStringArrayField();
        _usrStringArrayField = null;
    }

    @Deprecated
    private java.util.Date _usrDateArrayField[];

    public static final int getDateArrayFieldFieldId() {
        return 32710;
    }
    

    @Override
    @Deprecated
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(java.util.Date[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
                if (val != null && val.length > 0) {
            for(int i=0; i<val.length; i++) {
                if(val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        if (val != getDateArrayField()) {
            recordFieldUpdate(33L, getDateArrayField());
            _usrDateArrayField = val;
            builder().clearDateArrayField();
            if (val != null) {
                for (java.util.Date v : val) {
                    // Dates are stored in the builder as epoch milliseconds from getTime.
                    builder().addDateArrayField(v.getTime());
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setDateArrayField(null);
            return;
        }
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if(val.next() == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XDateArrayIterator) {
            com.prilavia.lang.XDateArrayIterator a = (com.prilavia.lang.XDateArrayIterator) val;
            java.util.Date[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new java.util.Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(33L, getDateArrayField());
            _usrDateArrayField = null;
            builder().clearDateArrayField();
            while (val.hasNext()) {
                java.util.Date v = val.next();
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addDateArrayField(java.util.Date v) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(v == null) throw new NullPointerException("Can't add a null value to an array field.");
        recordFieldUpdate(33L, getDateArrayField());
        _usrDateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }

    @Deprecated
    @JsonIgnore
    public final Child1 dateArrayField(java.util.Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField() {
        // Each rebuild creates new Date objects from the stored milliseconds, so Dates changed by
        // a caller after a rebuild do not affect the builder.
        if(_usrDateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            _usrDateArrayField = new java.util.Date[messageOrBuilder().getDateArrayFieldCount()];
            int i=0; 
            for (long l : messageOrBuilder().getDateArrayFieldList()) {
                long val = l;
                _usrDateArrayField[i++] = new java.util.Date(val);
            }
        }
        return _usrDateArrayField;

    }

    @Override
    @Deprecated
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
        final java.util.Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator() {
        return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }
    

    @Override
    @Deprecated
    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        _usrDateArrayField = null;
    }

    @Deprecated
    private java.util.Currency _usrCurrencyArrayField[];

    public static final int getCurrencyArrayFieldFieldId() {
        return 32708;
    }
    

    @Override
    @Deprecated
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
                if (val != null && val.length > 0) {
            for(int i=0; i<val.length; i++) {
                if(val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        if (val != getCurrencyArrayField()) {
            recordFieldUpdate(34L, getCurrencyArrayField());
            _usrCurrencyArrayField = val;
            builder().clearCurrencyArrayField();
            if (val != null) {
                for (java.util.Currency v : val) {
                    // Currencies are stored as their ISO 4217 code strings.
                    builder().addCurrencyArrayField(v.getCurrencyCode());
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if(val.next() == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        // Any XArrayIterator is accepted here; the raw cast assumes its elements are Currency
        // values.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<java.util.Currency> a = (com.prilavia.lang.XArrayIterator) (Object) val;
            java.util.Currency[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new java.util.Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(34L, getCurrencyArrayField());
            _usrCurrencyArrayField = null;
            builder().clearCurrencyArrayField();
            while (val.hasNext()) {
                java.util.Currency v = val.next();
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency v) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(v == null) throw new NullPointerException("Can't add a null value to an array field.");
        recordFieldUpdate(34L, getCurrencyArrayField());
        _usrCurrencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @Deprecated
    @JsonIgnore
    public final Child1 currencyArrayField(java.util.Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
        if(_usrCurrencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _usrCurrencyArrayField = new java.util.Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i=0; 
            for (java.lang.String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                // Each stored code is turned back into a Currency with Currency.getInstance, which
                // throws IllegalArgumentException for a code it does not know.
                _usrCurrencyArrayField[i++] = java.util.Currency.getInstance(val);
            }
        }
        return _usrCurrencyArrayField;

    }

    @Override
    @Deprecated
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        final java.util.Currency[] val = getCurrencyArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }
}
