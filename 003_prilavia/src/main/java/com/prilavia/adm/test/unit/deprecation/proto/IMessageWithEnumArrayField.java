/*
 * Declares a message type with a single enum-array field, using the same array accessor shape as
 * in IMessage but with no @Deprecated markings. Only the two List-typed members and the From, add
 * and iterator members carry @JsonIgnore, so Jackson binds the plain array accessors.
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
public interface IMessageWithEnumArrayField extends IRogNode, IRogMessage, IRogCopyableNode<IMessageWithEnumArrayField> {

	void setEnumArrayField(Enumeration[] values);

	Enumeration[] getEnumArrayField();

	Enumeration[] getEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	void setEnumArrayFieldFrom(XIterator<Enumeration> values);

	@JsonIgnore
	void addEnumArrayField(Enumeration value);

	@JsonIgnore
	XIterator<Enumeration> getEnumArrayFieldIterator();

	@JsonIgnore
	void setEnumArrayFieldList(List<Enumeration> values);

	@JsonIgnore
	XIndexedList<Enumeration> getEnumArrayFieldList();

	void clearEnumArrayField();

    /**
     * The narrowed return type lets callers copy without casting to MessageWithEnumArrayField.
     */
    @Override
    MessageWithEnumArrayField copy();

    void copyInto(MessageWithEnumArrayField copy);
}
