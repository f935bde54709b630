/*
 * Declares a root container node with a fixed-length int field, a variable-length String field and
 * a Child1 entity field, each with set, get, OrThrow, nullValue-taking get, clear and has. The
 * string field adds XString forms, all hidden from Jackson with @JsonIgnore. A queue and two map
 * collections are reachable only through getters.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

@AdmGenerated(
	compatLevel = "4.1.0",
	admVersion = "Unknown Version",
	date = "3/6/24 10:39 PM",
	buildInfo = "${build.version.string}"
)
public interface IParent extends IRogContainerNode, IRogRootNode{
	void setFixlenField(int value);
	int getFixlenField();
	int getFixlenFieldOrThrow();
	int getFixlenField(int nullValue);

	void clearFixlenField();

	boolean hasFixlenField();

    void setVarlenField(String value);
	String getVarlenField();
	@JsonIgnore()
	void lendVarlenField(com.prilavia.lang.XString value);
	@JsonIgnore()
	void setVarlenFieldFrom(long address);
	@JsonIgnore()
	<T extends com.prilavia.lang.XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> factory);
	@JsonIgnore()
	void setVarlenFieldFrom(com.prilavia.lang.XString value);
	@JsonIgnore()
	void getVarlenFieldTo(com.prilavia.lang.XString value);
	@JsonIgnore()
	com.prilavia.lang.XString getVarlenFieldUnsafe();
	String getVarlenFieldOrThrow();
	@JsonIgnore()
	<T extends com.prilavia.lang.XString> T getVarlenFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
	@JsonIgnore()
	void getVarlenFieldToOrThrow(com.prilavia.lang.XString value);
	@JsonIgnore()
	com.prilavia.lang.XString getVarlenFieldUnsafeOrThrow();
	String getVarlenField(String nullValue);
	@JsonIgnore()
	<T extends com.prilavia.lang.XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> factory, T nullValue);
	@JsonIgnore()
	void getVarlenFieldTo(com.prilavia.lang.XString value, com.prilavia.lang.XString nullValue);
	@JsonIgnore()
	com.prilavia.lang.XString getVarlenFieldUnsafe(com.prilavia.lang.XString nullValue);

	void clearVarlenField();

	boolean hasVarlenField();

    /**
     * Unlike the Child2 field of IMessageWithFieldRefs, this entity field has no lend, take or
     * getTo forms.
     */
    void setEntityField(Child1 value);
	Child1 getEntityField();
	Child1 getEntityFieldOrThrow();
	Child1 getEntityField(Child1 nullValue);
	boolean hasEntityField();

	void clearEntityField();


	/**
	 * No setter or clear is declared for the queue or map fields; of these three getters, only the
	 * queue getter is deprecated.
	 */
	@Deprecated()
	ChildQueue getQueueField();

	ChildStringMap getStringMapField();

	ChildLongMap getLongMapField();
}
