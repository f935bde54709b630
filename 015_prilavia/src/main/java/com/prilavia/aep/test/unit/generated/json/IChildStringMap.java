/*
 * Gives a named type to an IRogStringMap of Child1 elements, declaring nothing beyond that map
 * interface.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogStringMap;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:40 PM", buildInfo="${build.version.string}")
public interface IChildStringMap extends IRogStringMap<Child1>
{

}
