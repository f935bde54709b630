package com.prilavia.adm.test.unit.style2.json;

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
 * A <code>Message</code> represents all x3 data types
 */
@AdmGenerated(admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}", compatLevel = "4.1.0")
public interface IMessage extends IRogNode, IRogMessage, IRogCopyableNode<IMessage> {

    /** Sets the value of the <code>enumField</code> field. */
    void setEnumField(Enumeration enumField);
    /** Gets the value of the <code>enumField</code> field. */
    Enumeration getEnumField();
    /** Gets the value of the <code>enumField</code> field or throws InvalidStateException if not set. */
    Enumeration getEnumFieldOrThrow();
    /** Gets the value of the <code>enumField</code> field or the supplied Default value if not set. */
    Enumeration getEnumField(Enumeration enumField);
    /** Clears the <code>enumField</code> field. */
    void clearEnumField();
    /** Returns true if the <code>enumField</code> field is set, otherwise false. */
    boolean hasEnumField();

    /** Sets the value of the <code>intEnumField</code> field. */
    void setIntEnumField(IntEnumeration intEnumField);
    /** Gets the value of the <code>intEnumField</code> field. */
    IntEnumeration getIntEnumField();
    /** Gets the value of the <code>intEnumField</code> field or throws InvalidStateException if not set. */
    IntEnumeration getIntEnumFieldOrThrow();
    /** Gets the value of the <code>intEnumField</code> field or the supplied Default value if not set. */
    IntEnumeration getIntEnumField(IntEnumeration intEnumField);
    /** Clears the <code>intEnumField</code> field. */
    void clearIntEnumField();
    /** Returns true if the <code>intEnumField</code> field is set, otherwise false. */
    boolean hasIntEnumField();

    /** Sets the value of the <code>charEnumField</code> field. */
    void setCharEnumField(CharEnumeration charEnumField);
    /** Gets the value of the <code>charEnumField</code> field. */
    CharEnumeration getCharEnumField();
    /** Gets the value of the <code>charEnumField</code> field or throws InvalidStateException if not set. */
    CharEnumeration getCharEnumFieldOrThrow();
    /** Gets the value of the <code>charEnumField</code> field or the supplied Default value if not set. */
    CharEnumeration getCharEnumField(CharEnumeration charEnumField);
    /** Clears the <code>charEnumField</code> field. */
    void clearCharEnumField();
    /** Returns true if the <code>charEnumField</code> field is set, otherwise false. */
    boolean hasCharEnumField();

    /** Sets the value of the <code>stringEnumField</code> field. */
    void setStringEnumField(StringEnumeration stringEnumField);
    /** Gets the value of the <code>stringEnumField</code> field. */
    StringEnumeration getStringEnumField();
    /** Gets the value of the <code>stringEnumField</code> field or throws InvalidStateException if not set. */
    StringEnumeration getStringEnumFieldOrThrow();
    /** Gets the value of the <code>stringEnumField</code> field or the supplied Default value if not set. */
    StringEnumeration getStringEnumField(StringEnumeration stringEnumField);
    /** Clears the <code>stringEnumField</code> field. */
    void clearStringEnumField();
    /** Returns true if the <code>stringEnumField</code> field is set, otherwise false. */
    boolean hasStringEnumField();

    /** Sets the value of the <code>booleanField</code> field. */
    void setBooleanField(boolean booleanField);
    /** Gets the value of the <code>booleanField</code> field. */
    boolean getBooleanField();
    /** Gets the value of the <code>booleanField</code> field or throws InvalidStateException if not set. */
    boolean getBooleanFieldOrThrow();
    /** Gets the value of the <code>booleanField</code> field or the supplied Default value if not set. */
    boolean getBooleanField(boolean booleanField);
    /** Clears the <code>booleanField</code> field. */
    void clearBooleanField();
    /** Returns true if the <code>booleanField</code> field is set, otherwise false. */
    boolean hasBooleanField();

