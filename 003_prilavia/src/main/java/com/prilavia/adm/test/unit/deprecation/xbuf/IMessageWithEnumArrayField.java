/*
 * Declares the accessor contract for a message with one enum array field: set, get, EmptyIfNull,
 * setFrom, add, iterator, List forms and clear, shaped like the enum array group of IMessage but
 * with no @Deprecated markers. The @JsonIgnore methods stay out of Jackson property detection, and
 * copy and copyInto are typed to the concrete MessageWithEnumArrayField.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IMessageWithEnumArrayField extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage, com.prilavia.rog.IRogCopyableNode<IMessageWithEnumArrayField>
{
    void setEnumArrayField(Enumeration[] values);
    Enumeration[] getEnumArrayField();

    Enumeration[] getEnumArrayFieldEmptyIfNull();
	
	@JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> values);
    @JsonIgnore
    void addEnumArrayField(Enumeration value);
    @JsonIgnore
	com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
    @JsonIgnore
	void setEnumArrayFieldList(List<Enumeration> values);
    @JsonIgnore
	com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();

    void clearEnumArrayField();
    
    MessageWithEnumArrayField copy();
    void copyInto(MessageWithEnumArrayField target);
    
}
