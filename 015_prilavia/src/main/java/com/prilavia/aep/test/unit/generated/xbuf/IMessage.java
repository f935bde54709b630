/*
 * Declares the accessor contract for a generated message that carries one field of each supported
 * kind: two enum types, all eight Java primitives, Date, Currency, a plain and a pooled string,
 * arrays of most of these, and single and array fields of the Child2 and Child3 types. Scalar
 * fields follow a set/get/clear/has pattern. Array fields add whole-array, iterator,
 * single-element and empty-if-null forms. String fields add XString and address-based forms, and
 * child fields add lend and take forms. Members marked @JsonIgnore stay out of Jackson property
 * discovery, and the interface ends with copy and copyInto typed to the concrete Message class.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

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
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * Passing IMessage as the type argument of IRogCopyableNode ties the copyable-node contract to
 * this interface, while copy at the end narrows its own return to Message.
 */
@AdmGenerated(buildInfo = "${build.version.string}", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM")
public interface IMessage extends IRogNode, IRogMessage, IRogCopyableNode<IMessage>, IAllEmbeddedAdmFieldTypes {
    @Override
    void setEnumField(Enumeration enumeration);

    @Override
    Enumeration getEnumField();

    @Override
    void clearEnumField();

    @Override
    boolean hasEnumField();

    @Override
    void setEnumWithZeroField(EnumerationWithZero enumerationWithZero);

    @Override
    EnumerationWithZero getEnumWithZeroField();

    @Override
    void clearEnumWithZeroField();

    @Override
    boolean hasEnumWithZeroField();

    /**
     * The primitive getters return values that cannot be null, so hasBooleanField and its siblings
     * are the interface's separate boolean query for each field; Jackson skips the has methods
     * because they match neither the get nor the is prefix.
     */
    @Override
    void setBooleanField(boolean value);

    @Override
    boolean getBooleanField();

    @Override
    void clearBooleanField();

    @Override
    boolean hasBooleanField();

    @Override
    void setByteField(byte value);

    @Override
    byte getByteField();

    @Override
    void clearByteField();

    @Override
    boolean hasByteField();

    @Override
    void setShortField(short value);

    @Override
    short getShortField();

    @Override
    void clearShortField();

    @Override
    boolean hasShortField();

    @Override
    void setIntField(int value);

    @Override
    int getIntField();

    @Override
    void clearIntField();

    @Override
    boolean hasIntField();

    @Override
    void setLongField(long value);

    @Override
    long getLongField();

    @Override
    void clearLongField();

    @Override
    boolean hasLongField();

    @Override
    void setFloatField(float value);

    @Override
    float getFloatField();

    @Override
    void clearFloatField();

    @Override
    boolean hasFloatField();

    @Override
    void setDoubleField(double value);

    @Override
    double getDoubleField();

    @Override
    void clearDoubleField();

    @Override
    boolean hasDoubleField();

    @Override
    void setDateField(Date date);

    @Override
    Date getDateField();

    @Override
    @JsonIgnore
    void setDateFieldAsTimestamp(long timestamp);

    @Override
    @JsonIgnore
    long getDateFieldAsTimestamp();

    @Override
    void clearDateField();

    @Override
    boolean hasDateField();

    @Override
    void setCharField(char value);

    @Override
    char getCharField();

    @Override
    void clearCharField();

    @Override
    boolean hasCharField();

    /**
     * Currency is an object type like Date and the enums, so its getter can return null by type,
     * unlike the primitive getters above.
     */
    @Override
    void setCurrencyField(Currency currency);

    @Override
    Currency getCurrencyField();

    @Override
    void clearCurrencyField();

    @Override
    boolean hasCurrencyField();

    void setPinnedField(int value);

    int getPinnedField();

    void clearPinnedField();

    boolean hasPinnedField();

    @Override
    void setEnumArrayField(Enumeration[] enumerationArr);

    @Override
    Enumeration[] getEnumArrayField();

    @Override
    Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * Starting with set and taking one argument, this method would otherwise be a Jackson setter
     * for a property named enumArrayFieldFrom; the same holds for every other ...From and add
     * method marked here.
     */
    @Override
    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> xIterator);

    @Override
    @JsonIgnore
    void addEnumArrayField(Enumeration enumeration);

    @Override
    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Only the two enum array fields offer List-based accessors, and the getter returns
     * XIndexedList rather than java.util.List.
     */
    @Override
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> list);

    @Override
    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    @Override
    void clearEnumArrayField();

    @Override
    void setEnumWithZeroArrayField(EnumerationWithZero[] enumerationWithZeroArr);

    @Override
    EnumerationWithZero[] getEnumWithZeroArrayField();

    @Override
    EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull();

    @Override
    @JsonIgnore
    void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> xIterator);

    @Override
    @JsonIgnore
    void addEnumWithZeroArrayField(EnumerationWithZero enumerationWithZero);

    @Override
    @JsonIgnore
    XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator();

    @Override
    @JsonIgnore
    void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> list);

    @Override
    @JsonIgnore
    XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList();

    @Override
    void clearEnumWithZeroArrayField();

    /**
     * Each primitive array field has the same members as the enum arrays minus the List forms,
     * with an iterator type specialised to its element, such as XBooleanIterator, used both to
     * fill and to read.
     */
    @Override
    void setBooleanArrayField(boolean[] values);

    @Override
    @JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator xBooleanIterator);

    @Override
    @JsonIgnore
    void addBooleanArrayField(boolean value);

    @Override
    @JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();

    @Override
    boolean[] getBooleanArrayField();

    @Override
    boolean[] getBooleanArrayFieldEmptyIfNull();

    @Override
    void clearBooleanArrayField();

    @Override
    void setByteArrayField(byte[] values);

    @Override
    @JsonIgnore
    void setByteArrayFieldFrom(XByteIterator xByteIterator);

    @Override
    @JsonIgnore
    void addByteArrayField(byte value);

    @Override
    @JsonIgnore
    XByteIterator getByteArrayFieldIterator();

    @Override
    byte[] getByteArrayField();

    @Override
    byte[] getByteArrayFieldEmptyIfNull();

    @Override
    void clearByteArrayField();

    @Override
    void setShortArrayField(short[] values);

    @Override
    @JsonIgnore
    void setShortArrayFieldFrom(XShortIterator xShortIterator);

    @Override
    @JsonIgnore
    void addShortArrayField(short value);

    @Override
    @JsonIgnore
    XShortIterator getShortArrayFieldIterator();

    @Override
    short[] getShortArrayField();

    @Override
    short[] getShortArrayFieldEmptyIfNull();

    @Override
    void clearShortArrayField();

    @Override
    void setIntArrayField(int[] values);

    @Override
    @JsonIgnore
    void setIntArrayFieldFrom(XIntIterator xIntIterator);

    @Override
    @JsonIgnore
    void addIntArrayField(int value);

    @Override
    @JsonIgnore
    XIntIterator getIntArrayFieldIterator();

    @Override
    int[] getIntArrayField();

    @Override
    int[] getIntArrayFieldEmptyIfNull();

    @Override
    void clearIntArrayField();

    @Override
    void setLongArrayField(long[] values);

    @Override
    @JsonIgnore
    void setLongArrayFieldFrom(XLongIterator xLongIterator);

    @Override
    @JsonIgnore
    void addLongArrayField(long value);

    @Override
    @JsonIgnore
    XLongIterator getLongArrayFieldIterator();

    @Override
    long[] getLongArrayField();

    @Override
    long[] getLongArrayFieldEmptyIfNull();

    @Override
    void clearLongArrayField();

    @Override
    void setFloatArrayField(float[] values);

    @Override
    @JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator xFloatIterator);

    @Override
    @JsonIgnore
    void addFloatArrayField(float value);

    @Override
    @JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();

    @Override
    float[] getFloatArrayField();

    @Override
    float[] getFloatArrayFieldEmptyIfNull();

    @Override
    void clearFloatArrayField();

    @Override
    void setDoubleArrayField(double[] values);

    @Override
    @JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator xDoubleIterator);

    @Override
    @JsonIgnore
    void addDoubleArrayField(double value);

    @Override
    @JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();

    @Override
    double[] getDoubleArrayField();

    @Override
    double[] getDoubleArrayFieldEmptyIfNull();

    @Override
    void clearDoubleArrayField();

    /**
     * Besides the java.lang.String pair, this field can be filled from an XString or a long
     * address, lent an XString, or read into an XString.
     */
    @Override
    void setStringField(String str);

    @Override
    String getStringField();

    @Override
    @JsonIgnore
    void lendStringField(XString xString);

    /**
     * Overload resolution picks this form for a long argument or for a narrower integral one, such
     * as an int variable that widens to long. An XString argument, or a bare null, which cannot
     * convert to long, selects the XString overload below.
     */
    @Override
    @JsonIgnore
    void setStringFieldFrom(long address);

    /**
     * T is inferred from the factory, so passing an XString.Factory<S> returns S without a cast;
     * the void overload below instead writes into an XString the caller supplies.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    @Override
    @JsonIgnore
    void setStringFieldFrom(XString xString);

    @Override
    @JsonIgnore
    void getStringFieldTo(XString xString);

    @Override
    @JsonIgnore
    XString getStringFieldUnsafe();

    @Override
    void clearStringField();

    @Override
    boolean hasStringField();

    /**
     * The pooled string field repeats the string field member for member, with the same overload
     * rules.
     */
    @Override
    void setPooledStringField(String str);

    @Override
    String getPooledStringField();

    @Override
    @JsonIgnore
    void lendPooledStringField(XString xString);

    @Override
    @JsonIgnore
    void setPooledStringFieldFrom(long address);

    @Override
    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);

    @Override
    @JsonIgnore
    void setPooledStringFieldFrom(XString xString);

    @Override
    @JsonIgnore
    void getPooledStringFieldTo(XString xString);

    @Override
    @JsonIgnore
    XString getPooledStringFieldUnsafe();

    @Override
    void clearPooledStringField();

    @Override
    boolean hasPooledStringField();

    /**
     * The string array is filled from a generic XIterator<String> but read through the specialised
     * XStringIterator; the Date array follows the same split with XDateIterator.
     */
    @Override
    void setStringArrayField(String[] values);

    @Override
    @JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> xIterator);

    @Override
    @JsonIgnore
    void addStringArrayField(String str);

    @Override
    @JsonIgnore
    XStringIterator getStringArrayFieldIterator();

    @Override
    String[] getStringArrayField();

    @Override
    String[] getStringArrayFieldEmptyIfNull();

    @Override
    void clearStringArrayField();

    @Override
    void setDateArrayField(Date[] dateArr);

    @Override
    @JsonIgnore
    void setDateArrayFieldFrom(XIterator<Date> xIterator);

    @Override
    @JsonIgnore
    void addDateArrayField(Date date);

    @Override
    @JsonIgnore
    XDateIterator getDateArrayFieldIterator();

    @Override
    Date[] getDateArrayField();

    @Override
    Date[] getDateArrayFieldEmptyIfNull();

    @Override
    void clearDateArrayField();

    @Override
    void setCharArrayField(char[] values);

    @Override
    @JsonIgnore
    void setCharArrayFieldFrom(XCharIterator xCharIterator);

    @Override
    @JsonIgnore
    void addCharArrayField(char value);

    @Override
    @JsonIgnore
    XCharIterator getCharArrayFieldIterator();

    @Override
    char[] getCharArrayField();

    @Override
    char[] getCharArrayFieldEmptyIfNull();

    @Override
    void clearCharArrayField();

    /**
     * Currency arrays use the generic XIterator both to fill and to read.
     */
    @Override
    void setCurrencyArrayField(Currency[] currencyArr);

    @Override
    @JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<Currency> xIterator);

    @Override
    @JsonIgnore
    void addCurrencyArrayField(Currency currency);

    @Override
    @JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();

    @Override
    Currency[] getCurrencyArrayField();

    @Override
    Currency[] getCurrencyArrayFieldEmptyIfNull();

    @Override
    void clearCurrencyArrayField();

    void setChild2Field(Child2 child2);

    void lendChild2Field(Child2 child2);

    Child2 getChild2Field();

    void getChild2FieldTo(Child2 child2);

    Child2 takeChild2Field();

    boolean hasChild2Field();

    void clearChild2Field();

    /**
     * Child2 arrays can be set or lent as a whole array, from an iterator, or one element at a
     * time. lendChild2ArrayField is overloaded on Child2 and Child2[], so a bare null argument
     * matches both and does not compile without a cast.
     */
    void setChild2ArrayField(Child2[] child2Arr);

    @JsonIgnore
    void setChild2ArrayFieldFrom(XIterator<Child2> xIterator);

    @JsonIgnore
    void lendChild2ArrayFieldFrom(XIterator<Child2> xIterator);

    @JsonIgnore
    void addChild2ArrayField(Child2 child2);

    @JsonIgnore
    void lendChild2ArrayField(Child2 child2);

    @JsonIgnore
    XIterator<Child2> getChild2ArrayFieldIterator();

    void lendChild2ArrayField(Child2[] child2Arr);

    Child2[] getChild2ArrayField();

    Child2[] getChild2ArrayFieldEmptyIfNull();

    Child2[] takeChild2ArrayField();

    void clearChild2ArrayField();

    /**
     * Child3 members repeat the Child2 set exactly, including the null ambiguity on
     * lendChild3ArrayField.
     */
    void setChild3Field(Child3 child3);

    void lendChild3Field(Child3 child3);

    Child3 getChild3Field();

    void getChild3FieldTo(Child3 child3);

    Child3 takeChild3Field();

    boolean hasChild3Field();

    void clearChild3Field();

    void setChild3ArrayField(Child3[] child3Arr);

    @JsonIgnore
    void setChild3ArrayFieldFrom(XIterator<Child3> xIterator);

    @JsonIgnore
    void lendChild3ArrayFieldFrom(XIterator<Child3> xIterator);

    @JsonIgnore
    void addChild3ArrayField(Child3 child3);

    @JsonIgnore
    void lendChild3ArrayField(Child3 child3);

    @JsonIgnore
    XIterator<Child3> getChild3ArrayFieldIterator();

    void lendChild3ArrayField(Child3[] child3Arr);

    Child3[] getChild3ArrayField();

    Child3[] getChild3ArrayFieldEmptyIfNull();

    Child3[] takeChild3ArrayField();

    void clearChild3ArrayField();

    /**
     * Declared to return the concrete Message class, so callers reach Message-only members without
     * a cast.
     */
    Message copy();

    /**
     * The target parameter is the concrete Message, so a target held only as IMessage must be cast
     * before it is passed.
     */
    void copyInto(Message message);
}
