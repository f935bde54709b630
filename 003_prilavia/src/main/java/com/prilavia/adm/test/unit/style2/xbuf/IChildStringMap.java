/*
 * Binds IRogStringMap to Child1 as its type argument and declares no members of its own, giving
 * callers one fixed type to name.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogStringMap;

@AdmGenerated(admVersion = "Unknown Version", buildInfo = "${build.version.string}", compatLevel = "4.1.0", date = "3/6/24 10:39 PM")
public interface IChildStringMap extends IRogStringMap<Child1> {

}
