/*
 * Declares a message node that carries a single Enumeration array field, using the same accessor
 * group as IMessage's enumArrayField: array setter and getter, EmptyIfNull, iterator-based set,
 * add and read, List and XIndexedList accessors, and clear. Copying is typed to the concrete
 * MessageWithEnumArrayField class.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(buildInfo = "${build.version.string}", compatLevel = "4.1.0", date = "3/6/24 10:39 PM", admVersion = "Unknown Version")
public interface IMessageWithEnumArrayField extends IRogNode, IRogMessage, IRogCopyableNode<IMessageWithEnumArrayField> {
    public void setEnumArrayField(Enumeration[] values);

    public Enumeration[] getEnumArrayField();

    public Enumeration[] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    public void setEnumArrayFieldFrom(XIterator<Enumeration> valuesItr);

    @JsonIgnore
    public void addEnumArrayField(Enumeration value);

    @JsonIgnore
    public XIterator<Enumeration> getEnumArrayFieldIterator();

    @JsonIgnore
    public void setEnumArrayFieldList(List<Enumeration> values);

    @JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList();

    public void clearEnumArrayField();

    /**
     * Narrows the inherited copy return type to MessageWithEnumArrayField; copyInto likewise needs
     * that concrete class as its target.
     */
    @Override
    public MessageWithEnumArrayField copy();

    public void copyInto(MessageWithEnumArrayField target);

}
