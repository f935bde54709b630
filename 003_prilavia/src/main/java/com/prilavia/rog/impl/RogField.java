package com.prilavia.rog.impl;

import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreField;
import com.prilavia.ods.IStoreObject;
import com.prilavia.query.impl.QueryAbstractField;
import com.prilavia.util.UtlReflection;

/**
 * The base class to all field classes in the
 * statically generated object model.
 * 
 * @param <R> the generated type
 * @param <T> the field value type
 */
public abstract class RogField<R extends RogNode, T> extends QueryAbstractField<IStoreObject, T> implements IStoreField<T> {
	private static final long serialVersionUID = 1L;

	private final long fid;

	protected RogField(long fid, String name, Class<R> type, String fieldPath, Class<T> fieldType, Class<?>[] pathSelector) {
		super(type, fieldPath, fieldType, pathSelector);
		this.fid = fid;
	}
	
	/**
	 * Gets the field id.
	 * @return the field id as a long.
	 */	 
	@Override
	public final long getFid() {
		return fid;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final T apply(IStoreObject input) {
		return getValue((R)input);
	}
	
	/**
	 * Sets the field value on the node.
	 * @param node
	 * @param value
	 */
	public abstract void setValue(R node, T value);
	
	/**
	 * Gets the field value from the node.
	 * @param node
	 * @return The value of the field on the node.
	 */
	public abstract T getValue(R node);
	
	/**
     * Appends the field value as a string to the given XString.
     *  
	 * @param node
	 * @param target
	 * @return true if appended, false otherwise.
	 */
	public boolean appendValueTo(R node, XString target) {
		T value = getValue(node);
		// Appends "null" when the value is null and the field is reported as set; returns false
		// only for a null value on a field that reports itself unset.
		if(value != null || isFieldSet(node)) {
			target.append(String.valueOf(value));
			return true;
		}
		return false;
	}	
	
	/**
	 * Checks if the field's value is set or not.
	 * @param node
	 * @return true if set or false if not.
	 */
	public boolean isFieldSet(R node) {
		return UtlReflection.getHasPropertyCheckerValue(node, fieldPath);
	}
}
