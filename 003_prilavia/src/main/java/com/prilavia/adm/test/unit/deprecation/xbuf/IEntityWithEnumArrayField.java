/*
 * Declares the accessor contract for an IRogNode entity that holds one array of this package's
 * Enumeration type. The array can be replaced whole, filled from an XIterator or a java.util.List,
 * extended one item at a time, or cleared. Reads return the array, an EmptyIfNull variant, an
 * iterator or an XIndexedList. Every iterator, list and add method is @JsonIgnore, so Jackson
 * binds the field through its array accessors.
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
 * com.prilavia.adm.test.unit.deprecation.xbuf.EntityWithEnumArrayField.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IEntityWithEnumArrayField extends IRogNode {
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
