/*
 * Declares a long-map element whose only own field is its long key, with set, get, clear and has
 * accessors; INoFieldLongMap holds NoFieldEntity values.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface INoFieldEntity extends IRogNode, IRogLongMapElement {
    void setXRogLongKey(long value);

    long getXRogLongKey();

    void clearXRogLongKey();

    boolean hasXRogLongKey();
}
