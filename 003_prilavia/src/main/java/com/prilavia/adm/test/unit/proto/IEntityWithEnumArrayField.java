/*
 * Declares a node holding one Enumeration array field. The field can be read and written as an
 * array, as a java.util.List, through an XIterator, or one element at a time. It has a clear
 * member but no has member.
 */
package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IEntityWithEnumArrayField extends com.prilavia.rog.IRogNode
{

    void setEnumArrayField(Enumeration[] value);

    Enumeration[] getEnumArrayField();

    Enumeration[] getEnumArrayFieldEmptyIfNull();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> source);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addEnumArrayField(Enumeration value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldList(java.util.List<Enumeration> list);

    /**
     * The setter takes a plain java.util.List while this getter is typed XIndexedList, so writing
     * a list and reading it back does not preserve its static type.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();

    void clearEnumArrayField();

} // IEntityWithEnumArrayField
