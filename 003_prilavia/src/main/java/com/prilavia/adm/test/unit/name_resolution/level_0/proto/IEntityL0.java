/*
 * Declares a container node exposing one accessor for a collection type from the level_2 package.
 */
package com.prilavia.adm.test.unit.name_resolution.level_0.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.adm.test.unit.name_resolution.level_2.proto.CollectionL2;
import com.prilavia.rog.IRogContainerNode;

@AdmGenerated(
        admVersion = "Unknown Version",
        compatLevel = "4.1.0",
        date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}")
public interface IEntityL0 extends IRogContainerNode
{
    /**
     * The single-type import of CollectionL2 takes precedence over any same-named type in this
     * package.
     */
    CollectionL2 getL2Collection();

}
