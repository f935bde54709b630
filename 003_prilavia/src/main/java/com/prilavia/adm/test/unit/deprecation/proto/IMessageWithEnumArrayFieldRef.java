/*
 * Declares the same enum-array field contract as IMessageWithEnumArrayField, except that every
 * field accessor is marked @Deprecated while the interface itself is not. References to the type
 * therefore compile without warnings, but each call to a field accessor draws one.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IMessageWithEnumArrayFieldRef extends IRogNode, IRogMessage, IRogCopyableNode<IMessageWithEnumArrayFieldRef> {

	@Deprecated
	void setEnumArrayField(Enumeration[] values);

	@Deprecated
	Enumeration[] getEnumArrayField();

	@Deprecated
	Enumeration[] getEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	@Deprecated
	void setEnumArrayFieldFrom(XIterator<Enumeration> values);

	@JsonIgnore
	@Deprecated
	void addEnumArrayField(Enumeration value);

	@JsonIgnore
	@Deprecated
	XIterator<Enumeration> getEnumArrayFieldIterator();

	@JsonIgnore
	@Deprecated
	void setEnumArrayFieldList(List<Enumeration> values);

	@JsonIgnore
	@Deprecated
	XIndexedList<Enumeration> getEnumArrayFieldList();

	@Deprecated
	void clearEnumArrayField();

    /**
     * The narrowed return type lets callers copy without casting to MessageWithEnumArrayFieldRef.
     */
    @Override
    MessageWithEnumArrayFieldRef copy();

    void copyInto(MessageWithEnumArrayFieldRef copy);
}
