/*
 * Names the IRogLongMap whose elements are NoFieldEntity, declaring no methods of its own beyond
 * that type binding.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogLongMap;

@AdmGenerated(compatLevel="4.1.0",admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@SuppressWarnings("all")
public interface INoFieldLongMap extends IRogLongMap<NoFieldEntity>
{

    
}
