/*
 * Declares a message whose single field is an Enumeration array, with the same accessor group as
 * the enumeration array in IMessage: array, iterator and List-based set and get, single-element
 * add, an EmptyIfNull getter and clear.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(compatLevel="4.1.0",admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@SuppressWarnings("all")
public interface IMessageWithEnumArrayField extends IRogNode, IRogMessage, IRogCopyableNode<IMessageWithEnumArrayField>
{

					
			
	void setEnumArrayField(Enumeration[] values);
			@JsonIgnore void setEnumArrayFieldFrom(XIterator<Enumeration> value);
			
				@JsonIgnore void addEnumArrayField(Enumeration value);
		
				@JsonIgnore XIterator<Enumeration> getEnumArrayFieldIterator();
							
		Enumeration[] getEnumArrayField();
		Enumeration[] getEnumArrayFieldEmptyIfNull();
	
								@JsonIgnore void setEnumArrayFieldList(List<Enumeration> value);
						@JsonIgnore XIndexedList<Enumeration> getEnumArrayFieldList();
		
	void clearEnumArrayField();
															


	/**
	 * copy and copyInto are redeclared with the concrete MessageWithEnumArrayField type, while the
	 * supertype IRogCopyableNode is parameterized with this interface.
	 */
	MessageWithEnumArrayField copy();
	
	void copyInto(MessageWithEnumArrayField target);
}
