/*
 * Declares the accessor contract for a message node whose fields cover four enumeration kinds,
 * each primitive type, Date, Currency, two string fields, a nested Child2 and an array of each.
 * Each field gets a fixed group of methods whose shape depends on its kind: single values get
 * setter, getter, OrThrow getter, defaulting getter, clear and has. Array fields swap has for
 * iterator, add and EmptyIfNull variants, and strings and children add XString or lend/take forms.
 * The interface joins IRogNode, IRogMessage and IRogCopyableNode, and copying is typed to the
 * concrete Message class at the end.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.List;

/**
 * Passing IMessage itself as the type argument of IRogCopyableNode ties the inherited copying
 * contract to this interface, and the copy override below narrows it again to Message.
 */
@AdmGenerated(buildInfo = "${build.version.string}", compatLevel = "4.1.0", date = "3/6/24 10:39 PM", admVersion = "Unknown Version")
public interface IMessage extends IRogNode, IRogMessage, IRogCopyableNode<IMessage> {
    /**
     * Each single-valued field repeats this group of six in the same order: set, plain get,
     * get-or-throw, get with a fallback of the field's own type, clear and has. A new field should
     * follow the same order to stay consistent with the rest.
     */
    public void setEnumField(Enumeration value);

    public Enumeration getEnumField();

    public Enumeration getEnumFieldOrThrow();

    public Enumeration getEnumField(Enumeration defaultValue);

    public void clearEnumField();

    public boolean hasEnumField();

    /**
     * IntEnumeration follows the same six-method group as Enumeration, with every parameter and
     * return typed to IntEnumeration.
     */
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
     * The getter returns a primitive boolean, so it cannot report anything through null. A caller
     * that must tell a stored false apart from other states has hasBooleanField and the defaulting
     * overload next to it.
     */
    public void setBooleanField(boolean value);

    public boolean getBooleanField();

    public boolean getBooleanFieldOrThrow();

    /**
     * The fallback parameter shares the field's primitive type, so getBooleanField(true) and
     * getBooleanField(false) are both valid calls that differ only in the fallback supplied.
     */
    public boolean getBooleanField(boolean defaultValue);

    public void clearBooleanField();

    public boolean hasBooleanField();

    /**
     * Byte, char, short, int and long repeat the boolean field's group, each with its own
     * primitive in every signature; no widening overloads are declared.
     */
    public void setByteField(byte value);

    public byte getByteField();

    public byte getByteFieldOrThrow();

    public byte getByteField(byte defaultValue);

    public void clearByteField();

    public boolean hasByteField();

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

    public void setLongField(long value);

    public long getLongField();

    public long getLongFieldOrThrow();

    public long getLongField(long defaultValue);

    public void clearLongField();

    public boolean hasLongField();

    /**
     * Float and double keep the same group; the defaulting overload takes the same floating type
     * as the field.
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
     * Besides the Date accessors, this field exposes the same value as a long timestamp through
     * setter, getter, get-or-throw and defaulting forms.
     */
    public void setDateField(java.util.Date value);

    public java.util.Date getDateField();

    @JsonIgnore
    public void setDateFieldAsTimestamp(long timestamp);

    @JsonIgnore
    public long getDateFieldAsTimestamp();

    public java.util.Date getDateFieldOrThrow();

    @JsonIgnore
    public long getDateFieldAsTimestampOrThrow();

    public java.util.Date getDateField(java.util.Date defaultValue);

    public long getDateFieldAsTimestamp(long defaultValue);

    public void clearDateField();

    public boolean hasDateField();

    /**
     * Currency uses the plain six-method group with java.util.Currency in every signature and no
     * alternate representation.
     */
    public void setCurrencyField(java.util.Currency value);

    public java.util.Currency getCurrencyField();

    public java.util.Currency getCurrencyFieldOrThrow();

    public java.util.Currency getCurrencyField(java.util.Currency defaultValue);

    public void clearCurrencyField();

    public boolean hasCurrencyField();

