/*
 * Fixes the element type of IRogIntMap to Child1 under its own name, and declares no members of
 * its own.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogIntMap;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface IChild1XIntMap extends IRogIntMap<Child1> {
}
