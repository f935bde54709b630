package com.prilavia.adm.test.unit.xbuf;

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
import com.prilavia.rog.IRogCollectionNodeElement;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogQueueElement;
import com.prilavia.rog.IRogStringMapElement;

import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * Node type that can sit in a long map, string map, collection or queue, and can hold child nodes
 * of its own. Each scalar field has a set flag, so "unset" is separate from a zero or default
 * value, and the plain getter cannot show that difference. Use has, OrThrow or the default-taking
 * getter when it matters. Array fields have no has method and only clear; the EmptyIfNull getters
 * return an empty array in place of null. The XRog key fields hold this node's key in a parent map
 * of the matching key type. The lend, take and Unsafe variants share or hand over instances rather
 * than copying them, so a caller that keeps one may see later changes to the field.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface IChild1 extends IRogContainerNode, IRogLongMapElement, IRogCollectionNodeElement, IRogQueueElement, IRogStringMapElement{

    /**
     * Set the value of the EnumField field.
     * @param value value to set
     */
    void setEnumField(Enumeration value);

    /**
     * Get the EnumField field.
     * 
     * @return EnumField field value
     */
    Enumeration getEnumField();

    /**
     * Get the EnumField field or throw an exception if it is not set.
     * 
     * @return EnumField field value
     */
    Enumeration getEnumFieldOrThrow();

    /**
     * Get the EnumField field or return default value.
     * 
     * @param defaultValue Value to return if not set.
     * @return EnumField field value
     */
    Enumeration getEnumField(Enumeration defaultValue);

    /**
     * Clear any value for the EnumField field.
     */
    void clearEnumField();
    
    /**
     * Determines if the EnumField field has been set.
     * 
     * @return true if set
     */
    boolean hasEnumField();

    /**
     * Set the value of the IntEnumField field.
     * @param value value to set
     */
    void setIntEnumField(IntEnumeration value);

    /**
     * Get the IntEnumField field.
     * 
     * @return IntEnumField field value
     */
    IntEnumeration getIntEnumField();

    /**
     * Get the IntEnumField field or throw an exception if it is not set.
     * 
     * @return IntEnumField field value
     */
    IntEnumeration getIntEnumFieldOrThrow();

    /**
     * Get the IntEnumField field or return default value.
     * 
     * @param defaultValue Value to return if not set.
     * @return IntEnumField field value
     */
    IntEnumeration getIntEnumField(IntEnumeration defaultValue);

    /**
     * Clear any value for the IntEnumField field.
     */
    void clearIntEnumField();
    
    /**
     * Determines if the IntEnumField field has been set.
     * 
     * @return true if set
     */
    boolean hasIntEnumField();

    /**
     * Set the value of the CharEnumField field.
     * @param value value to set
     */
    void setCharEnumField(CharEnumeration value);

    /**
     * Get the CharEnumField field.
     * 
     * @return CharEnumField field value
     */
    CharEnumeration getCharEnumField();

    /**
     * Get the CharEnumField field or throw an exception if it is not set.
     * 
     * @return CharEnumField field value
     */
    CharEnumeration getCharEnumFieldOrThrow();

    /**
     * Get the CharEnumField field or return default value.
     * 
     * @param defaultValue Value to return if not set.
     * @return CharEnumField field value
     */
    CharEnumeration getCharEnumField(CharEnumeration defaultValue);

    /**
     * Clear any value for the CharEnumField field.
     */
    void clearCharEnumField();
    
    /**
     * Determines if the CharEnumField field has been set.
     * 
     * @return true if set
     */
    boolean hasCharEnumField();

    /**
     * Set the value of the StringEnumField field.
     * @param value value to set
     */
    void setStringEnumField(StringEnumeration value);

    /**
     * Get the StringEnumField field.
     * 
     * @return StringEnumField field value
     */
    StringEnumeration getStringEnumField();

    /**
     * Get the StringEnumField field or throw an exception if it is not set.
     * 
     * @return StringEnumField field value
     */
    StringEnumeration getStringEnumFieldOrThrow();

    /**
     * Get the StringEnumField field or return default value.
     * 
     * @param defaultValue Value to return if not set.
     * @return StringEnumField field value
     */
    StringEnumeration getStringEnumField(StringEnumeration defaultValue);

    /**
     * Clear any value for the StringEnumField field.
     */
    void clearStringEnumField();
    
    /**
     * Determines if the StringEnumField field has been set.
     * 
     * @return true if set
     */
    boolean hasStringEnumField();

    /**
     * Set the value of the BooleanField field.
     * @param value value to set
     */
    void setBooleanField(boolean value);

    /**
     * Get the BooleanField field.
     * 
     * @return BooleanField field value
     */
    boolean getBooleanField();

    /**
     * Get the BooleanField field or throw an exception if it is not set.
     * 
     * @return BooleanField field value
     */
    boolean getBooleanFieldOrThrow();

    /**
     * Get the BooleanField field or return default value.
     * 
     * @param defaultValue Value to return if not set.
     * @return BooleanField field value
     */
    boolean getBooleanField(boolean defaultValue);

    /**
     * Clear any value for the BooleanField field.
     */
    void clearBooleanField();
    
    /**
     * Determines if the BooleanField field has been set.
     * 
     * @return true if set
     */
    boolean hasBooleanField();

    /**
     * Set the value of the ByteField field.
     * @param value value to set
     */
    void setByteField(byte value);

    /**
     * Get the ByteField field.
     * 
     * @return ByteField field value
     */
    byte getByteField();

    /**
     * Get the ByteField field or throw an exception if it is not set.
     * 
     * @return ByteField field value
     */
    byte getByteFieldOrThrow();

    /**
     * Get the ByteField field or return default value.
     * 
     * @param defaultValue Value to return if not set.
     * @return ByteField field value
     */
    byte getByteField(byte defaultValue);

    /**
     * Clear any value for the ByteField field.
     */
    void clearByteField();
    
    /**
     * Determines if the ByteField field has been set.
     * 
     * @return true if set
     */
    boolean hasByteField();

    /**
     * Set the value of the CharField field.
     * @param value value to set
     */
    void setCharField(char value);

    /**
     * Get the CharField field.
     * 
     * @return CharField field value
     */
    char getCharField();

    /**
     * Get the CharField field or throw an exception if it is not set.
     * 
     * @return CharField field value
     */
    char getCharFieldOrThrow();

    /**
     * Get the CharField field or return default value.
     * 
     * @param defaultValue Value to return if not set.
     * @return CharField field value
     */
    char getCharField(char defaultValue);

    /**
     * Clear any value for the CharField field.
     */
    void clearCharField();
    
    /**
     * Determines if the CharField field has been set.
     * 
     * @return true if set
     */
    boolean hasCharField();

    /**
     * Set the value of the ShortField field.
     * @param value value to set
     */
    void setShortField(short value);

    /**
     * Get the ShortField field.
     * 
     * @return ShortField field value
     */
    short getShortField();

    /**
     * Get the ShortField field or throw an exception if it is not set.
     * 
     * @return ShortField field value
     */
    short getShortFieldOrThrow();

    /**
     * Get the ShortField field or return default value.
     * 
     * @param defaultValue Value to return if not set.
     * @return ShortField field value
     */
    short getShortField(short defaultValue);

    /**
     * Clear any value for the ShortField field.
     */
    void clearShortField();
    
    /**
     * Determines if the ShortField field has been set.
     * 
     * @return true if set
     */
    boolean hasShortField();

    /**
     * Set the value of the IntField field.
     * @param value value to set
     */
    void setIntField(int value);

    /**
     * Get the IntField field.
     * 
     * @return IntField field value
     */
    int getIntField();

    /**
     * Get the IntField field or throw an exception if it is not set.
     * 
     * @return IntField field value
     */
    int getIntFieldOrThrow();

    /**
     * Get the IntField field or return default value.
     * 
     * @param defaultValue Value to return if not set.
     * @return IntField field value
     */
    int getIntField(int defaultValue);

    /**
     * Clear any value for the IntField field.
     */
    void clearIntField();
    
    /**
     * Determines if the IntField field has been set.
     * 
     * @return true if set
     */
    boolean hasIntField();

    /**
     * Set the value of the LongField field.
     * @param value value to set
     */
    void setLongField(long value);

    /**
     * Get the LongField field.
     * 
     * @return LongField field value
     */
    long getLongField();

    /**
     * Get the LongField field or throw an exception if it is not set.
     * 
     * @return LongField field value
     */
    long getLongFieldOrThrow();

    /**
     * Get the LongField field or return default value.
     * 
     * @param defaultValue Value to return if not set.
     * @return LongField field value
     */
    long getLongField(long defaultValue);

    /**
     * Clear any value for the LongField field.
     */
    void clearLongField();
    
    /**
     * Determines if the LongField field has been set.
     * 
     * @return true if set
     */
    boolean hasLongField();

    /**
     * Set the value of the FloatField field.
     * @param value value to set
     */
    void setFloatField(float value);

    /**
     * Get the FloatField field.
     * 
     * @return FloatField field value
     */
    float getFloatField();

    /**
     * Get the FloatField field or throw an exception if it is not set.
     * 
     * @return FloatField field value
     */
    float getFloatFieldOrThrow();

    /**
     * Get the FloatField field or return default value.
     * 
     * @param defaultValue Value to return if not set.
     * @return FloatField field value
     */
    float getFloatField(float defaultValue);

    /**
     * Clear any value for the FloatField field.
     */
    void clearFloatField();
    
    /**
     * Determines if the FloatField field has been set.
     * 
     * @return true if set
     */
    boolean hasFloatField();

    /**
     * Set the value of the DoubleField field.
     * @param value value to set
     */
    void setDoubleField(double value);

    /**
     * Get the DoubleField field.
     * 
     * @return DoubleField field value
     */
    double getDoubleField();

    /**
     * Get the DoubleField field or throw an exception if it is not set.
     * 
     * @return DoubleField field value
     */
    double getDoubleFieldOrThrow();

    /**
     * Get the DoubleField field or return default value.
     * 
     * @param defaultValue Value to return if not set.
     * @return DoubleField field value
     */
    double getDoubleField(double defaultValue);

    /**
     * Clear any value for the DoubleField field.
     */
    void clearDoubleField();
    
    /**
     * Determines if the DoubleField field has been set.
     * 
     * @return true if set
     */
    boolean hasDoubleField();

    /**
     * Set the value of the DateField field.
     * @param value value to set
     */
    void setDateField(Date value);

    /**
     * Get the DateField field.
     * 
     * @return DateField field value
     */
    Date getDateField();

    /**
     * Set the value of the DateField field from a timestamp.
     * @param value timestamp to set
     */
    @JsonIgnore
    void setDateFieldAsTimestamp(long value);

    /**
     * Get the DateField field as a timestamp.
     * 
     * @return DateField field value as a timestamp
     */
    @JsonIgnore
    long getDateFieldAsTimestamp();

    /**
     * Get the DateField field or throw an exception if it is not set.
     * 
     * @return DateField field value
     */
    Date getDateFieldOrThrow();

    /**
     * Get the DateField field as a timestamp or throw an exception if it is not set.
     * 
     * @return DateField field value as a timestamp
     */
    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();

    /**
     * Get the DateField field or return default value.
     * 
     * @param defaultValue Value to return if not set.
     * @return DateField field value
     */
    Date getDateField(Date defaultValue);

    /**
     * Get the DateField field as a timestamp or return a default value.
     * 
     * @param defaultTimestamp value to return if not set.
     * @return DateField field value as a timestamp
     */
    long getDateFieldAsTimestamp(long defaultTimestamp);

    /**
     * Clear any value for the DateField field.
     */
    void clearDateField();
    
    /**
     * Determines if the DateField field has been set.
     * 
     * @return true if set
     */
    boolean hasDateField();

    /**
     * Set the value of the CurrencyField field.
     * @param value value to set
     */
    void setCurrencyField(Currency value);

    /**
     * Get the CurrencyField field.
     * 
     * @return CurrencyField field value
     */
    Currency getCurrencyField();

    /**
     * Get the CurrencyField field or throw an exception if it is not set.
     * 
     * @return CurrencyField field value
     */
    Currency getCurrencyFieldOrThrow();

    /**
     * Get the CurrencyField field or return default value.
     * 
     * @param defaultValue Value to return if not set.
     * @return CurrencyField field value
     */
    Currency getCurrencyField(Currency defaultValue);

    /**
     * Clear any value for the CurrencyField field.
     */
    void clearCurrencyField();
    
    /**
     * Determines if the CurrencyField field has been set.
     * 
     * @return true if set
     */
    boolean hasCurrencyField();

    /**
     * Set the value of the XRogLongKey field.
     *
     * The key for this node in its parent LongMap.
     * 
     * @param key value to set
     */
    void setXRogLongKey(long key);

    /**
     * Get the XRogLongKey field.
     *
     * The key for this node in its parent LongMap.
     * 
     * @return XRogLongKey field value
     */
    long getXRogLongKey();

    /**
     * Clear any value for the XRogLongKey field.
     */
    void clearXRogLongKey();    
    
    /**
     * Determines if the XRogLongKey field has been set.
     * 
     * @return true if set
     */
    boolean hasXRogLongKey();
    
    /**
     * Set the value of the XRogShortKey field.
     *
     * The key for this node in its parent ShortMap.
     * 
     * @param key value to set
     */
    void setXRogShortKey(short key);

    /**
     * Get the XRogShortKey field.
     *
     * The key for this node in its parent ShortMap.
     * 
     * @return XRogShortKey field value
     */
    short getXRogShortKey();

    /**
     * Clear any value for the XRogShortKey field.
     */
    void clearXRogShortKey();    
    
    /**
     * Determines if the XRogShortKey field has been set.
     * 
     * @return true if set
     */
    boolean hasXRogShortKey();
    
    /**
     * Set the value of the XRogDoubleKey field.
     *
     * The key for this node in its parent DoubleMap.
     * 
     * @param key value to set
     */
    void setXRogDoubleKey(double key);

    /**
     * Get the XRogDoubleKey field.
     *
     * The key for this node in its parent DoubleMap.
     * 
     * @return XRogDoubleKey field value
     */
    double getXRogDoubleKey();

    /**
     * Clear any value for the XRogDoubleKey field.
     */
    void clearXRogDoubleKey();    
    
    /**
     * Determines if the XRogDoubleKey field has been set.
     * 
     * @return true if set
     */
    boolean hasXRogDoubleKey();
    
    /**
     * Set the value of the XRogFloatKey field.
     *
     * The key for this node in its parent FloatMap.
     * 
     * @param key value to set
     */
    void setXRogFloatKey(float key);

    /**
     * Get the XRogFloatKey field.
     *
     * The key for this node in its parent FloatMap.
     * 
     * @return XRogFloatKey field value
     */
    float getXRogFloatKey();

    /**
     * Clear any value for the XRogFloatKey field.
     */
    void clearXRogFloatKey();    
    
    /**
     * Determines if the XRogFloatKey field has been set.
     * 
     * @return true if set
     */
    boolean hasXRogFloatKey();
    
    /**
     * Set the value of the XRogIntKey field.
     *
     * The key for this node in its parent IntMap.
     * 
     * @param key value to set
     */
    void setXRogIntKey(int key);

    /**
     * Get the XRogIntKey field.
     *
     * The key for this node in its parent IntMap.
     * 
     * @return XRogIntKey field value
     */
    int getXRogIntKey();

    /**
     * Clear any value for the XRogIntKey field.
     */
    void clearXRogIntKey();    
    
    /**
     * Determines if the XRogIntKey field has been set.
     * 
     * @return true if set
     */
    boolean hasXRogIntKey();
    
    /**
     * Set the value of the XRogByteKey field.
     *
     * The key for this node in its parent ByteMap.
     * 
     * @param key value to set
     */
    void setXRogByteKey(byte key);

    /**
     * Get the XRogByteKey field.
     *
     * The key for this node in its parent ByteMap.
     * 
     * @return XRogByteKey field value
     */
    byte getXRogByteKey();

    /**
     * Clear any value for the XRogByteKey field.
     */
    void clearXRogByteKey();    
    
    /**
     * Determines if the XRogByteKey field has been set.
     * 
     * @return true if set
     */
    boolean hasXRogByteKey();
    
    /**
     * Set the value of the XRogCharKey field.
     *
     * The key for this node in its parent CharMap.
     * 
     * @param key value to set
     */
    void setXRogCharKey(char key);

    /**
     * Get the XRogCharKey field.
     *
     * The key for this node in its parent CharMap.
     * 
     * @return XRogCharKey field value
     */
    char getXRogCharKey();

    /**
     * Clear any value for the XRogCharKey field.
     */
    void clearXRogCharKey();    
    
    /**
     * Determines if the XRogCharKey field has been set.
     * 
     * @return true if set
     */
    boolean hasXRogCharKey();
    
    /**
     * Set the value of the EnumArrayField field.
     * @param values values to set
     */
    void setEnumArrayField(Enumeration[] values);

    /**
     * Get the EnumArrayField field.
     * @return EnumArrayField field values
     */
    Enumeration[] getEnumArrayField();

    /**
     * Get the EnumArrayField field.
     * @return EnumArrayField field values or empty array if null
     */
    Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * Set the EnumArrayField field from an iterator.
     */
    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);

    /**
     * Add to the EnumArrayField field.
     * @param value value to add.
     */
    @JsonIgnore
    void addEnumArrayField(Enumeration value);

    /**
     * Iterate over the EnumArrayField field.
     * @return Iterator over the EnumArrayField field.
     */
    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Set the EnumArrayField field from a List.
     * @param list to set
     */
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> list);

    /**
     * Get the EnumArrayField field.
     * @return EnumArrayField field values wrapped in a List
     */
    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    /**
     * Clear any value for the EnumArrayField field.
     */
    void clearEnumArrayField();
    
    /**
     * Set the value of the IntEnumArrayField field.
     * @param values values to set
     */
    void setIntEnumArrayField(IntEnumeration[] values);

    /**
     * Get the IntEnumArrayField field.
     * @return IntEnumArrayField field values
     */
    IntEnumeration[] getIntEnumArrayField();

    /**
     * Get the IntEnumArrayField field.
     * @return IntEnumArrayField field values or empty array if null
     */
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    /**
     * Set the IntEnumArrayField field from an iterator.
     */
    @JsonIgnore
    void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> iterator);

    /**
     * Add to the IntEnumArrayField field.
     * @param value value to add.
     */
    @JsonIgnore
    void addIntEnumArrayField(IntEnumeration value);

    /**
     * Iterate over the IntEnumArrayField field.
     * @return Iterator over the IntEnumArrayField field.
     */
    @JsonIgnore
    XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    /**
     * Set the IntEnumArrayField field from a List.
     * @param list to set
     */
    @JsonIgnore
    void setIntEnumArrayFieldList(List<IntEnumeration> list);

    /**
     * Get the IntEnumArrayField field.
     * @return IntEnumArrayField field values wrapped in a List
     */
    @JsonIgnore
    XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    /**
     * Clear any value for the IntEnumArrayField field.
     */
    void clearIntEnumArrayField();
    
    /**
     * Set the value of the CharEnumArrayField field.
     * @param values values to set
     */
    void setCharEnumArrayField(CharEnumeration[] values);

    /**
     * Get the CharEnumArrayField field.
     * @return CharEnumArrayField field values
     */
    CharEnumeration[] getCharEnumArrayField();

    /**
     * Get the CharEnumArrayField field.
     * @return CharEnumArrayField field values or empty array if null
     */
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    /**
     * Set the CharEnumArrayField field from an iterator.
     */
    @JsonIgnore
    void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> iterator);

    /**
     * Add to the CharEnumArrayField field.
     * @param value value to add.
     */
    @JsonIgnore
    void addCharEnumArrayField(CharEnumeration value);

    /**
     * Iterate over the CharEnumArrayField field.
     * @return Iterator over the CharEnumArrayField field.
     */
    @JsonIgnore
    XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    /**
     * Set the CharEnumArrayField field from a List.
     * @param list to set
     */
    @JsonIgnore
    void setCharEnumArrayFieldList(List<CharEnumeration> list);

    /**
     * Get the CharEnumArrayField field.
     * @return CharEnumArrayField field values wrapped in a List
     */
    @JsonIgnore
    XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    /**
     * Clear any value for the CharEnumArrayField field.
     */
    void clearCharEnumArrayField();
    
    /**
     * Set the value of the StringEnumArrayField field.
     * @param values values to set
     */
    void setStringEnumArrayField(StringEnumeration[] values);

    /**
     * Get the StringEnumArrayField field.
     * @return StringEnumArrayField field values
     */
    StringEnumeration[] getStringEnumArrayField();

    /**
     * Get the StringEnumArrayField field.
     * @return StringEnumArrayField field values or empty array if null
     */
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    /**
     * Set the StringEnumArrayField field from an iterator.
     */
    @JsonIgnore
    void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> iterator);

    /**
     * Add to the StringEnumArrayField field.
     * @param value value to add.
     */
    @JsonIgnore
    void addStringEnumArrayField(StringEnumeration value);

    /**
     * Iterate over the StringEnumArrayField field.
     * @return Iterator over the StringEnumArrayField field.
     */
    @JsonIgnore
    XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    /**
     * Set the StringEnumArrayField field from a List.
     * @param list to set
     */
    @JsonIgnore
    void setStringEnumArrayFieldList(List<StringEnumeration> list);

    /**
     * Get the StringEnumArrayField field.
     * @return StringEnumArrayField field values wrapped in a List
     */
    @JsonIgnore
    XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    /**
     * Clear any value for the StringEnumArrayField field.
     */
    void clearStringEnumArrayField();
    
    /**
     * Set the value of the BooleanArrayField field.
     * @param values values to set
     */
    void setBooleanArrayField(boolean[] values);

    /**
     * Set the BooleanArrayField field from an iterator.
     */
    @JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator iterator);

    /**
     * Add to the BooleanArrayField field.
     * @param value value to add.
     */
    @JsonIgnore
    void addBooleanArrayField(boolean value);

    /**
     * Iterate over the BooleanArrayField field.
     * @return Iterator over the BooleanArrayField field.
     */
    @JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();

    /**
     * Get the BooleanArrayField field.
     * @return BooleanArrayField field values
     */
    boolean[] getBooleanArrayField();

    /**
     * Get the BooleanArrayField field.
     * @return BooleanArrayField field values or empty array if null
     */
    boolean[] getBooleanArrayFieldEmptyIfNull();

    /**
     * Clear any value for the BooleanArrayField field.
     */
    void clearBooleanArrayField();
    
    /**
     * Set the value of the ByteArrayField field.
     * @param values values to set
     */
    void setByteArrayField(byte[] values);

    /**
     * Set the ByteArrayField field from an iterator.
     */
    @JsonIgnore
    void setByteArrayFieldFrom(XByteIterator iterator);

    /**
     * Add to the ByteArrayField field.
     * @param value value to add.
     */
    @JsonIgnore
    void addByteArrayField(byte value);

    /**
     * Iterate over the ByteArrayField field.
     * @return Iterator over the ByteArrayField field.
     */
    @JsonIgnore
    XByteIterator getByteArrayFieldIterator();

    /**
     * Get the ByteArrayField field.
     * @return ByteArrayField field values
     */
    byte[] getByteArrayField();

    /**
     * Get the ByteArrayField field.
     * @return ByteArrayField field values or empty array if null
     */
    byte[] getByteArrayFieldEmptyIfNull();

    /**
     * Clear any value for the ByteArrayField field.
     */
    void clearByteArrayField();
    
    /**
     * Set the value of the CharArrayField field.
     * @param values values to set
     */
    void setCharArrayField(char[] values);

    /**
     * Set the CharArrayField field from an iterator.
     */
    @JsonIgnore
    void setCharArrayFieldFrom(XCharIterator iterator);

    /**
     * Add to the CharArrayField field.
     * @param value value to add.
     */
    @JsonIgnore
    void addCharArrayField(char value);

    /**
     * Iterate over the CharArrayField field.
     * @return Iterator over the CharArrayField field.
     */
    @JsonIgnore
    XCharIterator getCharArrayFieldIterator();

    /**
     * Get the CharArrayField field.
     * @return CharArrayField field values
     */
    char[] getCharArrayField();

    /**
     * Get the CharArrayField field.
     * @return CharArrayField field values or empty array if null
     */
    char[] getCharArrayFieldEmptyIfNull();

    /**
     * Clear any value for the CharArrayField field.
     */
    void clearCharArrayField();
    
    /**
     * Set the value of the ShortArrayField field.
     * @param values values to set
     */
    void setShortArrayField(short[] values);

    /**
     * Set the ShortArrayField field from an iterator.
     */
    @JsonIgnore
    void setShortArrayFieldFrom(XShortIterator iterator);

    /**
     * Add to the ShortArrayField field.
     * @param value value to add.
     */
    @JsonIgnore
    void addShortArrayField(short value);

    /**
     * Iterate over the ShortArrayField field.
     * @return Iterator over the ShortArrayField field.
     */
    @JsonIgnore
    XShortIterator getShortArrayFieldIterator();

    /**
     * Get the ShortArrayField field.
     * @return ShortArrayField field values
     */
    short[] getShortArrayField();

    /**
     * Get the ShortArrayField field.
     * @return ShortArrayField field values or empty array if null
     */
    short[] getShortArrayFieldEmptyIfNull();

    /**
     * Clear any value for the ShortArrayField field.
     */
    void clearShortArrayField();
    
    /**
     * Set the value of the IntArrayField field.
     * @param values values to set
     */
    void setIntArrayField(int[] values);

    /**
     * Set the IntArrayField field from an iterator.
     */
    @JsonIgnore
    void setIntArrayFieldFrom(XIntIterator iterator);

    /**
     * Add to the IntArrayField field.
     * @param value value to add.
     */
    @JsonIgnore
    void addIntArrayField(int value);

    /**
     * Iterate over the IntArrayField field.
     * @return Iterator over the IntArrayField field.
     */
    @JsonIgnore
    XIntIterator getIntArrayFieldIterator();

    /**
     * Get the IntArrayField field.
     * @return IntArrayField field values
     */
    int[] getIntArrayField();

    /**
     * Get the IntArrayField field.
     * @return IntArrayField field values or empty array if null
     */
    int[] getIntArrayFieldEmptyIfNull();

    /**
     * Clear any value for the IntArrayField field.
     */
    void clearIntArrayField();
    
    /**
     * Set the value of the LongArrayField field.
     * @param values values to set
     */
    void setLongArrayField(long[] values);

    /**
     * Set the LongArrayField field from an iterator.
     */
    @JsonIgnore
    void setLongArrayFieldFrom(XLongIterator iterator);

    /**
     * Add to the LongArrayField field.
     * @param value value to add.
     */
    @JsonIgnore
    void addLongArrayField(long value);

    /**
     * Iterate over the LongArrayField field.
     * @return Iterator over the LongArrayField field.
     */
    @JsonIgnore
    XLongIterator getLongArrayFieldIterator();

    /**
     * Get the LongArrayField field.
     * @return LongArrayField field values
     */
    long[] getLongArrayField();

    /**
     * Get the LongArrayField field.
     * @return LongArrayField field values or empty array if null
     */
    long[] getLongArrayFieldEmptyIfNull();

    /**
     * Clear any value for the LongArrayField field.
     */
    void clearLongArrayField();
    
    /**
     * Set the value of the FloatArrayField field.
     * @param values values to set
     */
    void setFloatArrayField(float[] values);

    /**
     * Set the FloatArrayField field from an iterator.
     */
    @JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator iterator);

    /**
     * Add to the FloatArrayField field.
     * @param value value to add.
     */
    @JsonIgnore
    void addFloatArrayField(float value);

    /**
     * Iterate over the FloatArrayField field.
     * @return Iterator over the FloatArrayField field.
     */
    @JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();

    /**
     * Get the FloatArrayField field.
     * @return FloatArrayField field values
     */
    float[] getFloatArrayField();

    /**
     * Get the FloatArrayField field.
     * @return FloatArrayField field values or empty array if null
     */
    float[] getFloatArrayFieldEmptyIfNull();

    /**
     * Clear any value for the FloatArrayField field.
     */
    void clearFloatArrayField();
    
    /**
     * Set the value of the DoubleArrayField field.
     * @param values values to set
     */
    void setDoubleArrayField(double[] values);

    /**
     * Set the DoubleArrayField field from an iterator.
     */
    @JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator iterator);

    /**
     * Add to the DoubleArrayField field.
     * @param value value to add.
     */
    @JsonIgnore
    void addDoubleArrayField(double value);

    /**
     * Iterate over the DoubleArrayField field.
     * @return Iterator over the DoubleArrayField field.
     */
    @JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();

    /**
     * Get the DoubleArrayField field.
     * @return DoubleArrayField field values
     */
    double[] getDoubleArrayField();

    /**
     * Get the DoubleArrayField field.
     * @return DoubleArrayField field values or empty array if null
     */
    double[] getDoubleArrayFieldEmptyIfNull();

    /**
     * Clear any value for the DoubleArrayField field.
     */
    void clearDoubleArrayField();
    
    /**
     * Set the value of the StringField field.
     * @param value value to set
     */
    void setStringField(String value);

    /**
     * Get the StringField field.
     * 
     * @return StringField field value
     */
    String getStringField();

    /**
     * Lend a XString instance to the StringField field.
     * 
     * @param value value to set
     */
    @JsonIgnore
    void lendStringField(XString value);

    /**
     * Set the value of the StringField field from a string handle.
     * 
     * @param strHandle The handle to the start of the string.
     */
    @JsonIgnore
    void setStringFieldFrom(long strHandle);

    /**
     * Get the StringField field into an instance created by the given factory.
     * 
     * @param factory factory creating the instance to fill
     * @return instance holding the field value
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    /**
     * Set the value of the StringField field.
     * @param value value to set
     */
    @JsonIgnore
    void setStringFieldFrom(XString value);

    /**
     * Get the StringField field.
     * @param target instance to set contents of the field in.
     */
    @JsonIgnore
    void getStringFieldTo(XString target);

    /**
     * Get the StringField field without copying.
     * 
     * @return StringField field value
     */
    @JsonIgnore
    XString getStringFieldUnsafe();

    /**
     * Get the StringField field or throw an exception if it is not set.
     * 
     * @return StringField field value
     */
    String getStringFieldOrThrow();

    /**
     * Get the StringField field into an instance created by the given factory, or throw an exception if it is not set.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

    /**
     * Get the StringField field into the given instance, or throw an exception if it is not set.
     */
    @JsonIgnore
    void getStringFieldToOrThrow(XString target);

    /**
     * Get the StringField field without copying, or throw an exception if it is not set.
     *
     * @return the raw StringField field value
     */
    @JsonIgnore
    XString getStringFieldUnsafeOrThrow();

    /**
     * Get the StringField field or return default value.
     * 
     * @param defaultValue Value to return if not set.
     * @return StringField field value
     */
    String getStringField(String defaultValue);

    /**
     * Get the StringField field into an instance created by the given factory.
     * @param factory factory creating the instance to fill
     * @param defaultValue value to use if no value is set.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);

    /**
     * Get the StringField field.
     * @param target instance to set contents of the field in.
     * @param defaultValue value target to set to if no value is set.
     */
    @JsonIgnore
    void getStringFieldTo(XString target, XString defaultValue);

    /**
     * Get the StringField field without copying.
     * @param defaultValue Value to return if not set.
     * @return StringField field value
     */
    @JsonIgnore
    XString getStringFieldUnsafe(XString defaultValue);

    /**
     * Clear any value for the StringField field.
     */
    void clearStringField();
    
    /**
     * Determines if the StringField field has been set.
     * 
     * @return true if set
     */
    boolean hasStringField();
    
    /**
     * Set the value of the StringArrayField field.
     * @param values values to set
     */
    void setStringArrayField(String[] values);

    /**
     * Set the StringArrayField field from an iterator.
     */
    @JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> iterator);

    /**
     * Add to the StringArrayField field.
     * @param value value to add.
     */
    @JsonIgnore
    void addStringArrayField(String value);

    /**
     * Iterate over the StringArrayField field.
     * @return Iterator over the StringArrayField field.
     */
    @JsonIgnore
    XStringIterator getStringArrayFieldIterator();

    /**
     * Get the StringArrayField field.
     * @return StringArrayField field values
     */
    String[] getStringArrayField();

    /**
     * Get the StringArrayField field.
     * @return StringArrayField field values or empty array if null
     */
    String[] getStringArrayFieldEmptyIfNull();

    /**
     * Clear any value for the StringArrayField field.
     */
    void clearStringArrayField();
    
    /**
     * Set the value of the PooledStringField field.
     * @param value value to set
     */
    void setPooledStringField(String value);

    /**
     * Get the PooledStringField field.
     * 
     * @return PooledStringField field value
     */
    String getPooledStringField();

    /**
     * Lend a XString instance to the PooledStringField field.
     * 
     * @param value value to set
     */
    @JsonIgnore
    void lendPooledStringField(XString value);

    /**
     * Set the value of the PooledStringField field from a string handle.
     * 
     * @param strHandle The handle to the start of the string.
     */
    @JsonIgnore
    void setPooledStringFieldFrom(long strHandle);

    /**
     * Get the PooledStringField field into an instance created by the given factory.
     * 
     * @param factory factory creating the instance to fill
     * @return instance holding the field value
     */
    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);

    /**
     * Set the value of the PooledStringField field.
     * @param value value to set
     */
    @JsonIgnore
    void setPooledStringFieldFrom(XString value);

    /**
     * Get the PooledStringField field.
     * @param target instance to set contents of the field in.
     */
    @JsonIgnore
    void getPooledStringFieldTo(XString target);

    /**
     * Get the PooledStringField field without copying.
     * 
     * @return PooledStringField field value
     */
    @JsonIgnore
    XString getPooledStringFieldUnsafe();

    /**
     * Get the PooledStringField field or throw an exception if it is not set.
     * 
     * @return PooledStringField field value
     */
    String getPooledStringFieldOrThrow();

    /**
     * Get the PooledStringField field into an instance created by the given factory, or throw an exception if it is not set.
     */
    @JsonIgnore
    <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);

    /**
     * Get the PooledStringField field into the given instance, or throw an exception if it is not set.
     */
    @JsonIgnore
    void getPooledStringFieldToOrThrow(XString target);

    /**
     * Get the PooledStringField field without copying, or throw an exception if it is not set.
     *
     * @return the raw PooledStringField field value
     */
    @JsonIgnore
    XString getPooledStringFieldUnsafeOrThrow();

    /**
     * Get the PooledStringField field or return default value.
     * 
     * @param defaultValue Value to return if not set.
     * @return PooledStringField field value
     */
    String getPooledStringField(String defaultValue);

    /**
     * Get the PooledStringField field into an instance created by the given factory.
     * @param factory factory creating the instance to fill
     * @param defaultValue value to use if no value is set.
     */
    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultValue);

    /**
     * Get the PooledStringField field.
     * @param target instance to set contents of the field in.
     * @param defaultValue value target to set to if no value is set.
     */
    @JsonIgnore
    void getPooledStringFieldTo(XString target, XString defaultValue);

    /**
     * Get the PooledStringField field without copying.
     * @param defaultValue Value to return if not set.
     * @return PooledStringField field value
     */
    @JsonIgnore
    XString getPooledStringFieldUnsafe(XString defaultValue);

    /**
     * Clear any value for the PooledStringField field.
     */
    void clearPooledStringField();
    
    /**
     * Determines if the PooledStringField field has been set.
     * 
     * @return true if set
     */
    boolean hasPooledStringField();
    
    /**
     * Set the value of the DateArrayField field.
     * @param values values to set
     */
    void setDateArrayField(Date[] values);

    /**
     * Set the DateArrayField field from an iterator.
     */
    @JsonIgnore
    void setDateArrayFieldFrom(XIterator<Date> iterator);

    /**
     * Add to the DateArrayField field.
     * @param value value to add.
     */
    @JsonIgnore
    void addDateArrayField(Date value);

    /**
     * Iterate over the DateArrayField field.
     * @return Iterator over the DateArrayField field.
     */
    @JsonIgnore
    XDateIterator getDateArrayFieldIterator();

    /**
     * Get the DateArrayField field.
     * @return DateArrayField field values
     */
    Date[] getDateArrayField();

    /**
     * Get the DateArrayField field.
     * @return DateArrayField field values or empty array if null
     */
    Date[] getDateArrayFieldEmptyIfNull();

    /**
     * Clear any value for the DateArrayField field.
     */
    void clearDateArrayField();
    
    /**
     * Set the value of the CurrencyArrayField field.
     * @param values values to set
     */
    void setCurrencyArrayField(Currency[] values);

    /**
     * Set the CurrencyArrayField field from an iterator.
     */
    @JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<Currency> iterator);

    /**
     * Add to the CurrencyArrayField field.
     * @param value value to add.
     */
    @JsonIgnore
    void addCurrencyArrayField(Currency value);

    /**
     * Iterate over the CurrencyArrayField field.
     * @return Iterator over the CurrencyArrayField field.
     */
    @JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();

    /**
     * Get the CurrencyArrayField field.
     * @return CurrencyArrayField field values
     */
    Currency[] getCurrencyArrayField();

    /**
     * Get the CurrencyArrayField field.
     * @return CurrencyArrayField field values or empty array if null
     */
    Currency[] getCurrencyArrayFieldEmptyIfNull();

    /**
     * Clear any value for the CurrencyArrayField field.
     */
    void clearCurrencyArrayField();
    
    /**
     * Set the value of the ChildField field.
     * 
     * @param value value to set
     */
    void setChildField(Child2 value);    
    
    /**
     * Lend an instance to the ChildField field.
     * 
     * @param value instance to set
     */
    void lendChildField(Child2 value);

    /**
     * Get the ChildField field.
     * 
     * @return ChildField field value
     */
    Child2 getChildField();        
    
    /**
     * Get the ChildField field.
     * 
     * @param target instance to copy the field contents into
     */
    void getChildFieldTo(Child2 target);  
    
    /**
     * Take the ChildField field.
     * 
     * @return ChildField field instance
     */
    Child2 takeChildField();
    
    /**
     * Get the ChildField field or throw an exception if it is not set.
     * 
     * @return ChildField field value
     */
    Child2 getChildFieldOrThrow();
    
    /**
     * Get the ChildField field or throw an exception if it is not set.
     * @param target instance to copy into
     */
    @JsonIgnore 
    void getChildFieldToOrThrow(Child2 target);
    
    /**
     * Take the ChildField field or throw an exception if it is not set.
     * @return instance
     */
    @JsonIgnore 
    Child2 takeChildFieldOrThrow();

    /**
     * Get the ChildField field or return default value.
     *
     * @param defaultValue Value to return if not set.
     * @return ChildField field value or defaultValue if not set.
     */
    Child2 getChildField(Child2 defaultValue);
    
    /**
     * Take the ChildField field or a default value if not set.
     * @param defaultValue value to return if not set. 
     * @return instance
     */    
    @JsonIgnore
    Child2 takeChildField(Child2 defaultValue);

    /**
     * Determines if the ChildField field has been set.
     * 
     * @return true if set
     */
    boolean hasChildField();
    
    /**
     * Clear any value for the ChildField field.
     */
    void clearChildField();
    
    /**
     * Set the value of the ChildArrayField field.
     * @param values values to set
     */
    void setChildArrayField(Child2[] values);
    
    /**
     * Set the ChildArrayField field from an iterator.
     */
    @JsonIgnore
    void setChildArrayFieldFrom(XIterator<Child2> iterator);
    
    /**
     * Lend the instances of an iterator to the ChildArrayField field.
     * 
     * @param iterator iterator over the values to lend
     */
    @JsonIgnore
    void lendChildArrayFieldFrom(XIterator<Child2> iterator);
              
    /**
     * Add to the ChildArrayField field.
     * @param value value to add
     */
    @JsonIgnore
    void addChildArrayField(Child2 value);   
    
    /**
     * Lend an instance to the ChildArrayField field.
     * 
     * @param instance instance to lend
     */
    @JsonIgnore
    void lendChildArrayField(Child2 instance);
    
    /**
     * Iterate over the ChildArrayField field.
     * @return Iterator over the ChildArrayField field.
     */
    @JsonIgnore
    XIterator<Child2>  getChildArrayFieldIterator();     
    
    /**
     * Lend an array of instances to the ChildArrayField field.
     * 
     * @param values values to lend
     */
    void lendChildArrayField(Child2[] values);
    
    /**
     * Get the ChildArrayField field.
     * 
     * @return ChildArrayField field values
     */
    Child2[] getChildArrayField();
    
    /**
     * Get the ChildArrayField field.
     * 
     * @return ChildArrayField field values or empty array if null
     */
    Child2[] getChildArrayFieldEmptyIfNull();

    /**
     * Take the ChildArrayField field values.
     * @return field values
     */    
    Child2[] takeChildArrayField();
       
    /**
     * Clear any value for the ChildArrayField field.
     */
    void clearChildArrayField();
    
    /**
     * Return the LongMapField field.
     */
    ChildEntityLongMap getLongMapField();
    
    /**
     * Return the ChildQueueField field.
     */
    ChildEntityQueue getChildQueueField();
    
    /**
     * Set the value of the XRogStrKey field.
     * @param value value to set
     */
    void setXRogStrKey(String value);

    /**
     * Get the XRogStrKey field.
     * 
     * @return XRogStrKey field value
     */
    String getXRogStrKey();

    /**
     * Lend a XString instance to the XRogStrKey field.
     * 
     * @param value value to set
     */
    @JsonIgnore
    void lendXRogStrKey(XString value);

    /**
     * Set the value of the XRogStrKey field from a string handle.
     * 
     * @param strHandle The handle to the start of the string.
     */
    @JsonIgnore
    void setXRogStrKeyFrom(long strHandle);

    /**
     * Get the XRogStrKey field into an instance created by the given factory.
     * 
     * @param factory factory creating the instance to fill
     * @return instance holding the field value
     */
    @JsonIgnore
    <T extends XString> T getXRogStrKeyTo(XString.Factory<T> factory);

    /**
     * Set the value of the XRogStrKey field.
     * @param value value to set
     */
    @JsonIgnore
    void setXRogStrKeyFrom(XString value);

    /**
     * Get the XRogStrKey field.
     * @param target instance to set contents of the field in.
     */
    @JsonIgnore
    void getXRogStrKeyTo(XString target);

    /**
     * Get the XRogStrKey field without copying.
     * 
     * @return XRogStrKey field value
     */
    @JsonIgnore
    XString getXRogStrKeyUnsafe();

    /**
     * Clear any value for the XRogStrKey field.
     */
    void clearXRogStrKey();
    
    /**
     * Determines if the XRogStrKey field has been set.
     * 
     * @return true if set
     */
    boolean hasXRogStrKey();
}
