/*
 * Declares, method for method, the same enum-array accessors as IEntityWithEnumArrayField, with
 * matching names, types and @JsonIgnore marks, for a separate IRogNode entity type. The two
 * interfaces share no supertype beyond IRogNode, so an implementation of one cannot stand where
 * the other is expected. Each method here also has a same-named, same-typed counterpart in
 * IChildEntityWithFieldRefs's enum array group.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogNode;

import java.util.List;

/**
 * ADMGenerated interface for entity
 * com.prilavia.adm.test.unit.deprecation.xbuf.EntityWithEnumArrayFieldWithFieldRefs.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IEntityWithEnumArrayFieldWithFieldRefs extends IRogNode {
        public void setEnumArrayField(Enumeration[] items);

        public Enumeration[] getEnumArrayField();

        public Enumeration[] getEnumArrayFieldEmptyIfNull();

        @JsonIgnore
        public void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);

        @JsonIgnore
        public void addEnumArrayField(Enumeration item);

        @JsonIgnore
        public XIterator<Enumeration> getEnumArrayFieldIterator();

        @JsonIgnore
        public void setEnumArrayFieldList(List<Enumeration> items);

        @JsonIgnore
        public XIndexedList<Enumeration> getEnumArrayFieldList();

        public void clearEnumArrayField();
}
