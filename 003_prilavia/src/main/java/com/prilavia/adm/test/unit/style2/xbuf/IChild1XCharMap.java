/*
 * Binds IRogCharMap's type parameter to Child1 and declares no methods, giving that map type a
 * name of its own.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCharMap;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChild1XCharMap extends IRogCharMap<Child1> {
}
