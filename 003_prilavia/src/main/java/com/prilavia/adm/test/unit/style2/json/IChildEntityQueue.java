/*
 * Binds the IRogQueue contract to ChildEntity elements, adding no methods of its own to the
 * inherited ones.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChildEntityQueue extends com.prilavia.rog.IRogQueue<ChildEntity> {

}
