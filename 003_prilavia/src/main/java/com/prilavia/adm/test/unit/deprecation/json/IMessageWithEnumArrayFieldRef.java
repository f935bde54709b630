/*
 * Declares a message with one enumeration-array field, exposed through the usual array, iterator,
 * List and clear accessors. Every field accessor is marked Deprecated but the interface is not, so
 * naming the type compiles without a warning while each call to a field accessor draws one.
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
public interface IMessageWithEnumArrayFieldRef extends IRogNode, IRogMessage, IRogCopyableNode<IMessageWithEnumArrayFieldRef> {

    @Deprecated
    public void setEnumArrayField(Enumeration[] value);

    @Deprecated
    public Enumeration[] getEnumArrayField();

    @Deprecated    public Enumeration[] getEnumArrayFieldEmptyIfNull();

    @Deprecated    @JsonIgnore
    public void setEnumArrayFieldFrom(XIterator<Enumeration> values);

    @Deprecated    @JsonIgnore
    public void addEnumArrayField(Enumeration value);

    @Deprecated    @JsonIgnore
    public XIterator<Enumeration> getEnumArrayFieldIterator();

    @Deprecated    @JsonIgnore
    public void setEnumArrayFieldList(List<Enumeration> values);

    @Deprecated    @JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList();
    @Deprecated    public void clearEnumArrayField();

    // copy and copyInto are the only members without Deprecated. Copying a
    // MessageWithEnumArrayFieldRef therefore raises no warning, even though reading or writing its
    // field does.
    public MessageWithEnumArrayFieldRef copy();
    public void copyInto(MessageWithEnumArrayFieldRef target);
}
