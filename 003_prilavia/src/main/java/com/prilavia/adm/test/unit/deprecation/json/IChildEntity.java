/*
 * Declares accessors for a node type holding one field of each kind: an Enumeration, every Java
 * primitive, String, Date, Currency and a long key field, with every field but the key also
 * present as an array. The interface extends IRogNode and IRogLongMapElement. Its type-level
 * @Deprecated makes code that uses it draw a deprecation warning unless that code is itself
 * deprecated or suppresses the warning. The other scalar fields follow a set, get, OrThrow,
 * fallback, clear and has pattern. Array fields add EmptyIfNull getters, bulk iterator setters,
 * single-value add and iterator getters, and @JsonIgnore keeps Jackson away from the timestamp,
 * iterator, list and XString views.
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
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogNode;

import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * Child node.
 */
@Deprecated
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface IChildEntity 
    extends IRogNode, IRogLongMapElement
{ 

    void    
    setEnumField(
        Enumeration enumField
    );

    Enumeration    
    getEnumField();
    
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

    /**
     * A primitive getter cannot return null, so hasBooleanField is how a caller distinguishes an
     * unset field from one holding false; the byte through double groups below repeat this
     * six-method shape with their own types.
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

    void    
    setByteField(
        byte byteField
    );

    byte    
    getByteField();
    
    byte    
    getByteFieldOrThrow();

    byte    
    getByteField(
        byte defaultValue
    );

    void    
    clearByteField();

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
     * The key field has four accessors only, with no OrThrow getter and no fallback overload, so a
     * read goes through getXRogLongKeyField and a presence check through hasXRogLongKeyField.
     */
    void    
    setXRogLongKeyField(
        long xRogLongKeyField
    );

    /**
     * Returns a primitive long, so it can never return null, and a caller needs
     * hasXRogLongKeyField to tell whether the key is set.
     */
    long    
    getXRogLongKeyField();
    
    void    
    clearXRogLongKeyField();

    boolean    
    hasXRogLongKeyField();

    /**
     * Enumeration arrays are the only array field here with List forms: setEnumArrayFieldList
     * takes a java.util.List and getEnumArrayFieldList returns an XIndexedList, both hidden from
     * Jackson.
     */
    void    
    setEnumArrayField(
        Enumeration[] enumArrayField
    );

    Enumeration[]    
    getEnumArrayField();

    /**
     * Same return type as getEnumArrayField; the name marks it as the variant to loop over without
     * a null check, since the plain array getter's type allows null.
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
     * Array fields have a clear method but no has method; the EmptyIfNull getter and a null check
     * on the plain getter take that role.
     */
    void
    clearEnumArrayField();

    /**
     * Primitive arrays pass values through primitive iterators such as XBooleanIterator rather
     * than a boxed XIterator, and have no List forms.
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
     * Overloaded with setStringFieldFrom(XString); overload resolution picks by static argument
     * type, so a bare null argument matches only the XString form, because null cannot convert to
     * long.
     */
    @JsonIgnore
    void
    setStringFieldFrom(
        long offHeapOffset
    );
    
    /**
     * T is inferred from the factory's type argument, so the result needs no cast; the
     * two-argument overload further down also binds its fallback to the same T.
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
    
    @JsonIgnore
    <T extends XString> T
    getStringFieldTo(
        XString.Factory<T> factory,
        T defaultValue
    );
    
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
     * String and Date arrays take a generic XIterator for the bulk setter but return the
     * specialised XStringIterator and XDateIterator from their iterator getters, while Currency
     * arrays use XIterator<Currency> both ways.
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
