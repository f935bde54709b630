/*
 * Fixes IRogQueue's type argument to Child1 and declares no members, so all its methods come from
 * IRogQueue.
 */
package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogQueue;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChildQueue extends IRogQueue<Child1> {
   // methods inherited from IRogQueue
}
