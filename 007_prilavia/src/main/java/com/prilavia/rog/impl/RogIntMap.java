/*
 * Keeps a node's children in a HashMap keyed by each element's own int key, so that the map key
 * and the element's stored key stay equal. put, remove and clear change the map and also go
 * through addChild and removeChild. addChild and removeChild are overridden to route back into put
 * and remove by the element's key. The rollback hooks change only the map, so an undone child
 * operation does not trigger that routing again.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.rog.IRogIntMap;
import com.prilavia.rog.IRogIntMapElement;
import com.prilavia.rog.IRogNode;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class RogIntMap<T extends IRogIntMapElement> extends RogCollectionNode<T> implements IRogIntMap<T> {

    private final HashMap<Integer, T> map = new HashMap<Integer, T>();

    protected RogIntMap(short ofid, short vfid, short type, UUID id, boolean transactional) {
        super(ofid, vfid, type, id, transactional);
    }

    /**
     * Stores the element under its current int key and returns whatever was mapped there before,
     * or null.
     */
    private final T add(T element) {
        return this.map.put(element.getIntKey(), element);
    }

    @Override
    public final void clear() {
        // The iterator is fetched again after every removal because remove changes the map, and an
        // existing key-set iterator cannot be reused after that.
        for(Iterator<Integer> iterator = this.map.keySet().iterator(); iterator.hasNext(); iterator = this.map.keySet().iterator()) {
            this.remove(iterator.next());
        }
        this.map.clear();
    }

    @Override
    public final boolean containsKey(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object val) {
        return this.map.containsValue(val);
    }

    @Override
    public final Set<Map.Entry<Integer, T>> entrySet() {
        return this.map.entrySet();
    }

    @Override
    public final boolean equals(Object o) {
        return this.map.equals(o);
    }

    @Override
    public final T get(Object key) {
        return this.map.get(key);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Set<Integer> keySet() {
        return this.map.keySet();
    }

    @Override
    public final T put(Integer key, T value) {
        //new element put twice returns the same ret
        if(value.getParent() == this && (key == value.getIntKey() || (key != null && key.equals(value.getIntKey())))) {
            return value;
        }
        // Ensure Key
        if(value.getIntKey() != key) {
            value.setIntKey(key);
        }
        // Add to map
        T rc = this.add(value);
        // A different element that was mapped under the same key is detached through removeChild;
        // if that throws, the key's entry is dropped before rethrowing.
        if(rc != null && rc != value) { // same keys different value
            try {
                // Remove from parent
                this.removeChild(rc);
            } catch(RuntimeException thrown) {
                // Removal failed, remove from map
                this.map.remove(key);

                // Rethrow exception
                throw thrown;
            }
        }

        // 1. Add new element to parent
        this.addChild(value);

        // 2. Return old value
        return rc;
    }

    @Override
    public final void putAll(Map<? extends Integer, ? extends T> m) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final T remove(Object key) {
        // The removed element's key is reset to 0 before it is detached as a child.
        T element = this.map.remove(key);
        if(element != null) {
            element.setIntKey(0);
            this.removeChild(element);
        }
        return element;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final Collection<T> values() {
        return this.map.values();
    }

    @Override
    public final void onChildAddRollback(RogNode element) {
        // Undoes a failed child add by dropping the element's key from the map only.
        this.map.remove(((IRogIntMapElement) element).getIntKey());
    }

    @Override
    public final void onChildRemoveRollback(RogNode element) {
        // Undoes a failed child removal by putting the element back under its current key, without
        // going through put.
        this.add((T) element);
    }

    @Override
    public final void addChild(IRogNode element) {
        T mapElement = (T) element;
        this.put(mapElement.getIntKey(), mapElement);
    }

    @Override
    public final void removeChild(IRogNode element) {
        T mapElement = (T) element;
        this.remove(mapElement.getIntKey());
    }

    @Override
    public int dispose() {
        int count = super.dispose();
        // The map is emptied only when the superclass dispose returns 0.
        if(count == 0) {
            this.map.clear();
        }
        return count;
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        int i = 0;
        // Labels follow the HashMap's iteration order, so "Key 0" is not necessarily the smallest
        // key.
        for(Map.Entry<Integer, T> entry : this.entrySet()) {
            this.visitField(visitor, "Key " + i, entry.getKey());
            this.visitField(visitor, "Value " + i, entry.getValue());
            i++;
        }
    }

    @Override
    public String toString() {
        return super.toString() + ", elements=" + this.size();
    }
}
