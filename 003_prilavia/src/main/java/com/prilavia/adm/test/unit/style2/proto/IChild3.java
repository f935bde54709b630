/*
 * Declares the accessor contract for a record with one scalar field and one array field for each
 * supported value kind: four enumeration types, every Java primitive, Date, Currency, a String and
 * a pooled String. Every scalar field has set, get, get-or-throw, get-with-default, clear and has
 * members. The array fields have no has or OrThrow form, and gain add, From-iterator, iterator and
 * EmptyIfNull members instead. Jackson's @JsonIgnore takes the timestamp, iterator, list,
 * element-add and XString views out of JSON binding. Implementations must also meet the
 * IRogValidatable contract, which this interface extends.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * No member has a default body, so an implementing class must supply every accessor below as well
 * as whatever IRogValidatable declares.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface IChild3 extends IRogValidatable
{
    /**
     * The enum groups return object references, so their declared return types admit null; the
     * primitive groups further down cannot.
     */
    public void setEnumField(Enumeration value);
    public Enumeration getEnumField();
    public Enumeration getEnumFieldOrThrow();
    public Enumeration getEnumField(Enumeration defaultValue);
    public void clearEnumField();
    public boolean hasEnumField();

    public void setIntEnumField(IntEnumeration value);
    public IntEnumeration getIntEnumField();
    public IntEnumeration getIntEnumFieldOrThrow();
    public IntEnumeration getIntEnumField(IntEnumeration defaultValue);
    public void clearIntEnumField();
    public boolean hasIntEnumField();

    public void setCharEnumField(CharEnumeration value);
    public CharEnumeration getCharEnumField();
    public CharEnumeration getCharEnumFieldOrThrow();
    public CharEnumeration getCharEnumField(CharEnumeration defaultValue);
    public void clearCharEnumField();
    public boolean hasCharEnumField();

    public void setStringEnumField(StringEnumeration value);
    public StringEnumeration getStringEnumField();
    public StringEnumeration getStringEnumFieldOrThrow();
    public StringEnumeration getStringEnumField(StringEnumeration defaultValue);
    public void clearStringEnumField();
    public boolean hasStringEnumField();

    /**
     * From here through the double group the getters return primitives, which can never be null,
     * so an unset field cannot be signalled by a null result. Only the has method and the
     * default-taking overload offer another route.
     */
    public void setBooleanField(boolean value);
    public boolean getBooleanField();
    public boolean getBooleanFieldOrThrow();
    public boolean getBooleanField(boolean defaultValue);
    public void clearBooleanField();
    public boolean hasBooleanField();

    /**
     * Method invocation in Java does not narrow int constants, so setByteField(1) does not
     * compile; callers must write setByteField((byte) 1).
     */
    public void setByteField(byte value);
    public byte getByteField();
    public byte getByteFieldOrThrow();
    public byte getByteField(byte defaultValue);
    public void clearByteField();
    public boolean hasByteField();

    /**
     * setCharField('A') compiles, but setCharField(65) does not, even though (char) 65 equals 'A'.
     * An int argument needs an explicit cast.
     */
    public void setCharField(char value);
    public char getCharField();
    public char getCharFieldOrThrow();
    public char getCharField(char defaultValue);
    public void clearCharField();
    public boolean hasCharField();

    public void setShortField(short value);
    public short getShortField();
    public short getShortFieldOrThrow();
    public short getShortField(short defaultValue);
    public void clearShortField();
    public boolean hasShortField();

    public void setIntField(int value);
    public int getIntField();
    public int getIntFieldOrThrow();
    public int getIntField(int defaultValue);
    public void clearIntField();
    public boolean hasIntField();

    /**
     * An int argument widens to long automatically, so setLongField(7) and getLongField(0) compile
     * without casts.
     */
    public void setLongField(long value);
    public long getLongField();
    public long getLongFieldOrThrow();
    public long getLongField(long defaultValue);
    public void clearLongField();
    public boolean hasLongField();

    /**
     * A double literal does not narrow to float here: setFloatField(0.1) is rejected and must be
     * written setFloatField(0.1f).
     */
    public void setFloatField(float value);
    public float getFloatField();
    public float getFloatFieldOrThrow();
    public float getFloatField(float defaultValue);
    public void clearFloatField();
    public boolean hasFloatField();

    public void setDoubleField(double value);
    public double getDoubleField();
    public double getDoubleFieldOrThrow();
    public double getDoubleField(double defaultValue);
    public void clearDoubleField();
    public boolean hasDoubleField();

    /**
     * The date field is declared through two views: a Date object and a long passed as millis. The
     * long-returning forms, like the primitive getters, cannot return null.
     */
    public void setDateField(Date value);
    /**
     * Jackson derives the property name dateFieldAsTimestamp from this setter and its getter.
     * Ignoring that name leaves JSON bound to dateField through setDateField and getDateField.
     */
    @JsonIgnore
    public void setDateFieldAsTimestamp(long millis);
    public Date getDateField();
    @JsonIgnore
    public long getDateFieldAsTimestamp();
    public Date getDateFieldOrThrow();
    @JsonIgnore
    public long getDateFieldAsTimestampOrThrow();
    public Date getDateField(Date defaultValue);
    public long getDateFieldAsTimestamp(long defaultValue);
    public void clearDateField();
    public boolean hasDateField();

    public void setCurrencyField(Currency value);
    public Currency getCurrencyField();
    public Currency getCurrencyFieldOrThrow();
    public Currency getCurrencyField(Currency defaultValue);
    public void clearCurrencyField();
    public boolean hasCurrencyField();

    /**
     * Each array group can be written four ways: a whole array, an XIterator, a single added
     * element, or a List. It can be read as an array, an EmptyIfNull array, an iterator or an
     * XIndexedList.
     */
    public void setEnumArrayField(Enumeration[] value);
    public Enumeration[] getEnumArrayField();
    public Enumeration[] getEnumArrayFieldEmptyIfNull();
    /**
     * The iterator, element-add and List members are ignored by Jackson, so JSON binding of this
     * field goes through the array-typed setter and getter.
     */
    @JsonIgnore
    public void setEnumArrayFieldFrom(XIterator<Enumeration> value);
    @JsonIgnore
    public void addEnumArrayField(Enumeration value);
    @JsonIgnore
    public XIterator<Enumeration> getEnumArrayFieldIterator();
    /**
     * Writes take a plain java.util List, but reads return XIndexedList. Only the four enum-array
     * groups declare List forms; the primitive, String, Date and Currency array groups do not.
     */
    @JsonIgnore
    public void setEnumArrayFieldList(List<Enumeration> value);
    @JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList();
    public void clearEnumArrayField();

    public void setIntEnumArrayField(IntEnumeration[] value);
    public IntEnumeration[] getIntEnumArrayField();
    public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> value);
    @JsonIgnore
    public void addIntEnumArrayField(IntEnumeration value);
    @JsonIgnore
    public XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
    @JsonIgnore
    public void setIntEnumArrayFieldList(List<IntEnumeration> value);
    @JsonIgnore
    public XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
    public void clearIntEnumArrayField();

    public void setCharEnumArrayField(CharEnumeration[] value);
    public CharEnumeration[] getCharEnumArrayField();
    public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> value);
    @JsonIgnore
    public void addCharEnumArrayField(CharEnumeration value);
    @JsonIgnore
    public XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    @JsonIgnore
    public void setCharEnumArrayFieldList(List<CharEnumeration> value);
    @JsonIgnore
    public XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    public void clearCharEnumArrayField();

    public void setStringEnumArrayField(StringEnumeration[] value);
    public StringEnumeration[] getStringEnumArrayField();
    public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> value);
    @JsonIgnore
    public void addStringEnumArrayField(StringEnumeration value);
    @JsonIgnore
    public XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
    @JsonIgnore
    public void setStringEnumArrayFieldList(List<StringEnumeration> value);
    @JsonIgnore
    public XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    public void clearStringEnumArrayField();

    /**
     * The primitive array groups use typed iterators such as XBooleanIterator instead of XIterator
     * of a wrapper type. Their From, add and iterator members therefore take and return primitives
     * with no boxing at the call site.
     */
    public void setBooleanArrayField(boolean[] value);
    @JsonIgnore
    public void setBooleanArrayFieldFrom(XBooleanIterator value);
    @JsonIgnore
    public void addBooleanArrayField(boolean value);
    @JsonIgnore
    public XBooleanIterator getBooleanArrayFieldIterator();
    public boolean[] getBooleanArrayField();
    public boolean[] getBooleanArrayFieldEmptyIfNull();
    public void clearBooleanArrayField();

    /**
     * As with setByteField, addByteArrayField(1) does not compile; element literals need a (byte)
     * cast.
     */
    public void setByteArrayField(byte[] value);
    @JsonIgnore
    public void setByteArrayFieldFrom(XByteIterator value);
    @JsonIgnore
    public void addByteArrayField(byte value);
    @JsonIgnore
    public XByteIterator getByteArrayFieldIterator();
    public byte[] getByteArrayField();
    public byte[] getByteArrayFieldEmptyIfNull();
    public void clearByteArrayField();

    public void setCharArrayField(char[] value);
    @JsonIgnore
    public void setCharArrayFieldFrom(XCharIterator value);
    @JsonIgnore
    public void addCharArrayField(char value);
    @JsonIgnore
    public XCharIterator getCharArrayFieldIterator();
    public char[] getCharArrayField();
    public char[] getCharArrayFieldEmptyIfNull();
    public void clearCharArrayField();

    public void setShortArrayField(short[] value);
    @JsonIgnore
    public void setShortArrayFieldFrom(XShortIterator value);
    @JsonIgnore
    public void addShortArrayField(short value);
    @JsonIgnore
    public XShortIterator getShortArrayFieldIterator();
    public short[] getShortArrayField();
    public short[] getShortArrayFieldEmptyIfNull();
    public void clearShortArrayField();

    public void setIntArrayField(int[] value);
    @JsonIgnore
    public void setIntArrayFieldFrom(XIntIterator value);
    @JsonIgnore
    public void addIntArrayField(int value);
    @JsonIgnore
    public XIntIterator getIntArrayFieldIterator();
    public int[] getIntArrayField();
    public int[] getIntArrayFieldEmptyIfNull();
    public void clearIntArrayField();

    public void setLongArrayField(long[] value);
    @JsonIgnore
    public void setLongArrayFieldFrom(XLongIterator value);
    @JsonIgnore
    public void addLongArrayField(long value);
    @JsonIgnore
    public XLongIterator getLongArrayFieldIterator();
    public long[] getLongArrayField();
    public long[] getLongArrayFieldEmptyIfNull();
    public void clearLongArrayField();

    public void setFloatArrayField(float[] value);
    @JsonIgnore
    public void setFloatArrayFieldFrom(XFloatIterator value);
    @JsonIgnore
    public void addFloatArrayField(float value);
    @JsonIgnore
    public XFloatIterator getFloatArrayFieldIterator();
    public float[] getFloatArrayField();
    public float[] getFloatArrayFieldEmptyIfNull();
    public void clearFloatArrayField();

    public void setDoubleArrayField(double[] value);
    @JsonIgnore
    public void setDoubleArrayFieldFrom(XDoubleIterator value);
    @JsonIgnore
    public void addDoubleArrayField(double value);
    @JsonIgnore
    public XDoubleIterator getDoubleArrayFieldIterator();
    public double[] getDoubleArrayField();
    public double[] getDoubleArrayFieldEmptyIfNull();
    public void clearDoubleArrayField();

    public void setStringField(String value);
    public String getStringField();
    @JsonIgnore
    public void lendStringField(XString value);
    /**
     * This overload and the XString one below differ only by parameter type.
     * setStringFieldFrom(null) resolves to the XString form, because null cannot convert to long.
     * An int argument widens and selects this long form.
     */
    @JsonIgnore
    public void setStringFieldFrom(long handle);
    /**
     * The result's static type follows the factory's type argument T, which must extend XString,
     * so the call site needs no cast.
     */
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
    @JsonIgnore
    public void setStringFieldFrom(XString value);
    /**
     * The return type is void, so any value this yields can reach the caller only through the
     * XString argument. The same holds for getStringFieldToOrThrow(XString) and the two-argument
     * XString overload.
     */
    @JsonIgnore
    public void getStringFieldTo(XString value);
    @JsonIgnore
    public XString getStringFieldUnsafe();
    public String getStringFieldOrThrow();
    @JsonIgnore
    public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
    @JsonIgnore
    public void getStringFieldToOrThrow(XString value);
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow();
    public String getStringField(String defaultValue);
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);
    @JsonIgnore
    public void getStringFieldTo(XString value, XString defaultValue);
    @JsonIgnore
    public XString getStringFieldUnsafe(XString defaultValue);
    public void clearStringField();
    public boolean hasStringField();

    /**
     * Writes from an iterator take XIterator of String, while reads return XStringIterator. The
     * input and output iterator types are declared differently.
     */
    public void setStringArrayField(String[] value);
    @JsonIgnore
    public void setStringArrayFieldFrom(XIterator<String> value);
    @JsonIgnore
    public void addStringArrayField(String value);
    @JsonIgnore
    public XStringIterator getStringArrayFieldIterator();
    public String[] getStringArrayField();
    public String[] getStringArrayFieldEmptyIfNull();
    public void clearStringArrayField();

    public void setPooledStringField(String value);
    public String getPooledStringField();
    @JsonIgnore
    public void lendPooledStringField(XString value);
    @JsonIgnore
    public void setPooledStringFieldFrom(long handle);
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);
    @JsonIgnore
    public void setPooledStringFieldFrom(XString value);
    @JsonIgnore
    public void getPooledStringFieldTo(XString value);
    @JsonIgnore
    public XString getPooledStringFieldUnsafe();
    public String getPooledStringFieldOrThrow();
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);
    @JsonIgnore
    public void getPooledStringFieldToOrThrow(XString value);
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow();
    public String getPooledStringField(String defaultValue);
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultValue);
    @JsonIgnore
    public void getPooledStringFieldTo(XString value, XString defaultValue);
    @JsonIgnore
    public XString getPooledStringFieldUnsafe(XString defaultValue);
    public void clearPooledStringField();
    public boolean hasPooledStringField();

    /**
     * Unlike the scalar date field, the date array has no timestamp variants. Its From setter
     * takes XIterator of Date, while its iterator getter returns XDateIterator.
     */
    public void setDateArrayField(Date[] value);
    @JsonIgnore
    public void setDateArrayFieldFrom(XIterator<Date> value);
    @JsonIgnore
    public void addDateArrayField(Date value);
    @JsonIgnore
    public XDateIterator getDateArrayFieldIterator();
    public Date[] getDateArrayField();
    public Date[] getDateArrayFieldEmptyIfNull();
    public void clearDateArrayField();

    /**
     * Here reads and writes use the same XIterator of Currency type, unlike the string and date
     * array groups, whose iterator getters return a different type from the one their From setters
     * accept.
     */
    public void setCurrencyArrayField(Currency[] value);
    @JsonIgnore
    public void setCurrencyArrayFieldFrom(XIterator<Currency> value);
    @JsonIgnore
    public void addCurrencyArrayField(Currency value);
    @JsonIgnore
    public XIterator<Currency> getCurrencyArrayFieldIterator();
    public Currency[] getCurrencyArrayField();
    public Currency[] getCurrencyArrayFieldEmptyIfNull();
    public void clearCurrencyArrayField();

}