    /** Sets the value of the <code>byteField</code> field. */
    void setByteField(byte byteField);
    /** Gets the value of the <code>byteField</code> field. */
    byte getByteField();
    /** Gets the value of the <code>byteField</code> field or throws InvalidStateException if not set. */
    byte getByteFieldOrThrow();
    /** Gets the value of the <code>byteField</code> field or the supplied Default value if not set. */
    byte getByteField(byte byteField);
    /** Clears the <code>byteField</code> field. */
    void clearByteField();
    /** Returns true if the <code>byteField</code> field is set, otherwise false. */
    boolean hasByteField();

    /** Sets the value of the <code>charField</code> field. */
    void setCharField(char charField);
    /** Gets the value of the <code>charField</code> field. */
    char getCharField();
    /** Gets the value of the <code>charField</code> field or throws InvalidStateException if not set. */
    char getCharFieldOrThrow();
    /** Gets the value of the <code>charField</code> field or the supplied Default value if not set. */
    char getCharField(char charField);
    /** Clears the <code>charField</code> field. */
    void clearCharField();
    /** Returns true if the <code>charField</code> field is set, otherwise false. */
    boolean hasCharField();

    /** Sets the value of the <code>shortField</code> field. */
    void setShortField(short shortField);
    /** Gets the value of the <code>shortField</code> field. */
    short getShortField();
    /** Gets the value of the <code>shortField</code> field or throws InvalidStateException if not set. */
    short getShortFieldOrThrow();
    /** Gets the value of the <code>shortField</code> field or the supplied Default value if not set. */
    short getShortField(short shortField);
    /** Clears the <code>shortField</code> field. */
    void clearShortField();
    /** Returns true if the <code>shortField</code> field is set, otherwise false. */
    boolean hasShortField();

    /** Sets the value of the <code>intField</code> field. */
    void setIntField(int intField);
    /** Gets the value of the <code>intField</code> field. */
    int getIntField();
    /** Gets the value of the <code>intField</code> field or throws InvalidStateException if not set. */
    int getIntFieldOrThrow();
    /** Gets the value of the <code>intField</code> field or the supplied Default value if not set. */
    int getIntField(int intField);
    /** Clears the <code>intField</code> field. */
    void clearIntField();
    /** Returns true if the <code>intField</code> field is set, otherwise false. */
    boolean hasIntField();

    /** Sets the value of the <code>longField</code> field. */
    void setLongField(long longField);
    /** Gets the value of the <code>longField</code> field. */
    long getLongField();
    /** Gets the value of the <code>longField</code> field or throws InvalidStateException if not set. */
    long getLongFieldOrThrow();
    /** Gets the value of the <code>longField</code> field or the supplied Default value if not set. */
    long getLongField(long longField);
    /** Clears the <code>longField</code> field. */
    void clearLongField();
    /** Returns true if the <code>longField</code> field is set, otherwise false. */
    boolean hasLongField();

    /** Sets the value of the <code>floatField</code> field. */
    void setFloatField(float floatField);
    /** Gets the value of the <code>floatField</code> field. */
    float getFloatField();
    /** Gets the value of the <code>floatField</code> field or throws InvalidStateException if not set. */
    float getFloatFieldOrThrow();
    /** Gets the value of the <code>floatField</code> field or the supplied Default value if not set. */
    float getFloatField(float floatField);
    /** Clears the <code>floatField</code> field. */
    void clearFloatField();
    /** Returns true if the <code>floatField</code> field is set, otherwise false. */
    boolean hasFloatField();

    /** Sets the value of the <code>doubleField</code> field. */
    void setDoubleField(double doubleField);
    /** Gets the value of the <code>doubleField</code> field. */
    double getDoubleField();
    /** Gets the value of the <code>doubleField</code> field or throws InvalidStateException if not set. */
    double getDoubleFieldOrThrow();
    /** Gets the value of the <code>doubleField</code> field or the supplied Default value if not set. */
    double getDoubleField(double doubleField);
    /** Clears the <code>doubleField</code> field. */
    void clearDoubleField();
    /** Returns true if the <code>doubleField</code> field is set, otherwise false. */
    boolean hasDoubleField();

