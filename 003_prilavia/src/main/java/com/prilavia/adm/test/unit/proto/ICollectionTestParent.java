/*
 * Declares a root container node that exposes ten map-typed fields, each returned as its own
 * concrete map class, plus a single Child1 entity field. The maps can only be obtained through
 * getters, so this interface offers no way to replace a map field. Only the entity field has set,
 * clear, presence and default-taking members.
 */
package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface ICollectionTestParent extends com.prilavia.rog.IRogContainerNode, com.prilavia.rog.IRogRootNode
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

    void setEntityField(Child1 value);

    Child1 getEntityField();

    Child1 getEntityFieldOrThrow();

    Child1 getEntityField(Child1 defaultValue);

    boolean hasEntityField();

    void clearEntityField();

} // ICollectionTestParent
