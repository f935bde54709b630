package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * Gauge stat data
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public interface ISrvMonUserGaugeStat extends IRogValidatable
{
    /**
     * Setter for gauge datatype
     */
    void setGuageType(com.prilavia.server.mon.SrvMonGaugeType val);
    
    /**
     * Getter for gauge datatype
     */
    com.prilavia.server.mon.SrvMonGaugeType getGuageType();

    
    
    
    /**
     * Clears gauge datatype
     */
    void clearGuageType();
    
    /**
     * Checks if the gauge datatype has been set
     */
    boolean hasGuageType();

    /**
     * Setter for boolean value
     */
    void setBooleanValue(boolean val);
    
    /**
     * Getter for boolean value
     */
    boolean getBooleanValue();

    
    
    
    /**
     * Clears boolean value
     */
    void clearBooleanValue();
    
    /**
     * Checks if the boolean value has been set
     */
    boolean hasBooleanValue();

    /**
     * Setter for byte value
     */
    void setByteValue(byte val);
    
    /**
     * Getter for byte value
     */
    byte getByteValue();

    
    
    
    /**
     * Clears byte value
     */
    void clearByteValue();
    
    /**
     * Checks if the byte value has been set
     */
    boolean hasByteValue();

    /**
     * Setter for character value
     */
    void setCharValue(char val);
    
    /**
     * Getter for character value
     */
    char getCharValue();

    
    
    
    /**
     * Clears character value
     */
    void clearCharValue();
    
    /**
     * Checks if the character value has been set
     */
    boolean hasCharValue();

    /**
     * Setter for short value
     */
    void setShortValue(short val);
    
    /**
     * Getter for short value
     */
    short getShortValue();

    
    
    
    /**
     * Clears short value
     */
    void clearShortValue();
    
    /**
     * Checks if the short value has been set
     */
    boolean hasShortValue();

    /**
     * Setter for int value
     */
    void setIntValue(int val);
    
    /**
     * Getter for int value
     */
    int getIntValue();

    
    
    
    /**
     * Clears int value
     */
    void clearIntValue();
    
    /**
     * Checks if the int value has been set
     */
    boolean hasIntValue();

    /**
     * Setter for long value
     */
    void setLongValue(long val);
    
    /**
     * Getter for long value
     */
    long getLongValue();

    
    
    
    /**
     * Clears long value
     */
    void clearLongValue();
    
    /**
     * Checks if the long value has been set
     */
    boolean hasLongValue();

    /**
     * Setter for float value
     */
    void setFloatValue(float val);
    
    /**
     * Getter for float value
     */
    float getFloatValue();

    
    
    
    /**
     * Clears float value
     */
    void clearFloatValue();
    
    /**
     * Checks if the float value has been set
     */
    boolean hasFloatValue();

    /**
     * Setter for double value
     */
    void setDoubleValue(double val);
    
    /**
     * Getter for double value
     */
    double getDoubleValue();

    
    
    
    /**
     * Clears double value
     */
    void clearDoubleValue();
    
    /**
     * Checks if the double value has been set
     */
    boolean hasDoubleValue();

    /**
     * Setter for name
     */
    void setName(String val);
    
    /**
     * Lend Setter for name
     */
    @JsonIgnore
    void lendName(XString val);
    
    /**
     * Setter for name
     */
    @JsonIgnore
    void setNameFrom(long fieldRef);
    
    /**
     * Getter for name
     */
    String getName();
    
    /**
     * Copies name to a target obtained from the specified factory. Returns the target.
     */
    @JsonIgnore
    <T extends XString> T getNameTo(XString.Factory<T> factory);
    
    /**
     * Setter for name
     */
    @JsonIgnore
    void setNameFrom(XString val);
    
    /**
     * Copies name to the specified target.
     */
    @JsonIgnore
    void getNameTo(XString target);

    /**
     * Returns the backing unsafe string for name.
     */
    @JsonIgnore
    XString getNameUnsafe();

    /**
     * Clears name
     */
    void clearName();
    
    /**
     * Checks if the name has been set
     */
    boolean hasName();

    /**
     * Setter for string value
     */
    void setStringValue(String val);
    
    /**
     * Lend Setter for string value
     */
    @JsonIgnore
    void lendStringValue(XString val);
    
    /**
     * Setter for string value
     */
    @JsonIgnore
    void setStringValueFrom(long fieldRef);
    
    /**
     * Getter for string value
     */
    String getStringValue();
    
    /**
     * Copies string value to a target obtained from the specified factory. Returns the target.
     */
    @JsonIgnore
    <T extends XString> T getStringValueTo(XString.Factory<T> factory);
    
    /**
     * Setter for string value
     */
    @JsonIgnore
    void setStringValueFrom(XString val);
    
    /**
     * Copies string value to the specified target.
     */
    @JsonIgnore
    void getStringValueTo(XString target);

    /**
     * Returns the backing unsafe string for string value.
     */
    @JsonIgnore
    XString getStringValueUnsafe();

    /**
     * Clears string value
     */
    void clearStringValue();
    
    /**
     * Checks if the string value has been set
     */
    boolean hasStringValue();

  }
