/*
 * Repeats the single enum-array-field contract of IMessageWithEnumArrayField, but every field
 * accessor here is @Deprecated while the interface itself, copy and copyInto are not. Compiler
 * warnings therefore arise only where a caller touches the field, not where it names the type or
 * copies a message, and copy and copyInto are typed to MessageWithEnumArrayFieldRef.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IMessageWithEnumArrayFieldRef extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage, com.prilavia.rog.IRogCopyableNode<IMessageWithEnumArrayFieldRef>
{
    @Deprecated
    void setEnumArrayField(Enumeration[] values);
    @Deprecated
    Enumeration[] getEnumArrayField();

    @Deprecated
    Enumeration[] getEnumArrayFieldEmptyIfNull();
	
	@Deprecated
	@JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> values);
    @Deprecated
    @JsonIgnore
    void addEnumArrayField(Enumeration value);
    @Deprecated
    @JsonIgnore
	com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
    /**
     * A java.util.List goes in here, while getEnumArrayFieldList returns an XIndexedList.
     */
    @Deprecated
    @JsonIgnore
	void setEnumArrayFieldList(List<Enumeration> values);
    @Deprecated
    @JsonIgnore
	com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();

    @Deprecated
    void clearEnumArrayField();
    
    MessageWithEnumArrayFieldRef copy();
    void copyInto(MessageWithEnumArrayFieldRef target);
    
}
