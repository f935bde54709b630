/*
 * Fixes the generic rog int-keyed map to Child1 values, declaring no members of its own.
 */
package com.prilavia.adm.test.unit.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogIntMap;

@AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo = "${build.version.string}")
public interface IChild1XIntMap extends IRogIntMap<Child1> {
}
