package com.prilavia.adm.test.unit.json;

/**
 * The queue interface.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChildQueue extends com.prilavia.rog.IRogQueue<Child1>{

}
