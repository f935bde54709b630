/*
 * Declares a typed accessor contract for an object holding one field of each supported kind: four
 * enumeration types, every Java primitive, String, Date and Currency, each as a scalar and as an
 * array. Scalar fields get a setter, a plain getter, an OrThrow getter, a getter taking a
 * fallback, a clear method and a has check. Array fields get whole-array and EmptyIfNull getters,
 * a whole-array setter, an iterator-based setter, a single-value add, an iterator getter and a
 * clear method. @JsonIgnore hides the alternate views from Jackson, and @Deprecated marks the
 * CharEnumeration and scalar byte members.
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
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * Every member is an abstract method with no default body, so a class implementing this interface
 * must supply all of them, deprecated ones included, and adding a member here obliges every
 * existing implementer to add it too.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface IChild3WithFieldRefs 
    extends IRogValidatable
{ 

    /**
     * The Enumeration scalar is reference-typed, so the setter's parameter allows null at the type
     * level; hasEnumField and clearEnumField give callers a presence check and a reset apart from
     * the value itself.
     */
    void    
    setEnumField(
        Enumeration enumField
    );

    Enumeration    
    getEnumField();
    
    /**
     * Has the same signature as the no-argument getter apart from the OrThrow suffix, which every
     * scalar field in this interface repeats; the overload below differs by taking a fallback of
     * the field's own type.
     */
    Enumeration
    getEnumFieldOrThrow();
    
    Enumeration    
    getEnumField(
        Enumeration defaultValue
    );

    void    
    clearEnumField();

    boolean    
    hasEnumField();

    void    
    setIntEnumField(
        IntEnumeration intEnumField
    );

    IntEnumeration    
    getIntEnumField();
    
    IntEnumeration
    getIntEnumFieldOrThrow();
    
    IntEnumeration    
    getIntEnumField(
        IntEnumeration defaultValue
    );

    void    
    clearIntEnumField();

    boolean    
    hasIntEnumField();

    @Deprecated
    void    
    setCharEnumField(
        CharEnumeration charEnumField
    );

    @Deprecated
    CharEnumeration    
    getCharEnumField();
    
    @Deprecated
    CharEnumeration
    getCharEnumFieldOrThrow();
    
    @Deprecated
    CharEnumeration    
    getCharEnumField(
        CharEnumeration defaultValue
    );

    @Deprecated
    void    
    clearCharEnumField();

    @Deprecated
    boolean    
    hasCharEnumField();

    void    
    setStringEnumField(
        StringEnumeration stringEnumField
    );

    StringEnumeration    
    getStringEnumField();
    
    StringEnumeration
    getStringEnumFieldOrThrow();
    
    StringEnumeration    
    getStringEnumField(
        StringEnumeration defaultValue
    );

    void    
    clearStringEnumField();

    boolean    
    hasStringEnumField();

    /**
     * From here the scalar values are primitives, so the plain getter cannot return null;
     * hasBooleanField is how a caller tells an unset field from one holding false.
     */
    void    
    setBooleanField(
        boolean booleanField
    );

    boolean    
    getBooleanField();
    
    boolean    
    getBooleanFieldOrThrow();

    boolean    
    getBooleanField(
        boolean defaultValue
    );

    void    
    clearBooleanField();

    boolean    
    hasBooleanField();

    @Deprecated
    void    
    setByteField(
        byte byteField
    );

    @Deprecated
    byte    
    getByteField();
    
    @Deprecated
    byte    
    getByteFieldOrThrow();

    @Deprecated
    byte    
    getByteField(
        byte defaultValue
    );

    @Deprecated
    void    
    clearByteField();

    @Deprecated
    boolean    
    hasByteField();

    void    
    setCharField(
        char charField
    );

    char    
    getCharField();
    
    char    
    getCharFieldOrThrow();

    char    
    getCharField(
        char defaultValue
    );

    void    
    clearCharField();

    boolean    
    hasCharField();

    void    
    setShortField(
        short shortField
    );

    short    
    getShortField();
    
    short    
    getShortFieldOrThrow();

    short    
    getShortField(
        short defaultValue
    );

    void    
    clearShortField();

    boolean    
    hasShortField();

    void    
    setIntField(
        int intField
    );

    int    
    getIntField();
    
    int    
    getIntFieldOrThrow();

    int    
    getIntField(
        int defaultValue
    );

    void    
    clearIntField();

    boolean    
    hasIntField();

    void    
    setLongField(
        long longField
    );

    long    
    getLongField();
    
    long    
    getLongFieldOrThrow();

    long    
    getLongField(
        long defaultValue
    );

    void    
    clearLongField();

    boolean    
    hasLongField();

    void    
    setFloatField(
        float floatField
    );

    float    
    getFloatField();
    
    float    
    getFloatFieldOrThrow();

    float    
    getFloatField(
        float defaultValue
    );

    void    
    clearFloatField();

    boolean    
    hasFloatField();

    void    
    setDoubleField(
        double doubleField
    );

    double    
    getDoubleField();
    
    double    
    getDoubleFieldOrThrow();

    double    
    getDoubleField(
        double defaultValue
    );

    void    
    clearDoubleField();

    boolean    
    hasDoubleField();

    /**
     * Date is the only scalar with a second representation: the AsTimestamp methods expose the
     * date field as a long, in epoch milliseconds according to the setter's parameter name
     * epochTsMillis.
     */
    void    
    setDateField(
        Date dateField
    );

    Date    
    getDateField();
    
    @JsonIgnore
    void    
    setDateFieldAsTimestamp(
        long epochTsMillis
    );
    
    @JsonIgnore
    long
    getDateFieldAsTimestamp();

    Date
    getDateFieldOrThrow();

    @JsonIgnore
    long
    getDateFieldAsTimestampOrThrow();

    Date    
    getDateField(
        Date defaultValue
    );
    
    /**
     * The fallback is a long timestamp rather than a Date, so a caller working in epoch
     * milliseconds never has to build a Date; the parameter also keeps Jackson from treating it as
     * a getter.
     */
    long
    getDateFieldAsTimestamp(
        long defaultValueAsTimestamp
    );

    void    
    clearDateField();

    boolean    
    hasDateField();

    void    
    setCurrencyField(
        Currency currencyField
    );

    Currency    
    getCurrencyField();
    
    Currency
    getCurrencyFieldOrThrow();
    
    Currency    
    getCurrencyField(
        Currency defaultValue
    );

    void    
    clearCurrencyField();

    boolean    
    hasCurrencyField();

    /**
     * The four enumeration array fields are the only arrays with List forms: setEnumArrayFieldList
     * takes a java.util.List and getEnumArrayFieldList returns an XIndexedList, both hidden from
     * Jackson, so enumArrayField binds through the array getter and setter.
     */
    void    
    setEnumArrayField(
        Enumeration[] enumArrayField
    );

    Enumeration[]    
    getEnumArrayField();

    /**
     * Returns the same array type as getEnumArrayField; the EmptyIfNull name marks it as the
     * getter to loop over without a null check, since the plain getter's array type allows null.
     */
    Enumeration[]
    getEnumArrayFieldEmptyIfNull();
    
    @JsonIgnore
    void        
    setEnumArrayFieldFrom(
        XIterator<Enumeration> valuesIterator
    );

    @JsonIgnore
    void
    addEnumArrayField(
        Enumeration value
    );

    @JsonIgnore
    XIterator<Enumeration>
    getEnumArrayFieldIterator();

    @JsonIgnore
    void
    setEnumArrayFieldList(
        List<Enumeration> value
    );

    @JsonIgnore
    XIndexedList<Enumeration>
    getEnumArrayFieldList();

    /**
     * Array fields declare a clear method but no has method, unlike every scalar field; a caller
     * checks the getter result or uses the EmptyIfNull variant instead.
     */
    void
    clearEnumArrayField();

    void    
    setIntEnumArrayField(
        IntEnumeration[] intEnumArrayField
    );

    IntEnumeration[]    
    getIntEnumArrayField();

    IntEnumeration[]
    getIntEnumArrayFieldEmptyIfNull();
    
    @JsonIgnore
    void        
    setIntEnumArrayFieldFrom(
        XIterator<IntEnumeration> valuesIterator
    );

    @JsonIgnore
    void
    addIntEnumArrayField(
        IntEnumeration value
    );

    @JsonIgnore
    XIterator<IntEnumeration>
    getIntEnumArrayFieldIterator();

    @JsonIgnore
    void
    setIntEnumArrayFieldList(
        List<IntEnumeration> value
    );

    @JsonIgnore
    XIndexedList<IntEnumeration>
    getIntEnumArrayFieldList();

    void
    clearIntEnumArrayField();

    @Deprecated
    void    
    setCharEnumArrayField(
        CharEnumeration[] charEnumArrayField
    );

    @Deprecated
    CharEnumeration[]    
    getCharEnumArrayField();

    @Deprecated
    CharEnumeration[]
    getCharEnumArrayFieldEmptyIfNull();
    
    @Deprecated
    @JsonIgnore
    void        
    setCharEnumArrayFieldFrom(
        XIterator<CharEnumeration> valuesIterator
    );

    @Deprecated
    @JsonIgnore
    void
    addCharEnumArrayField(
        CharEnumeration value
    );

    @Deprecated
    @JsonIgnore
    XIterator<CharEnumeration>
    getCharEnumArrayFieldIterator();

    @Deprecated
    @JsonIgnore
    void
    setCharEnumArrayFieldList(
        List<CharEnumeration> value
    );

    @Deprecated
    @JsonIgnore
    XIndexedList<CharEnumeration>
    getCharEnumArrayFieldList();

    @Deprecated
    void
    clearCharEnumArrayField();

    void    
    setStringEnumArrayField(
        StringEnumeration[] stringEnumArrayField
    );

    StringEnumeration[]    
    getStringEnumArrayField();

    StringEnumeration[]
    getStringEnumArrayFieldEmptyIfNull();
    
    @JsonIgnore
    void        
    setStringEnumArrayFieldFrom(
        XIterator<StringEnumeration> valuesIterator
    );

    @JsonIgnore
    void
    addStringEnumArrayField(
        StringEnumeration value
    );

    @JsonIgnore
    XIterator<StringEnumeration>
    getStringEnumArrayFieldIterator();

    @JsonIgnore
    void
    setStringEnumArrayFieldList(
        List<StringEnumeration> value
    );

    @JsonIgnore
    XIndexedList<StringEnumeration>
    getStringEnumArrayFieldList();

    void
    clearStringEnumArrayField();

    /**
     * Primitive arrays use a primitive iterator type, XBooleanIterator here, for the bulk setter
     * and the iterator getter rather than a boxed XIterator, and declare no List forms.
     */
    void    
    setBooleanArrayField(
        boolean[] booleanArrayField
    );
    
    @JsonIgnore
    void        
    setBooleanArrayFieldFrom(
        XBooleanIterator valuesIterator
    );

    @JsonIgnore
    void
    addBooleanArrayField(
        boolean value
    );

    @JsonIgnore
    XBooleanIterator
    getBooleanArrayFieldIterator();

    boolean[]    
    getBooleanArrayField();

    boolean[]
    getBooleanArrayFieldEmptyIfNull();
    
    void
    clearBooleanArrayField();

    void    
    setByteArrayField(
        byte[] byteArrayField
    );
    
    @JsonIgnore
    void        
    setByteArrayFieldFrom(
        XByteIterator valuesIterator
    );

    @JsonIgnore
    void
    addByteArrayField(
        byte value
    );

    @JsonIgnore
    XByteIterator
    getByteArrayFieldIterator();

    byte[]    
    getByteArrayField();

    byte[]
    getByteArrayFieldEmptyIfNull();
    
    void
    clearByteArrayField();

    void    
    setCharArrayField(
        char[] charArrayField
    );
    
    @JsonIgnore
    void        
    setCharArrayFieldFrom(
        XCharIterator valuesIterator
    );

    @JsonIgnore
    void
    addCharArrayField(
        char value
    );

    @JsonIgnore
    XCharIterator
    getCharArrayFieldIterator();

    char[]    
    getCharArrayField();

    char[]
    getCharArrayFieldEmptyIfNull();
    
    void
    clearCharArrayField();

    void    
    setShortArrayField(
        short[] shortArrayField
    );
    
    @JsonIgnore
    void        
    setShortArrayFieldFrom(
        XShortIterator valuesIterator
    );

    @JsonIgnore
    void
    addShortArrayField(
        short value
    );

    @JsonIgnore
    XShortIterator
    getShortArrayFieldIterator();

    short[]    
    getShortArrayField();

    short[]
    getShortArrayFieldEmptyIfNull();
    
    void
    clearShortArrayField();

    void    
    setIntArrayField(
        int[] intArrayField
    );
    
    @JsonIgnore
    void        
    setIntArrayFieldFrom(
        XIntIterator valuesIterator
    );

    @JsonIgnore
    void
    addIntArrayField(
        int value
    );

    @JsonIgnore
    XIntIterator
    getIntArrayFieldIterator();

    int[]    
    getIntArrayField();

    int[]
    getIntArrayFieldEmptyIfNull();
    
    void
    clearIntArrayField();

    void    
    setLongArrayField(
        long[] longArrayField
    );
    
    @JsonIgnore
    void        
    setLongArrayFieldFrom(
        XLongIterator valuesIterator
    );

    @JsonIgnore
    void
    addLongArrayField(
        long value
    );

    @JsonIgnore
    XLongIterator
    getLongArrayFieldIterator();

    long[]    
    getLongArrayField();

    long[]
    getLongArrayFieldEmptyIfNull();
    
    void
    clearLongArrayField();

    void    
    setFloatArrayField(
        float[] floatArrayField
    );
    
    @JsonIgnore
    void        
    setFloatArrayFieldFrom(
        XFloatIterator valuesIterator
    );

    @JsonIgnore
    void
    addFloatArrayField(
        float value
    );

    @JsonIgnore
    XFloatIterator
    getFloatArrayFieldIterator();

    float[]    
    getFloatArrayField();

    float[]
    getFloatArrayFieldEmptyIfNull();
    
    void
    clearFloatArrayField();

    void    
    setDoubleArrayField(
        double[] doubleArrayField
    );
    
    @JsonIgnore
    void        
    setDoubleArrayFieldFrom(
        XDoubleIterator valuesIterator
    );

    @JsonIgnore
    void
    addDoubleArrayField(
        double value
    );

    @JsonIgnore
    XDoubleIterator
    getDoubleArrayFieldIterator();

    double[]    
    getDoubleArrayField();

    double[]
    getDoubleArrayFieldEmptyIfNull();
    
    void
    clearDoubleArrayField();

    void    
    setStringField(
        String stringField
    );

    String    
    getStringField();
    
    @JsonIgnore
    void
    lendStringField(
        XString placeholder
    );
    
    /**
     * Overloads setStringFieldFrom(XString) below; Java chooses by argument type, so an int
     * argument widens to this long form.
     */
    @JsonIgnore
    void
    setStringFieldFrom(
        long offHeapOffset
    );
    
    /**
     * The type parameter lets a caller receive its own XString subtype without a cast: a factory
     * declared for type T yields a T.
     */
    @JsonIgnore
    <T extends XString> T
    getStringFieldTo(
        XString.Factory<T> factory
    );
    
    @JsonIgnore
    void
    setStringFieldFrom(
        XString from
    );
    
    @JsonIgnore
    void
    getStringFieldTo(
        XString result
    );
    
    @JsonIgnore
    XString
    getStringFieldUnsafe();
    
    String
    getStringFieldOrThrow();
    
    @JsonIgnore
    <T extends XString> T
    getStringFieldToOrThrow(
        XString.Factory<T> factory
    );
    
    @JsonIgnore
    void
    getStringFieldToOrThrow(
        XString target
    );
    
    @JsonIgnore
    XString
    getStringFieldUnsafeOrThrow();

    String    
    getStringField(
        String defaultValue
    );
    
    /**
     * The shared type parameter T forces the fallback to be the same subtype the factory makes, so
     * the result is typed T whichever value is returned.
     */
    @JsonIgnore
    <T extends XString> T
    getStringFieldTo(
        XString.Factory<T> factory,
        T defaultValue
    );
    
    /**
     * Both target and fallback are plain XString, so unlike the generic overload nothing ties
     * their concrete types together.
     */
    @JsonIgnore
    void
    getStringFieldTo(
        XString target,
        XString defaultValue
    );
    
    @JsonIgnore
    XString
    getStringFieldUnsafe(
        XString defaultValue
    );

    void
    clearStringField();

    boolean    
    hasStringField();

    /**
     * The bulk setter takes a generic XIterator<String> while the iterator getter returns the
     * specialised XStringIterator; the Date array pairs XIterator<Date> with XDateIterator the
     * same way.
     */
    void    
    setStringArrayField(
        String[] stringArrayField
    );
    
    @JsonIgnore
    void        
    setStringArrayFieldFrom(
        XIterator<String> valuesIterator
    );

    @JsonIgnore
    void
    addStringArrayField(
        String value
    );

    @JsonIgnore
    XStringIterator
    getStringArrayFieldIterator();

    String[]    
    getStringArrayField();

    String[]
    getStringArrayFieldEmptyIfNull();
    
    void
    clearStringArrayField();

    void    
    setDateArrayField(
        Date[] dateArrayField
    );
    
    @JsonIgnore
    void        
    setDateArrayFieldFrom(
        XIterator<Date> valuesIterator
    );

    @JsonIgnore
    void
    addDateArrayField(
        Date value
    );

    @JsonIgnore
    XDateIterator
    getDateArrayFieldIterator();

    Date[]    
    getDateArrayField();

    Date[]
    getDateArrayFieldEmptyIfNull();
    
    void
    clearDateArrayField();

    /**
     * Currency arrays use XIterator<Currency> for both the bulk setter and the iterator getter,
     * with no specialised iterator type.
     */
    void    
    setCurrencyArrayField(
        Currency[] currencyArrayField
    );
    
    @JsonIgnore
    void        
    setCurrencyArrayFieldFrom(
        XIterator<Currency> valuesIterator
    );

    @JsonIgnore
    void
    addCurrencyArrayField(
        Currency value
    );

    @JsonIgnore
    XIterator<Currency>
    getCurrencyArrayFieldIterator();

    Currency[]    
    getCurrencyArrayField();

    Currency[]
    getCurrencyArrayFieldEmptyIfNull();
    
    void
    clearCurrencyArrayField();


}
