package com.prilavia.adm.test.unit.name_resolution.level_2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogStringMap;

/**
 * Application data model (v4.1.0) CollectionL2 type.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface ICollectionL2 extends IRogStringMap<EntityL2>
{
}
