/*
 * Declares the accessors for a message type that carries one field of each of many kinds: two enum
 * types, the eight Java primitives apart from char handled alongside Date, char and Currency, a
 * plain and a pooled string, and arrays of all of these but the pooled string. Every method except
 * copy and copyInto is marked @Override, so the field accessors come from a superinterface and are
 * restated here. This interface adds the two copy methods, typed on the concrete ReceiverMessage5.
 * Scalar fields share one method shape and array fields another, and @JsonIgnore keeps the
 * alternate accessors out of Jackson's property detection.
 */
package com.prilavia.aep.test.unit.generated.json;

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

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo = "${build.version.string}", date = "3/6/24 10:40 PM")
public interface IReceiverMessage5 extends IRogNode, IRogMessage, IRogCopyableNode<IReceiverMessage5>, IAllEmbeddedAdmFieldTypes {
    /**
     * Each scalar field from here through currencyField has the same four methods: set, get, clear
     * and has. A caller that needs to tell an unset field from one holding a default value must
     * ask has rather than compare the getter's result.
     */
    @Override
    void setEnumField(Enumeration newEnumField);

    @Override
    Enumeration getEnumField();

    @Override
    void clearEnumField();

    @Override
    boolean hasEnumField();

    /**
     * EnumerationWithZero is a separate type from Enumeration, so values of one cannot be passed
     * to the other's setter even though the method shapes match.
     */
    @Override
    void setEnumWithZeroField(EnumerationWithZero newEnumWithZeroField);

    @Override
    EnumerationWithZero getEnumWithZeroField();

    @Override
    void clearEnumWithZeroField();

    @Override
    boolean hasEnumWithZeroField();

    @Override
    void setBooleanField(boolean newBooleanField);

    @Override
    boolean getBooleanField();

    @Override
    void clearBooleanField();

    @Override
    boolean hasBooleanField();

    @Override
    void setByteField(byte newByteField);

    @Override
    byte getByteField();

    @Override
    void clearByteField();

    @Override
    boolean hasByteField();

    @Override
    void setShortField(short newShortField);

    @Override
    short getShortField();

    @Override
    void clearShortField();

    @Override
    boolean hasShortField();

    @Override
    void setIntField(int newIntField);

    @Override
    int getIntField();

    @Override
    void clearIntField();

    @Override
    boolean hasIntField();

    @Override
    void setLongField(long newLongField);

    @Override
    long getLongField();

    @Override
    void clearLongField();

    @Override
    boolean hasLongField();

    @Override
    void setFloatField(float newFloatField);

    @Override
    float getFloatField();

    @Override
    void clearFloatField();

    @Override
    boolean hasFloatField();

    @Override
    void setDoubleField(double newDoubleField);

    @Override
    double getDoubleField();

    @Override
    void clearDoubleField();

    @Override
    boolean hasDoubleField();

    @Override
    void setDateField(Date newDateField);

    @Override
    java.util.Date getDateField();

    @JsonIgnore
    @Override
    void setDateFieldAsTimestamp(long newDateFieldAsTimestamp);

    @JsonIgnore
    @Override
    long getDateFieldAsTimestamp();

    @Override
    void clearDateField();

    @Override
    boolean hasDateField();

    @Override
    void setCharField(char newCharField);

    @Override
    char getCharField();

    @Override
    void clearCharField();

    @Override
    boolean hasCharField();

    @Override
    void setCurrencyField(Currency newCurrencyField);

    @Override
    java.util.Currency getCurrencyField();

    @Override
    void clearCurrencyField();

    @Override
    boolean hasCurrencyField();

    /**
     * Array fields follow a second shape: whole-array set and get, an EmptyIfNull reader, setFrom
     * an iterator, add of one element, an iterator view and clear. Unlike the scalar fields, no
     * array field has a has method. Only the two enum array fields also carry List forms.
     */
    @Override
    void setEnumArrayField(Enumeration[] newEnumArrayField);

    @Override
    Enumeration[] getEnumArrayField();

