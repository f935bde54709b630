package com.prilavia.sma.tck;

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
 * Message type with one accessor family per field kind: scalars, enums, dates, currencies,
 * strings, arrays of each and two embedded entities. Scalar fields carry has/clear methods, so an
 * unset field can be told apart from one holding its type's default value. Array fields have no
 * has method; a caller checks for null or uses the EmptyIfNull getter.
 */
@AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 11:25 PM",buildInfo="nvx-talon 3.16 (raven)")
public interface ISMATckMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISMATckMessage>, ISMATckAllEmbeddedAdmFieldTypes {

    /**
    * EnumField
    * @param value Enumeration to set
    */
    public void setEnumField(Enumeration value);

    /**
    * EnumField
    * @return Enumeration
    */
    public Enumeration getEnumField();

    /**
    * EnumField
    */
    public void clearEnumField();

    /**
    * EnumField
    * @return boolean
    */
    public boolean hasEnumField();

    /**
    * EnumWithZeroField
    * @param value EnumerationWithZero to set
    */
    public void setEnumWithZeroField(EnumerationWithZero value);

    /**
    * EnumWithZeroField
    * @return EnumerationWithZero
    */
    public EnumerationWithZero getEnumWithZeroField();

    /**
    * EnumWithZeroField
    */
    public void clearEnumWithZeroField();

    /**
    * EnumWithZeroField
    * @return boolean
    */
    public boolean hasEnumWithZeroField();

    /**
    * BooleanField
    * @param value boolean to set
    */
    public void setBooleanField(boolean value);

    /**
    * BooleanField
    * @return boolean
    */
    public boolean getBooleanField();

    /**
    * BooleanField
    */
    public void clearBooleanField();

    /**
    * BooleanField
    * @return boolean
    */
    public boolean hasBooleanField();

    /**
    * ByteField
    * @param value byte to set
    */
    public void setByteField(byte value);

    /**
    * ByteField
    * @return byte
    */
    public byte getByteField();

    /**
    * ByteField
    */
    public void clearByteField();

    /**
    * ByteField
    * @return boolean
    */
    public boolean hasByteField();

    /**
    * ShortField
    * @param value short to set
    */
    public void setShortField(short value);

    /**
    * ShortField
    * @return short
    */
    public short getShortField();

    /**
    * ShortField
    */
    public void clearShortField();

    /**
    * ShortField
    * @return boolean
    */
    public boolean hasShortField();

    /**
    * IntField
    * @param value int to set
    */
    public void setIntField(int value);

    /**
    * IntField
    * @return int
    */
    public int getIntField();

    /**
    * IntField
    */
    public void clearIntField();

    /**
    * IntField
    * @return boolean
    */
    public boolean hasIntField();

    /**
    * LongField
    * @param value long to set
    */
    public void setLongField(long value);

    /**
    * LongField
    * @return long
    */
    public long getLongField();

    /**
    * LongField
    */
    public void clearLongField();

    /**
    * LongField
    * @return boolean
    */
    public boolean hasLongField();

    /**
    * FloatField
    * @param value float to set
    */
    public void setFloatField(float value);

    /**
    * FloatField
    * @return float
    */
    public float getFloatField();

    /**
    * FloatField
    */
    public void clearFloatField();

    /**
    * FloatField
    * @return boolean
    */
    public boolean hasFloatField();

    /**
    * DoubleField
    * @param value double to set
    */
    public void setDoubleField(double value);

    /**
    * DoubleField
    * @return double
    */
    public double getDoubleField();

    /**
    * DoubleField
    */
    public void clearDoubleField();

    /**
    * DoubleField
    * @return boolean
    */
    public boolean hasDoubleField();

    /**
    * DateField
    * @param value Date to set
    */
    public void setDateField(Date value);

    /**
    * DateField
    * @return Date
    */
    public Date getDateField();

    /**
    * DateField
    *
    * @param value the Date field timestamp as long to set
    */
    @JsonIgnore 
    public void setDateFieldAsTimestamp(long value);

