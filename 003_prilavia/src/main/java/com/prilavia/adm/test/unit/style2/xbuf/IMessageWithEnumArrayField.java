/*
 * Declares a message node holding a single Enumeration array field, with the same array,
 * XIterator, add, List and XIndexedList accessors as the enumeration array in IMessage. The
 * iterator and list forms carry @JsonIgnore, which leaves the array setter and getters visible to
 * Jackson.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IMessageWithEnumArrayField extends IRogNode, IRogMessage, IRogCopyableNode<IMessageWithEnumArrayField> {
    void setEnumArrayField(Enumeration[] values);

    Enumeration[] getEnumArrayField();

    Enumeration[] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore()
    void setEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> values);

    @JsonIgnore()
    void addEnumArrayField(Enumeration value);

    @JsonIgnore()
    XIterator<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> getEnumArrayFieldIterator();

    @JsonIgnore()
    void setEnumArrayFieldList(List<Enumeration> values);

    @JsonIgnore()
    XIndexedList<Enumeration> getEnumArrayFieldList();

    void clearEnumArrayField();

    /**
     * copy returns, and copyInto accepts, the concrete MessageWithEnumArrayField class, so
     * copyInto needs that class as its target.
     */
    com.prilavia.adm.test.unit.style2.xbuf.MessageWithEnumArrayField copy();

    void copyInto(com.prilavia.adm.test.unit.style2.xbuf.MessageWithEnumArrayField target);
}
