/*
 * Names IRogIntMap parameterised with Child1 as one type; it declares no methods, so every
 * operation comes from IRogIntMap.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogIntMap;

@AdmGenerated(
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}"
)
public interface IChild1XIntMap extends IRogIntMap<Child1> {
}
