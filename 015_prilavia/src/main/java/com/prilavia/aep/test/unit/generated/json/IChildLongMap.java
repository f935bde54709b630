/*
 * Gives a named type to an IRogLongMap of Child4 elements, adding no members of its own.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogLongMap;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:40 PM", buildInfo="${build.version.string}")
public interface IChildLongMap extends IRogLongMap<Child4>
{

}
