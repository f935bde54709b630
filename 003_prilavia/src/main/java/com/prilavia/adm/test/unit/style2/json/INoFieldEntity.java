package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogNode;

/**
 * A map element that has no fields except its mandatory long key, which IRogLongMapElement
 * requires. hasXRogLongKey can report the key as unset, so check it before relying on
 * getXRogLongKey.
 */
@AdmGenerated(admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}", compatLevel = "4.1.0")
public interface INoFieldEntity extends IRogNode, IRogLongMapElement {

	/** Sets the value of the mandatory <code>key</code> field. */
    void setXRogLongKey(long key);
    /** Gets the value of the mandatory <code>key</code> field. */
    long getXRogLongKey();
    /** Returns true if the mandatory <code>key</code> field is set, otherwise false. */
    public boolean hasXRogLongKey();
    
    /**
     * Clears the mandatory key field. Afterwards hasXRogLongKey reports false.
     */
    public void clearXRogLongKey();
}
