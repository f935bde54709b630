/*
 * Defines a query field over store objects that also carries a numeric field id. apply casts each
 * IStoreObject input to the node type R and reads it with getValue. getFid returns the fid fixed
 * at construction.
 */
package com.prilavia.rog.impl;

import com.prilavia.ods.IStoreField;
import com.prilavia.ods.IStoreObject;
import com.prilavia.query.impl.QueryAbstractField;
import com.prilavia.rog.IRogFieldReflector;

public abstract class RogTransactionalField<R extends RogNode, T> extends QueryAbstractField<IStoreObject, T> implements IRogFieldReflector<R, T>, IStoreField<T> {
	private static final long serialVersionUID = 1L;

	private final long fid;

	protected RogTransactionalField(long fid, String name, Class<R> type, String fieldPath, Class<T> fieldType, Class<?>[] pathSelector) {
		super(type, fieldPath, fieldType, pathSelector);
		this.fid = fid;
	}

	@Override
	public final long getFid() {
		return this.fid;
	}
	
	@Override
	public final T apply(IStoreObject input) {
		return getValue((R)input);
	}
}
