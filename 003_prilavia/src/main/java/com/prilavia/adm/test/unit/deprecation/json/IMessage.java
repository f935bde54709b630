/*
 * Declares the accessor contract for a message node that holds one field of each supported kind:
 * four enumeration types, the eight Java primitives, Date, Currency, String, a nested Child2 node,
 * and an array of each. Most scalar fields share one family of set, get, get-or-throw,
 * get-with-fallback, has and clear methods. Array fields instead offer whole-array set and get, an
 * empty-if-null get, single-element add, iterator fill and read, and clear. Members marked
 * JsonIgnore are the extra views (timestamps, XString buffers, iterators, lists) that Jackson
 * leaves out of property detection. copy and copyInto work with the concrete Message type rather
 * than this interface.
 */
package com.prilavia.adm.test.unit.deprecation.json;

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
 * The Deprecated marker on the interface itself makes javac warn wherever the IMessage type is
 * named, on top of the markers on each member. IRogCopyableNode is parameterised with IMessage,
 * which ties its copy contract to this interface.
 */
@AdmGenerated (compatLevel = "4.1.0", admVersion = "Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@Deprecated
public interface IMessage extends IRogNode, IRogMessage, IRogCopyableNode<IMessage> {

    // Each scalar field starting here gets a setter and a plain getter, plus read variants and has
    // and clear methods, so callers can ask whether a field is set instead of inferring it from
    // the value.
    @Deprecated
    public void setEnumField(Enumeration value);

    @Deprecated
    public Enumeration getEnumField();

    // The OrThrow read takes no argument, while the overload takes a fallback of the field's own
    // type. A caller picks one of these, or the plain getter, according to how an unset field
    // should reach it.
    @Deprecated    public Enumeration getEnumFieldOrThrow();
    @Deprecated    public Enumeration getEnumField(Enumeration defaultValue);

    @Deprecated    public void clearEnumField();
    @Deprecated    public boolean hasEnumField();

    @Deprecated
    public void setIntEnumField(IntEnumeration value);

    @Deprecated
    public IntEnumeration getIntEnumField();

    @Deprecated    public IntEnumeration getIntEnumFieldOrThrow();
    @Deprecated    public IntEnumeration getIntEnumField(IntEnumeration defaultValue);

    @Deprecated    public void clearIntEnumField();
    @Deprecated    public boolean hasIntEnumField();

    @Deprecated
    public void setCharEnumField(CharEnumeration value);

    @Deprecated
    public CharEnumeration getCharEnumField();

    @Deprecated    public CharEnumeration getCharEnumFieldOrThrow();
    @Deprecated    public CharEnumeration getCharEnumField(CharEnumeration defaultValue);

    @Deprecated    public void clearCharEnumField();
    @Deprecated    public boolean hasCharEnumField();

    @Deprecated
    public void setStringEnumField(StringEnumeration value);

    @Deprecated
    public StringEnumeration getStringEnumField();

    @Deprecated    public StringEnumeration getStringEnumFieldOrThrow();
    @Deprecated    public StringEnumeration getStringEnumField(StringEnumeration defaultValue);

    @Deprecated    public void clearStringEnumField();
    @Deprecated    public boolean hasStringEnumField();

    // From here to the double field the values are primitives, so no getter's return type can be
    // null. To tell an unset boolean from a stored false, call hasBooleanField before reading.
    @Deprecated
    public void setBooleanField(boolean value);

    @Deprecated
    public boolean getBooleanField();

    @Deprecated    public boolean getBooleanFieldOrThrow();
    @Deprecated    public boolean getBooleanField(boolean defaultValue);

    @Deprecated    public void clearBooleanField();
    @Deprecated    public boolean hasBooleanField();

    @Deprecated
    public void setByteField(byte value);

    @Deprecated
    public byte getByteField();

    @Deprecated    public byte getByteFieldOrThrow();
    @Deprecated    public byte getByteField(byte defaultValue);

    @Deprecated    public void clearByteField();
    @Deprecated    public boolean hasByteField();

    @Deprecated
    public void setCharField(char value);

    @Deprecated
    public char getCharField();

    @Deprecated    public char getCharFieldOrThrow();
    @Deprecated    public char getCharField(char defaultValue);

    @Deprecated    public void clearCharField();
    @Deprecated    public boolean hasCharField();

    @Deprecated
    public void setShortField(short value);

    @Deprecated
    public short getShortField();

    @Deprecated    public short getShortFieldOrThrow();
    @Deprecated    public short getShortField(short defaultValue);

    @Deprecated    public void clearShortField();
    @Deprecated    public boolean hasShortField();

    @Deprecated
    public void setIntField(int value);

    @Deprecated
    public int getIntField();

    @Deprecated    public int getIntFieldOrThrow();
    @Deprecated    public int getIntField(int defaultValue);

    @Deprecated    public void clearIntField();
    @Deprecated    public boolean hasIntField();

    @Deprecated
    public void setLongField(long value);

    @Deprecated
    public long getLongField();

    @Deprecated    public long getLongFieldOrThrow();
    @Deprecated    public long getLongField(long defaultValue);

    @Deprecated    public void clearLongField();
    @Deprecated    public boolean hasLongField();

    @Deprecated
    public void setFloatField(float value);

    @Deprecated
    public float getFloatField();

    @Deprecated    public float getFloatFieldOrThrow();
    @Deprecated    public float getFloatField(float defaultValue);

    @Deprecated    public void clearFloatField();
    @Deprecated    public boolean hasFloatField();

    @Deprecated
    public void setDoubleField(double value);

    @Deprecated
    public double getDoubleField();

    @Deprecated    public double getDoubleFieldOrThrow();
    @Deprecated    public double getDoubleField(double defaultValue);

    @Deprecated    public void clearDoubleField();
    @Deprecated    public boolean hasDoubleField();

    // The Date field has two views: a java.util.Date and a long timestamp. Each view has its own
    // set, plain, OrThrow and fallback reads, and both views share one has and one clear method.
    @Deprecated
    public void setDateField(Date value);

    @Deprecated
    public Date getDateField();

    // The long-timestamp setter and getters carry JsonIgnore, so Jackson does not expose a second
    // property for the long form beside the Date accessors.
    @Deprecated    @JsonIgnore
    public void setDateFieldAsTimestamp(long value);

    @Deprecated    @JsonIgnore
    public long getDateFieldAsTimestamp();

    @Deprecated    public Date getDateFieldOrThrow();
    @Deprecated    @JsonIgnore
    public long getDateFieldAsTimestampOrThrow();

    @Deprecated    public Date getDateField(Date defaultValue);
    @Deprecated    public long getDateFieldAsTimestamp(long defaultValue);

    @Deprecated    public void clearDateField();
    @Deprecated    public boolean hasDateField();

    @Deprecated
    public void setCurrencyField(Currency value);

    @Deprecated
    public Currency getCurrencyField();

    @Deprecated    public Currency getCurrencyFieldOrThrow();
    @Deprecated    public Currency getCurrencyField(Currency defaultValue);

    @Deprecated    public void clearCurrencyField();
    @Deprecated    public boolean hasCurrencyField();

    // Each array field starting here replaces the has-and-fallback family with whole-array set and
    // get, an EmptyIfNull read, an XIterator-based setter, a single-value add, an iterator read
    // and clear.
    @Deprecated
    public void setEnumArrayField(Enumeration[] value);

    @Deprecated
    public Enumeration[] getEnumArrayField();

    // This read sits beside the plain getter for callers who would otherwise null-check before
    // looping. Going by its name, it gives an empty Enumeration[] where the plain getter would
    // give none.
    @Deprecated    public Enumeration[] getEnumArrayFieldEmptyIfNull();

    // The XIterator setter, the single-value add, the iterator read and the List pair below are
    // all JsonIgnore, which keeps these alternate entry points out of Jackson's property set.
    @Deprecated    @JsonIgnore
    public void setEnumArrayFieldFrom(XIterator<Enumeration> values);

    @Deprecated    @JsonIgnore
    public void addEnumArrayField(Enumeration value);

    @Deprecated    @JsonIgnore
    public XIterator<Enumeration> getEnumArrayFieldIterator();

    // Only the four enumeration array fields declare this List setter and XIndexedList getter. The
    // primitive, String, Date, Currency and Child2 arrays stop at plain arrays and iterators.
    @Deprecated    @JsonIgnore
    public void setEnumArrayFieldList(List<Enumeration> values);

    @Deprecated    @JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList();
    // Array fields declare no has method. The plain getter and its EmptyIfNull counterpart are the
    // only whole-array reads.
    @Deprecated    public void clearEnumArrayField();

    @Deprecated
    public void setIntEnumArrayField(IntEnumeration[] value);

    @Deprecated
    public IntEnumeration[] getIntEnumArrayField();

    @Deprecated    public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    @Deprecated    @JsonIgnore
    public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> values);

    @Deprecated    @JsonIgnore
    public void addIntEnumArrayField(IntEnumeration value);

    @Deprecated    @JsonIgnore
    public XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    @Deprecated    @JsonIgnore
    public void setIntEnumArrayFieldList(List<IntEnumeration> values);

    @Deprecated    @JsonIgnore
    public XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
    @Deprecated    public void clearIntEnumArrayField();

    @Deprecated
    public void setCharEnumArrayField(CharEnumeration[] value);

    @Deprecated
    public CharEnumeration[] getCharEnumArrayField();

    @Deprecated    public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    @Deprecated    @JsonIgnore
    public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> values);

    @Deprecated    @JsonIgnore
    public void addCharEnumArrayField(CharEnumeration value);

    @Deprecated    @JsonIgnore
    public XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    @Deprecated    @JsonIgnore
    public void setCharEnumArrayFieldList(List<CharEnumeration> values);

    @Deprecated    @JsonIgnore
    public XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    @Deprecated    public void clearCharEnumArrayField();

    @Deprecated
    public void setStringEnumArrayField(StringEnumeration[] value);

    @Deprecated
    public StringEnumeration[] getStringEnumArrayField();

    @Deprecated    public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    @Deprecated    @JsonIgnore
    public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> values);

    @Deprecated    @JsonIgnore
    public void addStringEnumArrayField(StringEnumeration value);

    @Deprecated    @JsonIgnore
    public XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    @Deprecated    @JsonIgnore
    public void setStringEnumArrayFieldList(List<StringEnumeration> values);

    @Deprecated    @JsonIgnore
    public XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    @Deprecated    public void clearStringEnumArrayField();

    // Primitive arrays use specialised iterator types such as XBooleanIterator for both the From
    // setter and the iterator read, instead of a boxed XIterator<Boolean>. They declare no List
    // form.
    @Deprecated
    public void setBooleanArrayField(boolean[] value);

    @Deprecated    @JsonIgnore
    public void setBooleanArrayFieldFrom(XBooleanIterator values);

    @Deprecated    @JsonIgnore
    public void addBooleanArrayField(boolean value);

    @Deprecated    @JsonIgnore
    public XBooleanIterator getBooleanArrayFieldIterator();

    @Deprecated
    public boolean[] getBooleanArrayField();

    @Deprecated    public boolean[] getBooleanArrayFieldEmptyIfNull();
    @Deprecated    public void clearBooleanArrayField();

    @Deprecated
    public void setByteArrayField(byte[] value);

    @Deprecated    @JsonIgnore
    public void setByteArrayFieldFrom(XByteIterator values);

    @Deprecated    @JsonIgnore
    public void addByteArrayField(byte value);

    @Deprecated    @JsonIgnore
    public XByteIterator getByteArrayFieldIterator();

    @Deprecated
    public byte[] getByteArrayField();

    @Deprecated    public byte[] getByteArrayFieldEmptyIfNull();
    @Deprecated    public void clearByteArrayField();

    @Deprecated
    public void setCharArrayField(char[] value);

    @Deprecated    @JsonIgnore
    public void setCharArrayFieldFrom(XCharIterator values);

    @Deprecated    @JsonIgnore
    public void addCharArrayField(char value);

    @Deprecated    @JsonIgnore
    public XCharIterator getCharArrayFieldIterator();

    @Deprecated
    public char[] getCharArrayField();

    @Deprecated    public char[] getCharArrayFieldEmptyIfNull();
    @Deprecated    public void clearCharArrayField();

    @Deprecated
    public void setShortArrayField(short[] value);

    @Deprecated    @JsonIgnore
    public void setShortArrayFieldFrom(XShortIterator values);

    @Deprecated    @JsonIgnore
    public void addShortArrayField(short value);

    @Deprecated    @JsonIgnore
    public XShortIterator getShortArrayFieldIterator();

    @Deprecated
    public short[] getShortArrayField();

    @Deprecated    public short[] getShortArrayFieldEmptyIfNull();
    @Deprecated    public void clearShortArrayField();

    @Deprecated
    public void setIntArrayField(int[] value);

    @Deprecated    @JsonIgnore
    public void setIntArrayFieldFrom(XIntIterator values);

    @Deprecated    @JsonIgnore
    public void addIntArrayField(int value);

    @Deprecated    @JsonIgnore
    public XIntIterator getIntArrayFieldIterator();

    @Deprecated
    public int[] getIntArrayField();

    @Deprecated    public int[] getIntArrayFieldEmptyIfNull();
    @Deprecated    public void clearIntArrayField();

    @Deprecated
    public void setLongArrayField(long[] value);

    @Deprecated    @JsonIgnore
    public void setLongArrayFieldFrom(XLongIterator values);

    @Deprecated    @JsonIgnore
    public void addLongArrayField(long value);

    @Deprecated    @JsonIgnore
    public XLongIterator getLongArrayFieldIterator();

    @Deprecated
    public long[] getLongArrayField();

    @Deprecated    public long[] getLongArrayFieldEmptyIfNull();
    @Deprecated    public void clearLongArrayField();

    @Deprecated
    public void setFloatArrayField(float[] value);

    @Deprecated    @JsonIgnore
    public void setFloatArrayFieldFrom(XFloatIterator values);

    @Deprecated    @JsonIgnore
    public void addFloatArrayField(float value);

    @Deprecated    @JsonIgnore
    public XFloatIterator getFloatArrayFieldIterator();

    @Deprecated
    public float[] getFloatArrayField();

    @Deprecated    public float[] getFloatArrayFieldEmptyIfNull();
    @Deprecated    public void clearFloatArrayField();

    @Deprecated
    public void setDoubleArrayField(double[] value);

    @Deprecated    @JsonIgnore
    public void setDoubleArrayFieldFrom(XDoubleIterator values);

    @Deprecated    @JsonIgnore
    public void addDoubleArrayField(double value);

    @Deprecated    @JsonIgnore
    public XDoubleIterator getDoubleArrayFieldIterator();

    @Deprecated
    public double[] getDoubleArrayField();

    @Deprecated    public double[] getDoubleArrayFieldEmptyIfNull();
    @Deprecated    public void clearDoubleArrayField();

    // The String field accepts a java String, an XString or a long on the write side. Reads can
    // come back as a String, as a new XString from a factory, copied into a caller-supplied
    // XString, or as an XString returned directly by the Unsafe methods.
    @Deprecated
    public void setStringField(String value);

    @Deprecated
    public String getStringField();

    @Deprecated    @JsonIgnore
    public void lendStringField(XString value);

    @Deprecated    @JsonIgnore
    public void setStringFieldFrom(long value);

    // The type parameter lets the caller pass a factory for its own XString subtype and get that
    // subtype back without a cast.
    @Deprecated    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    @Deprecated    @JsonIgnore
    public void setStringFieldFrom(XString value);

    @Deprecated    @JsonIgnore
    public void getStringFieldTo(XString value);

    @Deprecated    @JsonIgnore
    public XString getStringFieldUnsafe();

    // The OrThrow and fallback pattern from the scalar fields is repeated for each of the four
    // String read forms: String, factory, target and Unsafe.
    @Deprecated    public String getStringFieldOrThrow();
    @Deprecated    @JsonIgnore
    public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
    @Deprecated    @JsonIgnore
    public void getStringFieldToOrThrow(XString target);
    @Deprecated    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow();

    @Deprecated    public String getStringField(String defaultValue);
    @Deprecated    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);

    @Deprecated    @JsonIgnore
    public void getStringFieldTo(XString value, XString defaultValue);
    @JsonIgnore
    public XString getStringFieldUnsafe(XString defaultValue);

    @Deprecated    public void clearStringField();
    @Deprecated    public boolean hasStringField();

    // Writes take a generic XIterator<String>, but reads return the specialised XStringIterator.
    // The Date array below uses the same split with XDateIterator, while the Currency array uses
    // XIterator<Currency> in both directions.
    @Deprecated
    public void setStringArrayField(String[] value);

    @Deprecated    @JsonIgnore
    public void setStringArrayFieldFrom(XIterator<String> values);

    @Deprecated    @JsonIgnore
    public void addStringArrayField(String value);

    @Deprecated    @JsonIgnore
    public XStringIterator getStringArrayFieldIterator();

    @Deprecated
    public String[] getStringArrayField();

    @Deprecated    public String[] getStringArrayFieldEmptyIfNull();
    @Deprecated    public void clearStringArrayField();

    @Deprecated
    public void setDateArrayField(Date[] value);

    @Deprecated    @JsonIgnore
    public void setDateArrayFieldFrom(XIterator<Date> values);

    @Deprecated    @JsonIgnore
    public void addDateArrayField(Date value);

    @Deprecated    @JsonIgnore
    public XDateIterator getDateArrayFieldIterator();

    @Deprecated
    public Date[] getDateArrayField();

    @Deprecated    public Date[] getDateArrayFieldEmptyIfNull();
    @Deprecated    public void clearDateArrayField();

    @Deprecated
    public void setCurrencyArrayField(Currency[] value);

    @Deprecated    @JsonIgnore
    public void setCurrencyArrayFieldFrom(XIterator<Currency> values);

    @Deprecated    @JsonIgnore
    public void addCurrencyArrayField(Currency value);

    @Deprecated    @JsonIgnore
    public XIterator<Currency> getCurrencyArrayFieldIterator();

    @Deprecated
    public Currency[] getCurrencyArrayField();

    @Deprecated    public Currency[] getCurrencyArrayFieldEmptyIfNull();
    @Deprecated    public void clearCurrencyArrayField();

    // The nested Child2 field adds lend, getTo and take methods beside set and get. None of the
    // other scalar fields has a take method, and among them only the String field has a lend
    // method.
    @Deprecated
    public void setChildField(Child2 value);

    @Deprecated
    public void lendChildField(Child2 value);

    @Deprecated
    public Child2 getChildField();

    // getChildFieldTo writes into a target the caller already owns instead of returning a
    // reference. The take methods, including the OrThrow and fallback overloads, are separate from
    // the get reads.
    @Deprecated    public void getChildFieldTo(Child2 target);
    @Deprecated    public Child2 takeChildField();
    @Deprecated    public Child2 getChildFieldOrThrow();

    @Deprecated    @JsonIgnore
    public void getChildFieldToOrThrow(Child2 target);

    @Deprecated    @JsonIgnore
    public Child2 takeChildFieldOrThrow();
    @Deprecated    public Child2 getChildField(Child2 defaultValue);

    @Deprecated    @JsonIgnore
    public Child2 takeChildField(Child2 defaultValue);
    @Deprecated    public boolean hasChildField();
    @Deprecated    public void clearChildField();

    // Child2 elements can be supplied by set or lend, whether as a whole array, from an XIterator
    // or one at a time. The whole array can be read back with get or take.
    @Deprecated
    public void setChildArrayField(Child2[] value);

    @Deprecated    @JsonIgnore
    public void setChildArrayFieldFrom(XIterator<Child2> values);

    @Deprecated    @JsonIgnore
    public void lendChildArrayFieldFrom(XIterator<Child2> values);

    @Deprecated    @JsonIgnore
    public void addChildArrayField(Child2 value);

    @Deprecated    @JsonIgnore
    public void lendChildArrayField(Child2 value);

    @Deprecated    @JsonIgnore
    public XIterator<Child2> getChildArrayFieldIterator();

    @Deprecated    public void lendChildArrayField(Child2[] values);

    @Deprecated
    public Child2[] getChildArrayField();

    @Deprecated    public Child2[] getChildArrayFieldEmptyIfNull();
    @Deprecated    public Child2[] takeChildArrayField();
    @Deprecated    public void clearChildArrayField();

    // Both copy operations use the concrete Message type. copy returns a new Message, and copyInto
    // fills a Message instance that the caller supplies.
    public Message copy();
    public void copyInto(Message target);
}
