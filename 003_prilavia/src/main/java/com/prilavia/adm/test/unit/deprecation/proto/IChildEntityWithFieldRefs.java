/*
 * Declares, as an interface over IRogNode, the accessor contract for a node with one scalar field
 * of each primitive kind, plus Enumeration, Date, Currency and String, and one array field of each
 * of those kinds. Every scalar field has a setter, a plain getter, an OrThrow getter, a getter
 * that takes a default, a clear method and a boolean has method. Every array field has whole-array
 * set and get, element-wise add, iterator-based set and read, an EmptyIfNull getter and a clear
 * method. The scalar byte methods are @Deprecated, and the alternate forms carry Jackson's
 * @JsonIgnore.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@SuppressWarnings({ "all" })
public interface IChildEntityWithFieldRefs extends com.prilavia.rog.IRogNode
{

    void setEnumField(Enumeration value);

    Enumeration getEnumField();

    Enumeration getEnumFieldOrThrow();

    // This overload is picked by argument count, so it never clashes with getEnumField(). Passing
    // null as the default compiles, because Enumeration is a reference type: it is used as a
    // generic argument further down.
    Enumeration getEnumField(Enumeration defaultValue);

    void clearEnumField();

    boolean hasEnumField();

    void setBooleanField(boolean value);

    boolean getBooleanField();

    boolean getBooleanFieldOrThrow();

    boolean getBooleanField(boolean defaultValue);

    void clearBooleanField();

    boolean hasBooleanField();

    // Only the scalar byte accessors are deprecated; the byteArrayField methods further down are
    // not, so code using the array form compiles without deprecation warnings.
    @Deprecated
    void setByteField(byte value);

    @Deprecated
    byte getByteField();

    @Deprecated
    byte getByteFieldOrThrow();

    // A method call never narrows an int constant, so getByteField(0) does not compile; the caller
    // must write getByteField((byte) 0).
    @Deprecated
    byte getByteField(byte defaultValue);

    @Deprecated
    void clearByteField();

    @Deprecated
    boolean hasByteField();

    void setCharField(char value);

    char getCharField();

    char getCharFieldOrThrow();

    // A char literal such as 'x' matches directly, but an int such as 120 needs a (char) cast,
    // because a method call does not narrow.
    char getCharField(char defaultValue);

    void clearCharField();

    boolean hasCharField();

    void setShortField(short value);

    short getShortField();

    short getShortFieldOrThrow();

    // As with the byte form, getShortField(7) is rejected because an int is never narrowed to
    // short in a call; pass (short) 7.
    short getShortField(short defaultValue);

    void clearShortField();

    boolean hasShortField();

    void setIntField(int value);

    int getIntField();

    int getIntFieldOrThrow();

    int getIntField(int defaultValue);

    void clearIntField();

    boolean hasIntField();

    void setLongField(long value);

    long getLongField();

    long getLongFieldOrThrow();

    // An int default widens to long automatically, so getLongField(0) compiles with no cast.
    long getLongField(long defaultValue);

    void clearLongField();

    boolean hasLongField();

    void setFloatField(float value);

    float getFloatField();

    float getFloatFieldOrThrow();

    // A double literal is not narrowed to float in a call: getFloatField(0.5) fails to compile and
    // needs 0.5f.
    float getFloatField(float defaultValue);

    void clearFloatField();

    boolean hasFloatField();

    void setDoubleField(double value);

    double getDoubleField();

    double getDoubleFieldOrThrow();

    // Both int and float arguments widen to double here, so getDoubleField(0) compiles.
    double getDoubleField(double defaultValue);

    void clearDoubleField();

    boolean hasDoubleField();

    void setDateField(java.util.Date value);

    java.util.Date getDateField();

    // Takes the instant as a long, whose parameter name says milliseconds since the epoch, instead
    // of a Date. With @JsonIgnore on this setter and on the no-argument getter below, Jackson
    // drops the dateFieldAsTimestamp property, while the un-annotated getDateField and
    // setDateField stay visible to it as dateField.
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateFieldAsTimestamp(long millisInEpoch);

    @com.fasterxml.jackson.annotation.JsonIgnore
    long getDateFieldAsTimestamp();

    java.util.Date getDateFieldOrThrow();

    @com.fasterxml.jackson.annotation.JsonIgnore
    long getDateFieldAsTimestampOrThrow();

    java.util.Date getDateField(java.util.Date defaultValue);

    // This method needs no @JsonIgnore, because Jackson treats only no-argument methods as
    // getters, so this one-argument overload never forms a property.
    long getDateFieldAsTimestamp(long defaultValue);

    void clearDateField();

    boolean hasDateField();

    void setCurrencyField(java.util.Currency value);

    java.util.Currency getCurrencyField();

    java.util.Currency getCurrencyFieldOrThrow();

    java.util.Currency getCurrencyField(java.util.Currency defaultValue);

    void clearCurrencyField();

    boolean hasCurrencyField();

    void setEnumArrayField(Enumeration[] value);

     Enumeration [] getEnumArrayField();

     Enumeration [] getEnumArrayFieldEmptyIfNull();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> source);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addEnumArrayField(Enumeration value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();

    // The setter accepts any java.util.List while the getter below returns an XIndexedList, so the
    // two types are not symmetric. Among the array fields here, only the enumeration array has
    // List accessors, and both of them are hidden from Jackson.
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldList(java.util.List<Enumeration> list);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();

    void clearEnumArrayField();

    // Each primitive array field uses one matching specialised iterator type, both for the setFrom
    // input and for the iterator output.
    void setBooleanArrayField(boolean[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator source);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addBooleanArrayField(boolean value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();

     boolean [] getBooleanArrayField();

     boolean [] getBooleanArrayFieldEmptyIfNull();

    void clearBooleanArrayField();

    void setByteArrayField(byte[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator source);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addByteArrayField(byte value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XByteIterator getByteArrayFieldIterator();

     byte [] getByteArrayField();

     byte [] getByteArrayFieldEmptyIfNull();

    void clearByteArrayField();

    void setCharArrayField(char[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator source);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCharArrayField(char value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XCharIterator getCharArrayFieldIterator();

     char [] getCharArrayField();

     char [] getCharArrayFieldEmptyIfNull();

    void clearCharArrayField();

    void setShortArrayField(short[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator source);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addShortArrayField(short value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XShortIterator getShortArrayFieldIterator();

     short [] getShortArrayField();

     short [] getShortArrayFieldEmptyIfNull();

    void clearShortArrayField();

    void setIntArrayField(int[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator source);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addIntArrayField(int value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIntIterator getIntArrayFieldIterator();

     int [] getIntArrayField();

     int [] getIntArrayFieldEmptyIfNull();

    void clearIntArrayField();

    void setLongArrayField(long[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator source);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addLongArrayField(long value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XLongIterator getLongArrayFieldIterator();

     long [] getLongArrayField();

     long [] getLongArrayFieldEmptyIfNull();

    void clearLongArrayField();

    void setFloatArrayField(float[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator source);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addFloatArrayField(float value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();

     float [] getFloatArrayField();

     float [] getFloatArrayFieldEmptyIfNull();

    void clearFloatArrayField();

    void setDoubleArrayField(double[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator source);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDoubleArrayField(double value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();

     double [] getDoubleArrayField();

     double [] getDoubleArrayFieldEmptyIfNull();

    void clearDoubleArrayField();

    void setStringField(String value);

    String getStringField();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendStringField(com.prilavia.lang.XString value);

    // Java picks between setStringFieldFrom(long) and setStringFieldFrom(XString) by the
    // argument's static type. A long or an int argument picks this form, and a null literal picks
    // the XString form, because null cannot be a long.
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(long handle);

    // The type parameter ties the return type to the factory, so a caller passing a Factory<S>
    // gets back an S without a cast.
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(com.prilavia.lang.XString value);

    // Unlike the factory overload, this one returns nothing, so any result must reach the caller
    // through the dest argument.
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString dest);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe();

    String getStringFieldOrThrow();

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldToOrThrow(com.prilavia.lang.XString dest);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();

    String getStringField(String defaultValue);

    // The default must have the factory's type T, so the default and the returned value share one
    // static type.
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString dest, com.prilavia.lang.XString defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);

    void clearStringField();

    boolean hasStringField();

    // The setFrom input is a generic XIterator<String>, while the iterator getter returns
    // XStringIterator; the Date array below splits its types the same way.
    void setStringArrayField(String[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> source);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addStringArrayField(String value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XStringIterator getStringArrayFieldIterator();

     String [] getStringArrayField();

     String [] getStringArrayFieldEmptyIfNull();

    void clearStringArrayField();

    void setDateArrayField(java.util.Date[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> source);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDateArrayField(java.util.Date value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XDateIterator getDateArrayFieldIterator();

     java.util.Date [] getDateArrayField();

     java.util.Date [] getDateArrayFieldEmptyIfNull();

    void clearDateArrayField();

    void setCurrencyArrayField(java.util.Currency[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> source);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCurrencyArrayField(java.util.Currency value);

    // For Currency, both the setFrom input and the iterator output use the generic XIterator, with
    // no specialised iterator type.
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();

     java.util.Currency [] getCurrencyArrayField();

     java.util.Currency [] getCurrencyArrayFieldEmptyIfNull();

    void clearCurrencyArrayField();
}
