package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogStringMap;

/**
 * ADMGenerated interface for entity com.prilavia.adm.test.unit.deprecation.xbuf.Child1. of type STRING
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChildStringMap extends IRogStringMap<Child1>{
}