    /**
    * DateField
    *
    * @return the Date field timestamp as long
    */
    @JsonIgnore 
    public long getDateFieldAsTimestamp();

    /**
    * DateField
    */
    public void clearDateField();

    /**
    * DateField
    * @return boolean
    */
    public boolean hasDateField();

    /**
    * CharField
    * @param value char to set
    */
    public void setCharField(char value);

    /**
    * CharField
    * @return char
    */
    public char getCharField();

    /**
    * CharField
    */
    public void clearCharField();

    /**
    * CharField
    * @return boolean
    */
    public boolean hasCharField();

    /**
    * CurrencyField
    * @param value Currency to set
    */
    public void setCurrencyField(Currency value);

    /**
    * CurrencyField
    * @return Currency
    */
    public Currency getCurrencyField();

    /**
    * CurrencyField
    */
    public void clearCurrencyField();

    /**
    * CurrencyField
    * @return boolean
    */
    public boolean hasCurrencyField();

    /**
    * EnumArrayField
    * @param value Enumeration[] to set
    */
    public void setEnumArrayField(Enumeration[] value);

    /**
    * EnumArrayField
    * @return Enumeration[]
    */
    public Enumeration[] getEnumArrayField();

    /**
    * EnumArrayField
    * @return Enumeration[]
    */
    public Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
    * EnumArrayField
    */
    @JsonIgnore 
    public void setEnumArrayFieldFrom(XIterator<Enumeration> value);

    /**
    * EnumArrayField
    */
    @JsonIgnore 
    public void addEnumArrayField(Enumeration value);

    /**
    * EnumArrayField
    */
    @JsonIgnore 
    public XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
    * EnumArrayField
    *
    * @param values list of Enumeration to set
    */
    @JsonIgnore 
    public void setEnumArrayFieldList(List<Enumeration> values);

    /**
    * EnumArrayField
    * @return XIndexedList<Enumeration> the indexed list of Enumeration
    */
    @JsonIgnore 
    public XIndexedList<Enumeration> getEnumArrayFieldList();

    /**
    * EnumArrayField
    */
    public void clearEnumArrayField();

    /**
    * EnumWithZeroArrayField
    * @param value EnumerationWithZero[] to set
    */
    public void setEnumWithZeroArrayField(EnumerationWithZero[] value);

    /**
    * EnumWithZeroArrayField
    * @return EnumerationWithZero[]
    */
    public EnumerationWithZero[] getEnumWithZeroArrayField();

    /**
    * EnumWithZeroArrayField
    * @return EnumerationWithZero[]
    */
    public EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull();

