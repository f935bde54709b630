package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.IRogStringMap;
import com.prilavia.rog.IRogStringMapElement;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Keeps elements keyed by their own string key; the map and the node graph are kept in step
 * through put and remove.
 */
public abstract class RogStringMap<T extends IRogStringMapElement> extends RogCollectionNode<T> implements IRogStringMap<T> {

	private final HashMap<String, T> map = new HashMap<String, T>();
	
	protected RogStringMap(short ofid, short vfid, short typeId, UUID id, boolean inStore) {
		super(ofid, vfid, typeId, id, inStore);
	}

	
	private final T add(T element) {
		return map.put(element.getStringKey(), element);
	}


	public final void clear() {
		// Iterate through all keys and remove 1 by 1 to invoke remove logic
		for (Iterator<String> iterator = map.keySet().iterator(); iterator.hasNext(); iterator = map.keySet().iterator()) {
			// remove() changes the key set, so the loop takes a fresh iterator on every pass to
			// avoid a ConcurrentModificationException.
			remove(iterator.next());
		}
		
		// clear map
		map.clear();
	}

	public final boolean containsKey(Object key) {
		return map.containsKey(key);
	}

	public final boolean containsValue(Object val) {
		return map.containsValue(val);
	}

	public final Set<java.util.Map.Entry<String, T>> entrySet() {
		return map.entrySet();
	}

	public final boolean equals(Object o) {
		// Equality and hash use map contents only, not node identity.
		return map.equals(o);
	}

	@SuppressWarnings("unchecked")
	public final T get(Object key) {
		return map.get(key);
	}

	public final int hashCode() {
		return map.hashCode();
	}

	public final boolean isEmpty() {
		return map.isEmpty();
	}

	public final Set<String> keySet() {
		return map.keySet();
	}

	public final T put(String key, T value) {
		// Get out if we're already added
		if (value.getParent() == RogStringMap.this && (key == value.getStringKey() || (key != null && key.equals(value.getStringKey()))))
			return value;
		
		// Update the key in the value itself
		if (value.getStringKey() != key)
			value.setStringKey(key);
		
		// Verify that we don't have an existing value for the new key and remove if so
		final T rc = add(value);
		// A different element already stored under the key is detached from the graph; if that
		// fails, the new mapping is undone and the error rethrown.
		if (rc != null && rc != value) {
			try {
				removeChild(rc);
			} catch (RuntimeException thrown) {
				// Remove whatever we added to the map
				map.remove(key);
				
				// rethrow
				throw thrown;
			}
		}
		
		// add child
		addChild(value);
	
		// Return old value mapped to the key (if any)
		return rc;
	}


	public final void putAll(Map<? extends String, ? extends T> m) {
		// Bulk insertion is not supported because each element must go through put.
		throw new java.lang.UnsupportedOperationException();
	}

	public final T remove(Object key) {
		final T element = map.remove(key);
		if (element != null) {
			// clear the key
			element.setStringKey("");
			
			// remove from graph
			removeChild(element);
		}
		
		// return element
		return element;
	}

	public final int size() {
		return map.size();
	}

	public final Collection<T> values() {
		return map.values();
	}

	
	/**
	 * Called on rollback
	 */
	@SuppressWarnings("unchecked")
	public final void onChildAddRollback(RogNode element) {
		// Undoes a failed add by dropping the element's key from the map.
		map.remove(((IRogStringMapElement) element).getStringKey());
	}

	/**
	 * Called on rollback
	 */
	@SuppressWarnings("unchecked")
	public final void onChildRemoveRollback(RogNode element) {
		// Undoes a failed remove by putting the element back under its key.
		add((T) element);
	}	
	
	/* (non-Javadoc)
	 * @see com.prilavia.rog.IRogNode#addChild(com.prilavia.rog.IRogNode)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public final void addChild(IRogNode element) {
		T mapElement = (T)element;
		put(mapElement.getStringKey(), mapElement);
	}


	/* (non-Javadoc)
	 * @see com.prilavia.rog.IRogNode#removeChild(com.prilavia.rog.IRogNode)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public final void removeChild(IRogNode element) {
		T mapElement = (T)element;
		remove(mapElement.getStringKey());		
	}
	
	
	
	@Override
	public int dispose() {
		int rc = super.dispose();
		if (rc == 0) {
			// The map is emptied only when the superclass reports a count of 0.
			map.clear();
		}
		return rc;
	}
	
	
	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
		// Entries are labelled by iteration order, which for a HashMap is not stable.
		int i= 0;
		for (Map.Entry<String, T> entry : entrySet()) {
			visitField(visitor, "Key " + i, entry.getKey()); 
			visitField(visitor, "Value " + i, entry.getValue());
			++i;
		}
	}


	@Override
	public String toString() {
		return super.toString() + ", elements=" + size();
	}
}
