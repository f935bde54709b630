package com.prilavia.adm.test.unit.style2.proto;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.impl.RogContainerNode;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0",admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.proto.Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({
    "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField",
    "booleanField", "byteField", "charField", "shortField", "intField",
    "longField", "floatField", "doubleField", "dateField", "currencyField",
    "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey",
    "xRogByteKey", "xRogCharKey",
    "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField",
    "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField",
    "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField",
    "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField",
    "childArrayField", "longMapField", "childQueueField", "xRogStrKey"
})
public final class Child1 extends RogContainerNode implements IChild1, com.prilavia.rog.IRogJsonizable
{

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<java.lang.String> val)
    {
        // Read-only is checked before the null and empty branches, so a read-only node rejects
        // even a clearing call.
        if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val == null)
        {
            this.setStringArrayField(null);
            return;
        }

        // Rewinds before testing for emptiness, because the caller may hand over an iterator that
        // is already partly consumed; it is rewound again after copying.
        val.toFirst();
        if (!val.hasNext())
        {
            this.setStringArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }

        // Array-backed iterators are turned into a plain array and passed to the setter, so the
        // stored values and the cache come from one array.
        if (val instanceof com.prilavia.lang.XStringArrayIterator)
        {
            final com.prilavia.lang.XStringArrayIterator a = (com.prilavia.lang.XStringArrayIterator) (Object) val;
            java.lang.String[] vArray = (java.lang.String[]) a.array();

            // Copy, if required
            if (vArray.length != a.length())
            {
                vArray = new java.lang.String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

            this.setStringArrayField(vArray);
            val.toFirst();
        }
        else
        {
            // Records the update before the builder is cleared, because the old value is read back
            // through the getter and would already be empty after the clear.
            this.recordFieldUpdate(38L, this.getStringArrayField());
            _usrStringArrayField = null;
            builder().clearStringArrayField();
            while (val.hasNext())
            {
                final java.lang.String v = (java.lang.String) val.next();
                if (v == null) continue;
                // Null elements are skipped, so the stored count can be less than the number of
                // values the iterator produced; for example, three values with one null store two.
                this.builder().addStringArrayField(new java.lang.String(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addStringArrayField(java.lang.String v)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (v == null)
        {
            return;
        }
        // Same order as the bulk path: capture the old value for the update record, then drop the
        // cache so the next read sees the appended element.
        this.recordFieldUpdate(38L, this.getStringArrayField());
        _usrStringArrayField = null;
        this.builder().addStringArrayField(new java.lang.String(v));
    }

    @JsonIgnore
    public final Child1 stringArrayField(java.lang.String[] val)
    {
        this.setStringArrayField(val);
        return this;
    }

    // Cached copy of the repeated string field; null means it must be rebuilt from the message on
    // the next read. Every change to the field through add or set nulls it (or replaces it) so a
    // read never returns a stale array.
    private java.lang.String[] _usrStringArrayField = null;

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.lang.String[] getStringArrayField()
    {
        return this.getStringArrayFieldEmptyIfNull();
    }

    // Lazily builds the cached array from the message; returns null when the field is empty, so
    // callers needing a non-null array go through getStringArrayFieldEmptyIfNull.
    private final java.lang.String[] getStringArrayFieldCore()
    {
        // Populate user array for string array field if required
        if (_usrStringArrayField == null && this.messageOrBuilder().getStringArrayFieldCount() > 0)
        {
            _usrStringArrayField = new java.lang.String[this.messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for (java.lang.String val : this.messageOrBuilder().getStringArrayFieldList())
            {
                _usrStringArrayField[i++] = val;
            }
        }
        return _usrStringArrayField;
    }

    @Override
    public final java.lang.String[] getStringArrayFieldEmptyIfNull()
    {
        java.lang.String[] val = this.getStringArrayFieldCore();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator()
    {
        // The iterator wraps the cached array itself, or the shared empty array when the field has
        // no elements.
        return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringArrayField()
    {
        // Both the message field and the cache must be cleared together, or the next read would
        // still return the old cached array.
        this.builder().clearStringArrayField();
        _usrStringArrayField = null;
    }

    public static final int getPooledStringFieldFieldId()
    {
        return 32711;
    }

    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(java.lang.String val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        final java.lang.String old = this.getPooledStringField();
        // A change is recorded only when the value differs by equals; setting the same string
        // again still rewrites the builder but records nothing.
        if ((val == null && val != old) || (val != null && !val.equals(old)))
        {
            this.recordFieldUpdate(_idxPooledStringField, old, val);
        }
        // A null value clears the field, so hasPooledStringField reports false afterwards instead
        // of holding an empty string.
        if (val != null)
        {
            this.builder().setPooledStringField(val);
        }
        else
        {
            this.builder().clearPooledStringField();
        }
    }

    @JsonIgnore
    public final Child1 pooledStringField(java.lang.String val)
    {
        this.setPooledStringField(val);
        return this;
    }

    @JsonIgnore
    public final Child1 pooledStringField(com.prilavia.lang.XString val)
    {
        this.setPooledStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.lang.String getPooledStringField()
    {
        return this.messageOrBuilder().hasPooledStringField() ? this.messageOrBuilder().getPooledStringField() : null;
    }

    @Override
    @JsonIgnore
    public final void lendPooledStringField(com.prilavia.lang.XString val)
    {
        // Null, uninitialized and null-valued XStrings all clear the field; a non-null value is
        // accepted only if it is immutable, otherwise IllegalArgumentException is thrown.
        if (val == null || !val.isInitialized() || val.isNull())
        {
            this.setPooledStringField((java.lang.String) null);
        }
        else
        {
            if (! val.isImmutable()) 
            {
                throw new java.lang.IllegalArgumentException("value is mutable");
            }
            this.setPooledStringField(val.getValue());
        }
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val)
    {
        this.setPooledStringField(java.lang.String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        final java.lang.String val = this.getPooledStringField();
        if (val != null)
        {
            // A new XString is made from the factory on each call; null is returned when the field
            // is not set.
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(com.prilavia.lang.XString val)
    {
        this.setPooledStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(com.prilavia.lang.XString val)
    {
        // Writes null into the given XString when the field is not set; the target itself must not
        // be null.
        val.setValue(this.getPooledStringField());
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe()
    {
        return com.prilavia.lang.XString.create(this.getPooledStringField());
    }

    @Override
    @JsonIgnore
    public final java.lang.String getPooledStringFieldOrThrow()
    {
        // The OrThrow variants throw ERogFieldNotSetException when the field is absent, rather
        // than returning null.
        if (! this.hasPooledStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return this.getPooledStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory)
    {
        if (! this.hasPooledStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return this.getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(com.prilavia.lang.XString val)
    {
        if (! this.hasPooledStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        this.getPooledStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow()
    {
        if (! this.hasPooledStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return this.getPooledStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final java.lang.String getPooledStringField(java.lang.String defaultIfNotSet)
    {
        return this.hasPooledStringField() ? this.getPooledStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet)
    {
        if (! this.hasPooledStringField())
        {
            return defaultIfNotSet;
        }
        return this.getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet)
    {
        if (this.hasPooledStringField())
        {
            this.getPooledStringFieldTo(val);
        }
        else
        {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet)
    {
        return this.hasPooledStringField() ? this.getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearPooledStringField()
    {
        this.builder().clearPooledStringField();
    }

    @Override
    public final boolean hasPooledStringField()
    {
        return this.messageOrBuilder().hasPooledStringField();
    }

    public static final int getDateArrayFieldFieldId()
    {
        return 32709;
    }

    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(java.util.Date[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // An identity check, not an element comparison: passing the same array object that the
        // getter returned is a no-op, while an equal but distinct array is rewritten.
        if (val != this.getDateArrayField())
        {
            this.recordFieldUpdate(40L, this.getDateArrayField());
            // The caller's array becomes the cache as given, nulls included, while the message
            // keeps only the non-null dates; reads return that array until the next add or clear.
            _usrDateArrayField = val;
            // Populate message
            this.builder().clearDateArrayField();
            if (val != null)
            {
                for (java.util.Date v : val)
                {
                    if (v != null)
                    {
                        this.builder().addDateArrayField(v.getTime());
                    }
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val == null)
        {
            this.setDateArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext())
        {
            this.setDateArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }

        if (val instanceof com.prilavia.lang.XDateArrayIterator)
        {
            final com.prilavia.lang.XDateArrayIterator a = (com.prilavia.lang.XDateArrayIterator) val;
            java.util.Date[] vArray = (java.util.Date[]) a.array();

            // Copy, if required
            if (vArray.length != a.length())
            {
                vArray = new java.util.Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

            this.setDateArrayField(vArray);
            val.toFirst();
        }
        else
        {
            this.recordFieldUpdate(40L, this.getDateArrayField());
            _usrDateArrayField = null;
            builder().clearDateArrayField();
            while (val.hasNext())
            {
                final java.util.Date v = (java.util.Date) val.next();
                if (v == null) continue;
                this.builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addDateArrayField(java.util.Date v)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (v == null)
        {
            return;
        }
        this.recordFieldUpdate(40L, this.getDateArrayField());
        _usrDateArrayField = null;
        this.builder().addDateArrayField(v.getTime());
    }

    @JsonIgnore
    public final Child1 dateArrayField(java.util.Date[] val)
    {
        this.setDateArrayField(val);
        return this;
    }

    private java.util.Date[] _usrDateArrayField = null;

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField()
    {
        return this.getDateArrayFieldEmptyIfNull();
    }

    // Rebuilds the cached Date array from the stored epoch-millisecond longs, once per
    // invalidation. A stored value of 0 becomes new Date(0); nulls are never stored, since writers
    // skip null dates.
    private final java.util.Date[] getDateArrayFieldCore()
    {
        // Populate user array for date array field if required
        if (_usrDateArrayField == null && this.messageOrBuilder().getDateArrayFieldCount() > 0)
        {
            _usrDateArrayField = new java.util.Date[this.messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for (long val : this.messageOrBuilder().getDateArrayFieldList())
            {
                _usrDateArrayField[i++] = new java.util.Date(val);
            }
        }
        return _usrDateArrayField;
    }

    @Override
    public final java.util.Date[] getDateArrayFieldEmptyIfNull()
    {
        java.util.Date[] val = this.getDateArrayFieldCore();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator()
    {
        return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDateArrayField()
    {
        this.builder().clearDateArrayField();
        _usrDateArrayField = null;
    }

    public static final int getCurrencyArrayFieldFieldId()
    {
        return 32707;
    }

    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != this.getCurrencyArrayField())
        {
            this.recordFieldUpdate(41L, this.getCurrencyArrayField());
            // As with dates, the caller's array is kept as the cache and only non-null currencies
            // are written to the message, as their currency codes.
            _usrCurrencyArrayField = val;
            // Populate message
            this.builder().clearCurrencyArrayField();
            if (val != null)
            {
                for (java.util.Currency v : val)
                {
                    if (v != null)
                    {
                        this.builder().addCurrencyArrayField(v.getCurrencyCode());
                    }
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val == null)
        {
            this.setCurrencyArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext())
        {
            this.setCurrencyArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }

        if (val instanceof com.prilavia.lang.XArrayIterator)
        {
            final com.prilavia.lang.XArrayIterator<java.util.Currency> a = (com.prilavia.lang.XArrayIterator<java.util.Currency>) (Object) val;
            java.util.Currency[] vArray = (java.util.Currency[]) a.array();

            // Copy, if required
            if (vArray.length != a.length())
            {
                vArray = new java.util.Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

            this.setCurrencyArrayField(vArray);
            val.toFirst();
        }
        else
        {
            this.recordFieldUpdate(41L, this.getCurrencyArrayField());
            _usrCurrencyArrayField = null;
            builder().clearCurrencyArrayField();
            while (val.hasNext())
            {
                final java.util.Currency v = (java.util.Currency) val.next();
                if (v == null) continue;
                this.builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency v)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (v == null)
        {
            return;
        }
        this.recordFieldUpdate(41L, this.getCurrencyArrayField());
        _usrCurrencyArrayField = null;
        this.builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @JsonIgnore
    public final Child1 currencyArrayField(java.util.Currency[] val)
    {
        this.setCurrencyArrayField(val);
        return this;
    }

    private java.util.Currency[] _usrCurrencyArrayField = null;

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField()
    {
        return this.getCurrencyArrayFieldEmptyIfNull();
    }

    // Rebuilds the cached Currency array from stored currency codes through Currency.getInstance,
    // which throws if a stored code is not a known ISO 4217 code.
    private final java.util.Currency[] getCurrencyArrayFieldCore()
    {
        // Populate user array for currency array field if required
        if (_usrCurrencyArrayField == null && this.messageOrBuilder().getCurrencyArrayFieldCount() > 0)
        {
            _usrCurrencyArrayField = new java.util.Currency[this.messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for (java.lang.String val : this.messageOrBuilder().getCurrencyArrayFieldList())
            {
                _usrCurrencyArrayField[i++] = java.util.Currency.getInstance(val);
            }
        }
        return _usrCurrencyArrayField;
    }

    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull()
    {
        java.util.Currency[] val = this.getCurrencyArrayFieldCore();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCurrencyArrayField()
    {
        this.builder().clearCurrencyArrayField();
        _usrCurrencyArrayField = null;
    }

    public static final int getChildFieldFieldId()
    {
        return 32706;
    }

    @Override
    @JsonProperty("childField")
    public final void setChildField(Child2 val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        final Child2 old = this.getChildField();
        // Identity comparison: setting the same Child2 instance again records nothing and leaves
        // the builder alone.
        if (val != old)
        {
            this.recordFieldUpdate(_idxChildField, old, val);
            _usrChildField = val;
            if (val != null)
            {
                // The builder takes the child's message as it is at this moment, while the cache
                // keeps the live object.
                this.builder().setChildField(val.message());
            }
            else
            {
                this.builder().clearChildField();
            }
        }
    }

    @Override
    public final void lendChildField(Child2 val)
    {
        setChildField(val);
    }

    @JsonIgnore
    public final Child1 childField(Child2 val)
    {
        this.setChildField(val);
        return this;
    }

    private Child2 _usrChildField = null;

    @Override
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChildField()
    {
        // Populate user value for child field if required
        if (_usrChildField == null && this.messageOrBuilder().hasChildField())
        {
            _usrChildField = Child2.createFromProtoMessage(this.messageOrBuilder().getChildField());
        }
        return _usrChildField;
    }

    @Override
    @JsonIgnore
    public final void getChildFieldTo(Child2 to)
    {
        if (this.hasChildField())
        {
            // Copies into the caller's object; when the field is not set, the target is cleared
            // instead, so it never keeps stale content.
            this.getChildField().copyInto(to);
        }
        else 
        {
            to.clearContent();
        }
    }

    @Override
    public final Child2 takeChildField()
    {
        // Returns the same instance as getChildField; the field keeps the child and is not
        // cleared.
        return this.getChildField();
    }

    @Override
    @JsonIgnore
    public final Child2 getChildFieldOrThrow()
    {
        if (! this.hasChildField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return this.getChildField();
    }

    @Override
    @JsonIgnore
    public final void getChildFieldToOrThrow(Child2 val)
    {
        if (! this.hasChildField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        this.getChildFieldTo(val);
    }

    @Override
    @JsonIgnore
    public final Child2 takeChildFieldOrThrow()
    {
        if (! this.hasChildField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return this.takeChildField();
    }

    @Override
    @JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet)
    {
        return this.hasChildField() ? this.getChildField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public Child2 takeChildField(Child2 defaultIfNotSet)
    {
        return this.hasChildField() ? this.takeChildField() : defaultIfNotSet;
    }

    @Override
    public final void clearChildField()
    {
        this.builder().clearChildField();
        _usrChildField = null;
    }

    @Override
    public final boolean hasChildField()
    {
        return this.messageOrBuilder().hasChildField();
    }

    public static final int getChildArrayFieldFieldId()
    {
        return 32705;
    }

    @Override
    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child2[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Identity check against the current array; when the array changes, the builder is cleared
        // and only the cached array holds the children.
        if (val != this.getChildArrayField())
        {
            this.recordFieldUpdate(43L, this.getChildArrayField());
            this.builder().clearChildArrayField();
            _usrChildArrayField = val;
        }
    }

    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val == null)
        {
            this.setChildArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext())
        {
            // Empty input stores a fresh zero-length array, not null, so the field reads as empty
            // rather than unset.
            this.setChildArrayField(new Child2[0]);
            return;
        }

        Child2[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator)
        {
            final com.prilavia.lang.XArrayIterator<Child2> a = (com.prilavia.lang.XArrayIterator<Child2>) (Object) val;

            vArray = (Child2[]) a.array();

            // Copy, if required
            if (vArray.length != a.length())
            {
                vArray = new Child2[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            // A non-array iterator is walked twice: once to count and once, after rewinding, to
            // fill an array of exactly that size. Unlike the other array fields, null elements are
            // kept here.
            int len = 0;
            while (val.hasNext())
            {
                val.next();
                len ++;
            }

            vArray = new Child2[len];

            // Copy or populate array with values
            val.toFirst();
            for (int i = 0; i < len; i ++)
            {
                vArray[i] = (Child2) val.next();
            }

            // Leaves the iterator rewound so the caller can iterate it again.
            val.toFirst();
        }
        setChildArrayField(vArray);
    }

    private Child2[] _usrChildArrayField = null;
}
