/*
 * Narrows IRogStringMap to ChildEntity elements and adds no methods; IChildEntity extends
 * IRogStringMapElement to fit this map.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogStringMap;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChildEntityStringMap extends IRogStringMap<ChildEntity> {
}
