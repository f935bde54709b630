/*
 * Declares the accessors of a container node holding an int field, a string field with String and
 * XString forms, a Child1 entity, and three collection fields. The scalar and entity fields can be
 * set, cleared and queried for presence. The queue and the two maps have only getters, so this
 * interface never replaces them.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogContainerNode;

@AdmGenerated(
	compatLevel="4.1.0", 
	admVersion="Unknown Version", 
	date="3/6/24 10:40 PM", 
	buildInfo="${build.version.string}"
)
public interface IRepository extends IRogContainerNode {
	void setFixlenField(int value); 
	int getFixlenField();
	
	void clearFixlenField();
	boolean hasFixlenField();

	void setVarlenField(String value); 
	String getVarlenField();
	
	/**
	 * Like other generated string fields, these XString and address variants are kept out of
	 * Jackson mapping, leaving the String pair as the JSON property.
	 */
	@JsonIgnore
	void lendVarlenField(XString value);
	@JsonIgnore
	void setVarlenFieldFrom(long address);
	@JsonIgnore
	<T extends XString> T getVarlenFieldTo(XString.Factory<T> factory);
	@JsonIgnore
	void setVarlenFieldFrom(XString value);
	@JsonIgnore
	void getVarlenFieldTo(XString target);
	@JsonIgnore
	XString getVarlenFieldUnsafe();
	void clearVarlenField();
	boolean hasVarlenField();

	void setEntityField(Child1 value); 
	Child1 getEntityField();
	
	boolean hasEntityField();
	void clearEntityField();

	ChildQueue getQueueField();
	
	ChildStringMap getStringMapField();
	
	ChildLongMap getLongMapField();
	
}