    /** Sets the value of the <code>dateField</code> field. */
    void setDateField(Date dateField);
    /** Gets the value of the <code>dateField</code> field. */
    Date getDateField();
    /** Sets the value of the <code>dateField</code> field. */
    @JsonIgnore
    void setDateFieldAsTimestamp(long dateField);
    /** Gets the value of the <code>dateField</code> field. */
    @JsonIgnore
    long getDateFieldAsTimestamp();
    /** Gets the value of the <code>dateField</code> field or throws InvalidStateException if not set. */
    Date getDateFieldOrThrow();
    /** Gets the value of the <code>dateField</code> field or throws InvalidStateException if not set. */
    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();
    /** Gets the value of the <code>dateField</code> field or the supplied Default value if not set. */
    Date getDateField(Date dateField);
    /** Gets the value of the <code>dateField</code> field or the supplied Default value if not set. */
    long getDateFieldAsTimestamp(long dateField);
    /** Clears the <code>dateField</code> field. */
    void clearDateField();
    /** Returns true if the <code>dateField</code> field is set, otherwise false. */
    boolean hasDateField();

    /** Sets the value of the <code>currencyField</code> field. */
    void setCurrencyField(Currency currencyField);
    /** Gets the value of the <code>currencyField</code> field. */
    Currency getCurrencyField();
    /** Gets the value of the <code>currencyField</code> field or throws InvalidStateException if not set. */
    Currency getCurrencyFieldOrThrow();
    /** Gets the value of the <code>currencyField</code> field or the supplied Default value if not set. */
    Currency getCurrencyField(Currency currencyField);
    /** Clears the <code>currencyField</code> field. */
    void clearCurrencyField();
    /** Returns true if the <code>currencyField</code> field is set, otherwise false. */
    boolean hasCurrencyField();

