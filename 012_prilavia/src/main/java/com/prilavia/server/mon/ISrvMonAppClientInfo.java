package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * Stats for a single client.
 */
@AdmGenerated(buildInfo = "nvx-talon 3.16 (raven)", date = "3/6/24 11:24 PM", compatLevel = "4.1.0", admVersion = "Unknown Version")
public interface ISrvMonAppClientInfo extends IRogValidatable {
    /**
     * Sets the name of the client.
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setName(String value);
    /**
     * Retrieves the name of the client.
     *
     * @return The current value od the name field.
     * 
     */
    String getName();
    /**
     * Lends an immutable XString representing name to the specified buffer. The value in the
     * target will be backed by the field. Use this method with great caution. The caller should not
     * modify the returned string or share it outside of the lifecycle of this node. To get a copy (that
     * can be safely shared) use the method {@link #getNameTo(Factory)} which copies the field
     * value into the specified factory buffer.
     *
     * @param target The target buffer to lend the field value to.
     *
     */
    @JsonIgnore
    void lendName(XString target);
    /**
     * Copies the value of addr into the name field.
     *
     * @param address The address of the field to copy.
     *
     * 
     */
    @JsonIgnore
    void setNameFrom(long address);
    /**
     * Gets a copy of the field name using a memory buffer obtained from factory.
     *
     * @param factory The factory to use to create the target string.
     * @return An XString representing a copy of the field name.
     *
     */
    @JsonIgnore
     <T extends XString> T getNameTo(XString.Factory<T> factory);
    /**
     * Copies the value of the specified string into the name field.
     *
     * @param value The string to copy.
     * 
     */
    @JsonIgnore
    void setNameFrom(XString value);
    /**
     * Gets the value of the name field to the specified target string (which will contain
     * the field data after this method returns). 
     *
     * @param target The target string to which the field value should be copied.
     *
     */
    @JsonIgnore
    void getNameTo(XString target);
    /**
     * Gets the raw address of the name field. The value at this address will change for mutable
     * string fields even within the same transaction.
     *
     * @return The The raw address of the name field.
     *
     */
    @JsonIgnore
    XString getNameUnsafe();
    /**
     * Clears the value of the name field.
     *
     */
    void clearName();
    /**
     * Determines if the name field has been set to a value.
     *
     * @return True if the name field has been set to a value; otherwise false.
     */
    boolean hasName();
}
