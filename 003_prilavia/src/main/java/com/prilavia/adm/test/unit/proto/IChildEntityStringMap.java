/*
 * Fixes IRogStringMap's type argument to ChildEntity; declaring no members, it takes all its
 * methods from IRogStringMap.
 */
package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogStringMap;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChildEntityStringMap extends IRogStringMap<ChildEntity> {
   // methods inherited from IRogStringMap
}
