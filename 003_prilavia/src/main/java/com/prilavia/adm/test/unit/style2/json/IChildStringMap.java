/*
 * Gives the string-keyed IRogStringMap over Child1 its own named type, fixing the element type to
 * Child1.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogStringMap;

@AdmGenerated(buildInfo = "${build.version.string}",date = "3/6/24 10:39 PM",compatLevel = "4.1.0",admVersion = "Unknown Version")
public interface IChildStringMap extends IRogStringMap<Child1> 
{
}
