/*
 * Names IRogQueue specialised to Child1 as a deprecated interface, so the compiler warns where
 * other code refers to it.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@Deprecated
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@SuppressWarnings({ "all" })
public interface IChildQueue extends com.prilavia.rog.IRogQueue<Child1>
{
}
