/*
 * Declares a second root container node with the same fixlenField and varlenField accessor groups
 * as IParent. It differs in using ChildEntity as the entity type and ChildEntityQueue,
 * ChildEntityStringMap and ChildEntityLongMap collections, and it has no NoFieldLongMap getter.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

@AdmGenerated(compatLevel="4.1.0",admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@SuppressWarnings("all")
public interface IParent2 extends IRogContainerNode, IRogRootNode
{

					
	/**
	 * The int field has the usual set, get, OrThrow, fallback, clear and has methods; its
	 * primitive getter cannot return null, so hasFixlenField is the declared way to detect an
	 * unset value.
	 */
	void setFixlenField(int value);
			int getFixlenField();
	int getFixlenFieldOrThrow();
			int getFixlenField(int defaultValue);
									
	void clearFixlenField();
	boolean hasFixlenField();
			
					
			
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
	
	/**
	 * Fallback overloads exist for each read style, so a caller can avoid the OrThrow forms when
	 * the field may be unset.
	 */
	String getVarlenField(String defaultValue);
			@JsonIgnore <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory, T defaultValue);
			@JsonIgnore void getVarlenFieldTo(XString target, XString defaultValue);
	@JsonIgnore XString getVarlenFieldUnsafe(XString defaultValue);
														
	void clearVarlenField();
	boolean hasVarlenField();
										
						
		void setEntityField(ChildEntity value);
				ChildEntity getEntityField();
				ChildEntity getEntityFieldOrThrow();
			ChildEntity getEntityField(ChildEntity defaultValue);
							
		boolean hasEntityField();
					void clearEntityField();
							
		
							/**
							 * As in IParent, the collections are exposed by getter only, with no
							 * setter or clear, so they cannot be replaced through this interface.
							 */
							ChildEntityQueue getQueueField();
								
										ChildEntityStringMap getStringMapField();
								
										ChildEntityLongMap getLongMapField();
								
			
}
