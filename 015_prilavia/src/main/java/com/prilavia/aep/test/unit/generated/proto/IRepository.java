package com.prilavia.aep.test.unit.generated.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogContainerNode;

/**
 * Generated container interface combining a fixed-length int field, a variable-length string field
 * with the same XString access family as message string fields, an optional Child1 entity field,
 * and three collection fields. The queue and map fields have getters only, with no setter or clear
 * method, so callers modify the returned collection objects in place rather than replacing them.
 * The varlenField unsafe getter returns live backing storage that may change under the caller and
 * must not be cached. Calling clearVarlenField is the cheaper way to empty the string rather than
 * setting null or an empty value.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
public interface IRepository extends IRogContainerNode {
	/**
	 * Sets fixlenField to the supplied value	 */
	void setFixlenField(int value);

	/**
	 * Gets fixlenField's value	 */
	int getFixlenField();

	/**
	 * Clears fixlenField	 */
	void clearFixlenField();

	/**
	 * Checks if fixlenField is set	 */
	boolean hasFixlenField();

	/**
	 * Sets varlenField to the supplied value	 * If setting the field to a null/empty string, improve performance by calling clearVarlenField() instead of setVarlenField()
	 */
	void setVarlenField(String value);

	/**
	 * Gets varlenField's value	 */
	String getVarlenField();

	/**
	 * Sets varlenField to the supplied value	 */
	@JsonIgnore
	void lendVarlenField(XString value);

	/**
	 * Sets varlenField to the supplied value	 */
	@JsonIgnore
	void setVarlenFieldFrom(long between1AndMaximumAllowedVarlenFieldLength);

	/**
	 * Returns a copy of varlenField's value unidoded to the given XString factory	 */
	@JsonIgnore
	<T extends XString> T getVarlenFieldTo(XString.Factory<T> factory);

	/**
	 * Sets varlenField to the supplied value	 */
	@JsonIgnore
	void setVarlenFieldFrom(XString value);

	/**
	 * Copies varlenField's value unicoded into the given target	 */
	@JsonIgnore
	void getVarlenFieldTo(XString target);

	/**
	 * Returns varlenField's value directly (without copying)	 * RECOMMENDATION: Other than embedding in your own XString, calling this method should be avoided. 
	 * All use cases of this method would benefit from thinking twice about why it is being called, 
	 * since it defeats the purpose of using XStrings by returning a String. Getting a String from the value returned by this method,
	 * would not be cheap (as String requires de-unicding the given string, allocation of one/two byte arrays and frequent String 
	 * allocations).
	 * 
	 * Common valid use cases would be to compare/append the string to another string, getting a String from it implicitly via a toString() call etc etc.
	 * <b>WARNING</b>: The object returned by this method is highly volatile. The returned {@link XString} should be used with care as its contents may change in a number of events such as:
	 * 
	 * <ul>
	 * <li> Message copy-on-write completes, causing this message to wrap around a read only copy.
	 * <li> This message gets copied from (more precisely the copy source).
	 * <li> This message is sent out.
	 * <li> This message is copied to (The copy happens to be the destination is this message).
	 * <li> This message has its content backing changed (For instance setString(...), ByteBuf setting etc).
	 * </ul>
	 *      
	 * For String fields which are expected to be immutable (i.e. field is not patched, in a store, being indexed or used as a map key), 
	 * use getVarlenField() instead.
	 * If this method must be called, the resulting XString should not be cached. 
	 * </b>
	 */
	@JsonIgnore
	XString getVarlenFieldUnsafe();

	/**
	 * Removes varlenField	 */
	void clearVarlenField();

	/**
	 * Checks if varlenField is set	 */
	boolean hasVarlenField();

	/**
	 * Sets entityField to the supplied value	 */
	void setEntityField(Child1 value);

	/**
	 * Gets entityField	 */
	Child1 getEntityField();

	/**
	 * Checks if entityField is set	 */
	boolean hasEntityField();

	/**
	 * Removes entityField	 */
	void clearEntityField();

	/**
	 * Gets queueField	 */
	ChildQueue getQueueField();

	/**
	 * Gets stringMapField	 */
	ChildStringMap getStringMapField();

	/**
	 * Gets longMapField	 */
	ChildLongMap getLongMapField();
}
