/*
 * Declares a root container node that holds ten map fields and one Child1 entity field. The maps
 * are exposed only through getters that return concrete map classes, so through this interface a
 * caller can change a map's contents but cannot swap the map itself.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

@AdmGenerated(compatLevel="4.1.0",buildInfo = "${build.version.string}", date = "3/6/24 10:39 PM", admVersion="Unknown Version")
public interface ICollectionTestParent extends IRogContainerNode, IRogRootNode{
	ChildStringMap getStringMapField();

	ChildLongMap getLongMapField();

	Child1XByteMap getByteXMapField();

	Child1XCharMap getCharXMapField();

	Child1XShortMap getShortXMapField();

	Child1XIntMap getIntXMapField();

	Child1XLongMap getLongXMapField();

	Child1XFloatMap getFloatXMapField();

	Child1XDoubleMap getDoubleXMapField();

	Child1XStringMap getStringXMapField();

	/**
	 * Only the entity field has the full optional-value set of accessors: set, plain get, OrThrow
	 * get, get with a fallback, has and clear.
	 */
	void setEntityField(final Child1 value);
	Child1 getEntityField();
	Child1 getEntityFieldOrThrow();
	Child1 getEntityField(final Child1 defaultValue);
	boolean hasEntityField();
	void clearEntityField();
}
