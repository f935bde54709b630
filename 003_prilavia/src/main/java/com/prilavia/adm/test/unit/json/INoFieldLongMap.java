/*
 * Declares a long map typed to NoFieldEntity elements; it adds no members beyond IRogLongMap.
 */
package com.prilavia.adm.test.unit.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogLongMap;

@AdmGenerated(buildInfo = "${build.version.string}", compatLevel = "4.1.0", date = "3/6/24 10:39 PM", admVersion = "Unknown Version")
public interface INoFieldLongMap extends IRogLongMap<NoFieldEntity> {
}
