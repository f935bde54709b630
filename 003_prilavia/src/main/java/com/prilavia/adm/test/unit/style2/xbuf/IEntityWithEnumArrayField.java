package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(admVersion = "Unknown Version", buildInfo = "${build.version.string}", compatLevel = "4.1.0", date = "3/6/24 10:39 PM")
public interface IEntityWithEnumArrayField extends IRogNode {

    /**
     * Sets the value of the enumArrayField field.
     * @param values The new values for the enumArrayField field.
     */
    public void setEnumArrayField(Enumeration[] values);

    /**
     * Gets the enumArrayField field.
     * @return The enumArrayField field.
     */
    public Enumeration[] getEnumArrayField();

    /**
     * Gets the enumArrayField field or an empty array if null.
     * @return The enumArrayField field or an empty array if null.
     */
    public Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * Sets the value of the enumArrayField field from the iterator being passed in.
     *
     * @param values An iterator to the elements to set
     */
    @JsonIgnore
    public void setEnumArrayFieldFrom(XIterator<Enumeration> values);

    /**
     * Adds a value to the enumArrayField field.
     *
     * @param value The value to add the enumArrayField field.
     */
    @JsonIgnore
    public void addEnumArrayField(Enumeration value);

    /**
     * Gets access to the enumArrayField field.
     *
     * @return An iterator to the elements in the enumArrayField field
     */
    @JsonIgnore
    public XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Copies elements of the list into the enumArrayField field.
     *
     * @param list The list with elements to copy into the enumArrayField field.
     */
    @JsonIgnore
    public void setEnumArrayFieldList(List<Enumeration> list);

    /**
     * Gets access to the enumArrayField field.
     *
     * @return A list to the elements in the enumArrayField field
     */
    @JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList();

    /**
     * Removes all elements in the enumArrayField field.
     */
    public void clearEnumArrayField();

}