    /**
    * EnumWithZeroArrayField
    */
    @JsonIgnore 
    public void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> value);

    /**
    * EnumWithZeroArrayField
    */
    @JsonIgnore 
    public void addEnumWithZeroArrayField(EnumerationWithZero value);

    /**
    * EnumWithZeroArrayField
    */
    @JsonIgnore 
    public XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator();

    /**
    * EnumWithZeroArrayField
    *
    * @param values list of EnumerationWithZero to set
    */
    @JsonIgnore 
    public void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> values);

    /**
    * EnumWithZeroArrayField
    * @return XIndexedList<EnumerationWithZero> the indexed list of EnumerationWithZero
    */
    @JsonIgnore 
    public XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList();

    /**
    * EnumWithZeroArrayField
    */
    public void clearEnumWithZeroArrayField();

    /**
    * BooleanArrayField
    * @param value boolean[] to set
    */
    public void setBooleanArrayField(boolean[] value);

    /**
    * BooleanArrayField
    */
    @JsonIgnore 
    public void setBooleanArrayFieldFrom(XBooleanIterator value);

    /**
    * BooleanArrayField
    */
    @JsonIgnore 
    public void addBooleanArrayField(boolean value);

    /**
    * BooleanArrayField
    */
    @JsonIgnore 
    public XBooleanIterator getBooleanArrayFieldIterator();

    /**
    * BooleanArrayField
    * @return boolean[]
    */
    public boolean[] getBooleanArrayField();

    /**
    * BooleanArrayField
    * @return boolean[]
    */
    public boolean[] getBooleanArrayFieldEmptyIfNull();

    /**
    * BooleanArrayField
    */
    public void clearBooleanArrayField();

    /**
    * ByteArrayField
    * @param value byte[] to set
    */
    public void setByteArrayField(byte[] value);

    /**
    * ByteArrayField
    */
    @JsonIgnore 
    public void setByteArrayFieldFrom(XByteIterator value);

    /**
    * ByteArrayField
    */
    @JsonIgnore 
    public void addByteArrayField(byte value);

    /**
    * ByteArrayField
    */
    @JsonIgnore 
    public XByteIterator getByteArrayFieldIterator();

    /**
    * ByteArrayField
    * @return byte[]
    */
    public byte[] getByteArrayField();

    /**
    * ByteArrayField
    * @return byte[]
    */
    public byte[] getByteArrayFieldEmptyIfNull();

    /**
    * ByteArrayField
    */
    public void clearByteArrayField();

    /**
    * ShortArrayField
    * @param value short[] to set
    */
    public void setShortArrayField(short[] value);

    /**
    * ShortArrayField
    */
    @JsonIgnore 
    public void setShortArrayFieldFrom(XShortIterator value);

    /**
    * ShortArrayField
    */
    @JsonIgnore 
    public void addShortArrayField(short value);

    /**
    * ShortArrayField
    */
    @JsonIgnore 
    public XShortIterator getShortArrayFieldIterator();

    /**
    * ShortArrayField
    * @return short[]
    */
    public short[] getShortArrayField();

    /**
    * ShortArrayField
    * @return short[]
    */
    public short[] getShortArrayFieldEmptyIfNull();

    /**
    * ShortArrayField
    */
    public void clearShortArrayField();

    /**
    * IntArrayField
    * @param value int[] to set
    */
    public void setIntArrayField(int[] value);

    /**
    * IntArrayField
    */
    @JsonIgnore 
    public void setIntArrayFieldFrom(XIntIterator value);

    /**
    * IntArrayField
    */
    @JsonIgnore 
    public void addIntArrayField(int value);

    /**
    * IntArrayField
    */
    @JsonIgnore 
    public XIntIterator getIntArrayFieldIterator();

    /**
    * IntArrayField
    * @return int[]
    */
    public int[] getIntArrayField();

    /**
    * IntArrayField
    * @return int[]
    */
    public int[] getIntArrayFieldEmptyIfNull();

    /**
    * IntArrayField
    */
    public void clearIntArrayField();

    /**
    * LongArrayField
    * @param value long[] to set
    */
    public void setLongArrayField(long[] value);

    /**
    * LongArrayField
    */
    @JsonIgnore 
    public void setLongArrayFieldFrom(XLongIterator value);

    /**
    * LongArrayField
    */
    @JsonIgnore 
    public void addLongArrayField(long value);

    /**
    * LongArrayField
    */
    @JsonIgnore 
    public XLongIterator getLongArrayFieldIterator();

    /**
    * LongArrayField
    * @return long[]
    */
    public long[] getLongArrayField();

    /**
    * LongArrayField
    * @return long[]
    */
    public long[] getLongArrayFieldEmptyIfNull();

    /**
    * LongArrayField
    */
    public void clearLongArrayField();

    /**
    * FloatArrayField
    * @param value float[] to set
    */
    public void setFloatArrayField(float[] value);

    /**
    * FloatArrayField
    */
    @JsonIgnore 
    public void setFloatArrayFieldFrom(XFloatIterator value);

    /**
    * FloatArrayField
    */
    @JsonIgnore 
    public void addFloatArrayField(float value);

    /**
    * FloatArrayField
    */
    @JsonIgnore 
    public XFloatIterator getFloatArrayFieldIterator();

    /**
    * FloatArrayField
    * @return float[]
    */
    public float[] getFloatArrayField();

    /**
    * FloatArrayField
    * @return float[]
    */
    public float[] getFloatArrayFieldEmptyIfNull();

    /**
    * FloatArrayField
    */
    public void clearFloatArrayField();

    /**
    * DoubleArrayField
    * @param value double[] to set
    */
    public void setDoubleArrayField(double[] value);

    /**
    * DoubleArrayField
    */
    @JsonIgnore 
    public void setDoubleArrayFieldFrom(XDoubleIterator value);

    /**
    * DoubleArrayField
    */
    @JsonIgnore 
    public void addDoubleArrayField(double value);

    /**
    * DoubleArrayField
    */
    @JsonIgnore 
    public XDoubleIterator getDoubleArrayFieldIterator();

    /**
    * DoubleArrayField
    * @return double[]
    */
    public double[] getDoubleArrayField();

    /**
    * DoubleArrayField
    * @return double[]
    */
    public double[] getDoubleArrayFieldEmptyIfNull();

    /**
    * DoubleArrayField
    */
    public void clearDoubleArrayField();

    /**
    * StringField
    * @param value String to set
    */
    public void setStringField(String value);

    /**
    * StringField
    * @return String
    */
    public String getStringField();

    /**
    * StringField
    */
    @JsonIgnore 
    public void lendStringField(XString value);

    /**
    * StringField
    */
    @JsonIgnore 
    public void setStringFieldFrom(long value);

    /**
    * StringField
    */
    @JsonIgnore 
    public <T extends XString> T getStringFieldTo(XString.Factory<T> valueFactory);

    /**
    * StringField
    */
    @JsonIgnore 
    public void setStringFieldFrom(XString value);

    /**
    * StringField
    */
    @JsonIgnore 
    public void getStringFieldTo(XString value);

    /**
    * StringField
    * @return XString
    */
    @JsonIgnore 
    public XString getStringFieldUnsafe();

    /**
    * StringField
    */
    public void clearStringField();

    /**
    * StringField
    * @return boolean
    */
    public boolean hasStringField();

    /**
    * PooledStringField
    * @param value String to set
    */
    public void setPooledStringField(String value);

    /**
    * PooledStringField
    * @return String
    */
    public String getPooledStringField();

    /**
    * PooledStringField
    */
    @JsonIgnore 
    public void lendPooledStringField(XString value);

    /**
    * PooledStringField
    */
    @JsonIgnore 
    public void setPooledStringFieldFrom(long value);

    /**
    * PooledStringField
    */
    @JsonIgnore 
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> valueFactory);

    /**
    * PooledStringField
    */
    @JsonIgnore 
    public void setPooledStringFieldFrom(XString value);

    /**
    * PooledStringField
    */
    @JsonIgnore 
    public void getPooledStringFieldTo(XString value);

    /**
    * PooledStringField
    * @return XString
    */
    @JsonIgnore 
    public XString getPooledStringFieldUnsafe();

    /**
    * PooledStringField
    */
    public void clearPooledStringField();

    /**
    * PooledStringField
    * @return boolean
    */
    public boolean hasPooledStringField();

    /**
    * StringArrayField
    * @param value String[] to set
    */
    public void setStringArrayField(String[] value);

    /**
    * StringArrayField
    */
    @JsonIgnore 
    public void setStringArrayFieldFrom(XIterator<String> value);

    /**
    * StringArrayField
    */
    @JsonIgnore 
    public void addStringArrayField(String value);

    /**
    * StringArrayField
    */
    @JsonIgnore 
    public XStringIterator getStringArrayFieldIterator();

    /**
    * StringArrayField
    * @return String[]
    */
    public String[] getStringArrayField();

    /**
    * StringArrayField
    * @return String[]
    */
    public String[] getStringArrayFieldEmptyIfNull();

    /**
    * StringArrayField
    */
    public void clearStringArrayField();

    /**
    * DateArrayField
    * @param value Date[] to set
    */
    public void setDateArrayField(Date[] value);

    /**
    * DateArrayField
    */
    @JsonIgnore 
    public void setDateArrayFieldFrom(XIterator<Date> value);

    /**
    * DateArrayField
    */
    @JsonIgnore 
    public void addDateArrayField(Date value);

    /**
    * DateArrayField
    */
    @JsonIgnore 
    public XDateIterator getDateArrayFieldIterator();

    /**
    * DateArrayField
    * @return Date[]
    */
    public Date[] getDateArrayField();

    /**
    * DateArrayField
    * @return Date[]
    */
    public Date[] getDateArrayFieldEmptyIfNull();

    /**
    * DateArrayField
    */
    public void clearDateArrayField();

    /**
    * CharArrayField
    * @param value char[] to set
    */
    public void setCharArrayField(char[] value);

    /**
    * CharArrayField
    */
    @JsonIgnore 
    public void setCharArrayFieldFrom(XCharIterator value);

    /**
    * CharArrayField
    */
    @JsonIgnore 
    public void addCharArrayField(char value);

    /**
    * CharArrayField
    */
    @JsonIgnore 
    public XCharIterator getCharArrayFieldIterator();

    /**
    * CharArrayField
    * @return char[]
    */
    public char[] getCharArrayField();

    /**
    * CharArrayField
    * @return char[]
    */
    public char[] getCharArrayFieldEmptyIfNull();

    /**
    * CharArrayField
    */
    public void clearCharArrayField();

    /**
    * CurrencyArrayField
    * @param value Currency[] to set
    */
    public void setCurrencyArrayField(Currency[] value);

    /**
    * CurrencyArrayField
    */
    @JsonIgnore 
    public void setCurrencyArrayFieldFrom(XIterator<Currency> value);

    /**
    * CurrencyArrayField
    */
    @JsonIgnore 
    public void addCurrencyArrayField(Currency value);

    /**
    * CurrencyArrayField
    */
    @JsonIgnore 
    public XIterator<Currency> getCurrencyArrayFieldIterator();

    /**
    * CurrencyArrayField
    * @return Currency[]
    */
    public Currency[] getCurrencyArrayField();

    /**
    * CurrencyArrayField
    * @return Currency[]
    */
    public Currency[] getCurrencyArrayFieldEmptyIfNull();

    /**
    * CurrencyArrayField
    */
    public void clearCurrencyArrayField();

    /**
    * Entity1
    * @param value SMATckEmbeddedEntity1 to set
    */
    public void setEntity1(SMATckEmbeddedEntity1 value);

    /**
    * Entity1
    */
    public void lendEntity1(SMATckEmbeddedEntity1 value);

    /**
    * Entity1
    * @return SMATckEmbeddedEntity1
    */
    public SMATckEmbeddedEntity1 getEntity1();

    /**
    * Entity1
    */
    public void getEntity1To(SMATckEmbeddedEntity1 value);

    /**
    * Entity1
    * @return SMATckEmbeddedEntity1
    */
    public SMATckEmbeddedEntity1 takeEntity1();

    /**
    * Entity1
    * @return boolean
    */
    public boolean hasEntity1();

    /**
    * Entity1
    */
    public void clearEntity1();

    /**
    * Entity2
    * @param value SMATckEmbeddedEntity2 to set
    */
    public void setEntity2(SMATckEmbeddedEntity2 value);

    /**
    * Entity2
    */
    public void lendEntity2(SMATckEmbeddedEntity2 value);

    /**
    * Entity2
    * @return SMATckEmbeddedEntity2
    */
    public SMATckEmbeddedEntity2 getEntity2();

    /**
    * Entity2
    */
    public void getEntity2To(SMATckEmbeddedEntity2 value);

    /**
    * Entity2
    * @return SMATckEmbeddedEntity2
    */
    public SMATckEmbeddedEntity2 takeEntity2();

    /**
    * Entity2
    * @return boolean
    */
    public boolean hasEntity2();

    /**
    * Entity2
    */
    public void clearEntity2();
    
    /**
     * Declared to return the concrete SMATckMessage rather than the interface, so callers get the
     * implementation type without a cast even though IRogCopyableNode is parameterized with the
     * interface.
     */
    public SMATckMessage copy();

    /**
     * The target is the concrete message type, not the interface, so a copy can only be written
     * into an SMATckMessage instance.
     */
    public void copyInto(SMATckMessage target);
}
