/*
 * Binds IRogShortMap to Child1 elements and declares no members of its own, so its whole contract
 * comes from IRogShortMap.
 */
package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogShortMap;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChild1XShortMap extends IRogShortMap<Child1> {
}
