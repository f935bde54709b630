/*
 * Declares the accessor contract for a container node that can also be a queue element and an
 * element of long-keyed and string-keyed maps, as the four extended interfaces require. Each field
 * gets a family of methods built on one shape. Scalars have set, get, getOrThrow, get with a
 * fallback, clear and has. Arrays drop has and add EmptyIfNull, iterator and add forms, plus list
 * forms for enumerations. String-typed fields add XString variants, and the child fields add lend
 * and take forms. Every payload member is @Deprecated, so javac warns at each use outside
 * deprecated code; the XRogLongKeyField and XRogStrKeyField groups and one string overload carry
 * no such mark.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogQueueElement;
import com.prilavia.rog.IRogStringMapElement;

import java.util.Currency;
import java.util.Date;

/**
 * An implementing class must satisfy this interface and all four Rog supertypes at once, so any
 * member added here must not clash in signature with members those supertypes declare.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChild1 extends IRogContainerNode, IRogQueueElement, IRogLongMapElement, IRogStringMapElement {
    /**
     * Enumeration-typed scalar with the six-method shape that the IntEnumeration, CharEnumeration
     * and StringEnumeration fields below repeat. Each field is typed by its own enumeration class,
     * so passing a value of one enumeration to another field's setter fails at compile time.
     */
    @Deprecated
    void setEnumField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration v);

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField();

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumFieldOrThrow();

    /**
     * Overloads the no-arg getter by arity, so getEnumField(null) compiles and resolves to this
     * one-argument form, with the null as the fallback argument.
     */
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration defaultValue);

    @Deprecated
    void clearEnumField();

    /**
     * Has is declared separately from the getters, which lets callers test for a value without
     * calling either the OrThrow or the fallback form.
     */
    @Deprecated
    boolean hasEnumField();

    @Deprecated
    void setIntEnumField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration v);

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumField();

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumFieldOrThrow();

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration defaultValue);

    @Deprecated
    void clearIntEnumField();

    @Deprecated
    boolean hasIntEnumField();

    @Deprecated
    void setCharEnumField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration v);

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumField();

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumFieldOrThrow();

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration defaultValue);

    @Deprecated
    void clearCharEnumField();

    @Deprecated
    boolean hasCharEnumField();

    @Deprecated
    void setStringEnumField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration v);

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumField();

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumFieldOrThrow();

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration defaultValue);

    @Deprecated
    void clearStringEnumField();

    @Deprecated
    boolean hasStringEnumField();

    /**
     * Primitive scalars from boolean through double follow the same shape. Their getters return
     * primitives, which cannot be null, so the return value alone cannot show that a field is
     * unset; has and the fallback overload are the declared ways to handle that.
     */
    @Deprecated
    void setBooleanField(boolean v);

    @Deprecated
    boolean getBooleanField();

    @Deprecated
    boolean getBooleanFieldOrThrow();

    @Deprecated
    boolean getBooleanField(boolean defaultValue);

    @Deprecated
    void clearBooleanField();

    @Deprecated
    boolean hasBooleanField();

    @Deprecated
    void setByteField(byte v);

    @Deprecated
    byte getByteField();

    @Deprecated
    byte getByteFieldOrThrow();

    /**
     * The fallback parameter is a byte, and Java does not narrow int literals in method calls, so
     * getByteField(0) does not compile; callers write getByteField((byte) 0).
     */
    @Deprecated
    byte getByteField(byte defaultValue);

    @Deprecated
    void clearByteField();

    @Deprecated
    boolean hasByteField();

    @Deprecated
    void setCharField(char v);

    @Deprecated
    char getCharField();

    @Deprecated
    char getCharFieldOrThrow();

    /**
     * The same narrowing rule applies: getCharField(0) does not compile, while getCharField('\0')
     * or getCharField((char) 0) does.
     */
    @Deprecated
    char getCharField(char defaultValue);

    @Deprecated
    void clearCharField();

    @Deprecated
    boolean hasCharField();

    @Deprecated
    void setShortField(short v);

    @Deprecated
    short getShortField();

    @Deprecated
    short getShortFieldOrThrow();

    /**
     * getShortField(5) does not compile because 5 is an int; a cast such as (short) 5 is needed.
     */
    @Deprecated
    short getShortField(short defaultValue);

    @Deprecated
    void clearShortField();

    @Deprecated
    boolean hasShortField();

    @Deprecated
    void setIntField(int v);

    @Deprecated
    int getIntField();

    @Deprecated
    int getIntFieldOrThrow();

    @Deprecated
    int getIntField(int defaultValue);

    @Deprecated
    void clearIntField();

    @Deprecated
    boolean hasIntField();

    @Deprecated
    void setLongField(long v);

    @Deprecated
    long getLongField();

    @Deprecated
    long getLongFieldOrThrow();

    /**
     * An int argument widens to long automatically, so getLongField(5) compiles and passes 5L.
     */
    @Deprecated
    long getLongField(long defaultValue);

    @Deprecated
    void clearLongField();

    @Deprecated
    boolean hasLongField();

    @Deprecated
    void setFloatField(float v);

    @Deprecated
    float getFloatField();

    @Deprecated
    float getFloatFieldOrThrow();

    /**
     * getFloatField(1.5) does not compile because 1.5 is a double literal; pass 1.5f instead.
     */
    @Deprecated
    float getFloatField(float defaultValue);

    @Deprecated
    void clearFloatField();

    @Deprecated
    boolean hasFloatField();

    @Deprecated
    void setDoubleField(double v);

    @Deprecated
    double getDoubleField();

    @Deprecated
    double getDoubleFieldOrThrow();

    @Deprecated
    double getDoubleField(double defaultValue);

    @Deprecated
    void clearDoubleField();

    @Deprecated
    boolean hasDoubleField();

    /**
     * Date-typed scalar. Besides the usual six methods it has a parallel set of long-typed
     * AsTimestamp methods for the same field.
     */
    @Deprecated
    void setDateField(Date v);

    @Deprecated
    Date getDateField();

    /**
     * Jackson's JsonIgnore on this setter and on the no-arg timestamp getter keeps a separate
     * dateFieldAsTimestamp property from being mapped alongside dateField.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateFieldAsTimestamp(long v);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    long getDateFieldAsTimestamp();

    @Deprecated
    Date getDateFieldOrThrow();

    /**
     * The no-arg OrThrow form also reads as a bean getter to Jackson, so it carries JsonIgnore as
     * well.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    long getDateFieldAsTimestampOrThrow();

    @Deprecated
    Date getDateField(Date defaultValue);

    /**
     * This overload takes a parameter, so Jackson never treats it as a property getter, which is
     * consistent with it having no JsonIgnore.
     */
    @Deprecated
    long getDateFieldAsTimestamp(long defaultValue);

    @Deprecated
    void clearDateField();

    @Deprecated
    boolean hasDateField();

    /**
     * java.util.Currency scalar with the standard six-method shape.
     */
    @Deprecated
    void setCurrencyField(Currency v);

    @Deprecated
    Currency getCurrencyField();

    @Deprecated
    Currency getCurrencyFieldOrThrow();

    @Deprecated
    Currency getCurrencyField(Currency defaultValue);

    @Deprecated
    void clearCurrencyField();

    @Deprecated
    boolean hasCurrencyField();

    /**
     * Long key accessors: only set, get, clear and has, with no OrThrow or fallback getter. Unlike
     * the payload fields, they are not deprecated.
     */
    void setXRogLongKeyField(long v);

    long getXRogLongKeyField();

    void clearXRogLongKeyField();

    boolean hasXRogLongKeyField();

    /**
     * Enumeration array field. Writes accept a whole array, an XIterator, a java.util.List or one
     * element through add. Reads return an array, an EmptyIfNull array, an XIterator or an
     * XIndexedList. No has method exists for array fields.
     */
    @Deprecated
    void setEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] values);

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] getEnumArrayField();

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * Uses the same XIterator element type that getEnumArrayFieldIterator returns, so one field's
     * iterator can be passed directly to another field's From setter.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration v);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldIterator();

    /**
     * This setter and getEnumArrayFieldList form the Jackson property enumArrayFieldList, and both
     * are ignored, so the list view is never mapped to JSON. The setter accepts any
     * java.util.List, while the getter's return type is XIndexedList.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldList();

    @Deprecated
    void clearEnumArrayField();

    /**
     * The IntEnumeration, CharEnumeration and StringEnumeration array groups repeat the
     * enumeration-array shape exactly, each with its own element type.
     */
    @Deprecated
    void setIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] values);

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] getIntEnumArrayField();

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration v);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> getIntEnumArrayFieldIterator();

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> getIntEnumArrayFieldList();

    @Deprecated
    void clearIntEnumArrayField();

    @Deprecated
    void setCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] values);

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] getCharEnumArrayField();

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration v);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> getCharEnumArrayFieldIterator();

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> getCharEnumArrayFieldList();

    @Deprecated
    void clearCharEnumArrayField();

    @Deprecated
    void setStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] values);

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] getStringEnumArrayField();

    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration v);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> getStringEnumArrayFieldIterator();

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> getStringEnumArrayFieldList();

    @Deprecated
    void clearStringEnumArrayField();

    /**
     * Primitive arrays have no List accessors. Their From setter and iterator getter use
     * primitive-specific iterator types, such as XBooleanIterator, rather than XIterator<Boolean>.
     * The same layout repeats for byte through double.
     */
    @Deprecated
    void setBooleanArrayField(boolean[] values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addBooleanArrayField(boolean v);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();

    @Deprecated
    boolean[] getBooleanArrayField();

    @Deprecated
    boolean[] getBooleanArrayFieldEmptyIfNull();

    @Deprecated
    void clearBooleanArrayField();

    @Deprecated
    void setByteArrayField(byte[] values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addByteArrayField(byte v);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XByteIterator getByteArrayFieldIterator();

    @Deprecated
    byte[] getByteArrayField();

    @Deprecated
    byte[] getByteArrayFieldEmptyIfNull();

    @Deprecated
    void clearByteArrayField();

    @Deprecated
    void setCharArrayField(char[] values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCharArrayField(char v);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XCharIterator getCharArrayFieldIterator();

    @Deprecated
    char[] getCharArrayField();

    @Deprecated
    char[] getCharArrayFieldEmptyIfNull();

    @Deprecated
    void clearCharArrayField();

    @Deprecated
    void setShortArrayField(short[] values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addShortArrayField(short v);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XShortIterator getShortArrayFieldIterator();

    @Deprecated
    short[] getShortArrayField();

    @Deprecated
    short[] getShortArrayFieldEmptyIfNull();

    @Deprecated
    void clearShortArrayField();

    @Deprecated
    void setIntArrayField(int[] values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addIntArrayField(int v);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIntIterator getIntArrayFieldIterator();

    @Deprecated
    int[] getIntArrayField();

    @Deprecated
    int[] getIntArrayFieldEmptyIfNull();

    @Deprecated
    void clearIntArrayField();

    @Deprecated
    void setLongArrayField(long[] values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addLongArrayField(long v);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XLongIterator getLongArrayFieldIterator();

    @Deprecated
    long[] getLongArrayField();

    @Deprecated
    long[] getLongArrayFieldEmptyIfNull();

    @Deprecated
    void clearLongArrayField();

    @Deprecated
    void setFloatArrayField(float[] values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addFloatArrayField(float v);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();

    @Deprecated
    float[] getFloatArrayField();

    @Deprecated
    float[] getFloatArrayFieldEmptyIfNull();

    @Deprecated
    void clearFloatArrayField();

    @Deprecated
    void setDoubleArrayField(double[] values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDoubleArrayField(double v);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();

    @Deprecated
    double[] getDoubleArrayField();

    @Deprecated
    double[] getDoubleArrayFieldEmptyIfNull();

    @Deprecated
    void clearDoubleArrayField();

    /**
     * String scalar. Besides the String-typed six methods, it offers XString-based forms for
     * writing (lend, From) and for reading (To, Unsafe), each with OrThrow and fallback variants.
     */
    @Deprecated
    void setStringField(String v);

    @Deprecated
    String getStringField();

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendStringField(com.prilavia.lang.XString value);

    /**
     * Overloaded with the XString form below by parameter type. setStringFieldFrom(5L) picks this
     * long version, and setStringFieldFrom(null) can only pick the XString version, because a long
     * cannot be null.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(long str);

    /**
     * The caller supplies an XString.Factory<T>, and the result is typed T, so a specific XString
     * subtype comes back without a cast.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(com.prilavia.lang.XString str);

    /**
     * Returns void, so the value reaches the caller only through the passed XString.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString str);

    /**
     * Returns an XString directly, with neither a factory nor a target object.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe();

    @Deprecated
    String getStringFieldOrThrow();

    /**
     * OrThrow counterparts of the factory and target read forms. Each has the same parameters as
     * its plain sibling.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldToOrThrow(com.prilavia.lang.XString str);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();

    @Deprecated
    String getStringField(String defaultValue);

    /**
     * The fallback is typed T, the same type as the factory's product, so the result type stays T
     * whichever value is returned.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);

    /**
     * Target-style read with a fallback XString, which is passed as a second argument.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString str, com.prilavia.lang.XString defaultStr);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultStr);

    @Deprecated
    void clearStringField();

    @Deprecated
    boolean hasStringField();

    /**
     * String array field. Its From setter takes XIterator<String>, while the iterator getter
     * returns XStringIterator, so the two signatures name different types.
     */
    @Deprecated
    void setStringArrayField(String[] values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addStringArrayField(String v);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XStringIterator getStringArrayFieldIterator();

    @Deprecated
    String[] getStringArrayField();

    @Deprecated
    String[] getStringArrayFieldEmptyIfNull();

    @Deprecated
    void clearStringArrayField();

    /**
     * Date array field, with the same type split as the string array: XIterator<Date> in,
     * XDateIterator out.
     */
    @Deprecated
    void setDateArrayField(Date[] values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateArrayFieldFrom(com.prilavia.lang.XIterator<Date> values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDateArrayField(Date v);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XDateIterator getDateArrayFieldIterator();

    @Deprecated
    Date[] getDateArrayField();

    @Deprecated
    Date[] getDateArrayFieldEmptyIfNull();

    @Deprecated
    void clearDateArrayField();

    @Deprecated
    void setCurrencyArrayField(Currency[] values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<Currency> values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCurrencyArrayField(Currency v);

    /**
     * Unlike the string and date arrays, Currency uses XIterator<Currency> in both directions.
     * That means getCurrencyArrayFieldIterator's result type matches setCurrencyArrayFieldFrom's
     * parameter.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<Currency> getCurrencyArrayFieldIterator();

    @Deprecated
    Currency[] getCurrencyArrayField();

    @Deprecated
    Currency[] getCurrencyArrayFieldEmptyIfNull();

    @Deprecated
    void clearCurrencyArrayField();

    /**
     * Child2-typed field. Set and lend both take a Child2. The value can be read by get, copied
     * out through getTo, or retrieved by take, and each read form has OrThrow and fallback
     * variants.
     */
    @Deprecated
    void setChildField(Child2 v);

    @Deprecated
    void lendChildField(Child2 v);

    @Deprecated
    Child2 getChildField();

    /**
     * Returns void, so the value reaches the caller only through the target argument, which the
     * caller must supply.
     */
    @Deprecated
    void getChildFieldTo(Child2 target);

    /**
     * Take has the same signature as the no-arg get, so the difference is in how implementations
     * treat the field; callers should not swap one for the other without checking the
     * implementation.
     */
    @Deprecated
    Child2 takeChildField();

    @Deprecated
    Child2 getChildFieldOrThrow();

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getChildFieldToOrThrow(Child2 target);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    Child2 takeChildFieldOrThrow();

    @Deprecated
    Child2 getChildField(Child2 defaultValue);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    Child2 takeChildField(Child2 defaultValue);

    @Deprecated
    boolean hasChildField();

    @Deprecated
    void clearChildField();

    /**
     * Child2 array field. Beyond the usual array forms, it adds lend counterparts for a single
     * element, an XIterator and a whole array, and a take that returns the array.
     */
    @Deprecated
    void setChildArrayField(Child2[] values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> values);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addChildArrayField(Child2 v);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendChildArrayField(Child2 v);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<Child2> getChildArrayFieldIterator();

    /**
     * Overloaded with lendChildArrayField(Child2) by parameter type; a Child2[] argument selects
     * this form.
     */
    @Deprecated
    void lendChildArrayField(Child2[] values);

    @Deprecated
    Child2[] getChildArrayField();

    @Deprecated
    Child2[] getChildArrayFieldEmptyIfNull();

    @Deprecated
    Child2[] takeChildArrayField();

    @Deprecated
    void clearChildArrayField();

    /**
     * Only a getter is declared for the long-keyed map of child entities: no setter, clear or has.
     * Callers therefore work through the returned ChildEntityLongMap.
     */
    @Deprecated
    ChildEntityLongMap getLongMapField();

    /**
     * String key accessors repeat the XString read and write forms of the string field, but
     * without OrThrow or fallback variants. None of them is deprecated.
     */
    void setXRogStrKeyField(String v);

    String getXRogStrKeyField();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendXRogStrKeyField(com.prilavia.lang.XString value);

    /**
     * Like setStringFieldFrom, it is overloaded by parameter type: a long selects this form, while
     * an XString or null selects the next one.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setXRogStrKeyFieldFrom(long str);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getXRogStrKeyFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setXRogStrKeyFieldFrom(com.prilavia.lang.XString str);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getXRogStrKeyFieldTo(com.prilavia.lang.XString str);

    /**
     * Returns an XString directly. This is the key's only no-arg read besides the String getter
     * and has.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getXRogStrKeyFieldUnsafe();

    void clearXRogStrKeyField();

    boolean hasXRogStrKeyField();
}
