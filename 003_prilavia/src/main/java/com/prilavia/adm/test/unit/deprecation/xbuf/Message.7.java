package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.link.ILnkMessage;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufStringField;

@com.prilavia.adm.runtime.annotations.AdmGenerated(
    encoding = "Xbuf",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 10:39 PM",
    buildInfo = "${build.version.string}"
)
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(
    factoryClass = Factory.class,
    vfid = -1,
    ofid = -1,
    typeId = 1
)
@com.fasterxml.jackson.annotation.JsonPropertyOrder( {"xRogType","enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","dateArrayField","currencyArrayField","childField","childArrayField"} )
@Deprecated()
public final class Message
    extends 
        com.prilavia.rog.impl.RogNode
    implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    private final com.prilavia.xbuf.XbufDoubleListField _fldDoubleArrayField;
    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    private final XbufStringField _fldStringField;
    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    private final com.prilavia.xbuf.XbufStringListField _fldStringArrayField;
    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    private final com.prilavia.xbuf.XbufVariableDateListField _fldDateArrayField;
    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    private final com.prilavia.xbuf.XbufCurrencyListField _fldCurrencyArrayField;
    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    private final com.prilavia.adm.test.unit.deprecation.xbuf.Child2.Field _fldChildField;
    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    private final com.prilavia.adm.test.unit.deprecation.xbuf.Child2.ListField _fldChildArrayField;
    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    private boolean _isDirty;
	
    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(final double[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0) {
            this._fldDoubleArrayField.setValues(val);
        }
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setDoubleArrayFieldFrom(final XDoubleIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldDoubleArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            this._fldDoubleArrayField.setValuesFrom(val);
        }
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addDoubleArrayField(double val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldDoubleArrayField.addValue(val);
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Message doubleArrayField(final double[] val) {
        this.setDoubleArrayField(val);
        return this;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if (this._fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return this._fldDoubleArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        final double[] val = this.getDoubleArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return this._fldDoubleArrayField.getValueIterator();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final void clearDoubleArrayField() {
        this._fldDoubleArrayField.clearValue();
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    public  static final int getStringFieldFieldId() {
        return 32725;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
    public final void setStringField(final String val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            this._fldStringField.setValue(val);
        } else {
            this._fldStringField.clearValue();
        }
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Message stringField(final String val) {
        this.setStringField(val);
        return this;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Message stringField(final XString val) {
        this.setStringFieldFrom(val);
        return this;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return this._fldStringField.getValue();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void lendStringField(final XString val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.isInitialized() && ! val.isNull()) {
            if (! val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            this._fldStringField.setValue(val);
            this._isDirty = true;
        } else {
            this.setStringField((String)null);
        }
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setStringFieldFrom(final long val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldStringField.setValueFrom(val);
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final XString.Factory<T> factory) {
        if (this._fldStringField.hasValue()) {
            final T to = factory.create(false);
            this._fldStringField.getValueTo(to);
            return to;
        }
        return null;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setStringFieldFrom(final XString val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != null && ! val.isNull()) {
            this._fldStringField.setValueFrom(val);
        } else {
            this._fldStringField.clearValue();
        }
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getStringFieldTo(final XString val) {
        this._fldStringField.getValueTo(val);
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final XString getStringFieldUnsafe() {
        return this._fldStringField.getRawValue();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setStringFieldFrom(final XbufStringField val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldStringField.setValueFrom(val);
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final XbufStringField getStringFieldField() {
        return (XbufStringField)this._fldStringField;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final String getStringFieldOrThrow() {
        if (! this.hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return this.getStringField();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final <T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory) {
        if (! this.hasStringField())  throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return this.getStringFieldTo(factory);
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getStringFieldToOrThrow(final XString val) {
        if (! this.hasStringField())  throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        this.getStringFieldTo(val);
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public XString getStringFieldUnsafeOrThrow() {
        if (! this.hasStringField())  throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return this.getStringFieldUnsafe();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Override()
    @Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final String getStringField(final String defaultIfNotSet) {
        return this.hasStringField() ? this.getStringField() : defaultIfNotSet;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Override()
    @Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet) {
        if (! this.hasStringField()) {
            return defaultIfNotSet;
        }
        return this.getStringFieldTo(factory);
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Override()
    @Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getStringFieldTo(final XString val, final XString defaultIfNotSet) {
        if (this.hasStringField()) {
            this.getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final XString getStringFieldUnsafe(final XString defaultIfNotSet) {
        return this.hasStringField() ? this.getStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final boolean hasStringField() {
        return this._fldStringField.hasValue();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final void clearStringField() {
        this._fldStringField.clearValue();
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    public  static final int getStringArrayFieldFieldId() {
        return 32724;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    public final static com.prilavia.xbuf.XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return com.prilavia.xbuf.XbufStringListField.createFieldBuffer((short)getStringArrayFieldFieldId(), false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
    public final void setStringArrayField(final String[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            this._fldStringArrayField.setValues(val);
        }
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setStringArrayFieldFrom(final XIterator<String> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldStringArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            this._fldStringArrayField.setValuesFrom(val);
        }
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addStringArrayField(final String val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldStringArrayField.addValue(val);
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Message stringArrayField(final String[] val) {
        this.setStringArrayField(val);
        return this;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        if (this._fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            return this._fldStringArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final String[] getStringArrayFieldEmptyIfNull() {
        final String[] val = this.getStringArrayField();
        return val != null ? val : this._fldStringArrayField.getValuesAsArray();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final XStringIterator getStringArrayFieldIterator() {
        return this._fldStringArrayField.getValueIterator();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final void clearStringArrayField() {
        this._fldStringArrayField.clearValue();
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    public  static final int getDateArrayFieldFieldId() {
        return 32722;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    public final static com.prilavia.xbuf.XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return com.prilavia.xbuf.XbufVariableDateListField.createFieldBuffer((short)getDateArrayFieldFieldId(), false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
    public final void setDateArrayField(final java.util.Date[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldDateArrayField.clearValue();
        if (val != null && val.length > 0) {
            this._fldDateArrayField.setValues(val);
        }
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setDateArrayFieldFrom(final XIterator<java.util.Date> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldDateArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            this._fldDateArrayField.setValuesFrom(val);
        }
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addDateArrayField(final java.util.Date val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldDateArrayField.addValue(val);
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Message dateArrayField(final java.util.Date[] val) {
        this.setDateArrayField(val);
        return this;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField() {
        if (this._fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            return this._fldDateArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
        final java.util.Date[] val = this.getDateArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final XDateIterator getDateArrayFieldIterator() {
        return this._fldDateArrayField.getValueIterator();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final void clearDateArrayField() {
        this._fldDateArrayField.clearValue();
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    public  static final int getCurrencyArrayFieldFieldId() {
        return 32720;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(final java.util.Currency[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0) {
            this._fldCurrencyArrayField.setValues(val);
        }
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setCurrencyArrayFieldFrom(final XIterator<java.util.Currency> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldCurrencyArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            this._fldCurrencyArrayField.setValuesFrom(val);
        }
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addCurrencyArrayField(final java.util.Currency val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this._fldCurrencyArrayField.addValue(val);
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Message currencyArrayField(final java.util.Currency[] val) {
        this.setCurrencyArrayField(val);
        return this;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
        if (this._fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            return (java.util.Currency[])this._fldCurrencyArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        final java.util.Currency[] val = this.getCurrencyArrayField();
        return val != null ? val : (java.util.Currency[])this._fldCurrencyArrayField.getValuesAsArray();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return (XIterator) this._fldCurrencyArrayField.getValueIterator();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final void clearCurrencyArrayField() {
        this._fldCurrencyArrayField.clearValue();
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    public  static final int getChildFieldFieldId() {
        return 32719;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonProperty("childField")
    public final void setChildField(final Child2 val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        final Child2 existing = this.getChildField();
        if (existing != null && val != existing) existing.dispose();
        if (val != null) {
            this._fldChildField.setValue(val);
        } else {
            this._fldChildField.clearValue();
        }
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final void lendChildField(final Child2 val) {
        if (val != null) val.acquire();
        this.setChildField(val);
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Message childField(final Child2 val) {
        this.setChildField(val);
        return this;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonProperty("childField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() {
        return (Child2)this._fldChildField.getValue();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getChildFieldTo(final Child2 to) {
        if (this.hasChildField()) {
            this.getChildField().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final Child2 takeChildField() {
        final Child2 val = this.getChildField();
        if (val != null) val.acquire();
        return val;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Child2 getChildFieldOrThrow() {
        if (! this.hasChildField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return this.getChildField();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getChildFieldToOrThrow(final Child2 val) {
        if (! this.hasChildField())  throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        this.getChildFieldTo(val);
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Child2 takeChildFieldOrThrow() {
        if (! this.hasChildField())  throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return this.takeChildField();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Child2 getChildField(final Child2 defaultIfNotSet) {
        return this.hasChildField() ? this.getChildField() : defaultIfNotSet;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public Child2 takeChildField(final Child2 defaultIfNotSet) {
        return this.hasChildField() ? this.takeChildField() : defaultIfNotSet;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final boolean hasChildField() {
        return this._fldChildField.hasValue();
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final void clearChildField() {
        final Child2 existing = this.getChildField();
        if (existing != null) existing.dispose();
        this._fldChildField.clearValue();
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    public  static final int getChildArrayFieldFieldId() {
        return 32718;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonProperty("childArrayField")
    public final void setChildArrayField(final Child2[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        final XIterator<Child2> existing = (XIterator) this._fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                final Child2 v = existing.next();
                if (v != null) v.dispose();
            }
        }
        this._fldChildArrayField.clearValue();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) this._fldChildArrayField.addValue(val[i]);
            }
        }
        this._isDirty = true;
    }

    private final void setChildArrayFieldFrom(final XIterator<Child2> val, boolean acquire) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        final XIterator<Child2> existing = (XIterator) this._fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                final Child2 v = existing.next();
                if (v != null) v.dispose();
            }
        }
        this._fldChildArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final Child2 v = val.next();
                if (v != null) {
                    if (acquire) v.acquire();
                    this._fldChildArrayField.addValue(v);

                }
            }
        }
        this._isDirty = true;
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setChildArrayFieldFrom(final XIterator<Child2> val) {
        this.setChildArrayFieldFrom(val, false);
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void lendChildArrayFieldFrom(final XIterator<Child2> val) {
        this.setChildArrayFieldFrom(val, true);
    }

    /**
    DO NOT EDIT, GENERATED USING ADM 
    */
    @Deprecated()
    @Override()
    public final void lendChildArrayField(final Child2[] val) {
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) val[i].acquire();
            }
        }
        this.setChildArrayField(val);
    }

}
