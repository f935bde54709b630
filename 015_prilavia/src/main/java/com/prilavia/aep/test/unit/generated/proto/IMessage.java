package com.prilavia.aep.test.unit.generated.proto;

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

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
public interface IMessage extends IRogNode, IRogMessage, IRogCopyableNode<IMessage>, IAllEmbeddedAdmFieldTypes {

    /**
     * Sets the value of <b>enumField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setEnumField(Enumeration value);

    /**
     * @return the value of <b>enumField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public Enumeration getEnumField();

    /**
     * Clears the value of <b>enumField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearEnumField();

    /**
     * @return true if the value for <b>enumField</b> field has been set.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    public boolean hasEnumField();

    /**
     * Sets the value of <b>enumWithZeroField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setEnumWithZeroField(EnumerationWithZero value);

    /**
     * @return the value of <b>enumWithZeroField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public EnumerationWithZero getEnumWithZeroField();

    /**
     * Clears the value of <b>enumWithZeroField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearEnumWithZeroField();

    /**
     * @return true if the value for <b>enumWithZeroField</b> field has been set.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    public boolean hasEnumWithZeroField();

    /**
     * Sets the value of <b>booleanField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setBooleanField(boolean value);

    /**
     * @return the value of <b>booleanField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public boolean getBooleanField();

    /**
     * Clears the value of <b>booleanField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearBooleanField();

    /**
     * @return true if the value for <b>booleanField</b> field has been set.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    public boolean hasBooleanField();

    /**
     * Sets the value of <b>byteField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setByteField(byte value);

    /**
     * @return the value of <b>byteField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public byte getByteField();

    /**
     * Clears the value of <b>byteField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearByteField();

    /**
     * @return true if the value for <b>byteField</b> field has been set.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    public boolean hasByteField();

    /**
     * Sets the value of <b>shortField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setShortField(short value);

    /**
     * @return the value of <b>shortField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public short getShortField();

    /**
     * Clears the value of <b>shortField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearShortField();

    /**
     * @return true if the value for <b>shortField</b> field has been set.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    public boolean hasShortField();

    /**
     * Sets the value of <b>intField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setIntField(int value);

    /**
     * @return the value of <b>intField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public int getIntField();

    /**
     * Clears the value of <b>intField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearIntField();

    /**
     * @return true if the value for <b>intField</b> field has been set.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    public boolean hasIntField();

    /**
     * Sets the value of <b>longField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setLongField(long value);

    /**
     * @return the value of <b>longField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public long getLongField();

    /**
     * Clears the value of <b>longField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearLongField();

    /**
     * @return true if the value for <b>longField</b> field has been set.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    public boolean hasLongField();

    /**
     * Sets the value of <b>floatField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setFloatField(float value);

    /**
     * @return the value of <b>floatField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public float getFloatField();

    /**
     * Clears the value of <b>floatField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearFloatField();

    /**
     * @return true if the value for <b>floatField</b> field has been set.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    public boolean hasFloatField();

    /**
     * Sets the value of <b>doubleField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setDoubleField(double value);

    /**
     * @return the value of <b>doubleField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public double getDoubleField();

    /**
     * Clears the value of <b>doubleField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearDoubleField();

    /**
     * @return true if the value for <b>doubleField</b> field has been set.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    public boolean hasDoubleField();

    /**
     * Sets the value of <b>dateField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setDateField(Date value);

    /**
     * @return the value of <b>dateField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public Date getDateField();

    /**
     * Sets the value of <b>dateField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param timestamp The value to be set.
     * @generated
     */
    @Override
    @JsonIgnore
    public void setDateFieldAsTimestamp(long timestamp);

