/*
 * Names IRogStringMap specialised to Child1 as its own interface type, and declares no members of
 * its own.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@SuppressWarnings({ "all" })
public interface IChildStringMap extends com.prilavia.rog.IRogStringMap<Child1>
{
}
