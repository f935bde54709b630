package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogIntMap;

/** 
 * Adapter interface for map XIntMap<Child1>
 */
@AdmGenerated(
    compatLevel = "4.1.0",
    buildInfo = "${build.version.string}", 
    date = "3/6/24 10:39 PM",
    admVersion = "Unknown Version"
)
@SuppressWarnings("all")
public interface IChild1XIntMap extends IRogIntMap<Child1> {    
}
