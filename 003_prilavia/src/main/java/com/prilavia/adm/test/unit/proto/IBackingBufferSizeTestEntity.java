package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

/**
 * Interface for objects of type BackingBufferSizeTestEntity.
 */
@AdmGenerated(
    compatLevel="4.1.0",
    admVersion="Unknown Version",
    date="3/6/24 10:39 PM",
    buildInfo="${build.version.string}"
)
public interface IBackingBufferSizeTestEntity extends IRogValidatable {

    /**
     * Set IntField on the instance.
     */
    void setIntField(final int val);


    /**
     * Get IntField from the instance.
     */
    int getIntField();

    /**
     * Get value of field "IntField" from this instance or throw if the field is not set.
     */
    int getIntFieldOrThrow();

    /**
     * Get value of field "IntField" from this instance or specified alternate value if the field is not set.
     */
    int getIntField(int alternate_);

    /**
     * Clear IntField.
     */
    void clearIntField();

    /**
     * Check if IntField has been set.
     */
    boolean hasIntField();

}
