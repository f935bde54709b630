/*
 * Declares, as an interface with no method bodies, the accessor contract of a node that is at once
 * a container node, an element of a long-keyed map and a carrier of the embedded field set from
 * its second supertype. Scalar fields come as groups of set, get, clear and has. Array fields come
 * as set, setFrom an iterator, add, iterator, get, get-empty-if-null and clear. The two string
 * fields add lend, setFrom, getTo and unsafe forms, and the Child2 fields add lend and take. Every
 * method is abstract, so no state or call order is fixed here, and Jackson's JsonIgnore marks the
 * iterator, list, timestamp and conversion accessors.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/*
 * Node interface definition
 *
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:40 PM", buildInfo="${build.version.string}")
public interface IChild4 extends com.prilavia.rog.IRogContainerNode, com.prilavia.aep.test.unit.generated.xbuf.IAllEmbeddedAdmFieldTypes, com.prilavia.rog.IRogLongMapElement {

    /**
     * The compiler checks each method marked Override against a supertype declaration with the
     * same signature, so renaming or retyping one here without the matching supertype change stops
     * compilation.
     */
    @Override
    void setEnumField(com.prilavia.aep.test.unit.generated.xbuf.Enumeration value);

    @Override
    com.prilavia.aep.test.unit.generated.xbuf.Enumeration getEnumField();

    @Override
    void clearEnumField();

    @Override
    boolean hasEnumField();

    @Override
    void setEnumWithZeroField(com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero value);

    @Override
    com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero getEnumWithZeroField();

    @Override
    void clearEnumWithZeroField();

    @Override
    boolean hasEnumWithZeroField();

    @Override
    void setBooleanField(boolean value);

    /**
     * A primitive boolean return cannot be null, so the value alone cannot tell an unset field
     * from one holding false; hasBooleanField is the separate query for that, and the same holds
     * for each primitive getter below.
     */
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
    void setDateField(java.util.Date value);

    @Override
    java.util.Date getDateField();

    /**
     * JsonIgnore here and on the matching getter keeps the dateFieldAsTimestamp property out of
     * Jackson's bean view, and Jackson also honours annotations declared on an interface method
     * that an implementing class overrides.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setDateFieldAsTimestamp(long value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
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
     * java.util.Currency has no public constructor and keeps one instance per currency code, so a
     * value read back can be compared with == against Currency.getInstance of the same code.
     */
    @Override
    void setCurrencyField(java.util.Currency value);

    @Override
    java.util.Currency getCurrencyField();

    @Override
    void clearCurrencyField();

    @Override
    boolean hasCurrencyField();

    /**
     * These four key accessors carry no Override marker, unlike the embedded-field accessors
     * around them, and no JsonIgnore either, so Jackson's default bean detection sees the long
     * getter and setter pair as a property.
     */
    void setXRogLongKeyField(long value);

    long getXRogLongKeyField();

    void clearXRogLongKeyField();

    boolean hasXRogLongKeyField();

    /**
     * Of the accessors for this array field, only the array getter and setter and the EmptyIfNull
     * getter lack JsonIgnore, because the From, add, Iterator and List forms below are all
     * annotated.
     */
    @Override
    void setEnumArrayField(com.prilavia.aep.test.unit.generated.xbuf.Enumeration[] value);

    @Override
    com.prilavia.aep.test.unit.generated.xbuf.Enumeration[] getEnumArrayField();

    @Override
    com.prilavia.aep.test.unit.generated.xbuf.Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * Takes an XIterator of the element type rather than an array, so a caller can feed elements
     * from any source that yields such an iterator without building an array first.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Enumeration> value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addEnumArrayField(com.prilavia.aep.test.unit.generated.xbuf.Enumeration value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Enumeration> getEnumArrayFieldIterator();

    /**
     * Accepts any java.util.List, while the getter below returns the narrower XIndexedList, so
     * callers cannot assume the object they get back is the List they passed in.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setEnumArrayFieldList(java.util.List<com.prilavia.aep.test.unit.generated.xbuf.Enumeration> value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.xbuf.Enumeration> getEnumArrayFieldList();

    /**
     * Enum array fields have a clear method but, like every array field in this interface, no has
     * method, unlike the scalar fields above.
     */
    @Override
    void clearEnumArrayField();

    @Override
    void setEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero[] value);

    @Override
    com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero[] getEnumWithZeroArrayField();

    @Override
    com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull();

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setEnumWithZeroArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero> value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero> getEnumWithZeroArrayFieldIterator();

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setEnumWithZeroArrayFieldList(java.util.List<com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero> value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero> getEnumWithZeroArrayFieldList();

    @Override
    void clearEnumWithZeroArrayField();

    /**
     * Boolean arrays use the primitive XBooleanIterator and a boolean add parameter, so these
     * signatures move plain boolean values with no Boolean wrapper; the byte, short, int, long,
     * float, double and char arrays below follow the same shape with their own iterator types.
     */
    @Override
    void setBooleanArrayField(boolean[] value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addBooleanArrayField(boolean value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();

    @Override
    boolean[] getBooleanArrayField();

    @Override
    boolean[] getBooleanArrayFieldEmptyIfNull();

    @Override
    void clearBooleanArrayField();

    @Override
    void setByteArrayField(byte[] value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addByteArrayField(byte value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    com.prilavia.lang.XByteIterator getByteArrayFieldIterator();

    @Override
    byte[] getByteArrayField();

    @Override
    byte[] getByteArrayFieldEmptyIfNull();

    @Override
    void clearByteArrayField();

    @Override
    void setShortArrayField(short[] value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addShortArrayField(short value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    com.prilavia.lang.XShortIterator getShortArrayFieldIterator();

    @Override
    short[] getShortArrayField();

    @Override
    short[] getShortArrayFieldEmptyIfNull();

    @Override
    void clearShortArrayField();

    @Override
    void setIntArrayField(int[] value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addIntArrayField(int value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    com.prilavia.lang.XIntIterator getIntArrayFieldIterator();

    @Override
    int[] getIntArrayField();

    @Override
    int[] getIntArrayFieldEmptyIfNull();

    @Override
    void clearIntArrayField();

    @Override
    void setLongArrayField(long[] value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addLongArrayField(long value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    com.prilavia.lang.XLongIterator getLongArrayFieldIterator();

    @Override
    long[] getLongArrayField();

    @Override
    long[] getLongArrayFieldEmptyIfNull();

    @Override
    void clearLongArrayField();

    @Override
    void setFloatArrayField(float[] value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addFloatArrayField(float value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();

    @Override
    float[] getFloatArrayField();

    @Override
    float[] getFloatArrayFieldEmptyIfNull();

    @Override
    void clearFloatArrayField();

    @Override
    void setDoubleArrayField(double[] value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addDoubleArrayField(double value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();

    @Override
    double[] getDoubleArrayField();

    @Override
    double[] getDoubleArrayFieldEmptyIfNull();

    @Override
    void clearDoubleArrayField();

    @Override
    void setStringField(java.lang.String value);

    @Override
    java.lang.String getStringField();

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void lendStringField(com.prilavia.lang.XString value);

    /**
     * Overload choice follows the argument's static type: setStringFieldFrom(7) widens 7 to 7L and
     * calls this long version, while setStringFieldFrom(null) can match only the XString overload,
     * because a long cannot be null.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setStringFieldFrom(long value);

    /**
     * The type parameter T is bound by the factory argument, so passing a Factory of some XString
     * subtype S makes the call's result type S at the call site with no cast.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setStringFieldFrom(com.prilavia.lang.XString value);

    /**
     * This void overload takes the destination XString itself rather than a factory, and Java
     * chooses between the two getStringFieldTo forms by the static type of the argument.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void getStringFieldTo(com.prilavia.lang.XString value);

    /**
     * JsonIgnore keeps the stringFieldUnsafe property out of Jackson's bean view; both
     * getStringFieldTo forms above take a parameter, so Jackson would not treat them as getters in
     * any case.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    com.prilavia.lang.XString getStringFieldUnsafe();

    @Override
    void clearStringField();

    @Override
    boolean hasStringField();

    /**
     * The pooled string field repeats the stringField accessor set one for one, including the long
     * and XString overloads of setPooledStringFieldFrom and the same overload choice rules.
     */
    @Override
    void setPooledStringField(java.lang.String value);

    @Override
    java.lang.String getPooledStringField();

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void lendPooledStringField(com.prilavia.lang.XString value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setPooledStringFieldFrom(long value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setPooledStringFieldFrom(com.prilavia.lang.XString value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void getPooledStringFieldTo(com.prilavia.lang.XString value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    com.prilavia.lang.XString getPooledStringFieldUnsafe();

    @Override
    void clearPooledStringField();

    @Override
    boolean hasPooledStringField();

    /**
     * String arrays are set from a generic XIterator of String but read back through the
     * specialised XStringIterator, and date arrays below pair XIterator of Date with XDateIterator
     * in the same way, while currency arrays use XIterator in both directions.
     */
    @Override
    void setStringArrayField(java.lang.String[] value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setStringArrayFieldFrom(com.prilavia.lang.XIterator<java.lang.String> value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addStringArrayField(java.lang.String value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    com.prilavia.lang.XStringIterator getStringArrayFieldIterator();

    @Override
    java.lang.String[] getStringArrayField();

    @Override
    java.lang.String[] getStringArrayFieldEmptyIfNull();

    @Override
    void clearStringArrayField();

    @Override
    void setDateArrayField(java.util.Date[] value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addDateArrayField(java.util.Date value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    com.prilavia.lang.XDateIterator getDateArrayFieldIterator();

    @Override
    java.util.Date[] getDateArrayField();

    @Override
    java.util.Date[] getDateArrayFieldEmptyIfNull();

    @Override
    void clearDateArrayField();

    @Override
    void setCharArrayField(char[] value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addCharArrayField(char value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    com.prilavia.lang.XCharIterator getCharArrayFieldIterator();

    @Override
    char[] getCharArrayField();

    @Override
    char[] getCharArrayFieldEmptyIfNull();

    @Override
    void clearCharArrayField();

    @Override
    void setCurrencyArrayField(java.util.Currency[] value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addCurrencyArrayField(java.util.Currency value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();

    @Override
    java.util.Currency[] getCurrencyArrayField();

    @Override
    java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();

    @Override
    void clearCurrencyArrayField();

    /**
     * Child1 gets only set, get, has and clear, with no lend or take forms and no array field,
     * unlike Child2 below; none of the child accessors from here to the end carries Override.
     */
    void setChild1Field(com.prilavia.aep.test.unit.generated.xbuf.Child1 value);

    com.prilavia.aep.test.unit.generated.xbuf.Child1 getChild1Field();

    boolean hasChild1Field();

    void clearChild1Field();

    void setChild2Field(com.prilavia.aep.test.unit.generated.xbuf.Child2 value);

    /**
     * lendChild2Field takes the same Child2 parameter as setChild2Field, so the two forms are
     * chosen by method name, not by overload.
     */
    void lendChild2Field(com.prilavia.aep.test.unit.generated.xbuf.Child2 value);

    com.prilavia.aep.test.unit.generated.xbuf.Child2 getChild2Field();

    /**
     * getChild2FieldTo takes a caller-supplied Child2 and returns nothing; because it has a
     * parameter, Jackson does not treat it as a property getter, unlike getChild2Field above.
     */
    void getChild2FieldTo(com.prilavia.aep.test.unit.generated.xbuf.Child2 value);

    /**
     * takeChild2Field returns a Child2 as getChild2Field does, but its name starts with neither
     * get nor is, so Jackson bean detection does not treat it as a getter.
     */
    com.prilavia.aep.test.unit.generated.xbuf.Child2 takeChild2Field();

    boolean hasChild2Field();

    void clearChild2Field();

    void setChild2ArrayField(com.prilavia.aep.test.unit.generated.xbuf.Child2[] value);

    /**
     * JsonIgnore covers the From setters, where it matters to Jackson; the add, lend and iterator
     * forms that follow are not bean setters or getters by Jackson's naming rules either way.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    void setChild2ArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child2> value);

    @com.fasterxml.jackson.annotation.JsonIgnore()
    void lendChild2ArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child2> value);

    @com.fasterxml.jackson.annotation.JsonIgnore()
    void addChild2ArrayField(com.prilavia.aep.test.unit.generated.xbuf.Child2 value);

    @com.fasterxml.jackson.annotation.JsonIgnore()
    void lendChild2ArrayField(com.prilavia.aep.test.unit.generated.xbuf.Child2 value);

    @com.fasterxml.jackson.annotation.JsonIgnore()
    com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child2> getChild2ArrayFieldIterator();

    /**
     * lendChild2ArrayField is overloaded on Child2 and Child2[], and neither type is a subtype of
     * the other, so a bare null argument matches both and fails to compile as ambiguous; a cast
     * such as (Child2[]) null picks this overload.
     */
    void lendChild2ArrayField(com.prilavia.aep.test.unit.generated.xbuf.Child2[] value);

    /**
     * Like other array fields, this one has no has method; getChild2ArrayField, the EmptyIfNull
     * variant and takeChild2ArrayField all return Child2[], and only the first two follow
     * Jackson's getter naming.
     */
    com.prilavia.aep.test.unit.generated.xbuf.Child2[] getChild2ArrayField();

    com.prilavia.aep.test.unit.generated.xbuf.Child2[] getChild2ArrayFieldEmptyIfNull();

    com.prilavia.aep.test.unit.generated.xbuf.Child2[] takeChild2ArrayField();

    void clearChild2ArrayField();

}
