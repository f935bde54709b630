/*
 * Declares a parent node that is both a container node and a root node, with ten map-valued fields
 * and one Child1 entity field.
 */
package com.prilavia.adm.test.unit.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface ICollectionTestParent extends IRogContainerNode, IRogRootNode {
    /**
     * The map fields have getters only, and no setter is declared for any of them, so callers
     * reach each map through its getter.
     */
    public ChildStringMap getStringMapField();
    
    public ChildLongMap getLongMapField();
    
    public Child1XByteMap getByteXMapField();
    
    public Child1XCharMap getCharXMapField();
    
    public Child1XShortMap getShortXMapField();
    
    public Child1XIntMap getIntXMapField();
    
    public Child1XLongMap getLongXMapField();
    
    public Child1XFloatMap getFloatXMapField();
    
    public Child1XDoubleMap getDoubleXMapField();
    
    public Child1XStringMap getStringXMapField();
    
    /**
     * Only the entity field has the full group of set, plain get, OrThrow get, default-taking get,
     * has and clear.
     */
    public void setEntityField(Child1 value);
    
    public Child1 getEntityField();
    
    public Child1 getEntityFieldOrThrow();
    
    public Child1 getEntityField(Child1 defaultValue);
    
    public boolean hasEntityField();
    
    public void clearEntityField();
    
}