    /** Sets the value of the <code>enumArrayField</code> field. */
    void setEnumArrayField(Enumeration[] enumArrayField);
    /** Gets the value of the <code>enumArrayField</code> field. */
    Enumeration[] getEnumArrayField();
    /** Gets the value of the <code>enumArrayField</code> field. If not set, a new Enumeration[] is created and returned. */
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    /** Appends values and sets the enumArrayField field from the supplied XIterator. */
    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> enumArrayField);
    /** Adds the supplied value to the <code>enumArrayField</code> field. */
    @JsonIgnore
    void addEnumArrayField(Enumeration enumArrayField);
    /** Creates and returns a new XIterator over the <code>enumArrayField</code> field. */
    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();
    /** Copies the values List and sets the <code>enumArrayField</code> field. */
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> enumArrayField);
    /** Returns a List view for the <code>enumArrayField</code> field. */
    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();
    /** Clears the <code>enumArrayField</code> field. */
    void clearEnumArrayField();

    /** Sets the value of the <code>intEnumArrayField</code> field. */
    void setIntEnumArrayField(IntEnumeration[] intEnumArrayField);
    /** Gets the value of the <code>intEnumArrayField</code> field. */
    IntEnumeration[] getIntEnumArrayField();
    /** Gets the value of the <code>intEnumArrayField</code> field. If not set, a new IntEnumeration[] is created and returned. */
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
    /** Appends values and sets the intEnumArrayField field from the supplied XIterator. */
    @JsonIgnore
    void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> intEnumArrayField);
    /** Adds the supplied value to the <code>intEnumArrayField</code> field. */
    @JsonIgnore
    void addIntEnumArrayField(IntEnumeration intEnumArrayField);
    /** Creates and returns a new XIterator over the <code>intEnumArrayField</code> field. */
    @JsonIgnore
    XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
    /** Copies the values List and sets the <code>intEnumArrayField</code> field. */
    @JsonIgnore
    void setIntEnumArrayFieldList(List<IntEnumeration> intEnumArrayField);
    /** Returns a List view for the <code>intEnumArrayField</code> field. */
    @JsonIgnore
    XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
    /** Clears the <code>intEnumArrayField</code> field. */
    void clearIntEnumArrayField();

    /** Sets the value of the <code>charEnumArrayField</code> field. */
    void setCharEnumArrayField(CharEnumeration[] charEnumArrayField);
    /** Gets the value of the <code>charEnumArrayField</code> field. */
    CharEnumeration[] getCharEnumArrayField();
    /** Gets the value of the <code>charEnumArrayField</code> field. If not set, a new CharEnumeration[] is created and returned. */
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    /** Appends values and sets the charEnumArrayField field from the supplied XIterator. */
    @JsonIgnore
    void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> charEnumArrayField);
    /** Adds the supplied value to the <code>charEnumArrayField</code> field. */
    @JsonIgnore
    void addCharEnumArrayField(CharEnumeration charEnumArrayField);
    /** Creates and returns a new XIterator over the <code>charEnumArrayField</code> field. */
    @JsonIgnore
    XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    /** Copies the values List and sets the <code>charEnumArrayField</code> field. */
    @JsonIgnore
    void setCharEnumArrayFieldList(List<CharEnumeration> charEnumArrayField);
    /** Returns a List view for the <code>charEnumArrayField</code> field. */
    @JsonIgnore
    XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    /** Clears the <code>charEnumArrayField</code> field. */
    void clearCharEnumArrayField();

    /** Sets the value of the <code>stringEnumArrayField</code> field. */
    void setStringEnumArrayField(StringEnumeration[] stringEnumArrayField);
    /** Gets the value of the <code>stringEnumArrayField</code> field. */
    StringEnumeration[] getStringEnumArrayField();
    /** Gets the value of the <code>stringEnumArrayField</code> field. If not set, a new StringEnumeration[] is created and returned. */
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
    /** Appends values and sets the stringEnumArrayField field from the supplied XIterator. */
    @JsonIgnore
    void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> stringEnumArrayField);
    /** Adds the supplied value to the <code>stringEnumArrayField</code> field. */
    @JsonIgnore
    void addStringEnumArrayField(StringEnumeration stringEnumArrayField);
    /** Creates and returns a new XIterator over the <code>stringEnumArrayField</code> field. */
    @JsonIgnore
    XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
    /** Copies the values List and sets the <code>stringEnumArrayField</code> field. */
    @JsonIgnore
    void setStringEnumArrayFieldList(List<StringEnumeration> stringEnumArrayField);
    /** Returns a List view for the <code>stringEnumArrayField</code> field. */
    @JsonIgnore
    XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    /** Clears the <code>stringEnumArrayField</code> field. */
    void clearStringEnumArrayField();

    /** Sets the value of the <code>booleanArrayField</code> field. */
    void setBooleanArrayField(boolean[] booleanArrayField);
    /** Appends values and sets the booleanArrayField field from the supplied XBooleanIterator. */
    @JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator booleanArrayField);
    /** Adds the supplied value to the <code>booleanArrayField</code> field. */
    @JsonIgnore
    void addBooleanArrayField(boolean booleanArrayField);
    /** Creates and returns a new BooleanIterator over the <code>booleanArrayField</code> field. */
    @JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();
    /** Gets the value of the <code>booleanArrayField</code> field. */
    boolean[] getBooleanArrayField();
    /** Gets the value of the <code>booleanArrayField</code> field or an empty array if not set. */
    boolean[] getBooleanArrayFieldEmptyIfNull();
    /** Clears the <code>booleanArrayField</code> field. */
    void clearBooleanArrayField();

    /** Sets the value of the <code>byteArrayField</code> field. */
    void setByteArrayField(byte[] byteArrayField);
    /** Appends values and sets the byteArrayField field from the supplied XByteIterator. */
    @JsonIgnore
    void setByteArrayFieldFrom(XByteIterator byteArrayField);
    /** Adds the supplied value to the <code>byteArrayField</code> field. */
    @JsonIgnore
    void addByteArrayField(byte byteArrayField);
    /** Creates and returns a new ByteIterator over the <code>byteArrayField</code> field. */
    @JsonIgnore
    XByteIterator getByteArrayFieldIterator();
    /** Gets the value of the <code>byteArrayField</code> field. */
    byte[] getByteArrayField();
    /** Gets the value of the <code>byteArrayField</code> field or an empty array if not set. */
    byte[] getByteArrayFieldEmptyIfNull();
    /** Clears the <code>byteArrayField</code> field. */
    void clearByteArrayField();

    /** Sets the value of the <code>charArrayField</code> field. */
    void setCharArrayField(char[] charArrayField);
    /** Appends values and sets the charArrayField field from the supplied XCharIterator. */
    @JsonIgnore
    void setCharArrayFieldFrom(XCharIterator charArrayField);
    /** Adds the supplied value to the <code>charArrayField</code> field. */
    @JsonIgnore
    void addCharArrayField(char charArrayField);
    /** Creates and returns a new CharIterator over the <code>charArrayField</code> field. */
    @JsonIgnore
    XCharIterator getCharArrayFieldIterator();
    /** Gets the value of the <code>charArrayField</code> field. */
    char[] getCharArrayField();
    /** Gets the value of the <code>charArrayField</code> field or an empty array if not set. */
    char[] getCharArrayFieldEmptyIfNull();
    /** Clears the <code>charArrayField</code> field. */
    void clearCharArrayField();

    /** Sets the value of the <code>shortArrayField</code> field. */
    void setShortArrayField(short[] shortArrayField);
    /** Appends values and sets the shortArrayField field from the supplied XShortIterator. */
    @JsonIgnore
    void setShortArrayFieldFrom(XShortIterator shortArrayField);
    /** Adds the supplied value to the <code>shortArrayField</code> field. */
    @JsonIgnore
    void addShortArrayField(short shortArrayField);
    /** Creates and returns a new ShortIterator over the <code>shortArrayField</code> field. */
    @JsonIgnore
    XShortIterator getShortArrayFieldIterator();
    /** Gets the value of the <code>shortArrayField</code> field. */
    short[] getShortArrayField();
    /** Gets the value of the <code>shortArrayField</code> field or an empty array if not set. */
    short[] getShortArrayFieldEmptyIfNull();
    /** Clears the <code>shortArrayField</code> field. */
    void clearShortArrayField();

    /** Sets the value of the <code>intArrayField</code> field. */
    void setIntArrayField(int[] intArrayField);
    /** Appends values and sets the intArrayField field from the supplied XIntIterator. */
    @JsonIgnore
    void setIntArrayFieldFrom(XIntIterator intArrayField);
    /** Adds the supplied value to the <code>intArrayField</code> field. */
    @JsonIgnore
    void addIntArrayField(int intArrayField);
    /** Creates and returns a new IntIterator over the <code>intArrayField</code> field. */
    @JsonIgnore
    XIntIterator getIntArrayFieldIterator();
    /** Gets the value of the <code>intArrayField</code> field. */
    int[] getIntArrayField();
    /** Gets the value of the <code>intArrayField</code> field or an empty array if not set. */
    int[] getIntArrayFieldEmptyIfNull();
    /** Clears the <code>intArrayField</code> field. */
    void clearIntArrayField();

    /** Sets the value of the <code>longArrayField</code> field. */
    void setLongArrayField(long[] longArrayField);
    /** Appends values and sets the longArrayField field from the supplied XLongIterator. */
    @JsonIgnore
    void setLongArrayFieldFrom(XLongIterator longArrayField);
    /** Adds the supplied value to the <code>longArrayField</code> field. */
    @JsonIgnore
    void addLongArrayField(long longArrayField);
    /** Creates and returns a new LongIterator over the <code>longArrayField</code> field. */
    @JsonIgnore
    XLongIterator getLongArrayFieldIterator();
    /** Gets the value of the <code>longArrayField</code> field. */
    long[] getLongArrayField();
    /** Gets the value of the <code>longArrayField</code> field or an empty array if not set. */
    long[] getLongArrayFieldEmptyIfNull();
    /** Clears the <code>longArrayField</code> field. */
    void clearLongArrayField();

    /** Sets the value of the <code>floatArrayField</code> field. */
    void setFloatArrayField(float[] floatArrayField);
    /** Appends values and sets the floatArrayField field from the supplied XFloatIterator. */
    @JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator floatArrayField);
    /** Adds the supplied value to the <code>floatArrayField</code> field. */
    @JsonIgnore
    void addFloatArrayField(float floatArrayField);
    /** Creates and returns a new FloatIterator over the <code>floatArrayField</code> field. */
    @JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();
    /** Gets the value of the <code>floatArrayField</code> field. */
    float[] getFloatArrayField();
    /** Gets the value of the <code>floatArrayField</code> field or an empty array if not set. */
    float[] getFloatArrayFieldEmptyIfNull();
    /** Clears the <code>floatArrayField</code> field. */
    void clearFloatArrayField();

    /** Sets the value of the <code>doubleArrayField</code> field. */
    void setDoubleArrayField(double[] doubleArrayField);
    /** Appends values and sets the doubleArrayField field from the supplied XDoubleIterator. */
    @JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator doubleArrayField);
    /** Adds the supplied value to the <code>doubleArrayField</code> field. */
    @JsonIgnore
    void addDoubleArrayField(double doubleArrayField);
    /** Creates and returns a new DoubleIterator over the <code>doubleArrayField</code> field. */
    @JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();
    /** Gets the value of the <code>doubleArrayField</code> field. */
    double[] getDoubleArrayField();
    /** Gets the value of the <code>doubleArrayField</code> field or an empty array if not set. */
    double[] getDoubleArrayFieldEmptyIfNull();
    /** Clears the <code>doubleArrayField</code> field. */
    void clearDoubleArrayField();

    /** Sets the value of the <code>stringField</code> field. */
    void setStringField(String value);
    /** Gets the value of the <code>stringField</code> field. */
    String getStringField();
    /** Sets the value of the <code>stringField</code> field. */
    @JsonIgnore
    void lendStringField(XString value);
    /** Sets the value of the <code>stringField</code> field. */
    @JsonIgnore
    void setStringFieldFrom(long handle);
    /** Copies the value of the <code>stringField</code> field into target and returns it. */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
    /** Sets the value of the <code>stringField</code> field. */
    @JsonIgnore
    void setStringFieldFrom(XString value);
    /** Copies the value of the <code>stringField</code> field into target. */
    @JsonIgnore
    void getStringFieldTo(XString target);
    /** Gets an XString containing the value of the <code>stringField</code> field. */
    @JsonIgnore
    XString getStringFieldUnsafe();
    /** Gets the value of the <code>stringField</code> field or throws InvalidStateException if the field is not set. */
    String getStringFieldOrThrow();
    /** Copies the value of the <code>stringField</code> field into target and returns it or throws InvalidStateException if the field is not set. */
    @JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
    /** Copies the value of the <code>stringField</code> field into target or throws InvalidStateException if the field is not set. */
    @JsonIgnore
    void getStringFieldToOrThrow(XString target);
    /** Gets an XString containing the value of the <code>stringField</code> field or throws InvalidStateException if the field is not set. */
    @JsonIgnore
    XString getStringFieldUnsafeOrThrow();
    /** Gets the value of the <code>stringField</code> field or the supplied Default value if not set. */
    String getStringField(String defaultValue);
    /** Copies the value of the <code>stringField</code> into target and returns it or the supplied Default value if not set. */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);
    /** Copies the value of the <code>stringField</code> field into target or the supplied Default value if not set. */
    @JsonIgnore
    void getStringFieldTo(XString target, XString defaultValue);
    /** Gets an XString containing the value of the <code>stringField</code> field or the supplied Default value if not set. */
    @JsonIgnore
    XString getStringFieldUnsafe(XString defaultValue);
    /** Clears the <code>stringField</code> field. */
    void clearStringField();
    /** Returns true if the <code>stringField</code> field is set, otherwise false. */
    boolean hasStringField();

    /** Sets the value of the <code>stringArrayField</code> field. */
    void setStringArrayField(String[] stringArrayField);
    /** Appends values and sets the stringArrayField field from the supplied XIterator. */
    @JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> stringArrayField);
    /** Adds the supplied value to the <code>stringArrayField</code> field. */
    @JsonIgnore
    void addStringArrayField(String stringArrayField);
    /** Creates and returns a new StringIterator over the <code>stringArrayField</code> field. */
    @JsonIgnore
    XStringIterator getStringArrayFieldIterator();
    /** Gets the value of the <code>stringArrayField</code> field. */
    String[] getStringArrayField();
    /** Gets the value of the <code>stringArrayField</code> field or an empty array if not set. */
    String[] getStringArrayFieldEmptyIfNull();
    /** Clears the <code>stringArrayField</code> field. */
    void clearStringArrayField();

    /** Sets the value of the <code>pooledStringField</code> field. */
    void setPooledStringField(String value);
    /** Gets the value of the <code>pooledStringField</code> field. */
    String getPooledStringField();
    /** Sets the value of the <code>pooledStringField</code> field. */
    @JsonIgnore
    void lendPooledStringField(XString value);
    /** Sets the value of the <code>pooledStringField</code> field. */
    @JsonIgnore
    void setPooledStringFieldFrom(long handle);
    /** Copies the value of the <code>pooledStringField</code> field into target and returns it. */
    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);
    /** Sets the value of the <code>pooledStringField</code> field. */
    @JsonIgnore
    void setPooledStringFieldFrom(XString value);
    /** Copies the value of the <code>pooledStringField</code> field into target. */
    @JsonIgnore
    void getPooledStringFieldTo(XString target);
    /** Gets an XString containing the value of the <code>pooledStringField</code> field. */
    @JsonIgnore
    XString getPooledStringFieldUnsafe();
    /** Gets the value of the <code>pooledStringField</code> field or throws InvalidStateException if the field is not set. */
    String getPooledStringFieldOrThrow();
    /** Copies the value of the <code>pooledStringField</code> field into target and returns it or throws InvalidStateException if the field is not set. */
    @JsonIgnore
    <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);
    /** Copies the value of the <code>pooledStringField</code> field into target or throws InvalidStateException if the field is not set. */
    @JsonIgnore
    void getPooledStringFieldToOrThrow(XString target);
    /** Gets an XString containing the value of the <code>pooledStringField</code> field or throws InvalidStateException if the field is not set. */
    @JsonIgnore
    XString getPooledStringFieldUnsafeOrThrow();
    /** Gets the value of the <code>pooledStringField</code> field or the supplied Default value if not set. */
    String getPooledStringField(String defaultValue);
    /** Copies the value of the <code>pooledStringField</code> into target and returns it or the supplied Default value if not set. */
    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultValue);
    /** Copies the value of the <code>pooledStringField</code> field into target or the supplied Default value if not set. */
    @JsonIgnore
    void getPooledStringFieldTo(XString target, XString defaultValue);
    /** Gets an XString containing the value of the <code>pooledStringField</code> field or the supplied Default value if not set. */
    @JsonIgnore
    XString getPooledStringFieldUnsafe(XString defaultValue);
    /** Clears the <code>pooledStringField</code> field. */
    void clearPooledStringField();
    /** Returns true if the <code>pooledStringField</code> field is set, otherwise false. */
    boolean hasPooledStringField();

    /** Sets the value of the <code>dateArrayField</code> field. */
    void setDateArrayField(Date[] dateArrayField);
    /** Appends values and sets the dateArrayField field from the supplied XIterator. */
    @JsonIgnore
    void setDateArrayFieldFrom(XIterator<Date> dateArrayField);
    /** Adds the supplied value to the <code>dateArrayField</code> field. */
    @JsonIgnore
    void addDateArrayField(Date dateArrayField);
    /** Creates and returns a new XDateIterator over the <code>dateArrayField</code> field. */
    @JsonIgnore
    XDateIterator getDateArrayFieldIterator();
    /** Gets the value of the <code>dateArrayField</code> field. */
    Date[] getDateArrayField();
    /** Gets the value of the <code>dateArrayField</code> field or an empty array if not set. */
    Date[] getDateArrayFieldEmptyIfNull();
    /** Clears the <code>dateArrayField</code> field. */
    void clearDateArrayField();

    /** Sets the value of the <code>currencyArrayField</code> field. */
    void setCurrencyArrayField(Currency[] currencyArrayField);
    /** Appends values and sets the currencyArrayField field from the supplied XIterator. */
    @JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<Currency> currencyArrayField);
    /** Adds the supplied value to the <code>currencyArrayField</code> field. */
    @JsonIgnore
    void addCurrencyArrayField(Currency currencyArrayField);
    /** Creates and returns a new XIterator over the <code>currencyArrayField</code> field. */
    @JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();
    /** Gets the value of the <code>currencyArrayField</code> field. */
    Currency[] getCurrencyArrayField();
    /** Gets the value of the <code>currencyArrayField</code> field or an empty array if not set. */
    Currency[] getCurrencyArrayFieldEmptyIfNull();
    /** Clears the <code>currencyArrayField</code> field. */
    void clearCurrencyArrayField();
    

    /** Sets the value of the <code>childField</code> field. */
    void setChildField(Child2 childField);
    /** Attaches the supplied value to the <code>childField</code> field. The Child instance becomes a part of this object. */
    void lendChildField(Child2 childField);
    /** Gets the value of the <code>childField</code> field. */
    Child2 getChildField();
    /** Copies the value of the <code>childField</code> field into target. */
    void getChildFieldTo(Child2 target);
	/** 
	 * Takes ownership of the Child instance held by the childField field. Caller is responsible for managing the lifecycle of the entity once it has been taken. 
	 */
    Child2 takeChildField();
    
    /** Gets the value of the <code>childField</code> field or throws InvalidStateException if the field is not set. */
    Child2 getChildFieldOrThrow();
    /** Copies the value of the <code>childField</code> field into target or throws InvalidStateException if the field is not set. */
    @JsonIgnore
    void getChildFieldToOrThrow(Child2 target);
	/** 
	 * Takes ownership of the Child instance held by the childField field or throws InvalidStateException if the field is not set. Caller is responsible for managing the 
	 * lifecycle of the entity once it has been taken. 
	 */
    @JsonIgnore
    Child2 takeChildFieldOrThrow();
    /** Gets the value of the <code>childField</code> field or the supplied Default value if not set. */
    Child2 getChildField(Child2 defaultValue);
    /** 
	 * Takes ownership of the Child instance held by the childField field or the supplied Default instance if not set. If not set and the Default instance is successfully taken,  
	 * it is managed by this object until it is removed or until this object is collected. Throws if neither the instance in the field nor the supplied Default could be taken. 
	 */
	@JsonIgnore
	Child2 takeChildField(Child2 defaultValue);
    /** Returns true if the <code>childField</code> field is set, otherwise false. */
    boolean hasChildField();
    /** Clears the <code>childField</code> field. */
    void clearChildField();
    

    /** Sets the value of the <code>childArrayField</code> field. */
    void setChildArrayField(Child2[] childArrayField);
    /** Sets the value of the <code>childArrayField</code> field from the supplied iterator. */
    @JsonIgnore
    void setChildArrayFieldFrom(XIterator<Child2> srcArray);
    /** Sets the value of the <code>childArrayField</code> field from the supplied iterator. The Items become a part of this object.  */
    @JsonIgnore
    void lendChildArrayFieldFrom(XIterator<Child2> srcArray);
    /** Adds the supplied value to the <code>childArrayField</code> field. */
    @JsonIgnore
    void addChildArrayField(Child2 childArrayField);
    /** Adds the supplied value to the <code>childArrayField</code> field. The Child becomes a part of this object.  */
    @JsonIgnore
    void lendChildArrayField(Child2 childArrayField);
    /** Creates and returns a new XIterator over the <code>childArrayField</code> field. */
    @JsonIgnore
    XIterator<Child2> getChildArrayFieldIterator();
    /** Sets the value of the <code>childArrayField</code> field. The Child elements become a part of this object.  */
    void lendChildArrayField(Child2[] childArrayField);
    /** Gets the value of the <code>childArrayField</code> field. */
    Child2[] getChildArrayField();
    /** Gets the value of the <code>childArrayField</code> field. If it is not set, a new Child2[] is created and returned. */
    Child2[] getChildArrayFieldEmptyIfNull();
    /** Takes ownership of the contents of the <code>childArrayField</code> field into a newly allocated array. Caller is responsible for managing the lifecycle of the Children in the array once they have been taken. */
	Child2[] takeChildArrayField();
    /** Clears the <code>childArrayField</code> field. */
    void clearChildArrayField();
    

    /**
     * Creates a deep copy of this object.
     */
    Message copy();

    /**
     * Copies the state of this instance into target.  The state of target argument is overwritten.
     */
    void copyInto(Message target);
}
