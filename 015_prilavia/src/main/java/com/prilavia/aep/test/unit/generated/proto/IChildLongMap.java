/*
 * Gives a named interface for an IRogLongMap whose values are Child4 and adds no members of its
 * own, so all map behaviour comes from IRogLongMap.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogLongMap;

@AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:40 PM",buildInfo="${build.version.string}")
public interface IChildLongMap extends IRogLongMap<Child4> {
}
