/*
 * Declares, method for method, the same enumeration array accessors as IEntityWithEnumArrayField,
 * but as a separate interface, so neither type can stand in for the other.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@SuppressWarnings({ "all" })
public interface IEntityWithEnumArrayFieldWithFieldRefs extends com.prilavia.rog.IRogNode
{

    void setEnumArrayField(Enumeration[] value);

     Enumeration [] getEnumArrayField();

     Enumeration [] getEnumArrayFieldEmptyIfNull();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> source);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addEnumArrayField(Enumeration value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();

    // The setter's parameter is a plain java.util.List while the getter's return type is
    // XIndexedList; both are hidden from Jackson.
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldList(java.util.List<Enumeration> list);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();

    void clearEnumArrayField();
}
