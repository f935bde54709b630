package com.prilavia.server.mon.common;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * Three string fields, systemName, systemVersion and xvmName, each with the same access set. Only
 * the String getter and setter take part in JSON; the XString and pointer variants are JsonIgnore.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
public interface ISrvMonXvmHeader extends IRogValidatable
{
    /**
    * Set the backing field for the string field "systemName".
    *
    * @param value The new value being assigned to the systemName field.
    */
    void setSystemName(String value);

    /**
    * Returns the backing field for the string field "systemName".
    *
    * @return The currently assigned value of the systemName field.
    */
    String getSystemName();

    /**
    * Sets the backing field for the string field "systemName".
    *
    * <p><b>Ownership</b>
    * Lends the systemName by reference.
    */
    @JsonIgnore
    void lendSystemName(XString value);

    /**
    * Sets the backing field for the string field "systemName".
    * @param dataPtr The off heap pointer to copy the data from.
    */
    @JsonIgnore
    void setSystemNameFrom(long dataPtr);

    /**
    * Copies the systemName into an XString obtained from the specified factory.
    *
    * @return The systemName as an XString.
    */
    @JsonIgnore
    <T extends XString> T getSystemNameTo(XString.Factory<T> factory);

    /**
    * Sets the backing field for the string field "systemName".
    * @param value The value to set.
    */
    @JsonIgnore
    void setSystemNameFrom(XString value);

    /**
    * Copies the systemName to the specified target XString instance.
    * @param target The XString to copy the data into.
    */
    @JsonIgnore
    void getSystemNameTo(XString target);

    /**
    * Returns the backing field for the string field "systemName".
    */
    @JsonIgnore
    XString getSystemNameUnsafe();

    /**
    * Clears the systemName field.
    */
    void clearSystemName();

    /**
    * @return true if the field has been set; else false.
    */
    boolean hasSystemName();

    /**
    * Set the backing field for the string field "systemVersion".
    *
    * @param value The new value being assigned to the systemVersion field.
    */
    void setSystemVersion(String value);

    /**
    * Returns the backing field for the string field "systemVersion".
    *
    * @return The currently assigned value of the systemVersion field.
    */
    String getSystemVersion();

    /**
    * Sets the backing field for the string field "systemVersion".
    *
    * <p><b>Ownership</b>
    * Lends the systemVersion by reference.
    */
    @JsonIgnore
    void lendSystemVersion(XString value);

    /**
    * Sets the backing field for the string field "systemVersion".
    * @param dataPtr The off heap pointer to copy the data from.
    */
    @JsonIgnore
    void setSystemVersionFrom(long dataPtr);

    /**
    * Copies the systemVersion into an XString obtained from the specified factory.
    *
    * @return The systemVersion as an XString.
    */
    @JsonIgnore
    <T extends XString> T getSystemVersionTo(XString.Factory<T> factory);

    /**
    * Sets the backing field for the string field "systemVersion".
    * @param value The value to set.
    */
    @JsonIgnore
    void setSystemVersionFrom(XString value);

    /**
    * Copies the systemVersion to the specified target XString instance.
    * @param target The XString to copy the data into.
    */
    @JsonIgnore
    void getSystemVersionTo(XString target);

    /**
    * Returns the backing field for the string field "systemVersion".
    */
    @JsonIgnore
    XString getSystemVersionUnsafe();

    /**
    * Clears the systemVersion field.
    */
    void clearSystemVersion();

    /**
    * @return true if the field has been set; else false.
    */
    boolean hasSystemVersion();

    /**
    * Set the backing field for the string field "xvmName".
    *
    * @param value The new value being assigned to the xvmName field.
    */
    void setXvmName(String value);

    /**
    * Returns the backing field for the string field "xvmName".
    *
    * @return The currently assigned value of the xvmName field.
    */
    String getXvmName();

    /**
    * Sets the backing field for the string field "xvmName".
    *
    * <p><b>Ownership</b>
    * Lends the xvmName by reference.
    */
    @JsonIgnore
    void lendXvmName(XString value);

    /**
    * Sets the backing field for the string field "xvmName".
    * @param dataPtr The off heap pointer to copy the data from.
    */
    @JsonIgnore
    void setXvmNameFrom(long dataPtr);

    /**
    * Copies the xvmName into an XString obtained from the specified factory.
    *
    * @return The xvmName as an XString.
    */
    @JsonIgnore
    <T extends XString> T getXvmNameTo(XString.Factory<T> factory);

    /**
    * Sets the backing field for the string field "xvmName".
    * @param value The value to set.
    */
    @JsonIgnore
    void setXvmNameFrom(XString value);

    /**
    * Copies the xvmName to the specified target XString instance.
    * @param target The XString to copy the data into.
    */
    @JsonIgnore
    void getXvmNameTo(XString target);

    /**
    * Returns the backing field for the string field "xvmName".
    */
    @JsonIgnore
    XString getXvmNameUnsafe();

    /**
    * Clears the xvmName field.
    */
    void clearXvmName();

    /**
    * @return true if the field has been set; else false.
    */
    boolean hasXvmName();
}