    /**
     * Array fields have no has method. A caller checks the array returned by the getter, or uses
     * the EmptyIfNull variant when it wants an array it can loop over without a null check.
     */
    public void setEnumArrayField(Enumeration[] values);

    public Enumeration[] getEnumArrayField();

    public Enumeration[] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    public void setEnumArrayFieldFrom(XIterator<Enumeration> valuesItr);

    @JsonIgnore
    public void addEnumArrayField(Enumeration value);

    @JsonIgnore
    public XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Among the array fields, only the four enumeration arrays also offer a java.util.List setter
     * and an XIndexedList getter; the primitive, string, date, currency and child arrays do not.
     */
    @JsonIgnore
    public void setEnumArrayFieldList(List<Enumeration> values);

    @JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList();

    public void clearEnumArrayField();

    /**
     * IntEnumeration, CharEnumeration and StringEnumeration arrays repeat the Enumeration array
     * group exactly, changing only the element type.
     */
    public void setIntEnumArrayField(IntEnumeration[] values);

    public IntEnumeration[] getIntEnumArrayField();

    public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> valuesItr);

    @JsonIgnore
    public void addIntEnumArrayField(IntEnumeration value);

    @JsonIgnore
    public XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    @JsonIgnore
    public void setIntEnumArrayFieldList(List<IntEnumeration> values);

    @JsonIgnore
    public XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    public void clearIntEnumArrayField();

    public void setCharEnumArrayField(CharEnumeration[] values);

    public CharEnumeration[] getCharEnumArrayField();

    public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> valuesItr);

    @JsonIgnore
    public void addCharEnumArrayField(CharEnumeration value);

    @JsonIgnore
    public XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    @JsonIgnore
    public void setCharEnumArrayFieldList(List<CharEnumeration> values);

    @JsonIgnore
    public XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    public void clearCharEnumArrayField();

    public void setStringEnumArrayField(StringEnumeration[] values);

    public StringEnumeration[] getStringEnumArrayField();

    public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> valuesItr);

    @JsonIgnore
    public void addStringEnumArrayField(StringEnumeration value);

    @JsonIgnore
    public XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    @JsonIgnore
    public void setStringEnumArrayFieldList(List<StringEnumeration> values);

    @JsonIgnore
    public XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    public void clearStringEnumArrayField();

    /**
     * Primitive arrays declare the same kinds of members in a different order: setter, iterator
     * setter, add and iterator before the getters. Each uses a primitive-specific iterator such as
     * XBooleanIterator rather than XIterator of a boxed type.
     */
    public void setBooleanArrayField(boolean[] values);

    @JsonIgnore
    public void setBooleanArrayFieldFrom(XBooleanIterator valuesItr);

    @JsonIgnore
    public void addBooleanArrayField(boolean value);

    @JsonIgnore
    public XBooleanIterator getBooleanArrayFieldIterator();

    public boolean[] getBooleanArrayField();

    public boolean[] getBooleanArrayFieldEmptyIfNull();

    public void clearBooleanArrayField();

    /**
     * Byte, char, short, int, long, float and double arrays each pair their array type with the
     * matching X-primitive iterator for both the From setter and the iterator getter.
     */
    public void setByteArrayField(byte[] values);

    @JsonIgnore
    public void setByteArrayFieldFrom(XByteIterator valuesItr);

    @JsonIgnore
    public void addByteArrayField(byte value);

    @JsonIgnore
    public XByteIterator getByteArrayFieldIterator();

    public byte[] getByteArrayField();

    public byte[] getByteArrayFieldEmptyIfNull();

    public void clearByteArrayField();

    public void setCharArrayField(char[] values);

    @JsonIgnore
    public void setCharArrayFieldFrom(XCharIterator valuesItr);

    @JsonIgnore
    public void addCharArrayField(char value);

    @JsonIgnore
    public XCharIterator getCharArrayFieldIterator();

    public char[] getCharArrayField();

    public char[] getCharArrayFieldEmptyIfNull();

    public void clearCharArrayField();

    public void setShortArrayField(short[] values);

    @JsonIgnore
    public void setShortArrayFieldFrom(XShortIterator valuesItr);

    @JsonIgnore
    public void addShortArrayField(short value);

    @JsonIgnore
    public XShortIterator getShortArrayFieldIterator();

    public short[] getShortArrayField();

    public short[] getShortArrayFieldEmptyIfNull();

    public void clearShortArrayField();

    public void setIntArrayField(int[] values);

    @JsonIgnore
    public void setIntArrayFieldFrom(XIntIterator valuesItr);

    @JsonIgnore
    public void addIntArrayField(int value);

    @JsonIgnore
    public XIntIterator getIntArrayFieldIterator();

    public int[] getIntArrayField();

    public int[] getIntArrayFieldEmptyIfNull();

    public void clearIntArrayField();

    public void setLongArrayField(long[] values);

    @JsonIgnore
    public void setLongArrayFieldFrom(XLongIterator valuesItr);

    @JsonIgnore
    public void addLongArrayField(long value);

    @JsonIgnore
    public XLongIterator getLongArrayFieldIterator();

    public long[] getLongArrayField();

    public long[] getLongArrayFieldEmptyIfNull();

    public void clearLongArrayField();

    public void setFloatArrayField(float[] values);

    @JsonIgnore
    public void setFloatArrayFieldFrom(XFloatIterator valuesItr);

    @JsonIgnore
    public void addFloatArrayField(float value);

    @JsonIgnore
    public XFloatIterator getFloatArrayFieldIterator();

    public float[] getFloatArrayField();

    public float[] getFloatArrayFieldEmptyIfNull();

    public void clearFloatArrayField();

    public void setDoubleArrayField(double[] values);

    @JsonIgnore
    public void setDoubleArrayFieldFrom(XDoubleIterator valuesItr);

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
    public void lendStringField(com.prilavia.lang.XString value);

    /**
     * The two setStringFieldFrom overloads take a long and an XString. A null argument can only
     * match the XString form, while an int or long argument selects the long form.
     */
    @JsonIgnore
    public void setStringFieldFrom(long handleValue);

    /**
     * The generic return lets the caller choose the result type through the factory: a Factory<T>
     * for some XString subtype yields that subtype with no cast needed.
     */
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> valueFactory);

    @JsonIgnore
    public void setStringFieldFrom(com.prilavia.lang.XString value);

    /**
     * This overload returns void, so its result can reach the caller only through the XString
     * passed in.
     */
    @JsonIgnore
    public void getStringFieldTo(com.prilavia.lang.XString value);

    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe();

    /**
     * The get-or-throw forms mirror the plain getters one for one: String, factory,
     * caller-supplied XString and unsafe XString.
     */
    public String getStringFieldOrThrow();

    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> valueFactory);

    @JsonIgnore
    public void getStringFieldToOrThrow(com.prilavia.lang.XString value);

    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow();

    /**
     * The defaulting forms again mirror each getter shape. The factory version takes a fallback of
     * the same T it returns, and the XString version takes a second XString as the fallback.
     */
    public String getStringField(String defaultValue);

    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> valueFactory, T defaultValue);

    @JsonIgnore
    public void getStringFieldTo(com.prilavia.lang.XString value, com.prilavia.lang.XString defaultValue);

    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);

    public void clearStringField();

    public boolean hasStringField();

    /**
     * The From setter accepts a generic XIterator<String>, but the iterator getter returns the
     * narrower XStringIterator, so the two sides use different iterator types.
     */
    public void setStringArrayField(String[] values);

    @JsonIgnore
    public void setStringArrayFieldFrom(XIterator<String> valuesItr);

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
    public void lendPooledStringField(com.prilavia.lang.XString value);

    @JsonIgnore
    public void setPooledStringFieldFrom(long handleValue);

    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> valueFactory);

    @JsonIgnore
    public void setPooledStringFieldFrom(com.prilavia.lang.XString value);

    @JsonIgnore
    public void getPooledStringFieldTo(com.prilavia.lang.XString value);

    @JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafe();

    public String getPooledStringFieldOrThrow();

    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> valueFactory);

    @JsonIgnore
    public void getPooledStringFieldToOrThrow(com.prilavia.lang.XString value);

    @JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();

    public String getPooledStringField(String defaultValue);

    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> valueFactory, T defaultValue);

    @JsonIgnore
    public void getPooledStringFieldTo(com.prilavia.lang.XString value, com.prilavia.lang.XString defaultValue);

    @JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultValue);

    public void clearPooledStringField();

    public boolean hasPooledStringField();

    /**
     * The Date array's iterator getter returns com.prilavia.lang.XDateIterator, while its From
     * setter takes a generic XIterator<java.util.Date>.
     */
    public void setDateArrayField(java.util.Date[] values);

    @JsonIgnore
    public void setDateArrayFieldFrom(XIterator<java.util.Date> valuesItr);

    @JsonIgnore
    public void addDateArrayField(java.util.Date value);

    @JsonIgnore
    public com.prilavia.lang.XDateIterator getDateArrayFieldIterator();

    public java.util.Date[] getDateArrayField();

    public java.util.Date[] getDateArrayFieldEmptyIfNull();

    public void clearDateArrayField();

    /**
     * The Currency array uses the generic XIterator<java.util.Currency> for both the From setter
     * and the iterator getter.
     */
    public void setCurrencyArrayField(java.util.Currency[] values);

    @JsonIgnore
    public void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> valuesItr);

    @JsonIgnore
    public void addCurrencyArrayField(java.util.Currency value);

    @JsonIgnore
    public XIterator<java.util.Currency> getCurrencyArrayFieldIterator();

    public java.util.Currency[] getCurrencyArrayField();

    public java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();

    public void clearCurrencyArrayField();

    /**
     * The child field adds lend, getTo and take forms to the usual set and get. Each of get, getTo
     * and take has an OrThrow variant, and get and take also have a defaulting variant.
     */
    public void setChildField(Child2 value);

    public void lendChildField(Child2 value);

    public Child2 getChildField();

    /**
     * Like the XString getTo form, this returns void, so any result reaches the caller only
     * through the Child2 argument.
     */
    public void getChildFieldTo(Child2 value);

    public Child2 takeChildField();

    public Child2 getChildFieldOrThrow();

    @JsonIgnore
    public void getChildFieldToOrThrow(Child2 value);

    @JsonIgnore
    public Child2 takeChildFieldOrThrow();

    public Child2 getChildField(Child2 defaultValue);

    @JsonIgnore
    public Child2 takeChildField(Child2 defaultValue);

    public boolean hasChildField();

    public void clearChildField();

    /**
     * The child array pairs each way of supplying elements with a lend counterpart: iterator,
     * single element and whole array. It also adds a take method that returns Child2[].
     */
    public void setChildArrayField(Child2[] values);

    @JsonIgnore
    public void setChildArrayFieldFrom(XIterator<Child2> valuesIter);

    @JsonIgnore
    public void lendChildArrayFieldFrom(XIterator<Child2> valuesIter);

    @JsonIgnore
    public void addChildArrayField(Child2 value);

    @JsonIgnore
    public void lendChildArrayField(Child2 value);

    @JsonIgnore
    public XIterator<Child2> getChildArrayFieldIterator();

    /**
     * Overloads on Child2 and Child2[] make lendChildArrayField(null) ambiguous to the compiler,
     * so a null argument needs a cast to pick the single-element or array form.
     */
    public void lendChildArrayField(Child2[] values);

    public Child2[] getChildArrayField();

    public Child2[] getChildArrayFieldEmptyIfNull();

    public Child2[] takeChildArrayField();

    public void clearChildArrayField();

    @Override
    public Message copy();

    /**
     * The target is typed to Message, not IMessage, so a reference held only as IMessage must be
     * cast before it can be passed here.
     */
    public void copyInto(Message target);

}
