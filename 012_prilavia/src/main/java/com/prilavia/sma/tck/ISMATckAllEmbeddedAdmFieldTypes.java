package com.prilavia.sma.tck;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Every scalar field has set, get, clear and has, so a caller can tell an unset field from one set
 * to its default value.
 */
@AdmGenerated(admVersion = "Unknown Version", compatLevel = "4.1.0", date = "3/6/24 11:25 PM", buildInfo = "nvx-talon 3.16 (raven)")
public interface ISMATckAllEmbeddedAdmFieldTypes extends com.prilavia.rog.IRogValidatable
{

    public void setEnumField(final Enumeration value);
    public Enumeration getEnumField();
    public void clearEnumField();
    /**
     * A getter alone cannot show presence; check this first when the result must tell unset apart
     * from a set value.
     */
    public boolean hasEnumField();

    public void setEnumWithZeroField(final EnumerationWithZero value);
    public EnumerationWithZero getEnumWithZeroField();
    public void clearEnumWithZeroField();
    /**
     * This matters most here, because 0 is a legal EnumerationWithZero code and so cannot mark
     * absence.
     */
    public boolean hasEnumWithZeroField();

    public void setBooleanField(final boolean value);
    public boolean getBooleanField();
    public void clearBooleanField();
    /**
     * A primitive getter still returns a value after clear, so this is the only way to tell false
     * from unset.
     */
    public boolean hasBooleanField();

    public void setByteField(final byte value);
    public byte getByteField();
    public void clearByteField();
    public boolean hasByteField();

    public void setShortField(final short value);
    public short getShortField();
    public void clearShortField();
    public boolean hasShortField();

    public void setIntField(final int value);
    public int getIntField();
    public void clearIntField();
    public boolean hasIntField();

    public void setLongField(final long value);
    public long getLongField();
    public void clearLongField();
    public boolean hasLongField();

    public void setFloatField(final float value);
    public float getFloatField();
    public void clearFloatField();
    public boolean hasFloatField();

    public void setDoubleField(final double value);
    public double getDoubleField();
    public void clearDoubleField();
    public boolean hasDoubleField();

    public void setDateField(final java.util.Date value);
    public java.util.Date getDateField();
    /**
     * Sets the value of dateField field from the supplied timestamp
     *
     * @param timestamp the timestamp to extract the datetimefield value from
     */
    @JsonIgnore
    public void setDateFieldAsTimestamp(long timestamp);
    /**
     * Retrieves the value of dateField field as a timestamp
     *
     * @return the dateField value as a timestamp
     */
    @JsonIgnore
    public long getDateFieldAsTimestamp();
    /**
     * Clearing covers both the Date and timestamp views, since the two accessors read the same
     * field.
     */
    public void clearDateField();
    public boolean hasDateField();

    public void setCharField(final char value);
    public char getCharField();
    public void clearCharField();
    /**
     * Needed for the same reason as the numeric fields: the char getter cannot signal absence.
     */
    public boolean hasCharField();

    public void setCurrencyField(final java.util.Currency value);
    public java.util.Currency getCurrencyField();
    public void clearCurrencyField();
    public boolean hasCurrencyField();

    public void setEnumArrayField(final Enumeration[] value);
    public Enumeration[] getEnumArrayField();
    /**
     * Use this instead of getEnumArrayField when callers would otherwise need a null check,
     * because the plain getter can return null when unset.
     */
    public Enumeration[] getEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    public void setEnumArrayFieldFrom(final com.prilavia.lang.XIterator<Enumeration> iterator);
    @JsonIgnore
    public void addEnumArrayField(final Enumeration value);
    @JsonIgnore
    public com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
    @JsonIgnore
    public void setEnumArrayFieldList(final java.util.List<Enumeration> list);
    @JsonIgnore
    public com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();
    /**
     * Array fields have no has method; a null from the plain getter is what shows that nothing is
     * set.
     */
    public void clearEnumArrayField();

    /**
     * The zero code is valid for these elements, so an element of Value1 is a real entry and not
     * padding.
     */
    public void setEnumWithZeroArrayField(final EnumerationWithZero[] value);
    public EnumerationWithZero[] getEnumWithZeroArrayField();
    public EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull();
    @JsonIgnore
    public void setEnumWithZeroArrayFieldFrom(final com.prilavia.lang.XIterator<EnumerationWithZero> iterator);
    @JsonIgnore
    public void addEnumWithZeroArrayField(final EnumerationWithZero value);
    @JsonIgnore
    public com.prilavia.lang.XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator();
    @JsonIgnore
    public void setEnumWithZeroArrayFieldList(final java.util.List<EnumerationWithZero> list);
    @JsonIgnore
    public com.prilavia.lang.XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList();
    public void clearEnumWithZeroArrayField();

