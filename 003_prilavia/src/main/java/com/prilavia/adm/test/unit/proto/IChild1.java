package com.prilavia.adm.test.unit.proto;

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

import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChild1 extends IRogContainerNode, IRogLongMapElement, IRogCollectionNodeElement, IRogQueueElement, IRogStringMapElement {
	
	
	/*************
	 * ENUM Fields
	 *************/

	/**
     * Sets the enumField field to the specified value.
     *
     * @param value the new value.
     */
    void setEnumField(com.prilavia.adm.test.unit.proto.Enumeration value);
	/**
	 * Plain getter for enumField; use hasEnumField to separate an unset field from a set value,
	 * and getEnumFieldOrThrow when absence is an error.
	 */
	com.prilavia.adm.test.unit.proto.Enumeration getEnumField();

	/**
     * Returns the enumField field value.
     * 
     * @return the enumField field value.
     * @throws IllegalArgumentException if the field is not set.
     */
    com.prilavia.adm.test.unit.proto.Enumeration getEnumFieldOrThrow();

    /**
     * Returns the enum value of the enumField field or returns the given default value.
     * @param defaultValue 
     * @return The enumField field value or the default value if not set.
     */
	com.prilavia.adm.test.unit.proto.Enumeration getEnumField(final com.prilavia.adm.test.unit.proto.Enumeration defaultValue);

    /**
     * Clears the enumField field.
     */
    void clearEnumField();
    
    /**
     * Returns true if the enumField field is set.
     * 
     * @return true if the enumField field is set.
     */
    boolean hasEnumField();
            
	/** 
     * Sets the intEnumField field to the specified value.
     *
     * @param value the new value.
     */
    void setIntEnumField(com.prilavia.adm.test.unit.proto.IntEnumeration value);
	/**
	 * Plain getter for intEnumField; absence is reported through hasIntEnumField, or as
	 * IllegalArgumentException from getIntEnumFieldOrThrow.
	 */
	com.prilavia.adm.test.unit.proto.IntEnumeration getIntEnumField();

	/**
     * Returns the intEnumField field value.
     * 
     * @return the intEnumField field value.
     * @throws IllegalArgumentException if the field is not set.
     */
    com.prilavia.adm.test.unit.proto.IntEnumeration getIntEnumFieldOrThrow();

    /**
     * Returns the enum value of the intEnumField field or returns the given default value.
     * @param defaultValue 
     * @return The intEnumField field value or the default value if not set.
     */
	com.prilavia.adm.test.unit.proto.IntEnumeration getIntEnumField(final com.prilavia.adm.test.unit.proto.IntEnumeration defaultValue);

    /**
     * Clears the intEnumField field.
     */
    void clearIntEnumField();
    
    /**
     * Returns true if the intEnumField field is set.
     * 
     * @return true if the intEnumField field is set.
     */
    boolean hasIntEnumField();
            
	/** 
     * Sets the charEnumField field to the specified value.
     *
     * @param value the new value.
     */
    void setCharEnumField(com.prilavia.adm.test.unit.proto.CharEnumeration value);
	/**
	 * Plain getter for charEnumField; absence is reported through hasCharEnumField, or as
	 * IllegalArgumentException from getCharEnumFieldOrThrow.
	 */
	com.prilavia.adm.test.unit.proto.CharEnumeration getCharEnumField();

	/**
     * Returns the charEnumField field value.
     * 
     * @return the charEnumField field value.
     * @throws IllegalArgumentException if the field is not set.
     */
    com.prilavia.adm.test.unit.proto.CharEnumeration getCharEnumFieldOrThrow();

    /**
     * Returns the enum value of the charEnumField field or returns the given default value.
     * @param defaultValue 
     * @return The charEnumField field value or the default value if not set.
     */
	com.prilavia.adm.test.unit.proto.CharEnumeration getCharEnumField(final com.prilavia.adm.test.unit.proto.CharEnumeration defaultValue);

    /**
     * Clears the charEnumField field.
     */
    void clearCharEnumField();
    
    /**
     * Returns true if the charEnumField field is set.
     * 
     * @return true if the charEnumField field is set.
     */
    boolean hasCharEnumField();
            
	/** 
     * Sets the stringEnumField field to the specified value.
     *
     * @param value the new value.
     */
    void setStringEnumField(com.prilavia.adm.test.unit.proto.StringEnumeration value);
	/**
	 * Plain getter for stringEnumField; absence is reported through hasStringEnumField, or as
	 * IllegalArgumentException from getStringEnumFieldOrThrow.
	 */
	com.prilavia.adm.test.unit.proto.StringEnumeration getStringEnumField();

	/**
     * Returns the stringEnumField field value.
     * 
     * @return the stringEnumField field value.
     * @throws IllegalArgumentException if the field is not set.
     */
    com.prilavia.adm.test.unit.proto.StringEnumeration getStringEnumFieldOrThrow();

    /**
     * Returns the enum value of the stringEnumField field or returns the given default value.
     * @param defaultValue 
     * @return The stringEnumField field value or the default value if not set.
     */
	com.prilavia.adm.test.unit.proto.StringEnumeration getStringEnumField(final com.prilavia.adm.test.unit.proto.StringEnumeration defaultValue);

    /**
     * Clears the stringEnumField field.
     */
    void clearStringEnumField();
    
    /**
     * Returns true if the stringEnumField field is set.
     * 
     * @return true if the stringEnumField field is set.
     */
    boolean hasStringEnumField();
            
	
	/*************************
	 * Standard Primitive Fields
	 *************************/
	
	/**
	 * Sets the booleanField field to the specified value.
	 * 
	 *  @param value the value to set on the field.
	 */
    void setBooleanField(final boolean value);
    
    /**
     * Returns the booleanField field value. 
     * 
     * @return the booleanField field value.
     */
	boolean getBooleanField();
	
	/**
     * Returns the booleanField field value or throws. 
     * 
     * @return the booleanField field value.
     * @throws IllegalArgumentException If the field is not set.
     */
	boolean getBooleanFieldOrThrow();

	/**
     * Returns the booleanField field value or the default value if not set.
     * 
     * @param defaultValue The value to return if the booleanField field is not set.
	 * @return The booleanField field value or the default value
     */
	boolean getBooleanField(final boolean defaultValue);
	
	/**
     * Clears the booleanField field value.
     */
	void clearBooleanField();

	/**
     * Returns if the booleanField field is set.
     * 
     * @return true if the field is set.
     */
	boolean hasBooleanField();
	
	/**
	 * Sets the byteField field to the specified value.
	 * 
	 *  @param value the value to set on the field.
	 */
    void setByteField(final byte value);
    
    /**
     * Returns the byteField field value. 
     * 
     * @return the byteField field value.
     */
	byte getByteField();
	
	/**
     * Returns the byteField field value or throws. 
     * 
     * @return the byteField field value.
     * @throws IllegalArgumentException If the field is not set.
     */
	byte getByteFieldOrThrow();

	/**
     * Returns the byteField field value or the default value if not set.
     * 
     * @param defaultValue The value to return if the byteField field is not set.
	 * @return The byteField field value or the default value
     */
	byte getByteField(final byte defaultValue);
	
	/**
     * Clears the byteField field value.
     */
	void clearByteField();

	/**
     * Returns if the byteField field is set.
     * 
     * @return true if the field is set.
     */
	boolean hasByteField();
	
	/**
	 * Sets the charField field to the specified value.
	 * 
	 *  @param value the value to set on the field.
	 */
    void setCharField(final char value);
    
    /**
     * Returns the charField field value. 
     * 
     * @return the charField field value.
     */
	char getCharField();
	
	/**
     * Returns the charField field value or throws. 
     * 
     * @return the charField field value.
     * @throws IllegalArgumentException If the field is not set.
     */
	char getCharFieldOrThrow();

	/**
     * Returns the charField field value or the default value if not set.
     * 
     * @param defaultValue The value to return if the charField field is not set.
	 * @return The charField field value or the default value
     */
	char getCharField(final char defaultValue);
	
	/**
     * Clears the charField field value.
     */
	void clearCharField();

	/**
     * Returns if the charField field is set.
     * 
     * @return true if the field is set.
     */
	boolean hasCharField();
	
	/**
	 * Sets the shortField field to the specified value.
	 * 
	 *  @param value the value to set on the field.
	 */
    void setShortField(final short value);
    
    /**
     * Returns the shortField field value. 
     * 
     * @return the shortField field value.
     */
	short getShortField();
	
	/**
     * Returns the shortField field value or throws. 
     * 
     * @return the shortField field value.
     * @throws IllegalArgumentException If the field is not set.
     */
	short getShortFieldOrThrow();

	/**
     * Returns the shortField field value or the default value if not set.
     * 
     * @param defaultValue The value to return if the shortField field is not set.
	 * @return The shortField field value or the default value
     */
	short getShortField(final short defaultValue);
	
	/**
     * Clears the shortField field value.
     */
	void clearShortField();

	/**
     * Returns if the shortField field is set.
     * 
     * @return true if the field is set.
     */
	boolean hasShortField();
	
	/**
	 * Sets the intField field to the specified value.
	 * 
	 *  @param value the value to set on the field.
	 */
    void setIntField(final int value);
    
    /**
     * Returns the intField field value. 
     * 
     * @return the intField field value.
     */
	int getIntField();
	
	/**
     * Returns the intField field value or throws. 
     * 
     * @return the intField field value.
     * @throws IllegalArgumentException If the field is not set.
     */
	int getIntFieldOrThrow();

	/**
     * Returns the intField field value or the default value if not set.
     * 
     * @param defaultValue The value to return if the intField field is not set.
	 * @return The intField field value or the default value
     */
	int getIntField(final int defaultValue);
	
	/**
     * Clears the intField field value.
     */
	void clearIntField();

	/**
     * Returns if the intField field is set.
     * 
     * @return true if the field is set.
     */
	boolean hasIntField();
	
	/**
	 * Sets the longField field to the specified value.
	 * 
	 *  @param value the value to set on the field.
	 */
    void setLongField(final long value);
    
    /**
     * Returns the longField field value. 
     * 
     * @return the longField field value.
     */
	long getLongField();
	
	/**
     * Returns the longField field value or throws. 
     * 
     * @return the longField field value.
     * @throws IllegalArgumentException If the field is not set.
     */
	long getLongFieldOrThrow();

	/**
     * Returns the longField field value or the default value if not set.
     * 
     * @param defaultValue The value to return if the longField field is not set.
	 * @return The longField field value or the default value
     */
	long getLongField(final long defaultValue);
	
	/**
     * Clears the longField field value.
     */
	void clearLongField();

	/**
     * Returns if the longField field is set.
     * 
     * @return true if the field is set.
     */
	boolean hasLongField();
	
	/**
	 * Sets the floatField field to the specified value.
	 * 
	 *  @param value the value to set on the field.
	 */
    void setFloatField(final float value);
    
    /**
     * Returns the floatField field value. 
     * 
     * @return the floatField field value.
     */
	float getFloatField();
	
	/**
     * Returns the floatField field value or throws. 
     * 
     * @return the floatField field value.
     * @throws IllegalArgumentException If the field is not set.
     */
	float getFloatFieldOrThrow();

	/**
     * Returns the floatField field value or the default value if not set.
     * 
     * @param defaultValue The value to return if the floatField field is not set.
	 * @return The floatField field value or the default value
     */
	float getFloatField(final float defaultValue);
	
	/**
     * Clears the floatField field value.
     */
	void clearFloatField();

	/**
     * Returns if the floatField field is set.
     * 
     * @return true if the field is set.
     */
	boolean hasFloatField();
	
	/**
	 * Sets the doubleField field to the specified value.
	 * 
	 *  @param value the value to set on the field.
	 */
    void setDoubleField(final double value);
    
    /**
     * Returns the doubleField field value. 
     * 
     * @return the doubleField field value.
     */
	double getDoubleField();
	
	/**
     * Returns the doubleField field value or throws. 
     * 
     * @return the doubleField field value.
     * @throws IllegalArgumentException If the field is not set.
     */
	double getDoubleFieldOrThrow();

	/**
     * Returns the doubleField field value or the default value if not set.
     * 
     * @param defaultValue The value to return if the doubleField field is not set.
	 * @return The doubleField field value or the default value
     */
	double getDoubleField(final double defaultValue);
	
	/**
     * Clears the doubleField field value.
     */
	void clearDoubleField();

	/**
     * Returns if the doubleField field is set.
     * 
     * @return true if the field is set.
     */
	boolean hasDoubleField();
	
    /**
     * Sets the dateField field to the specified value.
     *
     * @param value the new value.
     */
    void setDateField(final java.util.Date value);
    
	   /**
     * Sets the dateField field to the long used as a timestamp (i.e. epoch).
     *  
     * @param timestamp The value to set on the field.
     */
    @JsonIgnore
    void setDateFieldAsTimestamp(final long timestamp);
    
    /**
     * Returns the dateField field value. 
     * 
     * @return the dateField field value.
     */
	java.util.Date getDateField();

	/**
     * Returns the dateField field value as the raw timestamp long value (i.e. epoch). 
     * 
     * @return the dateField field value as a timestamp.
     */
    @JsonIgnore
	long getDateFieldAsTimestamp();
	
	/**
     * Returns the dateField field value or throws. 
     * 
     * @return the dateField field value.
     * @throws IllegalArgumentException If the field is not set.
     */
	java.util.Date getDateFieldOrThrow();

	/**
     * Returns the dateField field value as the raw timestamp long value (i.e. epoch). 
     * 
     * @return the dateField field value as a timestamp.
     * @throws IllegalArgumentException If the field is not set.
     */
    @JsonIgnore
	long getDateFieldAsTimestampOrThrow();

	/**
     * Returns the dateField field value or the default value if not set.
     * 
     * @param defaultValue The value to return if the dateField field is not set.
	 * @return The dateField field value or the default value
     */
	java.util.Date getDateField(final java.util.Date defaultValue);

	/**
     * Returns the dateField field as the raw timestamp or the default value if not set.
     * 
     * @param defaultValue The value to return if the dateField field is not set.
	 * @return The dateField field value as a timestamp or the default value
     */
	long getDateFieldAsTimestamp(final long defaultValue);

	/**
     * Clears the dateField field value.
     */
	void clearDateField();

	/**
     * Returns if the dateField field is set.
     * 
     * @return true if the field is set.
     */
	boolean hasDateField();
	
    /**
     * Sets the currencyField field to the specified value.
     *
     * @param value the new value.
     */
    void setCurrencyField(final java.util.Currency value);
    	
    /**
     * Returns the currencyField field value. 
     * 
     * @return the currencyField field value.
     */
	java.util.Currency getCurrencyField();

	/**
     * Returns the currencyField field value or throws. 
     * 
     * @return the currencyField field value.
     * @throws IllegalArgumentException If the field is not set.
     */
	java.util.Currency getCurrencyFieldOrThrow();

	/**
     * Returns the currencyField field value or the default value if not set.
     * 
     * @param defaultValue The value to return if the currencyField field is not set.
	 * @return The currencyField field value or the default value
     */
	java.util.Currency getCurrencyField(final java.util.Currency defaultValue);
	
	/**
     * Clears the currencyField field value.
     */
	void clearCurrencyField();

	/**
     * Returns if the currencyField field is set.
     * 
     * @return true if the field is set.
     */
	boolean hasCurrencyField();
	
	  /**
     * Sets the xRogLongKey field to the specified value.
     * 
     * @param key The value to set on the field.
     */
	void setXRogLongKey(final long key);

	/**
     * Returns the xRogLongKey field or throws if not set. 
     * 
     * @return the xRogLongKey field value.
     * @throws IllegalStateException If the field is not set.
     */
	long getXRogLongKey();
	
	/**
	 * Clears the xRogLongKey field value.
	 */
	void clearXRogLongKey();
	
	/**
	 * Returns if the xRogLongKey field is set.
	 * 
	 * @return if the xRogLongKey field is set.
	 */
	boolean hasXRogLongKey();
   	
	  /**
     * Sets the xRogShortKey field to the specified value.
     * 
     * @param key The value to set on the field.
     */
	void setXRogShortKey(final short key);

	/**
     * Returns the xRogShortKey field or throws if not set. 
     * 
     * @return the xRogShortKey field value.
     * @throws IllegalStateException If the field is not set.
     */
	short getXRogShortKey();
	
	/**
	 * Clears the xRogShortKey field value.
	 */
	void clearXRogShortKey();
	
	/**
	 * Returns if the xRogShortKey field is set.
	 * 
	 * @return if the xRogShortKey field is set.
	 */
	boolean hasXRogShortKey();
   	
	  /**
     * Sets the xRogDoubleKey field to the specified value.
     * 
     * @param key The value to set on the field.
     */
	void setXRogDoubleKey(final double key);

	/**
     * Returns the xRogDoubleKey field or throws if not set. 
     * 
     * @return the xRogDoubleKey field value.
     * @throws IllegalStateException If the field is not set.
     */
	double getXRogDoubleKey();
	
	/**
	 * Clears the xRogDoubleKey field value.
	 */
	void clearXRogDoubleKey();
	
	/**
	 * Returns if the xRogDoubleKey field is set.
	 * 
	 * @return if the xRogDoubleKey field is set.
	 */
	boolean hasXRogDoubleKey();
   	
	  /**
     * Sets the xRogFloatKey field to the specified value.
     * 
     * @param key The value to set on the field.
     */
	void setXRogFloatKey(final float key);

	/**
     * Returns the xRogFloatKey field or throws if not set. 
     * 
     * @return the xRogFloatKey field value.
     * @throws IllegalStateException If the field is not set.
     */
	float getXRogFloatKey();
	
	/**
	 * Clears the xRogFloatKey field value.
	 */
	void clearXRogFloatKey();
	
	/**
	 * Returns if the xRogFloatKey field is set.
	 * 
	 * @return if the xRogFloatKey field is set.
	 */
	boolean hasXRogFloatKey();
   	
	  /**
     * Sets the xRogIntKey field to the specified value.
     * 
     * @param key The value to set on the field.
     */
	void setXRogIntKey(final int key);

	/**
     * Returns the xRogIntKey field or throws if not set. 
     * 
     * @return the xRogIntKey field value.
     * @throws IllegalStateException If the field is not set.
     */
	int getXRogIntKey();
	
	/**
	 * Clears the xRogIntKey field value.
	 */
	void clearXRogIntKey();
	
	/**
	 * Returns if the xRogIntKey field is set.
	 * 
	 * @return if the xRogIntKey field is set.
	 */
	boolean hasXRogIntKey();
   	
	  /**
     * Sets the xRogByteKey field to the specified value.
     * 
     * @param key The value to set on the field.
     */
	void setXRogByteKey(final byte key);

	/**
     * Returns the xRogByteKey field or throws if not set. 
     * 
     * @return the xRogByteKey field value.
     * @throws IllegalStateException If the field is not set.
     */
	byte getXRogByteKey();
	
	/**
	 * Clears the xRogByteKey field value.
	 */
	void clearXRogByteKey();
	
	/**
	 * Returns if the xRogByteKey field is set.
	 * 
	 * @return if the xRogByteKey field is set.
	 */
	boolean hasXRogByteKey();
   	
	  /**
     * Sets the xRogCharKey field to the specified value.
     * 
     * @param key The value to set on the field.
     */
	void setXRogCharKey(final char key);

	/**
     * Returns the xRogCharKey field or throws if not set. 
     * 
     * @return the xRogCharKey field value.
     * @throws IllegalStateException If the field is not set.
     */
	char getXRogCharKey();
	
	/**
	 * Clears the xRogCharKey field value.
	 */
	void clearXRogCharKey();
	
	/**
	 * Returns if the xRogCharKey field is set.
	 * 
	 * @return if the xRogCharKey field is set.
	 */
	boolean hasXRogCharKey();
   	
    /**
     * Sets the enumArrayField field to the specified value.
     *
     * @param value the new value.
     */
    void setEnumArrayField(final com.prilavia.adm.test.unit.proto.Enumeration[] value);
	
    /**
     * Returns the enumArrayField field value. 
     * 
     * @return the enumArrayField field value.
     */
	com.prilavia.adm.test.unit.proto.Enumeration[] getEnumArrayField();

	/**
     * Returns the enum value array of the enumArrayField field or returns an empty array (sized to length 0) if no values are present.
     * @return the enumArrayField field value.
     */
	com.prilavia.adm.test.unit.proto.Enumeration[] getEnumArrayFieldEmptyIfNull();

	/**
     * Sets the enumArrayField field to the values from the specified iterator.
     *
     * @param it The iterator from which to copy values.
     */
    @JsonIgnore
    void setEnumArrayFieldFrom(final XIterator<com.prilavia.adm.test.unit.proto.Enumeration> it);

    /**
     * Adds the specified value to the enumArrayField field array.
     * @param value the value to add.
     */
    @JsonIgnore
    void addEnumArrayField(final com.prilavia.adm.test.unit.proto.Enumeration value);
    
    /**
     * Returns the enumArrayField field iterator.
     * @return the enumArrayField field iterator
     */
    @JsonIgnore
	XIterator<com.prilavia.adm.test.unit.proto.Enumeration> getEnumArrayFieldIterator();

	/**
     * Sets the enumArrayField field to the values from the collection.
     *
     * @param list the list from which to copy values. List implementations are not widened to ICollection to ensure get results in O(1).
     */
    @JsonIgnore
    void setEnumArrayFieldList(final List<com.prilavia.adm.test.unit.proto.Enumeration> list);

    /**
     * Returns the enum values of the enumArrayField field in a collection.
     * @return the enumArrayField field as a collection.
     */
    @JsonIgnore
	XIndexedList<com.prilavia.adm.test.unit.proto.Enumeration> getEnumArrayFieldList();

	/**
     * Clears the enumArrayField field.
     */
    void clearEnumArrayField();

	
    /**
     * Sets the intEnumArrayField field to the specified value.
     *
     * @param value the new value.
     */
    void setIntEnumArrayField(final com.prilavia.adm.test.unit.proto.IntEnumeration[] value);
	
    /**
     * Returns the intEnumArrayField field value. 
     * 
     * @return the intEnumArrayField field value.
     */
	com.prilavia.adm.test.unit.proto.IntEnumeration[] getIntEnumArrayField();

	/**
     * Returns the enum value array of the intEnumArrayField field or returns an empty array (sized to length 0) if no values are present.
     * @return the intEnumArrayField field value.
     */
	com.prilavia.adm.test.unit.proto.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

	/**
     * Sets the intEnumArrayField field to the values from the specified iterator.
     *
     * @param it The iterator from which to copy values.
     */
    @JsonIgnore
    void setIntEnumArrayFieldFrom(final XIterator<com.prilavia.adm.test.unit.proto.IntEnumeration> it);

    /**
     * Adds the specified value to the intEnumArrayField field array.
     * @param value the value to add.
     */
    @JsonIgnore
    void addIntEnumArrayField(final com.prilavia.adm.test.unit.proto.IntEnumeration value);
    
    /**
     * Returns the intEnumArrayField field iterator.
     * @return the intEnumArrayField field iterator
     */
    @JsonIgnore
	XIterator<com.prilavia.adm.test.unit.proto.IntEnumeration> getIntEnumArrayFieldIterator();

	/**
     * Sets the intEnumArrayField field to the values from the collection.
     *
     * @param list the list from which to copy values. List implementations are not widened to ICollection to ensure get results in O(1).
     */
    @JsonIgnore
    void setIntEnumArrayFieldList(final List<com.prilavia.adm.test.unit.proto.IntEnumeration> list);

    /**
     * Returns the enum values of the intEnumArrayField field in a collection.
     * @return the intEnumArrayField field as a collection.
     */
    @JsonIgnore
	XIndexedList<com.prilavia.adm.test.unit.proto.IntEnumeration> getIntEnumArrayFieldList();

	/**
     * Clears the intEnumArrayField field.
     */
    void clearIntEnumArrayField();

	
    /**
     * Sets the charEnumArrayField field to the specified value.
     *
     * @param value the new value.
     */
    void setCharEnumArrayField(final com.prilavia.adm.test.unit.proto.CharEnumeration[] value);
	
    /**
     * Returns the charEnumArrayField field value. 
     * 
     * @return the charEnumArrayField field value.
     */
	com.prilavia.adm.test.unit.proto.CharEnumeration[] getCharEnumArrayField();

	/**
     * Returns the enum value array of the charEnumArrayField field or returns an empty array (sized to length 0) if no values are present.
     * @return the charEnumArrayField field value.
     */
	com.prilavia.adm.test.unit.proto.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

	/**
     * Sets the charEnumArrayField field to the values from the specified iterator.
     *
     * @param it The iterator from which to copy values.
     */
    @JsonIgnore
    void setCharEnumArrayFieldFrom(final XIterator<com.prilavia.adm.test.unit.proto.CharEnumeration> it);

    /**
     * Adds the specified value to the charEnumArrayField field array.
     * @param value the value to add.
     */
    @JsonIgnore
    void addCharEnumArrayField(final com.prilavia.adm.test.unit.proto.CharEnumeration value);
    
    /**
     * Returns the charEnumArrayField field iterator.
     * @return the charEnumArrayField field iterator
     */
    @JsonIgnore
	XIterator<com.prilavia.adm.test.unit.proto.CharEnumeration> getCharEnumArrayFieldIterator();

	/**
     * Sets the charEnumArrayField field to the values from the collection.
     *
     * @param list the list from which to copy values. List implementations are not widened to ICollection to ensure get results in O(1).
     */
    @JsonIgnore
    void setCharEnumArrayFieldList(final List<com.prilavia.adm.test.unit.proto.CharEnumeration> list);

    /**
     * Returns the enum values of the charEnumArrayField field in a collection.
     * @return the charEnumArrayField field as a collection.
     */
    @JsonIgnore
	XIndexedList<com.prilavia.adm.test.unit.proto.CharEnumeration> getCharEnumArrayFieldList();

	/**
     * Clears the charEnumArrayField field.
     */
    void clearCharEnumArrayField();

	
    /**
     * Sets the stringEnumArrayField field to the specified value.
     *
     * @param value the new value.
     */
    void setStringEnumArrayField(final com.prilavia.adm.test.unit.proto.StringEnumeration[] value);
	
    /**
     * Returns the stringEnumArrayField field value. 
     * 
     * @return the stringEnumArrayField field value.
     */
	com.prilavia.adm.test.unit.proto.StringEnumeration[] getStringEnumArrayField();

	/**
     * Returns the enum value array of the stringEnumArrayField field or returns an empty array (sized to length 0) if no values are present.
     * @return the stringEnumArrayField field value.
     */
	com.prilavia.adm.test.unit.proto.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

	/**
     * Sets the stringEnumArrayField field to the values from the specified iterator.
     *
     * @param it The iterator from which to copy values.
     */
    @JsonIgnore
    void setStringEnumArrayFieldFrom(final XIterator<com.prilavia.adm.test.unit.proto.StringEnumeration> it);

    /**
     * Adds the specified value to the stringEnumArrayField field array.
     * @param value the value to add.
     */
    @JsonIgnore
    void addStringEnumArrayField(final com.prilavia.adm.test.unit.proto.StringEnumeration value);
    
    /**
     * Returns the stringEnumArrayField field iterator.
     * @return the stringEnumArrayField field iterator
     */
    @JsonIgnore
	XIterator<com.prilavia.adm.test.unit.proto.StringEnumeration> getStringEnumArrayFieldIterator();

	/**
     * Sets the stringEnumArrayField field to the values from the collection.
     *
     * @param list the list from which to copy values. List implementations are not widened to ICollection to ensure get results in O(1).
     */
    @JsonIgnore
    void setStringEnumArrayFieldList(final List<com.prilavia.adm.test.unit.proto.StringEnumeration> list);

    /**
     * Returns the enum values of the stringEnumArrayField field in a collection.
     * @return the stringEnumArrayField field as a collection.
     */
    @JsonIgnore
	XIndexedList<com.prilavia.adm.test.unit.proto.StringEnumeration> getStringEnumArrayFieldList();

	/**
     * Clears the stringEnumArrayField field.
     */
    void clearStringEnumArrayField();

	
   /**
    * Sets the booleanArrayField field to the specified value.
    *
    * @param values The new value.
    */
    void setBooleanArrayField(final boolean[] values);
    
   /**
    * Sets the booleanArrayField field to the values from the specified iterator.
    *
    * @param it The iterator from which to copy values.
    */
    @JsonIgnore
    void setBooleanArrayFieldFrom(final XBooleanIterator it);

   /**
    * Adds the specified value to the booleanArrayField field array.
    * @param value the value to add.
    */
    @JsonIgnore
    void addBooleanArrayField(final boolean value);
	    
	/**
     * @return an iterator over the booleanArrayField field array.
     */
    @JsonIgnore
	XBooleanIterator getBooleanArrayFieldIterator();
	
    /**
     * Returns the booleanArrayField field value. 
     * 
     * @return the booleanArrayField field value.
     */
	boolean[] getBooleanArrayField();

	/**
     * Returns the booleanArrayField field value or an empty array (sized to length 0) if no values are present.
     * 
     * @return the booleanArrayField field array or an empty array if no values are present.
     */
	boolean[] getBooleanArrayFieldEmptyIfNull();
	
    /**
     * Clears the booleanArrayField field.
     */
    void clearBooleanArrayField();
	
   /**
    * Sets the byteArrayField field to the specified value.
    *
    * @param values The new value.
    */
    void setByteArrayField(final byte[] values);
    
   /**
    * Sets the byteArrayField field to the values from the specified iterator.
    *
    * @param it The iterator from which to copy values.
    */
    @JsonIgnore
    void setByteArrayFieldFrom(final XByteIterator it);

   /**
    * Adds the specified value to the byteArrayField field array.
    * @param value the value to add.
    */
    @JsonIgnore
    void addByteArrayField(final byte value);
	    
	/**
     * @return an iterator over the byteArrayField field array.
     */
    @JsonIgnore
	XByteIterator getByteArrayFieldIterator();
	
    /**
     * Returns the byteArrayField field value. 
     * 
     * @return the byteArrayField field value.
     */
	byte[] getByteArrayField();

	/**
     * Returns the byteArrayField field value or an empty array (sized to length 0) if no values are present.
     * 
     * @return the byteArrayField field array or an empty array if no values are present.
     */
	byte[] getByteArrayFieldEmptyIfNull();
	
    /**
     * Clears the byteArrayField field.
     */
    void clearByteArrayField();
	
   /**
    * Sets the charArrayField field to the specified value.
    *
    * @param values The new value.
    */
    void setCharArrayField(final char[] values);
    
   /**
    * Sets the charArrayField field to the values from the specified iterator.
    *
    * @param it The iterator from which to copy values.
    */
    @JsonIgnore
    void setCharArrayFieldFrom(final XCharIterator it);

   /**
    * Adds the specified value to the charArrayField field array.
    * @param value the value to add.
    */
    @JsonIgnore
    void addCharArrayField(final char value);
	    
	/**
     * @return an iterator over the charArrayField field array.
     */
    @JsonIgnore
	XCharIterator getCharArrayFieldIterator();
	
    /**
     * Returns the charArrayField field value. 
     * 
     * @return the charArrayField field value.
     */
	char[] getCharArrayField();

	/**
     * Returns the charArrayField field value or an empty array (sized to length 0) if no values are present.
     * 
     * @return the charArrayField field array or an empty array if no values are present.
     */
	char[] getCharArrayFieldEmptyIfNull();
	
    /**
     * Clears the charArrayField field.
     */
    void clearCharArrayField();
	
   /**
    * Sets the shortArrayField field to the specified value.
    *
    * @param values The new value.
    */
    void setShortArrayField(final short[] values);
    
   /**
    * Sets the shortArrayField field to the values from the specified iterator.
    *
    * @param it The iterator from which to copy values.
    */
    @JsonIgnore
    void setShortArrayFieldFrom(final XShortIterator it);

   /**
    * Adds the specified value to the shortArrayField field array.
    * @param value the value to add.
    */
    @JsonIgnore
    void addShortArrayField(final short value);
	    
	/**
     * @return an iterator over the shortArrayField field array.
     */
    @JsonIgnore
	XShortIterator getShortArrayFieldIterator();
	
    /**
     * Returns the shortArrayField field value. 
     * 
     * @return the shortArrayField field value.
     */
	short[] getShortArrayField();

	/**
     * Returns the shortArrayField field value or an empty array (sized to length 0) if no values are present.
     * 
     * @return the shortArrayField field array or an empty array if no values are present.
     */
	short[] getShortArrayFieldEmptyIfNull();
	
    /**
     * Clears the shortArrayField field.
     */
    void clearShortArrayField();
	
   /**
    * Sets the intArrayField field to the specified value.
    *
    * @param values The new value.
    */
    void setIntArrayField(final int[] values);
    
   /**
    * Sets the intArrayField field to the values from the specified iterator.
    *
    * @param it The iterator from which to copy values.
    */
    @JsonIgnore
    void setIntArrayFieldFrom(final XIntIterator it);

   /**
    * Adds the specified value to the intArrayField field array.
    * @param value the value to add.
    */
    @JsonIgnore
    void addIntArrayField(final int value);
	    
	/**
     * @return an iterator over the intArrayField field array.
     */
    @JsonIgnore
	XIntIterator getIntArrayFieldIterator();
	
    /**
     * Returns the intArrayField field value. 
     * 
     * @return the intArrayField field value.
     */
	int[] getIntArrayField();

	/**
     * Returns the intArrayField field value or an empty array (sized to length 0) if no values are present.
     * 
     * @return the intArrayField field array or an empty array if no values are present.
     */
	int[] getIntArrayFieldEmptyIfNull();
	
    /**
     * Clears the intArrayField field.
     */
    void clearIntArrayField();
	
   /**
    * Sets the longArrayField field to the specified value.
    *
    * @param values The new value.
    */
    void setLongArrayField(final long[] values);
    
   /**
    * Sets the longArrayField field to the values from the specified iterator.
    *
    * @param it The iterator from which to copy values.
    */
    @JsonIgnore
    void setLongArrayFieldFrom(final XLongIterator it);

   /**
    * Adds the specified value to the longArrayField field array.
    * @param value the value to add.
    */
    @JsonIgnore
    void addLongArrayField(final long value);
	    
	/**
     * @return an iterator over the longArrayField field array.
     */
    @JsonIgnore
	XLongIterator getLongArrayFieldIterator();
	
    /**
     * Returns the longArrayField field value. 
     * 
     * @return the longArrayField field value.
     */
	long[] getLongArrayField();

	/**
     * Returns the longArrayField field value or an empty array (sized to length 0) if no values are present.
     * 
     * @return the longArrayField field array or an empty array if no values are present.
     */
	long[] getLongArrayFieldEmptyIfNull();
	
    /**
     * Clears the longArrayField field.
     */
    void clearLongArrayField();
	
   /**
    * Sets the floatArrayField field to the specified value.
    *
    * @param values The new value.
    */
    void setFloatArrayField(final float[] values);
    
   /**
    * Sets the floatArrayField field to the values from the specified iterator.
    *
    * @param it The iterator from which to copy values.
    */
    @JsonIgnore
    void setFloatArrayFieldFrom(final XFloatIterator it);

   /**
    * Adds the specified value to the floatArrayField field array.
    * @param value the value to add.
    */
    @JsonIgnore
    void addFloatArrayField(final float value);
	    
	/**
     * @return an iterator over the floatArrayField field array.
     */
    @JsonIgnore
	XFloatIterator getFloatArrayFieldIterator();
	
    /**
     * Returns the floatArrayField field value. 
     * 
     * @return the floatArrayField field value.
     */
	float[] getFloatArrayField();

	/**
     * Returns the floatArrayField field value or an empty array (sized to length 0) if no values are present.
     * 
     * @return the floatArrayField field array or an empty array if no values are present.
     */
	float[] getFloatArrayFieldEmptyIfNull();
	
    /**
     * Clears the floatArrayField field.
     */
    void clearFloatArrayField();
	
   /**
    * Sets the doubleArrayField field to the specified value.
    *
    * @param values The new value.
    */
    void setDoubleArrayField(final double[] values);
    
   /**
    * Sets the doubleArrayField field to the values from the specified iterator.
    *
    * @param it The iterator from which to copy values.
    */
    @JsonIgnore
    void setDoubleArrayFieldFrom(final XDoubleIterator it);

   /**
    * Adds the specified value to the doubleArrayField field array.
    * @param value the value to add.
    */
    @JsonIgnore
    void addDoubleArrayField(final double value);
	    
	/**
     * @return an iterator over the doubleArrayField field array.
     */
    @JsonIgnore
	XDoubleIterator getDoubleArrayFieldIterator();
	
    /**
     * Returns the doubleArrayField field value. 
     * 
     * @return the doubleArrayField field value.
     */
	double[] getDoubleArrayField();

	/**
     * Returns the doubleArrayField field value or an empty array (sized to length 0) if no values are present.
     * 
     * @return the doubleArrayField field array or an empty array if no values are present.
     */
	double[] getDoubleArrayFieldEmptyIfNull();
	
    /**
     * Clears the doubleArrayField field.
     */
    void clearDoubleArrayField();
	
    /**
     * Sets the stringField field to the specified value.
     *
     * @param value the new value.
     */
    void setStringField(final String value);

	/**
	 * Loans a usable instance of stringField XString to the caller. Useful in
	 * scenarios where an instance can be borrowed and the result is used
	 * immediately and then discarded without having to create a new instance
	 * from the pool.
	 */
    @JsonIgnore
     void lendStringField(final XString value);

	/**
     * Sets the stringField field by copying the value from the handle.
     *
     * @param the stringField value as a handle.
     */
    @JsonIgnore
    void setStringFieldFrom(final long handle);
    
	/**
	 * Returns a copy of the stringField field value in an XString instance
	 * created via the specified factory.
	 *
	 * @param factory The factory to use to create the instance to hold the
	 *                value.
	 *
	 * @return the instance holding the stringField field value.
	 */
    @JsonIgnore
	 <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory);

	/**
	 * Sets the stringField field by copying from the specified value.
     *
	 * @param the value to initialze the stringField field from.
	 */
    @JsonIgnore
	 void setStringFieldFrom(final com.prilavia.lang.XString value);

		/**
     * Returns the stringField field value or lends an instance of a java.lang.String containing that value. <b>The caller should not explicity keep a reference to this instance beyond the context in which this method was called.</b>
     * 
     * @return the stringField field value or a lent instance.
     */
	String getStringField();
	
	/**
	 * Initializes the specified target XString instance from the field
	 * value.
	 *
	 * @param target The target instance on which to set the value of this
	 *                      field.
	 */
    @JsonIgnore
     void getStringFieldTo(final com.prilavia.lang.XString target);

	/**
	 * Returns a borrowed raw stringField XByteBuffer value. This value is
	 * lent and caller should <b>not</b> store a reference to it beyond the
	 * scope of current operation. Failure to comply will result in memory
	 * corruption.
	 *
	 * @return The StringBuffer view of the stringField field value.
	 */
	@JsonIgnore
	 com.prilavia.lang.XString getStringFieldUnsafe();
	
		/**
	 * Returns the stringField field value or throws an IllegalStateException
	 * if no value is present.
	 *
	 * @return The stringField field value or throws an IllegalStateException if no value is present.
	 */
	String getStringFieldOrThrow();
	
	/**
	 * Returns the stringField field value or throws an IllegalStateException
	 * if no value is present.
	 *
	 * @param The factory to use to create the instance
	 *            to hold the result or cause of an exception if the stringField field does not have
	 * a value.
	 *
	 * @return The stringField field value or throws an IllegalStateException
	 * if no value is present.
	 */
    @JsonIgnore
	 <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory);

	/**
	 * Initializes the specified target XString instance from the
	 * stringField field value or throws an IllegalArgumentException if no
	 * value is set on the field.
	 *
	 * @param The target instance to initializes from the stringField
	 *            field value or throws an IllegalStateException if no value is
	 *            present.
	 */
    @JsonIgnore
	 void getStringFieldToOrThrow(final com.prilavia.lang.XString target);
	
	/**
	 * Returns a borrowed raw stringField XString value or throws an
	 * IllegalStateException if no value is set on the field.
	 *
	 * @return The lent stringField field value.
	 */
    @JsonIgnore
	 com.prilavia.lang.XString getStringFieldUnsafeOrThrow();

    /**
     * Returns the stringField field value or the default value if not set.
     * 
     * @param defaultValue The value to return if the stringField field is not set.
	 * @return The stringField field value or the default value
     */
	String getStringField(final String defaultValue);
		
	/**
	 * Returns the stringField field value or the default value if not set.
	 *
	 * @param factory The factory to use to create the return instance.
	 *
	 * @return The stringField field value or the default value.
	 */
    @JsonIgnore
	 <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory,
			final T defaultValue);
	

	/**
	 * Returns the stringField field value or the default value if not set.
	 *
	 * @param defaultValue The value to return if the stringField field is
	 *                     not set.
	 *
	 * @return The stringField field value or the default value.
	 */
    @JsonIgnore
	 void getStringFieldTo(final com.prilavia.lang.XString target, final com.prilavia.lang.XString defaultValue);

	/**
	 * Returns the field value or the default value if not set. The value is
	 * lent and caller should <b>not</b> store a reference to it beyond the
	 * scope of current operation. Failure to comply will result in memory
	 * corruption.
	 *
	 * @param defaultValue The value to return if the field is not set.
	 *
	 * @return The field value or the default value if not set.
	 */
    @JsonIgnore
	 com.prilavia.lang.XString getStringFieldUnsafe(final com.prilavia.lang.XString defaultValue);
	
		/**
     * Clears the stringField field.
     */
    void clearStringField();

    /**
     * Returns true if the stringField field is set.
     * 
     * @return true if the stringField field is set.
     */
    boolean hasStringField();

    /**
     * Sets the stringArrayField field to the specified value.
     *
     * @param values The new value.
     */
    void setStringArrayField(final String[] values);

    /**
     * Sets the stringArrayField field to the values from the specified iterator.
     *
     * @param it The iterator from which to copy values.
     */
    @JsonIgnore
    void setStringArrayFieldFrom(final XIterator<String> it);

    /**
     * Adds the specified value to the stringArrayField field array.
     * @param value the value to add.
     */
    @JsonIgnore
    void addStringArrayField(final String value);
    
    /**
     * @return an iterator over the stringArrayField field array. <b>The caller should not explicity keep any references to the elements returned by this iterator beyond the context in which this method was called.</b>
     */
    @JsonIgnore
    XStringIterator getStringArrayFieldIterator();
    
    /**
     * Returns the stringArrayField field value. 
     * 
     * @return the stringArrayField field values as lent string instances (if any). <b>The caller should not explicity keep any references to the elements returned by this array beyond the context in which this method was called.</b>
     */
    String[] getStringArrayField();
    
    /**
     * Returns the stringArrayField field value or an empty array (sized to length 0) if no values are present. <b>The caller should not explicity keep any references to the elements returned by this array beyond the context in which this method was called.</b>
     * 
     * @return the stringArrayField field array or an empty array if no values are present.
     */
    String[] getStringArrayFieldEmptyIfNull();

    /**
     * Clears the stringArrayField field.
     */
    void clearStringArrayField();

    /**
     * Sets the pooledStringField field to the specified value.
     *
     * @param value the new value.
     */
    void setPooledStringField(final String value);

	/**
	 * Loans a usable instance of pooledStringField XString to the caller. Useful in
	 * scenarios where an instance can be borrowed and the result is used
	 * immediately and then discarded without having to create a new instance
	 * from the pool.
	 */
    @JsonIgnore
     void lendPooledStringField(final XString value);

	/**
     * Sets the pooledStringField field by copying the value from the handle.
     *
     * @param the pooledStringField value as a handle.
     */
    @JsonIgnore
    void setPooledStringFieldFrom(final long handle);
    
	/**
	 * Returns a copy of the pooledStringField field value in an XString
	 * instance created via the specified factory.
	 *
	 * @param factory The factory to use to create the instance to hold the
	 *                value.
	 *
	 * @return the instance holding the pooledStringField field value.
	 */
    @JsonIgnore
	 <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory);

	/**
	 * Sets the pooledStringField field by copying from the specified value.
     *
	 * @param the value to initialze the pooledStringField field from.
	 */
    @JsonIgnore
	 void setPooledStringFieldFrom(final com.prilavia.lang.XString value);

		/**
     * Returns the pooledStringField field value or lends an instance of a java.lang.String containing that value. <b>The caller should not explicity keep a reference to this instance beyond the context in which this method was called.</b>
     * 
     * @return the pooledStringField field value or a lent instance.
     */
    String getPooledStringField();

	/**
	 * Initializes the specified target XString instance from the field
	 * value.
	 *
	 * @param target The target instance on which to set the value of this
	 *                      field.
	 */
    @JsonIgnore
     void getPooledStringFieldTo(final com.prilavia.lang.XString target);

	/**
	 * Returns a borrowed raw pooledStringField XByteBuffer value. This value is
	 * lent and caller should <b>not</b> store a reference to it beyond the
	 * scope of current operation. Failure to comply will result in memory
	 * corruption.
	 *
	 * @return The StringBuffer view of the pooledStringField field value.
	 */
	@JsonIgnore
	 com.prilavia.lang.XString getPooledStringFieldUnsafe();
	
	/**
	 * Returns the pooledStringField field value or throws an IllegalStateException
	 * if no value is present.
	 *
	 * @return The pooledStringField field value or throws an IllegalStateException if no value is present.
	 */
	String getPooledStringFieldOrThrow();
	
	/**
	 * Returns the pooledStringField field value or throws an IllegalStateException
	 * if no value is present.
	 *
	 * @param The factory to use to create the instance
	 *            to hold the result or cause of an exception if the pooledStringField field does not have
	 * a value.
	 *
	 * @return The pooledStringField field value or throws an IllegalStateException
	 * if no value is present.
	 */
    @JsonIgnore
	 <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory);

	/**
	 * Initializes the specified target XString instance from the
	 * pooledStringField field value or throws an IllegalArgumentException if no
	 * value is set on the field.
	 *
	 * @param The target instance to initializes from the pooledStringField
	 *            field value or throws an IllegalStateException if no value is
	 *            present.
	 */
    @JsonIgnore
	 void getPooledStringFieldToOrThrow(final com.prilavia.lang.XString target);
	
	/**
	 * Returns a borrowed raw pooledStringField XString value or throws an
	 * IllegalStateException if no value is set on the field.
	 *
	 * @return The lent pooledStringField field value.
	 */
    @JsonIgnore
	 com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();

    /**
     * Returns the pooledStringField field value or the default value if not set.
     * 
     * @param defaultValue The value to return if the pooledStringField field is not set.
	 * @return The pooledStringField field value or the default value
     */
    String getPooledStringField(final String defaultValue);

	/**
	 * Returns the pooledStringField field value or the default value if not set.
	 *
	 * @param factory The factory to use to create the return instance.
	 *
	 * @return The pooledStringField field value or the default value.
	 */
    @JsonIgnore
	 <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory,
			final T defaultValue);

	/**
	 * Returns the pooledStringField field value or the default value if not set.
	 *
	 * @param defaultValue The value to return if the pooledStringField field is
	 *                     not set.
	 *
	 * @return The pooledStringField field value or the default value.
	 */
    @JsonIgnore
	 void getPooledStringFieldTo(final com.prilavia.lang.XString target, final com.prilavia.lang.XString defaultValue);

	/**
	 * Returns the field value or the default value if not set. The value is
	 * lent and caller should <b>not</b> store a reference to it beyond the
	 * scope of current operation. Failure to comply will result in memory
	 * corruption.
	 *
	 * @param defaultValue The value to return if the field is not set.
	 *
	 * @return The field value or the default value if not set.
	 */
    @JsonIgnore
	 com.prilavia.lang.XString getPooledStringFieldUnsafe(final com.prilavia.lang.XString defaultValue);

	/**
     * Clears the pooledStringField field.
     */
    void clearPooledStringField();

    /**
     * Returns true if the pooledStringField field is set.
     * 
     * @return true if the pooledStringField field is set.
     */
    boolean hasPooledStringField();

    /**
     * Sets the dateArrayField field to the specified value.
     *
     * @param value the new value.
     */
    void setDateArrayField(final java.util.Date[] value);
	
    /**
     * Returns the dateArrayField field value. 
     * 
     * @return the dateArrayField field value.
     */
	java.util.Date[] getDateArrayField();

	/**
     * Returns the date array of the dateArrayField field or returns an empty array (sized to length 0) if no values are present.
     * @return the dateArrayField field value.
     */
	java.util.Date[] getDateArrayFieldEmptyIfNull();

	/**
     * Sets the dateArrayField field to the values from the specified iterator.
     *
     * @param it The iterator from which to copy values.
     */
    @JsonIgnore
    void setDateArrayFieldFrom(final XIterator<java.util.Date> it);

    /**
     * Adds the specified value to the dateArrayField field array.
     * @param value the value to add.
     */
    @JsonIgnore
    void addDateArrayField(final java.util.Date value);
    
    /**
     * Returns the dateArrayField field iterator.
     * @return the dateArrayField field iterator
     */
    @JsonIgnore
	XDateIterator getDateArrayFieldIterator();

	/**
     * Clears the dateArrayField field.
     */
    void clearDateArrayField();

	
    /**
     * Sets the currencyArrayField field to the specified value.
     *
     * @param value the new value.
     */
    void setCurrencyArrayField(final java.util.Currency[] value);
	
    /**
     * Returns the currencyArrayField field value. 
     * 
     * @return the currencyArrayField field value.
     */
	java.util.Currency[] getCurrencyArrayField();

	/**
     * Returns the currency array of the currencyArrayField field or returns an empty array (sized to length 0) if no values are present.
     * @return the currencyArrayField field value.
     */
	java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();

	/**
     * Sets the currencyArrayField field to the values from the specified iterator.
     *
     * @param it The iterator from which to copy values.
     */
    @JsonIgnore
    void setCurrencyArrayFieldFrom(final XIterator<java.util.Currency> it);

    /**
     * Adds the specified value to the currencyArrayField field array.
     * @param value the value to add.
     */
    @JsonIgnore
    void addCurrencyArrayField(final java.util.Currency value);
    
    /**
     * Returns the currencyArrayField field iterator.
     * @return the currencyArrayField field iterator
     */
    @JsonIgnore
	XIterator<java.util.Currency> getCurrencyArrayFieldIterator();

	/**
     * Clears the currencyArrayField field.
     */
    void clearCurrencyArrayField();

	
    /**
       * Sets the childField field to the specified value.
       *
       * @param value the to set on the containment field.
       */    
    void setChildField(com.prilavia.adm.test.unit.proto.Child2 value); 
    
   /**	
 * Loans a usable instance of childField Child2 to the caller. Useful in
 * scenarios where an instance can be borrowed and the result is used
 * immediately and then discarded without having to create a new instance
 * from the pool.
 */
