/*
 * Gives a named interface for an IRogQueue of Child1 elements and adds no members of its own, so
 * all queue behaviour comes from IRogQueue.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogQueue;

@AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:40 PM",buildInfo="${build.version.string}")
public interface IChildQueue extends IRogQueue<Child1> {
}