    /**
     * Primitive array fields offer set, add, an iterator and a whole-array getter, so elements can
     * be appended one by one without building an array first.
     */
    public void setBooleanArrayField(final boolean[] value);
    @JsonIgnore
    public void setBooleanArrayFieldFrom(final com.prilavia.lang.XBooleanIterator iterator);
    @JsonIgnore
    public void addBooleanArrayField(final boolean value);
    @JsonIgnore
    public com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
    public boolean[] getBooleanArrayField();
    public boolean[] getBooleanArrayFieldEmptyIfNull();
    public void clearBooleanArrayField();

    public void setByteArrayField(final byte[] value);
    @JsonIgnore
    public void setByteArrayFieldFrom(final com.prilavia.lang.XByteIterator iterator);
    @JsonIgnore
    public void addByteArrayField(final byte value);
    @JsonIgnore
    public com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
    public byte[] getByteArrayField();
    public byte[] getByteArrayFieldEmptyIfNull();
    public void clearByteArrayField();

    public void setShortArrayField(final short[] value);
    @JsonIgnore
    public void setShortArrayFieldFrom(final com.prilavia.lang.XShortIterator iterator);
    @JsonIgnore
    public void addShortArrayField(final short value);
    @JsonIgnore
    public com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
    public short[] getShortArrayField();
    public short[] getShortArrayFieldEmptyIfNull();
    public void clearShortArrayField();

    public void setIntArrayField(final int[] value);
    @JsonIgnore
    public void setIntArrayFieldFrom(final com.prilavia.lang.XIntIterator iterator);
    @JsonIgnore
    public void addIntArrayField(final int value);
    @JsonIgnore
    public com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
    public int[] getIntArrayField();
    public int[] getIntArrayFieldEmptyIfNull();
    public void clearIntArrayField();

    public void setLongArrayField(final long[] value);
    @JsonIgnore
    public void setLongArrayFieldFrom(final com.prilavia.lang.XLongIterator iterator);
    @JsonIgnore
    public void addLongArrayField(final long value);
    @JsonIgnore
    public com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
    public long[] getLongArrayField();
    public long[] getLongArrayFieldEmptyIfNull();
    public void clearLongArrayField();

    public void setFloatArrayField(final float[] value);
    @JsonIgnore
    public void setFloatArrayFieldFrom(final com.prilavia.lang.XFloatIterator iterator);
    @JsonIgnore
    public void addFloatArrayField(final float value);
    @JsonIgnore
    public com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
    public float[] getFloatArrayField();
    public float[] getFloatArrayFieldEmptyIfNull();
    public void clearFloatArrayField();

    public void setDoubleArrayField(final double[] value);
    @JsonIgnore
    public void setDoubleArrayFieldFrom(final com.prilavia.lang.XDoubleIterator iterator);
    @JsonIgnore
    public void addDoubleArrayField(final double value);
    @JsonIgnore
    public com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
    public double[] getDoubleArrayField();
    public double[] getDoubleArrayFieldEmptyIfNull();
    public void clearDoubleArrayField();

    /**
     * Set the value of this field from the given String.
     *
     * @param value the String value
     */
    public void setStringField(final String value);

    /**
     * @see #getStringFieldUnsafe
     */
    public String getStringField();

    /**
     * Lends the specified value to this String.
     *
     * @param value the value to be lent to this String.
     */
    @JsonIgnore
    public void lendStringField(final com.prilavia.lang.XString value);

    /**
     * Set the value of this field from a value that has the specified index.
     *
     * @param interningTableIndex the index for the value.
     */
    @JsonIgnore
    public void setStringFieldFrom(final long interningTableIndex);

    /**
     * Returns the value of this field as a String created by the given factory.
     *
     * @param <T> the generic type of the given factory
     * @param factory the factory to create a String with
     *
     * @return the String
     */
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Set this String to the value of the given String.
     *
     * @param value the value to set this String to.
     */
    @JsonIgnore
    public void setStringFieldFrom(final com.prilavia.lang.XString value);

    /**
     * Copy the value of this String, to the given String.
     *
     * @param value the String to copy the value of this String to.
     */
    @JsonIgnore
    public void getStringFieldTo(final com.prilavia.lang.XString value);