void lendChildField(final com.prilavia.adm.test.unit.proto.Child2 value);

    /**
     * Returns the childField field value or null if not set
     * 
     * @return the childField field value.
     */
    com.prilavia.adm.test.unit.proto.Child2 getChildField();

    /**
	 * Initializes the specified target Child2 instance from the childField
	 * field value.
	 *
	 * @param target The target instance on which to set the value of this
	 *                      field.
	 */
     void getChildFieldTo(final com.prilavia.adm.test.unit.proto.Child2 target);
    
     /**
 * Returns the childField field value and clears the field or returns null
 * if there is no value set.
 * 
 * @return the childField field value.
 */
com.prilavia.adm.test.unit.proto.Child2 takeChildField();

    /**
     * Returns the childField field value or throws if not set.
     * 
     * @return the childField field value.
     */
    com.prilavia.adm.test.unit.proto.Child2 getChildFieldOrThrow();

     /**
	 * Initializes the provided target instance from the childField Child2
	 * field if set or throws an IllegalStateException if not set.
	 * 
	 * @param target The target entity to initialize from the childField
	 *               Child2 field.
	 */
    @JsonIgnore
	 void getChildFieldToOrThrow(final com.prilavia.adm.test.unit.proto.Child2 target);

    /**
 * Returns the childField field value and clears the field. Throws an
 * exception if not set.
 * 
 *  @return the childField field value.
 *  @throws IllegalStateException if the field is not set.
 */
