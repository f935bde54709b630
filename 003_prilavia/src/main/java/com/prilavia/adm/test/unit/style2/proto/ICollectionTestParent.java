/*
 * Declares a node that is both a container and a root. It exposes ten map-valued fields and one
 * Child1 entity field. Each map has only a getter, so this interface gives callers no way to
 * replace a map object, only to obtain it. The entity field has the full group of set, get,
 * OrThrow, default, has and clear methods.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

@AdmGenerated(admVersion="Unknown Version", compatLevel="4.1.0", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface ICollectionTestParent extends IRogContainerNode, IRogRootNode {
	//
	// stringMapField accessors
	//
	public ChildStringMap getStringMapField();
	//
	// longMapField accessors
	//
	public ChildLongMap getLongMapField();
	//
	// byteXMapField accessors
	//
	public Child1XByteMap getByteXMapField();
	//
	// charXMapField accessors
	//
	public Child1XCharMap getCharXMapField();
	//
	// shortXMapField accessors
	//
	public Child1XShortMap getShortXMapField();
	//
	// intXMapField accessors
	//
	public Child1XIntMap getIntXMapField();
	//
	// longXMapField accessors
	//
	public Child1XLongMap getLongXMapField();
	//
	// floatXMapField accessors
	//
	public Child1XFloatMap getFloatXMapField();
	//
	// doubleXMapField accessors
	//
	public Child1XDoubleMap getDoubleXMapField();
	//
	// stringXMapField accessors
	//
	public Child1XStringMap getStringXMapField();
	//
	// entityField accessors
	//
	public void setEntityField(Child1 value);

	public Child1 getEntityField();

	public Child1 getEntityFieldOrThrow();

	/**
	 * This overload takes a fallback Child1 and shares its name with the no-argument getter, so
	 * the argument alone selects it.
	 */
	public Child1 getEntityField(Child1 defValue);

	public boolean hasEntityField();

	public void clearEntityField();

}
