/*
 * Fixes IRogQueue's type argument to ChildEntity; it declares no members, so its methods all come
 * from IRogQueue.
 */
package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogQueue;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChildEntityQueue extends IRogQueue<ChildEntity> {
   // methods inherited from IRogQueue
}
