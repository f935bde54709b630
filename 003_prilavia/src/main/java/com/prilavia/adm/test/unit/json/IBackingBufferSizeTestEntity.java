/*
 * Declares the validatable contract for an entity with one int field: set, read, read with a
 * default or throw when unset, clear, and test for presence.
 */
package com.prilavia.adm.test.unit.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@SuppressWarnings({ "unused" })
public interface IBackingBufferSizeTestEntity extends IRogValidatable {
    void setIntField(int val);
    int getIntField();
    int getIntFieldOrThrow();
    int getIntField(int defaultValue);
    void clearIntField();
    boolean hasIntField();
}
