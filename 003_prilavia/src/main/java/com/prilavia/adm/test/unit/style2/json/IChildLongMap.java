/*
 * Binds the IRogLongMap contract to Child1 values and declares no members beyond those it
 * inherits.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChildLongMap extends com.prilavia.rog.IRogLongMap<Child1> {

}
