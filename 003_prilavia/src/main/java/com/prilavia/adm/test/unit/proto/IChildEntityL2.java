/*
 * Declares the accessors of a node type that extends IRogNode, with scalar fields, typed arrays, a
 * string field and a Child2 field. Each scalar field follows one pattern: set, get, get-or-throw,
 * get with a default of the field's own type, clear and has. Each array field offers a whole-array
 * set, a set from an iterator, a single-element add, an iterator, two array getters and clear; the
 * string and Child2 fields add XString, lend and take forms. Unlike IChildEntity it has no key
 * fields and no ChildEntityL2 field. @JsonIgnore keeps the marked alternate accessors out of
 * Jackson's property mapping.
 */
package com.prilavia.adm.test.unit.proto;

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

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChildEntityL2 extends IRogNode {
   // region enumField
   void setEnumField(final Enumeration value);
   Enumeration getEnumField();
   Enumeration getEnumFieldOrThrow();
   Enumeration getEnumField(final Enumeration defaultValue);
   void clearEnumField();
   boolean hasEnumField();
   // endregion enumField
   // region booleanField
   void setBooleanField(final boolean value);
   /**
    * A primitive boolean cannot be null, so this getter alone cannot tell an unset field from a
    * stored false; hasBooleanField is the declared presence query that separates the two cases.
    */
   boolean getBooleanField();
   boolean getBooleanFieldOrThrow();
   boolean getBooleanField(final boolean defaultValue);
   void clearBooleanField();
   boolean hasBooleanField();
   // endregion booleanField
   // region byteField
   void setByteField(final byte value);
   byte getByteField();
   byte getByteFieldOrThrow();
   byte getByteField(final byte defaultValue);
   void clearByteField();
   boolean hasByteField();
   // endregion byteField
   // region charField
   void setCharField(final char value);
   char getCharField();
   char getCharFieldOrThrow();
   char getCharField(final char defaultValue);
   void clearCharField();
   boolean hasCharField();
   // endregion charField
   // region shortField
   void setShortField(final short value);
   short getShortField();
   short getShortFieldOrThrow();
   short getShortField(final short defaultValue);
   void clearShortField();
   boolean hasShortField();
   // endregion shortField
   // region intField
   void setIntField(final int value);
   int getIntField();
   int getIntFieldOrThrow();
   int getIntField(final int defaultValue);
   void clearIntField();
   boolean hasIntField();
   // endregion intField
   // region longField
   void setLongField(final long value);
   long getLongField();
   long getLongFieldOrThrow();
   long getLongField(final long defaultValue);
   void clearLongField();
   boolean hasLongField();
   // endregion longField
   // region floatField
   void setFloatField(final float value);
   float getFloatField();
   float getFloatFieldOrThrow();
   float getFloatField(final float defaultValue);
   void clearFloatField();
   boolean hasFloatField();
   // endregion floatField
   // region doubleField
   void setDoubleField(final double value);
   double getDoubleField();
   double getDoubleFieldOrThrow();
   double getDoubleField(final double defaultValue);
   void clearDoubleField();
   boolean hasDoubleField();
   // endregion doubleField
   // region dateField
   void setDateField(final Date value);
   Date getDateField();

   /**
    * Sets the field using a timestamp
    */
   @JsonIgnore
   void setDateFieldAsTimestamp(final long timestamp);

   /**
    * Gets the timestamp for this field.
    */
   @JsonIgnore
   long getDateFieldAsTimestamp();
   Date getDateFieldOrThrow();

   /**
    * Gets the timestamp for this field. If no such value was set, an exception will be thrown.
    */
   @JsonIgnore
   long getDateFieldAsTimestampOrThrow();
   Date getDateField(final Date defaultValue);

   /**
    * Gets the timestamp for this field. If no such value was set, the specified default is returned.
    */
   long getDateFieldAsTimestamp(final long defaultTimestamp);
   void clearDateField();
   boolean hasDateField();
   // endregion dateField
   // region currencyField
   void setCurrencyField(final Currency value);
   Currency getCurrencyField();
   Currency getCurrencyFieldOrThrow();
   Currency getCurrencyField(final Currency defaultValue);
   void clearCurrencyField();
   boolean hasCurrencyField();
   // endregion currencyField
   // region enumArrayField
   void setEnumArrayField(final Enumeration[] values);
   Enumeration[] getEnumArrayField();
   Enumeration[] getEnumArrayFieldEmptyIfNull();

   @JsonIgnore
   void setEnumArrayFieldFrom(final XIterator<Enumeration> values);

   @JsonIgnore
   void addEnumArrayField(final Enumeration value);

   /**
    * Enum and currency arrays iterate through the generic XIterator, while each primitive array
    * below has its own iterator type, such as XBooleanIterator or XIntIterator.
    */
   @JsonIgnore
   XIterator<Enumeration> getEnumArrayFieldIterator();

   /**
    * Only the enum array has List accessors; the setter accepts any java.util.List while the
    * getter returns the project's XIndexedList, so a value read here is not the same static type
    * as the one passed in.
    */
   @JsonIgnore
   void setEnumArrayFieldList(final List<Enumeration> value);

   @JsonIgnore
   XIndexedList<Enumeration> getEnumArrayFieldList();
   void clearEnumArrayField();
   // endregion enumArrayField
   // region booleanArrayField
   void setBooleanArrayField(final boolean[] values);

   /**
    * Takes the same XBooleanIterator type that getBooleanArrayFieldIterator returns, so one node's
    * iterator can be handed straight to another node's setter without conversion.
    */
   @JsonIgnore
   void setBooleanArrayFieldFrom(final XBooleanIterator values);

   @JsonIgnore
   void addBooleanArrayField(final boolean value);

   @JsonIgnore
   XBooleanIterator getBooleanArrayFieldIterator();

   boolean[] getBooleanArrayField();
   boolean[] getBooleanArrayFieldEmptyIfNull();
   void clearBooleanArrayField();
   // endregion booleanArrayField
   // region byteArrayField
   void setByteArrayField(final byte[] values);

   @JsonIgnore
   void setByteArrayFieldFrom(final XByteIterator values);

   @JsonIgnore
   void addByteArrayField(final byte value);

   @JsonIgnore
   XByteIterator getByteArrayFieldIterator();

   /**
    * Jackson writes a byte[] property as a Base64 string by default, not as a JSON array of
    * numbers.
    */
   byte[] getByteArrayField();
   byte[] getByteArrayFieldEmptyIfNull();
   void clearByteArrayField();
   // endregion byteArrayField
   // region charArrayField
   void setCharArrayField(final char[] values);

   @JsonIgnore
   void setCharArrayFieldFrom(final XCharIterator values);

   @JsonIgnore
   void addCharArrayField(final char value);

   @JsonIgnore
   XCharIterator getCharArrayFieldIterator();

   /**
    * Jackson writes a char[] property as a JSON string by default, not as an array of single
    * characters.
    */
   char[] getCharArrayField();
   char[] getCharArrayFieldEmptyIfNull();
   void clearCharArrayField();
   // endregion charArrayField
   // region shortArrayField
   void setShortArrayField(final short[] values);

   @JsonIgnore
   void setShortArrayFieldFrom(final XShortIterator values);

   @JsonIgnore
   void addShortArrayField(final short value);

   @JsonIgnore
   XShortIterator getShortArrayFieldIterator();

   short[] getShortArrayField();
   short[] getShortArrayFieldEmptyIfNull();
   void clearShortArrayField();
   // endregion shortArrayField
   // region intArrayField
   void setIntArrayField(final int[] values);

   @JsonIgnore
   void setIntArrayFieldFrom(final XIntIterator values);

   @JsonIgnore
   void addIntArrayField(final int value);

   @JsonIgnore
   XIntIterator getIntArrayFieldIterator();

   int[] getIntArrayField();
   int[] getIntArrayFieldEmptyIfNull();
   void clearIntArrayField();
   // endregion intArrayField
   // region longArrayField
   void setLongArrayField(final long[] values);

   @JsonIgnore
   void setLongArrayFieldFrom(final XLongIterator values);

   @JsonIgnore
   void addLongArrayField(final long value);

   @JsonIgnore
   XLongIterator getLongArrayFieldIterator();

   long[] getLongArrayField();
   long[] getLongArrayFieldEmptyIfNull();
   void clearLongArrayField();
   // endregion longArrayField
   // region floatArrayField
   void setFloatArrayField(final float[] values);

   @JsonIgnore
   void setFloatArrayFieldFrom(final XFloatIterator values);

   @JsonIgnore
   void addFloatArrayField(final float value);

   @JsonIgnore
   XFloatIterator getFloatArrayFieldIterator();

   float[] getFloatArrayField();
   float[] getFloatArrayFieldEmptyIfNull();
   void clearFloatArrayField();
   // endregion floatArrayField
   // region doubleArrayField
   void setDoubleArrayField(final double[] values);

   @JsonIgnore
   void setDoubleArrayFieldFrom(final XDoubleIterator values);

   @JsonIgnore
   void addDoubleArrayField(final double value);

   @JsonIgnore
   XDoubleIterator getDoubleArrayFieldIterator();

   double[] getDoubleArrayField();
   double[] getDoubleArrayFieldEmptyIfNull();
   void clearDoubleArrayField();
   // endregion doubleArrayField
   // region stringField
   void setStringField(final String value);
   String getStringField();

   @JsonIgnore
   void lendStringField(final XString string);

   /**
    * Overloaded with setStringFieldFrom(XString) below; an int or long argument resolves to this
    * overload at compile time, and an XString argument resolves to the other.
    */
   @JsonIgnore
   void setStringFieldFrom(final long stringHandle);

   /**
    * T is fixed by the factory argument, so the result comes back as the caller's own XString
    * subtype without a cast.
    */
   @JsonIgnore
   <T extends XString> T getStringFieldTo(final XString.Factory<T> factory);

   @JsonIgnore
   void setStringFieldFrom(final XString string);

   /**
    * Returns void, so the field's value can reach the caller only through the XString that is
    * passed in.
    */
   @JsonIgnore
   void getStringFieldTo(final XString string);

   /**
    * Gets an unsafe, zero-garbage reference to the underlying XString implementation for this field.
    * <p>
    * Note: the result is zero copy and zero garbage and always references an interior instance of the containing type. As such, the caller MUST NOT hold onto any
    * references to this value outside of the scope a single method call.
    */
   @JsonIgnore
   XString getStringFieldUnsafe();
   String getStringFieldOrThrow();

   @JsonIgnore
   <T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory);

   @JsonIgnore
   void getStringFieldToOrThrow(final XString string);

   @JsonIgnore
   XString getStringFieldUnsafeOrThrow();
   String getStringField(final String defaultValue);

   /**
    * The default has type T, the same type the factory produces, so the fallback and the normal
    * result share one static type.
    */
   @JsonIgnore
   <T extends XString> T getStringFieldTo(final XString.Factory<T> factory, final T defaultValue);

   @JsonIgnore
   void getStringFieldTo(final XString string, final XString defaultString);

   @JsonIgnore
   XString getStringFieldUnsafe(final XString defaultString);
   void clearStringField();
   boolean hasStringField();
   // endregion stringField
   // region stringArrayField
   void setStringArrayField(final String[] values);

   @JsonIgnore
   void setStringArrayFieldFrom(final XIterator<String> values);

   @JsonIgnore
   void addStringArrayField(final String value);

   /**
    * The iterator type here is XStringIterator, while setStringArrayFieldFrom takes
    * XIterator<String>, so reading and writing use different iterator types.
    */
   @JsonIgnore
   XStringIterator getStringArrayFieldIterator();

   String[] getStringArrayField();
   String[] getStringArrayFieldEmptyIfNull();
   void clearStringArrayField();
   // endregion stringArrayField
   // region dateArrayField
   void setDateArrayField(final Date[] values);

   @JsonIgnore
   void setDateArrayFieldFrom(final XIterator<Date> values);

   @JsonIgnore
   void addDateArrayField(final Date value);

   /**
    * As with strings, reading yields XDateIterator while setDateArrayFieldFrom takes
    * XIterator<Date>.
    */
   @JsonIgnore
   XDateIterator getDateArrayFieldIterator();

   Date[] getDateArrayField();
   Date[] getDateArrayFieldEmptyIfNull();
   void clearDateArrayField();
   // endregion dateArrayField
   // region currencyArrayField
   void setCurrencyArrayField(final Currency[] values);

   @JsonIgnore
   void setCurrencyArrayFieldFrom(final XIterator<Currency> values);

   @JsonIgnore
   void addCurrencyArrayField(final Currency value);

   /**
    * Currency, like the enum array, uses XIterator<Currency> for both the iterator getter and
    * setCurrencyArrayFieldFrom, so an iterator read here can be passed straight back.
    */
   @JsonIgnore
   XIterator<Currency> getCurrencyArrayFieldIterator();

   Currency[] getCurrencyArrayField();
   Currency[] getCurrencyArrayFieldEmptyIfNull();
   void clearCurrencyArrayField();
   // endregion currencyArrayField
   // region childField
   void setChildField(final Child2 value);

   void lendChildField(final Child2 value);

   Child2 getChildField();

   /**
    * Returns void, so the child's contents reach the caller only through the Child2 that is passed
    * in; getChildFieldToOrThrow below has the same shape.
    */
   void getChildFieldTo(final Child2 value);

   /**
    * take has the same three forms as get: this plain one, an OrThrow form and one with a Child2
    * default, each returning Child2.
    */
   Child2 takeChildField();
   Child2 getChildFieldOrThrow();
   @JsonIgnore
   void getChildFieldToOrThrow(final Child2 value);

   @JsonIgnore
   Child2 takeChildFieldOrThrow();
   Child2 getChildField(final Child2 defaultValue);

   @JsonIgnore
   Child2 takeChildField(final Child2 defaultValue);
   boolean hasChildField();
   void clearChildField();
   // endregion childField
}
