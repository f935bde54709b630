/*
 * Declares the accessor contract for an object holding a scalar and an array property for each of
 * Enumeration, IntEnumeration, CharEnumeration, StringEnumeration, the eight Java primitives,
 * String, Date and Currency. Every scalar property gets a setter, a plain getter, an OrThrow
 * getter, a getter taking a fallback, a clear method and a has query. Array properties drop the
 * has query and add an element-wise add, an EmptyIfNull getter, an iterator view and a bulk set
 * from an iterator; only the enumeration arrays also get List views. Members marked JsonIgnore are
 * left out of Jackson's property detection, and the charEnum pair is marked Deprecated.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(
    compatLevel="4.1.0", 
    admVersion="Unknown Version", 
    date="3/6/24 10:39 PM", 
    buildInfo="${build.version.string}"
)
public interface IChild3 extends com.prilavia.rog.IRogValidatable {
    /**
     * Property enumField sets the pattern every scalar below repeats. The readers overload on
     * arity, so a one-argument call such as getEnumField(null) binds to the fallback form, never
     * to the no-argument getter.
     */
    public void setEnumField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration value);
    public com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField();
    /**
     * No throws clause is declared, so anything this raises must be an unchecked exception:
     * callers are not forced to catch it, and an implementing class cannot add a checked one.
     */
    public com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumFieldOrThrow();
    public com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration defaultValue);
    public void clearEnumField();
    /**
     * Only scalar properties have a has query; arrays are inspected through their getters instead.
     */
    public boolean hasEnumField();

    // Property: 'intEnumField'

    public void setIntEnumField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration value);
    public com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumField();
    public com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumFieldOrThrow();
    public com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration defaultValue);
    public void clearIntEnumField();
    public boolean hasIntEnumField();

    // Property: 'charEnumField'

	@Deprecated
    public void setCharEnumField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration value);
	/**
	 * All six charEnumField accessors carry Deprecated separately. Under the Java language rules,
	 * code that calls or overrides any of them gets a deprecation warning unless that code is
	 * itself marked Deprecated, so an implementing class sees warnings on these overrides too.
	 */
	@Deprecated
    public com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumField();
	@Deprecated
    public com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumFieldOrThrow();
	@Deprecated
    public com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration defaultValue);
	@Deprecated
    public void clearCharEnumField();
	@Deprecated
    public boolean hasCharEnumField();

    // Property: 'stringEnumField'

    public void setStringEnumField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration value);
    public com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumField();
    public com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumFieldOrThrow();
    public com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration defaultValue);
    public void clearStringEnumField();
    public boolean hasStringEnumField();

    // Property: 'booleanField'

    public void setBooleanField(boolean value);
    /**
     * A primitive getter can only return true or false, never null, so the result alone cannot
     * show whether a value was ever set; hasBooleanField is the query for that.
     */
    public boolean getBooleanField();
    public boolean getBooleanFieldOrThrow();
    public boolean getBooleanField(boolean defaultValue);
    public void clearBooleanField();
    public boolean hasBooleanField();

    // Property: 'byteField'

    public void setByteField(byte value);
    /**
     * Java does not narrow method arguments implicitly, so setByteField(5) and getByteField(0) do
     * not compile; write setByteField((byte) 5).
     */
    public byte getByteField();
    public byte getByteFieldOrThrow();
    public byte getByteField(byte defaultValue);
    public void clearByteField();
    public boolean hasByteField();

    // Property: 'charField'

    public void setCharField(char value);
    /**
     * setCharField('A') compiles as written, while setCharField(65) needs a (char) cast for the
     * same reason as byteField.
     */
    public char getCharField();
    public char getCharFieldOrThrow();
    public char getCharField(char defaultValue);
    public void clearCharField();
    public boolean hasCharField();

    // Property: 'shortField'

    public void setShortField(short value);
    /**
     * An int argument such as 300 must be cast to short before it reaches setShortField or the
     * short fallback.
     */
    public short getShortField();
    public short getShortFieldOrThrow();
    public short getShortField(short defaultValue);
    public void clearShortField();
    public boolean hasShortField();

    // Property: 'intField'

    public void setIntField(int value);
    /**
     * Byte, short and char arguments widen into setIntField and the int fallback without casts; a
     * long argument is rejected.
     */
    public int getIntField();
    public int getIntFieldOrThrow();
    public int getIntField(int defaultValue);
    public void clearIntField();
    public boolean hasIntField();

    // Property: 'longField'

    public void setLongField(long value);
    public long getLongField();
    public long getLongFieldOrThrow();
    public long getLongField(long defaultValue);
    public void clearLongField();
    public boolean hasLongField();

    // Property: 'floatField'

    public void setFloatField(float value);
    /**
     * A double literal like 1.5 is rejected here; pass 1.5f. Int and long arguments widen silently
     * but can round: setFloatField(16777217) stores 16777216.0f, since float keeps 24 significant
     * bits.
     */
    public float getFloatField();
    public float getFloatFieldOrThrow();
    public float getFloatField(float defaultValue);
    public void clearFloatField();
    public boolean hasFloatField();

    // Property: 'doubleField'

    public void setDoubleField(double value);
    /**
     * Long arguments widen to double and can round above 2^53: setDoubleField(9007199254740993L)
     * stores 9007199254740992.0.
     */
    public double getDoubleField();
    public double getDoubleFieldOrThrow();
    public double getDoubleField(double defaultValue);
    public void clearDoubleField();
    public boolean hasDoubleField();

    // Property: 'dateField'

    public void setDateField(java.util.Date value);
    /**
     * JsonIgnore drops the logical property dateFieldAsTimestamp from Jackson binding, so the long
     * form never becomes its own JSON key; JSON carries the date through setDateField and
     * getDateField.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setDateFieldAsTimestamp(long value);
    public java.util.Date getDateField();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public long getDateFieldAsTimestamp();
    public java.util.Date getDateFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public long getDateFieldAsTimestampOrThrow();
    public java.util.Date getDateField(java.util.Date defaultValue);
    /**
     * This fallback overload carries no JsonIgnore; Jackson does not treat a getter that takes a
     * parameter as a property, so it stays out of binding either way.
     */
    public long getDateFieldAsTimestamp(long defaultValue);
    public void clearDateField();
    public boolean hasDateField();

    // Property: 'currencyField'

    public void setCurrencyField(java.util.Currency value);
    public java.util.Currency getCurrencyField();
    public java.util.Currency getCurrencyFieldOrThrow();
    public java.util.Currency getCurrencyField(java.util.Currency defaultValue);
    public void clearCurrencyField();
    public boolean hasCurrencyField();

    // Property: 'enumArrayField'

    public void setEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] value);

    /**
     * Arrays can be filled from a whole array, from an XIterator, element by element through add,
     * and here from a java.util.List; the iterator and List setters are JsonIgnore'd, so
     * setEnumArrayField is the only setter Jackson binds for this property.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> value);

    public com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] getEnumArrayField();
    /**
     * Only array properties have an EmptyIfNull getter; scalars rely on the has query and fallback
     * overloads instead.
     */
    public com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] getEnumArrayFieldEmptyIfNull();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldIterator();

    /**
     * Writes take a plain java.util.List, but the matching read returns XIndexedList, so code
     * reading the list back is typed against that library type.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldList();

    /**
     * There is no has query for arrays; reading back goes through the array, EmptyIfNull, iterator
     * or list getters.
     */
    public void clearEnumArrayField();

    // Property: 'intEnumArrayField'

    public void setIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> value);

    public com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] getIntEnumArrayField();
    public com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> getIntEnumArrayFieldIterator();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setIntEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> getIntEnumArrayFieldList();

    public void clearIntEnumArrayField();

    // Property: 'charEnumArrayField'

	@Deprecated
    public void setCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] value);

	/**
	 * Deprecated and JsonIgnore are independent here: deprecation only changes compile warnings,
	 * and Jackson treats these accessors as it does those of the other enumeration arrays.
	 */
	@Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> value);

	@Deprecated
    public com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] getCharEnumArrayField();
	@Deprecated
    public com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

	@Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration value);

	@Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> getCharEnumArrayFieldIterator();

	@Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCharEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> value);

	@Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> getCharEnumArrayFieldList();

	@Deprecated
    public void clearCharEnumArrayField();

    // Property: 'stringEnumArrayField'

    public void setStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> value);

    public com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] getStringEnumArrayField();
    public com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> getStringEnumArrayFieldIterator();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> getStringEnumArrayFieldList();

    public void clearStringEnumArrayField();

    // Property: 'booleanArrayField'

    public void setBooleanArrayField(boolean[] value);

    /**
     * Primitive arrays iterate through a type-specific class such as XBooleanIterator rather than
     * the generic XIterator, and have no List setter or getter.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addBooleanArrayField(boolean value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();

    public boolean[] getBooleanArrayField();
    public boolean[] getBooleanArrayFieldEmptyIfNull();
    public void clearBooleanArrayField();

    // Property: 'byteArrayField'

    public void setByteArrayField(byte[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator value);

    /**
     * addByteArrayField(1) needs a (byte) cast; an int literal is not narrowed in a method call.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addByteArrayField(byte value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XByteIterator getByteArrayFieldIterator();

    public byte[] getByteArrayField();
    public byte[] getByteArrayFieldEmptyIfNull();
    public void clearByteArrayField();

    // Property: 'charArrayField'

    public void setCharArrayField(char[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addCharArrayField(char value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XCharIterator getCharArrayFieldIterator();

    public char[] getCharArrayField();
    public char[] getCharArrayFieldEmptyIfNull();
    public void clearCharArrayField();

    // Property: 'shortArrayField'

    public void setShortArrayField(short[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addShortArrayField(short value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XShortIterator getShortArrayFieldIterator();

    public short[] getShortArrayField();
    public short[] getShortArrayFieldEmptyIfNull();
    public void clearShortArrayField();

    // Property: 'intArrayField'

    public void setIntArrayField(int[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator value);

    /**
     * addIntArrayField also accepts byte, short and char values by widening.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addIntArrayField(int value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIntIterator getIntArrayFieldIterator();

    public int[] getIntArrayField();
    public int[] getIntArrayFieldEmptyIfNull();
    public void clearIntArrayField();

    // Property: 'longArrayField'

    public void setLongArrayField(long[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addLongArrayField(long value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XLongIterator getLongArrayFieldIterator();

    public long[] getLongArrayField();
    public long[] getLongArrayFieldEmptyIfNull();
    public void clearLongArrayField();

    // Property: 'floatArrayField'

    public void setFloatArrayField(float[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator value);

    /**
     * addFloatArrayField(0.1) is rejected as a double argument; pass 0.1f.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addFloatArrayField(float value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();

    public float[] getFloatArrayField();
    public float[] getFloatArrayFieldEmptyIfNull();
    public void clearFloatArrayField();

    // Property: 'doubleArrayField'

    public void setDoubleArrayField(double[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator value);

    /**
     * Float arguments widen exactly into addDoubleArrayField, so adding 0.1f stores
     * 0.10000000149011612, the float's own value, not 0.1.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addDoubleArrayField(double value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();

    public double[] getDoubleArrayField();
    public double[] getDoubleArrayFieldEmptyIfNull();
    public void clearDoubleArrayField();

    // Property: 'stringField'

    public void setStringField(String value);
    /**
     * stringField has the widest surface: it can be set from a String, from an XString through
     * lendStringField or setStringFieldFrom, or from a long, and it reads back in four styles
     * (String, factory-made XString, caller-supplied XString target, Unsafe), each in plain,
     * OrThrow and fallback forms.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendStringField(com.prilavia.lang.XString value);
    /**
     * A long argument, or an int that widens to long, selects this overload; a null argument can
     * only bind to the XString overload, since long cannot be null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringFieldFrom(long value);
    /**
     * T is inferred from the factory passed in, so the returned object needs no cast to the
     * caller's XString subtype.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringFieldFrom(com.prilavia.lang.XString value);
    /**
     * This overload has no return value, so any result the caller sees here comes through the
     * XString it passes in.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getStringFieldTo(com.prilavia.lang.XString value);
    /**
     * Unlike the two To forms, this takes neither a target nor a factory and hands back an XString
     * directly.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe();
    public String getStringField();
    public String getStringFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getStringFieldToOrThrow(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    /**
     * Each reading style takes a fallback of its own type: String here, T for the factory form,
     * XString for the target and Unsafe forms.
     */
    public String getStringField(String defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getStringFieldTo(com.prilavia.lang.XString value, com.prilavia.lang.XString defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
    /**
     * One clear and one has serve every String and XString accessor of stringField.
     */
    public void clearStringField();
    public boolean hasStringField();

    // Property: 'stringArrayField'

    public void setStringArrayField(String[] value);

    /**
     * Input and output iterator types differ: setStringArrayFieldFrom takes XIterator<String>,
     * while getStringArrayFieldIterator is declared to return XStringIterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addStringArrayField(String value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XStringIterator getStringArrayFieldIterator();

    public String[] getStringArrayField();
    public String[] getStringArrayFieldEmptyIfNull();
    public void clearStringArrayField();

    // Property: 'dateArrayField'

    public void setDateArrayField(java.util.Date[] value);

    /**
     * dateArrayField has the same split, XIterator<Date> in and XDateIterator out; unlike
     * dateField it has no timestamp overloads, so elements go in as Date objects.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addDateArrayField(java.util.Date value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XDateIterator getDateArrayFieldIterator();

    public java.util.Date[] getDateArrayField();
    public java.util.Date[] getDateArrayFieldEmptyIfNull();
    public void clearDateArrayField();

    // Property: 'currencyArrayField'

    public void setCurrencyArrayField(java.util.Currency[] value);

    /**
     * currencyArrayField is the one non-enumeration reference array that uses the generic
     * XIterator for both its input and its output iterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addCurrencyArrayField(java.util.Currency value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();

    public java.util.Currency[] getCurrencyArrayField();
    public java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();
    public void clearCurrencyArrayField();

}
