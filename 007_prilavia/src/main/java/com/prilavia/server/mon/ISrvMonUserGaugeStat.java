/*
 * Describes a named gauge whose reading can be held in any of eight primitive fields, from boolean
 * through double, or in a string field, alongside a SrvMonGaugeType in guageType. Every field has
 * its own set, get, clear and has methods. The two string fields, name and stringValue, add the
 * same XString and long-address variants. Nothing declared here ties guageType to the value field
 * that is filled, so a reader of a gauge has to check guageType and the has methods separately.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(buildInfo = "nvx-talon 3.5.0 (raven)", admVersion = "nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", compatLevel = "3.4.0")
public interface ISrvMonUserGaugeStat extends IRogValidatable {

    /**
     * getGuageType and setGuageType give Jackson the property name guageType, so JSON uses that
     * spelling for this field.
     */
    public abstract void setGuageType(com.prilavia.server.mon.SrvMonGaugeType guageType);

    public abstract com.prilavia.server.mon.SrvMonGaugeType getGuageType();

    public abstract void clearGuageType();

    public abstract boolean hasGuageType();

    /**
     * Primitive getters have no null with which to signal absence; the matching has method is the
     * separate check the interface offers for each value field.
     */
    public abstract void setBooleanValue(boolean booleanValue);

    public abstract boolean getBooleanValue();

    public abstract void clearBooleanValue();

    public abstract boolean hasBooleanValue();

    public abstract void setByteValue(byte byteValue);

    public abstract byte getByteValue();

    public abstract void clearByteValue();

    public abstract boolean hasByteValue();

    public abstract void setCharValue(char charValue);

    public abstract char getCharValue();

    public abstract void clearCharValue();

    public abstract boolean hasCharValue();

    public abstract void setShortValue(short shortValue);

    public abstract short getShortValue();

    public abstract void clearShortValue();

    public abstract boolean hasShortValue();

    public abstract void setIntValue(int intValue);

    public abstract int getIntValue();

    public abstract void clearIntValue();

    public abstract boolean hasIntValue();

    public abstract void setLongValue(long longValue);

    public abstract long getLongValue();

    public abstract void clearLongValue();

    public abstract boolean hasLongValue();

    public abstract void setFloatValue(float floatValue);

    public abstract float getFloatValue();

    public abstract void clearFloatValue();

    public abstract boolean hasFloatValue();

    public abstract void setDoubleValue(double doubleValue);

    public abstract double getDoubleValue();

    public abstract void clearDoubleValue();

    public abstract boolean hasDoubleValue();

    public abstract void setName(String name);

    public abstract String getName();

    @JsonIgnore
    public abstract void lendName(XString value);

    @JsonIgnore
    public abstract void setNameFrom(long address);

    @JsonIgnore
    public abstract <T extends XString> T getNameTo(XString.Factory<T> factory);

    @JsonIgnore
    public abstract void setNameFrom(XString value);

    @JsonIgnore
    public abstract void getNameTo(XString value);

    @JsonIgnore
    public abstract XString getNameUnsafe();

    public abstract void clearName();

    public abstract boolean hasName();

    public abstract void setStringValue(String stringValue);

    public abstract String getStringValue();

    @JsonIgnore
    public abstract void lendStringValue(XString value);

    @JsonIgnore
    public abstract void setStringValueFrom(long address);

    @JsonIgnore
    public abstract <T extends XString> T getStringValueTo(XString.Factory<T> factory);

    @JsonIgnore
    public abstract void setStringValueFrom(XString value);

    @JsonIgnore
    public abstract void getStringValueTo(XString value);

    @JsonIgnore
    public abstract XString getStringValueUnsafe();

    public abstract void clearStringValue();

    public abstract boolean hasStringValue();

}
