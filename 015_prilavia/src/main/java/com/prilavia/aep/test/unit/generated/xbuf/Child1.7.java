package com.prilavia.aep.test.unit.generated.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableCharListField;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 100)
@JsonPropertyOrder({
    "xRogType",
    "enumField",
    "enumWithZeroField",
    "booleanField",
    "byteField",
    "shortField",
    "intField",
    "longField",
    "floatField",
    "doubleField",
    "dateField",
    "charField",
    "currencyField",
    "enumArrayField",
    "enumWithZeroArrayField",
    "booleanArrayField",
    "byteArrayField",
    "shortArrayField",
    "intArrayField",
    "longArrayField",
    "floatArrayField",
    "doubleArrayField",
     "stringField",
     "pooledStringField",
     "stringArrayField",
     "dateArrayField",
     "charArrayField",
     "currencyArrayField",
    "child2Field",
    "child2ArrayField",
    "child3Field",
    "child3ArrayField",
    "xRogStrKeyField"
})
public final class Child1 extends RogNode implements IChild1, IXbufDesyncer, IRogJsonizable {
    // Receives each Child2 the iterator of getChild2ArrayFieldIterator yields; an element
    // materialized by desync for the iteration is disposed here, so callers must not keep such an
    // element after the iteration moves past it.
    private static final XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChild2ArrayField =
        new XbufListField.IteratedValueNotificationReceiver<Child2>() {
            @Override
            public final void handleIteratedValue(Child2 value, boolean wasDesyncd) {
                if (wasDesyncd)
                {
                    value.dispose();
                }
            }
        };

    // Same contract as _ivnrChild2ArrayField, for Child3 elements of child3ArrayField.
    private static final XbufListField.IteratedValueNotificationReceiver<Child3> _ivnrChild3ArrayField =
        new XbufListField.IteratedValueNotificationReceiver<Child3>() {
            @Override
            public final void handleIteratedValue(Child3 value, boolean wasDesyncd) {
                if (wasDesyncd)
                {
                    value.dispose();
                }
            }
        };

    private final XbufVariableCharListField _fldCharArrayField;

    private final XbufCurrencyListField _fldCurrencyArrayField;

    private final Child2.Field _fldChild2Field;

    private final Child2.ListField _fldChild2ArrayField;

    private final Child3.Field _fldChild3Field;

    private final Child3.ListField _fldChild3ArrayField;

    private final XbufStringField _fldXRogStrKeyField;

    private boolean _isDirty;


    /**
    * Sets the charArrayField field from the passed in iterator.
    * @param val The value to set
    */
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        // notify cbs
        this.recordFieldUpdate(30l, this.getCharArrayField());

        // Set
        _fldCharArrayField.clearValue();

