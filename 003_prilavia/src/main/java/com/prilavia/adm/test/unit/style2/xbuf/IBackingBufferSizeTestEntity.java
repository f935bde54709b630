/*
 * Declares a single int property on top of IRogValidatable, with a setter, a plain getter, an
 * OrThrow getter, a valueIfNotSet getter, a clear method and a has method.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IBackingBufferSizeTestEntity extends IRogValidatable {
    void setIntField(int value);

    int getIntField();

    int getIntFieldOrThrow();

    int getIntField(int valueIfNotSet);

    void clearIntField();

    boolean hasIntField();
}
