/*
 * Declares the accessor contract for one record type that holds scalar enum, primitive, date,
 * currency and string fields, plus an array form of most of them, so callers can read and write it
 * through this interface alone. Each scalar field gets a setter, a plain getter, an OrThrow
 * getter, a getter that takes a caller default, a clear and a boolean has query. Array fields get
 * a whole-array setter and getter, an EmptyIfNull getter, a single-element add, iterator-based
 * fill and read, and a clear, but no has query. The two string fields add overloads that write and
 * read through XString objects. Members built on the library's iterator, list and XString types,
 * and most of the date field's timestamp view, carry Jackson's JsonIgnore, so Jackson binding
 * skips them and works through the plain typed getters and setters.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface IChild3 extends IRogValidatable {
    /**
     * Each enum field group has six members: the two getEnumField overloads differ only by the
     * dflt parameter, whose type matches the return type, and getEnumFieldOrThrow is a third read
     * path with no argument. The same six-member shape repeats for the int, char and string
     * enumeration types below.
     */
    public void setEnumField(final Enumeration enumField);
    public Enumeration getEnumField();
    public Enumeration getEnumFieldOrThrow();
    public Enumeration getEnumField(Enumeration dflt);
    public void clearEnumField();
    public boolean hasEnumField();
    public void setIntEnumField(final IntEnumeration intEnumField);
    public IntEnumeration getIntEnumField();
    public IntEnumeration getIntEnumFieldOrThrow();
    public IntEnumeration getIntEnumField(IntEnumeration dflt);
    public void clearIntEnumField();
    public boolean hasIntEnumField();
    public void setCharEnumField(final CharEnumeration charEnumField);
    public CharEnumeration getCharEnumField();
    public CharEnumeration getCharEnumFieldOrThrow();
    public CharEnumeration getCharEnumField(CharEnumeration dflt);
    public void clearCharEnumField();
    public boolean hasCharEnumField();
    public void setStringEnumField(final StringEnumeration stringEnumField);
    public StringEnumeration getStringEnumField();
    public StringEnumeration getStringEnumFieldOrThrow();
    public StringEnumeration getStringEnumField(StringEnumeration dflt);
    public void clearStringEnumField();
    public boolean hasStringEnumField();
    /**
     * Because getBooleanField returns a primitive, it has no null to report. The has query, the
     * OrThrow getter and the dflt overload are the other read paths declared for this field. The
     * same holds for the byte, char, short, int, long, float and double groups that follow.
     */
    public void setBooleanField(final boolean booleanField);
    public boolean getBooleanField();
    public boolean getBooleanFieldOrThrow();
    public boolean getBooleanField(boolean dflt);
    public void clearBooleanField();
    public boolean hasBooleanField();
    public void setByteField(final byte byteField);
    public byte getByteField();
    public byte getByteFieldOrThrow();
    public byte getByteField(byte dflt);
    public void clearByteField();
    public boolean hasByteField();
    public void setCharField(final char charField);
    public char getCharField();
    public char getCharFieldOrThrow();
    public char getCharField(char dflt);
    public void clearCharField();
    public boolean hasCharField();
    public void setShortField(final short shortField);
    public short getShortField();
    public short getShortFieldOrThrow();
    public short getShortField(short dflt);
    public void clearShortField();
    public boolean hasShortField();
    public void setIntField(final int intField);
    public int getIntField();
    public int getIntFieldOrThrow();
    public int getIntField(int dflt);
    public void clearIntField();
    public boolean hasIntField();
    public void setLongField(final long longField);
    public long getLongField();
    public long getLongFieldOrThrow();
    public long getLongField(long dflt);
    public void clearLongField();
    public boolean hasLongField();
    public void setFloatField(final float floatField);
    public float getFloatField();
    public float getFloatFieldOrThrow();
    public float getFloatField(float dflt);
    public void clearFloatField();
    public boolean hasFloatField();
    public void setDoubleField(final double doubleField);
    public double getDoubleField();
    public double getDoubleFieldOrThrow();
    public double getDoubleField(double dflt);
    public void clearDoubleField();
    public boolean hasDoubleField();
    /**
     * The date field is exposed both as a java.util.Date object and as a long timestamp. Setters,
     * plain getters, OrThrow getters and dflt getters are each declared for both forms, while
     * clear and has are shared by the two views.
     */
    public void setDateField(final java.util.Date dateField);
    public java.util.Date getDateField();
    /**
     * The timestamp setter and getter are JsonIgnore'd, so Jackson maps the date only through
     * setDateField and getDateField and does not emit a second dateFieldAsTimestamp property. The
     * unannotated getDateFieldAsTimestamp(long) takes a parameter, so Jackson would not treat it
     * as a getter in any case.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setDateFieldAsTimestamp(final long dateFieldTimestamp);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public long getDateFieldAsTimestamp();
    public java.util.Date getDateFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public long getDateFieldAsTimestampOrThrow();
    public java.util.Date getDateField(java.util.Date dflt);
    public long getDateFieldAsTimestamp(long dfltTimestamp);
    public void clearDateField();
    public boolean hasDateField();
    /**
     * Uses java.util.Currency values directly, with the same six-member scalar shape as the enum
     * fields.
     */
    public void setCurrencyField(final java.util.Currency currencyField);
    public java.util.Currency getCurrencyField();
    public java.util.Currency getCurrencyFieldOrThrow();
    public java.util.Currency getCurrencyField(java.util.Currency dflt);
    public void clearCurrencyField();
    public boolean hasCurrencyField();
    /**
     * Enum array groups have nine members. Besides the array setter and getter there is an
     * EmptyIfNull getter, and JsonIgnore'd alternatives to fill from an XIterator, append one
     * value, read through an XIterator, set from a java.util.List and read back as an
     * XIndexedList. Only the enum arrays declare the List-based pair.
     */
    public void setEnumArrayField(final Enumeration [] enumFieldArray);
    public Enumeration [] getEnumArrayField();
    /**
     * This getter returns the same array type as getEnumArrayField and is not JsonIgnore'd, unlike
     * the iterator and list members around it.
     */
    public Enumeration [] getEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setEnumArrayFieldFrom(final com.prilavia.lang.XIterator<Enumeration> src);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addEnumArrayField(final Enumeration value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setEnumArrayFieldList(final java.util.List<Enumeration> src);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();
    public void clearEnumArrayField();
    /**
     * Mirrors the enum array group member for member, typed to IntEnumeration.
     */
    public void setIntEnumArrayField(final IntEnumeration [] intEnumFieldArray);
    public IntEnumeration [] getIntEnumArrayField();
    public IntEnumeration [] getIntEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setIntEnumArrayFieldFrom(final com.prilavia.lang.XIterator<IntEnumeration> src);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addIntEnumArrayField(final IntEnumeration value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setIntEnumArrayFieldList(final java.util.List<IntEnumeration> src);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
    public void clearIntEnumArrayField();
    /**
     * Mirrors the enum array group member for member, typed to CharEnumeration.
     */
    public void setCharEnumArrayField(final CharEnumeration [] charEnumFieldArray);
    public CharEnumeration [] getCharEnumArrayField();
    public CharEnumeration [] getCharEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCharEnumArrayFieldFrom(final com.prilavia.lang.XIterator<CharEnumeration> src);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addCharEnumArrayField(final CharEnumeration value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCharEnumArrayFieldList(final java.util.List<CharEnumeration> src);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    public void clearCharEnumArrayField();
    /**
     * Mirrors the enum array group member for member, typed to StringEnumeration.
     */
    public void setStringEnumArrayField(final StringEnumeration [] stringEnumFieldArray);
    public StringEnumeration [] getStringEnumArrayField();
    public StringEnumeration [] getStringEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringEnumArrayFieldFrom(final com.prilavia.lang.XIterator<StringEnumeration> src);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addStringEnumArrayField(final StringEnumeration value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringEnumArrayFieldList(final java.util.List<StringEnumeration> src);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    public void clearStringEnumArrayField();
    /**
     * Primitive array groups have seven members and use type-specific iterators such as
     * XBooleanIterator rather than XIterator<Boolean>, so elements stay primitive in every
     * signature of the group. They declare no java.util.List setter or indexed-list getter.
     */
    public void setBooleanArrayField(final boolean [] booleanField);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setBooleanArrayFieldFrom(final com.prilavia.lang.XBooleanIterator src);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addBooleanArrayField(final boolean value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
    public boolean [] getBooleanArrayField();
    public boolean [] getBooleanArrayFieldEmptyIfNull();
    public void clearBooleanArrayField();
    /**
     * Same seven-member primitive array shape, with XByteIterator for fill and read.
     */
    public void setByteArrayField(final byte [] byteField);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setByteArrayFieldFrom(final com.prilavia.lang.XByteIterator src);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addByteArrayField(final byte value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
    public byte [] getByteArrayField();
    public byte [] getByteArrayFieldEmptyIfNull();
    public void clearByteArrayField();
    public void setCharArrayField(final char [] charField);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCharArrayFieldFrom(final com.prilavia.lang.XCharIterator src);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addCharArrayField(final char value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
    public char [] getCharArrayField();
    public char [] getCharArrayFieldEmptyIfNull();
    public void clearCharArrayField();
    public void setShortArrayField(final short [] shortField);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setShortArrayFieldFrom(final com.prilavia.lang.XShortIterator src);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addShortArrayField(final short value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
    public short [] getShortArrayField();
    public short [] getShortArrayFieldEmptyIfNull();
    public void clearShortArrayField();
    /**
     * Same primitive array shape, with XIntIterator. A caller can build the field one element at a
     * time with addIntArrayField instead of supplying a whole int[].
     */
    public void setIntArrayField(final int [] intField);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setIntArrayFieldFrom(final com.prilavia.lang.XIntIterator src);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addIntArrayField(final int value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
    public int [] getIntArrayField();
    public int [] getIntArrayFieldEmptyIfNull();
    public void clearIntArrayField();
    public void setLongArrayField(final long [] longField);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setLongArrayFieldFrom(final com.prilavia.lang.XLongIterator src);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addLongArrayField(final long value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
    public long [] getLongArrayField();
    public long [] getLongArrayFieldEmptyIfNull();
    public void clearLongArrayField();
    public void setFloatArrayField(final float [] floatField);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setFloatArrayFieldFrom(final com.prilavia.lang.XFloatIterator src);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addFloatArrayField(final float value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
    public float [] getFloatArrayField();
    public float [] getFloatArrayFieldEmptyIfNull();
    public void clearFloatArrayField();
    /**
     * The last primitive array group, using XDoubleIterator for both setDoubleArrayFieldFrom and
     * getDoubleArrayFieldIterator.
     */
    public void setDoubleArrayField(final double [] doubleField);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setDoubleArrayFieldFrom(final com.prilavia.lang.XDoubleIterator src);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addDoubleArrayField(final double value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
    public double [] getDoubleArrayField();
    public double [] getDoubleArrayFieldEmptyIfNull();
    public void clearDoubleArrayField();
    /**
     * The string field declares eighteen members. Alongside the plain String setter and getter
     * come JsonIgnore'd XString variants: lend, two setStringFieldFrom overloads, factory-built
     * and destination-filling getters, and getStringFieldUnsafe. Each read form also has an
     * OrThrow version and a default-taking version.
     */
    public void setStringField(final String stringField);
    public String getStringField();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendStringField(final com.prilavia.lang.XString stringField);
    /**
     * setStringFieldFrom is overloaded on long and XString. An int argument widens to long and
     * picks this overload, while a null literal can only bind to the XString overload because long
     * cannot be null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringFieldFrom(final long src);
    /**
     * T is bounded by XString and is fixed by the XString.Factory<T> argument, so a caller gets
     * the factory's concrete subtype back without a cast.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringFieldFrom(final com.prilavia.lang.XString src);
    /**
     * Unlike the factory overload, this form returns nothing and takes the destination XString
     * from the caller.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getStringFieldTo(final com.prilavia.lang.XString dst);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe();
    public String getStringFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getStringFieldToOrThrow(final com.prilavia.lang.XString dst);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    public String getStringField(String dfltStringField);
    /**
     * The two-argument getStringFieldTo overloads are told apart by their first parameter. A
     * Factory<T> plus a T returns T, while two XString arguments, a destination and a default,
     * return void.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T dst);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getStringFieldTo(final com.prilavia.lang.XString dst, final com.prilavia.lang.XString dfltStringField);
    /**
     * Default-taking counterpart of getStringFieldUnsafe. The caller's XString has the same type
     * as the return value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe(final com.prilavia.lang.XString dfltStringField);
    public void clearStringField();
    public boolean hasStringField();
    /**
     * The input and output iterator types differ. setStringArrayFieldFrom takes a generic
     * XIterator<String>, while getStringArrayFieldIterator returns the dedicated XStringIterator.
     */
    public void setStringArrayField(final String [] stringFieldArray);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringArrayFieldFrom(final com.prilavia.lang.XIterator<String> src);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addStringArrayField(final String value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XStringIterator getStringArrayFieldIterator();
    public String [] getStringArrayField();
    public String [] getStringArrayFieldEmptyIfNull();
    public void clearStringArrayField();
    /**
     * The pooled string field declares the same eighteen members as the string field, in the same
     * order and with matching parameter and return types. A signature change in one group has a
     * direct counterpart in the other.
     */
    public void setPooledStringField(final String pooledStringField);
    public String getPooledStringField();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendPooledStringField(final com.prilavia.lang.XString pooledStringField);
    /**
     * As with setStringFieldFrom, an int argument widens to this long overload and a null literal
     * resolves to the XString overload.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setPooledStringFieldFrom(final long src);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setPooledStringFieldFrom(final com.prilavia.lang.XString src);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getPooledStringFieldTo(final com.prilavia.lang.XString dst);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafe();
    public String getPooledStringFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getPooledStringFieldToOrThrow(final com.prilavia.lang.XString dst);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();
    public String getPooledStringField(String dfltPooledStringField);
    /**
     * Factory-plus-destination overload, distinguished from the (XString, XString) form at the
     * next member by the type of its first parameter.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T dst);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getPooledStringFieldTo(final com.prilavia.lang.XString dst, final com.prilavia.lang.XString dfltPooledStringField);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafe(final com.prilavia.lang.XString dfltPooledStringField);
    public void clearPooledStringField();
    public boolean hasPooledStringField();
    /**
     * Date arrays take an XIterator<java.util.Date> for filling but return the dedicated
     * XDateIterator for reading. Unlike the scalar date field, they declare no timestamp variants.
     */
    public void setDateArrayField(final java.util.Date [] dateArrayField);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setDateArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Date> src);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addDateArrayField(final java.util.Date value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XDateIterator getDateArrayFieldIterator();
    public java.util.Date [] getDateArrayField();
    public java.util.Date [] getDateArrayFieldEmptyIfNull();
    public void clearDateArrayField();
    /**
     * Currency arrays use the generic XIterator<java.util.Currency> both to fill and to read, and
     * follow the seven-member array shape with no List-based members.
     */
    public void setCurrencyArrayField(final java.util.Currency [] currencyArrayField);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCurrencyArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Currency> src);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addCurrencyArrayField(final java.util.Currency value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();
    public java.util.Currency [] getCurrencyArrayField();
    public java.util.Currency [] getCurrencyArrayFieldEmptyIfNull();
    public void clearCurrencyArrayField();
}
