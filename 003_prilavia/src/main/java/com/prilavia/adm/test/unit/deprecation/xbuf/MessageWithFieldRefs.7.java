package com.prilavia.adm.test.unit.deprecation.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.link.ILnkMessage;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableDateListField;
import java.util.Currency;
import java.util.Date;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 101)
@Deprecated
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField" })
public final class MessageWithFieldRefs extends RogNode implements IMessageWithFieldRefs, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child2.Field _fldChildField;
    private final Child2.ListField _fldChildArrayField;
    private boolean _isDirty;

    @Override
    @Deprecated
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return _fldFloatArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty=true;
    }

    public static final int getDoubleArrayFieldFieldId() {
        return 37;
    }

    @Deprecated
    public static final XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The short id 37 must stay equal to getDoubleArrayFieldFieldId(), or buffers would be
        // tagged for the wrong field.
        return XbufDoubleListField.createFieldBuffer((short) 37, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        // Every mutator rejects writes while the node is read only. The clear methods shown here
        // do not perform this check.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The list is always cleared first, so a null or empty array leaves the field unset rather
        // than keeping the old values. The same clear-then-fill order is used by the other list
        // setters.
        _fldDoubleArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty=true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleArrayField.clearValue();
        // toFirst() rewinds the iterator before the emptiness test, so an iterator that was partly
        // consumed is still copied from its first element.
        if(val != null && val.toFirst().hasNext()) {
            _fldDoubleArrayField.setValuesFrom(val);
        }
        _isDirty=true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleArrayField.addValue(val);
        _isDirty=true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        // Returns null when the field was never set, so JSON output omits the property together
        // with the NON_EMPTY rule. A set field returns a new array from getValuesAsArray().
        if(_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    @Deprecated
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        // Substitutes a shared empty constant for an unset field, so callers can loop over the
        // result without a null check.
        final double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return _fldDoubleArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearDoubleArrayField() {
        _fldDoubleArrayField.clearValue();
        _isDirty=true;
    }

    public static final int getStringFieldFieldId() {
        return 38;
    }

    @Override
    @Deprecated
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        // A null val clears the field instead of storing a null value, so hasStringField() is
        // false afterwards.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null) {
            _fldStringField.setValue(val);
        }
        else {
            _fldStringField.clearValue();
        }
        _isDirty=true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs stringField(String val) {
        setStringField(val);
        return this;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _fldStringField.getValue();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void lendStringField(final XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The dirty flag is set here only on the immutable path. The clearing path sets it inside
        // setStringField.
        if(val != null && val.isInitialized() && !val.isNull()) {
            if(val.isImmutable()) {
                _fldStringField.setValue(val);
                _isDirty = true;
            }
            else {
                throw new IllegalArgumentException("value is mutable");
            }
        }
        else {
            setStringField((String) null);
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldStringField.setValueFrom(val);
        _isDirty=true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        if(_fldStringField.hasValue()) {
            final T to = factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        }
        else {
            return null;
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null reference and a null-valued XString both clear the field. Any other value is
        // copied in through setValueFrom.
        if(val != null && !val.isNull()) {
            _fldStringField.setValueFrom(val);
        }
        else {
            _fldStringField.clearValue();
        }
        _isDirty=true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        _fldStringField.getValueTo(val);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return _fldStringField.getRawValue();
    }

    @Deprecated
    @JsonIgnore
    public final void setStringFieldFrom(final XbufStringField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Rejects a null source field instead of clearing, unlike the String and XString setters.
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufStringField getStringFieldField() {
        return _fldStringField;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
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
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if(!hasStringField()) {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        // When the field is unset, val takes the value of defaultIfNotSet, so val must not be null
        // on either path.
        if(hasStringField()) {
            getStringFieldTo(val);
        }
        else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasStringField() {
        return _fldStringField.hasValue();
    }

    @Override
    @Deprecated
    public final void clearStringField() {
        _fldStringField.clearValue();
        _isDirty=true;
    }

    public static final int getStringArrayFieldFieldId() {
        return 39;
    }

    @Deprecated
    public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Field id 39 must match getStringArrayFieldFieldId(). The buffer is configured to throw
        // when a null element is checked.
        return XbufStringListField.createFieldBuffer((short) 39, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldStringArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldStringArrayField.setValues(val);
        }
        _isDirty=true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldStringArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldStringArrayField.setValuesFrom(val);
        }
        _isDirty=true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldStringArrayField.addValue(val);
        _isDirty=true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        if(_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldStringArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    @Deprecated
    public final String[] getStringArrayFieldEmptyIfNull() {
        final String[] val = getStringArrayField();
        // For an unset field this falls back to the field's own getValuesAsArray() instead of a
        // shared constant.
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return _fldStringArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearStringArrayField() {
        _fldStringArrayField.clearValue();
        _isDirty=true;
    }

    public static final int getDateArrayFieldFieldId() {
        return 43;
    }

    @Deprecated
    public static final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Field id 43 must match getDateArrayFieldFieldId(). As with the string list, the buffer
        // throws on null elements.
        return XbufVariableDateListField.createFieldBuffer((short) 43, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDateArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldDateArrayField.setValues(val);
        }
        _isDirty=true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDateArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldDateArrayField.setValuesFrom(val);
        }
        _isDirty=true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDateArrayField.addValue(val);
        _isDirty=true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        if(_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDateArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    @Deprecated
    public final Date[] getDateArrayFieldEmptyIfNull() {
        final Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return _fldDateArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearDateArrayField() {
        _fldDateArrayField.clearValue();
        _isDirty=true;
    }

    public static final int getCurrencyArrayFieldFieldId() {
        return 47;
    }

    @Override
    @Deprecated
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCurrencyArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldCurrencyArrayField.setValues(val);
        }
        _isDirty=true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCurrencyArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldCurrencyArrayField.setValuesFrom(val);
        }
        _isDirty=true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCurrencyArrayField.addValue(val);
        _isDirty=true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        if(_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCurrencyArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    @Deprecated
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        final Currency[] val = getCurrencyArrayField();
        return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return _fldCurrencyArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue();
        _isDirty=true;
    }

    public static final int getChildFieldFieldId() {
        return 41;
    }

    // The JSON name "child2Field" differs from "childField" in @JsonPropertyOrder, so this
    // property is not placed by that ordering.
    @Override
    @Deprecated
    @JsonProperty("child2Field")
    public final void setChildField(Child2 val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The old child is disposed only when a different instance, or null, replaces it. Setting
        // the same instance again must not dispose it, or the field would hold a disposed child.
        final Child2 existing = getChildField();
        if(existing != null && val != existing) {
            existing.dispose();
        }
        if(val != null) {
            _fldChildField.setValue(val);
        }
        else {
            _fldChildField.clearValue();
        }
        _isDirty=true;
    }

    @Override
    @Deprecated
    public final void lendChildField(final Child2 val) {
        if(val != null) {
            val.acquire();
        }
        setChildField(val);
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs childField(Child2 val) {
        setChildField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("child2Field")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() {
        return _fldChildField.getValue();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void getChildFieldTo(final Child2 to) {
        // When the child is unset, to is cleared so it never keeps stale content from an earlier
        // call. to must not be null.
        if(hasChildField()) {
            getChildField().copyInto(to);
        }
        else {
            to.clearContent();
        }
    }

    @Override
    @Deprecated
    public final Child2 takeChildField() {
        final Child2 val = getChildField();
        if(val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final Child2 getChildFieldOrThrow() {
        if(!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getChildField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void getChildFieldToOrThrow(Child2 val) {
        if(!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getChildFieldTo(val);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final Child2 takeChildFieldOrThrow() {
        if(!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return takeChildField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasChildField() {
        return _fldChildField.hasValue();
    }

    @Override
    @Deprecated
    public final void clearChildField() {
        final Child2 existing = getChildField();
        if(existing != null) {
            existing.dispose();
        }
        _fldChildField.clearValue();
        _isDirty=true;
    }

    public static final int getChildArrayFieldFieldId() {
        return 42;
    }

    // The JSON name "child2ArrayField" likewise differs from the "childArrayField" entry used in
    // the property order.
    @Override
    @Deprecated
    @JsonProperty("child2ArrayField")
    public final void setChildArrayField(Child2[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Disposes every child currently in the list before clearing it, so a child passed back in
        // val that is already in the list is disposed and then re-added. Callers must not pass
        // children they expect to keep alive unless those children were acquired first.
        final XIterator<Child2> existing = _fldChildArrayField.getValueIterator(true);
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                final Child2 v = existing.next();
                if(v != null) {
                    v.dispose();
                }
            }
        }
        _fldChildArrayField.clearValue();
        if(val != null) {
            // Null entries in val are dropped, not stored, so the stored list can be shorter than
            // val. A null or empty val leaves the list cleared but still marks the node dirty.
            for(int i = 0; i < val.length; ++i) {
                if(val[i] != null) {
                    _fldChildArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty=true;
    }

}