    @Override
    Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * Jackson maps getters and setters by name, so getEnumArrayFieldIterator and
     * getEnumArrayFieldList would otherwise surface as extra JSON properties. Marking the
     * iterator, add and List methods leaves the array getter and setter as the JSON path for this
     * field.
     */
    @JsonIgnore
    @Override
    void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);

    @JsonIgnore
    @Override
    void addEnumArrayField(Enumeration addToEnumArrayField);

    @JsonIgnore
    @Override
    XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * The setter accepts any java.util.List, but the getter returns the library's XIndexedList.
     * Code that reads the list back should therefore not expect the same List object it passed in.
     */
    @JsonIgnore
    @Override
    void setEnumArrayFieldList(List<Enumeration> newEnumArrayFieldList);

    @JsonIgnore
    @Override
    XIndexedList<Enumeration> getEnumArrayFieldList();

    @Override
    void clearEnumArrayField();

    @Override
    void setEnumWithZeroArrayField(EnumerationWithZero[] newEnumWithZeroArrayField);

    @Override
    EnumerationWithZero[] getEnumWithZeroArrayField();

    @Override
    EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull();

    @JsonIgnore
    @Override
    void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> iterator);

    @JsonIgnore
    @Override
    void addEnumWithZeroArrayField(EnumerationWithZero addToEnumWithZeroArrayField);

    @JsonIgnore
    @Override
    XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator();

    @JsonIgnore
    @Override
    void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> newEnumWithZeroArrayFieldList);

    @JsonIgnore
    @Override
    XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList();

    @Override
    void clearEnumWithZeroArrayField();

    /**
     * Primitive array fields use the matching primitive iterator type, such as XBooleanIterator,
     * both to fill the field and to read it. In these blocks setFrom and add are declared before
     * the array getter, but the method set is the same as for the enum arrays minus the List
     * forms.
     */
    @Override
    void setBooleanArrayField(boolean[] newBooleanArrayField);

    @JsonIgnore
    @Override
    void setBooleanArrayFieldFrom(XBooleanIterator iterator);

    @JsonIgnore
    @Override
    void addBooleanArrayField(boolean addToBooleanArrayField);

    @JsonIgnore
    @Override
    XBooleanIterator getBooleanArrayFieldIterator();

    @Override
    boolean[] getBooleanArrayField();

    @Override
    boolean[] getBooleanArrayFieldEmptyIfNull();

    @Override
    void clearBooleanArrayField();

    @Override
    void setByteArrayField(byte[] newByteArrayField);

    @JsonIgnore
    @Override
    void setByteArrayFieldFrom(XByteIterator iterator);

    @JsonIgnore
    @Override
    void addByteArrayField(byte addToByteArrayField);

    @JsonIgnore
    @Override
    XByteIterator getByteArrayFieldIterator();

    @Override
    byte[] getByteArrayField();

    @Override
    byte[] getByteArrayFieldEmptyIfNull();

    @Override
    void clearByteArrayField();

    @Override
    void setShortArrayField(short[] newShortArrayField);

    @JsonIgnore
    @Override
    void setShortArrayFieldFrom(XShortIterator iterator);

    @JsonIgnore
    @Override
    void addShortArrayField(short addToShortArrayField);

    @JsonIgnore
    @Override
    XShortIterator getShortArrayFieldIterator();

    @Override
    short[] getShortArrayField();

    @Override
    short[] getShortArrayFieldEmptyIfNull();

    @Override
    void clearShortArrayField();

    @Override
    void setIntArrayField(int[] newIntArrayField);

    @JsonIgnore
    @Override
    void setIntArrayFieldFrom(XIntIterator iterator);

    @JsonIgnore
    @Override
    void addIntArrayField(int addToIntArrayField);

    @JsonIgnore
    @Override
    XIntIterator getIntArrayFieldIterator();

    @Override
    int[] getIntArrayField();

    @Override
    int[] getIntArrayFieldEmptyIfNull();

    @Override
    void clearIntArrayField();

    @Override
    void setLongArrayField(long[] newLongArrayField);

    @JsonIgnore
    @Override
    void setLongArrayFieldFrom(XLongIterator iterator);

    @JsonIgnore
    @Override
    void addLongArrayField(long addToLongArrayField);

    @JsonIgnore
    @Override
    XLongIterator getLongArrayFieldIterator();

    @Override
    long[] getLongArrayField();

    @Override
    long[] getLongArrayFieldEmptyIfNull();

    @Override
    void clearLongArrayField();

    @Override
    void setFloatArrayField(float[] newFloatArrayField);

    @JsonIgnore
    @Override
    void setFloatArrayFieldFrom(XFloatIterator iterator);

    @JsonIgnore
    @Override
    void addFloatArrayField(float addToFloatArrayField);

    @JsonIgnore
    @Override
    XFloatIterator getFloatArrayFieldIterator();

    @Override
    float[] getFloatArrayField();

    @Override
    float[] getFloatArrayFieldEmptyIfNull();

    @Override
    void clearFloatArrayField();

    @Override
    void setDoubleArrayField(double[] newDoubleArrayField);

    @JsonIgnore
    @Override
    void setDoubleArrayFieldFrom(XDoubleIterator iterator);

    @JsonIgnore
    @Override
    void addDoubleArrayField(double addToDoubleArrayField);

    @JsonIgnore
    @Override
    XDoubleIterator getDoubleArrayFieldIterator();

    @Override
    double[] getDoubleArrayField();

    @Override
    double[] getDoubleArrayFieldEmptyIfNull();

    @Override
    void clearDoubleArrayField();

    /**
     * Besides the plain String get and set, the field has XString forms: lend, setFrom a long
     * address or an XString, getTo a factory or an XString, and an unsafe getter. The String pair
     * is the only part not hidden from Jackson.
     */
    @Override
    void setStringField(String newStringField);

    @Override
    String getStringField();

    @JsonIgnore
    @Override
    void lendStringField(XString stringField);

    /**
     * The two setStringFieldFrom overloads differ only in parameter type, long or XString. A
     * literal null therefore resolves to the XString overload, since a long cannot be null. Hiding
     * both from Jackson stops them from appearing as rival one-argument setters for a property
     * named stringFieldFrom.
     */
    @JsonIgnore
    @Override
    void setStringFieldFrom(long address);

    /**
     * The factory passed in fixes T, so the caller chooses which XString subtype comes back
     * without a cast.
     */
    @JsonIgnore
    @Override
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    @JsonIgnore
    @Override
    void setStringFieldFrom(XString stringField);

    @JsonIgnore
    @Override
    void getStringFieldTo(XString stringField);

    /**
     * Hidden because Jackson would otherwise serialize a stringFieldUnsafe property from this
     * getter.
     */
    @JsonIgnore
    @Override
    XString getStringFieldUnsafe();

    @Override
    void clearStringField();

    @Override
    boolean hasStringField();

    /**
     * The pooled string field has the same ten methods as stringField, in the same order and with
     * the same Jackson markings, so any change to one block has a twin here.
     */
    @Override
    void setPooledStringField(String newPooledStringField);

    @Override
    String getPooledStringField();

    @JsonIgnore
    @Override
    void lendPooledStringField(XString pooledStringField);

    @JsonIgnore
    @Override
    void setPooledStringFieldFrom(long address);

    @JsonIgnore
    @Override
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);

    @JsonIgnore
    @Override
    void setPooledStringFieldFrom(XString pooledStringField);

    @JsonIgnore
    @Override
    void getPooledStringFieldTo(XString pooledStringField);

    @JsonIgnore
    @Override
    XString getPooledStringFieldUnsafe();

    @Override
    void clearPooledStringField();

    @Override
    boolean hasPooledStringField();

    /**
     * The setter-from-iterator takes a generic XIterator<String>, but the iterator getter returns
     * the narrower XStringIterator. The date array has the same split, while the currency array
     * uses XIterator<Currency> in both directions.
     */
    @Override
    void setStringArrayField(String[] newStringArrayField);

    @JsonIgnore
    @Override
    void setStringArrayFieldFrom(XIterator<String> iterator);

    @JsonIgnore
    @Override
    void addStringArrayField(String addToStringArrayField);

    @JsonIgnore
    @Override
    XStringIterator getStringArrayFieldIterator();

    @Override
    String[] getStringArrayField();

    @Override
    String[] getStringArrayFieldEmptyIfNull();

    @Override
    void clearStringArrayField();

    @Override
    void setDateArrayField(Date[] newDateArrayField);

    @JsonIgnore
    @Override
    void setDateArrayFieldFrom(XIterator<Date> iterator);

    @JsonIgnore
    @Override
    void addDateArrayField(Date addToDateArrayField);

    @JsonIgnore
    @Override
    XDateIterator getDateArrayFieldIterator();

    @Override
    java.util.Date[] getDateArrayField();

    @Override
    java.util.Date[] getDateArrayFieldEmptyIfNull();

    @Override
    void clearDateArrayField();

    @Override
    void setCharArrayField(char[] newCharArrayField);

    @JsonIgnore
    @Override
    void setCharArrayFieldFrom(XCharIterator iterator);

    @JsonIgnore
    @Override
    void addCharArrayField(char addToCharArrayField);

    @JsonIgnore
    @Override
    XCharIterator getCharArrayFieldIterator();

    @Override
    char[] getCharArrayField();

    @Override
    char[] getCharArrayFieldEmptyIfNull();

    @Override
    void clearCharArrayField();

    @Override
    void setCurrencyArrayField(Currency[] newCurrencyArrayField);

    @JsonIgnore
    @Override
    void setCurrencyArrayFieldFrom(XIterator<Currency> iterator);

    @JsonIgnore
    @Override
    void addCurrencyArrayField(Currency addToCurrencyArrayField);

    @JsonIgnore
    @Override
    XIterator<Currency> getCurrencyArrayFieldIterator();

    @Override
    java.util.Currency[] getCurrencyArrayField();

    @Override
    java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();

    @Override
    void clearCurrencyArrayField();

    /**
     * Both copy methods name the concrete ReceiverMessage5 class rather than this interface, so
     * callers get that class back without a cast.
     */
    ReceiverMessage5 copy();

    /**
     * Unlike copy, this takes a target instance the caller already holds and returns nothing.
     */
    void copyInto(ReceiverMessage5 target);

}
