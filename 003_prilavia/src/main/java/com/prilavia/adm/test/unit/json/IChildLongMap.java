package com.prilavia.adm.test.unit.json;

/**
 * The long map interface.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChildLongMap extends com.prilavia.rog.IRogLongMap<Child1>{

}
