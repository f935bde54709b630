/*
 * Maps String keys to child nodes of the object graph, where each element also stores its own key
 * through IRogStringMapElement. put keeps the backing map and the element's stored key in step. It
 * rewrites that key, inserts under it, detaches any element displaced from the same key, then
 * calls addChild. addChild and removeChild route back into put and remove, while the rollback
 * hooks touch only the backing map. The CharSequence, XString and Object overloads reduce the key
 * to a String or null before the String versions do the work.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogCollectionNodeElement;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.IRogStringMap;
import com.prilavia.rog.IRogStringMapElement;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This class provides a String keyed map node implementation.
 * <p>
 * Implementations of the IRogStringMap interface must extend this class.
 */
public abstract class RogStringMap<T extends IRogCollectionNodeElement>
    extends RogCollectionNode<T>
    implements IRogStringMap<T> {

    // Instance fields
    private final int initialCapacity = XRuntime.getValue("nv.rog.map." + getClass().getName() + ".initialCapacity", 0);
    /**
     * The capacity comes from the runtime property nv.rog.map.<concrete class
     * name>.initialCapacity, and zero or a negative value selects the default constructor.
     */
    private final XLinkedHashMap<String, T> map = initialCapacity > 0 ? new XLinkedHashMap<String, T>(initialCapacity) : new XLinkedHashMap<String, T>();

    // Constructor
    protected RogStringMap(short ofid, short vfid, short otid, UUID id, boolean transactional) {
        super(ofid, vfid, otid, id, transactional);
    }

    // Operations to be provided by generated classes
    protected String getMapElementKey(T value) {
        // The key is read from the element itself, so an element that does not implement
        // IRogStringMapElement cannot be put or removed and raises IllegalStateException.
        // Subclasses may override this method.
        if(value instanceof IRogStringMapElement) {
            return ((IRogStringMapElement)value).getStringKey();
        } else {
            throw new IllegalStateException("Unable to determine map String key field for '" + value.getClass().getCanonicalName() + "'");
        }
    }

    protected void setMapElementKey(T value, String key) {
        if(value instanceof IRogStringMapElement) {
            ((IRogStringMapElement)value).setStringKey(key);
        } else {
            throw new IllegalStateException("Unable to determine map String key field for '" + value.getClass().getCanonicalName() + "'");
        }
    }

    // Private operations
    private final T add(T element) {
    	// The map is keyed by the element's stored key, not by any caller key, and the call
    	// returns whatever was previously held under that key.
    	return this.map.put(getMapElementKey(element), element);
    }

    // Must be overriden to allow graph traversal
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Keys and values are visited as separate labelled fields numbered by iteration position,
        // so the third entry yields "Key 2" and "Value 2".
        int i = 0;
        for(Map.Entry<String, T> entry : entrySet()) {
        	visitField(visitor, "Key " + i, entry.getKey());
        	visitField(visitor, "Value " + i, entry.getValue());
        	i++;
        }
    }

    @Override
    protected final PktPacket getStoreCommitPacket() {
        return PktFactory.getInstance().createPacket(257);
    }

    @Override
    public final void clear() {
    	// remove changes the key set, so a fresh iterator is taken after each removal instead of
    	// advancing the old one. The loop stops when the key set is empty.
    	for(Iterator<String> iter = this.map.keySet().iterator(); iter.hasNext(); iter = this.map.keySet().iterator()) {
    		remove(iter.next());
    	}
    	this.map.clear();
    }

    public final boolean containsKey(String key) {
        return this.map.containsKey(key);
    }

    public final boolean containsKey(XString key) {
        // A null reference and a null-valued XString are both treated as the null key.
        if(key == null || key.isNull()) {
            return containsKey((String)null);
        } else {
            return containsKey(key.getValue());
        }
    }

    @Override
    public final boolean containsKey(CharSequence key) {
        if(key == null) {
            // Strings are checked first, so the common case avoids a toString call. Other
            // CharSequence types are converted with toString.
            return containsKey((String)null);
        } else if(key instanceof String) {
            return containsKey((String)key);
        } else if(key instanceof XString) {
            return containsKey((XString)key);
        } else {
            return containsKey(key.toString());
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        if(key instanceof CharSequence) {
            return containsKey((CharSequence)key);
        } else {
            // A key that is not a CharSequence can never be stored, so this returns false without
            // a lookup.
            return false;
        }
    }

    @Override
    public final boolean containsValue(Object val) {
        return this.map.containsValue(val);
    }

    @Override
    public final Set<Map.Entry<String, T>> entrySet() {
        return this.map.entrySet();
    }

    @Override
    public XIterator<String> reuseableKeyIterator() {
        return map.reuseableKeyIterator();
    }

    @Override
    public XIterator<T> reuseableValueIterator() {
        return map.reuseableValueIterator();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public XIterator<Map.Entry<String, T>> reuseableEntryIterator() {
        return map.reuseableEntryIterator();
    }

    @Override
    public final boolean equals(Object o) {
        return this.map.equals(o);
    }

    @Override
    public final T get(CharSequence key) {
        if(key == null) {
            // A null key is passed to the String overload, which looks up the null key in the
            // backing map.
            return get((String)key);
        } else if(key instanceof String) {
            return get((String)key);
        } else if(key instanceof XString) {
            return get((XString)key);
        } else {
            return get(key.toString());
        }
    }

    public final T get(XString key) {
        if(key == null || key.isNull()) {
            return get((String)null);
        } else {
            return get(key.getValue());
        }
    }

    @Override
    public final T get(Object key) {
        if(key instanceof CharSequence) {
            return get((CharSequence)key);
        } else {
            // Keys that are not a CharSequence return null, just as a missing key does.
            return null;
        }
    }

    public final T get(String key) {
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
    public final Set<String> keySet() {
        return this.map.keySet();
    }

    /**
     * Each key form is reduced to a String or null here, so only put(String, T) does the key and
     * parent handling.
     */
    public T put(CharSequence key, T value) {
        if(key == null) {
            return put((String)null, value);
        } else if(key instanceof String) {
            return put((String)key, value);
        } else if(key instanceof XString) {
            return put((XString)key, value);
        } else {
            return put(key.toString(), value);
        }
    }
    public final T put(XString key, T value) {
        if(key == null || key.isNull()) {
            return put((String)null, value);
        } else {
            return put(key.getValue(), value);
        }
    }

    @Override
    public final T put(String key, T value) {
        // Pre-processing
        String currentKey = getMapElementKey(value);

        // No-op
        if(value.getParent() == this && (key == currentKey || (key != null && key.equals(currentKey)))) {
            // The element is already this map's child under the same key, with the keys compared
            // null-safely. In that case the element itself is returned, not a previous value.
            return value;
        }

        // Update key on element if changed
        if(currentKey != key) {
            // The keys are compared by reference here, so an equal but distinct String still
            // rewrites the element's key. The key must be set before add, because add reads it
            // back from the element.
            setMapElementKey(value, key);
        }

        // Now handle the actual put
        T rc = add(value);
        // A different element that was displaced under the key is detached. If detaching throws,
        // the key is removed from the backing map and the exception is rethrown.
        if(rc != null && rc != value) {
            try {
                // Now we remove the previous value from the parent
                removeChild(rc);
            } catch(RuntimeException thrown) {
                // Rollback
                this.map.remove(key);
                // Rethrow
                throw thrown;
            }
        }

        // Update the element parent - doesn't care before or after since map operation cannot fail.
        // TODO: Rollback
        addChild(value);

        // done
        return rc;
    }

    @Override
    public final void putAll(Map<? extends String, ? extends T> m) {
        // Bulk insertion is refused, because each element must pass through put's key and parent
        // handling.
        throw new UnsupportedOperationException();
    }

    public T remove(CharSequence key) {
        if(key == null) {
            return remove((String)null);
        } else if(key instanceof String) {
            return remove((String)key);
        } else if(key instanceof XString) {
            return remove((XString)key);
        } else {
            return remove(key.toString());
        }
    }
    public T remove(XString key) {
        if(key == null || key.isNull()) {
            // A null or null-valued XString removes the null key.
            return remove((String)null);
        }
        return remove(key.getValue());
    }

    @Override
    public final T remove(Object key) {
        if(key instanceof CharSequence) {
            return remove((CharSequence)key);
        } else {
            return null;
        }
    }
    public final T remove(String key) {
        // On a hit, the element's stored key is reset to an empty string and the element is
        // detached through removeChild. The method returns the element, or null when nothing was
        // stored under the key.
        T element = this.map.remove(key);
        if(element != null) {
        	setMapElementKey(element, "");
            removeChild(element);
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
    protected final void onChildAddRollback(RogNode element) {
    	// This undoes an add by removing the entry under the element's current key, and it does
    	// not touch parent links.
    	this.map.remove(getMapElementKey((T)(IRogCollectionNodeElement)element));
    }

    @Override
    protected final void onChildRemoveRollback(RogNode element) {
        // This undoes a remove by inserting the element again under its stored key, and again
        // touches only the backing map.
        add((T)(IRogCollectionNodeElement)element);
    }

    // Add/Remove from MD
    @Override
    public final void addChild(IRogNode element) {
        final T mapElement = (T)element;
        // The call is routed through put, so the entry is stored under the element's own key.
        put(getMapElementKey(mapElement), mapElement);
    }

    @Override
    public final void removeChild(IRogNode element) {
        final T mapElement = (T)element;
        // The entry is removed under the element's stored key, not under any key a caller may
        // hold.
        remove(getMapElementKey(mapElement));
    }

    // Life Cycle
    @SuppressWarnings("unchecked")
    @Override
    public int dispose() {
        // Entries are dropped only when the base dispose returns zero, and any other count leaves
        // the map as it is.
        int count = super.dispose();
        if(count == 0) {
            this.map.clear();
        }
        return count;
    }

    @Override
    public String toString() {
        // The element count is added to the base description.
        return super.toString() + ", elements=" + size();
    }
}
