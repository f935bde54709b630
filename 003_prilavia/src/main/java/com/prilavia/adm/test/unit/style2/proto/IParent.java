/*
 * Declares a root container node with an int field, a string field that also has XString read and
 * write forms, a Child1 entity field, and getters for ChildQueue, ChildStringMap, ChildLongMap and
 * NoFieldLongMap fields. The scalar fields follow the set, get, OrThrow, fallback, clear and has
 * pattern, while each collection is reached only through its getter.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

@AdmGenerated(compatLevel="4.1.0",admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@SuppressWarnings("all")
public interface IParent extends IRogContainerNode, IRogRootNode
{

					
	void setFixlenField(int value);
			int getFixlenField();
	int getFixlenFieldOrThrow();
			int getFixlenField(int defaultValue);
									
	void clearFixlenField();
	boolean hasFixlenField();
			
					
			
	/**
	 * Writes accept a String, an XString or a long, and reads can build a result through a
	 * factory, fill a given target or return an XString from the Unsafe forms.
	 */
	void setVarlenField(String value); 
	
	String getVarlenField();
			@JsonIgnore void lendVarlenField(XString value);
										@JsonIgnore void setVarlenFieldFrom(long value);
		@JsonIgnore <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory);
			@JsonIgnore void setVarlenFieldFrom(XString value);
	@JsonIgnore void getVarlenFieldTo(XString target); 
	@JsonIgnore XString getVarlenFieldUnsafe(); 
	
	String getVarlenFieldOrThrow();
				@JsonIgnore<T extends XString> T getVarlenFieldToOrThrow(XString.Factory<T> factory);
					@JsonIgnore void getVarlenFieldToOrThrow(XString target);
	@JsonIgnore XString getVarlenFieldUnsafeOrThrow();
	
	String getVarlenField(String defaultValue);
			@JsonIgnore <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory, T defaultValue);
			@JsonIgnore void getVarlenFieldTo(XString target, XString defaultValue);
	@JsonIgnore XString getVarlenFieldUnsafe(XString defaultValue);
														
	void clearVarlenField();
	boolean hasVarlenField();
										
						
		/**
		 * The entity field has plain set, get, OrThrow, fallback, has and clear methods only, with
		 * no lend, take or getTo forms.
		 */
		void setEntityField(Child1 value);
				Child1 getEntityField();
				Child1 getEntityFieldOrThrow();
			Child1 getEntityField(Child1 defaultValue);
							
		boolean hasEntityField();
					void clearEntityField();
							
		
							/**
							 * The collection fields declare no setter or clear, so the interface
							 * offers no way to replace one; a caller works with the object the
							 * getter returns.
							 */
							ChildQueue getQueueField();
								
										ChildStringMap getStringMapField();
								
										ChildLongMap getLongMapField();
								
										NoFieldLongMap getNoFieldLongMap();
								
			
}
