/*
 * Adapts a query field into a function over the record type R: apply reads the field from its
 * input with getValue, and the constructor hands the type, path, field type and path selector to
 * the query base.
 */
package com.prilavia.rog.impl;

import com.prilavia.query.impl.QueryAbstractField;
import com.prilavia.rog.IRogFieldReflector;

public abstract class RogNonTransactionalField<R, T> extends QueryAbstractField<R, T> implements IRogFieldReflector<R, T> {
	private static final long serialVersionUID = 1L;

	protected RogNonTransactionalField(String name, Class<R> type, String fieldPath, Class<T> fieldType, Class<?>[] pathSelector) {
		super(type, fieldPath, fieldType, pathSelector);
	}
	
	@Override
	public final T apply(R input) {
		return getValue(input);
	}
}
