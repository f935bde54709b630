package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

/**
 * The Interface imposed on all generated message classes for class BackingBufferSizeTestEntity. This facilitates the manipulation of various RON messages
 * without the need for casting to specific types statically.
 *
 */
@AdmGenerated(
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}"
)
public interface IBackingBufferSizeTestEntity extends IRogValidatable {

    public void setIntField(int val);

    public int getIntField();

    /**
     * Meant to throw, instead of returning a default, when the field has no value.
     */
    public int getIntFieldOrThrow();

    /**
     * Returns orElse when the field has no value.
     */
    public int getIntField(int orElse);

    public void clearIntField();

    public boolean hasIntField();

    }
