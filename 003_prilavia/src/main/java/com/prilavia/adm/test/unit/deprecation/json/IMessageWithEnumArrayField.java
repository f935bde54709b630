/*
 * Declares a message contract with a single enumeration-array field, using the same array
 * accessors as the enum array on IMessage: whole-array, empty-if-null, iterator, single add, List
 * and clear. Here neither the interface nor any of its members is marked Deprecated.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated (compatLevel = "4.1.0", admVersion = "Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface IMessageWithEnumArrayField extends IRogNode, IRogMessage, IRogCopyableNode<IMessageWithEnumArrayField> {

    public void setEnumArrayField(Enumeration[] value);

    public Enumeration[] getEnumArrayField();

    public Enumeration[] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    public void setEnumArrayFieldFrom(XIterator<Enumeration> values);

    @JsonIgnore
    public void addEnumArrayField(Enumeration value);

    @JsonIgnore
    public XIterator<Enumeration> getEnumArrayFieldIterator();

    @JsonIgnore
    public void setEnumArrayFieldList(List<Enumeration> values);

    @JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList();
    public void clearEnumArrayField();

    // As on IMessage, copy returns the concrete MessageWithEnumArrayField type, and copyInto fills
    // a caller-supplied instance of it.
    public MessageWithEnumArrayField copy();
    public void copyInto(MessageWithEnumArrayField target);
}
