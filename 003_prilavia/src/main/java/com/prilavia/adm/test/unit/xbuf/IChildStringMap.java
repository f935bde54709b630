/*
 * Fixes the value type of IRogStringMap to Child1 under its own name, adding no members of its
 * own.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogStringMap;

@AdmGenerated(compatLevel="4.1.0",buildInfo = "${build.version.string}", date = "3/6/24 10:39 PM", admVersion="Unknown Version")
public interface IChildStringMap extends IRogStringMap<Child1> {
}
