/*
 * Declares the accessor contract for a child entity node that extends IRogNode, with one group of
 * methods per field: scalar fields of enum, primitive, Date, Currency and String type, and array
 * fields of the same element kinds. Scalar groups pair set, get, OrThrow, a get overload taking a
 * value of the field's type, clear and has. Array groups pair whole-array set and get, an
 * EmptyIfNull getter, iterator-based set and read, single-item add and clear, and have no has
 * method. Implementations own the storage; the interface fixes only names, types and the
 * annotations that Jackson and javac act on.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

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
import com.prilavia.rog.IRogNode;

import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * ADMGenerated interface for entity
 * com.prilavia.adm.test.unit.deprecation.xbuf.ChildEntityWithFieldRefs.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChildEntityWithFieldRefs extends IRogNode {
        /**
         * Enumeration is used unqualified and not imported, so it resolves to a type in this
         * package. Its six methods are the template that every scalar field below repeats,
         * changing only the type.
         */
        public void setEnumField(Enumeration value);

        public Enumeration getEnumField();

        public Enumeration getEnumFieldOrThrow();

        public Enumeration getEnumField(Enumeration value);

        public void clearEnumField();

        public boolean hasEnumField();

        public void setBooleanField(boolean value);

        public boolean getBooleanField();

        public boolean getBooleanFieldOrThrow();

        public boolean getBooleanField(boolean value);

        public void clearBooleanField();

        /**
         * hasBooleanField exists even though the field is a primitive: getBooleanField returns a
         * plain boolean that cannot be null, so within this interface has is the only way to ask
         * whether the field is present.
         */
        public boolean hasBooleanField();

        @Deprecated
        public void setByteField(byte value);

        @Deprecated
        public byte getByteField();

        @Deprecated
        public byte getByteFieldOrThrow();

        @Deprecated
        public byte getByteField(byte value);

        @Deprecated
        public void clearByteField();

        @Deprecated
        public boolean hasByteField();

        public void setCharField(char value);

        public char getCharField();

        public char getCharFieldOrThrow();

        public char getCharField(char value);

        public void clearCharField();

        public boolean hasCharField();

        public void setShortField(short value);

        public short getShortField();

        public short getShortFieldOrThrow();

        /**
         * The value-argument getter is chosen by parameter type, and method invocation never
         * narrows implicitly. For example, getShortField(5) does not compile because 5 is an int,
         * while getShortField((short) 5) selects this overload.
         */
        public short getShortField(short value);

        public void clearShortField();

        public boolean hasShortField();

        public void setIntField(int value);

        public int getIntField();

        public int getIntFieldOrThrow();

        public int getIntField(int value);

        public void clearIntField();

        public boolean hasIntField();

        public void setLongField(long value);

        public long getLongField();

        public long getLongFieldOrThrow();

        public long getLongField(long value);

        public void clearLongField();

        public boolean hasLongField();

        public void setFloatField(float value);

        public float getFloatField();

        public float getFloatFieldOrThrow();

        public float getFloatField(float value);

        public void clearFloatField();

        public boolean hasFloatField();

        public void setDoubleField(double value);

        public double getDoubleField();

        public double getDoubleFieldOrThrow();

        public double getDoubleField(double value);

        public void clearDoubleField();

        public boolean hasDoubleField();

        public void setDateField(Date value);

        public Date getDateField();

        @JsonIgnore
        public void setDateFieldAsTimestamp(long value);

        @JsonIgnore
        public long getDateFieldAsTimestamp();

        public Date getDateFieldOrThrow();

        /**
         * The Date and timestamp OrThrow getters both take no arguments. Java cannot overload on
         * return type alone, so the two must differ in name. The same rule separates
         * getDateField(Date) from getDateFieldAsTimestamp(long).
         */
        @JsonIgnore
        public long getDateFieldAsTimestampOrThrow();

        public Date getDateField(Date value);

        public long getDateFieldAsTimestamp(long value);

        public void clearDateField();

        public boolean hasDateField();

        public void setCurrencyField(Currency value);

        public Currency getCurrencyField();

        public Currency getCurrencyFieldOrThrow();

        public Currency getCurrencyField(Currency value);

        public void clearCurrencyField();

        public boolean hasCurrencyField();

        public void setEnumArrayField(Enumeration[] items);

        public Enumeration[] getEnumArrayField();

        public Enumeration[] getEnumArrayFieldEmptyIfNull();

        @JsonIgnore
        public void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);

        @JsonIgnore
        public void addEnumArrayField(Enumeration item);

        @JsonIgnore
        public XIterator<Enumeration> getEnumArrayFieldIterator();

        @JsonIgnore
        public void setEnumArrayFieldList(List<Enumeration> items);

        @JsonIgnore
        public XIndexedList<Enumeration> getEnumArrayFieldList();

        /**
         * Array groups end with clear and have no has method. Within this interface, a caller can
         * judge presence only from what the array getters return.
         */
        public void clearEnumArrayField();

        /**
         * Java generics cannot take primitive type arguments, so XIterator<boolean> is illegal.
         * Each primitive array group through doubleArrayField therefore uses its own iterator
         * type, such as XBooleanIterator or XByteIterator, for both the setFrom input and the
         * iterator getter, and add takes the primitive directly.
         */
        public void setBooleanArrayField(boolean[] items);

        @JsonIgnore
        public void setBooleanArrayFieldFrom(XBooleanIterator iterator);

        @JsonIgnore
        public void addBooleanArrayField(boolean item);

        @JsonIgnore
        public XBooleanIterator getBooleanArrayFieldIterator();

        public boolean[] getBooleanArrayField();

        public boolean[] getBooleanArrayFieldEmptyIfNull();

        public void clearBooleanArrayField();

        public void setByteArrayField(byte[] items);

        @JsonIgnore
        public void setByteArrayFieldFrom(XByteIterator iterator);

        @JsonIgnore
        public void addByteArrayField(byte item);

        @JsonIgnore
        public XByteIterator getByteArrayFieldIterator();

        public byte[] getByteArrayField();

        public byte[] getByteArrayFieldEmptyIfNull();

        public void clearByteArrayField();

        public void setCharArrayField(char[] items);

        @JsonIgnore
        public void setCharArrayFieldFrom(XCharIterator iterator);

        @JsonIgnore
        public void addCharArrayField(char item);

        @JsonIgnore
        public XCharIterator getCharArrayFieldIterator();

        public char[] getCharArrayField();

        public char[] getCharArrayFieldEmptyIfNull();

        public void clearCharArrayField();

        public void setShortArrayField(short[] items);

        @JsonIgnore
        public void setShortArrayFieldFrom(XShortIterator iterator);

        @JsonIgnore
        public void addShortArrayField(short item);

        @JsonIgnore
        public XShortIterator getShortArrayFieldIterator();

        public short[] getShortArrayField();

        public short[] getShortArrayFieldEmptyIfNull();

        public void clearShortArrayField();

        public void setIntArrayField(int[] items);

        @JsonIgnore
        public void setIntArrayFieldFrom(XIntIterator iterator);

        @JsonIgnore
        public void addIntArrayField(int item);

        @JsonIgnore
        public XIntIterator getIntArrayFieldIterator();

        public int[] getIntArrayField();

        public int[] getIntArrayFieldEmptyIfNull();

        public void clearIntArrayField();

        public void setLongArrayField(long[] items);

        @JsonIgnore
        public void setLongArrayFieldFrom(XLongIterator iterator);

        @JsonIgnore
        public void addLongArrayField(long item);

        @JsonIgnore
        public XLongIterator getLongArrayFieldIterator();

        public long[] getLongArrayField();

        public long[] getLongArrayFieldEmptyIfNull();

        public void clearLongArrayField();

        public void setFloatArrayField(float[] items);

        @JsonIgnore
        public void setFloatArrayFieldFrom(XFloatIterator iterator);

        @JsonIgnore
        public void addFloatArrayField(float item);

        @JsonIgnore
        public XFloatIterator getFloatArrayFieldIterator();

        public float[] getFloatArrayField();

        public float[] getFloatArrayFieldEmptyIfNull();

        public void clearFloatArrayField();

        public void setDoubleArrayField(double[] items);

        @JsonIgnore
        public void setDoubleArrayFieldFrom(XDoubleIterator iterator);

        @JsonIgnore
        public void addDoubleArrayField(double item);

        @JsonIgnore
        public XDoubleIterator getDoubleArrayFieldIterator();

        public double[] getDoubleArrayField();

        public double[] getDoubleArrayFieldEmptyIfNull();

        public void clearDoubleArrayField();

        /**
         * The String field can be read in three ways: as java.lang.String, as a caller-chosen
         * XString subtype built through an XString.Factory, or into an XString target that the
         * caller supplies. The target forms return void, so their result can reach the caller only
         * through the target object.
         */
        public void setStringField(String value);

        public String getStringField();

        @JsonIgnore
        public void lendStringField(XString value);

        @JsonIgnore
        public void setStringFieldFrom(long value);

        /**
         * T is inferred from the factory argument, so passing a factory for some XString subtype S
         * returns an S with no cast at the call site.
         */
        @JsonIgnore
        public <T extends com.prilavia.lang.XString> T getStringFieldTo(XString.Factory<T> factory);

        @JsonIgnore
        public void setStringFieldFrom(XString value);

        @JsonIgnore
        public void getStringFieldTo(XString target);

        @JsonIgnore
        public XString getStringFieldUnsafe();

        public String getStringFieldOrThrow();

        @JsonIgnore
        public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

        @JsonIgnore
        public void getStringFieldToOrThrow(XString target);

        @JsonIgnore
        public XString getStringFieldUnsafeOrThrow();

        /**
         * Each read form repeats the value-argument overload: String with a String, factory with a
         * T, target with an XString, and Unsafe with an XString. In each case the value has the
         * type that form reads.
         */
        public String getStringField(String value);

        @JsonIgnore
        public <T extends com.prilavia.lang.XString> T getStringFieldTo(XString.Factory<T> factory, T value);

        @JsonIgnore
        public void getStringFieldTo(XString target, XString value);

        @JsonIgnore
        public XString getStringFieldUnsafe(XString value);

        public void clearStringField();

        public boolean hasStringField();

        /**
         * The String array group takes a generic XIterator<String> in setStringArrayFieldFrom but
         * returns an XStringIterator from its iterator getter, so the input and output iterator
         * types differ.
         */
        public void setStringArrayField(String[] items);

        @JsonIgnore
        public void setStringArrayFieldFrom(XIterator<String> iterator);

        @JsonIgnore
        public void addStringArrayField(String item);

        @JsonIgnore
        public XStringIterator getStringArrayFieldIterator();

        public String[] getStringArrayField();

        public String[] getStringArrayFieldEmptyIfNull();

        public void clearStringArrayField();

        /**
         * The Date array follows the same pattern: XIterator<Date> goes in and XDateIterator comes
         * out.
         */
        public void setDateArrayField(Date[] items);

        @JsonIgnore
        public void setDateArrayFieldFrom(XIterator<Date> iterator);

        @JsonIgnore
        public void addDateArrayField(Date item);

        @JsonIgnore
        public XDateIterator getDateArrayFieldIterator();

        public Date[] getDateArrayField();

        public Date[] getDateArrayFieldEmptyIfNull();

        public void clearDateArrayField();

        /**
         * Unlike the String and Date arrays, the Currency array uses XIterator<Currency> both for
         * setCurrencyArrayFieldFrom and for its iterator getter.
         */
        public void setCurrencyArrayField(Currency[] items);

        @JsonIgnore
        public void setCurrencyArrayFieldFrom(XIterator<Currency> iterator);

        @JsonIgnore
        public void addCurrencyArrayField(Currency item);

        @JsonIgnore
        public XIterator<Currency> getCurrencyArrayFieldIterator();

        public Currency[] getCurrencyArrayField();

        public Currency[] getCurrencyArrayFieldEmptyIfNull();

        public void clearCurrencyArrayField();
}
