/*
 * Unique-index view over a store's objects: get asks the wrapped unique index for the object id
 * stored under a key and loads that object from the bound store, returning null when the key has
 * no id. Both get and isUnique call checkValid before doing anything else.
 */
package com.prilavia.ods.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreUniqueIndex;
import com.prilavia.query.IQueryAPICallerContext;
import com.prilavia.query.index.IdxUniqueIndex;

class StoreUniqueIndexImpl<K,T extends IStoreObject> extends StoreIndexBase<K, T> implements IStoreUniqueIndex<K, T> {

	public StoreUniqueIndexImpl(IdxUniqueIndex<K, ?> pwrapped,
			IQueryAPICallerContext pcallerContext, IStoreBinding pstore) {
		super(pwrapped, pcallerContext, pstore);
	}

	@SuppressWarnings("unchecked")
	@Override
	public T get(K key) {
		checkValid();
		UUID id = (UUID) ((IdxUniqueIndex<K,?>)this.getWrappedIndex()).getId(key);

		if(id != null){
			return (T) getStore().get(id);
		}else {
			return null;
		}

	}

	@Override
	public boolean isUnique() {
		checkValid();
		return true;
	}

}
