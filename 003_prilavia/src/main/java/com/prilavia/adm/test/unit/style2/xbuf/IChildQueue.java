/*
 * Binds IRogQueue to Child1 elements as a named type with no members of its own, the Child1
 * counterpart of IChildEntityQueue.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogQueue;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChildQueue extends IRogQueue<Child1> {
}