    /**
     * @return the value of <b>dateField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public long getDateFieldAsTimestamp();

    /**
     * Clears the value of <b>dateField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearDateField();

    /**
     * @return true if the value for <b>dateField</b> field has been set.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    public boolean hasDateField();

    /**
     * Sets the value of <b>charField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setCharField(char value);

    /**
     * @return the value of <b>charField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public char getCharField();

    /**
     * Clears the value of <b>charField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearCharField();

    /**
     * @return true if the value for <b>charField</b> field has been set.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    public boolean hasCharField();

    /**
     * Sets the value of <b>currencyField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setCurrencyField(Currency value);

    /**
     * @return the value of <b>currencyField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public Currency getCurrencyField();

    /**
     * Clears the value of <b>currencyField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearCurrencyField();

    /**
     * @return true if the value for <b>currencyField</b> field has been set.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    public boolean hasCurrencyField();

    /**
     * Sets the value of <b>pinnedField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    public void setPinnedField(int value);

    /**
     * @return the value of <b>pinnedField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    public int getPinnedField();

    /**
     * Clears the value of <b>pinnedField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    public void clearPinnedField();

    /**
     * @return true if the value for <b>pinnedField</b> field has been set.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    public boolean hasPinnedField();

    /**
     * Sets the value of <b>enumArrayField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setEnumArrayField(Enumeration[] value);

    /**
     * @return the value of <b>enumArrayField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public Enumeration[] getEnumArrayField();

    /**
     * @return the value of <b>enumArrayField</b> or an empty array if null.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * Sets the value of <b>enumArrayField</b> field from the specified iterator. <br/>
     * <b>Notes:</b>
     * <br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public void setEnumArrayFieldFrom(XIterator<Enumeration> iter);

    /**
     * Adds a value to <b>enumArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be added to the list.
     * @generated
     */
    @Override
    @JsonIgnore
    public void addEnumArrayField(Enumeration value);

    /**
     * @return an iterator for <b>enumArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Sets the value of <b>enumArrayField</b> using a {@link List List} of values.
     * Notes:
     * <br/><br/>
     * @param list The list of values to set <b>enumArrayField</b> to.
     * @generated
     */
    @Override
    @JsonIgnore
    public void setEnumArrayFieldList(List<Enumeration> list);

    /**
     * @return the {@link List List} based value of <b>enumArrayField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList();

    /**
     * Clears the value of <b>enumArrayField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearEnumArrayField();

    /**
     * Sets the value of <b>enumWithZeroArrayField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setEnumWithZeroArrayField(EnumerationWithZero[] value);

    /**
     * @return the value of <b>enumWithZeroArrayField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public EnumerationWithZero[] getEnumWithZeroArrayField();

    /**
     * @return the value of <b>enumWithZeroArrayField</b> or an empty array if null.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull();

    /**
     * Sets the value of <b>enumWithZeroArrayField</b> field from the specified iterator. <br/>
     * <b>Notes:</b>
     * <br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> iter);

    /**
     * Adds a value to <b>enumWithZeroArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be added to the list.
     * @generated
     */
    @Override
    @JsonIgnore
    public void addEnumWithZeroArrayField(EnumerationWithZero value);

