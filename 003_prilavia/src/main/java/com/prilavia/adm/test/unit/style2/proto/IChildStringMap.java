/*
 * Names IRogStringMap specialized to Child1 values as an interface type of its own, with no
 * further members.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogStringMap;

@AdmGenerated(admVersion="Unknown Version", compatLevel="4.1.0", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface IChildStringMap extends IRogStringMap<Child1> {
}
