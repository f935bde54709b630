/*
 * Specialises IRogLongMap to Child1 elements under its own name; unlike IChildEntityLongMap, it
 * holds Child1, not ChildEntity.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogLongMap;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChildLongMap extends IRogLongMap<Child1> {
}
