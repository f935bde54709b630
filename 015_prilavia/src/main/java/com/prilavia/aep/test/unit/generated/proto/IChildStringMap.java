/*
 * Gives a named interface for an IRogStringMap whose values are Child1 and adds no members of its
 * own, so all map behaviour comes from IRogStringMap.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogStringMap;

@AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:40 PM",buildInfo="${build.version.string}")
public interface IChildStringMap extends IRogStringMap<Child1> {
}