@JsonIgnore
com.prilavia.adm.test.unit.proto.Child2 takeChildFieldOrThrow();
	
    /**
     * Returns the childField field value or the default instance if not set.
     *
     * @param defaultChild2 The instance to return if the childField field is not set.
         * @return the childField field value or the default Child2 instance if not set.
     */
	com.prilavia.adm.test.unit.proto.Child2 getChildField(final com.prilavia.adm.test.unit.proto.Child2 defaultChild2);
	
		 /**
 * Returns the childField field value and clears the field or returns
 * the specified provided default value.
 *
 * @param defaultChild2 The value to return if the childField field is not set.
 * @return the childField value or the provided default value if
 *         the field has no value.
 */
@JsonIgnore
Child2 takeChildField(final Child2 defaultChild2); 
		
    /**
         * Returns true if the childField field is set.
         * 
         * @return true if the childField field is set.
         */
    boolean hasChildField();
		
    /**
    * Clears the childField field.
    */
    void clearChildField();
		
    /**
    * Sets the childArrayField field to the specified value.
    *
    * @param value the to set as the value.
    */
    void setChildArrayField(final com.prilavia.adm.test.unit.proto.Child2[] value);
	
    /**
    * Sets the childArrayField field to the values from the specified iterator.
    *
    * @param it The iterator from which to copy values.
    */
    @JsonIgnore
    void setChildArrayFieldFrom(final XIterator<com.prilavia.adm.test.unit.proto.Child2> it);

