/*
 * Declares access to one int field: a setter, three getter forms (plain, OrThrow and one taking a
 * default), clear and a presence check.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 10:39 PM",
    buildInfo = "${build.version.string}"
)
public interface IBackingBufferSizeTestEntity extends com.prilavia.rog.IRogValidatable {

    void setIntField(int val);
    int getIntField();
    int getIntFieldOrThrow();
    int getIntField(int defaultValue);
    void clearIntField();
    boolean hasIntField();
}
