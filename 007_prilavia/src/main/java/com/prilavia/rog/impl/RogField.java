/*
 * Binds a field id and a field path to typed get and set operations on a node type, so a query can
 * read a node's value through apply. appendValueTo writes String.valueOf of the value, asking a
 * reflective has-property check only when the value is null; a null on a set field appends "null",
 * while an unset field appends nothing and returns false.
 */
package com.prilavia.rog.impl;

import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreField;
import com.prilavia.ods.IStoreObject;
import com.prilavia.query.impl.QueryAbstractField;
import com.prilavia.util.UtlReflection;

public abstract class RogField<R extends RogNode, T> extends QueryAbstractField<IStoreObject, T> implements IStoreField<T> {
	private final static long serialVersionUID = 1L;

	private final int fid;

	protected RogField(int fid, String name, Class<R> type, String fieldPath, Class<T> fieldType, Class<?>[] pathSelector) {
		super(type, fieldPath, fieldType, pathSelector);
		this.fid = fid;
	}

	@Override
	public final int getFid() {
		return fid;
	}

	@Override
	public final T apply(IStoreObject input) {
		// The input must be an R; any other store object throws ClassCastException here.
		return getValue((R) input);
	}

	public abstract void setValue(R node, T value);

	public abstract T getValue(R node);

	public boolean appendValueTo(R node, XString target) {
		Object value = getValue(node);
		if (value == null && !isFieldSet(node)) {
			return false;
		} else {
			target.append(String.valueOf(value));
			return true;
		}
	}

	public boolean isFieldSet(R node) {
		return UtlReflection.getHasPropertyCheckerValue(node, fieldPath);
	}
}
