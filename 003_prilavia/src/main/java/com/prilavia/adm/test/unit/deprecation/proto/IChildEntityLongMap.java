package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogLongMap;

/**
 * A map index interface for type: IChildEntity
 */
@Deprecated
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface IChildEntityLongMap extends IRogLongMap<ChildEntity> {

}
