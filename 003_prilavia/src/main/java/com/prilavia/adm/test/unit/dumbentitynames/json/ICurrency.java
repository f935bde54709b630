/*
 * A marker interface with no members of its own; Currency implements it and so takes on the
 * IRogValidatable contract.
 */
package com.prilavia.adm.test.unit.dumbentitynames.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface ICurrency extends IRogValidatable
{
}