/**
 * Loan the values from the provided iterator to the childArrayField
 * field array.
 *
 * @param it The iterator from which to lend values.
 */
@JsonIgnore
void lendChildArrayFieldFrom(final XIterator<com.prilavia.adm.test.unit.proto.Child2> it);

    /**
     * Adds the specified value to the childArrayField field array.
     *
     * @param value the value to add.
     */
    @JsonIgnore
    void addChildArrayField(final com.prilavia.adm.test.unit.proto.Child2 value);

/**
 * Loan the provided entity to the childArrayField field array.
 *
 * @param value The value to lend.
 */
@JsonIgnore
void lendChildArrayField(final com.prilavia.adm.test.unit.proto.Child2 value);
    
    /**
     * Returns the childArrayField field iterator.
     * @return the childArrayField field iterator
     */
    @JsonIgnore
	XIterator<com.prilavia.adm.test.unit.proto.Child2> getChildArrayFieldIterator();
	
    /**
     * Loan the provided entities to the childArrayField field array.
     * 
     * @param target The values to lend.
     */
	void lendChildArrayField(final com.prilavia.adm.test.unit.proto.Child2[] target);

    /**
     * Returns the childArrayField field array.
     * 
     * @return the childArrayField field array.
     */
	com.prilavia.adm.test.unit.proto.Child2[] getChildArrayField();

       
         /**
      * Returns the childArrayField field array or an empty array if no values
      * are set.
      * 
      * @return the childArrayField field array or an empty array if no values
      * are set.
      */
     com.prilavia.adm.test.unit.proto.Child2[] getChildArrayFieldEmptyIfNull();

    /**
 * Returns the childArrayField field array and clears the field.
 * 
 * @return the childArrayField field array.
 */
