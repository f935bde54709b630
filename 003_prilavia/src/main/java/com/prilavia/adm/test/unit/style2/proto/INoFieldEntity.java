/*
 * Declares a node with no data fields of its own; besides its IRogNode and IRogLongMapElement
 * supertypes, it exposes only set, get, clear and has for a long key.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel="4.1.0",admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@SuppressWarnings("all")
public interface INoFieldEntity extends IRogNode, IRogLongMapElement
{
	void setXRogLongKey( long key);
			long getXRogLongKey();
						void clearXRogLongKey();
	boolean hasXRogLongKey();
				}