    /**
     * @return an iterator for <b>enumWithZeroArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator();

    /**
     * Sets the value of <b>enumWithZeroArrayField</b> using a {@link List List} of values.
     * Notes:
     * <br/><br/>
     * @param list The list of values to set <b>enumWithZeroArrayField</b> to.
     * @generated
     */
    @Override
    @JsonIgnore
    public void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> list);

    /**
     * @return the {@link List List} based value of <b>enumWithZeroArrayField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList();

    /**
     * Clears the value of <b>enumWithZeroArrayField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearEnumWithZeroArrayField();

    /**
     * Sets the value of <b>booleanArrayField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setBooleanArrayField(boolean[] value);

    /**
     * Sets the value of <b>booleanArrayField</b> field from the specified iterator. <br/>
     * <b>Notes:</b>
     * <br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public void setBooleanArrayFieldFrom(XBooleanIterator iter);

    /**
     * Adds a value to <b>booleanArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be added to the list.
     * @generated
     */
    @Override
    @JsonIgnore
    public void addBooleanArrayField(boolean value);

    /**
     * @return an iterator for <b>booleanArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public XBooleanIterator getBooleanArrayFieldIterator();

    /**
     * @return the value of <b>booleanArrayField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public boolean[] getBooleanArrayField();

    /**
     * @return the value of <b>booleanArrayField</b> or an empty array if null.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public boolean[] getBooleanArrayFieldEmptyIfNull();

    /**
     * Clears the value of <b>booleanArrayField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearBooleanArrayField();

    /**
     * Sets the value of <b>byteArrayField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setByteArrayField(byte[] value);

    /**
     * Sets the value of <b>byteArrayField</b> field from the specified iterator. <br/>
     * <b>Notes:</b>
     * <br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public void setByteArrayFieldFrom(XByteIterator iter);

    /**
     * Adds a value to <b>byteArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be added to the list.
     * @generated
     */
    @Override
    @JsonIgnore
    public void addByteArrayField(byte value);

    /**
     * @return an iterator for <b>byteArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public XByteIterator getByteArrayFieldIterator();

    /**
     * @return the value of <b>byteArrayField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public byte[] getByteArrayField();

    /**
     * @return the value of <b>byteArrayField</b> or an empty array if null.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public byte[] getByteArrayFieldEmptyIfNull();

    /**
     * Clears the value of <b>byteArrayField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearByteArrayField();

    /**
     * Sets the value of <b>shortArrayField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setShortArrayField(short[] value);

    /**
     * Sets the value of <b>shortArrayField</b> field from the specified iterator. <br/>
     * <b>Notes:</b>
     * <br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public void setShortArrayFieldFrom(XShortIterator iter);

    /**
     * Adds a value to <b>shortArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be added to the list.
     * @generated
     */
    @Override
    @JsonIgnore
    public void addShortArrayField(short value);

    /**
     * @return an iterator for <b>shortArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public XShortIterator getShortArrayFieldIterator();

    /**
     * @return the value of <b>shortArrayField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public short[] getShortArrayField();

    /**
     * @return the value of <b>shortArrayField</b> or an empty array if null.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public short[] getShortArrayFieldEmptyIfNull();

    /**
     * Clears the value of <b>shortArrayField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearShortArrayField();

    /**
     * Sets the value of <b>intArrayField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setIntArrayField(int[] value);

    /**
     * Sets the value of <b>intArrayField</b> field from the specified iterator. <br/>
     * <b>Notes:</b>
     * <br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public void setIntArrayFieldFrom(XIntIterator iter);

    /**
     * Adds a value to <b>intArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be added to the list.
     * @generated
     */
    @Override
    @JsonIgnore
    public void addIntArrayField(int value);

    /**
     * @return an iterator for <b>intArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public XIntIterator getIntArrayFieldIterator();

    /**
     * @return the value of <b>intArrayField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public int[] getIntArrayField();

    /**
     * @return the value of <b>intArrayField</b> or an empty array if null.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public int[] getIntArrayFieldEmptyIfNull();

    /**
     * Clears the value of <b>intArrayField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearIntArrayField();

    /**
     * Sets the value of <b>longArrayField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setLongArrayField(long[] value);

    /**
     * Sets the value of <b>longArrayField</b> field from the specified iterator. <br/>
     * <b>Notes:</b>
     * <br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public void setLongArrayFieldFrom(XLongIterator iter);

    /**
     * Adds a value to <b>longArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be added to the list.
     * @generated
     */
    @Override
    @JsonIgnore
    public void addLongArrayField(long value);

    /**
     * @return an iterator for <b>longArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public XLongIterator getLongArrayFieldIterator();

    /**
     * @return the value of <b>longArrayField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public long[] getLongArrayField();

    /**
     * @return the value of <b>longArrayField</b> or an empty array if null.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public long[] getLongArrayFieldEmptyIfNull();

    /**
     * Clears the value of <b>longArrayField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearLongArrayField();

    /**
     * Sets the value of <b>floatArrayField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setFloatArrayField(float[] value);

    /**
     * Sets the value of <b>floatArrayField</b> field from the specified iterator. <br/>
     * <b>Notes:</b>
     * <br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public void setFloatArrayFieldFrom(XFloatIterator iter);

    /**
     * Adds a value to <b>floatArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be added to the list.
     * @generated
     */
    @Override
    @JsonIgnore
    public void addFloatArrayField(float value);

    /**
     * @return an iterator for <b>floatArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public XFloatIterator getFloatArrayFieldIterator();

    /**
     * @return the value of <b>floatArrayField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public float[] getFloatArrayField();

    /**
     * @return the value of <b>floatArrayField</b> or an empty array if null.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public float[] getFloatArrayFieldEmptyIfNull();

    /**
     * Clears the value of <b>floatArrayField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearFloatArrayField();

    /**
     * Sets the value of <b>doubleArrayField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setDoubleArrayField(double[] value);

    /**
     * Sets the value of <b>doubleArrayField</b> field from the specified iterator. <br/>
     * <b>Notes:</b>
     * <br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public void setDoubleArrayFieldFrom(XDoubleIterator iter);

    /**
     * Adds a value to <b>doubleArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be added to the list.
     * @generated
     */
    @Override
    @JsonIgnore
    public void addDoubleArrayField(double value);

    /**
     * @return an iterator for <b>doubleArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public XDoubleIterator getDoubleArrayFieldIterator();

    /**
     * @return the value of <b>doubleArrayField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public double[] getDoubleArrayField();

    /**
     * @return the value of <b>doubleArrayField</b> or an empty array if null.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public double[] getDoubleArrayFieldEmptyIfNull();

    /**
     * Clears the value of <b>doubleArrayField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearDoubleArrayField();

    /**
     * Sets the value of <b>stringField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setStringField(String value);

    /**
     * @return the value of <b>stringField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public String getStringField();

    /**
     * Sets the value of <b>stringField</b> to the specified value, taking
     * ownership of the value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    @JsonIgnore
    public void lendStringField(XString value);

    /**
     * Sets the value of <b>stringField</b> from the off-heap string at the specified handle. <br/>
     * <b>Notes:</b>
     * The off-heap string must be generated from the same cell.
     * @param handle The handle to set <b>stringField</b> from.
     * @generated
     */
    @Override
    @JsonIgnore
    public void setStringFieldFrom(long handle);

    /**
     * @param factory The {@link XString.Factory Factory} to be used. A new instance of the
     *  {@link XString type} will be created.
     * @return the value of <b>stringField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    /**
     * Sets the value of <b>stringField</b> from the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    @JsonIgnore
    public void setStringFieldFrom(XString value);

    /**
     * Gets the value of <b>stringField</b> into the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param target The target instance to use.
     * @generated
     */
    @Override
    @JsonIgnore
    public void getStringFieldTo(XString target);

    /**
     * @return an unsafe reference to the value of <b>stringField</b>.
     * <br/>
     * <b>Notes:</b>
     * The returned reference should not be retained.
     * <br/><br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public XString getStringFieldUnsafe();

    /**
     * Clears the value of <b>stringField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearStringField();

    /**
     * @return true if the value for <b>stringField</b> field has been set.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    public boolean hasStringField();

    /**
     * Sets the value of <b>pooledStringField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setPooledStringField(String value);

    /**
     * @return the value of <b>pooledStringField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public String getPooledStringField();

    /**
     * Sets the value of <b>pooledStringField</b> to the specified value, taking
     * ownership of the value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    @JsonIgnore
    public void lendPooledStringField(XString value);

    /**
     * Sets the value of <b>pooledStringField</b> from the off-heap string at
     * the specified handle. <br/>
     * <b>Notes:</b>
     * The off-heap string must be generated from the same cell.
     * @param handle The handle to set <b>pooledStringField</b> from.
     * @generated
     */
    @Override
    @JsonIgnore
    public void setPooledStringFieldFrom(long handle);

    /**
     * @param factory The {@link XString.Factory Factory} to be used. A new instance of the
     *  {@link XString type} will be created.
     * @return the value of <b>pooledStringField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);

    /**
     * Sets the value of <b>pooledStringField</b> from the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    @JsonIgnore
    public void setPooledStringFieldFrom(XString value);

    /**
     * Gets the value of <b>pooledStringField</b> into the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param target The target instance to use.
     * @generated
     */
    @Override
    @JsonIgnore
    public void getPooledStringFieldTo(XString target);

    /**
     * @return an unsafe reference to the value of <b>pooledStringField</b>.
     * <br/>
     * <b>Notes:</b>
     * The returned reference should not be retained.
     * <br/><br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafe();

    /**
     * Clears the value of <b>pooledStringField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearPooledStringField();

    /**
     * @return true if the value for <b>pooledStringField</b> field has been set.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    public boolean hasPooledStringField();

    /**
     * Sets the value of <b>stringArrayField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setStringArrayField(String[] value);

    /**
     * Sets the value of <b>stringArrayField</b> field from the specified iterator. <br/>
     * <b>Notes:</b>
     * <br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public void setStringArrayFieldFrom(XIterator<String> iter);

    /**
     * Adds a value to <b>stringArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be added to the list.
     * @generated
     */
    @Override
    @JsonIgnore
    public void addStringArrayField(String value);

    /**
     * @return an iterator for <b>stringArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public XStringIterator getStringArrayFieldIterator();

    /**
     * @return the value of <b>stringArrayField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public String[] getStringArrayField();

    /**
     * @return the value of <b>stringArrayField</b> or an empty array if null.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public String[] getStringArrayFieldEmptyIfNull();

    /**
     * Clears the value of <b>stringArrayField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearStringArrayField();

    /**
     * Sets the value of <b>dateArrayField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setDateArrayField(Date[] value);

    /**
     * Sets the value of <b>dateArrayField</b> field from the specified iterator. <br/>
     * <b>Notes:</b>
     * <br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public void setDateArrayFieldFrom(XIterator<Date> iter);

    /**
     * Adds a value to <b>dateArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be added to the list.
     * @generated
     */
    @Override
    @JsonIgnore
    public void addDateArrayField(Date value);

    /**
     * @return an iterator for <b>dateArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public XDateIterator getDateArrayFieldIterator();

    /**
     * @return the value of <b>dateArrayField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public Date[] getDateArrayField();

    /**
     * @return the value of <b>dateArrayField</b> or an empty array if null.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public Date[] getDateArrayFieldEmptyIfNull();

    /**
     * Clears the value of <b>dateArrayField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearDateArrayField();

    /**
     * Sets the value of <b>charArrayField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setCharArrayField(char[] value);

    /**
     * Sets the value of <b>charArrayField</b> field from the specified iterator. <br/>
     * <b>Notes:</b>
     * <br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public void setCharArrayFieldFrom(XCharIterator iter);

    /**
     * Adds a value to <b>charArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be added to the list.
     * @generated
     */
    @Override
    @JsonIgnore
    public void addCharArrayField(char value);

    /**
     * @return an iterator for <b>charArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public XCharIterator getCharArrayFieldIterator();

    /**
     * @return the value of <b>charArrayField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public char[] getCharArrayField();

    /**
     * @return the value of <b>charArrayField</b> or an empty array if null.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public char[] getCharArrayFieldEmptyIfNull();

    /**
     * Clears the value of <b>charArrayField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearCharArrayField();

    /**
     * Sets the value of <b>currencyArrayField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    @Override
    public void setCurrencyArrayField(Currency[] value);

    /**
     * Sets the value of <b>currencyArrayField</b> field from the specified iterator. <br/>
     * <b>Notes:</b>
     * <br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public void setCurrencyArrayFieldFrom(XIterator<Currency> iter);

    /**
     * Adds a value to <b>currencyArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be added to the list.
     * @generated
     */
    @Override
    @JsonIgnore
    public void addCurrencyArrayField(Currency value);

    /**
     * @return an iterator for <b>currencyArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @Override
    @JsonIgnore
    public XIterator<Currency> getCurrencyArrayFieldIterator();

    /**
     * @return the value of <b>currencyArrayField</b>.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public Currency[] getCurrencyArrayField();

    /**
     * @return the value of <b>currencyArrayField</b> or an empty array if null.
     * Notes:
     * <br/><br/>
     * @generated
     */
    @Override
    public Currency[] getCurrencyArrayFieldEmptyIfNull();

    /**
     * Clears the value of <b>currencyArrayField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    @Override
    public void clearCurrencyArrayField();

    /**
     * Sets the value of <b>child2Field</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    public void setChild2Field(Child2 value);

    /**
     * Sets the value of <b>child2Field</b> to the specified value, taking
     * ownership of the value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    public void lendChild2Field(Child2 value);

    /**
     * @return an unsafe reference to the value of <b>child2Field</b>.
     * <br/>
     * <b>Notes:</b>
     * The returned reference should not be retained.
     * <br/><br/>
     * @generated
     */
    public Child2 getChild2Field();

    /**
     * Gets the value of <b>child2Field</b> into the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param target The target instance to use.
     * @generated
     */
    public void getChild2FieldTo(Child2 target);

    /**
     * @return a copy of the value of <b>child2Field</b>, taking ownership of the
     * value.
     * Notes:
     * <br/><br/>
     * @generated
     */
    public Child2 takeChild2Field();

    /**
     * @return true if the value for <b>child2Field</b> field has been set.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    public boolean hasChild2Field();

    /**
     * Clears the value of <b>child2Field</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    public void clearChild2Field();

    /**
     * Sets the value of <b>child2ArrayField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    public void setChild2ArrayField(Child2[] value);

    /**
     * Sets the value of <b>child2ArrayField</b> field from the specified
     * iterator. <br/>
     * <b>Notes:</b>
     * <br/>
     * @generated
     */
    @JsonIgnore
    public void setChild2ArrayFieldFrom(XIterator<Child2> iter);

    /**
     * Sets the value of <b>child2ArrayField</b> field from the specified
     * iterator, taking ownership of any values in the iterator. <br/>
     * <b>Notes:</b>
     * <br/>
     * @generated
     */
    @JsonIgnore
    public void lendChild2ArrayFieldFrom(final XIterator<Child2> iter);

    /**
     * Adds a value to <b>child2ArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be added to the list.
     * @generated
     */
    @JsonIgnore
    public void addChild2ArrayField(Child2 value);

    /**
     * Adds a value to <b>child2ArrayField</b> list, taking ownership of the
     * value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be added to the list.
     * @generated
     */
    @JsonIgnore
    public void lendChild2ArrayField(Child2 value);

    /**
     * @return an iterator for <b>child2ArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @JsonIgnore
    public XIterator<Child2> getChild2ArrayFieldIterator();

    /**
     * Sets the value of <b>child2ArrayField</b> to the specified value, taking
     * ownership of the values in the specified array. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    public void lendChild2ArrayField(Child2[] value);

    /**
     * @return an unsafe reference to the value of <b>child2ArrayField</b>.
     * <br/>
     * <b>Notes:</b>
     * The returned reference should not be retained.
     * <br/><br/>
     * @generated
     */
    public Child2[] getChild2ArrayField();

    /**
     * @return an unsafe reference to the value of <b>child2ArrayField</b> or an
     * empty array if null. <br/>
     * <b>Notes:</b>
     * The returned reference should not be retained.
     * <br/><br/>
     * @generated
     */
    public Child2[] getChild2ArrayFieldEmptyIfNull();

    /**
     * @return a copied value of <b>child2ArrayField</b> array, taking ownership
     * of the values in the returned array. <br/>
     * <b>Notes:</b>
     * The returned reference should not be retained.
     * <br/><br/>
     * @generated
     */
    public Child2[] takeChild2ArrayField();

    /**
     * Clears the value of <b>child2ArrayField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    public void clearChild2ArrayField();

    /**
     * Sets the value of <b>child3Field</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    public void setChild3Field(Child3 value);

    /**
     * Sets the value of <b>child3Field</b> to the specified value, taking
     * ownership of the value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    public void lendChild3Field(Child3 value);

    /**
     * @return an unsafe reference to the value of <b>child3Field</b>.
     * <br/>
     * <b>Notes:</b>
     * The returned reference should not be retained.
     * <br/><br/>
     * @generated
     */
    public Child3 getChild3Field();

    /**
     * Gets the value of <b>child3Field</b> into the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param target The target instance to use.
     * @generated
     */
    public void getChild3FieldTo(Child3 target);

    /**
     * @return a copy of the value of <b>child3Field</b>, taking ownership of the
     * value.
     * Notes:
     * <br/><br/>
     * @generated
     */
    public Child3 takeChild3Field();

    /**
     * @return true if the value for <b>child3Field</b> field has been set.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    public boolean hasChild3Field();

    /**
     * Clears the value of <b>child3Field</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    public void clearChild3Field();

    /**
     * Sets the value of <b>child3ArrayField</b> to the specified value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    public void setChild3ArrayField(Child3[] value);

    /**
     * Sets the value of <b>child3ArrayField</b> field from the specified
     * iterator. <br/>
     * <b>Notes:</b>
     * <br/>
     * @generated
     */
    @JsonIgnore
    public void setChild3ArrayFieldFrom(XIterator<Child3> iter);

    /**
     * Sets the value of <b>child3ArrayField</b> field from the specified
     * iterator, taking ownership of any values in the iterator. <br/>
     * <b>Notes:</b>
     * <br/>
     * @generated
     */
    @JsonIgnore
    public void lendChild3ArrayFieldFrom(final XIterator<Child3> iter);

    /**
     * Adds a value to <b>child3ArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be added to the list.
     * @generated
     */
    @JsonIgnore
    public void addChild3ArrayField(Child3 value);

    /**
     * Adds a value to <b>child3ArrayField</b> list, taking ownership of the
     * value. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be added to the list.
     * @generated
     */
    @JsonIgnore
    public void lendChild3ArrayField(Child3 value);

    /**
     * @return an iterator for <b>child3ArrayField</b> list. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @generated
     */
    @JsonIgnore
    public XIterator<Child3> getChild3ArrayFieldIterator();

    /**
     * Sets the value of <b>child3ArrayField</b> to the specified value, taking
     * ownership of the values in the specified array. <br/>
     * <b>Notes:</b><br/>
     * <br/>
     * @param value The value to be set.
     * @generated
     */
    public void lendChild3ArrayField(Child3[] value);

    /**
     * @return an unsafe reference to the value of <b>child3ArrayField</b>.
     * <br/>
     * <b>Notes:</b>
     * The returned reference should not be retained.
     * <br/><br/>
     * @generated
     */
    public Child3[] getChild3ArrayField();

    /**
     * @return an unsafe reference to the value of <b>child3ArrayField</b> or an
     * empty array if null. <br/>
     * <b>Notes:</b>
     * The returned reference should not be retained.
     * <br/><br/>
     * @generated
     */
    public Child3[] getChild3ArrayFieldEmptyIfNull();

    /**
     * @return a copied value of <b>child3ArrayField</b> array, taking ownership
     * of the values in the returned array. <br/>
     * <b>Notes:</b>
     * The returned reference should not be retained.
     * <br/><br/>
     * @generated
     */
    public Child3[] takeChild3ArrayField();

    /**
     * Clears the value of <b>child3ArrayField</b> field.
     * <br/>
     * <b>Notes:</b><br/>
     * <br/><br/>
     * @generated
     */
    public void clearChild3ArrayField();

    /**
     * @return a copy of this object.
     * @generated
     */
    public Message copy();

    /**
     * Copies the contents of this object into the specified target object.
     * @param target The target instance to be copied into.
     * @generated
     */
    public void copyInto(Message target);
}