    /**
     * Returns the value of this String.
     * <p>Note that this method can return a mutable string. Callers must not
     * use this method to set the value to another String (for that use lend). </p>
     *
     * @return the XString value of this String
     */
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe();

    /**
     * Clears this field
     */
    public void clearStringField();
    /**
     * Presence is tracked apart from the value, so a field cleared and one never set both report
     * false here.
     */
    public boolean hasStringField();

    /**
     * Set the value of this field from the given String.
     *
     * @param value the String value
     */
    public void setPooledStringField(final String value);

    /**
     * @see #getPooledStringFieldUnsafe
     */
    public String getPooledStringField();

    /**
     * Lends the specified value to this String.
     *
     * @param value the value to be lent to this String.
     */
    @JsonIgnore
    public void lendPooledStringField(final com.prilavia.lang.XString value);

    /**
     * Set the value of this field from a value that has the specified index.
     *
     * @param interningTableIndex the index for the value.
     */
    @JsonIgnore
    public void setPooledStringFieldFrom(final long interningTableIndex);

    /**
     * Returns the value of this field as a String created by the given factory.
     *
     * @param <T> the generic type of the given factory
     * @param factory the factory to create a String with
     *
     * @return the String
     */
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Set this String to the value of the given String.
     *
     * @param value the value to set this String to.
     */
    @JsonIgnore
    public void setPooledStringFieldFrom(final com.prilavia.lang.XString value);

    /**
     * Copy the value of this String, to the given String.
     *
     * @param value the String to copy the value of this String to.
     */
    @JsonIgnore
    public void getPooledStringFieldTo(final com.prilavia.lang.XString value);

    /**
     * Returns the value of this String.
     * <p>Note that this method can return a mutable string. Callers must not
     * use this method to set the value to another String (for that use lend). </p>
     *
     * @return the XString value of this String
     */
    @JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafe();

    /**
     * Clears this field
     */
    public void clearPooledStringField();
    /**
     * The pooled variant keeps the same set, lend and copy contract as stringField, so callers can
     * move between the two without changing how values are read or set.
     */
    public boolean hasPooledStringField();

    /**
     * This setter takes a whole array, while the iterator getter returns a string-specific
     * iterator type rather than a generic one.
     */
    public void setStringArrayField(final String[] value);
    @JsonIgnore
    public void setStringArrayFieldFrom(final com.prilavia.lang.XIterator<String> iterator);
    @JsonIgnore
    public void addStringArrayField(final String value);
    /**
     * The setter takes a generic iterator, but this returns XStringIterator, so the two types are
     * not interchangeable.
     */
    @JsonIgnore
    public com.prilavia.lang.XStringIterator getStringArrayFieldIterator();
    public String[] getStringArrayField();
    /**
     * Returns an empty array instead of null when the field is unset, which makes loops safe
     * without a null guard.
     */
    public String[] getStringArrayFieldEmptyIfNull();
    public void clearStringArrayField();

    public void setDateArrayField(final java.util.Date[] value);
    @JsonIgnore
    public void setDateArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Date> iterator);
    @JsonIgnore
    public void addDateArrayField(final java.util.Date value);
    @JsonIgnore
    public com.prilavia.lang.XDateIterator getDateArrayFieldIterator();
    public java.util.Date[] getDateArrayField();
    public java.util.Date[] getDateArrayFieldEmptyIfNull();
    public void clearDateArrayField();

    /**
     * Char arrays follow the primitive pattern with their own iterator type, unlike the object
     * arrays, which use XIterator.
     */
    public void setCharArrayField(final char[] value);
    @JsonIgnore
    public void setCharArrayFieldFrom(final com.prilavia.lang.XCharIterator iterator);
    @JsonIgnore
    public void addCharArrayField(final char value);
    @JsonIgnore
    public com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
    public char[] getCharArrayField();
    public char[] getCharArrayFieldEmptyIfNull();
    public void clearCharArrayField();

    /**
     * Currency has no dedicated iterator, so the generic XIterator serves both the setter and the
     * getter.
     */
    public void setCurrencyArrayField(final java.util.Currency[] value);
    @JsonIgnore
    public void setCurrencyArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Currency> iterator);
    @JsonIgnore
    public void addCurrencyArrayField(final java.util.Currency value);
    @JsonIgnore
    public com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();
    public java.util.Currency[] getCurrencyArrayField();
    public java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();
    public void clearCurrencyArrayField();


}
