/*
 * Declares a node that is also a long-map element and carries no data field; its only members are
 * set, get, clear and has for the long XRogLongKey.
 */
package com.prilavia.adm.test.unit.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogNode;

@AdmGenerated(buildInfo = "${build.version.string}", compatLevel = "4.1.0", date = "3/6/24 10:39 PM", admVersion = "Unknown Version")
public interface INoFieldEntity extends IRogNode, IRogLongMapElement {
    public void setXRogLongKey(long value);

    public long getXRogLongKey();

    public void clearXRogLongKey();

    public boolean hasXRogLongKey();

}
