/*
 * Declares a root container node with ten map-typed fields and one Child1 entity field. The map
 * fields are reachable only through getters, since no setters are declared for them. The entity
 * field has a full set of accessors.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

@AdmGenerated(buildInfo = "${build.version.string}",date = "3/6/24 10:39 PM",compatLevel = "4.1.0",admVersion = "Unknown Version")
public interface ICollectionTestParent extends IRogContainerNode, IRogRootNode
{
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
	 * The entity field is the one member callers can replace, clear or test for presence. Beside
	 * the plain getter it has a defaulting getter and an OrThrow getter.
	 */
	void setEntityField(com.prilavia.adm.test.unit.style2.json.Child1 value);
	
	com.prilavia.adm.test.unit.style2.json.Child1 getEntityField();
	
	com.prilavia.adm.test.unit.style2.json.Child1 getEntityFieldOrThrow();
	
	com.prilavia.adm.test.unit.style2.json.Child1 getEntityField(com.prilavia.adm.test.unit.style2.json.Child1 defaultValue);
	
	boolean hasEntityField();
	
	void clearEntityField();
}
