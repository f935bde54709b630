/*
 * Declares a node with no data fields of its own, only the long key accessors that let it sit as
 * an element in a long-keyed map such as the one INoFieldLongMap declares.
 */
package com.prilavia.adm.test.unit.xbuf;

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
