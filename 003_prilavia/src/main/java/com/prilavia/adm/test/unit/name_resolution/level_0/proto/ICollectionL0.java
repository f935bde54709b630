/*
 * Declares a string-keyed map whose values are EntityL2 entries from the level_2 package; it adds
 * nothing to IRogStringMap beyond fixing that value type.
 */
package com.prilavia.adm.test.unit.name_resolution.level_0.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.adm.test.unit.name_resolution.level_2.proto.EntityL2;
import com.prilavia.rog.IRogStringMap;

@AdmGenerated(
        admVersion = "Unknown Version",
        compatLevel = "4.1.0",
        date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}")
public interface ICollectionL0 extends IRogStringMap<EntityL2>
{
}
