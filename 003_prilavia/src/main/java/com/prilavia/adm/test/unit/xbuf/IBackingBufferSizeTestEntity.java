package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

/**
 * Entity with one optional int field; the getter variants differ only in what happens when the
 * field is unset.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface IBackingBufferSizeTestEntity extends IRogValidatable{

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
}