com.prilavia.adm.test.unit.proto.Child2[] takeChildArrayField();
	
         /**
     * Clears the childArrayField field.
     */
    void clearChildArrayField();
	
		/**
	 * Returns the longMapField field.
	 *
	 * @return The field.
	 */
	ChildEntityLongMap getLongMapField();
	
	/**
	 * Returns the childQueueField field.
	 *
	 * @return The field.
	 */
	ChildEntityQueue getChildQueueField();
	
	
	
	/**
     * Sets the xRogStrKey field.
     * <br><i><b>Note:</b> This method borrows the specified value so using it outside the context of
     * of the stored XString value will result in memory corruption.</i>
     * @param key
     */
	void setXRogStrKey(final String key);

	/**
	 * Returns the xRogStrKey field value.
	 *
	 * @return the xRogStrKey field value.
	 */
	String getXRogStrKey();

    /**
     * Loans this entity's XString property value to the caller. This method is expensive and is only
     * to be used when lent property values are known to be needed.
     */
	@JsonIgnore
     void lendXRogStrKey(final XString value);

	    /**
     * Sets this entity's xRogStrKey field by copying the property value from the handle. This method
     * is garbage free.
     * 
     * @param handle
     */
    @JsonIgnore
	void setXRogStrKeyFrom(final long handle);

	/**
	 * Returns a copy of the xRogStrKey field value in an XString instance
	 * created via the specified factory.
	 *
	 * @param factory The factory to use to create the instance to hold the
	 *                value.
	 *
	 * @return the instance holding the xRogStrKey field value.
	 */
	@JsonIgnore
	 <T extends com.prilavia.lang.XString> T getXRogStrKeyTo(final com.prilavia.lang.XString.Factory<T> factory);
   
    /**
     * Returns the key field or throws if not set. <br><b>Note</b> <i>This
     * value is lent to the caller and should not be kept indefinitely
     * (beyond the context in which it's returned). Keeping a reference to
     * this value will result in corrupt memory and it will ultimately cause
     * crashes (and worse).</i>
     *
     * @return the xRogStrKey property value.
     * @throws IllegalStateException If the field is not set.
     */
	@JsonIgnore
	 com.prilavia.lang.XString getXRogStrKeyUnsafe();

	/**
	 * Sets the xRogStrKey field based on the provided value.
	 *
	 * @param key The instance on which to base the value to set as the
	 *            xRogStrKey field.
	 */
	@JsonIgnore
	 void setXRogStrKeyFrom(final com.prilavia.lang.XString key);

	/**
	 * Returns the xRogStrKey field or throws if not set.
	 *
	 * @param target The target on which to set the field.
	 */
	@JsonIgnore
	 void getXRogStrKeyTo(final com.prilavia.lang.XString target);

	/**
	 * Clears the xRogStrKey field value.
	 */
	void clearXRogStrKey();
	
	/**
	 * Returns if the xRogStrKey field is set.
	 * 
	 * @return if the xRogStrKey field is set.
	 */
	boolean hasXRogStrKey();
	
	

}
