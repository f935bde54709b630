/*
 * Gives IRogLongMap, specialised to ChildEntity, its own deprecated interface name and adds no
 * members of its own.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogLongMap;

@Deprecated
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChildEntityLongMap extends IRogLongMap<ChildEntity> {

}