        // toFirst() rewinds the iterator before the check, so a partly consumed iterator is still
        // copied from its start; a null or empty iterator leaves the field cleared.
        if (val != null && val.toFirst().hasNext())
        {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    /**
    * Adds to the charArrayField field.
    * @param val The value to add
    */
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        // notify cbs
        this.recordFieldUpdate(30l, this.getCharArrayField());
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    /**
    * @return The array field value or null if unset
    */
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        }
        // Return null
        return null;
    }

    /**
    * @return The array field value or an empty array if unset or null
    */
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        final char[] val = this.getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    /**
    * @return The array field value
    */
    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }

    /**
    * clears the charArrayField value
    */
    @Override
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }
    public static final int getCurrencyArrayFieldFieldId() {
        return 48;
    }


    /**
    * Sets the currencyArrayField field from the passed in Array.
    * @param val The value to set
    */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        // notify cbs
        if (val != this.getCurrencyArrayField())
        {
            this.recordFieldUpdate(31L, this.getCurrencyArrayField());
        }

        // Set
        _fldCurrencyArrayField.clearValue();
        // An empty array leaves the field cleared rather than set to zero elements, so the getter
        // then returns null.
        if (val != null && val.length > 0)
        {
            _fldCurrencyArrayField.setValues(val);
        }
        _isDirty = true;
    }

    /**
    * Sets the currencyArrayField field from the passed in iterator.
    * @param val The value to set
    */
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        // notify cbs
        this.recordFieldUpdate(31l, this.getCurrencyArrayField());

        // Set
        _fldCurrencyArrayField.clearValue();

        if (val != null && val.toFirst().hasNext())
        {
            _fldCurrencyArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    /**
    * Adds to the currencyArrayField field.
    * @param val The value to add
    */
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        // notify cbs
        this.recordFieldUpdate(31l, this.getCurrencyArrayField());
        _fldCurrencyArrayField.addValue(val);
        _isDirty = true;
    }

    /**
    * @return The array field value or null if unset
    */
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
        if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            return (java.util.Currency[])_fldCurrencyArrayField.getValuesAsArray();
        }
        // Return null
        return null;
    }

    /**
    * @return The array field value or an empty array if unset or null
    */
    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        final java.util.Currency[] val = this.getCurrencyArrayField();
        // When unset, the array is built from the empty list field instead of a shared constant,
        // so each call returns a fresh empty array.
        return val != null ? val : (java.util.Currency[])_fldCurrencyArrayField.getValuesAsArray();
    }

    /**
    * @return The array field value
    */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return (XIterator)_fldCurrencyArrayField.getValueIterator();
    }

    /**
    * clears the currencyArrayField value
    */
    @Override
    public final void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }
    public static final int getChild2FieldFieldId() {
        return 39;
    }


    /**
    * Sets the child2Field field
    * @param val The child2Field value
    */
    @SuppressWarnings("unchecked")
    @Override
    @JsonProperty("child2Field")
    public final void setChild2Field(Child2 val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        // The child is disposed before the new one is stored; passing the same instance again is a
        // no-op, which keeps the stored child from being disposed while still referenced.
        final Child2 existing = this.getChild2Field();
        if (existing != null && val != existing)
        {
            existing.dispose();
        }
        if (val != existing)
        {
            // The update is recorded only when the reference changes, so repeated sets of the same
            // child produce no event and leave the dirty flag untouched.
            this.recordFieldUpdate(_idxChild2Field, existing, val);
            if (val != null) {
                _fldChild2Field.setValue(val);
            } else {
                _fldChild2Field.clearValue();
            }
            _isDirty = true;
        }
    }

    /**
    * Sets the child2Field field
    * @param val The child2Field value
    */
    @Override
    public final void lendChild2Field(Child2 val)
    {
        // Acquiring before the set keeps the caller's own reference alive, since this node
        // disposes the child when it is later replaced or cleared.
        if (val != null)
        {
            val.acquire();
        }
        setChild2Field(val);
    }

    /**
    * @return Returns the child2Field or null if unset/desyncd
    */
    @Override
    @JsonProperty("child2Field")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChild2Field() {
        return (Child2)_fldChild2Field.getValue();
    }

    /**
    * Gets the child2Field field into an existing object
    * @param to The object to update
    */
    @Override
    @JsonIgnore
    public final void getChild2FieldTo(Child2 to)
    {
        if (this.hasChild2Field())
        {
            // Copies content into the caller's object; when the field is unset the target is
            // cleared so it never keeps stale content.
            this.getChild2Field().copyInto(to);
        }
        else
        {
            to.clearContent();
        }
    }

    @Override
    public final Child2 takeChild2Field()
    {
        // The extra acquire gives the caller its own reference; the caller must dispose it, and
        // this node still keeps and later disposes its own.
        final Child2 val = this.getChild2Field();
        if (val != null)
        {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasChild2Field()
    {
        return _fldChild2Field.hasValue();
    }


    /**
    * clears the child2Field value
    */
    @Override
    public final void clearChild2Field() {
        // Unlike the setter, clearing does not check readOnly and records no field update.
        final Child2 existing = this.getChild2Field();
        if (existing != null)
        {
            existing.dispose();
        }
        _fldChild2Field.clearValue();
            _isDirty = true;
    }
    public static final int getChild2ArrayFieldFieldId() {
        return 40;
    }


    /**
    * Sets the child2ArrayField field from the passed in Array.
    * @param val The value to set
    */
    @SuppressWarnings("unchecked")
    @Override
    @JsonProperty("child2ArrayField")
    public final void setChild2ArrayField(Child2[] val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        // clean up existing
        XIterator<Child2> existing = (XIterator)_fldChild2ArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext())
        {
            while (existing.hasNext())
            {
                final Child2 v = existing.next();
                if (v != null)
                {
                    v.dispose();
                }
            }
        }

        // notify cbs
        if (val != this.getChild2ArrayField())
        {
            this.recordFieldUpdate(33L, this.getChild2ArrayField());
        }

        // Set
        _fldChild2ArrayField.clearValue();
        if (val != null)
        {
            for (int i = 0; i < val.length; ++i) {
                // Null elements are dropped, so the stored list can be shorter than the passed
                // array.
                if (val[i] != null)
                {
                    _fldChild2ArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    // Shared body of setChild2ArrayFieldFrom and lendChild2ArrayFieldFrom; acquire decides whether
    // each non-null element gets an extra reference for the caller before being stored.
    @SuppressWarnings("unchecked")
    private final void setChild2ArrayFieldFrom(XIterator<Child2> val, boolean acquire) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        // clean up existing
        XIterator<Child2> existing = (XIterator)_fldChild2ArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext())
        {
            while (existing.hasNext())
            {
                final Child2 v = existing.next();
                if (v != null)
                {
                    v.dispose();
                }
            }
        }

        // notify cbs
        this.recordFieldUpdate(33L, this.getChild2ArrayField());

        // Set
        _fldChild2ArrayField.clearValue();

        // Rewinding with toFirst() means the whole iterator is copied even if the caller already
        // advanced it.
        if (val != null && val.toFirst().hasNext())
        {
            while (val.hasNext())
            {
                final Child2 v = val.next();
                if (v != null)
                {
                    if (acquire)
                    {
                        v.acquire();
                    }
                    _fldChild2ArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    /**
    * Sets the child2ArrayField field from the passed in iterator.
    * @param val The value to set
    */
    @Override
    @JsonIgnore
    public final void setChild2ArrayFieldFrom(XIterator<Child2> val)
    {
        setChild2ArrayFieldFrom(val, false);
    }

    /**
    * Sets the child2ArrayField field from the passed in iterator.
    * @param val The value to set
    */
    @Override
    @JsonIgnore
    public final void lendChild2ArrayFieldFrom(XIterator<Child2> val)
    {
        setChild2ArrayFieldFrom(val, true);
    }

    /**
    * Lends Array.
    * @param val The value to set
    */
    @Override
    public final void lendChild2ArrayField(Child2[] val)
    {
        // Acquires happen before setChild2ArrayField, whose cleanup disposes the old elements; a
        // child that is in both the old and new list thus keeps a live reference.
        if (val != null)
        {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] != null)
                {
                    val[i].acquire();
                }
            }
        }
        setChild2ArrayField(val);
    }

    /**
    * Adds to the passed value. Does not take ownership
    * @param val The value to add
    */
    @Override
    @JsonProperty("child2ArrayField")
    public final void addChild2ArrayField(Child2 val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        // A null child is silently ignored: nothing is recorded and the dirty flag is unchanged.
        if (val == null) { return; }

        // notify cbs
        this.recordFieldUpdate(33l, this.getChild2ArrayField());
        _fldChild2ArrayField.addValue(val);
        _isDirty = true;
    }

    /**
    * Adds to the passed value and acquires it.
    * @param val The value to add
    */
    @Override
    @JsonProperty("child2ArrayField")
    public final void lendChild2ArrayField(Child2 val) {
        // The acquire follows the add, so when the node is read only the exception is thrown
        // before any reference is taken.
        this.addChild2ArrayField(val);
        if (val != null) {
            val.acquire();
        }
    }

    /**
    * @return The array field value or null if unset
    */
    @Override
    @JsonProperty("child2ArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChild2ArrayField() {
        if (_fldChild2ArrayField.getValuesOrNullIfNotSet() != null) {
            return (Child2[])_fldChild2ArrayField.getValuesAsArray();
        }
        // Return null
        return null;
    }

    /**
    * @return The array field value or an empty array if unset or null
    */
    @Override
    public final Child2[] getChild2ArrayFieldEmptyIfNull() {
        final Child2[] val = this.getChild2ArrayField();
        return val != null ? val : (Child2[])_fldChild2ArrayField.getValuesAsArray();
    }

    /**
    * @return Gets an iterator for the child2ArrayField field
    */
    @SuppressWarnings("unchecked")
    @Override
    public final XIterator<Child2> getChild2ArrayFieldIterator()
    {
        // The iterator is requested with false and the notification receiver, so desynced elements
        // are disposed as the iteration moves on.
        return (XIterator)_fldChild2ArrayField.getValueIterator(false, Child1._ivnrChild2ArrayField);
    }

    @Override
    public final Child2[] takeChild2ArrayField()
    {
        // Each non-null element gets an extra reference that the caller must dispose; the node
        // keeps its own references.
        final Child2[] val = this.getChild2ArrayField();
        if(val != null)
        {
            for(int i = 0; i < val.length; ++i)
            {
                if(val[i] != null)
                {
                    val[i].acquire();
                }
            }
        }
        return val;
    }

    /**
    * clears the child2ArrayField value
    */
    @SuppressWarnings("unchecked")
    @Override
    public final void clearChild2ArrayField() {
        // Like clearChild2Field, this skips the readOnly check and records no update, but still
        // disposes every stored element.
        XIterator<Child2> iterator = (XIterator)_fldChild2ArrayField.getValueIterator(true);
        if (iterator != null && iterator.hasNext())
        {
            while (iterator.hasNext())
            {
                final Child2 v = iterator.next();
                if (v != null)
                {
                    v.dispose();
                }
            }
        }
        _fldChild2ArrayField.clearValue();
        _isDirty = true;
    }
    public static final int getChild3FieldFieldId() {
        return 41;
    }


    /**
    * Sets the child3Field field
    * @param val The child3Field value
    */
    @SuppressWarnings("unchecked")
    @Override
    @JsonProperty("child3Field")
    public final void setChild3Field(Child3 val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        final Child3 existing = this.getChild3Field();
        if (existing != null && val != existing)
        {
            existing.dispose();
        }
        if (val != existing)
        {
            // Same rule as setChild2Field: the old child is disposed and the update recorded only
            // when the reference changes.
            this.recordFieldUpdate(_idxChild3Field, existing, val);
            if (val != null) {
                _fldChild3Field.setValue(val);
            } else {
                _fldChild3Field.clearValue();
            }
            _isDirty = true;
        }
    }

    /**
    * Sets the child3Field field
    * @param val The child3Field value
    */
    @Override
    public final void lendChild3Field(Child3 val)
    {
        if (val != null)
        {
            val.acquire();
        }
        setChild3Field(val);
    }

    /**
    * @return Returns the child3Field or null if unset/desyncd
    */
    @Override
    @JsonProperty("child3Field")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child3 getChild3Field() {
        return (Child3)_fldChild3Field.getValue();
    }

    /**
    * Gets the child3Field field into an existing object
    * @param to The object to update
    */
    @Override
    @JsonIgnore
    public final void getChild3FieldTo(Child3 to)
    {
        if (this.hasChild3Field())
        {
            this.getChild3Field().copyInto(to);
        }
        else
        {
            to.clearContent();
        }
    }

    @Override
    public final Child3 takeChild3Field()
    {
        final Child3 val = this.getChild3Field();
        if (val != null)
        {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasChild3Field()
    {
        return _fldChild3Field.hasValue();
    }


    /**
    * clears the child3Field value
    */
    @Override
    public final void clearChild3Field() {
        final Child3 existing = this.getChild3Field();
        if (existing != null)
        {
            existing.dispose();
        }
        _fldChild3Field.clearValue();
            _isDirty = true;
    }
    public static final int getChild3ArrayFieldFieldId() {
        return 42;
    }


    /**
    * Sets the child3ArrayField field from the passed in Array.
    * @param val The value to set
    */
    @SuppressWarnings("unchecked")
    @Override
    @JsonProperty("child3ArrayField")
    public final void setChild3ArrayField(Child3[] val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        // clean up existing
        XIterator<Child3> existing = (XIterator)_fldChild3ArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext())
        {
            while (existing.hasNext())
            {
                final Child3 v = existing.next();
                if (v != null)
                {
                    v.dispose();
                }
            }
        }

        // notify cbs
        if (val != this.getChild3ArrayField())
        {
            this.recordFieldUpdate(35L, this.getChild3ArrayField());
        }

        // Set
        _fldChild3ArrayField.clearValue();
        if (val != null)
        {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] != null)
                {
                    _fldChild3ArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    // Shared body of the Child3 iterator setters; acquire adds a reference per stored element for
    // lend semantics.
    @SuppressWarnings("unchecked")
    private final void setChild3ArrayFieldFrom(XIterator<Child3> val, boolean acquire) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        // clean up existing
        XIterator<Child3> existing = (XIterator)_fldChild3ArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext())
        {
            while (existing.hasNext())
            {
                final Child3 v = existing.next();
                if (v != null)
                {
                    v.dispose();
                }
            }
        }

        // notify cbs
        this.recordFieldUpdate(35l, this.getChild3ArrayField());

        // Set
        _fldChild3ArrayField.clearValue();

        if (val != null && val.toFirst().hasNext())
        {
            while (val.hasNext())
            {
                final Child3 v = val.next();
                if (v != null)
                {
                    if (acquire)
                    {
                        v.acquire();
                    }
                    _fldChild3ArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    /**
    * Sets the child3ArrayField field from the passed in iterator.
    * @param val The value to set
    */
    @Override
    @JsonIgnore
    public final void setChild3ArrayFieldFrom(XIterator<Child3> val)
    {
        setChild3ArrayFieldFrom(val, false);
    }

    /**
    * Sets the child3ArrayField field from the passed in iterator.
    * @param val The value to set
    */
    @Override
    @JsonIgnore
    public final void lendChild3ArrayFieldFrom(XIterator<Child3> val)
    {
        setChild3ArrayFieldFrom(val, true);
    }

    /**
    * Lends Array.
    * @param val The value to set
    */
    @Override
    public final void lendChild3ArrayField(Child3[] val)
    {
        // Acquires come before setChild3ArrayField disposes the old elements, so a child kept
        // across the call stays alive.
        if (val != null)
        {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] != null)
                {
                    val[i].acquire();
                }
            }
        }
        setChild3ArrayField(val);
    }

    /**
    * Adds to the passed value. Does not take ownership
    * @param val The value to add
    */
    @Override
    @JsonProperty("child3ArrayField")
    public final void addChild3ArrayField(Child3 val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (val == null) { return; }

        // notify cbs
        this.recordFieldUpdate(35l, this.getChild3ArrayField());
        _fldChild3ArrayField.addValue(val);
        _isDirty = true;
    }

    /**
    * Adds to the passed value and acquires it.
    * @param val The value to add
    */
    @Override
    @JsonProperty("child3ArrayField")
    public final void lendChild3ArrayField(Child3 val) {
        this.addChild3ArrayField(val);
        if (val != null) {
            val.acquire();
        }
    }

    /**
    * @return The array field value or null if unset
    */
    @Override
    @JsonProperty("child3ArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child3[] getChild3ArrayField() {
        if (_fldChild3ArrayField.getValuesOrNullIfNotSet() != null) {
            return (Child3[])_fldChild3ArrayField.getValuesAsArray();
        }
        // Return null
        return null;
    }

    /**
    * @return The array field value or an empty array if unset or null
    */
    @Override
    public final Child3[] getChild3ArrayFieldEmptyIfNull() {
        final Child3[] val = this.getChild3ArrayField();
        return val != null ? val : (Child3[])_fldChild3ArrayField.getValuesAsArray();
    }

    /**
    * @return Gets an iterator for the child3ArrayField field
    */
    @SuppressWarnings("unchecked")
    @Override
    public final XIterator<Child3> getChild3ArrayFieldIterator()
    {
        // Desynced elements met during this iteration are disposed by _ivnrChild3ArrayField.
        return (XIterator)_fldChild3ArrayField.getValueIterator(false, Child1._ivnrChild3ArrayField);
    }

    @Override
    public final Child3[] takeChild3ArrayField()
    {
        final Child3[] val = this.getChild3ArrayField();
        if(val != null)
        {
            for(int i = 0; i < val.length; ++i)
            {
                if(val[i] != null)
                {
                    val[i].acquire();
                }
            }
        }
        return val;
    }

    /**
    * clears the child3ArrayField value
    */
    @SuppressWarnings("unchecked")
    @Override
    public final void clearChild3ArrayField() {
        // Disposes every stored Child3 before emptying the list; no readOnly check and no update
        // is recorded.
        XIterator<Child3> iterator = (XIterator)_fldChild3ArrayField.getValueIterator(true);
        if (iterator != null && iterator.hasNext())
        {
            while (iterator.hasNext())
            {
                final Child3 v = iterator.next();
                if (v != null)
                {
                    v.dispose();
                }
            }
        }
        _fldChild3ArrayField.clearValue();
        _isDirty = true;
    }
    public static final int getXRogStrKeyFieldFieldId() {
        return 32767;
    }


    /**
    * Sets the xRogStrKeyField field
    * @param val The xRogStrKeyField value
    */
    @Override
    @JsonProperty("xRogStrKeyField")
    public final void setXRogStrKeyField(String val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        final String existing = this.getXRogStrKeyField();
        // Strings are compared by equals, so setting an equal string records nothing, but the
        // value is still stored and the node marked dirty.
        if ((val == null && val != existing) || (val != null && !val.equals(existing)))
        {
            this.recordFieldUpdate(_idxXRogStrKeyField, existing, val);
        }
        if(val != null) {
            _fldXRogStrKeyField.setValue(val);
        } else {
            _fldXRogStrKeyField.clearValue();
        }
        _isDirty = true;
    }

    /**
    * @return Returns the xRogStrKeyField or null if unset/desyncd
    */
    @Override
    @JsonProperty("xRogStrKeyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getXRogStrKeyField() {
        return _fldXRogStrKeyField.getValue();
    }

    /**
    * Lends an optimized string.
    * @param val The string value to set
    */
    @Override
    @JsonIgnore
    public final void lendXRogStrKeyField(XString val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        // Only an initialized, non-null XString is stored directly; anything else, including null,
        // falls through and clears the field via setXRogStrKeyField.
        if (val != null && val.isInitialized() && !val.isNull())
        {
            // A mutable XString is refused because the field keeps the reference, and later
            // changes to it would alter this node without any recorded update.
            if (!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
            XString existing = _fldXRogStrKeyField.getRawValue();
            // Change detection here is by reference, so an equal but distinct XString still
            // records an update.
            if (val != existing)
            {
                this.recordFieldUpdate(_idxXRogStrKeyField, (existing != null) ? existing.getValue() : null, (val != null) ? val.getValue() : null);
            }
            _fldXRogStrKeyField.setValue(val);
            _isDirty = true;
            return;
        }
        setXRogStrKeyField((String)null);
    }

}
