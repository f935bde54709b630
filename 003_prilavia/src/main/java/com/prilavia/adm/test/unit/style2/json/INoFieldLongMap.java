/*
 * Gives the IRogLongMap type a fixed element type, NoFieldEntity, and declares no members of its
 * own.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogLongMap;

/**
 * The body is empty, so every operation on this type comes from IRogLongMap.
 */
@AdmGenerated(admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}", compatLevel = "4.1.0")
public interface INoFieldLongMap extends IRogLongMap<NoFieldEntity> {

}
