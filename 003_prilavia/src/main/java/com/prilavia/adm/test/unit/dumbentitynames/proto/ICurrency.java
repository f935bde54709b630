/*
 * Makes the Currency entity type validatable by extending IRogValidatable, and adds no members of
 * its own.
 */
package com.prilavia.adm.test.unit.dumbentitynames.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface ICurrency extends com.prilavia.rog.IRogValidatable {
}
